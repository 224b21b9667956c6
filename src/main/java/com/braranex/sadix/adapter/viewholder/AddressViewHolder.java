/*
 * Binds one customer address row: it shows the address name and turns taps into calls of two
 * abstract hooks that a subclass supplies. A tap on the row layout reports the address with its
 * adapter position, and a tap on the image reports it for deletion.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustAddress;

public abstract class AddressViewHolder extends RecyclerView.ViewHolder {
    public TextView txtName;
    public LinearLayout item_layout;
    public ImageView image;
    CustAddress custAddress;

    public AddressViewHolder(View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.AddName);
        image = itemView.findViewById(R.id.image);
        item_layout = itemView.findViewById(R.id.item_address);
    }


    /**
     * Listeners are set again on every bind, so a recycled holder reports the address it now shows
     * rather than one it showed earlier.
     */
    public void bindWith(CustAddress custAddress) {
        this.custAddress = custAddress;
        txtName.setText(custAddress.AddName);
        image.setOnClickListener((e) -> onItemDelete(custAddress));
        item_layout.setOnClickListener((e) -> onItemClick(custAddress, getAdapterPosition()));
    }

    public abstract void onItemClick(CustAddress custAddress, int position);

    public abstract void onItemDelete(CustAddress custAddress);
}
