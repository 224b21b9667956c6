/*
 * Binds the PriceMonitoringModel entity to a Realm table. PriceMonitoringModelColumnInfo resolves
 * each field name to a column index, and the realmGet$/realmSet$ accessors read and write the
 * bound Row through those indexes after checking that the owning Realm is still usable. The static
 * methods build the expected schema, in which RandomID is the indexed primary key and the four
 * integer fields are required. They also move data into the table by several routes: JSON objects,
 * streamed JSON, copying objects (copyOrUpdate, copy, update) and direct native inserts. Each
 * route looks the row up by primary key first, and caller-supplied identity caches keep one source
 * object mapped to one row; createDetachedCopy goes the other way, filling an unmanaged object
 * from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braranex.sadix.Data.PriceMonitoringModel;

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

/**
 * Managed proxy for one row; its state lives in columnInfo and proxyState, which
 * realm$injectObjectContext fills, and every instance accessor dereferences both.
 */
@SuppressWarnings("all")
public class PriceMonitoringModelRealmProxy extends PriceMonitoringModel
    implements RealmObjectProxy, PriceMonitoringModelRealmProxyInterface {

    /**
     * Holds the column index of each of the ten persisted fields for one opened schema, so
     * accessors can address columns by number instead of looking names up on every read or write.
     */
    static final class PriceMonitoringModelColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field; accessors and the static insert paths pass these to Row
         * and Table calls, so they must match the schema that the Realm actually opened.
         */
        long SKUIdIndex;
        long ProductIDIndex;
        long ProductNameIndex;
        long QtyIndex;
        long BuyPriceIndex;
        long SellPriceIndex;
        long LevelIDIndex;
        long NoteIndex;
        long CommonIDIndex;
        long RandomIDIndex;

        /**
         * Resolves each column index by name from the live schema; the ten calls cover every
         * property declared in createExpectedObjectSchemaInfo.
         */
        PriceMonitoringModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the ten columns registered below; the count has to change together with
            // the number of addColumnDetails calls.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PriceMonitoringModel");
            this.SKUIdIndex = addColumnDetails("SKUId", objectSchemaInfo);
            this.ProductIDIndex = addColumnDetails("ProductID", objectSchemaInfo);
            this.ProductNameIndex = addColumnDetails("ProductName", objectSchemaInfo);
            this.QtyIndex = addColumnDetails("Qty", objectSchemaInfo);
            this.BuyPriceIndex = addColumnDetails("BuyPrice", objectSchemaInfo);
            this.SellPriceIndex = addColumnDetails("SellPrice", objectSchemaInfo);
            this.LevelIDIndex = addColumnDetails("LevelID", objectSchemaInfo);
            this.NoteIndex = addColumnDetails("Note", objectSchemaInfo);
            this.CommonIDIndex = addColumnDetails("CommonID", objectSchemaInfo);
            this.RandomIDIndex = addColumnDetails("RandomID", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass receives the mutability flag, and
         * copy(src, this) then carries over the ten index fields.
         */
        PriceMonitoringModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate that has the requested mutability, by way of the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PriceMonitoringModelColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to another; both arguments are cast to this
         * class, so passing a ColumnInfo of another model fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PriceMonitoringModelColumnInfo src = (PriceMonitoringModelColumnInfo) rawSrc;
            final PriceMonitoringModelColumnInfo dst = (PriceMonitoringModelColumnInfo) rawDst;
            dst.SKUIdIndex = src.SKUIdIndex;
            dst.ProductIDIndex = src.ProductIDIndex;
            dst.ProductNameIndex = src.ProductNameIndex;
            dst.QtyIndex = src.QtyIndex;
            dst.BuyPriceIndex = src.BuyPriceIndex;
            dst.SellPriceIndex = src.SellPriceIndex;
            dst.LevelIDIndex = src.LevelIDIndex;
            dst.NoteIndex = src.NoteIndex;
            dst.CommonIDIndex = src.CommonIDIndex;
            dst.RandomIDIndex = src.RandomIDIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes taken from the object context at injection time; each getter and setter reads
     * from it.
     */
    private PriceMonitoringModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, Row and construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<PriceMonitoringModel> proxyState;

    /**
     * Marks construction as finished, so from here on setters take the normal write path instead
     * of the default-value path.
     */
    PriceMonitoringModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, Row, column info, default-value flag and excluded fields from the
     * thread-local object context that the caller set just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the existing binding and
        // never rebinds the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why callers set it immediately before construction
        // and clear it in a finally block right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PriceMonitoringModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PriceMonitoringModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before reading, then returns the string in the SKUId
     * column; a null stored value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$SKUId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SKUIdIndex);
    }

    /**
     * Has two paths. During construction the value is written through the Table only when default
     * values are accepted, and the trailing true marks the write as a default. Otherwise it checks
     * validity and writes through the Row. A null value clears the column.
     */
    public void realmSet$SKUId(String value) {
        // True only between proxy creation and setConstructionFinished, which is the window in
        // which field initialisers of the model run.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted (copy passes false to createObjectInternal),
            // initialiser writes are dropped so that they cannot overwrite the values copied in
            // afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SKUIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SKUIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction every write first checks that the Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SKUIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SKUIdIndex, value);
        }
    }

    /**
     * The column holds a long; it is narrowed to int because the model field is an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$ProductID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ProductIDIndex);
    }

    /**
     * Same two-path rule as realmSet$SKUId, but with no null branch, since ProductID is a required
     * integer column.
     */
    public void realmSet$ProductID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ProductIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ProductIDIndex, value);
    }

    /**
     * Reads ProductName after the validity check; null is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ProductName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ProductNameIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$SKUId, applied to the ProductName
     * column.
     */
    public void realmSet$ProductName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ProductNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ProductNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ProductNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ProductNameIndex, value);
        }
    }

    /**
     * Qty is stored and returned as a full long, so no narrowing occurs.
     */
    @SuppressWarnings("cast")
    public long realmGet$Qty() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.QtyIndex);
    }

    /**
     * Same pattern as realmSet$ProductID; the value is written unchanged as a long.
     */
    public void realmSet$Qty(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.QtyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.QtyIndex, value);
    }

    /**
     * Returns BuyPrice as stored, with no scaling or conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$BuyPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.BuyPriceIndex);
    }

    /**
     * Writes BuyPrice under the same construction-time default rule that the other integer setters
     * follow.
     */
    public void realmSet$BuyPrice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.BuyPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.BuyPriceIndex, value);
    }

    /**
     * Returns SellPrice as stored, with no scaling or conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$SellPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.SellPriceIndex);
    }

    /**
     * Writes SellPrice under the same construction-time default rule that the other integer
     * setters follow.
     */
    public void realmSet$SellPrice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.SellPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.SellPriceIndex, value);
    }

    /**
     * LevelID is narrowed from the stored long to int, as ProductID is.
     */
    @SuppressWarnings("cast")
    public int realmGet$LevelID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.LevelIDIndex);
    }

    /**
     * Same pattern as realmSet$ProductID, applied to the LevelID column.
     */
    public void realmSet$LevelID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.LevelIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.LevelIDIndex, value);
    }

    /**
     * Returns Note after the validity check; null is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$Note() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NoteIndex);
    }

    /**
     * A null value clears Note; during construction the write happens only when default values are
     * accepted.
     */
    public void realmSet$Note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NoteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NoteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NoteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NoteIndex, value);
        }
    }

    /**
     * Returns CommonID after the validity check; null is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$CommonID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CommonIDIndex);
    }

    /**
     * Same two-path, null-clearing rule as realmSet$SKUId, applied to the CommonID column.
     */
    public void realmSet$CommonID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CommonIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CommonIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CommonIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CommonIDIndex, value);
        }
    }

    /**
     * Reads the primary key column; a null key is permitted because the column is not marked
     * required.
     */
    @SuppressWarnings("cast")
    public String realmGet$RandomID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RandomIDIndex);
    }

    /**
     * The primary key is fixed when the row is created (createObjectInternal or
     * createRowWithPrimaryKey receive it), so this setter never writes to the row.
     */
    public void realmSet$RandomID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // After construction, any call, even one with the current value, ends in a RealmException
        // once the validity check passes. For that reason copy and update skip RandomID when
        // transferring fields.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'RandomID' cannot be changed after object was created.");
    }

    /**
     * Declares what the table must look like: ten persisted properties, each given as name, type,
     * primary-key flag, indexed flag and required flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Ten persisted properties and zero computed ones, which matches the addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PriceMonitoringModel", 10, 0);
        // String columns are declared nullable (required is false), so SKUId, ProductName, Note
        // and CommonID accept null.
        builder.addPersistedProperty("SKUId", RealmFieldType.STRING, false, false, false);
        // Integer columns are declared required, which is why the JSON paths reject null for
        // ProductID, Qty, BuyPrice, SellPrice and LevelID.
        builder.addPersistedProperty("ProductID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ProductName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Qty", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("BuyPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("SellPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("LevelID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CommonID", RealmFieldType.STRING, false, false, false);
        // RandomID is both primary key and indexed; the lookups by findFirstString and
        // findFirstNull all search this column.
        builder.addPersistedProperty("RandomID", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indexes from the given schema each time it is called.
     */
    public static PriceMonitoringModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PriceMonitoringModelColumnInfo(schemaInfo);
    }

    /**
     * The underlying table name is the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_PriceMonitoringModel";
    }

    /**
     * Unmodifiable list of the persisted field names, in the same order as the schema declaration.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("SKUId");
        field_names.add("ProductID");
        field_names.add("ProductName");
        field_names.add("Qty");
        field_names.add("BuyPrice");
        field_names.add("SellPrice");
        field_names.add("LevelID");
        field_names.add("Note");
        field_names.add("CommonID");
        field_names.add("RandomID");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names through it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to the table. With update set, an existing row found by RandomID is
     * reused; otherwise a new row is created, and that requires RandomID in the JSON. Only keys
     * present in the JSON are written, so absent fields keep their current or default values.
     * Example: with update true and {"RandomID":"k","Qty":4}, an existing row k has only Qty
     * changed.
     */
    @SuppressWarnings("cast")
    public static PriceMonitoringModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from default-value handling when a new object is created from
        // JSON.
        final List<String> excludeFields = Collections.emptyList();
        PriceMonitoringModel obj = null;
        // Without update the lookup is skipped entirely, so a RandomID that already exists is
        // handed straight to createObjectInternal.
        if (update) {
            Table table = realm.getTable(PriceMonitoringModel.class);
            PriceMonitoringModelColumnInfo columnInfo = (PriceMonitoringModelColumnInfo) realm.getSchema().getColumnInfo(PriceMonitoringModel.class);
            long pkColumnIndex = columnInfo.RandomIDIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null for the key matches a row whose key column is null, so null is treated
            // as an ordinary key value.
            if (json.isNull("RandomID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("RandomID"));
            }
            // If no row matches, obj stays null and the creation branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the context to the found row with default values off, so the proxy
                    // constructed next attaches to that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PriceMonitoringModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PriceMonitoringModelRealmProxy();
                } finally {
                    // Clearing in finally keeps a stale row from being picked up by the next proxy
                    // built on this thread, even when construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key must be present for a new row; the test is for the key, so an explicit JSON
            // null still counts and creates a row with a null key.
            if (json.has("RandomID")) {
                if (json.isNull("RandomID")) {
                    // Passing true lets model field initialisers write defaults; the JSON values
                    // below then overwrite them.
                    obj = (io.realm.PriceMonitoringModelRealmProxy) realm.createObjectInternal(PriceMonitoringModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PriceMonitoringModelRealmProxy) realm.createObjectInternal(PriceMonitoringModel.class, json.getString("RandomID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
            }
        }
        // RandomID is deliberately not set again below, because the proxy setter throws once the
        // object is built; the key was already supplied at creation.
        final PriceMonitoringModelRealmProxyInterface objProxy = (PriceMonitoringModelRealmProxyInterface) obj;
        // String fields accept an explicit JSON null and clear the column.
        if (json.has("SKUId")) {
            if (json.isNull("SKUId")) {
                objProxy.realmSet$SKUId(null);
            } else {
                objProxy.realmSet$SKUId((String) json.getString("SKUId"));
            }
        }
        // An explicit null for a required integer field aborts with IllegalArgumentException, and
        // writes already made stay pending in the caller's transaction.
        if (json.has("ProductID")) {
            if (json.isNull("ProductID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ProductID' to null.");
            } else {
                // getInt follows org.json coercion, so a numeric string such as "7" is accepted,
                // while a non-numeric value throws JSONException.
                objProxy.realmSet$ProductID((int) json.getInt("ProductID"));
            }
        }
        if (json.has("ProductName")) {
            if (json.isNull("ProductName")) {
                objProxy.realmSet$ProductName(null);
            } else {
                objProxy.realmSet$ProductName((String) json.getString("ProductName"));
            }
        }
        if (json.has("Qty")) {
            if (json.isNull("Qty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Qty' to null.");
            } else {
                objProxy.realmSet$Qty((long) json.getLong("Qty"));
            }
        }
        if (json.has("BuyPrice")) {
            if (json.isNull("BuyPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'BuyPrice' to null.");
            } else {
                objProxy.realmSet$BuyPrice((long) json.getLong("BuyPrice"));
            }
        }
        if (json.has("SellPrice")) {
            if (json.isNull("SellPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SellPrice' to null.");
            } else {
                objProxy.realmSet$SellPrice((long) json.getLong("SellPrice"));
            }
        }
        if (json.has("LevelID")) {
            if (json.isNull("LevelID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'LevelID' to null.");
            } else {
                objProxy.realmSet$LevelID((int) json.getInt("LevelID"));
            }
        }
        if (json.has("Note")) {
            if (json.isNull("Note")) {
                objProxy.realmSet$Note(null);
            } else {
                objProxy.realmSet$Note((String) json.getString("Note"));
            }
        }
        if (json.has("CommonID")) {
            if (json.isNull("CommonID")) {
                objProxy.realmSet$CommonID(null);
            } else {
                objProxy.realmSet$CommonID((String) json.getString("CommonID"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged model, then copies it into the
     * Realm with copyToRealm. Unlike the JSONObject path it never updates an existing row, and it
     * rejects the input only after the whole object has been read if RandomID never appeared.
     */
    @SuppressWarnings("cast")
    public static PriceMonitoringModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once a RandomID name is read, whether its value is a string or null.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance rather than a proxy, so the setters below, including
        // realmSet$RandomID, act on ordinary fields and do not throw.
        final PriceMonitoringModel obj = new PriceMonitoringModel();
        final PriceMonitoringModelRealmProxyInterface objProxy = (PriceMonitoringModelRealmProxyInterface) obj;
        // Expects the reader to be positioned at an object start; beginObject throws IOException
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("SKUId")) {
                // Peeking first tells a JSON null apart from a value; a null has to be consumed
                // with skipValue before moving on.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SKUId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SKUId(null);
                }
            } else if (name.equals("ProductID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ProductID((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, although the reader is left
                    // partway through the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ProductID' to null.");
                }
            } else if (name.equals("ProductName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ProductName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ProductName(null);
                }
            } else if (name.equals("Qty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Qty((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Qty' to null.");
                }
            } else if (name.equals("BuyPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$BuyPrice((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'BuyPrice' to null.");
                }
            } else if (name.equals("SellPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SellPrice((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SellPrice' to null.");
                }
            } else if (name.equals("LevelID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LevelID((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'LevelID' to null.");
                }
            } else if (name.equals("Note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Note(null);
                }
            } else if (name.equals("CommonID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CommonID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CommonID(null);
                }
            } else if (name.equals("RandomID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$RandomID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$RandomID(null);
                }
                // Presence alone satisfies the check below; {"RandomID": null} passes it.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"Qty":1} is read completely and then rejected here, with nothing written to
        // the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
        }
        // Inserts through copyToRealm, so a key that already exists is handled by that call rather
        // than by this method.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path on this thread is returned as is. Otherwise, with update set and a row found by
     * RandomID, that row is overwritten through update; in every other case a new row is created
     * through copy.
     */
    public static PriceMonitoringModel copyOrUpdate(Realm realm, PriceMonitoringModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only managed proxies carry a Realm; unmanaged model objects skip this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are confined to their thread, so a proxy from another thread's
            // instance is refused before any of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already in this Realm and nothing is copied; a
            // different path falls through and copies it.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check so the update branch can bind a proxy to the found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed proxy already made for it in this
        // operation, so a repeated source yields the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceMonitoringModel) cachedRealmObject;
        } else {
            PriceMonitoringModel realmObject = null;
            // Turned off below when no row has the key, so that case falls back to copy and
            // creates the row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PriceMonitoringModel.class);
                PriceMonitoringModelColumnInfo columnInfo = (PriceMonitoringModelColumnInfo) realm.getSchema().getColumnInfo(PriceMonitoringModel.class);
                long pkColumnIndex = columnInfo.RandomIDIndex;
                long rowIndex = Table.NO_MATCH;
                // The key is read from the source through the interface; for a managed source from
                // another Realm this reads that Realm's row.
                String value = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$RandomID();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Default values are off because this row already holds data; the
                        // excluded-field list is empty.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PriceMonitoringModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PriceMonitoringModelRealmProxy();
                        // Cached before update runs so that the source maps to the existing row's
                        // proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: update true and RandomID "k" found gives update, which overwrites the row;
            // "k" not found gives copy, which creates the row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's RandomID and copies the nine other fields into it.
     * Returns the cached proxy when this source has already been copied in the current operation.
     */
    public static PriceMonitoringModel copy(Realm realm, PriceMonitoringModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A hit means this source object was already copied during the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PriceMonitoringModel) cachedRealmObject;
        } else {
            // default values are not accepted for the new object.
            PriceMonitoringModel realmObject = realm.createObjectInternal(PriceMonitoringModel.class, ((PriceMonitoringModelRealmProxyInterface) newObject).realmGet$RandomID(), false, Collections.<String>emptyList());
            // Registered before the fields are filled, so a repeat lookup of the same source
            // during this operation finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            PriceMonitoringModelRealmProxyInterface realmObjectSource = (PriceMonitoringModelRealmProxyInterface) newObject;
            PriceMonitoringModelRealmProxyInterface realmObjectCopy = (PriceMonitoringModelRealmProxyInterface) realmObject;
            // Setters here run on the finished proxy, so each write goes through the validity
            // check and the Row.
            realmObjectCopy.realmSet$SKUId(realmObjectSource.realmGet$SKUId());
            realmObjectCopy.realmSet$ProductID(realmObjectSource.realmGet$ProductID());
            realmObjectCopy.realmSet$ProductName(realmObjectSource.realmGet$ProductName());
            realmObjectCopy.realmSet$Qty(realmObjectSource.realmGet$Qty());
            realmObjectCopy.realmSet$BuyPrice(realmObjectSource.realmGet$BuyPrice());
            realmObjectCopy.realmSet$SellPrice(realmObjectSource.realmGet$SellPrice());
            realmObjectCopy.realmSet$LevelID(realmObjectSource.realmGet$LevelID());
            realmObjectCopy.realmSet$Note(realmObjectSource.realmGet$Note());
            // RandomID is left out on purpose: it was set by createObjectInternal, and the proxy's
            // setter would throw.
            realmObjectCopy.realmSet$CommonID(realmObjectSource.realmGet$CommonID());
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table through native calls and returns its row index. A
     * duplicate primary key throws instead of updating the row. An object already managed by a
     * Realm at this path is not written again; its existing row index is returned.
     */
    public static long insert(Realm realm, PriceMonitoringModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No write happens for an already managed object; its row index is simply reported
            // back.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PriceMonitoringModel.class);
        // The native pointer is fetched once and reused by every static native call that follows.
        long tableNativePtr = table.getNativePtr();
        PriceMonitoringModelColumnInfo columnInfo = (PriceMonitoringModelColumnInfo) realm.getSchema().getColumnInfo(PriceMonitoringModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        long rowIndex = Table.NO_MATCH;
        // The key decides between creating a row and throwing; a null key is looked up with
        // findFirstNull.
        String primaryKeyValue = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$RandomID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already set, which is why RandomID is not written
        // among the fields below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Example: inserting two unmanaged objects with the same RandomID creates the row for
            // the first and throws here for the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-row mapping for the caller.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, since the row was just created by this
        // call and has nothing to clear.
        String realmGet$SKUId = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SKUId();
        if (realmGet$SKUId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
        }
        // The final false passed to each native setter means the write is not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.ProductIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductID(), false);
        String realmGet$ProductName = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductName();
        if (realmGet$ProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ProductNameIndex, rowIndex, realmGet$ProductName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.QtyIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Qty(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.BuyPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$BuyPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.SellPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SellPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LevelIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$LevelID(), false);
        String realmGet$Note = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Note();
        if (realmGet$Note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoteIndex, rowIndex, realmGet$Note, false);
        }
        String realmGet$CommonID = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$CommonID();
        if (realmGet$CommonID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        }
        // The returned index is the row written in this call, or the existing row when the early
        // same-Realm return was taken.
        return rowIndex;
    }

    /**
     * Batch version of single-object insert: the table, native pointer and column info are
     * resolved once and then reused for each object. Returns nothing; the caller reads row indexes
     * from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PriceMonitoringModel.class);
        long tableNativePtr = table.getNativePtr();
        PriceMonitoringModelColumnInfo columnInfo = (PriceMonitoringModelColumnInfo) realm.getSchema().getColumnInfo(PriceMonitoringModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        PriceMonitoringModel object = null;
        while (objects.hasNext()) {
            object = (PriceMonitoringModel) objects.next();
            // Objects already present in the cache are skipped, so an object repeated in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm only has its row index cached; no fields are
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The same primary-key rule as the single-object insert applies: a key already in
                // the table throws partway through the batch.
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$RandomID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache is updated before the fields are written, matching the single-object
                // path.
                cache.put(object, rowIndex);
                String realmGet$SKUId = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SKUId();
                if (realmGet$SKUId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ProductIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductID(), false);
                String realmGet$ProductName = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductName();
                if (realmGet$ProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ProductNameIndex, rowIndex, realmGet$ProductName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.QtyIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Qty(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.BuyPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$BuyPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.SellPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SellPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LevelIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$LevelID(), false);
                String realmGet$Note = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Note();
                if (realmGet$Note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoteIndex, rowIndex, realmGet$Note, false);
                }
                String realmGet$CommonID = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$CommonID();
                if (realmGet$CommonID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same RandomID is overwritten rather than rejected.
     * Each non-key field is written, and null strings are written as explicit nulls. Returns the
     * row index.
     */
    public static long insertOrUpdate(Realm realm, PriceMonitoringModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PriceMonitoringModel.class);
        long tableNativePtr = table.getNativePtr();
        PriceMonitoringModelColumnInfo columnInfo = (PriceMonitoringModelColumnInfo) realm.getSchema().getColumnInfo(PriceMonitoringModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$RandomID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the key already exists, rowIndex stays at the found row and the writes below
        // overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row whether it was created or reused.
        cache.put(object, rowIndex);
        // The else branch writes null explicitly because the row may be an existing one. Example:
        // a stored SKUId of "x" and an object SKUId of null leave the column null afterwards.
        String realmGet$SKUId = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SKUId();
        if (realmGet$SKUId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, false);
        }
        // Integer fields are always written, since a primitive cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.ProductIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductID(), false);
        String realmGet$ProductName = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductName();
        if (realmGet$ProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ProductNameIndex, rowIndex, realmGet$ProductName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ProductNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.QtyIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Qty(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.BuyPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$BuyPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.SellPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SellPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LevelIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$LevelID(), false);
        String realmGet$Note = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Note();
        if (realmGet$Note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoteIndex, rowIndex, realmGet$Note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NoteIndex, rowIndex, false);
        }
        String realmGet$CommonID = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$CommonID();
        if (realmGet$CommonID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table pointer and one set of column info across
     * every object from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PriceMonitoringModel.class);
        long tableNativePtr = table.getNativePtr();
        PriceMonitoringModelColumnInfo columnInfo = (PriceMonitoringModelColumnInfo) realm.getSchema().getColumnInfo(PriceMonitoringModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        PriceMonitoringModel object = null;
        while (objects.hasNext()) {
            object = (PriceMonitoringModel) objects.next();
            // The cache check keeps an object repeated in the iterator from being written twice in
            // one batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$RandomID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key reuses that row, so later objects with the same key overwrite
                // earlier ones; the last one in iteration order wins.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached even when the row was reused, so several sources can map to the same row
                // index.
                cache.put(object, rowIndex);
                String realmGet$SKUId = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SKUId();
                if (realmGet$SKUId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, realmGet$SKUId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SKUIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ProductIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductID(), false);
                String realmGet$ProductName = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$ProductName();
                if (realmGet$ProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ProductNameIndex, rowIndex, realmGet$ProductName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ProductNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.QtyIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Qty(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.BuyPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$BuyPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.SellPriceIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$SellPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LevelIDIndex, rowIndex, ((PriceMonitoringModelRealmProxyInterface) object).realmGet$LevelID(), false);
                String realmGet$Note = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$Note();
                if (realmGet$Note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoteIndex, rowIndex, realmGet$Note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NoteIndex, rowIndex, false);
                }
                String realmGet$CommonID = ((PriceMonitoringModelRealmProxyInterface) object).realmGet$CommonID();
                if (realmGet$CommonID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, tracking in the cache the shallowest depth at
     * which each object has been seen. It returns null when the object is null or currentDepth
     * exceeds maxDepth. Example: maxDepth 0 copies at depth 0 and returns null at depth 1.
     */
    public static PriceMonitoringModel createDetachedCopy(PriceMonitoringModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Entries hold the unmanaged copy together with the smallest depth at which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PriceMonitoringModel unmanagedObject;
        // First encounter: create the copy and record it at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new PriceMonitoringModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first cached at depth 1 and reached again at depth 3 has 3 >=
                // 1, so the cached copy is returned without being refilled.
                return (PriceMonitoringModel)cachedObject.object;
            }
            // Example: an object cached at depth 2 and reached again at depth 1 reuses the same
            // instance, lowers minDepth to 1 and is refilled below.
            unmanagedObject = (PriceMonitoringModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PriceMonitoringModelRealmProxyInterface unmanagedCopy = (PriceMonitoringModelRealmProxyInterface)unmanagedObject;
        PriceMonitoringModelRealmProxyInterface realmSource = (PriceMonitoringModelRealmProxyInterface)realmObject;
        unmanagedCopy.realmSet$SKUId(realmSource.realmGet$SKUId());
        unmanagedCopy.realmSet$ProductID(realmSource.realmGet$ProductID());
        unmanagedCopy.realmSet$ProductName(realmSource.realmGet$ProductName());
        unmanagedCopy.realmSet$Qty(realmSource.realmGet$Qty());
        unmanagedCopy.realmSet$BuyPrice(realmSource.realmGet$BuyPrice());
        unmanagedCopy.realmSet$SellPrice(realmSource.realmGet$SellPrice());
        unmanagedCopy.realmSet$LevelID(realmSource.realmGet$LevelID());
        unmanagedCopy.realmSet$Note(realmSource.realmGet$Note());
        unmanagedCopy.realmSet$CommonID(realmSource.realmGet$CommonID());
        // The key is copied here too, because the target is a plain object whose setter does not
        // throw, unlike the proxy's realmSet$RandomID.
        unmanagedCopy.realmSet$RandomID(realmSource.realmGet$RandomID());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a managed row with the source's values and returns that
     * managed object. RandomID is not touched, because the row was found by that same key.
     */
    static PriceMonitoringModel update(Realm realm, PriceMonitoringModel realmObject, PriceMonitoringModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PriceMonitoringModelRealmProxyInterface realmObjectTarget = (PriceMonitoringModelRealmProxyInterface) realmObject;
        PriceMonitoringModelRealmProxyInterface realmObjectSource = (PriceMonitoringModelRealmProxyInterface) newObject;
        // Each setter checks Realm validity, so calling update outside a write transaction fails
        // at the first write.
        realmObjectTarget.realmSet$SKUId(realmObjectSource.realmGet$SKUId());
        realmObjectTarget.realmSet$ProductID(realmObjectSource.realmGet$ProductID());
        realmObjectTarget.realmSet$ProductName(realmObjectSource.realmGet$ProductName());
        realmObjectTarget.realmSet$Qty(realmObjectSource.realmGet$Qty());
        realmObjectTarget.realmSet$BuyPrice(realmObjectSource.realmGet$BuyPrice());
        realmObjectTarget.realmSet$SellPrice(realmObjectSource.realmGet$SellPrice());
        realmObjectTarget.realmSet$LevelID(realmObjectSource.realmGet$LevelID());
        realmObjectTarget.realmSet$Note(realmObjectSource.realmGet$Note());
        realmObjectTarget.realmSet$CommonID(realmObjectSource.realmGet$CommonID());
        return realmObject;
    }

    /**
     * Reads each field through the proxy getters, printing null strings as the literal null.
     * Example output: PriceMonitoringModel = proxy[{SKUId:null},{ProductID:3},...,{RandomID:k}].
     */
    @Override
    public String toString() {
        // A deleted row or closed Realm gives this fixed text instead of reading columns that are
        // no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("PriceMonitoringModel = proxy[");
        stringBuilder.append("{SKUId:");
        stringBuilder.append(realmGet$SKUId() != null ? realmGet$SKUId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ProductID:");
        stringBuilder.append(realmGet$ProductID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ProductName:");
        stringBuilder.append(realmGet$ProductName() != null ? realmGet$ProductName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Qty:");
        stringBuilder.append(realmGet$Qty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BuyPrice:");
        stringBuilder.append(realmGet$BuyPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SellPrice:");
        stringBuilder.append(realmGet$SellPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LevelID:");
        stringBuilder.append(realmGet$LevelID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Note:");
        stringBuilder.append(realmGet$Note() != null ? realmGet$Note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommonID:");
        stringBuilder.append(realmGet$CommonID() != null ? realmGet$CommonID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RandomID:");
        stringBuilder.append(realmGet$RandomID() != null ? realmGet$RandomID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can test whether an object is managed, and by
     * which Realm path and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and row index), not its field values, so
     * two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation over the three identity parts; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: rowIndex 5 gives 5; rowIndex 4294967297
        // gives (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index, regardless of
     * field contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged PriceMonitoringModel is never equal to a proxy,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        PriceMonitoringModelRealmProxy aPriceMonitoringModel = (PriceMonitoringModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPriceMonitoringModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPriceMonitoringModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aPriceMonitoringModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
