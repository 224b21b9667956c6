/*
 * A card for one asset that shows its name above a three-page ViewPager with a segmented bar of
 * before, after and status tabs. Tabs and pager are kept in step both ways: checking or clicking a
 * tab moves the pager to page 0, 1 or 2, and swiping to a page checks the matching tab. Each page
 * is an AssetView that is given its view through setView. It adds its cached detail widgets back
 * in onStart and removes them in onPause. setStatus relabels the status tab, and
 * AssetWidgetListener declares the callbacks for photo and scan requests from type 4 and type 6
 * widgets.
 */
package com.braranex.sadix.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ViewPagerAdapter;
import com.braranex.sadix.database.DbAsetHelper;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class AssetWidget extends LinearLayout {
    private String ASETTYPE;
    private String ASETNAME;
    private String ASETID;
    private int type;
    private AssetWidgetListener listener;
    private Context context;
    private ViewPagerAdapter adapter;
    private LayoutInflater mInflater;
    private String custId;
    private String ASETNO;
    private String CommonID;
    private DbAsetHelper dbAsetHelper;

    public AssetWidget(Context context, String ASETNAME, String ASETTYPE, String ASETID, AssetWidgetListener listener, String custId, String ASETNO, String CommonID, int type) {
        super(context);
        this.type = type;
        this.context = context;
        this.ASETNAME = ASETNAME;
        this.ASETTYPE = ASETTYPE;
        this.ASETID = ASETID;
        this.listener = listener;
        this.custId = custId;
        this.ASETNO = ASETNO;
        this.CommonID = CommonID;
        dbAsetHelper = new DbAsetHelper(context);
        init();
    }

    /**
     * Does nothing when tab_status is missing or is not a RadioButton.
     */
    public void setStatus(String status) {
        View view = findViewById(R.id.tab_status);
        if (view != null) {
            if (view instanceof RadioButton) {
                RadioButton rbt = (RadioButton) view;
                rbt.setText(status);
            }
        }
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInflater = LayoutInflater.from(context);
        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_fragment_kunjungan_asset, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A missing name view is ignored without logging.
        try {
            TextView textView = view.findViewById(R.id.ASETNAME);
            textView.setText(ASETNAME);
        } catch (Exception e) {
        }

        SegmentedRadioGroup segmentedGroup = view.findViewById(R.id.tab);
        // Maps the checked tab to a page: tab_before to 0, tab_after to 1, tab_status to 2. Other
        // ids are ignored.
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab_before) {
                    ((ViewPager) findViewById(R.id.pager)).setCurrentItem(0);
                } else if (checkedId == R.id.tab_after) {
                    ((ViewPager) findViewById(R.id.pager)).setCurrentItem(1);
                } else if (checkedId == R.id.tab_status) {
                    ((ViewPager) findViewById(R.id.pager)).setCurrentItem(2);
                }
            }
        });
        // Clicking a tab that is already checked fires no checked-change event, and these click
        // listeners still move the pager in that case.
        view.findViewById(R.id.tab_before).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager) findViewById(R.id.pager)).setCurrentItem(0);
            }
        });
        view.findViewById(R.id.tab_after).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager) findViewById(R.id.pager)).setCurrentItem(1);
            }
        });
        view.findViewById(R.id.tab_status).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager) findViewById(R.id.pager)).setCurrentItem(2);
            }
        });
        // Page order fixes the index: POSISI "0", "1" and "2" sit at positions 0, 1 and 2,
        // matching the tab mapping above.
        List<ViewPagerAdapter.PageItem> list = new ArrayList<>();
        list.add(new AssetView("0"));
        list.add(new AssetView("1"));
        list.add(new AssetView("2"));
        adapter = new ViewPagerAdapter(context, list);
        ((ViewPager) view.findViewById(R.id.pager)).setAdapter(adapter);
        ((ViewPager) view.findViewById(R.id.pager)).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    ((SegmentedRadioGroup) AssetWidget.this.findViewById(R.id.tab)).check(R.id.tab_before);
                } else if (position == 1) {
                    ((SegmentedRadioGroup) AssetWidget.this.findViewById(R.id.tab)).check(R.id.tab_after);
                } else if (position == 2) {
                    ((SegmentedRadioGroup) AssetWidget.this.findViewById(R.id.tab)).check(R.id.tab_status);
                }
            }
        });
        view.setLayoutParams(layoutParams);
        this.addView(view);
    }


    public ViewPagerAdapter getAdapter() {
        return adapter;
    }


    /**
     * One pager page. POSISI is the string passed in from init.
     */
    public class AssetView implements ViewPagerAdapter.PageItem {
        private View view;
        private String POSISI;
        /**
         * Null until the first onStart, then a list whose widgets each later onStart adds back to
         * item_layout.
         */
        private List<AssetDetailWidget> listWidget;

        public AssetView(String POSISI) {
            this.POSISI = POSISI;
        }


        @Override
        public int getLayout() {
            return R.layout.item_asset_widget;
        }

        @Override
        public void onStart() {
            // The first call only creates the list; later calls add its widgets. Failures are
            // logged, and appending "" turns a null message into the text "null".
            try {
                if (listWidget == null) {
                    listWidget = new ArrayList<>();
                    if (ASETTYPE != null) {
                    }
                } else {
                    for (AssetDetailWidget widget : listWidget) {
                        ((LinearLayout) view.findViewById(R.id.item_layout)).addView(widget);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Exception_AssetView", e.getMessage() + "");
            }
        }

        /**
         * Removing every child lets the next onStart add the same widget objects again. Adding a
         * view that still has a parent throws IllegalStateException.
         */
        @Override
        public void onPause() {
            ((LinearLayout) view.findViewById(R.id.item_layout)).removeAllViews();
        }

        @Override
        public void setView(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        /**
         * Returns null until onStart has run once.
         */
        public List<AssetDetailWidget> getListWidget() {
            return listWidget;
        }

    }

    /**
     * Callbacks for the photo and scan requests raised by AssetType4Widget and AssetType6Widget.
     */
    public interface AssetWidgetListener {
        public void photoType4(AssetType4Widget widget);

        public void scanType6(AssetType6Widget widget);
    }

}
