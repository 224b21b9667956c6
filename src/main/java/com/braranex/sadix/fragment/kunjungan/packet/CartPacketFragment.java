/*
 * Shows the packet cart held in the activity-scoped VisitViewModel, as a list plus totals for
 * quantity, price, discount and net price. onAttach must run first because it sets the view model
 * and the host callback that onCreateView uses, and the fragment lifecycle ensures that order.
 * onCreateView starts the cart listener, then observes the cart list and the four total LiveData
 * fields, updating the adapter and labels on each emission. Row deletions go through a
 * confirmation dialog, while quantity changes are sent straight to the view model. The floating
 * button hands navigation back to packet selection to the host activity.
 */
package com.braranex.sadix.fragment.kunjungan.packet;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.cartadapter.CartPacketAdapter;
import com.braranex.sadix.fragment.kunjungan.PacketFragment;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.NumberFormat;

public class CartPacketFragment extends Fragment {
    /**
     * Summary labels filled only by the observers in onCreateView; txtQty shows a plain number,
     * and the other three show currency amounts.
     */
    private TextView txtDiscount,txtQty,txtPrice,txtTotal;
    private RecyclerView recCart;
    private PacketFragment.ActionCallback actionCallback;
    private VisitViewModel viewModel;
    private CartPacketAdapter cartPacketAdapter;
    private FloatingActionButton fabSelectPacket;

    /**
     * Takes no parameters and attaches an empty arguments bundle.
     */
    public static CartPacketFragment newInstance() {
        CartPacketFragment fragment = new CartPacketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frame_cart_packet, container, false);
        fabSelectPacket = view.findViewById(R.id.fab_select_packet);
        txtDiscount = view.findViewById(R.id.discount);
        txtPrice = view.findViewById(R.id.price);
        txtTotal = view.findViewById(R.id.total_price);
        txtQty = view.findViewById(R.id.total_qty);

        // Switching to the packet selection screen is left to the host activity through the
        // callback cast in onAttach.
        fabSelectPacket.setOnClickListener(v->{
            actionCallback.gotoSelectPacket();

        });


        recCart = view.findViewById(R.id.rec_cart);
        recCart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Row actions are split: a deletion waits for the user's confirmation, while a quantity
        // change is written to the view model at once, with no prompt.
        cartPacketAdapter = new CartPacketAdapter(getActivity()) {
            @Override
            public void onDeletion(int position, PacketData cartPacket) {
                showDialogConfirmation(cartPacket);


            }

            @Override
            public void onUpdate(int position, PacketData cartPacket, int qty) {
                viewModel.updatePacketCart(cartPacket,qty);

            }
        };
        recCart.setAdapter(cartPacketAdapter);
        // Started before the observers below are registered; the cart and its totals arrive
        // through packetDataLive and the total fields, not as a return value.
        viewModel.listenPacketCart();

        // Each emission replaces the whole list and redraws every row through
        // notifyDataSetChanged.
        viewModel.packetDataLive.observe(this, cartPackets -> {
            cartPacketAdapter.setData(cartPackets);
            cartPacketAdapter.notifyDataSetChanged();
        });


        viewModel.totalQtyPacket.observe(this, orderQty -> txtQty.setText(String.valueOf(orderQty)));
        // Amounts use the currency instance for Util.localeID, so the symbol and digit grouping
        // follow that locale rather than the device default.
        viewModel.totalPricePacket.observe(this, priceLive -> txtPrice.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(priceLive)));
        viewModel.totalDiscountPacket.observe(this, priceLive -> txtDiscount.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(priceLive)));

        viewModel.totalNetPrice.observe(this, priceLive ->
                txtTotal.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(priceLive)));

        return view;

    }
    /**
     * Because setCancelable(false) is set, the dialog closes only through a button; only Hapus
     * deletes the packet, and Batal leaves the cart unchanged.
     */
    private void showDialogConfirmation(PacketData cartPacket) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder
                .setTitle("Anda yakin ingin menghapus orderan ini?")
                .setCancelable(false)
                .setNegativeButton("Batal", (dialog, id) -> dialog.dismiss())
                .setPositiveButton("Hapus", (dialog, id) -> viewModel.deleteCartPacket(cartPacket));
        dialogBuilder.create().show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PacketFragment.ActionCallback and be a FragmentActivity,
        // otherwise these casts throw ClassCastException; the view model is scoped to the
        // activity, so fragments of the same activity share one instance.
        actionCallback = (PacketFragment.ActionCallback)context;
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

}
