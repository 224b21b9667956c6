/*
 * Builds, checks and exposes the on-device SQLite schema of the customer Room database.
 * createOpenHelper wraps a RoomOpenHelper whose anonymous delegate creates 38 tables on a fresh
 * file, drops them for a destructive rebuild, and after migrations reads each table back and
 * throws if it differs from the expected columns and keys. onOpen stores the opened connection and
 * starts change tracking over the same 38 table names that createInvalidationTracker lists, so the
 * create, drop, validate, track and clear lists must be edited together. clearAllTables empties
 * those tables in one transaction and then checkpoints and vacuums the file. Each DAO accessor
 * lazily builds one implementation bound to this database and caches it in a volatile field.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braranex.sadix.database.roomdb.customer.dao.BiwsSubmissionDao;
import com.braranex.sadix.database.roomdb.customer.dao.BiwsSubmissionDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CrcOrderDao;
import com.braranex.sadix.database.roomdb.customer.dao.CrcOrderDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CrcStockDao;
import com.braranex.sadix.database.roomdb.customer.dao.CrcStockDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustAddressDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustAddressDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustCollectDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustCollectDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustConfigDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustConfigDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustIndexProDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustIndexProDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustModelProDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustModelProDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustPicDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustPicDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustPrincipleDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustPrincipleDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustValueProDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustValueProDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerTypeDao;
import com.braranex.sadix.database.roomdb.customer.dao.CustomerTypeDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.EventDao;
import com.braranex.sadix.database.roomdb.customer.dao.EventDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.FormCustTypeDao;
import com.braranex.sadix.database.roomdb.customer.dao.FormCustTypeDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.FormSurveyDao;
import com.braranex.sadix.database.roomdb.customer.dao.FormSurveyDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.PrincipleTypeDao;
import com.braranex.sadix.database.roomdb.customer.dao.PrincipleTypeDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.ProductPeriodeDao;
import com.braranex.sadix.database.roomdb.customer.dao.ProductPeriodeDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.ProductTargetDao;
import com.braranex.sadix.database.roomdb.customer.dao.ProductTargetDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.SalesInformationDao;
import com.braranex.sadix.database.roomdb.customer.dao.SalesInformationDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.SubmissionContractDao;
import com.braranex.sadix.database.roomdb.customer.dao.SubmissionContractDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.SurveyDao;
import com.braranex.sadix.database.roomdb.customer.dao.SurveyDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.SurveyOptDao;
import com.braranex.sadix.database.roomdb.customer.dao.SurveyOptDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.VisitItemDao;
import com.braranex.sadix.database.roomdb.customer.dao.VisitItemDao_Impl;
import com.braranex.sadix.database.roomdb.customer.dao.VisitNoteDao;
import com.braranex.sadix.database.roomdb.customer.dao.VisitNoteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of CustomerDatabase. Schema creation, schema validation, change tracking, bulk
 * clearing and DAO creation all live here. The class is final and keeps no table data of its own;
 * all row state is in SQLite, and the only Java state is the 25 cached DAO instances below.
 */
@SuppressWarnings("unchecked")
public final class CustomerDatabase_Impl extends CustomerDatabase {
  /**
   * Each of the 25 volatile fields holds the single DAO instance handed out by its accessor, or
   * null until the first call. volatile is what makes the unsynchronized null check in the
   * accessors sound: a thread that sees a non-null value also sees the fully built object that the
   * locked branch assigned. No field is ever reset to null here, so a DAO lives as long as this
   * database object does.
   */
  private volatile CrcOrderDao _crcOrderDao;

  private volatile CrcStockDao _crcStockDao;

  private volatile CustAddressDao _custAddressDao;

  private volatile CustCollectDao _custCollectDao;

  private volatile CustConfigDao _custConfigDao;

  private volatile CustIndexProDao _custIndexProDao;

  private volatile CustModelProDao _custModelProDao;

  private volatile CustomerDao _customerDao;

  private volatile CustomerTypeDao _customerTypeDao;

  private volatile CustPicDao _custPicDao;

  private volatile CustPrincipleDao _custPrincipleDao;

  private volatile CustValueProDao _custValueProDao;

  private volatile FormCustTypeDao _formCustTypeDao;

  private volatile FormSurveyDao _formSurveyDao;

  private volatile PrincipleTypeDao _principleTypeDao;

  private volatile ProductPeriodeDao _productPeriodeDao;

  private volatile ProductTargetDao _productTargetDao;

  private volatile SalesInformationDao _salesInformationDao;

  private volatile SurveyDao _surveyDao;

  private volatile SurveyOptDao _surveyOptDao;

  private volatile VisitItemDao _visitItemDao;

  private volatile VisitNoteDao _visitNoteDao;

  private volatile SubmissionContractDao _submissionContractDao;

  /**
   * There are fewer DAO fields than tables (25 against 38), so some tables, for example
   * custextend, have no accessor named after them in this class.
   */
  private volatile EventDao _eventDao;

  private volatile BiwsSubmissionDao _biwsSubmissionDao;

  /**
   * Room calls this once while building the database to get the helper that opens the file. The
   * returned helper is the only path through which the delegate below runs: on first open it
   * triggers createAllTables and onCreate, on a version change it runs migrations and then
   * validateMigration, and on every open it ends in onOpen.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version this code expects. The two strings passed after the delegate
    // are identity hashes that RoomOpenHelper compares with the value stored in room_master_table
    // on open. If a stored hash matches neither one, opening fails instead of running against an
    // unknown schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a brand-new database file, or after dropAllTables during a destructive rebuild.
      // Each statement uses IF NOT EXISTS, so running it over a file that already has some of
      // these tables skips those tables and keeps their existing definitions. A later
      // validateMigration would still catch such a table if its shape differs.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns increasing ids and records
        // the highest one in sqlite_sequence; a deleted id is not handed out again. POSTDATE is
        // the only column that may hold NULL. CONVER is an INTEGER here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crcorder` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CustID` INTEGER NOT NULL, `SkuID` INTEGER NOT NULL, `QTY` INTEGER NOT NULL, `QTY_L` INTEGER NOT NULL, `CONVER` INTEGER NOT NULL, `POSTDATE` TEXT)");
        // Same seven columns as crcorder, but CONVER is REAL NOT NULL here instead of INTEGER.
        // Code that copies rows between the two tables goes from a fractional value to an integer
        // column in one direction, and validateMigration checks the two types separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crcstock` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CustID` INTEGER NOT NULL, `SkuID` INTEGER NOT NULL, `QTY` INTEGER NOT NULL, `QTY_L` INTEGER NOT NULL, `CONVER` REAL NOT NULL, `POSTDATE` TEXT)");
        // AddID alone is the primary key, even though CustID is declared first. No foreign key
        // ties CustID to schedulecustomer, so SQLite accepts an address whose CustID matches no
        // customer row. GeoLong and GeoLat are REAL NOT NULL, so a row cannot be inserted without
        // both numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custaddres` (`CustID` INTEGER NOT NULL, `AddID` INTEGER NOT NULL, `AddName` TEXT, `AddType` INTEGER NOT NULL, `AddAddres` TEXT, `AddPhone` TEXT, `AddFax` TEXT, `AddEmail` TEXT, `AddRemark` TEXT, `GeoLong` REAL NOT NULL, `GeoLat` REAL NOT NULL, `RandomID` TEXT, `CustRandomID` TEXT, PRIMARY KEY(`AddID`))");
        // idx is a plain INTEGER primary key without AUTOINCREMENT, so the inserting code must
        // supply a value that is not already in use, or the insert conflicts with the existing
        // row. invam and invrest are REAL NOT NULL; the text columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custcollect` (`idx` INTEGER NOT NULL, `custid` INTEGER NOT NULL, `invno` TEXT, `invdu` TEXT, `invam` REAL NOT NULL, `invrest` REAL NOT NULL, `invday` TEXT, `st_schedule` INTEGER NOT NULL, `collid` TEXT, `sources` TEXT, PRIMARY KEY(`idx`))");
        // ConfigId is the key, and every other column is nullable TEXT. A row therefore needs only
        // its id; for example, a row with ConfigId 5 and all other columns NULL is valid here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`ConfigId` INTEGER NOT NULL, `ConfigName` TEXT, `ConfigClass` TEXT, `ConfigNo` TEXT, `Desz` TEXT, `Var1` TEXT, `Var2` TEXT, `Var3` TEXT, `Var4` TEXT, PRIMARY KEY(`ConfigId`))");
        // CI_ID is the key. CI_CM_ID, CI_ITYPE, CI_SORDER and CI_MANDATORY are INTEGER NOT NULL,
        // and only CI_NAME may be NULL. No constraint links CI_CM_ID to CUST_M_PRO.CM_ID, so any
        // integer is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUST_I_PRO` (`CI_ID` INTEGER NOT NULL, `CI_CM_ID` INTEGER NOT NULL, `CI_NAME` TEXT, `CI_ITYPE` INTEGER NOT NULL, `CI_SORDER` INTEGER NOT NULL, `CI_MANDATORY` INTEGER NOT NULL, PRIMARY KEY(`CI_ID`))");
        // CM_ID is the key. The three other integer columns are NOT NULL, and CM_NAME is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUST_M_PRO` (`CM_ID` INTEGER NOT NULL, `CM_NAME` TEXT, `CM_IDP` INTEGER NOT NULL, `CM_TL` INTEGER NOT NULL, `CM_SORDER` INTEGER NOT NULL, PRIMARY KEY(`CM_ID`))");
        // The widest customer table, with 47 columns keyed by CustId. CustomerTypeId is TEXT here
        // while customertype declares a column of the same name as an INTEGER key, so any
        // comparison between the two relies on SQLite's type-affinity conversion rather than on
        // matching types. The REAL and INTEGER columns are NOT NULL and must be given values on
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedulecustomer` (`CustId` INTEGER NOT NULL, `CustomerName` TEXT, `CustomerAddress` TEXT, `CustomerPhone` TEXT, `CustomerEmail` TEXT, `CustomerFax` TEXT, `CustomerNPWP` TEXT, `OwnerName` TEXT, `OwnerAddress` TEXT, `OwnerEmail` TEXT, `OwnerPhone` TEXT, `CustomerTypeId` TEXT, `GeoLong` REAL NOT NULL, `GeoLat` REAL NOT NULL, `D1` TEXT, `D2` TEXT, `D3` TEXT, `D4` TEXT, `D5` TEXT, `D6` TEXT, `D7` TEXT, `CustomerCrLimit` REAL NOT NULL, `CustomerCrBalance` REAL NOT NULL, `isNew` INTEGER NOT NULL, `isNOO` INTEGER NOT NULL, `isEdit` INTEGER NOT NULL, `OwnerBirthPlace` TEXT, `OwnerBirthDate` TEXT, `OwnerIdNo` TEXT, `CustomerID` TEXT, `PinID` TEXT, `CustGroupID` INTEGER NOT NULL, `CustGroupName` TEXT, `OwnerReligion` TEXT, `OwnerHobby` TEXT, `CustLevel` INTEGER NOT NULL, `CustUpID` INTEGER NOT NULL, `CustLegal` TEXT, `Desz` TEXT, `RandomID` TEXT, `CustTop` REAL NOT NULL, `CustomerNpwpName` TEXT, `CustomerNpwpAddress` TEXT, `Expd_id` INTEGER NOT NULL, `Target` TEXT, `Var1` TEXT, `Var2` TEXT, PRIMARY KEY(`CustId`))");
        // CustomerTypeId is an INTEGER primary key here. DiskonMax is the only other NOT NULL
        // column; everything else is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customertype` (`CustomerTypeId` INTEGER NOT NULL, `Description` TEXT, `SC` TEXT, `DiskonType` TEXT, `DiskonMax` REAL NOT NULL, `PaketID` TEXT, `Var1` TEXT, `Var2` TEXT, `Var3` TEXT, `Var4` TEXT, PRIMARY KEY(`CustomerTypeId`))");
        // PicID alone is the primary key; CustID is a plain NOT NULL integer with no foreign key.
        // The RandomID and CustRandomID columns match the ones in custaddres in name and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custpic` (`CustID` INTEGER NOT NULL, `PicID` INTEGER NOT NULL, `PicName` TEXT, `PicType` INTEGER NOT NULL, `PicIdNo` TEXT, `PicAddres` TEXT, `PicPhone` TEXT, `PicFax` TEXT, `PicEmail` TEXT, `PicRemark` TEXT, `PicBirthDate` TEXT, `PicBirthPlace` TEXT, `PicReligion` TEXT, `PicHobby` TEXT, `RandomID` TEXT, `CustRandomID` TEXT, PRIMARY KEY(`PicID`))");
        // idx is the key, so nothing at the SQL level stops two rows from sharing the same CustID
        // and PrinsipleID pair. CreditLimit and CreditTOP are REAL, and MaxInvoice is INTEGER, all
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custprinsiple` (`idx` INTEGER NOT NULL, `CustID` INTEGER NOT NULL, `PrinsipleID` INTEGER NOT NULL, `PrinsipleType` INTEGER NOT NULL, `CreditLimit` REAL NOT NULL, `CreditTOP` REAL NOT NULL, `MaxInvoice` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        // idx is the key. Uniqueness of the CV_CID and CV_CI_ID pair is not enforced by SQLite, so
        // the same pair can appear under several idx values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUST_V_PRO` (`idx` INTEGER NOT NULL, `CV_CID` INTEGER NOT NULL, `CV_CI_ID` INTEGER NOT NULL, `CV_VALUE` TEXT, PRIMARY KEY(`idx`))");
        // Id, the second column, is the primary key and FormId is not. One FormId may therefore
        // appear in many rows, while each Id can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_cust_type` (`FormId` INTEGER NOT NULL, `Id` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // FormId is the key. mandatory and ActivityId are INTEGER NOT NULL; FormName, FormRemark
        // and FormNo may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_survey` (`FormId` INTEGER NOT NULL, `FormName` TEXT, `FormRemark` TEXT, `mandatory` INTEGER NOT NULL, `FormNo` TEXT, `ActivityId` INTEGER NOT NULL, PRIMARY KEY(`FormId`))");
        // prinsipletypeId is the key. disconmax is REAL NOT NULL, and the two text columns may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prinsipletype` (`prinsipletypeId` INTEGER NOT NULL, `prinsipletypeName` TEXT, `discontype` TEXT, `disconmax` REAL NOT NULL, PRIMARY KEY(`prinsipletypeId`))");
        // idx is the key, and no unique constraint covers Year and Month. For example, two rows
        // with idx 1 and idx 2 can both hold Year 2024 and Month 3, so a lookup by year and month
        // may return more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productperiod` (`idx` INTEGER NOT NULL, `Year` INTEGER NOT NULL, `Month` INTEGER NOT NULL, `Lock` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        // SkuID is TEXT here while crcorder and crcstock store SkuID as INTEGER, so matching rows
        // across these tables relies on SQLite's type conversion. idx is a plain key without
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `producttarget` (`idx` INTEGER NOT NULL, `CustID` INTEGER NOT NULL, `SkuID` TEXT, `Qty` REAL NOT NULL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL, `Het` REAL NOT NULL, `St_Target` INTEGER NOT NULL, `Lock` INTEGER NOT NULL, `PicId` INTEGER NOT NULL, `TargetDate` TEXT, `Volume` REAL NOT NULL, `Trading` REAL NOT NULL, PRIMARY KEY(`idx`))");
        // One of four tables whose key is declared AUTOINCREMENT (with crcorder, crcstock and
        // CUST_V_PRO_RAM). New rows get an idx above any value ever used in this table, and that
        // high-water mark lives in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salesinformation` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Header` TEXT, `Content` TEXT, `DateValidity` TEXT, `CustID` INTEGER NOT NULL, `Url` TEXT)");
        // SurveyId is the key; FormId, though declared first, is a plain NOT NULL integer. Many
        // survey rows can therefore point at one FormId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`FormId` INTEGER NOT NULL, `SurveyId` INTEGER NOT NULL, `SurveyName` TEXT, `SurveyType` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `mandatory` INTEGER NOT NULL, PRIMARY KEY(`SurveyId`))");
        // ListID alone is the key, so one ListID can belong to only one SurveyId. sort_order is
        // INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_opt` (`SurveyId` INTEGER NOT NULL, `ListID` INTEGER NOT NULL, `ListValue` TEXT, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`ListID`))");
        // ItemID alone is the key, so an ItemID stored under one VisitID cannot be stored again
        // under another; a second insert with the same ItemID conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_item` (`VisitID` INTEGER NOT NULL, `ItemID` INTEGER NOT NULL, `ItemValue` TEXT, PRIMARY KEY(`ItemID`))");
        // VisitID is the key. Of eleven columns only VisitName may be NULL; GeoValue is REAL NOT
        // NULL and the other eight are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_note` (`VisitID` INTEGER NOT NULL, `VisitName` TEXT, `CustType` INTEGER NOT NULL, `VisitType` INTEGER NOT NULL, `GeoID` INTEGER NOT NULL, `GeoValue` REAL NOT NULL, `GeoOpr` INTEGER NOT NULL, `DurID` INTEGER NOT NULL, `DurValue` INTEGER NOT NULL, `DurOpr` INTEGER NOT NULL, `ReqField` INTEGER NOT NULL, PRIMARY KEY(`VisitID`))");
        // The key is TEXT. In SQLite a non-integer primary key column accepts NULL unless it is
        // declared NOT NULL, so the explicit NOT NULL on submission_sid is what keeps every row
        // reachable by its key. isSync, ispost and isapprove are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionContract` (`submission_sid` TEXT NOT NULL, `submission_no` TEXT, `submission_date` TEXT, `rctl_sid` TEXT, `customer_sid` TEXT, `family_name` TEXT, `family_address` TEXT, `familyship` TEXT, `family_phone` TEXT, `outlet_status_sid` TEXT, `building_type_sid` TEXT, `building_location_sid` TEXT, `power_type_sid` TEXT, `outlet_sign` TEXT, `submission_status_sid` TEXT, `submission_status` TEXT, `description` TEXT, `post_by` TEXT, `post_date` TEXT, `nama_create` TEXT, `jabatan_create` TEXT, `modf_by` TEXT, `modf_date` TEXT, `isSync` INTEGER NOT NULL, `ispost` INTEGER NOT NULL, `isapprove` INTEGER NOT NULL, PRIMARY KEY(`submission_sid`))");
        // submission_item_sid is the NOT NULL text key. submission_sid is nullable and carries no
        // foreign key, so an item row can exist without a matching SubmissionContract row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionContractItem` (`submission_item_sid` TEXT NOT NULL, `submission_sid` TEXT, `item_sid` TEXT, `item_by` TEXT, `item_value` TEXT, `item_type` TEXT, `item_name` TEXT, `post_by` TEXT, `post_date` TEXT, `modf_by` TEXT, `modf_date` TEXT, `nama_create` TEXT, `jabatan_create` TEXT, `isSync` INTEGER NOT NULL, `fileUrlView` TEXT, `fileUrlDownload` TEXT, `fileName` TEXT, PRIMARY KEY(`submission_item_sid`))");
        // submission_photo_sid is the NOT NULL text key. isSync is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SUBMISSION_CONTRACT_PHOTO` (`submission_photo_sid` TEXT NOT NULL, `submission_sid` TEXT, `rctl_usrcode` TEXT, `phototype_sid` TEXT, `photodata` TEXT, `pathName` TEXT, `isSync` INTEGER NOT NULL, `uniqueName` TEXT, `post_by` TEXT, `post_date` TEXT, `modf_by` TEXT, `modf_date` TEXT, `fileUrlDownload` TEXT, `fileUrlView` TEXT, PRIMARY KEY(`submission_photo_sid`))");
        // CustId is the key, so this table holds at most one row per CustId. idx is a plain NOT
        // NULL integer column and not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custextend` (`CustId` INTEGER NOT NULL, `SurveyNo` TEXT, `idx` INTEGER NOT NULL, `Var1` TEXT, `Var2` TEXT, PRIMARY KEY(`CustId`))");
        // Same columns as CUST_V_PRO plus isSync, but here idx is AUTOINCREMENT. SQLite therefore
        // picks idx for new rows and does not reuse the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUST_V_PRO_RAM` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CV_CID` INTEGER NOT NULL, `CV_CI_ID` INTEGER NOT NULL, `CV_VALUE` TEXT, `isSync` INTEGER NOT NULL)");
        // Same five columns as CUST_V_PRO_RAM, but idx has no AUTOINCREMENT. The inserting code
        // supplies the key, and copying a row from CUST_V_PRO_RAM with its idx keeps that value
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CUST_V_PRO_SEND` (`idx` INTEGER NOT NULL, `CV_CID` INTEGER NOT NULL, `CV_CI_ID` INTEGER NOT NULL, `CV_VALUE` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        // The two-part key is (workplan_plot_sid, id), and workplan_plot_sid is declared NOT NULL
        // for the reason noted on SubmissionContract. The same id can appear under different
        // workplan_plot_sid values; for example, ('A', 1) and ('B', 1) can both exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_plan` (`SalesId` INTEGER NOT NULL, `CustId` INTEGER NOT NULL, `workplan_plot_sid` TEXT NOT NULL, `id` INTEGER NOT NULL, `activity_name` TEXT, `formid` INTEGER NOT NULL, PRIMARY KEY(`workplan_plot_sid`, `id`))");
        // bengkelSid is the NOT NULL text key. Even the numeric-sounding columns such as
        // mekanikTotal are TEXT, so SQLite orders and compares their values as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsBengkel` (`bengkelSid` TEXT NOT NULL, `bengkelLocation` TEXT, `bengkelStatusKepemilikan` TEXT, `mekanikTotal` TEXT, `serviceMayoritas` TEXT, `unitEntryPerDayTotal` TEXT, `unitEntryGantiOliperDay` TEXT, `contractSubmissionSid` TEXT, PRIMARY KEY(`bengkelSid`))");
        // The composite key is (bengkelSid, competitorSid), so one bengkelSid can list many
        // competitorSid values, but any given pair can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsCompetitor` (`bengkelSid` TEXT NOT NULL, `competitorSid` TEXT NOT NULL, `competitorName` TEXT, PRIMARY KEY(`bengkelSid`, `competitorSid`))");
        // Keyed by montaseSid. isRejuvenation and isSync are the only INTEGER NOT NULL columns;
        // montasePrice and all dates are TEXT, so their order and value are whatever the text
        // holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsMontase` (`montaseSid` TEXT NOT NULL, `contractSid` TEXT, `montaseInstallationDate` TEXT, `montaseRequirementSid` TEXT, `montaseReklameTypeSid` TEXT, `montaseRequiredDate` TEXT, `montaseDeadlineDate` TEXT, `montasePrice` TEXT, `montaseRemark` TEXT, `isRejuvenation` INTEGER NOT NULL, `contractUid` TEXT, `contractName` TEXT, `statusSid` TEXT, `isSync` INTEGER NOT NULL, `reklameName` TEXT, `reklameSpec` TEXT, `remark` TEXT, `montaseInstallationSchedulePostedBy` TEXT, `montaseInstallationSchedulePostedDateTime` TEXT, `customerSid` TEXT, `channelSid` TEXT, `channelName` TEXT, `typeBrandingSid` TEXT, `typeBrandingName` TEXT, `typeSid` TEXT, `typeName` TEXT, `typeVar2` TEXT, PRIMARY KEY(`montaseSid`))");
        // photoSid is the key. entitySid is nullable text with no foreign key, so it can point at
        // a row in any table or at none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsPhoto` (`photoSid` TEXT NOT NULL, `entitySid` TEXT, `photoImage` TEXT, `photoType` TEXT, `photoPostedBy` TEXT, `photoPostedDateTime` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`photoSid`))");
        // The PRIMARY KEY clause lists reklameSid, montaseSid, contractSid in that order, even
        // though contractSid is declared before montaseSid. That clause order, not the column
        // order, gives the key positions 1, 2 and 3 checked in validateMigration. Each of the
        // three key columns is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsReklameType` (`reklameSid` TEXT NOT NULL, `reklameName` TEXT, `reklameSpec` TEXT, `contractSid` TEXT NOT NULL, `contractUid` TEXT, `contractName` TEXT, `montaseSid` TEXT NOT NULL, `montaseUid` TEXT, `customerSid` TEXT, `haveRejuvenation` INTEGER NOT NULL, PRIMARY KEY(`reklameSid`, `montaseSid`, `contractSid`))");
        // entitySid is declared first, but signatureSid is the key. isSync is the only NOT NULL
        // non-key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsSignature` (`entitySid` TEXT, `signatureSid` TEXT NOT NULL, `signatureImage` TEXT, `signatureName` TEXT, `signatureNationalIdentificationNumber` TEXT, `signaturePhoneNumber` TEXT, `otpId` TEXT, `approvalStatus` TEXT, `approvalComment` TEXT, `signaturePostedBy` TEXT, `signaturePostedDateTime` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`signatureSid`))");
        // 132 columns keyed by contractSubmissionSid. A block of REAL NOT NULL figures is mirrored
        // by a second block with the ctn_ prefix, so an insert must give every one of them a
        // number; a NULL in any of them fails the whole insert. isSync, isActive, isNotif and
        // statusSubmissionVar2 are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsSubmissionContract` (`contractSubmissionSid` TEXT NOT NULL, `contractNumber` TEXT, `contractName` TEXT, `contractStatus` TEXT, `contractStartDate` TEXT, `contractEndDate` TEXT, `typeVar2` TEXT, `targetMethod` TEXT, `statusSubmissionVar2` INTEGER NOT NULL, `endDateTax` TEXT, `statusSubmissionSid` TEXT, `channelSid` TEXT, `channelName` TEXT, `typeBrandingSid` TEXT, `typeBrandingName` TEXT, `typeSid` TEXT, `typeName` TEXT, `customerSid` TEXT, `uegoPerDay` REAL NOT NULL, `tradingOutlet` REAL NOT NULL, `actualVolumeInLitre` REAL NOT NULL, `actualPremiumPerScooterInLitre` REAL NOT NULL, `sumTargetVolumeNowYear` REAL NOT NULL, `sumTargetVolumeLastYear` REAL NOT NULL, `januaryTargetVolume` REAL NOT NULL, `februaryTargetVolume` REAL NOT NULL, `marchTargetVolume` REAL NOT NULL, `aprilTargetVolume` REAL NOT NULL, `mayTargetVolume` REAL NOT NULL, `juneTargetVolume` REAL NOT NULL, `julyTargetVolume` REAL NOT NULL, `augustTargetVolume` REAL NOT NULL, `septemberTargetVolume` REAL NOT NULL, `octoberTargetVolume` REAL NOT NULL, `novemberTargetVolume` REAL NOT NULL, `decemberTargetVolume` REAL NOT NULL, `sumTargetPremiumPerScooterNowYear` REAL NOT NULL, `sumTargetPremiumPerScooterLastYear` REAL NOT NULL, `januaryTargetPremiumPerScooter` REAL NOT NULL, `februaryTargetPremiumPerScooter` REAL NOT NULL, `marchTargetPremiumPerScooter` REAL NOT NULL, `aprilTargetPremiumPerScooter` REAL NOT NULL, `mayTargetPremiumPerScooter` REAL NOT NULL, `juneTargetPremiumPerScooter` REAL NOT NULL, `julyTargetPremiumPerScooter` REAL NOT NULL, `augustTargetPremiumPerScooter` REAL NOT NULL, `septemberTargetPremiumPerScooter` REAL NOT NULL, `octoberTargetPremiumPerScooter` REAL NOT NULL, `novemberTargetPremiumPerScooter` REAL NOT NULL, `decemberTargetPremiumPerScooter` REAL NOT NULL, `rewardsVolumePerQuartal` REAL NOT NULL, `rewardsPremiumPerQuartal` REAL NOT NULL, `rewardsVolumePerSemester` REAL NOT NULL, `remark` REAL NOT NULL, `growthVolumeVsLastYear` REAL NOT NULL, `growthPremiumVsLastYear` REAL NOT NULL, `targetVolumeFullYear` REAL NOT NULL, `targetPremiumFullYear` REAL NOT NULL, `averageVolumePerMonth` REAL NOT NULL, `averagePremiumPerMonth` REAL NOT NULL, `semester1Volume` REAL NOT NULL, `semester1Premium` REAL NOT NULL, `semester2Volume` REAL NOT NULL, `semester2Premium` REAL NOT NULL, `quartal1Volume` REAL NOT NULL, `quartal1Premium` REAL NOT NULL, `quartal2Volume` REAL NOT NULL, `quartal2Premium` REAL NOT NULL, `quartal3Volume` REAL NOT NULL, `quartal3Premium` REAL NOT NULL, `quartal4Volume` REAL NOT NULL, `quartal4Premium` REAL NOT NULL, `ctn_uegoPerDay` REAL NOT NULL, `ctn_tradingOutlet` REAL NOT NULL, `ctn_actualVolumeInLitre` REAL NOT NULL, `ctn_actualPremiumPerScooterInLitre` REAL NOT NULL, `ctn_sumTargetVolumeNowYear` REAL NOT NULL, `ctn_sumTargetVolumeLastYear` REAL NOT NULL, `ctn_januaryTargetVolume` REAL NOT NULL, `ctn_februaryTargetVolume` REAL NOT NULL, `ctn_marchTargetVolume` REAL NOT NULL, `ctn_aprilTargetVolume` REAL NOT NULL, `ctn_mayTargetVolume` REAL NOT NULL, `ctn_juneTargetVolume` REAL NOT NULL, `ctn_julyTargetVolume` REAL NOT NULL, `ctn_augustTargetVolume` REAL NOT NULL, `ctn_septemberTargetVolume` REAL NOT NULL, `ctn_octoberTargetVolume` REAL NOT NULL, `ctn_novemberTargetVolume` REAL NOT NULL, `ctn_decemberTargetVolume` REAL NOT NULL, `ctn_sumTargetPremiumPerScooterNowYear` REAL NOT NULL, `ctn_sumTargetPremiumPerScooterLastYear` REAL NOT NULL, `ctn_januaryTargetPremiumPerScooter` REAL NOT NULL, `ctn_februaryTargetPremiumPerScooter` REAL NOT NULL, `ctn_marchTargetPremiumPerScooter` REAL NOT NULL, `ctn_aprilTargetPremiumPerScooter` REAL NOT NULL, `ctn_mayTargetPremiumPerScooter` REAL NOT NULL, `ctn_juneTargetPremiumPerScooter` REAL NOT NULL, `ctn_julyTargetPremiumPerScooter` REAL NOT NULL, `ctn_augustTargetPremiumPerScooter` REAL NOT NULL, `ctn_septemberTargetPremiumPerScooter` REAL NOT NULL, `ctn_octoberTargetPremiumPerScooter` REAL NOT NULL, `ctn_novemberTargetPremiumPerScooter` REAL NOT NULL, `ctn_decemberTargetPremiumPerScooter` REAL NOT NULL, `ctn_rewardsVolumePerQuartal` REAL NOT NULL, `ctn_rewardsPremiumPerQuartal` REAL NOT NULL, `ctn_rewardsVolumePerSemester` REAL NOT NULL, `ctn_growthVolumeVsLastYear` REAL NOT NULL, `ctn_growthPremiumVsLastYear` REAL NOT NULL, `ctn_targetVolumeFullYear` REAL NOT NULL, `ctn_targetPremiumFullYear` REAL NOT NULL, `ctn_averageVolumePerMonth` REAL NOT NULL, `ctn_averagePremiumPerMonth` REAL NOT NULL, `ctn_semester1Volume` REAL NOT NULL, `ctn_semester1Premium` REAL NOT NULL, `ctn_semester2Volume` REAL NOT NULL, `ctn_semester2Premium` REAL NOT NULL, `ctn_quartal1Volume` REAL NOT NULL, `ctn_quartal1Premium` REAL NOT NULL, `ctn_quartal2Volume` REAL NOT NULL, `ctn_quartal2Premium` REAL NOT NULL, `ctn_quartal3Volume` REAL NOT NULL, `ctn_quartal3Premium` REAL NOT NULL, `ctn_quartal4Volume` REAL NOT NULL, `ctn_quartal4Premium` REAL NOT NULL, `isSync` INTEGER NOT NULL, `contractDate` TEXT, `isActive` INTEGER NOT NULL, `statusSubmissionName` TEXT, `statusViewSid` TEXT, `statusViewName` TEXT, `isNotif` INTEGER NOT NULL, PRIMARY KEY(`contractSubmissionSid`))");
        // documentSid is the key. The other five columns are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsDocument` (`documentSid` TEXT NOT NULL, `entitySid` TEXT, `documentName` TEXT, `documentUrl` TEXT, `documentType` TEXT, `documentExt` TEXT, PRIMARY KEY(`documentSid`))");
        // biwsCommentSid is the key. entitySid has no foreign key, as in BiwsPhoto and
        // BiwsDocument.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiwsComment` (`biwsCommentSid` TEXT NOT NULL, `entitySid` TEXT, `biwsCommentDate` TEXT, `activityName` TEXT, `comment` TEXT, `userSid` TEXT, PRIMARY KEY(`biwsCommentSid`))");
        // Bookkeeping table used by RoomOpenHelper. It is created here but appears in neither
        // dropAllTables, createInvalidationTracker nor clearAllTables, so it survives a
        // destructive drop and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 makes INSERT OR REPLACE overwrite one row instead of adding rows, so the
        // table holds a single stored hash. That value must equal the first hash passed to
        // RoomOpenHelper, or the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6f937f1d22e1d48c0b66b38afa0fc190\")");
      }

      // Drops the 38 app tables before createAllTables rebuilds them during a destructive rebuild,
      // which deletes all their rows. No foreign keys are declared, so the drop order does not
      // matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS makes each drop harmless when a table is missing, for example in an older file
        // that never had the Biws tables.
        _db.execSQL("DROP TABLE IF EXISTS `crcorder`");
        _db.execSQL("DROP TABLE IF EXISTS `crcstock`");
        _db.execSQL("DROP TABLE IF EXISTS `custaddres`");
        _db.execSQL("DROP TABLE IF EXISTS `custcollect`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        _db.execSQL("DROP TABLE IF EXISTS `CUST_I_PRO`");
        _db.execSQL("DROP TABLE IF EXISTS `CUST_M_PRO`");
        _db.execSQL("DROP TABLE IF EXISTS `schedulecustomer`");
        _db.execSQL("DROP TABLE IF EXISTS `customertype`");
        _db.execSQL("DROP TABLE IF EXISTS `custpic`");
        _db.execSQL("DROP TABLE IF EXISTS `custprinsiple`");
        _db.execSQL("DROP TABLE IF EXISTS `CUST_V_PRO`");
        _db.execSQL("DROP TABLE IF EXISTS `form_cust_type`");
        _db.execSQL("DROP TABLE IF EXISTS `form_survey`");
        _db.execSQL("DROP TABLE IF EXISTS `prinsipletype`");
        _db.execSQL("DROP TABLE IF EXISTS `productperiod`");
        _db.execSQL("DROP TABLE IF EXISTS `producttarget`");
        _db.execSQL("DROP TABLE IF EXISTS `salesinformation`");
        _db.execSQL("DROP TABLE IF EXISTS `survey`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_opt`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_item`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_note`");
        // The three SubmissionContract tables are dropped here along with the rest, although their
        // entity classes sit in a different package according to the messages in
        // validateMigration.
        _db.execSQL("DROP TABLE IF EXISTS `SubmissionContract`");
        _db.execSQL("DROP TABLE IF EXISTS `SubmissionContractItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SUBMISSION_CONTRACT_PHOTO`");
        _db.execSQL("DROP TABLE IF EXISTS `custextend`");
        _db.execSQL("DROP TABLE IF EXISTS `CUST_V_PRO_RAM`");
        _db.execSQL("DROP TABLE IF EXISTS `CUST_V_PRO_SEND`");
        _db.execSQL("DROP TABLE IF EXISTS `event_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsBengkel`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsCompetitor`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsMontase`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsReklameType`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsSignature`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsSubmissionContract`");
        _db.execSQL("DROP TABLE IF EXISTS `BiwsDocument`");
        // room_master_table is left in place on purpose; the INSERT OR REPLACE at the end of
        // createAllTables then overwrites its hash.
        _db.execSQL("DROP TABLE IF EXISTS `BiwsComment`");
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so the callbacks registered
      // on the builder see a complete, empty schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, so the loop runs only when a list
        // exists.
        if (mCallbacks != null) {
          // The size is read once before the loop. The index loop avoids creating an iterator and
          // calls each callback in the order it was registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation or migration. The order matters: the
      // connection is stored first, change tracking is prepared next, and user callbacks run last,
      // so those callbacks can already query through this database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the base class. Transactions, clearAllTables and the DAOs
        // reach SQLite through this connection.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. Without it, writes through this database would not notify
        // observers of those tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same connection that was just stored, not a copy.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have moved an existing file to version 3. For each of the 38 tables
      // it builds the expected description, reads the actual one from the file with
      // TableInfo.read, and throws on the first mismatch, so opening stops before any DAO can use
      // a table with the wrong shape.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes a name, a declared type, a not-null flag and the column's
        // 1-based position in the primary key, with 0 meaning the column is not in the key. For
        // example, ("Id", "INTEGER", true, 1) matches `Id` INTEGER ... NOT NULL as the first and
        // only key column. The map's initial capacity is the column count, here 7.
        final HashMap<String, TableInfo.Column> _columnsCrcOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsCrcOrder.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsCrcOrder.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsCrcOrder.put("SkuID", new TableInfo.Column("SkuID", "INTEGER", true, 0));
        _columnsCrcOrder.put("QTY", new TableInfo.Column("QTY", "INTEGER", true, 0));
        _columnsCrcOrder.put("QTY_L", new TableInfo.Column("QTY_L", "INTEGER", true, 0));
        // INTEGER here is the counterpart of crcstock's REAL CONVER checked below. Swapping the
        // two definitions in a migration would fail one of the two checks.
        _columnsCrcOrder.put("CONVER", new TableInfo.Column("CONVER", "INTEGER", true, 0));
        _columnsCrcOrder.put("POSTDATE", new TableInfo.Column("POSTDATE", "TEXT", false, 0));
        // No foreign keys or indices are expected, so both sets are empty. A migration that adds
        // an index to crcorder would make the read-back info differ and fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrcOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrcOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrcOrder = new TableInfo("crcorder", _columnsCrcOrder, _foreignKeysCrcOrder, _indicesCrcOrder);
        // Reads the live table definition from SQLite. If the table is missing, the result does
        // not match the expected description, so the check below throws.
        final TableInfo _existingCrcOrder = TableInfo.read(_db, "crcorder");
        // equals compares name, columns, foreign keys and indices. The expected columns carry no
        // AUTOINCREMENT marker, so this check covers types, nullability and key positions only.
        if (! _infoCrcOrder.equals(_existingCrcOrder)) {
          // The message prints the expected and the found table side by side, which is the
          // quickest way to see which column a migration got wrong.
          throw new IllegalStateException("Migration didn't properly handle crcorder(com.braranex.sadix.database.roomdb.customer.CrcOrder).\n"
                  + " Expected:\n" + _infoCrcOrder + "\n"
                  + " Found:\n" + _existingCrcOrder);
        }
        // Mirrors the crcorder block except that CONVER is expected as REAL. A crcstock created
        // with crcorder's INTEGER type for CONVER would fail here.
        final HashMap<String, TableInfo.Column> _columnsCrcStock = new HashMap<String, TableInfo.Column>(7);
        _columnsCrcStock.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsCrcStock.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsCrcStock.put("SkuID", new TableInfo.Column("SkuID", "INTEGER", true, 0));
        _columnsCrcStock.put("QTY", new TableInfo.Column("QTY", "INTEGER", true, 0));
        _columnsCrcStock.put("QTY_L", new TableInfo.Column("QTY_L", "INTEGER", true, 0));
        _columnsCrcStock.put("CONVER", new TableInfo.Column("CONVER", "REAL", true, 0));
        _columnsCrcStock.put("POSTDATE", new TableInfo.Column("POSTDATE", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrcStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrcStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrcStock = new TableInfo("crcstock", _columnsCrcStock, _foreignKeysCrcStock, _indicesCrcStock);
        final TableInfo _existingCrcStock = TableInfo.read(_db, "crcstock");
        if (! _infoCrcStock.equals(_existingCrcStock)) {
          throw new IllegalStateException("Migration didn't properly handle crcstock(com.braranex.sadix.database.roomdb.customer.CrcStock).\n"
                  + " Expected:\n" + _infoCrcStock + "\n"
                  + " Found:\n" + _existingCrcStock);
        }
        // Key position 1 sits on AddID, the second entry, while CustID carries 0. A migration that
        // made CustID the key would fail this check even with identical column types.
        final HashMap<String, TableInfo.Column> _columnsCustAddres = new HashMap<String, TableInfo.Column>(13);
        _columnsCustAddres.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsCustAddres.put("AddID", new TableInfo.Column("AddID", "INTEGER", true, 1));
        _columnsCustAddres.put("AddName", new TableInfo.Column("AddName", "TEXT", false, 0));
        _columnsCustAddres.put("AddType", new TableInfo.Column("AddType", "INTEGER", true, 0));
        _columnsCustAddres.put("AddAddres", new TableInfo.Column("AddAddres", "TEXT", false, 0));
        _columnsCustAddres.put("AddPhone", new TableInfo.Column("AddPhone", "TEXT", false, 0));
        _columnsCustAddres.put("AddFax", new TableInfo.Column("AddFax", "TEXT", false, 0));
        _columnsCustAddres.put("AddEmail", new TableInfo.Column("AddEmail", "TEXT", false, 0));
        _columnsCustAddres.put("AddRemark", new TableInfo.Column("AddRemark", "TEXT", false, 0));
        _columnsCustAddres.put("GeoLong", new TableInfo.Column("GeoLong", "REAL", true, 0));
        _columnsCustAddres.put("GeoLat", new TableInfo.Column("GeoLat", "REAL", true, 0));
        _columnsCustAddres.put("RandomID", new TableInfo.Column("RandomID", "TEXT", false, 0));
        _columnsCustAddres.put("CustRandomID", new TableInfo.Column("CustRandomID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustAddres = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustAddres = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustAddres = new TableInfo("custaddres", _columnsCustAddres, _foreignKeysCustAddres, _indicesCustAddres);
        final TableInfo _existingCustAddres = TableInfo.read(_db, "custaddres");
        if (! _infoCustAddres.equals(_existingCustAddres)) {
          throw new IllegalStateException("Migration didn't properly handle custaddres(com.braranex.sadix.database.roomdb.customer.CustAddress).\n"
                  + " Expected:\n" + _infoCustAddres + "\n"
                  + " Found:\n" + _existingCustAddres);
        }
        // Ten columns with idx as the only key. invam and invrest are expected as REAL NOT NULL;
        // storing them as INTEGER in a migration would fail the type comparison.
        final HashMap<String, TableInfo.Column> _columnsCustCollect = new HashMap<String, TableInfo.Column>(10);
        _columnsCustCollect.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsCustCollect.put("custid", new TableInfo.Column("custid", "INTEGER", true, 0));
        _columnsCustCollect.put("invno", new TableInfo.Column("invno", "TEXT", false, 0));
        _columnsCustCollect.put("invdu", new TableInfo.Column("invdu", "TEXT", false, 0));
        _columnsCustCollect.put("invam", new TableInfo.Column("invam", "REAL", true, 0));
        _columnsCustCollect.put("invrest", new TableInfo.Column("invrest", "REAL", true, 0));
        _columnsCustCollect.put("invday", new TableInfo.Column("invday", "TEXT", false, 0));
        _columnsCustCollect.put("st_schedule", new TableInfo.Column("st_schedule", "INTEGER", true, 0));
        _columnsCustCollect.put("collid", new TableInfo.Column("collid", "TEXT", false, 0));
        _columnsCustCollect.put("sources", new TableInfo.Column("sources", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustCollect = new TableInfo("custcollect", _columnsCustCollect, _foreignKeysCustCollect, _indicesCustCollect);
        final TableInfo _existingCustCollect = TableInfo.read(_db, "custcollect");
        if (! _infoCustCollect.equals(_existingCustCollect)) {
          throw new IllegalStateException("Migration didn't properly handle custcollect(com.braranex.sadix.database.roomdb.customer.CustCollect).\n"
                  + " Expected:\n" + _infoCustCollect + "\n"
                  + " Found:\n" + _existingCustCollect);
        }
        // Nine columns, with all but ConfigId expected nullable. A migration that adds NOT NULL to
        // any Var column would break the match.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsConfig.put("ConfigId", new TableInfo.Column("ConfigId", "INTEGER", true, 1));
        _columnsConfig.put("ConfigName", new TableInfo.Column("ConfigName", "TEXT", false, 0));
        _columnsConfig.put("ConfigClass", new TableInfo.Column("ConfigClass", "TEXT", false, 0));
        _columnsConfig.put("ConfigNo", new TableInfo.Column("ConfigNo", "TEXT", false, 0));
        _columnsConfig.put("Desz", new TableInfo.Column("Desz", "TEXT", false, 0));
        _columnsConfig.put("Var1", new TableInfo.Column("Var1", "TEXT", false, 0));
        _columnsConfig.put("Var2", new TableInfo.Column("Var2", "TEXT", false, 0));
        _columnsConfig.put("Var3", new TableInfo.Column("Var3", "TEXT", false, 0));
        _columnsConfig.put("Var4", new TableInfo.Column("Var4", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          throw new IllegalStateException("Migration didn't properly handle config(com.braranex.sadix.database.roomdb.customer.CustConfig).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // The message names CustIndexPro as the entity for CUST_I_PRO. Its five integer columns
        // must stay NOT NULL to match.
        final HashMap<String, TableInfo.Column> _columnsCustIPro = new HashMap<String, TableInfo.Column>(6);
        _columnsCustIPro.put("CI_ID", new TableInfo.Column("CI_ID", "INTEGER", true, 1));
        _columnsCustIPro.put("CI_CM_ID", new TableInfo.Column("CI_CM_ID", "INTEGER", true, 0));
        _columnsCustIPro.put("CI_NAME", new TableInfo.Column("CI_NAME", "TEXT", false, 0));
        _columnsCustIPro.put("CI_ITYPE", new TableInfo.Column("CI_ITYPE", "INTEGER", true, 0));
        _columnsCustIPro.put("CI_SORDER", new TableInfo.Column("CI_SORDER", "INTEGER", true, 0));
        _columnsCustIPro.put("CI_MANDATORY", new TableInfo.Column("CI_MANDATORY", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustIPro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustIPro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustIPro = new TableInfo("CUST_I_PRO", _columnsCustIPro, _foreignKeysCustIPro, _indicesCustIPro);
        final TableInfo _existingCustIPro = TableInfo.read(_db, "CUST_I_PRO");
        if (! _infoCustIPro.equals(_existingCustIPro)) {
          throw new IllegalStateException("Migration didn't properly handle CUST_I_PRO(com.braranex.sadix.database.roomdb.customer.CustIndexPro).\n"
                  + " Expected:\n" + _infoCustIPro + "\n"
                  + " Found:\n" + _existingCustIPro);
        }
        // Five columns, key CM_ID. CM_NAME is the only column expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsCustMPro = new HashMap<String, TableInfo.Column>(5);
        _columnsCustMPro.put("CM_ID", new TableInfo.Column("CM_ID", "INTEGER", true, 1));
        _columnsCustMPro.put("CM_NAME", new TableInfo.Column("CM_NAME", "TEXT", false, 0));
        _columnsCustMPro.put("CM_IDP", new TableInfo.Column("CM_IDP", "INTEGER", true, 0));
        _columnsCustMPro.put("CM_TL", new TableInfo.Column("CM_TL", "INTEGER", true, 0));
        _columnsCustMPro.put("CM_SORDER", new TableInfo.Column("CM_SORDER", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustMPro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustMPro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustMPro = new TableInfo("CUST_M_PRO", _columnsCustMPro, _foreignKeysCustMPro, _indicesCustMPro);
        final TableInfo _existingCustMPro = TableInfo.read(_db, "CUST_M_PRO");
        if (! _infoCustMPro.equals(_existingCustMPro)) {
          throw new IllegalStateException("Migration didn't properly handle CUST_M_PRO(com.braranex.sadix.database.roomdb.customer.CustModelPro).\n"
                  + " Expected:\n" + _infoCustMPro + "\n"
                  + " Found:\n" + _existingCustMPro);
        }
        // 47 entries, matching the 47 columns in the CREATE statement; the capacity passed to the
        // map equals that count. CustId is the single key column, and every REAL and INTEGER
        // column is expected NOT NULL while every TEXT column is nullable.
        final HashMap<String, TableInfo.Column> _columnsSchedulecustomer = new HashMap<String, TableInfo.Column>(47);
        _columnsSchedulecustomer.put("CustId", new TableInfo.Column("CustId", "INTEGER", true, 1));
        _columnsSchedulecustomer.put("CustomerName", new TableInfo.Column("CustomerName", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerAddress", new TableInfo.Column("CustomerAddress", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerPhone", new TableInfo.Column("CustomerPhone", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerEmail", new TableInfo.Column("CustomerEmail", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerFax", new TableInfo.Column("CustomerFax", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerNPWP", new TableInfo.Column("CustomerNPWP", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerName", new TableInfo.Column("OwnerName", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerAddress", new TableInfo.Column("OwnerAddress", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerEmail", new TableInfo.Column("OwnerEmail", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerPhone", new TableInfo.Column("OwnerPhone", "TEXT", false, 0));
        // Expected as TEXT, so a migration must not turn this column into an INTEGER even though
        // customertype's column of the same name is one.
        _columnsSchedulecustomer.put("CustomerTypeId", new TableInfo.Column("CustomerTypeId", "TEXT", false, 0));
        _columnsSchedulecustomer.put("GeoLong", new TableInfo.Column("GeoLong", "REAL", true, 0));
        _columnsSchedulecustomer.put("GeoLat", new TableInfo.Column("GeoLat", "REAL", true, 0));
        _columnsSchedulecustomer.put("D1", new TableInfo.Column("D1", "TEXT", false, 0));
        _columnsSchedulecustomer.put("D2", new TableInfo.Column("D2", "TEXT", false, 0));
        _columnsSchedulecustomer.put("D3", new TableInfo.Column("D3", "TEXT", false, 0));
        _columnsSchedulecustomer.put("D4", new TableInfo.Column("D4", "TEXT", false, 0));
        _columnsSchedulecustomer.put("D5", new TableInfo.Column("D5", "TEXT", false, 0));
        _columnsSchedulecustomer.put("D6", new TableInfo.Column("D6", "TEXT", false, 0));
        _columnsSchedulecustomer.put("D7", new TableInfo.Column("D7", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerCrLimit", new TableInfo.Column("CustomerCrLimit", "REAL", true, 0));
        _columnsSchedulecustomer.put("CustomerCrBalance", new TableInfo.Column("CustomerCrBalance", "REAL", true, 0));
        _columnsSchedulecustomer.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("isNOO", new TableInfo.Column("isNOO", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("OwnerBirthPlace", new TableInfo.Column("OwnerBirthPlace", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerBirthDate", new TableInfo.Column("OwnerBirthDate", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerIdNo", new TableInfo.Column("OwnerIdNo", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerID", new TableInfo.Column("CustomerID", "TEXT", false, 0));
        _columnsSchedulecustomer.put("PinID", new TableInfo.Column("PinID", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustGroupID", new TableInfo.Column("CustGroupID", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("CustGroupName", new TableInfo.Column("CustGroupName", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerReligion", new TableInfo.Column("OwnerReligion", "TEXT", false, 0));
        _columnsSchedulecustomer.put("OwnerHobby", new TableInfo.Column("OwnerHobby", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustLevel", new TableInfo.Column("CustLevel", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("CustUpID", new TableInfo.Column("CustUpID", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("CustLegal", new TableInfo.Column("CustLegal", "TEXT", false, 0));
        _columnsSchedulecustomer.put("Desz", new TableInfo.Column("Desz", "TEXT", false, 0));
        _columnsSchedulecustomer.put("RandomID", new TableInfo.Column("RandomID", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustTop", new TableInfo.Column("CustTop", "REAL", true, 0));
        _columnsSchedulecustomer.put("CustomerNpwpName", new TableInfo.Column("CustomerNpwpName", "TEXT", false, 0));
        _columnsSchedulecustomer.put("CustomerNpwpAddress", new TableInfo.Column("CustomerNpwpAddress", "TEXT", false, 0));
        _columnsSchedulecustomer.put("Expd_id", new TableInfo.Column("Expd_id", "INTEGER", true, 0));
        _columnsSchedulecustomer.put("Target", new TableInfo.Column("Target", "TEXT", false, 0));
        _columnsSchedulecustomer.put("Var1", new TableInfo.Column("Var1", "TEXT", false, 0));
        _columnsSchedulecustomer.put("Var2", new TableInfo.Column("Var2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulecustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedulecustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulecustomer = new TableInfo("schedulecustomer", _columnsSchedulecustomer, _foreignKeysSchedulecustomer, _indicesSchedulecustomer);
        final TableInfo _existingSchedulecustomer = TableInfo.read(_db, "schedulecustomer");
        if (! _infoSchedulecustomer.equals(_existingSchedulecustomer)) {
          throw new IllegalStateException("Migration didn't properly handle schedulecustomer(com.braranex.sadix.database.roomdb.customer.Customer).\n"
                  + " Expected:\n" + _infoSchedulecustomer + "\n"
                  + " Found:\n" + _existingSchedulecustomer);
        }
        // Ten columns. CustomerTypeId is expected as an INTEGER key here, unlike the TEXT column
        // of the same name in schedulecustomer.
        final HashMap<String, TableInfo.Column> _columnsCustomertype = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomertype.put("CustomerTypeId", new TableInfo.Column("CustomerTypeId", "INTEGER", true, 1));
        _columnsCustomertype.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsCustomertype.put("SC", new TableInfo.Column("SC", "TEXT", false, 0));
        _columnsCustomertype.put("DiskonType", new TableInfo.Column("DiskonType", "TEXT", false, 0));
        _columnsCustomertype.put("DiskonMax", new TableInfo.Column("DiskonMax", "REAL", true, 0));
        _columnsCustomertype.put("PaketID", new TableInfo.Column("PaketID", "TEXT", false, 0));
        _columnsCustomertype.put("Var1", new TableInfo.Column("Var1", "TEXT", false, 0));
        _columnsCustomertype.put("Var2", new TableInfo.Column("Var2", "TEXT", false, 0));
        _columnsCustomertype.put("Var3", new TableInfo.Column("Var3", "TEXT", false, 0));
        _columnsCustomertype.put("Var4", new TableInfo.Column("Var4", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomertype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomertype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomertype = new TableInfo("customertype", _columnsCustomertype, _foreignKeysCustomertype, _indicesCustomertype);
        final TableInfo _existingCustomertype = TableInfo.read(_db, "customertype");
        if (! _infoCustomertype.equals(_existingCustomertype)) {
          throw new IllegalStateException("Migration didn't properly handle customertype(com.braranex.sadix.database.roomdb.customer.CustomerType).\n"
                  + " Expected:\n" + _infoCustomertype + "\n"
                  + " Found:\n" + _existingCustomertype);
        }
        // Sixteen columns with PicID at key position 1. CustID, PicID and PicType are the only NOT
        // NULL columns.
        final HashMap<String, TableInfo.Column> _columnsCustpic = new HashMap<String, TableInfo.Column>(16);
        _columnsCustpic.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsCustpic.put("PicID", new TableInfo.Column("PicID", "INTEGER", true, 1));
        _columnsCustpic.put("PicName", new TableInfo.Column("PicName", "TEXT", false, 0));
        _columnsCustpic.put("PicType", new TableInfo.Column("PicType", "INTEGER", true, 0));
        _columnsCustpic.put("PicIdNo", new TableInfo.Column("PicIdNo", "TEXT", false, 0));
        _columnsCustpic.put("PicAddres", new TableInfo.Column("PicAddres", "TEXT", false, 0));
        _columnsCustpic.put("PicPhone", new TableInfo.Column("PicPhone", "TEXT", false, 0));
        _columnsCustpic.put("PicFax", new TableInfo.Column("PicFax", "TEXT", false, 0));
        _columnsCustpic.put("PicEmail", new TableInfo.Column("PicEmail", "TEXT", false, 0));
        _columnsCustpic.put("PicRemark", new TableInfo.Column("PicRemark", "TEXT", false, 0));
        _columnsCustpic.put("PicBirthDate", new TableInfo.Column("PicBirthDate", "TEXT", false, 0));
        _columnsCustpic.put("PicBirthPlace", new TableInfo.Column("PicBirthPlace", "TEXT", false, 0));
        _columnsCustpic.put("PicReligion", new TableInfo.Column("PicReligion", "TEXT", false, 0));
        _columnsCustpic.put("PicHobby", new TableInfo.Column("PicHobby", "TEXT", false, 0));
        _columnsCustpic.put("RandomID", new TableInfo.Column("RandomID", "TEXT", false, 0));
        _columnsCustpic.put("CustRandomID", new TableInfo.Column("CustRandomID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustpic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustpic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustpic = new TableInfo("custpic", _columnsCustpic, _foreignKeysCustpic, _indicesCustpic);
        final TableInfo _existingCustpic = TableInfo.read(_db, "custpic");
        if (! _infoCustpic.equals(_existingCustpic)) {
          throw new IllegalStateException("Migration didn't properly handle custpic(com.braranex.sadix.database.roomdb.customer.CustPic).\n"
                  + " Expected:\n" + _infoCustpic + "\n"
                  + " Found:\n" + _existingCustpic);
        }
        // Seven columns keyed by idx. CreditLimit and CreditTOP are expected as REAL and
        // MaxInvoice as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCustprinsiple = new HashMap<String, TableInfo.Column>(7);
        _columnsCustprinsiple.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsCustprinsiple.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsCustprinsiple.put("PrinsipleID", new TableInfo.Column("PrinsipleID", "INTEGER", true, 0));
        _columnsCustprinsiple.put("PrinsipleType", new TableInfo.Column("PrinsipleType", "INTEGER", true, 0));
        _columnsCustprinsiple.put("CreditLimit", new TableInfo.Column("CreditLimit", "REAL", true, 0));
        _columnsCustprinsiple.put("CreditTOP", new TableInfo.Column("CreditTOP", "REAL", true, 0));
        _columnsCustprinsiple.put("MaxInvoice", new TableInfo.Column("MaxInvoice", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustprinsiple = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustprinsiple = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustprinsiple = new TableInfo("custprinsiple", _columnsCustprinsiple, _foreignKeysCustprinsiple, _indicesCustprinsiple);
        final TableInfo _existingCustprinsiple = TableInfo.read(_db, "custprinsiple");
        if (! _infoCustprinsiple.equals(_existingCustprinsiple)) {
          throw new IllegalStateException("Migration didn't properly handle custprinsiple(com.braranex.sadix.database.roomdb.customer.CustPrinciple).\n"
                  + " Expected:\n" + _infoCustprinsiple + "\n"
                  + " Found:\n" + _existingCustprinsiple);
        }
        // Four columns. CV_VALUE is the only nullable one, and idx is the key.
        final HashMap<String, TableInfo.Column> _columnsCustVPro = new HashMap<String, TableInfo.Column>(4);
        _columnsCustVPro.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsCustVPro.put("CV_CID", new TableInfo.Column("CV_CID", "INTEGER", true, 0));
        _columnsCustVPro.put("CV_CI_ID", new TableInfo.Column("CV_CI_ID", "INTEGER", true, 0));
        _columnsCustVPro.put("CV_VALUE", new TableInfo.Column("CV_VALUE", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustVPro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustVPro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustVPro = new TableInfo("CUST_V_PRO", _columnsCustVPro, _foreignKeysCustVPro, _indicesCustVPro);
        final TableInfo _existingCustVPro = TableInfo.read(_db, "CUST_V_PRO");
        if (! _infoCustVPro.equals(_existingCustVPro)) {
          throw new IllegalStateException("Migration didn't properly handle CUST_V_PRO(com.braranex.sadix.database.roomdb.customer.CustValuePro).\n"
                  + " Expected:\n" + _infoCustVPro + "\n"
                  + " Found:\n" + _existingCustVPro);
        }
        // Two columns, with Id, not FormId, at key position 1, matching PRIMARY KEY(`Id`) in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFormCustType = new HashMap<String, TableInfo.Column>(2);
        _columnsFormCustType.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 0));
        _columnsFormCustType.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormCustType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormCustType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormCustType = new TableInfo("form_cust_type", _columnsFormCustType, _foreignKeysFormCustType, _indicesFormCustType);
        final TableInfo _existingFormCustType = TableInfo.read(_db, "form_cust_type");
        if (! _infoFormCustType.equals(_existingFormCustType)) {
          throw new IllegalStateException("Migration didn't properly handle form_cust_type(com.braranex.sadix.database.roomdb.customer.FormCustType).\n"
                  + " Expected:\n" + _infoFormCustType + "\n"
                  + " Found:\n" + _existingFormCustType);
        }
        // Six columns keyed by FormId. The lower-case `mandatory` must match exactly, since the
        // column map is keyed by the exact name string.
        final HashMap<String, TableInfo.Column> _columnsFormSurvey = new HashMap<String, TableInfo.Column>(6);
        _columnsFormSurvey.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 1));
        _columnsFormSurvey.put("FormName", new TableInfo.Column("FormName", "TEXT", false, 0));
        _columnsFormSurvey.put("FormRemark", new TableInfo.Column("FormRemark", "TEXT", false, 0));
        _columnsFormSurvey.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", true, 0));
        _columnsFormSurvey.put("FormNo", new TableInfo.Column("FormNo", "TEXT", false, 0));
        _columnsFormSurvey.put("ActivityId", new TableInfo.Column("ActivityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormSurvey = new TableInfo("form_survey", _columnsFormSurvey, _foreignKeysFormSurvey, _indicesFormSurvey);
        final TableInfo _existingFormSurvey = TableInfo.read(_db, "form_survey");
        if (! _infoFormSurvey.equals(_existingFormSurvey)) {
          throw new IllegalStateException("Migration didn't properly handle form_survey(com.braranex.sadix.database.roomdb.customer.FormSurvey).\n"
                  + " Expected:\n" + _infoFormSurvey + "\n"
                  + " Found:\n" + _existingFormSurvey);
        }
        // Four columns. The map keys use the table's own spellings such as disconmax, so a rename
        // in the entity would show up here as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsPrinsipletype = new HashMap<String, TableInfo.Column>(4);
        _columnsPrinsipletype.put("prinsipletypeId", new TableInfo.Column("prinsipletypeId", "INTEGER", true, 1));
        _columnsPrinsipletype.put("prinsipletypeName", new TableInfo.Column("prinsipletypeName", "TEXT", false, 0));
        _columnsPrinsipletype.put("discontype", new TableInfo.Column("discontype", "TEXT", false, 0));
        _columnsPrinsipletype.put("disconmax", new TableInfo.Column("disconmax", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinsipletype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinsipletype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinsipletype = new TableInfo("prinsipletype", _columnsPrinsipletype, _foreignKeysPrinsipletype, _indicesPrinsipletype);
        final TableInfo _existingPrinsipletype = TableInfo.read(_db, "prinsipletype");
        if (! _infoPrinsipletype.equals(_existingPrinsipletype)) {
          throw new IllegalStateException("Migration didn't properly handle prinsipletype(com.braranex.sadix.database.roomdb.customer.PrincipleType).\n"
                  + " Expected:\n" + _infoPrinsipletype + "\n"
                  + " Found:\n" + _existingPrinsipletype);
        }
        // Year, Month and Lock are expected INTEGER NOT NULL. Only idx is in the key, and no index
        // is expected, which matches the missing uniqueness on year and month.
        final HashMap<String, TableInfo.Column> _columnsProductperiod = new HashMap<String, TableInfo.Column>(4);
        _columnsProductperiod.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsProductperiod.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0));
        _columnsProductperiod.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0));
        _columnsProductperiod.put("Lock", new TableInfo.Column("Lock", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductperiod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductperiod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductperiod = new TableInfo("productperiod", _columnsProductperiod, _foreignKeysProductperiod, _indicesProductperiod);
        final TableInfo _existingProductperiod = TableInfo.read(_db, "productperiod");
        if (! _infoProductperiod.equals(_existingProductperiod)) {
          throw new IllegalStateException("Migration didn't properly handle productperiod(com.braranex.sadix.database.roomdb.customer.ProductPeriode).\n"
                  + " Expected:\n" + _infoProductperiod + "\n"
                  + " Found:\n" + _existingProductperiod);
        }
        // Thirteen columns. SkuID is expected as nullable TEXT here, unlike the INTEGER SkuID in
        // crcorder and crcstock.
        final HashMap<String, TableInfo.Column> _columnsProducttarget = new HashMap<String, TableInfo.Column>(13);
        _columnsProducttarget.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsProducttarget.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsProducttarget.put("SkuID", new TableInfo.Column("SkuID", "TEXT", false, 0));
        _columnsProducttarget.put("Qty", new TableInfo.Column("Qty", "REAL", true, 0));
        _columnsProducttarget.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0));
        _columnsProducttarget.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0));
        _columnsProducttarget.put("Het", new TableInfo.Column("Het", "REAL", true, 0));
        _columnsProducttarget.put("St_Target", new TableInfo.Column("St_Target", "INTEGER", true, 0));
        _columnsProducttarget.put("Lock", new TableInfo.Column("Lock", "INTEGER", true, 0));
        _columnsProducttarget.put("PicId", new TableInfo.Column("PicId", "INTEGER", true, 0));
        _columnsProducttarget.put("TargetDate", new TableInfo.Column("TargetDate", "TEXT", false, 0));
        _columnsProducttarget.put("Volume", new TableInfo.Column("Volume", "REAL", true, 0));
        _columnsProducttarget.put("Trading", new TableInfo.Column("Trading", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducttarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducttarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducttarget = new TableInfo("producttarget", _columnsProducttarget, _foreignKeysProducttarget, _indicesProducttarget);
        final TableInfo _existingProducttarget = TableInfo.read(_db, "producttarget");
        if (! _infoProducttarget.equals(_existingProducttarget)) {
          throw new IllegalStateException("Migration didn't properly handle producttarget(com.braranex.sadix.database.roomdb.customer.ProductTarget).\n"
                  + " Expected:\n" + _infoProducttarget + "\n"
                  + " Found:\n" + _existingProducttarget);
        }
        // The expected idx carries only key position 1, so the AUTOINCREMENT in the CREATE
        // statement is not part of this comparison.
        final HashMap<String, TableInfo.Column> _columnsSalesinformation = new HashMap<String, TableInfo.Column>(6);
        _columnsSalesinformation.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsSalesinformation.put("Header", new TableInfo.Column("Header", "TEXT", false, 0));
        _columnsSalesinformation.put("Content", new TableInfo.Column("Content", "TEXT", false, 0));
        _columnsSalesinformation.put("DateValidity", new TableInfo.Column("DateValidity", "TEXT", false, 0));
        _columnsSalesinformation.put("CustID", new TableInfo.Column("CustID", "INTEGER", true, 0));
        _columnsSalesinformation.put("Url", new TableInfo.Column("Url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesinformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesinformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesinformation = new TableInfo("salesinformation", _columnsSalesinformation, _foreignKeysSalesinformation, _indicesSalesinformation);
        final TableInfo _existingSalesinformation = TableInfo.read(_db, "salesinformation");
        if (! _infoSalesinformation.equals(_existingSalesinformation)) {
          throw new IllegalStateException("Migration didn't properly handle salesinformation(com.braranex.sadix.database.roomdb.customer.SalesInformation).\n"
                  + " Expected:\n" + _infoSalesinformation + "\n"
                  + " Found:\n" + _existingSalesinformation);
        }
        // SurveyId holds position 1 although FormId is listed first; the map order does not
        // matter, only the position numbers do.
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(6);
        _columnsSurvey.put("FormId", new TableInfo.Column("FormId", "INTEGER", true, 0));
        _columnsSurvey.put("SurveyId", new TableInfo.Column("SurveyId", "INTEGER", true, 1));
        _columnsSurvey.put("SurveyName", new TableInfo.Column("SurveyName", "TEXT", false, 0));
        _columnsSurvey.put("SurveyType", new TableInfo.Column("SurveyType", "INTEGER", true, 0));
        _columnsSurvey.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0));
        _columnsSurvey.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "survey");
        if (! _infoSurvey.equals(_existingSurvey)) {
          throw new IllegalStateException("Migration didn't properly handle survey(com.braranex.sadix.database.roomdb.customer.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        // ListID is the key. SurveyId is expected as a plain NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsSurveyOpt = new HashMap<String, TableInfo.Column>(4);
        _columnsSurveyOpt.put("SurveyId", new TableInfo.Column("SurveyId", "INTEGER", true, 0));
        _columnsSurveyOpt.put("ListID", new TableInfo.Column("ListID", "INTEGER", true, 1));
        _columnsSurveyOpt.put("ListValue", new TableInfo.Column("ListValue", "TEXT", false, 0));
        _columnsSurveyOpt.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyOpt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyOpt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyOpt = new TableInfo("survey_opt", _columnsSurveyOpt, _foreignKeysSurveyOpt, _indicesSurveyOpt);
        final TableInfo _existingSurveyOpt = TableInfo.read(_db, "survey_opt");
        if (! _infoSurveyOpt.equals(_existingSurveyOpt)) {
          throw new IllegalStateException("Migration didn't properly handle survey_opt(com.braranex.sadix.database.roomdb.customer.SurveyOpt).\n"
                  + " Expected:\n" + _infoSurveyOpt + "\n"
                  + " Found:\n" + _existingSurveyOpt);
        }
        // Three columns with ItemID as the sole key, matching PRIMARY KEY(`ItemID`).
        final HashMap<String, TableInfo.Column> _columnsVisitItem = new HashMap<String, TableInfo.Column>(3);
        _columnsVisitItem.put("VisitID", new TableInfo.Column("VisitID", "INTEGER", true, 0));
        _columnsVisitItem.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 1));
        _columnsVisitItem.put("ItemValue", new TableInfo.Column("ItemValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitItem = new TableInfo("visit_item", _columnsVisitItem, _foreignKeysVisitItem, _indicesVisitItem);
        final TableInfo _existingVisitItem = TableInfo.read(_db, "visit_item");
        if (! _infoVisitItem.equals(_existingVisitItem)) {
          throw new IllegalStateException("Migration didn't properly handle visit_item(com.braranex.sadix.database.roomdb.customer.VisitItem).\n"
                  + " Expected:\n" + _infoVisitItem + "\n"
                  + " Found:\n" + _existingVisitItem);
        }
        // Eleven columns keyed by VisitID. GeoValue is the only REAL column, and VisitName is the
        // only nullable one.
        final HashMap<String, TableInfo.Column> _columnsVisitNote = new HashMap<String, TableInfo.Column>(11);
        _columnsVisitNote.put("VisitID", new TableInfo.Column("VisitID", "INTEGER", true, 1));
        _columnsVisitNote.put("VisitName", new TableInfo.Column("VisitName", "TEXT", false, 0));
        _columnsVisitNote.put("CustType", new TableInfo.Column("CustType", "INTEGER", true, 0));
        _columnsVisitNote.put("VisitType", new TableInfo.Column("VisitType", "INTEGER", true, 0));
        _columnsVisitNote.put("GeoID", new TableInfo.Column("GeoID", "INTEGER", true, 0));
        _columnsVisitNote.put("GeoValue", new TableInfo.Column("GeoValue", "REAL", true, 0));
        _columnsVisitNote.put("GeoOpr", new TableInfo.Column("GeoOpr", "INTEGER", true, 0));
        _columnsVisitNote.put("DurID", new TableInfo.Column("DurID", "INTEGER", true, 0));
        _columnsVisitNote.put("DurValue", new TableInfo.Column("DurValue", "INTEGER", true, 0));
        _columnsVisitNote.put("DurOpr", new TableInfo.Column("DurOpr", "INTEGER", true, 0));
        _columnsVisitNote.put("ReqField", new TableInfo.Column("ReqField", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitNote = new TableInfo("visit_note", _columnsVisitNote, _foreignKeysVisitNote, _indicesVisitNote);
        final TableInfo _existingVisitNote = TableInfo.read(_db, "visit_note");
        if (! _infoVisitNote.equals(_existingVisitNote)) {
          throw new IllegalStateException("Migration didn't properly handle visit_note(com.braranex.sadix.database.roomdb.customer.VisitNote).\n"
                  + " Expected:\n" + _infoVisitNote + "\n"
                  + " Found:\n" + _existingVisitNote);
        }
        // 26 columns. The text key submission_sid is expected with notNull true, matching the
        // explicit NOT NULL in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSubmissionContract = new HashMap<String, TableInfo.Column>(26);
        _columnsSubmissionContract.put("submission_sid", new TableInfo.Column("submission_sid", "TEXT", true, 1));
        _columnsSubmissionContract.put("submission_no", new TableInfo.Column("submission_no", "TEXT", false, 0));
        _columnsSubmissionContract.put("submission_date", new TableInfo.Column("submission_date", "TEXT", false, 0));
        _columnsSubmissionContract.put("rctl_sid", new TableInfo.Column("rctl_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("customer_sid", new TableInfo.Column("customer_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0));
        _columnsSubmissionContract.put("family_address", new TableInfo.Column("family_address", "TEXT", false, 0));
        _columnsSubmissionContract.put("familyship", new TableInfo.Column("familyship", "TEXT", false, 0));
        _columnsSubmissionContract.put("family_phone", new TableInfo.Column("family_phone", "TEXT", false, 0));
        _columnsSubmissionContract.put("outlet_status_sid", new TableInfo.Column("outlet_status_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("building_type_sid", new TableInfo.Column("building_type_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("building_location_sid", new TableInfo.Column("building_location_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("power_type_sid", new TableInfo.Column("power_type_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("outlet_sign", new TableInfo.Column("outlet_sign", "TEXT", false, 0));
        _columnsSubmissionContract.put("submission_status_sid", new TableInfo.Column("submission_status_sid", "TEXT", false, 0));
        _columnsSubmissionContract.put("submission_status", new TableInfo.Column("submission_status", "TEXT", false, 0));
        _columnsSubmissionContract.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSubmissionContract.put("post_by", new TableInfo.Column("post_by", "TEXT", false, 0));
        _columnsSubmissionContract.put("post_date", new TableInfo.Column("post_date", "TEXT", false, 0));
        _columnsSubmissionContract.put("nama_create", new TableInfo.Column("nama_create", "TEXT", false, 0));
        _columnsSubmissionContract.put("jabatan_create", new TableInfo.Column("jabatan_create", "TEXT", false, 0));
        _columnsSubmissionContract.put("modf_by", new TableInfo.Column("modf_by", "TEXT", false, 0));
        _columnsSubmissionContract.put("modf_date", new TableInfo.Column("modf_date", "TEXT", false, 0));
        _columnsSubmissionContract.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsSubmissionContract.put("ispost", new TableInfo.Column("ispost", "INTEGER", true, 0));
        _columnsSubmissionContract.put("isapprove", new TableInfo.Column("isapprove", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmissionContract = new TableInfo("SubmissionContract", _columnsSubmissionContract, _foreignKeysSubmissionContract, _indicesSubmissionContract);
        final TableInfo _existingSubmissionContract = TableInfo.read(_db, "SubmissionContract");
        if (! _infoSubmissionContract.equals(_existingSubmissionContract)) {
          // The message names an entity class in a different package from this database, so that
          // entity and this schema block have to be kept in step across packages.
          throw new IllegalStateException("Migration didn't properly handle SubmissionContract(com.braranex.sadix.database.roomdb.sadix.SubmissionContract).\n"
                  + " Expected:\n" + _infoSubmissionContract + "\n"
                  + " Found:\n" + _existingSubmissionContract);
        }
        // Seventeen columns keyed by submission_item_sid. isSync is the only other NOT NULL
        // column.
        final HashMap<String, TableInfo.Column> _columnsSubmissionContractItem = new HashMap<String, TableInfo.Column>(17);
        _columnsSubmissionContractItem.put("submission_item_sid", new TableInfo.Column("submission_item_sid", "TEXT", true, 1));
        _columnsSubmissionContractItem.put("submission_sid", new TableInfo.Column("submission_sid", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("item_sid", new TableInfo.Column("item_sid", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("item_by", new TableInfo.Column("item_by", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("item_value", new TableInfo.Column("item_value", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("item_type", new TableInfo.Column("item_type", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("post_by", new TableInfo.Column("post_by", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("post_date", new TableInfo.Column("post_date", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("modf_by", new TableInfo.Column("modf_by", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("modf_date", new TableInfo.Column("modf_date", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("nama_create", new TableInfo.Column("nama_create", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("jabatan_create", new TableInfo.Column("jabatan_create", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsSubmissionContractItem.put("fileUrlView", new TableInfo.Column("fileUrlView", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("fileUrlDownload", new TableInfo.Column("fileUrlDownload", "TEXT", false, 0));
        _columnsSubmissionContractItem.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionContractItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionContractItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmissionContractItem = new TableInfo("SubmissionContractItem", _columnsSubmissionContractItem, _foreignKeysSubmissionContractItem, _indicesSubmissionContractItem);
        final TableInfo _existingSubmissionContractItem = TableInfo.read(_db, "SubmissionContractItem");
        if (! _infoSubmissionContractItem.equals(_existingSubmissionContractItem)) {
          throw new IllegalStateException("Migration didn't properly handle SubmissionContractItem(com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem).\n"
                  + " Expected:\n" + _infoSubmissionContractItem + "\n"
                  + " Found:\n" + _existingSubmissionContractItem);
        }
        // Fourteen columns. The table name is upper-case, and both the CREATE statement and
        // TableInfo.read use exactly SUBMISSION_CONTRACT_PHOTO.
        final HashMap<String, TableInfo.Column> _columnsSubmissionContractPhoto = new HashMap<String, TableInfo.Column>(14);
        _columnsSubmissionContractPhoto.put("submission_photo_sid", new TableInfo.Column("submission_photo_sid", "TEXT", true, 1));
        _columnsSubmissionContractPhoto.put("submission_sid", new TableInfo.Column("submission_sid", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("rctl_usrcode", new TableInfo.Column("rctl_usrcode", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("phototype_sid", new TableInfo.Column("phototype_sid", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("photodata", new TableInfo.Column("photodata", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("pathName", new TableInfo.Column("pathName", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsSubmissionContractPhoto.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("post_by", new TableInfo.Column("post_by", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("post_date", new TableInfo.Column("post_date", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("modf_by", new TableInfo.Column("modf_by", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("modf_date", new TableInfo.Column("modf_date", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("fileUrlDownload", new TableInfo.Column("fileUrlDownload", "TEXT", false, 0));
        _columnsSubmissionContractPhoto.put("fileUrlView", new TableInfo.Column("fileUrlView", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionContractPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionContractPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmissionContractPhoto = new TableInfo("SUBMISSION_CONTRACT_PHOTO", _columnsSubmissionContractPhoto, _foreignKeysSubmissionContractPhoto, _indicesSubmissionContractPhoto);
        final TableInfo _existingSubmissionContractPhoto = TableInfo.read(_db, "SUBMISSION_CONTRACT_PHOTO");
        if (! _infoSubmissionContractPhoto.equals(_existingSubmissionContractPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle SUBMISSION_CONTRACT_PHOTO(com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto).\n"
                  + " Expected:\n" + _infoSubmissionContractPhoto + "\n"
                  + " Found:\n" + _existingSubmissionContractPhoto);
        }
        // idx is expected with key position 0, which confirms that CustId alone is the key.
        final HashMap<String, TableInfo.Column> _columnsCustextend = new HashMap<String, TableInfo.Column>(5);
        _columnsCustextend.put("CustId", new TableInfo.Column("CustId", "INTEGER", true, 1));
        _columnsCustextend.put("SurveyNo", new TableInfo.Column("SurveyNo", "TEXT", false, 0));
        _columnsCustextend.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0));
        _columnsCustextend.put("Var1", new TableInfo.Column("Var1", "TEXT", false, 0));
        _columnsCustextend.put("Var2", new TableInfo.Column("Var2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustextend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustextend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustextend = new TableInfo("custextend", _columnsCustextend, _foreignKeysCustextend, _indicesCustextend);
        final TableInfo _existingCustextend = TableInfo.read(_db, "custextend");
        if (! _infoCustextend.equals(_existingCustextend)) {
          throw new IllegalStateException("Migration didn't properly handle custextend(com.braranex.sadix.database.roomdb.customer.CustomerExtend).\n"
                  + " Expected:\n" + _infoCustextend + "\n"
                  + " Found:\n" + _existingCustextend);
        }
        // Same four columns as CUST_V_PRO plus isSync. The AUTOINCREMENT on idx does not show in
        // this description.
        final HashMap<String, TableInfo.Column> _columnsCustVProRam = new HashMap<String, TableInfo.Column>(5);
        _columnsCustVProRam.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsCustVProRam.put("CV_CID", new TableInfo.Column("CV_CID", "INTEGER", true, 0));
        _columnsCustVProRam.put("CV_CI_ID", new TableInfo.Column("CV_CI_ID", "INTEGER", true, 0));
        _columnsCustVProRam.put("CV_VALUE", new TableInfo.Column("CV_VALUE", "TEXT", false, 0));
        _columnsCustVProRam.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustVProRam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustVProRam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustVProRam = new TableInfo("CUST_V_PRO_RAM", _columnsCustVProRam, _foreignKeysCustVProRam, _indicesCustVProRam);
        final TableInfo _existingCustVProRam = TableInfo.read(_db, "CUST_V_PRO_RAM");
        if (! _infoCustVProRam.equals(_existingCustVProRam)) {
          throw new IllegalStateException("Migration didn't properly handle CUST_V_PRO_RAM(com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM).\n"
                  + " Expected:\n" + _infoCustVProRam + "\n"
                  + " Found:\n" + _existingCustVProRam);
        }
        // Same expected shape as CUST_V_PRO_RAM. The two tables differ only in AUTOINCREMENT,
        // which this comparison does not see, so this check passes either way.
        final HashMap<String, TableInfo.Column> _columnsCustVProSend = new HashMap<String, TableInfo.Column>(5);
        _columnsCustVProSend.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1));
        _columnsCustVProSend.put("CV_CID", new TableInfo.Column("CV_CID", "INTEGER", true, 0));
        _columnsCustVProSend.put("CV_CI_ID", new TableInfo.Column("CV_CI_ID", "INTEGER", true, 0));
        _columnsCustVProSend.put("CV_VALUE", new TableInfo.Column("CV_VALUE", "TEXT", false, 0));
        _columnsCustVProSend.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustVProSend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustVProSend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustVProSend = new TableInfo("CUST_V_PRO_SEND", _columnsCustVProSend, _foreignKeysCustVProSend, _indicesCustVProSend);
        final TableInfo _existingCustVProSend = TableInfo.read(_db, "CUST_V_PRO_SEND");
        if (! _infoCustVProSend.equals(_existingCustVProSend)) {
          throw new IllegalStateException("Migration didn't properly handle CUST_V_PRO_SEND(com.braranex.sadix.database.roomdb.customer.CustValuePro_Send).\n"
                  + " Expected:\n" + _infoCustVProSend + "\n"
                  + " Found:\n" + _existingCustVProSend);
        }
        // Positions 1 and 2 on workplan_plot_sid and id encode the composite key order
        // (workplan_plot_sid, id). Swapping those numbers would fail against a table created by
        // the statement above.
        final HashMap<String, TableInfo.Column> _columnsEventPlan = new HashMap<String, TableInfo.Column>(6);
        _columnsEventPlan.put("SalesId", new TableInfo.Column("SalesId", "INTEGER", true, 0));
        _columnsEventPlan.put("CustId", new TableInfo.Column("CustId", "INTEGER", true, 0));
        _columnsEventPlan.put("workplan_plot_sid", new TableInfo.Column("workplan_plot_sid", "TEXT", true, 1));
        _columnsEventPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 2));
        _columnsEventPlan.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0));
        _columnsEventPlan.put("formid", new TableInfo.Column("formid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventPlan = new TableInfo("event_plan", _columnsEventPlan, _foreignKeysEventPlan, _indicesEventPlan);
        final TableInfo _existingEventPlan = TableInfo.read(_db, "event_plan");
        if (! _infoEventPlan.equals(_existingEventPlan)) {
          throw new IllegalStateException("Migration didn't properly handle event_plan(com.braranex.sadix.database.roomdb.customer.Event).\n"
                  + " Expected:\n" + _infoEventPlan + "\n"
                  + " Found:\n" + _existingEventPlan);
        }
        // Eight text columns. bengkelSid is the key, and contractSubmissionSid is a plain nullable
        // reference.
        final HashMap<String, TableInfo.Column> _columnsBiwsBengkel = new HashMap<String, TableInfo.Column>(8);
        _columnsBiwsBengkel.put("bengkelSid", new TableInfo.Column("bengkelSid", "TEXT", true, 1));
        _columnsBiwsBengkel.put("bengkelLocation", new TableInfo.Column("bengkelLocation", "TEXT", false, 0));
        _columnsBiwsBengkel.put("bengkelStatusKepemilikan", new TableInfo.Column("bengkelStatusKepemilikan", "TEXT", false, 0));
        _columnsBiwsBengkel.put("mekanikTotal", new TableInfo.Column("mekanikTotal", "TEXT", false, 0));
        _columnsBiwsBengkel.put("serviceMayoritas", new TableInfo.Column("serviceMayoritas", "TEXT", false, 0));
        _columnsBiwsBengkel.put("unitEntryPerDayTotal", new TableInfo.Column("unitEntryPerDayTotal", "TEXT", false, 0));
        _columnsBiwsBengkel.put("unitEntryGantiOliperDay", new TableInfo.Column("unitEntryGantiOliperDay", "TEXT", false, 0));
        _columnsBiwsBengkel.put("contractSubmissionSid", new TableInfo.Column("contractSubmissionSid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsBengkel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsBengkel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsBengkel = new TableInfo("BiwsBengkel", _columnsBiwsBengkel, _foreignKeysBiwsBengkel, _indicesBiwsBengkel);
        final TableInfo _existingBiwsBengkel = TableInfo.read(_db, "BiwsBengkel");
        if (! _infoBiwsBengkel.equals(_existingBiwsBengkel)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsBengkel(com.braranex.sadix.database.roomdb.customer.BiwsBengkel).\n"
                  + " Expected:\n" + _infoBiwsBengkel + "\n"
                  + " Found:\n" + _existingBiwsBengkel);
        }
        // A two-part key: bengkelSid at 1 and competitorSid at 2, matching PRIMARY
        // KEY(`bengkelSid`, `competitorSid`).
        final HashMap<String, TableInfo.Column> _columnsBiwsCompetitor = new HashMap<String, TableInfo.Column>(3);
        _columnsBiwsCompetitor.put("bengkelSid", new TableInfo.Column("bengkelSid", "TEXT", true, 1));
        _columnsBiwsCompetitor.put("competitorSid", new TableInfo.Column("competitorSid", "TEXT", true, 2));
        _columnsBiwsCompetitor.put("competitorName", new TableInfo.Column("competitorName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsCompetitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsCompetitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsCompetitor = new TableInfo("BiwsCompetitor", _columnsBiwsCompetitor, _foreignKeysBiwsCompetitor, _indicesBiwsCompetitor);
        final TableInfo _existingBiwsCompetitor = TableInfo.read(_db, "BiwsCompetitor");
        if (! _infoBiwsCompetitor.equals(_existingBiwsCompetitor)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsCompetitor(com.braranex.sadix.database.roomdb.customer.BiwsCompetitor).\n"
                  + " Expected:\n" + _infoBiwsCompetitor + "\n"
                  + " Found:\n" + _existingBiwsCompetitor);
        }
        // 27 columns keyed by montaseSid. isRejuvenation and isSync are the only NOT NULL columns
        // besides the key.
        final HashMap<String, TableInfo.Column> _columnsBiwsMontase = new HashMap<String, TableInfo.Column>(27);
        _columnsBiwsMontase.put("montaseSid", new TableInfo.Column("montaseSid", "TEXT", true, 1));
        _columnsBiwsMontase.put("contractSid", new TableInfo.Column("contractSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseInstallationDate", new TableInfo.Column("montaseInstallationDate", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseRequirementSid", new TableInfo.Column("montaseRequirementSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseReklameTypeSid", new TableInfo.Column("montaseReklameTypeSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseRequiredDate", new TableInfo.Column("montaseRequiredDate", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseDeadlineDate", new TableInfo.Column("montaseDeadlineDate", "TEXT", false, 0));
        _columnsBiwsMontase.put("montasePrice", new TableInfo.Column("montasePrice", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseRemark", new TableInfo.Column("montaseRemark", "TEXT", false, 0));
        _columnsBiwsMontase.put("isRejuvenation", new TableInfo.Column("isRejuvenation", "INTEGER", true, 0));
        _columnsBiwsMontase.put("contractUid", new TableInfo.Column("contractUid", "TEXT", false, 0));
        _columnsBiwsMontase.put("contractName", new TableInfo.Column("contractName", "TEXT", false, 0));
        _columnsBiwsMontase.put("statusSid", new TableInfo.Column("statusSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsBiwsMontase.put("reklameName", new TableInfo.Column("reklameName", "TEXT", false, 0));
        _columnsBiwsMontase.put("reklameSpec", new TableInfo.Column("reklameSpec", "TEXT", false, 0));
        _columnsBiwsMontase.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseInstallationSchedulePostedBy", new TableInfo.Column("montaseInstallationSchedulePostedBy", "TEXT", false, 0));
        _columnsBiwsMontase.put("montaseInstallationSchedulePostedDateTime", new TableInfo.Column("montaseInstallationSchedulePostedDateTime", "TEXT", false, 0));
        _columnsBiwsMontase.put("customerSid", new TableInfo.Column("customerSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("channelSid", new TableInfo.Column("channelSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0));
        _columnsBiwsMontase.put("typeBrandingSid", new TableInfo.Column("typeBrandingSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("typeBrandingName", new TableInfo.Column("typeBrandingName", "TEXT", false, 0));
        _columnsBiwsMontase.put("typeSid", new TableInfo.Column("typeSid", "TEXT", false, 0));
        _columnsBiwsMontase.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsBiwsMontase.put("typeVar2", new TableInfo.Column("typeVar2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsMontase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsMontase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsMontase = new TableInfo("BiwsMontase", _columnsBiwsMontase, _foreignKeysBiwsMontase, _indicesBiwsMontase);
        final TableInfo _existingBiwsMontase = TableInfo.read(_db, "BiwsMontase");
        if (! _infoBiwsMontase.equals(_existingBiwsMontase)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsMontase(com.braranex.sadix.database.roomdb.customer.BiwsMontase).\n"
                  + " Expected:\n" + _infoBiwsMontase + "\n"
                  + " Found:\n" + _existingBiwsMontase);
        }
        // Seven columns. isSync is expected INTEGER NOT NULL, and entitySid is nullable.
        final HashMap<String, TableInfo.Column> _columnsBiwsPhoto = new HashMap<String, TableInfo.Column>(7);
        _columnsBiwsPhoto.put("photoSid", new TableInfo.Column("photoSid", "TEXT", true, 1));
        _columnsBiwsPhoto.put("entitySid", new TableInfo.Column("entitySid", "TEXT", false, 0));
        _columnsBiwsPhoto.put("photoImage", new TableInfo.Column("photoImage", "TEXT", false, 0));
        _columnsBiwsPhoto.put("photoType", new TableInfo.Column("photoType", "TEXT", false, 0));
        _columnsBiwsPhoto.put("photoPostedBy", new TableInfo.Column("photoPostedBy", "TEXT", false, 0));
        _columnsBiwsPhoto.put("photoPostedDateTime", new TableInfo.Column("photoPostedDateTime", "TEXT", false, 0));
        _columnsBiwsPhoto.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsPhoto = new TableInfo("BiwsPhoto", _columnsBiwsPhoto, _foreignKeysBiwsPhoto, _indicesBiwsPhoto);
        final TableInfo _existingBiwsPhoto = TableInfo.read(_db, "BiwsPhoto");
        if (! _infoBiwsPhoto.equals(_existingBiwsPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsPhoto(com.braranex.sadix.database.roomdb.customer.BiwsPhoto).\n"
                  + " Expected:\n" + _infoBiwsPhoto + "\n"
                  + " Found:\n" + _existingBiwsPhoto);
        }
        // Position numbers follow the PRIMARY KEY clause, not the declaration order: reklameSid 1,
        // montaseSid 2, contractSid 3. For example, contractSid is listed fourth but carries 3.
        final HashMap<String, TableInfo.Column> _columnsBiwsReklameType = new HashMap<String, TableInfo.Column>(10);
        _columnsBiwsReklameType.put("reklameSid", new TableInfo.Column("reklameSid", "TEXT", true, 1));
        _columnsBiwsReklameType.put("reklameName", new TableInfo.Column("reklameName", "TEXT", false, 0));
        _columnsBiwsReklameType.put("reklameSpec", new TableInfo.Column("reklameSpec", "TEXT", false, 0));
        _columnsBiwsReklameType.put("contractSid", new TableInfo.Column("contractSid", "TEXT", true, 3));
        _columnsBiwsReklameType.put("contractUid", new TableInfo.Column("contractUid", "TEXT", false, 0));
        _columnsBiwsReklameType.put("contractName", new TableInfo.Column("contractName", "TEXT", false, 0));
        _columnsBiwsReklameType.put("montaseSid", new TableInfo.Column("montaseSid", "TEXT", true, 2));
        _columnsBiwsReklameType.put("montaseUid", new TableInfo.Column("montaseUid", "TEXT", false, 0));
        _columnsBiwsReklameType.put("customerSid", new TableInfo.Column("customerSid", "TEXT", false, 0));
        _columnsBiwsReklameType.put("haveRejuvenation", new TableInfo.Column("haveRejuvenation", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsReklameType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsReklameType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsReklameType = new TableInfo("BiwsReklameType", _columnsBiwsReklameType, _foreignKeysBiwsReklameType, _indicesBiwsReklameType);
        final TableInfo _existingBiwsReklameType = TableInfo.read(_db, "BiwsReklameType");
        if (! _infoBiwsReklameType.equals(_existingBiwsReklameType)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsReklameType(com.braranex.sadix.database.roomdb.customer.BiwsReklameType).\n"
                  + " Expected:\n" + _infoBiwsReklameType + "\n"
                  + " Found:\n" + _existingBiwsReklameType);
        }
        // Twelve columns. signatureSid carries position 1 although entitySid is listed first and
        // is nullable.
        final HashMap<String, TableInfo.Column> _columnsBiwsSignature = new HashMap<String, TableInfo.Column>(12);
        _columnsBiwsSignature.put("entitySid", new TableInfo.Column("entitySid", "TEXT", false, 0));
        _columnsBiwsSignature.put("signatureSid", new TableInfo.Column("signatureSid", "TEXT", true, 1));
        _columnsBiwsSignature.put("signatureImage", new TableInfo.Column("signatureImage", "TEXT", false, 0));
        _columnsBiwsSignature.put("signatureName", new TableInfo.Column("signatureName", "TEXT", false, 0));
        _columnsBiwsSignature.put("signatureNationalIdentificationNumber", new TableInfo.Column("signatureNationalIdentificationNumber", "TEXT", false, 0));
        _columnsBiwsSignature.put("signaturePhoneNumber", new TableInfo.Column("signaturePhoneNumber", "TEXT", false, 0));
        _columnsBiwsSignature.put("otpId", new TableInfo.Column("otpId", "TEXT", false, 0));
        _columnsBiwsSignature.put("approvalStatus", new TableInfo.Column("approvalStatus", "TEXT", false, 0));
        _columnsBiwsSignature.put("approvalComment", new TableInfo.Column("approvalComment", "TEXT", false, 0));
        _columnsBiwsSignature.put("signaturePostedBy", new TableInfo.Column("signaturePostedBy", "TEXT", false, 0));
        _columnsBiwsSignature.put("signaturePostedDateTime", new TableInfo.Column("signaturePostedDateTime", "TEXT", false, 0));
        _columnsBiwsSignature.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsSignature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsSignature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsSignature = new TableInfo("BiwsSignature", _columnsBiwsSignature, _foreignKeysBiwsSignature, _indicesBiwsSignature);
        final TableInfo _existingBiwsSignature = TableInfo.read(_db, "BiwsSignature");
        if (! _infoBiwsSignature.equals(_existingBiwsSignature)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsSignature(com.braranex.sadix.database.roomdb.customer.BiwsSignature).\n"
                  + " Expected:\n" + _infoBiwsSignature + "\n"
                  + " Found:\n" + _existingBiwsSignature);
        }
        // Capacity 132 matches the 132 entries that follow. A column added to the entity needs its
        // entry here, in the CREATE statement and in a migration, or this check fails on the next
        // upgrade.
        final HashMap<String, TableInfo.Column> _columnsBiwsSubmissionContract = new HashMap<String, TableInfo.Column>(132);
        _columnsBiwsSubmissionContract.put("contractSubmissionSid", new TableInfo.Column("contractSubmissionSid", "TEXT", true, 1));
        _columnsBiwsSubmissionContract.put("contractNumber", new TableInfo.Column("contractNumber", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("contractName", new TableInfo.Column("contractName", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("contractStatus", new TableInfo.Column("contractStatus", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("contractStartDate", new TableInfo.Column("contractStartDate", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("contractEndDate", new TableInfo.Column("contractEndDate", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("typeVar2", new TableInfo.Column("typeVar2", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("targetMethod", new TableInfo.Column("targetMethod", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("statusSubmissionVar2", new TableInfo.Column("statusSubmissionVar2", "INTEGER", true, 0));
        _columnsBiwsSubmissionContract.put("endDateTax", new TableInfo.Column("endDateTax", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("statusSubmissionSid", new TableInfo.Column("statusSubmissionSid", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("channelSid", new TableInfo.Column("channelSid", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("typeBrandingSid", new TableInfo.Column("typeBrandingSid", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("typeBrandingName", new TableInfo.Column("typeBrandingName", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("typeSid", new TableInfo.Column("typeSid", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("customerSid", new TableInfo.Column("customerSid", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("uegoPerDay", new TableInfo.Column("uegoPerDay", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("tradingOutlet", new TableInfo.Column("tradingOutlet", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("actualVolumeInLitre", new TableInfo.Column("actualVolumeInLitre", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("actualPremiumPerScooterInLitre", new TableInfo.Column("actualPremiumPerScooterInLitre", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("sumTargetVolumeNowYear", new TableInfo.Column("sumTargetVolumeNowYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("sumTargetVolumeLastYear", new TableInfo.Column("sumTargetVolumeLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("januaryTargetVolume", new TableInfo.Column("januaryTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("februaryTargetVolume", new TableInfo.Column("februaryTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("marchTargetVolume", new TableInfo.Column("marchTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("aprilTargetVolume", new TableInfo.Column("aprilTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("mayTargetVolume", new TableInfo.Column("mayTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("juneTargetVolume", new TableInfo.Column("juneTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("julyTargetVolume", new TableInfo.Column("julyTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("augustTargetVolume", new TableInfo.Column("augustTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("septemberTargetVolume", new TableInfo.Column("septemberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("octoberTargetVolume", new TableInfo.Column("octoberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("novemberTargetVolume", new TableInfo.Column("novemberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("decemberTargetVolume", new TableInfo.Column("decemberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("sumTargetPremiumPerScooterNowYear", new TableInfo.Column("sumTargetPremiumPerScooterNowYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("sumTargetPremiumPerScooterLastYear", new TableInfo.Column("sumTargetPremiumPerScooterLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("januaryTargetPremiumPerScooter", new TableInfo.Column("januaryTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("februaryTargetPremiumPerScooter", new TableInfo.Column("februaryTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("marchTargetPremiumPerScooter", new TableInfo.Column("marchTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("aprilTargetPremiumPerScooter", new TableInfo.Column("aprilTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("mayTargetPremiumPerScooter", new TableInfo.Column("mayTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("juneTargetPremiumPerScooter", new TableInfo.Column("juneTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("julyTargetPremiumPerScooter", new TableInfo.Column("julyTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("augustTargetPremiumPerScooter", new TableInfo.Column("augustTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("septemberTargetPremiumPerScooter", new TableInfo.Column("septemberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("octoberTargetPremiumPerScooter", new TableInfo.Column("octoberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("novemberTargetPremiumPerScooter", new TableInfo.Column("novemberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("decemberTargetPremiumPerScooter", new TableInfo.Column("decemberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("rewardsVolumePerQuartal", new TableInfo.Column("rewardsVolumePerQuartal", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("rewardsPremiumPerQuartal", new TableInfo.Column("rewardsPremiumPerQuartal", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("rewardsVolumePerSemester", new TableInfo.Column("rewardsVolumePerSemester", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("remark", new TableInfo.Column("remark", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("growthVolumeVsLastYear", new TableInfo.Column("growthVolumeVsLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("growthPremiumVsLastYear", new TableInfo.Column("growthPremiumVsLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("targetVolumeFullYear", new TableInfo.Column("targetVolumeFullYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("targetPremiumFullYear", new TableInfo.Column("targetPremiumFullYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("averageVolumePerMonth", new TableInfo.Column("averageVolumePerMonth", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("averagePremiumPerMonth", new TableInfo.Column("averagePremiumPerMonth", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("semester1Volume", new TableInfo.Column("semester1Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("semester1Premium", new TableInfo.Column("semester1Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("semester2Volume", new TableInfo.Column("semester2Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("semester2Premium", new TableInfo.Column("semester2Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal1Volume", new TableInfo.Column("quartal1Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal1Premium", new TableInfo.Column("quartal1Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal2Volume", new TableInfo.Column("quartal2Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal2Premium", new TableInfo.Column("quartal2Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal3Volume", new TableInfo.Column("quartal3Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal3Premium", new TableInfo.Column("quartal3Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal4Volume", new TableInfo.Column("quartal4Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("quartal4Premium", new TableInfo.Column("quartal4Premium", "REAL", true, 0));
        // The ctn_ entries repeat the earlier figure columns name for name with the prefix added,
        // each expected REAL NOT NULL.
        _columnsBiwsSubmissionContract.put("ctn_uegoPerDay", new TableInfo.Column("ctn_uegoPerDay", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_tradingOutlet", new TableInfo.Column("ctn_tradingOutlet", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_actualVolumeInLitre", new TableInfo.Column("ctn_actualVolumeInLitre", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_actualPremiumPerScooterInLitre", new TableInfo.Column("ctn_actualPremiumPerScooterInLitre", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_sumTargetVolumeNowYear", new TableInfo.Column("ctn_sumTargetVolumeNowYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_sumTargetVolumeLastYear", new TableInfo.Column("ctn_sumTargetVolumeLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_januaryTargetVolume", new TableInfo.Column("ctn_januaryTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_februaryTargetVolume", new TableInfo.Column("ctn_februaryTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_marchTargetVolume", new TableInfo.Column("ctn_marchTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_aprilTargetVolume", new TableInfo.Column("ctn_aprilTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_mayTargetVolume", new TableInfo.Column("ctn_mayTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_juneTargetVolume", new TableInfo.Column("ctn_juneTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_julyTargetVolume", new TableInfo.Column("ctn_julyTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_augustTargetVolume", new TableInfo.Column("ctn_augustTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_septemberTargetVolume", new TableInfo.Column("ctn_septemberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_octoberTargetVolume", new TableInfo.Column("ctn_octoberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_novemberTargetVolume", new TableInfo.Column("ctn_novemberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_decemberTargetVolume", new TableInfo.Column("ctn_decemberTargetVolume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_sumTargetPremiumPerScooterNowYear", new TableInfo.Column("ctn_sumTargetPremiumPerScooterNowYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_sumTargetPremiumPerScooterLastYear", new TableInfo.Column("ctn_sumTargetPremiumPerScooterLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_januaryTargetPremiumPerScooter", new TableInfo.Column("ctn_januaryTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_februaryTargetPremiumPerScooter", new TableInfo.Column("ctn_februaryTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_marchTargetPremiumPerScooter", new TableInfo.Column("ctn_marchTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_aprilTargetPremiumPerScooter", new TableInfo.Column("ctn_aprilTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_mayTargetPremiumPerScooter", new TableInfo.Column("ctn_mayTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_juneTargetPremiumPerScooter", new TableInfo.Column("ctn_juneTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_julyTargetPremiumPerScooter", new TableInfo.Column("ctn_julyTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_augustTargetPremiumPerScooter", new TableInfo.Column("ctn_augustTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_septemberTargetPremiumPerScooter", new TableInfo.Column("ctn_septemberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_octoberTargetPremiumPerScooter", new TableInfo.Column("ctn_octoberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_novemberTargetPremiumPerScooter", new TableInfo.Column("ctn_novemberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_decemberTargetPremiumPerScooter", new TableInfo.Column("ctn_decemberTargetPremiumPerScooter", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_rewardsVolumePerQuartal", new TableInfo.Column("ctn_rewardsVolumePerQuartal", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_rewardsPremiumPerQuartal", new TableInfo.Column("ctn_rewardsPremiumPerQuartal", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_rewardsVolumePerSemester", new TableInfo.Column("ctn_rewardsVolumePerSemester", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_growthVolumeVsLastYear", new TableInfo.Column("ctn_growthVolumeVsLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_growthPremiumVsLastYear", new TableInfo.Column("ctn_growthPremiumVsLastYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_targetVolumeFullYear", new TableInfo.Column("ctn_targetVolumeFullYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_targetPremiumFullYear", new TableInfo.Column("ctn_targetPremiumFullYear", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_averageVolumePerMonth", new TableInfo.Column("ctn_averageVolumePerMonth", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_averagePremiumPerMonth", new TableInfo.Column("ctn_averagePremiumPerMonth", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_semester1Volume", new TableInfo.Column("ctn_semester1Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_semester1Premium", new TableInfo.Column("ctn_semester1Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_semester2Volume", new TableInfo.Column("ctn_semester2Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_semester2Premium", new TableInfo.Column("ctn_semester2Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal1Volume", new TableInfo.Column("ctn_quartal1Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal1Premium", new TableInfo.Column("ctn_quartal1Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal2Volume", new TableInfo.Column("ctn_quartal2Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal2Premium", new TableInfo.Column("ctn_quartal2Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal3Volume", new TableInfo.Column("ctn_quartal3Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal3Premium", new TableInfo.Column("ctn_quartal3Premium", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal4Volume", new TableInfo.Column("ctn_quartal4Volume", "REAL", true, 0));
        _columnsBiwsSubmissionContract.put("ctn_quartal4Premium", new TableInfo.Column("ctn_quartal4Premium", "REAL", true, 0));
        // isSync, isActive and isNotif are expected INTEGER NOT NULL; the status text columns are
        // nullable.
        _columnsBiwsSubmissionContract.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsBiwsSubmissionContract.put("contractDate", new TableInfo.Column("contractDate", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsBiwsSubmissionContract.put("statusSubmissionName", new TableInfo.Column("statusSubmissionName", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("statusViewSid", new TableInfo.Column("statusViewSid", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("statusViewName", new TableInfo.Column("statusViewName", "TEXT", false, 0));
        _columnsBiwsSubmissionContract.put("isNotif", new TableInfo.Column("isNotif", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsSubmissionContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsSubmissionContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsSubmissionContract = new TableInfo("BiwsSubmissionContract", _columnsBiwsSubmissionContract, _foreignKeysBiwsSubmissionContract, _indicesBiwsSubmissionContract);
        final TableInfo _existingBiwsSubmissionContract = TableInfo.read(_db, "BiwsSubmissionContract");
        if (! _infoBiwsSubmissionContract.equals(_existingBiwsSubmissionContract)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsSubmissionContract(com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract).\n"
                  + " Expected:\n" + _infoBiwsSubmissionContract + "\n"
                  + " Found:\n" + _existingBiwsSubmissionContract);
        }
        // Six columns, all nullable except the documentSid key.
        final HashMap<String, TableInfo.Column> _columnsBiwsDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsBiwsDocument.put("documentSid", new TableInfo.Column("documentSid", "TEXT", true, 1));
        _columnsBiwsDocument.put("entitySid", new TableInfo.Column("entitySid", "TEXT", false, 0));
        _columnsBiwsDocument.put("documentName", new TableInfo.Column("documentName", "TEXT", false, 0));
        _columnsBiwsDocument.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0));
        _columnsBiwsDocument.put("documentType", new TableInfo.Column("documentType", "TEXT", false, 0));
        _columnsBiwsDocument.put("documentExt", new TableInfo.Column("documentExt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsDocument = new TableInfo("BiwsDocument", _columnsBiwsDocument, _foreignKeysBiwsDocument, _indicesBiwsDocument);
        final TableInfo _existingBiwsDocument = TableInfo.read(_db, "BiwsDocument");
        if (! _infoBiwsDocument.equals(_existingBiwsDocument)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsDocument(com.braranex.sadix.database.roomdb.customer.BiwsDocument).\n"
                  + " Expected:\n" + _infoBiwsDocument + "\n"
                  + " Found:\n" + _existingBiwsDocument);
        }
        // Last of the 38 checks. biwsCommentSid is the key, and the other five columns are
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsBiwsComment = new HashMap<String, TableInfo.Column>(6);
        _columnsBiwsComment.put("biwsCommentSid", new TableInfo.Column("biwsCommentSid", "TEXT", true, 1));
        _columnsBiwsComment.put("entitySid", new TableInfo.Column("entitySid", "TEXT", false, 0));
        _columnsBiwsComment.put("biwsCommentDate", new TableInfo.Column("biwsCommentDate", "TEXT", false, 0));
        _columnsBiwsComment.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0));
        _columnsBiwsComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsBiwsComment.put("userSid", new TableInfo.Column("userSid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiwsComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiwsComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiwsComment = new TableInfo("BiwsComment", _columnsBiwsComment, _foreignKeysBiwsComment, _indicesBiwsComment);
        final TableInfo _existingBiwsComment = TableInfo.read(_db, "BiwsComment");
        if (! _infoBiwsComment.equals(_existingBiwsComment)) {
          throw new IllegalStateException("Migration didn't properly handle BiwsComment(com.braranex.sadix.database.roomdb.customer.BiwsComment).\n"
                  + " Expected:\n" + _infoBiwsComment + "\n"
                  + " Found:\n" + _existingBiwsComment);
        }
      }
    }, "6f937f1d22e1d48c0b66b38afa0fc190", "95d3b805decdfdf512b49bf8b45f7126");
    // Passes the database name from the builder's configuration and the RoomOpenHelper callback.
    // With a null name, the support library opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory turns the configuration into the actual helper. The database file is
    // not opened here; it is opened on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers. The 38 names match the tables in
   * createAllTables; a table left out here would change without telling observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // room_master_table is not listed, so writes to it never notify observers.
    return new InvalidationTracker(this, "crcorder","crcstock","custaddres","custcollect","config","CUST_I_PRO","CUST_M_PRO","schedulecustomer","customertype","custpic","custprinsiple","CUST_V_PRO","form_cust_type","form_survey","prinsipletype","productperiod","producttarget","salesinformation","survey","survey_opt","visit_item","visit_note","SubmissionContract","SubmissionContractItem","SUBMISSION_CONTRACT_PHOTO","custextend","CUST_V_PRO_RAM","CUST_V_PRO_SEND","event_plan","BiwsBengkel","BiwsCompetitor","BiwsMontase","BiwsPhoto","BiwsReklameType","BiwsSignature","BiwsSubmissionContract","BiwsDocument","BiwsComment");
  }

  /**
   * Deletes every row in the 38 app tables but keeps the tables and room_master_table. The deletes
   * share one transaction, so either all tables are emptied or, if a statement throws, the
   * transaction ends without being marked successful and the rows stay.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, per this database's configuration, because the deletes
    // and VACUUM can block for a long time.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction starts, so the finally block below
    // has a connection even when a DELETE throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through the database object rather than the raw connection, so the
      // transaction is handled by Room's own bookkeeping.
      super.beginTransaction();
      // DELETE without WHERE empties the table. For the AUTOINCREMENT tables (crcorder, crcstock,
      // salesinformation, CUST_V_PRO_RAM) the high-water mark in sqlite_sequence is kept, so new
      // ids continue above the old maximum; for example, after clearing a crcorder whose largest
      // Id was 40, the next row gets 41 or more.
      _db.execSQL("DELETE FROM `crcorder`");
      _db.execSQL("DELETE FROM `crcstock`");
      _db.execSQL("DELETE FROM `custaddres`");
      _db.execSQL("DELETE FROM `custcollect`");
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `CUST_I_PRO`");
      _db.execSQL("DELETE FROM `CUST_M_PRO`");
      _db.execSQL("DELETE FROM `schedulecustomer`");
      _db.execSQL("DELETE FROM `customertype`");
      _db.execSQL("DELETE FROM `custpic`");
      _db.execSQL("DELETE FROM `custprinsiple`");
      _db.execSQL("DELETE FROM `CUST_V_PRO`");
      _db.execSQL("DELETE FROM `form_cust_type`");
      _db.execSQL("DELETE FROM `form_survey`");
      _db.execSQL("DELETE FROM `prinsipletype`");
      _db.execSQL("DELETE FROM `productperiod`");
      _db.execSQL("DELETE FROM `producttarget`");
      _db.execSQL("DELETE FROM `salesinformation`");
      _db.execSQL("DELETE FROM `survey`");
      _db.execSQL("DELETE FROM `survey_opt`");
      _db.execSQL("DELETE FROM `visit_item`");
      _db.execSQL("DELETE FROM `visit_note`");
      _db.execSQL("DELETE FROM `SubmissionContract`");
      _db.execSQL("DELETE FROM `SubmissionContractItem`");
      _db.execSQL("DELETE FROM `SUBMISSION_CONTRACT_PHOTO`");
      _db.execSQL("DELETE FROM `custextend`");
      _db.execSQL("DELETE FROM `CUST_V_PRO_RAM`");
      _db.execSQL("DELETE FROM `CUST_V_PRO_SEND`");
      _db.execSQL("DELETE FROM `event_plan`");
      _db.execSQL("DELETE FROM `BiwsBengkel`");
      _db.execSQL("DELETE FROM `BiwsCompetitor`");
      _db.execSQL("DELETE FROM `BiwsMontase`");
      _db.execSQL("DELETE FROM `BiwsPhoto`");
      _db.execSQL("DELETE FROM `BiwsReklameType`");
      _db.execSQL("DELETE FROM `BiwsSignature`");
      _db.execSQL("DELETE FROM `BiwsSubmissionContract`");
      _db.execSQL("DELETE FROM `BiwsDocument`");
      _db.execSQL("DELETE FROM `BiwsComment`");
      // Marking the transaction successful is the last step inside try, so the commit happens only
      // when all 38 deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded; without the successful mark it
      // rolls back.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the logged changes into the main file. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If the caller had an outer transaction
      // open, the connection is still inside it here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned to the file system
        // instead of staying as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the first call builds one CrcOrderDao_Impl bound to this
   * database, and every later call returns the same instance. The remaining accessors repeat this
   * pattern with their own field.
   */
  @Override
  public CrcOrderDao crcOrderDao() {
    // Fast path with no lock. Reading the volatile field once a DAO exists costs no
    // synchronization.
    if (_crcOrderDao != null) {
      return _crcOrderDao;
    } else {
      // Locks on the database object itself, so the 25 accessors share one monitor and creating
      // one DAO briefly blocks the creation of another.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock. Without this check two instances could be built and
        // one of them lost.
        if(_crcOrderDao == null) {
          // The DAO receives this database and reaches SQLite through it, so it stays valid only
          // while this database object is in use.
          _crcOrderDao = new CrcOrderDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the value this thread either created or
        // found already set.
        return _crcOrderDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the crcStockDao accessor.
   */
  @Override
  public CrcStockDao crcStockDao() {
    if (_crcStockDao != null) {
      return _crcStockDao;
    } else {
      synchronized(this) {
        if(_crcStockDao == null) {
          _crcStockDao = new CrcStockDao_Impl(this);
        }
        return _crcStockDao;
      }
    }
  }

  /**
   * Lazy single instance of CustAddressDao_Impl, created at most once per database object.
   */
  @Override
  public CustAddressDao custAddressDao() {
    if (_custAddressDao != null) {
      return _custAddressDao;
    } else {
      synchronized(this) {
        if(_custAddressDao == null) {
          _custAddressDao = new CustAddressDao_Impl(this);
        }
        return _custAddressDao;
      }
    }
  }

  /**
   * Same pattern: the first caller pays for building the DAO, later callers take the unlocked fast
   * path.
   */
  @Override
  public CustCollectDao custCollectDao() {
    if (_custCollectDao != null) {
      return _custCollectDao;
    } else {
      synchronized(this) {
        if(_custCollectDao == null) {
          _custCollectDao = new CustCollectDao_Impl(this);
        }
        return _custCollectDao;
      }
    }
  }

  /**
   * Same pattern, cached in the _custConfigDao field.
   */
  @Override
  public CustConfigDao custConfigDao() {
    if (_custConfigDao != null) {
      return _custConfigDao;
    } else {
      synchronized(this) {
        if(_custConfigDao == null) {
          _custConfigDao = new CustConfigDao_Impl(this);
        }
        return _custConfigDao;
      }
    }
  }

  /**
   * Same double-checked creation, for CustIndexProDao.
   */
  @Override
  public CustIndexProDao custIndexProDao() {
    if (_custIndexProDao != null) {
      return _custIndexProDao;
    } else {
      synchronized(this) {
        if(_custIndexProDao == null) {
          _custIndexProDao = new CustIndexProDao_Impl(this);
        }
        return _custIndexProDao;
      }
    }
  }

  /**
   * Same double-checked creation, for CustModelProDao.
   */
  @Override
  public CustModelProDao custModelProDao() {
    if (_custModelProDao != null) {
      return _custModelProDao;
    } else {
      synchronized(this) {
        if(_custModelProDao == null) {
          _custModelProDao = new CustModelProDao_Impl(this);
        }
        return _custModelProDao;
      }
    }
  }

  /**
   * Lazy single CustomerDao_Impl. Two threads calling at once still get the same object because of
   * the second check under the lock.
   */
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * Same pattern, for CustomerTypeDao.
   */
  @Override
  public CustomerTypeDao customerTypeDao() {
    if (_customerTypeDao != null) {
      return _customerTypeDao;
    } else {
      synchronized(this) {
        if(_customerTypeDao == null) {
          _customerTypeDao = new CustomerTypeDao_Impl(this);
        }
        return _customerTypeDao;
      }
    }
  }

  /**
   * Same pattern, for CustPicDao.
   */
  @Override
  public CustPicDao custPicDao() {
    if (_custPicDao != null) {
      return _custPicDao;
    } else {
      synchronized(this) {
        if(_custPicDao == null) {
          _custPicDao = new CustPicDao_Impl(this);
        }
        return _custPicDao;
      }
    }
  }

  /**
   * Same pattern, for CustPrincipleDao.
   */
  @Override
  public CustPrincipleDao custPrincipleDao() {
    if (_custPrincipleDao != null) {
      return _custPrincipleDao;
    } else {
      synchronized(this) {
        if(_custPrincipleDao == null) {
          _custPrincipleDao = new CustPrincipleDao_Impl(this);
        }
        return _custPrincipleDao;
      }
    }
  }

  /**
   * Same pattern, for CustValueProDao.
   */
  @Override
  public CustValueProDao custValueProDao() {
    if (_custValueProDao != null) {
      return _custValueProDao;
    } else {
      synchronized(this) {
        if(_custValueProDao == null) {
          _custValueProDao = new CustValueProDao_Impl(this);
        }
        return _custValueProDao;
      }
    }
  }

  /**
   * Same pattern, for FormCustTypeDao.
   */
  @Override
  public FormCustTypeDao formCustTypeDao() {
    if (_formCustTypeDao != null) {
      return _formCustTypeDao;
    } else {
      synchronized(this) {
        if(_formCustTypeDao == null) {
          _formCustTypeDao = new FormCustTypeDao_Impl(this);
        }
        return _formCustTypeDao;
      }
    }
  }

  /**
   * Same pattern, for FormSurveyDao.
   */
  @Override
  public FormSurveyDao formSurveyDao() {
    if (_formSurveyDao != null) {
      return _formSurveyDao;
    } else {
      synchronized(this) {
        if(_formSurveyDao == null) {
          _formSurveyDao = new FormSurveyDao_Impl(this);
        }
        return _formSurveyDao;
      }
    }
  }

  /**
   * Same pattern, for PrincipleTypeDao.
   */
  @Override
  public PrincipleTypeDao principleTypeDao() {
    if (_principleTypeDao != null) {
      return _principleTypeDao;
    } else {
      synchronized(this) {
        if(_principleTypeDao == null) {
          _principleTypeDao = new PrincipleTypeDao_Impl(this);
        }
        return _principleTypeDao;
      }
    }
  }

  /**
   * Same pattern, for ProductPeriodeDao.
   */
  @Override
  public ProductPeriodeDao productPeriodeDao() {
    if (_productPeriodeDao != null) {
      return _productPeriodeDao;
    } else {
      synchronized(this) {
        if(_productPeriodeDao == null) {
          _productPeriodeDao = new ProductPeriodeDao_Impl(this);
        }
        return _productPeriodeDao;
      }
    }
  }

  /**
   * Same pattern, for ProductTargetDao.
   */
  @Override
  public ProductTargetDao productTargetDao() {
    if (_productTargetDao != null) {
      return _productTargetDao;
    } else {
      synchronized(this) {
        if(_productTargetDao == null) {
          _productTargetDao = new ProductTargetDao_Impl(this);
        }
        return _productTargetDao;
      }
    }
  }

  /**
   * Same pattern, for SalesInformationDao.
   */
  @Override
  public SalesInformationDao salesInformationDao() {
    if (_salesInformationDao != null) {
      return _salesInformationDao;
    } else {
      synchronized(this) {
        if(_salesInformationDao == null) {
          _salesInformationDao = new SalesInformationDao_Impl(this);
        }
        return _salesInformationDao;
      }
    }
  }

  /**
   * Same pattern, for SurveyDao.
   */
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  /**
   * Same pattern, for SurveyOptDao.
   */
  @Override
  public SurveyOptDao surveyOptDao() {
    if (_surveyOptDao != null) {
      return _surveyOptDao;
    } else {
      synchronized(this) {
        if(_surveyOptDao == null) {
          _surveyOptDao = new SurveyOptDao_Impl(this);
        }
        return _surveyOptDao;
      }
    }
  }

  /**
   * Same pattern, for VisitItemDao.
   */
  @Override
  public VisitItemDao visitItemDao() {
    if (_visitItemDao != null) {
      return _visitItemDao;
    } else {
      synchronized(this) {
        if(_visitItemDao == null) {
          _visitItemDao = new VisitItemDao_Impl(this);
        }
        return _visitItemDao;
      }
    }
  }

  /**
   * Same pattern, for VisitNoteDao.
   */
  @Override
  public VisitNoteDao visitNoteDao() {
    if (_visitNoteDao != null) {
      return _visitNoteDao;
    } else {
      synchronized(this) {
        if(_visitNoteDao == null) {
          _visitNoteDao = new VisitNoteDao_Impl(this);
        }
        return _visitNoteDao;
      }
    }
  }

  /**
   * Lazy single SubmissionContractDao_Impl. Its type is imported from this database's dao package,
   * while the messages in validateMigration place the submission entities in another package.
   */
  @Override
  public SubmissionContractDao submissionContractDao() {
    if (_submissionContractDao != null) {
      return _submissionContractDao;
    } else {
      synchronized(this) {
        if(_submissionContractDao == null) {
          _submissionContractDao = new SubmissionContractDao_Impl(this);
        }
        return _submissionContractDao;
      }
    }
  }

  /**
   * Same pattern, for EventDao.
   */
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Last accessor. It follows the same lazy, lock-on-this creation and caches the instance in
   * _biwsSubmissionDao for the lifetime of the database object.
   */
  @Override
  public BiwsSubmissionDao biwsSubmissionDao() {
    if (_biwsSubmissionDao != null) {
      return _biwsSubmissionDao;
    } else {
      synchronized(this) {
        if(_biwsSubmissionDao == null) {
          _biwsSubmissionDao = new BiwsSubmissionDao_Impl(this);
        }
        return _biwsSubmissionDao;
      }
    }
  }
}
