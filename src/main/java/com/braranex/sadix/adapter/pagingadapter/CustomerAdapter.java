/*
 * Pages Customer rows into a list and leaves the tap action to a subclass through onCustomerClick.
 * DiffUtil matches rows by CustId and redraws a matched row only when its RandomID differs. The
 * filter values and the repository are held here and passed to every holder bind. Each setter
 * calls notifyDataSetChanged, so the visible rows are bound again with the new values.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.CustomerHolder;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;

public abstract class CustomerAdapter extends PagedListAdapter<Customer, CustomerHolder> {
    private static final DiffUtil.ItemCallback<Customer> DIFF_CALLBACK = new DiffUtil.ItemCallback<Customer>() {

        @Override
        public boolean areItemsTheSame(Customer oldItem, Customer newItem) {
            // Example: an old and a new row that both have CustId 7 count as one row, so it is
            // updated in place rather than removed and inserted.
            return oldItem.CustId == newItem.CustId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Customer oldItem, @NonNull Customer newItem) {
            // RandomID must not be null on the old item, and a changed RandomID is the only thing
            // that redraws a matched row.
            return oldItem.RandomID.equals(newItem.RandomID);
        }

    };
    /**
     * Null until setrepository is called, and holders bound before then receive null.
     */
    CustomerRepository customerRepository;
    int filter = 0;
    boolean schedule = false;
    int dayselected = 0;

    protected CustomerAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * The Integer arguments are unboxed into int fields, so a null filter1 or day throws
     * NullPointerException.
     */
    public void setFilter(Integer filter1, boolean filter2, Integer day) {

        filter = filter1;
        schedule = filter2;
        dayselected = day;
        notifyDataSetChanged();
    }

    public void setFilterday(Integer day) {
        dayselected = day;
        notifyDataSetChanged();

    }

    public void setrepository(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false);
        return new CustomerHolder(view) {
            @Override
            public void onClickItem(Customer customer) {
                CustomerAdapter.this.onCustomerClick(customer);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerHolder holder, int position) {
        // With placeholders enabled, getItem returns null for a position whose page is not loaded
        // yet, and that row is left unbound until its data arrives.
        Customer customer = getItem(position);
        if (customer != null) {
            holder.bindTo(customer, position, filter, schedule, dayselected, customerRepository);
        }
    }

    public abstract void onCustomerClick(Customer customer);
}
