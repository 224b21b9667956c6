/*
 * Keeps one process-wide repository over a Room SadixDatabase and passes each data request
 * straight to the matching DAO, adding logic only where module settings stored as strings are
 * turned into flags. getInstance(database) creates the single instance on its first call.
 * open(app) then replaces the held database with one built on the file "SadixDB.db", with the
 * 28-to-29 migration registered and main-thread queries allowed. The no-argument getInstance
 * returns null until the one-argument form has run. The module helpers read a value once as a
 * whole integer, then per character for module "52", or split on "|" in hasModule104.
 */
package com.braranex.sadix.database.roomdb;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SadixCommonSurvey;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.database.roomdb.sadix.SadixDatabase;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.database.roomdb.sadix.ScheduleModel;

import java.util.List;

public class SadixRepository {

    /**
     * Set by the constructor and overwritten by open; every data method reads it at call time, so
     * after open all later calls go to the newly built database.
     */
    private SadixDatabase database;
    /**
     * Null until getInstance(database) first runs; after that every getInstance call returns this
     * same object.
     */
    private static SadixRepository INSTANCE;

    /**
     * Upgrades schema 28 to 29 by rebuilding CommonSurvey, log_gps and Salestarget with a new
     * autoincrement Id as the first column, then adds ExpdId to BackupCustomer. Each rebuild is
     * create, copy, drop, rename, in that order: dropping before the copy would lose the rows, and
     * the final rename gives Room the table names it expects.
     */
    private static Migration MIGRATION_28_29_SADIX = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.wtf("NOW MIGRATION_28_29_SADIX", "==true" );
            // Id is left out of the INSERT column list below, so SQLite numbers the copied rows
            // itself, starting at 1 in an empty table.
            database.execSQL("CREATE TABLE old_CommonSurvey (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "CommonId varchar, " +
                    "CustomerId varchar, " +
                    "SalesId varchar, " +
                    "GeoLat float, " +
                    "GeoLong float, " +
                    "BeginSurveyTime varchar, " +
                    "EndSurveyTime varchar, " +
                    "FormId varchar, " +
                    "Done integer)");

            // SELECT * maps old columns to the listed ones by position, so the old CommonSurvey
            // must have exactly these nine columns in this order. A different count makes the
            // statement fail, and a different order stores values in the wrong columns.
            database.execSQL("INSERT INTO old_CommonSurvey (CommonId, CustomerId, SalesId, GeoLat, GeoLong, BeginSurveyTime, EndSurveyTime, FormId, Done) " +
                    "SELECT * FROM CommonSurvey");

            // The old table is dropped only after its rows have been copied into old_CommonSurvey.
            database.execSQL("DROP TABLE CommonSurvey");
            database.execSQL("ALTER TABLE old_CommonSurvey RENAME TO CommonSurvey");


            // In this table GeoLong comes before GeoLat, the reverse of CommonSurvey, and the
            // positional copy below relies on that order.
            database.execSQL("CREATE TABLE old_log_gps (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "SalesID varchar, " +
                    "IMEI varchar, " +
                    "LogTime varchar, " +
                    "SC varchar, " +
                    "GeoLong float, " +
                    "GeoLat float, " +
                    "statusLog integer) ");

            // Positional copy: the old log_gps must supply seven columns in the order listed.
            database.execSQL("INSERT INTO old_log_gps (SalesID, IMEI, LogTime, SC, GeoLong, GeoLat, statusLog) " +
                    "SELECT * FROM log_gps ");

            database.execSQL("DROP TABLE log_gps");
            database.execSQL("ALTER TABLE old_log_gps RENAME TO log_gps ");

            // Same rebuild for Salestarget; its nine old columns are copied by position into the
            // nine listed here.
            database.execSQL("CREATE TABLE old_Salestarget (Id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "LogTime varchar, " +
                    "SKUId varchar, " +
                    "Bln integer, " +
                    "Thn integer, " +
                    "Qty integer, " +
                    "Price float, " +
                    "CustID integer, " +
                    "SalesID integer, " +
                    "StTarget integer) ");

            database.execSQL("INSERT INTO old_Salestarget (LogTime, SKUId, Bln, Thn, Qty, Price, CustID, SalesID, StTarget) " +
                    "SELECT * FROM Salestarget ");

            database.execSQL("DROP TABLE Salestarget");
            database.execSQL("ALTER TABLE old_Salestarget RENAME TO Salestarget ");

            // A column added by ALTER TABLE starts as NULL in every existing BackupCustomer row.
            database.execSQL("ALTER TABLE BackupCustomer  ADD COLUMN ExpdId INTEGER");

        }
    };




    /**
     * Private, so the only way to get an instance is through getInstance(database).
     */
    private SadixRepository(SadixDatabase database) {
        this.database = database;
    }

    /**
     * The argument is used only on the first call; later calls ignore it and return the instance
     * that already exists.
     */
    public static SadixRepository getInstance(SadixDatabase database) {
        if (INSTANCE == null) {
            INSTANCE = new SadixRepository(database);
        }
        return INSTANCE;
    }

    /**
     * Room's builder takes the application context and the file name, and applies
     * MIGRATION_28_29_SADIX when it upgrades a file from version 28 to 29. allowMainThreadQueries
     * is needed because most methods below return results synchronously and may be called from the
     * UI thread.
     */
    public void open(SadixApplication app) {
        database = Room.databaseBuilder(app, SadixDatabase.class,
                "SadixDB.db")
                .addMigrations(MIGRATION_28_29_SADIX).allowMainThreadQueries().build();
    }


    /**
     * Returns null if getInstance(database) has not been called yet, so any method called on the
     * result would throw NullPointerException.
     */
    public static SadixRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The helpers below treat a null result as meaning the module is not set.
     */
    public String getModuleValue(String id) {
        return database.sadixModuleDao().getModuleValue(id);
    }


    /**
     * Parses the whole stored string: "1" gives 1, "110" gives 110, null gives -1. A value that is
     * not a plain integer, such as "1|x", throws NumberFormatException, which is why hasModule104
     * splits such values first.
     */
    public int getModuleValueWithInteger(String id) {
        String value = getModuleValue(id);
        return value != null ? Integer.parseInt(value):-1;
    }

    public void deleteAllModule() {
        Log.wtf("Delete All", "Called");
        database.sadixModuleDao().deleteAll();
    }

    public void deleteAllTemplate() {
        Log.wtf("Delete All", "Called");
        database.sadixModuleDao().deleteAllTemplate();
    }

    public void saveModule(SadixModule module) {
        Log.wtf("Save Module", "Called");
        database.sadixModuleDao().insertModule(module);
    }

    /**
     * True only for a positive value; 0, a negative number or a missing module (-1) give false.
     */
    public boolean hasModule(String id) {
        return getModuleValueWithInteger(id)>0;
    }

    /**
     * Module "52" holds a string of digit flags, and this reads the first one. With "101" the
     * whole value 101 is positive and charAt(0) is '1', so the result is true. With "000"
     * hasModule is false and no digit is read. A non-digit character at this position throws
     * NumberFormatException.
     */
    public boolean hasModuleAutoApproveNOO(){
        boolean hasModule = hasModule("52");
        boolean isTrue = false;

        if(hasModule){
            String value = getModuleValue("52");

            // The length check keeps charAt in range; an empty string returns false.
            if(value.length()>0) {
                isTrue = Integer.parseInt(String.valueOf(value.charAt(0)))>0;
            }
        }

        return isTrue;
    }

    /**
     * Reads the second digit of module "52". With "101" charAt(1) is '0', so the result is false.
     * A one-character value fails the length check and also returns false.
     */
    public boolean hasModuleCapslockNOO(){
        boolean hasModule = hasModule("52");
        boolean isTrue = false;


        if(hasModule){
            String value = getModuleValue("52");

            if(value.length()>1) {
                isTrue = Integer.parseInt(String.valueOf(value.charAt(1)))>0;
            }
        }

        return isTrue;
    }

    /**
     * Reads the third digit of module "52". With "101" charAt(2) is '1', so the result is true.
     * Values shorter than three characters return false.
     */
    public boolean hasModuleMandatoryFiel91(){
        boolean hasModule = hasModule("52");
        boolean isTrue = false;


        if(hasModule){
            String value = getModuleValue("52");

            if(value.length()>2) {
                isTrue = Integer.parseInt(String.valueOf(value.charAt(2)))>0;
            }
        }

        return isTrue;
    }

    /**
     * Handles values of the form "flag|rest": "1|abc" splits into "1" and "abc" and returns true,
     * and "0|5" returns false. A value without a pipe falls back to the whole-integer check. The
     * pipe is escaped because split takes a regular expression, and in a regex a bare "|" matches
     * the empty string.
     */
    public boolean hasModule104(String id) {
        String v = getModuleValue(id);
        if(v != null && v.contains("|")){
            String values[] = v.split("\\|");
            return Integer.parseInt(values[0])>0;
        }else{
            return getModuleValueWithInteger(id)>0;
        }

    }

    public void deleteAllGroupSkuCom() {
        database.sadixGroupSkuComDao().deleteAll();
    }

    public void deleteAllSkuCom() {
        database.sadixSkuComDao().deleteAll();
    }

    public void insertGroupSkuCom(SadixGroupSkuCom groupSkuCom) {
        database.sadixGroupSkuComDao().insertGroupSkuCom(groupSkuCom);
    }

    /**
     * Although the list holds SKU records, the query comes from the group DAO, not the SKU DAO.
     */
    public List<SadixSkuCom> getSumCOmSKU() {
       return database.sadixGroupSkuComDao().getListSKuKOm();
    }

    public void insertSkuCom(SadixSkuCom skuCom) {
        database.sadixSkuComDao().insertSkuCom(skuCom);
    }

    public List<SadixCustomer> getAllPendingCustomer() {
        return database.sadixCustomerDao().getAllPendingCustomer();
    }

    public List<SadixModule> getActiveModules() {
        return database.sadixModuleDao().getActiveModule();
    }

    public boolean getActiveCompanyCba(int identifier) {
        return database.sadixModuleDao().getActiveCompanyCBA(identifier);
    }

    public void saveLogGps(SadixLogGps logGps) {
        database.sadixLogGpsDao().saveLogGps(logGps);
    }

    /**
     * Converts the Customer into the stored SadixCustomer form with copyTo before inserting it.
     * The logged RandomID is the same key that deleteBackupCustomer and getCustomerOther use
     * later.
     */
    public void saveCustomer(Customer customer) {
        SadixCustomer sadixCustomer = customer.copyTo();

        Log.wtf("RANDOM ID", sadixCustomer.RandomID );

        database.sadixCustomerDao().insertCustomer(sadixCustomer);
    }

    /**
     * Uses the same copyTo conversion as saveCustomer, then passes the result to the DAO's update
     * instead of insert.
     */
    public void updateCustomer(Customer customer) {
        SadixCustomer sadixCustomer = customer.copyTo();

        Log.wtf("RANDOM ID", sadixCustomer.RandomID );

        database.sadixCustomerDao().updateCustomer(sadixCustomer);
    }

    public void saveSchedule(ScheduleModel scheduleModel) {
        database.sadixScheduleDao().saveSchedule(scheduleModel);
    }

    public List<ScheduleModel> getAllSchedulebyCust(String id) {
        return database.sadixScheduleDao().getAllSchedulew(id);
    }

    public void savePhoto(SadixCustomerPhoto sadixCustomerPhoto) {
        database.sadixCustomerPhotoDao().savePhoto(sadixCustomerPhoto);
    }

    public List<SadixCustomerPhoto> getAllPhotoCustomer() {
        return database.sadixCustomerPhotoDao().getAllPhotoCustomer();
    }

    public SadixCustomerPhoto getAllPhotoCustomerlast() {
        return database.sadixCustomerPhotoDao().getAllPhotoCustomerLimit();
    }

    /**
     * Removes the stored customer by RandomID, the key logged when it was saved.
     */
    public void deleteBackupCustomer(String id) {
        database.sadixCustomerDao().deleteCustomerByRandomID(id);

    }

    /**
     * Re-points the photo record identified by photoid at the customer id regId, which is also
     * written to the log.
     */
    public void updateCustPhoto(String photoid, int regId) {
        Log.w("CustID new", String.valueOf(regId));
        database.sadixCustomerPhotoDao().updateCustomerId(photoid, regId);
    }

    public void updateCustPhotoIsSent(String photoid) {
        database.sadixCustomerPhotoDao().updateCustomerIsSent(photoid);

    }

    public void deleteCustPhoto(String random) {
        database.sadixCustomerPhotoDao().DeleteCustPhoto(random);
    }

    public List<SadixLogGps> getPendingLog() {
        return database.sadixLogGpsDao().getPendingLog();
    }

    /**
     * Single-row form of getPendingLog, for callers that handle one pending entry at a time.
     */
    public SadixLogGps getPendingLogLimit1() {
        return database.sadixLogGpsDao().getPendingLog1();
    }

    /**
     * Only logGps.Id is passed to the DAO, so the other fields of the argument do not affect which
     * row is deleted.
     */
    public void deletePendingLog(SadixLogGps logGps) {
        database.sadixLogGpsDao().deleteLog(logGps.Id);
    }

    /**
     * Room runs a LiveData query off the main thread and emits a new list whenever the underlying
     * table changes.
     */
    public LiveData<List<SadixLogGps>> getPendingLogLive() {
        return database.sadixLogGpsDao().getPendingLogLive();
    }

    public SadixCommonSurvey getLastCommonSurvey() {
        return database.sadixCommonSurveyDao().getLastCommonSurvey();
    }

    public void deleteCommonSurvey(String commonId) {
        database.sadixCommonSurveyDao().deleteCommonSurvey(commonId);
    }

    public SadixSalesNote getSalesNote() {
        return database.sadixSalesNoteDao().getSalesNote();
    }

    public LiveData<List<SadixSalesNote>> getSalesNoteLive() {
        return database.sadixSalesNoteDao().getSalesNoteLive();
    }

    public void deleteSalesNote(String id) {
        database.sadixSalesNoteDao().deleteSalesNote(id);
    }

    public void deleteSalesNoteAll() {
        database.sadixSalesNoteDao().deleteSalesNoteAll();
    }

    /**
     * Deletes by entity, where Room matches the row by primary key; deleteSalesNote(String)
     * instead passes an id to its own query.
     */
    public void deleteSalesNotes(SadixSalesNote sadixSalesNote) {
        database.sadixSalesNoteDao().delete(sadixSalesNote);
    }


    public List<SadixSalesTarget> getSalesTarget() {
        return database.sadixSalesTargetDao().getSalesTarget();
    }

    public List<SadixSalesTarget> getSalesTargetMonthly() {
        return database.sadixSalesTargetDao().getSalesTargetMonthly();
    }

    public LiveData<List<SadixSalesTarget>> getSalesTargetLive() {
        return database.sadixSalesTargetDao().getSalesTargetLive();
    }

    public LiveData<List<SadixSalesTarget>> getSalesTargetAchivementMontLive() {
        return database.sadixSalesTargetDao().getSalesTargetAchivementMontLive();
    }

    public void deleteSalesTarget() {
        database.sadixSalesTargetDao().deleteSalesTarget();
    }

    public void deleteSalesTargetMonthly() {
        database.sadixSalesTargetDao().deleteSalesTargetMonthly();
    }


    /**
     * Entity delete, like deleteSalesNotes: the row is matched by the primary key of the given
     * object.
     */
    public void deleteSalesTargetItem(SadixSalesTarget sadixSalesTarget) {
        database.sadixSalesTargetDao().delete(sadixSalesTarget);
    }

    public String getSkuComName(int key) {
        return database.sadixSkuComDao().getSkuName(key);
    }

    public LiveData<List<SadixCommonSurvey>> getCommonSurveyLive() {
        return database.sadixCommonSurveyDao().getCommonSurveyLive();
    }


    /**
     * Returns a paging DataSource.Factory, so rows are loaded page by page when a PagedList is
     * built from it, not all at once.
     */
    public DataSource.Factory<Integer, SadixGroupSkuCom> getAllGroupCom() {
        return database.sadixGroupSkuComDao().getAllGroup();
    }

    public DataSource.Factory<Integer, SadixSkuCom> getSkuComByGroupId(Integer id) {
        return database.sadixSkuComDao().getSkuByGroup(id);
    }

    public LiveData<String> getGroupName(Integer id) {
        return database.sadixGroupSkuComDao().getGroupName(id);
    }

    public DataSource.Factory<Integer, SadixSkuCom> searchSku(String keyword) {
        return database.sadixSkuComDao().searchSku(keyword);
    }

    public void saveSalesTargetLocally(SadixSalesTarget sadixSalesTarget) {
        database.sadixSalesTargetDao().saveSalesTarget(sadixSalesTarget);
    }


    public void saveSalesNote(SadixSalesNote salesNote) {
        database.sadixSalesNoteDao().saveSalesNote(salesNote);
    }

    /**
     * The SKU id list is handed to the DAO as one collection parameter.
     */
    public DataSource.Factory<Integer, SadixGroupSkuCom> getListGroupComPriceMonitoring(List<String> skuIds) {
        return database.sadixGroupSkuComDao().getGroupByListSkuId(skuIds);
    }

    /**
     * Both the SKU id list and the group number are passed together to one DAO query.
     */
    public DataSource.Factory<Integer, SadixSkuCom> getListSkuByPriceMonitoring(List<String> skus, int group) {
        return database.sadixSkuComDao().getSkuByPriceMonitoring(skus, group);
    }

    public String getGroupComName(String id) {
        return database.sadixGroupSkuComDao().getGroupNameNoLiveData(id);
    }

    public SadixSkuCom getSkuComById(String key) {
        return database.sadixSkuComDao().getSkuComById(key);
    }

    public void deleteSchedule(String id) {
        database.sadixScheduleDao().deleteSchedule(id);
    }

    public void saveOther(CustomerOther customerOther) {
        database.sadixCustomerDao().saveOther(customerOther);
    }

    public List<CustomerOther> getCustomerOther(String randomId) {
        return database.sadixCustomerDao().getCustomerOther(randomId);
    }

    /**
     * Upper-cases randomId before the lookup, so "ab12" and "AB12" find the same row. A null
     * randomId throws NullPointerException before the DAO is reached.
     */
    public CustomerOther getCustomerOtherbyConfigAndRandom(String randomId, int configId) {
        return database.sadixCustomerDao().getCustomerOtherbyConfigAndRandom(randomId.toUpperCase(), configId);
    }

    public void saveDocTemplate(DocTemplate docTemplate) {
        database.sadixModuleDao().saveDocTemplate(docTemplate);
    }

    public DocTemplate getTemplateDoc(String name) {
        return database.sadixModuleDao().getTemplateDoc(name);
    }

    public DocTemplate getTemplateDocNoFOrmat(String name) {
        return database.sadixModuleDao().getTemplateDocNoFOrmat(name);
    }

    public void updateDocTemplate(DocTemplate docTemplate) {
        database.sadixModuleDao().updateDocTemplate(docTemplate);
    }

    public AssetASPR getAssetASPR(int assetId, String custId) {
        return database.sadixModuleDao().getAssetASPR(assetId, custId);
    }

    public void inserAssetASPR(AssetASPR assetASPR) {
        database.sadixModuleDao().inserAssetASPR(assetASPR);
    }

    public void updateAssetASPR(AssetASPR assetASPR) {
        database.sadixModuleDao().updateAssetASPR(assetASPR);
    }

    public void deleteAllAssetAspr() {
        database.sadixModuleDao().deleteAllAssetAspr();
    }

    public AssetASPR getAsprPasang(int assetId) {
        return database.sadixModuleDao().getAsprPasang(assetId);
    }

    public AssetASPR getAsprTARIK(int assetId) {
        return database.sadixModuleDao().getAsprTARIK(assetId);
    }

    public AssetASPR getAsprPasangbyAssetID(Integer assetId, String custId) {
        return database.sadixModuleDao().getAsprPasangbyAssetID(assetId, custId);
    }

    public AssetASPR getAsprTarikbyAssetID(Integer assetId, String custId) {
        return database.sadixModuleDao().getAsprTarikbyAssetID(assetId, custId);
    }

    public List<AssetASPR> getAsprTarikbyAssetListcustomer(Integer assetId, List<String> custId) {
        return database.sadixModuleDao().getAsprTarikbyAssetListcustomer(assetId, custId);
    }


    /**
     * Writes an image value and a file name for the record with this id; the BDM and TEKNISI
     * variants below do the same for their own pair of fields.
     */
    public void updateImageTTD_SALES(int id, String imageTTD_SALES, String imageTTD_SALES_Name) {
        database.sadixModuleDao().updateImageTTD_SALES(id, imageTTD_SALES, imageTTD_SALES_Name);
    }

    public void updateImageTTD_BDM(int id, String imageTTD_BDM, String imageTTD_BDM_Name) {
        database.sadixModuleDao().updateImageTTD_BDM(id, imageTTD_BDM, imageTTD_BDM_Name);
    }

    public void updateImageTTD_TEKNISI(int id, String imageTTD_TEKNISI, String imageTTD_TEKNISI_Name) {
        database.sadixModuleDao().updateImageTTD_TEKNISI(id, imageTTD_TEKNISI, imageTTD_TEKNISI_Name);
    }

    public SFunnelItem getSfunnel(String currentCustomer, String sfunnelId) {
        return database.sadixSFunnelDao().getSfunnel(currentCustomer, sfunnelId);
    }

    public SFunnelItem getSfunnelbysfunnelStageSid(String sfunnelId) {
        return database.sadixSFunnelDao().getSfunnelbysfunnelStageSid(sfunnelId);
    }

    public void insertSfunnel(SFunnelItem sFunnelItem) {
        database.sadixSFunnelDao().insertSfunnel(sFunnelItem);
    }

    public void updateSfunnel(SFunnelItem sFunnelItem) {
        database.sadixSFunnelDao().updateSfunnel(sFunnelItem);
    }

    public void deleteAllSfunnel() {
        database.sadixSFunnelDao().deleteAllSfunnel();
    }

    /**
     * Looks up one funnel item by its type and order number.
     */
    public SFunnelItem getSfunnelByType_Order(String type, int order) {

        return database.sadixSFunnelDao().getSfunnelByType_Order(type, order);

    }

    /**
     * Runs the caller-built raw query through the customer DAO and returns the DAO's integer
     * result unchanged.
     */
    public int checkpoint(SimpleSQLiteQuery pragma_wal_checkpoint) {
        return database.sadixCustomerDao().checkpoint(pragma_wal_checkpoint);
    }

}
