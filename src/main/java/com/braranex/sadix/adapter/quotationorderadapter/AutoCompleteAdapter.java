/*
 * Backs an autocomplete field over a list of SKU records, showing and matching one field chosen by
 * a key string: "Group", "PartNo", "Oem" or "PartDesc". Typing runs CustomFilter, which sorts the
 * source list by that field, keeps entries whose field contains the typed text ignoring case, and
 * drops repeated values; publishResults then swaps the result into suggestions. The row count is
 * cached in size and refreshed only when notifyDataSetChanged runs, so rows follow suggestions and
 * not the source list that add, insert, remove and clear edit.
 */
package com.braranex.sadix.adapter.quotationorderadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.Sku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Source list searched by the filter; it is sorted in place on each pass, so a list handed in
     * from outside is reordered as well.
     */
    private List<Sku> mList;
    /**
     * Latest filter result; getItem and getView read only from this list.
     */
    private List<Sku> suggestions;
    private LayoutInflater mInflater;

    /**
     * Cached count of suggestions, set in notifyDataSetChanged; it stays zero until a filter pass
     * publishes results.
     */
    private int size = 0;
    /**
     * Chooses which SKU field is shown, sorted on and matched; any other value leaves rows blank
     * and makes the filter return nothing.
     */
    private String keyValue;
    private String LAST_VALUE = "";
    Activity activity;

    public String getKey() {
        return keyValue;
    }

    public AutoCompleteAdapter(Context context, List<Sku> list, String key) {
        this.suggestions = new ArrayList<>();
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.keyValue = key;
        this.activity = activity;
        // Sets size from the still-empty suggestions, so the count starts at zero.
        this.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Refreshes the cached count before the base class notifies observers, so getCount agrees
        // with suggestions when views are redrawn.
        this.size = this.suggestions.size();
        super.notifyDataSetChanged();
    }

    public void clear() {
        // Empties the source list only; suggestions and the count stay as they are until the next
        // filter pass.
        mList.clear();
        notifyDataSetChanged();
    }

    public void remove(Sku item) {
        // Refreshes only when the item was present; the shown rows still come from suggestions.
        if (mList.remove(item)) {
            notifyDataSetChanged();
        }
    }

    // Insert an item into your mList
    public void insert(Sku item, int position) {
        mList.add(position, item);
        notifyDataSetChanged();
    }

    // Add an item to your mList
    public void add(Sku item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.size;
    }

    public Sku getItem(int position) {

        // A position outside the suggestions gives null rather than throwing, which getView uses
        // to detect an empty slot.
        if (this.suggestions.size() > 0 && position < this.suggestions.size())
            return this.suggestions.get(position);
        else
            return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // With no suggestion at this position, a new row is inflated with no text set, and a
        // recycled row is returned unchanged.
        if (this.getItem(position) == null) {
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.item_text, null);
                ViewHolder holder = new ViewHolder();
                holder.text = convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            }
        } else {
            Sku model = this.getItem(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_text, null);
                holder = new ViewHolder();
                holder.text = convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String temp = "";
            // Picks the field named by keyValue; an unmatched key leaves the row's text empty.
            switch (keyValue) {
                case "Group":
                    temp = model.ProductLine;
                    break;
                case "PartNo":
                    temp = model.SKUCODE;
                    break;
                case "Oem":
                    temp = model.ResItem1;
                    break;
                case "PartDesc":
                    temp = model.ProductName;
                    break;
            }
            holder.text.setText(temp);
        }
        return convertView;
    }

    public Filter getFilter() {
        // Each call builds a new filter object, but its results still land in this adapter's
        // shared fields.
        return new CustomFilter();
    }

    public void setList(List<Sku> list) {
        // Replaces the source without a refresh; the new list shows only after the next filter
        // pass.
        this.mList = list;
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each pass builds a new list from scratch. publishResults swaps it in on the UI thread.
            List<Sku> filtered = new ArrayList<>();
            if (mList != null && constraint != null) {
                // Sorting by the same field that is matched keeps equal values next to each other,
                // which the duplicate check below relies on.
                Collections.sort(mList, (lhs, rhs) -> {
                    switch (keyValue){
                        case "PartNo":
                            return lhs.SKUCODE.compareTo(rhs.SKUCODE);
                        case "PartDesc":
                            return lhs.ProductName.compareTo(rhs.ProductName);
                        case "Oem":
                            return lhs.ResItem1.compareTo(rhs.ResItem1);
                        default:
                            return lhs.ProductLine.compareTo(rhs.ProductLine);
                    }
                });
                // The list is sorted, so skipping a value equal to the previous match drops duplicates
                String lastValue = "";
                // Example with key "PartNo" and text "ab": sorted codes AB1, AB1, XB2 give one
                // match, since the second AB1 equals lastValue and XB2 does not contain "ab".
                // Matching ignores case but the duplicate check does not, so AB1 and ab1 can both
                // stay.
                for (int i = 0; i < mList.size(); i++) {
                    switch (keyValue) {
                        case "PartNo":
                            if (mList.get(i).SKUCODE.toLowerCase().contains(constraint.toString().toLowerCase()) && !lastValue.equals(mList.get(i).SKUCODE)) {
                                filtered.add(mList.get(i));
                                lastValue = mList.get(i).SKUCODE;
                            }
                            break;
                        case "PartDesc":
                            if (mList.get(i).ProductName.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).ProductName))) {
                                filtered.add(mList.get(i));
                                lastValue = mList.get(i).ProductName;
                            }
                            break;
                        case "Oem":
                            if (mList.get(i).ResItem1.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).ResItem1))) {
                                filtered.add(mList.get(i));
                                lastValue = mList.get(i).ResItem1;
                            }
                            break;
                        case "Group":
                            if (mList.get(i).ProductLine.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).ProductLine))) {
                                filtered.add( mList.get(i));
                                lastValue = mList.get(i).ProductLine;
                            }
                            break;
                    }
                }

            }else{
                // With no list or no constraint, the result stays empty.
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. An empty result drops the cached size to zero before
            // invalidating.
            suggestions = results.values != null ? (List<Sku>) results.values : new ArrayList<>();
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetChanged();
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Holds the row's text view, kept in the row's tag so a recycled row skips the lookup.
     */
    static class ViewHolder {
        TextView text;
    }
}
