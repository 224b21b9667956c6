/*
 * Lists the available packets so one can be added to the order, and switches to the cart through
 * the host activity. onAttach must run first, since it sets the host callback and the
 * activity-scoped VisitViewModel. If the view model reports no packets, only an empty label is
 * shown; otherwise, an adapter is built, the packet listener is started, and the list is refreshed
 * from the packets LiveData. Adding a packet opens DialogPacket as a child dialog, and removing
 * one asks for confirmation first.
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

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.packetadapter.PacketAdapter;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.fragment.kunjungan.PacketFragment;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SelectPacketFragment extends Fragment {
    private RecyclerView recPacket;
    private TextView txtLoading, txtEmptyLabel;
    private PacketAdapter packetAdapter;
    private FloatingActionButton fabCart;
    private VisitViewModel viewModel;
    PacketFragment.ActionCallback actionCallback;


    public static SelectPacketFragment newInstance() {
        SelectPacketFragment fragment = new SelectPacketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frame_packet_list, container, false);

        txtLoading = view.findViewById(R.id.txt_loading);
        fabCart = view.findViewById(R.id.fab_cart);
        // The host activity opens the cart through the callback cast in onAttach.
        fabCart.setOnClickListener(v -> actionCallback.gotoCart());
        txtEmptyLabel = view.findViewById(R.id.txt_empty_packet_label);
        recPacket = view.findViewById(R.id.rec_packet);
        recPacket.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Checked once, when the view is built; if it is false, no adapter or observer is set up,
        // and the empty label stays until the view is created again.
        if (viewModel.isAnyPacketAvailable()) {
            initView();
        } else {
            recPacket.setVisibility(View.GONE);
            txtEmptyLabel.setVisibility(View.VISIBLE);
        }

        return view;

    }

    private void initView() {
        recPacket.setVisibility(View.VISIBLE);
        txtEmptyLabel.setVisibility(View.GONE);
        // The adapter gets the view model itself along with the two row callbacks: adding opens
        // the order dialog, and deleting asks for confirmation first.
        packetAdapter = new PacketAdapter(viewModel) {
            @Override
            public void onAddOrder(int packetId, String packetName) {
                showDialogOrder(packetId, packetName);
            }

            @Override
            public void onDeleteOrder(Packet packet) {
                showDialogDelete(packet);
            }

        };

        recPacket.setAdapter(packetAdapter);

        viewModel.listenPacketList(); // will get result in method below

        // Because the observer is bound to the view lifecycle owner, it is removed when the view
        // is destroyed, so a rebuilt view does not keep a second one.
        viewModel.packets.observe(getViewLifecycleOwner(), packetWithItems -> {
            packetAdapter.setDatas(packetWithItems);

        });


    }

    /**
     * Deletes by packet id only after Hapus is pressed; Batal just closes the prompt.
     */
    private void showDialogDelete(Packet packet) {

        new AlertDialog.Builder(getActivity())
                .setMessage("Hapus item dari keranjang?")
                .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Hapus", (dialog, which) -> {
                    viewModel.deleteOrderPacket(packet.PacketId);
                }).create().show();
    }

    private void showDialogOrder(int packetId, String packetName) {
        // Shown through the child fragment manager; the dialog obtains the same activity-scoped
        // VisitViewModel, so its saves, updates and deletes go to the instance this list observes.
        DialogPacket.newInstance(packetId, packetName).show(getChildFragmentManager().beginTransaction(), "dialog packet");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PacketFragment.ActionCallback and be a FragmentActivity,
        // otherwise these casts throw ClassCastException.
        actionCallback = (PacketFragment.ActionCallback) context;
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }


}
