/*
 * Implements the montase row binding, whose layout has no binding expressions. All eleven views
 * are found by id through sViewsWithIds and stored in the base class fields. The dirty flag
 * machinery is kept, but executeBindings only clears it because no view depends on a variable.
 * After construction, the one pending rebind just resets the flags.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public class ItemListBiwsMontaseBindingImpl extends ItemListBiwsMontaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; slot 0 is kept for the root, so the slots run
    // from 1 to 11.
    sViewsWithIds.put(R.id.Customer_Name, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(R.id.ConstraintLayout, 3);
    sViewsWithIds.put(R.id.layout0, 4);
    sViewsWithIds.put(R.id.Contract_no, 5);
    sViewsWithIds.put(R.id.layout1, 6);
    sViewsWithIds.put(R.id.LLNAME, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.name_status, 9);
    sViewsWithIds.put(R.id.layout2, 10);
    sViewsWithIds.put(R.id.status, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemListBiwsMontaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 12 is the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemListBiwsMontaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick array slots for the base constructor's alphabetical parameters, so
    // ConstraintLayout is slot 3, ContractNo is 5 and CustomerName is 1; changing the id map means
    // changing these indices too.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // The root is taken as a LinearLayout, so the layout's top-level element must be one or this
    // cast fails.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that mapBindings read, so the view is not matched again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables there is only the full-refresh bit, 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // It is true from construction until the first executeBindings pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // There is no branch on variableId, so every call returns true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so a rebind only resets the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
