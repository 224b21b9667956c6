/*
 * Binds one group row from either a GroupSKU or a StockGroupModel and passes the row's group id as
 * an int to onClick, which each adapter supplies.
 */
package com.braranex.sadix.fragment.kunjungan.stockgroup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

public abstract class StockGroupViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout holder;
    private TextView txtGroupName, txtQty;
    private ImageButton imgDetail;

    public StockGroupViewHolder(@NonNull View view) {
        super(view);
        holder = view.findViewById(R.id.group_holder);
        txtGroupName = view.findViewById(R.id.txt_group_product);
        txtQty = view.findViewById(R.id.txt_group_qty);
        imgDetail = view.findViewById(R.id.btn_detail_group);
        // The detail button is hidden for every row of this list.
        imgDetail.setVisibility(View.GONE);
    }

    public void bindWith(GroupSKU groupSKU) {
        // Each bind replaces the click listener, so a recycled holder reports the id of its newest
        // item.
        holder.setOnClickListener(view -> onClick(groupSKU.GroupId));
        txtGroupName.setText(groupSKU.GroupName);
    }

    public void bindWith(StockGroupModel stockGroupModel) {
        // GroupId is held as a string here and must parse as an int. The quantity text shows
        // Quantity2 and then Quantity, so values of 3 and 12 read 3,12.
        holder.setOnClickListener(view -> onClick(Integer.parseInt(stockGroupModel.realmGet$GroupId())));
        txtGroupName.setText(stockGroupModel.realmGet$GroupName());
        txtQty.setVisibility(View.VISIBLE);
        txtQty.setText(String.valueOf(stockGroupModel.realmGet$Quantity2() + "," + stockGroupModel.realmGet$Quantity()));
    }

    public abstract void onClick(int groupId);
}
