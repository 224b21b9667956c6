/*
 * Shows locally kept sales-target rows in an expandable list and uploads them to the server. The
 * intent extra MODE picks between plain sales-target data (1) and monthly target and achievement
 * data (any other value). That choice sets the title, which LiveData is observed, the JSON shape,
 * the upload task name and which local rows are deleted. The observer stores each delivered list
 * in data. The SendTarget task reads that field on its background thread, posts it, and on success
 * clears the local rows and rebuilds the list.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.adapter.LogSalesTargetAdapter2;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSalesTargetViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogSalesTargetActivity extends AppCompatActivity {

    LogSalesTargetViewModel viewModel;
    ExpandableListView list;
    Toolbar toolbar;
    /**
     * 1 means sales target and 2 means monthly target and achievement. The value is -1 when the
     * extra is absent, which behaves like 2 everywhere except the toolbar title, which then stays
     * unset.
     */
    int MODE;
    /**
     * Last list delivered by the observed LiveData. SendTarget uploads exactly this list, so an
     * upload fails with "Gagal" until the first emission has arrived.
     */
    List<SadixSalesTarget> data;
    LogSalesTargetAdapter2 adapter;

    @Inject
    SadixRepository repository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the ViewModel factory below, which needs
        // all three repositories to be already set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_sales_target);

        viewModel = ViewModelProviders
                .of(this, new LogSalesTargetViewModel.LogSalesTargetModelFactory(repository, customerRepository, skuRepository))
                .get(LogSalesTargetViewModel.class);

        MODE = getIntent().getIntExtra("MODE", -1);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (MODE == 1)
            getSupportActionBar().setTitle("Log Sales Target");
        if (MODE == 2)
            getSupportActionBar().setTitle("Log Target Monthly And Achivement");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list = findViewById(R.id.list);
        setAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id onOptionsItemSelected matches to start an upload.
        menu.add(0, 1, 1, "Send").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        else if (item.getItemId() == 1) {
            // No row is passed here, and none is needed: doInBackground always sends the whole
            // data list.
            new SendTarget().execute();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setAdapter() {
        if (MODE == 1) {
            // Each emission replaces data and builds a new adapter whose row click also starts
            // SendTarget. The task does not read the passed row, so a click uploads every row as
            // well.
            viewModel.salesTargets.observe(this, data -> {
                this.data = data;
                adapter = new LogSalesTargetAdapter2(viewModel, this, data, MODE) {
                    @Override
                    public void onClick(SadixSalesTarget data) {
                        new SendTarget().execute(data);
                    }
                };

                list.invalidate();
                list.setAdapter(adapter);
            });
        } else {
            // Same as above but for the monthly target and achievement rows, used for every MODE
            // other than 1.
            viewModel.salesTargetsAchivement.observe(this, data -> {
                this.data = data;
                adapter = new LogSalesTargetAdapter2(viewModel, this, data, MODE) {
                    @Override
                    public void onClick(SadixSalesTarget data) {
                        new SendTarget().execute(data);
                    }
                };

                list.invalidate();
                list.setAdapter(adapter);
            });
        }
    }

    class SendTarget extends AsyncTask<SadixSalesTarget, Void, String> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(LogSalesTargetActivity.this);
            // The message follows MODE. The dialog cannot be cancelled, so it stays up until
            // onPostExecute dismisses it.
            if (MODE == 1)
                progressDialog.setMessage("Mengirim Data Sales Target");
            else
                progressDialog.setMessage("Mengirim Data Target Monthly");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected void onPostExecute(final String s) {

            super.onPostExecute(s);

            // A screen destroyed while sending (e.g. turned) has lost its windows, this dialog
            // too; the recreated screen lists what is still kept.
            if (isDestroyed()) return;
            progressDialog.dismiss();
            // A null result means the server answered INSERT_OK and the local rows were deleted,
            // so the list is built again from the LiveData. Any text is shown in an info dialog
            // instead.
            if (s == null) {
                setAdapter();
            } else {
                Util.showDialogInfo(LogSalesTargetActivity.this, s);
            }
        }

        @Override
        protected String doInBackground(final SadixSalesTarget... data) {


            JSONArray jsonArray = new JSONArray();
            String task = "";
            // The varargs row is ignored; the snapshot of data read here is what gets sent. With
            // no list yet, the task ends with "Gagal" before any network setup.
            List<SadixSalesTarget> rows = LogSalesTargetActivity.this.data;
            if (rows == null)
                return "Gagal";

            // Network configuration is applied on this background thread, before the upload call
            // below.
            Util.setConfigForRetrofit(LogSalesTargetActivity.this, false);

            // Example: MODE 1 with three rows sends three toJSON objects under task "targetdata".
            // Any other MODE uses toJsonAchivement and "targettrade".
            if (MODE == 1) {
                for (SadixSalesTarget d : rows) {
                    jsonArray.put(d.toJSON());
                }
                task = "targetdata";
            } else {
                for (SadixSalesTarget d : rows) {
                    jsonArray.put(d.toJsonAchivement());
                }
                task = "targettrade";
            }
            // A null response is reported as "Gagal".
            ResponseMessage response = ConnectionServer.uploadServerWithJsonArrayObjectReturn(jsonArray, task);

            if (response != null) {
                if (response.Result != null) {
                    // Only INSERT_OK counts as success. The local rows for the current MODE are
                    // deleted here, still off the main thread, and null is returned.
                    if (response.Result.equals("INSERT_OK")) {
                        if (MODE == 1)
                            viewModel.deleteSalesTarget();
                        else
                            viewModel.deleteSalesTargetMonthly();
                        return null;
                    }
                    return response.Message;
                } else {
                    return response.Message;
                }
            } else {
                return "Gagal";
            }
        }
    }

}
