/*
 * Records why a customer visit ended without payment: a reason picked from a spinner, a promise
 * date and a note. Each field writes its own value into the activity-scoped VisitViewModel under a
 * slot number (1 reason, 2 date, 3 note). At the moment of each edit, isDirectCollection decides
 * whether the direct or the regular update call is used. Reason choices come from the
 * "NO_PAYMENT_REASON" config, and only after they load does the fragment start listening for the
 * saved not-pay record and copy its first entry back into the three fields. The view model is
 * taken in onAttach, so it exists before any listener set up in later lifecycle calls can run.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CollectionNotPayFragment extends Fragment {

    Spinner spinnerReason;

     EditText etPromiseDate;
     EditText etNote;
    private ImageButton btnDateTrigger;
    private VisitViewModel viewModel;

    private SpinnerAdapter spinnerAdapter;

    /**
     * Kept alongside the adapter so the record observer can map a saved reason id back to a
     * spinner position; it is replaced on each config update.
     */
    List<CustConfig> Config = new ArrayList<>();

    public CollectionNotPayFragment() {
    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static CollectionNotPayFragment newInstance() {
        CollectionNotPayFragment fragment = new CollectionNotPayFragment();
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
        View view = inflater.inflate(R.layout.fragment_collection_not_pay, container, false);

        etNote = view.findViewById(R.id.data3);
        etPromiseDate = view.findViewById(R.id.data2);
        spinnerReason = view.findViewById(R.id.data1);
        btnDateTrigger = view.findViewById(R.id.btn_tanggal);
        // The button and the date field open the same picker, and the date is only saved through
        // the text watcher below.
        btnDateTrigger.setOnClickListener(view1 -> showDateDialog());
        etPromiseDate.setOnClickListener(view1 -> showDateDialog());
        etPromiseDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches do the same checks; only the update call differs, and the direct
                // one also receives the activity. Empty text is saved as it is, so clearing the
                // field clears the stored date.
                if(viewModel.isDirectCollection.getValue()) {
                    if(s.length() > 0) {
                        // Only the shape is checked (four, two and two digits joined by dashes),
                        // so month or day values out of range still pass. Clearing the field with
                        // setText runs this watcher again with empty text, so a rejected entry
                        // ends up stored as an empty date.
                        if (!s.toString().matches("\\d{4}-\\d{2}-\\d{2}")) {
                            etPromiseDate.setText("");
                            Util.showDialogInfo(getActivity(), "Format Promise Date Harus YYYY-MM-DD");
                        } else {
                            viewModel.updateOrCreateCollectionNotPaymentDirect(s.toString(), 2, getActivity());
                        }
                    } else {
                        viewModel.updateOrCreateCollectionNotPaymentDirect(s.toString(), 2, getActivity());
                    }
                } else {
                    if(s.length()>0) {
                        if (!s.toString().matches("\\d{4}-\\d{2}-\\d{2}")) {
                            etPromiseDate.setText("");
                            Util.showDialogInfo(getActivity(), "Format Promise Date Harus YYYY-MM-DD");
                        } else {
                            viewModel.updateOrCreateCollectionNotPayment(s.toString(), 2);
                        }
                    } else {
                        viewModel.updateOrCreateCollectionNotPayment(s.toString(), 2);
                    }
                }
            }

        });

        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change saves the whole note text to slot 3.
                if(viewModel.isDirectCollection.getValue()) {
                    viewModel.updateOrCreateCollectionNotPaymentDirect(s.toString(), 3, getActivity());
                } else {
                    viewModel.updateOrCreateCollectionNotPayment(s.toString(), 3);
                }
            }



        });

        return view;
    }

    /**
     * Opens a picker seeded from the current field text and writes the chosen day back as
     * yyyy-MM-dd. That setText fires the date watcher, which does the actual saving.
     */
    private void showDateDialog() {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            final String dateText = etPromiseDate.getText().toString();

            final Calendar myCalendar = Calendar.getInstance();

            if (dateText.trim().equals("")) {
                // Setting YEAR to its own value changes nothing, so an empty field leaves the
                // picker on today.
                myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
            } else {
                final String[] dates = dateText.split("-");

                // The text is split on dashes and read as year, month and day. The month is
                // lowered by one because Calendar months count from zero, so a stored month of 03
                // opens on Calendar month 2. A part that is not a number, or fewer than three
                // parts, throws and ends in the catch below.
                myCalendar.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1])-1, Integer.parseInt(dates[2]));
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                etPromiseDate.setText(sdf.format(newDate.getTime()));
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            // Any failure, such as unparseable field text, is shown as a toast, and no picker
            // opens.
            Util.Toast(getActivity(), e.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stored value is the selected reason's ConfigId turned into text, saved in slot 1.
        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(viewModel.isDirectCollection.getValue()) {
                    viewModel.updateOrCreateCollectionNotPaymentDirect(String.valueOf(((CustConfig) spinnerReason.getSelectedItem()).ConfigId), 1, getActivity());
                } else {
                    viewModel.updateOrCreateCollectionNotPayment(String.valueOf(((CustConfig) spinnerReason.getSelectedItem()).ConfigId), 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the first reason in the adapter is stored instead.
                if(viewModel.isDirectCollection.getValue()) {
                    viewModel.updateOrCreateCollectionNotPaymentDirect(String.valueOf(spinnerAdapter.getItem(0).ConfigId), 1, getActivity());
                } else {
                    viewModel.updateOrCreateCollectionNotPayment(String.valueOf(spinnerAdapter.getItem(0).ConfigId), 1);
                }
            }
        });


        viewModel.getConfig("NO_PAYMENT_REASON").observe(getViewLifecycleOwner(), new Observer<List<CustConfig>>() {
            @Override
            public void onChanged(List<CustConfig> custConfigs) {
                // Each config update rebuilds the adapter before the record observer is added, so
                // the spinner already has items when setSelection is tried.
                spinnerAdapter = new SpinnerAdapter(getActivity(), custConfigs);
                spinnerReason.setAdapter(spinnerAdapter);
                Config = custConfigs;
                viewModel.listencollectionNotPayment();
                viewModel.collectionsnotpay.observe(getViewLifecycleOwner(), new Observer<List<CollectionModel>>() {
                    @Override
                    public void onChanged(List<CollectionModel> collectionModels) {
                        // Only the first saved record is used. Setting the date and note text runs
                        // their watchers, so the restored values are written back through the view
                        // model.
                        if(collectionModels.size()>0) {
                            etPromiseDate.setText(collectionModels.get(0).data2);
                            etNote.setText(collectionModels.get(0).data3);

                            // The loop has no break, so if two configs share an id the later
                            // position wins. An id with no match leaves the spinner where it was.
                            for(int a = 0; a < Config.size(); a++){
                                if(Config.get(a).ConfigId == Integer.valueOf(collectionModels.get(0).data1)){
                                    spinnerReason.setSelection(a);
                                }
                            }
                        }
                    }
                });
            }
        });

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this fragment shares one VisitViewModel instance with other
        // fragments of that activity that obtain it the same way. The cast expects the context to
        // be a FragmentActivity.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }
}
