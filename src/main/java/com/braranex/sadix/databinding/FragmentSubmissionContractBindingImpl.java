/*
 * Binds the views of a layout that holds a scroll view, four CpnSpinner inputs, four text fields,
 * photo slots, a RecyclerView, a signature preview and several buttons, and hands each view to the
 * parent binding's constructor. The public constructor walks the root once with mapBindings into a
 * 24-slot array. The private constructor then casts each slot into place, clears the root's tag,
 * registers itself on the root and schedules a first rebind. The layout has no variables or
 * observed fields, so the rebind cycle only switches mDirtyFlags between pending and clear.
 */
package com.braranex.sadix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braranex.sadix.R;

public class FragmentSubmissionContractBindingImpl extends FragmentSubmissionContractBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets null here and builds no
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to the slot that mapBindings fills in the bindings array; slot 0
     * is kept for the root LinearLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 23 and must agree with the casts in the private constructor.
        // SpnStatusToko, for example, lands in slot 2, and bindings[2] is the ninth view argument
        // passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.SpnStatusToko, 2);
        sViewsWithIds.put(R.id.SpnJenisBangunan, 3);
        sViewsWithIds.put(R.id.SpnLokasiBangunan, 4);
        sViewsWithIds.put(R.id.SpnDayaListrikToko, 5);
        sViewsWithIds.put(R.id.EtNamaKerabat, 6);
        sViewsWithIds.put(R.id.EtAlamatKerabat, 7);
        sViewsWithIds.put(R.id.EtHubunganKerabat, 8);
        sViewsWithIds.put(R.id.EtNoHPKerabat, 9);
        sViewsWithIds.put(R.id.photoIdentitas, 10);
        sViewsWithIds.put(R.id.photoKartuKeluarga, 11);
        sViewsWithIds.put(R.id.photoSKDomisili, 12);
        sViewsWithIds.put(R.id.photoRekListrik, 13);
        sViewsWithIds.put(R.id.photoPBB_text, 14);
        sViewsWithIds.put(R.id.photoPBB, 15);
        sViewsWithIds.put(R.id.photoSKUsaha, 16);
        sViewsWithIds.put(R.id.Recycle, 17);
        sViewsWithIds.put(R.id.signaturepreview, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.btnapprove, 20);
        sViewsWithIds.put(R.id.btnEdit, 21);
        sViewsWithIds.put(R.id.btnaatachment, 22);
        sViewsWithIds.put(R.id.btnComment, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size of 24 is the 23 mapped ids plus slot 0 for the root, so adding an id to
     * sViewsWithIds means raising this count as well.
     */
    public FragmentSubmissionContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout still declares that widget type under that id; a changed type
     * throws ClassCastException here. The 0 before the views fits onFieldChange having nothing to
     * observe.
     */
    private FragmentSubmissionContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.braranex.sadix.util.CpnSpinner) bindings[5]
                , (com.braranex.sadix.util.CpnSpinner) bindings[3]
                , (com.braranex.sadix.util.CpnSpinner) bindings[4]
                , (com.braranex.sadix.util.CpnSpinner) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
                , (android.widget.Button) bindings[20]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.Button) bindings[19]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.ImageView) bindings[18]
        );
        // Slot 0 is the root view itself, kept in this class because the parent constructor takes
        // no argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read on this view, now that the view has been
        // mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups through DataBindingUtil for
        // that view return this instance.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so the flags are all ones at
        // this point; this call narrows them to the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit this binding uses and asks the framework to schedule executeBindings;
     * the lock keeps this write from racing the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings resets the flags
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so this stores nothing and returns true for every
     * variableId and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this callback never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from variables, so a pass only resets mDirtyFlags to 0, which makes
     * hasPendingBindings return false.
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
