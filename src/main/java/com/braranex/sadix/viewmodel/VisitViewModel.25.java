package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.braranex.sadix.Data.Asset;
import com.braranex.sadix.Data.AssetMutation;
import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.StockListModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the visit screens for assets. It records asset form answers, installs and uninstalls in
 * Realm under the current commonModel, and checks asset numbers against the server. Every Realm
 * call goes through realmUI, so these methods and the change listeners run on the thread that
 * opened it.
 */
public class VisitViewModel extends BaseViewModel<VisitViewModel.Navigator> {
    public final MutableLiveData<Boolean> isAssetReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCloseAssetADD = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> showToast;
    public MutableLiveData<AssetData> selectedAssetData;
    public MutableLiveData<AssetMutation> selectedAssetMutation;
    public MutableLiveData<List<AssetMutation>> assetUninstallLive;
    public MutableLiveData<List<AssetMutation>> assetInstallLive;
    public MutableLiveData<AssetRequestModel> assetResult;
    public CommonModel commonModel;
    public String companyId;
    public String salesId;
    public LiveData<Customer> customer;
    public MutableLiveData<StockListViewModel.LoaderState> loaderState;
    private RealmResults<AssetMutation> assetInstallmentRealm;
    private RealmResults<Asset> assetUninstallmentRealm;
    private RealmResults<Asset> assetDataRealm;
    private List<AssetMutation> assetMutationsUninstall;
    private List<AssetMutation> assetMutationsInstall;
    private Realm realmUI;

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

    List<StockListModel> StockList;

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

    public MutableLiveData<List<String>> warehouseList;
    public HashMap<String, String> warehouseData;
    public String message;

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

    public AssetRepository assetRepository;

    /**
     * Has no methods; it only serves as the BaseViewModel type argument.
     */
    public interface Navigator {

    }
}
