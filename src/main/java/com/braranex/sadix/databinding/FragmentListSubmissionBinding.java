/*
 * Declares eight public view references for the fragment_list_submission layout, among them a
 * FloatingActionButton, a CheckBox and a RecyclerView, together with static factories. Each
 * factory passes this layout id to ViewDataBinding.inflateInternal or bind, filling in
 * DataBindingUtil's default component when none is given. A subclass resolves the views and passes
 * them to the protected constructor.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentListSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLLAYOUT;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox checkboxall;

  @NonNull
  public final LinearLayout dataItem;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imagebackground;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each argument is stored as given, so a subclass must pass views in this parameter order with
   * matching types; passing them in the wrong order would silently swap fields of the same type.
   */
  protected FragmentListSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLLAYOUT, FloatingActionButton add, ImageView btnRefresh,
      CheckBox checkboxall, LinearLayout dataItem, LinearLayout emptyView, ImageView imagebackground,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLAYOUT = LLLAYOUT;
    this.add = add;
    this.btnRefresh = btnRefresh;
    this.checkboxall = checkboxall;
    this.dataItem = dataItem;
    this.emptyView = emptyView;
    this.imagebackground = imagebackground;
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the component overload with the default component, a null parent and no attach,
   * so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentListSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_list_submission and returns the binding typed by the type
    // argument.
    return ViewDataBinding.<FragmentListSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_list_submission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_list_submission, null, false, component);
  }

  public static FragmentListSubmissionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind call finds the binding for this layout id, and the cast returns it as this type.
    return (FragmentListSubmissionBinding)bind(component, view, com.braranex.sadix.R.layout.fragment_list_submission);
  }
}
