/*
 * Shows a list of AssetData rows in a RecyclerView, each with the asset number, the asset name and
 * a delete icon. A caller replaces the whole list with setData, which redraws every row. Binding
 * wires the row and the icon to the abstract onSelectedItem and onDeletedItem, so a concrete
 * subclass decides what a tap does. The nested DiffUtil callback compares two lists first by
 * ASETNO, then by AssetData.equals.
 */
package com.braranex.sadix.adapter.asset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.asset.AssetData;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.AssetViewHolder> {

    private List<AssetData> datas = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows; a null list yields
     * zero items.
     */
    public void setData(List<AssetData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the root layout parameters of item_asset are not applied, so the
        // LayoutManager's defaults size the row.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_asset, null);
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AssetViewHolder assetViewHolder, final int i) {
        AssetData data = datas.get(i);
        // A null entry is skipped, leaving the recycled holder showing whatever it was last bound
        // to.
        if (data != null) {
            assetViewHolder.bindWith(data);
        }
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class AssetDiffUtil extends DiffUtil.Callback {

        List<AssetData> old;
        List<AssetData> latest;

        AssetDiffUtil(List<AssetData> old, List<AssetData> latest) {
            this.old = old;
            this.latest = latest;
        }

        @Override
        public int getOldListSize() {
            return old.size();
        }

        @Override
        public int getNewListSize() {
            return latest.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match by asset number; a null ASETNO in the old list throws
            // NullPointerException.
            return old.get(oldItemPosition).ASETNO.equals(latest.get(newItemPosition).ASETNO);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return old.get(oldItemPosition).equals(latest.get(newItemPosition));
        }
    }
    class AssetViewHolder extends RecyclerView.ViewHolder {
        TextView txtAssetNo;
        TextView txtAssetName;
        ImageView btnDelete;
        RelativeLayout holder;

        AssetViewHolder(@NonNull View itemView) {
            super(itemView);
            txtAssetNo = itemView.findViewById(R.id.ASETNO);
            txtAssetName = itemView.findViewById(R.id.ASETNAME);
            btnDelete = itemView.findViewById(R.id.btndelete);
            holder = itemView.findViewById(R.id.rl_asset);
        }

        public void bindWith(final AssetData data ) {
            txtAssetNo.setText(data.ASETNO);
            txtAssetName.setText(data.ASETNAME);

            // Both lambdas capture the item bound now, and rebinding replaces them, so a tap
            // reports the row's current item.
            btnDelete.setOnClickListener(view -> onDeletedItem(data));

            holder.setOnClickListener(view -> onSelectedItem(data));
        }
    }

    public abstract void onSelectedItem(AssetData assetData);

    public abstract void onDeletedItem(AssetData assetData);
}
