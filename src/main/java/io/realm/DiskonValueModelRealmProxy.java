/*
 * Maps DiskonValueModel objects onto the Realm table "class_DiskonValueModel", which has twelve
 * columns keyed by the string primary key RandomID. Instance accessors read and write the bound
 * row through proxyState, using the column indexes held in columnInfo; both fields are filled from
 * the thread's object context. The static methods fall into four groups. Some build managed
 * objects from JSON. Some copy or merge unmanaged objects into a Realm through proxies. Some write
 * rows directly through the native table pointer. One makes a detached, unmanaged copy. Callers
 * that construct a proxy in this file first set BaseRealm.objectContext and clear it in a finally
 * block, so the new instance binds to the intended row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braranex.sadix.Data.DiskonValueModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiskonValueModelRealmProxy extends DiskonValueModel
    implements RealmObjectProxy, DiskonValueModelRealmProxyInterface {

  /**
   * Holds the native column index of each persisted property, resolved by name from the
   * "DiskonValueModel" object schema. The base is sized for 12 columns, which matches the number
   * of index fields. Adding a property means updating this constructor, copy(ColumnInfo,
   * ColumnInfo), FIELD_NAMES and createExpectedObjectSchemaInfo together.
   */
  static final class DiskonValueModelColumnInfo extends ColumnInfo {
    /**
     * Each of these twelve fields is a column index that the accessors and the native set calls
     * pass straight to the row or table; none of them holds a field value.
     */
    long commonIDIndex;
    long DiscountPromoIDIndex;
    long SKUId_resultIndex;
    long SKUIdIndex;
    long GroupIdIndex;
    long diskon_valueIndex;
    long isdeleteIndex;
    long diskon_result_typeIndex;
    long diskon_1_valueIndex;
    long diskon_2_valueIndex;
    long diskon_3_valueIndex;
    long RandomIDIndex;

    /**
     * Each addColumnDetails call looks up one property by its schema name and returns the index
     * stored for it. A name here must match the schema exactly, including case, for example
     * "DiscountPromoID" and "diskon_value".
     */
    DiskonValueModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiskonValueModel");
      this.commonIDIndex = addColumnDetails("commonID", objectSchemaInfo);
      this.DiscountPromoIDIndex = addColumnDetails("DiscountPromoID", objectSchemaInfo);
      this.SKUId_resultIndex = addColumnDetails("SKUId_result", objectSchemaInfo);
      this.SKUIdIndex = addColumnDetails("SKUId", objectSchemaInfo);
      this.GroupIdIndex = addColumnDetails("GroupId", objectSchemaInfo);
      this.diskon_valueIndex = addColumnDetails("diskon_value", objectSchemaInfo);
      this.isdeleteIndex = addColumnDetails("isdelete", objectSchemaInfo);
      this.diskon_result_typeIndex = addColumnDetails("diskon_result_type", objectSchemaInfo);
      this.diskon_1_valueIndex = addColumnDetails("diskon_1_value", objectSchemaInfo);
      this.diskon_2_valueIndex = addColumnDetails("diskon_2_value", objectSchemaInfo);
      this.diskon_3_valueIndex = addColumnDetails("diskon_3_value", objectSchemaInfo);
      this.RandomIDIndex = addColumnDetails("RandomID", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info. The super call copies the shared base state, and
     * copy(src, this) then fills in the twelve index fields of this subclass.
     */
    DiskonValueModelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance that holds the same indexes, with mutability chosen by the caller.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DiskonValueModelColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this subclass, so passing a ColumnInfo of another model fails
     * with a ClassCastException. Each of the twelve indexes must be copied here, or the
     * destination keeps its default of 0 and reads column 0 instead.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DiskonValueModelColumnInfo src = (DiskonValueModelColumnInfo) rawSrc;
      final DiskonValueModelColumnInfo dst = (DiskonValueModelColumnInfo) rawDst;
      dst.commonIDIndex = src.commonIDIndex;
      dst.DiscountPromoIDIndex = src.DiscountPromoIDIndex;
      dst.SKUId_resultIndex = src.SKUId_resultIndex;
      dst.SKUIdIndex = src.SKUIdIndex;
      dst.GroupIdIndex = src.GroupIdIndex;
      dst.diskon_valueIndex = src.diskon_valueIndex;
      dst.isdeleteIndex = src.isdeleteIndex;
      dst.diskon_result_typeIndex = src.diskon_result_typeIndex;
      dst.diskon_1_valueIndex = src.diskon_1_valueIndex;
      dst.diskon_2_valueIndex = src.diskon_2_valueIndex;
      dst.diskon_3_valueIndex = src.diskon_3_valueIndex;
      dst.RandomIDIndex = src.RandomIDIndex;
    }
  }

  /**
   * Built once during class initialisation. This initialiser runs before the static block below,
   * which is fine because createExpectedObjectSchemaInfo does not read FIELD_NAMES.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private static final List<String> FIELD_NAMES;
  static {
    // Lists the same twelve names in the same order as the schema builder, and wraps them as
    // unmodifiable so getFieldNames callers cannot change the shared list.
    List<String> fieldNames = new ArrayList<String>(12);
    fieldNames.add("commonID");
    fieldNames.add("DiscountPromoID");
    fieldNames.add("SKUId_result");
    fieldNames.add("SKUId");
    fieldNames.add("GroupId");
    fieldNames.add("diskon_value");
    fieldNames.add("isdelete");
    fieldNames.add("diskon_result_type");
    fieldNames.add("diskon_1_value");
    fieldNames.add("diskon_2_value");
    fieldNames.add("diskon_3_value");
    fieldNames.add("RandomID");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them,
   * so the accessors only work on an instance that is bound to a row.
   */
  private DiskonValueModelColumnInfo columnInfo;
  private ProxyState<DiskonValueModel> proxyState;

  /**
   * The constructor body dereferences proxyState, so realm$injectObjectContext must already have
   * filled it by the time this body runs. Otherwise construction throws a NullPointerException.
   * Marking construction as finished switches the setters from their default-value branch to their
   * normal write branch.
   */
  DiskonValueModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the Realm, row, column info and settings that the caller placed in the
   * thread-local object context.
   */
  @Override
  public void realm$injectObjectContext() {
    // The early return makes repeated calls harmless: a second call cannot rebind an already
    // initialised proxy to whatever context is current at that moment.
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so it must be set on the same thread that constructs the proxy.
    // copyOrUpdate and createOrUpdateUsingJsonObject do this and clear it in finally.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DiskonValueModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DiskonValueModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag decides whether setter calls made while the object is under
    // construction are written or dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each getter first checks that the owning Realm is still usable, then reads the current column
   * value from the bound row. Nothing is cached in the proxy, so a read always reflects the stored
   * data.
   */
  @SuppressWarnings("cast")
  public String realmGet$commonID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commonIDIndex);
  }

  /**
   * Nullable string setter. While the object is under construction, the value is written only if
   * default values are accepted, and it goes through the table with the trailing true flag, which
   * marks it as a default value. After construction, the Realm is checked and the value is written
   * to the row; null is stored as a real null, not as an empty string.
   */
  public void realmSet$commonID(String value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, values assigned during construction are silently
      // discarded. The row keeps what it was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the row is written through its table and row index rather than through
      // the row setters, so the default-value flag can be passed along.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.commonIDIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.commonIDIndex, row.getIndex(), value, true);
      }
      return;
    }
    // The validity check runs before the write, so a setter on an object whose Realm is closed
    // fails instead of writing.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.commonIDIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.commonIDIndex, value);
    }
  }

  /**
   * The column stores a long. The cast keeps only the low 32 bits, so a stored 4294967297 would
   * read back as 1.
   */
  @SuppressWarnings("cast")
  public int realmGet$DiscountPromoID() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.DiscountPromoIDIndex);
  }

  /**
   * Non-nullable int column, so there is no null branch. The int is widened to long for storage
   * without any loss.
   */
  public void realmSet$DiscountPromoID(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.DiscountPromoIDIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.DiscountPromoIDIndex, (long) value);
  }

  @SuppressWarnings("cast")
  public String realmGet$SKUId_result() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SKUId_resultIndex);
  }

  public void realmSet$SKUId_result(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.SKUId_resultIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.SKUId_resultIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.SKUId_resultIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.SKUId_resultIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$SKUId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SKUIdIndex);
  }

  public void realmSet$SKUId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.SKUIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.SKUIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.SKUIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.SKUIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$GroupId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.GroupIdIndex);
  }

  public void realmSet$GroupId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.GroupIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.GroupIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.GroupIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.GroupIdIndex, value);
    }
  }

  /**
   * Reads the double column as it is stored; diskon_value is non-nullable, so there is no null
   * case.
   */
  @SuppressWarnings("cast")
  public double realmGet$diskon_value() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.diskon_valueIndex);
  }

  /**
   * Same construction and default-value rule as the other setters, applied to the non-nullable
   * double column.
   */
  public void realmSet$diskon_value(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.diskon_valueIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.diskon_valueIndex, value);
  }

  /**
   * Reads the non-nullable boolean column isdelete.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isdelete() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isdeleteIndex);
  }

  /**
   * Same construction rule as the other setters; isdelete cannot be null, so there is no null
   * branch.
   */
  public void realmSet$isdelete(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isdeleteIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isdeleteIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$diskon_result_type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diskon_result_typeIndex);
  }

  public void realmSet$diskon_result_type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.diskon_result_typeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.diskon_result_typeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.diskon_result_typeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.diskon_result_typeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$diskon_1_value() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diskon_1_valueIndex);
  }

  public void realmSet$diskon_1_value(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.diskon_1_valueIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.diskon_1_valueIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.diskon_1_valueIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.diskon_1_valueIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$diskon_2_value() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diskon_2_valueIndex);
  }

  public void realmSet$diskon_2_value(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.diskon_2_valueIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.diskon_2_valueIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.diskon_2_valueIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.diskon_2_valueIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$diskon_3_value() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diskon_3_valueIndex);
  }

  public void realmSet$diskon_3_value(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.diskon_3_valueIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.diskon_3_valueIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.diskon_3_valueIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.diskon_3_valueIndex, value);
    }
  }

  /**
   * RandomID is the primary key column; its value is set when the row is created.
   */
  @SuppressWarnings("cast")
  public String realmGet$RandomID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RandomIDIndex);
  }

  /**
   * The primary key can only be set when the row is created. A call during construction is
   * ignored, and any later call throws after the validity check, even when the value would not
   * change. copy and update therefore skip this field.
   */
  public void realmSet$RandomID(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'RandomID' cannot be changed after object was created.");
  }

  /**
   * Describes the table the accessors expect: twelve persisted properties and zero computed ones.
   * The column order here matches FIELD_NAMES.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiskonValueModel", 12, 0);
    // flags: primary key, indexed, required
    builder.addPersistedProperty("commonID", RealmFieldType.STRING, false, false, false);
    // The true in the last position makes DiscountPromoID required, matching the JSON readers that
    // reject a null for it. diskon_value and isdelete are also required; every string column is
    // nullable.
    builder.addPersistedProperty("DiscountPromoID", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("SKUId_result", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("SKUId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("GroupId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("diskon_value", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("isdelete", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("diskon_result_type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("diskon_1_value", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("diskon_2_value", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("diskon_3_value", RealmFieldType.STRING, false, false, false);
    // RandomID is the primary key and indexed but not required, so a single row with a null key is
    // allowed. The lookups in this file handle that case with findFirstNull.
    builder.addPersistedProperty("RandomID", RealmFieldType.STRING, true, true, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static DiskonValueModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DiskonValueModelColumnInfo(schemaInfo);
  }

  /**
   * The table name is the model name with the "class_" prefix.
   */
  public static String getTableName() {
    return "class_DiskonValueModel";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a managed object from a JSONObject, or reuses an existing row when update is true.
   * Only the keys present in the JSON are written; absent keys leave the row's current values in
   * place. A JSON null on DiscountPromoID, diskon_value or isdelete throws. Because the object
   * already exists at that point, the earlier fields in the method may already have been written.
   */
  public static DiskonValueModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    List<String> excludeFields = Collections.<String> emptyList();
    DiskonValueModel obj = null;
    if (update) {
      Table table = realm.getTable(DiskonValueModel.class);
      // The primary key column index is read from the Realm's schema, not from this class. The
      // indexes come from that Realm's own table.
      long pkColumnIndex = ((DiskonValueModelColumnInfo) realm.getSchema().getColumnInfo(DiskonValueModel.class)).RandomIDIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for an explicit null and for a missing key. In update mode,
      // a JSON object without RandomID therefore searches for the row whose key is null.
      if (json.isNull("RandomID")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("RandomID"));
      }
      // A match binds a new proxy to the existing row. With no match obj stays null, and the
      // creation branch below runs instead.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The false flag means setter calls made during construction are not written, so the
          // existing row is not overwritten before the field loop below.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiskonValueModel.class), false, Collections.<String> emptyList());
          obj = new io.realm.DiskonValueModelRealmProxy();
        } finally {
          // Clearing in finally keeps this context from binding an unrelated later construction on
          // the same thread, even if construction throws.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A new row needs the key up front, because RandomID cannot be set afterwards. A null value
      // creates the row with a null key.
      if (json.has("RandomID")) {
        if (json.isNull("RandomID")) {
          obj = (io.realm.DiskonValueModelRealmProxy) realm.createObjectInternal(DiskonValueModel.class, null, true, excludeFields);
        } else {
          obj = (io.realm.DiskonValueModelRealmProxy) realm.createObjectInternal(DiskonValueModel.class, json.getString("RandomID"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
      }
    }
    // The proxy is fully constructed at this point, so every setter call below goes through the
    // normal validity check and writes straight to the row.
    final DiskonValueModelRealmProxyInterface objProxy = (DiskonValueModelRealmProxyInterface) obj;
    if (json.has("commonID")) {
      if (json.isNull("commonID")) {
        objProxy.realmSet$commonID(null);
      } else {
        // The String cast adds nothing; getString already returns a String, and for non-string
        // JSON values org.json converts them to their text.
        objProxy.realmSet$commonID((String) json.getString("commonID"));
      }
    }
    if (json.has("DiscountPromoID")) {
      if (json.isNull("DiscountPromoID")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'DiscountPromoID' to null.");
      } else {
        // getInt narrows a JSON number by intValue, so 3.9 is stored as 3.
        objProxy.realmSet$DiscountPromoID((int) json.getInt("DiscountPromoID"));
      }
    }
    if (json.has("SKUId_result")) {
      if (json.isNull("SKUId_result")) {
        objProxy.realmSet$SKUId_result(null);
      } else {
        objProxy.realmSet$SKUId_result((String) json.getString("SKUId_result"));
      }
    }
    if (json.has("SKUId")) {
      if (json.isNull("SKUId")) {
        objProxy.realmSet$SKUId(null);
      } else {
        objProxy.realmSet$SKUId((String) json.getString("SKUId"));
      }
    }
    if (json.has("GroupId")) {
      if (json.isNull("GroupId")) {
        objProxy.realmSet$GroupId(null);
      } else {
        objProxy.realmSet$GroupId((String) json.getString("GroupId"));
      }
    }
    if (json.has("diskon_value")) {
      if (json.isNull("diskon_value")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'diskon_value' to null.");
      } else {
        // JSON integers are accepted here too; 5 is stored as 5.0.
        objProxy.realmSet$diskon_value((double) json.getDouble("diskon_value"));
      }
    }
    if (json.has("isdelete")) {
      if (json.isNull("isdelete")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isdelete' to null.");
      } else {
        objProxy.realmSet$isdelete((boolean) json.getBoolean("isdelete"));
      }
    }
    if (json.has("diskon_result_type")) {
      if (json.isNull("diskon_result_type")) {
        objProxy.realmSet$diskon_result_type(null);
      } else {
        objProxy.realmSet$diskon_result_type((String) json.getString("diskon_result_type"));
      }
    }
    if (json.has("diskon_1_value")) {
      if (json.isNull("diskon_1_value")) {
        objProxy.realmSet$diskon_1_value(null);
      } else {
        objProxy.realmSet$diskon_1_value((String) json.getString("diskon_1_value"));
      }
    }
    if (json.has("diskon_2_value")) {
      if (json.isNull("diskon_2_value")) {
        objProxy.realmSet$diskon_2_value(null);
      } else {
        objProxy.realmSet$diskon_2_value((String) json.getString("diskon_2_value"));
      }
    }
    if (json.has("diskon_3_value")) {
      if (json.isNull("diskon_3_value")) {
        objProxy.realmSet$diskon_3_value(null);
      } else {
        objProxy.realmSet$diskon_3_value((String) json.getString("diskon_3_value"));
      }
    }
    // The returned object is the managed proxy, either newly created or bound to the matched row.
    return obj;
  }

  /**
   * Reads a single JSON object from a streaming reader into a new unmanaged DiskonValueModel, then
   * persists it with copyToRealm. The fields are filled through the model's own setters before the
   * object is managed, so none of this proxy's construction rules apply during the read.
   */
  @SuppressWarnings("cast")
  public static DiskonValueModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    DiskonValueModel obj = new DiskonValueModel();
    final DiskonValueModelRealmProxyInterface objProxy = (DiskonValueModelRealmProxyInterface) obj;
    // The reader must be positioned at the start of an object. The matching endObject below
    // consumes its closing brace.
    reader.beginObject();
    boolean hasPrimaryKey = false;
    // Names are handled in stream order. A name that appears twice has its setter called again, so
    // the later value replaces the earlier one.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("commonID")) {
        // A null token is consumed with skipValue before the field is set, so the reader stays in
        // step with the stream.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$commonID((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$commonID(null);
        }
      } else if (name.equals("DiscountPromoID")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$DiscountPromoID((int) reader.nextInt());
        } else {
          reader.skipValue();
          // The null is consumed before the throw, but the exception abandons the whole object;
          // nothing reaches the Realm because copyToRealm is never called.
          throw new IllegalArgumentException("Trying to set non-nullable field 'DiscountPromoID' to null.");
        }
      } else if (name.equals("SKUId_result")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$SKUId_result((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$SKUId_result(null);
        }
      } else if (name.equals("SKUId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$SKUId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$SKUId(null);
        }
      } else if (name.equals("GroupId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$GroupId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$GroupId(null);
        }
      } else if (name.equals("diskon_value")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$diskon_value((double) reader.nextDouble());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'diskon_value' to null.");
        }
      } else if (name.equals("isdelete")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isdelete((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isdelete' to null.");
        }
      } else if (name.equals("diskon_result_type")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$diskon_result_type((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$diskon_result_type(null);
        }
      } else if (name.equals("diskon_1_value")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$diskon_1_value((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$diskon_1_value(null);
        }
      } else if (name.equals("diskon_2_value")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$diskon_2_value((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$diskon_2_value(null);
        }
      } else if (name.equals("diskon_3_value")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$diskon_3_value((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$diskon_3_value(null);
        }
      } else if (name.equals("RandomID")) {
        if (reader.peek() != JsonToken.NULL) {
          // This is the unmanaged model's setter, so assigning the key works here, unlike on a
          // managed proxy.
          objProxy.realmSet$RandomID((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$RandomID(null);
        }
        // An explicit null key still counts as present; only a missing RandomID is rejected below.
        hasPrimaryKey = true;
      } else {
        // Unknown names are skipped along with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key check runs only after the whole object is read. An object without RandomID is
    // rejected after all of its tokens are consumed.
    if (!hasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
    }
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed DiskonValueModel for the given object. A proxy already managed by a Realm at
   * the same path on the same thread is returned unchanged, and a proxy from another thread is
   * rejected. When update is true and a row with the same RandomID exists, that row is overwritten
   * by update. Otherwise copy creates a new row. The cache maps each source object to its managed
   * counterpart, so repeated references resolve to a single row.
   */
  public static DiskonValueModel copyOrUpdate(Realm realm, DiskonValueModel object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check comes before the path check, so an object from another thread is
        // rejected even if it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same path means the object already lives in this Realm, so no copy is
        // made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the earlier result, so one source object is never copied twice in a
    // single call graph.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DiskonValueModel) cachedRealmObject;
    }

    DiskonValueModel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(DiskonValueModel.class);
      long pkColumnIndex = ((DiskonValueModelColumnInfo) realm.getSchema().getColumnInfo(DiskonValueModel.class)).RandomIDIndex;
      long rowIndex = Table.NO_MATCH;
      // The key is read through the model interface, which works for both unmanaged objects and
      // proxies from another Realm.
      String value = ((DiskonValueModelRealmProxyInterface) object).realmGet$RandomID();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // With no matching row the call falls back to copy, which still receives the original update
      // flag.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiskonValueModel.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.DiskonValueModelRealmProxy();
          // The proxy is cached before update runs, so later references to the same source object
          // find it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // update overwrites an existing row, while copy inserts a new row that carries the source's
    // key.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new row carrying newObject's RandomID, then copies the other eleven fields one by
   * one. The new object is cached before its fields are copied, so a repeated reference to
   * newObject returns this row instead of creating a second one. The primary key is not set again,
   * because its setter throws on a managed object.
   */
  public static DiskonValueModel copy(Realm realm, DiskonValueModel newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DiskonValueModel) cachedRealmObject;
    } else {
      // The false argument with an empty exclusion list creates the row without applying
      // construction-time defaults. The key value here decides which row is created; a duplicate
      // key fails inside createObjectInternal, not in this method.
      DiskonValueModel realmObject = realm.createObjectInternal(DiskonValueModel.class, ((DiskonValueModelRealmProxyInterface) newObject).realmGet$RandomID(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      DiskonValueModelRealmProxyInterface realmObjectSource = (DiskonValueModelRealmProxyInterface) newObject;
      DiskonValueModelRealmProxyInterface realmObjectCopy = (DiskonValueModelRealmProxyInterface) realmObject;

      // By now the copy is constructed and managed, so each setter writes directly to the new row.
      realmObjectCopy.realmSet$commonID(realmObjectSource.realmGet$commonID());
      realmObjectCopy.realmSet$DiscountPromoID(realmObjectSource.realmGet$DiscountPromoID());
      realmObjectCopy.realmSet$SKUId_result(realmObjectSource.realmGet$SKUId_result());
      realmObjectCopy.realmSet$SKUId(realmObjectSource.realmGet$SKUId());
      realmObjectCopy.realmSet$GroupId(realmObjectSource.realmGet$GroupId());
      realmObjectCopy.realmSet$diskon_value(realmObjectSource.realmGet$diskon_value());
      realmObjectCopy.realmSet$isdelete(realmObjectSource.realmGet$isdelete());
      realmObjectCopy.realmSet$diskon_result_type(realmObjectSource.realmGet$diskon_result_type());
      realmObjectCopy.realmSet$diskon_1_value(realmObjectSource.realmGet$diskon_1_value());
      realmObjectCopy.realmSet$diskon_2_value(realmObjectSource.realmGet$diskon_2_value());
      realmObjectCopy.realmSet$diskon_3_value(realmObjectSource.realmGet$diskon_3_value());
      return realmObject;
    }
  }

  /**
   * Writes one object into the table through native calls, without creating a proxy, and returns
   * the row index. A proxy already stored at the same Realm path just returns its existing row. An
   * existing row with the same RandomID raises a duplicate primary key exception, so this method
   * only adds rows. The object and its row index go into the cache so later references to it can
   * reuse the row.
   */
  public static long insert(Realm realm, DiskonValueModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      // Unlike copyOrUpdate, there is no thread check here; the test is only whether the object is
      // managed and stored in the same file.
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(DiskonValueModel.class);
    // The native pointer is fetched once and reused for every set call below, which avoids going
    // through the Table wrapper for each column.
    long tableNativePtr = table.getNativePtr();
    DiskonValueModelColumnInfo columnInfo = (DiskonValueModelColumnInfo) realm.getSchema().getColumnInfo(DiskonValueModel.class);
    long pkColumnIndex = columnInfo.RandomIDIndex;
    String primaryKeyValue = ((DiskonValueModelRealmProxyInterface) object).realmGet$RandomID();
    long rowIndex = Table.NO_MATCH;
    // A null key is looked up with the null search, because the string search takes a non-null
    // value.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with its key already in place, because RandomID cannot be changed
      // afterwards.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Reached only when a row with the same key already exists; the helper throws, so the
      // cache.put below never runs for a duplicate.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$commonID = ((DiskonValueModelRealmProxyInterface)object).realmGet$commonID();
    // Null strings are skipped rather than written, so those columns keep whatever value the new
    // row was created with.
    if (realmGet$commonID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commonIDIndex, rowIndex, realmGet$commonID, false);
    }
    // The required columns DiscountPromoID, diskon_value and isdelete are always written; the
    // trailing false marks each as an ordinary value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$DiscountPromoID(), false);
    String realmGet$SKUId_result = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId_result();
    if (realmGet$SKUId_result != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SKUId_resultIndex, rowIndex, realmGet$SKUId_result, false);
    }
    String realmGet$SKUId = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId();
    if (realmGet$SKUId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
    }
    String realmGet$GroupId = ((DiskonValueModelRealmProxyInterface)object).realmGet$GroupId();
    if (realmGet$GroupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, realmGet$GroupId, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.diskon_valueIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_value(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isdeleteIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$isdelete(), false);
    String realmGet$diskon_result_type = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_result_type();
    if (realmGet$diskon_result_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_result_typeIndex, rowIndex, realmGet$diskon_result_type, false);
    }
    String realmGet$diskon_1_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_1_value();
    if (realmGet$diskon_1_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_1_valueIndex, rowIndex, realmGet$diskon_1_value, false);
    }
    String realmGet$diskon_2_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_2_value();
    if (realmGet$diskon_2_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_2_valueIndex, rowIndex, realmGet$diskon_2_value, false);
    }
    String realmGet$diskon_3_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_3_value();
    if (realmGet$diskon_3_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_3_valueIndex, rowIndex, realmGet$diskon_3_value, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are resolved once for all
   * objects. The cache doubles as a visited set: an object already in it is skipped, so a
   * duplicate reference in the iterator is written once instead of triggering the duplicate key
   * check. As in the single-object insert, an existing row with the same key throws, which stops
   * the loop partway through.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DiskonValueModel.class);
    long tableNativePtr = table.getNativePtr();
    DiskonValueModelColumnInfo columnInfo = (DiskonValueModelColumnInfo) realm.getSchema().getColumnInfo(DiskonValueModel.class);
    long pkColumnIndex = columnInfo.RandomIDIndex;
    DiskonValueModel object = null;
    while (objects.hasNext()) {
      object = (DiskonValueModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
          // A managed object from the same file only records its existing row index and is not
          // written again.
          if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((DiskonValueModelRealmProxyInterface) object).realmGet$RandomID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // Objects earlier in the iterator have already been written when this throws; the rest
          // are not processed.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$commonID = ((DiskonValueModelRealmProxyInterface)object).realmGet$commonID();
        if (realmGet$commonID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commonIDIndex, rowIndex, realmGet$commonID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$DiscountPromoID(), false);
        String realmGet$SKUId_result = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId_result();
        if (realmGet$SKUId_result != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.SKUId_resultIndex, rowIndex, realmGet$SKUId_result, false);
        }
        String realmGet$SKUId = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId();
        if (realmGet$SKUId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
        }
        String realmGet$GroupId = ((DiskonValueModelRealmProxyInterface)object).realmGet$GroupId();
        if (realmGet$GroupId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, realmGet$GroupId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.diskon_valueIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_value(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isdeleteIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$isdelete(), false);
        String realmGet$diskon_result_type = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_result_type();
        if (realmGet$diskon_result_type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_result_typeIndex, rowIndex, realmGet$diskon_result_type, false);
        }
        String realmGet$diskon_1_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_1_value();
        if (realmGet$diskon_1_value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_1_valueIndex, rowIndex, realmGet$diskon_1_value, false);
        }
        String realmGet$diskon_2_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_2_value();
        if (realmGet$diskon_2_value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_2_valueIndex, rowIndex, realmGet$diskon_2_value, false);
        }
        String realmGet$diskon_3_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_3_value();
        if (realmGet$diskon_3_value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_3_valueIndex, rowIndex, realmGet$diskon_3_value, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same RandomID is reused instead of rejected, and every column
   * is rewritten. Null strings are written as explicit nulls, so stale values are cleared: if the
   * row held SKUId "A" and the object's SKUId is null, the column becomes null.
   */
  public static long insertOrUpdate(Realm realm, DiskonValueModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(DiskonValueModel.class);
    long tableNativePtr = table.getNativePtr();
    DiskonValueModelColumnInfo columnInfo = (DiskonValueModelColumnInfo) realm.getSchema().getColumnInfo(DiskonValueModel.class);
    long pkColumnIndex = columnInfo.RandomIDIndex;
    String primaryKeyValue = ((DiskonValueModelRealmProxyInterface) object).realmGet$RandomID();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No duplicate check is made: a found row is simply overwritten with the object's current
    // values.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$commonID = ((DiskonValueModelRealmProxyInterface)object).realmGet$commonID();
    if (realmGet$commonID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commonIDIndex, rowIndex, realmGet$commonID, false);
    } else {
      // This else branch is what separates insertOrUpdate from insert; without it, a reused row
      // would keep its old string.
      Table.nativeSetNull(tableNativePtr, columnInfo.commonIDIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$DiscountPromoID(), false);
    String realmGet$SKUId_result = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId_result();
    if (realmGet$SKUId_result != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SKUId_resultIndex, rowIndex, realmGet$SKUId_result, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.SKUId_resultIndex, rowIndex, false);
    }
    String realmGet$SKUId = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId();
    if (realmGet$SKUId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, false);
    }
    String realmGet$GroupId = ((DiskonValueModelRealmProxyInterface)object).realmGet$GroupId();
    if (realmGet$GroupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, realmGet$GroupId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.diskon_valueIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_value(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isdeleteIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$isdelete(), false);
    String realmGet$diskon_result_type = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_result_type();
    if (realmGet$diskon_result_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_result_typeIndex, rowIndex, realmGet$diskon_result_type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.diskon_result_typeIndex, rowIndex, false);
    }
    String realmGet$diskon_1_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_1_value();
    if (realmGet$diskon_1_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_1_valueIndex, rowIndex, realmGet$diskon_1_value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.diskon_1_valueIndex, rowIndex, false);
    }
    String realmGet$diskon_2_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_2_value();
    if (realmGet$diskon_2_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_2_valueIndex, rowIndex, realmGet$diskon_2_value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.diskon_2_valueIndex, rowIndex, false);
    }
    String realmGet$diskon_3_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_3_value();
    if (realmGet$diskon_3_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.diskon_3_valueIndex, rowIndex, realmGet$diskon_3_value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.diskon_3_valueIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Objects already in the cache are skipped, and same-file proxies
   * only record their row index. Every other object either creates a row or overwrites the row
   * that has its key, with nulls written explicitly. Two different source objects with the same
   * RandomID both write to one row, and the later one's values remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DiskonValueModel.class);
    long tableNativePtr = table.getNativePtr();
    DiskonValueModelColumnInfo columnInfo = (DiskonValueModelColumnInfo) realm.getSchema().getColumnInfo(DiskonValueModel.class);
    long pkColumnIndex = columnInfo.RandomIDIndex;
    DiskonValueModel object = null;
    while (objects.hasNext()) {
      object = (DiskonValueModel) objects.next();
      // The cache test runs before any lookup, so it also skips objects handled by an earlier
      // insert call that shared this map.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
          if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((DiskonValueModelRealmProxyInterface) object).realmGet$RandomID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$commonID = ((DiskonValueModelRealmProxyInterface)object).realmGet$commonID();
        if (realmGet$commonID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commonIDIndex, rowIndex, realmGet$commonID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.commonIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$DiscountPromoID(), false);
        String realmGet$SKUId_result = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId_result();
        if (realmGet$SKUId_result != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.SKUId_resultIndex, rowIndex, realmGet$SKUId_result, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.SKUId_resultIndex, rowIndex, false);
        }
        String realmGet$SKUId = ((DiskonValueModelRealmProxyInterface)object).realmGet$SKUId();
        if (realmGet$SKUId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, false);
        }
        String realmGet$GroupId = ((DiskonValueModelRealmProxyInterface)object).realmGet$GroupId();
        if (realmGet$GroupId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, realmGet$GroupId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.diskon_valueIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_value(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isdeleteIndex, rowIndex, ((DiskonValueModelRealmProxyInterface)object).realmGet$isdelete(), false);
        String realmGet$diskon_result_type = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_result_type();
        if (realmGet$diskon_result_type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_result_typeIndex, rowIndex, realmGet$diskon_result_type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.diskon_result_typeIndex, rowIndex, false);
        }
        String realmGet$diskon_1_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_1_value();
        if (realmGet$diskon_1_value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_1_valueIndex, rowIndex, realmGet$diskon_1_value, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.diskon_1_valueIndex, rowIndex, false);
        }
        String realmGet$diskon_2_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_2_value();
        if (realmGet$diskon_2_value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_2_valueIndex, rowIndex, realmGet$diskon_2_value, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.diskon_2_valueIndex, rowIndex, false);
        }
        String realmGet$diskon_3_value = ((DiskonValueModelRealmProxyInterface)object).realmGet$diskon_3_value();
        if (realmGet$diskon_3_value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.diskon_3_valueIndex, rowIndex, realmGet$diskon_3_value, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.diskon_3_valueIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged DiskonValueModel holding the values of a managed one, limited by depth.
   * The result is null when currentDepth is above maxDepth or the input is null; with maxDepth 0,
   * depth 0 copies and depth 1 returns null. The cache stores, for each source, the copy and the
   * smallest depth at which it was reached.
   */
  public static DiskonValueModel createDetachedCopy(DiskonValueModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Reuse only happens when the object was already reached at the same or a smaller depth. If it
    // was cached at depth 2 and is now reached at depth 1, the same copy is refilled and its
    // minDepth drops to 1.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DiskonValueModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DiskonValueModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DiskonValueModel)cachedObject.object;
      }
      unmanagedObject = (DiskonValueModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    DiskonValueModelRealmProxyInterface unmanagedCopy = (DiskonValueModelRealmProxyInterface) unmanagedObject;
    DiskonValueModelRealmProxyInterface realmSource = (DiskonValueModelRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$commonID(realmSource.realmGet$commonID());
    unmanagedCopy.realmSet$DiscountPromoID(realmSource.realmGet$DiscountPromoID());
    unmanagedCopy.realmSet$SKUId_result(realmSource.realmGet$SKUId_result());
    unmanagedCopy.realmSet$SKUId(realmSource.realmGet$SKUId());
    unmanagedCopy.realmSet$GroupId(realmSource.realmGet$GroupId());
    unmanagedCopy.realmSet$diskon_value(realmSource.realmGet$diskon_value());
    unmanagedCopy.realmSet$isdelete(realmSource.realmGet$isdelete());
    unmanagedCopy.realmSet$diskon_result_type(realmSource.realmGet$diskon_result_type());
    unmanagedCopy.realmSet$diskon_1_value(realmSource.realmGet$diskon_1_value());
    unmanagedCopy.realmSet$diskon_2_value(realmSource.realmGet$diskon_2_value());
    unmanagedCopy.realmSet$diskon_3_value(realmSource.realmGet$diskon_3_value());
    // The key can be copied here because the target is unmanaged, so the model's own setter runs
    // rather than the proxy's throwing one.
    unmanagedCopy.realmSet$RandomID(realmSource.realmGet$RandomID());
    return unmanagedObject;
  }

  /**
   * Overwrites every non-key field of the managed realmObject with the values of newObject and
   * returns realmObject. RandomID is left out because both objects already share that key and the
   * proxy setter would throw. Each setter checks the Realm before it writes.
   */
  static DiskonValueModel update(Realm realm, DiskonValueModel realmObject,
      DiskonValueModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
    DiskonValueModelRealmProxyInterface realmObjectTarget = (DiskonValueModelRealmProxyInterface) realmObject;
    DiskonValueModelRealmProxyInterface realmObjectSource = (DiskonValueModelRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$commonID(realmObjectSource.realmGet$commonID());
    realmObjectTarget.realmSet$DiscountPromoID(realmObjectSource.realmGet$DiscountPromoID());
    realmObjectTarget.realmSet$SKUId_result(realmObjectSource.realmGet$SKUId_result());
    realmObjectTarget.realmSet$SKUId(realmObjectSource.realmGet$SKUId());
    realmObjectTarget.realmSet$GroupId(realmObjectSource.realmGet$GroupId());
    realmObjectTarget.realmSet$diskon_value(realmObjectSource.realmGet$diskon_value());
    realmObjectTarget.realmSet$isdelete(realmObjectSource.realmGet$isdelete());
    realmObjectTarget.realmSet$diskon_result_type(realmObjectSource.realmGet$diskon_result_type());
    realmObjectTarget.realmSet$diskon_1_value(realmObjectSource.realmGet$diskon_1_value());
    realmObjectTarget.realmSet$diskon_2_value(realmObjectSource.realmGet$diskon_2_value());
    realmObjectTarget.realmSet$diskon_3_value(realmObjectSource.realmGet$diskon_3_value());
    return realmObject;
  }

  /**
   * Builds a readable dump of all twelve columns in schema order, for example "DiskonValueModel =
   * proxy[{commonID:null},{DiscountPromoID:5},...]". An object that is no longer valid prints
   * "Invalid object" instead of throwing from its getters.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DiskonValueModel = proxy[");
    stringBuilder.append("{commonID:");
    // String getters are called twice, once for the null test and once for the value; null is
    // printed as the text "null".
    stringBuilder.append(realmGet$commonID() != null ? realmGet$commonID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{DiscountPromoID:");
    stringBuilder.append(realmGet$DiscountPromoID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{SKUId_result:");
    stringBuilder.append(realmGet$SKUId_result() != null ? realmGet$SKUId_result() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{SKUId:");
    stringBuilder.append(realmGet$SKUId() != null ? realmGet$SKUId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{GroupId:");
    stringBuilder.append(realmGet$GroupId() != null ? realmGet$GroupId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{diskon_value:");
    stringBuilder.append(realmGet$diskon_value());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isdelete:");
    stringBuilder.append(realmGet$isdelete());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{diskon_result_type:");
    stringBuilder.append(realmGet$diskon_result_type() != null ? realmGet$diskon_result_type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{diskon_1_value:");
    stringBuilder.append(realmGet$diskon_1_value() != null ? realmGet$diskon_1_value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{diskon_2_value:");
    stringBuilder.append(realmGet$diskon_2_value() != null ? realmGet$diskon_2_value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{diskon_3_value:");
    stringBuilder.append(realmGet$diskon_3_value() != null ? realmGet$diskon_3_value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{RandomID:");
    stringBuilder.append(realmGet$RandomID() != null ? realmGet$RandomID() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy's state so that copyOrUpdate, insert and insertOrUpdate can read the owning
   * Realm and row of any managed object.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes identity, not content: the Realm path, table name and row index. Two proxies for the
   * same row hash alike even when they are different instances. A change to a field leaves the
   * hash unchanged, but a change of row index would alter it.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    // Uses the usual 17 and 31 combination, with 0 standing in for a null path or table name.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its halves; for any index below 2^32, such as
    // 5, the result is just 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same Realm
   * file, regardless of their field values. This is consistent with hashCode, which uses the same
   * three parts.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared exactly, so a DiskonValueModel that is not a proxy never equals a
    // proxy, even if it holds the same values.
    if (o == null || getClass() != o.getClass()) return false;

    DiskonValueModelRealmProxy aDiskonValueModel = (DiskonValueModelRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aDiskonValueModel.proxyState.getRealm$realm().getPath();
    // Null-tolerant comparison: two null paths count as equal, while a null and a non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDiskonValueModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index check comes last, after path and table name match, because it only identifies
    // a row within a given table.
    if (proxyState.getRow$realm().getIndex() != aDiskonValueModel.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
