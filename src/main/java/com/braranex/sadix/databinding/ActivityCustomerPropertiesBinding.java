/*
 * Gives typed access to the five views with ids in the activity_customer_properties layout: a
 * floating action button, a progress holder layout, a tab strip, a toolbar and a view pager. Each
 * inflate overload either fills in DataBindingUtil's default component and forwards, or passes the
 * layout id to ViewDataBinding.inflateInternal, which builds the binding object. bind attaches to
 * a view tree that is already inflated. A subclass constructor receives the resolved views and
 * stores them once in the final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_customer_properties. The layout declares no variables, so this class only
 * holds typed references to the views that have ids.
 */
public abstract class ActivityCustomerPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton edit;

  @NonNull
  public final LinearLayout holderProgress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerProp;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored in the field
   * of the same name, so a subclass must pass the views in exactly this parameter order.
   */
  protected ActivityCustomerPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton edit, LinearLayout holderProgress, TabLayout tabs, Toolbar toolbar, ViewPager viewpagerProp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.holderProgress = holderProgress;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpagerProp = viewpagerProp;
  }

  public static ActivityCustomerPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller gives no component here, so the default component is supplied and the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ActivityCustomerPropertiesBinding>inflateInternal(inflater, R.layout.activity_customer_properties, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityCustomerPropertiesBinding>inflateInternal(inflater, R.layout.activity_customer_properties, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_customer_properties layout.
   */
  public static ActivityCustomerPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast holds only for a view
    // tree that came from activity_customer_properties.
    return (ActivityCustomerPropertiesBinding)bind(component, view, R.layout.activity_customer_properties);
  }
}
