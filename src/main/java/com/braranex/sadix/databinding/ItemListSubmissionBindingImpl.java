/*
 * Implements the submission list row binding, so that no shows number while ContractNo and status
 * show fields of the SubmissionContract item. setItem and setNumber each OR their own bit into
 * mDirtyFlags and request a rebind, and invalidateAll sets a separate full-refresh bit.
 * executeBindings takes and clears the flags under a lock. It then reads only the values whose bit
 * or the full-refresh bit is set, and writes only those TextViews. The three views with
 * expressions are found by tag and the other four by id.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class ItemListSubmissionBindingImpl extends ItemListSubmissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views without expressions are listed; slots 1 to 3 (no, ContractNo, status) are found
    // through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Customer_Name, 4);
    sViewsWithIds.put(R.id.LLLAYOUT, 5);
    sViewsWithIds.put(R.id.checkbox, 6);
    sViewsWithIds.put(R.id.name, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemListSubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0, three tagged views at 1 to 3 and four id views at 4 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemListSubmissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the base parameters by position: ContractNo is 2, CustomerName is 4, no is 1 and
    // status is 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared on the root and on each tagged view, so that a later mapBindings pass does
    // not treat them as unbound.
    this.ContractNo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.no.setTag(null);
    this.status.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass writes null for both item texts and "0" for no.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full-refresh bit. It is kept apart from the item (0x1) and number (0x2)
      // bits so that both masks in executeBindings include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1, 2 and 3 match the ids that the setters pass to notifyPropertyChanged; an unknown id
    // returns false and changes nothing.
    if (1 == variableId) {
      setItem((com.braranex.sadix.database.roomdb.sadix.SubmissionContract) variable);
    }
    else if (2 == variableId) {
      setNumber((Integer) variable);
    }
    else if (3 == variableId) {
      setViewModel((com.braranex.sadix.viewmodel.VisitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SubmissionContract Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks only item; OR keeps other pending bits, so setting item and number before a
      // rebind refreshes both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setNumber(@Nullable Integer Number) {
    this.mNumber = Number;
    synchronized(this) {
      // Bit 0x2 marks only number.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VisitViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, so this call alone never updates the view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter that runs during this pass sets its bit
    // afterwards and causes another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.braranex.sadix.database.roomdb.sadix.SubmissionContract item = mItem;
    java.lang.Integer number = mNumber;
    java.lang.String stringValueOfNumberStatusSubmission_status = null;
    java.lang.String stringValueOfNumberStatusSubmission_no = null;
    java.lang.String stringValueOfNumberInt0 = null;

    // Mask 0x9 is item (0x1) plus full refresh (0x8). With a null item both strings stay null, so
    // both texts are cleared.
    if ((dirtyFlags & 0x9L) != 0) {

          if (item != null) {
              // read item.submission_status
              stringValueOfNumberStatusSubmission_status = item.submission_status;
              // read item.submission_no
              stringValueOfNumberStatusSubmission_no = item.submission_no;
          }
    }
    // Mask 0xa is number (0x2) plus full refresh (0x8). safeUnbox maps null to 0, so null shows
    // "0" and 12 shows "12".
    if ((dirtyFlags & 0xaL) != 0) {

          // read String.valueOf(number)
          stringValueOfNumberInt0 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(number));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Texts are written only under the same mask used to read them, so a number-only change
      // (0x2) leaves the item texts untouched.
      TextViewBindingAdapter.setText(this.ContractNo, stringValueOfNumberStatusSubmission_no);
      TextViewBindingAdapter.setText(this.status, stringValueOfNumberStatusSubmission_status);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Only reached when number changed or a full refresh is pending.
      TextViewBindingAdapter.setText(this.no, stringValueOfNumberInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): number
      flag 3 (0x8L): null
    flag mapping end*/
}
