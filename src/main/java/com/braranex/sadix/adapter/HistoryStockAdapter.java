/*
 * Feeds an ExpandableListView with HistoryModel headers as groups, each mapped to a list of
 * HistoryDetailModel line items. The header list and child map belong to the caller and are held
 * by reference; the add and remove methods change them and then call notifyDataSetChanged. Header
 * rows show the formatted transaction time and CustomerId. Child rows show an item name, two units
 * and two formatted quantities, and tapping a row's Header area toggles its Detail section.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.HistoryDetailModel;
import com.braranex.sadix.model.HistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryStockAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get the layout inflater when a row has no recycled view to reuse.
     */
    private Context _context;
    /**
     * The position of each header in this list is the group position used by getGroup and every
     * child lookup.
     */
    private List<HistoryModel> _listDataHeader; // group headers
    // child items keyed by their header
    private HashMap<HistoryModel, List<HistoryDetailModel>> _listDataChild;

    /**
     * The list and map are stored as given, not copied, so the caller's later edits appear after
     * notifyDataSetChanged.
     */
    public HistoryStockAdapter(Context context, List<HistoryModel> listDataHeader,
                          HashMap<HistoryModel, List<HistoryDetailModel>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    /**
     * Appends a group at the end, so the positions of existing groups stay the same.
     */
    public void addHeader(HistoryModel historyModel){
        this._listDataHeader.add(historyModel);
        notifyDataSetChanged();
    }

    /**
     * On the first item for a header, a new list is created and put in the map. The key match
     * relies on HistoryModel equals/hashCode, so the header must equal an entry of the header list
     * for the items to show.
     */
    public void addChild(HistoryModel historyModel, HistoryDetailModel historyModel2){
        List<HistoryDetailModel> list = this._listDataChild.get(historyModel);
        if(list==null){
            list = new ArrayList<>();
            this._listDataChild.put(historyModel, list);
        }

        list.add(historyModel2);

        notifyDataSetChanged();

    }

    /**
     * Replaces the header's whole child list with the given list, which is stored by reference;
     * any earlier list is dropped from the map.
     */
    public void addChild(HistoryModel historyModel, List<HistoryDetailModel> list){
        this._listDataChild.put(historyModel, list);
        notifyDataSetChanged();
    }

    /**
     * Child ids are positions within the group, matching hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        return childPosititon;
    }

    /**
     * Two-step lookup: the group position gives the header, and the header is the map key for the
     * line items.
     */
    @Override
    public HistoryDetailModel getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final HistoryDetailModel childText = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_detail, null);
        }

        // Each bind overwrites all five text fields, so a recycled row never shows values from a
        // previous item.
        TextView name = convertView.findViewById(R.id.Name);
        TextView Satuan1 = convertView.findViewById(R.id.Satuan1);
        TextView Satuan2 = convertView.findViewById(R.id.Satuan2);
        TextView Qty = convertView.findViewById(R.id.Qty);
        TextView Qty2 = convertView.findViewById(R.id.Qty2);

        name.setText(childText.Name);
        Satuan1.setText(childText.Satuan1);
        Satuan2.setText(childText.Satuan2);
        // The quantities use the model's own format methods rather than the raw numbers.
        Qty.setText(childText.getQtyFormat());
        Qty2.setText(childText.getQty2Format());

        // The price row, the five tbd rows, the grand total and vie are not used for stock lines
        // and are hidden on every bind.
        TableRow tbprice = convertView.findViewById(R.id.tbprice);
        tbprice.setVisibility(View.GONE);

        TableRow tbd1 = convertView.findViewById(R.id.tbd1);
        TableRow tbd2 = convertView.findViewById(R.id.tbd2);
        TableRow tbd3 = convertView.findViewById(R.id.tbd3);
        TableRow tbd4 = convertView.findViewById(R.id.tbd4);
        TableRow tbd5 = convertView.findViewById(R.id.tbd5);
        tbd1.setVisibility(View.GONE);
        tbd2.setVisibility(View.GONE);
        tbd3.setVisibility(View.GONE);
        tbd4.setVisibility(View.GONE);
        tbd5.setVisibility(View.GONE);


        TextView total = convertView.findViewById(R.id.GrandTotal);
        total.setVisibility(View.GONE);

        View vie = convertView.findViewById(R.id.vie);
        vie.setVisibility(View.GONE);

        final View Detail = convertView.findViewById(R.id.Detail);
        // A new listener is set on each bind, replacing the one from the row's earlier use. It
        // captures this row's Detail view and sets it VISIBLE when it is GONE, and GONE in any
        // other state.
        convertView.findViewById(R.id.Header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Detail.getVisibility()==View.GONE)
                Detail.setVisibility(View.VISIBLE);
                else Detail.setVisibility(View.GONE);
            }
        });


        return convertView;
    }

    /**
     * Returns 0 when the header has no entry in the map or an empty list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {


        List<HistoryDetailModel> list = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        if (list != null && list.size()>0)
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .size();
        else return 0;
    }

    /**
     * The header is the HistoryModel at this position in the shared list.
     */
    @Override
    public HistoryModel getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    /**
     * The group count tracks the header list, so addHeader and removeHeader change it directly.
     */
    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Header rows reuse the layout shared with the note adapter and hide the parts not used here.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        HistoryModel headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_header, null);
        }

        LinearLayout op = convertView.findViewById(R.id.btn_add_to_final);
        op.setVisibility(View.GONE);

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.TransactionTime);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle.getTransactionTimeFormat());

        TextView customer = convertView.findViewById(R.id.tb_price2);
        customer.setTypeface(null, Typeface.BOLD);
        // This header shows CustomerId where the note adapter shows a shortened Desc.
        customer.setText(headerTitle.CustomerId);

        // The total, grand total and discount parts of the header layout are hidden on every bind.
        TextView total =convertView.findViewById(R.id.Total);
        total.setVisibility(View.GONE);

        TextView grand = convertView.findViewById(R.id.GrandTotal);
        grand.setVisibility(View.GONE);

        TableRow tbdiscount =convertView.findViewById(R.id.tbdiscount);
        tbdiscount.setVisibility((View.GONE));


        return convertView;
    }

    /**
     * Ids are positions that shift when headers change, so they are reported as unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Removes the first header equal to the argument; the child map is not touched.
     */
    public void removeHeader(HistoryModel historyModgel){
        this._listDataHeader.remove(historyModgel);
        notifyDataSetChanged();
    }
}
