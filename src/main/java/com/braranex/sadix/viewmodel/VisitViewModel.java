package com.braranex.sadix.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.DiscountResultModel;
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
import com.braranex.sadix.Data.TrackingOrderDetail;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Packet;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.ColectionSementara;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.StockListModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * State for a visit, exposed mostly as LiveData. The Realm lookups here only consider records
 * whose CommonID equals commonModel.CommonID.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public String selectedSkuId;
    public boolean isQuotation;
    public boolean isPrinciple;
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

    /**
     * This is a Boolean rather than a boolean, so it starts as null. Using it directly in a
     * condition before it is assigned throws NullPointerException. The same holds for isClose and
     * izinkanresult.
     */
    public Boolean isAwal;



    //selected values
    public final MutableLiveData<String> selectedPrincipleID;
    /**
     * This and the other final fields declared without an initializer are blank finals. Every
     * constructor has to assign each of them exactly once, or the class will not compile.
     */
    public final MutableLiveData<Integer> selectedGroupId;
    public final MutableLiveData<Integer> selectedTab;
    //packets
    public final MutableLiveData<List<PacketData>> packetDataLive;
    public final MutableLiveData<Integer> totalQtyPacket;
    public final MutableLiveData<Double> totalPricePacket;
    public final MutableLiveData<Double> totalDiscountPacket;
    public final MutableLiveData<Double> totalNetPrice;
    public final MutableLiveData<Integer> indexEdited;


    //ARTIKEL
    public final MutableLiveData<List<String>> groupIds;
    public final MutableLiveData<List<String>> listSubmissionToFinal = new MutableLiveData<>();
    public final MutableLiveData<List<String>> listRejuvenationToFinal = new MutableLiveData<>();
    public final MutableLiveData<Sku> selectedSku;

    //ACTIVE MODULES
    public final MutableLiveData<HashMap<Integer, String>> activeModules;

    //TAKING ORDER
    public final MutableLiveData<List<TakingOrderModel>> orders;
    public final MutableLiveData<List<TakingOrderModel>> orderOnCart;
    public final MutableLiveData<RealmList<PrincipleModel>> principles;
    public final MutableLiveData<String> orderInfo;
    public final MutableLiveData<Double> sumPpn;
    public final MutableLiveData<Double> sumPrice;
    public final MutableLiveData<Double> sumSubtotal;
    public final MutableLiveData<Boolean> gotoSearch;
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;
    public final MutableLiveData<Boolean> visitComplete;
    public final MutableLiveData<Boolean> isDirectCollection;
    public final MutableLiveData<Integer> lastVisitStockCom;
    public final MutableLiveData<Integer> lastVisitReturn;
    public final MutableLiveData<Boolean> IScLOSEALL;
    public final MutableLiveData<Integer> lastVisitStockOutlet;
    public final MutableLiveData<Integer> lastVisitPricemon;
    public final MutableLiveData<Integer> lastVisitTakingOrder;
    public final MutableLiveData<Page> lastTabVisitOrder;
    public final MutableLiveData<Integer> groupType;

    //MENU UTAMA
    public MutableLiveData<List<MenuUtamaModel>> menus;
    public MutableLiveData<Boolean> issetvaluemenus;
    public MutableLiveData<Integer> navigation;
    public MutableLiveData<String> dataNavigationLive;
    public MutableLiveData<String[]> salesTargetInformation;
    public MutableLiveData<Boolean> InformationData;

    public int isModuleValue21;
    public boolean hasModule49;

    //RETURN
    public MutableLiveData<List<ReturnModel>> returnLive;
    //EMBALASSE
    public MutableLiveData<List<EmbalasseModel>> EmbalasseLive;
    //discount
    public MutableLiveData<Boolean> isDiscountHeaderApplied;
    public MutableLiveData<Double> DISCOUNT;
    public MutableLiveData<Double> TOTALPRICE;
    public MutableLiveData<Double> PRICE;
    public MutableLiveData<String> QTY;
    public MutableLiveData<List<DiscountResultModel>> discountPromoResult;
    //visit stock
    public MutableLiveData<Boolean> showDialogStock;
    public MutableLiveData<Boolean> showDialogReturn;
    public MutableLiveData<List<StockCustomerModel>> stockOutletLive;
    public MutableLiveData<List<TakingOrderModel>> stockOnCarLive;
    public MutableLiveData<List<StockGroupModel>> stockGroupLive;

    //collection
    public MutableLiveData<List<CollectionModel>> collections;
    public MutableLiveData<List<CollectionModel>> collectionsnotpay;
    public MutableLiveData<List<InvItems>> invItems;
    public MutableLiveData<CollectionModel> selectedCollection;

    //stock competitor
    public MutableLiveData<StockCompetitorModel> selectedCompetitor;
    public MutableLiveData<List<StockCompetitorModel>> stockCompetitor;

    //price monitoring
    public MutableLiveData<PriceMonitoringModel> selectedPriceMonitoring;

    public MutableLiveData<Integer> type_sem;
    public MutableLiveData<String> skuId_sem;

    //ASSET
    public MutableLiveData<AssetData> selectedAssetData;
    public MutableLiveData<AssetMutation> selectedAssetMutation;
    public MutableLiveData<List<AssetData>> assetDataLive;
    public MutableLiveData<List<AssetMutation>> assetUninstallLive;
    public MutableLiveData<List<AssetMutation>> assetInstallLive;
    public MutableLiveData<AssetRequestModel> assetResult;

    public MutableLiveData<AssetMaintenance> selectedAsset;
    public final MutableLiveData<Boolean> checkSurvey;
    public  MutableLiveData<Integer> customerIdInput;
    private MutableLiveData<Integer> customerTypeIdInput;

    public Set<String> selectedItem;
    public int lastInv;
    public  boolean needToCheck;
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
    private MutableLiveData<String> keyword;
    public List<ColectionSementara> colectionsementara=new ArrayList<>();

    //invoice
    public MutableLiveData<String> InvNO;
    public MutableLiveData<List<String>> groupList;
    public HashMap<String, String> groupData;
    MutableLiveData<String> selectedGroupIdStockList;
    public MutableLiveData<List<String>> warehouseList ;
    public HashMap<String, String> warehouseData ;
    MutableLiveData<String> selectedWarehouse;
    public Boolean isClose;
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
       Context context;}
