/*
 * Shows a RealmList of principle records as RecyclerView rows and passes taps to a subclass
 * through onPrincipleSelected. Each bound row puts a Realm change listener on its record, so an
 * edit to that record redraws its row without a full list refresh. Price and total price are not
 * shown raw: each goes through the shared VisitViewModel with the principle id before it is
 * formatted.
 */
package com.braranex.sadix.adapter.principle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import io.realm.RealmChangeListener;
import io.realm.RealmList;

import java.util.List;

public abstract class PrincipleAdapter extends RecyclerView.Adapter<PrincipleAdapter.PrincipleViewHolder> {
    /**
     * Backing data: the item count and every row come straight from this list, and addAll appends
     * to this same list.
     */
    private RealmList<PrincipleModel> principleModels;
    private VisitViewModel viewModel;

    protected PrincipleAdapter(RealmList<PrincipleModel> principleModels, VisitViewModel viewModel) {
        this.principleModels = principleModels;
        this.viewModel = viewModel;
    }

    @Override
    public PrincipleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prinsiple_taking_order3, parent, false);
        return new PrincipleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrincipleViewHolder holder, int position) {
        holder.bindWith(principleModels.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return principleModels.size();
    }

    class PrincipleViewHolder extends RecyclerView.ViewHolder {
        TextView PrincipleName;
        TextView total_qty;
        TextView price;
        TextView discount;
        TextView total_price;

        LinearLayout holderClick;

        PrincipleViewHolder(View view) {
            super(view);
            this.holderClick = view.findViewById(R.id.holder_click);
            this.PrincipleName = view.findViewById(R.id.PrinsipleName);
            this.total_qty = view.findViewById(R.id.total_qty);
            this.price = view.findViewById(R.id.price);
            this.discount = view.findViewById(R.id.discount);
            this.total_price = view.findViewById(R.id.total_price);
        }

        public void bindWith(final PrincipleModel model) {
            // Clears every listener on the record first, so rebinding a recycled holder to the
            // same record does not stack listeners that all redraw the row; it also drops any
            // listener added elsewhere on that record.
            model.removeAllChangeListeners();
            model.addChangeListener(new RealmChangeListener<PrincipleModel>() {
                @Override
                public void onChange(@NonNull PrincipleModel principleModel) {
                    updateView(principleModel);
                }
            });
            // Draws the row once now, since the listener fires only on later changes.
            updateView(model);
            holderClick.setOnClickListener(v -> {
                // Captures the record bound at this moment; a later bind replaces this click
                // listener.
                onPrincipleSelected(model.getPrinsipleId());
            });
        }

        private void updateView(PrincipleModel model) {
            PrincipleName.setText(model.getPrinsipleName());
            // Quantity shows as two formatted parts joined by a comma, b first and then k.
            total_qty.setText(Util.numberFormat.format(model.getTotal_qty_b()) + "," + Util.numberFormat.format(model.getTotal_qty_k()));

            // Price and total price go through the view model with the principle id, while
            // discount is shown as stored.
            price.setText(Util.numberFormat.format(viewModel.getTotalPriceByPrinciple(model.getPrice(), model.getPrinsipleId())));
            discount.setText(Util.numberFormat.format(model.getDiscount()));
            total_price.setText(Util.numberFormat.format(viewModel.getTotalPriceByPrinciple(model.getTotal_price(), model.getPrinsipleId())));
        }
    }

    public void addAll(List<PrincipleModel> principleModels) {
        this.principleModels.addAll(principleModels);
        // Redraws every row because no inserted range is reported.
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped row's principle id; the subclass decides what a selection does.
     */
    public abstract void onPrincipleSelected(String principleId);
}
