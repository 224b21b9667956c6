/*
 * Fragment that lists the log entries of one submission contract. newInstance puts the customer id
 * and the contract into the arguments. onViewCreated injects the repositories, gets the
 * activity-scoped SubmissionViewModel, obtains a login token if none is stored, and requests the
 * contract's items through Util.getListSubmissionItem. It then observes the items of type
 * Util.SubmissonLogData and shows them in a SubmissionLogListAdapter, or an empty view when there
 * are none.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseFragment;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.databinding.FragmentListLogSubmissionBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class LogSubmissionContract extends BaseFragment<FragmentListLogSubmissionBinding, SubmissionViewModel> {

    private SubmissionViewModel viewModel;
    private FragmentListLogSubmissionBinding binding;
    EstimasiFreezerAdapter estimasiAdapter;
    int CustId;

    ConnectionServer connectionServer;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_log_submission;
    }

    /**
     * Returns null until onViewCreated assigns viewModel.
     */
    @Override
    public SubmissionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Filled by AndroidSupportInjection.inject in onViewCreated, so it is null before the view
     * exists.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;

    SubmissionContract submissionContract;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * putInt unboxes custId, so a null custId throws NullPointerException. A null
     * submissionContract is allowed and handled in onViewCreated.
     */
    public static LogSubmissionContract newInstance(Integer custId, SubmissionContract submissionContract) {

        Bundle args = new Bundle();
        LogSubmissionContract fragment = new LogSubmissionContract();
        args.putInt("custId", custId);
        args.putSerializable("submissionContract", submissionContract);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Injection must run before customerRepository is passed to Util.getListSubmissionItem
        // below.
        AndroidSupportInjection.inject(this);
        binding = getViewDataBinding();

        // Scoped to the activity, so every fragment of that activity shares this ViewModel
        // instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(SubmissionViewModel.class);
        CustId = getArguments().getInt("custId");
        submissionContract = (SubmissionContract) getArguments().getSerializable("submissionContract");

        // When no Authorization preference is stored, log in with the saved user name, password
        // and IMEI before the items are requested.
        if (Util.isNullOrEmpty(Util.getStringPreference(getContext(), "Authorization"))) {
            Util.loginToken(getContext(), UserModel.getInstance(getContext()).UserName, UserModel.getInstance(getContext()).Password, Util.getIMEI(getContext()));

        }


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The item request runs only when a contract was passed. The observer below is registered
        // either way.
        if (submissionContract != null) {
            Util.getListSubmissionItem(customerRepository, getContext(), submissionContract.submission_sid);
        }


        // A null contract queries with an empty sid. The observer's lifecycle owner is this
        // fragment's view, so it is removed when the view is destroyed. Each emission builds a new adapter
        // instead of updating the old one.
        viewModel.getSubmissionContractItem(Util.SubmissonLogData, submissionContract == null ? "" : submissionContract.submission_sid).observe(getViewLifecycleOwner(), new Observer<List<SubmissionContractItem>>() {
            @Override
            public void onChanged(List<SubmissionContractItem> submissionContractItems) {
                // An empty list shows emptyView and hides the list. The previous adapter stays set
                // but is not visible.
                if (submissionContractItems.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    SubmissionLogListAdapter adapter = new SubmissionLogListAdapter(true, getActivity(), viewModel, submissionContractItems, getContext());
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });


    }

}
