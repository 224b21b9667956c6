/*
 * Feeds SalesProgram entries to an AdapterView, each row showing the description in an item_text
 * layout. add, insert, remove and clear change the caller's list directly. They redraw only after
 * setNotifyOnChange(true), so by default the caller must call notifyDataSetChanged itself.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.SalesProgram;

import java.util.List;

public class SalesProgramAdapter extends BaseAdapter {
    private List<SalesProgram> mList;
    private LayoutInflater mInflater;
    /**
     * False until setNotifyOnChange is called, so changes are silent by default.
     */
    private boolean mNotifyOnChange;

    public SalesProgramAdapter(Context context, List<SalesProgram> list) {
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

    public void remove(SalesProgram item) {
        // Notifies only when List.remove found an element equal to the item.
        if (mList.remove(item)) {
            if (mNotifyOnChange) notifyDataSetChanged();
        }
    }

    public void insert(SalesProgram item, int position) {
        mList.add(position, item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(SalesProgram item) {
        mList.add(item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    /**
     * Builds a probe with only SalesProgramId set, so the result depends on SalesProgram.equals;
     * it returns -1 when nothing matches.
     */
    public int indexOf(String Id) {
        SalesProgram item = new SalesProgram();
        item.SalesProgramId = Id;
        return mList.indexOf(item);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SalesProgram getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        SalesProgram item = getItem(position);
        // A recycled row already carries its ViewHolder in the tag, so only a new row is inflated
        // and looked up.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(item.SalesProgramDescription);
        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }
}
