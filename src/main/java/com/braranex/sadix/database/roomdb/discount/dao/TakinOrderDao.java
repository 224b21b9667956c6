/*
 * Declares reading, deleting, inserting and updating a TakingOrder; the lookup and the delete both
 * take a SKU id and an rID as strings.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import com.braranex.sadix.database.roomdb.discount.TakingOrder;

public interface TakinOrderDao {
    TakingOrder getTakingOrderbySkuid(String SKU_ID, String rID);

    void DeleteTakingOrderbySku(String SKU_ID, String rID);

    void inserTakinOrder(TakingOrder takingOrder);

    void updateTakingOrder(TakingOrder takingOrder);
}
