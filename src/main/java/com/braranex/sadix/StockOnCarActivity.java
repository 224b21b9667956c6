/*
 * Shows a two-page pager in which each page is built by StockOnCarListFragment.newInstance with
 * its position, 0 or 1. onCreate injects the five repositories first and uses them to build a
 * VisitViewModel scoped to this activity. It then sets that model's bypassParameter flag to true,
 * and onDestroy sets it back to false. Two tab views and a segmented radio group switch the pager
 * page. The toolbar arrow and the home menu item both close the activity.
 */
package com.braranex.sadix;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.fragment.kunjungan.stockoncar.StockOnCarListFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class StockOnCarActivity extends AppCompatActivity {

    Toolbar toolbar;
    private ViewPagerAdapter pagerAdapter;
    private ViewPager mPager;

    @Inject
    SadixRepository sadixRepository;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;

    @Inject
    DiscountRepository discountRepository;

    @Inject
    AssetRepository assetRepository;

    VisitViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the factory below, so the repository
        // fields are set by the time the factory reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_on_car);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The factory takes all five repositories plus the UserModel instance.
        // ViewModelProviders.of(this, factory) keeps one VisitViewModel per activity, so the
        // factory only builds it the first time. Later lookups, such as after a rotation, return
        // the same model.
        VisitViewModel.VisitViewModelFactory factory = new VisitViewModel.VisitViewModelFactory(this, customerRepository, sadixRepository,
                skuRepository, discountRepository, assetRepository, UserModel.getInstance(this));
        viewModel = ViewModelProviders.of(this, factory).get(VisitViewModel.class);
        // The flag stays true while this activity is alive and is cleared in onDestroy.
        viewModel.bypassParameter =true;

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Both the click listeners and the radio group map tab_stok to page 0 and tab_order to
        // page 1; a checked id that matches neither is ignored.
        mPager = findViewById(R.id.pager);
        findViewById(R.id.tab_stok)
                .setOnClickListener((view) -> mPager.setCurrentItem(0));
        findViewById(R.id.tab_order)
                .setOnClickListener((view) -> mPager.setCurrentItem(1));
        ((SegmentedRadioGroup) findViewById(R.id.tab))
                .setOnCheckedChangeListener((group, i) -> {
                    if(i == R.id.tab_stok)
                        mPager.setCurrentItem(0);
                    else if(i == R.id.tab_order)
                        mPager.setCurrentItem(1);
                });

        // FragmentStatePagerAdapter may destroy and rebuild page fragments as the user moves
        // between pages, which is why getItem creates a new fragment on each call.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The home item finishes the activity but still falls through to super, and super's return
        // value is passed back.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }


    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            Log.d("STOCKONCAR", "P == " + i);
            return StockOnCarListFragment.newInstance(i);
        }

        /**
         * Fixed at 2 to match the two tabs, so getItem only sees positions 0 and 1.
         */
        @Override
        public int getCount() {
            return 2;
        }

    }

    /**
     * Clears the flag set in onCreate; this relies on onCreate having assigned viewModel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.wtf("masuk", "On Destroy Stock On Car Called");
        viewModel.bypassParameter = false;
    }

    /**
     * Only logs; nothing is saved or released on pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.wtf("masuk", "On Pause Stock On Car Called");
    }
}
