/*
 * Gives the app one shared gateway to the Room discount database, which holds promos, their items,
 * results and totals, SKU and group lists, and taking-order rows. getInstance keeps the first
 * repository it creates. open then builds "DbDiskon.db" with a schema migration from version 1 to
 * 2, replacing whatever database was passed in. The paged promo queries choose among several DAO
 * queries, depending on whether a search key is given and whether matches must follow the promo
 * items. close empties every table and then closes the database, after which isOpen reports false.
 */
package com.braranex.sadix.database.roomdb;

import android.content.Context;
import android.util.Log;

import androidx.paging.DataSource;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.discount.DiscountDatabase;
import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoItem;
import com.braranex.sadix.database.roomdb.discount.DiscountPromoResult;
import com.braranex.sadix.database.roomdb.discount.DiscountTotal;
import com.braranex.sadix.database.roomdb.discount.TakingOrder;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;

import java.util.List;

public class DiscountRepository {
    /**
     * Holds the one repository; once it is set, the database argument of later getInstance calls
     * is ignored.
     */
    private static DiscountRepository INSTANCE = null;
    /**
     * Rebuilds DISCOUNT_PROMO_CUSTOMER so it gains an auto-increment Id primary key: create a
     * temporary table, copy the rows, drop the old table, then rename the new one into its place.
     */
    private static Migration MIGRATION_1_2_DISCOUNT = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.wtf("NOW MIGRATION_1_2_DISCOUNT","==true");
            database.execSQL("CREATE TABLE old_DISCOUNT_PROMO_CUSTOMER (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "DISCOUNT_PROMO_ID integer, " +
                    "CUSTOMER_ID integer," +
                    " CUSTOMER_TYPE_ID integer)");
            // Copy the data
            database.execSQL("INSERT INTO old_DISCOUNT_PROMO_CUSTOMER (DISCOUNT_PROMO_ID, CUSTOMER_ID, " +
                    "CUSTOMER_TYPE_ID) SELECT * FROM DISCOUNT_PROMO_CUSTOMER");
            // Remove the old table
            database.execSQL("DROP TABLE DISCOUNT_PROMO_CUSTOMER");
            // Change the table name to the correct one
            database.execSQL("ALTER TABLE old_DISCOUNT_PROMO_CUSTOMER RENAME TO DISCOUNT_PROMO_CUSTOMER");
        }
    };

    private DiscountDatabase database;

    private DiscountRepository(DiscountDatabase database) {
        this.database = database;
    }

    public static DiscountRepository getInstance(DiscountDatabase database) {
        if(INSTANCE == null){
            INSTANCE = new DiscountRepository(database);
        }
        return INSTANCE;
    }

    public void open(SadixApplication context){
        Log.wtf("Discount Creation","Called");
        // Assigning here overrides the database supplied to getInstance; the migration lets an
        // existing version 1 file be upgraded with its rows kept.
        database =  Room.databaseBuilder(context, DiscountDatabase.class, "DbDiskon.db")
                .addMigrations(MIGRATION_1_2_DISCOUNT)
                .allowMainThreadQueries()
                .build();
    }

    public DataSource.Factory<Integer, DiscountPromo> getDiscountPromo(boolean findExact, Customer customer, List<Integer> discountPromoItems, String querySearch){
        Log.w("DATA", "getDiscountPromo: "+querySearch );

        // The caller signals no search key with "%%", so the key-free queries run; any other text
        // is passed on as the filter, and a null querySearch throws here.
        if(querySearch.equals("%%")){
            // findExact narrows results through the discountPromoItems id list; otherwise only the
            // customer id and customer type filter apply.
            if(findExact)
                return database.discountPromoDao().getDiscountPromoByPrincipleNoKey(customer.CustId,Integer.parseInt(customer.CustomerTypeId),discountPromoItems);
            else {
                Log.d("Discountpromoadap", "all not princip" + customer.CustId +"-"+customer.CustomerTypeId);
                return database.discountPromoDao().getDiscountPromoNoKey(customer.CustId, Integer.parseInt(customer.CustomerTypeId));
            }
        } else {
            Log.w("TEST", "getDiscountPromo:  masuk else");
            if(findExact) {
                Log.d("Discountpromoadap", "key princip");
                return database.discountPromoDao().getDiscountPromoByPrincipleWithKey(customer.CustId,Integer.parseInt(customer.CustomerTypeId),discountPromoItems,querySearch);
            } else {
                Log.d("Discountpromoadap", "key not princip");
                return database.discountPromoDao().getDiscountPromoWithKey(customer.CustId, Integer.parseInt(customer.CustomerTypeId), querySearch);
            }
        }
    }

    public DataSource.Factory<Integer, DiscountPromo> getDiscountPromonew(String transactionDate, Context context, List<TakingOrderModel> takingOrderModels, boolean findExact, Customer customer, Double discountValue, String querySearch){
        Log.d("getDiscountPromonew", "RUNNING");
        // Both branches use the V2 queries, filtered by transaction date, customer, customer type
        // and discountValue; the key is added only when it differs from "%%".
        if(querySearch.equals("%%")){
            return database.discountPromoDao().getDiscountPromoByPrincipleNoKeyNew_V2( transactionDate,customer.CustId,Integer.parseInt(customer.CustomerTypeId), discountValue);
        }else {
            return database.discountPromoDao().getDiscountPromoByPrincipleWithKeyNew_V2(transactionDate,customer.CustId,Integer.parseInt(customer.CustomerTypeId), discountValue,querySearch);
        }
    }

    public DiscountTotal getDiscountTotalRule(int ruleId){
        return database.discountTotalDao().getDiscountRule(ruleId);
    }

    public DiscountPromoItem getDiscountProductRule(int ruleId){
        return database.discountPromoItemDao().getDiscountRule(ruleId);
    }

    public List<DiscountPromoItem> getDiscountCombineRule(int ruleId){
        return database.discountPromoItemDao().getDiscountCombineRule(ruleId);
    }

    public List<DiscountPromoResult> getDiscountResult(int discprmID){
        return database.discountPromoResultDao().getDiscountPromoResult(discprmID);
    }

    public List<DiscountPromoItem> getDiscountItem(int discprmID){
        return database.discountPromoItemDao().getDiscountItem(discprmID);
    }

    /**
     * Returns the promo ids for the given group or product as an array, straight from the DAO.
     */
    public Integer[] getDiscountPromoByGroupOrProduct(int groupId, int productId){
        return database.discountPromoDao().getDiscountPromoByPromoByGroupOrProduct(groupId,productId);
    }

    public DiscountPromo getDiscountPromo(int id, int ruleType){
        return database.discountPromoDao().getDiscountPromoByRule(id, ruleType);
    }

    public DiscountPromo getDiscountPromoByRuleMultipleProduct(int id){
        return database.discountPromoDao().getDiscountPromoByRuleMultipleProduct(id);
    }

    public Integer[] getDiscountPromoActive(int id){
        // Reads from the non-active-promo DAO and returns the ids it stores for this promo.
        return database.discountPromoNoActiveDao().getNonActivePromobyPromoId(id);
    }

    public void close(){
        try{
            // Every table is emptied before closing; a clearing error is printed and the database
            // is still closed.
            database.clearAllTables();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            database.close();
        }

    }

    public boolean isOpen()
    {
        if(database == null)
            Log.d("DATABASNULL","NULL");
        else
            Log.d("DATABASNULL","NOT NULL");
        // False both when open was never called and when the database has been closed.
        return database != null && database.isOpen();
    }

    public DiscountPromo getDiscountPromoById(int id){
        return database.discountPromoDao().getDiscountPromoById(id);
    }

    public List<Sku> getListSkuDiscount(){
        return database.discountPromoDao().getListSkuDiscount();
    }

    public void insertDataGroup(List<GroupSKU> groupSKUList){
        database.discountPromoDao().insertDataGroup(groupSKUList);
    }

    public List<GroupSKU> getListGroupDiscount(){
        return database.discountPromoDao().getListGroupDiscount();
    }

    public void insertDataSku(List<Sku> skuList){
        database.discountPromoDao().insertDataSku(skuList);
    }



    /**
     * Taking-order rows are looked up here, and deleted below, by SKU id together with promo
     * reference id.
     */
    public TakingOrder getTakingOrderbySkuid(String skuId, String promoRefId){
        return database.takinOrderDao().getTakingOrderbySkuid(skuId, promoRefId);
    }

    public void inserTakinOrder(TakingOrder takingOrder){
        database.takinOrderDao().inserTakinOrder(takingOrder);
    }

    public void updateTakingOrder(TakingOrder takingOrder){
        database.takinOrderDao().updateTakingOrder(takingOrder);
    }

    public void DeleteTakingOrderbySku(String simsku, String promoRefId){
        database.takinOrderDao().DeleteTakingOrderbySku(simsku,promoRefId);
    }

    public int checkpoint(SimpleSQLiteQuery simpleSQLiteQuery) {
        // Runs the caller's raw query through the promo DAO and returns the DAO's int result.
        return database.discountPromoDao().checkpoint(simpleSQLiteQuery);
    }
}
