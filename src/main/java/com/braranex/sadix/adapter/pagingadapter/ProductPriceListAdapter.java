/*
 * Pages SKUModel products into the price-list layout, binding each row with a filter string held
 * by the adapter. A holder reports two actions, showing a product photo and tapping the item, and
 * each is forwarded to its own abstract method for a subclass to handle.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.ProductPriceViewHolder;
import com.braranex.sadix.model.SKUModel;

public abstract class ProductPriceListAdapter extends PagedListAdapter<SKUModel, ProductPriceViewHolder> {

    String filter = "";

    /**
     * Does not notify the adapter, so the new filter reaches only rows bound after this call.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    private static final DiffUtil.ItemCallback<SKUModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SKUModel>() {

        @Override
        public boolean areItemsTheSame(SKUModel oldItem, SKUModel newItem) {
            // GroupId is compared with equals and must not be null on the old item. A matched
            // row is redrawn unless its ProductName and the item as a whole are equal.
            return oldItem.GroupId.equals(newItem.GroupId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SKUModel oldItem, @NonNull SKUModel newItem) {
            // Both checks must pass; the ProductName test comes first, and ProductName must not be
            // null on the old item.
            return oldItem.ProductName.equals(newItem.ProductName) && oldItem.equals(newItem);
        }

    };

    public ProductPriceListAdapter() {

        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ProductPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_list, parent, false);

        // The parent's context is handed to each holder at creation.
        return new ProductPriceViewHolder(view, parent.getContext()) {
            @Override
            public void onShowPhoto(SKUModel PhotoUrl) {
                // The whole SKUModel is forwarded even though the parameter is named PhotoUrl.
                ProductPriceListAdapter.this.showPhotoOnDialog(PhotoUrl);
            }

            @Override
            public void onItemClick(SKUModel productEntity) {
                ProductPriceListAdapter.this.SkuonItemClick(productEntity);
            }

        };

    }

    @Override
    public void onBindViewHolder(@NonNull ProductPriceViewHolder holder, int position) {
        SKUModel productEntity = getItem(position);
        // Null placeholder rows are skipped, and bound rows use the filter value held at bind
        // time.
        if (productEntity != null) {
            holder.bindWith(productEntity, filter);
        }
    }

    public abstract void showPhotoOnDialog(SKUModel skuModel);

    public abstract void SkuonItemClick(SKUModel skuModel);

}
