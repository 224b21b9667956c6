/*
 * Lists CustomerOther rows in a spinner or list and shows each row's ConfigValue in the item_text
 * layout. Edits go straight to the caller's list and trigger a redraw only after
 * setNotifyOnChange(true).
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;

import java.util.List;

public class SpinnerAdapterOther extends BaseAdapter {

    private List<CustomerOther> mList;
    private LayoutInflater mInflater;
    /**
     * False by default, so add, insert, remove and clear change the data silently until this is
     * turned on.
     */
    private boolean mNotifyOnChange;

    public SpinnerAdapterOther(Context c, List<CustomerOther> items) {
        mInflater = LayoutInflater.from(c);
        mList = items;
    }


    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(CustomerOther item) {
        // Redraws only when an equal element was actually removed.
        if (mList.remove(item) && mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(CustomerOther item, int index) {
        // The index must be from 0 to the list size inclusive, or List.add throws.
        mList.add(index, item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(CustomerOther item) {
        mList.add(item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CustomerOther getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CustomerOther item = getItem(position);
        ViewHolder holder;

        // The first use inflates the row and caches its TextView in a ViewHolder tag. Recycled
        // views reuse that holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Every bind overwrites the text, so a recycled view never keeps the previous row's value.
        holder.text.setText(item.ConfigValue);

        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }

    public int indexOf(CustomerOther item) {
        return mList.indexOf(item);
    }

}
