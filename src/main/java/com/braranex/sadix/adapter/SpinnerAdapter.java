/*
 * Feeds CustConfig entries to an AdapterView, each row showing the ConfigName in an item_text
 * layout. add, addFirst, insert, remove and clear change the caller's list directly. They redraw
 * only after setNotifyOnChange(true), so by default the caller must call notifyDataSetChanged
 * itself.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.model.ComboBoxModel;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter{
    private List<CustConfig> mList;
    private LayoutInflater mInflater;
    /**
     * False until setNotifyOnChange is called, so changes are silent by default.
     */
    private boolean mNotifyOnChange;

    public SpinnerAdapter( Context context, List<CustConfig> list){
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public void clear() {
        mList.clear();

        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(ComboBoxModel item) {
        // Notifies only when List.remove found an element equal to the argument.
        if (mList.remove(item)) {
            if (mNotifyOnChange) notifyDataSetChanged();
        }
    }

    public void insert(CustConfig item, int position) {
        mList.add(position, item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(CustConfig item) {
        mList.add(item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }
    /**
     * Inserting at index 0 shifts every existing entry down by one, so positions obtained earlier
     * from indexOf move by one.
     */
    public void addFirst(CustConfig item) {
        mList.add(0,item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CustConfig getItem(int position) {
        return mList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CustConfig item = getItem(position);
        // A recycled row already carries its ViewHolder in the tag, so only a new row is inflated
        // and looked up.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(item.ConfigName);
        return convertView;
    }
    /**
     * Uses CustConfig.equals and returns -1 when no entry matches, for example before the list is
     * filled.
     */
    public int indexOf(CustConfig value){
        return mList.indexOf(value);
    }
    static class ViewHolder {
        TextView text;
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes after addFirst or insert.
        return position;
    }
}
