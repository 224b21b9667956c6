package com.braranex.sadix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braranex.sadix.R;

/**
 * Binding slots: 0 is the root, 1 is ALLCanvas, 2 is the included frame, and 3 to 10 are views
 * looked up by id. That makes 11 in total.
 */
public class PerjanjianLayoutBindingImpl extends PerjanjianLayoutBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The include sits inside slot 1 (ALLCanvas), and its binding goes into slot 2. The size
		// of 11 must equal the count passed to mapBindings.
		sIncludes = new IncludedLayouts(11);
		sIncludes.setIncludes(1
			, new String[] {"signature_layout_frame"}
			, new int[] {2}
			, new int[] {R.layout.signature_layout_frame});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView2, 3);
		sViewsWithIds.put(R.id.NestedScrool, 4);
		sViewsWithIds.put(R.id.content, 5);
		sViewsWithIds.put(R.id.header_break, 6);
		sViewsWithIds.put(R.id.Customer_Name, 7);
		sViewsWithIds.put(R.id.checkBox, 8);
		sViewsWithIds.put(R.id.btn_cancel, 9);
		sViewsWithIds.put(R.id.btnsave, 10);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public PerjanjianLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private PerjanjianLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is observed: the included binding, as local id 0.
		super(bindingComponent, root, 1
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.EditText) bindings[7]
			, (androidx.core.widget.NestedScrollView) bindings[4]
			, (android.widget.Button) bindings[9]
			, (android.widget.Button) bindings[10]
			, (android.widget.CheckBox) bindings[8]
			, (android.widget.TextView) bindings[5]
			, (com.braranex.sadix.databinding.SignatureLayoutFrameBinding) bindings[2]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[3]
		);
		this.ALLCanvas.setTag(null);
		// Registers the child so its property changes arrive in onFieldChange as local id 0.
		setContainedBinding(this.framelayout);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		// The child is invalidated too, so a full refresh also redraws the signature frame.
		framelayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child counts as pending here. Without this check,
		// executePendingBindings could skip the child.
		if (framelayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so observation in the child follows this screen's lifecycle.
        framelayout.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeFramelayout((com.braranex.sadix.databinding.SignatureLayoutFrameBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeFramelayout(com.braranex.sadix.databinding.SignatureLayoutFrameBinding Framelayout, int fieldId) {
		// Field id 0 means every property of the child changed.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// This layout has no expressions of its own. A pass only runs the child's pending
		// bindings.
		executeBindingsOn(framelayout);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): framelayout
        flag 1 (0x2L): null
    flag mapping end*/
}
