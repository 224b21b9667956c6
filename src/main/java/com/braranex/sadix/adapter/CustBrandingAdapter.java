/*
 * Displays customer branding records from a Realm query result, one row per record, with the
 * customer name and the branding name. The adapter reads straight from the RealmResults it was
 * given, so its row count and its rows follow that result set. clear, remove, insert and add act
 * on that same result set, and they refresh the view only when notify-on-change is enabled.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.R;
import com.braranex.sadix.model.CustBrandingModel;

import io.realm.RealmResults;

public class CustBrandingAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private RealmResults<CustomerBrandingModel> mList;
    /**
     * False until setNotifyOnChange(true) is called, so by default the mutators leave the view
     * unrefreshed.
     */
    private boolean mNotifyOnChange;

    public CustBrandingAdapter(Context context, RealmResults<CustomerBrandingModel> l){
        mInflater = LayoutInflater.from(context);
        mList = l;
    }

    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(CustomerBrandingModel list){
        // Refreshes only if remove reports that an element was found and removed.
        if (mList.remove(list))
            if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(CustomerBrandingModel list, int position){
        mList.add(position, list);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(CustomerBrandingModel list){
        mList.add(list);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public int indexOf(CustBrandingModel listFoto){
        // Returns -1 when no equal element is present, as List.indexOf does.
        return mList.indexOf(listFoto);
    }

    @Override
    public int getCount(){
        return mList.size();
    }

    @Override
    public CustomerBrandingModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids shift whenever the result set changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CustomerBrandingModel li = getItem(position);
        ViewHolder holder;
        if (view == null) {
            // Reuses the photo row layout, and its NmPhoto text view carries the branding name
            // here.
            view = mInflater.inflate(R.layout.item_cust_photo, null);
            holder = new ViewHolder();
            holder.NmCust = view.findViewById(R.id.NmCust);
            holder.NmBranding = view.findViewById(R.id.NmPhoto);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The realmGet$ accessors read the fields of the record at this position, and the holder's
        // views are filled fresh on each bind.
        holder.NmCust.setText(li.realmGet$NmCust());
        holder.NmBranding.setText(li.realmGet$NmBranding());
        return view;
    }

    static class ViewHolder{
        TextView NmCust;
        TextView NmBranding;
    }

}
