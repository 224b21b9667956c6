/*
 * Installs DbDiskon.db from the Util.LOKASI directory into the app's database directory.
 * importDataBase copies the source to a .tmp file beside the database, deletes the current
 * database, renames the .tmp into place and then deletes the source. Any IOException along the way
 * becomes an Error with a fixed message.
 */
package com.braranex.sadix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbDiskonHelper {
    /**
     * Shared across instances and reset by every constructor call.
     */
    public  static String DB_PATH;
    public  static String DB_NAME = "DbDiskon.db";
    private final String PATH_MASTER_DATA = Util.LOKASI+"DbDiskon.db";


    public  final Context context;
    public SQLiteDatabase database;

    public  DbDiskonHelper(Context context){
        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    public SQLiteDatabase getDb(){
        return database;
    }

    public  void deleteMasterData(){
        File fileDir = new File(PATH_MASTER_DATA);
        if (fileDir.exists()) {
            fileDir.delete();
        }
    }

    // Replaces the app database with the downloaded master data file, then removes that file.
    public void importDataBase(){
        try {
            copyDataBase ();
            checkDataBase();
            // The target is DB_PATH, the parent of getDatabasePath(DB_NAME), plus DB_NAME, so it
            // is the same file that checkDataBase just deleted.
            if (!new File(DB_PATH + DB_NAME + ".tmp").renameTo(new File(DB_PATH + DB_NAME))) {
                throw new IOException("rename failed");
            }
            deleteMasterData();
        } catch (IOException e) {
            throw new Error("Error copying database!");
        }
    }

    private void checkDataBase(){
        File file = context.getDatabasePath(DB_NAME);

        if (file.exists()) {
            file.delete();
        }
    }
    private  void copyDataBase () throws IOException {

        InputStream mInput = new FileInputStream(PATH_MASTER_DATA);
        try {
        String outName = DB_PATH + DB_NAME + ".tmp";
        OutputStream mOutput = new FileOutputStream(outName);
        try {
        byte[] mBuffer = new byte[1024];

        int mLength;

        // read returns -1 at end of file, which ends the loop; a 2500-byte source is written as
        // 1024, 1024 and then 452 bytes.
        while ((mLength = mInput.read(mBuffer))>0){
            mOutput.write(mBuffer, 0, mLength);
        }

        } finally {
        mOutput.close();
        }
        } finally {
        mInput.close();
        }

    }
}
