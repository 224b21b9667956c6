package com.braranex.sadix.viewmodel;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.PriceMonitoringModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.database.roomdb.customer.CustCollect;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.CollectionRequest.InvItems;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public MutableLiveData<CollectionModel> selectedCollection;
    public MutableLiveData<PriceMonitoringModel> selectedPriceMonitoring;
    public MutableLiveData<StockCompetitorModel> selectedCompetitor;
    public MutableLiveData<List<StockCompetitorModel>> stockCompetitor;
    public MutableLiveData<List<InvItems>> invItems;
    public MutableLiveData<AssetData> selectedAssetData;
    public MutableLiveData<List<AssetData>> assetDataLive;
    public final MutableLiveData<Boolean> showToast;
    public CommonModel commonModel;
    public SadixRepository sadixRepository;
    public CustomerRepository customerRepository;
    public AssetRepository assetRepository;
    public final MutableLiveData<HashMap<Integer, String>> activeModules;
    public CollectionModel collectionModel;
    private RealmResults<StockCompetitorModel> stockCompetitorRealm;
    private RealmResults<Asset> assetDataRealm;
    private Realm realmUI;
    public LiveData<Customer> customer;
    public String message;
    public MutableLiveData<List<CLPrinciples>> CLPrinciples = new MutableLiveData<>();
    public final MutableLiveData<Integer> PositionTabDialogAsset = new MutableLiveData<>();
    public final MutableLiveData<Double> CustomerCrBalanceBeforeDelete = new MutableLiveData<>();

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
                    List<CLPrinciples> customer = new ArrayList<>();
                    CLPrinciples.setValue(customer);
                    message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                    showToast.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<CollectionRequestModel> call, Throwable t) {

                message = "Terjadi kesalahan saat mengambil data dari server, silakan periksa koneksi internet anda";
                List<CLPrinciples> customer = new ArrayList<>();
                CLPrinciples.setValue(customer);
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

    public interface Navigator {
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
            realm.copyToRealmOrUpdate(priceMonitoringModel);
            if (realm.where(PriceMonitoringModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .equalTo("SKUId", priceMonitoringModel.realmGet$SKUId())
                    .findAll().size() <= 0) {
                commonModel.realmGet$priceMonitoringModel().add(priceMonitoringModel);
            }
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
        VisitViewModel model = this;
        assetDataRealm = realmUI.where(Asset.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("tipe", 1)
                .distinctAsync("AsetID");
        assetDataRealm.addChangeListener(results -> model.publishAssetData(results));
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
        List<AssetData> assetDataValue1 = assetRepository.getAssetByIds(customer.getValue().CustId, ids);
        assetDataLive.setValue(assetDataValue1);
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

}
