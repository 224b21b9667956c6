/*
 * Edits the embalasse entry for the SKU held in the activity-scoped VisitViewModel's selectedSku.
 * Once the REASON_RETURN config list arrives, it fills the reason spinner, fetches the stored
 * entry for that SKU and fills the fields from it. Save writes the big and small quantities, the
 * note and the chosen reason id back through addOrUpdateEmbalasse. Callers must set selectedSku
 * before showing the dialog, because nothing is passed in the arguments.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class EmbalasseDialog extends DialogFragment {

    private EditText etNote,etQtyB,etQtyS;
    private Spinner spReturnType;
    private TextView txtLabelUnitB,txtLabelUnitS;
    private VisitViewModel viewModel;
    /**
     * Read from the view model when the config list arrives. initView uses it for the title and
     * the two unit labels.
     */
    private Sku skuModel;
    private Button btnCancel,btnSave;
    /**
     * Kept so Save can turn the selected spinner position back into a config id.
     */
    private SpinnerAdapter returnTypeAdapter;
    public EmbalasseDialog(){
    }
    public static EmbalasseDialog newInstance() {
        EmbalasseDialog fragment = new EmbalasseDialog();
        // The bundle stays empty; the SKU comes through the shared view model instead.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog sees the same selectedSku that the list fragment
        // set just before showing it.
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
        // All setup waits for the config list, because the spinner adapter must exist before
        // initView can select a saved reason. If the LiveData emits again, the adapter is rebuilt
        // and initView runs again.
        viewModel.getConfig("REASON_RETURN").observe(this, custConfigs -> {
            returnTypeAdapter = new SpinnerAdapter(getActivity(),custConfigs);
            spReturnType.setAdapter(returnTypeAdapter);
            skuModel = viewModel.selectedSku.getValue();
            // The returned entry is used without a null check, so it must not be null. The SKU's
            // group id and product name are copied onto it so the cart can group and label it.
            EmbalasseModel model = viewModel.getEmbalasseBySkuId(skuModel.SKUId,false);
            model.realmSet$GroupId(skuModel.GroupId);
            model.realmSet$SkuName(skuModel.ProductName);
            initView(model);
        });
    }

    private void initView(EmbalasseModel model) {
        getDialog().setTitle(skuModel.ProductName);
        txtLabelUnitB.setText(skuModel.SBESAR);
        txtLabelUnitS.setText(skuModel.SKECIL);
        // Only values above zero fill the field, so a stored 0 leaves it blank. The value is cut
        // to a whole number, so 3.7 would show as 3.
        if (model.realmGet$QTY_B()>0)etQtyB.setText(String.valueOf(Double.valueOf(model.realmGet$QTY_B()).intValue()));
        if (model.realmGet$QTY_K()>0)etQtyS.setText(String.valueOf(Double.valueOf(model.realmGet$QTY_K()).intValue()));
        if (model.realmGet$note()!=null)etNote.setText(model.realmGet$note());
        // tipe stores a config id as text and must parse as an int. The lookup builds a CustConfig
        // from that id alone, so it finds the saved reason only if CustConfig equality depends on
        // that id.
        if (model.realmGet$tipe()!=null){
            SpinnerAdapter ad = ((SpinnerAdapter)spReturnType.getAdapter());
            int index = ad.indexOf(new CustConfig(Integer.parseInt(model.realmGet$tipe())));
            spReturnType.setSelection(index);
        }
        btnSave.setOnClickListener(v->{
            String qty_b = etQtyB.getText().toString();
            // An empty field becomes 0. Any other text is parsed as an int, so input such as "2.5"
            // throws NumberFormatException here.
            model.realmSet$QTY_B(qty_b.equals("")?0:Integer.parseInt(qty_b));
            String qty_s = etQtyS.getText().toString();
            model.realmSet$QTY_K(qty_s.equals("")?0:Integer.parseInt(qty_s));
            model.realmSet$note(etNote.getText().toString());
            // Stores the selected reason's id as text, the same form that initView parses back.
            model.realmSet$tipe(String.valueOf(returnTypeAdapter.getItem(spReturnType.getSelectedItemPosition()).ConfigId));
            // Saves whatever was entered, even when both quantities are 0.
            viewModel.addOrUpdateEmbalasse(model);
            dismiss();
        });
        btnCancel.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Runs in onStart, when the dialog window exists. It copies the window's current
        // attributes, then sets the width to fill the screen and the height to wrap the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }
}
