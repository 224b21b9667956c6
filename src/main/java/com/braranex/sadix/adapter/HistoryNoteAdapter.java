/*
 * Feeds an ExpandableListView from a list of HistoryModel headers and a map from each header to
 * its HistoryModel children. The adapter keeps the caller's list and map by reference, so the add
 * and remove methods change that same shared state and then call notifyDataSetChanged to redraw.
 * Header rows show the bold formatted transaction time and Desc, cut down to five characters when
 * longer. Child rows reuse the detail layout but show only Desc, with every other part of that
 * layout hidden.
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
import com.braranex.sadix.model.HistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryNoteAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get the layout inflater when a row has no recycled view to reuse.
     */
    private Context _context;
    /**
     * The order of this list sets group positions, and every position-based lookup indexes into
     * it.
     */
    private List<HistoryModel> _listDataHeader; // group headers
    // child items keyed by their header
    private HashMap<HistoryModel, List<HistoryModel>> _listDataChild;

    /**
     * The list and map are stored as given, not copied, so later changes the caller makes appear
     * after the next notifyDataSetChanged.
     */
    public HistoryNoteAdapter(Context context, List<HistoryModel> listDataHeader,
                          HashMap<HistoryModel, List<HistoryModel>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    /**
     * Appends at the end, so existing group positions do not shift.
     */
    public void addHeader(HistoryModel historyModel){
        this._listDataHeader.add(historyModel);
        notifyDataSetChanged();
    }

    /**
     * Creates and registers the child list on the first add for a header. The map lookup uses
     * HistoryModel equals/hashCode, so children only show under a header that is equal to this
     * key.
     */
    public void addChild(HistoryModel historyModel, HistoryModel historyModel2){
        List<HistoryModel> list = this._listDataChild.get(historyModel);
        if(list==null){
            list = new ArrayList<>();
            this._listDataChild.put(historyModel, list);
        }

        list.add(historyModel2);

        notifyDataSetChanged();

    }

    /**
     * Replaces any existing child list for the header with the given list, which is stored by
     * reference.
     */
    public void addChild(HistoryModel historyModel, List<HistoryModel> list){
        this._listDataChild.put(historyModel, list);
        notifyDataSetChanged();

    }

    /**
     * Child ids are just positions within the group, consistent with hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        return childPosititon;
    }

    /**
     * Resolves the group position to its header, then uses that header as the key to find the
     * child list.
     */
    @Override
    public HistoryModel getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Children are HistoryModel objects too, but only their Desc is displayed.
        final HistoryModel childText = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_detail, null);
        }

        TextView name = convertView.findViewById(R.id.Name);
        name.setText(childText.Desc);

        // Every part of the shared detail layout except Name is set GONE on each bind, which
        // leaves a row with only the note text.
        TextView Satuan1 = convertView.findViewById(R.id.Satuan1);
        TextView Satuan2 = convertView.findViewById(R.id.Satuan2);

        Satuan1.setVisibility(View.GONE);
        Satuan2.setVisibility(View.GONE);

        TextView Qty = convertView.findViewById(R.id.Qty);
        TextView Qty2 = convertView.findViewById(R.id.Qty2);

        Qty.setVisibility(View.GONE);
        Qty2.setVisibility(View.GONE);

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

        View detail = convertView.findViewById(R.id.Detail);
        detail.setVisibility(View.GONE);


        return convertView;
    }

    /**
     * Returns 0 when the header has no map entry or an empty list, so such a group expands to
     * nothing.
     */
    @Override
    public int getChildrenCount(int groupPosition) {


        List<HistoryModel> list = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        if (list != null && list.size()>0)
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .size();
        else return 0;
    }

    @Override
    public HistoryModel getGroup(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        HistoryModel headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_header, null);
        }

        // The add-to-final button is part of the shared header layout and is hidden on every bind.
        LinearLayout op = convertView.findViewById(R.id.btn_add_to_final);
        op.setVisibility(View.GONE);

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.TransactionTime);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        // The header label is the model's formatted transaction time, shown in bold.
        lblListHeader.setText(headerTitle.getTransactionTimeFormat());

        TextView customer = convertView.findViewById(R.id.tb_price2);
        customer.setTypeface(null, Typeface.BOLD);
        // Desc longer than five characters is cut and padded with dots, e.g. "Meeting notes"
        // becomes "Meeti......". Descs of five or fewer characters, including empty ones, are
        // shown whole.
        if(headerTitle.Desc.length() > 0){
            if(headerTitle.Desc.length() > 5){
                customer.setText(headerTitle.Desc.substring(0,5)+"......");
            }else customer.setText(headerTitle.Desc);
        }else customer.setText(headerTitle.Desc);

        // The total, grand total and discount parts of the header layout are not used here, so
        // they are hidden on each bind.
        TextView total =convertView.findViewById(R.id.Total);
        total.setVisibility(View.GONE);

        TextView grand = convertView.findViewById(R.id.GrandTotal);
        grand.setVisibility(View.GONE);

        TableRow tbdiscount =convertView.findViewById(R.id.tbdiscount);
        tbdiscount.setVisibility((View.GONE));


        return convertView;
    }

    /**
     * Ids are positions that change when headers are added or removed, so they are reported as
     * unstable.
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
     * List.remove(Object) drops the first header equal to the argument; only the header list is
     * changed here.
     */
    public void removeHeader(HistoryModel historyModgel){
        this._listDataHeader.remove(historyModgel);
        notifyDataSetChanged();
    }
}
