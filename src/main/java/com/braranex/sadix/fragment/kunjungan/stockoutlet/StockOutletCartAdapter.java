/*
 * Lists the outlet stock entries of a visit as flat rows. A row shows its group header only where
 * its GroupName differs from the previous row's, so one header appears per run of equal group
 * names. Taps on a row and on its delete button go to two abstract callbacks that the owning
 * fragment implements. The list is replaced as a whole through setData, which also redraws every
 * row.
 */
package com.braranex.sadix.fragment.kunjungan.stockoutlet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public abstract class StockOutletCartAdapter extends RecyclerView.Adapter<StockOutletCartAdapter.StockCartViewHolder> {
    /**
     * Group of the row above the row being bound. A header shows only when a row's group differs
     * from it, so rows of one group need to be adjacent in Datas.
     */
    private String LastGroup = "";
    /**
     * List currently shown. setData keeps the caller's list by reference rather than copying it.
     */
    private List<StockCustomerModel> Datas = new ArrayList<>();

    StockOutletCartAdapter() {
    }

    public void setData(List<StockCustomerModel> data) {
        Datas = data;
        // Header tracking is reset because it refers to rows of the previous list.
        LastGroup = "";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StockCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_cart, null);
        return new StockCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StockCartViewHolder holder, int position) {
        StockCustomerModel stockCustomerModel = Datas.get(position);
        // LastGroup is set from the neighbouring row before each bind, so the header choice does
        // not depend on the order rows are bound or recycled. For groups [A, A, B], row 0 compares
        // with "" and shows A, row 1 compares with A and hides its header, and row 2 compares with
        // A and shows B.
        LastGroup = position > 0 ? Datas.get(position - 1).GroupName : "";
        holder.bindWith(stockCustomerModel);

    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }

    class StockCartViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtGroupName, txtQty;
        RelativeLayout holderGroup, holderProduct;
        ImageButton btnDelete;

        StockCartViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_group_product);
            txtGroupName = itemView.findViewById(R.id.txt_group_name);
            txtQty = itemView.findViewById(R.id.txt_product_qty);
            holderGroup = itemView.findViewById(R.id.header_group_name);
            holderProduct = itemView.findViewById(R.id.holder_product);
            btnDelete = itemView.findViewById(R.id.btn_delete_diskon);
        }

        void bindWith(StockCustomerModel data) {
            if (data.GroupName.equals(LastGroup)) {
                holderGroup.setVisibility(View.GONE);
            } else {
                // This assignment is overwritten by onBindViewHolder before the next bind.
                LastGroup = data.GroupName;
                holderGroup.setVisibility(View.VISIBLE);
            }
            txtGroupName.setText(data.GroupName);
            txtName.setText(data.SKUName);
            // Shows QTY_B and QTY_K joined by a comma; for example, 2 and 5 display as "2,5".
            txtQty.setText(data.QTY_B + "," + data.QTY_K);
            // Listeners are set on every bind, so a recycled view always reports the row it now
            // shows.
            holderProduct.setOnClickListener(view -> onSelectedItem(data));
            btnDelete.setOnClickListener(view->onDeletedItem(data));
        }
    }

    public abstract void onSelectedItem(StockCustomerModel data);

    public abstract void onDeletedItem(StockCustomerModel data);
}
