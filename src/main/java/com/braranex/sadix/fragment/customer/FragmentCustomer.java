/*
 * Drives a customer entry and edit form that shares a CustomerEditorViewModel with its host
 * activity. It fills text fields, spinners and a dynamic "other" section from a customer, collects
 * photos and a signature, checks the device location and hands the result to
 * viewModel.sendCustomer. The setup runs in order: onAttach fetches the view model, onCreate
 * builds the photo, level and upline helpers, onCreateFragment binds views, and onViewCreated
 * subscribes to location, module and photo data, after which initView populates the form. Numeric
 * module 51 controls edit rights for existing customers, module 91 names required fields, and
 * isNOO marks a new customer. Photos live in three places that must stay aligned by index (the
 * photos field, viewModel.photos and photoAdapter's list), and a Mapbox preview shows the device
 * fix as one marker.
 */
package com.braranex.sadix.fragment.customer;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.BaseActivity;
import com.braranex.sadix.activity.customer.PopUpCustomer;
import com.braranex.sadix.activity.noo.NewCustomerNOOActivity;
import com.braranex.sadix.adapter.PhotoCustomerAdapter;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.adapter.SpinnerAdapterOther;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerEditorViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Implements OnMapReadyCallback so showMap can pass the fragment itself to getMapAsync, and
 * FinishSignatureListener so the signature dialog opened from viewCustomer can return its result
 * through inFinishSignature.
 */
public class FragmentCustomer extends BaseFragment implements OnMapReadyCallback, FinishSignatureListener {

    private Spinner spCustomerType;
    private Spinner spCustomerLevel;
    private Spinner spCustomerLegal;
    ProgressBar pbLocation;
    TextView txtLocation;
    TextView txt_location_customer;
    TextView txt_jarak;
    TextView accuracy;
    private ScrollView scrollView;
    private TextView txtActionShowMore;

    /**
     * Created anew each time showDialogPhoto runs. The dialog cannot be cancelled by touch or
     * back, so its save button is the only way out, and that button dismisses it only once every
     * photo has a type.
     */
    private Dialog dialogPhoto;
    private LinearLayout holderMoreForm;
    private ImageView holderPhotos;

    private Button btnSave;
    private TextView txtShowDialogAction;
    private FloatingActionButton btnAddPhoto;
    private CardView cvschedule;
    private ImageView icon_schedule_status;
    private ImageView refreshlocation;

    private SpinnerAdapter typeAdapter;
    private SpinnerAdapter levelAdapter;
    private SpinnerAdapter legalAdapter;
    private CustomerEditorViewModel viewModel;
    private PhotoCustomerAdapter photoAdapter;
    /**
     * Working copy of the customer photos, indexed the same way as photoAdapter's list. Every
     * change is pushed to viewModel.photos, and the photos observer in onViewCreated replaces this
     * reference with any non-empty list it delivers, so edits must go through this field rather
     * than a stale copy.
     */
    private List<SadixCustomerPhoto> photos;
    private PopUpCustomer popUpCustomer;
    /**
     * Latest fix delivered by viewModel.location, or null before the first one. isValid and
     * addPhoto refuse to continue while it is null, and showMap and onMapReady read it without a
     * null check, so they run only after a non-null fix.
     */
    Location location;
    /**
     * Upline customer chosen in the popup or loaded from customer.CustUpID. Any change of the
     * level spinner clears it, and setValueData copies its CustId into the customer only when it
     * is non-null.
     */
    private Customer custUpLine;
    /**
     * Callback given through the constructor and invoked by the refresh button in
     * onCreateFragment, so the host can be asked for a new location fix.
     */
    getloation getloation;

    /**
     * Customer being edited, assigned in onViewCreated either to a new Customer or to
     * viewModel.customer. viewCustomer copies it into the form and setValueData writes the form
     * back into it before sending.
     */
    Customer customer;

    LinearLayout mapPreviewLayout;
    MapView mapView;
    private MapboxMap mapboxMap;
    private LinearLayout openmap;

    private ImageView btn_up_cust;

    //// For OTHER
    private LinearLayout holder_more_other;
    private TextView action_show_other;
    /**
     * Free-text rows built by setDataOTHER, kept in step with IDtextviewOther so that a row's
     * position here gives its ConfigId there. Spinner rows are not added to either list, because
     * their listener finds the entry by ConfigId directly.
     */
    List<View> datatextviewOther = new ArrayList<>();
    List<Integer> IDtextviewOther = new ArrayList<>();

    /**
     * Ids of the marker source and symbol layer built in onMapReady; addImage looks up the source
     * by SOURCE_ID to push the features again after an icon is requested.
     */
    private static final String LAYER_ID = "LAYER_ID";
    private static final String SOURCE_ID = "SOURCE_ID";

    /**
     * Passes the layout and title to BaseFragment and keeps the callback that the refresh-location
     * button calls.
     */
    public FragmentCustomer(final FragmentCustomer.getloation getloation) {
        super(R.layout.fragment_new_customer, "Customer");
        this.getloation= getloation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialize mapbox
        Mapbox.getInstance(getContext(), getResources().getString(R.string.mapbox_access_token));

        // viewModel is already set here because onAttach runs before onCreate. The picked customer
        // becomes the upline, its name is shown upper-cased in CustomerUpLineID, and the popup
        // closes.
        if (popUpCustomer == null) {
            popUpCustomer = new PopUpCustomer(getActivity(), viewModel) {
                @Override
                public void selectedCustomer(Customer customer) {
                    custUpLine = customer;
                    ((TextView) FragmentCustomer.this.view.findViewById(R.id.CustomerUpLineID)).setText(custUpLine.CustomerName.toUpperCase());
                    popUpCustomer.dismiss();
                }
            };
        }

        // Routes adapter events back into this fragment: delete asks for confirmation, tapping a
        // photo retakes it in place through addPhoto(index, true), and a selection change updates
        // the entry at that index.
        photoAdapter = new PhotoCustomerAdapter(getActivity(), new ArrayList<SadixCustomerPhoto>(), customerRepository) {
            @Override
            public void onDeleteItem(int index) {
                deletePhoto(index);
            }

            @Override
            public void onPhotoItem(int index) {
                addPhoto(index, true);
            }

            @Override
            public void onSelectedChange(int index, SadixCustomerPhoto sadixCustomerPhoto, boolean isChecked) {
                updatePhoto(index, sadixCustomerPhoto, isChecked);
            }

        };

        // Level choices are built once here and bound to the spinner later in initView. When
        // module 91's value contains CustLevel, a CustConfig(true) entry is placed first.
        levelAdapter = new SpinnerAdapter(getActivity(), new ArrayList<CustConfig>());
        levelAdapter.setNotifyOnChange(true);
        if (this.sadixRepository.getModuleValue("91").contains("CustLevel"))
            levelAdapter.addFirst(new CustConfig(true));

        // From the CustLevel preference N, adds NA with id 0 followed by LEVEL 1 to LEVEL N-1 with
        // matching ids. For N = 3 the list is NA, LEVEL 1, LEVEL 2; for N of 0 or less nothing is
        // added here.
        int custLevel = Util.getIntegerPreference(getActivity(), "CustLevel");
        if (custLevel > 0) {
            CustConfig custNA = new CustConfig(0);
            custNA.ConfigName = "NA";
            levelAdapter.add(custNA);
            for (int i = 1; i < custLevel; i++) {
                CustConfig config = new CustConfig(i);
                config.ConfigName = "LEVEL " + i;
                levelAdapter.add(config);
            }
        }

        // Publishes an empty list so checkPhotoListType and the photos observer read a non-null
        // list before any photo is taken.
        photos = new ArrayList<>();
        viewModel.photos.setValue(photos);
        String sid = UserModel.getInstance(getContext()).SalesId;
        // Retrofit is configured through Util before the view model loads other-data for the
        // current sales id.
        Util.setConfigForRetrofit(getContext(),false);
       viewModel.loadCustomerOther(sid);

    }
    /**
     * Builds one input row per distinct OTHER config, filling each with the value stored under
     * customer.RandomID and that ConfigId, or with a new entry using the upper-cased RandomID. A
     * config with empty Var1 becomes a free-text row, otherwise a spinner row. The entries become
     * viewModel.ListDataOther, which the row listeners edit and isValid checks. With no OTHER
     * configs the toggle is hidden and ListDataOther is left as it was.
     */
    private void setDataOTHER(boolean editable) {
        Log.d("LOAD", "LOAD DATA OTHER");

        if (viewModel.getConfigsNOtLIVEVar2("OTHER", "0").size() > 0) {
            action_show_other.setVisibility(View.VISIBLE);
            action_show_other.setOnClickListener(view -> showOrHideOtherAdditionPanel());
            List<CustomerOther> listdataOther = new ArrayList<>();
            List<Integer> existTypeId = new ArrayList<>();
            for (CustConfig config : viewModel.getConfigsNOtLIVEVar2("OTHER", "0")) {
                // existTypeId skips repeated ConfigIds, so a config listed twice yields one row
                // and one entry.
                if (!existTypeId.contains(config.ConfigId)) {
                    Log.d("RANDOMID", customer.RandomID + "==" + config.ConfigId);
                    CustomerOther dataOther = sadixRepository.getCustomerOtherbyConfigAndRandom(customer.RandomID, config.ConfigId);
                    if (dataOther == null) {
                        dataOther = new CustomerOther();
                        dataOther.RandomID = customer.RandomID.toUpperCase();
                        dataOther.ConfigId = config.ConfigId;
                    }
                    listdataOther.add(dataOther);
                    existTypeId.add(config.ConfigId);
                    boolean isEditable = true;
                    // For an existing customer, module 51 value 1 or 3 keeps the row editable,
                    // while 0, 2 and any other value make it read-only. A new customer (isNOO)
                    // always gets editable rows.
                    if (!viewModel.isNOO) {
                        switch (sadixRepository.getModuleValueWithInteger("51")) {
                            case 0:
                                isEditable = false;
                                break;
                            case 1:
                                isEditable = true;
                                break;
                            case 2:
                                isEditable = false;
                                break;
                            case 3:
                                isEditable = true;
                                break;
                            default:
                                isEditable = false;
                                break;
                        }
                    }

                    // Only text rows are recorded in the parallel lists, because afterTextChanged
                    // finds its ConfigId from the row's position in datatextviewOther.
                    if (Util.isNullOrEmpty(config.Var1)) {
                        View viewText = generateViewTypeText(config, dataOther, isEditable);
                        holder_more_other.addView(viewText);
                        datatextviewOther.add(viewText);
                        IDtextviewOther.add(dataOther.ConfigId);

                    } else {
                        holder_more_other.addView(generateViewTypeSpinner(config, dataOther, isEditable));
                    }
                }
            }
            // Set after every row is built; the row listeners read this list back and write
            // directly into the same entry objects.
            viewModel.ListDataOther.setValue(listdataOther);
        } else {
            action_show_other.setVisibility(View.GONE);
        }
    }

    /**
     * When isEditable is false, the key listener is removed and the text cannot be typed.
     */
    private View generateViewTypeText(CustConfig config, CustomerOther customerOther, boolean isEditable) {
        // Inflates a labelled free-text row whose text is copied into the matching ListDataOther
        // entry after every change.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.visit_type_free_text, null);
        TextView label = view.findViewById(R.id.label);
        EditText text = view.findViewById(R.id.text);

        if (!isEditable) {
            text.setKeyListener(null);
        }

        // The stored value is set before the watcher is attached, so filling the box does not
        // write back into the list.
        if (!Util.isNullOrEmpty(customerOther.ConfigValue)) {
            text.setText(customerOther.ConfigValue);
        }

        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                List<CustomerOther> listdataOther = viewModel.ListDataOther.getValue();
                // The row must already be in datatextviewOther, as setDataOTHER adds it right
                // after inflation; otherwise indexOf returns -1 and the get fails.
                int index = datatextviewOther.indexOf(view);
                int ConfigId = IDtextviewOther.get(index);

                // Both branches copy the current text into each entry with this ConfigId whose
                // RandomID equals customer.RandomID exactly. An emptied box stores "", which
                // isValid's emptiness check then catches; setting the list again notifies
                // observers.
                if (!editable.toString().equals("")) {
                    for (int i = 0; i < viewModel.ListDataOther.getValue().size(); i++) {
                        Log.d("Config 1", "==" + viewModel.ListDataOther.getValue().get(i).ConfigId);
                        Log.d("Config 2", "==" + ConfigId);
                        Log.d("Config 3", "==" + config.ConfigId);

                        Log.d("RandomID 1", "==" + viewModel.ListDataOther.getValue().get(i).RandomID);
                        Log.d("RandomID 2", "==" + customer.RandomID);
                        if (viewModel.ListDataOther.getValue().get(i).ConfigId == ConfigId && viewModel.ListDataOther.getValue().get(i).RandomID.equals(customer.RandomID)) {
                            listdataOther.get(i).ConfigValue = editable.toString();
                            Log.d("afterTextChanged", listdataOther.get(i).ConfigValue);
                        }
                    }
                    viewModel.ListDataOther.setValue(listdataOther);
                } else {
                    for (int i = 0; i < viewModel.ListDataOther.getValue().size(); i++) {
                        if (viewModel.ListDataOther.getValue().get(i).ConfigId == ConfigId && viewModel.ListDataOther.getValue().get(i).RandomID.equals(customer.RandomID)) {
                            listdataOther.get(i).ConfigValue = editable.toString();
                        }
                    }
                    viewModel.ListDataOther.setValue(listdataOther);

                }

            }
        });
        // For an existing customer, module 51 value 1 or 3 prefixes the label and hint with * and
        // colours the label red, and any other value keeps plain text. A new customer is always
        // marked, matching the cases where isValid requires every other value.
        int customerEditModule = sadixRepository.getModuleValueWithInteger("51");
        if (!viewModel.isNOO) {
            switch (customerEditModule) {
                case 1:
                case 3:
                    label.setText("*" + config.ConfigName);
                    text.setHint("*" + config.ConfigName);
                    label.setTextColor(Color.RED);
                    break;
                default:
                    label.setText(config.ConfigName);
                    text.setHint(config.ConfigName);
                    label.setTextColor(label.getTextColors());
                    break;
            }

        } else {
            label.setText("*" + config.ConfigName);
            text.setHint("*" + config.ConfigName);
            label.setTextColor(Color.RED);
        }


        return view;
    }

    private View generateViewTypeSpinner(CustConfig config, CustomerOther customerOther, boolean isEditable) {
        // Inflates a single-choice row whose options come from config.Var1 split on |, preceded by
        // a "- Select -" entry when Var1 holds more than one option.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.visit_type_single_choise, null);
        TextView label = view.findViewById(R.id.label);
        Spinner spinner = view.findViewById(R.id.spinner);
        // Spinner position of the stored value; it stays 0 when nothing matches.
        int index = 0;
        int customerEditModule = sadixRepository.getModuleValueWithInteger("51");
        if (!viewModel.isNOO) {
            switch (customerEditModule) {
                case 1:
                case 3:
                    label.setText("*" + config.ConfigName);
                    label.setHint("*" + config.ConfigName);
                    label.setTextColor(Color.RED);
                    break;
                default:
                    label.setText(config.ConfigName);
                    label.setHint(config.ConfigName);
                    label.setTextColor(label.getTextColors());
                    break;
            }

        } else {
            label.setText("*" + config.ConfigName);
            label.setHint("*" + config.ConfigName);
            label.setTextColor(Color.RED);
        }

        if (!isEditable) {
            spinner.setEnabled(false);
        }

        SpinnerAdapterOther adapterJenis = new SpinnerAdapterOther(getContext(), new ArrayList<CustomerOther>());
        // For Var1 "A|B|C" with stored value "B", the entries are [- Select -, A, B, C]; B is
        // split index 1, so index becomes 2 to step past the placeholder. Without a |, Var1 is the
        // only entry and no placeholder is added.
        if (config.Var1.contains("|")) {
            adapterJenis.add(new CustomerOther(config.ConfigId, "- Select -", customer.RandomID.toUpperCase()));
            for (int i = 0; i < config.Var1.split("\\|").length; i++) {
                String data = config.Var1.split("\\|")[i];
                adapterJenis.add(new CustomerOther(config.ConfigId, data, customer.RandomID.toUpperCase()));
                if (!Util.isNullOrEmpty(customerOther.ConfigValue) && customerOther.ConfigValue.equals(data)) {
                    index = i + 1;
                }
            }
        } else {
            adapterJenis.add(new CustomerOther(config.ConfigId, config.Var1, customer.RandomID.toUpperCase()));
        }

        spinner.setAdapter(adapterJenis);

        // A selection is restored only when a value was stored; otherwise the spinner keeps its
        // first entry.
        if (!Util.isNullOrEmpty(customerOther.ConfigValue)) {
            Log.d("DATA index", "==" + index);
            spinner.setSelection(index);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Copies the chosen option into entries with the same ConfigId whose RandomID
                // equals customer.RandomID exactly. Choosing "- Select -" stores "", so isValid
                // treats the row as unfilled.
                CustomerOther custOther = adapterJenis.getItem(position);
                List<CustomerOther> listdataOther = viewModel.ListDataOther.getValue();
                Log.d("DATA index CHOICE", "==" + adapterJenis.indexOf(custOther));
                for (int i = 0; i < viewModel.ListDataOther.getValue().size(); i++) {
                    if (viewModel.ListDataOther.getValue().get(i).ConfigId == custOther.ConfigId) {
                        if (viewModel.ListDataOther.getValue().get(i).RandomID.equals(customer.RandomID)) {
                            if (custOther.ConfigValue.equals("- Select -")) {
                                listdataOther.get(i).ConfigValue = "";
                            } else {
                                Log.d("selectedData", custOther.ConfigValue);
                                listdataOther.get(i).ConfigValue = custOther.ConfigValue;
                            }
                        }
                    }
                }
                viewModel.ListDataOther.setValue(listdataOther);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LiveData delivers values only once the fragment is started, so the customer field
        // assigned further down is set before this callback first runs.
        viewModel.location.observe(this, loc -> {
            if (loc != null) {
                // With the isGPSFake preference on, the fix only goes to Util.validateLocation,
                // whose failure callback shows the reason and finishes the activity. The labels,
                // accuracy and map are updated only when the preference is off.
                if(Util.getBooleanPreference(getContext(),"isGPSFake")) {
                    Util.validateLocation(loc, getContext(), new BaseActivity.ValidateLocationListener() {
                        @Override
                        public void onLocationWrong(String reason) {
                                Util.Toast(getContext(), reason);
                                getActivity().finish();
                        }

                    });
                }else{
                    Toast.makeText(getActivity(), "Lokasi ditemukan", Toast.LENGTH_SHORT).show();
                    pbLocation.setVisibility(View.GONE);
                    txtLocation.setText("Lokasi berhasil terdeteksi\nLocation " + ":"
                            + String.format("%1$s", loc.getLatitude()) + "," + String.format("%1$s", loc.getLongitude()));

                    accuracy.setText("Accuracy " + loc.getAccuracy() + " Meter");
                    location = loc;
                    // Distance is shown only when the customer has coordinates. Those are zeroed
                    // below when the form loads and set from the device fix when a photo returns
                    // in onActivityResult.
                    if ((customer.GeoLat != 0) && (customer.GeoLong != 0)) {
                        txt_location_customer.setText("Location Customer " + ":"
                                + String.format("%1$s", customer.GeoLat) + "," + String.format("%1$s", customer.GeoLong));
                        txt_jarak.setText("Radius " + Util.getSeperator("" + Util.getDistanceVisit(location.getLatitude(), location.getLongitude(), customer.GeoLat, customer.GeoLong) + "") + " Meter");
                    }
                    // The single-marker preview is rebuilt at every fix, which is why onMapReady
                    // removes its image listener before adding it again.
                    showMap();
                }
            }
            // Stored in every branch, including null, so isValid and addPhoto always test the
            // newest delivery.
            location = loc;
        });
        // A missing view-model customer starts blank. An existing one has its coordinates cleared,
        // so saved coordinates come only from a photo taken in this session.
        if (viewModel.customer == null) {
            customer = new Customer();
            txt_jarak.setText("-");
            txt_location_customer.setText("Silahkan Ambil Photo untuk Atur lokasi");
        } else {
            customer = viewModel.customer;
            customer.GeoLong = 0;
            customer.GeoLat = 0;
            txt_jarak.setText("-");
            txt_location_customer.setText("Silahkan Ambil Photo untuk Atur lokasi");
        }
        // initView runs on every emission of the active-module map, not once.
        viewModel.activeModules.observe(this, (data) -> initView(data));
        // A non-empty list replaces the photos field and shows the count with the first photo as
        // preview; null or empty resets the preview image.
        viewModel.photos.observe(this, (data) -> {
            if (data != null && data.size() > 0) {
                photos = data;
                showNoticePhotos(data.size());
            } else {
                removePhotos();
            }
        });
    }


    /**
     * Marker features shared by showMap, onMapReady and addImage; showMap clears the list and
     * refills it with one point each time.
     */
    List<Feature> features = new ArrayList<>();

    /**
     * Requires location to be non-null. Puts one feature at the device fix, shows the preview
     * layout and requests the map, which calls back into onMapReady; the open-map handler reads
     * location when clicked, so it follows later fixes.
     */
    final void showMap() {


        features.clear();

        Feature mapBoxFeature = Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
        mapBoxFeature.addStringProperty("title",
                "");
        // Color.rgb(255, 0, 0) is 0xFFFF0000, so toHexString gives "ffff0000"; dropping the alpha
        // pair leaves "#ff0000". The symbol layer uses this property as its icon name, and
        // addImage maps that id to the default marker drawable.
        mapBoxFeature.addStringProperty("marker-color",
                "#" + Integer.toHexString(Color.rgb(255, 0, 0)).substring(2));

        features.add(mapBoxFeature);

        mapPreviewLayout.setVisibility(View.VISIBLE);

        mapView.getMapAsync(FragmentCustomer.this);

        openmap.setOnClickListener(view -> {
            Util.openMap(getContext(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        });

    }


    /**
     * size must be at least 1, which the photos observer ensures; the preview is decoded from the
     * Base64 PhotoPic of the first photo.
     */
    private void showNoticePhotos(int size) {
        txtShowDialogAction.setVisibility(View.VISIBLE);
        txtShowDialogAction.setText(size + " Foto ditambahkan");
        Util.setImagePreviewBase64(holderPhotos, photos.get(0).PhotoPic);
    }


    private void removePhotos() {
        txtShowDialogAction.setVisibility(View.GONE);
        holderPhotos.setImageResource(R.drawable.ic_image_black_24dp);
    }

    /**
     * Time the form was opened, captured in onCreateFragment and sent with the customer in save.
     */
    private String BeginTime;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // Binds the views of the layout held by the base class and wires click handlers.
        // onViewCreated writes to txt_jarak and txt_location_customer bound here, so this must
        // have run first.
        this.BeginTime = Util.dateFormat.format(new Date());
        spCustomerType = view.findViewById(R.id.CustomerTypeId);
        scrollView = view.findViewById(R.id.scrollView);
        spCustomerLegal = view.findViewById(R.id.CustomerLegal);
        spCustomerLevel = view.findViewById(R.id.CustomerLevel);
        btnAddPhoto = view.findViewById(R.id.fab_add_photo);
        mapView = view.findViewById(R.id.mapView);

        openmap = view.findViewById(R.id.openmap);

        btnSave = view.findViewById(R.id.btn_save);
        btn_up_cust = view.findViewById(R.id.btn_up_cust);
        txtShowDialogAction = view.findViewById(R.id.txt_show_dialog_action);
        txtActionShowMore = view.findViewById(R.id.action_show_more);
        txtLocation = view.findViewById(R.id.txt_location);
        txt_location_customer = view.findViewById(R.id.txt_location_customer);
        txt_jarak = view.findViewById(R.id.txt_jarak);
        accuracy = view.findViewById(R.id.accuracy);
        holderMoreForm = view.findViewById(R.id.holder_more_info);
        holderPhotos = view.findViewById(R.id.holder_image);
        pbLocation = view.findViewById(R.id.pb_location);
        refreshlocation = view.findViewById(R.id.refreshlocation);
        cvschedule = view.findViewById(R.id.CV_SCHEDULE);
        icon_schedule_status = view.findViewById(R.id.icon_schedule_status);
        mapPreviewLayout = view.findViewById(R.id.mapPreviewLayout);

        mapView = view.findViewById(R.id.mapView);

        txtShowDialogAction.setVisibility(View.GONE);

        txtActionShowMore.setOnClickListener((v) -> showOrHideAdditionPanel());
        txtShowDialogAction.setOnClickListener((e) -> showDialogPhoto());
        btnSave.setOnClickListener((v) -> save());
        // Owner birth date and NPWP date both open popNpwpDate, and SIUP date opens popSiupDate;
        // all write the same format, which isValid later checks.
        view.findViewById(R.id.OwnerBirthDate).setOnClickListener((v) -> popNpwpDate((EditText) view.findViewById(R.id.OwnerBirthDate)));
        view.findViewById(R.id.CustomerNpwpDate).setOnClickListener((v) -> popNpwpDate((EditText) view.findViewById(R.id.CustomerNpwpDate)));
        view.findViewById(R.id.SiupDate).setOnClickListener((v) -> popSiupDate((EditText) view.findViewById(R.id.SiupDate)));
        // The selected level's ConfigId is passed to the upline popup, so the level spinner must
        // already have its adapter, which initView binds.
        btn_up_cust.setOnClickListener((v) -> {
            popUpCustomer.setCustomerLevel(((CustConfig) spCustomerLevel.getSelectedItem()).ConfigId, "", 0);
            popUpCustomer.show();
        });

        // Clears the upline text and selection; setValueData then leaves customer.CustUpID at its
        // previous value.
        view.findViewById(R.id.btn_delete_up_cust).setOnClickListener((v) -> {
            ((TextView) view.findViewById(R.id.CustomerUpLineID)).setText("");
            custUpLine = null;
        });
        // Index -1 means append a new photo, and false also opens the photo list dialog before the
        // camera starts.
        btnAddPhoto.setOnClickListener((v) -> addPhoto(-1, false));
        cvschedule.setOnClickListener((e) -> {
            DialogScheduleFragment.newInstance(customer.RandomID).show(getActivity().getSupportFragmentManager(), "DialogScheduleFragment");
        });
        // Only asks the host for a new fix; the result arrives through viewModel.location.
        refreshlocation.setOnClickListener((v) -> getloation.getloation());
        action_show_other = view.findViewById(R.id.action_show_other);
        holder_more_other = view.findViewById(R.id.holder_more_other);
    }

    /**
     * Toggles the extended form; isValid opens it the same way before pointing at a field inside
     * it.
     */
    private void showOrHideAdditionPanel() {
        if (holderMoreForm.isShown()) {
            txtActionShowMore.setText(R.string.show_more_form);
            holderMoreForm.setVisibility(View.GONE);
        } else {
            txtActionShowMore.setText(R.string.hide_more_form);
            holderMoreForm.setVisibility(View.VISIBLE);
        }
    }

    private void showOrHideOtherAdditionPanel() {
        if (holder_more_other.isShown()) {
            action_show_other.setText(R.string.show_more_form_other);
            holder_more_other.setVisibility(View.GONE);
        } else {
            action_show_other.setText(R.string.hide_more_form_other);
            holder_more_other.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies module settings to the form, then builds the other section, binds the type, legal
     * and level spinners, marks required labels and fills the fields through viewCustomer. It runs
     * on every activeModules emission, so each step runs again then.
     */
    private void initView(HashMap<Integer, String> modulesUnique) {

        if (!viewModel.isNOO) {
            if (Util.hasModule(modulesUnique.get(51))) {
                // Module 51 value 0 hides save and add-photo and locks the fields; 2 keeps save
                // but locks the fields; 1 and 3 only show save. Other values, or no module 51,
                // leave the layout defaults.
                switch (Util.isModuleValueWithNumber(modulesUnique.get(51))) {
                    case 0:
                        this.btnSave.setVisibility(View.GONE);
                        this.btnAddPhoto.setVisibility(View.GONE);
                        editableTextBox(false);
                        break;
                    case 1:
                        this.btnSave.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        this.btnSave.setVisibility(View.VISIBLE);
                        editableTextBox(false);
                        break;
                    case 3:
                        this.btnSave.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // The schedule card is hidden for existing customers; for new ones module 95 equal to
            // 1 shows it.
            cvschedule.setVisibility(View.GONE);
        }
        if (viewModel.isNOO) {
            if (Util.isModuleValueWithNumber(modulesUnique.get(95)) == 1) {
                cvschedule.setVisibility(View.VISIBLE);
            } else {
                cvschedule.setVisibility(View.GONE);
            }
        }

        setDataOTHER(true);
        // A CustConfig(true) entry is inserted at position 0 of the delivered list before binding.
        // For an existing customer, CustomerTypeId must hold an integer string, since
        // Integer.parseInt throws on null or non-numeric text.
        viewModel.customerTypeConfig.observe(this, (list) -> {
            list.add(0, new CustConfig(true));
            typeAdapter = new SpinnerAdapter(getActivity(), list);
            typeAdapter.setNotifyOnChange(true);
            spCustomerType.setAdapter(typeAdapter);
            if (!viewModel.isNOO) {
                int index = ((SpinnerAdapter) spCustomerType.getAdapter()).indexOf(new CustConfig(Integer.parseInt(customer.CustomerTypeId)));
                spCustomerType.setSelection(index);
            }
        });
        // Starts the load whose result the observer above receives.
        viewModel.getCustomerTypeConfig();

        // The legal placeholder is added only when module 91's value contains CustLegal. The
        // stored CustLegal is selected only when it is non-empty and must then parse as an
        // integer.
        viewModel.getConfig("LEGAL_STATUS").observe(this, list -> {
            legalAdapter = new SpinnerAdapter(getActivity(), list);
            if (this.sadixRepository.getModuleValue("91").contains("CustLegal"))
                legalAdapter.addFirst(new CustConfig(true));
            spCustomerLegal.setAdapter(legalAdapter);
            if (!viewModel.isNOO) {
                if (customer.CustLegal != null && !customer.CustLegal.equals("")) {
                    int index = ((SpinnerAdapter) spCustomerLegal.getAdapter()).indexOf(new CustConfig(Integer.parseInt(customer.CustLegal)));
                    spCustomerLegal.setSelection(index);
                }
            }

        });

        // Binds the adapter built in onCreate; viewCustomer later selects the stored level.
        spCustomerLevel.setAdapter(levelAdapter);
        spCustomerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Any level selection clears the chosen upline. When module 91's value contains
                // CustLevel, ids up to 1 hide the upline row and disable its button; otherwise
                // only ids 0 and 1 do. Larger ids enable the button and show the row.
                int CustLevel = ((CustConfig) spCustomerLevel.getSelectedItem()).ConfigId;
                View root = FragmentCustomer.this.view;

                if (sadixRepository.getModuleValue("91").contains("CustLevel")) {
                    if (CustLevel <= 1) {
                        custUpLine = null;
                        ((TextView) root.findViewById(R.id.CustomerUpLineID)).setText("");
                        root.findViewById(R.id.btn_up_cust).setEnabled(false);
                        root.findViewById(R.id.LLLayoutUpline).setVisibility(View.GONE);
                    } else {
                        custUpLine = null;
                        ((TextView) root.findViewById(R.id.CustomerUpLineID)).setText("");
                        root.findViewById(R.id.btn_up_cust).setEnabled(true);
                        root.findViewById(R.id.LLLayoutUpline).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (CustLevel == 0 || CustLevel == 1) {
                        custUpLine = null;
                        ((TextView) root.findViewById(R.id.CustomerUpLineID)).setText("");
                        root.findViewById(R.id.btn_up_cust).setEnabled(false);
                        root.findViewById(R.id.LLLayoutUpline).setVisibility(View.GONE);
                    } else {
                        custUpLine = null;
                        ((TextView) root.findViewById(R.id.CustomerUpLineID)).setText("");
                        root.findViewById(R.id.btn_up_cust).setEnabled(true);
                        root.findViewById(R.id.LLLayoutUpline).setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Tied to the activity's lifecycle. A non-empty schedule list shows the green check icon
        // and an empty one the grey icon.
        viewModel.ScheduleModelList.observe(getActivity(), (list) -> {
            if (list.size() > 0) {
                icon_schedule_status.setImageResource(R.drawable.ic_check_circle_green_24dp);
            } else {
                icon_schedule_status.setImageResource(R.drawable.ic_check_circle_gray_24dp);
            }
        });

        // Each field name found in module 91's value marks that field's hint or label with * in
        // red. Matching is by substring and case-sensitive; an empty value marks nothing.
        String module = modulesUnique.get(91);

        if (module.length() > 0) {
            if (module.contains("CustomerEmail")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerEmail)).setHint("*Email");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerEmail)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("CustomerPhone")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerPhone)).setHint("*Telepon");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerPhone)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("CustomerFax")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerFax)).setHint("*Fax");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerFax)).setDefaultHintTextColor(colorStateList);
            }

            if (module.contains("CustomerNPWP")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNPWP)).setHint("*Nomor NPWP");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNPWP)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("CustomerNpwpDate")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNpwpDate)).setHint("*Tanggal NPWP");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNpwpDate)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("CustomerNpwpName")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNpwpName)).setHint("*Nama NPWP");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNpwpName)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("CustomerNpwpAddress")) {
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNpwpAddress)).setHint("*Alamat NPWP");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtCustomerNpwpAddress)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerAddress")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerAddress)).setHint("*Alamat Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerAddress)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerEmail")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerEmail)).setHint("*Email Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerEmail)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerName")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerName)).setHint("*Nama Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerName)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerPhone")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerPhone)).setHint("*Nomor Telepon Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerPhone)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerBirthPlace")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerBirthPlace)).setHint("*Tempat Lahir Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerBirthPlace)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerBirthDate")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerBirthDate)).setHint("*Tanggal Lahir Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerBirthDate)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("OwnerIdNo")) {
                ((TextInputLayout) view.findViewById(R.id.txtOwnerIdNo)).setHint("*Id No Pemilik");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtOwnerIdNo)).setDefaultHintTextColor(colorStateList);
            }
            if (module.contains("Desz")) {
                ((TextInputLayout) view.findViewById(R.id.txtDescription)).setHint("*Deskripsi");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextInputLayout) view.findViewById(R.id.txtDescription)).setDefaultHintTextColor(colorStateList);
            }

            if (module.contains("CustLevel")) {
                ((TextView) view.findViewById(R.id.txtCustomerLevel)).setText("*Level Customer");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextView) view.findViewById(R.id.txtCustomerLevel)).setTextColor(colorStateList);
            }
            if (module.contains("CustLegal")) {
                ((TextView) view.findViewById(R.id.txtLegalstatus)).setText("*Legal Status");
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red));
                ((TextView) view.findViewById(R.id.txtLegalstatus)).setTextColor(colorStateList);
            }
        }

        // With the capslock module on, every text field of the form is passed to
        // Util.forcetoCapslock.
        if (sadixRepository.hasModuleCapslockNOO()) {
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerName), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerAddress), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerPhone), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerFax), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerEmail), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerNPWP), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerNpwpDate), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerNpwpName), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.CustomerNpwpAddress), getContext());

            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerName), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerAddress), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerPhone), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerBirthPlace), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerBirthDate), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerIdNo), getContext());
            Util.forcetoCapslock((EditText) view.findViewById(R.id.OwnerEmail), getContext());

            Util.forcetoCapslock((EditText) view.findViewById(R.id.Description), getContext());

        }

        // Runs last so the level adapter is bound before viewCustomer selects the stored level.
        viewCustomer();
    }


    private void viewCustomer() {
        // Does nothing without both a view and a customer.
        if (view != null && customer != null) {
            ((EditText) view.findViewById(R.id.CustomerName)).setText(customer.CustomerName);
            String address = "";
            String rt = "";
            String rw = "";

            // The stored address is "street|RT|RW", optionally followed by "#/" and more text,
            // which is dropped. "Main St|01|02#/x" gives street "Main St", RT "01", RW "02". "Main
            // St||" gives only the street, because split drops trailing empty strings, so RT and
            // RW stay "".
            if (customer.CustomerAddress != null) {
                if (customer.CustomerAddress.contains("#")) {
                    address = customer.CustomerAddress.split("\\#\\/")[0];
                    if (!address.contains("|")) {
                        rt = "";
                        rw = "";
                    } else {
                        if (address.split("\\|").length > 1)
                            rt = address.split("\\|")[1];
                        if (address.split("\\|").length > 2)
                            rw = address.split("\\|")[2];
                        address = address.split("\\|")[0];
                    }
                } else {
                    address = customer.CustomerAddress;
                    if (!address.contains("|")) {
                        rt = "";
                        rw = "";
                    } else {
                        if (address.split("\\|").length > 1)
                            rt = address.split("\\|")[1];
                        if (address.split("\\|").length > 2)
                            rw = address.split("\\|")[2];
                        address = address.split("\\|")[0];
                    }
                }
            }

            ((EditText) view.findViewById(R.id.CustomerAddress)).setText(address);
            ((EditText) view.findViewById(R.id.CustomerAddress_RT)).setText(rt);
            ((EditText) view.findViewById(R.id.CustomerAddress_RW)).setText(rw);
            ((EditText) view.findViewById(R.id.CustomerEmail)).setText(customer.CustomerEmail);
            ((EditText) view.findViewById(R.id.CustomerFax)).setText(customer.CustomerFax);
            ((EditText) view.findViewById(R.id.CustomerNPWP)).setText(customer.CustomerNPWP);
            ((EditText) view.findViewById(R.id.CustomerPhone)).setText(customer.CustomerPhone);
            ((EditText) view.findViewById(R.id.OwnerAddress)).setText(customer.OwnerAddress);
            ((EditText) view.findViewById(R.id.OwnerEmail)).setText(customer.OwnerEmail);
            ((EditText) view.findViewById(R.id.OwnerName)).setText(customer.OwnerName);
            ((EditText) view.findViewById(R.id.OwnerPhone)).setText(customer.OwnerPhone);
            ((EditText) view.findViewById(R.id.OwnerBirthPlace)).setText(customer.OwnerBirthPlace);
            ((EditText) view.findViewById(R.id.OwnerBirthDate)).setText(Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate == null ? customer.OwnerBirthDate : customer.OwnerBirthDate.toUpperCase()));
            ((EditText) view.findViewById(R.id.OwnerIdNo)).setText(customer.OwnerIdNo);
            ((EditText) view.findViewById(R.id.Description)).setText(customer.Desz);
            // A stored signature is kept so setValueData writes it back into Var1.
            if (customer.Var1 != null) {
                ImageSignature = customer.Var1;
            }
            // For existing customers the stored CustLevel is selected without animation; an id not
            // in the adapter gives indexOf's result unchanged to setSelection.
            if (!viewModel.isNOO) {
                int indexLevel = levelAdapter.indexOf(new CustConfig(customer.CustLevel));
                spCustomerLevel.setSelection(indexLevel, false);
            }


            // Loads the upline customer by CustUpID and shows its name upper-cased; a null result
            // leaves the upline unset.
            if (customer.CustUpID > 0) {
                viewModel.getCustomerUpLine(customer.CustUpID).observe(this, new Observer<Customer>() {
                    @Override
                    public void onChanged(Customer customer) {
                        if (customer != null) {
                            custUpLine = customer;
                            ((TextView) view.findViewById(R.id.CustomerUpLineID)).setText(customer.CustomerName.toUpperCase());
                        }
                    }
                });
            }
            ((EditText) view.findViewById(R.id.CustomerNpwpName)).setText(customer.CustomerNpwpName);
            ((EditText) view.findViewById(R.id.CustomerNpwpAddress)).setText(customer.CustomerNpwpAddress);

            // With module 88, a customer whose Var1 is null or empty is asked for a signature, and
            // the dialog reports back to inFinishSignature.
            if (sadixRepository.hasModule("88")) {
                String image = customer.Var1;
                if (image == null) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    CustomerSignatureFragment.newInstance(false, this).show(ft, "collection dialog");
                } else if (image.length() == 0) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    CustomerSignatureFragment.newInstance(false, this).show(ft, "collection dialog");
                }

            }
        }

    }

    /**
     * Only false has an effect: text fields lose their key listener so they cannot be typed into,
     * and the type, level and legal spinners and the upline button are disabled. An exception
     * stops the remaining steps and is logged to Crashlytics and printed.
     */
    private void editableTextBox(boolean isEditable) {
        if (!isEditable) {
            try {
                ((EditText) view.findViewById(R.id.CustomerName)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerAddress)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerAddress_RT)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerAddress_RW)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerPhone)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerFax)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerNPWP)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerEmail)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerName)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerAddress)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerPhone)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerBirthPlace)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerBirthDate)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerIdNo)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.OwnerEmail)).setKeyListener(null);
                spCustomerType.setEnabled(isEditable);
                ((EditText) view.findViewById(R.id.Description)).setKeyListener(null);
                spCustomerLevel.setEnabled(isEditable);
                spCustomerLegal.setEnabled(isEditable);
                btn_up_cust.setEnabled(isEditable);
                ((EditText) view.findViewById(R.id.CustomerNpwpName)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.CustomerNpwpAddress)).setKeyListener(null);

                ((EditText) view.findViewById(R.id.CustomerNpwpDate)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.SiupDate)).setKeyListener(null);
                ((EditText) view.findViewById(R.id.SiupNo)).setKeyListener(null);


            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                e.printStackTrace();
            }
        }


    }

    /**
     * Opens a date picker at today's date and writes the picked day with Util.dateFormatBirthDate.
     * The picker's month is zero-based, the same as Calendar.set expects, so it is passed straight
     * through.
     */
    private void popupBirthDate(EditText editText) {
        try {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.set(year, month, dayOfMonth);
                editText.setText(Util.dateFormatBirthDate.format(newCalendar.getTime()));
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            dialog.show();
        } catch (Exception ex) {
            Util.Toast(getActivity(), ex.getMessage());
        }
    }

    /**
     * Same picker and format as popupBirthDate, used for the NPWP and owner birth-date fields; any
     * exception while building the dialog is shown as a toast.
     */
    private void popNpwpDate(EditText editText) {
        try {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.set(year, month, dayOfMonth);
                editText.setText(Util.dateFormatBirthDate.format(newCalendar.getTime()));
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            dialog.show();
        } catch (Exception ex) {
            Util.Toast(getActivity(), ex.getMessage());
        }
    }

    /**
     * Same picker and format, used for the SIUP date field.
     */
    private void popSiupDate(EditText editText) {
        try {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.set(year, month, dayOfMonth);

                editText.setText(Util.dateFormatBirthDate.format(newCalendar.getTime()));
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
            dialog.show();
        } catch (Exception ex) {
            Util.Toast(getActivity(), ex.getMessage());
        }
    }

    private void save() {
        // Nothing is changed or sent unless every check in isValid passes.
        if (!isValid()) return;
        setValueData(true);
        Util.setConfigForRetrofit(getActivity(),false);
        // SalesId must parse as an integer; the begin time and the current schedule list go along
        // with the filled customer.
        viewModel.sendCustomer(customer, Integer.parseInt(UserModel.getInstance(getActivity()).SalesId), this.BeginTime, viewModel.ScheduleModelList.getValue());

    }

    /**
     * For a new customer, clears the id and credit figures, sets isNew and isNOO, and sets exactly
     * one of D1 to D7 to "true" by weekday, Sunday giving D1 through Saturday giving D7. It then
     * copies every form field into customer and sets isEdit.
     */
    private void setValueData(boolean isEdit) {
        if (viewModel.isNOO) {
            customer.CustId = 0;
            customer.CustomerCrBalance = 0.0;
            customer.CustomerCrLimit = 0.0;
            customer.isNew = 1;
            customer.isNOO = 1;
            final int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == Calendar.SUNDAY) {
                customer.D1 = String.valueOf(true);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(false);
            }
            if (dayOfWeek == Calendar.SUNDAY) {
                customer.D1 = String.valueOf(true);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(false);
            }
            if (dayOfWeek == Calendar.MONDAY) {
                customer.D1 = String.valueOf(false);
                customer.D2 = String.valueOf(true);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(false);
            }
            if (dayOfWeek == Calendar.TUESDAY) {
                customer.D1 = String.valueOf(false);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(true);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(false);
            }
            if (dayOfWeek == Calendar.WEDNESDAY) {
                customer.D1 = String.valueOf(false);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(true);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(false);
            }
            if (dayOfWeek == Calendar.THURSDAY) {
                customer.D1 = String.valueOf(false);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(true);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(false);
            }
            if (dayOfWeek == Calendar.FRIDAY) {
                customer.D1 = String.valueOf(false);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(true);
                customer.D7 = String.valueOf(false);
            }

            if (dayOfWeek == Calendar.SATURDAY) {
                customer.D1 = String.valueOf(false);
                customer.D2 = String.valueOf(false);
                customer.D3 = String.valueOf(false);
                customer.D4 = String.valueOf(false);
                customer.D5 = String.valueOf(false);
                customer.D6 = String.valueOf(false);
                customer.D7 = String.valueOf(true);
            }

        }

        customer.isEdit = 1;

        // Joins street, RT and RW with |. "Main St", "01", "02" gives "Main St|01|02", and empty
        // RT and RW give "Main St||", which viewCustomer reads back as the street alone.
        customer.CustomerAddress = ((EditText) view.findViewById(R.id.CustomerAddress)).getText().toString() + "|" + ((EditText) view.findViewById(R.id.CustomerAddress_RT)).getText().toString() + "|" + ((EditText) view.findViewById(R.id.CustomerAddress_RW)).getText().toString();
        customer.CustomerEmail = ((EditText) view.findViewById(R.id.CustomerEmail)).getText().toString();
        customer.CustomerFax = ((EditText) view.findViewById(R.id.CustomerFax)).getText().toString();
        customer.CustomerName = ((EditText) view.findViewById(R.id.CustomerName)).getText().toString();
        customer.CustomerNPWP = ((EditText) view.findViewById(R.id.CustomerNPWP)).getText().toString();
        customer.CustomerPhone = ((EditText) view.findViewById(R.id.CustomerPhone)).getText().toString();
        // The selected items here and below are cast to CustConfig, so the spinners must hold
        // CustConfig entries with a selection.
        customer.CustomerTypeId = String.valueOf(((CustConfig) spCustomerType.getSelectedItem()).ConfigId);
        // Only a signature loaded or captured in this session overwrites Var1.
        if (ImageSignature != null) {
            customer.Var1 = ImageSignature;
        }

        customer.OwnerAddress = ((EditText) view.findViewById(R.id.OwnerAddress)).getText().toString();
        customer.OwnerEmail = ((EditText) view.findViewById(R.id.OwnerEmail)).getText().toString();
        customer.OwnerName = ((EditText) view.findViewById(R.id.OwnerName)).getText().toString();
        customer.OwnerPhone = ((EditText) view.findViewById(R.id.OwnerPhone)).getText().toString();
        customer.OwnerBirthPlace = ((EditText) view.findViewById(R.id.OwnerBirthPlace)).getText().toString();
        customer.OwnerBirthDate = ((EditText) view.findViewById(R.id.OwnerBirthDate)).getText().toString();
        customer.OwnerIdNo = ((EditText) view.findViewById(R.id.OwnerIdNo)).getText().toString();
        customer.Desz = ((EditText) view.findViewById(R.id.Description)).getText().toString();
        customer.CustLevel = ((CustConfig) spCustomerLevel.getSelectedItem()).ConfigId;

        // Without an upline the customer's earlier CustUpID is kept.
        if (custUpLine != null)
            customer.CustUpID = custUpLine.CustId;

        customer.CustLegal = String.valueOf(((CustConfig) spCustomerLegal.getSelectedItem()).ConfigId);


        customer.CustomerNpwpName = ((EditText) view.findViewById(R.id.CustomerNpwpName)).getText().toString();
        customer.CustomerNpwpAddress = ((EditText) view.findViewById(R.id.CustomerNpwpAddress)).getText().toString();
    }

    /**
     * Checks run in a fixed order and the first failure shows a message or marks and scrolls to
     * the field, then returns false. The order is location, photo types, name, address, outlet
     * type, module 91 fields, upline, level, legal status, other values, photo count, date formats
     * and schedule.
     */
    private boolean isValid() {

        if (location == null) {
            Util.showDialogInfo(getActivity(), "Lokasi tidak ditemukan!");
            return false;
        }


        // Passing false and null only tests the types; the error highlight is shown by the photo
        // dialog's own save button.
        if (!checkPhotoListType(false, null)) {
            Util.showDialogInfo(getActivity(), "Customer Photo Type harus diisi!");
            return false;
        }


        if (((EditText) view.findViewById(R.id.CustomerName)).getText().toString().trim().equals("")) {
            ((EditText) view.findViewById(R.id.CustomerName)).setError(getResources().getString(R.string.error_empty_field));
            ((EditText) view.findViewById(R.id.CustomerName)).requestFocus();
            Util.scrollToView((EditText) view.findViewById(R.id.CustomerName), scrollView);
            return false;
        }
        if (((EditText) view.findViewById(R.id.CustomerAddress)).getText().toString().trim().equals("")) {
            ((EditText) view.findViewById(R.id.CustomerAddress)).setError(getResources().getString(R.string.error_empty_field));
            ((EditText) view.findViewById(R.id.CustomerAddress)).requestFocus();
            Util.scrollToView((EditText) view.findViewById(R.id.CustomerAddress), scrollView);
            return false;
        }

        // ConfigId -2 counts as no choice made; the extended form is opened before scrolling so
        // the spinner is visible.
        int custTypeId = ((CustConfig) spCustomerType.getSelectedItem()).ConfigId;
        if (custTypeId == -2) {
            txtActionShowMore.setText(R.string.hide_more_form);
            holderMoreForm.setVisibility(View.VISIBLE);
            Util.setErrorSipnner(spCustomerType, "Please Select");
            Util.scrollToView(spCustomerType, scrollView);
            return false;
        }

        if (typeAdapter == null) {
            Util.showDialogInfo(getActivity(), "Outlet Type tidak boleh kosong");
            return false;
        }

        // Each name contained in module 91's value makes that field required; fields in the
        // extended form open it before focus and scroll move there.
        String mandatoryModules = sadixRepository.getModuleValue("91");
        if (mandatoryModules.length() > 0) {
            if (mandatoryModules.contains("CustomerEmail")) {
                if (((EditText) view.findViewById(R.id.CustomerEmail)).getText().toString().trim().equals("")) {
                    ((EditText) view.findViewById(R.id.CustomerEmail)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerEmail)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerEmail), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("CustomerPhone")) {
                if (((EditText) view.findViewById(R.id.CustomerPhone)).getText().toString().trim().equals("")) {
                    ((EditText) view.findViewById(R.id.CustomerPhone)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerPhone)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerPhone), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("CustomerFax")) {
                if (((EditText) view.findViewById(R.id.CustomerFax)).getText().toString().trim().equals("")) {
                    ((EditText) view.findViewById(R.id.CustomerFax)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerFax)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerFax), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("CustomerNPWP")) {
                if (((EditText) view.findViewById(R.id.CustomerNPWP)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.CustomerNPWP)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerNPWP)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerNPWP), scrollView);
                    return false;
                }
            }

            if (mandatoryModules.contains("CustomerNpwpDate")) {
                if (((EditText) view.findViewById(R.id.CustomerNpwpDate)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.CustomerNpwpDate)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerNpwpDate)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerNpwpDate), scrollView);
                    return false;
                }
            }

            if (mandatoryModules.contains("CustomerNpwpName")) {
                if (((EditText) view.findViewById(R.id.CustomerNpwpName)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.CustomerNpwpName)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerNpwpName)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerNpwpName), scrollView);
                    return false;
                }
            }

            if (mandatoryModules.contains("CustomerNpwpAddress")) {
                if (((EditText) view.findViewById(R.id.CustomerNpwpAddress)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.CustomerNpwpAddress)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.CustomerNpwpAddress)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.CustomerNpwpAddress), scrollView);
                    return false;
                }
            }

            if (mandatoryModules.contains("OwnerName")) {
                if (((EditText) view.findViewById(R.id.OwnerName)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerName)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerName)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerName), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("OwnerAddress")) {
                if (((EditText) view.findViewById(R.id.OwnerAddress)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerAddress)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerAddress)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerAddress), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("OwnerPhone")) {
                if (((EditText) view.findViewById(R.id.OwnerPhone)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerPhone)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerPhone)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerPhone), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("OwnerBirthPlace")) {
                if (((EditText) view.findViewById(R.id.OwnerBirthPlace)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerBirthPlace)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerBirthPlace)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerBirthPlace), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("OwnerBirthDate")) {
                if (((EditText) view.findViewById(R.id.OwnerBirthDate)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerBirthDate)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerBirthDate)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerBirthDate), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("OwnerIdNo")) {
                if (((EditText) view.findViewById(R.id.OwnerIdNo)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerIdNo)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerIdNo)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerIdNo), scrollView);
                    return false;
                }
            }
            if (mandatoryModules.contains("OwnerEmail")) {
                if (((EditText) view.findViewById(R.id.OwnerEmail)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.OwnerEmail)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.OwnerEmail)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.OwnerEmail), scrollView);
                    return false;
                }
            }

            if (mandatoryModules.contains("Desz")) {
                if (((EditText) view.findViewById(R.id.Description)).getText().toString().trim().equals("")) {
                    txtActionShowMore.setText(R.string.hide_more_form);
                    holderMoreForm.setVisibility(View.VISIBLE);
                    ((EditText) view.findViewById(R.id.Description)).setError(getResources().getString(R.string.error_empty_field));
                    ((EditText) view.findViewById(R.id.Description)).requestFocus();
                    Util.scrollToView((EditText) view.findViewById(R.id.Description), scrollView);
                    return false;
                }
            }

            // Mirrors the level listener. With CustLevel required, levels above 1 need an upline;
            // otherwise any level other than 0 and 1 does. The upline row is flashed as an error.
            if (mandatoryModules.contains("CustUpID")) {
                if (sadixRepository.getModuleValue("91").contains("CustLevel")) {
                    int selectedLevel = ((CustConfig) spCustomerLevel.getSelectedItem()).ConfigId;
                    if (selectedLevel > 1) {
                        if (custUpLine == null) {
                            txtActionShowMore.setText(R.string.hide_more_form);
                            holderMoreForm.setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.CustomerUpLineID)).setText("");
                            Util.setFadeBackgroundError(view.findViewById(R.id.LLLayoutUpline));
                            Util.scrollToView((TextView) view.findViewById(R.id.CustomerUpLineID), scrollView);
                            return false;
                        }
                    }
                } else {
                    int selectedLevel = ((CustConfig) spCustomerLevel.getSelectedItem()).ConfigId;
                    if (selectedLevel != 0 && selectedLevel != 1) {
                        if (custUpLine == null) {
                            txtActionShowMore.setText(R.string.hide_more_form);
                            holderMoreForm.setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.CustomerUpLineID)).setText("");
                            Util.setFadeBackgroundError(view.findViewById(R.id.LLLayoutUpline));
                            Util.scrollToView((TextView) view.findViewById(R.id.CustomerUpLineID), scrollView);
                            return false;
                        }
                    }
                }
            }

        }

        // As for outlet type, ConfigId -2 in the level or legal spinner means no choice.
        int CustLevel = ((CustConfig) spCustomerLevel.getSelectedItem()).ConfigId;
        if (CustLevel == -2) {
            txtActionShowMore.setText(R.string.hide_more_form);
            holderMoreForm.setVisibility(View.VISIBLE);
            Util.setErrorSipnner(spCustomerLevel, "Please Select");
            Util.scrollToView(spCustomerLevel, scrollView);
            return false;
        }

        int CustLegal = ((CustConfig) spCustomerLegal.getSelectedItem()).ConfigId;

        if (CustLegal == -2) {
            txtActionShowMore.setText(R.string.hide_more_form);
            holderMoreForm.setVisibility(View.VISIBLE);
            Util.setErrorSipnner(spCustomerLegal, "Please Select");
            Util.scrollToView(spCustomerLegal, scrollView);
            return false;
        }
        // Every other value must be non-empty for existing customers with module 51 value 1 or 3
        // and for every new customer, the same cases in which the labels are starred.
        int customerEditModule = sadixRepository.getModuleValueWithInteger("51");
        if (!viewModel.isNOO) {
            switch (customerEditModule) {
                case 1:
                case 3:
                    if (viewModel.getConfigsNOtLIVEVar2("OTHER", "0").size() > 0) {
                        for (CustomerOther customerOther : viewModel.ListDataOther.getValue()) {
                            Log.d("datafor", "==" + customerOther.ConfigId);
                            if (Util.isNullOrEmpty(customerOther.ConfigValue)) {
                                Util.showDialogInfo(getActivity(), "Form Other wajib di isi");
                                return false;
                            }

                        }
                    }
                    break;
            }
        } else {
            if (viewModel.getConfigsNOtLIVEVar2("OTHER", "0").size() > 0) {
                for (CustomerOther customerOther : viewModel.ListDataOther.getValue()) {
                    Log.d("datafor", "==" + customerOther.ConfigId);
                    if (Util.isNullOrEmpty(customerOther.ConfigValue)) {
                        Util.showDialogInfo(getActivity(), "Form Other wajib di isi");
                        return false;
                    }

                }
            }
        }


        // signature photos (PhotoTypeID "-1") do not count as customer photos
        int signatureCount = 0;
        // Three adapter items with one signature give 3 − 1 = 2 customer photos; a signature alone
        // leaves 0 and fails.
        List<SadixCustomerPhoto> sadixCustomerPhotos = photoAdapter.getList();
        for (int i = 0; i < sadixCustomerPhotos.size(); i++) {
            if (sadixCustomerPhotos.get(i).PhotoTypeID != null) {
                if (sadixCustomerPhotos.get(i).PhotoTypeID.equals("-1")) {
                    signatureCount++;
                }
            }
        }
        int cntFoto = photoAdapter.getItemCount() - signatureCount;
        if (cntFoto < 1) {
            Util.showDialogInfo(getActivity(), "Foto wajib di isi");
            return false;
        }


        // Only the shape is checked: two digits, slash, two digits, slash, four digits.
        // "31/02/2020" passes, "1/2/2020" fails, and an empty field is allowed.
        String birthDateOwner = ((EditText) view.findViewById(R.id.OwnerBirthDate)).getText().toString();
        if (birthDateOwner.length() > 0) {
            if (!birthDateOwner.matches("\\d{2}/\\d{2}/\\d{4}")) {
                Util.showDialogInfo(getActivity(), "Format OwnerBirthDate Harus DD/MM/YYYY");
                return false;
            }
        }

        String npwpDate = ((EditText) view.findViewById(R.id.CustomerNpwpDate)).getText().toString();
        if (npwpDate.length() > 0) {
            if (!npwpDate.matches("\\d{2}/\\d{2}/\\d{4}")) {
                Util.showDialogInfo(getActivity(), "Format CustomerNpwpDate Harus DD/MM/YYYY");
                return false;
            }
        }

        String SiupDate = ((EditText) view.findViewById(R.id.SiupDate)).getText().toString();
        if (SiupDate.length() > 0) {
            if (!SiupDate.matches("\\d{2}/\\d{2}/\\d{4}")) {
                Util.showDialogInfo(getActivity(), "Format SiupDate Harus DD/MM/YYYY");
                return false;
            }
        }

        // For new customers with module 95 equal to 1, only a null schedule list fails; an empty
        // list passes.
        if (viewModel.isNOO) {
            if (sadixRepository.getModuleValueWithInteger("95") == 1) {
                if (viewModel.ScheduleModelList.getValue() == null) {
                    Util.showDialogInfo(getActivity(), "Schedule Harus Di Isi");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Needs a fix with reported accuracy under 60 metres. index is stored in indexEdit so
     * onActivityResult knows whether to replace a photo (index ≥ 0) or append one (-1), and
     * request code 1 ties the camera result to that handler.
     */
    private void addPhoto(int index, boolean isEdit) {
        if (location == null) {
            Util.showDialogInfo(getActivity(), "Lokasi belum ditemukan!");
        } else if (location.getAccuracy() < 60) {
            viewModel.indexEdit.setValue(index);
            // Adding from the main button also opens the photo list; retaking or adding from
            // inside the dialog passes true, so no second dialog opens.
            if (!isEdit)
                showDialogPhoto();
            startActivityForResult(new Intent(getContext(), CameraActivity.class), 1);
        } else {
            Util.showDialogInfo(getContext(), "Accuracy harus < 60, silahkan menunggu sampai accurate berubah");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try {
                // The string in the "data" extra is converted by Util.base64; a null Intent or
                // failed conversion lands in the catch and is shown as an error dialog.
                String base64Image = Util.base64(data.getStringExtra("data"));
                // The customer's coordinates are taken from the device fix at the moment the photo
                // returns, so the radius label compares the fix with a copy of itself.
                customer.GeoLat = this.location == null ? 0 : this.location.getLatitude();
                customer.GeoLong = this.location == null ? 0 : this.location.getLongitude();


                txt_location_customer.setText("Location Customer " + ":"
                        + String.format("%1$s", customer.GeoLat) + "," + String.format("%1$s", customer.GeoLong));
                txt_jarak.setText("Radius " + Util.getSeperator("" + Util.getDistanceVisit(location.getLatitude(), location.getLongitude(), customer.GeoLat, customer.GeoLong) + "") + " Meter");

                // indexEdit was set by addPhoto before the camera started; a value of 0 or more
                // replaces that photo's image and refreshes the adapter row.
                if (viewModel.indexEdit.getValue() > -1) {
                    int position = viewModel.indexEdit.getValue().intValue();
                    SadixCustomerPhoto customerPhoto = photos.get(position);
                    customerPhoto.PhotoPic = base64Image;
                    updatePhoto(position, customerPhoto, true);
                } else {
                    createAndInsertNewPhoto(base64Image, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Util.showDialogError(getActivity(), e.getMessage());

            }
        }
    }

    /**
     * Gives each photo a random UUID and links it to the customer's CustId and RandomID. A
     * signature is tagged with PhotoTypeID "-1" so isValid's photo count leaves it out. The photos
     * list and the adapter are updated separately, so both grow by one at the same end.
     */
    private void createAndInsertNewPhoto(String base64Image, boolean isSignature) {
        SadixCustomerPhoto photo = new SadixCustomerPhoto();
        photo.PhotoPic = base64Image;
        photo.RandomID = UUID.randomUUID().toString();
        photo.CustomerID = String.valueOf(customer.CustId);
        photo.SalesID = UserModel.getInstance(getActivity()).SalesId;
        photo.PhotoCat = "0";
        photo.RandomCust = customer.RandomID;
        photos.add(photo);

        //memberikan identitas tanda tangan di tandai -1
        if (isSignature) {
            photo.PhotoTypeID = "-1";
        }

        viewModel.photos.setValue(photos);
        photoAdapter.addItem(photo);
    }

    /**
     * Removes the entry at the same position from the photos list and the adapter only after the
     * user confirms, keeping both aligned.
     */
    private void deletePhoto(int position) {
        Util.confirmDialog(getActivity(), "Info", "Apakah photo ingin dihapus?", (confirm) -> {
            if (confirm) {
                photos.remove(position);
                viewModel.photos.setValue(photos);
                photoAdapter.removeItem(position);
            }
        });

    }

    /**
     * isNotify true also refreshes the adapter row; the adapter's own selection change passes
     * false, since its row already shows the new state.
     */
    private void updatePhoto(int position, SadixCustomerPhoto photo, boolean isNotify) {
        photos.set(position, photo);
        viewModel.photos.setValue(photos);
        if (isNotify) {
            photoAdapter.updateItem(position, photo);
        }
    }

    /**
     * Shows photoAdapter in a full-width, non-cancellable dialog. The cancel button is hidden, so
     * the dialog closes only when save finds every photo typed.
     */
    private void showDialogPhoto() {
        dialogPhoto = new Dialog(getActivity());
        dialogPhoto.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPhoto.setContentView(R.layout.dialog_list);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialogPhoto.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialogPhoto.setCanceledOnTouchOutside(false);
        dialogPhoto.setCancelable(false);

        TextView txtTitle = dialogPhoto.findViewById(R.id.txt_title_dialog);
        RecyclerView recyclerView = dialogPhoto.findViewById(R.id.rec_dialog);
        Button btnSave = dialogPhoto.findViewById(R.id.btn_save_dialog);
        ImageButton btnAdd = dialogPhoto.findViewById(R.id.btn_add_dialog);
        Button btnCancel = dialogPhoto.findViewById(R.id.btn_cancel_dialog);
        btnCancel.setVisibility(View.GONE);

        txtTitle.setText("Photo List");
        btnAdd.setVisibility(View.VISIBLE);

        btnAdd.setOnClickListener((v -> addPhoto(-1, true)));
        btnCancel.setOnClickListener((v) -> dialogPhoto.dismiss());
        btnSave.setOnClickListener((v) -> {
            Log.d("btnSave", "CLICK");
            if (checkPhotoListType(true, recyclerView)) {
                Log.d("btnSave", "DISMISS");
                dialogPhoto.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(photoAdapter);
        dialogPhoto.show();

    }

    /**
     * Returns false at the first photo whose PhotoTypeID is null, empty or "-2". A null or empty
     * type is set to "-2" first, so it stays flagged on later checks. With isData true the adapter
     * highlights that photo in recyclerView; an empty list returns true.
     */
    private boolean checkPhotoListType(boolean isData, RecyclerView recyclerView) {
        Log.d("checkPhotoListType", "isdialog =" + isData);
        List<SadixCustomerPhoto> photoList = viewModel.photos.getValue();
        for (SadixCustomerPhoto photo : photoList) {
            Log.d("PhotoTypeID", "=" + photo.PhotoTypeID);
            if (Util.isNullOrEmpty(photo.PhotoTypeID)) {
                photo.PhotoTypeID = "-2";
                if (isData) {
                    Log.d("checkPhotoListType", "ERROR");
                    photoAdapter.setError(photo, recyclerView);
                }
                return false;
            } else if (photo.PhotoTypeID.equals("-2")) {
                if (isData) {
                    Log.d("checkPhotoListType", "ERROR");
                    photoAdapter.setError(photo, recyclerView);
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be NewCustomerNOOActivity, or the cast throws. The view model is scoped to
        // that activity, so this fragment shares the customer, photos and module data with it.
        viewModel = ViewModelProviders.of((NewCustomerNOOActivity) context).get(CustomerEditorViewModel.class);
    }

    /**
     * Base64 signature loaded from customer.Var1 or captured through inFinishSignature;
     * setValueData writes it into Var1 when non-null.
     */
    private String ImageSignature;

    @Override
    public void inFinishSignature(String signaturePath) {
        // The signature is kept for Var1 and also added to the photo list tagged as a signature.
        ImageSignature = Util.base64(signaturePath);
        createAndInsertNewPhoto(ImageSignature, true);
    }


    //Mapbox
    private final MapView.OnStyleImageMissingListener styleImageMissingListener = this::addImage;

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        mapboxMap.setStyle(new Style.Builder().fromUri(CPN_STYLE)
                        .withSource(new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(features)))

                        .withLayer(new SymbolLayer(LAYER_ID, SOURCE_ID)
                                .withProperties(iconImage(Expression.get("marker-color")),
                                        iconAllowOverlap(true),
                                        iconIgnorePlacement(true),
                                        textField(Expression.get("title")),
                                        textSize(14f),
                                        textAllowOverlap(true),
                                        textJustify("auto"),

                                        iconOffset(new Float[]{0f, -9f})
                                )),
                style -> {
                    enableLocationComponent(style);
                    setUpSource(style);
                    setupLayer(style);

                    mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the new camera position
                            .zoom(13) // Sets the zoom
                            .build()), 1000);
                });
        // Removing before adding keeps exactly one listener registered, because showMap runs and
        // calls back here on every location fix.
        mapView.removeOnStyleImageMissingListener(styleImageMissingListener);
        mapView.addOnStyleImageMissingListener(styleImageMissingListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * MapView's start, stop, pause, low-memory, destroy and state-saving calls are forwarded from
     * the fragment's matching callbacks, as the Mapbox SDK expects.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    //// Map Util
    private static final String CPN_STYLE = "https://maps.example/api/v1/styles/basic/style.json?key=YOUR_MAP_STYLE_KEY";
    /**
     * Source and icon ids used by setUpSource and setupLayer; addImage supplies images only for
     * the colour ids it lists, so symbolIconId receives no image from it.
     */
    private String geojsonSourceLayerId = "geojsonSourceLayerId";
    private String symbolIconId = "symbolIconId";

    /**
     * Runs only with location permission granted. Shows the device position, lets the camera
     * follow it and draws a compass indicator.
     */
    private void enableLocationComponent(Style style) {
        if (PermissionsManager.areLocationPermissionsGranted(getContext())) {

            // Get an instance of the component
            LocationComponent locationComponent = mapboxMap.getLocationComponent();

            // Activate with a built LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(getContext(), style).build());

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

        }
    }

    /**
     * Adds an empty GeoJSON source under geojsonSourceLayerId for setupLayer to draw from.
     */
    private void setUpSource(Style loadedMapStyle) {
        loadedMapStyle.addSource(new GeoJsonSource(geojsonSourceLayerId));

    }

    /**
     * Adds a symbol layer on the geojson source.
     *
     * @param loadedMapStyle the loadedMapStyle to add the layer to
     */
    private void setupLayer(Style loadedMapStyle) {
        // The layer's icon is symbolIconId, offset upward by 8 pixels, and it reads from the empty
        // source added in setUpSource.
        loadedMapStyle.addLayer(new SymbolLayer("SYMBOL_LAYER_ID", geojsonSourceLayerId)
                .withProperties(iconImage(symbolIconId),
                        iconOffset(new Float[]{0f, -8f})
                ));
    }

    /**
     * Runs when the style asks for an icon it lacks. With a style loaded, it pushes features to
     * the marker source again and adds the drawable matching the requested colour id; any other id
     * adds nothing. "#ff0000", as built in showMap, maps to the default marker.
     */
    private void addImage(String id) {
        Style style = mapboxMap.getStyle();
        Log.d("ADDIMAGE", "RUNNING==" + id);
        if (style != null) {
            GeoJsonSource source = mapboxMap.getStyle().getSourceAs(SOURCE_ID);
            source.setGeoJson(FeatureCollection.fromFeatures(features));


            if (id.equals("#ff0000"))
                style.addImageAsync(id, BitmapFactory.decodeResource(getResources(), R.drawable.mapbox_marker_icon_default));
            if (id.equals("#1220BD"))
                style.addImageAsync(id, BitmapFactory.decodeResource(getResources(), R.drawable.marker_blue));
            if (id.equals("#00b250"))
                style.addImageAsync(id, BitmapFactory.decodeResource(getResources(), R.drawable.marker_green));
            if (id.equals("#ffff66"))
                style.addImageAsync(id, BitmapFactory.decodeResource(getResources(), R.drawable.marker_yellow));
            if (id.equals("#969696"))
                style.addImageAsync(id, BitmapFactory.decodeResource(getResources(), R.drawable.marker_grey));
        }
    }

    /**
     * An empty message is replaced by a default warning. Closing finishes the activity. Settings
     * opens developer settings when some activity can handle that action, and general settings
     * otherwise.
     */
    public void showWarningMockDialog(String message) {
        if (message.equals("")) {
            message = "Harap matikan mode pemalsuan lokasi atau copot aplikasi FakeGPS pada perangkat anda!";
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setMessage(message)
                .setNegativeButton("Tutup", (dialog, which) -> {
                    dialog.dismiss();
                    getActivity().finish();

                }).setPositiveButton("Pengaturan", (dialog, which) -> {
                    dialog.dismiss();
                    Intent devintent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    Intent genintent = new Intent(Settings.ACTION_SETTINGS);

                    Intent intent = (devintent.resolveActivity(getActivity().getPackageManager()) == null) ? genintent : devintent;
                    startActivityForResult(new Intent(intent), 296);
                }).setCancelable(false)
                .create();


        alertDialog.show();

    }


    /**
     * Implemented by the code creating this fragment; the refresh button calls it so a new fix can
     * be requested.
     */
    public interface getloation {
        void getloation();
    }

}
