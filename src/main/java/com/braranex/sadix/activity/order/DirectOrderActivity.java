/*
 * Runs the order-taking screen for one customer. onCreate reads the "key_CustId" extra, builds a
 * VisitViewModel with the injected repositories, and fills the customer header and a credit-limit
 * table from LiveData the view model publishes. When the customer, its type and the active-module
 * map have all arrived, setMenu picks the ordering fragment for the main frame, and the activity
 * binds to SadixService to get a location, which LocationHandler writes onto the view model's
 * common model. Checkout from the options menu needs that location, then passes through
 * confirmation, an optional PIN and an optional validation activity before CheckOutVisit. When the
 * view model reports the visit complete, the activity either finishes or moves to a PDF step that
 * may first download a .docx template.
 */
package com.braranex.sadix.activity.order;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.SadixService;
import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.activity.customer.AllCustomerActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.fragment.kunjungan.Navigation;
import com.braranex.sadix.fragment.kunjungan.TakingOrder2Fragment;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.fragment.kunjungan.order.CartOrderQuotationFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrder3Fragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectOrderActivity extends AppCompatActivity implements Navigation {

    /**
     * Request code for ValidationVisitActivity. onActivityResult continues checkout only when this
     * code comes back together with RESULT_OK.
     */
    private static final int VALIDATION_VISIT = 10;
    /**
     * Messenger for the bound SadixService. It is set in onServiceConnected and cleared in
     * onServiceDisconnected, so it stays null until binding completes. Every send checks it first.
     */
    private Messenger mService;
    /**
     * Passed as replyTo in every message sent to the service, so the service's replies are
     * dispatched to LocationHandler.
     */
    final Messenger mMessenger = new Messenger(new LocationHandler());
    /**
     * Set to true as soon as bindService is called, before the connection actually arrives. onStop
     * reads it to decide whether to unregister and unbind, then sets it back to false.
     */
    private boolean isBound = false;
    private Toolbar toolbar;
    @Inject
    SkuRepository skuRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    AssetRepository assetRepository;
    /**
     * Filled by setMenu from entry 35 of the module map. When true, checkOutOrder routes through
     * pinOrder.
     */
    private boolean hasModule35;
    /**
     * Filled by setMenu from entry 74 of the module map and read only in checkOutOrder.
     */
    private boolean hasModule74;
    /**
     * Holds the latest non-null value from viewModel.customer and is null before that. setMenu,
     * buildTable, pinOrder, gotoTakingOrder3 and the PDF steps read it, so they rely on the
     * customer having loaded.
     */
    Customer customer;
    CustomerType customerType;
    VisitViewModel viewModel;
    private TableLayout tableCreditLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject repository fields are filled before
        // the factory below reads them.
        AndroidInjection.inject( this );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_new_order_spesial );
        final UserModel user = UserModel.getInstance( this );
        // The factory carries the five repositories and the user singleton into the view model.
        VisitViewModel.VisitViewModelFactory mVisitViewModelFactory = new VisitViewModel.VisitViewModelFactory(this,
                customerRepository,
                sadixRepository,
                skuRepository,
                discountRepository,
                assetRepository,
                user);
        // Scoped to this activity, so the same VisitViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProviders.of( this,
                mVisitViewModelFactory).get(VisitViewModel.class);

        toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        toolbar.setNavigationIcon( R.drawable.ic_arrow_back_black_24dp );
        // This first back-arrow handler is replaced later by gotoTakingOrder3 and
        // backToTakingOrder as the screen changes.
        toolbar.setNavigationOnClickListener( view -> {
            Log.d("close", "1");
            onBackPressed();
        } );
        // Defaults to -1 when the extra is missing. The whole customer branch below runs only for
        // ids greater than zero.
        final int custid = getIntent().getIntExtra( "key_CustId", -1 );
        // Clearing the list first makes the CLPrinciples observer hide the table and the spinner.
        // Only after that is the spinner shown again for the reload, so the table never shows
        // stale rows while the request is in flight.
        findViewById(R.id.icon_refresh2).
                setOnClickListener( view -> {
                    viewModel.CLPrinciples.setValue(new ArrayList<>());
                    findViewById( R.id.progressBar2 ).setVisibility( View.VISIBLE );
                    viewModel.getCollectionFromServer1();
                } );
        final SegmentedRadioGroup mTab = findViewById( R.id.tab );
        // The properties tab only swaps visibility. Selecting the credit-limit tab fetches the
        // collection again each time, so it always shows fresh data.
        mTab.setOnCheckedChangeListener( (RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.tab_property) {
                findViewById( R.id.propertiestab ).setVisibility( View.VISIBLE );
                findViewById( R.id.creditlimittab ).setVisibility( View.GONE );

            } else if (checkedId == R.id.tab_creditlimit) {
                // Util.setConfigForRetrofit is called with false before the request.
                Util.setConfigForRetrofit(this, false);
                findViewById( R.id.progressBar2 ).setVisibility( View.VISIBLE );
                viewModel.getCollectionFromServer1();
                findViewById( R.id.propertiestab ).setVisibility( View.GONE );
                findViewById( R.id.creditlimittab ).setVisibility( View.VISIBLE );
            }
        } );

        // Starts as false. The visitComplete observer sets it to true once the visit is saved.
        viewModel.isDestroy.setValue (false);
        tableCreditLimit = findViewById( R.id.tabel );

        // Every emission hides the spinner if it is showing. The table is rebuilt only for a
        // non-empty list and hidden for an empty one, so an empty reply leaves no old rows
        // visible.
        viewModel.CLPrinciples.observe(this, Credits -> {
            if (findViewById( R.id.progressBar2 ).getVisibility() == View.VISIBLE){
                findViewById( R.id.progressBar2 ).setVisibility( View.GONE );
            }
            if (Credits.size() > 0) {
                tableCreditLimit.setVisibility( View.VISIBLE );
                buildTable( Credits );
            } else {
                tableCreditLimit.setVisibility( View.GONE );
            }
        });

        // Without a valid customer id, none of the header, fragment, service or
        // checkout-completion observers are registered.
        if (custid > 0) {
            viewModel.setCustomerId(custid);

            // The view model raises showToast to display its own message field through
            // showToast().
            viewModel.showToast.observe( this, show ->{
                if (show){
                    showToast();
                }
            });

            // customerType is observed inside the customer observer, and activeModules inside the
            // customerType observer. So the header, setMenu and the service binding run only after
            // all three values have arrived.
            viewModel.customer.observe(this, cust -> {
                if (cust != null){
                    this.customer = cust;
                    // CustomerTypeId is stored as a String and parsed here. A non-numeric value
                    // throws NumberFormatException.
                    viewModel.setCustomerTypeId(Integer.parseInt(cust.CustomerTypeId));

                    viewModel.customerType.observe(this, custType -> {
                        this.customerType = custType;
                        TextView xInfo6 = findViewById( R.id.info6 );
                        // Falls back to the raw type id when the type lookup returns null.
                        xInfo6.setText( ": " + ( custType == null ? cust.CustomerTypeId : custType.Description ) );

                        viewModel.activeModules.observe(this, activeModul -> {
                            // With a non-empty CustomerID the header reads "NAME - ID", with the
                            // name upper-cased. Otherwise it shows only the upper-cased name.
                            if (!Util.isNullOrEmpty( cust.CustomerID )) {
                                TextView xInfo1 = findViewById( R.id.info1 );
                                xInfo1.setText( cust.CustomerName.toUpperCase() + " - " + cust.CustomerID);
                            }
                            else {
                                TextView xInfo1 = findViewById( R.id.info1 );
                                xInfo1.setText( cust.CustomerName.toUpperCase() );
                            }

                            TextView xInfo2 = findViewById( R.id.info2 );
                            xInfo2.setText( ": " + cust.getadrress() );

                            TextView xInfo3 = findViewById( R.id.info3 );
                            // Both figures go through the shared Util.numberFormat, so the credit
                            // limit and the remaining balance use the same grouping.
                            xInfo3.setText( "Credit Limit : " + Util.numberFormat.format( cust.CustomerCrLimit )
                                    +" | Remaining : "  + Util.numberFormat.format( cust.CustomerCrBalance ) );

                            TextView xInfo4 = findViewById( R.id.info4 );
                            // Each optional field shows ": -" when it is empty. These fields must
                            // be non-null, because length() is called on them directly.
                            xInfo4.setText( cust.OwnerName.length() > 0 ? ": " + cust.OwnerName : ": -"  );

                            TextView xInfo5 = findViewById( R.id.info5 );
                            xInfo5.setText( cust.CustomerPhone.length() > 0 ? ": " + cust.CustomerPhone : ": -"  );

                            //init expandInfo data
                            TextView xInfoAddressOwner = findViewById( R.id.infoAddressOwner );
                            xInfoAddressOwner.setText( cust.OwnerAddress.length() > 0 ? ": " + cust.OwnerAddress : ": -"  );
                            TextView xInfoBirthDate = findViewById( R.id.infoBirthDate );
                            // The birth date is reformatted by Util.FORMAT_DATE_EDITCUTOMER only
                            // when it is non-empty.
                            xInfoBirthDate.setText( cust.OwnerBirthDate.length() > 0 ? ": " + Util.FORMAT_DATE_EDITCUTOMER( cust.OwnerBirthDate ) : ": -"  );
                            TextView xInfoNPWP = findViewById( R.id.infoNPWP );
                            xInfoNPWP.setText( cust.CustomerNPWP.length() > 0 ? ": " + cust.CustomerNPWP : ": -"  );
                            TextView xInfophoneowner = findViewById( R.id.infophoneowner );
                            xInfophoneowner.setText( cust.OwnerPhone.length() > 0 ? ": " +cust.OwnerPhone : ": -"  );
                            //finish expand data

                            TextView xInfo7 = findViewById( R.id.info7 );
                            xInfo7.setText( ": " + cust.CustGroupName );

                            // Builds the common model for this customer. The later location
                            // updates, the checkout and the PDF naming all read this model.
                            viewModel.buildCommonModel( cust, -1, user, true, false);
                            // setMenu is skipped while the module map is still null, so no
                            // ordering fragment is placed until it is available.
                            if(activeModul != null){
                                setMenu(activeModul);
                            }

                            // Binds the service and asks for a location now that the common model
                            // exists. If the connection has not completed yet, getLocation sends
                            // nothing, and the request is only made again later, for example on a
                            // failed checkout or in onStart.
                            CheckIfServiceIsRunning();
                            getLocation();
                                }
                        );
                            }
                        );
                    }
                }
            );

            // Runs once the view model reports the visit saved. The order of checks is:
            // isPdfGenerated first, then module "104" in the repository, and only otherwise
            // finish().
            viewModel.visitComplete.observe(this,e-> {
                viewModel.isDestroy.setValue (true);
                Util.Toast( this,"Data berhasil disimpan!");
                if (viewModel.isPdfGenerated) {
                    exportToPDF();
                } else if(sadixRepository.hasModule104("104")){
                    GeneratePDF104();
                }
                else {
                    finish();
                }
            });
        }
        // The extra-info block starts collapsed with a down arrow, and each click on expandInfo
        // toggles it.
        findViewById( R.id.expandInfo ).

                setOnClickListener( view ->

                        expandInfo() );
        ((ImageView)findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);
    }



    /**
     * The PDF offer appears only when the common model has at least one taking-order line. With no
     * lines, or when the user declines, the activity finishes. When the user accepts, the
     * generation dialog opens.
     */
    public void GeneratePDF104(){
        if (viewModel.commonModel.realmGet$takingOrderModel().size() > 0) {
            Util.confirmDialog(this, "Info", "apakah sales order anda mau diconvert ke PDF?", hasil -> {
                if (hasil) {
                    showdialogPDF(sadixRepository,customerRepository,skuRepository,discountRepository,viewModel);

                } else {
                    finish();
                }
            });

        }
        else {
            finish();
        }
    }


    /**
     * Records module flags and puts exactly one ordering fragment into main_content_frame, in
     * priority order: entry 47, then entry 49, then repository module "21" equal to 3, then the
     * default. For example, a map enabling both 47 and 49 gets TakingOrder2Fragment, and
     * hasModule49 is never set.
     */
    private void setMenu(HashMap<Integer, String> module){

        hasModule35 = Util.hasModule( module.get( 35 ) );
        hasModule74 = Util.hasModule( module.get( 74 ) );
        Util.hasModule( module.get( 58 ) );
        //cek kanvas
        if (sadixRepository.hasModule( "22" )) {
            viewModel.isCanvass = true;
        }

        // The discount tables are seeded only when the "ZipDiskon" preference is non-empty and the
        // discount repository is open. Each table is filled from the SKU repository only when it
        // is empty, so calling this again does not insert duplicates.
        if (!Util.isNullOrEmpty( Util.getStringPreference( this, "ZipDiskon" ) ) && viewModel.discountRepository.isOpen()) {
            if (viewModel.discountRepository.getListSkuDiscount().size() == 0) {
                viewModel.discountRepository.insertDataSku( viewModel.skuRepository.getAllSkuNolive() );
            }
            if (viewModel.discountRepository.getListGroupDiscount().size() == 0) {
                viewModel.discountRepository.insertDataGroup( viewModel.skuRepository.getAllGroupNoLive() );
            }
        }

        // Each branch commits the transaction without adding it to the back stack, so Back never
        // returns to an empty frame.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (Util.hasModule( module.get( 47 ) )) {
            Log.d("ISPESIAL", "1");
            fragmentTransaction.replace( R.id.main_content_frame, TakingOrder2Fragment.newInstance() ).commit();

        } else if (Util.hasModule( module.get( 49 ) )) {
            Log.d("ISPESIAL", "2");
            viewModel.hasModule49 = true;
            fragmentTransaction.replace( R.id.main_content_frame, new TakingOrder3Fragment() ).commit();

        } else if (sadixRepository.getModuleValueWithInteger( "21" ) == 3) {
            Log.d("ISPESIAL", "3");
            viewModel.isQuotation = true;
            viewModel.isPrinciple = false;
            // Safe to read customer.CustId here because setMenu is only called from inside the
            // customer observer, after the field has been assigned.
            fragmentTransaction.replace( R.id.main_content_frame, CartOrderQuotationFragment.newInstance( customer.CustId, false ) ).commit();
        } else {
            Log.d("ISPESIAL", "4");
            viewModel.isCanvass = false;
            // The default branch also writes false to the "isCanvass" preference, so other screens
            // reading that preference see the reset.
            Util.putPreference( this, "isCanvass", false );
            viewModel.isPrinciple = false;
            fragmentTransaction.replace( R.id.main_content_frame, TakingOrderFragment.newInstance( false, false, 0, customer.CustId ) ).commit();
        }

    }

    private void showToast(){
        Toast.makeText(this, viewModel.message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the credit-limit table from the list. All rows after the header are removed, then
     * each principle adds one inflated row_cr row followed by a 3-pixel white spacer. An empty
     * list leaves the table untouched, but the caller hides it in that case.
     */
    private void buildTable (List<CLPrinciples> p){
        if (!p.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from( this );
            //bersihkan tabel. buat memastikan dia bersih
            if (tableCreditLimit.getChildCount() > 0) {
                // Counts down to index 1 and stops there, so child 0, the header row, is kept and
                // removing rows does not shift indices still to be visited.
                for (int a = tableCreditLimit.getChildCount() - 1; a > 0; a--) {
                    tableCreditLimit.removeViewAt( a );
                }
            }
            TableRow headerRow = (TableRow) tableCreditLimit.getChildAt( 0 );
            for (int i = 1; i <= p.size(); i++) {
                CLPrinciples principles = p.get( i - 1 );
                // memasukkan layout principle ke row
                TableRow row = (TableRow) inflater.inflate( R.layout.row_cr, null );

                TextView nama = row.findViewById( R.id.nama_principle );
                nama.setText( principles.CLName );
                TextView Remaining = row.findViewById( R.id.Remaining );
                Remaining.setText( principles.CLBalance + "" );
                // CLCredit is formatted with as many decimals as its own toString shows, then
                // trailing zeros are trimmed. For example, 1234.25 gives "1234.25", then "%,.2f",
                // then "1,234.25", then "0.25", giving "1,234.25". The value 2000.0 gives
                // "2,000.0". Locale.US keeps the "." decimal separator that the splits rely on.
                String CLCreditLimit = principles.CLCredit + "";
                String CreditLimit = String.format( Locale.US, "%,." + CLCreditLimit.split( "\\." )[1].length() + "f", principles.CLCredit );

                // Double.valueOf drops trailing zeros from the fraction, so "0.50" becomes "0.5".
                // A value of 1.5E7 from toString gives 3 decimals, then "15,000,000.000", then
                // "0.0", so it displays as "15,000,000.0".
                String desimal = String.valueOf( Double.valueOf( "0." + CreditLimit.split( "\\." )[1] ) );
                desimal = desimal.split( "\\." )[1];
                String data = CreditLimit.split( "\\." )[0];
                TextView CR_limit = row.findViewById( R.id.CR_limit );
                CR_limit.setText( data + "." + desimal );


                // The principle id is converted to a String and looked up together with the
                // current customer. The TOP and invoice-limit lines are shown only when a matching
                // CustPrinciple exists, and hidden otherwise.
                CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(principles.CLid),customer.CustId);
                if(custPrinciple!=null) {
                        TextView batas_top = row.findViewById( R.id.batas_top );
                        TextView max_invoice = row.findViewById( R.id.max_invoice );
                        batas_top.setVisibility( View.VISIBLE );
                        max_invoice.setVisibility( View.VISIBLE );
                        batas_top.setText("Top : " + Util.getSeperator(custPrinciple.CreditTOP+""));
                        max_invoice.setText("Batas Jumlah Invoice : " + Util.getSeperator(custPrinciple.MaxInvoice+""));
                        }else {
                            TextView batas_top = row.findViewById( R.id.batas_top );
                            TextView max_invoice = row.findViewById( R.id.max_invoice );
                            batas_top.setVisibility( View.GONE );
                            max_invoice.setVisibility( View.GONE );
                            }

                tableCreditLimit.addView( row );
                // A 3-pixel white View is added after every row as a visual separator, so the
                // table holds two children per principle plus the header.
                View space = new View( this );
                space.setLayoutParams( new TableRow.LayoutParams( TableRow.LayoutParams.MATCH_PARENT, 3 ) );
                space.setBackgroundColor( getResources().getColor( R.color.WHITE ) );
                tableCreditLimit.addView( space );
            }

        }
    }

    /**
     * Binds to SadixService with BIND_AUTO_CREATE. When the service is not already running, it is
     * started first, so it keeps running after this activity unbinds.
     */
    private void CheckIfServiceIsRunning() {
        if (SadixService.isRunning()) {
            bindService( new Intent( this, SadixService.class ), serviceConnection, Context.BIND_AUTO_CREATE );
            isBound = true;
        } else {
            Intent intent = new Intent( this, SadixService.class );
            // ACTION_START_FOREGROUND is set only from Android O onward. On older versions the
            // service is started with a plain intent.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                intent.setAction( SadixService.ACTION_START_FOREGROUND );
            }
            this.startService( intent );
            bindService( new Intent( DirectOrderActivity.this, SadixService.class ), serviceConnection, Context.BIND_AUTO_CREATE );
            isBound = true;
        }
    }

    @Override
    public void onBackPressed() {
        // In the isPrinciple state, Back goes through backToTakingOrder(true), which asks before
        // cancelling the temporary order. Otherwise close() asks whether to discard the whole
        // order.
        if (viewModel.isPrinciple) {
            Log.d("onBackPressed","1");
            backToTakingOrder( true );
        } else {
            Log.d("onBackPressed","2");
            Log.d("close","2");
            close();
        }
    }


    /**
     * Toggles only between GONE and VISIBLE and swaps the arrow icon to match. Any other
     * visibility state is left unchanged.
     */
    private void expandInfo() {
        if(findViewById(R.id.expandInfoData).getVisibility() == View.GONE){
            ((ImageView)findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);

        }else if(findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE){
            ((ImageView)findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is cleared first so repeated calls do not stack duplicate items.
        if(menu.size() > 0){
            menu.clear();
        }

        // Item ids 1 and 2 are the values onOptionsItemSelected dispatches on. The "ISSPESIAL"
        // preference changes only the label of item 2, not its action.
        menu.add( 0, 1, 1, "Cancel" ).setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT );

        if(Util.getBooleanPreference( this, "ISSPESIAL" )){
            menu.add( 0, 2, 2, "Simpan" ).setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT );
        } else {
            menu.add( 0, 2, 2, "Check out" ).setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT );
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 1) {
            onBackPressed();
        }
        else if (item.getItemId() == 2) {
            // Checkout needs a location already stored on the common model. Otherwise the service
            // binding and the location request are retried, and the user is told the location is
            // not detected yet.
            if (checkCommonLocation()) {
                checkOutOrder();
            } else {
                CheckIfServiceIsRunning();
                getLocation();
                Toast.makeText( this, "Lokasi kunjungan belum terdeteksi", Toast.LENGTH_SHORT ).show();
            }
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected( item );
    }

    /**
     * Pushes TakingOrderFragment, with its second flag true, onto the back stack. The back arrow
     * is rewired to backToTakingOrder(false), which discards the temporary order without asking.
     */
    @Override
    public void gotoTakingOrder3() {
        Log.d("gotoTakingOrder3", "RUNNING");
        toolbar.setNavigationIcon( R.drawable.ic_arrow_back_black_24dp );
        toolbar.setNavigationOnClickListener( view -> backToTakingOrder( false ) );

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace( R.id.main_content_frame, TakingOrderFragment.newInstance( false, true, 0, customer.CustId ) );
        fragmentTransaction.addToBackStack( null );
        fragmentTransaction.commit();

    }

    @Override
    public void backToTakingOrder(boolean isCancelOrder) {
        // isPrinciple is cleared before the confirmation dialog, so it stays false even if the
        // user declines to cancel.
        viewModel.isPrinciple = false;
        if (isCancelOrder) {
            Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan Orderan?", b -> {
                if (b) {
                    // cancelTemporaryOrder runs only after the user confirms. The non-confirmed
                    // path below calls removeTemporaryOrder immediately instead.
                    viewModel.cancelTemporaryOrder();
                    // Both paths restore the menu icon, with Back going to onBackPressed, and
                    // replace the frame with TakingOrder3Fragment without a back-stack entry.
                    toolbar.setNavigationIcon( R.drawable.ic_menu_black_24dp );
                    toolbar.setNavigationOnClickListener( view -> {
                        Log.d("close","4");
                        onBackPressed();
                    });
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace( R.id.main_content_frame, new TakingOrder3Fragment() );
                    fragmentTransaction.commit();
                }
            });
        } else {
            viewModel.removeTemporaryOrder();
            toolbar.setNavigationIcon( R.drawable.ic_menu_black_24dp );
            toolbar.setNavigationOnClickListener( view -> {
                Log.d("close","5");
                onBackPressed();
            });
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace( R.id.main_content_frame, new TakingOrder3Fragment() );
            fragmentTransaction.commit();
        }
    }

    /**
     * Shown when checkout finds no activity for the visit. The order is left as it is.
     */
    private void noOrder() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_no_order);
        dialog.setTitle("Check-out Failed!");
        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> dialog.dismiss());

        dialog.show();
        // The layout params are applied after show() so the dialog is widened to full screen width
        // while keeping its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void pinOrder() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_order);

        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {

            // The typed text is compared exactly with the customer's PinID. If PinID is null,
            // equals is false and no input can pass. A wrong PIN keeps the dialog open and shows
            // an info message.
            String str_pin = ((EditText) dialog.findViewById(R.id.pin)).getText().toString();
            String pin = customer.PinID;

            if (str_pin.equals(pin)) {
                dialog.dismiss();
                kirimOrder();
            } else {
                Util.showDialogInfo(this,"PIN salah!");
            }

        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());

        dialog.show();
        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();
        lp2.copyFrom(window2.getAttributes());

        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window2.setAttributes(lp2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // The validation activity has to return RESULT_OK. Any other result leaves the visit not
        // checked out.
        if ( requestCode == VALIDATION_VISIT  &&  resultCode == RESULT_OK ) {
            checkoutVisit();
        }
    }


    private void kirimOrder() {
        // When the view model reports the bottom-price or decimal check as active, checkout is
        // delayed until ValidationVisitActivity, given the CommonID, returns OK. Otherwise it
        // proceeds immediately.
        if (viewModel.isBottomPriceAndDecimalActive()) {
            Intent intent = new Intent( this, ValidationVisitActivity.class );
            intent.putExtra( "CommonID", viewModel.commonModel.realmGet$CommonID() );
            startActivityForResult( intent, VALIDATION_VISIT );
        }else {
            checkoutVisit();
        }
    }

    private void checkoutVisit(){
        // The result comes back through viewModel.visitComplete, which is observed in onCreate.
        viewModel.CheckOutVisit(0, this);
    }


    private void close() {
        // Declining leaves the order and the screen unchanged. Confirming deletes the common
        // model, opens AllCustomerActivity with "jenis" set to 3, and finishes this screen.
        Util.confirmDialog(this, "Info", "Apakah anda akan membatalkan Orderan?", b -> {
            if (b) {
                viewModel.deleteCommonModel();
                Intent intent = new Intent(this, AllCustomerActivity.class);
                intent.putExtra( "jenis", 3);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop: each time the activity becomes visible it binds again. The location
        // request here usually finds mService still null.
        CheckIfServiceIsRunning();
        getLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The client is unregistered before unbinding, so the service stops addressing mMessenger.
        // Without a connected mService only the unbind is done.
        if (isBound) {
            if (null != mService) {
                try {
                    Message msg = Message.obtain( null, SadixService.MSG_UNREGISTER_CLIENT );
                    msg.replyTo = mMessenger;
                    mService.send( msg );
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            unbindService( serviceConnection );
            isBound = false;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // On connect the service gets MSG_REGISTER_CLIENT with this activity's Messenger as
            // replyTo, so it has somewhere to send replies.
            mService = new Messenger( service );
            try {
                Message msg = Message.obtain( null, SadixService.MSG_REGISTER_CLIENT );
                msg.replyTo = mMessenger;
                mService.send( msg );
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing the Messenger makes getLocation and onStop skip their sends until the
            // service connects again.
            mService = null;
        }
    };

    /**
     * bindService connects asynchronously, so right after CheckIfServiceIsRunning mService can
     * still be null and nothing is sent. The reply arrives in LocationHandler as MSG_LOCATION.
     */
    public void getLocation () {
        if (mService != null) {
            try {
                Message msg = Message.obtain( null, SadixService.MSG_LOCATION );
                msg.replyTo = mMessenger;
                mService.send( msg );
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void checkOutOrder() {
        // "CallST" is read before the dialog opens, so the value checked is the one current when
        // checkout was tapped.
        String checkLocation = Util.getStringPreference(this, "CallST");
        Util.confirmDialog(this, "Info", "Apakah anda ingin Check Out Data?", b -> {
            if (b) {
                // The order of checks is: no-activity dialog, then the PIN when module 35 is on.
                // Both remaining branches call kirimOrder, so hasModule74 does not change the
                // outcome here.
                if (viewModel.isNoActivity(checkLocation)) {
                    noOrder();
                } else if (hasModule35){
                    pinOrder();
                } else if (hasModule74) {
                    kirimOrder();
                } else {
                    kirimOrder();
                }
            }
        });
    }

    /**
     * Only MSG_LOCATION is handled and other codes are ignored. The bundle keys "lat", "long" and
     * "time" become a Location that is stored on the common model.
     */
    class LocationHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
            switch (msg.what) {
                case SadixService.MSG_LOCATION:
                    //mendapatkan data lokasi dari Location Service
                    Bundle bundle = msg.getData();
                    Location location = new Location( "" );
                    // Bundle.getDouble and getLong return 0 for a missing key, so an incomplete
                    // reply stores a location at 0,0.
                    location.setLatitude( bundle.getDouble( "lat" ) );
                    location.setLongitude( bundle.getDouble( "long" ) );
                    location.setTime( bundle.getLong( "time" ) );
                    viewModel.updateCommonLocation( location );
                    Log.d("DIRECTOREDER","GETLOCATION==" + bundle.getDouble("lat") + "/" + bundle.getDouble("long"));
                    break;
            }
        }
    }


    private boolean checkCommonLocation() {
        // Passes only when GeoLong is non-null and GeoLat is not the empty string. GeoLat must be
        // non-null here, because equals is called on it.
        return viewModel.commonModel.realmGet$GeoLong() != null && !viewModel.commonModel.realmGet$GeoLat().equals( "" );
    }

    /**
     * Builds a non-cancellable dialog. The close icon asks for confirmation and then finishes the
     * whole activity, not just the dialog.
     */
    public void showdialogPDF(SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, VisitViewModel viewModel) {
        View view = View.inflate( this, R.layout.dialog_generate_pdf, null );

        final AlertDialog dialog = new AlertDialog.Builder( this ).create();
        dialog.setCanceledOnTouchOutside( false );
        dialog.setCancelable( false );

        Button generate = view.findViewById(R.id.generate );
        LinearLayout LLPDF = view.findViewById(R.id.LLPDF );
        TextView info = view.findViewById(R.id.info );
        LinearLayout layout1 = view.findViewById(R.id.layout1 );
        TextView infodownload = view.findViewById(R.id.infodownload );
        ProgressBar progress_horizontal = view.findViewById(R.id.progress_horizontal );
        TextView textProgress = view.findViewById(R.id.textProgress );
        TextView textProgressPercent = view.findViewById(R.id.textProgressPercent );
        EditText keterangan = view.findViewById(R.id.Keterangan );

        ImageView btnClose = view.findViewById(R.id.btn_close );
        LLPDF.setVisibility( View.GONE );
        btnClose.setOnClickListener( view1 -> {
            Util.confirmDialog(this, "Info", "apakah anda mau membatalkan convert PDF?", b -> {
                if (b) {
                    finish();
                }
            });
        } );

        RadioGroup modeHarga = view.findViewById(R.id.modeharga );
        RadioButton idinclude = view.findViewById(R.id.idinclude );
        RadioButton idexclude = view.findViewById(R.id.idexclude );

        // No price mode is preselected, so Generate refuses until one of the two radio buttons is
        // chosen.
        modeHarga.clearCheck();
        // Single-element arrays let the radio listener write values that the click listener reads
        // later. Either choice sets modeSelected to 1, and only "include" sets isIncludeHarga to
        // true.
        final boolean[] isIncludeHarga = {false};
        final int[] modeSelected = {0};
        modeHarga.setOnCheckedChangeListener( (radioGroup, i) -> {
            idinclude.setError( null );
            idexclude.setError( null );
            if (i == R.id.idinclude) {
                modeSelected[0] = 1;
                isIncludeHarga[0] = true;

            } else if (i == R.id.idexclude) {
                modeSelected[0] = 1;
                isIncludeHarga[0] = false;
            }
        } );


        // The click is handled by onShowDialogPdfClick; the listener carries the dialog's views.
        generate.setOnClickListener( new DirectOrderPdfClickListener( this, modeSelected, dialog, sadixRepository, customerRepository,
                skuRepository, discountRepository, viewModel, isIncludeHarga, keterangan, LLPDF, progress_horizontal,
                textProgressPercent, textProgress, infodownload, idinclude, idexclude ) );

        dialog.setView( view );
        // Guarded with isShowing so repeated calls do not show it twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Generate button of the PDF dialog (through DirectOrderPdfClickListener).
     */
    public void onShowDialogPdfClick(int[] modeSelected, AlertDialog dialog, SadixRepository sadixRepository, CustomerRepository customerRepository,
                                     SkuRepository skuRepository, DiscountRepository discountRepository, VisitViewModel viewModel,
                                     boolean[] isIncludeHarga, EditText keterangan, LinearLayout LLPDF, ProgressBar progress_horizontal,
                                     TextView textProgressPercent, TextView textProgress, TextView infodownload,
                                     RadioButton idinclude, RadioButton idexclude, View view1) {

            // A chosen price mode plus an existing template starts GENERATEPDF directly and hides
            // the download section. If the template preference is empty, the user is told to
            // upload one. Otherwise the template is downloaded first.
            if (modeSelected[0] == 1) {
                if (Util.cekDocument(Util.TemplatePdfName)) {
                    new GENERATEPDF(
                            this,
                            dialog,
                            sadixRepository,
                            customerRepository,
                            skuRepository,
                            discountRepository,
                            viewModel.commonModel.realmGet$CommonID(),
                            isIncludeHarga[0],
                            customer,
                            keterangan.getText().toString()
                    ).execute( 0L );
                    LLPDF.setVisibility( View.GONE );
                    progress_horizontal.setVisibility( View.GONE );
                    textProgressPercent.setVisibility( View.GONE );
                    textProgress.setVisibility( View.GONE );
                } else {

                    LLPDF.setVisibility( View.VISIBLE );
                    infodownload.setVisibility( View.VISIBLE );
                    if(Util.isNullOrEmpty(Util.getStringPreference(this, Util.TemplatePdfName)))
                    {
                        infodownload.setText( "please upload template in sales preferences" );
                        progress_horizontal.setVisibility( View.GONE );
                        textProgressPercent.setVisibility( View.GONE );
                        textProgress.setVisibility( View.GONE );

                    }
                    else{
                        infodownload.setText( "file not found, the system will download" );
                        progress_horizontal.setVisibility( View.VISIBLE );
                        textProgressPercent.setVisibility( View.VISIBLE );
                        textProgress.setVisibility( View.VISIBLE );
                        getUrlDownload(
                                this,
                                dialog,
                                sadixRepository,
                                customerRepository,
                                skuRepository,
                                discountRepository,
                                isIncludeHarga[0],
                                customer,
                                keterangan.getText().toString(),
                                LLPDF,
                                infodownload,
                                progress_horizontal,
                                textProgressPercent,
                                textProgress
                        );
                    }
                }
            } else {
                // With no mode chosen, both radio buttons show an error, which the radio listener
                // clears on the next choice.
                idinclude.setError( "Can't be Empty" );
                idexclude.setError( "Can't be Empty" );
            }

    }

    public void getUrlDownload(Context context,AlertDialog dialog,SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, boolean isIncludeHarga, Customer customer, String keterangan, LinearLayout pdfLayout, TextView infodownload, ProgressBar mProgressBarDownload, TextView textProgressPercent, TextView mTextProgressDownload){
        // Retrofit delivers onResponse and onFailure on the main thread, so the texts are set
        // directly. The file copy itself runs in an AsyncTask.
        ConnectionServer.getUrlDownload (context).
                enqueue( new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                        if (response.isSuccessful()) {
                            MediaType fileType = response.body().contentType();
                            Log.d("contentType", fileType.toString() );
                            // Only a .docx content type is accepted. Any other type closes the
                            // body, hides the progress bar and reports the format error.
                            if(fileType.toString().equals( "application/vnd.openxmlformats-officedocument.wordprocessingml.document" )){
                                new AsyncTask< Void, Void, Boolean >() {

                                    @Override
                                    protected Boolean doInBackground(Void... voids) {

                                        // Writing to disk runs in doInBackground. onPostExecute
                                        // then runs back on the main thread and starts GENERATEPDF
                                        // with the CommonID of the current common model.
                                        if (writeResponseBodyToDisk( response.body(),context , pdfLayout,  infodownload,  mProgressBarDownload,  textProgressPercent,  mTextProgressDownload) == true) {
                                            return true;
                                        }
                                        else {
                                            return false;
                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(Boolean isSuccess) {
                                        if (isSuccess) {
                                            infodownload.setText("Download Successfully");
                                            new GENERATEPDF(
                                                    context,
                                                    dialog,
                                                    sadixRepository,
                                                    customerRepository,
                                                    skuRepository,
                                                    discountRepository,
                                                    viewModel.commonModel.realmGet$CommonID(),
                                                    isIncludeHarga,
                                                    customer,
                                                    keterangan
                                            ).execute( 0L );
                                        } else {
                                            infodownload.setText("Failed Download");

                                        }
                                        super.onPostExecute( isSuccess );
                                    }
                                }.execute();
                            }
                            else{
                                infodownload.setText("Failed download file format must be .docx");
                                mProgressBarDownload.setVisibility(View.GONE);
                                response.body().close();
                            }
                        } else {
                            // A non-2xx reply only updates the message and keeps the dialog open.
                            infodownload.setText("API Download Error");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                        infodownload.setText("Check Connection");
                    }
                } );
    }

    /**
     * Copies the body into PATH_DOC plus "/" plus TemplatePdfName, creating the folder and an
     * empty file when missing. It returns true only after the full stream is written and flushed.
     * An IOException during the copy deletes the partial file and returns false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, Context context,LinearLayout pdfLayout, TextView infodownload, ProgressBar mProgressBarDownload, TextView textProgressPercent, TextView mTextProgressDownload) {
        // A Thread is passed as a plain Runnable, so only its run() body executes, on the UI
        // thread, and no new thread is started.
        runOnUiThread( new Thread(new Runnable() {
            public void run() {
                infodownload.setText("Proses . . .");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));

        try {
            String folderPath = Util.PATH_DOC;
            String fileName =  "/" + Util.TemplatePdfName;
            File doc = new File(folderPath);
            File templateFile = new File(doc + fileName);
            if(!templateFile.exists())
            {try {
                doc.mkdirs();
                templateFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Reads in 4096-byte chunks and reports progress after every chunk.
                byte[] fileReader = new byte[4096];

                long fileSizeDownloaded = 0;
                outputStream = new FileOutputStream(templateFile);
                inputStream = new BufferedInputStream(body.byteStream(), 1024);
                int read = 0;
                int progesscurrent = 0;
                while ((read = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    progesscurrent += read;
                    // The cast binds before the division: a contentLength of 51,200 gives 50 KB
                    // total. An unknown length of -1 gives -1 / 1024, which is 0, and the percent
                    // text is then skipped.
                    publishProgress((int) (fileSizeDownloaded/1024), (int) body.contentLength() / 1024, progesscurrent,mProgressBarDownload ,mTextProgressDownload ,textProgressPercent );
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                templateFile.delete();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Progress values are in KB. For example, 10 of 50 KB sets the text to "10/50 KB" and the
     * percent to 10 times 100 divided by 50, which is 20 %.
     */
    protected void publishProgress(Integer progress, Integer total, int progesscurrent, ProgressBar mProgressBarDownload, TextView mTextProgressDownload, TextView textProgressPercent) {

        mProgressBarDownload.setMax(total);

        mProgressBarDownload.setProgress(progress);

        runOnUiThread(new Thread(new Runnable() {
            public void run() {
                mTextProgressDownload.setText(String.valueOf(progress)+"/"+mProgressBarDownload.getMax()+" KB");
                // The percent is computed only when the maximum is positive, which avoids a
                // division by zero when the length is unknown.
                if(mProgressBarDownload.getMax()> 0) {
                    textProgressPercent.setText((mProgressBarDownload.getProgress() * 100 / mProgressBarDownload.getMax()) + " %");
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    private void exportToPDF() {}

    /**
     * Generates a PDF for one visit. The constructor fixes the output folder and file name,
     * onPreExecute shows a blocking progress dialog, doInBackground renders from the template, and
     * onPostExecute offers open, share or close.
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        private Context context;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        Customer customer;
        String commonId;
        boolean includeharga;
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask makes values set in the
         * background step visible in onPostExecute.
         */
        boolean isSave;
        AlertDialog dialogGenerate;
        ProgressDialog progressDialog;
        String path="" ;
        String name;
        String keterangan = "";


        public GENERATEPDF(Context context, AlertDialog dialogGenerate,SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, String commonId, boolean includeharga, Customer customer, String keterangan) {
            this.context = context;
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.customer = customer;
            this.keterangan = keterangan;
            this.commonId = commonId;
            this.includeharga = includeharga;
            this.dialogGenerate = dialogGenerate;

            progressDialog = new ProgressDialog( context );
            path = Util.PATH_PDF ;
            final File dir = new File(path);
            // mkdir creates only the last folder level, so the parent of PATH_PDF has to exist
            // already.
            if(!dir.exists())
                dir.mkdir();
            // Defaults to "SADIX". It is replaced by the second "|"-separated part of module "104"
            // when one exists, so "1|ORDER" gives "ORDER" and a value without "|" keeps the
            // default.
            String docname = "SADIX";
            String module104 = sadixRepository.getModuleValue( "104" );
            if(module104.contains( "|" ))
            {
                String[] docnames = module104.split( "\\|" );
                if(docnames.length > 1) {
                    docname = docnames[1];
                }
            }
            // Spaces in the customer name become "-" and "T" in the end-visit time becomes "_".
            // Every ":" is then replaced by "_" before Util.ReflaceName applies its own changes.
            name = docname + "_"+customer.CustomerName.replace( " ","-" )+"_"+viewModel.commonModel.realmGet$EndVisitTime().replace( "T", "_" );
            name= name.replace(":", "_");
            name = Util.ReflaceName(name);
            Log.d("path 1",path+name+".pdf");


        }

        @Override
        protected Long doInBackground(Long... url) {
            try {

                // When generation succeeds, the intermediate .doc is removed. Dots are stripped
                // from the name here but not from the PDF name. All exceptions are swallowed and
                // 0L is always returned, so success is judged by isSave and the PDF file existing.
                isSave = Util.generatePDFWithTemplate(sadixRepository,customerRepository,skuRepository,discountRepository,commonId,includeharga, customer,path,name,context, keterangan);
                if(isSave){

                    try {
                        File fileDOC= new File(path, name.replaceAll( "\\.","" ) + ".doc");
                        if(fileDOC.exists())
                        {
                            fileDOC.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // End Generating PDF

            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0L;
        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage( "Generating PDF file..." );
            progressDialog.setCancelable( false );
            // Guarded with isShowing so the non-cancellable dialog is shown only once before the
            // background work starts.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(Long result) {
            // The progress dialog closes in every case. Only when isSave is true and the PDF file
            // exists are the generate dialog dismissed and the open, share or close actions
            // offered. Otherwise the generate dialog stays up with no message.
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            try {
                Log.d("path 2",path+name+".pdf");
                File pdf= new File(path, name + ".pdf");

                if(isSave && pdf.exists()) {
                    Toast.makeText(context, "Generating Successfully!", Toast.LENGTH_SHORT).show();
                    dialogGenerate.dismiss();

                    Util.DialogAction(context, pdf, new Util.ActionListener() {
                        @Override
                        public void openAction(File file) {
                            // Open shows ShowDocumentFragment as a dialog over this activity,
                            // using the tag "collection dialog".
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            ShowDocumentFragment.newInstance( pdf.getPath(), "1",1,context ).show( fragmentTransaction, "collection dialog" );
                        }

                        @Override
                        public void shareAction(File file) {
                            Util.shareFile(context,pdf, DirectOrderActivity.this);
                        }

                        // Close dismisses the action dialog and finishes the activity, ending the
                        // visit screen after the PDF step.
                        @Override
                        public void closeAction(AlertDialog dialog) {
                            dialog.dismiss();
                            DirectOrderActivity.this.finish();
                        }
                    });


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
