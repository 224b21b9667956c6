/*
 * Hosts one BIWS contract. onCreate builds the shared BiwsViewModel, reads the contract id and
 * builds a two-page pager whose fragments both get that id. positionTab in the view model mirrors
 * the selected page, and a true value on positionTabChange sends the pager back to the form page.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.base.ViewPagerAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.databinding.ActivitySubmissioncontractBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * One BIWS contract (extra "contractSubmissionSid"): the contract form at tab 0 and its montase
 * list at tab 1, sharing one BiwsViewModel.
 */
public class BiwsContractActivity extends BaseActivity<ActivitySubmissioncontractBinding, BiwsViewModel> {

    /**
     * The five repositories only feed the view model factory, so they must be injected before
     * onCreate builds it.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;
    @Inject
    DiscountRepository discountRepository;

    private ActivitySubmissioncontractBinding binding;
    private BiwsViewModel viewModel;
    String contractSubmissionSid;

    @Override
    public BiwsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The fragments ask ViewModelProviders for the activity's BiwsViewModel without a
        // factory, so it has to be made here first.
        viewModel = ViewModelProviders.of(this, new BiwsViewModel.ModelFactory(
                this, customerRepository, sadixRepository,
                skuRepository, discountRepository, assetRepository,
                UserModel.getInstance(this)
        )).get(BiwsViewModel.class);

        // Read after the view model exists but before setupViewPager passes it to both fragments.
        // Without the extra, both fragments get null.
        contractSubmissionSid = getIntent().getStringExtra("contractSubmissionSid");

        setupActionBar("Kontrak BIWS", R.drawable.ic_arrow_back_black_24dp);
        setupViewPager(binding.viewPager);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submissioncontract;
    }

    public void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The form must stay at index 0: positionTabChange sends the pager back there.
        adapter.addFragment(FormBiwsContract.newInstance(contractSubmissionSid), "Kontrak");
        adapter.addFragment(MontaseContract.newInstance(contractSubmissionSid), "Montase");
        viewPager.setAdapter(adapter);
        binding.tabLayoutBottom.setupWithViewPager(binding.viewPager);
        // This listener keeps the tab indicator in step while swiping. The one added below copies
        // the page index into positionTab, so swiping to Montase sets 1.
        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutBottom));
        // A limit of 3 exceeds the two pages, so both fragments stay alive and keep their state
        // while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
        // Seeded by hand because the page listener is added only after setCurrentItem(0), so
        // nothing else would set the starting value.
        viewModel.positionTab.setValue(0);
        adapter.notifyDataSetChanged();
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                viewModel.positionTab.setValue(i);
            }
        });
        // Only true moves the pager, and the jump does not reset the flag. Because LiveData hands
        // its last value to a new observer, a stored true also moves the pager to the form when
        // the activity is recreated.
        viewModel.positionTabChange.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void setupActionBar(String title, int icon) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(icon);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Fades out instead of the default exit animation, and the toolbar arrow takes the same
        // path through onSupportNavigateUp.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
