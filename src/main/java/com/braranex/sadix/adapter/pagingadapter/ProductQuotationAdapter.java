/*
 * Pages SkuInfoAndGroup rows into the search result layout and hands a tapped row to the subclass
 * through itemHasClicked. Each bind passes the row's adapter position along with the item.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.ProductQuotationViewHolder;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;

public abstract class ProductQuotationAdapter extends PagedListAdapter<SkuInfoAndGroup,
        ProductQuotationViewHolder> {
    private static final DiffUtil.ItemCallback<SkuInfoAndGroup> DIFF_CALLBACK = new DiffUtil.ItemCallback<SkuInfoAndGroup>() {

        @Override
        public boolean areItemsTheSame(SkuInfoAndGroup oldItem, SkuInfoAndGroup newItem) {
            // Rows are matched by doc_app_id; their contents are compared separately below.
            return oldItem.doc_app_id == newItem.doc_app_id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SkuInfoAndGroup oldItem,
                                          @NonNull SkuInfoAndGroup newItem) {
            // Content equality depends entirely on how SkuInfoAndGroup defines equals.
            return oldItem.equals(newItem);
        }

    };


    public ProductQuotationAdapter() {
        super(DIFF_CALLBACK);
    }


    @NonNull
    @Override
    public ProductQuotationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result,
                parent, false);

        return new ProductQuotationViewHolder(view) {
            @Override
            public void onItemClick(SkuInfoAndGroup docApps) {
                // The tapped row goes straight to the subclass, with no state kept in the adapter.
                ProductQuotationAdapter.this.itemHasClicked(docApps);
            }
        };

    }

    @Override
    public void onBindViewHolder(@NonNull ProductQuotationViewHolder holder, int position) {
        SkuInfoAndGroup docApps = getItem(position);
        // A null item means its page is not loaded yet, so no bind happens.
        if (docApps != null) {
            // The adapter position is passed as given, counting from zero across all loaded and
            // placeholder rows.
            holder.bindWith(docApps, position);

        }
    }

    public abstract void itemHasClicked(SkuInfoAndGroup docApps);
}
