/*
 * Room entity for the sales_target table, one row per target with SKU, customer, month, year,
 * quantity, volume, trading, Het, lock and target type. toJson and toJsonAchivement build two JSON
 * shapes from the same row under other key names, and toProductTarget copies the row into a
 * ProductTarget. Equality and hash code use only idx, so collections match rows by key alone.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.braranex.sadix.database.roomdb.customer.ProductTarget;
import com.braranex.sadix.util.Util;

import java.util.Date;

import org.json.JSONObject;

@Entity(tableName = "sales_target")
public class SalesTargetResult {
    /**
     * idx is a plain int key with no auto-generation, so callers must set it before insert.
     */
    @PrimaryKey
    @NonNull
    public int idx;
    @ColumnInfo(name = "SkuID")
    public String SkuID;
    @ColumnInfo(name = "CustID")
    public int CustID;
    @ColumnInfo(name = "Year")
    public int Year;
    @ColumnInfo(name = "Month")
    public int Month;
    @ColumnInfo(name = "Qty")
    public double Qty;
    @ColumnInfo(name = "Volume")
    public double Volume;
    @ColumnInfo(name = "Trading")
    public double Trading;
    @ColumnInfo(name = "Het")
    public double Het;
    @ColumnInfo(name = "Lock")
    public int Lock;
    @ColumnInfo(name = "PicId")
    public int PicId;
    @ColumnInfo(name = "TargetDate")
    public String TargetDate;
    @ColumnInfo(name = "StTarget")
    public int StTarget;

    /**
     * Builds the target payload: Month goes out as Bln, Year as Thn and Het as Price, LogTime is
     * the current time formatted by Util.dateFormat, and SalesID comes from the argument rather
     * than the row. A null SkuID leaves the SKUId key out.
     */
    public JSONObject toJson(String salesId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("SKUId", SkuID);
            obj.put("Bln", Month);
            obj.put("Thn", Year);
            obj.put("Qty", Qty);
            obj.put("Price", Het);
            obj.put("StTarget", StTarget);
            obj.put("LogTime", Util.dateFormat.format(new Date()));
            obj.put("CustID", CustID);
            obj.put("SalesID", salesId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Builds the achievement payload from the same row, sending StTarget under TargetType and
     * adding TargetDate, Trading, Volume and PicId, with no SKU, quantity or price. LogTime and
     * SalesID are filled as in toJson.
     */
    public JSONObject toJsonAchivement(String salesId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Bln", Month);
            obj.put("Thn", Year);
            obj.put("TargetDate", TargetDate);
            obj.put("Trading", Trading);
            obj.put("Volume", Volume);
            obj.put("PicId", PicId);
            obj.put("TargetType", StTarget);
            obj.put("LogTime", Util.dateFormat.format(new Date()));
            obj.put("CustID", CustID);
            obj.put("SalesID", salesId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Copies all thirteen stored fields into a new ProductTarget; a null argument throws
     * NullPointerException at the first read.
     */
    public static ProductTarget toProductTarget(SalesTargetResult salesTarget) {
        ProductTarget productTarget = new ProductTarget();
        productTarget.CustID = salesTarget.CustID;
        productTarget.idx = salesTarget.idx;
        productTarget.Het = salesTarget.Het;
        productTarget.Qty = salesTarget.Qty;
        productTarget.Lock = salesTarget.Lock;
        productTarget.Month = salesTarget.Month;
        productTarget.Year = salesTarget.Year;
        productTarget.SkuID = salesTarget.SkuID;
        productTarget.StTarget = salesTarget.StTarget;
        productTarget.Volume = salesTarget.Volume;
        productTarget.TargetDate = salesTarget.TargetDate;
        productTarget.Trading = salesTarget.Trading;
        productTarget.PicId = salesTarget.PicId;

        return productTarget;
    }

    @Override
    public boolean equals(Object obj) {
        // Two results are equal when their idx values match, whatever the other fields hold, so
        // adding two rows with idx 5 to a HashSet keeps only the first.
        if(obj instanceof SalesTargetResult){
            return ((SalesTargetResult) obj).idx == this.idx;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning idx gives equal objects equal hash codes, which equals requires for hashed
        // collections.
        return idx;
    }

}
