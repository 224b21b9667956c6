/*
 * Reads and writes product (SKU) rows in a local SQLite table named sku, reached through
 * DbSkuHelper, and joins that table with custgroup_sku, sku_fav, group_sku, sku_config and
 * sku_disc_level to serve price, favourite, search and discount lookups. Every public method opens
 * a writable handle into the shared field db, runs its statement or query, then closes the cursor
 * and that handle before returning. The write methods catch any exception, log it to Crashlytics
 * and show an error dialog. Most read methods let exceptions propagate, while list(String),
 * getDiscount and clearDataEndCanvas print them instead. Query results are turned into SKUModel
 * objects through the SKUModel(Cursor) constructor, or into JSONObject rows keyed by column name.
 */
package com.braranex.sadix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.braranex.sadix.Data.PrincipleModel;
import com.braranex.sadix.model.GroupSKUModel;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CtrlSKU {

    private DbSkuHelper ctrlDb;
    /**
     * Used only to show error dialogs from the catch blocks of the write methods.
     */
    private Context context;
    /**
     * Holds the handle opened by the most recent call, and close() closes whichever handle is
     * stored here. Each method reassigns it, so it is only valid during a single call.
     */
    private SQLiteDatabase db;
    private final String table = "sku";


    public CtrlSKU(Context context) {
        this.context = context;
        ctrlDb = new DbSkuHelper(context);
    }

    /**
     * Inserts one row holding every column of the model, including SKUId and the QO* quantities.
     * SQLiteDatabase.insert reports constraint failures by returning -1 rather than throwing, so
     * that kind of failure reaches neither Crashlytics nor the dialog.
     */
    public void save(SKUModel model) {

        try {
            db = ctrlDb.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("DISCOUNT_1_TYPE", model.DISCOUNT_1_TYPE);
            values.put("DISCOUNT_2_TYPE", model.DISCOUNT_2_TYPE);
            values.put("DISCOUNT_3_TYPE", model.DISCOUNT_3_TYPE);
            values.put("DISCOUNT_4_TYPE", model.DISCOUNT_4_TYPE);
            values.put("GroupId", model.GroupId);
            values.put("ProductName", model.ProductName);
            values.put("SBESAR", model.SBESAR);
            values.put("SKECIL", model.SKECIL);
            values.put("SKUId", model.SKUId);
            values.put("CONVER", model.CONVER);
            values.put("DISCOUNT_1_MAX", model.DISCOUNT_1_MAX);
            values.put("DISCOUNT_2_MAX", model.DISCOUNT_2_MAX);
            values.put("DISCOUNT_3_MAX", model.DISCOUNT_3_MAX);
            values.put("DISCOUNT_4_MAX", model.DISCOUNT_4_MAX);
            values.put("HET_PRICE", model.HET_PRICE);
            values.put("HET_PRICE_L", model.HET_PRICE_L);
            values.put("DISCOUNT_TYPE", model.DISCOUNT_TYPE);
            values.put("QBESAR", model.QBESAR);
            values.put("QKECIL", model.QKECIL);
            values.put("QOBESAR", model.QOBESAR);
            values.put("QOKECIL", model.QOKECIL);

            db.insert("sku", null, values);
            close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Rewrites the row whose SKUId equals model.SKUId. SKUId is used as the key and is not in the
     * value set, and QOBESAR and QOKECIL are left unchanged here because updateStokOrder writes
     * them. If no row matches, nothing is written and no row is inserted.
     */
    public void update(SKUModel model) {
        try {
            db = ctrlDb.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("DISCOUNT_1_TYPE", model.DISCOUNT_1_TYPE);
            values.put("DISCOUNT_2_TYPE", model.DISCOUNT_2_TYPE);
            values.put("DISCOUNT_3_TYPE", model.DISCOUNT_3_TYPE);
            values.put("DISCOUNT_4_TYPE", model.DISCOUNT_4_TYPE);
            values.put("GroupId", model.GroupId);
            values.put("ProductName", model.ProductName);
            values.put("SBESAR", model.SBESAR);
            values.put("SKECIL", model.SKECIL);
            values.put("CONVER", model.CONVER);
            values.put("DISCOUNT_1_MAX", model.DISCOUNT_1_MAX);
            values.put("DISCOUNT_2_MAX", model.DISCOUNT_2_MAX);
            values.put("DISCOUNT_3_MAX", model.DISCOUNT_3_MAX);
            values.put("DISCOUNT_4_MAX", model.DISCOUNT_4_MAX);
            values.put("HET_PRICE", model.HET_PRICE);
            values.put("HET_PRICE_L", model.HET_PRICE_L);
            values.put("DISCOUNT_TYPE", model.DISCOUNT_TYPE);
            values.put("QBESAR", model.QBESAR);
            values.put("QKECIL", model.QKECIL);
            db.update("sku", values, "SKUId=?", new String[]{model.SKUId});
            close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Touches only the four quantity columns of the matching SKU, so prices and discounts stay as
     * they are.
     */
    public void updateStokOrder(SKUModel model) {
        try {
            db = ctrlDb.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("QBESAR", model.QBESAR);
            values.put("QKECIL", model.QKECIL);
            values.put("QOBESAR", model.QOBESAR);
            values.put("QOKECIL", model.QOKECIL);
            db.update("sku", values, "SKUId=?", new String[]{model.SKUId});
            close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Returns every row of sku, in the order SQLite yields them. An empty table gives an empty
     * list.
     */
    public List<SKUModel> list() {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from sku", null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new SKUModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    public void close() {
        if (db != null)
            db.close();
    }

    /**
     * Removes all SKU rows but leaves the other tables joined elsewhere in this class untouched.
     */
    public void deleteAll() {
        try {
            db = ctrlDb.getWritableDatabase();
            db.execSQL("delete from sku");
            close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            Util.showDialogError(context, e.getMessage());
        }
    }

    /**
     * Attaches the caller's group object to each result, so callers get it without a second
     * lookup.
     */
    public List<SKUModel> listByGroupStok(GroupSKUModel groupSKUModel) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from sku where GroupId=?", new String[]{groupSKUModel.GroupId});
        if (cursor.moveToFirst()) {
            do {
                SKUModel model = new SKUModel(cursor);
                model.groupSKUModel = groupSKUModel;
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * A null bind argument makes rawQuery throw, so a null custGroupId is bound as the string "0"
     * instead.
     */
    public List<SKUModel> listByGroup(GroupSKUModel groupSKUModel, String custGroupId) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();
        if (custGroupId == null) custGroupId = "0";
        // The left join keeps every SKU of the group. When a custgroup_sku row exists for this SKU
        // and customer group, its prices replace the base ones. For example, a base HET_PRICE of
        // 10000 with an override of 9500 gives 9500, and no override row gives 10000. The column
        // order is the one SKUModel(Cursor) reads.
        Cursor cursor = db.rawQuery("select a.SKUId,a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER,case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L,a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE from sku a left join custgroup_sku b on a.SKUId=b.SkuID and b.CustGroupId=? where a.GroupId=?", new String[]{custGroupId, groupSKUModel.GroupId});
        if (cursor.moveToFirst()) {
            do {
                SKUModel model = new SKUModel(cursor);
                model.groupSKUModel = groupSKUModel;
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * The value passed as skuId is bound to sku_fav.CustID, so the subquery keeps only SKUs listed
     * in sku_fav for that id. The remaining SKUs then get the same group filter and customer-group
     * price override as listByGroup.
     */
    public List<SKUModel> listFavByGroup(GroupSKUModel groupSKUModel, String custGroupId, String skuId) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();
        if (custGroupId == null) custGroupId = "0";

        String query_raw = "select a.SKUId,a.GroupId,a.ProductName,case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE," +
                "a.SBESAR,a.SKECIL,a.CONVER,case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L," +
                "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX," +
                "a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE " +
                "from (select * from sku where SKUId in (select SkuID from sku_fav where CustID = ?) )" +
                " a left join custgroup_sku b on a.SKUId=b.SkuID and b.CustGroupId=? where a.GroupId=?";
        Cursor cursor = db.rawQuery(query_raw, new String[]{String.valueOf(skuId), custGroupId, groupSKUModel.GroupId});

        if (cursor.moveToFirst()) {
            do {
                SKUModel model = new SKUModel(cursor);
                model.groupSKUModel = groupSKUModel;
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }


    /**
     * Keeps only SKUs of the group with a positive QOBESAR or QOKECIL. For example, QOBESAR 0 with
     * QOKECIL 3 is kept, while both at 0 is dropped.
     */
    public List<SKUModel> listByGroupStokOnCar(GroupSKUModel groupSKUModel) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from sku where GroupId=? and (QOBESAR > 0 or QOKECIL > 0)", new String[]{groupSKUModel.GroupId});
        if (cursor.moveToFirst()) {
            do {
                SKUModel model = new SKUModel(cursor);
                model.groupSKUModel = groupSKUModel;
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns null when no row has this SKUId. If several rows match, the first one SQLite returns
     * is used.
     */
    public SKUModel get(String skuId) {
        db = ctrlDb.getWritableDatabase();
        SKUModel model = null;
        Cursor cursor = db.rawQuery("select * from sku where SKUId=?", new String[]{skuId});
        if (cursor.moveToFirst()) {
            model = new SKUModel(cursor);
        }
        cursor.close();
        close();
        return model;
    }

    /**
     * Counts SKUs in the group whose ProductName contains the text. Single quotes are doubled so
     * the text stays inside the literal; for example, O'Neil becomes O''Neil. A null text throws
     * before the query runs.
     */
    public boolean isSearchSKU(String groupId, String text) {
        db = ctrlDb.getWritableDatabase();

        Cursor cursor = db.rawQuery("select count(*) jml from sku where GroupId=? and ProductName like '%" + text.replaceAll("'", "''") + "%'", new String[]{groupId});

        // count(*) always yields exactly one row, so moveToFirst succeeds even when nothing
        // matches and getInt(0) then reads 0.
        cursor.moveToFirst();

        boolean val = cursor.getInt(0) > 0 ? true : false;
        cursor.close();
        close();
        return val;
    }


    /**
     * Searches across all groups with the customer-group price override. The inner join on
     * group_sku drops SKUs whose group has no group_sku row, and it supplies PromoId and FokusId.
     */
    public List<SKUModel> searchSKU(String text, String custGroupId) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();

        String query_raw = "select a.SKUId,a.GroupId,a.ProductName," +
                "case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE," +
                "a.SBESAR,a.SKECIL,a.CONVER," +
                "case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L," +
                "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX," +
                "a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL," +
                "a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,c.PromoId,c.FokusId " +
                "from sku a left join custgroup_sku b on a.SKUId=b.SkuID and b.CustGroupId=? inner join group_sku c on a.GroupId=c.GroupId where 1=1 ";

        String[] args;
        // A blank or whitespace-only text skips the name filter and caps the result at 100 rows.
        // Otherwise, the text is matched anywhere in ProductName or SKUCODE with no row limit.
        if (text != null && !text.trim().equals("")) {
            query_raw += " and (a.ProductName like ? or a.SKUCODE like ?)";
            // String.valueOf turns a null custGroupId into the text "null" rather than the "0"
            // that listByGroup substitutes.
            args = new String[]{String.valueOf(custGroupId), "%" + text + "%", "%" + text + "%"};
        } else {
            query_raw = query_raw + " limit 100";
            args = new String[]{String.valueOf(custGroupId)};
        }

        Cursor cursor = db.rawQuery(query_raw, args);
        if (cursor.moveToFirst()) {
            do {
                SKUModel m = new SKUModel(cursor);
                // PromoId and FokusId sit after the 23 SKU columns, at indexes 23 and 24 (SKUId at
                // 0 through P_TYPE at 22). They are read here because SKUModel(Cursor) does not
                // read them.
                m.PromoId = cursor.getString(23);
                m.FokusId = cursor.getString(24);
                list.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Reads base prices only, without the custgroup_sku override, and matches the text against
     * ProductName or SKUId rather than SKUCODE.
     */
    public List<SKUModel> searchSKUByGroup(String text, String groupId) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();

        String query_raw = "select a.SKUId,a.GroupId,a.ProductName," +
                "a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER,a.HET_PRICE_L," +
                "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX," +
                "a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX,a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL," +
                "a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE " +
                "from sku a ";

        String[] args = null;
        // Blank text takes the else branch: no WHERE clause is added and args stays null, so
        // groupId is not used and up to 100 rows come from the whole table.
        if (text != null && !text.trim().equals("")) {
            query_raw += " where (a.ProductName like ? or a.SKUId like ?) and a.GroupId = ?";
            args = new String[]{"%" + text + "%", "%" + text + "%", String.valueOf(groupId)};
        } else
            query_raw = query_raw + " limit 100";

        Cursor cursor = db.rawQuery(query_raw, args);
        if (cursor.moveToFirst()) {
            do {
                list.add(new SKUModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Same query shape as searchSKU, but restricted to groups whose group_sku.PrinsipleId equals
     * the id read from the given model through realmGet$PrinsipleId. That id is always the second
     * bind argument, after custGroupId.
     */
    public List<SKUModel> searchSKUByPrinsipel(String text, String custGroupId, PrincipleModel model) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();

        String query_raw = "select a.SKUId,a.GroupId,a.ProductName," +
                "case when b.SkuID is null then a.HET_PRICE else b.HET_PRICE end HET_PRICE," +
                "a.SBESAR,a.SKECIL,a.CONVER," +
                "case when b.SkuID is null then a.HET_PRICE_L else b.HET_PRICE_L end HET_PRICE_L," +
                "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX," +
                "a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL," +
                "a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE,c.PromoId,c.FokusId " +
                "from sku a left join custgroup_sku b on a.SKUId=b.SkuID and b.CustGroupId=? inner join group_sku c on a.GroupId=c.GroupId where c.PrinsipleId=? ";

        String[] args;
        if (text != null && !text.trim().equals("")) {
            query_raw += " and (a.ProductName like ? or a.SKUCODE like ?)";
            args = new String[]{String.valueOf(custGroupId), String.valueOf(model.realmGet$PrinsipleId()), "%" + text + "%", "%" + text + "%"};
        } else {
            query_raw = query_raw + " limit 100";
            args = new String[]{String.valueOf(custGroupId), String.valueOf(model.realmGet$PrinsipleId())};
        }

        Cursor cursor = db.rawQuery(query_raw, args);
        if (cursor.moveToFirst()) {
            do {
                SKUModel m = new SKUModel(cursor);
                // Indexes 23 and 24 are PromoId and FokusId, as in searchSKU, because the selected
                // column list is the same.
                m.PromoId = cursor.getString(23);
                m.FokusId = cursor.getString(24);
                list.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns null when the customer group has no price row for this SKU, so callers can fall back
     * to the base price. A NULL price column is read by getDouble as 0.0.
     */
    public HashMap<String, Double> getPriceByGroupCUstomer(String custGroupId, String skuId) {
        db = ctrlDb.getWritableDatabase();
        HashMap<String, Double> map = null;
        Cursor cursor = db.rawQuery("select HET_PRICE,HET_PRICE_L from custgroup_sku where CustGroupId=? and SkuID=?", new String[]{custGroupId, skuId});
        if (cursor.moveToFirst()) {
            map = new HashMap<>();
            map.put("HET_PRICE", cursor.getDouble(0));
            map.put("HET_PRICE_L", cursor.getDouble(1));
        }
        cursor.close();
        close();
        return map;
    }

    /**
     * Zeroes QBESAR and QKECIL on every SKU but keeps QOBESAR and QOKECIL. Errors are only printed
     * here, with no Crashlytics log or dialog.
     */
    public void clearDataEndCanvas() {
        try {
            db = ctrlDb.getWritableDatabase();
            db.execSQL("update sku set QBESAR=0,QKECIL=0");
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a comma-separated list of single-quoted SKU ids for the group, in the form of an SQL
     * IN list. For example, ids A1 and B2 give 'A1','B2', and an empty group gives an empty
     * string.
     */
    public String filterByGroup(GroupSKUModel model) {
        db = ctrlDb.getWritableDatabase();
        StringBuilder builder = new StringBuilder();
        Cursor cursor = db.rawQuery("select * from sku where GroupId=?", new String[]{model.GroupId});
        if (cursor.moveToFirst()) {

            do {
                SKUModel m = new SKUModel(cursor);
                if (builder.length() == 0) {
                    builder.append("'");
                    builder.append(m.SKUId);
                    builder.append("'");
                } else {
                    builder.append(",");
                    builder.append("'");
                    builder.append(m.SKUId);
                    builder.append("'");
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return builder.toString();
    }

    /**
     * Only SKUs that have both a code 1 and a code 4 row in sku_config are returned. With
     * orderType 2, the code 1 value must be '1'; with 3, it must be '0'. In both of those cases,
     * the code 4 value must equal paymentType. Any other orderType applies no value filter, so the
     * paymentType argument is not used.
     */
    public List<SKUModel> listByGroupTakingOrder2(GroupSKUModel groupSKUModel, String custGroupId, int orderType, String paymentType) {
        db = ctrlDb.getWritableDatabase();
        List<SKUModel> list = new ArrayList<>();
        String query_raw = "select a.SKUId,a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER,a.HET_PRICE_L," +
                "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX," +
                "a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE " +
                "from sku a inner join sku_config b on a.SKUId=b.skuid and b.code=1 " +
                "inner join sku_config c on a.SKUId=c.skuid and c.code=4 " +
                "where a.GroupId=?";
        String[] args = new String[]{groupSKUModel.GroupId};

        if (orderType == 2) {
            query_raw = "select a.SKUId,a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER,a.HET_PRICE_L," +
                    "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX," +
                    "a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE " +
                    "from sku a inner join sku_config b on a.SKUId=b.skuid and b.code=1 " +
                    "inner join sku_config c on a.SKUId=c.skuid and c.code=4 " +
                    "where a.GroupId=? and b.value='1' and c.value=?";
            args = new String[]{groupSKUModel.GroupId, String.valueOf(paymentType)};
        } else if (orderType == 3) {
            query_raw = "select a.SKUId,a.GroupId,a.ProductName,a.HET_PRICE,a.SBESAR,a.SKECIL,a.CONVER,a.HET_PRICE_L," +
                    "a.DISCOUNT_1_TYPE,a.DISCOUNT_1_MAX,a.DISCOUNT_2_TYPE,a.DISCOUNT_2_MAX,a.DISCOUNT_3_TYPE,a.DISCOUNT_3_MAX," +
                    "a.DISCOUNT_TYPE,a.QBESAR,a.QKECIL,a.QOBESAR,a.QOKECIL,a.SKUCODE,a.DISCOUNT_4_TYPE,a.DISCOUNT_4_MAX,a.P_TYPE " +
                    "from sku a inner join sku_config b on a.SKUId=b.skuid and b.code=1 " +
                    "inner join sku_config c on a.SKUId=c.skuid and c.code=4 " +
                    "where a.GroupId=? and b.value='0' and c.value=?";
            args = new String[]{groupSKUModel.GroupId, String.valueOf(paymentType)};
        }

        Cursor cursor = db.rawQuery(query_raw, args);
        if (cursor.moveToFirst()) {
            do {
                SKUModel model = new SKUModel(cursor);
                model.groupSKUModel = groupSKUModel;
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Runs an arbitrary SQL string and maps each row to a JSONObject keyed by column name. Blobs,
     * floats, integers and strings are stored with their Cursor getter, and SQL NULL is stored as
     * an empty string. On failure, the rows built so far are returned.
     */
    public ArrayList<JSONObject> list(String query) {
        ArrayList<JSONObject> rows = new ArrayList<>();
        try {
            db = ctrlDb.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            // The cursor starts before the first row, so moveToNext visits every row, and an empty
            // result leaves the list empty.
            while (cursor.moveToNext()) {
                JSONObject obj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB)
                        obj.put(cursor.getColumnName(i), cursor.getBlob(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT)
                        obj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER)
                        obj.put(cursor.getColumnName(i), cursor.getInt(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING)
                        obj.put(cursor.getColumnName(i), cursor.getString(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL)
                        obj.put(cursor.getColumnName(i), "");
                }
                rows.add(obj);
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return rows;
    }

    /**
     * Picks one discount level for the SKU in a fixed order: CAM rows first, then rows for the
     * given doc_level, then STD rows. Each set of rows is tagged Campaign, Customer or Standard.
     * If no STD rows exist either, the list is empty.
     */
    public ArrayList<JSONObject> getDiscount(String skuId, String level) {
        db = ctrlDb.getWritableDatabase();

        String cam_raw = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'CAM'";
        String std_raw = "";
        String lev_raw = "";

        // Logs only the fixed CAM query text, not the bound SKU id.
        Log.wtf("QUERY", cam_raw);
        Cursor csr_cam = db.rawQuery(cam_raw, new String[]{String.valueOf(skuId)});
        // getCount runs the query, so an empty result is known before any row is read.
        if (csr_cam.getCount() <= 0) {
            csr_cam.close();

            // SEARCH WITH DOC LEV
            lev_raw = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = ?";
            Cursor csr_lev = db.rawQuery(lev_raw, new String[]{String.valueOf(skuId), String.valueOf(level)});
            if (csr_lev.getCount() <= 0) {
                csr_lev.close();

                // SEARCH WITH STD DOC LEV
                std_raw = "SELECT * FROM sku_disc_level WHERE sku_id = ? AND doc_level = 'STD'";
                // buildJSONObject closes both the STD cursor and the database, which is why this
                // method has no close of its own.
                return buildJSONObject(db.rawQuery(std_raw, new String[]{String.valueOf(skuId)}), "Standard");
            } else {
                return buildJSONObject(csr_lev, "Customer");
            }
        } else {
            return buildJSONObject(csr_cam, "Campaign");
        }
    }

    /**
     * Converts rows exactly as list(String) does, then adds a "type" key with the chosen label to
     * every row. The label is put once per column, but the last put keeps the same value. The
     * method then closes the given cursor and the shared db handle, so it must be called last with
     * a cursor from that handle.
     */
    private ArrayList<JSONObject> buildJSONObject(Cursor cursor, String type) {
        ArrayList<JSONObject> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                JSONObject obj = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB)
                        obj.put(cursor.getColumnName(i), cursor.getBlob(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT)
                        obj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER)
                        obj.put(cursor.getColumnName(i), cursor.getInt(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING)
                        obj.put(cursor.getColumnName(i), cursor.getString(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL)
                        obj.put(cursor.getColumnName(i), "");

                    obj.put("type", type);
                }
                rows.add(obj);
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return rows;
    }

}
