/*
 * Shows the Realm-stored customer branding records whose Done equals 1, removes any whose CommonID
 * has no CommonModel, exports them as JSON to a shareable file, and resends one when its row is
 * tapped. The Realm opened in onCreate serves the async query, the change callback and
 * copyFromRealm on tap, and is closed in onDestroy. Because the query is asynchronous, the adapter
 * and click listener are set only inside the change callback once results load. One ProgressDialog
 * field is shared by export and resend.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.adapter.CustBrandingAdapter;
import com.braranex.sadix.util.Util;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.json.JSONArray;

public class LogPhotoCustomerBrandingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private CustBrandingAdapter adapter;
    /**
     * Opened in onCreate, closed in onDestroy, and reopened in onResume whenever it is found
     * closed.
     */
    Realm realm;
    /**
     * Live results that Realm updates in place; their size is 0 until the async query has loaded.
     */
    RealmResults<CustomerBrandingModel> Result;

    /**
     * Created once, but shown and dismissed by exportData and SendData.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        Toolbar toolbar = findViewById(R.id.toolbar);

        realm = Realm.getDefaultInstance();

        //set the toolbar
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Data...");

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after the initial load and again after each change to the results. It returns early
        // while the results are not yet valid and loaded.
        RealmChangeListener<RealmResults<CustomerBrandingModel>> callback = res -> {
            if (Result == null || !Result.isValid() || !Result.isLoaded()) return;
            // The dialog may be showing from a running export or resend, so it is dismissed only
            // if it is visible.
            if (progressDialog.isShowing()) progressDialog.dismiss();

            //menghapus foto jika di hapus di common
            for (int i = 0; i < Result.size(); i++) {
                // Looks up each record's CommonID in CommonModel; a record with no match is
                // deleted.
                CommonModel common = realm.where(CommonModel.class).equalTo("CommonID", Result.get(i).realmGet$CommonID()).findFirst();
                // Copied into a final local because the transaction lambda may capture only
                // effectively final variables.
                final int _i = i;
                if (common == null)
                    realm.executeTransaction(db -> {
                        // The record is found again by RandomID through the transaction's own
                        // Realm and deleted only if it still exists.
                        CustomerBrandingModel model = db.where(CustomerBrandingModel.class).equalTo("RandomID", Result.get(_i).realmGet$RandomID()).findFirst();
                        if (model != null) model.deleteFromRealm();
                    });
            }

            // A new adapter and click listener are attached on every change, so rows cannot be
            // tapped until the first load completes.
            adapter = new CustBrandingAdapter(this, Result);
            adapter.setNotifyOnChange(true);
            ((ListView) findViewById(R.id.list)).setAdapter(adapter);
            ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);
        };

        // findAllAsync returns at once with unloaded results, and the listener added next does the
        // work when they arrive.
        Result = realm.where(CustomerBrandingModel.class).equalTo("Done", 1).findAllAsync();
        Result.addChangeListener(callback);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, "Export");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == Menu.FIRST) {
            // Before the async query loads, size is 0, so Export shows the info dialog instead.
            if (Result.size() > 0)
                exportData();
            else Util.showDialogInfo(this, "Tidak ada data!");
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerBrandingModel model = adapter.getItem(position);
        // Detaches the object, because a managed Realm object cannot be read on the AsyncTask's
        // worker thread.
        model = realm.copyFromRealm(model);

        new SendData().execute(model);
    }

    /**
     * Runs on the UI thread from start to end, so the progress dialog is shown and dismissed
     * within this one call before the result dialog appears.
     */
    public void exportData() {
        progressDialog.show();
        JSONArray array = new JSONArray();

        for (CustomerBrandingModel model : Result) {
            array.put(Util.convertJSONCustBranding(model));
        }

        Util.saveFile(array.toString().getBytes(), "ExportPhotoBranding.txt");

        progressDialog.dismiss();
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Status Export")
                .setPositiveButton("Bagikan", (dialog, which) -> {
                    // Installs a VmPolicy with no checks enabled before the file URI is put into
                    // the share intent.
                    StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                    StrictMode.setVmPolicy(vmPolicy);

                    Intent intentShareFile = new Intent();
                    intentShareFile.setAction(Intent.ACTION_SEND);
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, Util.getUriFile("ExportPhotoBranding.txt"));
                    // A wildcard type lets the chooser offer any app that accepts a stream.
                    intentShareFile.setType("*/*");

                    startActivity(Intent.createChooser(intentShareFile, "Bagikan melalui..."));
                })
                .setNegativeButton("Tutup", (dialog, which) -> dialog.dismiss())
                .setMessage("Export Data Berhasil");
        builder.create().show();
    }

    /**
     * Takes one detached record and resends it on a worker thread, using the shared progress
     * dialog.
     */
    class SendData extends AsyncTask<CustomerBrandingModel, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(CustomerBrandingModel... m) {
            // Only the first argument is used, matching the single model passed from onItemClick.
            return Util.reSendCustBranding(LogPhotoCustomerBrandingActivity.this, m[0]);
        }

        @Override
        protected void onPostExecute(String msg) {
            super.onPostExecute(msg);

            // A null message means the resend succeeded.
            if (msg == null) Util.showDialogInfo(LogPhotoCustomerBrandingActivity.this, "Data berhasil dikirim");
            else Util.showDialogError(LogPhotoCustomerBrandingActivity.this, msg);
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the default instance if the held one has been closed, so later queries have an
        // open Realm.
        if (realm.isClosed()) realm = Realm.getDefaultInstance();
    }
}
