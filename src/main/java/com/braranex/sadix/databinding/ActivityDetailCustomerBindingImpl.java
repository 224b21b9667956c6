/*
 * Binds the detail-customer layout by finding its views once and doing nothing on later passes.
 * The public constructor has mapBindings walk the root into a 26-slot array, guided by
 * sViewsWithIds. The private constructor passes those slots to the superclass in field order,
 * clears the root's tag, records this binding on the root and calls invalidateAll. mDirtyFlags is
 * read and written under the instance lock. It is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings only checks whether it is nonzero.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

/**
 * The layout has no bound expressions, so the dirty-flag handling only tracks whether a first pass
 * is pending.
 */
public class ActivityDetailCustomerBindingImpl extends ActivityDetailCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cardLogin, 2);
        sViewsWithIds.put(R.id.info1, 3);
        sViewsWithIds.put(R.id.expandInfo, 4);
        sViewsWithIds.put(R.id.imageExpand, 5);
        sViewsWithIds.put(R.id.info2, 6);
        sViewsWithIds.put(R.id.info3, 7);
        sViewsWithIds.put(R.id.info4, 8);
        sViewsWithIds.put(R.id.info5, 9);
        sViewsWithIds.put(R.id.info6, 10);
        sViewsWithIds.put(R.id.info7, 11);
        sViewsWithIds.put(R.id.expandInfoData, 12);
        sViewsWithIds.put(R.id.infoAddressOwner, 13);
        sViewsWithIds.put(R.id.infoBirthDate, 14);
        sViewsWithIds.put(R.id.infoNPWP, 15);
        sViewsWithIds.put(R.id.infophoneowner, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.tab_property, 18);
        sViewsWithIds.put(R.id.tab_creditlimit, 19);
        sViewsWithIds.put(R.id.propertiestab, 20);
        sViewsWithIds.put(R.id.list, 21);
        sViewsWithIds.put(R.id.creditlimittab, 22);
        sViewsWithIds.put(R.id.progressBar2, 23);
        sViewsWithIds.put(R.id.icon_refresh2, 24);
        sViewsWithIds.put(R.id.tabel, 25);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityDetailCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 26 slots are the root at slot 0 plus the 25 ids mapped to slots 1 to 25. This count must
        // match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityDetailCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts read slots in parameter order, not slot order. cardLogin comes first from slot
        // 2, creditlimittab second from slot 22, and toolbar last from slot 1. A slot that points
        // at a view of another type fails the cast at run time.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ListView) bindings[21]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (com.makeramen.segmented.SegmentedRadioGroup) bindings[17]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.TableLayout) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Slot 0 is the root, a LinearLayout, which is why its cast differs from the coordinator
        // root of the other layouts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes after all fields and the root tag are set, so the first requested
        // pass runs against a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, because there are no variables or observed fields to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 that is held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed object triggers a rebind. The binding has
        // nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, the only work left is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
}
