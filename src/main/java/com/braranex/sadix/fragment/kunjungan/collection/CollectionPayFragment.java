/*
 * Lists the payments recorded for a visit and opens CollectionDialogFragment to add or edit one.
 * The list comes from the activity-scoped VisitViewModel: setupData binds the adapter, observes
 * collections and asks the view model to load them. Adding needs the invoices from arrayInvoice.
 * Tapping a row first stores it in selectedCollection and opens the dialog with true. Deleting
 * removes the payment and reloads through setupData.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.List;

public class CollectionPayFragment extends Fragment {

    private VisitViewModel viewModel;
    private RecyclerView list;
    private Button btnAdd;
    private CollectionPayAdapter adapter;
    public CollectionPayFragment() {
    }

    public static CollectionPayFragment newInstance() {
        CollectionPayFragment fragment = new CollectionPayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_collection_pay, container, false);

        btnAdd = view.findViewById(R.id.addPay);
        list = view.findViewById(R.id.list);

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnAdd.setOnClickListener(view1 -> {
            // A null invoice array means the data has not loaded yet, so the user is told to wait
            // and retry instead of getting the dialog.
            if(viewModel.arrayInvoice() != null ){
                showDialog(false);
            }  else {
                Util.showDialogInfo(getActivity(), "Gagal mengambil data, Tunggu dan coba lagi");
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CollectionPayAdapter(getActivity()) {

            @Override
            public void selectCollection(CollectionModel model) {
                // Set before the dialog is shown, so the chosen payment is already in the view
                // model when the dialog opens.
                viewModel.selectedCollection.setValue(model);
                showDialog(true);
            }

            @Override
            public void deleteCollection(CollectionModel model) {
                viewModel.deleteCollection(model);
                // Reloads the list after a delete. setupData can run again here because it first
                // removes the observers it added before.
                setupData();
            }
        };

        setupData();

    }

    /**
     * Called from onViewCreated and again after each delete. Clearing the observers tied to the
     * view lifecycle owner first leaves one observer, so each update reaches the adapter once.
     */
    public void setupData() {
        list.setAdapter(adapter);
        // The observer is tied to this fragment's view lifecycle and is registered before the data is
        // requested.
        viewModel.collections.removeObservers(getViewLifecycleOwner());
        viewModel.collections.observe(getViewLifecycleOwner(), new Observer<List<CollectionModel>>() {
            @Override
            public void onChanged(List<CollectionModel> collectionModels) {
                adapter.setData(collectionModels);

            }
        });

        viewModel.listenCollectionData();
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to this fragment. isFromItem is
     * passed through newInstance: false from the add button, true after a row is tapped.
     */
    void showDialog(boolean isFromItem) {
        CollectionDialogFragment collectionDialogFragment = CollectionDialogFragment.newInstance(isFromItem);
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        collectionDialogFragment.show(fragmentTransaction, "collection");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Scoped to the activity, so this is the same VisitViewModel that the not-pay fragment
        // obtains the same way; the cast expects a FragmentActivity.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }
}
