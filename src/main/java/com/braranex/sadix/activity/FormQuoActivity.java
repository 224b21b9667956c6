/*
 * Collects the header of a quotation: its number, remark, CC text, gender title, terms, validity
 * and contact person. Each choice goes to a FormQuoViewModel that is built from the two injected
 * repositories and first receives the "CommonID" extra through buildCommonModel. Spinner choices
 * are sent to the view model as soon as they change. The three text fields are read only when Save
 * is tapped. The number is prefilled from the sales id, the two-digit year and month, and the
 * stored "LastInv" counter plus one. The counter advances only when saveForm returns true, and the
 * activity then closes with RESULT_OK; both back paths close with RESULT_CANCELED.
 */
package com.braranex.sadix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.FormQuoViewModel;
import com.hootsuite.nachos.NachoTextView;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class FormQuoActivity extends AppCompatActivity {
    /**
     * Both repositories are set by AndroidInjection.inject in onCreate through
     * FormQuoActivity_MembersInjector, so they are non-private and must be in place before the
     * view model factory reads them.
     */
    @Inject SadixRepository sadixRepository;
    @Inject CustomerRepository customerRepository;
    NachoTextView mtPic;
    FormQuoViewModel viewModel;
    Spinner topSpinner, validitySpinner, genderSpinner, picSpinner;
    Button btnSave;
    EditText etNoQuo, etCC, etRemark;
    Toolbar toolbar;
    String CommonID;
    String CustID;
    private SpinnerAdapter topAdapter;
    private SpinnerAdapter validityAdapter;

    private String Pics;
    /**
     * Starts as an empty list in onCreate and is replaced only by a non-empty list passed to
     * setPicAdapter, so after onCreate it is never null.
     */
    List<CustPic> custPICS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that sadixRepository and customerRepository are already set when
        // the factory below is built; otherwise the factory would receive null repositories.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_quotation);
        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // saved choices survive configuration changes while the factory supplies the repositories.
        viewModel = ViewModelProviders.of(this, new FormQuoViewModel.FormQuoFactory(sadixRepository, customerRepository)).get(FormQuoViewModel.class);
        CommonID = getIntent().getStringExtra("CommonID");
        CustID = getIntent().getStringExtra("CustID");
        Pics = getIntent().getStringExtra("Pics");
        // The extra is passed on as read and is null if the caller did not supply it.
        viewModel.buildCommonModel(CommonID);
        Calendar cal = Calendar.getInstance();
        // "yy" gives the last two digits of the year and "MM" the zero-padded month, so the middle
        // part is always four digits. With SalesId S01 and a stored LastInv of 41, the number ends
        // in -42; the counter itself is only read here, not changed.
        SimpleDateFormat year = new SimpleDateFormat("yy");
        SimpleDateFormat month = new SimpleDateFormat("MM");
        // Next quotation number: <SalesId>-<yyMM>-<last number + 1>
        String invNo = UserModel.getInstance(this).SalesId + "-"
                + year.format(cal.getTime())
                + month.format(cal.getTime())
                + "-" + (Util.getIntegerPreference(this, "LastInv") + 1);

        custPICS = new ArrayList<>();

        toolbar = findViewById(R.id.toolbar);
        genderSpinner = findViewById(R.id.gender_spinner);
        topSpinner = findViewById(R.id.top_spinner);
        validitySpinner = findViewById(R.id.validity_spinner);
        picSpinner = findViewById(R.id.pic_spinner);
        mtPic = findViewById(R.id.mt_pic);
        btnSave = findViewById(R.id.btn_save_quo);
        etRemark = findViewById(R.id.et_remark_pdf);
        etCC = findViewById(R.id.et_cc_pdf);
        etNoQuo = findViewById(R.id.et_no_quo);


        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The toolbar arrow reports RESULT_CANCELED so the caller can tell a dismissal from a
        // successful save.
        toolbar.setNavigationOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // The spinner position indexes this array directly, so entry 0 is also the value saved
        // when nothing is selected.
        final String[] list = {"Mr.", "Mrs."};
        ArrayAdapter adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        // The computed number is only a default; whatever text the field holds at save time is
        // what saveForm receives.
        etNoQuo.setText(invNo);
        genderSpinner.setAdapter(adapter2);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.saveGenderCommon(list[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                viewModel.saveGenderCommon(list[0]);
            }
        });

        btnSave.setOnClickListener(view -> {
            // The boolean from saveForm decides everything that follows. On false, nothing here
            // changes and the form stays open with its current input.
            boolean isSuccess = viewModel.saveForm(etNoQuo.getText().toString(),
                    etRemark.getText().toString(), etCC.getText().toString());
            if (isSuccess) {
                // LastInv is read again rather than reusing the value from onCreate, so each
                // successful save raises the stored counter by exactly one. This happens even if
                // the user typed a different number into etNoQuo.
                Util.putPreference(FormQuoActivity.this, "LastInv", Util.getIntegerPreference(FormQuoActivity.this, "LastInv") + 1);
                setResult(RESULT_OK);
                finish();
            }
        });


        // Each list emitted for a config key rebuilds that spinner's adapter and listener.
        // "TOP_CODE" feeds the terms spinner and "VALID_DATE" feeds the validity spinner.
        viewModel.getConfigs("TOP_CODE").observe(this, this::setTopAdapter);

        viewModel.getConfigs("VALID_DATE").observe(this, this::setValidAdapter);

        viewModel.getListPIC().observe(this, this::setPicAdapter);
        // LiveData delivers messages only while this activity is at least started, so toasts are
        // not shown while it is in the background.
        viewModel.messageToast.observe(this, message -> {
            showToast(message);
        });
    }

    /**
     * Position 0 holds a placeholder, so spinner position i maps to custPics index i - 1. For
     * example, with two contacts the array has three entries, and picking position 2 saves
     * custPics.get(1). A null or empty list returns early and leaves the previous adapter and
     * custPICS in place.
     */
    private void setPicAdapter(List<CustPic> custPics) {
        if (custPics != null && custPics.size() > 0) {
            // The listener indexes this captured list, which is the same list that filled the
            // array, so positions stay aligned with names for this adapter.
            final List<CustPic> finalCustPICS = custPics;
            custPICS = custPics;
            String[] listdata = new String[custPics.size() + 1];
            listdata[0] = "Pilih PIC";
            for (int i = 0; i < custPICS.size(); i++) {
                listdata[i + 1] = custPICS.get(i).PicName;
            }
            ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listdata);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            picSpinner.setAdapter(adapter);
            picSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the "Pilih PIC" placeholder
                    if (i > 0) {
                        viewModel.savePicCommon(finalCustPICS.get(i - 1));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Rebuilt on every emission. The saved value is the ConfigName of the item at the chosen
     * position, and the fallback reads item 0, which expects a non-empty list.
     */
    private void setValidAdapter(List<CustConfig> CustConfigList) {
        validityAdapter = new SpinnerAdapter(this, CustConfigList);
        validitySpinner.setAdapter(validityAdapter);

        validitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.saveValidityCommon(validityAdapter.getItem(position).ConfigName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                viewModel.saveValidityCommon(validityAdapter.getItem(0).ConfigName);

            }
        });
    }

    /**
     * Follows the same pattern as setValidAdapter for the terms list, saving through saveTOPCommon
     * and falling back to item 0.
     */
    private void setTopAdapter(List<CustConfig> CustConfigList) {
        topAdapter = new SpinnerAdapter(this, CustConfigList);
        topSpinner.setAdapter(topAdapter);

        topSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.saveTOPCommon(topAdapter.getItem(position).ConfigName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                viewModel.saveTOPCommon(topAdapter.getItem(0).ConfigName);
            }
        });
    }


    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The result is set before super so it is in place when the activity finishes, matching the
     * toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
