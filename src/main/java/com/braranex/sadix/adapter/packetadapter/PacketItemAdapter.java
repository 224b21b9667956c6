/*
 * Shows a flat list of PacketItem rows through PacketItemHolder, and setData swaps in the caller's
 * list and redraws every row.
 */
package com.braranex.sadix.adapter.packetadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public class PacketItemAdapter extends RecyclerView.Adapter<PacketItemHolder> {

    List<PacketItem> Datas = new ArrayList<>();

    /**
     * The list is kept by reference, so outside changes to it show only after another notify call.
     */
    public void setData(List<PacketItem> Datas){
        this.Datas = Datas;
        notifyDataSetChanged();
    }

    @Override
    public PacketItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_packet_child_item, null);
        return new PacketItemHolder(view);
    }

    @Override
    public void onBindViewHolder(PacketItemHolder holder, int position) {
        PacketItem item = Datas.get(position);
        // A null entry is skipped, so its recycled row keeps its old text.
        if(item!=null){
            holder.bindWith(item);
        }
    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }
}
