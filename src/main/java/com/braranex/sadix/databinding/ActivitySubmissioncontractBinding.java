/*
 * Exposes the toolbar, pager and tab strip of activity_submissioncontract as final public fields.
 * The static inflate and bind methods are the only way to get an instance. They pass this layout
 * resource to ViewDataBinding, which builds the subclass that looks up the views and calls the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for activity_submissioncontract: the toolbar, the pager and the tab strip under it.
 */
public abstract class ActivitySubmissioncontractBinding extends ViewDataBinding {

    /**
     * Bottom tab strip that pairs with viewPager. The pairing itself is done by the code that uses
     * this binding.
     */
    @NonNull
    public final TabLayout tabLayoutBottom;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters run alphabetically by field name (tabLayoutBottom, toolbar, viewPager). The
     * subclass passes slots 3, 1 and 2 in that order to match.
     */
    protected ActivitySubmissioncontractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayoutBottom
        , Toolbar toolbar
        , ViewPager viewPager) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutBottom = tabLayoutBottom;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySubmissioncontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the globally set component, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmissioncontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the top view.
        return ViewDataBinding.<ActivitySubmissioncontractBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_submissioncontract, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubmissioncontractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmissioncontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the top element stay unresolved until the
        // caller adds the view to a parent.
        return ViewDataBinding.<ActivitySubmissioncontractBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_submissioncontract, null, false, component);
    }

    public static ActivitySubmissioncontractBinding bind(@NonNull View view) {
        // Uses the same global default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubmissioncontractBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a activity_submissioncontract layout.
        return (ActivitySubmissioncontractBinding)bind(component, view, com.braranex.sadix.R.layout.activity_submissioncontract);
    }
}
