/*
 * Binds one shared order notification. bindTo fills the header texts from response.OrderHeader,
 * rebuilds the detail table from response.OrderDetail, and collapses the detail section with a
 * toggle on the more icon. The table is cleared and refilled on each bind, so a recycled holder
 * shows only the current order's lines.
 */
package com.braranex.sadix.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ShareNotifResponse;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sadix.SadixShareNotifDetail;
import com.braranex.sadix.database.roomdb.sadix.SadixShareNotifHeader;
import com.braranex.sadix.util.Util;

public abstract class ShareNotifHolder extends RecyclerView.ViewHolder{


    Context context;
    SadixShareNotifHeader sadixShareNotifHeader;
    public TextView orderId, customerName,orderDate,status;
    public TableLayout tabeldetail;
    public TableRow headertabeldetail;
    public RelativeLayout RLLAYOUT;
    public LinearLayout LLLAYOUTMORE;
    ImageView more;

    protected ShareNotifHolder(@NonNull View itemView) {
        super(itemView);
        this.context           = itemView.getContext();
        this.orderId           = itemView.findViewById(R.id.orderId);
        this.customerName      = itemView.findViewById(R.id.customerName);
        this.orderDate         = itemView.findViewById(R.id.orderDate);
        this.status            = itemView.findViewById(R.id.status);
        this.tabeldetail       = itemView.findViewById(R.id.tabeldetail);
        this.headertabeldetail = itemView.findViewById(R.id.headertabeldetail);
        this.RLLAYOUT          = itemView.findViewById(R.id.RLLAYOUT);
        this.LLLAYOUTMORE      = itemView.findViewById(R.id.LLLAYOUTMORE);
        this.more              = itemView.findViewById(R.id.more);
    }


    /**
     * The customer name goes through String.valueOf before upper-casing, so a null name shows as
     * "NULL". Every bind starts with the detail section collapsed.
     */
    public void bindTo(ShareNotifResponse response, int position) {
        sadixShareNotifHeader = response.OrderHeader;
        customerName.setText(String.valueOf(sadixShareNotifHeader.CustomerName).toUpperCase());
        orderId.setText("Order ID - "+sadixShareNotifHeader.OrderNumber);
        orderDate.setText(Util.reFormatDate(sadixShareNotifHeader.OrderDate));
        status.setText(sadixShareNotifHeader.Status);
        generatetabledetail(response);
        setupExpanded(RLLAYOUT,LLLAYOUTMORE,more,"close");

    }

    /**
     * Each call removes all rows, re-adds the saved header row, then inflates one
     * row_tiga_notbutton TableRow per detail. Each row holds the SKU name, the quantity passed
     * through Util.getSeperator, and the unit. For example, two details give the header plus two
     * rows.
     */
    private void generatetabledetail(ShareNotifResponse response) {
        LayoutInflater inflater = LayoutInflater.from(context);
        tabeldetail.removeAllViews();
        tabeldetail.addView(headertabeldetail);
        // Counts from 1 to size and reads index i-1, so each detail is visited once; an empty list
        // leaves only the header.
        for (int i = 1; i<=response.OrderDetail.size();i++) {
            SadixShareNotifDetail data = response.OrderDetail.get(i-1);
            TableRow objectContactsList = (TableRow) inflater.inflate(R.layout.row_tiga_notbutton, null);
            TextView col1 = ((TextView) objectContactsList.findViewById(R.id.column1));
            TextView col2 = ((TextView) objectContactsList.findViewById(R.id.column2));
            TextView col3 = ((TextView) objectContactsList.findViewById(R.id.column3));
            col1.setText(data.SkuName);
            col2.setText(Util.getSeperator(String.valueOf(data.Qty)));
            col3.setText(data.UnitProduct);
            tabeldetail.addView(objectContactsList);
        }
    }
    /**
     * A status of "open" expands ll_desc and shows the less icon; any other value collapses it and
     * shows the more icon.
     */
    public void setupExpanded(View v, LinearLayout ll_desc, ImageView iv_expand, String status) {
        // A one-element array holds the state, because the click lambda can only capture
        // effectively final locals yet must change it. 0 means collapsed and 1 means expanded.
        final int[] flag = {0};
        if (status.equals("open")){
            flag[0] = 1;
            Util.expandFast(ll_desc);
            iv_expand.setImageDrawable(iv_expand.getResources().getDrawable(R.drawable.ic_expand_less));
        }
        else{
            flag[0] = 0;
            Util.collapseFast(ll_desc);
            iv_expand.setImageDrawable(iv_expand.getResources().getDrawable(R.drawable.ic_expand_more));
        }
        // Each tap flips the state: from 0 it expands and sets 1, and from 1 it collapses and sets
        // 0, swapping the icon to match. Each bind installs a new listener that starts from the
        // given status.
        iv_expand.setOnClickListener(vv -> {
            switch (flag[0]){
                case 0:
                    Util.expandFast(ll_desc);
                    flag[0] =1;
                    iv_expand.setImageDrawable(vv.getResources().getDrawable(R.drawable.ic_expand_less));
                    break;
                case 1:
                    Util.collapseFast(ll_desc);
                    iv_expand.setImageDrawable(vv.getResources().getDrawable(R.drawable.ic_expand_more));
                    flag[0] = 0;
                    break;
            }
        });
    }
    public abstract void onClickItem (ShareNotifResponse response);

}
