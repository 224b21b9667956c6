/*
 * Hosts a two-tab screen for one customer's submission contract: a form tab and a log tab, both
 * built from the customer id and contract read from the launching Intent. onCreate builds the
 * SubmissionViewModel from the injected repositories and the user model, then setupViewPager wires
 * the pager, the tab bar and the ViewModel together. Tab position flows both ways through the
 * ViewModel: page selections are written to positionTab, and a true value on positionTabChange
 * jumps back to the first tab. When DONE becomes true the activity finishes and starts a
 * background sync through the customer repository.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.base.ViewPagerAdapter;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.databinding.ActivitySubmissioncontractBinding;
import com.braranex.sadix.model.UserModel;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class SubmissionContractActivity extends BaseActivity<ActivitySubmissioncontractBinding, SubmissionViewModel> {

    /**
     * Returns the field that onCreate assigns after super.onCreate, so any call made before that
     * assignment gets null.
     */
    @Override
    public SubmissionViewModel getViewModel() {
        return viewModel;
    }

    private ActivitySubmissioncontractBinding binding;
    private SubmissionViewModel viewModel;
    /**
     * These repository fields are set by SubmissionContractActivity_MembersInjector and must be
     * set before onCreate passes them to the ViewModel factory and, later, to the sync task.
     */
    @Inject
    AssetRepository assetRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    CustomerRepository customerRepository;
    int CustId;
    Boolean IS_JUST_SHOW = false;

    ConnectionServer server;
    SubmissionContract submissionContract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        // The factory carries the activity, five repositories and the user model into the
        // ViewModel; ViewModelProviders keeps one instance per activity, so a configuration change
        // gets the same ViewModel back.
        viewModel = ViewModelProviders.of(this, new SubmissionViewModel.ModelFactory(
                this, customerRepository, sadixRepository,
                skuRepository, discountRepository, assetRepository,
                UserModel.getInstance(this)
        )).get(SubmissionViewModel.class);

        // CustId falls back to 0 when the extra is missing, and submissionContract is null when no
        // contract was passed; both go unchanged to the two fragments.
        CustId = getIntent().getIntExtra("CustId", 0);
        submissionContract = (SubmissionContract) getIntent().getSerializableExtra("submissionContract");

        // Runs after binding is assigned, because setupActionBar reads binding.toolbar.
        setupActionBar("Submission Contract", R.drawable.ic_arrow_back_black_24dp);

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

    /**
     * Index 0 is the form and index 1 the log; the positionTabChange observer relies on index 0
     * being the form.
     */
    public void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment( FormSubmissionContract.newInstance(CustId,submissionContract), "Form Submission");
        adapter.addFragment(LogSubmissionContract.newInstance(CustId,submissionContract), "Log Activity");
        viewPager.setAdapter(adapter);
        binding.tabLayoutBottom.setupWithViewPager(binding.viewPager)
        ;
        // This listener keeps the tab indicator moving with swipes as well as with tab taps.
        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutBottom));
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
        // Seeds positionTab with 0 here because the page listener is added below, so it never
        // fires for this first page.
        viewModel.positionTab.setValue(0);
        adapter.notifyDataSetChanged();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewModel.positionTab.setValue(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Only true values act; false leaves the current tab as it is.
        viewModel.positionTabChange.observe(this, aBoolean -> {
            if (aBoolean){
                binding.viewPager.setCurrentItem(0);
            }
        });

        // finish() only schedules the end of the activity, so the sync task below still starts; it
        // is given this activity as its context along with the customer repository.
        viewModel.DONE.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean cust) {
                if (cust) {
                    finish();
                    SubmissionViewModel.syncData customerJsonPosting = new SubmissionViewModel.syncData(SubmissionContractActivity.this,customerRepository);
                    customerJsonPosting.execute();
                }
            }
        });
    }

    /**
     * The toolbar becomes the action bar first, so getSupportActionBar is non-null in normal use;
     * the null check keeps the title and up-icon calls from running without one.
     */
    private void setupActionBar(String title, int icon) {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(icon);
        }
    }

    /**
     * Replaces the default exit animation with a fade-out and no enter animation for the screen
     * beneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Up navigation reuses onBackPressed, so both ways out close the screen with the same fade.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
