/*
 * Fills ItemAssetInstallmentBinding with the views of item_asset_installment. mapBindings walks
 * the root into a 20-slot array guided by sViewsWithIds, and the private constructor casts each
 * slot into the parent's parameter list; slot 0, the root LinearLayout, becomes
 * itemLayoutPemasangan. The root is then tagged with this binding and one rebind is scheduled. The
 * layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.braranex.sadix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranex.sadix.R;

public class ItemAssetInstallmentBindingImpl extends ItemAssetInstallmentBinding {

    /**
     * The layout has no include tags, so no nested bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot from 1 to 19. The cast order in the private constructor, not
     * this order, decides which field each view fills: AsetName sits in slot 4 yet is the first
     * view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ScrollView, 1);
        sViewsWithIds.put(R.id.IDAsset, 2);
        sViewsWithIds.put(R.id.NoSeri, 3);
        sViewsWithIds.put(R.id.AsetName, 4);
        sViewsWithIds.put(R.id.Merk, 5);
        sViewsWithIds.put(R.id.Type, 6);
        sViewsWithIds.put(R.id.OwnerShip, 7);
        sViewsWithIds.put(R.id.Keterangan, 8);
        sViewsWithIds.put(R.id.LLKELENGKAPAN, 9);
        sViewsWithIds.put(R.id.ll_more_kelengkapan, 10);
        sViewsWithIds.put(R.id.LL_KETERANGAN, 11);
        sViewsWithIds.put(R.id.etKeterangan, 12);
        sViewsWithIds.put(R.id.btn_camera, 13);
        sViewsWithIds.put(R.id.btn_Signature, 14);
        sViewsWithIds.put(R.id.img_camera, 15);
        sViewsWithIds.put(R.id.cardviewsignature, 16);
        sViewsWithIds.put(R.id.img_Signature, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_add, 19);
    }

    public ItemAssetInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the 19 mapped ids plus slot 0 for the root; it must grow with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the widget type declared in the layout, or a ClassCastException is
     * thrown here; 0 observed local fields fits the empty onFieldChange.
     */
    private ItemAssetInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (com.braranex.sadix.util.CpnSpinner) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (com.braranex.sadix.util.CpnSpinner) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.braranex.sadix.util.CpnSpinner) bindings[6]
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
        );
        // The root has no field of its own in this class; it reaches the parent as
        // itemLayoutPemasangan, so its mapping tag is cleared through that field.
        this.itemLayoutPemasangan.setTag(null);
        // Stores this binding on the root so later lookups for that view return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Uses the only dirty bit there is and schedules executeBindings; the lock guards mDirtyFlags
     * against the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flags after construction or after
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Declares no variables; it stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass binds nothing and only resets mDirtyFlags to 0.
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
