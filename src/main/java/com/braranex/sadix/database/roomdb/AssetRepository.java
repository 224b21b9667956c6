/*
 * Wraps a Room asset database so callers reach asset records, asset configuration and maintenance
 * rows through one object, each method forwarding to one of three DAOs. The database handed to
 * getInstance can be replaced by open, which builds the "DbAset.db" file, and every later call
 * then goes to that instance. close must come last because it empties every table before shutting
 * the database. Asset numbers are upper-cased on insert and in the two search methods, so those
 * lookups match whatever letter case the caller uses.
 */
package com.braranex.sadix.database.roomdb;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.asset.AssetData;
import com.braranex.sadix.database.roomdb.asset.AssetDatabase;
import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import java.util.List;

public class AssetRepository {

    /**
     * Set by the constructor and overwritten by open; every DAO call goes through it, so it must
     * be non-null before any query method runs.
     */
    private AssetDatabase database;

    private AssetRepository(AssetDatabase database) {
        this.database = database;
    }

    public void open(SadixApplication context){
        // allowMainThreadQueries lets the synchronous methods below run on the UI thread without
        // Room rejecting them.
        database =  Room.databaseBuilder(context, AssetDatabase.class, "DbAset.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Builds a new repository on each call, so separate callers share state only if they pass the
     * same database.
     */
    public static AssetRepository getInstance(AssetDatabase database) {
        return new AssetRepository(database);
    }

    public AssetData searchAsset(String id, int custid){
        // The id is upper-cased to match the form InsertAssetData stores; a null id throws here
        // before any query runs.
        return database.assetDataDao().searchAsset(id.toUpperCase(),custid);
    }

    public AssetData searchAssetPasang(String id){
        return database.assetDataDao().searchAssetPasang(id.toUpperCase());
    }

    public void checkpoint(SimpleSQLiteQuery simpleSQLiteQuery) {
    }

    /**
     * No case folding here, so the id must already be in its stored form.
     */
    public  AssetData getAssetbyId(String id){
        return  database.assetDataDao().getAssetbyId(id);
    }

    public  AssetData getAssetbyIdNomor(String id){
        return  database.assetDataDao().getAssetbyIdNomor(id);
    }

    public List<AssetData> getAssetByIds(int groupid,List<String> id){
        return database.assetDataDao().getAssetByIds(groupid,id);
    }

    public List<AssetData> getAssetByCustId(int CustID){
        return  database.assetDataDao().getAssetByCustId(CustID);
    }

    public void InsertAssetData(AssetData addasset){
        // The existence check and the stored value both use the upper-cased number: "ab12" is
        // saved as "AB12", and a later "Ab12" finds that id and is skipped.
        String asetid = database.assetDataDao().getAsetID(addasset.ASETNO.toUpperCase());
        if(asetid == null) {
            addasset.ASETNO = addasset.ASETNO.toUpperCase();
            database.assetDataDao().InsertAssetData(addasset);
        }
    }

    public void close(){
        // Every table is cleared before closing; a failure while clearing is printed, and the
        // finally block still closes the database.
        try{
            database.clearAllTables();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            database.close();
        }
    }

    public  List<AssetMaintenance> getAssetByDetailNonRadio(AssetMaintenance assetMaintenance){
        return  database.assetDataDao().getAssetByDetailNonRadio( assetMaintenance.GroupAsset, assetMaintenance.POSISI,
                        assetMaintenance.AssetType);
    }

    public List<AssetMaintenance> getAssetByDetail(AssetMaintenance assetMaintenance){
        return  database.assetDataDao().getAssetByDetail(
                assetMaintenance.GroupAsset,
                assetMaintenance.POSISI,
                assetMaintenance.AssetType);
    }

    public List<AssetMaintenance> getAssetByDetailAllMandatory(AssetMaintenance assetMaintenance){
        return database.assetDataDao().getAssetByDetailAllMandatory(
                assetMaintenance.GroupAsset,
                assetMaintenance.AssetType);
    }

    public LiveData<List<AssetMaintenance>> getAssetGroupBy(AssetData assetData, int groupId){
        return database.assetDataDao().getAssetGroupBy(assetData.ASETTYPE,groupId);
    }

    public List<AssetMaintenance> getAssetGroupByNolive(AssetData assetData, int groupId){
        return database.assetDataDao().getAssetGroupByNolive(assetData.ASETTYPE,groupId);
    }

    public List<AssetMaintenance> getAssetGroupByNoliveByAssetTYpeMandatory(AssetData assetData, List<Integer> groupId){
        return database.assetDataDao().getAssetGroupByNoliveByAssetTYpeMandatory(assetData.ASETTYPE,groupId);
    }


    public LiveData<List<AssetConfig>> getAssetConfig(int type){
        return database.assetConfigDao().getAssetConfigByType(type);
    }

    public List<AssetConfig> getAssetConfigByTypeNoLIVE(String asettypeid){
        return database.assetConfigDao().getAssetConfigByTypeNoLIVE(asettypeid);
    }

    public LiveData<List<AssetConfig>> getAssetConfigByTYpEClass(String assetClass){
        return database.assetConfigDao().getAssetConfigByTYpEClass(assetClass);
    }

    public List<AssetMaintenance> getAssetMaintenanceById(int id, int type){
        return database.assetMaintenanceDao().getAssetByType(id,type);
    }

    public List<AssetMaintenance> getDetailAssetNot5(int compertycodeId, int Ceknovalue, String ceknoValuId2){
        return  database.assetMaintenanceDao().getDetailAssetNot5(compertycodeId, Ceknovalue,ceknoValuId2);
    }

    public List<AssetMaintenance> getDetailAssetIs5(int compertycodeId, int Ceknovalue, String ceknoValuId2){
        return  database.assetMaintenanceDao().getDetailAssetIs5(compertycodeId, Ceknovalue,ceknoValuId2);
    }

    public void deleteAsset(String assetNo){
        database.assetDataDao().deleteAsset(assetNo);
    }

    public boolean isNew(String AssetNO){
        // True only when the stored id equals the given number exactly; no upper-casing is
        // applied, and a missing row gives null, so the result is then false.
        String aSetId = database.assetDataDao().getAsetID(AssetNO);
        return AssetNO.equals(aSetId);
    }

    public AssetConfig getAssetConfigById(int id){
        return  database.assetConfigDao().getAssetConfigById(id);
    }

    public boolean checkassetbyCustAndNo(Integer custd,String assetno){
        int count =database.assetConfigDao().checkassetbyCustAndNo(custd, assetno);
        // Any positive row count means a match; zero means none.
        return count>0;
    }

    public boolean checkassetbyCust(Integer custId){
        int count =database.assetConfigDao().checkassetbyCust(custId);
        return count>0;
    }

    public void UpdateAseetData(AssetData assetData){
        database.assetDataDao().UpdateAseetData(assetData);
    }
}
