package com.braranex.sadix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.ComboBoxModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only lookups on the configuration table (config) of the master database
 * (DbMaster.db). Each call closes the database when it finishes.
 */
public class CtrlConfig {
    private final String table = "config";
    private Context context;
    private SQLiteDatabase db;

    public CtrlConfig(Context context) {
        this.context = context;
    }

    /**
     * The entries of one configuration class (for example "PAYMENT_METHOD") as value/text pairs:
     * the config id and its name.
     */
    public List<ComboBoxModel> listComboBox(String configClass) {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath("DbMaster.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<ComboBoxModel> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select ConfigId,ConfigName from " + table + " where ConfigClass=?",
                new String[]{configClass});
        while (cursor.moveToNext()) {
            list.add(new ComboBoxModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    public void close() {
        if (db != null) db.close();
    }
}
