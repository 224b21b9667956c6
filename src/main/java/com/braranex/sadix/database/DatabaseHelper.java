/*
 * Stores the app's data in one SQLite file and converts between its rows and JSONObject values.
 * The helper creates every table on first open and, on a version change, rebuilds only cust_photo
 * and BackupCustomer. Writes go through save, which maps each key of a JSON object to the column
 * of the same name. Reads run a query and turn each row into a JSONObject keyed by column name,
 * using the cell's storage type to choose the getter. Most methods open the writable database
 * themselves and close it before returning. Query instead keeps its database in the db field, so
 * the caller must later call close().
 */
package com.braranex.sadix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String dbName = "SadixDB.db";
    /**
     * Only Query assigns this field and only close() reads it; every other method declares a local
     * db that hides it.
     */
    private SQLiteDatabase db;
    /**
     * Created lazily by newInstance. clearData and anyone calling the constructor directly get a
     * separate helper, not this one.
     */
    static DatabaseHelper ctrlDb;
    Context context;
    /**
     * The four CREATE TABLE strings without IF NOT EXISTS (Prinsiple, SalesNote, Salestarget,
     * VisitNote) throw if the table already exists, so they are run only from onCreate.
     */
    public static final String Prinsiple =
            "CREATE TABLE Prinsiple (PrinsipleId integer,G_AMOUNT float,D_VALUE float,S_AMOUNT float,CommonID varchar(50),RandomID varchar(50))";
    public static final String SalesNote =
            "CREATE TABLE SalesNote (ID varchar(50), SalesID integer,NoteID integer,Description varchar(250)," +
                    "LogDate varchar(50))";
    public static final String Salestarget =
            "CREATE TABLE Salestarget (LogTime varchar(50),SKUId integer,Bln integer,Thn integer,Qty integer,Price float,CustID integer," +
                    "SalesID integer,StTarget integer)";
    /**
     * listVisitNote reads this table by column position 0 to 5. VisitId, ItemId, ItemValue,
     * CommonID, RandomID and VisitType must keep this order.
     */
    public static final String
            VisitNote = "CREATE TABLE VisitNote (VisitId integer,ItemId integer,ItemValue text,CommonID varchar(50),RandomID varchar(50), VisitType integer)";


    /**
     * IF NOT EXISTS lets the same statement run from onCreate and again from onUpgrade after the
     * DROP.
     */
    public static final String BackupCustomer =
            "CREATE TABLE IF NOT EXISTS BackupCustomer (CustID INTEGER, CustomerName TEXT, CustomerAddress TEXT, CustomerEmail TEXT, "
                    + "CustomerPhone TEXT, CustomerFax TEXT, CustomerNPWP TEXT, OwnerName TEXT, OwnerAddress TEXT, OwnerEmail TEXT, "
                    + "OwnerPhone TEXT, CustomerTypeId TEXT, GeoLong TEXT, GeoLat TEXT, D1 TEXT, D2 TEXT, D3 TEXT, D4 TEXT, D5 TEXT, "
                    + "D6 TEXT, D7 TEXT, CustomerCrLimit FLOAT, CustomerCrBalance FLOAT, isNew TEXT,"
                    + " isEdit TEXT, isNOO TEXT, OwnerBirthPlace TEXT, OwnerBirthDate TEXT, OwnerIdNo TEXT, CustomerID TEXT, PinID TEXT, CustGroupID INTEGER, CustGroupName INTEGER, "
                    + "OwnerReligion TEXT, OwnerHobby TEXT, CustLevel INTEGER, CustUpID INTEGER, CustLegal INTEGER, Desz " +
                    "TEXT, RandomID TEXT, CustTop INTEGER, CustomerNpwpName TEXT, CustomerNpwpAddress TEXT)";

    public static final String BackupCustomerAddress =
            "CREATE TABLE IF NOT EXISTS BackupCustAddress (CustID INTEGER, AddID INTEGER, AddName TEXT, "+
                    "AddType INTEGER, AddAddress TEXT, AddPhone TEXT, AddFax TEXT, AddEmail" +
                    " TEXT, AddRemark TEXT, GeoLong TEXT, GeoLat TEXT, RandomID TEXT, CustRandomID TEXT)";

    public static final String BackupCustomerPic =
            "CREATE TABLE IF NOT EXISTS BackupCustPic (CustID INTEGER, PicID INTEGER, PicName TEXT, "+
                    "PicType INTEGER, PicIdNo TEXT, PicAddress TEXT, PicPhone TEXT, PicFax TEXT, "+
                    "PicEmail TEXT, PicRemark TEXT, PicBirthPlace TEXT, PicBirthDate TEXT, "+
                    "PicReligion TEXT, PicHobby TEXT, RandomID TEXT, CustRandomID TEXT)";

    /**
     * SQLiteOpenHelper compares the version from Util.getDBVersion with the one stored in the file
     * on the first getWritableDatabase call. A missing file runs onCreate and a higher version
     * runs onUpgrade. A lower version goes to onDowngrade, whose default throws. The version must
     * be at least 1, or the superclass constructor throws.
     */
    public DatabaseHelper(Context context) {
        super(context, dbName, null, Util.getDBVersion(context, "dbsadixversion"));
        this.context = context;
    }

    /**
     * After the first call, every later call returns the same helper, which keeps the context
     * passed first and ignores any later one.
     */
    public static DatabaseHelper newInstance(Context context) {
        if (ctrlDb == null) {
            ctrlDb = new DatabaseHelper(context);
        }

        return ctrlDb;
    }

    /**
     * Empties the listed tables but keeps their structure. BackupCustomer is not in the list, so
     * its rows survive. The deletes run one by one with no transaction. If one throws, for example
     * on a missing table, the deletes before it stay applied, the rest are skipped, and the catch
     * only closes the database and prints the error.
     */
    public static void clearData(Context context) {
        SQLiteDatabase db = null;
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        try {
            db = dbHelper.getWritableDatabase();
            db.execSQL("delete from stock_outlet");
            db.execSQL("delete from stock_competitor");
            db.execSQL("delete from AppModul");
            db.execSQL("delete from taking_order");
            db.execSQL("delete from retur");
            db.execSQL("delete from common");
            db.execSQL("delete from collector");
            db.execSQL("delete from image_customer");
            db.execSQL("delete from group_sku_com");
            db.execSQL("delete from sku_com");
            db.execSQL("delete from log_gps");
            db.execSQL("delete from cust_photo");
            db.execSQL("delete from branding_photo");
            db.execSQL("delete from CommonSurvey");
            db.execSQL("delete from HasilSurvey");
            db.execSQL("delete from GroupStock");
            db.execSQL("delete from Aset");
            db.execSQL("delete from Newasset");
            db.execSQL("delete from DiscountPromo");
            db.execSQL("delete from DiscountResult");
            db.execSQL("delete from TargetProduk");
            db.execSQL("delete from PriceMonitoring");
            db.execSQL("delete from Salestarget");
            db.execSQL("delete from SalesNote");
            db.execSQL("delete from Prinsiple");
            db.execSQL("delete from VisitNote");
            db.close();
        } catch (Exception e) {
            if (db != null) db.close();
            e.printStackTrace();
        }
    }

    /**
     * Runs once, when the database file does not exist yet. In SQLite a declared type such as
     * varchar(50) only sets the column's affinity (TEXT here) and does not limit the length of
     * what is stored.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AppModul (AppModulId varchar(50), AppModulValue varchar(50))");

        db.execSQL(
                "CREATE TABLE group_sku_com (GroupId varchar(50), GroupName varchar(200))");
        db.execSQL(
                "CREATE TABLE sku_com (SKUId varchar(50), ProductName varchar(200), GroupId varchar(50),SBESAR varchar(50),SKECIL varchar(50))");
        db.execSQL(
                "CREATE TABLE taking_order (CustId varchar(50), SKUId varchar(50), " + "tanggal varchar(50), "
                        + "SalesProgramId varchar(50), " + "QTY_B integer, " + "QTY_K integer, "
                        + "DISCOUNT1 float, " + "DISCOUNT2 float, " + "DISCOUNT3 float, "
                        + "TOTAL_PRICE float, " + "PAYMENT_TERM varchar(2),"
                        + "note varchar(200), " + "PRICE_B float, " + "PRICE_K float, "
                        + "LAMA_KREDIT integer, " + "DiscountType varchar(5), " + "CommonID varchar(50),RandomID varchar(50),PrinsipleID varchar(50))");
        db.execSQL("CREATE TABLE retur (CustId varchar(50), SKUId varchar(50), " + "tanggal varchar(50), "
                + "QTY_B integer, " + "QTY_K integer, "
                + "note varchar(200), " + "tipe varchar(50), " + "CommonID varchar(50),RandomID varchar(50))");
        // Most tables carry a CommonID column (CommonSurvey and HasilSurvey spell it CommonId,
        // which SQLite matches case-insensitively). That column is the key used by list(Tabelnya,
        // CommonData), getMerchandiser and clearData's callers.
        db.execSQL("CREATE TABLE common (SC varchar(10), CustomerId varchar(50), BeginVisitTime varchar(50), EndVisitTime varchar(50), "
                + "LogTime varchar(50),SalesId varchar(50),S_AMOUNT float,Description varchar(200),GeoLat varchar(50),GeoLong varchar(50), QTY_B integer, QTY_K integer, "
                + "PRICE float, DISCOUNT float,Visit varchar(50), RVisitID varchar(50), InvNO varchar(50), Status varchar(5), CommonID varchar(50),D varchar(50),"
                + " ROrderID varchar(10),StatusID integer, CustomerRID varchar(50))");
        db.execSQL("CREATE TABLE collector (CustId varchar(50), status varchar(5), data1 varchar(50), data2 varchar(50), "
                + "data3 varchar(200), tanggal varchar(50), CommonID varchar(50), data4 varchar(50), data5 varchar(50), data6 varchar(50),RandomID varchar(50))");
        db.execSQL("CREATE TABLE image_customer (CustId varchar(50), type varchar(50), namaFile varchar(100))");
        db.execSQL(
                "CREATE TABLE stock_outlet (CustId varchar(50), tanggal varchar(50), SKUId varchar(50), QTY_B integer, QTY_K integer, CommonID varchar(50),RandomID varchar(50))");
        db.execSQL(
                "CREATE TABLE stock_competitor (CustId varchar(50), tanggal varchar(50), SKUId varchar(50), QTY_B integer, QTY_K integer, CommonID varchar(50), "
                        + "PRICE float, PRICE2 float, Note varchar(200),RandomID varchar(50))");
        db.execSQL(
                "CREATE TABLE log_gps (SalesID varchar(50),IMEI varchar(50),LogTime varchar(50),SC varchar(50),GeoLong float,GeoLat float,statusLog integer)");
        db.execSQL(
                "CREATE TABLE cust_photo (Id integer, SalesID varchar(50),CustomerID varchar(50),PhotoTypeID " + "varchar(50)," +
                        "PhotoPic varchar(50),PhotoCat varchar(10),RandomID varchar(50))");

        db.execSQL(
                "CREATE TABLE branding_photo (SalesID varchar(50),CustomerID varchar(50),BrandingID varchar(50)," + "PhotoPic "
                        + "varchar(50),GeoLong varchar(50),GeoLat varchar(50),Description varchar(200))");
        db.execSQL(
                "CREATE TABLE CommonSurvey (CommonId varchar(50),CustomerId varchar(50),SalesId varchar(50),GeoLat varchar" + "(50)," +
                        "GeoLong varchar(50),BeginSurveyTime varchar(50),EndSurveyTime varchar(50),FormId varchar(50), Done integer)");
        db.execSQL(
                "CREATE TABLE HasilSurvey (CommonId varchar(50),FormId varchar(50),SurveyId varchar(50),ListID varchar(50)," +
                        "ListValue " + "varchar(200))");
        db.execSQL("CREATE TABLE GroupStock (GroupId varchar(50),CustomerId varchar(50),Quantity integer,Quantity2 integer, " +
                "CommonID varchar(50),RandomID varchar(50))");
        db.execSQL(
                "CREATE TABLE Aset (Name varchar(50),AsetID varchar(50),GroupAset varchar(50),Idx integer,TypeMnt integer," +
                        "Posisi integer," +
                        "Value varchar(200), CommonID varchar(50), jenisWidget varchar(10), tipe varchar(10), " +
                        "namaFile varchar(50),RandomID varchar(50))");
        db.execSQL(
                "CREATE TABLE Newasset (AsetName varchar(50),AsetID varchar(50),MerkID integer,TypeID integer,Remark varchar(200), " +
                        "CommonID varchar(50),RandomID varchar(50),NoSeri varchar(50))");
        db.execSQL(
                "CREATE TABLE DiscountPromo (DiscountPromoID integer,CustomerId integer, CommonID varchar(50),RandomID varchar(50))");
        db.execSQL(
                "CREATE TABLE DiscountResult (CustomerId integer,DiscountResultID integer,DiscountResultValue integer, " +
                        "CommonID varchar(50),RandomID varchar(50))");
        db.execSQL(
                "CREATE TABLE TargetProduk (SKUId varchar(50),Bln integer,Thn integer,Qty integer,Price integer, CommonID varchar" +
                        "(50),RandomID varchar(50),StTarget integer)");
        db.execSQL(
                "CREATE TABLE PriceMonitoring (SKUId varchar(50),ProductID integer,BuyPrice integer,SellPrice integer,Qty " +
                        "integer," +
                        "LevelID integer,Note varchar(200), CommonID varchar(50),RandomID varchar(50))");
        // The shared DDL constants are run last; BackupCustomer is the only one of them that
        // onUpgrade also runs.
        db.execSQL(Salestarget);
        db.execSQL(SalesNote);
        db.execSQL(Prinsiple);
        db.execSQL(VisitNote);
        db.execSQL(BackupCustomer);

    }

    /**
     * Ignores oldVersion and newVersion. Any version increase drops cust_photo and BackupCustomer
     * with all their rows and recreates them empty, while every other table keeps its schema and
     * data.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS cust_photo");
        db.execSQL(
                "CREATE TABLE cust_photo (Id integer, SalesID varchar(50),CustomerID varchar(50),PhotoTypeID " + "varchar(50)," +
                        "PhotoPic varchar(50),PhotoCat varchar(10),RandomID varchar(50))");

        db.execSQL("DROP TABLE IF EXISTS BackupCustomer");
        db.execSQL(BackupCustomer);
    }

    /**
     * Returns true only when the insert produced a row. Any exception, such as a failure from
     * getWritableDatabase or getString, is printed and gives false.
     */
    public boolean save(JSONObject jObj, String Tabelnya) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            Iterator<String> keys = jObj.keys();
            String key;

            while (keys.hasNext()) {
                key = keys.next();
                // Every value is stored through getString, so 5 becomes "5" and true becomes
                // "true". Columns with INTEGER or REAL affinity then turn numeric text back into
                // numbers, while TEXT columns keep the string.
                values.put(key, jObj.getString(key));
            }

            // SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails, for
            // example when a key names a column Tabelnya does not have.
            long rowId = db.insert(Tabelnya, null, values);
            db.close();
            return rowId != -1;

        } catch (Exception e) {
            if (db != null) db.close();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds one JSONObject per VisitNote row with the given CommonID. When ItemValue holds a
     * "file:" reference, the referenced file's bytes replace it as Base64 text.
     */
    public List<JSONObject> listVisitNote(String CommonData) {
        JSONObject jObj = null;
        SQLiteDatabase db = this.getWritableDatabase();
        List<JSONObject> list = new ArrayList<JSONObject>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from VisitNote where CommonID=?", new String[]{CommonData});
            Log.wtf("Cursor Size", String.valueOf(cursor.getCount()));
            if (cursor.moveToFirst()) {
                do {
                    jObj = new JSONObject();
                    // Columns 0 and 1 are read as int and column 5 as int, so text in those
                    // columns comes back as 0 unless it is numeric.
                    jObj.put(cursor.getColumnName(0), cursor.getInt(0));
                    jObj.put(cursor.getColumnName(1), cursor.getInt(1));
                    String itemvalue = cursor.getString(2);
                    // A NULL ItemValue throws here; the outer catch then ends the loop, so the
                    // list holds only the rows read before it.
                    if (cursor.getString(2).contains("file:")) {
                        // Everything after the first colon and up to the next one becomes the
                        // path. For "file:/data/a.jpg" the path is "/data/a.jpg", and any further
                        // colon in the path cuts it short.
                        String[] file = itemvalue.split(":");
                        String filePath = file[1];
                        File mFile = new File(filePath);
                        // File.length() is 0 for a missing file. FileInputStream then throws
                        // FileNotFoundException, which is caught here, so that row is still added
                        // but without an ItemValue key.
                        int size = (int) mFile.length();
                        byte[] result = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(mFile));
                            buf.read(result, 0, result.length);
                            buf.close();
                            // The file's bytes are sent as Base64 text in place of the path.
                            jObj.put("ItemValue", Base64.encodeBytes(result));
                            Log.i("ItemValue array", Base64.encodeBytes(result));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        jObj.put("ItemValue", itemvalue);
                    }
                    jObj.put(cursor.getColumnName(3), cursor.getString(3));
                    jObj.put(cursor.getColumnName(4), cursor.getString(4));
                    jObj.put(cursor.getColumnName(5), cursor.getInt(5));
                    list.add(jObj);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        // The database is closed even after an exception, and the rows collected before the
        // failure are returned.
        db.close();
        return list;
    }

    /**
     * Returns every row of Tabelnya whose CommonID equals CommonData, in SQLite's order. The table
     * name is concatenated into the SQL while the value is bound. A table with no CommonID column
     * makes rawQuery throw, and the catch returns an empty list.
     */
    public List<JSONObject> list(String Tabelnya, String CommonData) {
        JSONObject jObj = null;
        SQLiteDatabase db = this.getWritableDatabase();
        List<JSONObject> list = new ArrayList<JSONObject>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + Tabelnya + " where CommonID=?", new String[]{CommonData});
            while (cursor.moveToNext()) {
                jObj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // A SQL NULL becomes "" rather than JSON null, so callers cannot tell NULL
                    // apart from an empty string.
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                        jObj.put(cursor.getColumnName(i), cursor.getBlob(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT) {
                        // getFloat narrows REAL values to float precision, so a stored 0.1 double
                        // comes back as the nearest float.
                        jObj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        // getInt keeps only the low 32 bits of an INTEGER cell. 3000000000 would
                        // come back as -1294967296.
                        jObj.put(cursor.getColumnName(i), cursor.getInt(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING) {
                        jObj.put(cursor.getColumnName(i), cursor.getString(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL) {
                        jObj.put(cursor.getColumnName(i), "");
                    }
                }
                Log.wtf("JSON FROM DB", "" + jObj);
                list.add(jObj);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        db.close();
        return list;
    }

    /**
     * Runs caller-supplied SQL with no bound arguments and converts cells with the same type
     * mapping as list(Tabelnya, CommonData). Unlike that method, it does not close the database
     * before returning.
     */
    public List<JSONObject> list(String sql) {
        JSONObject jObj = null;
        SQLiteDatabase db = this.getWritableDatabase();
        List<JSONObject> list = new ArrayList<JSONObject>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                jObj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                        jObj.put(cursor.getColumnName(i), cursor.getBlob(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT) {
                        jObj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        jObj.put(cursor.getColumnName(i), cursor.getInt(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING) {
                        jObj.put(cursor.getColumnName(i), cursor.getString(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL) {
                        jObj.put(cursor.getColumnName(i), "");
                    }
                }
                list.add(jObj);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same row conversion as list(sql), collected into a JSONArray. An empty result or a failing
     * query gives an empty array, never null, and the database is closed afterwards.
     */
    public JSONArray getJSONArray(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        JSONArray jsArray = new JSONArray();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                JSONObject jObj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                        jObj.put(cursor.getColumnName(i), cursor.getBlob(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT) {
                        jObj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        jObj.put(cursor.getColumnName(i), cursor.getInt(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING) {
                        jObj.put(cursor.getColumnName(i), cursor.getString(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL) {
                        jObj.put(cursor.getColumnName(i), "");
                    }
                }
                jsArray.put(jObj);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        if (db != null) db.close();
        return jsArray;
    }

    /**
     * Returns only the first row of Tabelnya, or null when the table is empty or the query fails.
     * There is no ORDER BY, so which row comes first is left to SQLite.
     */
    public JSONObject getAwalData(String Tabelnya) {
        JSONObject jObj = null;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + Tabelnya, null);
            while (cursor.moveToNext()) {
                jObj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                        jObj.put(cursor.getColumnName(i), cursor.getBlob(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT) {
                        jObj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        jObj.put(cursor.getColumnName(i), cursor.getInt(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING) {
                        jObj.put(cursor.getColumnName(i), cursor.getString(i));
                    } else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL) {
                        jObj.put(cursor.getColumnName(i), "");
                    }
                }
                // Stops after the first row so the remaining rows are never read.
                break;
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        db.close();
        return jObj;
    }

    /**
     * Finds the first row of Tabelnya matching both CommonID and Idx, or returns null. Idx is
     * bound as text, but against a column with INTEGER affinity such as Aset.Idx SQLite converts
     * the parameter, so "3" matches 3.
     */
    public JSONObject getMerchandiser(String Tabelnya, String CommonData, String Idx) {
        JSONObject jObj = null;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor =
                    db.rawQuery("select * from " + Tabelnya + " where CommonID" + "=? and Idx=?",
                            new String[]{CommonData, Idx});
            while (cursor.moveToNext()) {
                jObj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as a string, so 3 becomes "3" and 1.5 becomes "1.5".
                    // For a SQL NULL, getString returns null and JSONObject.put with null removes
                    // the key, so NULL columns are absent rather than empty.
                    jObj.put(cursor.getColumnName(i), cursor.getString(i));
                }
                break;
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        if (db != null) db.close();
        return jObj;
    }

    /**
     * Returns a live Cursor over the caller's SQL. The caller must finish with it and close it,
     * then call close() on this helper to release the database stored in the db field.
     */
    public Cursor Query(String sql) {
        db = this.getWritableDatabase();
        return db.rawQuery(sql, null);
    }

    /**
     * This replaces SQLiteOpenHelper.close(). It only closes the database Query stored, and does
     * nothing if Query was never called.
     */
    public void close() {
        if (db != null) db.close();
    }

    /**
     * Deletes every row of table whose IdName column equals Id, with Id bound as text and matched
     * through column affinity as in getMerchandiser. Failures are only printed; no row count is
     * returned.
     */
    public void deleteByID(String table, String IdName, String Id) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            // the value is bound as a parameter; table and column names cannot be bound
            db.execSQL("delete from " + table + " where " + IdName + "=?", new Object[]{Id});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (db != null) db.close();
    }
}
