/*
 * Shows an end-of-canvas summary and submits it. EndCanvasViewModel loads quantity, price,
 * discount and outlet totals on every resume, and these LiveData values fill read-only-looking
 * edit fields. Saving sends the typed remark with the CanvasNo preference. Loader, error and
 * completion events come back as LiveData. On completion an OK dialog updates the stored canvas
 * state and closes the screen.
 */
package com.braranex.sadix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.EndCanvasViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class EndCanvasActivity extends AppCompatActivity {

    EndCanvasViewModel viewModel;
    Toolbar toolbar;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects the repositories before super.onCreate so the factory below receives them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_canvas);
        UserModel userModel = UserModel.getInstance(this);
        EndCanvasViewModel.EndCanvasFactory factory = new EndCanvasViewModel.EndCanvasFactory(customerRepository, skuRepository, userModel);
        viewModel = ViewModelProviders.of(this, factory).get(EndCanvasViewModel.class);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        progressDialog =new ProgressDialog(this);
        progressDialog.setTitle("Harap Tunggu");
        progressDialog.setMessage("Mengirim Data...");

        // Reads the canvas number stored in preferences and the remark text at tap time, then
        // hands both to the view model; the outcome arrives through the observers below.
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            Util.setConfigForRetrofit(this,false);
            String CanvasNo = Util.getStringPreference(EndCanvasActivity.this,"CanvasNo");
            String Remark = ((EditText)findViewById(R.id.Remark)).getText().toString();
            viewModel.saveData(Remark,CanvasNo);
        });

        findViewById(R.id.btn_log).setOnClickListener(v ->onActivityLog());

        initData();

        // A true value shows the progress dialog and false dismisses it; errors become short
        // toasts and completion opens the OK dialog.
        viewModel.showLoader.observe(this, this::showLoader);
        viewModel.showError.observe(this, s -> Toast.makeText(this, s, Toast.LENGTH_SHORT).show());
        viewModel.isComplete.observe(this, this::showDialogComplete);
    }

    private void showDialogComplete(String message) {
        // The end-canvas update runs only after the user acknowledges the message, and the screen
        // then closes.
        Util.okeDialog(this, "Info", message, () -> {
            viewModel.updateCommonEndCanvas();
            finish();
        });
    }

    private void showLoader(Boolean b) {
        if (b){
            progressDialog.show();
        }else {
            progressDialog.dismiss();
        }
    }


    void initData(){
        // Quantity and outlet counts use NUMBER_FORMAT, while price, discount and total fields use
        // numberFormat.
        viewModel.Qty_L.observe(this, integer -> ((EditText) findViewById(R.id.Qty_L)).setText(Util.NUMBER_FORMAT.format(integer)));
        viewModel.Qty.observe(this, integer -> ((EditText) findViewById(R.id.Qty)).setText(Util.NUMBER_FORMAT.format(integer)));
        viewModel.TPrice.observe(this, integer -> ((EditText) findViewById(R.id.TPrice)).setText(Util.numberFormat.format(integer)));
        viewModel.TDiscount.observe(this, integer -> ((EditText) findViewById(R.id.TDiscon)).setText(Util.numberFormat.format(integer)));
        viewModel.GPrice.observe(this, integer -> ((EditText) findViewById(R.id.GPrice)).setText(Util.numberFormat.format(integer)));
        viewModel.TOutlet.observe(this, integer -> ((EditText) findViewById(R.id.TOutlet)).setText(Util.NUMBER_FORMAT.format(integer)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void onActivityLog() {
        startActivity(new Intent(this, LogDataActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the totals after returning from the log screen or any
        // other activity.
        viewModel.loadData();
    }
}
