/*
 * A Fragment that shows a price list in three views: a list of product groups, a list of products
 * for the chosen group, and a detail panel for one SKU with its prices and discount tables. It
 * shares an activity-scoped PriceListViewModel, so LiveData such as selectedGroup, skuList,
 * groupSKU, showGroupView and showProductView decide what each list holds and which one is
 * visible, while adapter clicks write the user's choices back into that view model. Opening a
 * product's detail binds observers for that SKU's standard and top-100 discount levels and draws
 * them as table rows. The refresh link asks the server for the SKU's current price and stock,
 * writes the result to the local repositories and replaces that SKU's stored discount levels.
 * Product photos load on a background thread, and every change to the dialog is posted back to its
 * view.
 */
package com.braranex.sadix.fragment.PriceList;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.GroupPriceListAdapter;
import com.braranex.sadix.adapter.pagingadapter.ProductPriceListAdapter;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.model.Photo.PhotoSKU;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.StockModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.PriceListViewModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.android.support.AndroidSupportInjection;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllPriceList extends Fragment {

    /**
     * Shared view model, taken from the activity scope in onCreate, so other fragments of the same
     * activity see the same selections; it must be set before onViewCreated registers its
     * observers.
     */
    private PriceListViewModel viewModel;
    private GroupPriceListAdapter groupAdapter;
    private ProductPriceListAdapter productAdapter;
    /**
     * Created lazily by showProgressDialog and reused for every later stock refresh.
     */
    ProgressDialog pDialog;
    Customer customer;
    private RecyclerView groupList, productList;
    /**
     * The first header's visibility also acts as state: SkuonItemClick reads it to decide whether
     * the detail panel shows the second group header.
     */
    private LinearLayout holderGroupName,holderGroupName2;
    private LinearLayout RLDetail;
    private TextView txtGroupName,txtGroupName2;
    private TextView txtSku, txtIcon, txtSkuName;
    private TextView txtInfoDiscount,txt_info_discount100;
    private TextView txtValueB, txtValueK, txtLabelB, txtLabelK;
    private TextView txt_refresh;
    private ImageButton btnBack,btnBack2;
    private ImageView showPicture;

    private TableLayout tableDiscount,tableDiscount100;
    /**
     * Column header rows found in the inflated layout; the setup methods add them back first after
     * each removeAllViews, so the header stays above the data rows.
     */
    private TableRow dicount_level_list,dicount_level_list100;
    /**
     * The current SKU's discount LiveData, kept in fields so their observers can be removed before
     * another SKU is bound; otherwise an earlier SKU's observer could keep writing rows into the
     * same tables.
     */
    private LiveData<List<SkuDiscount>> skuDiscountData, skuDiscountTop100Data;
    /**
     * Both repositories are filled by AndroidSupportInjection in onCreate, so they are usable from
     * onViewCreated onward.
     */
    @Inject
    SadixRepository sadixRepository;

    @Inject
    SkuRepository skuRepository;


    /**
     * Returns a fragment with an empty argument Bundle; no state is passed through arguments,
     * because all of it comes from the shared view model.
     */
    public static AllPriceList newInstance() {

        Bundle args = new Bundle();

        AllPriceList fragment = new AllPriceList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the repositories exist before any later
        // lifecycle callback or click handler touches them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than this fragment, so the view model outlives a
        // re-created view and keeps the current group, SKU and filter.
        viewModel = ViewModelProviders.of(getActivity()).get(PriceListViewModel.class);
    }

    @SuppressLint({"NewApi", "ResourceType"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views and sets vertical layout managers on both RecyclerViews; adapters,
        // listeners and observers are wired in onViewCreated once the view exists.
        View view = inflater.inflate(R.layout.activity_price_list, container, false);
        groupList = view.findViewById(R.id.rec_item_parent);
        groupList.setLayoutManager(new LinearLayoutManager(getContext()));
        productList = view.findViewById(R.id.rec_item_child);
        productList.setLayoutManager(new LinearLayoutManager(getContext()));
        holderGroupName = view.findViewById(R.id.layout_header_group);
        txtGroupName = view.findViewById(R.id.txt_group_name);
        btnBack = view.findViewById(R.id.btn_back);
        RLDetail = view.findViewById(R.id.RLDetail);
        tableDiscount = view.findViewById(R.id.table_discount);
        txtInfoDiscount = view.findViewById(R.id.txt_info_discount);
        tableDiscount100 = view.findViewById(R.id.table_discount100);
        txt_info_discount100 = view.findViewById(R.id.txt_info_discount100);
        txtSku = view.findViewById(R.id.txt_sku_id);
        txtSkuName = view.findViewById(R.id.txt_sku_name);
        txtIcon = view.findViewById(R.id.icon_list);
        txtValueB = view.findViewById(R.id.value_big_price);
        txtValueK = view.findViewById(R.id.value_small_price);
        txtLabelB = view.findViewById(R.id.label_big_price);
        txtLabelK = view.findViewById(R.id.label_small_price);
        showPicture = view.findViewById(R.id.btn_show_picture);
        holderGroupName2 = view.findViewById(R.id.layout_header_group2);
        txtGroupName2 = view.findViewById(R.id.txt_group_name2);
        btnBack2 = view.findViewById(R.id.btn_back2);
        txt_refresh = view.findViewById(R.id.txt_refresh);
        dicount_level_list = view.findViewById(R.id.dicount_level_list);
        dicount_level_list100 = view.findViewById(R.id.dicount_level_list100);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These observers use the activity as lifecycle owner, so they stay active for as long as
        // the activity is alive, not just while this fragment's view exists.
        viewModel.selectedGroup.observe(getActivity(), (group) -> {
            txtGroupName.setText(group.GroupName);
        });

        groupAdapter = new GroupPriceListAdapter() {
            @Override
            public void onGroupItemClick(int groupId) {
                // The clicked group's id is stored as the selected group id, and the type is reset
                // to DEFAULT before the product list is shown.
                viewModel.selectedGroupId.setValue(groupId);
                viewModel.type.setValue(PriceListViewModel.Type.DEFAULT);
                showProductView(true);
            }
        };

        // Product taps either open the photo dialog or, when allowed, the detail panel for the
        // tapped SKU.
        productAdapter = new ProductPriceListAdapter() {
            @Override
            public void showPhotoOnDialog(SKUModel model) {
                showDialog(model);
            }

            @Override
            public void SkuonItemClick(SKUModel model) {
                // The detail panel opens only when module value "92" equals 1; for any other value
                // a tap on a product does nothing. The model is stored in the view model first,
                // because getStock later updates the prices on that stored instance.
                if (sadixRepository.getModuleValueWithInteger("92") == 1) {
                    viewModel.sku.setValue(model);
                    // A visible first header means the product list was reached through a group
                    // tap, so the detail shows the second header with the group name, which leads
                    // back to the product list.
                    if (holderGroupName.getVisibility() == View.VISIBLE) {
                        showDetail(viewModel.sku.getValue(), true);
                    } else {
                        showDetail(viewModel.sku.getValue(), false);
                    }
                }

            }
        };


        productList.setAdapter(productAdapter);
        groupList.setAdapter(groupAdapter);

        // The header, its back button and the group name text all return to the group list.
        holderGroupName.setOnClickListener((v) -> showGroupView());
        btnBack.setOnClickListener((v) -> showGroupView());
        txtGroupName.setOnClickListener((v) -> showGroupView());

        // Each new page list goes to the adapter, and notifyDataSetChanged then forces every
        // visible row to redraw.
        viewModel.skuList.observe(getActivity(), new Observer<PagedList<SKUModel>>() {
            @Override
            public void onChanged(PagedList<SKUModel> SKUviews) {
                Log.d("skuList.observe","RUNNING");
                productAdapter.submitList(SKUviews);
                productAdapter.notifyDataSetChanged();
            }
        });

        // showGroupView and showProductView act only on true; a false value leaves the current
        // visibility as it is.
        viewModel.groupSKU.observe(getActivity(), groupAdapter::submitList);
        viewModel.showGroupView.observe(getActivity(), (aBoolean) -> {
            if (aBoolean) {
                showGroupView();
            }
        });
        viewModel.showProductView.observe(getActivity(), (aBoolean) -> {
            if (aBoolean) {
                showProductView(false);
            }
        });
        // Filter changes from the view model go straight to the product adapter.
        viewModel.productAdapterfilter.observe(getActivity(), productAdapter::setFilter);


    }
    /**
     * Switches to the detail panel by hiding both lists, fills in the SKU fields, then re-binds
     * the discount observers and the refresh link for this SKU; isChild says whether the product
     * list had been reached from a group.
     */
    private void showDetail(SKUModel model, boolean isChild) {

        productList.setVisibility(View.GONE);
        groupList.setVisibility(View.GONE);
        RLDetail.setVisibility(View.VISIBLE);

        // In the child case the group name comes from selectedGroup, which must already hold a
        // value here.
        if (isChild) {
            holderGroupName.setVisibility(View.GONE);
            holderGroupName2.setVisibility(View.VISIBLE);
            txtGroupName2.setText(viewModel.selectedGroup.getValue().GroupName);
        } else {
            holderGroupName2.setVisibility(View.GONE);
        }
        txtSku.setText(model.SKUId);
        txtSkuName.setText(model.ProductName);
        // The icon letter is the first character of ProductName, so the name must not be empty.
        txtIcon.setText(String.valueOf(model.ProductName.charAt(0)));
        // The big-unit label pairs with HET_PRICE_L and the small-unit label with HET_PRICE.
        txtLabelB.setText(model.SBESAR+" : ");
        txtLabelK.setText(model.SKECIL+" : ");
        txtValueB.setText(Util.CURRENCY_FORMAT.format(model.HET_PRICE_L));
        txtValueK.setText(Util.CURRENCY_FORMAT.format(model.HET_PRICE));
        showPicture.setOnClickListener((v) -> showDialog(model));
        // Both the second header and its back button return from the detail panel to the product
        // list.
        holderGroupName2.setOnClickListener((v) -> showChildView());
        btnBack2.setOnClickListener((v) -> showChildView());
        // Module value "87" only sets the table's starting visibility; the discount observer below
        // sets it again as soon as data arrives.
        if (Util.hasModule(sadixRepository.getModuleValue("87"))) {
            tableDiscount.setVisibility(View.VISIBLE);
        } else {
            tableDiscount.setVisibility(View.GONE);
        }
        // Observers of the previously shown SKU are removed before new LiveData is requested, so
        // only this SKU fills the standard table.
        if (skuDiscountData != null) skuDiscountData.removeObservers(getActivity());
        skuDiscountData = viewModel.getSkuDiscount(model.SKUId);
        skuDiscountData.observe(getActivity(), (discount) -> {
            Log.d("getSkuDiscount","RUNNING 2");
            // An empty list hides both the label and the table; otherwise the rows are rebuilt
            // from scratch.
            if (discount.size() > 0) {
                Log.d("discount.size()","="+discount.size());
                txtInfoDiscount.setVisibility(View.VISIBLE);
                tableDiscount.setVisibility(View.VISIBLE);
                setupDiscountView(discount, model);
            } else {
                txtInfoDiscount.setVisibility(View.GONE);
                tableDiscount.setVisibility(View.GONE);
            }
        });
        // The same removal is done for the top-100 table before binding it to this SKU.
        if (skuDiscountTop100Data != null) skuDiscountTop100Data.removeObservers(getActivity());
        skuDiscountTop100Data = viewModel.getSkuDiscountTop100(model.SKUId);
        skuDiscountTop100Data.observe(getActivity(), (discount) -> {
            if (discount.size() > 0) {
                txt_info_discount100.setVisibility(View.VISIBLE);
                txt_info_discount100.setText("Discount TOP 100 :");
                tableDiscount100.setVisibility(View.VISIBLE);
                setupDiscountView100(discount, model);
            } else {
                txt_info_discount100.setVisibility(View.GONE);
                tableDiscount100.setVisibility(View.GONE);
            }
        });
        // The label is built from the discount type, for example "Campaign" gives "Campaign
        // Discount : ".
        viewModel.discountType.observe(getActivity(), (discountType) -> {
            txtInfoDiscount.setText(discountType + " Discount : ");
        });
        // The refresh passes the result of hasModule("22") as hasStock, and getStock only calls
        // the server when that value is false.
        txt_refresh.setOnClickListener((v) -> {
            getStock(sadixRepository.hasModule("22"), model);
        });
    }

    /**
     * Fetches the SKU's stock and price asynchronously; when hasStock is true nothing happens and
     * no dialog is shown. The progress dialog opened here is closed on every path of both
     * callbacks.
     */
    public void getStock(boolean hasStock, SKUModel sku) {
        if (!hasStock) {
            showProgressDialog();
            Util.setConfigForRetrofit(getContext(), false);
            // With module value "92" equal to 0 the path is, for sales id 7 and SKU 100,
            // "getSKUstock/SalesId/7/SKUId/100"; for any other value
            // "/region/<regionId>/Urlid/<module value>" is appended, with the region taken from
            // preferences.
            String id = (sadixRepository.getModuleValueWithInteger("92") == 0) ? "getSKUstock/SalesId/" + UserModel.getInstance(getContext()).SalesId + "/SKUId/" + sku.SKUId :
                    "getSKUstock/SalesId/" + UserModel.getInstance(getContext()).SalesId + "/SKUId/" + sku.SKUId + "/region/" + Util.getStringPreference(getContext(), "regionId") + "/Urlid/" + sadixRepository.getModuleValueWithInteger("92");
            ConnectionServer.getStock(id).
                    enqueue(new Callback<List<StockModel>>() {
                        @Override
                        public void onResponse(Call<List<StockModel>> call, Response<List<StockModel>> response) {
                            List<StockModel> body = response.body();
                            // A null or empty body only closes the dialog; no price or discount is
                            // changed.
                            if (body == null || body.isEmpty()) {
                                dismissProgressDialog();
                                return;
                            }
                            // Only the first StockModel in the response is used.
                            StockModel stock = body.get(0);
                            // Prices and discount levels are written only when module value "92"
                            // is 1; in other cases the response is read and then dropped.
                            if (sadixRepository.getModuleValueWithInteger("92") == 1) {
                                int disc_level_idx;
                                String disc_level;
                                // discountType must hold a value here; "Campaign" maps to level
                                // CAM and any other value to STD.
                                if (viewModel.discountType.getValue().equals("Campaign")){
                                    disc_level = "CAM";
                                }else {
                                    disc_level = "STD";
                                }
                                // Both price arguments get CURR_SALE_PRC, so the big-unit and
                                // small-unit prices become equal after a refresh.
                                skuRepository.updateSkuStock(sku.SKUId, stock.CURR_SALE_PRC,stock.CURR_SALE_PRC,stock.StockQty_L,stock.StockQty);
                                // The starting idx for the new discount rows is read before any
                                // insert; the tiers then take base, base+1 up to base+4.
                                disc_level_idx=skuRepository.getIdxDisc_level_Last();
                                txtValueB.setText(Util.CURRENCY_FORMAT.format(stock.CURR_SALE_PRC));
                                txtValueK.setText(Util.CURRENCY_FORMAT.format(stock.CURR_SALE_PRC));
                                // The in-memory SKU gets the new price too, so discount rows drawn
                                // later compute net prices from it.
                                viewModel.sku.getValue().HET_PRICE = stock.CURR_SALE_PRC;
                                viewModel.sku.getValue().HET_PRICE_L = stock.CURR_SALE_PRC;
                                // Stored levels of this SKU and level type are deleted first, so a
                                // refresh replaces the tiers instead of adding to them.
                                skuRepository.deleteAllDiscountLevel(Integer.valueOf(sku.SKUId),disc_level);
                                // CON1 to CON5 are quantity thresholds and DC1 to DC5 the matching
                                // amounts; a tier runs from its threshold to one below the next,
                                // or ends at itself when the next is 0. For example CON1=10,
                                // CON2=20, CON3=0 gives tiers 10–19 and 20–20.
                                if (stock.CON1>0){
                                    SkuDiscount discount = new SkuDiscount();
                                    discount.SkuId = Integer.valueOf(sku.SKUId);
                                    // DiscType 2 is shown by the discount tables as a rupiah
                                    // amount and subtracted directly from the price.
                                    discount.DiscType = 2;
                                    discount.DiscVal = stock.DC1;
                                    discount.QtyFrom = (int) stock.CON1;
                                    discount.QtyTo = (int) stock.CON2>0 ?(int) stock.CON2 -1 :(int) stock.CON1;
                                    discount.DocLevel = disc_level; //Campaign atau Standart
                                    discount.idx = disc_level_idx;
                                    skuRepository.insertDiscountLevel(discount); //buat nambahin disc baru
                                }
                                if (stock.CON2>0){
                                    SkuDiscount discount = new SkuDiscount();
                                    discount.SkuId = Integer.valueOf(sku.SKUId);
                                    discount.DiscType = 2;
                                    discount.DiscVal = stock.DC2;
                                    discount.QtyFrom = (int) stock.CON2;
                                    discount.QtyTo = (int) stock.CON3>0 ?(int) stock.CON3 -1 :(int) stock.CON2;
                                    discount.DocLevel =  disc_level; //Campaign atau Standart
                                    discount.idx = disc_level_idx+1;
                                    skuRepository.insertDiscountLevel(discount); //buat nambahin disc baru
                                }
                                if (stock.CON3>0){
                                    SkuDiscount discount = new SkuDiscount();
                                    discount.SkuId = Integer.valueOf(sku.SKUId);
                                    discount.DiscType = 2;
                                    discount.DiscVal = stock.DC3;
                                    discount.QtyFrom = (int) stock.CON3;
                                    discount.QtyTo =  (int) stock.CON4>0 ?(int) stock.CON4 -1 :(int) stock.CON3;
                                    discount.DocLevel =  disc_level; //Campaign atau Standart
                                    discount.idx = disc_level_idx+2;
                                    skuRepository.insertDiscountLevel(discount); //buat nambahin disc baru
                                }
                                if (stock.CON4>0){
                                    SkuDiscount discount = new SkuDiscount();
                                    discount.SkuId = Integer.valueOf(sku.SKUId);
                                    discount.DiscType = 2;
                                    discount.DiscVal = stock.DC4;
                                    discount.QtyFrom = (int) stock.CON4;
                                    discount.QtyTo = (int) stock.CON5>0 ?(int)  stock.CON5-1 :(int) stock.CON4;
                                    discount.DocLevel =  disc_level; //Campaign atau Standart
                                    discount.idx = disc_level_idx+3;
                                    skuRepository.insertDiscountLevel(discount); //buat nambahin disc baru
                                }
                                // The fifth tier has no next threshold, so its QtyTo equals its
                                // QtyFrom.
                                if (stock.CON5>0){
                                    SkuDiscount discount = new SkuDiscount();
                                    discount.SkuId = Integer.valueOf(sku.SKUId);
                                    discount.DiscType = 2;
                                    discount.DiscVal = stock.DC5;
                                    discount.QtyFrom = (int) stock.CON5;
                                    discount.QtyTo =  (int) stock.CON5;
                                    discount.DocLevel =  disc_level; //Campaign atau Standart
                                    // disc_level_idx itself is moved to base+4 here, but it is not
                                    // used again after this insert.
                                    disc_level_idx=disc_level_idx+4;
                                    discount.idx = disc_level_idx;
                                    skuRepository.insertDiscountLevel(discount); //buat nambahin disc baru
                                }
                            }
                            dismissProgressDialog();
                        }

                        @Override
                        public void onFailure(Call<List<StockModel>> call, Throwable t) {
                            // A network or conversion failure closes the dialog and shows a short
                            // toast; stored data is left as it was.
                            dismissProgressDialog();
                            Toast.makeText(getContext(), "Terjadi kesalahan pada saat memanggil Data, periksa koneksi anda", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Goes back from the detail panel to the product list and shows the first header, which
     * SkuonItemClick later reads to choose the child layout.
     */
    private void showChildView() {
        RLDetail.setVisibility(View.GONE);
        productList.setVisibility(View.VISIBLE);
        holderGroupName.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the group list and hides the product list together with its header.
     */
    private void showGroupView() {
        holderGroupName.setVisibility(View.GONE);
        productList.setVisibility(View.GONE);
        groupList.setVisibility(View.VISIBLE);
    }

    /**
     * The flag decides whether the group header is shown. Group clicks pass true, and the
     * showProductView LiveData passes false.
     */
    private void showProductView(boolean showHeader) {
        // With showHeader false the product list appears without the group header, so a later
        // detail opens without the second header.
        holderGroupName.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        productList.setVisibility(View.VISIBLE);
        groupList.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the standard discount table: the header row first, then one inflated row per level
     * with its quantity range, discount and net price. For HET_PRICE 10000, a DiscType 2 level
     * with DiscVal 500 shows "Rp 500" and a net of 9500, while any other type with DiscVal 5 shows
     * "5%" and also gives 10000 − 500 = 9500.
     */
    private void setupDiscountView(List<SkuDiscount> discountLevels, SKUModel sku) {
        tableDiscount.removeAllViews();
        tableDiscount.addView(dicount_level_list);
        // The row index only chooses alternating background colours, starting with dark_white on
        // the first row.
        int i = 0;
        for (SkuDiscount discount : discountLevels) {
            double nilaiDisc, nilaiNett;

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_discount, null);
            TableRow rowDisc = view.findViewById(R.id.row_discount);
            // alternate row colours
            if (i % 2 == 0)
                rowDisc.setBackgroundColor(getResources().getColor(R.color.dark_white));
            else
                rowDisc.setBackgroundColor(getResources().getColor(android.R.color.white));
            TextView rowQty1 = view.findViewById(R.id.txt_qty1_disc);
            TextView rowQty2 = view.findViewById(R.id.txt_qty2_disc);

            rowQty1.setText(String.valueOf(discount.QtyFrom));
            rowQty2.setText(String.valueOf(discount.QtyTo));

            (view.findViewById(R.id.txt_ppn_disc)).setVisibility(View.GONE);

            if (discount.DiscType == 2) {
                ((TextView) view.findViewById(R.id.txt_discount_disc)).setText("Rp " + discount.DiscVal);
                nilaiNett = sku.HET_PRICE - discount.DiscVal;
                ((TextView) view.findViewById(R.id.txt_netto_disc)).setText("Rp " + Util.CURRENCY_FORMAT.format(nilaiNett));
            } else {
                ((TextView) view.findViewById(R.id.txt_discount_disc)).setText(discount.DiscVal + "%");
                nilaiDisc = (sku.HET_PRICE * discount.DiscVal) / 100.0;
                nilaiNett = sku.HET_PRICE - nilaiDisc;
                ((TextView) view.findViewById(R.id.txt_netto_disc)).setText("Rp " + Util.CURRENCY_FORMAT.format(nilaiNett));
            }

            tableDiscount.addView(view);


            i++;
        }
    }
    /**
     * Same as setupDiscountView but for the top-100 table, except that QtyFrom and QtyTo are shown
     * as times instead of plain numbers.
     */
    private void setupDiscountView100(List<SkuDiscount> discountLevels, SKUModel sku) {
        tableDiscount100.removeAllViews();
        tableDiscount100.addView(dicount_level_list100);
        int i = 0;
        for (SkuDiscount discount : discountLevels) {
            double nilaiDisc, nilaiNett;

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_discount, null);
            TableRow rowDisc = view.findViewById(R.id.row_discount);
            // alternate row colours
            if (i % 2 == 0)
                rowDisc.setBackgroundColor(getResources().getColor(R.color.dark_white));
            else
                rowDisc.setBackgroundColor(getResources().getColor(android.R.color.white));

            // quantities hold times as HHMM; split into hours and minutes
            String qty1 = String.valueOf(discount.QtyFrom);
            // Padding to at least three digits leaves at least one hour digit once the two minute
            // digits are cut off: 5 becomes "005", giving "00:05".
            String qty2 = String.valueOf(discount.QtyTo);
            while (qty1.length() < 3) qty1 = "0" + qty1;
            while (qty2.length() < 3) qty2 = "0" + qty2;

            // QtyFrom and QtyTo here hold times in HHMM form. The last two digits are the minutes
            // and the rest is the hour, padded to two digits. For example, 930 becomes "09:30",
            // 1745 becomes "17:45" and 30 becomes "00:30".
            String ambilBadmenit1 = qty1.substring(qty1.length() - 2);
            String ambilBadmenit2 = qty2.substring(qty2.length() - 2);

            String ambilJam1 = qty1.substring(0, qty1.length() - 2);
            String ambilJam2 = qty2.substring(0, qty2.length() - 2);

            // Only a one-digit hour is padded.
            String Time_qty1 = ((ambilJam1.length() == 1) ? "0"+ambilJam1 : ambilJam1)+":"+ambilBadmenit1;
            String Time_qty2 = ((ambilJam2.length() == 1) ? "0"+ambilJam2 : ambilJam2)+":"+ambilBadmenit2;

            TextView rowQty1 = view.findViewById(R.id.txt_qty1_disc);
            TextView rowQty2 = view.findViewById(R.id.txt_qty2_disc);

            rowQty1.setText(Time_qty1);
            rowQty2.setText(Time_qty2);

            (view.findViewById(R.id.txt_ppn_disc)).setVisibility(View.GONE);

            if (discount.DiscType == 2) {
                ((TextView) view.findViewById(R.id.txt_discount_disc)).setText("Rp " + discount.DiscVal);
                nilaiNett = sku.HET_PRICE - discount.DiscVal;
                ((TextView) view.findViewById(R.id.txt_netto_disc)).setText("Rp " + Util.CURRENCY_FORMAT.format(nilaiNett));
            } else {
                ((TextView) view.findViewById(R.id.txt_discount_disc)).setText(discount.DiscVal + "%");
                nilaiDisc = (sku.HET_PRICE * discount.DiscVal) / 100.0;
                nilaiNett = sku.HET_PRICE - nilaiDisc;
                ((TextView) view.findViewById(R.id.txt_netto_disc)).setText("Rp " + Util.CURRENCY_FORMAT.format(nilaiNett));
            }

            // Each row goes into the top-100 table after its header row.
            tableDiscount100.addView(view);

            i++;
        }
    }


    /**
     * Shows the product name and code in a dialog right away with a progress indicator, then loads
     * the picture on a new thread through a blocking execute call. Every view change from that
     * thread goes through dialogView.post so it runs on the UI thread.
     */
    public void showDialog(SKUModel skuModel) {
        // Dialog showing the product name, code and picture

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_price_list, null);
        alertDialog.setView(dialogView);
        alertDialog.setTitle("");

        ((TextView) dialogView.findViewById(R.id.title)).setText(skuModel.ProductName);
        ((TextView) dialogView.findViewById(R.id.SKUCODE)).setText(skuModel.SKUCODE);

        final AlertDialog alert = alertDialog.create();
        alert.show();

        final ImageView btnClose = dialogView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener((v) -> alert.dismiss());

        new Thread() {
            @Override
            public void run() {

                Bitmap b = null;
                Call<PhotoSKU> r;
                try {
                    // The Retrofit setup call comes before the request is built.
                    Util.setConfigForRetrofit(getContext(), false);
                    r = ConnectionServer.getPhotoSKU("getskupic/SKUid/" + skuModel.SKUId);
                    PhotoSKU obj = r.execute().body();
                    // The response object is turned back into a JSON string with Moshi so org.json
                    // can check whether it has the SKUPicture and SKUDesc keys.
                    Moshi moshi = new Moshi.Builder().build();
                    JsonAdapter<PhotoSKU> adapter = moshi.adapter(PhotoSKU.class);
                    String json = adapter.toJson(obj);
                    final JSONObject j_gambar = new JSONObject(json);

                    if (j_gambar.has("SKUPicture")) {

                        // The picture string is decoded into bytes, and BitmapFactory returns null
                        // when those bytes are not a readable image, which leads to the
                        // broken-image placeholder below.
                        byte[] decodedString = Base64.decode(j_gambar.getString("SKUPicture"));
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        b = decodedByte;
                        // A decoded bitmap is shown fitted to the screen; otherwise the
                        // placeholder is drawn faded with the "not available" text.
                        if (b != null) {
                            dialogView.post(() -> {
                                dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageBitmap(decodedByte);
                            });
                        } else {
                            dialogView.post(() -> {
                                dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                                dialogView.findViewById(R.id.img).setAlpha(0.3f);
                                ((TextView) dialogView.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                            });
                        }

                    } else {
                        dialogView.post(() -> {
                            dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                            dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                            ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                            ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                                dialogView.findViewById(R.id.img).setAlpha(0.3f);
                            ((TextView) dialogView.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                        });
                    }

                    // The loaded bitmap is copied into a final local so the posted lambda can read
                    // it.
                    final Bitmap loaded = b;
                    dialogView.post(() -> {
                        // The description replaces the text only when a picture loaded; the
                        // literal text "null" is shown as an empty string.
                        if (j_gambar.has("SKUDesc") && loaded != null) {
                            try {
                                String descImg;
                                descImg = j_gambar.getString("SKUDesc").equals("null") ? "" : j_gambar.getString("SKUDesc");
                                ((TextView) dialogView.findViewById(R.id.img_desc)).setText(descImg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    dialogView.post(() -> {
                        dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                        ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                        ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                            dialogView.findViewById(R.id.img).setAlpha(0.3f);
                        }
                        ((TextView) dialogView.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");

                    });

                }

            }
        }.start();
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The dialog is built once and cannot be cancelled by the user, so it closes only through
     * dismissProgressDialog from the stock callbacks.
     */
    private void showProgressDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage("Loading. Get Data Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(false);
        }
        Log.d("SHOWWW", "SHOW PROGRESS DIALOG");
        pDialog.show();
    }

    /**
     * Safe to call before the dialog exists; it does nothing when pDialog is still null.
     */
    private void dismissProgressDialog() {
        if (pDialog != null)
            pDialog.dismiss();
    }
}
