/*
 * Lists the CustPic entries of one customer and, when one is tapped, opens an entry view chosen by
 * the MODE extra. MODE 1 opens the monthly target dialog fragment, 2 opens an inline achievement
 * dialog, and 3 opens the target-versus-actual daily fragment. The customer id from the intent
 * goes to AchivementViewModel, whose customerPicList feeds a SalesManAdapter and whose typeSearch
 * and keyName are switched from the toolbar SearchView. In mode 2 the entered volume and trading
 * values are stored locally as a ProductTarget, replacing any row with the same key, and sent to
 * the server through the view model, whose isSending and showToast values drive a progress dialog
 * and toasts. MODE survives recreation through the saved instance state, and a Realm instance is
 * held only between onResume and onPause.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.SalesManAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.fragment.achivement.AchivementMonthDialogFragment;
import com.braranex.sadix.fragment.targetActualdaily.TargetActualDailyDialogFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.AchivementViewModel;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * The activity is its own query listener, so the SearchView built in onCreateOptionsMenu reports
 * to onQueryTextSubmit and onQueryTextChange.
 */
public class AchivementActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    @Inject
    SadixExecutors executors;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;

    private SharedPreferences sharedPreferences;

    /**
     * Picks what a pic tap opens and which message the progress dialog shows; read from the "MODE"
     * extra with default 0, and for 0 a tap opens nothing.
     */
    private int MODE;

    LocalBroadcastManager localBroadcastManager;

    /**
     * Last submitted query, or null when no name search is active; onQueryTextChange checks it to
     * tell when emptying the box should bring back the full list.
     */
    private String filter = null;

    private ProgressDialog progressDialog;

    private RecyclerView list;

    private TextView txtResult;

    /**
     * Customer id from the intent, -1 when the extra is absent; it keys the local ProductTarget
     * lookup and the row saved in showdialogToday.
     */
    int CustomerID;

    AchivementViewModel viewModel;

    /**
     * Open only between onResume and onPause, null otherwise.
     */
    private Realm realmUI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so the repositories are set before the view model
        // factory below receives them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_customer);

        viewModel = ViewModelProviders.of(this, new AchivementViewModel.Factory(customerRepository, sadixRepository)).get(AchivementViewModel.class);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // -1 stands in for a missing extra and is passed to the view model as is.
        int id = getIntent().getIntExtra("key_CustId", -1);
        CustomerID = id;
        viewModel.setCustomerId(id);
        txtResult = findViewById(R.id.txt_info_customer);
        txtResult.setText("Loading Salesman");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("LIST SALESMAN");

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        sharedPreferences = getSharedPreferences("SADIX", Context.MODE_PRIVATE);

        progressDialog = new ProgressDialog(this);


        MODE = getIntent().getIntExtra("MODE", 0);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...");
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Each tap first clears the view model and cancels any target in progress, then opens the
        // view MODE selects; a MODE other than 1, 2 or 3 leaves only the clearing done.
        SalesManAdapter dataAdapter = new SalesManAdapter() {
            @Override
            public void onPicClick(CustPic custPic) {
                viewModel.clear();
                viewModel.cancelTarget();
                if (MODE == 1) {
                    //Load target Monthly
                    AchivementMonthDialogFragment.newInstance(custPic.PicName, custPic.PicID).show(getSupportFragmentManager().beginTransaction(), "TEST");
                } else if (MODE == 2) {
                    //Load Achivement
                    showdialogToday(custPic);
                } else if (MODE == 3) {
                    //Load Target Vs Actual Daily
                    TargetActualDailyDialogFragment.newInstance(custPic.PicName, custPic.PicID).show(getSupportFragmentManager().beginTransaction(), "TEST");
                }

            }
        };
        list.setAdapter(dataAdapter);

        // Replaces the "Loading Salesman" text with the count each time the list changes, e.g. "4
        // Pic" for four entries.
        viewModel.customerPicList.observe(this, custPics -> {
            txtResult.setText(custPics.size() + " Pic");
            dataAdapter.submitList(custPics);
        });
        // Start with an unfiltered search; the query listener methods later switch this between
        // SEARCH_NAME and SEARCH_ALL.
        viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);

        // isSending true shows the progress dialog and false dismisses it, so a send started from
        // a dialog is reported here after that dialog closes.
        viewModel.isSending.observe(this, aBoolean -> showProgressDialog(aBoolean));
        viewModel.showToast.observe(this, aBoolean -> showToast(aBoolean));


    }

    /**
     * Only a true value shows a toast, using whatever message the view model holds at that moment;
     * false is ignored.
     */
    private void showToast(Boolean value) {
        if (value) {
            Toast.makeText(this, viewModel.message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The null check rebuilds a non-cancelable dialog if the field has been cleared; the message
     * is set again on every show so it follows the current MODE.
     */
    private void showProgressDialog(Boolean value) {
        if (value) {
            if (progressDialog == null) {
                //Create New instance

                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            if (MODE == 1) {
                progressDialog.setMessage("Mengirim Data Target Monthly... ");
            } else if (MODE == 2) {
                progressDialog.setMessage("Mengirim Data Achivement... ");
            } else {
                // Every MODE besides 1 and 2, including the default 0, gets the daily
                // target-versus-actual message.
                progressDialog.setMessage("Mengirim Data Target VS Actual Daily");
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds an achievement dialog for one pic and today's date: it prefills from a stored
     * ProductTarget with today's key, and on OK stores the entry locally and sends it to the
     * server.
     */
    private void showdialogToday(CustPic custPic) {
        View view = View.inflate(this, R.layout.dialog_achivement, null);
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();

        TextView tittle = view.findViewById(R.id.tittle);

        tittle.setText("Achivement " + custPic.PicName);
        // The key follows the device's local date, so opening the dialog before and after local
        // midnight uses two different keys.
        Calendar date = Calendar.getInstance(TimeZone.getDefault());
        int daysOfMonth = date.get(Calendar.DAY_OF_MONTH);
        int monthOfYear = date.get(Calendar.MONTH) + 1;
        int year = date.get(Calendar.YEAR);
        // The local key keeps PicID, the year's last two digits and the day (1-based month * 32 +
        // day) in digits of their own, so no other pic or date shares it. For day 5, month 3,
        // year 2024 and PicID 10 it is 1024101.
        int idx = (custPic.PicID * 100 + year % 100) * 1000 + monthOfYear * 32 + daysOfMonth;


        TextView txtBulan = view.findViewById(R.id.txtbulan);
        // The month label is hidden since the entry is always for today.
        txtBulan.setVisibility(View.INVISIBLE);
        EditText qty_total = view.findViewById(R.id.qty_total);
        qty_total.setEnabled(true);
        EditText price = view.findViewById(R.id.price_total);
        price.setEnabled(true);
        price.setVisibility(View.VISIBLE);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        // Prefill from the row stored under today's key for this customer; the int casts drop
        // fractions, so a stored Volume of 12.7 shows as 12. With no row both fields stay empty.
        ProductTarget productTarget = customerRepository.getProductTargetAchivement(idx, CustomerID);
        if (productTarget != null) {
            qty_total.setText(String.valueOf((int) productTarget.Volume));
            price.setText(String.valueOf((int) productTarget.Trading));
        }


        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        btn_ok.setOnClickListener(v -> {
            // OK needs at least one field filled; with both empty it marks both with an error and
            // keeps the dialog open.
            if (qty_total.getText().length() > 0 || price.getText().length() > 0) {
                SadixSalesTarget sadixSalesTarget = new SadixSalesTarget();
                // An empty field is skipped and left unset; a filled one must hold text
                // Double.valueOf accepts, or it throws NumberFormatException.
                if (price.getText().length() > 0) {
                    sadixSalesTarget.Trading = Double.valueOf(price.getText().toString());
                }
                if (qty_total.getText().length() > 0) {
                    sadixSalesTarget.Volume = Double.valueOf(qty_total.getText().toString());
                }

                // The local row below gets the same StTarget value 3, so both records agree.
                sadixSalesTarget.StTarget = 3;
                // The server record takes its customer id from the view model's custIdInput, while
                // the local row uses CustomerID from the intent.
                sadixSalesTarget.CustID = viewModel.custIdInput.getValue().intValue();
                // The date string is formatted once and copied into the local row, so both carry
                // the same TargetDate.
                sadixSalesTarget.TargetDate = Util.dateFormat.format(new Date());
                sadixSalesTarget.PicId = custPic.PicID;
                // SalesID is parsed from the logged-in user's SalesId string.
                sadixSalesTarget.SalesID = Integer.valueOf(UserModel.getInstance(this).SalesId);
                // The payload is a one-element array built by toJsonAchivement.
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(sadixSalesTarget.toJsonAchivement());

                // The local row mirrors the sent values under key idx, so reopening the dialog
                // today for the same pic and customer prefills from it.
                ProductTarget newTarget = new ProductTarget();
                newTarget.CustID = CustomerID;
                newTarget.idx = idx;
                newTarget.StTarget = 3;
                newTarget.Volume = sadixSalesTarget.Volume;
                newTarget.TargetDate = sadixSalesTarget.TargetDate;
                newTarget.Trading = sadixSalesTarget.Trading;
                newTarget.PicId = sadixSalesTarget.PicId;
                Log.wtf("Saving Product Target --> ", "IDX " + newTarget.idx);
                // A matching row is deleted before saving, so a second OK on the same day replaces
                // the earlier entry rather than adding another.
                ProductTarget exist = customerRepository.checkProductTargetAchivementIfExists(
                        newTarget.idx
                        , newTarget.Month
                        , newTarget.Year
                        , newTarget.PicId
                        , newTarget.CustID);
                if (exist != null) {
                    Log.wtf("Saving Product Target --> ", "Data Exists, Update Operation Triggered");
                    customerRepository.deleteProductTarget(exist);
                }

                // Save locally first, then send; the dialog closes without waiting, and the
                // outcome comes back through isSending and showToast.
                customerRepository.saveProductTarget(newTarget);
                viewModel.sendToServer(jsonArray);
                alertDialog.dismiss();
            } else {
                qty_total.setError("Can't be Empty");
                price.setError("Can't be Empty");
                return;
            }

        });

        alertDialog.setView(view);
        alertDialog.show();


    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved MODE overrides the value onCreate read from the intent, keeping the mode
            // in force before recreation.
            MODE = savedInstanceState.getInt("MODE");
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putInt("MODE", MODE);
        super.onSaveInstanceState(outState);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search box is the collapsible action view of menu item 1, and its text events return
        // to this activity.
        final SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(this);

        menu.add(1, 1, 1, "Search")
                .setIcon(android.R.drawable.ic_menu_search)
                .setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button or an item with id 0 finishes; the search item has id 1, so
        // expanding it keeps the screen open. Every item is reported as handled.
        if ((item.getItemId() == android.R.id.home) || (item.getItemId() == 0)) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Keeps the query so onQueryTextChange knows a name search is active, then sets keyName
        // before switching to SEARCH_NAME, e.g. "ali" becomes "%ali%". Returning false leaves the
        // SearchView's default handling in place.
        this.filter = query;
        viewModel.keyName.setValue("%" + filter + "%");
        viewModel.typeSearch.setValue(viewModel.SEARCH_NAME);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone changes nothing; only when a search was submitted and the box is then
        // emptied does filter become null and the full list return.
        if ((filter == null) || (!newText.equals(""))) {
        } else {
            filter = null;
            viewModel.typeSearch.setValue(viewModel.SEARCH_ALL);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A default Realm instance is taken on each resume and paired with the close in onPause.
        realmUI = Realm.getDefaultInstance();


    }

    @Override
    protected void onPause() {
        // The isClosed check keeps an already closed instance from being closed again, and the
        // field is cleared either way.
        if (realmUI != null && !realmUI.isClosed()) {
            realmUI.close();
        }
        realmUI = null;
        super.onPause();
    }
}
