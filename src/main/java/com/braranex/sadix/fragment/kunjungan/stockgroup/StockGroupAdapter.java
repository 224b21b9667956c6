/*
 * Feeds a RecyclerView from a paged list of SKU groups. It inflates one group row per item and
 * routes a row tap through the view holder to onGroupItemClick, which each concrete subclass
 * supplies to decide what the tap opens.
 */
package com.braranex.sadix.fragment.kunjungan.stockgroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;

public abstract class StockGroupAdapter extends PagedListAdapter<GroupSKU, StockGroupViewHolder> {

    protected StockGroupAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Rows count as the same item when GroupId matches, and they are rebound only when GroupName
     * differs, so a change in any other field leaves the row's display as it is. Being static, the
     * callback is set at class load, before the constructor passes it up.
     */
    private static final DiffUtil.ItemCallback<GroupSKU> DIFF_CALLBACK = new DiffUtil.ItemCallback<GroupSKU>() {
        @Override
        public boolean areItemsTheSame(GroupSKU left, GroupSKU right) {
            return left.GroupId == right.GroupId;
        }

        @Override
        public boolean areContentsTheSame(GroupSKU left, GroupSKU right) {
            return left.GroupName.equals(right.GroupName);
        }
    };

    @Override
    public StockGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_product, parent, false);
        return new StockGroupViewHolder(view) {
            @Override
            public void onClick(int groupId) {
                StockGroupAdapter.this.onGroupItemClick(groupId);
            }
        };
    }

    @Override
    public void onBindViewHolder(StockGroupViewHolder holder, int position) {
        GroupSKU sku = getItem(position);
        // Paging can give null for a position whose item is not loaded yet; that row is left
        // unbound until the item arrives.
        if (sku != null) {
            holder.bindWith(sku);
        }
    }

    abstract void onGroupItemClick(int groupId);
}
