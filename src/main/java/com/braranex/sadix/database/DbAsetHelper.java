/*
 * Copies the DbAset.db file found in the Util.LOKASI directory into the app's database directory,
 * replacing the current database. importDataBase runs the steps in order: copyDataBase writes a
 * .tmp copy, checkDataBase deletes the existing database, the copy is renamed into place, and then
 * the source file is deleted. isFileMasterData lets callers check for the source first, because a
 * missing source ends in an Error.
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

public class DbAsetHelper {
    /**
     * Static, so all instances share it, and each constructor call overwrites it with the
     * directory of getDatabasePath(DB_NAME).
     */
    public  static String DB_PATH;
    public  static String DB_NAME = "DbAset.db";
    /**
     * Built by plain concatenation, so it names DbAset.db inside Util.LOKASI only when that value
     * ends with a path separator.
     */
    private final String PATH_MASTER_DATA = Util.LOKASI+"DbAset.db";

    public  final Context context;
    /**
     * Nothing in this class assigns it, so getDb returns null unless other code sets it.
     */
    public SQLiteDatabase database;

    public  DbAsetHelper(Context context){
        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    public SQLiteDatabase getDb(){
        return database;
    }

    public boolean isFileMasterData(){
        File fileDir = new File(PATH_MASTER_DATA);
        return fileDir.exists();
    }

    public  void deleteMasterData(){
        File fileDir = new File(PATH_MASTER_DATA);
        if (fileDir.exists()) {
            fileDir.delete();
        }
    }

    // Replaces the app database with the downloaded master data file, then removes that file.
    public void importDataBase(){
        // The copy is made before the old database is deleted, so an IOException while copying
        // leaves the current database in place.
        try {
            copyDataBase ();
            checkDataBase();
            File copied = new File(DB_PATH + DB_NAME + ".tmp");
            // renameTo reports failure by returning false rather than throwing, so this check
            // turns that case into an IOException that reaches the same catch.
            if (!copied.renameTo(context.getDatabasePath(DB_NAME))) {
                throw new IOException("Rename failed");
            }
            deleteMasterData();
        } catch (IOException e) {
            throw new Error("Error copying database!");
        }

    }

    private void checkDataBase(){
        // Removes the current database so the completed copy can take its place.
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
