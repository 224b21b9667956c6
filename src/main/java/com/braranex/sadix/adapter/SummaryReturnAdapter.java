/*
 * Drives an expandable list of return summaries grouped by GroupName. setDataHeader takes one flat
 * list of SummaryOrderModel rows, keeps the first row of each group as that group's header and
 * stores the full list for child lookups. Each child call rescans the full list for rows with the
 * header's GroupName. So children appear in input order, and the header row also shows as its
 * group's first child. Group rows show only the group name; child rows show the product name and a
 * price or quantity, depending on groupBy.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryReturnAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setGroupBy runs; null behaves like any ConfigId other than 2.
     */
    private CustConfig groupBy;
    private Context _context;
    private List<SummaryOrderModel> _listDataHeader; // header titles
    /**
     * Set only by setDataHeader, so child counts and lookups need that call to have run first.
     */
    private List<SummaryOrderModel> _listDataChild2; // all rows, matched to headers by GroupName
    // child data in format of header title, child title
    private HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> _listDataChild;

    public SummaryReturnAdapter(Context context, List<SummaryOrderModel> listDataHeader,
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
        notifyDataSetChanged();
    }

    public void setData(HashMap<SummaryOrderModel, List<SummaryOrderDetailModul>> data) {
        this._listDataChild = data;
        notifyDataSetChanged();
    }

    public void setDataHeader(List<SummaryOrderModel> data) {
        // one header per GroupName: the first row seen for each group
        List<SummaryOrderModel> result = new ArrayList<>();
        // Maps each GroupName to a one-element list holding its first row; later rows of the same
        // group are never added.
        HashMap<String, List<SummaryOrderModel>> temp = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            if (!temp.containsKey(data.get(i).GroupName)) {
                List<SummaryOrderModel> temp_result = new ArrayList<>();
                temp_result.add(data.get(i));
                temp.put(data.get(i).GroupName, temp_result);
            }
            // Adds the group's stored first row to result unless it is already there, so each
            // header is added once even though this runs for every row. Example: rows A1 (group
            // X), B1 (group Y), A2 (group X), in that order, give headers A1, B1.
            for (int x = 0; x < temp.get(data.get(i).GroupName).size(); x++) {

                if (!result.contains(temp.get(data.get(i).GroupName).get(x))) {
                    result.add(temp.get(data.get(i).GroupName).get(x));
                }
            }
        }
        this._listDataHeader = result;

        this._listDataChild2 = data;
        notifyDataSetChanged();
    }

    @Override
    public SummaryOrderModel getChild(int groupPosition, int childPosititon) {
        List<SummaryOrderModel> result = new ArrayList<>();
        // Scans all rows on every call, so the cost grows with the full row count. With the
        // example above, group 0 (X) yields children A1, A2.
        for (int i = 0; i < _listDataChild2.size(); i++) {
            if (_listDataChild2.get(i).GroupName.equals(this._listDataHeader.get(groupPosition).GroupName)) {
                result.add(_listDataChild2.get(i));
            }
        }
        // A childPosititon beyond the matched rows makes get throw IndexOutOfBoundsException.
        return	result.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        final SummaryOrderModel Data = getChild(groupPosition, childPosition);
        TextView Name = null;
        TextView QTY = null;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_resum_order, null);
        }
        Name = convertView.findViewById(R.id.Name);
        QTY = convertView.findViewById(R.id.QTY);

        Name.setText(Data.ProductName);
        // ConfigId 2 shows the formatted TOTAL_PRICE; otherwise both quantities are joined, for
        // example "2,0".
        if (groupBy != null && groupBy.ConfigId == 2)
            QTY.setText(Util.numberFormat.format(Data.TOTAL_PRICE));
        else
            QTY.setText(Data.QTY_B + "," + Data.QTY_K);
        return convertView;
    }



    @Override
    public int getChildrenCount(int groupPosition) {
        int counted = 0;
        // Counts the same matches that getChild collects, so counts and child positions agree.
        for (int i = 0; i < _listDataChild2.size(); i++) {
            if (_listDataChild2.get(i).GroupName.equals(this._listDataHeader.get(groupPosition).GroupName)) {
                counted = counted + 1;
            }
        }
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
        // QTY is hidden on group rows, so only the group name is visible.
        Name.setText(CustomerTrans.GroupName);
        QTY.setVisibility(View.GONE);
        QTY.setTypeface(null, Typeface.BOLD);
        if (groupBy != null && groupBy.ConfigId == 2)
            QTY.setText(Util.numberFormat.format(CustomerTrans.TOTAL_PRICE));
        else
            QTY.setText(CustomerTrans.QTY_B + "," + CustomerTrans.QTY_K);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public void removeHeader(SummaryOrderModel removeItem) {
        // Removes the header by equals without notifying. Its rows stay in the full list but no
        // longer have a group to appear under.
        this._listDataHeader.remove(removeItem);
    }
}
