/*
 * Room database for the SKU tables, opened once per process from the file DbSku.db, with one DAO
 * accessor for each table group. getCustomerDatabase must run before attachDatabase or attach,
 * because both execute on the static INSTANCE's connection. Once attached, a database's tables can
 * be queried on that connection under its alias. With destructive fallback, a version change that
 * has no migration drops and recreates every table here, losing any local rows.
 */
package com.braranex.sadix.database.roomdb.sku;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.braranex.sadix.database.roomdb.sku.dao.CustGroupIdDao;
import com.braranex.sadix.database.roomdb.sku.dao.DocumentInfoDao;
import com.braranex.sadix.database.roomdb.sku.dao.GroupSKUDao;
import com.braranex.sadix.database.roomdb.sku.dao.GroupSkuCustTypeDao;
import com.braranex.sadix.database.roomdb.sku.dao.PacketDao;
import com.braranex.sadix.database.roomdb.sku.dao.PrincipleDao;
import com.braranex.sadix.database.roomdb.sku.dao.PrincipleTypeDao;
import com.braranex.sadix.database.roomdb.sku.dao.SalesProgramDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuConfigDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuDiscountDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuFavDao;
import com.braranex.sadix.database.roomdb.sku.dao.SkuGroupDao;

/**
 * Each listed class becomes a table, and version must be raised whenever any of their fields
 * change.
 */
@Database(entities = {Sku.class, SkuGroup.class, GroupSKU.class,
        SkuDiscount.class, Packet.class, Principle.class, PrincipleType.class,
        GroupSkuCustType.class, SkuFav.class, DocumentInfo.class, CustGroupSku.class, SkuConfig.class}, version = 4)
public abstract class SkuDatabase extends RoomDatabase {
    // Shared instance, built lazily by getCustomerDatabase and reused by the attach helpers.
    private static SkuDatabase INSTANCE;

    public abstract SkuDao skuDao();
    public abstract SkuGroupDao skuGroupDao();
    public abstract GroupSKUDao groupSKUDao();
    public abstract SkuDiscountDao skuDiscountDao();
    public abstract PacketDao packetDao();
    public abstract PrincipleDao principleDao();
    public abstract PrincipleTypeDao principleTypeDao();
    public abstract GroupSkuCustTypeDao groupSkuCustTypeDao();
    public abstract SkuFavDao skuFavDao();
    public abstract DocumentInfoDao documentInfoDao();
    public abstract CustGroupIdDao custGroupIdDao();
    public abstract SkuConfigDao skuConfigDao();
    public abstract SalesProgramDao salesProgramDao();

    // Builds the database on the first call and afterwards returns the cached one. The application
    // context keeps it from holding an Activity, and allowMainThreadQueries lets DAO calls run on
    // the UI thread without Room throwing.
    public static SkuDatabase getCustomerDatabase(Context context){
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SkuDatabase.class, "DbSku.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    // Builds the path as databasePath plus "/" plus databaseName plus ".db" and aliases it as
    // databaseName. For example, ("Stock", "/files") attaches /files/Stock.db, whose tables are
    // then read as Stock.tableName.
    public void attachDatabase(String databaseName, String databasePath){
        String sql = "ATTACH DATABASE '"+databasePath+"/"+ databaseName + ".db' AS \"" + databaseName + "\";";
         INSTANCE.mDatabase.execSQL(sql);

    }
    // Unlike attachDatabase, this joins path and name with no separator or extension, so
    // databasePath must end in a slash, and databaseName, which is also the alias, carries any
    // extension.
    private static void attach(String databaseName, String databasePath){
        String sql = "ATTACH DATABASE '"+databasePath+databaseName + "' AS \"" + databaseName + "\";";
        INSTANCE.mDatabase.execSQL( sql);

    }
}
