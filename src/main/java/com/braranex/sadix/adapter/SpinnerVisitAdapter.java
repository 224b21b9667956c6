/*
 * Lists VisitItem rows in a spinner or list and shows each row's ItemValue through the item_text
 * layout. It edits the list passed in. Its change methods call notifyDataSetChanged only when
 * setNotifyOnChange(true) is set.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.VisitItem;

import java.util.List;

public class SpinnerVisitAdapter extends BaseAdapter {

    private List<VisitItem> mList;
    private LayoutInflater mInflater;
    private boolean mNotifyOnChange;

    public SpinnerVisitAdapter(Context c, List<VisitItem> items) {
        mInflater = LayoutInflater.from(c);
        // Kept by reference, so items the caller adds directly show up once a notify happens.
        mList = items;
    }


    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        // Also clears the caller's list, since no copy was made.
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(VisitItem item) {
        if (mList.remove(item) && mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(VisitItem item, int index) {
        // Accepts an index from 0 through the current size; any other index makes List.add throw.
        mList.add(index, item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(VisitItem item) {
        mList.add(item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public VisitItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the position is the id, a row's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VisitItem item = getItem(position);
        ViewHolder holder;

        // The holder is built only with a newly inflated view and kept in its tag, so later binds
        // skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();


        holder.text.setText(item.ItemValue);

        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }

    public int indexOf(VisitItem item) {
        return mList.indexOf(item);
    }

}
