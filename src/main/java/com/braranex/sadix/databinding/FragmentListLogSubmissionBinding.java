/*
 * Holds direct references to six views of the fragment_list_log_submission layout and offers
 * static ways to create the holder. The inflate overloads without a component fill in
 * DataBindingUtil's default component and fall through to inflateInternal with this layout id.
 * bind instead wraps a view tree that is already inflated.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListLogSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLLAYOUT;

  @NonNull
  public final LinearLayout dataItem;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imagebackground;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by subclasses with views already located by id; the local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentListLogSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLLAYOUT, LinearLayout dataItem, LinearLayout emptyView,
      ImageView imagebackground, TextView no, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLAYOUT = LLLAYOUT;
    this.dataItem = dataItem;
    this.emptyView = emptyView;
    this.imagebackground = imagebackground;
    this.no = no;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentListLogSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListLogSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListLogSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument fixes the type of
    // binding returned.
    return ViewDataBinding.<FragmentListLogSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_list_log_submission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentListLogSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListLogSubmissionBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_list_log_submission, null, false, component);
  }

  /**
   * Uses the default component, and the cast in the two-argument form returns the binding as this
   * type.
   */
  public static FragmentListLogSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListLogSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentListLogSubmissionBinding)bind(component, view, com.braranex.sadix.R.layout.fragment_list_log_submission);
  }
}
