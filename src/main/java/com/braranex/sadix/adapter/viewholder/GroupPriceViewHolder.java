/*
 * Shows one GroupSKU row with its name and its focus and promo labels. Taps on the row or on its
 * detail button are passed to onClick with the group's int GroupId.
 */
package com.braranex.sadix.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

public abstract class GroupPriceViewHolder extends RecyclerView.ViewHolder {
    GroupSKU group;
    private RelativeLayout holder;
    private TextView txtGroupName;
    private LinearLayout holderLabel;
    private TextView txtLabelFocus, txtLabelPromo;
    private ImageButton btnDetail;

    public GroupPriceViewHolder(View itemView) {
        super(itemView);
        holder = itemView.findViewById(R.id.holder);
        txtGroupName = itemView.findViewById(R.id.txt_group_name);
        holderLabel = itemView.findViewById(R.id.label_group);
        txtLabelFocus = itemView.findViewById(R.id.label_focus);
        txtLabelPromo = itemView.findViewById(R.id.label_promo);
        btnDetail = itemView.findViewById(R.id.btn_detail_group);
    }

    public void bindWith(GroupSKU group) {
        this.group = group;
        txtGroupName.setText(group.GroupName);
        // The label strip shows only when FokusId or PromoId equals 1, and each label then shows
        // only for its own flag. For example, FokusId 1 with PromoId 0 shows the strip with just
        // the focus label. Both branches set the visibility every time, which clears labels left
        // over from a recycled row.
        if(group.FokusId != 1 && group.PromoId != 1) {
            holderLabel.setVisibility(View.GONE);
        } else {
            holderLabel.setVisibility(View.VISIBLE);
            txtLabelPromo.setVisibility(group.PromoId == 1 ? View.VISIBLE : View.GONE);
            txtLabelFocus.setVisibility(group.FokusId == 1 ? View.VISIBLE : View.GONE);
        }
        // The row and the detail button lead to the same callback with the same id.
        holder.setOnClickListener(view -> onClick(this.group.GroupId));
        btnDetail.setOnClickListener(view -> onClick(this.group.GroupId));
    }

    public abstract void onClick(int id);
}
