/*
 * Pages GroupSKU stock groups into rows and gives each holder the shared VisitViewModel and a type
 * value, which this adapter only forwards. Items count as the same when their int GroupId matches,
 * and as unchanged while GroupName is equal. A tap on a row reaches the abstract onItemClick with
 * that group's GroupId, for a subclass to handle.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.StockGroupViewHolder;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.viewmodel.VisitViewModel;

public abstract class StockGroupAdapter extends PagedListAdapter<GroupSKU, StockGroupViewHolder> {

    VisitViewModel viewModel;
    int type;

    private static final DiffUtil.ItemCallback<GroupSKU> DIFF_CALLBACK = new DiffUtil.ItemCallback<GroupSKU>() {
        @Override
        public boolean areItemsTheSame(@NonNull GroupSKU oldMessage, @NonNull GroupSKU newMessage) {
            // GroupId is compared with ==, so it is a primitive int here. GroupName, in contrast,
            // must be non-null for equals.
            return oldMessage.GroupId == newMessage.GroupId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull GroupSKU oldMessage, @NonNull GroupSKU newMessage) {
            return oldMessage.GroupName.equals(newMessage.GroupName);
        }
    };

    protected StockGroupAdapter(VisitViewModel viewModel, int type) {
        super(DIFF_CALLBACK);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public StockGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item XML's root view are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stok_group, null);
        return new StockGroupViewHolder(view, viewModel, type) {
            @Override
            public void onItemClick(GroupSKU groupSKU) {
                StockGroupAdapter.this.onItemClick(groupSKU.GroupId);
            }
        };
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(StockGroupViewHolder holder, int position) {

        // getItem gives null for placeholders not yet loaded, and those rows are left unbound.
        GroupSKU model = getItem(position);
        if (model != null) {
            holder.bindWith(model);
        }
    }

    public abstract void onItemClick(int GroupId);
}
