/*
 * Drives a ListView of customers: each row shows address, name and id, colours new customers blue,
 * and picks a visit-status icon. Each getView first sets a not-yet-visited icon, then starts an
 * async Realm query for this customer's finished visits begun today. When results arrive and the
 * row still shows the same customer, the holder is stored by position and updateView picks an icon
 * from the last record. The icon depends on whether the visit's day code matches a day flag set on
 * the customer, and on a record count chosen by the call type in the "CallST" preference.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomerAdapter extends BaseAdapter {

    /**
     * Starts false; clear, remove, insert and add notify the list only when it is true, while
     * setData always notifies.
     */
    private boolean mNotifyOnChange;

    private LayoutInflater mInflater;
    private List<Customer> mList;

    private Context context;

    /**
     * Keyed by list position and written only when a customer's async visit results arrive;
     * updateView reads the holder back from here.
     */
    private SparseArray<ViewHolder> holders;
    public CustomerAdapter(Context context, List<Customer> list) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;

        holders = new SparseArray<>();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public void setData(List<Customer> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * mList is the caller's list itself, since setData and the constructor store the reference, so
     * clear, remove, insert and add change that list too.
     */
    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(Customer object) {
        int removed;
        // Removes only the first equal element, and notifies only if one was found.
        removed = mList.remove(object) ? 1 : 0;
        if (removed == 1) {
            if (mNotifyOnChange) notifyDataSetChanged();
        }
    }

    public void insert(Customer object, int index) {
        // index must lie between 0 and the list size, otherwise List.add throws
        // IndexOutOfBoundsException.
        mList.add(index, object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(Customer object) {
        mList.add(object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public int getCount() {
        return mList.size();
    }

    public Customer getItem(int position) {
        return mList.get(position);
    }


    static class ViewHolder {
        TextView kd_pelanggan;
        TextView nm_pelanggan;
        ImageView image;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;

        Customer data = getItem(position);

        final ViewHolder viewHolder;

        // A new row gets its views looked up once and stored as the tag; a reused row reads them
        // back from the tag.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_customer, null);
            viewHolder = new ViewHolder();
            viewHolder.kd_pelanggan = view.findViewById(R.id.kd_pelanggan);
            viewHolder.nm_pelanggan = view.findViewById(R.id.nm_pelanggan);
            viewHolder.image = view.findViewById(R.id.image);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.kd_pelanggan.setText(data.CustomerAddress);
        viewHolder.nm_pelanggan.setText(data.CustomerName+" - "+data.CustomerID);

        // Both branches set a colour, so a reused row never keeps the previous customer's blue.
        if (data.isNew == 1) {
            viewHolder.kd_pelanggan.setTextColor(Color.BLUE);
            viewHolder.nm_pelanggan.setTextColor(Color.BLUE);
        } else {
            viewHolder.kd_pelanggan.setTextColor(Color.BLACK);
            viewHolder.nm_pelanggan.setTextColor(Color.BLACK);
        }

        viewHolder.image.setImageResource(R.drawable.not_yet_visited);
        // Tags the icon with this customer; the listener checks it by identity so a reused row
        // never gets the icon for a customer it no longer shows.
        viewHolder.image.setTag(data);

        Realm realm = Realm.getDefaultInstance();

        // The trailing "*" lets any time on today's date, formatted yyyy-MM-dd, match
        // BeginVisitTime; only records with Done equal to 1 count.
        RealmResults<CommonModel> commonModels = realm
                .where(CommonModel.class)
                .like("CustomerId", String.valueOf(data.CustId))
                .like("BeginVisitTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "*")
                .equalTo("Done", 1).findAllAsync();
        commonModels.addChangeListener(realmResults -> {
            // The change listener can fire before the async query finishes, so results are used
            // only once loaded and valid.
            if (commonModels != null && commonModels.isValid() && commonModels.isLoaded()) {
                if (commonModels.size() > 0 && viewHolder.image.getTag() == data) {

                    holders.put(position, viewHolder);

                    // Passes the last record of the results.
                    updateView(commonModels.last(), position, data);

                }
            }
        });
        realm.close();

        return view;
    }

    /**
     * isD is true when the visit's day code names day n, case ignored, and the customer's flag Dn
     * is "true"; for example a code "d3" with D3 "true". The count comes from order lines for call
     * types 21 and 22, from asset data for 33 and 43, and from asset mutations for 37, falling
     * back to asset data with tipe 4. Any other call type leaves the count at 0.
     */
    private void updateView(CommonModel data, int position, Customer customer) {
        // A visit with no end time leaves the not-yet-visited icon in place.
        if (data == null || data.realmGet$EndVisitTime() == null) {
            return;
        }

        boolean isD = false;

        if (
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D1") && customer.D1.equals("true") )||
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D2") && customer.D2.equals("true")  )||
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D3") && customer.D3.equals("true")  )||
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D4") && customer.D4.equals("true")  )||
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D5") && customer.D5.equals("true")  )||
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D6") && customer.D6.equals("true")  )||
            (data.realmGet$D() != null && data.realmGet$D().equalsIgnoreCase("D7") && customer.D7.equals("true")  ))
        {
            isD = true;
        }

        int mCount = 0;
        // Put into holders by the listener just before this call.
        ViewHolder holder = holders.get(position);
        String cstCallType = Util.getStringPreference(context, "CallST");

        switch (cstCallType){
            case "21":
            case "22":
                mCount = data.realmGet$takingOrderModel().size();
                break;
            case "43":
                mCount = data.realmGet$assetData().size();
                break;
            case "33":
                mCount = data.realmGet$assetData().size();
                break;
            case "37":
                mCount = data.realmGet$assetMutation().size();
                if(mCount==0){
                    mCount = data.realmGet$assetData().where().equalTo("tipe",4).findAll().size();
                }
                break;
        }


        // The count is a size or 0, never negative, so exactly one of the four branches applies; a
        // day match with a positive count shows extra_call for an NOO customer and effective_call
        // otherwise.
        if (isD && mCount > 0) {
            if(customer.isNOO==1) {
                holder.image.setImageResource(R.drawable.extra_call);
            }else{
                holder.image.setImageResource(R.drawable.effective_call);
            }
        } else if (!isD && mCount > 0) {
            holder.image.setImageResource(R.drawable.extra_call);
        } else if (isD && mCount == 0) {
            holder.image.setImageResource(R.drawable.call);
        } else if (!isD && mCount == 0) {
            holder.image.setImageResource(R.drawable.invalid_visited);
        }
    }

}
