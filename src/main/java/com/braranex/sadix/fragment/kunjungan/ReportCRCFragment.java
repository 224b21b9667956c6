/*
 * Shows three swipeable pages under a segmented tab bar whose three buttons map to pager positions
 * 0, 1 and 2. Every page uses the same item layout. The pages are built once in onCreate.
 * onCreateView then wires the tab bar and the pager to each other: a tab change or a tab click
 * moves the pager, and a swipe checks the matching tab, so either control can drive the other. The
 * setter only stores a customer model in a field.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ViewPagerAdapter;
import com.braranex.sadix.model.CustomerModel;
import com.makeramen.segmented.SegmentedRadioGroup;

public class ReportCRCFragment extends Fragment {


    private CustomerModel customerModel;
    private View view;
    private Context context;
    private ViewPagerAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context= getActivity();
        // The activity is cast to FragmentActivity, so a host of any other type throws
        // ClassCastException here. The adapter and its three separate CRCPagerView instances are
        // created before any view exists.
        adapter = new ViewPagerAdapter((FragmentActivity) context);
        adapter.add(new CRCPagerView());
        adapter.add(new CRCPagerView());
        adapter.add(new CRCPagerView());
    }


    public void setCustomerModel(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view  = inflater.inflate(R.layout.fragment_kunjunga_report_crc, container, false);
        ((SegmentedRadioGroup) view.findViewById(R.id.tab)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a pager index: last order goes to 0, last stock to 1
                // and CRC to 2. Any other id leaves the pager where it is.
                if(checkedId == R.id.tab_last_order){
                    ((ViewPager)view.findViewById(R.id.pager)).setCurrentItem(0);
                }else if(checkedId == R.id.tab_last_stcok){
                    ((ViewPager)view.findViewById(R.id.pager)).setCurrentItem(1);
                }else if(checkedId == R.id.tab_crc){
                    ((ViewPager)view.findViewById(R.id.pager)).setCurrentItem(2);
                }
            }
        });
        // Clicks set the same indexes as the checked-change listener, so tapping a tab moves the
        // pager even when the group reports no change of checked button.
        view.findViewById(R.id.tab_last_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager)view.findViewById(R.id.pager)).setCurrentItem(0);
            }
        });
        view.findViewById(R.id.tab_last_stcok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager)view.findViewById(R.id.pager)).setCurrentItem(1);
            }
        });
        view.findViewById(R.id.tab_crc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager)view.findViewById(R.id.pager)).setCurrentItem(2);
            }
        });
        ((ViewPager)view.findViewById(R.id.pager)).setAdapter(adapter);
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps position back to a tab: page 0 checks last order, 1 checks last stock and 2
                // checks CRC, which keeps the tab bar in step when the user swipes.
                if(position == 0){
                    ((SegmentedRadioGroup) view.findViewById(R.id.tab)).check(R.id.tab_last_order);
                } else if(position==1){
                    ((SegmentedRadioGroup) view.findViewById(R.id.tab)).check(R.id.tab_last_stcok);
                } else if(position==2){
                    ((SegmentedRadioGroup) view.findViewById(R.id.tab)).check(R.id.tab_crc);
                }
            }
        };
        ((ViewPager)view.findViewById(R.id.pager)).setOnPageChangeListener(pageChangeListener);
        return view;
    }


    /**
     * One pager page: it keeps whatever view is passed to setView and returns it from getView, and
     * getLayout names the layout resource for the page.
     */
    public class CRCPagerView implements ViewPagerAdapter.PageItem{

        private View view;

        @Override
        public void setView(View v) {
            view =v;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public int getLayout(){
            return R.layout.item_fragment_report_crc;
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onStart() {

        }
    }



}
