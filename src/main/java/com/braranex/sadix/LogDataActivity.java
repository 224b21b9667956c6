/*
 * Lists finished visits (Done = 1) from Realm in an expandable list, filtered by a status spinner,
 * and lets the user stop background sending, export the listed visits and pick a Bluetooth
 * printer. onCreate receives the injected repositories and opens one UI Realm. It binds to
 * SadixService, starting the service first if it is not running. When the view model's active
 * modules arrive, it wires the spinner so that each selection calls loadData. loadData replaces
 * the shared Result query, and Result's change listener rebuilds the list through updateAdapter.
 * The service reports sending status to EventHandler, which shows or hides the progress bar, and
 * onDestroy removes listeners, closes Realm and unregisters before unbinding.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.LogDataDetail;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.adapter.LogDataRealmAdapter;
import com.braranex.sadix.adapter.PrinterListAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogDataViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjection;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogDataActivity extends AppCompatActivity {
    /**
     * Value of the current spinner item ("-", "0" or "1"). The change listener in loadData reads
     * it to decide whether the stop-sending layout is shown. The empty start value matches none of
     * the three.
     */
    String selectedData ="";
    private Realm realmUI;
    /**
     * Assigned in the activeModules observer before the spinner listener exists, so every
     * updateAdapter call reached from a spinner selection passes a non-null map to the adapter.
     */
    private HashMap<Integer, String> menus;
    /**
     * Current live query. Each loadData call replaces it, and updateAdapter, both exports and the
     * Export All menu check all read it.
     */
    private RealmResults<CommonModel> Result;
    private ProgressDialog progressDialogPrinter;
    private Set<BluetoothDevice> pairedDevices;
    ComboBoxAdapter adapterJenis ;
    AlertDialog dialogPrinter;
    AlertDialog.Builder dialogPrinterBuilder;
    LogDataViewModel viewModel;
    private RelativeLayout progressLayout,layoutStopSending;
    private TextView txtMessageProgress;
    private ProgressBar progressSending ;
    /**
     * Mirrors whether the progress bar is shown. Only showProgressSending and hideProgressSending
     * change it, and isInSending exposes it.
     */
    private boolean isSending = false;

    private void hideProgressSending() {
        isSending = false;
        progressLayout.setVisibility(View.GONE);
    } //hideProgressSending

    private void showProgressSending(String customerName) {
        isSending = true;
        progressLayout.setVisibility(View.VISIBLE);
        txtMessageProgress.setText("Mengirim Order " + customerName);
        progressSending.setIndeterminate(true);

    } //showProgressSending

    public boolean isInSending(){
        return isSending;
    }

    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    DiscountRepository discountRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that the repository fields are already set when the view model
        // factory below receives them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_data);
        viewModel = ViewModelProviders.of(this, new LogDataViewModel.LogDataModelFactory(customerRepository,skuRepository,sadixRepository))
                .get(LogDataViewModel.class);

        // The only Realm this activity uses for queries and copies. It belongs to the UI thread
        // and is closed in onDestroy.
        realmUI = Realm.getDefaultInstance();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressSending = findViewById(R.id.progress_sending);
        progressLayout = findViewById(R.id.progress_layout);
        ImageButton btncancel = findViewById(R.id.btn_cancel_sending);
        Button stopSending = findViewById(R.id.btn_stop_action);
        txtMessageProgress = findViewById(R.id.txt_message);
        layoutStopSending = findViewById(R.id.layout_stop_sending);

        // In one transaction, clears isSending on every finished visit with Status "0" that is
        // still flagged as sending. The broadcast to the service and the first toast happen only
        // when at least one such visit exists. Status is stored as a string, hence
        // String.valueOf(0).
        stopSending.setOnClickListener(v -> {
            realmUI.executeTransaction(realm -> {
                RealmResults<CommonModel> results = realm
                        .where(CommonModel.class)
                        .equalTo("Status", String.valueOf(0))
                        .equalTo("Done", 1)
                        .equalTo("isSending", true)
                        .findAll();
                if(results.size()>0) {
                    for (CommonModel cm : results) {
                        cm.realmSet$isSending(false);
                    }
                    Intent broadcastIntent = new Intent(SadixService.ACTION_STOP_SENDING);
                    Log.d("stopSending","stop.sending.service==LOGDATA");
                    sendBroadcast(broadcastIntent);
                    Toast.makeText(LogDataActivity.this,
                            "Pengiriman Data background telah dihentikan"
                            , Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(LogDataActivity.this,
                            "Tidak ada pengiriman data pada background"
                            , Toast.LENGTH_SHORT).show();

                }
            });
        });

        // Built once and reused by showNoDetectedBluetoothDialog. The positive button dismisses
        // only when a printer address has been saved; a null or empty preference shows a toast
        // instead.
        dialogPrinterBuilder = new AlertDialog.Builder(this);
        dialogPrinterBuilder.setNegativeButton("Batal", (dialog, which) -> dialog.dismiss() )
                .setPositiveButton("Simpan & Cetak", (dialog, which) -> {
                    if(Util.getStringPreference(LogDataActivity.this,"printeraddr")==null
                            || Util.getStringPreference(LogDataActivity.this,"printeraddr").equals(""))
                        Toast.makeText(LogDataActivity.this, "Anda belum memilih perangkat printer",Toast.LENGTH_SHORT).show();
                    else{
                        dialog.dismiss();
                    }
                });

        progressDialogPrinter = new ProgressDialog(this);
        // The item values "-", "0" and "1" are the ids that loadData switches on, so a new entry
        // needs a matching case there.
        adapterJenis = new ComboBoxAdapter(this,new ArrayList<ComboBoxModel>());
        adapterJenis.add(new ComboBoxModel("-","Semua"));
        adapterJenis.add(new ComboBoxModel("0","Gagal Kirim"));
        adapterJenis.add(new ComboBoxModel("1","Terkirim"));
        Spinner jenis = findViewById(R.id.jenis);
        jenis.setAdapter(adapterJenis);


        // Unlike the stop button, this only broadcasts and leaves the isSending flags in Realm
        // unchanged.
        btncancel.setOnClickListener(v -> {
            Intent broadcastIntent = new Intent(SadixService.ACTION_STOP_SENDING);
            Log.d("stopSending","stop.sending.service==LOGDATA2");
            sendBroadcast(broadcastIntent);

        });


        final ProgressDialog pd = new ProgressDialog(this){
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // The back key dismisses this dialog even though it is set not cancelable below.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if(this.isShowing()) {
                        this.dismiss();
                    }
                }
                return super.onKeyDown(keyCode, event);
            }
        };

        pd.setCancelable(false);
        pd.setMessage("Loading Data...");

        // Binding happens before the isSending check, so a send already under way shows its
        // progress at once; later changes arrive through EventHandler.
        CheckIfServiceIsRunning();
        if(SadixService.isSending()) {
            showProgressSending(Util.CustomerName);
        }

       // The spinner is set to position 1 (the "0" entry) and its listener is attached only here,
       // after menus is set. This keeps loadData from running before the active modules are known.
       viewModel.activeModules.observe(this,menus->{
           this.menus = menus;
           ((Spinner) findViewById(R.id.jenis)).setSelection(1);
           ((Spinner) findViewById(R.id.jenis)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               @Override
               public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                   selectedData = adapterJenis.getItem(position).value;
                   loadData(adapterJenis.getItem(position).value);
               }

               @Override
               public void onNothingSelected(AdapterView<?> parent) {

               }
           });

       });
    }
    private Messenger mService;
    private boolean isBound = false;
    /**
     * Reply target handed to the service in the register and unregister messages. Its EventHandler
     * receives the MSG_SENDING updates.
     */
    private Messenger mMessenger = new Messenger(new EventHandler());

    /**
     * isBound is set on both paths so that onDestroy always unbinds. When the service is not
     * running it is started first, on Android O and above with ACTION_START_FOREGROUND, and then
     * bound.
     */
    private void CheckIfServiceIsRunning() {
        if (SadixService.isRunning()) {
            bindService(new Intent(this, SadixService.class), serviceConnection, BIND_AUTO_CREATE);
            isBound = true;
        }
        else{
            Intent startIntent = new Intent(this, SadixService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startIntent.setAction(SadixService.ACTION_START_FOREGROUND);
            }
            startService(startIntent);
            bindService(new Intent(this, SadixService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            isBound = true;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // mService becomes null again on disconnect, and onDestroy checks for that before
            // sending the unregister message.
            mService = new Messenger(service);

            try {
                // register this activity for sending status updates
                Message msg = Message.obtain(null, SadixService.MSG_REGISTER_CLIENT);
                msg.replyTo = mMessenger;
                mService.send(msg);
            } catch (RemoteException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName className) {
            mService = null;
        }
    };
    /**
     * Swaps the query behind the list. Listeners on the old Result are removed first, so an
     * earlier query can no longer call updateAdapter. A new async query sorted by EndVisitTime,
     * newest first, then gets the same callback. For example, id "0" matches Done = 1 and Status
     * "0"; with three rows loaded, the stop-sending layout is shown and the list is rebuilt. "-"
     * drops the Status filter.
     */
    final void loadData(String id){
        RealmChangeListener callback = o -> {
            // Async results can be empty until they load, so the list is rebuilt only once Result
            // is loaded and still valid.
            if (Result!=null && Result.isValid() && Result.isLoaded()) {
                if(selectedData.equals("0")){
                    if(Result.size()>0)
                        layoutStopSending.setVisibility(View.VISIBLE);
                    else
                        layoutStopSending.setVisibility(View.GONE);
                }
                else{
                    layoutStopSending.setVisibility(View.GONE);
                }
                updateAdapter();
            }
        };
        if (Result != null) {
            Result.removeAllChangeListeners();
        }
        switch (id){
            case "1" :
                layoutStopSending.setVisibility(View.GONE);
                Result = realmUI.where(CommonModel.class).equalTo("Done",1).equalTo("Status",id)
                        .findAllSortedAsync("EndVisitTime", Sort.DESCENDING);
                break;
            case "0" :
                Result = realmUI.where(CommonModel.class).equalTo("Done",1).equalTo("Status",id)
                        .findAllSortedAsync("EndVisitTime", Sort.DESCENDING);
                break;
            case "-" :
                layoutStopSending.setVisibility(View.GONE);
                Result = realmUI.where(CommonModel.class).equalTo("Done",1)
                        .findAllSortedAsync("EndVisitTime", Sort.DESCENDING);
                break;
        }
        Result.addChangeListener(callback);
    }

    /**
     * Converts each visit in Result through Util.convertJSONEndVisit and skips visits that return
     * null. All objects are written as one JSON array to ExportEndVisit.txt, and the success
     * dialog then follows whatever the conversions returned.
     */
    private void exportDataToJSON() {
        JSONArray array = new JSONArray();
        JSONObject object = null;
        for (CommonModel commonModel:Result) {
            object = Util.convertJSONEndVisit(sadixRepository,skuRepository,this, commonModel.realmGet$CommonID(),realmUI);
            if(object != null) {
                array.put(object);
            }
        }

        Util.saveFile(array.toString().getBytes(),"ExportEndVisit.txt");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Status Export");
        builder.setPositiveButton("Bagikan",  (dialog, which) -> {
            // Replaces the VM policy with one that has no checks before the URI from
            // Util.getUriFile is put into the share intent.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile("ExportEndVisit.txt"));
            intent.setType("*/*");
            startActivity(Intent.createChooser(intent,"Bagikan melalui..."));
        }).setNegativeButton("Tutup", (dialog, which) -> dialog.dismiss() )
                .setMessage("Export Data Berhasil");
        builder.create().show();
    }

    /**
     * Creates a new dialog for each print. onPrinting and onPrintFinished work on this field, so
     * onPrintStart has to run first for every print.
     */
    public void onPrintStart(){
        progressDialogPrinter = null;
        progressDialogPrinter = new ProgressDialog(this);
        progressDialogPrinter.setCancelable(false);
        progressDialogPrinter.setMessage("Menyambungkan...");
        progressDialogPrinter.show();
    }
    public void onPrinting(){
        progressDialogPrinter.setMessage("Mencetak...");
    }
    public void onPrintFinished(boolean mustReconnect){
        // The toast is posted with runOnUiThread, so onPrintFinished can be called from any
        // thread.
        if(mustReconnect)
            this.runOnUiThread(() -> Toast.makeText(this,"Printer tidak tersambung, silakan refresh sambungan bluetooth",Toast.LENGTH_SHORT).show());

        progressDialogPrinter.dismiss();
    }


    public void showNoDetectedBluetoothDialog(){
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_printer,null);
        final TextView tvEmpty = layout.findViewById(R.id.empty);
        Button goToSetting = layout.findViewById(R.id.btn_goto_bluetooth);
        final RecyclerView btPrinterlist = layout.findViewById(R.id.rec_printer);
        final TextView txtStatus = layout.findViewById(R.id.txt_status);
        final ImageView icStatus = layout.findViewById(R.id.ic_status);
        final ImageView icStatusActive = layout.findViewById(R.id.ic_status_active);

        // findBT fills pairedDevices with bonded devices. When that fails it leaves the
        // previous value, null on first use, and the device list stays hidden.
        findBT(tvEmpty,goToSetting);
        // A saved printer name switches the status text and icon to the connected state before any
        // device is picked.
        if(Util.getStringPreference(this,"printername") != null) {
            txtStatus.setText("Perangkat tersambung " + Util.getStringPreference(this, "printername"));
            txtStatus.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
            icStatus.setVisibility(View.INVISIBLE);
            icStatusActive.setVisibility(View.VISIBLE);
        }
        if (pairedDevices != null) {
            btPrinterlist.setVisibility(View.VISIBLE);
            btPrinterlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            btPrinterlist.setAdapter(new PrinterListAdapter(pairedDevices) {
                @Override
                public void onItemClick(PrinterListAdapter mAdapter, String name, String address) {
                    Util.putPreference(LogDataActivity.this, "printername", name);
                    Util.putPreference(LogDataActivity.this, "printeraddr", address);
                    mAdapter.updateAdapter();
                    txtStatus.setText("Perangkat tersambung " + Util.getStringPreference(LogDataActivity.this, "printername"));
                    txtStatus.setTextColor(LogDataActivity.this.getResources().getColor(android.R.color.holo_blue_dark));
                    icStatus.setVisibility(View.INVISIBLE);
                    icStatusActive.setVisibility(View.VISIBLE);
                }
            });
        }

        // The shared builder gets the new layout each time, so every call creates and shows a
        // fresh dialog.
        dialogPrinterBuilder.setTitle("");
        dialogPrinterBuilder.setView(layout);
        dialogPrinter = dialogPrinterBuilder.create();
        dialogPrinter.show();
    }

    /**
     * Fills pairedDevices with the bonded devices of the default adapter. When Bluetooth is off,
     * it shows tvEmpty and a button that asks the system to enable Bluetooth. Any exception is
     * only printed.
     */
    private void findBT(TextView tvEmpty, Button goToSetting) {
        try {
            final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if(bluetoothAdapter == null && tvEmpty != null){
                tvEmpty.setVisibility(View.VISIBLE);
            }
            if(!bluetoothAdapter.isEnabled() && tvEmpty != null && goToSetting != null ) {
                tvEmpty.setText("Bluetooth Belum Aktif");
                tvEmpty.setVisibility(View.VISIBLE);
                goToSetting.setVisibility(View.VISIBLE);
                goToSetting.setOnClickListener(v -> startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)));
            }
            pairedDevices = bluetoothAdapter.getBondedDevices();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter from the current Result on each call. berhasilKirim calls back into
     * this method, so the list is rebuilt after a send. Each visit and its detail lists are copied
     * out of Realm with copyFromRealm, so the adapter mostly holds unmanaged objects.
     */
    private void updateAdapter() {
        LogDataRealmAdapter adapter = new LogDataRealmAdapter(sadixRepository,menus,LogDataActivity.this,new ArrayList<>(),
                new HashMap<>(),customerRepository,skuRepository,discountRepository,viewModel) {
            @Override
            public void berhasilKirim() {
                LogDataActivity.this.updateAdapter();
            }
        };
        for (CommonModel cm : Result) {
            // Keeps one taking-order row per SKUId, sorted by SKUId ascending; for example, orders
            // for SKUs 5, 3 and 5 give rows for 3 and 5.
            RealmResults toModels = cm.realmGet$takingOrderModel().where().findAll().where().distinct("SKUId").sort("SKUId", Sort.ASCENDING);
            List takingOrderModels = realmUI.copyFromRealm(toModels);
            CommonModel cm2 = realmUI.copyFromRealm(cm);
            adapter.addHeader(cm2);
            // Price monitoring rows are queried by CommonID rather than read from the visit's own
            // list; the log lines below print both counts.
            List<PriceMonitoringModel> priceMonitoringModels = realmUI.copyFromRealm(realmUI.where(PriceMonitoringModel.class).equalTo("CommonID", cm.realmGet$CommonID()).findAll());
            RealmList stockCustomerModels = cm2.realmGet$stockCustomerModel();
            RealmList stockCompetitorModels = cm2.realmGet$stockCompetitorModel();
            List returnModels = cm2.realmGet$returnModel();
            List collectionModels = cm2.realmGet$collectionModel();
            // packetData is not copied, so it stays tied to realmUI and is only usable while that
            // Realm is open.
            RealmResults<PacketData> packetData = realmUI.where(PacketData.class).equalTo("CommonID",cm.realmGet$CommonID()).findAll();
            Log.d("DATA listRetur",""+returnModels.size());
            Log.d("DATA collectorModel",""+collectionModels.size());
            Log.d("DATA PRICE MON",""+priceMonitoringModels.size());
            Log.d("DATA PRICE MON REAL",""+cm.realmGet$priceMonitoringModel().size());
            LogDataDetail detail = new LogDataDetail(stockCustomerModels,stockCompetitorModels,takingOrderModels,returnModels, collectionModels, priceMonitoringModels,packetData);
            adapter.addChild(cm2, detail);
        }
        ExpandableListView expandableList = findViewById(R.id.list);
        expandableList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item id 1 is the id that onOptionsItemSelected checks to start a JSON export.
        menu.add(0, 1, 1, "Export All").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }  else  if(item.getItemId() == 1) {
            // Export runs only when the current query has rows; otherwise an info dialog is shown.
            if(Result != null && Result.size()>0)
                exportDataToJSON();
            else
                Util.showDialogInfo(this,"Tidak ada data!");
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Offers two export formats in a single-choice list and runs the matching export on click.
     */
    public void showDialogExport(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Export Data ke");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("JSON");
        arrayAdapter.add("CSV");
        builder.setNegativeButton("Batal", (dialog, which) -> dialog.dismiss());

        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            // The first row exports JSON; any other row exports CSV.
            if(which!=0){
                exportDataToCSV();
            } else {
                exportDataToJSON();
            }
        });
        builder.show();
    }
    /**
     * Deletes any existing ExportEndVisit.csv, then calls Util.convertCSVEndVisit once per visit
     * in Result. On Android Q and above the path is inside the app's external files directory
     * named by Util.LOKASI; below Q, Util.LOKASI is used directly as a path prefix.
     */
    private void exportDataToCSV() {
        boolean isExported = false;
        File file;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getApplicationContext().getExternalFilesDir(Util.LOKASI),"ExportEndVisit.csv");
        } else {
            file = new File(Util.LOKASI + "ExportEndVisit.csv");
        }

        if(file.exists()) {
            file.delete();
        }
        for (CommonModel commonModel:Result){
            // isExported keeps only the result for the last visit. An empty Result leaves it
            // false and shows the error dialog.
            isExported = Util.convertCSVEndVisit(skuRepository,commonModel.realmGet$CommonID(),realmUI);
        }
        if(isExported){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Status Export");
            // Sharing works the same way as the JSON export, but with the .csv file.
            builder.setPositiveButton("Bagikan",  (dialog, which) -> {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM,  Util.getUriFile("ExportEndVisit.csv"));
                intent.setType("*/*");
                startActivity(Intent.createChooser(intent,"Bagikan melalui..."));
            }).setNegativeButton("Tutup", (dialog, which) -> dialog.dismiss() )
                    .setMessage("Export Data Order Berhasil");
            builder.create().show();
        }
        else{
            Util.showDialogError(LogDataActivity.this,"Export data gagal");
        }
    }
    /**
     * Removes the Result listeners before closing realmUI, so no callback runs against a closed
     * Realm.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(Result != null){
            Result.removeAllChangeListeners();
        }
        if(realmUI != null){
            realmUI.close();
            realmUI = null;
        }

        // The service is unregistered with MSG_UNREGISTER_CLIENT before unbinding, so it stops
        // replying to this activity's Messenger.
        if (isBound) {
            if (mService != null) {
                try {
                    // unregister this activity from sending status updates
                    Message msg = Message.obtain(null, SadixService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    e.printStackTrace();
                }
            }
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Runs on the thread that created the activity, so it can change views directly. MSG_SENDING
     * hides the progress bar when isSending is false or commonID is null or empty, and otherwise
     * shows it with CustomerName. Other message types are ignored.
     */
    class EventHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // sending status update from the service
                case SadixService.MSG_SENDING:
                    Bundle data = msg.getData();
                    boolean isSending = data.getBoolean("isSending");
                    String commonID = data.getString("commonModel");
                    String customerName = data.getString("CustomerName");
                    if(!isSending || commonID==null || commonID.equals(""))
                        hideProgressSending();
                    else
                        showProgressSending(customerName);
                    break;
            }
        }
    }
}
