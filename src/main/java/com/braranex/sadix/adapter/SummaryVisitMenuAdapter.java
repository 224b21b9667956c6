/*
 * Shows one row per Object[] record, with element 1 as the label and element 2 as the count text.
 * Tapping a row writes two preferences and then opens ScheduleActivity.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.ScheduleActivity;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SummaryVisitMenuAdapter extends RecyclerView.Adapter<SummaryVisitMenuAdapter.SummaryVisitViewHolder> {
    /**
     * Each record needs at least three elements, and elements 1 and 2 must be Strings because
     * bindWith casts them. A record of another type throws ClassCastException while binding.
     * Element 0 is not read here.
     */
    List<Object[]> datas = new ArrayList<>();
    private Context context;

    public SummaryVisitMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Later edits to that list appear only
     * after another notify.
     */
    public void setDatas(List<Object[]> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public SummaryVisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summery_visitutama, null);
        return new SummaryVisitViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(SummaryVisitViewHolder holder, int position) {
        holder.bindWith(datas.get(position));
        // A new listener is set on every bind, so a recycled view always carries the position of
        // its latest binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both preference writes happen before startActivity, so the flag and the tapped
                // position are already stored when the new screen starts.
                Util.putPreference(context, "Schedulemenu", true);
                Util.putPreference(context, "Schedulemenuposition", position);
                Intent intent = new Intent(context, ScheduleActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class SummaryVisitViewHolder extends RecyclerView.ViewHolder {
        TextView text, jml;

        SummaryVisitViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            jml = itemView.findViewById(R.id.jml);

        }

        public void bindWith(Object[] data) {
            text.setText((String) data[1]);
            jml.setText((String) data[2]);
        }
    }
}
