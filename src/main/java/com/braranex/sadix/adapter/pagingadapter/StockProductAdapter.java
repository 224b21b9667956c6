/*
 * Pages SKUModel products into stock rows and builds each StockProductViewHolder with the
 * VisitViewModel and type given at construction. Unlike the search list over the same model, rows
 * here are identified by SKUId. They are redrawn only when ProductName changes, and no click
 * callback is wired in this adapter.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.StockProductViewHolder;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockProductAdapter extends PagedListAdapter<SKUModel, StockProductViewHolder> {

    private VisitViewModel viewModel;
    private int type;
    private static final DiffUtil.ItemCallback<SKUModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SKUModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SKUModel oldMessage, @NonNull SKUModel newMessage) {
            // SKUId and ProductName on the old item must be non-null, because equals is called on
            // them.
            return oldMessage.SKUId.equals(newMessage.SKUId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SKUModel oldMessage, @NonNull SKUModel newMessage) {
            return oldMessage.ProductName.equals(newMessage.ProductName);
        }
    };

    public StockProductAdapter(VisitViewModel viewModel, int type) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public StockProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's root layout attributes are not resolved against a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_stok_item, null);
        return new StockProductViewHolder(view, viewModel, type);
    }

    @Override
    public void onBindViewHolder(StockProductViewHolder holder, int position) {

        // Returns null for unloaded placeholder positions, which stay unbound.
        SKUModel model = getItem(position);
        if (model != null) {
            holder.bindWith(model);
        }
    }
}
