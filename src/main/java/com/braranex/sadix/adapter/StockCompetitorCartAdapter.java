package com.braranex.sadix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart of competitor stock rows grouped under headers; subclasses decide what deleting a row does.
 */
public abstract class StockCompetitorCartAdapter extends RecyclerView.Adapter<StockCompetitorCartAdapter.CartCompetitorViewHolder> {

    /**
     * Group name of the row above the row being bound. A row shows its group header only when its group
     * differs from this value.
     */
    private String LastGroup = "";

    List<StockCompetitorModel> datas = new ArrayList<>();

    /**
     * Resets LastGroup so the first row after new data always gets a header. Only neighbouring
     * rows are compared, so rows should arrive sorted by group.
     */
    public void setData(List<StockCompetitorModel> datas) {
        this.datas = datas;
        LastGroup = "";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartCompetitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_cart, null);
        return new CartCompetitorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CartCompetitorViewHolder holder, int position) {
        LastGroup = position > 0 ? datas.get(position - 1).realmGet$GroupName() : "";
        holder.bindWith(datas.get(position));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Called with the row's model when its delete button is tapped; the adapter does not remove it
     * from datas itself.
     */
    public abstract void onDeleteItem(StockCompetitorModel cart);


    class CartCompetitorViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtGroupName, txtQty;
        ImageButton btnDelete;
        RelativeLayout holderGroup, holderProduct;

        CartCompetitorViewHolder(View itemView) {

            super(itemView);
            txtName = itemView.findViewById(R.id.txt_group_product);
            txtGroupName = itemView.findViewById(R.id.txt_group_name);
            txtQty = itemView.findViewById(R.id.txt_product_qty);
            holderGroup = itemView.findViewById(R.id.header_group_name);
            holderProduct = itemView.findViewById(R.id.holder_product);
            btnDelete = itemView.findViewById(R.id.btn_delete_diskon);

        }


        /**
         * The header check compares against LastGroup, which onBindViewHolder sets to the group of
         * the row above before each bind.
         */
        void bindWith(final StockCompetitorModel data) {

            // show the group header only on the first row of each group
            if (data.realmGet$GroupName().equals(LastGroup)) {
                holderGroup.setVisibility(View.GONE);
            } else {
                LastGroup = data.realmGet$GroupName();
                holderGroup.setVisibility(View.VISIBLE);
            }

            txtGroupName.setText(data.realmGet$GroupName());
            txtName.setText(data.realmGet$ProductName());
            // Shows big and small quantities joined by a comma, e.g. 2 and 5 give "2,5".
            txtQty.setText(data.realmGet$QTY_B() +","+ data.realmGet$QTY_K());

            btnDelete.setOnClickListener(v -> {
                onDeleteItem(data);
            });
        }
    }
}
