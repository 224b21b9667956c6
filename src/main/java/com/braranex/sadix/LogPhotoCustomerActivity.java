/*
 * Lists the customer photo records held by CtrlCustPhoto, resends one when its row is tapped, and
 * exports all of them as a JSON array to a text file. The repositories are injected before
 * super.onCreate, and CtrlCustPhoto wraps SadixRepository to feed the list adapter. Export and
 * resend each run as an AsyncTask. Each task shows a non-cancelable progress dialog from its
 * constructor and reports back through a dialog in onPostExecute, where a null String means
 * success and anything else is an error message. After a resend the adapter is rebuilt from a
 * fresh list.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.braranex.sadix.adapter.CustPhotoAdapter;
import com.braranex.sadix.database.CtrlCustPhoto;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.util.Util;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogPhotoCustomerActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Created in onCreate once injection has run. The adapter, the export check, the export task
     * and the post-resend refresh each call list() again rather than keeping one copy.
     */
    private CtrlCustPhoto ctrlCustPhoto;

    /**
     * Set by LogPhotoCustomerActivity_MembersInjector during AndroidInjection.inject, so it is
     * non-null from onCreate onward.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;

    /**
     * Replaced by LoadData after every resend, so onItemClick always indexes the list currently on
     * screen.
     */
    private CustPhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so that both repositories are set before CtrlCustPhoto
        // and the adapter are built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        Toolbar toolbar = findViewById(R.id.toolbar);

        //set the toolbar
        setSupportActionBar(toolbar);
        // Non-null here only because setSupportActionBar was called on the layout's toolbar just
        // before.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ctrlCustPhoto = new CtrlCustPhoto(this, sadixRepository);

        // The adapter gets a snapshot of list() taken at this moment; later changes show only when
        // a new adapter is built.
        adapter = new CustPhotoAdapter(this, ctrlCustPhoto.list(), customerRepository);
        adapter.setNotifyOnChange(true);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST doubles as the item id that onOptionsItemSelected matches for the single
        // Export action.
        MenuItem item = menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, "Export");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == Menu.FIRST) {
            // An empty list shows an info dialog instead of starting a task, so an empty export
            // file is never written.
            if (ctrlCustPhoto.list().size() > 0) {
                new ExportData(this).execute();
            } else Util.showDialogInfo(this, "Tidak ada data!");
        }


        // Both handled branches still fall through to super.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows its progress dialog in the constructor, so it must be created on the UI thread and
     * executed right away.
     */
    private class ExportData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;

        ExportData(Context context) {
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Export Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {

                // Queries the list again on the worker thread, so the export reflects the stored
                // data at that time, not the adapter's snapshot.
                List<SadixCustomerPhoto> sadixCustomerPhotos = ctrlCustPhoto.list();


                JSONArray array = new JSONArray();

                for (SadixCustomerPhoto photo : sadixCustomerPhotos) {
                    // Each record is converted with the repository at hand, one JSON value per
                    // photo, in list order.
                    array.put(
                            Util.convertJSONCustPhoto(context, photo, sadixRepository)
                    );
                }

                // Serialises the whole array in one go, and getBytes uses the platform default
                // charset.
                Util.saveFile(array.toString().getBytes(), "ExpoprtPhotoCustomer.txt");
                return null;

            } catch (Exception e) {
                // Any failure is turned into its toString text, which onPostExecute shows in an
                // error dialog.
                return e.toString();
            }
        }

        @Override
        protected void onPostExecute(String str) {
            progressDialog.dismiss();
            // A null result is the success signal set by doInBackground.
            if (str != null) Util.showDialogError(LogPhotoCustomerActivity.this, str);
            else Util.showDialogInfo(LogPhotoCustomerActivity.this, "Export data berhasil!");
            super.onPostExecute(str);

        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a row resends that single record, taken from the adapter at the tapped position.
        new LoadData(this, adapter.getItem(position)).execute();
    }

    /**
     * Resends one photo record off the UI thread, then refreshes the list and reports the outcome.
     */
    private class LoadData extends AsyncTask<Void, Void, String> {
        private SadixCustomerPhoto model;
        private Context context;
        private ProgressDialog progressDialog;

        public LoadData(Context context, SadixCustomerPhoto model) {
            this.model = model;
            this.context = context;

            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // onPostExecute treats a null return as success and any other value as the error text
            // to show.
            return Util.reSendCustPhoto(context, model, sadixRepository);
        }

        @Override
        protected void onPostExecute(String msg) {
            // A new adapter is built from a fresh list() instead of notifying the old one, so
            // status changes made by the resend become visible.
            adapter = new CustPhotoAdapter(LogPhotoCustomerActivity.this, ctrlCustPhoto.list(), customerRepository);
            adapter.setNotifyOnChange(true);
            ((ListView) findViewById(R.id.list)).setAdapter(adapter);

            progressDialog.dismiss();
            if (msg == null) Util.showDialogInfo(context, "Data berhasil dikirim");
            else Util.showDialogError(context, msg);
            super.onPostExecute(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
