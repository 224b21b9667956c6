/*
 * Keeps customer records in the local "schedulecustomer" table and saves related address and
 * contact-person rows, reading everything back as model objects. Each public method opens the
 * helper's writable database into the shared db field, runs one insert, update or query, then
 * calls close(), so no connection stays open between calls. Rows with isEdit 2 are purged on save
 * and hidden from the listing queries. Listing and counting queries change with the module check
 * for "52": when it is on, NOO rows are included, and otherwise only rows with isNOO 0 are
 * returned.
 */
package com.braranex.sadix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.CustAdddress;
import com.braranex.sadix.model.CustPIC;
import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class CtrlCustomer {
    /**
     * Every customer query and write in this class targets this one table; the address and
     * contact-person methods name their own tables.
     */
    private final String table = "schedulecustomer";
    private Context context;
    /**
     * Shared by all methods and reassigned on each call, so two overlapping calls on one instance
     * would share and close the same handle.
     */
    private SQLiteDatabase db;
    private DbMasterHelper ctrlDb;
    /**
     * Queried on each listing call rather than cached, so a change to module "52" affects the next
     * query.
     */
    private CtrlAppModul ctrlAppModul;

    public CtrlCustomer(Context context) {
        this.context = context;
        ctrlAppModul = new CtrlAppModul(context);
        ctrlDb = new DbMasterHelper(context);
    }

    /**
     * Inserts a new row built from all model fields; errors are shown to the user in a dialog
     * rather than thrown.
     */
    public void save(CustomerModel model) {
        try {
            db = ctrlDb.getWritableDatabase();
            ContentValues initialValues = new ContentValues();
            initialValues.put("CustId", model.CustId);
            initialValues.put("CustomerAddress", model.CustomerAddress);
            initialValues.put("CustomerEmail", model.CustomerEmail);
            initialValues.put("CustomerFax", model.CustomerFax);
            initialValues.put("CustomerName", model.CustomerName);
            initialValues.put("CustomerNPWP", model.CustomerNPWP);
            initialValues.put("CustomerPhone", model.CustomerPhone);
            initialValues.put("OwnerName", model.OwnerName);
            initialValues.put("OwnerAddress", model.OwnerAddress);
            initialValues.put("OwnerEmail", model.OwnerEmail);
            initialValues.put("OwnerPhone", model.OwnerPhone);
            initialValues.put("GeoLong", model.GeoLong);
            initialValues.put("GeoLat", model.GeoLat);
            initialValues.put("CustomerTypeId", model.CustomerTypeId);
            initialValues.put("D1", model.D1);
            initialValues.put("D2", model.D2);
            initialValues.put("D3", model.D3);
            initialValues.put("D4", model.D4);
            initialValues.put("D5", model.D5);
            initialValues.put("D6", model.D6);
            initialValues.put("D7", model.D7);
            initialValues.put("CustomerCrLimit", model.CustomerCrLimit);
            initialValues.put("CustomerCrBalance", model.CustomerCrBalance);
            initialValues.put("isNew", model.isNew);
            initialValues.put("isEdit", model.isEdit);
            initialValues.put("isNOO", model.isNOO);
            initialValues.put("OwnerBirthPlace", model.OwnerBirthPlace);
            initialValues.put("OwnerBirthDate", model.OwnerBirthDate);
            initialValues.put("OwnerIdNo", model.OwnerIdNo);
            initialValues.put("CustomerID", model.CustomerID);
            initialValues.put("OwnerReligion", model.OwnerReligion);
            initialValues.put("OwnerHobby", model.OwnerHobby);
            initialValues.put("CustLevel", model.CustomerLevel);
            initialValues.put("CustUpID", model.CustomerUpLineID);
            initialValues.put("CustLegal", model.CustomerLegal);
            initialValues.put("RandomID", model.RandomID);
            initialValues.put("Desz", model.Description);
            initialValues.put("CustomerNpwpName", model.CustomerNpwpName);
            initialValues.put("CustomerNpwpAddress", model.CustomerNpwpAddress);
            // Every isEdit=2 row is removed before the insert, so each save also clears those
            // rows, not only rows of this customer.
            db.delete(table, "isEdit=?", new String[]{"2"});
            // Plain insert with no conflict handling; saving the same customer twice adds a second
            // row unless the table schema rejects it.
            db.insert(table, null, initialValues);
            close();
        } catch (Exception ex) {
            Util.showDialogError(context, ex.getMessage());
        }
    }

    /**
     * Writes the same fields as save, but the key column is picked by isNOO and is left out of the
     * SET list.
     */
    public void update(CustomerModel model) {
        try {
            db = ctrlDb.getWritableDatabase();
            ContentValues initialValues = new ContentValues();
            initialValues.put("CustomerAddress", model.CustomerAddress);
            initialValues.put("CustomerEmail", model.CustomerEmail);
            initialValues.put("CustomerFax", model.CustomerFax);
            initialValues.put("CustomerName", model.CustomerName);
            initialValues.put("CustomerNPWP", model.CustomerNPWP);
            initialValues.put("CustomerPhone", model.CustomerPhone);
            initialValues.put("OwnerName", model.OwnerName);
            initialValues.put("OwnerAddress", model.OwnerAddress);
            initialValues.put("OwnerEmail", model.OwnerEmail);
            initialValues.put("OwnerPhone", model.OwnerPhone);
            initialValues.put("GeoLong", model.GeoLong);
            initialValues.put("GeoLat", model.GeoLat);
            initialValues.put("CustomerTypeId", model.CustomerTypeId);
            initialValues.put("D1", model.D1);
            initialValues.put("D2", model.D2);
            initialValues.put("D3", model.D3);
            initialValues.put("D4", model.D4);
            initialValues.put("D5", model.D5);
            initialValues.put("D6", model.D6);
            initialValues.put("D7", model.D7);
            initialValues.put("CustomerCrLimit", model.CustomerCrLimit);
            initialValues.put("CustomerCrBalance", model.CustomerCrBalance);
            initialValues.put("isNew", model.isNew);
            initialValues.put("isEdit", model.isEdit);
            initialValues.put("isNOO", model.isNOO);
            initialValues.put("OwnerBirthPlace", model.OwnerBirthPlace);
            initialValues.put("OwnerBirthDate", model.OwnerBirthDate);
            initialValues.put("OwnerIdNo", model.OwnerIdNo);
            initialValues.put("CustomerID", model.CustomerID);
            initialValues.put("OwnerReligion", model.OwnerReligion);
            initialValues.put("OwnerHobby", model.OwnerHobby);
            initialValues.put("CustLevel", model.CustomerLevel);
            initialValues.put("CustUpID", model.CustomerUpLineID);
            initialValues.put("CustLegal", model.CustomerLegal);
            initialValues.put("RandomID", model.RandomID);
            initialValues.put("Desz", model.Description);
            initialValues.put("CustomerNpwpName", model.CustomerNpwpName);
            initialValues.put("CustomerNpwpAddress", model.CustomerNpwpAddress);
            // New outlets (NOO) are keyed by RandomID, existing customers by CustId
            if (model.isNOO != null && model.isNOO.equals("1")) {
                initialValues.put("CustId", model.CustId);
                db.update(table, initialValues, "RandomID=?", new String[]{model.RandomID});
            } else {
                initialValues.put("RandomID", model.RandomID);
                db.update(table, initialValues, "CustId=?", new String[]{model.CustId});
            }
            close();
        } catch (Exception ex) {
            Util.showDialogError(context, ex.getMessage());
        }
    }

    /**
     * The single argument is bound to both placeholders, so either a CustId or a RandomID finds
     * the customer; only the first matching row is returned, and the result is null when nothing
     * matches or the query fails.
     */
    public CustomerModel get(String CustId) {
        Cursor cursor = null;
        CustomerModel model = null;
        try {
            db = ctrlDb.getWritableDatabase();
            String sql = String.format("select * from %s where CustId=? or RandomID=?", table);
            cursor = db.rawQuery(sql, new String[]{CustId, CustId});
            if (cursor.moveToNext()) {
                model = new CustomerModel(cursor);
            }
            cursor.close();
            close();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures go to Crashlytics and the method returns null, so callers must check for
            // null either way.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            return null;
        }
        return model;
    }

    /**
     * Rows come back ordered by isNOO descending, so NOO rows with isNOO 1 come before rows with 0
     * when module 52 is on.
     */
    public List<CustomerModel> list() {
        db = ctrlDb.getWritableDatabase();
        List<CustomerModel> list = new ArrayList<>();
        Cursor cursor = null;
        if (ctrlAppModul.isModul("52")) {
            String sql = String.format("select * from %s where isEdit!=2 order by isNOO desc", table);
            cursor = db.rawQuery(sql, null);
        } else {
            String sql = String.format("select * from %s where isNOO=? and isEdit!=? order by isNOO desc", table);
            cursor = db.rawQuery(sql, new String[]{"0", "2"});
        }
        while (cursor.moveToNext()) {
            list.add(new CustomerModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Substring search over name or customer number. Example: "ab" becomes "%ab%" and matches
     * "Tabita"; a null name becomes "%null%" through string concatenation.
     */
    public List<CustomerModel> listByName(String name) {
        db = ctrlDb.getWritableDatabase();
        List<CustomerModel> list = new ArrayList<>();
        Cursor cursor = null;
        String like = "%" + name + "%";
        if (ctrlAppModul.isModul("52")) {
            String sql = "select * from " + table + " where (CustomerName like ? or CustomerID like ?) and isEdit!=2 order by isNOO desc";
            cursor = db.rawQuery(sql, new String[]{like, like});
        } else {
            String sql = "select * from " + table + " where (CustomerName like ? or CustomerID like ?) and isNOO=? and isEdit!=2 order by isNOO desc";
            cursor = db.rawQuery(sql, new String[]{like, like, "0"});
        }
        while (cursor.moveToNext()) {
            list.add(new CustomerModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * The bound level is one less than the argument. Example: listCustomerLevel(3) returns rows
     * with CustLevel "2".
     */
    public List<CustomerModel> listCustomerLevel(int level) {
        db = ctrlDb.getWritableDatabase();
        List<CustomerModel> list = new ArrayList<>();
        Cursor cursor = null;
        if (ctrlAppModul.isModul("52")) {
            String sql = String.format("select * from %s where CustLevel=? and isEdit!=?", table);
            cursor = db.rawQuery(sql, new String[]{String.valueOf(level - 1), "2"});
        } else {
            String sql = String.format("select * from %s where isNOO=? and isEdit!=? and CustLevel=?", table);
            cursor = db.rawQuery(sql, new String[]{"0", "2", String.valueOf(level - 1)});
        }
        while (cursor.moveToNext()) {
            list.add(new CustomerModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * day is concatenated into the SQL as a column name, so it must name an existing column such
     * as "D3"; that column must hold "true" and isNew must be "0".
     */
    public List<CustomerModel> listByDay(String day) {
        db = ctrlDb.getWritableDatabase();
        List<CustomerModel> list = new ArrayList<>();
        Cursor cursor = null;

        if (ctrlAppModul.isModul("52")) {
            String sq = "select * from " + table + " where " + day + "=? and isNew=? and isEdit!=? order by isNOO desc";
            cursor = db.rawQuery(sq, new String[]{"true", "0", "2"});
        } else {
            String sql = "select * from " + table + " where " + day + "=? and isNew=? and isNOO=? and isEdit!=? order by isNOO desc";
            cursor = db.rawQuery(sql, new String[]{"true", "0", "0", "2"});
        }
        while (cursor.moveToNext()) {
            list.add(new CustomerModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Same filters as listByDay plus the "%name%" substring match on CustomerName or CustomerID.
     */
    public List<CustomerModel> listByDayAndName(String day, String name) {
        db = ctrlDb.getWritableDatabase();
        List<CustomerModel> list = new ArrayList<>();
        Cursor cursor = null;
        String like = "%" + name + "%";

        if (ctrlAppModul.isModul("52")) {
            String sq = "select * from " + table +
                    " where " + day + "=? and " +
                    "isNew=? and " +
                    "(CustomerName like ? or CustomerID like ?) and isEdit!=?" + " order by isNOO desc";
            cursor = db.rawQuery(sq, new String[]{"true", "0", like, like, "2"});
        } else {
            String sql = "select * from " + table + " where " + day + "=? and isNew=? and (CustomerName like ? or CustomerID like ?) and isNOO=? and isEdit!=?" + " order by isNOO desc";
            cursor = db.rawQuery(sql, new String[]{"true", "0", like, like, "0", "2"});
        }
        while (cursor.moveToNext()) {
            list.add(new CustomerModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Safe to call when no query has run yet, since db starts out null.
     */
    public void close() {
        if (db != null) db.close();
    }

    /**
     * Returns only the first row with isEdit=1, or null when there is none, without applying the
     * module or isNOO filters.
     */
    public CustomerModel getGagalKirimEdit() {
        db = ctrlDb.getWritableDatabase();
        CustomerModel model = null;
        String sql = String.format("select * from %s where isEdit=?", table);
        Cursor cursor = db.rawQuery(sql, new String[]{"1"});
        if (cursor.moveToNext()) {
            model = new CustomerModel(cursor);
        }
        cursor.close();
        close();
        return model;
    }

    /**
     * Returns every row with isEdit=1, including NOO rows, whatever the module setting.
     */
    public List<CustomerModel> listCustEdit() {
        db = ctrlDb.getWritableDatabase();
        List<CustomerModel> list = new ArrayList<>();
        String sql = String.format("select * from %s where isEdit=?", table);
        Cursor cursor = db.rawQuery(sql, new String[]{"1"});
        while (cursor.moveToNext()) {
            list.add(new CustomerModel(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Counts all rows with no filter, so isEdit=2 and NOO rows are included, unlike the listing
     * methods.
     */
    public int count() {
        db = ctrlDb.getWritableDatabase();
        Cursor cursor = null;
        int rec = 0;
        String sql = "select count(*) jml from " + table;
        cursor = db.rawQuery(sql, null);
        if (cursor.moveToNext()) {
            rec = cursor.getInt(0);
        }
        cursor.close();
        close();
        return rec;
    }

    /**
     * Any exception is printed and swallowed, so the method returns 0 if the query fails.
     */
    public int countPerhari(int day) {
        Cursor cursor = null;
        int rec = 0;
        try {
            db = ctrlDb.getWritableDatabase();
            // Example: day 3 gives column "D3", and rows whose D3 holds "true" are counted.
            String dday = "D" + day;
            if (ctrlAppModul.isModul("52")) {
                String sql = String.format("select count(*) jml from %s where %s=?", table, dday);
                cursor = db.rawQuery(sql, new String[]{"true"});
            } else {
                String sql = String.format("select count(*) jml from %s where %s=? and isNOO=0", table, dday);
                cursor = db.rawQuery(sql, new String[]{"true"});
            }
            if (cursor.moveToNext()) {
                rec = cursor.getInt(0);
            }
            cursor.close();
            close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rec;
    }

    /**
     * Counts NOO rows (isNOO "1") scheduled on day column "D"+day, whatever the module or isEdit
     * value.
     */
    public int getCountNOO(int day) {
        db = ctrlDb.getWritableDatabase();
        Cursor cursor = null;
        int rec = 0;
        String sql = "select count(*) jml from " + table + " where isNOO=? and " + "D" + day + "=?";
        cursor = db.rawQuery(sql, new String[]{"1", "true"});
        if (cursor.moveToNext()) rec = cursor.getInt(0);
        cursor.close();
        close();
        return rec;
    }

    /**
     * Appends one row to custaddres with no check for an existing AddID, so repeated calls add
     * duplicates unless the schema prevents them.
     */
    public void saveCustAddress(CustAdddress item) {
        try {
            db = ctrlDb.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("CustID", item.CustID);
            cv.put("AddID", item.AddID);
            cv.put("AddName", item.AddName);
            cv.put("AddType", item.AddType);
            cv.put("AddAddres", item.AddAddres);
            cv.put("AddPhone", item.AddPhone);
            cv.put("AddFax", item.AddFax);
            cv.put("AddEmail", item.AddEmail);
            cv.put("AddRemark", item.AddRemark);
            cv.put("GeoLong", item.GeoLong);
            cv.put("GeoLat", item.GeoLat);
            cv.put("RandomID", item.RandomID);
            cv.put("CustRandomID", item.CustRandomID);
            // Insert failures that insert() itself does not throw are not reported; only thrown
            // exceptions reach the error dialog.
            db.insert("custaddres", null, cv);
            close();
        } catch (Exception ex) {
            Util.showDialogError(context, ex.getMessage());
        }
    }

    /**
     * Appends one contact-person row to custpic; duplicate handling and error reporting work the
     * same way as saveCustAddress.
     */
    public void saveCustPIC(CustPIC item) {
        try {
            db = ctrlDb.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("CustID", item.CustID);
            cv.put("PicID", item.PicID);
            cv.put("PicName", item.PicName);
            cv.put("PicType", item.PicType);
            cv.put("PicIdNo", item.PicIdNo);
            cv.put("PicAddres", item.PicAddres);
            cv.put("PicPhone", item.PicPhone);
            cv.put("PicFax", item.PicFax);
            cv.put("PicEmail", item.PicEmail);
            cv.put("PicRemark", item.PicRemark);
            cv.put("PicBirthPlace", item.PicBirthPlace);
            cv.put("PicBirthDate", item.PicBirthDate);
            cv.put("PicReligion", item.PicReligion);
            cv.put("PicHobby", item.PicHobby);
            cv.put("RandomID", item.RandomID);
            cv.put("CustRandomID", item.CustRandomID);
            db.insert("custpic", null, cv);
            close();
        } catch (Exception ex) {
            Util.showDialogError(context, ex.getMessage());
        }
    }

    /**
     * The argument is compared against the CustID column, not CustRandomID, so callers must pass
     * the value stored in CustID.
     */
    public List<CustPIC> listCustPIC(String CustRandomID) {
        db = ctrlDb.getWritableDatabase();
        List<CustPIC> list = new ArrayList<>();
        String sql = "select * from custpic where CustID=?";
        Cursor cursor = db.rawQuery(sql, new String[]{CustRandomID});
        while (cursor.moveToNext()) {
            list.add(new CustPIC(cursor));
        }
        cursor.close();
        close();
        return list;
    }
}
