/*
 * Looks up customer types from the customertype table in DbMaster.db, either one row by id or all
 * id/description pairs for a picker. Each method opens the database file read-only by path,
 * queries, then closes it through the shared db field.
 */
package com.braranex.sadix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.model.CustomerTypeModel;

import java.util.ArrayList;
import java.util.List;

public class CtrlCustomerType {
    private final String table = "customertype";
    private Context context;
    private SQLiteDatabase db;
    private DbMasterHelper ctrlDb;

    public CtrlCustomerType(Context context) {
        this.context = context;
        ctrlDb = new DbMasterHelper(context);
    }

    public CustomerTypeModel get(String CustomerTypeId) {
        // The database is opened read-only straight from its file path; returns the first match or
        // null.
        db = SQLiteDatabase.openDatabase(context.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        CustomerTypeModel model = null;
        String sql = String.format("select * from %s where CustomerTypeId=?", table);
        Cursor cursor = db.rawQuery(sql, new String[]{CustomerTypeId});
        if (cursor.moveToNext()) {
            model = new CustomerTypeModel(cursor);
        }
        cursor.close();
        close();
        return model;
    }

    public List<ComboBoxModel> listComboBox() {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<ComboBoxModel> list = new ArrayList<>();
        // Only the id and description columns are selected, in that order, for ComboBoxModel to
        // read from the cursor.
        String sql = String.format("select CustomerTypeId,Description from %s", table);
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            ComboBoxModel model = new ComboBoxModel(cursor);
            list.add(model);
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Closes whichever handle the last query opened; does nothing if none was opened.
     */
    public void close() {
        if (db != null) db.close();
    }
}
