package com.braranex.sadix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.util.Util;

/**
 * Holds only paths and a database reference. database is never assigned here, so getDb returns
 * null until a caller sets it.
 */
public class DbSkuHelper {
    public  static String DB_PATH;
    public  static String DB_NAME = "DbSku.db";
    private final String PATH_MASTER_DATA = Util.LOKASI+"DbSku.db";

    public  final Context context;
    public SQLiteDatabase database;

    public  DbSkuHelper(Context context){
        this.context = context;
        DB_PATH = String.format("/data/data/%s/databases/",context.getPackageName());
    }

    public SQLiteDatabase getDb(){
        return database;
    }
}
