/*
 * Declares Room access to product target rows: insert, update and delete by entity, plus lookups
 * by customer, month, year, target type, PicId or SKU, and queries over productperiod for counts
 * and first-of-month dates.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.database.roomdb.sadix.SalesTargetResult;

import java.util.List;

@Dao
public interface ProductTargetDao {
    /**
     * Returns the SQLite row id of the written row; with REPLACE, a clash on a unique key first
     * deletes the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveProductTarget(ProductTarget productTarget);

    /**
     * Rows are matched by the entity's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateProductTarget(ProductTarget productTarget);

    @Delete
    void deleteProductTarget(ProductTarget productTarget);

    /**
     * Counts periods strictly after the given month. Example: year Y and month 6 count months 7 to
     * 12 of Y plus every period of any later year.
     */
    @Query("select count(*) from productperiod where Year > :year OR (Year=:year and Month > :month)")
    LiveData<Integer> getCountPerMonth(int year, int month);

    @Query("SELECT * FROM ProductTarget WHERE CustID = ?")
    LiveData<List<ProductTarget>> getFilledProductTarget(int CustID);

    /**
     * The year in the date comes from strftime of 'now', not from the argument, which only filters
     * rows. substr of '0'||Month with -2, 2 keeps the last two characters, so 3 becomes '03' and
     * 11 becomes '11'.
     */
    @Query("SELECT date((strftime('%Y', 'now')||'-'|| substr('0'||Month, -2, 2)||'-'||'01')) as TargetDate FROM productperiod where Year= ?")
    List<SalesTargetResult> getListTanggal(int year);


    @Query("SELECT * FROM ProductTarget WHERE CustID =? and Month = ? and Year = ?")
    LiveData<List<ProductTarget>> getFilledProductTargetByMonthAndYear(int CustID, int month, int year);

    @Query("SELECT * FROM ProductTarget WHERE Month = ? and Year = ?")
    LiveData<List<ProductTarget>> getFilledProductTargetByMonth(int month, int year);

    /**
     * Returns a single object: the first row if several match, null if none.
     */
    @Query("SELECT * FROM ProductTarget WHERE CustID = ? and PicId=?")
    ProductTarget getProductTargetAchivement(int CustID, int PicId);

    @Query("SELECT * FROM ProductTarget WHERE CustID = ? AND PicId = ? AND Month = ? AND Year = ? AND St_Target = ?")
    ProductTarget getProductTargetAchiment(int CustID, int PicID, int month, int year, int StID);


    /**
     * DISTINCT gives each SKU once, even if several target rows share it.
     */
    @Query("SELECT Distinct SkuID FROM ProductTarget WHERE CustID = ? and Month = ? and Year = ? and St_Target = ?")
    List<String> getListSkuIds(int CustID, int month, int year, int StId);

    /**
     * Named parameters bind by name, so the argument order here need not match their order in the
     * SQL.
     */
    @Query("SELECT * FROM ProductTarget WHERE CustID = :CustID AND SkuID = :skuId AND Month = :month AND Year = :year and St_Target = :StID")
    ProductTarget getProductTarget(int CustID, int month, int year, String skuId, int StID);
}
