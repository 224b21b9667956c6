/*
 * Edits the quantities, prices and note of the competitor product currently selected in the
 * activity-scoped visit view model. onCreate binds the view model, onCreateView finds the fields,
 * onViewCreated fills them from the selection and wires the buttons, and onStart widens the
 * window. Submit writes the entered values back into the selected object, passes it to the view
 * model with the edit flag and closes the dialog. Cancel only closes it.
 */
package com.braranex.sadix.fragment.kunjungan.stockcompetitor;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockCompetitorDialogFragment extends DialogFragment {
    private VisitViewModel viewModel;
    private TextView lblQty1, lblQty2, lblPrice1, lblPrice2;
    private EditText etQty1, etQty2, etPrice1, etPrice2,etNote;
    private Button btnSubmit, btnCancel;
    /**
     * Set to true in onViewCreated when a selection was found, then forwarded to
     * addOrUpdateCompetitorData on submit.
     */
    boolean isEdit;
    /**
     * The selected competitor object itself, which saveStock edits in place before handing it back
     * to the view model.
     */
    private StockCompetitorModel data;

    public StockCompetitorDialogFragment() {
    }


    public static StockCompetitorDialogFragment newInstance() {
        StockCompetitorDialogFragment stockCompetitorFragment = new StockCompetitorDialogFragment();
        Bundle args = new Bundle();
        stockCompetitorFragment.setArguments(args);
        return stockCompetitorFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the dialog sees the selection made by the list page or by the
        // search result just before it was shown.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        isEdit =false;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_add_stok_com, container, false);
        lblQty1 = v.findViewById(R.id.lbl_jml_1);
        lblQty2 = v.findViewById(R.id.lbl_jml_2);
        lblPrice1 = v.findViewById(R.id.lbl_prc_1);
        lblPrice2 = v.findViewById(R.id.lbl_prc_2);

        etQty1 = v.findViewById(R.id.jml_1);
        etQty2 = v.findViewById(R.id.jml_2);
        etPrice1 = v.findViewById(R.id.price_1);
        etPrice2 = v.findViewById(R.id.price_2);
        etNote = v.findViewById(R.id.note);

        btnSubmit = v.findViewById(R.id.btn_ok);
        btnCancel = v.findViewById(R.id.btn_cancel);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must set selectedCompetitor before calling show(), because this is the only
        // place the dialog gets its data.
        data = viewModel.selectedCompetitor.getValue();
        getDialog().setTitle(data.realmGet$ProductName());

        if (data != null) {
            isEdit = true;
            lblQty1.setText(data.realmGet$SBESAR());
            lblQty2.setText(data.realmGet$SKECIL());

            // A zero value leaves the field empty rather than showing 0. For example, QTY_B 0 and
            // QTY_K 5 fill only the second quantity field.
            if(data.realmGet$QTY_B()> 0)
                etQty1.setText(String.valueOf(data.realmGet$QTY_B()));

            if(data.realmGet$QTY_K()> 0)
                etQty2.setText(String.valueOf(data.realmGet$QTY_K()));

            if(data.realmGet$PRICE()> 0)
                etPrice1.setText(String.valueOf(data.realmGet$PRICE()));

            if(data.realmGet$PRICE2()> 0)
                etPrice2.setText(String.valueOf(data.realmGet$PRICE2()));

            etNote.setText(data.realmGet$Note());

        } else {
            // Baru
            isEdit = false;
        }

        btnSubmit.setOnClickListener(v->saveStock());
        btnCancel.setOnClickListener(v->dismiss());
    }

    private void saveStock() {

        // Rejects the entry only when both quantity fields are empty or zero according to
        // Util.isNullOrEmptyandNol. One non-zero quantity is enough, and both prices may stay
        // empty.
        if(Util.isNullOrEmptyandNol(etQty1.getText().toString()) && Util.isNullOrEmptyandNol(etQty2.getText().toString()) ){
            Toast.makeText(getContext(), "Qty Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
        }else{

            // Empty fields are stored as 0. For example, qty1 "3" and qty2 "" give QTY_B 3 and
            // QTY_K 0. Prices are parsed as double, so decimals are kept.
            String strQtyB = etQty1.getText().toString();
            data.realmSet$QTY_B(Integer.parseInt( strQtyB.equals("") ? "0": strQtyB ));
            String strQtyK = etQty2.getText().toString();
            data.realmSet$QTY_K(Integer.parseInt( strQtyK.equals("") ? "0": strQtyK ));
            String strPrice1 = etPrice1.getText().toString();
            data.realmSet$PRICE(Double.parseDouble( strPrice1.equals("") ? "0": strPrice1 ));
            String strPrice2 = etPrice2.getText().toString();
            data.realmSet$PRICE2(Double.parseDouble( strPrice2.equals("") ? "0": strPrice2 ));
            data.realmSet$Note(etNote.getText().toString());

            // The values are written onto the object before it is handed over. dismiss runs only
            // on this branch, so the dialog stays open after the empty-quantity toast.
            viewModel.addOrUpdateCompetitorData(data,isEdit);
            dismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog window exists by then. Copying the current
        // attributes keeps the others while the width is set to fill the parent and the height to
        // wrap the content.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        p.copyFrom(w.getAttributes());
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(p);
    }

}
