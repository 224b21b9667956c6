/*
 * Screen that lists unsent customer-property records grouped by header and uploads all of them
 * from its Send action. onCreate builds the view model from the injected repositories. setAdapter
 * then observes the live header list and, on each emission, builds a new adapter and loads each
 * header's details into it. The Send item starts SendTarget, which posts every pending detail row
 * as one JSON array and deletes the sent rows when the server accepts them. Sending or exporting a
 * single group is handled by the adapter.
 */
package com.braranex.sadix.LogData.LogDataCustomerPropeties;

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
import com.braranex.sadix.databinding.ActivityLogSalesTargetBinding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class LogDataCustomerPropertiesActivity extends BaseActivity<ActivityLogSalesTargetBinding, LogCustomerPropertiesViewModel> {

    @Inject
    SadixRepository sadixRepository;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;

    @Inject
    AssetRepository assetRepository;

    ConnectionServer server;

    @Inject
    DiscountRepository discountRepository;


    private ActivityLogSalesTargetBinding binding;
    private LogCustomerPropertiesViewModel viewModel;



    @Override
    public LogCustomerPropertiesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The factory needs the injected repositories, so they must be set before this line;
        // setAdapter below needs the view model.
        viewModel = ViewModelProviders.of(this, new LogCustomerPropertiesViewModel.ModelFactory(this, customerRepository,sadixRepository,skuRepository,discountRepository,assetRepository,UserModel.getInstance(this))).get(LogCustomerPropertiesViewModel.class);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Log Customer Properties");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setAdapter();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id onOptionsItemSelected checks, so the two must change together.
        menu.add(0, 1, 1, "Send").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            // The empty array is never read; SendTarget loads all pending rows itself.
            new SendTarget().execute(new CustValuePro_Send[0]);
        }
        return super.onOptionsItemSelected(item);
    }

    private void setAdapter() {
        // Runs on each emission of the live list, including the first one after observing starts,
        // and only while this screen is at least started.
        viewModel.getDataListSend().observe(this, listsdata -> {
            Log.d("getDataListSend", "==" + listsdata.size());
            // Each emission gets a fresh adapter with empty collections, so no rows from an
            // earlier emission remain.
            LogCustomerPropertiesAdapter adapter = new LogCustomerPropertiesAdapter(viewModel, this, new ArrayList<>(), new HashMap<>());
            for (CustValuePro_Send header : listsdata) {
                adapter.addHeader(header);
                // Each header's details come from a direct repository query made inside the
                // observer.
                adapter.addChild(header, viewModel.getCustomerRepository().getCustValuePro_sendList(header.CvId));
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
        return R.layout.activity_log_sales_target;
    }

    /**
     * Uploads every pending detail row at once, unlike the adapter's SendTarget, which sends one
     * group. Both post to the same custproupd endpoint and delete the sent rows by idx on success.
     */
    class SendTarget extends AsyncTask<CustValuePro_Send, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LogDataCustomerPropertiesActivity.this);
            progressDialog.setMessage("Mengirim Data Customers Properties");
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
            if (s != null) {
                Util.showDialogInfo(LogDataCustomerPropertiesActivity.this, s);
            }

        }

        @Override
        protected String doInBackground(CustValuePro_Send... sends) {
            JSONArray rootData = new JSONArray();
            Util.setConfigForRetrofit(LogDataCustomerPropertiesActivity.this,false);
            // Loads all detail rows regardless of header, after the network setup above.
            List<CustValuePro_Send> listsdata = viewModel.getCustomerRepository().getCustValuePro_sendList_detail();
            for (CustValuePro_Send proSend : listsdata) {
                rootData.put(proSend.toJSON(getBaseContext()));
            }
            ResponseMessage responseMessage = ConnectionServer.uploadServerWithJsonArrayObjectReturn(rootData, "custproupd");
            if (responseMessage != null) {
                // Only the exact result INSERT_OK is success; the sent rows' idx values are
                // collected for one delete call.
                if (responseMessage.Result != null && responseMessage.Result.equals("INSERT_OK")) {
                    List<Integer> iddata = new ArrayList<>();
                    for (CustValuePro_Send proSend : listsdata) {
                        Log.d("IDXCUSPROP", "=" + proSend.idx);
                        Log.d("IDXCUSPROP", "_=" + proSend.CvCid);
                        iddata.add(proSend.idx);
                    }
                    // Deleting the sent rows leaves only unsent ones for the next send.
                    customerRepository.deleteCustomerpropertiesSend(iddata);
                    return null;
                } else {
                    // A refusal shows the server's message, and no response shows a fixed failure
                    // text; in both cases nothing is deleted.
                    return responseMessage.Message;
                }
            } else {
                return "Gagal";
            }
        }
    }
}
