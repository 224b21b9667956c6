/*
 * Shows a GroupSKU name and passes its int GroupId to onClick when the row is tapped. It uses the
 * same layout ids as GroupComViewHolder, but the id type differs.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

public abstract class GroupProductViewHolder extends RecyclerView.ViewHolder {
    GroupSKU group;
    private RelativeLayout holder;
    private TextView txtGroupName;
    private ImageButton btnDetail;

    public GroupProductViewHolder(View itemView) {
        super(itemView);
        holder = itemView.findViewById(R.id.group_holder);
        txtGroupName = itemView.findViewById(R.id.txt_group_product);
    }

    /**
     * this.group is read inside the listener when the tap happens, so a rebind changes which group
     * a tap reports.
     */
    public void bindWith(GroupSKU group) {
        this.group = group;
        txtGroupName.setText(group.GroupName);
        holder.setOnClickListener(view -> onClick(this.group.GroupId));
    }

    public abstract void onClick(int id);
}
