/*
 * Binds a SKU row showing the name, the code and the price with its unit. It decides whether a
 * marker icon shows from up to four per-customer checks, can hide the price, and routes row clicks
 * to the subclass's onItemClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;

public abstract class ProductViewHolder extends RecyclerView.ViewHolder{
    private TextView ProductName,ProductId,txtPrice,txtQty;
    private ImageView img_market;
    private RelativeLayout holder;

    private SKUModel sku;
    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);
         ProductName   = itemView.findViewById(R.id.txt_product);
         txtPrice      = itemView.findViewById(R.id.txt_price_product);
         txtQty        = itemView.findViewById(R.id.txt_quantity);
         ProductId        = itemView.findViewById(R.id.txt_productId);
         holder        = itemView.findViewById(R.id.holder_item);
         img_market    = itemView.findViewById(R.id.img_market);
    }

    /**
     * Every Boolean flag is unboxed and must be non-null. The marker is reset to hidden, then each
     * check enabled by its flag (with a non-null customerCode) sets it again. When several are
     * enabled, the last one in the order of order, stock outlet, return, embalasse decides the
     * result. With customerCode null, the marker stays hidden.
     */
    public void bindWith(SKUModel sku,Boolean hide_hpp, String customerCode,Boolean check_order,Boolean check_stok_outlet,Boolean check_return,Boolean check_embalasse) {
        this.sku = sku;
        ProductName.setText(sku.ProductName);
        // The text is "Rp ", then HET_PRICE through Util.CURRENCY_FORMAT, then " @ " and the small
        // unit name.
        String hargaRp = "Rp "+Util.CURRENCY_FORMAT.format(sku.HET_PRICE) + " @ "+sku.SKECIL;
        txtPrice.setText(hargaRp);
        txtQty.setVisibility(View.INVISIBLE);
        ProductId.setText(sku.SKUCODE);
        img_market.setVisibility(View.GONE);
        if (customerCode!= null && check_order){
            if (Util.checkOrderorNo(sku.SKUId, customerCode)){
                img_market.setVisibility(View.VISIBLE);
            }else{
            img_market.setVisibility(View.GONE);
            }
        }
        if (customerCode!= null && check_stok_outlet){
            if (Util.checkStockOutletNo(sku.SKUId, customerCode)){
                img_market.setVisibility(View.VISIBLE);
            }else{
                img_market.setVisibility(View.GONE);
            }
        }
        if (customerCode!= null && check_return){
            if (Util.checkisReturnNo(sku.SKUId, customerCode)){
                img_market.setVisibility(View.VISIBLE);
            }else{
                img_market.setVisibility(View.GONE);
            }
        }
        if (customerCode!= null && check_embalasse){
            if (Util.checkisEmbalasseNo(sku.SKUId, customerCode)){
                img_market.setVisibility(View.VISIBLE);
            }else{
                img_market.setVisibility(View.GONE);
            }
        }

        // Visibility is set both ways on each bind, so a recycled row does not keep the previous
        // row's price state.
        if (hide_hpp){
            txtPrice.setVisibility(View.GONE);
        }else{
            txtPrice.setVisibility(View.VISIBLE);
        }
        holder.setOnClickListener(view -> onItemClick(sku));
    }

    public abstract void onItemClick(SKUModel comModel);
}
