/*
 * Backs a list of customer address entries held in a List supplied by the caller, and shows each
 * entry's AddName with a delete icon. Tapping the icon opens a confirmation dialog through
 * Util.confirmDialog, and a yes answer removes the entry through remove. The caller and the
 * adapter share the list by reference: setList and getList pass the same object across.
 * toJsonArray serialises the current contents together with a given location.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.CustAdddress;
import com.braranex.sadix.util.ConfirmListener;
import com.braranex.sadix.util.Util;

import java.util.List;

import org.json.JSONArray;

public class CustAddressAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<CustAdddress> mList;
    /**
     * Starts false, so clear, remove, insert and add change the list without refreshing the view
     * until setNotifyOnChange(true) is called. setList refreshes either way.
     */
    private boolean mNotifyOnChange;

    public CustAddressAdapter(Context context, List<CustAdddress> l){
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mList = l;
    }

    public void setList(List<CustAdddress> menuList){
        mList = menuList;
        notifyDataSetChanged();
    }

    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(CustAdddress menu){
        // Refreshes only when an element was actually removed. With duplicates, List.remove drops
        // just the first equal entry.
        if (mList.remove(menu))
            if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(CustAdddress menu, int position){
        // Position must be from 0 to getCount() inclusive, or List.add throws
        // IndexOutOfBoundsException.
        mList.add(position, menu);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(CustAdddress menu){
        mList.add(menu);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return mList.size();
    }

    @Override
    public CustAdddress getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are row positions, so they shift after any insert or removal.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CustAdddress menu = getItem(position);
        ViewHolder holder;
        if (view == null) {
            // Each row is inflated once and later recycled, with its ViewHolder stored as the
            // view's tag so findViewById runs only on creation.
            view = mInflater.inflate(R.layout.item_address_cust, null);
            holder = new ViewHolder();
            holder.AddName = view.findViewById(R.id.AddName);
            holder.image = view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.AddName.setText(menu.AddName);
        // The listener is replaced on every bind, so a recycled row deletes the item it shows now
        // rather than the one it was created for.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hapus(menu);
            }
        });
        return view;
    }
    private void hapus(final CustAdddress menu){
        String title = "Info";
        String message = "Apakah data ingin dihapus?";
        Util.confirmDialog(context, title, message, new ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean yesNoCancel) {
                if(yesNoCancel){
                    // Goes through remove, so the row disappears at once only when
                    // notify-on-change is enabled.
                    remove(menu);
                }
            }
        });
    }

    static class ViewHolder{
        TextView AddName;
        ImageView image;
    }

    public JSONArray toJsonArray (Location mLastLocation){
        JSONArray jsonArray = new JSONArray();
        // Adds one JSON element per entry in list order, and each entry receives the same
        // location. An empty list gives an empty array.
        for (CustAdddress item : mList) {
            jsonArray.put(item.toJson(mLastLocation));
        }
        return jsonArray;
    }

    public List<CustAdddress> getList(){
        // Returns the backing list itself, not a copy, so edits made through it skip
        // notifyDataSetChanged.
        return mList;
    }
}
