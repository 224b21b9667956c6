/*
 * Lists SadixLogGps entries, showing each entry's LogTime in a single text row. The list passed to
 * the constructor is the one shown and edited, held by reference. clear, remove, insert and add
 * redraw only when notify-on-change has been enabled. Rows are recycled through a ViewHolder kept
 * in the view tag.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.model.LogGpsModel;

import java.util.List;

public class LogGpsAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private boolean mNotifyOnChange;
    /**
     * This is the caller's own list, so changes made here and by the caller affect each other.
     */
    private List<SadixLogGps> mList;

    /**
     * No copy is made, and notifyDataSetChanged is not called here.
     */
    public LogGpsAdapter(Context context, List<SadixLogGps> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Defaults to false, so the mutators below change the list without redrawing until this is set
     * to true.
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Notifies only when an element equal to the argument was found and removed.
     */
    public void remove(SadixLogGps customersModel) {
        if (mList.remove(customersModel)) {
            if (mNotifyOnChange)
                notifyDataSetChanged();
        }
    }

    /**
     * The index must be within 0..size, or List.add throws IndexOutOfBoundsException.
     */
    public void insert(SadixLogGps customersModel, int index) {
        mList.add(index, customersModel);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public void add(SadixLogGps customersModel) {
        mList.add(customersModel);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Uses equals matching through List.indexOf and returns -1 when no element matches.
     */
    public int indexOf(LogGpsModel customersModel) {
        return mList.indexOf(customersModel);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SadixLogGps getItem(int position) {
        return mList.get(position);
    }

    /**
     * Ids are simply positions in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        SadixLogGps item = getItem(position);

        // The text view is looked up once per inflated row and cached in the tag for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // LogTime is set on every bind, so recycled rows always show the current entry.
        holder.text.setText(item.LogTime);
        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }


}
