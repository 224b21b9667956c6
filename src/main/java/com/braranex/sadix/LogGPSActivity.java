/*
 * Shows pending GPS log entries and offers three actions: resend one on tap, Export all to a text
 * file, and Send All. Every emission of pendingLogs replaces logs and builds a new adapter; Export
 * reads logs while SendData walks the adapter. For resends, success is the exact string INSERT_OK
 * from Util.reSendLogGPS; SendData turns an all-success run into null for its dialog.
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

import com.braranex.sadix.adapter.LogGpsAdapter;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogGpsViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogGPSActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    @Inject
    SadixRepository repository;
    List<SadixLogGps> logs;
    LogGpsViewModel viewModel;
    private LogGpsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // No explicit listen call is made here; the observer below relies only on pendingLogs.
        viewModel = ViewModelProviders.of(this, new LogGpsViewModel.LogGpsModelFactory(repository)).get(LogGpsViewModel.class);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewModel.pendingLogs.observe(this, sadixLogGps -> {
            logs = sadixLogGps;
            adapter = new LogGpsAdapter(this, sadixLogGps);
            adapter.setNotifyOnChange(true);
            ((ListView) findViewById(R.id.list)).setAdapter(adapter);
            ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, 1, "Export")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        // Item id 2 is Send All; unlike Export it has no empty check, and SendData's loop handles
        // a missing adapter.
        menu.add(Menu.NONE, 2, 2, "Send All")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            if (logs != null && logs.size() > 0) {
                new ExportData(this).execute();
            } else Util.showDialogInfo(this, "Tidak ada data!");
        } else if (item.getItemId() == 2) {
            new SendData(this).execute();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        new LoadData(this, adapter.getItem(i)).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Converts each log with Util.convertJSONLogGPS and writes the array to ExpoprtLogGPS.txt,
     * spelled as given.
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
                for (SadixLogGps sadixLogGps : logs) {
                    jsonArray.put(Util.convertJSONLogGPS(repository, sadixLogGps));
                }
                byte[] data = jsonArray.toString().getBytes();
                Util.saveFile(data, "ExpoprtLogGPS.txt");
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
                Util.showDialogError(LogGPSActivity.this, s);
            } else {
                Util.showDialogInfo(LogGPSActivity.this, "Export data berhasil!");
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Resends one log entry and shows the outcome.
     */
    private class LoadData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private SadixLogGps model;

        public LoadData(Context context, SadixLogGps model) {
            this.model = model;
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return Util.reSendLogGPS(repository, context, model);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                progressDialog.dismiss();
                // Success is the exact string INSERT_OK; any other result text is shown as the
                // error.
                if (s.equals("INSERT_OK")) {
                    Util.showDialogInfo(context, "Data berhasil dikirim");
                } else
                    Util.showDialogError(context, s);
                super.onPostExecute(s);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Resends every row in adapter order and stops at the first result that is not INSERT_OK,
     * returning that text. With three rows where the second fails, the first is sent, the second's
     * text is returned and the third is never tried.
     */
    private class SendData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;

        public SendData(Context context) {
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Send All Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Before the first emission the adapter is null, so the loop does not run and null is
            // returned, which is reported as success.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                SadixLogGps model = adapter.getItem(i);
                String res = Util.reSendLogGPS(repository, context, model);
                if (!res.equals("INSERT_OK"))
                    return res;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                progressDialog.dismiss();
                if (s == null) {
                    Util.showDialogInfo(context, "Data berhasil dikirim");
                } else
                    Util.showDialogError(context, s);
                super.onPostExecute(s);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
