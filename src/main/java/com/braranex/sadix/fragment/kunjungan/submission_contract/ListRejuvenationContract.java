/*
 * Shows the rejuvenation records of the customer held in the activity-scoped VisitViewModel, lets
 * the user tick some of them and submits the ticked ones from the options menu. Ticks flow from
 * the RejuvenationListAdapter callbacks into viewModel.listRejuvenationToFinal, a list of
 * montaseSid strings shared through the view model. An observer on that list shows the Cancel and
 * SUBMIT items only while the list is non-empty. The rows come from getMontaseList_Live, and
 * Util.getBiwsRejuvenationByCustomerSid is called with the same arguments at view creation, on
 * resume and from the refresh button. viewModel.customer must already hold a value, because every
 * one of these paths reads its RandomID.
 */
package com.braranex.sadix.fragment.kunjungan.submission_contract;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseFragment;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.databinding.FragmentListSubmissionMontaseBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation.RejuvenationListAdapter;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListRejuvenationContract extends BaseFragment<FragmentListSubmissionMontaseBinding, VisitViewModel> {
    private FragmentListSubmissionMontaseBinding binding;
    private VisitViewModel viewModel;
    RejuvenationListAdapter adapter;
    ConnectionServer connectionServer;


    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;

    public static ListRejuvenationContract newInstance() {
        Bundle args = new Bundle();
        ListRejuvenationContract fragment = new ListRejuvenationContract();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VisitViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything below touches a repository. Until it runs, the @Inject fields
        // are still null.
        AndroidSupportInjection.inject(this);
        // The menu starts hidden. The selection observer further down turns it on once at least
        // one record is ticked.
        setHasOptionsMenu(false);
        binding = getViewDataBinding();
        // The view model is scoped to the host activity, so the customer and the selection list
        // are shared with anything else that uses that activity's VisitViewModel.
        viewModel = ViewModelProviders.of(requireActivity()).get(VisitViewModel.class);

        if (Util.getBooleanPreference(getContext(), "flagRejuvenation")) {
            binding.add.setVisibility(View.VISIBLE);
        } else {
            binding.add.setVisibility(View.GONE);
        }

        binding.btnRefresh.setOnClickListener(v -> {
            Util.getBiwsRejuvenationByCustomerSid(null, customerRepository
                    , getContext(), viewModel.customer.getValue().RandomID, 1);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));


        // This is the same call the refresh button makes. onResume repeats it with the same
        // arguments, so on a normal first display it runs twice.
        Util.getBiwsRejuvenationByCustomerSid(null, customerRepository
                , getContext(), viewModel.customer.getValue().RandomID, 1);


        adapter = new RejuvenationListAdapter(viewModel, getContext()) {
            @Override
            public void checkeddata(BiwsMontase data) {
                // A null or empty selection starts a fresh one-element list. Otherwise the sid is
                // appended to the existing list in place, and the same list is set again so
                // observers fire. A sid already present is skipped, so ticking B on [A, B] leaves
                // [A, B] and fires nothing.
                List<String> selectedSids = viewModel.listRejuvenationToFinal.getValue();
                List<String> newSids = new ArrayList<>();
                if (viewModel.listRejuvenationToFinal.getValue() == null) {
                    newSids.add(data.montaseSid);
                    viewModel.listRejuvenationToFinal.setValue(newSids);
                } else if (selectedSids.size() == 0) {
                    newSids.add(data.montaseSid);
                    viewModel.listRejuvenationToFinal.setValue(newSids);
                } else {
                    if (!selectedSids.contains(data.montaseSid)) {
                        selectedSids.add(data.montaseSid);
                        viewModel.listRejuvenationToFinal.setValue(selectedSids);
                    }
                }
            }

            @Override
            public void Uncheckeddata(BiwsMontase data) {
                // Expects a non-null list, which onResume sets to empty. A sid that is not in the
                // list changes nothing and sets nothing. Example: unticking A on [A, B] gives [B],
                // and setValue keeps the menu shown.
                List<String> selectedSids = viewModel.listRejuvenationToFinal.getValue();
                if (selectedSids.size() > 0) {
                    if (selectedSids.contains(data.montaseSid)) {
                        selectedSids.remove(data.montaseSid);
                        viewModel.listRejuvenationToFinal.setValue(selectedSids);
                    }

                }
            }
        };

        // The observer's owner is the fragment's view lifecycle owner, so it is removed when the
        // fragment's view is destroyed.
        viewModel.getMontaseList_Live(viewModel.customer.getValue().RandomID, 1).observe(getViewLifecycleOwner(), new Observer<List<BiwsMontase>>() {
            @Override
            public void onChanged(List<BiwsMontase> montases) {
                // The adapter is attached and filled only when a non-empty list arrives. An empty
                // list hides the RecyclerView and leaves the adapter's last data untouched.
                if (montases.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setData(montases);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

            }
        });

        // setHasOptionsMenu(true) leads to onCreateOptionsMenu building Cancel and SUBMIT. An
        // empty list hides them again.
        viewModel.listRejuvenationToFinal.observe(getViewLifecycleOwner(), selectedSids -> {
            Log.d("ID_LIST_PANTAU_SIZE", "=" + selectedSids.size());
            for (String sid : selectedSids) {
                Log.d("ID_LIST_PANTAU =", sid);
            }

            if (selectedSids.size() > 0) {
                setHasOptionsMenu(true);
            } else {
                setHasOptionsMenu(false);
            }
        });


        binding.add.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RejuvenationActivity.class);
            // The customer's RandomID is passed under the key "customerSid".
            intent.putExtra("customerSid", viewModel.customer.getValue().RandomID);
            startActivity(intent);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops any earlier selection, and the observer then hides the menu.
        viewModel.listRejuvenationToFinal.setValue(new ArrayList<>());
        Util.getBiwsRejuvenationByCustomerSid(null, customerRepository
                , getContext(), viewModel.customer.getValue().RandomID, 1);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_submission_montase;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means repeated calls do not stack duplicate Cancel and SUBMIT entries.
        if (menu.size() > 0) {
            menu.clear();
        }

        // Ids 4 and 5 are the values onOptionsItemSelected compares against. The order arguments
        // place Cancel before SUBMIT.
        MenuItem cancel = menu.add(Menu.NONE, 4, 4, "Cancel");
        MenuItem submit = menu.add(Menu.NONE, 5, 5, "SUBMIT");
        cancel.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        submit.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancel unticks every row in the adapter, empties the selection and hides the menu.
        if (item.getItemId() == 4) {
            adapter.setDataAlldataUnchecked();
            viewModel.listRejuvenationToFinal.setValue(new ArrayList<>());
            setHasOptionsMenu(false);
        } else if (item.getItemId() == 5) {
            // Nothing is changed unless the dialog result is true.
            Util.confirmDialog(getContext(), "SUBMIT REJUVENATION", "apakah yakin untuk submit rejuvenation?", result -> {
                if (result) {
                    for (String rejuvenationSid : viewModel.listRejuvenationToFinal.getValue()) {
                        // Each selected record is loaded by sid and marked with isSync 4, the
                        // salesman's SalesmanSid as poster and the current timestamp, then saved
                        // back.
                        BiwsMontase biwsMontase = customerRepository.getBiwsMontaseBySid(rejuvenationSid);
                        biwsMontase.isSync = 4;
                        biwsMontase.montaseInstallationSchedulePostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        biwsMontase.montaseInstallationSchedulePostedDateTime = Util.getTimestampNow2();
                        // The status becomes the stage sid that sadixRepository returns for type
                        // SF-004 at order 2. This lookup is repeated for every record.
                        biwsMontase.statusSid = sadixRepository.getSfunnelByType_Order("SF-004",2).sfunnelStageSid;
                        customerRepository.updateBiwsMontase(biwsMontase);
                    }
                    // Both Util calls run once, after every selected record has been updated.
                    Util.saveRejuvenation(customerRepository,getContext());
                    Util.submitRejuvenation(customerRepository,getContext());
                    viewModel.listRejuvenationToFinal.setValue(new ArrayList<>());
                }
            });
        }
        // Every item, including 4 and 5, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
