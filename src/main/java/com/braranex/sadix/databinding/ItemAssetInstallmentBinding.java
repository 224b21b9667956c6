/*
 * Exposes the views of the item_asset_installment layout as public final fields, and offers static
 * entry points that either inflate that layout or wrap a view that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.item_asset_installment, and both bind
 * overloads look the binding up by the same layout id, casting the result to this type. The
 * protected constructor passes the component, root and field count to ViewDataBinding and stores
 * the twenty views it receives. The concrete subclass supplies those views, with the layout's root
 * arriving as itemLayoutPemasangan.
 */
package com.braranex.sadix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.braranex.sadix.R;

public abstract class ItemAssetInstallmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText AsetName;
    @NonNull
    public final EditText IDAsset;
    @NonNull
    public final EditText Keterangan;
    @NonNull
    public final LinearLayout LLKELENGKAPAN;
    @NonNull
    public final LinearLayout LLKETERANGAN;
    /**
     * Merk, OwnerShip and Type are the three CpnSpinner inputs; the other entry fields are plain
     * EditText views.
     */
    @NonNull
    public final com.braranex.sadix.util.CpnSpinner Merk;
    @NonNull
    public final EditText NoSeri;
    @NonNull
    public final com.braranex.sadix.util.CpnSpinner OwnerShip;
    /**
     * A NestedScrollView here, where the uninstallment binding uses a plain ScrollView under the
     * same field name.
     */
    @NonNull
    public final NestedScrollView ScrollView;
    @NonNull
    public final com.braranex.sadix.util.CpnSpinner Type;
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
    @NonNull
    public final EditText etKeterangan;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final ImageView imgSignature;
    /**
     * The subclass passes slot 0 of its bindings array here, so this field is the layout's root
     * view rather than a child of it.
     */
    @NonNull
    public final LinearLayout itemLayoutPemasangan;
    @NonNull
    public final LinearLayout llMoreKelengkapan;

    /**
     * Views arrive by position, so any change to the order or number of parameters must be
     * repeated in the subclass's super call, or views of the same type end up in the wrong field
     * without any error.
     */
    protected ItemAssetInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText AsetName
            , EditText IDAsset
            , EditText Keterangan
            , LinearLayout LLKELENGKAPAN
            , LinearLayout LLKETERANGAN
            , com.braranex.sadix.util.CpnSpinner Merk
            , EditText NoSeri
            , com.braranex.sadix.util.CpnSpinner OwnerShip
            , NestedScrollView ScrollView
            , com.braranex.sadix.util.CpnSpinner Type
            , Button btnAdd
            , Button btnCamera
            , Button btnCancel
            , Button btnSignature
            , CardView cardviewsignature
            , EditText etKeterangan
            , ImageView imgCamera
            , ImageView imgSignature
            , LinearLayout itemLayoutPemasangan
            , LinearLayout llMoreKelengkapan
    ) {
        // Must come first. It records the binding component, the root and the number of observed
        // local fields, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.AsetName = AsetName;
        this.IDAsset = IDAsset;
        this.Keterangan = Keterangan;
        this.LLKELENGKAPAN = LLKELENGKAPAN;
        this.LLKETERANGAN = LLKETERANGAN;
        this.Merk = Merk;
        this.NoSeri = NoSeri;
        this.OwnerShip = OwnerShip;
        this.ScrollView = ScrollView;
        this.Type = Type;
        this.btnAdd = btnAdd;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnSignature = btnSignature;
        this.cardviewsignature = cardviewsignature;
        this.etKeterangan = etKeterangan;
        this.imgCamera = imgCamera;
        this.imgSignature = imgSignature;
        this.itemLayoutPemasangan = itemLayoutPemasangan;
        this.llMoreKelengkapan = llMoreKelengkapan;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * params and the caller adds the view; when it is true, the new view is added to root.
     */
    @NonNull
    public static ItemAssetInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemAssetInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as Object; the cast relies on inflateInternal
     * having built a binding for this layout id.
     */
    @Deprecated
    @NonNull
    public static ItemAssetInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAssetInstallmentBinding) inflateInternal(inflater, R.layout.item_asset_installment, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the four-argument form, but it always passes a null parent and false for
     * attachToRoot.
     */
    @Deprecated
    @NonNull
    public static ItemAssetInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAssetInstallmentBinding) inflateInternal(inflater, R.layout.item_asset_installment, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_asset_installment, using the default component.
     */
    @NonNull
    public static ItemAssetInstallmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for this view under the item_asset_installment id; if a different
     * binding type comes back, the cast throws ClassCastException.
     */
    @Deprecated
    public static ItemAssetInstallmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAssetInstallmentBinding) bind(bindingComponent, view, R.layout.item_asset_installment);
    }
}
