/*
 * Lists customer contact entries (CustPIC items) held in a List supplied by the caller, and each
 * row shows PicName with a delete icon. A tap on the icon asks for confirmation through
 * Util.confirmDialog, and a yes answer removes the entry. toJsonArray turns the current list into
 * a JSON array. getList and setList pass the same list object, so the caller and the adapter work
 * on one list.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.CustPIC;
import com.braranex.sadix.util.ConfirmListener;
import com.braranex.sadix.util.Util;

import java.util.List;

import org.json.JSONArray;

public class CustPICAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<CustPIC> mList;
    /**
     * Defaults to false, so clear, remove, insert and add do not redraw until this is enabled.
     * setList always redraws.
     */
    private boolean mNotifyOnChange;

    public CustPICAdapter(Context context, List<CustPIC> l){
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mList = l;
    }

    public void setNotifyOnChange(boolean b) {
        mNotifyOnChange = b;
    }

    public void setList(List<CustPIC> menuList){
        mList = menuList;
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void remove(CustPIC menu){
        // Refreshes only when an equal entry was present. Only the first match is removed.
        if (mList.remove(menu))
            if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(CustPIC menu, int position){
        // Throws IndexOutOfBoundsException unless position is from 0 to getCount() inclusive.
        mList.add(position, menu);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void add(CustPIC menu){
        mList.add(menu);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return mList.size();
    }

    @Override
    public CustPIC getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CustPIC menu = getItem(position);
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_pic_cust, null);
            holder = new ViewHolder();
            holder.PicName = view.findViewById(R.id.PicName);
            holder.image = view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.PicName.setText(menu.PicName);
        // Rebinding the listener on each call keeps recycled rows pointing at the entry they
        // currently display.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hapus(menu);
            }
        });
        return view;
    }
    private void hapus(final CustPIC menu){
        String title = "Info";
        String message = "Apakah data ingin dihapus?";
        Util.confirmDialog(context, title, message, new ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean yesNoCancel) {
                if(yesNoCancel){
                    // After a yes answer the entry leaves the list, but the view redraws only if
                    // notify-on-change is on.
                    remove(menu);
                }
            }
        });
    }

    static class ViewHolder{
        TextView PicName;
        ImageView image;
    }

    public JSONArray toJsonArray (){
        JSONArray jsonArray = new JSONArray();
        for (CustPIC item : mList) {
            // Produces one element per entry in list order, and an empty list gives an empty
            // array.
            jsonArray.put(item.toJson());
        }
        return jsonArray;
    }

    public List<CustPIC> getList(){
        // Hands out the live list rather than a copy. Changes made through it bypass
        // notifyDataSetChanged.
        return mList;
    }
}
