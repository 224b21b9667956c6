/*
 * Lists survey forms for the visit's customer and opens SurveyActivity for the form that is
 * tapped. The shared VisitViewModel is fetched in onAttach, the RecyclerView is found in
 * onCreateView, and onViewCreated builds the adapter and subscribes to data; the last step relies
 * on the first two having run. The mode argument chooses the data source. Mode 1 observes plain
 * FormSurvey rows, while mode 2 observes event rows of FormSurveypojo, converts them to FormSurvey
 * and adds event extras to the launch intent. Any other value leaves the list empty.
 */
package com.braranex.sadix.fragment.kunjungan.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.SurveyActivity;
import com.braranex.sadix.adapter.survey.FormSurveyAdapter;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public class SurveyFragment extends Fragment {

	private RecyclerView listSurvey;

	private VisitViewModel viewModel;

    private FormSurveyAdapter adapter;

	public SurveyFragment() {
	}

	/**
	 * The only way the fragment receives its mode. onViewCreated reads the mode from the
	 * arguments, so an instance built with the bare constructor has no Bundle to read.
	 */
	public static SurveyFragment newInstance(int mode) {
		Bundle args = new Bundle();

		SurveyFragment fragment = new SurveyFragment();
		args.putInt("mode", mode);
		fragment.setArguments(args);
		return fragment;
	}

    /**
     * Stays 0 until onViewCreated copies the argument into it.
     */
    int mode=0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        mode = getArguments().getInt("mode");
		Log.d("mode", "="+mode);

         // The second argument is true only in event mode.
         adapter = new FormSurveyAdapter(viewModel, mode == 2) {
			@Override
			public void onItemFormSurveyClicked(FormSurvey model) {
				// Null items are ignored. The extras are form_id and CommonID; in mode 2 they also
				// include EVENT=true, ActivityId, and ActivityPlotSid taken from the item's
				// WorkplanPlotSid.
				if (model != null) {
					Intent i = new Intent(SurveyFragment.this.getActivity(), SurveyActivity.class);

					i.putExtra("form_id", model.FormId);
					i.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
					if (mode == 2){
						i.putExtra("EVENT", true);
						i.putExtra("ActivityId", model.ActivityId);
                        i.putExtra("ActivityPlotSid", model.WorkplanPlotSid);
                        Log.d("ActivityPlotSid",model.WorkplanPlotSid);
                        Log.d("FormId","="+model.FormId);
                        Log.d("FormName",model.FormName);
					}

					startActivity(i);
				}
			}
		};
         listSurvey.setAdapter(adapter);

        if (mode == 1){
         	// Looks up the customer by the id held in customerIdInput and tells the view model to
         	// load that customer's surveys, which then arrive through formSurveyLive.
         	viewModel.listenSurveyList(viewModel.customerRepository.getCustomerByIdNoLiveData(viewModel.customerIdInput.getValue()));
         	viewModel.formSurveyLive.observe(SurveyFragment.this, new Observer<List<FormSurvey>>() {
				@Override
				public void onChanged(List<FormSurvey> formSurveyList) {
					Log.d("data", "load_survey");
					adapter.setData(formSurveyList);
				}
			});
		} else if (mode == 2){
			viewModel.listenSurveyListEvent(viewModel.customerRepository.getCustomerByIdNoLiveData(viewModel.customerIdInput.getValue()));
			viewModel.formSurveyLiveEvent.observe(SurveyFragment.this, new Observer<List<FormSurveypojo>>() {
				@Override
				public void onChanged(List<FormSurveypojo> formSurveyList) {
					Log.d("data", "load_event");
                    List<FormSurvey> formSurveys = new ArrayList<>();

                    // Each event row is converted with toFormSurvey, so one adapter type serves
                    // both modes; an empty source list sets an empty list.
                    for(FormSurveypojo s : formSurveyList){
                        Log.d("FormName",s.FormName);
                        Log.d("FormId","="+s.FormId);
                        Log.d("WorkplanPlotSid",s.WorkplanPlotSid);
                        formSurveys.add(s.toFormSurvey());
                    }
					adapter.setData(formSurveys);
				}
			});
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.activity_list, container, false);
		rootView.findViewById(R.id.toolbar).setVisibility(View.GONE);
		// Reuses the activity_list layout by hiding its toolbar and list view and showing only
		// rec_list.
		rootView.findViewById(R.id.list).setVisibility(View.GONE);


		listSurvey = rootView.findViewById(R.id.rec_list);
		listSurvey.setVisibility(View.VISIBLE);
        listSurvey.setLayoutManager(new LinearLayoutManager(getActivity()));

		return rootView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The context must be a FragmentActivity. The view model is activity-scoped, so this
		// fragment reads the same customerIdInput and commonModel as the other fragments of that
		// activity.
		viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
	}

	@Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume; adapter is already set because onViewCreated always
        // runs before onResume.
        adapter.notifyDataSetChanged();
    }
}
