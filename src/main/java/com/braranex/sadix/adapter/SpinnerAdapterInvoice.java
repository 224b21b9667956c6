/*
 * Feeds InvItems rows to a spinner or list with one TextView per row. On each bind it reads the
 * shared VisitViewModel to choose which field of the row to show. Rows whose Sources is
 * "collection_schedule" are drawn in dark red and all others in black. Edits act on the caller's
 * list and notify only when setNotifyOnChange(true) has been called.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.List;

public class SpinnerAdapterInvoice extends BaseAdapter {

    private List<InvItems> mList;
    private LayoutInflater mInflater;
    private boolean mNotifyOnChange;
    /**
     * Read on every getView call, so a change to its active modules shows on the next redraw.
     */
    VisitViewModel visitViewModel;

    public SpinnerAdapterInvoice(VisitViewModel visitViewModel, Context c, List<InvItems> items) {
        mInflater = LayoutInflater.from(c);
        mList = items;
        this.context = c;
        this.visitViewModel = visitViewModel;
    }

    /**
     * Used in getView to resolve the two text colors.
     */
    Context context;


    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(ComboBoxModel item) {
        if (mList.remove(item) && mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(InvItems item, int index) {
        mList.add(index, item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(InvItems item) {
        mList.add(item);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public InvItems getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across edits.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final InvItems item = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Both branches set a color because a recycled view keeps the color of its previous row;
        // without the else, a black row could inherit red. equals is called on Sources, so every
        // row needs a non-null Sources.
        if (item.Sources.equals("collection_schedule"))
            holder.text.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        else
            holder.text.setTextColor(context.getResources().getColor(android.R.color.black));


        // module 21 set to "3" shows the collection id instead of the invoice number
        if (visitViewModel.activeModules.getValue().get(21).equals("3"))
            holder.text.setText(item.CollID);
        else
            holder.text.setText(item.InvNo);

        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }

    public int indexOf(InvItems item) {
        // Returns -1 when no element equals item.
        return mList.indexOf(item);
    }

}
