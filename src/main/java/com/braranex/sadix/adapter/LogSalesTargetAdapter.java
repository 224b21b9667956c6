/*
 * Shows sales targets in a flat list, one row each, with the customer name, SKU name, month, year,
 * price and quantity. Rows are bound through a ViewHolder kept in each inflated view's tag, and
 * both names are looked up through the view model on every bind. Subclasses must supply onClick.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSalesTargetViewModel;

import java.util.List;

public abstract class LogSalesTargetAdapter extends BaseAdapter {
    LogSalesTargetViewModel viewModel;
    private LayoutInflater mInflater;
    /**
     * The caller's list, changed in place by add, insert and remove; redraws follow only after
     * setNotifyOnChange(true).
     */
    private List<SadixSalesTarget> mList;

    private boolean mNotifyOnChange;

    protected LogSalesTargetAdapter(LogSalesTargetViewModel viewModel, Context context, List<SadixSalesTarget> mList) {
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.viewModel = viewModel;
    }

    public void setNotifyOnChange(boolean notify) {
        mNotifyOnChange = notify;
    }

    public void remove(int index)
    {
        mList.remove(index);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(SadixSalesTarget object, int index) {
        mList.add(index, object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(SadixSalesTarget object) {
        mList.add(object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public int indexOf(SadixSalesTarget object) {
        // Relies on the element type's equals and returns -1 when the target is absent.
        return mList.indexOf(object);
    }
    @Override
    public int getCount() {
        return this.mList.size();
    }

    @Override
    public SadixSalesTarget getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when targets are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final SadixSalesTarget object = getItem(position);
        ViewHolder holder;

        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.salestarget_item, null);

            holder = new ViewHolder();
            holder.txtSales = convertView.findViewById(R.id.txt_sales_salestarget);
            holder.txtProduct = convertView.findViewById(R.id.txt_product_salestarget);
            holder.txtBln = convertView.findViewById(R.id.txt_bln_salestarget);
            holder.txtThn = convertView.findViewById(R.id.txt_thn_salestarget);
            holder.txtPrice = convertView.findViewById(R.id.txt_price_salestarget);
            holder.txtQty = convertView.findViewById(R.id.txt_qty_salestarget);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both name lookups go to the view model on every bind, including while scrolling.
        holder.txtSales.setText(viewModel.getCustomerName(object.CustID));
        holder.txtProduct.setText(viewModel.getSkuName(object.SKUId));
        // Bln indexes Util.calendar directly, so it must lie within that array's bounds.
        holder.txtBln.setText(Util.calendar[object.Bln]);
        holder.txtThn.setText(String.valueOf(object.Thn));
        // setText replaces the view's existing text, which on a recycled row still
        // holds the earlier row's value.
        holder.txtPrice.setText(String.valueOf(object.Price));
        holder.txtQty.setText(String.valueOf(object.Qty));

        return convertView;
    }

    /**
     * Declared for subclasses to handle a chosen target; getView attaches no listener that calls
     * it.
     */
    public abstract void onClick(SadixSalesTarget object);

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        TextView txtSales;
        TextView txtProduct;
        TextView txtBln;
        TextView txtThn;
        TextView txtPrice;
        TextView txtQty;
    }
}
