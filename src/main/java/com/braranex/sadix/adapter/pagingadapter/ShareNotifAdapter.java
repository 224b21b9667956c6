/*
 * Displays share-notification responses from a PagedList in the item_sharenotif2 row layout. Each
 * loaded item is bound together with its adapter position. Diffing identifies a row by its order
 * header's OrderShareSid and redraws the row when equals reports a change.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.Data.ShareNotifResponse;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.ShareNotifHolder;

import java.util.Objects;

public class ShareNotifAdapter extends PagedListAdapter<ShareNotifResponse, ShareNotifHolder> {


    /**
     * areItemsTheSame compares only OrderShareSid, tolerates a null id through Objects.equals,
     * and needs a non-null OrderHeader. areContentsTheSame compares the whole items through equals.
     */
    private static final DiffUtil.ItemCallback<ShareNotifResponse> DIFF_CALLBACK = new DiffUtil.ItemCallback<ShareNotifResponse>() {
        @Override
        public boolean areItemsTheSame(ShareNotifResponse oldItem, ShareNotifResponse newItem) {
            return Objects.equals(oldItem.OrderHeader.OrderShareSid, newItem.OrderHeader.OrderShareSid);
        }

        @Override
        public boolean areContentsTheSame(ShareNotifResponse oldItem, ShareNotifResponse newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };


    public ShareNotifAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public ShareNotifHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached to it, so its layout params are
        // resolved for the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sharenotif2, parent, false);

        return new ShareNotifHolder(view) {
            @Override
            public void onClickItem(ShareNotifResponse shareNotifResponse) {

            }
        };
    }

    @Override
    public void onBindViewHolder(ShareNotifHolder holder, int position) {
        // A null item means the page holding this position has not loaded yet, so binding is
        // skipped.
        ShareNotifResponse item = getItem(position);
        if (item != null) {
            holder.bindTo(item, position);
        }
    }

    /**
     * Calls notifyDataSetChanged, so every visible row is rebound, before returning the item count
     * of the submitted list.
     */
    public int getSize() {
        notifyDataSetChanged();
        return getItemCount();
    }
}
