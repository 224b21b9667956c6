/*
 * Adapter for an autocomplete field that lists customers, showing each one's name and ID in the
 * given row layout. Each time the field's text changes, ListFilter asks the customer repository
 * for names matching the typed text, using the module52 flag. It then swaps dataList for the
 * result. getCount, getItem and getView all read dataList, so they always reflect the last
 * published search rather than the list given to the constructor.
 */
package com.braranex.sadix.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCustomer extends ArrayAdapter {

    private int itemLayout;
    private Context mContext;
    private String prodCat;
    /**
     * Starts as the constructor's list; publishResults replaces it with each search result, or
     * sets it to null when a search yields no values.
     */
    private List<Customer> dataList;
    private ListFilter listFilter = new ListFilter();
    private CustomerRepository customerRepository;
    /**
     * Passed unchanged to the repository's name search on every filter run.
     */
    boolean module52;

    public AutoCompleteCustomer(Context context, int resource, List<Customer> customers, CustomerRepository customerRepository, Boolean module52) {
        super(context, resource, customers);
        this.dataList = customers;
        this.mContext = context;
        this.itemLayout = resource;
        this.module52 = module52;
        this.customerRepository = customerRepository;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the dropdown has no rows to show.
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    @Override
    public Customer getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is supplied; recycled rows keep their views and
            // only get new text.
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }
        TextView title = convertView.findViewById(R.id.title);
        title.setText(getItem(position).CustomerName);
        TextView subTitle1 = convertView.findViewById(R.id.subTitle1);
        // String concatenation turns the ID into text before it is set.
        subTitle1.setText("" + getItem(position).CustomerID);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            Log.d("prodCat", "=" + prodCat);
            Log.d("prefix", "=" + prefix.toString());

            List<Customer> customers;

            customers = customerRepository.findCustomerByName(module52, prefix.toString());


            results.values = customers;
            results.count = customers.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                dataList = (ArrayList<Customer>) results.values;
            } else {
                dataList = null;
            }
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

}
