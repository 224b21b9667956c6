/*
 * Lists survey log entries from a ViewModel LiveData, filtered by send status through a spinner,
 * and can export the shown list to a text file for sharing. The spinner value goes through
 * loadData to listenSurveyLog. The observer of surveys keeps the newest list in the list field and
 * hands it to the adapter, and the Export menu item runs ExportData on that same field. ExportData
 * writes JSON on a background thread and then offers a share chooser for the saved file.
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
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.adapter.LogSurveyAdapter;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSurveyViewModel;

import dagger.android.AndroidInjection;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogSurveyActivity extends AppCompatActivity {

    @Inject
    SadixRepository repository;

    LogSurveyViewModel viewModel;
    private LogSurveyAdapter adapter;
    private ComboBoxAdapter adapterJenis;

    private RealmResults<CommonModel> Result;
    /**
     * Newest survey list from the observer. It is null until the first emission, which the Export
     * menu check guards against.
     */
    private List<CommonSurveyModel> list;

    /**
     * Holds the spinner's last value. loadData takes its own parameter and does not read this
     * field.
     */
    String selectedData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection precedes super.onCreate and the factory below, which needs repository already
        // set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_log_data);

        viewModel = ViewModelProviders
                .of(this, new LogSurveyViewModel.LogSurveyModelFactory(repository))
                .get(LogSurveyViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        adapter = new LogSurveyAdapter(this, viewModel, repository);
        adapter.setNotifyOnChange(true);
        ListView lv = findViewById(R.id.list);
        lv.setAdapter(adapter);

        // Each emission replaces list and refreshes the adapter. The filter set through
        // listenSurveyLog decides what arrives here.
        viewModel.surveys.observe(this, surveys -> {
            this.list = surveys;
            adapter.setData(list);
        });

        adapterJenis = new ComboBoxAdapter(this, new ArrayList<>());
        // Values map to the filter in loadData: "-" is the "Semua" entry with no status filter,
        // while "0" and "1" pick one send status by its code.
        adapterJenis.add(new ComboBoxModel("-", "Semua"));
        adapterJenis.add(new ComboBoxModel("0", "Gagal Kirim"));
        adapterJenis.add(new ComboBoxModel("1", "Terkirim"));
        Spinner jenis = findViewById(R.id.jenis);
        jenis.setAdapter(adapterJenis);
        // Position 1 is the "0" entry, so the first filter applied is listenSurveyLog(0) once the
        // spinner reports its initial selection to the listener.
        jenis.setSelection(1);
        jenis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedData = adapterJenis.getItem(position).value;
                loadData(adapterJenis.getItem(position).value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadData(String selectedData) {
        // Example: "-" becomes -1 for all entries. Any value other than the three known ones
        // changes nothing, so the previous filter remains in place.
        switch (selectedData) {
            case "-":
                viewModel.listenSurveyLog(-1);
                break;
            case "0":
                viewModel.listenSurveyLog(0);
                break;
            case "1":
                viewModel.listenSurveyLog(1);
                break;
        }
    }

    private class ExportData extends AsyncTask<Void, Void, String> {
        private ProgressDialog progressDialog;
        private android.content.Context context;

        /**
         * The dialog is created and shown in the constructor, so the task must be built on the
         * main thread, as onOptionsItemSelected does.
         */
        ExportData(android.content.Context context) {

            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Export Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Any exception while converting or saving turns into the fixed message shown in the
            // error dialog. Note that list is read here off the main thread.
            try {
                JSONArray jsonArray = new JSONArray();
                for (CommonSurveyModel model : list) {
                    jsonArray.put(Util.convertJSONLogSurvey(model));
                }
                // This file name is repeated in the Uri lookup of the share button below, so both
                // must change together.
                Util.saveFile(jsonArray.toString().getBytes(), "ExportSurvey.txt");
                return null;
            } catch (Exception e) {
                return "Periksa Koneksi Anda";
            }
        }

        @Override
        protected void onPostExecute(String result) {

            progressDialog.dismiss();
            if (result != null) {
                Util.showDialogError(LogSurveyActivity.this, result);
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle("Status Export");
                // Replacing the VM policy with an empty one drops any checks it carried before the
                // file Uri goes into the share intent. The chooser offers any app accepting any
                // MIME type.
                dialog.setPositiveButton("Bagikan", (dialog1, which) -> {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile("ExportSurvey.txt"));
                    shareIntent.setType("*/*");
                    startActivity(Intent.createChooser(shareIntent, "Bagikan melalui..."));
                })
                        .setNegativeButton("Tutup", (dialog1, which) -> {
                            dialog1.dismiss();
                        })
                        .setMessage("Export Data Berhasil");
                dialog.create().show();
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 1, "Export").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        else if (item.getItemId() == 1) {
            // Export runs only when the observer has delivered a non-empty list; otherwise an info
            // dialog reports that there is no data.
            if (list != null && list.size() > 0) {
                new ExportData(this).execute();
            } else {
                Util.showDialogInfo(LogSurveyActivity.this, "Tidak ada data!");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
