/*
 * Declares the data operations for sales targets: saving or deleting one target, two bulk deletes,
 * and reads of target lists returned either once or as LiveData.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.lifecycle.LiveData;

import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;

import java.util.List;

public interface SadixSalesTargetDao {

    void saveSalesTarget(SadixSalesTarget salestarget);

    void delete(SadixSalesTarget salestarget);

    void deleteSalesTarget();

    void deleteSalesTargetMonthly();

    List<SadixSalesTarget> getSalesTarget();

    LiveData<List<SadixSalesTarget>> getSalesTargetLive();

    LiveData<List<SadixSalesTarget>> getSalesTargetAchivementMontLive();

    List<SadixSalesTarget> getSalesTargetMonthly();
}
