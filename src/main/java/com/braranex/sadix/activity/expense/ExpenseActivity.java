/*
 * Lists the current salesperson's expense records and sends a chosen one to the server. onCreate
 * builds ExpenseViewModel from both injected repositories, starts listenExpense for the user's
 * SalesId and fills the adapter from expenseLive. It opens ExpenseFormActivity when the list is
 * null or empty and finishes when isEmptyData is true. A send request from the adapter starts
 * SendData, which builds JSON from the record and calls sendToServer in the background. Back on
 * the main thread it marks the record sent only on INSERT_OK, then writes it to Realm either way.
 */
package com.braranex.sadix.activity.expense;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.photoexpenseadapter.ExpenseAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.viewmodel.ExpenseViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseActivity extends AppCompatActivity {

    RecyclerView recExpense;
    ExpenseViewModel expenseViewModel;
    ExpenseAdapter expenseAdapter;
    ProgressDialog progressDialog;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense);

        expenseViewModel = ViewModelProviders.of(this, new ExpenseViewModel.ExpenseViewModelFactory(sadixRepository, customerRepository)).get(ExpenseViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        recExpense = findViewById(R.id.rec_expense);
        recExpense.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The anonymous adapter subclass routes each sendData call to a new SendData task bound to
        // this activity.
        expenseAdapter = new ExpenseAdapter(this) {
            @Override
            public void sendData(ExpenseModel expenseModel) {
                new SendData(expenseModel, ExpenseActivity.this).execute();
            }
        };

        recExpense.setAdapter(expenseAdapter);

        expenseViewModel.expenseLive.observe(this, expenseModels -> {
            if (expenseModels != null && expenseModels.size() > 0) {

                expenseAdapter.setData(expenseModels);
            } else {
                openFormExpense();
            }
        });

        expenseViewModel.isEmptyData.observe(this, isEmpty -> {
            if (isEmpty) {
                finish();
            }
        });

        // SalesId is stored as text and parsed here, so it must be numeric or
        // NumberFormatException is thrown.
        expenseViewModel.listenExpense(Integer.parseInt(UserModel.getInstance(this).SalesId));

        FloatingActionButton addBtn = findViewById(R.id.fab_add_expense);
        addBtn.setOnClickListener(view -> startActivity(new Intent(ExpenseActivity.this, ExpenseFormActivity.class)));

        expenseViewModel.showLoader.observe(this, this::showLoader);

        expenseViewModel.showToast.observe(this, aBoolean -> {
            if (aBoolean) {
                // The text comes from the view model's message field, which SendData sets just
                // before raising showToast.
                Toast.makeText(this, expenseViewModel.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * progressDialog is shared with SendData, which replaces it with its own non-cancelable
     * dialog; this method creates one only when none exists yet.
     */
    private void showLoader(Boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Mengirim Data...");
            }
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    private void openFormExpense() {
        startActivity(new Intent(this, ExpenseFormActivity.class));
    }

    /**
     * An inner class so it can reach the activity's expenseViewModel and progressDialog fields.
     */
    class SendData extends AsyncTask<Void, Void, String> {

        ExpenseModel model = null;
        Realm realmUI;
        Context context;

        public SendData(ExpenseModel expenseModel, Context context) {
            model = expenseModel;
            this.context = context;
            // A Realm instance may only be used on the thread that opened it; this one is used in
            // onPostExecute and closed in its finally block.
            realmUI = Realm.getDefaultInstance();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Sending Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            JSONObject json = new JSONObject();
            // If a put throws, the later keys are skipped and the partly filled object is still
            // sent.
            try {
                json.put("SalesID", model.realmGet$SalesID());
                json.put("Name", model.realmGet$Name());
                json.put("Value", model.realmGet$Value());
                json.put("NoteID", model.realmGet$NoteID());
                json.put("Description", model.realmGet$Description());
                json.put("LogDate", model.realmGet$LogDate());
                json.put("ID", model.realmGet$ID());

                json.put("Foto", model.realmGet$Foto());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs off the main thread; the returned string picks the branch in onPostExecute.
            return expenseViewModel.sendToServer(json);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                progressDialog.dismiss();
                // A null reply throws here; the catch logs it, the Realm write is skipped and
                // finally still closes the Realm.
                if (s.equals("INSERT_OK")) {
                    expenseViewModel.message = "Data Expense berhasil dikirim";
                    expenseViewModel.showToast.setValue(true);
                    // isSent becomes 1 only on success, so a failed record is written back with
                    // its flag unchanged.
                    model.realmSet$isSent(1);

                } else {
                    expenseViewModel.message = "Koneksi tidak tersedia, periksa koneksi internet anda. Data tersimpan di lokal";
                    expenseViewModel.showToast.setValue(true);
                }
                // Runs in both branches, inserting the record or updating the stored copy with the
                // same primary key.
                realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));
                super.onPostExecute(s);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed on every path, so this task's Realm instance serves one send only.
                realmUI.close();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
