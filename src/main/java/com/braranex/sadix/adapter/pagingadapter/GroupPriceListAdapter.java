/*
 * Pages GroupSKU groups into the price-list layout and passes the tapped group's id to the
 * subclass through onGroupItemClick. DiffUtil treats rows with equal GroupId as the same row and
 * redraws them only when GroupName differs.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.GroupPriceViewHolder;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

public abstract class GroupPriceListAdapter extends PagedListAdapter<GroupSKU, GroupPriceViewHolder> {
    private static final DiffUtil.ItemCallback<GroupSKU> DIFF_CALLBACK = new DiffUtil.ItemCallback<GroupSKU>() {

        @Override
        public boolean areItemsTheSame(GroupSKU oldItem, GroupSKU newItem) {
            return oldItem.GroupId == newItem.GroupId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull GroupSKU oldItem, @NonNull GroupSKU newItem) {
            // The old item's GroupName must not be null, or equals throws.
            return oldItem.GroupName.equals(newItem.GroupName);
        }

    };

    public GroupPriceListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public GroupPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_price_group, parent, false);
        return new GroupPriceViewHolder(view) {
            @Override
            public void onClick(int GroupId) {
                // The holder already supplies an int id, so no conversion happens before the
                // subclass callback.
                GroupPriceListAdapter.this.onGroupItemClick(GroupId);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull GroupPriceViewHolder holder, int position) {
        GroupSKU groupSKU = getItem(position);
        // A null item marks a page position not loaded yet, so binding waits for the real row.
        if (groupSKU != null) {
            holder.bindWith(groupSKU);
        }
    }

    public abstract void onGroupItemClick(int GroupID);
}
