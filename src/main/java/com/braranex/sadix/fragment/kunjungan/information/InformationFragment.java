/*
 * Fragment that lists the sales information of one customer during a visit. newInstance stores the
 * customer id in the arguments. onAttach injects the repositories, and onCreateView inflates the
 * shared layout and hides its toolbar. onViewCreated loads the list through customerRepository and
 * adds one InformationWidget per entry. It shows the empty view instead of the scroll view when
 * there are no entries.
 */
package com.braranex.sadix.fragment.kunjungan.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.widget.InformationWidget;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Information tab of a visit (menu id 1): the SalesInformation items for the visited customer,
 * one InformationWidget each, in the layout InformationActivity uses.
 */
public class InformationFragment extends Fragment {
    /**
     * Bundle key for the customer id, written by newInstance and read in onViewCreated.
     */
    private static final String ARG_CUST_ID = "key_CustId";

    /**
     * The injected fields are package-private so that InformationFragment_MembersInjector, in the
     * same package, can assign them directly.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    AssetRepository assetRepository;

    public InformationFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the id in the arguments Bundle lets it survive when the system recreates the
     * fragment through the empty constructor.
     */
    public static InformationFragment newInstance(int custId) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CUST_ID, custId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so every repository field is set before
        // onCreateView or onViewCreated can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_kunjungan_informasi, container, false);
        // the visit screen has its own toolbar
        view.findViewById(R.id.toolbar).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing key both give 0, and the query below then runs with
        // custId 0.
        int custId = getArguments() != null ? getArguments().getInt(ARG_CUST_ID, 0) : 0;
        // The list is fetched synchronously here, and its size decides which of the two views is
        // shown.
        List<SalesInformation> informations = customerRepository.getSalesInformationDefault1(custId);
        LinearLayout emptyView = view.findViewById(R.id.emptyView);
        ScrollView scrollView = view.findViewById(R.id.ScrollView);
        LinearLayout container = view.findViewById(R.id.container);
        // Only one of emptyView and scrollView is visible: the scroll view for a non-empty list,
        // the empty view otherwise.
        if (informations.size() > 0) {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
        // Entries are added to container in the order the repository returned them.
        for (SalesInformation si : informations) {
            InformationWidget item = new InformationWidget(getContext(), si, false);
            // Each widget is given a reference to this fragment.
            item.setmFragmnet(this);
            container.addView(item);
        }
    }
}
