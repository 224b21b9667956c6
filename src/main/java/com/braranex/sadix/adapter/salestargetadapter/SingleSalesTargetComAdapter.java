/*
 * Lists TargetComModel entries as one-line text rows and passes a tapped entry to the subclass
 * through onItemClick. The rows read from the list given to the constructor. Changes to that list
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
import com.braranex.sadix.model.TargetComModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleSalesTargetComAdapter extends RecyclerView.Adapter<SingleSalesTargetComAdapter.SingleSTViewHolder> {

    private List<TargetComModel> targetModels;

    protected SingleSalesTargetComAdapter(ArrayList<TargetComModel> targetModels) {
        // Stores the caller's list directly; the owner and the adapter share the same instance.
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
        // Looks up the entry through the holder's adapter position rather than the position
        // argument.
        TargetComModel targetModel = targetModels.get(holder.getAdapterPosition());

        // The row shows the skuModel's toString result as its only text.
        holder.txtListChild.setText(targetModel.skuModel.toString());
        // The click listener captures this bound model, so taps report this entry until the holder
        // is rebound to another one.
        holder.clickHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(targetModel);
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
     * The subclass implements this to handle a tap on a row.
     */
    public abstract void onItemClick(TargetComModel targetModel);
}
