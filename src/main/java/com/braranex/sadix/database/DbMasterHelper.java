/*
 * Manages DbMaster.db: importDataBase replaces it with the copy held in the Util.LOKASI directory,
 * and getWritableDatabase opens it for reading and writing. The import writes a .tmp copy first,
 * deletes the old database, renames the copy into place and removes the source, turning any
 * IOException into an Error. When the file may not exist yet, importDataBase has to run before
 * getWritableDatabase.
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

public class DbMasterHelper {
    private static String DB_PATH;
    private static String DB_NAME = "DbMaster.db";
    private final String PATH_MASTER_DATA = Util.LOKASI+"DbMaster.db";

    public final Context context;
    public SQLiteDatabase database;

    public DbMasterHelper(Context context){
        this.context = context;
        // Every constructor call resets the shared DB_PATH to the directory of
        // getDatabasePath(DB_NAME), so the copy lands where the app opens it.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";

    }

    public SQLiteDatabase getDb(){
        return database;
    }

    /**
     * Opens the existing file without the create flag, so it throws if DbMaster.db is absent; the
     * handle is kept in database, which getDb then returns.
     */
    public SQLiteDatabase getWritableDatabase(){
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

    private  void deleteMasterData(){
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
            if (!new File(DB_PATH + DB_NAME + ".tmp").renameTo(context.getDatabasePath(DB_NAME))) {
                throw new IOException("Rename failed");
            }
            deleteMasterData();
        } catch (IOException e) {
            // The IOException becomes an Error with a fixed message, and because Error is not an
            // Exception it passes through catch (Exception) blocks.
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

                while ((mLength = mInput.read(mBuffer))>0){
                    mOutput.write(mBuffer, 0, mLength);
                }
            } finally {
                // Nested finally blocks release both streams even when a read or write throws,
                // closing the output before the input.
                mOutput.close();
            }
        } finally {
            mInput.close();
        }

    }
}
