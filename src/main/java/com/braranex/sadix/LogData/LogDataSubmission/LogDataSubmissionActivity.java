/*
 * Shows the pending submission records as an expandable list and lets the user resend all of them
 * from a Send action. onCreate builds the view model through its factory from the injected
 * repositories. setAdapter then observes the pending headers, and on each emission it builds a new
 * LogSubmissonAdapter with one group per header, holding the detail list for that header's
 * customer_sid. The Send item runs SendTarget, which resends through Util on a background thread
 * and shows any returned message in a dialog when it finishes.
 */
package com.braranex.sadix.LogData.LogDataSubmission;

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
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.databinding.ActivityLogSalesTargetBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class LogDataSubmissionActivity extends BaseActivity<ActivityLogSalesTargetBinding, LogDataSubmissionViewModel> {
    /**
     * onCreate passes all five repositories into the view-model factory, so they must be set
     * before it runs.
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
    ConnectionServer server;
    private ActivityLogSalesTargetBinding binding;
    private LogDataSubmissionViewModel viewModel;

    @Override
    public LogDataSubmissionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // ViewModelProviders keeps the model across recreation, so the factory only runs when this
        // screen has no model yet.
        viewModel = ViewModelProviders.of(this, new LogDataSubmissionViewModel.ModelFactory(this, customerRepository, sadixRepository, skuRepository, discountRepository, assetRepository, UserModel.getInstance(this))).get(LogDataSubmissionViewModel.class);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Log Data Submissions");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setAdapter();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected checks for this id 1 to start the resend.
        MenuItem mTarget = menu.add(Menu.NONE, 1, 1, "Send");
        mTarget.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            // Started with no arguments; doInBackground ignores its params and resends everything
            // pending.
            new SendTarget().execute();
        }
        // Both branches still go on to the superclass, whose return value is passed back.
        return super.onOptionsItemSelected(item);

    }


    private void setAdapter() {
        viewModel.getDataListSend().observe(this, result -> {
                    Log.d("getDataListSend", "==" + result.size());
                    // Every emission builds a new adapter with an empty list and map, so rows from
                    // an earlier emission never linger.
                    LogSubmissonAdapter adapter = new LogSubmissonAdapter(viewModel, this, new ArrayList<>(), new HashMap<>());
                    for (SubmissionContract contract : result
                    ) {
                        adapter.addHeader(contract);
                        // The child list is read synchronously on the main thread, once for each
                        // header in the emitted list.
                        adapter.addChild(contract, viewModel.getCustomerRepository().getSubmissonDetailLogData(contract.customer_sid));
                    }
                    binding.list.invalidate();
                    // The adapter is attached only after every group and child list has been
                    // added.
                    binding.list.setAdapter(adapter);
                }
        );
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_sales_target;
    }

    /**
     * Resends every pending submission off the main thread behind a progress dialog that cannot be
     * cancelled.
     */
    class SendTarget extends AsyncTask<CustValuePro_Send, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LogDataSubmissionActivity.this);
            progressDialog.setMessage("Mengirim Data Submission");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A screen destroyed while sending (e.g. turned) has lost its windows, this dialog
            // too; the recreated screen lists what is still pending.
            if (isDestroyed()) return;
            progressDialog.dismiss();
            if (null != s) {
                Util.showDialogInfo(LogDataSubmissionActivity.this, s);
            }
        }

        @Override
        protected String doInBackground(CustValuePro_Send... params) {
            String result = Util.reSendDataSubmissionLogdata(viewModel.getCustomerRepository(), LogDataSubmissionActivity.this);
            // Maps the Util result for display: "OK" becomes null so no dialog is shown, null
            // becomes "Gagal", and any other text is shown as it is.
            if (result != null) {
                if (result.equals("OK")) return null;
                else return result;
            } else return "Gagal";
        }
    }
}
