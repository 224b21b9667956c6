/*
 * Binds a product row with the name, an initial, and the large and small quantities with their
 * unit names. With type 0 the quantities are the SKU's own QBESAR and QKECIL; otherwise they are
 * the view model's order sums for that SKUId.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockProductViewHolder extends RecyclerView.ViewHolder {

    private TextView txtName,txtQtyB,txtQtyK,txtIcon;
    private VisitViewModel viewModel;
    private int type;
    SKUModel sku;


    public StockProductViewHolder(@NonNull View itemView, VisitViewModel viewModel, int i) {
        super(itemView);

        this.viewModel = viewModel;
        this.type = i;

        this.txtName = itemView.findViewById(R.id.txt_group_product);
        this.txtQtyB = itemView.findViewById(R.id.txt_group_qty_b);
        this.txtQtyK = itemView.findViewById(R.id.txt_group_qty);
        this.txtIcon = itemView.findViewById(R.id.icon_list);

    }

    public void bindWith(SKUModel skuModel) {
        txtName.setText(skuModel.ProductName);
        // ProductName must contain a non-blank character, because the icon is its first character
        // after trimming.
        txtIcon.setText(String.valueOf(skuModel.ProductName.trim().toUpperCase().charAt(0)));
        int qtyB =  type==0 ? skuModel.QBESAR : viewModel.getOrderSumBig(skuModel.SKUId);
        int qtyK =  type==0 ? skuModel.QKECIL : viewModel.getOrderSumSmall(skuModel.SKUId);
        // Each label is the quantity, a space and the unit name, e.g. qtyB 3 with SBESAR "BOX"
        // gives "3 BOX".
        String labelB =qtyB + " "+skuModel.SBESAR;
        String labelS =qtyK + " "+skuModel.SKECIL;
        txtQtyB.setText(labelB);
        txtQtyK.setText(labelS);
    }
}
