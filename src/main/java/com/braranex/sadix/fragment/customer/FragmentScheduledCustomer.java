/*
 * Shows the scheduled customers for the day chosen in the activity-wide CustomerViewModel,
 * filtered by visit status through a spinner. It also offers two actions that need the device
 * position: opening a map of the customers, and asking the route server to order the stops. The
 * position comes from SadixService over a Messenger: the fragment binds in onStart, registers its
 * own Messenger, and LocationHandler stores each reply in the view model. When an action is tapped
 * before any location is known, it shows a progress dialog, requests a location and records the
 * action in mode, so the handler can rerun it once the reply arrives.
 */
package com.braranex.sadix.fragment.customer;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ResponRouteMap;
import com.braranex.sadix.R;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.activity.customer.DetailCustomerActivity;
import com.braranex.sadix.adapter.pagingadapter.CustomerAdapter;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.MapBoxActivity;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentScheduledCustomer extends Fragment {

    private RecyclerView recCust;
    private ImageView GenerateRoute,SeeMap;
    private Spinner filterspn;
    int visibility = 0;
    private CustomerViewModel viewModel;
    private CustomerAdapter adapter;
    private Location location;
    private Messenger mService;
    private ProgressDialog pDialog;
    /**
     * Reply address sent with every message to SadixService, so location replies are delivered to
     * LocationHandler on the looper of the thread that constructed this fragment.
     */
    final Messenger mMessenger = new Messenger(new LocationHandler());
    /**
     * Set on bind and cleared on unbind, so onPause and onStop unbind at most once between them.
     */
    private boolean isBound = false;
    /**
     * Spinner labels; the index of each label is the filter code the listener passes to setFilter
     * (0 all, 1 visited, 2 not visited).
     */
    private String[] statusdataarray = {"All Data","Visit","Not Visit"};
    LinearLayout emptyView;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    Customer customer;
    /**
     * Action waiting for a location: 0 none, 1 open the map, 2 generate a route; LocationHandler
     * runs it and resets this to 0.
     */
    int mode = 0;
    /**
     * Arguments are set to an empty Bundle, so getArguments() is non-null though nothing is read
     * from it here.
     */
    public static FragmentScheduledCustomer newInstance() {
        FragmentScheduledCustomer fragment = new FragmentScheduledCustomer();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject repository fields before anything below can use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the day, customer list and location it holds are shared with
        // other fragments of that activity and outlive this fragment's view.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_schedule_item, container, false);

        recCust = rootview.findViewById(R.id.list);
        filterspn = rootview.findViewById(R.id.spn_filter);
        recCust.setLayoutManager(new LinearLayoutManager(getActivity()));
        GenerateRoute = rootview.findViewById(R.id.GenerateRoute);
        SeeMap = rootview.findViewById(R.id.SeeMap);
        emptyView = rootview.findViewById(R.id.emptyView);
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opening a customer stores in preferences that it came from this screen (taking_from = 2)
        // and the current schedule mode, then finishes the host activity so it is not left behind
        // the detail screen.
        adapter = new CustomerAdapter() {
            @Override
            public void onCustomerClick(Customer customer) {

                Intent intent = new Intent(getActivity(), DetailCustomerActivity.class);
                intent.putExtra("key_CustId", customer.CustId);
                Util.putPreference(getActivity(), "taking_from", 2);
                Util.putPreference(getActivity(), "mode_schedule", viewModel.modeevent);

                startActivity(intent);
                getActivity().finish();
            }
        };
        adapter.setrepository(customerRepository);
        ArrayAdapter<String> adaptermode = new ArrayAdapter<String>(getActivity(),
                R.layout.item_spinner_text,statusdataarray);

        // Day changes in the view model are forwarded to the adapter's day filter for as long as
        // the view exists.
        viewModel.keyDay.observe(getViewLifecycleOwner(),dayid -> {
            adapter.setFilterday(dayid);
        });


        filterspn.setAdapter(adaptermode);
        // Each choice sets the adapter filter to the label's index with the current day and
        // switches the search type to by-day; for example "Not Visit" at position 2 gives
        // setFilter(2, true, day).
        filterspn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(adaptermode.getItem(position) == "All Data"){
                    adapter.setFilter(0,true,viewModel.keyDay.getValue());
                    viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
                }else if(adaptermode.getItem(position) == "Visit"){
                    adapter.setFilter(1,true,viewModel.keyDay.getValue());
                    viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);

                }else if(adaptermode.getItem(position) == "Not Visit"){
                    adapter.setFilter(2,true,viewModel.keyDay.getValue());
                    viewModel.typeSearch.setValue(viewModel.SEARCH_BY_DAY);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When the Schedulemenu preference is set, a preset filter is applied before the list is
        // attached: stored position 1 selects Not Visit, any other value selects Visit. The
        // setSelection call can also fire onItemSelected, which applies the same filter again and
        // sets the search type.
        if(Util.getBooleanPreference(getContext(),"Schedulemenu")){
            if(Util.getIntegerPreference(getContext(),"Schedulemenuposition") == 1){
                adapter.setFilter(2,true,viewModel.keyDay.getValue());
                filterspn.setSelection(2);
            }else{
                adapter.setFilter(1,true,viewModel.keyDay.getValue());
                filterspn.setSelection(1);
            }
        }



        recCust.setAdapter(adapter);


        // Switches between the empty view and the list, and shows the route button only for two or
        // more customers: with one customer the list is visible but GenerateRoute is hidden.
        viewModel.customerList.observe(getViewLifecycleOwner(), customers -> {
            Log.d("customerList","="+customers.size());
            if (customers.size() == 0){
                emptyView.setVisibility(View.VISIBLE);
                recCust.setVisibility(View.GONE);
            } else{
                emptyView.setVisibility(View.GONE);
                recCust.setVisibility(View.VISIBLE);
            }

            if(customers.size() < 2){
                GenerateRoute.setVisibility(View.GONE);
            } else{
                GenerateRoute.setVisibility(View.VISIBLE);
            }

            adapter.submitList(customers);
            // Forces every visible row to rebind after the new list is submitted.
            adapter.notifyDataSetChanged();
        });


        GenerateRoute.setOnClickListener(v ->{
            generateroute1();
        });

        SeeMap.setOnClickListener(v -> {
            seemap();
        });

    }

    /**
     * Needs a known location; without one it requests it and sets mode 2 so LocationHandler calls
     * this again. With a location it posts an Esri-style point feature set to the route service:
     * the device position first, then each customer that has a non-zero GeoLong and is not yet
     * visited, named "CustId|RandomID".
     */
    public void generateroute1(){

        if(viewModel.locationMutableLiveData.getValue() != null){
            showProgressDialog();

            JSONObject postdata = new JSONObject();
            // Sets the order of every listed customer to 999 first, so customers left out of the
            // request (no coordinates or already visited) keep 999 rather than an order from an
            // earlier run.
            for(int i = 0;i < viewModel.customerList.getValue().size();i++){
                viewModel.updatecustomerVar2(viewModel.customerList.getValue().get(i).CustId,
                        viewModel.customerList.getValue().get(i).RandomID,
                        999);
            }

            try {
                postdata.put("geometryType", "esriGeometryPoint");
                JSONObject spatialReference = new JSONObject();
                // WKID 4326 is WGS84 longitude/latitude, matching x = longitude and y = latitude
                // below.
                spatialReference.put("wkid",4326);
                spatialReference.put("latestWkid",4326);
                postdata.put("spatialReference",spatialReference);
                JSONArray features = new JSONArray();
                JSONObject feature1 = new JSONObject();
                JSONObject geometry1 = new JSONObject();
                JSONObject attributes1 = new JSONObject();
                geometry1.put("x",viewModel.locationMutableLiveData.getValue().getLongitude());
                geometry1.put("y",viewModel.locationMutableLiveData.getValue().getLatitude());
                // The device position is the first feature; the response loop skips index 0 on
                // that basis.
                attributes1.put("Name","TITIK AWAL");

                feature1.put("geometry",geometry1);
                feature1.put("attributes",attributes1);
                features.put(feature1);

                //STOPS
                for(int j=0;j<viewModel.customerList.getValue().size();j++){
                    // Customers whose GeoLong is 0 are not sent, and neither are customers already
                    // visited.
                    if(viewModel.customerList.getValue().get(j).GeoLong !=0){
                        if(!viewModel.isCustomerAlreadyVisitedALL(String.valueOf(viewModel.customerList.getValue().get(j).CustId))){
                            JSONObject feature = new JSONObject();
                            JSONObject geometry = new JSONObject();
                            JSONObject attributes = new JSONObject();
                            geometry.put("x",viewModel.customerList.getValue().get(j).GeoLong);
                            geometry.put("y",viewModel.customerList.getValue().get(j).GeoLat);
                            attributes.put("Name",viewModel.customerList.getValue().get(j).CustId+"|"+viewModel.customerList.getValue().get(j).RandomID);

                            feature.put("geometry",geometry);
                            feature.put("attributes",attributes);
                            features.put(feature);
                        }
                    }
                }

                postdata.put("features",features);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The request runs asynchronously; each outcome in the callback dismisses the progress
            // dialog shown above.
            ConnectionServer.GenerateRoute(postdata.toString(),getContext()).enqueue(new Callback<ResponRouteMap>() {
                @Override
                public void onResponse(Call<ResponRouteMap> call, Response<ResponRouteMap> response) {
                    if(response.body() != null) {
                        ResponRouteMap result = response.body();
                        if (result.error == null) {
                            // Starts at k = 1 to skip the origin, whose name has no "|" part. Each
                            // stop name is split back into CustId and RandomID, and the 1-based
                            // Sequence becomes a 0-based order: a stop named "15|ab" with Sequence
                            // 3 stores order 2 for customer 15.
                            for (int k = 1; k < result.stops.features.size(); k++) {
                                int id = Integer.valueOf(result.stops.features.get(k).attributes.Name.split("\\|")[0]);
                                int order = result.stops.features.get(k).attributes.Sequence - 1;
                                String random = result.stops.features.get(k).attributes.Name.split("\\|")[1];
                                viewModel.updatecustomerVar2(id,random,order);
                            }
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            Toast.makeText(getContext(), result.error.message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<ResponRouteMap> call, Throwable t) {
                    dismissProgressDialog();
                    Toast.makeText(getContext(), "Periksa Koneksi Anda", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Setting mode after getLocation still works because the reply is handled later, as a
            // Handler message on this same thread.
            showProgressDialog();
            getLocation();
            mode = 2;
        }



    }

    /**
     * Opens MapBoxActivity with the device position as a JSON string under "JSON", the customer
     * list converted by getJsonMapBox under "JSON_DATA_CUSTOMER", and HIDDEN set to true. Without
     * a location it requests one and sets mode 1, so LocationHandler reopens the map when the
     * reply arrives.
     */
    public void seemap(){

        if(viewModel.locationMutableLiveData.getValue() !=null){
            JSONObject postdata = new JSONObject();
            try {
                postdata.put("LONGITUDE",viewModel.locationMutableLiveData.getValue().getLongitude());
                postdata.put("LATITUDE",viewModel.locationMutableLiveData.getValue().getLatitude());
                Log.w("TAG",postdata.toString());

                Intent pick = new Intent(getContext(), MapBoxActivity.class);
                pick.putExtra("JSON", String.valueOf(postdata));
                pick.putExtra("JSON_DATA_CUSTOMER", viewModel.getJsonMapBox(
                        viewModel.customerList.getValue(),getContext()));
                pick.putExtra("HIDDEN",true);
                Log.w("TAG pick",String.valueOf(postdata));
                startActivity(pick);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showProgressDialog();
            getLocation();
            mode = 1;

        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Creates the dialog once and reuses it; the user cannot cancel it, so only
     * dismissProgressDialog closes it.
     */
    private void showProgressDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading. Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    private void dismissProgressDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    /**
     * Called from onStart. If the service's isRunning flag is false, starts it, using the
     * foreground-start action on Android O and later, and then binds. Binding completes
     * asynchronously, so on the first start mService is still null at getLocation and the request
     * is only logged.
     */
    private void CheckIfServiceIsRunning() {
        // Start the service if it is not running yet, then bind to it.
        if (!SadixService.isRunning()) {
            Intent intent = new Intent(getActivity(), SadixService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(SadixService.ACTION_START_FOREGROUND);
            }
            getActivity().startService(intent);
        }

        getActivity().bindService(new Intent(getActivity(), SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        isBound = true;
        getLocation();
    }


    /**
     * Wraps the binder in a Messenger and registers mMessenger as a client, so the service has an
     * address for its replies.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            mService = new Messenger(binder);
            try {
                Message msg = Message.obtain(null, SadixService.MSG_REGISTER_CLIENT);
                msg.replyTo = mMessenger;
                mService.send(msg);

            } catch (RemoteException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Called only when the connection is lost unexpectedly; getLocation then logs instead
            // of sending.
            mService = null;
        }
    };

    /**
     * Unregisters the reply Messenger and unbinds. The isBound flag stops onStop from unbinding a
     * second time, which would throw IllegalArgumentException.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isBound) {
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    e.printStackTrace();
                }
            }
            // Detach our existing connection.
            getActivity().unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Binds again each time the fragment starts, undoing the unbind done in onPause or onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        CheckIfServiceIsRunning();
    }

    /**
     * The answer arrives later as a MSG_LOCATION message to LocationHandler; with no service
     * Messenger nothing is sent.
     */
    public void getLocation() {
        if (mService != null) {
            try {
                Message msg = Message.obtain(null, SadixService.MSG_LOCATION);
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else
            Log.d("mService", "mservice not running");
    }


    /**
     * Does the same unregister and unbind as onPause; after onPause it finds isBound false and
     * does nothing.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isBound) {
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Detach our existing connection.
            getActivity().unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Only MSG_LOCATION is handled; other message codes are ignored.
     */
    class LocationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case SadixService.MSG_LOCATION: {
                    // MSG_LOCATION replies carry "lat", "long" and "time" in the bundle. Missing
                    // keys read as 0.
                    location = new Location("");
                    location.setLatitude(bundle.getDouble("lat"));
                    location.setLongitude(bundle.getDouble("long"));
                    location.setTime(bundle.getLong("time"));
                    // Publishing to the activity-scoped LiveData lets later clicks use this
                    // position without another request.
                    viewModel.locationMutableLiveData.setValue(location);
                    dismissProgressDialog();
                    // Runs the action that was waiting for this location, then clears it; with
                    // mode 0 a reply only updates the stored position.
                    if(mode == 1){
                        seemap();
                        mode = 0;
                    } else if(mode == 2){
                        generateroute1();
                        mode = 0;
                    }

                    break;
                }
            }
        }
    }

}
