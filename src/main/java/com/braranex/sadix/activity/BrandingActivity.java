/*
 * Hosts a BrandingFragment in the frame_branding container and gives it a BrandingViewModel set up
 * from the CommonID intent extra. The activity itself only reacts to the view model: showLoader
 * toggles a progress dialog, showToast shows the current message, and a true completedStatus
 * closes the screen. A send-all menu item sends every stored branding entry. Leaving by back or
 * the toolbar arrow goes through exit, which asks what to do with entries not yet sent.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.fragment.kunjungan.branding.BrandingFragment;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.BrandingViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class BrandingActivity extends AppCompatActivity {
    Toolbar toolbar;
    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;
    BrandingViewModel viewModel;
    FrameLayout brandingFrame;
    BrandingFragment brandingFragment;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the repositories exist when the view model
        // factory is built.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branding);
        viewModel = ViewModelProviders.of(this, new BrandingViewModel.BrandingModelFactory(customerRepository, sadixRepository)).get(BrandingViewModel.class);
        String commonId = getIntent().getStringExtra("CommonID");
        viewModel.buildCommonModel(commonId);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> exit());
        getSupportActionBar().setTitle("Customer Branding");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending Data Branding...");
        progressDialog.setCancelable(false);
        brandingFrame = findViewById(R.id.frame_branding);
        brandingFragment = BrandingFragment.newInstance();

        viewModel.showLoader.observe(this, aBoolean -> showLoader(aBoolean));
        // Unlike showLoader, any emitted value, true or false, shows the toast with the view
        // model's current message.
        viewModel.showToast.observe(this, aBoolean -> Toast.makeText(this, viewModel.message, Toast.LENGTH_SHORT).show());
        // Only true closes the screen; false leaves it open, e.g. after a failed send.
        viewModel.completedStatus.observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_branding, brandingFragment)
                .commit();

    }

    private void showLoader(boolean aBoolean) {
        if (aBoolean) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the send-all action matched in onOptionsItemSelected.
        menu.add(1, 1, 1, R.string.send_all).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // Retrofit is configured before the send; the menu send passes false, while the
            // send-all choice in exit passes true.
            Util.setConfigForRetrofit(this, false);
            viewModel.sendAllDataBranding(false);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With pending data (a count above zero) a non-cancelable dialog offers three choices: Batal
     * stays, Keluar deletes every branding entry and closes, and Kirim semua starts sending and
     * keeps the screen open until completedStatus turns true. With nothing pending it closes at
     * once.
     */
    public void exit() {
        if ((viewModel.getDataCount() > 0)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false)
                    .setMessage("Data yang belum terkirim akan terhapus jika anda keluar, yakin ingin keluar?")
                    .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("Keluar", (dialog, which) -> {
                        dialog.dismiss();
                        viewModel.removeAllBranding();
                        finish();
                    })
                    .setNeutralButton("Kirim semua", (dialog, which) -> {
                        dialog.dismiss();
                        viewModel.sendAllDataBranding(true);
                    });
            builder.create().show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }
}
