/*
 * Gives typed access to the views of the item_list_biws_doc row layout and to one bindable
 * Integer, number. The static inflate and bind methods create or attach an instance for that
 * layout through the data binding library, which returns the concrete subclass. The subclass turns
 * number into the row's index text. Callers set number after inflating, and the view updates on
 * the next rebind.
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

/**
 * Holds the row's three views as final fields filled once from the constructor; only the subclass
 * decides which inflated view goes into each slot.
 */
public abstract class ItemListBiwsDocBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLLAYOUT;

  @NonNull
  public final TextView no;

  /**
   * Last value given to setNumber; it stays null until a value is set, and the subclass then shows
   * it as 0.
   */
  @Bindable
  protected Integer mNumber;

  @NonNull
  public final TextView value;

  /**
   * The _localFieldCount argument is the number of observable fields the binding watches; the
   * subclass passes 0 because number is a plain Integer.
   */
  protected ItemListBiwsDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLLAYOUT, TextView no, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLAYOUT = LLLAYOUT;
    this.no = no;
    this.value = value;
  }

  /**
   * Implemented by the subclass so that storing the value also marks it dirty and schedules a
   * rebind; writing mNumber directly would not refresh the view.
   */
  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public Integer getNumber() {
    return mNumber;
  }

  @NonNull
  public static ItemListBiwsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers with no custom adapters need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBiwsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ItemListBiwsDocBinding>inflateInternal(inflater, R.layout.item_list_biws_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBiwsDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBiwsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view, so its layout params are not
    // taken from any parent.
    return ViewDataBinding.<ItemListBiwsDocBinding>inflateInternal(inflater, R.layout.item_list_biws_doc, null, false, component);
  }

  public static ItemListBiwsDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBiwsDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_list_biws_doc; the cast relies on the library
    // returning the binding class registered for that layout id.
    return (ItemListBiwsDocBinding)bind(component, view, R.layout.item_list_biws_doc);
  }
}
