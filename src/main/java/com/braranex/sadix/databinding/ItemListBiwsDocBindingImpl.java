/*
 * Implements the doc row binding, so the no TextView shows number as text. Setting number or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears the bits under a lock and writes the text only if a relevant bit was set. The
 * view slots are filled once in the constructor, from an array that mapBindings builds.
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

public class ItemListBiwsDocBindingImpl extends ItemListBiwsDocBinding {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives the bindings array index for views that have an id but no binding expression; index 1
    // (no) is missing because mapBindings finds it by its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LLLAYOUT, 2);
    sViewsWithIds.put(R.id.value, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemListBiwsDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the bindings array size: the root at 0, the no view at 1 and the two id views at 2
    // and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemListBiwsDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots go to the base fields by index: LLLAYOUT is 2, no is 1, value is 3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, so they are not matched again.
    this.mboundView0.setTag(null);
    this.no.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so no shows "0" even if setNumber is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means "refresh everything"; it replaces any pending bits instead of ORing with
      // them, because a full refresh covers every field.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a full invalidation that has not run yet, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the same id that setNumber passes to notifyPropertyChanged; any other id is
    // refused and reported as false.
    if (2 == variableId) {
      setNumber((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNumber(@Nullable Integer Number) {
    this.mNumber = Number;
    synchronized(this) {
      // Bit 0x1 marks only number as changed; OR keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setNumber that runs during this pass
    // sets its bit again afterwards and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer number = mNumber;
    java.lang.String numberJavaLangObjectNull = null;

    // Mask 0x3 covers both a number change (0x1) and a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

          // read String.valueOf(number)
          numberJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(number));
    }
    // safeUnbox turns a null number into 0, so null shows "0" and 7 shows "7".
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.no, numberJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): number
      flag 1 (0x2L): null
    flag mapping end*/
}
