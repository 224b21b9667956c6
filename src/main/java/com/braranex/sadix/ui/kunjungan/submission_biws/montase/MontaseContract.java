/*
 * Lists the montase rows of one contract and keeps them refreshed from the server. newInstance
 * stores the contract sid in the arguments. onViewCreated injects the repositories, takes the host
 * activity's BiwsViewModel, loads the contract and observes the view model's live montase list for
 * that sid with type 0. Each emission goes to MontaseAdapter and switches between the list and the
 * empty view. refresh, run on each resume and by the refresh button, only starts the fetch through
 * Util; the rows on screen change only through the observed live list.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws.montase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseFragment;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.databinding.FragmentListSubmissionMontaseBinding;
import com.braranex.sadix.databinding.ItemListBiwsMontaseBinding;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsViewModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationListAdapter;
import com.braranex.sadix.util.Util;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Second tab of BiwsContractActivity: the montase (installation) rows of the contract, that is
 * the rows with isRejuvenation 0. Tapping a row opens MontaseEditActivity; the refresh button
 * reloads the customer's montase rows from the server.
 */
public class MontaseContract extends BaseFragment<FragmentListSubmissionMontaseBinding, BiwsViewModel> {

    /**
     * These are filled by AndroidSupportInjection.inject in onViewCreated, so they are null before
     * that call.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;

    private FragmentListSubmissionMontaseBinding binding;
    /**
     * Taken from the activity's provider, so all pages of the activity share one instance.
     */
    private BiwsViewModel viewModel;
    private MontaseAdapter adapter;
    String contractSubmissionSid;
    /**
     * Null when the repository has no contract with this sid, which makes refresh do nothing.
     */
    BiwsSubmissionContract contract;

    public MontaseContract() {
    }

    public static MontaseContract newInstance(String contractSubmissionSid) {
        Bundle args = new Bundle();
        args.putString("contractSubmissionSid", contractSubmissionSid);
        MontaseContract fragment = new MontaseContract();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_submission_montase;
    }

    @Override
    public BiwsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before customerRepository is used a few lines below.
        AndroidSupportInjection.inject(this);
        binding = getViewDataBinding();
        viewModel = ViewModelProviders.of(requireActivity()).get(BiwsViewModel.class);
        // The arguments come from newInstance. A fragment built with the no-arg constructor has
        // none and fails here.
        contractSubmissionSid = getArguments().getString("contractSubmissionSid");
        contract = customerRepository.getBiwsSubmissionContract(contractSubmissionSid);

        // Montase rows are made by the server; nothing is added or ticked here.
        binding.add.setVisibility(View.GONE);
        binding.checkbox.setVisibility(View.GONE);
        binding.btnRefresh.setOnClickListener(v -> refresh());

        // The adapter exists before observing starts, so the first emission always has a target.
        adapter = new MontaseAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Observed with the view's lifecycle owner, so the observer ends with the view and is not
        // added twice when the view is rebuilt. Type 0 matches the type refresh asks for.
        viewModel.getMontaseList_Live(contractSubmissionSid, 0).observe(getViewLifecycleOwner(), list -> {
            adapter.setData(list);
            // Null and empty lists both show the empty view. setData turns null into an empty
            // list.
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
        // Runs on every resume, including the first one after onViewCreated and each return from
        // MontaseEditActivity.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Montase rows (type 0) of the contract's customer: GET biws/getRejuvenation/.../type/0.
     */
    private void refresh() {
        // Both the contract and its customerSid are needed. Otherwise nothing is fetched and the
        // list keeps what it showed.
        if (contract != null && !Util.isNullOrEmpty(contract.customerSid)) {
            // Type 0 matches the list observed in onViewCreated.
            Util.getBiwsRejuvenationByCustomerSid(null, customerRepository, getContext(), contract.customerSid, 0);
        }
    }

    /**
     * An inner class, so bindRow can use the fragment's injected sadixRepository and a tap can
     * call the fragment's startActivity.
     */
    class MontaseAdapter extends RecyclerView.Adapter<MontaseAdapter.Holder> {
        private List<BiwsMontase> data = new ArrayList<>();

        void setData(List<BiwsMontase> data) {
            // Never null afterwards, so getItemCount and onBindViewHolder need no null check.
            this.data = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemListBiwsMontaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_biws_montase, parent, false);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BiwsMontase montase = data.get(position);
            // The row is filled by the binder the rejuvenation list uses. The checkbox is hidden
            // afterwards because montase rows are not ticked.
            RejuvenationListAdapter.bindRow(holder.binding, montase, sadixRepository);
            holder.binding.checkbox.setVisibility(View.GONE);
            holder.binding.ConstraintLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), MontaseEditActivity.class);
                // Only the montaseSid is passed to the edit screen.
                intent.putExtra("montaseSid", montase.montaseSid);
                startActivity(intent);
            });
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ItemListBiwsMontaseBinding binding;

            Holder(ItemListBiwsMontaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
