/*
 * Declares the promotion queries: paged lists of DiscountPromo rows returned as DataSource.Factory
 * with Integer keys, single-promotion lookups by id, and reads and inserts of SKU groups and SKUs.
 * Most paged queries come in pairs, one without and one with an extra search string. The two _V2
 * variants filter by customer code, while others take lists of group and product ids. The
 * interface fixes only signatures, so what each filter means is set by its implementation.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;

import java.util.List;

public interface DiscountPromoDao {

    /**
     * Takes a ready-built query object, so the caller supplies the whole statement and its
     * arguments.
     */
    int checkpoint(SupportSQLiteQuery supportSQLiteQuery);

    List<GroupSKU> getListGroupDiscount();

    void insertDataGroup (List<GroupSKU> group);

    List<Sku> getListSkuDiscount();

    void insertDataSku (List<Sku> sku);

    /**
     * DistributorId is a boxed Double, so callers may pass null.
     */
    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleNoKeyNew_V2(String CUSTOMER_CODE , int CHANNEL_ID, int SKU_PRINCIPLE_ID, Double DistributorId);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleWithKeyNew_V2(String CUSTOMER_CODE, int CHANNEL_ID, int SKU_PRINCIPLE_ID, Double DistributorId, String KEY);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleNoKeyNew(int CHANNEL_ID, int SKU_PRINCIPLE_ID, List<Integer> SKU_GROUP, List<Integer> SKU_PRODUCT, Double DistributorId);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleWithKeyNew(int CHANNEL_ID, int SKU_PRINCIPLE_ID, List<Integer> SKU_GROUP, List<Integer> SKU_PRODUCT, Double DistributorId ,String KEY);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoNoKeyNew(int CHANNEL_ID, int SKU_PRINCIPLE_ID);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoWithKeyNew(int CHANNEL_ID, int SKU_PRINCIPLE_ID,String KEY);

    /**
     * Principle id comes before channel id here, unlike the neighbouring methods; both are int, so
     * a call with the two swapped still compiles.
     */
    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleNoKey(int SKU_PRINCIPLE_ID, int CHANNEL_ID, List<Integer> SKU_GROUP);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleWithKey(int SKU_PRINCIPLE_ID, int CHANNEL_ID, List<Integer> SKU_GROUP, String KEY_SEARCH);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoNoKey(int CHANNEL_ID, int SKU_PRINCIPLE_ID);

    DataSource.Factory<Integer, DiscountPromo> getDiscountPromoWithKey(int CHANNEL_ID, int SKU_PRINCIPLE_ID, String KEY);

    DiscountPromo getDiscountPromoById(int DISCOUNT_PROMO_ID);

    DiscountPromo getDiscountPromoByRule(int DISCOUNT_PROMO_ID, int RULE_ID);

    DiscountPromo getDiscountPromoByRuleMultipleProduct(int DISCOUNT_PROMO_ID);

    /**
     * Returns boxed ints, so array elements can be null.
     */
    Integer[] getDiscountPromoByPromoByGroupOrProduct(int DISCOUNT_PROMO_ID, int COMBINETYPE);
}
