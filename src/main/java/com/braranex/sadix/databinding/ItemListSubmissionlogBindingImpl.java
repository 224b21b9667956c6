/*
 * Binds the number variable of item_list_submissionlog and shows it as text in the no view.
 * setNumber and invalidateAll record work as bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings clears the bits and refreshes no when the number bit or the
 * full-refresh bit is set. The constructor maps six view slots, hands them to the base class and
 * forces the first full refresh.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braranex.sadix.R;

public class ItemListSubmissionlogBindingImpl extends ItemListSubmissionlogBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root. Slot 1, the no view, has no id entry here, so mapBindings finds it
		// by its tag. Slots 2 to 5 are found by these ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.LLLAYOUT, 2);
		sViewsWithIds.put(R.id.name, 3);
		sViewsWithIds.put(R.id.value, 4);
		sViewsWithIds.put(R.id.datetime, 5);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ItemListSubmissionlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has six slots because the indices used below run from 0 through 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ItemListSubmissionlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from argument order. datetime comes from slot 5 and value from slot
		// 4, so the mapping above and these casts must change together.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[4]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.no.setTag(null);
		setRootTag(root);
		// Forces a first refresh so no shows "0" even before any setNumber call.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x2 replaces the all-ones initial value and any pending number bit
				// with the single full-refresh bit.
				mDirtyFlags = 0x2L;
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
		// Accepts only id 2, the id setNumber passes to notifyPropertyChanged. Other ids return
		// false without change. A non-Integer value fails at the cast.
		if (2 == variableId) {
			setNumber((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNumber(@Nullable Integer Number) {
		this.mNumber = Number;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing under the lock means a setNumber that arrives mid-pass is not
			// lost. Its bit is set again and another rebind is requested.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer number = mNumber;
		java.lang.String javaLangStringNoNo = null;

		if ((dirtyFlags & 0x3L) != 0) {

			// read String.valueOf(number)
			javaLangStringNoNo = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(number));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no, javaLangStringNoNo);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): null
    flag mapping end*/
}
