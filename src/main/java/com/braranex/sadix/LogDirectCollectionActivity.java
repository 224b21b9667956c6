/*
 * Shows collection records from the view model and lets the user resend one or export them all to
 * ExportDirectCollection.txt. One adapter is created once in onCreate, and each emission of
 * collectionLive is pushed into it with setData and kept in list. Export reads list; tapping a row
 * runs LoadData, which resends that record through Util.reSendDirectCollection.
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
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.adapter.LogCollectionAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogCollectionViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogDirectCollectionActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    LogCollectionAdapter adapter;
    @Inject
    CustomerRepository customerRepository;
    LogCollectionViewModel viewModel;
    private List<CollectionModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // This factory takes only customerRepository.
        viewModel = ViewModelProviders.of(this, new LogCollectionViewModel.LogCollectionModelFactory(customerRepository)).get(LogCollectionViewModel.class);
        Toolbar toolbar =  findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is created once with the repository; later emissions replace its data via
        // setData rather than a new adapter.
        adapter = new LogCollectionAdapter(this, customerRepository);
        adapter.setNotifyOnChange(true);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);

        // Listening is started before the observer is attached.
        viewModel.listenCollectionLog();
        viewModel.collectionLive.observe(this, collectionModels -> {
            list = collectionModels;
            adapter.setData(collectionModels);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, 1, "Export")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            // Export runs only after at least one non-empty emission; null or empty shows the info
            // dialog.
            if (list != null && list.size() > 0) {
                new ExportData(this).execute();
            } else Util.showDialogInfo(this, "Tidak ada data!");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i maps to the adapter's current item at that index.
        new LoadData(this, adapter.getItem(i)).execute();
    }

    /**
     * Converts every CollectionModel in list with toJsonDirect(context), writes the array to
     * ExportDirectCollection.txt and shows an info dialog on success; no share step follows.
     */
    private class ExportData extends AsyncTask<Void, Void, String> {
        private ProgressDialog progressDialog;
        private Context context;

        ExportData(Context context) {
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Export Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... objects) {
            try {
                JSONArray payment = new JSONArray();
                for (CollectionModel model : list) {
                    payment.put(model.toJsonDirect(context));
                }
                byte[] data = payment.toString().getBytes();
                Util.saveFile(data, "ExportDirectCollection.txt");
            } catch (Exception e) {
                // Any exception from conversion or writing returns this single message.
                return "Periksa Koneksi Anda";
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s != null) {
                Util.showDialogError(LogDirectCollectionActivity.this, s);
            } else {
                Util.showDialogInfo(LogDirectCollectionActivity.this, "Export data berhasil!");
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Resends one record. A null result means success; no refresh is triggered here, so the list
     * changes only when collectionLive emits again.
     */
    private class LoadData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private CollectionModel model;

        public LoadData(Context context, CollectionModel model) {
            this.model = model;
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the UI thread and needs only the context and the record.
            return Util.reSendDirectCollection(context, model);
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (s == null) {
                Util.showDialogInfo(context, "Data berhasil dikirim");
            } else
                Util.showDialogError(context, s);
            super.onPostExecute(s);
        }
    }
}
