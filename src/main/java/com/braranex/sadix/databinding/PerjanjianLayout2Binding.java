/*
 * Holds typed references to the views of perjanjian_layout_2. It has no bindable variables, so
 * this type only exposes views. The framelayout field holds the nested binding of the included
 * signature layout rather than a plain view. The other fields are text inputs, a PinView with its
 * timer text, buttons, preview ImageViews and the containers around them. Static inflate overloads
 * create the layout, and bind wraps an existing view. The overloads without a component add the
 * default component and defer to those that take one, which use the perjanjian_layout_2 layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;
import com.chaos.view.PinView;

public abstract class PerjanjianLayout2Binding extends ViewDataBinding {
  /**
   * Container whose contents include the layout bound by framelayout.
   */
  @NonNull
  public final LinearLayout ALLCanvas;

  @NonNull
  public final EditText CustomerName;

  @NonNull
  public final LinearLayout LLAFTER;

  @NonNull
  public final LinearLayout LLTTD;

  /**
   * A plain ScrollView in this layout.
   */
  @NonNull
  public final ScrollView NestedScrool;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRetryOTP;

  @NonNull
  public final Button btnSignature;

  @NonNull
  public final Button btnphoto;

  @NonNull
  public final Button btnsave;

  @NonNull
  public final TextView content;

  /**
   * A separate binding object for the included layout, not a View. Its views are reached through
   * its own fields, and a subclass registers it to refresh along with this one.
   */
  @NonNull
  public final SignatureLayoutFrameBinding framelayout;

  @NonNull
  public final LinearLayout headerBreak;

  @NonNull
  public final EditText nik;

  @NonNull
  public final EditText nohp;

  @NonNull
  public final ImageView photoValidasi;

  /**
   * PinView taking the entered code. timerpin and btnRetryOTP sit beside it in the same layout.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final ImageView signaturepreview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView timerpin;

  /**
   * A subclass passes these arguments strictly by position. Several share a type, such as the
   * Buttons, LinearLayouts, EditTexts and ImageViews, so swapping two of them compiles but binds
   * the wrong views.
   */
  protected PerjanjianLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ALLCanvas, EditText CustomerName, LinearLayout LLAFTER, LinearLayout LLTTD,
      ScrollView NestedScrool, Button btnApprove, ImageView btnClose, Button btnRetryOTP,
      Button btnSignature, Button btnphoto, Button btnsave, TextView content,
      SignatureLayoutFrameBinding framelayout, LinearLayout headerBreak, EditText nik, EditText nohp,
      ImageView photoValidasi, PinView pinView, ImageView signaturepreview, TextView textView2,
      TextView timerpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ALLCanvas = ALLCanvas;
    this.CustomerName = CustomerName;
    this.LLAFTER = LLAFTER;
    this.LLTTD = LLTTD;
    this.NestedScrool = NestedScrool;
    this.btnApprove = btnApprove;
    this.btnClose = btnClose;
    this.btnRetryOTP = btnRetryOTP;
    this.btnSignature = btnSignature;
    this.btnphoto = btnphoto;
    this.btnsave = btnsave;
    this.content = content;
    this.framelayout = framelayout;
    this.headerBreak = headerBreak;
    this.nik = nik;
    this.nohp = nohp;
    this.photoValidasi = photoValidasi;
    this.pinView = pinView;
    this.signaturepreview = signaturepreview;
    this.textView2 = textView2;
    this.timerpin = timerpin;
  }

  @NonNull
  public static PerjanjianLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerjanjianLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<PerjanjianLayout2Binding>inflateInternal(inflater, R.layout.perjanjian_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static PerjanjianLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerjanjianLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<PerjanjianLayout2Binding>inflateInternal(inflater, R.layout.perjanjian_layout_2, null, false, component);
  }

  public static PerjanjianLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerjanjianLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which fits only a view inflated from perjanjian_layout_2.
    return (PerjanjianLayout2Binding)bind(component, view, R.layout.perjanjian_layout_2);
  }
}
