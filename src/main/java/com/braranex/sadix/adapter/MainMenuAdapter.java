package com.braranex.sadix.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranex.sadix.R;
import com.braranex.sadix.model.MenuUtamaModel;

import java.util.List;

/**
 * Menu adapter over a list owned by the caller. add, remove, insert and clear change that same
 * list.
 */
public class MainMenuAdapter extends BaseAdapter {

    private Context context;
    private List<MenuUtamaModel> mList;
    private boolean mNotifyOnChange;
    private LayoutInflater mInflater;

    /**
     * Keeps the given list by reference. A null list makes getCount throw.
     */
    public MainMenuAdapter(Context context, List<MenuUtamaModel> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = data;
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    /**
     * Remove all elements from the list.
     */
    public void clear() {
        mList.clear();
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Remove the specified object from the list.
     *
     * @param object The object to remove.
     */
    public void remove(MenuUtamaModel object) {
        if (mList.remove(object)) {
            if (mNotifyOnChange)
                notifyDataSetChanged();
        }
    }

    /**
     * Insert the new object at the given index.
     *
     * @param object The object to add.
     * @param index  The index at which the object must be inserted.
     */
    public void insert(MenuUtamaModel object, int index) {
        mList.add(index, object);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Adds the specified object at the end of the list.
     *
     * @param object The object to add.
     */
    public void add(MenuUtamaModel object) {
        mList.add(object);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Always notifies, whatever mNotifyOnChange is.
     */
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

    public int getPosition(MenuUtamaModel item) {
        return mList.indexOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuUtamaModel data = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_menu_utama, parent, false);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.text);
            holder.image = convertView.findViewById(R.id.image);
            holder.defaultTextColors = holder.text.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Caption rows show the caption field, and all other rows show the menu field.
        if (data.isCaption) {
            holder.text.setText(data.caption);
        } else {
            holder.text.setText(data.menu);

        }

        // A color of -1 means the layout's default text color is used. Any other value is used as a color resource
        // id.
        if (data.color != -1) {
            holder.text.setTextColor(context.getResources().getColor(data.color));
        } else {
            holder.text.setTextColor(holder.defaultTextColors);
        }

        // A drawable of -1 hides the image. Any other value is loaded as a drawable resource and
        // shown, so a recycled row never keeps a hidden or stale icon.
        if (data.drawable != -1) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageDrawable(context.getResources().getDrawable(data.drawable));
        } else {
            holder.image.setVisibility(View.GONE);
        }

        return convertView;
    }


    static class ViewHolder {
        ImageView image;
        TextView text;
        ColorStateList defaultTextColors;

    }
}
