/*
 * Lists CollectionModel entries, showing each entry's customer name and address, which are fetched
 * from CustomerRepository by the entry's CustId while the row is bound. setData replaces the list
 * and always redraws. The other mutators edit the current list and redraw only when
 * notify-on-change has been turned on with setNotifyOnChange. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;

import java.util.ArrayList;
import java.util.List;

public class LogCollectionAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private boolean mNotifyOnChange;
    private List<CollectionModel> mList;
    /**
     * The source for names and addresses, queried during each row bind.
     */
    private CustomerRepository customerRepository;

    public LogCollectionAdapter(Context context,CustomerRepository customerRepository) {
        mInflater = LayoutInflater.from(context);
        // Starts with an empty list, so getCount is 0 until data is set.
        mList = new ArrayList<CollectionModel>();
        this.customerRepository = customerRepository;
    }

    /**
     * Swaps in the caller's list by reference and notifies regardless of the mNotifyOnChange flag.
     */
    public void setData(List<CollectionModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * The flag defaults to false, so clear, remove, insert and add do not redraw until it is
     * enabled.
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
     * Notifies only when an equal element was actually found and removed.
     */
    public void remove(CollectionModel customersModel) {
        if (mList.remove(customersModel)) {
            if (mNotifyOnChange)
                notifyDataSetChanged();
        }
    }

    /**
     * The index must be between 0 and the current size, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void insert(CollectionModel customersModel, int index) {
        mList.add(index, customersModel);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public void add(CollectionModel customersModel) {
        mList.add(customersModel);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public int indexOf(CollectionModel customersModel) {
        return mList.indexOf(customersModel);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CollectionModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        CollectionModel item = getItem(position);

        // The ViewHolder caches both TextViews in the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cust_photo, null);
            holder = new ViewHolder();
            holder.NmCust = convertView.findViewById(R.id.NmCust);
            holder.NmPhoto = convertView.findViewById(R.id.NmPhoto);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The sentinel CustId is treated as empty, and both texts are cleared so a recycled row
        // shows no stale customer. Any other CustId must be a decimal integer, or Integer.parseInt
        // throws NumberFormatException.
        String CustId = item.realmGet$CustId().equals("Tidak Tesedia")?"":item.realmGet$CustId();
        if (CustId.isEmpty()) {
            holder.NmCust.setText("");
            holder.NmPhoto.setText("");
        } else {
            // NmCust gets the customer name and NmPhoto gets a single address, each from a
            // separate repository call.
            holder.NmCust.setText(customerRepository.getCustomerName(Integer.parseInt(CustId)));
            holder.NmPhoto.setText(customerRepository.getCustomerAddressSingle(Integer.parseInt(CustId)));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView NmCust;
        TextView NmPhoto;
    }
}
