/*
 * Drives an expandable list that summarises orders. Each group is a SummaryOrderModel showing a
 * product name, and its children are SummaryOrderDetailModul rows showing a customer name.
 * Children are found by using the group's header object as the key into a HashMap, so the header
 * list and the map must hold the same or equal objects. The groupBy setting switches both group
 * and child rows between a formatted total price and a "QTY_B,QTY_K" quantity pair. The setters
 * replace data by reference and then redraw.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.model.SummaryOrderDetailModul;
import com.braranex.sadix.model.SummaryOrderModel;
import com.braranex.sadix.util.Util;

import java.util.HashMap;
import java.util.List;

public class SummaryOrderAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setGroupBy is called; null is treated like any ConfigId other than 2.
     */
    private CustConfig groupBy;
    private Context _context;
    private List<SummaryOrderModel> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> _listDataChild;

    public SummaryOrderAdapter(Context context, List<SummaryOrderModel> listDataHeader,
                               HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    public CustConfig getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(CustConfig groupBy) {
        this.groupBy = groupBy;
        // Redraws so rows already on screen switch between price and quantity display.
        notifyDataSetChanged();
    }

    public void setData(HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> data) {
        this._listDataChild = data;
        notifyDataSetChanged();
    }

    public void setDataHeader(List<SummaryOrderModel> data) {
        this._listDataHeader = data;
        notifyDataSetChanged();
    }

    @Override
    public SummaryOrderDetailModul getChild(int groupPosition, int childPosititon) {
        // The header at groupPosition is the map key. A header with no entry yields null here,
        // while getChildrenCount reports 0 for it.
        return	this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        final SummaryOrderDetailModul Data = getChild(groupPosition, childPosition);
        TextView Name = null;
        TextView QTY = null;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_resum_order, null);
        }
        Name = convertView.findViewById(R.id.Name);
        QTY = convertView.findViewById(R.id.QTY);

        Name.setText(Data.CustomerName);
        // ConfigId 2 shows TOTAL_PRICE through Util.numberFormat. Any other config, or none, shows
        // both quantities; for example, QTY_B 3 and QTY_K 5 give "3,5".
        if (groupBy != null && groupBy.ConfigId == 2)
            QTY.setText(Util.numberFormat.format(Data.TOTAL_PRICE));
        else
            QTY.setText(Data.QTY_B + "," + Data.QTY_K);
        return convertView;
    }



    @Override
    public int getChildrenCount(int groupPosition) {
        int counted = 0;
        // A missing map entry (null) and an empty list both count as 0 children.
        List<SummaryOrderDetailModul> datas = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        if (datas != null && datas.size() > 0)
            counted = datas.size();
        return counted;
    }

    @Override
    public SummaryOrderModel getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final SummaryOrderModel CustomerTrans = getGroup(groupPosition);

        TextView Name = null;
        TextView QTY = null;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_resum_order, null);
        }
        Name = convertView.findViewById(R.id.Name);
        QTY = convertView.findViewById(R.id.QTY);
        Name.setTypeface(null, Typeface.BOLD);
        // Groups show the product name, while children show the customer name.
        Name.setText(CustomerTrans.ProductName);
        QTY.setTypeface(null, Typeface.BOLD);
        if (groupBy != null && groupBy.ConfigId == 2)
            QTY.setText(Util.numberFormat.format(CustomerTrans.TOTAL_PRICE));
        else
            QTY.setText(CustomerTrans.QTY_B + "," + CustomerTrans.QTY_K);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Removes by equals and does not notify, so the row disappears only after a later
     * notifyDataSetChanged. Its map entry stays in place.
     */
    public void removeHeader(SummaryOrderModel removeItem) {
        this._listDataHeader.remove(removeItem);
    }
}
