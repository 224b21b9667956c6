/*
 * Shows a visit order's discount results as cart rows and leaves the delete action to a subclass
 * through deleteDiskon. A result of type "3" appears as a blue, multi-line summary of up to three
 * discounts, with the quantity hidden. Every other type shows the quantity and a bold unit price.
 * setData replaces the whole list and refreshes every row.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.BonusViewHolder> {
    Context context;
    public BonusAdapter(Context context){
        this.context = context;
    }

    /**
     * setData assigns the caller's list directly. The list starts empty, so getItemCount is 0
     * until data arrives.
     */
    private List<DiscountResultModel> discountResults = new ArrayList<>();

    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cart_bonus, null);
        return new BonusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BonusViewHolder bonusViewHolder, int i) {
        bonusViewHolder.bindWith(discountResults.get(i));
    }

    @Override
    public int getItemCount() {
        return discountResults.size();
    }

    public void setData(List<DiscountResultModel> data){
        this.discountResults = data;
        notifyDataSetChanged();
    }

    class BonusViewHolder extends RecyclerView.ViewHolder{
        TextView txtName, txtQty, txtHarga, unit_b;
        ImageButton btnDeleteProduct;

        public BonusViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_group_product);
            txtQty = itemView.findViewById(R.id.txt_group_qty);
            txtHarga = itemView.findViewById(R.id.price_b);
            unit_b = itemView.findViewById(R.id.unit_b);
            txtQty.setVisibility(View.VISIBLE);
            btnDeleteProduct = itemView.findViewById(R.id.btn_delete_diskon);
        }

        void bindWith(DiscountResultModel model){
            String text = "Mendapat Potongan untuk ";
            // The type must not be null, because equals is called on it.
            if (model.realmGet$diskon_result_type().equals("3")){
                txtQty.setVisibility(View.GONE);
                txtName.setText(model.realmGet$SkuName());

                // each value is "<amount>#<type>", type 1 means percent
                double d1 = Double.parseDouble(model.realmGet$diskon_1_value().split("\\#")[0]);
                double d2 = Double.parseDouble(model.realmGet$diskon_2_value().split("\\#")[0]);
                double d3 = Double.parseDouble(model.realmGet$diskon_3_value().split("\\#")[0]);
                // Each discount value must contain a '#' followed by an integer; otherwise the
                // split index or parseInt throws.
                int d1t = Integer.parseInt(model.realmGet$diskon_1_value().split("\\#")[1]);
                int d2t = Integer.parseInt(model.realmGet$diskon_2_value().split("\\#")[1]);
                int d3t = Integer.parseInt(model.realmGet$diskon_3_value().split("\\#")[1]);

                // Amounts of zero or below are left out. For example, "10#1" adds "Discount 1 =
                // 10.0 %" and "5000#2" adds "Discount 1 = Rp5000.0", because the double is joined
                // with its decimal part.
                if (d1 > 0){
                    if (d1t == 1) text += "\n \u2022 Discount 1 = "+ d1 +" %";
                    else text += "\n \u2022 Discount 1 = Rp"+ d1;
                }
                if (d2 > 0){
                    if (d2t == 1) text += "\n \u2022 Discount 2 = "+ d2 +" %";
                    else text += "\n \u2022 Discount 2 = Rp"+ d2;
                }
                if (d3 > 0){
                    if (d3t == 1) text += "\n \u2022 Discount 3 = "+ d3 +" %";
                    else text += "\n \u2022 Discount 3 = Rp"+ d3;
                }
                text += "\n";
                txtHarga.setText(text);
                // Colour, typeface and visibility are reset in both branches because holders are
                // recycled across rows of different types.
                txtHarga.setTextColor(context.getResources().getColor(android.R.color.holo_blue_dark));
                txtHarga.setTypeface(null, Typeface.NORMAL);

                unit_b.setText(String.valueOf(model.realmGet$Unit()));

                // The listener captures this row's model, so a delete acts on the result that was
                // bound here.
                btnDeleteProduct.setOnClickListener(view -> {
                    deleteDiskon(model);
                });
            }

            else {
                txtHarga.setTextColor(context.getResources().getColor(android.R.color.black));
                txtHarga.setTypeface(null, Typeface.BOLD);

                txtQty.setVisibility(View.VISIBLE);
                txtName.setText(model.realmGet$SkuName());
                txtQty.setText(String.valueOf(model.realmGet$DiscountResultValue()));
                // The price is cut to an int before formatting. For example, 12500.75 becomes
                // "12500", which parses to 12500 and is then grouped according to Util.localeID.
                String beforeMatch = String.valueOf(Double.valueOf(model.realmGet$price()).intValue()).replaceAll("[Rp,.]","");
                double parsed = Double.parseDouble(beforeMatch.isEmpty()?"0":beforeMatch);
                String afMatch = NumberFormat.getNumberInstance(Util.localeID).format(parsed);
                txtHarga.setText("@ Rp"+afMatch);

                unit_b.setText(String.valueOf(model.realmGet$Unit()));

                btnDeleteProduct.setOnClickListener(view -> {
                    deleteDiskon(model);
                });
            }

        }
    }

    /**
     * The owning screen implements this to decide what deleting means. Each row's delete button
     * calls it with that row's model.
     */
    public abstract void deleteDiskon(DiscountResultModel discountResultModel);
}
