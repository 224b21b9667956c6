/*
 * Abstract data-binding holder for the signature_layout_v2 resource. The inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The short overloads supply DataBindingUtil.getDefaultComponent() as the component. inflate
 * creates a new tree, and bind wraps an existing root inflated from the same layout.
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
 * Typed view holder for signature_layout_v2. The layout has no ids, so only the root is held (getRoot()).
 */
public abstract class SignatureLayoutV2Binding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass; SignatureLayoutV2BindingImpl passes 0.
     */
    protected SignatureLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SignatureLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters; when attachToRoot is true the new tree is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the inflation for the parent-aware overloads, using whichever component the
        // caller passed.
        return ViewDataBinding.<SignatureLayoutV2Binding>inflateInternal(inflater, com.braranex.sadix.R.layout.signature_layout_v2, root, attachToRoot, component);
    }

    @NonNull
    public static SignatureLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignatureLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the tree detached; the caller places getRoot() itself.
        return ViewDataBinding.<SignatureLayoutV2Binding>inflateInternal(inflater, com.braranex.sadix.R.layout.signature_layout_v2, null, false, component);
    }

    public static SignatureLayoutV2Binding bind(@NonNull View view) {
        // Delegates with the default component to the overload that does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignatureLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a signature_layout_v2 layout.
        return (SignatureLayoutV2Binding)bind(component, view, com.braranex.sadix.R.layout.signature_layout_v2);
    }
}
