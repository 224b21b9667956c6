/*
 * Lists home menu entries. An entry with id 0 is drawn as a plain group heading that cannot be
 * tapped, and any other entry is drawn as a menu row with an icon and an optional notification
 * marker. Each row view is built from its layout on every call.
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
import com.braranex.sadix.model.MenuUtamaModel;

import java.util.ArrayList;
import java.util.List;

public class MenuHomeAdapter extends BaseAdapter {

    private Context context;
    private List<MenuUtamaModel> mList;
    /**
     * Stays false because nothing in this class assigns it, so clear, remove, insert and add
     * change the list without a refresh; only setData calls notifyDataSetChanged.
     */
    private boolean mNotifyOnChange;
    private LayoutInflater mInflater;

    public MenuHomeAdapter(Context context) {
        this.context = context;
        this.mInflater  = LayoutInflater.from(context);
        this.mList = new ArrayList<MenuUtamaModel>();
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public void remove(MenuUtamaModel object) {
        if (mList.remove(object)) {
            if (mNotifyOnChange)
                notifyDataSetChanged();
        }
    }

    public void insert(MenuUtamaModel object, int index) {
        mList.add(index, object);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public void add(MenuUtamaModel object) {
        mList.add(object);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public void setData(List<MenuUtamaModel> data){
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MenuUtamaModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Disables id 0 headings so the list view ignores taps on them.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItem(position).id != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuUtamaModel data = getItem(position);

        // Id 0 goes to getItemView, which inflates group_menu with only the heading text; any
        // other id goes to getSectionView and the item_menu_utama layout.
        return (data.id == 0) ? getItemView(convertView, parent, data) : getSectionView(convertView, parent, data);
    }

    private View getItemView(View convertView, ViewGroup parent, MenuUtamaModel data){
        // A new view is inflated on every call and convertView is not used, so no row state
        // carries over between bindings.
        View getView = mInflater.inflate(R.layout.group_menu, parent, false);
        if (getView!=null) {
            TextView text  = getView.findViewById(R.id.group);
            text.setText(data.menu);

        }
        return getView;
    }

    private View getSectionView(View convertView, ViewGroup parent, MenuUtamaModel data) {
        View getView = mInflater.inflate(R.layout.item_menu_utama, parent, false);
        if (getView!=null) {

            TextView text  = getView.findViewById(R.id.text);
            text.setText(data.menu);

            ImageView image  = getView.findViewById(R.id.image);

            // A drawable of -1 means no icon is set here, which leaves whatever the layout
            // provides.
            if (data.drawable != -1) {
                image.setImageDrawable(context.getResources().getDrawable(data.drawable));
            }

            ImageView textNotif  = getView.findViewById(R.id.textNotif);
            // isNotif toggles the notification marker; GONE also removes the space it takes in the
            // row.
            if (data.isNotif){
                textNotif.setVisibility(View.VISIBLE);
            }else {
                textNotif.setVisibility(View.GONE);
            }
        }
        return getView;
    }
}
