/*
 * Declares the typed view holder for the fragment_kunjungan_asset_mutasi_content layout and the
 * static factories that create it. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. Subclasses supply the six widgets found in the inflated tree through the
 * protected constructor.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentKunjunganAssetMutasiContentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final FloatingActionButton btnGeneratePDF;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imagebackground;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  /**
   * Subclasses resolve the views and pass them here; because the fields are final, they point at
   * the same widget objects for the whole life of the binding.
   */
  protected FragmentKunjunganAssetMutasiContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton add, FloatingActionButton btnGeneratePDF,
      LinearLayout emptyView, ImageView imagebackground, RecyclerView list, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnGeneratePDF = btnGeneratePDF;
    this.emptyView = emptyView;
    this.imagebackground = imagebackground;
    this.list = list;
    this.message = message;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentKunjunganAssetMutasiContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; when attachToParent is true, the
   * root is added to parent during inflation.
   */
  @NonNull
  public static FragmentKunjunganAssetMutasiContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKunjunganAssetMutasiContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout id under parent and returns the binding typed by the
    // type argument.
    return ViewDataBinding.<FragmentKunjunganAssetMutasiContentBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_kunjungan_asset_mutasi_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKunjunganAssetMutasiContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach mean the root comes back detached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentKunjunganAssetMutasiContentBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.fragment_kunjungan_asset_mutasi_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentKunjunganAssetMutasiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKunjunganAssetMutasiContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind call looks up the binding for this layout id, and the cast returns it as this type.
    return (FragmentKunjunganAssetMutasiContentBinding)bind(component, view, com.braranex.sadix.R.layout.fragment_kunjungan_asset_mutasi_content);
  }
}
