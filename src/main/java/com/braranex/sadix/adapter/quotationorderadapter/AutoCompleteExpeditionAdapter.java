/*
 * Shows a drop-down of CustConfig entries whose ConfigName contains the typed text, for an Android
 * auto-complete field. The full list lives in mList, but the rows on screen come from suggestions,
 * and only the filter replaces suggestions. So clear, add and setList change what the next
 * filtering pass sees, not the rows already shown. The filter sorts mList by ConfigName, collects
 * the matches in that order, and passes them to publishResults, which swaps suggestions and
 * refreshes the view.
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
import com.braranex.sadix.database.roomdb.customer.CustConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoCompleteExpeditionAdapter extends BaseAdapter implements Filterable {


    private List<CustConfig> suggestions = new ArrayList<>();
    /**
     * Holds the caller's list itself, not a copy, so clear and add also change that list for
     * whoever passed it in.
     */
    private List<CustConfig> mList;
    private LayoutInflater mInflater;

    public AutoCompleteExpeditionAdapter(Context context, List<CustConfig> configs) {
        mInflater = LayoutInflater.from(context);
        this.mList = configs;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void add(CustConfig item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the filtered suggestions, not mList, so the adapter shows no rows until a filter
        // pass has published results.
        return suggestions.size();
    }


    public long getItemId(int position) {
        return position;
    }

    public CustConfig getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustConfig item = getItem(position);
        // xu ly text
        ViewHolder holder;
        if (convertView == null) {
            // Inflates with no parent the first time; after that, Android passes a view back and
            // the ViewHolder stored in its tag is reused.
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // get value;
        String text = item.ConfigName;
        holder.text.setText(text);
        return convertView;
    }

    public void setList(List<CustConfig> configs) {
        mList = configs;
    }

    static class ViewHolder {
        TextView text;
    }

    @Override
    public Filter getFilter() {

        // Returns a new filter on each call; it keeps no state of its own and reads mList only
        // when filtering runs.
        return new CustomFilter();
    }

    private class CustomFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // A fresh list is built on every call, so old matches never carry over. A
            // null constraint or a null list leaves it empty.
            List<CustConfig> filtered = new ArrayList<>();
            if (mList != null && constraint != null) {
                // Sorts mList in place, so the caller's list is reordered as well, and the matches
                // come out alphabetically by ConfigName.
                Collections.sort(mList, (t1, t2) -> t1.ConfigName.compareTo(t2.ConfigName));
                for (int i = 0; i < mList.size(); i++) {
                    // Case-insensitive substring test: the constraint "ab" matches "Cabin" and
                    // "Label" but not "Kayu".
                    if (mList.get(i).ConfigName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filtered.add(mList.get(i));
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filtered;
            filterResults.count = filtered.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Null values fall back to an empty list, so getCount never reads a null list.
            suggestions = results.values != null ? (List<CustConfig>) results.values : new ArrayList<>();
            // With no matches the data set is reported as invalidated rather than changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
