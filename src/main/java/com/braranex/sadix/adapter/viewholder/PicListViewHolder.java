/*
 * Lists one CustPic by its PicName. When the row layout is tapped, it passes that CustPic and its
 * current adapter position to the subclass's onItemClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustPic;

public abstract class PicListViewHolder extends RecyclerView.ViewHolder {
    CustPic custPic;
    private TextView txtName;
    private ImageView icon;
    private RelativeLayout LAYOut;

    protected PicListViewHolder(View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.text);
        icon = itemView.findViewById(R.id.image);
        icon = itemView.findViewById(R.id.image);
        LAYOut = itemView.findViewById(R.id.RL);
    }

    /**
     * getAdapterPosition is read at tap time, not at bind time. It can be RecyclerView.NO_POSITION
     * (-1) if the item was removed before the layout updated.
     */
    public void bindWith(CustPic custPic) {
        this.custPic = custPic;
        txtName.setText(custPic.PicName);
        LAYOut.setOnClickListener((e) -> onItemClick(custPic, getAdapterPosition()));
    }

    public abstract void onItemClick(CustPic custPic, int position);
}
