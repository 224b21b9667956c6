/*
 * Abstract data-binding type for the activity_biws_montase layout. It holds a final, non-null
 * reference to each view with an id in that layout; a subclass finds these views and passes them
 * up through the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil's default component. The layout declares no binding variables, so
 * the class only gives typed access to views.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBiwsMontaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLQuoteDate;

  @NonNull
  public final LinearLayout LLSCHEDULE;

  @NonNull
  public final EditText ScheduleDate;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnapprove;

  @NonNull
  public final LinearLayout emptyViewComment;

  @NonNull
  public final LinearLayout emptyViewDocument;

  @NonNull
  public final ImageView photoFoto;

  @NonNull
  public final ImageView photoPapanNama;

  @NonNull
  public final ImageView photoTampakDepan;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewDocument;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView signaturepreview;

  @NonNull
  public final TextView textviewRemark;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views positionally. Several parameters share a type, such as three
   * LinearLayouts, two RecyclerViews and two Buttons, so swapping two of them still compiles but
   * puts the wrong view in a field.
   */
  protected ActivityBiwsMontaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLQuoteDate, LinearLayout LLSCHEDULE, EditText ScheduleDate,
      AppBarLayout appbar, Button btnapprove, LinearLayout emptyViewComment,
      LinearLayout emptyViewDocument, ImageView photoFoto, ImageView photoPapanNama,
      ImageView photoTampakDepan, RecyclerView recyclerViewComment,
      RecyclerView recyclerViewDocument, Button save, ScrollView scrollView,
      ImageView signaturepreview, TextView textviewRemark, Toolbar toolbar) {
    // The super call records the component, root view and local field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLQuoteDate = LLQuoteDate;
    this.LLSCHEDULE = LLSCHEDULE;
    this.ScheduleDate = ScheduleDate;
    this.appbar = appbar;
    this.btnapprove = btnapprove;
    this.emptyViewComment = emptyViewComment;
    this.emptyViewDocument = emptyViewDocument;
    this.photoFoto = photoFoto;
    this.photoPapanNama = photoPapanNama;
    this.photoTampakDepan = photoTampakDepan;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewDocument = recyclerViewDocument;
    this.save = save;
    this.scrollView = scrollView;
    this.signaturepreview = signaturepreview;
    this.textviewRemark = textviewRemark;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. A non-null root also supplies
   * layout parameters for the top element.
   */
  public static ActivityBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is passed to binding adapters during inflation, and a null one means none
   * is used.
   */
  @Deprecated
  @NonNull
  public static ActivityBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_biws_montase and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityBiwsMontaseBinding>inflateInternal(inflater, R.layout.activity_biws_montase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches what the parentless overload needs.
    return ViewDataBinding.<ActivityBiwsMontaseBinding>inflateInternal(inflater, R.layout.activity_biws_montase, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_biws_montase, because binding resolves by
   * that layout id.
   */
  public static ActivityBiwsMontaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiwsMontaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this exact layout id.
    return (ActivityBiwsMontaseBinding)bind(component, view, R.layout.activity_biws_montase);
  }
}
