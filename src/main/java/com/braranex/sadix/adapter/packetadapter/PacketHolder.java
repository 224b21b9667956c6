/*
 * Binds one packet row. It always shows the name; when the VisitViewModel reports an order count
 * above zero, it also shows that count and relabels the action "Update Order". Clicks call the
 * abstract showDialog and onDeleteOrder, which PacketAdapter forwards to its own callbacks.
 */
package com.braranex.sadix.adapter.packetadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.viewmodel.VisitViewModel;

public abstract class PacketHolder extends RecyclerView.ViewHolder {

    private TextView txtPacketName;
    private TextView txtQtyPacket;
    private TextView txtActionDetail, txtActionDelete;
    private CharSequence defaultActionText;
    private LinearLayout holderAvailable;
    VisitViewModel viewModel;

    PacketHolder(View v, VisitViewModel vm) {
        super(v);
        viewModel = vm;
        txtPacketName = v.findViewById(R.id.txt_packet_name);
        txtQtyPacket = v.findViewById(R.id.txt_qty_packet_info);
        txtActionDetail = v.findViewById(R.id.txt_action_detail);
        // Captured once from the inflated layout so bindWith can restore the label when a recycled
        // row's packet has no order.
        defaultActionText = txtActionDetail.getText();
        txtActionDelete = v.findViewById(R.id.txt_action_delete);
        holderAvailable = v.findViewById(R.id.holder_available);
    }

    public void bindWith(Packet packet) {
        txtPacketName.setText(packet.PacketName);
        // A count of 2 shows holderAvailable with "2 item di dalam keranjang". Zero or less hides
        // holderAvailable and leaves txtQtyPacket unchanged.
        int count = viewModel.checkIfPacketIsOrdered(packet.PacketId);
        if(count>0){
            holderAvailable.setVisibility(View.VISIBLE);
            txtQtyPacket.setText(count + " item di dalam keranjang");
            txtActionDetail.setText("Update Order");

        }else{
            holderAvailable.setVisibility(View.GONE);
            txtActionDetail.setText(defaultActionText);
        }
        // Replaced on each bind so clicks act on the packet now shown.
        txtActionDetail.setOnClickListener(v -> showDialog(packet.PacketId, packet.PacketName));
        txtActionDelete.setOnClickListener(v -> onDeleteOrder(packet));

    }

    abstract void showDialog(int packetId, String packetName);
    abstract void onDeleteOrder(Packet packet);
}
