package com.braranex.sadix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.CrcOrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only lookups on the crcorder table of the master database (DbMaster.db): the customer's
 * past orders per SKU. Each call closes the database when it finishes.
 */
public class CtrlCrcOrder {
    private final String table = "crcorder";
    private Context context;
    private SQLiteDatabase db;

    public CtrlCrcOrder(Context context) {
        this.context = context;
    }

    /**
     * The latest order of the SKU by the customer, or null if there is none.
     */
    public CrcOrderModel get(String custId, String skuId) {
        open();
        CrcOrderModel model = null;
        Cursor cursor = db.rawQuery("select * from " + table + " where CustID=? and SkuID=? order by POSTDATE desc",
                new String[]{custId, skuId});
        if (cursor.moveToNext()) {
            model = new CrcOrderModel(cursor);
        }
        cursor.close();
        close();
        return model;
    }

    /**
     * All orders of the SKU by the customer, latest first.
     */
    public List<CrcOrderModel> list(String custId, String skuId) {
        open();
        List<CrcOrderModel> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from " + table + " where CustID=? and SkuID=? order by POSTDATE desc",
                new String[]{custId, skuId});
        while (cursor.moveToNext()) {
            list.add(new CrcOrderModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    private void open() {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        if (db != null) db.close();
    }
}
