/*
 * Concrete binding for activity_biws_montase. A static table maps each view id to a slot, and
 * mapBindings walks the view tree to fill an 18-slot array: slot 0 is the root LinearLayout and
 * slots 1 to 17 are the views with ids. The private constructor casts each slot into the matching
 * parent field. With no variables or expressions, a bind pass only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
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

public class ActivityBiwsMontaseBindingImpl extends ActivityBiwsMontaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.Schedule_Date maps to 6, and bindings[6] becomes the EditText ScheduleDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.LLSCHEDULE, 4);
        sViewsWithIds.put(R.id.LLQuoteDate, 5);
        sViewsWithIds.put(R.id.Schedule_Date, 6);
        sViewsWithIds.put(R.id.photoTampakDepan, 7);
        sViewsWithIds.put(R.id.photoPapanNama, 8);
        sViewsWithIds.put(R.id.textviewRemark, 9);
        sViewsWithIds.put(R.id.photoFoto, 10);
        sViewsWithIds.put(R.id.signaturepreview, 11);
        sViewsWithIds.put(R.id.recyclerView_comment, 12);
        sViewsWithIds.put(R.id.emptyView_comment, 13);
        sViewsWithIds.put(R.id.recyclerView_document, 14);
        sViewsWithIds.put(R.id.emptyView_document, 15);
        sViewsWithIds.put(R.id.save, 16);
        sViewsWithIds.put(R.id.btnapprove, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityBiwsMontaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array needs 18 entries because the slots run from 0 to 17, and the root is not
        // listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityBiwsMontaseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.Button) bindings[16]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // The root has no entry in the id table, so mapBindings puts it at index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root view records this binding, so a later lookup on the root finds this binding
        // instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout declares no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays non-zero from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since the layout has no variables to set.
     */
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
        // Clearing the flag under the same lock as hasPendingBindings lets the two threads agree
        // on whether a pass is pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
