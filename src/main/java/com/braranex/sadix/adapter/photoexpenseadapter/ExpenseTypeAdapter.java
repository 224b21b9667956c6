/*
 * Shows a single-choice list of expense types (CustConfig) and puts a check mark on the chosen
 * one. CHOOSEN_TYPE holds the selected ConfigId. Until a bound row matches it, binding treats the
 * first row as a default and remembers its holder in defaultHolder. A tap reports the CustConfig
 * to the abstract setChecked, records its ConfigId, clears haveSelectedValue and redraws all rows
 * so the mark moves.
 */
package com.braranex.sadix.adapter.photoexpenseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustConfig;

import java.util.List;

public abstract class ExpenseTypeAdapter extends RecyclerView.Adapter<ExpenseTypeAdapter.ExpenseTypeViewHolder> {

    /**
     * Becomes true once a bound row's ConfigId matches CHOOSEN_TYPE. While it is false, binding
     * applies the first-row default.
     */
    private boolean haveSelectedValue = false;
    /**
     * Position of the last tapped row. It is refreshed with notifyItemChanged before being
     * replaced by the new position.
     */
    private int lastSelectedItem = 0;
    private ExpenseTypeViewHolder defaultHolder;
    private List<CustConfig> expenseTypes;
    private int CHOOSEN_TYPE;

    protected ExpenseTypeAdapter(List<CustConfig> expenseTypes, int choosenType) {
        this.expenseTypes = expenseTypes;
        this.CHOOSEN_TYPE = choosenType;
    }

    @NonNull
    @Override
    public ExpenseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense_type,parent,false);
        return new ExpenseTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseTypeViewHolder holder, int position) {
        holder.txtItemType.setText(expenseTypes.get(holder.getAdapterPosition()).ConfigName);

        // Applies only before any match: row 0 is marked and kept as defaultHolder, and the other
        // rows are cleared.
        if (!haveSelectedValue) {
            if (holder.getAdapterPosition() == 0) {
                lastSelectedItem = 0;
                holder.imgCheckIndicator.setVisibility(View.VISIBLE);
                defaultHolder = holder;
            } else {
                holder.imgCheckIndicator.setVisibility(View.INVISIBLE);
            }
        }

        /* when pre-selected item */
        if (expenseTypes.get(holder.getAdapterPosition()).ConfigId == CHOOSEN_TYPE) {
            haveSelectedValue = true;
            holder.imgCheckIndicator.setVisibility(View.VISIBLE);

            if (holder.getAdapterPosition() != 0 && defaultHolder != holder) {
                defaultHolder.imgCheckIndicator.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.imgCheckIndicator.setVisibility(View.INVISIBLE);
        }

        // Positions are read at tap time. For example, tapping row 2 when row 0 was last selected
        // stores row 2's ConfigId, refreshes row 0 and sets lastSelectedItem to 2, and then every
        // row is redrawn.
        holder.clickHolder.setOnClickListener(v -> {
            setChecked(expenseTypes.get(holder.getAdapterPosition()));
            CHOOSEN_TYPE = expenseTypes.get(holder.getAdapterPosition()).ConfigId;
            notifyItemChanged(lastSelectedItem);
            lastSelectedItem = holder.getAdapterPosition();

            /* reset to false */
            haveSelectedValue = false;
            notifyDataSetChanged();
        });
    }

    public abstract void setChecked(CustConfig expenseTypes);

    @Override
    public int getItemCount() {
        return expenseTypes.size();
    }

    class ExpenseTypeViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemType;
        ImageView imgCheckIndicator;
        LinearLayout clickHolder;

        ExpenseTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtItemType = itemView.findViewById(R.id.txt_item_expense_type);
            imgCheckIndicator = itemView.findViewById(R.id.img_check_indicator);
            clickHolder = itemView.findViewById(R.id.click_holder);
        }
    }
}
