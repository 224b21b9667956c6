/*
 * Room row in tb_sfa_product_target keyed by idx, holding target figures for a CustID and SkuID in
 * a given Month and Year.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "tb_sfa_product_target", primaryKeys = {"idx"})
public class ProductTarget {

    public int idx;

    public int CustID;

    public String SkuID;

    public int Month;

    public int Year;

    public double Volume;

    public double Trading;

    public double Qty;

    public double Het;

    public String TargetDate;

    public int StTarget;

    public int Lock;

    // Stored in the cust_pic column, so queries must use that name rather than PicId.
    @ColumnInfo(name = "cust_pic")
    public int PicId;
}
