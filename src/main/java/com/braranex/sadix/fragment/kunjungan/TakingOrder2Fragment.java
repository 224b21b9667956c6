/*
 * Runs the order-taking screen of a visit: the user fills quantities, discounts and a payment term
 * per SKU, and the lines are saved to Realm under the open CommonModel record (Done == 0). A
 * three-page ViewPager shows two SKU lists, filled one group at a time with mhs flag 2 and 3, and
 * an order page that holds only lines with a quantity. Tapping a line opens a dialog; on OK its
 * values are written into the shared OrderDetailModel, then loadOrder rebuilds the order page and
 * upserts or deletes TakingOrderModel rows, and calculateAmount writes header totals back to
 * CommonModel. realmUI is opened in onCreate, closed in onPause and reopened in onResume, and
 * commonModel must be re-queried whenever it reopens. initAdapter has to run before loadOrder and
 * calculateAmount, because both walk adapterMhs and adapterNonMhs.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.OrderDetailAdapter;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.CtrlAppModul;
import com.braranex.sadix.database.CtrlCrcOrder;
import com.braranex.sadix.database.CtrlCustomer;
import com.braranex.sadix.database.CtrlCustomerType;
import com.braranex.sadix.database.CtrlSKU;
import com.braranex.sadix.database.CtrlSalesProgram;
import com.braranex.sadix.database.DbSkuHelper;
import com.braranex.sadix.model.AppModul;
import com.braranex.sadix.model.CrcOrderModel;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.model.CustomerTypeModel;
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.OrderDetailModel;
import com.braranex.sadix.model.Photo.PhotoSKU;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.SalesProgramModel;
import com.braranex.sadix.model.StockModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.makeramen.segmented.SegmentedRadioGroup;
import com.squareup.moshi.Moshi;

import io.realm.Realm;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TakingOrder2Fragment extends Fragment {

    /**
     * Root of the inflated fragment layout; calculateAmount reads the header discount field
     * through it and writes the totals into it.
     */
    private View view = null;
    private Context context;
    /**
     * Managed by realmUI, so it is only valid while that instance is open. Its CommonID scopes
     * every TakingOrderModel row that is read, written or deleted here.
     */
    private CommonModel commonModel;
    /**
     * Customer being visited; CustTop drives the cash/credit defaults in the dialog and CustId is
     * copied into each saved line.
     */
    private CustomerModel customerModel;
    /**
     * Supplies the header discount unit, the DiskonMax cap and the CustomerTypeId used for SKU
     * lookup; when it is null, the header label and the discount cap are both skipped.
     */
    private CustomerTypeModel customerTypeModel;
    private DbSkuHelper dbSku;

    /**
     * UI-thread Realm used for every synchronous executeTransaction in this fragment; onPause
     * closes it and onResume reopens it.
     */
    Realm realmUI;
    /**
     * Acts as a gate: while it is null, onViewCreated may build the pages and onResume skips its
     * refresh; once it is set, onResume rebuilds the pager and the totals.
     */
    private OrderDetailAdapter adapterAll = null;
    /**
     * Backs the order page; replaced by a new instance on every loadOrder, so holders of an old
     * reference see stale data.
     */
    private OrderDetailAdapter adapterOrder = null;
    /**
     * Source list for page 0, filled lazily by populateSKUByGroup with mhs flag 2; recreated empty
     * by initAdapter.
     */
    private OrderDetailAdapter adapterMhs = null;
    /**
     * Source list for page 1, filled lazily by populateSKUByGroup with mhs flag 3; recreated empty
     * by initAdapter.
     */
    private OrderDetailAdapter adapterNonMhs = null;

    private ConnectionServer server;

    /**
     * Page roots stored by ViewPagerAdapter.instantiateItem; loadOrder rebinds the order list only
     * once vOrder has been set.
     */
    private View vOrder,
            vMhs,
            vNonMhs;

    /**
     * Local-database helpers, created in onCreate from the activity context.
     */
    private CtrlSalesProgram ctrlSalesProgram;
    private CtrlAppModul ctrlAppModul;
    private CtrlSKU ctrlSKU;
    private CtrlCrcOrder ctrlCrcOrder;


    public TakingOrder2Fragment() {
        // Required empty public constructor
    }


    /**
     * The Bundle stays empty; no arguments are read back anywhere in this fragment.
     */
    public static TakingOrder2Fragment newInstance() {

        Bundle args = new Bundle();

        TakingOrder2Fragment fragment = new TakingOrder2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Step order matters: context must be set before the helpers are built, and the open
     * CommonModel must resolve before its CustomerId is read. That requires a CommonModel with
     * Done == 0 to exist when the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        ctrlSalesProgram = new CtrlSalesProgram(context);
        ctrlAppModul = new CtrlAppModul(context);
        ctrlSKU = new CtrlSKU(context);
        ctrlCrcOrder = new CtrlCrcOrder(context);
        dbSku = new DbSkuHelper(context);

        realmUI = Realm.getDefaultInstance();

        // findFirst returns the first match or null; the object stays live only while realmUI is
        // open.
        commonModel = realmUI.where(CommonModel.class).equalTo("Done", 0).findFirst();
        customerModel = new CtrlCustomer(context).get(commonModel.realmGet$CustomerId());
        // The customer's numeric type id is turned into a String, because that is the key this
        // lookup takes.
        customerTypeModel = new CtrlCustomerType(context).get(String.valueOf(customerModel.CustomerTypeId));

        // Starts empty so adapterOrder is non-null before the first loadOrder runs.
        adapterOrder = new OrderDetailAdapter(context, new ArrayList<GroupSKUModel>(), new HashMap<GroupSKUModel, List<OrderDetailModel>>());


    }

    /**
     * Links the segmented tabs and the pager in both directions: tab_mhs maps to 0, tab_non_mhs to
     * 1 and tab_order to 2, and onPageSelected maps each page back to its tab.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kunjungan_taking_order2, container, false);
        SegmentedRadioGroup radioGroup = view.findViewById(R.id.tab);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab_mhs) {
                    // mPager is only assigned further down, but this listener runs only when a tab
                    // is checked, and by then the pager field is set.
                    mPager.setCurrentItem(0);
                } else if (checkedId == R.id.tab_non_mhs) {
                    mPager.setCurrentItem(1);
                } else if (checkedId == R.id.tab_order) {
                    mPager.setCurrentItem(2);
                }
            }
        });


        mPager = view.findViewById(R.id.pager_taking_order);
        ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Checking the tab here fires onCheckedChanged, which calls setCurrentItem for the
                // page already shown, so the two listeners do not loop.
                if (position == 0) {
                    ((SegmentedRadioGroup) view.findViewById(R.id.tab)).check(R.id.tab_mhs);
                } else if (position == 1) {
                    ((SegmentedRadioGroup) view.findViewById(R.id.tab)).check(R.id.tab_non_mhs);
                } else if (position == 2) {
                    ((SegmentedRadioGroup) view.findViewById(R.id.tab)).check(R.id.tab_order);
                }

                super.onPageSelected(position);
            }
        };
        mPager.setOnPageChangeListener(onPageChangeListener);

        // The label shows "(Rp)" when DiskonType is "2", matching calculateAmount, which subtracts
        // an amount in that case and a percentage otherwise.
        if (customerTypeModel != null) {
            String discountUnit = "(%)";
            if (customerTypeModel.DiskonType.equals("2")) {
                discountUnit = "(Rp)";
            }
            ((TextView) view.findViewById(R.id.lbl_discount)).setText("Discount " + discountUnit);
        }
        ((EditText) view.findViewById(R.id.discount)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateAmount();
            }
        });
        return view;
    }

    /**
     * Pages are built here only while adapterAll is null and the host is not a KunjunganActivity;
     * loadAdapter is public, so another caller can build them instead.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapterAll == null && !(getActivity() instanceof KunjunganActivity)) {
            loadAdapter();
        }
    }

    /**
     * initAdapter has to come first, because setAdapter makes the pager instantiate pages that
     * bind adapterMhs, adapterNonMhs and adapterOrder.
     */
    public void loadAdapter() {
        initAdapter();
        pagerAdapter = new ViewPagerAdapter();
        mPager.setAdapter(pagerAdapter);
    }

    /**
     * Merges every line with a quantity from both lists into a new order adapter, group by group,
     * and keeps Realm in step: each kept line is upserted in its own transaction, and each zero
     * line has its stored row deleted. Since each write commits on its own, a failure midway
     * leaves the earlier lines saved.
     */
    private void loadOrder() {
        try {
            adapterOrder = new OrderDetailAdapter(context, new ArrayList<GroupSKUModel>(), new HashMap<GroupSKUModel, List<OrderDetailModel>>());

            for (int i = 0; i < adapterMhs.getGroupCount(); i++) {
                final GroupSKUModel group = adapterMhs.getGroup(i);
                // The header is added before its children are checked, then removed further down
                // if none of them has a quantity.
                adapterOrder.addHeader(group);
                boolean isEmpty = true;
                for (int j = 0; j < adapterMhs.getChildrenCount(i); j++) {
                    final OrderDetailModel orderDetailModel = adapterMhs.getChild(i, j);

                    // A line stays when either unit has a quantity, e.g. QTY_B 0 and QTY_K 3. When
                    // both are 0, any stored row is deleted, so a cleared line does not come back
                    // from Realm when its group is filled again.
                    if (orderDetailModel.QTY_B > 0 || orderDetailModel.QTY_K > 0) {

                        isEmpty = false;
                        adapterOrder.addChild(group, orderDetailModel);

                        realmUI.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Checked before copyToRealmOrUpdate, so addNew tells whether a
                                // row for this CommonID and SKU existed before this write.
                                boolean addNew = realm.where(TakingOrderModel.class)
                                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                                        .equalTo("SKUId", orderDetailModel.skuModel.SKUId)
                                        .findAll()
                                        .size() <= 0;
                                TakingOrderModel takingOrderModel = new TakingOrderModel();
                                takingOrderModel.realmSet$CustId(customerModel.CustId);
                                takingOrderModel.realmSet$SKUId(orderDetailModel.skuModel.SKUId);
                                // The date field is stored as an empty string.
                                takingOrderModel.realmSet$tanggal("");
                                // No sales program is stored as an empty id; populateSKUByGroup
                                // treats null or empty as no program when it reads the row back.
                                takingOrderModel.realmSet$SalesProgramId(orderDetailModel.salesProgramModel != null ? orderDetailModel.salesProgramModel.SalesProgramId : "");
                                takingOrderModel.realmSet$QTY_B(orderDetailModel.QTY_B);
                                takingOrderModel.realmSet$QTY_K(orderDetailModel.QTY_K);
                                takingOrderModel.realmSet$DISCOUNT1(orderDetailModel.DISCOUNT1);
                                takingOrderModel.realmSet$DISCOUNT2(orderDetailModel.DISCOUNT2);
                                takingOrderModel.realmSet$DISCOUNT3(orderDetailModel.DISCOUNT3);
                                takingOrderModel.realmSet$TOTAL_PRICE(orderDetailModel.TOTAL_PRICE);
                                takingOrderModel.realmSet$PAYMENT_TERM(orderDetailModel.PAYMENT_TERM);
                                takingOrderModel.realmSet$note(orderDetailModel.note);
                                takingOrderModel.realmSet$PRICE_B(orderDetailModel.PRICE_B);
                                takingOrderModel.realmSet$PRICE_K(orderDetailModel.PRICE_K);
                                takingOrderModel.realmSet$LAMA_KREDIT(orderDetailModel.LAMA_CREDIT);
                                takingOrderModel.realmSet$DiscountType(orderDetailModel.DiscountType);
                                takingOrderModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                                takingOrderModel.realmSet$RandomID(orderDetailModel.RandomID);

                                // Replaces any stored object with the same primary key, so saving
                                // the same line twice updates it in place.
                                realm.copyToRealmOrUpdate(takingOrderModel);

                                // Only new rows are appended to the CommonModel's list, so saving
                                // a line again does not add it to the list a second time.
                                if (addNew) {
                                    commonModel.realmGet$takingOrderModel().add(takingOrderModel);
                                }
                            }
                        });

                    } else {
                        deleteStoredLine(orderDetailModel);
                    }
                }

                if (isEmpty) {
                    adapterOrder.removeHeader(group);
                }

            }


            // Second pass over the non-mhs list; its groups may already be present from the mhs
            // pass.
            for (int i = 0; i < adapterNonMhs.getGroupCount(); i++) {
                GroupSKUModel group = adapterNonMhs.getGroup(i);
                final int idx = adapterOrder.indexOfHeader(group);
                // When the group is already on the order page, its listed instance is used, so
                // these children go under the existing header instead of a duplicate.
                if (idx == -1) {
                    adapterOrder.addHeader(group);
                } else {
                    group = adapterOrder.getGroup(idx);
                }
                boolean isEmpty = true;
                for (int j = 0; j < adapterNonMhs.getChildrenCount(i); j++) {
                    final OrderDetailModel orderDetailModel = adapterNonMhs.getChild(i, j);

                    if (orderDetailModel.QTY_B > 0 || orderDetailModel.QTY_K > 0) {

                        isEmpty = false;
                        adapterOrder.addChild(group, orderDetailModel);

                        realmUI.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                boolean addNew = realm.where(TakingOrderModel.class)
                                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                                        .equalTo("SKUId", orderDetailModel.skuModel.SKUId)
                                        .findAll()
                                        .size() <= 0;

                                TakingOrderModel takingOrderModel = new TakingOrderModel();
                                takingOrderModel.realmSet$CustId(customerModel.CustId);
                                takingOrderModel.realmSet$SKUId(orderDetailModel.skuModel.SKUId);
                                takingOrderModel.realmSet$tanggal("");
                                takingOrderModel.realmSet$SalesProgramId(orderDetailModel.salesProgramModel != null ? orderDetailModel.salesProgramModel.SalesProgramId : "");
                                takingOrderModel.realmSet$QTY_B(orderDetailModel.QTY_B);
                                takingOrderModel.realmSet$QTY_K(orderDetailModel.QTY_K);
                                takingOrderModel.realmSet$DISCOUNT1(orderDetailModel.DISCOUNT1);
                                takingOrderModel.realmSet$DISCOUNT2(orderDetailModel.DISCOUNT2);
                                takingOrderModel.realmSet$DISCOUNT3(orderDetailModel.DISCOUNT3);
                                takingOrderModel.realmSet$TOTAL_PRICE(orderDetailModel.TOTAL_PRICE);
                                takingOrderModel.realmSet$PAYMENT_TERM(orderDetailModel.PAYMENT_TERM);
                                takingOrderModel.realmSet$note(orderDetailModel.note);
                                takingOrderModel.realmSet$PRICE_B(orderDetailModel.PRICE_B);
                                takingOrderModel.realmSet$PRICE_K(orderDetailModel.PRICE_K);
                                takingOrderModel.realmSet$LAMA_KREDIT(orderDetailModel.LAMA_CREDIT);
                                takingOrderModel.realmSet$DiscountType(orderDetailModel.DiscountType);
                                takingOrderModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                                takingOrderModel.realmSet$RandomID(orderDetailModel.RandomID);

                                realm.copyToRealmOrUpdate(takingOrderModel);

                                if (addNew) {
                                    commonModel.realmGet$takingOrderModel().add(takingOrderModel);
                                }
                            }
                        });
                    } else {
                        // A zero line on this page also loses its stored row, the same as on the
                        // mhs page.
                        deleteStoredLine(orderDetailModel);
                    }
                }
                // Only a header added in this pass is removed; a header kept from the mhs pass
                // keeps its mhs children even when no non-mhs line has a quantity.
                if (isEmpty && idx == -1) {
                    adapterOrder.removeHeader(group);
                }
            }

            // The order list is rebound only after its page has been instantiated; otherwise the
            // new adapter is picked up when instantiateItem runs for position 2.
            if (vOrder != null) {
                ((ExpandableListView) vOrder.findViewById(R.id.list)).setAdapter(adapterOrder);
                adapterOrder.notifyDataSetInvalidated();
            }
        } catch (Exception e) {
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Deletes every row for this CommonID and SKU; when nothing matches, deleteAllFromRealm has
     * nothing to remove.
     */
    private void deleteStoredLine(final OrderDetailModel orderDetailModel) {
        realmUI.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(TakingOrderModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .equalTo("SKUId", orderDetailModel.skuModel.SKUId)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    /**
     * After a pause, realmUI is closed, so a new instance is opened and commonModel re-queried,
     * because managed objects from the closed instance can no longer be read. On the first resume
     * after onCreate, the instance is still open and this step is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (realmUI.isClosed()) {
            realmUI = Realm.getDefaultInstance();
            commonModel = realmUI.where(CommonModel.class).equalTo("Done", 0).findFirst();
        }
        // Rebuilds the source lists and the pager, then saves and totals again; initAdapter
        // already calls loadOrder and calculateAmount, so both run twice on this path.
        if (adapterAll != null) {
            initAdapter();
            mPager.setAdapter(new ViewPagerAdapter());
            loadOrder();
            calculateAmount();
        }
    }

    /**
     * Closing here invalidates commonModel and any results from realmUI until onResume reopens it;
     * a transaction started in between would fail.
     */
    @Override
    public void onPause() {
        super.onPause();
        realmUI.close();
    }

    /**
     * Sums QTY_B, QTY_K and TOTAL_PRICE over every line in both lists, applies the header discount
     * by customer type, and stores the result on the open CommonModel before showing it.
     */
    private void calculateAmount() {
        int QTY_B = 0;
        int QTY_K = 0;
        double PRICE = 0;
        double DISCOUNT = 0;
        double S_AMOUNT = 0;


        for (int i = 0; i < adapterMhs.getGroupCount(); i++) {

            for (int j = 0; j < adapterMhs.getChildrenCount(i); j++) {
                OrderDetailModel orderDetailModel = adapterMhs.getChild(i, j);
                QTY_B += orderDetailModel.QTY_B;
                QTY_K += orderDetailModel.QTY_K;
                PRICE += orderDetailModel.TOTAL_PRICE;
            }

        }

        for (int i = 0; i < adapterNonMhs.getGroupCount(); i++) {

            for (int j = 0; j < adapterNonMhs.getChildrenCount(i); j++) {
                OrderDetailModel orderDetailModel = adapterNonMhs.getChild(i, j);
                QTY_B += orderDetailModel.QTY_B;
                QTY_K += orderDetailModel.QTY_K;
                PRICE += orderDetailModel.TOTAL_PRICE;
            }

        }

        // An empty field counts as 0; text parseDouble cannot read throws NumberFormatException.
        String dis = ((EditText) view.findViewById(R.id.discount)).getText().toString();
        DISCOUNT = Double.parseDouble(dis.equals("") ? "0" : dis);

        // With no customer type, DISCOUNT is still parsed and stored, but S_AMOUNT stays 0.
        if (customerTypeModel != null) {

            // Example: DiskonMax 10 on a percent type and an entry of 15 shows the limit in an
            // info dialog and clears the field, then returns without writing totals; clearing
            // fires the watcher, which recomputes with 0.
            if (DISCOUNT > customerTypeModel.DiskonMax) {

                String discountUnit = customerTypeModel.DiskonMax + "%";
                if (customerTypeModel.DiskonType.equals("2")) {
                    discountUnit = "Rp." + customerTypeModel.DiskonMax;
                }
                Util.showDialogInfo(context, "Nilai melebihi batas masimum " + discountUnit);
                ((EditText) view.findViewById(R.id.discount)).setText(null);
                return;
            } else if (customerTypeModel.DiskonType.equals("2")) {
                // Amount type: PRICE 100000 and DISCOUNT 5000 give 95000. Percent type: PRICE
                // 100000 and DISCOUNT 10 give 100000 - 10000 = 90000.
                S_AMOUNT = (PRICE - (DISCOUNT));
            } else {
                S_AMOUNT = PRICE - (PRICE * DISCOUNT / 100);
            }
        }


        // Copied into finals because the anonymous Transaction can capture only effectively final
        // locals.
        final int finalQTY_B = QTY_B;
        final int finalQTY_K = QTY_K;
        final double finalPRICE = PRICE;
        final double finalDISCOUNT = DISCOUNT;
        final double finalS_AMOUNT = S_AMOUNT;
        try {
            realmUI.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Re-queried inside the transaction, so the write goes to the open record as
                    // the transaction's Realm sees it.
                    CommonModel commonModel = realm.where(CommonModel.class).equalTo("Done", 0).findFirst();

                    commonModel.realmSet$QTY_B(finalQTY_B);
                    commonModel.realmSet$QTY_K(finalQTY_K);
                    commonModel.realmSet$PRICE(finalPRICE);
                    // Stored discount is the header discount plus the DISCOUNT_PACKET already on
                    // the record, e.g. 5 + 2 = 7; the previously stored DISCOUNT is not part of
                    // the sum, so repeated runs do not accumulate.
                    commonModel.realmSet$DISCOUNT(finalDISCOUNT + commonModel.realmGet$DISCOUNT_PACKET());
                    commonModel.realmSet$S_AMOUNT(finalS_AMOUNT);

                    // Labels are filled from the values just set; total_qty shows big and small
                    // units as "B,K", e.g. "2,5".
                    if (view != null) {
                        ((TextView) view.findViewById(R.id.total_qty)).setText(commonModel.realmGet$QTY_B() + "," + commonModel.realmGet$QTY_K());
                        ((TextView) view.findViewById(R.id.price)).setText(Util.numberFormat.format(commonModel.realmGet$PRICE()));
                        ((TextView) view.findViewById(R.id.total_price)).setText(Util.numberFormat.format(commonModel.realmGet$S_AMOUNT()));
                    }

                }
            });
        } catch (Exception e) {
            // A failed transaction is only logged, and the labels keep their previous values.
            e.printStackTrace();
        }


    }


    /**
     * Shows the dialog total. When discounts push it below zero, all three discount fields and the
     * total are reset to 0; each setText fires that field's watcher, which calls this method
     * again.
     */
    private void total(View dialog, OrderDetailModel orderDetailModel) {
        double total = totalValue(dialog, orderDetailModel);
        if (total < 0) {
            Log.d("Diskon anda melebihi", "1");
            Util.showDialogInfo(context, "Diskon anda melebihi total harga!");
            ((EditText) dialog.findViewById(R.id.discount_1)).setText("0");
            ((EditText) dialog.findViewById(R.id.discount_2)).setText("0");
            ((EditText) dialog.findViewById(R.id.discount_3)).setText("0");
            ((TextView) dialog.findViewById(R.id.total_price)).setText("0");
        } else {
            ((TextView) dialog.findViewById(R.id.total_price)).setText(Util.numberFormat.format(total));
        }
    }

    /**
     * Prices one line through three discounts. Discount 1 cuts the unit price of the chosen
     * discount unit (big HET_PRICE_L when rb_diskon_b is checked, else small HET_PRICE), discount
     * 2 cuts what remains, and discount 3 cuts the line total. Type 2 is a fixed amount; any other
     * type is a percentage. An entry above its MAX shows a toast, clears the field and counts as 0
     * for this pass.
     */
    private double totalValue(View dialog, OrderDetailModel orderDetailModel) {
        double total;
        double discount1;
        double discount2;
        double discount3;
        try {

            boolean ctn = ((RadioButton) dialog.findViewById(R.id.rb_diskon_b)).isChecked();
            String smlBesar = ((EditText) dialog.findViewById(R.id.jml_1)).getText().toString();
            int jml_besar = Integer.parseInt(smlBesar.equals("") ? "0" : smlBesar);
            String smlKecil = ((EditText) dialog.findViewById(R.id.jml_2)).getText().toString();
            int jml_kecil = Integer.parseInt(smlKecil.equals("") ? "0" : smlKecil);
            String dis1 = ((EditText) dialog.findViewById(R.id.discount_1)).getText().toString();

            if (orderDetailModel.skuModel.DISCOUNT_1_TYPE == 2) {
                discount1 = Double.parseDouble(dis1.equals("") ? "0" : dis1);
                if (discount1 > orderDetailModel.skuModel.DISCOUNT_1_MAX) {
                    Util.Toast(context, "Diskon1 melebih");
                    ((EditText) dialog.findViewById(R.id.discount_1)).setText(null);
                    discount1 = 0;
                }
            } else {


                double disc1 = Double.parseDouble(dis1.equals("") ? "0" : dis1);
                if (disc1 > orderDetailModel.skuModel.DISCOUNT_1_MAX) {
                    Util.Toast(context, "Diskon1 melebih");
                    ((EditText) dialog.findViewById(R.id.discount_1)).setText(null);
                    discount1 = 0;
                } else {
                    // Percent discount 1 is taken from the unit price of the chosen unit, e.g. 10%
                    // of 1000 = 100.
                    discount1 = (ctn ? orderDetailModel.skuModel.HET_PRICE_L : orderDetailModel.skuModel.HET_PRICE) * disc1 / 100d;

                }
            }

            // Per-unit price after discount 1; an amount-type discount 1 is taken off each unit,
            // not off the line total.
            double priceAfterDiscount1 = (ctn ? orderDetailModel.skuModel.HET_PRICE_L : orderDetailModel.skuModel.HET_PRICE) - discount1;
            String dis2 = ((EditText) dialog.findViewById(R.id.discount_2)).getText().toString();

            if (orderDetailModel.skuModel.DISCOUNT_2_TYPE == 2) {
                discount2 = Double.parseDouble(dis2.equals("") ? "0" : dis2);
                if (discount2 > orderDetailModel.skuModel.DISCOUNT_2_MAX) {
                    Util.Toast(context, "Diskon2 melebih");
                    ((EditText) dialog.findViewById(R.id.discount_2)).setText(null);
                    discount2 = 0;
                }
            } else {
                double disc2 = Double.parseDouble(dis2.equals("") ? "0" : dis2);
                if (disc2 > orderDetailModel.skuModel.DISCOUNT_2_MAX) {
                    Util.Toast(context, "Diskon2 melebih");
                    ((EditText) dialog.findViewById(R.id.discount_2)).setText(null);
                    discount2 = 0;
                } else {
                    // Discount 2 compounds on the price after discount 1, e.g. 5% of 900 = 45,
                    // leaving 855.
                    discount2 = (disc2 * priceAfterDiscount1 / 100d);

                }
            }

            double priceAfterDiscount2 = priceAfterDiscount1 - discount2;

            // With big-unit discount, only big units get the discounted price and small units are
            // added at full HET_PRICE: HET_PRICE_L 10000 less 500 gives 9500, so 2 big and 3 small
            // at 1000 give 19000 + 3000 = 22000.
            if (ctn) {
                total = jml_besar * priceAfterDiscount2 + jml_kecil * orderDetailModel.skuModel.HET_PRICE;

            } else {
                // With small-unit discount, big units are converted with CONVER: 1 big, 3 small
                // and CONVER 12 give 15 units, which at 855 is 12825.
                double jumlahSmlKecil = jml_besar * orderDetailModel.skuModel.CONVER + jml_kecil;
                total = jumlahSmlKecil * priceAfterDiscount2;


            }

            String dis3 = ((EditText) dialog.findViewById(R.id.discount_3)).getText().toString();

            if (orderDetailModel.skuModel.DISCOUNT_3_TYPE == 2) {
                discount3 = Double.parseDouble(dis3.equals("") ? "0" : dis3);
                if (discount3 > orderDetailModel.skuModel.DISCOUNT_3_MAX) {
                    Util.Toast(context, "Diskon3 melebih");
                    ((EditText) dialog.findViewById(R.id.discount_3)).setText(null);
                    discount3 = 0;
                }
            } else {
                double disc3 = Double.parseDouble(dis3.equals("") ? "0" : dis3);
                if (disc3 > orderDetailModel.skuModel.DISCOUNT_3_MAX) {
                    Util.Toast(context, "Diskon3 melebih");
                    ((EditText) dialog.findViewById(R.id.discount_3)).setText(null);
                    discount3 = 0;
                } else {
                    // Percent discount 3 is taken from the whole line total, e.g. 2% of 12825 =
                    // 256.5, leaving 12568.5; an amount-type discount 3 is taken once from the
                    // total.
                    discount3 = disc3 * total / 100d;
                }
            }

            total -= discount3;


        } catch (Exception e) {
            // Any parse error gives 0, which the dialog shows and which OK stores as TOTAL_PRICE.
            return 0;
        }
        return total;
    }

    /**
     * Assigned in onCreateView and used by the tab listener, loadAdapter and onResume.
     */
    private ViewPager mPager;
    private ViewPagerAdapter pagerAdapter;

    /**
     * Matches the three positions instantiateItem handles: mhs, non-mhs and order.
     */
    private final static int PAGE_COUNT = 3;




    /**
     * Opens a dialog for one line with a two-page pager: page 0 is the edit form and page 1 the
     * SKU picture. Tapping the title shows page 0 and tapping gambar shows page 1. The promo panel
     * is shown only when Promo is 1.
     */
    private void addJumlah(final OrderDetailModel orderDetailModel) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_taking_order2);
        ((TextView) dialog.findViewById(R.id.title)).setText(orderDetailModel.skuModel.ProductName);
        if (orderDetailModel.Promo == 1) {
            dialog.findViewById(R.id.panel_promo).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.desc_promo)).setText(orderDetailModel.KeteranganPromo);
        } else {
            dialog.findViewById(R.id.panel_promo).setVisibility(View.GONE);
        }
        final ViewPager dpager = dialog.findViewById(R.id.pager);
        dpager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object o) {
                return o == view;
            }

            @Override
            public int getCount() {
                // With two pages and ViewPager's default offscreen limit of one, both pages are
                // created when the dialog opens, so the picture starts loading right away.
                return 2;
            }

            @Override
            public Object instantiateItem(View container, int position) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = null;
                // Each instantiation inflates a new view, so the form is filled and its listeners
                // registered on that view, with the dialog passed along for dismissal.
                if (position == 0) {
                    v = inflater.inflate(R.layout.dialog_taking_order, null);
                    showDataTakingOrder(v, orderDetailModel, dialog);
                } else if (position == 1) {
                    v = inflater.inflate(R.layout.dialog_taking_order_image, null);
                    loadImage(orderDetailModel, v);
                }


                ((ViewPager) container).addView(v, 0);
                return v;
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }



            @Override
            public Parcelable saveState() {
                // Nothing is saved, so the dialog pager keeps no page state across restores.
                return null;
            }
        });
        dialog.findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dpager.setCurrentItem(0);
            }
        });
        dialog.findViewById(R.id.gambar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dpager.setCurrentItem(1);
            }
        });




        // Window attributes are copied from the shown dialog and only the size is overridden,
        // making the dialog full width with content height.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }



    /**
     * Uses the bitmap and description cached on the line when present. Otherwise a background
     * thread fetches the picture with a blocking Retrofit call, which must not run on the main
     * thread, and posts every view change back through v.post.
     */
    private void loadImage(final OrderDetailModel orderDetailModel, final View v) {
        if (orderDetailModel.bitmap == null) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Util.setConfigForRetrofit(getActivity(), false);
                        Call<PhotoSKU> photoCall = ConnectionServer.getPhotoSKU("getskupic/SKUid/" + orderDetailModel.skuModel.SKUId);


                        Response<PhotoSKU> response = photoCall.execute();
                        PhotoSKU photoSKU = response.body();
                        // The response body is serialized back to JSON so SKUPicture and SKUDesc
                        // can be read as optional keys with has and getString.
                        String json = new Moshi.Builder().build().adapter(PhotoSKU.class).toJson(photoSKU);

                        JSONObject jsonObject = new JSONObject(json);

                        if (jsonObject.has("SKUPicture")) {
                            String img = jsonObject.getString("SKUPicture");

                            byte[] _bytes = Base64.decode(img);

                            // decodeByteArray returns null for bytes it cannot decode; that case
                            // only hides the progress bar and leaves the image view empty.
                            orderDetailModel.bitmap = BitmapFactory.decodeByteArray(_bytes, 0, _bytes.length);

                            // The decoded bitmap stays on the line, so reopening the dialog for
                            // the same line takes the cached branch below.
                            if (orderDetailModel.bitmap != null) {
                                v.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                        v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                        ((ImageViewTouch) v.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                                        ((ImageViewTouch) v.findViewById(R.id.img)).setImageBitmap(orderDetailModel.bitmap);
                                    }
                                });
                            } else {
                                v.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                        v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        } else {
                            // Without SKUPicture the progress bar is still hidden, so the page
                            // never keeps spinning.
                            v.post(new Runnable() {
                                @Override
                                public void run() {
                                    v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                    v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        if (jsonObject.has("SKUDesc")) {
                            // A literal "null" text is shown as "-"; the description is kept on
                            // the line together with the bitmap.
                            orderDetailModel.SkuDesc = jsonObject.getString("SKUDesc").equals("null") ? "-" : jsonObject.getString("SKUDesc");
                            v.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((TextView) v.findViewById(R.id.img_desc)).setText(orderDetailModel.SkuDesc);
                                }
                            });
                        } else {
                            // Without SKUDesc the description view is hidden.
                            v.post(new Runnable() {
                                @Override
                                public void run() {
                                    v.findViewById(R.id.img_desc).setVisibility(View.GONE);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any failure, from the network, Base64 decoding or JSON parsing, is
                        // logged, and the page falls back to an empty image without a spinner.
                        e.printStackTrace();
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }.start();

        } else {
            ((TextView) v.findViewById(R.id.img_desc)).setText(orderDetailModel.SkuDesc);
            v.findViewById(R.id.progressBar).setVisibility(View.GONE);
            v.findViewById(R.id.img).setVisibility(View.VISIBLE);
            ((ImageViewTouch) v.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            ((ImageViewTouch) v.findViewById(R.id.img)).setImageBitmap(orderDetailModel.bitmap);
            ((TextView) v.findViewById(R.id.img_desc)).setText(orderDetailModel.SkuDesc);
        }
    }


    /**
     * Fills the form from the customer, the app modules and the line's saved values, hooks
     * recalculation to each input, and saves into the line on OK. Registration order matters:
     * values set before a listener is added do not fire it, while those set afterwards do.
     */
    private void showDataTakingOrder(final View dialog, final OrderDetailModel orderDetailModel, final Dialog dl) {

        try {
            // A customer with CustTop 0 is fixed to cash, with both choices disabled; otherwise
            // credit is preselected, and the saved term may change that further down.
            if (customerModel.CustTop == 0) {
                ((RadioButton) dialog.findViewById(R.id.cash)).setChecked(true);
                dialog.findViewById(R.id.credit).setEnabled(false);
                dialog.findViewById(R.id.cash).setEnabled(false);
            } else {
                ((RadioButton) dialog.findViewById(R.id.credit)).setChecked(true);
            }

            // Only with module "34" on, quantities still at zero are prefilled from the
            // CrcOrderModel for this customer and SKU. Both ids are looked up as they are stored.
            if (ctrlAppModul.isModul("34")) {
                final CrcOrderModel crcOrderModel = ctrlCrcOrder.get(
                        customerModel.CustId,
                        orderDetailModel.skuModel.SKUId);

                if (crcOrderModel != null) {
                    if (orderDetailModel.QTY_B == 0) {
                        ((EditText) dialog.findViewById(R.id.jml_1)).setText(String.valueOf(crcOrderModel.QTY_L));
                    }
                    if (orderDetailModel.QTY_K == 0) {
                        ((EditText) dialog.findViewById(R.id.jml_2)).setText(String.valueOf(crcOrderModel.QTY));
                    }
                }
            }


            int disc_1, disc_2, disc_3;

            // Discount rows 1 to 3 are shown only when modules "53", "54" and "55" respectively
            // are on.
            disc_1 = ctrlAppModul.isModul("53") ? View.VISIBLE : View.GONE;
            dialog.findViewById(R.id.row_discount_1).setVisibility(disc_1);

            disc_2 = ctrlAppModul.isModul("54") ? View.VISIBLE : View.GONE;
            dialog.findViewById(R.id.row_discount_2).setVisibility(disc_2);

            disc_3 = ctrlAppModul.isModul("55") ? View.VISIBLE : View.GONE;
            dialog.findViewById(R.id.row_discount_3).setVisibility(disc_3);


            // Module "57" sets the unit choice: "0" hides it on small, "1" shows it on small, "2"
            // shows it on big, "3" hides it on big. Any other value, or no module, leaves the
            // layout defaults.
            AppModul appModul = ctrlAppModul.get("57");

            if (appModul != null) {
                if (appModul.AppModulValue.equals("0")) {
                    dialog.findViewById(R.id.group_diskon).setVisibility(View.GONE);
                    ((RadioButton) dialog.findViewById(R.id.rb_diskon_k)).setChecked(true);
                } else if (appModul.AppModulValue.equals("1")) {
                    dialog.findViewById(R.id.group_diskon).setVisibility(View.VISIBLE);
                    ((RadioButton) dialog.findViewById(R.id.rb_diskon_k)).setChecked(true);
                } else if (appModul.AppModulValue.equals("2")) {
                    dialog.findViewById(R.id.group_diskon).setVisibility(View.VISIBLE);
                    ((RadioButton) dialog.findViewById(R.id.rb_diskon_b)).setChecked(true);
                } else if (appModul.AppModulValue.equals("3")) {
                    dialog.findViewById(R.id.group_diskon).setVisibility(View.GONE);
                    ((RadioButton) dialog.findViewById(R.id.rb_diskon_b)).setChecked(true);
                }
            }


            // Module "68" is applied after "57" and overrides it: "0" hides the choice on small,
            // "1" hides it on big.
            AppModul appModul68 = ctrlAppModul.get("68");

            if (appModul68 != null) {
                if (appModul68.AppModulValue.equals("0")) {
                    dialog.findViewById(R.id.group_diskon).setVisibility(View.GONE);
                    ((RadioButton) dialog.findViewById(R.id.rb_diskon_k)).setChecked(true);
                } else if (appModul68.AppModulValue.equals("1")) {
                    dialog.findViewById(R.id.group_diskon).setVisibility(View.GONE);
                    ((RadioButton) dialog.findViewById(R.id.rb_diskon_b)).setChecked(true);
                }
            }


            ((EditText) dialog.findViewById(R.id.jml_1)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    total(dialog, orderDetailModel);
                }
            });

            ((EditText) dialog.findViewById(R.id.jml_2)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    total(dialog, orderDetailModel);
                }
            });

            ((EditText) dialog.findViewById(R.id.discount_1)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    total(dialog, orderDetailModel);
                }
            });

            ((EditText) dialog.findViewById(R.id.discount_2)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    total(dialog, orderDetailModel);
                }
            });
            ((EditText) dialog.findViewById(R.id.discount_3)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    total(dialog, orderDetailModel);
                }
            });
            ((RadioGroup) dialog.findViewById(R.id.rb_diskon)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    total(dialog, orderDetailModel);
                }
            });
            ((TextView) dialog.findViewById(R.id.total_price)).setText(Util.numberFormat.format(orderDetailModel.TOTAL_PRICE));

            ((RadioGroup) dialog.findViewById(R.id.payment_term)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.cash) {
                        dialog.findViewById(R.id.panel_credit).setVisibility(View.GONE);
                        ((EditText) dialog.findViewById(R.id.lama_credit)).setText(null);
                    } else if (checkedId == R.id.credit) {
                        dialog.findViewById(R.id.panel_credit).setVisibility(View.VISIBLE);
                        ((EditText) dialog.findViewById(R.id.lama_credit)).setText(String.valueOf(customerModel.CustTop));
                    }
                }
            });

            // Removing the key listener makes lama_credit not editable by typing for customers
            // with a credit term.
            if (customerModel.CustTop > 0) {
                ((EditText) dialog.findViewById(R.id.lama_credit)).setKeyListener(null);
            }

            // Each stock button fetches live stock for this SKU and writes it back onto both
            // buttons.
            dialog.findViewById(R.id.stok_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stok(orderDetailModel, dialog);

                }
            });
            dialog.findViewById(R.id.stok_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stok(orderDetailModel, dialog);
                }
            });

            // Each label reads "(Rp)" for type 2 and "(%)" otherwise, matching how totalValue
            // applies that discount.
            String discountUnit = "(%)";
            if (orderDetailModel.skuModel.DISCOUNT_1_TYPE == 2) {
                discountUnit = "(Rp)";
            }
            ((TextView) dialog.findViewById(R.id.lbl_discount_1)).setText("Discount1 " + discountUnit);

            discountUnit = "(%)";
            if (orderDetailModel.skuModel.DISCOUNT_2_TYPE == 2) {
                discountUnit = "(Rp)";
            }
            ((TextView) dialog.findViewById(R.id.lbl_discount_2)).setText("Discount2 " + discountUnit);

            discountUnit = "(%)";
            if (orderDetailModel.skuModel.DISCOUNT_3_TYPE == 2) {
                discountUnit = "(Rp)";
            }
            ((TextView) dialog.findViewById(R.id.lbl_discount_3)).setText("Add Discount " + discountUnit);
            ((Button) dialog.findViewById(R.id.stok_1)).setText(Util.numberFormat.format(orderDetailModel.STOK_B));
            ((Button) dialog.findViewById(R.id.stok_2)).setText(Util.numberFormat.format(orderDetailModel.STOK_K));

            SalesProgramModel salesProgramModel = orderDetailModel.salesProgramModel;
            // Example: CustTop 30 with a null term picks credit; term "1" picks cash; CustTop 0
            // with term "2" matches neither and stays cash. The panel is set directly because
            // setChecked on an already checked button does not fire the listener.
            if (customerModel.CustTop > 0 && (orderDetailModel.PAYMENT_TERM == null || orderDetailModel.PAYMENT_TERM.equals("") || orderDetailModel.PAYMENT_TERM.equals("2"))) {
                ((RadioButton) dialog.findViewById(R.id.credit)).setChecked(true);
                dialog.findViewById(R.id.panel_credit).setVisibility(View.VISIBLE);
            } else if (orderDetailModel.PAYMENT_TERM != null && orderDetailModel.PAYMENT_TERM.equals("1")) {
                ((RadioButton) dialog.findViewById(R.id.cash)).setChecked(true);
                dialog.findViewById(R.id.panel_credit).setVisibility(View.GONE);
            }

            ((EditText) dialog.findViewById(R.id.note)).setText(orderDetailModel.note);

            ((TextView) dialog.findViewById(R.id.lbl_jml_1)).setText(orderDetailModel.skuModel.SBESAR);
            ((TextView) dialog.findViewById(R.id.lbl_jml_2)).setText(orderDetailModel.skuModel.SKECIL);
            ((RadioButton) dialog.findViewById(R.id.rb_diskon_b)).setText(orderDetailModel.skuModel.SBESAR);
            ((RadioButton) dialog.findViewById(R.id.rb_diskon_k)).setText(orderDetailModel.skuModel.SKECIL);

            ((TextView) dialog.findViewById(R.id.price_1)).setText(Util.numberFormat.format(orderDetailModel.skuModel.HET_PRICE_L));
            ((TextView) dialog.findViewById(R.id.price_2)).setText(Util.numberFormat.format(orderDetailModel.skuModel.HET_PRICE));

            // A saved credit length wins; otherwise CustTop is used. This runs after the term
            // listener, so it overrides whatever that listener wrote.
            if (orderDetailModel.LAMA_CREDIT > 0) {
                ((EditText) dialog.findViewById(R.id.lama_credit)).setText(String.valueOf(orderDetailModel.LAMA_CREDIT));
            } else {
                ((EditText) dialog.findViewById(R.id.lama_credit)).setText(String.valueOf(customerModel.CustTop));
            }


            // Only positive saved values are written, so zero fields keep any module "34" prefill;
            // each write fires total.
            if (orderDetailModel.QTY_B > 0) {
                ((EditText) dialog.findViewById(R.id.jml_1)).setText(String.valueOf(orderDetailModel.QTY_B));

            }
            if (orderDetailModel.QTY_K > 0) {

                ((EditText) dialog.findViewById(R.id.jml_2)).setText(String.valueOf(orderDetailModel.QTY_K));

            }
            if (orderDetailModel.DISCOUNT1 > 0) {
                ((EditText) dialog.findViewById(R.id.discount_1)).setText(String.valueOf(orderDetailModel.DISCOUNT1));

            }
            if (orderDetailModel.DISCOUNT2 > 0) {
                ((EditText) dialog.findViewById(R.id.discount_2)).setText(String.valueOf(orderDetailModel.DISCOUNT2));

            }
            if (orderDetailModel.DISCOUNT3 > 0) {
                ((EditText) dialog.findViewById(R.id.discount_3)).setText(String.valueOf(orderDetailModel.DISCOUNT3));

            }

            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dl.dismiss();
                }
            });

            // Writes the form into the same OrderDetailModel the list adapters hold, then
            // refreshes both lists, saves through loadOrder, recomputes the header totals and
            // closes the dialog.
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sm_1 = ((EditText) dialog.findViewById(R.id.jml_1)).getText().toString();
                    int jml_1 = Integer.parseInt(sm_1.equals("") ? "0" : sm_1);
                    String sm_2 = ((EditText) dialog.findViewById(R.id.jml_2)).getText().toString();
                    int jml_2 = Integer.parseInt(sm_2.equals("") ? "0" : sm_2);
                    orderDetailModel.QTY_B = jml_1;
                    orderDetailModel.QTY_K = jml_2;
                    // getSelectedItem returns null when the spinner has no selection, and the line
                    // then keeps its previous sales program.
                    SalesProgramModel salesProgramModel = (SalesProgramModel) ((Spinner) dialog.findViewById(R.id.SalesProgram)).getSelectedItem();
                    if (salesProgramModel != null) {
                        orderDetailModel.salesProgramModel = salesProgramModel;
                    }

                    String dis1 = ((EditText) dialog.findViewById(R.id.discount_1)).getText().toString();
                    orderDetailModel.DISCOUNT1 = Double.parseDouble(dis1.equals("") ? "0" : dis1);

                    String dis2 = ((EditText) dialog.findViewById(R.id.discount_2)).getText().toString();
                    orderDetailModel.DISCOUNT2 = Double.parseDouble(dis2.equals("") ? "0" : dis2);

                    String dis3 = ((EditText) dialog.findViewById(R.id.discount_3)).getText().toString();
                    orderDetailModel.DISCOUNT3 = Double.parseDouble(dis3.equals("") ? "0" : dis3);

                    orderDetailModel.note = ((EditText) dialog.findViewById(R.id.note)).getText().toString();

                    if (((RadioButton) dialog.findViewById(R.id.cash)).isChecked()) {
                        orderDetailModel.PAYMENT_TERM = "1";
                    } else if (((RadioButton) dialog.findViewById(R.id.credit)).isChecked()) {
                        orderDetailModel.PAYMENT_TERM = "2";
                    }

                    String lama_kredit = ((EditText) dialog.findViewById(R.id.lama_credit)).getText().toString();
                    orderDetailModel.LAMA_CREDIT = Integer.parseInt(lama_kredit.equals("") ? "0" : lama_kredit);
                    // Unit prices are taken from the SKU at save time and stored with the line.
                    orderDetailModel.PRICE_B = orderDetailModel.skuModel.HET_PRICE_L;
                    orderDetailModel.PRICE_K = orderDetailModel.skuModel.HET_PRICE;

                    // The total is recomputed from the fields rather than read from the label.
                    orderDetailModel.TOTAL_PRICE = totalValue(dialog, orderDetailModel);

                    // DiscountType "1" is stored for the big unit and "0" for the small unit.
                    if (((RadioButton) dialog.findViewById(R.id.rb_diskon_b)).isChecked()) {
                        orderDetailModel.DiscountType = "1";
                    } else if (((RadioButton) dialog.findViewById(R.id.rb_diskon_k)).isChecked()) {
                        orderDetailModel.DiscountType = "0";
                    }

                    // Both lists are notified because the line may belong to either.
                    adapterMhs.notifyDataSetChanged();
                    adapterNonMhs.notifyDataSetChanged();
                    loadOrder();
                    calculateAmount();
                    dl.dismiss();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Requests stock for this salesperson and SKU asynchronously; Retrofit on Android delivers
     * these callbacks on the main thread, so the buttons can be updated directly. The parameter is
     * the dialog form and shadows the field of the same name.
     */
    private void stok(final OrderDetailModel orderDetailModel, final View view) {
        String url = "getSKUstock/SalesId/" + UserModel.getInstance(context).SalesId + "/" + "SKUId/" + orderDetailModel.skuModel.SKUId;

        Util.setConfigForRetrofit(context, false);
        ConnectionServer.getStock(url).enqueue(new Callback<List<StockModel>>() {
            @Override
            public void onResponse(Call<List<StockModel>> call, Response<List<StockModel>> response) {


                // A null or empty reply leaves the stock unchanged without telling the user.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }
                // Only the first entry is used: StockQty_L goes to the big unit and StockQty to
                // the small one.
                StockModel stockModel = response.body().get(0);
                orderDetailModel.STOK_B = stockModel.StockQty_L;
                orderDetailModel.STOK_K = stockModel.StockQty;

                ((Button) view.findViewById(R.id.stok_1)).setText(Util.numberFormat.format(orderDetailModel.STOK_B));
                ((Button) view.findViewById(R.id.stok_2)).setText(Util.numberFormat.format(orderDetailModel.STOK_K));


            }

            @Override
            public void onFailure(Call<List<StockModel>> call, Throwable t) {
                // A failed request shows a toast, and the previous stock stays on the buttons.
                Toast.makeText(context, "Terjadi kesalahan pada saat memanggil Data, periksa koneksi anda", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Recreates both source lists as new adapters, then runs loadOrder and calculateAmount over
     * them, so the order page and the header totals reflect these fresh lists.
     */
    private void initAdapter() {
        try {
            adapterMhs = new OrderDetailAdapter(context, new ArrayList<GroupSKUModel>(), new HashMap<GroupSKUModel, List<OrderDetailModel>>());
            adapterNonMhs = new OrderDetailAdapter(context, new ArrayList<GroupSKUModel>(), new HashMap<GroupSKUModel, List<OrderDetailModel>>());


            for (int i = 0; i < adapterAll.getGroupCount(); i++) {
                String groupSkuId = adapterAll.getGroup(i).GroupId;
                String customerTypeId = customerTypeModel.CustomerTypeId;
            }
            loadOrder();
            calculateAmount();
        } catch (Exception e) {
            // Errors are logged and also shown in an error dialog.
            e.printStackTrace();
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Fills a group when it has fewer lines than group.jumlah: it queries SKUs by group, customer
     * group, mhs flag and customer type, skips SKUs already listed, and restores any values saved
     * for this visit before adding each line.
     */
    private void populateSKUByGroup(int mhs, GroupSKUModel group, OrderDetailAdapter adapter) {
        try {

            final List<OrderDetailModel> listOrder = adapter.listOrderByGroup(group);


            // Example: jumlah 5 with 5 lines listed skips the query; with 3 listed it queries and
            // adds only the missing SKUs.
            if (listOrder == null || listOrder.size() < group.jumlah) {

                List<SKUModel> list =
                        ctrlSKU
                                .listByGroupTakingOrder2(
                                        group,
                                        customerModel.CustGroupID,
                                        mhs,
                                        customerTypeModel.CustomerTypeId
                                );
                for (SKUModel skuModel : list) {
                    OrderDetailModel newOrder = new OrderDetailModel(skuModel);

                    // skip SKUs that are already listed in this group
                    if (listOrder == null || listOrder.indexOf(newOrder) == -1) {


                        // Looks up the row saved for this visit, so a line entered earlier gets
                        // its quantities, discounts and term back when the group is opened again.
                        TakingOrderModel takingOrderModel = realmUI.where(TakingOrderModel.class)
                                .equalTo("CommonID", commonModel.realmGet$CommonID())
                                .equalTo("SKUId", skuModel.SKUId).findFirst();
                        if (takingOrderModel != null) {
                            newOrder.DISCOUNT1 = takingOrderModel.realmGet$DISCOUNT1();
                            newOrder.DISCOUNT2 = takingOrderModel.realmGet$DISCOUNT2();
                            newOrder.DISCOUNT3 = takingOrderModel.realmGet$DISCOUNT3();
                            newOrder.note = takingOrderModel.realmGet$note();
                            newOrder.PAYMENT_TERM = takingOrderModel.realmGet$PAYMENT_TERM();
                            newOrder.QTY_B = takingOrderModel.realmGet$QTY_B();
                            newOrder.QTY_K = takingOrderModel.realmGet$QTY_K();
                            String salesProgramId = takingOrderModel.realmGet$SalesProgramId();
                            // A null or empty id means no program, matching the empty string
                            // loadOrder stores.
                            if (salesProgramId != null && !salesProgramId.equals(""))
                                newOrder.salesProgramModel = ctrlSalesProgram.get(salesProgramId);
                            newOrder.TOTAL_PRICE = takingOrderModel.realmGet$TOTAL_PRICE();
                            newOrder.LAMA_CREDIT = takingOrderModel.realmGet$LAMA_KREDIT();
                            newOrder.PRICE_B = takingOrderModel.realmGet$PRICE_B();
                            newOrder.PRICE_K = takingOrderModel.realmGet$PRICE_K();
                            newOrder.RandomID = takingOrderModel.realmGet$RandomID();
                            newOrder.DiscountType = takingOrderModel.realmGet$DiscountType();
                        }


                        // Lines with no saved row are added with the values OrderDetailModel's
                        // constructor gives them.
                        adapter.addChild(group, newOrder);


                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Only calls the superclass; context is set in onCreate instead.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Builds the three pages from one layout: position 0 shows adapterMhs, 1 adapterNonMhs and 2
     * adapterOrder. Each root is stored so loadOrder can reach the order page.
     */
    class ViewPagerAdapter extends PagerAdapter {


        @Override
        public Object instantiateItem(View container, int position) {


            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View layout = inflater.inflate(R.layout.fragment_produk_taking_order, null);
            if (position == 0) {
                vMhs = layout;

                vMhs.findViewById(R.id.list).setVisibility(View.VISIBLE);
                ((ExpandableListView) vMhs.findViewById(R.id.list)).setAdapter(adapterMhs);
                ((ExpandableListView) vMhs.findViewById(R.id.list)).setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        OrderDetailAdapter adapter = (OrderDetailAdapter) parent.getExpandableListAdapter();
                        TakingOrder2Fragment.this.addJumlah(adapter.getChild(groupPosition, childPosition));
                        // Returning false leaves default click handling in place after the edit
                        // dialog opens.
                        return false;
                    }
                });
                ((ExpandableListView) vMhs.findViewById(R.id.list)).setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        OrderDetailAdapter adapter = (OrderDetailAdapter) parent.getExpandableListAdapter();
                        // The group is filled with mhs flag 2 before it expands; returning false
                        // lets the list expand or collapse it as usual.
                        populateSKUByGroup(2, adapter.getGroup(groupPosition), adapter);
                        return false;
                    }
                });


            } else if (position == 1) {
                vNonMhs = layout;

                vNonMhs.findViewById(R.id.list).setVisibility(View.VISIBLE);
                ((ExpandableListView) vNonMhs.findViewById(R.id.list)).setAdapter(adapterNonMhs);
                ((ExpandableListView) vNonMhs.findViewById(R.id.list)).setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        OrderDetailAdapter adapter = (OrderDetailAdapter) parent.getExpandableListAdapter();
                        TakingOrder2Fragment.this.addJumlah(adapter.getChild(groupPosition, childPosition));
                        return false;
                    }
                });
                ((ExpandableListView) vNonMhs.findViewById(R.id.list)).setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        OrderDetailAdapter adapter = (OrderDetailAdapter) parent.getExpandableListAdapter();
                        // Same lazy fill for the non-mhs page, with flag 3.
                        populateSKUByGroup(3, adapter.getGroup(groupPosition), adapter);
                        return false;
                    }
                });

            } else if (position == 2) {
                // The order page has no group click listener, because its groups come only from
                // loadOrder.
                vOrder = layout;
                vOrder.findViewById(R.id.list).setVisibility(View.VISIBLE);
                ((ExpandableListView) vOrder.findViewById(R.id.list)).setAdapter(adapterOrder);
                ((ExpandableListView) vOrder.findViewById(R.id.list)).setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        OrderDetailAdapter adapter = (OrderDetailAdapter) parent.getExpandableListAdapter();
                        TakingOrder2Fragment.this.addJumlah(adapter.getChild(groupPosition, childPosition));
                        return false;
                    }
                });
            }


            ((ViewPager) container).addView(layout, 0);
            return layout;

        }

        @Override
        public void destroyItem(View container, int position, Object view) {
            ((ViewPager) container).removeView((View) view);
        }

        @Override
        public int getCount() {
            // Fixed at three pages; a page added here also needs a branch in instantiateItem and a
            // tab mapping in onCreateView.
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
