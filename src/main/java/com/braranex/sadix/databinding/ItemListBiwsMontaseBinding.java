/*
 * Gives typed access to the eleven id-bearing views of the item_list_biws_montase row, among them
 * text fields for contract number, customer name, name, name status and status, a checkbox, and
 * three relative layouts. It has no bindable variables, so callers fill the views directly through
 * these final fields. The static inflate and bind methods create or attach the binding for that
 * layout through the data binding library, and the concrete subclass supplies the views.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

/**
 * Every field is final and non-null, and each is assigned once from the subclass's constructor
 * arguments.
 */
public abstract class ItemListBiwsMontaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final TextView ContractNo;

  @NonNull
  public final TextView CustomerName;

  @NonNull
  public final LinearLayoutCompat LLNAME;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameStatus;

  @NonNull
  public final TextView status;

  /**
   * The constructor takes its parameters in alphabetical field order, not layout order; the
   * subclass must pass the views in exactly this order.
   */
  protected ItemListBiwsMontaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayout, TextView ContractNo, TextView CustomerName,
      LinearLayoutCompat LLNAME, CheckBox checkbox, RelativeLayout layout0, RelativeLayout layout1,
      RelativeLayout layout2, TextView name, TextView nameStatus, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.ContractNo = ContractNo;
    this.CustomerName = CustomerName;
    this.LLNAME = LLNAME;
    this.checkbox = checkbox;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.name = name;
    this.nameStatus = nameStatus;
    this.status = status;
  }

  @NonNull
  public static ItemListBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so no custom adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_biws_montase under root, attaching only when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<ItemListBiwsMontaseBinding>inflateInternal(inflater, R.layout.item_list_biws_montase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent; the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBiwsMontaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ItemListBiwsMontaseBinding>inflateInternal(inflater, R.layout.item_list_biws_montase, null, false, component);
  }

  public static ItemListBiwsMontaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBiwsMontaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_list_biws_montase to this binding type.
    return (ItemListBiwsMontaseBinding)bind(component, view, R.layout.item_list_biws_montase);
  }
}
