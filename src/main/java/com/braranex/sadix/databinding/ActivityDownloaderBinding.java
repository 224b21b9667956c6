/*
 * Gives typed access to five views in the activity_downloader layout: a horizontal progress bar,
 * three text views and a retry button. The inflate overloads add DataBindingUtil's default
 * component where none is given. They then pass the layout id to ViewDataBinding.inflateInternal,
 * which creates the binding object. bind wraps a view tree that is already inflated. A subclass
 * supplies the found views to the protected constructor, which stores them once.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_downloader as final fields, set once in the constructor and
 * marked non-null.
 */
public abstract class ActivityDownloaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressPercent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Button tryAgain;

  /**
   * The three TextView parameters share a type, so the compiler cannot catch it if they are
   * swapped. A subclass must pass title, progress and percent views in this exact order.
   */
  protected ActivityDownloaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressHorizontal, TextView textProgress, TextView textProgressPercent,
      TextView textTitle, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressHorizontal = progressHorizontal;
    this.textProgress = textProgress;
    this.textProgressPercent = textProgressPercent;
    this.textTitle = textTitle;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The four-argument overload decides from attachToRoot
    // whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only shapes the layout parameters and the
    // view stays detached.
    return ViewDataBinding.<ActivityDownloaderBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_downloader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root view without layout parameters from a
    // container.
    return ViewDataBinding.<ActivityDownloaderBinding>inflateInternal(inflater, com.braranex.sadix.R.layout.activity_downloader, null, false, component);
  }

  public static ActivityDownloaderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_downloader layout. The default component
    // is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create. The cast succeeds only for a tree
    // built from activity_downloader.
    return (ActivityDownloaderBinding)bind(component, view, com.braranex.sadix.R.layout.activity_downloader);
  }
}
