/*
 * Edits the outlet stock of one SKU through a full-width dialog with two quantity fields. The
 * dialog gets its SKU from the shared ViewModel's selectedSku, so the caller must set that before
 * showing it. On open, the quantities stored for the SKU are loaded into the fields. On save, both
 * fields are written back into that same record, which is passed to addOrUpdateStockOutlet. The
 * dialog is then dismissed.
 */
package com.braranex.sadix.fragment.kunjungan.stockoutlet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockDialogFragment extends DialogFragment {

    //Var
    private VisitViewModel viewModel;
    /**
     * SKU read from viewModel.selectedSku when the view is created.
     */
    private Sku sku;
    //Ui
    private Button btnSave, btnCancel;
    /**
     * txtUnitB and txtUnitS show the unit names sku.SBESAR and sku.SKECIL. etQtyB and etQtyS edit
     * QTY_B and QTY_K.
     */
    private TextView txtUnitB, txtUnitS;
    private EditText etQtyB, etQtyS;

    public StockDialogFragment() {
        // Required empty public constructor
    }

    public static StockDialogFragment newInstance() {
        StockDialogFragment dialog = new StockDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel comes from the activity rather than the dialog, so the selectedSku set by
        // the opening fragment is visible here.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_stok, container, false);
        txtUnitB = view.findViewById(R.id.lbl_jml_1);
        txtUnitS = view.findViewById(R.id.lbl_jml_2);
        etQtyB = view.findViewById(R.id.jml_1);
        etQtyS = view.findViewById(R.id.jml_2);
        btnSave = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // selectedSku must already hold a value; the opening fragments set it before calling show.
        sku = viewModel.selectedSku.getValue();
        getDialog().setTitle(sku.ProductName);
        // The loaded record is the one edited and saved by the save button below.
        StockCustomerModel stockOutletById = viewModel.getStockOutletById(sku.SKUId, false);
        txtUnitS.setText(sku.SKECIL);
        txtUnitB.setText(sku.SBESAR);
        // Only positive quantities are prefilled, so a stored 0 shows as an empty field. Saving an
        // empty field turns it back into 0.
        if (stockOutletById.QTY_B > 0) {
            etQtyB.setText(String.valueOf(stockOutletById.QTY_B));
        }
        if (stockOutletById.QTY_K > 0) {
            etQtyS.setText(String.valueOf(stockOutletById.QTY_K));
        }
        btnSave.setOnClickListener(v -> {
            String b = etQtyB.getText().toString();
            // An empty field is saved as 0, so "" becomes "0" and then 0, while "12" is saved as
            // 12.
            stockOutletById.realmSet$QTY_B(Integer.parseInt(b.equals("") ? "0" : b));
            String s = etQtyS.getText().toString();
            stockOutletById.realmSet$QTY_K(Integer.parseInt(s.equals("") ? "0" : s));
            viewModel.addOrUpdateStockOutlet(stockOutletById);
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        // The dialog window exists by onStart. Copying its current attributes first keeps every
        // setting except the width and height changed below.
        super.onStart();
        Dialog d = getDialog();
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();

        Window window = d.getWindow();
        p.copyFrom(window.getAttributes());
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }


}
