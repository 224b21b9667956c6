/*
 * Declares Room access to several tables: module name/value pairs, document templates, a company
 * flag and asset records. Inserts use REPLACE, so a row with a clashing key is removed and the new
 * one written in its place. Single-row queries return one entity or value, filtered by fixed
 * status literals where shown.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface SadixModuleDao {
    /**
     * Returns ModuleValue for the named module; with no match Room gives null.
     */
    @Query("SELECT ModuleValue FROM sadix_module WHERE ModuleName =:value")
    String getModuleValue(String value);

    @Insert(onConflict = REPLACE)
    void insertModule(SadixModule ... sadixModule);
    @Query("DELETE FROM sadix_module")
    void deleteAll();
    @Query("SELECT * FROM sadix_module")
    List<SadixModule> getActiveModule();
    @Query("SELECT * FROM DocTemplate WHERE DocType=:doctype")
    DocTemplate getTemplateDoc(String doctype);
    @Insert(onConflict = REPLACE)
    void saveDocTemplate(DocTemplate docTemplate);
    @Query("DELETE FROM DocTemplate")
    void deleteAllTemplate();
    @Query("SELECT * FROM DocTemplate WHERE DocType=:doctype")
    DocTemplate getTemplateDocNoFOrmat(String doctype);
    /**
     * Matches the row by the entity's primary key and overwrites its columns.
     */
    @Update
    void updateDocTemplate (DocTemplate docTemplate);
    /**
     * CBA is read as a boolean, so a stored 0 maps to false and any other integer to true.
     */
    @Query("SELECT CBA FROM sadixCompany WHERE Id=:idcompany")
    boolean getActiveCompanyCBA(int idcompany);


    // ASPR asset
    @Insert(onConflict = REPLACE)
    void inserAssetASPR (AssetASPR assetASPR);

    @Update
    void updateAssetASPR (AssetASPR assetASPR);

    @Query("DELETE FROM asset_spr_t")
    void deleteAllAssetAspr ();

    /**
     * Both the asset Id and the customer must match; a null customer never matches under "=".
     */
    @Query("SELECT * FROM asset_spr_t WHERE Id=:idAsset AND CustomerID =:idCustomer")
    AssetASPR getAssetASPR(int idAsset, String idCustomer);

    /**
     * Filters on a fixed status literal plus Id; the sibling TARIK query differs only in that
     * literal.
     */
    @Query("SELECT * FROM asset_spr_t WHERE StatusVisitASPR ='PASANG' AND Id=:idAsset")
    AssetASPR getAsprPasang(int idAsset);
    @Query("SELECT * FROM asset_spr_t WHERE StatusVisitASPR ='TARIK' AND Id=:idAsset")
    AssetASPR getAsprTARIK(int idAsset);

    @Query("SELECT * FROM asset_spr_t WHERE mAssetId =:mAssetId AND StatusVisitASPR ='PASANG' AND CustomerID =:CustomerID")
    AssetASPR getAsprPasangbyAssetID(Integer mAssetId, String CustomerID);
    @Query("SELECT * FROM asset_spr_t WHERE mAssetId =:mAssetId AND StatusVisitASPR ='TARIK' AND CustomerID =:CustomerID")
    AssetASPR getAsprTarikbyAssetID(Integer mAssetId, String CustomerID);

    /**
     * The list expands to one placeholder per customer, returning every matching row, not just
     * one.
     */
    @Query("SELECT * FROM asset_spr_t WHERE mAssetId =:mAssetId AND StatusVisitASPR ='TARIK' AND CustomerID IN (:CustomerID)")
    List<AssetASPR> getAsprTarikbyAssetListcustomer(Integer mAssetId, List<String> CustomerID);

    /**
     * Sets both signature name and URL on every row sharing this mAssetId, not a single row; the
     * SALES and BDM variants do the same for their columns.
     */
    @Query("UPDATE asset_spr_t SET TTDTEKNISI=:ImageName,ImageTTDTeknisi=:ImageUrl WHERE mAssetId =:idAsset")
    void updateImageTTD_TEKNISI(int idAsset, String ImageName, String ImageUrl);
    @Query("UPDATE asset_spr_t SET TTDSALES=:ImageName,ImageTTDSALES=:ImageUrl WHERE mAssetId =:idAsset")
    void updateImageTTD_SALES(int idAsset, String ImageName, String ImageUrl);
    @Query("UPDATE asset_spr_t SET TTDBdm=:ImageName,ImageTTDBdm=:ImageUrl WHERE mAssetId =:idAsset")
    void updateImageTTD_BDM(int idAsset, String ImageName, String ImageUrl);

}
