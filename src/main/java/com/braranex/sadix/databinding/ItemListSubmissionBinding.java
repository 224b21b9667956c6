/*
 * Gives typed access to the seven id-bearing views of the item_list_submission row and three
 * bindable variables: a SubmissionContract item, an Integer number and a VisitViewModel. The
 * getters return the last stored values. The abstract setters leave it to the subclass to mark
 * changes and schedule rebinds, and the subclass turns item and number into the contract number,
 * status and index texts. The static inflate and bind methods create or attach the binding for the
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.viewmodel.VisitViewModel;

public abstract class ItemListSubmissionBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the item's submission number on each rebind where item changed.
   */
  @NonNull
  public final TextView ContractNo;

  @NonNull
  public final TextView CustomerName;

  @NonNull
  public final RelativeLayout LLLAYOUT;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  /**
   * Shows number as text; the subclass writes "0" while number is null.
   */
  @NonNull
  public final TextView no;

  /**
   * Filled from the item's submission status on each rebind where item changed.
   */
  @NonNull
  public final TextView status;

  /**
   * Null until setItem is called; while it is null the contract number and status texts are set to
   * null.
   */
  @Bindable
  protected SubmissionContract mItem;

  @Bindable
  protected Integer mNumber;

  @Bindable
  protected VisitViewModel mViewModel;

  /**
   * _localFieldCount is 0 in the subclass, since none of the variables are observed for
   * field-level changes.
   */
  protected ItemListSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ContractNo, TextView CustomerName, RelativeLayout LLLAYOUT, CheckBox checkbox,
      TextView name, TextView no, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContractNo = ContractNo;
    this.CustomerName = CustomerName;
    this.LLLAYOUT = LLLAYOUT;
    this.checkbox = checkbox;
    this.name = name;
    this.no = no;
    this.status = status;
  }

  /**
   * Setting through this method marks the item dirty and schedules a rebind; assigning mItem
   * directly would not refresh the view.
   */
  public abstract void setItem(@Nullable SubmissionContract item);

  @Nullable
  public SubmissionContract getItem() {
    return mItem;
  }

  /**
   * As with setItem, this marks number dirty so that the no text is refreshed.
   */
  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public Integer getNumber() {
    return mNumber;
  }

  /**
   * The subclass only stores the value; nothing in the row reads it during a rebind.
   */
  public abstract void setViewModel(@Nullable VisitViewModel viewModel);

  @Nullable
  public VisitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_submission under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemListSubmissionBinding>inflateInternal(inflater, R.layout.item_list_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflated root no layout params from a parent.
    return ViewDataBinding.<ItemListSubmissionBinding>inflateInternal(inflater, R.layout.item_list_submission, null, false, component);
  }

  public static ItemListSubmissionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ItemListSubmissionBinding)bind(component, view, R.layout.item_list_submission);
  }
}
