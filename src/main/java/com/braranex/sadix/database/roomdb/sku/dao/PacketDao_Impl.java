/*
 * Runs the paket queries against a Room database. Each method acquires a pooled RoomSQLiteQuery,
 * binds arguments by 1-based index, reads a Cursor and maps columns to fields. The scalar methods
 * query at once on the calling thread and close the cursor and release the statement in finally
 * blocks. The two list methods return ComputableLiveData whose compute() runs on the database
 * query executor, registers a weak invalidation observer on its first run and runs again whenever
 * a watched table changes.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.braranex.sadix.adapter.packetadapter.PacketItem;
import com.braranex.sadix.database.roomdb.sku.Packet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PacketDao_Impl implements PacketDao {
  /**
   * Database handle that every method uses for cursors, the query executor and the invalidation
   * tracker.
   */
  private final RoomDatabase __db;

  public PacketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public String getPacketName(int value) {
    final String _sql = "SELECT paketnama FROM paket WHERE paketid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // With no paket row for this id the result is null; with several rows, the first row's name
      // is returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalPacketPrice(int value) {
    // Each item's qty is multiplied by the price picked by unitid and the products are summed.
    // Example: qty 2 at unit 1 priced 1000 plus qty 1 at another unit priced 5000 gives 7000.
    final String _sql = "select sum(a.qty*a.harga) from (select a.qty,case when a.unitid is 1 then b.HET_PRICE else b.HET_PRICE_L end harga from (select * from paket where paketid = ?) a left join sku b on a.skuid = b.SKUId) a";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // An aggregate returns one row even when no item matches, so the 0 fallback covers only an
      // empty cursor. SUM skips items whose joined price is NULL, because their product is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalPacketDiscount(int value) {
    // Same sum as the total price, limited to rows with type 1. Example: type 1 items worth 3000
    // and type 0 items worth 4000 give 3000.
    final String _sql = "select sum(a.qty*a.harga) from (select a.qty,case when a.unitid is 1 then b.HET_PRICE else b.HET_PRICE_L end harga from (select * from paket where paketid = ? and type = 1) a left join sku b on a.skuid = b.SKUId) a";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Packet>> getPacketList(List<String> value) {
    // The IN list is built at run time with one ? per element, because SQL cannot bind a whole
    // list to one placeholder.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from paket where paketid in (");
    final int _inputSize = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by paketnama");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the acquired statement has a slot for every
    // element.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : value) {
      // Null elements are bound as SQL NULL, which never equals paketid, so they match no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound once here and reused by every recompute, so the list values are fixed
    // at call time.
    return new ComputableLiveData<List<Packet>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Packet> compute() {
        // The observer is created on the first compute and kept in a field, so it is registered
        // only once. The tracker holds it weakly, and this LiveData's field keeps it alive.
        if (_observer == null) {
          _observer = new Observer("paket") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() schedules compute() again on the executor, so active observers get a
              // fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name before any row is read. getColumnIndexOrThrow throws if
          // a column is absent from the result.
          final int _cursorIndexOfPacketId = _cursor.getColumnIndexOrThrow("paketid");
          final int _cursorIndexOfPacketName = _cursor.getColumnIndexOrThrow("paketnama");
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("skuid");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unitid");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // Sized to the row count so the list never has to grow.
          final List<Packet> _result = new ArrayList<Packet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Packet _item;
            _item = new Packet();
            _item.PacketId = _cursor.getInt(_cursorIndexOfPacketId);
            _item.PacketName = _cursor.getString(_cursorIndexOfPacketName);
            _item.SkuId = _cursor.getInt(_cursorIndexOfSkuId);
            _item.Qty = _cursor.getInt(_cursorIndexOfQty);
            _item.UnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.Type = _cursor.getInt(_cursorIndexOfType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this LiveData is collected, because compute() may
        // run again until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<PacketItem>> getPacketItem(int value) {
    // The SQL aliases are the names the cursor lookups below match, so renaming an alias means
    // changing its lookup as well.
    final String _sql = "select a.skuid SkuId, a.qty Qty, a.unitid Unit, a.type Type, b.ProductName ProductName, case when a.unitid is 1 then b.SKECIL else b.SBESAR end Satuan, case when a.unitid is 1 then b.HET_PRICE else b.HET_PRICE_L end Harga from (select * from paket where paketid = ?) a left join sku b on a.skuid = b.SKUId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    return new ComputableLiveData<List<PacketItem>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<PacketItem> compute() {
        if (_observer == null) {
          // Watches both paket and sku, because the result joins them; a name or price change in
          // sku also refreshes the list.
          _observer = new Observer("paket","sku") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("SkuId");
          final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("Qty");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("Unit");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
          final int _cursorIndexOfSatuan = _cursor.getColumnIndexOrThrow("Satuan");
          final int _cursorIndexOfHarga = _cursor.getColumnIndexOrThrow("Harga");
          final List<PacketItem> _result = new ArrayList<PacketItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PacketItem _item;
            _item = new PacketItem();
            // SkuId is read as text and Harga as an int. A price stored with a fraction comes back
            // as its integer part, for example 1250.75 as 1250.
            _item.SkuId = _cursor.getString(_cursorIndexOfSkuId);
            _item.Qty = _cursor.getInt(_cursorIndexOfQty);
            _item.Unit = _cursor.getInt(_cursorIndexOfUnit);
            _item.Type = _cursor.getInt(_cursorIndexOfType);
            _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.Satuan = _cursor.getString(_cursorIndexOfSatuan);
            _item.Harga = _cursor.getInt(_cursorIndexOfHarga);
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
}
