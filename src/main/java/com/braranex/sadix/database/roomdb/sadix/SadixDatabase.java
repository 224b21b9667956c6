/*
 * Room database base class that exposes one abstract DAO accessor per table used by the sales app.
 * It also holds a migration from schema 28 to 29 that rebuilds CommonSurvey, log_gps and
 * Salestarget so each gains an auto-increment Id while keeping its rows, then adds ExpdId to
 * BackupCustomer. Each rebuild runs create, copy, drop, rename in that order; dropping before the
 * copy would lose the rows, and renaming last gives the new table the name its entity expects.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranex.sadix.database.roomdb.sadix.dao.SadixCommonSurveyDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCustomerDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixCustomerPhotoDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixGroupSkuComDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixLogGpsDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixModuleDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixPrincipleDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixReturnDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSFunnelDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesNoteDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesTargetDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixScheduleDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixShareNotifDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSkuComDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixStockOutletDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixVisitNoteDao;

public abstract class SadixDatabase extends RoomDatabase {
    public abstract SadixCommonSurveyDao sadixCommonSurveyDao();
    public abstract SadixScheduleDao sadixScheduleDao();
    public abstract SadixLogGpsDao sadixLogGpsDao();
    public abstract SadixSkuComDao sadixSkuComDao();
    public abstract SadixGroupSkuComDao sadixGroupSkuComDao();
    public abstract SadixSalesTargetDao sadixSalesTargetDao();
    public abstract SadixSFunnelDao sadixSFunnelDao();
    public abstract SadixModuleDao sadixModuleDao();
    public abstract SadixReturnDao sadixReturnDao();
    public abstract SadixShareNotifDao sadixShareNotifDao();
    public abstract SadixSalesNoteDao sadixSalesNoteDao();
    public abstract SadixVisitNoteDao sadixVisitNoteDao();
    public abstract SadixCustomerDao sadixCustomerDao();
    public abstract SadixStockOutletDao sadixStockOutletDao();
    public abstract SadixPrincipleDao sadixPrincipleDao();
    public abstract SadixCustomerPhotoDao sadixCustomerPhotoDao();


    // Rebuilds CommonSurvey, log_gps and Salestarget with an auto-increment Id and adds ExpdId to BackupCustomer
    private static Migration MIGRATION_28_29_SADIX = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Id is declared INTEGER PRIMARY KEY AUTOINCREMENT and left out of the insert, so
            // SQLite numbers the copied surveys 1, 2, 3 and on in the order they are inserted.
            database.execSQL("CREATE TABLE old_CommonSurvey (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, CommonId varchar, CustomerId varchar, " +
                    "SalesId varchar, GeoLat float, GeoLong float, BeginSurveyTime varchar, EndSurveyTime varchar, FormId varchar, Done integer)");
            // The insert names nine columns but reads SELECT *, so the old CommonSurvey must have
            // exactly these nine columns in this order; another count makes the statement fail,
            // and another order puts values into the wrong columns without any error.
            database.execSQL("INSERT INTO old_CommonSurvey (CommonId, CustomerId, SalesId, GeoLat, GeoLong, BeginSurveyTime, EndSurveyTime, FormId, Done) " +
                    "SELECT * FROM CommonSurvey");
            // The drop comes only after the copy has finished; the rename then gives the new table
            // the CommonSurvey name.
            database.execSQL("DROP TABLE CommonSurvey");
            database.execSQL("ALTER TABLE old_CommonSurvey RENAME TO CommonSurvey");



            // Same create, copy, drop, rename steps for log_gps; the old table must hold exactly
            // the seven listed columns, in this order, for SELECT * to line up.
            database.execSQL("CREATE TABLE old_log_gps (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, SalesID varchar, IMEI varchar, " +
                    "LogTime varchar, SC varchar, GeoLong float, GeoLat float, statusLog integer) ");
            database.execSQL("INSERT INTO old_log_gps (SalesID, IMEI, LogTime, SC, GeoLong, GeoLat, statusLog) " +
                    "SELECT * FROM log_gps ");
            database.execSQL("DROP TABLE log_gps");
            database.execSQL("ALTER TABLE old_log_gps RENAME TO log_gps ");



            // Same steps for Salestarget; its old table must hold exactly the nine columns LogTime
            // through StTarget in this order.
            database.execSQL("CREATE TABLE old_Salestarget (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, LogTime varchar, SKUId integer, " +
                    "Bln integer, Thn integer, Qty integer, Price float, CustID integer, SalesID integer, StTarget integer) ");
            database.execSQL("INSERT INTO old_Salestarget (LogTime, SKUId, Bln, Thn, Qty, Price, CustID, SalesID, StTarget) " +
                    "SELECT * FROM Salestarget ");
            database.execSQL("DROP TABLE Salestarget");
            database.execSQL("ALTER TABLE old_Salestarget RENAME TO Salestarget ");




            // ADD COLUMN without a default leaves ExpdId NULL on every existing customer row.
            database.execSQL("ALTER TABLE BackupCustomer  ADD COLUMN ExpdId INTEGER");


        }
    };

}
