/*
 * Typed view holder for the view_customer_detail layout: each field references one view with an
 * id, and all are set once through the protected constructor and never reassigned. Callers get an
 * instance through the static inflate or bind methods. Those methods pass to ViewDataBinding,
 * which picks the concrete subclass for the layout resource and gives it the located views. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they act
 * like the deprecated ones given the app-wide default.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.segmented.SegmentedRadioGroup;

/**
 * Stores view references only; a subclass finds the views and passes them up through the
 * constructor, and this class adds the layout-specific factory methods.
 */
public abstract class ViewCustomerDetailBinding extends ViewDataBinding {
  /**
   * Field names match the layout's view ids as they stand, so renaming an id in the layout needs
   * the matching field, constructor parameter and id mapping in the subclass changed together.
   */
  @NonNull
  public final LinearLayout LLCAddress;

  @NonNull
  public final LinearLayout LLCGroupPrice;

  @NonNull
  public final LinearLayout LLCNPWP;

  @NonNull
  public final LinearLayout LLCPhone;

  @NonNull
  public final LinearLayout LLCSiup;

  @NonNull
  public final LinearLayout LLCtype;

  @NonNull
  public final LinearLayout LLOBirthDate;

  @NonNull
  public final LinearLayout LLOaddress;

  @NonNull
  public final LinearLayout LLOname;

  @NonNull
  public final LinearLayout LLOphone;

  @NonNull
  public final LinearLayout LLOreligion;

  @NonNull
  public final LinearLayout creditlimittab;

  @NonNull
  public final LinearLayout expandInfo;

  @NonNull
  public final LinearLayout expandInfoData;

  /**
   * The only ImageButton in the holder; besides it, the ImageView and ProgressBar below are the
   * only single-instance widget types, so these three cannot be confused with a same-typed
   * neighbour.
   */
  @NonNull
  public final ImageButton iconRefresh2;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView info6;

  @NonNull
  public final TextView info7;

  @NonNull
  public final TextView infoAddressOwner;

  @NonNull
  public final TextView infoBirthDate;

  @NonNull
  public final TextView infoNPWP;

  @NonNull
  public final TextView infoSIUP;

  @NonNull
  public final TextView infodn;

  @NonNull
  public final TextView infophoneowner;

  @NonNull
  public final TextView inforelegbvion;

  @NonNull
  public final TextView inforelegion;

  @NonNull
  public final TextView mnmsnj;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout propertiestab;

  /**
   * The SegmentedRadioGroup and its two RadioButtons are kept as separate fields, so each button
   * can be reached directly without a lookup on the group.
   */
  @NonNull
  public final SegmentedRadioGroup tab;

  @NonNull
  public final RadioButton tabCreditlimit;

  @NonNull
  public final RadioButton tabProperty;

  /**
   * The single TableLayout in the holder.
   */
  @NonNull
  public final TableLayout tabel;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView31s;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView334;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textg;

  @NonNull
  public final TextView txtPrccinciple;

  @NonNull
  public final TextView txtPrinciple;

  @NonNull
  public final TextView txtbd;

  @NonNull
  public final TextView uu;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks. The view parameters must arrive in exactly this order because the subclass passes them
   * by position. Most are TextView or LinearLayout, so two swapped views of the same type would
   * still compile and quietly wire fields to the wrong views.
   */
  protected ViewCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLCAddress, LinearLayout LLCGroupPrice, LinearLayout LLCNPWP,
      LinearLayout LLCPhone, LinearLayout LLCSiup, LinearLayout LLCtype,
      LinearLayout LLOBirthDate, LinearLayout LLOaddress, LinearLayout LLOname,
      LinearLayout LLOphone, LinearLayout LLOreligion, LinearLayout creditlimittab,
      LinearLayout expandInfo, LinearLayout expandInfoData, ImageButton iconRefresh2,
      ImageView imageExpand, TextView info1, TextView info2, TextView info3, TextView info4,
      TextView info5, TextView info6, TextView info7, TextView infoAddressOwner,
      TextView infoBirthDate, TextView infoNPWP, TextView infoSIUP, TextView infodn,
      TextView infophoneowner, TextView inforelegbvion, TextView inforelegion, TextView mnmsnj,
      ProgressBar progressBar2, LinearLayout propertiestab, SegmentedRadioGroup tab,
      RadioButton tabCreditlimit, RadioButton tabProperty, TableLayout tabel, TextView text31,
      TextView textView3, TextView textView31, TextView textView31s, TextView textView32,
      TextView textView334, TextView textView4, TextView textView5, TextView textg,
      TextView txtPrccinciple, TextView txtPrinciple, TextView txtbd, TextView uu) {
    // The superclass records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments with no null check, so the @NonNull promise on each field rests
    // on the caller passing real views.
    this.LLCAddress = LLCAddress;
    this.LLCGroupPrice = LLCGroupPrice;
    this.LLCNPWP = LLCNPWP;
    this.LLCPhone = LLCPhone;
    this.LLCSiup = LLCSiup;
    this.LLCtype = LLCtype;
    this.LLOBirthDate = LLOBirthDate;
    this.LLOaddress = LLOaddress;
    this.LLOname = LLOname;
    this.LLOphone = LLOphone;
    this.LLOreligion = LLOreligion;
    this.creditlimittab = creditlimittab;
    this.expandInfo = expandInfo;
    this.expandInfoData = expandInfoData;
    this.iconRefresh2 = iconRefresh2;
    this.imageExpand = imageExpand;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.infoAddressOwner = infoAddressOwner;
    this.infoBirthDate = infoBirthDate;
    this.infoNPWP = infoNPWP;
    this.infoSIUP = infoSIUP;
    this.infodn = infodn;
    this.infophoneowner = infophoneowner;
    this.inforelegbvion = inforelegbvion;
    this.inforelegion = inforelegion;
    this.mnmsnj = mnmsnj;
    this.progressBar2 = progressBar2;
    this.propertiestab = propertiestab;
    this.tab = tab;
    this.tabCreditlimit = tabCreditlimit;
    this.tabProperty = tabProperty;
    this.tabel = tabel;
    this.text31 = text31;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView31s = textView31s;
    this.textView32 = textView32;
    this.textView334 = textView334;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textg = textg;
    this.txtPrccinciple = txtPrccinciple;
    this.txtPrinciple = txtPrinciple;
    this.txtbd = txtbd;
    this.uu = uu;
  }

  /**
   * Same result as the deprecated four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ViewCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.view_customer_detail and binds it in one step; root supplies
   * layout parameters and, when attachToRoot is true, also becomes the parent of the inflated
   * view.
   */
  @Deprecated
  @NonNull
  public static ViewCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomerDetailBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.view_customer_detail, root, attachToRoot, component);
  }

  /**
   * Same as the deprecated two-argument form called with the default component.
   */
  @NonNull
  public static ViewCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewCustomerDetailBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.view_customer_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of view_customer_detail.
   */
  @NonNull
  public static ViewCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class from the layout id, and the cast
    // relies on that lookup returning this layout's binding.
    return (ViewCustomerDetailBinding)bind(component, view, com.braranex.sadix.R.layout.view_customer_detail);
  }
}
