/*
 * Shows a RecyclerView of summary tiles, each bound from an Object array holding an image
 * resource, a label and a count. setDatas replaces the list by reference and redraws every row.
 * Each bind copies its array straight into the holder's three views.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;

import java.util.ArrayList;
import java.util.List;

public class SummaryVisitAdapter extends RecyclerView.Adapter<SummaryVisitAdapter.SummaryVisitViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setDatas is called.
     */
    List<Object[]> datas = new ArrayList<>();

    private Context context;

    public SummaryVisitAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<Object[]> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SummaryVisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summery_visit, null);
        return new SummaryVisitViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryVisitViewHolder holder, int position) {
        holder.bindWith(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class SummaryVisitViewHolder extends RecyclerView.ViewHolder {

        TextView text, jml;
        ImageView image;

        SummaryVisitViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
            jml = itemView.findViewById(R.id.jml);
        }

        // data: [0] image resource id, [1] label, [2] count text
        public void bindWith(Object[] data) {
            // The casts need an Integer first and Strings after it; any other type throws
            // ClassCastException, and an array shorter than three throws on the index.
            image.setImageResource((Integer) data[0]);
            text.setText((String) data[1]);
            jml.setText((String) data[2]);
        }
    }
}
