/*
 * Shows stored customer photos in a list. Each row is labelled with a customer name and an
 * address, both looked up through CustomerRepository from the photo's CustomerID. These repository
 * lookups run during every bind. The list belongs to the caller, and the mutators change it but
 * refresh the view only when notify-on-change is on.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;

import java.util.List;

public class CustPhotoAdapter extends BaseAdapter {

    private CustomerRepository customerRepository;
    private LayoutInflater mInflater;
    private List<SadixCustomerPhoto> mList;
    /**
     * Starts false, so clear, remove, insert and add do not refresh the view until
     * setNotifyOnChange(true) is called.
     */
    private boolean mNotifyOnChange;

    public CustPhotoAdapter(Context context, List<SadixCustomerPhoto> l,  CustomerRepository customerRepository){
        mInflater = LayoutInflater.from(context);
        mList = l;
        this.customerRepository = customerRepository;
    }

    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(SadixCustomerPhoto sadixCustomerPhoto){
        if (mList.remove(sadixCustomerPhoto))
            if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(SadixCustomerPhoto sadixCustomerPhoto, int position){
        mList.add(position, sadixCustomerPhoto);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(SadixCustomerPhoto sadixCustomerPhoto){
        mList.add(sadixCustomerPhoto);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public int indexOf(SadixCustomerPhoto sadixCustomerPhoto){
        // Returns -1 if the photo is not in the list.
        return mList.indexOf(sadixCustomerPhoto);
    }

    @Override
    public int getCount(){
        return mList.size();
    }

    @Override
    public SadixCustomerPhoto getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row position is returned as the id, so ids change when rows are added or removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final SadixCustomerPhoto li = getItem(position);
        ViewHolder holder;
        if (view == null) {
            // Rows are inflated once and recycled through the ViewHolder stored in the view's tag.
            view = mInflater.inflate(R.layout.item_cust_photo, null);
            holder = new ViewHolder();
            holder.NmCust = view.findViewById(R.id.NmCust);
            holder.NmPhoto = view.findViewById(R.id.NmPhoto);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A CustomerID of "0" skips the name lookup and shows a fixed placeholder text instead.
        if(li.CustomerID.equals("0")){
            holder.NmCust.setText("Belum Tersedia");
        }else{
            // CustomerID is a String, and Integer.parseInt throws NumberFormatException if it is
            // not a whole number.
            holder.NmCust.setText(customerRepository.getCustomerName(Integer.parseInt(li.CustomerID)));
        }
        // The address lookup runs for every row, the "0" case included, using the parsed id.
        holder.NmPhoto.setText(customerRepository.getCustomerAddressSingle(Integer.parseInt(li.CustomerID)));
        return view;
    }

    static class ViewHolder{
        TextView NmCust;
        TextView NmPhoto;
    }
}
