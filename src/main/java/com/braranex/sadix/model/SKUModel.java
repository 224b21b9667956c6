/*
 * Carries one SKU for the lists, built either empty or from the current cursor row, and converts
 * to the Room Sku entity for the order dialogs. The cursor constructor reads every column through
 * three private helpers that look the column up by name and fall back to null or 0 when the
 * selection lacks it, so one constructor serves any projection. toSku copies the fields the cursor
 * constructor reads, changing only GroupId and CONVER to the entity's types. PromoId, FokusId and
 * groupSKUModel are neither read from the cursor nor passed on by toSku.
 */
package com.braranex.sadix.model;

import android.database.Cursor;

import com.braranex.sadix.database.roomdb.sku.Sku;

/**
 * A SKU as the lists show it: the sku row with its prices, units, stock and discount limits. The
 * cursor constructor reads columns by name, so it takes the full row as well as the narrower
 * selections of CtrlSKU; a column not selected leaves its field at the default.
 */
public class SKUModel {
    public String SKUId;
    public String GroupId;
    public String ProductName;
    public String ProductLine;
    public String Description;
    public String SKUCODE;
    public String SSKU;
    public String SBESAR;
    public String SKECIL;
    public double CONVER;
    public float CONVER_SKU;
    public double HET_PRICE;
    public double HET_PRICE_L;
    public int DISCOUNT_TYPE;
    public int DISCOUNT_1_TYPE;
    public int DISCOUNT_2_TYPE;
    public int DISCOUNT_3_TYPE;
    public int DISCOUNT_4_TYPE;
    public double DISCOUNT_1_MAX;
    public double DISCOUNT_2_MAX;
    public double DISCOUNT_3_MAX;
    public double DISCOUNT_4_MAX;
    public int QBESAR;
    public int QKECIL;
    public int QOBESAR;
    public int QOKECIL;
    public int P_TYPE;
    public String ResItem1;
    public String ResItem2;
    public String ResItem3;
    public String PromoId;
    public String FokusId;
    public GroupSKUModel groupSKUModel;

    /**
     * Leaves every field at its default, for callers that fill the fields one by one.
     */
    public SKUModel() {
    }

    /**
     * Reads only the row the cursor already points at and never moves it, so the caller positions
     * the cursor first. PromoId is not read here, so an OrderDetailModel built from this object
     * gets Promo 0 unless the caller sets PromoId.
     */
    public SKUModel(Cursor cursor) {
        SKUId = getString(cursor, "SKUId");
        GroupId = getString(cursor, "GroupId");
        ProductName = getString(cursor, "ProductName");
        ProductLine = getString(cursor, "ProductLine");
        Description = getString(cursor, "Description");
        SKUCODE = getString(cursor, "SKUCODE");
        SSKU = getString(cursor, "SSKU");
        SBESAR = getString(cursor, "SBESAR");
        SKECIL = getString(cursor, "SKECIL");
        CONVER = getDouble(cursor, "CONVER");
        // The value is read as a double and narrowed to float, which keeps about seven significant
        // digits: 12345678.9 becomes 12345679.0.
        CONVER_SKU = (float) getDouble(cursor, "CONVER_SKU");
        HET_PRICE = getDouble(cursor, "HET_PRICE");
        HET_PRICE_L = getDouble(cursor, "HET_PRICE_L");
        DISCOUNT_TYPE = getInt(cursor, "DISCOUNT_TYPE");
        DISCOUNT_1_TYPE = getInt(cursor, "DISCOUNT_1_TYPE");
        DISCOUNT_2_TYPE = getInt(cursor, "DISCOUNT_2_TYPE");
        DISCOUNT_3_TYPE = getInt(cursor, "DISCOUNT_3_TYPE");
        DISCOUNT_4_TYPE = getInt(cursor, "DISCOUNT_4_TYPE");
        DISCOUNT_1_MAX = getDouble(cursor, "DISCOUNT_1_MAX");
        DISCOUNT_2_MAX = getDouble(cursor, "DISCOUNT_2_MAX");
        DISCOUNT_3_MAX = getDouble(cursor, "DISCOUNT_3_MAX");
        DISCOUNT_4_MAX = getDouble(cursor, "DISCOUNT_4_MAX");
        QBESAR = getInt(cursor, "QBESAR");
        QKECIL = getInt(cursor, "QKECIL");
        QOBESAR = getInt(cursor, "QOBESAR");
        QOKECIL = getInt(cursor, "QOKECIL");
        P_TYPE = getInt(cursor, "P_TYPE");
        ResItem1 = getString(cursor, "ResItem1");
        ResItem2 = getString(cursor, "ResItem2");
        ResItem3 = getString(cursor, "ResItem3");
    }

    /**
     * The same SKU as the Room entity the order dialogs take. GroupId must be numeric.
     */
    public Sku toSku() {
        Sku sku = new Sku();
        sku.SKUId = SKUId;
        // A null GroupId becomes 0; text that is not a whole number, such as "A1", throws
        // NumberFormatException out of toSku.
        sku.GroupId = GroupId == null ? 0 : Integer.parseInt(GroupId);
        sku.ProductName = ProductName;
        sku.ProductLine = ProductLine;
        sku.Description = Description;
        sku.SKUCODE = SKUCODE;
        sku.SSKU = SSKU;
        sku.SBESAR = SBESAR;
        sku.SKECIL = SKECIL;
        // The entity keeps CONVER as a float, so the same narrowing as for CONVER_SKU applies
        // here.
        sku.CONVER = (float) CONVER;
        sku.CONVER_SKU = CONVER_SKU;
        sku.HET_PRICE = HET_PRICE;
        sku.HET_PRICE_L = HET_PRICE_L;
        sku.DISCOUNT_TYPE = DISCOUNT_TYPE;
        sku.DISCOUNT_1_TYPE = DISCOUNT_1_TYPE;
        sku.DISCOUNT_2_TYPE = DISCOUNT_2_TYPE;
        sku.DISCOUNT_3_TYPE = DISCOUNT_3_TYPE;
        sku.DISCOUNT_4_TYPE = DISCOUNT_4_TYPE;
        sku.DISCOUNT_1_MAX = DISCOUNT_1_MAX;
        sku.DISCOUNT_2_MAX = DISCOUNT_2_MAX;
        sku.DISCOUNT_3_MAX = DISCOUNT_3_MAX;
        sku.DISCOUNT_4_MAX = DISCOUNT_4_MAX;
        sku.QBESAR = QBESAR;
        sku.QKECIL = QKECIL;
        sku.QOBESAR = QOBESAR;
        sku.QOKECIL = QOKECIL;
        sku.P_TYPE = P_TYPE;
        sku.ResItem1 = ResItem1;
        sku.ResItem2 = ResItem2;
        sku.ResItem3 = ResItem3;
        return sku;
    }

    @Override
    public String toString() {
        return ProductName;
    }

    /**
     * getColumnIndex returns -1 when the projection lacks the column; the check turns that into
     * null instead of letting getString fail.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A column the projection lacks gives 0, the same as an int field nobody set.
        return index < 0 ? 0 : cursor.getInt(index);
    }

    private static double getDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A column the projection lacks gives 0.0, so a price or a discount limit that was not
        // selected reads as zero.
        return index < 0 ? 0 : cursor.getDouble(index);
    }
}
