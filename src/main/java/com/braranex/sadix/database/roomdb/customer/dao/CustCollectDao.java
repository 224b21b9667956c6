/*
 * Room queries over custcollection: collection rows by customer or by date, a customer's
 * outstanding amount, and raising or lowering TotColPay on one row.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.customer.CustCollect;

import java.util.List;

@Dao
public interface CustCollectDao {
    @Query("SELECT * FROM custcollection WHERE CustID= :cust_id ORDER BY date asc")
    List<CustCollect> getCollectionByCust(int cust_id);

    /**
     * With a single-object return Room takes the first row, here the one with the earliest date.
     */
    @Query("SELECT * FROM custcollection WHERE CustID= :cust_id ORDER BY date asc")
    CustCollect getcollectionbyCust(int cust_id);

    @Query("SELECT * FROM custcollection WHERE date= :date ORDER BY date asc")
    List<CustCollect> getCollectionByDate(int date);

    /**
     * Outstanding amount is total collected minus total paid over the customer's rows; rows
     * summing to 500 collected and 200 paid give 300.
     */
    @Query("SELECT SUM(TotCollection)-sum(TotColPay) as tmp0 FROM custcollection WHERE CustID= :cust_id ")
    double getinvam(int cust_id);

    /**
     * Adds pay to the stored TotColPay; cancelupdateCollectionPayment subtracts it, so calling
     * both with 40 returns a total of 100 to 100.
     */
    @Query("UPDATE custcollection SET TotColPay = TotColPay + :pay WHERE CollectSid= :collect_sid")
    void updateCollectionPayment(String collect_sid, double pay);

    @Query("UPDATE custcollection SET TotColPay = TotColPay - :pay WHERE CollectSid= :collect_sid")
    void cancelupdateCollectionPayment(String collect_sid, double pay);
}
