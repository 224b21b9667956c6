/*
 * Binds the customer-properties layout by finding its views once and doing nothing on later
 * passes. The public constructor has mapBindings walk the root into a six-slot array, using
 * sViewsWithIds. The private constructor hands those slots to the superclass, clears the root's
 * tag, records this binding on the root and then calls invalidateAll. mDirtyFlags is guarded by
 * the instance lock. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports only whether it is nonzero.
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
public class ActivityCustomerPropertiesBindingImpl extends ActivityCustomerPropertiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager_prop, 3);
        sViewsWithIds.put(R.id.holder_progress, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityCustomerPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 6 is the root slot plus the five ids mapped to slots 1 to 5. If an id is
        // added to the table, this count has to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerPropertiesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means the binding observes no fields. Each argument reads the slot its id was
        // mapped to; for example, slot 5 is R.id.edit and becomes the edit button.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first rebind it requests
        // sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pending pass. hasPendingBindings returns true from here until
            // executeBindings clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
