/*
 * Drives an expandable list of GroupSKUComModel headers, each mapped to its TargetComModel
 * children in a HashMap. Every group position is resolved through the header list first and then
 * through the map. Each add or remove notifies the list view at once; this class has no batching
 * variants.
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
import com.braranex.sadix.model.GroupSKUComModel;
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.TargetComModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TargetComAdapter extends BaseExpandableListAdapter {

    private Context _context;
    /**
     * The caller's list and map are mutated directly, so the caller sees every change made here.
     */
    private List<GroupSKUComModel> _listDataHeader; // header groups
    // child data keyed by header group
    private HashMap<GroupSKUComModel, List<TargetComModel>> _listDataChild;

    public TargetComAdapter(Context context, List<GroupSKUComModel> listDataHeader,
                            HashMap<GroupSKUComModel, List<TargetComModel>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    public void addHeader(GroupSKUComModel cat) {
        _listDataHeader.add(cat);
        notifyDataSetChanged();
    }

    /**
     * The first child added for a group creates and stores its list, and later calls append to
     * that same list.
     */
    public void addChild(GroupSKUComModel cat, TargetComModel targetModel) {
        List<TargetComModel> product = _listDataChild.get(cat);
        if (product == null) {
            product = new ArrayList<>();

            _listDataChild.put(cat, product);

        }
        product.add(targetModel);
        notifyDataSetChanged();

    }


    /**
     * Stores the given list as the group's children, replacing any earlier list in full.
     */
    public void addChild(GroupSKUComModel cat, List<TargetComModel> products) {

        _listDataChild.put(cat, products);
        notifyDataSetChanged();

    }

    @Override
    public TargetComModel getChild(int groupPosition, int childPosititon) {
        // Throws if the group has no list in the map. Indices stay valid only while
        // getChildrenCount matches the stored list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final TargetComModel targetModel = getChild(groupPosition,
                childPosition);
        // Inflation happens only for a new row; a recycled row keeps its layout and only its text
        // is reset.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_capasity_item,
                    null);
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        // Shows the child's SKU model through its toString.
        txtListChild.setText(targetModel.skuModel.toString());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TargetComModel> list = this._listDataChild
                .get(this._listDataHeader.get(groupPosition));

        // A null list, for example after removeChild, is reported as zero children rather than
        // failing.
        if (list != null && list.size() > 0)
            return list.size();
        else
            return 0;
    }

    @Override
    public GroupSKUComModel getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal positions, so they shift whenever a header is added or removed.
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupSKUComModel headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_capasity_group,
                    null);
        }
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txt_group_name);
        // Reapplied on each bind because the row may be recycled.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle.toString());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions that move when headers change, so they are not declared stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void removeHeader(GroupSKUModel object) {
        // List.remove(Object) drops the first element equal to the argument. The child map is left
        // as it was.
        this._listDataHeader.remove(object);
        notifyDataSetChanged();
    }

    public void removeChild(GroupSKUComModel cat) {

        // Maps the group to null instead of removing the key. A later single addChild then finds
        // null and creates a new list.
        List<TargetComModel> child = _listDataChild.get(cat);
        if (child != null) {
            this._listDataChild.put(cat, null);
        }
        notifyDataSetChanged();

    }

    /**
     * May return null when the group was never filled or has been cleared.
     */
    public List<TargetComModel> listOrderByGroup(GroupSKUComModel cat) {
        return _listDataChild.get(cat);
    }

    public int getPosisionHeader(GroupSKUComModel cat) {
        // Returns -1 if the header is not present.
        return _listDataHeader.indexOf(cat);
    }

}
