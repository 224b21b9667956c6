/*
 * Shows a plain list of stock group records in group rows, replaced whole on each update. A tapped
 * row's id is handed to the subclass as a string through onGroupItemClick.
 */
package com.braranex.sadix.fragment.kunjungan.stockgroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public abstract class StockGroupOrderAdapter extends RecyclerView.Adapter<StockGroupViewHolder> {

    List<StockGroupModel> Datas = new ArrayList<>();

    StockGroupOrderAdapter() {
    }


    /**
     * Keeps the given list itself as the backing list and redraws every row; an empty list shows
     * no rows.
     */
    void setData(List<StockGroupModel> groupModels) {
        this.Datas = groupModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StockGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_product, null);

        return new StockGroupViewHolder(view) {
            @Override
            public void onClick(int groupId) {
                // The holder reports an int id, which is turned back into a string here for the
                // subclass callback.
                StockGroupOrderAdapter.this.onGroupItemClick(String.valueOf(groupId));
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull StockGroupViewHolder holder, int position) {
        holder.bindWith(Datas.get(position));
    }

    @Override
    public int getItemCount() {
        return Datas.size();
    }

    abstract void onGroupItemClick(String groupId);
}
