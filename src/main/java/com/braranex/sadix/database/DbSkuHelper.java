package com.braranex.sadix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.util.Util;

/**
 * Holds paths and a database reference. database is assigned when a caller opens DbSku.db through
 * getWritableDatabase or getReadableDatabase; until then getDb returns null.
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

    public SQLiteDatabase getWritableDatabase(){
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

    public SQLiteDatabase getReadableDatabase(){
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        return database;
    }
}
