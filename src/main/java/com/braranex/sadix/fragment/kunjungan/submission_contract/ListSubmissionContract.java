/*
 * Lists the submission contracts of the customer held in the activity-scoped VisitViewModel and
 * lets the user tick contracts and submit them from the options menu. Ticks from
 * SubmissionListAdapter go into viewModel.listSubmissionToFinal, a shared list of submission_sid
 * strings. Its observer shows Cancel and SUBMIT only while the list is non-empty. Submitting moves
 * each ticked contract to a funnel stage looked up in sadixRepository, writes a log item for it,
 * and then calls Util.reSendDataSubmission once. Rows come from getSubmissionContractLive, and
 * Util.getListSubmission is called at view creation, on resume and from the refresh button.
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
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.databinding.FragmentListSubmissionBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionContractActivity;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionListAdapter;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ListSubmissionContract extends BaseFragment<FragmentListSubmissionBinding, VisitViewModel> {
    private FragmentListSubmissionBinding binding;
    private VisitViewModel viewModel;
    SubmissionListAdapter adapter;
    ConnectionServer connectionServer;


    /**
     * The fields are package-private so a same-package injector can assign them. They are null
     * until AndroidSupportInjection.inject runs in onViewCreated.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;

    public static ListSubmissionContract newInstance() {
        Bundle args = new Bundle();
        ListSubmissionContract fragment = new ListSubmissionContract();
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
        AndroidSupportInjection.inject(this);
        // Hidden until the selection observer sees at least one ticked contract.
        setHasOptionsMenu(false);
        binding = getViewDataBinding();
        // Shared with the host activity, whose customer must already be set, because RandomID is
        // read below.
        viewModel = ViewModelProviders.of(requireActivity()).get(VisitViewModel.class);

        binding.btnRefresh.setOnClickListener(v -> {
            Util.getListSubmission(null, customerRepository
                    , getContext(), viewModel.customer.getValue().RandomID);
        });

        // When the stored Authorization preference is null or empty, a token login runs first with
        // the stored user name, password and device IMEI. This happens before the first
        // getListSubmission call.
        if (Util.isNullOrEmpty(Util.getStringPreference(getContext(), "Authorization"))) {
            Util.loginToken(getContext(), UserModel.getInstance(getContext()).UserName, UserModel.getInstance(getContext()).Password, Util.getIMEI(getContext()));
        }
        Util.getListSubmission(null, customerRepository
                , getContext(), viewModel.customer.getValue().RandomID);

        adapter = new SubmissionListAdapter(viewModel, getContext()) {
            @Override
            public void checkeddata(SubmissionContract data) {
                // Null or empty starts a new one-element list. Otherwise the sid is appended in
                // place and the same list is set again so observers fire. Duplicates are skipped:
                // ticking A on [A] fires nothing.
                List<String> temp = viewModel.listSubmissionToFinal.getValue();
                List<String> selected = new ArrayList<>();
                if (viewModel.listSubmissionToFinal.getValue() == null) {
                    selected.add(data.submission_sid);
                    viewModel.listSubmissionToFinal.setValue(selected);
                } else if (temp.size() == 0) {
                    selected.add(data.submission_sid);
                    viewModel.listSubmissionToFinal.setValue(selected);
                } else {
                    if (!temp.contains(data.submission_sid)) {
                        temp.add(data.submission_sid);
                        viewModel.listSubmissionToFinal.setValue(temp);
                    }
                }
            }

            @Override
            public void Uncheckeddata(SubmissionContract data) {
                // Assumes the list is non-null, as onResume sets it to empty. Example: unticking B
                // on [A, B] leaves [A] and keeps the menu shown.
                List<String> temp = viewModel.listSubmissionToFinal.getValue();
                if (temp.size() > 0) {
                    if (temp.contains(data.submission_sid)) {
                        temp.remove(data.submission_sid);
                        viewModel.listSubmissionToFinal.setValue(temp);
                    }

                }
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

        viewModel.getSubmissionContractLive(viewModel.customer.getValue().RandomID).observe(getViewLifecycleOwner(), new Observer<List<SubmissionContract>>() {
            @Override
            public void onChanged(List<SubmissionContract> submissionContracts) {
                // setData runs before the size check, so the adapter receives every list,
                // including an empty one. The RecyclerView is shown only for a non-empty list.
                adapter.setData(submissionContracts);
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


        binding.add.setOnClickListener(v -> {
            // Opening the form requires a SUBMISSION_DOC template. Without it, only an error
            // dialog appears. The extras carry the customer's CustId and the CommonID read through
            // realmGet$CommonID.
            if (sadixRepository.getTemplateDoc("SUBMISSION_DOC") != null) {
                Intent intent = new Intent(getContext(), SubmissionContractActivity.class);
                intent.putExtra("CustId", viewModel.customer.getValue().CustId);
                intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
                startActivity(intent);
            } else {
                Util.showDialogError(getContext(), "PLEASE INSERT CONFIG DOC_TEMPLATE with CONFIG_ID = 'SUBMISSION_DOC'");
            }

        });

        viewModel.listSubmissionToFinal.observe(getViewLifecycleOwner(), selectedSids -> {
            Log.d("ID_LIST_PANTAU_SIZE", "=" + selectedSids.size());
            for (String p : selectedSids) {
                Log.d("ID_LIST_PANTAU =", p);
            }

            if (selectedSids.size() > 0) {
                setHasOptionsMenu(true);
            } else {
                setHasOptionsMenu(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties the selection, which hides the menu through the observer, and then
        // the list call runs again.
        viewModel.listSubmissionToFinal.setValue(new ArrayList<>());
        Util.getListSubmission(null, customerRepository
                , getContext(), viewModel.customer.getValue().RandomID);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_submission;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu.size() > 0) {
            menu.clear();
        }

        // Ids 4 and 5 are matched in onOptionsItemSelected. Clearing first keeps repeated calls
        // from stacking duplicates.
        MenuItem cancel = menu.add(Menu.NONE, 4, 4, "Cancel");
        MenuItem submit = menu.add(Menu.NONE, 5, 5, "SUBMIT");
        cancel.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        submit.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancel unticks every row, empties the selection and hides the menu.
        if (item.getItemId() == 4) {
            adapter.setDataAlldataUnchecked();
            viewModel.listSubmissionToFinal.setValue(new ArrayList<>());
            setHasOptionsMenu(false);
        } else if (item.getItemId() == 5) {

            // The loop runs only when the dialog result is true.
            Util.confirmDialog(getContext(), "SUBMIT KONTRAK", "apakah yakin untuk submit kontrak?", result -> {
                if (result) {
                    for (String submissionSid : viewModel.listSubmissionToFinal.getValue()) {
                        // Each selected contract is loaded by sid, and its modifier is set to the
                        // user's SalesId with the current timestamp.
                        SubmissionContract submissionContract = customerRepository.getSubmissionContract(submissionSid);
                        submissionContract.modf_by = UserModel.getInstance(getContext()).SalesId;
                        submissionContract.modf_date = Util.getTimestampNow2();
                        // Four stage lookups run for every contract: SF-001 at orders 1, 2, 7 and
                        // 2 again. Because sFunnelCPA uses the same type and order as
                        // sFunnelFinalSub, both transitions below end at the same stage sid and
                        // name.
                        SFunnelItem sFunnelDraftSub = sadixRepository.getSfunnelByType_Order("SF-001", 1);
                        SFunnelItem sFunnelFinalSub = sadixRepository.getSfunnelByType_Order("SF-001", 2);
                        SFunnelItem sFunnelReviseSub = sadixRepository.getSfunnelByType_Order("SF-001", 7);
                        SFunnelItem sFunnelCPA = sadixRepository.getSfunnelByType_Order("SF-001", 2);

                        SubmissionContractItem submissionContractItem = new SubmissionContractItem();
                        // Example: a status equal to the order-1 stage sid becomes the order-2
                        // stage and logs "Update Draft To Final". A status equal to the order-7
                        // stage becomes the order-2 stage and logs "Update Revise To Final". Any
                        // other status keeps its stage and leaves item_value unset, yet the
                        // contract is still saved and a log item is still written.
                        if (submissionContract.submission_status_sid.equals(sFunnelDraftSub.sfunnelStageSid)) {
                            submissionContract.submission_status_sid = sFunnelFinalSub.sfunnelStageSid;
                            submissionContract.submission_status = sFunnelFinalSub.sfunnelStageName;
                            submissionContractItem.item_value = "Update Draft To Final";
                        } else if (submissionContract.submission_status_sid.equals(sFunnelReviseSub.sfunnelStageSid)) {
                            submissionContract.submission_status_sid = sFunnelCPA.sfunnelStageSid;
                            submissionContract.submission_status = sFunnelCPA.sfunnelStageName;
                            submissionContractItem.item_value = "Update Revise To Final";
                        }
                        // isSync 2 is set whichever branch ran, including neither.
                        submissionContract.isSync = 2;
                        customerRepository.updateSubmissionContract(submissionContract);

                        // The log item gets isSync 0, the Util.SubmissonLogData type and a fresh
                        // uppercase random UUID. Every submit therefore adds a new row rather than
                        // replacing one.
                        submissionContractItem.isSync = 0;
                        submissionContractItem.item_type = Util.SubmissonLogData;
                        submissionContractItem.submission_sid = submissionContract.submission_sid;
                        submissionContractItem.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                        submissionContractItem.post_by = UserModel.getInstance(getContext()).SalesId;
                        submissionContractItem.post_date = Util.getTimestampNow2();
                        submissionContractItem.modf_by = UserModel.getInstance(getContext()).SalesId;
                        submissionContractItem.modf_date = Util.getTimestampNow2();
                        // The creator's name comes from the FullName preference. jabatan_create is
                        // always the fixed text "jabatan".
                        submissionContractItem.nama_create = Util.getStringPreference(getContext(), "FullName");
                        submissionContractItem.jabatan_create = "jabatan";
                        customerRepository.insertSubmissionContractItem1(submissionContractItem);
                    }
                    // Called once after all contracts and log items are written. The selection is
                    // then cleared, which hides the menu.
                    Util.reSendDataSubmission(customerRepository, getContext());
                    viewModel.listSubmissionToFinal.setValue(new ArrayList<>());
                }
            });
        }
        // Every item, including 4 and 5, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }


}
