/*
 * Binds a search result row from either a SKUModel or a SadixSkuCom. It shows the name, a code and
 * the first letter of the name, and reports the item's SKUId to the abstract onItemClick when the
 * row is tapped.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.SKUModel;

public abstract class SearchSkuViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout holderClick;
    private TextView ProductName, SKUCODE,txtIcon;
    protected SearchSkuViewHolder(@NonNull View itemView) {
        super(itemView);
         holderClick = itemView.findViewById(R.id.holder_click);
         ProductName = itemView.findViewById(R.id.ProductName);
         SKUCODE     = itemView.findViewById(R.id.SKUCODE);
         txtIcon     = itemView.findViewById(R.id.txt_icon);

    }

    /**
     * ProductName must contain a non-blank character, since the icon is its first character after
     * trimming. This overload shows SKUCODE, while the SadixSkuCom overload shows SKUId in the
     * same view.
     */
    public void bindWith(SKUModel sku) {
        this.ProductName.setText(sku.ProductName);
        this.SKUCODE.setText(sku.SKUCODE);
        this.txtIcon.setText(""+sku.ProductName.trim().charAt(0));
        holderClick.setOnClickListener(view -> onItemClick(sku.SKUId));
    }

    public void bindWith(SadixSkuCom skuModel) {
        this.ProductName.setText(skuModel.ProductName);
        this.SKUCODE.setText(skuModel.SKUId);
        this.txtIcon.setText(""+skuModel.ProductName.trim().charAt(0));
        holderClick.setOnClickListener(view -> onItemClick(skuModel.SKUId));
    }

    public abstract void onItemClick(String skuId);
}
