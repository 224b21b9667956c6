/*
 * Lists SadixSkuCom entries from a PagedList as search rows, using the same row layout and
 * SearchSkuViewHolder as the SKUModel search list. Rows are matched by GroupId and compared by
 * ProductName. A tapped row's GroupId is passed to the abstract itemClicked, which a subclass
 * implements.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.SearchSkuViewHolder;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

public abstract class SearchSkuComAdapter extends PagedListAdapter<SadixSkuCom, SearchSkuViewHolder> {

    /**
     * equals is called on the old item's GroupId and ProductName, so both fields must be non-null.
     */
    private static final DiffUtil.ItemCallback<SadixSkuCom> DIFF_CALLBACK = new DiffUtil.ItemCallback<SadixSkuCom>() {
        @Override
        public boolean areItemsTheSame(@NonNull SadixSkuCom oldMessage, @NonNull SadixSkuCom newMessage) {
            return oldMessage.GroupId.equals(newMessage.GroupId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SadixSkuCom oldMessage, @NonNull SadixSkuCom newMessage) {
            return oldMessage.ProductName.equals(newMessage.ProductName);
        }
    };

    public SearchSkuComAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public SearchSkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sku_search, parent, false);
        return new SearchSkuViewHolder(view) {
            @Override
            public void onItemClick(String GroupId) {
                SearchSkuComAdapter.this.itemClicked(GroupId);
            }
        };
    }

    @Override
    public void onBindViewHolder(SearchSkuViewHolder holder, int position) {

        // Positions not yet paged in come back as null, and the holder is not bound for them.
        SadixSkuCom model = getItem(position);
        if (model != null) {
            holder.bindWith(model);
        }
    }

    public abstract void itemClicked(String GroupId);
}
