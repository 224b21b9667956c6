/*
 * Room row in tb_sfa_product_periode keyed by idx, holding a Year, a Month and a Lock value.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.Entity;

@Entity(tableName = "tb_sfa_product_periode", primaryKeys = {"idx"})
public class ProductPeriode {
    public int idx;

    public int Year;

    public int Month;

    public int Lock;
}
