/*
 * Shows one customer's profile, credit limits and history in four expandable lists: orders, stock
 * checks, notes and shared notifications. Start-up is a chain of LiveData steps: the active
 * modules load first, then the customer picked by the intent's id, then its type, and only then
 * are the views and adapters built and the history requested. Results come back through ViewModel
 * LiveData fields, and the passDataToView methods append them as groups and children to the
 * matching adapter. Module settings choose between local and server order data and decide whether
 * item lines are labelled by SKU id or by product name. The credit-limit pane is fetched from the
 * server when its tab is chosen or refreshed, and is then rebuilt as table rows.
 */
package com.braranex.sadix.activity.customer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.HistoryAdapter;
import com.braranex.sadix.adapter.HistoryNoteAdapter;
import com.braranex.sadix.adapter.HistoryStockAdapter;
import com.braranex.sadix.adapter.ShareNotifHistoryAdapter;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.HistoryDetailModel;
import com.braranex.sadix.model.HistoryModel;
import com.braranex.sadix.model.HistoryModelShareNotif;
import com.braranex.sadix.model.HistoryStockResponse;
import com.braranex.sadix.model.Transaction.DetailTransaction;
import com.braranex.sadix.model.Transaction.Transaction;
import com.braranex.sadix.model.Transaction.TransactionResponse;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.OrderHistoryViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrderHistoryActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private HistoryAdapter adapter;
    private HistoryStockAdapter adapter2;
    private HistoryNoteAdapter adapter3;
    private ShareNotifHistoryAdapter adapter4;
    /**
     * Holds -1 when the intent carries no key_CustId extra, and that value is still passed on as
     * the customer trigger.
     */
    private int CustId;
    private Customer customer;
    private CustomerType customerType;
    ProgressDialog progressDialog;
    RadioButton tab_order, tab_stock, tab_note, tab_notif;
    @Inject
    SkuRepository skuRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    DiscountRepository discountRepository;

    OrderHistoryViewModel viewModel;
    /**
     * Child 0 is the header row that buildTable keeps; each principle adds a row and a separator
     * view after it.
     */
    private TableLayout tableCreditLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to happen first, because the ViewModel factory below reads the injected
        // repositories.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        // The factory gets three of the four injected repositories; the discount repository goes
        // only to the order adapter built in initView.
        viewModel = ViewModelProviders.of(this,
                new OrderHistoryViewModel.OrderHistoryViewModelFactory(customerRepository, skuRepository, sadixRepository))
                .get(OrderHistoryViewModel.class);
        toolbar = findViewById(R.id.toolbar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Harap Tunggu");
        progressDialog.setMessage("Memuat Data...");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        CustId = getIntent().getIntExtra("key_CustId", -1);
        // The info panel starts collapsed with a down arrow, and expandInfo flips the arrow and
        // the panel together.
        findViewById(R.id.expandInfo).setOnClickListener(view -> expandInfo());
        ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
        findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        // Starts loading the active modules; the observer chain below waits for that result before
        // doing anything else.
        viewModel.getActiveModule();
        // The two passDataToView overloads are chosen by each LiveData's element type, and both
        // write into the same order adapter.
        viewModel.history.observe(this, this::passDataToView);
        viewModel.historyNote.observe(this, this::passDataToView3);
        viewModel.HistoryStock.observe(this, this::passDataToView2);
        viewModel.transaction.observe(this, this::passDataToView);
        viewModel.historyShareNotif.observe(this, this::passDataToView4);
        // Each step waits on the one before it: modules, then the customer for CustId, then its
        // type. initView must run before load, because the data the loads return is written into
        // adapters that initView creates.
        viewModel.activeModules.observe(this, modules -> {
            viewModel.setTriggerCustomer(CustId);
            viewModel.customer.observe(this, loadedCustomer -> {
                customer = loadedCustomer;
                // CustomerTypeId is held as text, and parseInt throws NumberFormatException if it
                // is not a plain integer.
                viewModel.setTriggerType(Integer.parseInt(customer.CustomerTypeId));
                viewModel.customerType.observe(this, customerType -> {
                    this.customerType = customerType;
                    initView();
                    load(modules);
                });
            });
        });
        // Posting an empty list first runs the CLPrinciples observer at once and hides the old
        // table. The spinner is then shown and the server is asked again.
        findViewById(R.id.icon_refresh2).setOnClickListener(view -> {
            viewModel.CLPrinciples.setValue(new ArrayList<>());
            findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
            viewModel.getCollectionFromServer();
        });
        tableCreditLimit = findViewById(R.id.tabel);
        // Any result, empty or not, ends the spinner. An empty list hides the table instead of
        // building it.
        viewModel.CLPrinciples.observe(this, creditLimitPrinciples -> {
            if (findViewById(R.id.progressBar2).getVisibility() == View.VISIBLE) {
                findViewById(R.id.progressBar2).setVisibility(View.GONE);
            }
            if (creditLimitPrinciples.size() > 0) {
                tableCreditLimit.setVisibility(View.VISIBLE);
                buildTable(creditLimitPrinciples);
            } else {
                tableCreditLimit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps the arrow in step with the panel: down when hidden, up when shown. A panel set to
     * INVISIBLE matches neither branch and is left as it is.
     */
    protected void expandInfo() {
        if (findViewById(R.id.expandInfoData).getVisibility() == View.GONE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_up_float);
            findViewById(R.id.expandInfoData).setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.expandInfoData).getVisibility() == View.VISIBLE) {
            ((ImageView) findViewById(R.id.imageExpand)).setImageResource(android.R.drawable.arrow_down_float);
            findViewById(R.id.expandInfoData).setVisibility(View.GONE);
        }
    }

    /**
     * Fills the customer header and wires up the tabs and adapters. It needs the loaded customer,
     * so it is only called from the customerType observer.
     */
    private void initView() {
        // The customer code is appended after a hyphen only when present; otherwise just the
        // upper-cased name is shown. The optional fields below are read with length(), so they
        // must be non-null, and an empty string shows ": -".
        if (!Util.isNullOrEmpty(customer.CustomerID)) {
            ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase() + " - " + customer.CustomerID);
        } else {
            ((TextView) findViewById(R.id.info1)).setText(customer.CustomerName.toUpperCase());
        }
        ((TextView) findViewById(R.id.info2)).setText(": " + customer.getadrress());
        ((TextView) findViewById(R.id.info3)).setText("Credit Limit : " + Util.numberFormat.format(customer.CustomerCrLimit) + " | Remaining : " +
                Util.numberFormat.format(customer.CustomerCrBalance));
        ((TextView) findViewById(R.id.info4)).setText(customer.OwnerName.length() > 0 ? ": " + customer.OwnerName : ": -");
        ((TextView) findViewById(R.id.info5)).setText(customer.CustomerPhone.length() > 0 ? ": " + customer.CustomerPhone : ": -");
        ((TextView) findViewById(R.id.infoAddressOwner)).setText(customer.OwnerAddress.length() > 0 ? ": " + customer.OwnerAddress : ": -");
        ((TextView) findViewById(R.id.infoBirthDate)).setText(customer.OwnerBirthDate.length() > 0 ? ": " + Util.FORMAT_DATE_EDITCUTOMER(customer.OwnerBirthDate) : ": -");
        ((TextView) findViewById(R.id.infoNPWP)).setText(customer.CustomerNPWP.length() > 0 ? ": " + customer.CustomerNPWP : ": -");
        ((TextView) findViewById(R.id.infophoneowner)).setText(customer.OwnerPhone.length() > 0 ? ": " + customer.OwnerPhone : ": -");
        ((TextView) findViewById(R.id.info7)).setText(": " + customer.CustGroupName);

        // These tab fields are assigned only here, so they stay null until the customer and its
        // type have loaded.
        tab_order = findViewById(R.id.tab_order);
        tab_stock = findViewById(R.id.tab_stock);
        tab_note = findViewById(R.id.tab_note);
        tab_notif = findViewById(R.id.tab_notif);

        ((SegmentedRadioGroup) findViewById(R.id.tab)).setOnCheckedChangeListener((radioGroup, i) -> {
            // One listener serves both tab sets. Each of the first four ids shows exactly one of
            // the four lists, while the credit-limit and property ids switch the lower panes
            // instead.
            if (i == R.id.tab_order) {
                findViewById(R.id.list).setVisibility(View.VISIBLE);
                findViewById(R.id.list2).setVisibility(View.GONE);
                findViewById(R.id.list3).setVisibility(View.GONE);
                findViewById(R.id.list4).setVisibility(View.GONE);
            } else if (i == R.id.tab_stock) {
                findViewById(R.id.list).setVisibility(View.GONE);
                findViewById(R.id.list2).setVisibility(View.VISIBLE);
                findViewById(R.id.list3).setVisibility(View.GONE);
                findViewById(R.id.list4).setVisibility(View.GONE);
            } else if (i == R.id.tab_note) {
                findViewById(R.id.list).setVisibility(View.GONE);
                findViewById(R.id.list2).setVisibility(View.GONE);
                findViewById(R.id.list3).setVisibility(View.VISIBLE);
                findViewById(R.id.list4).setVisibility(View.GONE);
            } else if (i == R.id.tab_notif) {
                findViewById(R.id.list).setVisibility(View.GONE);
                findViewById(R.id.list2).setVisibility(View.GONE);
                findViewById(R.id.list3).setVisibility(View.GONE);
                findViewById(R.id.list4).setVisibility(View.VISIBLE);
            } else if (i == R.id.tab_creditlimit) {
                // Every selection of this tab sets up Retrofit with false, shows the spinner and
                // fetches the credit limits again; the CLPrinciples observer hides the spinner
                // when data arrives.
                Util.setConfigForRetrofit(this, false);
                findViewById(R.id.progressBar2).setVisibility(View.VISIBLE);
                viewModel.getCollectionFromServer();
                findViewById(R.id.propertiestab).setVisibility(View.GONE);
                findViewById(R.id.creditlimittab).setVisibility(View.VISIBLE);
            } else if (i == R.id.tab_property) {
                findViewById(R.id.propertiestab).setVisibility(View.VISIBLE);
                findViewById(R.id.creditlimittab).setVisibility(View.GONE);
            }
        });
        // All four adapters start empty and are filled later by the passDataToView methods. The
        // order adapter also gets the repositories and the loaded customer.
        adapter = new HistoryAdapter(this, new ArrayList<>(), new HashMap<>(), sadixRepository, customerRepository, skuRepository, discountRepository, customer, 0);
        ((ExpandableListView) findViewById(R.id.list)).setAdapter(adapter);
        adapter2 = new HistoryStockAdapter(this, new ArrayList<>(), new HashMap<>());
        ((ExpandableListView) findViewById(R.id.list2)).setAdapter(adapter2);
        adapter3 = new HistoryNoteAdapter(this, new ArrayList<>(), new HashMap<>());
        ((ExpandableListView) findViewById(R.id.list3)).setAdapter(adapter3);
        adapter4 = new ShareNotifHistoryAdapter(this, new ArrayList<>(), new HashMap<>());
        ((ExpandableListView) findViewById(R.id.list4)).setAdapter(adapter4);

        // With module 101 the notification tab is shown and checked, and checking it fires the
        // listener above so that list4 becomes the visible list. Without the module the tab is
        // hidden and load never requests share notifications.
        if (sadixRepository.hasModule("101")) {
            tab_notif.setVisibility(View.VISIBLE);
            tab_notif.setChecked(true);
        } else {
            tab_notif.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Action-bar home closes the screen, just as the toolbar's navigation click does.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests every history list, but only while the order adapter has no groups, so a repeat run
     * of the observer chain does not fetch again. If an earlier request returned no orders, a
     * later call requests them again.
     */
    private void load(HashMap<Integer, String> modules) {
        if (adapter.getGroupCount() == 0) {
            // module 21 with value 3: orders are read from the local database
            if (Util.isModuleValueWithNumber(modules.get(21)) == 3) {
                // In local mode the orders come from the local database with argument 0, while
                // stock and notes still come from the server. Share notifications are not
                // requested in this branch.
                viewModel.loadOrderFromLocal(0);
                viewModel.loadHistoryStockFromServer(OrderHistoryActivity.this);
                viewModel.loadNoteFromServer(OrderHistoryActivity.this);
            } else {
                // Otherwise every list comes from the server, and share notifications are
                // requested only with module 101, the same check that shows their tab in initView.
                viewModel.loadOrderFromServer(OrderHistoryActivity.this);
                viewModel.loadHistoryStockFromServer(OrderHistoryActivity.this);
                viewModel.loadNoteFromServer(OrderHistoryActivity.this);
                if (sadixRepository.hasModule("101")) {
                    viewModel.loadShareNotifFromServer(OrderHistoryActivity.this);
                }
            }

        }
    }

    /**
     * Rebuilds the credit-limit table from the list, and an empty list leaves the table untouched.
     */
    private void buildTable(List<CLPrinciples> dataPayloadCRList) {
        if (!dataPayloadCRList.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            CLPrinciples principle;
            // keep the header row, drop the previously built rows
            for (int i = tableCreditLimit.getChildCount() - 1; i > 0; i--) {
                // Removing from the end keeps the lower indices valid while the loop runs.
                tableCreditLimit.removeViewAt(i);
            }
            // i starts at 1, so each principle is read at index i - 1.
            for (int i = 1; i <= dataPayloadCRList.size(); i++) {
                principle = dataPayloadCRList.get(i - 1);
                TableRow row = (TableRow) layoutInflater.inflate(R.layout.row_cr, null);

                ((TextView) row.findViewById(R.id.nama_principle)).setText(principle.CLName);
                ((TextView) row.findViewById(R.id.Remaining)).setText(String.valueOf(principle.CLBalance));
                // The number of fraction digits in the value's default text sets the format
                // precision. For example, 2500.75 gives "%,.2f" and the text "2,500.75".
                String crLimitString = principle.CLCredit + "";
                // Locale.US fixes the grouping comma and the decimal point, and the split on "."
                // below depends on both.
                String crLimit = String.format(Locale.US, "%,." + crLimitString.split("\\.")[1].length() + "f", principle.CLCredit);
                // Trailing zeros are dropped from the fraction, but at least one digit is left. For
                // example 1.5E7 prints as "1.5E7", giving width 3 and "15,000,000.000", and the
                // fraction "000" becomes "0". The shown result is then "15,000,000.0".
                String fraction = crLimit.split("\\.")[1].replaceAll("(?<=\\d)0+$", "");
                // Only the integer part with its grouping commas is kept here, and the trimmed
                // fraction is joined back after a dot. So "2,500.75" stays as it is.
                crLimit = crLimit.split("\\.")[0];
                ((TextView) row.findViewById(R.id.CR_limit)).setText(crLimit + "." + fraction);

                // Looks up the customer's own terms for this principle, using the principle id as
                // text and the customer's CustId.
                CustPrinciple custPrinciple = customerRepository.getPrinciplebyIdprinciple(String.valueOf(principle.CLid), customer.CustId);

                if (custPrinciple != null) {
                    row.findViewById(R.id.batas_top).setVisibility(View.VISIBLE);
                    row.findViewById(R.id.max_invoice).setVisibility(View.VISIBLE);
                    ((TextView) row.findViewById(R.id.batas_top)).setText("Top : " + Util.getSeperator(String.valueOf(custPrinciple.CreditTOP)));
                    ((TextView) row.findViewById(R.id.max_invoice)).setText("Batas Jumlah Invoice : " + Util.getSeperator(String.valueOf(custPrinciple.MaxInvoice)));
                } else {
                    // Hidden when there are no terms, so the row shows only the name, the
                    // remaining balance and the limit.
                    row.findViewById(R.id.batas_top).setVisibility(View.GONE);
                    row.findViewById(R.id.max_invoice).setVisibility(View.GONE);
                }

                tableCreditLimit.addView(row);
                View line = new View(this);
                line.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3));
                line.setBackgroundColor(this.getResources().getColor(R.color.WHITE));
                tableCreditLimit.addView(line);
            }
        }
    }

    /**
     * Turns order records into order-list groups, at most three of them. Records with no order
     * lines are skipped and do not count toward the three.
     */
    private void passDataToView(ArrayList<CommonModel> dataPayload) {
        int num = 0;
        if (dataPayload.size() > 0) {
            for (CommonModel commonModel : dataPayload) {
                if (commonModel.realmGet$takingOrderModel().size() > 0 && num < 3) {
                    // The header amount is S_AMOUNT minus DISCOUNT, for example 100000 - 5000 =
                    // 95000, and the discount type is fixed at 0.
                    HistoryModel model = new HistoryModel(
                            commonModel.realmGet$CommonID(),
                            commonModel.realmGet$EndVisitTime(),
                            commonModel.realmGet$CustomerId(),
                            commonModel.realmGet$PRICE(),
                            commonModel.realmGet$DISCOUNT(), 0,
                            (commonModel.realmGet$S_AMOUNT() - commonModel.realmGet$DISCOUNT()),
                            commonModel.realmGet$Description(),
                            commonModel.realmGet$InvNO(),
                            commonModel.realmGet$SalesId(),
                            "", 0, "");
                    adapter.addHeader(model);
                    List<TakingOrderModel> orderModels = commonModel.realmGet$takingOrderModel();
                    // With module 21 at value 3, each line is labelled by its SKU id; otherwise it
                    // is labelled by product name. That argument is the only difference between
                    // the two loops.
                    if (sadixRepository.getModuleValueWithInteger("21") == 3) {
                        for (TakingOrderModel to : orderModels) {
                            // The line's SKU is read from the local database, and its group id
                            // supplies the group name shown on the line.
                            Sku sku = skuRepository.getSkuByIdNoLiveData(to.realmGet$SKUId());
                            String name = skuRepository.getGroupNameNoLiveData(sku.GroupId);
                            // The note has to start with a number before any "#", because that
                            // part is parsed as the unit price. An empty or non-numeric first part
                            // throws NumberFormatException.
                            String noteParts[] = to.realmGet$note().split("#");
                            // The line discount is the small-unit quantity times that price, minus
                            // the line total. For example, 10 × 1200 - 11000 = 1000.
                            double disc = ((to.realmGet$QTY_K() * Double.parseDouble(noteParts[0])) - to.realmGet$TOTAL_PRICE());
                            HistoryDetailModel hm = new HistoryDetailModel(to.realmGet$CommonID(), to.realmGet$RandomID(), name,
                                    sku.SKUId, Double.parseDouble(noteParts[0]),
                                    to.realmGet$QTY_B(), to.realmGet$PRICE_K(), to.realmGet$QTY_K(),
                                    sku.SBESAR, sku.SKECIL, to.realmGet$DISCOUNT1(), to.realmGet$DISCOUNT2(),
                                    to.realmGet$DISCOUNT3(), to.realmGet$DISCOUNT4(), to.realmGet$TOTAL_PRICE(),
                                    to.realmGet$TOTAL_PRICE(), disc, "", Integer.valueOf(to.realmGet$SKUId()), to.realmGet$DocId(), to.realmGet$note());
                            adapter.addChild(model, hm);
                        }
                    } else {
                        for (TakingOrderModel to : orderModels) {
                            Sku sku = skuRepository.getSkuByIdNoLiveData(to.realmGet$SKUId());
                            String name = skuRepository.getGroupNameNoLiveData(sku.GroupId);
                            String noteParts[] = to.realmGet$note().split("#");
                            double disc = ((to.realmGet$QTY_K() * Double.parseDouble(noteParts[0])) - to.realmGet$TOTAL_PRICE());
                            HistoryDetailModel hm = new HistoryDetailModel(to.realmGet$CommonID(), to.realmGet$RandomID(), name,
                                    sku.ProductName, Double.parseDouble(noteParts[0]),
                                    to.realmGet$QTY_B(), to.realmGet$PRICE_K(), to.realmGet$QTY_K(),
                                    sku.SBESAR, sku.SKECIL, to.realmGet$DISCOUNT1(), to.realmGet$DISCOUNT2(),
                                    to.realmGet$DISCOUNT3(), to.realmGet$DISCOUNT4(), to.realmGet$TOTAL_PRICE(),
                                    to.realmGet$TOTAL_PRICE(), disc, "", Integer.valueOf(to.realmGet$SKUId()), to.realmGet$DocId(), to.realmGet$note());
                            adapter.addChild(model, hm);
                        }
                    }
                    // Counted only after a record has been added, so the cap is three orders
                    // shown.
                    num++;
                }
            }
        }
    }

    /**
     * Adds every server transaction as a group, with its detail lines as children. Nothing is
     * cleared first, so later payloads are appended to the groups already shown.
     */
    private void passDataToView(List<TransactionResponse> dataPayload) {
        for (TransactionResponse data : dataPayload) {
            Transaction transaction = data.transaction;
            HistoryModel model = new HistoryModel(transaction.TransactionId,
                    transaction.TransactionTime,
                    transaction.CustomerId,
                    transaction.Total,
                    transaction.Diskon,
                    transaction.TypeDiskon,
                    transaction.GrandTotal,
                    transaction.Desc,
                    transaction.InvNO,
                    transaction.CreateBy,
                    transaction.OrderNumber,
                    transaction.Status, transaction.OrderStatus);
            adapter.addHeader(model);
            List<DetailTransaction> detailTransactions = data.Details;
            // The same label rule applies here: the SKU id under module 21 value 3, otherwise the
            // item name. SkuId is also passed through Integer.valueOf, so it must be numeric.
            if (sadixRepository.getModuleValueWithInteger("21") == 3) {
                for (DetailTransaction dt : detailTransactions) {
                    HistoryDetailModel dm = new HistoryDetailModel(dt.TransactionId, dt.TransactionIds,
                            dt.GroupName, dt.SkuId, dt.Price, dt.Qty, dt.Price2, dt.Qty2, dt.Satuan1, dt.Satuan2
                            , dt.Discount1, dt.Discount2, dt.Discount3, dt.Discount4, dt.Total, dt.GrandTotal, dt.T_Discount, dt.SalesProgramDescription, Integer.valueOf(dt.SkuId), 0, "");
                    adapter.addChild(model, dm);
                }
            } else {
                for (DetailTransaction dt : detailTransactions) {
                    HistoryDetailModel dm = new HistoryDetailModel(dt.TransactionId, dt.TransactionIds,
                            dt.GroupName, dt.Name, dt.Price, dt.Qty, dt.Price2, dt.Qty2, dt.Satuan1, dt.Satuan2
                            , dt.Discount1, dt.Discount2, dt.Discount3, dt.Discount4, dt.Total, dt.GrandTotal, dt.T_Discount, dt.SalesProgramDescription, Integer.valueOf(dt.SkuId), 0, "");
                    adapter.addChild(model, dm);
                }
            }
        }
    }

    /**
     * Each stock record becomes its own group, headed by the customer id, the date and the group
     * name with discount type 1. It holds one child with the large-unit and small-unit quantities
     * and their units. Records that share a date are not merged.
     */
    private void passDataToView2(List<HistoryStockResponse> dataPayload) {
        for (HistoryStockResponse data : dataPayload) {
            HistoryModel model = new HistoryModel(String.valueOf(data.CustomerId),
                    data.TransactionDate,
                    data.GroupName,
                    0,
                    0,
                    1,
                    0,
                    "",
                    "",
                    "",
                    "",
                    0, "");
            adapter2.addHeader(model);
            HistoryDetailModel dm = new HistoryDetailModel("", "", data.GroupName, data.SKUName, 0, data.StockQty_L, 0, data.StockQty, data.Unit_L, data.Unit
                    , 0, 0, 0, 0, 0, 0, 0, "", Integer.valueOf(data.SKUId), 0, "");
            adapter2.addChild(model, dm);
        }
    }

    /**
     * Notes reuse the transaction header: the same model is added as the group and as its only
     * child.
     */
    private void passDataToView3(List<TransactionResponse> dataPayload) {
        for (TransactionResponse data : dataPayload) {
            Transaction transaction = data.transaction;
            HistoryModel model = new HistoryModel(transaction.TransactionId,
                    transaction.TransactionTime,
                    transaction.CustomerId,
                    transaction.Total,
                    transaction.Diskon,
                    transaction.TypeDiskon,
                    transaction.GrandTotal,
                    transaction.Desc,
                    transaction.InvNO,
                    transaction.CreateBy,
                    transaction.OrderNumber,
                    transaction.Status,
                    transaction.OrderStatus);
            adapter3.addHeader(model);
            adapter3.addChild(model, model);
        }
    }

    /**
     * Builds share-notification groups the same way as the transaction overload, but uses
     * HistoryModelShareNotif, which takes no invoice number and receives CreateBy last.
     */
    private void passDataToView4(List<TransactionResponse> dataPayload) {
        for (TransactionResponse data : dataPayload) {
            Transaction transaction = data.transaction;
            HistoryModelShareNotif model = new HistoryModelShareNotif(transaction.TransactionId,
                    transaction.TransactionTime,
                    transaction.CustomerId,
                    transaction.Total,
                    transaction.Diskon,
                    transaction.TypeDiskon,
                    transaction.GrandTotal,
                    transaction.Desc,
                    transaction.OrderNumber,
                    transaction.Status, transaction.OrderStatus, transaction.CreateBy);
            adapter4.addHeader(model);
            List<DetailTransaction> detailTransactions = data.Details;
            // Lines are labelled by the same module 21 rule as the order lists.
            if (sadixRepository.getModuleValueWithInteger("21") == 3) {
                for (DetailTransaction dt : detailTransactions) {
                    HistoryDetailModel dm = new HistoryDetailModel(dt.TransactionId, dt.TransactionIds,
                            dt.GroupName, dt.SkuId, dt.Price, dt.Qty, dt.Price2, dt.Qty2, dt.Satuan1, dt.Satuan2
                            , dt.Discount1, dt.Discount2, dt.Discount3, dt.Discount4, dt.Total, dt.GrandTotal, dt.T_Discount, dt.SalesProgramDescription, Integer.valueOf(dt.SkuId), 0, "");
                    adapter4.addChild(model, dm);
                }
            } else {
                for (DetailTransaction dt : detailTransactions) {
                    HistoryDetailModel dm = new HistoryDetailModel(dt.TransactionId, dt.TransactionIds,
                            dt.GroupName, dt.Name, dt.Price, dt.Qty, dt.Price2, dt.Qty2, dt.Satuan1, dt.Satuan2
                            , dt.Discount1, dt.Discount2, dt.Discount3, dt.Discount4, dt.Total, dt.GrandTotal, dt.T_Discount, dt.SalesProgramDescription, Integer.valueOf(dt.SkuId), 0, "");
                    adapter4.addChild(model, dm);
                }
            }
        }
    }
}
