/*
 * Holds typed references to the views of perjanjian_layout. Its NestedScrool field is an androidx
 * NestedScrollView, and it has a checkBox and a btnCancel. It has no bindable variables.
 * framelayout holds the nested binding of the signature layout frame instead of a View. Static
 * inflate overloads create the layout, and bind wraps an existing view. The overloads without a
 * component add DataBindingUtil's default component and defer to the component-taking forms, which
 * use the perjanjian_layout layout id.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public abstract class PerjanjianLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ALLCanvas;

  @NonNull
  public final EditText CustomerName;

  /**
   * Typed as androidx.core's NestedScrollView here, unlike the plain ScrollView with the same
   * field name in perjanjian_layout_2.
   */
  @NonNull
  public final NestedScrollView NestedScrool;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnsave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView content;

  /**
   * Binding object for the included signature layout frame. Its views are reached through its own
   * fields, not as a child View of this class.
   */
  @NonNull
  public final SignatureLayoutFrameBinding framelayout;

  @NonNull
  public final LinearLayout headerBreak;

  @NonNull
  public final TextView textView2;

  /**
   * Fields are assigned strictly by argument position. Swapping the two Buttons or the two
   * LinearLayouts still compiles but binds the wrong views.
   */
  protected PerjanjianLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ALLCanvas, EditText CustomerName, NestedScrollView NestedScrool,
      Button btnCancel, Button btnsave, CheckBox checkBox, TextView content,
      SignatureLayoutFrameBinding framelayout, LinearLayout headerBreak, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ALLCanvas = ALLCanvas;
    this.CustomerName = CustomerName;
    this.NestedScrool = NestedScrool;
    this.btnCancel = btnCancel;
    this.btnsave = btnsave;
    this.checkBox = checkBox;
    this.content = content;
    this.framelayout = framelayout;
    this.headerBreak = headerBreak;
    this.textView2 = textView2;
  }

  @NonNull
  public static PerjanjianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerjanjianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false uses root for layout parameters only and returns the
    // view unattached.
    return ViewDataBinding.<PerjanjianLayoutBinding>inflateInternal(inflater, R.layout.perjanjian_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PerjanjianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerjanjianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<PerjanjianLayoutBinding>inflateInternal(inflater, R.layout.perjanjian_layout, null, false, component);
  }

  public static PerjanjianLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerjanjianLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result. It suits only a view inflated from perjanjian_layout.
    return (PerjanjianLayoutBinding)bind(component, view, R.layout.perjanjian_layout);
  }
}
