/*
 * Holds typed references to the views of the fragment_submission_contract layout. These are four
 * EditTexts, four CpnSpinner views, a RecyclerView, three floating action buttons, two Buttons,
 * six photo ImageViews with one caption TextView, a ScrollView and a signature preview image. The
 * protected constructor stores each view in a public final field once, when a concrete subclass
 * has mapped the inflated tree. Static inflate overloads build the views from the layout resource,
 * and bind overloads wrap a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.util.CpnSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSubmissionContractBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtAlamatKerabat;

  @NonNull
  public final EditText EtHubunganKerabat;

  @NonNull
  public final EditText EtNamaKerabat;

  @NonNull
  public final EditText EtNoHPKerabat;

  /**
   * A RecyclerView, typed as such, so callers can set its adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView Recycle;

  /**
   * The four spinner fields use the app's own CpnSpinner type, so the views in the layout must be
   * of that type for the cast to succeed.
   */
  @NonNull
  public final CpnSpinner SpnDayaListrikToko;

  @NonNull
  public final CpnSpinner SpnJenisBangunan;

  @NonNull
  public final CpnSpinner SpnLokasiBangunan;

  @NonNull
  public final CpnSpinner SpnStatusToko;

  /**
   * btnComment, btnEdit and btnaatachment are FloatingActionButtons, while btnapprove and save are
   * plain Buttons, so each field exposes only its own type's methods.
   */
  @NonNull
  public final FloatingActionButton btnComment;

  @NonNull
  public final FloatingActionButton btnEdit;

  @NonNull
  public final FloatingActionButton btnaatachment;

  @NonNull
  public final Button btnapprove;

  @NonNull
  public final ImageView photoIdentitas;

  @NonNull
  public final ImageView photoKartuKeluarga;

  @NonNull
  public final ImageView photoPBB;

  /**
   * A TextView that sits beside the photoPBB image view and is kept apart from it.
   */
  @NonNull
  public final TextView photoPBBText;

  @NonNull
  public final ImageView photoRekListrik;

  @NonNull
  public final ImageView photoSKDomisili;

  @NonNull
  public final ImageView photoSKUsaha;

  @NonNull
  public final Button save;

  /**
   * The ScrollView container, kept as a field so code can scroll the form or read its position.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView signaturepreview;

  /**
   * There are 23 view parameters, assigned by position. Several share a type (EditText,
   * CpnSpinner, ImageView), so a subclass that passes two of them in the wrong order still
   * compiles but fills the wrong fields.
   */
  protected FragmentSubmissionContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtAlamatKerabat, EditText EtHubunganKerabat,
      EditText EtNamaKerabat, EditText EtNoHPKerabat, RecyclerView Recycle,
      CpnSpinner SpnDayaListrikToko, CpnSpinner SpnJenisBangunan,
      CpnSpinner SpnLokasiBangunan, CpnSpinner SpnStatusToko,
      FloatingActionButton btnComment, FloatingActionButton btnEdit,
      FloatingActionButton btnaatachment, Button btnapprove, ImageView photoIdentitas,
      ImageView photoKartuKeluarga, ImageView photoPBB, TextView photoPBBText,
      ImageView photoRekListrik, ImageView photoSKDomisili, ImageView photoSKUsaha,
      Button save, ScrollView scrollView, ImageView signaturepreview) {
    // ViewDataBinding is set up with the root and the observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAlamatKerabat = EtAlamatKerabat;
    this.EtHubunganKerabat = EtHubunganKerabat;
    this.EtNamaKerabat = EtNamaKerabat;
    this.EtNoHPKerabat = EtNoHPKerabat;
    this.Recycle = Recycle;
    this.SpnDayaListrikToko = SpnDayaListrikToko;
    this.SpnJenisBangunan = SpnJenisBangunan;
    this.SpnLokasiBangunan = SpnLokasiBangunan;
    this.SpnStatusToko = SpnStatusToko;
    this.btnComment = btnComment;
    this.btnEdit = btnEdit;
    this.btnaatachment = btnaatachment;
    this.btnapprove = btnapprove;
    this.photoIdentitas = photoIdentitas;
    this.photoKartuKeluarga = photoKartuKeluarga;
    this.photoPBB = photoPBB;
    this.photoPBBText = photoPBBText;
    this.photoRekListrik = photoRekListrik;
    this.photoSKDomisili = photoSKDomisili;
    this.photoSKUsaha = photoSKUsaha;
    this.save = save;
    this.scrollView = scrollView;
    this.signaturepreview = signaturepreview;
  }

  @NonNull
  public static FragmentSubmissionContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is required here, but the new root is added to it only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmissionContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Calls inflateInternal with R.layout.fragment_submission_contract and returns its binding,
    // typed by the type argument.
    return ViewDataBinding.<FragmentSubmissionContractBinding>inflateInternal(inflater, R.layout.fragment_submission_contract, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSubmissionContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmissionContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and the caller places it.
    return ViewDataBinding.<FragmentSubmissionContractBinding>inflateInternal(inflater, R.layout.fragment_submission_contract, null, false, component);
  }

  public static FragmentSubmissionContractBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmissionContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding by this layout's ID, and the cast assumes it is this
    // type.
    return (FragmentSubmissionContractBinding)bind(component, view, R.layout.fragment_submission_contract);
  }
}
