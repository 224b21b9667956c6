/*
 * Shows the name of one SadixGroupSkuCom group. When the row is tapped, it passes the group's
 * string GroupId to the subclass's onClick.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;

public abstract class GroupComViewHolder extends RecyclerView.ViewHolder {
    SadixGroupSkuCom group;
    private RelativeLayout holder;
    private TextView txtGroupName;
    private ImageButton btnDetail;

    public GroupComViewHolder(View itemView) {
        super(itemView);
        holder = itemView.findViewById(R.id.group_holder);
        txtGroupName = itemView.findViewById(R.id.txt_group_product);
    }

    /**
     * The listener reads this.group when the tap happens, so after a rebind it reports the newly
     * bound group.
     */
    public void bindWith(SadixGroupSkuCom group) {
        this.group = group;
        txtGroupName.setText(group.GroupName);
        holder.setOnClickListener(view -> onClick(this.group.GroupId));
    }

    public abstract void onClick(String id);
}
