/*
 * Shows a dialog for entering two stock quantities of one SKU group and saves them through the
 * activity-scoped VisitViewModel. The group id arrives as a string argument and is parsed to an
 * int for viewModel.selectedGroup. The dialog then waits for selectedGroup to emit the GroupSKU
 * before filling its fields from the stock record returned by getStockGroupById. Save writes both
 * quantities and the group name back to that record with addOrUpdateStockGroup, then closes the
 * dialog.
 */
package com.braranex.sadix.fragment.kunjungan.stockgroup;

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

import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockGroupDialogFragment extends DialogFragment {

    private VisitViewModel viewModel;

    private TextView txtUnitB, txtUnitS;

    private EditText etQtyB, etQtyS;

    private Button btnSave, btnCancel;

    private String GroupId;

    private GroupSKU groupSKU;

    /**
     * The id must be decimal digits, because onViewCreated parses it with Integer.parseInt; the
     * list screen passes String.valueOf of an int id.
     */
    public static StockGroupDialogFragment newInstance(String _GroupId) {
        StockGroupDialogFragment fragment = new StockGroupDialogFragment();
        Bundle args = new Bundle();
        args.putString("GROUPID", _GroupId);
        fragment.setArguments(args);
        return fragment;
    }

    public StockGroupDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            GroupId = getArguments().getString("GROUPID");
        }
        // Scoping to the activity makes this the same VisitViewModel instance the list fragments
        // use, so the selected group and saved stock are shared with them.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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

        viewModel.selectedGroup(Integer.parseInt(GroupId));

        // Each emission replaces groupSKU and reruns initView, so the fields and button listeners
        // are rebuilt against the newest group. Observing with this fragment as owner stops
        // updates once it is destroyed.
        viewModel.selectedGroup.observe(this, groupSKU1 -> {
            groupSKU = groupSKU1;
            initView();
        });
    }

    private void initView() {
        getDialog().setTitle(groupSKU.GroupName);

        StockGroupModel stock = viewModel.getStockGroupById(String.valueOf(groupSKU.GroupId), false);

        txtUnitS.setText("Quantity");
        txtUnitB.setText("Quantity 2");

        // A quantity of zero or below shows as 0; for example, a Quantity2 of -2 fills the first
        // field with 0.
        etQtyB.setText(String.valueOf(stock.realmGet$Quantity2() > 0 ? stock.realmGet$Quantity2() : "0"));
        etQtyS.setText(String.valueOf(stock.realmGet$Quantity() > 0 ? stock.realmGet$Quantity() : "0"));

        btnSave.setOnClickListener(v -> {

            // Saving is refused with a toast only when both fields fail the check; one filled
            // field is enough to go on.
            if (Util.isNullOrEmptyandNol(etQtyB.getText().toString())
                    && Util.isNullOrEmptyandNol(etQtyS.getText().toString())) {
                Toast.makeText(getContext(), "Qty Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
            } else {
                String qty_b = etQtyB.getText().toString();
                // An empty field is stored as 0 rather than passed to parseInt as empty text.
                stock.realmSet$Quantity2(Integer.parseInt(qty_b.equals("") ? "0" : qty_b));
                String qty_s = etQtyS.getText().toString();
                stock.realmSet$Quantity(Integer.parseInt(qty_s.equals("") ? "0" : qty_s));
                stock.realmSet$GroupName(groupSKU.GroupName);
                viewModel.addOrUpdateStockGroup(stock);

                dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // This runs in onStart because the dialog window exists by then. Copying the current
        // attributes first keeps everything except the width, stretched to the screen, and the
        // height, sized to the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
