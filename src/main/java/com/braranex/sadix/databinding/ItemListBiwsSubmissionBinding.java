/*
 * Gives typed access to the eleven id-bearing views of the item_list_biws_submission row: text
 * fields for contract number, customer name, name, name status, no and status, plus a checkbox, a
 * constraint layout, a compat linear layout and two relative layouts. There are no bindable
 * variables, so callers set view contents directly through the final fields. The static inflate
 * and bind methods create or attach the binding for that layout, and the concrete subclass
 * supplies the views.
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
 * The fields are assigned once from the constructor and never replaced, so one instance always
 * refers to the same inflated row.
 */
public abstract class ItemListBiwsSubmissionBinding extends ViewDataBinding {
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
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameStatus;

  /**
   * Unlike the doc row, this no view has no expression here; any text on it has to be set by the
   * caller.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView status;

  /**
   * Views are taken in alphabetical field order; the subclass must match this order exactly when
   * it passes array slots.
   */
  protected ItemListBiwsSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayout, TextView ContractNo, TextView CustomerName,
      LinearLayoutCompat LLNAME, CheckBox checkbox, RelativeLayout layout1, RelativeLayout layout2,
      TextView name, TextView nameStatus, TextView no, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.ContractNo = ContractNo;
    this.CustomerName = CustomerName;
    this.LLNAME = LLNAME;
    this.checkbox = checkbox;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.name = name;
    this.nameStatus = nameStatus;
    this.no = no;
    this.status = status;
  }

  @NonNull
  public static ItemListBiwsSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom adapters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBiwsSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_biws_submission under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemListBiwsSubmissionBinding>inflateInternal(inflater, R.layout.item_list_biws_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBiwsSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBiwsSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemListBiwsSubmissionBinding>inflateInternal(inflater, R.layout.item_list_biws_submission, null, false, component);
  }

  public static ItemListBiwsSubmissionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBiwsSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's registry linking this layout id to this binding type.
    return (ItemListBiwsSubmissionBinding)bind(component, view, R.layout.item_list_biws_submission);
  }
}
