package com.braranex.sadix.model;

import android.database.Cursor;

/**
 * An order (table crcorder) or stock count (table crcstock) of one SKU at a customer, in the
 * small (QTY) and large (QTY_L) unit.
 */
public class CrcOrderModel {
    public int CustID;
    public int SkuID;
    public int QTY;
    public int QTY_L;
    public String POSTDATE;

    public CrcOrderModel(Cursor cursor) {
        CustID = cursor.getInt(cursor.getColumnIndex("CustID"));
        SkuID = cursor.getInt(cursor.getColumnIndex("SkuID"));
        QTY = cursor.getInt(cursor.getColumnIndex("QTY"));
        QTY_L = cursor.getInt(cursor.getColumnIndex("QTY_L"));
        POSTDATE = cursor.getString(cursor.getColumnIndex("POSTDATE"));
    }
}
