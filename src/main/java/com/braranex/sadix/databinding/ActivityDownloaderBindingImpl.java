/*
 * Finds the views of activity_downloader by id and hands them to the typed base class. The public
 * constructor runs mapBindings over the root to fill a six-slot array. The private constructor
 * then casts each slot into place, tags the root and marks the binding dirty. The layout has no
 * variables or observed fields, so a bind pass only clears mDirtyFlags, which each method reads or
 * writes under the instance lock.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

/**
 * Binding for activity_downloader. Slot 0 is the root LinearLayout, the five ids follow.
 */
public class ActivityDownloaderBindingImpl extends ActivityDownloaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.progress_horizontal, 2);
        sViewsWithIds.put(R.id.textProgress, 3);
        sViewsWithIds.put(R.id.textProgressPercent, 4);
        sViewsWithIds.put(R.id.tryAgain, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 6 covers slot 0 plus the five slots numbered in sViewsWithIds. Any slot number at
     * or above it would not fit in the array.
     */
    public ActivityDownloaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDownloaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // progress_horizontal from slot 2 comes first and textTitle from slot 1 comes fourth. The
        // 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Runs last, once every field is set, so the bind pass scheduled through requestRebind
        // sees a complete object. hasPendingBindings stays true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so any nonzero value means a bind pass is owed.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
