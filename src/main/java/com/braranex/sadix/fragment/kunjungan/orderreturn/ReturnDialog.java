/*
 * Edits the return entry for the SKU held in the activity-scoped VisitViewModel's selectedSku.
 * When the REASON_RETURN config list arrives, it fills the reason spinner, loads the stored entry
 * for the SKU and fills the quantity, note and reason fields from it. Save rejects the input with
 * a toast unless at least one quantity field passes the Util check. Otherwise it writes the fields
 * back and calls addOrUpdateReturn, then dismisses. The caller must set selectedSku before showing
 * the dialog, because the arguments carry nothing.
 */
package com.braranex.sadix.fragment.kunjungan.orderreturn;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class ReturnDialog extends DialogFragment {

    private EditText etNote,etQtyB,etQtyS;
    private Spinner spReturnType;
    private TextView txtLabelUnitB,txtLabelUnitS;
    private VisitViewModel viewModel;
    /**
     * Filled from the view model once the config list arrives, and used for the title and the unit
     * labels.
     */
    private Sku skuModel;
    private Button btnCancel,btnSave;
    /**
     * Kept so Save can turn the spinner's selected position into a config id.
     */
    private SpinnerAdapter returnTypeAdapter;
    public ReturnDialog(){

    }
    public static ReturnDialog newInstance() {
        ReturnDialog fragment = new ReturnDialog();
        // The bundle is empty; the SKU comes through the shared view model.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog reads the selectedSku that the list fragment set
        // just before showing it.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_retur,container,false);
        etNote = v.findViewById(R.id.note);
        etQtyB = v.findViewById(R.id.jml_1);
        etQtyS = v.findViewById(R.id.jml_2);
        spReturnType = v.findViewById(R.id.tipe);
        txtLabelUnitB = v.findViewById(R.id.lbl_jml_1);
        txtLabelUnitS = v.findViewById(R.id.lbl_jml_2);
        btnCancel = v.findViewById(R.id.btn_cancel);
        btnSave = v.findViewById(R.id.btn_ok);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup waits for the config list, because the spinner adapter must be in place before
        // initView selects a saved reason. Each later emission rebuilds the adapter and runs
        // initView again.
        viewModel.getConfig("REASON_RETURN").observe(this, custConfigs -> {
            returnTypeAdapter = new SpinnerAdapter(getActivity(),custConfigs);
            spReturnType.setAdapter(returnTypeAdapter);
            skuModel = viewModel.selectedSku.getValue();
            // The entry is used without a null check, so it must exist. The SKU's group id and
            // product name are copied onto it for grouping and labelling in the cart.
            ReturnModel model = viewModel.getReturnBySkuId(skuModel.SKUId,false);
            model.realmSet$GroupId(skuModel.GroupId);
            model.realmSet$SkuName(skuModel.ProductName);
            initView(model);
        });
    }

    private void initView(ReturnModel model) {
        getDialog().setTitle(skuModel.ProductName);
        txtLabelUnitB.setText(skuModel.SBESAR);
        txtLabelUnitS.setText(skuModel.SKECIL);
        // Only positive quantities are shown, so a stored 0 leaves the field blank.
        if (model.realmGet$QTY_B()>0)etQtyB.setText(String.valueOf(model.realmGet$QTY_B()));
        if (model.realmGet$QTY_K()>0)etQtyS.setText(String.valueOf(model.realmGet$QTY_K()));
        if (model.realmGet$note()!=null)etNote.setText(model.realmGet$note());
        // tipe holds a config id as text and must parse as an int. The lookup builds a CustConfig
        // from that id alone, so it matches only if CustConfig equality depends on the id.
        if (model.realmGet$tipe()!=null){
            SpinnerAdapter  ad = ((SpinnerAdapter)spReturnType.getAdapter());
            int index = ad.indexOf(new CustConfig(Integer.parseInt(model.realmGet$tipe())));
            spReturnType.setSelection(index);
        }
        btnSave.setOnClickListener(v->{
            // The save goes ahead when at least one of the two fields fails the
            // Util.isNullOrEmptyandNol check, so filling just the small-unit field is enough.
            if (Util.isNullOrEmptyandNol(etQtyB.getText().toString()) && Util.isNullOrEmptyandNol(etQtyS.getText().toString())) {

                Toast.makeText(getContext(), "Qty Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
            } else {
                String qty_b = etQtyB.getText().toString();
                // An empty field becomes 0. Any other text must parse as an int, so "1.5" throws
                // NumberFormatException here.
                model.realmSet$QTY_B(qty_b.equals("") ? 0 : Integer.parseInt(qty_b));
                String qty_s = etQtyS.getText().toString();
                model.realmSet$QTY_K(qty_s.equals("") ? 0 : Integer.parseInt(qty_s));
                model.realmSet$note(etNote.getText().toString());
                // Stores the selected reason's id as text, in the form that initView parses back.
                model.realmSet$tipe(String.valueOf(returnTypeAdapter.getItem(spReturnType.getSelectedItemPosition()).ConfigId));
                viewModel.addOrUpdateReturn(model);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Runs in onStart, when the dialog window exists. It copies the current window attributes,
        // then sets the width to fill the screen and the height to wrap the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }
}
