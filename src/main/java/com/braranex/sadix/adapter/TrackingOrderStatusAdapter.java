/*
 * Draws an order's status history as a vertical timeline with one row per step. Three parallel
 * lists are indexed by adapter position: titles set the row count, icons give each step's letter,
 * and each entry of dataall holds that step's status entries. A connector bar under each step's
 * icon is stretched to cover its entries and hidden on the final step.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import java.util.ArrayList;
import java.util.List;

public class TrackingOrderStatusAdapter extends RecyclerView.Adapter<TrackingOrderStatusAdapter.ViewHolder> {
    /**
     * dataall may be shorter than datas. Steps past its end show only their title, with no icon
     * letter or table.
     */
    private List<List<TrackingOrderStatusItem>> dataall = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    /**
     * Must hold an entry for every index below dataall.size(), because bindWith reads it for those
     * positions.
     */
    private List<String> icons;
    private Context context;

    public TrackingOrderStatusAdapter(Context context) {
        this.context = context;
    }

    /**
     * Arguments come in the order icons, titles, status lists, and all three must line up by
     * index.
     */
    public void setDatas(List<String> icons,List<String> datas, List<List<TrackingOrderStatusItem>> dataall) {
        this.datas = datas;
        this.dataall = dataall;
        this.icons = icons;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_trackingorder_status, parent, false);
        return new ViewHolder(v, parent.getHeight());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindWith(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TableLayout tabelstatus;
        MaterialLetterIcon materialLetterIcon;
        View bar_bottom;
        LinearLayout LL;
        RelativeLayout RL;
        TextView tittel;
        int heigthparent;

        ViewHolder(View itemView, int heigthparent) {
            super(itemView);
            tabelstatus = itemView.findViewById(R.id.tabelstatus);
            materialLetterIcon = itemView.findViewById(R.id.materialLetterIcon);
            bar_bottom = itemView.findViewById(R.id.bar_bottom);
            LL = itemView.findViewById(R.id.LL);
            RL = itemView.findViewById(R.id.RL);
            tittel = itemView.findViewById(R.id.tittel);
            this.heigthparent = heigthparent;
        }

        public void bindWith(String data) {
            // Measuring with UNSPECIFIED gives the row's natural height before the bar is resized.
            // That height reflects the view's content at this point, before the step's table is
            // rebuilt below.
            itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            itemView.getMeasuredWidth();
            int height = itemView.getMeasuredHeight();

            if (getAdapterPosition() < dataall.size()) {
                // stretch the connector bar by the number of status entries of this step
                ViewGroup.LayoutParams params1 = bar_bottom.getLayoutParams();
                // The bar is scaled by the entry count. A measured height of 100 with 3 entries
                // gives (100 - 58) * 3 = 126 pixels.
                params1.height = (height - 58) * dataall.get(getAdapterPosition()).size();
                bar_bottom.setLayoutParams(params1);
                materialLetterIcon.setLetter(icons.get(getAdapterPosition()));
                generatetabledetail(data, tabelstatus, dataall.get(getAdapterPosition()));
            }
            // No connector is drawn below the last step. Other rows must set VISIBLE again,
            // because recycled views may carry GONE from a previous bind.
            if (getAdapterPosition() == getItemCount() - 1) {
                bar_bottom.setVisibility(View.GONE);
            } else
                bar_bottom.setVisibility(View.VISIBLE);
            tittel.setText(data);
        }
    }

    private void generatetabledetail(String kondisi, TableLayout tabelstatus, List<TrackingOrderStatusItem> trackingOrderStatusItems) {
        LayoutInflater l = LayoutInflater.from(context);
        // Cleared first so a recycled row does not keep entries from another step.
        tabelstatus.removeAllViews();
        for (int i = 1; i <= trackingOrderStatusItems.size(); i++) {
            TrackingOrderStatusItem action = trackingOrderStatusItems.get(i - 1);
            TableRow row = (TableRow) l.inflate(R.layout.row_satu, null);
            // Appends a status suffix only when one is present. Step "Packed", ID 7 and status OK
            // give "• Packed 7 (OK)"; with no status the line is "• Packed 7".
            String status = Util.isNullOrEmpty(action.status) ? "" : " (" + action.status + ")";
            TextView data1 = row.findViewById(R.id.data1);
            data1.setText("\u2022 " + kondisi + " " + action.ID + status);
            tabelstatus.addView(row);

            TableRow row2 = (TableRow) l.inflate(R.layout.row_satu, null);
            TextView data2 = row2.findViewById(R.id.data1);
            data2.setText(action.date_data);
            tabelstatus.addView(row2);

            // A 20-pixel-high empty view separates consecutive entries.
            View view1 = new View(context);
            view1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, 20));
            tabelstatus.addView(view1);
        }
    }
}
