/*
 * Holds typed references to the views of the item_list_submissionlog layout, including a datetime
 * TextView, plus one bindable Integer. Its static factories inflate that layout or wrap an
 * existing view. The overloads without a component add DataBindingUtil's default component and
 * defer to the overloads that take one. Those reach ViewDataBinding's inflateInternal or bind with
 * the item_list_submissionlog layout id. The constructor sets every view field once.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public abstract class ItemListSubmissionlogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLLAYOUT;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView value;

  /**
   * Backing value for getNumber. It is written only by a subclass's setNumber, which is abstract
   * here.
   */
  @Bindable
  protected Integer mNumber;

  /**
   * Arguments are assigned strictly by position. Swapping two TextView arguments still compiles
   * but binds the wrong views.
   */
  protected ItemListSubmissionlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLLAYOUT, TextView datetime, TextView name, TextView no, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLAYOUT = LLLAYOUT;
    this.datetime = datetime;
    this.name = name;
    this.no = no;
    this.value = value;
  }

  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public Integer getNumber() {
    return mNumber;
  }

  @NonNull
  public static ItemListSubmissionlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSubmissionlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false applies root's layout parameters without adding the new
    // view to it.
    return ViewDataBinding.<ItemListSubmissionlogBinding>inflateInternal(inflater, R.layout.item_list_submissionlog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSubmissionlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSubmissionlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemListSubmissionlogBinding>inflateInternal(inflater, R.layout.item_list_submissionlog, null, false, component);
  }

  public static ItemListSubmissionlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSubmissionlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type. It is meant for a view inflated from
    // item_list_submissionlog.
    return (ItemListSubmissionlogBinding)bind(component, view, R.layout.item_list_submissionlog);
  }
}
