/*
 * Reads and writes customer property data through a RoomDatabase. CustValuePro_RAM rows are
 * inserted or updated inside a transaction, using two statement adapters built once in the
 * constructor. Each query method binds its arguments into a pooled RoomSQLiteQuery and runs it. It
 * then maps cursor columns by name onto CustIndexPro, CustModelPro, CustValuePro_RAM or
 * propertiescheck objects, and closes the cursor and releases the statement in a finally block.
 * List queries return an empty list when nothing matches, and single-row queries return null. Two
 * list methods read values from CUST_V_PRO, while the other value lookups read CUST_V_PRO_RAM.
 */
package com.braranex.sadix.database.roomdb.customer.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranex.sadix.Data.propertiescheck;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustIndexProDao_Impl implements CustIndexProDao {
  // Shared database handle: both adapters and every query run on it, and the write methods use it
  // to open and end their transactions.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE adapter, used only by insertCustValuePro_RAM.
  private final EntityInsertionAdapter __insertionAdapterOfCustValuePro_RAM;

  // Prepared UPDATE adapter keyed on idx, used only by updateCustValuePro_RAM.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustValuePro_RAM;

  public CustIndexProDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance; the adapter compiles the statement and rebinds it for each
    // entity passed in.
    this.__insertionAdapterOfCustValuePro_RAM = new EntityInsertionAdapter<CustValuePro_RAM>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an idx of 0 into NULL, so an object whose idx was never set is not written
        // with idx 0. OR REPLACE makes a row that clashes on a unique or primary key replace the
        // old one instead of failing.
        return "INSERT OR REPLACE INTO `CUST_V_PRO_RAM`(`idx`,`CV_CID`,`CV_CI_ID`,`CV_VALUE`,`isSync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustValuePro_RAM value) {
        // Binding order must match the column list: CvId goes to CV_CID and CvCid goes to
        // CV_CI_ID, so swapping these two lines would store each field in the other's column.
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CvId);
        stmt.bindLong(3, value.CvCid);
        // A null CvValue is stored as SQL NULL rather than being handed to bindString.
        if (value.CvValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CvValue);
        }
        stmt.bindLong(5, value.isSync);
      }
    };
    this.__updateAdapterOfCustValuePro_RAM = new EntityDeletionOrUpdateAdapter<CustValuePro_RAM>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement, while an idx that matches no row
        // just updates nothing.
        return "UPDATE OR ABORT `CUST_V_PRO_RAM` SET `idx` = ?,`CV_CID` = ?,`CV_CI_ID` = ?,`CV_VALUE` = ?,`isSync` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustValuePro_RAM value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.CvId);
        stmt.bindLong(3, value.CvCid);
        if (value.CvValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CvValue);
        }
        stmt.bindLong(5, value.isSync);
        // Parameter 6 feeds the WHERE clause, so the row is located by the same idx that parameter
        // 1 writes back.
        stmt.bindLong(6, value.idx);
      }
    };
  }

  @Override
  public void insertCustValuePro_RAM(CustValuePro_RAM custValuePro_RAM) {
    // setTransactionSuccessful is reached only if insert does not throw; endTransaction in finally
    // then commits, or rolls back if an exception escaped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustValuePro_RAM.insert(custValuePro_RAM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCustValuePro_RAM(CustValuePro_RAM custValuePro_RAM) {
    __db.beginTransaction();
    try {
      // The row count that handle returns is discarded, so an update whose idx matches nothing
      // looks the same to the caller as a successful one.
      __updateAdapterOfCustValuePro_RAM.handle(custValuePro_RAM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustIndexPro> getValueProperties(String Cid, String PageId) {
    // CI_NAME here is not the item's own name column: the correlated subquery fills it with the
    // CV_VALUE that customer Cid has for each item in CUST_V_PRO. It is NULL when no value row
    // exists, and SQLite takes the first row if several match.
    final String _sql = "SELECT I.CI_ID, I.CI_CM_ID, I.CI_SORDER, I.CI_ITYPE,I.CI_MANDATORY, (SELECT V.CV_VALUE Val FROM CUST_V_PRO V WHERE (V.CV_CI_ID = I.CI_ID) AND (V.CV_CID = ?)) CI_NAME FROM CUST_I_PRO I WHERE I.CI_CM_ID = ? ORDER BY I.CI_SORDER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Cid binds to the first placeholder because the subquery's ? comes before the outer WHERE;
    // PageId binds to the second and is compared with CI_CM_ID.
    int _argIndex = 1;
    if (Cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Cid);
    }
    _argIndex = 2;
    if (PageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCiId = _cursor.getColumnIndexOrThrow("CI_ID");
      final int _cursorIndexOfCiCmId = _cursor.getColumnIndexOrThrow("CI_CM_ID");
      final int _cursorIndexOfCiOrder = _cursor.getColumnIndexOrThrow("CI_SORDER");
      final int _cursorIndexOfCiType = _cursor.getColumnIndexOrThrow("CI_ITYPE");
      final int _cursorIndexOfCIMANDATORY = _cursor.getColumnIndexOrThrow("CI_MANDATORY");
      final int _cursorIndexOfCiName = _cursor.getColumnIndexOrThrow("CI_NAME");
      // getCount presizes the list; rows arrive in CI_SORDER order, and no match gives an empty
      // list, not null.
      final List<CustIndexPro> _result = new ArrayList<CustIndexPro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustIndexPro _item;
        _item = new CustIndexPro();
        _item.CiId = _cursor.getInt(_cursorIndexOfCiId);
        _item.CiCmId = _cursor.getInt(_cursorIndexOfCiCmId);
        _item.CiOrder = _cursor.getInt(_cursorIndexOfCiOrder);
        _item.CiType = _cursor.getInt(_cursorIndexOfCiType);
        _item.CI_MANDATORY = _cursor.getInt(_cursorIndexOfCIMANDATORY);
        _item.CiName = _cursor.getString(_cursorIndexOfCiName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to RoomSQLiteQuery's pool, so it must not be used after
      // this point.
      _statement.release();
    }
  }

  @Override
  public List<CustIndexPro> getValuePropertiesGroup(String Cid, String PageId) {
    // Same as getValueProperties except for the CASE filter: items of CI_ITYPE 2 or 3 pass only
    // when CI_SORDER is 1, and every other type always passes because 0==0 is true. For example,
    // type 2 items with orders 1, 2 and 3 shrink to the order 1 item, while type 1 items with the
    // same orders all stay.
    final String _sql = "SELECT I.CI_ID, I.CI_CM_ID, I.CI_SORDER, I.CI_ITYPE,I.CI_MANDATORY, \n" + 
    "            (SELECT V.CV_VALUE Val FROM CUST_V_PRO V WHERE (V.CV_CI_ID = I.CI_ID)  \n" + 
    "            AND (V.CV_CID = ?)) CI_NAME \n" + 
    "            \n" + 
    "\t\t\tFROM CUST_I_PRO I\n" + 
    "\t\t\tWHERE I.CI_CM_ID = ? and\n" + 
    "\t\t\tCASE WHEN I.CI_ITYPE in ('2','3') THEN (CI_SORDER ='1') ELSE 0==0 END\n" + 
    "\t\t\tORDER BY I.CI_SORDER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (Cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Cid);
    }
    _argIndex = 2;
    if (PageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCiId = _cursor.getColumnIndexOrThrow("CI_ID");
      final int _cursorIndexOfCiCmId = _cursor.getColumnIndexOrThrow("CI_CM_ID");
      final int _cursorIndexOfCiOrder = _cursor.getColumnIndexOrThrow("CI_SORDER");
      final int _cursorIndexOfCiType = _cursor.getColumnIndexOrThrow("CI_ITYPE");
      final int _cursorIndexOfCIMANDATORY = _cursor.getColumnIndexOrThrow("CI_MANDATORY");
      final int _cursorIndexOfCiName = _cursor.getColumnIndexOrThrow("CI_NAME");
      final List<CustIndexPro> _result = new ArrayList<CustIndexPro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustIndexPro _item;
        _item = new CustIndexPro();
        _item.CiId = _cursor.getInt(_cursorIndexOfCiId);
        _item.CiCmId = _cursor.getInt(_cursorIndexOfCiCmId);
        _item.CiOrder = _cursor.getInt(_cursorIndexOfCiOrder);
        _item.CiType = _cursor.getInt(_cursorIndexOfCiType);
        _item.CI_MANDATORY = _cursor.getInt(_cursorIndexOfCIMANDATORY);
        _item.CiName = _cursor.getString(_cursorIndexOfCiName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustValuePro_RAM getCustValuePro_RAM(String Cid, int Ciid) {
    // Only the first matching row is read; when none match, the method returns null.
    final String _sql = "SELECT * FROM CUST_V_PRO_RAM WHERE CV_CID=? and CV_CI_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (Cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Cid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, Ciid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdx = _cursor.getColumnIndexOrThrow("idx");
      // Columns map across to fields as in the adapters: CV_CID fills CvId and CV_CI_ID fills
      // CvCid.
      final int _cursorIndexOfCvId = _cursor.getColumnIndexOrThrow("CV_CID");
      final int _cursorIndexOfCvCid = _cursor.getColumnIndexOrThrow("CV_CI_ID");
      final int _cursorIndexOfCvValue = _cursor.getColumnIndexOrThrow("CV_VALUE");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final CustValuePro_RAM _result;
      if(_cursor.moveToFirst()) {
        _result = new CustValuePro_RAM();
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.CvId = _cursor.getInt(_cursorIndexOfCvId);
        _result.CvCid = _cursor.getInt(_cursorIndexOfCvCid);
        _result.CvValue = _cursor.getString(_cursorIndexOfCvValue);
        _result.isSync = _cursor.getInt(_cursorIndexOfIsSync);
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
  public List<CustIndexPro> getCustIndex(int Cmid) {
    // Unlike getValueProperties, CI_NAME here comes from the CUST_I_PRO column itself, and the
    // Cmid key is bound as an integer.
    final String _sql = "SELECT * FROM CUST_I_PRO WHERE CI_CM_ID=? order by CI_SORDER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Cmid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCiId = _cursor.getColumnIndexOrThrow("CI_ID");
      final int _cursorIndexOfCiCmId = _cursor.getColumnIndexOrThrow("CI_CM_ID");
      final int _cursorIndexOfCiName = _cursor.getColumnIndexOrThrow("CI_NAME");
      final int _cursorIndexOfCiType = _cursor.getColumnIndexOrThrow("CI_ITYPE");
      final int _cursorIndexOfCiOrder = _cursor.getColumnIndexOrThrow("CI_SORDER");
      final int _cursorIndexOfCIMANDATORY = _cursor.getColumnIndexOrThrow("CI_MANDATORY");
      final List<CustIndexPro> _result = new ArrayList<CustIndexPro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustIndexPro _item;
        _item = new CustIndexPro();
        _item.CiId = _cursor.getInt(_cursorIndexOfCiId);
        _item.CiCmId = _cursor.getInt(_cursorIndexOfCiCmId);
        _item.CiName = _cursor.getString(_cursorIndexOfCiName);
        _item.CiType = _cursor.getInt(_cursorIndexOfCiType);
        _item.CiOrder = _cursor.getInt(_cursorIndexOfCiOrder);
        _item.CI_MANDATORY = _cursor.getInt(_cursorIndexOfCIMANDATORY);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustIndexPro getCustIndexbyCiId(int ciid) {
    // CI_ID is matched exactly, so the ORDER BY only matters if several rows share it; the first
    // row is returned, or null when there is none.
    final String _sql = "SELECT * FROM CUST_I_PRO WHERE CI_ID=? order by CI_SORDER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ciid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCiId = _cursor.getColumnIndexOrThrow("CI_ID");
      final int _cursorIndexOfCiCmId = _cursor.getColumnIndexOrThrow("CI_CM_ID");
      final int _cursorIndexOfCiName = _cursor.getColumnIndexOrThrow("CI_NAME");
      final int _cursorIndexOfCiType = _cursor.getColumnIndexOrThrow("CI_ITYPE");
      final int _cursorIndexOfCiOrder = _cursor.getColumnIndexOrThrow("CI_SORDER");
      final int _cursorIndexOfCIMANDATORY = _cursor.getColumnIndexOrThrow("CI_MANDATORY");
      final CustIndexPro _result;
      if(_cursor.moveToFirst()) {
        _result = new CustIndexPro();
        _result.CiId = _cursor.getInt(_cursorIndexOfCiId);
        _result.CiCmId = _cursor.getInt(_cursorIndexOfCiCmId);
        _result.CiName = _cursor.getString(_cursorIndexOfCiName);
        _result.CiType = _cursor.getInt(_cursorIndexOfCiType);
        _result.CiOrder = _cursor.getInt(_cursorIndexOfCiOrder);
        _result.CI_MANDATORY = _cursor.getInt(_cursorIndexOfCIMANDATORY);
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
  public CustModelPro getCustModelByCmid(int ciid) {
    // The ciid argument is matched against CM_ID, the model key in CUST_M_PRO.
    final String _sql = "SELECT * FROM CUST_M_PRO WHERE CM_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ciid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCmId = _cursor.getColumnIndexOrThrow("CM_ID");
      final int _cursorIndexOfCmName = _cursor.getColumnIndexOrThrow("CM_NAME");
      final int _cursorIndexOfCmIdp = _cursor.getColumnIndexOrThrow("CM_IDP");
      final int _cursorIndexOfCmTl = _cursor.getColumnIndexOrThrow("CM_TL");
      final int _cursorIndexOfCmOrder = _cursor.getColumnIndexOrThrow("CM_SORDER");
      final CustModelPro _result;
      if(_cursor.moveToFirst()) {
        _result = new CustModelPro();
        _result.CmId = _cursor.getInt(_cursorIndexOfCmId);
        _result.CmName = _cursor.getString(_cursorIndexOfCmName);
        _result.CmIdp = _cursor.getInt(_cursorIndexOfCmIdp);
        _result.CmTl = _cursor.getInt(_cursorIndexOfCmTl);
        _result.CmOrder = _cursor.getInt(_cursorIndexOfCmOrder);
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
  public List<propertiescheck> getValuePropertiesbyCustId(String cid) {
    // Builds one row per model in CUST_M_PRO that has at least one item with CI_MANDATORY = 1.
    // HEADER, TAB2 and TAB climb the CM_IDP parent chain one, two and three levels. For a model
    // whose parent is P, grandparent G and great-grandparent T, HEADER is P's name, TAB2 is G's
    // and TAB is T's, and any missing ancestor gives NULL.
    final String _sql = "SELECT CM_ID,TAB,TAB2,HEADER,NAME, VALUE FROM (\n" + 
    "\n" + 
    "\n" + 
    "SELECT \n" + 
    "M.CM_ID,M.CM_SORDER,I.CI_SORDER,\n" + 
    "(SELECT \n" + 
    "\t(SELECT\n" + 
    "\t\t(SELECT V_1.CM_NAME Val FROM CUST_M_PRO V_1 WHERE (V.CM_IDP = V_1.CM_ID)order by V_1.CM_SORDER)\n" + 
    "\tVal FROM CUST_M_PRO V WHERE (V_0.CM_IDP = V.CM_ID)order by V.CM_SORDER)\n" + 
    "Val FROM CUST_M_PRO V_0 WHERE (M.CM_IDP = V_0.CM_ID) order by V_0.CM_SORDER) TAB,\n" + 
    "\n" + 
    "(SELECT \n" + 
    "\t(SELECT\n" + 
    "\t\t(SELECT V_1.CM_SORDER Val FROM CUST_M_PRO V_1 WHERE (V.CM_IDP = V_1.CM_ID)order by V_1.CM_SORDER)\n" + 
    "\tVal FROM CUST_M_PRO V WHERE (V_0.CM_IDP = V.CM_ID)order by V.CM_SORDER)\n" + 
    "Val FROM CUST_M_PRO V_0 WHERE (M.CM_IDP = V_0.CM_ID) order by V_0.CM_SORDER) TAB_CM_SORDER,\n" + 
    "\n" + 
    "(SELECT (SELECT V_1.CM_NAME Val FROM CUST_M_PRO V_1 WHERE (V.CM_IDP = V_1.CM_ID)) Val FROM CUST_M_PRO V WHERE (M.CM_IDP = V.CM_ID) order by V.CM_SORDER) TAB2,\n" + 
    "(SELECT V.CM_NAME Val FROM CUST_M_PRO V WHERE (M.CM_IDP = V.CM_ID) order by V.CM_SORDER) HEADER,\n" + 
    "M.CM_NAME  NAME ,\n" + 
    " MAX((SELECT V.CV_VALUE Val FROM CUST_V_PRO_RAM V WHERE (V.CV_CI_ID = I.CI_ID) AND (V.CV_CID = ?) AND V.CV_VALUE not null and V.CV_VALUE !='')) VALUE\n" + 
    "\n" + 
    " FROM CUST_I_PRO I\n" + 
    " JOIN CUST_M_PRO M\n" + 
    " on I.CI_CM_ID = M.CM_ID\n" + 
    "\n" + 
    " WHERE I.CI_MANDATORY not null and I.CI_MANDATORY = 1\n" + 
    "  group by CM_ID\n" + 
    " order by TAB_CM_SORDER , CI_SORDER\n" + 
    " \n" + 
    " )\n" + 
    "\n" + 
    " ";
    // VALUE is the MAX, across the model's mandatory items, of the customer's non-empty CV_VALUE
    // in CUST_V_PRO_RAM, or NULL if no item has one. Text values compare as strings, so '9' beats
    // '10'. The inner query orders by T's CM_SORDER and then CI_SORDER, and the outer SELECT drops
    // those helper columns. Its single placeholder takes cid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the five text columns are read, and each of them may be null.
      final int _cursorIndexOfTAB = _cursor.getColumnIndexOrThrow("TAB");
      final int _cursorIndexOfTAB2 = _cursor.getColumnIndexOrThrow("TAB2");
      final int _cursorIndexOfHEADER = _cursor.getColumnIndexOrThrow("HEADER");
      final int _cursorIndexOfNAME = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfVALUE = _cursor.getColumnIndexOrThrow("VALUE");
      final List<propertiescheck> _result = new ArrayList<propertiescheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final propertiescheck _item;
        _item = new propertiescheck();
        _item.TAB = _cursor.getString(_cursorIndexOfTAB);
        _item.TAB2 = _cursor.getString(_cursorIndexOfTAB2);
        _item.HEADER = _cursor.getString(_cursorIndexOfHEADER);
        _item.NAME = _cursor.getString(_cursorIndexOfNAME);
        _item.VALUE = _cursor.getString(_cursorIndexOfVALUE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
