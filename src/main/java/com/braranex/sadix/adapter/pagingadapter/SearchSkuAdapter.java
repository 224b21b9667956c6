/*
 * Shows a paged list of SKUModel rows as search results, inflating one row layout per holder and
 * binding each loaded item to it. DiffUtil matches rows by GroupId and treats them as unchanged
 * while ProductName stays equal. Row taps go from the holder's onItemClick override to the
 * abstract itemClicked, which a subclass supplies and which receives the tapped GroupId.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.SearchSkuViewHolder;
import com.braranex.sadix.model.SKUModel;

public abstract class SearchSkuAdapter extends PagedListAdapter<SKUModel, SearchSkuViewHolder> {

    /**
     * Both callbacks call equals on the old item's field, so GroupId and ProductName must be
     * non-null on every item compared.
     */
    private static final DiffUtil.ItemCallback<SKUModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SKUModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SKUModel oldMessage, @NonNull SKUModel newMessage) {
            return oldMessage.GroupId.equals(newMessage.GroupId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SKUModel oldMessage, @NonNull SKUModel newMessage) {
            return oldMessage.ProductName.equals(newMessage.ProductName);
        }
    };
    PagedList<SKUModel> stringPagedList;

    public SearchSkuAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Hands the list to submitList and keeps it in stringPagedList. For a non-empty list it also
     * reports the whole range as removed, then forces a full rebind with notifyDataSetChanged.
     */
    public void setData(PagedList<SKUModel> chatMessages) {
        stringPagedList = chatMessages;
        submitList(stringPagedList);
        if (stringPagedList != null && !stringPagedList.isEmpty()) {
            notifyItemRangeRemoved(0, stringPagedList.size());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public SearchSkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sku_search, parent, false);
        return new SearchSkuViewHolder(view) {
            @Override
            public void onItemClick(String GroupId) {
                SearchSkuAdapter.this.itemClicked(GroupId);
            }
        };
    }

    @Override
    public void onBindViewHolder(SearchSkuViewHolder holder, int position) {

        // getItem returns null for a placeholder the PagedList has not loaded yet, so such rows
        // are not bound.
        SKUModel model = getItem(position);
        if (model != null) {
            holder.bindWith(model);
        }
    }

    public abstract void itemClicked(String GroupId);
}
