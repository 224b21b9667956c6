/*
 * Exposes the four views of activity_notification_biws as final public fields for the code that
 * drives the screen. Instances come only from the static inflate and bind methods, which pass this
 * layout resource to ViewDataBinding. A subclass finds the views and calls the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Typed view holder for activity_notification_biws: the toolbar, the pull-to-refresh list and its empty view.
 */
public abstract class ActivityNotificationBiwsBinding extends ViewDataBinding {

    /**
     * Typed as LinearLayout, so the element with this id in the layout must be a LinearLayout or a
     * subclass of it for the cast in the subclass to succeed.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters run alphabetically by field name. The subclass passes slots 4, 3, 2 and 1 in that
     * order to match.
     */
    protected ActivityNotificationBiwsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swiperefresh
        , Toolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swiperefresh = swiperefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNotificationBiwsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the globally set component, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBiwsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the top view.
        return ViewDataBinding.<ActivityNotificationBiwsBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_notification_biws, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBiwsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBiwsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the top element stay unresolved until the
        // caller adds the view to a parent.
        return ViewDataBinding.<ActivityNotificationBiwsBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_notification_biws, null, false, component);
    }

    public static ActivityNotificationBiwsBinding bind(@NonNull View view) {
        // Uses the same global default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationBiwsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a activity_notification_biws layout.
        return (ActivityNotificationBiwsBinding)bind(component, view, com.braranex.sadix.R.layout.activity_notification_biws);
    }
}
