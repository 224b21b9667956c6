/*
 * Shows a customer's addresses from a list kept in memory and sends taps back to the shared
 * CustomerEditorViewModel. A tap stores the row's position and address in the view model and then
 * opens the address dialog. A delete asks the view model to remove the address. The rows change
 * only when setData hands over a new list, which redraws every row because there is no item
 * diffing here.
 */
package com.braranex.sadix.adapter.pagingadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.viewholder.AddressViewHolder;
import com.braranex.sadix.database.roomdb.customer.CustAddress;
import com.braranex.sadix.fragment.customer.AddressDialogFragment;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    private CustomerEditorViewModel viewModel;
    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns zero before the first setData call.
     */
    List<CustAddress> custAddresses = new ArrayList<>();

    public AddressAdapter(CustomerEditorViewModel viewModel, Context mContext) {
        this.viewModel = viewModel;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_cust, parent, false);

        return new AddressViewHolder(view) {
            @Override
            public void onItemClick(CustAddress address, int position) {

                // Position, then address, are stored before the dialog is shown, so the view model
                // already holds the selection when the dialog opens.
                AddressAdapter.this.viewModel.indexAddress.setValue(position);
                AddressAdapter.this.viewModel.checkaddress.setValue(address);
                AddressAdapter.this.showDialogAddress(address);

            }

            @Override
            public void onItemDelete(CustAddress address) {
                // The row stays on screen until setData delivers a list without it; nothing here
                // removes it directly.
                AddressAdapter.this.viewModel.removeAddress(address);
            }
        };

    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        CustAddress address = custAddresses.get(position);

        // A null entry is skipped, so the recycled holder keeps whatever it was last bound to.
        if (address != null) {
            holder.bindWith(address);
        }
    }

    @Override
    public int getItemCount() {
        return custAddresses.size();
    }

    public void setData(List<CustAddress> custAddresses) {
        if (this.custAddresses != null) {
            // The caller's list is kept by reference, not copied, so later edits to it show only
            // after another notify.
            this.custAddresses = custAddresses;
            notifyDataSetChanged();
        }
    }

    public void showDialogAddress(CustAddress address) {
        DialogFragment dialog = AddressDialogFragment.newInstance();
        // mContext must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        dialog.show(ft, "AddAdressDialog");
    }
}
