/*
 * Shows the signed-in user's submission contracts as a list and keeps it refreshed. onCreate
 * builds the view model through its factory from the injected repositories, then observes the
 * LiveData from getSubmissionContractLiveisApprove. Each emission goes to the adapter and decides
 * whether the list or the empty view is shown. A fetch by the user's SalesId runs in onCreate, in
 * every onResume and on each swipe-to-refresh. The toolbar's up arrow uses the same back handling
 * and fade-out transition.
 */
package com.braranex.sadix.ui.submisson_gafi_notif;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.databinding.ActivityNotificationGafiBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import java.util.List;

import javax.inject.Inject;

public class NotificationGafiActivity extends BaseActivity<ActivityNotificationGafiBinding, NotificationGafiViewModel> {

    /**
     * The injected repositories are assigned through NotificationGafiActivity_MembersInjector and
     * are read directly in onCreate, so injection has to finish before onCreate runs.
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

    /**
     * Set in onCreate, so getViewModel returns null if it is called before then.
     */
    NotificationGafiViewModel viewModel;

    ActivityNotificationGafiBinding binding;

    SubmissionListAdapterNotif adapter;

    ConnectionServer server;

    @Override
    public NotificationGafiViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = getViewDataBinding();


        // The factory is used only when no view model exists yet for this activity, so a recreated
        // activity gets back the same instance and its observed data.
        viewModel = ViewModelProviders.of(this, new NotificationGafiViewModel.ModelFactory(this,
                customerRepository,
                sadixRepository,
                skuRepository,
                discountRepository,
                assetRepository,
                UserModel.getInstance(this))
        ).get(NotificationGafiViewModel.class);

        setupActionBar("Submission Contract", R.drawable.ic_arrow_back_black_24dp);


        // This is the only fetch that passes the SwipeRefreshLayout itself; the onCreate and
        // onResume fetches pass null instead.
        binding.swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Util.getListSubmissionBySalesId(binding.swiperefresh, customerRepository, NotificationGafiActivity.this, UserModel.getInstance(NotificationGafiActivity.this).SalesId);

                    }
                }
        );


        binding.swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // Log in again when no authorization token is stored
        if (Util.isNullOrEmpty(Util.getStringPreference(NotificationGafiActivity.this, "Authorization"))) {

            Util.loginToken(NotificationGafiActivity.this, UserModel.getInstance(NotificationGafiActivity.this).UserName, UserModel.getInstance(NotificationGafiActivity.this).Password,
                    Util.getIMEI(NotificationGafiActivity.this));
        }


        // On first launch this call and the one in onResume both run, because onResume always
        // follows onCreate.
        Util.getListSubmissionBySalesId(null, customerRepository, this, UserModel.getInstance(this).SalesId);

        adapter = new SubmissionListAdapterNotif(viewModel, this);
        // The adapter is not attached here; it is attached in the observer only after setData has
        // run, so getItemCount never reads a list that has not been set.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Registered with the activity as lifecycle owner, so updates arrive only while it is at
        // least started, and the observer is removed when it is destroyed.
        viewModel.getSubmissionContractLiveisApprove().observe(this, new Observer<List<SubmissionContract>>() {
            @Override
            public void onChanged(List<SubmissionContract> submissionContracts) {
                adapter.setData(submissionContracts);

                // An empty list hides the RecyclerView and shows emptyView. A list with items
                // reverses this and sets the adapter again on each such emission.
                if (submissionContracts.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setAdapter(adapter);


                } else {

                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Must run after binding is assigned because it reads binding.toolbar. The null check skips
     * the title and icon setup if no action bar is returned.
     */
    private void setupActionBar(String title, int drawableResId) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(drawableResId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 means no enter animation for the screen being returned to, while this one
        // fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar's home arrow through onBackPressed so it gets the same fade-out, and
        // returns true to mark the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches again every time the screen returns to the foreground, for example after a
        // contract detail screen is closed.
        Util.getListSubmissionBySalesId(null, customerRepository, this, UserModel.getInstance(this).SalesId);

    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_gafi;
    }
}
