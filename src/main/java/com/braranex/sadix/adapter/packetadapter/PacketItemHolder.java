/*
 * Shows a PacketItem's product name and its quantity as Qty, a space, then Satuan. ChildViewHolder
 * is a RecyclerView.ViewHolder, so PacketItemAdapter can use it directly.
 */
package com.braranex.sadix.adapter.packetadapter;

import android.view.View;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PacketItemHolder extends ChildViewHolder {
    TextView productName;
    TextView qtyKecil;

    PacketItemHolder(View v) {
        super(v);
        productName = v.findViewById(R.id.txt_packet_item_name);
        qtyKecil = v.findViewById(R.id.txt_qty);
    }

    public void bindWith(PacketItem item){
        productName.setText(item.ProductName);
        qtyKecil.setText(item.Qty + " " + item.Satuan);
    }
}
