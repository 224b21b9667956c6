/*
 * Lists pending BIWS submission data per customer and lets the user resend all of it at once. On
 * creation it builds its view model from the injected repositories, sets up the toolbar and
 * observes the pending-header LiveData. Each emission rebuilds a LogBiwsAdapter from scratch and
 * pairs every header with its customer's detail rows. The toolbar Send item runs a background task
 * that resends every pending submission and shows any failure text in a dialog.
 */
package com.braranex.sadix.LogData.LogDataBiws;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.databinding.ActivityLogSalesTargetBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class LogDataBiwsActivity extends BaseActivity<ActivityLogSalesTargetBinding, LogDataBiwsViewModel> {

    /**
     * Filled by LogDataBiwsActivity_MembersInjector. All five repositories are passed to the view
     * model factory in onCreate.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;
    @Inject
    DiscountRepository discountRepository;
    private ActivityLogSalesTargetBinding binding;
    private LogDataBiwsViewModel viewModel;
    ConnectionServer server;

    @Override
    public LogDataBiwsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // ViewModelProviders keeps the view model across configuration changes, so this factory
        // only builds one when none exists yet for this activity.
        viewModel = ViewModelProviders.of(this, new LogDataBiwsViewModel.ModelFactory(this, customerRepository,
                sadixRepository, skuRepository, discountRepository, assetRepository, UserModel.getInstance(this)))
                .get(LogDataBiwsViewModel.class);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Log Data Submissions");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must come after viewModel is assigned, because the observer reads from it.
        setAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 1 is the value onOptionsItemSelected matches to start the send.
        menu.add(0, 1, 1, "Send").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |
                MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        else if (item.getItemId() == 1) {
            // An empty array is enough, because the task never reads its arguments.
            new SendTarget().execute(new CustValuePro_Send[0]);
        }
        return super.onOptionsItemSelected(item);
    }

    private void setAdapter() {
        // Runs on each emission while the activity is active. Each run replaces the adapter with a
        // new one rather than updating the old one.
        viewModel.getDataListSend().observe(this, list -> {
            Log.d("getDataListSend", "=="+list.size());
            LogBiwsAdapter adapter = new LogBiwsAdapter(viewModel, this, new ArrayList<>(), new HashMap<>());
            for (BiwsSubmissionContract order : list) {
                adapter.addHeader(order);
                // Fetches each header's detail rows synchronously by customer sid and stores them
                // under that header object as the key.
                adapter.addChild(order, viewModel.getCustomerRepository().getBiwsDetailLogData(order.customerSid));
            }
            binding.list.invalidate();
            binding.list.setAdapter(adapter);
        });
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the toolbar and list views that the binding fields refer to.
        return R.layout.activity_log_sales_target;
    }

    /**
     * Resends all pending submissions in the background behind a blocking progress dialog.
     */
    class SendTarget extends AsyncTask<CustValuePro_Send, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LogDataBiwsActivity.this);
            progressDialog.setMessage("Mengirim Data Submission");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A screen destroyed while sending (e.g. turned) has lost its windows, this dialog
            // too; the recreated screen lists what is still pending.
            if (isDestroyed()) return;
            progressDialog.dismiss();
            if (result != null) {
                Util.showDialogInfo(LogDataBiwsActivity.this, result);
            }
        }

        @Override
        protected String doInBackground(CustValuePro_Send... data) {
            String response = null;
            // Sends every customer's pending submissions, not one customer's. "OK" maps to null
            // and shows no dialog, while null maps to "Gagal".
            response = Util.reSendDataSubmissionLogdata(viewModel.getCustomerRepository(), LogDataBiwsActivity.this);
            if (response != null)
                response = response.equals("OK") ? null : response;
            else response = "Gagal";
            return response;
        }
    }
}
