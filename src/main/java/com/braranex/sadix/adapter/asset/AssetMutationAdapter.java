/*
 * Shows asset mutations, each row with the asset id, its name and a delete icon, and hands removal
 * to the subclass through onDeletedItem. setData replaces the list and redraws every row.
 */
package com.braranex.sadix.adapter.asset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetMutationAdapter extends RecyclerView.Adapter<AssetMutationAdapter.AssetMutationViewHolder> {

    /**
     * Starts empty so getItemCount is 0 until setData is called; the passed list is kept by
     * reference.
     */
    private List<AssetMutation> datas = new ArrayList<>();


    public void setData(List<AssetMutation> datas) {
        this.datas = datas;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public AssetMutationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_asset, viewGroup, false);
        return new AssetMutationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssetMutationViewHolder holder, int i) {
        AssetMutation assetMutation = datas.get(i);
        // Null entries are not bound, so a recycled holder keeps showing the previous row's text.
        if (assetMutation != null) {
            holder.bindWith(assetMutation);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class AssetMutationViewHolder extends RecyclerView.ViewHolder {
        ImageView btnDelete;
        TextView txtNo, txtName;

        AssetMutationViewHolder(View itemView) {
            super(itemView);
            btnDelete = itemView.findViewById(R.id.btndelete);
            txtNo = itemView.findViewById(R.id.ASETNO);
            txtName = itemView.findViewById(R.id.ASETNAME);
        }

        public void bindWith(AssetMutation asset) {
            txtNo.setText(asset.realmGet$AsetID());
            // A null or empty name is shown as "-".
            txtName.setText(Util.isNullOrEmpty(asset.realmGet$AsetName()) ? "-" : asset.realmGet$AsetName());
            // Reset on every bind so a recycled row deletes the item it currently shows, not an
            // earlier one.
            btnDelete.setOnClickListener(v-> onDeletedItem(asset));
        }
    }

    /**
     * Receives the bound item itself rather than a position, so the subclass identifies the row by
     * object.
     */
    public abstract void onDeletedItem(AssetMutation asset);
}
