/*
 * Reads and clears the group_sku table through a Room database and turns each result row into a
 * GroupSKU, whose Counts field holds a value computed by the query rather than a stored column.
 * List queries return a DataSource.Factory whose LimitOffsetDataSource pages the SQL with LIMIT
 * and OFFSET and invalidates itself when any table it lists changes. Count and single-group
 * lookups either return LiveData that re-runs its query on the database's query executor when its
 * tables change, or run at once on the calling thread and close their cursor before returning.
 * Each query binds its arguments once into a pooled RoomSQLiteQuery, and every page load or
 * refresh reuses that same bound statement. The only write, deletegroupsku, runs a shared compiled
 * DELETE inside a transaction.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.sku.GroupSKU;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GroupSKUDao_Impl implements GroupSKUDao {
  /**
   * Every read and the delete go through this database, and the paging sources and LiveData also
   * use its invalidation tracker and query executor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled DELETE so that repeated calls can reuse it. acquire hands the statement out
   * and release must give it back, which deletegroupsku does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletegroupsku;

  public GroupSKUDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement calls createQuery when it compiles the statement on acquire, not here
    // in the constructor, so building this object does not touch the database.
    this.__preparedStmtOfDeletegroupsku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_sku";
        return _query;
      }
    };
  }

  /**
   * Removes every row of group_sku in one transaction. If executeUpdateDelete throws,
   * setTransactionSuccessful is never reached, so endTransaction rolls the delete back and the
   * table is left unchanged. The affected-row count that executeUpdateDelete returns is discarded.
   * The statement is released after endTransaction, and in the finally block, so it goes back for
   * reuse even when the delete fails. Paging sources and LiveData that watch group_sku are told of
   * the change through the invalidation tracker once the transaction ends.
   */
  @Override
  public void deletegroupsku() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletegroupsku.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletegroupsku.release(_stmt);
    }
  }

  /**
   * Returns one row per GroupId in group_sku with no join and no ORDER BY, so the row order is
   * whatever SQLite produces. Counts is the number of group_sku rows that share the GroupId. For
   * example, an id stored once gives Counts 1, and an id stored twice collapses into a single row
   * with Counts 2. The remaining columns are bare columns of the aggregate, so SQLite takes them
   * from one of the rows in the group.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getAllGroup() {
    final String _sql = "SELECT *, count(GroupId) Counts FROM group_sku Group by GroupId";
    // The statement is bound here, once, and is shared by every data source the factory creates.
    // Each reload triggered by invalidation therefore runs the same SQL with the same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        // LimitOffsetDataSource runs a COUNT(*) over this SQL to get the total and wraps it in
        // LIMIT/OFFSET for each page. It watches the named tables, and any write to one of them
        // invalidates the source so the factory is asked for a new one. The false flag means pages
        // are not loaded inside a transaction.
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page. getColumnIndexOrThrow throws
            // IllegalArgumentException if the query no longer yields a column of that name, so any
            // edit to the SQL must keep GroupId, GroupName, PromoId, FokusId, PrinsipleId and the
            // Counts alias.
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            // The list is sized to the rows in this page. On an empty page the loop body never
            // runs and an empty list is returned.
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              // Counts comes from the count(...) alias in the SELECT, not from a column stored in
              // group_sku.
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Joins each group to its sku rows, keeping only SKUs whose P_TYPE is not 2, so a group with no
   * such SKU does not appear. Counts is the number of joined sku rows. For example, a group with
   * three SKUs of P_TYPE 1 and one of P_TYPE 2 yields one row with Counts 3. Rows are sorted by
   * GroupName ascending.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getAllGroups() {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku a inner join sku b on a.GroupId=b.GroupId  and b.P_TYPE!=2 group by a.GroupId,a.GroupName,a.PromoId,a.FokusId Order by a.GroupName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        // Both group_sku and sku are watched, because a change to either can change which groups
        // qualify and what their counts are.
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Extends the getAllGroups join with custgroup_sku, so only SKUs linked to customer group
   * pCustGroup are counted. Counts is the number of joined sku and link pairs, which means a SKU
   * linked twice to the same customer group counts twice. For example, group 7 holds SKUs 10 and
   * 11, both of P_TYPE 1 and both linked to customer group 3. For pCustGroup 3 this gives one row
   * with Counts 2, and group 7 is absent for any other customer group.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getAllGroups84(int pCustGroup) {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku \n" +
            "            a inner join sku b on a.GroupId=b.GroupId inner join custgroup_sku c on c.SkuID=b.SkuID where c.custGroupId=?\n" +
            " and b.P_TYPE!=2             group by a.GroupId,a.GroupName,a.PromoId,a.FokusId Order by a.GroupName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for binding and fills the single ?, which is compared with
    // c.custGroupId.
    _statement.bindLong(_argIndex, pCustGroup);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        // custgroup_sku is added to the watched tables because a change to the links changes which
        // SKUs are counted.
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku","custgroup_sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Works like getAllGroups but keeps only groups whose a.PrinsipleId equals pPrinsipleId. A null
   * argument is bound as SQL NULL, and "= NULL" is never true in SQL, so the resulting list is
   * empty.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getAllGroupsByPrinciple(String pPrinsipleId) {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku a inner join sku b on a.GroupId=b.GroupId where a.PrinsipleId = ? and b.P_TYPE!=2 group by a.GroupId,a.GroupName,a.PromoId,a.FokusId Order by a.GroupName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null check is needed because binding null through bindString is not allowed. bindNull is
    // used instead.
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Combines the customer-group join with the principle filter and the P_TYPE condition.
   * c.custGroupId is compared with LIKE against the bound number. A pattern made only of digits
   * has no % or _ wildcards, so LIKE compares the text forms: 3 matches a stored 3 but not 30. As
   * in getAllGroupsByPrinciple, a null pPrinsipleId gives an empty list.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getAllGroupsByPrinciplei84(int pCustGroup,
      String pPrinsipleId) {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku a inner join sku b on a.GroupId=b.GroupId inner join  custgroup_sku c on c.SkuID=b.SkuID where c.custGroupId like? AND a.PrinsipleId = ?  and b.P_TYPE!=2 group by a.GroupId,a.GroupName,a.PromoId,a.FokusId Order by a.GroupName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions follow the order of the ? marks in _sql: the customer group goes first and
    // the principle second. Swapping them would silently filter on the wrong values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCustGroup);
    _argIndex = 2;
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku","custgroup_sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Keeps the groups that groupsku_custtype lists for custType_id with groupsku_st equal to
   * status. There is no join with sku, so Counts is the number of group_sku rows per GroupId, not
   * a SKU count. IN only tests membership, so a group stored once gets Counts 1 however many
   * matching groupsku_custtype rows name it.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByType(int custType_id, int status) {
    final String _sql = "SELECT *, count(GroupId) Counts from group_sku WHERE GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = ?) group by GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        // groupsku_custtype is watched as well, because the IN subquery reads it and a change
        // there alters the result.
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","groupsku_custtype") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Combines the customer-group join of getAllGroups84 with the type and status filter of
   * getGroupByType. This query has no P_TYPE condition, so SKUs of every P_TYPE are counted. Rows
   * are grouped by a.GroupId alone, and no ORDER BY is applied.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByTypei84(int pCustGroup, int custType_id,
      int status) {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku a inner join sku b on a.GroupId=b.GroupId inner join custgroup_sku c on c.SkuID=b.SkuID where c.custGroupId=? AND a.GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = ?) group by a.GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Three arguments, bound in the order the ? marks appear: custGroupId, custtype_id, then
    // groupsku_st.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCustGroup);
    _argIndex = 2;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku","custgroup_sku","groupsku_custtype") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * A UNION ALL of two aggregate branches. Neither branch has GROUP BY, so each yields exactly one
   * row. The first counts joined sku and custgroup_sku rows over all groups matching the type and
   * status. The second counts group_sku rows whose group holds a SKU at doc_level 'TOP100'. The
   * bare a.* and * columns come from one contributing row. When a branch matches nothing, its
   * GroupId is NULL and the outer "GroupId is not null" drops that row, so the list has zero, one
   * or two items.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByTypei84Status2(int pCustGroup,
      int custType_id, int status) {
    final String _sql = " select * from(  select a.*, count(a.GroupId) Counts  from group_sku a  inner join sku b on a.GroupId=b.GroupId  inner join custgroup_sku c on c.SkuID=b.SkuID  where c.custGroupId=? AND a.GroupId  IN  (SELECT groupsku_id  FROM groupsku_custtype  WHERE custtype_id =? AND groupsku_st =?)  union all  SELECT *, count(group_sku.GroupId) Counts  FROM group_sku  where group_sku.GroupId  IN  (SELECT sku.GroupId  FROM sku  WHERE sku.SKUId  IN  (SELECT sku_disc_level.sku_id  FROM sku_disc_level  WHERE doc_level = 'TOP100'))  order by GroupId )  where GroupId is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCustGroup);
    _argIndex = 2;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        // sku_disc_level joins the watched tables because the TOP100 branch reads it. The list
        // must name every table either branch touches, or changes to an unlisted table will not
        // refresh the pages.
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku","custgroup_sku","groupsku_custtype","sku_disc_level") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            // A single Counts index is enough here. The column names of a compound SELECT come
            // from its first branch, whose alias is Counts.
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Has the same two-branch shape as getGroupByTypei84Status2 but without the customer-group join.
   * Each branch is one aggregate row. For example, if three group_sku rows match the type and
   * status, and two group_sku rows belong to groups holding TOP100 SKUs, the result is two items
   * with Counts 3 and 2. Each item carries the columns of one group taken from its own branch.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByTypeStatus2(int custType_id, int status) {
    final String _sql = " Select * from (\n" +
            " SELECT *, count(GroupId) Counts\n" +
            " from group_sku\n" +
            " WHERE GroupId\n" +
            " IN\n" +
            "(SELECT groupsku_id\n" +
            " FROM groupsku_custtype\n" +
            " WHERE custtype_id =? \n" +
            " AND groupsku_st =? ) \n" +
            " union all\n" +
            " SELECT *, count(group_sku.GroupId) Counts\n" +
            " FROM group_sku \n" +
            " where group_sku.GroupId\n" +
            " IN \n" +
            " (SELECT sku.GroupId \n" +
            " FROM sku\n" +
            " WHERE sku.SKUId\n" +
            " IN\n" +
            " (SELECT sku_disc_level.sku_id\n" +
            " FROM sku_disc_level\n" +
            " WHERE doc_level = 'TOP100'))\n" +
            " order by GroupId )\n" +
            " where GroupId is not null";
    // Both ? marks sit in the first branch. The TOP100 branch has no parameters, so custType_id
    // and status do not limit it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","groupsku_custtype","sku","sku_disc_level") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The first branch lists groups with PromoId 1 that have at least one SKU whose P_TYPE is not 2.
   * It gives one row per group, counting those SKUs. Its filters sit in the ON clause, which for
   * an inner join acts like WHERE. The second branch is one aggregate row over all groups holding
   * a TOP100 SKU. UNION ALL keeps duplicates, so the same GroupId can appear in both branches. The
   * outer filter drops the TOP100 row when that branch matches nothing.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupPromoANdTop100() {
    // The ORDER BY GroupId sits after the last branch, so it sorts the whole union rather than
    // only the TOP100 row.
    final String _sql = " select * " +
            " from ( " +
            "select a.*, count(a.GroupId) Counts " +
            "from group_sku a" +
            " inner join sku b on a.GroupId=b.GroupId " +
            "and b.P_TYPE!=2 and a.PromoId=1 " +
            "group by a.GroupId,a.GroupName,a.PromoId,a.FokusId " +
            "union all " +
            "SELECT *, count(group_sku.GroupId) Counts FROM group_sku where group_sku.GroupId IN " +
            "(SELECT sku.GroupId FROM sku WHERE sku.SKUId IN " +
            "(SELECT sku_disc_level.sku_id FROM sku_disc_level WHERE doc_level = 'TOP100')) " +
            "order by GroupId )" +
            "where GroupId is not null ";
    // This query has no parameters, so the statement is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku","sku_disc_level") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs at once on the calling thread and returns the number of group_sku rows with GroupId equal
   * to groupId whose group also holds a TOP100 SKU. As an aggregate without GROUP BY, the query
   * returns a single row, so a group that is absent or not TOP100 gives 0. For example, groupId 4
   * stored once and owning a TOP100 SKU gives 1. The ORDER BY has no effect on a single row.
   */
  @Override
  public Integer getTop100Count(int groupId) {
    final String _sql = "    SELECT  count(group_sku.GroupId) Counts FROM group_sku where group_sku.GroupId=? and group_sku.GroupId IN (SELECT sku.GroupId FROM sku WHERE sku.SKUId IN\n" +
            "            (SELECT sku_disc_level.sku_id  FROM sku_disc_level WHERE doc_level = 'TOP100'))\n" +
            "    order by GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The cursor and the pooled statement are released in finally even if reading throws, so the
    // statement goes back to Room's pool on every path.
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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
   * Counts group_sku rows whose GroupId is listed for custType_id with groupsku_st fixed at 1 in
   * the SQL, unlike getGroupByType, which takes the status as an argument. The returned LiveData
   * runs compute on the database's query executor and runs it again whenever group_sku or
   * groupsku_custtype changes.
   */
  @Override
  public LiveData<Integer> getFocusCount(int custType_id) {
    final String _sql = "SELECT COUNT(GroupId) FROM group_sku WHERE GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      // The observer is created and registered on the first compute. The null check keeps later
      // computes from registering a second one.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku","groupsku_custtype") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules another compute, which reruns the same bound statement and
              // posts the fresh count.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so the registration lapses once this LiveData
          // and its observer field can no longer be reached, without an explicit remove call.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          // When no group matches, COUNT still returns one row holding 0, so observers receive 0
          // rather than null.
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
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // The pooled statement is returned only when this object is finalized, because compute may
      // run again after any invalidation and needs the statement still bound until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Works like getFocusCount, further limited to PrinsipleId. A null pPrinsipleId is bound as
   * NULL, which no row equals, so the count is 0. Only group_sku and groupsku_custtype are
   * observed, because those are the only tables the SQL reads.
   */
  @Override
  public LiveData<Integer> getFocusCountInPrinciple(int custType_id, String pPrinsipleId) {
    final String _sql = "SELECT COUNT(GroupId) FROM group_sku WHERE GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = 1) AND PrinsipleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 2;
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku","groupsku_custtype") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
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
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Works like getFocusCount but with groupsku_st fixed at 2. For example, if groupsku_custtype
   * lists groups 1, 2 and 3 for custType 5, and only groups 1 and 3 have status 2, the LiveData
   * emits 2 when each of those groups is stored once in group_sku.
   */
  @Override
  public LiveData<Integer> getPromoCount(int custType_id) {
    final String _sql = "SELECT COUNT(GroupId) FROM group_sku WHERE GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku","groupsku_custtype") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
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
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The promo count of getPromoCount, narrowed to one principle. The argument order is
   * custType_id, then pPrinsipleId, and a null principle yields 0.
   */
  @Override
  public LiveData<Integer> getPromoCountInPrinciple(int custType_id, String pPrinsipleId) {
    final String _sql = "SELECT COUNT(GroupId) FROM group_sku WHERE GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = 2) AND PrinsipleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 2;
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku","groupsku_custtype") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Integer _result;
        final Cursor _cursor = __db.query(_statement);
        try {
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
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Keeps groups that contain at least one SKU listed in sku_fav for cust_id. The nested IN
   * subqueries only test membership, so each group appears once however many favorites it holds.
   * Counts is the number of group_sku rows for that GroupId, not the number of favorites. For
   * example, if customer 9 favorites SKUs 10 and 11, both in group 7, the result has one row for
   * group 7 with Counts 1 when that group is stored once.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getFavoriteGroup(int cust_id) {
    final String _sql = "SELECT group_sku.*, count(group_sku.GroupId) Counts FROM group_sku where group_sku.GroupId IN (SELECT sku.GroupId FROM sku WHERE sku.SKUId IN "
            + "(SELECT sku_fav.SkuID FROM sku_fav WHERE sku_fav.CustID = ?)) Group by GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cust_id);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        // sku_fav is watched so that adding or removing a favorite refreshes the list.
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku", "sku", "sku_fav") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Applies the type and status filter of getGroupByType and adds a PrinsipleId match. The three
   * arguments bind as custtype_id, groupsku_st, then PrinsipleId. A null principle gives an empty
   * list. There is no join with sku, so Counts counts group_sku rows per GroupId.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByTypeAndPrinciple(int custType_id, int status,
      String pPrinsipleId) {
    final String _sql = "SELECT *, count(GroupId) Counts from group_sku WHERE GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = ?) AND PrinsipleId = ? group by GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","groupsku_custtype") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Applies the customer-group join, the P_TYPE-not-2 condition, the type and status subquery and
   * the principle filter together, grouped by a.GroupId. Counts is the number of joined sku and
   * link rows per group. The four arguments must stay in the order of the ? marks: custGroupId,
   * custtype_id, groupsku_st, PrinsipleId.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByTypeAndPrinciplei84(int pCustGroup,
      int custType_id, int status, String pPrinsipleId) {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku a inner join sku b on a.GroupId=b.GroupId inner join custgroup_sku c on c.SkuID=b.SkuID where c.custGroupId=? and b.P_TYPE!=2 AND  a.GroupId IN (SELECT groupsku_id FROM groupsku_custtype WHERE custtype_id = ? AND groupsku_st = ?) AND PrinsipleId = ? group by a.GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCustGroup);
    _argIndex = 2;
    _statement.bindLong(_argIndex, custType_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    _argIndex = 4;
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku","custgroup_sku","groupsku_custtype") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Works like getFavoriteGroup with an added PrinsipleId match on group_sku. The customer id
   * binds first and the principle second. A null principleId is bound as NULL, which matches no
   * row, so the list is empty.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getFavoriteGroupAndPrinciple(int cust_id,
      String principleId) {
    final String _sql = "SELECT group_sku.*, count(group_sku.GroupId) Counts FROM group_sku where group_sku.GroupId IN (SELECT sku.GroupId FROM sku WHERE sku.SKUId IN "
            + "(SELECT sku_fav.SkuID FROM sku_fav WHERE sku_fav.CustID = ?)) and PrinsipleId = ? Group by GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cust_id);
    _argIndex = 2;
    if (principleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, principleId);
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku", "sku", "sku_fav") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Has no GROUP BY, so the aggregate returns one row even when groupId is absent. That row has
   * Counts 0 and NULL in the other columns. For an id that is present, Counts is the number of
   * group_sku rows with that id. Only group_sku is observed, and the LiveData emits again after
   * any write to it.
   */
  @Override
  public LiveData<GroupSKU> getGroupById(int groupId) {
    final String _sql = "SELECT *, count(GroupId) Counts FROM group_sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return new ComputableLiveData<GroupSKU>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected GroupSKU compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final GroupSKU _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
          final int _cursorIndexOfPromoId = _cursor.getColumnIndexOrThrow("PromoId");
          final int _cursorIndexOfFokusId = _cursor.getColumnIndexOrThrow("FokusId");
          final int _cursorIndexOfPrinsipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
          final int _cursorIndexOfCounts = _cursor.getColumnIndexOrThrow("Counts");
          // Both indexes point at the same Counts column, so the two assignments below store the
          // same value.
          final int _cursorIndexOfCounts1 = _cursor.getColumnIndexOrThrow("Counts");
          // The first row, if any, becomes the single emitted GroupSKU. Any further rows would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new GroupSKU();
            _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.GroupName = _cursor.getString(_cursorIndexOfGroupName);
            _result.PromoId = _cursor.getInt(_cursorIndexOfPromoId);
            _result.FokusId = _cursor.getInt(_cursorIndexOfFokusId);
            _result.PrinsipleId = _cursor.getInt(_cursorIndexOfPrinsipleId);
            _result.Counts = _cursor.getInt(_cursorIndexOfCounts);
            _result.Counts = _cursor.getInt(_cursorIndexOfCounts1);
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * The SQL is built on each call because the IN list length follows the size of values.
   * appendPlaceholders writes one ? per element, separated by commas. For example,
   * ["10","11","12"] produces "SKUId IN (?,?,?)) Group by GroupId" with arguments 1 to 3. An empty
   * list produces "IN ()", which SQLite accepts and which matches nothing, giving no groups. Only
   * SKUs whose P_TYPE is not 2 qualify their group.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByListId(List<String> values) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, count(GroupId) Counts FROM group_sku WHERE GroupId IN (SELECT GroupId FROM sku WHERE P_TYPE!=2 and SKUId IN (");
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) Group by GroupId");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. Elements are bound in list order, and null elements
    // become NULL, which an IN list never matches. A very long list can exceed SQLite's limit on
    // bound parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item_1;
              _item_1 = new GroupSKU();
              _item_1.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item_1.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item_1.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item_1.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item_1.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item_1.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item_1.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The skuId strings are compared directly against group_sku.GroupId, so callers must pass group
   * ids as text. Only group_sku is watched, because no other table is read. An empty list yields
   * no rows, and Counts is the number of group_sku rows per matched GroupId.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByOrder(List<String> skuId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, count(GroupId) Counts from group_sku WHERE GroupId IN (");
    final int _inputSize = skuId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by GroupId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : skuId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item_1;
              _item_1 = new GroupSKU();
              _item_1.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item_1.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item_1.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item_1.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item_1.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item_1.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item_1.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Works like getGroupByOrder with a HAVING clause. SQLite matches identifiers without regard to
   * case, so counts in HAVING refers to the Counts alias, and groups whose count is zero are
   * dropped.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupByOrderNo(List<String> skuId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, count(GroupId) as Counts from group_sku WHERE GroupId IN (");
    final int _inputSize = skuId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  group by GroupId having counts <> 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : skuId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item_1;
              _item_1 = new GroupSKU();
              _item_1.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item_1.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item_1.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item_1.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item_1.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item_1.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item_1.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns every row of group_sku, each cross-joined with a one-row subquery that counts all rows
   * of the table. For example, a table of 12 rows gives 12 items, each with Counts 12. With an
   * empty table the subquery still yields a row holding 0, but the join has no rows on the left,
   * so the list is empty. The whole result is loaded into one list, not paged, and reloaded after
   * any write to group_sku.
   */
  @Override
  public LiveData<List<GroupSKU>> getBrandList() {
    final String _sql = "SELECT a.*, b.Counts FROM"
            + " group_sku a"
            + " join (SELECT count(GroupId) Counts FROM group_sku) b";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<GroupSKU>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GroupSKU> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("group_sku") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<GroupSKU> _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
          final int _cursorIndexOfPromoId = _cursor.getColumnIndexOrThrow("PromoId");
          final int _cursorIndexOfFokusId = _cursor.getColumnIndexOrThrow("FokusId");
          final int _cursorIndexOfPrinsipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
          final int _cursorIndexOfCounts = _cursor.getColumnIndexOrThrow("Counts");
          final int _cursorIndexOfCounts1 = _cursor.getColumnIndexOrThrow("Counts");
          // The list is sized to the full result at once, because this LiveData emits the complete
          // list on every recompute.
          _result = new ArrayList<GroupSKU>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupSKU _item;
            _item = new GroupSKU();
            _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.PromoId = _cursor.getInt(_cursorIndexOfPromoId);
            _item.FokusId = _cursor.getInt(_cursorIndexOfFokusId);
            _item.PrinsipleId = _cursor.getInt(_cursorIndexOfPrinsipleId);
            _item.Counts = _cursor.getInt(_cursorIndexOfCounts);
            _item.Counts = _cursor.getInt(_cursorIndexOfCounts1);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs at once on the calling thread and returns the GroupName of the first matching row, or
   * null when no row has that GroupId.
   */
  @Override
  public String getGroupNameNoLiveData(int groupId) {
    final String _sql = "SELECT GroupName FROM group_sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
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

  /**
   * Unlike getGroupById, the GROUP BY here yields no row when groupId is absent, so the method
   * returns null in that case. Otherwise Counts is the number of group_sku rows with that id. It
   * runs synchronously and releases the cursor and statement before returning.
   */
  @Override
  public GroupSKU getGroupBySku(int groupId) {
    final String _sql = "SELECT *, count(GroupId) Counts FROM group_sku WHERE GroupId = ? Group by GroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final GroupSKU _result;
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfPromoId = _cursor.getColumnIndexOrThrow("PromoId");
      final int _cursorIndexOfFokusId = _cursor.getColumnIndexOrThrow("FokusId");
      final int _cursorIndexOfPrinsipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
      final int _cursorIndexOfCounts = _cursor.getColumnIndexOrThrow("Counts");
      final int _cursorIndexOfCounts1 = _cursor.getColumnIndexOrThrow("Counts");
      if(_cursor.moveToFirst()) {
        _result = new GroupSKU();
        _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.GroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.PromoId = _cursor.getInt(_cursorIndexOfPromoId);
        _result.FokusId = _cursor.getInt(_cursorIndexOfFokusId);
        _result.PrinsipleId = _cursor.getInt(_cursorIndexOfPrinsipleId);
        _result.Counts = _cursor.getInt(_cursorIndexOfCounts);
        _result.Counts = _cursor.getInt(_cursorIndexOfCounts1);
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
   * Returns the GroupId of every row with the given PrinsipleId, with no ORDER BY. A null argument
   * binds NULL and gives an empty list.
   */
  @Override
  public List<Integer> getGroupIdByPrinciple(String pPrinsipleId) {
    final String _sql = "SELECT GroupId FROM group_sku WHERE PrinsipleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pPrinsipleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pPrinsipleId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The isNull check keeps a NULL GroupId as a null element rather than turning it into 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * skuId is bound as text and compared with group_sku.GroupId. The method returns the PrinsipleId
   * of the first matching row, or 0 when none matches, so callers cannot tell a missing group from
   * a stored principle of 0. A null skuId matches nothing and also yields 0.
   */
  @Override
  public int getIdPrincipleinGroupSKU(String skuId) {
    final String _sql = "SELECT PrinsipleId FROM group_sku WHERE GroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the opposite filter to getAllGroups: only SKUs whose P_TYPE equals 2 are joined and
   * counted. For example, a group with one P_TYPE 2 SKU and three others yields Counts 1 here and
   * Counts 3 in getAllGroups. Rows are sorted by GroupName, and both group_sku and sku are
   * watched.
   */
  @Override
  public DataSource.Factory<Integer, GroupSKU> getGroupEmbalasse() {
    final String _sql = "select a.*, count(a.GroupId) Counts from group_sku a inner join sku b on a.GroupId=b.GroupId  where b.P_TYPE=2 group by a.GroupId,a.GroupName,a.PromoId,a.FokusId Order by a.GroupName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GroupSKU>() {
      @Override
      public LimitOffsetDataSource<GroupSKU> create() {
        return new LimitOffsetDataSource<GroupSKU>(__db, _statement, false, "group_sku","sku") {
          @Override
          protected List<GroupSKU> convertRows(Cursor cursor) {
            final int _cursorIndexOfGroupId = cursor.getColumnIndexOrThrow("GroupId");
            final int _cursorIndexOfGroupName = cursor.getColumnIndexOrThrow("GroupName");
            final int _cursorIndexOfPromoId = cursor.getColumnIndexOrThrow("PromoId");
            final int _cursorIndexOfFokusId = cursor.getColumnIndexOrThrow("FokusId");
            final int _cursorIndexOfPrinsipleId = cursor.getColumnIndexOrThrow("PrinsipleId");
            final int _cursorIndexOfCounts = cursor.getColumnIndexOrThrow("Counts");
            final int _cursorIndexOfCounts1 = cursor.getColumnIndexOrThrow("Counts");
            final List<GroupSKU> _result = new ArrayList<GroupSKU>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupSKU _item;
              _item = new GroupSKU();
              _item.GroupId = cursor.getInt(_cursorIndexOfGroupId);
              _item.GroupName = cursor.getString(_cursorIndexOfGroupName);
              _item.PromoId = cursor.getInt(_cursorIndexOfPromoId);
              _item.FokusId = cursor.getInt(_cursorIndexOfFokusId);
              _item.PrinsipleId = cursor.getInt(_cursorIndexOfPrinsipleId);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts);
              _item.Counts = cursor.getInt(_cursorIndexOfCounts1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs at once and returns every row of group_sku with Counts set to the constant 0, since there
   * is no aggregate. Duplicate GroupIds stay as separate items, and an empty table gives an empty
   * list.
   */
  @Override
  public List<GroupSKU> getAllGroupNolive() {
    final String _sql = "SELECT *, 0 Counts FROM group_sku";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfPromoId = _cursor.getColumnIndexOrThrow("PromoId");
      final int _cursorIndexOfFokusId = _cursor.getColumnIndexOrThrow("FokusId");
      final int _cursorIndexOfPrinsipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
      // The Counts column here is the literal 0 from the SELECT, so every item's Counts ends up 0.
      final int _cursorIndexOfCounts = _cursor.getColumnIndexOrThrow("Counts");
      final int _cursorIndexOfCounts1 = _cursor.getColumnIndexOrThrow("Counts");
      final List<GroupSKU> _result = new ArrayList<GroupSKU>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupSKU _item;
        _item = new GroupSKU();
        _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.PromoId = _cursor.getInt(_cursorIndexOfPromoId);
        _item.FokusId = _cursor.getInt(_cursorIndexOfFokusId);
        _item.PrinsipleId = _cursor.getInt(_cursorIndexOfPrinsipleId);
        _item.Counts = _cursor.getInt(_cursorIndexOfCounts);
        _item.Counts = _cursor.getInt(_cursorIndexOfCounts1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
