/*
 * Dagger module that opens five Room databases, each in its own file, and wraps each one in its
 * repository type through that type's getInstance. Every provider is singleton-scoped, so within
 * one component each database is built once, on first request. Three migrations are written here,
 * and the customer database takes its migration from MigrationDBNosql. Every builder allows
 * queries on the main thread.
 */
package com.braranex.sadix.di.module;

import android.util.Log;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.MigrationDBNosql;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetDatabase;
import com.braranex.sadix.database.roomdb.customer.CustomerDatabase;
import com.braranex.sadix.database.roomdb.discount.DiscountDatabase;
import com.braranex.sadix.database.roomdb.sadix.SadixDatabase;
import com.braranex.sadix.database.roomdb.sku.SkuDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    /**
     * Moves SadixDB from schema 28 to 29. It rebuilds CommonSurvey, log_gps and Salestarget with
     * an autoincrement Id primary key, then adds ExpdId to BackupCustomer. Each rebuild copies
     * rows into a temporary old_ table, drops the original and renames the copy. The rename has to
     * come after the drop because the table name is taken until then.
     */
    private static Migration MIGRATION_28_29_SADIX = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.wtf("NOW MIGRATION_28_29_SADIX", "==true");
            database.execSQL(
                    "CREATE TABLE old_CommonSurvey (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "CommonId varchar, CustomerId varchar, SalesId varchar, GeoLat float, GeoLong float, BeginSurveyTime varchar," +
                            " EndSurveyTime varchar, FormId varchar, Done integer)");
            // SELECT * fills the nine listed columns by position, so the existing CommonSurvey
            // must have exactly these nine columns in this order. Id is left out, so SQLite
            // numbers the copied rows 1, 2, 3 and onward.
            database.execSQL(
                    "INSERT INTO old_CommonSurvey (CommonId, CustomerId, SalesId, GeoLat, GeoLong," +
                            " BeginSurveyTime, EndSurveyTime, FormId, Done) SELECT * FROM CommonSurvey");
            database.execSQL("DROP TABLE CommonSurvey");
            database.execSQL("ALTER TABLE old_CommonSurvey RENAME TO CommonSurvey");

            database.execSQL(
                    "CREATE TABLE old_log_gps (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "SalesID varchar, IMEI varchar, LogTime varchar, SC varchar, GeoLong float," +
                            " GeoLat float, statusLog integer) ");
            // This is the same positional copy, so the existing log_gps needs exactly seven
            // columns matching SalesID through statusLog, in order.
            database.execSQL(
                    "INSERT INTO old_log_gps (SalesID, IMEI, LogTime, SC, GeoLong," +
                            " GeoLat, statusLog) SELECT * FROM log_gps ");
            database.execSQL("DROP TABLE log_gps");
            database.execSQL("ALTER TABLE old_log_gps RENAME TO log_gps ");

            database.execSQL(
                    "CREATE TABLE old_Salestarget (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                            " LogTime varchar, SKUId varchar, Bln integer, Thn integer," +
                            " Qty integer, Price float, CustID integer, SalesID integer, StTarget integer) ");
            database.execSQL(
                    "INSERT INTO old_Salestarget (LogTime, SKUId, Bln, Thn," +
                            " Qty, Price, CustID, SalesID, StTarget) SELECT * FROM Salestarget ");
            database.execSQL("DROP TABLE Salestarget");
            database.execSQL("ALTER TABLE old_Salestarget RENAME TO Salestarget ");

            // Existing BackupCustomer rows get NULL in the new ExpdId column, since the ADD COLUMN
            // gives no default.
            database.execSQL("ALTER TABLE BackupCustomer  ADD COLUMN ExpdId INTEGER");
        }
    };

    /**
     * Changes no tables, but registering it still gives Room a path from version 1 to 2 for DbSku.
     * Without a path, Room refuses to open an older file unless destructive fallback is enabled.
     */
    private static Migration MIGRATION_1_2_SKU = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.wtf("NOW MIGRATION_1_2_SKU", "==true");
        }
    };

    /**
     * Rebuilds DISCOUNT_PROMO_CUSTOMER with an autoincrement Id in the same copy, drop and rename
     * order. For SELECT * to line up, the old table must hold exactly the promo, customer and
     * customer type columns, in that order.
     */
    private static Migration MIGRATION_1_2_DISCOUNT = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.wtf("NOW MIGRATION_1_2_DISCOUNT", "==true");
            database.execSQL(
                    "CREATE TABLE old_DISCOUNT_PROMO_CUSTOMER (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "DISCOUNT_PROMO_ID integer, CUSTOMER_ID integer, CUSTOMER_TYPE_ID integer)");
            database.execSQL(
                    "INSERT INTO old_DISCOUNT_PROMO_CUSTOMER (DISCOUNT_PROMO_ID, CUSTOMER_ID, CUSTOMER_TYPE_ID)" +
                            " SELECT * FROM DISCOUNT_PROMO_CUSTOMER");
            database.execSQL("DROP TABLE DISCOUNT_PROMO_CUSTOMER");
            database.execSQL("ALTER TABLE old_DISCOUNT_PROMO_CUSTOMER RENAME TO DISCOUNT_PROMO_CUSTOMER");
        }
    };

    @Singleton
    @Provides
    CustomerRepository provideCustomerRepo(SadixApplication sadixApplication) {
        Log.wtf("Customer Creation", "Called");
        // allowMainThreadQueries turns off Room's check that throws when a query runs on the main
        // thread, so callers may query synchronously from the UI thread.
        return CustomerRepository.getInstance((
                    Room.databaseBuilder(sadixApplication, CustomerDatabase.class, "DbMaster.db")
                            .addMigrations(MigrationDBNosql.MIGRATION_2_3_CUSTOMER)
                            .allowMainThreadQueries()
                            .build()));
    }

    @Singleton
    @Provides
    SadixRepository sadixRepository(SadixApplication application) {
        Log.wtf("Sadix Creation", "Called");
        return SadixRepository.getInstance(
                Room.databaseBuilder(application, SadixDatabase.class, "SadixDB.db")
                        .addMigrations(MIGRATION_28_29_SADIX)
                        .allowMainThreadQueries()
                        .build());
    }

    @Singleton
    @Provides
    AssetRepository assetRepository(SadixApplication application) {
        Log.wtf("Asset Creation", "Called");
        return AssetRepository.getInstance(
                Room.databaseBuilder(application, AssetDatabase.class, "DbAset.db")
                        .allowMainThreadQueries()
                        .build()
        );
    }

    @Singleton
    @Provides
    SkuRepository skuRepository(SadixApplication application) {
        Log.wtf("SKU Creation", "Called");
        return SkuRepository.getInstance(
                Room.databaseBuilder(application, SkuDatabase.class, "DbSku.db")
                        .addMigrations(MIGRATION_1_2_SKU)
                        .allowMainThreadQueries()
                        .build()
        );
    }

    @Singleton
    @Provides
    DiscountRepository discountRepository(SadixApplication application) {
        Log.wtf("Discount Creation", "Called");
        return DiscountRepository.getInstance(Room.databaseBuilder(application,
                DiscountDatabase.class,"DbDiskon.db")
                .addMigrations(MIGRATION_1_2_DISCOUNT)
                .allowMainThreadQueries()
                .build());
    }

    /**
     * Static shortcut outside the Dagger graph. It calls CustomerRepository's no-argument
     * getInstance and builds no database itself.
     */
    public static CustomerRepository CustomerRepositorygetInstance() {
        return CustomerRepository.getInstance();
    }
}
