/*
 * Shows the BIWS submission-contract records of the visit's current customer as a read-only list.
 * On view creation it injects the repositories and takes the customer from the activity-scoped
 * VisitViewModel. It makes sure an Authorization token exists, asks Util to refresh the list for
 * the customer's RandomID, and observes the view model's LiveData for that RandomID to switch
 * between the list and an empty view. The refresh is repeated on each resume and from the refresh
 * button. The rows on screen come only from the observer, never from the refresh call itself.
 */
package com.braranex.sadix.fragment.kunjungan.submission_contract;

import android.os.Bundle;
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
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.databinding.FragmentListSubmissionBiwsBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsSubmissionListAdapter;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class ListSubmissionContract_Biws extends BaseFragment<FragmentListSubmissionBiwsBinding, VisitViewModel> {


    /**
     * Created in onViewCreated with empty check callbacks, so checking a row has no effect on this
     * screen.
     */
    BiwsSubmissionListAdapter adapter ;


    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;

    /**
     * Null until onViewCreated, so getViewModel also returns null before that point.
     */
    private VisitViewModel viewModel;
    /**
     * Read once from the shared view model when the view is created. The refresh button, the
     * LiveData query and onResume all use its RandomID, so the view model must already hold a
     * customer by then.
     */
    Customer customer;
    ConnectionServer connectionServer;
    private FragmentListSubmissionBiwsBinding binding;

    public ListSubmissionContract_Biws() {
        // Required empty public constructor
    }

    public static ListSubmissionContract_Biws newInstance() {
        Bundle args = new Bundle();
        ListSubmissionContract_Biws fragment = new ListSubmissionContract_Biws();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_submission_biws;
    }

    @Override
    public VisitViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the four @Inject repositories; this must run before the refresh calls below, which
        // pass customerRepository.
        AndroidSupportInjection.inject(this);
        // Keeps the Cancel/SUBMIT menu from onCreateOptionsMenu from being shown unless the
        // options menu is turned on elsewhere.
        setHasOptionsMenu(false);
        binding = getViewDataBinding();
        // Scoped to the host activity, so this fragment gets the same VisitViewModel instance, and
        // the same customer, as the activity's other fragments.
        viewModel = ViewModelProviders.of(requireActivity()).get(VisitViewModel.class);

        customer = viewModel.customer.getValue();

        binding.btnRefresh.setOnClickListener(v -> {
            Util.getListSubmissionBiws(null, customerRepository, getContext(),customer.RandomID);
        });

        // When no Authorization preference is stored, logs in again with the saved user name,
        // password and device IMEI before the list request is made.
        if (Util.isNullOrEmpty(Util.getStringPreference(getContext(), "Authorization"))) {
            Util.loginToken(getContext(), UserModel.getInstance(getContext()).UserName, UserModel.getInstance(getContext()).Password, Util.getIMEI(getContext()));
        }
        // First request for this customer's submissions; the result reaches the screen through the
        // observer registered below.
        Util.getListSubmissionBiws(null, customerRepository, getContext(),customer.RandomID);

        // Hidden together with the add button, which leaves the screen without selection or
        // creation controls.
        binding.checkbox.setVisibility(View.GONE);
        adapter = new BiwsSubmissionListAdapter(viewModel , getContext()) {

            @Override
            public void checkeddata(BiwsSubmissionContract item) {

            }

            @Override
            public void Uncheckeddata(BiwsSubmissionContract item) {

            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // registered again on the next onViewCreated.
        viewModel.getBiwsSubmissionContractLive(customer.RandomID).observe(getViewLifecycleOwner(), new Observer<List<BiwsSubmissionContract>>() {
            @Override
            public void onChanged(List<BiwsSubmissionContract> listBiws) {
                // The data is set before the size check, so the adapter holds the latest list even
                // while the RecyclerView is hidden. The adapter is attached only when a list has
                // at least one item: an empty first result shows emptyView and leaves the
                // RecyclerView without an adapter.
                adapter.setData(listBiws);
                if (listBiws.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });

        binding.add.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes again each time the fragment returns to the foreground; customer was set in
        // onViewCreated, which runs before the first onResume.
        Util.getListSubmissionBiws(null, customerRepository, getContext(),customer.RandomID);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by the host or by other fragments, so only Cancel (id 4) and SUBMIT
        // (id 5) remain.
        if (menu.size() > 0) {
            menu.clear();
        }
        MenuItem cancel = menu.add(0, 4, 4, "Cancel");
        MenuItem simpan = menu.add(0, 5, 5, "SUBMIT");


        cancel.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        simpan.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 4 and 5 match the items added in onCreateOptionsMenu; Cancel hides the menu again by
        // turning the options menu off.
        if (item.getItemId()==4){
            this.setHasOptionsMenu(false);
        } else if (item.getItemId()==5) {
        }
        return super.onOptionsItemSelected(item);
    }

}
