/*
 * Lists the lines of one order. During binding it looks up each line's Sku and that Sku's group
 * name with the repository's non-LiveData calls, on the thread that binds. The price figures come
 * from the line's note, its DISCOUNT2 and its QTY_K. The note is split on "#": field 0 is the unit
 * selling price and field 4 is the description shown. DISCOUNT1 is only displayed and does not
 * enter any calculation.
 */
package com.braranex.sadix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;

import java.util.List;

public class QuotationHistoryDetailAdapter extends RecyclerView.Adapter<QuotationHistoryDetailAdapter.QuotationDetailViewHolder> {
    SkuRepository skuRepository;
    /**
     * The caller's own list; addOrder appends to it directly.
     */
    private List<TakingOrderModel> Datas;


    public QuotationHistoryDetailAdapter(List<TakingOrderModel> Datas, SkuRepository skuRepository) {
        this.Datas = Datas;
        this.skuRepository = skuRepository;
    }

    public void addOrder(TakingOrderModel model) {
        this.Datas.add(model);
        // Rebinds every row, which repeats the repository lookups for each line.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuotationDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new QuotationDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationDetailViewHolder holder, int position) {
        TakingOrderModel model = Datas.get(position);
        // The lookup has to return a Sku for every SKUId, because its GroupId, code, unit and
        // price are read without a null check.
        Sku sku = skuRepository.getSkuByIdNoLiveData(model.realmGet$SKUId());
        String groupName = skuRepository.getGroupNameNoLiveData(sku.GroupId);

        bind(model, holder, sku, groupName, position);
    }

    private void bind(TakingOrderModel detail, QuotationDetailViewHolder holder, Sku sku, String groupName, int position) {
        // Mirrors the model's selection flag even though the checkbox is hidden when the holder is
        // created.
        if (detail.isSelected) {
            holder.ckSelectItem.setChecked(true);
        } else {
            holder.ckSelectItem.setChecked(false);
        }

        // Even positions get the dark_white background and odd ones are transparent; both cases
        // are set because rows are reused.
        if (position % 2 == 0) {
            holder.baseLayout.setBackgroundResource(R.color.dark_white);
        } else {
            holder.baseLayout.setBackgroundResource(android.R.color.transparent);
        }

        // The note needs at least five "#"-separated fields, and the first must parse as a double.
        String[] note = detail.realmGet$note().split("#");
        double priceSell = Double.parseDouble(note[0]);
        double discount = detail.realmGet$DISCOUNT2();
        // Example: priceSell 100000 with DISCOUNT2 5 gives disc 95000 and afterPpn 9500. With
        // QTY_K 3, sub is 285000, the PPN shown is 28500 and the total is 313500.
        double disc = priceSell - (priceSell * discount / 100);
        // PPN at 10% of the discounted price
        double afterPpn = disc * 10 / 100;
        double sub = disc * detail.realmGet$QTY_K();
        holder.txtOem.setText(sku.SKUCODE);
        // Shows the group name followed by the raw SKU id, not the Sku's code.
        holder.txtProductName.setText(groupName + " - " + detail.realmGet$SKUId());
        holder.txtDesc.setText(note[4]);
        holder.txtQty.setText(detail.realmGet$QTY_K() + " " + sku.SKECIL);
        holder.txtDiscount.setText(detail.realmGet$DISCOUNT1() + " %");
        holder.txtExtraDiscount.setText("CD : " + detail.realmGet$DISCOUNT2() + " %");
        holder.txtPpn.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(afterPpn * detail.realmGet$QTY_K()));
        holder.txtPriceBeforePpn.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(sub));
        holder.txtTotal.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(sub + (afterPpn * detail.realmGet$QTY_K())));
        holder.txtAfterDisc.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(disc));
        // The sell price column shows the Sku's HET_PRICE, while the sums above use the price
        // taken from the note.
        holder.txtPriceSell.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(sku.HET_PRICE));
    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }


    class QuotationDetailViewHolder extends RecyclerView.ViewHolder {

        TextView txtPriceBeforePpn, txtProductName, txtOem, txtPriceSell, txtDiscount, txtExtraDiscount, txtAfterDisc, txtQty, txtPpn, txtTotal, txtDesc;
        RelativeLayout baseLayout;
        CheckBox ckSelectItem;

        QuotationDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            ckSelectItem = itemView.findViewById(R.id.ck_item_order);
            // Hidden on every row as soon as the holder is created.
            ckSelectItem.setVisibility(View.INVISIBLE);
            txtPriceBeforePpn = itemView.findViewById(R.id.txt_value_price_before_ppn);
            txtProductName = itemView.findViewById(R.id.txt_value_product_name);
            txtOem = itemView.findViewById(R.id.txt_value_oem);
            txtPriceSell = itemView.findViewById(R.id.txt_value_price_sell);
            txtDiscount = itemView.findViewById(R.id.txt_value_discount);
            txtExtraDiscount = itemView.findViewById(R.id.txt_value_extra_discount);
            txtAfterDisc = itemView.findViewById(R.id.txt_value_price_after_discount);
            txtQty = itemView.findViewById(R.id.txt_value_quantity);
            txtPpn = itemView.findViewById(R.id.txt_value_ppn);
            txtTotal = itemView.findViewById(R.id.txt_value_total);
            txtDesc = itemView.findViewById(R.id.txt_desc_order);
            baseLayout = itemView.findViewById(R.id.base_layout);
        }
    }
}
