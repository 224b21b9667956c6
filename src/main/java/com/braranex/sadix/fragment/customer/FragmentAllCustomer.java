/*
 * Lists customers from the activity-scoped CustomerViewModel and opens the detail screen for the
 * one tapped. onCreate injects the repositories and gets the view model. onCreateView inflates the
 * list layout and hides its filter, route and map controls. onViewCreated attaches a
 * CustomerAdapter, observes customerList and then selects SEARCH_ALL. Tapping a customer starts
 * DetailCustomerActivity with its CustId, records two preferences and finishes the host activity.
 */
package com.braranex.sadix.fragment.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.adapter.pagingadapter.CustomerAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FragmentAllCustomer extends Fragment {
    RecyclerView recCust;
    CustomerAdapter adapter;
    CustomerViewModel viewModel;

    Spinner filterspn;
    Customer customer;
    private ImageView GenerateRoute;
    private ImageView SeeMap;
    LinearLayout emptyView;

    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;

    public FragmentAllCustomer() {
        // Required empty public constructor
    }


    /**
     * Arguments are an empty Bundle, so getArguments does not return null for an instance built
     * here.
     */
    public static FragmentAllCustomer newInstance() {
        FragmentAllCustomer fragment = new FragmentAllCustomer();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before anything else in onCreate, so the @Inject repository fields are filled
        // before any later step could use them.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        // Scoped to the host activity, so values such as typeSearch and modeevent are shared with
        // other fragments of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);

        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_schedule_item, container, false);

        recCust = view.findViewById(R.id.list);
        recCust.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The layout's filter, route and map controls stay hidden; only the list and emptyView are
        // used here.
        filterspn = view.findViewById(R.id.spn_filter);
        filterspn.setVisibility(View.GONE);

        GenerateRoute = view.findViewById(R.id.GenerateRoute);
        GenerateRoute.setVisibility(View.GONE);

        SeeMap = view.findViewById(R.id.SeeMap);
        SeeMap.setVisibility(View.GONE);

        emptyView = view.findViewById(R.id.emptyView);

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CustomerAdapter() {
            @Override
            public void onCustomerClick(Customer customer) {

                // Sends the customer's CustId under key_CustId, stores taking_from as 2 and the
                // view model's modeevent as mode_schedule, then finishes the host so it is not
                // left beneath the detail screen.
                Intent toDetail = new Intent(getActivity(), DetailCustomerActivity.class);
                toDetail.putExtra("key_CustId", customer.CustId);
                startActivity(toDetail);
                Util.putPreference(getActivity(), "taking_from", 2);
                Util.putPreference(getActivity(), "mode_schedule", viewModel.modeevent);

                getActivity().finish();
            }
        };

        recCust.setAdapter(adapter);
        viewModel.customerList.observe(getViewLifecycleOwner(), data->{
            // An empty list swaps the RecyclerView for emptyView, and any other size swaps them
            // back.
            if (data.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recCust.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recCust.setVisibility(View.VISIBLE);
            }

            adapter.submitList(data);
            adapter.notifyDataSetChanged();
        });
        // Set after the observer is registered and again on every view creation. Because the view
        // model is shared, this also changes typeSearch for other fragments using it.
        viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
    }
}
