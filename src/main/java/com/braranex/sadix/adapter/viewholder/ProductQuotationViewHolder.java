/*
 * Binds one quotation row for a SKU joined with its group. It stripes the background by position;
 * fills brand, product line, part description, part number, OEM, vehicle info and price; and marks
 * stock as Ready or Not Ready. A row click passes the bound item to the subclass's onItemClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.util.Util;

public abstract class ProductQuotationViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout holder;
    private Context context;
    private TextView txtBrand,txtProductLine,txtPartDesc,txtPartNo,txtOem,txtInfo,txtPrice,txtStock;
    private SkuInfoAndGroup sku;


    protected ProductQuotationViewHolder(@NonNull View itemView) {
        super(itemView);
        this.context    = itemView.getContext();
        this.holder     = itemView.findViewById(R.id.holder);
        this.txtBrand       = itemView.findViewById(R.id.txt_value_brand);
        this.txtProductLine = itemView.findViewById(R.id.txt_value_product_line);
        this.txtPartDesc    = itemView.findViewById(R.id.txt_value_part_desc);
        this.txtPartNo      = itemView.findViewById(R.id.txt_value_part_no);
        this.txtOem         = itemView.findViewById(R.id.txt_value_oem);
        this.txtInfo        = itemView.findViewById(R.id.txt_value_info);
        this.txtPrice       = itemView.findViewById(R.id.txt_value_price);
        this.txtStock       = itemView.findViewById(R.id.txt_value_stock);
    }

    /**
     * i is the row position. Even positions get the white_bg colour and all others the platform
     * white, which gives striped rows.
     */
    public void bindWith(SkuInfoAndGroup sku, int i) {
        this.sku = sku;


        if (i%2 == 0 ){
            holder.setBackgroundResource(R.color.white_bg);
        }else{
            holder.setBackgroundResource(android.R.color.white);
        }

        // The listener reads this.sku at click time, so it reports the item from the latest bind.
        holder.setOnClickListener(view -> onItemClick(this.sku));

        txtBrand.setText(this.sku.GroupName);
        // Joins the doc fields into one line, e.g. maker "A", model "B", desc "C" and years 2010
        // to 2015 give "A | B | C (2010-2015)".
        String dt = sku.doc_maker+" | "+sku.doc_model+" | "+sku.doc_2_desc +" ("+sku.doc_years_from+"-"+sku.doc_years_to+")";
        txtProductLine.setText(sku.ProductLine);
        txtPartDesc.setText(sku.ProductName);
        txtInfo.setText(dt);
        txtPartNo.setText(sku.SKUCODE);
        txtOem.setText(sku.ResItem1);
        // The price text is "Rp " followed by HET_PRICE formatted through Util.CURRENCY_FORMAT.
        String hargaRp = "Rp "+Util.CURRENCY_FORMAT.format(this.sku.HET_PRICE);
        txtPrice.setText(hargaRp);

        // Stock is judged only on the small-unit quantity: any value above zero is Ready, and zero
        // or below is Not Ready. Text and colour are both set on every bind, so recycled rows stay
        // consistent.
        if (sku.QKECIL > 0){
            txtStock.setText("Ready");
            txtStock.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        }else{
            txtStock.setText("Not Ready");
            txtStock.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
        }

    }

    public abstract void onItemClick(SkuInfoAndGroup sku);
}
