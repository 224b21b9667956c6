/*
 * Lists a customer's product targets, one row per month and year with its quantity and price. The
 * product name appears only on the first row of each run of equal SkuID. onBindViewHolder sets
 * LAST_SKU from the previous item just before the holder binds, and bindWith compares against it
 * to decide whether to show the name header. The name comes from the view model, looked up by the
 * plain SKU id or by its numeric form depending on StTarget.
 */
package com.braranex.sadix.adapter.salestargetadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SalesTargetViewModel;

import java.util.ArrayList;
import java.util.List;

public class SalesTargetSelectedAdapter extends RecyclerView.Adapter<SalesTargetSelectedAdapter.SalesTargetViewHolder> {

    /**
     * SKU of the row just before the one being bound. A row shows the name header only when its SKU differs from this,
     * so datas is expected to be grouped by SkuID.
     */
    private String LAST_SKU = "";
    List<ProductTarget> datas;
    SalesTargetViewModel viewModel;

    public SalesTargetSelectedAdapter(SalesTargetViewModel viewModel) {
        datas = new ArrayList<>();
        this.viewModel = viewModel;
    }

    /**
     * Replaces the list reference and resets LAST_SKU before redrawing every row.
     */
    public void setData(List<ProductTarget> datas) {
        this.datas = datas;
        LAST_SKU = "";
        notifyDataSetChanged();
    }

    @Override
    public SalesTargetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root layout parameters from the layout file are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salestarget_item, null);
        return new SalesTargetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalesTargetViewHolder holder, int position) {
        // Taken from position - 1 rather than from the last row bound, because RecyclerView binds
        // rows in any order while scrolling. For SkuIDs A, A, B, headers appear at positions 0 and
        // 2.
        LAST_SKU = position > 0 ? datas.get(position - 1).SkuID : "";
        holder.bindWith(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class SalesTargetViewHolder extends RecyclerView.ViewHolder {

        TextView txtBln;
        TextView txtThn;
        TextView txtQty;
        TextView txtPrice;
        TextView txtProduct;
        LinearLayout holderGroup;
        LinearLayout holderName;

        public SalesTargetViewHolder(View itemView) {
            super(itemView);
            txtBln = itemView.findViewById(R.id.txt_bln_salestarget);
            txtThn = itemView.findViewById(R.id.txt_thn_salestarget);
            txtQty = itemView.findViewById(R.id.txt_qty_salestarget);
            txtPrice = itemView.findViewById(R.id.txt_price_salestarget);
            txtProduct = itemView.findViewById(R.id.txt_group);
            holderGroup = itemView.findViewById(R.id.holder_sku_name);
            holderName = itemView.findViewById(R.id.holder_name_product);
        }

        public void bindWith(ProductTarget data) {
            // The holder_name_product section is hidden in every row.
            holderName.setVisibility(View.GONE);
            if (!LAST_SKU.equals(data.SkuID)) {
                holderGroup.setVisibility(View.VISIBLE);
                if (data.StTarget == 0)
                    txtProduct.setText(viewModel.getSkuName(data.SkuID));
                else {
                    // Here SkuID must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException.
                    txtProduct.setText(viewModel.getSkuNameCom(Integer.valueOf(data.SkuID)));
                }
            } else {
                holderGroup.setVisibility(View.GONE);
            }


            // The next onBindViewHolder call overwrites this, so it does not decide the next row's
            // header.
            LAST_SKU = data.SkuID;
            // Month is used directly as an index into Util.calendar, so it must fall inside that
            // array's bounds.
            txtBln.setText(Util.calendar[data.Month]);
            txtThn.setText(String.valueOf(data.Year));
            String qty = "Qty : " + data.Qty;
            String price = "Price : Rp " + Util.CURRENCY_FORMAT.format(data.Het);
            txtQty.setText(qty);
            txtPrice.setText(price);
        }
    }

}
