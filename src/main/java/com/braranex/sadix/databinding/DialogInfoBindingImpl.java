/*
 * Connects an inflated dialog_info tree to DialogInfoBinding. mapBindings fills a 9-slot array by
 * the static id table, and the private constructor casts eight slots to the superclass's views
 * while keeping slot 0 as the root LinearLayout. No data flows through its bind cycle; only a
 * dirty flag moves between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.braranex.sadix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public class DialogInfoBindingImpl extends DialogInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and slot 0 is the root, giving the 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.latouttittle, 1);
        sViewsWithIds.put(R.id.title_header, 2);
        sViewsWithIds.put(R.id.btn_share, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.pdfView, 5);
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.web, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_close is slot 4 and R.id.btn_next is slot 8. So bindings[4] is
        // cast to ImageView for btnClose, and bindings[8] is cast to Button for btnNext.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Clearing is the whole execution, since no view values are computed;
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
