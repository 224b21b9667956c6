/*
 * Runs the bundling-order screen for one customer, whose id comes from the launching intent. After
 * injection it builds a VisitViewModel and then chains LiveData observers. The customer's arrival
 * triggers the customer-type lookup, and the type triggers the active-module check, which fills
 * the info panel, binds to SadixService if it is running, and loads PacketFragment. A credit-limit
 * tab fetches per-principle limits and renders them as table rows. Check-out can pass through an
 * optional PIN dialog before the visit is sent. Location updates from the service reach the view
 * model through a Messenger handler.
 */
package com.braranex.sadix;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.fragment.kunjungan.PacketFragment;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class DirectPacketOrderActivity extends AppCompatActivity implements PacketFragment.ActionCallback {

    VisitViewModel viewModel;
    Customer customer;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    AssetRepository assetRepository;
    @Inject
    SadixRepository sadixRepository;

    private TableLayout tableCreditLimit;

    CustomerType customerType;

    /**
     * Passed to the service as replyTo, so SadixService sends its MSG_LOCATION messages back to
     * LocationHandler.
     */
    final Messenger mMessenger = new Messenger(new LocationHandler());
    /**
     * Becomes true as soon as bindService is requested, before any connection arrives, so
     * onDestroy must still check mService for null.
     */
    private boolean isBound = false;
    /**
     * Set when the service connects and cleared to null when it disconnects.
     */
    private Messenger mService;
    private Location location;
    private PacketFragment fragment;
    /**
     * Both module flags stay false until activeModules emits, and they choose the check-out path
     * in chekOutOrder.
     */
    private boolean hasModule35;
    private boolean hasModule74;

    /**
     * Forwards to the fragment, which is assigned only in moveFragment, so these callbacks need
     * the customer type to have loaded first.
     */
    @Override
    public void gotoSelectPacket() {
        fragment.gotoSelectPacket();
    }

    @Override
    public void gotoCart() {
        fragment.gotoCart();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            //instantiating messenger service
            mService = new Messenger(iBinder);

            try{
                // Registers this activity's messenger with the service so it starts receiving
                // location messages; onDestroy sends the matching unregister.
                Message msg = Message.obtain(null, SadixService.MSG_REGISTER_CLIENT);
                msg.replyTo = mMessenger;
                mService.send(msg);

            }catch (RemoteException e){
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mService = null;
        }
    };

    /**
     * Check jika {@link SadixService} berjalan, bindService()
     */
    private void CheckIfServiceIsRunning(){
        // Binds only to a service that is already running; if it is not running, isBound stays
        // false and onDestroy skips unbinding.
        if(SadixService.isRunning()){
            bindService(new Intent(this, SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            isBound = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears any earlier items so repeated menu creation does not duplicate Cancel and Check
        // out.
        if(menu.size() > 0){
            menu.clear();
        }

        // Item ids 1 and 2 are the values that onOptionsItemSelected tests for.
        menu.add(0, 1, 1, "Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add(0, 2, 2, "Check out").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 asks to cancel and id 2 starts check-out; every id still falls through to the
        // superclass.
        if(item.getItemId() == 1){
            close();
        }else if(item.getItemId() == 2){
            chekOutOrder();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        // Injection runs before super.onCreate so the repository fields are set before the view
        // model factory reads them.
        AndroidInjection.inject(this);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_new_order_spesial);

        UserModel userModel = UserModel.getInstance(this);
        viewModel = ViewModelProviders.of(this,
                new VisitViewModel.VisitViewModelFactory(this,customerRepository, sadixRepository, skuRepository,discountRepository, assetRepository, userModel))
                .get(VisitViewModel.class);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Bundling Order");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> close());

        // Defaults to -1 when the extra is missing, which skips all customer observers below.
        CustID = getIntent().getIntExtra("key_CustId", -1);

        // Emptying CLPrinciples makes the observer hide the table, and the progress bar stays
        // visible until the fresh list arrives from the server.
        findViewById(R.id.icon_refresh2).setOnClickListener(v -> {
            viewModel.CLPrinciples.setValue(new ArrayList<>());
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
            viewModel.getCollectionFromServer1();
        });

        SegmentedRadioGroup radioGroup =  findViewById(R.id.tab);
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {

            switch (i){
                case  R.id.tab_creditlimit :

                    // Choosing the credit-limit tab refetches from the server on every selection,
                    // then swaps which panel is visible.
                    Util.setConfigForRetrofit(this,false);
                    findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                    viewModel.getCollectionFromServer1();
                    findViewById(R.id.propertiestab).setVisibility(View.GONE);
                    findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
                    break;

                case R.id.tab_property :
                    findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                    findViewById(R.id.creditlimittab).setVisibility(View.GONE);
                    break;
                default:
            }
        });

        // Reset to false here and set to true only when the visit completes, just before the
        // activity finishes.
        viewModel.isDestroy.setValue(false);
        tableCreditLimit = findViewById(R.id.tabel);

        // Any emission hides the progress bar. A non-empty list rebuilds the table and an empty
        // list hides it.
        viewModel.CLPrinciples.observe(this, collection ->{
            if(findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE){
                findViewById(R.id.progressBar2).setVisibility(View.GONE);
            }
            if(collection.size() > 0){
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(collection);
            }else{
                tableCreditLimit.setVisibility(View.GONE);
            }
        });

        // Customer-related observers are registered only for a positive id.
        if(CustID  > 0) {

            viewModel.setCustomerId(CustID);
            viewModel.showToast.observe(this, aBoolean -> {
                if(aBoolean) {
                    showToast();
                }
            });

            viewModel.customer.observe(this, customer -> {
                if(customer != null) {
                    this.customer = customer;

                    // CustomerTypeId is held as a string and has to parse as an int here to select
                    // the type.
                    viewModel.setCustomerTypeId(Integer.parseInt(customer.CustomerTypeId));

                    //get type nya dhulu
                    viewModel.customerType.observe(this, customerType -> {
                        this.customerType = customerType;
                        ((TextView)findViewById(R.id.info6)).setText(": " + (customerType == null ? customer.CustomerTypeId : customerType.Description));

                        viewModel.activeModules.observe(this, listMaps -> {
                            // Looks up the module map by keys 35 and 74; Util.hasModule decides
                            // from each entry whether the flag is set.
                            hasModule35 = Util.hasModule(listMaps.get(35));
                            hasModule74 = Util.hasModule(listMaps.get(74));

                            // Appends the customer code to the upper-cased name only when that
                            // code is not empty.
                            if(!Util.isNullOrEmpty(customer.CustomerID)) {
                                ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);
                            }else{
                                ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
                            }

                            ((TextView)findViewById(R.id.info2)).setText(": " + customer.getadrress());
                            ((TextView)findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit) + " | Remaining : " +Util.numberFormat.format(customer.CustomerCrBalance));
                            ((TextView)findViewById(R.id.info4)).setText(customer.OwnerName.length() > 0 ? ": "+ customer.OwnerName : ": -");
                            ((TextView)findViewById(R.id.info5)).setText(customer.CustomerPhone.length() > 0 ? ": "+ customer.CustomerPhone : ": -");
                            ((TextView)findViewById(R.id.infoAddressOwner)).setText(customer.OwnerAddress.length() > 0 ? ": " + customer.OwnerAddress : ": -");
                            ((TextView)findViewById(R.id.infoBirthDate)).setText(customer.OwnerBirthDate.length() > 0 ? ": " + Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : ": -");
                            ((TextView)findViewById(R.id.infoNPWP)).setText(customer.CustomerNPWP.length() > 0 ? ": " + customer.CustomerNPWP : ": -");
                            ((TextView)findViewById(R.id.infophoneowner)).setText(customer.OwnerPhone.length() > 0 ? ": " + customer.OwnerPhone : ": -");
                            ((TextView)findViewById(R.id.info7)).setText(": " + customer.CustGroupName);

                            viewModel.buildCommonModel(customer,-1, userModel,true,false);

                            /**
                             * Check apakah service sedang berjalan tanpa return value.
                             * Memakai SadixService.isRunning()
                             */
                            CheckIfServiceIsRunning();

                            // The fragment is loaded only when a customer type exists; otherwise
                            // an error toast is shown and no fragment is attached.
                            if(customerType != null) {
                                moveFragment();
                            }else{
                                Toast.makeText(this,"Terjadi kesalahan saat memuat data", Toast.LENGTH_SHORT).show();
                            }
                        });
                    });
                }
            });

            // Saving the visit marks the view model for destruction and closes the screen.
            viewModel.visitComplete.observe(this, aBoolean -> {
                Util.Toast(this, "Data berhasil disimpan!");
                viewModel.isDestroy.setValue(true);
                finish();
            });
        }



        findViewById(R.id.expandInfo).setOnClickListener(v -> expandInfo());

        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);

        findViewById(R.id.expandInfoData).setVisibility(View.GONE);

    }

    private void moveFragment() {
        // Each call creates a new PacketFragment and replaces whatever sits in the content frame.
        fragment = PacketFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_frame, fragment)
                .commit();
    }

    private  void showToast(){

    }



    /**
     * Shows a dialog saying check-out failed, dismissed by its OK button.
     */
    private void noOrder() {
        final Dialog dialogs = new Dialog(this);
        dialogs.setContentView(R.layout.dialog_no_order);
        View ok;
        dialogs.setTitle("Check-out Failed!");
        //set ok tap code
        ok = dialogs.findViewById(R.id.btn_ok);
        ok.setOnClickListener(v -> dialogs.dismiss());

        dialogs.show();
        // Copies the shown dialog's window attributes and widens the dialog to full width with
        // content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogs.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void chekOutOrder() {
        // CallST is read from preferences before the dialog so the confirmed branch can ask the
        // view model whether the visit had no activity.
        String CallST =Util.getStringPreference(this,"CallST");
        Util.confirmDialog(this, "Info", "Apakah anda ingin Check Out Data?", c -> {
            if (c) {
                if (viewModel.isNoActivity(CallST)) {
                    noOrder();
                } else {
                    // With module 35 the order goes through the PIN check. With module 74 or with
                    // neither module it is sent directly.
                    if(hasModule35){
                        pinOrder();
                    } else if (hasModule74) {
                        kirimOrder();
                    } else {
                        kirimOrder();
                    }
                }
            }
        });
    }

    private void pinOrder(){
        final Dialog dialogs = new Dialog(this);
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogs.setContentView(R.layout.pin_order);
        View ok,cancel;
        //set ok tap code
        ok = dialogs.findViewById(R.id.btn_ok);
        ok.setOnClickListener(v -> {
            EditText pin = dialogs.findViewById(R.id.pin);

            // The typed text must equal customer.PinID exactly. A mismatch leaves the dialog open
            // and shows an info message.
            if (pin.getText().toString().equals(customer.PinID)) {
                //keluar dialog
                dialogs.dismiss();
                kirimOrder();
            }else {
                Util.showDialogInfo(this, "PIN salah!");
            }
        });

        cancel = dialogs.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(v -> dialogs.dismiss());

        dialogs.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogs.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private int CustID;

    private void kirimOrder() {

        // The result arrives through the visitComplete observer set up in onCreate.
        viewModel.CheckOutVisit(0, this);
    }

    private void expandInfo() {
        // Toggles between GONE and VISIBLE with matching arrow icons; an INVISIBLE panel is left
        // unchanged.
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE){
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    private void buildTable(List<CLPrinciples> collection) {
        // For an empty list the old rows are left in place; the observer hides the table in that
        // case.
        if (!collection.isEmpty()) {

            LayoutInflater inflater = LayoutInflater.from(this);

            //remove old row to build new data if any exist
            for(int i = tableCreditLimit.getChildCount()-1; i > 0; i--) {
                tableCreditLimit.removeViewAt(i);
            }

            TableRow tr = (TableRow) tableCreditLimit.getChildAt(0);

            //Build Table
            for (int i = 1; i <= collection.size(); i++) {
                TableRow row = (TableRow) inflater.inflate(R.layout.row_cr, null);
                CLPrinciples data = collection.get(i - 1);

                ((TextView) row.findViewById(R.id.nama_principle)).setText(data.CLName);
                ((TextView) row.findViewById(R.id.Remaining)).setText(String.valueOf(data.CLBalance));

                String creditString = ""+data.CLCredit;
                // The number of decimals follows the plain string form of CLCredit. For example,
                // 1500000.5 uses "%,.1f" and gives "1,500,000.5", while 2500.0 gives "2,500.0".
                // The fraction then loses its trailing zeros, keeping one digit, and is rejoined to
                // the grouped integer part.
                String s = String.format(Locale.US,"%,."  + creditString.split("\\.")[1].length() +"f" , data.CLCredit);

                String dec = s.split("\\.")[1].replaceAll("(?<=\\d)0+$", "");
                String dig = s.split("\\.")[0];
                s = dig + "."+ dec;

                ((TextView) row.findViewById(R.id.CR_limit)).setText(s);

                // Looks up the customer's settings for this principle by its id and the customer's
                // CustId. If found, the TOP and invoice-limit lines are shown, otherwise both are
                // hidden.
                CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(data.CLid),customer.CustId);

                if(custPrinciple != null){
                    row.findViewById(R.id.batas_top).setVisibility(View.VISIBLE);
                    row.findViewById(R.id.max_invoice).setVisibility(View.VISIBLE);
                    ((TextView) row.findViewById(R.id.batas_top)).setText("Top : " + Util.getSeperator(String.valueOf(custPrinciple.CreditTOP)));
                    ((TextView) row.findViewById(R.id.max_invoice)).setText("Batas Jumlah Invoice : "+ Util.getSeperator(String.valueOf(custPrinciple.MaxInvoice)));
                }else{
                    row.findViewById(R.id.batas_top).setVisibility(View.GONE);
                    row.findViewById(R.id.max_invoice).setVisibility(View.GONE);
                }


                // Add the row to the table.
                tableCreditLimit.addView(row);

                //build line
                View divider = new View(this);
                divider.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, 3));
                divider.setBackgroundColor(getResources().getColor(R.color.WHITE));
                tableCreditLimit.addView(divider);
            }

        }
    }

    private void close() {
        // Only after confirmation is the pending order model deleted, the main menu opened and
        // this screen finished.
        Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan Bundling Order?", c -> {
            if (c) {
                viewModel.deleteCommonModel();
                startActivity(new Intent(this, MenuUtamaActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The unregister message is sent before unbinding so the service stops replying to this
        // messenger while the binding still exists.
        if(isBound){
            if(mService != null){
                try {
                    Message message = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    message.replyTo = mMessenger;
                    mService.send(message);
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Handler yang menghandle message dari {@link SadixService}.
     * ini digunakan untuk menerima update dari lokasi, dimana digunakan untuk update pada
     * UI karena fitur location updates berjalan pada service background.
     */
    class LocationHandler extends Handler{
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Only location messages are handled. The bundle's lat, long and time values are
            // rebuilt into a Location with an empty provider name and handed to the view model.
            if(msg.what == SadixService.MSG_LOCATION){
                Bundle bundle = msg.getData();
                location = new Location("");
                location.setLatitude(bundle.getDouble("lat"));
                location.setLongitude(bundle.getDouble("long"));
                location.setTime(bundle.getLong("time"));

                viewModel.updateCommonLocation(location);
            }
        }
    }
}
