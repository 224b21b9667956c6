/*
 * Declares Room queries that list every product period with any matching product target joined in,
 * plus an insert-or-replace for targets.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;

import java.util.List;

@Dao
public interface ProductPeriodeDao {

    /**
     * Returns one row per productperiod, ordered by year then month. The left join fills the
     * target columns only for the month and year with a producttarget row for this target type,
     * customer and SKU. Example: twelve periods and a target only in March give twelve rows, with
     * only March carrying target values.
     */
    @Query("select a.Month, a.Year, a.Lock, b.Qty, b.Het, b.CustID, b.SkuID, b.idx, b.St_Target as StTarget ,b.PicId, b.TargetDate, b.Volume, b.Trading " +
            " from productperiod a left join (select * from producttarget where St_Target = :ST_TARGET and CustID = :CustId and SkuID = :SKu) b on a.Month = b.Month " +
            "and a.Year = b.Year order by a.Year, a.Month")
    LiveData<List<SalesTargetResult>> getSalesTargetBySkuAndCustomer(int CustId, String SKu, int ST_TARGET);

    /**
     * Same shape as the SKU query, but filters targets by PicId. If several targets share one
     * month and year, that period appears once per match.
     */
    @Query("select a.Month, a.Year, a.Lock, b.Qty, b.Het, b.CustID, b.SkuID, b.idx, b.St_Target as StTarget, " +
            "b.PicId, b.TargetDate, b.Volume, b.Trading " +
            "from productperiod a left join (select * from producttarget where St_Target = :ST_TARGET and CustID = :CustId and PicId=:PicID) b on a.Month = b.Month " +
            "and a.Year = b.Year order by a.Year, a.Month")
    LiveData<List<SalesTargetResult>> getSalesTargetBySkuAndCustomerAchivement(int CustId, int ST_TARGET, int PicID);

    /**
     * With REPLACE, a row clashing on a unique key is deleted and this one written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProductTarget(ProductTarget productTarget);
}
