/*
 * Lists TargetModel entries as one-line text rows and passes a tapped entry to the subclass
 * through onClickItem. The rows read from the list given to the constructor. Changes to that list
 * appear only after the owner notifies the adapter.
 */
package com.braranex.sadix.adapter.salestargetadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.TargetModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleSalesTargetAdapter extends RecyclerView.Adapter<SingleSalesTargetAdapter.SingleSTViewHolder> {

    private List<TargetModel> targetModels;

    protected SingleSalesTargetAdapter(ArrayList<TargetModel> targetModels) {
        // Keeps the caller's list itself, so the owner and the adapter share it.
        this.targetModels = targetModels;
    }

    @NonNull
    @Override
    public SingleSTViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewCurrent = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_capasity_item, parent, false);
        return new SingleSTViewHolder(viewCurrent);

    }

    @Override
    public void onBindViewHolder(@NonNull SingleSTViewHolder holder, int position) {
        // Reads the entry by the holder's adapter position instead of the position parameter.
        TargetModel targetModel = targetModels.get(holder.getAdapterPosition());

        // The row text is whatever the skuModel's toString returns.
        holder.txtListChild.setText(targetModel.skuModel.toString());
        // The listener captures the model bound here, so a tap reports this row's entry until the
        // holder is bound again.
        holder.clickHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(targetModel);
            }
        });

    }

    @Override
    public int getItemCount() {
        return targetModels.size();
    }

    class SingleSTViewHolder extends RecyclerView.ViewHolder {
        public TextView txtListChild;
        LinearLayout clickHolder;

        SingleSTViewHolder(@NonNull View itemView) {
            super(itemView);
            clickHolder = itemView.findViewById(R.id.click_holder);
            txtListChild = itemView.findViewById(R.id.lblListItem);


        }
    }

    /**
     * The owner implements this to react to a tapped row.
     */
    public abstract void onClickItem(TargetModel targetModel);

}
