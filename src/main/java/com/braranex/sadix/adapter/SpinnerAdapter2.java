/*
 * Supplies AssetConfig rows to a spinner or list and shows each row's NAME in the item_text
 * layout. The adapter works directly on the list it was given. Its add, insert, remove and clear
 * calls redraw the view only after setNotifyOnChange(true).
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.model.ComboBoxModel;

import java.util.List;

public class SpinnerAdapter2 extends BaseAdapter {

    private List<AssetConfig> mList;
    private LayoutInflater mInflater;
    /**
     * False by Java default, so edits made through this adapter stay silent until this is turned
     * on.
     */
    private boolean mNotifyOnChange;

    public SpinnerAdapter2(Context c, List<AssetConfig> items) {
        mInflater = LayoutInflater.from(c);
        // Stored by reference, not copied, so clear and the other edits also change the caller's
        // list.
        mList = items;
    }


    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(ComboBoxModel item) {
        // Notifies only when List.remove found an equal element, so a miss causes no redraw.
        if (mList.remove(item) && mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(AssetConfig item, int index) {
        // List.add throws IndexOutOfBoundsException when index is below 0 or above the current
        // size.
        mList.add(index, item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(AssetConfig item) {
        mList.add(item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AssetConfig getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AssetConfig item = getItem(position);
        ViewHolder holder;

        // A new row is inflated once and its TextView is cached in the tag. Recycled rows read the
        // cached holder instead of searching the view tree again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();


        holder.text.setText(item.NAME);

        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }

    public int indexOf(AssetConfig item) {
        // Matches with equals and returns -1 when the item is absent.
        return mList.indexOf(item);
    }

}
