/*
 * Backs an autocomplete field over a list of SKU groups, matching on group name. CustomFilter
 * sorts the source list by name in place and keeps every entry whose name contains the typed text,
 * ignoring case and keeping repeated names. publishResults swaps that result into suggestions,
 * which the count, the items and the rows all read.
 */
package com.braranex.sadix.adapter.quotationorderadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoCompleteBrandAdapter extends BaseAdapter implements Filterable {

    private List<GroupSKU> mList;
    private List<GroupSKU> suggestions;
    private LayoutInflater mInflater;

    public AutoCompleteBrandAdapter(Context context, List<GroupSKU> list) {
        this.suggestions = new ArrayList<>();
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    public int getCount() {
        // The count follows suggestions directly, so it changes as soon as a filter pass publishes
        // them.
        return this.suggestions.size();
    }

    public GroupSKU getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (position < getCount()) {
            return this.suggestions.get(position);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GroupSKU model = this.getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each row shows only the group name.
        holder.text.setText(model.GroupName);
        return convertView;
    }

    public Filter getFilter() {
        return new CustomFilter();
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GroupSKU> filtered = new ArrayList<>();
            if (mList != null && constraint != null) {
                // Sorts the shared source list itself, so its order changes for any other holder
                // of that list.
                Collections.sort(mList, (lhs, rhs) -> lhs.GroupName.compareTo(rhs.GroupName));
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).GroupName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filtered.add(mList.get(i));
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A null result keeps the previous suggestions, but the adapter is refreshed either
            // way.
            if (results != null && results.values != null) {
                suggestions = (List<GroupSKU>) results.values;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the row's text view in the row's tag so a recycled row reuses it.
     */
    static class ViewHolder {
        TextView text;
    }
}
