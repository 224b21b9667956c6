/*
 * Lets the user order one packet, or change or remove an existing order for it, in a full-width
 * dialog. newInstance puts the packet id and name in the arguments, and onCreate reads them back
 * together with the activity-scoped VisitViewModel. When the view is ready, it loads the packet's
 * items, the quantity already ordered and the unit price, then prefills the quantity field. A text
 * watcher recomputes the total and shows or hides Save as the user types. On Save, the quantity
 * read at opening and the entered value together decide whether the order is deleted after
 * confirmation, updated, or created.
 */
package com.braranex.sadix.fragment.kunjungan.packet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.packetadapter.PacketItemAdapter;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class DialogPacket extends DialogFragment {


    /**
     * Argument keys shared by newInstance and onCreate; both must use the same constants for the
     * values to round-trip.
     */
    private static final String PACKET_ID = "packetid";
    private static final String PACKET_NAME = "packetName";
    private VisitViewModel viewModel;
    private int packetId;
    private RecyclerView recPacketDetail;
    private EditText etQty;
    private TextView txtPacketName, txtPrice , txtTotalPrice;
    private Button btnClose,btnSave;
    private PacketItemAdapter adapter;
    private String packetName;
    /**
     * Quantity already ordered when the dialog opened, where 0 means not ordered; nothing here
     * changes it afterwards, and it decides what Save does.
     */
    private int qty;
    private double packetPrice;


    public DialogPacket() {
    }

    public static DialogPacket newInstance(int packetId, String packetName) {
        DialogPacket fragment = new DialogPacket();
        Bundle args = new Bundle();
        args.putInt(PACKET_ID, packetId);
        args.putString(PACKET_NAME, packetName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        // Without arguments, packetId stays 0 and packetName stays null, and the dialog still
        // opens with those values.
        if (getArguments() == null)
            return;

        packetId = getArguments().getInt(PACKET_ID);
        packetName = getArguments().getString(PACKET_NAME);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_packet_detail, container, false);
        etQty = view.findViewById(R.id.et_qty_packet);
        // Selecting all on focus lets typed digits replace the prefilled quantity instead of being
        // appended to it.
        etQty.setSelectAllOnFocus(true);
        txtPacketName = view.findViewById(R.id.txt_packet_name);
        txtPrice = view.findViewById(R.id.txt_price_label);
        txtTotalPrice = view.findViewById(R.id.txt_total_price);
        btnClose = view.findViewById(R.id.btn_close);
        btnSave = view.findViewById(R.id.btn_save);

        recPacketDetail = view.findViewById(R.id.rec_packet_item);
        recPacketDetail.setLayoutManager(new LinearLayoutManager(getActivity()));

        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0, so clearing the field does not reach parseInt with an
                // empty string.
                String qtyStr = s.toString().equals("")?"0":s.toString();
                int qtyInput = Integer.parseInt(qtyStr);
                calculatePrice(qtyInput);
                // Save is shown for any positive entry, or for an explicit 0 when the packet was
                // already ordered, which then becomes a delete; for example, qty 3 with text "0"
                // shows it, qty 3 with empty text hides it, and qty 0 with text "0" hides it.
                if(qtyInput>0 || (qty>0 && s.length()>0)){
                    btnSave.setVisibility(View.VISIBLE);
                }else {
                    btnSave.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    /**
     * Multiplies the entered quantity by the unit price read in onViewCreated and formats the
     * result with Util.CURRENCY_FORMAT, for example 3 × 15000.0 = 45000.0.
     */
    private void calculatePrice(int qty) {
        txtTotalPrice.setText(Util.CURRENCY_FORMAT.format(qty * packetPrice));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtPacketName.setText(packetName);

        adapter = new PacketItemAdapter();
        recPacketDetail.setAdapter(adapter);

        // Item rows are replaced each time the LiveData for this packet emits.
        viewModel.getPacketItem(packetId).observe(this, packetItemWithSkuNames -> {
            adapter.setData(packetItemWithSkuNames);
        });

        qty = viewModel.checkIfPacketIsOrdered(packetId);
        // Must be read before etQty.setText below. That call fires afterTextChanged, which
        // computes the total from packetPrice, and would otherwise show 0.
        packetPrice = viewModel.getPacketPrice(packetId);
        if (qty>0) {
            btnSave.setText("Update");
            // Setting the text fires afterTextChanged, so the total and the Save button are
            // correct as soon as the dialog appears.
            etQty.setText(String.valueOf(qty));
        }else {
            etQty.setText("0");
        }

        txtPrice.setText("Harga : Rp " + Util.CURRENCY_FORMAT.format(packetPrice));

        btnClose.setOnClickListener(v -> dismiss());



       btnSave.setOnClickListener(v -> showDialogConfirmation());
    }

    private void showDialogConfirmation() {

        // The delete check must come before the plain qty>0 update branch. Whenever Save is
        // visible the text is non-empty, by the rule in afterTextChanged, so parseInt gets digits
        // here.
        if (qty>0 && Integer.parseInt(etQty.getText().toString())<=0){
            new AlertDialog.Builder(getActivity())
                    .setMessage("Hapus item dari keranjang?")
                    .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("Hapus", (dialog, which) -> {
                        viewModel.deleteOrderPacket(packetId);
                        dismiss();
                    })
                    .create().show();
        }else if (qty>0){

            // An existing order with a positive entry is updated to the new quantity, and the
            // dialog closes without a prompt.
            viewModel.updatePacketOrder(packetId,Integer.parseInt(etQty.getText().toString()));
            dismiss();
        }else {
            // A packet not yet ordered is saved with its name and the entered quantity, which is
            // positive whenever Save is visible in this case.
            viewModel.savePacketOrder(packetId,Integer.parseInt(etQty.getText().toString()),packetName);
            dismiss();
        }



    }



    @Override
    public void onStart() {
        super.onStart();
        // Copies the window's current attributes, then widens the dialog to the full window width
        // while its height still fits the content.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
