/*
 * Maps the BIWS entities to SQLite through Room. The constructor builds one insert and one update
 * adapter per entity, each a fixed SQL text plus a bind method that fills its placeholders by
 * position, and the write methods run an adapter inside a transaction. Plain reads take a pooled
 * statement, turn each row into an entity with a per-entity converter at the end of the class, and
 * release cursor and statement before returning. LiveData reads keep their statement until garbage
 * collection and rerun the query whenever Room's invalidation tracker reports a change to the
 * table they watch.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.customer.BiwsBengkel;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsCompetitor;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsReklameType;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for the BIWS tables (BiwsSubmissionContract, BiwsSignature, BiwsPhoto, BiwsMontase,
 * BiwsBengkel, BiwsCompetitor, BiwsReklameType, BiwsComment, BiwsDocument). Columns are the entity
 * fields; each write runs in its own transaction. Rows are read by column name, so a query that
 * selects only some columns leaves the other fields at their defaults.
 */
@SuppressWarnings("unchecked")
public final class BiwsSubmissionDao_Impl implements BiwsSubmissionDao {
  /**
   * Shared by every adapter and query. Its transaction calls, query executor and invalidation
   * tracker are what tie the writes here to the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * This and the eight insert adapters below each hold one INSERT text and rebind it for every
   * entity, so the column list in createQuery and the indices in bind must stay in step:
   * placeholder n takes the nth listed column, counting from 1.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBiwsSubmissionContract;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsSignature;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsPhoto;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsMontase;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsBengkel;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsCompetitor;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsReklameType;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsComment;

  private final EntityInsertionAdapter __insertionAdapterOfBiwsDocument;

  /**
   * The update adapters rewrite every column of a row found by the key columns in their WHERE
   * clause. In each of them the value bound for a key in the WHERE clause is the same field
   * written to that key's SET column.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsSubmissionContract;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsSignature;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsPhoto;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsMontase;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsBengkel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsCompetitor;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsReklameType;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsComment;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBiwsDocument;

  /**
   * Only creates the adapter objects; an adapter takes its SQL from createQuery when it first
   * runs, so constructing the DAO touches no table.
   */
  public BiwsSubmissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Contract insert with 132 columns and 132 placeholders. Adding a field means adding it to the
    // column list, to the VALUES list and to bind at the matching index; otherwise every later
    // index shifts onto the wrong column. OR ABORT turns a constraint conflict into an exception
    // that ends this statement instead of replacing the stored row.
    this.__insertionAdapterOfBiwsSubmissionContract = new EntityInsertionAdapter<BiwsSubmissionContract>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsSubmissionContract`(`contractSubmissionSid`,`contractNumber`,`contractName`,`contractStatus`,`contractStartDate`,`contractEndDate`,`typeVar2`,`targetMethod`,`statusSubmissionVar2`,`endDateTax`,`statusSubmissionSid`,`channelSid`,`channelName`,`typeBrandingSid`,`typeBrandingName`,`typeSid`,`typeName`,`customerSid`,`uegoPerDay`,`tradingOutlet`,`actualVolumeInLitre`,`actualPremiumPerScooterInLitre`,`sumTargetVolumeNowYear`,`sumTargetVolumeLastYear`,`januaryTargetVolume`,`februaryTargetVolume`,`marchTargetVolume`,`aprilTargetVolume`,`mayTargetVolume`,`juneTargetVolume`,`julyTargetVolume`,`augustTargetVolume`,`septemberTargetVolume`,`octoberTargetVolume`,`novemberTargetVolume`,`decemberTargetVolume`,`sumTargetPremiumPerScooterNowYear`,`sumTargetPremiumPerScooterLastYear`,`januaryTargetPremiumPerScooter`,`februaryTargetPremiumPerScooter`,`marchTargetPremiumPerScooter`,`aprilTargetPremiumPerScooter`,`mayTargetPremiumPerScooter`,`juneTargetPremiumPerScooter`,`julyTargetPremiumPerScooter`,`augustTargetPremiumPerScooter`,`septemberTargetPremiumPerScooter`,`octoberTargetPremiumPerScooter`,`novemberTargetPremiumPerScooter`,`decemberTargetPremiumPerScooter`,`rewardsVolumePerQuartal`,`rewardsPremiumPerQuartal`,`rewardsVolumePerSemester`,`remark`,`growthVolumeVsLastYear`,`growthPremiumVsLastYear`,`targetVolumeFullYear`,`targetPremiumFullYear`,`averageVolumePerMonth`,`averagePremiumPerMonth`,`semester1Volume`,`semester1Premium`,`semester2Volume`,`semester2Premium`,`quartal1Volume`,`quartal1Premium`,`quartal2Volume`,`quartal2Premium`,`quartal3Volume`,`quartal3Premium`,`quartal4Volume`,`quartal4Premium`,`ctn_uegoPerDay`,`ctn_tradingOutlet`,`ctn_actualVolumeInLitre`,`ctn_actualPremiumPerScooterInLitre`,`ctn_sumTargetVolumeNowYear`,`ctn_sumTargetVolumeLastYear`,`ctn_januaryTargetVolume`,`ctn_februaryTargetVolume`,`ctn_marchTargetVolume`,`ctn_aprilTargetVolume`,`ctn_mayTargetVolume`,`ctn_juneTargetVolume`,`ctn_julyTargetVolume`,`ctn_augustTargetVolume`,`ctn_septemberTargetVolume`,`ctn_octoberTargetVolume`,`ctn_novemberTargetVolume`,`ctn_decemberTargetVolume`,`ctn_sumTargetPremiumPerScooterNowYear`,`ctn_sumTargetPremiumPerScooterLastYear`,`ctn_januaryTargetPremiumPerScooter`,`ctn_februaryTargetPremiumPerScooter`,`ctn_marchTargetPremiumPerScooter`,`ctn_aprilTargetPremiumPerScooter`,`ctn_mayTargetPremiumPerScooter`,`ctn_juneTargetPremiumPerScooter`,`ctn_julyTargetPremiumPerScooter`,`ctn_augustTargetPremiumPerScooter`,`ctn_septemberTargetPremiumPerScooter`,`ctn_octoberTargetPremiumPerScooter`,`ctn_novemberTargetPremiumPerScooter`,`ctn_decemberTargetPremiumPerScooter`,`ctn_rewardsVolumePerQuartal`,`ctn_rewardsPremiumPerQuartal`,`ctn_rewardsVolumePerSemester`,`ctn_growthVolumeVsLastYear`,`ctn_growthPremiumVsLastYear`,`ctn_targetVolumeFullYear`,`ctn_targetPremiumFullYear`,`ctn_averageVolumePerMonth`,`ctn_averagePremiumPerMonth`,`ctn_semester1Volume`,`ctn_semester1Premium`,`ctn_semester2Volume`,`ctn_semester2Premium`,`ctn_quartal1Volume`,`ctn_quartal1Premium`,`ctn_quartal2Volume`,`ctn_quartal2Premium`,`ctn_quartal3Volume`,`ctn_quartal3Premium`,`ctn_quartal4Volume`,`ctn_quartal4Premium`,`isSync`,`contractDate`,`isActive`,`statusSubmissionName`,`statusViewSid`,`statusViewName`,`isNotif`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Reference fields are null-checked because bindString does not accept null; a null field is
      // written as SQL NULL. Primitive fields skip the check, since they always hold a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsSubmissionContract value) {
        // contractSubmissionSid is the key the contract update and the single-contract reads match
        // on. A contract inserted with it null can't be found by them afterwards, because key =
        // NULL is never true in SQL.
        if (value.contractSubmissionSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contractSubmissionSid);
        }
        if (value.contractNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contractNumber);
        }
        if (value.contractName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.contractName);
        }
        if (value.contractStatus == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contractStatus);
        }
        if (value.contractStartDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contractStartDate);
        }
        if (value.contractEndDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contractEndDate);
        }
        if (value.typeVar2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.typeVar2);
        }
        if (value.targetMethod == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.targetMethod);
        }
        // statusSubmissionVar2 is an int field, so it is written as an integer with no null
        // branch.
        stmt.bindLong(9, value.statusSubmissionVar2);
        if (value.endDateTax == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endDateTax);
        }
        if (value.statusSubmissionSid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.statusSubmissionSid);
        }
        if (value.channelSid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.channelSid);
        }
        if (value.channelName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.channelName);
        }
        if (value.typeBrandingSid == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.typeBrandingSid);
        }
        if (value.typeBrandingName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.typeBrandingName);
        }
        if (value.typeSid == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.typeSid);
        }
        if (value.typeName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.typeName);
        }
        // customerSid, at 18, is the column every per-customer contract query filters on, and also
        // the one the signature and photo subqueries use to find a customer's contracts; a
        // contract stored with it null appears in none of their results.
        if (value.customerSid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerSid);
        }
        // Indices 19 to 125 hold the numeric figures, each a double field written with bindDouble.
        // The ctn_ block from 73 to 125 repeats the names of the block from 19 to 72 with the ctn_
        // prefix, except remark, which has no ctn_ copy, so it is one value shorter: 53 values
        // against 54.
        stmt.bindDouble(19, value.uegoPerDay);
        stmt.bindDouble(20, value.tradingOutlet);
        stmt.bindDouble(21, value.actualVolumeInLitre);
        stmt.bindDouble(22, value.actualPremiumPerScooterInLitre);
        stmt.bindDouble(23, value.sumTargetVolumeNowYear);
        stmt.bindDouble(24, value.sumTargetVolumeLastYear);
        // The monthly volume targets run from January to December over indices 25 to 36, one per
        // month in calendar order, right after the two yearly sums at 23 and 24.
        stmt.bindDouble(25, value.januaryTargetVolume);
        stmt.bindDouble(26, value.februaryTargetVolume);
        stmt.bindDouble(27, value.marchTargetVolume);
        stmt.bindDouble(28, value.aprilTargetVolume);
        stmt.bindDouble(29, value.mayTargetVolume);
        stmt.bindDouble(30, value.juneTargetVolume);
        stmt.bindDouble(31, value.julyTargetVolume);
        stmt.bindDouble(32, value.augustTargetVolume);
        stmt.bindDouble(33, value.septemberTargetVolume);
        stmt.bindDouble(34, value.octoberTargetVolume);
        stmt.bindDouble(35, value.novemberTargetVolume);
        stmt.bindDouble(36, value.decemberTargetVolume);
        stmt.bindDouble(37, value.sumTargetPremiumPerScooterNowYear);
        stmt.bindDouble(38, value.sumTargetPremiumPerScooterLastYear);
        // The monthly premium-per-scooter targets follow the same pattern over 39 to 50, after
        // their two yearly sums at 37 and 38.
        stmt.bindDouble(39, value.januaryTargetPremiumPerScooter);
        stmt.bindDouble(40, value.februaryTargetPremiumPerScooter);
        stmt.bindDouble(41, value.marchTargetPremiumPerScooter);
        stmt.bindDouble(42, value.aprilTargetPremiumPerScooter);
        stmt.bindDouble(43, value.mayTargetPremiumPerScooter);
        stmt.bindDouble(44, value.juneTargetPremiumPerScooter);
        stmt.bindDouble(45, value.julyTargetPremiumPerScooter);
        stmt.bindDouble(46, value.augustTargetPremiumPerScooter);
        stmt.bindDouble(47, value.septemberTargetPremiumPerScooter);
        stmt.bindDouble(48, value.octoberTargetPremiumPerScooter);
        stmt.bindDouble(49, value.novemberTargetPremiumPerScooter);
        stmt.bindDouble(50, value.decemberTargetPremiumPerScooter);
        stmt.bindDouble(51, value.rewardsVolumePerQuartal);
        stmt.bindDouble(52, value.rewardsPremiumPerQuartal);
        stmt.bindDouble(53, value.rewardsVolumePerSemester);
        stmt.bindDouble(54, value.remark);
        stmt.bindDouble(55, value.growthVolumeVsLastYear);
        stmt.bindDouble(56, value.growthPremiumVsLastYear);
        stmt.bindDouble(57, value.targetVolumeFullYear);
        stmt.bindDouble(58, value.targetPremiumFullYear);
        stmt.bindDouble(59, value.averageVolumePerMonth);
        stmt.bindDouble(60, value.averagePremiumPerMonth);
        // Semester values take 61 to 64 and quarter values 65 to 72, volume before premium in each
        // pair.
        stmt.bindDouble(61, value.semester1Volume);
        stmt.bindDouble(62, value.semester1Premium);
        stmt.bindDouble(63, value.semester2Volume);
        stmt.bindDouble(64, value.semester2Premium);
        stmt.bindDouble(65, value.quartal1Volume);
        stmt.bindDouble(66, value.quartal1Premium);
        stmt.bindDouble(67, value.quartal2Volume);
        stmt.bindDouble(68, value.quartal2Premium);
        stmt.bindDouble(69, value.quartal3Volume);
        stmt.bindDouble(70, value.quartal3Premium);
        stmt.bindDouble(71, value.quartal4Volume);
        stmt.bindDouble(72, value.quartal4Premium);
        // The ctn_ block starts here. ctn_uegoPerDay at 73 matches uegoPerDay at 19: for the names
        // before remark the ctn_ index is the plain index plus 54, for those after remark it is
        // plus 53, so growthVolumeVsLastYear at 55 has its ctn_ copy at 108.
        stmt.bindDouble(73, value.ctn_uegoPerDay);
        stmt.bindDouble(74, value.ctn_tradingOutlet);
        stmt.bindDouble(75, value.ctn_actualVolumeInLitre);
        stmt.bindDouble(76, value.ctn_actualPremiumPerScooterInLitre);
        stmt.bindDouble(77, value.ctn_sumTargetVolumeNowYear);
        stmt.bindDouble(78, value.ctn_sumTargetVolumeLastYear);
        stmt.bindDouble(79, value.ctn_januaryTargetVolume);
        stmt.bindDouble(80, value.ctn_februaryTargetVolume);
        stmt.bindDouble(81, value.ctn_marchTargetVolume);
        stmt.bindDouble(82, value.ctn_aprilTargetVolume);
        stmt.bindDouble(83, value.ctn_mayTargetVolume);
        stmt.bindDouble(84, value.ctn_juneTargetVolume);
        stmt.bindDouble(85, value.ctn_julyTargetVolume);
        stmt.bindDouble(86, value.ctn_augustTargetVolume);
        stmt.bindDouble(87, value.ctn_septemberTargetVolume);
        stmt.bindDouble(88, value.ctn_octoberTargetVolume);
        stmt.bindDouble(89, value.ctn_novemberTargetVolume);
        stmt.bindDouble(90, value.ctn_decemberTargetVolume);
        stmt.bindDouble(91, value.ctn_sumTargetPremiumPerScooterNowYear);
        stmt.bindDouble(92, value.ctn_sumTargetPremiumPerScooterLastYear);
        stmt.bindDouble(93, value.ctn_januaryTargetPremiumPerScooter);
        stmt.bindDouble(94, value.ctn_februaryTargetPremiumPerScooter);
        stmt.bindDouble(95, value.ctn_marchTargetPremiumPerScooter);
        stmt.bindDouble(96, value.ctn_aprilTargetPremiumPerScooter);
        stmt.bindDouble(97, value.ctn_mayTargetPremiumPerScooter);
        stmt.bindDouble(98, value.ctn_juneTargetPremiumPerScooter);
        stmt.bindDouble(99, value.ctn_julyTargetPremiumPerScooter);
        stmt.bindDouble(100, value.ctn_augustTargetPremiumPerScooter);
        stmt.bindDouble(101, value.ctn_septemberTargetPremiumPerScooter);
        stmt.bindDouble(102, value.ctn_octoberTargetPremiumPerScooter);
        stmt.bindDouble(103, value.ctn_novemberTargetPremiumPerScooter);
        stmt.bindDouble(104, value.ctn_decemberTargetPremiumPerScooter);
        stmt.bindDouble(105, value.ctn_rewardsVolumePerQuartal);
        stmt.bindDouble(106, value.ctn_rewardsPremiumPerQuartal);
        stmt.bindDouble(107, value.ctn_rewardsVolumePerSemester);
        stmt.bindDouble(108, value.ctn_growthVolumeVsLastYear);
        stmt.bindDouble(109, value.ctn_growthPremiumVsLastYear);
        stmt.bindDouble(110, value.ctn_targetVolumeFullYear);
        stmt.bindDouble(111, value.ctn_targetPremiumFullYear);
        stmt.bindDouble(112, value.ctn_averageVolumePerMonth);
        stmt.bindDouble(113, value.ctn_averagePremiumPerMonth);
        stmt.bindDouble(114, value.ctn_semester1Volume);
        stmt.bindDouble(115, value.ctn_semester1Premium);
        stmt.bindDouble(116, value.ctn_semester2Volume);
        stmt.bindDouble(117, value.ctn_semester2Premium);
        stmt.bindDouble(118, value.ctn_quartal1Volume);
        stmt.bindDouble(119, value.ctn_quartal1Premium);
        stmt.bindDouble(120, value.ctn_quartal2Volume);
        stmt.bindDouble(121, value.ctn_quartal2Premium);
        stmt.bindDouble(122, value.ctn_quartal3Volume);
        stmt.bindDouble(123, value.ctn_quartal3Premium);
        stmt.bindDouble(124, value.ctn_quartal4Volume);
        stmt.bindDouble(125, value.ctn_quartal4Premium);
        // isSync, at 126, is written as an integer; the pending queries below select rows where it
        // equals 0.
        stmt.bindLong(126, value.isSync);
        // contractDate, at 127, is text; getBiwsSubmissionContractLive orders a customer's
        // contracts by it.
        if (value.contractDate == null) {
          stmt.bindNull(127);
        } else {
          stmt.bindString(127, value.contractDate);
        }
        // SQLite has no boolean type, so isActive is written as 1 for true and 0 for false; the
        // contract converter reads any non-zero value back as true.
        final int _tmp128 = value.isActive ? 1 : 0;
        stmt.bindLong(128, _tmp128);
        if (value.statusSubmissionName == null) {
          stmt.bindNull(129);
        } else {
          stmt.bindString(129, value.statusSubmissionName);
        }
        if (value.statusViewSid == null) {
          stmt.bindNull(130);
        } else {
          stmt.bindString(130, value.statusViewSid);
        }
        if (value.statusViewName == null) {
          stmt.bindNull(131);
        } else {
          stmt.bindString(131, value.statusViewName);
        }
        // isNotif closes the list at 132, the same count as the placeholders; updateisnotif_0
        // resets this column to 0 for chosen contracts.
        stmt.bindLong(132, value.isNotif);
      }
    };
    // Signature insert, 12 columns. entitySid names the record the signature belongs to; the
    // pending signature queries treat that owner as either a submission contract or a montase row,
    // and the photo queries also accept a signature as a photo's owner.
    this.__insertionAdapterOfBiwsSignature = new EntityInsertionAdapter<BiwsSignature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsSignature`(`entitySid`,`signatureSid`,`signatureImage`,`signatureName`,`signatureNationalIdentificationNumber`,`signaturePhoneNumber`,`otpId`,`approvalStatus`,`approvalComment`,`signaturePostedBy`,`signaturePostedDateTime`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsSignature value) {
        // entitySid is the link every owner-based signature query uses; a null here leaves the
        // signature out of all of them.
        if (value.entitySid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.entitySid);
        }
        if (value.signatureSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.signatureSid);
        }
        // signatureImage is a string field written as text, so whatever encoding the caller chose
        // is stored unchanged.
        if (value.signatureImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.signatureImage);
        }
        if (value.signatureName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.signatureName);
        }
        if (value.signatureNationalIdentificationNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.signatureNationalIdentificationNumber);
        }
        if (value.signaturePhoneNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.signaturePhoneNumber);
        }
        if (value.otpId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.otpId);
        }
        if (value.approvalStatus == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.approvalStatus);
        }
        if (value.approvalComment == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.approvalComment);
        }
        if (value.signaturePostedBy == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.signaturePostedBy);
        }
        if (value.signaturePostedDateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.signaturePostedDateTime);
        }
        // isSync, the only integer of this entity, ends the list at 12; getPendingBiwsSignature
        // picks signatures whose value is 0.
        stmt.bindLong(12, value.isSync);
      }
    };
    // Photo insert, 7 columns. entitySid holds the owner's key, which getPendingBiwsPhotobyCustSid
    // accepts as either a contract key or a signature key, and getPendingMontase_PhotobyCustSid as
    // a montase key or a signature key.
    this.__insertionAdapterOfBiwsPhoto = new EntityInsertionAdapter<BiwsPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsPhoto`(`photoSid`,`entitySid`,`photoImage`,`photoType`,`photoPostedBy`,`photoPostedDateTime`,`isSync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsPhoto value) {
        if (value.photoSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.photoSid);
        }
        if (value.entitySid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entitySid);
        }
        // photoImage is held and written as text, like the signature image.
        if (value.photoImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.photoImage);
        }
        if (value.photoType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.photoType);
        }
        if (value.photoPostedBy == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.photoPostedBy);
        }
        if (value.photoPostedDateTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photoPostedDateTime);
        }
        // isSync at 7; both per-customer photo queries and getPendingBiwsPhoto filter on it being
        // 0.
        stmt.bindLong(7, value.isSync);
      }
    };
    // Montase insert, 27 columns. The row carries its own customerSid, channel and type fields, so
    // the per-customer montase queries filter on its customerSid without joining the contract
    // table.
    this.__insertionAdapterOfBiwsMontase = new EntityInsertionAdapter<BiwsMontase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsMontase`(`montaseSid`,`contractSid`,`montaseInstallationDate`,`montaseRequirementSid`,`montaseReklameTypeSid`,`montaseRequiredDate`,`montaseDeadlineDate`,`montasePrice`,`montaseRemark`,`isRejuvenation`,`contractUid`,`contractName`,`statusSid`,`isSync`,`reklameName`,`reklameSpec`,`remark`,`montaseInstallationSchedulePostedBy`,`montaseInstallationSchedulePostedDateTime`,`customerSid`,`channelSid`,`channelName`,`typeBrandingSid`,`typeBrandingName`,`typeSid`,`typeName`,`typeVar2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsMontase value) {
        if (value.montaseSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.montaseSid);
        }
        // contractSid links the montase to a contract and is what getMontaseList_Live filters on.
        if (value.contractSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contractSid);
        }
        if (value.montaseInstallationDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.montaseInstallationDate);
        }
        if (value.montaseRequirementSid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.montaseRequirementSid);
        }
        if (value.montaseReklameTypeSid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.montaseReklameTypeSid);
        }
        if (value.montaseRequiredDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.montaseRequiredDate);
        }
        if (value.montaseDeadlineDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.montaseDeadlineDate);
        }
        // montasePrice is a string field and is written as text, not as a number.
        if (value.montasePrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.montasePrice);
        }
        if (value.montaseRemark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.montaseRemark);
        }
        // isRejuvenation is an int rather than a boolean: the list queries compare it with a
        // caller-given status, and the two pending queries split rows into exactly 1 and anything
        // else.
        stmt.bindLong(10, value.isRejuvenation);
        if (value.contractUid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contractUid);
        }
        if (value.contractName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.contractName);
        }
        if (value.statusSid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.statusSid);
        }
        // isSync sits at 14, in the middle of the list, because each index follows the column
        // order of createQuery rather than any grouping of the fields.
        stmt.bindLong(14, value.isSync);
        if (value.reklameName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reklameName);
        }
        if (value.reklameSpec == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.reklameSpec);
        }
        if (value.remark == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.remark);
        }
        if (value.montaseInstallationSchedulePostedBy == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.montaseInstallationSchedulePostedBy);
        }
        if (value.montaseInstallationSchedulePostedDateTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.montaseInstallationSchedulePostedDateTime);
        }
        // customerSid at 20 is the montase's own copy of the customer key, filtered on by the
        // per-customer montase, signature and photo queries.
        if (value.customerSid == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.customerSid);
        }
        if (value.channelSid == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.channelSid);
        }
        if (value.channelName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.channelName);
        }
        if (value.typeBrandingSid == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.typeBrandingSid);
        }
        if (value.typeBrandingName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.typeBrandingName);
        }
        if (value.typeSid == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.typeSid);
        }
        if (value.typeName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.typeName);
        }
        if (value.typeVar2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.typeVar2);
        }
      }
    };
    // Bengkel insert, 8 columns. Every field, counts such as mekanikTotal included, is a string
    // written as text; contractSubmissionSid links the row to a contract and is what
    // getBiwsBengkel_live and getBiwsBengkel_nolive search by.
    this.__insertionAdapterOfBiwsBengkel = new EntityInsertionAdapter<BiwsBengkel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsBengkel`(`bengkelSid`,`bengkelLocation`,`bengkelStatusKepemilikan`,`mekanikTotal`,`serviceMayoritas`,`unitEntryPerDayTotal`,`unitEntryGantiOliperDay`,`contractSubmissionSid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsBengkel value) {
        if (value.bengkelSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bengkelSid);
        }
        if (value.bengkelLocation == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bengkelLocation);
        }
        if (value.bengkelStatusKepemilikan == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bengkelStatusKepemilikan);
        }
        if (value.mekanikTotal == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mekanikTotal);
        }
        if (value.serviceMayoritas == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.serviceMayoritas);
        }
        if (value.unitEntryPerDayTotal == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unitEntryPerDayTotal);
        }
        if (value.unitEntryGantiOliperDay == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.unitEntryGantiOliperDay);
        }
        if (value.contractSubmissionSid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.contractSubmissionSid);
        }
      }
    };
    // Competitor insert, three text columns; bengkelSid ties each competitor to a bengkel row, and
    // the update needs both bengkelSid and competitorSid to find it again.
    this.__insertionAdapterOfBiwsCompetitor = new EntityInsertionAdapter<BiwsCompetitor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsCompetitor`(`bengkelSid`,`competitorSid`,`competitorName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsCompetitor value) {
        if (value.bengkelSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bengkelSid);
        }
        if (value.competitorSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.competitorSid);
        }
        if (value.competitorName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.competitorName);
        }
      }
    };
    // ReklameType insert, 10 columns: nine text fields and the integer haveRejuvenation. Its
    // update finds the row by reklameSid, montaseSid and contractSid together.
    this.__insertionAdapterOfBiwsReklameType = new EntityInsertionAdapter<BiwsReklameType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsReklameType`(`reklameSid`,`reklameName`,`reklameSpec`,`contractSid`,`contractUid`,`contractName`,`montaseSid`,`montaseUid`,`customerSid`,`haveRejuvenation`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsReklameType value) {
        if (value.reklameSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.reklameSid);
        }
        if (value.reklameName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.reklameName);
        }
        if (value.reklameSpec == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.reklameSpec);
        }
        if (value.contractSid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contractSid);
        }
        if (value.contractUid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contractUid);
        }
        if (value.contractName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contractName);
        }
        if (value.montaseSid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.montaseSid);
        }
        if (value.montaseUid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.montaseUid);
        }
        // customerSid at 9 is the filter used by getTypeREklame_live and getBiwsReklametypeList.
        if (value.customerSid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customerSid);
        }
        stmt.bindLong(10, value.haveRejuvenation);
      }
    };
    // Comment insert, 6 text columns; entitySid ties the comment to its owner and is the filter of
    // geBiwsComment_Live.
    this.__insertionAdapterOfBiwsComment = new EntityInsertionAdapter<BiwsComment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsComment`(`biwsCommentSid`,`entitySid`,`biwsCommentDate`,`activityName`,`comment`,`userSid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsComment value) {
        if (value.biwsCommentSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.biwsCommentSid);
        }
        if (value.entitySid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entitySid);
        }
        if (value.biwsCommentDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.biwsCommentDate);
        }
        if (value.activityName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.activityName);
        }
        if (value.comment == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.comment);
        }
        if (value.userSid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userSid);
        }
      }
    };
    // Document insert, 6 text columns; documentUrl and documentExt are stored as given, and
    // nothing is fetched or checked here.
    this.__insertionAdapterOfBiwsDocument = new EntityInsertionAdapter<BiwsDocument>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BiwsDocument`(`documentSid`,`entitySid`,`documentName`,`documentUrl`,`documentType`,`documentExt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsDocument value) {
        if (value.documentSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.documentSid);
        }
        if (value.entitySid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entitySid);
        }
        if (value.documentName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.documentName);
        }
        if (value.documentUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.documentUrl);
        }
        if (value.documentType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.documentType);
        }
        if (value.documentExt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.documentExt);
        }
      }
    };
    // Contract update. Every column is rewritten, so the entity passed in should be fully loaded:
    // a field left at its Java default overwrites the stored value. The key is written back as the
    // same value the WHERE clause matches, so an update never changes a row's
    // contractSubmissionSid.
    this.__updateAdapterOfBiwsSubmissionContract = new EntityDeletionOrUpdateAdapter<BiwsSubmissionContract>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsSubmissionContract` SET `contractSubmissionSid` = ?,`contractNumber` = ?,`contractName` = ?,`contractStatus` = ?,`contractStartDate` = ?,`contractEndDate` = ?,`typeVar2` = ?,`targetMethod` = ?,`statusSubmissionVar2` = ?,`endDateTax` = ?,`statusSubmissionSid` = ?,`channelSid` = ?,`channelName` = ?,`typeBrandingSid` = ?,`typeBrandingName` = ?,`typeSid` = ?,`typeName` = ?,`customerSid` = ?,`uegoPerDay` = ?,`tradingOutlet` = ?,`actualVolumeInLitre` = ?,`actualPremiumPerScooterInLitre` = ?,`sumTargetVolumeNowYear` = ?,`sumTargetVolumeLastYear` = ?,`januaryTargetVolume` = ?,`februaryTargetVolume` = ?,`marchTargetVolume` = ?,`aprilTargetVolume` = ?,`mayTargetVolume` = ?,`juneTargetVolume` = ?,`julyTargetVolume` = ?,`augustTargetVolume` = ?,`septemberTargetVolume` = ?,`octoberTargetVolume` = ?,`novemberTargetVolume` = ?,`decemberTargetVolume` = ?,`sumTargetPremiumPerScooterNowYear` = ?,`sumTargetPremiumPerScooterLastYear` = ?,`januaryTargetPremiumPerScooter` = ?,`februaryTargetPremiumPerScooter` = ?,`marchTargetPremiumPerScooter` = ?,`aprilTargetPremiumPerScooter` = ?,`mayTargetPremiumPerScooter` = ?,`juneTargetPremiumPerScooter` = ?,`julyTargetPremiumPerScooter` = ?,`augustTargetPremiumPerScooter` = ?,`septemberTargetPremiumPerScooter` = ?,`octoberTargetPremiumPerScooter` = ?,`novemberTargetPremiumPerScooter` = ?,`decemberTargetPremiumPerScooter` = ?,`rewardsVolumePerQuartal` = ?,`rewardsPremiumPerQuartal` = ?,`rewardsVolumePerSemester` = ?,`remark` = ?,`growthVolumeVsLastYear` = ?,`growthPremiumVsLastYear` = ?,`targetVolumeFullYear` = ?,`targetPremiumFullYear` = ?,`averageVolumePerMonth` = ?,`averagePremiumPerMonth` = ?,`semester1Volume` = ?,`semester1Premium` = ?,`semester2Volume` = ?,`semester2Premium` = ?,`quartal1Volume` = ?,`quartal1Premium` = ?,`quartal2Volume` = ?,`quartal2Premium` = ?,`quartal3Volume` = ?,`quartal3Premium` = ?,`quartal4Volume` = ?,`quartal4Premium` = ?,`ctn_uegoPerDay` = ?,`ctn_tradingOutlet` = ?,`ctn_actualVolumeInLitre` = ?,`ctn_actualPremiumPerScooterInLitre` = ?,`ctn_sumTargetVolumeNowYear` = ?,`ctn_sumTargetVolumeLastYear` = ?,`ctn_januaryTargetVolume` = ?,`ctn_februaryTargetVolume` = ?,`ctn_marchTargetVolume` = ?,`ctn_aprilTargetVolume` = ?,`ctn_mayTargetVolume` = ?,`ctn_juneTargetVolume` = ?,`ctn_julyTargetVolume` = ?,`ctn_augustTargetVolume` = ?,`ctn_septemberTargetVolume` = ?,`ctn_octoberTargetVolume` = ?,`ctn_novemberTargetVolume` = ?,`ctn_decemberTargetVolume` = ?,`ctn_sumTargetPremiumPerScooterNowYear` = ?,`ctn_sumTargetPremiumPerScooterLastYear` = ?,`ctn_januaryTargetPremiumPerScooter` = ?,`ctn_februaryTargetPremiumPerScooter` = ?,`ctn_marchTargetPremiumPerScooter` = ?,`ctn_aprilTargetPremiumPerScooter` = ?,`ctn_mayTargetPremiumPerScooter` = ?,`ctn_juneTargetPremiumPerScooter` = ?,`ctn_julyTargetPremiumPerScooter` = ?,`ctn_augustTargetPremiumPerScooter` = ?,`ctn_septemberTargetPremiumPerScooter` = ?,`ctn_octoberTargetPremiumPerScooter` = ?,`ctn_novemberTargetPremiumPerScooter` = ?,`ctn_decemberTargetPremiumPerScooter` = ?,`ctn_rewardsVolumePerQuartal` = ?,`ctn_rewardsPremiumPerQuartal` = ?,`ctn_rewardsVolumePerSemester` = ?,`ctn_growthVolumeVsLastYear` = ?,`ctn_growthPremiumVsLastYear` = ?,`ctn_targetVolumeFullYear` = ?,`ctn_targetPremiumFullYear` = ?,`ctn_averageVolumePerMonth` = ?,`ctn_averagePremiumPerMonth` = ?,`ctn_semester1Volume` = ?,`ctn_semester1Premium` = ?,`ctn_semester2Volume` = ?,`ctn_semester2Premium` = ?,`ctn_quartal1Volume` = ?,`ctn_quartal1Premium` = ?,`ctn_quartal2Volume` = ?,`ctn_quartal2Premium` = ?,`ctn_quartal3Volume` = ?,`ctn_quartal3Premium` = ?,`ctn_quartal4Volume` = ?,`ctn_quartal4Premium` = ?,`isSync` = ?,`contractDate` = ?,`isActive` = ?,`statusSubmissionName` = ?,`statusViewSid` = ?,`statusViewName` = ?,`isNotif` = ? WHERE `contractSubmissionSid` = ?";
      }

      // Indices 1 to 132 repeat the insert's bind exactly; only 133, the WHERE value, is new.
      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsSubmissionContract value) {
        if (value.contractSubmissionSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contractSubmissionSid);
        }
        if (value.contractNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contractNumber);
        }
        if (value.contractName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.contractName);
        }
        if (value.contractStatus == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contractStatus);
        }
        if (value.contractStartDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contractStartDate);
        }
        if (value.contractEndDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contractEndDate);
        }
        if (value.typeVar2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.typeVar2);
        }
        if (value.targetMethod == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.targetMethod);
        }
        stmt.bindLong(9, value.statusSubmissionVar2);
        if (value.endDateTax == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endDateTax);
        }
        if (value.statusSubmissionSid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.statusSubmissionSid);
        }
        if (value.channelSid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.channelSid);
        }
        if (value.channelName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.channelName);
        }
        if (value.typeBrandingSid == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.typeBrandingSid);
        }
        if (value.typeBrandingName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.typeBrandingName);
        }
        if (value.typeSid == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.typeSid);
        }
        if (value.typeName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.typeName);
        }
        // customerSid is rewritten like any other column, so an update can move a contract from
        // one customer's queries to another's.
        if (value.customerSid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerSid);
        }
        // The doubles are written from the entity as they stand; there is no merge with the stored
        // row, so a 0.0 held in memory replaces a stored figure.
        stmt.bindDouble(19, value.uegoPerDay);
        stmt.bindDouble(20, value.tradingOutlet);
        stmt.bindDouble(21, value.actualVolumeInLitre);
        stmt.bindDouble(22, value.actualPremiumPerScooterInLitre);
        stmt.bindDouble(23, value.sumTargetVolumeNowYear);
        stmt.bindDouble(24, value.sumTargetVolumeLastYear);
        stmt.bindDouble(25, value.januaryTargetVolume);
        stmt.bindDouble(26, value.februaryTargetVolume);
        stmt.bindDouble(27, value.marchTargetVolume);
        stmt.bindDouble(28, value.aprilTargetVolume);
        stmt.bindDouble(29, value.mayTargetVolume);
        stmt.bindDouble(30, value.juneTargetVolume);
        stmt.bindDouble(31, value.julyTargetVolume);
        stmt.bindDouble(32, value.augustTargetVolume);
        stmt.bindDouble(33, value.septemberTargetVolume);
        stmt.bindDouble(34, value.octoberTargetVolume);
        stmt.bindDouble(35, value.novemberTargetVolume);
        stmt.bindDouble(36, value.decemberTargetVolume);
        stmt.bindDouble(37, value.sumTargetPremiumPerScooterNowYear);
        stmt.bindDouble(38, value.sumTargetPremiumPerScooterLastYear);
        stmt.bindDouble(39, value.januaryTargetPremiumPerScooter);
        stmt.bindDouble(40, value.februaryTargetPremiumPerScooter);
        stmt.bindDouble(41, value.marchTargetPremiumPerScooter);
        stmt.bindDouble(42, value.aprilTargetPremiumPerScooter);
        stmt.bindDouble(43, value.mayTargetPremiumPerScooter);
        stmt.bindDouble(44, value.juneTargetPremiumPerScooter);
        stmt.bindDouble(45, value.julyTargetPremiumPerScooter);
        stmt.bindDouble(46, value.augustTargetPremiumPerScooter);
        stmt.bindDouble(47, value.septemberTargetPremiumPerScooter);
        stmt.bindDouble(48, value.octoberTargetPremiumPerScooter);
        stmt.bindDouble(49, value.novemberTargetPremiumPerScooter);
        stmt.bindDouble(50, value.decemberTargetPremiumPerScooter);
        stmt.bindDouble(51, value.rewardsVolumePerQuartal);
        stmt.bindDouble(52, value.rewardsPremiumPerQuartal);
        stmt.bindDouble(53, value.rewardsVolumePerSemester);
        stmt.bindDouble(54, value.remark);
        stmt.bindDouble(55, value.growthVolumeVsLastYear);
        stmt.bindDouble(56, value.growthPremiumVsLastYear);
        stmt.bindDouble(57, value.targetVolumeFullYear);
        stmt.bindDouble(58, value.targetPremiumFullYear);
        stmt.bindDouble(59, value.averageVolumePerMonth);
        stmt.bindDouble(60, value.averagePremiumPerMonth);
        stmt.bindDouble(61, value.semester1Volume);
        stmt.bindDouble(62, value.semester1Premium);
        stmt.bindDouble(63, value.semester2Volume);
        stmt.bindDouble(64, value.semester2Premium);
        stmt.bindDouble(65, value.quartal1Volume);
        stmt.bindDouble(66, value.quartal1Premium);
        stmt.bindDouble(67, value.quartal2Volume);
        stmt.bindDouble(68, value.quartal2Premium);
        stmt.bindDouble(69, value.quartal3Volume);
        stmt.bindDouble(70, value.quartal3Premium);
        stmt.bindDouble(71, value.quartal4Volume);
        stmt.bindDouble(72, value.quartal4Premium);
        stmt.bindDouble(73, value.ctn_uegoPerDay);
        stmt.bindDouble(74, value.ctn_tradingOutlet);
        stmt.bindDouble(75, value.ctn_actualVolumeInLitre);
        stmt.bindDouble(76, value.ctn_actualPremiumPerScooterInLitre);
        stmt.bindDouble(77, value.ctn_sumTargetVolumeNowYear);
        stmt.bindDouble(78, value.ctn_sumTargetVolumeLastYear);
        stmt.bindDouble(79, value.ctn_januaryTargetVolume);
        stmt.bindDouble(80, value.ctn_februaryTargetVolume);
        stmt.bindDouble(81, value.ctn_marchTargetVolume);
        stmt.bindDouble(82, value.ctn_aprilTargetVolume);
        stmt.bindDouble(83, value.ctn_mayTargetVolume);
        stmt.bindDouble(84, value.ctn_juneTargetVolume);
        stmt.bindDouble(85, value.ctn_julyTargetVolume);
        stmt.bindDouble(86, value.ctn_augustTargetVolume);
        stmt.bindDouble(87, value.ctn_septemberTargetVolume);
        stmt.bindDouble(88, value.ctn_octoberTargetVolume);
        stmt.bindDouble(89, value.ctn_novemberTargetVolume);
        stmt.bindDouble(90, value.ctn_decemberTargetVolume);
        stmt.bindDouble(91, value.ctn_sumTargetPremiumPerScooterNowYear);
        stmt.bindDouble(92, value.ctn_sumTargetPremiumPerScooterLastYear);
        stmt.bindDouble(93, value.ctn_januaryTargetPremiumPerScooter);
        stmt.bindDouble(94, value.ctn_februaryTargetPremiumPerScooter);
        stmt.bindDouble(95, value.ctn_marchTargetPremiumPerScooter);
        stmt.bindDouble(96, value.ctn_aprilTargetPremiumPerScooter);
        stmt.bindDouble(97, value.ctn_mayTargetPremiumPerScooter);
        stmt.bindDouble(98, value.ctn_juneTargetPremiumPerScooter);
        stmt.bindDouble(99, value.ctn_julyTargetPremiumPerScooter);
        stmt.bindDouble(100, value.ctn_augustTargetPremiumPerScooter);
        stmt.bindDouble(101, value.ctn_septemberTargetPremiumPerScooter);
        stmt.bindDouble(102, value.ctn_octoberTargetPremiumPerScooter);
        stmt.bindDouble(103, value.ctn_novemberTargetPremiumPerScooter);
        stmt.bindDouble(104, value.ctn_decemberTargetPremiumPerScooter);
        stmt.bindDouble(105, value.ctn_rewardsVolumePerQuartal);
        stmt.bindDouble(106, value.ctn_rewardsPremiumPerQuartal);
        stmt.bindDouble(107, value.ctn_rewardsVolumePerSemester);
        stmt.bindDouble(108, value.ctn_growthVolumeVsLastYear);
        stmt.bindDouble(109, value.ctn_growthPremiumVsLastYear);
        stmt.bindDouble(110, value.ctn_targetVolumeFullYear);
        stmt.bindDouble(111, value.ctn_targetPremiumFullYear);
        stmt.bindDouble(112, value.ctn_averageVolumePerMonth);
        stmt.bindDouble(113, value.ctn_averagePremiumPerMonth);
        stmt.bindDouble(114, value.ctn_semester1Volume);
        stmt.bindDouble(115, value.ctn_semester1Premium);
        stmt.bindDouble(116, value.ctn_semester2Volume);
        stmt.bindDouble(117, value.ctn_semester2Premium);
        stmt.bindDouble(118, value.ctn_quartal1Volume);
        stmt.bindDouble(119, value.ctn_quartal1Premium);
        stmt.bindDouble(120, value.ctn_quartal2Volume);
        stmt.bindDouble(121, value.ctn_quartal2Premium);
        stmt.bindDouble(122, value.ctn_quartal3Volume);
        stmt.bindDouble(123, value.ctn_quartal3Premium);
        stmt.bindDouble(124, value.ctn_quartal4Volume);
        stmt.bindDouble(125, value.ctn_quartal4Premium);
        // isSync is overwritten too, which is how an update takes a contract out of the pending
        // queries or puts it back.
        stmt.bindLong(126, value.isSync);
        if (value.contractDate == null) {
          stmt.bindNull(127);
        } else {
          stmt.bindString(127, value.contractDate);
        }
        // Same 1-or-0 mapping of isActive as in the insert.
        final int _tmp128 = value.isActive ? 1 : 0;
        stmt.bindLong(128, _tmp128);
        if (value.statusSubmissionName == null) {
          stmt.bindNull(129);
        } else {
          stmt.bindString(129, value.statusSubmissionName);
        }
        if (value.statusViewSid == null) {
          stmt.bindNull(130);
        } else {
          stmt.bindString(130, value.statusViewSid);
        }
        if (value.statusViewName == null) {
          stmt.bindNull(131);
        } else {
          stmt.bindString(131, value.statusViewName);
        }
        stmt.bindLong(132, value.isNotif);
        // Index 133 is the WHERE value. With contractSubmissionSid null the clause reads
        // contractSubmissionSid = NULL, which SQL never treats as true, so the update changes no
        // row and raises no error.
        if (value.contractSubmissionSid == null) {
          stmt.bindNull(133);
        } else {
          stmt.bindString(133, value.contractSubmissionSid);
        }
      }
    };
    // Signature update keyed by signatureSid. entitySid is rewritten like any other column, so an
    // update can reassign a signature to another owner.
    this.__updateAdapterOfBiwsSignature = new EntityDeletionOrUpdateAdapter<BiwsSignature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsSignature` SET `entitySid` = ?,`signatureSid` = ?,`signatureImage` = ?,`signatureName` = ?,`signatureNationalIdentificationNumber` = ?,`signaturePhoneNumber` = ?,`otpId` = ?,`approvalStatus` = ?,`approvalComment` = ?,`signaturePostedBy` = ?,`signaturePostedDateTime` = ?,`isSync` = ? WHERE `signatureSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsSignature value) {
        if (value.entitySid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.entitySid);
        }
        if (value.signatureSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.signatureSid);
        }
        if (value.signatureImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.signatureImage);
        }
        if (value.signatureName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.signatureName);
        }
        if (value.signatureNationalIdentificationNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.signatureNationalIdentificationNumber);
        }
        if (value.signaturePhoneNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.signaturePhoneNumber);
        }
        if (value.otpId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.otpId);
        }
        if (value.approvalStatus == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.approvalStatus);
        }
        if (value.approvalComment == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.approvalComment);
        }
        if (value.signaturePostedBy == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.signaturePostedBy);
        }
        if (value.signaturePostedDateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.signaturePostedDateTime);
        }
        // Writing isSync through this statement is how this DAO changes a stored signature's sync
        // state; insert is the only other write.
        stmt.bindLong(12, value.isSync);
        // Index 13 repeats signatureSid for the WHERE clause; index 2 writes the same value, so
        // the key never changes.
        if (value.signatureSid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.signatureSid);
        }
      }
    };
    // Photo update keyed by photoSid; all seven columns, isSync included, are rewritten from the
    // entity.
    this.__updateAdapterOfBiwsPhoto = new EntityDeletionOrUpdateAdapter<BiwsPhoto>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsPhoto` SET `photoSid` = ?,`entitySid` = ?,`photoImage` = ?,`photoType` = ?,`photoPostedBy` = ?,`photoPostedDateTime` = ?,`isSync` = ? WHERE `photoSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsPhoto value) {
        if (value.photoSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.photoSid);
        }
        if (value.entitySid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entitySid);
        }
        if (value.photoImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.photoImage);
        }
        if (value.photoType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.photoType);
        }
        if (value.photoPostedBy == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.photoPostedBy);
        }
        if (value.photoPostedDateTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photoPostedDateTime);
        }
        stmt.bindLong(7, value.isSync);
        // Index 8 is the WHERE value; a null photoSid matches no row, so such an update changes
        // nothing and reports nothing.
        if (value.photoSid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.photoSid);
        }
      }
    };
    // Montase update keyed by montaseSid, rewriting all 27 columns in the insert's order.
    this.__updateAdapterOfBiwsMontase = new EntityDeletionOrUpdateAdapter<BiwsMontase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsMontase` SET `montaseSid` = ?,`contractSid` = ?,`montaseInstallationDate` = ?,`montaseRequirementSid` = ?,`montaseReklameTypeSid` = ?,`montaseRequiredDate` = ?,`montaseDeadlineDate` = ?,`montasePrice` = ?,`montaseRemark` = ?,`isRejuvenation` = ?,`contractUid` = ?,`contractName` = ?,`statusSid` = ?,`isSync` = ?,`reklameName` = ?,`reklameSpec` = ?,`remark` = ?,`montaseInstallationSchedulePostedBy` = ?,`montaseInstallationSchedulePostedDateTime` = ?,`customerSid` = ?,`channelSid` = ?,`channelName` = ?,`typeBrandingSid` = ?,`typeBrandingName` = ?,`typeSid` = ?,`typeName` = ?,`typeVar2` = ? WHERE `montaseSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsMontase value) {
        if (value.montaseSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.montaseSid);
        }
        if (value.contractSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contractSid);
        }
        if (value.montaseInstallationDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.montaseInstallationDate);
        }
        if (value.montaseRequirementSid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.montaseRequirementSid);
        }
        if (value.montaseReklameTypeSid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.montaseReklameTypeSid);
        }
        if (value.montaseRequiredDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.montaseRequiredDate);
        }
        if (value.montaseDeadlineDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.montaseDeadlineDate);
        }
        if (value.montasePrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.montasePrice);
        }
        if (value.montaseRemark == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.montaseRemark);
        }
        // isRejuvenation is rewritten too, so an update can move a row between
        // getPendingMontasebyCustSid and getPendingRejivenationCustSid.
        stmt.bindLong(10, value.isRejuvenation);
        if (value.contractUid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contractUid);
        }
        if (value.contractName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.contractName);
        }
        if (value.statusSid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.statusSid);
        }
        stmt.bindLong(14, value.isSync);
        if (value.reklameName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reklameName);
        }
        if (value.reklameSpec == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.reklameSpec);
        }
        if (value.remark == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.remark);
        }
        if (value.montaseInstallationSchedulePostedBy == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.montaseInstallationSchedulePostedBy);
        }
        if (value.montaseInstallationSchedulePostedDateTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.montaseInstallationSchedulePostedDateTime);
        }
        if (value.customerSid == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.customerSid);
        }
        if (value.channelSid == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.channelSid);
        }
        if (value.channelName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.channelName);
        }
        if (value.typeBrandingSid == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.typeBrandingSid);
        }
        if (value.typeBrandingName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.typeBrandingName);
        }
        if (value.typeSid == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.typeSid);
        }
        if (value.typeName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.typeName);
        }
        if (value.typeVar2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.typeVar2);
        }
        // Index 28 binds montaseSid again for the WHERE clause.
        if (value.montaseSid == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.montaseSid);
        }
      }
    };
    // Bengkel update keyed by bengkelSid. contractSubmissionSid is rewritten with the rest, so an
    // update can relink the row to another contract.
    this.__updateAdapterOfBiwsBengkel = new EntityDeletionOrUpdateAdapter<BiwsBengkel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsBengkel` SET `bengkelSid` = ?,`bengkelLocation` = ?,`bengkelStatusKepemilikan` = ?,`mekanikTotal` = ?,`serviceMayoritas` = ?,`unitEntryPerDayTotal` = ?,`unitEntryGantiOliperDay` = ?,`contractSubmissionSid` = ? WHERE `bengkelSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsBengkel value) {
        if (value.bengkelSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bengkelSid);
        }
        if (value.bengkelLocation == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bengkelLocation);
        }
        if (value.bengkelStatusKepemilikan == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bengkelStatusKepemilikan);
        }
        if (value.mekanikTotal == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mekanikTotal);
        }
        if (value.serviceMayoritas == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.serviceMayoritas);
        }
        if (value.unitEntryPerDayTotal == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unitEntryPerDayTotal);
        }
        if (value.unitEntryGantiOliperDay == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.unitEntryGantiOliperDay);
        }
        if (value.contractSubmissionSid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.contractSubmissionSid);
        }
        // Index 9 repeats bengkelSid for the WHERE clause.
        if (value.bengkelSid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bengkelSid);
        }
      }
    };
    // Competitor update with a two-column key: the row must match both bengkelSid and
    // competitorSid. SET writes those two columns back with the same values the WHERE clause
    // matches, so only competitorName can change.
    this.__updateAdapterOfBiwsCompetitor = new EntityDeletionOrUpdateAdapter<BiwsCompetitor>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsCompetitor` SET `bengkelSid` = ?,`competitorSid` = ?,`competitorName` = ? WHERE `bengkelSid` = ? AND `competitorSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsCompetitor value) {
        if (value.bengkelSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.bengkelSid);
        }
        if (value.competitorSid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.competitorSid);
        }
        if (value.competitorName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.competitorName);
        }
        // Indices 4 and 5 bind the WHERE pair in clause order, bengkelSid then competitorSid; a
        // null in either matches no row.
        if (value.bengkelSid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bengkelSid);
        }
        if (value.competitorSid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.competitorSid);
        }
      }
    };
    // ReklameType update with a three-column key. The WHERE clause lists reklameSid, montaseSid,
    // contractSid, an order that differs from the SET list, so the key binds at 11 to 13 follow
    // the clause, not the field order.
    this.__updateAdapterOfBiwsReklameType = new EntityDeletionOrUpdateAdapter<BiwsReklameType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsReklameType` SET `reklameSid` = ?,`reklameName` = ?,`reklameSpec` = ?,`contractSid` = ?,`contractUid` = ?,`contractName` = ?,`montaseSid` = ?,`montaseUid` = ?,`customerSid` = ?,`haveRejuvenation` = ? WHERE `reklameSid` = ? AND `montaseSid` = ? AND `contractSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsReklameType value) {
        if (value.reklameSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.reklameSid);
        }
        if (value.reklameName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.reklameName);
        }
        if (value.reklameSpec == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.reklameSpec);
        }
        if (value.contractSid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contractSid);
        }
        if (value.contractUid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contractUid);
        }
        if (value.contractName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contractName);
        }
        if (value.montaseSid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.montaseSid);
        }
        if (value.montaseUid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.montaseUid);
        }
        if (value.customerSid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customerSid);
        }
        // haveRejuvenation at 10 is the last SET value; the key values start at 11.
        stmt.bindLong(10, value.haveRejuvenation);
        // Key binds: 11 reklameSid, 12 montaseSid, 13 contractSid. Because indices 1, 7 and 4
        // write those same values back, none of the three key columns changes through an update.
        if (value.reklameSid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.reklameSid);
        }
        if (value.montaseSid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.montaseSid);
        }
        if (value.contractSid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.contractSid);
        }
      }
    };
    // Comment update keyed by biwsCommentSid, rewriting the other five columns from the entity.
    this.__updateAdapterOfBiwsComment = new EntityDeletionOrUpdateAdapter<BiwsComment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsComment` SET `biwsCommentSid` = ?,`entitySid` = ?,`biwsCommentDate` = ?,`activityName` = ?,`comment` = ?,`userSid` = ? WHERE `biwsCommentSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsComment value) {
        if (value.biwsCommentSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.biwsCommentSid);
        }
        if (value.entitySid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entitySid);
        }
        if (value.biwsCommentDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.biwsCommentDate);
        }
        if (value.activityName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.activityName);
        }
        if (value.comment == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.comment);
        }
        if (value.userSid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userSid);
        }
        // Index 7 repeats biwsCommentSid for the WHERE clause.
        if (value.biwsCommentSid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.biwsCommentSid);
        }
      }
    };
    // Document update keyed by documentSid; index 7 binds that key again for the WHERE clause.
    this.__updateAdapterOfBiwsDocument = new EntityDeletionOrUpdateAdapter<BiwsDocument>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiwsDocument` SET `documentSid` = ?,`entitySid` = ?,`documentName` = ?,`documentUrl` = ?,`documentType` = ?,`documentExt` = ? WHERE `documentSid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BiwsDocument value) {
        if (value.documentSid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.documentSid);
        }
        if (value.entitySid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.entitySid);
        }
        if (value.documentName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.documentName);
        }
        if (value.documentUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.documentUrl);
        }
        if (value.documentType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.documentType);
        }
        if (value.documentExt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.documentExt);
        }
        if (value.documentSid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.documentSid);
        }
      }
    };
  }

  /**
   * Runs the insert in a transaction of its own. If insert throws, for example on an OR ABORT
   * conflict, setTransactionSuccessful is skipped, endTransaction rolls back and the exception
   * reaches the caller. When the caller already holds a transaction this one nests in it, and a
   * failure here makes the outer one roll back as well.
   */
  @Override
  public void insertBiwsSubmissionContract(final BiwsSubmissionContract biwsHeader) {
    __db.beginTransaction();
    try {
      // insert binds the entity onto the adapter's shared statement and executes it; the new row
      // id is dropped, so the caller gets nothing back.
      __insertionAdapterOfBiwsSubmissionContract.insert(biwsHeader);
      // Reached only when insert returned normally; without this mark endTransaction would roll
      // the row back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; ending the transaction is also what lets Room see the write and
      // refresh the LiveData queries on this table.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the insert. handle returns the number of changed rows, which this
   * method does not pass on, so updating a contract that is not stored returns normally having
   * changed nothing.
   */
  @Override
  public void updateBiwsSubmissionContract(final BiwsSubmissionContract biwsHeader) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsSubmissionContract.handle(biwsHeader);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every contract, unfiltered and in no set order, as LiveData. The statement is prepared once
   * here; the wrapper runs it on Room's query executor when the LiveData becomes active and again
   * after each change to BiwsSubmissionContract.
   */
  @Override
  public LiveData<List<BiwsSubmissionContract>> getBiws_live() {
    final String _sql = "select * from BiwsSubmissionContract";
    // No arguments, so acquire is asked for zero bind slots; the statement is held for the life of
    // the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BiwsSubmissionContract>>(__db.getQueryExecutor()) {
      // Created on the first compute rather than up front, so no table observer is registered
      // until the LiveData is actually observed.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsSubmissionContract> compute() {
        if (_observer == null) {
          // Watches BiwsSubmissionContract only; invalidate schedules a fresh compute, which posts
          // a new list to observers.
          _observer = new InvalidationTracker.Observer("BiwsSubmissionContract") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly: the tracker does not keep the observer alive on its own; it lives
          // as long as this wrapper keeps it in _observer.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor thread, not the caller's. The same bound statement is reused on
        // every recompute, which is why it is released only in finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The cursor's row count sizes the list; an empty table gives an empty list, never null.
          final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each compute; the statement stays acquired for the
          // next one.
          _cursor.close();
        }
      }

      // The statement must outlive every compute, so it returns to Room's pool only when the
      // wrapper is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Contracts of one customer, latest contractDate first. contractDate is text, so the sort is a
   * string comparison; it follows the calendar only when the stored format puts the year first
   * with fixed-width fields.
   */
  @Override
  public LiveData<List<BiwsSubmissionContract>> getBiwsSubmissionContractLive(final String sid) {
    final String _sql = "select * from BiwsSubmissionContract where customerSid =? order by contractDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, here; each recompute reuses this value. A null sid binds NULL, and customerSid =
    // NULL matches nothing, so the LiveData then holds an empty list.
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    return new ComputableLiveData<List<BiwsSubmissionContract>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsSubmissionContract> compute() {
        if (_observer == null) {
          // Watching this one table is enough, since the query reads no other.
          _observer = new InvalidationTracker.Observer("BiwsSubmissionContract") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute reads the table afresh, so the list shows rows written through this DAO
        // once their transactions have ended.
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-collection rule as the unfiltered list: the bound customer key stays in
      // the statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One contract by its submission key, read synchronously on the calling thread; null when no row
   * matches or the key is null.
   */
  @Override
  public BiwsSubmissionContract getBiwsSubmissionContract(final String submeissionsid) {
    final String _sql = "select * from BiwsSubmissionContract where contractSubmissionSid =?  limit 1";
    // acquire lends a statement from Room's pool with one bind slot; the finally block returns it,
    // since this read needs it only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submeissionsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submeissionsid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsSubmissionContract _result;
      // moveToFirst fails on an empty cursor, which gives null; with limit 1 there is never more
      // than one row to read.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are released even when conversion throws, so a failed read does not
      // hold a pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getBiwsSubmissionContract: it holds null while no contract has that key and
   * switches to the entity once one is inserted, because the insert changes the watched table.
   */
  @Override
  public LiveData<BiwsSubmissionContract> getSubmissionContractBySid_Live(final String submeissionsid) {
    final String _sql = "select * from BiwsSubmissionContract where contractSubmissionSid =?  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submeissionsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submeissionsid);
    }
    // Unlike the plain read, the statement is not released after the query; the wrapper needs it
    // for every recompute.
    return new ComputableLiveData<BiwsSubmissionContract>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected BiwsSubmissionContract compute() {
        if (_observer == null) {
          // Any change to BiwsSubmissionContract recomputes this value, even one that touches a
          // different contract; observers then receive the same contract again as a new object.
          _observer = new InvalidationTracker.Observer("BiwsSubmissionContract") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final BiwsSubmissionContract _result;
          // No row posts null to observers, the same rule as the plain read.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Contracts not yet synced, isSync equal to 0, across all customers. The SQL writes issync in
   * lower case; SQLite matches column names regardless of case, so this is the isSync column.
   */
  @Override
  public List<BiwsSubmissionContract> getPendingBiwsSubmission() {
    final String _sql = "select * from BiwsSubmissionContract where issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread; Room checks here that this is not the main thread unless the
    // database was built to allow main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Rows with any isSync other than 0 are left out, not only those with 1.
      final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unsynced contracts of one customer. It runs the same SQL as getSubmissonDetailLogData(String)
   * below and so returns the same rows.
   */
  @Override
  public List<BiwsSubmissionContract> getPendingBiwsSubmissionbyCustSid(final String customerSid) {
    final String _sql = "select * from BiwsSubmissionContract where issync=0 AND customerSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerSid binds NULL; customerSid = NULL is never true, so the result is an empty
    // list rather than every unsynced contract.
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unsynced contracts of all customers as LiveData, re-read after each change to the contract
   * table, so a contract drops out as soon as an update sets its isSync away from 0.
   */
  @Override
  public LiveData<List<BiwsSubmissionContract>> getSubmissonDetailLogData() {
    final String _sql = "select * from BiwsSubmissionContract where issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BiwsSubmissionContract>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsSubmissionContract> compute() {
        if (_observer == null) {
          // The filter is part of the stored SQL, so every recompute applies issync=0 again to the
          // current rows.
          _observer = new InvalidationTracker.Observer("BiwsSubmissionContract") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Per-customer, synchronous overload: it returns a plain list and watches nothing, unlike the
   * LiveData overload above.
   */
  @Override
  public List<BiwsSubmissionContract> getSubmissonDetailLogData(final String customerSid) {
    final String _sql = "select * from BiwsSubmissionContract where issync=0 AND customerSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL as getSubmissonDetailLogData(): every unsynced contract, refreshed on each change to
   * BiwsSubmissionContract.
   */
  @Override
  public LiveData<List<BiwsSubmissionContract>> getPendingBiwsHeader() {
    final String _sql = "select * from BiwsSubmissionContract where issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BiwsSubmissionContract>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsSubmissionContract> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BiwsSubmissionContract") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsSubmissionContract> _result = new ArrayList<BiwsSubmissionContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Counts one customer's unsynced contracts. An aggregate without GROUP BY always yields one row
   * and count never yields NULL, so the result is a number, 0 when nothing matches. Example: two
   * contracts of the customer with isSync 0 and one with isSync 1 give 2.
   */
  @Override
  public Integer getBiwsSumNotSyncbycustomer_sid(final String customer_sid) {
    // count(issync) counts non-null values; the WHERE clause already requires issync = 0, so every
    // selected row is counted.
    final String _sql = "select count(issync) as value\nfrom BiwsSubmissionContract \nwhere  customerSid=? AND issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customer_sid binds NULL, matches no row, and the count comes back as 0.
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts unsynced contracts with the given submission key: 0 when that contract is synced or not
   * stored, otherwise the number of pending rows carrying that key.
   */
  @Override
  public Integer getBiwsSumNotSyncbySubmissionSid(final String submissioCtSid) {
    final String _sql = "select count(issync) as value\nfrom BiwsSubmissionContract \nwhere  contractSubmissionSid=? AND issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissioCtSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissioCtSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one signature in its own transaction; an OR ABORT conflict rolls it back and throws to
   * the caller.
   */
  @Override
  public void insertBiwsSignature(final BiwsSignature signature) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsSignature.insert(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the signature matched by signatureSid; when no row matches nothing changes and
   * nothing is reported.
   */
  @Override
  public void updateBiwsSignature(final BiwsSignature signature) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsSignature.handle(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One signature looked up by signatureSid; null when absent or when the argument is null.
   */
  @Override
  public BiwsSignature getBiwsSignature(final String refernceSid) {
    final String _sql = "select * from BiwsSignature where signatureSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refernceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refernceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsSignature _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The signature attached to an owner record. The SQL has no limit and no order, so when an owner
   * has several signatures moveToFirst takes whichever row SQLite returns first.
   */
  @Override
  public BiwsSignature getBiwsSignatureByEntity(final String refernceSid) {
    final String _sql = "select * from BiwsSignature where entitySid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refernceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refernceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsSignature _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every unsynced signature, whatever its owner, across all customers.
   */
  @Override
  public List<BiwsSignature> getPendingBiwsSignature() {
    final String _sql = "select * from BiwsSignature where issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsSignature> _result = new ArrayList<BiwsSignature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unsynced signatures whose owner is a contract of the customer. Signatures owned by a montase
   * row are not included; getPendingMontase_SignaturebyCustSid returns those. Example: customer C
   * has contract K; a signature with entitySid K and isSync 0 is returned, one whose entitySid is
   * a montase key is not.
   */
  @Override
  public List<BiwsSignature> getPendingBiwsSignaturebyCustSid(final String customerSid) {
    // The subquery collects the customer's contract keys, and a signature qualifies when its
    // entitySid is one of them.
    final String _sql = "select * from BiwsSignature where issync=0 AND entitySid in (select contractSubmissionSid from BiwsSubmissionContract where customerSid=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsSignature> _result = new ArrayList<BiwsSignature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first signature of an owner as LiveData; null while none exists, and recomputed on any
   * change to BiwsSignature, including changes to other owners' signatures.
   */
  @Override
  public LiveData<BiwsSignature> getBiwsSignature_live(final String entitySid) {
    final String _sql = "select * from BiwsSignature where entitySid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entitySid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entitySid);
    }
    return new ComputableLiveData<BiwsSignature>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected BiwsSignature compute() {
        if (_observer == null) {
          // Watches BiwsSignature only; the query reads no other table, so that covers every
          // change that can alter its result.
          _observer = new InvalidationTracker.Observer("BiwsSignature") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final BiwsSignature _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Adds one photo row, image text included, in its own transaction.
   */
  @Override
  public void insertBiwsPhoto(final BiwsPhoto photo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the photo matched by photoSid; an unknown key changes nothing.
   */
  @Override
  public void updateBiwsPhoto(final BiwsPhoto photo) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsPhoto.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One photo by photoSid, null when none matches.
   */
  @Override
  public BiwsPhoto getBiwsPhoto(final String refernceSid) {
    final String _sql = "select * from BiwsPhoto where photoSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refernceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refernceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsPhoto _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All photos of one owner record, refreshed whenever BiwsPhoto changes; an owner without photos
   * gives an empty list.
   */
  @Override
  public LiveData<List<BiwsPhoto>> getBiwsPhoto_live(final String refernceSid) {
    final String _sql = "select * from BiwsPhoto where entitySid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refernceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refernceSid);
    }
    return new ComputableLiveData<List<BiwsPhoto>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsPhoto> compute() {
        if (_observer == null) {
          // A photo inserted or updated for any owner triggers a recompute; the query then keeps
          // only this owner's rows.
          _observer = new InvalidationTracker.Observer("BiwsPhoto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsPhoto> _result = new ArrayList<BiwsPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous twin of getBiwsPhoto_live with the same SQL, read once on the calling thread.
   */
  @Override
  public List<BiwsPhoto> getBiwsPhotoList(final String refernceSid) {
    final String _sql = "select * from BiwsPhoto where entitySid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refernceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refernceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsPhoto> _result = new ArrayList<BiwsPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every unsynced photo, whatever it belongs to.
   */
  @Override
  public List<BiwsPhoto> getPendingBiwsPhoto() {
    final String _sql = "select * from BiwsPhoto where issync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsPhoto> _result = new ArrayList<BiwsPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unsynced photos owned by one of the customer's contracts or by a signature on one of those
   * contracts. The union builds the allowed owner keys: the customer's contract keys plus the keys
   * of signatures whose entitySid is one of those contracts. Example: contract K of customer C has
   * signature S; photos with entitySid K or S and isSync 0 come back.
   */
  @Override
  public List<BiwsPhoto> getPendingBiwsPhotobyCustSid(final String customerSid) {
    final String _sql = "select * from BiwsPhoto where issync=0 AND entitySid in (select contractSubmissionSid from BiwsSubmissionContract where customerSid=? union select signatureSid from BiwsSignature where entitySid in (select contractSubmissionSid from BiwsSubmissionContract where customerSid=?))";
    // Two bind slots, one for each customerSid test inside the union.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    // The same customerSid is bound again at index 2, so both halves of the union filter on the
    // same customer.
    _argIndex = 2;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsPhoto> _result = new ArrayList<BiwsPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one montase row in its own transaction.
   */
  @Override
  public void insertBiwsMontase(final BiwsMontase montase) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsMontase.insert(montase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the montase matched by montaseSid, all 27 columns.
   */
  @Override
  public void updateBiwsMontase(final BiwsMontase montase) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsMontase.handle(montase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One montase by montaseSid, null when none matches.
   */
  @Override
  public BiwsMontase getBiwsMontaseBySid(final String submissionceSid) {
    final String _sql = "select * from BiwsMontase where montaseSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsMontase _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Montase rows whose isSync equals the given value, for every customer and both kinds of
   * isRejuvenation; passing 0 gives the unsynced rows. The int is bound directly, so there is no
   * null case.
   */
  @Override
  public List<BiwsMontase> BiwsMontase_issync(final int isSync) {
    final String _sql = "select * from BiwsMontase where issync=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSync);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsMontase> _result = new ArrayList<BiwsMontase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Montase rows of one contract whose isRejuvenation equals status, as LiveData. status is a
   * primitive and always bound; only a null contract key leaves the list empty.
   */
  @Override
  public LiveData<List<BiwsMontase>> getMontaseList_Live(final String refernceSid, final int status) {
    final String _sql = "select * from BiwsMontase where contractSid=? AND isRejuvenation=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (refernceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refernceSid);
    }
    _argIndex = 2;
    // status fills the second slot and is matched against isRejuvenation; for example 1 selects
    // the same kind of rows getPendingRejivenationCustSid returns.
    _statement.bindLong(_argIndex, status);
    return new ComputableLiveData<List<BiwsMontase>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsMontase> compute() {
        if (_observer == null) {
          // Watches BiwsMontase only; an update that changes a row's contractSid or isRejuvenation
          // moves it into or out of this list on the next compute.
          _observer = new InvalidationTracker.Observer("BiwsMontase") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsMontase> _result = new ArrayList<BiwsMontase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The same filter by customer instead of contract, latest montaseInstallationDate first; that
   * column is text, so the order is by string comparison.
   */
  @Override
  public LiveData<List<BiwsMontase>> getMontaseList_Live_byCustomerSid(final String customer_sid, final int status) {
    final String _sql = "select * from BiwsMontase where customerSid=? AND isRejuvenation=? order by montaseInstallationDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    _argIndex = 2;
    // Both arguments are fixed at creation; a different customer or status needs a new LiveData
    // from a new call.
    _statement.bindLong(_argIndex, status);
    return new ComputableLiveData<List<BiwsMontase>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsMontase> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BiwsMontase") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsMontase> _result = new ArrayList<BiwsMontase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Montase counterpart of getPendingBiwsPhotobyCustSid: unsynced photos owned by one of the
   * customer's montase rows or by a signature attached to one. The join links signature.entitySid
   * to montaseSid and filters on the montase's customerSid, which is bound at the second slot.
   */
  @Override
  public List<BiwsPhoto> getPendingMontase_PhotobyCustSid(final String customerSid) {
    // photo.* keeps the result to BiwsPhoto's columns, so the photo converter finds each name
    // once.
    final String _sql = "select photo.* from BiwsPhoto photo where photo.issync=0 AND photo.entitySid in (select montaseSid from BiwsMontase where customerSid=? union select signature.signatureSid from BiwsSignature signature join BiwsMontase montase on signature.entitySid=montase.montaseSid where montase.customerSid=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    _argIndex = 2;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsPhoto> _result = new ArrayList<BiwsPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unsynced signatures owned by one of the customer's montase rows; those owned by contracts come
   * from getPendingBiwsSignaturebyCustSid.
   */
  @Override
  public List<BiwsSignature> getPendingMontase_SignaturebyCustSid(final String customerSid) {
    final String _sql = "select signature.* from BiwsSignature signature where signature.issync=0 AND signature.entitySid in (select montaseSid from BiwsMontase where customerSid=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsSignature> _result = new ArrayList<BiwsSignature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unsynced montase rows of a customer whose isRejuvenation is not 1, which keeps 0 and any other
   * value.
   */
  @Override
  public List<BiwsMontase> getPendingMontasebyCustSid(final String customerSid) {
    final String _sql = "select * from BiwsMontase where issync=0 AND isRejuvenation<>1 AND customerSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsMontase> _result = new ArrayList<BiwsMontase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The other half for the same customer: unsynced rows with isRejuvenation exactly 1. Together
   * the two methods return every unsynced montase of the customer whose isRejuvenation is not
   * NULL.
   */
  @Override
  public List<BiwsMontase> getPendingRejivenationCustSid(final String customerSid) {
    final String _sql = "select * from BiwsMontase where issync=0 AND isRejuvenation=1 AND customerSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsMontase> _result = new ArrayList<BiwsMontase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one bengkel row in its own transaction.
   */
  @Override
  public void insertBiwsBengkel(final BiwsBengkel bengkel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsBengkel.insert(bengkel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the bengkel matched by bengkelSid.
   */
  @Override
  public void updateBiwsBengkel(final BiwsBengkel bengkel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsBengkel.handle(bengkel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The first bengkel row whose contractSubmissionSid equals the argument, as LiveData. The
   * parameter is named customerSid but is compared with contractSubmissionSid, so the caller
   * passes a contract submission key here.
   */
  @Override
  public LiveData<BiwsBengkel> getBiwsBengkel_live(final String customerSid) {
    final String _sql = "select * from BiwsBengkel where contractSubmissionSid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    return new ComputableLiveData<BiwsBengkel>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected BiwsBengkel compute() {
        if (_observer == null) {
          // Watches BiwsBengkel only; inserting the first bengkel of a contract turns the held
          // null into that row.
          _observer = new InvalidationTracker.Observer("BiwsBengkel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final BiwsBengkel _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsBengkel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous form of getBiwsBengkel_live, same SQL and the same contract-key argument; null
   * when none matches.
   */
  @Override
  public BiwsBengkel getBiwsBengkel_nolive(final String customerSid) {
    final String _sql = "select * from BiwsBengkel where contractSubmissionSid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsBengkel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsBengkel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One bengkel by its own key, null when none matches.
   */
  @Override
  public BiwsBengkel getBiwsBengkelBySid(final String bengkelSid) {
    final String _sql = "select * from BiwsBengkel where bengkelSid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bengkelSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bengkelSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsBengkel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsBengkel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one competitor row in its own transaction.
   */
  @Override
  public void insertBiwsCompetitor(final BiwsCompetitor competitor) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsCompetitor.insert(competitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the competitor matched on both key columns; only competitorName can actually change.
   */
  @Override
  public void updateBiwsCompetitor(final BiwsCompetitor competitor) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsCompetitor.handle(competitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The competitor with both keys: the first argument is compared with bengkelSid, the second with
   * competitorSid; a null in either gives null.
   */
  @Override
  public BiwsCompetitor getBiwsCompetitorBySid(final String submissionceSid, final String brandSid) {
    final String _sql = "select * from BiwsCompetitor where bengkelSid=? AND competitorSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (submissionceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionceSid);
    }
    _argIndex = 2;
    if (brandSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsCompetitor _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsCompetitor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All competitors of one bengkel, refreshed on any change to BiwsCompetitor; the SQL sets no
   * order.
   */
  @Override
  public LiveData<List<BiwsCompetitor>> getBiwsCompetor_live(final String submissionceSid) {
    final String _sql = "select * from BiwsCompetitor where bengkelSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionceSid);
    }
    return new ComputableLiveData<List<BiwsCompetitor>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsCompetitor> compute() {
        if (_observer == null) {
          // Watches BiwsCompetitor only; a bengkel row being relinked or removed does not by
          // itself recompute this list.
          _observer = new InvalidationTracker.Observer("BiwsCompetitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsCompetitor> _result = new ArrayList<BiwsCompetitor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsCompetitor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Adds one ReklameType row in its own transaction.
   */
  @Override
  public void insertBiwsReklame(final BiwsReklameType reklame) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsReklameType.insert(reklame);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the ReklameType matched on its three key columns.
   */
  @Override
  public void updateBiwsReklame(final BiwsReklameType reklame) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsReklameType.handle(reklame);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One ReklameType row matching three keys. Arguments bind by position whatever their names: the
   * first is compared with reklameSid, the second with contractSid, the third with montaseSid.
   */
  @Override
  public BiwsReklameType getBiwsJenisReklame(final String submissionceSid, final String reklameType, final String msj_sid) {
    final String _sql = "select * from BiwsReklameType where reklameSid=? AND contractSid=? AND montaseSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (submissionceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionceSid);
    }
    _argIndex = 2;
    if (reklameType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reklameType);
    }
    _argIndex = 3;
    if (msj_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msj_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsReklameType _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsReklameType(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * ReklameType rows whose customerSid equals the argument, as LiveData refreshed on changes to
   * BiwsReklameType.
   */
  @Override
  public LiveData<List<BiwsReklameType>> getTypeREklame_live(final String submissionceSid) {
    final String _sql = "select * from BiwsReklameType where customerSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionceSid);
    }
    return new ComputableLiveData<List<BiwsReklameType>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsReklameType> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BiwsReklameType") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsReklameType> _result = new ArrayList<BiwsReklameType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsReklameType(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous twin of getTypeREklame_live with the same SQL.
   */
  @Override
  public List<BiwsReklameType> getBiwsReklametypeList(final String submissionceSid) {
    final String _sql = "select * from BiwsReklameType where customerSid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<BiwsReklameType> _result = new ArrayList<BiwsReklameType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsReklameType(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets isNotif to 0 on every contract whose key is in the list. The IN list gets one placeholder
   * per element, so three keys give IN (?,?,?) bound at 1 to 3; keys not stored simply match
   * nothing. A null list throws at id.size() before any SQL runs.
   */
  @Override
  public void updateisnotif_0(final List<String> id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE BiwsSubmissionContract SET isnotif = 0 WHERE contractSubmissionSid IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on each call, since the SQL text depends on the list size; it is not one of
    // the pooled statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : id) {
      // A null element binds NULL, which no IN test matches, so it changes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The write runs in a transaction like the adapter-based writes, so Room sees the change and
    // refreshes the LiveData queries on BiwsSubmissionContract.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs whatever query the caller passes and returns the first column of the first row as an int,
   * or 0 when the query yields no row. The query object belongs to the caller, so it is not
   * released here, and no table is watched.
   */
  @Override
  public int checkpoint(final SimpleSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Selects only the comment column, so the returned entity has comment filled while
   * biwsCommentSid, entitySid, biwsCommentDate, activityName and userSid keep whatever the
   * constructor gives them; null when no row matches.
   */
  @Override
  public BiwsComment getBiwsCommentBySId(final String submissioctSid) {
    final String _sql = "select comment from BiwsComment where biwsCommentSid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissioctSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissioctSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsComment _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsComment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one comment in its own transaction.
   */
  @Override
  public void insertBiwsComment(final BiwsComment biwsComment) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsComment.insert(biwsComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the comment matched by biwsCommentSid.
   */
  @Override
  public void updateBiwsComment(final BiwsComment biwsComment) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsComment.handle(biwsComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All comments of one owner, matched on entitySid, refreshed on changes to BiwsComment; the SQL
   * sets no order.
   */
  @Override
  public LiveData<List<BiwsComment>> geBiwsComment_Live(final String submissioctSid) {
    final String _sql = "select * from BiwsComment where entitySid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissioctSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissioctSid);
    }
    return new ComputableLiveData<List<BiwsComment>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsComment> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BiwsComment") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsComment> _result = new ArrayList<BiwsComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsComment(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One document by documentSid, null when none matches.
   */
  @Override
  public BiwsDocument getBiwsDocumentBySId(final String refrenceSid) {
    final String _sql = "select * from BiwsDocument where documentSid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refrenceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refrenceSid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final BiwsDocument _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsDocument(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list, but the SQL ends in limit 1, so the list holds at most one document of the
   * owner even when several are stored.
   */
  @Override
  public LiveData<List<BiwsDocument>> getBiwsDocument_Live(final String refrenceSid) {
    final String _sql = "select * from BiwsDocument where entitySid=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refrenceSid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refrenceSid);
    }
    return new ComputableLiveData<List<BiwsDocument>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BiwsDocument> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BiwsDocument") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<BiwsDocument> _result = new ArrayList<BiwsDocument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsDocument(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Adds one document in its own transaction.
   */
  @Override
  public void insertBiwsDocument(final BiwsDocument biwsDocument) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiwsDocument.insert(biwsDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the document matched by documentSid.
   */
  @Override
  public void updateBiwsDocument(final BiwsDocument biwsDocument) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBiwsDocument.handle(biwsDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one contract from the cursor's current row. Each column index is looked up by name on
   * every call, and a column absent from the result set gives -1 and is skipped, so this works for
   * cursors of any column list.
   */
  private BiwsSubmissionContract __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSubmissionContract(Cursor cursor) {
    final BiwsSubmissionContract _entity;
    final int _cursorIndexOfContractSubmissionSid = cursor.getColumnIndex("contractSubmissionSid");
    final int _cursorIndexOfContractNumber = cursor.getColumnIndex("contractNumber");
    final int _cursorIndexOfContractName = cursor.getColumnIndex("contractName");
    final int _cursorIndexOfContractStatus = cursor.getColumnIndex("contractStatus");
    final int _cursorIndexOfContractStartDate = cursor.getColumnIndex("contractStartDate");
    final int _cursorIndexOfContractEndDate = cursor.getColumnIndex("contractEndDate");
    final int _cursorIndexOfTypeVar2 = cursor.getColumnIndex("typeVar2");
    final int _cursorIndexOfTargetMethod = cursor.getColumnIndex("targetMethod");
    final int _cursorIndexOfStatusSubmissionVar2 = cursor.getColumnIndex("statusSubmissionVar2");
    final int _cursorIndexOfEndDateTax = cursor.getColumnIndex("endDateTax");
    final int _cursorIndexOfStatusSubmissionSid = cursor.getColumnIndex("statusSubmissionSid");
    final int _cursorIndexOfChannelSid = cursor.getColumnIndex("channelSid");
    final int _cursorIndexOfChannelName = cursor.getColumnIndex("channelName");
    final int _cursorIndexOfTypeBrandingSid = cursor.getColumnIndex("typeBrandingSid");
    final int _cursorIndexOfTypeBrandingName = cursor.getColumnIndex("typeBrandingName");
    final int _cursorIndexOfTypeSid = cursor.getColumnIndex("typeSid");
    final int _cursorIndexOfTypeName = cursor.getColumnIndex("typeName");
    final int _cursorIndexOfCustomerSid = cursor.getColumnIndex("customerSid");
    final int _cursorIndexOfUegoPerDay = cursor.getColumnIndex("uegoPerDay");
    final int _cursorIndexOfTradingOutlet = cursor.getColumnIndex("tradingOutlet");
    final int _cursorIndexOfActualVolumeInLitre = cursor.getColumnIndex("actualVolumeInLitre");
    final int _cursorIndexOfActualPremiumPerScooterInLitre = cursor.getColumnIndex("actualPremiumPerScooterInLitre");
    final int _cursorIndexOfSumTargetVolumeNowYear = cursor.getColumnIndex("sumTargetVolumeNowYear");
    final int _cursorIndexOfSumTargetVolumeLastYear = cursor.getColumnIndex("sumTargetVolumeLastYear");
    final int _cursorIndexOfJanuaryTargetVolume = cursor.getColumnIndex("januaryTargetVolume");
    final int _cursorIndexOfFebruaryTargetVolume = cursor.getColumnIndex("februaryTargetVolume");
    final int _cursorIndexOfMarchTargetVolume = cursor.getColumnIndex("marchTargetVolume");
    final int _cursorIndexOfAprilTargetVolume = cursor.getColumnIndex("aprilTargetVolume");
    final int _cursorIndexOfMayTargetVolume = cursor.getColumnIndex("mayTargetVolume");
    final int _cursorIndexOfJuneTargetVolume = cursor.getColumnIndex("juneTargetVolume");
    final int _cursorIndexOfJulyTargetVolume = cursor.getColumnIndex("julyTargetVolume");
    final int _cursorIndexOfAugustTargetVolume = cursor.getColumnIndex("augustTargetVolume");
    final int _cursorIndexOfSeptemberTargetVolume = cursor.getColumnIndex("septemberTargetVolume");
    final int _cursorIndexOfOctoberTargetVolume = cursor.getColumnIndex("octoberTargetVolume");
    final int _cursorIndexOfNovemberTargetVolume = cursor.getColumnIndex("novemberTargetVolume");
    final int _cursorIndexOfDecemberTargetVolume = cursor.getColumnIndex("decemberTargetVolume");
    final int _cursorIndexOfSumTargetPremiumPerScooterNowYear = cursor.getColumnIndex("sumTargetPremiumPerScooterNowYear");
    final int _cursorIndexOfSumTargetPremiumPerScooterLastYear = cursor.getColumnIndex("sumTargetPremiumPerScooterLastYear");
    final int _cursorIndexOfJanuaryTargetPremiumPerScooter = cursor.getColumnIndex("januaryTargetPremiumPerScooter");
    final int _cursorIndexOfFebruaryTargetPremiumPerScooter = cursor.getColumnIndex("februaryTargetPremiumPerScooter");
    final int _cursorIndexOfMarchTargetPremiumPerScooter = cursor.getColumnIndex("marchTargetPremiumPerScooter");
    final int _cursorIndexOfAprilTargetPremiumPerScooter = cursor.getColumnIndex("aprilTargetPremiumPerScooter");
    final int _cursorIndexOfMayTargetPremiumPerScooter = cursor.getColumnIndex("mayTargetPremiumPerScooter");
    final int _cursorIndexOfJuneTargetPremiumPerScooter = cursor.getColumnIndex("juneTargetPremiumPerScooter");
    final int _cursorIndexOfJulyTargetPremiumPerScooter = cursor.getColumnIndex("julyTargetPremiumPerScooter");
    final int _cursorIndexOfAugustTargetPremiumPerScooter = cursor.getColumnIndex("augustTargetPremiumPerScooter");
    final int _cursorIndexOfSeptemberTargetPremiumPerScooter = cursor.getColumnIndex("septemberTargetPremiumPerScooter");
    final int _cursorIndexOfOctoberTargetPremiumPerScooter = cursor.getColumnIndex("octoberTargetPremiumPerScooter");
    final int _cursorIndexOfNovemberTargetPremiumPerScooter = cursor.getColumnIndex("novemberTargetPremiumPerScooter");
    final int _cursorIndexOfDecemberTargetPremiumPerScooter = cursor.getColumnIndex("decemberTargetPremiumPerScooter");
    final int _cursorIndexOfRewardsVolumePerQuartal = cursor.getColumnIndex("rewardsVolumePerQuartal");
    final int _cursorIndexOfRewardsPremiumPerQuartal = cursor.getColumnIndex("rewardsPremiumPerQuartal");
    final int _cursorIndexOfRewardsVolumePerSemester = cursor.getColumnIndex("rewardsVolumePerSemester");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int _cursorIndexOfGrowthVolumeVsLastYear = cursor.getColumnIndex("growthVolumeVsLastYear");
    final int _cursorIndexOfGrowthPremiumVsLastYear = cursor.getColumnIndex("growthPremiumVsLastYear");
    final int _cursorIndexOfTargetVolumeFullYear = cursor.getColumnIndex("targetVolumeFullYear");
    final int _cursorIndexOfTargetPremiumFullYear = cursor.getColumnIndex("targetPremiumFullYear");
    final int _cursorIndexOfAverageVolumePerMonth = cursor.getColumnIndex("averageVolumePerMonth");
    final int _cursorIndexOfAveragePremiumPerMonth = cursor.getColumnIndex("averagePremiumPerMonth");
    final int _cursorIndexOfSemester1Volume = cursor.getColumnIndex("semester1Volume");
    final int _cursorIndexOfSemester1Premium = cursor.getColumnIndex("semester1Premium");
    final int _cursorIndexOfSemester2Volume = cursor.getColumnIndex("semester2Volume");
    final int _cursorIndexOfSemester2Premium = cursor.getColumnIndex("semester2Premium");
    final int _cursorIndexOfQuartal1Volume = cursor.getColumnIndex("quartal1Volume");
    final int _cursorIndexOfQuartal1Premium = cursor.getColumnIndex("quartal1Premium");
    final int _cursorIndexOfQuartal2Volume = cursor.getColumnIndex("quartal2Volume");
    final int _cursorIndexOfQuartal2Premium = cursor.getColumnIndex("quartal2Premium");
    final int _cursorIndexOfQuartal3Volume = cursor.getColumnIndex("quartal3Volume");
    final int _cursorIndexOfQuartal3Premium = cursor.getColumnIndex("quartal3Premium");
    final int _cursorIndexOfQuartal4Volume = cursor.getColumnIndex("quartal4Volume");
    final int _cursorIndexOfQuartal4Premium = cursor.getColumnIndex("quartal4Premium");
    final int _cursorIndexOfCtn_uegoPerDay = cursor.getColumnIndex("ctn_uegoPerDay");
    final int _cursorIndexOfCtn_tradingOutlet = cursor.getColumnIndex("ctn_tradingOutlet");
    final int _cursorIndexOfCtn_actualVolumeInLitre = cursor.getColumnIndex("ctn_actualVolumeInLitre");
    final int _cursorIndexOfCtn_actualPremiumPerScooterInLitre = cursor.getColumnIndex("ctn_actualPremiumPerScooterInLitre");
    final int _cursorIndexOfCtn_sumTargetVolumeNowYear = cursor.getColumnIndex("ctn_sumTargetVolumeNowYear");
    final int _cursorIndexOfCtn_sumTargetVolumeLastYear = cursor.getColumnIndex("ctn_sumTargetVolumeLastYear");
    final int _cursorIndexOfCtn_januaryTargetVolume = cursor.getColumnIndex("ctn_januaryTargetVolume");
    final int _cursorIndexOfCtn_februaryTargetVolume = cursor.getColumnIndex("ctn_februaryTargetVolume");
    final int _cursorIndexOfCtn_marchTargetVolume = cursor.getColumnIndex("ctn_marchTargetVolume");
    final int _cursorIndexOfCtn_aprilTargetVolume = cursor.getColumnIndex("ctn_aprilTargetVolume");
    final int _cursorIndexOfCtn_mayTargetVolume = cursor.getColumnIndex("ctn_mayTargetVolume");
    final int _cursorIndexOfCtn_juneTargetVolume = cursor.getColumnIndex("ctn_juneTargetVolume");
    final int _cursorIndexOfCtn_julyTargetVolume = cursor.getColumnIndex("ctn_julyTargetVolume");
    final int _cursorIndexOfCtn_augustTargetVolume = cursor.getColumnIndex("ctn_augustTargetVolume");
    final int _cursorIndexOfCtn_septemberTargetVolume = cursor.getColumnIndex("ctn_septemberTargetVolume");
    final int _cursorIndexOfCtn_octoberTargetVolume = cursor.getColumnIndex("ctn_octoberTargetVolume");
    final int _cursorIndexOfCtn_novemberTargetVolume = cursor.getColumnIndex("ctn_novemberTargetVolume");
    final int _cursorIndexOfCtn_decemberTargetVolume = cursor.getColumnIndex("ctn_decemberTargetVolume");
    final int _cursorIndexOfCtn_sumTargetPremiumPerScooterNowYear = cursor.getColumnIndex("ctn_sumTargetPremiumPerScooterNowYear");
    final int _cursorIndexOfCtn_sumTargetPremiumPerScooterLastYear = cursor.getColumnIndex("ctn_sumTargetPremiumPerScooterLastYear");
    final int _cursorIndexOfCtn_januaryTargetPremiumPerScooter = cursor.getColumnIndex("ctn_januaryTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_februaryTargetPremiumPerScooter = cursor.getColumnIndex("ctn_februaryTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_marchTargetPremiumPerScooter = cursor.getColumnIndex("ctn_marchTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_aprilTargetPremiumPerScooter = cursor.getColumnIndex("ctn_aprilTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_mayTargetPremiumPerScooter = cursor.getColumnIndex("ctn_mayTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_juneTargetPremiumPerScooter = cursor.getColumnIndex("ctn_juneTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_julyTargetPremiumPerScooter = cursor.getColumnIndex("ctn_julyTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_augustTargetPremiumPerScooter = cursor.getColumnIndex("ctn_augustTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_septemberTargetPremiumPerScooter = cursor.getColumnIndex("ctn_septemberTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_octoberTargetPremiumPerScooter = cursor.getColumnIndex("ctn_octoberTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_novemberTargetPremiumPerScooter = cursor.getColumnIndex("ctn_novemberTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_decemberTargetPremiumPerScooter = cursor.getColumnIndex("ctn_decemberTargetPremiumPerScooter");
    final int _cursorIndexOfCtn_rewardsVolumePerQuartal = cursor.getColumnIndex("ctn_rewardsVolumePerQuartal");
    final int _cursorIndexOfCtn_rewardsPremiumPerQuartal = cursor.getColumnIndex("ctn_rewardsPremiumPerQuartal");
    final int _cursorIndexOfCtn_rewardsVolumePerSemester = cursor.getColumnIndex("ctn_rewardsVolumePerSemester");
    final int _cursorIndexOfCtn_growthVolumeVsLastYear = cursor.getColumnIndex("ctn_growthVolumeVsLastYear");
    final int _cursorIndexOfCtn_growthPremiumVsLastYear = cursor.getColumnIndex("ctn_growthPremiumVsLastYear");
    final int _cursorIndexOfCtn_targetVolumeFullYear = cursor.getColumnIndex("ctn_targetVolumeFullYear");
    final int _cursorIndexOfCtn_targetPremiumFullYear = cursor.getColumnIndex("ctn_targetPremiumFullYear");
    final int _cursorIndexOfCtn_averageVolumePerMonth = cursor.getColumnIndex("ctn_averageVolumePerMonth");
    final int _cursorIndexOfCtn_averagePremiumPerMonth = cursor.getColumnIndex("ctn_averagePremiumPerMonth");
    final int _cursorIndexOfCtn_semester1Volume = cursor.getColumnIndex("ctn_semester1Volume");
    final int _cursorIndexOfCtn_semester1Premium = cursor.getColumnIndex("ctn_semester1Premium");
    final int _cursorIndexOfCtn_semester2Volume = cursor.getColumnIndex("ctn_semester2Volume");
    final int _cursorIndexOfCtn_semester2Premium = cursor.getColumnIndex("ctn_semester2Premium");
    final int _cursorIndexOfCtn_quartal1Volume = cursor.getColumnIndex("ctn_quartal1Volume");
    final int _cursorIndexOfCtn_quartal1Premium = cursor.getColumnIndex("ctn_quartal1Premium");
    final int _cursorIndexOfCtn_quartal2Volume = cursor.getColumnIndex("ctn_quartal2Volume");
    final int _cursorIndexOfCtn_quartal2Premium = cursor.getColumnIndex("ctn_quartal2Premium");
    final int _cursorIndexOfCtn_quartal3Volume = cursor.getColumnIndex("ctn_quartal3Volume");
    final int _cursorIndexOfCtn_quartal3Premium = cursor.getColumnIndex("ctn_quartal3Premium");
    final int _cursorIndexOfCtn_quartal4Volume = cursor.getColumnIndex("ctn_quartal4Volume");
    final int _cursorIndexOfCtn_quartal4Premium = cursor.getColumnIndex("ctn_quartal4Premium");
    final int _cursorIndexOfIsSync = cursor.getColumnIndex("isSync");
    final int _cursorIndexOfContractDate = cursor.getColumnIndex("contractDate");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("isActive");
    final int _cursorIndexOfStatusSubmissionName = cursor.getColumnIndex("statusSubmissionName");
    final int _cursorIndexOfStatusViewSid = cursor.getColumnIndex("statusViewSid");
    final int _cursorIndexOfStatusViewName = cursor.getColumnIndex("statusViewName");
    final int _cursorIndexOfIsNotif = cursor.getColumnIndex("isNotif");
    // Starts from the no-argument constructor; each assignment below overwrites one field only
    // when its column exists.
    _entity = new BiwsSubmissionContract();
    if (_cursorIndexOfContractSubmissionSid != -1) {
      _entity.contractSubmissionSid = cursor.getString(_cursorIndexOfContractSubmissionSid);
    }
    if (_cursorIndexOfContractNumber != -1) {
      _entity.contractNumber = cursor.getString(_cursorIndexOfContractNumber);
    }
    if (_cursorIndexOfContractName != -1) {
      _entity.contractName = cursor.getString(_cursorIndexOfContractName);
    }
    if (_cursorIndexOfContractStatus != -1) {
      _entity.contractStatus = cursor.getString(_cursorIndexOfContractStatus);
    }
    if (_cursorIndexOfContractStartDate != -1) {
      _entity.contractStartDate = cursor.getString(_cursorIndexOfContractStartDate);
    }
    if (_cursorIndexOfContractEndDate != -1) {
      _entity.contractEndDate = cursor.getString(_cursorIndexOfContractEndDate);
    }
    if (_cursorIndexOfTypeVar2 != -1) {
      _entity.typeVar2 = cursor.getString(_cursorIndexOfTypeVar2);
    }
    if (_cursorIndexOfTargetMethod != -1) {
      _entity.targetMethod = cursor.getString(_cursorIndexOfTargetMethod);
    }
    if (_cursorIndexOfStatusSubmissionVar2 != -1) {
      // statusSubmissionVar2 comes back through getInt, the counterpart of the bindLong used on
      // write.
      _entity.statusSubmissionVar2 = cursor.getInt(_cursorIndexOfStatusSubmissionVar2);
    }
    if (_cursorIndexOfEndDateTax != -1) {
      _entity.endDateTax = cursor.getString(_cursorIndexOfEndDateTax);
    }
    if (_cursorIndexOfStatusSubmissionSid != -1) {
      _entity.statusSubmissionSid = cursor.getString(_cursorIndexOfStatusSubmissionSid);
    }
    if (_cursorIndexOfChannelSid != -1) {
      _entity.channelSid = cursor.getString(_cursorIndexOfChannelSid);
    }
    if (_cursorIndexOfChannelName != -1) {
      _entity.channelName = cursor.getString(_cursorIndexOfChannelName);
    }
    if (_cursorIndexOfTypeBrandingSid != -1) {
      _entity.typeBrandingSid = cursor.getString(_cursorIndexOfTypeBrandingSid);
    }
    if (_cursorIndexOfTypeBrandingName != -1) {
      _entity.typeBrandingName = cursor.getString(_cursorIndexOfTypeBrandingName);
    }
    if (_cursorIndexOfTypeSid != -1) {
      _entity.typeSid = cursor.getString(_cursorIndexOfTypeSid);
    }
    if (_cursorIndexOfTypeName != -1) {
      _entity.typeName = cursor.getString(_cursorIndexOfTypeName);
    }
    if (_cursorIndexOfCustomerSid != -1) {
      _entity.customerSid = cursor.getString(_cursorIndexOfCustomerSid);
    }
    if (_cursorIndexOfUegoPerDay != -1) {
      // The numeric figures are read with getDouble, matching the bindDouble calls of the
      // adapters, in the same column order.
      _entity.uegoPerDay = cursor.getDouble(_cursorIndexOfUegoPerDay);
    }
    if (_cursorIndexOfTradingOutlet != -1) {
      _entity.tradingOutlet = cursor.getDouble(_cursorIndexOfTradingOutlet);
    }
    if (_cursorIndexOfActualVolumeInLitre != -1) {
      _entity.actualVolumeInLitre = cursor.getDouble(_cursorIndexOfActualVolumeInLitre);
    }
    if (_cursorIndexOfActualPremiumPerScooterInLitre != -1) {
      _entity.actualPremiumPerScooterInLitre = cursor.getDouble(_cursorIndexOfActualPremiumPerScooterInLitre);
    }
    if (_cursorIndexOfSumTargetVolumeNowYear != -1) {
      _entity.sumTargetVolumeNowYear = cursor.getDouble(_cursorIndexOfSumTargetVolumeNowYear);
    }
    if (_cursorIndexOfSumTargetVolumeLastYear != -1) {
      _entity.sumTargetVolumeLastYear = cursor.getDouble(_cursorIndexOfSumTargetVolumeLastYear);
    }
    if (_cursorIndexOfJanuaryTargetVolume != -1) {
      _entity.januaryTargetVolume = cursor.getDouble(_cursorIndexOfJanuaryTargetVolume);
    }
    if (_cursorIndexOfFebruaryTargetVolume != -1) {
      _entity.februaryTargetVolume = cursor.getDouble(_cursorIndexOfFebruaryTargetVolume);
    }
    if (_cursorIndexOfMarchTargetVolume != -1) {
      _entity.marchTargetVolume = cursor.getDouble(_cursorIndexOfMarchTargetVolume);
    }
    if (_cursorIndexOfAprilTargetVolume != -1) {
      _entity.aprilTargetVolume = cursor.getDouble(_cursorIndexOfAprilTargetVolume);
    }
    if (_cursorIndexOfMayTargetVolume != -1) {
      _entity.mayTargetVolume = cursor.getDouble(_cursorIndexOfMayTargetVolume);
    }
    if (_cursorIndexOfJuneTargetVolume != -1) {
      _entity.juneTargetVolume = cursor.getDouble(_cursorIndexOfJuneTargetVolume);
    }
    if (_cursorIndexOfJulyTargetVolume != -1) {
      _entity.julyTargetVolume = cursor.getDouble(_cursorIndexOfJulyTargetVolume);
    }
    if (_cursorIndexOfAugustTargetVolume != -1) {
      _entity.augustTargetVolume = cursor.getDouble(_cursorIndexOfAugustTargetVolume);
    }
    if (_cursorIndexOfSeptemberTargetVolume != -1) {
      _entity.septemberTargetVolume = cursor.getDouble(_cursorIndexOfSeptemberTargetVolume);
    }
    if (_cursorIndexOfOctoberTargetVolume != -1) {
      _entity.octoberTargetVolume = cursor.getDouble(_cursorIndexOfOctoberTargetVolume);
    }
    if (_cursorIndexOfNovemberTargetVolume != -1) {
      _entity.novemberTargetVolume = cursor.getDouble(_cursorIndexOfNovemberTargetVolume);
    }
    if (_cursorIndexOfDecemberTargetVolume != -1) {
      _entity.decemberTargetVolume = cursor.getDouble(_cursorIndexOfDecemberTargetVolume);
    }
    if (_cursorIndexOfSumTargetPremiumPerScooterNowYear != -1) {
      _entity.sumTargetPremiumPerScooterNowYear = cursor.getDouble(_cursorIndexOfSumTargetPremiumPerScooterNowYear);
    }
    if (_cursorIndexOfSumTargetPremiumPerScooterLastYear != -1) {
      _entity.sumTargetPremiumPerScooterLastYear = cursor.getDouble(_cursorIndexOfSumTargetPremiumPerScooterLastYear);
    }
    if (_cursorIndexOfJanuaryTargetPremiumPerScooter != -1) {
      _entity.januaryTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfJanuaryTargetPremiumPerScooter);
    }
    if (_cursorIndexOfFebruaryTargetPremiumPerScooter != -1) {
      _entity.februaryTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfFebruaryTargetPremiumPerScooter);
    }
    if (_cursorIndexOfMarchTargetPremiumPerScooter != -1) {
      _entity.marchTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfMarchTargetPremiumPerScooter);
    }
    if (_cursorIndexOfAprilTargetPremiumPerScooter != -1) {
      _entity.aprilTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfAprilTargetPremiumPerScooter);
    }
    if (_cursorIndexOfMayTargetPremiumPerScooter != -1) {
      _entity.mayTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfMayTargetPremiumPerScooter);
    }
    if (_cursorIndexOfJuneTargetPremiumPerScooter != -1) {
      _entity.juneTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfJuneTargetPremiumPerScooter);
    }
    if (_cursorIndexOfJulyTargetPremiumPerScooter != -1) {
      _entity.julyTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfJulyTargetPremiumPerScooter);
    }
    if (_cursorIndexOfAugustTargetPremiumPerScooter != -1) {
      _entity.augustTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfAugustTargetPremiumPerScooter);
    }
    if (_cursorIndexOfSeptemberTargetPremiumPerScooter != -1) {
      _entity.septemberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfSeptemberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfOctoberTargetPremiumPerScooter != -1) {
      _entity.octoberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfOctoberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfNovemberTargetPremiumPerScooter != -1) {
      _entity.novemberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfNovemberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfDecemberTargetPremiumPerScooter != -1) {
      _entity.decemberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfDecemberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfRewardsVolumePerQuartal != -1) {
      _entity.rewardsVolumePerQuartal = cursor.getDouble(_cursorIndexOfRewardsVolumePerQuartal);
    }
    if (_cursorIndexOfRewardsPremiumPerQuartal != -1) {
      _entity.rewardsPremiumPerQuartal = cursor.getDouble(_cursorIndexOfRewardsPremiumPerQuartal);
    }
    if (_cursorIndexOfRewardsVolumePerSemester != -1) {
      _entity.rewardsVolumePerSemester = cursor.getDouble(_cursorIndexOfRewardsVolumePerSemester);
    }
    if (_cursorIndexOfRemark != -1) {
      _entity.remark = cursor.getDouble(_cursorIndexOfRemark);
    }
    if (_cursorIndexOfGrowthVolumeVsLastYear != -1) {
      _entity.growthVolumeVsLastYear = cursor.getDouble(_cursorIndexOfGrowthVolumeVsLastYear);
    }
    if (_cursorIndexOfGrowthPremiumVsLastYear != -1) {
      _entity.growthPremiumVsLastYear = cursor.getDouble(_cursorIndexOfGrowthPremiumVsLastYear);
    }
    if (_cursorIndexOfTargetVolumeFullYear != -1) {
      _entity.targetVolumeFullYear = cursor.getDouble(_cursorIndexOfTargetVolumeFullYear);
    }
    if (_cursorIndexOfTargetPremiumFullYear != -1) {
      _entity.targetPremiumFullYear = cursor.getDouble(_cursorIndexOfTargetPremiumFullYear);
    }
    if (_cursorIndexOfAverageVolumePerMonth != -1) {
      _entity.averageVolumePerMonth = cursor.getDouble(_cursorIndexOfAverageVolumePerMonth);
    }
    if (_cursorIndexOfAveragePremiumPerMonth != -1) {
      _entity.averagePremiumPerMonth = cursor.getDouble(_cursorIndexOfAveragePremiumPerMonth);
    }
    if (_cursorIndexOfSemester1Volume != -1) {
      _entity.semester1Volume = cursor.getDouble(_cursorIndexOfSemester1Volume);
    }
    if (_cursorIndexOfSemester1Premium != -1) {
      _entity.semester1Premium = cursor.getDouble(_cursorIndexOfSemester1Premium);
    }
    if (_cursorIndexOfSemester2Volume != -1) {
      _entity.semester2Volume = cursor.getDouble(_cursorIndexOfSemester2Volume);
    }
    if (_cursorIndexOfSemester2Premium != -1) {
      _entity.semester2Premium = cursor.getDouble(_cursorIndexOfSemester2Premium);
    }
    if (_cursorIndexOfQuartal1Volume != -1) {
      _entity.quartal1Volume = cursor.getDouble(_cursorIndexOfQuartal1Volume);
    }
    if (_cursorIndexOfQuartal1Premium != -1) {
      _entity.quartal1Premium = cursor.getDouble(_cursorIndexOfQuartal1Premium);
    }
    if (_cursorIndexOfQuartal2Volume != -1) {
      _entity.quartal2Volume = cursor.getDouble(_cursorIndexOfQuartal2Volume);
    }
    if (_cursorIndexOfQuartal2Premium != -1) {
      _entity.quartal2Premium = cursor.getDouble(_cursorIndexOfQuartal2Premium);
    }
    if (_cursorIndexOfQuartal3Volume != -1) {
      _entity.quartal3Volume = cursor.getDouble(_cursorIndexOfQuartal3Volume);
    }
    if (_cursorIndexOfQuartal3Premium != -1) {
      _entity.quartal3Premium = cursor.getDouble(_cursorIndexOfQuartal3Premium);
    }
    if (_cursorIndexOfQuartal4Volume != -1) {
      _entity.quartal4Volume = cursor.getDouble(_cursorIndexOfQuartal4Volume);
    }
    if (_cursorIndexOfQuartal4Premium != -1) {
      _entity.quartal4Premium = cursor.getDouble(_cursorIndexOfQuartal4Premium);
    }
    // The ctn_ block begins here, read with getDouble like the block before it.
    if (_cursorIndexOfCtn_uegoPerDay != -1) {
      _entity.ctn_uegoPerDay = cursor.getDouble(_cursorIndexOfCtn_uegoPerDay);
    }
    if (_cursorIndexOfCtn_tradingOutlet != -1) {
      _entity.ctn_tradingOutlet = cursor.getDouble(_cursorIndexOfCtn_tradingOutlet);
    }
    if (_cursorIndexOfCtn_actualVolumeInLitre != -1) {
      _entity.ctn_actualVolumeInLitre = cursor.getDouble(_cursorIndexOfCtn_actualVolumeInLitre);
    }
    if (_cursorIndexOfCtn_actualPremiumPerScooterInLitre != -1) {
      _entity.ctn_actualPremiumPerScooterInLitre = cursor.getDouble(_cursorIndexOfCtn_actualPremiumPerScooterInLitre);
    }
    if (_cursorIndexOfCtn_sumTargetVolumeNowYear != -1) {
      _entity.ctn_sumTargetVolumeNowYear = cursor.getDouble(_cursorIndexOfCtn_sumTargetVolumeNowYear);
    }
    if (_cursorIndexOfCtn_sumTargetVolumeLastYear != -1) {
      _entity.ctn_sumTargetVolumeLastYear = cursor.getDouble(_cursorIndexOfCtn_sumTargetVolumeLastYear);
    }
    if (_cursorIndexOfCtn_januaryTargetVolume != -1) {
      _entity.ctn_januaryTargetVolume = cursor.getDouble(_cursorIndexOfCtn_januaryTargetVolume);
    }
    if (_cursorIndexOfCtn_februaryTargetVolume != -1) {
      _entity.ctn_februaryTargetVolume = cursor.getDouble(_cursorIndexOfCtn_februaryTargetVolume);
    }
    if (_cursorIndexOfCtn_marchTargetVolume != -1) {
      _entity.ctn_marchTargetVolume = cursor.getDouble(_cursorIndexOfCtn_marchTargetVolume);
    }
    if (_cursorIndexOfCtn_aprilTargetVolume != -1) {
      _entity.ctn_aprilTargetVolume = cursor.getDouble(_cursorIndexOfCtn_aprilTargetVolume);
    }
    if (_cursorIndexOfCtn_mayTargetVolume != -1) {
      _entity.ctn_mayTargetVolume = cursor.getDouble(_cursorIndexOfCtn_mayTargetVolume);
    }
    if (_cursorIndexOfCtn_juneTargetVolume != -1) {
      _entity.ctn_juneTargetVolume = cursor.getDouble(_cursorIndexOfCtn_juneTargetVolume);
    }
    if (_cursorIndexOfCtn_julyTargetVolume != -1) {
      _entity.ctn_julyTargetVolume = cursor.getDouble(_cursorIndexOfCtn_julyTargetVolume);
    }
    if (_cursorIndexOfCtn_augustTargetVolume != -1) {
      _entity.ctn_augustTargetVolume = cursor.getDouble(_cursorIndexOfCtn_augustTargetVolume);
    }
    if (_cursorIndexOfCtn_septemberTargetVolume != -1) {
      _entity.ctn_septemberTargetVolume = cursor.getDouble(_cursorIndexOfCtn_septemberTargetVolume);
    }
    if (_cursorIndexOfCtn_octoberTargetVolume != -1) {
      _entity.ctn_octoberTargetVolume = cursor.getDouble(_cursorIndexOfCtn_octoberTargetVolume);
    }
    if (_cursorIndexOfCtn_novemberTargetVolume != -1) {
      _entity.ctn_novemberTargetVolume = cursor.getDouble(_cursorIndexOfCtn_novemberTargetVolume);
    }
    if (_cursorIndexOfCtn_decemberTargetVolume != -1) {
      _entity.ctn_decemberTargetVolume = cursor.getDouble(_cursorIndexOfCtn_decemberTargetVolume);
    }
    if (_cursorIndexOfCtn_sumTargetPremiumPerScooterNowYear != -1) {
      _entity.ctn_sumTargetPremiumPerScooterNowYear = cursor.getDouble(_cursorIndexOfCtn_sumTargetPremiumPerScooterNowYear);
    }
    if (_cursorIndexOfCtn_sumTargetPremiumPerScooterLastYear != -1) {
      _entity.ctn_sumTargetPremiumPerScooterLastYear = cursor.getDouble(_cursorIndexOfCtn_sumTargetPremiumPerScooterLastYear);
    }
    if (_cursorIndexOfCtn_januaryTargetPremiumPerScooter != -1) {
      _entity.ctn_januaryTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_januaryTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_februaryTargetPremiumPerScooter != -1) {
      _entity.ctn_februaryTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_februaryTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_marchTargetPremiumPerScooter != -1) {
      _entity.ctn_marchTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_marchTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_aprilTargetPremiumPerScooter != -1) {
      _entity.ctn_aprilTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_aprilTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_mayTargetPremiumPerScooter != -1) {
      _entity.ctn_mayTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_mayTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_juneTargetPremiumPerScooter != -1) {
      _entity.ctn_juneTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_juneTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_julyTargetPremiumPerScooter != -1) {
      _entity.ctn_julyTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_julyTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_augustTargetPremiumPerScooter != -1) {
      _entity.ctn_augustTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_augustTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_septemberTargetPremiumPerScooter != -1) {
      _entity.ctn_septemberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_septemberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_octoberTargetPremiumPerScooter != -1) {
      _entity.ctn_octoberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_octoberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_novemberTargetPremiumPerScooter != -1) {
      _entity.ctn_novemberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_novemberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_decemberTargetPremiumPerScooter != -1) {
      _entity.ctn_decemberTargetPremiumPerScooter = cursor.getDouble(_cursorIndexOfCtn_decemberTargetPremiumPerScooter);
    }
    if (_cursorIndexOfCtn_rewardsVolumePerQuartal != -1) {
      _entity.ctn_rewardsVolumePerQuartal = cursor.getDouble(_cursorIndexOfCtn_rewardsVolumePerQuartal);
    }
    if (_cursorIndexOfCtn_rewardsPremiumPerQuartal != -1) {
      _entity.ctn_rewardsPremiumPerQuartal = cursor.getDouble(_cursorIndexOfCtn_rewardsPremiumPerQuartal);
    }
    if (_cursorIndexOfCtn_rewardsVolumePerSemester != -1) {
      _entity.ctn_rewardsVolumePerSemester = cursor.getDouble(_cursorIndexOfCtn_rewardsVolumePerSemester);
    }
    if (_cursorIndexOfCtn_growthVolumeVsLastYear != -1) {
      _entity.ctn_growthVolumeVsLastYear = cursor.getDouble(_cursorIndexOfCtn_growthVolumeVsLastYear);
    }
    if (_cursorIndexOfCtn_growthPremiumVsLastYear != -1) {
      _entity.ctn_growthPremiumVsLastYear = cursor.getDouble(_cursorIndexOfCtn_growthPremiumVsLastYear);
    }
    if (_cursorIndexOfCtn_targetVolumeFullYear != -1) {
      _entity.ctn_targetVolumeFullYear = cursor.getDouble(_cursorIndexOfCtn_targetVolumeFullYear);
    }
    if (_cursorIndexOfCtn_targetPremiumFullYear != -1) {
      _entity.ctn_targetPremiumFullYear = cursor.getDouble(_cursorIndexOfCtn_targetPremiumFullYear);
    }
    if (_cursorIndexOfCtn_averageVolumePerMonth != -1) {
      _entity.ctn_averageVolumePerMonth = cursor.getDouble(_cursorIndexOfCtn_averageVolumePerMonth);
    }
    if (_cursorIndexOfCtn_averagePremiumPerMonth != -1) {
      _entity.ctn_averagePremiumPerMonth = cursor.getDouble(_cursorIndexOfCtn_averagePremiumPerMonth);
    }
    if (_cursorIndexOfCtn_semester1Volume != -1) {
      _entity.ctn_semester1Volume = cursor.getDouble(_cursorIndexOfCtn_semester1Volume);
    }
    if (_cursorIndexOfCtn_semester1Premium != -1) {
      _entity.ctn_semester1Premium = cursor.getDouble(_cursorIndexOfCtn_semester1Premium);
    }
    if (_cursorIndexOfCtn_semester2Volume != -1) {
      _entity.ctn_semester2Volume = cursor.getDouble(_cursorIndexOfCtn_semester2Volume);
    }
    if (_cursorIndexOfCtn_semester2Premium != -1) {
      _entity.ctn_semester2Premium = cursor.getDouble(_cursorIndexOfCtn_semester2Premium);
    }
    if (_cursorIndexOfCtn_quartal1Volume != -1) {
      _entity.ctn_quartal1Volume = cursor.getDouble(_cursorIndexOfCtn_quartal1Volume);
    }
    if (_cursorIndexOfCtn_quartal1Premium != -1) {
      _entity.ctn_quartal1Premium = cursor.getDouble(_cursorIndexOfCtn_quartal1Premium);
    }
    if (_cursorIndexOfCtn_quartal2Volume != -1) {
      _entity.ctn_quartal2Volume = cursor.getDouble(_cursorIndexOfCtn_quartal2Volume);
    }
    if (_cursorIndexOfCtn_quartal2Premium != -1) {
      _entity.ctn_quartal2Premium = cursor.getDouble(_cursorIndexOfCtn_quartal2Premium);
    }
    if (_cursorIndexOfCtn_quartal3Volume != -1) {
      _entity.ctn_quartal3Volume = cursor.getDouble(_cursorIndexOfCtn_quartal3Volume);
    }
    if (_cursorIndexOfCtn_quartal3Premium != -1) {
      _entity.ctn_quartal3Premium = cursor.getDouble(_cursorIndexOfCtn_quartal3Premium);
    }
    if (_cursorIndexOfCtn_quartal4Volume != -1) {
      _entity.ctn_quartal4Volume = cursor.getDouble(_cursorIndexOfCtn_quartal4Volume);
    }
    if (_cursorIndexOfCtn_quartal4Premium != -1) {
      _entity.ctn_quartal4Premium = cursor.getDouble(_cursorIndexOfCtn_quartal4Premium);
    }
    if (_cursorIndexOfIsSync != -1) {
      // isSync is read as the int the pending queries compare with 0.
      _entity.isSync = cursor.getInt(_cursorIndexOfIsSync);
    }
    if (_cursorIndexOfContractDate != -1) {
      _entity.contractDate = cursor.getString(_cursorIndexOfContractDate);
    }
    if (_cursorIndexOfIsActive != -1) {
      // Any non-zero integer reads back as true: a stored 1 gives true and 0 gives false,
      // reversing the isActive ? 1 : 0 of the bind.
      _entity.isActive = cursor.getInt(_cursorIndexOfIsActive) != 0;
    }
    if (_cursorIndexOfStatusSubmissionName != -1) {
      _entity.statusSubmissionName = cursor.getString(_cursorIndexOfStatusSubmissionName);
    }
    if (_cursorIndexOfStatusViewSid != -1) {
      _entity.statusViewSid = cursor.getString(_cursorIndexOfStatusViewSid);
    }
    if (_cursorIndexOfStatusViewName != -1) {
      _entity.statusViewName = cursor.getString(_cursorIndexOfStatusViewName);
    }
    if (_cursorIndexOfIsNotif != -1) {
      // Reads 0 for contracts passed to updateisnotif_0 since that call.
      _entity.isNotif = cursor.getInt(_cursorIndexOfIsNotif);
    }
    return _entity;
  }

  /**
   * Fills a BiwsSignature by column name; the select * and signature.* queries supply all twelve
   * columns.
   */
  private BiwsSignature __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsSignature(Cursor cursor) {
    final BiwsSignature _entity;
    final int _cursorIndexOfEntitySid = cursor.getColumnIndex("entitySid");
    final int _cursorIndexOfSignatureSid = cursor.getColumnIndex("signatureSid");
    final int _cursorIndexOfSignatureImage = cursor.getColumnIndex("signatureImage");
    final int _cursorIndexOfSignatureName = cursor.getColumnIndex("signatureName");
    final int _cursorIndexOfSignatureNationalIdentificationNumber = cursor.getColumnIndex("signatureNationalIdentificationNumber");
    final int _cursorIndexOfSignaturePhoneNumber = cursor.getColumnIndex("signaturePhoneNumber");
    final int _cursorIndexOfOtpId = cursor.getColumnIndex("otpId");
    final int _cursorIndexOfApprovalStatus = cursor.getColumnIndex("approvalStatus");
    final int _cursorIndexOfApprovalComment = cursor.getColumnIndex("approvalComment");
    final int _cursorIndexOfSignaturePostedBy = cursor.getColumnIndex("signaturePostedBy");
    final int _cursorIndexOfSignaturePostedDateTime = cursor.getColumnIndex("signaturePostedDateTime");
    final int _cursorIndexOfIsSync = cursor.getColumnIndex("isSync");
    _entity = new BiwsSignature();
    if (_cursorIndexOfEntitySid != -1) {
      _entity.entitySid = cursor.getString(_cursorIndexOfEntitySid);
    }
    if (_cursorIndexOfSignatureSid != -1) {
      _entity.signatureSid = cursor.getString(_cursorIndexOfSignatureSid);
    }
    if (_cursorIndexOfSignatureImage != -1) {
      _entity.signatureImage = cursor.getString(_cursorIndexOfSignatureImage);
    }
    if (_cursorIndexOfSignatureName != -1) {
      _entity.signatureName = cursor.getString(_cursorIndexOfSignatureName);
    }
    if (_cursorIndexOfSignatureNationalIdentificationNumber != -1) {
      _entity.signatureNationalIdentificationNumber = cursor.getString(_cursorIndexOfSignatureNationalIdentificationNumber);
    }
    if (_cursorIndexOfSignaturePhoneNumber != -1) {
      _entity.signaturePhoneNumber = cursor.getString(_cursorIndexOfSignaturePhoneNumber);
    }
    if (_cursorIndexOfOtpId != -1) {
      _entity.otpId = cursor.getString(_cursorIndexOfOtpId);
    }
    if (_cursorIndexOfApprovalStatus != -1) {
      _entity.approvalStatus = cursor.getString(_cursorIndexOfApprovalStatus);
    }
    if (_cursorIndexOfApprovalComment != -1) {
      _entity.approvalComment = cursor.getString(_cursorIndexOfApprovalComment);
    }
    if (_cursorIndexOfSignaturePostedBy != -1) {
      _entity.signaturePostedBy = cursor.getString(_cursorIndexOfSignaturePostedBy);
    }
    if (_cursorIndexOfSignaturePostedDateTime != -1) {
      _entity.signaturePostedDateTime = cursor.getString(_cursorIndexOfSignaturePostedDateTime);
    }
    if (_cursorIndexOfIsSync != -1) {
      _entity.isSync = cursor.getInt(_cursorIndexOfIsSync);
    }
    return _entity;
  }

  /**
   * Fills a BiwsPhoto; the join query in getPendingMontase_PhotobyCustSid selects photo.* only, so
   * each name here resolves to the photo's own column.
   */
  private BiwsPhoto __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsPhoto(Cursor cursor) {
    final BiwsPhoto _entity;
    final int _cursorIndexOfPhotoSid = cursor.getColumnIndex("photoSid");
    final int _cursorIndexOfEntitySid = cursor.getColumnIndex("entitySid");
    final int _cursorIndexOfPhotoImage = cursor.getColumnIndex("photoImage");
    final int _cursorIndexOfPhotoType = cursor.getColumnIndex("photoType");
    final int _cursorIndexOfPhotoPostedBy = cursor.getColumnIndex("photoPostedBy");
    final int _cursorIndexOfPhotoPostedDateTime = cursor.getColumnIndex("photoPostedDateTime");
    final int _cursorIndexOfIsSync = cursor.getColumnIndex("isSync");
    _entity = new BiwsPhoto();
    if (_cursorIndexOfPhotoSid != -1) {
      _entity.photoSid = cursor.getString(_cursorIndexOfPhotoSid);
    }
    if (_cursorIndexOfEntitySid != -1) {
      _entity.entitySid = cursor.getString(_cursorIndexOfEntitySid);
    }
    if (_cursorIndexOfPhotoImage != -1) {
      _entity.photoImage = cursor.getString(_cursorIndexOfPhotoImage);
    }
    if (_cursorIndexOfPhotoType != -1) {
      _entity.photoType = cursor.getString(_cursorIndexOfPhotoType);
    }
    if (_cursorIndexOfPhotoPostedBy != -1) {
      _entity.photoPostedBy = cursor.getString(_cursorIndexOfPhotoPostedBy);
    }
    if (_cursorIndexOfPhotoPostedDateTime != -1) {
      _entity.photoPostedDateTime = cursor.getString(_cursorIndexOfPhotoPostedDateTime);
    }
    if (_cursorIndexOfIsSync != -1) {
      _entity.isSync = cursor.getInt(_cursorIndexOfIsSync);
    }
    return _entity;
  }

  /**
   * Fills a BiwsMontase; isRejuvenation and isSync are its two integer columns, every other field
   * is text.
   */
  private BiwsMontase __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsMontase(Cursor cursor) {
    final BiwsMontase _entity;
    final int _cursorIndexOfMontaseSid = cursor.getColumnIndex("montaseSid");
    final int _cursorIndexOfContractSid = cursor.getColumnIndex("contractSid");
    final int _cursorIndexOfMontaseInstallationDate = cursor.getColumnIndex("montaseInstallationDate");
    final int _cursorIndexOfMontaseRequirementSid = cursor.getColumnIndex("montaseRequirementSid");
    final int _cursorIndexOfMontaseReklameTypeSid = cursor.getColumnIndex("montaseReklameTypeSid");
    final int _cursorIndexOfMontaseRequiredDate = cursor.getColumnIndex("montaseRequiredDate");
    final int _cursorIndexOfMontaseDeadlineDate = cursor.getColumnIndex("montaseDeadlineDate");
    final int _cursorIndexOfMontasePrice = cursor.getColumnIndex("montasePrice");
    final int _cursorIndexOfMontaseRemark = cursor.getColumnIndex("montaseRemark");
    final int _cursorIndexOfIsRejuvenation = cursor.getColumnIndex("isRejuvenation");
    final int _cursorIndexOfContractUid = cursor.getColumnIndex("contractUid");
    final int _cursorIndexOfContractName = cursor.getColumnIndex("contractName");
    final int _cursorIndexOfStatusSid = cursor.getColumnIndex("statusSid");
    final int _cursorIndexOfIsSync = cursor.getColumnIndex("isSync");
    final int _cursorIndexOfReklameName = cursor.getColumnIndex("reklameName");
    final int _cursorIndexOfReklameSpec = cursor.getColumnIndex("reklameSpec");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int _cursorIndexOfMontaseInstallationSchedulePostedBy = cursor.getColumnIndex("montaseInstallationSchedulePostedBy");
    final int _cursorIndexOfMontaseInstallationSchedulePostedDateTime = cursor.getColumnIndex("montaseInstallationSchedulePostedDateTime");
    final int _cursorIndexOfCustomerSid = cursor.getColumnIndex("customerSid");
    final int _cursorIndexOfChannelSid = cursor.getColumnIndex("channelSid");
    final int _cursorIndexOfChannelName = cursor.getColumnIndex("channelName");
    final int _cursorIndexOfTypeBrandingSid = cursor.getColumnIndex("typeBrandingSid");
    final int _cursorIndexOfTypeBrandingName = cursor.getColumnIndex("typeBrandingName");
    final int _cursorIndexOfTypeSid = cursor.getColumnIndex("typeSid");
    final int _cursorIndexOfTypeName = cursor.getColumnIndex("typeName");
    final int _cursorIndexOfTypeVar2 = cursor.getColumnIndex("typeVar2");
    _entity = new BiwsMontase();
    if (_cursorIndexOfMontaseSid != -1) {
      _entity.montaseSid = cursor.getString(_cursorIndexOfMontaseSid);
    }
    if (_cursorIndexOfContractSid != -1) {
      _entity.contractSid = cursor.getString(_cursorIndexOfContractSid);
    }
    if (_cursorIndexOfMontaseInstallationDate != -1) {
      _entity.montaseInstallationDate = cursor.getString(_cursorIndexOfMontaseInstallationDate);
    }
    if (_cursorIndexOfMontaseRequirementSid != -1) {
      _entity.montaseRequirementSid = cursor.getString(_cursorIndexOfMontaseRequirementSid);
    }
    if (_cursorIndexOfMontaseReklameTypeSid != -1) {
      _entity.montaseReklameTypeSid = cursor.getString(_cursorIndexOfMontaseReklameTypeSid);
    }
    if (_cursorIndexOfMontaseRequiredDate != -1) {
      _entity.montaseRequiredDate = cursor.getString(_cursorIndexOfMontaseRequiredDate);
    }
    if (_cursorIndexOfMontaseDeadlineDate != -1) {
      _entity.montaseDeadlineDate = cursor.getString(_cursorIndexOfMontaseDeadlineDate);
    }
    if (_cursorIndexOfMontasePrice != -1) {
      _entity.montasePrice = cursor.getString(_cursorIndexOfMontasePrice);
    }
    if (_cursorIndexOfMontaseRemark != -1) {
      _entity.montaseRemark = cursor.getString(_cursorIndexOfMontaseRemark);
    }
    if (_cursorIndexOfIsRejuvenation != -1) {
      // isRejuvenation returns as the same int the list queries compare with their status
      // argument.
      _entity.isRejuvenation = cursor.getInt(_cursorIndexOfIsRejuvenation);
    }
    if (_cursorIndexOfContractUid != -1) {
      _entity.contractUid = cursor.getString(_cursorIndexOfContractUid);
    }
    if (_cursorIndexOfContractName != -1) {
      _entity.contractName = cursor.getString(_cursorIndexOfContractName);
    }
    if (_cursorIndexOfStatusSid != -1) {
      _entity.statusSid = cursor.getString(_cursorIndexOfStatusSid);
    }
    if (_cursorIndexOfIsSync != -1) {
      _entity.isSync = cursor.getInt(_cursorIndexOfIsSync);
    }
    if (_cursorIndexOfReklameName != -1) {
      _entity.reklameName = cursor.getString(_cursorIndexOfReklameName);
    }
    if (_cursorIndexOfReklameSpec != -1) {
      _entity.reklameSpec = cursor.getString(_cursorIndexOfReklameSpec);
    }
    if (_cursorIndexOfRemark != -1) {
      _entity.remark = cursor.getString(_cursorIndexOfRemark);
    }
    if (_cursorIndexOfMontaseInstallationSchedulePostedBy != -1) {
      _entity.montaseInstallationSchedulePostedBy = cursor.getString(_cursorIndexOfMontaseInstallationSchedulePostedBy);
    }
    if (_cursorIndexOfMontaseInstallationSchedulePostedDateTime != -1) {
      _entity.montaseInstallationSchedulePostedDateTime = cursor.getString(_cursorIndexOfMontaseInstallationSchedulePostedDateTime);
    }
    if (_cursorIndexOfCustomerSid != -1) {
      _entity.customerSid = cursor.getString(_cursorIndexOfCustomerSid);
    }
    if (_cursorIndexOfChannelSid != -1) {
      _entity.channelSid = cursor.getString(_cursorIndexOfChannelSid);
    }
    if (_cursorIndexOfChannelName != -1) {
      _entity.channelName = cursor.getString(_cursorIndexOfChannelName);
    }
    if (_cursorIndexOfTypeBrandingSid != -1) {
      _entity.typeBrandingSid = cursor.getString(_cursorIndexOfTypeBrandingSid);
    }
    if (_cursorIndexOfTypeBrandingName != -1) {
      _entity.typeBrandingName = cursor.getString(_cursorIndexOfTypeBrandingName);
    }
    if (_cursorIndexOfTypeSid != -1) {
      _entity.typeSid = cursor.getString(_cursorIndexOfTypeSid);
    }
    if (_cursorIndexOfTypeName != -1) {
      _entity.typeName = cursor.getString(_cursorIndexOfTypeName);
    }
    if (_cursorIndexOfTypeVar2 != -1) {
      _entity.typeVar2 = cursor.getString(_cursorIndexOfTypeVar2);
    }
    return _entity;
  }

  /**
   * Fills a BiwsBengkel from its eight text columns.
   */
  private BiwsBengkel __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsBengkel(Cursor cursor) {
    final BiwsBengkel _entity;
    final int _cursorIndexOfBengkelSid = cursor.getColumnIndex("bengkelSid");
    final int _cursorIndexOfBengkelLocation = cursor.getColumnIndex("bengkelLocation");
    final int _cursorIndexOfBengkelStatusKepemilikan = cursor.getColumnIndex("bengkelStatusKepemilikan");
    final int _cursorIndexOfMekanikTotal = cursor.getColumnIndex("mekanikTotal");
    final int _cursorIndexOfServiceMayoritas = cursor.getColumnIndex("serviceMayoritas");
    final int _cursorIndexOfUnitEntryPerDayTotal = cursor.getColumnIndex("unitEntryPerDayTotal");
    final int _cursorIndexOfUnitEntryGantiOliperDay = cursor.getColumnIndex("unitEntryGantiOliperDay");
    final int _cursorIndexOfContractSubmissionSid = cursor.getColumnIndex("contractSubmissionSid");
    _entity = new BiwsBengkel();
    if (_cursorIndexOfBengkelSid != -1) {
      _entity.bengkelSid = cursor.getString(_cursorIndexOfBengkelSid);
    }
    if (_cursorIndexOfBengkelLocation != -1) {
      _entity.bengkelLocation = cursor.getString(_cursorIndexOfBengkelLocation);
    }
    if (_cursorIndexOfBengkelStatusKepemilikan != -1) {
      _entity.bengkelStatusKepemilikan = cursor.getString(_cursorIndexOfBengkelStatusKepemilikan);
    }
    if (_cursorIndexOfMekanikTotal != -1) {
      _entity.mekanikTotal = cursor.getString(_cursorIndexOfMekanikTotal);
    }
    if (_cursorIndexOfServiceMayoritas != -1) {
      _entity.serviceMayoritas = cursor.getString(_cursorIndexOfServiceMayoritas);
    }
    if (_cursorIndexOfUnitEntryPerDayTotal != -1) {
      _entity.unitEntryPerDayTotal = cursor.getString(_cursorIndexOfUnitEntryPerDayTotal);
    }
    if (_cursorIndexOfUnitEntryGantiOliperDay != -1) {
      _entity.unitEntryGantiOliperDay = cursor.getString(_cursorIndexOfUnitEntryGantiOliperDay);
    }
    if (_cursorIndexOfContractSubmissionSid != -1) {
      _entity.contractSubmissionSid = cursor.getString(_cursorIndexOfContractSubmissionSid);
    }
    return _entity;
  }

  /**
   * Fills a BiwsCompetitor from its three text columns.
   */
  private BiwsCompetitor __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsCompetitor(Cursor cursor) {
    final BiwsCompetitor _entity;
    final int _cursorIndexOfBengkelSid = cursor.getColumnIndex("bengkelSid");
    final int _cursorIndexOfCompetitorSid = cursor.getColumnIndex("competitorSid");
    final int _cursorIndexOfCompetitorName = cursor.getColumnIndex("competitorName");
    _entity = new BiwsCompetitor();
    if (_cursorIndexOfBengkelSid != -1) {
      _entity.bengkelSid = cursor.getString(_cursorIndexOfBengkelSid);
    }
    if (_cursorIndexOfCompetitorSid != -1) {
      _entity.competitorSid = cursor.getString(_cursorIndexOfCompetitorSid);
    }
    if (_cursorIndexOfCompetitorName != -1) {
      _entity.competitorName = cursor.getString(_cursorIndexOfCompetitorName);
    }
    return _entity;
  }

  /**
   * Fills a BiwsReklameType; haveRejuvenation is the only integer column.
   */
  private BiwsReklameType __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsReklameType(Cursor cursor) {
    final BiwsReklameType _entity;
    final int _cursorIndexOfReklameSid = cursor.getColumnIndex("reklameSid");
    final int _cursorIndexOfReklameName = cursor.getColumnIndex("reklameName");
    final int _cursorIndexOfReklameSpec = cursor.getColumnIndex("reklameSpec");
    final int _cursorIndexOfContractSid = cursor.getColumnIndex("contractSid");
    final int _cursorIndexOfContractUid = cursor.getColumnIndex("contractUid");
    final int _cursorIndexOfContractName = cursor.getColumnIndex("contractName");
    final int _cursorIndexOfMontaseSid = cursor.getColumnIndex("montaseSid");
    final int _cursorIndexOfMontaseUid = cursor.getColumnIndex("montaseUid");
    final int _cursorIndexOfCustomerSid = cursor.getColumnIndex("customerSid");
    final int _cursorIndexOfHaveRejuvenation = cursor.getColumnIndex("haveRejuvenation");
    _entity = new BiwsReklameType();
    if (_cursorIndexOfReklameSid != -1) {
      _entity.reklameSid = cursor.getString(_cursorIndexOfReklameSid);
    }
    if (_cursorIndexOfReklameName != -1) {
      _entity.reklameName = cursor.getString(_cursorIndexOfReklameName);
    }
    if (_cursorIndexOfReklameSpec != -1) {
      _entity.reklameSpec = cursor.getString(_cursorIndexOfReklameSpec);
    }
    if (_cursorIndexOfContractSid != -1) {
      _entity.contractSid = cursor.getString(_cursorIndexOfContractSid);
    }
    if (_cursorIndexOfContractUid != -1) {
      _entity.contractUid = cursor.getString(_cursorIndexOfContractUid);
    }
    if (_cursorIndexOfContractName != -1) {
      _entity.contractName = cursor.getString(_cursorIndexOfContractName);
    }
    if (_cursorIndexOfMontaseSid != -1) {
      _entity.montaseSid = cursor.getString(_cursorIndexOfMontaseSid);
    }
    if (_cursorIndexOfMontaseUid != -1) {
      _entity.montaseUid = cursor.getString(_cursorIndexOfMontaseUid);
    }
    if (_cursorIndexOfCustomerSid != -1) {
      _entity.customerSid = cursor.getString(_cursorIndexOfCustomerSid);
    }
    if (_cursorIndexOfHaveRejuvenation != -1) {
      _entity.haveRejuvenation = cursor.getInt(_cursorIndexOfHaveRejuvenation);
    }
    return _entity;
  }

  /**
   * Fills a BiwsComment. With the one-column query of getBiwsCommentBySId only the comment index
   * is found, the other five are -1, and their fields are left untouched.
   */
  private BiwsComment __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsComment(Cursor cursor) {
    final BiwsComment _entity;
    final int _cursorIndexOfBiwsCommentSid = cursor.getColumnIndex("biwsCommentSid");
    final int _cursorIndexOfEntitySid = cursor.getColumnIndex("entitySid");
    final int _cursorIndexOfBiwsCommentDate = cursor.getColumnIndex("biwsCommentDate");
    final int _cursorIndexOfActivityName = cursor.getColumnIndex("activityName");
    final int _cursorIndexOfComment = cursor.getColumnIndex("comment");
    final int _cursorIndexOfUserSid = cursor.getColumnIndex("userSid");
    _entity = new BiwsComment();
    if (_cursorIndexOfBiwsCommentSid != -1) {
      _entity.biwsCommentSid = cursor.getString(_cursorIndexOfBiwsCommentSid);
    }
    if (_cursorIndexOfEntitySid != -1) {
      _entity.entitySid = cursor.getString(_cursorIndexOfEntitySid);
    }
    if (_cursorIndexOfBiwsCommentDate != -1) {
      _entity.biwsCommentDate = cursor.getString(_cursorIndexOfBiwsCommentDate);
    }
    if (_cursorIndexOfActivityName != -1) {
      _entity.activityName = cursor.getString(_cursorIndexOfActivityName);
    }
    if (_cursorIndexOfComment != -1) {
      _entity.comment = cursor.getString(_cursorIndexOfComment);
    }
    if (_cursorIndexOfUserSid != -1) {
      _entity.userSid = cursor.getString(_cursorIndexOfUserSid);
    }
    return _entity;
  }

  /**
   * Fills a BiwsDocument from its six text columns.
   */
  private BiwsDocument __entityCursorConverter_comBraranexSadixDatabaseRoomdbCustomerBiwsDocument(Cursor cursor) {
    final BiwsDocument _entity;
    final int _cursorIndexOfDocumentSid = cursor.getColumnIndex("documentSid");
    final int _cursorIndexOfEntitySid = cursor.getColumnIndex("entitySid");
    final int _cursorIndexOfDocumentName = cursor.getColumnIndex("documentName");
    final int _cursorIndexOfDocumentUrl = cursor.getColumnIndex("documentUrl");
    final int _cursorIndexOfDocumentType = cursor.getColumnIndex("documentType");
    final int _cursorIndexOfDocumentExt = cursor.getColumnIndex("documentExt");
    _entity = new BiwsDocument();
    if (_cursorIndexOfDocumentSid != -1) {
      _entity.documentSid = cursor.getString(_cursorIndexOfDocumentSid);
    }
    if (_cursorIndexOfEntitySid != -1) {
      _entity.entitySid = cursor.getString(_cursorIndexOfEntitySid);
    }
    if (_cursorIndexOfDocumentName != -1) {
      _entity.documentName = cursor.getString(_cursorIndexOfDocumentName);
    }
    if (_cursorIndexOfDocumentUrl != -1) {
      _entity.documentUrl = cursor.getString(_cursorIndexOfDocumentUrl);
    }
    if (_cursorIndexOfDocumentType != -1) {
      _entity.documentType = cursor.getString(_cursorIndexOfDocumentType);
    }
    if (_cursorIndexOfDocumentExt != -1) {
      _entity.documentExt = cursor.getString(_cursorIndexOfDocumentExt);
    }
    return _entity;
  }
}
