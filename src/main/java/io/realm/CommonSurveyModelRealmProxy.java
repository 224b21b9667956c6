/*
 * Binds a fifteen-field survey record to a row of a Realm table. Each realmGet$/realmSet$ pair
 * reads or writes one column of the row held in proxyState, using the column index stored in
 * columnInfo. Both fields start null and are filled once by realm$injectObjectContext from the
 * per-thread BaseRealm.objectContext, so that call must happen before the constructor body and
 * before any accessor runs. Static helpers move data into the table by several routes: a
 * JSONObject, a streaming JsonReader, copying a source object through managed setters, and
 * insert/insertOrUpdate, which write raw column values through the native table pointer.
 * createDetachedCopy goes the other way, and equals/hashCode identify a proxy by Realm path, table
 * name and row index rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braranex.sadix.Data.CommonSurveyModel;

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

/**
 * Every accessor and identity method dereferences proxyState and columnInfo without a null check.
 * Only realm$injectObjectContext guards against null, so the proxy is usable only once that method
 * has filled both fields.
 */
public class CommonSurveyModelRealmProxy extends CommonSurveyModel
  implements RealmObjectProxy, CommonSurveyModelRealmProxyInterface {

  /**
   * Built once at class load. The name, the counts of 15 persisted and 0 computed properties, and
   * the column types here describe the table layout this proxy expects. It is declared before
   * FIELD_NAMES, but the builder never reads that list, so the textual initialization order has no
   * effect.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column names in the same order as the schema builder and the column info constructor. The list
   * is wrapped as unmodifiable so callers of getFieldNames cannot change it. Adding a field means
   * updating this list, the builder, the column info class and every per-field block below
   * together.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("CommonId");
    fieldNames.add("CustomerId");
    fieldNames.add("FormId");
    fieldNames.add("isEvent");
    fieldNames.add("ActivityId");
    fieldNames.add("WorkplanPlotSid");
    fieldNames.add("SalesId");
    fieldNames.add("GeoLat");
    fieldNames.add("GeoLong");
    fieldNames.add("BeginSurveyTime");
    fieldNames.add("EndSurveyTime");
    fieldNames.add("nmCustomer");
    fieldNames.add("nmForm");
    fieldNames.add("done");
    fieldNames.add("RandomId");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indexes for the fields, cast from the context's ColumnInfo. The cast throws
   * ClassCastException if the context was prepared for a different model class.
   */
  private CommonSurveyModelColumnInfo columnInfo;
  /**
   * Holds the Realm, the row and the construction-time flags. It stays null until
   * realm$injectObjectContext runs, and it is what realmGet$proxyState hands to the static
   * helpers.
   */
  private ProxyState<CommonSurveyModel> proxyState;

  /**
   * Package-private, so only code in io.realm can build proxies. The body dereferences proxyState,
   * so realm$injectObjectContext must already have run by the time it executes. Marking
   * construction finished switches every setter from the default-value path to the checked,
   * live-row path.
   */
  CommonSurveyModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the current thread's object context into this proxy. The early return means it takes
   * effect at most once, so a later call cannot swap the Realm or row under an existing proxy. It
   * reads the per-thread BaseRealm.objectContext, so it must run on the thread that filled that
   * context, while the context still describes this object.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // Every value below comes from this one context object, so the column info, Realm and row all
    // refer to the same table.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CommonSurveyModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CommonSurveyModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag captured here decides, in each setter, whether writes made before
    // construction finishes reach the row at all.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the Realm first, so a read from a closed Realm or from the wrong thread throws instead
   * of touching the row. The string comes straight from the CommonId column and is null when the
   * column holds null.
   */
  @SuppressWarnings("cast")
  public String realmGet$CommonId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CommonIdIndex);
  }

  /**
   * Has two paths. While construction is unfinished, writes go through the Table with the trailing
   * default-value flag set to true and skip the validity check. Afterwards they go through the
   * Row, after checkIfValid. On both paths a null clears the column, which the schema allows
   * because CommonId is not a required property.
   */
  public void realmSet$CommonId(String value) {
    if (proxyState.isUnderConstruction()) {
      // When the context did not accept default values, the write is dropped and the row keeps the
      // value it was created with. createOrUpdateUsingJsonObject passes true as the flag argument
      // to createObjectInternal, while copy passes false.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // This path skips checkIfValid and addresses the cell by table, column index and row index
      // instead of through the Row's own setters.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.CommonIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.CommonIdIndex, row.getIndex(), value, true);
      return;
    }

    // Checked only on the live path: a closed Realm or a call from another thread throws here
    // before any write is made.
    proxyState.getRealm$realm().checkIfValid();
    // Null is written with setNull rather than setString, so the column holds a real null and not
    // an empty string.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.CommonIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.CommonIdIndex, value);
  }

  /**
   * Same read as realmGet$CommonId, against the CustomerId column. The column is nullable, so
   * callers must handle a null result.
   */
  @SuppressWarnings("cast")
  public String realmGet$CustomerId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CustomerIdIndex);
  }

  /**
   * Follows the same two-path rule as realmSet$CommonId. A null value clears the nullable
   * CustomerId column on either path.
   */
  public void realmSet$CustomerId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.CustomerIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.CustomerIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.CustomerIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.CustomerIdIndex, value);
  }

  /**
   * The column is stored as a 64-bit integer and narrowed to int here. A stored value outside int
   * range wraps: for example, 4294967297 (2^32 + 1) comes back as 1.
   */
  public int realmGet$FormId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.FormIdIndex);
  }

  /**
   * Has no null branch because FormId is a required integer column and a primitive int always
   * carries a value. The int widens to long without loss, so any int value written reads back
   * unchanged.
   */
  public void realmSet$FormId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.FormIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.FormIdIndex, value);
  }

  /**
   * Reads the required boolean column. The schema marks it required, so the row never holds null
   * here.
   */
  public boolean realmGet$isEvent() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEventIndex);
  }

  /**
   * Same construction-time gate as the other setters. On the live path the Realm is checked before
   * the boolean is stored.
   */
  public void realmSet$isEvent(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isEventIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isEventIndex, value);
  }

  /**
   * Same long-to-int narrowing as realmGet$FormId. Negative values round-trip intact, so -1 stored
   * through the setter reads back as -1.
   */
  public int realmGet$ActivityId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.ActivityIdIndex);
  }

  /**
   * Required integer column: like realmSet$FormId, it has no null handling and writes the int
   * widened to long.
   */
  public void realmSet$ActivityId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ActivityIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.ActivityIdIndex, value);
  }

  /**
   * Nullable string read of the WorkplanPlotSid column, guarded by the same validity check as
   * every other getter.
   */
  @SuppressWarnings("cast")
  public String realmGet$WorkplanPlotSid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WorkplanPlotSidIndex);
  }

  /**
   * Same two-path write as realmSet$CommonId. Null clears the column instead of storing text.
   */
  public void realmSet$WorkplanPlotSid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.WorkplanPlotSidIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.WorkplanPlotSidIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.WorkplanPlotSidIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.WorkplanPlotSidIndex, value);
  }

  /**
   * Nullable string read of the SalesId column. No trimming or conversion is applied.
   */
  @SuppressWarnings("cast")
  public String realmGet$SalesId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SalesIdIndex);
  }

  /**
   * Same two-path write as realmSet$CommonId, targeting the SalesId column index.
   */
  public void realmSet$SalesId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.SalesIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.SalesIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.SalesIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.SalesIdIndex, value);
  }

  /**
   * Coordinates are kept as text, not as numbers, so no parsing happens on read. Whatever string
   * was stored is returned unchanged.
   */
  @SuppressWarnings("cast")
  public String realmGet$GeoLat() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.GeoLatIndex);
  }

  /**
   * Stores the text as given. Nothing checks that it parses as a number, and null clears the
   * column.
   */
  public void realmSet$GeoLat(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.GeoLatIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.GeoLatIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.GeoLatIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.GeoLatIndex, value);
  }

  /**
   * Text read like realmGet$GeoLat, from its own column. The two coordinates are independent
   * columns, so either can be null while the other is set.
   */
  @SuppressWarnings("cast")
  public String realmGet$GeoLong() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.GeoLongIndex);
  }

  /**
   * Same two-path write as realmSet$GeoLat. No check ties it to the latitude value.
   */
  public void realmSet$GeoLong(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.GeoLongIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.GeoLongIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.GeoLongIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.GeoLongIndex, value);
  }

  /**
   * The column is a plain string. This class never parses it or checks its format.
   */
  @SuppressWarnings("cast")
  public String realmGet$BeginSurveyTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeginSurveyTimeIndex);
  }

  /**
   * Stores the text unchanged. Null clears the column and is allowed because the property is not
   * required.
   */
  public void realmSet$BeginSurveyTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.BeginSurveyTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.BeginSurveyTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.BeginSurveyTimeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.BeginSurveyTimeIndex, value);
  }

  /**
   * Plain string read of the end-time column. Nothing here compares it with the begin time.
   */
  @SuppressWarnings("cast")
  public String realmGet$EndSurveyTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EndSurveyTimeIndex);
  }

  /**
   * Same two-path write as the other string setters. Either path can store null.
   */
  public void realmSet$EndSurveyTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.EndSurveyTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.EndSurveyTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.EndSurveyTimeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.EndSurveyTimeIndex, value);
  }

  /**
   * Nullable string read of the nmCustomer column.
   */
  @SuppressWarnings("cast")
  public String realmGet$nmCustomer() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nmCustomerIndex);
  }

  /**
   * Same construction-time gate and null handling as realmSet$CommonId, against the nmCustomer
   * column.
   */
  public void realmSet$nmCustomer(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nmCustomerIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nmCustomerIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nmCustomerIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nmCustomerIndex, value);
  }

  /**
   * Nullable string read of the nmForm column.
   */
  @SuppressWarnings("cast")
  public String realmGet$nmForm() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nmFormIndex);
  }

  /**
   * Same two-path write as realmSet$CommonId, against the nmForm column.
   */
  public void realmSet$nmForm(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nmFormIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nmFormIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nmFormIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nmFormIndex, value);
  }

  /**
   * Integer column, not boolean, so it can hold any int value. The same long-to-int narrowing as
   * realmGet$FormId applies.
   */
  public int realmGet$done() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.doneIndex);
  }

  /**
   * Required integer column with no null branch. Any int is accepted, not only 0 and 1.
   */
  public void realmSet$done(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.doneIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.doneIndex, value);
  }

  /**
   * Nullable string read of the RandomId column. Nothing here enforces uniqueness, because the
   * schema marks it neither primary key nor indexed.
   */
  @SuppressWarnings("cast")
  public String realmGet$RandomId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RandomIdIndex);
  }

  /**
   * Last of the fifteen setters. It applies the same two-path rule and clears the column on null.
   */
  public void realmSet$RandomId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.RandomIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.RandomIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.RandomIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.RandomIdIndex, value);
  }

  /**
   * The three booleans per property are, in order, primary key, indexed and required. No column is
   * a primary key or indexed, and only the integer and boolean columns are required. That is why
   * the JSON readers reject null for FormId, isEvent, ActivityId and done while every string field
   * accepts it.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The first count, 15, matches the number of persisted properties added below, and no computed
    // properties are declared.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommonSurveyModel", 15, 0);
    builder.addPersistedProperty("CommonId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("CustomerId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("FormId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("isEvent", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("ActivityId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("WorkplanPlotSid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("SalesId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("GeoLat", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("GeoLong", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("BeginSurveyTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("EndSurveyTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nmCustomer", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nmForm", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("done", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("RandomId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, so every caller gets the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds fresh column info by looking the columns up in the given schema. The indexes
   * depend on that schema, not on the order of FIELD_NAMES.
   */
  public static CommonSurveyModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CommonSurveyModelColumnInfo(schemaInfo);
  }

  /**
   * Returns the shared unmodifiable list, so an attempt to add or remove entries throws
   * UnsupportedOperationException.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a new managed object first, then applies only the keys present in the JSON; keys that
   * are absent leave the row as it was created. Every call adds a row, since no lookup of an
   * existing row is made. A JSON null on a required field throws IllegalArgumentException, and the
   * row has already been created by then.
   */
  @SuppressWarnings("cast")
  public static CommonSurveyModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // Creates the row before any key is read. The excluded-field list is empty, so no field is
    // left out of creation.
    CommonSurveyModel obj = realm.createObjectInternal(CommonSurveyModel.class, true, excludeFields);

    final CommonSurveyModelRealmProxyInterface objProxy = (CommonSurveyModelRealmProxyInterface) obj;
    // has() separates a missing key, which leaves the field untouched, from an explicit null,
    // which clears it. For example, {} leaves CommonId as created, while {"CommonId":null} sets it
    // to null.
    if (json.has("CommonId")) {
      if (json.isNull("CommonId")) {
        objProxy.realmSet$CommonId(null);
      } else {
        // org.json's getString coerces non-string values, so {"CommonId":42} stores the text "42".
        objProxy.realmSet$CommonId((String) json.getString("CommonId"));
      }
    }
    if (json.has("CustomerId")) {
      if (json.isNull("CustomerId")) {
        objProxy.realmSet$CustomerId(null);
      } else {
        objProxy.realmSet$CustomerId((String) json.getString("CustomerId"));
      }
    }
    // Required column: an explicit null is rejected rather than stored. getInt accepts numbers and
    // numeric strings, so "7" becomes 7 and a fractional 7.9 is truncated to 7. Non-numeric text
    // throws JSONException.
    if (json.has("FormId")) {
      if (json.isNull("FormId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'FormId' to null.");
      } else {
        objProxy.realmSet$FormId((int) json.getInt("FormId"));
      }
    }
    // getBoolean accepts true and false, and also the strings "true" and "false" regardless of
    // case. Any other value throws JSONException.
    if (json.has("isEvent")) {
      if (json.isNull("isEvent")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isEvent' to null.");
      } else {
        objProxy.realmSet$isEvent((boolean) json.getBoolean("isEvent"));
      }
    }
    // Same required-integer rule as FormId: null throws, and other values go through getInt's
    // coercion.
    if (json.has("ActivityId")) {
      if (json.isNull("ActivityId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ActivityId' to null.");
      } else {
        objProxy.realmSet$ActivityId((int) json.getInt("ActivityId"));
      }
    }
    if (json.has("WorkplanPlotSid")) {
      if (json.isNull("WorkplanPlotSid")) {
        objProxy.realmSet$WorkplanPlotSid(null);
      } else {
        objProxy.realmSet$WorkplanPlotSid((String) json.getString("WorkplanPlotSid"));
      }
    }
    if (json.has("SalesId")) {
      if (json.isNull("SalesId")) {
        objProxy.realmSet$SalesId(null);
      } else {
        objProxy.realmSet$SalesId((String) json.getString("SalesId"));
      }
    }
    if (json.has("GeoLat")) {
      if (json.isNull("GeoLat")) {
        objProxy.realmSet$GeoLat(null);
      } else {
        objProxy.realmSet$GeoLat((String) json.getString("GeoLat"));
      }
    }
    if (json.has("GeoLong")) {
      if (json.isNull("GeoLong")) {
        objProxy.realmSet$GeoLong(null);
      } else {
        objProxy.realmSet$GeoLong((String) json.getString("GeoLong"));
      }
    }
    if (json.has("BeginSurveyTime")) {
      if (json.isNull("BeginSurveyTime")) {
        objProxy.realmSet$BeginSurveyTime(null);
      } else {
        objProxy.realmSet$BeginSurveyTime((String) json.getString("BeginSurveyTime"));
      }
    }
    if (json.has("EndSurveyTime")) {
      if (json.isNull("EndSurveyTime")) {
        objProxy.realmSet$EndSurveyTime(null);
      } else {
        objProxy.realmSet$EndSurveyTime((String) json.getString("EndSurveyTime"));
      }
    }
    if (json.has("nmCustomer")) {
      if (json.isNull("nmCustomer")) {
        objProxy.realmSet$nmCustomer(null);
      } else {
        objProxy.realmSet$nmCustomer((String) json.getString("nmCustomer"));
      }
    }
    if (json.has("nmForm")) {
      if (json.isNull("nmForm")) {
        objProxy.realmSet$nmForm(null);
      } else {
        objProxy.realmSet$nmForm((String) json.getString("nmForm"));
      }
    }
    // Required integer like FormId. {"done":null} aborts the whole call, but fields applied before
    // it stay on the row.
    if (json.has("done")) {
      if (json.isNull("done")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'done' to null.");
      } else {
        objProxy.realmSet$done((int) json.getInt("done"));
      }
    }
    if (json.has("RandomId")) {
      if (json.isNull("RandomId")) {
        objProxy.realmSet$RandomId(null);
      } else {
        objProxy.realmSet$RandomId((String) json.getString("RandomId"));
      }
    }
    // Returns the managed proxy from createObjectInternal, not a detached copy.
    return obj;
  }

  /**
   * Unlike the JSONObject path, this fills an unmanaged instance while reading and touches the
   * Realm only at the end, through copyToRealm. A parse error or a rejected null therefore throws
   * before this method creates any row.
   */
  @SuppressWarnings("cast")
  public static CommonSurveyModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    CommonSurveyModel obj = new CommonSurveyModel();
    final CommonSurveyModelRealmProxyInterface objProxy = (CommonSurveyModelRealmProxyInterface) obj;
    // Expects the reader to be positioned at the start of an object. beginObject throws if the
    // next token is anything else.
    reader.beginObject();
    // Keys are handled in the order they arrive. A key that appears twice is applied twice, so the
    // later value wins.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("CommonId")) {
        // peek is needed because nextString would throw on a JSON null. The null token is consumed
        // with skipValue before the field is set, so the reader stays in step for the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$CommonId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$CommonId(null);
        }
      } else if (name.equals("CustomerId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$CustomerId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$CustomerId(null);
        }
      } else if (name.equals("FormId")) {
        // For a null on a required field, the token is consumed and then the whole read aborts
        // with IllegalArgumentException.
        if (reader.peek() != JsonToken.NULL) {
          // nextInt throws NumberFormatException for a value that is not an exact int, such as
          // 1.5.
          objProxy.realmSet$FormId((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'FormId' to null.");
        }
      } else if (name.equals("isEvent")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextBoolean accepts only a true or false literal. Anything else, including the string
          // "true", throws.
          objProxy.realmSet$isEvent((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isEvent' to null.");
        }
      } else if (name.equals("ActivityId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$ActivityId((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ActivityId' to null.");
        }
      } else if (name.equals("WorkplanPlotSid")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$WorkplanPlotSid((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$WorkplanPlotSid(null);
        }
      } else if (name.equals("SalesId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$SalesId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$SalesId(null);
        }
      } else if (name.equals("GeoLat")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$GeoLat((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$GeoLat(null);
        }
      } else if (name.equals("GeoLong")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$GeoLong((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$GeoLong(null);
        }
      } else if (name.equals("BeginSurveyTime")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$BeginSurveyTime((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$BeginSurveyTime(null);
        }
      } else if (name.equals("EndSurveyTime")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$EndSurveyTime((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$EndSurveyTime(null);
        }
      } else if (name.equals("nmCustomer")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nmCustomer((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nmCustomer(null);
        }
      } else if (name.equals("nmForm")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nmForm((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nmForm(null);
        }
      } else if (name.equals("done")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$done((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'done' to null.");
        }
      } else if (name.equals("RandomId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$RandomId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$RandomId(null);
        }
      } else {
        // Unknown keys are skipped, nested values included, so extra fields in the input do not
        // fail the read.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, leaving the reader ready for whatever follows this object.
    reader.endObject();
    // copyToRealm stores the unmanaged instance as a row and returns the managed object for it,
    // which is not the same reference as obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the argument itself when it is already managed by a Realm at the same path. It throws
   * if the argument is managed on another thread; that test comes first, so such an object is
   * rejected even when the path matches. Otherwise it returns the copy cached for this object or
   * makes a new one through copy.
   */
  public static CommonSurveyModel copyOrUpdate(Realm realm, CommonSurveyModel object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // The thread ids of the two Realm instances must match; a mismatch throws
        // IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this database, so no row is created.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the managed copies made earlier in the same operation, so a
    // source seen twice yields one managed row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (CommonSurveyModel) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates the managed row with the flag argument false, so setter writes made during
   * construction are dropped, and then sets every field explicitly from the source. The cache
   * entry is added before the fields are copied, so a repeat of the same source during the
   * operation returns this object.
   */
  public static CommonSurveyModel copy(Realm realm, CommonSurveyModel newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CommonSurveyModel) cachedRealmObject;
    } else {
      CommonSurveyModel realmObject = realm.createObjectInternal(CommonSurveyModel.class, false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      CommonSurveyModelRealmProxyInterface realmObjectSource = (CommonSurveyModelRealmProxyInterface) newObject;
      CommonSurveyModelRealmProxyInterface realmObjectCopy = (CommonSurveyModelRealmProxyInterface) realmObject;

      // Copies field by field, reading from the source and writing into the new row. A source
      // string that reads null becomes a null column, and the primitive fields are always written.
      realmObjectCopy.realmSet$CommonId(realmObjectSource.realmGet$CommonId());
      realmObjectCopy.realmSet$CustomerId(realmObjectSource.realmGet$CustomerId());
      realmObjectCopy.realmSet$FormId(realmObjectSource.realmGet$FormId());
      realmObjectCopy.realmSet$isEvent(realmObjectSource.realmGet$isEvent());
      realmObjectCopy.realmSet$ActivityId(realmObjectSource.realmGet$ActivityId());
      realmObjectCopy.realmSet$WorkplanPlotSid(realmObjectSource.realmGet$WorkplanPlotSid());
      realmObjectCopy.realmSet$SalesId(realmObjectSource.realmGet$SalesId());
      realmObjectCopy.realmSet$GeoLat(realmObjectSource.realmGet$GeoLat());
      realmObjectCopy.realmSet$GeoLong(realmObjectSource.realmGet$GeoLong());
      realmObjectCopy.realmSet$BeginSurveyTime(realmObjectSource.realmGet$BeginSurveyTime());
      realmObjectCopy.realmSet$EndSurveyTime(realmObjectSource.realmGet$EndSurveyTime());
      realmObjectCopy.realmSet$nmCustomer(realmObjectSource.realmGet$nmCustomer());
      realmObjectCopy.realmSet$nmForm(realmObjectSource.realmGet$nmForm());
      realmObjectCopy.realmSet$done(realmObjectSource.realmGet$done());
      realmObjectCopy.realmSet$RandomId(realmObjectSource.realmGet$RandomId());
      return realmObject;
    }
  }

  /**
   * Writes one object straight into the table through the native pointer, bypassing proxy setters,
   * and returns its row index. An object already managed by a Realm at the same path is not
   * re-inserted: its existing row index is returned and it is not added to the cache. No thread
   * check is made on this path.
   */
  public static long insert(Realm realm, CommonSurveyModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // The table, native pointer and column info are looked up once per call and reused for every
    // column write below.
    Table table = realm.getTable(CommonSurveyModel.class);
    long tableNativePtr = table.getNativePtr();
    CommonSurveyModelColumnInfo columnInfo = (CommonSurveyModelColumnInfo) realm.getSchema().getColumnInfo(CommonSurveyModel.class);
    // Creates a new empty row. Its index is cached immediately, so the caller can map this object
    // to the row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$CommonId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CommonId();
    // A null string skips the write and leaves the column at whatever a fresh row holds.
    // insertOrUpdate writes an explicit null instead.
    if (realmGet$CommonId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.CommonIdIndex, rowIndex, realmGet$CommonId, false);
    }
    String realmGet$CustomerId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CustomerId();
    if (realmGet$CustomerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, realmGet$CustomerId, false);
    }
    // Primitive fields are always written. The trailing false, unlike the true used by setters
    // during construction, marks these as ordinary writes rather than defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.FormIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$FormId(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$isEvent(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ActivityIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$ActivityId(), false);
    String realmGet$WorkplanPlotSid = ((CommonSurveyModelRealmProxyInterface)object).realmGet$WorkplanPlotSid();
    if (realmGet$WorkplanPlotSid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.WorkplanPlotSidIndex, rowIndex, realmGet$WorkplanPlotSid, false);
    }
    String realmGet$SalesId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$SalesId();
    if (realmGet$SalesId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SalesIdIndex, rowIndex, realmGet$SalesId, false);
    }
    String realmGet$GeoLat = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLat();
    if (realmGet$GeoLat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.GeoLatIndex, rowIndex, realmGet$GeoLat, false);
    }
    String realmGet$GeoLong = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLong();
    if (realmGet$GeoLong != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.GeoLongIndex, rowIndex, realmGet$GeoLong, false);
    }
    String realmGet$BeginSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$BeginSurveyTime();
    if (realmGet$BeginSurveyTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.BeginSurveyTimeIndex, rowIndex, realmGet$BeginSurveyTime, false);
    }
    String realmGet$EndSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$EndSurveyTime();
    if (realmGet$EndSurveyTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.EndSurveyTimeIndex, rowIndex, realmGet$EndSurveyTime, false);
    }
    String realmGet$nmCustomer = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmCustomer();
    if (realmGet$nmCustomer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nmCustomerIndex, rowIndex, realmGet$nmCustomer, false);
    }
    String realmGet$nmForm = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmForm();
    if (realmGet$nmForm != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nmFormIndex, rowIndex, realmGet$nmForm, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.doneIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$done(), false);
    String realmGet$RandomId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$RandomId();
    if (realmGet$RandomId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.RandomIdIndex, rowIndex, realmGet$RandomId, false);
    }
    // The index returned is the one just created, the same value stored in the cache for this
    // object.
    return rowIndex;
  }

  /**
   * Same per-object write as the single insert, but one table lookup is shared across the whole
   * iterator. The cache is consulted first, so an object that occurs twice is written once: an
   * iterator yielding a, b, a creates two rows. Managed objects from the same path are cached with
   * their existing row index instead of being copied.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CommonSurveyModel.class);
    long tableNativePtr = table.getNativePtr();
    CommonSurveyModelColumnInfo columnInfo = (CommonSurveyModelColumnInfo) realm.getSchema().getColumnInfo(CommonSurveyModel.class);
    CommonSurveyModel object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields any other model type.
      object = (CommonSurveyModel) objects.next();
      // Objects already in the cache are skipped entirely, whether they were added by this loop or
      // by an earlier call that shared the same map.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Each new row is cached right after it is created, so a later occurrence of the same
        // object in the iterator hits the check above.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CommonId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CommonId();
        if (realmGet$CommonId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.CommonIdIndex, rowIndex, realmGet$CommonId, false);
        }
        String realmGet$CustomerId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CustomerId();
        if (realmGet$CustomerId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, realmGet$CustomerId, false);
        }
        // Required columns are written for every new row, including a primitive's default of 0 or
        // false.
        Table.nativeSetLong(tableNativePtr, columnInfo.FormIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$FormId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$isEvent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ActivityIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$ActivityId(), false);
        String realmGet$WorkplanPlotSid = ((CommonSurveyModelRealmProxyInterface)object).realmGet$WorkplanPlotSid();
        if (realmGet$WorkplanPlotSid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.WorkplanPlotSidIndex, rowIndex, realmGet$WorkplanPlotSid, false);
        }
        String realmGet$SalesId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$SalesId();
        if (realmGet$SalesId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.SalesIdIndex, rowIndex, realmGet$SalesId, false);
        }
        String realmGet$GeoLat = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLat();
        if (realmGet$GeoLat != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.GeoLatIndex, rowIndex, realmGet$GeoLat, false);
        }
        String realmGet$GeoLong = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLong();
        if (realmGet$GeoLong != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.GeoLongIndex, rowIndex, realmGet$GeoLong, false);
        }
        String realmGet$BeginSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$BeginSurveyTime();
        if (realmGet$BeginSurveyTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.BeginSurveyTimeIndex, rowIndex, realmGet$BeginSurveyTime, false);
        }
        String realmGet$EndSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$EndSurveyTime();
        if (realmGet$EndSurveyTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.EndSurveyTimeIndex, rowIndex, realmGet$EndSurveyTime, false);
        }
        String realmGet$nmCustomer = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmCustomer();
        if (realmGet$nmCustomer != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nmCustomerIndex, rowIndex, realmGet$nmCustomer, false);
        }
        String realmGet$nmForm = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmForm();
        if (realmGet$nmForm != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nmFormIndex, rowIndex, realmGet$nmForm, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doneIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$done(), false);
        String realmGet$RandomId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$RandomId();
        if (realmGet$RandomId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.RandomIdIndex, rowIndex, realmGet$RandomId, false);
        }
      }
    }
  }

  /**
   * Same shape as insert, but every nullable string column gets an explicit write, null included.
   * The schema has no primary key, so there is no existing row to look up, and after the
   * managed-object shortcut this path always appends a new row.
   */
  public static long insertOrUpdate(Realm realm, CommonSurveyModel object,
      Map<RealmModel, Long> cache) {
    // Managed objects from the same path return their current row index. Unlike the bulk form,
    // this path does not add them to the cache.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CommonSurveyModel.class);
    long tableNativePtr = table.getNativePtr();
    CommonSurveyModelColumnInfo columnInfo = (CommonSurveyModelColumnInfo) realm.getSchema().getColumnInfo(CommonSurveyModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$CommonId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CommonId();
    if (realmGet$CommonId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.CommonIdIndex, rowIndex, realmGet$CommonId, false);
    } else {
      // The explicit null write is what separates this method from insert, which leaves the column
      // untouched when the value is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.CommonIdIndex, rowIndex, false);
    }
    String realmGet$CustomerId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CustomerId();
    if (realmGet$CustomerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, realmGet$CustomerId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.FormIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$FormId(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$isEvent(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ActivityIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$ActivityId(), false);
    String realmGet$WorkplanPlotSid = ((CommonSurveyModelRealmProxyInterface)object).realmGet$WorkplanPlotSid();
    if (realmGet$WorkplanPlotSid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.WorkplanPlotSidIndex, rowIndex, realmGet$WorkplanPlotSid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.WorkplanPlotSidIndex, rowIndex, false);
    }
    String realmGet$SalesId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$SalesId();
    if (realmGet$SalesId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SalesIdIndex, rowIndex, realmGet$SalesId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.SalesIdIndex, rowIndex, false);
    }
    String realmGet$GeoLat = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLat();
    if (realmGet$GeoLat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.GeoLatIndex, rowIndex, realmGet$GeoLat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.GeoLatIndex, rowIndex, false);
    }
    String realmGet$GeoLong = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLong();
    if (realmGet$GeoLong != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.GeoLongIndex, rowIndex, realmGet$GeoLong, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.GeoLongIndex, rowIndex, false);
    }
    String realmGet$BeginSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$BeginSurveyTime();
    if (realmGet$BeginSurveyTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.BeginSurveyTimeIndex, rowIndex, realmGet$BeginSurveyTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.BeginSurveyTimeIndex, rowIndex, false);
    }
    String realmGet$EndSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$EndSurveyTime();
    if (realmGet$EndSurveyTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.EndSurveyTimeIndex, rowIndex, realmGet$EndSurveyTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.EndSurveyTimeIndex, rowIndex, false);
    }
    String realmGet$nmCustomer = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmCustomer();
    if (realmGet$nmCustomer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nmCustomerIndex, rowIndex, realmGet$nmCustomer, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nmCustomerIndex, rowIndex, false);
    }
    String realmGet$nmForm = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmForm();
    if (realmGet$nmForm != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nmFormIndex, rowIndex, realmGet$nmForm, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nmFormIndex, rowIndex, false);
    }
    // Required integer written unconditionally, as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.doneIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$done(), false);
    String realmGet$RandomId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$RandomId();
    if (realmGet$RandomId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.RandomIdIndex, rowIndex, realmGet$RandomId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.RandomIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same cache-first deduplication as the bulk insert. Null
   * strings are written as nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CommonSurveyModel.class);
    long tableNativePtr = table.getNativePtr();
    CommonSurveyModelColumnInfo columnInfo = (CommonSurveyModelColumnInfo) realm.getSchema().getColumnInfo(CommonSurveyModel.class);
    CommonSurveyModel object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields another model type.
      object = (CommonSurveyModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from the same path is recorded with its existing row index, so later
          // references in this operation resolve to that row without writing anything.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Each object not yet in the cache gets a new row, even one whose values match an earlier
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$CommonId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CommonId();
        if (realmGet$CommonId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.CommonIdIndex, rowIndex, realmGet$CommonId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.CommonIdIndex, rowIndex, false);
        }
        String realmGet$CustomerId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$CustomerId();
        if (realmGet$CustomerId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, realmGet$CustomerId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.FormIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$FormId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$isEvent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ActivityIdIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$ActivityId(), false);
        String realmGet$WorkplanPlotSid = ((CommonSurveyModelRealmProxyInterface)object).realmGet$WorkplanPlotSid();
        if (realmGet$WorkplanPlotSid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.WorkplanPlotSidIndex, rowIndex, realmGet$WorkplanPlotSid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.WorkplanPlotSidIndex, rowIndex, false);
        }
        String realmGet$SalesId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$SalesId();
        if (realmGet$SalesId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.SalesIdIndex, rowIndex, realmGet$SalesId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.SalesIdIndex, rowIndex, false);
        }
        String realmGet$GeoLat = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLat();
        if (realmGet$GeoLat != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.GeoLatIndex, rowIndex, realmGet$GeoLat, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.GeoLatIndex, rowIndex, false);
        }
        String realmGet$GeoLong = ((CommonSurveyModelRealmProxyInterface)object).realmGet$GeoLong();
        if (realmGet$GeoLong != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.GeoLongIndex, rowIndex, realmGet$GeoLong, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.GeoLongIndex, rowIndex, false);
        }
        String realmGet$BeginSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$BeginSurveyTime();
        if (realmGet$BeginSurveyTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.BeginSurveyTimeIndex, rowIndex, realmGet$BeginSurveyTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.BeginSurveyTimeIndex, rowIndex, false);
        }
        String realmGet$EndSurveyTime = ((CommonSurveyModelRealmProxyInterface)object).realmGet$EndSurveyTime();
        if (realmGet$EndSurveyTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.EndSurveyTimeIndex, rowIndex, realmGet$EndSurveyTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.EndSurveyTimeIndex, rowIndex, false);
        }
        String realmGet$nmCustomer = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmCustomer();
        if (realmGet$nmCustomer != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nmCustomerIndex, rowIndex, realmGet$nmCustomer, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nmCustomerIndex, rowIndex, false);
        }
        String realmGet$nmForm = ((CommonSurveyModelRealmProxyInterface)object).realmGet$nmForm();
        if (realmGet$nmForm != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nmFormIndex, rowIndex, realmGet$nmForm, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nmFormIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doneIndex, rowIndex, ((CommonSurveyModelRealmProxyInterface)object).realmGet$done(), false);
        String realmGet$RandomId = ((CommonSurveyModelRealmProxyInterface)object).realmGet$RandomId();
        if (realmGet$RandomId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.RandomIdIndex, rowIndex, realmGet$RandomId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.RandomIdIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Produces an unmanaged snapshot of a managed object, stopping below maxDepth. The cache
   * remembers the shallowest depth at which each source was copied. For example, a source first
   * met at depth 2 is cached with minDepth 2; met again at depth 3, the cached copy is returned as
   * is; met at depth 1, the same instance is refilled and minDepth drops to 1.
   */
  public static CommonSurveyModel createDetachedCopy(CommonSurveyModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, the result is null. With maxDepth 0, depth 0
    // copies and depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CommonSurveyModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CommonSurveyModel();
      // The copy is cached before its fields are filled, so a repeat of the same source reuses
      // this instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CommonSurveyModel)cachedObject.object;
      }
      // Refills the existing instance rather than creating a new one, so references already handed
      // out see the refreshed values.
      unmanagedObject = (CommonSurveyModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // All fifteen fields are copied on every fill. There are no relation fields, so depth only
    // decides whether a copy is made, not what it contains.
    CommonSurveyModelRealmProxyInterface unmanagedCopy = (CommonSurveyModelRealmProxyInterface) unmanagedObject;
    CommonSurveyModelRealmProxyInterface realmSource = (CommonSurveyModelRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$CommonId(realmSource.realmGet$CommonId());
    unmanagedCopy.realmSet$CustomerId(realmSource.realmGet$CustomerId());
    unmanagedCopy.realmSet$FormId(realmSource.realmGet$FormId());
    unmanagedCopy.realmSet$isEvent(realmSource.realmGet$isEvent());
    unmanagedCopy.realmSet$ActivityId(realmSource.realmGet$ActivityId());
    unmanagedCopy.realmSet$WorkplanPlotSid(realmSource.realmGet$WorkplanPlotSid());
    unmanagedCopy.realmSet$SalesId(realmSource.realmGet$SalesId());
    unmanagedCopy.realmSet$GeoLat(realmSource.realmGet$GeoLat());
    unmanagedCopy.realmSet$GeoLong(realmSource.realmGet$GeoLong());
    unmanagedCopy.realmSet$BeginSurveyTime(realmSource.realmGet$BeginSurveyTime());
    unmanagedCopy.realmSet$EndSurveyTime(realmSource.realmGet$EndSurveyTime());
    unmanagedCopy.realmSet$nmCustomer(realmSource.realmGet$nmCustomer());
    unmanagedCopy.realmSet$nmForm(realmSource.realmGet$nmForm());
    unmanagedCopy.realmSet$done(realmSource.realmGet$done());
    unmanagedCopy.realmSet$RandomId(realmSource.realmGet$RandomId());

    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" for a proxy that is no longer valid, instead of letting the getters
   * throw. Otherwise each field is rendered as {name:value}, comma-separated inside
   * CommonSurveyModel = proxy[...], for example {FormId:3},{isEvent:false}, and null strings print
   * as the word null. Each nullable getter is called twice, once to test and once to append.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CommonSurveyModel = proxy[");
    stringBuilder.append("{CommonId:");
    stringBuilder.append(realmGet$CommonId() != null ? realmGet$CommonId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{CustomerId:");
    stringBuilder.append(realmGet$CustomerId() != null ? realmGet$CustomerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{FormId:");
    stringBuilder.append(realmGet$FormId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isEvent:");
    stringBuilder.append(realmGet$isEvent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ActivityId:");
    stringBuilder.append(realmGet$ActivityId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{WorkplanPlotSid:");
    stringBuilder.append(realmGet$WorkplanPlotSid() != null ? realmGet$WorkplanPlotSid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{SalesId:");
    stringBuilder.append(realmGet$SalesId() != null ? realmGet$SalesId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{GeoLat:");
    stringBuilder.append(realmGet$GeoLat() != null ? realmGet$GeoLat() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{GeoLong:");
    stringBuilder.append(realmGet$GeoLong() != null ? realmGet$GeoLong() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{BeginSurveyTime:");
    stringBuilder.append(realmGet$BeginSurveyTime() != null ? realmGet$BeginSurveyTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{EndSurveyTime:");
    stringBuilder.append(realmGet$EndSurveyTime() != null ? realmGet$EndSurveyTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nmCustomer:");
    stringBuilder.append(realmGet$nmCustomer() != null ? realmGet$nmCustomer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nmForm:");
    stringBuilder.append(realmGet$nmForm() != null ? realmGet$nmForm() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{done:");
    stringBuilder.append(realmGet$done());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{RandomId:");
    stringBuilder.append(realmGet$RandomId() != null ? realmGet$RandomId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state that the static helpers read to decide whether an object is already managed
   * and by which Realm. It is null before injection.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity hash built from the Realm path, table name and row index, the same things equals
   * compares, so two proxies for the same row hash alike. The row index is folded to 32 bits by
   * xoring its halves: index 5 contributes 5, and index 2^32 contributes 1.
   */
  @Override
  public int hashCode() {
    // Changing field values never changes the hash; only the row's location counts.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they are the same class and point to the same row of the same table
   * in the same Realm file. Field values are never compared, and an unmanaged CommonSurveyModel is
   * a different class, so it is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CommonSurveyModelRealmProxy aCommonSurveyModel = (CommonSurveyModelRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCommonSurveyModel.proxyState.getRealm$realm().getPath();
    // Null-tolerant comparison: two null paths count as equal, while one null path counts as
    // different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCommonSurveyModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table but a different row index means different objects, even if every field
    // matches.
    if (proxyState.getRow$realm().getIndex() != aCommonSurveyModel.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Fixed name of the table backing this model: the model name with a class_ prefix.
   */
  public static String getTableName() {
    return "class_CommonSurveyModel";
  }

  /**
   * Holds one column index per field, each looked up by name in the Realm's schema, so the
   * accessors stay correct whatever order the columns have in the table. Instances are duplicated,
   * mutable or not, through copy(boolean).
   */
  static final class CommonSurveyModelColumnInfo extends ColumnInfo {
    long CommonIdIndex;
    long CustomerIdIndex;
    long FormIdIndex;
    long isEventIndex;
    long ActivityIdIndex;
    long WorkplanPlotSidIndex;
    long SalesIdIndex;
    long GeoLatIndex;
    long GeoLongIndex;
    long BeginSurveyTimeIndex;
    long EndSurveyTimeIndex;
    long nmCustomerIndex;
    long nmFormIndex;
    long doneIndex;
    long RandomIdIndex;

    /**
     * super(15) sizes the base class for fifteen columns. The model is looked up by its plain
     * name, without the class_ prefix, and each addColumnDetails call records one column under its
     * field name and returns its index.
     */
    CommonSurveyModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(15);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommonSurveyModel");
      this.CommonIdIndex = addColumnDetails("CommonId", objectSchemaInfo);
      this.CustomerIdIndex = addColumnDetails("CustomerId", objectSchemaInfo);
      this.FormIdIndex = addColumnDetails("FormId", objectSchemaInfo);
      this.isEventIndex = addColumnDetails("isEvent", objectSchemaInfo);
      this.ActivityIdIndex = addColumnDetails("ActivityId", objectSchemaInfo);
      this.WorkplanPlotSidIndex = addColumnDetails("WorkplanPlotSid", objectSchemaInfo);
      this.SalesIdIndex = addColumnDetails("SalesId", objectSchemaInfo);
      this.GeoLatIndex = addColumnDetails("GeoLat", objectSchemaInfo);
      this.GeoLongIndex = addColumnDetails("GeoLong", objectSchemaInfo);
      this.BeginSurveyTimeIndex = addColumnDetails("BeginSurveyTime", objectSchemaInfo);
      this.EndSurveyTimeIndex = addColumnDetails("EndSurveyTime", objectSchemaInfo);
      this.nmCustomerIndex = addColumnDetails("nmCustomer", objectSchemaInfo);
      this.nmFormIndex = addColumnDetails("nmForm", objectSchemaInfo);
      this.doneIndex = addColumnDetails("done", objectSchemaInfo);
      this.RandomIdIndex = addColumnDetails("RandomId", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class copies its own details and mutability, then copy(src, this)
     * fills in the fifteen indexes this subclass adds.
     */
    CommonSurveyModelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance built by the copy constructor. mutable is passed through to the base
     * class unchanged.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CommonSurveyModelColumnInfo(this, mutable);
    }

    /**
     * Must assign every index field. One left out here would keep its old value in dst after a
     * copy, and the accessors would then use a column index that was never copied.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CommonSurveyModelColumnInfo src = (CommonSurveyModelColumnInfo) rawSrc;
      final CommonSurveyModelColumnInfo dst = (CommonSurveyModelColumnInfo) rawDst;
      dst.CommonIdIndex = src.CommonIdIndex;
      dst.CustomerIdIndex = src.CustomerIdIndex;
      dst.FormIdIndex = src.FormIdIndex;
      dst.isEventIndex = src.isEventIndex;
      dst.ActivityIdIndex = src.ActivityIdIndex;
      dst.WorkplanPlotSidIndex = src.WorkplanPlotSidIndex;
      dst.SalesIdIndex = src.SalesIdIndex;
      dst.GeoLatIndex = src.GeoLatIndex;
      dst.GeoLongIndex = src.GeoLongIndex;
      dst.BeginSurveyTimeIndex = src.BeginSurveyTimeIndex;
      dst.EndSurveyTimeIndex = src.EndSurveyTimeIndex;
      dst.nmCustomerIndex = src.nmCustomerIndex;
      dst.nmFormIndex = src.nmFormIndex;
      dst.doneIndex = src.doneIndex;
      dst.RandomIdIndex = src.RandomIdIndex;
    }
  }
}
