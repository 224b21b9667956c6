/*
 * Concrete binding for view_customer_detail. The static block maps 51 view ids to slots 1 through
 * 51, and slot 0 is the root LinearLayout. The public constructor has ViewDataBinding.mapBindings
 * walk the view tree into a 52-entry array. The private constructor casts each slot to its widget
 * type and passes them, in the superclass's parameter order, up to ViewCustomerDetailBinding. No
 * variables or observables are kept, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear the dirty flags, and no view is ever written.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public class ViewCustomerDetailBindingImpl extends ViewCustomerDetailBinding {

    /**
     * No included layouts, so mapBindings does not descend into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array; each index must be
     * unique and below the 52 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.mnmsnj, 1);
        sViewsWithIds.put(R.id.expandInfo, 2);
        sViewsWithIds.put(R.id.info1, 3);
        sViewsWithIds.put(R.id.imageExpand, 4);
        sViewsWithIds.put(R.id.expandInfoData, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.tab_property, 7);
        sViewsWithIds.put(R.id.tab_creditlimit, 8);
        sViewsWithIds.put(R.id.propertiestab, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.LLCAddress, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.info2, 13);
        sViewsWithIds.put(R.id.LLCPhone, 14);
        sViewsWithIds.put(R.id.textView334, 15);
        sViewsWithIds.put(R.id.info5, 16);
        sViewsWithIds.put(R.id.LLCtype, 17);
        sViewsWithIds.put(R.id.textView32, 18);
        sViewsWithIds.put(R.id.info6, 19);
        sViewsWithIds.put(R.id.LLCGroupPrice, 20);
        sViewsWithIds.put(R.id.textView31, 21);
        sViewsWithIds.put(R.id.info7, 22);
        sViewsWithIds.put(R.id.LLCNPWP, 23);
        sViewsWithIds.put(R.id.textView31s, 24);
        sViewsWithIds.put(R.id.infoNPWP, 25);
        sViewsWithIds.put(R.id.LLCSiup, 26);
        sViewsWithIds.put(R.id.text31, 27);
        sViewsWithIds.put(R.id.infoSIUP, 28);
        sViewsWithIds.put(R.id.textView5, 29);
        sViewsWithIds.put(R.id.LLOname, 30);
        sViewsWithIds.put(R.id.inforelegbvion, 31);
        sViewsWithIds.put(R.id.info4, 32);
        sViewsWithIds.put(R.id.LLOaddress, 33);
        sViewsWithIds.put(R.id.infodn, 34);
        sViewsWithIds.put(R.id.infoAddressOwner, 35);
        sViewsWithIds.put(R.id.LLOphone, 36);
        sViewsWithIds.put(R.id.textg, 37);
        sViewsWithIds.put(R.id.infophoneowner, 38);
        sViewsWithIds.put(R.id.LLOBirthDate, 39);
        sViewsWithIds.put(R.id.txtbd, 40);
        sViewsWithIds.put(R.id.infoBirthDate, 41);
        sViewsWithIds.put(R.id.LLOreligion, 42);
        sViewsWithIds.put(R.id.uu, 43);
        sViewsWithIds.put(R.id.inforelegion, 44);
        sViewsWithIds.put(R.id.creditlimittab, 45);
        sViewsWithIds.put(R.id.txt_Prccinciple, 46);
        sViewsWithIds.put(R.id.info3, 47);
        sViewsWithIds.put(R.id.tabel, 48);
        sViewsWithIds.put(R.id.txt_Principle, 49);
        sViewsWithIds.put(R.id.icon_refresh2, 50);
        sViewsWithIds.put(R.id.progressBar2, 51);
    }
    /**
     * Root view taken from slot 0; kept private and not exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the 51 mapped views plus the root slot; adding an id with index 52 or higher would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ViewCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, none here, which matches onFieldChange always
        // returning false. Each index must agree with sViewsWithIds: for example, LLCAddress was
        // put at 11, so bindings[11] is the first LinearLayout argument. A wrong index causes a
        // ClassCastException or a field that points at the wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.LinearLayout) bindings[9]
            , (com.makeramen.segmented.SegmentedRadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TableLayout) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the root
        // so the library can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags synchronizes on this, so the flag stays consistent
        // between the callers and the rebind pass that clears it.
        synchronized(this) {
                // Only bit 0 is used, since no variable claims further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means executeBindings has not run since the last invalidation; right after
            // construction this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, so calling it changes no view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so there is never a change to report or a rebind to
        // request.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass: no expression is evaluated and no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the superclass constructor returns, so all 64 bits stay set
     * until invalidateAll in the constructor replaces them with 0x1; either value reads as
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
