/*
 * Exposes the views of the item_asset_uninstallment layout as nineteen public final fields, and
 * provides static inflate and bind entry points for that layout. The inflate overloads end in
 * inflateInternal with R.layout.item_asset_uninstallment; the bind overloads resolve a binding for
 * an existing view under the same id. Each result is cast to this type. The protected constructor
 * forwards the component, root and field count to ViewDataBinding and stores the views that the
 * concrete subclass passes positionally, with the root arriving as itemLayoutPenarikan.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public abstract class ItemAssetUninstallmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLKELENGKAPAN;
    @NonNull
    public final LinearLayout LLKETERANGAN;
    /**
     * The field shares its name with its type; Java keeps type and variable names apart, so the
     * declaration compiles and the constructor parameter shadows the field.
     */
    @NonNull
    public final ScrollView ScrollView;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnCamera;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSignature;
    @NonNull
    public final CardView cardviewsignature;
    /**
     * Unlike the installment binding, the asset details here are plain EditText views and a
     * TextView; jenisPenarikan is the only CpnSpinner.
     */
    @NonNull
    public final EditText etIdAsset;
    @NonNull
    public final EditText etKeterangan;
    @NonNull
    public final EditText etMerkAseet;
    @NonNull
    public final EditText etNoSeri;
    @NonNull
    public final EditText etTypeAsser;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final ImageView imgSignature;
    /**
     * Slot 0 of the subclass's bindings array, so this is the layout's root view.
     */
    @NonNull
    public final LinearLayout itemLayoutPenarikan;
    @NonNull
    public final com.braranex.sadix.util.CpnSpinner jenisPenarikan;
    @NonNull
    public final LinearLayout llMoreKelengkapan;
    @NonNull
    public final TextView txtAssetName;

    /**
     * Views are taken by position, so the order and count of parameters must stay in step with the
     * subclass's super call; several arguments share a type, so a swap compiles without error.
     */
    protected ItemAssetUninstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout LLKELENGKAPAN
            , LinearLayout LLKETERANGAN
            , ScrollView ScrollView
            , Button btnAdd
            , Button btnCamera
            , Button btnCancel
            , Button btnSignature
            , CardView cardviewsignature
            , EditText etIdAsset
            , EditText etKeterangan
            , EditText etMerkAseet
            , EditText etNoSeri
            , EditText etTypeAsser
            , ImageView imgCamera
            , ImageView imgSignature
            , LinearLayout itemLayoutPenarikan
            , com.braranex.sadix.util.CpnSpinner jenisPenarikan
            , LinearLayout llMoreKelengkapan
            , TextView txtAssetName
    ) {
        // Runs first and records the component, the root and the observed-field count, which the
        // subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLKELENGKAPAN = LLKELENGKAPAN;
        this.LLKETERANGAN = LLKETERANGAN;
        this.ScrollView = ScrollView;
        this.btnAdd = btnAdd;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnSignature = btnSignature;
        this.cardviewsignature = cardviewsignature;
        this.etIdAsset = etIdAsset;
        this.etKeterangan = etKeterangan;
        this.etMerkAseet = etMerkAseet;
        this.etNoSeri = etNoSeri;
        this.etTypeAsser = etTypeAsser;
        this.imgCamera = imgCamera;
        this.imgSignature = imgSignature;
        this.itemLayoutPenarikan = itemLayoutPenarikan;
        this.jenisPenarikan = jenisPenarikan;
        this.llMoreKelengkapan = llMoreKelengkapan;
        this.txtAssetName = txtAssetName;
    }

    /**
     * Passes the default DataBindingComponent. With attachToRoot true, the inflated view is added
     * to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static ItemAssetUninstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached; the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ItemAssetUninstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking the component as Object; every inflate path ends here or in the
     * two-argument deprecated form.
     */
    @Deprecated
    @NonNull
    public static ItemAssetUninstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAssetUninstallmentBinding) inflateInternal(inflater, R.layout.item_asset_uninstallment, root, attachToRoot, bindingComponent);
    }

    /**
     * Always inflates with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemAssetUninstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAssetUninstallmentBinding) inflateInternal(inflater, R.layout.item_asset_uninstallment, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from item_asset_uninstallment, using the default
     * component.
     */
    @NonNull
    public static ItemAssetUninstallmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding under the item_asset_uninstallment id; any other binding type makes the
     * cast throw ClassCastException.
     */
    @Deprecated
    public static ItemAssetUninstallmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAssetUninstallmentBinding) bind(bindingComponent, view, R.layout.item_asset_uninstallment);
    }
}
