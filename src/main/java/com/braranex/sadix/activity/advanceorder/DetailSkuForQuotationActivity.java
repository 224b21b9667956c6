/*
 * Shows one part's details and an order form for adding it to, or updating it in, a quotation
 * cart. onCreate reads the customer, common and part ids from the intent and hands them to
 * DetailSkuQuoViewModel. Once the part and its quantity discount tiers arrive, it builds the tier
 * table and fills the form through loadDataView. Text watchers on the quantity, price, discount
 * and extra-discount fields push each edit into the view model, and LiveData observers write the
 * computed values back. The observers that write into a watched field detach that field's watcher
 * first, so a computed value is not fed back as an edit. The confirm dialog calls addToCart and
 * closes with RESULT_OK.
 */
package com.braranex.sadix.activity.advanceorder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.DetailSkuQuoViewModel;

import dagger.android.AndroidInjection;

import io.realm.Realm;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailSkuForQuotationActivity extends AppCompatActivity {
    /**
     * Intent extra keys for the customer and common ids; the part id, DocId and update flag are
     * read by literal keys in onCreate.
     */
    private static final String CUSTOMER_ID = "CustomerID";
    private static final String COMMON_ID = "CommonID";

    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;

    DetailSkuQuoViewModel viewModel;

    TextView txtValueProductLine;
    TextView txtValueAlias;
    TextView txtValuePartDesc;
    TextView txtValuePartNo;
    TextView txtValueOemNumber;
    TextView txtValueManuCode;
    TextView txtValueCarMaker;
    TextView txtValueCarModel;
    TextView txtValueModelDesc;
    TextView txtValueChassis;
    TextView txtValueEngine;
    TextView txtValueVehicle;
    TextView txtValueYear;
    TextView txtValueDiscontinue;
    TextView txtValueBrand;
    TextView txtValueStock;
    TextView txtValuePacking;
    LinearLayout layoutDetailInfo;
    LinearLayout layoutFormOrder;
    TextView txtInfoDiscount;

    Toolbar toolbar;

    LinearLayout footer;
    Button btnAddToCart;
    Button btnCancel;
    Button btnScroll;
    ScrollView scrollView;
    ProgressDialog progressDialog;

    TextView txtValuePrice;
    EditText etDiscountProgram;
    EditText etExtraDisc;
    EditText etNetto;
    ImageButton btnAddQty;
    ImageButton btnRemoveQty;
    EditText etQty;
    EditText etNettoExtra;
    EditText etPpn;
    EditText etTotal;
    EditText etItemNote;
    RelativeLayout baseOrder;

    TableLayout tableDiscount;
    /**
     * Discount percent per tier, in the same order as discountTerm and as the rows appended to
     * tableDiscount; highlightedTable reads it at table index minus one.
     */
    double[] discountValue;

    String CommonID;
    /**
     * Stays -1 when the intent carries no customer id.
     */
    int CustomerID;
    String SKUId;
    /**
     * DocId comes from the intent (-1 if absent); loadDataView sets DOC_APP_ID to DocId when
     * updating, otherwise to the part's doc_app_id.
     */
    int DocId;
    int DOC_APP_ID;
    private SkuInfoAndGroup sku;
    private String SkuId;

    Realm realmUI;
    /**
     * True when the intent's UPDATE flag asks to edit an existing cart line; it makes loadDataView
     * prefill from Realm and changes the dialog and button texts.
     */
    boolean isUpdate;

    /**
     * {QtyFrom, QtyTo} pairs, one per tier, passed to countDiscountTerm on every quantity change;
     * null until setupDiscountView runs.
     */
    ArrayList<Integer[]> discountTerm;
    TextWatcher twCountDiscountTerm, twCountExtraDiscount, twCountPPN, twDiscountCountByPrice,
            twDiscountCountByDiscount;
    /**
     * Mirror of viewModel.selectedDiscount, kept by its observer; highlightedTable sets that
     * LiveData to a tier percent or to 0.
     */
    double SELECTED_DISCOUNT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject repositories, which the view model factory below needs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_quotation_detail);
        viewModel = ViewModelProviders.of(this, new DetailSkuQuoViewModel.DetailSkuQuoViewModelFactory(customerRepository
                , skuRepository)).get(DetailSkuQuoViewModel.class);
        toolbar = findViewById(R.id.toolbar);
        baseOrder = findViewById(R.id.base_order);
        tableDiscount = findViewById(R.id.table_discount);
        txtValueBrand = findViewById(R.id.txt_value_brand);
        txtValueProductLine = findViewById(R.id.txt_value_group_product);
        txtValueAlias = findViewById(R.id.txt_value_alias);
        txtValuePartDesc = findViewById(R.id.txt_value_part_desc);
        txtValuePartNo = findViewById(R.id.txt_value_part_number);
        txtValueOemNumber = findViewById(R.id.txt_value_oem_number);
        txtValueManuCode = findViewById(R.id.txt_value_manufacture);
        txtValueCarMaker = findViewById(R.id.txt_value_car_maker);
        txtValueCarModel = findViewById(R.id.txt_value_car_model);
        txtValueModelDesc = findViewById(R.id.txt_value_model_desc);
        txtValueChassis = findViewById(R.id.txt_value_chassis);
        txtValueEngine = findViewById(R.id.txt_value_engine);
        txtValueVehicle = findViewById(R.id.txt_value_vehicle);
        txtValueYear = findViewById(R.id.txt_value_year);
        txtValueDiscontinue = findViewById(R.id.txt_value_discontinue);
        txtValueStock = findViewById(R.id.txt_value_stock);
        txtValuePacking = findViewById(R.id.txt_value_packing);
        txtInfoDiscount = findViewById(R.id.txt_info_discount);
        footer = findViewById(R.id.footer);
        btnCancel = findViewById(R.id.btn_cancel_so);
        btnAddToCart = findViewById(R.id.btn_add_to_cart);
        btnScroll = findViewById(R.id.btn_scroll_bottom);
        txtValuePrice = findViewById(R.id.txt_value_price);
        etDiscountProgram = findViewById(R.id.et_discount_program);
        etNetto = findViewById(R.id.et_netto);
        layoutDetailInfo = findViewById(R.id.layout_info_for_order);
        layoutFormOrder = findViewById(R.id.layout_form_order);
        btnRemoveQty = findViewById(R.id.btn_remove_quantity);
        btnAddQty = findViewById(R.id.btn_add_quantity);
        etTotal = findViewById(R.id.et_total);
        // Without a key listener the field cannot be typed into, but setText still works; PPN and
        // netto extra are made read-only the same way.
        etTotal.setKeyListener(null);
        etExtraDisc = findViewById(R.id.et_extra_discount);
        etPpn = findViewById(R.id.et_ppn);
        etPpn.setKeyListener(null);
        etQty = findViewById(R.id.et_quantity);
        etNettoExtra = findViewById(R.id.et_netto_extra);
        etNettoExtra.setKeyListener(null);
        etItemNote = findViewById(R.id.et_item_note);
        scrollView = findViewById(R.id.main_layout);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
        getSupportActionBar().setTitle("Part Detail");
        Intent intent = getIntent();
        CustomerID = intent.getIntExtra(CUSTOMER_ID, -1);
        CommonID = intent.getStringExtra(COMMON_ID);
        SkuId = intent.getStringExtra("SKUID");
        DocId = intent.getIntExtra("DocId", -1);
        isUpdate = intent.getBooleanExtra("UPDATE", false);

        // The view model receives the part id and DocId as a two-string list, in that order.
        List<String> idProduct = new ArrayList<String>();
        idProduct.add(SkuId);
        idProduct.add(String.valueOf(DocId));

        viewModel.buildCommon(CommonID);
        viewModel.triggerId(idProduct);
        // Blocks the screen until loadDataView dismisses it after the part and its discounts have
        // loaded.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Initilizing Data...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        viewModel.skuInfoAndGroup.observe(this, (sku) -> {
            if (sku != null) {
                this.sku = sku;
                // The customer id is wrapped in % wildcards, so customer 42 gives "%42%", and the
                // customer type is read synchronously from the repository.
                viewModel.getSkuDiscount(sku.SKUId, "%" + CustomerID + "%",
                        customerRepository.getCustomerByIdNoLiveData(CustomerID).CustomerTypeId)
                        .observe(this, (discounts) -> {
                    // The form is filled even when no discount list arrives, but then discountTerm
                    // and discountValue stay unset.
                    if (discounts != null) {
                        setupDiscountView(discounts);

                    }
                    loadDataView();
                });
            }
        });

        viewModel.Ppn.observe(this, (ppn) -> {
            etPpn.setText(Util.CURRENCY_FORMAT.format(ppn));
        });
        // The watcher is detached while writing so the computed value does not trigger
        // setNettoExtra again.
        viewModel.nettoExtra.observe(this, (nettoExtra) -> {
            etNettoExtra.removeTextChangedListener(twCountPPN);
            etNettoExtra.setText(Util.CURRENCY_FORMAT.format(nettoExtra));
            etNettoExtra.addTextChangedListener(twCountPPN);
        });
        viewModel.total.observe(this, (total) -> {
            etTotal.setText(Util.CURRENCY_FORMAT.format(total));
        });
        // The index is a tableDiscount child index, where child 1 holds the first tier.
        viewModel.indexTableDiscount.observe(this, (index) -> {
            highlightedTable(index, false);
        });
        // The flag is passed on; when it is true the highlight is cleared and the discount field
        // reset to 0 without reading the index.
        viewModel.removeHighlight.observe(this, aBoolean -> highlightedTable(0, aBoolean));
        viewModel.discountType.observe(this, text -> {
            txtInfoDiscount.setText(text + " Discount : ");
        });
        // Detaching the price watcher keeps this formatted write from being taken as a new user
        // price.
        viewModel.priceNettoEdit.observe(this, price -> {
            etNetto.removeTextChangedListener(twDiscountCountByPrice);
            etNetto.setText(Util.CURRENCY_FORMAT.format(price));
            etNetto.addTextChangedListener(twDiscountCountByPrice);
        });
        // The view model's discount is shown without re-entering setDiscountProgram.
        viewModel.discountProgramEdit.observe(this, discount -> {
            etDiscountProgram.removeTextChangedListener(twDiscountCountByDiscount);
            etDiscountProgram.setText(String.valueOf(discount));
            etDiscountProgram.addTextChangedListener(twDiscountCountByDiscount);
        });
        viewModel.selectedDiscount.observe(this, selectedDiscount -> {
            SELECTED_DISCOUNT = selectedDiscount;
        });

        // While focused the field holds a plain number for editing; on blur it is formatted again.
        // Both branches read the text with nettoValue, so grouped text from the price watcher is
        // read as the full amount.
        etNetto.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                etNetto.removeTextChangedListener(twDiscountCountByPrice);
                etNetto.setText(String.valueOf(nettoValue()));
                etNetto.addTextChangedListener(twDiscountCountByPrice);
            } else {
                etNetto.removeTextChangedListener(twDiscountCountByPrice);
                etNetto.setText(Util.CURRENCY_FORMAT.format(nettoValue()));
                etNetto.addTextChangedListener(twDiscountCountByPrice);
            }
        });
        // Detaches itself before calling setNettoExtra; the nettoExtra observer attaches it again
        // after writing the computed value.
        twCountPPN = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etNettoExtra.removeTextChangedListener(twCountPPN);
                viewModel.setNettoExtra(Util.reverseCurrency(s.toString()));
            }
        };
        twCountExtraDiscount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0; otherwise the text is parsed as a plain decimal, so
                // "2.5" gives 2.5.
                viewModel.setExtraDiscount(s.toString().equals("") ? 0 : Double.parseDouble(s.toString()));
            }
        };
        twCountDiscountTerm = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The +/- buttons write values like "3.0", so the text is parsed as a double and
                // truncated: "3.0" gives 3, "" gives 0.
                int quantity = s.toString().equals("") ? 0 : (int) Double.parseDouble(s.toString());
                viewModel.setQty(quantity);
                viewModel.countDiscountTerm(discountTerm);
            }
        };


        twDiscountCountByDiscount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The price watcher stays detached after this, so a netto value written in
                // response is not taken as a price edit; the priceNettoEdit observer and the focus
                // listener attach it again.
                etNetto.removeTextChangedListener(twDiscountCountByPrice);
                viewModel.setDiscountProgram(editable.toString().equals("") ? 0 : Double.parseDouble(editable.toString()));
            }
        };
        twDiscountCountByPrice = new TextWatcher() {
            // Last text this watcher wrote; when setText below re-enters the watcher, the text
            // equals current and no second rewrite happens.
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This leaves the discount watcher detached until the discountProgramEdit observer
                // or loadDataView attaches it again.
                etDiscountProgram.removeTextChangedListener(twDiscountCountByDiscount);
                // Strips every 'R', 'p', comma and dot, so grouping in either style is dropped:
                // "1.500" and "1,500" both give "1500".
                String cleanString = editable.toString().replaceAll("[Rp,.]", "");
                // Typing "1500000" is rewritten with '.' grouping as "1.500.000" and the cursor
                // moved to the end; the nested call sees text equal to current and only updates
                // the view model.
                if (!editable.toString().equals(current)) {
                    double parsed = Double.parseDouble(cleanString.isEmpty() ? "0" : cleanString);
                    String formatted = NumberFormat.getNumberInstance(Util.localeID).format((parsed));
                    current = formatted;
                    etNetto.setText(formatted);
                    etNetto.setSelection(formatted.length());
                }
                // Runs on both the outer and the nested call, each with its stripped string, so
                // the view model gets the same price twice when a rewrite happens.
                viewModel.setPriceNetto(editable.toString().equals("") ? 0 : Util.reverseCurrency(cleanString));
            }
        };
        // Writes a decimal: "" or "0" becomes "1.0", "1.0" becomes "2.0"; the quantity watcher
        // truncates these to whole numbers.
        btnAddQty.setOnClickListener((view -> {
            etQty.setText(String.valueOf(Double.parseDouble(etQty.getText().toString().equals("") ? "0" : etQty.getText().toString()) + 1));
        }));
        btnRemoveQty.setOnClickListener(view -> {
            // Decrements only while the quantity is above 0, so "0" and "" stay unchanged.
            if (Double.parseDouble(etQty.getText().toString().equals("") ? "0" : etQty.getText().toString()) > 0) {
                etQty.setText(String.valueOf(Double.parseDouble(etQty.getText().toString()) - 1));
            }
        });

        // Moves focus to the footer so the scroll view can bring the order area into view.
        btnScroll.setOnClickListener((view) -> {
            footer.requestFocus();
        });
        // getLocalVisibleRect overwrites scrollBounds and returns true while any part of baseOrder
        // is on screen; then Add and Cancel show, otherwise the scroll button shows and footer
        // focus is dropped.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            if (baseOrder.getLocalVisibleRect(scrollBounds)) {
                showOrderButton();
            } else {
                footer.clearFocus();
                hideOrderButton();
            }
        });
        btnCancel.setOnClickListener((view) -> {
            finish();
        });
        btnAddToCart.setOnClickListener((view) -> {
            // An empty, zero or negative quantity is refused before any rule is checked.
            if (Double.parseDouble(etQty.getText().toString().equals("") ? "0" : etQty.getText().toString()) <= 0) {
                Util.showDialogInfo(DetailSkuForQuotationActivity.this, "Quantity Kosong");
            } else if (!viewModel.checkAllRule(etItemNote.getText().toString())) {
                showAddToCartDialog();
            } else {
                Util.showDialogInfo(DetailSkuForQuotationActivity.this, "Catatan harus di isi apabila Standard Diskon diubah");
            }

        });
    }

    /**
     * Texts depend on isUpdate; only the positive button acts, calling addToCart with the note,
     * customer and update flag before closing with RESULT_OK.
     */
    private void showAddToCartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(!isUpdate ? "Add this item to cart? " : "Update this order ? ").setTitle("Confirmation Order")
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                }).setPositiveButton(!isUpdate ? "Add" : "Update", (dialog, which) -> {
            dialog.dismiss();
            viewModel.addToCart(etItemNote.getText().toString(), CustomerID, isUpdate);
            setSuccess();
        });
        builder.create().show();
    }

    /**
     * Reports success to the calling activity and closes this screen.
     */
    private void setSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds one table row per discount tier and fills discountTerm and discountValue in the same
     * order, so index i in each refers to tier i; rows are appended after whatever the table
     * already holds.
     */
    private void setupDiscountView(List<SkuDiscount> discounts) {
        discountTerm = new ArrayList<>();
        int index = 0;
        discountValue = new double[discounts.size()];
        for (SkuDiscount discount : discounts) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_discount, null);
            TableRow row = inflate.findViewById(R.id.row_discount);
            // Even tiers get dark_white and odd ones white, giving stripes.
            if (index % 2 == 0) {
                row.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                row.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
            ((TextView) inflate.findViewById(R.id.txt_qty1_disc)).setText(String.valueOf(discount.QtyFrom));
            ((TextView) inflate.findViewById(R.id.txt_qty2_disc)).setText(String.valueOf(discount.QtyTo));
            ((TextView) inflate.findViewById(R.id.txt_discount_disc)).setText(discount.DiscVal + "%");

            discountTerm.add(new Integer[]{discount.QtyFrom, discount.QtyTo});
            discountValue[index] = discount.DiscVal;

            // Row prices: netto is HET_PRICE minus DiscVal percent, then a fixed 10 percent PPN is
            // added for the other column; HET 100000 at 10% gives netto 90000 and 99000 with PPN.
            double price = sku.HET_PRICE;
            price -= (price * discount.DiscVal) / 100;
            double ppn = 10;
            double ppnVal = (ppn * price) / 100;
            ((TextView) inflate.findViewById(R.id.txt_ppn_disc)).setText("Rp " + Util.CURRENCY_FORMAT.format(price + ppnVal));
            ((TextView) inflate.findViewById(R.id.txt_netto_disc)).setText("Rp " + Util.CURRENCY_FORMAT.format(price));
            tableDiscount.addView(inflate);
            index++;
        }

    }

    private void showOrderButton() {
        btnAddToCart.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        btnScroll.setVisibility(View.GONE);
    }

    private void hideOrderButton() {
        btnAddToCart.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the form's starting values and attaches the watchers. Each default is written before
     * its watcher is attached so it is not reported, while in update mode the stored values are
     * written afterwards and so pass through the watchers into the view model.
     */
    private void loadDataView() {
        etQty.setSelectAllOnFocus(true);
        etNetto.setSelectAllOnFocus(true);
        etDiscountProgram.setSelectAllOnFocus(true);
        etExtraDisc.setSelectAllOnFocus(true);

        etNettoExtra.addTextChangedListener(twCountPPN);
        etNetto.setText(Util.CURRENCY_FORMAT.format(sku.HET_PRICE));
        etNetto.addTextChangedListener(twDiscountCountByPrice);
        etDiscountProgram.setText(String.valueOf(0));
        etDiscountProgram.addTextChangedListener(twDiscountCountByDiscount);
        etQty.setText("0");
        etQty.addTextChangedListener(twCountDiscountTerm);
        etExtraDisc.setText("0");
        etExtraDisc.addTextChangedListener(twCountExtraDiscount);
        // Update mode reads the saved line from Realm: the CommonModel with this CommonID, then
        // its taking-order entry matching the part's SKUId and doc_app_id.
        if (isUpdate) {
            DOC_APP_ID = DocId;
            btnScroll.setText("Update");
            btnAddToCart.setText("Update Item");
            realmUI = Realm.getDefaultInstance();
            CommonModel commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
            TakingOrderModel model = commonModel.realmGet$takingOrderModel()
                    .where()
                    .equalTo("SKUId", sku.SKUId)
                    .equalTo("DocId", sku.doc_app_id)
                    .findFirst();
            // These writes go through the attached watchers, so quantity, discount program and
            // extra discount reach the view model as if typed.
            etQty.setText(String.valueOf(model.realmGet$QTY_K()));
            etDiscountProgram.setText(String.valueOf(model.realmGet$DISCOUNT1()));
            etExtraDisc.setText(String.valueOf(model.realmGet$DISCOUNT2()));
            // The note is stored as '#'-separated fields and the fifth one (index 4) is the item
            // note.
            etItemNote.setText(model.realmGet$note().split("#")[4]);
            // All values are copied into views before the Realm instance is closed.
            realmUI.close();
            footer.requestFocus();
        } else {
            DOC_APP_ID = sku.doc_app_id;
        }
        String[] desc = {""};
        String[] desc2 = {""};
        String[] desc3 = {""};
        String[] desc4 = {""};
        // Description is '|'-separated, escaped because split takes a regex. Parts 0, 2 and 3 feed
        // manufacturer code, alias and discontinue; with fewer parts the exception stops the
        // copying and the rest stay empty, so "A|B" fills only the manufacturer code.
        String[] split = sku.Description.split("\\|");
        try {
            desc[0] = split[0];
            desc2[0] = split[1];
            desc3[0] = split[2];
            desc4[0] = split[3];

        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }

        txtValueBrand.setText(sku.GroupName);
        txtValueProductLine.setText(sku.ProductLine);
        txtValueAlias.setText(desc3[0]);
        txtValuePartDesc.setText(sku.ProductName);
        SKUId = sku.SKUId;
        txtValuePartNo.setText(sku.SKUCODE);
        txtValueOemNumber.setText(sku.ResItem1);
        txtValueManuCode.setText(desc[0]);
        txtValueCarMaker.setText(sku.doc_maker);
        txtValueCarModel.setText(sku.doc_model);
        txtValueModelDesc.setText(sku.doc_desc);
        txtValueChassis.setText(sku.doc_type);
        txtValueEngine.setText(sku.doc_2_desc);
        txtValueVehicle.setText(sku.doc_2_type);
        txtValueYear.setText(sku.doc_years_from + "-" + sku.doc_years_to);
        txtValueDiscontinue.setText(desc4[0]);
        // QKECIL above 0 shows Ready in green; 0 or less shows Not Ready in red.
        if (sku.QKECIL > 0) {
            txtValueStock.setText("Ready");
            txtValueStock.setTextColor(getResources().getColor(android.R.color.holo_green_light));
        } else {
            txtValueStock.setText("Not Ready");
            txtValueStock.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        }
        txtValuePacking.setText(sku.doc_packing_desc);
        txtValuePrice.setText(Util.CURRENCY_FORMAT.format(sku.HET_PRICE));
        // Closes the dialog opened in onCreate once the form is filled.
        progressDialog.dismiss();
    }

    /**
     * Resets the stripes on every child from 1 on, then selects a tier or clears the selection.
     * Child i is taken as tier i - 1, so index 2 reads discountValue[1] and turns child 2 orange.
     */
    private void highlightedTable(int index, boolean remove) {
        for (int i = 1; i < tableDiscount.getChildCount(); i++) {
            TableRow row = tableDiscount.getChildAt(i).findViewById(R.id.row_discount);
            // Stripes here go by child index, with even children dark_white.
            if (i % 2 == 0) {
                row.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                row.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
        }
        if (!remove) {
            // Writing the percent into etDiscountProgram passes through its watcher when attached,
            // so the view model receives it as the discount program.
            viewModel.selectedDiscount.setValue(discountValue[index - 1]);
            etDiscountProgram.setText(String.valueOf(discountValue[index - 1]));
            tableDiscount.getChildAt(index).setBackgroundResource(android.R.color.holo_orange_light);
        } else {
            // Clearing sets both the selected discount and the field to 0.
            viewModel.selectedDiscount.setValue(0.0);
            etDiscountProgram.setText(String.valueOf(0));
        }
    }

    /**
     * The price watcher groups with '.' as in Util.localeID ("150.000"); the other writers use
     * Util.CURRENCY_FORMAT ("150,000") or a plain number ("150000.0").
     */
    private double nettoValue() {
        String text = etNetto.getText().toString();
        // Only dot-grouped digits take the first branch: "150.000" gives 150000, while "150,000",
        // "150000.0" or "1.5" go to Util.reverseCurrency.
        return text.matches("\\d{1,3}(\\.\\d{3})+") ? Double.parseDouble(text.replace(".", "")) : Util.reverseCurrency(text);
    }
}
