/*
 * Pages SadixGroupSkuCom groups into a list and passes a tapped group to the subclass as an int
 * through onGroupItemClick. Rows are matched by GroupId and redrawn when GroupName changes.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.GroupComViewHolder;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;

public abstract class GroupComProductAdapter extends PagedListAdapter<SadixGroupSkuCom, GroupComViewHolder> {
    private static final DiffUtil.ItemCallback<SadixGroupSkuCom> DIFF_CALLBACK = new DiffUtil.ItemCallback<SadixGroupSkuCom>() {

        @Override
        public boolean areItemsTheSame(SadixGroupSkuCom oldItem, SadixGroupSkuCom newItem) {
            return oldItem.GroupId == newItem.GroupId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SadixGroupSkuCom oldItem, @NonNull SadixGroupSkuCom newItem) {
            // GroupName must not be null on the old item, or equals throws.
            return oldItem.GroupName.equals(newItem.GroupName);
        }

    };

    public GroupComProductAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public GroupComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_product, parent, false);
        return new GroupComViewHolder(view) {
            @Override
            public void onClick(String WarehouseId) {
                // The holder reports the id as a String, which is parsed here. For example, "12"
                // becomes 12, while null or non-numeric text throws NumberFormatException.
                GroupComProductAdapter.this.onGroupItemClick(Integer.parseInt(WarehouseId));
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull GroupComViewHolder holder, int position) {
        SadixGroupSkuCom groupSkuCom = getItem(position);
        // Unloaded placeholder positions come back as null and are not bound.
        if (groupSkuCom != null) {
            holder.bindWith(groupSkuCom);
        }
    }

    public abstract void onGroupItemClick(int GroupID);
}
