/*
 * Stores and reads three linked tables for contract submissions: header rows in
 * SubmissionContract, child rows in SUBMISSIONCONTRACTITEM and photo rows in
 * SUBMISSION_CONTRACT_PHOTO, all joined through the submission_sid column. The constructor builds
 * one reusable insert adapter and one update adapter for each entity, plus a shared status-update
 * statement. Each write method runs inside its own database transaction. Reads either run once on
 * the calling thread and return lists or single rows, or wrap the query in Room LiveData that
 * recomputes whenever a watched table changes. The pending queries treat any row whose isSync is
 * not 1 as still waiting, and updatestatussubmissionto puts a header back into that state by
 * writing isSync=2.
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements SubmissionContractDao on top of one RoomDatabase. Every adapter and the shared
 * statement are created once in the constructor and reused on each call, so they live as long as
 * this instance.
 */
@SuppressWarnings("unchecked")
public final class SubmissionContractDao_Impl implements SubmissionContractDao {
  /**
   * The database that every statement and query in this class runs against. It also supplies the
   * transactions, the query executor and the invalidation tracker used by the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for header rows. insertSubmissionContract
   * uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubmissionContract;

  /**
   * Insert adapter for item rows. The list and single-row insert methods share it, so both write
   * the same 17 columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubmissionContractItem;

  /**
   * Insert adapter for photo rows, writing into the table named SUBMISSION_CONTRACT_PHOTO.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubmissionContractPhoto;

  /**
   * Update adapter for photos; it finds the target row by submission_photo_sid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubmissionContractPhoto;

  /**
   * Update adapter for headers; it finds the target row by submission_sid and rewrites all 26
   * columns, not just the changed ones.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubmissionContract;

  /**
   * Update adapter for items; it finds the target row by submission_item_sid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubmissionContractItem;

  /**
   * Compiled once and handed out per call through acquire and release. It changes only the two
   * status columns and isSync of one header.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatestatussubmissionto;

  /**
   * Connects every adapter and the shared statement to the given database. The anonymous
   * subclasses supply only the SQL text and the mapping from entity fields to placeholder
   * positions.
   */
  public SubmissionContractDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Header insert with 26 placeholders, filled by the bind method below in the same order as the
    // column list.
    this.__insertionAdapterOfSubmissionContract = new EntityInsertionAdapter<SubmissionContract>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a header whose key clashes with an existing row does not fail.
        // The old row is deleted and the new one inserted, so re-inserting a submission already on
        // the device overwrites it with the new values.
        return "INSERT OR REPLACE INTO `SubmissionContract`(`submission_sid`,`submission_no`,`submission_date`,`rctl_sid`,`customer_sid`,`family_name`,`family_address`,`familyship`,`family_phone`,`outlet_status_sid`,`building_type_sid`,`building_location_sid`,`power_type_sid`,`outlet_sign`,`submission_status_sid`,`submission_status`,`description`,`post_by`,`post_date`,`nama_create`,`jabatan_create`,`modf_by`,`modf_date`,`isSync`,`ispost`,`isapprove`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionContract value) {
        // Each nullable string field is checked first because bindString rejects null. A null
        // field is stored as SQL NULL in its column.
        if (value.submission_sid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.submission_sid);
        }
        if (value.submission_no == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.submission_no);
        }
        if (value.submission_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.submission_date);
        }
        if (value.rctl_sid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rctl_sid);
        }
        if (value.customer_sid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customer_sid);
        }
        if (value.family_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.family_name);
        }
        if (value.family_address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.family_address);
        }
        if (value.familyship == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.familyship);
        }
        if (value.family_phone == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.family_phone);
        }
        if (value.outlet_status_sid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.outlet_status_sid);
        }
        if (value.building_type_sid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.building_type_sid);
        }
        if (value.building_location_sid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.building_location_sid);
        }
        if (value.power_type_sid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.power_type_sid);
        }
        if (value.outlet_sign == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.outlet_sign);
        }
        if (value.submission_status_sid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.submission_status_sid);
        }
        if (value.submission_status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.submission_status);
        }
        if (value.description == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.description);
        }
        if (value.post_by == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.post_by);
        }
        if (value.post_date == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.post_date);
        }
        if (value.nama_create == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.nama_create);
        }
        if (value.jabatan_create == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.jabatan_create);
        }
        if (value.modf_by == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.modf_by);
        }
        if (value.modf_date == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.modf_date);
        }
        // The three flag fields are Java ints, so they are bound with bindLong and can never be
        // NULL in the written row. Positions 24 to 26 match isSync, ispost and isapprove in the
        // column list.
        stmt.bindLong(24, value.isSync);
        stmt.bindLong(25, value.ispost);
        stmt.bindLong(26, value.isapprove);
      }
    };
    // Item insert with 17 placeholders. isSync sits at position 14, between the author columns and
    // the file columns, so adding a column means shifting every later index in bind.
    this.__insertionAdapterOfSubmissionContractItem = new EntityInsertionAdapter<SubmissionContractItem>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the header insert: an item whose key already exists is
        // deleted and then inserted again with the new values.
        return "INSERT OR REPLACE INTO `SubmissionContractItem`(`submission_item_sid`,`submission_sid`,`item_sid`,`item_by`,`item_value`,`item_type`,`item_name`,`post_by`,`post_date`,`modf_by`,`modf_date`,`nama_create`,`jabatan_create`,`isSync`,`fileUrlView`,`fileUrlDownload`,`fileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionContractItem value) {
        // Binding indices here must follow the column order in createQuery exactly. A swapped
        // index would silently write a value into the wrong column.
        if (value.submission_item_sid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.submission_item_sid);
        }
        if (value.submission_sid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.submission_sid);
        }
        if (value.item_sid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.item_sid);
        }
        if (value.item_by == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.item_by);
        }
        if (value.item_value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.item_value);
        }
        if (value.item_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.item_type);
        }
        if (value.item_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.item_name);
        }
        if (value.post_by == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.post_by);
        }
        if (value.post_date == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.post_date);
        }
        if (value.modf_by == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.modf_by);
        }
        if (value.modf_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modf_date);
        }
        if (value.nama_create == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.nama_create);
        }
        if (value.jabatan_create == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.jabatan_create);
        }
        // isSync is a primitive int and the only column of this entity bound without a null check.
        stmt.bindLong(14, value.isSync);
        if (value.fileUrlView == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fileUrlView);
        }
        if (value.fileUrlDownload == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fileUrlDownload);
        }
        if (value.fileName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.fileName);
        }
      }
    };
    // Photo insert with 14 placeholders into SUBMISSION_CONTRACT_PHOTO. The photo content travels
    // in the photodata string column.
    this.__insertionAdapterOfSubmissionContractPhoto = new EntityInsertionAdapter<SubmissionContractPhoto>(__db) {
      @Override
      public String createQuery() {
        // Replace-on-conflict again, so saving a photo with an existing submission_photo_sid
        // overwrites the earlier row instead of adding a second one.
        return "INSERT OR REPLACE INTO `SUBMISSION_CONTRACT_PHOTO`(`submission_photo_sid`,`submission_sid`,`rctl_usrcode`,`phototype_sid`,`photodata`,`pathName`,`isSync`,`uniqueName`,`post_by`,`post_date`,`modf_by`,`modf_date`,`fileUrlDownload`,`fileUrlView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionContractPhoto value) {
        if (value.submission_photo_sid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.submission_photo_sid);
        }
        if (value.submission_sid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.submission_sid);
        }
        if (value.rctl_usrcode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rctl_usrcode);
        }
        if (value.phototype_sid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.phototype_sid);
        }
        // photodata is bound as text like the other columns, so it is stored as a string value,
        // not a blob.
        if (value.photodata == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.photodata);
        }
        if (value.pathName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pathName);
        }
        // isSync goes at position 7, between pathName and uniqueName, matching its place in the
        // column list.
        stmt.bindLong(7, value.isSync);
        if (value.uniqueName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uniqueName);
        }
        if (value.post_by == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.post_by);
        }
        if (value.post_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.post_date);
        }
        if (value.modf_by == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modf_by);
        }
        if (value.modf_date == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.modf_date);
        }
        if (value.fileUrlDownload == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fileUrlDownload);
        }
        if (value.fileUrlView == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fileUrlView);
        }
      }
    };
    // Photo update with 14 SET placeholders plus a 15th for the WHERE clause, so the key is bound
    // twice.
    this.__updateAdapterOfSubmissionContractPhoto = new EntityDeletionOrUpdateAdapter<SubmissionContractPhoto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and undoes its change. The
        // exception then skips the caller's setTransactionSuccessful, so nothing is committed.
        return "UPDATE OR ABORT `SUBMISSION_CONTRACT_PHOTO` SET `submission_photo_sid` = ?,`submission_sid` = ?,`rctl_usrcode` = ?,`phototype_sid` = ?,`photodata` = ?,`pathName` = ?,`isSync` = ?,`uniqueName` = ?,`post_by` = ?,`post_date` = ?,`modf_by` = ?,`modf_date` = ?,`fileUrlDownload` = ?,`fileUrlView` = ? WHERE `submission_photo_sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionContractPhoto value) {
        // The SET part writes submission_photo_sid with the same value it matches on, so the key
        // stays the same.
        if (value.submission_photo_sid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.submission_photo_sid);
        }
        if (value.submission_sid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.submission_sid);
        }
        if (value.rctl_usrcode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rctl_usrcode);
        }
        if (value.phototype_sid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.phototype_sid);
        }
        if (value.photodata == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.photodata);
        }
        if (value.pathName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pathName);
        }
        stmt.bindLong(7, value.isSync);
        if (value.uniqueName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uniqueName);
        }
        if (value.post_by == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.post_by);
        }
        if (value.post_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.post_date);
        }
        if (value.modf_by == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modf_by);
        }
        if (value.modf_date == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.modf_date);
        }
        if (value.fileUrlDownload == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fileUrlDownload);
        }
        if (value.fileUrlView == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fileUrlView);
        }
        // Position 15 feeds the WHERE clause. If submission_photo_sid is null, the comparison with
        // NULL is never true in SQL, so no row is updated and no error is raised.
        if (value.submission_photo_sid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.submission_photo_sid);
        }
      }
    };
    // Header update with 26 SET placeholders and a 27th for the WHERE key, submission_sid.
    this.__updateAdapterOfSubmissionContract = new EntityDeletionOrUpdateAdapter<SubmissionContract>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten. Passing a partly filled SubmissionContract therefore clears
        // the columns whose fields are null and writes 0 into int flags left at their Java
        // default.
        return "UPDATE OR ABORT `SubmissionContract` SET `submission_sid` = ?,`submission_no` = ?,`submission_date` = ?,`rctl_sid` = ?,`customer_sid` = ?,`family_name` = ?,`family_address` = ?,`familyship` = ?,`family_phone` = ?,`outlet_status_sid` = ?,`building_type_sid` = ?,`building_location_sid` = ?,`power_type_sid` = ?,`outlet_sign` = ?,`submission_status_sid` = ?,`submission_status` = ?,`description` = ?,`post_by` = ?,`post_date` = ?,`nama_create` = ?,`jabatan_create` = ?,`modf_by` = ?,`modf_date` = ?,`isSync` = ?,`ispost` = ?,`isapprove` = ? WHERE `submission_sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionContract value) {
        if (value.submission_sid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.submission_sid);
        }
        if (value.submission_no == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.submission_no);
        }
        if (value.submission_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.submission_date);
        }
        if (value.rctl_sid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rctl_sid);
        }
        if (value.customer_sid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customer_sid);
        }
        if (value.family_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.family_name);
        }
        if (value.family_address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.family_address);
        }
        if (value.familyship == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.familyship);
        }
        if (value.family_phone == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.family_phone);
        }
        if (value.outlet_status_sid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.outlet_status_sid);
        }
        if (value.building_type_sid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.building_type_sid);
        }
        if (value.building_location_sid == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.building_location_sid);
        }
        if (value.power_type_sid == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.power_type_sid);
        }
        if (value.outlet_sign == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.outlet_sign);
        }
        if (value.submission_status_sid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.submission_status_sid);
        }
        if (value.submission_status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.submission_status);
        }
        if (value.description == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.description);
        }
        if (value.post_by == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.post_by);
        }
        if (value.post_date == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.post_date);
        }
        if (value.nama_create == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.nama_create);
        }
        if (value.jabatan_create == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.jabatan_create);
        }
        if (value.modf_by == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.modf_by);
        }
        if (value.modf_date == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.modf_date);
        }
        stmt.bindLong(24, value.isSync);
        stmt.bindLong(25, value.ispost);
        stmt.bindLong(26, value.isapprove);
        // The key is bound a second time, at position 27, for the WHERE clause. A null
        // submission_sid matches no row.
        if (value.submission_sid == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.submission_sid);
        }
      }
    };
    // Item update with 17 SET placeholders and the WHERE key, submission_item_sid, at position 18.
    this.__updateAdapterOfSubmissionContractItem = new EntityDeletionOrUpdateAdapter<SubmissionContractItem>(__db) {
      @Override
      public String createQuery() {
        // Like the header update, this rewrites every column of the matched item, including the
        // file URLs and fileName.
        return "UPDATE OR ABORT `SubmissionContractItem` SET `submission_item_sid` = ?,`submission_sid` = ?,`item_sid` = ?,`item_by` = ?,`item_value` = ?,`item_type` = ?,`item_name` = ?,`post_by` = ?,`post_date` = ?,`modf_by` = ?,`modf_date` = ?,`nama_create` = ?,`jabatan_create` = ?,`isSync` = ?,`fileUrlView` = ?,`fileUrlDownload` = ?,`fileName` = ? WHERE `submission_item_sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionContractItem value) {
        if (value.submission_item_sid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.submission_item_sid);
        }
        if (value.submission_sid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.submission_sid);
        }
        if (value.item_sid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.item_sid);
        }
        if (value.item_by == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.item_by);
        }
        if (value.item_value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.item_value);
        }
        if (value.item_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.item_type);
        }
        if (value.item_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.item_name);
        }
        if (value.post_by == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.post_by);
        }
        if (value.post_date == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.post_date);
        }
        if (value.modf_by == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.modf_by);
        }
        if (value.modf_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modf_date);
        }
        if (value.nama_create == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.nama_create);
        }
        if (value.jabatan_create == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.jabatan_create);
        }
        stmt.bindLong(14, value.isSync);
        if (value.fileUrlView == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fileUrlView);
        }
        if (value.fileUrlDownload == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fileUrlDownload);
        }
        if (value.fileName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.fileName);
        }
        // Position 18 is the WHERE key. For example, an item whose submission_item_sid is null
        // updates zero rows.
        if (value.submission_item_sid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.submission_item_sid);
        }
      }
    };
    // Shared statement for the status-only update. acquire returns the compiled statement, and
    // release must follow each use so the next caller can reuse it.
    this.__preparedStmtOfUpdatestatussubmissionto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the two status columns and forces isSync to 2. The pending queries test isSync!=1,
        // so getPendingSubmissionContract and the pending counts pick the updated header up again.
        String _query = "UPDATE SUBMISSIONCONTRACT SET submission_status=?, submission_status_sid=?, isSync=2 where submission_sid=?";
        return _query;
      }
    };
  }

  /**
   * Writes one header through the replace-on-conflict insert adapter.
   */
  @Override
  public void insertSubmissionContract(SubmissionContract submissionContract) {
    // The transaction makes the insert atomic. When it ends, Room's invalidation tracker refreshes
    // LiveData queries on this table, such as getSubmissionLiveData.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubmissionContract.insert(submissionContract);
      // Marking success before endTransaction is what makes the commit happen. If insert throws,
      // this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction is not left open on the
      // connection.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction. With three items where the third fails, the first two
   * are rolled back too. An empty list commits without writing anything.
   */
  @Override
  public void insertSubmissionContractItem(List<SubmissionContractItem> submissionContractItem) {
    __db.beginTransaction();
    try {
      // The adapter runs its compiled statement once per list element, binding each item in turn.
      __insertionAdapterOfSubmissionContractItem.insert(submissionContractItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-item form of the list insert, using the same adapter and the same replace-on-conflict
   * rule.
   */
  @Override
  public void insertSubmissionContractItem1(SubmissionContractItem submissionContractItem) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubmissionContractItem.insert(submissionContractItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one photo row. An existing row with the same key is replaced, not duplicated.
   */
  @Override
  public void insertSubmissionContractphoto(SubmissionContractPhoto submissionContractPhoto) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubmissionContractPhoto.insert(submissionContractPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored photo matched by submission_photo_sid. A photo not yet in the table is not
   * inserted; the call simply changes zero rows.
   */
  @Override
  public void updateSubmissionContractphoto(SubmissionContractPhoto submissionContractPhoto) {
    __db.beginTransaction();
    try {
      // handle binds the photo and runs the update. Its changed-row count is not passed back to
      // the caller.
      __updateAdapterOfSubmissionContractPhoto.handle(submissionContractPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored header matched by submission_sid, all 26 columns at once.
   */
  @Override
  public void updateSubmissionContract(SubmissionContract submissionContract) {
    __db.beginTransaction();
    try {
      // A constraint violation aborts the update and throws, which skips setTransactionSuccessful
      // below.
      __updateAdapterOfSubmissionContract.handle(submissionContract);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored item matched by submission_item_sid. Zero matching rows is not treated as
   * an error.
   */
  @Override
  public void updateSubmissionContractItem(SubmissionContractItem submissionContractItem) {
    __db.beginTransaction();
    try {
      // Same handle call as the other updates, inside its own transaction.
      __updateAdapterOfSubmissionContractItem.handle(submissionContractItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only the two status columns of one header and flags it for resending. Every other
   * column keeps its stored value.
   */
  @Override
  public void updatestatussubmissionto(String submission_sid, String status_id, String status) {
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so the shared instance is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatestatussubmissionto.acquire();
    __db.beginTransaction();
    try {
      // Placeholders follow the SQL, not the parameter list: status goes to 1, status_id to 2 and
      // submission_sid to 3. For example, calling with (S1, 5, Approved) writes
      // submission_status=Approved and submission_status_sid=5 on the row whose key is S1.
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (status_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status_id);
      }
      _argIndex = 3;
      // A null submission_sid binds NULL into the WHERE clause, which matches no header.
      if (submission_sid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, submission_sid);
      }
      // executeUpdateDelete runs the UPDATE with the bound values. Zero matched rows still commits
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, so the statement is handed back only after the write
      // has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdatestatussubmissionto.release(_stmt);
    }
  }

  /**
   * Observable list of one customer's headers, ordered by post_date. The query reruns on a
   * background executor each time the header table changes while the LiveData is observed.
   */
  @Override
  public LiveData<List<SubmissionContract>> getSubmissionLiveData(String customer_sid) {
    // post_date is stored as text, so the order follows SQLite's string comparison of the stored
    // dates.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACT WHERE customer_sid = ? order by post_date";
    // The query object is taken from Room's pool once and reused by every recompute. That is why
    // it is released in finalize and not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customer_sid binds NULL. customer_sid = NULL is never true, so the LiveData then
    // emits an empty list.
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    // ComputableLiveData calls compute on the database query executor, which keeps the cursor work
    // off the main thread.
    return new ComputableLiveData<List<SubmissionContract>>(__db.getQueryExecutor()) {
      // Kept as a field so the weakly held observer stays reachable for as long as this computable
      // object does.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubmissionContract> compute() {
        // Registers the table observer on the first compute only; later recomputes find _observer
        // already set.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SUBMISSIONCONTRACT") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules a new compute, which reruns the query and posts the new list.
              invalidate();
            }
          };
          // addWeakObserver lets the tracker drop the observer once this LiveData is
          // garbage-collected, instead of keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound query. The cursor is closed in finally even if a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // any of the 26 columns is missing from the result, so a schema without them fails here.
          final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
          final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
          final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
          final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
          final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
          final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
          final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
          final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
          final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
          final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
          final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
          final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
          final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
          final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
          final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
          final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
          final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
          final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
          final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
          final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
          final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
          final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
          // Presized with the row count, so the list does not grow while the rows are copied.
          final List<SubmissionContract> _result = new ArrayList<SubmissionContract>(_cursor.getCount());
          // Each row becomes a new SubmissionContract. String columns copy straight across, and a
          // NULL column gives a null field.
          while (_cursor.moveToNext()) {
            final SubmissionContract _item;
            _item = new SubmissionContract();
            _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
            _item.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
            _item.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
            _item.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
            _item.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
            _item.family_name = _cursor.getString(_cursorIndexOfFamilyName);
            _item.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
            _item.familyship = _cursor.getString(_cursorIndexOfFamilyship);
            _item.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
            _item.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
            _item.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
            _item.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
            _item.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
            _item.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
            _item.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
            _item.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
            _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
            _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
            _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
            _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
            _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
            // getInt returns 0 for a NULL column, so a missing flag reads as 0 instead of failing.
            _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.ispost = _cursor.getInt(_cursorIndexOfIspost);
            _item.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here because the next compute reuses it.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the garbage collector finalizes this computable object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Observable list of every approved header across all customers, ordered by post_date.
   */
  @Override
  public LiveData<List<SubmissionContract>> getSubmissionContractLiveisApprove() {
    // isapprove is compared with the integer 1, so any other value, including 0 and NULL, leaves
    // the row out.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACT WHERE isapprove = 1 order by post_date";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubmissionContract>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubmissionContract> compute() {
        if (_observer == null) {
          // Watches only the header table, the one table this query reads.
          _observer = new InvalidationTracker.Observer("SUBMISSIONCONTRACT") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reuses the same statement on every recompute, with no arguments to bind again.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
          final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
          final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
          final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
          final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
          final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
          final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
          final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
          final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
          final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
          final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
          final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
          final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
          final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
          final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
          final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
          final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
          final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
          final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
          final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
          final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
          final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
          // Each row maps to one SubmissionContract, exactly as in getSubmissionLiveData.
          final List<SubmissionContract> _result = new ArrayList<SubmissionContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionContract _item;
            _item = new SubmissionContract();
            _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
            _item.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
            _item.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
            _item.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
            _item.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
            _item.family_name = _cursor.getString(_cursorIndexOfFamilyName);
            _item.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
            _item.familyship = _cursor.getString(_cursorIndexOfFamilyship);
            _item.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
            _item.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
            _item.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
            _item.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
            _item.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
            _item.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
            _item.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
            _item.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
            _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
            _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
            _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
            _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
            _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
            _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.ispost = _cursor.getInt(_cursorIndexOfIspost);
            _item.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned on finalization, as in the other LiveData reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Observable list of the items of one item_type for one submission, newest first.
   */
  @Override
  public LiveData<List<SubmissionContractItem>> getSubmissionContractItem(String item_type,
                                                                          String submission_sid) {
    // Sorted by post_date descending, then by modf_date descending when post_date is equal. Both
    // are text, so the order is that of string comparison.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACTITEM where item_type=? and submission_sid=? order by post_date DESC,modf_date DESC";
    // Two placeholders: item_type at 1 and submission_sid at 2, the same order as the method
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (item_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_type);
    }
    // A null for either argument binds NULL and so matches no item.
    _argIndex = 2;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    return new ComputableLiveData<List<SubmissionContractItem>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubmissionContractItem> compute() {
        if (_observer == null) {
          // Watches the item table only; changes to headers or photos do not trigger a recompute.
          _observer = new InvalidationTracker.Observer("SUBMISSIONCONTRACTITEM") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reads every item column, so the returned objects are complete records with all 17 fields
        // set from the row.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSubmissionItemSid = _cursor.getColumnIndexOrThrow("submission_item_sid");
          final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
          final int _cursorIndexOfItemSid = _cursor.getColumnIndexOrThrow("item_sid");
          final int _cursorIndexOfItemBy = _cursor.getColumnIndexOrThrow("item_by");
          final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
          final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
          final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
          final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
          final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
          final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
          final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
          final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
          final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
          final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          // One SubmissionContractItem per row. isSync is read with getInt and every other field
          // as a string.
          final List<SubmissionContractItem> _result = new ArrayList<SubmissionContractItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionContractItem _item;
            _item = new SubmissionContractItem();
            _item.submission_item_sid = _cursor.getString(_cursorIndexOfSubmissionItemSid);
            _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
            _item.item_sid = _cursor.getString(_cursorIndexOfItemSid);
            _item.item_by = _cursor.getString(_cursorIndexOfItemBy);
            _item.item_value = _cursor.getString(_cursorIndexOfItemValue);
            _item.item_type = _cursor.getString(_cursorIndexOfItemType);
            _item.item_name = _cursor.getString(_cursorIndexOfItemName);
            _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
            _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
            _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
            _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
            _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
            _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
            _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
            _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once this LiveData source is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Like getSubmissionContractItem, but it also returns the submission's items typed LOGDATA_WEB,
   * whatever item_type is passed.
   */
  @Override
  public LiveData<List<SubmissionContractItem>> getSubmissionContractItemLogdata(String item_type,
                                                                                 String submission_sid) {
    // The parentheses keep the submission_sid filter on both branches of the OR; without them,
    // every LOGDATA_WEB item of every submission would match. For example, item_type LOGDATA
    // returns that submission's LOGDATA and LOGDATA_WEB rows.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACTITEM where (item_type=? or item_type='LOGDATA_WEB') and  submission_sid=? order by post_date DESC,modf_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (item_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_type);
    }
    _argIndex = 2;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    return new ComputableLiveData<List<SubmissionContractItem>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubmissionContractItem> compute() {
        if (_observer == null) {
          // Watches the same single table the query reads.
          _observer = new InvalidationTracker.Observer("SUBMISSIONCONTRACTITEM") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSubmissionItemSid = _cursor.getColumnIndexOrThrow("submission_item_sid");
          final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
          final int _cursorIndexOfItemSid = _cursor.getColumnIndexOrThrow("item_sid");
          final int _cursorIndexOfItemBy = _cursor.getColumnIndexOrThrow("item_by");
          final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
          final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
          final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
          final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
          final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
          final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
          final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
          final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
          final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
          final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          final List<SubmissionContractItem> _result = new ArrayList<SubmissionContractItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionContractItem _item;
            _item = new SubmissionContractItem();
            _item.submission_item_sid = _cursor.getString(_cursorIndexOfSubmissionItemSid);
            _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
            _item.item_sid = _cursor.getString(_cursorIndexOfItemSid);
            _item.item_by = _cursor.getString(_cursorIndexOfItemBy);
            _item.item_value = _cursor.getString(_cursorIndexOfItemValue);
            _item.item_type = _cursor.getString(_cursorIndexOfItemType);
            _item.item_name = _cursor.getString(_cursorIndexOfItemName);
            _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
            _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
            _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
            _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
            _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
            _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
            _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
            _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            _result.add(_item);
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
   * Same query and order as getSubmissionContractItem, but run at once on the calling thread and
   * returning a plain list instead of LiveData.
   */
  @Override
  public List<SubmissionContractItem> getSubmissionContractItemNoLive(String item_type,
                                                                      String submission_sid) {
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACTITEM where item_type=? and submission_sid=? order by post_date DESC,modf_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (item_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_type);
    }
    _argIndex = 2;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    // Runs immediately on the calling thread, not on the query executor used by the LiveData
    // reads.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionItemSid = _cursor.getColumnIndexOrThrow("submission_item_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfItemSid = _cursor.getColumnIndexOrThrow("item_sid");
      final int _cursorIndexOfItemBy = _cursor.getColumnIndexOrThrow("item_by");
      final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      // Copies each row into a new item exactly as the LiveData form does.
      final List<SubmissionContractItem> _result = new ArrayList<SubmissionContractItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContractItem _item;
        _item = new SubmissionContractItem();
        _item.submission_item_sid = _cursor.getString(_cursorIndexOfSubmissionItemSid);
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.item_sid = _cursor.getString(_cursorIndexOfItemSid);
        _item.item_by = _cursor.getString(_cursorIndexOfItemBy);
        _item.item_value = _cursor.getString(_cursorIndexOfItemValue);
        _item.item_type = _cursor.getString(_cursorIndexOfItemType);
        _item.item_name = _cursor.getString(_cursorIndexOfItemName);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
        _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the photo of one type for one submission, or returns null if none is stored.
   */
  @Override
  public SubmissionContractPhoto getSubmissionPhotobyType(String submission_sid,
                                                          String phototype_sid) {
    // The WHERE clause does not force a single match. When several photos share the type and
    // submission, only the first row the cursor returns is used.
    final String _sql = "SELECT * FROM SUBMISSION_CONTRACT_PHOTO where phototype_sid=? and submission_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding order: phototype_sid fills placeholder 1 and submission_sid placeholder 2. This
    // follows the SQL and is the reverse of the method's parameter order.
    int _argIndex = 1;
    if (phototype_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phototype_sid);
    }
    _argIndex = 2;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionPhotoSid = _cursor.getColumnIndexOrThrow("submission_photo_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfRctlUsrcode = _cursor.getColumnIndexOrThrow("rctl_usrcode");
      final int _cursorIndexOfPhototypeSid = _cursor.getColumnIndexOrThrow("phototype_sid");
      final int _cursorIndexOfPhotodata = _cursor.getColumnIndexOrThrow("photodata");
      final int _cursorIndexOfPathName = _cursor.getColumnIndexOrThrow("pathName");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("uniqueName");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final SubmissionContractPhoto _result;
      // moveToFirst is false on an empty result, which is how a missing photo becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new SubmissionContractPhoto();
        _result.submission_photo_sid = _cursor.getString(_cursorIndexOfSubmissionPhotoSid);
        _result.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.rctl_usrcode = _cursor.getString(_cursorIndexOfRctlUsrcode);
        _result.phototype_sid = _cursor.getString(_cursorIndexOfPhototypeSid);
        _result.photodata = _cursor.getString(_cursorIndexOfPhotodata);
        _result.pathName = _cursor.getString(_cursorIndexOfPathName);
        _result.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.uniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        _result.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _result.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _result.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _result.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _result.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _result.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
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
   * Fetches one item by its key, or null when no item has that submission_item_sid.
   */
  @Override
  public SubmissionContractItem getSubmissionItemSid(String submission_item_sid) {
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACTITEM where  submission_item_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submission_item_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_item_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionItemSid = _cursor.getColumnIndexOrThrow("submission_item_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfItemSid = _cursor.getColumnIndexOrThrow("item_sid");
      final int _cursorIndexOfItemBy = _cursor.getColumnIndexOrThrow("item_by");
      final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final SubmissionContractItem _result;
      // Only the first row is read; an empty cursor produces null below.
      if(_cursor.moveToFirst()) {
        _result = new SubmissionContractItem();
        _result.submission_item_sid = _cursor.getString(_cursorIndexOfSubmissionItemSid);
        _result.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.item_sid = _cursor.getString(_cursorIndexOfItemSid);
        _result.item_by = _cursor.getString(_cursorIndexOfItemBy);
        _result.item_value = _cursor.getString(_cursorIndexOfItemValue);
        _result.item_type = _cursor.getString(_cursorIndexOfItemType);
        _result.item_name = _cursor.getString(_cursorIndexOfItemName);
        _result.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _result.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _result.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _result.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _result.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _result.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _result.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
        _result.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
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
   * Loads every header not marked as synced, across all customers, with no ORDER BY.
   */
  @Override
  public List<SubmissionContract> getPendingSubmissionContract() {
    // isSync!=1 includes any other value, such as 0 or the 2 written by updatestatussubmissionto.
    // A NULL isSync compares as unknown and is left out.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACT where isSync!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
      final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
      final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
      final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
      final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
      final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
      final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
      final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
      final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
      final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
      final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
      final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
      final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
      final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
      final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
      final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
      // Each pending header is copied in full, all 26 columns.
      final List<SubmissionContract> _result = new ArrayList<SubmissionContract>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContract _item;
        _item = new SubmissionContract();
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
        _item.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
        _item.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
        _item.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
        _item.family_name = _cursor.getString(_cursorIndexOfFamilyName);
        _item.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
        _item.familyship = _cursor.getString(_cursorIndexOfFamilyship);
        _item.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
        _item.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
        _item.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
        _item.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
        _item.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
        _item.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
        _item.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
        _item.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.ispost = _cursor.getInt(_cursorIndexOfIspost);
        _item.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending headers of one customer, using the same isSync rule as getPendingSubmissionContract.
   */
  @Override
  public List<SubmissionContract> getPendingSubmissionContractbyCustSid(String customer_sid) {
    // Both conditions must hold, and a null customer_sid gives an empty list.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACT where isSync!=1 and customer_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
      final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
      final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
      final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
      final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
      final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
      final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
      final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
      final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
      final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
      final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
      final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
      final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
      final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
      final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
      final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
      final List<SubmissionContract> _result = new ArrayList<SubmissionContract>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContract _item;
        _item = new SubmissionContract();
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
        _item.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
        _item.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
        _item.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
        _item.family_name = _cursor.getString(_cursorIndexOfFamilyName);
        _item.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
        _item.familyship = _cursor.getString(_cursorIndexOfFamilyship);
        _item.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
        _item.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
        _item.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
        _item.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
        _item.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
        _item.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
        _item.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
        _item.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.ispost = _cursor.getInt(_cursorIndexOfIspost);
        _item.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one header by submission_sid, or null if it is not stored.
   */
  @Override
  public SubmissionContract getSubmissionContract(String submission_sid) {
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACT where submission_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
      final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
      final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
      final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
      final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
      final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
      final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
      final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
      final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
      final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
      final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
      final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
      final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
      final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
      final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
      final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
      final SubmissionContract _result;
      // Maps the first row only; an empty result falls through to null.
      if(_cursor.moveToFirst()) {
        _result = new SubmissionContract();
        _result.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
        _result.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
        _result.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
        _result.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
        _result.family_name = _cursor.getString(_cursorIndexOfFamilyName);
        _result.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
        _result.familyship = _cursor.getString(_cursorIndexOfFamilyship);
        _result.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
        _result.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
        _result.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
        _result.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
        _result.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
        _result.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
        _result.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
        _result.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _result.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _result.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _result.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _result.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _result.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _result.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.ispost = _cursor.getInt(_cursorIndexOfIspost);
        _result.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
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
   * Pending items of one submission, limited to the three item types listed in the SQL. Attachment
   * rows are read separately by getPendingSubmissionContractItemFile.
   */
  @Override
  public List<SubmissionContractItem> getPendingSubmissionContractItem(String submission_sid) {
    // The IN list compares item_type with the three literals as written. Any other type, including
    // SubmissonAttach and LOGDATA_WEB, is excluded.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACTITEM where isSync!=1 and submission_sid=? and item_type in('LOGDATA','EstimasiFreezer','SubmissonComment')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionItemSid = _cursor.getColumnIndexOrThrow("submission_item_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfItemSid = _cursor.getColumnIndexOrThrow("item_sid");
      final int _cursorIndexOfItemBy = _cursor.getColumnIndexOrThrow("item_by");
      final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final List<SubmissionContractItem> _result = new ArrayList<SubmissionContractItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContractItem _item;
        _item = new SubmissionContractItem();
        _item.submission_item_sid = _cursor.getString(_cursorIndexOfSubmissionItemSid);
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.item_sid = _cursor.getString(_cursorIndexOfItemSid);
        _item.item_by = _cursor.getString(_cursorIndexOfItemBy);
        _item.item_value = _cursor.getString(_cursorIndexOfItemValue);
        _item.item_type = _cursor.getString(_cursorIndexOfItemType);
        _item.item_name = _cursor.getString(_cursorIndexOfItemName);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
        _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending attachment items of one submission: those with item_type SubmissonAttach and isSync
   * other than 1.
   */
  @Override
  public List<SubmissionContractItem> getPendingSubmissionContractItemFile(String submission_sid) {
    // Same isSync rule as the other pending queries, with a single fixed item_type.
    final String _sql = "SELECT * FROM SUBMISSIONCONTRACTITEM where isSync!=1 and submission_sid=? and item_type ='SubmissonAttach'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionItemSid = _cursor.getColumnIndexOrThrow("submission_item_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfItemSid = _cursor.getColumnIndexOrThrow("item_sid");
      final int _cursorIndexOfItemBy = _cursor.getColumnIndexOrThrow("item_by");
      final int _cursorIndexOfItemValue = _cursor.getColumnIndexOrThrow("item_value");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final List<SubmissionContractItem> _result = new ArrayList<SubmissionContractItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContractItem _item;
        _item = new SubmissionContractItem();
        _item.submission_item_sid = _cursor.getString(_cursorIndexOfSubmissionItemSid);
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.item_sid = _cursor.getString(_cursorIndexOfItemSid);
        _item.item_by = _cursor.getString(_cursorIndexOfItemBy);
        _item.item_value = _cursor.getString(_cursorIndexOfItemValue);
        _item.item_type = _cursor.getString(_cursorIndexOfItemType);
        _item.item_name = _cursor.getString(_cursorIndexOfItemName);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
        _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending photos of one submission.
   */
  @Override
  public List<SubmissionContractPhoto> getPendingSubmissionContractPhoto(String submission_sid) {
    // A null submission_sid matches nothing, giving an empty list.
    final String _sql = "SELECT * FROM SUBMISSION_CONTRACT_PHOTO where isSync!=1 and submission_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionPhotoSid = _cursor.getColumnIndexOrThrow("submission_photo_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfRctlUsrcode = _cursor.getColumnIndexOrThrow("rctl_usrcode");
      final int _cursorIndexOfPhototypeSid = _cursor.getColumnIndexOrThrow("phototype_sid");
      final int _cursorIndexOfPhotodata = _cursor.getColumnIndexOrThrow("photodata");
      final int _cursorIndexOfPathName = _cursor.getColumnIndexOrThrow("pathName");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("uniqueName");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final List<SubmissionContractPhoto> _result = new ArrayList<SubmissionContractPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContractPhoto _item;
        _item = new SubmissionContractPhoto();
        _item.submission_photo_sid = _cursor.getString(_cursorIndexOfSubmissionPhotoSid);
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.rctl_usrcode = _cursor.getString(_cursorIndexOfRctlUsrcode);
        _item.phototype_sid = _cursor.getString(_cursorIndexOfPhototypeSid);
        _item.photodata = _cursor.getString(_cursorIndexOfPhotodata);
        _item.pathName = _cursor.getString(_cursorIndexOfPathName);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.uniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every pending photo across all submissions; the overload with no arguments.
   */
  @Override
  public List<SubmissionContractPhoto> getPendingSubmissionContractPhoto() {
    // No placeholder to bind, so the statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM SUBMISSION_CONTRACT_PHOTO where isSync!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionPhotoSid = _cursor.getColumnIndexOrThrow("submission_photo_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfRctlUsrcode = _cursor.getColumnIndexOrThrow("rctl_usrcode");
      final int _cursorIndexOfPhototypeSid = _cursor.getColumnIndexOrThrow("phototype_sid");
      final int _cursorIndexOfPhotodata = _cursor.getColumnIndexOrThrow("photodata");
      final int _cursorIndexOfPathName = _cursor.getColumnIndexOrThrow("pathName");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("uniqueName");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final List<SubmissionContractPhoto> _result = new ArrayList<SubmissionContractPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContractPhoto _item;
        _item = new SubmissionContractPhoto();
        _item.submission_photo_sid = _cursor.getString(_cursorIndexOfSubmissionPhotoSid);
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.rctl_usrcode = _cursor.getString(_cursorIndexOfRctlUsrcode);
        _item.phototype_sid = _cursor.getString(_cursorIndexOfPhototypeSid);
        _item.photodata = _cursor.getString(_cursorIndexOfPhotodata);
        _item.pathName = _cursor.getString(_cursorIndexOfPathName);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.uniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _item.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the distinct submission_sid values that still have pending items of the three listed
   * types, one entry per submission.
   */
  @Override
  public List<String> getPendingSubmissionContractItemSid() {
    // GROUP BY submission_sid collapses several pending items of one submission into one row. For
    // example, three unsent LOGDATA items of S1 and one of S2 give [S1, S2].
    final String _sql = "SELECT submission_sid FROM SUBMISSIONCONTRACTITEM where isSync!=1 and item_type in('LOGDATA','EstimasiFreezer','SubmissonComment') group by submission_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects one column, so it is read at position 0. A NULL submission_sid in an
        // item row would come back as a null entry.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same distinct list as getPendingSubmissionContractItemSid, limited to submissions whose header
   * belongs to the given customer.
   */
  @Override
  public List<String> getPendingSubmissionContractItemSidbycustSid(String customer_sid) {
    // The inner join drops items whose submission_sid has no header row. Such items are not listed
    // here, although the unfiltered form lists them.
    final String _sql = "SELECT a.submission_sid FROM SUBMISSIONCONTRACTITEM a join submissioncontract b on a.submission_sid= b.submission_sid where a.isSync!=1 and b.customer_sid=? and a.item_type in('LOGDATA','EstimasiFreezer','SubmissonComment') group by a.submission_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct submissions that still have pending SubmissonAttach items, across all customers.
   */
  @Override
  public List<String> getPendingSubmissionContractItemSidFile() {
    // Grouping turns many pending attachments of one submission into a single submission_sid
    // entry.
    final String _sql = "SELECT submission_sid FROM SUBMISSIONCONTRACTITEM where isSync!=1  and item_type ='SubmissonAttach' group by submission_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Customer-filtered form of getPendingSubmissionContractItemSidFile; it goes through the header
   * table to reach customer_sid.
   */
  @Override
  public List<String> getPendingSubmissionContractItemSidFilebycustSid(String customer_sid) {
    // a and b alias the item and header tables. The filter on a.isSync looks at the item's flag,
    // not the header's.
    final String _sql = "SELECT a.submission_sid FROM SUBMISSIONCONTRACTITEM a join submissioncontract b on a.submission_sid=b.submission_sid where a.isSync!=1  and a.item_type ='SubmissonAttach' and b.customer_sid=? group by a.submission_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct submissions that have at least one pending photo.
   */
  @Override
  public List<String> getPendingSubmissionContractPhotoSidFile() {
    // Grouped by submission_sid, so each submission appears once however many of its photos are
    // pending.
    final String _sql = "SELECT submission_sid FROM SUBMISSION_CONTRACT_PHOTO where isSync!=1 group by submission_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one photo by its key, or null when it is not stored.
   */
  @Override
  public SubmissionContractPhoto getSubmissionContractPhotobySid(String submission_photo_sid) {
    final String _sql = "SELECT * FROM SUBMISSION_CONTRACT_PHOTO where submission_photo_sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submission_photo_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_photo_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionPhotoSid = _cursor.getColumnIndexOrThrow("submission_photo_sid");
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfRctlUsrcode = _cursor.getColumnIndexOrThrow("rctl_usrcode");
      final int _cursorIndexOfPhototypeSid = _cursor.getColumnIndexOrThrow("phototype_sid");
      final int _cursorIndexOfPhotodata = _cursor.getColumnIndexOrThrow("photodata");
      final int _cursorIndexOfPathName = _cursor.getColumnIndexOrThrow("pathName");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("uniqueName");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfFileUrlDownload = _cursor.getColumnIndexOrThrow("fileUrlDownload");
      final int _cursorIndexOfFileUrlView = _cursor.getColumnIndexOrThrow("fileUrlView");
      final SubmissionContractPhoto _result;
      // An empty cursor makes moveToFirst false, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SubmissionContractPhoto();
        _result.submission_photo_sid = _cursor.getString(_cursorIndexOfSubmissionPhotoSid);
        _result.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _result.rctl_usrcode = _cursor.getString(_cursorIndexOfRctlUsrcode);
        _result.phototype_sid = _cursor.getString(_cursorIndexOfPhototypeSid);
        _result.photodata = _cursor.getString(_cursorIndexOfPhotodata);
        _result.pathName = _cursor.getString(_cursorIndexOfPathName);
        _result.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _result.uniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        _result.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _result.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _result.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _result.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _result.fileUrlDownload = _cursor.getString(_cursorIndexOfFileUrlDownload);
        _result.fileUrlView = _cursor.getString(_cursorIndexOfFileUrlView);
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
   * Observable list of headers with something still pending, whether the header itself, any of its
   * items or any of its photos, grouped to one row per customer.
   */
  @Override
  public LiveData<List<SubmissionContract>> getPendingSubmissionContractHeader() {
    // A header qualifies if its own isSync is not 1, or its submission_sid appears among pending
    // items or pending photos; item rows count here whatever their item_type. GROUP BY
    // customer_sid then keeps one row per customer, and with SELECT * SQLite fills the other
    // columns from one of the grouped rows, so each returned header stands for its customer, not
    // for one particular submission.
    final String _sql = "SELECT *  From SUBMISSIONCONTRACT WHERE isSync!=1 or submission_sid in\n"
            + "(SELECT submission_sid From SUBMISSIONCONTRACTITEM where isSync!=1 group by submission_sid)\n"
            + "or submission_sid in( SELECT submission_sid From SUBMISSION_CONTRACT_PHOTO where isSync!=1 group by submission_sid)\n"
            + "  group by customer_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubmissionContract>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubmissionContract> compute() {
        if (_observer == null) {
          // Observes all three tables, because a change in any of them can add a customer to the
          // result or remove one.
          _observer = new InvalidationTracker.Observer("SUBMISSIONCONTRACT","SUBMISSIONCONTRACTITEM","SUBMISSION_CONTRACT_PHOTO") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, like the other LiveData observers, and only on the first compute.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query has no arguments, so every recompute runs the same statement unchanged.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
          final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
          final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
          final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
          final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
          final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
          final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
          final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
          final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
          final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
          final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
          final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
          final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
          final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
          final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
          final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
          final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
          final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
          final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
          final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
          final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
          final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
          final List<SubmissionContract> _result = new ArrayList<SubmissionContract>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionContract _item;
            _item = new SubmissionContract();
            _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
            _item.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
            _item.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
            _item.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
            _item.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
            _item.family_name = _cursor.getString(_cursorIndexOfFamilyName);
            _item.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
            _item.familyship = _cursor.getString(_cursorIndexOfFamilyship);
            _item.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
            _item.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
            _item.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
            _item.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
            _item.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
            _item.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
            _item.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
            _item.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
            _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
            _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
            _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
            _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
            _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
            _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
            _item.ispost = _cursor.getInt(_cursorIndexOfIspost);
            _item.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
            _result.add(_item);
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
   * Synchronous list of one customer's headers that are pending themselves or have pending items
   * or photos. Unlike getPendingSubmissionContractHeader, it does not group by customer.
   */
  @Override
  public List<SubmissionContract> getSubmissonDetailLogData(String customer_sid) {
    // The outer parentheses make customer_sid=? apply to all three OR branches. Without them,
    // another customer's header with a pending item would also match.
    final String _sql = "SELECT *  From SUBMISSIONCONTRACT WHERE customer_sid=? and (isSync!=1 or submission_sid in\n"
            + "(SELECT submission_sid From SUBMISSIONCONTRACTITEM where isSync!=1 group by submission_sid)\n"
            + "or submission_sid in( SELECT submission_sid From SUBMISSION_CONTRACT_PHOTO where isSync!=1 group by submission_sid))\n "
            ;
    // A single placeholder, the customer_sid; the subqueries take no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubmissionSid = _cursor.getColumnIndexOrThrow("submission_sid");
      final int _cursorIndexOfSubmissionNo = _cursor.getColumnIndexOrThrow("submission_no");
      final int _cursorIndexOfSubmissionDate = _cursor.getColumnIndexOrThrow("submission_date");
      final int _cursorIndexOfRctlSid = _cursor.getColumnIndexOrThrow("rctl_sid");
      final int _cursorIndexOfCustomerSid = _cursor.getColumnIndexOrThrow("customer_sid");
      final int _cursorIndexOfFamilyName = _cursor.getColumnIndexOrThrow("family_name");
      final int _cursorIndexOfFamilyAddress = _cursor.getColumnIndexOrThrow("family_address");
      final int _cursorIndexOfFamilyship = _cursor.getColumnIndexOrThrow("familyship");
      final int _cursorIndexOfFamilyPhone = _cursor.getColumnIndexOrThrow("family_phone");
      final int _cursorIndexOfOutletStatusSid = _cursor.getColumnIndexOrThrow("outlet_status_sid");
      final int _cursorIndexOfBuildingTypeSid = _cursor.getColumnIndexOrThrow("building_type_sid");
      final int _cursorIndexOfBuildingLocationSid = _cursor.getColumnIndexOrThrow("building_location_sid");
      final int _cursorIndexOfPowerTypeSid = _cursor.getColumnIndexOrThrow("power_type_sid");
      final int _cursorIndexOfOutletSign = _cursor.getColumnIndexOrThrow("outlet_sign");
      final int _cursorIndexOfSubmissionStatusSid = _cursor.getColumnIndexOrThrow("submission_status_sid");
      final int _cursorIndexOfSubmissionStatus = _cursor.getColumnIndexOrThrow("submission_status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPostBy = _cursor.getColumnIndexOrThrow("post_by");
      final int _cursorIndexOfPostDate = _cursor.getColumnIndexOrThrow("post_date");
      final int _cursorIndexOfNamaCreate = _cursor.getColumnIndexOrThrow("nama_create");
      final int _cursorIndexOfJabatanCreate = _cursor.getColumnIndexOrThrow("jabatan_create");
      final int _cursorIndexOfModfBy = _cursor.getColumnIndexOrThrow("modf_by");
      final int _cursorIndexOfModfDate = _cursor.getColumnIndexOrThrow("modf_date");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfIspost = _cursor.getColumnIndexOrThrow("ispost");
      final int _cursorIndexOfIsapprove = _cursor.getColumnIndexOrThrow("isapprove");
      final List<SubmissionContract> _result = new ArrayList<SubmissionContract>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionContract _item;
        _item = new SubmissionContract();
        _item.submission_sid = _cursor.getString(_cursorIndexOfSubmissionSid);
        _item.submission_no = _cursor.getString(_cursorIndexOfSubmissionNo);
        _item.submission_date = _cursor.getString(_cursorIndexOfSubmissionDate);
        _item.rctl_sid = _cursor.getString(_cursorIndexOfRctlSid);
        _item.customer_sid = _cursor.getString(_cursorIndexOfCustomerSid);
        _item.family_name = _cursor.getString(_cursorIndexOfFamilyName);
        _item.family_address = _cursor.getString(_cursorIndexOfFamilyAddress);
        _item.familyship = _cursor.getString(_cursorIndexOfFamilyship);
        _item.family_phone = _cursor.getString(_cursorIndexOfFamilyPhone);
        _item.outlet_status_sid = _cursor.getString(_cursorIndexOfOutletStatusSid);
        _item.building_type_sid = _cursor.getString(_cursorIndexOfBuildingTypeSid);
        _item.building_location_sid = _cursor.getString(_cursorIndexOfBuildingLocationSid);
        _item.power_type_sid = _cursor.getString(_cursorIndexOfPowerTypeSid);
        _item.outlet_sign = _cursor.getString(_cursorIndexOfOutletSign);
        _item.submission_status_sid = _cursor.getString(_cursorIndexOfSubmissionStatusSid);
        _item.submission_status = _cursor.getString(_cursorIndexOfSubmissionStatus);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.post_by = _cursor.getString(_cursorIndexOfPostBy);
        _item.post_date = _cursor.getString(_cursorIndexOfPostDate);
        _item.nama_create = _cursor.getString(_cursorIndexOfNamaCreate);
        _item.jabatan_create = _cursor.getString(_cursorIndexOfJabatanCreate);
        _item.modf_by = _cursor.getString(_cursorIndexOfModfBy);
        _item.modf_date = _cursor.getString(_cursorIndexOfModfDate);
        _item.isSync = _cursor.getInt(_cursorIndexOfIsSync);
        _item.ispost = _cursor.getInt(_cursorIndexOfIspost);
        _item.isapprove = _cursor.getInt(_cursorIndexOfIsapprove);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  /**
   * Counts how many rows of one customer still wait to sync, adding pending headers, photos and
   * items together.
   */
  @Override
  public Integer getSubmissonSumNotSyncbycustomer_sid(String customer_sid) {
    // Each branch yields one count row, and SUM adds them; for example, 1 pending header, 2
    // pending photos and 3 pending items give 6. UNION ALL keeps equal counts apart, whereas UNION
    // would merge two branches that both count 2 and give too small a total. Photos and items
    // reach the customer through a join on the header, so rows whose header is missing are not
    // counted.
    final String _sql = "SELECT SUM(JUMLAH) as JUMLAH\n"
            + "FROM ( SELECT count (*) AS JUMLAH  From SUBMISSIONCONTRACT WHERE  isSync!=1 and customer_sid=?\n"
            + "UNION\n"
            + "ALL \n"
            + "SELECT count (*) AS JUMLAH FROM SUBMISSION_CONTRACT_PHOTO a join SUBMISSIONCONTRACT b on a.submission_sid=b.submission_sid  where a.isSync!=1 and b.customer_sid=?\n"
            + "UNION\n"
            + "ALL \n" +
            "SELECT count (*) AS JUMLAH FROM SUBMISSIONCONTRACTITEM a join SUBMISSIONCONTRACT b on a.submission_sid=b.submission_sid  where a.isSync!=1 and b.customer_sid=?)";
    // Three placeholders, one per branch, all receiving the same customer_sid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }

    // The same value is bound again for the photo branch and then for the item branch. A
    // placeholder left unbound reads as NULL, which would make that branch count 0.
    _argIndex = 2;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }

    _argIndex = 3;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // The aggregate yields one row, whose value is read as an Integer.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // A NULL value maps to a null Integer instead of 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
   * Same pending total as the customer form, but for a single submission and without joins, since
   * each table carries submission_sid itself.
   */
  @Override
  public Integer getSubmissonSumNotSyncbySubmissionSid(String submission_sid) {
    // Items of every item_type are counted here, not only the types used by
    // getPendingSubmissionContractItem. For example, one unsent SubmissonAttach item and nothing
    // else gives 1.
    final String _sql = "SELECT SUM(JUMLAH) as JUMLAH\n"
            + "FROM ( SELECT count (*) AS JUMLAH  From SUBMISSIONCONTRACT WHERE  isSync!=1 and submission_sid=?\n"
            + "UNION\n"
            + "ALL \n"
            + "SELECT count (*) AS JUMLAH FROM SUBMISSION_CONTRACT_PHOTO where isSync!=1 and submission_sid=?\n"
            + "UNION\n"
            + "ALL \n" +
            "SELECT count (*) AS JUMLAH FROM SUBMISSIONCONTRACTITEM where isSync!=1 and submission_sid=?)";
    // Three placeholders, each bound to the same submission_sid below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    _argIndex = 2;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    _argIndex = 3;
    if (submission_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submission_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // moveToFirst reads the single aggregate row; if there is none, the result is null.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
   * Distinct submissions of one customer that have pending photos, reached through a join on the
   * header table.
   */
  @Override
  public List<String> getPendingSubmissionContractPhotoSidFilebucustSid(String customer_sid) {
    // Pending is judged on the photo's own flag, a.isSync, and grouping lists each submission
    // once. The inner join leaves out photos that have no matching header.
    final String _sql = "SELECT a.submission_sid FROM SUBMISSION_CONTRACT_PHOTO a join submissioncontract b on a.submission_sid= b.submission_sid  where a.isSync!=1 and b.customer_sid=? group by a.submission_sid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customer_sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


}
