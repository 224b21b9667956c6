/*
 * Pages GroupSKU groups into the group-product layout and sends a tapped group's id to the
 * subclass through onGroupItemClick. Rows with the same GroupId are the same row, and a GroupName
 * change redraws it.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.GroupProductViewHolder;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

public abstract class GroupProductAdapter extends PagedListAdapter<GroupSKU, GroupProductViewHolder> {
    private static final DiffUtil.ItemCallback<GroupSKU> DIFF_CALLBACK = new DiffUtil.ItemCallback<GroupSKU>() {

        @Override
        public boolean areItemsTheSame(GroupSKU oldItem, GroupSKU newItem) {
            return oldItem.GroupId == newItem.GroupId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull GroupSKU oldItem, @NonNull GroupSKU newItem) {
            // A null GroupName on the old item makes equals throw.
            return oldItem.GroupName.equals(newItem.GroupName);
        }

    };

    public GroupProductAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public GroupProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_product, parent, false);
        return new GroupProductViewHolder(view) {
            @Override
            public void onClick(int GroupId) {
                // The int id from the holder is forwarded unchanged to the subclass.
                GroupProductAdapter.this.onGroupItemClick(GroupId);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull GroupProductViewHolder holder, int position) {
        GroupSKU groupSKU = getItem(position);
        // Positions whose page is not loaded return null and are skipped until the data arrives.
        if (groupSKU != null) {
            holder.bindWith(groupSKU);
        }
    }

    public abstract void onGroupItemClick(int GroupID);
}
