/*
 * Pager whose pages are PageItem objects. Each page supplies a layout ID, receives the view
 * inflated from it, gets onStart when instantiated and onPause when destroyed. A page's view is
 * inflated again each time the pager instantiates it.
 */
package com.braranex.sadix.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<PageItem> list = new ArrayList<>();

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    public ViewPagerAdapter(Context context, List<PageItem> mPageItem) {
        this.context = context;
        this.list = mPageItem;
    }

    /**
     * Appends to the held list, which may be the caller's own list, then makes the pager recount
     * its pages.
     */
    public void add(PageItem e){
        list.add(e);
        notifyDataSetChanged();
    }

    public PageItem get(int position){
        return list.get(position);
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PageItem item = list.get(position);
        View view = inflater.inflate(item.getLayout(), null);
        item.setView(view);
        item.onStart();
        ((ViewPager) collection).addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        // onPause runs before removal. The position must still index the list at this point.
        list.get(position).onPause();
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so the pager rebuilds pages from the list instead.
        return null;
    }

    public interface PageItem{

        int getLayout();
        void setView(View v);
        View getView();
        void onStart();
        void onPause();

    }
}
