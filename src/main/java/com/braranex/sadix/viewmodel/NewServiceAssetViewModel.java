/*
 * Keeps the state of one asset-service visit in Realm. buildCommonModel must run first: it reuses
 * or creates the open CommonModel, the record with Done == 0. searchAsset2 then picks the asset
 * that is being serviced. After that, getAssetValue and addOrUpdateAssetToRealm read and write one
 * Asset answer for each form field. Each answer is keyed by that CommonModel's CommonID, the
 * field's IDX and the selected asset's ASETNO. The form definitions and asset groups come from the
 * asset repository, and the Realm opened in the constructor is closed in onCleared.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NewServiceAssetViewModel extends ViewModel {

    private SadixRepository sadixRepository;
    private CustomerRepository customerRepository;
    private SkuRepository skuRepository;
    private DiscountRepository discountRepository;
    private AssetRepository assetRepository;
    private UserModel userModel;
    public CommonModel commonModel;

    public final MutableLiveData<Integer> indexEdited = new MutableLiveData<>();

    public MutableLiveData<AssetData> selectedAssetData = new MutableLiveData<>();
    public MutableLiveData<AssetMaintenance> selectedAsset = new MutableLiveData<>();

    SadixExecutors executors;

    /**
     * Opened in the constructor and used by every Realm query and transaction here, and closed in
     * onCleared.
     */
    private Realm realmUI;

    /**
     * customerId must parse as a decimal integer, otherwise Integer.parseInt throws
     * NumberFormatException.
     */
    public Customer getCustomerByIdNoLiveData(String customerId) {
        return this.customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(customerId));
    }

    public NewServiceAssetViewModel(SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository,
                                    AssetRepository assetRepository,
                                    UserModel userModel) {
        this.executors = new SadixExecutors();
        realmUI = Realm.getDefaultInstance();
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.assetRepository = assetRepository;
        this.userModel = userModel;
    }


    /**
     * Needs commonModel from buildCommonModel and an asset chosen through searchAsset2. Returns
     * the stored Value for this field, or "" when no answer exists yet.
     */
    public String getAssetValue(AssetMaintenance asset) {
        String result = "";
        // A null CommonID is matched as "", which is the same key addOrUpdateAssetToRealm searches
        // with.
        Asset assetRealm = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID() == null ? "" : commonModel.realmGet$CommonID())
                .equalTo("Idx", asset.IDX)
                .equalTo("AsetID", selectedAssetData.getValue().ASETNO)
                .findFirst();
        if (assetRealm != null) result = assetRealm.realmGet$Value();
        return result;
    }

    /**
     * Upserts the answer for one form field: the same lookup keys as getAssetValue decide whether
     * an existing Asset is updated or a new one is created. tipe is stored as given.
     */
    public void addOrUpdateAssetToRealm(AssetMaintenance asset, String value, int tipe) {

        Asset assetRealm = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID() == null ? "" : commonModel.realmGet$CommonID())
                .equalTo("Idx", asset.IDX)
                .equalTo("AsetID", selectedAssetData.getValue().ASETNO)
                .findFirst();

        // A found object is managed and may be changed only inside a transaction, which is why all
        // setters run inside executeTransaction below.
        Asset finalAssetRealm = assetRealm == null ? new Asset() : assetRealm;
        // TypeMnt fills both JenisWidget and TypeMnt, and NameFile is always reset to "".
        realmUI.executeTransaction(realm -> {

            finalAssetRealm.realmSet$Idx(asset.IDX);
            finalAssetRealm.realmSet$AsetID(selectedAssetData.getValue().ASETNO);
            finalAssetRealm.realmSet$CommonID(commonModel.realmGet$CommonID());
            finalAssetRealm.realmSet$GroupAset(asset.GroupAsset);
            finalAssetRealm.realmSet$JenisWidget(asset.TypeMnt);
            finalAssetRealm.realmSet$tipe(tipe);
            finalAssetRealm.realmSet$Name(asset.NAME);
            finalAssetRealm.realmSet$NameFile("");
            finalAssetRealm.realmSet$Posisi(asset.POSISI);
            finalAssetRealm.realmSet$TypeMnt(asset.TypeMnt);
            finalAssetRealm.realmSet$Value(value);

            // Only a new answer is appended to the visit's assetData list, so editing the same
            // field twice does not add a second entry.
            if (assetRealm == null) commonModel.realmGet$assetData().add(finalAssetRealm);

            realm.insertOrUpdate(finalAssetRealm);

        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        realmUI.close();
    }

    public List<AssetMaintenance> getAssetFormDetail(AssetMaintenance asset) {
        return this.assetRepository.getAssetByDetail(asset);
    }

    public List<AssetMaintenance> getAssetFormDetailNonRadio(AssetMaintenance asset) {
        return this.assetRepository.getAssetByDetailNonRadio(asset);
    }


    /**
     * Reuses the first CommonModel with Done == 0 if one exists. Otherwise it creates one with a
     * random UUID as CommonID. The userModel parameter, not the field, supplies the company and
     * sales ids.
     */
    public void buildCommonModel(Customer customer, int sourceAsset, UserModel userModel, boolean withBlukSales) {
        realmUI.executeTransaction(realm -> {
            commonModel = realmUI.where(CommonModel.class)
                    .equalTo("Done", 0)
                    .findFirst();
        });

        // The fields are set inside a transaction and stored with insertOrUpdate, which leaves
        // commonModels unmanaged.
        if (commonModel == null) {
            CommonModel commonModels = new CommonModel();
            realmUI.executeTransaction(realm -> {
                commonModels.realmSet$CommonID(UUID.randomUUID().toString());
                commonModels.realmSet$SC(userModel.CompanyID);
                // Calendar counts Sunday as 1, so a visit begun on a Monday stores "D2".
                commonModels.realmSet$D("D" + Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                commonModels.realmSet$BeginVisitTime(Util.dateFormat.format(new Date()));
                commonModels.realmSet$SalesId(userModel.SalesId);
                // A customer with CustId 0 is identified by RandomID; for example, CustId 57 gives
                // "57", and CustId 0 with RandomID "abc" gives "abc".
                commonModels.realmSet$CustomerId(customer.CustId == 0 ? customer.RandomID : String.valueOf(customer.CustId));

                // sourceAsset 3 gives Visit 2 with RVisitID 3, and any value below 0 gives Visit 1
                // with RVisitID 0.
                if (sourceAsset > -1) {
                    commonModels.realmSet$Visit(2);
                    commonModels.realmSet$RVisitID(sourceAsset);
                } else {
                    commonModels.realmSet$Visit(1);
                    commonModels.realmSet$RVisitID(0);
                }

                // withBlukSales true gives StatusID 1, otherwise 0.
                commonModels.realmSet$StatusID(withBlukSales ? 1 : 0);
                commonModels.realmSet$Done(0);
                commonModels.realmSet$CustomerRID(customer.RandomID);
                commonModels.realmSet$CustName(customer.CustomerName);
                commonModels.realmSet$isSending(false);
                realm.insertOrUpdate(commonModels);
            });
            // Queries the record just inserted, so commonModel ends up as the managed Realm object
            // rather than the unmanaged copy.
            realmUI.executeTransaction(realm -> commonModel = realm.where(CommonModel.class)
                    .equalTo("Done", 0)
                    .findFirst());
        }
    }


    /**
     * Sets selectedAssetData only when the repository finds a match; on null the earlier selection
     * is kept, and the later lookups keep using it.
     */
    public AssetData searchAsset2(String value, int queryBy) {
        AssetData assetData = this.assetRepository.searchAsset(value, queryBy);
        if (assetData != null) {
            selectedAssetData.setValue(assetData);
            return assetData;
        } else return null;
    }

    /**
     * Uses whatever asset is selected at the time of the call, so searchAsset2 should succeed
     * before this is used.
     */
    public LiveData<List<AssetMaintenance>> getAssetGroupBy(int queryBy) {
        return this.assetRepository.getAssetGroupBy(selectedAssetData.getValue(), queryBy);
    }


    public static class VisitViewModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private UserModel userModel;

        public VisitViewModelFactory(CustomerRepository customerRepository, SadixRepository sadixRepository, SkuRepository skuRepository, DiscountRepository discountRepository,
                                     AssetRepository assetRepository, UserModel userModel) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Does not look at modelClass; each call builds a new NewServiceAssetViewModel, with
            // the constructor arguments in a different order from this factory's own constructor.
            return (T) new NewServiceAssetViewModel(sadixRepository, customerRepository, skuRepository, discountRepository,
                    assetRepository, userModel);
        }
    }
}
