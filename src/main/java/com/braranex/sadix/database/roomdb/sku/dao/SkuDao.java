/*
 * Declares Room queries on the sku table for product lists, searches, stock reads and stock
 * updates. Results come back as paged DataSource.Factory lists, LiveData or plain values. Searches
 * join OEMNumber, PartNo, ProductName, ProductCode and BarCode (some also PrinsipleId, i84flag and
 * Qty) with spaces and match the key anywhere. Many queries add a customer group filter in which 0
 * means any group. Promo queries reach groupsku, and one query reads document_info. Updates
 * rewrite stock and view flags in place, which makes Room reload sku-backed LiveData and paged
 * lists.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.sku.DocumentInfo;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.database.roomdb.sku.newquery.SkuInfoAndGroup;
import com.braranex.sadix.model.SKUModel;

import java.util.List;

@Dao
public interface SkuDao {
    @Query("SELECT * FROM sku WHERE GROUPId=:groupid")
    DataSource.Factory<Integer, SKUModel> getSkuByGroup(int groupid);

    /**
     * When custgroup is 0 the CASE yields '%', so LIKE accepts any non-null CUSTGROUPID. Any other
     * value must match exactly; for example, 5 keeps only rows whose CUSTGROUPID reads as 5.
     */
    @Query("SELECT * FROM sku WHERE GROUPId=:groupid and CUSTGROUPID like case when :custgroup = 0 then '%' else :custgroup end")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupAndCustGroup(int groupid, int custgroup);


    /**
     * Drops rows whose PartNo is EMBALASSE and rows with packagemanual set. A NULL PartNo also
     * fails the != test, so those rows are dropped too.
     */
    @Query("SELECT * FROM sku WHERE PartNo != 'EMBALASSE' and packagemanual= 0")
    DataSource.Factory<Integer, Sku> getAllSkuWithPaging();

    /**
     * Returns SKECIL from the first matching SKU. The id is a LIKE pattern, so wildcards in it
     * widen the match.
     */
    @Query("SELECT SKECIL FROM sku WHERE SKUId like :skuid")
    String getSkuName(String skuid);

    /**
     * Also requires SescanviewQuo to be 1, which updateSkuStock sets per SKU and
     * updateSkuEndCanvas clears for all. A NULL in any joined column makes the text NULL, so that
     * SKU never matches.
     */
    @Query("SELECT * FROM sku WHERE OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || PrinsipleId || ' ' || i84flag || ' ' || BarCode || ' ' || Qty like ('%'||:param1||'%') and SescanviewQuo = 1 order by ProductName collate NOCASE ASC ")
    DataSource.Factory<Integer, Sku> searchProduct(String param1);

    /**
     * Matches the key anywhere in five fields, ignoring ASCII case. For key "ab1", a row with
     * PartNo "XAB12" matches.
     */
    @Query("SELECT * FROM sku WHERE OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || BarCode like ('%'||:key||'%') order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSku(String key);

    @Query("SELECT * FROM sku WHERE OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || BarCode like ('%'||:key||'%') and CUSTGROUPID like case when :custgroup = 0 then '%' else :custgroup end order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuAndCustGroup(String key, int custgroup);

    @Query("SELECT * FROM sku order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuNoKey();

    @Query("SELECT * FROM sku WHERE CUSTGROUPID like case when :custgroup = 0 then '%' else :custgroup end order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuAndCustGroupNoKey(int custgroup);

    @Query("SELECT * FROM sku WHERE OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || BarCode like ('%'||:key||'%') and PrinsipleId like :principle order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuByPrinciple(String key, String principle);

    @Query("SELECT * FROM sku WHERE OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || BarCode like ('%'||:key||'%') and PrinsipleId like :principle and CUSTGROUPID like case when :custgroup = 0 then '%' else :custgroup end order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuByPrincipleAndCustGroup(String key, String principle, int custgroup);

    // only SKUs whose group is flagged as promo
    @Query("SELECT * FROM sku WHERE OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || BarCode like ('%'||:key||'%') and GROUPId in (SELECT GroupId FROM groupsku WHERE Promo = 1) order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuPriceListPromo(String key);

    @Query("SELECT * FROM sku WHERE GROUPId in (SELECT GroupId FROM groupsku WHERE Promo = 1) order by ProductName collate NOCASE ASC")
    DataSource.Factory<Integer, SKUModel> searchSkuPriceListPromoNoKey();

    /**
     * When param2 is 1, only SKUs with NPP_DUMMY_FAV 1 are kept. Otherwise the test becomes
     * NPP_DUMMY_FAV = SKUId, which holds only where those two columns are equal.
     */
    @Query("SELECT * FROM sku WHERE GROUPId=:param1 and NPP_DUMMY_FAV = case when :param2 = 1 then 1 else SKUId end")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupAndFav(int param1, int param2);

    @Query("SELECT * FROM sku WHERE GROUPId=:param1 and STOCKPO=1")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupEmballasse(int param1);

    @Query("SELECT * FROM sku WHERE STOCKPO=1")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupEmballasseAll();

    /**
     * The inner IN narrows the given ids to those present in groupsku, then their SKUs are
     * returned.
     */
    @Query("SELECT * FROM sku WHERE GROUPId in (SELECT GroupId FROM groupsku WHERE GroupId in (:id))")
    DataSource.Factory<Integer, SKUModel> getSkuByListId(List<String> id);

    @Query("SELECT * FROM sku")
    LiveData<List<Sku>> getAllSku();

    @Query("SELECT * FROM sku WHERE GROUPId=:param1 and NPP_DUMMY_FAV = case when :param2 = 1 then 1 else SKUId end and CUSTGROUPID like case when :param3 = 0 then '%' else :param3 end")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupAndFavAndCustGroup(int param1, int param2, int param3);

    @Query("SELECT * FROM sku WHERE PartNo like :partno")
    LiveData<List<Sku>> getPartNoList(String partno);

    /**
     * SKUId is matched with LIKE, so an id without wildcards acts as a case-insensitive exact
     * match. The LiveData holds null while no SKU matches.
     */
    @Query("SELECT * FROM sku WHERE SKUId like :skuid")
    LiveData<Sku> getSkuById(String skuid);


    /**
     * With no matching SKU the int comes back as 0, the same as a stored 0.
     */
    @Query("SELECT STOCKB FROM sku WHERE SKUId like :skuid")
    int getStockB(String skuid);

    @Query("SELECT STOCKK FROM sku WHERE SKUId like :skuid")
    int getStockK(String skuid);

    @Query("SELECT * FROM sku WHERE SKUId like :skuid and CUSTGROUPID like case when :param1 = 0 then '%' else :param1 end")
    LiveData<Sku> getSkuByIdAndCustGroup(String skuid, int param1);

    @Query("SELECT * FROM sku WHERE SKUId = :skuid")
    Sku getSkuByIdNoLiveData(String skuid);

    @Query("SELECT * FROM sku WHERE SKUId = :skuid")
    SKUModel getSkuByIdNoLiveData1(String skuid);

    /**
     * OEMNumber must match a and SKECIL must match b as LIKE patterns. Group by BarCode keeps one
     * SKU per barcode.
     */
    @Query("select * from sku where OEMNumber like :a and SKECIL like :b group by BarCode order by ProductName collate NOCASE ASC ")
    DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByInfo(String a,String c,String d,String e,String f,String g,String h,String b);

    @Query("select * from sku where OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || PrinsipleId || ' ' || i84flag || ' ' || BarCode || ' ' || Qty like '%'||:a||'%' and SKECIL like :b group by BarCode order by OEMNumber collate NOCASE ASC ")
    DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoBySku(String a,String b);

    @Query("select * from sku where OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || PrinsipleId || ' ' || i84flag || ' ' || BarCode || ' ' || Qty like '%'||:a||'%' and OEMNumber like :b group by BarCode order by OEMNumber collate NOCASE ASC ")
    DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByOem(String a,String b);

    @Query("select * from sku where OEMNumber || ' ' || PartNo || ' ' || ProductName || ' ' || ProductCode || ' ' || PrinsipleId || ' ' || i84flag || ' ' || BarCode || ' ' || Qty like '%'||:a||'%' and CarApplication like :b group by BarCode order by OEMNumber collate NOCASE ASC ")
    DataSource.Factory<Integer, SkuInfoAndGroup> getProductQuoByDesc(String a,String c,String d,String e,String f,String g,String h,String b);

    @Query("select * from sku where SKECIL like :b group by BarCode order by ProductName collate NOCASE ASC ")
    LiveData<SkuInfoAndGroup> getSkuQuo(String a, String b);


    @Query("delete from sku")
    void deletesku();

    @Query("select * from document_info where Type = 3")
    LiveData<List<DocumentInfo>> getCarApp();

    /**
     * Group by returns one row per GroupId, and the int takes the first; no matching row gives 0.
     */
    @Query("select GroupId from Sku where SKUId = :sku group by GroupId")
    int getGroupSKUId(String sku);

    @Query("UPDATE sku\n" +
            "    SET STOCKB = :STOCKB, STOCKK = :STOCKK\n" +
            "    WHERE SKUId = :SKUId")
    void updateStock(String SKUId, String STOCKB, String STOCKK);

    @Update
    void updateStockCanvass(Sku sku);

    /**
     * Resets the quo and live view flags and totalsto on every SKU, clearing what updateSkuStock
     * set.
     */
    @Query("update sku set sescanviewquo= 0, sescanviewlive = 0, totalsto = 0")
    void updateSkuEndCanvas();

    /**
     * Writes isquo, islive and totalsto to every SKU whose id matches the LIKE pattern.
     */
    @Query("update sku set sescanviewquo= :isquo, sescanviewlive = :islive, totalsto = :totalsto where skuid like :skuid")
    void updateSkuStock(String skuid, double isquo, double islive, int scanviewquo, int totalsto);

    @Query("SELECT * FROM sku WHERE GROUPId=:groupid")
    DataSource.Factory<Integer, SKUModel> getSkuTop100(int groupid);

    /**
     * Room expands the list into one placeholder per id; an empty list yields IN () and no rows.
     */
    @Query("SELECT * FROM sku WHERE SKUId in (:skuids)")
    DataSource.Factory<Integer, SKUModel> getSkuByPriceMonitoring(List<String> skuids);

    /**
     * Sums STOCKB over the visible SKUs of the group. With none, no group row exists and the int
     * comes back as 0.
     */
    @Query("select sum(stockb) from sku where groupid=:groupid2 and visible = 1  group by PrinsipleId,GroupId order by groupname collate nocase")
    int getStockBByGroup(int groupid2);

    @Query("select sum(stockK) from sku where groupid=:groupid2 and visible = 1 group by PrinsipleId,GroupId order by groupname collate nocase")
    int getStockKByGroup(int groupid2);

    @Query("SELECT * FROM sku WHERE SKUId in (:skuids) and CUSTGROUPID like case when :custgroup = 0 then '%' else :custgroup end")
    DataSource.Factory<Integer, SKUModel> getSkuByPriceMonitoringAndCustGroup(List<String> skuids, int custgroup);

    @Query("SELECT * FROM sku WHERE SKUId in (:skuids) and GROUPId=:groupid")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupPriceMonitoring(List<String> skuids, int groupid);
    @Query("SELECT * FROM sku WHERE SKUId in (:skuids) and GROUPId=:groupid and CUSTGROUPID like case when :custgroup = 0 then '%' else :custgroup end")
    DataSource.Factory<Integer, SKUModel> getSkuByGroupPriceMonitoringAndCustGroup(List<String> skuids, int groupid, int custgroup);

    @Query("select * from sku")
    List<Sku> getAllSkuNolive();
}
