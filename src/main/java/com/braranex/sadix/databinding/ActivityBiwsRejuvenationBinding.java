/*
 * Abstract data-binding type for the activity_biws_rejuvenation layout. It keeps a final, non-null
 * field for each of its thirteen id'd views, including the CpnSpinner SpnJenisReklame. A subclass
 * resolves these views and hands them to the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is given. No binding variables are declared.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;
import com.braranex.sadix.util.CpnSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBiwsRejuvenationBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDescription;

  @NonNull
  public final LinearLayout LLQuoteDate;

  @NonNull
  public final LinearLayout LLSCHEDULE;

  @NonNull
  public final EditText ScheduleDate;

  @NonNull
  public final CpnSpinner SpnJenisReklame;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnapprove;

  @NonNull
  public final ImageView photoFoto;

  @NonNull
  public final ImageView photoPapanNama;

  @NonNull
  public final ImageView photoTampakDepan;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and several share a type: EtDescription and ScheduleDate are both
   * EditText, and there are two Buttons and three ImageViews. A swap would compile but bind the
   * wrong view.
   */
  protected ActivityBiwsRejuvenationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtDescription, LinearLayout LLQuoteDate,
      LinearLayout LLSCHEDULE, EditText ScheduleDate, CpnSpinner SpnJenisReklame,
      AppBarLayout appbar, Button btnapprove, ImageView photoFoto, ImageView photoPapanNama,
      ImageView photoTampakDepan, Button save, ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.LLQuoteDate = LLQuoteDate;
    this.LLSCHEDULE = LLSCHEDULE;
    this.ScheduleDate = ScheduleDate;
    this.SpnJenisReklame = SpnJenisReklame;
    this.appbar = appbar;
    this.btnapprove = btnapprove;
    this.photoFoto = photoFoto;
    this.photoPapanNama = photoPapanNama;
    this.photoTampakDepan = photoTampakDepan;
    this.save = save;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; a non-null root also supplies
   * layout parameters.
   */
  public static ActivityBiwsRejuvenationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is passed to binding adapters during inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityBiwsRejuvenationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiwsRejuvenationBinding>inflateInternal(inflater, R.layout.activity_biws_rejuvenation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityBiwsRejuvenationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiwsRejuvenationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBiwsRejuvenationBinding>inflateInternal(inflater, R.layout.activity_biws_rejuvenation, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_biws_rejuvenation.
   */
  public static ActivityBiwsRejuvenationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiwsRejuvenationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is asked for this exact layout id.
    return (ActivityBiwsRejuvenationBinding)bind(component, view, R.layout.activity_biws_rejuvenation);
  }
}
