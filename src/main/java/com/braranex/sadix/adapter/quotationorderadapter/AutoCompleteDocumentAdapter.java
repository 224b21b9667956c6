/*
 * Backs an autocomplete field over document records, showing and matching one field picked by a
 * key string: "Maker", "Model", "Vehicle", "Engine", "Chassis" or "ModelDesc". CustomFilter sorts
 * the source list by that field, keeps entries whose field contains the typed text ignoring case,
 * skips repeats of the previous match, and hands the list to publishResults, which replaces
 * suggestions. The count, the items and the rows read suggestions directly, so add, insert, remove
 * and clear change only the source that the next filter pass reads.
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
import com.braranex.sadix.database.roomdb.sku.DocumentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoCompleteDocumentAdapter extends BaseAdapter implements Filterable {

    /**
     * Source list for the filter; each pass sorts it in place, so a list passed to the constructor
     * or setList is reordered too.
     */
    private List<DocumentInfo> mList;
    private List<DocumentInfo> suggestions;
    private LayoutInflater mInflater;
    /**
     * Names the field used for display, sorting and matching; an unknown key shows blank rows,
     * sorts by Vehicle and filters to nothing.
     */
    private String keyValue;

    public String getKey() {
        return keyValue;
    }

    public AutoCompleteDocumentAdapter(Context context, List<DocumentInfo> list, String key) {
        this.suggestions = new ArrayList<>();
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.keyValue = key;
    }

    public void clear() {
        // Clears the source only; the shown suggestions remain until the next filter pass, so this
        // refresh redraws the same rows.
        mList.clear();
        notifyDataSetChanged();
    }

    public void remove(DocumentInfo item) {
        if (mList.remove(item)) {
            notifyDataSetChanged();
        }
    }

    // Insert an item into your mList
    public void insert(DocumentInfo item, int position) {
        mList.add(position, item);
        notifyDataSetChanged();
    }

    // Add an item to your mList
    public void add(DocumentInfo item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public int getCount() {
        // Counts the current filter result and not the source list, so it is zero before the first
        // pass.
        return this.suggestions.size();
    }

    public DocumentInfo getItem(int position) {
        // Reads the filter result directly; callers pass positions below getCount.
        return this.suggestions.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DocumentInfo model = this.getItem(position);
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
        // Picks the field for the key; an unmatched key leaves the row's text empty.
        switch (keyValue) {
            case "Maker":
                temp = model.DocMaker;
                break;
            case "Model":
                temp = model.DocModel;
                break;
            case "Vehicle":
                temp = model.Vehicle;
                break;
            case "Engine":
                temp = model.Engine;
                break;
            case "Chassis":
                temp = model.Chassis;
                break;
            case "ModelDesc":
                temp = model.ModelDesc;
                break;
        }
        holder.text.setText(temp);
        return convertView;
    }

    public Filter getFilter() {
        // Each call builds a new filter object, but its results still replace this adapter's
        // suggestions field.
        return new CustomFilter();
    }

    public void setList(List<DocumentInfo> list) {
        // Swaps the source without a refresh; the new list shows only after the next filter pass.
        this.mList = list;
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // This local list hides the field of the same name; the field changes only when
            // publishResults assigns this result.
            List<DocumentInfo> suggestions = new ArrayList<>();
            if (mList != null && constraint != null) {
                // Sorting by the matched field puts equal values side by side, so comparing with
                // the last match is enough to drop repeats; Vehicle is the fallback order for
                // other keys.
                Collections.sort(mList, (lhs, rhs) -> {
                    switch (keyValue){
                        case "Maker":
                            return lhs.DocMaker.compareTo(rhs.DocMaker);
                        case "Model":
                            return lhs.DocModel.compareTo(rhs.DocModel);
                        case "Engine":
                            return lhs.Engine.compareTo(rhs.Engine);
                        case "Chassis":
                            return lhs.Chassis.compareTo(rhs.Chassis);
                        case "ModelDesc":
                            return lhs.ModelDesc.compareTo(rhs.ModelDesc);
                        default:
                            return lhs.Vehicle.compareTo(rhs.Vehicle);
                    }
                });
                // The list is sorted, so skipping a value equal to the previous match drops duplicates
                String lastValue = "";
                // Example with key "Maker" and text "to": sorted makers ABC, TOK, TOK, XTO keep
                // one TOK and XTO, since ABC has no "to" and the second TOK equals lastValue. The
                // repeat check is case-sensitive, so values that differ only in case both stay.
                for (int i = 0; i < mList.size(); i++) {
                    switch (keyValue) {
                        case "Maker":
                            if (mList.get(i).DocMaker.toLowerCase().contains(constraint.toString().toLowerCase()) && !lastValue.equals(mList.get(i).DocMaker)) {
                                suggestions.add(mList.get(i));
                                lastValue = mList.get(i).DocMaker;
                            }
                            break;
                        case "Model":
                            if (mList.get(i).DocModel.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).DocModel))) {
                                suggestions.add(mList.get(i));
                                lastValue = mList.get(i).DocModel;
                            }
                            break;
                        case "Engine":
                            if (mList.get(i).Engine.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).Engine))) {
                                suggestions.add(mList.get(i));
                                lastValue = mList.get(i).Engine;
                            }
                            break;
                        case "Chassis":
                            if (mList.get(i).Chassis.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).Chassis))) {
                                suggestions.add(mList.get(i));
                                lastValue = mList.get(i).Chassis;
                            }
                            break;
                        case "ModelDesc":
                            if (mList.get(i).ModelDesc.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).ModelDesc))) {
                                suggestions.add(mList.get(i));
                                lastValue = mList.get(i).ModelDesc;
                            }
                            break;
                        case "Vehicle":
                            if (mList.get(i).Vehicle.toLowerCase().contains(constraint.toString().toLowerCase()) && !(lastValue.equals(mList.get(i).Vehicle))) {
                                suggestions.add(mList.get(i));
                                lastValue = mList.get(i).Vehicle;
                            }
                            break;
                        // An unknown key matches nothing, so the result is empty.
                        default:
                            break;
                    }
                }

            }
            FilterResults results = new FilterResults();
            // The result is handed over unchanged; publishResults casts it back to a list of
            // records.
            results.values = suggestions;
            results.count = suggestions.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. A non-empty result refreshes the list, and an empty one
            // invalidates it.
            //noinspection unchecked
            suggestions = results.values != null ? (List<DocumentInfo>) results.values : new ArrayList<>();
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Keeps the row's text view in the row's tag so a recycled row reuses it.
     */
    static class ViewHolder {
        TextView text;
    }
}
