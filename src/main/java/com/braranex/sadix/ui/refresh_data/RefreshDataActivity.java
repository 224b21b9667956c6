/*
 * Drives the refresh screen. It posts the user's company and sales IDs to the server, saves the
 * returned archive names and request date as preferences, and replaces the stored module list on a
 * disk executor. It then hands the progress views to the view model for the download stage. The
 * bar moves to 25, 75 and 100, then resets to 0 for that stage. Every failure path sets the view
 * model's failed value, whose observer shows the retry button, while the completion value's
 * observer opens the main menu.
 */
package com.braranex.sadix.ui.refresh_data;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.databinding.ActivityDownloaderBinding;
import com.braranex.sadix.model.Login.AppModul;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ResponseRefresh;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshDataActivity extends BaseActivity<ActivityDownloaderBinding, RefreshDataViewModel>  {

    RefreshDataViewModel viewModel;
    ActivityDownloaderBinding binding;
    
    @Inject
    SadixRepository sadixRepository;
    @Inject
    SkuRepository skuRepository;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixExecutors executors;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloader;
    }

    @Override
    public RefreshDataViewModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel = ViewModelProviders.of(this, new RefreshDataViewModel
                .ModelFactory((SadixApplication) this.getApplication(),this, UserModel.getInstance(this),sadixRepository,skuRepository,customerRepository,executors)
                 ).get(RefreshDataViewModel.class);
        
        // The server reply arrives later through an asynchronous callback, so the observers
        // registered below are in place before it can post a result.
        refreshData();
        
        // Restart this screen without animation to retry the refresh
        binding.tryAgain.setOnClickListener(v -> {
            startActivity(new Intent(RefreshDataActivity.this, RefreshDataActivity.class));
            finish();
            overridePendingTransition(0, 0);
        });
        
        // The value is never checked, so any posted value, even false, shows success and opens the
        // main menu 200 ms later, closing this screen.
        viewModel.isCompelete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.textTitle.setText("Download Successfully..");
                new Handler().postDelayed(() -> {
                    startActivity(new Intent(RefreshDataActivity.this, MenuUtamaActivity.class));
                    finish();
                }, 200L);
            }
        });
        
        // Like the success observer, this reacts to every posted value whether it is true or
        // false.
        viewModel.failed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.progressHorizontal.setVisibility(View.GONE);
                binding.textTitle.setText("Failed ...");
                binding.tryAgain.setVisibility(View.VISIBLE);
            }
        });
        
    }

    private void refreshData(){
        binding.progressHorizontal.setVisibility(View.VISIBLE);
        binding.tryAgain.setVisibility(View.INVISIBLE);
        binding.textTitle.setText("Initializing data...");
        binding.textProgress.setText("Please Wait ...");
        
        JSONObject jsonObjectRequest = new JSONObject();
        // If either put fails, the title shows an error, but the request below is still sent with
        // whatever fields were added.
        try {
            jsonObjectRequest.put("CompanyID", UserModel.getInstance(getApplicationContext()).CompanyID);
            jsonObjectRequest.put("SalesId", UserModel.getInstance(getApplicationContext()).SalesId);
        }catch (Exception e){
            binding.textTitle.setText("Failed get JSON!");
            binding.textProgress.setText("");
        }
        binding.progressHorizontal.setProgress(25);
        ConnectionServer.refreshSQL(jsonObjectRequest).enqueue(new Callback<ResponseRefresh>() {
            @Override
            public void onResponse(Call<ResponseRefresh> call, Response<ResponseRefresh> response) {
                // There are three failure paths: a non-2xx HTTP status, whose code is appended to
                // the message; a result that is not exactly "Success"; and an error while saving
                // modules. Each path sets failed to true.
                if (response.isSuccessful()) {
                    if (response.body().getResult().equals("Success")) {
                        binding.progressHorizontal.setProgress(75);
                        ResponseRefresh responseRefresh = response.body();
                        // Empty archive names are handled per key. An empty ZipSku is stored as ""
                        // and an empty ZipDiskon as null, while an empty ZipCustomer or ZipAset
                        // leaves any earlier preference untouched.
                        if (!responseRefresh.getZipSku().equals("")){
                            Util.putPreference(getApplication(), "ZipSku", responseRefresh.getZipSku());
                        } else {
                            Util.putPreference(getApplication(), "ZipSku", "");
                        }
                        
                        if (!responseRefresh.getZipCustomer().equals("")){
                            Util.putPreference(getApplication(), "ZipCustomer", responseRefresh.getZipCustomer());
                        }
                        
                        if (!responseRefresh.getZipDiskon().equals("")){
                            Util.putPreference(getApplication(), "ZipDiskon", responseRefresh.getZipDiskon());
                        }else {
                            Util.putPreference(getApplication(), "ZipDiskon", null);
                            
                        }
                        
                        if (!responseRefresh.getZipAset().equals("")){
                            Util.putPreference(getApplication(), "ZipAset", responseRefresh.getZipAset());
                        }
                        
                        Util.putPreference(getApplication(), "RequestDate", responseRefresh.RequestDate);

                        List<AppModul> appModuls = responseRefresh.appModuls;

                        // Deleting first leaves the module table holding only this response's
                        // modules. The lambda returns nothing, so it is submitted as a Runnable.
                        Future<?> future = executors.diskIO().submit(() -> {
                            sadixRepository.deleteAllModule();
                            saveAllModule(appModuls);
                        });

                        try {
                            // future.get blocks until the disk task ends and, for a Runnable,
                            // returns null on normal completion. An exception thrown inside the
                            // task, such as a NumberFormatException from a non-numeric module id,
                            // arrives as an ExecutionException instead.
                            if (future.get() == null) {
                                binding.progressHorizontal.setProgress(100);
                                RefreshSQL();
                            }else {
                                binding.textProgress.setText("Failed Get Json");
                                viewModel.failed.setValue(true);
                            }
                        } catch (InterruptedException e) {
                            binding.textProgress.setText("Failed get JSON!");
                            viewModel.failed.setValue(true);
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            binding.textProgress.setText("Failed get JSON!");
                            viewModel.failed.setValue(true);
                            e.printStackTrace();
                        }
                    }else {
                        binding.textProgress.setText("Failed get JSON!");
                        viewModel.failed.setValue(true);
                    }
                }else {
                    binding.textProgress.setText("Failed get JSON!" + response.code());
                    viewModel.failed.setValue(true);
                }
            }
            
            @Override
            public void onFailure(Call<ResponseRefresh> call, Throwable t) {
                binding.textProgress.setText("Failed get JSON!");
                viewModel.failed.setValue(true);
                t.printStackTrace();
            }
        });
    }

    private void RefreshSQL()
    {
        binding.textTitle.setText("DownLoad Data ...");
        binding.textProgress.setText("Progress Download ...");
        binding.progressHorizontal.setProgress(0);

        // The view model receives the title, bar, progress text and percent text to update while
        // it downloads.
        viewModel.downloadData(binding.textTitle, binding.progressHorizontal, binding.textProgress,
                binding.textProgressPercent);

        List<String> listZIP1 = new ArrayList<>();
        List<String> listFilename = new ArrayList<>();

        for (int j = 0; j < listZIP1.size(); j++) {
            String zip = listZIP1.get(j);
            for (int i = 0; i < zip.split(" ").length; i++) {
                listFilename.add(zip.split(" ")[i]);
            }
        }
        new ArrayList<>().addAll(new ArrayList<>());

    }

    /**
     * Converts each server module into a SadixModule and saves them one at a time, inside the task
     * submitted to the disk executor.
     */
    private void saveAllModule(List<AppModul> appModuls) {
        for (AppModul modul : appModuls){
            SadixModule sadixModule = new SadixModule();
            // parseInt throws on a non-numeric id such as "A1". That stops the loop with earlier
            // modules already saved and reaches the caller as an ExecutionException.
            sadixModule.AppModulId = Integer.parseInt(modul.AppModulId);
            // When Util.isNullOrEmpty reports the value as missing, "0" is saved in its place.
            if (Util.isNullOrEmpty(modul.AppModulValue)){
                sadixModule.AppModulValue = "0";
            } else {
                sadixModule.AppModulValue = modul.AppModulValue;
            }
            sadixRepository.saveModule(sadixModule);
        }
    }

    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit uses the fade_out animation, with no enter animation.
        overridePendingTransition(0, R.anim.fade_out);
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

}
