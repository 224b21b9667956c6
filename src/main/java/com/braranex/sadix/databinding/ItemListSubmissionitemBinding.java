/*
 * Holds typed references to the views of the item_list_submissionitem layout, plus one bindable
 * Integer. Its static factories either inflate that layout or wrap a view that is already
 * inflated. The shorter inflate overloads and the one-argument bind add the default binding
 * component and pass on to the forms that take a component. Those forms call ViewDataBinding's
 * inflateInternal or bind with this layout id. The constructor sets every field once, and nothing
 * reassigns them.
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

public abstract class ItemListSubmissionitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLLAYOUT;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView value;

  /**
   * Backing value returned by getNumber. Only a subclass writes it, through setNumber, which is
   * abstract here.
   */
  @Bindable
  protected Integer mNumber;

  /**
   * A subclass supplies the view arguments after finding them in the inflated tree. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemListSubmissionitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLLAYOUT, TextView name, TextView no, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLAYOUT = LLLAYOUT;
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
  public static ItemListSubmissionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSubmissionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemListSubmissionitemBinding>inflateInternal(inflater, R.layout.item_list_submissionitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSubmissionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSubmissionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSubmissionitemBinding>inflateInternal(inflater, R.layout.item_list_submissionitem, null, false, component);
  }

  public static ItemListSubmissionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSubmissionitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type for a view inflated from
    // item_list_submissionitem.
    return (ItemListSubmissionitemBinding)bind(component, view, R.layout.item_list_submissionitem);
  }
}
