/*
 * Builds a competitor SKU from the current row of a cursor, reading each column by name; lists
 * show ProductName through toString.
 */
package com.braranex.sadix.model;

import android.database.Cursor;

/**
 * A competitor SKU (table sku_com), read by column name.
 */
public class SKUComModel {
    public String SKUId;
    public String ProductName;
    public String GroupId;
    public String SBESAR;
    public String SKECIL;
    public GroupSKUComModel groupSKUComModel;

    /**
     * All five columns must be in the selection: getColumnIndex gives -1 for a missing one, and
     * getString(-1) then fails. groupSKUComModel is not filled here and stays null until a caller
     * sets it.
     */
    public SKUComModel(Cursor cursor) {
        SKUId = cursor.getString(cursor.getColumnIndex("SKUId"));
        ProductName = cursor.getString(cursor.getColumnIndex("ProductName"));
        GroupId = cursor.getString(cursor.getColumnIndex("GroupId"));
        SBESAR = cursor.getString(cursor.getColumnIndex("SBESAR"));
        SKECIL = cursor.getString(cursor.getColumnIndex("SKECIL"));
    }

    @Override
    public String toString() {
        return ProductName;
    }
}
