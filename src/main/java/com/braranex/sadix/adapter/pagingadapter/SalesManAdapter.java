/*
 * Pages CustPic entries into the menu item layout and passes a tapped entry to the subclass
 * through onPicClick. Rows are matched by PicID and redrawn when RandomID changes.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.PicListViewHolder;
import com.braranex.sadix.database.roomdb.customer.CustPic;

public abstract class SalesManAdapter extends PagedListAdapter<CustPic, PicListViewHolder> {
    private static final DiffUtil.ItemCallback<CustPic> DIFF_CALLBACK = new DiffUtil.ItemCallback<CustPic>() {

        @Override
        public boolean areItemsTheSame(CustPic oldItem, CustPic newItem) {
            return oldItem.PicID == newItem.PicID;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustPic oldItem, @NonNull CustPic newItem) {
            // RandomID must not be null on the old item, or equals throws.
            return oldItem.RandomID.equals(newItem.RandomID);
        }

    };

    protected SalesManAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public PicListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_utama, parent, false);
        return new PicListViewHolder(view) {
            @Override
            public void onItemClick(CustPic pic, int position) {
                // Writes a fixed debug log line on each tap before forwarding it.
                Log.d("onItemClick", "1");
                // Only the entry is forwarded; the position the holder reports is not passed on.
                SalesManAdapter.this.onPicClick(pic);

            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull PicListViewHolder holder, int position) {
        CustPic pic = getItem(position);
        // Unloaded placeholder positions return null and are skipped.
        if (pic != null) {
            holder.bindWith(pic);
        }
    }


    public abstract void onPicClick(CustPic customer);
}
