/*
 * Maps the PrincipleOrderModel entity onto one Realm table row. A PrincipleOrderModelRealmProxy
 * instance reads and writes its eight fields straight through a Row, using column indices from
 * PrincipleOrderModelColumnInfo and a ProxyState filled from the thread's BaseRealm.objectContext.
 * Static helpers describe the expected schema and build or refresh managed objects from a
 * JSONObject, a JsonReader stream or an unmanaged instance, where copyOrUpdate chooses between
 * update and copy by a primary-key lookup. Other helpers bulk-write rows through native setters
 * with insert and insertOrUpdate, or turn a managed object into a detached one. PrinsipleId is the
 * integer primary key: it is fixed when the row is created, and a setter call on a finished proxy
 * throws.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braranex.sadix.Data.PrincipleOrderModel;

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
 * Each instance is a live view of one table row and keeps no field values of its own, so every
 * getter reads the row again and every setter writes to it at once.
 */
public class PrincipleOrderModelRealmProxy extends PrincipleOrderModel
    implements RealmObjectProxy, PrincipleOrderModelRealmProxyInterface {

    /**
     * Caches the column index of each of the eight fields, so accessors never look columns up by
     * name. It is built once from the opened schema and copied when a mutable or immutable
     * snapshot is needed.
     */
    static final class PrincipleOrderModelColumnInfo extends ColumnInfo {
        long PrinsipleIdIndex;
        long G_AMOUNTIndex;
        long D_VALUEIndex;
        long S_AMOUNTIndex;
        long total_kIndex;
        long total_bIndex;
        long CommonIDIndex;
        long RandomIDIndex;

        PrincipleOrderModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must match the number of addColumnDetails calls below and the property count
            // given to the builder in createExpectedObjectSchemaInfo; a new field means raising
            // all of them together.
            super(8);
            // Looks the schema up by the bare class name, without the class_ prefix that
            // getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrincipleOrderModel");
            this.PrinsipleIdIndex = addColumnDetails("PrinsipleId", objectSchemaInfo);
            this.G_AMOUNTIndex = addColumnDetails("G_AMOUNT", objectSchemaInfo);
            this.D_VALUEIndex = addColumnDetails("D_VALUE", objectSchemaInfo);
            this.S_AMOUNTIndex = addColumnDetails("S_AMOUNT", objectSchemaInfo);
            this.total_kIndex = addColumnDetails("total_k", objectSchemaInfo);
            this.total_bIndex = addColumnDetails("total_b", objectSchemaInfo);
            this.CommonIDIndex = addColumnDetails("CommonID", objectSchemaInfo);
            this.RandomIDIndex = addColumnDetails("RandomID", objectSchemaInfo);
        }

        /**
         * The base constructor takes the mutable flag, and copy(src, this) then fills the eight
         * index fields; src must be a PrincipleOrderModelColumnInfo or the casts in copy fail.
         */
        PrincipleOrderModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrincipleOrderModelColumnInfo(this, mutable);
        }

        /**
         * Every index field has to be listed here; one left out would keep the default 0 in the
         * copy and send that field's accessors to the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrincipleOrderModelColumnInfo src = (PrincipleOrderModelColumnInfo) rawSrc;
            final PrincipleOrderModelColumnInfo dst = (PrincipleOrderModelColumnInfo) rawDst;
            dst.PrinsipleIdIndex = src.PrinsipleIdIndex;
            dst.G_AMOUNTIndex = src.G_AMOUNTIndex;
            dst.D_VALUEIndex = src.D_VALUEIndex;
            dst.S_AMOUNTIndex = src.S_AMOUNTIndex;
            dst.total_kIndex = src.total_kIndex;
            dst.total_bIndex = src.total_bIndex;
            dst.CommonIDIndex = src.CommonIDIndex;
            dst.RandomIDIndex = src.RandomIDIndex;
        }
    }

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them without a null check.
     */
    private PrincipleOrderModelColumnInfo columnInfo;
    private ProxyState<PrincipleOrderModel> proxyState;
    /**
     * Built once when the class loads and handed to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Needs proxyState to be set already by realm$injectObjectContext; if it were not, this line
     * would throw a NullPointerException. After it runs, setters stop taking the construction-time
     * path.
     */
    PrincipleOrderModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields that a caller
     * placed in the per-thread context. createOrUpdateUsingJsonObject and copyOrUpdate set that
     * context right before constructing a proxy and clear it in a finally block. The early return
     * makes repeat calls do nothing, so the first context seen stays bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the proxy must be constructed on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrincipleOrderModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PrincipleOrderModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$PrinsipleId() {
        // Every getter and setter checks validity first, so a closed realm or a wrong-thread call
        // fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer; the cast keeps the low 32 bits, which loses nothing for
        // values written through the int setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.PrinsipleIdIndex);
    }

    public void realmSet$PrinsipleId(int value) {
        // Unlike the other setters, this one ignores the default-value flag, because the key was
        // already supplied when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // It throws even when value equals the stored key, so code that copies every field onto a
        // managed object must skip PrinsipleId, as update does.
        throw new RealmException("Primary key field 'PrinsipleId' cannot be changed after object was created.");
    }

    public double realmGet$G_AMOUNT() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.G_AMOUNTIndex);
    }

    /**
     * While the proxy is under construction, a setter call is either dropped, when the context
     * says defaults are not accepted, or written through the table with the trailing true marking
     * it as a default value. Once construction is finished, it goes straight to the row after the
     * validity check.
     */
    public void realmSet$G_AMOUNT(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level setter is addressed by the row's index, and its last argument flags
            // the write as a default.
            row.getTable().setDouble(columnInfo.G_AMOUNTIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.G_AMOUNTIndex, value);
    }

    public double realmGet$D_VALUE() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.D_VALUEIndex);
    }

    /**
     * Follows the same construction-time and live paths as realmSet$G_AMOUNT, but on the D_VALUE
     * column.
     */
    public void realmSet$D_VALUE(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.D_VALUEIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.D_VALUEIndex, value);
    }

    public double realmGet$S_AMOUNT() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.S_AMOUNTIndex);
    }

    /**
     * Follows the same two paths as the other double setters, on the S_AMOUNT column.
     */
    public void realmSet$S_AMOUNT(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.S_AMOUNTIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.S_AMOUNTIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$total_k() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total_kIndex);
    }

    /**
     * The int is widened to long for the integer column, which matches the int cast in the getter.
     */
    public void realmSet$total_k(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.total_kIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.total_kIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$total_b() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total_bIndex);
    }

    /**
     * Same int-to-long write as realmSet$total_k, on the total_b column.
     */
    public void realmSet$total_b(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.total_bIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.total_bIndex, value);
    }

    public String realmGet$CommonID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CommonIDIndex);
    }

    /**
     * The string columns are declared optional in createExpectedObjectSchemaInfo, so null is
     * stored through setNull; the numeric setters have no null branch because their columns are
     * required.
     */
    public void realmSet$CommonID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null value still counts as a default and is written with the
            // default flag set.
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

    public String realmGet$RandomID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RandomIDIndex);
    }

    /**
     * Same null handling as realmSet$CommonID, on the RandomID column.
     */
    public void realmSet$RandomID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.RandomIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.RandomIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RandomIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.RandomIDIndex, value);
        }
    }

    /**
     * Declares the schema this class expects: eight persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrincipleOrderModel", 8, 0);
        // PrinsipleId is primary key, indexed and required. The three doubles and two ints are
        // required and not indexed, and the two strings are optional, which is why only the string
        // setters and JSON readers accept null.
        builder.addPersistedProperty("PrinsipleId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("G_AMOUNT", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("D_VALUE", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("S_AMOUNT", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("total_k", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("total_b", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("CommonID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("RandomID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column positions come from the realm's actual schema, so the indices follow the opened file
     * rather than the order of the fields here.
     */
    public static PrincipleOrderModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrincipleOrderModelColumnInfo(schemaInfo);
    }

    /**
     * Includes the class_ prefix, unlike the bare name used for the schema lookups.
     */
    public static String getTableName() {
        return "class_PrincipleOrderModel";
    }

    /**
     * Lists the fields in the same order as the column info and the schema. The list is wrapped
     * unmodifiable, so callers cannot alter the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("PrinsipleId");
        field_names.add("G_AMOUNT");
        field_names.add("D_VALUE");
        field_names.add("S_AMOUNT");
        field_names.add("total_k");
        field_names.add("total_b");
        field_names.add("CommonID");
        field_names.add("RandomID");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, finds an existing row by the JSON PrinsipleId and wraps it in a proxy.
     * Otherwise, or when no row matches, it creates a new row keyed by that id. It then sets only
     * the fields present in the JSON, so absent keys keep the row's current or default values.
     * Example: {"PrinsipleId":5,"G_AMOUNT":2.5} with update true and row 5 present changes only
     * G_AMOUNT on row 5.
     */
    @SuppressWarnings("cast")
    public static com.braranex.sadix.Data.PrincipleOrderModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com.braranex.sadix.Data.PrincipleOrderModel obj = null;
        if (update) {
            Table table = realm.getTable(com.braranex.sadix.Data.PrincipleOrderModel.class);
            PrincipleOrderModelColumnInfo columnInfo = (PrincipleOrderModelColumnInfo) realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class);
            long pkColumnIndex = columnInfo.PrinsipleIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a missing id skips the lookup
            // and reaches the throw in the creation branch below.
            if (!json.isNull("PrinsipleId")) {
                // The lookup reads the id as a long, while the creation branch reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("PrinsipleId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor pulls its row and column info from this thread-local
                // context, so the context is set just before new. It is cleared in finally so that
                // no later construction on this thread picks up this row, even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false here means default values are not accepted, so construction-time
                    // setter calls cannot overwrite the existing row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PrincipleOrderModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("PrinsipleId")) {
                if (json.isNull("PrinsipleId")) {
                    // A JSON null key is passed on as null; what happens to it is left to
                    // createObjectInternal.
                    obj = (io.realm.PrincipleOrderModelRealmProxy) realm.createObjectInternal(com.braranex.sadix.Data.PrincipleOrderModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PrincipleOrderModelRealmProxy) realm.createObjectInternal(com.braranex.sadix.Data.PrincipleOrderModel.class, json.getInt("PrinsipleId"), true, excludeFields);
                }
            } else {
                // Reached only when update is false or no row matched, and the JSON has no
                // PrinsipleId key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'PrinsipleId'.");
            }
        }
        // On a managed proxy each setter below writes straight to the row.
        final PrincipleOrderModelRealmProxyInterface objProxy = (PrincipleOrderModelRealmProxyInterface) obj;
        // A required numeric field rejects an explicit JSON null with an exception, while a
        // missing key is skipped. Writes already made by this method are not undone here.
        if (json.has("G_AMOUNT")) {
            if (json.isNull("G_AMOUNT")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'G_AMOUNT' to null.");
            } else {
                objProxy.realmSet$G_AMOUNT((double) json.getDouble("G_AMOUNT"));
            }
        }
        if (json.has("D_VALUE")) {
            if (json.isNull("D_VALUE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'D_VALUE' to null.");
            } else {
                objProxy.realmSet$D_VALUE((double) json.getDouble("D_VALUE"));
            }
        }
        if (json.has("S_AMOUNT")) {
            if (json.isNull("S_AMOUNT")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'S_AMOUNT' to null.");
            } else {
                objProxy.realmSet$S_AMOUNT((double) json.getDouble("S_AMOUNT"));
            }
        }
        if (json.has("total_k")) {
            if (json.isNull("total_k")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total_k' to null.");
            } else {
                // getInt coerces a JSON number to int, so 3.9 would be stored as 3.
                objProxy.realmSet$total_k((int) json.getInt("total_k"));
            }
        }
        if (json.has("total_b")) {
            if (json.isNull("total_b")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total_b' to null.");
            } else {
                objProxy.realmSet$total_b((int) json.getInt("total_b"));
            }
        }
        // The optional string fields accept a JSON null and clear the column.
        if (json.has("CommonID")) {
            if (json.isNull("CommonID")) {
                objProxy.realmSet$CommonID(null);
            } else {
                objProxy.realmSet$CommonID((String) json.getString("CommonID"));
            }
        }
        if (json.has("RandomID")) {
            if (json.isNull("RandomID")) {
                objProxy.realmSet$RandomID(null);
            } else {
                objProxy.realmSet$RandomID((String) json.getString("RandomID"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged PrincipleOrderModel, then hands it to
     * copyToRealm. The row is therefore created only after the whole object has been read. Unlike
     * createOrUpdateUsingJsonObject, this path has no update mode.
     */
    @SuppressWarnings("cast")
    public static com.braranex.sadix.Data.PrincipleOrderModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.braranex.sadix.Data.PrincipleOrderModel obj = new com.braranex.sadix.Data.PrincipleOrderModel();
        final PrincipleOrderModelRealmProxyInterface objProxy = (PrincipleOrderModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("PrinsipleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'PrinsipleId' to null.");
                } else {
                    objProxy.realmSet$PrinsipleId((int) reader.nextInt());
                }
                // Set only after a non-null id has been read, because the null case throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("G_AMOUNT")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'G_AMOUNT' to null.");
                } else {
                    objProxy.realmSet$G_AMOUNT((double) reader.nextDouble());
                }
            } else if (name.equals("D_VALUE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'D_VALUE' to null.");
                } else {
                    objProxy.realmSet$D_VALUE((double) reader.nextDouble());
                }
            } else if (name.equals("S_AMOUNT")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'S_AMOUNT' to null.");
                } else {
                    objProxy.realmSet$S_AMOUNT((double) reader.nextDouble());
                }
            } else if (name.equals("total_k")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total_k' to null.");
                } else {
                    objProxy.realmSet$total_k((int) reader.nextInt());
                }
            } else if (name.equals("total_b")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total_b' to null.");
                } else {
                    objProxy.realmSet$total_b((int) reader.nextInt());
                }
            } else if (name.equals("CommonID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CommonID(null);
                } else {
                    objProxy.realmSet$CommonID((String) reader.nextString());
                }
            } else if (name.equals("RandomID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$RandomID(null);
                } else {
                    objProxy.realmSet$RandomID((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the loop because the id may appear anywhere in the object; a
        // missing id throws only once the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'PrinsipleId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when a realm at the same path already manages it, and throws if a
     * realm on another thread manages it. Objects already handled earlier in this pass come back
     * from cache. Otherwise, with update true and a row matching PrinsipleId, that row is wrapped
     * and overwritten by update; with no match, or with update false, copy creates a new row.
     */
    public static com.braranex.sadix.Data.PrincipleOrderModel copyOrUpdate(Realm realm, com.braranex.sadix.Data.PrincipleOrderModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so one source seen twice
        // in a single call yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.braranex.sadix.Data.PrincipleOrderModel) cachedRealmObject;
        } else {
            com.braranex.sadix.Data.PrincipleOrderModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.braranex.sadix.Data.PrincipleOrderModel.class);
                PrincipleOrderModelColumnInfo columnInfo = (PrincipleOrderModelColumnInfo) realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class);
                long pkColumnIndex = columnInfo.PrinsipleIdIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this key, so the method falls back to copy and creates one even
                    // though update was requested.
                    canUpdate = false;
                } else {
                    try {
                        // Same set-construct-clear sequence on the thread-local context as in
                        // createOrUpdateUsingJsonObject, again without accepting defaults.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PrincipleOrderModelRealmProxy();
                        // The result is cached before update runs, in the same way copy caches
                        // before setting fields.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's PrinsipleId as key, then copies the other seven fields one
     * by one through the managed setters. A cached source returns its earlier result without any
     * write.
     */
    public static com.braranex.sadix.Data.PrincipleOrderModel copy(Realm realm, com.braranex.sadix.Data.PrincipleOrderModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.braranex.sadix.Data.PrincipleOrderModel) cachedRealmObject;
        } else {
            // the primary key is set when the object is created
            com.braranex.sadix.Data.PrincipleOrderModel realmObject = realm.createObjectInternal(com.braranex.sadix.Data.PrincipleOrderModel.class, ((PrincipleOrderModelRealmProxyInterface) newObject).realmGet$PrinsipleId(), false, Collections.<String>emptyList());
            // The entry is stored before the field copies, so it stays in cache even if one of the
            // setters below throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com.braranex.sadix.Data.PrincipleOrderModel realmObjectSource = newObject;
            com.braranex.sadix.Data.PrincipleOrderModel realmObjectCopy = realmObject;
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$G_AMOUNT(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$G_AMOUNT());
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$D_VALUE(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$D_VALUE());
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$S_AMOUNT(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$S_AMOUNT());
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$total_k(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$total_k());
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$total_b(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$total_b());
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$CommonID(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$CommonID());
            ((PrincipleOrderModelRealmProxyInterface) realmObjectCopy).realmSet$RandomID(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$RandomID());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native setters, without building a proxy,
     * and returns its row index. An object already managed by a realm with the same path returns
     * its own row index, and nothing is written. A key that already exists is passed to
     * throwDuplicatePrimaryKeyException instead of creating a row.
     */
    public static long insert(Realm realm, com.braranex.sadix.Data.PrincipleOrderModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        PrincipleOrderModelColumnInfo columnInfo = (PrincipleOrderModelColumnInfo) realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long pkColumnIndex = columnInfo.PrinsipleIdIndex;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed into a non-null Integer, so the lookup below runs for every object.
        Object primaryKeyValue = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the field writes.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks these as real values rather than
        // defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.G_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$G_AMOUNT(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.D_VALUEIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$D_VALUE(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.S_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$S_AMOUNT(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total_kIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_k(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total_bIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_b(), false);
        // A null string is not written at all, so the new row keeps whatever the column holds
        // after creation; insertOrUpdate writes null explicitly instead.
        String realmGet$CommonID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$CommonID();
        if (realmGet$CommonID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        }
        String realmGet$RandomID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$RandomID();
        if (realmGet$RandomID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RandomIDIndex, rowIndex, realmGet$RandomID, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same per-object steps as the single insert, but fetches the table, native
     * pointer and column info once for the whole iterator. A reference already in cache is
     * skipped, so a repeated reference is written once, while two distinct objects with the same
     * key reach the duplicate-key branch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        PrincipleOrderModelColumnInfo columnInfo = (PrincipleOrderModelColumnInfo) realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long pkColumnIndex = columnInfo.PrinsipleIdIndex;
        com.braranex.sadix.Data.PrincipleOrderModel object = null;
        while (objects.hasNext()) {
            // Every element must be a PrincipleOrderModel, or the cast throws.
            object = (com.braranex.sadix.Data.PrincipleOrderModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm is cached with its existing row
                    // index, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.G_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$G_AMOUNT(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.D_VALUEIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$D_VALUE(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.S_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$S_AMOUNT(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.total_kIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_k(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.total_bIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_b(), false);
                String realmGet$CommonID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$CommonID();
                if (realmGet$CommonID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                }
                String realmGet$RandomID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$RandomID();
                if (realmGet$RandomID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RandomIDIndex, rowIndex, realmGet$RandomID, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with the same key is reused and all seven non-key
     * columns are overwritten. Null strings are written as null. Example: row 5 has CommonID "a",
     * and an object with key 5 and CommonID null leaves the column null afterwards, whereas insert
     * would have reported a duplicate key.
     */
    public static long insertOrUpdate(Realm realm, com.braranex.sadix.Data.PrincipleOrderModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        PrincipleOrderModelColumnInfo columnInfo = (PrincipleOrderModelColumnInfo) realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long pkColumnIndex = columnInfo.PrinsipleIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
        }
        // There is no duplicate branch here: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.G_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$G_AMOUNT(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.D_VALUEIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$D_VALUE(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.S_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$S_AMOUNT(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total_kIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_k(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total_bIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_b(), false);
        String realmGet$CommonID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$CommonID();
        if (realmGet$CommonID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        } else {
            // Clearing explicitly matters when reusing a row, since skipping the write as insert
            // does would leave the old string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, false);
        }
        String realmGet$RandomID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$RandomID();
        if (realmGet$RandomID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RandomIDIndex, rowIndex, realmGet$RandomID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RandomIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate. Two distinct objects with the same key write to the same
     * row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long tableNativePtr = table.getNativePtr();
        PrincipleOrderModelColumnInfo columnInfo = (PrincipleOrderModelColumnInfo) realm.getSchema().getColumnInfo(com.braranex.sadix.Data.PrincipleOrderModel.class);
        long pkColumnIndex = columnInfo.PrinsipleIdIndex;
        com.braranex.sadix.Data.PrincipleOrderModel object = null;
        while (objects.hasNext()) {
            object = (com.braranex.sadix.Data.PrincipleOrderModel) objects.next();
            // The cache check stops a reference that appears twice in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$PrinsipleId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.G_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$G_AMOUNT(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.D_VALUEIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$D_VALUE(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.S_AMOUNTIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$S_AMOUNT(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.total_kIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_k(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.total_bIndex, rowIndex, ((PrincipleOrderModelRealmProxyInterface) object).realmGet$total_b(), false);
                String realmGet$CommonID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$CommonID();
                if (realmGet$CommonID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, false);
                }
                String realmGet$RandomID = ((PrincipleOrderModelRealmProxyInterface) object).realmGet$RandomID();
                if (realmGet$RandomID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RandomIDIndex, rowIndex, realmGet$RandomID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RandomIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PrincipleOrderModel holding the current field values, and returns null
     * past maxDepth or for null input. The cache keeps one copy per managed object together with
     * the smallest depth at which it was reached. A repeat visit at the same or a deeper depth
     * returns that copy untouched, while a shallower visit refills it. Example: an object reached
     * first at depth 2 and then at depth 1 has minDepth lowered to 1 and its fields rewritten.
     */
    public static com.braranex.sadix.Data.PrincipleOrderModel createDetachedCopy(com.braranex.sadix.Data.PrincipleOrderModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.braranex.sadix.Data.PrincipleOrderModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.braranex.sadix.Data.PrincipleOrderModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // The cached copy was already filled at this depth or a shallower one, so it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.braranex.sadix.Data.PrincipleOrderModel) cachedObject.object;
            }
            standaloneObject = (com.braranex.sadix.Data.PrincipleOrderModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$PrinsipleId(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$PrinsipleId());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$G_AMOUNT(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$G_AMOUNT());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$D_VALUE(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$D_VALUE());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$S_AMOUNT(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$S_AMOUNT());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$total_k(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$total_k());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$total_b(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$total_b());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$CommonID(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$CommonID());
        ((PrincipleOrderModelRealmProxyInterface) standaloneObject).realmSet$RandomID(((PrincipleOrderModelRealmProxyInterface) realmObject).realmGet$RandomID());
        // Unlike update, the key is copied too, because the target is a fresh unmanaged instance.
        return standaloneObject;
    }

    /**
     * Overwrites the seven non-key fields of the managed realmObject with those of newObject and
     * returns the same managed instance. PrinsipleId is left out because its managed setter
     * throws. Each setter here writes straight to the row.
     */
    static com.braranex.sadix.Data.PrincipleOrderModel update(Realm realm, com.braranex.sadix.Data.PrincipleOrderModel realmObject, com.braranex.sadix.Data.PrincipleOrderModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com.braranex.sadix.Data.PrincipleOrderModel realmObjectTarget = realmObject;
        com.braranex.sadix.Data.PrincipleOrderModel realmObjectSource = newObject;
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$G_AMOUNT(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$G_AMOUNT());
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$D_VALUE(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$D_VALUE());
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$S_AMOUNT(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$S_AMOUNT());
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$total_k(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$total_k());
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$total_b(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$total_b());
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$CommonID(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$CommonID());
        ((PrincipleOrderModelRealmProxyInterface) realmObjectTarget).realmSet$RandomID(((PrincipleOrderModelRealmProxyInterface) realmObjectSource).realmGet$RandomID());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, instead of letting the accessors
     * throw. Otherwise it lists every field in declaration order, for example PrincipleOrderModel
     * = proxy[{PrinsipleId:5},{G_AMOUNT:2.5},...,{RandomID:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrincipleOrderModel = proxy[");
        stringBuilder.append("{PrinsipleId:");
        stringBuilder.append(realmGet$PrinsipleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{G_AMOUNT:");
        stringBuilder.append(realmGet$G_AMOUNT());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{D_VALUE:");
        stringBuilder.append(realmGet$D_VALUE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{S_AMOUNT:");
        stringBuilder.append(realmGet$S_AMOUNT());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_k:");
        stringBuilder.append(realmGet$total_k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_b:");
        stringBuilder.append(realmGet$total_b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommonID:");
        // A null string is printed as the word null. The getter is called twice, and each call
        // checks validity and reads the row again.
        stringBuilder.append(realmGet$CommonID() != null ? realmGet$CommonID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RandomID:");
        stringBuilder.append(realmGet$RandomID() != null ? realmGet$RandomID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index with the 17 and 31 multipliers, the same
     * three things equals compares, so equal proxies hash alike. The long index is folded to int
     * by XOR of its high and low halves; index 3, for example, contributes 3. No validity check
     * runs here.
     */
    @Override
    public int hashCode() {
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
     * Two proxies are equal when they have the same class, realm path, table and row index. Field
     * values are not compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged PrincipleOrderModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PrincipleOrderModelRealmProxy aPrincipleOrderModel = (PrincipleOrderModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPrincipleOrderModel.proxyState.getRealm$realm().getPath();
        // The ternary treats two null paths as equal and a null path as unequal to a non-null one;
        // the table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrincipleOrderModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPrincipleOrderModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
