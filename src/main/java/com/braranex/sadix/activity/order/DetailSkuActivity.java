/*
 * Edits one SKU line of a customer order (large and small unit quantities or one decimal quantity,
 * unit prices, up to four discounts, payment term, credit length) and hands it to
 * DetailSkuViewModel to save. Setup is a chain of LiveData callbacks: active modules fill
 * mapConfig, the customer sets the payment options, the SKU builds the form in initView, and an
 * existing order refills it through updateWithExistingOrder. Price, quantity and discount watchers
 * detach, reformat, push the parsed number to the view model and reattach. With module 87 active,
 * two SkuDiscount tier tables are drawn, and the tier the view model picks is highlighted and
 * copied into discount 1.
 */
package com.braranex.sadix.activity.order;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.HistoryDetailsSku;
import com.braranex.sadix.Data.HistoryTransactionSku;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.SalesProgramAdapter;
import com.braranex.sadix.adapter.SpinnerAdapter;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sku.SalesProgram;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.model.Photo.PhotoSKU;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.DetailSkuViewModel;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjection;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailSkuActivity extends AppCompatActivity {

    /**
     * SKUId comes from the "SKUID" extra and is parsed with Integer.valueOf wherever CRC
     * quantities are looked up. principleId is set only when the view model already holds a
     * customer principle right after getprinciple returns in onCreate.
     */
    private String SKUId, principleId;
    /**
     * Holds -1 when the launching intent carries no "key_CustId" extra.
     */
    private int CustId;
    ProgressDialog progressDialog;
    private TextView txtInfoDiscount, txtLblDiscount1, txtLblDiscount2, txtLblDiscount3,txtLblDiscount4,total, totalBefore,txt_info_discount100;
    private EditText etPrice1, etPrice2,
            etDiscount1, etDiscount2, etDiscount3,etDiscount4, etLamaCredit, etNote;
    private EditText etJml1, etJml2, etQtyDecimal;
    private TableRow decimalQtyRow,dicount_level_list,dicount_level_list100, normalQtyRow;
    private LinearLayout image;
    private Spinner spSalesProgram;
    private Button btnCancel, btnSubmit, btnStock1, btnStock2;
    private RadioGroup rgDiscountType;
    private RadioButton rbDiscountPcs, rbDiscountDoz, rbCashDiscount;
    private RadioButton rbCredit, rbCash;
    /**
     * isPrinciple makes submit call createOrderForPrinciple instead of createOrder. isCanvas comes
     * from the "IS_CANVASS" extra; it skips the payment term requirement on submit, turns off the
     * cash discount handler and is passed to stock and order calls.
     */
    private boolean isPrinciple, isCanvas=false;
    /**
     * Same map that activeModules delivers, keyed by module number. Values are strings, read
     * through Util.hasModule and Util.isModuleValueWithNumber or split by hand, as with module
     * 69's "rate%field" form.
     */
    private HashMap<Integer, String> mapConfig;
    private ImageButton btnAddQty, btnRemoveQty;
    private Sku sku;
    private Customer customer;
    private String CommonId;
    TableLayout tableDiscount,tableDiscount100;
    DetailSkuViewModel viewModel;
    /**
     * The quantity fields' original key listeners, kept so checkIfModule73Active can make a field
     * editable again after locking it with a null key listener.
     */
    KeyListener keyJml1,keyJml2;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    DiscountRepository discountRepository;
    @Override
    public void onBackPressed() {
        // Back navigation ends with RESULT_OK and an empty intent, the same result as the Cancel
        // button, so the caller cannot tell it apart from a cancel.
        setResult(RESULT_OK,new Intent());
        finish();
    }
    /*Discount Table*/
    List<SkuDiscount> discountTerm = new ArrayList<SkuDiscount>();
    /**
     * discountTerm and this list hold the rows currently drawn in the regular and TOP 100 tables.
     * Each setup call replaces its list with a new one, and both lists go together to
     * countDiscountTerm.
     */
    List<SkuDiscount> discountTerm100 = new ArrayList<SkuDiscount>();
    /**
     * Parallel to the rows drawn by setupDiscountView: entry i belongs to table child i + 1,
     * because child 0 is the header row. The 100 arrays below follow the same rule for the TOP 100
     * table.
     */
    double[] discountValue;
    int[] discountValueType;
    double[] discountValue100;
    int[] discountValueType100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the view model factory below receives the injected
        // repository fields and they are null until then.
        AndroidInjection.inject(this);
        viewModel = ViewModelProviders.of(this, new DetailSkuViewModel.DetailSkuModelFactory(getApplication(), customerRepository, skuRepository, sadixRepository, discountRepository)).get(DetailSkuViewModel.class);
        setContentView(R.layout.activity_detail_sku);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener((view) -> {

            onBackPressed();
        });

        // All extras are read before any observer fires; the observers later pass these IDs into
        // the view model.
        CustId = getIntent().getIntExtra("key_CustId", -1);
        SKUId = getIntent().getStringExtra("SKUID");
        isCanvas = getIntent().getBooleanExtra("IS_CANVASS", false);
        // getprinciple fills CustPrinciple. Only a value already present when it returns sets
        // principleId and isPrinciple here; a later value is still checked in
        // updateViewbasedOnCustomer.
        viewModel.getprinciple(SKUId, CustId);
        if(viewModel.CustPrinciple.getValue()!=null) {
           principleId= String.valueOf( viewModel.CustPrinciple.getValue().PrinsipleID);
            isPrinciple = true;
       }
        CommonId = getIntent().getStringExtra("CommonID");

        // The dialog cannot be cancelled by the user; it is shown and dismissed only through the
        // isShownLoader observer in showLoader.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Memuat Data...");
        progressDialog.setTitle("Harap Tunggu");
        progressDialog.setCancelable(false);

        tableDiscount = findViewById(R.id.table_discount);
        txtInfoDiscount = findViewById(R.id.txt_info_discount);
        tableDiscount100 = findViewById(R.id.table_discount100);
        txt_info_discount100 = findViewById(R.id.txt_info_discount100);
        dicount_level_list= findViewById(R.id.dicount_level_list);
        dicount_level_list100= findViewById(R.id.dicount_level_list100);
        etDiscount1 = findViewById(R.id.discount_1);
        etDiscount1.setSelectAllOnFocus(true);
        etDiscount2 = findViewById(R.id.discount_2);
        etDiscount2.setSelectAllOnFocus(true);
        etDiscount3 = findViewById(R.id.discount_3);
        etDiscount3.setSelectAllOnFocus(true);
        etDiscount4 = findViewById(R.id.discount_4);
        etDiscount4.setSelectAllOnFocus(true);
        btnStock1 = findViewById(R.id.stok_1);
        btnStock2 = findViewById(R.id.stok_2);
        btnSubmit = findViewById(R.id.btn_ok);
        btnCancel = findViewById(R.id.btn_cancel);
        btnAddQty = findViewById(R.id.btn_add_qty);
        btnRemoveQty = findViewById(R.id.btn_remove_qty);
        txtLblDiscount1 = findViewById(R.id.lbl_discount_1);
        txtLblDiscount2 = findViewById(R.id.lbl_discount_2);
        txtLblDiscount3 = findViewById(R.id.lbl_discount_3);
        txtLblDiscount4 = findViewById(R.id.lbl_discount_4);
        spSalesProgram = findViewById(R.id.SalesProgram);
        etPrice1 = findViewById(R.id.price_1);
        etPrice1.setSelectAllOnFocus(true);
        etPrice2 = findViewById(R.id.price_2);
        etPrice2.setSelectAllOnFocus(true);
        total = findViewById(R.id.total_price);
        totalBefore = findViewById(R.id.total_price_before);
        etLamaCredit = findViewById(R.id.lama_credit);
        etNote = findViewById(R.id.note);
        etJml1 = findViewById(R.id.jml_1);
        etJml1.setSelectAllOnFocus(true);
        etJml2 = findViewById(R.id.jml_2);
        etJml2.setSelectAllOnFocus(true);
        etQtyDecimal = findViewById(R.id.qty_decimal);
        etQtyDecimal.setSelectAllOnFocus(true);
        decimalQtyRow = findViewById(R.id.form_decimal_qty);
        normalQtyRow = findViewById(R.id.form_normal_qty);
        rbCashDiscount = findViewById(R.id.cash_discount);
        rbDiscountDoz = findViewById(R.id.rb_diskon_b);
        rbDiscountPcs = findViewById(R.id.rb_diskon_k);
        rbCash = findViewById(R.id.cash);
        rbCredit = findViewById(R.id.credit);
        rgDiscountType = findViewById(R.id.rb_diskon);
        image = findViewById(R.id.holder_image);
         // Cached before any watcher or module 73 logic can replace them with null.
         keyJml1 = etJml1.getKeyListener();
         keyJml2 = etJml2.getKeyListener();
        //get action from viewmodel
        viewModel.indexTableDiscount.observe(this, integer -> {

            highlightedTable(integer,false);
        });
        viewModel.removeHighlight.observe(this, aBoolean -> {
            // A removal clears only the header child, index 0; the striping loop inside
            // highlightedTable resets the data rows.
            highlightedTable(0,aBoolean);
        });
        viewModel.indexTableDiscount100.observe(this, integer -> {

            highlightedTable100(integer,false);
        });
        viewModel.removeHighlight100.observe(this, aBoolean -> {
            highlightedTable100(0,aBoolean);
        });
        // Only a true value acts, so posting false leaves every highlight as it is.
        viewModel.removeHighlightAll.observe(this, aBoolean -> {
            if (aBoolean){
                RemovehighlightedALL();
            }

        });
        // Decimal quantity watcher, attached in initView. Text that is empty or exactly "0" sends
        // a plain zero through setQty1. Anything else, such as "1.5", goes to setDecimalQty as the
        // raw string for the view model to parse.
        decimalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable editable) {

                // Detached while the view model runs, so that a revisedQty write back into
                // etQtyDecimal during this call does not re-enter the watcher.
                etQtyDecimal.removeTextChangedListener(decimalWatcher);
                if (!editable.toString().equals("") && !editable.toString().equals("0")) {

                    viewModel.setDecimalQty(editable.toString(), etPrice1);

                } else {
                    viewModel.setQty1(0.0, etPrice1);
                }

                etQtyDecimal.addTextChangedListener(decimalWatcher);
            }
        };
        // Discount 1 watcher. It strips commas, reformats the digits with Util.getSeperator,
        // parses a Double and hands it to the view model. The text turns red when a nonzero value
        // matches the discount stored for this order in updateWithExistingOrder.
        discount1RpWatcher = new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // setText below would otherwise call this watcher again without end.
                etDiscount1.removeTextChangedListener(this);
                Log.d("discount1RpWatcher 0","="+editable.toString());
                // For example, "1,500" becomes "1500" and is parsed as 1500.0. A cleared field
                // becomes "0" for parsing, but its text is left empty because the reformat below
                // only runs for non-empty input.
                String cleanString = editable.toString().replaceAll("[,]", "");
                cleanString = cleanString.isEmpty() ? "0" : cleanString;
                if (!Util.isNullOrEmpty(editable.toString())) {
                    current = Util.getSeperator(cleanString);

                    etDiscount1.setText(current);
                    etDiscount1.setSelection(current.length());
                }
                Double  discount = Double.valueOf(cleanString.isEmpty() ? "0" : cleanString);
                Log.d("discount1RpWatcher","="+discount);
                // With discount type 1 the value reaches the view model only when
                // isPriceAndQtyValid passes, so a value typed before price and quantity are set is
                // shown but not applied. Any other type is always applied.
                if (viewModel.DISCOUNT_1_TYPE.getValue() == 1) {

                    if (viewModel.isPriceAndQtyValid()) {
                        Log.d("Discount1","3");
                        viewModel.setDiscount1(discount);
                    }
                } else {
                    Log.d("Discount1","2");
                    viewModel.setDiscount1(discount);

                }
                // DISCOUNT1_TEMQ is copied from the existing order in updateWithExistingOrder; red
                // marks a value equal to that stored discount.
                if(discount!=0 &&discount==viewModel.order.realmGet$DISCOUNT1_TEMQ()){
                    etDiscount1.setTextColor(Color.RED);
                }else{
                    etDiscount1.setTextColor(Color.BLACK);
                }
                etDiscount1.addTextChangedListener(this);
            }
        };
        // Discount 2 watcher, with the same steps as discount 1: strip commas, reformat, apply
        // only if valid when the type is 1, and mark red against DISCOUNT2_TEMPQ.
        discount2RpWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                etDiscount2.removeTextChangedListener(this);
                String cleanString = editable.toString().replaceAll("[,]", "");
                cleanString = cleanString.isEmpty() ? "0" : cleanString;
                if (!Util.isNullOrEmpty(editable.toString())) {
                    String current = Util.getSeperator(cleanString);

                    etDiscount2.setText(current);
                    etDiscount2.setSelection(current.length());
                }
                Double  discount = Double.valueOf(cleanString.isEmpty() ? "0" : cleanString);

                if (viewModel.DISCOUNT_2_TYPE.getValue() == 1) {
                    if (viewModel.isPriceAndQtyValid()) {
                        viewModel.setDiscount2(discount);
                    }
                } else {
                    viewModel.setDiscount2(discount);
                }
                if(discount!=0 &&discount==viewModel.order.realmGet$DISCOUNT2_TEMPQ()){
                    etDiscount2.setTextColor(Color.RED);
                }else{
                    etDiscount2.setTextColor(Color.BLACK);
                }
                etDiscount2.addTextChangedListener(this);
            }
        };
        // Discount 3 watcher, with the same steps as discount 1, compared against DISCOUNT3_TEMPQ.
        discount3RpWatcher = new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                etDiscount3.removeTextChangedListener(this);
                String cleanString = editable.toString().replaceAll("[,]", "");
                cleanString = cleanString.isEmpty() ? "0" : cleanString;
                if (!Util.isNullOrEmpty(editable.toString())) {
                    current = Util.getSeperator(cleanString);

                    etDiscount3.setText(current);
                    etDiscount3.setSelection(current.length());
                }
                Double  discount = Double.valueOf(cleanString.isEmpty() ? "0" : cleanString);
                if (viewModel.DISCOUNT_3_TYPE.getValue() == 1) {
                    if (viewModel.isPriceAndQtyValid()) {
                        viewModel.setDiscount3(discount);
                    }
                } else {
                    viewModel.setDiscount3(discount);

                }
                if(discount!=0 &&discount==viewModel.order.realmGet$DISCOUNT3_TEMPQ()){
                    etDiscount3.setTextColor(Color.RED);
                }else{
                    etDiscount3.setTextColor(Color.BLACK);
                }
                etDiscount3.addTextChangedListener(this);
            }
        };
        // Discount 4 watcher, with the same steps as discount 1, compared against DISCOUNT4_TEMPQ.
        discount4RpWatcher = new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                etDiscount4.removeTextChangedListener(this);
                String cleanString = editable.toString().replaceAll("[,]", "");
                cleanString = cleanString.isEmpty() ? "0" : cleanString;
                if (!Util.isNullOrEmpty(editable.toString())) {
                    current = Util.getSeperator(cleanString);

                    etDiscount4.setText(current);
                    etDiscount4.setSelection(current.length());
                }
                Double  discount = Double.valueOf(cleanString.isEmpty() ? "0" : cleanString);
                if (viewModel.DISCOUNT_4_TYPE.getValue() == 1) {
                    if (viewModel.isPriceAndQtyValid()) {
                        viewModel.setDiscount4(discount);
                    }
                } else {
                    viewModel.setDiscount4(discount);

                }
                if(discount!=0 &&discount==viewModel.order.realmGet$DISCOUNT4_TEMPQ()){
                    etDiscount4.setTextColor(Color.RED);
                }else{
                    etDiscount4.setTextColor(Color.BLACK);
                }
                etDiscount4.addTextChangedListener(this);
            }
        };
        // Small unit price watcher, attached in initView only when module 79 is nonzero. It
        // formats the text and sends the value to setPrice2.
        price2Watcher = new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }



            @Override
            public void afterTextChanged(Editable editable) {
                etPrice2.removeTextChangedListener(this);

                // The character class removes every single R, p and comma, not only the "Rp"
                // prefix: "Rp12,500" becomes "12500".
                String cleanString = editable.toString().replaceAll("[Rp,]", "");
                // current holds the last formatted text. Text equal to it, such as a write of an
                // already formatted price, is skipped, so the price is not sent to the view model
                // twice.
                if (!editable.toString().equals(current)) {
                    current = Util.getSeperator(Util.isNullOrEmpty(cleanString)?"0":cleanString);

                    etPrice2.setText(Util.getSeperator(Util.isNullOrEmpty(cleanString)?"0":cleanString));
                    etPrice2.setSelection(Util.getSeperator(Util.isNullOrEmpty(cleanString)?"0":cleanString).length());
                    Log.d("cleanString",cleanString);
                    // An empty field counts as a price of 0; anything else is converted by
                    // Util.reverseCurrency2.
                    double value = cleanString.equals("") ? 0: Util.reverseCurrency2(cleanString);
                    Log.d("value","=="+value);

                    viewModel.setPrice2(value);
                    // With module 87 active, a new price also re-evaluates which discount tier
                    // applies.
                    if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                        Log.d("countDiscountTerm","1");
                        viewModel.countDiscountTerm(discountTerm, discountTerm100);
                    }
                }
                etPrice2.addTextChangedListener(this);
            }
        };
        // Large unit price watcher, the same as price2Watcher except that it feeds setPrice1.
        price1Watcher = new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }



            @Override
            public void afterTextChanged(Editable editable) {
                etPrice1.removeTextChangedListener(this);

                String cleanString = editable.toString().replaceAll("[Rp,]", "");
                if (!editable.toString().equals(current)) {
                    current = Util.getSeperator(Util.isNullOrEmpty(cleanString)?"0":cleanString);

                    etPrice1.setText(Util.getSeperator(Util.isNullOrEmpty(cleanString)?"0":cleanString));
                    etPrice1.setSelection(Util.getSeperator(Util.isNullOrEmpty(cleanString)?"0":cleanString).length());
                    double value = cleanString.equals("") ? 0: Util.reverseCurrency2(cleanString);
                    viewModel.setPrice1(value);
                    if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                        Log.d("countDiscountTerm","1");
                        viewModel.countDiscountTerm(discountTerm, discountTerm100);
                    }
                }
                etPrice1.addTextChangedListener(this);
            }
        };
        // Large unit quantity watcher. It is attached in onSkuChanged for a new order, or at the
        // end of updateWithExistingOrder when editing one.
        jml1Watcher = new TextWatcher() {

            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

                qtychange = true;
                etJml1.removeTextChangedListener(this);
                // Commas and dots are both removed, so "1,200" becomes "1200". A typed "1.5"
                // becomes 15, because this field holds whole numbers only.
                String cleanString = editable.toString().replaceAll("[,.]", "");
                if (!editable.toString().equals(current)) {
                    current = Util.getSeperator(cleanString);
                    etJml1.setText(Util.getSeperator(cleanString));
                    etJml1.setSelection(Util.getSeperator(cleanString).length());

                    // isQtyInputValid returns -1 for input it rejects, or the quantity as an int.
                    int qty = viewModel.isQtyInputValid(cleanString);

                    // Runs before the quantity is stored, so with module 73 the small unit field
                    // is already zeroed and locked when setQty1 is called.
                    checkIfModule73Active(cleanString, 1);

                    if (qty > -1) {
                        viewModel.setQty1(qty, etPrice1);
                        if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                            Log.d("countDiscountTerm","1");
                            viewModel.countDiscountTerm(discountTerm, discountTerm100);
                        }
                    } else {
                        // Rejected input is shown as 0. The watcher is detached during this write,
                        // so the view model keeps the quantity it had before.
                        etJml1.setText("0");
                    }
                    // With module 34 set to 1, red marks a quantity equal to the CRC suggestion
                    // rounded up; a suggestion of 2.4 matches an entry of 3.
                    if(sadixRepository.getModuleValueWithInteger("34")==1) {
                        if (qty == Double.valueOf(Math.ceil(viewModel.getCrcQTYLarge(Integer.valueOf(SKUId), CustId))).intValue()) {

                            etJml1.setTextColor(Color.RED);
                        } else {
                            etJml1.setTextColor(Color.BLACK);
                        }
                    }
                }
                etJml1.addTextChangedListener(this);
            }
        };
        // Small unit quantity watcher, mirroring jml1Watcher. setQty2 takes no price field, and
        // the CRC check uses getCrcQTYSmall.
        jml2Watcher = new TextWatcher() {

            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                qtychange = true;
                etJml2.removeTextChangedListener(this);
                String cleanString = editable.toString().replaceAll("[,.]", "");
                if (!editable.toString().equals(current)) {
                    current = Util.getSeperator(cleanString);
                    etJml2.setText(Util.getSeperator(cleanString));
                    etJml2.setSelection(Util.getSeperator(cleanString).length());

                    int qty = viewModel.isQtyInputValid(cleanString);

                    checkIfModule73Active(cleanString, 2);

                    if (qty > -1) {
                        viewModel.setQty2(qty);
                        if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                            Log.d("countDiscountTerm","2");
                            viewModel.countDiscountTerm(discountTerm, discountTerm100);
                        }
                    } else {
                        etJml2.setText("0");
                    }
                    if(sadixRepository.getModuleValueWithInteger("34")==1 ) {
                        if (qty == Double.valueOf(Math.ceil(viewModel.getCrcQTYSmall(Integer.valueOf(SKUId), CustId))).intValue()) {

                            etJml2.setTextColor(Color.RED);
                        } else {
                            etJml2.setTextColor(Color.BLACK);
                        }
                    }
                }
                etJml2.addTextChangedListener(this);
            }
        };
        // The note is written straight into the working order with no formatting or validation.
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.order.realmSet$note(editable.toString());
            }
        });


        // Every other observer is registered inside this callback, so mapConfig is filled before
        // any handler that reads it can run.
        viewModel.activeModules.observe(this, activeModules -> {
            if (activeModules != null) {
                mapConfig = activeModules;
                viewModel.setCustId(CustId);
                viewModel.setSkuID(SKUId);
                // The IDs are handed over before buildCommon and before customerData is observed,
                // which starts the customer, then SKU, then existing order chain.
                viewModel.buildCommon(CommonId);

                if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {

                    tableDiscount.setVisibility(View.VISIBLE);

                } else {
                    tableDiscount.setVisibility(View.GONE);
                }
                // onCustomerChanged in turn starts observing the SKU, so customer payment options
                // are set before the form is built.
                viewModel.customerData.observe(this, this::onCustomerChanged);
                viewModel.errorMessage.observe(this, this::showError);
                viewModel.errorMessageOnToast.observe(this, this::showErrorWithToast);
                viewModel.isShownLoader.observe(this, this::showLoader);
                viewModel.needConfirmation.observe(this, this::showConfirmationDialog);
                // Both totals are formatted as currency with Util.localeID.
                viewModel.Total.observe(this, total -> {
                    this.total.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(total));
                });
                viewModel.TotalBefore.observe(this, total -> {
                    this.totalBefore.setText(NumberFormat.getCurrencyInstance(Util.localeID).format(total));
                });
                // Revised discounts go back through setText, so each passes through its field's
                // discount watcher and reaches the view model again.
                viewModel.revisedDiscount1.observe(this, integer -> {
                    Log.d("etDiscount1.se","3");
                    Log.d("etDiscount1.se","3 ="+integer);
                    etDiscount1.setText(String.valueOf(integer));
                    Log.d("etDiscount1.setText","="+etDiscount1.getText().toString());
                });
                viewModel.revisedDiscount2.observe(this, integer -> {
                    etDiscount2.setText(String.valueOf(integer));
                });
                viewModel.revisedDiscount3.observe(this, integer -> {
                    etDiscount3.setText(String.valueOf(integer));
                });
                viewModel.revisedDiscount4.observe(this, integer -> {
                    Log.d("etDiscount4.setText","4");
                    etDiscount4.setText(String.valueOf(integer));
                });
                // Stock refreshes, save success and discount resets are handled by onStockChanged,
                // orderDone and resetDiscount.
                viewModel.stock.observe(this, this::onStockChanged);
                viewModel.orderSuccess.observe(this, done -> orderDone(done));
                viewModel.resetDiscount.observe(this, aBoolean -> resetDiscount());
// The history detail arrives after the "history_sku" menu action and is shown in a dialog.
viewModel.DatahistorySkuDetail.observe(this, new Observer<HistoryDetailsSku>() {
    @Override
    public void onChanged(@Nullable HistoryDetailsSku historyDetailsSku) {
        showdialogHistorySku(historyDetailsSku);
    }
});

            }
        });


    }

    /**
     * Builds the history dialog for one SKU. It cannot be dismissed by touch or back, only by its
     * close icon.
     */
    final void showdialogHistorySku(HistoryDetailsSku data){
        View view = View.inflate(this, R.layout.dialog_history_sku, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView btnclose = view.findViewById(R.id.btnclose);
        TextView tv_orderDate = view.findViewById(R.id.orderDate);
        TextView tv_status = view.findViewById(R.id.status);
        TextView tv_nama_customer = view.findViewById(R.id.nama_customer);
        TextView tv_orderID = view.findViewById(R.id.orderID);
        TextView tv_qty_k = view.findViewById(R.id.QTY_K);
        TextView tv_satuan = view.findViewById(R.id.UOMK);
        TableLayout tableSKu = view.findViewById(R.id.tabelSKu);
        HistoryTransactionSku dataTrx = viewModel.DatahistorySku.getValue();
        // The status text is "status | date", or only the date when the status is empty. The
        // header is read from DatahistorySku, not from data, so that value has to be loaded
        // already.
        tv_status.setText(((Util.isNullOrEmpty(dataTrx.OrderStatus)?"":dataTrx.OrderStatus+" | ") +Util.DateFormatDate(dataTrx.TransactionTime)));
        tv_nama_customer.setText(dataTrx.CustomerName);
        tv_orderID.setText("Order Id : "+dataTrx.InvNO);

            if (data != null) {
                Sku skuModel = skuRepository.getSkuByIdNoLiveData(""+data.SkuId);
                if(skuModel!=null){
                    // The quantity is shown in small units: Qty2 * CONVER + Qty, so Qty2 = 2,
                    // CONVER = 12 and Qty = 3 display 27.
                    tv_qty_k.setText(Util.getSeperator(String.valueOf(data.Qty2*skuModel.CONVER+data.Qty)));
                    tv_satuan.setText(data.Satuan2);
                }else {
                    tv_qty_k.setText("datasku not found");
                    tv_satuan.setText(data.Satuan2);
                }

            }else{
                tv_qty_k.setText("-");
                tv_satuan.setText("-");
            }



        btnclose.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.setView(view);
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Applies the CRC suggested quantities to a new order when module 34 equals 1. It first stores
     * whatever the quantity fields hold, then overwrites both fields with the suggestions rounded
     * up and marks them red.
     */
    private void SETCRC(){

      // Skipped while updating an existing order, so saved quantities are not replaced by
      // suggestions.
      if(!viewModel.isUpdate.getValue()) {
          if (sadixRepository.getModuleValueWithInteger("34") == 1) {
              int qty = viewModel.isQtyInputValid(etJml1.getText().toString());
              checkIfModule73Active(etJml1.getText().toString(), 1);

              if (qty > -1) {
                  viewModel.setQty1(qty, etPrice1);
                  if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                      Log.d("countDiscountTerm","3");
                      viewModel.countDiscountTerm(discountTerm, discountTerm100);
                  }
              } else {
                  etJml1.setText("0");
              }
              int qty2 = viewModel.isQtyInputValid(etJml2.getText().toString());

              checkIfModule73Active(etJml2.getText().toString(), 2);

              if (qty2 > -1) {
                  viewModel.setQty2(qty2);

              } else {
                  etJml2.setText("0");
              }


              // These writes pass through the quantity watchers when they are attached, so the
              // suggested values reach the view model as well. For example, a suggestion of 1.2
              // becomes 2.
              etJml1.setText(""+ Double.valueOf(Math.ceil(viewModel.getCrcQTYLarge(Integer.valueOf(SKUId), CustId))).intValue());
              etJml2.setText(""+ Double.valueOf(Math.ceil(viewModel.getCrcQTYSmall(Integer.valueOf(SKUId), CustId))).intValue());
              etJml1.setTextColor(Color.RED);
              etJml2.setTextColor(Color.RED);

          }
      }

    }
    /**
     * Runs when orderSuccess emits. Only true closes the screen; false is ignored.
     */
    private void orderDone(boolean done) {
        if (done) {
            showErrorWithToast("Order berhasil ditambahkan");
            Intent intent = new Intent();
            // With module 87 at value 2, the result carries the IDs returned by RemoveDiskonbySKu1
            // and RemoveDiskonbySKu2 for the caller.
            if(Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87)) == 2){
                intent.putExtra("promoID_1",viewModel.RemoveDiskonbySKu1());
                intent.putExtra("promoID_2",viewModel.RemoveDiskonbySKu2());
                Log.d("orderDone promoID","="+viewModel.RemoveDiskonbySKu1());
                Log.d("orderDone promoID_2","="+viewModel.RemoveDiskonbySKu2());
            }
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Follows isShownLoader: true shows the blocking dialog, false dismisses it.
     */
    private void showLoader(boolean isLoading) {
        if (isLoading) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }

    }

    /**
     * Refills the form from a saved order. It runs through the dataOrder observer after initView,
     * so price and discount watchers are already attached when the saved values are written. The
     * large and small quantity watchers are attached only at the end.
     */
    private void updateWithExistingOrder(TakingOrderModel orderModel) {
        // The TEMPQ discount values copied here are the ones the discount watchers compare against
        // to colour a field red.
        viewModel.order.realmSet$RandomID(orderModel.realmGet$RandomID());
        viewModel.order.realmSet$DISCOUNT_4_TYPE_TEMPQ(orderModel.realmGet$DISCOUNT_4_TYPE_TEMPQ());
        viewModel.order.realmSet$DISCOUNT4_TEMPQ(orderModel.realmGet$DISCOUNT4_TEMPQ());
        viewModel.order.realmSet$DISCOUNT_3_TYPE_TEMPQ (orderModel.realmGet$DISCOUNT_3_TYPE_TEMPQ());
        viewModel.order.realmSet$DISCOUNT3_TEMPQ (orderModel.realmGet$DISCOUNT3_TEMPQ());
        viewModel.order.realmSet$DISCOUNT_2_TYPE_TEMPQ(orderModel.realmGet$DISCOUNT_2_TYPE_TEMPQ());
        viewModel.order.realmSet$DISCOUNT2_TEMPQ (orderModel.realmGet$DISCOUNT2_TEMPQ());
        viewModel.order.realmSet$DISCOUNT_1_TYPE_TEMQ (orderModel.realmGet$DISCOUNT_1_TYPE_TEMQ());
        viewModel.order.realmSet$DISCOUNT1_TEMQ(orderModel.realmGet$DISCOUNT1_TEMQ());
        // The submit handler tells an update apart from a new order by this exact button text.
        btnSubmit.setText("UPDATE");
        // The text and the view model are both set, because the price watchers are attached only
        // when module 79 is nonzero.
        etPrice1.setText(Util.getSeperator(String.valueOf(orderModel.realmGet$PRICE_B())));
        etPrice2.setText(Util.getSeperator(String.valueOf(orderModel.realmGet$PRICE_K())));
        viewModel.setPrice1(orderModel.realmGet$PRICE_B());
        viewModel.setPrice2(orderModel.realmGet$PRICE_K());
        viewModel.DISCOUNT_1_TYPE.setValue(orderModel.realmGet$DISCOUNT_1_TYPE());
        viewModel.DISCOUNT_2_TYPE.setValue(orderModel.realmGet$DISCOUNT_2_TYPE());
        viewModel.DISCOUNT_3_TYPE.setValue(orderModel.realmGet$DISCOUNT_3_TYPE());
        viewModel.DISCOUNT_4_TYPE.setValue(orderModel.realmGet$DISCOUNT_4_TYPE());
        etLamaCredit.setText(String.valueOf(orderModel.realmGet$LAMA_KREDIT()));

        if (orderModel.realmGet$SalesProgramId() != null && spSalesProgram.getAdapter() != null) {
            spSalesProgram.setSelection(((SalesProgramAdapter) spSalesProgram.getAdapter()).indexOf(orderModel.realmGet$SalesProgramId()));

        }

        double discount3price = -1;
        int discount3field = 3;
        // Module 69 in "rate%field" form: "2%3" gives discount3price 2.0 and discount3field 3.
        // Without a "%" the price stays -1, so the cash discount branch below cannot match a real
        // discount.
        if (mapConfig.get(69) != null && mapConfig.get(69).contains("%")) {
            String config = mapConfig.get(69);

            discount3price = Double.valueOf(config.split("%")[0]);
            if (config.split("%").length > 1) discount3field = Integer.parseInt(config.split("%")[1]);
        }
        Log.d("DATAPANTAU 2"," CreditTOP ="+ (viewModel.CustPrinciple.getValue() != null ? viewModel.CustPrinciple.getValue().CreditTOP : 0.0));
        Log.d("DATAPANTAU 2"," order.PAYMENT_TERM ="+ (orderModel.realmGet$PAYMENT_TERM()==null?"NULL":orderModel.realmGet$PAYMENT_TERM().equals("")?"-":orderModel.realmGet$PAYMENT_TERM()));

        // Credit wins when the principle has a credit TOP above zero and the stored term is empty,
        // null or 2. Otherwise a term of 1 maps to cash when canvassing. It maps to cash discount
        // when the discount field named by config 69 equals its rate, and to plain cash in every other case.
        if ((viewModel.CustPrinciple.getValue() != null ? viewModel.CustPrinciple.getValue().CreditTOP : 0) > 0 && (orderModel.realmGet$PAYMENT_TERM() == null || orderModel.realmGet$PAYMENT_TERM().equals("")|| orderModel.realmGet$PAYMENT_TERM().equals("2"))) {
            rbCredit.setChecked(true);
            findViewById(R.id.panel_credit).setVisibility(View.VISIBLE);
        } else if (orderModel.realmGet$PAYMENT_TERM() != null && orderModel.realmGet$PAYMENT_TERM().equals("1") && isCanvas) {
            rbCash.setChecked(true);
            findViewById(R.id.panel_credit).setVisibility(View.GONE);
        } else if (orderModel.realmGet$PAYMENT_TERM() != null && orderModel.realmGet$PAYMENT_TERM().equals("1") && cashDiscountOf(orderModel, discount3field) == discount3price) {
            rbCashDiscount.setChecked(true);
            findViewById(R.id.panel_credit).setVisibility(View.GONE);
        } else if (orderModel.realmGet$PAYMENT_TERM() != null && orderModel.realmGet$PAYMENT_TERM().equals("1")) {
            rbCash.setChecked(true);
            findViewById(R.id.panel_credit).setVisibility(View.GONE);
        } else if (orderModel.realmGet$PAYMENT_TERM() != null && orderModel.realmGet$PAYMENT_TERM().equals("2")) {
            rbCredit.setChecked(true);
            findViewById(R.id.panel_credit).setVisibility(View.VISIBLE);
        }
        // The note watcher copies this text back into the working order.
        etNote.setText(orderModel.realmGet$note());


        // In decimal mode the text goes through decimalWatcher. Otherwise the quantities are
        // stored directly, because the large and small quantity watchers are not attached yet.
        if (viewModel.isBottomPriceAndDecimalActive()) {
            etQtyDecimal.setText(String.valueOf(orderModel.realmGet$QTY_B()));
        } else {

            // The saved double is cut to an int, so a stored 2.7 is loaded as 2.
            int qty = viewModel.isQtyInputValid(String.valueOf((int) orderModel.realmGet$QTY_B()));
            checkIfModule73Active(String.valueOf((int) orderModel.realmGet$QTY_B()), 1);
            if (qty > -1) {
                viewModel.setQty1(qty, etPrice1);
            }
            int qty2 = viewModel.isQtyInputValid(String.valueOf((int) orderModel.realmGet$QTY_K()));
            checkIfModule73Active(String.valueOf((int) orderModel.realmGet$QTY_K()), 2);
            if (qty2 > -1) {
                viewModel.setQty2(qty2);
            }
            etJml1.setText(String.valueOf((int) orderModel.realmGet$QTY_B()));
            etJml2.setText(String.valueOf((int) orderModel.realmGet$QTY_K()));

        }

        // Checking a unit radio fires onDiscountTypeChanged, which writes the same type back and
        // recounts tiers and totals.
        viewModel.order.realmSet$DiscountType (orderModel.realmGet$DiscountType());
        if(viewModel.order.realmGet$DiscountType().equals("1")){
            rbDiscountDoz.setChecked(true);
        }else if(viewModel.order.realmGet$DiscountType().equals("0")){
            rbDiscountPcs.setChecked(true);
        }

        // Uses the non-LiveData queries, so both tables are rebuilt right here, before the saved
        // discounts are written below.
        List<SkuDiscount> data100 = viewModel.getDiscountTop100Nolive(sku.SKUId,customerRepository.getCustomerByIdNoLiveData(CustId).CustomerTypeId);
        if (data100.size()> 0){
            if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {

                txt_info_discount100.setVisibility(View.VISIBLE);
                txt_info_discount100.setText("Discount TOP 100 :");
                tableDiscount100.setVisibility(View.VISIBLE);
                setupDiscountView100(data100);

            }
        }else{
            txt_info_discount100.setVisibility(View.GONE);
            tableDiscount100.setVisibility(View.GONE);
        }
        // The customer ID is wrapped in "%" for a pattern match, so ID 12 is passed as "%12%".
        List<SkuDiscount> data = viewModel.getSkuDiscountNolive(sku.SKUId,"%"+customer.CustId+"%",customerRepository.getCustomerByIdNoLiveData(CustId).CustomerTypeId);
        if (data.size()> 0){
            if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {

                txtInfoDiscount.setVisibility(View.VISIBLE);
                tableDiscount.setVisibility(View.VISIBLE);
                setupDiscountView(data);

            }
        }else{
            txtInfoDiscount.setVisibility(View.GONE);
            tableDiscount.setVisibility(View.GONE);
        }
        // Set directly on the LiveData as well as through setQty1 and setQty2 above.
        viewModel.Qty1.setValue(orderModel.realmGet$QTY_B());
        viewModel.Qty2.setValue(orderModel.realmGet$QTY_K());
        Log.d("etDiscount1.se","2");
        // Each value passes through its discount watcher, which reformats it and applies it to the
        // view model.
        etDiscount1.setText(String.valueOf(new Double(orderModel.realmGet$DISCOUNT1())));
        etDiscount2.setText(String.valueOf(new Double(orderModel.realmGet$DISCOUNT2())));
        etDiscount3.setText(String.valueOf(new Double(orderModel.realmGet$DISCOUNT3())));
        Log.d("etDiscount4.setText","5");
        etDiscount4.setText(String.valueOf(new Double(orderModel.realmGet$DISCOUNT4())));
        // Attached last, so the quantity writes above do not re-enter the view model through the
        // watchers.
        etJml1.addTextChangedListener(jml1Watcher);
        etJml2.addTextChangedListener(jml2Watcher);


    }

    /**
     * Maps module 69's field number to the saved discount. 1, 2 and 4 pick their own field, and
     * any other number falls back to discount 3.
     */
    private double cashDiscountOf(TakingOrderModel orderModel, int field) {
        switch (field) {
            case 1: return orderModel.realmGet$DISCOUNT1();
            case 2: return orderModel.realmGet$DISCOUNT2();
            case 4: return orderModel.realmGet$DISCOUNT4();
            default: return orderModel.realmGet$DISCOUNT3();
        }
    }

    /**
     * Fixes the payment term to cash with both cash and credit radios disabled. The payment group
     * listener is already registered, so PAYMENT_TERM becomes "1".
     */
    private void cashConfigDefault() {
        rbCash.setChecked(true);
        rbCredit.setEnabled(false);
        rbCash.setEnabled(false);

    }

    /**
     * Sets the payment options from the customer's principle. The group listener is registered
     * first, so every setChecked below also sets PAYMENT_TERM through onPaymentTermChanged. With
     * no principle the screen closes with RESULT_OK.
     */
    private void updateViewbasedOnCustomer() {
        ((RadioGroup) findViewById(R.id.payment_term)).setOnCheckedChangeListener((radioGroup, i) -> onPaymentTermChanged(radioGroup, i));
        if (viewModel.CustPrinciple.getValue() == null) {
            Log.d("CustPrinciple","1");
            Toast.makeText(this, "Principle null", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Log.d("CustPrinciple","2");
            // With no credit TOP, a module 69 value containing "%" offers cash discount as an
            // option. Any other value, or none, locks the term to cash.
            if (viewModel.CustPrinciple.getValue().CreditTOP == 0) {
                Log.d("CustPrinciple","3");
                if (mapConfig.get(69) != null) {
                    Log.d("CustPrinciple","4");
                    String config = mapConfig.get(69);
                    if (config.contains("%")) {
                        Log.d("CustPrinciple","5");
                        rbCashDiscount.setVisibility(View.VISIBLE);
                        // Only the rate before "%" is shown, so "2%3" labels the option " 2%".
                        rbCashDiscount.append(" " + config.split("%")[0] + "%");
                    } else {
                        Log.d("CustPrinciple","6");
                        cashConfigDefault();
                    }
                } else {
                    Log.d("CustPrinciple","7");
                    cashConfigDefault();
                }
            } else {
                Log.d("CustPrinciple","8");

                // With a credit TOP, cash discount is preselected when module 69 has a "%" form,
                // and credit otherwise. The cash discount handler is not attached yet at this
                // point, so no discount field is filled here.
                if (mapConfig.get(69) != null) {
                    Log.d("CustPrinciple","9");
                    if (mapConfig.get(69).contains("%")) {
                        Log.d("CustPrinciple","10");

                        String config = mapConfig.get(69);

                        rbCashDiscount.setVisibility(View.VISIBLE);
                        rbCashDiscount.append(" " + config.split("%")[0] + "%");
                        rbCashDiscount.setChecked(true);
                    } else {
                        rbCredit.setChecked(true);
                    }
                } else {
                    Log.d("CustPrinciple","11");
                    rbCredit.setChecked(true);
                }
                // A positive TOP makes the credit length read only. A negative TOP reaches this
                // branch but leaves the field editable.
                if (viewModel.CustPrinciple.getValue().CreditTOP > 0) {
                    etLamaCredit.setKeyListener(null);
                }
            }
        }
    }

    /**
     * With module 73 active, the large and small quantities cannot both be nonzero. A nonzero
     * value in one field zeroes and locks the other; a zero restores both saved key listeners.
     */
    private void checkIfModule73Active(String cleanString, int field) {
        if(Util.hasModule(mapConfig.get(73))){
            if (cleanString.equals("")) {
                cleanString = "0";
            }
            // For example, entering 3 in the large field sets the small field to 0 and blocks
            // typing there, and entering 0 unlocks both again.
            if (field == 1) {
                if (Integer.parseInt(cleanString) == 0) {
                    etJml1.setKeyListener(keyJml1);
                    etJml2.setKeyListener(keyJml2);

                } else {
                    // The lock comes after setText. When etJml2's watcher is attached it sees "0"
                    // and restores both listeners, and the null set next still leaves the field
                    // locked.
                    etJml2.setText("0");
                    etJml2.setKeyListener(null);
                }
            }
            if (field == 2) {
                if (Integer.parseInt(cleanString) == 0) {
                    etJml1.setKeyListener(keyJml1);
                    etJml2.setKeyListener(keyJml2);

                } else {
                    etJml1.setText("0");
                    etJml1.setKeyListener(null);

                }
            }
        }
    }

    /**
     * Builds the form from mapConfig and the current sku, so it must run after both are set, which
     * is why onSkuChanged calls it. It also attaches the decimal, price and discount watchers and
     * the button handlers.
     */
    private void initView() {
        // Modules 53, 54, 55 and 78 decide whether discount rows 1 to 4 are shown.
        findViewById(R.id.row_discount_1).setVisibility(Util.hasModule(mapConfig.get(53)) ? View.VISIBLE : View.GONE);
        findViewById(R.id.row_discount_2).setVisibility(Util.hasModule(mapConfig.get(54)) ? View.VISIBLE : View.GONE);
        findViewById(R.id.row_discount_3).setVisibility(Util.hasModule(mapConfig.get(55)) ? View.VISIBLE : View.GONE);
        findViewById(R.id.row_discount_4).setVisibility(Util.hasModule(mapConfig.get(78)) ? View.VISIBLE : View.GONE);
        // With bottom price active, discounts 3 and 4 are shown but cannot be edited.
        if (viewModel.isBottomPriceActive()){
            etDiscount4.setEnabled(false);
        }
        if (viewModel.isBottomPriceActive()){
            etDiscount3.setEnabled(false);
        }
        // Decimal mode replaces both whole unit quantity fields with the single decimal field.
        if (viewModel.isBottomPriceAndDecimalActive()) {
            decimalQtyRow.setVisibility(View.VISIBLE);
            normalQtyRow.setVisibility(View.GONE);
        } else {
            decimalQtyRow.setVisibility(View.GONE);
            normalQtyRow.setVisibility(View.VISIBLE);

            etJml1.setVisibility(View.VISIBLE);
            etJml2.setVisibility(View.VISIBLE);
        }
        etQtyDecimal.addTextChangedListener(decimalWatcher);
        rbCashDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> onDiscountCashChanged(buttonView, isChecked));

        rgDiscountType.setOnCheckedChangeListener((radioGroup, i) -> onDiscountTypeChanged(radioGroup, i));

        // Steps the decimal quantity down by CONVER_SKU using BigDecimal built from strings, so
        // 1.75 - 0.25 gives exactly 1.50. The step is skipped only when the current value is not
        // above 0.
        btnRemoveQty.setOnClickListener((view) -> {
            BigDecimal qty = new BigDecimal((etQtyDecimal.getText().toString().equals("")) ? "0" : etQtyDecimal.getText().toString());
            BigDecimal decimalQty = new BigDecimal(String.valueOf(sku.CONVER_SKU));

            if (qty.floatValue() > 0) {
                etQtyDecimal.setText(qty.subtract(decimalQty).toString());
            }
        });
        // Steps up by CONVER_SKU; an empty field counts as 0, so the first press shows the step
        // itself. The new text goes through decimalWatcher.
        btnAddQty.setOnClickListener((view) -> {
            BigDecimal qty = new BigDecimal((etQtyDecimal.getText().toString().equals("")) ? "0" : etQtyDecimal.getText().toString());
            BigDecimal decimalQty = new BigDecimal(String.valueOf(sku.CONVER_SKU));

            etQtyDecimal.setText(qty.add(decimalQty).toString());
        });

        // Module 68 picks the starting discount unit: "0" small, "1" large, "2" forces small. For
        // "0", onDiscountTypeChanged rewrites the type "1" set here to "0" once the small radio is
        // checked.
        String config = mapConfig.get(68);
        if (config != null) {
            if (!config.equals("2")) {
                viewModel.order.realmSet$DiscountType ("1");
                rbDiscountPcs.setChecked(config.equals("0"));
                rbDiscountDoz.setChecked(config.equals("1"));
            } else {
                viewModel.order.realmSet$DiscountType ("0");
                rbDiscountPcs.setChecked(true);
            }
        }

        // Module 57 shows or hides the unit choice only for "0" and "1"; any other value leaves it
        // as laid out.
        String config1 = mapConfig.get(57);
        if (config1 != null) {
            switch (config1) {
                case "0":
                    rgDiscountType.setVisibility(View.GONE);
                    break;
                case "1":
                    rgDiscountType.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // A nonzero module 79 makes prices editable, with watchers and focus checks against the
        // HET floor. Zero fixes both prices at the SKU's HET values and disables them.
        if (mapConfig.get(79) != null) {
            if (Util.isModuleValueWithNumber(mapConfig.get(79))!=0) {

                etPrice1.setOnFocusChangeListener((view, b) -> onFocusChange(view, b));
                etPrice2.setOnFocusChangeListener((view, b) -> onFocusChange2(view, b));
                etPrice1.addTextChangedListener(price1Watcher);
                etPrice2.addTextChangedListener(price2Watcher);
                etQtyDecimal.setOnFocusChangeListener((view, b) -> onDecimalFocusChange(view, b));
                etPrice1.setEnabled(true);
                etPrice2.setEnabled(true);
                // Only the price and quantity of the selected unit are visible. INVISIBLE keeps
                // the hidden field's space in the layout.
                etPrice1.setVisibility(rbDiscountDoz.isChecked() ? View.VISIBLE : View.INVISIBLE);
                etPrice2.setVisibility(rbDiscountDoz.isChecked() ? View.INVISIBLE : View.VISIBLE);
                etJml1.setVisibility(rbDiscountDoz.isChecked() ? View.VISIBLE : View.INVISIBLE);
                etJml2.setVisibility(rbDiscountDoz.isChecked() ? View.INVISIBLE : View.VISIBLE);
                // Value 1 also shows the HET floor prices next to the inputs.
                if (Util.isModuleValueWithNumber(mapConfig.get(79))==1) {
                    findViewById(R.id.row_bottom_price).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.bt_price_1)).setText(Util.getSeperator(String.valueOf(sku.HET_PRICE_L)));
                    ((TextView) findViewById(R.id.bt_price_2)).setText(Util.getSeperator(String.valueOf(sku.HET_PRICE)));
                } else {
                    findViewById(R.id.row_bottom_price).setVisibility(View.GONE);
                }

            } else {
                // No watchers are attached in this branch, so these texts do not reach the view
                // model; onSkuChanged has already set the HET prices there.
                findViewById(R.id.row_bottom_price).setVisibility(View.GONE);
                etPrice1.setText(Util.getSeperator(String.valueOf(sku.HET_PRICE_L)));
                etPrice1.setEnabled(false);
                etPrice2.setText(Util.getSeperator(String.valueOf(sku.HET_PRICE)));
                etPrice2.setEnabled(false);
            }
        }

        btnStock1.setOnClickListener((View v) -> {
            viewModel.getStock(isCanvas);
        });
        btnStock2.setOnClickListener((View v) -> {
            viewModel.getStock(isCanvas);
        });

        // Attached after the unit and price setup, so later discount writes, including saved
        // values and revised discounts, go through the watchers.
        etDiscount1.addTextChangedListener(discount1RpWatcher);
        etDiscount2.addTextChangedListener(discount2RpWatcher);
        etDiscount3.addTextChangedListener(discount3RpWatcher);
        etDiscount4.addTextChangedListener(discount4RpWatcher);


        // Type 2 labels a discount "(Rp)" and any other type "(%)". An alias from the view model
        // replaces "Discount n" when one exists.
        viewModel.DISCOUNT_1_TYPE.observe(this, integer -> {

            String unit = integer == 2 ? "(Rp)" : "(%)";
            String name = viewModel.getDiscountAlias(1);
            txtLblDiscount1.setText((name == null ? "Discount 1 " : name + " ") + unit);
        });  viewModel.DISCOUNT_2_TYPE.observe(this, integer -> {

            String unit = integer == 2 ? "(Rp)" : "(%)";
            String name = viewModel.getDiscountAlias(2);
            txtLblDiscount2.setText((name == null ? "Discount 2 " : name + " ") + unit);
        });  viewModel.DISCOUNT_3_TYPE.observe(this, integer -> {

            String unit = integer == 2 ? "(Rp)" : "(%)";
            String name = viewModel.getDiscountAlias(3);
            txtLblDiscount3.setText((name == null ? "Discount 3 " : name + " ") + unit);
        }); viewModel.DISCOUNT_4_TYPE.observe(this, integer -> {

            String unit = integer == 2 ? "(Rp)" : "(%)";
            String name = viewModel.getDiscountAlias(4);

            txtLblDiscount4.setText((name == null ? "Discount 4 " : name + " ") + unit);
        });


        // The stock buttons start from the SKU's stored quantities until getStock delivers fresh
        // values to onStockChanged.
        btnStock1.setText(Util.numberFormat.format(sku.QBESAR));
        btnStock2.setText(Util.numberFormat.format(sku.QKECIL));

        ((TextView) findViewById(R.id.lbl_jml_1)).setText(sku.SBESAR);
        ((TextView) findViewById(R.id.lbl_jml_2)).setText(sku.SKECIL);
        rbDiscountDoz.setText(sku.SBESAR);
        rbDiscountPcs.setText(sku.SKECIL);

        // Module 21 with value 2 hides the large unit quantity field.
        if (Util.isModuleValueWithNumber(mapConfig.get(21)) == 2) {
            etJml1.setVisibility(View.INVISIBLE);
        }

        btnCancel.setOnClickListener((v) -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });

        // When updating with module 87 at value 2, the user must confirm that promo discounts will
        // be removed before the order is saved.
        btnSubmit.setOnClickListener((v) -> {
            if(btnSubmit.getText().equals("UPDATE")){
                if (  Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87))==2){


                    Util.confirmDialog(this,"INFO","Jika order diubah maka semua diskon promo terkait dihapus, dan harga kembali menyesuaikan",(yes) -> {
                        if (yes) {
                            setOrderFinish();

                        }
                    });
                }else{
                    setOrderFinish();
                }
            }else {
                setOrderFinish();

            }

        });

        image.setOnClickListener((view) -> {

            showDialog(sku);

        });
    }

    /**
     * Validates and saves the line. A canvas order skips the payment term check. Otherwise one of
     * cash, credit or cash discount must be checked. The HET and decimal checks then run in the
     * same order for both paths.
     */
    public void setOrderFinish() {
        if (isCanvas) {
            String cleanString1 = etPrice1.getText().toString().replaceAll("[Rp,]", "");
            String cleanString2 = etPrice2.getText().toString().replaceAll("[Rp,]", "");
            // In decimal mode a large unit price under HET shows a message. In other modes a
            // visible price under HET, with bottom price active, fails the next condition and
            // submit does nothing.
            if (viewModel.isBottomPriceAndDecimalActive() && viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString1), 1, true)) {
                Toast.makeText(DetailSkuActivity.this, "Harga yang ditawarkan di bawah HET", Toast.LENGTH_SHORT).show();
            } else if (!((etPrice2.getVisibility() == View.VISIBLE) && viewModel.isBottomPriceActive() && viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString2), 2, true))
                    && !((etPrice1.getVisibility() == View.VISIBLE) && viewModel.isBottomPriceActive() && viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString1), 1, true))) {
                // The decimal quantity must also pass checkDecimalValueIsValid before anything is
                // saved.
                if (viewModel.isBottomPriceAndDecimalActive() && !viewModel.checkDecimalValueIsValid(etQtyDecimal.getText().toString())) {
                    Toast.makeText(DetailSkuActivity.this, "Quantity decimal tidak valid", Toast.LENGTH_SHORT).show();
                } else {
                    // With no sales program selected, the order stores an empty ID.
                    SalesProgram program = (SalesProgram) spSalesProgram.getSelectedItem();
                    viewModel.order.realmSet$SalesProgramId(program == null ? "" : program.SalesProgramId);
                   // The credit length is parsed as a float and cut to an int, so "30.0" is stored
                   // as 30; an empty field stores 0.
                   viewModel.order.realmSet$LAMA_KREDIT(
                            !etLamaCredit.getText().toString().equals("") ? (int) Float.parseFloat(etLamaCredit.getText().toString()) : 0);



                    // The principle path also passes the principle ID; both calls use the logged
                    // in sales ID.
                    if (isPrinciple) {
                        viewModel.createOrderForPrinciple(isCanvas, principleId, UserModel.getInstance(DetailSkuActivity.this).SalesId);
                    } else {
                        viewModel.createOrder(isCanvas, UserModel.getInstance(DetailSkuActivity.this).SalesId);
                    }

                }
            }
        } else {
            // Without a checked payment term an info dialog asks for one and nothing is saved.
            if (rbCash.isChecked() || rbCredit.isChecked() || rbCashDiscount.isChecked()) {
                String cleanString1 = etPrice1.getText().toString().replaceAll("[Rp,]", "");
                String cleanString2 = etPrice2.getText().toString().replaceAll("[Rp,]", "");
                if (viewModel.isBottomPriceAndDecimalActive() && viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString1), 1, true)) {
                    Toast.makeText(DetailSkuActivity.this, "Harga yang ditawarkan di bawah HET", Toast.LENGTH_SHORT).show();
                } else if (!((etPrice2.getVisibility() == View.VISIBLE) && viewModel.isBottomPriceActive() && viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString2), 2, true))
                        && !((etPrice1.getVisibility() == View.VISIBLE) && viewModel.isBottomPriceActive() && viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString1), 1, true))) {
                    if (viewModel.isBottomPriceAndDecimalActive() && !viewModel.checkDecimalValueIsValid(etQtyDecimal.getText().toString())) {
                        Toast.makeText(DetailSkuActivity.this, "Quantity decimal tidak valid", Toast.LENGTH_SHORT).show();
                    } else {
                        SalesProgram program = (SalesProgram) spSalesProgram.getSelectedItem();
                       viewModel.order.realmSet$SalesProgramId(program == null ? "" : program.SalesProgramId);
                       viewModel.order.realmSet$LAMA_KREDIT(
                                !etLamaCredit.getText().toString().equals("") ? (int) Float.parseFloat(etLamaCredit.getText().toString()) : 0);


                        if (isPrinciple) {
                            viewModel.createOrderForPrinciple(isCanvas, principleId, UserModel.getInstance(DetailSkuActivity.this).SalesId);
                        } else {
                            viewModel.createOrder(isCanvas, UserModel.getInstance(DetailSkuActivity.this).SalesId);
                        }

                    }
                }
            } else {
                Util.showDialogInfo(DetailSkuActivity.this, "Payment Term Harus Dipilih!!!");
            }
        }
    }

    /**
     * On focus loss, a non-empty decimal quantity is checked. The result is not used here; submit
     * checks it again.
     */
    private void onDecimalFocusChange(View view, boolean b) {
        if (!b) {
            if (!etQtyDecimal.getText().toString().equals("")) {
                viewModel.checkDecimalValueIsValid(etQtyDecimal.getText().toString());
            }
        }
    }

    /**
     * When the large unit price field loses focus with a price under HET, it is reset to
     * HET_PRICE_L. The reset passes through price1Watcher.
     */
    private void onFocusChange(View view, boolean b) {
        if (!b && !etPrice1.getText().toString().equals("")) {
            String cleanString = etPrice1.getText().toString().replaceAll("[Rp,]", "");
            if (viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString), 1, true)) {
                etPrice1.setText(Util.getSeperator(String.valueOf(sku.HET_PRICE_L)));
            }
        }
    }

    /**
     * The same check for the small unit price, which is reset to HET_PRICE.
     */
    private void onFocusChange2(View view, boolean b) {
        if (!b && !etPrice2.getText().toString().equals("")) {
            String cleanString = etPrice2.getText().toString().replaceAll("[Rp,]", "");
            if (viewModel.isPriceUnderHET(Util.reverseCurrency2(cleanString), 2, true)) {
                etPrice2.setText(Util.getSeperator(String.valueOf(sku.HET_PRICE)));
            }
        }
    }

    /**
     * Fills or clears the discount field named by module 69 when cash discount is toggled. "2%3"
     * puts 2.0 into discount 3. A value without "%" passes field 0, which updateDiscount ignores.
     * Canvas orders skip this.
     */
    private void onDiscountCashChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isCanvas) {
            if (mapConfig.get(69).contains("%")) {
                String config = mapConfig.get(69);
                String[] tempValue = config.split("%");
                String bonus = tempValue[0];
                updateDiscount(isChecked, Integer.parseInt(tempValue[1]), bonus);
            } else {
                updateDiscount(isChecked, Integer.parseInt("0"), "0");
            }

        }
    }

    /**
     * field selects discount field 1 to 4, and any other number is ignored. Unchecking writes 0. Each
     * write goes through that field's watcher.
     */
    public void updateDiscount(boolean isChecked, int field, String bonus) {
        // The bonus is parsed and printed as a double, so "2" is written as "2.0" before the
        // watcher reformats it.
        switch (field) {
            case 1:
                Log.d("etDiscount1.se","1");
                etDiscount1.setText(isChecked ? String.valueOf(Double.parseDouble(bonus)) : "0");
                break;
            case 2:
                etDiscount2.setText(isChecked ? String.valueOf(Double.parseDouble(bonus)) : "0");
                break;
            case 3:
                etDiscount3.setText(isChecked ? String.valueOf(Double.parseDouble(bonus)) : "0");
                break;
            case 4:
                Log.d("etDiscount4.setText","1");
                etDiscount4.setText(isChecked ? String.valueOf(Double.parseDouble(bonus)) : "0");
                break;
        }
    }

    /**
     * Cash and cash discount hide the credit panel, clear the credit length and set PAYMENT_TERM
     * "1". Credit sets "2" either from the principle's TOP or through a TOP code spinner.
     */
    private void onPaymentTermChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.cash || i == R.id.cash_discount) {
            findViewById(R.id.panel_credit).setVisibility(View.GONE);
            ((EditText) findViewById(R.id.lama_credit)).setText(null);
            viewModel.order.realmSet$PAYMENT_TERM("1");
        } else if (i == R.id.credit) {

            findViewById(R.id.panel_credit).setVisibility(View.VISIBLE);

            // Module 21 equal to "4", or a positive module 49, takes the credit length from the
            // principle instead of offering the spinner.
            if (mapConfig.get(21).equals("4")){
                setCreditPrinciple();
            }else{
                if (Util.isModuleValueWithNumber(mapConfig.get(49))>0){
                    setCreditPrinciple();
                }else{
                    findViewById(R.id.lama_credit).setVisibility(View.GONE);

                    // The spinner lists the "TOP_CODE" configs, and picking one copies its
                    // ConfigName into the hidden credit length field that submit reads.
                    final Spinner sp_top = findViewById(R.id.sp_top);
                    sp_top.setVisibility(View.VISIBLE);
                    sp_top.setAdapter(new SpinnerAdapter(this, viewModel.getConfigsNOtLIVE("TOP_CODE")));
                    sp_top.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            CustConfig config = (CustConfig) sp_top.getAdapter().getItem(position);
                            if (config != null) {
                                etLamaCredit.setText(config.ConfigName);
                            }
                        }

                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // An existing length is matched back to its config by pattern: 30 searches
                    // "%30%" and selects that entry's position.
                    int lamaKredit = !etLamaCredit.getText().toString().equals("") ? (int) Float.parseFloat(etLamaCredit.getText().toString()) : 0;
                    if (lamaKredit > 0) {
                        List<CustConfig> configs = viewModel.getConfigsNOtLIVE("TOP_CODE");
                        sp_top.setSelection(configs.indexOf(viewModel.getConfigTooCode("TOP_CODE", "%" + ((int) Float.parseFloat(etLamaCredit.getText().toString())) + "%")));
                    }

                    viewModel.order.realmSet$PAYMENT_TERM("2");
                }
            }

        }
    }


    /**
     * Shows the credit length field, fills it with the principle's CreditTOP and sets PAYMENT_TERM
     * "2". It needs a non-null CustPrinciple.
     */
    public void setCreditPrinciple(){
        findViewById(R.id.lama_credit).setVisibility(View.VISIBLE);
        findViewById(R.id.sp_top).setVisibility(View.GONE);

        ((EditText) findViewById(R.id.lama_credit)).setText(String.valueOf(viewModel.CustPrinciple.getValue().CreditTOP));
        viewModel.order.realmSet$PAYMENT_TERM("2");
    }


    /**
     * The large unit radio sets type "1" and the small one type "0". Both recount tiers under
     * module 87.
     */
    private void onDiscountTypeChanged(RadioGroup radioGroup, int i) {
        if (i == rbDiscountDoz.getId()) {

            viewModel.order.realmSet$DiscountType("1");
            if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
                Log.d("countDiscountTerm","4");
                viewModel.countDiscountTerm(discountTerm,discountTerm100);
            }
        } else if (i == rbDiscountPcs.getId()) {
            viewModel.order.realmSet$DiscountType("0");
            if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
                Log.d("countDiscountTerm","5");
                viewModel.countDiscountTerm(discountTerm,discountTerm100);
            }
        }

        // The total is recounted only when at least one price field has text.
        if (!etPrice1.getText().toString().equals("") || !etPrice2.getText().toString().equals("")) {
            Log.d("countTOTAL","1");
            viewModel.countTotal();
        }

    }
    /**
     * Two or more entries update both stock buttons; a single entry is treated as a message and
     * shown as a toast.
     */
    private void onStockChanged(String[] stock) {
        if (stock != null) {
            if (stock.length >= 2) {
                btnStock1.setText(stock[0]);
                btnStock2.setText(stock[1]);
            } else {
                showErrorWithToast(stock[0]);
            }
        }
    }
    /**
     * Builds everything that depends on the SKU. A new order gets its quantity watchers and live
     * discount tables here, with discount types from the SKU. An existing order takes its discount
     * types from the saved order, and updateWithExistingOrder refills the rest.
     */
    private void onSkuChanged(Sku sku) {
        if (sku != null) {
            this.sku = sku;
            // For a new order the discount tables follow LiveData and redraw whenever the discount
            // rows change.
            if (!viewModel.checkIfOrderExist(SKUId)){
                etJml1.addTextChangedListener(jml1Watcher);
                etJml2.addTextChangedListener(jml2Watcher);
                viewModel.getSkuDiscountTop100(SKUId,customerRepository.getCustomerByIdNoLiveData(CustId).CustomerTypeId).observe(this, data100 -> {
                    if (data100.size()> 0 ){
                        if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                            txt_info_discount100.setVisibility(View.VISIBLE);
                            txt_info_discount100.setText("Discount TOP 100 :");
                            tableDiscount100.setVisibility(View.VISIBLE);
                            setupDiscountView100(data100);
                        }
                    }else{
                        txt_info_discount100.setVisibility(View.GONE);
                        tableDiscount100.setVisibility(View.GONE);
                    }
                });
                viewModel.getSkuDiscount(SKUId, "%"+CustId+"%",customerRepository.getCustomerByIdNoLiveData(CustId).CustomerTypeId).observe(this, data -> {
                    if (data.size()> 0){
                        if (Util.hasModule(viewModel.activeModules.getValue().get(87))) {
                            txtInfoDiscount.setVisibility(View.VISIBLE);
                            tableDiscount.setVisibility(View.VISIBLE);
                            setupDiscountView(data);

                        }
                    }else{
                        txtInfoDiscount.setVisibility(View.GONE);
                        tableDiscount.setVisibility(View.GONE);
                    }
                });
                viewModel.DISCOUNT_1_TYPE.setValue(sku.DISCOUNT_1_TYPE);
                viewModel.DISCOUNT_2_TYPE.setValue(sku.DISCOUNT_2_TYPE);
                viewModel.DISCOUNT_3_TYPE.setValue(sku.DISCOUNT_3_TYPE);
                viewModel.DISCOUNT_4_TYPE.setValue(sku.DISCOUNT_4_TYPE);
            }else{
                // These types come from dataOrder, so the saved order has to be loaded already
                // when an order exists for this SKU.
                viewModel.DISCOUNT_1_TYPE.setValue(viewModel.dataOrder.getValue().realmGet$DISCOUNT_1_TYPE());
                viewModel.DISCOUNT_2_TYPE.setValue(viewModel.dataOrder.getValue().realmGet$DISCOUNT_2_TYPE());
                viewModel.DISCOUNT_3_TYPE.setValue(viewModel.dataOrder.getValue().realmGet$DISCOUNT_3_TYPE());
                viewModel.DISCOUNT_4_TYPE.setValue(viewModel.dataOrder.getValue().realmGet$DISCOUNT_4_TYPE());
            }

            setTitle(sku.ProductName);
            viewModel.updateStockCycle();
            // The spinner gets an adapter only after sales programs load; updateWithExistingOrder
            // selects the saved program only if the adapter is already set.
            viewModel.getSalesProgram(sku.GroupId).observe(this, salesProgramList -> {
                if (salesProgramList != null) {
                    spSalesProgram.setAdapter(new SalesProgramAdapter(this, salesProgramList));
                }
            });
            // Outside decimal mode the view model starts from the SKU's HET prices.
            if (!viewModel.isBottomPriceAndDecimalActive()) {
                viewModel.setPrice1(sku.HET_PRICE_L);
                viewModel.setPrice2(sku.HET_PRICE);
            }

            // initView comes before the dataOrder observer so the watchers it attaches are in
            // place when saved values are written.
            initView();
            viewModel.discountType.observe(this, title -> {

                this.txtInfoDiscount.setText(title + " Discount : ");
            });
            viewModel.revisedQty.observe(this, revisedQty -> {

                etQtyDecimal.setText(String.valueOf(revisedQty));

            });
            // Registered last among the form setup steps; each emission refills the form from that
            // order.
            viewModel.dataOrder.observe(this, existingOrder -> { updateWithExistingOrder(existingOrder); });
            // Applies the CRC suggestions after the quantity watchers are attached, so they reach
            // the view model.
            SETCRC();

        }
    }
    /**
     * Stores the customer, sets payment options, then starts observing the SKU; this order lets
     * SKU setup run after the payment configuration.
     */
    private void onCustomerChanged(Customer customer) {
        this.customer = customer;
        updateViewbasedOnCustomer();
        viewModel.skuData.observe(this, this::onSkuChanged);
    }
    /**
     * On a confirmed prompt the view model recalculates stock; a declined prompt does nothing.
     */
    private void showConfirmationDialog(String message) {
        Util.confirmDialog(this, "Info", message, (yes) -> {
            if (yes) viewModel.calculateStock();
        });
    }
    private void showError(String message) {
        Util.showDialogError(this, message);
    }
    private void showErrorWithToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error, then zeroes all four discounts through their watchers, and clears the tier
     * highlights when module 87 is active.
     */
    private void resetDiscount() {

        Log.d("Diskon anda melebihi","2");
        showError("Diskon anda melebihi total harga!");
        Log.d("etDiscount1.se","7");
        etDiscount1.setText("0");
        etDiscount2.setText("0");
        etDiscount3.setText("0");
        Log.d("etDiscount4.setText","2");
        etDiscount4.setText("0");
        if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
            RemovehighlightedALL();

        }
    }

    //    BELOW IS GROUPING
    private TextWatcher decimalWatcher;

    ///Discount Term

    private TextWatcher discount1RpWatcher;
    private TextWatcher discount2RpWatcher;
    private TextWatcher discount3RpWatcher;
    private TextWatcher discount4RpWatcher;
    private TextWatcher price1Watcher;
    private TextWatcher price2Watcher;
    private TextWatcher jml1Watcher;
    private TextWatcher jml2Watcher;
    boolean qtychange = false;
    /**
     * Redraws the regular tier table and refills the arrays that back it. Each row shows the
     * quantity range, the discount and the net price against HET_PRICE, then the tier is recounted
     * under module 87.
     */
    private void setupDiscountView(List<SkuDiscount> data){
        discountTerm = new ArrayList<SkuDiscount>();
        LayoutInflater layoutInflater ;
        discountValue =new double[data.size()] ;
        discountValueType=new int[data.size()];
        // Removing all views drops the header too, so it is added back as child 0 before the tier
        // rows.
        tableDiscount.removeAllViews();
        tableDiscount.addView(dicount_level_list);
        double netto;
        double hetPrice;
        int index = 0;
        for (SkuDiscount DiscData : data){
            layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.item_discount, null);
            TableRow tableRow = view.findViewById(R.id.row_discount);
            // Even data indexes get the dark stripe, matching the odd child indexes that
            // highlightedTable resets to dark.
            if ((index % 2 == 0)) {
                tableRow.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                tableRow.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
            TextView txt_qty1_disc = view.findViewById(R.id.txt_qty1_disc);
            txt_qty1_disc.setText(String.valueOf(DiscData.QtyFrom));
            TextView txt_qty2_disc = view.findViewById(R.id.txt_qty2_disc);
            txt_qty2_disc.setText(String.valueOf(DiscData.QtyTo));

            TextView txt_ppn_disc = view.findViewById(R.id.txt_ppn_disc);
            txt_ppn_disc.setVisibility(View.GONE);
            discountValueType[index] = DiscData.DiscType;
            // Type 2 is a rupiah amount: with HET 10,000 and a discount of 500 the net price is
            // 9,500.
            if(DiscData.DiscType == 2){
                TextView txt_discount_disc = view.findViewById(R.id.txt_discount_disc);
                txt_discount_disc.setText("Rp " + DiscData.DiscVal);

                discountTerm.add(DiscData);
                discountValue[index] = DiscData.DiscVal;
                    hetPrice = sku.HET_PRICE;
                    netto =  hetPrice- DiscData.DiscVal;
                TextView txt_netto_disc = view.findViewById(R.id.txt_netto_disc);
                txt_netto_disc.setText("Rp " + Util.CURRENCY_FORMAT.format(netto));
         }else{
                TextView txt_discount_disc = view.findViewById(R.id.txt_discount_disc);
                txt_discount_disc.setText(DiscData.DiscVal + "%");

                discountTerm.add(DiscData);
                discountValue[index] = DiscData.DiscVal;
                    hetPrice = sku.HET_PRICE;
                    // Other types are percentages: with HET 10,000 and 5 the net price is 10,000 -
                    // 10,000 * 5 / 100 = 9,500.
                    netto = hetPrice - ( hetPrice *DiscData.DiscVal)/100;
                    TextView txt_netto_disc = view.findViewById(R.id.txt_netto_disc);
                    txt_netto_disc.setText("Rp " + Util.CURRENCY_FORMAT.format(netto));

            }
            tableDiscount.addView(view);
            index++;

        }
        // Tiers are recounted only when the discount type is exactly "1" or "0".
        if(viewModel.order.realmGet$DiscountType().equals("1")){
            if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
                Log.d("countDiscountTerm","6");
                viewModel.countDiscountTerm(discountTerm,discountTerm100);
            }
        }else if(viewModel.order.realmGet$DiscountType().equals("0")){

            if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
                Log.d("countDiscountTerm","7");
                viewModel.countDiscountTerm(discountTerm,discountTerm100);
            }
        }

    }

    /**
     * Restores the stripes on every data row, then highlights child index, sets discount 1's type
     * and value from that row and writes the value into the field. With remove true only child
     * index is painted white.
     */
    private void highlightedTable(int index, boolean remove) {
        Log.d("highlightedTable","RUNNING"+remove);
        // Starts at 1 to skip the header row.
        for (int i = 1; i < tableDiscount.getChildCount(); i++) {
            TableRow tableRow =  tableDiscount.getChildAt(i).findViewById(R.id.row_discount);

            if ((i % 2 == 1)) {
                tableRow.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                tableRow.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
        }
        if (!remove) {
            Log.d("highlightedTable","RUNNING SET ORANGE");
            viewModel.DISCOUNT_1_TYPE.setValue(discountValueType[index-1]);
            Log.d("DISCOUNT_1_TYPE SET","="+discountValueType[index-1]);
            tableDiscount.getChildAt(index).setBackgroundColor(getResources().getColor(android.R.color.holo_orange_light));
            viewModel.selectedDiscount.setValue(discountValue[index-1]);
            Log.d("etDiscount1.se","6");
            // This write goes through discount1RpWatcher, so the tier value reaches the view
            // model.
            etDiscount1.setText(String.valueOf(discountValue[index-1]));
            Log.d("highlightedTable","RUNNING SET ORANGE DONE");

        } else {
            tableDiscount.getChildAt(index).setBackgroundColor(getResources().getColor(android.R.color.white));

        }
    }

    /**
     * The same as setupDiscountView for the TOP 100 table, except that the range values are shown
     * as times.
     */
    private void setupDiscountView100(List<SkuDiscount> data){
        discountTerm100 = new ArrayList<SkuDiscount>();
        LayoutInflater layoutInflater ;
        discountValue100 =new double[data.size()] ;
        discountValueType100=new int[data.size()];
        tableDiscount100.removeAllViews();
        tableDiscount100.addView(dicount_level_list100);
        double netto;
        double hetPrice;
        int index = 0;
        for (SkuDiscount DiscData : data){
            layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.item_discount, null);
            TableRow tableRow = view.findViewById(R.id.row_discount);
            if ((index % 2 == 0)) {
                tableRow.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                tableRow.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
            // The last two digits are minutes and the rest is hours, padded to two digits: 830
            // shows "08:30" and 1745 shows "17:45".
            String qty1 = String.valueOf(DiscData.QtyFrom);
            String qty2 = String.valueOf(DiscData.QtyTo);
            String qty1m = qty1.substring(qty1.length() - 2);
            String qty2m = qty2.substring(qty2.length() - 2);

            String qty1p = qty1.substring(0,qty1.length() - 2);
            String qty2p = qty2.substring(0,qty2.length() - 2);

            StringBuilder fromTime = new StringBuilder();
            fromTime.append(qty1p.length() == 1 ? "0"+qty1p: qty1p);
            fromTime.append(":");
            fromTime.append(qty1m);

            StringBuilder toTime = new StringBuilder();
            toTime.append(qty2p.length() == 1 ? "0"+qty2p: qty2p);
            toTime.append(":");
            toTime.append(qty2m);
            TextView txt_qty1_disc = view.findViewById(R.id.txt_qty1_disc);
            txt_qty1_disc.setText(fromTime.toString());
            TextView txt_qty2_disc = view.findViewById(R.id.txt_qty2_disc);
            txt_qty2_disc.setText(toTime.toString());

            TextView txt_ppn_disc = view.findViewById(R.id.txt_ppn_disc);
            txt_ppn_disc.setVisibility(View.GONE);
            discountValueType100[index] = DiscData.DiscType;
            if(DiscData.DiscType == 2){
                TextView txt_discount_disc = view.findViewById(R.id.txt_discount_disc);
                txt_discount_disc.setText("Rp " + DiscData.DiscVal);

                discountTerm100.add(DiscData);
                discountValue100[index] = DiscData.DiscVal;
                    hetPrice = sku.HET_PRICE;
                    netto =  hetPrice- DiscData.DiscVal;
                TextView txt_netto_disc = view.findViewById(R.id.txt_netto_disc);
                txt_netto_disc.setText("Rp " + Util.CURRENCY_FORMAT.format(netto));

         }else{
                TextView txt_discount_disc = view.findViewById(R.id.txt_discount_disc);
                txt_discount_disc.setText(DiscData.DiscVal + "%");

                discountTerm100.add(DiscData);
                discountValue100[index] = DiscData.DiscVal;
                    hetPrice = sku.HET_PRICE;
                    netto = hetPrice - ( hetPrice *DiscData.DiscVal)/100;
                    TextView txt_netto_disc = view.findViewById(R.id.txt_netto_disc);
                    txt_netto_disc.setText("Rp " + Util.CURRENCY_FORMAT.format(netto));

            }
            tableDiscount100.addView(view);
            index++;

        }
        if(viewModel.order.realmGet$DiscountType().equals("1")){
            if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
                Log.d("countDiscountTerm","8");
                viewModel.countDiscountTerm(discountTerm,discountTerm100);
            }
        }else if(viewModel.order.realmGet$DiscountType().equals("0")){

            if(Util.hasModule(viewModel.activeModules.getValue().get(87))){
                Log.d("countDiscountTerm","9");
                viewModel.countDiscountTerm(discountTerm,discountTerm100);
            }
        }

    }

    /**
     * The same as highlightedTable for the TOP 100 table; a chosen tier still drives discount 1.
     */
    private void highlightedTable100(int index, boolean remove) {
        Log.d("highlightedTable100","RUNNING"+remove);

        for (int i = 1; i < tableDiscount100.getChildCount(); i++) {
            TableRow tableRow =  tableDiscount100.getChildAt(i).findViewById(R.id.row_discount);

            if ((i % 2 == 1)) {
                tableRow.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                tableRow.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
        }
        if (!remove) {
             viewModel.DISCOUNT_1_TYPE.setValue(discountValueType100[index-1]);
            tableDiscount100.getChildAt(index).setBackgroundColor(getResources().getColor(android.R.color.holo_orange_light));
            viewModel.selectedDiscount.setValue(discountValue100[index-1]);
            Log.d("etDiscount1.se","12");
            etDiscount1.setText(String.valueOf(discountValue100[index-1]));
            Log.d("highlightedTable100","RUNNING SET ORANGE");

        } else {
            tableDiscount100.getChildAt(index).setBackgroundColor(getResources().getColor(android.R.color.white));
        }
    }

    /**
     * Clears highlights in both tables, resets discount 1's type to the SKU default and the
     * selected tier to 0, and zeroes discount 1 when the view model holds a positive value.
     */
    private void RemovehighlightedALL() {
        int index;
        Log.d("RemovehighlightedALL","RUNNING"+tableDiscount100.getChildCount()+"--"+tableDiscount.getChildCount());

        for (index = 1; index < tableDiscount100.getChildCount(); index++) {
            TableRow tableRow = tableDiscount100.getChildAt(index).findViewById(R.id.row_discount);

            Log.d("RemovehighlightedALL","tableDiscount100 row"+index);

            if((index % 2 == 1)){
                tableRow.setBackgroundColor(getResources().getColor(R.color.dark_white));
            }else{
                tableRow.setBackgroundColor(getResources().getColor(android.R.color.white));
            }

        }
        for (index = 1; index < tableDiscount.getChildCount(); index++) {
            TableRow tableRow = tableDiscount.getChildAt(index).findViewById(R.id.row_discount);

            Log.d("RemovehighlightedALL","tableDiscount row"+index);

            if((index % 2 == 1)){
                tableRow.setBackgroundColor(getResources().getColor(R.color.dark_white));
            }else{
                tableRow.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
        }
        viewModel.DISCOUNT_1_TYPE.setValue(sku.DISCOUNT_1_TYPE);
        viewModel.selectedDiscount.setValue(0d);
        Log.d("viewModel.Discount1.getValue()","="+String.valueOf(viewModel.Discount1.getValue()));
        Log.d("etDiscount1.setText","="+etDiscount1.getText().toString());
        // A field whose value is already zero is not written again, so its watcher does not run.
        if (viewModel.Discount1.getValue()>0) {
            Log.d("etDiscount1.se","10");
            etDiscount1.setText(String.valueOf(0));
        }
        Log.d("RemovehighlightedALL","DONE");

    }
    //    ABOVE IS GROUPING

    public void showDialog(Sku skuModel) {
        // Opens the product photo dialog at once with its progress bar, then loads the picture on
        // a background thread.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final View layout = LayoutInflater.from(this).inflate(R.layout.dialog_price_list, null);
        alertDialog.setView(layout);
        alertDialog.setTitle("");

        ((TextView) layout.findViewById(R.id.title)).setText(skuModel.ProductName);
        ((TextView) layout.findViewById(R.id.SKUCODE)).setText(skuModel.SKUCODE);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        layout.findViewById(R.id.btn_close).setOnClickListener((v) -> dialog.dismiss());

        // execute() is a blocking network call, so it runs off the main thread. Every view change
        // is posted back to the main thread through layout.post.
        new Thread() {
            @Override
            public void run() {
                JSONObject jsonObject;
                Bitmap img = null;
                try {
                    Util.setConfigForRetrofit(DetailSkuActivity.this, false);
                    PhotoSKU object = ConnectionServer.getPhotoSKU("getskupic/SKUid/" + skuModel.SKUId).execute().body();
                    // The response is turned back into JSON with Moshi so its fields can be read
                    // by key.
                    String json = new Moshi.Builder().build().adapter(PhotoSKU.class).toJson(object);
                    jsonObject = new JSONObject(json);

                    if (jsonObject.has("SKUPicture")) {
                        // The picture string is decoded into bytes. BitmapFactory returns null for
                        // bytes it cannot decode, and then the broken image icon is shown.
                        byte[] imageAsBytes = Base64.decode(jsonObject.getString("SKUPicture"));
                        img = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

                        if (img != null) {
                            Bitmap finalImg = img;
                            layout.post(() -> {

                                layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                layout.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) layout.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                                ((ImageViewTouch) layout.findViewById(R.id.img)).setImageBitmap(finalImg);

                            });

                        } else {
                            layout.post(() -> {

                                layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                layout.findViewById(R.id.img).setVisibility(View.VISIBLE);

                                ((ImageViewTouch) layout.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                                ((ImageViewTouch) layout.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                                layout.findViewById(R.id.img).setAlpha(0.3f);
                                ((TextView) layout.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                            });

                        }

                    } else {
                        layout.post(() -> {

                            layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
                            layout.findViewById(R.id.img).setVisibility(View.VISIBLE);
                            ((ImageViewTouch) layout.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                            ((ImageViewTouch) layout.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) layout.findViewById(R.id.img).setAlpha(0.3f);
                            ((TextView) layout.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                        });
                    }
                    // The description replaces the text only when an image was decoded; a literal
                    // "null" description shows as empty.
                    Bitmap finalImg = img;
                    layout.post(() -> {
                        if (jsonObject.has("SKUDesc") && finalImg != null) {
                            try {
                                String des = jsonObject.getString("SKUDesc").equals("null") ? "" : jsonObject.getString("SKUDesc");
                                ((TextView) layout.findViewById(R.id.img_desc)).setText(des);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Any failure, network or parsing, shows the same broken image and "not
                    // available" text.
                    e.printStackTrace();
                    layout.post(() -> {
                        layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        layout.findViewById(R.id.img).setVisibility(View.VISIBLE);
                        ((ImageViewTouch) layout.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                        ((ImageViewTouch) layout.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) layout.findViewById(R.id.img).setAlpha(0.3f);
                        ((TextView) layout.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                    });
                }
            }
        }.start();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_taking_order, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // "show_photo" opens the photo dialog; "history_sku" asks for this customer's history for
        // the SKU, which arrives through the DatahistorySkuDetail observer. Other items return
        // false.
        if (id == R.id.show_photo) {
            showDialog(sku);
            return true;
        }else if (id == R.id.history_sku) {
            viewModel.getHistoryOrderbySku(this, customer.CustId, sku.SKUId);
            return true;
        }



        return false;
    }

}
