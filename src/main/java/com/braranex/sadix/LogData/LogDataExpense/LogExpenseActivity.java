/*
 * Shows the locally stored expense log in a list that can be filtered by send status, and exports
 * it to a file that can be shared. The view model is built with the injected repository. It runs a
 * Realm query for the chosen status and publishes detached copies through LiveData. The activity
 * keeps the latest list and hands it to the adapter. The status spinner drives the query through
 * loadData, and the Export menu item writes the last received list as JSON on a background task,
 * then offers to share the saved file.
 */
package com.braranex.sadix.LogData.LogDataExpense;

import android.app.ProgressDialog;
import android.content.Context;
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

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.util.Util;

import dagger.android.AndroidInjection;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogExpenseActivity extends AppCompatActivity {

    @Inject
    SadixRepository repository;
    LogExpenseViewModel viewModel;
    private LogExpenseAdapter adapter;
    /**
     * Latest list emitted by the view model, which the export reads; it stays null until the first
     * query result arrives.
     */
    private List<ExpenseModel> list;
    private RealmResults<ExpenseModel> Result;
    private ComboBoxAdapter adapterJenis;

    String selectedData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run before super.onCreate and before the factory below reads
        // repository, or the view model would be built with a null repository.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_log_data);
        viewModel = ViewModelProviders.of(this, new LogExpenseViewModel.Factory(repository)).get(LogExpenseViewModel.class);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new LogExpenseAdapter(this, viewModel, repository);
        // Lets the adapter's add, insert, remove and clear refresh the view themselves; setData
        // refreshes regardless of this flag.
        adapter.setNotifyOnChange(true);

        ListView lv = findViewById(R.id.list);

        lv.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle, and each new query result replaces
        // both the export list and the adapter contents.
        viewModel.expenses.observe(this, expenses -> {
            list = expenses;
            adapter.setData(expenses);
        });


        adapterJenis = new ComboBoxAdapter(this, new ArrayList<>());
        // The values "-", "0" and "1" are exactly the cases loadData handles; the second field is
        // only the label shown in the spinner.
        adapterJenis.add(new ComboBoxModel("-", "Semua"));
        adapterJenis.add(new ComboBoxModel("0", "Gagal Kirim"));
        adapterJenis.add(new ComboBoxModel("1", "Terkirim"));

        ((Spinner) findViewById(R.id.jenis)).setAdapter(adapterJenis);
        ((Spinner) findViewById(R.id.jenis)).setSelection(1);
        ((Spinner) findViewById(R.id.jenis)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored selection and the query both use the chosen entry's value, so picking
                // "Terkirim" (value "1") ends in listenExpenseLog(1).
                selectedData = adapterJenis.getItem(position).value;
                loadData(adapterJenis.getItem(position).value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps the spinner value to the status listenExpenseLog expects: -1 for all, 0 for unsent, 1
     * for sent. Any other value loads nothing.
     */
    private void loadData(String value) {
        switch (value) {
            case "-": {
                viewModel.listenExpenseLog(-1);
                break;
            }
            case "0": {
                viewModel.listenExpenseLog(0);
                break;
            }
            case "1": {
                viewModel.listenExpenseLog(1);
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the value onOptionsItemSelected checks to start the export.
        MenuItem item = menu.add(Menu.NONE, 1, 1, "Export");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            // Export runs only when the last result had at least one record; before any result, or
            // with an empty one, an info dialog is shown instead.
            if (list != null && list.size() > 0) {
                new ExportData(this).execute();
            } else {
                Util.showDialogInfo(LogExpenseActivity.this, "Tidak ada data!");

            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the current list to ExportExpense.txt off the UI thread while a non-cancelable
     * progress dialog blocks input; a null result means success, and any other string is an error
     * message to show.
     */
    private class ExportData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;

        ExportData(Context context) {
            this.context = context;
            // The dialog is shown in the constructor, so it appears as soon as the task is created
            // on the UI thread, before execute starts the work.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Export Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                JSONArray jsonArray = new JSONArray();

                // Each expense becomes one element of the JSON array, in the same order as the
                // list on screen.
                for (final ExpenseModel expense : list) {
                    jsonArray.put(Util.convertJSONLogExpense(expense));
                }

                Util.saveFile(jsonArray.toString().getBytes(), "ExportExpense.txt");

            } catch (Exception e) {
                // Any exception while converting or saving ends the task with this message instead
                // of null.
                return "Periksa Koneksi Anda";
            }


            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed first so the result dialog is not left behind the progress dialog.
            progressDialog.dismiss();
            if (result != null) {
                Util.showDialogError(LogExpenseActivity.this, result);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder
                        .setTitle("Status Export")
                        .setPositiveButton("Bagikan", (dialog, which) -> {
                            // Replaces the process-wide VM policy with a freshly built one that
                            // enables no checks, before the file reference is put into the share
                            // intent.
                            StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder1.build());
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            // Uses the same file name as doInBackground, so the shared stream is
                            // the file just exported.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile("ExportExpense.txt"));
                            shareIntent.setType("*/*");
                            startActivity(Intent.createChooser(shareIntent, "Bagikan melalui..."));
                        })
                        .setNegativeButton("Tutup", (dialog, which) -> {
                            dialog.dismiss();
                        }).setMessage("Export Data Berhasil");
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            super.onPostExecute(result);
        }

    }

}
