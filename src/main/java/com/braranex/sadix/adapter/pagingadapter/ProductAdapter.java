/*
 * Pages SKUModel products into a list, binding each row with a customer id and five mode flags
 * held by the adapter. The constructor fixes the id and the flags. setEmbalasseandreturn later
 * changes two of the flags and rebinds the visible rows. A tap passes the product and the holder's
 * current position to the subclass through showDialogSku.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.ProductViewHolder;
import com.braranex.sadix.model.SKUModel;

public abstract class ProductAdapter extends PagedListAdapter<SKUModel, ProductViewHolder> {

    private static final DiffUtil.ItemCallback<SKUModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<SKUModel>() {

        @Override
        public boolean areItemsTheSame(SKUModel oldItem, SKUModel newItem) {
            // GroupId must not be null on the old item. For example, two products with the same
            // GroupId value are treated as one row whose contents are then compared by
            // ProductName.
            return oldItem.GroupId.equals(newItem.GroupId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SKUModel oldItem, @NonNull SKUModel newItem) {
            return oldItem.ProductName.equals(newItem.ProductName);
        }

    };
    /**
     * The flags below are read on every bind, so a change reaches the screen only after the rows
     * are bound again.
     */
    private boolean isReturn;
    private boolean isEmbalasse;
    private boolean isSpecialCase;
    String commonId;
    private boolean takingOrder;
    private boolean StokOutlet;

    /**
     * The Boolean arguments are unboxed into boolean fields, so passing null for TakingOrder,
     * StokOutlet or Return throws NullPointerException.
     */
    public ProductAdapter(boolean SpecialCase, String custId, Boolean TakingOrder,
                          Boolean StokOutlet, Boolean Return, boolean Embalasse) {
        super(DIFF_CALLBACK);
        this.isSpecialCase = SpecialCase;
        this.commonId = custId;
        this.takingOrder = TakingOrder;
        this.StokOutlet = StokOutlet;
        this.isReturn = Return;
        this.isEmbalasse = Embalasse;
    }

    public void setEmbalasseandreturn(boolean Embalasse, boolean Return) {
        this.isEmbalasse = Embalasse;
        this.isReturn = Return;
        // Rebinds all visible rows so they pick up the new flag values. Other flags keep their
        // constructor values.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);

        return new ProductViewHolder(view) {
            @Override
            public void onItemClick(SKUModel productEntity) {
                // getPosition is read when the tap happens, so it gives the holder's position at
                // that moment rather than at bind time.
                ProductAdapter.this.showDialogSku(productEntity, getPosition());
            }

        };

    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        SKUModel productEntity = getItem(position);
        // Null placeholders for unloaded pages are skipped.
        if (productEntity != null) {
            holder.bindWith(productEntity, isSpecialCase, commonId
                    , takingOrder, StokOutlet, isReturn, isEmbalasse);
        }

    }

    public abstract void showDialogSku(SKUModel skuModel, int position);

}
