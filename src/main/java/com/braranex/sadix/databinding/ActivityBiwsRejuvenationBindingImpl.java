/*
 * Concrete binding for activity_biws_rejuvenation. A static id table assigns slots 1 to 13, and
 * mapBindings fills a 14-slot array from the view tree with the root LinearLayout at slot 0. The
 * private constructor casts each slot into the parent's fields. With no variables, executeBindings
 * only clears the single dirty bit that invalidateAll sets.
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

public class ActivityBiwsRejuvenationBindingImpl extends ActivityBiwsRejuvenationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the constructor casts. For example, R.id.SpnJenisReklame maps to
        // 7, which is cast to CpnSpinner, and R.id.EtDescription maps to 8, which is cast to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.LLSCHEDULE, 4);
        sViewsWithIds.put(R.id.LLQuoteDate, 5);
        sViewsWithIds.put(R.id.Schedule_Date, 6);
        sViewsWithIds.put(R.id.SpnJenisReklame, 7);
        sViewsWithIds.put(R.id.EtDescription, 8);
        sViewsWithIds.put(R.id.photoTampakDepan, 9);
        sViewsWithIds.put(R.id.photoPapanNama, 10);
        sViewsWithIds.put(R.id.photoFoto, 11);
        sViewsWithIds.put(R.id.save, 12);
        sViewsWithIds.put(R.id.btnapprove, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityBiwsRejuvenationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slots run from 0 to 13, so the array length is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBiwsRejuvenationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (com.braranex.sadix.util.CpnSpinner) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Button) bindings[12]
                , (android.widget.ScrollView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // The root is not in the id table, so it sits at index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on the root finds it.
        setRootTag(root);
        // Schedules the first bind pass, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit 0x1 is enough because no variables exist.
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
        // With no observed fields, nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock makes hasPendingBindings report false once this pass
        // has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
