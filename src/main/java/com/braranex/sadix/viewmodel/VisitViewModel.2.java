package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmList;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds the state of one customer visit: order, stock, return, collection, asset and discount
 * screens all read from these LiveData fields. Realm change listeners keep them in step with the
 * database.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public boolean needToCheck = true;

    public final MutableLiveData<Boolean> isTakinOrder = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isStockOutlet = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isStokCompetitor = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isReturn = new MutableLiveData<>();
    public boolean isCanvass;
    public boolean isPrinciple;
    public boolean isQuotation;
    public boolean bypassParameter;
    public int isModuleValue21;
    /**
     * isClose starts false and isAwal starts true.
     */
    public Boolean isClose = false;
    public Boolean isAwal = true;
    public final MutableLiveData<String> selectedPrincipleID = new MutableLiveData<>();


    public final MutableLiveData<Integer> selectedGroupId = new MutableLiveData<>();

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<List<PacketData>> packetDataLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalQtyPacket = new MutableLiveData<>();
    public final MutableLiveData<Double> totalPricePacket = new MutableLiveData<>();
    public final MutableLiveData<Double> totalDiscountPacket = new MutableLiveData<>();
    public final MutableLiveData<Double> totalNetPrice = new MutableLiveData<>();

    public final MutableLiveData<Integer> indexEdited = new MutableLiveData<>();

    public final MutableLiveData<List<String>> groupIds = new MutableLiveData<>();
    public final MutableLiveData<Sku> selectedSku = new MutableLiveData<>();
    public final MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();
    public final MutableLiveData<List<TakingOrderModel>> orders = new MutableLiveData<>();

    public final MutableLiveData<List<TakingOrderModel>> orderOnCart = new MutableLiveData<>();
    public final MutableLiveData<RealmList<PrincipleModel>> principles = new MutableLiveData<>();
    public final MutableLiveData<String> orderInfo = new MutableLiveData<>();
    public final MutableLiveData<Double> sumPpn = new MutableLiveData<>();
    public final MutableLiveData<Double> sumPrice = new MutableLiveData<>();
    public final MutableLiveData<Double> sumSubtotal = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gotoSearch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showToast = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visitComplete = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDirectCollection = new MutableLiveData<>();
    public final MutableLiveData<Integer> lastVisitStockCom = new MutableLiveData<>();
    public final MutableLiveData<Integer> lastVisitReturn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> IScLOSEALL = new MutableLiveData<>();
    public final MutableLiveData<Integer> lastVisitStockOutlet = new MutableLiveData<>();
    public final MutableLiveData<Integer> lastVisitPricemon = new MutableLiveData<>();
    public final MutableLiveData<Integer> lastVisitTakingOrder = new MutableLiveData<>();
    public final MutableLiveData<Page> lastTabVisitOrder = new MutableLiveData<>();
    public final MutableLiveData<Integer> groupType = new MutableLiveData<>();
    public MutableLiveData<List<MenuUtamaModel>> menus = new MutableLiveData<>();
    public MutableLiveData<Boolean> issetvaluemenus = new MutableLiveData<>();
    public MutableLiveData<Integer> navigation = new MutableLiveData<>();
    public MutableLiveData<String> dataNavigationLive = new MutableLiveData<>();
    public MutableLiveData<String[]> salesTargetInformation = new MutableLiveData<>();
    public MutableLiveData<Boolean> InformationData = new MutableLiveData<>();
    public MutableLiveData<List<ReturnModel>> returnLive = new MutableLiveData<>();
    public MutableLiveData<List<EmbalasseModel>> EmbalasseLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDiscountHeaderApplied = new MutableLiveData<>();
    public MutableLiveData<Double> DISCOUNT = new MutableLiveData<>();
    public MutableLiveData<Double> TOTALPRICE = new MutableLiveData<>();
    public MutableLiveData<Double> PRICE = new MutableLiveData<>();
    public MutableLiveData<String> QTY = new MutableLiveData<>();
    public MutableLiveData<List<DiscountResultModel>> discountPromoResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDialogStock = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDialogReturn = new MutableLiveData<>();
    public MutableLiveData<List<StockCustomerModel>> stockOutletLive = new MutableLiveData<>();
    public MutableLiveData<List<TakingOrderModel>> stockOnCarLive = new MutableLiveData<>();
    public MutableLiveData<List<StockGroupModel>> stockGroupLive = new MutableLiveData<>();
    public MutableLiveData<List<CollectionModel>> collections = new MutableLiveData<>();
    public MutableLiveData<List<CollectionModel>> collectionsnotpay = new MutableLiveData<>();
    public MutableLiveData<List<InvItems>> invItems = new MutableLiveData<>();
    public MutableLiveData<CollectionModel> selectedCollection = new MutableLiveData<>();
    public MutableLiveData<StockCompetitorModel> selectedCompetitor = new MutableLiveData<>();
    public MutableLiveData<List<StockCompetitorModel>> stockCompetitor = new MutableLiveData<>();
    public MutableLiveData<PriceMonitoringModel> selectedPriceMonitoring = new MutableLiveData<>();
    public MutableLiveData<Integer> type_sem = new MutableLiveData<>();
    public MutableLiveData<String> skuId_sem = new MutableLiveData<>();
    public MutableLiveData<AssetData> selectedAssetData = new MutableLiveData<>();
    public MutableLiveData<AssetMutation> selectedAssetMutation = new MutableLiveData<>();
    public MutableLiveData<List<AssetData>> assetDataLive = new MutableLiveData<>();
    public MutableLiveData<List<AssetMutation>> assetUninstallLive = new MutableLiveData<>();
    public MutableLiveData<List<AssetMutation>> assetInstallLive = new MutableLiveData<>();
    public MutableLiveData<AssetRequestModel> assetResult = new MutableLiveData<>();
    public MutableLiveData<AssetMaintenance> selectedAsset = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkSurvey = new MutableLiveData<>();
    /**
     * TreeSet keeps selected items sorted and ignores duplicate additions.
     */
    public Set<String> selectedItem = new TreeSet<>();
    /**
     * Starts at 0 for each new view model.
     */
    public int lastInv = 0;

    public CommonModel commonModel;
    Context context;

    public VisitViewModel(Context context, SadixRepository sadixRepository,
                          CustomerRepository customerRepository,
                          SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel) {

        super(context, sadixRepository, customerRepository, assetRepository, discountRepository, skuRepository);
        keyword = new MutableLiveData<>();
        InvNO = new MutableLiveData<>();
        groupList = new MutableLiveData<>();
        selectedWarehouse = new MutableLiveData<>();
        warehouseData = new HashMap<>();
        loaderState = new MutableLiveData<>();
        keyworStockList = "";
        groupData = new HashMap<>();
        selectedGroupIdStockList = new MutableLiveData<>();
        warehouseList = new MutableLiveData<>();
        errorMessageOnToast = new MutableLiveData<>();
        isNotConnect = new MutableLiveData<>();
        ListHeaderTrakingorder = new MutableLiveData<>();
        ListDetailTrakingorder = new MutableLiveData<>();
        ListStatusTrakingorder = new MutableLiveData<>();
        diizinkan = new MutableLiveData<>();
        // izinkanresult starts true.
        izinkanresult = true;

        // Returns early until the result set is loaded and valid. Inserted rows are handled in
        // preference to changed rows: when a change set has both, only the insertions go through
        // setValuediskon.
        discountResultListener = (results, changeSet) -> {
            Log.d("discountResultListener", " RUNNING");
            if (!results.isLoaded() || !results.isValid()) {
                return;
            }
            Log.d("discountResultListener", " RUNNING2");

            if (changeSet == null) {
                Log.d("changeSetDISCOUNTRESULT", "==null");
            } else {
                Log.d("changeSetDISCOUNTRESULT", "!=null");
            }
            if (changeSet != null && changeSet.getInsertions().length > 0) {
                Log.d("discountResultListener", " getInsertions =" + changeSet.getInsertions().length);
                for (int q = 0; q < changeSet.getInsertions().length; q++) {
                    Log.d("discountResultListener", " data ke =" + (q + 1));

                    Log.d("SETPROSESDISKON", "discountResultListener RUNNING");
                    // Only rows whose isDone is true are applied. Each is copied out of Realm
                    // first, so setValuediskon and setValuediskon2 receive detached objects.
                    DiscountResultModel d = results.get(changeSet.getInsertions()[q]);
                    if (d != null) {
                        if (d.realmGet$isDone()) {
                            Log.d("SETPROSESDISKON", "discountResultListener RUNNING");
                            Log.d("DATA_getInsertions_SkuId", "" + d.realmGet$SkuId());
                            Log.d("DATA_getInsertions_RandomID", "" + d.realmGet$RandomID());
                            Log.d("DATA_getInsertions_price", "" + d.realmGet$price());
                            Log.d("DATA_getInsertions-DiscountPromoID", "" + d.realmGet$DiscountPromoID());
                            // activeModules must already hold a map here, or getValue() is null
                            // and this throws. When module 87's value is 2, the alternative
                            // setValuediskon2 path is used.
                            if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                setValuediskon2(realmUI.copyFromRealm(d), false);
                            } else {
                                setValuediskon(realmUI.copyFromRealm(d), false);
                            }

                        }

                    }
                }
            } else if (changeSet != null && changeSet.getChanges().length > 0) {
                Log.d("discountResultListener", " changeset =" + changeSet.getChanges().length);
                for (int q = 0; q < changeSet.getChanges().length; q++) {
                    Log.d("discountResultListener", " data ke =" + (q + 1));

                    Log.d("SETPROSESDISKON", "discountResultListener RUNNING");
                    DiscountResultModel d = results.get(changeSet.getChanges()[q]);
                    if (d != null) {
                        if (d.realmGet$isDone()) {
                            Log.d("SETPROSESDISKON", "discountResultListener RUNNING");
                            Log.d("darma discountChanges", "" + d.realmGet$price());
                            Log.d("SETDISKONVALUE", "OrderedRealmCollectionChangeListener");
                            if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                setValuediskon2(realmUI.copyFromRealm(d), false);
                            } else {
                                setValuediskon(realmUI.copyFromRealm(d), false);
                            }
                        }

                    }
                }
            }
            // The whole result set is republished on every notification, not only the rows that
            // changed. It is filtered to the current commonModel's CommonID, so commonModel must
            // be set before this listener can fire.
            List<DiscountResultModel> raw = realmUI.copyFromRealm(results);
            List<DiscountResultModel> withoutDuplicates = new ArrayList<>();
            for (int i = 0; i < raw.size(); i++) {
                // Duplicates are dropped through contains(), which compares with the model's
                // equals(). The first occurrence keeps its position.
                if (!withoutDuplicates.contains(raw.get(i))) {
                    if (raw.get(i).realmGet$CommonID().equals(commonModel.realmGet$CommonID())) {
                        withoutDuplicates.add(raw.get(i));
                        Log.d("discountPromoResult_mutable", "SKU - " + raw.get(i).realmGet$SkuId());
                    }
                }
            }
            discountPromoResult.setValue(withoutDuplicates);
        };

        DiskonValueModelListener = (results, changeSet) -> {
            if (!results.isValid() || !results.isLoaded()) {
                return;
            }

            Log.d("diskonvaluelist", "ini = " + results.size());
            // An empty result never reaches SetDISKON4, so whatever it last applied stays in place
            // when every row disappears.
            if (results.size() > 0) {
                List<DiskonValueModel> raw = realmUI.copyFromRealm(results);
                List<DiskonValueModel> withoutDuplicates = new ArrayList<>();
                for (int i = 0; i < raw.size(); i++) {
                    if (!withoutDuplicates.contains(raw)) {
                        if (raw.get(i).realmGet$commonID().equals(commonModel.realmGet$CommonID())) {
                            withoutDuplicates.add(raw.get(i));
                        }
                    }
                }
                SetDISKON4(withoutDuplicates);
            }

        };

        principlesListener = (results, changeSet) -> {
            if (!results.isValid() || !results.isLoaded()) {
                return;
            }
            Log.d("principlesListener", " Runningnn");
            calculatePrinciple(results);
        };

        // Each notification replaces realmUI with a fresh default instance before any copy or
        // transaction below uses it.
        orderListener = (items, changeSet) -> {
            Log.d("orderListener", " Runningnn");
            realmUI = Realm.getDefaultInstance();
            // An unloaded or invalid result sends the screen back to search instead of
            // recalculating.
            if (!items.isValid() || !items.isLoaded()) {
                Log.d("orderListener", " Runningnn ELSE");
                gotoSearch.setValue(true);
                return;
            }
            if (changeSet == null) {
                Log.d("changeSet", "==null");
            } else {
                Log.d("changeSet", "!=null");
            }
            Log.d("orderListener", " Runningnn valid");

            Log.d("iscanvall", "" + isCanvass);
            Log.d("isPrinciple", "" + isPrinciple);
            // orders is refreshed before the mode-specific calculation runs. isCanvass is checked
            // first, so a canvass visit that is also a quotation uses calculateOrder.
            orders.setValue(realmUI.copyFromRealm(items));
            if (isCanvass) {
                calculateOrder();

            } else if (isQuotation) {
                calculateOrderQuotation();
            } else if (isPrinciple) {
                listenPrinciplesOrder();
            } else {
                calculateOrder();
            }

            // Insertions take precedence over changes, and changes over deletions. Only the first
            // inserted index is inspected, even when several rows arrive in one change set.
            if (changeSet != null && changeSet.getInsertions().length > 0) {
                Log.d("changeSet", "INSERT RUNNING");

                TakingOrderModel d = items.get(changeSet.getInsertions()[0]);

                Log.d("changeSet INSERT isDiskon1", "=" + d.realmGet$isDiskon1());
                // With module 87 at value 2 and diskon 1 not yet applied, the pending
                // DISCOUNT1_TEMP is stored instead of evaluating promotions. The row is keyed by
                // commonID, SKUId and the integer GroupId.
                if (!d.realmGet$isDiskon1() && Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                    realmUI.executeTransaction(realm -> {
                        Log.d("SIMPAN DISKON 1", "INSERT RUNNING detailskuactivity 1");
                        // GroupId is stored as text and parsed here. A non-numeric value throws
                        // NumberFormatException inside the transaction.
                        Diskon1Value value = realm.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).equalTo("SKUId", d.realmGet$SKUId()).equalTo("GroupId", Integer.parseInt(d.realmGet$GroupId())).findFirst();
                        if (value != null) {
                            Log.d("SIMPAN_DISKON_1_a1", "=" + d.realmGet$DISCOUNT1_TEMP());
                            value.realmSet$Discount1(d.realmGet$DISCOUNT1_TEMP());
                            // isDone is reset to 0.0 on both update and insert, so the stored
                            // value counts as not yet processed again.
                            value.realmSet$isDone(0.0);
                        } else {
                            Log.d("SIMPAN_DISKON_1_b1", "=" + d.realmGet$DISCOUNT1_TEMP());
                            value = new Diskon1Value();
                            value.realmSet$commonID(commonModel.realmGet$CommonID());
                            value.realmSet$SKUId(d.realmGet$SKUId());
                            value.realmSet$GroupId(Integer.parseInt(d.realmGet$GroupId()));
                            value.realmSet$Discount1(d.realmGet$DISCOUNT1_TEMP());
                            // A new row starts with both promo IDs and both result types at 0.
                            value.realmSet$DiscountPromoID_1(0);
                            value.realmSet$DiscountPromoID_2(0);
                            value.realmSet$DiscountResultType(0);
                            value.realmSet$DiscountResultType2(0);
                            value.realmSet$isDone(0.0);
                        }
                        realm.insertOrUpdate(value);
                    });
                } else {
                    Log.d("orderChanges isinsert", "=running");
                    // New rows are only evaluated when isEdit is false. The change branch below
                    // does the opposite and evaluates only when isEdit is true.
                    if (!d.realmGet$isEdit()) {
                        Log.d("EVALUATION", "RUNNING");
                        if (orders.getValue().size() > 0) {
                            // skuId and groupId are parallel arrays built from every current
                            // order, not only the inserted one. For example, orders (A, "3") and
                            // (B, "5") give skuId {A, B} and groupId {3, 5}.
                            String[] skuId = new String[orders.getValue().size()];
                            Integer[] groupId = new Integer[orders.getValue().size()];
                            for (int i = 0; i < orders.getValue().size(); i++) {
                                skuId[i] = orders.getValue().get(i).realmGet$SKUId();
                                groupId[i] = Integer.parseInt(orders.getValue().get(i).realmGet$GroupId());
                                Log.d("EVALUATION", "" + orders.getValue().size());
                            }
                            if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                evaluateDiscountPromo87(skuId, groupId, true);
                            } else {
                                evaluateDiscountPromo(skuId, groupId, true);
                            }
                        }
                    }
                }

            } else if (changeSet != null && changeSet.getChanges().length > 0) {
                Log.d("changeSet", "RUNNING");
                TakingOrderModel d = items.get(changeSet.getChanges()[0]);
                Log.d("changeSet isDiskon1", "=" + d.realmGet$isDiskon1());
                Log.d("orderChanges isEdit 1", "=" + d.realmGet$isEdit());
                // This mirrors the insert branch but reads the first changed row. Its log tags
                // differ so the two paths can be told apart.
                if (!d.realmGet$isDiskon1() && Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                    realmUI.executeTransaction(realm -> {
                        Log.d("SIMPAN DISKON 1", "RUNNING detailskuactivity 1");
                        Diskon1Value value = realm.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).equalTo("SKUId", d.realmGet$SKUId()).equalTo("GroupId", Integer.parseInt(d.realmGet$GroupId())).findFirst();
                        if (value != null) {
                            Log.d("SIMPAN_DISKON_1_a", "=" + d.realmGet$DISCOUNT1_TEMP());
                            value.realmSet$Discount1(d.realmGet$DISCOUNT1_TEMP());
                            value.realmSet$isDone(0.0);
                        } else {
                            Log.d("SIMPAN_DISKON_1_b", "=" + d.realmGet$DISCOUNT1_TEMP());
                            value = new Diskon1Value();
                            value.realmSet$commonID(commonModel.realmGet$CommonID());
                            value.realmSet$SKUId(d.realmGet$SKUId());
                            value.realmSet$GroupId(Integer.parseInt(d.realmGet$GroupId()));
                            value.realmSet$Discount1(d.realmGet$DISCOUNT1_TEMP());
                            value.realmSet$DiscountPromoID_1(0);
                            value.realmSet$DiscountPromoID_2(0);
                            value.realmSet$DiscountResultType(0);
                            value.realmSet$DiscountResultType2(0);
                            value.realmSet$isDone(0.0);
                        }
                        realm.insertOrUpdate(value);
                    });
                } else {

                    Log.d("orderChanges isEdit", "=" + d.realmGet$isEdit());
                    // Only edited rows trigger a full promotion re-evaluation here. Other field
                    // changes on the order recalculate totals above but leave discounts as they
                    // are.
                    if (d.realmGet$isEdit()) {
                        Log.d("EVALUATION", "RUNNING");
                        if (orders.getValue().size() > 0) {
                            String[] skuId = new String[orders.getValue().size()];
                            Integer[] groupId = new Integer[orders.getValue().size()];
                            for (int i = 0; i < orders.getValue().size(); i++) {
                                skuId[i] = orders.getValue().get(i).realmGet$SKUId();
                                groupId[i] = Integer.parseInt(orders.getValue().get(i).realmGet$GroupId());
                                Log.d("EVALUATION", "" + orders.getValue().size());
                            }
                            if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                evaluateDiscountPromo87(skuId, groupId, true);
                            } else {
                                evaluateDiscountPromo(skuId, groupId, true);
                            }
                        }
                    }
                }
            } else if (changeSet != null && changeSet.getDeletions().length > 0) {
                Log.d("EVALUATION", "DELETE RUNNING , isModuleValue21 = " + Util.isModuleValueWithNumber(activeModules.getValue().get(21)));
                // The module 21 value is cached in isModuleValue21 on every deletion. When it is
                // 3, deletions skip all discount clean-up and re-evaluation.
                isModuleValue21 = Util.isModuleValueWithNumber(activeModules.getValue().get(21));
                if (isModuleValue21 != 3) {
                    Log.d("EVALUATION", "DELETE RUNNING");
                    if (orders.getValue().size() > 0) {
                        Log.d("EVALUATION", "EVALUATION RUNNING");
                        String[] skuId = new String[orders.getValue().size()];
                        Integer[] groupId = new Integer[orders.getValue().size()];

                        for (int i = 0; i < orders.getValue().size(); i++) {
                            skuId[i] = orders.getValue().get(i).realmGet$SKUId();
                            groupId[i] = Integer.parseInt(orders.getValue().get(i).realmGet$GroupId());
                            Log.d("EVALUATION", "" + orders.getValue().size());
                        }
                        // Discounts of orders that no longer exist are removed before the
                        // remaining orders are re-evaluated. The same order applies on both the
                        // module 87 path and the default path.
                        if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                            RemoveDiskonNotHaveOrder87();
                            evaluateDiscountPromo87(skuId, groupId, true);
                        } else {
                            RemoveDiskonNotHaveOrder();
                            evaluateDiscountPromo(skuId, groupId, true);

                        }
                    } else {
                        Log.d("EVALUATION", "REMOVEALL");
                        // When the last order is deleted, promotions are cleared only if
                        // IScLOSEALL is explicitly false. Null or true leaves them untouched.
                        if (IScLOSEALL.getValue() != null) {
                            if (!IScLOSEALL.getValue()) {

                                removeAllDiscountPromo();
                            }
                        }
                    }
                }
            }
            Log.d("changeSet", "FINISH");
        };

        customerIdInput = new MutableLiveData<>();
        customerTypeIdInput = new MutableLiveData<>();
        assetMutationsUninstall = new ArrayList<>();
        assetMutationsInstall = new ArrayList<>();
        // Two-digit month (01 to 12) and two-digit year patterns.
        dfMonth = new SimpleDateFormat("MM");
        dfYear = new SimpleDateFormat("yy");

        AssetListener = (results, changeSet) -> {
            if (!results.isValid() || !results.isLoaded()) {
                return;
            }

            publishAssetData(results);

        };

        executors = new SadixExecutors();
        // realmUI belongs to the thread that builds this view model. Realm instances are
        // thread-confined, so the listeners above that copy through it must be delivered on that
        // thread.
        realmUI = Realm.getDefaultInstance();

        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.assetRepository = assetRepository;
        this.userModel = userModel;
        this.context = context;

        // The four visit-module flags start false so observers never receive null from them.
        isTakinOrder.setValue(false);
        isStockOutlet.setValue(false);
        isStokCompetitor.setValue(false);
        isReturn.setValue(false);

        customer = Transformations.switchMap(customerIdInput, input -> {
            return customerRepository.getCustomerById(input);
        });
        customerType = Transformations.switchMap(customerTypeIdInput, input -> {
            return customerRepository.getCustomerTypeById(input);
        });
        // groupType must hold a value before selectedGroupId emits, because it is unboxed here.
        // Type 7 lists SKUs by group; every other type lists price-monitoring SKUs from
        // getListSkuId(1).
        skuComList = Transformations.switchMap(selectedGroupId, input -> {
            if (groupType.getValue() == 7) {
                return new LivePagedListBuilder<>(sadixRepository.getSkuComByGroupId(input), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(5)
                        .build()).build();
            } else {
                return new LivePagedListBuilder<>(sadixRepository.getListSkuByPriceMonitoring(getListSkuId(1), input), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(5)
                        .build()).build();
            }
        });

        // The branches are checked in order. bypassParameter wins over any group type, and type 8
        // is tested before "> 4" because 8 would otherwise fall into the price-monitoring branch.
        skuList = Transformations.switchMap(selectedGroupId, input -> {
            if (bypassParameter) {
                return new LivePagedListBuilder<>(skuRepository.getSkuByGroupId(input, 0, false), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(5)
                        .build()).build();
            } else if (groupType.getValue() == 8) {
                return new LivePagedListBuilder<>(skuRepository.getSKUEMBALASSE(input), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(5)
                        .build()).build();
            } else if (groupType.getValue() > 4) {
                // This branch and the last one read customer.getValue().CustGroupID. The customer
                // LiveData must already have delivered a value, or this throws.
                return new LivePagedListBuilder<>(skuRepository.getSkuByGroupPriceMonitoring(getListSkuId(0), input, customer.getValue().CustGroupID, hasModule("84")), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(5)
                        .build()).build();
            } else {
                // Uses the current customerIdInput value at the moment selectedGroupId changes. A
                // later change of customer alone does not rebuild this list.
                return new LivePagedListBuilder<>(skuRepository.getSku(groupType.getValue(), customerIdInput.getValue(), input, customer.getValue().CustGroupID, hasModule("84")), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(5)
                        .build()).build();
            }
        });

        // The group list is rebuilt whenever groupType changes, with the same precedence as
        // skuList: bypassParameter, then 8, then "> 4", then the default. Pages are 15 rows here
        // and 5 in the SKU lists.
        groupSKU = Transformations.switchMap(groupType, input -> {


            if (bypassParameter) {
                return new LivePagedListBuilder<>(skuRepository.getAllGroup(hasModule("84"),
                        0),
                        new PagedList.Config.Builder()
                                .setPageSize(15).setEnablePlaceholders(true)
                                .build()).build();

            } else if (input == 8) {
                return new LivePagedListBuilder<>(skuRepository.getGroupEmbalasse(), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(15)
                        .build()).build();
            } else if (input > 4) {
                return new LivePagedListBuilder<>(skuRepository.getListGroupPriceMonitoring(getListSkuId(0)),
                        new PagedList.Config.Builder()
                                .setPageSize(15).setEnablePlaceholders(true)
                                .build()).build();
            } else {
                // The default group query also depends on isPrinciple, selectedPrincipleID and
                // groupIds as read at the time groupType emits. Setting those after groupType has
                // no effect until groupType is set again.
                return new LivePagedListBuilder<>(skuRepository.getGroup(hasModule("84"), customer.getValue().CustGroupID, input, isPrinciple, customerTypeIdInput.getValue(), customerIdInput.getValue(), selectedPrincipleID.getValue(), groupIds.getValue()), new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setPageSize(15)
                        .build()).build();
            }
        });

        // Only type 7 lists all competitor groups. Any other type lists competitor groups limited
        // to getListSkuId(1).
        groupSkuCom = Transformations.switchMap(groupType, input -> {
            if (input == 7) {
                return new LivePagedListBuilder<>(sadixRepository.getAllGroupCom(),
                        new PagedList.Config.Builder()
                                .setPageSize(15).setEnablePlaceholders(true)
                                .build()).build();
            } else {
                Log.d("071119", "IS = 6");
                Log.d("071119", "SIZE==" + getListSkuId(1).size());
                Log.d("071119", "SIZE2==" + getListSkuId(0).size());
                return new LivePagedListBuilder<>(sadixRepository.getListGroupComPriceMonitoring(getListSkuId(1)),
                        new PagedList.Config.Builder()
                                .setPageSize(15).setEnablePlaceholders(true)
                                .build()).build();
            }
        });
        // Both follow selectedGroupId: one from the SKU groups, the other from the competitor
        // group name source.
        selectedGroup = Transformations.switchMap(selectedGroupId, skuRepository::getGroupById);
        selectedGroupCom = Transformations.switchMap(selectedGroupId, sadixRepository::getGroupName);
        keyword.setValue("%%");

        DISCOUNT.setValue(0.0);
        Log.d("Tag", "TOTALPRICE_1");
        TOTALPRICE.setValue(0.0);
        Log.d("Tag", "PRICE_1");
        PRICE.setValue(0.0);
        // QTY is text and starts with a comma as the decimal separator, unlike the numeric totals
        // above.
        QTY.setValue("0,0");
        // -1 marks that no taking-order tab has been visited yet.
        lastVisitTakingOrder.setValue(-1);
        lastTabVisitOrder.setValue(null);

        // isAwal is initialised to true before this constructor body runs, so the active modules
        // are always loaded here. The load runs on the disk executor, so activeModules may still
        // be empty when the first listener fires.
        if (isAwal) {
            // load the active modules off the main thread
            executors.diskIO().submit(() -> {
                getActiveModule();
            });

        }

    }
	


}
