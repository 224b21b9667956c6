/*
 * Shows a list of AssetData rows in a RecyclerView, each with a logo chosen by STATUS, the asset
 * number, the asset name and a delete icon. setData swaps the whole list and redraws it. Binding
 * sends row taps to onSelectedItem and delete taps to onDeletedItem, which a subclass implements.
 * For STATUS 0 the delete icon is hidden and only the first two characters of number and name stay
 * readable. STATUS 2 and 3 show both values in full beside their own logo.
 */
package com.braranex.sadix.adapter.asset;

import android.util.Log;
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
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class AssetAdapter_2 extends RecyclerView.Adapter<AssetAdapter_2.AssetViewHolder> {

    private List<AssetData> datas = new ArrayList<>();

    public void setData(List<AssetData> datas) {
        // The caller's list is kept by reference and every row is redrawn; null gives zero items.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_asset, null);
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AssetViewHolder assetViewHolder, final int i) {
        AssetData data = datas.get(i);
        // Null entries are not bound, so the recycled row keeps its earlier texts and logo.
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
            // Identity is the asset number; content equality is left to AssetData.equals.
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
        ImageView logo;

        AssetViewHolder(@NonNull View itemView) {
            super(itemView);
            txtAssetNo = itemView.findViewById(R.id.ASETNO);
            txtAssetName = itemView.findViewById(R.id.ASETNAME);
            btnDelete = itemView.findViewById(R.id.btndelete);
            holder = itemView.findViewById(R.id.rl_asset);
            logo = itemView.findViewById(R.id.logo);
        }

        public void bindWith(final AssetData data) {
            // Listeners are set before the STATUS branches, so every status, even one with no
            // branch below, gets tap handlers for this item.
            btnDelete.setOnClickListener(view -> onDeletedItem(data));
            holder.setOnClickListener(view -> onSelectedItem(data));

            // STATUS values other than 0, 2 and 3 change neither logo, texts nor delete
            // visibility, so a recycled row keeps what its previous item set.
            if(data.STATUS == 0) {
                logo.setImageResource(R.drawable.qr_code_1);
                // Hidden for STATUS 0 and shown again for 2 and 3, since a recycled holder may
                // arrive in either state.
                btnDelete.setVisibility(View.GONE);
                Log.d("data.ASETNO", "=" + data.ASETNO);
                // Only the first two characters are shown, the rest is masked
                String ASETNO = data.ASETNO;
                // An empty value clears the text instead, so a recycled row does not show the
                // previous item's number.
                if(!Util.isNullOrEmpty(data.ASETNO)){
                    int AsetNoLen = data.ASETNO.length();
                    // A one-character value is kept as it is. Example: "AB1234" (length 6) keeps
                    // "AB" and passes 4 to Util.FORstarLENGTH.
                    ASETNO = data.ASETNO.substring(0, Math.min(2, AsetNoLen))+ Util.FORstarLENGTH(AsetNoLen - Math.min(2, AsetNoLen));
                    txtAssetNo.setText(ASETNO);
                }
                else {
                    txtAssetNo.setText("");
                }

                // The name goes through the same two-character cut, reusing the ASETNO variable;
                // for "TV" (length 2) both characters stay and 0 is passed to Util.FORstarLENGTH.
                ASETNO = data.ASETNAME;
                if(!Util.isNullOrEmpty(data.ASETNAME)){
                    int AsetNoLen = data.ASETNAME.length();
                    ASETNO = data.ASETNAME.substring(0, Math.min(2, AsetNoLen))+ Util.FORstarLENGTH(AsetNoLen - Math.min(2, AsetNoLen));
                    txtAssetName.setText(ASETNO);
                }
                else {
                    txtAssetName.setText("");
                }
            }else if(data.STATUS == 2) {
                logo.setImageResource(R.drawable.qr_code_2);
                btnDelete.setVisibility(View.VISIBLE);
                // STATUS 2 and 3 differ only in the logo drawable; both show the full number and
                // name.
                txtAssetNo.setText(data.ASETNO);
                txtAssetName.setText(data.ASETNAME);
            }else if(data.STATUS == 3) {
                logo.setImageResource(R.drawable.qr_code_3);
                btnDelete.setVisibility(View.VISIBLE);
                txtAssetNo.setText(data.ASETNO);
                txtAssetName.setText(data.ASETNAME);
            }
        }
    }

    public abstract void onSelectedItem(AssetData assetData);

    public abstract void onDeletedItem(AssetData assetData);

}
