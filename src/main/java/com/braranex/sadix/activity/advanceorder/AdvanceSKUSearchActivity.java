/*
 * Collects product search criteria and hands them to a result screen. onCreate injects the two
 * repositories and builds the view model from them, then reads the customer and common ids from
 * the launching intent. The view model's LiveData fill the autocomplete fields with suggestions,
 * and the spinner picks which input sections are shown. Apply packs every field into a SearchModel
 * and opens the result screen for a result. Only a RESULT_OK reply for that request closes this
 * screen with RESULT_OK, and back closes it with RESULT_CANCELED.
 */
package com.braranex.sadix.activity.advanceorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.quotationorderadapter.AutoCompleteAdapter;
import com.braranex.sadix.adapter.quotationorderadapter.AutoCompleteBrandAdapter;
import com.braranex.sadix.adapter.quotationorderadapter.AutoCompleteDocumentAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.DocumentInfo;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.SearchModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.AdvanceSearchViewModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class AdvanceSKUSearchActivity extends AppCompatActivity {
    /**
     * Intent extra keys used both when reading this screen's own intent and when building the
     * result screen's intent, so both screens share these names.
     */
    private static final String COMMON_ID = "CommonID";
    private static final String CUSTOMER_ID = "CustomerID";
    /**
     * Request code for the result screen; onActivityResult acts only on replies carrying this
     * code.
     */
    private static final int GO_TO_RESULT = 296;

    /**
     * Filled by AndroidInjection.inject at the top of onCreate, which must run before the view
     * model factory reads it.
     */
    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;

    Spinner spinnerType;
    Toolbar toolbar;
    /**
     * Holds -1 when the launching intent has no customer extra; gotoResult forwards it unchanged.
     */
    int CustomerID;
    /**
     * Null when the launching intent has no common extra; gotoResult forwards it as is.
     */
    String CommonID;
    Button btnAdd, btnReset;

    LinearLayout layoutBrand, layoutOem, layoutPart, layoutCarApp, layoutGroup, layoutPartNo;
    AutoCompleteTextView etBrand, etOem, etPartDesc, etGroupProduct, etMaker
            , etModel, etModelDesc, etChassis, etEngine, etVehicle, etPartNo;
    /**
     * Clear buttons, each paired with one field. A click empties its field, and that field's text
     * watcher then shows the button only while the field holds text.
     */
    ImageButton btnBrand, btnOem, btnPartDesc, btnPartNo, btnGroupProduct, btnMaker, btnModel, btnModelDesc,
            btnChassis, btnEngine, btnVehicle;

    ArrayAdapter<String> spinnerAdapter;

    AdvanceSearchViewModel viewModel;

    /**
     * Rebuilt on every LiveData emission. The item-click lambdas read these fields at click time,
     * so a click always resolves its index against the adapter set most recently.
     */
    AutoCompleteAdapter autoCompleteAdapterPartNo,autoCompleteAdapterOem, autoCompleteAdapterPartDesc, autoCompleteAdapterGroup;
    AutoCompleteBrandAdapter autoCompleteAdapterBrand;
    AutoCompleteDocumentAdapter autoCompleteAdapterMaker, autoCompleteAdapterModel,
            autoCompleteAdapterModelDesc, autoCompleteAdapterChassis, autoCompleteAdapterEngine, autoCompleteAdapterVehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate and before the view model factory below,
        // which receives the injected repositories.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_quotation_search);

        // The factory hands both repositories to the view model. ViewModelProviders keeps one
        // instance per activity across configuration changes, so the factory only runs when no
        // instance exists yet.
        viewModel = ViewModelProviders.of(this,
                new AdvanceSearchViewModel.AdvanceSearchViewModelFactory(skuRepository, customerRepository))
                .get(AdvanceSearchViewModel.class);

        Intent intent = getIntent();
        CommonID = intent.getStringExtra(COMMON_ID);
        // Defaults to -1 when the extra is missing.
        CustomerID = intent.getIntExtra(CUSTOMER_ID, -1);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Search Product");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Routes the toolbar arrow through onBackPressed, so it also reports RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        spinnerType = findViewById(R.id.spinner_search_type);
        layoutBrand = findViewById(R.id.layout_brand);
        layoutGroup = findViewById(R.id.layout_group);
        layoutOem = findViewById(R.id.layout_oem);
        layoutPart = findViewById(R.id.layout_part_desc);
        layoutCarApp = findViewById(R.id.layout_car_app);
        layoutPartNo = findViewById(R.id.layout_part_number);
        etBrand = findViewById(R.id.et_brand);
        etOem = findViewById(R.id.et_oem);
        etPartDesc = findViewById(R.id.et_part_desc);
        etPartNo = findViewById(R.id.et_part_number);
        etGroupProduct = findViewById(R.id.et_product_group_search);
        etMaker = findViewById(R.id.et_maker);
        etModel = findViewById(R.id.et_model);
        etModelDesc = findViewById(R.id.et_model_desc);
        etChassis = findViewById(R.id.et_chassis);
        etEngine = findViewById(R.id.et_engine);
        etVehicle = findViewById(R.id.et_vehicle);

        btnBrand = findViewById(R.id.btn_brand);
        btnOem = findViewById(R.id.btn_oem);
        btnPartDesc = findViewById(R.id.btn_part_desc);
        btnPartNo = findViewById(R.id.btn_number);
        btnGroupProduct = findViewById(R.id.btn_product_group);
        btnMaker = findViewById(R.id.btn_maker);
        btnModel = findViewById(R.id.btn_car_model);
        btnModelDesc = findViewById(R.id.btn_model_desc);
        btnChassis = findViewById(R.id.btn_chassis);
        btnEngine = findViewById(R.id.btn_engine);
        btnVehicle = findViewById(R.id.btn_vehicle);

        btnAdd = findViewById(R.id.btn_apply_search);
        btnReset = findViewById(R.id.btn_reset_search);

        // The same watcher pattern repeats for each field: afterTextChanged hides the clear button
        // when the text is empty and shows it otherwise. Watchers only fire on changes, so a
        // button's state before the first edit comes from the layout.
        etPartNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnPartNo.setVisibility(View.GONE);
                }
                else {
                    btnPartNo.setVisibility(View.VISIBLE);
                }
            }
        });

        etGroupProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnGroupProduct.setVisibility(View.GONE);
                }
                else {
                    btnGroupProduct.setVisibility(View.VISIBLE);
                }
            }
        });

        etOem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnOem.setVisibility(View.GONE);
                }
                else {
                    btnOem.setVisibility(View.VISIBLE);
                }
            }
        });

        etPartDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnPartDesc.setVisibility(View.GONE);
                }
                else {
                    btnPartDesc.setVisibility(View.VISIBLE);
                }
            }
        });

        etModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnModel.setVisibility(View.GONE);
                }
                else {
                    btnModel.setVisibility(View.VISIBLE);
                }
            }
        });

        etModelDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnModelDesc.setVisibility(View.GONE);
                }
                else {
                    btnModelDesc.setVisibility(View.VISIBLE);
                }
            }
        });

        etChassis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnChassis.setVisibility(View.GONE);
                }
                else {
                    btnChassis.setVisibility(View.VISIBLE);
                }
            }
        });

        etEngine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnEngine.setVisibility(View.GONE);
                }
                else {
                    btnEngine.setVisibility(View.VISIBLE);
                }
            }
        });

        etVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnVehicle.setVisibility(View.GONE);
                }
                else {
                    btnVehicle.setVisibility(View.VISIBLE);
                }
            }
        });

        // A LiveData delivers its latest value to an observer once the observer becomes active, so
        // a value stored by this call before the observers below are attached is still received.
        viewModel.getDefaultList();
        // Each brand list rebuilds the brand adapter and its click listener. A pick writes
        // GroupName into the field and passes it, together with the current spinner position (0 to
        // 3), to updateKeyByBrand.
        viewModel.brandList.observe(this, brandModels -> {
            autoCompleteAdapterBrand = new AutoCompleteBrandAdapter(this, brandModels);
            etBrand.setAdapter(autoCompleteAdapterBrand);
            etBrand.setOnItemClickListener((adapterView, view, i, l) -> {
                etBrand.setText(autoCompleteAdapterBrand.getItem(i).GroupName);
                viewModel.updateKeyByBrand(autoCompleteAdapterBrand.getItem(i).GroupName, spinnerType.getSelectedItemPosition());
            });
        });

        // The default and the brand-filtered SKU lists both go through updateSkuAdapter, so the
        // OEM, part number, part description and group suggestions come from whichever list
        // arrived last.
        viewModel.defaultSkuList.observe(this, this::updateSkuAdapter);

        // The default document list fills all six car fields through updateDocumentAdapter.
        viewModel.defaultDocumentList.observe(this, this::updateDocumentAdapter);

        viewModel.skuByBrandList.observe(this, this::updateSkuAdapter);

        // A brand-filtered document list replaces only the maker and model adapters. The model
        // description, chassis, engine and vehicle suggestions keep their previous list. A maker
        // picked here also calls updateMaker, while the maker listener set in
        // updateDocumentAdapter only sets the text.
        viewModel.documentByBrandList.observe(this, documentInfos -> {
            autoCompleteAdapterMaker = new AutoCompleteDocumentAdapter(this, documentInfos, "Maker");
            etMaker.setAdapter(autoCompleteAdapterMaker);
            etMaker.setOnItemClickListener((adapterView, view, i, l) -> {
                etMaker.setText(autoCompleteAdapterMaker.getItem(i).DocMaker);
                viewModel.updateMaker(autoCompleteAdapterMaker.getItem(i).DocMaker);
            });
            updateModelAdapter(documentInfos);
        });

        // A maker-filtered list replaces just the model suggestions.
        viewModel.documentForModelByMaker.observe(this, this::updateModelAdapter);


        // Spinner positions follow the order of Util.SEARCH_TYPE. The same position drives the
        // layout switch below, is passed to the view model's key updates and becomes
        // SearchModel.Type.
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, Util.SEARCH_TYPE);
        spinnerType.setAdapter(spinnerAdapter);
        // Android calls onItemSelected for the initial selection once the spinner is laid out, so
        // position 0 shows the part number form on first display.
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only positions 0 to 3 are handled; any other position leaves the section
                // visibility unchanged.
                switch (i){
                    case 0://Part number
                        showBrandAndPartSearchForm();
                        break;
                    case 1://Oem
                        showBrandAndOemSearchForm();
                        break;
                    case 2://Group
                        showBrandAndGroupAndCarSearchForm();
                        break;
                    case 3://Car Application
                        showBrandAndPartAndCarSearchForm();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the part number form when the selection is cleared.
                showBrandAndPartSearchForm();
            }
        });

        // Reset clears only the text of the fields. The spinner position and any suggestion lists
        // already narrowed by earlier picks stay as they are.
        btnReset.setOnClickListener(v->{
            resetAllForm();
        });

        btnAdd.setOnClickListener(v->{
            gotoResult();
        });

        // Setting empty text also fires the field's watcher, which hides this button again.
        btnBrand.setOnClickListener(v -> {
            etBrand.setText("");
        });

        btnOem.setOnClickListener(v -> {
            etOem.setText("");
        });

        btnPartDesc.setOnClickListener(v -> {
            etPartDesc.setText("");
        });

        btnPartNo.setOnClickListener(v -> {
            etPartNo.setText("");
        });

        btnGroupProduct.setOnClickListener(v -> {
            etGroupProduct.setText("");
        });

        btnMaker.setOnClickListener(v -> {
            etMaker.setText("");
        });

        btnModel.setOnClickListener(v -> {
            etModel.setText("");
        });

        btnModelDesc.setOnClickListener(v -> {
            etModelDesc.setText("");
        });

        btnChassis.setOnClickListener(v -> {
            etChassis.setText("");
        });

        btnEngine.setOnClickListener(v -> {
            etEngine.setText("");
        });

        btnVehicle.setOnClickListener(v -> {
            etVehicle.setText("");
        });

        // The brand and maker watchers behave the same as the ones above; where they are
        // registered makes no difference, because each one watches a single field.
        etBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnBrand.setVisibility(View.GONE);
                }
                else {
                    btnBrand.setVisibility(View.VISIBLE);
                }
            }
        });

        etMaker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    btnMaker.setVisibility(View.GONE);
                }
                else {
                    btnMaker.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Replaces only the model suggestions. A pick sets the field text and does not notify the view
     * model.
     */
    private void updateModelAdapter(List<DocumentInfo> documentInfos) {
        autoCompleteAdapterModel = new AutoCompleteDocumentAdapter(this, documentInfos, "Model");
        etModel.setAdapter(autoCompleteAdapterModel);
        etModel.setOnItemClickListener((adapterView, view, i, l) -> {
            etModel.setText(autoCompleteAdapterModel.getItem(i).DocModel);
        });
    }

    /**
     * Clearing each field fires its text watcher, so all clear buttons end up hidden.
     */
    private void resetAllForm(){
        etBrand.setText("");
        etOem.setText("");
        etPartDesc.setText("");
        etPartNo.setText("");
        etGroupProduct.setText("");
        etMaker.setText("");
        etModel.setText("");
        etModelDesc.setText("");
        etChassis.setText("");
        etEngine.setText("");
        etVehicle.setText("");
    }

    /**
     * One SKU list backs four adapters, and the mode string tells each adapter which column to
     * offer. On a pick each listener reads its own column: ResItem1 for OEM, SKUCODE for part
     * number, ProductName for description and ProductLine for group. It then passes that value
     * with the current spinner position to the matching view model update.
     */
    private void updateSkuAdapter(List<Sku> skuList){
        autoCompleteAdapterOem = new AutoCompleteAdapter(this, skuList, "Oem");
        etOem.setAdapter(autoCompleteAdapterOem);
        etOem.setOnItemClickListener((adapterView, view, i, l) -> {
            String oem = autoCompleteAdapterOem.getItem(i).ResItem1;
            etOem.setText(oem);
            viewModel.updateOemKey(oem, spinnerType.getSelectedItemPosition());
        });

        autoCompleteAdapterPartNo = new AutoCompleteAdapter(this, skuList, "PartNo");
        etPartNo.setAdapter(autoCompleteAdapterPartNo);
        etPartNo.setOnItemClickListener((adapterView, view, i, l) -> {
            String partNo = autoCompleteAdapterPartNo.getItem(i).SKUCODE;
            etPartNo.setText(partNo);
            viewModel.updatePartNoKey(partNo, spinnerType.getSelectedItemPosition());
        });

        autoCompleteAdapterPartDesc = new AutoCompleteAdapter(this, skuList, "PartDesc");
        etPartDesc.setAdapter(autoCompleteAdapterPartDesc);
        etPartDesc.setOnItemClickListener((adapterView, view, i, l) -> {
            String partDesc = autoCompleteAdapterPartDesc.getItem(i).ProductName;
            etPartDesc.setText(partDesc);
            viewModel.updatePartDesc(partDesc, spinnerType.getSelectedItemPosition());
        });

        autoCompleteAdapterGroup = new AutoCompleteAdapter(this, skuList, "Group");
        etGroupProduct.setAdapter(autoCompleteAdapterGroup);
        etGroupProduct.setOnItemClickListener((adapterView, view, i, l) -> {
            String group = autoCompleteAdapterGroup.getItem(i).ProductLine;
            etGroupProduct.setText(group);
            viewModel.updateGroup(group, spinnerType.getSelectedItemPosition());
        });
    }

    /**
     * One document list backs all six car adapters, each given its own mode string. Picks here
     * only copy the chosen column into the field and send nothing to the view model.
     */
    private void updateDocumentAdapter(List<DocumentInfo> documentInfos){
        autoCompleteAdapterMaker = new AutoCompleteDocumentAdapter(this, documentInfos, "Maker");
        etMaker.setAdapter(autoCompleteAdapterMaker);
        etMaker.setOnItemClickListener((adapterView, view, i, l) -> {
            etMaker.setText(autoCompleteAdapterMaker.getItem(i).DocMaker);
        });

        autoCompleteAdapterModel = new AutoCompleteDocumentAdapter(this, documentInfos, "Model");
        etModel.setAdapter(autoCompleteAdapterModel);
        etModel.setOnItemClickListener((adapterView, view, i, l) -> {
            etModel.setText(autoCompleteAdapterModel.getItem(i).DocModel);
        });

        autoCompleteAdapterModelDesc = new AutoCompleteDocumentAdapter(this, documentInfos, "ModelDesc");
        etModelDesc.setAdapter(autoCompleteAdapterModelDesc);
        etModelDesc.setOnItemClickListener((adapterView, view, i, l) -> {
            etModelDesc.setText(autoCompleteAdapterModelDesc.getItem(i).ModelDesc);
        });

        autoCompleteAdapterChassis = new AutoCompleteDocumentAdapter(this, documentInfos, "Chassis");
        etChassis.setAdapter(autoCompleteAdapterChassis);
        etChassis.setOnItemClickListener((adapterView, view, i, l) -> {
            etChassis.setText(autoCompleteAdapterChassis.getItem(i).Chassis);
        });

        autoCompleteAdapterEngine = new AutoCompleteDocumentAdapter(this, documentInfos, "Engine");
        etEngine.setAdapter(autoCompleteAdapterEngine);
        etEngine.setOnItemClickListener((adapterView, view, i, l) -> {
            etEngine.setText(autoCompleteAdapterEngine.getItem(i).Engine);
        });

        autoCompleteAdapterVehicle = new AutoCompleteDocumentAdapter(this, documentInfos, "Vehicle");
        etVehicle.setAdapter(autoCompleteAdapterVehicle);
        etVehicle.setOnItemClickListener((adapterView, view, i, l) -> {
            etVehicle.setText(autoCompleteAdapterVehicle.getItem(i).Vehicle);
        });
    }

    /**
     * Every field is read, including fields in sections the spinner has hidden, so text typed
     * before switching the search type still goes into the search.
     */
    private void gotoResult(){
        SearchModel param = new SearchModel();
        param.Type = spinnerType.getSelectedItemPosition();
        // Each value gets a percent sign on both sides. For example, brand "abc" becomes "%abc%",
        // and an empty field becomes "%%", which matches any text when used as a LIKE pattern.
        param.Brand = "%" + etBrand.getText().toString() + "%";
        param.CarMaker = "%" + etMaker.getText().toString() + "%";
        param.CarModel = "%" + etModel.getText().toString() + "%";
        param.Chassis = "%" + etChassis.getText().toString() + "%";
        param.Engine = "%" + etEngine.getText().toString() + "%";
        param.Vehicle = "%" + etVehicle.getText().toString() + "%";
        param.ModelDesc = "%" + etModelDesc.getText().toString() + "%";
        param.Group = "%" + etGroupProduct.getText().toString() + "%";
        param.Oem = "%" + etOem.getText().toString() + "%";
        param.PartDesc = "%" + etPartDesc.getText().toString() + "%";
        param.PartNumber = "%" + etPartNo.getText().toString() + "%";

        // Both ids are forwarded unchanged, so the result screen gets -1 or null when this screen
        // was started without them.
        Intent intent = new Intent(this, ResultAdvanceSKUSearchActivity.class);
        intent.putExtra(CUSTOMER_ID, CustomerID);
        intent.putExtra(COMMON_ID, CommonID);
        // Intent.putExtra accepts an object only as a Serializable or a Parcelable, so SearchModel
        // must be one of these for this call to compile.
        intent.putExtra("Data", param);
        startActivityForResult(intent, GO_TO_RESULT);
    }

    /**
     * Shows only the OEM section and hides the car, part description, group and part number
     * sections.
     */
    public void showBrandAndOemSearchForm(){
        layoutOem.setVisibility(View.VISIBLE);
        layoutCarApp.setVisibility(View.GONE);
        layoutPart.setVisibility(View.GONE);
        layoutGroup.setVisibility(View.GONE);
        layoutPartNo.setVisibility(View.GONE);
    }

    /**
     * Shows only the part number section; it is the form for spinner position 0 and the fallback
     * when nothing is selected.
     */
    public void showBrandAndPartSearchForm(){
        layoutOem.setVisibility(View.GONE);
        layoutCarApp.setVisibility(View.GONE);
        layoutPart.setVisibility(View.GONE);
        layoutGroup.setVisibility(View.GONE);
        layoutPartNo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the car application and group sections together and hides the others.
     */
    public void showBrandAndGroupAndCarSearchForm(){
        layoutOem.setVisibility(View.GONE);
        layoutCarApp.setVisibility(View.VISIBLE);
        layoutPart.setVisibility(View.GONE);
        layoutGroup.setVisibility(View.VISIBLE);
        layoutPartNo.setVisibility(View.GONE);
    }

    /**
     * Shows the car application and part description sections together and hides the others.
     */
    public void showBrandAndPartAndCarSearchForm(){
        layoutOem.setVisibility(View.GONE);
        layoutCarApp.setVisibility(View.VISIBLE);
        layoutPart.setVisibility(View.VISIBLE);
        layoutGroup.setVisibility(View.GONE);
        layoutPartNo.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with any other result code, including cancel, leaves this screen open with its
        // fields filled, so the search can be changed and run again.
        if (requestCode == GO_TO_RESULT && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit through back or the toolbar arrow reports RESULT_CANCELED to the caller; only
        // a RESULT_OK reply from the result screen reports success.
        setResult(RESULT_CANCELED);
        finish();
    }
}
