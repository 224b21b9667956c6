/*
 * Lists product groups as headers, each with report rows taken from a shared map keyed by the
 * group object. Group order and count come from the header list, and a group with no map entry
 * shows no children. addChild files rows and refreshes the list. Each child row shows a text built
 * by summary, which holds the SKU name plus an order line and a stock line when those lists have
 * entries.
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
import com.braranex.sadix.model.CRCReportModel;
import com.braranex.sadix.model.CrcOrderModel;
import com.braranex.sadix.model.GroupSKUModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of product groups with, per SKU, the customer's latest order and stock count.
 */
public class CrcReportAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<GroupSKUModel> _listDataHeader;
    /**
     * Keys are the header objects, so lookups depend on GroupSKUModel's equals and hashCode
     * matching.
     */
    private HashMap<GroupSKUModel, List<CRCReportModel>> _listDataChild;

    /**
     * Both collections are used as given and changed in place.
     */
    public CrcReportAdapter(Context context, List<GroupSKUModel> listDataHeader,
              HashMap<GroupSKUModel, List<CRCReportModel>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    /**
     * The first child of a group creates its list and stores it in the map before appending.
     */
    public void addChild(GroupSKUModel cat, CRCReportModel item) {
        // For example, the first row for group A stores a new list under A, and later rows for A
        // append to that same list.
        List<CRCReportModel> items = _listDataChild.get(cat);
        if (items == null) {
            items = new ArrayList<>();
            _listDataChild.put(cat, items);
        }
        items.add(item);
        // Refreshes on every call, so N rows loaded one by one cause N refreshes.
        notifyDataSetChanged();
    }

    /**
     * The children loaded so far for the group, or null when none were loaded.
     */
    public List<CRCReportModel> listOrderByGroup(GroupSKUModel cat) {
        return _listDataChild.get(cat);
    }

    @Override
    public CRCReportModel getChild(int groupPosition, int childPosition) {
        // Expects the group to have a list; groups without one report 0 children, so no position
        // reaches here for them.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positional ids, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final CRCReportModel item = getChild(groupPosition, childPosition);
        if (convertView == null) {
            // Reuses the capacity item layout; inflated without a parent, so the root's XML layout
            // params are not applied.
            convertView = LayoutInflater.from(this._context).inflate(R.layout.list_capasity_item, null);
        }
        TextView txtListChild = convertView.findViewById(R.id.lblListItem);
        // The text can span one to three lines, depending on which report lists have entries.
        txtListChild.setText(summary(item));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CRCReportModel> list = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        // A missing entry counts as zero children.
        return list != null ? list.size() : 0;
    }

    @Override
    public GroupSKUModel getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupSKUModel headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(this._context).inflate(R.layout.list_capasity_group, null);
        }
        TextView lblListHeader = convertView.findViewById(R.id.txt_group_name);
        // Set on each bind because a recycled header view is reused.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle.toString());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions that move when lists change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The SKU name, then its latest order and latest stock count as "large,small" quantities.
     */
    private String summary(CRCReportModel item) {
        StringBuilder text = new StringBuilder(item.skuModel.toString());
        // Only element 0 is used. For example, an order with QTY_L 2 and QTY 5 adds the line
        // "Order <POSTDATE> : 2,5"; a null or empty list adds nothing.
        if (item.ordes != null && item.ordes.size() > 0) {
            CrcOrderModel order = item.ordes.get(0);
            text.append("\nOrder ").append(order.POSTDATE).append(" : ").append(order.QTY_L).append(",").append(order.QTY);
        }
        // The stock line always follows the order line and uses the same "QTY_L,QTY" format from
        // element 0.
        if (item.stocks != null && item.stocks.size() > 0) {
            CrcOrderModel stock = item.stocks.get(0);
            text.append("\nStock ").append(stock.POSTDATE).append(" : ").append(stock.QTY_L).append(",").append(stock.QTY);
        }
        return text.toString();
    }
}
