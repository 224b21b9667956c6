/*
 * Backs an expandable list in which each group is a GroupSKUModel and its children are
 * OrderDetailModel lines looked up in a map keyed by that group. Group rows show the group text
 * with the summed QTY_B and QTY_K of its children from hitungJumlah; child rows show the SKU text,
 * its code, its quantities and a promo label. The header list and child map are the objects passed
 * to the constructor, and the add and remove methods change them in place. Each of those methods
 * then calls notifyDataSetChanged so the list redraws. Map lookups rely on GroupSKUModel's equals
 * and hashCode.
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
import com.braranex.sadix.model.OrderDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailAdapter extends BaseExpandableListAdapter {
	private Context _context;
	private List<GroupSKUModel> _listDataHeader; // header titles
	/**
	 * Children per group; a key may map to null after removeChild, which getChildrenCount and
	 * hitungJumlah treat as having no children.
	 */
	private HashMap<GroupSKUModel, List<OrderDetailModel>> _listDataChild;

	public OrderDetailAdapter(Context context, List<GroupSKUModel> listDataHeader,
			HashMap<GroupSKUModel, List<OrderDetailModel>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	public void addHeader(GroupSKUModel header) {
		_listDataHeader.add(header);
		notifyDataSetChanged();
	}

	public int indexOfHeader(GroupSKUModel header){
		return _listDataHeader.indexOf(header);
	}

	/**
	 * Appends one line to the group's list, creating and storing a new list the first time the
	 * group is seen.
	 */
	public void addChild(GroupSKUModel header, OrderDetailModel item) {
		List<OrderDetailModel> item_of_header = _listDataChild.get(header);
		if (null == item_of_header) {
			item_of_header = new ArrayList<>();
			_listDataChild.put(header, item_of_header);
		}
		item_of_header.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the group's whole child list with the given one rather than appending to it.
	 */
	public void addChild(GroupSKUModel header, List<OrderDetailModel> newModels){
		_listDataChild.put(header, newModels);
		notifyDataSetChanged();
	}

	@Override
	public OrderDetailModel getChild(int groupPosition, int childPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
							 ViewGroup parent) {

		OrderDetailModel order = getChild(groupPosition, childPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = LayoutInflater.from(this._context);
			convertView = infalInflater.inflate(R.layout.list_stok_item, null);
		}
		// The row view may be recycled from another child, so the promo label is set in both
		// branches to clear any visibility left over from the earlier row.
		if(order.Promo == 1){
			convertView.findViewById(R.id.lbl_promo).setVisibility(View.VISIBLE);
		} else
			convertView.findViewById(R.id.lbl_promo).setVisibility(View.GONE);
		TextView txtListChild = convertView.findViewById(R.id.lblListItem);
		TextView txtJumlah = convertView.findViewById(R.id.lblListItemJml);
		TextView SKUCODE = convertView.findViewById(R.id.SKUCODE);
		txtListChild.setText(order.skuModel.toString());
		SKUCODE.setText(order.skuModel.SKUCODE);
		txtJumlah.setText(order.QTY_B+","+order.QTY_K);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns 0 both when the group has no map entry and when removeChild has set its entry to
		// null.
		List<OrderDetailModel> lstChild = this._listDataChild.get(this._listDataHeader.get(groupPosition));
		if(lstChild != null && lstChild.size() > 0)
			return lstChild.size();
		else return 0;
	}

	@Override
	public GroupSKUModel getGroup(int groupPosition) {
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
		GroupSKUModel headerTitle = getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = LayoutInflater.from(this._context);
			convertView = infalInflater.inflate(R.layout.list_stok_group, null);
		}

		TextView lblListHeader = convertView.findViewById(R.id.txt_group_name);
		TextView txtJumlah = convertView.findViewById(R.id.lblListHeaderJml);
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle.toString());
		txtJumlah.setTypeface(null, Typeface.BOLD);

		// Totals are recomputed from the children on every draw, so they reflect add and remove
		// calls once notifyDataSetChanged redraws the group.
		int[] qty = hitungJumlah(headerTitle);
		txtJumlah.setText(qty[0]+","+qty[1]);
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

	/**
	 * Sums QTY_B into slot 0 and QTY_K into slot 1 across the group's children; children (2, 3)
	 * and (1, 4) give {3, 7}, which getGroupView shows as "3,7". An unknown group, or one mapped
	 * to null, yields {0, 0}.
	 */
	public int[] hitungJumlah(GroupSKUModel groupSKUModel){
		int[] jumlah = {0,0};
		List<OrderDetailModel> lstChild = _listDataChild.get(groupSKUModel);
		if(lstChild != null){
			for (OrderDetailModel order: lstChild){
				jumlah[0] += order.QTY_B;
				jumlah[1] += order.QTY_K;
			}
		}

		return jumlah;
	}

	/**
	 * Totals each child as QTY_B plus QTY_K divided by the SKU's CONVER and truncated to int; with
	 * QTY_B 2, QTY_K 25 and CONVER 12, a child adds 2 + 2 = 4.
	 */
	public int getTotalPerGoupSatuanBesar(GroupSKUModel groupSKUModel){
		int jumlah = 0;
		List<OrderDetailModel> lstChild = _listDataChild.get(groupSKUModel);
		if(lstChild != null){
			for (OrderDetailModel order: lstChild){
				int sb = (int)(order.QTY_K / order.skuModel.CONVER);
				jumlah += (order.QTY_B + sb);
			}
		}

		return jumlah;
	}


	public void removeHeader(GroupSKUModel headerData){
		_listDataHeader.remove(headerData);
		notifyDataSetChanged();
	}

	/**
	 * Keeps the key but maps it to null, so the group's children disappear while the header stays
	 * in _listDataHeader unless removeHeader is also called.
	 */
	public void removeChild(GroupSKUModel headerName){
		List<OrderDetailModel> lstChild = this._listDataChild.get(headerName);
		if(null != lstChild) {
			lstChild = null;
			_listDataChild.put(headerName, lstChild);
		}
		notifyDataSetChanged();
	}

	public List<OrderDetailModel> listOrderByGroup(GroupSKUModel header){
		return _listDataChild.get(header);
	}

	public int getPositionHeader(GroupSKUModel header){
		return _listDataHeader.indexOf(header);
	}

	/**
	 * A group with no list makes the lookup throw NullPointerException, which is turned into -1,
	 * the same value indexOf gives for a missing child.
	 */
	public int getPositionChild(GroupSKUModel header, OrderDetailModel child){
		int position = -1;
		try{
			position = _listDataChild.get(header).indexOf(child);
		} catch (NullPointerException e){
			position = -1;
		}
		return position;
	}

	/**
	 * Returns true as soon as any child of any listed header has a positive QTY_B or QTY_K;
	 * children stored under groups that are not in the header list are not checked.
	 */
	public boolean isOrder(){
		if(_listDataHeader != null && _listDataHeader.size() > 0){
			for (GroupSKUModel header : _listDataHeader){
				List<OrderDetailModel> models = _listDataChild.get(header);
				if(models != null){
					for (OrderDetailModel order : models){
						if(order.QTY_B > 0 || order.QTY_K > 0) return true;
					}
				}
			}
		}
		return false;
	}
}
