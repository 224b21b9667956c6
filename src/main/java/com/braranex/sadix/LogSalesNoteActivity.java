/*
 * Shows the sales notes from LogSalesNoteViewModel in an ExpandableListView and exports the
 * currently loaded list as a JSON array to a shareable file. The three repositories are injected
 * before super.onCreate and passed to the view model factory. setAdapter observes salesNotes, and
 * on each emission it stores the list in data and builds a new adapter. The export task reads that
 * same data field on a worker thread.
 */
package com.braranex.sadix;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.adapter.LogSalesNoteAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSalesNoteViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogSalesNoteActivity extends AppCompatActivity {

    LogSalesNoteAdapter adapter;
    ExpandableListView list;
    Toolbar toolbar;
    @Inject
    SadixRepository repository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    LogSalesNoteViewModel viewModel;
    /**
     * The latest list emitted by the view model. It stays null until the first emission, which is
     * why the export check tests for null.
     */
    List<SadixSalesNote> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate so the repositories exist when the factory below is built.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_log_sales_note);

        // The provider returns the same view model across configuration changes, and the factory
        // is used only when none exists yet.
        viewModel = ViewModelProviders.of(this,
                new LogSalesNoteViewModel.LogSalesNoteModelFactory(repository, customerRepository, skuRepository))
                .get(LogSalesNoteViewModel.class);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Log Sales Note");
        // Non-null because setSupportActionBar was called on the toolbar just before.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = findViewById(R.id.list);
        setAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, "EXPORT");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == Menu.FIRST) {
            // The null check covers taps before the LiveData has delivered any list.
            if (data != null && data.size() > 0) {
                new ExportData(this).execute();
            } else Util.showDialogInfo(this, "Tidak ada data!");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes data to a file off the UI thread, then offers to share it. Its progress dialog is
     * shown from the constructor, so the task must be created on the UI thread.
     */
    private class ExportData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;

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
                JSONArray array = new JSONArray();
                // The for-each reads data once, so a new emission during the export replaces the
                // field but not the list being iterated.
                for (SadixSalesNote salesNote : data) {
                    array.put(salesNote.toJSON());
                }

                Util.saveFile(array.toString().getBytes(), "ExportSalesNoteData.txt");
                return null;
            } catch (Exception e) {
                // Every exception becomes this one fixed message, and the exception itself is
                // discarded.
                return "Periksa Koneksi Anda";
            }
        }

        @Override
        protected void onPostExecute(String str) {
            progressDialog.dismiss();
            // Returns early on failure, so neither the share dialog nor super.onPostExecute runs.
            if (str != null) {
                Util.showDialogError(LogSalesNoteActivity.this, str);
                return;
            }
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(LogSalesNoteActivity.this);
            // On success the dialog offers two choices: send the exported file through a chooser,
            // or close.
            builder.setTitle("Status Export")
                    .setPositiveButton("Bagikan", (dialog, which) -> {
                        // Installs a VmPolicy with no checks enabled before the file URI is placed
                        // in the share intent.
                        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
                        StrictMode.setVmPolicy(vmPolicy);

                        Intent intentShareFile = new Intent();
                        intentShareFile.setAction(Intent.ACTION_SEND);
                        intentShareFile.putExtra(Intent.EXTRA_STREAM, Util.getUriFile("ExportSalesNoteData.txt"));
                        intentShareFile.setType("*/*");

                        startActivity(Intent.createChooser(intentShareFile, "Bagikan melalui..."));
                    })
                    .setNegativeButton("Tutup", (dialog, which) -> dialog.dismiss())
                    .setMessage("Export Data Berhasil");
            builder.create().show();
            super.onPostExecute(str);

        }
    }

    private void setAdapter() {
        // Observing with this activity as lifecycle owner means updates arrive only while the
        // activity is started and stop when it is destroyed.
        viewModel.salesNotes.observe(this, datas -> {
            this.data = datas;
            // The adapter receives the view model as well as the list, and a new one is built for
            // each emission.
            adapter = new LogSalesNoteAdapter(viewModel, this, datas);
            list.invalidate();
            list.setAdapter(adapter);
        });
    }
}
