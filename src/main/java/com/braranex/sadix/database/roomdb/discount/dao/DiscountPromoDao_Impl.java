/*
 * Stores and reads discount-promotion data through Room on SQLite. The two list inserts write
 * group_sku and sku rows, one transaction per call, and the other methods query DISCOUNT_PROMO and
 * its related tables. Each paged query binds all its arguments once into a RoomSQLiteQuery and
 * hands it to a DataSource.Factory. The factory's LimitOffsetDataSource runs that query page by
 * page and is invalidated when a listed table changes. The blocking lookups that build their own
 * statement run on the caller's thread, map the cursor by column name, then close the cursor and
 * release the statement in finally. In every query the order of bind calls must match the order of
 * ? marks in the SQL text.
 */
package com.braranex.sadix.database.roomdb.discount.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.database.roomdb.discount.DiscountPromo;
import com.braranex.sadix.database.roomdb.sku.GroupSKU;
import com.braranex.sadix.database.roomdb.sku.Sku;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with the raw EntityInsertionAdapter type, so calling insert on
 * them with a typed list is an unchecked call; this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public final class DiscountPromoDao_Impl implements DiscountPromoDao {
  /**
   * The one database every member uses. Both adapters are bound to it, the insert methods open
   * their transactions on it, the blocking reads call query on it, and each paged data source is
   * built over it so it can watch its tables.
   */
  private final RoomDatabase __db;

  /**
   * Holds the group_sku insert statement. It is built once in the constructor and reused by every
   * insertDataGroup call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupSKU;

  /**
   * Holds the sku insert statement, built once in the constructor and reused by every
   * insertDataSku call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSku;

  /**
   * Only builds the two adapters; no SQL runs until a method is called. The database passed here
   * is captured by both adapters and by every data source created later.
   */
  public DiscountPromoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind copies one GroupSKU into its
    // placeholders. The adapter repeats this for each element of the list it is given.
    this.__insertionAdapterOfGroupSKU = new EntityInsertionAdapter<GroupSKU>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a primary key or unique
        // constraint deletes the old row and inserts the new one. Re-sending the same data
        // therefore overwrites instead of failing.
        return "INSERT OR REPLACE INTO `group_sku`(`GroupId`,`GroupName`,`PromoId`,`FokusId`,`PrinsipleId`,`Counts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupSKU value) {
        // Bind positions follow the column list in createQuery: 1 is GroupId, 2 GroupName, 3
        // PromoId, 4 FokusId, 5 PrinsipleId, 6 Counts. Reordering either side alone writes values
        // into the wrong columns without any error.
        stmt.bindLong(1, value.GroupId);
        // GroupName is the only reference-typed field here, so it alone needs a null branch; a
        // missing name is stored as SQL NULL through bindNull.
        if (value.GroupName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.GroupName);
        }
        // The int fields go through bindLong, which widens them to 64 bits without loss.
        stmt.bindLong(3, value.PromoId);
        stmt.bindLong(4, value.FokusId);
        stmt.bindLong(5, value.PrinsipleId);
        stmt.bindLong(6, value.Counts);
      }
    };
    // Anonymous adapter for Sku rows. Its bind method fills all 30 placeholders for each element
    // of the list passed to insert.
    this.__insertionAdapterOfSku = new EntityInsertionAdapter<Sku>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns and thirty ? marks. Adding a column means adding it here, adding a ?, and
        // adding a bind call at the matching position below.
        return "INSERT OR REPLACE INTO `sku`(`SKUId`,`GroupId`,`ProductName`,`HET_PRICE`,`HET_PRICE_L`,`SBESAR`,`SKECIL`,`CONVER`,`DISCOUNT_TYPE`,`DISCOUNT_1_TYPE`,`DISCOUNT_2_TYPE`,`DISCOUNT_3_TYPE`,`DISCOUNT_4_TYPE`,`DISCOUNT_1_MAX`,`DISCOUNT_2_MAX`,`DISCOUNT_3_MAX`,`DISCOUNT_4_MAX`,`QBESAR`,`QKECIL`,`QOKECIL`,`QOBESAR`,`SKUCODE`,`P_TYPE`,`Description`,`ProductLine`,`ResItem1`,`ResItem2`,`ResItem3`,`SSKU`,`CONVER_SKU`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku value) {
        // SKUId is a String, so it can be null; a null id is bound as SQL NULL in position 1.
        if (value.SKUId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SKUId);
        }
        // GroupId is a primitive int and is always bound as a number in position 2.
        stmt.bindLong(2, value.GroupId);
        if (value.ProductName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ProductName);
        }
        // Both prices are bound as doubles in positions 4 and 5, and getListSkuDiscount reads them
        // back with getDouble.
        stmt.bindDouble(4, value.HET_PRICE);
        stmt.bindDouble(5, value.HET_PRICE_L);
        // SBESAR and SKECIL are nullable strings in positions 6 and 7, each bound as NULL when
        // absent.
        if (value.SBESAR == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SBESAR);
        }
        if (value.SKECIL == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.SKECIL);
        }
        // CONVER is written with bindDouble into position 8; getListSkuDiscount reads it back with
        // getFloat.
        stmt.bindDouble(8, value.CONVER);
        // Positions 9 to 13 take the five discount type codes as integers, in the same order as
        // the column list.
        stmt.bindLong(9, value.DISCOUNT_TYPE);
        stmt.bindLong(10, value.DISCOUNT_1_TYPE);
        stmt.bindLong(11, value.DISCOUNT_2_TYPE);
        stmt.bindLong(12, value.DISCOUNT_3_TYPE);
        stmt.bindLong(13, value.DISCOUNT_4_TYPE);
        // Positions 14 to 17 take the four discount maximums as doubles; their order must match
        // DISCOUNT_1_MAX through DISCOUNT_4_MAX in the column list.
        stmt.bindDouble(14, value.DISCOUNT_1_MAX);
        stmt.bindDouble(15, value.DISCOUNT_2_MAX);
        stmt.bindDouble(16, value.DISCOUNT_3_MAX);
        stmt.bindDouble(17, value.DISCOUNT_4_MAX);
        // Positions 18 to 21 take the four quantity fields. Note that QOKECIL comes before
        // QOBESAR, the reverse of the QBESAR/QKECIL pair.
        stmt.bindLong(18, value.QBESAR);
        stmt.bindLong(19, value.QKECIL);
        stmt.bindLong(20, value.QOKECIL);
        stmt.bindLong(21, value.QOBESAR);
        // SKUCODE is a nullable string in position 22.
        if (value.SKUCODE == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.SKUCODE);
        }
        // P_TYPE is an int bound at position 23, between SKUCODE and Description.
        stmt.bindLong(23, value.P_TYPE);
        // Description and ProductLine are nullable strings in positions 24 and 25.
        if (value.Description == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.Description);
        }
        if (value.ProductLine == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ProductLine);
        }
        // The three ResItem strings fill positions 26 to 28. Each one is bound as NULL when it is
        // null.
        if (value.ResItem1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.ResItem1);
        }
        if (value.ResItem2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ResItem2);
        }
        if (value.ResItem3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.ResItem3);
        }
        // SSKU is the last nullable string, at position 29.
        if (value.SSKU == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.SSKU);
        }
        // CONVER_SKU fills the final position 30 with bindDouble; getListSkuDiscount reads it back
        // with getFloat.
        stmt.bindDouble(30, value.CONVER_SKU);
      }
    };
  }

  /**
   * Writes the whole list as one unit: either every row is inserted or replaced, or none is. An
   * empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertDataGroup(final List<GroupSKU> list) {
    // beginTransaction is called before the try. If it throws, the finally block never runs, which
    // is correct because no transaction was opened.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, all inside the transaction
      // opened above.
      __insertionAdapterOfGroupSKU.insert(list);
      // This runs only after every row succeeded. If insert throws, this line is skipped and
      // endTransaction rolls back every row written by this call.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise. It sits in finally so the
      // transaction is closed even when an exception propagates.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern as insertDataGroup, using the sku adapter. A failure on any
   * element undoes the earlier elements of the same call.
   */
  @Override
  public void insertDataSku(final List<Sku> list) {
    __db.beginTransaction();
    try {
      // Each Sku in the list is bound through the 30-column bind above and executed in turn.
      __insertionAdapterOfSku.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists promos available to one customer, unfiltered by name or product. A promo is included if
   * it has a DISCOUNT_PROMO_CUSTOMER row for this customer id or customer type. It is also
   * included if it has no DISCOUNT_PROMO_CUSTOMER row at all.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoNoKey(int customerId,
      int customerType) {
    // Example: promo 7 has a customer row for customer 12 and promo 9 has no customer rows.
    // Customer 12 gets both 7 and 9; customer 13 with a non-matching type gets only 9. UNION
    // removes duplicate rows, so no promo is listed twice.
    final String _sql = "SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ? OR CUSTOMER_TYPE_ID = ?) UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) ";
    // Acquires a statement with two argument slots. It is not released here because the factory
    // below captures it and every data source it creates runs it later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // customerId fills the CUSTOMER_ID slot and customerType the CUSTOMER_TYPE_ID slot. The
    // open-to-all branch takes no arguments.
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    // The paging library calls create for a first data source and again after each invalidation.
    // Each call returns a fresh data source over the same bound statement.
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // LimitOffsetDataSource gets its total from a COUNT(*) around this query and loads pages
        // with LIMIT/OFFSET selects around it. The two table names are watched, so a write to
        // either invalidates the list. The false argument means count and page loads are not run
        // inside one transaction.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, before the row loop.
            // getColumnIndexOrThrow throws if a.* ever stops supplying one of these columns.
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            // The list is presized to the page's row count, so adding rows never grows it.
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // Each row becomes a new DiscountPromo with five columns copied. DiscountPromoName and
            // RandomID come back as strings and may be null.
            while (cursor.moveToNext()) {
              final DiscountPromo _item;
              _item = new DiscountPromo();
              _item.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs the same SQL with the same bindings and watched tables as getDiscountPromoNoKey, so both
   * return the same rows for the same arguments. A change to one method does not carry over to the
   * other.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoNoKeyNew(int customerId,
      int customerType) {
    final String _sql = "SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ? OR CUSTOMER_TYPE_ID = ?) UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) ";
    // Two slots, bound customerId first and customerType second, as in getDiscountPromoNoKey.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    // The factory keeps the bound statement; each data source it creates pages over that statement
    // and watches DISCOUNT_PROMO and DISCOUNT_PROMO_CUSTOMER.
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            // The same five columns are mapped as in the other promo lists, so DiscountPromo
            // objects look the same whichever method produced them.
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DiscountPromo _item;
              _item = new DiscountPromo();
              _item.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Name-filtered version of getDiscountPromoNoKey. Both branches, the customer-linked one and the
   * one for promos with no customer rows, keep a promo only when DISCOUNT_PROMO_NAME matches
   * promoName with LIKE.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoWithKey(int customerId,
      int customerType, String promoName) {
    // promoName is bound unchanged, so any wildcards must already be in it. For example, "%cash%"
    // matches every name containing cash, while "cash" matches only names equal to it, ignoring
    // ASCII letter case under SQLite's default LIKE.
    final String _sql = "SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ? OR CUSTOMER_TYPE_ID = ?) AND (a.DISCOUNT_PROMO_NAME like ?) UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) AND (a.DISCOUNT_PROMO_NAME like ?)";
    // Four slots: customerId, customerType, then promoName twice, once for each UNION branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // A null promoName binds NULL. LIKE NULL is never true, so both branches return nothing and
    // the paged list is empty.
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    // Slot 4 is the LIKE in the branch for promos without customer rows. It gets the same text as
    // slot 3 so both branches filter alike.
    _argIndex = 4;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    // The factory captures the statement with all four slots bound. Each data source watches
    // DISCOUNT_PROMO and DISCOUNT_PROMO_CUSTOMER.
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            // Rows are mapped exactly as in the unfiltered lists; the name filter changes only
            // which rows arrive.
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DiscountPromo _item;
              _item = new DiscountPromo();
              _item.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same SQL, argument order and mapping as getDiscountPromoWithKey. The two methods give
   * identical results for identical arguments.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoWithKeyNew(int customerId,
      int customerType, String promoName) {
    final String _sql = "SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ? OR CUSTOMER_TYPE_ID = ?) AND (a.DISCOUNT_PROMO_NAME like ?) UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) AND (a.DISCOUNT_PROMO_NAME like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // A null promoName makes both LIKE tests unknown, leaving the result empty, as in
    // getDiscountPromoWithKey.
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    _argIndex = 4;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // The watched tables match the two tables the query reads.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DiscountPromo _item;
              _item = new DiscountPromo();
              _item.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Builds a three-branch UNION. The first branch keeps customer-linked promos that have a
   * DISCOUNT_PROMO_ITEM in one of the given groups. The second keeps promos with no customer rows
   * that have such an item. The third keeps every promo with no customer rows whose
   * DISCOUNT_PROMO_TYPE is 1, whatever its items.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoByPrincipleNoKey(int customerId,
      int customerType, List<Integer> groupSKUId) {
    // The SQL is assembled at run time because the number of ? marks in each IN list depends on
    // the size of groupSKUId.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR CUSTOMER_TYPE_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_ITEM WHERE GROUPPRODUCT_ID IN (");
    // The list size is read once per IN list. An empty list yields IN (), which SQLite evaluates
    // as false, so only the type-1 branch can return rows.
    final int _inputSize = groupSKUId.size();
    // appendPlaceholders writes n comma-separated ? marks. For example, n = 3 gives ?,?,? inside
    // the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second branch repeats the group filter for promos with no customer rows, so the same
    // group ids are bound a second time.
    _stringBuilder.append(")) UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_ITEM WHERE GROUPPRODUCT_ID IN (");
    final int _inputSize_1 = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The third branch takes no arguments. It is joined straight after the closing parentheses,
    // which SQLite accepts without a space.
    _stringBuilder.append("))UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) AND DISCOUNT_PROMO_TYPE =1");
    final String _sql = _stringBuilder.toString();
    // With 3 groups the count is 2 + 3 + 3 = 8: slots 1 and 2 take the customer values, 3 to 5 the
    // first group list, and 6 to 8 the second.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // Each group id is bound in list order. A null entry binds NULL, which never equals any
    // GROUPPRODUCT_ID, so that entry matches nothing.
    for (Integer _item : groupSKUId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set explicitly to 3 + n, the first slot of the second IN list. The first loop
    // already ends there, but the explicit value keeps the second list anchored even if the first
    // loop changes.
    _argIndex = 3 + _inputSize;
    for (Integer _item_1 : groupSKUId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // DISCOUNT_PROMO_ITEM is watched as well because the group filter reads it; editing promo
        // items invalidates the list.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_ITEM") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // Rows from all three branches arrive in one cursor and are mapped the same way.
            while (cursor.moveToNext()) {
              final DiscountPromo _item_2;
              _item_2 = new DiscountPromo();
              _item_2.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item_2.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item_2.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item_2.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item_2.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Like getDiscountPromoByPrincipleNoKey, but an item must match both a listed group and a listed
   * SKU. The type-1 open branch also requires a DISCOUNT_TOTAL row with MIN_ORDER at most
   * minOrder.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoByPrincipleNoKeyNew(int customerId,
      int customerType, List<Integer> groupSKUId, List<Integer> listSKu, Double minOrder) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Table names carry the main schema prefix, which names the primary database in SQLite, so
    // they resolve to the same tables as the unqualified names elsewhere.
    _stringBuilder.append("SELECT a.* FROM main.DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM main.DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR CUSTOMER_TYPE_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM main.DISCOUNT_PROMO_ITEM WHERE GROUPPRODUCT_ID IN (");
    final int _inputSize = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both tests apply to the same item row: its GROUPPRODUCT_ID must be among the groups and its
    // SKU_ID among listSKu. If either list is empty, the first two branches match nothing.
    _stringBuilder.append(") and SKU_ID in (");
    final int _inputSize_1 = listSKu.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The second branch repeats both IN lists for promos with no customer rows, so both lists are
    // bound twice in total.
    _stringBuilder.append(")) UNION SELECT a.* FROM main.DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM main.DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM main.DISCOUNT_PROMO_ITEM WHERE GROUPPRODUCT_ID IN (");
    final int _inputSize_2 = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and SKU_ID in (");
    final int _inputSize_3 = listSKu.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append("))");
    // Third branch: a type-1 promo with no customer rows is kept when a joined DISCOUNT_TOTAL row
    // has MIN_ORDER less than or equal to minOrder. A promo without a DISCOUNT_TOTAL row gets NULL
    // there, and the comparison fails.
    _stringBuilder.append("UNION SELECT a.* FROM main.DISCOUNT_PROMO a ");
    // The newline and tab pieces only add whitespace to the SQL and do not change its meaning.
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\tLEFT JOIN main.DISCOUNT_TOTAL b");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\ton");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\ta.DISCOUNT_PROMO_ID = b.DISCOUNT_PROMO_ID");
    _stringBuilder.append("\n");
    // For example, with minOrder 500, a promo whose MIN_ORDER is 300 qualifies and one at 600 does
    // not. Several qualifying DISCOUNT_TOTAL rows produce identical a.* rows, which UNION folds
    // into one.
    _stringBuilder.append("\t\t\tWHERE b.MIN_ORDER <=");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t and a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            main.DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_TYPE =1 ");
    final String _sql = _stringBuilder.toString();
    // With 2 groups and 3 SKUs the count is 2 + 2 + 3 + 2 + 3 + 1 = 13, and minOrder takes slot
    // 13.
    final int _argCount = 2 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3+1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // The first group list starts at slot 3, right after the two customer values.
    for (Integer _item : groupSKUId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The first SKU list starts at 3 + n. With 2 groups that is slot 5.
    _argIndex = 3 + _inputSize;
    for (Integer _item_1 : listSKu) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The second group list starts after the first group and SKU lists, at 3 + n + m.
    _argIndex = 3 + _inputSize + _inputSize_1;
    for (Integer _item_2 : groupSKUId) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    // The second SKU list starts at 3 + 2n + m, just before the single minOrder slot.
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2;
    for (Integer _item_3 : listSKu) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_3);
      }
      _argIndex ++;
    }
    // minOrder takes the last slot, 3 + 2n + 2m, which equals the argument count. A null minOrder
    // binds NULL, so the MIN_ORDER branch returns nothing.
    _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    if (minOrder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, minOrder);
    }
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // DISCOUNT_TOTAL is watched too, so changing minimum-order rows refreshes the list.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_ITEM","DISCOUNT_TOTAL") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // Mapping is the same as in the other lists; the item and total filters affect only
            // which promo rows are returned.
            while (cursor.moveToNext()) {
              final DiscountPromo _item_4;
              _item_4 = new DiscountPromo();
              _item_4.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item_4.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item_4.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item_4.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item_4.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item_4);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Name-filtered version of getDiscountPromoByPrincipleNoKey. Each of the three branches also
   * requires DISCOUNT_PROMO_NAME LIKE promoName, including the type-1 branch that ignores groups.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoByPrincipleWithKey(int customerId,
      int customerType, List<Integer> groupSKUId, String promoName) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR CUSTOMER_TYPE_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_ITEM WHERE GROUPPRODUCT_ID IN (");
    final int _inputSize = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The first LIKE marker sits between the two group lists. The slot order is therefore customer
    // values, groups, name, groups, then the name twice more.
    _stringBuilder.append(")) AND  (a.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    // The second branch again filters by group and name, for promos with no customer rows.
    _stringBuilder.append(") UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_ITEM WHERE GROUPPRODUCT_ID IN (");
    final int _inputSize_1 = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) AND  (a.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // The type-1 branch has only the name filter and no group filter. So a type-1 open promo
    // appears whenever its name matches, even if none of its items is in the given groups.
    _stringBuilder.append("UNION SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) AND DISCOUNT_PROMO_TYPE =1 AND  (a.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // With 3 groups, argCount is 2 + 3 + 1 + 3 + 2 = 11. The groups fill 3-5, promoName fills 6,
    // the groups fill 7-9, then promoName fills 10 and 11.
    final int _argCount = 4 + _inputSize + _inputSize_1+1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // The first group list fills slots 3 to 2 + n.
    for (Integer _item : groupSKUId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // promoName goes into slot 3 + n, directly after the first group list, for the customer
    // branch's LIKE.
    _argIndex = 3 + _inputSize;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    // The second group list starts at 4 + n, one past the name slot.
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : groupSKUId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // promoName fills the two remaining LIKE slots, at 4 + 2n and 5 + 2n.
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // The watched tables are the three the query reads. group_sku is not read here, so it is
        // not watched.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_ITEM") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // Each matching promo row is mapped to DiscountPromo in cursor order.
            while (cursor.moveToNext()) {
              final DiscountPromo _item_2;
              _item_2 = new DiscountPromo();
              _item_2.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item_2.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item_2.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item_2.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item_2.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Searches inside the item filter. A SKU-specific item is kept when its sku.ProductName or its
   * promo's name matches. A group-wide item, marked SKU_ID 0, is kept when its group_sku.GroupName
   * or the promo name matches. The third, type-1 branch needs a minimum-order match and a
   * promo-name match.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoByPrincipleWithKeyNew(int customerId,
      int customerType, List<Integer> groupSKUId, List<Integer> listSKU, Double minOrde, String promoName) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // First branch: promos linked to this customer id or type whose id is in the inner UNION of
    // the product search and the group search.
    _stringBuilder.append("SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN (SELECT DISCOUNT_PROMO_ID ");
    _stringBuilder.append(" FROM DISCOUNT_PROMO_CUSTOMER ");
    _stringBuilder.append(" WHERE CUSTOMER_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR CUSTOMER_TYPE_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("  AND a.DISCOUNT_PROMO_ID IN ");
    // Inside this subquery the alias a names DISCOUNT_PROMO_ITEM and shadows the outer a, so
    // a.SKU_ID and a.GROUPPRODUCT_ID here refer to item columns.
    _stringBuilder.append("       (   SELECT a.DISCOUNT_PROMO_ID  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             FROM DISCOUNT_PROMO_ITEM a ");
    _stringBuilder.append("\n");
    // This is an inner join, so an item whose SKU_ID has no sku row is dropped from the product
    // search.
    _stringBuilder.append("             join  sku b on b.SKUId = a.SKU_ID ");
    _stringBuilder.append("\n");
    // discount_promo written in lower case is the same table as DISCOUNT_PROMO, because SQLite
    // table names ignore case. It is joined to reach the promo name for the search.
    _stringBuilder.append("             join discount_promo d on a.DISCOUNT_PROMO_ID=d.DISCOUNT_PROMO_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             WHERE a.GROUPPRODUCT_ID IN (");
    final int _inputSize = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An item must match both a listed group and a listed SKU, as in
    // getDiscountPromoByPrincipleNoKeyNew.
    _stringBuilder.append(") and a.SKU_ID in (");
    final int _inputSize_1 = listSKU.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // The same promoName is tested against the product name and the promo name; either one
    // matching keeps the item.
    _stringBuilder.append("             and (b.ProductName like ");
    _stringBuilder.append("?");
    _stringBuilder.append("  or d.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t ");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t UNION");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t ");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t SELECT a.DISCOUNT_PROMO_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             FROM DISCOUNT_PROMO_ITEM a ");
    _stringBuilder.append("\n");
    // The second half of the inner UNION joins group_sku to search group names for group-wide
    // items.
    _stringBuilder.append("              join  group_sku c on c.GroupId = a.GROUPPRODUCT_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             join discount_promo d on a.DISCOUNT_PROMO_ID=d.DISCOUNT_PROMO_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             WHERE a.GROUPPRODUCT_ID IN (");
    final int _inputSize_2 = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    // SKU_ID = 0 selects items that cover a whole group. They are matched through the group list
    // alone, so listSKU plays no part here.
    _stringBuilder.append(") and a.SKU_ID = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             and (c.GroupName like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or d.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ) ");
    // Second branch: the same inner search, applied to promos with no DISCOUNT_PROMO_CUSTOMER
    // rows.
    _stringBuilder.append("UNION SELECT a.* FROM DISCOUNT_PROMO a ");
    _stringBuilder.append("WHERE a.DISCOUNT_PROMO_ID NOT IN ");
    _stringBuilder.append("(SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER) ");
    _stringBuilder.append("AND a.DISCOUNT_PROMO_ID IN ");
    _stringBuilder.append("(   SELECT a.DISCOUNT_PROMO_ID  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             FROM DISCOUNT_PROMO_ITEM a ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             join  sku b on b.SKUId = a.SKU_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             join discount_promo d on a.DISCOUNT_PROMO_ID=d.DISCOUNT_PROMO_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             WHERE a.GROUPPRODUCT_ID IN (");
    final int _inputSize_3 = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") and a.SKU_ID in (");
    final int _inputSize_4 = listSKU.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             and (b.ProductName like ");
    _stringBuilder.append("?");
    _stringBuilder.append("  or d.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t ");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t UNION");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t ");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t SELECT a.DISCOUNT_PROMO_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             FROM DISCOUNT_PROMO_ITEM a ");
    _stringBuilder.append("\n");
    _stringBuilder.append("              join  group_sku c on c.GroupId = a.GROUPPRODUCT_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             join discount_promo d on a.DISCOUNT_PROMO_ID=d.DISCOUNT_PROMO_ID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             WHERE a.GROUPPRODUCT_ID IN (");
    final int _inputSize_5 = groupSKUId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") and a.SKU_ID = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("             and (c.GroupName like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or d.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ) ");
    // Third branch: type-1 promos with no customer rows, a DISCOUNT_TOTAL row whose MIN_ORDER is
    // at most minOrde, and a promo name matching promoName. Product and group names are not
    // searched here.
    _stringBuilder.append("UNION SELECT a.* FROM DISCOUNT_PROMO a ");
    _stringBuilder.append("\n");
    _stringBuilder.append(" LEFT JOIN DISCOUNT_TOTAL b on a.DISCOUNT_PROMO_ID = b.DISCOUNT_PROMO_ID");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\tWHERE b.MIN_ORDER <=");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t\t\t and a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_TYPE =1  AND  (a.DISCOUNT_PROMO_NAME like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is 12 single slots plus 4n + 2m. With 2 groups and 3 SKUs it is 26: slots 1-2
    // customer, 3-4 groups, 5-7 SKUs, 8-9 names, 10-11 groups, 12-13 names, 14-15 groups, 16-18
    // SKUs, 19-20 names, 21-22 groups, 23-24 names, 25 minOrde, 26 name.
    final int _argCount = 12 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // The first group list fills the product search's GROUPPRODUCT_ID list in the customer branch.
    for (Integer _item : groupSKUId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    // The SKU list follows immediately, for the product search's SKU_ID list.
    for (Integer _item_1 : listSKU) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // These two slots take the ProductName LIKE and the promo-name LIKE of the customer branch's
    // product search.
    _argIndex = 3 + _inputSize+_inputSize_1;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    // The second group list belongs to the customer branch's group-wide search, which has no SKU
    // list.
    _argIndex = 5 + _inputSize + _inputSize_1;
    for (Integer _item_2 : groupSKUId) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    // The GroupName LIKE and promo-name LIKE of the customer branch's group-wide search take these
    // two slots.
    _argIndex = 5 + _inputSize + _inputSize_1+_inputSize_2;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    _argIndex = 6 + _inputSize + _inputSize_1+_inputSize_2;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }
    // The open-promo branch starts here and repeats the same sequence: groups, SKUs, two names,
    // groups, two names.
    _argIndex = 7 + _inputSize + _inputSize_1+_inputSize_2;
    for (Integer _item_3 : groupSKUId) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_3);
      }
      _argIndex ++;
    }
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3;
    for (Integer _item_4 : listSKU) {
      if (_item_4 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_4);
      }
      _argIndex ++;
    }
    // The product-name and promo-name slots of the open-promo branch's product search.
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }

    _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }

    // The last group list, for the open-promo branch's group-wide search.
    _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4;
    for (Integer _item_5 : groupSKUId) {
      if (_item_5 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_5);
      }
      _argIndex ++;
    }

    // Its GroupName and promo-name LIKE slots.
    _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4 + _inputSize_5;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }

    _argIndex = 10 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4 + _inputSize_5;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }

    // minOrde fills the MIN_ORDER comparison of the type-1 branch. A null value binds NULL, so
    // that branch returns nothing.
    _argIndex = 11 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4 + _inputSize_5;
    if (minOrde == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, minOrde);
    }

    // The final slot is that branch's promo-name LIKE, the only name test it has.
    _argIndex = 12 + _inputSize + _inputSize_1 + _inputSize_2+_inputSize_3 +_inputSize_4 + _inputSize_5;
    if (promoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoName);
    }

    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // Every table the query reads is watched, including sku and group_sku, so renaming a
        // product or group refreshes the search results.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_ITEM","sku","discount_promo","group_sku","DISCOUNT_TOTAL") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // Only DISCOUNT_PROMO columns reach the cursor, because every branch selects a.* from
            // the outer promo table.
            while (cursor.moveToNext()) {
              final DiscountPromo _item_6;
              _item_6 = new DiscountPromo();
              _item_6.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item_6.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item_6.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item_6.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item_6.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item_6);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns the id of every promo with an item that either covers the given group as a whole
   * (SKU_ID 0) or names the given SKU. Example with groupid 4 and skuid 31: items (group 4, SKU
   * 0), (group 4, SKU 31) and (group 5, SKU 31) all match, while (group 4, SKU 30) does not.
   */
  @Override
  public Integer[] getDiscountPromoByPromoByGroupOrProduct(int groupid, int skuid) {
    // Filtering DISCOUNT_PROMO by an IN subquery drops item rows that point at no existing promo.
    // It also lists each promo once, even when several of its items match.
    final String _sql = "SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO WHERE DISCOUNT_PROMO_ID in (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_ITEM WHERE (GROUPPRODUCT_ID = ? AND SKU_ID = 0) OR SKU_ID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, skuid);
    // Runs synchronously on the calling thread, unlike the paged methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count before reading. No matches gives an empty array,
      // never null.
      final Integer[] _result = new Integer[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The single selected column is read by position. A NULL id becomes a null element instead
        // of 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to Room's pool. Both happen in
      // finally, so they run even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same group-or-SKU item filter as getDiscountPromoByPromoByGroupOrProduct but returns
   * the whole first matching promo. It returns null when none matches.
   */
  @Override
  public DiscountPromo getDiscountPromoByRule(int param, int product) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO WHERE DISCOUNT_PROMO_ID in (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_ITEM WHERE (GROUPPRODUCT_ID =? AND SKU_ID = 0) OR SKU_ID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    _argIndex = 2;
    _statement.bindLong(_argIndex, product);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, since SELECT * does not fix their positions in the code.
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfDiscountPromoName = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
      final int _cursorIndexOfDiscountPromoType = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
      final int _cursorIndexOfMinQty = _cursor.getColumnIndexOrThrow("MIN_QTY");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final DiscountPromo _result;
      // Only the first row is read. The query has no ORDER BY, so when several promos match,
      // SQLite decides which comes first.
      if(_cursor.moveToFirst()) {
        _result = new DiscountPromo();
        _result.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _result.DiscountPromoName = _cursor.getString(_cursorIndexOfDiscountPromoName);
        _result.DiscountPromoType = _cursor.getInt(_cursorIndexOfDiscountPromoType);
        _result.MinQty = _cursor.getInt(_cursorIndexOfMinQty);
        _result.RandomID = _cursor.getString(_cursorIndexOfRandomID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, whether a promo was found or
      // not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one promo by id with the same query as getDiscountPromoById, differing only in
   * whitespace, and returns null when the id is absent.
   */
  @Override
  public DiscountPromo getDiscountPromoByRuleMultipleProduct(int param) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO WHERE DISCOUNT_PROMO_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfDiscountPromoName = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
      final int _cursorIndexOfDiscountPromoType = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
      final int _cursorIndexOfMinQty = _cursor.getColumnIndexOrThrow("MIN_QTY");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final DiscountPromo _result;
      // At most one row is used; a missing id gives null instead of an empty DiscountPromo.
      if(_cursor.moveToFirst()) {
        _result = new DiscountPromo();
        _result.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _result.DiscountPromoName = _cursor.getString(_cursorIndexOfDiscountPromoName);
        _result.DiscountPromoType = _cursor.getInt(_cursorIndexOfDiscountPromoType);
        _result.MinQty = _cursor.getInt(_cursorIndexOfMinQty);
        _result.RandomID = _cursor.getString(_cursorIndexOfRandomID);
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
   * Returns the promo with this DISCOUNT_PROMO_ID, or null when there is none.
   */
  @Override
  public DiscountPromo getDiscountPromoById(int param) {
    final String _sql = "SELECT * FROM DISCOUNT_PROMO WHERE DISCOUNT_PROMO_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiscountPromoId = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
      final int _cursorIndexOfDiscountPromoName = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
      final int _cursorIndexOfDiscountPromoType = _cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
      final int _cursorIndexOfMinQty = _cursor.getColumnIndexOrThrow("MIN_QTY");
      final int _cursorIndexOfRandomID = _cursor.getColumnIndexOrThrow("RandomID");
      final DiscountPromo _result;
      // When no row exists, null is returned, so callers must check before reading fields.
      if(_cursor.moveToFirst()) {
        _result = new DiscountPromo();
        _result.DiscountPromoId = _cursor.getInt(_cursorIndexOfDiscountPromoId);
        _result.DiscountPromoName = _cursor.getString(_cursorIndexOfDiscountPromoName);
        _result.DiscountPromoType = _cursor.getInt(_cursorIndexOfDiscountPromoType);
        _result.MinQty = _cursor.getInt(_cursorIndexOfMinQty);
        _result.RandomID = _cursor.getString(_cursorIndexOfRandomID);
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
   * Reads every sku row into a list, mapping all 30 columns that insertDataSku writes. It returns
   * an empty list when the table is empty.
   */
  @Override
  public List<Sku> getListSkuDiscount() {
    final String _sql = "SELECT * FROM sku";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread and reads the whole table in one cursor, with no
    // paging.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by column name once, before the loop, so the physical column order of
      // the table does not matter.
      final int _cursorIndexOfSKUId = _cursor.getColumnIndexOrThrow("SKUId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfHETPRICE = _cursor.getColumnIndexOrThrow("HET_PRICE");
      final int _cursorIndexOfHETPRICEL = _cursor.getColumnIndexOrThrow("HET_PRICE_L");
      final int _cursorIndexOfSBESAR = _cursor.getColumnIndexOrThrow("SBESAR");
      final int _cursorIndexOfSKECIL = _cursor.getColumnIndexOrThrow("SKECIL");
      final int _cursorIndexOfCONVER = _cursor.getColumnIndexOrThrow("CONVER");
      final int _cursorIndexOfDISCOUNTTYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_TYPE");
      final int _cursorIndexOfDISCOUNT1TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_1_TYPE");
      final int _cursorIndexOfDISCOUNT2TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_2_TYPE");
      final int _cursorIndexOfDISCOUNT3TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_3_TYPE");
      final int _cursorIndexOfDISCOUNT4TYPE = _cursor.getColumnIndexOrThrow("DISCOUNT_4_TYPE");
      final int _cursorIndexOfDISCOUNT1MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_1_MAX");
      final int _cursorIndexOfDISCOUNT2MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_2_MAX");
      final int _cursorIndexOfDISCOUNT3MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_3_MAX");
      final int _cursorIndexOfDISCOUNT4MAX = _cursor.getColumnIndexOrThrow("DISCOUNT_4_MAX");
      final int _cursorIndexOfQBESAR = _cursor.getColumnIndexOrThrow("QBESAR");
      final int _cursorIndexOfQKECIL = _cursor.getColumnIndexOrThrow("QKECIL");
      final int _cursorIndexOfQOKECIL = _cursor.getColumnIndexOrThrow("QOKECIL");
      final int _cursorIndexOfQOBESAR = _cursor.getColumnIndexOrThrow("QOBESAR");
      final int _cursorIndexOfSKUCODE = _cursor.getColumnIndexOrThrow("SKUCODE");
      final int _cursorIndexOfPType = _cursor.getColumnIndexOrThrow("P_TYPE");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfProductLine = _cursor.getColumnIndexOrThrow("ProductLine");
      final int _cursorIndexOfResItem1 = _cursor.getColumnIndexOrThrow("ResItem1");
      final int _cursorIndexOfResItem2 = _cursor.getColumnIndexOrThrow("ResItem2");
      final int _cursorIndexOfResItem3 = _cursor.getColumnIndexOrThrow("ResItem3");
      final int _cursorIndexOfSSKU = _cursor.getColumnIndexOrThrow("SSKU");
      final int _cursorIndexOfSKUCONVER = _cursor.getColumnIndexOrThrow("CONVER_SKU");
      // Presized to the row count so the list is built without regrowing.
      final List<Sku> _result = new ArrayList<Sku>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sku _item;
        _item = new Sku();
        // The string columns come back as null when stored as NULL. The number columns are read as
        // primitives.
        _item.SKUId = _cursor.getString(_cursorIndexOfSKUId);
        _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.ProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.HET_PRICE = _cursor.getDouble(_cursorIndexOfHETPRICE);
        _item.HET_PRICE_L = _cursor.getDouble(_cursorIndexOfHETPRICEL);
        _item.SBESAR = _cursor.getString(_cursorIndexOfSBESAR);
        _item.SKECIL = _cursor.getString(_cursorIndexOfSKECIL);
        // CONVER is read with getFloat, although the adapter writes it with bindDouble.
        _item.CONVER = _cursor.getFloat(_cursorIndexOfCONVER);
        _item.DISCOUNT_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNTTYPE);
        _item.DISCOUNT_1_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT1TYPE);
        _item.DISCOUNT_2_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT2TYPE);
        _item.DISCOUNT_3_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT3TYPE);
        _item.DISCOUNT_4_TYPE = _cursor.getInt(_cursorIndexOfDISCOUNT4TYPE);
        // The four maximums are read as doubles, matching how the adapter binds them.
        _item.DISCOUNT_1_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT1MAX);
        _item.DISCOUNT_2_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT2MAX);
        _item.DISCOUNT_3_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT3MAX);
        _item.DISCOUNT_4_MAX = _cursor.getDouble(_cursorIndexOfDISCOUNT4MAX);
        _item.QBESAR = _cursor.getInt(_cursorIndexOfQBESAR);
        _item.QKECIL = _cursor.getInt(_cursorIndexOfQKECIL);
        _item.QOKECIL = _cursor.getInt(_cursorIndexOfQOKECIL);
        _item.QOBESAR = _cursor.getInt(_cursorIndexOfQOBESAR);
        _item.SKUCODE = _cursor.getString(_cursorIndexOfSKUCODE);
        _item.P_TYPE = _cursor.getInt(_cursorIndexOfPType);
        _item.Description = _cursor.getString(_cursorIndexOfDescription);
        _item.ProductLine = _cursor.getString(_cursorIndexOfProductLine);
        _item.ResItem1 = _cursor.getString(_cursorIndexOfResItem1);
        _item.ResItem2 = _cursor.getString(_cursorIndexOfResItem2);
        _item.ResItem3 = _cursor.getString(_cursorIndexOfResItem3);
        _item.SSKU = _cursor.getString(_cursorIndexOfSSKU);
        // CONVER_SKU is read with getFloat, as CONVER is.
        _item.CONVER_SKU = _cursor.getFloat(_cursorIndexOfSKUCONVER);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally so the cursor is never left open after an exception during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every group_sku row into a list, mapping the six columns written by insertDataGroup. An
   * empty table gives an empty list.
   */
  @Override
  public List<GroupSKU> getListGroupDiscount() {
    final String _sql = "SELECT * FROM group_sku";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfPromoId = _cursor.getColumnIndexOrThrow("PromoId");
      final int _cursorIndexOfFokusId = _cursor.getColumnIndexOrThrow("FokusId");
      final int _cursorIndexOfPrinsipleId = _cursor.getColumnIndexOrThrow("PrinsipleId");
      final int _cursorIndexOfCounts = _cursor.getColumnIndexOrThrow("Counts");
      final List<GroupSKU> _result = new ArrayList<GroupSKU>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupSKU _item;
        _item = new GroupSKU();
        // GroupName is the only column that may come back null; the other five are ints.
        _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.PromoId = _cursor.getInt(_cursorIndexOfPromoId);
        _item.FokusId = _cursor.getInt(_cursorIndexOfFokusId);
        _item.PrinsipleId = _cursor.getInt(_cursorIndexOfPrinsipleId);
        _item.Counts = _cursor.getInt(_cursorIndexOfCounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists promos that the order identified by CommonID already qualifies for. It reads the order
   * lines in TAKING_ORDER_MODEL for this CommonID and customer, checks them against each promo's
   * items and results, and adds type-1 promos without customer rows whose DISCOUNT_TOTAL minimum
   * is met by tot.
   */
  @Override
  public DataSource.Factory<Integer,DiscountPromo> getDiscountPromoByPrincipleNoKeyNew_V2(
      String CommonID, int customerId, int customerType, Double tot) {
    // Outer structure: customer-linked promos in X ∪ Y, UNION promos with no customer rows in X ∪
    // Y, UNION type-1 open promos with MIN_ORDER ≤ tot. X holds SKU-specific items whose SKU is on
    // the order. Y holds group-wide items (SKU_ID 0) whose group is on the order. Each CASE ends
    // in (0==0), which is true, so types and conditions not listed impose no check.
    final String _sql = " SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN  \n" +
            "           (SELECT DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO_CUSTOMER WHERE CUSTOMER_ID = ? OR CUSTOMER_TYPE_ID = ?)  \n" +
            "            AND a.DISCOUNT_PROMO_ID IN (\n" +
            "\t\t\t\n" +
            "\t\t\tSELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
            "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
            "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
            "JOIN TAKING_ORDER_MODEL D ON C.SKU_ID = D.SkuId\n" +
            "\n" +
            "\n" +
            "WHERE D.CommonID=? AND   C.SKU_ID in (SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
            "AND CASE WHEN B.VAR1 = 3 THEN B.SKU_ID IN ( SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL  ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
            "\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
            "GROUP BY A.DISCOUNT_PROMO_ID\n" +
            "\n" +
            "UNION \n" +
            "\n" +
            "SELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
            "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
            "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
            "\n" +
            "WHERE \n" +
            "C.GROUPPRODUCT_ID in (SELECT GROUPPRODUCT_ID FROM TAKING_ORDER_MODEL where CommonID=? and CustId=? )\n" +
            "AND C.SKU_ID = 0\n" +
            "AND CASE WHEN (B.VAR1 = 3) THEN (B.SKU_ID IN ( SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=? )) ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.Qty ) ELSE (0==0)  END) ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
            "\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >C.Qty) ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0)  END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0) END\n" +
            "GROUP BY A.DISCOUNT_PROMO_ID\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\t\t\t\n" +
            "\t\t\t)  \n" +
            "           \n" +
            "\t\t  \n" +
            "\t\t  UNION  \n" +
            "            SELECT a.* FROM main.DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM  DISCOUNT_PROMO_CUSTOMER)  \n" +
            "            AND a.DISCOUNT_PROMO_ID IN (\n" +
            "\t\t\t\n" +
            "\t\t\tSELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
            "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
            "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
            "JOIN TAKING_ORDER_MODEL D ON C.SKU_ID = D.SkuId\n" +
            "\n" +
            "\n" +
            "WHERE D.CommonID=? AND   C.SKU_ID in (SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
            "AND CASE WHEN B.VAR1 = 3 THEN B.SKU_ID IN ( SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL  ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
            "\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
            "GROUP BY A.DISCOUNT_PROMO_ID\n" +
            "\n" +
            "UNION \n" +
            "\n" +
            "SELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
            "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
            "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
            "\n" +
            "WHERE \n" +
            "C.GROUPPRODUCT_ID in (SELECT GROUPPRODUCT_ID FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
            "AND C.SKU_ID = 0\n" +
            "AND CASE WHEN (B.VAR1 = 3) THEN (B.SKU_ID IN ( SELECT SkuId FROM TAKING_ORDER_MODEL  where CommonID=? and CustId=?)) ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.Qty ) ELSE (0==0)  END) ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
            "\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.Qty) ELSE (0==0) END)ELSE (0==0) END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0)  END\n" +
            "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0) END\n" +
            "GROUP BY A.DISCOUNT_PROMO_ID\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\t\t\t\t\t\n" +
            "\t\t\t) \n" +
            "         \n" +
            "\n" +
            "\n" +
            "\t\t UNION SELECT  \n" +
            "            a.* FROM DISCOUNT_PROMO a \n" +
            "            LEFT JOIN DISCOUNT_TOTAL b\n" +
            "            on\n" +
            "            a.DISCOUNT_PROMO_ID = b.DISCOUNT_PROMO_ID\n" +
            "            WHERE b.MIN_ORDER <=?\n" +
            "             and a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM \n" +
            "                        main.DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_TYPE =1 ";
    // 45 = 2 customer slots + 21 per X ∪ Y block × 2 + 1 for tot. Each block has 5 slots in X
    // (D.CommonID, the CommonID/CustId pair, the VAR1 pair) and 16 in Y (the group pair, the VAR1
    // pair, six SUM pairs).
    final int _argCount =45;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Slots 1 and 2 feed the DISCOUNT_PROMO_CUSTOMER test; customerType is used only here.
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerType);
    _argIndex = 3;
    // Slot 3 is D.CommonID in X's join filter. It has no CustId partner, so only the CommonID is
    // bound.
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    // Slots 4 and 5 are X's SKU IN subquery over the order lines. Every CustId slot in this query
    // takes customerId.
    _argIndex = 4;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, customerId);
    // Slots 6 and 7: when a DISCOUNT_PROMO_RESULT row has VAR1 equal to 3, its SKU_ID must also be
    // among the order's SKUs.
    _argIndex = 6;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, customerId);
    // Slots 8 and 9 start Y: the item's GROUPPRODUCT_ID must be one of the groups on the order.
    _argIndex = 8;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, customerId);
    // Slots 10 and 11 are Y's VAR1 check, the same test as slots 6 and 7.
    _argIndex = 10;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 11;
    _statement.bindLong(_argIndex, customerId);
    // Slots 12 to 23 are six pairs, one per SUM(QTY_B) subquery. Example for type 2 with CONDITION
    // '>=' and Qty 10: order lines in the group with QTY_B 4 and 7 sum to 11, so the promo
    // qualifies; with '>' and Qty 11 it does not.
    _argIndex = 12;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 13;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 14;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 15;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 16;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 17;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 18;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 19;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 20;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 21;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 22;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 23;
    _statement.bindLong(_argIndex, customerId);
    // Slot 24 begins the second block, for promos with no customer rows: D.CommonID, then slots 25
    // and 26 for the SKU IN subquery.
    _argIndex = 24;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 25;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 26;
    _statement.bindLong(_argIndex, customerId);
    // Slots 27 to 44 repeat the VAR1 pair, the group pair, the VAR1 pair and the six SUM pairs of
    // the first block, in the same order.
    _argIndex = 27;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 28;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 29;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 30;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 31;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 32;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 33;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 34;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 35;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 36;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 37;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 38;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 39;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 40;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 41;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    _argIndex = 42;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 43;
    if (CommonID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CommonID);
    }
    // Slot 44 is the last CustId, in the final SUM subquery of the second block.
    _argIndex = 44;
    _statement.bindLong(_argIndex, customerId);
    // tot fills MIN_ORDER in the type-1 branch. A null tot binds NULL, so that branch returns
    // nothing.
    _argIndex = 45;
    if (tot == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, tot);
    }

    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // TAKING_ORDER_MODEL is watched, so changing order lines invalidates the list and paging
        // reloads the qualifying promos.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_RESULT","DISCOUNT_PROMO_ITEM","TAKING_ORDER_MODEL","DISCOUNT_TOTAL") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // The outer selects return only DISCOUNT_PROMO columns; the GROUP BY inside the
            // subqueries reduces each qualifying promo to one id.
            while (cursor.moveToNext()) {
              final DiscountPromo _item;
              _item = new DiscountPromo();
              _item.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Search version of getDiscountPromoByPrincipleNoKeyNew_V2. X also joins SKU and requires
   * ProductName or the promo name to match promoName. Y joins group_sku and requires GroupName or
   * the promo name to match. The type-1 branch requires the promo name to match. X here has no
   * VAR1 check.
   */
  @Override
  public DataSource.Factory<Integer, DiscountPromo> getDiscountPromoByPrincipleWithKeyNew_V2(
          String CommonID, int customerId, int customerType, Double tot, String promoName)
  {
      // The joins are inner joins, so an X item without a SKU row, or a Y item without a group_sku
      // row, cannot qualify. Within X and Y, a promo passes if any single joined combination of
      // item, result and order line passes every condition.
      String _sql= " SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID IN \n" +
              "            (SELECT DISCOUNT_PROMO_ID \n" +
              "             FROM DISCOUNT_PROMO_CUSTOMER \n" +
              "             WHERE CUSTOMER_ID = ? OR CUSTOMER_TYPE_ID = ?) \n" +
              "             AND a.DISCOUNT_PROMO_ID IN \n" +
              "                   (\n" +
              "              \n" +
              "\t\t\t  SELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
              "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
              "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
              "JOIN TAKING_ORDER_MODEL D ON C.SKU_ID = D.SkuId\n" +
              "JOIN SKU E ON E.SKUId = C.SKU_ID\n" +
              "\n" +
              "WHERE  D.CommonID=? AND  C.SKU_ID in (SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
              "AND (E.ProductName like ?  or A.DISCOUNT_PROMO_NAME like ?)\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL  ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
              "\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
              "GROUP BY A.DISCOUNT_PROMO_ID\n" +
              "\n" +
              "UNION \n" +
              "\n" +
              "SELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
              "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
              "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
              " join  group_sku D on D.GroupId = C.GROUPPRODUCT_ID\n" +
              "\n" +
              "WHERE \n" +
              "C.GROUPPRODUCT_ID in (SELECT GROUPPRODUCT_ID FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
              "AND C.SKU_ID = 0\n" +
              "AND (D.GroupName like ?  or A.DISCOUNT_PROMO_NAME like ?)\n" +
              "AND CASE WHEN (B.VAR1 = 3) THEN (B.SKU_ID IN ( SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.Qty ) ELSE (0==0)  END) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.Qty) ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0)  END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0) END\n" +
              "GROUP BY A.DISCOUNT_PROMO_ID\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "            ) \n" +
              "             UNION \n" +
              "            SELECT a.* FROM DISCOUNT_PROMO a WHERE a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM \n" +
              "            DISCOUNT_PROMO_CUSTOMER) \n" +
              "            AND a.DISCOUNT_PROMO_ID\n" +
              "             IN (\n" +
              "              \n" +
              "\t\t\t  \n" +
              "\t\t\t  SELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
              "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
              "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
              "JOIN TAKING_ORDER_MODEL D ON C.SKU_ID = D.SkuId\n" +
              "JOIN SKU E ON E.SKUId = C.SKU_ID\n" +
              "\n" +
              "WHERE  D.CommonID=?  AND C.SKU_ID in (SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
              "AND (E.ProductName like ?  or A.DISCOUNT_PROMO_NAME like ?)\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL  ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>=' THEN D.QTY_B >= C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
              "\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 2 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.Qty ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 5 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN A.DISCOUNT_PROMO_TYPE = 6 THEN (CASE WHEN C.CONDITION = '>' THEN D.QTY_B > C.NOMINAL ELSE (0==0) END)ELSE (0==0) END\n" +
              "GROUP BY A.DISCOUNT_PROMO_ID\n" +
              "\n" +
              "UNION \n" +
              "\n" +
              "SELECT A.DISCOUNT_PROMO_ID FROM DISCOUNT_PROMO a \n" +
              "JOIN DISCOUNT_PROMO_RESULT B ON A.DISCOUNT_PROMO_ID = B.DISCOUNT_PROMO_ID\n" +
              "JOIN DISCOUNT_PROMO_ITEM C ON A.DISCOUNT_PROMO_ID = C.DISCOUNT_PROMO_ID\n" +
              " join  group_sku D on D.GroupId = C.GROUPPRODUCT_ID\n" +
              "\n" +
              "WHERE \n" +
              "C.GROUPPRODUCT_ID in (SELECT GROUPPRODUCT_ID FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)\n" +
              "AND C.SKU_ID = 0\n" +
              "AND (D.GroupName like ?  or A.DISCOUNT_PROMO_NAME like ?)\n" +
              "AND CASE WHEN (B.VAR1 = 3) THEN (B.SKU_ID IN ( SELECT SkuId FROM TAKING_ORDER_MODEL where CommonID=? and CustId=?)) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.Qty ) ELSE (0==0)  END) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>=') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) >= C.NOMINAL) ELSE (0==0) END) ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '2') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.Qty) ELSE (0==0) END)ELSE (0==0) END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '5') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0)  END\n" +
              "AND CASE WHEN (A.DISCOUNT_PROMO_TYPE = '6') THEN ( CASE WHEN (C.CONDITION = '>') THEN((SELECT SUM(QTY_B) from TAKING_ORDER_MODEL where CommonID=? and CustId=? and GROUPPRODUCT_ID=C.GROUPPRODUCT_ID) > C.NOMINAL)ELSE (0==0) END) ELSE (0==0) END\n" +
              "GROUP BY A.DISCOUNT_PROMO_ID\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "\t\t\t  \n" +
              "\t\t\t  \n" +
              "            ) \n" +
              "\n" +
              "            UNION \n" +
              "            SELECT a.* FROM DISCOUNT_PROMO a \n" +
              "             LEFT JOIN DISCOUNT_TOTAL b on a.DISCOUNT_PROMO_ID = b.DISCOUNT_PROMO_ID\n" +
              "            WHERE b.MIN_ORDER <=?\n" +
              "             and a.DISCOUNT_PROMO_ID NOT IN (SELECT DISCOUNT_PROMO_ID FROM \n" +
              "                        DISCOUNT_PROMO_CUSTOMER) AND a.DISCOUNT_PROMO_TYPE =1  AND  (a.DISCOUNT_PROMO_NAME like ?) ";
    // 50 = 2 customer slots + 23 per block × 2 + 2 trailing. Each block has 5 slots in X
    // (D.CommonID, the CommonID/CustId pair, two LIKEs) and 18 in Y (the group pair, two LIKEs,
    // seven CommonID/CustId pairs). The trailing slots are tot and the final promo-name LIKE.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 50);
    // Each bind uses start and then advances it, so the sequence of bind calls must follow the ?
    // marks exactly. Adding a ? to the SQL means adding a bind at the same point and raising the
    // count.
    int start =1;
    _statement.bindLong(start++, customerId);
    _statement.bindLong(start++, customerType);
    // Slot 3 is D.CommonID in X's join filter; slots 4 and 5, bound next, are X's SKU IN subquery.
    if (CommonID == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, CommonID);
    }
    if (CommonID == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, CommonID);
    }
    _statement.bindLong(start++, customerId);
    // Slots 6 and 7 take the ProductName LIKE and the promo-name LIKE in X of the customer block.
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    // Slots 8 and 9 are Y's group IN subquery for the customer block.
    if (CommonID == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, CommonID);
    }
    _statement.bindLong(start++, customerId);
    // Slots 10 and 11 take Y's GroupName LIKE and promo-name LIKE, before the seven pairs bound by
    // the loop below.
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    // CommonID / CustId pairs for the VAR1 check and the six quantity checks
    for (int pair = 0; pair < 7; pair++) {
      if (CommonID == null) {
        _statement.bindNull(start++);
      } else {
        _statement.bindString(start++, CommonID);
      }
      _statement.bindLong(start++, customerId);
    }
    // With slots 1 to 25 used, slot 26 begins the block for promos with no customer rows:
    // D.CommonID, then the SKU IN pair in slots 27 and 28.
    if (CommonID == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, CommonID);
    }
    if (CommonID == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, CommonID);
    }
    _statement.bindLong(start++, customerId);
    // Slots 29 and 30 are the product-name and promo-name LIKEs of that block's X.
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    // Slots 31 to 34 are Y's group pair and its two LIKEs; the loop that follows fills slots 35 to
    // 48.
    if (CommonID == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, CommonID);
    }
    _statement.bindLong(start++, customerId);
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    if (promoName == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindString(start++, promoName);
    }
    // CommonID / CustId pairs for the VAR1 check and the six quantity checks
    for (int pair = 0; pair < 7; pair++) {
      if (CommonID == null) {
        _statement.bindNull(start++);
      } else {
        _statement.bindString(start++, CommonID);
      }
      _statement.bindLong(start++, customerId);
    }
    // Slot 49 holds tot for the MIN_ORDER comparison. A null tot leaves the type-1 branch empty.
    if (tot == null) {
      _statement.bindNull(start++);
    } else {
      _statement.bindDouble(start++, tot);
    }
    // Slot 50 is the type-1 branch's promo-name LIKE. start is not advanced because no slot
    // follows.
    if (promoName == null) {
      _statement.bindNull(start);
    } else {
      _statement.bindString(start, promoName);
    }
    return new DataSource.Factory<Integer, DiscountPromo>() {
      @Override
      public LimitOffsetDataSource<DiscountPromo> create() {
        // SKU and group_sku are watched along with the order and promo tables, so renaming a
        // product or group refreshes the search.
        return new LimitOffsetDataSource<DiscountPromo>(__db, _statement, false, "DISCOUNT_PROMO","DISCOUNT_PROMO_CUSTOMER","DISCOUNT_PROMO_RESULT","DISCOUNT_PROMO_ITEM","TAKING_ORDER_MODEL","SKU","group_sku","DISCOUNT_TOTAL") {
          @Override
          protected List<DiscountPromo> convertRows(Cursor cursor) {
            final int _cursorIndexOfDiscountPromoId = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_ID");
            final int _cursorIndexOfDiscountPromoName = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_NAME");
            final int _cursorIndexOfDiscountPromoType = cursor.getColumnIndexOrThrow("DISCOUNT_PROMO_TYPE");
            final int _cursorIndexOfMinQty = cursor.getColumnIndexOrThrow("MIN_QTY");
            final int _cursorIndexOfRandomID = cursor.getColumnIndexOrThrow("RandomID");
            final List<DiscountPromo> _result = new ArrayList<DiscountPromo>(cursor.getCount());
            // Each row of the merged UNION result is mapped the same way as in every other promo
            // list here.
            while (cursor.moveToNext()) {
              final DiscountPromo _item;
              _item = new DiscountPromo();
              _item.DiscountPromoId = cursor.getInt(_cursorIndexOfDiscountPromoId);
              _item.DiscountPromoName = cursor.getString(_cursorIndexOfDiscountPromoName);
              _item.DiscountPromoType = cursor.getInt(_cursorIndexOfDiscountPromoType);
              _item.MinQty = cursor.getInt(_cursorIndexOfMinQty);
              _item.RandomID = cursor.getString(_cursorIndexOfRandomID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };

  }


  /**
   * Runs a query supplied by the caller and returns the first column of its first row as an int.
   * The statement belongs to the caller, so only the cursor is closed here.
   */
  @Override
  public int checkpoint(SupportSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _result;
      // No rows gives 0, so a caller cannot tell an empty result from a first value of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even if reading the value throws.
      _cursor.close();
    }
  }

}
