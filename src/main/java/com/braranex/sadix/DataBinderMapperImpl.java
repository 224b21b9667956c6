/*
 * Connects this app's data-binding layouts to their binding classes, and binding-variable ids to
 * their names. A static SparseIntArray turns an R.layout id into a small local constant from 1 to
 * 34. getDataBinder switches on that constant, checks the root view's tag string, and builds the
 * matching binding. getLayoutId goes the other way, from a tag string to the R.layout id, through
 * a nested holder map. convertBrIdToString reads variable names from a second holder.
 * collectDependencies supplies one more mapper from the androidx base adapters library, so its
 * layouts can be resolved alongside these.
 */
package com.braranex.sadix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.databinding.ActivityBiwsMontaseBindingImpl;
import com.braranex.sadix.databinding.ActivityBiwsRejuvenationBindingImpl;
import com.braranex.sadix.databinding.ActivityCustomerPropertiesBindingImpl;
import com.braranex.sadix.databinding.ActivityDetailCustomerBindingImpl;
import com.braranex.sadix.databinding.ActivityDownloaderBindingImpl;
import com.braranex.sadix.databinding.ActivityLogSalesTargetBindingImpl;
import com.braranex.sadix.databinding.ActivityNotificationBiwsBindingImpl;
import com.braranex.sadix.databinding.ActivityNotificationGafiBindingImpl;
import com.braranex.sadix.databinding.ActivitySubmissioncontractBindingImpl;
import com.braranex.sadix.databinding.DialogAttachSubmissionBindingImpl;
import com.braranex.sadix.databinding.DialogCommentSubmissionBindingImpl;
import com.braranex.sadix.databinding.DialogInfoBindingImpl;
import com.braranex.sadix.databinding.FragmentBiwsContractBindingImpl;
import com.braranex.sadix.databinding.FragmentKunjunganAssetMutasiContentBindingImpl;
import com.braranex.sadix.databinding.FragmentListLogSubmissionBindingImpl;
import com.braranex.sadix.databinding.FragmentListSubmissionBindingImpl;
import com.braranex.sadix.databinding.FragmentListSubmissionBiwsBindingImpl;
import com.braranex.sadix.databinding.FragmentListSubmissionMontaseBindingImpl;
import com.braranex.sadix.databinding.FragmentSubmissionContractBindingImpl;
import com.braranex.sadix.databinding.ItemAssetInstallmentBindingImpl;
import com.braranex.sadix.databinding.ItemAssetUninstallmentBindingImpl;
import com.braranex.sadix.databinding.ItemEstimasiFreezerBindingImpl;
import com.braranex.sadix.databinding.ItemListBiwsDocBindingImpl;
import com.braranex.sadix.databinding.ItemListBiwsMontaseBindingImpl;
import com.braranex.sadix.databinding.ItemListBiwsSubmissionBindingImpl;
import com.braranex.sadix.databinding.ItemListSubmissionBindingImpl;
import com.braranex.sadix.databinding.ItemListSubmissionitemBindingImpl;
import com.braranex.sadix.databinding.ItemListSubmissionlogBindingImpl;
import com.braranex.sadix.databinding.PerjanjianLayout2BindingImpl;
import com.braranex.sadix.databinding.PerjanjianLayoutBindingImpl;
import com.braranex.sadix.databinding.SignatureLayoutBindingImpl;
import com.braranex.sadix.databinding.SignatureLayoutFrameBindingImpl;
import com.braranex.sadix.databinding.SignatureLayoutV2BindingImpl;
import com.braranex.sadix.databinding.ViewCustomerDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles 34 layouts. Each one appears in four places that must stay in step: a local constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all four, or the tag check and
 * getLayoutId will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero must
   * therefore mean "not a layout of this mapper", and the `> 0` checks in both getDataBinder
   * overloads depend on that. Every constant must be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYBIWSMONTASE = 1;

  private static final int LAYOUT_ACTIVITYBIWSREJUVENATION = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERPROPERTIES = 3;

  private static final int LAYOUT_ACTIVITYDETAILCUSTOMER = 4;

  private static final int LAYOUT_ACTIVITYDOWNLOADER = 5;

  private static final int LAYOUT_ACTIVITYLOGSALESTARGET = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONBIWS = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONGAFI = 8;

  private static final int LAYOUT_ACTIVITYSUBMISSIONCONTRACT = 9;

  private static final int LAYOUT_DIALOGATTACHSUBMISSION = 10;

  private static final int LAYOUT_DIALOGCOMMENTSUBMISSION = 11;

  private static final int LAYOUT_DIALOGINFO = 12;

  private static final int LAYOUT_FRAGMENTBIWSCONTRACT = 13;

  /**
   * The constants follow the alphabetical order of the layout names. Only their distinctness and
   * positivity matter to the lookup and the switch, not the order.
   */
  private static final int LAYOUT_FRAGMENTKUNJUNGANASSETMUTASICONTENT = 14;

  private static final int LAYOUT_FRAGMENTLISTLOGSUBMISSION = 15;

  private static final int LAYOUT_FRAGMENTLISTSUBMISSION = 16;

  private static final int LAYOUT_FRAGMENTLISTSUBMISSIONBIWS = 17;

  private static final int LAYOUT_FRAGMENTLISTSUBMISSIONMONTASE = 18;

  private static final int LAYOUT_FRAGMENTSUBMISSIONCONTRACT = 19;

  private static final int LAYOUT_ITEMASSETINSTALLMENT = 20;

  private static final int LAYOUT_ITEMASSETUNINSTALLMENT = 21;

  private static final int LAYOUT_ITEMESTIMASIFREEZER = 22;

  private static final int LAYOUT_ITEMLISTBIWSDOC = 23;

  private static final int LAYOUT_ITEMLISTBIWSMONTASE = 24;

  private static final int LAYOUT_ITEMLISTBIWSSUBMISSION = 25;

  private static final int LAYOUT_ITEMLISTSUBMISSION = 26;

  private static final int LAYOUT_ITEMLISTSUBMISSIONITEM = 27;

  private static final int LAYOUT_ITEMLISTSUBMISSIONLOG = 28;

  /**
   * perjanjian_layout and perjanjian_layout_2 are separate layouts with separate constants, 29 and
   * 30, and separate binding classes.
   */
  private static final int LAYOUT_PERJANJIANLAYOUT = 29;

  private static final int LAYOUT_PERJANJIANLAYOUT2 = 30;

  private static final int LAYOUT_SIGNATURELAYOUT = 31;

  private static final int LAYOUT_SIGNATURELAYOUTFRAME = 32;

  private static final int LAYOUT_SIGNATURELAYOUTV2 = 33;

  private static final int LAYOUT_VIEWCUSTOMERDETAIL = 34;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The constructor argument
   * 34 only presizes the storage for the 34 entries; extra puts would still grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The static initializer fills the table when the class loads, before any method can read it.
    // After that the table is only read, never written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biws_montase, LAYOUT_ACTIVITYBIWSMONTASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biws_rejuvenation, LAYOUT_ACTIVITYBIWSREJUVENATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_properties, LAYOUT_ACTIVITYCUSTOMERPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_customer, LAYOUT_ACTIVITYDETAILCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloader, LAYOUT_ACTIVITYDOWNLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_sales_target, LAYOUT_ACTIVITYLOGSALESTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_biws, LAYOUT_ACTIVITYNOTIFICATIONBIWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_gafi, LAYOUT_ACTIVITYNOTIFICATIONGAFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submissioncontract, LAYOUT_ACTIVITYSUBMISSIONCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attach_submission, LAYOUT_DIALOGATTACHSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_submission, LAYOUT_DIALOGCOMMENTSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biws_contract, LAYOUT_FRAGMENTBIWSCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kunjungan_asset_mutasi_content, LAYOUT_FRAGMENTKUNJUNGANASSETMUTASICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_log_submission, LAYOUT_FRAGMENTLISTLOGSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_submission, LAYOUT_FRAGMENTLISTSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_submission_biws, LAYOUT_FRAGMENTLISTSUBMISSIONBIWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_submission_montase, LAYOUT_FRAGMENTLISTSUBMISSIONMONTASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submission_contract, LAYOUT_FRAGMENTSUBMISSIONCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_installment, LAYOUT_ITEMASSETINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_uninstallment, LAYOUT_ITEMASSETUNINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_estimasi_freezer, LAYOUT_ITEMESTIMASIFREEZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_biws_doc, LAYOUT_ITEMLISTBIWSDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_biws_montase, LAYOUT_ITEMLISTBIWSMONTASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_biws_submission, LAYOUT_ITEMLISTBIWSSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_submission, LAYOUT_ITEMLISTSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_submissionitem, LAYOUT_ITEMLISTSUBMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_submissionlog, LAYOUT_ITEMLISTSUBMISSIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.perjanjian_layout, LAYOUT_PERJANJIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.perjanjian_layout_2, LAYOUT_PERJANJIANLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_layout, LAYOUT_SIGNATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_layout_frame, LAYOUT_SIGNATURELAYOUTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_layout_v2, LAYOUT_SIGNATURELAYOUTV2);
    // Last of the 34 entries. Every constant declared above is registered exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_customer_detail, LAYOUT_VIEWCUSTOMERDETAIL);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first translated to a
   * local constant. Unknown layouts return null at once without touching the view. For known
   * layouts the view's tag must equal that layout's exact tag string. Example:
   * R.layout.dialog_info maps to 12, case LAYOUT_DIALOGINFO runs, the tag must be
   * "layout/dialog_info_0", and a new DialogInfoBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that was never registered yields 0 here rather than an exception, which sends
    // control straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A call for a
      // foreign layout therefore never dereferences the view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error and not as "not handled".
        // Callers see an exception rather than null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws. No case falls through, and a constant
      // without a case would reach return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIWSMONTASE: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String for
          // another layout, simply fails the comparison and leads to the IllegalArgumentException.
          // Each tag is "layout/" plus the layout name plus "_0".
          if ("layout/activity_biws_montase_0".equals(tag)) {
            return new ActivityBiwsMontaseBindingImpl(bindingComponent, view);
          }
          // The message includes the tag actually received, so a mismatch, such as a view inflated
          // from a different layout, can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_biws_montase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIWSREJUVENATION: {
          if ("layout/activity_biws_rejuvenation_0".equals(tag)) {
            return new ActivityBiwsRejuvenationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_biws_rejuvenation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERPROPERTIES: {
          if ("layout/activity_customer_properties_0".equals(tag)) {
            return new ActivityCustomerPropertiesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCUSTOMER: {
          if ("layout/activity_detail_customer_0".equals(tag)) {
            return new ActivityDetailCustomerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADER: {
          if ("layout/activity_downloader_0".equals(tag)) {
            return new ActivityDownloaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGSALESTARGET: {
          if ("layout/activity_log_sales_target_0".equals(tag)) {
            return new ActivityLogSalesTargetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_sales_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONBIWS: {
          if ("layout/activity_notification_biws_0".equals(tag)) {
            return new ActivityNotificationBiwsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_biws is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONGAFI: {
          if ("layout/activity_notification_gafi_0".equals(tag)) {
            return new ActivityNotificationGafiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_gafi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMISSIONCONTRACT: {
          if ("layout/activity_submissioncontract_0".equals(tag)) {
            return new ActivitySubmissioncontractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_submissioncontract is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTACHSUBMISSION: {
          if ("layout/dialog_attach_submission_0".equals(tag)) {
            return new DialogAttachSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attach_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTSUBMISSION: {
          if ("layout/dialog_comment_submission_0".equals(tag)) {
            return new DialogCommentSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_submission is invalid. Received: " + tag);
        }
        // Smallest example of the pattern: dialog_info, local id 12, tag "layout/dialog_info_0".
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIWSCONTRACT: {
          if ("layout/fragment_biws_contract_0".equals(tag)) {
            return new FragmentBiwsContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biws_contract is invalid. Received: " + tag);
        }
        // The tag compared here must stay identical to the key for
        // fragment_kunjungan_asset_mutasi_content in InnerLayoutIdLookup, or getLayoutId and this
        // check would disagree.
        case  LAYOUT_FRAGMENTKUNJUNGANASSETMUTASICONTENT: {
          if ("layout/fragment_kunjungan_asset_mutasi_content_0".equals(tag)) {
            return new FragmentKunjunganAssetMutasiContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kunjungan_asset_mutasi_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTLOGSUBMISSION: {
          if ("layout/fragment_list_log_submission_0".equals(tag)) {
            return new FragmentListLogSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_log_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSUBMISSION: {
          if ("layout/fragment_list_submission_0".equals(tag)) {
            return new FragmentListSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSUBMISSIONBIWS: {
          if ("layout/fragment_list_submission_biws_0".equals(tag)) {
            return new FragmentListSubmissionBiwsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_submission_biws is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSUBMISSIONMONTASE: {
          if ("layout/fragment_list_submission_montase_0".equals(tag)) {
            return new FragmentListSubmissionMontaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_submission_montase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMISSIONCONTRACT: {
          if ("layout/fragment_submission_contract_0".equals(tag)) {
            return new FragmentSubmissionContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submission_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETINSTALLMENT: {
          if ("layout/item_asset_installment_0".equals(tag)) {
            return new ItemAssetInstallmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSETUNINSTALLMENT: {
          if ("layout/item_asset_uninstallment_0".equals(tag)) {
            return new ItemAssetUninstallmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_uninstallment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTIMASIFREEZER: {
          if ("layout/item_estimasi_freezer_0".equals(tag)) {
            return new ItemEstimasiFreezerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_estimasi_freezer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBIWSDOC: {
          if ("layout/item_list_biws_doc_0".equals(tag)) {
            return new ItemListBiwsDocBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_biws_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBIWSMONTASE: {
          if ("layout/item_list_biws_montase_0".equals(tag)) {
            return new ItemListBiwsMontaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_biws_montase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBIWSSUBMISSION: {
          if ("layout/item_list_biws_submission_0".equals(tag)) {
            return new ItemListBiwsSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_biws_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSUBMISSION: {
          if ("layout/item_list_submission_0".equals(tag)) {
            return new ItemListSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSUBMISSIONITEM: {
          if ("layout/item_list_submissionitem_0".equals(tag)) {
            return new ItemListSubmissionitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_submissionitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSUBMISSIONLOG: {
          if ("layout/item_list_submissionlog_0".equals(tag)) {
            return new ItemListSubmissionlogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_submissionlog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERJANJIANLAYOUT: {
          if ("layout/perjanjian_layout_0".equals(tag)) {
            return new PerjanjianLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for perjanjian_layout is invalid. Received: " + tag);
        }
        // The "_0" suffix is appended after the name's own "_2", giving
        // "layout/perjanjian_layout_2_0". Matching is by whole string, so this tag cannot be
        // confused with perjanjian_layout's "layout/perjanjian_layout_0".
        case  LAYOUT_PERJANJIANLAYOUT2: {
          if ("layout/perjanjian_layout_2_0".equals(tag)) {
            return new PerjanjianLayout2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for perjanjian_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATURELAYOUT: {
          if ("layout/signature_layout_0".equals(tag)) {
            return new SignatureLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signature_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATURELAYOUTFRAME: {
          if ("layout/signature_layout_frame_0".equals(tag)) {
            return new SignatureLayoutFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signature_layout_frame is invalid. Received: " + tag);
        }
        // Same pattern for signature_layout_v2. It is distinct from signature_layout and
        // signature_layout_frame, each of which has its own constant, tag and binding class.
        case  LAYOUT_SIGNATURELAYOUTV2: {
          if ("layout/signature_layout_v2_0".equals(tag)) {
            return new SignatureLayoutV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signature_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMERDETAIL: {
          if ("layout/view_customer_detail_0".equals(tag)) {
            return new ViewCustomerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_customer_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for bindings made from several root views. The known-layout branch only checks the
   * first view's tag and has no switch. It therefore returns null for every input except a
   * registered layout whose first view lacks a tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Handles a null or empty array before views[0] is read, so neither case can raise a
    // NullPointerException or an index error; both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected; the others are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including registered layouts with a tagged first
    // view.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 for a
   * null tag or one not in the table. Example: "layout/dialog_info_0" gives R.layout.dialog_info,
   * while "layout/dialog_info_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps a null tag from triggering the loading of the
    // InnerLayoutIdLookup holder class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // map is built on first use and not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a missing entry directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 3 give "_all", "item",
   * "number" and "viewModel". Any other id, for example 4, gives null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding one new mapper instance on every call; nothing is cached between
   * calls. Capacity 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, and an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Because it is a nested static class, its table is built on
   * the first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the contiguous ids 0 to 3, and the presized capacity of 4 matches the four entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is registered like any other key, so convertBrIdToString(0) returns "_all" and not
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "number");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Each key must be exactly the string
   * that getDataBinder compares for the same layout, so that both directions agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 34 up to a 64-slot table with a resize threshold of 48
     * under the default load factor. The 34 puts below therefore do not trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys use the same "layout/<name>_0" form as the tags checked in getDataBinder. Values use
      // the fully qualified R class, which is the same resource class INTERNAL_LAYOUT_ID_LOOKUP
      // uses.
      sKeys.put("layout/activity_biws_montase_0", com.braranex.sadix.R.layout.activity_biws_montase);
      sKeys.put("layout/activity_biws_rejuvenation_0", com.braranex.sadix.R.layout.activity_biws_rejuvenation);
      sKeys.put("layout/activity_customer_properties_0", com.braranex.sadix.R.layout.activity_customer_properties);
      sKeys.put("layout/activity_detail_customer_0", com.braranex.sadix.R.layout.activity_detail_customer);
      sKeys.put("layout/activity_downloader_0", com.braranex.sadix.R.layout.activity_downloader);
      sKeys.put("layout/activity_log_sales_target_0", com.braranex.sadix.R.layout.activity_log_sales_target);
      sKeys.put("layout/activity_notification_biws_0", com.braranex.sadix.R.layout.activity_notification_biws);
      sKeys.put("layout/activity_notification_gafi_0", com.braranex.sadix.R.layout.activity_notification_gafi);
      sKeys.put("layout/activity_submissioncontract_0", com.braranex.sadix.R.layout.activity_submissioncontract);
      sKeys.put("layout/dialog_attach_submission_0", com.braranex.sadix.R.layout.dialog_attach_submission);
      sKeys.put("layout/dialog_comment_submission_0", com.braranex.sadix.R.layout.dialog_comment_submission);
      sKeys.put("layout/dialog_info_0", com.braranex.sadix.R.layout.dialog_info);
      sKeys.put("layout/fragment_biws_contract_0", com.braranex.sadix.R.layout.fragment_biws_contract);
      sKeys.put("layout/fragment_kunjungan_asset_mutasi_content_0", com.braranex.sadix.R.layout.fragment_kunjungan_asset_mutasi_content);
      sKeys.put("layout/fragment_list_log_submission_0", com.braranex.sadix.R.layout.fragment_list_log_submission);
      sKeys.put("layout/fragment_list_submission_0", com.braranex.sadix.R.layout.fragment_list_submission);
      sKeys.put("layout/fragment_list_submission_biws_0", com.braranex.sadix.R.layout.fragment_list_submission_biws);
      sKeys.put("layout/fragment_list_submission_montase_0", com.braranex.sadix.R.layout.fragment_list_submission_montase);
      sKeys.put("layout/fragment_submission_contract_0", com.braranex.sadix.R.layout.fragment_submission_contract);
      sKeys.put("layout/item_asset_installment_0", com.braranex.sadix.R.layout.item_asset_installment);
      sKeys.put("layout/item_asset_uninstallment_0", com.braranex.sadix.R.layout.item_asset_uninstallment);
      sKeys.put("layout/item_estimasi_freezer_0", com.braranex.sadix.R.layout.item_estimasi_freezer);
      sKeys.put("layout/item_list_biws_doc_0", com.braranex.sadix.R.layout.item_list_biws_doc);
      sKeys.put("layout/item_list_biws_montase_0", com.braranex.sadix.R.layout.item_list_biws_montase);
      sKeys.put("layout/item_list_biws_submission_0", com.braranex.sadix.R.layout.item_list_biws_submission);
      sKeys.put("layout/item_list_submission_0", com.braranex.sadix.R.layout.item_list_submission);
      sKeys.put("layout/item_list_submissionitem_0", com.braranex.sadix.R.layout.item_list_submissionitem);
      sKeys.put("layout/item_list_submissionlog_0", com.braranex.sadix.R.layout.item_list_submissionlog);
      sKeys.put("layout/perjanjian_layout_0", com.braranex.sadix.R.layout.perjanjian_layout);
      sKeys.put("layout/perjanjian_layout_2_0", com.braranex.sadix.R.layout.perjanjian_layout_2);
      sKeys.put("layout/signature_layout_0", com.braranex.sadix.R.layout.signature_layout);
      sKeys.put("layout/signature_layout_frame_0", com.braranex.sadix.R.layout.signature_layout_frame);
      sKeys.put("layout/signature_layout_v2_0", com.braranex.sadix.R.layout.signature_layout_v2);
      // Last of 34 entries, one per layout constant. A layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP but missing here would bind correctly yet return 0 from
      // getLayoutId.
      sKeys.put("layout/view_customer_detail_0", com.braranex.sadix.R.layout.view_customer_detail);
    }
  }
}
