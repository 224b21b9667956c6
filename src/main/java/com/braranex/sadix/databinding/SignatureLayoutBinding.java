/*
 * Abstract data-binding holder for the signature_layout resource. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Callers either inflate a new view
 * tree from the layout or wrap a view tree that was already inflated from it.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for signature_layout. The layout has no ids, so only the root is held (getRoot()).
 */
public abstract class SignatureLayoutBinding extends ViewDataBinding {

    /**
     * Hands the component, the root view and the number of observed local fields to
     * ViewDataBinding; SignatureLayoutBindingImpl passes 0 here because it observes nothing.
     */
    protected SignatureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used as the parent for layout parameters, and attachToRoot decides whether the
        // new tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated variant with an explicit component is where the inflation actually
        // happens; the non-deprecated overload only fills in the default component.
        return ViewDataBinding.<SignatureLayoutBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.signature_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and the caller must add
        // getRoot() to a hierarchy itself.
        return ViewDataBinding.<SignatureLayoutBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.signature_layout, null, false, component);
    }

    public static SignatureLayoutBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the overload below, which performs the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignatureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a signature_layout layout.
        return (SignatureLayoutBinding)bind(component, view, com.braranex.sadix.R.layout.signature_layout);
    }
}
