/*
 * Builds one page view per SalesInformation item when the pager asks for it, adds it to the
 * container and returns the view itself as the page key. isViewFromObject therefore compares by
 * identity, and destroyItem removes that same view. The list is held by reference, so the page
 * count is its current size.
 */
package com.braranex.sadix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;

import java.util.List;

/**
 * The sales information strip at the top of the main menu: one page per information, with its
 * header, validity and text. The activity argument is the screen that hosts the strip.
 */
public class ViewPagerHeaderAdapter extends PagerAdapter {

    private List<SalesInformation> list;
    private Context context;

    public ViewPagerHeaderAdapter(List<SalesInformation> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Read from the list each time, so a change to the list shows only after
        // notifyDataSetChanged.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SalesInformation information = list.get(position);
        // Inflated with attachToRoot false because the view is added explicitly below. In the
        // lines that follow, a null header or content shows blank, the header is uppercased in the
        // default locale, and each "#13" in the content becomes a line break.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_kunjungan_informasi, container, false);
        ((TextView) view.findViewById(R.id.Header)).setText(information.Header == null ? "" : information.Header.toUpperCase());
        ((TextView) view.findViewById(R.id.DateValidity)).setText("Berlaku : " + information.DateValidity);
        ((TextView) view.findViewById(R.id.Content)).setText(information.Content == null ? "" : information.Content.replaceAll("#13", "\n"));
        // The read button from the shared item layout is hidden in this strip.
        view.findViewById(R.id.btn_read).setVisibility(View.GONE);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }
}
