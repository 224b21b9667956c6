package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.DiscountListSKu;
import com.braranex.sadix.Data.DiscountPromoModel;
import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.Data.Diskon1Value;
import com.braranex.sadix.Data.DiskonValueModel;
import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.FormSurveypojo;
import com.braranex.sadix.Data.PacketData;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockDataFactory;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Data.TempOrder;
import com.braranex.sadix.Data.TrackingOrderDetail;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.packetadapter.PacketItem;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.CustCollect;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.CustPic;
import com.braranex.sadix.database.roomdb.customer.CustPrinciple;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.discount.DiscountTotal;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.database.roomdb.sku.Principle;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.ColectionSementara;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.StockListModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;


/**
 * State for a visit, exposed mostly as LiveData. The Realm lookups here only consider records
 * whose CommonID equals commonModel.CommonID.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public String selectedSkuId;
    public boolean isQuotation;
    public boolean isPrinciple = false;
    public boolean isCanvass;
    public CommonModel commonModel;
    public CollectionModel collectionModel;
    public PrincipleModel principle;
    public String companyId;
    public String message;
    public LiveData<List<ComboBoxModel>> address;
    public String groupId;
    public String salesId;
    public String dataNavigation;
    public CustomerRepository customerRepository;
    public SkuRepository skuRepository;
    public DiscountRepository discountRepository;
    public LiveData<Customer> customer;
    public LiveData<PagedList<SKUModel>> skuList;
    public LiveData<PagedList<GroupSKU>> groupSKU;
    public LiveData<PagedList<GroupSKU>> groupSKUSementara;
    public LiveData<GroupSKU> selectedGroup;
    public LiveData<String> selectedGroupCom;
    public LiveData<List<DiscountPromo>> discountPromos;
    public LiveData<List<Packet>> packets;
    public LiveData<PagedList<SadixSkuCom>> skuComList;
    public LiveData<CustomerType> customerType;
    public LiveData<PagedList<SadixGroupSkuCom>> groupSkuCom;
    public SadixRepository sadixRepository;
    public AssetRepository assetRepository;
    public LiveData<List<FormSurvey>> formSurveyLive;
    public LiveData<List<FormSurveypojo>> formSurveyLiveEvent;
    public MutableLiveData<Boolean> isDoneSurvey;
    /**
     * Created here with no value, so getValue() returns null until something is set, while
     * observers can attach right away. The LiveData fields below are created the same way. For
     * Boolean, Double, Integer and Long values, unboxing that null throws.
     */
    public final MutableLiveData<List<String>> listkelengkapanasset=new  MutableLiveData<>();
    public MutableLiveData<String> assetNumberResult = new MutableLiveData<String>();
    public final MutableLiveData<Boolean> checkeddiskon = new MutableLiveData<Boolean>();
    /**
     * customerRepository is a public field that is never assigned in this class. Until it is set,
     * this method and getBiwsSubmissionContractLive throw NullPointerException.
     */
    public LiveData<List<SubmissionContract>> getSubmissionContractLive(String custID){
        return customerRepository.getSubmissionLiveData(custID);
    }
    public LiveData<List<BiwsSubmissionContract>> getBiwsSubmissionContractLive(String custID){
        return customerRepository.getBiwsSubmissionContractLive(custID);
    }

    // An asset has a reason recorded when this visit holds an entry for it at position -2.
    public boolean isReasonAsset(String assetId){
        // Needs realmUI and commonModel to be set; a null commonModel throws before the query
        // runs. Filtering on CommonID keeps entries from other visits out. findAll loads every
        // match, and any count of one or more gives true, so duplicate entries do not change the
        // result.
        return realmUI.where(Asset.class).equalTo("CommonID", commonModel.CommonID)
                .equalTo("Posisi", -2).equalTo("AsetID", assetId).findAll().size() >= 1;
    }

    // Every asset of the customer must have an entry recorded in this visit.
    public boolean checkMandatorySurveyAsset(){
        // The loop never runs when the customer has no assets, so the result is then true. It
        // stops at the first asset that has no entry in this visit. Entries at any position count
        // here, including the -2 reason entries that isReasonAsset matches.
        // customerIdInput.getValue() returns null until a value has been set, and that null is
        // what the repository receives.
        for (AssetData data : assetRepository.getAssetByCustId(customerIdInput.getValue())) {
            if (realmUI.where(Asset.class).equalTo("CommonID", commonModel.CommonID)
                    .equalTo("AsetID", data.ASETNO).findAll().size() == 0) {
                return false;
            }
        }
        return true;
    }
    public final MutableLiveData<Boolean> isTakinOrder = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isStockOutlet = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isStokCompetitor = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isReturn = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isEmbalasse = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isAssetReady = new MutableLiveData<Boolean>();
    public MutableLiveData<List<CLPrinciples>> CLPrinciples=new MutableLiveData<>();
    public final MutableLiveData<Double> AMOUNTAWAL = new MutableLiveData<>();
    public final MutableLiveData<Double> PRICEAWAL = new MutableLiveData<>();
    public final MutableLiveData<Long> DURASIVISIT = new MutableLiveData<>();
    public final MutableLiveData<Integer> PositionTabDialogAsset = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCloseAssetADD = new MutableLiveData<Boolean>();
    public final MutableLiveData<Integer> TypeAset = new MutableLiveData<Integer>();
    /**
     * A plain list, not LiveData. Changes to it notify no observer, and readers only see them the
     * next time they read the list.
     */
    public  final List<CollectionModel> DataCollectionSementara = new ArrayList<>();
    public final MutableLiveData<Double> CustomerCrBalanceAwal = new MutableLiveData<>();
    public final MutableLiveData<Double> CustomerCrBalanceBeforeDelete = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDestroy = new MutableLiveData<>();
    public final MutableLiveData<Integer> position = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShownLoader = new MutableLiveData<>();
    public final MutableLiveData<String> pilihangudang= new MutableLiveData<>();

    public boolean isPdfGenerated;

    /**
     * lastTabVisitOrder holds one of these values. Reordering or inserting constants changes their
     * ordinal() values and the order that values() returns.
     */
    public enum Page {
        ALL,
        FOCUS,
        FAVORITE,
        PROMO,
        STOCK_ORDER,
        PRICE_MONITORING,
        PRICE_MONITORING_COMPETITOR,
        PRICE_MONITORING_COMPETITOR_ALL,
        EMBALASSE;
    }

    public interface Navigator {}

    public Boolean isAwal = true;



    //selected values
    public final MutableLiveData<String> selectedPrincipleID = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedGroupId = new MutableLiveData<>();

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    //packets
    public final MutableLiveData<List<PacketData>> packetDataLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalQtyPacket = new MutableLiveData<>();
    public final MutableLiveData<Double> totalPricePacket = new MutableLiveData<>();
    public final MutableLiveData<Double> totalDiscountPacket = new MutableLiveData<>();
    public final MutableLiveData<Double> totalNetPrice = new MutableLiveData<>();

    public final MutableLiveData<Integer> indexEdited = new MutableLiveData<>();


    //ARTIKEL
    public final MutableLiveData<List<String>> groupIds = new MutableLiveData<>();
    public final MutableLiveData<List<String>> listSubmissionToFinal = new MutableLiveData<>();
    public final MutableLiveData<List<String>> listRejuvenationToFinal = new MutableLiveData<>();
    public final MutableLiveData<Sku> selectedSku = new MutableLiveData<>();

    //ACTIVE MODULES
    public final MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();

    //TAKING ORDER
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

    //MENU UTAMA
    public MutableLiveData<List<MenuUtamaModel>> menus = new MutableLiveData<>();
    public MutableLiveData<Boolean> issetvaluemenus = new MutableLiveData<>();
    public MutableLiveData<Integer> navigation = new MutableLiveData<>();
    public MutableLiveData<String> dataNavigationLive = new MutableLiveData<>();
    public MutableLiveData<String[]> salesTargetInformation = new MutableLiveData<>();
    public MutableLiveData<Boolean> InformationData = new MutableLiveData<>();

    public int isModuleValue21;
    public boolean hasModule49;

    //RETURN
    public MutableLiveData<List<ReturnModel>> returnLive = new MutableLiveData<>();
    //EMBALASSE
    public MutableLiveData<List<EmbalasseModel>> EmbalasseLive = new MutableLiveData<>();
    //discount
    public MutableLiveData<Boolean> isDiscountHeaderApplied = new MutableLiveData<>();
    public MutableLiveData<Double> DISCOUNT = new MutableLiveData<>();
    public MutableLiveData<Double> TOTALPRICE = new MutableLiveData<>();
    public MutableLiveData<Double> PRICE = new MutableLiveData<>();
    public MutableLiveData<String> QTY = new MutableLiveData<>();
    public MutableLiveData<List<DiscountResultModel>> discountPromoResult = new MutableLiveData<>();
    //visit stock
    public MutableLiveData<Boolean> showDialogStock = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDialogReturn = new MutableLiveData<>();
    public MutableLiveData<List<StockCustomerModel>> stockOutletLive = new MutableLiveData<>();
    public MutableLiveData<List<TakingOrderModel>> stockOnCarLive = new MutableLiveData<>();
    public MutableLiveData<List<StockGroupModel>> stockGroupLive = new MutableLiveData<>();

    //collection
    public MutableLiveData<List<CollectionModel>> collections = new MutableLiveData<>();
    public MutableLiveData<List<CollectionModel>> collectionsnotpay = new MutableLiveData<>();
    public MutableLiveData<List<InvItems>> invItems = new MutableLiveData<>();
    public MutableLiveData<CollectionModel> selectedCollection = new MutableLiveData<>();

    //stock competitor
    public MutableLiveData<StockCompetitorModel> selectedCompetitor = new MutableLiveData<>();
    public MutableLiveData<List<StockCompetitorModel>> stockCompetitor = new MutableLiveData<>();

    //price monitoring
    public MutableLiveData<PriceMonitoringModel> selectedPriceMonitoring = new MutableLiveData<>();
    public MutableLiveData<Integer> type_sem = new MutableLiveData<>();
    public MutableLiveData<String> skuId_sem = new MutableLiveData<>();

    //ASSET
    public MutableLiveData<AssetData> selectedAssetData = new MutableLiveData<>();
    public MutableLiveData<AssetMutation> selectedAssetMutation = new MutableLiveData<>();
    public MutableLiveData<List<AssetData>> assetDataLive = new MutableLiveData<>();
    public MutableLiveData<List<AssetMutation>> assetUninstallLive = new MutableLiveData<>();
    public MutableLiveData<List<AssetMutation>> assetInstallLive = new MutableLiveData<>();
    public MutableLiveData<AssetRequestModel> assetResult = new MutableLiveData<>();
    public MutableLiveData<AssetMaintenance> selectedAsset = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkSurvey = new MutableLiveData<>();
    public  MutableLiveData<Integer> customerIdInput;
    private MutableLiveData<Integer> customerTypeIdInput;
    /**
     * TreeSet keeps selected items sorted and ignores duplicate additions.
     */
    public Set<String> selectedItem = new TreeSet<>();
    /**
     * Starts at 0 for each new view model.
     */
    public int lastInv = 0;
    public boolean needToCheck = true;
    /**
     * RealmResults are live views tied to the Realm instance and thread that created them. They
     * update in place when the data changes and become invalid once that Realm is closed.
     */
    private RealmResults<AssetMutation> assetInstallmentRealm;
    private RealmResults<Asset> assetDataRealm;
    private RealmResults<Asset> assetUninstallmentRealm;
    private List<AssetMutation> assetMutationsUninstall;
    private List<AssetMutation> assetMutationsInstall;
    private  DateFormat dfMonth;
    private  DateFormat dfYear;
    private LiveData<PagedList<StockListModel>> stockList;
    private MutableLiveData<String> keyword = new MutableLiveData<>();
    public List<ColectionSementara> colectionsementara=new ArrayList<>();

    //invoice
    public MutableLiveData<String> InvNO;
    public MutableLiveData<List<String>> groupList;
    public HashMap<String, String> groupData;
    MutableLiveData<String> selectedGroupIdStockList;
    public MutableLiveData<List<String>> warehouseList ;
    public HashMap<String, String> warehouseData ;
    MutableLiveData<String> selectedWarehouse;
    /**
     * isClose starts false and isAwal starts true.
     */
    public Boolean isClose = false;
    public MutableLiveData<StockListViewModel.LoaderState> loaderState;
    private RealmResults<DiscountResultModel> discountResultRealm;
    private RealmResults<DiskonValueModel> discountValueRealm;




    private RealmResults<PacketData> packetDataRealm;
    private RealmResults<TakingOrderModel> cartRealm;
    private RealmResults<TakingOrderModel> orderRealm;
    private RealmResults<TakingOrderModel> stockOnCarRealm;
    private RealmResults<CollectionModel> collectionsRealm;
    private RealmResults<StockCustomerModel> stockOutletRealm;
    private RealmResults<StockGroupModel> stockGroupRealm;
    private RealmResults<StockCompetitorModel> stockCompetitorRealm;
    private RealmResults<PrincipleModel> principlesRealm;
    private RealmResults<ReturnModel> returnRealm;
    private  RealmResults<EmbalasseModel> embalasseRealm;



    public boolean bypassParameter;


    /**
     * A Realm instance can only be used on the thread that opened it. isReasonAsset and
     * checkMandatorySurveyAsset query through it, so they must be called on that thread; Realm
     * throws IllegalStateException if they are called from another thread.
     */
    private Realm realmUI;
    public final MutableLiveData<String> errorMessageOnToast;
    public final MutableLiveData<Boolean> isNotConnect;


    public final MutableLiveData<List<TrackingOrderResponse>> ListHeaderTrakingorder;
    public final MutableLiveData<List<TrackingOrderDetail>> ListDetailTrakingorder;
    public final MutableLiveData<List<TrackingOrderStatusItem>> ListStatusTrakingorder;


     private UserModel userModel;
     SadixExecutors executors;
     List<StockListModel> StockList;
     List<StockListModel> stockWarehouse;
     public String keyworStockList;
     StockDataFactory stockDataFactory;

     /**
      * Removing a change listener from a RealmResults needs the same listener instance that was
      * added, and these fields keep that instance.
      */
     OrderedRealmCollectionChangeListener<RealmResults<DiscountResultModel>> discountResultListener;
     OrderedRealmCollectionChangeListener<RealmResults<DiskonValueModel>> DiskonValueModelListener;
     OrderedRealmCollectionChangeListener<RealmResults<PrincipleModel>> principlesListener;
     OrderedRealmCollectionChangeListener<RealmResults<TakingOrderModel>> orderListener;
      OrderedRealmCollectionChangeListener<RealmResults<Asset> >AssetListener;
      public final MutableLiveData<Boolean> diizinkan;
      public Boolean izinkanresult;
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

    /**
     * Applies the discount rules in list to the stored orders of the current visit. It must be
     * called on the main thread, because the LiveData fields are updated with setValue, and it
     * blocks that thread until the worker finishes. For each rule, SKUId and GroupId select the
     * order and isdelete marks the rule as active or removed. diskon_value is added into
     * DISCOUNT4. When the result type is "3", diskon_1/2/3_value set DISCOUNT1-3 on the order
     * whose SKUId equals SKUId_result.
     */
    private void SetDISKON4(List<DiskonValueModel> list) {
        Log.e("SetDISKON4", "Running");

        // The two branches differ only in where the orders come from and in the principle id
        // passed to recountTotal. A change to the rule handling must be made in both branches, and
        // in both size arms inside each branch.
        if (isPrinciple) {
            Log.e("SetDISKON4 princi", "on");

            // Only plain id strings are captured by the worker. Realm model objects stay on the
            // thread that obtained them.
            String princiID = principle.realmGet$PrinsipleId();
            showLoader.setValue(true);
            String commonID = commonModel.realmGet$CommonID();
            // Both listeners are detached while the worker writes the orders. Every exit path
            // after future.get re-attaches them, so any new exit path must do the same.
            if (discountValueRealm != null)
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            if (orderRealm != null)
                orderRealm.removeChangeListener(orderListener);
            // Runs on the disk executor with its own Realm instance. Anything it throws reaches
            // the caller wrapped in an ExecutionException.
            Runnable runnable = () -> {
                Log.d("1", "2");
                // A Realm instance belongs to the thread that opened it. This one is opened on the
                // worker thread and used for both the query and the transaction.
                Realm realm = Realm.getDefaultInstance();
                Log.e("SetDISKON4", "runnable");
                // Parallel arrays with one slot per rule, in list order. Index i of every array
                // refers to the same DiskonValueModel.
                String[] skuIds = new String[list.size()];
                String[] kat = new String[list.size()];
                String[] dv = new String[list.size()];
                String[] dt = new String[list.size()];
                String[] d3V = new String[list.size()];
                String[] d2V = new String[list.size()];
                String[] d1V = new String[list.size()];
                String[] sku = new String[list.size()];
                boolean[] idel = new boolean[list.size()];
                int i = 0;
                for (DiskonValueModel rule : list) {

                    // Ids are passed through int so they compare as text with the order ids. For
                    // example, "007" becomes "7" and null becomes "0". A non-numeric id throws
                    // NumberFormatException and aborts the run before any write.
                    skuIds[i] = String.valueOf(Integer.parseInt(rule.realmGet$SKUId() != null ? rule.realmGet$SKUId() : "0"));
                    Log.e("SetDISKON4", "sku =" + skuIds[i]);
                    kat[i] = String.valueOf(Integer.parseInt(rule.realmGet$GroupId() != null ? rule.realmGet$GroupId() : "0"));
                    Log.e("SetDISKON4", "Group =" + kat[i]);
                    dv[i] = String.valueOf(rule.realmGet$diskon_value());
                    Log.e("SetDISKON4", "diskonValue =" + dv[i]);
                    dt[i] = String.valueOf(rule.realmGet$diskon_result_type());
                    Log.e("SetDISKON4", "diskon_result_type =" + dt[i]);
                    // Each diskon_N_value is expected in the form "amount#type", for example
                    // "5.0#1". It is only split when the rule's result type is "3".
                    d1V[i] = String.valueOf(rule.realmGet$diskon_1_value());
                    Log.e("SetDISKON4", "diskount_1_value =" + d1V[i]);

                    d2V[i] = String.valueOf(rule.realmGet$diskon_2_value());
                    Log.e("SetDISKON4", "diskount_2_value =" + d2V[i]);

                    d3V[i] = String.valueOf(rule.realmGet$diskon_3_value());
                    Log.e("SetDISKON4", "diskount_3_value =" + d3V[i]);
                    sku[i] = String.valueOf(rule.realmGet$SKUId_result());
                    Log.e("SetDISKON4", "sku_discount =" + sku[i]);
                    // true marks a removed rule. Removed rules only reset discounts, in the
                    // ListOrderDeleteSame branch.
                    idel[i] = rule.realmGet$isdelete();
                    Log.e("SetDISKON4", "isdelete =" + idel[i]);
                    i++;
                }
                RealmResults<TakingOrderModel> results;
                if (isPrinciple) {
                    // A PrincipleModel with both ids has to exist. Otherwise findFirst returns
                    // null and the run ends through the ExecutionException path without writing.
                    PrincipleModel pm = realm.where(PrincipleModel.class)
                            .equalTo("PrinsipleId", princiID)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    // The query is a wide prefilter: an order is returned if either its SKUId or
                    // its GroupId appears in any rule. The per-order loop then requires both to
                    // match the same rule, so an order matching only one field is left unchanged.
                    results = pm.realmGet$list().where().in("SKUId", skuIds).
                            or().
                            in("GroupId", kat).
                            findAll();
                } else {
                    CommonModel cm = realm.where(CommonModel.class)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    results = cm.realmGet$takingOrderModel().where().in("SKUId", skuIds).
                            or().
                            in("GroupId", kat).
                            findAll();
                }
                Log.e("SetDISKON4", "ordersize=" + results.size());

                    // Both arms do the same per-order work inside one transaction.
                    if (results.size() > 1) {
                        Log.e("SetDISKON4", "order size >1");

                           for (TakingOrderModel order : results) {
                           order.realmGet$QTY_B();
                        }
                        // All orders are written in one transaction. An exception thrown inside
                        // cancels it, so either every order is updated or none is.
                        realm.executeTransaction(realm1 -> {


                            for (TakingOrderModel order : results) {
                                Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                                // Each list receives this same order once per matching rule, so
                                // their sizes count the matching active rules and the matching
                                // removed rules.
                                List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                                List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                                // Sized to list.size(), but filled only from index 0 up to countS,
                                // or countD for the delete arrays. Slots past the count stay null
                                // or false.
                                String[] diskonValueSame = new String[list.size()];
                                String[] diskonResultTypeSame = new String[list.size()];
                                String[] diskonValue3Same = new String[list.size()];
                                String[] diskonValue2Same = new String[list.size()];
                                String[] diskonValue1Same = new String[list.size()];
                                String[] SKUIDSame = new String[list.size()];
                                boolean[] isDeleteSame = new boolean[list.size()];

                                //untuk  delete
                                String[] diskonValueDeleteSame = new String[list.size()];
                                String[] diskonResultTypeDeleteSame = new String[list.size()];
                                String[] diskonValue3DeleteSame = new String[list.size()];
                                String[] diskonValue2DeleteSame = new String[list.size()];
                                String[] diskonValue1DeleteSame = new String[list.size()];
                                String[] SKUIDDeleteSame = new String[list.size()];
                                boolean[] isDeleteDeleteSame = new boolean[list.size()];
                                int countS = 0;
                                int countD = 0;
                                // A rule applies to this order only when both SKUId and GroupId
                                // equal the rule's normalised ids. The order's ids must therefore
                                // already be stored in the same integer text form, such as "7"
                                // rather than "007".
                                for (int j = 0; j < skuIds.length; j++) {

                                    Log.d("SetDISKON4", "skus= " + skuIds[j]);
                                    if (order.realmGet$SKUId().equals(skuIds[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                        // An active rule copies its values into the *Same arrays
                                        // and a removed one into the *DeleteSame arrays. The same
                                        // order can collect entries in both.
                                        if (!idel[j]) {
                                            ListOrderSame.add(order);

                                            diskonValueSame[countS] = dv[j];
                                            diskonResultTypeSame[countS] = dt[j];
                                            diskonValue3Same[countS] = d3V[j];
                                            diskonValue2Same[countS] = d2V[j];
                                            diskonValue1Same[countS] = d1V[j];
                                            SKUIDSame[countS] = sku[j];
                                            isDeleteSame[countS] = idel[j];
                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                            countS++;
                                        } else {
                                            ListOrderDeleteSame.add(order);
                                            diskonValueDeleteSame[countD] = dv[j];
                                            diskonResultTypeDeleteSame[countD] = dt[j];
                                            diskonValue3DeleteSame[countD] = d3V[j];
                                            diskonValue2DeleteSame[countD] = d2V[j];
                                            diskonValue1DeleteSame[countD] = d1V[j];
                                            SKUIDDeleteSame[countD] = sku[j];
                                            isDeleteDeleteSame[countD] = idel[j];

                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" +  dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                            countD++;
                                        }

                                    }

                                }
                                // Active matches take precedence. The removed-rule branch only
                                // runs when no active rule matched this order.
                                if (ListOrderSame.size() > 0) {
                                    Double DiskonValueini = 0d;
                                    Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderSame.size());

                                    Double qtyOrder = 0.0;
                                    // When the value under key 87 evaluates to 2, DISCOUNT1 is set
                                    // to 0.0 here, before the rule loop below can set it again.
                                    if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                        for (int j = 0; j < isDeleteSame.length; j++) {
                                            if (isDeleteSame[j]) {

                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                    order.realmSet$DISCOUNT1(0.0);
                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                } else {
                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                }

                                            } else {
                                                order.realmSet$DISCOUNT1(0.0);
                                            }
                                        }
                                    }
                                    // One pass per matching active rule. DiskonValueini adds each
                                    // rule's diskon_value, so "1.5" and "2.25" give 3.75. qtyOrder
                                    // adds QTY_B of this same order once per pass, so two matching
                                    // rules with QTY_B 10 give 20.
                                    for (int j = 0; j < ListOrderSame.size(); j++) {

                                        // Double.valueOf throws on text that is not a number. That
                                        // aborts the run and cancels the transaction.
                                        DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                        qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                        // Runs over every slot on each pass of j, so with several
                                        // matching rules the same assignments repeat. Where more
                                        // than one qualifying rule sets DISCOUNT1-3, the last one
                                        // in list order decides.
                                        for (int k = 0; k < isDeleteSame.length; k++) {
                                            if (!isDeleteSame[k]) {
                                                Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                                // Slots from countS on were never filled and hold
                                                // null. This check has to keep them away from
                                                // equals.
                                                if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                    if (diskonResultTypeSame[k].equals("3")) {
                                                        Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                        // A result-type "3" rule changes DISCOUNT1-3 only
                                                        // when the order's SKUId equals the rule's
                                                        // SKUId_result. Otherwise those slots keep their
                                                        // values.
                                                        if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                            // Text before '#' is the amount and text after it is
                                                            // the type, so "5.0#1" gives 5.0 and 1. A value
                                                            // without '#' throws ArrayIndexOutOfBoundsException
                                                            // when index 1 is read.
                                                            double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                            double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                            double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                            int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                            int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                            int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                            Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                            Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                            Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                            // A positive amount is applied and mirrored into
                                                            // DISCOUNT1_TEMQ and its type. Later runs compare
                                                            // that mirror with DISCOUNT1_TEMP.
                                                            if (ddisc1 > 0) {
                                                                order.realmSet$DISCOUNT1(ddisc1);
                                                                // Type 1 is kept and every other type number is
                                                                // stored as 2, so "2500#3" gives type 2.
                                                                order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                            } else {
                                                                // With no amount from the rule, equal _TEMP and
                                                                // _TEMQ values clear DISCOUNT1 and DISCOUNT1_TEMP,
                                                                // while differing values restore DISCOUNT1 and its
                                                                // type from the _TEMP fields. For example, TEMP 5
                                                                // with TEMQ 5 gives 0.0, and TEMP 3 with TEMQ 5
                                                                // gives 3.
                                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                    order.realmSet$DISCOUNT1(0.0);
                                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                                }
                                                            }

                                                            // Slot 2 follows the same pattern: a positive amount
                                                            // is applied and mirrored into DISCOUNT2_TEMPQ.
                                                            if (ddisc2 > 0) {
                                                                order.realmSet$DISCOUNT2(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                            } else {
                                                                // Same comparison as slot 1, except that the
                                                                // clearing arm also sets DISCOUNT2_TEMPQ to 0.0.
                                                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT2(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                                }
                                                            }

                                                            // Slot 3 follows the same pattern and mirrors into
                                                            // DISCOUNT3_TEMPQ.
                                                            if (ddisc3 > 0) {
                                                                order.realmSet$DISCOUNT3(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                            } else {
                                                                // Same comparison. The clearing arm zeroes
                                                                // DISCOUNT3, DISCOUNT3_TEMP and DISCOUNT3_TEMPQ.
                                                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT3(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                                }
                                                            }


                                                        }
                                                    }
                                            }
                                        }

                                    }


                                    // Trims the summed value to four decimals, but only when its
                                    // text has more than four digits after the point. For example,
                                    // 0.1 + 0.2 prints as 0.30000000000000004 and becomes 0.3, and
                                    // 1.23456 becomes 1.2346 because the rounding is half-up.
                                    // Locale.US keeps the '.' separator that Double.valueOf needs.
                                    if (String.valueOf(DiskonValueini).contains(".")) {
                                        if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4)
                                            DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                    }

                                    // When DISCOUNT4 is set from the summed rule values it always
                                    // gets type 2. The value is mirrored into DISCOUNT4_TEMPQ.
                                    if (DiskonValueini > 0) {
                                        order.realmSet$DISCOUNT4(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE(2);
                                        order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                    } else {
                                        // For a zero or negative sum, DISCOUNT4 is cleared or
                                        // restored from DISCOUNT4_TEMP using the same comparison
                                        // as the other slots.
                                        if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                            order.realmSet$DISCOUNT4(0.0);
                                            order.realmSet$DISCOUNT4_TEMP(0.0);
                                            order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                        } else {
                                            order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                            order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                        }
                                    }


                                    // Both flags are written for every order that matched a rule,
                                    // whether active or removed.
                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    // Runs on the worker Realm inside the open transaction, so its
                                    // writes commit or cancel together with the discount changes.
                                    // qtyOrder is the multiplied quantity summed above.
                                    recountTotal(realm, order, princiID, qtyOrder);


                                } else if (ListOrderDeleteSame.size() > 0) {
                                    // Every matching rule for this order is a removed one. All
                                    // four slots go through the clear-or-restore comparison and no
                                    // new amount is applied.
                                    Double DiskonValueini = 0d;
                                    Log.d("SetDISKON4", "ListOrderDeleteSame SIZE= " + ListOrderDeleteSame.size());
                                    Double qtyOrder = 0.0;
                                    // Slot 1 clears DISCOUNT1 and DISCOUNT1_TEMP and resets the
                                    // type mirror, or restores DISCOUNT1 and its type from the
                                    // _TEMP fields.
                                    if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                        order.realmSet$DISCOUNT1(0.0);
                                        order.realmSet$DISCOUNT1_TEMP(0.0);
                                        order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                    } else {
                                        order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                        order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                    }
                                    if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                        order.realmSet$DISCOUNT2(0.0);
                                        order.realmSet$DISCOUNT2_TEMP(0.0);
                                        order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                        order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                    }

                                    if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                        order.realmSet$DISCOUNT3(0.0);
                                        order.realmSet$DISCOUNT3_TEMP(0.0);
                                        order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                        order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                    }
                                    // DISCOUNT4 is reset without the rule sum, because no active
                                    // rule matched.
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                    // qtyOrder is QTY_B times the number of matching removed
                                    // rules: two removed rules with QTY_B 4 give 8.
                                    for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                        qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                    }
                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    recountTotal(realm, order, princiID, qtyOrder);

                                }

                            }
                        });
                    } else {

                        // Same per-order work as the arm above; only the size check differs.
                        Log.d("SetDISKON4", "order size !>1");

                        realm.executeTransaction(realm1 -> {


                            for (TakingOrderModel order : results) {
                                Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                                List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                                List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                                String[] diskonValueSame = new String[list.size()];
                                String[] diskonResultTypeSame = new String[list.size()];
                                String[] diskonValue3Same = new String[list.size()];
                                String[] diskonValue2Same = new String[list.size()];
                                String[] diskonValue1Same = new String[list.size()];
                                String[] SKUIDSame = new String[list.size()];
                                boolean[] isDeleteSame = new boolean[list.size()];

                                //untuk  delete
                                String[] diskonValueDeleteSame = new String[list.size()];
                                String[] diskonResultTypeDeleteSame = new String[list.size()];
                                String[] diskonValue3DeleteSame = new String[list.size()];
                                String[] diskonValue2DeleteSame = new String[list.size()];
                                String[] diskonValue1DeleteSame = new String[list.size()];
                                String[] SKUIDDeleteSame = new String[list.size()];
                                boolean[] isDeleteDeleteSame = new boolean[list.size()];
                                int countS = 0;
                                int countD = 0;
                                for (int j = 0; j < skuIds.length; j++) {

                                    Log.d("SetDISKON4", "skus= " + skuIds[j]);
                                    // Both SKUId and GroupId must match the same rule, as in the
                                    // arm above.
                                    if (order.realmGet$SKUId().equals(skuIds[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                        if (!idel[j]) {
                                            ListOrderSame.add(order);

                                            diskonValueSame[countS] = dv[j];
                                            diskonResultTypeSame[countS] = dt[j];
                                            diskonValue3Same[countS] = d3V[j];
                                            diskonValue2Same[countS] = d2V[j];
                                            diskonValue1Same[countS] = d1V[j];
                                            SKUIDSame[countS] = sku[j];
                                            isDeleteSame[countS] = idel[j];
                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                            countS++;
                                        } else {
                                            ListOrderDeleteSame.add(order);
                                            diskonValueDeleteSame[countD] = dv[j];
                                            diskonResultTypeDeleteSame[countD] = dt[j];
                                            diskonValue3DeleteSame[countD] = d3V[j];
                                            diskonValue2DeleteSame[countD] = d2V[j];
                                            diskonValue1DeleteSame[countD] = d1V[j];
                                            SKUIDDeleteSame[countD] = sku[j];
                                            isDeleteDeleteSame[countD] = idel[j];

                                            Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                            Log.e("SetDISKON4", "diskon_result_typeSame =" +  dt[j]);
                                            Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                            Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                            Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                            Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                            countD++;
                                        }

                                    }

                                }
                                if (ListOrderSame.size() > 0) {
                                    Double DiskonValueini = 0d;

                                    Double qtyOrder = 0.0;
                                    // Same key 87 handling as above: an evaluation of 2 sets
                                    // DISCOUNT1 to 0.0 before the rules run.
                                    if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                        for (int j = 0; j < isDeleteSame.length; j++) {
                                            if (isDeleteSame[j]) {

                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                    order.realmSet$DISCOUNT1(0.0);
                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                } else {
                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                }

                                            } else {
                                                order.realmSet$DISCOUNT1(0.0);
                                            }
                                        }
                                    }
                                    // Same summation: DiskonValueini adds diskon_value per
                                    // matching active rule, and qtyOrder adds this order's QTY_B
                                    // once per rule.
                                    for (int j = 0; j < ListOrderSame.size(); j++) {

                                        DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                        qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                        for (int k = 0; k < isDeleteSame.length; k++) {
                                            if (!isDeleteSame[k]) {
                                                Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                                // Rejects the unfilled null slots past countS before
                                                // equals is called.
                                                if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                    if (diskonResultTypeSame[k].equals("3")) {
                                                        Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                        if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                            // Same "amount#type" split. A value without '#'
                                                            // aborts the run and cancels the transaction.
                                                            double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                            double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                            double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                            int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                            int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                            int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                            Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                            Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                            Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                            if (ddisc1 > 0) {
                                                                order.realmSet$DISCOUNT1(ddisc1);
                                                                order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                            } else {
                                                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                    order.realmSet$DISCOUNT1(0.0);
                                                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                                }
                                                            }

                                                            if (ddisc2 > 0) {
                                                                order.realmSet$DISCOUNT2(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                                order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                            } else {
                                                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT2(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                                }
                                                            }

                                                            if (ddisc3 > 0) {
                                                                order.realmSet$DISCOUNT3(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                                order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                                order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                            } else {
                                                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                    order.realmSet$DISCOUNT3(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                                } else {
                                                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                                }
                                                            }


                                                        }
                                                    }
                                            }
                                        }

                                    }

                                    Log.d("SetDISKON4", "DiskonValueini= " + DiskonValueini);
                                    // Same four-decimal trim under Locale.US as above.
                                    if (String.valueOf(DiskonValueini).contains(".")) {
                                        if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4) {
                                            Log.d("SetDISKON4", "DiskonValueini2= " + DiskonValueini);
                                            Log.d("SetDISKON4", "DiskonValueini3= " + String.format(Locale.US, "%.4f", DiskonValueini));
                                            DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                            Log.d("SetDISKON4", "DiskonValueini4= " + DiskonValueini);
                                        }
                                    }
                                    Log.d("SetDISKON4", "DiskonValueini5= " + DiskonValueini);

                                    // DISCOUNT4 gets type 2 when the sum is positive; otherwise it
                                    // is cleared or restored from DISCOUNT4_TEMP.
                                    if (DiskonValueini > 0) {
                                        order.realmSet$DISCOUNT4(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE(2);
                                        order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                        order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                    } else {
                                        if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                            order.realmSet$DISCOUNT4(0.0);
                                            order.realmSet$DISCOUNT4_TEMP(0.0);
                                            order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                        } else {
                                            order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                            order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                        }
                                    }


                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    // Called inside the same transaction as the discount writes.
                                    recountTotal(realm, order, princiID, qtyOrder);



                                } else if (ListOrderDeleteSame.size() > 0) {
                                    // Only removed rules matched, so all four slots are reset
                                    // without new amounts.
                                    Double DiskonValueini = 0d;
                                    Log.d("SetDISKON4", "ListOrderDeleteSame SIZE= " + ListOrderDeleteSame.size());
                                    Double qtyOrder = 0.0;
                                    if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                        order.realmSet$DISCOUNT1(0.0);
                                        order.realmSet$DISCOUNT1_TEMP(0.0);
                                        order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                    } else {
                                        order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                        order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                    }
                                    if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                        order.realmSet$DISCOUNT2(0.0);
                                        order.realmSet$DISCOUNT2_TEMP(0.0);
                                        order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                        order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                    }

                                    if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                        order.realmSet$DISCOUNT3(0.0);
                                        order.realmSet$DISCOUNT3_TEMP(0.0);
                                        order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                        order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                    }
                                    Log.d("order.DISCOUNT4","="+order.realmGet$DISCOUNT4());
                                    Log.d("order.DISCOUNT4_TEMP","="+order.realmGet$DISCOUNT4_TEMP());
                                    Log.d("order.DISCOUNT4_TEMPQ","="+order.realmGet$DISCOUNT4_TEMPQ());
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                    // qtyOrder counts QTY_B once per matching removed rule.
                                    for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                        qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                    }
                                    order.realmSet$isEdit(false);
                                    order.realmSet$isDiskon1(true);

                                    recountTotal(realm, order, princiID, qtyOrder);

                                }

                            }
                        });
                    }


                realm.close();

            };
            // The work runs on the disk executor, but the caller waits for it, so the main thread
            // stays blocked for the whole computation. Nothing in the runnable may wait on the
            // main thread.
            Future<?> future = executors.diskIO().submit(runnable);
            try {
                Log.d("1", "1");

                // Returns after the transaction has committed or after the worker has thrown. Only
                // then are the listeners re-attached.
                future.get(); // this will block.
                // Re-attaches the listeners detached before submitting, on the success path.
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                if (orderRealm != null) {
                    Log.d("XXXXX", "orderListener 8");
                    orderRealm.addChangeListener(orderListener);
                }
                // Hides the loader on success; each catch hides it as well.
                showLoader.setValue(false);

            } catch (final InterruptedException e) {
                // The wait on the main thread was interrupted. get does not stop the submitted
                // task, so the worker may still be running when the listeners are re-attached
                // below.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 7");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                // message is assigned before showToast because setValue notifies active observers
                // at once, and they read message.
                message = "SetDISKON4 1 =" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            } catch (final ExecutionException e) {
                // Wraps whatever the runnable threw, such as NumberFormatException from the id or
                // value parsing or a missing model. The order writes of this run are not
                // committed.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 6");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                // Same ordering: the text is set before the toast flag is raised.
                message = "SetDISKON4 2=" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        }
        else {
            // Orders come from the CommonModel alone, and recountTotal receives "" in place of a
            // principle id.
            Log.d("isorincipe", "off");
            Log.e("SetDISKON4 princi", "off");

            showLoader.setValue(true);
            // Captured as a plain string for the same thread reason as in the principle branch.
            String commonID = commonModel.realmGet$CommonID();
            if (discountValueRealm != null)
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            if (orderRealm != null)
                orderRealm.removeChangeListener(orderListener);
            Runnable runnable = () -> {
                Log.d("1", "2");
                // Worker-thread Realm instance, used for both the query and the transaction below.
                Realm realm = Realm.getDefaultInstance();
                Log.e("SetDISKON4", "runnable");
                String[] skuIds = new String[list.size()];
                String[] kat = new String[list.size()];
                String[] dv = new String[list.size()];
                String[] dt = new String[list.size()];
                String[] d3V = new String[list.size()];
                String[] d2V = new String[list.size()];
                String[] d1V = new String[list.size()];
                String[] sku = new String[list.size()];
                boolean[] idel = new boolean[list.size()];
                int i = 0;
                for (DiskonValueModel rule : list) {

                    // Same normalisation through int: "007" becomes "7", null becomes "0", and a
                    // non-numeric id aborts the run.
                    skuIds[i] = String.valueOf(Integer.parseInt(rule.realmGet$SKUId() != null ? rule.realmGet$SKUId() : "0"));
                    Log.e("SetDISKON4", "sku =" + skuIds[i]);
                    kat[i] = String.valueOf(Integer.parseInt(rule.realmGet$GroupId() != null ? rule.realmGet$GroupId() : "0"));
                    Log.e("SetDISKON4", "Group =" + kat[i]);
                    dv[i] = String.valueOf(rule.realmGet$diskon_value());
                    Log.e("SetDISKON4", "diskonValue =" + dv[i]);
                    dt[i] = String.valueOf(rule.realmGet$diskon_result_type());
                    Log.e("SetDISKON4", "diskon_result_type =" + dt[i]);
                    d1V[i] = String.valueOf(rule.realmGet$diskon_1_value());
                    Log.e("SetDISKON4", "diskount_1_value =" + d1V[i]);
                    d2V[i] = String.valueOf(rule.realmGet$diskon_2_value());
                    Log.e("SetDISKON4", "diskount_2_value =" + d2V[i]);
                    d3V[i] = String.valueOf(rule.realmGet$diskon_3_value());
                    Log.e("SetDISKON4", "diskount_3_value =" + d3V[i]);
                    sku[i] = String.valueOf(rule.realmGet$SKUId_result());
                    Log.e("SetDISKON4", "sku_discount =" + sku[i]);
                    idel[i] = rule.realmGet$isdelete();
                    Log.e("SetDISKON4", "isdelete =" + idel[i]);
                    i++;
                }
                // A CommonModel with this id has to exist. Otherwise findFirst returns null and
                // the run ends through the ExecutionException path.
                CommonModel cm = realm.where(CommonModel.class)
                        .equalTo("CommonID", commonID)
                        .findFirst();
                // Same OR prefilter as in the principle branch. The loop below still requires
                // SKUId and GroupId to match the same rule.
                RealmResults<TakingOrderModel> results = cm.realmGet$takingOrderModel().where().in("SKUId", skuIds).
                        or().
                        in("GroupId", kat).
                        findAll();
                Log.e("SetDISKON4", "ordersize=" + results.size());


                if (results.size() > 1) {
                    Log.e("SetDISKON4", "order size >1");

                    for (TakingOrderModel order : results) {
                        order.realmGet$QTY_B();
                    }
                    // One transaction for all orders. An exception inside cancels every write of
                    // this run.
                    realm.executeTransaction(realm1 -> {


                        for (TakingOrderModel order : results) {
                            Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                            List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                            List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                            String[] diskonValueSame = new String[list.size()];
                            String[] diskonResultTypeSame = new String[list.size()];
                            String[] diskonValue3Same = new String[list.size()];
                            String[] diskonValue2Same = new String[list.size()];
                            String[] diskonValue1Same = new String[list.size()];
                            String[] SKUIDSame = new String[list.size()];
                            boolean[] isDeleteSame = new boolean[list.size()];

                            //untuk  delete
                            String[] diskonValueDeleteSame = new String[list.size()];
                            String[] diskonResultTypeDeleteSame = new String[list.size()];
                            String[] diskonValue3DeleteSame = new String[list.size()];
                            String[] diskonValue2DeleteSame = new String[list.size()];
                            String[] diskonValue1DeleteSame = new String[list.size()];
                            String[] SKUIDDeleteSame = new String[list.size()];
                            boolean[] isDeleteDeleteSame = new boolean[list.size()];
                            int countS = 0;
                            int countD = 0;
                            for (int j = 0; j < skuIds.length; j++) {

                                Log.d("SetDISKON4", "skus= " + skuIds[j]);
                                // A rule applies only when both normalised ids equal the order's
                                // ids.
                                if (order.realmGet$SKUId().equals(skuIds[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                    if (!idel[j]) {
                                        ListOrderSame.add(order);

                                        diskonValueSame[countS] = dv[j];
                                        diskonResultTypeSame[countS] = dt[j];
                                        diskonValue3Same[countS] = d3V[j];
                                        diskonValue2Same[countS] = d2V[j];
                                        diskonValue1Same[countS] = d1V[j];
                                        SKUIDSame[countS] = sku[j];
                                        isDeleteSame[countS] = idel[j];
                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                        countS++;
                                    } else {
                                        ListOrderDeleteSame.add(order);
                                        diskonValueDeleteSame[countD] = dv[j];
                                        diskonResultTypeDeleteSame[countD] = dt[j];
                                        diskonValue3DeleteSame[countD] = d3V[j];
                                        diskonValue2DeleteSame[countD] = d2V[j];
                                        diskonValue1DeleteSame[countD] = d1V[j];
                                        SKUIDDeleteSame[countD] = sku[j];
                                        isDeleteDeleteSame[countD] = idel[j];

                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);
                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                        countD++;
                                    }

                                }

                            }
                            // Active rules win over removed ones for the same order.
                            if (ListOrderSame.size() > 0) {
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderSame.size());
                                Log.d("SetDISKON4", "diskonValueSame SIZE= " + diskonValueSame.length);

                                Double qtyOrder = 0.0;
                                // When the value under key 87 evaluates to 2, DISCOUNT1 is set to
                                // 0.0 before the rule loop.
                                if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                    for (int j = 0; j < isDeleteSame.length; j++) {
                                        if (isDeleteSame[j]) {

                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                order.realmSet$DISCOUNT1(0.0);
                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                            } else {
                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                            }

                                        } else {
                                            order.realmSet$DISCOUNT1(0.0);
                                        }
                                    }
                                }
                                // DiskonValueini sums diskon_value per matching active rule, and
                                // qtyOrder adds this order's QTY_B once per rule.
                                for (int j = 0; j < ListOrderSame.size(); j++) {

                                    DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                    qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                    for (int k = 0; k < isDeleteSame.length; k++) {
                                        if (!isDeleteSame[k]) {
                                            Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                            // Keeps the null slots past countS away from equals.
                                            if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                if (diskonResultTypeSame[k].equals("3")) {
                                                    Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                    // DISCOUNT1-3 change only on the order whose SKUId
                                                    // equals the rule's SKUId_result.
                                                    if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                        // "amount#type" split: the amount comes before '#'
                                                        // and the type after it, and any type other than 1
                                                        // is stored as 2.
                                                        double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                        double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                        double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                        int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                        int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                        int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                        Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                        Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                        Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                        if (ddisc1 > 0) {
                                                            order.realmSet$DISCOUNT1(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                        } else {
                                                            // Without an amount, DISCOUNT1 is cleared when
                                                            // DISCOUNT1_TEMP equals DISCOUNT1_TEMQ, and is
                                                            // restored from the _TEMP fields otherwise.
                                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                order.realmSet$DISCOUNT1(0.0);
                                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                            } else {
                                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc2 > 0) {
                                                            order.realmSet$DISCOUNT2(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                order.realmSet$DISCOUNT2(0.0);
                                                                order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc3 > 0) {
                                                            order.realmSet$DISCOUNT3(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                order.realmSet$DISCOUNT3(0.0);
                                                                order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                            }
                                                        }


                                                    }
                                                }
                                        }
                                    }

                                }

                                // Four-decimal half-up trim, with Locale.US keeping the '.' that
                                // Double.valueOf parses.
                                if (String.valueOf(DiskonValueini).contains(".")) {
                                    if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4)
                                        DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                }

                                // A positive sum is stored as DISCOUNT4 with type 2 and mirrored
                                // into DISCOUNT4_TEMPQ.
                                if (DiskonValueini > 0) {
                                    order.realmSet$DISCOUNT4(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE(2);
                                    order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                } else {
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                }


                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                // Called inside the open transaction with "" as the principle id.
                                recountTotal(realm, order, "", qtyOrder);


                            } else if (ListOrderDeleteSame.size() > 0) {
                                // Only removed rules matched, so all four slots are cleared or
                                // restored from their _TEMP fields.
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderDeleteSame.size());
                                Double qtyOrder = 0.0;
                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                    order.realmSet$DISCOUNT1(0.0);
                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                } else {
                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                    order.realmSet$DISCOUNT2(0.0);
                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                }

                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                    order.realmSet$DISCOUNT3(0.0);
                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                    order.realmSet$DISCOUNT4(0.0);
                                    order.realmSet$DISCOUNT4_TEMP(0.0);
                                    order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                    order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                }
                                // qtyOrder counts QTY_B once per matching removed rule.
                                for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                    qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                }
                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                recountTotal(realm, order, "", qtyOrder);

                            }

                        }
                    });
                } else {

                    // Same per-order work as the arm above.
                    Log.d("SetDISKON4", "order size !>1");

                    realm.executeTransaction(realm1 -> {


                        for (TakingOrderModel order : results) {
                            Log.d("SetDISKON4", "SKU ORDER =" + order.realmGet$SKUId());
                            List<TakingOrderModel> ListOrderSame = new ArrayList<>();
                            List<TakingOrderModel> ListOrderDeleteSame = new ArrayList<>();

                            String[] diskonValueSame = new String[list.size()];
                            String[] diskonResultTypeSame = new String[list.size()];
                            String[] diskonValue3Same = new String[list.size()];
                            String[] diskonValue2Same = new String[list.size()];
                            String[] diskonValue1Same = new String[list.size()];
                            String[] SKUIDSame = new String[list.size()];
                            boolean[] isDeleteSame = new boolean[list.size()];

                            //untuk  delete
                            String[] diskonValueDeleteSame = new String[list.size()];
                            String[] diskonResultTypeDeleteSame = new String[list.size()];
                            String[] diskonValue3DeleteSame = new String[list.size()];
                            String[] diskonValue2DeleteSame = new String[list.size()];
                            String[] diskonValue1DeleteSame = new String[list.size()];
                            String[] SKUIDDeleteSame = new String[list.size()];
                            boolean[] isDeleteDeleteSame = new boolean[list.size()];
                            int countS = 0;
                            int countD = 0;
                            for (int j = 0; j < skuIds.length; j++) {

                                Log.d("SetDISKON4", "skus= " + skuIds[j]);
                                // Both SKUId and GroupId must equal the same rule's normalised
                                // ids.
                                if (order.realmGet$SKUId().equals(skuIds[j]) && order.realmGet$GroupId().equals(kat[j])) {
                                    if (!idel[j]) {
                                        ListOrderSame.add(order);

                                        diskonValueSame[countS] = dv[j];
                                        diskonResultTypeSame[countS] = dt[j];
                                        diskonValue3Same[countS] = d3V[j];
                                        diskonValue2Same[countS] = d2V[j];
                                        diskonValue1Same[countS] = d1V[j];
                                        SKUIDSame[countS] = sku[j];
                                        isDeleteSame[countS] = idel[j];
                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);

                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);

                                        countS++;
                                    } else {
                                        ListOrderDeleteSame.add(order);
                                        diskonValueDeleteSame[countD] = dv[j];
                                        diskonResultTypeDeleteSame[countD] = dt[j];
                                        diskonValue3DeleteSame[countD] = d3V[j];
                                        diskonValue2DeleteSame[countD] = d2V[j];
                                        diskonValue1DeleteSame[countD] = d1V[j];
                                        SKUIDDeleteSame[countD] = sku[j];
                                        isDeleteDeleteSame[countD] = idel[j];

                                        Log.e("SetDISKON4", "isdeleteSameSame =" + idel[j]);
                                        Log.e("SetDISKON4", "diskon_result_typeSame =" + dt[j]);
                                        Log.e("SetDISKON4", "diskount_1_valueSame =" + d1V[j]);
                                        Log.e("SetDISKON4", "diskount_2_valueSame =" + d2V[j]);
                                        Log.e("SetDISKON4", "diskount_3_valueSame =" + d3V[j]);
                                        Log.e("SetDISKON4", "sku_discountSame =" + sku[j]);
                                        countD++;
                                    }

                                }

                            }
                            // Active matches take precedence over removed ones.
                            if (ListOrderSame.size() > 0) {
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderSame.size());
                                Log.d("SetDISKON4", "diskonValueSame SIZE= " + diskonValueSame.length);

                                Double qtyOrder = 0.0;
                                // Same key 87 reset of DISCOUNT1 as in the other arms.
                                if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
                                    for (int j = 0; j < isDeleteSame.length; j++) {
                                        if (isDeleteSame[j]) {

                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                order.realmSet$DISCOUNT1(0.0);
                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                            } else {
                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                            }

                                        } else {
                                            order.realmSet$DISCOUNT1(0.0);
                                        }
                                    }
                                }
                                // Same summation of diskon_value and of QTY_B per matching active
                                // rule.
                                for (int j = 0; j < ListOrderSame.size(); j++) {

                                    DiskonValueini = DiskonValueini + Double.valueOf(diskonValueSame[j]);
                                    qtyOrder = qtyOrder + (ListOrderSame.get(j).realmGet$QTY_B());
                                    for (int k = 0; k < isDeleteSame.length; k++) {
                                        if (!isDeleteSame[k]) {
                                            Log.d(" order.DISCOUNT4", "=diskon_result_typeSame=" + diskonResultTypeSame[k]);
                                            // Null slots past countS are filtered out here.
                                            if (!Util.isNullOrEmpty(diskonResultTypeSame[k]))
                                                if (diskonResultTypeSame[k].equals("3")) {
                                                    Log.d(" order.DISCOUNT4", "=order.SKUId=" + ListOrderSame.get(j).realmGet$SKUId() + "--" + SKUIDSame[k]);
                                                    if (ListOrderSame.get(j).realmGet$SKUId().equals(SKUIDSame[k])) {
                                                        // Same "amount#type" parsing. A value without '#'
                                                        // cancels the whole transaction.
                                                        double ddisc1 = Double.parseDouble(diskonValue1Same[k].split("\\#")[0]);
                                                        double ddisc2 = Double.parseDouble(diskonValue2Same[k].split("\\#")[0]);
                                                        double ddisc3 = Double.parseDouble(diskonValue3Same[k].split("\\#")[0]);
                                                        int typisc1 = Integer.parseInt(diskonValue1Same[k].split("\\#")[1]);
                                                        int typisc2 = Integer.parseInt(diskonValue2Same[k].split("\\#")[1]);
                                                        int typisc3 = Integer.parseInt(diskonValue3Same[k].split("\\#")[1]);
                                                        Log.d(" order.DISCOUNT4", "=diskon1=" + ddisc1);
                                                        Log.d(" order.DISCOUNT4", "=diskon2=" + ddisc2);
                                                        Log.d(" order.DISCOUNT4", "=diskon3=" + ddisc3);

                                                        if (ddisc1 > 0) {
                                                            order.realmSet$DISCOUNT1(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE(typisc1 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT1_TEMQ(ddisc1);
                                                            order.realmSet$DISCOUNT_1_TYPE_TEMQ(typisc1 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                                                order.realmSet$DISCOUNT1(0.0);
                                                                order.realmSet$DISCOUNT1_TEMP(0.0);
                                                                order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                                            } else {
                                                                order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                                                order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc2 > 0) {
                                                            order.realmSet$DISCOUNT2(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE(typisc2 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT2_TEMPQ(ddisc2);
                                                            order.realmSet$DISCOUNT_2_TYPE_TEMPQ(typisc2 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                                                order.realmSet$DISCOUNT2(0.0);
                                                                order.realmSet$DISCOUNT2_TEMP(0.0);
                                                                order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                                                order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                                            }
                                                        }

                                                        if (ddisc3 > 0) {
                                                            order.realmSet$DISCOUNT3(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE(typisc3 == 1 ? 1 : 2);
                                                            order.realmSet$DISCOUNT3_TEMPQ(ddisc3);
                                                            order.realmSet$DISCOUNT_3_TYPE_TEMPQ(typisc3 == 1 ? 1 : 2);

                                                        } else {
                                                            if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                                                order.realmSet$DISCOUNT3(0.0);
                                                                order.realmSet$DISCOUNT3_TEMP(0.0);
                                                                order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                                            } else {
                                                                order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                                                order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                                            }
                                                        }


                                                    }
                                                }
                                        }
                                    }

                                }

                                // Same four-decimal trim as above. For example,
                                // 0.30000000000000004 becomes 0.3.
                                if (String.valueOf(DiskonValueini).contains(".")) {
                                    Log.d("SetDISKON4", "DiskonValueini= " + DiskonValueini);
                                    if (String.valueOf(DiskonValueini).split("\\.")[1].length() > 4 ){
                                        Log.d("SetDISKON4", "DiskonValueini2= " + DiskonValueini);
                                        Log.d("SetDISKON4", "DiskonValueini3= " +  String.format(Locale.US, "%.4f", DiskonValueini));
                                        DiskonValueini = Double.valueOf(String.format(Locale.US, "%.4f", DiskonValueini));
                                        Log.d("SetDISKON4", "DiskonValueini4= " + DiskonValueini);}
                                }
                                Log.d("SetDISKON4", "DiskonValueini5= " + DiskonValueini);

                                // A positive sum sets DISCOUNT4 with type 2. Otherwise the
                                // clear-or-restore comparison applies.
                                if (DiskonValueini > 0) {
                                    order.realmSet$DISCOUNT4(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE(2);
                                    order.realmSet$DISCOUNT4_TEMPQ(DiskonValueini);
                                    order.realmSet$DISCOUNT_4_TYPE_TEMPQ(2);
                                } else {
                                    if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                        order.realmSet$DISCOUNT4(0.0);
                                        order.realmSet$DISCOUNT4_TEMP(0.0);
                                        order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                    } else {
                                        order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                        order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                    }
                                }


                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                // Runs inside the same transaction, with "" as the principle id.
                                recountTotal(realm, order, "", qtyOrder);


                            } else if (ListOrderDeleteSame.size() > 0) {
                                // Only removed rules matched, so the four slots are reset and no
                                // rule amounts are applied.
                                Double DiskonValueini = 0d;
                                Log.d("SetDISKON4", "ListOrderSame SIZE= " + ListOrderDeleteSame.size());
                                Double qtyOrder = 0.0;
                                if (order.realmGet$DISCOUNT1_TEMP() == order.realmGet$DISCOUNT1_TEMQ()) {
                                    order.realmSet$DISCOUNT1(0.0);
                                    order.realmSet$DISCOUNT1_TEMP(0.0);
                                    order.realmSet$DISCOUNT_1_TYPE_TEMQ(0);
                                } else {
                                    order.realmSet$DISCOUNT1(order.realmGet$DISCOUNT1_TEMP());
                                    order.realmSet$DISCOUNT_1_TYPE(order.realmGet$DISCOUNT_1_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT2_TEMP() == order.realmGet$DISCOUNT2_TEMPQ()) {
                                    order.realmSet$DISCOUNT2(0.0);
                                    order.realmSet$DISCOUNT2_TEMP(0.0);
                                    order.realmSet$DISCOUNT2_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT2(order.realmGet$DISCOUNT2_TEMP());
                                    order.realmSet$DISCOUNT_2_TYPE(order.realmGet$DISCOUNT_2_TYPE_TEMP());
                                }

                                if (order.realmGet$DISCOUNT3_TEMP() == order.realmGet$DISCOUNT3_TEMPQ()) {
                                    order.realmSet$DISCOUNT3(0.0);
                                    order.realmSet$DISCOUNT3_TEMP(0.0);
                                    order.realmSet$DISCOUNT3_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT3(order.realmGet$DISCOUNT3_TEMP());
                                    order.realmSet$DISCOUNT_3_TYPE(order.realmGet$DISCOUNT_3_TYPE_TEMP());
                                }
                                if (order.realmGet$DISCOUNT4_TEMP() == order.realmGet$DISCOUNT4_TEMPQ()) {
                                    order.realmSet$DISCOUNT4(0.0);
                                    order.realmSet$DISCOUNT4_TEMP(0.0);
                                    order.realmSet$DISCOUNT4_TEMPQ(0.0);
                                } else {
                                    order.realmSet$DISCOUNT4(order.realmGet$DISCOUNT4_TEMP());
                                    order.realmSet$DISCOUNT_4_TYPE(order.realmGet$DISCOUNT_4_TYPE_TEMP());
                                }
                                // qtyOrder is QTY_B times the number of matching removed rules.
                                for (int j = 0; j < ListOrderDeleteSame.size(); j++) {
                                    qtyOrder += ListOrderDeleteSame.get(j).realmGet$QTY_B();

                                }
                                order.realmSet$isEdit(false);
                                order.realmSet$isDiskon1(true);

                                recountTotal(realm, order, "", qtyOrder);

                            }

                        }
                    });
                }


                realm.close();

            };
            // Blocks the main thread until the worker finishes, as in the principle branch.
            Future<?> future = executors.diskIO().submit(runnable);
            try {
                Log.d("1", "1");

                future.get(); // this will block.
                // Re-attaches the listeners detached before submitting; the catch paths below do
                // the same.
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 5");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                showLoader.setValue(false);

            } catch (final InterruptedException e) {
                // get was interrupted. The submitted work is not cancelled by this and may still
                // be running.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 4");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                // message is set before showToast fires, because observers read it during
                // setValue.
                message = "SetDISKON4 1 =" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            } catch (final ExecutionException e) {
                // Anything thrown by the runnable lands here, and the order writes of this run are
                // not committed.
                e.printStackTrace();
                if (discountValueRealm != null)
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                Log.d("XXXXX", "orderListener 3");
                if (orderRealm != null)
                    orderRealm.addChangeListener(orderListener);
                message = "SetDISKON4 2=" + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        }
    }
    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
    }

    public LiveData<List<CustConfig>> getConfig(String configClass){
        return customerRepository.getConfigs(configClass);
    }

    /**
     * Cart, customer and TOTALPRICE are read once when this is called; later changes need a new
     * call to be reflected. Pages hold 15 rows with placeholders.
     */
    public LiveData<PagedList<DiscountPromo>> discountPromoList(String sku) {
        DataSource.Factory<Integer, DiscountPromo> dataSourceFactory = discountRepository.getDiscountPromonew(commonModel.realmGet$CommonID(), getContext(), orderOnCart.getValue(), isPrinciple, customer.getValue(), TOTALPRICE.getValue(), sku);
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(true)
                        .setPageSize(15)
                        .build();

        return (new LivePagedListBuilder(dataSourceFactory,pagedListConfig)).build();
    }

    public List<CustConfig> getConfigsNOtLIVE(String classConfig) {
        return customerRepository.getConfigsNOtLIVE(classConfig);
    }
    /**
     * These MutableLiveData are filled once, synchronously, and do not follow later database
     * changes.
     */
    public MutableLiveData<List<CustConfig>> getConfigexcess(String configClass,int excessAmount,int paymentTypeId){
        MutableLiveData<List<CustConfig>> configs = new MutableLiveData<>();
        configs.setValue(customerRepository.getConfigexcess(configClass,excessAmount,paymentTypeId));
        return configs;
    }

    public MutableLiveData<List<CustConfig>> getConfigBankto(String configClass, int BankToId){
        MutableLiveData<List<CustConfig>> configs = new MutableLiveData<>();
        configs.setValue(customerRepository.getConfigBank(configClass,BankToId));
        return configs;
    }
    public MutableLiveData<List<CustConfig>> getConfigBankFrom(String configClass, int BankFromId){
        MutableLiveData<List<CustConfig>> configs = new MutableLiveData<>();
        configs.setValue(customerRepository.getConfigBank(configClass,BankFromId));
        return configs;
    }
    public CustConfig getConfigByClassAndName(String configClass, String keyword){
        return customerRepository.getConfigByClassAndName(configClass,keyword);
    }
    public CustConfig getConfigByClassAndID(String configClass, int configId){
        return customerRepository.getConfigByClassAndID(configClass,configId);
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric ID.
     */
    public Customer getCustomerByIdNoLiveData(String customerId) {
       return customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(customerId));
    }

    /**
     * In principle mode the count is restricted to the selected principle ID.
     */
    public LiveData<Integer> getFavoriteSize(int skuGroupId) {
        if (isPrinciple) {
            return skuRepository.getFavoriteSizeInPriciple(skuGroupId, selectedPrincipleID.getValue());
        } else {
            return skuRepository.getFavoriteSize(skuGroupId);
        }
    }

    public LiveData<Integer> getPromoCount(int skuGroupId) {
        if (isPrinciple) {
            return skuRepository.getPromoSizeInPrinciple(skuGroupId, selectedPrincipleID.getValue());
        } else {
            return skuRepository.getPromoSize(skuGroupId);
        }
    }

    public LiveData<Integer> getFocusCount(int skuGroupId) {
        if (isPrinciple) {
            return skuRepository.getFocusSizeInPrinciple(skuGroupId, selectedPrincipleID.getValue());
        } else {
            return skuRepository.getFocusSize(skuGroupId);
        }
    }

    /**
     * Month comes out as 1–12 and year as four digits, both in the device's default time zone.
     */
    private List<String> getListSkuId(int stTarget) {
        Date today = new Date();
        int currentMonth = Integer.parseInt(new SimpleDateFormat(("MM")).format(today));
        int currentYear = Integer.parseInt(new SimpleDateFormat(("yyyy")).format(today));

        return customerRepository.getListSKUId(customerIdInput.getValue(), currentMonth, currentYear, stTarget);
    }
    public boolean getSpecialCase(int id) {
        return sadixRepository.getActiveCompanyCba(id);
    }

    public void setCustomerId(int customerId) {
        customerIdInput.setValue(customerId);
    }
    public void setCustomerTypeId(int customerTypeId) {
        customerTypeIdInput.setValue(customerTypeId);
    }

    public boolean hasModule(String moduleName) {
        return sadixRepository.hasModule(moduleName);
    }
    public boolean hasModuleAutoApproveNOO() {
        return sadixRepository.hasModuleAutoApproveNOO();
    }



    public void selectedGroup(int groupId) {
        selectedGroupId.setValue(groupId);
    }
    public void selectedTab(int selectedTabId){ selectedTab.setValue(selectedTabId);}

    public void getCartOrder(){
        // The query is async and sorted by "tanggal" ascending. Results are copied out of Realm so
        // observers hold detached objects; in principle mode only lines of the selected principle
        // are published.
        cartRealm = commonModel.realmGet$takingOrderModel().where().findAllSortedAsync("tanggal", Sort.ASCENDING);
        cartRealm.addChangeListener((result, changeSet) -> {
            if (result.isLoaded() && result.isValid()) {
                List<TakingOrderModel> filteredOrder = new ArrayList<>();
                List<TakingOrderModel> order = realmUI.copyFromRealm(result);
                if(isPrinciple){
                    for (int i=0;i<order.size();i++){
                        if(order.get(i).realmGet$PrinsipleID().equals(selectedPrincipleID.getValue())){
                            filteredOrder.add(order.get(i));
                        }
                    }
                    orderOnCart.setValue(filteredOrder);
                }
                else {
                    orderOnCart.setValue(order);
                }
            }
        });
    }

    /**
     * Removes the temp orders of this visit together with everything derived from their SKUs: cart
     * lines, discount results and discount promos. All of it happens in one transaction, so a
     * failure leaves none of it half deleted.
     */
    public void cancelTemporaryOrder(){

        IScLOSEALL.setValue(false);

        realmUI.executeTransaction(r -> {
            RealmResults<TempOrder> tempOrders = r.where(TempOrder.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll();
            // With no temp orders nothing is deleted and the principle list is left untouched.
            if(tempOrders.size()>0){
                String[] skuIDList = new String[tempOrders.size()];
                String[] prinsipleIDList = new String[tempOrders.size()];
                for (int i=0;i<tempOrders.size();i++){
                    if (tempOrders.get(i)!=null){
                        skuIDList[i] = tempOrders.get(i).realmGet$SkuID();
                        prinsipleIDList[i] = tempOrders.get(i).realmGet$PrincipleId();
                    }
                }
                //DELETE FROM TAKINGORDERHEADER WITH SKU ID IN (skuIDList)
                r.where(TakingOrderModel.class).in("SKUId",skuIDList).findAll().deleteAllFromRealm();

                //Step 1. GET DISCOUNTPROMOID BY SKU
                RealmResults<DiscountPromoModel> discountPromo = r.where(DiscountPromoModel.class).in("SKUID",skuIDList).findAll();
                if(discountPromo.size()>0){
                    Integer[] discountPromoIDList = new Integer[discountPromo.size()];
                    for(int i= 0;i<discountPromo.size();i++){
                        if(discountPromo.get(i)!=null){
                            discountPromoIDList[i] = discountPromo.get(i).realmGet$DiscountPromoID();
                        }
                    }
                    //Step 2. DELETE FROM DISCOUNTRESULT WITH DISCOUNTPROMOID IN (DISCOUNTPROMOIDLIST)
                    r.where(DiscountResultModel.class).in("DiscountPromoID",discountPromoIDList).findAll().deleteAllFromRealm();
                }

                //Step 3. DELETE FROM DISCOUNTPROMO WITH SKUID IN (skuIDList)
                r.where(DiscountPromoModel.class).in("SKUID",skuIDList).findAll().deleteAllFromRealm();


                Log.d("TAG", "DELETEDISCOUNPRMOMODEL11");

                // All SKU IDs are passed, but the principle ID comes from the first temp order
                // only.
                updatePrincipleList(r,skuIDList,prinsipleIDList[0],commonModel.realmGet$CommonID());

            }
        });
    }
    public void listenOrder(){
        Log.d("listenOrder","running");

        // Runs while orderRealm still refers to the previous query, before it is reassigned below.
        destroyOrderRealm();
        orderRealm = commonModel.realmGet$takingOrderModel().where().findAllAsync();

        orderRealm.addChangeListener(orderListener);
        listenDiscountValue();
        listenDiscount1Value();
        listenDiscountResult();
    }


    public void removeOrderListener() {
        // Realm rejects calls on results of a closed instance, and orderRealm is null until
        // listenOrder has run.
        if (!realmUI.isClosed() && orderRealm != null) {
            orderRealm.removeChangeListener(orderListener);
        }
    }

    /**
     * Precondition: orders must already hold a list, since getValue() is dereferenced directly.
     */
    private void calculateOrder() {
        if (orders.getValue().size()>0){
            //QTY_B : Jumlah besar; QTY_K : qty_kecil ; PRICE = Total Harga belum pajak ; S_AMOUNT dengan pajak; DISCOUNT
            double QTY_B = 0.0;
            double QTY_K = 0.0;
            double PRICE =0.0;
            for (TakingOrderModel takingOrderModel : orders.getValue()) {
                QTY_B += takingOrderModel.realmGet$QTY_B();
                QTY_K += takingOrderModel.realmGet$QTY_K();
                PRICE += takingOrderModel.realmGet$TOTAL_PRICE();
            }
            double finalQTY_B = QTY_B;
            double finalQTY_K = QTY_K;
            double finalPRICE = PRICE;

            // A nonzero small quantity is appended after a comma. Example: QTY_B 3 and QTY_K 2
            // give "3.0,2.0", while QTY_K 0 gives "3.0".
            this.QTY.setValue(finalQTY_B + (finalQTY_K > 0.0 ? "," + finalQTY_K : ""));

            Log.d("Tag", "PRICE_2");
            this.PRICE.setValue(finalPRICE);

            countDiscountHeader(false);

            // commonModel is a managed object, so its fields can only be written inside a
            // transaction.
            realmUI.executeTransaction(r -> {
                commonModel.realmSet$QTY_B(finalQTY_B);
                commonModel.realmSet$QTY_K(finalQTY_K);
                commonModel.realmSet$PRICE(finalPRICE);
            });
        } else {
            QTY.setValue("0");
            Log.d("Tag", "PRICE_3");
            this.PRICE.setValue(0.0);

            Log.d("Tag", "TOTALPRICE_2");
            this.TOTALPRICE.setValue(0.0);
            this.DISCOUNT.setValue(0.0);
        }
    }

    /**
     * Prepends the print fields to Description as "name|validity#top#remark#old". Example: "A",
     * "7", "30", "R" over "D" gives "A|7#30#R#D". Each call prepends again, and a null field is
     * written as the text "null".
     */
    public void updateCommonPrint(){
        realmUI.executeTransaction(r -> {
            String validity = commonModel.realmGet$printValidity();
            String top = commonModel.realmGet$printToP();
            String remark = commonModel.realmGet$printRemark();
            String name = commonModel.realmGet$printName();
            commonModel.realmSet$Description(name+"|"+validity+"#"+top+"#"+remark+"#"+commonModel.realmGet$Description());
        });
    }

    /**
     * Quotation total per line is the unit gross price (the first '#'-separated field of note)
     * less DISCOUNT2 percent, times QTY_K. Example: gross 1000, DISCOUNT2 10, QTY_K 3 gives 2700;
     * PPN is a fixed 10% (270), so S_AMOUNT is 2970 and PRICE is 2700. A note whose first field is
     * not numeric throws NumberFormatException.
     */
    private void calculateOrderQuotation() {
        if (orders.getValue().size()>0){
            double price = 0;
            double ppn;
            int qty = 0;
            for (TakingOrderModel takingOrderModel : orders.getValue()) {
                String[] notes = takingOrderModel.realmGet$note().split("#");
                double grossPrice =Double.parseDouble(notes[0]);
                price += (grossPrice - (grossPrice * takingOrderModel.realmGet$DISCOUNT2() / 100)) * takingOrderModel.realmGet$QTY_K();
                qty += takingOrderModel.realmGet$QTY_K();
            }
            ppn = (10 * price) / 100;
            double priceWithPpn = price + ppn;
            double finalPrice = price;
            orderInfo.setValue("Summary (" + orders.getValue().size() + " Orders - " + qty + " Quantity)");
            // sumSubtotal gets the pre-tax amount and sumPrice the amount with tax.
            sumSubtotal.setValue(price);
            sumPrice.setValue(priceWithPpn);
            sumPpn.setValue(ppn);
            realmUI.executeTransaction(r -> {
                commonModel.realmSet$PRICE(finalPrice);
                commonModel.realmSet$S_AMOUNT(priceWithPpn);
            });
        } else {
            orderInfo.setValue("No Product in Cart");
            sumSubtotal.setValue(0.0);
            sumPrice.setValue(0.0);
            sumPpn.setValue(0.0);
        }
    }

    /**
     * Visit totals here are the sums over every principle in the results, not only the selected
     * one.
     */
    private void calculatePrinciple(RealmResults<PrincipleModel> principleModelRealmResults) {
        //QTY_B : Jumlah besar; QTY_K : qty_kecil ; PRICE = Total Harga belum pajak ; S_AMOUNT dengan pajak; DISCOUNT
        double QTY_B = 0.0;
        double QTY_K = 0.0;
        double PRICE = 0.0;
        for (PrincipleModel principleModel : principleModelRealmResults) {
            QTY_B += principleModel.realmGet$total_qty_b();
            QTY_K += principleModel.realmGet$total_qty_k();
            PRICE  += principleModel.realmGet$total_price();
        }
        this.QTY.setValue(QTY_B + (QTY_K > 0.0 ? "," + QTY_K : ""));
        Log.d("PRICESEE 1","=="+Util.getSeperator(String.valueOf(PRICE)));
        Log.d("Tag", "PRICE_4");
        this.PRICE.setValue(PRICE);
        countDiscountHeader(false);
        double finalQTY_K = QTY_K;
        double finalQTY_B = QTY_B;
        double finalPRICE = PRICE;
        Log.d("calculatePrinciple","finalQTY_B="+finalQTY_B);
        Log.d("calculatePrinciple","finalPRICE="+finalPRICE);
        // A failed write is only printed; the LiveData values set above stay updated either way.
        try {
            realmUI.executeTransaction(r -> {
                commonModel.realmSet$QTY_B(finalQTY_B);
                commonModel.realmSet$QTY_K(finalQTY_K);
                commonModel.realmSet$PRICE(finalPRICE);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Precondition: listenOrderPerPrinciple must have run first so principle is assigned.
     */
    public void removePrincipleListner(){
        principle.removeAllChangeListeners();
    }

    /**
     * findFirstAsync returns before the query runs; the listener fills PRICE from price and
     * TOTALPRICE from total_price once the row loads and on each later change.
     */
    public void listenOrderPerPrinciple(){
        Log.d("DATA123","RUNNING 1");
        principle = realmUI.where(PrincipleModel.class)
                .equalTo("CommonID",commonModel.realmGet$CommonID())
                .equalTo("PrinsipleId",selectedPrincipleID.getValue())
                .findFirstAsync();
        principle.addChangeListener((PrincipleModel principleModel) -> {
            Log.d("PRICESEE 2","=="+Util.getSeperator(String.valueOf(principleModel.realmGet$price())));
            Log.d("Tag", "PRICE_5");
            PRICE.setValue(principleModel.realmGet$price());

            this.QTY.setValue(principleModel.realmGet$total_qty_b()
                    + (principleModel.realmGet$total_qty_k() > 0.0 ? "," + principleModel.realmGet$total_qty_k() : ""));
            Log.d("TOTALPRICE",Util.getSeperator(String.valueOf(principleModel.realmGet$total_price())));
            Log.d("Tag", "TOTALPRICE_3");
            this.TOTALPRICE.setValue(principleModel.realmGet$total_price());
        });
        Log.d("listenOrder","running8");
        listenOrder();
    }

    /**
     * The query is synchronous, so calculateOrder runs right away on the current orders value.
     */
    public void listenPrinciplesOrder(){
        principlesRealm = realmUI.where(PrincipleModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAll();

        principlesRealm.addChangeListener(principlesListener);
        calculateOrder();
    }

    public void removeListenerPrinciple(){
        if (principlesRealm!=null){
            principlesRealm.removeChangeListener(principlesListener);
        }
    }

    public void removeTemporaryOrder() {
        realmUI.executeTransaction(r -> {
            r.where(TempOrder.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }

    public void listenPrinciples(){
        final String commonId = commonModel.realmGet$CommonID();
        // Runs on the disk executor with its own Realm instance, since Realm instances and managed
        // objects are confined to the thread that opened them. That is also why commonId is copied
        // into a plain String above instead of reading commonModel here.
        Callable<Boolean> call = () -> {
            Realm realm = Realm.getDefaultInstance();
            for (CustPrinciple customerPrinciple : customerRepository.getPrincipleByCust(customer.getValue().CustId)) {
                PrincipleModel prinsiple = realm.where(PrincipleModel.class)
                        .equalTo("PrinsipleId", String.valueOf(customerPrinciple.PrinsipleID))
                        .equalTo("CommonID", commonId)
                        .findFirst();
                // Only principles missing for this visit are created, so repeated calls add no
                // duplicates. A principle unknown to skuRepository is skipped.
                if (prinsiple == null) {
                    Principle p = skuRepository.getPrincipleByPrincipleId(customerPrinciple.PrinsipleID);
                    if (p != null) {
                        prinsiple = new PrincipleModel(String.valueOf(p.PrincipleId), p.PrincipleName);
                        prinsiple.realmSet$CreditLimit(customerPrinciple.CreditLimit);
                        prinsiple.realmSet$CreditTOP(customerPrinciple.CreditTOP);
                        prinsiple.realmSet$PrinsipleType(customerPrinciple.PrinsipleType);
                        prinsiple.realmSet$CommonID(commonId);
                        PrincipleModel finalPrinsiple = prinsiple;
                        realm.executeTransaction(r -> {
                            realm.copyToRealm(finalPrinsiple);
                        });
                    }
                }
            }
            realm.close();
            return true;
        };
        Future<Boolean> future = null;
        try {
            future = executors.diskIO().submit(call);
            // future.get() blocks the calling thread until the background insert finishes, so the
            // list built below already sees the new rows.
            if (future.get()) {
                realmUI.executeTransaction(r -> {
                    RealmList<PrincipleModel> nList = new RealmList<>();
                    RealmResults<PrincipleModel> tempList = r.where(PrincipleModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();
                    nList.addAll(tempList.subList(0,tempList.size()));
                    principles.setValue(nList);
                });
            }
        } catch (InterruptedException ex) {
            message = "listenPrinciples1" + ex.getMessage();
            showToast.setValue(true);
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            message = "listenPrinciples2" + ex.getMessage();
            showToast.setValue(true);
            ex.printStackTrace();
        }
    }

    public void deleteOrderById(String skuId,int groupId){
        TakingOrderModel takingOrderModel = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("SKUId", skuId).findFirst();
        if(takingOrderModel != null){

            IScLOSEALL.setValue(false);
            String commonId = commonModel.realmGet$CommonID();

            realmUI.executeTransaction(r->{
                r.where(TakingOrderModel.class).equalTo("CommonID", commonId).equalTo("SKUId",skuId).findAll().deleteAllFromRealm();
            });
            discountRepository.DeleteTakingOrderbySku(commonId,skuId);

        }

        // This check also runs when no matching order was found. Once the visit has no cart lines
        // left, the totals are zeroed and the cart link on commonModel is cleared.
        if(realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size()==0){
            realmUI.executeTransaction(r -> {

                QTY.setValue("0,0");
                commonModel.realmSet$S_AMOUNT(0.0);
                commonModel.realmSet$PRICE(0.0);
                commonModel.realmGet$takingOrderModel().clear();

                Log.d("Tag", "PRICE_6");
                PRICE.setValue(0.0);

                Log.d("Tag", "TOTALPRICE_4");
                TOTALPRICE.setValue(0.0);
            });
        }
    }

    /**
     * PacketID is a comma-separated list. Example: "1002,1003" gives ["1002","1003"]. trim applies
     * to the whole string only, so " 1002, 1003" yields "1002" and " 1003", and an empty value
     * yields one empty ID.
     */
    public void listenPacketList(){
        String packetIDs = customerType.getValue().PacketID;//"1002,1003"
        List<String> packetIDList= new ArrayList<>();
        String[] idPackets = packetIDs.trim().split(",");
        for (String idPacket : idPackets) {
            packetIDList.add(idPacket);
        }
        // packets is replaced with a new LiveData, so observers attached to the earlier instance
        // receive no results from this query.
        packets = skuRepository.getPackets(packetIDList);
    }

    public LiveData<List<PacketItem>> getPacketItem(int packetId){
        return skuRepository.getPacketItem(packetId);
    }

    public int checkIfPacketIsOrdered(int packetId) {
        PacketData packetData = realmUI.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("PacketID", packetId).findFirst();
        if (packetData!=null){
            return packetData.realmGet$Qty();
        }
        // -1 means no packet record for this visit, keeping it distinct from a stored quantity of
        // 0.
        return -1;
    }

    public void listenPacketCart(){
        packetDataRealm = realmUI.where(PacketData.class)
                .equalTo("CommonID",commonModel.realmGet$CommonID())
                .findAllAsync();
        // Each loaded change copies the packets out of Realm before publishing and then recomputes
        // the price.
        packetDataRealm.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<PacketData>>() {
            @Override
            public void onChange(@NonNull RealmResults<PacketData> packetData, @Nullable OrderedCollectionChangeSet changeSet) {
                if (packetData.isLoaded() && packetData.isValid()) {
                    packetDataLive.setValue(realmUI.copyFromRealm(packetData));
                    updatePrice();
                }
            }
        });
    }

    public void updatePacketCart(final PacketData packetData, final int qty) {
        realmUI.executeTransaction(realm -> {

            PacketData pCart = realm.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("PacketID", packetData.realmGet$PacketID()).findFirst();

            // The packet's old discount is taken out of both header discounts before the packet is
            // re-priced, and it is added back after re-pricing.
            commonModel.realmSet$DISCOUNT(commonModel.realmGet$DISCOUNT() - packetData.realmGet$Discount());
            commonModel.realmSet$DISCOUNT_PACKET(commonModel.realmGet$DISCOUNT_PACKET() - packetData.realmGet$Discount());

            // This clamp keeps the header discounts from going negative when the packet discount
            // is larger than what is left.
            if (commonModel.realmGet$DISCOUNT() < 0) {
                commonModel.realmSet$DISCOUNT(0);
            }
            if (commonModel.realmGet$DISCOUNT_PACKET() < 0) {
                commonModel.realmSet$DISCOUNT_PACKET(0);
            }

            pCart.realmSet$Qty(qty);
            pCart.realmSet$Price(calculatePacketPrice(packetData.realmGet$PacketID(), qty));

            // The cast drops the fraction, so a unit discount of 2.5 with qty 3 is stored as 7,
            // not 7.5.
            pCart.realmSet$Discount((int) calculatePacketDiscount(packetData.realmGet$PacketID(), qty));

            commonModel.realmSet$DISCOUNT(commonModel.realmGet$DISCOUNT() + packetData.realmGet$Discount());
            commonModel.realmSet$DISCOUNT_PACKET(commonModel.realmGet$DISCOUNT_PACKET() + packetData.realmGet$Discount());
        });
    }

    public void updatePacketOrder(int packetId, int qty) {

        realmUI.executeTransaction(realm -> {
            PacketData packetData = realm.where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetId)
                    .findFirst();

            // A packet not yet in this visit's cart is left alone; savePacketOrder creates it.
            if (packetData != null) {

                packetData.realmSet$Qty(qty);


                packetData.realmSet$Price(calculatePacketPrice(packetId, qty));

                packetData.realmSet$Discount(calculatePacketDiscount(packetId, qty));


                realm.insertOrUpdate(packetData);
            }
        });
    }

    public void deleteOrderPacket(int packetID) {
        realmUI.executeTransaction(realm -> {
            RealmResults<PacketData> packetDataRealmResults = realm.where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetID)
                    .findAll();

            // This removes every row for this visit and packet, and does nothing if there are
            // none. The header totals are not adjusted here.
            packetDataRealmResults.deleteAllFromRealm();
        });
    }

    public double getPacketPrice(int pid) {
        return skuRepository.getTotalPacketPrice(pid);
    }

    public void checkingTotalAmount() {

        RealmResults<TakingOrderModel> to = realmUI.where(TakingOrderModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAll();


        // S_AMOUNT is reset only when the visit has no order lines. Otherwise the value is left as
        // it is.
        if (to.size() == 0) {

            // executeTransaction throws if a transaction is already open on this Realm, so it is
            // used only when none is open.
            if (!realmUI.isInTransaction()) {

                realmUI.executeTransaction(realm -> commonModel.realmSet$S_AMOUNT((double) 0));

            } else {

                try {

                    realmUI.beginTransaction();
                    commonModel.realmSet$S_AMOUNT((double) 0);
                    realmUI.commitTransaction();

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

        } else {

            Log.w("S_Amount", String.valueOf(TOTALPRICE.getValue()));

        }
    }


    public void savePacketOrder(int packetId, int qty, String packetName) {
        Log.d("070519 0", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 0", "" + commonModel.realmGet$PRICE());
        realmUI.executeTransaction(realm -> {
            PacketData packetData = new PacketData();
            packetData.realmSet$CommonID(commonModel.realmGet$CommonID());
            packetData.realmSet$Qty(qty);
            packetData.realmSet$PacketID(packetId);
            packetData.realmSet$PacketName(packetName);
            // Price and discount are stored as totals for the whole quantity, not per unit.
            packetData.realmSet$Discount(calculatePacketDiscount(packetId, qty));
            packetData.realmSet$Price(calculatePacketPrice(packetId, qty));

            realmUI.insert(packetData);
        });
        Log.d("070519 1", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 1", "" + commonModel.realmGet$PRICE());

    }

    private double calculatePacketPrice(int packetId, int qty) {
        return (skuRepository.getTotalPacketPrice(packetId) * qty);
    }

    private double calculatePacketDiscount(int packetId, int qty) {
        return (skuRepository.getTotalPacketDiscount(packetId) * qty);
    }

    private void updatePrice() {
        double totalPricePacket = 0;
        double totalDiscountPacket = 0;
        int totalQtyPacket = 0;

        for (int i = 0; i < packetDataRealm.size(); i++) {
            PacketData pCart = packetDataRealm.get(i);
            if (pCart != null) {
                totalQtyPacket += pCart.realmGet$Qty();
                // Totals are rebuilt from the repository's current unit price times quantity, not
                // from the Price and Discount stored on each row.
                totalPricePacket += (skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()) * pCart.realmGet$Qty());
                totalDiscountPacket += (skuRepository.getTotalPacketDiscount(pCart.realmGet$PacketID()) * pCart.realmGet$Qty());
            }
        }

        // AMOUNTAWAL and PRICEAWAL must be set before this runs, because unboxing a null Double
        // here throws. They are the visit amounts without packets, and packet totals are added on
        // top of them.
        Double AMOUNTF = AMOUNTAWAL.getValue();
        Double AMOUNTP = PRICEAWAL.getValue();
        Log.d("070519 updatePrice", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 updatePrice", "" + commonModel.realmGet$PRICE());
        // These copies exist because the lambda below can only capture effectively final locals,
        // and the totals are reassigned in the loop.
        double finalTotalPricePacket = totalPricePacket;
        double finalTotalDiscountPacket = totalDiscountPacket;
        realmUI.executeTransaction(realm -> {
            // The net amount adds packet price minus packet discount, while PRICE adds only the
            // gross packet price. For example, base amounts of 100000 and 120000 with packets
            // priced 50000 and discounted 5000 give S_AMOUNT 145000 and PRICE 170000.
            commonModel.realmSet$S_AMOUNT(AMOUNTF + (finalTotalPricePacket - finalTotalDiscountPacket));
            commonModel.realmSet$PRICE(AMOUNTP + finalTotalPricePacket);
        });
        Log.d("070519 updatePriceA", "" + commonModel.realmGet$S_AMOUNT());
        Log.d("070519 updatePriceA", "" + commonModel.realmGet$PRICE());

        this.totalDiscountPacket.setValue(totalDiscountPacket);
        this.totalPricePacket.setValue(totalPricePacket);
        this.totalQtyPacket.setValue(totalQtyPacket);
        this.totalNetPrice.setValue(totalPricePacket - totalDiscountPacket);

    }

    public boolean isAnyPacketAvailable() {
        // customerType must be loaded. A null or empty PacketID means the customer type offers no
        // packets.
        return customerType.getValue().PacketID != null && !customerType.getValue().PacketID.equals("");
    }

    public boolean isPacketOrderAvailable() {
        RealmResults<PacketData> packetData = realmUI.where(PacketData.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAll();

        return packetData.size() > 0;
    }

    public StockCustomerModel getStockOutletById(String id, boolean realmObject) {
        StockCustomerModel stockCustomerModel =
                commonModel
                        .realmGet$stockCustomerModel()
                        .where()
                        .equalTo("SKUId", id)
                        .findFirst();

        // With realmObject true, this returns the managed object or null. With false, it returns a
        // detached copy or a new model for the id, and never null.
        return realmObject
                ? stockCustomerModel
                : stockCustomerModel == null
                ? new StockCustomerModel(id)
                : realmUI.copyFromRealm(stockCustomerModel);
    }

    public StockGroupModel getStockGroupById(String id, boolean realmObject) {
        StockGroupModel stockGroupModel =
                realmUI
                        .where(StockGroupModel.class)
                        .equalTo("GroupId", id)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findFirst();

        // Same contract as getStockOutletById, but the lookup is across the table for this visit,
        // not through commonModel's list.
        return realmObject
                ? stockGroupModel
                : stockGroupModel == null
                ? new StockGroupModel(id)
                : realmUI.copyFromRealm(stockGroupModel);
    }

    public void addOrUpdateStockOutlet(StockCustomerModel stockCustomerModel) {
        realmUI.executeTransaction(realm -> {
            stockCustomerModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            // customer and selectedSku must already hold values, or these reads throw.
            stockCustomerModel.realmSet$CustId(String.valueOf(customer.getValue().CustId));
            stockCustomerModel.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(selectedSku.getValue().GroupId));
            stockCustomerModel.realmSet$SKUName(selectedSku.getValue().ProductName);
            realmUI.copyToRealmOrUpdate(stockCustomerModel);

            // This looks up the visit's own list, not the table, so the row is linked to the visit
            // only when it is not yet in that list.
            if (getStockOutletById(stockCustomerModel.realmGet$SKUId(), true) == null) {
                commonModel.realmGet$stockCustomerModel().add(stockCustomerModel);
            }
        });
    }

    public void addOrUpdateStockGroup(StockGroupModel stockGroupModel) {
        realmUI.executeTransaction(realm -> {
            stockGroupModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            stockGroupModel.realmSet$CustomerId(String.valueOf(customer.getValue().CustId));
            realmUI.copyToRealmOrUpdate(stockGroupModel);
        });
    }

    public void listenStockOutletLive() {
        stockOutletRealm =
                realmUI
                        .where(StockCustomerModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();

        // The results are kept in a field because Realm stops calling the listener once the
        // results are garbage collected. copyFromRealm hands observers detached lists instead of
        // live objects.
        stockOutletRealm.addChangeListener(
                (results, changeSet) -> stockOutletLive.setValue(realmUI.copyFromRealm(results)));
    }

    public void deleteStockOutlet(StockCustomerModel stockCustomerModel) {
        realmUI.executeTransaction(realm -> {
            StockCustomerModel stockOutlet =
                    realm
                            .where(StockCustomerModel.class)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("SKUId", stockCustomerModel.realmGet$SKUId())
                            .findFirst();

            if (stockOutlet != null) {
                stockOutlet.deleteFromRealm();
            }
        });
    }

    public void setGroupOrder(String salesOrderId) {
        List<String> idString = new ArrayList<>();
        RealmResults<TakingOrderModel> results =
                realmUI
                        .where(TakingOrderModel.class)
                        .equalTo("SalesId", salesOrderId)
                        .findAll();
        Log.wtf("RESULT SIZE", results.size() + "");
        for (TakingOrderModel order : results) {
            // One id is added per order line, so the same group can appear more than once.
            idString.add(order.realmGet$GroupId());
        }

        groupIds.setValue(idString);
    }

    public LiveData<PagedList<SKUModel>> getStockOrder() {
        // A null selected group becomes the string "null" and matches no orders.
        String groupId = String.valueOf(selectedGroupId.getValue());
        RealmResults<TakingOrderModel> results =
                realmUI
                        .where(TakingOrderModel.class)
                        .equalTo("GroupId", groupId)
                        .distinct("SKUId");
        List<String> orders = new ArrayList<>();

        for (TakingOrderModel order : results) {
            orders.add(order.realmGet$SKUId());
        }

        return new LivePagedListBuilder<>(
                skuRepository.getSkuByListId(orders),
                new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(5).build()).build();
    }

    /**
     * These sums cover every order line with the id, not only the current visit's CommonID. The
     * Number result is cut to an int, and no matches give 0.
     */
    public int getOrderSumBig(String skuId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("SKUId", skuId)
                .findAll()
                .sum("QTY_B")
                .intValue();
    }

    public int getOrderSumBigByGroup(int groupId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("GroupId", String.valueOf(groupId))
                .findAll()
                .sum("QTY_B")
                .intValue();
    }

    public int getOrderSumSmall(String skuId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("SKUId", skuId)
                .findAll()
                .sum("QTY_K")
                .intValue();
    }

    public int getOrderSumSmallByGroup(int groupId) {
        return realmUI
                .where(TakingOrderModel.class)
                .equalTo("GroupId", String.valueOf(groupId))
                .findAll()
                .sum("QTY_K")
                .intValue();
    }

    public int getQtyBStockByGroup(int groupId) {
        return skuRepository.getStockBByGroup(groupId);
    }

    public int getQtyKStockByGroup(int groupId) {
        return skuRepository.getStockKByGroup(groupId);
    }

    public LiveData<PagedList<GroupSKU>> getGroupStockOrder() {


        Log.d("darmaaa groupIDS", "" + groupIds.getValue().size());

        // groupIds must be set, for example by setGroupOrder, before this runs. An empty list is
        // never passed to the repository; a one-element list holding "-" is used instead.
        if (groupIds.getValue().size() > 0) {

            return new LivePagedListBuilder<>(
                    skuRepository.getGroupByOrder(groupIds.getValue()),
                    new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(5).build()).build();

        } else {

            List<String> noData = new ArrayList<>();
            noData.add("-");

            return new LivePagedListBuilder<>(
                    skuRepository.getGroupByOrderNo(noData),
                    new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(5).build()).build();

        }
    }

    public ReturnModel getReturnBySkuId(String skuId, boolean realmObject) {
        ReturnModel returnModel =
                commonModel
                        .realmGet$returnModel()
                        .where()
                        .equalTo("SKUId", skuId)
                        .findFirst();

        return realmObject
                ? returnModel
                : returnModel == null
                ? new ReturnModel(skuId)
                : realmUI.copyFromRealm(returnModel);
    }

    public EmbalasseModel getEmbalasseBySkuId(String skuId, boolean realmObject) {
        EmbalasseModel embalasseModel =
                commonModel
                        .realmGet$embalasseModel()
                        .where()
                        .equalTo("SKUId", skuId)
                        .findFirst();

        return realmObject
                ? embalasseModel
                : embalasseModel == null
                ? new EmbalasseModel(skuId)
                : realmUI.copyFromRealm(embalasseModel);
    }

    public void listenReturn() {
        returnRealm =
                realmUI
                        .where(ReturnModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();

        returnRealm.addChangeListener(
                (results, changeSet) -> returnLive.setValue(realmUI.copyFromRealm(results)));



    }


    public void listenEMbalasse() {
        embalasseRealm =
                realmUI
                        .where(EmbalasseModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();

        embalasseRealm.addChangeListener(
                (results, changeSet) -> EmbalasseLive.setValue(realmUI.copyFromRealm(results)));
    }


    public void deleteReturnData(String skuId) {
        realmUI.executeTransaction(realm -> {
            ReturnModel returnModel =
                    realm
                            .where(ReturnModel.class)
                            .equalTo("SKUId", skuId)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findFirst();

            if (returnModel != null) {
                returnModel.deleteFromRealm();
            }
        });
    }

    public void deleteEmbalasseData(String skuId) {
        realmUI.executeTransaction(realm -> {
            EmbalasseModel embalasseModel =
                    realm
                            .where(EmbalasseModel.class)
                            .equalTo("SKUId", skuId)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findFirst();

            if (embalasseModel != null) {
                embalasseModel.deleteFromRealm();
            }
        });
    }

    public void setDiscount(double discount) {
        DISCOUNT.setValue(discount);
        if (isPrinciple)
            countDiscountPerPrinciple(true);
        else
            countDiscountHeader(true);
    }

    private boolean countDiscount(boolean showError) {
        Log.d("countDiscount", "run");
        if (PRICE.getValue() > 0) {
            // When module 87 is active, the maximum check is skipped and the value is always
            // subtracted as an amount.
            if (Util.hasModule(activeModules.getValue().get(87))) {
                // A positive DISCOUNT entered by the user wins. Otherwise the header discount
                // minus the packet discount is used, so packet discounts are not applied twice.
                double discount = DISCOUNT.getValue() > 0 ? DISCOUNT.getValue() : commonModel.realmGet$DISCOUNT() - commonModel.realmGet$DISCOUNT_PACKET();
                Log.d("Tag", "TOTALPRICE_5");
                TOTALPRICE.setValue(PRICE.getValue() - discount);
            } else {
                double discount = DISCOUNT.getValue() > 0 ? DISCOUNT.getValue() : commonModel.realmGet$DISCOUNT() - commonModel.realmGet$DISCOUNT_PACKET();

                Log.d("local_DISCOUNT", "==" + Util.getSeperator(String.valueOf(discount)));

                // When over the maximum, TOTALPRICE is left unchanged and false is returned.
                if (discount > customerType.getValue().DiscountMax) {

                    String msg =
                            customerType
                                    .getValue()
                                    .DiscountType
                                    .equals("2")
                                    ? "Rp." + customerType.getValue().DiscountMax
                                    : customerType.getValue().DiscountMax + "%";

                    if (showError) {
                        notifyDiscountError(
                                "Nilai melebihi batas masimum "
                                        + msg);
                    }
                    return false;
                }

                // DiscountType "2" is an amount; any other type is a percentage. With PRICE
                // 200000, an amount of 10000 gives 190000, and a percentage of 10 gives 180000.
                if (customerType.getValue().DiscountType.equals("2")) {
                    Log.d("DATA123", "RUNNING 2");
                    Log.d("Tag", "TOTALPRICE_6");
                    TOTALPRICE.setValue(PRICE.getValue() - discount);
                } else {
                    Log.d("DATA123", "RUNNING 3");
                    Log.d("Tag", "TOTALPRICE_7");
                    TOTALPRICE.setValue(PRICE.getValue() - ((PRICE.getValue() * discount) / 100));
                }
            }

            return true;
        } else {
            TOTALPRICE.setValue((double) 0);
            DISCOUNT.setValue((double) 0);
            if (showError) {
                notifyDiscountError("Anda belum memiliki order");
            }
            return true;
        }
    }

    public void deleteCartPacket(PacketData packetData) {
        realmUI.executeTransaction(realm -> {
            PacketData pCart = realm
                    .where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetData.realmGet$PacketID())
                    .findFirst();

            // pCart must exist, or this dereference throws. The header totals are reduced before
            // the rows are deleted, because pCart's values are read from the row.
            commonModel.realmSet$DISCOUNT(commonModel.realmGet$DISCOUNT() - pCart.realmGet$Discount());
            commonModel.realmSet$DISCOUNT_PACKET(commonModel.realmGet$DISCOUNT_PACKET() - pCart.realmGet$Discount());

            Log.d("070519 AB", "" + commonModel.realmGet$S_AMOUNT());
            Log.d("070519 PB", "" + commonModel.realmGet$PRICE());

            // This reverses what updatePrice added for this packet. With a unit price of 20000, a
            // unit discount of 2000 and qty 3, S_AMOUNT drops by 54000 and PRICE drops by 60000.
            commonModel.realmSet$S_AMOUNT(commonModel.realmGet$S_AMOUNT() - ((skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()) * pCart.realmGet$Qty()) - (skuRepository.getTotalPacketDiscount(pCart.realmGet$PacketID()) * pCart.realmGet$Qty())));
            Log.d("070519 1", "" + skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()));
            Log.d("070519 2", "" + pCart.realmGet$Qty());
            Log.d("070519 3", "" + skuRepository.getTotalPacketDiscount(pCart.realmGet$PacketID()));
            commonModel.realmSet$PRICE(commonModel.realmGet$PRICE() - (skuRepository.getTotalPacketPrice(pCart.realmGet$PacketID()) * pCart.realmGet$Qty()));


            Log.d("070519 AA", "" + commonModel.realmGet$S_AMOUNT());
            Log.d("070519 PA", "" + commonModel.realmGet$PRICE());
            realm
                    .where(PacketData.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("PacketID", packetData.realmGet$PacketID())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }

    private void countDiscountPerPrinciple(boolean showError) {
        Log.d("countDiscountPerPrinciple", "COUNT");
        // Nothing is written unless countDiscount reports success.
        if (countDiscount(showError)) {
            realmUI.executeTransaction(realm -> {
                // Only the principle row for the current visit and the selected principle is
                // updated. If no such row exists, nothing is saved.
                PrincipleModel tempPrinciple = realmUI.where(PrincipleModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .equalTo("PrinsipleId", selectedPrincipleID.getValue())
                        .findFirst();
                if (tempPrinciple != null) {
                    tempPrinciple.realmSet$discount(DISCOUNT.getValue());
                    tempPrinciple.realmSet$total_price(TOTALPRICE.getValue());
                }
            });
        }
    }

    private void countDiscountHeader(boolean showError) {
        Log.d("countDiscountHeader", "RUN");
        if(countDiscount(showError)) {
            // executeTransaction cannot be started while a transaction is already open on this
            // Realm.
            if (!realmUI.isInTransaction()) {
                Log.d("countDiscountHeader", "1");
                realmUI.executeTransaction(realm -> {
                    // The header discount adds the packet discount to the computed one. A DISCOUNT
                    // of 5000 and a DISCOUNT_PACKET of 2000 store 7000. DISCOUNT and TOTALPRICE
                    // must be non-null, because unboxing null throws.
                    commonModel.realmSet$DISCOUNT(DISCOUNT.getValue() + commonModel.realmGet$DISCOUNT_PACKET());
                    commonModel.realmSet$S_AMOUNT(TOTALPRICE.getValue());
                });
            } else {
                try {
                    Log.d("countDiscountHeader", "2");
                    realmUI.beginTransaction();
                    commonModel.realmSet$DISCOUNT(DISCOUNT.getValue() + commonModel.realmGet$DISCOUNT_PACKET());
                    commonModel.realmSet$S_AMOUNT(TOTALPRICE.getValue());
                    realmUI.commitTransaction();
                } catch (Exception e) {
                    Log.d("countDiscountHeader", "ERROR " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    private void notifyDiscountError(String message) {
        this.message = message;
        // The discount is reset to 0 before the toast flag is raised, so the view sees a zero
        // discount together with the message.
        DISCOUNT.setValue(0d);
        showToast.setValue(true);
    }

    public void deleteOrder() {

        realmUI.executeTransaction(realm -> {

            // Each selected SKU is removed from this visit's order list. Ids with no matching
            // order are skipped.
            for (String id : selectedItem) {
                TakingOrderModel takingOrderModel = commonModel.realmGet$takingOrderModel().where().equalTo("SKUId", id).findFirst();
                if (takingOrderModel != null) {
                    takingOrderModel.deleteFromRealm();
                }
            }

            // The remaining orders are counted again by CommonID after the deletions. Only when
            // none are left are S_AMOUNT and PRICE zeroed.
            RealmResults<TakingOrderModel> realmResults = realmUI.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll();

            int sizeAfterRemove = realmResults.size();

            if (sizeAfterRemove == 0) {
                commonModel.realmSet$S_AMOUNT(0d);
                commonModel.realmSet$PRICE(0d);
                Log.w("sizetaking order", String.valueOf(commonModel.realmGet$takingOrderModel().size()));
            }
            // Runs inside the same transaction, so its writes commit together with the deletions.
            checkingTotalAmount();
        });
        // The selection is cleared only after the transaction completes. If the transaction
        // throws, the old set stays.
        selectedItem = new TreeSet<String>();
    }

    public void setSelectionPage(Page page) {
        Log.wtf("Page", page.name());
        // The group numbers do not follow declaration order: PROMO maps to 2 and FAVORITE to 3.
        // ALL is -1.
        switch (page) {
            case ALL:
                groupType.setValue(-1);
                break;
            case FOCUS:
                groupType.setValue(1);

                break;
            case PROMO:
                groupType.setValue(2);
                break;
            case FAVORITE:
                groupType.setValue(3);
                break;
            case STOCK_ORDER:
                groupType.setValue(4);
                break;
            case PRICE_MONITORING:
                groupType.setValue(5);
                break;
            case PRICE_MONITORING_COMPETITOR:
                groupType.setValue(6);
                break;
            case PRICE_MONITORING_COMPETITOR_ALL:
                groupType.setValue(7);
                break;
            case EMBALASSE:
                groupType.setValue(8);
                break;
        }
    }

    /**
     * Returns without touching Realm while isDestroy is unset or true, so it must be set to false
     * before this is called. Any row with Done 0 is reused as the current visit, whichever
     * customer it belongs to.
     */
    public void buildCommonModel(Customer customer, int r_visitID, UserModel userModel, boolean isCheckInAccuracyInRadius, boolean isCheckinByAddress) {
        if (isDestroy.getValue() == null || isDestroy.getValue()) {
            return;
        }
        realmUI.executeTransaction(realm ->
                commonModel = realmUI.where(CommonModel.class)
                        .equalTo("Done", 0)
                        .findFirst());

        if (commonModel == null) {
            CommonModel newCommon = new CommonModel();
            realmUI.executeTransaction(realm -> {
                newCommon.realmSet$CommonID(UUID.randomUUID().toString());
                newCommon.realmSet$SC(userModel.CompanyID);
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so D is "D1" to
                // "D7"; a Tuesday gives "D3".
                newCommon.realmSet$D("D" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                newCommon.realmSet$BeginVisitTime((Util.dateFormat.format(new Date())));
                newCommon.realmSet$SalesId(userModel.SalesId);
                // A CustId of 0 means the customer has no numeric id, so its RandomID is stored as
                // CustomerId instead.
                if (customer.CustId == 0) {
                    newCommon.realmSet$CustomerId(customer.RandomID);
                } else {
                    newCommon.realmSet$CustomerId(String.valueOf(customer.CustId));
                }
                // Any r_visitID of 0 or more marks the visit as type 2 and keeps that id; -1 or
                // below gives type 1 with RVisitID 0.
                if (r_visitID > -1) {
                    newCommon.realmSet$Visit(2);
                    newCommon.realmSet$RVisitID(r_visitID);
                } else {
                    newCommon.realmSet$Visit(1);
                    newCommon.realmSet$RVisitID(0);
                }
                newCommon.realmSet$StatusID(isCheckInAccuracyInRadius ? 1 : 0);
                // Done 0 is what lets the reload below, and later calls, find this row as the open
                // visit.
                newCommon.realmSet$Done(0);
                newCommon.realmSet$CustomerRID(customer.RandomID);
                newCommon.realmSet$CustName(customer.CustomerName);
                newCommon.realmSet$isSending(false);
                newCommon.realmSet$isSubmission(isCheckinByAddress);
                Log.d("newCommon.CommonID", "==" + newCommon.realmGet$CommonID());
                realm.insertOrUpdate(newCommon);
            });
            // reload the managed instance that was just stored
            realmUI.executeTransaction(realm ->
                    commonModel = realm.where(CommonModel.class)
                            .equalTo("Done", 0)
                            .findFirst());
        } else {
            Log.d("newCommon.CommonID", "NOTNULL==" + commonModel.realmGet$CommonID());
        }

    }

    public void buildMenus(Integer custId) {
        Log.d("buildMenus", "buildMenus");
        // activeModules must hold a map before this runs, as every lookup below dereferences it.
        // Keys are module numbers; an absent key is passed on as null.
        isModuleValue21 = Util.isModuleValueWithNumber(activeModules.getValue().get(21));
        List<MenuUtamaModel> menuUtamaModels = new ArrayList<>();

        int countCustomer = 0;
        if (Util.hasModule(activeModules.getValue().get(16))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(17))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(27))) countCustomer++;
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 2 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 3) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(26))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(28))) countCustomer++;
        if (Util.hasModule(activeModules.getValue().get(25))) countCustomer++;

        if (Util.hasModule(activeModules.getValue().get(16))) {
            Log.d("MenuSize", "=" + customerRepository.getSalesInformationDefault1(custId).size());
            Log.d("CustID", "=" + custId);
            if (customerRepository.getSalesInformationDefault1(custId).size() > 0) {
                SalesInformation item = customerRepository.getSalesInformationDefault1(custId).get(0);
                if (item.Url.length() > 0) {
                    // Url holds "<url>#<additional info>"
                    String[] retVal = item.Url.split("\\#");
                    String url = retVal[0];
                    String addinfo = retVal.length > 1 ? retVal[1] : "";
                    // split drops trailing empty parts, so "a#" yields one element and an empty
                    // addinfo. Only "a#b", with both parts present, gets the flagged Information
                    // entry; "a#", "#b" and "a" get the plain one.
                    if (url.length() > 0 && addinfo.length() > 0) {
                        menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information, true, "1", ""));
                    } else
                        menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information));
                } else
                    menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information));
            } else {
                menuUtamaModels.add(new MenuUtamaModel(1, "Information", R.drawable.information));
            }
        }

        // Entries with id 0 and icon -1 are section headers. Each header is added only when its
        // counter is above zero, so a module that adds an item to a section must also be counted
        // for it.
        if (countCustomer > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Customer", -1));

        if (Util.hasModule(activeModules.getValue().get(25)))
            menuUtamaModels.add(new MenuUtamaModel(10, "Customer Branding", R.drawable.costumerbranding));

        if (Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 2 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(77)) == 3)
            menuUtamaModels.add(new MenuUtamaModel(28, "Customer Properties", R.drawable.costumerproperties));

        if (Util.hasModule(activeModules.getValue().get(27)))
            menuUtamaModels.add(new MenuUtamaModel(12, "Edit Customer", R.drawable.edit_customer));

        if (Util.isModuleValueWithNumber(activeModules.getValue().get(107)) == 1 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(107)) == 3)
            menuUtamaModels.add(new MenuUtamaModel(114, "Submission Contract", R.drawable.note));

        // Ids 114 and 116 carry the same label, so handlers must tell them apart by id.
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(112)) == 1 ||
                Util.isModuleValueWithNumber(activeModules.getValue().get(112)) == 3)
            menuUtamaModels.add(new MenuUtamaModel(116, "Submission Contract", R.drawable.note));

        if (Util.hasModule(activeModules.getValue().get(112)))
            menuUtamaModels.add(new MenuUtamaModel(117, "Rejuvenation", R.drawable.reportcrc));

        if (Util.hasModule(activeModules.getValue().get(28)))
            menuUtamaModels.add(new MenuUtamaModel(13, "Note", R.drawable.note));

        if (Util.hasModule(activeModules.getValue().get(101)))
            menuUtamaModels.add(new MenuUtamaModel(111, "Share Notif", R.drawable.scan_qr_code));

        if (Util.hasModule(activeModules.getValue().get(17)))
            menuUtamaModels.add(new MenuUtamaModel(2, "History", R.drawable.order_historyy));

        if (Util.hasModule(activeModules.getValue().get(26)))
            menuUtamaModels.add(new MenuUtamaModel(11, "Survey", R.drawable.survey));

        //Tracking Order
        int modulTrackingOrder = sadixRepository.getModuleValueWithInteger("105");
        // Module 105 is read from the repository rather than from activeModules; the menu appears
        // only for values 3, 5, 6 and 7.
        if(modulTrackingOrder == 3 || modulTrackingOrder == 5 || modulTrackingOrder == 6 ||
                modulTrackingOrder == 7){
            menuUtamaModels.add(new MenuUtamaModel(113, "Tracking Order", R.drawable.taking_orderr));
        }




        // The Event entry brings its own header instead of using a counter.
        if (Util.hasModule(activeModules.getValue().get(110))) {
            menuUtamaModels.add(new MenuUtamaModel(0, "Choose Event", -1));
            menuUtamaModels.add(new MenuUtamaModel(115, "Event", R.drawable.edit_customer));
        }



        int countTakingOrder = 0;
        if (Util.hasModule(activeModules.getValue().get(21)))
            countTakingOrder++;
        // A customer type with a non-empty PacketID counts toward the Taking Order header even
        // when no taking order module is active. customerType must already hold a value here.
        if (!customerType.getValue().PacketID.equals(""))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(47)))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(49)))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(22)))
            countTakingOrder++;
        if (Util.hasModule(activeModules.getValue().get(24)))
            countTakingOrder++;

        if (countTakingOrder > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Taking Order", -1));

        //Canvas
        if (Util.hasModule(activeModules.getValue().get(22)))
            menuUtamaModels.add(new MenuUtamaModel(7, "Canvass", R.drawable.canvass));

        if (Util.hasModule(activeModules.getValue().get(24))) {
            int returnEmbalaseVal = Util.isModuleValueWithNumber(activeModules.getValue().get(24));
            // Only values 1 and 2 add an entry. Any other value of module 24 still counts toward
            // the Taking Order header but adds nothing under it.
            if (returnEmbalaseVal == 1)
                menuUtamaModels.add(new MenuUtamaModel(9, "Return & Embalase", R.drawable.return_menu));
            else if (returnEmbalaseVal == 2)
                menuUtamaModels.add(new MenuUtamaModel(9, "Return", R.drawable.return_menu));
        }

        // Module 21 chooses one of three entries by value. A value of 2 gives Sales Quotation and
        // sets isPdfGenerated, 3 gives Taking Order v1 and clears needToCheck, and any other value
        // gives Taking Order. These flags are only ever set here, never reset.
        if (Util.hasModule(activeModules.getValue().get(21)) && isModuleValue21 == 2) {
            isPdfGenerated = true;
            menuUtamaModels.add(new MenuUtamaModel(6, "Sales Quotation", R.drawable.summary_orderr));
        }

        if (Util.hasModule(activeModules.getValue().get(81)))
            menuUtamaModels.add(new MenuUtamaModel(99, "Special Bundling Order", R.drawable.stock_outlet));

        if (Util.hasModule(activeModules.getValue().get(21)) &&
                isModuleValue21 != 3 && isModuleValue21 != 2)
            menuUtamaModels.add(new MenuUtamaModel(6, "Taking Order", R.drawable.taking_orderr));

        if (Util.hasModule(activeModules.getValue().get(21)) && isModuleValue21 == 3) {
            needToCheck = false;
            menuUtamaModels.add(new MenuUtamaModel(200, "Taking Order v1", R.drawable.taking_orderr));
        }

        if (Util.hasModule(activeModules.getValue().get(47)))
            menuUtamaModels.add(new MenuUtamaModel(25, "Taking Order 2", R.drawable.taking_orderr));

        if (Util.hasModule(activeModules.getValue().get(49))) {
            hasModule49 = true;
            menuUtamaModels.add(new MenuUtamaModel(27, "Taking Order 3", R.drawable.taking_orderr));
        }
        int countStock = 0;
        if (Util.hasModule(activeModules.getValue().get(19)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(23)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(36)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(34)))
            countStock++;
        if (Util.hasModule(activeModules.getValue().get(45)))
            countStock++;

        if (countStock > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Stock", -1));

        if (Util.hasModule(activeModules.getValue().get(45)))
            menuUtamaModels.add(new MenuUtamaModel(24, "Report CRC", R.drawable.reportcrc));

        if (Util.hasModule(activeModules.getValue().get(85))) {
            menuUtamaModels.add(new MenuUtamaModel(85, "Price & Stock List", R.drawable.stocklist));
        }

        if (Util.hasModule(activeModules.getValue().get(36)))
            menuUtamaModels.add(new MenuUtamaModel(15, "Stock Group Product", R.drawable.summary_orderr));

        if (Util.hasModule(activeModules.getValue().get(23)))
            menuUtamaModels.add(new MenuUtamaModel(8, "Stock Van", R.drawable.stock_on_carr));
        if (Util.hasModule(activeModules.getValue().get(19)))
            menuUtamaModels.add(new MenuUtamaModel(4, "Stock Outlet", R.drawable.stock_outlet));

        int countCollection = 0;
        if (Util.hasModule(activeModules.getValue().get(18)))
            countCollection++;

        if (Util.hasModule(activeModules.getValue().get(48)))
            countCollection++;

        if (countCollection > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Collection", -1));

        if (Util.hasModule(activeModules.getValue().get(18)))
            menuUtamaModels.add(new MenuUtamaModel(3, "Collection", R.drawable.collection));

        if (Util.hasModule(activeModules.getValue().get(48)))
            menuUtamaModels.add(new MenuUtamaModel(26, "Collection 2", R.drawable.collection));

        int countAsset = 0;
        if (Util.hasModule(activeModules.getValue().get(33)))
            countAsset++;

        if (Util.hasModule(activeModules.getValue().get(37)))
            countAsset++;

        if (Util.hasModule(activeModules.getValue().get(38)))
            countAsset++;

        if (Util.hasModule(activeModules.getValue().get(43)))
            countAsset++;

        if (countAsset > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Asset", -1));


        if (Util.hasModule(activeModules.getValue().get(33)))
            menuUtamaModels.add(new MenuUtamaModel(14, "Asset", R.drawable.asset));
        if (Util.hasModule(activeModules.getValue().get(38)))
            menuUtamaModels.add(new MenuUtamaModel(18, "Asset Service", R.drawable.assetservice));

        if (Util.hasModule(activeModules.getValue().get(43)))
            menuUtamaModels.add(new MenuUtamaModel(22, "Merchandiser", R.drawable.marchindes));

        if (Util.hasModule(activeModules.getValue().get(37)))
            menuUtamaModels.add(new MenuUtamaModel(17, "Mutasi", R.drawable.mutasi));

        int countProduct = 0;
        if (Util.hasModule(activeModules.getValue().get(42)))
            countProduct++;
        if (Util.hasModule(activeModules.getValue().get(20)))
            countProduct++;

        int valmarketshare = Util.isModuleValueWithNumber("41");
        if (valmarketshare == 1 || valmarketshare == 3) {
            countProduct++;
        }

        if (countProduct > 0)
            menuUtamaModels.add(new MenuUtamaModel(0, "Product", -1));

        if (Util.hasModule(activeModules.getValue().get(20))) {
            menuUtamaModels.add(new MenuUtamaModel(5, "Competitor Data", R.drawable.competitordata));
            // Market Share is only offered inside the Competitor Data block, so it needs module 20
            // as well as a value of 1 or 3.
            if (valmarketshare == 1 || valmarketshare == 3) {
                menuUtamaModels.add(new MenuUtamaModel(20, "Market Share", R.drawable.marchindes));
            }
        }

        if (Util.hasModule(activeModules.getValue().get(42)))
            menuUtamaModels.add(new MenuUtamaModel(21, "Price Monitoring", R.drawable.pricemonitor));

        Log.d("menus setvalue", "setvalue");
        // The flag is set before the list. With setValue on the main thread, observers of the flag
        // run before menus changes.
        issetvaluemenus.setValue(true);
        menus.setValue(menuUtamaModels);
    }

    public void buildCommonModelDirect(Customer c, int reason, UserModel userModel,int status){
        // Reuses the first visit whose Done flag is 0, so a new record is only created when no
        // unfinished visit exists.
        realmUI.executeTransaction(r -> commonModel = realmUI.where(CommonModel.class).equalTo("Done",0).findFirst());
        if (commonModel == null) {
            final CommonModel newCommon = new CommonModel();
            realmUI.executeTransaction(r -> {
                newCommon.realmSet$CommonID(UUID.randomUUID().toString());
                newCommon.realmSet$SC(userModel.CompanyID);
                // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a Monday visit is
                // stored as "D2".
                newCommon.realmSet$D("D" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                newCommon.realmSet$BeginVisitTime(Util.dateFormat.format(new Date()));
                newCommon.realmSet$SalesId(userModel.SalesId);
                // A CustId of 0 means the customer has no numeric ID, so the RandomID is stored as
                // the customer key instead.
                if (c.CustId == 0)
                    newCommon.realmSet$CustomerId(c.RandomID);
                else
                    newCommon.realmSet$CustomerId(String.valueOf(c.CustId));

                // Any reason of 0 or above marks the visit as type 2 and keeps that reason, while
                // -1 marks type 1 and forces RVisitID to 0.
                if (reason > -1) {
                    newCommon.realmSet$Visit(2);
                    newCommon.realmSet$RVisitID(reason);
                } else {
                    newCommon.realmSet$Visit(1);
                    newCommon.realmSet$RVisitID(0);
                }
                newCommon.realmSet$StatusID(status);
                newCommon.realmSet$Done(0);
                newCommon.realmSet$CustomerRID(c.RandomID);
                newCommon.realmSet$CustName(c.CustomerName);
                newCommon.realmSet$isSending(false);

                r.insertOrUpdate(newCommon);
                this.commonModel = newCommon;
                Log.w("newCommon", newCommon.realmGet$CommonID());
            });

            // insertOrUpdate leaves newCommon unmanaged, so the record is queried again to get
            // a managed object whose later setters inside transactions are persisted.
            realmUI.executeTransaction(r -> commonModel = r.where(CommonModel.class).equalTo("Done",0).findFirst());
        }
    }

    public String getCommonID() {
        return commonModel.realmGet$CommonID();
    }

    public LiveData<List<SalesInformation>> getSalesInformation(int day) {
        return customerRepository.getSalesInformation(day);
    }

    public LiveData<Sku> getSkuById(String SkuID) {
        // The customer LiveData must already hold a value, otherwise getValue() returns null and
        // this throws.
        return skuRepository.getSkuById(SkuID, customer.getValue().CustGroupID, hasModule("84"));
    }

    /**
     * When no visit with this ID is stored, a new type 1 visit is built instead of failing.
     */
    public void buildExistingCommonModel(String commonID, Customer customer) {
        Log.wtf("BUILD EXISTING", "CALLED");
        if (realmUI.where(CommonModel.class).equalTo("CommonID", commonID).findFirst() == null) {
            buildCommonModel(customer, -1, userModel, true,false);
            Log.wtf("BUILD EXISTING", "NULL");
        } else {
            Log.wtf("BUILD EXISTING", "NOT NULL");
            commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", commonID).findFirst();
        }
    }

    public void clearCommon() {
        // After this the managed commonModel is deleted, so any later getter or setter on it
        // throws until a model is built again.
        realmUI.executeTransaction(r -> commonModel.deleteFromRealm());
    }

    public void updateCommonROrder(String rOrder) {
        realmUI.executeTransaction(r -> commonModel.realmSet$ROrderID(rOrder));
    }

    public void updateCommonPic(StringBuilder pic) {
        realmUI.executeTransaction(r -> commonModel.realmSet$PIC(pic.toString()));
    }

    public void updateCommonNote(String note) {
        realmUI.executeTransaction(r -> commonModel.realmSet$Description(note));
    }

    /**
     * Prefixes the PIC and "#" to the note, for example PIC "A" and note "late" give "A#late".
     * Calling it twice prefixes again, and a null part becomes the text "null".
     */
    public void updateCommonNoteAppendAtFirst() {
        realmUI.executeTransaction(r -> commonModel.realmSet$Description(commonModel.realmGet$PIC() + "#" + commonModel.realmGet$Description()));
    }

    /**
     * Requires the customer LiveData to be loaded and commonModel to be a live managed object.
     */
    public void addOrUpdateReturn(ReturnModel returnModel) {
        realmUI.executeTransaction(r -> {
            returnModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            returnModel.realmSet$CustId(String.valueOf(customer.getValue().CustId));
            returnModel.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(returnModel.realmGet$GroupId()));

            // Upserts the return by primary key, then links it to the visit only when no return
            // for that SKU is attached yet, so repeated saves do not add duplicates.
            realmUI.copyToRealmOrUpdate(returnModel);
            if (getReturnBySkuId(returnModel.realmGet$SKUId(), true) == null)
                commonModel.realmGet$returnModel().add(returnModel);
        });
    }

    public void addOrUpdateEmbalasse(EmbalasseModel embalasseModel) {
        realmUI.executeTransaction(r -> {
            embalasseModel.realmSet$CommonID(commonModel.realmGet$CommonID());
            embalasseModel.realmSet$CustId(String.valueOf(customer.getValue().CustId));
            // GroupId is parsed as an integer, so a non-numeric value throws NumberFormatException
            // inside the transaction.
            embalasseModel.realmSet$GroupName(skuRepository.getGroupNameNoLiveData(Integer.valueOf(embalasseModel.realmGet$GroupId())));

            realmUI.copyToRealmOrUpdate(embalasseModel);
            if (getEmbalasseBySkuId(embalasseModel.realmGet$SKUId(), true) == null)
                commonModel.realmGet$embalasseModel().add(embalasseModel);
        });
    }

    /**
     * An empty string counts as 0, any other non-numeric text throws NumberFormatException, and
     * null throws NullPointerException.
     */
    public double validate(String string) {
        double value = 0;
        if (string.equals(""))
            value = 0;
        else value = Double.parseDouble(string);

        return value;
    }


    /**
     * Types 1, 2, 3, 5 and 6 are evaluated, and any other type yields an empty list, meaning no
     * discount level applies.
     */
    public List<DiscountListSKu> isPromoRuleSatisfiedwithDosicountLevel(DiscountPromo discount, boolean returOrder) {
        switch (discount.DiscountPromoType) {
            case 1:
                Log.d("DiscountPromoType", "case 1");
                return checkPromoTotalDiscountLevel(discount.DiscountPromoId);
            case 2:
                Log.d("DiscountPromoType", "case 2");
                return checkPromoProductwithdiscountlevel(discount.DiscountPromoId, returOrder);
            case 3:
                Log.d("DiscountPromoType", "total 3");
                Log.d("DiscountPromoType", "discountPromoId=" + discount.DiscountPromoId);
                return checkPromoCombineDiscountLevel(discount, returOrder);
            case 5:
                Log.d("DiscountPromoType", "total 5");
                Log.d("DiscountPromoType", "discountPromoId=" + discount.DiscountPromoId);
                return checkPromoMinimaLOrderGroupDiscountLevel(5, discount.DiscountPromoId, returOrder);
            case 6:
                Log.d("DiscountPromoType", "total 6");
                Log.d("DiscountPromoType", "discountPromoId=" + discount.DiscountPromoId);
                return checkPromoMinimaLOrderGroupDiscountLevel(6, discount.DiscountPromoId, returOrder);
            default:
                return new ArrayList<>();
        }

    }


    /**
     * Not a pure check: for types 2, 3, 5 and 6 a satisfied rule is applied immediately through
     * processDiscountPromo87 before returning true. Type 1 is left entirely to checkPromoTotal87.
     */
    public boolean isPromoRuleSatisfied87(DiscountPromo discount, boolean returOrder, List<TakingOrderModel> takingorderDetail) {
        switch (discount.DiscountPromoType) {
            case 1:
                Log.d("kelvaaaa", "case 1");
                return checkPromoTotal87(discount.DiscountPromoId, takingorderDetail);
            case 2:
                Log.d("kelvaaaa", "case 2");
                if (checkPromoProductwithdiscountlevel(discount.DiscountPromoId, returOrder).size() > 0) {
                    Log.d("kelvaaaa", "total 1");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else
                    return false;
            case 3:
                Log.d("kelvaaaa", "total 3");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp3 = checkPromoCombineDiscountLevel(discount, returOrder).size();
                if (temp3 > 0) {
                    Log.d("kelvaaaa", "total =" + temp3);
                    Log.d("kelvaaaa", "total 3 > 0");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 3 == 0");
                    return false;
                }
            case 5:
                Log.d("kelvaaaa", "total 5");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp5 = checkPromoMinimaLOrderGroupDiscountLevel(5, discount.DiscountPromoId, returOrder).size();
                if (temp5 > 0) {
                    Log.d("kelvaaaa", "total =" + temp5);
                    Log.d("kelvaaaa", "total 5 > 0");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 5 == 0");
                    return false;
                }
            case 6:
                Log.d("kelvaaaa", "total 6");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp6 = checkPromoMinimaLOrderGroupDiscountLevel(6, discount.DiscountPromoId, returOrder).size();
                if (temp6 > 0) {
                    Log.d("kelvaaaa", "total =" + temp6);
                    Log.d("kelvaaaa", "total 6 > 0");
                    processDiscountPromo87(discount, returOrder, takingorderDetail);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 6 == 0");
                    return false;
                }
            default:
                return false;
        }

    }

    /**
     * Supports only types 1 to 3, and every other type is treated as not satisfied. The count
     * found by the check is passed on to the processing step.
     */
    public boolean isPromoRuleSatisfied(DiscountPromo discount, boolean returOrder) {
        switch (discount.DiscountPromoType) {
            case 1:
                Log.d("kelvaaaa", "case 1");
                return checkPromoTotal(discount.DiscountPromoId);
            case 2:
                Log.d("kelvaaaa", "case 2");
                int temp = checkPromoProduct(discount.DiscountPromoId, returOrder);
                if (temp > 0) {
                    Log.d("kelvaaaa", "total 1");
                    processDiscountPromo(discount, temp, returOrder);
                    return true;
                } else
                    return false;
            case 3:
                Log.d("kelvaaaa", "total 3");
                Log.d("kelvaaaa", "discountPromoId=" + discount.DiscountPromoId);
                int temp3 = checkPromoCombine(discount, returOrder);
                if (temp3 > 0) {
                    Log.d("kelvaaaa", "total =" + temp3);
                    Log.d("kelvaaaa", "total 3 > 0");
                    processDiscountPromoCombine(discount, temp3, returOrder);
                    return true;
                } else {
                    Log.d("kelvaaaa", "total 3 == 0");
                    return false;
                }
            default:
                return false;
        }

    }

    private void processDiscountPromo87(DiscountPromo discount, boolean returOrder, List<TakingOrderModel> takingorderDetail) {
        Log.d("SETPROSESDISKON", "processDiscountPromo87 RUNNING");
        String commonId = commonModel.realmGet$CommonID();
        List<DiscountPromoResult> listResult = discountRepository.getDiscountResult(discount.DiscountPromoId);
        List<DiscountPromoItem> listCombine = discountRepository.getDiscountCombineRule(discount.DiscountPromoId);

        String[] groupIds = new String[listCombine.size()];
        String[] skuIds = new String[listCombine.size()];
        String[] logicals = new String[listCombine.size()];

        String principleId = "";
        // principle must be set whenever isPrinciple is true, otherwise this throws.
        if (isPrinciple)
            principleId = principle.realmGet$PrinsipleId();
        int j = 0;
        for (DiscountPromoItem promoItem : listCombine) {
            groupIds[j] = String.valueOf(promoItem.GroupProductId);
            skuIds[j] = String.valueOf(promoItem.SkuId);
            logicals[j] = String.valueOf(promoItem.LOGICAL);
            j++;
        }

        int finalTotal = 0;
        for (TakingOrderModel takingorderDetailItem : takingorderDetail) {
            // Each quantity is truncated to an int before summing, so quantities 2.7 and 1.5 give
            // a total of 3, not 4.
            finalTotal = finalTotal + Double.valueOf(takingorderDetailItem.realmGet$QTY_B()).intValue();
        }


        Log.d("finalTotal", "==" + finalTotal);

        int resultType = 0;


        List<DiscountPromoResult> temp = discountRepository.getDiscountResult(discount.DiscountPromoId);
        // Only the first result's Var1 is used and it must be an integer string, while an empty
        // result list leaves resultType at 0.
        if (temp.size() > 0) resultType = Integer.parseInt(temp.get(0).Var1);
        Log.d("var1Result", "=" + resultType);
        // Runs the discount calculation on the disk executor and waits for it to finish
        DiscountPromoTask dpt = new DiscountPromoTask
                (this, commonId, takingorderDetail, discount, resultType, listCombine, principleId, listResult, finalTotal, returOrder);
        // future.get() blocks the calling thread until the task finishes. The error branches use
        // setValue, so this must run on the main thread.
        Future future = executors.diskIO().submit(dpt);
        try {
            future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            message = "processDiscountPromo87" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        } catch (ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromo87" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The order listener goes with the screen; the main thread's Realm stays open for the others.
        destroyOrderRealm();
        // Closing here makes every method that touches realmUI or commonModel throw once the view
        // model is cleared.
        realmUI.close();
    }


    /**
     * postValue allows this to run off the main thread. A repeated AppModulId keeps the last
     * value, and no active modules posts an empty map.
     */
    private void getActiveModule(){
        HashMap<Integer,String> modules = new HashMap<>();
        for(SadixModule module : sadixRepository.getActiveModules()){
            modules.put(module.AppModulId,module.AppModulValue);
        }

        activeModules.postValue(modules);
    }

    /**
     * Applies one promo to the order lines of a CommonModel. It fills promo slots on Diskon1Value
     * rows, rebuilds DiscountPromoModel rows from the items that match, then writes one
     * DiscountResultModel per applicable result. The steps run in that order as separate
     * transactions, so a failure in a later one leaves the earlier writes in place.
     */
    public void processDiscountPromo(String commonid, List<TakingOrderModel> finalOrderDiskon, DiscountPromo discountPromo, int resultType, List<DiscountPromoItem> discountPromoItemList, String principleId, List<DiscountPromoResult> discountResult, int total, boolean isEdit) {

        Realm realm = Realm.getDefaultInstance();
        // Looked up once and shared by all later transactions. It is null when no CommonModel has
        // this CommonID.
        CommonModel commonModelFinal = realm.where(CommonModel.class).equalTo("CommonID", commonid).findFirst();

        realm.executeTransaction(realm1 -> {
            Log.d("SET Diskon1Value", " RUNNING");
            for (TakingOrderModel takingOrder : finalOrderDiskon) {
                Log.d("SET Diskon1Value", " RUNNING FOR");

                // commonModelFinal is read without a null check, so commonid must match an
                // existing CommonModel whenever finalOrderDiskon is non-empty.
                Diskon1Value diskon1Value = realm1.where(Diskon1Value.class)
                        .equalTo("commonID", commonModelFinal.realmGet$CommonID())
                        .equalTo("SKUId", takingOrder.realmGet$SKUId()).findFirst();


                if (diskon1Value != null) {
                    Log.d("SET Diskon1Value", " discountPromo.DiscountPromoId=" + discountPromo.DiscountPromoId);
                    // A DiscountPromoID_1 of 0 marks the first slot as free. Any later promo is
                    // written to slot 2, so each SKU row keeps at most two promo ids. A third
                    // promo replaces the second.
                    if (diskon1Value.realmGet$DiscountPromoID_1() == 0) {
                        diskon1Value.realmSet$DiscountPromoID_1(discountPromo.DiscountPromoId);
                        diskon1Value.realmSet$DiscountResultType(resultType);

                    } else {
                        diskon1Value.realmSet$DiscountPromoID_2(discountPromo.DiscountPromoId);
                        diskon1Value.realmSet$DiscountResultType2(resultType);
                    }

                    // Marks the SKU row as processed after either slot is filled.
                    diskon1Value.realmSet$isDone(1.0);
                    Log.d("SET Diskon1Value", " DiscountPromoID1=" + diskon1Value.realmGet$DiscountPromoID_1());
                    Log.d("SET Diskon1Value", " DiscountPromoID2=" + diskon1Value.realmGet$DiscountPromoID_2());
                    Log.d("SET Diskon1Value", " DiscountResultType=" + diskon1Value.realmGet$DiscountResultType());
                    Log.d("SET Diskon1Value", " DiscountResultType2=" + diskon1Value.realmGet$DiscountResultType2());
                    Log.d("SET Diskon1Value", " SKUId=" + diskon1Value.realmGet$SKUId());
                    Log.d("SET Diskon1Value", " GroupId=" + diskon1Value.realmGet$GroupId());
                    realm1.insertOrUpdate(diskon1Value);
                }

            }
        });

        realm.executeTransaction(realm1 -> {

            List<DiscountPromoModel> discountPromoModels = null;

            if (commonModelFinal != null) {
                discountPromoModels = realm1.where(DiscountPromoModel.class).
                        equalTo("CommonID", commonModelFinal.realmGet$CommonID()).
                        equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                Log.d("processDiscountPromo87", "Find all");
            }


            Log.d("processDiscountPromo87", "size" + discountPromoModels.size());
            // With no rows yet for this CommonID and promo, rows are created. Otherwise the else
            // branch deletes them all first, so running again replaces the set instead of adding
            // to it.
            if (discountPromoModels.size() == 0) {

                Log.d("processDiscountPromo87", "discountPromoModel =0");
                if (finalOrderDiskon.size() > 0) {
                    Log.d("processDiscountPromo87", "GG" + discountPromoItemList.size());
                    Log.d("finalOrdediskon", "GG" + finalOrderDiskon.size());
                    // Every order line is checked against every promo item. A line that matches
                    // two items is written twice with the same field values.
                    for (int l = 0; l < finalOrderDiskon.size(); l++) {
                        Log.d("GGGGGG", "3");
                        for (int i = 0; i < discountPromoItemList.size(); i++) {
                            Log.d("GGGGGG", "4");
                            // Matching is by string. A GroupId of "012" does not match
                            // GroupProductId 12.
                            if (finalOrderDiskon.get(l).realmGet$GroupId().
                                    equals(String.valueOf(discountPromoItemList.get(i).GroupProductId))) {
                                Log.d("GGGGGG", "5");
                                // An item SkuId of 0 means every order line in the matching group
                                // qualifies. Any other value also requires the line's SKU to equal
                                // it.
                                if (discountPromoItemList.get(i).SkuId == 0) {
                                    Log.d("GGGGGG", "6");
                                    if (commonModelFinal != null) {
                                        Log.d("GGGGGG", "7");
                                        Log.d("processDiscountPromo87", "GG" + commonModelFinal.realmGet$CommonID());
                                        Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                        Log.d("DiscountResultModel", "NEW");
                                        DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                        discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                        discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                        discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());

                                        discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                        if (isPrinciple) {
                                            discountPromoModelFinal.realmSet$principleId(principleId);
                                            Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                        }
                                        // GroupId must parse as an integer, or Integer.valueOf
                                        // throws NumberFormatException and the whole transaction
                                        // is cancelled.
                                        discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                        realm1.insertOrUpdate(discountPromoModelFinal);
                                    }

                                } else {
                                    Log.d("GGGGGG", "7");
                                    Log.d("finalOrdediskon.get(l).SKUId", finalOrderDiskon.get(l).realmGet$SKUId());
                                    Log.d("items.get(i).SkuId", "=" + discountPromoItemList.get(i).SkuId);
                                    // SKUs are also compared as strings, so "0012" and 12 do not
                                    // match.
                                    if (finalOrderDiskon.get(l).realmGet$SKUId().equals(String.valueOf(discountPromoItemList.get(i).SkuId))) {
                                        Log.d("GGGGGG", "8");
                                        if (commonModelFinal != null) {
                                            Log.d("COMBINECOMMON", "GG" + commonModelFinal.realmGet$CommonID());
                                            Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                            Log.d("DiscountResultModel", "NEW");
                                            DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                            discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                            discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());
                                            discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                            if (isPrinciple) {
                                                discountPromoModelFinal.realmSet$principleId(principleId);
                                                Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                            }
                                            discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                            realm1.insertOrUpdate(discountPromoModelFinal);
                                        }
                                    }
                                }

                            }
                        }
                    }
                } else {
                    Log.d("COMBINEDisMOdel", "ERROR finalOrderdiskon==0");
                }

            } else {
                Log.d("COMBINEDisMOdel", "discountPrmoModel >0  ERROR");

                RealmResults<DiscountPromoModel> discountPromoModelsTemp = realm1.
                        where(DiscountPromoModel.class)
                        .equalTo("CommonID", commonModelFinal.realmGet$CommonID())
                        .equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();


                // The delete must come before the loop below recreates rows from the current order
                // lines. Otherwise lines that no longer match would keep their old rows.
                discountPromoModelsTemp.deleteAllFromRealm();
                Log.d("TAG", "DELETEDISCOUNPRMOMODEL10");

                for (int l = 0; l < finalOrderDiskon.size(); l++) {
                    for (int i = 0; i < discountPromoItemList.size(); i++) {
                        if (finalOrderDiskon.get(l).realmGet$GroupId().
                                equals(String.valueOf(discountPromoItemList.get(i).GroupProductId))) {
                            if (discountPromoItemList.get(i).SkuId == 0) {
                                Log.d("GGGGGG", "6");
                                if (commonModelFinal != null) {
                                    Log.d("GGGGGG", "7");
                                    Log.d("processDiscountPromo87", "GG" + commonModelFinal.realmGet$CommonID());
                                    Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                    Log.d("DiscountResultModel", "NEW");
                                    DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                    discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                    discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                    discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());

                                    discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                    if (isPrinciple) {
                                        discountPromoModelFinal.realmSet$principleId(principleId);
                                        Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                    }
                                    discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                    Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                    realm1.insertOrUpdate(discountPromoModelFinal);
                                }

                            } else {
                                if (finalOrderDiskon.get(l).realmGet$SKUId().equals(String.valueOf(discountPromoItemList.get(i).SkuId))) {

                                    if (commonModelFinal != null) {
                                        Log.d("COMBINECOMMON", "GG" + commonModelFinal.realmGet$CommonID());
                                        Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                        Log.d("DiscountResultModel", "NEW");
                                        DiscountPromoModel discountPromoModelFinal = new DiscountPromoModel();
                                        discountPromoModelFinal.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                        discountPromoModelFinal.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                        discountPromoModelFinal.realmSet$CustomerId(customer.getValue().CustId);
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$CommonID());
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$DiscountPromoID());
                                        discountPromoModelFinal.realmSet$SKUID(String.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$SKUID());
                                        if (isPrinciple) {
                                            discountPromoModelFinal.realmSet$principleId(principleId);
                                            Log.d("discountPromoModelList", discountPromoModelFinal.realmGet$principleId());
                                        }
                                        discountPromoModelFinal.realmSet$GroupId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$GroupId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelFinal.realmGet$GroupId());
                                        realm1.insertOrUpdate(discountPromoModelFinal);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        });

        Log.wtf("result size on process", discountResult.size() + "");

        List<DiscountResultModel> datalistResult = new ArrayList<>();
        for (DiscountPromoResult itemResult : discountResult) {

            // Var1 "1" and "2" each get their own transaction in applyDiscountResult. "3" is
            // handled inline per matching SKU, and any other Var1 adds nothing.
            if (itemResult.Var1.equals("1") || itemResult.Var1.equals("2")) {
                Log.d("result VAR1 =", "1 atau 2");
                // Each call runs inside a transaction, so a stored DiscountResultModel that
                // applyDiscountResult finds is managed and can be changed there directly.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        applyDiscountResult(discountPromo, commonid, itemResult, commonModelFinal, total, principleId, isEdit, datalistResult,realm);
                    }

                });
            } else if (itemResult.Var1.equals("3")) {
                Log.d("result VAR1 =", "1 atau 2");
                for (int l = 0; l < finalOrderDiskon.size(); l++) {
                    // SKUId must parse as an integer. The Integer is unboxed, so == compares
                    // values.
                    if (itemResult.SkuId == Integer.valueOf(finalOrderDiskon.get(l).realmGet$SKUId())) {
                        Log.d("discountResultListener", "indeks = " + (l + 1));
                        Log.d("discountResultListener", "RUUNING_Var1=3");
                        Log.d("discountResultListener", "RUUNING_Var1=3 -" + itemResult.SkuId);

                        DiscountResultModel discountResult_1 = realm.where(DiscountResultModel.class)
                                .equalTo("SkuId", itemResult.SkuId)
                                .equalTo("DiscountPromoID", discountPromo.DiscountPromoId)
                                .equalTo("CommonID", commonid)
                                .equalTo("DiscountResultID", itemResult.DiscountPromoResultId).findFirst();

                        // copyFromRealm returns an unmanaged copy, so the setters below can run
                        // outside a transaction. The copy is written back only by the final
                        // insertOrUpdate. A new model takes the same path.
                        DiscountResultModel discountResultModel = discountResult_1 != null ? realm.copyFromRealm(discountResult_1) : null;

                        if (discountResultModel == null) {
                            Log.wtf("discountresult is null", "IYO");
                            Log.d("DiscountResultModel", "NEW");
                            discountResultModel = new DiscountResultModel();
                            // When commonModelFinal is null, the new model keeps its default
                            // fields but is still given value 1 and total and is added.
                            if (commonModelFinal != null) {
                                discountResultModel.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                                discountResultModel.realmSet$CustomerId(customer.getValue().CustId);
                                discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                discountResultModel.realmSet$DiscountResultID(itemResult.DiscountPromoResultId);
                                discountResultModel.realmSet$Unit(itemResult.SkuSatuan);

                                discountResultModel.realmSet$SkuName(itemResult.SkuName);
                                discountResultModel.realmSet$isEdit(false);
                                discountResultModel.realmSet$isDone(true);
                                discountResultModel.realmSet$total(total);
                                discountResultModel.realmSet$diskon_result_type(itemResult.Var1);
                                Log.d("diskon_result_type_set", itemResult.Var1);
                                // DiscountVar must hold at least three '|'-separated parts.
                                // "10|5|0" gives "10", "5" and "0". String.split drops trailing
                                // empty strings, so "10||" yields only one part and index 1
                                // throws.
                                discountResultModel.realmSet$diskon_1_value(itemResult.DiscountVar.split("\\|")[0]);
                                discountResultModel.realmSet$diskon_2_value(itemResult.DiscountVar.split("\\|")[1]);
                                discountResultModel.realmSet$diskon_3_value(itemResult.DiscountVar.split("\\|")[2]);
                                discountResultModel.realmSet$SkuId(Integer.valueOf(finalOrderDiskon.get(l).realmGet$SKUId()));
                                Log.d("discountResultListener", "RUUNING_Var1=3 - discountResult.SkuId =" + discountResultModel.realmGet$SkuId());
                                if (isPrinciple) {
                                    discountResultModel.realmSet$principleId(principleId);
                                    Log.d("discountPromoModelList", discountResultModel.realmGet$principleId());
                                }

                            }
                        }

                        if (isEdit) {
                            Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING edit");
                            discountResultModel.realmSet$isDone(true);
                            discountResultModel.realmSet$total(total);
                        }

                        // A Var1 "3" result always has value 1 per matching SKU, whatever the
                        // promo quantity.
                        discountResultModel.realmSet$DiscountResultValue(1);
                        Log.d("DiscountResultValue", "==1");
                        discountResultModel.realmSet$total(total);
                        datalistResult.add(discountResultModel);

                    }
                }

            }

        }

        if (datalistResult.size()>0){
            Log.d("datalistResult_size","=="+datalistResult.size());
        }

        // Runs even when the list is empty. Models changed under managed lookups and the unmanaged
        // new ones are written together here.
        realm.executeTransaction(realm1 -> {
            realm1.insertOrUpdate(datalistResult);

        });
    }

    /**
     * Finds or creates the result row for this promo, CommonID and result id, sets its value and
     * adds it to datalistResult. The caller must have a transaction open on realm.
     */
    public void applyDiscountResult(DiscountPromo discountPromo, String commonid, DiscountPromoResult itemResult, CommonModel commonModelFinal, int total, String principleId, boolean isEdit, List<DiscountResultModel> datalistResult,Realm realm) {
        // This lookup does not filter by SkuId, unlike the Var1 "3" path. One row is kept per
        // promo, CommonID and result id.
        DiscountResultModel discountResult = realm.where(DiscountResultModel.class)
                .equalTo("DiscountPromoID", discountPromo.DiscountPromoId)
                .equalTo("CommonID", commonid)
                .equalTo("DiscountResultID", itemResult.DiscountPromoResultId).findFirst();


        if (discountResult == null) {
            Log.d("discountresult is null", "IYO");
            Log.d("DiscountResultModel", "NEW");
            discountResult = new DiscountResultModel();
            if (commonModelFinal != null) {
                discountResult.realmSet$CommonID(commonModelFinal.realmGet$CommonID());
                discountResult.realmSet$CustomerId(customer.getValue().CustId);
                discountResult.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                discountResult.realmSet$DiscountResultID(itemResult.DiscountPromoResultId);
                discountResult.realmSet$Unit(itemResult.SkuSatuan);
                discountResult.realmSet$SkuName(itemResult.SkuName);
                discountResult.realmSet$isEdit(false);
                discountResult.realmSet$isDone(true);
                discountResult.realmSet$total(total);
                discountResult.realmSet$SkuId(itemResult.SkuId);
                discountResult.realmSet$diskon_result_type(itemResult.Var1);
                Log.d("diskon_result_type_set", itemResult.Var1);
                // Same three-part rule as the Var1 "3" path. "10|5|0" fills the three values in
                // that order, and trailing empty parts are dropped, so the indexes after 0 throw.
                discountResult.realmSet$diskon_1_value(itemResult.DiscountVar.split("\\|")[0]);
                discountResult.realmSet$diskon_2_value(itemResult.DiscountVar.split("\\|")[1]);
                discountResult.realmSet$diskon_3_value(itemResult.DiscountVar.split("\\|")[2]);
                if (isPrinciple) {
                    discountResult.realmSet$principleId(principleId);
                    Log.d("discountPromoModelList", discountResult.realmGet$principleId());
                }

            }
        }

        // On edit, an existing row gets isDone and the current total again.
        if (isEdit) {
            Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING edit");
            discountResult.realmSet$isDone(true);
            discountResult.realmSet$total(total);
        }


        // With isMultiply 1, Qty is granted once per full MultiplyQty in total. Otherwise it is
        // granted once, flat.
        if (itemResult.isMultiply == 1) {
            discountResult.realmSet$total(total);
            Log.d("multiply", itemResult.Qty + " - " + total / itemResult.MultiplyQty);
            Log.d("multiply", "total=" + total);
            Log.d("multiply", "result.MultiplyQty=" + itemResult.MultiplyQty);
            Log.d("multiply", "discountResult.DiscountResultValue =" + itemResult.Qty + "*(" + total + "/" + itemResult.MultiplyQty + ")");
            Log.d("result value in process", discountResult.realmGet$DiscountResultValue() + "");
            // Integer division, so the count rounds down. With Qty 2, total 25 and MultiplyQty 10,
            // the value is 2 * (25 / 10) = 4. A total below MultiplyQty gives 0. A MultiplyQty of
            // 0 throws ArithmeticException, already in the log call above.
            discountResult.realmSet$DiscountResultValue(itemResult.Qty * (total / (itemResult.MultiplyQty)));
            Log.d("result value in process", discountResult.realmGet$DiscountResultValue() + "");
        } else {
            discountResult.realmSet$DiscountResultValue(itemResult.Qty);
            discountResult.realmSet$total(total);
            Log.d("result value in process", itemResult.Qty + "");
        }


        datalistResult.add(discountResult);

    }

    /**
     * Stores, for the current common record, one DiscountPromoModel and one DiscountResultModel
     * per promo result, on the disk IO executor. The caller waits until every write has finished.
     */
    private void processDiscountPromo(DiscountPromo promo, int total, boolean isDone) {
        // Read on the calling thread, before the task starts, so the worker uses these IDs even if
        // the fields change later.
        String common_id = commonModel.realmGet$CommonID();
        String principle_id ="";
        if (isPrinciple) {
            principle_id = principle.realmGet$PrinsipleId();
        }

        // Effectively final copy so the lambda below can capture it.
        final String princi = principle_id;
        Runnable task = () -> {
            List<DiscountPromoResult> discountResult = discountRepository.getDiscountResult(promo.DiscountPromoId);
            DiscountPromoItem discountItem = discountRepository.getDiscountProductRule(promo.DiscountPromoId);
            // Realm instances are bound to one thread, so this one is opened inside the task on
            // the worker thread.
            final Realm realm = Realm.getDefaultInstance();
            final CommonModel common = realm.where(CommonModel.class).equalTo("CommonID", common_id).findFirst();
            realm.executeTransaction(realm1 -> {
                DiscountPromoModel dpm = null;
                if (common != null) {
                    dpm = realm1.where (DiscountPromoModel.class)
                            .equalTo("CommonID",common.realmGet$CommonID ())
                            .equalTo ("DiscountPromoID",promo.DiscountPromoId)
                            .findFirst ();

                }

                // A promo row is created only when none exists for this CommonID and promo ID. An
                // existing row is left as it is.
                if (dpm == null) {
                    Log.d("DiscountResultModel", "NEW cekpromo");
                    DiscountPromoModel discountPromoModel = new DiscountPromoModel();
                    if (common != null) {

                        discountPromoModel.realmSet$CommonID(common.realmGet$CommonID());
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$CommonID());
                        discountPromoModel.realmSet$DiscountPromoID(promo.DiscountPromoId);
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$DiscountPromoID());
                        Customer customerValue = customer.getValue();
                        // Needs the customer LiveData to hold a value. A null aborts the
                        // transaction, and the error reaches future.get() as an
                        // ExecutionException.
                        Objects.requireNonNull(customerValue);
                        discountPromoModel.realmSet$CustomerId(customerValue.CustId);
                        discountPromoModel.realmSet$SKUID(String.valueOf(discountItem.SkuId));
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$SKUID());


                        if (isPrinciple) {
                                discountPromoModel.realmSet$principleId(princi);
                                Log.d("discountPromoModelList",discountPromoModel.realmGet$principleId());
                        }

                        discountPromoModel.realmSet$GroupId(discountItem.GroupProductId);
                        Log.d("EVALUATE0","hh"+discountPromoModel.realmGet$GroupId());
                        realm1.insertOrUpdate(discountPromoModel);

                    }
                }
            });

            Log.wtf("result size on process", discountResult.size() + "");
            for (DiscountPromoResult itemResult : discountResult) {
                // One transaction per result, so results written earlier stay committed if a later
                // one throws.
                realm.executeTransaction(r -> {
                    // One-element array so the lambda can replace the reference when no row is
                    // found.
                    final DiscountResultModel[] dr = {r.where(DiscountResultModel.class)
                            .equalTo("DiscountPromoID", promo.DiscountPromoId)
                            .equalTo("CommonID", common_id)
                            .equalTo("DiscountResultID", itemResult.DiscountPromoResultId)
                            .findFirst()};

                    if (dr[0] == null) {
                        Log.wtf("discountresult is null", "IYO");
                        Log.d("DiscountResultModel", "NEW");
                        dr[0] = new DiscountResultModel();

                        if (common != null) {
                            dr[0].realmSet$CommonID(common.realmGet$CommonID());
                            Customer customerValue = customer.getValue();
                            Objects.requireNonNull(customerValue);
                            dr[0].realmSet$CustomerId(customerValue.CustId);
                            dr[0].realmSet$DiscountPromoID(promo.DiscountPromoId);
                            dr[0].realmSet$DiscountResultID(itemResult.DiscountPromoResultId);
                            dr[0].realmSet$Unit(itemResult.SkuSatuan);
                            dr[0].realmSet$SkuName(itemResult.SkuName);
                            dr[0].realmSet$isEdit(false);
                            dr[0].realmSet$isDone(true);
                            dr[0].realmSet$diskon_result_type(itemResult.Var1);
                            Log.d("diskon_result_type_set", itemResult.Var1);
                            dr[0].realmSet$SkuId(itemResult.SkuId);
                            // DiscountVar needs at least three pipe-separated parts, e.g. "5|2|0"
                            // gives "5", "2" and "0". With fewer, or with a trailing empty part
                            // such as "5|2|", split yields under three elements and indexing
                            // throws.
                            dr[0].realmSet$diskon_1_value(itemResult.DiscountVar.split("\\|")[0]);
                            dr[0].realmSet$diskon_2_value(itemResult.DiscountVar.split("\\|")[1]);
                            dr[0].realmSet$diskon_3_value(itemResult.DiscountVar.split("\\|")[2]);

                            if (isPrinciple) {
                                dr[0].realmSet$principleId(princi);
                                Log.d("discountPromoModelList",dr[0].realmGet$principleId());
                            }


                        }
                    }

                    // Can only set isDone to true. A stored true is never cleared here.
                    if (isDone) dr[0].realmSet$isDone(true);
                    if (itemResult.isMultiply == 1) {

                        Log.d("multiply", itemResult.Qty + " - " + (total / itemResult.MultiplyQty));
                        Log.d("multiply", itemResult.Qty + " - " + (total / itemResult.MultiplyQty));

                        Log.d("multiply", "total=" + total);
                        Log.d("multiply", "result.MultiplyQty=" + itemResult.MultiplyQty);
                        // Integer division, e.g. Qty 2, total 25, MultiplyQty 10 gives 2 * 2 = 4.
                        // A MultiplyQty of 0 throws ArithmeticException.
                        dr[0].realmSet$DiscountResultValue(itemResult.Qty * (total / itemResult.MultiplyQty));
                        Log.d("multiply", "discountResult.DiscountResultValue =" + itemResult.Qty + "*(" + total + "/" + itemResult.MultiplyQty + ")");

                        Log.d("result value in process", dr[0].realmGet$DiscountResultValue() + "");
                    } else {
                        dr[0].realmSet$DiscountResultValue(itemResult.Qty);
                        Log.d("result value in process", itemResult.Qty + "");

                    }
                    r.insertOrUpdate(dr[0]);
                });
            }
        };
        // Blocks the calling thread until the task completes.
        Future<?> future = executors.diskIO().submit(task);
        try {
            future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            message = "processDiscountPromo1" + e.getMessage();
            // LiveData.setValue must run on the main thread, so these handlers assume the method
            // was called from it.
            showToast.setValue(true);
            showLoader.setValue(false);
        } catch (ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromo2" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }
    }

    // Matches the current orders against the promo's combine rules and returns the
    // groups of orders that qualify for the promo.
    private List<DiscountListSKu> checkPromoCombineDiscountLevel(DiscountPromo discountPromo, boolean forDiskon) {
        Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING");

        commonModel.realmGet$CommonID();

        List<DiscountListSKu> or_forLevelSKU = new ArrayList<>();


        List<DiscountPromoItem> promoItemList = discountRepository.getDiscountCombineRule(discountPromo.DiscountPromoId);
        // No combine rules means the promo cannot qualify. The user is told the promo items are
        // not set, and an empty list is returned.
        if (promoItemList.size() > 0) {
            String[] itemRuleGroup = new String[promoItemList.size()];
            String[] itemRuleSKU = new String[promoItemList.size()];
            String[] itemRuleLogical = new String[promoItemList.size()];

            List<DiscountPromoResult> discountPromoResult = discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
            // Stays 0 when the promo has no result row. Any value other than 1, 2 or 3 leaves
            // dLevelSKU null, which ends in the "QTY belum mencukupi" message.
            int var1Result=0;
            if (discountPromoResult.size()>0){
                // Only the first result row is consulted. Var1 must hold an integer string,
                // otherwise parseInt throws NumberFormatException.
                var1Result = Integer.parseInt(discountPromoResult.get(0).Var1);
            }
            Log.d("var1Result", "="+var1Result);
            List<Diskon1Value> dLevelSKU=null;

            // With forDiskon, only Diskon1Value rows already tied to this promo in slot 1 or slot
            // 2 are taken. Otherwise, rows with no promo in either slot, or a promo in exactly one
            // slot with a matching result type, are taken.
            if (forDiskon) {

//jika var1 1 maka ambil type 3
                if (var1Result==1) {
                    // copyFromRealm returns unmanaged copies, so the list can be read after the
                    // live results change.
                    dLevelSKU = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                            .equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup().beginGroup()
                            .equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId).equalTo("DiscountResultType",3).endGroup()
                            .or().beginGroup().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId).equalTo("DiscountResultType2",3).endGroup()
                            .endGroup()
                            .findAll());
                }else if (var1Result==3) {
                    //jika var1 3 maka ambil level type 1,2

                    dLevelSKU = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                            .equalTo("commonID", commonModel.realmGet$CommonID())
                            .beginGroup()
                            .beginGroup().equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId)
                            .beginGroup().equalTo("DiscountResultType", 1).or().equalTo("DiscountResultType",2).endGroup().endGroup()
                            .or().beginGroup().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId)
                            .beginGroup().equalTo("DiscountResultType2", 1).or().equalTo("DiscountResultType2",2).endGroup().endGroup()
                            .endGroup()
                            .findAll());
                }else if (var1Result==2){
                    //jika var1 2 maka ambil level type 3
                    dLevelSKU= realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup().beginGroup()
                    .equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId)
                    .equalTo("DiscountResultType", 3).endGroup()
                    .or().beginGroup().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId)
                    .equalTo("DiscountResultType2",3).endGroup()
                    .endGroup()
                    .findAll());
                }

            } else {
                //jika var1 1 maka ambil-----SKU TYPE 3
                if (var1Result==1) {
                    // On this path, rows with both promo slots at 0 qualify whatever var1Result
                    // is; only rows holding one promo are filtered by result type.
                    dLevelSKU= realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID())
                    .beginGroup()
                            .beginGroup().equalTo("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0)
                      .equalTo("DiscountResultType",3).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_2", 0).equalTo("DiscountPromoID_1",0)
                      .equalTo("DiscountResultType2",3).endGroup()
                    .endGroup()
                    .findAll());
                }else if (var1Result==2) {
                    //jika var1 2 maka ambil-----SKU TYPE 3
                    dLevelSKU= realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup().beginGroup()
                    .equalTo("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0)
                    .equalTo("DiscountResultType", 3).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_2", 0).equalTo("DiscountPromoID_1",0)
                    .equalTo("DiscountResultType2",3).endGroup()
                    .endGroup()
                    .findAll());
                }else if (var1Result==3) {
                    //jika var1 3 maka ambil  SKU TYPE 2 SKU TYPE 1

                    dLevelSKU=realmUI.copyFromRealm( realmUI.where(Diskon1Value.class)
                    .equalTo("commonID", commonModel.realmGet$CommonID())
                    .beginGroup()
                    .beginGroup().equalTo("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).endGroup()
                    .or().beginGroup().greaterThan("DiscountPromoID_1", 0).equalTo("DiscountPromoID_2",0).beginGroup()
                      .equalTo("DiscountResultType", 1).or().equalTo("DiscountResultType", 2).endGroup().endGroup()
                     .or().beginGroup().greaterThan("DiscountPromoID_2", 0).equalTo("DiscountPromoID_1",0).beginGroup()
                      .equalTo("DiscountResultType2", 1).or().equalTo("DiscountResultType2", 2).endGroup().endGroup()
                    .endGroup()
                    .findAll());
                }
            }



            // The SKU ids gathered here bound which orders are looked at. No matching rows gives
            // the same message as an unmatched var1Result.
            if (dLevelSKU != null && dLevelSKU.size()>0) {
                String sku_id_dlevel[] = new String[dLevelSKU.size()];
                String group_id_dlevel[] = new String[dLevelSKU.size()];
                int ikk = 0;
                for (Diskon1Value diskon1Value : dLevelSKU) {
                    Log.d("Diskon1Value", "FORRR CHECK COMBINE");
                    Log.d("Diskon1Value",  " DiscountPromoID_1=" + diskon1Value.realmGet$DiscountPromoID_1());
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + diskon1Value.realmGet$DiscountPromoID_2());
                    Log.d("Diskon1Value",  " DiscountResultType_1=" + diskon1Value.realmGet$DiscountResultType());
                    Log.d("Diskon1Value", " DiscountResultType_2=" + diskon1Value.realmGet$DiscountResultType2());
                    Log.d("Diskon1Value", " SKUId=" + diskon1Value.realmGet$SKUId());
                    Log.d("Diskon1Value", " GroupId=" + diskon1Value.realmGet$GroupId());
                    Log.d("Diskon1Value", " Discount1=" + diskon1Value.realmGet$Discount1());

                    group_id_dlevel[ikk] = String.valueOf(diskon1Value.realmGet$GroupId());
                    sku_id_dlevel[ikk] = String.valueOf(diskon1Value.realmGet$SKUId());
                    ikk++;
                }



                String orderby_principle ="";


                // orderby_principle stays empty unless isPrinciple is set, and it is only read in
                // that mode.
                if (isPrinciple) {
                    orderby_principle = principle.realmGet$PrinsipleId();
                }

                int ik = 0;
                for (DiscountPromoItem dpi : promoItemList) {
                    itemRuleGroup[ik] = String.valueOf(dpi.GroupProductId);
                    itemRuleSKU[ik] = String.valueOf(dpi.SkuId);
                    itemRuleLogical[ik] = String.valueOf(dpi.LOGICAL);
                    ik++;
                }

                RealmResults<TakingOrderModel> realmResults;
                if (isPrinciple) {
                    // In principle mode the orders come from that principle's own list for this
                    // visit, not from all TakingOrderModel rows.
                    PrincipleModel principleModel = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", orderby_principle).equalTo("CommonID", commonModel.realmGet$CommonID()).findFirst();


                    // SKUId is matched as a string, which is why the ids above were converted with
                    // String.valueOf.
                    realmResults = principleModel.realmGet$list().where().in("SKUId", sku_id_dlevel).findAll();

                } else {
                    realmResults = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("SKUId", sku_id_dlevel).equalTo("CommonID",commonModel.realmGet$CommonID()).findAll();
                }
                // Detached copies are used so the list operations below work on plain objects.
                List<TakingOrderModel> takingOrderModelList = realmUI.copyFromRealm(realmResults);


                    // These three lists stay index-aligned. Every add to OrderbyDiskon is paired
                    // with exactly one add to logical and one to ketDiskon, and the walk below
                    // reads logical.get(i) and ketDiskon.get(i) for OrderbyDiskon.get(i).
                    List<TakingOrderModel> OrderbyDiskon = new ArrayList<>();
                    List<String> logical = new ArrayList<>();
                    List<String> ketDiskon = new ArrayList<>();

                    // With no candidate orders nothing is emitted, and the method falls through to
                    // the "QTY belum mencukupi" message.
                    if (takingOrderModelList.size()>0) {

                        // First pass covers rules naming a specific SKU, matched on both group and
                        // SKU. The output follows rule order, not order entry order. An order
                        // matched by two rules is listed twice.
                        for (int kk = 0; kk < promoItemList.size(); kk++) {
                                for (int ss=0;ss<takingOrderModelList.size();ss++){
                                    // Integer.valueOf throws NumberFormatException if GroupId or
                                    // SKUId is not numeric.
                                    if (promoItemList.get(kk).GroupProductId == Integer.valueOf(takingOrderModelList.get(ss).realmGet$GroupId()) && promoItemList.get(kk).SkuId == Integer.valueOf(takingOrderModelList.get(ss).realmGet$SKUId()) ) {
                                        OrderbyDiskon.add(takingOrderModelList.get(ss));
                                        logical.add(promoItemList.get(kk).LOGICAL);
                                        Sku sku = skuRepository.getSkuByIdNoLiveData(""+promoItemList.get(kk).SkuId);
                                        // When the SKU is unknown, the raw SkuId is shown in its
                                        // place. SKU descriptions end with a newline, while group
                                        // descriptions do not.
                                        String ketdiskon = sku != null ? sku.SKUCODE + " |  PRODUCT " + sku.ProductName : promoItemList.get(kk).SkuId + " |  PRODUCT NOF FOUND";
                                        ketdiskon = ketdiskon + " " + promoItemList.get(kk).CONDITION;
                                        ketdiskon=ketdiskon + " " +promoItemList.get(kk).QTY+" "+promoItemList.get(kk).LOGICAL+"\n";
                                        ketDiskon.add(ketdiskon);
                                    }
                                }
                        }
                        // Second pass covers rules with SkuId 0, which match every order in the
                        // rule's group.
                        for (int kk = 0; kk < promoItemList.size(); kk++) {
                            List<TakingOrderModel> checkGroupProduct = new ArrayList<>();
                            for (int ss = 0; ss < takingOrderModelList.size(); ss++) {
                                Log.d("280319", "orderGROUP =" + takingOrderModelList.get(ss).realmGet$GroupId());
                                if (promoItemList.get(kk).GroupProductId == Integer.valueOf(takingOrderModelList.get(ss).realmGet$GroupId()) && promoItemList.get(kk).SkuId == 0) {
                                    if (!checkGroupProduct.contains(takingOrderModelList.get(ss))) {
                                        checkGroupProduct.add(takingOrderModelList.get(ss));
                                    }
                                }
                            }
                            for (int ss = 0; ss < checkGroupProduct.size(); ss++) {
                                // Skips orders already listed by the first pass or by an earlier
                                // group rule, so each appears once from this pass.
                                if (!OrderbyDiskon.contains(checkGroupProduct.get(ss))) {
                                    OrderbyDiskon.add(checkGroupProduct.get(ss));
                                    GroupSKU groupSKU = skuRepository.getGroupBySku(promoItemList.get(kk).GroupProductId);
                                    //jika undefined tampilkan nama groupID

                                    String code;
                                    if (groupSKU != null) {
                                        code = promoItemList.get(kk).GroupProductId + " |  GROUP " + groupSKU.GroupName;
                                    } else {
                                        code = promoItemList.get(kk).GroupProductId + " |  GROUP NOT FOUND ";
                                    }

                                    ketDiskon.add(code);
                                    // Only the last order of a group rule carries the rule's
                                    // LOGICAL. Earlier ones get AND, so the group's quantities are
                                    // summed as one chain. Example: a group rule with OR matching
                                    // orders X and Y yields logical AND, OR.
                                    if (checkGroupProduct.size() == ss + 1) {
                                        logical.add(promoItemList.get(kk).LOGICAL);

                                        Log.d("LogicalbyOrder", "=" + ss + promoItemList.get(kk).LOGICAL + "");
                                    } else {
                                        logical.add("AND");
                                    }

                                }
                            }
                        }

                        Log.d("COMBIE", "processDiscountPromoCombine order>0");
                            Log.d("COMBIE", "processDiscountPromoCombine order>1");

                            // The AND accumulators hold the open chain's orders and descriptions,
                            // and saved_qty_for_And holds its summed QTY_B.
                            List<TakingOrderModel> saved_for_or = new ArrayList<>();
                            List<TakingOrderModel> saved_for_and = new ArrayList<>();

                            List<String> saved_KetDiskonOr = new ArrayList<>();
                            List<String> saved_KetDiskonAnd = new ArrayList<>();

                            double saved_qty_for_And = 0;
                            double saved_qty_for_OR = 0;

                            // Walks the aligned lists and emits qualifying groups. An OR order
                            // stands alone and qualifies if its QTY_B >= MinQty. Consecutive AND
                            // orders form a chain whose QTY_B values are summed, and the chain is
                            // judged when it is closed. Example with MinQty 10 and orders A(4,
                            // AND), B(7, OR), C(12, ""): A opens a chain, B closes it with 4+7=11,
                            // which is emitted as A+B, and C after an OR is checked alone (12), so
                            // two groups are returned.
                            for (int i = 0; i < OrderbyDiskon.size(); i++) {
                                Log.d("OrderbyDiskon", "ADANIH");
                                //jika index 0 ngecek logical sekarang
                                if (i == 0) {
                                    if (logical.get(i).equals("OR")) {
                                        Log.d("COMBIE", "processDiscountPromoCombine OR");

                                        //jika  qty 0 nya lebih dari yg di diskonpromo
                                        if (OrderbyDiskon.get(i).realmGet$QTY_B() >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "processDiscountPromoCombine OR 0 = accept");
                                            double acceptedQty = OrderbyDiskon.get(i).realmGet$QTY_B();

                                            saved_for_or.clear();
                                            saved_for_or.add(OrderbyDiskon.get(i));

                                            saved_KetDiskonOr.clear();
                                            saved_KetDiskonOr.add(ketDiskon.get(i));
                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            discountListSKu.keterangan=ketDiskon.get(i);
                                            discountListSKu.data.add(OrderbyDiskon.get(i));
                                            or_forLevelSKU.add(discountListSKu);
                                            Log.d("COMBIE", "" + acceptedQty);

                                        } else {
                                            saved_qty_for_OR = OrderbyDiskon.get(i).realmGet$QTY_B();
                                        }
                                    } else if (logical.get(i).equals("AND")) {
                                        Log.d("COMBIE", "processDiscountPromoCombine AND");

                                        saved_qty_for_And = OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        // A lone AND order can never be closed by a later element,
                                        // so it is judged immediately.
                                        if (OrderbyDiskon.size() == 1) {
                                            Log.d("COMBIE", "processDiscountPromoCombine AND OrderbyDiskon.size()" + OrderbyDiskon.size());
                                            if (saved_qty_for_And >= discountPromo.MinQty) {
                                                Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");

                                                Log.d("COMBIE", "" + saved_qty_for_And);

                                                DiscountListSKu discountListSKu=new DiscountListSKu();
                                                discountListSKu.keterangan=ketDiskon.get(i);
                                                discountListSKu.data.add(OrderbyDiskon.get(i));
                                                or_forLevelSKU.add(discountListSKu);

                                            }
                                        }
                                    } else {
                                        // An empty or unrecognised LOGICAL on the first order is
                                        // treated like OR.
                                        if (OrderbyDiskon.get(i).realmGet$QTY_B() >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "processDiscountPromoCombine NOT OR NOT AND  0 = accept");
                                            double acceptedQty = OrderbyDiskon.get(i).realmGet$QTY_B();

                                            saved_for_or.clear();
                                            saved_for_or.add(OrderbyDiskon.get(i));

                                            saved_KetDiskonOr.clear();
                                            saved_KetDiskonOr.add(ketDiskon.get(i));
                                            Log.d("COMBIE", "" + acceptedQty);

                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            discountListSKu.keterangan=ketDiskon.get(i);
                                            discountListSKu.data.add(OrderbyDiskon.get(i));
                                            or_forLevelSKU.add(discountListSKu);
                                        }
                                    }
                                } else {
                                    //jika index tidak nol , yg di ngecek itu logical sekarang dengan logical sebelumnya..


                                    //----------------------OR-----------------
                                    if (logical.get(i - 1).equals("OR") && logical.get(i).equals("AND")) {
                                        // An AND following an OR opens a new chain, so the
                                        // accumulators are reset to this order alone.
                                        Log.d("COMBIE", "processDiscountPromoCombine OR AND ke" + i);

                                        //simpen dlu
                                        saved_qty_for_And = OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.clear();
                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.clear();
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                    } else if (logical.get(i - 1).equals("AND") && logical.get(i).equals("OR")) {
                                        // An OR following an AND closes the chain with this order
                                        // included. The chain is emitted only if the sum reaches
                                        // MinQty. The accumulators are not cleared here; a later
                                        // AND after this OR resets them.
                                        Log.d("COMBIE", "processDiscountPromoCombine AND OR ke" + i);
                                        saved_qty_for_And += OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        //jika  qty AND nya lebih dari yg di diskonpromo
                                        if (saved_qty_for_And >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "" + saved_qty_for_And);

                                        DiscountListSKu discountListSKu=new DiscountListSKu();

                                        for (TakingOrderModel me : saved_for_and) {
                                            if (me != null)
                                                discountListSKu.data.add(me);
                                        }
                                        for (String s:saved_KetDiskonAnd){
                                            // Descriptions already present, by substring match,
                                            // are skipped. The first one gets no " AND " prefix
                                            // because keterangan is still empty. This relies on
                                            // keterangan being non-null on a new DiscountListSKu.
                                            if (!discountListSKu.keterangan.contains(s)){
                                                discountListSKu.keterangan=Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                discountListSKu.keterangan=discountListSKu.keterangan+s;
                                            }
                                        }
                                        or_forLevelSKU.add(discountListSKu);



                                    }

                                    } else if (logical.get(i - 1).equals("OR")) {
                                        // After an OR, each order is judged by its own QTY_B. A
                                        // shortfall only raises saved_qty_for_OR to the largest
                                        // quantity seen.
                                        if (OrderbyDiskon.get(i).realmGet$QTY_B() >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "processDiscountPromoCombine OR" + i + " =accept");
                                            double acceptedQty = OrderbyDiskon.get(i).realmGet$QTY_B();

                                            saved_for_or.clear();
                                            saved_for_or.add(OrderbyDiskon.get(i));

                                            saved_KetDiskonOr.clear();
                                            saved_KetDiskonOr.add(ketDiskon.get(i));
                                            Log.d("COMBIE", "" + acceptedQty);

                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            for (TakingOrderModel me : saved_for_or) {
                                                discountListSKu.data.add(me);
                                            }
                                            for (String s:saved_KetDiskonOr){
                                                if (!discountListSKu.keterangan.contains(s)){
                                                    discountListSKu.keterangan=Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                    discountListSKu.keterangan=discountListSKu.keterangan+s;
                                                }
                                            }
                                            or_forLevelSKU.add(discountListSKu);




                                        } else {
                                            //simpan qty yg paling besar pada OR
                                            if (OrderbyDiskon.get(i).realmGet$QTY_B() > saved_qty_for_OR)
                                                saved_qty_for_OR = OrderbyDiskon.get(i).realmGet$QTY_B();
                                        }
                                    } else if (logical.get(i - 1).equals("AND") && logical.get(i).equals("")) {
                                        // An empty LOGICAL after an AND ends the chain the same
                                        // way an OR does. The chain is emitted if the summed QTY_B
                                        // reaches MinQty.
                                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + i);
                                        saved_qty_for_And += OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        //jika  qty AND nya lebih dari yg di diskonpromo
                                        if (saved_qty_for_And >= discountPromo.MinQty) {
                                            Log.d("COMBIE", "" + saved_qty_for_And);

                                            DiscountListSKu discountListSKu=new DiscountListSKu();
                                            for (TakingOrderModel me : saved_for_and) {
                                                discountListSKu.data.add(me);

                                            }
                                            for (String s:saved_KetDiskonAnd){
                                                if (!discountListSKu.keterangan.contains(s)){
                                                    discountListSKu.keterangan=Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                    discountListSKu.keterangan=discountListSKu.keterangan+s;
                                                }
                                            }
                                            or_forLevelSKU.add(discountListSKu);


                                        }

                                        //----------------------AND-----------------
                                    } else if (logical.get(i - 1).equals("AND")) {
                                        // An AND after an AND keeps accumulating. The chain is
                                        // judged here only at the last element; otherwise a
                                        // following OR or empty LOGICAL closes it.
                                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + i);

                                        saved_qty_for_And += OrderbyDiskon.get(i).realmGet$QTY_B();

                                        saved_for_and.add(OrderbyDiskon.get(i));
                                        saved_KetDiskonAnd.add(ketDiskon.get(i));

                                        //jika sudah akhir dan qty AND nya lebih dari yg di diskonpromo
                                        if (i == OrderbyDiskon.size() - 1) {
                                            if (saved_qty_for_And >= discountPromo.MinQty) {
                                                Log.d("COMBIE", "" + saved_qty_for_And);

                                                DiscountListSKu discountListSKu=new DiscountListSKu();
                                                for (TakingOrderModel me : saved_for_and) {
                                                    discountListSKu.data.add(me);
                                                }
                                                for (String s:saved_KetDiskonAnd){
                                                    if (!discountListSKu.keterangan.contains(s)){
                                                        discountListSKu.keterangan=Util.isNullOrEmpty(discountListSKu.keterangan)?discountListSKu.keterangan:discountListSKu.keterangan+" AND ";
                                                        discountListSKu.keterangan=discountListSKu.keterangan+s;
                                                    }
                                                }
                                                or_forLevelSKU.add(discountListSKu);



                                            }
                                        }
                                    }
                                }
                            }

                }
                if (or_forLevelSKU.size()>0){

                    //CHECK SKU LAGI

                    List<DiscountListSKu> forSKU = new ArrayList<>();
                    // Iterates over a copy so that removing from or_forLevelSKU does not shift the
                    // indexes being walked.
                    forSKU.addAll(or_forLevelSKU);
                    //masuk ke sini berarti skunya ada
                    for (int i=0;i<forSKU.size();i++) {
                        boolean check = false;
                        for (int j=0;j<forSKU.get(i).data.size();j++) {
                            // A group survives if at least one of its orders passes
                            // checkdataresultype3 for this promo. One hit is enough, hence the
                            // break.
                            if (checkdataresultype3(discountPromo.DiscountPromoId, forSKU.get(i).data.get(j).realmGet$SKUId())){
                                check=true;
                                Log.d("break", "break on");
                                break;
                            }
                        }
                        if (!check){
                            // remove(Object) drops the first element equal to this group.
                            or_forLevelSKU.remove(forSKU.get(i));
                        }
                    }
                    // If the filter removed every group, the caller gets the empty list from the
                    // end together with this message.
                    if (or_forLevelSKU.size()>0)
                    return or_forLevelSKU;
                    else{
                        message="Order Tidak ada yang bisa menampung result";
                        // MutableLiveData.setValue must run on the main thread, so this method has
                        // to be called there. Realm instances are also bound to the thread that
                        // opened them.
                        showToast.setValue(true);



                    }
                }else{

                    message="QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi";
                    showToast.setValue(true);
                }

            }else{
                message="QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
            }

        }else{
            Log.d("checkPromoCombine", "NULLL");
            message="Discount Promo Item belum di setting ";
            showToast.setValue(true);
        }

        // Every failure path ends here with an empty list. The reason reaches the UI only through
        // message and showToast.
        return new ArrayList<>();
    }




    /**
     * Checks each item of a minimum-order promo against the current visit's orders. It returns one
     * DiscountListSKu per item whose condition is met, each holding the matching orders and a
     * description line. Every failure path sets message, raises showToast and returns an empty or
     * partial list. It calls MutableLiveData.setValue, which must run on the main thread, and all
     * Realm reads go through realmUI, which may only be used on its own thread.
     */
    private List<DiscountListSKu> checkPromoMinimaLOrderGroupDiscountLevel(int promoTypeID,int DiscountPromoId,boolean isCombineNominal){
        List<DiscountPromoItem> items = discountRepository.getDiscountItem(DiscountPromoId);
        List<DiscountListSKu> listDiscountPromoItems = new ArrayList<>();
        if (items.size() > 0) {
            Log.d("PromoLine", "size>0");
            for (DiscountPromoItem item : items) {
                DiscountListSKu list = new DiscountListSKu();
                Log.d("PromoLine", "item for");
                String keterangan = "";
                // SkuId picks the kind of item. Non-zero describes a single SKU and zero describes
                // a product group. The queries below test SkuId > 0 instead, so a negative SkuId
                // gets a SKU description but group matching.
                if (item.SkuId != 0) {
                    Sku skuModel = skuRepository.getSkuByIdNoLiveData(item.SkuId + "");
                    if (skuModel!= null) {
                        keterangan = skuModel.SKUCODE + " |  PRODUCT " + skuModel.ProductName;
                    } else {
                        keterangan = item.SkuId + " |  PRODUCT NOF FOUND";
                    }
                    // The condition and the separated nominal are appended the same way for both
                    // item kinds.
                    keterangan = keterangan + " " + item.CONDITION;
                    keterangan = keterangan + " Rp " + Util.getSeperator(String.valueOf(item.NOMINAL));
                }
                if (item.SkuId == 0 ) {
                    // keterangan is still empty for group items, so the result reads as the group
                    // id, then "|  GROUP" and the group name.
                    GroupSKU groupSKU = skuRepository.getGroupBySku(item.GroupProductId);
                    if (groupSKU!=null) {
                        keterangan = keterangan + item.GroupProductId + " |  GROUP " + groupSKU.GroupName;
                    } else {
                        keterangan = keterangan + item.GroupProductId + " |  GROUP NOT FOUND ";
                    }
                    keterangan = keterangan + " " + item.CONDITION;
                    keterangan = keterangan + " Rp " + Util.getSeperator(String.valueOf(item.NOMINAL));
                }
                int var1Result = 0;
                // Results are looked up by DiscountPromoId alone, so every item gets the same
                // var1Result. Only the first result's Var1 counts, and it must hold an integer
                // string or Integer.parseInt throws. With no results it stays 0, so none of the
                // queries below runs and the empty-match path further down handles the item.
                List<DiscountPromoResult> discountPromoResults = discountRepository.getDiscountResult(DiscountPromoId);
                if (discountPromoResults.size()>0 ){
                    var1Result=Integer.parseInt(discountPromoResults.get(0).Var1);
                }
                Log.d("var1Result","="+var1Result);
                // stays empty when var1Result is not 1, 2 or 3
                List<Diskon1Value> datadiskonset = new ArrayList<>();
                // Combined mode only takes this visit's Diskon1Value rows that are already tagged
                // with this promo in slot 1 or slot 2. var1Result 1 and 2 need result type 3 in
                // the matching slot; 3 needs type 1 or 2. Branches 1 and 2 build the same filter,
                // so a change meant for both must be made in both.
                if (isCombineNominal) {
                    if (item.SkuId>0) {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    } else {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoId)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoId)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    }
                } else {
                    // Non-combined mode takes this visit's rows that carry no promo in either
                    // slot, plus rows that carry a promo in exactly one slot with the result type
                    // this var1Result case asks for. Only whether a slot is set is tested here,
                    // not which promo fills it.
                    if (item.SkuId>0) {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    } else {
                        if (var1Result==1) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==2) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        } else if (var1Result==3) {
                            datadiskonset = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID",commonModel.realmGet$CommonID())
                                    .beginGroup()
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or()
                                    .equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup()
                                    .or()
                                    .beginGroup()
                                    .greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or()
                                    .equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()
                                    .endGroup()
                                    .findAll());
                        }
                    }
                }



                // An empty match ends the whole method here, not just this item. Later items are
                // never checked. A non-empty result also skips the type-3 re-check after the loop.
                // The toast only appears when no earlier item has passed.
                if (datadiskonset.size() == 0) {
                    if (listDiscountPromoItems.size() > 0) {
                        return listDiscountPromoItems;
                    } else {
                        Log.d("budicheckNoActivePromo", "order==0");
                        message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                        showToast.setValue(true);
                        return new ArrayList<>();
                    }
                }

                // There is one entry per matched row, and ix keeps both arrays parallel. Both ids
                // become strings for the in() filters below, where repeated ids do no harm.
                String[] GroupIds = new String[datadiskonset.size()];
                String[] SKUIds = new String[datadiskonset.size()];
                int ix = 0;
                for (Diskon1Value values : datadiskonset) {
                    Log.d("Diskon1Value", "FORRR CHECK");
                    Log.d("Diskon1Value", " DiscountPromoID_1=" + values.realmGet$DiscountPromoID_1());
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + values.realmGet$DiscountPromoID_2());
                    Log.d("Diskon1Value", " DiscountResultType_1=" + values.realmGet$DiscountResultType());
                    Log.d("Diskon1Value", " DiscountResultType_2=" + values.realmGet$DiscountResultType2());
                    Log.d("Diskon1Value", " SKUId=" + values.realmGet$SKUId());
                    Log.d("Diskon1Value", " GroupId=" + values.realmGet$GroupId());
                    Log.d("Diskon1Value", " Discount1=" + values.realmGet$Discount1());
                    GroupIds[ix] = String.valueOf(values.realmGet$GroupId());
                    SKUIds[ix] = String.valueOf(values.realmGet$SKUId());
                    ix++;
                }


                Log.d("PromoLine", "datadiskonset size =" + datadiskonset.size());

                if (isPrinciple) {
                    principle.realmGet$PrinsipleId();
                }
                // When checkNoActivePromo returns true, the loop stops and the items accepted so
                // far are returned, again without the type-3 re-check after the loop.
                if (checkNoActivePromo(item)) {
                    Log.d("budicheckNoActivePromo", "true");
                    message = "Status Promo Tidak Aktif !";
                    showToast.setValue(true);
                    return listDiscountPromoItems;
                }
                RealmResults<TakingOrderModel> dataorder;

                if (isPrinciple) {
                    Log.d("PROMOLINE87", "ISPRINCIPLE");
                    String PrinsipleId = principle.realmGet$PrinsipleId();
                    // Under a principle, orders are read from the list of that principle's record
                    // for this visit rather than from all of the visit's TakingOrderModel rows.
                    PrincipleModel prinsiple = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId",PrinsipleId).equalTo("CommonID",commonModel.realmGet$CommonID()).findFirst();
                    if (item.SkuId > 0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        dataorder = prinsiple.realmGet$list().where().in("SKUId", SKUIds).findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        dataorder = prinsiple.realmGet$list().where().in("GroupId", GroupIds).findAll();
                    }
                } else {
                    if (item.SkuId>0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        dataorder = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("SKUId", SKUIds).findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        dataorder = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("GroupId", GroupIds).equalTo("CommonID",commonModel.realmGet$CommonID()).findAll();
                    }
                }
                // copyFromRealm gives unmanaged copies, so the orders kept in list.data stay
                // readable after the Realm changes or closes.
                List<TakingOrderModel> orders = realmUI.copyFromRealm(dataorder);

                //CHECK APAKAH ADA RESULT DALAM ORDER TERSEBUT
                boolean ada_data_Lanjut = false;
                // At least one matched order must pass checkdataresultype3 for this item's own
                // promo id, or the promo has no order to carry its result.
                for (TakingOrderModel order : orders) {
                    if (checkdataresultype3(item.DiscountPromoId, order.realmGet$SKUId())) {
                        Log.d("break", "break on");
                        ada_data_Lanjut = true;
                        break;
                    }
                }
                Log.d("lanjut", "lanjut");
                // A failed check returns a fresh empty list and drops items that earlier passes of
                // the loop had already accepted. The empty-match path above keeps them instead.
                if (ada_data_Lanjut == false) {
                    message = "Order Tidak ada yang bisa menampung result";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }


                Log.d("PromoLine", "orders.size()== " + orders.size());
                double nominal_calculated = 0;
                //HITUNG TOTAL VALUE ORDER NYA
                if (promoTypeID == 5) {
                    for (TakingOrderModel order : orders) {
                        nominal_calculated = nominal_calculated + order.realmGet$TOTAL_PRICE();
                    }
                } else if (promoTypeID == 6) {
                    for (TakingOrderModel order : orders) {
                        nominal_calculated = nominal_calculated + order.realmGet$QTY_B();
                    }
                }

                //CHECK APAKAH SESUAI KRITERIA FILTER SYARATNYA
                boolean sesuai_filter = false;
                // Only ">=" and ">" are recognised, and any other CONDITION never passes.
                // CONDITION must not be null. With a sum of 105000, NOMINAL 100000 passes either
                // way, while NOMINAL 105000 passes ">=" but fails ">".
                if (item.CONDITION.equals(">=")) {
                    if (nominal_calculated>=item.NOMINAL) {
                        sesuai_filter =true;
                    }
                } else if (item.CONDITION.equals(">")) {
                    if (nominal_calculated>item.NOMINAL) {
                        sesuai_filter =true;
                    }
                }

                //JIKA SESUAI
                if (sesuai_filter) {
                    // orders is never empty here, because an empty set fails the result check
                    // above. Every added entry therefore holds data and has keterangan set.
                    for (TakingOrderModel order : orders) {
                        list.keterangan = keterangan;
                        list.data.add(order);
                    }
                    Log.d("listSKus", "Add");
                    listDiscountPromoItems.add(list);
                }

            }
            //CHECK APAKAH ADA DATA FILTER YANG SUDAH MEMENUHI SYARAT RESUL TYPE 3 DIDALAMNYA
            //DILAKUKAN EVALUASI KEMBALI
            Log.d("listSKus", "SIZE=" + listDiscountPromoItems.size());
            // Each accepted entry is checked again, this time with the DiscountPromoId parameter.
            // Entries with no order passing checkdataresultype3 are removed, and an empty outcome
            // shows the same message as a failed per-item check.
            if (listDiscountPromoItems.size() > 0) {
                List<DiscountListSKu> listSKusupdated = new ArrayList<>();
                listSKusupdated.addAll(listDiscountPromoItems);
                // The loop runs over a copy so its indices stay stable while entries are removed
                // from listDiscountPromoItems.
                for (int i = 0; i < listSKusupdated.size(); i++) {
                    boolean ada_data_type3 = false;
                    for (int a = 0; a < listSKusupdated.get(i).data.size(); a++) {
                        if (checkdataresultype3(DiscountPromoId, listSKusupdated.get(i).data.get(a).realmGet$SKUId())) {
                            Log.d("break", "break on");
                            ada_data_type3 = true;
                            break;
                        }
                    }
                    if (!ada_data_type3) {
                        listDiscountPromoItems.remove(listSKusupdated.get(i));
                    }
                }
                if (listDiscountPromoItems.size() > 0) {
                    return listDiscountPromoItems;
                } else {
                    message = "Order Tidak ada yang bisa menampung result";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }
            } else {
                // Reached when every item was processed and none met its condition.
                Log.d("budicheckNoActivePromo", "order==0");
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return new ArrayList<>();
            }


        } else {
            // The promo has no items set up, so nothing can be checked.
            Log.d("budicheckNoActivePromo", "order==0");
            message = "Discount Promo Item belum di setting";
            showToast.setValue(true);
            return new ArrayList<>();
        }
    }

    private void processDiscountPromoCombine(DiscountPromo promo,  int total, boolean isEdit) {
        Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING");
        String commonId = commonModel.realmGet$CommonID();
        // discount :  1. discountpromo 2.discoutpromo result(compensation) 3. discountpromoitem(rule)
        List<DiscountPromoResult> discountPromoResults = discountRepository.getDiscountResult(promo.DiscountPromoId);
        List<DiscountPromoItem> discountPromoItems = discountRepository.getDiscountCombineRule(promo.DiscountPromoId);
        // The three arrays run in parallel with the rule list, so entry i of each comes from rule
        // i. For example, 3 rules give 3 slots in each array.
        String[] GroupProductIds = new String[discountPromoItems.size()];
        String[] SkuIds = new String[discountPromoItems.size()];
        String[] LogicalIds = new String[discountPromoItems.size()];
        String PrinsipleID = "";
        int index = 0;
        // This stays empty for a non-principle order and is only read in the principle branch.
        if(isPrinciple) PrinsipleID = principle.realmGet$PrinsipleId();
        for (DiscountPromoItem item : discountPromoItems) {
            GroupProductIds[index] = String.valueOf(item.GroupProductId);
            SkuIds[index] = String.valueOf(item.SkuId);
            LogicalIds[index] = String.valueOf(item.LOGICAL);
            index++;
        }
        // for a principle order the matching items come from the principle's own list
        RealmResults<TakingOrderModel> realmResultsOrdSc;
        if(isPrinciple){
            // findFirst gives null when nothing matches, so a PrincipleModel with this PrinsipleId
            // and CommonID must already exist.
            PrincipleModel p = realmUI.where(PrincipleModel.class)
                    .equalTo("PrinsipleId", PrinsipleID)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findFirst();
            realmResultsOrdSc = p.realmGet$list()
                    .where()
                    .in("SKUId", SkuIds)
                    .or()
                    .in("GroupId", GroupProductIds)
                    .findAll();
        } else {
            realmResultsOrdSc = realmUI.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUId", SkuIds)
                    .or()
                    .in("GroupId", GroupProductIds)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll();
        }
        // Realm objects are bound to the thread that loaded them, so the worker below gets
        // detached copies rather than live query results.
        List<TakingOrderModel> filteredOrders = realmUI.copyFromRealm(realmResultsOrdSc);

        List<TakingOrderModel> rootOrderColleted = new ArrayList<>();
        List<TakingOrderModel> orderGroupCollected = new ArrayList<>();

        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();

            for (int i = 0; i < discountPromoItems.size(); i++) {
                // A rule with no DiscountCode matches single orders on three fields. A rule with a
                // code matches every order in its product group.
                if(discountPromoItems.get(i).DiscountCode == null) {
                    // rule rootOrderProduct
                    for(int j = 0; j< filteredOrders.size(); j++){
                        // RowId (like DiscountCode) is never filled, so it is the argument of equals, never its receiver.
                        if(String.valueOf(discountPromoItems.get(i).GroupProductId).equals(filteredOrders.get(j).RowId) &&
                                filteredOrders.get(j).GroupId.equals(String.valueOf(discountPromoItems.get(i).SkuId)) &&
                                filteredOrders.get(j).CommonID.equals(commonId)){
                            rootOrderColleted.add(filteredOrders.get(j));
                        }
                    }
                } else {
                    // rule rootOrderProductGroup
                    for(TakingOrderModel takingOrderModel : filteredOrders){
                        // An order is added once for each group rule that names its group, so the
                        // list can hold the same order more than once.
                        if(takingOrderModel.GroupId.equals(String.valueOf(discountPromoItems.get(i).GroupProductId))){
                            orderGroupCollected.add(takingOrderModel);
                        }
                    }
                }
            }
            realm.close();
        });
        try {
            // Block until the background work has finished.
            future.get();
        } catch (InterruptedException e) {
            // MutableLiveData.setValue must run on the main thread, so this method is expected to
            // be called from there.
            e.printStackTrace();
            message = "processDiscountPromoCOmbine1" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        } catch (ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromoCombine2" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }
        // The matched lines get the promo's DiscountPromoModel and result rows on the disk executor
        // (ProcessDiscountPromoCombineRunnable), waiting as processDiscountPromo87 does.
        Future combine = executors.diskIO().submit(new ProcessDiscountPromoCombineRunnable(this, commonId, filteredOrders,
                discountPromoItems, new ArrayList<TakingOrderModel>(), new ArrayList<String>(), promo, PrinsipleID,
                discountPromoResults, total, isEdit));
        try {
            combine.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            message = "processDiscountPromoCombine3" + e.getMessage();
            showToast.setValue(true);
            showLoader.setValue(false);
        }
    }

    /**
     * Matches the order lines against the items of a combined discount promo, applies the
     * AND/OR logic of the items to decide which order lines qualify, and stores the promo and
     * result records for the common.
     */
    public void processDiscountPromoCombine(String commonID, List<TakingOrderModel> orderdiskon,
                                            List<DiscountPromoItem> fullItems, List<TakingOrderModel> finalOrderdiskon,
                                            List<String> Logical, DiscountPromo discountPromo,
                                            String principleID, List<DiscountPromoResult> discountResults, int total,
                                            boolean isEdit) {
        // Runs on the caller's thread. commonModel, read here, is used again inside the
        // synchronous executeTransaction blocks below on the same Realm.
        Realm realm = Realm.getDefaultInstance();
        CommonModel commonModel = realm.where(CommonModel.class)
                .equalTo("CommonID", commonID).findFirst();
        double finalResult = 0.0;
        List<TakingOrderModel> resultOrderIOR = new ArrayList<>();
        List<TakingOrderModel> resultOrderAND = new ArrayList<>();
        double qtyAND = 0.0;
        double qtyOR = 0.0;
        List<TakingOrderModel> resultOrder;
        // With no order lines, nothing is evaluated and resultOrder stays empty. The discount
        // result rows in the loop further down are still written.
        if (orderdiskon.size() > 0) {
//                find logical value
            for (int j = 0; j < fullItems.size(); j++) {
                for (int i = 0; i < orderdiskon.size(); i++) {
                    if (fullItems.get(j).GroupProductId == Integer.valueOf(orderdiskon.get(i).realmGet$GroupId()) &&
                            fullItems.get(j).SkuId == Integer.valueOf(orderdiskon.get(i).realmGet$SKUId())) {
                        finalOrderdiskon.add(orderdiskon.get(i));
                        Logical.add(fullItems.get(j).LOGICAL);
                    }
                }
            }

//                find AND by order
            for (int h = 0; h < fullItems.size(); h++) {
                List<TakingOrderModel> OrderbyDiskon = new ArrayList<>();
                for (int j = 0; j < orderdiskon.size(); j++) {
                    Log.d("280319", "orderGROUP =" + orderdiskon.get(j).realmGet$GroupId());
                    if (fullItems.get(h).GroupProductId == Integer.valueOf(orderdiskon.get(j).realmGet$GroupId())
                            && fullItems.get(h).SkuId == 0) {
                        // Keeps a line from being listed twice for the same item.
                        if (!OrderbyDiskon.contains(orderdiskon.get(j))) {
                            OrderbyDiskon.add(orderdiskon.get(j));
                        }
                    }
                }
                for (int k = 0; k < OrderbyDiskon.size(); k++) {
                    if (!finalOrderdiskon.contains(OrderbyDiskon.get(k))) {
                        finalOrderdiskon.add(OrderbyDiskon.get(k));
                        if (OrderbyDiskon.size() == k + 1) {
                            Logical.add(fullItems.get(h).LOGICAL);
                            Log.d("LogicalbyOrder", "=" + k + fullItems.get(h).LOGICAL);
                        } else {
                            Logical.add("AND");
                        }
                    }
                }
            }

            Log.d("COMBIE", "processDiscountPromoCombine order>0");
            Log.d("COMBIE", "processDiscountPromoCombine order>1");
            // Walks the lines in order. Logical[k-1] links line k-1 to line k. A single OR line
            // whose QTY_B reaches MinQty wins and ends the walk. AND lines add up their
            // quantities. With MinQty 10, quantities 4, 3, 5 and operators AND, AND, "" give 4, 7,
            // then 12 at the last line. That sets finalResult to 12 with all three lines in
            // resultOrderAND. With 6 and 11 under OR, OR, the second line wins alone with 11.
            for (int k = 0; k < finalOrderdiskon.size(); k++) {
                if (k == 0) {
                    if (Logical.get(k).equals("OR")) {
                        Log.d("COMBIE", "processDiscountPromoCombine OR");
                        if (finalOrderdiskon.get(k).realmGet$QTY_B() >= discountPromo.MinQty) {
                            Log.d("COMBIE", "processDiscountPromoCombine OR 0 = accept");
                            finalResult = finalOrderdiskon.get(k).realmGet$QTY_B();
                            resultOrderIOR.clear();
                            resultOrderIOR.add(finalOrderdiskon.get(k));
                            Log.d("COMBIE", "" + finalResult);
                            break;
                        }
                        qtyOR = finalOrderdiskon.get(k).realmGet$QTY_B();
                    } else if (Logical.get(k).equals("AND")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND");
                        qtyAND = finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        // A lone AND line is judged on its own quantity, because no later line
                        // will close the run.
                        if (finalOrderdiskon.size() == 1) {
                            Log.d("COMBIE", "processDiscountPromoCombine AND OrderbyDiskon.size()" + finalOrderdiskon.size());
                            if (qtyAND >= discountPromo.MinQty) {
                                Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");
                                Log.d("COMBIE", "" + qtyAND);
                                finalResult = qtyAND;
                                break;
                            }
                        }
                    } else {
                        if (finalOrderdiskon.get(k).realmGet$QTY_B() >= discountPromo.MinQty) {
                            Log.d("COMBIE", "processDiscountPromoCombine NOT OR NOT AND  0 = accept");
                            finalResult = finalOrderdiskon.get(k).realmGet$QTY_B();
                            resultOrderIOR.clear();
                            resultOrderIOR.add(finalOrderdiskon.get(k));
                            Log.d("COMBIE", "" + finalResult);
                            break;
                        }

                    }
                } else {
                    // OR followed by AND starts a new AND run. The sum restarts at this line and
                    // earlier AND lines are dropped.
                    if (Logical.get(k - 1).equals("OR") && Logical.get(k).equals("AND")) {
                        Log.d("COMBIE", "processDiscountPromoCombine OR AND ke" + k);
                        qtyAND = finalOrderdiskon.get(k).realmGet$QTY_B() + 0.0;
                        resultOrderAND.clear();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                    } else if (Logical.get(k - 1).equals("AND") && Logical.get(k).equals("OR")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND OR ke" + k);
                        qtyAND += finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        if (qtyAND >= discountPromo.MinQty) {
                            Log.d("COMBIE", "" + qtyAND);
                            finalResult = qtyAND;
                        }
                    } else if (Logical.get(k - 1).equals("OR")) {
                        if (finalOrderdiskon.get(k).realmGet$QTY_B() >= discountPromo.MinQty) {
                            Log.d("COMBIE", "processDiscountPromoCombine OR" + k + " =accept");
                            finalResult = finalOrderdiskon.get(k).realmGet$QTY_B();
                            resultOrderIOR.clear();
                            resultOrderIOR.add(finalOrderdiskon.get(k));
                            Log.d("COMBIE", "" + finalResult);
                            break;
                        } else {
                            if (finalOrderdiskon.get(k).realmGet$QTY_B() > qtyOR)
                                qtyOR = finalOrderdiskon.get(k).realmGet$QTY_B();
                        }
                    } else if (Logical.get(k - 1).equals("AND") && Logical.get(k).equals("")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + k);
                        qtyAND += finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        if (qtyAND >= discountPromo.MinQty) {
                            Log.d("COMBIE", "" + qtyAND);
                            finalResult = qtyAND;
                        }
                    } else if (Logical.get(k - 1).equals("AND")) {
                        Log.d("COMBIE", "processDiscountPromoCombine AND ke" + k);
                        qtyAND += finalOrderdiskon.get(k).realmGet$QTY_B();
                        resultOrderAND.add(finalOrderdiskon.get(k));
                        // A plain AND chain is tested only at the final line, so partial sums
                        // along the way never set finalResult.
                        if (k == finalOrderdiskon.size() - 1) {
                            if (qtyAND >= discountPromo.MinQty) {
                                Log.d("COMBIE", "" + qtyAND);
                                finalResult = qtyAND;
                            }
                        }
                    }
                }
            }
            // An OR winner takes precedence over an AND run. Below MinQty, resultOrder is empty,
            // which leaves no promo rows for this common and promo after the transaction below.
            if (finalResult >= discountPromo.MinQty) {
                if (resultOrderIOR.size() > 0) {
                    Log.d("COMBIE", "processDiscountPromoCombine OR ALL");
                    resultOrder = resultOrderIOR;

                } else if (resultOrderAND.size() > 0) {
                    Log.d("COMBIE", "processDiscountPromoCombine AND ALL");
                    resultOrder = resultOrderAND;

                } else {
                    // Reached when MinQty is zero or negative and no line was recorded, because
                    // finalResult starts at 0.
                    resultOrder = new ArrayList<>();
                }

            } else {
                resultOrder = new ArrayList<>();
            }

        } else {
            resultOrder = new ArrayList<>();
        }
        Log.d("finalOrdediskon", "orderdiskon");
        // If rows already exist for this common and promo, they are all deleted and rebuilt from
        // resultOrder. The stored set then reflects only the latest evaluation, and an empty
        // resultOrder clears it.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {

                RealmResults<DiscountPromoModel> discountPrmoModel = null;
                if (commonModel != null) {

                    discountPrmoModel = realm.where(DiscountPromoModel.class).
                            equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("DiscountPromoID",
                                    discountPromo.DiscountPromoId)
                            .findAll();
                    Log.d("COMBINECommon", "!=null");
                }
                Log.d("COMBIE", "!" + discountPrmoModel.size());
                if (discountPrmoModel.size() == 0) {
                    Log.d("COMBINEDisMOdel", "discountPromoModel =0");
                    if (resultOrder.size() > 0) {
                        Log.d("COMBINEITEM", "GG" + fullItems.size());
                        Log.d("finalOrdediskon", "GG" + resultOrder.size());
                        for (int i = 0; i < resultOrder.size(); i++) {
                            for (int j = 0; j < fullItems.size(); j++) {
                                // One record is inserted for each pair of qualifying line and
                                // promo item that covers it. An item covers a line either
                                // group-wide (SkuId 0) or by exact SKU. A line covered by two
                                // items is inserted twice.
                                if (resultOrder.get(i).realmGet$GroupId()
                                        .equals(String.valueOf(fullItems.get(j).GroupProductId))) {
                                    if (fullItems.get(j).SkuId == 0) {
                                        if (commonModel != null) {
                                            Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                            Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                            Log.d("DiscountResultModel", "NEW");

                                            DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                            discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                            discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                            discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                            if (isPrinciple) {
                                                discountPromoModelList.realmSet$principleId(principleID);
                                                Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                            }
                                            // The string GroupId is parsed to int here. A
                                            // non-numeric value throws and cancels the whole
                                            // transaction.
                                            discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                            realm.insertOrUpdate(discountPromoModelList);
                                        }

                                    } else {
                                        if (resultOrder.get(i).realmGet$SKUId().equals(String.valueOf(fullItems.get(j).SkuId))) {

                                            if (commonModel != null) {
                                                Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                                Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                                Log.d("DiscountResultModel", "NEW");

                                                DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                                discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                                discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                                discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                                discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                                if (isPrinciple) {
                                                    discountPromoModelList.realmSet$principleId(principleID);
                                                    Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                                }
                                                discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                                Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                                realm.insertOrUpdate(discountPromoModelList);
                                            }


                                        }

                                    }
                                }

                            }

                        }
                    } else {
                        Log.d("COMBINEDisMOdel", "ERROR finalOrderdiskon==0");
                    }
                } else {
                    // Existing rows are removed first so that lines which no longer qualify do not
                    // keep their promo record.
                    Log.d("COMBINEDisMOdel", "discountPrmoModel >0  ERROR");
                    realm.where(DiscountPromoModel.class).
                            equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("DiscountPromoID",
                                    discountPromo.DiscountPromoId)
                            .findAll()
                            .deleteAllFromRealm();
                    Log.d("TAG", "DELETEDISCOUNPRMOMODEL8");
                    Log.d("TAG", "DELETEDISCOUNPRMOMODEL8_SIZE=" + resultOrder.size());
                    Log.d("TAG", "DELETEDISCOUNPRMOMODEL8_SIZE_items=" + fullItems.size());
                    for (int i = 0; i < resultOrder.size(); i++) {
                        for (int j = 0; j < fullItems.size(); j++) {
                            Log.d("TAG GRUP ID", resultOrder.get(i).realmGet$GroupId() + "+" + fullItems.get(j).GroupProductId);
                            Log.d("TAG SKUId ID", resultOrder.get(i).realmGet$SKUId() + "+" + fullItems.get(j).SkuId);
                            if (resultOrder.get(i).realmGet$GroupId()
                                    .equals(String.valueOf(fullItems.get(j).GroupProductId))) {
                                if (fullItems.get(j).SkuId == 0) {
                                    if (commonModel != null) {
                                        Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                        Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                        Log.d("DiscountResultModel", "NEW");

                                        DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                        discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                        discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                        discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                        discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                        if (isPrinciple) {
                                            discountPromoModelList.realmSet$principleId(principleID);
                                            Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                        }
                                        discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                        Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                        realm.insertOrUpdate(discountPromoModelList);
                                    }

                                } else {
                                    if (resultOrder.get(i).realmGet$SKUId().equals(String.valueOf(fullItems.get(j).SkuId))) {
                                        if (commonModel != null) {
                                            Log.d("COMBINECOMMON", "GG" + commonModel.realmGet$CommonID());
                                            Log.d("finalOrdediskon", "DiscountPromoModel crated");
                                            Log.d("DiscountResultModel", "NEW");

                                            DiscountPromoModel discountPromoModelList = new DiscountPromoModel();
                                            discountPromoModelList.realmSet$CommonID(commonModel.realmGet$CommonID());
                                            discountPromoModelList.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountPromoModelList.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$CommonID());
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$DiscountPromoID());
                                            discountPromoModelList.realmSet$SKUID(String.valueOf(resultOrder.get(i).realmGet$SKUId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$SKUID());
                                            if (isPrinciple) {
                                                discountPromoModelList.realmSet$principleId(principleID);
                                                Log.d("discountPromoModelList", discountPromoModelList.realmGet$principleId());
                                            }
                                            discountPromoModelList.realmSet$GroupId(Integer.valueOf(resultOrder.get(i).realmGet$GroupId()));
                                            Log.d("EVALUATE0", "hh" + discountPromoModelList.realmGet$GroupId());
                                            realm.insertOrUpdate(discountPromoModelList);
                                        }


                                    }

                                }
                            }

                        }

                    }
                }

            }
        });


        Log.wtf("result size on process", discountResults.size() + "");

        List<DiscountResultModel> datalistResult = new ArrayList<>();
        // Each promo result gets its own transaction and is written whether or not the order
        // qualified above. A failure in one result leaves the others already committed.
        for (DiscountPromoResult discountResult : discountResults) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // Rows are keyed by promo, common and result ID. Repeated calls reuse an
                    // existing row instead of adding another.
                    DiscountResultModel discountResultModel = realm.where(DiscountResultModel.class)
                            .equalTo("DiscountPromoID", discountPromo.DiscountPromoId)
                            .equalTo("CommonID", commonID)
                            .equalTo("DiscountResultID", discountResult.DiscountPromoResultId)
                            .findFirst();
                    if (discountResultModel == null) {
                        Log.d("discountresult is null", "IYO");
                        Log.d("DiscountResultModel", "NEW");
                        discountResultModel = new DiscountResultModel();
                        // Without a common row, the new record gets only the value and total set
                        // below.
                        if (commonModel != null) {
                            discountResultModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                            discountResultModel.realmSet$CustomerId(Objects.requireNonNull(customer.getValue()).CustId);
                            discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                            discountResultModel.realmSet$DiscountResultID(discountResult.DiscountPromoResultId);
                            discountResultModel.realmSet$Unit(discountResult.SkuSatuan);
                            discountResultModel.realmSet$SkuName(discountResult.SkuName);
                            // New rows start as not edited and done. Later calls keep these flags
                            // unless isEdit is set.
                            discountResultModel.realmSet$isEdit(false);
                            discountResultModel.realmSet$isDone(true);
                            discountResultModel.realmSet$total(total);
                            discountResultModel.realmSet$diskon_result_type(discountResult.Var1);
                            Log.d("diskon_result_type_set", discountResult.Var1);
                            discountResultModel.realmSet$SkuId(discountResult.SkuId);
                            // DiscountVar needs at least three "|"-separated parts. split drops
                            // trailing empty parts, so "5||" yields one part and index 1 throws,
                            // cancelling this result's transaction.
                            discountResultModel.realmSet$diskon_1_value((discountResult.DiscountVar.split("\\|"))[0]);
                            discountResultModel.realmSet$diskon_2_value((discountResult.DiscountVar.split("\\|"))[1]);
                            discountResultModel.realmSet$diskon_3_value((discountResult.DiscountVar.split("\\|"))[2]);
                            if (isPrinciple) {
                                discountResultModel.realmSet$principleId(principleID);
                                Log.d("discountPromoModelList", discountResultModel.realmGet$principleId());
                            }
                        }
                    }

                    // Only marks an existing row as done again. total is rewritten in both
                    // branches below anyway.
                    if (isEdit) {
                        Log.d("SETPROSESDISKON", "processDiscountPromoCombine RUNNING edit");
                        discountResultModel.realmSet$isDone(true);
                        discountResultModel.realmSet$total(total);
                    }
                    // The value scales with the order total: Qty × (total / MultiplyQty). If
                    // MultiplyQty is an integer, the division truncates: Qty 1, total 25,
                    // MultiplyQty 10 gives 2, and MultiplyQty 0 throws ArithmeticException.
                    if (discountResult.isMultiply == 1) {
                        discountResultModel.realmSet$total(total);
                        Log.d("multiply", discountResult.Qty + " - " + total/discountResult.MultiplyQty);
                        Log.d("multiply", "total=" + total);
                        Log.d("multiply", "result.MultiplyQty=" + discountResult.MultiplyQty);
                        Log.d("multiply", "discountResult.DiscountResultValue =" + discountResult.Qty + "*(" + total + "/" + discountResult.MultiplyQty + ")");
                        Log.d("result value in process", discountResultModel.realmGet$DiscountResultValue()+"");
                        discountResultModel.realmSet$DiscountResultValue(discountResult.Qty * (total/discountResult.MultiplyQty));
                        Log.d("result value in process", discountResultModel.realmGet$DiscountResultValue()+"");
                    } else {
                        // Without multiply, the value is the fixed Qty whatever the total.
                        discountResultModel.realmSet$DiscountResultValue(discountResult.Qty);
                        discountResultModel.realmSet$total(total);
                        Log.d("result value in process", discountResult.Qty + "");
                    }

                    realm.insertOrUpdate(discountResultModel);
                }
            });

        }
        if (datalistResult.size() > 0) {
            Log.d("datalistResult_size", "==" + datalistResult.size());
        }
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(datalistResult));


    }


    /**
     * Checks every stored promo that matches the given SKUs or groups and zeroes those whose rule
     * no longer holds. If nothing matches, it falls back to clearing discounts for items no longer
     * ordered. flag87 is not read here.
     */
    private void evaluateDiscountPromo(String[] itemIds, Integer[] groupArray, Boolean flag87) {
        RealmResults<DiscountPromoModel> discountPromoModelList1;
        Log.d("SETPROSESDISKON", "evaluateDiscountPromo RUNNING");
        Log.d("darmaa commonid", "dd"+commonModel.realmGet$CommonID());
        Log.d("discountPromoModelList","size discountLisy: "+realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size());

        if (isPrinciple) {
            Log.d("discountPromoModelList","ISPRINCIPLE");
            Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
            // Both sides of or() repeat the CommonID and principle conditions, so a promo that
            // matches only by group still belongs to this visit and principle.
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUID", itemIds).or().equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                    .findAll();
        } else {
            Log.d("discountPromoModelList","NOT ISPRINCIPLE");
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUID", itemIds).or().equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                    .findAll();
        }
        Log.d("darma evaluateDiscoun","size discounpromo: "+discountPromoModelList1.size());

        if (discountPromoModelList1.size() > 0) {
            // Starts at -1 so the first increment gives 0. i1 then indexes discountPromoModelList1
            // in step with the loop.
            int i1 = -1;
            for (DiscountPromoModel discountPromoModel : discountPromoModelList1) {
                RealmResults<DiscountPromoModel> discountPromoModelList;
                i1++;
                Log.d("ABCD for", "="+i1);
                // Re-query to detect whether the promo list changed during this pass
                if (isPrinciple) {
                    Log.d("discountPromoModelList","ISPRINCIPLE");
                    Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).or().equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                            .findAll();

                    for (int i = 0; i< discountPromoModelList1.size(); i++){
                        Log.d("discountdelList REAL",discountPromoModelList1.get(i).realmGet$principleId());
                    }
                } else {
                    Log.d("discountPromoModelList","NOT ISPRINCIPLE");
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).or().equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupArray)
                            .findAll();

                }
                Log.d("ABCD1","=="+discountPromoModelList.size());
                Log.d("ABCD","=="+discountPromoModelList1.size());
                if (discountPromoModelList.size() > 0) {
                    // A size difference means the matching promos changed during this pass, so
                    // evaluation restarts on a fresh query. The outer loop still resumes after the
                    // nested call returns.
                    if(discountPromoModelList1.size()!=discountPromoModelList.size()){
                        evaluateDiscountPromo(itemIds, groupArray, true);
                    } else {
                        if (discountPromoModelList1 != null) {
                            // The index can run past the end once the list has shrunk. The method
                            // then restarts instead of reading out of range.
                            if (i1 < discountPromoModelList1.size()) {

                                // The promo is read by position, not from the loop variable, so
                                // the ID comes from the list as it stands now.
                                int promoId = discountPromoModelList1.get(i1).realmGet$DiscountPromoID();
                                DiscountPromo discountPromo = discountRepository.getDiscountPromoById(promoId);
                                if (discountPromo == null) {
                                    Log.d("darma evaluateDiscoun","discountPromo: "+"null");
                                }else {
                                    Log.d("darma evaluateDiscoun","isSatisfied Visit Model");
                                    Log.d("darma evaluateDiscoun",discountPromo.DiscountPromoName);
                                    if (!isPromoRuleSatisfied(discountPromo, true)) {
                                        removeDiscountPromoModel(promoId);
                                        Log.d("DiscountResultModel","NEW DUMMY");
                                        // Zero-valued result replaces the discount that no longer applies
                                        DiscountResultModel discountResultModel = new DiscountResultModel();
                                        discountResultModel.realmSet$DiscountPromoID(promoId);
                                        discountResultModel.realmSet$price(0.);
                                        discountResultModel.realmSet$DiscountResultValue(0);
                                        // getDiscountResult must return at least one row for this
                                        // promo, because get(0) is taken with no check. Its Var1
                                        // becomes the result type of the zeroed result.
                                        discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(promoId).get(0).Var1);
                                        Log.d("diskon_result_type_set",discountRepository.getDiscountResult(promoId).get(0).Var1);
                                        discountResultModel.realmSet$diskon_1_value("0#0");
                                        discountResultModel.realmSet$diskon_2_value("0#0");
                                        discountResultModel.realmSet$diskon_3_value("0#0");
                                        Log.d("darma evaluateDiscoun","running");
                                        Log.d("SETDISKONVALUE","evaluateDiscountPromo");
                                        setValuediskon(discountResultModel, true);
                                    }
                                }
                            } else {
                                evaluateDiscountPromo(itemIds, groupArray, true);
                            }
                        }
                    }
                }
            }
        }else{
            // No stored promo matches the order, so leftover discount data for items that are no
            // longer ordered is cleared.
            RemoveDiskonNotHaveOrder();
        }
    }

    /**
     * Variant of evaluateDiscountPromo that matches promos by SKU only, never by group. Its rule
     * check also receives the order lines for those SKUs.
     */
    private void evaluateDiscountPromo87(String[] itemIds, Integer[] groupArray, Boolean flag87) {
        RealmResults<DiscountPromoModel> discountPromoModelList1;
        RealmResults<TakingOrderModel> takingOrderModelList;
        Log.d("SETPROSESDISKON", "evaluateDiscountPromo RUNNING");
        Log.d("darmaa commonid", "dd"+commonModel.realmGet$CommonID());
        Log.d("discountPromoModelList","size discountLisy: "+realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size());

        if (isPrinciple) {
            Log.d("discountPromoModelList","ISPRINCIPLE");
            Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("SKUID", itemIds).findAll();

            Log.d("PROMOLINE87","ISPRINCIPLE");
            String principleId = principle.realmGet$PrinsipleId();
            // A PrincipleModel for this principle and visit must exist, since findFirst() is
            // dereferenced directly. The order lines come from that principle's own list, not from
            // all TakingOrderModel rows.
            takingOrderModelList = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId",principleId).equalTo("CommonID",commonModel.realmGet$CommonID()).findFirst().realmGet$list().where().in("SKUId",itemIds).findAll();
        } else {
            Log.d("discountPromoModelList","NOT ISPRINCIPLE");
            discountPromoModelList1 = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("SKUID", itemIds)
                    .findAll();

            takingOrderModelList = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("SKUId", itemIds).findAll();
        }
        // copyFromRealm returns unmanaged copies. The rule checks later in this pass therefore see
        // a snapshot that the writes made here cannot change.
        List<TakingOrderModel> takingOrderModel = realmUI.copyFromRealm(takingOrderModelList);
        Log.d("darma evaluateDiscoun","size discounpromo: "+discountPromoModelList1.size());

        if (discountPromoModelList1.size() > 0) {
            int i1 = -1;
            for (DiscountPromoModel discountPromoModel : discountPromoModelList1) {
                RealmResults<DiscountPromoModel> discountPromoModelList;
                i1++;
                Log.d("ABCD for", "="+i1);
                // Re-query to detect whether the promo list changed during this pass
                if (isPrinciple) {
                    Log.d("discountPromoModelList","ISPRINCIPLE");
                    Log.d("discountPromoModelList",principle.realmGet$PrinsipleId());
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("principleId", principle.realmGet$PrinsipleId()).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).findAll();

                    for (int i = 0; i< discountPromoModelList1.size(); i++){
                        Log.d("discountdelList REAL",discountPromoModelList1.get(i).realmGet$principleId());
                    }
                } else {
                    Log.d("discountPromoModelList","NOT ISPRINCIPLE");
                    discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("SKUID", itemIds).findAll();

                }
                Log.d("ABCD1","=="+discountPromoModelList.size());
                Log.d("ABCD","=="+discountPromoModelList1.size());
                 if (discountPromoModelList.size() > 0) {
                    if(discountPromoModelList1.size()!=discountPromoModelList.size()){
                        evaluateDiscountPromo87(itemIds, groupArray, true);
                    } else {
                        if (discountPromoModelList1 != null) {
                            if (i1 < discountPromoModelList1.size()) {

                                int promoId = discountPromoModelList1.get(i1).realmGet$DiscountPromoID();
                                DiscountPromo discountPromo = discountRepository.getDiscountPromoById(promoId);
                                if (discountPromo == null) {
                                    Log.d("darma evaluateDiscoun","discountPromo: "+"null");
                                }else {
                                    Log.d("darma evaluateDiscoun","isSatisfied Visit Model");
                                    Log.d("darma evaluateDiscoun",discountPromo.DiscountPromoName);
                                    if (!isPromoRuleSatisfied87(discountPromo, true, takingOrderModel)) {
                                        removeDiscountPromoModel(promoId);
                                        Log.d("darma evaluateDiscoun", "discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1 ="+discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                                        // Result type "3": one result per SKU
                                        if (discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1.equals("3")) {
                                            List<DiscountPromoResult> discountPromoResults = discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
                                            // SKU IDs are turned into strings because the query
                                            // below matches SKUId against a String array.
                                            String[] prskuIds = new String[discountPromoResults.size()];
                                            for (int s = 0; s < discountPromoResults.size(); s++) {
                                                prskuIds[s] = String.valueOf(discountPromoResults.get(s).SkuId);
                                            }
                                                realmUI.executeTransaction( realm-> {
                                                    Log.d("SIMPAN_DISKON_1","DELETE NOT RESULT RUNNING");
                                                    // Unlink this promo from values whose SKU is not among its results
                                                    RealmResults<Diskon1Value> diskon1Value1 = realmUI.where(Diskon1Value.class).equalTo("commonID",commonModel.realmGet$CommonID()).beginGroup().
                                                            equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId).or().
                                                            equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId).endGroup().not().in("SKUId", prskuIds).findAll();
                                                    for (Diskon1Value diskon1Value : diskon1Value1){
                                                        if (diskon1Value != null) {
                                                            Log.d("SIMPAN_DISKON_1","SKUID-" + diskon1Value.realmGet$SKUId());
                                                            Log.d("SIMPAN_DISKON_1_c","= SKUID-" + diskon1Value.realmGet$SKUId());
                                                            // When the promo is in both slots, only slot 1 is
                                                            // cleared on this pass. Slot 2 keeps the promo.
                                                            if (diskon1Value.realmGet$DiscountPromoID_1() == discountPromo.DiscountPromoId) {
                                                                diskon1Value.realmSet$DiscountPromoID_1(0);
                                                                diskon1Value.realmSet$DiscountResultType(0);
                                                            } else {
                                                                diskon1Value.realmSet$DiscountPromoID_2(0);
                                                                diskon1Value.realmSet$DiscountResultType2(0);
                                                            }
                                                            diskon1Value.realmSet$isDone(0.0);
                                                            realm.copyToRealmOrUpdate(diskon1Value);
                                                        }
                                                    }

                                            });
                                            // One zeroed result is built per result row, each
                                            // carrying that row's SkuId. The non-"3" branch sets
                                            // no SkuId at all.
                                            for (int s = 0; s < discountPromoResults.size(); s++) {
                                                DiscountResultModel discountResultModel = new DiscountResultModel();

                                                discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                                discountResultModel.realmSet$price(0.);
                                                discountResultModel.realmSet$DiscountResultValue(0);
                                                discountResultModel.realmSet$diskon_result_type(discountPromoResults.get(s).Var1);
                                                Log.d("diskon_result_type_set",discountPromoResults.get(s).Var1);
                                                discountResultModel.realmSet$diskon_1_value("0#0");
                                                discountResultModel.realmSet$diskon_2_value("0#0");
                                                discountResultModel.realmSet$diskon_3_value("0#0");
                                                discountResultModel.realmSet$SkuId(discountPromoResults.get(s).SkuId);
                                                Log.d("darma evaluateDiscoun","running");
                                                Log.d("SETDISKONVALUE","evaluateDiscountPromo");
                                                setValuediskon2(discountResultModel, true);


                                            }
                                        } else {
                                            // Any other result type gets a single zeroed result.
                                            // Its type is taken from the first result row.
                                            Log.d("DiscountResultModel","NEW DUMMY remove");
                                            DiscountResultModel discountResultModel = new DiscountResultModel();
                                            discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                                            discountResultModel.realmSet$price(0.);
                                            discountResultModel.realmSet$DiscountResultValue(0);
                                            discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                                            Log.d("diskon_result_type_set",discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                                            discountResultModel.realmSet$diskon_1_value("0#0");
                                            discountResultModel.realmSet$diskon_2_value("0#0");
                                            discountResultModel.realmSet$diskon_3_value("0#0");
                                            Log.d("darma evaluateDiscoun","running");
                                            Log.d("SETDISKONVALUE","evaluateDiscountPromo");
                                            setValuediskon2(discountResultModel, true);
                                        }

                                    }
                                }
                            } else {
                                evaluateDiscountPromo87(itemIds, groupArray, true);
                            }
                        }
                    }
                 }
            }
        }else{
            // Nothing matched by SKU, so the SKU-based cleanup of the 87 path runs instead.
            RemoveDiskonNotHaveOrder87();
        }
    }

    // Deletes discount data whose SKU or group is no longer in the current order
    private void RemoveDiskonNotHaveOrder() {
        int i = 0;
        // Every order line of this visit. These lines decide which discount data still has
        // something to apply to.
        RealmResults<TakingOrderModel> takingOrderModels = realmUI.where(TakingOrderModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).findAll();
        // The same IDs are kept in Integer and String form because the models differ.
        // DiscountPromoModel filters GroupId with Integers and SKUID with Strings,
        // DiskonValueModel uses Strings for both, and DiscountResultModel.SkuId takes Integers.
        Integer[] groupArray = new Integer[takingOrderModels.size()];
        String[] groupStr = new String[takingOrderModels.size()];
        String[] skuStr = new String[takingOrderModels.size()];
        Integer[] skuaArray = new Integer[takingOrderModels.size()];

        int n = 0;

        for (TakingOrderModel model1 : takingOrderModels) {
            groupArray[n] = Integer.valueOf(model1.realmGet$GroupId());
            skuStr[n] = String.valueOf(model1.realmGet$SKUId());
            skuaArray[n] = Integer.valueOf(model1.realmGet$SKUId());
            groupStr[n] = String.valueOf(model1.realmGet$GroupId());
            n++;
        }
        // Selects promos whose group and SKU are both absent from the order, plus group-wide
        // promos (SKUID "0") whose group is absent. Example: with order groups {1, 2}, a row with
        // group 3 and SKU "0" is selected, and a row with group 1 is not.
        RealmResults<DiscountPromoModel> discountPromoModelList = realmUI.where(DiscountPromoModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).beginGroup()
                .not().in("GroupId",groupArray ).not().in("SKUID",skuStr).endGroup()
                .or().beginGroup().equalTo("SKUID","0").not().in("GroupId",groupArray).endGroup().findAll();
        // A promo stored as several rows adds its ID once per row, so this array can hold
        // duplicates. Duplicates do not change an in() filter.
        Integer[] delDiskonId = new Integer[discountPromoModelList.size()];

        for (DiscountPromoModel discountPromoModel: discountPromoModelList){
            Log.d("DELETE DISKON", discountPromoModel.realmGet$DiscountPromoID()+"");
            Log.d("DELETE DISKON SKU", discountPromoModel.realmGet$SKUID()+"");


            delDiskonId[i] = discountPromoModel.realmGet$DiscountPromoID();
            i++;

        }
        if (discountPromoModelList.size() > 0){
            realmUI.executeTransaction( realm-> {
                // The same conditions are applied again inside the transaction, now limited to the
                // collected IDs.
                realm.where(DiscountPromoModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).beginGroup().
                        not().in("GroupId", groupArray).not().in("SKUID", skuStr).endGroup().
                        or().beginGroup().equalTo("SKUID", "0").not().in("GroupId", groupArray).endGroup().findAll().deleteAllFromRealm();
                // DiskonValueModel rows of the same promos are removed under the same group and
                // SKU conditions, using the String forms of the IDs.
                realm.where(DiskonValueModel.class).equalTo("commonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).beginGroup().
                        not().in("GroupId", groupStr).not().in("SKUId", skuStr).endGroup().
                        or().beginGroup().equalTo("SKUId", "0").not().in("GroupId", groupStr).endGroup().findAll().deleteAllFromRealm();

                RealmResults<DiscountPromoModel> discountPromoModelList21 = realm.where(DiscountPromoModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).findAll();
                // Results are dropped only once no promo row with these IDs is left. Example: if
                // promo 5 has rows for groups 1 and 3 and only group 3 left the order, the group 1
                // row survives and promo 5's results stay.
                if (discountPromoModelList21.size() == 0){
                    // Even then, only results for SKUs absent from the order are deleted.
                    realm.where(DiscountResultModel.class).equalTo("CommonID",commonModel.realmGet$CommonID()).in("DiscountPromoID", delDiskonId).not().in("SkuId", skuaArray).findAll().deleteAllFromRealm();
                }
            });


        }
    }

    // Removes the discounts of SKUs that no longer have an order in this visit
    private void RemoveDiskonNotHaveOrder87() {
        Log.d("RemoveDiskonNotHaveOrder87", "RUNNNING");
        RealmResults<TakingOrderModel> orderLists = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();

        Integer[] groupIds = new Integer[orderLists.size()];
        // The Diskon1Value query below matches SKUId against strings, so each id is converted with
        // String.valueOf.
        String[] SKUids = new String[orderLists.size()];
        int g = 0;
        for (TakingOrderModel takingOrderModel : orderLists) {
            groupIds[g] = Integer.valueOf(takingOrderModel.realmGet$GroupId());
            SKUids[g] = String.valueOf(takingOrderModel.realmGet$SKUId());
            g = g + 1;
        }

        // copyFromRealm returns detached copies, so this list stays readable after the transaction
        // below deletes the same rows.
        List<Diskon1Value> orphanedValues = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).not().in("SKUId", SKUids).findAll());

        if (orphanedValues.size() > 0) {
            Log.d("RemoveDiskonNotHaveOrder87", "orderList2 SIZE=" + orphanedValues.size());
            Integer[] groupIds_2 = new Integer[orphanedValues.size()];
            String[] SKUids_2 = new String[orphanedValues.size()];
            Integer[] d_SKUids_2 = new Integer[orphanedValues.size()];
            int h = 0;
            for (Diskon1Value diskon1Value : orphanedValues) {
                groupIds_2[h] = diskon1Value.realmGet$GroupId();
                SKUids_2[h] = String.valueOf(diskon1Value.realmGet$SKUId());
                d_SKUids_2[h] = Integer.valueOf(diskon1Value.realmGet$SKUId());
                h = h + 1;
            }
            // A promo matches in two ways. Either it targets one of the orphaned SKUs, or it has
            // SKUID "0" within an orphaned group. For example, a promo with SKUID "0" in group 5
            // is removed as soon as any orphaned row belongs to group 5. CommonID is repeated on
            // both sides of or() so each alternative stays limited to this visit.
            RealmResults<DiscountPromoModel> discountPromoModels = realmUI.where(DiscountPromoModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .in("GroupId", groupIds_2)
                    .in("SKUID", SKUids_2)
                    .or()
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("SKUID", "0")
                    .in("GroupId", groupIds_2)
                    .findAll();
            Log.d("RemoveDiskonNotHaveOrder87", "discountPromoModel_SIZE=" + discountPromoModels.size());
            // The promo ids are captured before the transaction because the promo rows themselves
            // are deleted inside it. The ids are still needed afterwards to find results, values
            // and links.
            Integer[] diskonPromoId = new Integer[discountPromoModels.size()];
            h = 0;
            for (DiscountPromoModel discountPromoModel : discountPromoModels) {
                Log.d("DELETE DISKON", discountPromoModel.realmGet$DiscountPromoID() + "");
                Log.d("DELETE DISKON SKU", discountPromoModel.realmGet$SKUID() + "");
                diskonPromoId[h] = discountPromoModel.realmGet$DiscountPromoID();
                h = h + 1;
            }
            // An empty id list means no promo is affected, so the orphaned Diskon1Value rows are
            // left in place as well.
            if (diskonPromoId.length > 0) {
                // The order inside the transaction is fixed. Results are deleted first. Then promo
                // rows are deleted by group/SKU, then by id, then value rows. Finally,
                // Diskon1Value rows that are still ordered are unlinked rather than deleted.
                realmUI.executeTransaction(r -> {
                    //DELETE PROMOTION
                    RealmResults<DiscountResultModel> discountResultModel = realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("DiscountPromoID", diskonPromoId).findAll();
                    discountResultModel.deleteAllFromRealm();

                    RealmResults<DiscountPromoModel> matchedPromoModels = realmUI.where(DiscountPromoModel.class)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("GroupId", groupIds_2).in("SKUID", SKUids_2)
                            .or()
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .in("GroupId", groupIds_2)
                            .equalTo("SKUID", "0")
                            .findAll();
                    matchedPromoModels.deleteAllFromRealm();
                    // This catches promo rows that share a collected DiscountPromoID but fell
                    // outside the group/SKU match above.
                    RealmResults<DiscountPromoModel> promoModelsById = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("DiscountPromoID", diskonPromoId).findAll();
                    if (promoModelsById.size() > 0) promoModelsById.deleteAllFromRealm();
                    RealmResults<DiskonValueModel> diskonValueModel = realmUI.where(DiskonValueModel.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("DiscountPromoID", diskonPromoId).findAll();
                    if (diskonValueModel.size() > 0) diskonValueModel.deleteAllFromRealm();
                    // Only the orphaned SKUs' rows are deleted here. Any row that still matches
                    // the queries below belongs to a SKU that is still ordered.
                    RealmResults<Diskon1Value> diskon1Values = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("SKUId", SKUids_2).findAll();
                    if (diskon1Values.size() > 0) diskon1Values.deleteAllFromRealm();

                    //NOT DELETE DISKON VALUE
                    Log.d("SIMPAN_DISKON_1", "DELETE NOT RESULT RUNNING");
                    // Surviving rows that point at a removed promo through slot 1 have the id, the
                    // result type and isDone cleared.
                    RealmResults<Diskon1Value> diskon1ValuesResult_1 = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("DiscountPromoID_1", diskonPromoId).findAll();
                    for (Diskon1Value diskon1Value : diskon1ValuesResult_1) {
                        if (diskon1Value != null) {
                            Log.d("SIMPAN_DISKON_1", "SKUID-" + diskon1Value.realmGet$SKUId());
                            Log.d("SIMPAN_DISKON_1_j", "= SKUID-" + diskon1Value.realmGet$SKUId());
                            diskon1Value.realmSet$DiscountPromoID_1(0);
                            diskon1Value.realmSet$DiscountResultType(0);
                            diskon1Value.realmSet$isDone(0D);
                            r.copyToRealmOrUpdate(diskon1Value);
                        }
                    }
                    // Slot 2 is reset the same way. A row linked to removed promos in both slots
                    // is saved twice, once per slot.
                    RealmResults<Diskon1Value> diskon1ValuesResult_2 = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).in("DiscountPromoID_2", diskonPromoId).findAll();
                    for (Diskon1Value diskon1Value : diskon1ValuesResult_2) {
                        if (diskon1Value != null) {
                            Log.d("SIMPAN_DISKON_1", "SKUID-" + diskon1Value.realmGet$SKUId());
                            Log.d("SIMPAN_DISKON_1_j", "= SKUID-" + diskon1Value.realmGet$SKUId());
                            diskon1Value.realmSet$DiscountPromoID_2(0);
                            diskon1Value.realmSet$DiscountResultType2(0);
                            diskon1Value.realmSet$isDone(0D);
                            r.copyToRealmOrUpdate(diskon1Value);
                        }
                    }

                });
            }

        }
    }

    /**
     * The promo rows and their results are deleted in two separate transactions, promo rows first.
     */
    private void removeDiscountPromoModel(int discountPromoID) {
        Log.d("DiscountPromoModel", " REMOVE Running" + discountPromoID);
        RealmResults<DiscountResultModel> discountResultModel1 = realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromoID).findAll();

        realmUI.executeTransaction(r -> {
            RealmResults<DiscountPromoModel> discountPromoModels = r.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromoID).findAll();

            if (discountPromoModels.size() > 0) {
                discountPromoModels.deleteAllFromRealm();
            }
        });

        Log.d("TAG", "DELETEDISCOUNPRMOMODEL4");
        RealmResults<DiscountResultModel> discountResultModels = realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromoID).findAll();

        realmUI.executeTransaction(r -> {
            if (discountResultModels.size() > 0) discountResultModels.deleteAllFromRealm();
        });
    }

    /**
     * This has no CommonID filter, so matching SKU/group rows are deleted for every visit.
     */
    private void removeDiskonValueModel(TakingOrderModel takingOrderModel) {
        realmUI.executeTransaction(r -> {
            RealmResults<DiskonValueModel> diskonValueModels = r.
                    where(DiskonValueModel.class).
                    equalTo("SKUId", takingOrderModel.realmGet$SKUId()).
                    equalTo("GroupId", takingOrderModel.realmGet$GroupId()).
                    findAll();
            if (diskonValueModels.size() > 0) diskonValueModels.deleteAllFromRealm();
        });
    }

    /**
     * There are two paths depending on whether module 87 evaluates to 2. With 2, the promo row is
     * deleted first, then results by promo type, and zeroed results are rebuilt through
     * setValuediskon2. Otherwise results are deleted first, then the promo row, and the rebuilt
     * result goes through setValuediskon. Both paths read getDiscountResult(...).get(0), so the
     * repository must hold at least one result for the promo; an empty list throws
     * IndexOutOfBoundsException.
     */
    public void removeDiscountPromo(DiscountPromo discountPromo) {
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(87)) == 2) {
            // Only this path reopens realmUI. The other path uses whatever instance was assigned
            // earlier.
            realmUI = Realm.getDefaultInstance();
            Log.d("DiscountResultModel", "NEW REMOVE = " + discountPromo.DiscountPromoId + " type =" + discountPromo.DiscountPromoType);
            DiscountPromoModel discountPromoModel = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findFirst();

            if (!realmUI.isInTransaction()) {
                Log.d("!realmUI.isInTransaction()", "RUNNING");
                izinkanresult = false;
                realmUI.executeTransaction(r -> {
                    RealmResults<DiscountPromoModel> discountPromoModels = r.
                            where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                    if (discountPromoModels.size() > 0) discountPromoModels.deleteAllFromRealm();
                });

                Log.d("TAG", "DELETEDIffSCOUNPRMOMODEL3");

                // Types 2, 3, 5 and 6 delete this promo's results. Type 1 deletes them only when
                // DISCOUNT is null or zero. Any other type deletes no results here.
                switch (discountPromo.DiscountPromoType) {

                    case 1:
                        Log.d("switch", "case" + " 1");
                        // For type 1, a header discount such as 5.0 is reset to 0.0 and the header
                        // flag is cleared, while the stored results stay untouched.
                        if (DISCOUNT.getValue() != null && DISCOUNT.getValue() != 0) {
                            DISCOUNT.setValue(0.0);
                            isDiscountHeaderApplied.setValue(false);
                        } else
                            realmUI.executeTransaction(r -> {
                                RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                                discountResultModel2.deleteAllFromRealm();
                            });
                        Log.d("RESULTSIZE", "DELETE 1");
                        break;
                    case 2:
                        Log.d("switch", "case" + " 2");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 2");
                        break;
                    case 3:
                        Log.d("switch", "case" + " 3");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 3");
                        break;
                    case 5:
                        Log.d("switch", "case" + " 4");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 5");
                        break;
                    case 6:
                        Log.d("switch", "case" + " 5");
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        Log.d("RESULTSIZE", "DELETE 6");
                        break;

                }
                izinkanresult = true;

                // This reads the results left for the promo after the type-specific deletion; the
                // count goes only to the log.
                Realm r = realmUI;
                RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                Log.d("RESULTSIZE", "E = " + discountResultModel2.size());

                Log.d("TAG", "=" + discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                // When the first repository result has Var1 "3", one zeroed result is built per
                // repository SKU. Otherwise a single zeroed result without a SkuId is built.
                if (discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1.equals("3")) {
                    List<DiscountPromoResult> discountResults = discountRepository.getDiscountResult(discountPromo.DiscountPromoId);
                    // The SKU ids are converted to strings for the not().in() match on SKUId
                    // below.
                    String[] SKUids = new String[discountResults.size()];
                    for (int s = 0; s < discountResults.size(); s++) {
                        SKUids[s] = String.valueOf(discountResults.get(s).SkuId);
                    }

                    realmUI.executeTransaction(r1 -> {
                        //NOT DELETE DISKON VALUE
                        Log.d("SIMPAN_DISKON_1", "DELETE NOT RESULT RUNNING");
                        // Rows linked to this promo in either slot are unlinked, except rows for
                        // the promo's own SKUs. Slot 1 is checked first, so a row holding the id
                        // in both slots has only slot 1 cleared in this pass.
                        RealmResults<Diskon1Value> diskon1ValuesResult_2 = realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID()).beginGroup().equalTo("DiscountPromoID_1", discountPromo.DiscountPromoId).or().equalTo("DiscountPromoID_2", discountPromo.DiscountPromoId).endGroup().not().in("SKUId", SKUids).findAll();
                        for (Diskon1Value diskon1Value : diskon1ValuesResult_2) {
                            if (diskon1Value != null) {
                                Log.d("SIMPAN_DISKON_1", "SKUID-" + diskon1Value.realmGet$SKUId());
                                Log.d("SIMPAN_DISKON_1_d", "= SKUID-" + diskon1Value.realmGet$SKUId());
                                if (diskon1Value.realmGet$DiscountPromoID_1() == discountPromo.DiscountPromoId) {
                                    diskon1Value.realmSet$DiscountPromoID_1(0);
                                    diskon1Value.realmSet$DiscountResultType(0);
                                } else {
                                    diskon1Value.realmSet$DiscountPromoID_2(0);
                                    diskon1Value.realmSet$DiscountResultType2(0);
                                }

                                // isDone is reset whichever slot was cleared.
                                diskon1Value.realmSet$isDone(0D);
                                r1.copyToRealmOrUpdate(diskon1Value);
                            }
                        }
                    });

                    for (int l = 0; l < discountResults.size(); l++) {
                        // Each rebuilt result carries zero price and value, the repository's
                        // result type, and "0#0" in all three diskon value fields.
                        DiscountResultModel discountResultModel = new DiscountResultModel();
                        discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                        discountResultModel.realmSet$price(0);
                        discountResultModel.realmSet$DiscountResultValue(0);
                        discountResultModel.realmSet$diskon_result_type(discountResults.get(l).Var1);
                        Log.d("diskon_result_type_set", discountResults.get(l).Var1);
                        discountResultModel.realmSet$diskon_1_value("0#0");
                        discountResultModel.realmSet$diskon_2_value("0#0");
                        discountResultModel.realmSet$diskon_3_value("0#0");
                        discountResultModel.realmSet$SkuId(discountResults.get(l).SkuId);

                        setValuediskon2(discountResultModel, true);
                    }
                } else {
                    Log.d("DiscountResultModel", "NEW DUMMY remove");
                    DiscountResultModel discountResultModel = new DiscountResultModel();
                    discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                    discountResultModel.realmSet$price(0);
                    discountResultModel.realmSet$DiscountResultValue(0);
                    discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                    Log.d("diskon_result_type_set", discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                    discountResultModel.realmSet$diskon_1_value("0#0");
                    discountResultModel.realmSet$diskon_2_value("0#0");
                    discountResultModel.realmSet$diskon_3_value("0#0");

                    Log.d("darma removeDiscount", "running");
                    Log.d("SETDISKONVALUE", "removeDiscount");
                    setValuediskon2(discountResultModel, true);
                }

            } else {
                // a transaction is still open, try again
                removeDiscountPromo(discountPromo);
            }
        } else {
            Log.d("DiscountResultModel", "NEW REMOVE");
            // realmUI must already be assigned here, because this path does not open an instance.
            DiscountPromoModel discountPromoModel = realmUI.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findFirst();

            if (!realmUI.isInTransaction()) {

                // In this path the results are deleted before the promo row, the reverse of the
                // module 87 path.
                switch (discountPromo.DiscountPromoType) {

                    case 1:
                        if (DISCOUNT.getValue() != null && DISCOUNT.getValue() != 0) {
                            DISCOUNT.setValue(0.0);
                            isDiscountHeaderApplied.setValue(false);
                        } else
                            realmUI.executeTransaction(r -> {
                                RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                                discountResultModel2.deleteAllFromRealm();
                            });
                        break;
                    case 2:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        break;
                    case 3:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                    case 5:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                    case 6:
                        realmUI.executeTransaction(r -> {
                            RealmResults<DiscountResultModel> discountResultModel2 = r.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                            discountResultModel2.deleteAllFromRealm();
                        });
                        break;

                }
                // The promo row is deleted after its results, so the single zeroed result built
                // below is the only record left for this promo id.
                realmUI.executeTransaction(r -> {
                    RealmResults<DiscountPromoModel> discountPromoModels = r.
                            where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("DiscountPromoID", discountPromo.DiscountPromoId).findAll();
                    if (discountPromoModels.size() > 0) discountPromoModels.deleteAllFromRealm();
                });

                Log.d("TAG", "DELETEDISCOUNPRMOMODEL2");

                Log.d("DiscountResultModel", "NEW DUMMY remove");
                DiscountResultModel discountResultModel = new DiscountResultModel();
                discountResultModel.realmSet$DiscountPromoID(discountPromo.DiscountPromoId);
                discountResultModel.realmSet$price(0);
                discountResultModel.realmSet$DiscountResultValue(0);

                discountResultModel.realmSet$diskon_result_type(discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                Log.d("diskon_result_type_set", discountRepository.getDiscountResult(discountPromo.DiscountPromoId).get(0).Var1);
                discountResultModel.realmSet$diskon_1_value("0#0");
                discountResultModel.realmSet$diskon_2_value("0#0");
                discountResultModel.realmSet$diskon_3_value("0#0");

                Log.d("darma removeDiscount", "running");
                Log.d("SETDISKONVALUE", "removeDiscount");
                setValuediskon(discountResultModel, true);
            } else {
                // a transaction is still open, try again
                removeDiscountPromo(discountPromo);
            }
        }
    }

    /**
     * Deletes every DiscountResultModel, DiskonValueModel, Diskon1Value and DiscountPromoModel row
     * for the current CommonID. The findFirst probes only decide whether a transaction runs, while
     * each deletion removes all matching rows. The key field is "CommonID" on some models and
     * "commonID" on others, and each query must use its model's spelling.
     */
    public void removeAllDiscountPromo() {
        Log.d("removeAllDiscountPromo", "ISRUNNING");
        // Hapus diskon result
        DiscountPromoModel discountPromoModel = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        DiskonValueModel diskonValueModel = realmUI.where(DiskonValueModel.class)
                .equalTo("commonID", commonModel.realmGet$CommonID())
                .findFirst();
        DiscountResultModel discountResultModel = realmUI.where(DiscountResultModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        Diskon1Value diskon1Value = realmUI.where(Diskon1Value.class)
                .equalTo("commonID", commonModel.realmGet$CommonID())
                .findFirst();

        // executeTransaction throws IllegalStateException if a transaction is already open on
        // realmUI, so the deletions run only outside one.
        if (!realmUI.isInTransaction()) {
            if (discountResultModel != null) {
                Log.d("removeAllDiscountPromo", "discountResultModel DELETED");
                // Each model is deleted in its own transaction. If a later one fails, the earlier
                // deletions stay committed.
                realmUI.executeTransaction(realm -> realm.where(DiscountResultModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
            }
            if (diskonValueModel != null) {
                Log.d("removeAllDiscountPromo", "diskonValueModel DELETED");
                realmUI.executeTransaction(realm -> realm.where(DiskonValueModel.class)
                        .equalTo("commonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
            }


            if (diskon1Value != null) {
                Log.d("removeAllDiscountPromo", "diskon1Value DELETED");
                realmUI.executeTransaction(realm -> realm.where(Diskon1Value.class)
                        .equalTo("commonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
            }
            if (discountPromoModel != null) {
                Log.d("removeAllDiscountPromo", "discountPromoModel DELETED");
                realmUI.executeTransaction(realm -> realm.where(DiscountPromoModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAll().deleteAllFromRealm());
                Log.d("TAG", "DELETEDISCOUNPRMOMODEL");
            }
        } else {
            removeAllDiscountPromo();
        }

    }

    /**
     * Returns a list holding at most one DiscountListSKu, whose data is the order rows eligible
     * for the promo. The list is empty, with a toast, when the rule is missing, no Diskon1Value
     * row qualifies, or their order total is below MinOrder.
     */
    private List<DiscountListSKu> checkPromoTotalDiscountLevel(int promoId) {
        DiscountTotal totalRule = discountRepository.getDiscountTotalRule(promoId);

        if (totalRule != null) {
            List<DiscountListSKu> discountSKuList = new ArrayList<>();
            DiscountListSKu discountListSKu = new DiscountListSKu();


            discountListSKu.keterangan = "minimal total bayar " + Util.getSeperator(String.valueOf(totalRule.MinOrder));

            List<DiscountPromoResult> discountPromoResultList = discountRepository.getDiscountResult(promoId);

            // Var1 of the first result row picks the query. Var1 must be numeric text. With no
            // result rows the value is 0, which matches no branch, so diskonList stays empty and
            // the method ends with the unmet-condition toast.
            int var1Result = discountPromoResultList.size() > 0 ? Integer.parseInt(discountPromoResultList.get(0).Var1) : 0;
            Log.d("var1Result", "=" + var1Result);

            List<Diskon1Value> diskonList = new ArrayList<>();

            // Types 1 and 2 run the same query: rows with no promo in either slot, rows whose only
            // promo is in slot 1 with DiscountResultType 3, or rows whose only promo is in slot 2
            // with DiscountResultType2 3. Type 3 accepts result type 1 or 2 in place of 3.
            if (var1Result == 1) {
                //NON & REGULER
                diskonList = realmUI.copyFromRealm(
                        realmUI.where(Diskon1Value.class)
                                .equalTo("commonID", commonModel.realmGet$CommonID())
                                .beginGroup()
                                //normal
                                .beginGroup()
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .endGroup()
                                //regular
                                .or().beginGroup()
                                .greaterThan("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .equalTo("DiscountResultType", 3)
                                .endGroup()
                                //non
                                .or()
                                .beginGroup()
                                .greaterThan("DiscountPromoID_2", 0)
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountResultType2", 3)
                                .endGroup()
                                .endGroup()
                                .findAll());

            } else if (var1Result == 2) {
                //NON & REGULER
                diskonList = realmUI.copyFromRealm(
                        realmUI.where(Diskon1Value.class)
                                .equalTo("commonID", commonModel.realmGet$CommonID())
                                .beginGroup()
                                //normal
                                .beginGroup()
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .endGroup()
                                //regular
                                .or().beginGroup()
                                .greaterThan("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .equalTo("DiscountResultType", 3)
                                .endGroup()
                                //non
                                .or()
                                .beginGroup()
                                .greaterThan("DiscountPromoID_2", 0)
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountResultType2", 3)
                                .endGroup()
                                .endGroup()
                                .findAll());

            } else if (var1Result == 3) {
                //NON & REGULER
                diskonList = realmUI.copyFromRealm(
                        realmUI.where(Diskon1Value.class)
                                .equalTo("commonID", commonModel.realmGet$CommonID())
                                .beginGroup()
                                //normal
                                .beginGroup()
                                .equalTo("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .endGroup()
                                //regular
                                .or().beginGroup()
                                .greaterThan("DiscountPromoID_1", 0)
                                .equalTo("DiscountPromoID_2", 0)
                                .beginGroup()
                                .equalTo("DiscountResultType", 1)
                                .or()
                                .equalTo("DiscountResultType", 2)
                                .endGroup()
                                .endGroup()
                                //non
                                .or()
                                .beginGroup()
                                .greaterThan("DiscountPromoID_2", 0)
                                .equalTo("DiscountPromoID_1", 0)
                                .beginGroup()
                                .equalTo("DiscountResultType2", 1)
                                .or()
                                .equalTo("DiscountResultType2", 2)
                                .endGroup()
                                .endGroup()
                                .endGroup()
                                .findAll());
            }

            // SKUId values are turned into Strings for the in() filter, so order rows match by
            // that text form.
            if (diskonList.size() > 0) {
                String[] groupList = new String[diskonList.size()];
                String[] skuList = new String[diskonList.size()];

                int i = 0;

                for (Diskon1Value item : diskonList) {
                    groupList[i] = String.valueOf(item.realmGet$GroupId());
                    skuList[i] = String.valueOf(item.realmGet$SKUId());
                    i++;
                }

                RealmResults<TakingOrderModel> orderModelResults = realmUI.where(TakingOrderModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .in("SKUId", skuList)
                        .findAll();

                // The rows are copied out of Realm so the returned data stays readable after later
                // writes or deletions.
                discountListSKu.data = realmUI.copyFromRealm(orderModelResults);

                // Only order rows whose SKU appears in diskonList count toward the minimum.
                double summaryPrice = realmUI.where(TakingOrderModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .in("SKUId", skuList)
                        .sum("TOTAL_PRICE").doubleValue();
                Log.d("==", "summaryPrice:" + summaryPrice + " >= item.MinOrder: " + totalRule.MinOrder);
                // The comparison is inclusive: a total of exactly MinOrder qualifies.
                if (summaryPrice >= totalRule.MinOrder) {
                    discountSKuList.add(discountListSKu);
                    return discountSKuList;
                } else {
                    // message is set before showToast, so an observer reacting to the flag reads
                    // the new text.
                    message = "Syarat Diskon Promo tidak memenuhi";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }
            } else {
                message = "Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return new ArrayList<>();
            }


        } else {
            message = "Discount Total belum di setting";
            showToast.setValue(true);
            return new ArrayList<>();
        }
    }

    /**
     * This works like checkPromoTotal, but the total is summed only over the given order list
     * rather than over every order row of the visit. Diskon1Value rows for those SKUs are also
     * tagged with the promo.
     */
    private boolean checkPromoTotal87(int promoId, List<TakingOrderModel> takingOrderModelList) {
        DiscountTotal totalRule = discountRepository.getDiscountTotalRule(promoId);

        if (totalRule != null) {
            double summaryPrice = 0.0;

            for (TakingOrderModel takingOrderModel : takingOrderModelList) {
                summaryPrice += takingOrderModel.realmGet$TOTAL_PRICE();
            }

            List<DiscountPromoResult> discountPromoResultList = discountRepository.getDiscountResult(promoId);

            // With no result rows, tipe stays 0. Var1 must be numeric text, because parseInt
            // throws NumberFormatException otherwise.
            int tipe = 0;
            if (discountPromoResultList.size() > 0) {
                tipe = Integer.parseInt(discountPromoResultList.get(0).Var1);
            }
            Log.d("var1Result", "=" + tipe);
            int var1Result = tipe;

            Log.d("==", "summaryPrice:" + summaryPrice + " >= item.MinOrder: " + totalRule.MinOrder);
            if (summaryPrice >= totalRule.MinOrder) {
                // A non-zero DiscountHeader means a header discount. It is published through
                // LiveData, and the listed SKUs' Diskon1Value rows are marked synchronously on
                // realmUI. No DiscountPromoModel or DiscountResultModel rows are written on this
                // path.
                if (totalRule.DiscountHeader != 0) {
                    Log.d("==", "DiscountHeader:tue");
                    DISCOUNT.setValue((double) totalRule.DiscountHeader);
                    isDiscountHeaderApplied.setValue(true);
                    String commonId = commonModel.realmGet$CommonID();

                    // executeTransaction blocks the calling thread until commit. SKUs with no
                    // Diskon1Value row for this commonID are skipped, and matched rows get isDone
                    // 1.0.
                    realmUI.executeTransaction(realm -> {
                        for (TakingOrderModel takingOrderModel : takingOrderModelList) {
                            Diskon1Value diskon1Value = realm.where(Diskon1Value.class).equalTo("commonID", commonId)
                                    .equalTo("SKUId", takingOrderModel.realmGet$SKUId()).findFirst();
                            if (diskon1Value != null) {
                                if (diskon1Value.realmGet$DiscountPromoID_1() == 0) {
                                    diskon1Value.realmSet$DiscountPromoID_1(promoId);
                                    diskon1Value.realmSet$DiscountResultType(var1Result);
                                } else {
                                    diskon1Value.realmSet$DiscountPromoID_2(promoId);
                                    diskon1Value.realmSet$DiscountResultType2(var1Result);
                                }
                                diskon1Value.realmSet$isDone(1.0);
                                realm.insertOrUpdate(diskon1Value);
                            }

                        }


                    });
                    return true;
                } else {
                    Log.d("==", "DiscountHeader:false");
                    // Plain values are copied out before the background task starts. Realm objects
                    // from realmUI are confined to their own thread, and lambdas need effectively
                    // final locals.
                    String commonId = commonModel.realmGet$CommonID();
                    String principleId = isPrinciple ? principle.realmGet$PrinsipleId() : "";
                    double finalSummaryPrice = summaryPrice;
                    Runnable dataRunnable = () -> {
                        Log.d("task==", "RUNNIG");
                        List<DiscountPromoResult> discountPromoResultListRunnable = discountRepository.getDiscountResult(promoId);


                        // The background task opens its own default Realm instance because realmUI
                        // cannot be used from the diskIO thread.
                        Realm mRealm = Realm.getDefaultInstance();
                        CommonModel commonModelRunnable = mRealm.where(CommonModel.class)
                                .equalTo("CommonID", commonId)
                                .findFirst();

                        mRealm.executeTransaction(realm -> {
                            for (TakingOrderModel takingOrderModel : takingOrderModelList) {
                                Diskon1Value diskon1Value = realm.where(Diskon1Value.class).equalTo("commonID", commonId)
                                        .equalTo("SKUId", takingOrderModel.realmGet$SKUId()).findFirst();
                                if (diskon1Value != null) {
                                    if (diskon1Value.realmGet$DiscountPromoID_1() == 0) {
                                        diskon1Value.realmSet$DiscountPromoID_1(promoId);
                                        diskon1Value.realmSet$DiscountResultType(var1Result);
                                    } else {
                                        diskon1Value.realmSet$DiscountPromoID_2(promoId);
                                        diskon1Value.realmSet$DiscountResultType2(var1Result);
                                    }
                                    diskon1Value.realmSet$isDone(1.0);
                                    realm.insertOrUpdate(diskon1Value);
                                }

                            }


                        });
                        // The DiscountPromoModel for this CommonID and promo is reused when
                        // present and built new otherwise. It is written after the Diskon1Value
                        // updates, in a separate transaction.
                        mRealm.executeTransaction(realm -> {
                            DiscountPromoModel discountPromoModel = null;
                            if (commonModelRunnable != null) {
                                Log.d("darma checkPromoTotal", "common null");
                                discountPromoModel = realm.where(DiscountPromoModel.class).equalTo("CommonID", commonModelRunnable.realmGet$CommonID())
                                        .equalTo("DiscountPromoID", promoId).findFirst();
                            }

                            if (discountPromoModel == null) {
                                Log.d("darma checkPromoTotal", "discountPromoModel null");
                                Log.d("DiscountResultModel", "NEW CHECK PROMO TOTAL");
                                discountPromoModel = new DiscountPromoModel();
                                if (commonModelRunnable != null) {

                                    discountPromoModel.realmSet$CommonID(commonModelRunnable.realmGet$CommonID());
                                    discountPromoModel.realmSet$DiscountPromoID(promoId);
                                    discountPromoModel.realmSet$CustomerId(customer.getValue().CustId);

                                    if (isPrinciple) {
                                        discountPromoModel.realmSet$principleId(principleId);
                                        Log.d("discountPromoModelList", discountPromoModel.realmGet$principleId());
                                    }
                                }
                            }
                            Log.d("darma checkPromoTota ", "insert");
                            realm.insertOrUpdate(discountPromoModel);

                        });


                        // Each result row gets its own transaction. An existing
                        // DiscountResultModel with the same promo, CommonID and DiscountResultID
                        // is reused, and only its DiscountResultValue is recomputed, so reruns
                        // update rows instead of adding new ones.
                        for (DiscountPromoResult discountPromoResult : discountPromoResultListRunnable) {
                            mRealm.executeTransaction(realm -> {
                                DiscountResultModel discountResultModel = realm.where(DiscountResultModel.class)
                                        .equalTo("DiscountPromoID", promoId)
                                        .equalTo("CommonID", commonId)
                                        .equalTo("DiscountResultID", discountPromoResult.DiscountPromoResultId)
                                        .findFirst();

                                if (discountResultModel == null) {
                                    discountResultModel = new DiscountResultModel();
                                    if (commonModelRunnable != null) {
                                        discountResultModel.realmSet$CommonID(commonModelRunnable.realmGet$CommonID());
                                        discountResultModel.realmSet$CustomerId(customer.getValue().CustId);
                                        discountResultModel.realmSet$DiscountPromoID(promoId);
                                        discountResultModel.realmSet$DiscountResultID(discountPromoResult.DiscountPromoResultId);
                                        discountResultModel.realmSet$Unit(discountPromoResult.SkuSatuan);
                                        discountResultModel.realmSet$SkuName(discountPromoResult.SkuName);
                                        discountResultModel.realmSet$isEdit(false);
                                        discountResultModel.realmSet$diskon_result_type(discountPromoResult.Var1);
                                        Log.d("diskon_result_type_set", discountPromoResult.Var1);
                                        discountResultModel.realmSet$SkuId(discountPromoResult.SkuId);
                                        // DiscountVar must be pipe-separated text with three
                                        // fields, e.g. "10|5|0" gives "10", "5" and "0". The pipe
                                        // is escaped because split takes a regex, and split drops
                                        // trailing empty fields, so the last field must be
                                        // non-empty.
                                        discountResultModel.realmSet$diskon_1_value(discountPromoResult.DiscountVar.split("\\|")[0]);
                                        discountResultModel.realmSet$diskon_2_value(discountPromoResult.DiscountVar.split("\\|")[1]);
                                        discountResultModel.realmSet$diskon_3_value(discountPromoResult.DiscountVar.split("\\|")[2]);
                                    }
                                }


                                // With isMultiply == 1, the value is Qty * (order total /
                                // MultiplyQty), truncated to int. For Qty 2, total 230000 and
                                // MultiplyQty 100000, that is 2 * 2.3 = 4.6, stored as 4. Because
                                // the division is in double, partial multiples still count before
                                // truncation.
                                if (discountPromoResult.isMultiply == 1) {
                                    discountResultModel.realmSet$DiscountResultValue((int) ((discountPromoResult.Qty) * (finalSummaryPrice / discountPromoResult.MultiplyQty)));
                                } else {
                                    discountResultModel.realmSet$DiscountResultValue(discountPromoResult.Qty);
                                }
                                realm.copyToRealmOrUpdate(discountResultModel);
                            });
                        }


                    };
                    // submit returns at once, so true is returned before the Diskon1Value,
                    // DiscountPromoModel and DiscountResultModel writes land. A caller cannot
                    // expect those rows on return.
                    executors.diskIO().submit(dataRunnable);
                    return true;
                }

            } else {
                message = "Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return false;
            }

        } else {
            message = "Discount Total belum di setting";
            showToast.setValue(true);
            return false;
        }

    }

    /**
     * Sums TOTAL_PRICE over every TakingOrderModel row of the current CommonID and compares it
     * with the rule's MinOrder. Returns false, with a toast, when the rule is missing or the
     * minimum is not met.
     */
    private boolean checkPromoTotal(int promoId) {
        DiscountTotal totalRule = discountRepository.getDiscountTotalRule(promoId);

        if (totalRule != null) {
            double summaryPrice = realmUI.where(TakingOrderModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .sum("TOTAL_PRICE").doubleValue();
            Log.d("==", "summaryPrice:" + summaryPrice + " >= item.MinOrder: " + totalRule.MinOrder);
            if (summaryPrice >= totalRule.MinOrder) {
                // Unlike checkPromoTotal87, the header branch here only publishes DISCOUNT and
                // changes no Realm rows.
                if (totalRule.DiscountHeader != 0) {
                    Log.d("==", "DiscountHeader:tue");
                    DISCOUNT.setValue((double) totalRule.DiscountHeader);
                    isDiscountHeaderApplied.setValue(true);
                    return true;
                } else {
                    String commonId = commonModel.realmGet$CommonID();
                    String principleId = isPrinciple ? principle.realmGet$PrinsipleId() : "";
                    double finalSummaryPrice = summaryPrice;
                    Runnable dataRunnable = () -> {
                        List<DiscountPromoResult> discountPromoResultList = discountRepository.getDiscountResult(promoId);
                        // Transaction bodies use this outer instance rather than r;
                        // executeTransaction passes the same Realm, so both refer to one instance
                        // on the diskIO thread.
                        Realm realm = Realm.getDefaultInstance();
                        // This local shadows the commonModel field. Inside the task it is the row
                        // read through the background Realm.
                        CommonModel commonModel = realm.where(CommonModel.class)
                                .equalTo("CommonID", commonId)
                                .findFirst();

                        realm.executeTransaction(r -> {
                            DiscountPromoModel discountPromoModel = null;
                            if (commonModel != null) {
                                Log.d("darma checkPromoTotal", "common null");
                                discountPromoModel = realm.where(DiscountPromoModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                                        .equalTo("DiscountPromoID", promoId).findFirst();
                            }

                            if (discountPromoModel == null) {
                                Log.d("darma checkPromoTotal", "discountPromoModel null");
                                Log.d("DiscountResultModel", "NEW CHECK PROMO TOTAL");
                                discountPromoModel = new DiscountPromoModel();
                                if (commonModel != null) {

                                    discountPromoModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                                    discountPromoModel.realmSet$DiscountPromoID(promoId);
                                    discountPromoModel.realmSet$CustomerId(customer.getValue().CustId);

                                    if (isPrinciple) {
                                        discountPromoModel.realmSet$principleId(principleId);
                                        Log.d("discountPromoModelList", discountPromoModel.realmGet$principleId());
                                    }
                                }
                            }
                            Log.d("darma checkPromoTota ", "insert");
                            realm.insertOrUpdate(discountPromoModel);

                        });


                        for (DiscountPromoResult discountPromoResult : discountPromoResultList) {
                            realm.executeTransaction(r -> {
                                DiscountResultModel discountResultModel = realm.where(DiscountResultModel.class)
                                        .equalTo("DiscountPromoID", promoId)
                                        .equalTo("CommonID", commonId)
                                        .equalTo("DiscountResultID", discountPromoResult.DiscountPromoResultId)
                                        .findFirst();

                                if (discountResultModel == null) {
                                    discountResultModel = new DiscountResultModel();
                                    if (commonModel != null) {
                                        discountResultModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                                        discountResultModel.realmSet$CustomerId(customer.getValue().CustId);
                                        discountResultModel.realmSet$DiscountPromoID(promoId);
                                        discountResultModel.realmSet$DiscountResultID(discountPromoResult.DiscountPromoResultId);
                                        discountResultModel.realmSet$Unit(discountPromoResult.SkuSatuan);
                                        discountResultModel.realmSet$SkuName(discountPromoResult.SkuName);
                                        discountResultModel.realmSet$isEdit(false);
                                        discountResultModel.realmSet$diskon_result_type(discountPromoResult.Var1);
                                        Log.d("diskon_result_type_set", discountPromoResult.Var1);
                                        discountResultModel.realmSet$SkuId(discountPromoResult.SkuId);
                                        discountResultModel.realmSet$diskon_1_value(discountPromoResult.DiscountVar.split("\\|")[0]);
                                        discountResultModel.realmSet$diskon_2_value(discountPromoResult.DiscountVar.split("\\|")[1]);
                                        discountResultModel.realmSet$diskon_3_value(discountPromoResult.DiscountVar.split("\\|")[2]);
                                    }
                                }


                                if (discountPromoResult.isMultiply == 1) {
                                    discountResultModel.realmSet$DiscountResultValue((int) ((discountPromoResult.Qty) * (finalSummaryPrice / discountPromoResult.MultiplyQty)));
                                } else {
                                    discountResultModel.realmSet$DiscountResultValue(discountPromoResult.Qty);
                                }
                                realm.copyToRealmOrUpdate(discountResultModel);
                            });
                        }


                    };
                    executors.diskIO().submit(dataRunnable);
                    return true;
                }

            } else {
                message = "Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return false;
            }

        } else {
            message = "Discount Total belum di setting";
            showToast.setValue(true);
            return false;
        }

    }
    /**
     * Collects the ordered lines that meet each item of the given promo, with one DiscountListSKu
     * per matching order. It returns an empty list, after raising the toast, when the promo has no
     * items, no Diskon1Value rows match, or no order can take the result. It uses
     * LiveData.setValue and the realmUI instance, so it has to run on the main thread.
     */
    private List<DiscountListSKu> checkPromoProductwithdiscountlevel(int DiscountPromoID, boolean isGetFree) {
        List<DiscountPromoItem> ListPromo = discountRepository.getDiscountItem(DiscountPromoID);

        List<DiscountListSKu> listSKuDisc = new ArrayList<>();
        // No promo items configured for this promo id.
        if (ListPromo.size() > 0) {
            Log.d("PromoLine", "size>0");
            for (DiscountPromoItem item : ListPromo) {
                Log.d("PromoLine", "item for");
                List<Diskon1Value> realmResults;
                String keterangan = "";
                // The description is built as "SKUCODE |  PRODUCT name CONDITION QTY", or as the
                // raw id with a not-found note when the SKU lookup returns null. Any nonzero SkuId
                // takes this path, negative values included.
                if (item.SkuId != 0) {
                    Sku sku = skuRepository.getSkuByIdNoLiveData(item.SkuId+"");
                    if (sku != null) keterangan = sku.SKUCODE + " |  PRODUCT " + sku.ProductName;
                    else keterangan = item.SkuId + " |  PRODUCT NOF FOUND";
                    keterangan += " " + item.CONDITION;
                    keterangan += " " + item.QTY;
                }
                // Group items use the same layout with the group id and group name. This branch
                // runs only when SkuId is exactly 0.
                if (item.SkuId == 0) {
                    GroupSKU groupSKU = skuRepository.getGroupBySku(item.GroupProductId);
                    if (groupSKU != null) keterangan += item.GroupProductId + " |  GROUP " + groupSKU.GroupName;
                    else keterangan += item.GroupProductId + " |  GROUP NOT FOUND ";
                    keterangan += " " + item.CONDITION;
                    keterangan += " " + item.QTY;
                }
                int var1Result = 0;
                List<DiscountPromoResult> promoResults = discountRepository.getDiscountResult(DiscountPromoID);
                // Only the first result row decides the code. Var1 must hold an integer string, or
                // parseInt throws NumberFormatException. With no result row the value stays 0,
                // which equals none of the codes 1, 2 or 3 tested below.
                if(promoResults.size()>0)var1Result  = Integer.parseInt(promoResults.get(0).Var1);
                Log.d("var1Result","="+var1Result);
                // The query is picked from three things: whether this is the free-goods pass,
                // whether the item targets a single SKU (SkuId > 0) or a product group, and the
                // result code 1, 2 or 3.
                if (isGetFree) {
                    if (item.SkuId > 0) {
                        if (var1Result == 1) {
                            // Selects this visit's rows where the promo sits in slot 1 with
                            // DiscountResultType 3, or in slot 2 with DiscountResultType2 3, for
                            // the item's SKU. SKUId is compared as a string.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup().equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()

                                    .endGroup()
                                    .findAll());
                        } else if (var1Result == 2) {
                            // Codes 1 and 2 select the same rows.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup().equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()


                                    .endGroup()
                                    .findAll());
                        } else if (var1Result == 3) {
                            // Code 3 keeps rows whose result type in the matching slot is 1 or 2
                            // instead of 3.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup().equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .beginGroup().equalTo("DiscountResultType", 1).
                                    or().equalTo("DiscountResultType", 2)
                                    .endGroup()

                                    .endGroup().or()

                                    .beginGroup().equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .beginGroup().equalTo("DiscountResultType2", 1).
                                    or().equalTo("DiscountResultType2", 2)

                                    .endGroup().endGroup()


                                    .endGroup()
                                    .findAll());

                        } else {
                            realmResults = null;
                        }
                    } else {//skuId<=0
                        if (var1Result == 1) {
                            // Same as the SKU case above, but matched on the item's GroupProductId
                            // against GroupId.
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .endGroup()
                                    .findAll());

                        } else if (var1Result == 2) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .endGroup()
                                    .findAll());


                        } else if (var1Result == 3) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", DiscountPromoID)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1).
                                    or().equalTo("DiscountResultType", 2)
                                    .endGroup().endGroup()

                                    .or().beginGroup()

                                    .equalTo("DiscountPromoID_2", DiscountPromoID)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1).
                                    or().equalTo("DiscountResultType2", 2)
                                    .endGroup().endGroup()

                                    .endGroup()
                                    .findAll());
                        } else {
                            realmResults = null;
                        }

                    }


                } else {//isgetFree false
                    // Outside the free-goods pass the promo id is not matched. Rows qualify when
                    // neither slot holds a promo, or when only one slot holds a promo and that
                    // slot's result type fits the code.
                    if (item.SkuId > 0) {
                        if (var1Result == 1) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()

                                    .endGroup()
                                    .findAll());
                        } else if (var1Result == 2) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup()

                                    .endGroup()
                                    .findAll());
                        } else if (var1Result == 3) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class).equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .beginGroup().equalTo("DiscountResultType", 1)
                                    .or().equalTo("DiscountResultType", 2)
                                    .endGroup().endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("SKUId", String.valueOf(item.SkuId))

                                    .beginGroup().equalTo("DiscountResultType2", 1)
                                    .or().equalTo("DiscountResultType2", 2)
                                    .endGroup().endGroup()

                                    .endGroup()
                                    .findAll());


                        } else {
                            realmResults = null;
                        }

                    } else {
                        if (var1Result == 1) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .endGroup()
                                    .findAll());

                        } else if (var1Result == 2) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("DiscountResultType", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("DiscountResultType2", 3)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup()

                                    .endGroup()
                                    .findAll());


                        } else if (var1Result == 3) {
                            realmResults = realmUI.copyFromRealm(realmUI.where(Diskon1Value.class)
                                    .equalTo("commonID", commonModel.realmGet$CommonID())
                                    .beginGroup()

                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1",0)
                                    .equalTo("DiscountPromoID_2",0)
                                    .equalTo("GroupId", item.GroupProductId)
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_1", 0)
                                    .equalTo("DiscountPromoID_2", 0)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType", 1)
                                    .or().equalTo("DiscountResultType", 2)
                                    .endGroup()
                                    .endGroup().or()

                                    .beginGroup().greaterThan("DiscountPromoID_2", 0)
                                    .equalTo("DiscountPromoID_1", 0)
                                    .equalTo("GroupId", item.GroupProductId)

                                    .beginGroup()
                                    .equalTo("DiscountResultType2", 1)
                                    .or().equalTo("DiscountResultType2", 2)
                                    .endGroup()
                                    .endGroup()

                                    .endGroup()
                                    .findAll());


                        } else {
                            realmResults = null;
                        }
                    }


                }



                // An item with no matching rows, or with no query for its result code, ends the
                // whole loop. Lines already collected from earlier items are returned without the
                // final result-type filter below. Only when nothing has been collected does it
                // show the toast and return an empty list.
                if (realmResults == null || realmResults.size() == 0) {

                    if(listSKuDisc.size()>0){
                        return listSKuDisc;
                    }else{
                        Log.d("tarocheckNoActivePromo", "order==0");
                        message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                        showToast.setValue(true);
                        return new ArrayList<>();
                    }

                }
               // These arrays hold the SKUId and GroupId of the matched rows, in string form and
               // in row order. They become the "in" filters for the order query below.
               String[] groupidCheck = new String[realmResults.size()];
                String[] skuidcheck = new String[realmResults.size()];
                int x=0;
                for (Diskon1Value diskon1Value : realmResults) {
                    Log.d("Diskon1Value", "FORRR CHECK" );
                    Log.d("Diskon1Value", " DiscountPromoID_1=" + diskon1Value.realmGet$DiscountPromoID_1() );
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + diskon1Value.realmGet$DiscountPromoID_2() );
                    Log.d("Diskon1Value", " DiscountResultType_1=" + diskon1Value.realmGet$DiscountResultType() );
                    Log.d("Diskon1Value", " DiscountResultType_2=" + diskon1Value.realmGet$DiscountResultType2() );
                    Log.d("Diskon1Value", " SKUId=" + diskon1Value.realmGet$SKUId() );
                    Log.d("Diskon1Value", " GroupId=" + diskon1Value.realmGet$GroupId() );
                    Log.d("Diskon1Value", " Discount1=" + diskon1Value.realmGet$Discount1() );
                groupidCheck[x] = String.valueOf(diskon1Value.realmGet$GroupId());
                skuidcheck[x] = String.valueOf(diskon1Value.realmGet$SKUId());
                    x++;

                }

                Log.d("PromoLine", "datadiskonset size =" + realmResults.size());

                List<TakingOrderModel> orders;


                String prinsipleId = "";
                if (isPrinciple) {
                    prinsipleId = principle.realmGet$PrinsipleId();
                }
                // This check runs only after an item has matched rows. A failure returns whatever
                // was already collected, not an empty list.
                if (checkNoActivePromo(item)) {
                    Log.d("tarocheckNoActivePromo", "true");
                    message = "Status Promo Tidak Aktif !";
                    showToast.setValue(true);
                    return listSKuDisc;
                }

                RealmResults<TakingOrderModel> orderRealmResultsList;
                // With a principle, orders come from that principle's own list for this visit.
                // Otherwise they come from all TakingOrderModel rows of the visit. SKU items
                // filter by SKUId and group items by GroupId.
                if (isPrinciple) {
                    Log.d("PROMOLINE87", "ISPRINCIPLE");
                    PrincipleModel principleModel = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", prinsipleId)
                            .equalTo("CommonID", commonModel.realmGet$CommonID())
                            .findFirst();
                    if (item.SkuId > 0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        orderRealmResultsList = principleModel.realmGet$list().where().in("SKUId", skuidcheck)
                                .findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        orderRealmResultsList = principleModel.realmGet$list().where().in("GroupId", groupidCheck)
                                .findAll();
                    }

                } else {
                    if (item.SkuId > 0) {
                        Log.d("PROMOLINE87", "item.SkuId > 0");
                        orderRealmResultsList = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("SKUId", skuidcheck)
                                .findAll();
                    } else {
                        Log.d("PROMOLINE87", "item.SkuId == 0");
                        orderRealmResultsList = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).in("GroupId", groupidCheck)
                                .equalTo("CommonID", commonModel.realmGet$CommonID()).findAll();
                    }


                }
                // copyFromRealm gives unmanaged copies, so the orders added to the results are
                // detached from the live Realm data.
                orders = realmUI.copyFromRealm(orderRealmResultsList);
                boolean isCheckBreak=false;
                // At least one order must pass checkdataresultype3 for the item's DiscountPromoId.
                // The final pass below uses the DiscountPromoID argument instead.
                for (TakingOrderModel order : orders) {
                    if(checkdataresultype3(item.DiscountPromoId,order.realmGet$SKUId())) {
                        Log.d("break", "break on");
                        isCheckBreak=true;
                        break;
                    }
                }
                Log.d("lanjut","lanjut");
                // Failing here drops everything collected so far, including lines from earlier
                // items.
                if(!isCheckBreak){
                    message = "Order Tidak ada yang bisa menampung result";
                    showToast.setValue(true);
                    return new ArrayList<>();
                }
                Log.d("PromoLine", "orders.size()== " + orders.size());

                for (TakingOrderModel order : orders) {
                    Log.d("item.CONDITION", item.CONDITION);
                    Log.d("item.QTY", String.valueOf(item.QTY));
                    Log.d("order.QTY_B", String.valueOf(order.realmGet$QTY_B()));
                    // The larger of QTY_B and QTY_K is tested, and QTY_K is used on a tie. For
                    // example, with QTY_B = 5, QTY_K = 3 and item.QTY = 5, ">=" matches but ">"
                    // does not.
                    if (order.realmGet$QTY_B() > order.realmGet$QTY_K()) {
                        // Only ">=" and ">" are recognised. Any other CONDITION adds nothing for
                        // this order.
                        if (item.CONDITION.equals(">=") && order.realmGet$QTY_B() >= item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order);
                            listSKuDisc.add(discountListSKu);
                        } else if (item.CONDITION.equals(">") && order.realmGet$QTY_B() > item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order);
                            listSKuDisc.add(discountListSKu);
                        }
                    } else {
                        if (item.CONDITION.equals(">=") && order.realmGet$QTY_K() >= item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order);
                            listSKuDisc.add(discountListSKu);
                        } else if (item.CONDITION.equals(">") && order.realmGet$QTY_K() > item.QTY) {
                            DiscountListSKu discountListSKu = new DiscountListSKu();
                            discountListSKu.keterangan = keterangan;
                            discountListSKu.data.add(order);
                            listSKuDisc.add(discountListSKu);
                        }


                    }
                }
            }

            if (listSKuDisc.size() > 0) {

             // The loop runs over a copy so that entries can be removed from listSKuDisc without
             // shifting the indexes being walked.
             List<DiscountListSKu> listSKuDisc2 = new ArrayList<>();
             listSKuDisc2.addAll(listSKuDisc);
             for (int r=0; r<listSKuDisc2.size();r++){
               boolean isCheckBreak = false;
               // Every entry built above holds exactly one order, so this checks that single
               // order.
               for (int s=0; s<listSKuDisc2.get(r).data.size();s++){
                   if(checkdataresultype3(DiscountPromoID,listSKuDisc2.get(r).data.get(s).realmGet$SKUId())) {
                       Log.d("break", "break on");
                       isCheckBreak = true;
                       break;
                   }
               }
                if (!isCheckBreak) {
                    // Entries whose orders all fail checkdataresultype3 are removed from the
                    // returned list.
                    listSKuDisc.remove(listSKuDisc2.get(r));
                }
                }
             if(listSKuDisc.size()>0){
                 return listSKuDisc;
             }else{
                  message = "Order Tidak ada yang bisa menampung result";
                  showToast.setValue(true);
                  return new ArrayList<>();
              }

            } else {
                // Every item had matching rows, but no order met its quantity condition.
                Log.d("tarocheckNoActivePromo", "order==0");
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return new ArrayList<>();
            }

        } else {
            Log.d("tarocheckNoActivePromo", "order==0");
            message = "Discount Promo Item belum di setting";
            showToast.setValue(true);
            return new ArrayList<>();
        }
    }

    /**
     * Checks a combined promo against this CommonID's order lines. Returns the qualifying
     * quantity, or 0 after setting message and raising showToast. isPrinciple decides whether
     * lines come from the principle's own list or from all TakingOrderModel rows of this CommonID.
     */
    private int checkPromoCombine(DiscountPromo d, boolean isUmum) {
        List<DiscountPromoItem> data = null;
        data = discountRepository.getDiscountCombineRule(d.DiscountPromoId);

        if (data.size() > 0) {
            int iTemp = 0;
            RealmResults<TakingOrderModel> order = null;
            // These are string arrays because SKUId and GroupId are compared as text in the Realm
            // queries below.
            String[] GroupProductId = new String[data.size()];
            String[] SkuId = new String[data.size()];
            String[] arrLOGICAL = new String[data.size()];
            List<TakingOrderModel> OrderbyDiskon = new ArrayList<>();
            List<String> LogicalbyOrder = new ArrayList<>();

            String PrinsipleId = "";
            if (isPrinciple) {
                PrinsipleId = principle.realmGet$PrinsipleId();
            }


            for (DiscountPromoItem dval : data) {
                GroupProductId[iTemp] = String.valueOf(dval.GroupProductId);
                SkuId[iTemp] = String.valueOf(dval.SkuId);
                arrLOGICAL[iTemp] = String.valueOf(dval.LOGICAL);
                iTemp++;
            }
            if (isPrinciple) {
                // Expects a PrincipleModel for this principle and CommonID; findFirst yields null
                // otherwise.
                PrincipleModel pm = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", PrinsipleId)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findFirst();
                order = pm.realmGet$list().where().in("SKUId", SkuId).or().in("GroupId", GroupProductId).findAll();

            } else {
                // CommonID is given on both sides of or() so that each branch carries the CommonID
                // filter.
                order = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                        .in("SKUId", SkuId).or().in("GroupId", GroupProductId)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAll();
            }
            Log.d("280319", "SIZE ORDER =" + order.size());
            Log.d("280319", "SIZE LOGICAL =" + arrLOGICAL.length);

            if (order.size() > 0) {
                // First pass pairs each rule that names both a group and a SKU with the orders
                // matching both. An order matched by two rules is added once per rule.
                // LogicalbyOrder stays parallel to OrderbyDiskon: entry k is the connector between
                // order k and order k+1.
                for (int j = 0; j < data.size(); j++) {

                    for (int i = 0; i < order.size(); i++) {
                        Log.d("280319", "orderGROUP =" + order.get(i).realmGet$GroupId());
                        // Integer.valueOf unboxes for the == comparison, so numbers are compared,
                        // not objects. GroupId and SKUId must hold integer text or this throws
                        // NumberFormatException.
                        if ((data.get(j).GroupProductId == Integer.valueOf(order.get(i).realmGet$GroupId())) && (data.get(j).SkuId == Integer.valueOf(order.get(i).realmGet$SKUId()))) {
                            OrderbyDiskon.add(order.get(i));
                            LogicalbyOrder.add(data.get(j).LOGICAL);
                        }
                    }
                }
                // Second pass handles group-wide rules (SkuId 0). Each order in the group is taken
                // once, and orders already matched by an exact rule are skipped. Within a group
                // the items are joined with "AND", and the group's last item gets the rule's own
                // LOGICAL.
                for (int j = 0; j < data.size(); j++) {
                    List<TakingOrderModel> OrderbyGroup = new ArrayList<>();
                    for (int i = 0; i < order.size(); i++) {
                        Log.d("280319", "orderGROUP =" + order.get(i).realmGet$GroupId());
                        if ((data.get(j).GroupProductId == Integer.valueOf(order.get(i).realmGet$GroupId())) && (data.get(j).SkuId == 0)) {
                            if (!OrderbyGroup.contains(order.get(i))) {
                                OrderbyGroup.add(order.get(i));
                            }
                        }
                    }

                    for (int i = 0; i < OrderbyGroup.size(); i++) {
                        if (!OrderbyDiskon.contains(OrderbyGroup.get(i))) {
                            OrderbyDiskon.add(OrderbyGroup.get(i));
                            if ((OrderbyGroup.size() == (i + 1))) {
                                LogicalbyOrder.add(data.get(j).LOGICAL);
                                Log.d("LogicalbyOrder", "=" + i + data.get(j).LOGICAL);
                            } else {
                                LogicalbyOrder.add("AND");
                            }
                        }

                    }
                }

                double ValOr = 0;
                double ValAnd = 0;
                double ValResult = 0;
                Log.d("OrderbyDiskon", "=" + OrderbyDiskon.size());
                Log.d("LogicalbyOrder", "=" + LogicalbyOrder.size());
                // Combine the ordered quantities following each rule's OR/AND logic
                for (int j = 0; j < OrderbyDiskon.size(); j++) {
                    // Worked example with MinQty 6: A qty 3 "AND", B qty 4 "". At j=0 ValAnd is 3;
                    // at j=1 it adds 4, giving 7 >= 6, so the result is 7. With A qty 2 "OR", B
                    // qty 5 "" and MinQty 5: A fails and ValOr becomes 2, then B alone passes and
                    // 5 is returned.
                    if (j == 0) {
                        if (LogicalbyOrder.get(j).equals("OR")) {
                            Log.d("COMBIE", "checkPromoCombine OR");
                            if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                Log.d("COMBIE", "checkPromoCombine OR 0 = accept");
                                ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                Log.d("COMBIE", "" + ValResult);
                                break;
                            }else{
                                ValOr=OrderbyDiskon.get(j).realmGet$QTY_B();
                            }

                        } else if (LogicalbyOrder.get(j).equals("AND")) {
                            Log.d("COMBIE", "checkPromoCombine AND");
                            ValAnd = OrderbyDiskon.get(j).realmGet$QTY_B();
                            if (OrderbyDiskon.size() == 1) {
                                Log.d("COMBIE", "checkPromoCombine AND OrderbyDiskon.size()" + OrderbyDiskon.size());
                                if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                    Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");
                                    ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                    Log.d("COMBIE", "" + ValResult);
                                    break;
                                }
                            }
                        } else {
                            if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                Log.d("COMBIE", "checkPromoCombine NOT OR NOT AND  0 = accept");
                                ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                Log.d("COMBIE", "" + ValResult);
                                break;
                            }
                        }
                    } else {
                        // An "OR" followed by "AND" starts a new AND run, so ValAnd is reset to
                        // this quantity rather than added to.
                        if (LogicalbyOrder.get(j - 1).equals("OR") && LogicalbyOrder.get(j).equals("AND")) {
                            Log.d("COMBIE", "checkPromoCombine AND BEFORE OR ke" + j);
                            ValAnd = 0 + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if (OrderbyDiskon.size() == (j + 1)) {
                                Log.d("COMBIE", "checkPromoCombine AND OrderbyDiskon.size()" + OrderbyDiskon.size());
                                if(ValAnd>=d.MinQty) {
                                    Log.d("COMBIE", "processDiscountPromoCombine AND 0 = accept");
                                    ValResult = ValAnd;
                                    Log.d("COMBIE", "" + ValResult);
                                    break;
                                }
                            }
                        } else if (LogicalbyOrder.get(j - 1).equals("AND") && LogicalbyOrder.get(j).equals("OR")) {
                            ValAnd = ValAnd + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if(ValAnd>=d.MinQty) {
                                ValResult = ValAnd;
                                Log.d("COMBIE", "" + ValResult);
                            }
                        } else if (LogicalbyOrder.get(j - 1).equals("OR")) {
                            if(OrderbyDiskon.get(j).realmGet$QTY_B()>=d.MinQty) {
                                Log.d("COMBIE", "checkPromoCombine OR" + j + " =accept");
                                ValResult = OrderbyDiskon.get(j).realmGet$QTY_B();
                                Log.d("COMBIE", "" + ValResult);
                                break;
                            }else{
                                if(OrderbyDiskon.get(j).realmGet$QTY_B()>ValOr){
                                    ValOr=OrderbyDiskon.get(j).realmGet$QTY_B();
                                }
                            }

                        } else if (LogicalbyOrder.get(j - 1).equals("AND") && LogicalbyOrder.get(j).equals("")) {
                            Log.d("COMBIE", "checkPromoCombine AFTER NULL AND ke" + j);
                            ValAnd = ValAnd + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if(ValAnd>=d.MinQty) {
                                Log.d("COMBIE", "" + ValAnd);
                                ValResult = ValAnd;
                            }
                        } else if (LogicalbyOrder.get(j - 1).equals("AND")) {
                            Log.d("COMBIE", "checkPromoCombine AND ke" + j);

                            ValAnd = ValAnd + OrderbyDiskon.get(j).realmGet$QTY_B();
                            if(j==(OrderbyDiskon.size()-1)){
                                if(ValAnd>=d.MinQty) {
                                    Log.d("COMBIE", "" + ValAnd);
                                    ValResult = ValAnd;
                                }
                            }
                        }
                    }
                }
                // Quantities are doubles and the accepted total is truncated to int. ValOr only
                // feeds the message.
                if(ValResult>=d.MinQty){
                    return  (int) ValResult;
                }else{
                    // message is set before showToast fires, so observers reading message on the
                    // toast event see the new text.
                    message = "QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi"+ValAnd+" : "+ValOr;
                    showToast.setValue(true);
                    return 0;
                }


            } else {
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return 0;
            }

        } else {
            Log.d("checkPromoCombine", "NULLL");
            message = "Discount Promo Item belum di setting ";
            showToast.setValue(true);
            return 0;
        }
    }

    /**
     * Returns true when this CommonID already holds a DiscountPromoModel whose ID is among those
     * getDiscountPromoActive returns for the rule's promo. checkPromoProduct treats true as an
     * inactive promo and stops.
     */
    private boolean checkNoActivePromo(DiscountPromoItem rule) {
        Integer[] discountIds;
        Log.w("tag", "item.DiscountPromoId: " + rule.DiscountPromoId);
        discountIds = discountRepository.getDiscountPromoActive(rule.DiscountPromoId);
        Log.w("tag", "checkNoActivePromo: " + Arrays.toString(discountIds));
        Log.w("tag", "discountIds.length: " + discountIds.length);
        // An empty ID list is replaced by {0} so that in() always receives at least one value.
        if (discountIds.length == 0
        ) {
            discountIds = new Integer[]{0};
        }
        Log.w("tag1", "discountIds: " + (realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .in("DiscountPromoID", discountIds).findAll().size() > 0));
        if (realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .in("DiscountPromoID", discountIds).findAll().size() <= 0
        ) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True when this CommonID already holds any promo that getDiscountPromoByGroupOrProduct links
     * to the rule's group or SKU.
     */
    private boolean similarPromoAlreadyApplied(DiscountPromoItem rule) {
        Integer[] discountIds = discountRepository.getDiscountPromoByGroupOrProduct(rule.GroupProductId, rule.SkuId);
        List<DiscountPromoModel> dataDiscountProduct = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .in("DiscountPromoID", discountIds).findAll();
        if (dataDiscountProduct.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks a single-product promo rule. Returns the first order quantity meeting the rule, or 0
     * with message and toast set.
     */
    private int checkPromoProduct(int discountPromoId, boolean isUmum) {
        DiscountPromoItem data = null;
        data = discountRepository.getDiscountProductRule(discountPromoId);

        if (data != null) {
            RealmResults<TakingOrderModel> order;
            discountRepository.getDiscountPromoById(discountPromoId);
            Log.d("090419","="+data.SkuId);
            String PrinsipleId = "";
            if (isPrinciple) {
                PrinsipleId = principle.realmGet$PrinsipleId();
            }

            if (checkNoActivePromo(data)) {
                Log.d("darmacheckNoActivePromo", "true");
                message = "Status Promo Tidak Aktif !";
                showToast.setValue(true);
                return 0;
            }else if (isPrinciple) {
                PrincipleModel pm = realmUI.where(PrincipleModel.class).equalTo("PrinsipleId", PrinsipleId)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findFirst();
                // A SkuId above 0 narrows the match to one SKU; otherwise any line in the group
                // counts.
                if (data.SkuId > 0) {
                    order = pm.realmGet$list().where().equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .equalTo("SKUId", String.valueOf(data.SkuId))
                            .findAll();
                } else {
                    order = pm.realmGet$list().where().equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .findAll();
                }

            } else {
                if (data.SkuId > 0) {
                    order = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .equalTo("SKUId", String.valueOf(data.SkuId))
                            .findAll();
                } else {
                    order = realmUI.where(TakingOrderModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                            .equalTo("GroupId", String.valueOf(data.GroupProductId))
                            .findAll();
                }

            }


            if (order.size() > 0) {
                for (TakingOrderModel o : order) {
                    Log.d("item.CONDITION", data.CONDITION);
                    Log.d("item.QTY", String.valueOf(data.QTY));
                    Log.d("order.QTY_B", String.valueOf(o.realmGet$QTY_B()));
                    // The larger of QTY_B and QTY_K is compared, and a tie uses QTY_K. Example:
                    // QTY_B 2, QTY_K 5, CONDITION ">=", QTY 5 returns 5. A CONDITION other than
                    // ">=" or ">" never matches and ends with the "QTY belum mencukupi" message.
                    if (o.realmGet$QTY_B() > o.realmGet$QTY_K()) {
                        if (data.CONDITION.equals(">=") && o.realmGet$QTY_B() >= data.QTY) {
                            return (int) o.realmGet$QTY_B();
                        } else if (data.CONDITION.equals(">") && o.realmGet$QTY_B() > data.QTY) {
                            return (int) o.realmGet$QTY_B();
                        }
                    } else {
                        if (data.CONDITION.equals(">=") && o.realmGet$QTY_K() >= data.QTY) {
                            return (int) o.realmGet$QTY_K();
                        } else if (data.CONDITION.equals(">") && o.realmGet$QTY_K() > data.QTY) {
                            return (int) o.realmGet$QTY_K();
                        }
                    }
                }
                message = "QTY belum mencukupi, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return 0;
            } else {
                Log.d("darmacheckNoActivePromo", "order==0");
                message = "Order Tidak sesuai, Syarat Diskon Promo tidak memenuhi";
                showToast.setValue(true);
                return 0;
            }
        }
        Log.d("darmacheckNoActivePromo", "order==0");
        message = "Discount Promo Item belum di setting";
        showToast.setValue(true);
        return 0;
    }









    /**
     * Only toCartDiscount decides the result: true when this CommonID has a DiscountPromoModel
     * with the promo's ID. data1 to data3 only feed the log, and data2 ignores CommonID.
     */
    public boolean isDiscountApplied(DiscountPromo d) {
        Log.d("isDiscountApplied", "ID=" + d.DiscountPromoId);
        DiscountPromoModel data1 = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        if (data1 == null) {
            Log.d("isDiscountApplied", "data1=NULL");
        } else {
            Log.d("isDiscountApplied", "data1=" + data1.realmGet$DiscountPromoID());
        }
        DiscountPromoModel data2 = realmUI.where(DiscountPromoModel.class)
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        if (data2 == null) {
            Log.d("isDiscountApplied", "data2=NULL");
        } else {
            Log.d("isDiscountApplied", "data2=" + data2.realmGet$DiscountPromoID());
        }

        List<DiscountPromoModel> data3 = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findAll();
        if (data3.size() == 0) {
            Log.d("isDiscountApplied", "data3=0");
        } else {
            Log.d("isDiscountApplied", "data3=" + data3.size());
        }
        DiscountPromoModel toCartDiscount = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        if (toCartDiscount != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expects that record to exist. A null or empty principleId is returned as "0".
     */
    public String getAppliedDiscountPrincipleId(DiscountPromo d) {

        DiscountPromoModel data1 = realmUI.where(DiscountPromoModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("DiscountPromoID", d.DiscountPromoId)
                .findFirst();
        String principleId = data1.realmGet$principleId();
        if (principleId == null || principleId.equals("")) {
            principleId = "0";
        }

        return principleId;
    }
    public void listenDiscountResult() {
        Log.d("LISTEN DISKON", "RUNNING");
        discountResultRealm =
                realmUI.where(DiscountResultModel.class).equalTo("CommonID", commonModel.realmGet$CommonID())
                        .findAllAsync();
        discountResultRealm.addChangeListener(discountResultListener);
    }

    public void listenDiscountValue() {

        discountValueRealm =
                realmUI.where(DiskonValueModel.class).equalTo("commonID", commonModel.realmGet$CommonID())
                        .findAllAsync();
        discountValueRealm.addChangeListener(DiskonValueModelListener);
    }


    public void listenStockGroupOrder() {
        stockGroupRealm = realmUI.where(StockGroupModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAllAsync();
        stockGroupRealm.addChangeListener(results -> {
            // Only a valid, loaded result set is published.
            if (results.isValid() && results.isLoaded()) {

                // copyFromRealm detaches the objects, so LiveData observers hold plain copies that
                // do not depend on realmUI.
                stockGroupLive.setValue(realmUI.copyFromRealm(results));
            }
        });
    }

    public void selectSku(String skuId) {
        selectedSku.setValue(skuRepository.getSkuByIdNoLiveData(skuId));
    }

    /**
     * Returns true at the first result whose Var1 is not "3". A type "3" result only counts when
     * its SkuId equals skuId. No results, or only type "3" results for other SKUs, give false.
     * Order matters: the first deciding entry wins.
     */
    private boolean checkdataresultype3(int promoId, String skuId) {
        for (DiscountPromoResult item : discountRepository.getDiscountResult(promoId)) {
            if (item.Var1.equals("3")) {
                if (skuId.equals(String.valueOf(item.SkuId))) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects the SKU to exist, because the repository result is dereferenced directly.
     */
    public int getGroupIDbySKUId(String skuId) {
        return skuRepository.getSkuByIdNoLiveData(skuId).GroupId;
    }

    /**
     * The isEdit/isDone pairs are done = true/true, edit = true/false, cancel = false/false. The
     * flags are set before the transaction, so the model is expected to be unmanaged;
     * copyToRealmOrUpdate writes it back by primary key.
     */
    public void doneDiscountResult(DiscountResultModel model) {
        model.realmSet$isEdit(true);
        model.realmSet$isDone(true);
        realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));
    }

    public void editDiscountResult(DiscountResultModel model) {
        model.realmSet$isEdit(true);
        model.realmSet$isDone(false);
        realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));

    }

    public void cancelEditDiscountResult(DiscountResultModel model) {
        model.realmSet$isEdit(false);
        model.realmSet$isDone(false);
        realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(model));
    }

    /**
     * Applies a discount value to the matching order lines and stores the results in Realm
     * on a background thread, waiting for it to finish.
     */
    public void setValuediskon(DiscountResultModel model, boolean isNol) {
        Log.d("setValuediskon", "setValuediskon RUNNING");

        // Fetched on the calling thread only to check the type. The worker reads the promo again
        // for its own use.
        DiscountPromo disPromo = discountRepository.getDiscountPromoById(model.realmGet$DiscountPromoID());

        // Type 1 promos are left alone: no message, no loader and no writes.
        if(disPromo.DiscountPromoType != 1){
            Log.d("setValuediskon","isprinciple TRUE");
            // isNol only picks which message is shown. Whether rows are applied or removed depends
            // on model's price and result value.
            if (!isNol) {
                message = "Mengaplikasikan Harga Bonus";
                Log.d("SETDISKONVALUE","Mengaplikasikan Harga Bonus");
            }
            if (isNol)
                message = "Bonus terhapus";
            // MutableLiveData.setValue only works on the main thread, so this method must be
            // called from there.
            showLoader.setValue(true);
            // Realm objects stay on the thread that read them, so both ids are copied into plain
            // strings here, before the work moves to another thread. For the same reason model,
            // which the worker reads, must not be a managed object of this thread's Realm.
            String commonID = commonModel.realmGet$CommonID();

            if (discountValueRealm != null) {
                // The listener is detached while the worker writes discount rows. Every exit below
                // adds it back, whether it succeeds or fails either way. A new exit path must do
                // the same, or later discount changes go unheard.
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            }

            // Stays empty when there is no principle. finalPrinsipleID exists because the lambda
            // needs an effectively final copy.
            String pID = "";
            if (principle != null) {
                pID = principle.realmGet$PrinsipleId();
            }
            String finalPrinsipleID = pID;
            Runnable runnable = () -> {
                Log.d("1","2");
                // This thread gets its own instance because Realm instances can't be shared across
                // threads. It is closed at the end of the runnable, on the same thread.
                Realm subRealm = Realm.getDefaultInstance();
                Log.d("setValuediskon","runnable");

                Log.d("setValuediskon promo","ID nya ="+model.realmGet$DiscountPromoID());
                List<DiscountPromoItem> data = discountRepository.getDiscountItem(model.realmGet$DiscountPromoID());
                DiscountPromo discount = discountRepository.getDiscountPromoById(model.realmGet$DiscountPromoID());

                int size = data.size();
                String [] skus = new String[size];
                String [] groups = new String[size];
                String [] logical = new String[size];

                int index = 0;
                for (DiscountPromoItem promoItem : data) {
                    skus[index] = String.valueOf(promoItem.SkuId);
                    groups[index] = String.valueOf(promoItem.GroupProductId);
                    logical[index] = String.valueOf(promoItem.LOGICAL);
                    index++;
                }

                RealmResults<TakingOrderModel> dataOrder;

                // isPrinciple decides whose order list is read: the principle's list for this
                // visit, or the visit's own list. A line is picked if its SKU is one of the promo
                // SKUs or its group is one of the promo groups.
                if(isPrinciple) {
                    dataOrder = subRealm.where(PrincipleModel.class).equalTo("PrinsipleId", finalPrinsipleID).equalTo("CommonID", commonID).findFirst().realmGet$list()
                            .where()
                            .in("SKUId", skus)
                            .or()
                            .in("GroupId", groups)
                            .findAll();
                }else{
                    dataOrder = subRealm.where(CommonModel.class).equalTo("CommonID", commonID).findFirst().realmGet$takingOrderModel()
                            .where()
                            .in("SKUId", skus)
                            .or()
                            .in("GroupId", groups)
                            .findAll();
                }

                // This visit's DiscountPromoModel rows for the promo. Only the type 3 branch reads
                // them.
                List<DiscountPromoModel> data2 = subRealm.where(DiscountPromoModel.class).equalTo("DiscountPromoID", model.realmGet$DiscountPromoID())
                        .equalTo("CommonID",commonID)
                        .findAll();
                // With more than one matched line the per-type branches below are used. Zero or
                // one line takes the last branch, and with zero lines its transaction writes
                // nothing.
                if ( dataOrder.size() > 1){
                    if ( dataOrder.size() > 1) {
                        // Type 3 gives every matched line the same value, worked out from model's
                        // total. Other types divide by each line's own QTY_B.
                        if(discount.DiscountPromoType == 3){
                            Log.d("SETDISKONVALUE","order size >1 type 3");
                            int orderPromoCount = 0;
                            for (TakingOrderModel getOrder:dataOrder) {
                                orderPromoCount += getOrder.realmGet$QTY_B();
                            }

                            Log.d("SETDISKONVALUE","order size >1 type 3");
                            Log.d("SETDISKONVALUE","DataDiscountPromoModel size ="+data2.size());
                            RealmResults<TakingOrderModel> finalDataOrder1 = dataOrder;
                            // All rows for the matched lines are written in one transaction. They
                            // commit together, and an exception cancels them all and surfaces from
                            // future.get as ExecutionException.
                            subRealm.executeTransaction(realm -> {
                                Log.d("SETDISKONVALUE","order size >1 type 3 3");
                                 for (TakingOrderModel taking : finalDataOrder1) {
                                     Log.d("SETDISKONVALUE","order size >1 type 3 3 for");
                                        Log.d("SETDISKONVALUE","SKU ORDER ="+taking.realmGet$SKUId());
                                        // One row per promo, visit (commonID), SKU and group. A
                                        // row found here is managed, so its setters write straight
                                        // into the open transaction. A row built with new only
                                        // reaches the database at copyToRealmOrUpdate, which needs
                                        // DiskonValueModel to have a primary key and overwrites
                                        // the row that shares it.
                                        DiskonValueModel diskonValueModel = realm.where(DiskonValueModel.class)
                                                .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                                .equalTo("commonID", commonID)
                                                .equalTo("SKUId", taking.realmGet$SKUId())
                                                .equalTo("GroupId", taking.realmGet$GroupId())
                                                .findFirst();
                                        // Both price and result value at zero is the removal case.
                                        // The row is kept, but its value is zeroed, it is flagged
                                        // isdelete and its three discount strings are reset to
                                        // "0#0".
                                        if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() == 0) {
                                            if (diskonValueModel != null) {
                                                Log.d("SETDISKONVALUE","DELETE");
                                                diskonValueModel.realmSet$diskon_value(0.0);
                                                diskonValueModel.realmSet$isdelete(true);
                                            } else {

                                                Log.d("SETDISKONVALUE","DELETE SETTER");
                                                diskonValueModel = new DiskonValueModel();
                                                diskonValueModel.realmSet$commonID(commonID);
                                                diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                diskonValueModel.realmSet$diskon_value(0);
                                                diskonValueModel.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON",  "=="+diskonValueModel.realmGet$diskon_value());
                                            }

                                            diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", model.realmGet$diskon_result_type());
                                            diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                            diskonValueModel.realmSet$diskon_1_value("0#0");
                                            diskonValueModel.realmSet$diskon_2_value("0#0");
                                            diskonValueModel.realmSet$diskon_3_value("0#0");
                                            Log.d("SETDISKONVALUE","UPDATE TO REALM diskonValueModel1");
                                            realm.copyToRealmOrUpdate(diskonValueModel);
                                        }

                                        // A line with no DiscountPromoModel row for this promo and
                                        // visit gets a zeroed row flagged isdelete, even when the
                                        // result values are above zero.
                                        List<String> listSKUdiskon = new ArrayList<>();
                                        for (DiscountPromoModel dataDiskon : data2) {
                                            if (taking.realmGet$SKUId().equals(dataDiskon.realmGet$SKUID())) {
                                                listSKUdiskon.add(taking.realmGet$SKUId());
                                            }
                                        }

                                        if (!listSKUdiskon.contains(taking.realmGet$SKUId())) {

                                            if (diskonValueModel != null) {
                                                Log.d("SETDISKONVALUE","DELETE");
                                                diskonValueModel.realmSet$diskon_value(0.0);
                                                diskonValueModel.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 2", "=="+diskonValueModel.realmGet$diskon_value());
                                            } else {
                                                diskonValueModel = new DiskonValueModel();
                                                diskonValueModel.realmSet$commonID(commonID);
                                                diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                diskonValueModel.realmSet$diskon_value(0);
                                                diskonValueModel.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 3", "=="+diskonValueModel.realmGet$diskon_value());
                                                Log.d("SETDISKONVALUE","UPDATE TO REALM diskonValueModel2");

                                            }
                                            Log.d("NILAI DISKON 2 SKU", "=="+model.realmGet$SkuId());

                                            diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                            diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                            diskonValueModel.realmSet$diskon_1_value("0#0");
                                            diskonValueModel.realmSet$diskon_2_value("0#0");
                                            diskonValueModel.realmSet$diskon_3_value("0#0");
                                            realm.copyToRealmOrUpdate(diskonValueModel);
                                        }

                                         for (DiscountPromoModel promo : data2) {
                                             if(taking.realmGet$SKUId().equals(promo.realmGet$SKUID())){
                                                     Log.d("SETDISKONVALUE","order size >1 type 3 3 for");
                                                     Log.d("SETDISKONVALUE","SKU ORDER ="+taking.realmGet$SKUId());
                                                     // Looked up again instead of reusing the variable.
                                                     // copyToRealmOrUpdate stores a managed copy and
                                                     // leaves a newly built object unmanaged, so only a
                                                     // fresh query returns the row as it now stands in
                                                     // this transaction, including one inserted by the
                                                     // steps above.
                                                     diskonValueModel = realm.where(DiskonValueModel.class)
                                                             .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                                             .equalTo("commonID", commonID)
                                                             .equalTo("SKUId", taking.realmGet$SKUId())
                                                             .equalTo("GroupId", taking.realmGet$GroupId())
                                                             .findFirst();
                                                     if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() ==0) {
                                                         if (diskonValueModel != null) {
                                                             Log.d("SETDISKONVALUE","DELETE");
                                                             diskonValueModel.realmSet$diskon_value(0.0);
                                                             diskonValueModel.realmSet$isdelete(true);
                                                         } else {
                                                             Log.d("SETDISKONVALUE","DELETE SETTER");
                                                             diskonValueModel = new DiskonValueModel();
                                                             diskonValueModel.realmSet$commonID(commonID);
                                                             diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                             diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                             diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                             diskonValueModel.realmSet$diskon_value(0);
                                                             diskonValueModel.realmSet$isdelete(true);
                                                             Log.d("NILAI DISKON 4", "=="+diskonValueModel.realmGet$diskon_value());
                                                         }

                                                         diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                         Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                         diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                         diskonValueModel.realmSet$diskon_1_value("0#0");
                                                         diskonValueModel.realmSet$diskon_2_value("0#0");
                                                         diskonValueModel.realmSet$diskon_3_value("0#0");
                                                     } else {

                                                         if (diskonValueModel == null) {
                                                             Log.d("SETDISKONVALUE","SETTER");
                                                             diskonValueModel = new DiskonValueModel();
                                                             // Every matched line gets the same value. For
                                                             // example, price 12000 × DiscountResultValue 3 /
                                                             // total 6 = 6000.
                                                             diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/model.realmGet$total());
                                                             Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+model.realmGet$total());
                                                             diskonValueModel.realmSet$commonID(commonID);
                                                             diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                             diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                             diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                         }

                                                         diskonValueModel.realmSet$isdelete(false);
                                                         // Recomputed here so that an existing row gets the
                                                         // current value too. isdelete is cleared, so a row
                                                         // flagged earlier in this pass or by a previous call
                                                         // becomes active again.
                                                         diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / model.realmGet$total());
                                                         Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+model.realmGet$total());
                                                         diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                         Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                         diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                         diskonValueModel.realmSet$diskon_1_value(model.realmGet$diskon_1_value());
                                                         diskonValueModel.realmSet$diskon_2_value(model.realmGet$diskon_2_value());
                                                         diskonValueModel.realmSet$diskon_3_value(model.realmGet$diskon_3_value());
                                                         Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+model.realmGet$total());
                                                     }
                                                     Log.d("SETDISKONVALUE","UPDATE TO REALM");
                                                     realm.copyToRealmOrUpdate(diskonValueModel);

                                                 }
                                             }


                                }



                            });
                        }else {
                            Log.d("SETDISKONVALUE","order size >1");
                            int totalQty = 0;
                            for (TakingOrderModel taking : dataOrder) {
                                totalQty += taking.realmGet$QTY_B();
                            }
                            RealmResults<TakingOrderModel> finalDataOrder = dataOrder;
                            subRealm.executeTransaction(realm -> {
                                for (TakingOrderModel taking : finalDataOrder) {
                                          Log.d("applyPriceBonus","SKU ORDER ="+taking.realmGet$SKUId());
                                    for (int i = 0; i < skus.length; i++) {
                                        Log.d("SETDISKONVALUE","skus= "+skus[i]);
                                        // Only lines whose own SKU is listed among the promo items
                                        // get a row here. Lines picked up only through their group
                                        // are skipped in this branch. A SKU listed twice just
                                        // rewrites the same row with the same values.
                                        if(taking.realmGet$SKUId().equals(skus[i]) ){
                                                Log.d("SETDISKONVALUE","SKU ORDER ="+taking.realmGet$SKUId());
                                                DiskonValueModel diskonValueModel = realm.where(DiskonValueModel.class)
                                                        .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                                        .equalTo("commonID", commonID)
                                                        .equalTo("SKUId", taking.realmGet$SKUId())
                                                        .equalTo("GroupId", taking.realmGet$GroupId())
                                                        .findFirst();
                                                if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() ==0) {
                                                    if (diskonValueModel != null) {
                                                        Log.d("SETDISKONVALUE","DELETE");
                                                        Log.d("NILAI DISKON 6", "=="+diskonValueModel.realmGet$diskon_value());
                                                        diskonValueModel.realmSet$diskon_value(0.0);
                                                        diskonValueModel.realmSet$isdelete(true);
                                                    } else {
                                                        Log.d("SETDISKONVALUE","DELETE SETTER");
                                                        diskonValueModel = new DiskonValueModel();
                                                        diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/taking.realmGet$QTY_B());
                                                        Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                                        diskonValueModel.realmSet$commonID(commonID);
                                                        diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                        diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                        diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                        diskonValueModel.realmSet$diskon_value(0);
                                                        diskonValueModel.realmSet$isdelete(true);
                                                        Log.d("NILAI DISKON 7", "=="+diskonValueModel.realmGet$diskon_value());
                                                    }
                                                    diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                    diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                    diskonValueModel.realmSet$diskon_1_value("0#0");
                                                    diskonValueModel.realmSet$diskon_2_value("0#0");
                                                    diskonValueModel.realmSet$diskon_3_value("0#0");
                                                } else {

                                                    if (diskonValueModel == null) {
                                                        Log.d("SETDISKONVALUE","SETTER");
                                                        diskonValueModel = new DiskonValueModel();
                                                        // Worked out per line. For example, price 12000 ×
                                                        // DiscountResultValue 1 / QTY_B 4 = 3000.
                                                        diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/taking.realmGet$QTY_B());
                                                        Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                                        diskonValueModel.realmSet$commonID(commonID);
                                                        diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                                        diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                                        diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                                    }

                                                    diskonValueModel.realmSet$isdelete(false);
                                                    diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                                    diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                                    diskonValueModel.realmSet$diskon_1_value(model.realmGet$diskon_1_value());
                                                    diskonValueModel.realmSet$diskon_2_value(model.realmGet$diskon_2_value());
                                                    diskonValueModel.realmSet$diskon_3_value(model.realmGet$diskon_3_value());
                                                    Log.d("NILAI DISKON 8", "=="+diskonValueModel.realmGet$diskon_value());
                                                    // Set last so the value also reaches rows that
                                                    // already existed. The log just above shows the
                                                    // value from before this update.
                                                    diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / taking.realmGet$QTY_B());
                                                }
                                                realm.copyToRealmOrUpdate(diskonValueModel);
                                            }
                                        }

                                }
                            });
                        }

                    }

                } else {
                    Log.d("SETDISKONVALUE","order size !>1");
                    RealmResults<TakingOrderModel> finalDataOrder2 = dataOrder;
                    subRealm.executeTransaction(realm -> {
                        for (TakingOrderModel taking : finalDataOrder2) {
                            // Same lookup key as the other branches, so repeated calls update one
                            // row per line instead of adding more rows.
                            DiskonValueModel diskonValueModel = realm.where(DiskonValueModel.class)
                                    .equalTo("DiscountPromoID", discount.DiscountPromoId)
                                    .equalTo("commonID", commonID)
                                    .equalTo("SKUId", taking.realmGet$SKUId())
                                    .equalTo("GroupId", taking.realmGet$GroupId())
                                    .findFirst();

                            if (model.realmGet$price() == 0 && model.realmGet$DiscountResultValue() ==0) {
                                Log.d("SETDISKONVALUE","data price =0");
                                if (diskonValueModel != null) {
                                    Log.d("SETDISKONVALUE","DELETE");
                                    diskonValueModel.realmSet$diskon_value(0.0);
                                    Log.d("NILAI DISKON 9", "=="+diskonValueModel.realmGet$diskon_value());
                                } else {
                                    Log.d("SETDISKONVALUE","DELETE SETTER");
                                    diskonValueModel = new DiskonValueModel();
                                    diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue()/taking.realmGet$QTY_B());
                                    Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                    diskonValueModel.realmSet$commonID(commonID);
                                    diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                    diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                    diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                    diskonValueModel.realmSet$diskon_value(0);
                                    Log.d("NILAI DISKON 10", "=="+diskonValueModel.realmGet$diskon_value());
                                }
                                diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                diskonValueModel.realmSet$SKUId_result(String.valueOf( model.realmGet$SkuId()));
                                diskonValueModel.realmSet$diskon_1_value("0#0");
                                diskonValueModel.realmSet$diskon_2_value("0#0");
                                diskonValueModel.realmSet$diskon_3_value("0#0");
                                // In this branch both the found row and the new row are flagged
                                // isdelete only here, after the reset.
                                diskonValueModel.realmSet$isdelete(true);

                            } else {

                                if (diskonValueModel == null) {
                                    Log.d("SETDISKONVALUE","SETTER");
                                    diskonValueModel = new DiskonValueModel();
                                    diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / taking.realmGet$QTY_B());
                                    Log.d("SETDISKONVALUE", "diskon_value = "+diskonValueModel.realmGet$diskon_value()+"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());
                                    diskonValueModel.realmSet$commonID(commonID);
                                    diskonValueModel.realmSet$DiscountPromoID(discount.DiscountPromoId);
                                    diskonValueModel.realmSet$SKUId(taking.realmGet$SKUId());
                                    diskonValueModel.realmSet$GroupId(taking.realmGet$GroupId());
                                }
                                diskonValueModel.realmSet$diskon_result_type(model.realmGet$diskon_result_type());
                                Log.d("diskon_result_type_set",model.realmGet$diskon_result_type());
                                diskonValueModel.realmSet$SKUId_result(String.valueOf(model.realmGet$SkuId()));
                                diskonValueModel.realmSet$diskon_1_value(model.realmGet$diskon_1_value());
                                diskonValueModel.realmSet$diskon_2_value(model.realmGet$diskon_2_value());
                                diskonValueModel.realmSet$diskon_3_value(model.realmGet$diskon_3_value());
                                Log.d("NILAI DISKON 11", "=="+diskonValueModel.realmGet$diskon_value());
                                diskonValueModel.realmSet$isdelete(false);
                                // For example, price 9000 × DiscountResultValue 2 / QTY_B 3 =
                                // 6000. An existing row gets the new value here and loses its
                                // isdelete flag.
                                diskonValueModel.realmSet$diskon_value(model.realmGet$price() * model.realmGet$DiscountResultValue() / taking.realmGet$QTY_B());
                                Log.d("SETDISKONVALUE", "diskon_value = "+ diskonValueModel.realmGet$diskon_value() +"="+ model.realmGet$price()+"*"+ model.realmGet$DiscountResultValue()+" /"+taking.realmGet$QTY_B());


                            }
                            realm.copyToRealmOrUpdate(diskonValueModel);
                        }
                    });
                }
                 // Closes the worker's instance on the same thread that opened it.
                 subRealm.close();
            };
            Future<?> future = executors.diskIO().submit(runnable);
            try {
                Log.d("1","1");
                // Blocks the calling thread until the worker finishes, so the main thread stays
                // blocked for the whole write. Any exception thrown inside the runnable arrives
                // here wrapped in ExecutionException.
                future.get();

                    // model is saved through the UI-thread Realm, with isEdit and isDone cleared,
                    // only when the discount is applied with both price and result value above
                    // zero. A removal, or any other mix of values, leaves model as it is.
                    if (model.realmGet$price() >0 && model.realmGet$DiscountResultValue() >0) {
                    model.realmSet$isEdit(false);
                    model.realmSet$isDone(false);
                    realmUI.executeTransaction(realm -> {
                        realm.insertOrUpdate(model);
                    });

                }
                if (discountValueRealm != null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                // Called only on success. The failure paths reattach the listener but skip this
                // call.
                listenDiscountValue();
                showLoader.setValue(false);
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (discountValueRealm != null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }

                // The failure text goes into message before showToast flips, so an observer of
                // showToast reads the new text.
                message = "setValuediskon 1= " + e.getMessage();
                Log.d("setValuediskon 1",e.getMessage());
                showToast.setValue(true);
                showLoader.setValue(false);
            } catch (ExecutionException e) {
                e.printStackTrace();
                if (discountValueRealm != null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                Log.d("setValuediskon 2",e.getMessage());
                message = "setValuediskon 2= " + e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        }
    }

    
    /**
     * Applies a discount result to the current visit, or removes it when delete is true. It writes
     * DiskonValueModel rows per order line and per promo SKU. The call waits for the work to
     * finish before it returns.
     */
    public void setValuediskon2(DiscountResultModel discountResultModel, boolean delete) {
        // The promo must exist, because its type is read immediately below.
        DiscountPromo discountPromo = discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID()); // get data promo

        Log.d("setValuediskon 2", "setValuediskon RUNNING");

        Log.d("setValuediskon_2_SKU","="+discountResultModel.realmGet$SkuId());
        Log.d("setValuediskon2", "DiscountPromoType==" + discountPromo.DiscountPromoType);
        // The principle id stays empty unless a principle is set.
        String principleID="";

        // Promo type 1 is handled by DiskonValueTask. Every other type is computed by the runnable
        // in the else branch.
        if (discountPromo.DiscountPromoType == 1) {
            Log.d("setValuediskon", "DiscountPromoType==1");

            if (!delete){//                                                      CREATE OR EDIT
                message = "Mengaplikasikan Harga Bonus";
                Log.d("SETDISKONVALUE", "Mengaplikasikan Harga Bonus");
            } else {//                                                           DELETE
                message = "Bonus terhapus";
            }
            // LiveData.setValue may only be called on the main thread, so this method must be
            // called there.
            showLoader.setValue(true);
            // commonModel must be set before this call; its CommonID identifies the visit whose
            // rows are written.
            String commonID = commonModel.realmGet$CommonID();
            if (discountValueRealm != null) {
                // The change listener is detached while the background write runs, so the UI is
                // not notified while the rows are still being rewritten. Every exit path below
                // attaches it again, on success and on both caught exceptions.
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            }

            if (principle != null) {
                principleID = principle.realmGet$PrinsipleId();
            }
                // The task receives this view model, the result, the visit id and the delete flag.
                // principleID stays empty when no principle is set.
                DiskonValueTask task = new DiskonValueTask(this,  discountResultModel, commonID,  delete,  principleID);
                Future future = executors.diskIO().submit(task);
            try {
                Log.d("1","1");
                // This blocks until DiskonValueTask has finished, so the result record is saved
                // only after the task's writes. An exception thrown by the task arrives here as
                // ExecutionException.
                future.get();

                // The result record is saved back with both flags cleared only when its price and
                // value are both positive. A zeroed result is not written here.
                if (discountResultModel.realmGet$price()>0&&discountResultModel.realmGet$DiscountResultValue()>0){
                    discountResultModel.realmSet$isEdit(false);
                    discountResultModel.realmSet$isDone(false);
                    realmUI.executeTransaction(realm -> {
                        realm.insertOrUpdate(discountResultModel);
                    });
                }
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                // The loader is hidden only after the listener is attached again.
                showLoader.setValue(false); // Hide loader
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The listener is reattached even when the wait is interrupted, so the view keeps
                // receiving changes after a failed write.
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                // The message carries the exception text, and showToast tells the view to display
                // it.
                message = "setValuediskon 1= "+e.getMessage();
                Log.d("setValuediskon 1",e.getMessage());
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            } catch (ExecutionException e) {
                e.printStackTrace();
                // The listener is also reattached after a failed task, so the view keeps receiving
                // changes.
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                Log.d("setValuediskon 2",e.getMessage());

                message = "setValuediskon 2= "+e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            }

        } else {
            if (!delete){//                                                      CREATE OR EDIT
                message = "Mengaplikasikan Harga Bonus";
                Log.d("SETDISKONVALUE", "Mengaplikasikan Harga Bonus");

            } else {//                                                           DELETE
                message = "Bonus terhapus";
                Log.d("DELETE", "" + true);
            }
            // The message is set before the loader is shown, so the view has text to display with
            // it.
            showLoader.setValue(true);
            String commonID = commonModel.realmGet$CommonID();
            if (discountValueRealm != null) {
                discountValueRealm.removeChangeListener(DiskonValueModelListener);
            }

            if (principle != null) {
                principleID = principle.realmGet$PrinsipleId();

            }

            // This copy is needed because principleID is reassigned above, and the lambda may only
            // capture effectively final locals.
            final String finalPrincipleID = principleID;
            Runnable runnable= () -> {
                Log.d("1","2");

                // The worker opens its own Realm instance because a Realm instance may only be
                // used on the thread that opened it. realmUI belongs to the calling thread and
                // must not be touched inside this runnable.
                Realm realmM = Realm.getDefaultInstance();

                Log.d("setValuediskon", "runnable");
                Log.d("setValuediskon promo", "ID nya =" + discountResultModel.realmGet$DiscountPromoID());
                List<TakingOrderModel> order;
                discountRepository.getDiscountItem(discountResultModel.realmGet$DiscountPromoID());

                DiscountPromo dp = discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID()); // get data promo
                // The group keeps the commonID condition applied to both promo slots. Without
                // beginGroup and endGroup, the or() would match slot 2 rows from every visit. The
                // list is copied out of Realm, so it is a detached snapshot that later writes do
                // not change.
                List<Diskon1Value> diskon1Value = realmM.copyFromRealm(realmM.where(Diskon1Value.class).equalTo("commonID", commonID)
                        .beginGroup()
                        .equalTo("DiscountPromoID_1", discountResultModel.realmGet$DiscountPromoID())
                        .or()
                        .equalTo("DiscountPromoID_2", discountResultModel.realmGet$DiscountPromoID())
                        .endGroup()
                        .findAll());
            // When the visit has no Diskon1Value rows for this promo, nothing is written, and the
            // worker only opens and closes its Realm.
            if (diskon1Value.size() > 0) {
                int i = 0;
                // Both arrays are sized to the number of rows found. skuid limits the order lines
                // below to the SKUs linked to this promo.
                String groupid[] = new String[diskon1Value.size()];
                String skuid[] = new String[diskon1Value.size()];

                for (Diskon1Value d : diskon1Value) {
                    Log.d("Diskon1Value", "FORRR CHECK");
                    Log.d("Diskon1Value", " DiscountPromoID_1=" + d.realmGet$DiscountPromoID_1());
                    Log.d("Diskon1Value", " DiscountPromoID_2=" + d.realmGet$DiscountPromoID_2());
                    Log.d("Diskon1Value", " DiscountResultType_1=" + d.realmGet$DiscountResultType());
                    Log.d("Diskon1Value", " DiscountResultType_2=" + d.realmGet$DiscountResultType2());
                    Log.d("Diskon1Value", " SKUId=" + d.realmGet$SKUId());
                    Log.d("Diskon1Value", " GroupId=" + d.realmGet$GroupId());
                    Log.d("Diskon1Value", " Discount1=" + d.realmGet$Discount1());

                    groupid[i] = String.valueOf(d.realmGet$GroupId());
                    skuid[i] = String.valueOf(d.realmGet$SKUId());
                    i++;
                }
                // The order lines come from the principle's list when isPrinciple is set;
                // otherwise they come from the visit's own taking-order list. Either way, only
                // SKUs from skuid are kept.
                if (isPrinciple) {
                    // A PrincipleModel must exist for this principle and visit, because findFirst
                    // returns null when none matches. If no principle is set, finalPrincipleID
                    // stays empty.
                    PrincipleModel principleModel = realmM.where(PrincipleModel.class).equalTo("PrinsipleId", finalPrincipleID).equalTo("CommonID", commonID).findFirst();
                    order = principleModel.realmGet$list().where().in("SKUId", skuid).findAll();

                } else {
                    // This local variable shadows the field. It is the same visit, but read
                    // through the worker's Realm so it can be used on this thread.
                    CommonModel commonModel = realmM.where(CommonModel.class).equalTo("CommonID", commonID).findFirst();


                    order = commonModel.realmGet$takingOrderModel().where().in("SKUId", skuid).findAll();
                }

                if (delete) {
                    // The result type is compared as a string and must not be null. Type "3"
                    // limits the delete to the result's SKU; other types clear the whole promo for
                    // the visit.
                    if ((discountResultModel.realmGet$diskon_result_type()).equals("3")) {
                        Log.d("deleted_VAR3", "RUNNING");
                        // All slot clears for this SKU are committed together.
                        realmM.executeTransaction(realm -> {
                            Log.d("SIMPAN_DISKON_1", "RUNNING 2");
                            // Only rows of the result's own SKU are cleared when the result type
                            // is "3". The SKUId condition is placed after endGroup, so it is ANDed
                            // with both promo slots.
                            for (Diskon1Value d : realm.where(Diskon1Value.class).equalTo("commonID", commonID)
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", discountResultModel.realmGet$DiscountPromoID())
                                    .or()
                                    .equalTo("DiscountPromoID_2", discountResultModel.realmGet$DiscountPromoID())
                                    .endGroup()
                                    .equalTo("SKUId", String.valueOf(discountResultModel.realmGet$SkuId())).findAll()) {
                                if (d != null) {
                                    Log.d("SIMPAN_DISKON_1_f", "= SKUID-" + d.realmGet$SKUId());

                                    // A row can hold two promos. Only the slot that carries this
                                    // promo is cleared, and the promo's result type is reset with
                                    // it. If both slots hold the same promo, only slot 1 is
                                    // cleared.
                                    if (d.realmGet$DiscountPromoID_1() == discountResultModel.realmGet$DiscountPromoID()) {
                                        d.realmSet$DiscountPromoID_1(0);
                                        d.realmSet$DiscountResultType(0);
                                    } else {
                                        d.realmSet$DiscountPromoID_2(0);
                                        d.realmSet$DiscountResultType2(0);
                                    }

                                    Log.d("SIMPAN_DISKON_1_f", "= DiscountPromoID_1-" + d.realmGet$DiscountPromoID_1());
                                    Log.d("SIMPAN_DISKON_1_f", "= DiscountPromoID_2-" + d.realmGet$DiscountPromoID_2());
                                    // The row goes back to not done whichever slot was cleared.
                                    d.realmSet$isDone(0.0);
                                    realm.copyToRealmOrUpdate(d);
                                }
                            }

                        });

                    } else {
                        Log.d("deleted", "RUNNING");
                        realmM.executeTransaction(realm -> {
                            Log.d("SIMPAN DISKON 1", "RUNNING 2");
                            // Without the SKU filter, every row of this visit that holds the promo
                            // in either slot is cleared.
                            for (Diskon1Value d : realm.where(Diskon1Value.class).equalTo("commonID", commonID)
                                    .beginGroup()
                                    .equalTo("DiscountPromoID_1", discountResultModel.realmGet$DiscountPromoID())
                                    .or()
                                    .equalTo("DiscountPromoID_2", discountResultModel.realmGet$DiscountPromoID())
                                    .endGroup().findAll()) {
                                if (d != null) {
                                    // This uses the same slot rule as the type "3" delete: slot 1
                                    // is cleared if it matches, otherwise slot 2 is cleared.
                                    if (d.realmGet$DiscountPromoID_1() == discountResultModel.realmGet$DiscountPromoID()) {
                                        d.realmSet$DiscountPromoID_1(0);
                                        d.realmSet$DiscountResultType(0);
                                    } else {
                                        d.realmSet$DiscountPromoID_2(0);
                                        d.realmSet$DiscountResultType2(0);
                                    }
                                    Log.d("SIMPAN_DISKON_1_g", "= SKUID-" + d.realmGet$SKUId());

                                    d.realmSet$isDone(0.0);
                                    realm.copyToRealmOrUpdate(d);
                                }
                            }
                        });
                    }
                }

                // These are the promo's rows for this visit. Their SKUID values decide which order
                // lines receive a computed value.
                List<DiscountPromoModel> promoModel = realmM.where(DiscountPromoModel.class)
                        .equalTo("DiscountPromoID", discountResultModel.realmGet$DiscountPromoID())
                        .equalTo("CommonID", commonID)
                        .findAll();

                // With more than one order line, the value is spread using the result's total.
                // With one line or none, each line's own QTY_B is the divisor.
                if (order.size() > 1) {
                    if (dp.DiscountPromoType == 1) {

                    } else {
                        // Result type "3" only writes the order line whose SKU matches the
                        // result's SKU. The other result types write every line.
                        if ((discountResultModel.realmGet$diskon_result_type()).equals("3")) {
                            Log.d("SETDISKONVALUE", "order size >1 type 3");
                            for (TakingOrderModel takingOrderModel1 : order) {
                                takingOrderModel1.realmGet$QTY_B();
                            }
                            Log.d("SETDISKONVALUE", "order size >1 type 3");

                            Log.d("SETDISKONVALUE", "DataDiscountPromoModel size =" + promoModel.size());
                            // All order lines are written in a single transaction, so the rows
                            // change together when it commits.
                            realmM.executeTransaction(realm -> {
                                Log.d("SETDISKONVALUE", "order size >1 type 3 3");
                                DiskonValueModel diskonValueModel1 = null;
                                for (TakingOrderModel takingOrderModel : order) {
                                    Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                    Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());
                                    Log.d("SETDISKONVALUE", "SKU ORDER =" + discountResultModel.realmGet$SkuId());

                                    // SKU ids in the order and discount tables are stored as
                                    // strings, so the result's id is converted before it is
                                    // compared.
                                    if (takingOrderModel.realmGet$SKUId().equals(String.valueOf(discountResultModel.realmGet$SkuId()))) {
                                        diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                        // A price and value of zero mean the result is being
                                        // cleared. The row is kept with zero values and marked
                                        // deleted, or created that way if it does not exist yet.
                                        if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                            if (diskonValueModel1 != null) {
                                                Log.d("SETDISKONVALUE", "DELETE");

                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                // The row is marked instead of removed, so the
                                                // lookup by promo, visit, SKU and group finds it
                                                // again on the next edit.
                                                diskonValueModel1.realmSet$isdelete(true);

                                            } else {
                                                Log.d("SETDISKONVALUE", "DELETE SETTER");
                                                diskonValueModel1 = new DiskonValueModel();
                                                diskonValueModel1.realmSet$commonID(commonID);
                                                diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                diskonValueModel1.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 1", "==" + diskonValueModel1.realmGet$diskon_value());
                                            }
                                            Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel1");
                                            realm.copyToRealmOrUpdate(diskonValueModel1);
                                        }

                                        // This list can only ever hold the current line's SKU,
                                        // once for each promo row that names it. The check below
                                        // therefore asks whether the promo has no row for this
                                        // SKU.
                                        List<String> listSKUdiskon = new ArrayList<>();
                                        for (DiscountPromoModel promoModelData : promoModel) {
                                            if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                                listSKUdiskon.add(takingOrderModel.realmGet$SKUId());
                                            }

                                        }
                                        Log.d("SETDISKONVALUE_LISTSKUDISKON", "=" + listSKUdiskon.size());

                                        // Order lines that the promo does not cover get a zeroed
                                        // row marked deleted, so no value from an earlier edit
                                        // stays on them.
                                        if (!listSKUdiskon.contains(takingOrderModel.realmGet$SKUId())) {

                                            if (diskonValueModel1 != null) {
                                                Log.d("SETDISKONVALUE", "DELETE");

                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                diskonValueModel1.realmSet$isdelete(true);
                                                Log.d("NILAI DISKON 2", "==" + diskonValueModel1.realmGet$diskon_value());
                                            } else {
                                                diskonValueModel1 = new DiskonValueModel();
                                                diskonValueModel1.realmSet$commonID(commonID);
                                                diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                diskonValueModel1.realmSet$diskon_value(0.0);
                                                diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                diskonValueModel1.realmSet$isdelete(true);
                                                Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel2");
                                                Log.d("NILAI DISKON 3", "==" + diskonValueModel1.realmGet$diskon_value());
                                            }

                                            realm.copyToRealmOrUpdate(diskonValueModel1);
                                        }

                                        for (DiscountPromoModel promoModelData : promoModel) {
                                            if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                                Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                                Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());

                                                // The row is queried again because the steps above
                                                // may have just written it in this same transaction.
                                                // Queries inside a write transaction see those
                                                // uncommitted rows. If several promo rows name this
                                                // SKU, the same row is rewritten with the same
                                                // values each time.
                                                diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                                if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                                    if (diskonValueModel1 != null) {
                                                        Log.d("SETDISKONVALUE", "DELETE");

                                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                        diskonValueModel1.realmSet$isdelete(true);
                                                        Log.d("NILAI DISKON 4", "==" + diskonValueModel1.realmGet$diskon_value());

                                                    } else {
                                                        Log.d("SETDISKONVALUE", "DELETE SETTER");
                                                        diskonValueModel1 = new DiskonValueModel();
                                                        diskonValueModel1.realmSet$commonID(commonID);
                                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                        diskonValueModel1.realmSet$isdelete(true);
                                                        Log.d("NILAI DISKON 5", "==" + diskonValueModel1.realmGet$diskon_value());
                                                    }

                                                } else {

                                                    if (diskonValueModel1 == null) {
                                                        Log.d("SETDISKONVALUE", "SETTER");
                                                        Log.d("SETDISKONVALUE", "SETTER A =" + discountResultModel.realmGet$price() + "=" + discountResultModel.realmGet$DiscountResultValue() + "=" + takingOrderModel.realmGet$QTY_B());
                                                        diskonValueModel1 = new DiskonValueModel();
                                                        // The result is spread over the whole order total,
                                                        // not over one line. For example, with whole
                                                        // numbers, price 10000 and value 3 with total 6 give
                                                        // 10000 * 3 / 6 = 5000. total must not be zero for
                                                        // this to give a usable value.
                                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                        diskonValueModel1.realmSet$commonID(commonID);
                                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                        diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                        diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                        diskonValueModel1.realmSet$isdelete(false);
                                                    } else {//                                                                                           UPDATE
                                                        Log.d("NILAI DISKON 6", "==" + diskonValueModel1.realmGet$diskon_value());
                                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                        diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                        diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                        diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                        diskonValueModel1.realmSet$isdelete(false);
                                                    }

                                                }
                                                Log.d("SETDISKONVALUE", "UPDATE TO REALM");
                                                realm.copyToRealmOrUpdate(diskonValueModel1);
                                            }
                                        }
                                    }

                                }
                            });

                        } else {
                            // Every order line is processed here, whatever its SKU.
                            Log.d("SETDISKONVALUE", "order size >1 type 3");
                            for (TakingOrderModel takingOrderModel1 : order) {
                                takingOrderModel1.realmGet$QTY_B();
                            }
                            Log.d("SETDISKONVALUE", "order size >1 type 3");

                            Log.d("SETDISKONVALUE", "DataDiscountPromoModel size =" + promoModel.size());
                            // As in the type "3" branch, all writes for all lines go into one
                            // transaction.
                            realmM.executeTransaction(realm -> {
                                Log.d("SETDISKONVALUE", "order size >1 type 3 3");
                                DiskonValueModel diskonValueModel1 = null;
                                for (TakingOrderModel takingOrderModel : order) {
                                    Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                    Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());

                                    diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                    // A zero price together with a zero value clears this line's
                                    // row. This applies to every order line, not only the result's
                                    // SKU.
                                    if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                        if (diskonValueModel1 != null) {
                                            Log.d("SETDISKONVALUE", "DELETE");

                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);

                                        } else {
                                            Log.d("SETDISKONVALUE", "DELETE SETTER");
                                            diskonValueModel1 = new DiskonValueModel();
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("NILAI DISKON 1", "==" + diskonValueModel1.realmGet$diskon_value());
                                        }
                                        Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel1");
                                        realm.copyToRealmOrUpdate(diskonValueModel1);
                                    }

                                    List<String> listSKUdiskon = new ArrayList<>();
                                    for (DiscountPromoModel promoModelData : promoModel) {
                                        if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                            listSKUdiskon.add(takingOrderModel.realmGet$SKUId());
                                        }

                                    }

                                    // An order line that no promo row names is written as a zeroed
                                    // row marked deleted.
                                    if (!listSKUdiskon.contains(takingOrderModel.realmGet$SKUId())) {

                                        if (diskonValueModel1 != null) {
                                            Log.d("SETDISKONVALUE", "DELETE");

                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("NILAI DISKON 2", "==" + diskonValueModel1.realmGet$diskon_value());
                                        } else {
                                            diskonValueModel1 = new DiskonValueModel();
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("SETDISKONVALUE", "UPDATE TO REALM diskonValueModel2");
                                            Log.d("NILAI DISKON 3", "==" + diskonValueModel1.realmGet$diskon_value());
                                        }

                                        realm.copyToRealmOrUpdate(diskonValueModel1);
                                    }

                                    for (DiscountPromoModel promoModelData : promoModel) {
                                        if (takingOrderModel.realmGet$SKUId().equals(promoModelData.realmGet$SKUID())) {
                                            Log.d("SETDISKONVALUE", "order size >1 type 3 3 for");
                                            Log.d("SETDISKONVALUE", "SKU ORDER =" + takingOrderModel.realmGet$SKUId());

                                            // The row is fetched again so that a row written
                                            // earlier in this transaction is updated rather than
                                            // duplicated.
                                            diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                            if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {

                                                if (diskonValueModel1 != null) {
                                                    Log.d("SETDISKONVALUE", "DELETE");

                                                    diskonValueModel1.realmSet$diskon_value(0.0);
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                    diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                    diskonValueModel1.realmSet$isdelete(true);
                                                    Log.d("NILAI DISKON 4", "==" + diskonValueModel1.realmGet$diskon_value());

                                                } else {
                                                    Log.d("SETDISKONVALUE", "DELETE SETTER");
                                                    diskonValueModel1 = new DiskonValueModel();
                                                    diskonValueModel1.realmSet$commonID(commonID);
                                                    diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                    diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                    diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                    diskonValueModel1.realmSet$diskon_value(0.0);
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                    diskonValueModel1.realmSet$diskon_1_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_2_value("0#0");
                                                    diskonValueModel1.realmSet$diskon_3_value("0#0");
                                                    diskonValueModel1.realmSet$isdelete(true);
                                                    Log.d("NILAI DISKON 5", "==" + diskonValueModel1.realmGet$diskon_value());
                                                }

                                            } else {

                                                if (diskonValueModel1 == null) {
                                                    Log.d("SETDISKONVALUE", "SETTER");
                                                    Log.d("SETDISKONVALUE", "SETTER A =" + discountResultModel.realmGet$price() + "=" + discountResultModel.realmGet$DiscountResultValue() + "=" + takingOrderModel.realmGet$QTY_B());
                                                    diskonValueModel1 = new DiskonValueModel();
                                                    // This uses the same formula as the type "3" path:
                                                    // price * DiscountResultValue / total. For example,
                                                    // price 9000 and value 2 with total 4 give 4500.
                                                    diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                    Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                    diskonValueModel1.realmSet$commonID(commonID);
                                                    diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                                    diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                                    diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));

                                                    diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                    diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                    diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                    diskonValueModel1.realmSet$isdelete(false);
                                                } else {//                                                                                           UPDATE
                                                    Log.d("NILAI DISKON 6", "==" + diskonValueModel1.realmGet$diskon_value());
                                                    diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / discountResultModel.realmGet$total());
                                                    Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + discountResultModel.realmGet$total()));
                                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                                    diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                                    diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                                    diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                                    diskonValueModel1.realmSet$isdelete(false);
                                                }

                                            }
                                            Log.d("SETDISKONVALUE", "UPDATE TO REALM");
                                            realm.copyToRealmOrUpdate(diskonValueModel1);
                                        }
                                    }

                                }
                            });

                        }

                    }

                } else {
                    if ((discountResultModel.realmGet$diskon_result_type()).equals("3")) {
                        Log.d("SETDISKONVALUE", "order size !>1");
                        realmM.executeTransaction(realm -> {
                            // The variable is shared across iterations but is looked up again for
                            // each matching line before it is used.
                            DiskonValueModel diskonValueModel1 = null;
                            for (TakingOrderModel takingOrderModel : order) {

                                // In the single-line case, type "3" also only touches the line of
                                // the result's own SKU.
                                if (takingOrderModel.realmGet$SKUId().equals(String.valueOf(discountResultModel.realmGet$SkuId()))) {
                                    diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                    if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {
                                        Log.d("SETDISKONVALUE", "data price =0");

                                        if (diskonValueModel1 != null) {
                                            Log.d("SETDISKONVALUE", "DELETE");
                                            Log.d("NILAI DISKON 10", "==" + diskonValueModel1.realmGet$diskon_value());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);

                                        } else {
                                            Log.d("SETDISKONVALUE", "DELETE SETTER");
                                            diskonValueModel1 = new DiskonValueModel();
                                            // This computed value is overwritten with 0.0 a few
                                            // lines below, so a newly created cleared row always
                                            // ends up holding zero.
                                            diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                            Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                            diskonValueModel1.realmSet$diskon_value(0.0);
                                            diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                            Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                            diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                            diskonValueModel1.realmSet$diskon_1_value("0#0");
                                            diskonValueModel1.realmSet$diskon_2_value("0#0");
                                            diskonValueModel1.realmSet$diskon_3_value("0#0");
                                            diskonValueModel1.realmSet$isdelete(true);
                                            Log.d("NILAI DISKON 11", "==" + diskonValueModel1.realmGet$diskon_value());

                                        }

                                    } else {

                                        if (diskonValueModel1 == null) {
                                            Log.d("SETDISKONVALUE", "SETTER");
                                            diskonValueModel1 = new DiskonValueModel();
                                            // With at most one order line, the value is divided by
                                            // that line's QTY_B instead of the total. For example,
                                            // price 12000, value 2 and QTY_B 4 give 6000. QTY_B
                                            // must not be zero.
                                            diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                            Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                            diskonValueModel1.realmSet$commonID(commonID);
                                            diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                            diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                            diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());

                                        }
                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                        diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                        diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                        diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                        diskonValueModel1.realmSet$isdelete(false);
                                        Log.d("NILAI DISKON 12", "==" + diskonValueModel1.realmGet$diskon_value());

                                        // The value is computed again here because the assignment
                                        // inside the null check only covers a newly created row.
                                        // An existing row gets its value updated here. The final
                                        // value for new and existing rows is the same.
                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));

                                    }

                                    realm.copyToRealmOrUpdate(diskonValueModel1);

                                }
                            }

                        });
                    } else {
                        Log.d("SETDISKONVALUE", "order size !>1");
                        realmM.executeTransaction(realm -> {
                            // The variable is reassigned from the query at the start of every
                            // iteration, so no row carries over from the previous line.
                            DiskonValueModel diskonValueModel1 = null;
                            for (TakingOrderModel takingOrderModel : order) {
                                diskonValueModel1 = realm.where(DiskonValueModel.class).equalTo("DiscountPromoID", dp.DiscountPromoId).equalTo("commonID", commonID).equalTo("SKUId", takingOrderModel.realmGet$SKUId()).equalTo("GroupId", takingOrderModel.realmGet$GroupId()).findFirst();
                                if (discountResultModel.realmGet$price() == 0 && discountResultModel.realmGet$DiscountResultValue() == 0) {
                                    Log.d("SETDISKONVALUE", "data price =0");

                                    if (diskonValueModel1 != null) {
                                        Log.d("SETDISKONVALUE", "DELETE");
                                        Log.d("NILAI DISKON 10", "==" + diskonValueModel1.realmGet$diskon_value());
                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                        diskonValueModel1.realmSet$isdelete(true);

                                    } else {
                                        Log.d("SETDISKONVALUE", "DELETE SETTER");
                                        diskonValueModel1 = new DiskonValueModel();
                                        // As in the type "3" path, this value is replaced by 0.0
                                        // before saving, so a new cleared row holds zero.
                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                        diskonValueModel1.realmSet$commonID(commonID);
                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                        diskonValueModel1.realmSet$diskon_value(0.0);
                                        diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                        Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                        diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                        diskonValueModel1.realmSet$diskon_1_value("0#0");
                                        diskonValueModel1.realmSet$diskon_2_value("0#0");
                                        diskonValueModel1.realmSet$diskon_3_value("0#0");
                                        diskonValueModel1.realmSet$isdelete(true);
                                        Log.d("NILAI DISKON 11", "==" + diskonValueModel1.realmGet$diskon_value());

                                    }

                                } else {

                                    if (diskonValueModel1 == null) {
                                        Log.d("SETDISKONVALUE", "SETTER");
                                        diskonValueModel1 = new DiskonValueModel();
                                        diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                        Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));
                                        diskonValueModel1.realmSet$commonID(commonID);
                                        diskonValueModel1.realmSet$DiscountPromoID(dp.DiscountPromoId);
                                        diskonValueModel1.realmSet$SKUId(takingOrderModel.realmGet$SKUId());
                                        diskonValueModel1.realmSet$GroupId(takingOrderModel.realmGet$GroupId());
                                    }
                                    diskonValueModel1.realmSet$diskon_result_type(discountResultModel.realmGet$diskon_result_type());
                                    Log.d("diskon_result_type_set", discountResultModel.realmGet$diskon_result_type());
                                    diskonValueModel1.realmSet$SKUId_result(String.valueOf(discountResultModel.realmGet$SkuId()));
                                    diskonValueModel1.realmSet$diskon_1_value(discountResultModel.realmGet$diskon_1_value());
                                    diskonValueModel1.realmSet$diskon_2_value(discountResultModel.realmGet$diskon_2_value());
                                    diskonValueModel1.realmSet$diskon_3_value(discountResultModel.realmGet$diskon_3_value());
                                    diskonValueModel1.realmSet$isdelete(false);

                                    Log.d("NILAI DISKON 12", "==" + diskonValueModel1.realmGet$diskon_value());

                                    // The value is recomputed for every row, including existing
                                    // ones. The assignment inside the null check above only runs
                                    // for new rows.
                                    diskonValueModel1.realmSet$diskon_value((discountResultModel.realmGet$price() * discountResultModel.realmGet$DiscountResultValue()) / takingOrderModel.realmGet$QTY_B());
                                    Log.d("SETDISKONVALUE", "diskon_value = " + (diskonValueModel1.realmGet$diskon_value() + "=" + discountResultModel.realmGet$price() + "*" + discountResultModel.realmGet$DiscountResultValue() + " /" + takingOrderModel.realmGet$QTY_B()));

                                }

                                realm.copyToRealmOrUpdate(diskonValueModel1);

                            }

                        });
                    }
                }
            }
                // The worker Realm is closed on the same thread that opened it. Anything read from
                // realmM, including order, must not be used after this line.
                realmM.close();};
            Future future = executors.diskIO().submit(runnable);
            try {
                Log.d("1","1");
                // This blocks until the runnable has finished, so the code after it runs only once
                // the worker's transactions are committed. An exception thrown inside the runnable
                // arrives here wrapped in ExecutionException.
                future.get();

            // The same rule applies in this branch: only a result with a positive price and a
            // positive value is saved with isEdit and isDone reset.
            if (discountResultModel.realmGet$price()>0&&discountResultModel.realmGet$DiscountResultValue()>0){
            discountResultModel.realmSet$isEdit(false);
            discountResultModel.realmSet$isDone(false);
            realmUI.executeTransaction(realm -> {
                realm.insertOrUpdate(discountResultModel);
            });
        }
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                showLoader.setValue(false); // Hide loader
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                message = "setValuediskon 1= "+e.getMessage();
                Log.d("setValuediskon 1",e.getMessage());
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            } catch (ExecutionException e) {
                e.printStackTrace();
                if (discountValueRealm!= null) {
                    discountValueRealm.addChangeListener(DiskonValueModelListener);
                }
                Log.d("setValuediskon 2",e.getMessage());

                message = "setValuediskon 2= "+e.getMessage();
                showToast.setValue(true);
                showLoader.setValue(false); // Hide loader
            }

        }
    }


    public void applyDiskon2Result(DiscountResultModel discountResultModel, String commonID,
                                  boolean delete, String principalId) {
        Log.d("1","2");
        Realm realm = Realm.getDefaultInstance();
        Log.d("setValuediskon","runnable");
        Log.d("setValuediskon promo","ID nya ="+discountResultModel.realmGet$DiscountPromoID());

        discountRepository.getDiscountItem(discountResultModel.realmGet$DiscountPromoID());
        discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID());

        final RealmResults<Diskon1Value> realmResults = realm.where(Diskon1Value.class)
                .equalTo("commonID", commonID)
                .beginGroup()
                .equalTo("DiscountPromoID_1",discountResultModel.realmGet$DiscountPromoID())
                .or()
                .equalTo("DiscountPromoID_2",discountResultModel.realmGet$DiscountPromoID())
                .endGroup()
                .findAll();
        if (realmResults.size() > 0) {
            // Not a delete: removes the discount 1 value from matching order lines and
            // recalculates them. An empty principal keeps recountTotal from updating principle
            // aggregates.
            if (!delete) {
                Integer[] group_id_active = new Integer[realmResults.size()];
                String[] sku_active = new String[realmResults.size()];
                int x = 0;
                for (Diskon1Value diskon1Value : realmResults) {
                    group_id_active[x] = diskon1Value.realmGet$GroupId();
                    sku_active[x] = String.valueOf(diskon1Value.realmGet$SKUId());
                    x++;
                }
                RealmResults<TakingOrderModel> orderModels;
                if (isPrinciple) {
                    // In principle mode the principle row for this visit must exist, or findFirst
                    // returns null.
                    PrincipleModel principleModel = realm.where(PrincipleModel.class)
                            .equalTo("PrinsipleId", principalId)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    orderModels = principleModel.realmGet$list().where()
                            .in("SKUId", sku_active)
                            .findAll();
                } else {
                    CommonModel commonModels = realm.where(CommonModel.class)
                            .equalTo("CommonID", commonID)
                            .findFirst();
                    orderModels = commonModels.realmGet$takingOrderModel().where().in("SKUId", sku_active).findAll();
                }
                // The orderModels results are used inside the transaction, on the same thread and
                // Realm instance they were queried from.
                realm.executeTransaction((Realm realm1) -> {
                    for (TakingOrderModel order : orderModels) {
                        order.realmSet$DISCOUNT1(0.0);
                        order.realmSet$isEdit(false);
                        order.realmSet$isDiskon1(true);
                        recountTotal(realm, order, "", 0.0);
                    }

                });
            } else {
                Log.d("deleted", "RUNNING");

                // Delete: frees the promo slot that holds this promo (slot 1 if it matches,
                // otherwise slot 2) together with its result type, and resets isDone.
                realm.executeTransaction(realms -> {
                    Log.d("SIMPAN DISKON 1", "RUNNING");
                    RealmResults<Diskon1Value> diskon1Values =   realms.where(Diskon1Value.class)
                            .equalTo("commonID", commonID)
                            .beginGroup()
                            .equalTo("DiscountPromoID_1",discountResultModel.realmGet$DiscountPromoID())
                            .or()
                            .equalTo("DiscountPromoID_2",discountResultModel.realmGet$DiscountPromoID())
                            .endGroup()
                            .findAll();
                    for (Diskon1Value diskon1 : diskon1Values) {
                        if (diskon1 != null) {
                            Log.d("SIMPAN_DISKON_1_e", "= SKUID-" + diskon1.realmGet$SKUId());
                            if(diskon1.realmGet$DiscountPromoID_1() == discountResultModel.realmGet$DiscountPromoID()){
                                diskon1.realmSet$DiscountPromoID_1(0);
                                diskon1.realmSet$DiscountResultType(0);
                            }else{
                                diskon1.realmSet$DiscountPromoID_2(0);
                                diskon1.realmSet$DiscountResultType2(0);
                            }
                            diskon1.realmSet$isDone(0.0);
                            realms.copyToRealmOrUpdate(diskon1);
                        }
                    }
                });

            }
        }
        // Pairs with getDefaultInstance above; each Realm instance opened must be closed.
        realm.close();
    }

    private void recountTotal(Realm realm, TakingOrderModel order, String principal, Double netPrice) {

        Sku sku = skuRepository.getSkuByIdNoLiveData(order.realmGet$SKUId());
        double disc1 = 0;

        Log.d("recountTotal"," order discount 1="+order.realmGet$DISCOUNT1());
        Log.d("recountTotal"," order discount 2="+order.realmGet$DISCOUNT2());
        Log.d("recountTotal"," order discount 3="+order.realmGet$DISCOUNT3());
        Log.d("recountTotal"," order discount 4="+order.realmGet$DISCOUNT4());
        boolean isDiscountDoz = order.realmGet$DiscountType().equals("1");
        Log.d("recountTotal"," isDiscountDoz"+isDiscountDoz);
        // Type 2 means DISCOUNT1 is an absolute amount; any other type treats it as a percent of
        // the unit price. DiscountType "1" prices per big unit (PRICE_B), otherwise per small unit
        // (PRICE_K). DiscountType must not be null.
        disc1 = order.realmGet$DISCOUNT_1_TYPE() == 2 ? order.realmGet$DISCOUNT1() : (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) * (order.realmGet$DISCOUNT1() / 100);
        Log.d("recountTotal"," discount 1="+disc1);
        Double priceAfterDiscount;

        priceAfterDiscount = (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) - disc1;
        Log.d("recountTotal"," priceAfterDiscount 1="+priceAfterDiscount);

        // Discounts 2 and 3 compound on the already reduced price. Example: PRICE_K 10000,
        // DISCOUNT1 10% gives 9000, DISCOUNT2 5% gives 8550, DISCOUNT3 type 2 of 50 gives 8500,
        // DISCOUNT4 100 gives 8400.
        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_2_TYPE() == 2
                        ? order.realmGet$DISCOUNT2()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT2() / 100));
        Log.d("recountTotal", " priceAfterDiscount 2="+priceAfterDiscount);

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_3_TYPE() == 2
                        ? order.realmGet$DISCOUNT3()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT3() / 100));
        Log.d("recountTotal", " priceAfterDiscount 3="+priceAfterDiscount);

        // DISCOUNT4 is always subtracted as an absolute amount, whatever its type.
        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT4()
                );
        Log.d("recountTotal", " priceAfterDiscount 4="+priceAfterDiscount);

        // This total is only logged; TOTAL_PRICE below is computed separately.
        double total = priceAfterDiscount * (isDiscountDoz ?
                order.realmGet$QTY_B()
                : order.realmGet$QTY_K());
        Log.d("order.TOTAL_PRICE 1", "="+total);

        if (isDiscountDoz) {
            // In big-unit mode only the big units get the discounted price; small units are added
            // at the undiscounted PRICE_K.
            order.realmSet$TOTAL_PRICE((priceAfterDiscount * order.realmGet$QTY_B()) + (order.realmGet$QTY_K() * order.realmGet$PRICE_K()));
        } else {
            // In small-unit mode big units are converted by CONVER. Example: QTY_B 2, CONVER 12,
            // QTY_K 3 gives 27 units, and 27 × 8400 = 226800. The SKU row must exist here.
            order.realmSet$TOTAL_PRICE(priceAfterDiscount * ((order.realmGet$QTY_B() * sku.CONVER) + (order.realmGet$QTY_K())));
        }
        if (!Util.isNullOrEmpty(principal)) {
            updatePrinciple(realm, principal, order.realmGet$CommonID());
        }
    }
    private void recountTotal2(Realm realm, TakingOrderModel order, String principal, Double netPrice) {

        skuRepository.getSkuByIdNoLiveData(order.realmGet$SKUId());
        double disc1 = 0;
        boolean isDiscountDoz = order.realmGet$DiscountType().equals("1");
        disc1 = order.realmGet$DISCOUNT_1_TYPE() == 2 ? order.realmGet$DISCOUNT1() : (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) * (order.realmGet$DISCOUNT1() / 100);
        Double priceAfterDiscount;

        priceAfterDiscount = (isDiscountDoz ? order.realmGet$PRICE_B() : order.realmGet$PRICE_K()) - disc1;

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_2_TYPE() == 2
                        ? order.realmGet$DISCOUNT2()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT2() / 100));

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT_3_TYPE() == 2
                        ? order.realmGet$DISCOUNT3()
                        : priceAfterDiscount * (order.realmGet$DISCOUNT3() / 100));

        priceAfterDiscount = priceAfterDiscount -
                (order.realmGet$DISCOUNT4()
                );

        double total = priceAfterDiscount * (isDiscountDoz ?
                order.realmGet$QTY_B()
                : order.realmGet$QTY_K());
        Log.d("order.TOTAL_PRICE 1", "="+total);


        // Unlike recountTotal, only the quantity of the priced unit counts; the other unit adds
        // nothing and no CONVER conversion is applied.
        order.realmSet$TOTAL_PRICE(priceAfterDiscount * (isDiscountDoz ?
                order.realmGet$QTY_B()
                : order.realmGet$QTY_K()));


        if (!Util.isNullOrEmpty(principal)) {
            updatePrinciple(realm, principal, order.realmGet$CommonID());
        }
    }


    private void updatePrinciple(Realm realm, String principleId, String commonId) {
        PrincipleModel model = realm.where(PrincipleModel.class)
                .equalTo("CommonID", commonId)
                .equalTo("PrinsipleId", principleId)
                .findFirst();

        // Must run inside a write transaction, because it sets fields on a managed object. The
        // principle row must exist. Aggregates are zeroed first so the loop rebuilds them rather
        // than adding to stale sums.
        model.realmSet$price(0);
        model.realmSet$total_qty_b(0);
        model.realmSet$total_qty_k(0);
        model.realmSet$total_price(0);


        if (model.realmGet$list().size() > 0) {
            for (TakingOrderModel order : model.realmGet$list()) {
                model.realmSet$price(model.realmGet$price() + order.realmGet$TOTAL_PRICE());
                model.realmSet$total_qty_b(model.realmGet$total_qty_b() + order.realmGet$QTY_B());
                model.realmSet$total_qty_k(model.realmGet$total_qty_k() + order.realmGet$QTY_K());
            }
            model.realmSet$total_price(model.realmGet$total_price() + (model.realmGet$price() - model.realmGet$discount()));
        }else{
            // An empty list also clears the discount, so no negative total remains.
            model.realmSet$discount(0);
        }



    }

    private void updatePrincipleList(Realm realm, String[] listId, String principleId, String commonId) {
        PrincipleModel model = realm.where(PrincipleModel.class)
                .equalTo("CommonID", commonId)
                .equalTo("PrinsipleId", principleId)
                .findFirst();

        // Unlike updatePrinciple, the discount is always cleared, and the totals stay zero after
        // removal.
        model.realmSet$price(0);
        model.realmSet$total_qty_b(0);
        model.realmSet$total_qty_k(0);
        model.realmSet$total_price(0);
        model.realmSet$discount(0);


        List<TakingOrderModel> takingOrderModels = new ArrayList<>();
        // The detached copy is a fixed snapshot to read SKUIds from while the managed list
        // shrinks. Its indices match the managed list only because removal starts from the end.
        takingOrderModels.addAll(realm.copyFromRealm(model.realmGet$list()));
        if (takingOrderModels.size() > 0) {

            // Walk backwards so removals do not shift the indices still to be visited
            for (int i = takingOrderModels.size() - 1; i >= 0; i--) {
                for (int j = 0; j < listId.length; j++) {
                    if (takingOrderModels.get(i).realmGet$SKUId().equals(listId[j])) {
                        model.realmGet$list().remove(i);
                        break;
                    }
                }
            }
        }

    }

    public boolean isBottomPriceActive() {
        // activeModules must already hold a value. True only when module 79 is present and its
        // numeric value is non-zero.
        return Util.hasModule(activeModules.getValue().get(79)) &&
                Util.isModuleValueWithNumber(activeModules.getValue().get(79)) != 0;
    }

    private double recalculateTotalWithOutDiscount(String principalId) {
        // total is an int, so each += below narrows the running sum to int and drops fractions.
        int total = 0;

        CommonModel commonModel = realmUI.where(CommonModel.class)
                .equalTo("CommonID", this.commonModel.realmGet$CommonID())
                .findFirst();

        // No stored visit row means a total of 0.
        if (commonModel == null) {
            return total;
        }

        AbstractList<TakingOrderModel> takingOrderModelRealmResults;

        // A null principalId sums every order line of the visit. Otherwise the principle row must
        // exist, or findFirst returns null.
        takingOrderModelRealmResults = principalId != null ?
                realmUI.where(PrincipleModel.class)
                        .equalTo("CommonID", this.commonModel.realmGet$CommonID())
                        .equalTo("PrinsipleId", principalId)
                        .findFirst().realmGet$list()
                : realmUI.where(TakingOrderModel.class)
                .equalTo("CommonID", this.commonModel.realmGet$CommonID())
                .findAll();

        // Works on detached copies, so TOTAL_PRICE values set in this loop are never written back
        // to Realm.
        List<TakingOrderModel> newModel = realmUI.copyFromRealm(takingOrderModelRealmResults);
        for (TakingOrderModel o : newModel) {
            Sku sku = skuRepository.getSkuByIdNoLiveData(o.realmGet$SKUId());
            double disc1 = 0;
            boolean isDiscountDoz = o.realmGet$DiscountType().equals("1");
            disc1 = o.realmGet$DISCOUNT_1_TYPE() == 2 ? o.realmGet$DISCOUNT1() : (isDiscountDoz ? o.realmGet$PRICE_B() : o.realmGet$PRICE_K()) * (o.realmGet$DISCOUNT1() / 100);

            Double priceAfterDiscount;

            priceAfterDiscount = (isDiscountDoz ? o.realmGet$PRICE_B() : o.realmGet$PRICE_K()) - disc1;

            Log.d("priceAfterDiscount", "priceAfterDiscount");

            priceAfterDiscount = priceAfterDiscount -
                    (o.realmGet$DISCOUNT_2_TYPE() == 2
                            ? o.realmGet$DISCOUNT2()
                            : priceAfterDiscount * (o.realmGet$DISCOUNT2() / 100));

            priceAfterDiscount = priceAfterDiscount -
                    (o.realmGet$DISCOUNT_3_TYPE() == 2
                            ? o.realmGet$DISCOUNT3()
                            : priceAfterDiscount * (o.realmGet$DISCOUNT3() / 100));

            priceAfterDiscount = priceAfterDiscount -
                    o.realmGet$DISCOUNT4();

            if (isDiscountDoz) {
                // Here both quantities are multiplied by the discounted big-unit price, unlike
                // recountTotal.
                o.realmSet$TOTAL_PRICE((priceAfterDiscount * o.realmGet$QTY_B()) + (priceAfterDiscount * o.realmGet$QTY_K()));
                Log.d("order.TOTAL_PRICE 2", "=" + o.realmGet$TOTAL_PRICE());
            } else {
                o.realmSet$TOTAL_PRICE(priceAfterDiscount * ((o.realmGet$QTY_B() * sku.CONVER) + (o.realmGet$QTY_K())));
                Log.d("order.TOTAL_PRICE 3", "=" + o.realmGet$TOTAL_PRICE());
            }

            total += o.realmGet$TOTAL_PRICE();

        }
        Log.d("PRICESEE TOTAL re", "==" + Util.getSeperator(String.valueOf(total)));

        return (total);
    }


    public boolean isCustomerHasMandatorySurveySatified() {
        int formSize = hasMandatorySurvey();
        if (!hasAllMandatorySurveySatisfied(formSize)) {
            return false;
        }
        return true;
    }

    private int hasMandatorySurvey() {
        // Both customer and customerIdInput must already hold values.
        return customerRepository.hasMandatoryFormSurvey(customer.getValue().CustomerTypeId, customerIdInput.getValue().toString());
    }

    private boolean hasAllMandatorySurveySatisfied(int formSize) {
        Log.d("hasAllMied", "AKTIF");
        Integer[] mandatoryFormIds = customerRepository.getMandatoryFormSurvey(customer.getValue().CustomerTypeId, customerIdInput.getValue().toString());

        // The loops below only log.
        if (mandatoryFormIds.length > 0) {
            Log.d("SIZE", "= " + mandatoryFormIds.length);
            for (int i = 0; i < mandatoryFormIds.length; i++) {
                Log.d("data form", "= " + mandatoryFormIds[i]);
            }
        }
        List<CommonSurveyModel> d = realmUI
                .where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("CustomerId", commonModel.realmGet$CustomerId())
                .findAll();

        Log.d("SIZE data", "= " + d.size());
        for (int i = 0; i < d.size(); i++) {
            Log.d("data ini", "= " + d.get(i).realmGet$FormId());
        }
        // No mandatory forms counts as satisfied. Otherwise, distinct mandatory FormIds answered
        // by this customer, in any visit, must reach formSize.
        return mandatoryFormIds.length > 0 ?
                realmUI.where(CommonSurveyModel.class)
                        .equalTo("CustomerId", commonModel.realmGet$CustomerId())
                        .in("FormId", mandatoryFormIds)
                        .distinct("FormId")
                        .size() >= formSize ?
                        true : false :
                true;
    }

    public boolean isFormSatisfied(FormSurvey model, boolean event) {
        Log.d("isevent", "=" + event);
        // Event forms must also match the same activity and workplan plot; non-event forms match
        // by visit and form only.
        if (event) return realmUI.where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("FormId", model.FormId)
                .equalTo("isEvent", true)
                .equalTo("ActivityId", model.ActivityId)
                .equalTo("WorkplanPlotSid", model.WorkplanPlotSid)
                .findAll().size() > 0 ? true : false;
        else return realmUI.where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("FormId", model.FormId)
                .equalTo("isEvent", false)
                .findAll().size() > 0 ? true : false;

    }

    public boolean isAllFormSatisfied() {
        List<CommonSurveyModel> d = realmUI
                .where(CommonSurveyModel.class)
                .equalTo("CommonId", commonModel.realmGet$CommonID())
                .equalTo("done", 1)
                .findAll();
        // True as soon as any one survey of this visit is marked done.
        return d.size() > 0 ? true : false;
    }

    public void listenSurveyList(Customer customerValue) {
        // CustomerTypeId must be numeric, or parseInt throws NumberFormatException.
        formSurveyLive =  customerRepository.getSurveyByCustomer(Integer.parseInt(customerValue.CustomerTypeId));
    }

    public void listenSurveyListEvent(Customer customerValue) {
        formSurveyLiveEvent =  customerRepository.getSurveyByCustomerEvent(customerValue.CustId);
    }

    public CommonModel getNonManagedCommon() {
        // The copy is detached; changes to it are not saved unless it is written back.
        return realmUI.copyFromRealm(commonModel);
    }

    public void deleteCommonModel(){
        Log.d("deleteCommonModel","deleteCommonModel");
        // Listeners and the order Realm are released before rows are deleted and the UI Realm is
        // closed.
        destroyListener();

        destroyOrderRealm();

        // Tells observers to close their screens before the data goes away.
        IScLOSEALL.setValue(true);

        Log.d("deleteCommonModel","executeTransaction");


        // Deletes every visit row still marked Done 0, not only the current one.
        realmUI.executeTransaction(realm -> realm.where(CommonModel.class).equalTo("Done", 0).findAll().deleteAllFromRealm());
        // realmUI is closed after this, so the Realm-backed methods of this view model cannot be
        // used again.
        closeRealm();

    }




    // cardType is the id of an activity card; true means nothing was recorded for that card
    public boolean isNoActivity(String cardType) {
        boolean isNonActivity = true;
        // Card ids without a case count as having no activity.
        switch (cardType) {
            case "18":
                return commonModel.realmGet$collectionModel().size() != 0 ? false : true;
            case "21":
            case "22":
                Log.d("070519CASE", "" + commonModel.realmGet$PRICE());
                // Either a non-zero visit price or any packet order counts as activity.
                return commonModel.realmGet$PRICE() != 0 || !isNoAnyPacketOrder() ? false : true;
            case "26":
                return realmUI
                        .where(CommonSurveyModel.class)
                        .equalTo("CommonId", commonModel.realmGet$CommonID())
                        .equalTo("isEvent", false)
                        .findFirst() != null ?
                        false : true;
            case "33":
                return isNoAssetActivity();
            case "37":
                return isNoMutasiActivity();
            case "38":
                return isNoServiceActivity();
            case "41":
            case "42":
                return commonModel.realmGet$priceMonitoringModel().size() != 0 ? false : true;
            case "43":
                return isNoMerchandiserActivity();
        }
        return isNonActivity;
    }

    public boolean isHasStock(){
        return commonModel.realmGet$stockCustomerModel().size() > 0;
    }

    private boolean isNoAnyPacketOrder() {
        return realmUI.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size() == 0;
    }

    private boolean isNoMerchandiserActivity() {
        return realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 5)
                .findAll().size() == 0;
    }

    private boolean isNoAssetActivity() {
        return realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 1)
                .findAll().size() == 0;
    }

    /**
     * Mutation activity covers asset mutations and assets of tipe 4 or 3. Tipe 4 also counts for
     * service activity.
     */
    private boolean isNoMutasiActivity(){
        return commonModel.realmGet$assetMutation().size() == 0
                && realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 4)
                .findAll().size() == 0 &&
                realmUI
                        .where(Asset.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .equalTo("tipe", 3)
                        .findAll().size() == 0;
    }

    private boolean isNoServiceActivity() {
        return realmUI
                .where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 4)
                .findAll().size() == 0;
    }

    public void setSelectionSku(String sku) {
        this.selectedSku.setValue(skuRepository.getSkuByIdNoLiveData(sku));
    }

    public LiveData<List<CustPic>> getCustomerPic() {
        return customerRepository.getListPic(customer.getValue().CustId);
    }

    public Sku getSkuByIdNoLive(String skuId) {
        return skuRepository.getSkuByIdNoLiveData(skuId);
    }

    public SKUModel getSkuByIdNoLiveData1(String skuId) {
        return skuRepository.getSkuByIdNoLiveData1(skuId);
    }
    public SadixSkuCom getSkuComById(String skuID){
        return sadixRepository.getSkuComById(skuID);
    }

    /**
     * Target is "#"-separated and is published only when it has at least two parts. Otherwise the
     * LiveData keeps its earlier value.
     */
    public void loadTargetIsAny(final Customer customer) {
        if (customer.Target != null) {
            String[] _target = customer.Target.trim().split("#");

            // validate target information
            if (_target.length > 1) {
                salesTargetInformation.setValue(_target);
            }
        }
    }


    /**
     * Publishes the navigation SKU id only when that SKU exists locally.
     */
    public void checkIfDataNavigationExist() {
        Sku sku = skuRepository.getSkuByIdNoLiveData(dataNavigation);
        if (sku != null) {
            dataNavigationLive.setValue(dataNavigation);
        }
    }

    /**
     * When bottom price and decimal mode is on, the total passed in is ignored and the total is
     * worked out again for all principles.
     */
    public double getTotalPrice(final Double total) {
        Log.d("PRICESEE TOTAL", "==" + Util.getSeperator(String.valueOf(total)));
        if (isBottomPriceAndDecimalActive()) {
            Log.d("PRICESEE TOTAL", "== isBottomPriceAndDecimalActive");
            return recalculateTotalWithOutDiscount(null);
        } else {
            return total;
        }
    }


    /**
     * Same as getTotalPrice, but the recalculation covers only the given principle.
     */
    public double getTotalPriceByPrinciple(final Double total, String principleId) {
        Log.d("PRICESEE PRIN", "==" + Util.getSeperator(String.valueOf(total)));
        Log.d("principleId", "==" + (Util.isNullOrEmpty(principleId) ? "NULL" : principleId));
        if (isBottomPriceAndDecimalActive()) {
            return recalculateTotalWithOutDiscount(principleId);
        } else {
            return total;
        }
    }

    /**
     * Only the first location is written, and existing coordinates are never replaced. Nothing
     * happens after realmUI is closed or before commonModel is set.
     */
    public void updateCommonLocation(final Location location) {
        Log.d("updateCommonLocation", "location");
        if (!realmUI.isClosed() && commonModel != null) {
            if (commonModel.realmGet$GeoLat() == null || commonModel.realmGet$GeoLong() == null) {
                realmUI.executeTransaction(realm -> {
                    commonModel.realmSet$GeoLat(String.format("%1$s", location.getLatitude()));
                    commonModel.realmSet$GeoLong(String.format("%1$s", location.getLongitude()));
                    commonModel.realmSet$LogTime(Util.dateFormat.format(location.getTime()));
                });
            }
        }
    }

    public void updateCommonLocationLatitude(double latitude, double longitude, long time) {
        Log.d("updateCommonLocation", "LONGLATTIME");
        if (!realmUI.isClosed() && commonModel != null) {
            if (commonModel.realmGet$GeoLat() == null || commonModel.realmGet$GeoLong() == null) {
                realmUI.executeTransaction(realm -> {
                    commonModel.realmSet$GeoLat(String.format("%1$s", latitude));
                    commonModel.realmSet$GeoLong(String.format("%1$s", longitude));
                    commonModel.realmSet$LogTime(Util.dateFormat.format(time));
                });
            }
        }
    }
    /**
     * Runs on the calling thread and waits on future.get() until the disk task has finished. The
     * future returns commonId when the task completes.
     */
    public void CheckOutVisit(int roid, Context context) {
        Log.d("CHECKOUT", "=1");
        message = "Checkout Data...";
        Log.d("CHECKOUT isCanvass", "=" + isCanvass);
        showLoader.setValue(true);
        // The invoice number is taken here, before the task runs, so the counter advances even for
        // visits without orders.
        final String noFaktur = getNoFaktur(context);
        InvNO.setValue( noFaktur);
        final String commonId = commonModel.realmGet$CommonID();
        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();
            String  endVisit = Util.dateFormat.format(new Date());
            if (isCanvass) {
                // The stock deduction runs before, and outside, the transaction that closes the
                // visit.
                runCanvassRule(realm, commonId);
            }
            realm.executeTransaction(realm1 -> {
                // The record is looked up again by id because Realm objects cannot cross threads.
                // The commonModel field belongs to realmUI.
                CommonModel commonModel = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                if (commonModel != null) {
                    commonModel.realmSet$EndVisitTime(endVisit);
                    Calendar calendar = Calendar.getInstance();
                    if (commonModel.realmGet$takingOrderModel().size() > 0){
                        commonModel.realmSet$InvNO(noFaktur);
                    }

                    commonModel.realmSet$EndVisitTime(endVisit);
                    commonModel.realmSet$Done(1);
                    // With module 104 and an OTHER config, a visit that has orders stays not done.
                    // CheckOutOther later sets Done to 1.
                    if (sadixRepository.hasModule104("104") && getConfigsNOtLIVEVar2("OTHER", "1").size() > 0
                            && commonModel.realmGet$takingOrderModel().size() > 0){
                        commonModel.realmSet$Done(0);
                    }
                    commonModel.realmSet$Status("0");

                    if (isCanvass){
                        commonModel.realmSet$InvNO(noFaktur);
                    }

                    commonModel.realmSet$ROrderID(String.valueOf(roid));
                    commonModel.realmSet$OrderStatus(getStatusOrder(commonModel));
                    realm1.insertOrUpdate(commonModel);
                }
            });
            realm.close();

        }, commonId);

        try {
            if (future.get() != null) {

                this.showLoader.setValue(false);
                this.visitComplete.setValue(true);
                Log.d("CHECKOUT", "=2");


            }
        } catch (InterruptedException e) {
            Log.d("CHECKOUT", "=3");
            this.showLoader.setValue(false);
            e.printStackTrace();
        } catch (ExecutionException e) {
            Log.d("CHECKOUT", "=4");
            this.showLoader.setValue(false);
            e.printStackTrace();
        }

    }

    public void CheckOutOther(Context context) {
        if (getConfigsNOtLIVEVar2("OTHER", "1").size() > 0) {
            Log.d("CheckOutOther", "=1");
            message = "Checkout Data...";
            showLoader.setValue(true);
            final String commonId = commonModel.realmGet$CommonID();
            // The LiveData value is read here on the calling thread, because the task uses the
            // captured value.
            final String pilihan = pilihangudang.getValue();
            Future future = executors.diskIO().submit(() -> {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> {
                    CommonModel commonModel = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                    if (commonModel != null) {
                        // Adds the chosen warehouse to the description, separated by "|". A null
                        // description becomes the text "null" in front.
                        commonModel.realmSet$Description(commonModel.realmGet$Description() + "|" + pilihan);
                        commonModel.realmSet$Done(1);
                        Log.d(commonModel.realmGet$Description(), pilihan);
                        realm1.insertOrUpdate(commonModel);
                    }
                });
                realm.close();

            }, commonId);

            try {
                if (future.get() != null) {

                    this.showLoader.setValue(false);
                    Log.d("CheckOutOther", "=2");

                }
            } catch (InterruptedException e) {
                Log.d("CheckOutOther", "=3");
                this.showLoader.setValue(false);
                e.printStackTrace();
            } catch (ExecutionException e) {
                Log.d("CheckOutOther", "=4");
                this.showLoader.setValue(false);
                e.printStackTrace();
            }
        }



    }

    /**
     * Works out the order status stored on checkout. A value of 4 means StatusID 1. Otherwise
     * there are four outcomes. A scheduled day with activity gives 3, or 5 for a NOO customer.
     * Activity without a scheduled day gives 5. A scheduled day without activity gives 2. No
     * schedule and no activity gives 6.
     */
    private int getStatusOrder(CommonModel commonModel) {
        boolean isD = false;
        Customer _customer = customerRepository.getCustomerByIdNoLiveData(Integer.valueOf(commonModel.realmGet$CustomerId()));
        // A visit counts as scheduled when its D code (D1 to D7, any case) matches a customer flag
        // that holds exactly "true". The customer must exist, or the flag read throws.
        if((commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D1") && _customer.D1.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D2") && _customer.D2.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D3") && _customer.D3.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D4") && _customer.D4.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D5") && _customer.D5.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D6") && _customer.D6.equals("true")) ||
                (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D7") && _customer.D7.equals("true"))){
           isD = true;
        }
        int _qty = 0;

        // CallST picks what counts as activity for this call type. Any value not listed leaves the
        // quantity at 0.
        switch (Util.getStringPreference(context, "CallST")) {

            case "21":
            case "22": {
                int countStock = commonModel.realmGet$takingOrderModel().size();
                Realm realm = Realm.getDefaultInstance();
                countStock += realm.where(PacketData.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size();
                realm.close();
                _qty = countStock;
                break;
            }
            case "18": {
                _qty = commonModel.realmGet$collectionModel().size();
                break;
            }
            case "26": {
                Realm realm = Realm.getDefaultInstance();
                _qty = realm.where(CommonSurveyModel.class).equalTo("CommonId", commonModel.realmGet$CommonID()).equalTo("isEvent", false).findAll().size();
                realm.close();
                break;
            }

            case "33":
            case "38": {
                _qty = commonModel.realmGet$assetData().size();
                break;
            }
            // If there are no asset mutations, this falls back to asset rows of type 4 and then of
            // type 3.
            case "37": {
                _qty = commonModel.realmGet$assetMutation().size();
                if (_qty == 0) {
                    _qty = commonModel.realmGet$assetData().where().equalTo("tipe", 4).findAll().size();
                    if (_qty == 0) {
                        _qty = commonModel.realmGet$assetData().where().equalTo("tipe", 3).findAll().size();
                    }
                }
                break;
            }
            case "43": {
                _qty = commonModel.realmGet$assetData().where().equalTo("tipe", 5).findAll().size();
                break;
            }

        }

        int orderStatus;
        if (commonModel.realmGet$StatusID() == 1){
            orderStatus =  4;
        } else {
            if (isD && _qty > 0) {
                if (_customer.isNOO != 1){
                    orderStatus = 3;
                } else {
                    orderStatus = 5;
                }
            } else if (!isD && _qty > 0) {
                orderStatus = 5;
            } else if (isD && _qty == 0) {
                orderStatus = 2;
            } else {
                orderStatus = 6;
            }
        }

        return orderStatus;
    }


    /**
     * Builds the invoice number from the user's FormatInv template. Each call raises the stored
     * LastInv counter by one, so every call uses up a number even if the result is never saved.
     */
    private String getNoFaktur(Context context){
        String format = UserModel.getInstance(context).FormatInv;

        // One escaped star is added per '*' in the template, so the pattern only matches that many
        // stars in a row.
        StringBuilder regex = new StringBuilder();
        int countStar = 0;
        for(int i = 0; i <format.length(); i++){
            if(format.charAt(i) == '*'){
                regex.append("\\*");
                countStar++;
            }
        }


        Log.d("LastInv = 1", "--"+Util.getIntegerPreference(context, "LastInv"));
        int newLastInv = Util.getIntegerPreference(context, "LastInv") + 1;
        Log.d("LastInv = 2", "--"+newLastInv);
        StringBuilder addStar = new StringBuilder();
        // Pads the counter with zeros to the star count. With five stars and LastInv 41 this gives
        // "00042". A number longer than the star count is used unpadded.
        if (String.valueOf(newLastInv).length() <= countStar){
            for (int i = 0; i< (countStar - String.valueOf(newLastInv).length());i++){
                addStar.append("0");
            }
            addStar.append(newLastInv);
        } else {
            addStar = new StringBuilder(String.valueOf(newLastInv));
        }
        Date now = new Date();
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");

        String _bulanR = "";
        // %BULANR% is the current month in Roman numerals, for example March gives "III".
        switch (Integer.parseInt(sdfMonth.format(now))) {
            case 1:
                _bulanR = "I";
                break;
            case 2:
                _bulanR = "II";
                break;
            case 3:
                _bulanR = "III";
                break;
            case 4:
                _bulanR = "IV";
                break;
            case 5:
                _bulanR = "V";
                break;
            case 6:
                _bulanR = "VI";
                break;
            case 7:
                _bulanR ="VII";
                break;
            case 8:
                _bulanR = "VIII";
                break;
            case 9:
                _bulanR = "IX";
                break;
            case 10:
                _bulanR = "X";
                break;
            case 11:
                _bulanR = "XI";
                break;
            case 12:
                _bulanR = "XII";
                break;
        }
        String inv = format.replaceAll("%SALESID%", UserModel.getInstance(context).SalesId);
        inv = inv.replaceAll("%TAHUN%", sdfYear.format(now));
        inv = inv.replaceAll("%BULANR%", _bulanR);
        inv = inv.replaceAll(regex.toString(), addStar.toString());
        Log.d("LastInv = 3", "--"+newLastInv);
        // The counter is stored only after the number is built, so the next call continues from
        // this value.
        Util.putPreference(context, "LastInv", newLastInv);

        return inv;
    }

    /**
     * The invoice number is generated here for every path, but only the non-copy path with
     * isSavedBefore stores it.
     */
    public void CheckoutDirectVisit(final String commonId,boolean isCopy, final boolean isSavedBefore, final int roid) {
        Log.d("22/04/19", "RESULT 7");

        message = "Checkout Data...";
        showLoader.setValue(true);

        final CommonModel commonModel = this.commonModel;
        final String noFaktur = getNoFaktur(context);
        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();
            String endVisit = Util.dateFormat.format(new Date());
            realm.executeTransaction(realm1 -> {
                CommonModel commonModel1 = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                if (commonModel1 != null) {
                    // An unsent copy is moved to a new UUID. It keeps its data, and each order
                    // line gets the new CommonID and a fresh RandomID.
                    if (isCopy && commonModel1.realmGet$CommonStatus() == 0) {
                        Log.d("CheckoutDirectVisit", "1");
                        String newid = UUID.randomUUID().toString();
                        // The copy is made before the delete, because deleting makes the managed
                        // object unusable.
                        CommonModel copyCommon = realm1.copyFromRealm(commonModel1);
                        copyCommon.realmSet$CommonID(newid);
                        copyCommon.realmSet$Status("0");
                        copyCommon.realmSet$Done(1);
                        copyCommon.realmSet$SalesId(userModel.SalesId);
                        copyCommon.realmSet$SC(userModel.CompanyID);
                        copyCommon.realmSet$CustomerRID(commonModel1.realmGet$CustomerRID());
                        copyCommon.realmSet$LogTime(commonModel1.realmGet$LogTime());

                        for (TakingOrderModel takingOrderModel : copyCommon.realmGet$takingOrderModel()) {

                            final String idRandom = UUID.randomUUID().toString();
                            takingOrderModel.realmSet$CommonID(newid);
                            takingOrderModel.realmSet$RandomID(idRandom);


                        }


                        realm1.insert(copyCommon);

                        // The original is removed only after the copy has been inserted in the
                        // same transaction, so the record is never missing in between.
                        commonModel1.deleteFromRealm();



                    } else if (isCopy) {
                        Log.d("CheckoutDirectVisit", "2");
                        commonModel1.realmSet$EndVisitTime(endVisit);
                        commonModel1.realmSet$EndVisitTime(endVisit);
                        commonModel1.realmSet$Done(1);
                        commonModel1.realmSet$Status("0");
                    } else {
                        Log.d("CheckoutDirectVisit", "3");
                        commonModel1.realmSet$EndVisitTime(endVisit);
                        Calendar calendar = Calendar.getInstance();
                        if (isSavedBefore) {
                            commonModel1.realmSet$InvNO(noFaktur);
                        }

                        commonModel1.realmSet$EndVisitTime(endVisit);
                        commonModel1.realmSet$Done(1);
                        commonModel1.realmSet$Status("0");
                        commonModel1.realmSet$ROrderID(String.valueOf(roid));
                    }
                }
            });

            realm.close();

        }, commonModel);

        try {
            if (future.get() != null) {


                this.showLoader.setValue(false);
                this.visitComplete.setValue(true);


            } else {
                message = "Null Pointer On Common";
                showToast.setValue(true);
            }
        } catch (InterruptedException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        } catch (ExecutionException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        }

    }

    /**
     * A collection checkout deletes the visit record completely rather than marking it done.
     */
    public void CheckOutCollection(int roid) {
        message = "Checkout Data...";
        this.showLoader.setValue(true);

        final String commonId = this.commonModel.realmGet$CommonID();
        Future future = executors.diskIO().submit(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                CommonModel commonModel = realm1.where(CommonModel.class).equalTo("CommonID", commonId).findFirst();
                if (commonModel != null) {
                    commonModel.deleteFromRealm();
                }
            });
            realm.close();

        }, commonId);

        try {
            if (future.get() != null) {

                this.showLoader.setValue(false);
                this.visitComplete.setValue(true);


            }
        } catch (InterruptedException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        } catch (ExecutionException e) {
            this.showLoader.setValue(false);
            e.printStackTrace();
        }

    }

    /**
     * Module 79 must be present and non-zero, and module 49 must be non-zero. activeModules must
     * already hold a map.
     */
    public boolean isBottomPriceAndDecimalActive() {
        return Util.hasModule(activeModules.getValue().get(79)) &&
                (Util.isModuleValueWithNumber(activeModules.getValue().get(79)) != 0)
                && (Util.isModuleValueWithNumber(activeModules.getValue().get(49)) != 0);
    }


    /**
     * Takes each ordered line off the local SKU stock during a canvass checkout. Large units come
     * off first, so any unit conversion below uses the large stock that is left. The casts to int
     * drop any fraction.
     */
    private void runCanvassRule(Realm realm, String commonId) {
        CommonModel commonModel = realm.where(CommonModel.class).equalTo("CommonID",commonId).findFirst();
        if (commonModel != null){
            for(TakingOrderModel takingOrderModel : commonModel.realmGet$takingOrderModel()){
                Sku sku = skuRepository.getSkuByIdNoLiveData(takingOrderModel.realmGet$SKUId());
                if (takingOrderModel.realmGet$QTY_B() > 0d) {
                    sku.QBESAR = (int) (sku.QBESAR - takingOrderModel.realmGet$QTY_B());
                }

                if (takingOrderModel.realmGet$QTY_K() > 0d) {
                    if (takingOrderModel.realmGet$QTY_K() > sku.QKECIL) {
                        if (sku.QBESAR > 0) {
                            // break large units into small ones until the small quantity covers the order
                            do {
                                sku.QBESAR--;
                                sku.QKECIL += (int) sku.CONVER;
                            } while (takingOrderModel.realmGet$QTY_K() > sku.QKECIL);
                            // Example: QBESAR 2, QKECIL 3, CONVER 12 and an order of 20 small
                            // units. Two large units are broken, leaving QBESAR 0 and QKECIL 27,
                            // and 27 - 20 leaves 7.
                            sku.QKECIL = (int) (sku.QKECIL - takingOrderModel.realmGet$QTY_K());
                        }
                    } else
                        sku.QKECIL = (int) (sku.QKECIL - takingOrderModel.realmGet$QTY_K());

                }

                skuRepository.updateStockCanvass(sku);
            }
        }

    }

    /**
     * Returns true if any visit of this sales id is flagged as canvass-closed. The one-element
     * array lets the lambda set the result.
     */
    public boolean isEndCanvas() {
        final boolean[] canvasClosed = {false};

        realmUI.executeTransaction(realm1 -> {

            for(CommonModel commonModel : realm1.where(CommonModel.class).equalTo("SalesId",userModel.SalesId).findAll()){
                if (commonModel.realmGet$isCanvasAndClosed())
                    canvasClosed[0] = true;
            }
        });

        return canvasClosed[0];
    }


    /**
     * Uses the first status "2" row for this CommonID and creates one if there is none. tipe 1 to
     * 3 picks data1 to data3. Any other tipe stores no data, but a new row is still written. This
     * variant also sets CustId, SC and isSent -1.
     */
    public void updateOrCreateCollectionNotPaymentDirect(String data,int tipe,Context context) {

        CollectionModel collectionModel = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "2").findFirst();

        if (collectionModel != null) {
            realmUI.executeTransaction(realm -> {
                switch (tipe) {
                    case 1 :
                        collectionModel.realmSet$data1(data);
                        break;

                    case 2 :
                        collectionModel.realmSet$data2(data);
                        break;

                    case 3 :
                        collectionModel.realmSet$data3(data);
                        break;
                }

            });
        }else {

            CollectionModel CollectionModelNew  = new CollectionModel(commonModel.realmGet$CommonID(),"2");

            CollectionModelNew.realmSet$CustId(commonModel.realmGet$CustomerId());
            CollectionModelNew.realmSet$isSent(-1);
            CollectionModelNew.realmSet$SC(UserModel.getInstance(context).CompanyID);
            Log.w("NEW","DIRECT");
            Log.w("CustD",CollectionModelNew.realmGet$SC());

            switch (tipe) {
                case 1 :
                    CollectionModelNew.realmSet$data1(data);
                    break;

                case 2 :
                    CollectionModelNew.realmSet$data2(data);
                    break;

                case 3 :
                    CollectionModelNew.realmSet$data3(data);
                    break;
            }

            realmUI.executeTransaction(realm -> {
                // copyToRealmOrUpdate replaces an existing row with the same primary key instead
                // of adding a second one.
                realmUI.copyToRealmOrUpdate(CollectionModelNew);
            });
        }

    }

    public void deleteCollectionDirect(CollectionModel collectionModel) {

        realmUI.executeTransaction(realm -> {
            // Removes every row with this RandomID, not just the one passed in.
            realm.where(CollectionModel.class)
                    .equalTo("RandomID", collectionModel.realmGet$RandomID())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }

    public void deleteCollection(CollectionModel collectionModel) {
        Log.d("COLLECTION","DELETE");
        // This is the same module condition under which saveOrUpdateCollection records deltas.
        // data1 must parse as a number or parseDouble throws.
        if(Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2 && Util.isModuleValueWithNumber(activeModules.getValue().get(21))!=3){
            customerRepository.cancelupdateCollectionPayment(collectionModel.realmGet$InvNo(),
                    Double.parseDouble(collectionModel.realmGet$data1()));
            Log.d("120419","SIZE SEMENTARA"+colectionsementara.size());
            int matchIndex = -1;
            for(int i=0;i< colectionsementara.size();i++){
                Log.d("120419","colectionsementara"+colectionsementara.get(i).collectionModel.realmGet$RandomID());
                Log.d("120419","collection"+collectionModel.realmGet$RandomID());
                // The matching entry's delta is added back to the customer balance, which undoes
                // the change made when the collection was saved.
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    Customer cust = customer.getValue();
                    cust.CustomerCrBalance = cust.CustomerCrBalance+colectionsementara.get(i).CustomerCrBalance;
                    customerRepository.updateCustomer(cust);
                    matchIndex = i;
                }
            }
                // Only the last matching index is removed from the list.
                if(matchIndex > -1){
                    colectionsementara.remove(matchIndex);
                }
        }

        // The Realm delete runs whatever the module values are, and it removes every row sharing
        // this RandomID.
        realmUI.executeTransaction(realm -> {
            realm.where(CollectionModel.class)
                    .equalTo("RandomID", collectionModel.realmGet$RandomID())
                    .findAll()
                    .deleteAllFromRealm();


        });
    }

    /**
     * The query runs async. The listener publishes an unmanaged copy each time the results change,
     * so observers never hold live Realm objects.
     */
    public void listenCollectionData() {
        if (collectionsRealm != null && !realmUI.isClosed()) collectionsRealm.removeAllChangeListeners();
        collectionsRealm = realmUI
                .where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "1")
                .findAllAsync();

        collectionsRealm.addChangeListener((collectionModels, changeSet) -> {
            Log.wtf("COLLECTION",""+collectionModels.size());
            // setValue must run on the main thread, which holds because Realm delivers async
            // listeners on the looper thread that created the query.
            collections.setValue(realmUI.copyFromRealm(collectionModels));
        });
    }

    /**
     * collections must already hold a list. A null value makes the ArrayList copy throw
     * NullPointerException.
     */
    public List<CollectionModel> getDataCollectionModel() {
        return new ArrayList<>(collections.getValue());
    }

    /**
     * Returns null when invItems has no value. Index 0 is a placeholder InvItems(true), so
     * positions line up with arrayInvoice, where index 0 is "-".
     */
    public List<InvItems> ListInvoice() {
        List<InvItems> invItemsList = null;
        if(invItems.getValue() != null){
            InvItems invItems0 = new InvItems(true);
            invItemsList = new ArrayList<>();
            invItemsList.add(invItems0);
            for(InvItems Items: invItems.getValue()){
                invItemsList.add(Items);
            }
        }
        return invItemsList;
    }

    public String[] arrayInvoice() {
        String[] invoices = null;
        if(invItems.getValue() != null){
            invoices = new String[invItems.getValue().size()+1];
            invoices[0] = "-";
            for(int i =0;i<invItems.getValue().size();i++){
                // When module 21 is "3", labels show CollID instead of InvNo. activeModules must
                // contain key 21 or equals throws.
                if(activeModules.getValue().get(21).equals("3")){
                    invoices[i+1] = invItems.getValue().get(i).CollID;
                }else{
                    invoices[i+1] = invItems.getValue().get(i).InvNo;
                }
            }
        }
        return invoices;
    }


    /**
     * Stops at the first failing rule, sets message and fires showToast. data1 is rejected only if
     * it is exactly "" or "0". GIRO also needs data4, data5 and a bank, while TRANSFER needs data4
     * and a bank. With module 89 active, data6 and BankTo must not be "-"; otherwise data6 must
     * not be empty. Every field read here must be non-null.
     */
    public boolean isCollectionValid(CollectionModel collectionModel) {
        if (collectionModel.realmGet$data1().equals("") || collectionModel.realmGet$data1().equals("0")) {
            message="Today Payment tidak boleh kosong atau 0!";
            showToast.setValue(true);
            return false;
        }
        // Methods other than GIRO and TRANSFER pass on the amount check alone.
        if (collectionModel.realmGet$payMethod().equals("GIRO")) {
            if (collectionModel.realmGet$data4().equals("")) {
                message="Tanggal jatuh tempo harus diisi!";
                showToast.setValue(true);
                return false;
            }
            if (collectionModel.realmGet$data5().equals("")) {
                message="Nomor Giro harus diisi!";
                showToast.setValue(true);
                return false;
            }
            if (Util.hasModule(activeModules.getValue().get(89))) {
                if (collectionModel.realmGet$data6().equals("-")) {
                    message="Bank TO harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
                if (collectionModel.realmGet$BankTo().equals("-")) {
                    message="Bank From harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
            } else {
                if (collectionModel.realmGet$data6().equals("")) {
                    message="Bank harus diisi!";
                    showToast.setValue(true);
                    return false;
                }
            }
        }
        else if (collectionModel.realmGet$payMethod().equals("TRANSFER")) {
            if (collectionModel.realmGet$data4().equals("")) {
                message="Tanggal Transfer harus diisi!";
                showToast.setValue(true);
                return false;
            }
            if (Util.hasModule(activeModules.getValue().get(89))) {
                if (collectionModel.realmGet$data6().equals("-")) {
                    message="Bank TO harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
                if (collectionModel.realmGet$BankTo().equals("-")) {
                    message="Bank From harus diPilih!";
                    showToast.setValue(true);
                    return false;
                }
            } else {
                if (collectionModel.realmGet$data6().equals("")) {
                    message="Bank harus diisi!";
                    showToast.setValue(true);
                    return false;
                }
            }
        }
        return true;
    }

    public void saveOrUpdateCollection(CollectionModel collectionModel, boolean isEdit, String dataTodayPayment) {
            Log.d("COLLECTION","saveOrUpdateCollection");
        Log.w("TAG", "deleteCollection: "+collectionModel.realmGet$RandomID());

        realmUI.executeTransaction(realm -> {

                // CommonID is set inside the transaction before insertOrUpdate, so the row is
                // always tied to the current visit.
                collectionModel.realmSet$CommonID(commonModel.realmGet$CommonID());
                realm.insertOrUpdate(collectionModel);

            Log.d("COLLECTION","insertOrUpdateREALM");
                // Only a new collection is appended to commonModel's list, so editing does not add
                // a duplicate reference.
                if (!isEdit) {
                    Log.d("COLLECTION","insertOrUpdateREALMUPDATE");
                commonModel.realmGet$collectionModel().add(collectionModel);
                }
            });

        if (Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2  && Util.isModuleValueWithNumber(activeModules.getValue().get(21))!=3){
            Log.d("COLLECTION","insertOrUpdateMODUL");
            // This must be set before updateCollectionAndCustomer changes the balance, because
            // every stored delta is measured against this value.
            CustomerCrBalanceBeforeDelete.setValue(customer.getValue().CustomerCrBalance - Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaelete1","="+customer.getValue().CustomerCrBalance);
            Log.d("CustomerCrBaelete2","="+ Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaeleteH","="+ CustomerCrBalanceBeforeDelete.getValue());
                updateCollectionAndCustomer(collectionModel,dataTodayPayment);
        }
        else if(Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 5) {
            Log.d("COLLECTION", "insertOrUpdateMODUL 2");
            CustomerCrBalanceBeforeDelete.setValue(customer.getValue().CustomerCrBalance - Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaelete1 2", "=" + customer.getValue().CustomerCrBalance);
            Log.d("CustomerCrBaelete2 2", "=" + Double.parseDouble(dataTodayPayment));
            Log.d("CustomerCrBaeleteH 2", "=" + CustomerCrBalanceBeforeDelete.getValue());

            Customer cust = customer.getValue();
            // The balance goes through String.valueOf so the BigDecimal holds the printed decimal,
            // not the binary expansion of the double.
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal((Double.parseDouble(dataTodayPayment) - Double.parseDouble(collectionModel.realmGet$data1()))*-1);
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            // The balance never rises above CustomerCrLimit.
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());

            // Drops any earlier entry with the same RandomID, so a re-saved collection does not
            // keep its old delta.
            for(int i =0;i<colectionsementara.size();i++){
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    colectionsementara.remove(i);
                    Log.d("REMOVE seme", "SEME");
                }
            }

            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            Log.d("120419"," datacol.CustomerCrBalance="+datacol.CustomerCrBalance+"==CustomerCrBalanceBeforeDelete.getValue()"+CustomerCrBalanceBeforeDelete.getValue()+"--cust.CustomerCrBalance"+cust.CustomerCrBalance);
            colectionsementara.add(datacol);



        }
    }

    /**
     * Same as updateOrCreateCollectionNotPaymentDirect, but a new row gets only CommonID, status
     * and the data field.
     */
    public void updateOrCreateCollectionNotPayment(String data,int tipe) {

        CollectionModel collectionModel = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "2").findFirst();

        if (collectionModel != null) {
            realmUI.executeTransaction(realm -> {
                switch (tipe) {
                    case 1 :
                        collectionModel.realmSet$data1(data);
                        break;

                    case 2 :
                        collectionModel.realmSet$data2(data);
                        break;

                    case 3 :
                        collectionModel.realmSet$data3(data);
                        break;
                }

            });
        }else {


            CollectionModel CollectionModelNew  = new CollectionModel(commonModel.realmGet$CommonID(),"2");
            Log.w("NEW","NOT DIRECT");
            switch (tipe) {
                case 1 :
                    CollectionModelNew.realmSet$data1(data);
                    break;

                case 2 :
                    CollectionModelNew.realmSet$data2(data);
                    break;

                case 3 :
                    CollectionModelNew.realmSet$data3(data);
                    break;
            }
            realmUI.executeTransaction(realm -> {
                realmUI.copyToRealmOrUpdate(CollectionModelNew);
            });
        }

    }


    /**
     * Both non-zero branches apply data1 minus dataTodayPayment. Example: data1 300 and
     * today-payment 100 add 200, so a balance of 1000 becomes 1200. With a limit of 1500, a
     * balance of 1400 plus 200 is capped at 1500.
     */
    private void updateCollectionAndCustomer(CollectionModel collectionModel,String dataTodayPayment) {
        Log.d("COLLECTION","updateCollectionAndCustomer");
        // For a today-payment of "0" matched here, the whole data1 amount goes to the invoice
        // payment and to the balance.
        if(dataTodayPayment == "0"){
            customerRepository.updateCollectionPayment(collectionModel.realmGet$InvNo(),
                    Double.parseDouble(collectionModel.realmGet$data1()));
            Log.d("COLLECTION","updateCollectionPayment");
            Customer cust = customer.getValue();
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal(collectionModel.realmGet$data1());
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());
            customerRepository.updateCustomer(cust);
            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            // The delta is the pre-payment balance minus the new balance. Example: balance 1000
            // and today-payment 100 give 900 before, and 1200 after, so the delta is -300.
            // deleteCollection later adds it back, and 1200 plus -300 gives 900.
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            colectionsementara.add(datacol);

        }else if(Double.parseDouble(dataTodayPayment)>Double.parseDouble(collectionModel.realmGet$data1())) {
            customerRepository.updateCollectionPayment(collectionModel.realmGet$InvNo(),
                    ((Double.parseDouble(dataTodayPayment) - Double.parseDouble(collectionModel.realmGet$data1()))*-1));
            Log.d("COLLECTION","updateCollectionPayment");
            Customer cust = customer.getValue();
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal((Double.parseDouble(dataTodayPayment) - Double.parseDouble(collectionModel.realmGet$data1()))*-1);
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());
            customerRepository.updateCustomer(cust);

            for(int i =0;i<colectionsementara.size();i++){
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    colectionsementara.remove(i);
                    Log.d("REMOVE seme", "SEME");
                }
            }

            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            Log.d("120419"," datacol.CustomerCrBalance="+datacol.CustomerCrBalance+"==CustomerCrBalanceBeforeDelete.getValue()"+CustomerCrBalanceBeforeDelete.getValue()+"--cust.CustomerCrBalance"+cust.CustomerCrBalance);
            colectionsementara.add(datacol);


        }else{
            customerRepository.updateCollectionPayment(collectionModel.realmGet$InvNo(),
                    (Double.parseDouble(collectionModel.realmGet$data1())-Double.parseDouble(dataTodayPayment)));
            Log.d("COLLECTION","updateCollectionPayment");
            Customer cust = customer.getValue();
            BigDecimal  cbalance = new BigDecimal(String.valueOf(cust.CustomerCrBalance));
            BigDecimal  payment = new BigDecimal((Double.parseDouble(collectionModel.realmGet$data1())-Double.parseDouble(dataTodayPayment)));
            BigDecimal balance = cbalance.add(payment);
            Log.d("120419","CRBALANCE="+cbalance+",  payment="+payment+",   balance=="+balance.doubleValue());
            cust.CustomerCrBalance = balance.doubleValue() > cust.CustomerCrLimit ? cust.CustomerCrLimit:balance.doubleValue();

            Log.d("120419","CustomerCrBalance="+cust.CustomerCrBalance+"==  balance="+balance.doubleValue()+"> cust.CustomerCrLimit=="+cust.CustomerCrLimit+" ? cust.CustomerCrLimit="+cust.CustomerCrLimit+" :: balance="+balance.doubleValue());
            customerRepository.updateCustomer(cust);


            for(int i =0;i<colectionsementara.size();i++){
                if(colectionsementara.get(i).collectionModel.realmGet$RandomID().equals(collectionModel.realmGet$RandomID())){
                    colectionsementara.remove(i);
                    Log.d("REMOVE seme", "SEME");
                }
            }

            ColectionSementara datacol = new ColectionSementara();
            datacol.collectionModel = collectionModel;
            datacol.CustomerCrBalance  = CustomerCrBalanceBeforeDelete.getValue()-cust.CustomerCrBalance;
            Log.d("120419"," datacol.CustomerCrBalance="+datacol.CustomerCrBalance+"==CustomerCrBalanceBeforeDelete.getValue()"+CustomerCrBalanceBeforeDelete.getValue()+"--cust.CustomerCrBalance"+cust.CustomerCrBalance);
            colectionsementara.add(datacol);


        }
    }

    /**
     * Reverses each payment in DataCollectionSementara and resets the balance to
     * CustomerCrBalanceAwal. CustomerCrBalanceAwal must have been set, or unboxing its null value
     * throws.
     */
    public void cancelUpdateCollectionAndCustomer() {
        // isClose is set first, before any repository call runs.
        isClose = true;

        for(int i=0; i<DataCollectionSementara.size(); i++){
            customerRepository.cancelupdateCollectionPayment(DataCollectionSementara.get(i).realmGet$InvNo(),
                    Double.parseDouble(DataCollectionSementara.get(i).realmGet$data1()));
        }
        Customer cust = customer.getValue();
        cust.CustomerCrBalance = CustomerCrBalanceAwal.getValue();
        customerRepository.updateCustomer(cust);
    }

    /**
     * When module 18 is 2, data is read locally. Otherwise a network connection is required, and
     * without one only a dialog is shown.
     */
    public void listenCollectionInvoice() {
        if(Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2){
            getCollectionFromLocal();
        }else {
            if (Util.isNetworkAvailable(context)) {
                getCollectionFromServer();
            } else {
                 Util.showDialogInfo(context,"Anda Harus Online");
            }
        }
    }

    private void getCollectionFromServer() {
        Log.d("CollectionFromServer", "true");
        // This request adds the "/v/1" suffix and fills invItems. getCollectionFromServer1 omits
        // it and fills CLPrinciples.
        String url = "getoutletbalance/OutletId/" + customer.getValue().CustId+ "/v/1";
        ConnectionServer.getCollection(url).enqueue(new Callback<CollectionRequestModel>() {
            @Override
            public void onResponse(Call<CollectionRequestModel> call, Response<CollectionRequestModel> response) {
                CollectionRequestModel collectionRequestModel = response.body();
                // Retrofit gives a null body for non-2xx responses as well as for empty ones, and
                // both cases are reported with the same message. message is set before showToast
                // because the toast observer reads it.
                if (collectionRequestModel != null) {
                    invItems.setValue(collectionRequestModel.InvItem);
                } else {
                    message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                    showToast.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<CollectionRequestModel> call, Throwable t) {

                message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                showToast.setValue(true);
            }
        });
    }

    public void getCollectionFromServer1() {
        Log.d("CollectionFromServer", "true");
        String url = "getoutletbalance/OutletId/" + customer.getValue().CustId;
        ConnectionServer.getCollection(url).enqueue(new Callback<CollectionRequestModel>() {
            @Override
            public void onResponse(Call<CollectionRequestModel> call, Response<CollectionRequestModel> response) {
                CollectionRequestModel collectionRequestModel = response.body();
                if (collectionRequestModel != null) {
                    CLPrinciples.setValue(collectionRequestModel.CLPrinsiple);
                } else {
                    // An empty list is pushed so observers receive an update and drop any earlier
                    // principles instead of waiting or showing stale data.
                    CLPrinciples.setValue(new ArrayList<>());
                    message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                    showToast.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<CollectionRequestModel> call, Throwable t) {

                message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                CLPrinciples.setValue(new ArrayList<>());
                showToast.setValue(true);
            }
        });
    }

    /**
     * Reads the stored collections synchronously on the calling thread and publishes them
     * converted to InvItems. When the customer has no collections, an empty list is published.
     */
    private void getCollectionFromLocal() {
        Log.d("CollectionFromlocal", "true");
        Log.d("CollectionFromlocalID", customer.getValue().CustId + "");
        List<CustCollect> collections = customerRepository.getCollectionByCustomer(customer.getValue().CustId);
        List<InvItems> items = new ArrayList<>();
        for (CustCollect collection : collections) {
            InvItems item = collection.toInvItem();
            items.add(item);
            Log.w("itemname", "=" + item.CollID);

        }
        Log.w("item", "=" + String.valueOf(items.size()));
        invItems.setValue(items);
    }

    /**
     * Returns true when this visit already holds a collection for the invoice, and false when a
     * new unsaved one was prepared. Either way selectedCollection is updated.
     */
    public boolean selectCollectionByInvoice(InvItems invItems) {
        CollectionModel collection = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("InvNo", invItems.InvNo)
                .findFirst();
        if (!(collection == null)) {
            // A detached copy lets the UI edit fields without opening a Realm transaction. Changes
            // only persist through saveOrUpdateCollectionDirect.
            collection = realmUI.copyFromRealm(collection);
            selectedCollection.setValue(collection);
            return true;
        } else {
            collection = new CollectionModel(commonModel.realmGet$CommonID(), "1");
            collection.realmSet$InvNo(invItems.InvNo);
            collection.realmSet$CollID(invItems.CollID);
            collection.realmSet$DevID(invItems.DevID);
            // Stores InvAm minus the server's InvRest. For example, InvAm 1000 and InvRest 400
            // give 600.
            collection.realmSet$InvRest(invItems.InvAm - invItems.InvRest);
            selectedCollection.setValue(collection);
            return false;
        }
    }

    public void sendNotification() {
        try {
            new JSONObject().put("CustID", commonModel.realmGet$CustomerId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects a detached copy of the stored competitor entry, or a new prefilled entry that has
     * not been saved. Either way, editing it does not touch Realm.
     */
    public void selectCompetitor(SadixSkuCom skuCom) {
        StockCompetitorModel stockCompetitorModel = realmUI.where(StockCompetitorModel.class)
                .equalTo("SKUId", skuCom.SKUId)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        if (stockCompetitorModel != null) {
            selectedCompetitor.setValue(realmUI.copyFromRealm(stockCompetitorModel));
        } else {
            StockCompetitorModel newCompetitor = new StockCompetitorModel();
            newCompetitor.realmSet$CommonID(commonModel.realmGet$CommonID());
            newCompetitor.realmSet$SKUId(skuCom.SKUId);
            newCompetitor.realmSet$ProductName(skuCom.ProductName);
            newCompetitor.realmSet$GroupName(sadixRepository.getGroupComName(skuCom.GroupId));
            newCompetitor.realmSet$SBESAR(skuCom.SBESAR);
            newCompetitor.realmSet$SKECIL(skuCom.SKECIL);
            selectedCompetitor.setValue(newCompetitor);
        }
    }


    /**
     * CommonID is set inside the transaction so the row always belongs to the current visit. A
     * report save stores the row but leaves collectionModel pointing at its previous value.
     */
    public void saveOrUpdateCollectionDirect(CollectionModel collectionModelData, boolean isReport, String InvRestNo) {
        realmUI.executeTransaction(realm -> {
            collectionModelData.realmSet$CommonID(commonModel.realmGet$CommonID());
            realm.insertOrUpdate(collectionModelData);
            if (!isReport) {
                collectionModel = collectionModelData;
            }
        });
        // activeModules must already hold a map here. The balance is only published and the update
        // only runs when key 18 gives 2 and key 21 does not give 3. Both are read after the
        // transaction has committed.
        if (Util.isModuleValueWithNumber(activeModules.getValue().get(18)) == 2
                && Util.isModuleValueWithNumber(activeModules.getValue().get(21)) != 3
        ) {
            // Double.parseDouble throws on a null or non-numeric InvRestNo. Example:
            // CustomerCrBalance 5000 and InvRestNo "1500" publish 3500.
            CustomerCrBalanceBeforeDelete.setValue(customer.getValue().CustomerCrBalance - Double.parseDouble(InvRestNo));
            Log.d("CustomerCrBaelete", "=" + customer.getValue().CustomerCrBalance + Double.parseDouble(InvRestNo));
            updateCollectionAndCustomer(collectionModelData, InvRestNo);
        }
    }

    /**
     * The results are kept in a field because Realm stops calling change listeners once the
     * RealmResults object is garbage collected. The query is async, so the first publish happens
     * after the load finishes and again after every change to this visit's rows.
     */
    public void listenStockCompetitor() {
        stockCompetitorRealm = realmUI.where(StockCompetitorModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAllAsync();
        // Publishes managed results, so observers may only read them on the thread that owns
        // realmUI.
        stockCompetitorRealm.addChangeListener((results, changeSet) -> stockCompetitor.setValue(results));
    }

    public void addOrUpdateCompetitorData(StockCompetitorModel stockCompetitorModel, boolean isUpdate) {
        realmUI.executeTransaction(realm -> {
            // Adds the entry to the visit's list only when no stored row has the same CommonID and
            // SKUId. The check runs before the insert below, so an SKU being saved for the first
            // time is not counted yet.
            if (realm.where(StockCompetitorModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("SKUId", stockCompetitorModel.realmGet$SKUId())
                    .findAll().size() <= 0) {
                commonModel.realmGet$stockCompetitorModel().add(stockCompetitorModel);
            }
            if (isUpdate) {
                // replace the stored entry of the same SKU with the edited one
                StockCompetitorModel existing = realm.where(StockCompetitorModel.class)
                        .equalTo("CommonID", commonModel.realmGet$CommonID())
                        .equalTo("SKUId", stockCompetitorModel.realmGet$SKUId())
                        .findFirst();
                commonModel.realmGet$stockCompetitorModel().remove(existing);
                commonModel.realmGet$stockCompetitorModel().add(stockCompetitorModel);
            }
            // Everything in this lambda commits in one transaction, so the list changes and the
            // stored row are kept or dropped together.
            realm.insertOrUpdate(stockCompetitorModel);
        });
    }

    public void saveOrUpdatePriceMonitoring(PriceMonitoringModel priceMonitoringModel) {
        // CommonID is set on the object passed in before the write, so the caller's instance
        // carries the visit id afterwards.
        priceMonitoringModel.realmSet$CommonID(commonModel.realmGet$CommonID());
        realmUI.executeTransaction(realm -> {
            if (realm.where(PriceMonitoringModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("SKUId", priceMonitoringModel.realmGet$SKUId())
                    .findAll().size() <= 0) {
                commonModel.realmGet$priceMonitoringModel().add(priceMonitoringModel);
            }
            realm.copyToRealmOrUpdate(priceMonitoringModel);
        });
    }

    public void setSelectedPriceMonitoringCom(SadixSkuCom skuCom) {
        PriceMonitoringModel priceMonitoringModel = realmUI.where(PriceMonitoringModel.class)
                .equalTo("SKUId", skuCom.SKUId)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        if (priceMonitoringModel != null) {
            selectedPriceMonitoring.setValue(realmUI.copyFromRealm(priceMonitoringModel));
        } else {
            // The competitor path passes 0 as the first constructor argument, while
            // setSelectedPriceMonitoring passes 1. Nothing is stored until
            // saveOrUpdatePriceMonitoring runs.
            PriceMonitoringModel newPriceMonitoring = new PriceMonitoringModel(0, skuCom.ProductName);
            newPriceMonitoring.realmSet$SKUId(skuCom.SKUId);
            selectedPriceMonitoring.setValue(newPriceMonitoring);
        }
    }

    public void setSelectedPriceMonitoring(SKUModel skuModel) {
        PriceMonitoringModel priceMonitoringModel = realmUI.where(PriceMonitoringModel.class)
                .equalTo("SKUId", skuModel.SKUId)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findFirst();
        if (priceMonitoringModel != null) {
            selectedPriceMonitoring.setValue(realmUI.copyFromRealm(priceMonitoringModel));
        } else {
            PriceMonitoringModel newPriceMonitoring = new PriceMonitoringModel(1, skuModel.ProductName);
            newPriceMonitoring.realmSet$SKUId(skuModel.SKUId);
            selectedPriceMonitoring.setValue(newPriceMonitoring);
        }
    }


    /**
     * When no asset is found it returns null and leaves selectedAssetData as it was.
     */
    public AssetData searchAsset(String assetId) {

        AssetData assetData = assetRepository.searchAsset(assetId, customer.getValue().CustId);
        if (assetData != null) {
            selectedAssetData.setValue(assetData);
            return assetData;
        } else {
            return null;
        }
    }
    public AssetData searchAsset_NOT_REASON(String assetId) {

        AssetData assetData = assetRepository.searchAsset(assetId, customer.getValue().CustId);
        if (assetData != null) {
            selectedAssetData.setValue(assetData);
            return assetData;
        } else {
            return null;
        }
    }

    /**
     * Looks the asset up without a customer filter. It is only selected when
     * Util.isNullOrEmptyandNol accepts its CUSTID text or the CUSTID matches the current customer.
     * It is returned even when not selected, so callers cannot rely on the return value alone to
     * know that it was selected.
     */
    public AssetData searchAssetPasang(String assetId) {

        AssetData assetData = assetRepository.searchAssetPasang(assetId);
        if (assetData != null) {
            if (Util.isNullOrEmptyandNol(assetData.CUSTID + "")) {
                selectedAssetData.setValue(assetData);
            } else {
                if (assetData.CUSTID == customer.getValue().CustId) {
                    selectedAssetData.setValue(assetData);
                }
            }
            return assetData;
        } else {
            return null;
        }
    }

    /**
     * Unlike searchAsset, this upper-cases the id and searches under the given customer id rather
     * than the current customer.
     */
    public AssetData searchAsset2(String assetId, int custIdMonitoring) {
        AssetData assetData = assetRepository.searchAsset(assetId.toUpperCase(), custIdMonitoring);
        if (assetData != null) {
            selectedAssetData.setValue(assetData);
            return assetData;
        } else {
            return null;
        }
    }

    /**
     * Matches the asset's ASETNO against AsetID in the current visit.
     */
    public boolean isExistOnTransaction(AssetData assetData) {
        return realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("AsetID", assetData.ASETNO)
                .findAll().size() > 0;
    }

    /**
     * The maintenance IDX is matched as text against AsetID.
     */
    public Asset getAssetData(AssetMaintenance assetMaintenance) {
        return realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("AsetID", assetMaintenance.IDX + "")
                .findFirst();
    }

    /**
     * Keeps one row per AsetID among this visit's tipe 1 assets. The results are held in a field
     * for the same listener reason as listenStockCompetitor.
     */
    public void listenAssetData() {
        assetDataRealm = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 1)
                .distinctAsync("AsetID");
        assetDataRealm.addChangeListener(results -> publishAssetData(results));
        Log.d("230519", "publishAssetData listen data");
    }

    /**
     * Matches on RandomID within the current visit. A row that is already gone is skipped without
     * error.
     */
    public void deleteStockCompetitorData(StockCompetitorModel stockCompetitorModel) {
        realmUI.executeTransaction(realm -> {
            StockCompetitorModel stockCompetitor = realm.where(StockCompetitorModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("RandomID", stockCompetitorModel.realmGet$RandomID())
                    .findFirst();
            if (stockCompetitor != null) {
                stockCompetitor.deleteFromRealm();
            }
        });
    }


    /**
     * Removes every stored row of this asset for the current visit, across all Idx values.
     */
    public void deleteAssetData(AssetData assetData) {
        realmUI.executeTransaction(realm -> {
            RealmResults<Asset> assetDataValueRealmResults = realm.where(Asset.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", assetData.ASETNO)
                    .findAll();
            if (assetDataValueRealmResults != null) {
                assetDataValueRealmResults.deleteAllFromRealm();
            }
        });
    }

    /**
     * Repository assets found in this visit get STATUS 3 when their row has Posisi -2 and STATUS 2
     * otherwise. Assets not touched in this visit keep the STATUS the repository returned.
     */
    private void publishAssetData(RealmResults<Asset> assets) {
        Log.d("230519", "assets=" + assets.size());
        Log.d("230519", "publishAssetData");
        List<String> ids = new ArrayList<>();
        for (Asset asset : assets) {
            ids.add(asset.realmGet$AsetID());
            Log.w("assetID", asset.realmGet$AsetID() + "");
        }
        List<AssetData> assetData1 = assetRepository.getAssetByCustId(customer.getValue().CustId);
        for (AssetData assetData : assetData1) {
            for (Asset asset : assets) {
                if (assetData.ASETNO.equals(asset.realmGet$AsetID())) {
                    if (asset.realmGet$Posisi() == -2) {
                        assetData.STATUS = 3;
                    } else
                        assetData.STATUS = 2;
                }
            }
        }
        assetDataLive.setValue(assetData1);
    }

    private void publishAssetDataService(RealmResults<Asset> assetDataValue) {
        Log.d("230519", "assets=" + assetDataValue.size());
        Log.d("230519", "publishAssetData");
        List<String> ids = new ArrayList<>();
        for (Asset asset : assetDataValue) {
            ids.add(asset.realmGet$AsetID());
            Log.w("assetID", asset.realmGet$AsetID() + "");
        }
        assetDataLive.setValue(assetRepository.getAssetByIds(customer.getValue().CustId, ids));
    }

    /**
     * Returns "" when no value is stored. A null CommonID is queried as "".
     */
    public String getAssetValue(AssetMaintenance assetMaintenance, String AssetId) {
        Asset assetData = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID() == null ? "" : commonModel.realmGet$CommonID())
                .equalTo("Idx", assetMaintenance.IDX)
                .equalTo("AsetID", AssetId)
                .findFirst();

        if (assetData != null)
            return assetData.realmGet$Value();
        else
            return "";
    }

    /**
     * Returns "" when every mandatory asset entry for the selected asset in this visit has a
     * non-empty value, otherwise a message for the first gap found. selectedAssetData must already
     * hold a value, since its ASETNO is read for every check.
     */
    public String isCheckedAsetTabStatus(List<Integer> posisiTabAktivList) {
        List<AssetMaintenance> assetMaintenances =
                assetRepository.getAssetGroupByNoliveByAssetTYpeMandatory(selectedAssetData.getValue(), posisiTabAktivList);
        Log.d("listdata", "SIZE=" + assetMaintenances.size());
        String error = "";
        if (assetMaintenances.size() == 0)
            return error;
        else {
            for (AssetMaintenance assetMaintenance : assetMaintenances) {
                // TypeMnt 5 is handled as a group: one stored row for any of the detail Idx values
                // is enough, and only the first row found has its value checked.
                if (assetMaintenance.TypeMnt == 5) {//check is group
                    Log.d("listdata", "Mandatory" + assetMaintenance.NAME);
                    List<AssetMaintenance> assetMaintenancesDetail =
                            assetRepository.getAssetByDetailAllMandatory(assetMaintenance);
                    Integer[] Idxs = new Integer[assetMaintenancesDetail.size()];
                    for (int f = 0; f < assetMaintenancesDetail.size(); f++) {
                        Idxs[f] = assetMaintenancesDetail.get(f).IDX;
                    }
                    Asset asset = realmUI.where(Asset.class)
                            .equalTo("CommonID", commonModel.realmGet$CommonID() == null ? "" : commonModel.realmGet$CommonID())
                            .in("Idx", Idxs)
                            .equalTo("AsetID", selectedAssetData.getValue().ASETNO)
                            .findFirst();
                    if (asset == null) {
                        Log.d("listdata", "datadetail_data=-NULL-" + assetMaintenance.NAME);
                        // POSISI 0, 1 and 2 also move the dialog to that tab through
                        // PositionTabDialogAsset and name it BEFORE, AFTER or STATUS. Any other
                        // POSISI returns a shorter message without a tab name and leaves the tab
                        // unchanged.
                        if (assetMaintenance.POSISI == 0 || assetMaintenance.POSISI == 1 || assetMaintenance.POSISI == 2) {
                            PositionTabDialogAsset.setValue(assetMaintenance.POSISI);
                        } else {
                            error = "please enter '" + assetMaintenance.GroupAsset;
                            return error;
                        }
                        error = "please enter '" + assetMaintenance.GroupAsset + "' data in the " + (
                                (assetMaintenance.POSISI == 0) ? "BEFORE" : ((assetMaintenance.POSISI == 1) ? "AFTER" : "STATUS")
                         ) + " tab";
                        return error;
                    } else {
                        if (Util.isNullOrEmpty(asset.realmGet$Value())) {
                            if (assetMaintenance.POSISI == 0 || assetMaintenance.POSISI == 1 || assetMaintenance.POSISI == 2) {
                                PositionTabDialogAsset.setValue(assetMaintenance.POSISI);
                            } else {
                                error = "please enter '" + assetMaintenance.GroupAsset;
                                return error;
                            }
                            error = "please enter '" + assetMaintenance.GroupAsset + "' data in the " + (
                                    (assetMaintenance.POSISI == 0) ? "BEFORE" : ((assetMaintenance.POSISI == 1) ? "AFTER" : "STATUS")
                                     ) + " tab";
                            return error;
                        }
                        Log.d("listdata", "datadetail_data=-ADA-" + assetMaintenance.NAME);
                    }
                } else {
                    // Non-group entries are stricter: every mandatory detail needs its own row
                    // with a non-empty value, and the first one that fails ends the check.
                    Log.d("listdata", "Mandatory" + assetMaintenance.NAME);
                    List<AssetMaintenance> assetMaintenancesDetail =
                            assetRepository.getAssetByDetailAllMandatory(assetMaintenance);
                    Log.d("listdata", "datadetail =" + assetMaintenancesDetail.size());
                    for (AssetMaintenance assetMaintenanceDetail : assetMaintenancesDetail) {
                        Asset assetData = realmUI.where(Asset.class)
                                .equalTo("CommonID", commonModel.realmGet$CommonID() == null ? "" : commonModel.realmGet$CommonID())
                                .equalTo("Idx", assetMaintenanceDetail.IDX)
                                .equalTo("AsetID", selectedAssetData.getValue().ASETNO)
                                .findFirst();
                        if (assetData == null) {
                            Log.d("listdata", "datadetail_data=-NULL-" + assetMaintenanceDetail.NAME);
                            if (assetMaintenanceDetail.POSISI == 0 || assetMaintenanceDetail.POSISI == 1 || assetMaintenanceDetail.POSISI == 2) {
                                PositionTabDialogAsset.setValue(assetMaintenanceDetail.POSISI);
                            } else {
                                error = "please enter '" + assetMaintenanceDetail.NAME;
                                return error;
                            }
                            error = "please enter '" + assetMaintenanceDetail.NAME + "' data in the " + (
                                    (assetMaintenanceDetail.POSISI == 0) ? "BEFORE" : ((assetMaintenanceDetail.POSISI == 1) ? "AFTER" : "STATUS")
                                     ) + " tab";
                            return error;
                        } else {
                            if (Util.isNullOrEmpty(assetData.realmGet$Value())) {
                                if (assetMaintenanceDetail.POSISI == 0 || assetMaintenanceDetail.POSISI == 1 || assetMaintenanceDetail.POSISI == 2) {
                                    PositionTabDialogAsset.setValue(assetMaintenanceDetail.POSISI);
                                } else {
                                    error = "please enter '" + assetMaintenanceDetail.NAME;
                                    return error;
                                }
                                error = "please enter '" + assetMaintenanceDetail.NAME + "' data in the " + (
                                        (assetMaintenanceDetail.POSISI == 0) ? "BEFORE" : ((assetMaintenanceDetail.POSISI == 1) ? "AFTER" : "STATUS")
                                         ) + " tab";
                                return error;
                            }
                            Log.d("listdata", "datadetail_data=-ADA-" + assetMaintenanceDetail.NAME);
                        }
                    }
                }

            }
        }
        return error;
    }

    public void addOrUpdateAssetToRealm(AssetMaintenance assetMaintenance, String value, int tipe) {

        Log.d("devaaa asset value", "=" + assetMaintenance.NAME);
        Log.d("devaaa asset ASETNO", "=" + selectedAssetData.getValue().ASETNO);
        Log.d("devaaa asset Idx", "=" + assetMaintenance.IDX);

        Asset asset = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID() == null ? "" : commonModel.realmGet$CommonID())
                .equalTo("Idx", assetMaintenance.IDX)
                .equalTo("AsetID", selectedAssetData.getValue().ASETNO)
                .findFirst();

        if (asset != null) {
            Log.d("devaaa AsetID", "=" + asset.realmGet$AsetID());
        }

        // An existing row is a managed object. Its setters below only work inside a transaction,
        // which is why every field is written in executeTransaction.
        Asset assetRealm = asset != null ? asset : new Asset();

        realmUI.executeTransaction(realm -> {

            assetRealm.realmSet$Idx(assetMaintenance.IDX);
            assetRealm.realmSet$AsetID(selectedAssetData.getValue().ASETNO);
            assetRealm.realmSet$CommonID(commonModel.realmGet$CommonID());
            assetRealm.realmSet$GroupAset(assetMaintenance.GroupAsset);
            assetRealm.realmSet$JenisWidget(assetMaintenance.TypeMnt);
            assetRealm.realmSet$tipe(tipe);
            assetRealm.realmSet$Name(assetMaintenance.NAME);
            assetRealm.realmSet$NameFile("");
            assetRealm.realmSet$Posisi(assetMaintenance.POSISI);
            assetRealm.realmSet$TypeMnt(assetMaintenance.TypeMnt);
            assetRealm.realmSet$Value(value);

            // Only a newly built row is linked into the common model's list. An existing one is
            // already there and would be added twice.
            if (asset == null) {
                commonModel.realmGet$assetData().add(assetRealm);
            }
            realm.insertOrUpdate(assetRealm);

        });

    }

    public LiveData<List<AssetMaintenance>> getAssetGroupBy(int tipe) {
        Log.d("devaaaaaasset", String.valueOf(selectedAssetData.getValue().ASETTYPE));
        return assetRepository.getAssetGroupBy(selectedAssetData.getValue(), tipe);
    }

    public List<AssetMaintenance> getAssetFormDetailNonRadio(AssetMaintenance maintenance) {
        return assetRepository.getAssetByDetailNonRadio(maintenance);
    }

    public List<AssetMaintenance> getAssetFormDetail(AssetMaintenance maintenance) {
        return assetRepository.getAssetByDetail(maintenance);
    }

    public void listenMutationAsset() {
        // Rows with tipe 3 are the uninstall entries. distinctAsync keeps one row per AsetID, so
        // an asset with several stored answers is listed once. The results are kept in fields
        // because Realm stops calling a listener once its results are garbage collected.
        assetUninstallmentRealm = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 3)
                .distinctAsync("AsetID");

        assetUninstallmentRealm.addChangeListener((assets, changeSet) -> {
            // A new list is built on every change so observers receive a fresh object, not a
            // mutated one.
            assetMutationsUninstall = new ArrayList<>();

            for (Asset a : assets) {
                AssetMutation assetMutation = new AssetMutation();
                assetMutation.realmSet$AsetName(a.realmGet$Name());
                assetMutation.realmSet$AsetID(a.realmGet$AsetID());
                assetMutation.realmSet$CommonID(a.realmGet$CommonID());
                assetMutationsUninstall.add(assetMutation);
            }

            assetUninstallLive.setValue(assetMutationsUninstall);
        });

        assetInstallmentRealm = realmUI.where(AssetMutation.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .findAllAsync();

        assetInstallmentRealm.addChangeListener((mutations, changeSet) -> {
            // The live RealmResults itself is published, so observers see managed objects that
            // follow later writes.
            assetMutationsInstall = mutations;
            assetInstallLive.setValue(assetMutationsInstall);
        });

    }

    public void deleteUnInstallAsset(AssetMutation mutation) {
        // Only the first row matching CommonID and AsetID is removed, whatever its tipe.
        realmUI.executeTransaction(realm -> {
            Asset mutationDelete = realm.where(Asset.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", mutation.realmGet$AsetID())
                    .findFirst();

            if (mutationDelete != null) {
                mutationDelete.deleteFromRealm();
            }
        });
    }

    public void deleteInstallAsset(AssetMutation mutation) {

        // The repository copy is dropped only for assets the repository reports as new. Assets
        // that already existed there keep their record.
        if (assetRepository.isNew(mutation.realmGet$AsetID())) {
            assetRepository.deleteAsset(mutation.realmGet$AsetID()) ;
        }
        // Asset and AssetMutation are removed in two separate transactions, so the first removal
        // stays if the second fails.
        realmUI.executeTransaction(realm -> {
            Asset mutationDelete = realm.where(Asset.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", mutation.realmGet$AsetID())
                    .findFirst();

            if (mutationDelete != null) {
                mutationDelete.deleteFromRealm();
            }
        });

        realmUI.executeTransaction(realm -> {
            AssetMutation mutationDelete = realm.where(AssetMutation.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", mutation.realmGet$AsetID())
                    .findFirst();

            if (mutationDelete != null) {
                mutationDelete.deleteFromRealm();
            }
        });
    }

    /**
     * Lookup before installing an asset. Every exit from the callbacks sets isCloseAssetADD back
     * to true, and message is always set before showToast so observers read the new text.
     */
    public void checkAssetPasang(String company_id, String nomerAsset) {
        message = "Mengecek Asset...";
        showLoader.setValue(true);
        isCloseAssetADD.setValue(false);

        ConnectionServer.getAsset(company_id, nomerAsset).enqueue(new Callback<AssetRequestModel>() {
            @Override
            public void onResponse(Call<AssetRequestModel> call, Response<AssetRequestModel> response) {
                showLoader.setValue(false);
                AssetRequestModel assetRequestModel = response.body();
                if (assetRequestModel != null) {
                    // The server returns AsetName "Error" when the number is unknown. A null
                    // AsetName here would throw.
                    if (assetRequestModel.AsetName.equals("Error")) {
                        message = "Asset not found";
                        showToast.setValue(true);
                    } else {
                        // A positive CustID means the asset is already installed somewhere. If
                        // that is the current customer, the local copy is refreshed, but the
                        // "already installed" toast is shown either way.
                        if (assetRequestModel.CustID > 0) {
                            if (assetRequestModel.CustID == customer.getValue().CustId) {
                                AssetData assetData = new AssetData();
                                assetData.ASETNAME = assetRequestModel.AsetName;
                                assetData.ASETNO = assetRequestModel.AsetNO;
                                assetData.ASETNOSERI = assetRequestModel.AsetNO;
                                assetData.ASETSID = assetRequestModel.AsetIDX;
                                assetData.ASETMERK = Integer.parseInt(String.valueOf(assetRequestModel.MerkID));
                                assetData.ASETTYPE = Integer.valueOf(assetRequestModel.TypeID);
                                assetData.CUSTID = Integer.valueOf(String.valueOf(assetRequestModel.CustID));
                                assetData.ASETOWNERSHIP = String.valueOf(assetRequestModel.OwnershipID);
                                assetData.ASSETSIZE = assetRequestModel.AssetSize;

                                AssetData asset = searchAsset(nomerAsset.toUpperCase());
                                if (asset != null) {
                                    assetRepository.UpdateAseetData(assetData);
                                } else {
                                    assetRepository.InsertAssetData(assetData);
                                }

                            }
                            // Only a CustID of zero or below reaches assetResult, which starts the
                            // install flow.
                            message = "Asset sudah terpasang pada " + assetRequestModel.CustName;
                            showToast.setValue(true);
                        } else {
                            assetResult.setValue(assetRequestModel);
                        }
                    }
                    showLoader.setValue(false);
                } else {
                    message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                    showToast.setValue(true);
                    showLoader.setValue(false);
                }
                isCloseAssetADD.setValue(true);
            }

            @Override
            public void onFailure(Call<AssetRequestModel> call, Throwable t) {
                isCloseAssetADD.setValue(true);
                message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                showToast.setValue(true);
                showLoader.setValue(false);
            }
        });
    }

    /**
     * Lookup that accepts only an asset installed at the current customer. isAssetReady turns true
     * only on that path. Unlike the install check, it stores AsetNO upper-cased and leaves
     * ownership unset.
     */
    public void checkAsset2(String company_id, String nomerAsset) {
        isCloseAssetADD.setValue(false);
        message = "Mengecek Asset...";
        isAssetReady.setValue(false);
        showLoader.setValue(true);
        ConnectionServer.getAsset(company_id, nomerAsset).enqueue(new Callback<AssetRequestModel>() {
            @Override
            public void onResponse(Call<AssetRequestModel> call, Response<AssetRequestModel> response) {
                showLoader.setValue(false);
                AssetRequestModel assetRequestModel = response.body();
                if (assetRequestModel != null) {
                    if (assetRequestModel.AsetName.equals("Error")) {
                        message = "Asset not found";
                        showToast.setValue(true);
                    } else {
                        if (assetRequestModel.CustID == customer.getValue().CustId) {
                            AssetData assetData = new AssetData();
                            assetData.ASETNAME = assetRequestModel.AsetName;
                            assetData.ASETNO = assetRequestModel.AsetNO.toUpperCase();
                            assetData.ASETNOSERI = assetData.ASETNO;
                            assetData.ASETSID = assetRequestModel.AsetIDX;
                            assetData.ASETMERK = Integer.parseInt(String.valueOf(assetRequestModel.MerkID));
                            assetData.ASETTYPE = Integer.valueOf(assetRequestModel.TypeID);
                            assetData.CUSTID = Integer.valueOf(String.valueOf(assetRequestModel.CustID));
                            assetData.ASSETSIZE = assetRequestModel.AssetSize;
                            AssetData asset = searchAsset(nomerAsset.toUpperCase());
                            if (asset != null) {
                                assetRepository.UpdateAseetData(assetData);
                            } else {
                                assetRepository.InsertAssetData(assetData);
                            }
                            isAssetReady.setValue(true);
                        } else {
                            // CustID 0 means the asset is not installed anywhere. Any other value
                            // names a different customer.
                            if (assetRequestModel.CustID == 0) {
                                message = "Asset belum terpasang";
                                showToast.setValue(true);
                            } else {
                                message = "Asset sudah terpasang pada " + assetRequestModel.CustName;
                                showToast.setValue(true);
                            }
                        }
                    }
                    showLoader.setValue(false);
                } else {
                    showLoader.setValue(false);
                    message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                    showToast.setValue(true);
                }
                isCloseAssetADD.setValue(true);
            }

            @Override
            public void onFailure(Call<AssetRequestModel> call, Throwable t) {
                showLoader.setValue(false);
                isCloseAssetADD.setValue(true);
                message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                showToast.setValue(true);
            }
        });
    }

    /**
     * With no server result, only the typed number is set, without upper-casing. NoSeri stays
     * null, so isAssetValid rejects it.
     */
    public void setSelectedAssetMutation(AssetRequestModel assetRequestModel, String noAsset) {
        Log.d("assetResult", "setSelectedAssetMutation=" + noAsset);

        AssetMutation assetMutation = new AssetMutation();
        if (assetRequestModel != null) {
            assetMutation.realmSet$AsetName(assetRequestModel.AsetName);
            assetMutation.realmSet$AsetID(assetRequestModel.AsetNO.toUpperCase());
            assetMutation.realmSet$NoSeri(assetRequestModel.AsetNO.toUpperCase());
            assetMutation.realmSet$Remark(assetRequestModel.Remark);
            assetMutation.realmSet$MerkID(assetRequestModel.MerkID);
            assetMutation.realmSet$TypeID(assetRequestModel.TypeID);
            assetMutation.realmSet$OwnershipID(assetRequestModel.OwnershipID);
            assetMutation.realmSet$AssetSize(assetRequestModel.AssetSize);
        } else {
            assetMutation.realmSet$AsetID(noAsset);
        }
        selectedAssetMutation.setValue(assetMutation);
    }

    /**
     * True only when NoSeri is neither null nor empty.
     */
    public boolean isAssetValid(AssetMutation assetMutation) {
        return (assetMutation.realmGet$NoSeri() == null || assetMutation.realmGet$NoSeri().equals(""))
                ? false
                : true;
    }

    /**
     * The repository insert runs on every save, before and outside the Realm transaction. ASETSID
     * and ASETNO both take AsetID.
     */
    public void saveOrUpdateMutation(AssetMutation assetMutation) {
        AssetData newasset = new AssetData();
        newasset.ASETSID = assetMutation.realmGet$AsetID();
        newasset.ASETTYPE = assetMutation.realmGet$TypeID();
        newasset.ASETNOSERI = assetMutation.realmGet$NoSeri();
        newasset.ASETNAME = assetMutation.realmGet$AsetName();
        newasset.ASETMERK = assetMutation.realmGet$MerkID();
        newasset.CUSTID = customer.getValue().CustId;
        newasset.ASETNO = assetMutation.realmGet$AsetID();
        newasset.ASSETSIZE = assetMutation.realmGet$AssetSize();
        Log.d("270519", "  newasset.ASETNO" + assetMutation.realmGet$AsetID());
        Log.d("270519", "  newasset.CUSTID = " + newasset.CUSTID);

        assetRepository.InsertAssetData(newasset);

        realmUI.executeTransaction(realm -> {
            // The argument is unmanaged, so it is stamped with CommonID before the lookup and the
            // write.
            assetMutation.realmSet$CommonID(commonModel.realmGet$CommonID());
            AssetMutation mutationExists = realm.where(AssetMutation.class)
                    .equalTo("AsetID", assetMutation.realmGet$AsetID())
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findFirst();

            // An existing mutation for this asset hands its RandomID to the new object, and the
            // common model's list is left alone. Only a first save appends to the list.
            if (mutationExists != null) {
                if (mutationExists.realmGet$AsetID().equals(assetMutation.realmGet$AsetID())) {
                    assetMutation.realmSet$RandomID(mutationExists.realmGet$RandomID());
                    Log.d("270519", "  mutation.RandomID = " + mutationExists.realmGet$RandomID());
                } else {
                    commonModel.realmGet$assetMutation().add(assetMutation);
                }
            } else {
                commonModel.realmGet$assetMutation().add(assetMutation);
            }

            realm.insertOrUpdate(assetMutation);

        });

    }

    public LiveData<List<AssetConfig>> getAssetConfig(int tipe) {
        return assetRepository.getAssetConfig(tipe);
    }

    public LiveData<List<AssetConfig>> getAssetConfigbyClass(String ASSETCLASS) {
        return assetRepository.getAssetConfigByTYpEClass(ASSETCLASS);
    }


    /**
     * Saves an uninstall entry. A stored tipe 3 row for the same AsetID gives its RandomID;
     * otherwise the entry is linked into the common model's asset list.
     */
    public void saveOrUpdateUninstallAsset(Asset asset) {
        realmUI.executeTransaction(realm -> {
            asset.realmSet$CommonID(commonModel.realmGet$CommonID());
            Asset mutationExists = realmUI.where(Asset.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", asset.realmGet$AsetID())
                    .equalTo("tipe", 3)
                    .findFirst();

            if (mutationExists != null) {
                asset.realmSet$RandomID(mutationExists.realmGet$RandomID());
            } else {
                commonModel.realmGet$assetData().add(asset);
            }

            realm.insertOrUpdate(asset);

        });

    }

    /**
     * Returns a detached copy, so the caller can edit it outside a transaction. With no stored
     * row, it returns a new unsaved tipe 3 asset with an empty Value. Returns null when nothing is
     * selected.
     */
    public Asset getSelectedAsset() {
        AssetData assetData = selectedAssetData.getValue();
        if (assetData != null) {
            Asset asset = realmUI.where(Asset.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", assetData.ASETNO)
                    .equalTo("tipe", 3)
                    .findFirst();
            if (asset != null) {
                return realmUI.copyFromRealm(asset);
            } else {
                Asset newAsset = new Asset();
                newAsset.realmSet$CommonID(commonModel.realmGet$CommonID());
                newAsset.realmSet$Value("");
                newAsset.realmSet$tipe(3);
                newAsset.realmSet$AsetID(assetData.ASETNO);
                newAsset.realmSet$Name(assetData.ASETNAME);
                return newAsset;
            }
        }
        return null;
    }

    /**
     * Returns a detached copy of the stored mutation for the selected asset number, or null when
     * none is selected or none is stored.
     */
    public AssetMutation getAssetDataExistPAsang() {
        AssetMutation assetMutation = selectedAssetMutation.getValue();
        if (assetMutation != null) {
            assetMutation = realmUI.where(AssetMutation.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("AsetID", assetMutation.realmGet$AsetID())
                    .findFirst();
            if (assetMutation != null) {
                return realmUI.copyFromRealm(assetMutation);
            }
        }

        return null;
    }

    /**
     * Merchandiser assets have no number: ASETNO and ASETSID are empty, and ASETTYPE holds the
     * config IDX.
     */
    public void selectAssetMerchandiser(AssetConfig config) {
        AssetData assetData = new AssetData();
        assetData.ASETSID = "";
        assetData.ASETNAME = config.NAME;
        assetData.ASETTYPE = config.IDX;
        assetData.ASETNO = "";
        assetData.CUSTID = customer.getValue().CustId;
        selectedAssetData.setValue(assetData);
    }

    public LiveData<List<AssetConfig>> getMerchandiserAsset() {
        // Config tipe 0 is the merchandiser list.
        return assetRepository.getAssetConfig(0);
    }

    public void listenAssetServiceData() {

        // Rows with tipe 4, one per AsetID. Like the uninstall listener, the results are kept in a
        // field so the listener stays registered.
        assetDataRealm = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 4)
                .distinctAsync("AsetID");

        assetDataRealm.addChangeListener(assets -> publishAssetDataService(assets));

        Log.d("230519", "publishAssetData listen service");
    }

    public void loadWarehouse() {
        loaderState.setValue(StockListViewModel.LoaderState.WAREHOUSE);
        // A list reused from an earlier load is cleared and gets the "Pilih Warehouse" placeholder
        // at index 0. A first load starts empty, with no placeholder.
        List<String> stockTmp = warehouseList.getValue();

        if (stockTmp != null) {
            stockTmp.clear();
            stockTmp.add("Pilih Warehouse");
        } else
            stockTmp = new ArrayList<>();

        final List<String> refStockTmp = stockTmp;
        ConnectionServer.getWarehouse(companyId, salesId).enqueue(new Callback<List<StockListModel>>() {
            @Override
            public void onResponse(Call<List<StockListModel>> call, Response<List<StockListModel>> response) {
                // The body is read before the success check. It is only iterated when the response
                // is successful.
                StockList = response.body();
                if (response.isSuccessful()) {
                    for (int i = 0; i < StockList.size(); i++) {
                        refStockTmp.add(StockList.get(i).WarehouseName);
                        // Names are the keys, so a repeated warehouse name keeps the last id.
                        // Entries from earlier loads stay in the map because it is never cleared.
                        warehouseData.put(StockList.get(i).WarehouseName, StockList.get(i).WarehouseId);
                    }
                    // FINISH is set before the list is published, so a FINISH observer still sees
                    // the previous list value.
                    loaderState.setValue(StockListViewModel.LoaderState.FINISH);
                    warehouseList.setValue(refStockTmp);
                } else {
                    loaderState.setValue(StockListViewModel.LoaderState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<List<StockListModel>> call, Throwable t) {
                loaderState.setValue(StockListViewModel.LoaderState.ERROR);
            }
        });
    }

    public static class VisitViewModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private UserModel userModel;
        private Context context;
        public VisitViewModelFactory(Context context , CustomerRepository customerRepository, SadixRepository sadixRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel){
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
            this.context = context;
        }
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
                // The constructor takes sadixRepository before customerRepository, the reverse of
                // this factory's own parameter order.
                return (T) new VisitViewModel(context , sadixRepository , customerRepository, skuRepository, discountRepository, assetRepository, userModel);
        }
    }

    public  void loadGroupProduct(String WarehouseName) {
        List<String> group;
        group = groupList.getValue();
        // selectedWarehouse is set before the request, so getStockList uses this warehouse even if
        // the request fails. A name missing from warehouseData yields null, and that null is sent
        // to the server.
        selectedWarehouse.setValue(warehouseData.get(WarehouseName));
        // An existing list is reused and emptied, then given a first entry ahead of the group
        // names. A new list starts with no such entry.
        if (group != null) {
            group.clear();
            group.add("Pilih Group Product");
        } else {
            group = new ArrayList<>();
        }
        loaderState.setValue(StockListViewModel.LoaderState.GROUP);
        // The anonymous callback can only capture an effectively final variable, and group is
        // reassigned above.
        final List<String> finalGroup = group;
        ConnectionServer.getGroupList(companyId, salesId,selectedWarehouse.getValue()).enqueue(new Callback<List<StockListModel>>() {
            @Override
            public void onResponse(Call<List<StockListModel>> call, Response<List<StockListModel>> response) {
                stockWarehouse = response.body();
                // an unsuccessful response has no body
                if (stockWarehouse == null) {
                    loaderState.setValue(StockListViewModel.LoaderState.ERROR);
                    return;
                }
                // Each name goes into the shown list and into groupData, so getStockList can map
                // the picked name back to its id. A repeated name appears twice in the list, but
                // the later id overwrites the earlier one in the map.
                for (int i =0; i < stockWarehouse.size(); i++) {
                    finalGroup.add(stockWarehouse.get(i).GroupName);
                    groupData.put(stockWarehouse.get(i).GroupName, stockWarehouse.get(i).GroupId);

                }
                // Observers of loaderState see FINISH before groupList receives the new names.
                loaderState.setValue(StockListViewModel.LoaderState.FINISH);
                groupList.setValue(finalGroup);

            }

            @Override
            public void onFailure(Call<List<StockListModel>> call, Throwable t) {
                loaderState.setValue(StockListViewModel.LoaderState.ERROR);
            }
        });
    }

    public LiveData<PagedList<StockListModel>> getStockList(String group){
        // A group name missing from groupData gives a null group id.
        selectedGroupIdStockList.setValue(groupData.get(group));
        stockDataFactory = new StockDataFactory(companyId, selectedGroupIdStockList.getValue(),
                salesId,selectedWarehouse.getValue(),  keyworStockList.equals("") ? "0" : keyworStockList);
        // The first load and each later page are both 15 items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(15)
                .setPageSize(15)
                .build();

        // Each call builds a new LiveData, so observers of an earlier result stay on the earlier
        // group and warehouse. The initial key of 15 is handed to the factory's data source as its
        // first key.
        stockList = new LivePagedListBuilder<>(stockDataFactory, config)
                .setInitialLoadKey(15)
                .setFetchExecutor(executors.networkIO())
                .build();
        return stockList;
    }

    public void listenDiscount1Value(){
    }

    public void removelistenerDiscount1(){
    }

    public void listencollectionNotPayment(){
        collectionsRealm = realmUI.where(CollectionModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("status", "2").findAll();
        // copyFromRealm detaches the rows, so this LiveData is a one-time snapshot that does not
        // follow later changes to the query.
        collectionsnotpay.setValue(realmUI.copyFromRealm(collectionsRealm));
    }

    public boolean isCompetitorfinished() {
        // True when at least one price monitoring row exists for the current CommonID.
        return realmUI.where(PriceMonitoringModel.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll().size() > 0;
    }

    public boolean isMerchandiser(int m) {
        // Counts the current customer's Asset rows whose Idx2 equals m.
        int t = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("Idx2", m)
                .findAll().size();
        Log.d("isMerchandiser", "=" + t);
        return t > 0;
    }

    public void openRealm() {
    }

    public void closeRealm() {
        // This guard makes a repeated close a no-op. After the close, both listener-removal
        // methods skip every result.
        if (realmUI.isClosed()) return;
        realmUI.close();
    }

    /**
     * Removes listeners on every stored result except orderRealm and discountResultRealm, which
     * destroyOrderRealm handles so they can be released on their own. A null result or a closed
     * realmUI skips that removal.
     */
    public void destroyListener() {
        Log.d("destroyListener", "destroyListener");

        Log.d("DESTROYLISTENER", "RUNNING");
        if (cartRealm != null && !realmUI.isClosed()) {
            cartRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "2");
        }
        if (principle != null && !realmUI.isClosed()) {
            principle.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "4");
        }

        if (principlesRealm != null && !realmUI.isClosed()) {
            Log.d("DESTROYLISTENER", "5");
            principlesRealm.removeAllChangeListeners();
        }

        if (stockGroupRealm != null && !realmUI.isClosed()) {
            stockGroupRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "6");
        }

        if (stockOutletRealm != null && !realmUI.isClosed()) {
            stockOutletRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "8");
        }

        if (returnRealm != null && !realmUI.isClosed()) {
            returnRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "9");
        }

        if (embalasseRealm != null && !realmUI.isClosed()) {
            embalasseRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "10");
        }

        if (collectionsRealm != null && !realmUI.isClosed()) {
            collectionsRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "11");
        }

        if (stockCompetitorRealm != null && !realmUI.isClosed()) {
            stockCompetitorRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "12");
        }

        if (assetDataRealm != null && !realmUI.isClosed()) {
            assetDataRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "13");
        }

        if (packetDataRealm != null && !realmUI.isClosed()) {
            packetDataRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "14");
        }

        if (discountValueRealm != null && !realmUI.isClosed()) {
            discountValueRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "15");
        }

        Log.d("DESTROYLISTENER", "16");
    }

    public void destroyOrderRealm() {
        Log.d("destroyOrderRealm", "destroyOrderRealm");

        if (orderRealm != null && !realmUI.isClosed()) {
            orderRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "1");
        }

        if (discountResultRealm != null && !realmUI.isClosed()) {
            discountResultRealm.removeAllChangeListeners();
            Log.d("DESTROYLISTENER", "7");
        }
    }

//    ============================ START QUERY FROM DB ===========================

    public List<Asset> getListAssetTarik(){
        // Only assets with tipe 3 are returned, copied out of the Realm so they stay usable after
        // closeRealm.
        return realmUI.copyFromRealm(realmUI.where(Asset.class).equalTo("CommonID", commonModel.realmGet$CommonID()).equalTo("tipe", 3).findAll());
    }
    public List<AssetMutation> getListAssetMutation(){
        return realmUI.copyFromRealm(realmUI.where(AssetMutation.class).equalTo("CommonID", commonModel.realmGet$CommonID()).findAll());
    }
    public LiveData<List<BiwsMontase>> getMontaseList_Live(String customerSid, int type) {
        return getCustomerRepository().getMontaseList_Live_byCustomerSid(customerSid, type);
    }

    public List<CustConfig> getConfigsNOtLIVEVar2(String Config,  String ValueConfig) {
        return customerRepository.getConfigsNOtLIVEVar2(Config,ValueConfig);
    }
    public void searchTracking(int selecttype2, String TrackingNumber){
        // A positive type and a non-empty tracking number are both required. Otherwise the loader
        // is hidden and the list cleared without a request.
        if (selecttype2 > 0 && !Util.isNullOrEmpty(TrackingNumber)) {
            isShownLoader.setValue(true);
            Util.setConfigForRetrofit(context, false);
            ConnectionServer.getTrackingOrder(salesId,String.valueOf(selecttype2),TrackingNumber).enqueue(new Callback<List<TrackingOrderResponse>>() {
                @Override
                public void onResponse(Call<List<TrackingOrderResponse>> call, Response<List<TrackingOrderResponse>> response) {
                    // Every outcome hides the loader and sets a non-null list, with an empty list
                    // on failure, so observers always get a value to draw.
                    isShownLoader.setValue(false);
                    if (response.isSuccessful()) {
                        if (response.body().size() > 0) {
                            ListHeaderTrakingorder.setValue(response.body());
                        } else {
                            ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
                            Toast.makeText(context, "empty data", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
                        Toast.makeText(context, "failed get data", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<List<TrackingOrderResponse>> call, Throwable t) {
                    Log.d("ERROR",String.valueOf(t.getMessage()));
                    isShownLoader.setValue(false);
                    ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
                    Toast.makeText(context, "failed get data, check your connection", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            isShownLoader.setValue(false);
            ListHeaderTrakingorder.setValue(new ArrayList<TrackingOrderResponse>());
        }
    }

    // Body of the disk-executor task that processDiscountPromo87 submits (DiscountPromoTask,
    // ProcessDiscountPromoRunnable): applies the promo to the given order lines.
    void runProcessDiscountPromo87(String commonId, List<TakingOrderModel> takingorderDetail, DiscountPromo discount, int resultType,
                                   List<DiscountPromoItem> listCombine, String principleId, List<DiscountPromoResult> listResult,
                                   int total, boolean returOrder) {
        processDiscountPromo(commonId, takingorderDetail, discount, resultType, listCombine, principleId, listResult, total, returOrder);
    }

    // Write transaction of processDiscountPromo for a result with Var1 "1" or "2"
    // (ProcessDiscountPromoTransaction).
    void processDiscountPromo87InTransaction(DiscountPromo discountPromo, String commonid, DiscountPromoResult itemResult,
                                             CommonModel commonModelFinal, int total, String principleId, boolean isEdit,
                                             List<DiscountResultModel> datalistResult, Realm realm) {
        applyDiscountResult(discountPromo, commonid, itemResult, commonModelFinal, total, principleId, isEdit, datalistResult, realm);
    }

    // Body of the disk-executor task of a combined promo (ProcessDiscountPromoCombineRunnable).
    void runProcessDiscountPromoCombine(String commonID, List<TakingOrderModel> orderdiskon, List<DiscountPromoItem> fullItems,
                                        List<TakingOrderModel> finalOrderdiskon, List<String> Logical, DiscountPromo discountPromo,
                                        String principleID, List<DiscountPromoResult> discountResults, int total, boolean isEdit) {
        processDiscountPromoCombine(commonID, orderdiskon, fullItems, finalOrderdiskon, Logical, discountPromo, principleID,
                discountResults, total, isEdit);
    }

    // Body of the disk-executor task of setValuediskon2 for promo type 1 (DiskonValueTask,
    // SetValueDiscountRunnable).
    void runSetValuediskon2(DiscountResultModel discountResultModel, String commonID, boolean delete, String principleID) {
        applyDiskon2Result(discountResultModel, commonID, delete, principleID);
    }

    // Write transaction of updatePrice (UpdatePriceTransaction): the visit amounts plus the
    // packet totals.
    void updatePriceInTransaction(Double AMOUNTF, double finalTotalPricePacket, double finalTotalDiscountPacket, Double AMOUNTP,
                                  Realm realm) {
        commonModel.realmSet$S_AMOUNT(AMOUNTF + (finalTotalPricePacket - finalTotalDiscountPacket));
        commonModel.realmSet$PRICE(AMOUNTP + finalTotalPricePacket);
    }
}
