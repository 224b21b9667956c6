/*
 * Room entity for one product keyed by its string id, holding names, pack quantities and
 * conversion factors, two prices, and four discount slots each with a maximum and a type.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Sku{
    /**
     * The field SKUId is stored in the column SkuId, so SQL must use that name. Room requires a
     * string primary key to be non-null.
     */
    @PrimaryKey
    @ColumnInfo(name = "SkuId")
    @NonNull
    public String SKUId;
    public String SBESAR;
    public String SKECIL;
    public String SSKU;
    public String ProductLine;
    public String ProductName;
    public String SKUCODE;
    public int GroupId;
    public String Description;
    public int P_TYPE;
    public String ResItem1;
    public int QBESAR;
    public int QKECIL;
    public float CONVER;
    public String ResItem2;
    public int QOBESAR;
    public int QOKECIL;
    public float CONVER_SKU;
    public String ResItem3;
    public double HET_PRICE;
    public double HET_PRICE_L;
    public int DISCOUNT_TYPE;
    public double DISCOUNT_1_MAX;
    public int DISCOUNT_1_TYPE;
    public double DISCOUNT_2_MAX;
    public int DISCOUNT_2_TYPE;
    public double DISCOUNT_3_MAX;
    public int DISCOUNT_3_TYPE;
    public double DISCOUNT_4_MAX;
    public int DISCOUNT_4_TYPE;
}
