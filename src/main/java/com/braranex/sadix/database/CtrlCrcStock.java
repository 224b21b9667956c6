package com.braranex.sadix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.CrcOrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only lookups on the crcstock table of the master database (DbMaster.db): the stock counts
 * of a SKU at a customer. Each call closes the database when it finishes.
 */
public class CtrlCrcStock {
    private final String table = "crcstock";
    private Context context;
    private SQLiteDatabase db;

    public CtrlCrcStock(Context context) {
        this.context = context;
    }

    /**
     * All stock counts of the SKU at the customer, latest first.
     */
    public List<CrcOrderModel> list(String custId, String skuId) {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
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

    public void close() {
        if (db != null) db.close();
    }
}
