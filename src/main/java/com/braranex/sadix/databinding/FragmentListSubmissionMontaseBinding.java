/*
 * Holds typed references to the views of the fragment_list_submission_montase layout: a root
 * container, three RelativeLayout sections, two TextViews, a checkbox, a RecyclerView with its
 * empty view, and buttons. A concrete subclass maps the view tree and passes each view to the
 * protected constructor, which stores it in a public final field. Static inflate overloads create
 * the views from the layout resource, and bind overloads wrap an existing view; those without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * accept one.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentListSubmissionMontaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  /**
   * Holds the view whose layout ID is Contract_no; the field name leaves out the underscore.
   */
  @NonNull
  public final TextView ContractNo;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout dataItem;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imagebackground;

  /**
   * layout0, layout1 and layout2 are separate RelativeLayout views. Their order in the constructor
   * decides which mapped view goes into each field.
   */
  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  /**
   * The arguments are assigned by position, so a subclass that swaps two views of the same type,
   * such as layout1 and layout2, still compiles but fills the wrong fields.
   */
  protected FragmentListSubmissionMontaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ConstraintLayout, TextView ContractNo,
      FloatingActionButton add, ImageView btnRefresh, CheckBox checkbox, LinearLayout dataItem,
      LinearLayout emptyView, ImageView imagebackground, RelativeLayout layout0,
      RelativeLayout layout1, RelativeLayout layout2, RecyclerView recyclerView, TextView status) {
    // ViewDataBinding is set up with the root and the count of observed fields before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.ContractNo = ContractNo;
    this.add = add;
    this.btnRefresh = btnRefresh;
    this.checkbox = checkbox;
    this.dataItem = dataItem;
    this.emptyView = emptyView;
    this.imagebackground = imagebackground;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
    this.status = status;
  }

  @NonNull
  public static FragmentListSubmissionMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is needed by this overload. The new root is added to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSubmissionMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_list_submission_montase through inflateInternal, with the
    // caller's parent, attach choice and component.
    return ViewDataBinding.<FragmentListSubmissionMontaseBinding>inflateInternal(inflater, R.layout.fragment_list_submission_montase, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentListSubmissionMontaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it takes the detached path below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSubmissionMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root is not added to any parent
    // here.
    return ViewDataBinding.<FragmentListSubmissionMontaseBinding>inflateInternal(inflater, R.layout.fragment_list_submission_montase, null, false, component);
  }

  public static FragmentListSubmissionMontaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSubmissionMontaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by this layout's resource ID, and the result is cast to this type.
    return (FragmentListSubmissionMontaseBinding)bind(component, view, R.layout.fragment_list_submission_montase);
  }
}
