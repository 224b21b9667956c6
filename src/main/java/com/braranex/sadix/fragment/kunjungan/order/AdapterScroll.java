/*
 * Shows a list of strings as cards, highlights one selected card, and reports taps through
 * AdapterCallback. The selected position is kept in indeks, and either a tap or setIndeks changes
 * it and redraws every row. onBindViewHolder makes the matching row grey and bold.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterScroll extends RecyclerView.Adapter<AdapterScroll.ViewHolder>{
    private List<String> data = new ArrayList<>();
    private Context context;
    private AdapterCallback adapterCallback;
    /**
     * Position of the highlighted row. It starts at 0, so the first item is selected before any
     * tap.
     */
    private int indeks = 0;

    public AdapterScroll(Context context, AdapterCallback adapterCallback) {
        this.context = context;
        this.adapterCallback = adapterCallback;
    }

    void setData(List<String> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Lets the owner move the highlight without a tap; the full refresh restyles both the old row
     * and the new one.
     */
    void setIndeks(int i){
        this.indeks = i;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindWith(data.get(i));
        viewHolder.card.setOnClickListener(view -> {
            // The callback runs before the highlight moves and receives the position this row had
            // when it was bound.
            adapterCallback.ClickCallback(i);
            indeks = i;
            notifyDataSetChanged();
        });

        // Both branches set colour and typeface because a recycled holder keeps the style of the
        // row it showed last.
        if(indeks == i){
            viewHolder.card.setCardBackgroundColor(context.getResources().getColor(R.color.transparent_grey));
            viewHolder.txtData.setTypeface(viewHolder.txtData.getTypeface(), Typeface.BOLD);
        }else {
            viewHolder.card.setCardBackgroundColor(context.getResources().getColor(R.color.light_grey));
            viewHolder.txtData.setTypeface(Typeface.create(viewHolder.txtData.getTypeface(), Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        if(data != null)
            return data.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtData;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);
            txtData = itemView.findViewById(R.id.txtDate);
            card = itemView.findViewById(R.id.card);
        }

        void bindWith(String k){
            this.txtData.setText(k);
        }
    }

    public interface AdapterCallback {
        void ClickCallback(int position);
    }
}
