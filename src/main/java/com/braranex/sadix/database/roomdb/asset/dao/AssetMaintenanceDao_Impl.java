/*
 * Implements the ASSET_MAINTENANCE queries as one-shot reads. Each method acquires a pooled
 * statement, binds type and position as longs and the group as a string or NULL, then runs the
 * query synchronously. Every row is copied into a new AssetMaintenance. The cursor is closed and
 * the statement released in a finally block, so both are freed even when a column lookup fails.
 */
package com.braranex.sadix.database.roomdb.asset.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braranex.sadix.database.roomdb.asset.AssetMaintenance;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetMaintenanceDao_Impl implements AssetMaintenanceDao {
  // Database handle whose query method runs each statement synchronously on the calling thread.
  private final RoomDatabase __db;

  public AssetMaintenanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<AssetMaintenance> getAssetByType(int type, int posisi) {
    final String _sql = "select * from ASSET_MAINTENANCE where TYPE_ASET=? AND POSISI = ?  group by GROUP_ASET,TYPE_ASET";
    // Two slots, bound in placeholder order: type to 1 and posisi to 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, posisi);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All seven column indexes are looked up once before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        // Built with the no-argument constructor and filled field by field, unlike AssetConfig,
        // which takes its IDX in the constructor.
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIdx);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        // Column names differ from field names here: GROUP_ASET feeds GroupAsset, TYPE_ASET feeds
        // AssetType and TYPE_MNT feeds TypeMnt.
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      // Returns an empty list, never null, when nothing matches. Because of the GROUP BY, a type
      // with three groups at that position yields three rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetMaintenance> getDetailAssetNot5(int type, int posisi, String group) {
    final String _sql = "select * from ASSET_MAINTENANCE where TYPE_ASET=? and POSISI=? and GROUP_ASET=? and TYPE_MNT<>'5'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, posisi);
    _argIndex = 3;
    // A null group binds SQL NULL, and GROUP_ASET = NULL is never true, so the result is then
    // empty.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIdx);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetMaintenance> getDetailAssetIs5(int type, int posisi, String group) {
    // Differs from getDetailAssetNot5 only in the TYPE_MNT test, so for a given group the two
    // lists share no row.
    final String _sql = "select * from ASSET_MAINTENANCE where TYPE_ASET=? and POSISI=? and GROUP_ASET=? and TYPE_MNT='5'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, posisi);
    _argIndex = 3;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("IDX");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfGroupAsset = _cursor.getColumnIndexOrThrow("GROUP_ASET");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("TYPE_ASET");
      final int _cursorIndexOfPOSISI = _cursor.getColumnIndexOrThrow("POSISI");
      final int _cursorIndexOfTypeMnt = _cursor.getColumnIndexOrThrow("TYPE_MNT");
      final int _cursorIndexOfMandatory = _cursor.getColumnIndexOrThrow("MANDATORY");
      final List<AssetMaintenance> _result = new ArrayList<AssetMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaintenance _item;
        _item = new AssetMaintenance();
        _item.IDX = _cursor.getInt(_cursorIndexOfIdx);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.GroupAsset = _cursor.getString(_cursorIndexOfGroupAsset);
        _item.AssetType = _cursor.getInt(_cursorIndexOfAssetType);
        _item.POSISI = _cursor.getInt(_cursorIndexOfPOSISI);
        _item.TypeMnt = _cursor.getInt(_cursorIndexOfTypeMnt);
        _item.Mandatory = _cursor.getInt(_cursorIndexOfMandatory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, returning the statement to the pool for later acquire
      // calls.
      _statement.release();
    }
  }
}
