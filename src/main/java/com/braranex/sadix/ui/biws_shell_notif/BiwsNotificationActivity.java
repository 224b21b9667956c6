/*
 * Shows the salesman's BIWS notifications. The activity builds a NotificationGafiViewModel,
 * observes its getBiws_live list and hands each emission to the inner NotifAdapter, switching
 * between the list and the empty view. The activity never fills the adapter any other way, so
 * every change, including a cleared news flag, reaches the screen through that observer. A tap on
 * a row goes to open, which clears the flag in CustomerRepository and then starts
 * BiwsContractActivity.
 */
package com.braranex.sadix.ui.biws_shell_notif;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.databinding.ActivityNotificationBiwsBinding;
import com.braranex.sadix.databinding.ItemListBiwsSubmissionBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.submisson_gafi_notif.NotificationGafiViewModel;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * BIWS notifications (toolbar "Notif", module 112): the salesman's BIWS contracts, those with news
 * (isNotif 1: new, or their status changed on the server) in bold. Opening one clears its flag
 * and shows it in BiwsContractActivity. The list is refreshed from the server on create, on
 * resume and on swipe.
 */
public class BiwsNotificationActivity extends BaseActivity<ActivityNotificationBiwsBinding, NotificationGafiViewModel> {

    /**
     * All five repositories are assigned by BiwsNotificationActivity_MembersInjector and handed to
     * the view model factory. They must be set before onCreate reaches the factory call, since the
     * factory takes whatever the fields hold. Only customerRepository is also used directly, for
     * clearing flags and looking up customer names.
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

    NotificationGafiViewModel viewModel;
    ActivityNotificationBiwsBinding binding;
    NotifAdapter adapter;

    @Override
    public NotificationGafiViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // ViewModelProviders keeps one view model per activity scope. On recreation the factory is
        // passed again but the existing instance is returned, still holding the UserModel snapshot
        // from its first creation.
        viewModel = ViewModelProviders.of(this, new NotificationGafiViewModel.ModelFactory(this,
                customerRepository,
                sadixRepository,
                skuRepository,
                discountRepository,
                assetRepository,
                UserModel.getInstance(this))
        ).get(NotificationGafiViewModel.class);

        setupActionBar("Notifikasi BIWS", R.drawable.ic_arrow_back_black_24dp);

        // The spinner is switched off as soon as getNotificationBiws returns. Any list change that
        // call causes shows up through the observer, not here.
        binding.swiperefresh.setOnRefreshListener(() -> {
            Util.getNotificationBiws(BiwsNotificationActivity.this);
            binding.swiperefresh.setRefreshing(false);
        });
        binding.swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // A login is started only when the Authorization preference is missing or empty. It reuses
        // the UserName and Password saved at the last login, together with the device IMEI.
        if (Util.isNullOrEmpty(Util.getStringPreference(this, "Authorization"))) {
            Util.loginToken(this, UserModel.getInstance(this).UserName, UserModel.getInstance(this).Password,
                    Util.getIMEI(this));
        }

        adapter = new NotifAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The visibility rule matches the adapter's: null or size 0 shows the empty view, and a
        // list of 3 shows three rows numbered 1 to 3.
        viewModel.getBiws_live().observe(this, list -> {
            adapter.setData(list);
            if (list != null && list.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate only registers the swipe handler, so the first refresh of a new screen comes
        // from here. Coming back from a contract refreshes again, which is how a flag cleared in
        // open is picked up.
        Util.getNotificationBiws(this);
    }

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
        // Replaces the default exit animation with a fade. onSupportNavigateUp routes the toolbar
        // arrow through here, so both ways out look the same.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_biws;
    }

    /**
     * Clears the news flag of the contract and opens it.
     */
    void open(BiwsSubmissionContract contract) {
        // Only a flag of 1 is cleared, passed as a one-element list of sids. The row stays bold
        // until the repository change comes back through the observed list.
        if (contract.isNotif == 1) {
            customerRepository.updateisnotif_0(Collections.singletonList(contract.contractSubmissionSid));
        }
        // BiwsContractActivity reads the sid from the extra with the same name,
        // "contractSubmissionSid".
        Intent intent = new Intent(this, BiwsContractActivity.class);
        intent.putExtra("contractSubmissionSid", contract.contractSubmissionSid);
        startActivity(intent);
    }

    /**
     * Keeps the exact list given to setData, without copying or sorting it, so row order is the
     * view model's order. Each setData redraws every row.
     */
    class NotifAdapter extends RecyclerView.Adapter<NotifAdapter.Holder> {
        private List<BiwsSubmissionContract> data = new ArrayList<>();

        void setData(List<BiwsSubmissionContract> data) {
            // Null becomes an empty list, so getItemCount and onBindViewHolder never see null.
            this.data = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemListBiwsSubmissionBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_biws_submission, parent, false);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BiwsSubmissionContract contract = data.get(position);
            ItemListBiwsSubmissionBinding b = holder.binding;
            b.no.setText(String.valueOf(position + 1));
            b.ContractNo.setText(Util.isNullOrEmpty(contract.contractNumber) ? "-" : contract.contractNumber);
            // A null customerSid skips the lookup. When no customer is found, the raw customerSid
            // is shown in place of a name.
            Customer customer = contract.customerSid == null ? null : customerRepository.getCustomerByRandomId(contract.customerSid);
            // Visibility and typeface are set on every bind because rows are recycled. Without
            // resetting to NORMAL, a recycled bold row would stay bold for a contract with no
            // news.
            b.CustomerName.setVisibility(View.VISIBLE);
            b.CustomerName.setText(customer == null ? contract.customerSid : customer.CustomerName);
            b.name.setText(contract.contractName);
            b.nameStatus.setText(contract.statusSubmissionName);
            b.status.setText(contract.statusViewName);
            int style = contract.isNotif == 1 ? Typeface.BOLD : Typeface.NORMAL;
            b.ContractNo.setTypeface(null, style);
            b.name.setTypeface(null, style);
            b.checkbox.setVisibility(View.GONE);
            // The listener captures this row's contract, so it is replaced on each bind and a
            // recycled row opens the right contract.
            b.ConstraintLayout.setOnClickListener(v -> open(contract));
            b.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ItemListBiwsSubmissionBinding binding;

            Holder(ItemListBiwsSubmissionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
