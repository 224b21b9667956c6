/*
 * Binds the number variable of item_list_submissionitem and writes it as text into the no view.
 * setNumber and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits. If either bit was set, it shows
 * String.valueOf of the unboxed number in no. The constructor maps the views into a five-slot
 * array before handing them to the base class.
 */
package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braranex.sadix.R;

public class ItemListSubmissionitemBindingImpl extends ItemListSubmissionitemBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, the no view,
		// has no entry here, so mapBindings finds it by its tag instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.LLLAYOUT, 2);
		sViewsWithIds.put(R.id.value, 3);
		sViewsWithIds.put(R.id.name, 4);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ItemListSubmissionitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has five slots because the indices used below run from 0 through 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemListSubmissionitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tags of the mapped views. setRootTag then tags root with this binding.
		this.mboundView0.setTag(null);
		this.no.setTag(null);
		setRootTag(root);
		// Marks everything stale so the first executeBindings fills no even if setNumber is never
		// called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so the all-ones start value and any pending number bit
				// become just the full-refresh bit 0x2.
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
		// Id 2 is the same id setNumber reports through notifyPropertyChanged. Any other id is
		// ignored and reported as not set. A value that is not an Integer throws
		// ClassCastException at the cast.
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
			// Flags are copied and cleared inside the lock. A setNumber that races with this pass
			// sets its bit again and requests another pass.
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
