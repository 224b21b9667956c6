/*
 * Exposes a CheckBox and an EditText from the item_estimasi_freezer layout, and provides static
 * helpers that inflate that layout or wrap an existing view of it, each casting the binding it
 * gets back to this type.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public abstract class ItemEstimasiFreezerBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText etUnit;

    /**
     * The check box comes before the text field; the subclass passes them in that order from slots
     * 1 and 2.
     */
    protected ItemEstimasiFreezerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , EditText etUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.etUnit = etUnit;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout
     * params and the caller adds the view.
     */
    @NonNull
    public static ItemEstimasiFreezerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached.
     */
    @NonNull
    public static ItemEstimasiFreezerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking the component as Object; it inflates
     * R.layout.item_estimasi_freezer and casts the result.
     */
    @Deprecated
    @NonNull
    public static ItemEstimasiFreezerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEstimasiFreezerBinding) inflateInternal(inflater, R.layout.item_estimasi_freezer, root, attachToRoot, bindingComponent);
    }

    /**
     * Always passes a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemEstimasiFreezerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEstimasiFreezerBinding) inflateInternal(inflater, R.layout.item_estimasi_freezer, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_estimasi_freezer, using the default component.
     */
    @NonNull
    public static ItemEstimasiFreezerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up under the item_estimasi_freezer id; a different binding type makes the
     * cast throw ClassCastException.
     */
    @Deprecated
    public static ItemEstimasiFreezerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemEstimasiFreezerBinding) bind(bindingComponent, view, R.layout.item_estimasi_freezer);
    }
}
