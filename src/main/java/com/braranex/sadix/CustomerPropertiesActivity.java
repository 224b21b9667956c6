/*
 * Shows one customer's property tabs, read-only in mode 0 or editable in mode 1, and each mode is
 * a separate launch of this activity. onCreate builds the view model from the injected
 * repositories, resets its RAM values, calls the repository with CustId, and turns each
 * CustModelPro in the tab list into a fragment tab. In edit mode, Save runs the mandatory check
 * and then savedata; when the view model's Done emits true, a background task uploads the pending
 * values while the screen relaunches in mode 0. Back in edit mode asks for confirmation before
 * returning to mode 0.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.databinding.ActivityCustomerPropertiesBinding;
import com.braranex.sadix.fragment.properties.CustomerPropertiesFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class CustomerPropertiesActivity extends BaseActivity<ActivityCustomerPropertiesBinding, CustomerPropertiesViewModel> implements CustomerPropertiesFragment.LoaderControl {

    ViewPagerAdapter viewPagerAdapter;

    @Override
    public CustomerPropertiesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Filled by the members injector; onCreate hands all five to the view-model factory, so
     * injection has to happen before that point.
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

    ActivityCustomerPropertiesBinding binding;
    CustomerPropertiesViewModel viewModel;
    /**
     * Customer id from "key_CustId", or -1 when the extra is missing.
     */
    int CustId;

    /**
     * 0 for viewing and 1 for editing; it decides the menu items, the edit button's visibility and
     * the flag given to each tab fragment.
     */
    int mode = 0;

    /**
     * Kept so onDestroy can dismiss the task's dialog if it is still showing.
     */
    SendTarget sendTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();

        viewModel = ViewModelProviders.of(this,
                new CustomerPropertiesViewModel.ModelFactory(this,customerRepository,sadixRepository,skuRepository,discountRepository,assetRepository,UserModel.getInstance(this))).get(CustomerPropertiesViewModel.class);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("Customer Properties");
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());


        CustId = getIntent().getIntExtra("key_CustId",-1);
        mode = getIntent().getIntExtra("mode",0);

        // Forces onCreateOptionsMenu to run again so the Cancel and Save items are added.
        if(mode == 1)
        {
            invalidateOptionsMenu();
            binding.edit.setVisibility(View.GONE);
        }

        viewModel.Done.observe(this,(aBoolean)->{

            // Acts only in edit mode: it starts the upload, then at once opens a view-mode
            // instance and finishes this one while the task keeps running.
            if(aBoolean == true && mode == 1)
            {
                sendTarget = new SendTarget();
                sendTarget.execute();

                Intent intent = new Intent(getBaseContext(),CustomerPropertiesActivity.class);
                intent.putExtra("key_CustId",CustId);
                intent.putExtra("mode",0);

                startActivity(intent);
                finish();
            }
        });

        // Clearing comes first, so older RAM values are gone before the repository call for this
        // CustId.
        viewModel.removeall_valueRAM();

        viewModel.getCustomerRepository().pindahkandatarealtoRAM_CUSTVALUEPRO(CustId);

        // Each emission of the tab list builds a new adapter and tab set.
        viewModel.getTabProperties().observe(this,list -> {

            initView(list);
        });

        // Edit mode is entered by launching a new instance with mode 1 and finishing this one, not
        // by changing this instance in place.
        binding.edit.setOnClickListener(v ->{
            Intent intent  = new Intent(CustomerPropertiesActivity.this,CustomerPropertiesActivity.class);
            intent.putExtra("key_CustId",CustId);
            intent.putExtra("mode",1);
            startActivity(intent);
            finish();
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Clears any items already present so that a rebuilt menu does not list Cancel and Save
        // twice.
        if(menu.size() > 0)
        {
            menu.clear();
        }

        // Item ids 1 and 2 are the ones onOptionsItemSelected tests; view mode adds no items.
        if(mode == 1)
        {
            MenuItem item1 = menu.add(Menu.NONE, 1, 1, "Cancel");
                item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            MenuItem item2 = menu.add(Menu.NONE, 2, 2, "Save");
            item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == 1)
        {
            onBackPressed();
        }else if(item.getItemId() == 2)
        {
            // savedata runs only when checkmandatory returns true for CustId; otherwise nothing is
            // saved here.
            if(viewModel.checkmandatory(CustId) == true)
            {
                viewModel.savedata(CustId);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        if(mode == 1) {

            // Confirming reopens the customer in view mode and finishes this screen; declining
            // keeps the user in edit mode.
            Util.confirmDialog(this, "Back", "did not save data changes?", confirmed -> {

                if (confirmed) {
                    Intent intent = new Intent(CustomerPropertiesActivity.this, CustomerPropertiesActivity.class);
                    intent.putExtra("key_CustId", CustId);
                    intent.putExtra("mode", 0);
                    startActivity(intent);
                    finish();
                }

            });

        }
        else
        {
            super.onBackPressed();
        }

    }

    private void initView(List<CustModelPro> list)
    {

        viewPagerAdapter =new ViewPagerAdapter(getSupportFragmentManager());

        if(list.size() > 0) {
            for(CustModelPro custModelPro : list)
            {
                // One fragment per tab entry, titled with CmName; the last argument is true only
                // in view mode.
                viewPagerAdapter.addFragment(CustomerPropertiesFragment.newInstance(custModelPro.CmId,String.valueOf(CustId),mode == 0 ? true : false), custModelPro.CmName);
            }

            binding.viewpagerProp.setAdapter(viewPagerAdapter);
            // Keeping as many offscreen pages as there are tabs, for example 4 for 4 tabs, keeps
            // every fragment alive for setNOTFINAL to reach.
            binding.viewpagerProp.setOffscreenPageLimit(list.size());
            binding.tabs.setupWithViewPager(binding.viewpagerProp, true);
        }
        else
        {
            // With an empty list, no adapter is set on the pager.
            Toast.makeText(this,"No tab available",Toast.LENGTH_SHORT).show();
        }

    }

    public void setNOTFINAL() {
        Log.d("setNotFinal 4", "RUNING");
        for (int i = 0; i < binding.viewpagerProp.getAdapter().getCount(); i++) {
            // instantiateItem returns the fragment already attached at that position or creates it
            // through getItem; the cast holds because initView adds only
            // CustomerPropertiesFragment instances.
            CustomerPropertiesFragment f = (CustomerPropertiesFragment)binding.viewpagerProp.getAdapter().instantiateItem(binding.viewpagerProp, i);
                f.setNotFinal();
        }
    }

    /**
     * Fragments and titles sit in parallel lists whose positions stay aligned because addFragment
     * appends to both together.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    @Override
    protected void onDestroy() {

        // The task's dialog can still be up when this activity finishes right after starting the
        // upload, so it is dismissed here before the window goes away.
        if (sendTarget != null && sendTarget.progressDialog != null && sendTarget.progressDialog.isShowing()) {
            sendTarget.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void hideLoader() {
        binding.holderProgress.setVisibility(View.GONE);
        binding.viewpagerProp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        binding.holderProgress.setVisibility(View.VISIBLE);
        binding.viewpagerProp.setVisibility(View.GONE);
    }

    @Override
    public int getBindingVariable() {
        // 0 is the same value as BR._all.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_properties;
    }

    /**
     * Upload task; its parameters go unused, and doInBackground reads the values to send from the
     * repository.
     */
    class SendTarget extends AsyncTask<CustValuePro_Send,Void,String>
    {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CustomerPropertiesActivity.this);
            progressDialog.setMessage("Mengirim Data Customers Properties");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected String doInBackground(CustValuePro_Send... custValuePro_sends) {

            // Each pending value is turned into JSON, and the whole array is posted under
            // "custproupd".
            JSONArray jSONArray = new JSONArray();
            Util.setConfigForRetrofit(CustomerPropertiesActivity.this,false);

            final List<CustValuePro_Send> valuesToSend = viewModel.
                    getCustomerRepository().getCustValuePro_sendList_detail();

            for (CustValuePro_Send valueToSend : valuesToSend) {
                jSONArray.put(valueToSend.toJSON(getBaseContext()));
            }

            ResponseMessage responseMessage = ConnectionServer.uploadServerWithJsonArrayObjectReturn(jSONArray,"custproupd");

            // Returns null on success, the server Message for any other Result, or "Gagal" when no
            // response comes back; onPostExecute ignores this value and only closes the dialog.
            if(responseMessage != null)
            {
                if(responseMessage.Result != null && responseMessage.Result.equals("INSERT_OK")){

                    // For three sent rows with idx 5, 6 and 7, the delete call receives the list
                    // [5, 6, 7].
                    List<Integer> dataidx = new ArrayList<>();

                    for(CustValuePro_Send valueToSend : valuesToSend)
                    {
                        Log.d("IDXCUSPROP","="+valueToSend.idx);
                        Log.d("IDXCUSPROP","_="+valueToSend.CvCid);
                        dataidx.add(valueToSend.idx);
                    }

                    customerRepository.deleteCustomerpropertiesSend(dataidx);
                }else
                {
                    return responseMessage.Message;
                }
            }else
            {
                return "Gagal";
            }

            return null;
        }
    }

}
