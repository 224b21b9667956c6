/*
 * Pages SadixSkuCom products into the product row layout and hands a tapped item to the subclass
 * through showDialogSku. Every bind receives the customer id and the isStockomp flag set in the
 * constructor. Rows are matched by GroupId and redrawn when ProductName changes.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.ProductComViewHolder;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;

public abstract class ProductComAdapter extends PagedListAdapter<SadixSkuCom, ProductComViewHolder> {

    private static final DiffUtil.ItemCallback<SadixSkuCom> DIFF_CALLBACK = new DiffUtil.ItemCallback<SadixSkuCom>() {

        @Override
        public boolean areItemsTheSame(SadixSkuCom oldItem, SadixSkuCom newItem) {
            // GroupId must not be null on the old item, since equals is called on it.
            return oldItem.GroupId.equals(newItem.GroupId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SadixSkuCom oldItem, @NonNull SadixSkuCom newItem) {
            return oldItem.ProductName.equals(newItem.ProductName);
        }

    };
    /**
     * Kept boxed and passed to the holder as is, so a null given to the constructor reaches the
     * holder unchanged.
     */
    Boolean isStockomp;
    String CommonId;

    public ProductComAdapter(String custId, Boolean isStockomp) {
        super(DIFF_CALLBACK);
        this.isStockomp = isStockomp;
        CommonId = custId;
    }

    @NonNull
    @Override
    public ProductComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);

        return new ProductComViewHolder(view) {
            @Override
            public void onItemClick(SadixSkuCom sadixSkuCom) {
                // The item goes to the subclass without a position, unlike the position-based
                // callbacks in the list adapters.
                ProductComAdapter.this.showDialogSku(sadixSkuCom);
            }

        };

    }

    @Override
    public void onBindViewHolder(@NonNull ProductComViewHolder holder, int position) {
        SadixSkuCom sadixSkuCom = getItem(position);

        // Rows whose page has not loaded are null and stay unbound.
        if (sadixSkuCom != null) {
            holder.bindWith(sadixSkuCom, CommonId, isStockomp);
        }
    }

    public abstract void showDialogSku(SadixSkuCom sadixSkuCom);

}
