/*
 * Gives typed access to the views of the activity_log_sales_target layout. A subclass looks the
 * views up and passes them to the protected constructor, which keeps them as final fields. Callers
 * get instances only through the static inflate and bind methods, all of which name the same
 * layout resource. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that do the work.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for activity_log_sales_target: the toolbar and the expandable log list.
 */
public abstract class ActivityLogSalesTargetBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableListView list;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
     * views arrive already cast to their types.
     */
    protected ActivityLogSalesTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView list
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLogSalesTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally on DataBindingUtil, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogSalesTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the top view.
        return ViewDataBinding.<ActivityLogSalesTargetBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_log_sales_target, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogSalesTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogSalesTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, layout_ attributes on the top element have nothing to resolve
        // against until the caller adds the view to a parent.
        return ViewDataBinding.<ActivityLogSalesTargetBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_log_sales_target, null, false, component);
    }

    public static ActivityLogSalesTargetBinding bind(@NonNull View view) {
        // Same lookup as the deprecated overload, using the global default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogSalesTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a activity_log_sales_target layout.
        return (ActivityLogSalesTargetBinding)bind(component, view, com.braranex.sadix.R.layout.activity_log_sales_target);
    }
}
