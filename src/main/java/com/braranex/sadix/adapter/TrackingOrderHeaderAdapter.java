/*
 * Lists tracked orders, each as a card showing date, invoice number and a table with one row per
 * ordered item. The class is abstract: a subclass supplies showdetailstatus, which receives the
 * order and its status items when the card's inner layout is tapped.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.TrackingOrderDetail;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class TrackingOrderHeaderAdapter extends RecyclerView.Adapter<TrackingOrderHeaderAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced wholesale by setDatas; an empty list shows no cards.
     */
    private List<TrackingOrderResponse> datas = new ArrayList<>();

    public TrackingOrderHeaderAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<TrackingOrderResponse> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false applies the parent's layout params while leaving
        // attaching to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_trackingorder_header, parent, false);
        return new ViewHolder(v);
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
        TextView orderDate, orderID;
        TableLayout tabelSKu;
        LinearLayout LL;

        ViewHolder(View itemView) {
            super(itemView);
            orderDate = itemView.findViewById(R.id.orderDate);
            orderID = itemView.findViewById(R.id.orderID);
            tabelSKu = itemView.findViewById(R.id.tabelSKu);
            LL = itemView.findViewById(R.id.LL);
        }

        public void bindWith(TrackingOrderResponse data) {
            orderDate.setText(data.TrxDate);
            orderID.setText(data.InvNO);
            generatetabledetail(tabelSKu, data.OrderDetail);
            // OrderDetail and OrderStatusItem must be non-null here, since size() is called on
            // both.
            Log.d("LISTDATATDETAIL", "==" + data.OrderDetail.size());
            Log.d("LISTDATATDETAILSTATUS", "==" + data.OrderStatusItem.size());
            // The lambda captures this bind's order, so a recycled card reports the order it
            // currently shows.
            LL.setOnClickListener(v -> showdetailstatus(data, data.OrderStatusItem));
        }
    }

    /**
     * Called on tap with the whole order and its status list, which the subclass can open in a
     * detail view.
     */
    public abstract void showdetailstatus(TrackingOrderResponse data, List<TrackingOrderStatusItem> datastatus);

    private void generatetabledetail(TableLayout tabelSKu, List<TrackingOrderDetail> SKU) {
        LayoutInflater l = LayoutInflater.from(context);
        // The holder is recycled, so rows from the previously shown order must be cleared or they
        // would pile up.
        tabelSKu.removeAllViews();
        // The counter runs from 1 so it can double as the row number, and the item is read at i -
        // 1. For SkuId A1 with no name, row 1 reads "1. A1 - -".
        for (int i = 1; i <= SKU.size(); i++) {
            TrackingOrderDetail action = SKU.get(i - 1);
            TableRow row2 = (TableRow) l.inflate(R.layout.row_dua, null);
            TextView data1 = row2.findViewById(R.id.data1);
            data1.setText(i + ". " + action.SkuId + " - " + (Util.isNullOrEmpty(action.Name) ? "-" : action.Name));

            TextView data2 = row2.findViewById(R.id.data2);
            // The second and third columns show each quantity paired with its own unit.
            data2.setText(action.Qty2 + " " + action.Satuan2);

            TextView data3 = row2.findViewById(R.id.data3);
            data3.setText(action.Qty + " " + action.Satuan1);
            tabelSKu.addView(row2);
        }
    }
}
