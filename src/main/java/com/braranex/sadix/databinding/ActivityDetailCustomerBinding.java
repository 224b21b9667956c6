/*
 * Gives typed access to the 25 views with ids in the activity_detail_customer layout. These are a
 * toolbar, a card view, eleven text views, four linear layouts, two image views, a list view, a
 * table layout, a progress bar, and a segmented radio group with two radio buttons. The inflate
 * overloads either add DataBindingUtil's default component and forward, or pass
 * R.layout.activity_detail_customer to ViewDataBinding.inflateInternal. bind wraps a view tree
 * that is already inflated. A subclass looks up the views and hands them to the protected
 * constructor, which stores each one once in a final field.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;
import com.makeramen.segmented.SegmentedRadioGroup;

/**
 * Binding for activity_detail_customer. The layout declares no variables, so this class only
 * holds typed references to the views that have ids.
 */
public abstract class ActivityDetailCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final LinearLayout creditlimittab;

  @NonNull
  public final LinearLayout expandInfo;

  @NonNull
  public final LinearLayout expandInfoData;

  @NonNull
  public final ImageView iconRefresh2;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView info6;

  @NonNull
  public final TextView info7;

  @NonNull
  public final TextView infoAddressOwner;

  @NonNull
  public final TextView infoBirthDate;

  @NonNull
  public final TextView infoNPWP;

  @NonNull
  public final TextView infophoneowner;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout propertiestab;

  @NonNull
  public final SegmentedRadioGroup tab;

  @NonNull
  public final RadioButton tabCreditlimit;

  @NonNull
  public final RadioButton tabProperty;

  @NonNull
  public final TableLayout tabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The 25 view parameters follow the order of the fields, not the order of the views in the
   * layout. For example, info1 is the seventh argument but sits at slot 3 of the subclass's array.
   * A caller must keep this exact order, because several parameters share a type, and a swap
   * between views of the same type would compile but store the wrong view.
   */
  protected ActivityDetailCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardLogin, LinearLayout creditlimittab, LinearLayout expandInfo, LinearLayout expandInfoData, ImageView iconRefresh2, ImageView imageExpand, TextView info1, TextView info2, TextView info3, TextView info4, TextView info5, TextView info6, TextView info7, TextView infoAddressOwner, TextView infoBirthDate, TextView infoNPWP, TextView infophoneowner, ListView list, ProgressBar progressBar2, LinearLayout propertiestab, SegmentedRadioGroup tab, RadioButton tabCreditlimit, RadioButton tabProperty, TableLayout tabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogin = cardLogin;
    this.creditlimittab = creditlimittab;
    this.expandInfo = expandInfo;
    this.expandInfoData = expandInfoData;
    this.iconRefresh2 = iconRefresh2;
    this.imageExpand = imageExpand;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.infoAddressOwner = infoAddressOwner;
    this.infoBirthDate = infoBirthDate;
    this.infoNPWP = infoNPWP;
    this.infophoneowner = infophoneowner;
    this.list = list;
    this.progressBar2 = progressBar2;
    this.propertiestab = propertiestab;
    this.tab = tab;
    this.tabCreditlimit = tabCreditlimit;
    this.tabProperty = tabProperty;
    this.tabel = tabel;
    // Once the constructor returns, every field is final and keeps its view for the life of the
    // binding.
    this.toolbar = toolbar;
  }

  public static ActivityDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given, so the default component is filled in and the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. The inflated view
    // is added to the root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDetailCustomerBinding>inflateInternal(inflater, R.layout.activity_detail_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so the view is inflated
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root view carries no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityDetailCustomerBinding>inflateInternal(inflater, R.layout.activity_detail_customer, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_detail_customer layout.
   */
  public static ActivityDetailCustomerBinding bind(@NonNull View view) {
    // Uses the default component, so a binding found this way behaves like one from inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast holds only for a view tree inflated from
    // activity_detail_customer.
    return (ActivityDetailCustomerBinding)bind(component, view, R.layout.activity_detail_customer);
  }
}
