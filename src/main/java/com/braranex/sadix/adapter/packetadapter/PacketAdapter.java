/*
 * Lists packets, shows for each whether it is already ordered, and forwards each row's add or
 * delete action to the subclass. Every holder is an anonymous PacketHolder whose hooks call
 * onAddOrder and onDeleteOrder here. Each row's order count comes from the shared VisitViewModel.
 */
package com.braranex.sadix.adapter.packetadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class PacketAdapter extends RecyclerView.Adapter<PacketHolder> {
    private List<Packet> Datas = new ArrayList<>();
    VisitViewModel viewModel;

    protected PacketAdapter(VisitViewModel vm){
        viewModel = vm;
    }

    public void setDatas(List<Packet> packets){
        Datas = packets;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row without changing the list, so each row reads its order count from the view
     * model again.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public PacketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_packet_item, parent, false);
        return new PacketHolder(view, viewModel) {
            @Override
            void showDialog(int productId, String productName) {
                PacketAdapter.this.onAddOrder(productId, productName);
            }

            @Override
            void onDeleteOrder(Packet packet) {
                PacketAdapter.this.onDeleteOrder(packet);
            }
        };
    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }

    @Override
    public void onBindViewHolder(PacketHolder holder, int position) {

        Packet packet = Datas.get(position);
        // A null entry is not bound, so its recycled row keeps what it last showed.
        if(packet!=null){
            holder.bindWith(packet);
        }
    }

    public abstract void onAddOrder(int packetId, String packetName);
    public abstract void onDeleteOrder(Packet packet);

}
