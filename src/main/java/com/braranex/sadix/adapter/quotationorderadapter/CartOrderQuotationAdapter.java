/*
 * Lists quotation cart lines in a RecyclerView, each row with a checkbox, part details and
 * computed prices. Subclasses supply onCheckedChanged, which receives checkbox changes keyed by
 * SKU id, and onItemClicked, which receives the whole line on a row tap. Rows are bound from
 * Datas, which addAll replaces wholesale, while checkAll and unCheckAll set isSelected on every
 * line and refresh. Binding fetches the Sku and its group name from SkuRepository synchronously
 * and reads the unit price and the description from the line's '#'-separated note.
 */
package com.braranex.sadix.adapter.quotationorderadapter;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CartOrderQuotationAdapter extends RecyclerView.Adapter<CartOrderQuotationAdapter.CartOQAViewHolder> {


    /**
     * Lines in display order; addAll swaps in the caller's list rather than copying it.
     */
    private List<TakingOrderModel> Datas;
    private SkuRepository skuRepository;

    protected CartOrderQuotationAdapter(SkuRepository skuRepository) {
        Datas = new ArrayList<>();
        this.skuRepository = skuRepository;
    }

    public abstract void onCheckedChanged(String skuId, boolean checkedChanged);


    /**
     * Marks each line selected and refreshes the rows one by one; set stores the same object back
     * at its own index.
     */
    public void checkAll() {
        int i = 0;
        for (TakingOrderModel data : Datas) {
            data.isSelected = true;
            Datas.set(i, data);
            notifyItemChanged(i);
            i++;
        }
    }

    /**
     * Takes each line out through the iterator, clears its flag and collects it, then re-adds all
     * lines in their original order. The list ends up holding the same lines, unselected, and
     * every row is redrawn.
     */
    public void unCheckAll() {
        Iterator<TakingOrderModel> iterator = Datas.iterator();
        ArrayList<TakingOrderModel>  arrayList = new ArrayList<>();
        while (iterator.hasNext()) {

            TakingOrderModel data = iterator.next();
            iterator.remove();
            data.isSelected = false;
            arrayList.add(data);

        }
        Datas.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void addAll(List<TakingOrderModel> ketaCart) {
        Datas = ketaCart;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CartOQAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new CartOQAViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartOQAViewHolder holder, int position) {
        TakingOrderModel data = Datas.get(position);
        // A null entry leaves the row unbound.
        if (data != null) {
            bind(data, holder, position);
        }
    }

    private void bind(TakingOrderModel data, CartOQAViewHolder holder, int position) {
        // Both lookups run on the calling thread during binding. The Sku must exist, because its
        // fields are read below.
        Sku sku = skuRepository.getSkuByIdNoLiveData(data.realmGet$SKUId());
        String groupName = skuRepository.getGroupNameNoLiveData(sku.GroupId);
        // The listener is attached before setChecked, so setting the stored state fires
        // onCheckedChanged whenever it differs from what the recycled checkbox showed.
        holder.ckSelectItem.setOnCheckedChangeListener((compoundButton, b) -> {
            onCheckedChanged(data.realmGet$SKUId(), b);
        });

        if (data.isSelected) {
            holder.ckSelectItem.setChecked(true);
        } else {
            holder.ckSelectItem.setChecked(false);
        }

        // Even positions get the dark_white background and odd positions stay transparent, which
        // gives alternating row shading.
        if (position % 2 == 0) {
            holder.baseLayout.setBackgroundResource(R.color.dark_white);
        } else {
            holder.baseLayout.setBackgroundResource(android.R.color.transparent);
        }

        // The note must hold at least five '#'-separated fields: index 0 is parsed as the unit
        // price and index 4 is shown as the description.
        String[] listPrice = data.realmGet$note().split("#");

        //hitung harga setelah diskon satuan
        double priceAfterDisc = Double.parseDouble(listPrice[0]);
        // Only DISCOUNT2 reduces the unit price here. For example, 100000 with DISCOUNT2 10 gives
        // 100000 - 10000 = 90000.
        priceAfterDisc -= (priceAfterDisc * data.realmGet$DISCOUNT2()) / 100;

        holder.baseLayout.setOnClickListener(view -> {
            onItemClicked(data);
        });

        holder.txtPartNo.setText(sku.SKUCODE);
        holder.txtOem.setText(sku.ResItem1);
        holder.txtProductName.setText(groupName);
        holder.txtDesc.setText(listPrice[4]);
        holder.txtQty.setText(data.realmGet$QTY_K() + " " + sku.SKECIL);
        holder.txtDiscount.setText(data.realmGet$DISCOUNT1() + " %");
        holder.txtExtraDiscount.setText("CD : " + data.realmGet$DISCOUNT2() + " %");

        // Tax is a flat 10% of the discounted unit price, multiplied by QTY_K: 90000 with a
        // quantity of 3 gives 9000 * 3 = 27000.
        double ppn = (priceAfterDisc * 10) / 100;
        ppn = ppn * data.realmGet$QTY_K();

        // With the same numbers this is 90000 * 3 = 270000, and the total shown below is 270000 +
        // 27000 = 297000.
        double priceBeforePpn = priceAfterDisc * data.realmGet$QTY_K();

        holder.txtPpn.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(ppn));
        holder.txtPriceBeforePpn.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(priceBeforePpn));
        holder.txtTotal.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(priceBeforePpn + ppn));
        holder.txtAfterDisc.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(priceAfterDisc));
        // HET_PRICE is read from the Sku record, not from the note.
        holder.txtPriceSell.setText("Rp " + Util.CURRENCY_FORMAT_ROUNDING.format(sku.HET_PRICE));

    }

    public abstract void onItemClicked(TakingOrderModel data);


    @Override
    public int getItemCount() {
        return Datas.size();
    }

    /**
     * Caches the views of one item_order row; they are looked up once, when the holder is created.
     */
    class CartOQAViewHolder extends RecyclerView.ViewHolder {
        CheckBox ckSelectItem;
        TextView txtPriceBeforePpn, txtProductName, txtPartNo, txtOem, txtPriceSell, txtDiscount, txtExtraDiscount,
                txtAfterDisc, txtQty, txtPpn, txtTotal, txtDesc;
        RelativeLayout baseLayout;


        CartOQAViewHolder(@NonNull View itemView) {
            super(itemView);
            ckSelectItem = itemView.findViewById(R.id.ck_item_order);
            txtPriceBeforePpn = itemView.findViewById(R.id.txt_value_price_before_ppn);
            txtProductName = itemView.findViewById(R.id.txt_value_product_name);
            txtPartNo = itemView.findViewById(R.id.txt_value_number);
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
