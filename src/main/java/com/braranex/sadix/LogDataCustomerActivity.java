/*
 * Lists the customer records the view model exposes as pending, and lets the user resend one
 * record or export all of them to a text file and share it. onCreate injects both repositories and
 * builds the view model from them. It then observes the view model's loader flag to drive a
 * progress dialog, runs the duplicate check and subscribes to the pending list. Each list emission
 * replaces customers and builds a new adapter; the Export menu and ExportData both read customers.
 * Tapping a row starts LoadData, which resends that customer in the background and, on success,
 * calls setAdapter again so the list is refreshed.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.adapter.CustomerAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogDataCustomerViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogDataCustomerActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    ListView list;
    ProgressDialog progressDialog;
    private CustomerAdapter adapter;
    LogDataCustomerViewModel viewModel;
    List<Customer> customers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills customerRepository and sadixRepository, which the view model factory below needs,
        // so it has to run before the factory is built.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // The factory receives the application and both repositories; ViewModelProviders hands
        // back the same view model instance across configuration changes for this activity.
        viewModel = ViewModelProviders.of(this, new LogDataCustomerViewModel.LogCustomerModelFactory((SadixApplication) getApplicationContext(), customerRepository, sadixRepository)).get(LogDataCustomerViewModel.class);
        list = findViewById(R.id.list);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The loader flag drives showLoader: true shows the shared progress dialog, false
        // dismisses it.
        viewModel.isLoader.observe(this, this::showLoader);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This runs before the pending list is subscribed to; what it checks is decided inside the
        // view model.
        viewModel.CheckingDuplicateNoo();
        setAdapter();
    }

    /**
     * Starts the view model's listener and then observes customerPending. Each emission replaces
     * customers and builds a fresh CustomerAdapter over it, so taps and export always see the
     * latest list.
     */
    void setAdapter() {
        viewModel.ListenData();
        viewModel.customerPending.observe(this, customersPending -> {
            customers = customersPending;
            Log.w("customerepo", String.valueOf(customersPending.size()));
            adapter = new CustomerAdapter(this, customersPending);
            adapter.setNotifyOnChange(true);
            list.invalidate();
            list.setAdapter(adapter);
            list.setOnItemClickListener(this);
        });
    }

    /**
     * Creates one non-cancelable dialog lazily and reuses it on later calls. A false value
     * dismisses it only if it was ever created, so a false before any true does nothing.
     */
    private void showLoader(Boolean value) {
        // Progress bar handling
        if (value) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage("Mengirim Data NOO... ");
            progressDialog.show();
        } else {
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the Export action, matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, 1, "Export")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            // Export runs only if the latest emission has at least one customer; before the first
            // emission customers is null, which counts as empty and shows the info dialog.
            if (customers != null && customers.size() > 0) {
                new ExportData(this).execute();
            } else Util.showDialogInfo(this, "Tidak ada data!");
        }
        // The super call runs for every item, including home and Export.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the adapter, which is built over the latest customer list.
        new LoadData(this, adapter.getItem(i)).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resends a single customer. The dialog is shown in the constructor, so it is already visible
     * on the UI thread before execute starts the background work.
     */
    private class LoadData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private Customer model;

        public LoadData(Context context, Customer model) {
            this.model = model;
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the UI thread; a null return means success, and any other string is error
            // text for the dialog.
            return Util.reSendCustomer(customerRepository, sadixRepository, context, model);
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s == null) {
                // On success the list subscription is set up again so the resent customer's state
                // is reflected, then a toast is shown.
                setAdapter();
                Util.Toast(context, "Data berhasil dikirim");
            } else
                Util.showDialogError(context, s);
            super.onPostExecute(s);
        }
    }

    /**
     * Builds a JSON array with one element per entry in customers, writes it to
     * ExportCustomerData.txt and then offers to share that file.
     */
    private class ExportData extends AsyncTask<Void, Void, String> {
        private ProgressDialog progressDialog;
        private Context context;

        public ExportData(Context context) {
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Export Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (Customer custmodel : customers) {
                    List<ScheduleModel> scheduleModels = null;
                    // Schedules are loaded only when isNOO is 1; for any other value null is
                    // passed to convertJSONCustomer.
                    if (custmodel.isNOO == 1) {
                        scheduleModels = sadixRepository.getAllSchedulebyCust(custmodel.RandomID);
                    }
                    //ambil
                    List<CustomerOther> customerOthers = sadixRepository.getCustomerOther(custmodel.RandomID.toUpperCase());
                    // The other-data lookup uses RandomID upper-cased, while the schedule lookup
                    // above uses it unchanged.
                    jsonArray.put(Util.convertJSONCustomer(customerRepository, context, custmodel, scheduleModels, customerOthers));
                }
                // Bytes use the platform default charset; the file name must match the one the
                // share intent reads below.
                Util.saveFile(jsonArray.toString().getBytes(), "ExportCustomerData.txt");
            } catch (Exception e) {
                // Any exception from the loop or the file write yields this same message, which
                // onPostExecute shows as an error.
                return "Periksa Koneksi Anda";
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            // The error path returns early, so the success dialog is built only when the export
            // worked.
            if (s != null) {
                Util.showDialogError(LogDataCustomerActivity.this, s);
                super.onPostExecute(s);
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(LogDataCustomerActivity.this);
            builder.setTitle("Status Export")
                    .setPositiveButton("Bagikan", (dialogInterface, i) -> {
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM,
                                Util.getUriFile("ExportCustomerData.txt"));
                        // The wildcard type lets any app that accepts a stream appear in the
                        // chooser.
                        intent.setType("*/*");
                        startActivity(Intent.createChooser(intent, "Bagikan melalui..."));
                    })
                    .setNegativeButton("Tutup", (dialogInterface, i) -> dialogInterface.dismiss())
                    .setMessage("Export Data Berhasil");
            builder.create().show();
            super.onPostExecute(s);
        }
    }
}
