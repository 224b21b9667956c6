/*
 * Feeds an expandable list from two structures. A header list fixes the order of the groups, and a
 * HashMap holds each group's child list keyed by that group. Every position lookup goes from the
 * header list into the map, so children are found through GroupSKUModel's equals and hashCode.
 * Most mutators come in pairs: one calls notifyDataSetChanged, and a "NoNotifay" twin lets callers
 * batch several edits and notify once at the end.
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
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.TargetModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TargetAdapter extends BaseExpandableListAdapter {

    private Context _context;
    /**
     * Both collections belong to the caller and are changed in place by the add and remove
     * methods.
     */
    private List<GroupSKUModel> _listDataHeader; // header groups
    // child data keyed by header group
    private HashMap<GroupSKUModel, List<TargetModel>> _listDataChild;

    public TargetAdapter(Context context, List<GroupSKUModel> listDataHeader,
                         HashMap<GroupSKUModel, List<TargetModel>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    /**
     * Duplicates are allowed. Two equal headers share one map key, so the same children would show
     * under both.
     */
    public void addHeader(GroupSKUModel cat) {
        _listDataHeader.add(cat);
        notifyDataSetChanged();
    }

    /**
     * Callers must call notifyDataSetChanged after their batch, or the list view keeps showing
     * stale groups.
     */
    public void addHeaderNoNotifay(GroupSKUModel cat) {
        _listDataHeader.add(cat);

    }

    /**
     * The child list is created lazily. The first call for group A stores a new list [t1], and a
     * second call appends to give [t1, t2].
     */
    public void addChild(GroupSKUModel cat, TargetModel targetModel) {
        List<TargetModel> product = _listDataChild.get(cat);
        if (product == null) {
            product = new ArrayList<>();

            _listDataChild.put(cat, product);

        }
        product.add(targetModel);
        notifyDataSetChanged();

    }

    /**
     * Same lazy creation as addChild, but the caller must notify afterwards.
     */
    public void addChildNoNotifay(GroupSKUModel cat, TargetModel targetModel) {
        List<TargetModel> product = _listDataChild.get(cat);
        if (product == null) {
            product = new ArrayList<>();

            _listDataChild.put(cat, product);

        }
        product.add(targetModel);

    }

    /**
     * Replaces the group's whole child list with the caller's list rather than merging into it.
     */
    public void addChild(GroupSKUModel cat, List<TargetModel> products) {

        _listDataChild.put(cat, products);
        notifyDataSetChanged();

    }

    /**
     * Replaces without notifying; pair it with a later notifyDataSetChanged.
     */
    public void addChildNoNotifay(GroupSKUModel cat, List<TargetModel> products) {

        _listDataChild.put(cat, products);

    }

    @Override
    public TargetModel getChild(int groupPosition, int childPosititon) {
        // Looks up the header at groupPosition, then that header's list in the map. The group must
        // hold a non-null list with an element at childPosititon. The list view only asks for
        // indices below getChildrenCount, which keeps this in range.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final TargetModel targetModel = getChild(groupPosition,
                childPosition);
        // A recycled row is reused as is; a new one is inflated only when none is supplied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_capasity_item,
                    null);
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        // The row text comes from the SKU model's toString.
        txtListChild.setText(targetModel.skuModel.toString());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TargetModel> list = this._listDataChild
                .get(this._listDataHeader.get(groupPosition));

        // A missing or null list counts as zero children. This covers headers added with no
        // children and groups cleared by removeChild.
        if (list != null && list.size() > 0)
            return list.size();
        else
            return 0;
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
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_capasity_group,
                    null);
        }
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txt_group_name);
        // Bold is set on every bind because recycled views pass through here each time.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle.toString());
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

    public void removeHeader(GroupSKUModel object) {
        // Removes only the first equal header. Its map entry stays, so re-adding that header
        // brings the old children back.
        this._listDataHeader.remove(object);
        notifyDataSetChanged();
    }

    public void removeChild(GroupSKUModel cat) {

        // The key is kept with a null value, which getChildrenCount then reports as 0. A later
        // single addChild sees null and starts a fresh list.
        List<TargetModel> child = _listDataChild.get(cat);
        if (child != null) {
            this._listDataChild.put(cat, null);
        }
        notifyDataSetChanged();

    }

    /**
     * May return null for an unknown or cleared group.
     */
    public List<TargetModel> listOrderByGroup(GroupSKUModel cat) {
        return _listDataChild.get(cat);
    }

    /**
     * Returns -1 when the group is not among the headers.
     */
    public int getPosisionHeader(GroupSKUModel cat) {
        return _listDataHeader.indexOf(cat);
    }

}
