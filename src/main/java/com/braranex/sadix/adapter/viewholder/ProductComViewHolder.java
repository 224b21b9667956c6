/*
 * Binds one competitor SKU row. bindWith shows the product name, hides the price and quantity,
 * decides whether the market marker shows, and wires the row click to the subclass's onItemClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.util.Util;

public abstract class ProductComViewHolder extends RecyclerView.ViewHolder{
    private TextView ProductName,txtPrice,txtQty;
    private ImageView img_market;
    private RelativeLayout holder;

    private SadixSkuCom sku;
    public ProductComViewHolder(@NonNull View itemView) {
        super(itemView);
        ProductName   = itemView.findViewById(R.id.txt_product);
        txtPrice      = itemView.findViewById(R.id.txt_price_product);
        txtQty        = itemView.findViewById(R.id.txt_quantity);
        holder        = itemView.findViewById(R.id.holder_item);
        img_market    = itemView.findViewById(R.id.img_market);
    }

    /**
     * routingView is unboxed, so it must not be null. The marker is hidden first on every bind, so
     * a recycled row never keeps the previous item's marker. It becomes visible only when kcp is
     * non-null, routingView is true and Util.checkStockKopetitorNO returns true for this SKUId and
     * kcp.
     */
    public void bindWith(SadixSkuCom sku, String kcp,Boolean routingView) {
        this.sku = sku;
        ProductName.setText(sku.ProductName);
        txtPrice.setVisibility(View.GONE);
        // INVISIBLE keeps the quantity's space in the layout, while the price uses GONE and frees
        // its space.
        txtQty.setVisibility(View.INVISIBLE);
        img_market.setVisibility(View.GONE);
        if (kcp!= null && routingView){
            if (Util.checkStockKopetitorNO(sku.SKUId, kcp)){
                img_market.setVisibility(View.VISIBLE);
            }else{
                img_market.setVisibility(View.GONE);
            }
        }
        holder.setOnClickListener(view -> onItemClick(sku));
    }

    public abstract void onItemClick(SadixSkuCom comModel);
}
