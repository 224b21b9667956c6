/*
 * Backs an expandable list in which each group is a HistoryModelShareNotif header and its children
 * are the HistoryDetailModel lines stored under that header in a map. Group positions come from
 * the header list, while children are found through map lookups. Header order and header equality
 * must therefore agree between the two structures. Every mutator calls notifyDataSetChanged. In a
 * child row, tapping its Header part shows or hides its Detail part.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.HistoryDetailModel;
import com.braranex.sadix.model.HistoryModelShareNotif;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareNotifHistoryAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to get the inflater for group and child rows.
     */
    private Context _context;
    private List<HistoryModelShareNotif> _listDataHeader;// group headers
    // child details keyed by their group header
    private HashMap<HistoryModelShareNotif, List<HistoryDetailModel>> _listDataChild;

    public ShareNotifHistoryAdapter(Context context, List<HistoryModelShareNotif> listDataHeader,
                                    HashMap<HistoryModelShareNotif, List<HistoryDetailModel>> listDataChild)
    {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
    }

    /**
     * Only adds the group. Its children live in the map and can be added before or after.
     */
    public void addHeader(HistoryModelShareNotif item)
    {
        this._listDataHeader.add(item);
        notifyDataSetChanged();
    }

    /**
     * Creates the header's child list on first use. It does not add the header to the group list,
     * so the children appear only once that header is also added.
     */
    public void addChild(HistoryModelShareNotif header, HistoryDetailModel item)
    {
        List<HistoryDetailModel> items = this._listDataChild.get(header);
        if (items == null)
        {
            items = new ArrayList<HistoryDetailModel>();
            this._listDataChild.put(header,items);
        }
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces the header's entire child list with the caller's list, dropping any children stored
     * before.
     */
    public void addChild(HistoryModelShareNotif header, List<HistoryDetailModel> items)
    {
        this._listDataChild.put(header,items);
        notifyDataSetChanged();
    }

    @Override
    public HistoryDetailModel getChild(int groupPosition, int childPosititon)
    {
        // The list asks only for positions below getChildrenCount, which is zero for a header with
        // no map entry.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent)
    {
        final HistoryDetailModel childText = getChild(groupPosition, childPosition);
        View v;
        // Reuses the row view, but the text views are looked up again on every bind.
        if (convertView == null) {
            v = LayoutInflater.from(_context).inflate(R.layout.item_history_detail, null);
        } else {
            v = convertView;
        }
        TextView Name = v.findViewById(R.id.Name);
        TextView GrandTotal = v.findViewById(R.id.GrandTotal);
        TextView Satuan1 = v.findViewById(R.id.Satuan1);
        TextView Satuan2 = v.findViewById(R.id.Satuan2);
        TextView Price = v.findViewById(R.id.Price);
        TextView Price2 = v.findViewById(R.id.Price2);
        TextView Qty = v.findViewById(R.id.Qty);
        TextView Qty2 = v.findViewById(R.id.Qty2);
        TextView Discount1 = v.findViewById(R.id.Discount1);
        TextView Discount2 = v.findViewById(R.id.Discount2);
        TextView Discount3 = v.findViewById(R.id.Discount3);
        TextView Discount4 = v.findViewById(R.id.Discount4);
        TextView Total = v.findViewById(R.id.Total);

        Name.setText(childText.Name);
        GrandTotal.setText(childText.getGrandTotalFormat());
        Satuan1.setText(childText.Satuan1);
        Satuan2.setText(childText.Satuan2);
        Price.setText(childText.getPriceFormat());
        Price2.setText(childText.getPrice2Format());
        Qty.setText(childText.getQtyFormat());
        Qty2.setText(childText.getQty2Format());
        Discount1.setText(childText.getDiscount1Format());
        Discount2.setText(childText.getDiscount2Format());
        Discount3.setText(childText.getDiscount3Format());
        Discount4.setText(childText.getDiscount4Format());
        Total.setText(childText.getTotalFormat());

        final View Detail = v.findViewById(R.id.Detail);
        View Header = v.findViewById(R.id.Header);
        // A fresh listener is set on each bind, capturing this row's Detail view. Detail's
        // visibility is not set while binding, so a reused row keeps the state it last had.
        Header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Detail.getVisibility() == View.GONE) {
                    Detail.setVisibility(View.VISIBLE);
                } else {
                    Detail.setVisibility(View.GONE);
                }
            }
        });

        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        List<HistoryDetailModel> child = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        // A missing list and an empty list both count as zero children.
        return (child != null && child.size()>0) ? child.size() : 0;
    }

    @Override
    public HistoryModelShareNotif getGroup(int groupPosition)
    {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return this._listDataHeader.size();
    }

    /**
     * Removes the group only; its children stay in the map under that header.
     */
    public void removeHeader(HistoryModelShareNotif header)
    {
        this._listDataHeader.remove(header);
        notifyDataSetChanged();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Group and child ids are positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent)
    {
        final HistoryModelShareNotif Item = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(_context);
            convertView = infalInflater.inflate(R.layout.item_history_header_share, null);
        }
        LinearLayout addToFinal = convertView.findViewById(R.id.btn_add_to_final);
        // The add-to-final button in the header layout is hidden on every group row.
        addToFinal.setVisibility(View.GONE);
        TextView NumberOrder = convertView.findViewById(R.id.NumberOrder);
        TextView TransactionTime = convertView.findViewById(R.id.TransactionTime);
        TextView GrandTotal = convertView.findViewById(R.id.GrandTotal);
        TextView Total = convertView.findViewById(R.id.Total);
        TextView Diskon = convertView.findViewById(R.id.Diskon);

        TransactionTime.setTypeface(null, Typeface.BOLD);
        GrandTotal.setTypeface(null, Typeface.BOLD);
        NumberOrder.setTypeface(null, Typeface.BOLD);

        // Shows the order number and order status joined by a dash.
        NumberOrder.setText(Item.OrderNumber+ " - "+Item.OrderStatus);
        TransactionTime.setText(Item.getTransactionTimeFormat());
        GrandTotal.setText(Item.getGrandTotalFormat());
        Total.setText(Item.getTotalFormat());
        Diskon.setText(Item.getDiskonFormat());

        return convertView;
    }


    @Override
    public boolean hasStableIds()
    {
        // Ids are positions, not stable identities.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Every child row can be selected.
        return true;
    }
}
