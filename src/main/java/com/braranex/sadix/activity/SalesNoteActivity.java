/*
 * Form for saving a sales note. The user picks a note type from a spinner filled with NOTE_ID
 * config entries and types a description. Save validates both and hands a SadixSalesNote to
 * SalesNoteViewModel.saveData. After that the activity only reacts to the view model: showLoader
 * opens or closes a progress dialog, showToast shows viewModel.message, and a saveComplete of true
 * closes the screen. Cancel, the back arrow and home all just finish.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SalesNoteViewModel;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

public class SalesNoteActivity extends AppCompatActivity {
    /**
     * A new dialog is created each time the loader turns on. It is dismissed when the loader turns
     * off, or in onDestroy.
     */
    ProgressDialog progressDialog;
    Toolbar toolbar;
    @Inject
    SadixRepository repository;
    @Inject
    CustomerRepository customerRepository;
    SalesNoteViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(com.braranex.sadix.R.layout.activity_sales_note);

        viewModel = ViewModelProviders.of(this, new SalesNoteViewModel.SalesNoteViewModelFactory(repository, customerRepository)).get(SalesNoteViewModel.class);

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // The spinner lists the CustConfig rows for the key NOTE_ID. Each emission sets a new
        // adapter, which resets the current selection.
        viewModel.getConfig("NOTE_ID").observe(this, custConfigs -> {
            SpinnerAdapter adapter = new SpinnerAdapter(this, custConfigs);
            ((Spinner) findViewById(R.id.NoteID)).setAdapter(adapter);
        });

        viewModel.showLoader.observe(this, this::showLoader);
        viewModel.saveComplete.observe(this, b -> {
            if (b) {
                finish();
            }
        });
        viewModel.showToast.observe(this, this::showToast);
    }

    /**
     * The Boolean value is ignored, and the text is whatever viewModel.message holds when the
     * event arrives.
     */
    private void showToast(Boolean aBoolean) {
        Toast.makeText(this, viewModel.message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each true value creates a new dialog and keeps only the latest one, so that is the one a
     * later false dismisses.
     */
    private void showLoader(Boolean b) {
        if (b) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Harap Tunggu");
            progressDialog.setMessage(viewModel.message);
            progressDialog.show();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 1 and 2 are the values matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, 1, "Cancel").setIcon(android.R.drawable.ic_menu_close_clear_cancel).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        menu.add(Menu.NONE, 2, 2, "Save").setIcon(android.R.drawable.ic_menu_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 1) {
            finish();
        } else if (item.getItemId() == 2) {
            save();
        }
        // Super is still called after the item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the note type first and then the description. A description of only spaces counts as
     * empty, and either failure shows an info dialog and saves nothing.
     */
    protected void save() {
        CustConfig custconfig = (CustConfig) ((Spinner) SalesNoteActivity.this.findViewById(R.id.NoteID)).getSelectedItem();
        String strNoteDescription = ((EditText) SalesNoteActivity.this.findViewById(R.id.Description)).getText().toString();

        if (custconfig == null) {
            Util.showDialogInfo(this, "Note id harus dipilih!");
            return;
        } else if (strNoteDescription.trim().equals("")) {
            Util.showDialogInfo(this, "Note harus diisi!");
            return;
        } else {
            SadixSalesNote item = new SadixSalesNote();
            // SalesId is kept as a string in UserModel and parsed here, so a non-numeric value
            // throws NumberFormatException.
            item.SalesID = Integer.parseInt(UserModel.getInstance(this).SalesId);
            item.NoteID = custconfig.ConfigId;
            item.Description = strNoteDescription;
            // The log date is the current time formatted with Util.dateFormat.
            item.LogDate = Util.dateFormat.format(new Date());
            // Retrofit is configured just before the save call.
            Util.setConfigForRetrofit(this, false);
            viewModel.saveData(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // its window when the screen closes mid-save.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
