/*
 * Fills ItemAssetUninstallmentBinding with the views of item_asset_uninstallment. mapBindings
 * walks the root once into a 19-slot array using sViewsWithIds, and the private constructor casts
 * each slot into the parent's parameter list, passing slot 0 as itemLayoutPenarikan. The root is
 * then tagged with this binding and one rebind is scheduled. Because the layout has no variables
 * or observed fields, a rebind only clears the dirty flag.
 */
package com.braranex.sadix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranex.sadix.R;

public class ItemAssetUninstallmentBindingImpl extends ItemAssetUninstallmentBinding {

    /**
     * No include tags in the layout, so no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids slots 1 to 18; the casts in the private constructor must agree with it.
     * txt_asset_name, for example, lands in slot 2 and becomes the last view argument,
     * txtAssetName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ScrollView, 1);
        sViewsWithIds.put(R.id.txt_asset_name, 2);
        sViewsWithIds.put(R.id.jenis_penarikan, 3);
        sViewsWithIds.put(R.id.etIdAsset, 4);
        sViewsWithIds.put(R.id.et_no_seri, 5);
        sViewsWithIds.put(R.id.et_Merk_Aseet, 6);
        sViewsWithIds.put(R.id.et_type_asser, 7);
        sViewsWithIds.put(R.id.LLKELENGKAPAN, 8);
        sViewsWithIds.put(R.id.ll_more_kelengkapan, 9);
        sViewsWithIds.put(R.id.LL_KETERANGAN, 10);
        sViewsWithIds.put(R.id.etKeterangan, 11);
        sViewsWithIds.put(R.id.btn_camera, 12);
        sViewsWithIds.put(R.id.btn_Signature, 13);
        sViewsWithIds.put(R.id.img_camera, 14);
        sViewsWithIds.put(R.id.cardviewsignature, 15);
        sViewsWithIds.put(R.id.img_Signature, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_add, 18);
    }

    public ItemAssetUninstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the 18 mapped ids plus slot 0 for the root; it must be raised whenever an
        // id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * A cast fails with ClassCastException if the layout changes the widget type at an id; the 0
     * matches onFieldChange having nothing to watch.
     */
    private ItemAssetUninstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[0]
                , (com.braranex.sadix.util.CpnSpinner) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        // The root reaches the parent as itemLayoutPenarikan, so its mapping tag is cleared
        // through that field.
        this.itemLayoutPenarikan.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        // Narrows the all-ones initial value of mDirtyFlags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and asks for executeBindings to be scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so nothing is stored and every id reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only resets mDirtyFlags; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
