/*
 * Defines a Room migration from schema version 2 to 3. Its migrate method runs a fixed sequence of
 * SQL statements on the open database: it adds a column to crcorder, creates a set of new tables
 * and adds a column to form_survey. Every statement expects the version 2 schema, in which
 * crcorder and form_survey already exist and none of the created tables do. Room applies the
 * migration only when it is registered on the database builder.
 */
package com.braranex.sadix.database;

import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrationDBNosql {
   /**
    * Room runs this when it opens a version 2 database that the app declares as version 3.
    * Afterwards Room compares each table with its entity and refuses to open on any mismatch in
    * column name, type, NOT NULL or primary key. Every statement here must therefore match the
    * entity classes exactly.
    */
   public static Migration MIGRATION_2_3_CUSTOMER = new Migration(2, 3) {
        // Room calls this once during the upgrade; the statements run in order, and one that
        // throws stops the rest, so the later tables are not created.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new Id column is nullable and has no default, so SQLite can add it to a
            // populated table and gives every existing row NULL.
            database.execSQL("ALTER TABLE crcorder " + "ADD COLUMN Id INTEGER");
            // Written after only the crcorder change, so the message appears even if a later
            // statement in this method fails.
            Log.wtf("NOW MIGRATION_2_3_CUSTOMER", "==true");

            // The tab and newline escapes are only whitespace to SQLite, and single-quoted names
            // in this position are taken as identifiers, so the column is named SalesId without
            // quotes. PRIMARY KEY lists workplan_plot_sid and then id, so a row is unique only by
            // that pair: two rows may share an id if their workplan_plot_sid differs. SQLite
            // records workplan_plot_sid as key column 1 and id as key column 2.
            database.execSQL("CREATE TABLE 'event_plan' (\n" +
                    "\t'SalesId'\tINTEGER NOT NULL,\n" +
                    "\t'CustId'\tINTEGER NOT NULL,\n" +
                    "\t'workplan_plot_sid'\tTEXT NOT NULL,\n" +
                    "\t'id'\tINTEGER NOT NULL,\n" +
                    "\t'activity_name'\tTEXT,\n" +
                    "\t'formid'\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY('workplan_plot_sid','id')\n" +
                    ")");
            // A TEXT primary key, unlike INTEGER PRIMARY KEY, is not an alias for the rowid, and
            // SQLite would accept NULL in it without the explicit NOT NULL on bengkelSid. The
            // other columns, including mekanikTotal and the per-day counts, are nullable TEXT, so
            // numbers written to them are stored as text.
            database.execSQL("CREATE TABLE 'BiwsBengkel' (\n" +
                    "\t'bengkelSid'\tTEXT NOT NULL,\n" +
                    "\t'bengkelLocation'\tTEXT,\n" +
                    "\t'bengkelStatusKepemilikan'\tTEXT,\n" +
                    "\t'mekanikTotal'\tTEXT,\n" +
                    "\t'serviceMayoritas'\tTEXT,\n" +
                    "\t'unitEntryPerDayTotal'\tTEXT,\n" +
                    "\t'unitEntryGantiOliperDay'\tTEXT,\n" +
                    "\t'contractSubmissionSid'\tTEXT,\n" +
                    "\tPRIMARY KEY('bengkelSid')\n" +
                    ")");
            // entitySid has no foreign key, so SQLite does not check that it refers to an existing
            // row in any table.
            database.execSQL("CREATE TABLE 'BiwsComment' (\n" +
                    "\t'biwsCommentSid'\tTEXT NOT NULL,\n" +
                    "\t'entitySid'\tTEXT,\n" +
                    "\t'biwsCommentDate'\tTEXT,\n" +
                    "\t'activityName'\tTEXT,\n" +
                    "\t'comment'\tTEXT,\n" +
                    "\t'userSid'\tTEXT,\n" +
                    "\tPRIMARY KEY('biwsCommentSid')\n" +
                    ")");
            // The two-column key lets one bengkelSid have many competitors and one competitorSid
            // appear under many bengkelSid values, but allows each pair only once. Inserting
            // ('B1','C1') twice fails on the second insert unless a conflict clause is used.
            database.execSQL("CREATE TABLE 'BiwsCompetitor' (\n" +
                    "\t'bengkelSid'\tTEXT NOT NULL,\n" +
                    "\t'competitorSid'\tTEXT NOT NULL,\n" +
                    "\t'competitorName'\tTEXT,\n" +
                    "\tPRIMARY KEY('bengkelSid','competitorSid')\n" +
                    ")");
            // Has the same shape as BiwsComment and BiwsPhoto: a TEXT key plus an entitySid column
            // that links the row to another record by value only.
            database.execSQL("CREATE TABLE 'BiwsDocument' (\n" +
                    "\t'documentSid'\tTEXT NOT NULL,\n" +
                    "\t'entitySid'\tTEXT,\n" +
                    "\t'documentName'\tTEXT,\n" +
                    "\t'documentUrl'\tTEXT,\n" +
                    "\t'documentType'\tTEXT,\n" +
                    "\t'documentExt'\tTEXT,\n" +
                    "\tPRIMARY KEY('documentSid')\n" +
                    ")");
            // The channelSid through typeVar2 fragments use spaces instead of tabs and newlines,
            // but each still ends in a comma, so they form ordinary column definitions between
            // reklameSpec and remark. isRejuvenation and isSync are INTEGER NOT NULL with no
            // DEFAULT, so an insert that omits either one fails with a NOT NULL constraint error.
            database.execSQL("CREATE TABLE 'BiwsMontase' (\n" +
                    "\t'montaseSid'\tTEXT NOT NULL,\n" +
                    "\t'contractSid'\tTEXT,\n" +
                    "\t'montaseInstallationDate'\tTEXT,\n" +
                    "\t'montaseRequirementSid'\tTEXT,\n" +
                    "\t'montaseReklameTypeSid'\tTEXT,\n" +
                    "\t'montaseRequiredDate'\tTEXT,\n" +
                    "\t'montaseDeadlineDate'\tTEXT,\n" +
                    "\t'montasePrice'\tTEXT,\n" +
                    "\t'montaseRemark'\tTEXT,\n" +
                    "\t'isRejuvenation'\tINTEGER NOT NULL,\n" +
                    "\t'contractUid'\tTEXT,\n" +
                    "\t'contractName'\tTEXT,\n" +
                    "\t'statusSid'\tTEXT,\n" +
                    "\t'isSync'\tINTEGER NOT NULL,\n" +
                    "\t'reklameName'\tTEXT,\n" +
                    "\t'reklameSpec'\tTEXT,\n" +
                    "\t" +
                    " 'channelSid' TEXT, " +
                    "\t" +
                    " 'channelName' TEXT, " +
                    "\t" +
                    " 'typeBrandingSid' TEXT, " +
                    "\t" +
                    " 'typeBrandingName' TEXT, " +
                    "\t" +
                    " 'typeSid' TEXT, " +
                    "\t" +
                    " 'typeName' TEXT, " +
                    "\t" +
                    " 'typeVar2' TEXT, " +
                    "\t" +
                    "'remark'\tTEXT,\n" +
                    "\t'montaseInstallationSchedulePostedBy'\tTEXT,\n" +
                    "\t'montaseInstallationSchedulePostedDateTime'\tTEXT,\n" +
                    "\t'customerSid'\tTEXT,\n" +
                    "\tPRIMARY KEY('montaseSid')\n" +
                    ")");
            // Besides the photoSid key, isSync is the only NOT NULL column, so a photo row can be
            // stored with just photoSid and isSync set.
            database.execSQL("CREATE TABLE 'BiwsPhoto' (\n" +
                    "\t'photoSid'\tTEXT NOT NULL,\n" +
                    "\t'entitySid'\tTEXT,\n" +
                    "\t'photoImage'\tTEXT,\n" +
                    "\t'photoType'\tTEXT,\n" +
                    "\t'photoPostedBy'\tTEXT,\n" +
                    "\t'photoPostedDateTime'\tTEXT,\n" +
                    "\t'isSync'\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY('photoSid')\n" +
                    ")");
            // The key spans reklameSid, montaseSid and contractSid, each declared NOT NULL, so the
            // same reklameSid may appear once for each montase and contract combination.
            // haveRejuvenation is the only other NOT NULL column.
            database.execSQL("CREATE TABLE 'BiwsReklameType' (\n" +
                    "\t'reklameSid'\tTEXT NOT NULL,\n" +
                    "\t'reklameName'\tTEXT,\n" +
                    "\t'reklameSpec'\tTEXT,\n" +
                    "\t'contractSid'\tTEXT NOT NULL,\n" +
                    "\t'contractUid'\tTEXT,\n" +
                    "\t'contractName'\tTEXT,\n" +
                    "\t'montaseSid'\tTEXT NOT NULL,\n" +
                    "\t'montaseUid'\tTEXT,\n" +
                    "\t'customerSid'\tTEXT,\n" +
                    "\t'haveRejuvenation'\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY('reklameSid','montaseSid','contractSid')\n" +
                    ")");
            // This statement quotes names with double quotes, the standard SQL identifier quoting;
            // the resulting table and column names are the same as with the single quotes used
            // elsewhere. entitySid comes first and is nullable, while signatureSid is the key.
            database.execSQL("CREATE TABLE \"BiwsSignature\" (\n" +
                    "\t\"entitySid\"\tTEXT,\n" +
                    "\t\"signatureSid\"\tTEXT NOT NULL,\n" +
                    "\t\"signatureImage\"\tTEXT,\n" +
                    "\t\"signatureName\"\tTEXT,\n" +
                    "\t\"signatureNationalIdentificationNumber\"\tTEXT,\n" +
                    "\t\"signaturePhoneNumber\"\tTEXT,\n" +
                    "\t\"otpId\"\tTEXT,\n" +
                    "\t\"approvalStatus\"\tTEXT,\n" +
                    "\t\"approvalComment\"\tTEXT,\n" +
                    "\t\"signaturePostedBy\"\tTEXT,\n" +
                    "\t\"signaturePostedDateTime\"\tTEXT,\n" +
                    "\t\"isSync\"\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY(\"signatureSid\")\n" +
                    ")");
            // Most numeric columns are REAL NOT NULL with no DEFAULT, so an insert must supply
            // each of them or SQLite rejects the row. The ctn_-prefixed columns mirror most of the
            // unprefixed numeric names as a second set of REAL NOT NULL values. As in BiwsMontase,
            // the channelSid through typeName fragments are joined with spaces but still
            // comma-separated, so they are normal columns between typeVar2 and targetMethod.
            database.execSQL("CREATE TABLE 'BiwsSubmissionContract' (\n" +
                    "\t'contractSubmissionSid'\tTEXT NOT NULL,\n" +
                    "\t'contractNumber'\tTEXT,\n" +
                    "\t'contractName'\tTEXT,\n" +
                    "\t'contractStatus'\tTEXT,\n" +
                    "\t'contractStartDate'\tTEXT,\n" +
                    "\t'contractEndDate'\tTEXT,\n" +
                    "\t'typeVar2'\tTEXT,\n" +
                    "\t" +
                    " 'statusSubmissionSid' TEXT, " +
                    "\t" +
                    " 'channelSid' TEXT, " +
                    "\t" +
                    " 'channelName' TEXT, " +
                    "\t" +
                    " 'typeBrandingSid' TEXT, " +
                    "\t" +
                    " 'typeBrandingName' TEXT, " +
                    "\t" +
                    " 'typeSid' TEXT, " +
                    "\t" +
                    " 'typeName' TEXT, " +
                    "\t" +
                    "'targetMethod'\tTEXT,\n" +
                    "\t'statusSubmissionVar2'\tINTEGER NOT NULL,\n" +
                    "\t'endDateTax'\tTEXT,\n" +
                    "\t'customerSid'\tTEXT,\n" +
                    "\t'uegoPerDay'\tREAL NOT NULL,\n" +
                    "\t'tradingOutlet'\tREAL NOT NULL,\n" +
                    "\t'actualVolumeInLitre'\tREAL NOT NULL,\n" +
                    "\t'actualPremiumPerScooterInLitre'\tREAL NOT NULL,\n" +
                    "\t'sumTargetVolumeNowYear'\tREAL NOT NULL,\n" +
                    "\t'sumTargetVolumeLastYear'\tREAL NOT NULL,\n" +
                    "\t'januaryTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'februaryTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'marchTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'aprilTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'mayTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'juneTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'julyTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'augustTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'septemberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'octoberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'novemberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'decemberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'sumTargetPremiumPerScooterNowYear'\tREAL NOT NULL,\n" +
                    "\t'sumTargetPremiumPerScooterLastYear'\tREAL NOT NULL,\n" +
                    "\t'januaryTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'februaryTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'marchTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'aprilTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'mayTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'juneTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'julyTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'augustTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'septemberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'octoberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'novemberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'decemberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'rewardsVolumePerQuartal'\tREAL NOT NULL,\n" +
                    "\t'rewardsPremiumPerQuartal'\tREAL NOT NULL,\n" +
                    "\t'rewardsVolumePerSemester'\tREAL NOT NULL,\n" +
                    "\t'remark'\tREAL NOT NULL,\n" +
                    "\t'growthVolumeVsLastYear'\tREAL NOT NULL,\n" +
                    "\t'growthPremiumVsLastYear'\tREAL NOT NULL,\n" +
                    "\t'targetVolumeFullYear'\tREAL NOT NULL,\n" +
                    "\t'targetPremiumFullYear'\tREAL NOT NULL,\n" +
                    "\t'averageVolumePerMonth'\tREAL NOT NULL,\n" +
                    "\t'averagePremiumPerMonth'\tREAL NOT NULL,\n" +
                    "\t'semester1Volume'\tREAL NOT NULL,\n" +
                    "\t'semester1Premium'\tREAL NOT NULL,\n" +
                    "\t'semester2Volume'\tREAL NOT NULL,\n" +
                    "\t'semester2Premium'\tREAL NOT NULL,\n" +
                    "\t'quartal1Volume'\tREAL NOT NULL,\n" +
                    "\t'quartal1Premium'\tREAL NOT NULL,\n" +
                    "\t'quartal2Volume'\tREAL NOT NULL,\n" +
                    "\t'quartal2Premium'\tREAL NOT NULL,\n" +
                    "\t'quartal3Volume'\tREAL NOT NULL,\n" +
                    "\t'quartal3Premium'\tREAL NOT NULL,\n" +
                    "\t'quartal4Volume'\tREAL NOT NULL,\n" +
                    "\t'quartal4Premium'\tREAL NOT NULL,\n" +
                    "\t'ctn_uegoPerDay'\tREAL NOT NULL,\n" +
                    "\t'ctn_tradingOutlet'\tREAL NOT NULL,\n" +
                    "\t'ctn_actualVolumeInLitre'\tREAL NOT NULL,\n" +
                    "\t'ctn_actualPremiumPerScooterInLitre'\tREAL NOT NULL,\n" +
                    "\t'ctn_sumTargetVolumeNowYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_sumTargetVolumeLastYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_januaryTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_februaryTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_marchTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_aprilTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_mayTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_juneTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_julyTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_augustTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_septemberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_octoberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_novemberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_decemberTargetVolume'\tREAL NOT NULL,\n" +
                    "\t'ctn_sumTargetPremiumPerScooterNowYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_sumTargetPremiumPerScooterLastYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_januaryTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_februaryTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_marchTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_aprilTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_mayTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_juneTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_julyTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_augustTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_septemberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_octoberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_novemberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_decemberTargetPremiumPerScooter'\tREAL NOT NULL,\n" +
                    "\t'ctn_rewardsVolumePerQuartal'\tREAL NOT NULL,\n" +
                    "\t'ctn_rewardsPremiumPerQuartal'\tREAL NOT NULL,\n" +
                    "\t'ctn_rewardsVolumePerSemester'\tREAL NOT NULL,\n" +
                    "\t'ctn_growthVolumeVsLastYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_growthPremiumVsLastYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_targetVolumeFullYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_targetPremiumFullYear'\tREAL NOT NULL,\n" +
                    "\t'ctn_averageVolumePerMonth'\tREAL NOT NULL,\n" +
                    "\t'ctn_averagePremiumPerMonth'\tREAL NOT NULL,\n" +
                    "\t'ctn_semester1Volume'\tREAL NOT NULL,\n" +
                    "\t'ctn_semester1Premium'\tREAL NOT NULL,\n" +
                    "\t'ctn_semester2Volume'\tREAL NOT NULL,\n" +
                    "\t'ctn_semester2Premium'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal1Volume'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal1Premium'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal2Volume'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal2Premium'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal3Volume'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal3Premium'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal4Volume'\tREAL NOT NULL,\n" +
                    "\t'ctn_quartal4Premium'\tREAL NOT NULL,\n" +
                    "\t'isSync'\tINTEGER NOT NULL,\n" +
                    "\t'contractDate'\tTEXT,\n" +
                    "\t'isActive'\tINTEGER NOT NULL,\n" +
                    "\t'statusSubmissionName'\tTEXT,\n" +
                    "\t'statusViewSid'\tTEXT,\n" +
                    "\t'statusViewName'\tTEXT,\n" +
                    "\t'isNotif'\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY('contractSubmissionSid')\n" +
                    ")");
            // These columns use snake_case names, unlike the camelCase Biws tables. Besides
            // submission_sid, isSync, ispost and isapprove are the only NOT NULL columns.
            // SubmissionContractItem refers to a submission through submission_sid by value only,
            // with no foreign key.
            database.execSQL( "CREATE TABLE 'SubmissionContract' (\n" +
                    "\t'submission_sid'\tTEXT NOT NULL,\n" +
                    "\t'submission_no'\tTEXT,\n" +
                    "\t'submission_date'\tTEXT,\n" +
                    "\t'rctl_sid'\tTEXT,\n" +
                    "\t'customer_sid'\tTEXT,\n" +
                    "\t'family_name'\tTEXT,\n" +
                    "\t'family_address'\tTEXT,\n" +
                    "\t'familyship'\tTEXT,\n" +
                    "\t'family_phone'\tTEXT,\n" +
                    "\t'outlet_status_sid'\tTEXT,\n" +
                    "\t'building_type_sid'\tTEXT,\n" +
                    "\t'building_location_sid'\tTEXT,\n" +
                    "\t'power_type_sid'\tTEXT,\n" +
                    "\t'outlet_sign'\tTEXT,\n" +
                    "\t'submission_status_sid'\tTEXT,\n" +
                    "\t'submission_status'\tTEXT,\n" +
                    "\t'description'\tTEXT,\n" +
                    "\t'post_by'\tTEXT,\n" +
                    "\t'post_date'\tTEXT,\n" +
                    "\t'nama_create'\tTEXT,\n" +
                    "\t'jabatan_create'\tTEXT,\n" +
                    "\t'modf_by'\tTEXT,\n" +
                    "\t'modf_date'\tTEXT,\n" +
                    "\t'isSync'\tINTEGER NOT NULL,\n" +
                    "\t'ispost'\tINTEGER NOT NULL,\n" +
                    "\t'isapprove'\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY('submission_sid')\n" +
                    ")");
            // submission_sid is nullable here, so an item row can exist without any parent
            // submission. Besides submission_item_sid, isSync is the only NOT NULL column. The
            // trailing semicolon only ends this single statement.
            database.execSQL("CREATE TABLE 'SubmissionContractItem' (\n" +
                    "\t'submission_item_sid'\tTEXT NOT NULL,\n" +
                    "\t'submission_sid'\tTEXT,\n" +
                    "\t'item_sid'\tTEXT,\n" +
                    "\t'item_by'\tTEXT,\n" +
                    "\t'item_value'\tTEXT,\n" +
                    "\t'item_type'\tTEXT,\n" +
                    "\t'item_name'\tTEXT,\n" +
                    "\t'post_by'\tTEXT,\n" +
                    "\t'post_date'\tTEXT,\n" +
                    "\t'modf_by'\tTEXT,\n" +
                    "\t'modf_date'\tTEXT,\n" +
                    "\t'nama_create'\tTEXT,\n" +
                    "\t'jabatan_create'\tTEXT,\n" +
                    "\t'isSync'\tINTEGER NOT NULL,\n" +
                    "\t'fileUrlView'\tTEXT,\n" +
                    "\t'fileUrlDownload'\tTEXT,\n" +
                    "\t'fileName'\tTEXT,\n" +
                    "\tPRIMARY KEY('submission_item_sid')\n" +
                    ");");
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so
            // DEFAULT 0 is required, and every existing form_survey row gets ActivityId 0.
            database.execSQL("ALTER TABLE form_survey \n" +
                    "ADD COLUMN ActivityId INTEGER NOT NULL DEFAULT 0");

        }
    };
}
