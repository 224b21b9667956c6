/*
 * Shows AssetConfig entries by name in a RecyclerView and reports a tap on a row to
 * onItemSelected, which subclasses supply. The whole list is replaced through setData.
 */
package com.braranex.sadix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class MerchandiserAdapter extends RecyclerView.Adapter<MerchandiserAdapter.MerchandiserViewHolder> {

    private List<AssetConfig> datas;
    VisitViewModel viewModel;

    public MerchandiserAdapter(VisitViewModel viewModel) {
        this.viewModel = viewModel;
        datas = new ArrayList<AssetConfig>();
    }

    /**
     * Stores the list reference as given; a null list would make getItemCount throw a
     * NullPointerException.
     */
    public void setData(List<AssetConfig> data){
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public MerchandiserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_merchandiser, null);
        return new MerchandiserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchandiserAdapter.MerchandiserViewHolder viewHolder, int i) {
        AssetConfig data;
        data = datas.get(i);
        // Null entries are skipped, so a recycled holder keeps the text and listeners of the item
        // it showed before.
        if (data != null) {
            viewHolder.bindWith(data);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public abstract void onItemSelected(AssetConfig data);


    class MerchandiserViewHolder extends RecyclerView.ViewHolder{

        TextView txtName;
        RelativeLayout holderClick;

        MerchandiserViewHolder(View itemView){
            super(itemView);
            txtName = itemView.findViewById(R.id.NAME);
            holderClick = itemView.findViewById(R.id.holder_click);
        }

        public void bindWith(final AssetConfig data) {

            // Both the name and the surrounding layout forward a tap with the same AssetConfig, so
            // either area selects the row.
            txtName.setText(data.NAME);
            txtName.setOnClickListener(view1 -> onItemSelected(data));

            holderClick.setOnClickListener(view1 -> onItemSelected(data));

        }
    }
}
