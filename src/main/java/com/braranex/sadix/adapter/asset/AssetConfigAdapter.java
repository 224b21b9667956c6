/*
 * Feeds a list of AssetConfig entries to an AdapterView, drawing each as one item_text row holding
 * its NAME. The list passed to the constructor is used directly, so clear, insert and add change
 * the caller's list too. Each mutator calls notifyDataSetChanged only after
 * setNotifyOnChange(true); the flag is off until then.
 */
package com.braranex.sadix.adapter.asset;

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

public class AssetConfigAdapter extends BaseAdapter {

    static class ViewHolder {
        TextView text;
    }

    private LayoutInflater mInflater;
    private List<AssetConfig> mList;
    private boolean mNotifyOnChange;

    public AssetConfigAdapter(Context context, List<AssetConfig> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }
    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void remove(ComboBoxModel object) {
        // List.remove(Object) matches by equals; nothing is notified when no element matched.
        if (mList.remove(object)) {
            if (mNotifyOnChange) {
                notifyDataSetChanged();
            }
        }
    }


    public void insert(AssetConfig object, int index) {
        // index must lie between 0 and getCount() inclusive, or List.add throws
        // IndexOutOfBoundsException.
        mList.add(index, object);
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void add(AssetConfig object) {
        mList.add(object);
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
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
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final AssetConfig item = getItem(position);
        // A recycled convertView already carries its ViewHolder as a tag, which skips the inflate
        // and findViewById on reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.text.setText(item.NAME);
        return convertView;
    }

    public int indexOf(AssetConfig item) {
        // Returns -1 when the item is absent, matching by equals.
        return mList.indexOf(item);
    }
}
