/*
 * Maps the DiscountPromoModel class onto a Realm table of twelve columns keyed by the RandomID
 * string, and lets the library read, write, import, copy in and copy out such objects. A managed
 * instance holds a ProxyState (the Realm and the row) and a table of column indices, and each
 * realmGet$/realmSet$ pair reads or writes one column of that row after checking that the Realm is
 * still usable. Static helpers build the expected schema, resolve column indices by name, turn
 * JSON into rows, and write unmanaged objects in. An object can be added, merged over an existing
 * row with the same key, or rejected as a duplicate, and managed rows can be copied out into plain
 * objects. Before a proxy is constructed, callers put the realm, row and column info into the
 * thread-local BaseRealm.objectContext and clear it afterwards, because realm$injectObjectContext
 * takes its whole state from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braranex.sadix.Data.DiscountPromoModel;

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
 * Subclass of the model that stands in for a stored row: it overrides every accessor so that reads
 * and writes go to the database row held in proxyState instead of to Java fields. It also carries
 * the static entry points the library uses to create, import, copy and insert objects of this
 * model.
 */
@SuppressWarnings("all")
public class DiscountPromoModelRealmProxy extends DiscountPromoModel
    implements RealmObjectProxy, DiscountPromoModelRealmProxyInterface {

    /**
     * Holds, for one open Realm file, the native column index of each of the twelve persisted
     * properties. The indices are looked up by property name, so a file whose columns sit in a
     * different order still resolves each name to its own slot.
     */
    static final class DiscountPromoModelColumnInfo extends ColumnInfo {
        /**
         * Each field below is the column index for the property whose name it starts with, filled
         * by the constructors and used by every getter, setter and insert path in the class.
         */
        long DiscountPromoIDIndex;
        long CustomerIdIndex;
        long CommonIDIndex;
        long RandomIDIndex;
        long SKUIDIndex;
        long GroupIdIndex;
        long principleIdIndex;
        long GroupId2Index;
        long ConditionIndex;
        long DiscountPromoTypeIndex;
        long minOrderIndex;
        long discountPromoResult_priceIndex;

        /**
         * Resolves all twelve indices from the schema of an opened file. The names passed to
         * addColumnDetails must match those in createExpectedObjectSchemaInfo and FIELD_NAMES
         * exactly, or the lookup fails for that property.
         */
        DiscountPromoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve is the number of column entries registered below; it has to grow or shrink
            // with the property list.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscountPromoModel");
            this.DiscountPromoIDIndex = addColumnDetails("DiscountPromoID", objectSchemaInfo);
            this.CustomerIdIndex = addColumnDetails("CustomerId", objectSchemaInfo);
            this.CommonIDIndex = addColumnDetails("CommonID", objectSchemaInfo);
            this.RandomIDIndex = addColumnDetails("RandomID", objectSchemaInfo);
            this.SKUIDIndex = addColumnDetails("SKUID", objectSchemaInfo);
            this.GroupIdIndex = addColumnDetails("GroupId", objectSchemaInfo);
            this.principleIdIndex = addColumnDetails("principleId", objectSchemaInfo);
            this.GroupId2Index = addColumnDetails("GroupId2", objectSchemaInfo);
            this.ConditionIndex = addColumnDetails("Condition", objectSchemaInfo);
            this.DiscountPromoTypeIndex = addColumnDetails("DiscountPromoType", objectSchemaInfo);
            this.minOrderIndex = addColumnDetails("minOrder", objectSchemaInfo);
            this.discountPromoResult_priceIndex = addColumnDetails("discountPromoResult_price", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records the mutable flag and
         * copy(src, this) then fills every index from the source.
         */
        DiscountPromoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscountPromoModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountPromoModelColumnInfo src = (DiscountPromoModelColumnInfo) rawSrc;
            final DiscountPromoModelColumnInfo dst = (DiscountPromoModelColumnInfo) rawDst;
            dst.DiscountPromoIDIndex = src.DiscountPromoIDIndex;
            dst.CustomerIdIndex = src.CustomerIdIndex;
            dst.CommonIDIndex = src.CommonIDIndex;
            dst.RandomIDIndex = src.RandomIDIndex;
            dst.SKUIDIndex = src.SKUIDIndex;
            dst.GroupIdIndex = src.GroupIdIndex;
            dst.principleIdIndex = src.principleIdIndex;
            dst.GroupId2Index = src.GroupId2Index;
            dst.ConditionIndex = src.ConditionIndex;
            dst.DiscountPromoTypeIndex = src.DiscountPromoTypeIndex;
            dst.minOrderIndex = src.minOrderIndex;
            dst.discountPromoResult_priceIndex = src.discountPromoResult_priceIndex;
        }
    }

    /**
     * Built once when the class loads, before the static block below runs;
     * getExpectedObjectSchemaInfo hands the same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the Realm that owns this proxy; set only by realm$injectObjectContext and
     * read by every accessor.
     */
    private DiscountPromoModelColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance; null until realm$injectObjectContext
     * runs, so any accessor called before then throws NullPointerException.
     */
    private ProxyState<DiscountPromoModel> proxyState;
    /**
     * The twelve persisted property names, in the same order as the schema builder and the column
     * info constructor.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("DiscountPromoID");
        fieldNames.add("CustomerId");
        fieldNames.add("CommonID");
        fieldNames.add("RandomID");
        fieldNames.add("SKUID");
        fieldNames.add("GroupId");
        fieldNames.add("principleId");
        fieldNames.add("GroupId2");
        fieldNames.add("Condition");
        fieldNames.add("DiscountPromoType");
        fieldNames.add("minOrder");
        fieldNames.add("discountPromoResult_price");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list; add
        // or remove throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private so that only code in io.realm creates proxies, always between
     * objectContext.set and objectContext.clear. proxyState must already be in place when the next
     * line runs, otherwise it throws NullPointerException.
     */
    DiscountPromoModelRealmProxy() {
        // Ends construction mode: from here on, setters write straight to the row and
        // realmSet$RandomID throws instead of silently returning.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the state from the first instead of
        // rebinding the proxy to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must have set it on the same thread that
        // constructs the proxy; it is cleared in a finally block right after the constructor
        // returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast only holds if the context was filled with this model's column info, which the
        // callers in this class get from
        // realm.getSchema().getColumnInfo(DiscountPromoModel.class).
        this.columnInfo = (DiscountPromoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscountPromoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction, such as field initializers in the
        // model, may write their values into the new row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$DiscountPromoID() {
        // checkIfValid throws IllegalStateException when the Realm has been closed or is used from
        // a thread other than the one that opened it.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are stored as long and narrowed here; values written through the int
        // setters always fit, but a stored value of 4294967303 (2^32 + 7) would come back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.DiscountPromoIDIndex);
    }

    /**
     * Every non-key setter has two modes: while the object is under construction it writes a
     * default value or nothing, and after construction it checks the Realm and writes the row
     * directly.
     */
    public void realmSet$DiscountPromoID(int value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, writes made during construction are dropped, so field
            // initializers in the model cannot overwrite the row; for example copy passes false
            // and then sets each field explicitly.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table because the row is still being set up; the final true marks
            // the value as a default rather than a user change.
            row.getTable().setLong(columnInfo.DiscountPromoIDIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write only succeeds inside a write transaction on the owning
        // thread; otherwise the library throws.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.DiscountPromoIDIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$CustomerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CustomerIdIndex);
    }

    public void realmSet$CustomerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CustomerIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CustomerIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CommonID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CommonIDIndex);
    }

    /**
     * String setters add a null branch, since the column is nullable; setString is never given
     * null, setNull is used instead.
     */
    public void realmSet$CommonID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null during construction stores a null default; the same split is repeated after
            // construction below.
            if (value == null) {
                row.getTable().setNull(columnInfo.CommonIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CommonIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CommonIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CommonIDIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$RandomID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RandomIDIndex);
    }

    /**
     * RandomID is the primary key, so this setter never writes the column: its value is fixed when
     * the row is created (createObjectInternal or createRowWithPrimaryKey receives it), and during
     * construction the call is simply ignored.
     */
    public void realmSet$RandomID(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Checking validity first means a closed Realm or wrong thread reports that error
            // before the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'RandomID' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$SKUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SKUIDIndex);
    }

    public void realmSet$SKUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SKUIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SKUIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SKUIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SKUIDIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$GroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.GroupIdIndex);
    }

    public void realmSet$GroupId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.GroupIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.GroupIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$principleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.principleIdIndex);
    }

    public void realmSet$principleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.principleIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.principleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.principleIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.principleIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$GroupId2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.GroupId2Index);
    }

    public void realmSet$GroupId2(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.GroupId2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.GroupId2Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Condition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ConditionIndex);
    }

    public void realmSet$Condition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ConditionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ConditionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ConditionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ConditionIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$DiscountPromoType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.DiscountPromoTypeIndex);
    }

    public void realmSet$DiscountPromoType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.DiscountPromoTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.DiscountPromoTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$minOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minOrderIndex);
    }

    public void realmSet$minOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minOrderIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$discountPromoResult_price() {
        proxyState.getRealm$realm().checkIfValid();
        // Double columns are read as double, so the cast changes nothing; precision matches the
        // stored value.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountPromoResult_priceIndex);
    }

    public void realmSet$discountPromoResult_price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountPromoResult_priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountPromoResult_priceIndex, value);
    }

    /**
     * Describes the table this class expects to find: twelve persisted properties, with their
     * types and flags, checked against the file when the schema is opened.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Twelve persisted properties and zero computed properties; the counts must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountPromoModel", 12, 0);
        // The three booleans are primary key, indexed and required. Required is set for every
        // integer and double column, which is why JSON null for those fields throws below.
        builder.addPersistedProperty("DiscountPromoID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CustomerId", RealmFieldType.INTEGER, false, false, true);
        // String columns other than RandomID are not required, so their setters, JSON readers and
        // insert paths all accept null.
        builder.addPersistedProperty("CommonID", RealmFieldType.STRING, false, false, false);
        // RandomID is marked primary key and indexed; lookups by key in the insert and update
        // paths rely on this column, and no two rows may share a key.
        builder.addPersistedProperty("RandomID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("SKUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("GroupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("principleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("GroupId2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Condition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("DiscountPromoType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("minOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("discountPromoResult_price", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared, prebuilt schema description; nothing rebuilds it per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index table for a given opened schema; each Realm file gets its own, since
     * column positions can differ between files.
     */
    public static DiscountPromoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountPromoModelColumnInfo(schemaInfo);
    }

    /**
     * Name of the underlying table for this model; the prefix is part of the stored name and must
     * stay as written for existing files to resolve.
     */
    public static String getTableName() {
        return "class_DiscountPromoModel";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DiscountPromoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every setter during construction is allowed to apply
        // defaults.
        final List<String> excludeFields = Collections.<String> emptyList();
        DiscountPromoModel obj = null;
        if (update) {
            Table table = realm.getTable(DiscountPromoModel.class);
            DiscountPromoModelColumnInfo columnInfo = (DiscountPromoModelColumnInfo) realm.getSchema().getColumnInfo(DiscountPromoModel.class);
            long pkColumnIndex = columnInfo.RandomIDIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without RandomID
            // searches for a row whose key is null; if none is found, the has check below then
            // rejects it.
            if (json.isNull("RandomID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("RandomID"));
            }
            // On a match, the existing row is wrapped in a new proxy through the thread-local
            // context instead of creating a row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument turns off default values, so the proxy's construction
                    // cannot overwrite stored fields of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiscountPromoModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DiscountPromoModelRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a key that already exists then
        // makes createObjectInternal fail with a duplicate key error.
        if (obj == null) {
            if (json.has("RandomID")) {
                if (json.isNull("RandomID")) {
                    // A JSON null key creates a row with a null primary key; the true flag lets
                    // defaults apply during construction of the new row.
                    obj = (io.realm.DiscountPromoModelRealmProxy) realm.createObjectInternal(DiscountPromoModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DiscountPromoModelRealmProxy) realm.createObjectInternal(DiscountPromoModel.class, json.getString("RandomID"), true, excludeFields);
                }
            } else {
                // Without a key no row can be created or found, so the whole import is refused
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
            }
        }
        // Fields are written through the interface so the same code works on a reused proxy or a
        // new one.
        final DiscountPromoModelRealmProxyInterface objProxy = (DiscountPromoModelRealmProxyInterface) obj;
        if (json.has("DiscountPromoID")) {
            if (json.isNull("DiscountPromoID")) {
                // Fields are applied in order, so a null here throws after earlier fields (none,
                // for the first one) were already written; later fields are not applied. Keys
                // absent from the JSON leave the row's current or default value untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'DiscountPromoID' to null.");
            } else {
                objProxy.realmSet$DiscountPromoID((int) json.getInt("DiscountPromoID"));
            }
        }
        if (json.has("CustomerId")) {
            if (json.isNull("CustomerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CustomerId' to null.");
            } else {
                objProxy.realmSet$CustomerId((int) json.getInt("CustomerId"));
            }
        }
        // Unlike the integer fields, a JSON null for a string field is stored as null rather than
        // rejected.
        if (json.has("CommonID")) {
            if (json.isNull("CommonID")) {
                objProxy.realmSet$CommonID(null);
            } else {
                objProxy.realmSet$CommonID((java.lang.String) json.getString("CommonID"));
            }
        }
        if (json.has("SKUID")) {
            if (json.isNull("SKUID")) {
                objProxy.realmSet$SKUID(null);
            } else {
                objProxy.realmSet$SKUID((java.lang.String) json.getString("SKUID"));
            }
        }
        if (json.has("GroupId")) {
            if (json.isNull("GroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'GroupId' to null.");
            } else {
                objProxy.realmSet$GroupId((int) json.getInt("GroupId"));
            }
        }
        if (json.has("principleId")) {
            if (json.isNull("principleId")) {
                objProxy.realmSet$principleId(null);
            } else {
                objProxy.realmSet$principleId((java.lang.String) json.getString("principleId"));
            }
        }
        if (json.has("GroupId2")) {
            if (json.isNull("GroupId2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'GroupId2' to null.");
            } else {
                objProxy.realmSet$GroupId2((int) json.getInt("GroupId2"));
            }
        }
        if (json.has("Condition")) {
            if (json.isNull("Condition")) {
                objProxy.realmSet$Condition(null);
            } else {
                objProxy.realmSet$Condition((java.lang.String) json.getString("Condition"));
            }
        }
        if (json.has("DiscountPromoType")) {
            if (json.isNull("DiscountPromoType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DiscountPromoType' to null.");
            } else {
                objProxy.realmSet$DiscountPromoType((int) json.getInt("DiscountPromoType"));
            }
        }
        if (json.has("minOrder")) {
            if (json.isNull("minOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minOrder' to null.");
            } else {
                objProxy.realmSet$minOrder((int) json.getInt("minOrder"));
            }
        }
        if (json.has("discountPromoResult_price")) {
            if (json.isNull("discountPromoResult_price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountPromoResult_price' to null.");
            } else {
                objProxy.realmSet$discountPromoResult_price((double) json.getDouble("discountPromoResult_price"));
            }
        }
        // RandomID itself is never set in the field block; it was fixed when the row was found or
        // created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static DiscountPromoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance is used because the key may appear anywhere in the stream, while a
        // managed row needs its key at creation.
        final DiscountPromoModel obj = new DiscountPromoModel();
        final DiscountPromoModelRealmProxyInterface objProxy = (DiscountPromoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("DiscountPromoID")) {
                // Peeking lets null be told apart from a value; the null token is consumed before
                // throwing, so the reader stays aligned even if the caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'DiscountPromoID' to null.");
                } else {
                    objProxy.realmSet$DiscountPromoID((int) reader.nextInt());
                }
            } else if (name.equals("CustomerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'CustomerId' to null.");
                } else {
                    objProxy.realmSet$CustomerId((int) reader.nextInt());
                }
            } else if (name.equals("CommonID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CommonID(null);
                } else {
                    objProxy.realmSet$CommonID((java.lang.String) reader.nextString());
                }
            } else if (name.equals("RandomID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$RandomID(null);
                } else {
                    objProxy.realmSet$RandomID((java.lang.String) reader.nextString());
                }
                // Recorded for both null and non-null keys, so a JSON null key is accepted and
                // only a missing key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("SKUID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SKUID(null);
                } else {
                    objProxy.realmSet$SKUID((java.lang.String) reader.nextString());
                }
            } else if (name.equals("GroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'GroupId' to null.");
                } else {
                    objProxy.realmSet$GroupId((int) reader.nextInt());
                }
            } else if (name.equals("principleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$principleId(null);
                } else {
                    objProxy.realmSet$principleId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("GroupId2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'GroupId2' to null.");
                } else {
                    objProxy.realmSet$GroupId2((int) reader.nextInt());
                }
            } else if (name.equals("Condition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Condition(null);
                } else {
                    objProxy.realmSet$Condition((java.lang.String) reader.nextString());
                }
            } else if (name.equals("DiscountPromoType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'DiscountPromoType' to null.");
                } else {
                    objProxy.realmSet$DiscountPromoType((int) reader.nextInt());
                }
            } else if (name.equals("minOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minOrder' to null.");
                } else {
                    objProxy.realmSet$minOrder((int) reader.nextInt());
                }
            } else if (name.equals("discountPromoResult_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountPromoResult_price' to null.");
                } else {
                    objProxy.realmSet$discountPromoResult_price((double) reader.nextDouble());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so extra
                // data in the stream is tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, an object with every field but RandomID is fully read, then rejected here,
        // and nothing is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
        }
        // copyToRealm does the insert, so a key already present in the table fails there, not in
        // the parsing loop.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this Realm, returning the managed copy. Objects already managed by
     * this same Realm come back unchanged; cached sources return their earlier result. With update
     * true, a row with the same RandomID is overwritten through update; otherwise copy creates a
     * new row.
     */
    public static DiscountPromoModel copyOrUpdate(Realm realm, DiscountPromoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Mixing threads is refused outright, before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so nothing
                // is copied or written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them during this one call
        // tree, so the same source is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscountPromoModel) cachedRealmObject;
        } else {
            DiscountPromoModel realmObject = null;
            // canUpdate drops to false when no row has the key, turning an update request into a
            // plain insert.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DiscountPromoModel.class);
                DiscountPromoModelColumnInfo columnInfo = (DiscountPromoModelColumnInfo) realm.getSchema().getColumnInfo(DiscountPromoModel.class);
                long pkColumnIndex = columnInfo.RandomIDIndex;
                String value = ((DiscountPromoModelRealmProxyInterface) object).realmGet$RandomID();
                long rowIndex = Table.NO_MATCH;
                // A null key is valid and is looked up with findFirstNull, matching at most one
                // row since keys are unique.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No row with this key: fall through to copy, which creates it.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiscountPromoModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.DiscountPromoModelRealmProxy();
                        // Caching before update runs means repeated requests for this source
                        // during the same call get the proxy that is being filled.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // For example, update true with key "A" already stored goes to update and rewrites
            // that row; update true with an unknown key, or update false, goes to copy and creates
            // a row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's RandomID and copies the other eleven fields into it.
     * A key already in the table makes createObjectInternal fail; cached sources return their
     * earlier copy without a new row.
     */
    public static DiscountPromoModel copy(Realm realm, DiscountPromoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscountPromoModel) cachedRealmObject;
        } else {
            // false turns off default values, so model field initializers do not touch the row;
            // every field is set from the source just below.
            DiscountPromoModel realmObject = realm.createObjectInternal(DiscountPromoModel.class, ((DiscountPromoModelRealmProxyInterface) newObject).realmGet$RandomID(), false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so a second request for the same
            // object in this call tree gets this row instead of a duplicate.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            DiscountPromoModelRealmProxyInterface realmObjectSource = (DiscountPromoModelRealmProxyInterface) newObject;
            DiscountPromoModelRealmProxyInterface realmObjectCopy = (DiscountPromoModelRealmProxyInterface) realmObject;
            // RandomID is skipped in this block; it was set when the row was created and cannot
            // change afterwards.
            realmObjectCopy.realmSet$DiscountPromoID(realmObjectSource.realmGet$DiscountPromoID());
            realmObjectCopy.realmSet$CustomerId(realmObjectSource.realmGet$CustomerId());
            realmObjectCopy.realmSet$CommonID(realmObjectSource.realmGet$CommonID());
            realmObjectCopy.realmSet$SKUID(realmObjectSource.realmGet$SKUID());
            realmObjectCopy.realmSet$GroupId(realmObjectSource.realmGet$GroupId());
            realmObjectCopy.realmSet$principleId(realmObjectSource.realmGet$principleId());
            realmObjectCopy.realmSet$GroupId2(realmObjectSource.realmGet$GroupId2());
            realmObjectCopy.realmSet$Condition(realmObjectSource.realmGet$Condition());
            realmObjectCopy.realmSet$DiscountPromoType(realmObjectSource.realmGet$DiscountPromoType());
            realmObjectCopy.realmSet$minOrder(realmObjectSource.realmGet$minOrder());
            realmObjectCopy.realmSet$discountPromoResult_price(realmObjectSource.realmGet$discountPromoResult_price());
            return realmObject;
        }
    }

    /**
     * Writes one object straight to native table calls, without building a proxy, and returns its
     * row index. A managed object of this same Realm returns its own row index and is not written
     * again.
     */
    public static long insert(Realm realm, DiscountPromoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Compares file paths, so an object from another Realm file is written as a new row
            // here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DiscountPromoModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscountPromoModelColumnInfo columnInfo = (DiscountPromoModelColumnInfo) realm.getSchema().getColumnInfo(DiscountPromoModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        String primaryKeyValue = ((DiscountPromoModelRealmProxyInterface) object).realmGet$RandomID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // Key lookups go straight to the native table by its pointer, skipping the Java Table
            // wrapper.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A free key gets a new row; an existing key always raises the duplicate key exception, so
        // insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written; the map lets callers translate objects to row
        // indices.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$CustomerId(), false);
        String realmGet$CommonID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$CommonID();
        // Null strings are skipped rather than written as null, because the row was just created
        // and has not been given a value for this column.
        if (realmGet$CommonID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        }
        String realmGet$SKUID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$SKUID();
        if (realmGet$SKUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SKUIDIndex, rowIndex, realmGet$SKUID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId(), false);
        String realmGet$principleId = ((DiscountPromoModelRealmProxyInterface) object).realmGet$principleId();
        if (realmGet$principleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principleIdIndex, rowIndex, realmGet$principleId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.GroupId2Index, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId2(), false);
        String realmGet$Condition = ((DiscountPromoModelRealmProxyInterface) object).realmGet$Condition();
        if (realmGet$Condition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ConditionIndex, rowIndex, realmGet$Condition, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoTypeIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minOrderIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$minOrder(), false);
        // The final false on each native write marks it as a real value, not a default.
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPromoResult_priceIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$discountPromoResult_price(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: looks up the table, native pointer and key column once, then processes
     * each object in turn, throwing on the first duplicate key; rows written before that point
     * stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscountPromoModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscountPromoModelColumnInfo columnInfo = (DiscountPromoModelColumnInfo) realm.getSchema().getColumnInfo(DiscountPromoModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        DiscountPromoModel object = null;
        while (objects.hasNext()) {
            object = (DiscountPromoModel) objects.next();
            // An object that appears twice in the iterator, or was already written through the
            // cache, is handled once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this Realm are only recorded with their existing row
                        // index; nothing is written for them.
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                String primaryKeyValue = ((DiscountPromoModelRealmProxyInterface) object).realmGet$RandomID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A repeated key within the batch hits this too, since the first copy already
                    // created the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$CustomerId(), false);
                String realmGet$CommonID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$CommonID();
                if (realmGet$CommonID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                }
                String realmGet$SKUID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$SKUID();
                if (realmGet$SKUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SKUIDIndex, rowIndex, realmGet$SKUID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId(), false);
                String realmGet$principleId = ((DiscountPromoModelRealmProxyInterface) object).realmGet$principleId();
                if (realmGet$principleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principleIdIndex, rowIndex, realmGet$principleId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.GroupId2Index, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId2(), false);
                String realmGet$Condition = ((DiscountPromoModelRealmProxyInterface) object).realmGet$Condition();
                if (realmGet$Condition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ConditionIndex, rowIndex, realmGet$Condition, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoTypeIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minOrderIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$minOrder(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountPromoResult_priceIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$discountPromoResult_price(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of raising an
     * error. Returns the row index that now holds the object's values.
     */
    public static long insertOrUpdate(Realm realm, DiscountPromoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DiscountPromoModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscountPromoModelColumnInfo columnInfo = (DiscountPromoModelColumnInfo) realm.getSchema().getColumnInfo(DiscountPromoModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        String primaryKeyValue = ((DiscountPromoModelRealmProxyInterface) object).realmGet$RandomID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row is reused, and every field below replaces its contents.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$CustomerId(), false);
        String realmGet$CommonID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$CommonID();
        // Nulls are written explicitly here, unlike in insert, because the reused row may still
        // hold an older non-null string.
        if (realmGet$CommonID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, false);
        }
        String realmGet$SKUID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$SKUID();
        if (realmGet$SKUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SKUIDIndex, rowIndex, realmGet$SKUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SKUIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId(), false);
        String realmGet$principleId = ((DiscountPromoModelRealmProxyInterface) object).realmGet$principleId();
        if (realmGet$principleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principleIdIndex, rowIndex, realmGet$principleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.principleIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.GroupId2Index, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId2(), false);
        String realmGet$Condition = ((DiscountPromoModelRealmProxyInterface) object).realmGet$Condition();
        if (realmGet$Condition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ConditionIndex, rowIndex, realmGet$Condition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ConditionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoTypeIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minOrderIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$minOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPromoResult_priceIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$discountPromoResult_price(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules; if two objects in one batch
     * share a key, the later one's values end up in the row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscountPromoModel.class);
        long tableNativePtr = table.getNativePtr();
        DiscountPromoModelColumnInfo columnInfo = (DiscountPromoModelColumnInfo) realm.getSchema().getColumnInfo(DiscountPromoModel.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        DiscountPromoModel object = null;
        while (objects.hasNext()) {
            object = (DiscountPromoModel) objects.next();
            // The cache check keeps an object repeated in the iterator from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                String primaryKeyValue = ((DiscountPromoModelRealmProxyInterface) object).realmGet$RandomID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoIDIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CustomerIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$CustomerId(), false);
                String realmGet$CommonID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$CommonID();
                if (realmGet$CommonID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, false);
                }
                String realmGet$SKUID = ((DiscountPromoModelRealmProxyInterface) object).realmGet$SKUID();
                if (realmGet$SKUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SKUIDIndex, rowIndex, realmGet$SKUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SKUIDIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.GroupIdIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId(), false);
                String realmGet$principleId = ((DiscountPromoModelRealmProxyInterface) object).realmGet$principleId();
                if (realmGet$principleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principleIdIndex, rowIndex, realmGet$principleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.principleIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.GroupId2Index, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$GroupId2(), false);
                String realmGet$Condition = ((DiscountPromoModelRealmProxyInterface) object).realmGet$Condition();
                if (realmGet$Condition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ConditionIndex, rowIndex, realmGet$Condition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ConditionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.DiscountPromoTypeIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$DiscountPromoType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minOrderIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$minOrder(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountPromoResult_priceIndex, rowIndex, ((DiscountPromoModelRealmProxyInterface) object).realmGet$discountPromoResult_price(), false);
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged DiscountPromoModel that is independent of the
     * Realm, sharing copies through the cache and limited by maxDepth. Returns null when the depth
     * limit is passed or the input is null.
     */
    public static DiscountPromoModel createDetachedCopy(DiscountPromoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 3 with maxDepth 2 returns null; this model has no links, so
        // callers here normally pass depth zero.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records for each source the unmanaged copy made and the smallest depth at
        // which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscountPromoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscountPromoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. If it was first made
            // at depth 3 and is now reached at depth 1, its fields are refilled and minDepth drops
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscountPromoModel)cachedObject.object;
            }
            unmanagedObject = (DiscountPromoModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Writing through the interface on an unmanaged object sets plain fields, with no Realm
        // involved.
        DiscountPromoModelRealmProxyInterface unmanagedCopy = (DiscountPromoModelRealmProxyInterface) unmanagedObject;
        DiscountPromoModelRealmProxyInterface realmSource = (DiscountPromoModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$DiscountPromoID(realmSource.realmGet$DiscountPromoID());
        unmanagedCopy.realmSet$CustomerId(realmSource.realmGet$CustomerId());
        unmanagedCopy.realmSet$CommonID(realmSource.realmGet$CommonID());
        // Unlike copy and update, the primary key is copied too, since the target is a plain
        // object and not a managed row.
        unmanagedCopy.realmSet$RandomID(realmSource.realmGet$RandomID());
        unmanagedCopy.realmSet$SKUID(realmSource.realmGet$SKUID());
        unmanagedCopy.realmSet$GroupId(realmSource.realmGet$GroupId());
        unmanagedCopy.realmSet$principleId(realmSource.realmGet$principleId());
        unmanagedCopy.realmSet$GroupId2(realmSource.realmGet$GroupId2());
        unmanagedCopy.realmSet$Condition(realmSource.realmGet$Condition());
        unmanagedCopy.realmSet$DiscountPromoType(realmSource.realmGet$DiscountPromoType());
        unmanagedCopy.realmSet$minOrder(realmSource.realmGet$minOrder());
        unmanagedCopy.realmSet$discountPromoResult_price(realmSource.realmGet$discountPromoResult_price());
        return unmanagedObject;
    }

    /**
     * Overwrites the eleven non-key fields of an existing managed row with the values from
     * newObject, then returns that same managed object. Must run inside a write transaction; cache
     * is not used in this method.
     */
    static DiscountPromoModel update(Realm realm, DiscountPromoModel realmObject, DiscountPromoModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DiscountPromoModelRealmProxyInterface realmObjectTarget = (DiscountPromoModelRealmProxyInterface) realmObject;
        DiscountPromoModelRealmProxyInterface realmObjectSource = (DiscountPromoModelRealmProxyInterface) newObject;
        // RandomID is skipped because both objects already share it; setting it on a managed proxy
        // would throw.
        realmObjectTarget.realmSet$DiscountPromoID(realmObjectSource.realmGet$DiscountPromoID());
        realmObjectTarget.realmSet$CustomerId(realmObjectSource.realmGet$CustomerId());
        realmObjectTarget.realmSet$CommonID(realmObjectSource.realmGet$CommonID());
        realmObjectTarget.realmSet$SKUID(realmObjectSource.realmGet$SKUID());
        realmObjectTarget.realmSet$GroupId(realmObjectSource.realmGet$GroupId());
        realmObjectTarget.realmSet$principleId(realmObjectSource.realmGet$principleId());
        realmObjectTarget.realmSet$GroupId2(realmObjectSource.realmGet$GroupId2());
        realmObjectTarget.realmSet$Condition(realmObjectSource.realmGet$Condition());
        realmObjectTarget.realmSet$DiscountPromoType(realmObjectSource.realmGet$DiscountPromoType());
        realmObjectTarget.realmSet$minOrder(realmObjectSource.realmGet$minOrder());
        realmObjectTarget.realmSet$discountPromoResult_price(realmObjectSource.realmGet$discountPromoResult_price());
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first because each getter below would otherwise throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like DiscountPromoModel =
        // proxy[{DiscountPromoID:1},{CustomerId:2},{CommonID:null},...] with a comma between each
        // brace pair and a closing bracket.
        StringBuilder stringBuilder = new StringBuilder("DiscountPromoModel = proxy[");
        stringBuilder.append("{DiscountPromoID:");
        stringBuilder.append(realmGet$DiscountPromoID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomerId:");
        stringBuilder.append(realmGet$CustomerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommonID:");
        // Null strings print as the word null; the getter is called twice on this path, reading
        // the column twice.
        stringBuilder.append(realmGet$CommonID() != null ? realmGet$CommonID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RandomID:");
        stringBuilder.append(realmGet$RandomID() != null ? realmGet$RandomID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SKUID:");
        stringBuilder.append(realmGet$SKUID() != null ? realmGet$SKUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupId:");
        stringBuilder.append(realmGet$GroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{principleId:");
        stringBuilder.append(realmGet$principleId() != null ? realmGet$principleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupId2:");
        stringBuilder.append(realmGet$GroupId2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Condition:");
        stringBuilder.append(realmGet$Condition() != null ? realmGet$Condition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DiscountPromoType:");
        stringBuilder.append(realmGet$DiscountPromoType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minOrder:");
        stringBuilder.append(realmGet$minOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPromoResult_price:");
        stringBuilder.append(realmGet$discountPromoResult_price());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked example with a null path and table name and row 5: 17, then 527, then 16337, then
        // 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before narrowing; for row index 4294967297
        // (2^32 + 1), 1 XOR 1 leaves 0 in the low word, so this term adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged DiscountPromoModel is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DiscountPromoModelRealmProxy aDiscountPromoModel = (DiscountPromoModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiscountPromoModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscountPromoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only after path and table match, so this row index check decides the result.
        if (proxyState.getRow$realm().getIndex() != aDiscountPromoModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
