/*
 * Maps AssetMutation objects onto rows of a Realm table with fourteen columns, keyed by the string
 * column RandomID. Each proxy instance reads and writes one row through getters and setters. These
 * look up column indexes in AssetMutationColumnInfo and reach the row through the shared
 * ProxyState. Static helpers bring data in from org.json objects, from an android JsonReader
 * stream, from other objects by copy or update, and by native bulk inserts. createDetachedCopy
 * takes data back out into plain objects. Every write path locates its row by RandomID, and the
 * property order is repeated in FIELD_NAMES, the schema builder and the column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braranex.sadix.Data.AssetMutation;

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
 * Each instance stands for one table row reached through proxyState. Its realmGet$ and realmSet$
 * methods read and write that row directly, so two proxies bound to the same row see the same
 * values.
 */
public class AssetMutationRealmProxy extends AssetMutation
 implements RealmObjectProxy, AssetMutationRealmProxyInterface {
    /**
     * Built once when the class loads and shared by every caller. It describes the 14 persisted
     * properties, their types and their flags as this class expects them in the Realm file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the 14 property names in the same order as the schema builder and the column info
     * constructor. It is wrapped unmodifiable so callers of getFieldNames cannot alter it. A
     * property added to the model has to appear here, in createExpectedObjectSchemaInfo, in the
     * AssetMutationColumnInfo constructor and in its copy method.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indexes for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter reads its column index from here.
     */
    private AssetMutationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. From then on it holds the Realm instance, the
     * bound row, the accept-default-value flag and the excluded fields for this proxy.
     */
    private ProxyState<AssetMutation> proxyState;

    static {
        // The capacity of 14 matches the number of names added below, so the list never has to
        // grow.
        List<String> fieldNames = new ArrayList<>(14);
        fieldNames.add("AsetName");
        fieldNames.add("AsetID");
        fieldNames.add("MerkID");
        fieldNames.add("TypeID");
        fieldNames.add("Remark");
        fieldNames.add("CommonID");
        fieldNames.add("OwnershipID");
        fieldNames.add("AssetFittings");
        fieldNames.add("Description");
        fieldNames.add("OutletSign");
        fieldNames.add("OutletPhoto");
        fieldNames.add("AssetSize");
        fieldNames.add("RandomID");
        fieldNames.add("NoSeri");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so proxyState must already be set when it runs, or it
     * throws NullPointerException. realm$injectObjectContext is the method here that sets it from
     * the object context. This is why copyOrUpdate and createOrUpdateUsingJsonObject fill that
     * context just before calling new and clear it afterwards.
     */
    AssetMutationRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into this proxy. Callers set that context immediately before
     * constructing a proxy and clear it in a finally block. The early return makes repeat calls do
     * nothing, so a proxy keeps the row it was first bound to even if the context later holds
     * another row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssetMutationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm instance before touching the row, then returns the cell at AsetNameIndex; a
     * null cell comes back as null. The other string getters below take the same two steps, each
     * with its own column index.
     */
    public String realmGet$AsetName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.AsetNameIndex);
    }

    /**
     * Works in two modes. While the object is still under construction, the value goes through the
     * table with the default flag set, and only when acceptDefaultValue is true; when it is false,
     * a value passed during construction is dropped. Once construction has finished, the Realm is
     * checked and the row is written directly. The string setters that follow repeat this pattern
     * for their own columns.
     */
    public void realmSet$AsetName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Null is routed to setNull rather than setString. The schema builder declares
                // AsetName as not required, so a null cell is allowed for this column.
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.AsetNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.AsetNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.AsetNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.AsetNameIndex, value);
            }
        }
    }

    public String realmGet$AsetID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.AsetIDIndex);
    }

    /**
     * Same two-mode write as realmSet$AsetName, on AsetIDIndex. copy, update,
     * createOrUpdateUsingJsonObject and createUsingJsonStream all reach this column through this
     * setter.
     */
    public void realmSet$AsetID(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.AsetIDIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.AsetIDIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.AsetIDIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.AsetIDIndex, value);
            }
        }
    }

    /**
     * The column is stored as a long and narrowed to int. Values written through realmSet$MerkID
     * always fit. A larger stored value would keep only its low 32 bits, so 4294967297 would read
     * back as 1.
     */
    public int realmGet$MerkID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.MerkIDIndex);
    }

    /**
     * There is no null branch: an int cannot be null, and the schema declares MerkID required. The
     * value is widened to long for storage, so every int from Integer.MIN_VALUE to
     * Integer.MAX_VALUE reads back unchanged through realmGet$MerkID.
     */
    public void realmSet$MerkID(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.MerkIDIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.MerkIDIndex, (long) value);
        }
    }

    /**
     * Same narrowing from the stored long as realmGet$MerkID, applied to TypeIDIndex.
     */
    public int realmGet$TypeID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.TypeIDIndex);
    }

    /**
     * Same two-mode write as realmSet$MerkID, on TypeIDIndex. TypeID is required, so both JSON
     * loaders reject a null value before this setter is reached.
     */
    public void realmSet$TypeID(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.TypeIDIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.TypeIDIndex, (long) value);
        }
    }

    public String realmGet$Remark() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.RemarkIndex);
    }

    /**
     * Same pattern as the other string setters. A null Remark clears the cell, both during
     * construction with defaults accepted and afterwards.
     */
    public void realmSet$Remark(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.RemarkIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.RemarkIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.RemarkIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.RemarkIndex, value);
            }
        }
    }

    public String realmGet$CommonID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.CommonIDIndex);
    }

    /**
     * CommonID is an ordinary optional string column, written like AsetName. Despite its name,
     * nothing here indexes it or treats it as a key.
     */
    public void realmSet$CommonID(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.CommonIDIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.CommonIDIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.CommonIDIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.CommonIDIndex, value);
            }
        }
    }

    /**
     * OwnershipID is the third required int column, stored as a long and narrowed on read like
     * MerkID and TypeID.
     */
    public int realmGet$OwnershipID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.OwnershipIDIndex);
    }

    /**
     * Both JSON loaders throw for a null OwnershipID before calling this setter. Past that point
     * the value is just widened to long and written.
     */
    public void realmSet$OwnershipID(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.OwnershipIDIndex, row.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.OwnershipIDIndex, (long) value);
        }
    }

    public String realmGet$AssetFittings() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.AssetFittingsIndex);
    }

    /**
     * Same two-mode string write as the other optional columns, on AssetFittingsIndex.
     */
    public void realmSet$AssetFittings(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.AssetFittingsIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.AssetFittingsIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.AssetFittingsIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.AssetFittingsIndex, value);
            }
        }
    }

    public String realmGet$Description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.DescriptionIndex);
    }

    public void realmSet$Description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.DescriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.DescriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.DescriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.DescriptionIndex, value);
            }
        }
    }

    public String realmGet$OutletSign() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.OutletSignIndex);
    }

    public void realmSet$OutletSign(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.OutletSignIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.OutletSignIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.OutletSignIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.OutletSignIndex, value);
            }
        }
    }

    public String realmGet$OutletPhoto() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.OutletPhotoIndex);
    }

    /**
     * OutletPhoto is stored as a plain string like the other optional columns. No size limit or
     * format is checked here.
     */
    public void realmSet$OutletPhoto(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.OutletPhotoIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.OutletPhotoIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.OutletPhotoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.OutletPhotoIndex, value);
            }
        }
    }

    public String realmGet$AssetSize() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.AssetSizeIndex);
    }

    public void realmSet$AssetSize(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.AssetSizeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.AssetSizeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.AssetSizeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.AssetSizeIndex, value);
            }
        }
    }

    /**
     * Reads the primary-key column. copyOrUpdate, copy, insert and insertOrUpdate all call this on
     * the source object to find or create the row with the same key.
     */
    public String realmGet$RandomID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.RandomIDIndex);
    }

    /**
     * During construction the call does nothing, whatever acceptDefaultValue says, because the key
     * is supplied when the row is created. After construction the Realm is validated first, so an
     * unusable instance reports that problem rather than the primary-key error.
     */
    public void realmSet$RandomID(String value) {
        // The primary key is fixed when the row is created; it is never written here.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'RandomID' cannot be changed after object was created.");
        }
    }

    public String realmGet$NoSeri() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.NoSeriIndex);
    }

    /**
     * Last of the string setters. It follows the same two-mode pattern on NoSeriIndex, the final
     * column in the schema order.
     */
    public void realmSet$NoSeri(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.NoSeriIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.NoSeriIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.NoSeriIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.NoSeriIndex, value);
            }
        }
    }

    /**
     * The builder takes the class name, 14 persisted properties and 0 computed ones. The three
     * flags on each property mark primary key, indexed and required. RandomID is the only primary
     * key and is indexed. The three int columns are required, and the remaining string columns
     * accept null. The call order fixes the order in which properties are declared.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetMutation", 14, 0);
        builder.addPersistedProperty("AsetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AsetID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("MerkID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("TypeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CommonID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("OwnershipID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("AssetFittings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("OutletSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("OutletPhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("AssetSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("RandomID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("NoSeri", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so repeated calls do not rebuild the schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column info by resolving property names against the given schema.
     */
    public static AssetMutationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetMutationColumnInfo(schemaInfo);
    }

    /**
     * Name of the underlying table, distinct from the class name AssetMutation used by the schema
     * builder and by AssetMutationColumnInfo.
     */
    public static String getTableName() {
        return "class_AssetMutation";
    }

    /**
     * Returns the unmodifiable list built in the static block, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it first looks for an existing row whose RandomID matches the JSON and
     * binds a proxy to that row. Otherwise, or when no row matches, it creates a new row with the
     * JSON key. It then copies each other key that is present, so absent keys leave current or
     * default values untouched. For example, {"RandomID":"a1","MerkID":7,"Remark":null} against an
     * existing row a1 sets MerkID to 7 and clears Remark, leaving the rest as it was.
     */
    public static AssetMutation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        AssetMutation obj = null;
        if (update) {
            Table table = realm.getTable(AssetMutation.class);
            long pkColumnIndex = ((AssetMutationColumnInfo) realm.getSchema().getColumnInfo(AssetMutation.class)).RandomIDIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true and no RandomID key at all, the lookup searches for a row whose key is
            // null.
            if (json.isNull("RandomID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("RandomID"));
            }
            // -1 means no row matched. obj then stays null and the creation branch below takes
            // over.
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is filled only around the proxy constructor and cleared in
                // finally. That way a failure during construction does not leave this row in the
                // context for whatever is constructed next.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssetMutation.class), false, Collections.emptyList());
                    obj = new AssetMutationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. has() is used rather than isNull(),
            // so a missing key throws while an explicit null creates a row with a null key.
            if (json.has("RandomID")) {
                if (json.isNull("RandomID")) {
                    obj = (AssetMutation) realm.createObjectInternal(AssetMutation.class, null, true, excludeFields);
                } else {
                    obj = (AssetMutation) realm.createObjectInternal(AssetMutation.class, json.getString("RandomID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
            }
        }
        // RandomID is not set below. It was given when the row was created, and realmSet$RandomID
        // throws on a finished proxy.
        AssetMutationRealmProxyInterface objProxy = (AssetMutationRealmProxyInterface) obj;
        if (json.has("AsetName")) {
            if (json.isNull("AsetName")) {
                objProxy.realmSet$AsetName(null);
            } else {
                objProxy.realmSet$AsetName(json.getString("AsetName"));
            }
        }
        if (json.has("AsetID")) {
            if (json.isNull("AsetID")) {
                objProxy.realmSet$AsetID(null);
            } else {
                objProxy.realmSet$AsetID(json.getString("AsetID"));
            }
        }
        // Required int columns reject an explicit JSON null instead of storing it. A value that
        // getInt cannot turn into an int makes it throw JSONException instead.
        if (json.has("MerkID")) {
            if (json.isNull("MerkID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'MerkID' to null.");
            }
            objProxy.realmSet$MerkID(json.getInt("MerkID"));
        }
        if (json.has("TypeID")) {
            if (json.isNull("TypeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TypeID' to null.");
            }
            objProxy.realmSet$TypeID(json.getInt("TypeID"));
        }
        if (json.has("Remark")) {
            if (json.isNull("Remark")) {
                objProxy.realmSet$Remark(null);
            } else {
                objProxy.realmSet$Remark(json.getString("Remark"));
            }
        }
        if (json.has("CommonID")) {
            if (json.isNull("CommonID")) {
                objProxy.realmSet$CommonID(null);
            } else {
                objProxy.realmSet$CommonID(json.getString("CommonID"));
            }
        }
        if (json.has("OwnershipID")) {
            if (json.isNull("OwnershipID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'OwnershipID' to null.");
            }
            objProxy.realmSet$OwnershipID(json.getInt("OwnershipID"));
        }
        if (json.has("AssetFittings")) {
            if (json.isNull("AssetFittings")) {
                objProxy.realmSet$AssetFittings(null);
            } else {
                objProxy.realmSet$AssetFittings(json.getString("AssetFittings"));
            }
        }
        if (json.has("Description")) {
            if (json.isNull("Description")) {
                objProxy.realmSet$Description(null);
            } else {
                objProxy.realmSet$Description(json.getString("Description"));
            }
        }
        if (json.has("OutletSign")) {
            if (json.isNull("OutletSign")) {
                objProxy.realmSet$OutletSign(null);
            } else {
                objProxy.realmSet$OutletSign(json.getString("OutletSign"));
            }
        }
        if (json.has("OutletPhoto")) {
            if (json.isNull("OutletPhoto")) {
                objProxy.realmSet$OutletPhoto(null);
            } else {
                objProxy.realmSet$OutletPhoto(json.getString("OutletPhoto"));
            }
        }
        if (json.has("AssetSize")) {
            if (json.isNull("AssetSize")) {
                objProxy.realmSet$AssetSize(null);
            } else {
                objProxy.realmSet$AssetSize(json.getString("AssetSize"));
            }
        }
        if (json.has("NoSeri")) {
            if (json.isNull("NoSeri")) {
                objProxy.realmSet$NoSeri(null);
            } else {
                objProxy.realmSet$NoSeri(json.getString("NoSeri"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged AssetMutation, then hands it to
     * realm.copyToRealm, so no row exists until the whole object has been read. Names not in the
     * schema are skipped with skipValue. The cast to AssetMutationRealmProxyInterface requires
     * AssetMutation itself to implement that interface.
     */
    public static AssetMutation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AssetMutation obj = new AssetMutation();
        AssetMutationRealmProxyInterface objProxy = (AssetMutationRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("AsetName")) {
                // peek distinguishes a JSON null from a value. The null token is consumed with
                // skipValue before the setter runs, so the reader stays positioned on the next
                // name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AsetName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AsetName(null);
                }
            } else if (name.equals("AsetID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AsetID(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AsetID(null);
                }
            } else if (name.equals("MerkID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MerkID(reader.nextInt());
                } else {
                    // The null token is consumed before the throw. The exception ends reading of
                    // this object, with nothing written to the Realm yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'MerkID' to null.");
                }
            } else if (name.equals("TypeID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TypeID(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TypeID' to null.");
                }
            } else if (name.equals("Remark")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Remark(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Remark(null);
                }
            } else if (name.equals("CommonID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CommonID(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CommonID(null);
                }
            } else if (name.equals("OwnershipID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$OwnershipID(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'OwnershipID' to null.");
                }
            } else if (name.equals("AssetFittings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AssetFittings(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AssetFittings(null);
                }
            } else if (name.equals("Description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Description(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Description(null);
                }
            } else if (name.equals("OutletSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$OutletSign(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$OutletSign(null);
                }
            } else if (name.equals("OutletPhoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$OutletPhoto(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$OutletPhoto(null);
                }
            } else if (name.equals("AssetSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AssetSize(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AssetSize(null);
                }
            } else if (name.equals("RandomID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$RandomID(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$RandomID(null);
                }
                // Set for both a string and a null key, so {"RandomID":null} counts as having a
                // key. An object with no RandomID name fails only after the whole object has been
                // read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("NoSeri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$NoSeri(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$NoSeri(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged object with the collected values. Any clash with a
        // RandomID already in the table is dealt with there, not here.
        if (jsonHasPrimaryKey) {
            return (AssetMutation) realm.copyToRealm(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RandomID'.");
    }

    /**
     * Returns the object itself when a Realm on the same thread with the same file path already
     * manages it. Throws when the object belongs to an instance on another thread. Otherwise it
     * checks cache, then, if update is true, searches for a row with the same RandomID. A match is
     * bound to a new proxy and overwritten by update; no match falls through to copy, which
     * creates a new row.
     */
    public static AssetMutation copyOrUpdate(Realm realm, AssetMutation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean canUpdate = update;
        // An object counts as managed when it is a proxy whose state holds a Realm. Plain
        // AssetMutation objects skip this block. A managed object from a different file on the
        // same thread passes through and is copied like an unmanaged one.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // threadId is compared before the path, so an object from another thread fails even
            // when both instances open the same file.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        AssetMutation obj = null;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already produced for them in this operation. A
        // source seen before returns that proxy without another lookup or write.
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (AssetMutation) cachedRealmObject2;
        }
        if (canUpdate) {
            Table table = realm.getTable(AssetMutation.class);
            long pkColumnIndex = ((AssetMutationColumnInfo) realm.getSchema().getColumnInfo(AssetMutation.class)).RandomIDIndex;
            long rowIndex;
            String RandomID = ((AssetMutationRealmProxyInterface) object).realmGet$RandomID();
            // A null key is looked up with findFirstNull, so a source with null RandomID matches
            // the row whose key is null.
            if (RandomID == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, RandomID);
            }
            if (rowIndex != -1) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssetMutation.class), false, Collections.emptyList());
                    obj = new AssetMutationRealmProxy();
                    // The proxy is stored before update runs, so later lookups of the same source
                    // in this cache find the bound proxy.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so control switches to copy, which creates a row with this key.
                // canUpdate is kept separate from update so this fallback does not change the flag
                // passed to copy.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, obj, object, cache);
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's RandomID and records it in cache before any field is
     * copied. It then copies the 13 non-key fields through the proxy setters and returns the new
     * managed object. The key is not copied again because it was passed to createObjectInternal. A
     * source already in cache returns its earlier copy without creating a second row.
     */
    public static AssetMutation copy(Realm realm, AssetMutation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        AssetMutation realmObject = (AssetMutation) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        }
        AssetMutation realmObject2 = (AssetMutation) realm.createObjectInternal(AssetMutation.class, ((AssetMutationRealmProxyInterface) newObject).realmGet$RandomID(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        AssetMutationRealmProxyInterface realmObjectSource = (AssetMutationRealmProxyInterface) newObject;
        AssetMutationRealmProxyInterface realmObjectCopy = (AssetMutationRealmProxyInterface) realmObject2;
        realmObjectCopy.realmSet$AsetName(realmObjectSource.realmGet$AsetName());
        realmObjectCopy.realmSet$AsetID(realmObjectSource.realmGet$AsetID());
        realmObjectCopy.realmSet$MerkID(realmObjectSource.realmGet$MerkID());
        realmObjectCopy.realmSet$TypeID(realmObjectSource.realmGet$TypeID());
        realmObjectCopy.realmSet$Remark(realmObjectSource.realmGet$Remark());
        realmObjectCopy.realmSet$CommonID(realmObjectSource.realmGet$CommonID());
        realmObjectCopy.realmSet$OwnershipID(realmObjectSource.realmGet$OwnershipID());
        realmObjectCopy.realmSet$AssetFittings(realmObjectSource.realmGet$AssetFittings());
        realmObjectCopy.realmSet$Description(realmObjectSource.realmGet$Description());
        realmObjectCopy.realmSet$OutletSign(realmObjectSource.realmGet$OutletSign());
        realmObjectCopy.realmSet$OutletPhoto(realmObjectSource.realmGet$OutletPhoto());
        realmObjectCopy.realmSet$AssetSize(realmObjectSource.realmGet$AssetSize());
        realmObjectCopy.realmSet$NoSeri(realmObjectSource.realmGet$NoSeri());
        return realmObject2;
    }

    /**
     * Writes one object straight through native table calls, without building a proxy. A managed
     * object from the same file is not written; its existing row index is returned. Otherwise, an
     * existing row with the same RandomID raises throwDuplicatePrimaryKeyException, and a new row
     * is created and cached against the object. Returns the row index used.
     */
    public static long insert(Realm realm, AssetMutation object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long nativePtr;
        Table table = realm.getTable(AssetMutation.class);
        long tableNativePtr = table.getNativePtr();
        long nativeFindFirstString;
        AssetMutationColumnInfo columnInfo = (AssetMutationColumnInfo) realm.getSchema().getColumnInfo(AssetMutation.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        String primaryKeyValue = ((AssetMutationRealmProxyInterface) object).realmGet$RandomID();
        // Null keys are found with findFirstNull. A second object with a null key therefore hits
        // the first one's row and is reported as a duplicate, so at most one null-keyed row can be
        // inserted this way.
        if (primaryKeyValue == null) {
            nativePtr = tableNativePtr;
            nativeFindFirstString = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            long nativeFindFirstString2 = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            nativePtr = tableNativePtr;
            nativeFindFirstString = nativeFindFirstString2;
        }
        // -1 is the native find's not-found result. Any other value is an existing row, which
        // insert treats as an error instead of overwriting it.
        if (nativeFindFirstString != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        } else {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before its columns are written, so the object already maps to its row
        // if a later write throws.
        cache.put(object, Long.valueOf(nativeFindFirstString));
        // On a new row, null strings are simply not written, leaving the column as
        // createRowWithPrimaryKey created it. Ints are always written because they cannot be null.
        // The final false is the default flag, which the construction-mode setters pass as true.
        String realmGet$AsetName = ((AssetMutationRealmProxyInterface) object).realmGet$AsetName();
        if (realmGet$AsetName != null) {
            Table.nativeSetString(nativePtr, columnInfo.AsetNameIndex, nativeFindFirstString, realmGet$AsetName, false);
        }
        String realmGet$AsetID = ((AssetMutationRealmProxyInterface) object).realmGet$AsetID();
        if (realmGet$AsetID != null) {
            Table.nativeSetString(nativePtr, columnInfo.AsetIDIndex, nativeFindFirstString, realmGet$AsetID, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.MerkIDIndex, nativeFindFirstString, (long) ((AssetMutationRealmProxyInterface) object).realmGet$MerkID(), false);
        Table.nativeSetLong(nativePtr, columnInfo.TypeIDIndex, nativeFindFirstString, (long) ((AssetMutationRealmProxyInterface) object).realmGet$TypeID(), false);
        String realmGet$Remark = ((AssetMutationRealmProxyInterface) object).realmGet$Remark();
        if (realmGet$Remark != null) {
            Table.nativeSetString(nativePtr, columnInfo.RemarkIndex, nativeFindFirstString, realmGet$Remark, false);
        }
        String realmGet$CommonID = ((AssetMutationRealmProxyInterface) object).realmGet$CommonID();
        if (realmGet$CommonID != null) {
            Table.nativeSetString(nativePtr, columnInfo.CommonIDIndex, nativeFindFirstString, realmGet$CommonID, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.OwnershipIDIndex, nativeFindFirstString, (long) ((AssetMutationRealmProxyInterface) object).realmGet$OwnershipID(), false);
        String realmGet$AssetFittings = ((AssetMutationRealmProxyInterface) object).realmGet$AssetFittings();
        if (realmGet$AssetFittings != null) {
            Table.nativeSetString(nativePtr, columnInfo.AssetFittingsIndex, nativeFindFirstString, realmGet$AssetFittings, false);
        }
        String realmGet$Description = ((AssetMutationRealmProxyInterface) object).realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(nativePtr, columnInfo.DescriptionIndex, nativeFindFirstString, realmGet$Description, false);
        }
        String realmGet$OutletSign = ((AssetMutationRealmProxyInterface) object).realmGet$OutletSign();
        if (realmGet$OutletSign != null) {
            Table.nativeSetString(nativePtr, columnInfo.OutletSignIndex, nativeFindFirstString, realmGet$OutletSign, false);
        }
        String realmGet$OutletPhoto = ((AssetMutationRealmProxyInterface) object).realmGet$OutletPhoto();
        if (realmGet$OutletPhoto != null) {
            Table.nativeSetString(nativePtr, columnInfo.OutletPhotoIndex, nativeFindFirstString, realmGet$OutletPhoto, false);
        }
        String realmGet$AssetSize = ((AssetMutationRealmProxyInterface) object).realmGet$AssetSize();
        if (realmGet$AssetSize != null) {
            Table.nativeSetString(nativePtr, columnInfo.AssetSizeIndex, nativeFindFirstString, realmGet$AssetSize, false);
        }
        String realmGet$NoSeri = ((AssetMutationRealmProxyInterface) object).realmGet$NoSeri();
        if (realmGet$NoSeri != null) {
            Table.nativeSetString(nativePtr, columnInfo.NoSeriIndex, nativeFindFirstString, realmGet$NoSeri, false);
        }
        return nativeFindFirstString;
    }

    /**
     * Applies the single-object insert checks and writes to each element. The table, its native
     * pointer and the column info are fetched once before the loop. Elements already in cache are
     * skipped, so an element repeated in the iterator is written once. A duplicate key throws
     * part-way through, after earlier elements have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Iterator<? extends RealmModel> it = objects;
        Table table = realm.getTable(AssetMutation.class);
        long tableNativePtr = table.getNativePtr();
        Table table2 = table;
        AssetMutationColumnInfo columnInfo = (AssetMutationColumnInfo) realm.getSchema().getColumnInfo(AssetMutation.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        while (it.hasNext()) {
            // Every element is cast to AssetMutation, so an iterator holding another RealmModel
            // type fails with ClassCastException.
            RealmModel realmObjectNext = (AssetMutation) it.next();
            if (!cache.containsKey(realmObjectNext)) {
                if (!(realmObjectNext instanceof RealmObjectProxy) || ((RealmObjectProxy) realmObjectNext).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) realmObjectNext).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex;
                    String primaryKeyValue = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$RandomID();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex != -1) {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    } else {
                        rowIndex = OsObject.createRowWithPrimaryKey(table2, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(realmObjectNext, Long.valueOf(rowIndex));
                    String realmGet$AsetName = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AsetName();
                    if (realmGet$AsetName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AsetNameIndex, rowIndex, realmGet$AsetName, false);
                    }
                    String realmGet$AsetID = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AsetID();
                    if (realmGet$AsetID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AsetIDIndex, rowIndex, realmGet$AsetID, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.MerkIDIndex, rowIndex, (long) ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$MerkID(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.TypeIDIndex, rowIndex, (long) ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$TypeID(), false);
                    String realmGet$Remark = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$Remark();
                    if (realmGet$Remark != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.RemarkIndex, rowIndex, realmGet$Remark, false);
                    }
                    String realmGet$CommonID = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$CommonID();
                    if (realmGet$CommonID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.OwnershipIDIndex, rowIndex, (long) ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$OwnershipID(), false);
                    String realmGet$AssetFittings = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AssetFittings();
                    if (realmGet$AssetFittings != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AssetFittingsIndex, rowIndex, realmGet$AssetFittings, false);
                    }
                    String realmGet$Description = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$Description();
                    if (realmGet$Description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.DescriptionIndex, rowIndex, realmGet$Description, false);
                    }
                    String realmGet$OutletSign = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$OutletSign();
                    if (realmGet$OutletSign != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.OutletSignIndex, rowIndex, realmGet$OutletSign, false);
                    }
                    String realmGet$OutletPhoto = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$OutletPhoto();
                    if (realmGet$OutletPhoto != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.OutletPhotoIndex, rowIndex, realmGet$OutletPhoto, false);
                    }
                    String realmGet$AssetSize = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AssetSize();
                    if (realmGet$AssetSize != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AssetSizeIndex, rowIndex, realmGet$AssetSize, false);
                    }
                    String realmGet$NoSeri = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$NoSeri();
                    if (realmGet$NoSeri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.NoSeriIndex, rowIndex, realmGet$NoSeri, false);
                    }
                } else {
                    // A managed object from this same file needs no write. Only its row index is
                    // recorded, so the cache still covers every element seen.
                    cache.put(realmObjectNext, ((RealmObjectProxy) realmObjectNext).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Upsert form of insert. A row with the same RandomID is reused instead of raising a duplicate
     * error, and every column is written. Null strings are written as nulls, so old values are
     * cleared. A row holding Remark "old" ends with Remark null when the object's Remark is null,
     * whereas insert would not have written that column at all.
     */
    public static long insertOrUpdate(Realm realm, AssetMutation object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long nativePtr;
        Table table = realm.getTable(AssetMutation.class);
        long tableNativePtr = table.getNativePtr();
        long rowIndex;
        long nativeFindFirstString;
        AssetMutationColumnInfo columnInfo = (AssetMutationColumnInfo) realm.getSchema().getColumnInfo(AssetMutation.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        String primaryKeyValue = ((AssetMutationRealmProxyInterface) object).realmGet$RandomID();
        if (primaryKeyValue == null) {
            nativePtr = tableNativePtr;
            nativeFindFirstString = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            nativePtr = tableNativePtr;
            nativeFindFirstString = rowIndex;
        }
        // Only a missing key creates a row. A found row is kept and overwritten column by column
        // below.
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // From here on, rowIndex and nativeFindFirstString hold the same value: the found or newly
        // created row.
        rowIndex = nativeFindFirstString;
        cache.put(object, Long.valueOf(nativeFindFirstString));
        String realmGet$AsetName = ((AssetMutationRealmProxyInterface) object).realmGet$AsetName();
        if (realmGet$AsetName != null) {
            Table.nativeSetString(nativePtr, columnInfo.AsetNameIndex, rowIndex, realmGet$AsetName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.AsetNameIndex, rowIndex, false);
        }
        String realmGet$AsetID = ((AssetMutationRealmProxyInterface) object).realmGet$AsetID();
        if (realmGet$AsetID != null) {
            Table.nativeSetString(nativePtr, columnInfo.AsetIDIndex, rowIndex, realmGet$AsetID, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.AsetIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.MerkIDIndex, rowIndex, (long) ((AssetMutationRealmProxyInterface) object).realmGet$MerkID(), false);
        Table.nativeSetLong(nativePtr, columnInfo.TypeIDIndex, rowIndex, (long) ((AssetMutationRealmProxyInterface) object).realmGet$TypeID(), false);
        String realmGet$Remark = ((AssetMutationRealmProxyInterface) object).realmGet$Remark();
        if (realmGet$Remark != null) {
            Table.nativeSetString(nativePtr, columnInfo.RemarkIndex, rowIndex, realmGet$Remark, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.RemarkIndex, rowIndex, false);
        }
        String realmGet$CommonID = ((AssetMutationRealmProxyInterface) object).realmGet$CommonID();
        if (realmGet$CommonID != null) {
            Table.nativeSetString(nativePtr, columnInfo.CommonIDIndex, rowIndex, realmGet$CommonID, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.CommonIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.OwnershipIDIndex, rowIndex, (long) ((AssetMutationRealmProxyInterface) object).realmGet$OwnershipID(), false);
        String realmGet$AssetFittings = ((AssetMutationRealmProxyInterface) object).realmGet$AssetFittings();
        if (realmGet$AssetFittings != null) {
            Table.nativeSetString(nativePtr, columnInfo.AssetFittingsIndex, rowIndex, realmGet$AssetFittings, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.AssetFittingsIndex, rowIndex, false);
        }
        String realmGet$Description = ((AssetMutationRealmProxyInterface) object).realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(nativePtr, columnInfo.DescriptionIndex, rowIndex, realmGet$Description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.DescriptionIndex, rowIndex, false);
        }
        String realmGet$OutletSign = ((AssetMutationRealmProxyInterface) object).realmGet$OutletSign();
        if (realmGet$OutletSign != null) {
            Table.nativeSetString(nativePtr, columnInfo.OutletSignIndex, rowIndex, realmGet$OutletSign, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.OutletSignIndex, rowIndex, false);
        }
        String realmGet$OutletPhoto = ((AssetMutationRealmProxyInterface) object).realmGet$OutletPhoto();
        if (realmGet$OutletPhoto != null) {
            Table.nativeSetString(nativePtr, columnInfo.OutletPhotoIndex, rowIndex, realmGet$OutletPhoto, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.OutletPhotoIndex, rowIndex, false);
        }
        String realmGet$AssetSize = ((AssetMutationRealmProxyInterface) object).realmGet$AssetSize();
        if (realmGet$AssetSize != null) {
            Table.nativeSetString(nativePtr, columnInfo.AssetSizeIndex, rowIndex, realmGet$AssetSize, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.AssetSizeIndex, rowIndex, false);
        }
        String realmGet$NoSeri = ((AssetMutationRealmProxyInterface) object).realmGet$NoSeri();
        if (realmGet$NoSeri != null) {
            Table.nativeSetString(nativePtr, columnInfo.NoSeriIndex, rowIndex, realmGet$NoSeri, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.NoSeriIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Like the bulk insert, it fetches the table details once, skips
     * cached elements and records managed same-file objects by their row index. Unlike it, a row
     * whose key already exists is reused and fully overwritten instead of raising an error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Iterator<? extends RealmModel> it = objects;
        Table table = realm.getTable(AssetMutation.class);
        long tableNativePtr = table.getNativePtr();
        long rowIndex;
        long nativeFindFirstString;
        Table table2 = table;
        AssetMutationColumnInfo columnInfo = (AssetMutationColumnInfo) realm.getSchema().getColumnInfo(AssetMutation.class);
        long pkColumnIndex = columnInfo.RandomIDIndex;
        while (it.hasNext()) {
            RealmModel realmObjectNext = (AssetMutation) it.next();
            if (!cache.containsKey(realmObjectNext)) {
                if (!(realmObjectNext instanceof RealmObjectProxy) || ((RealmObjectProxy) realmObjectNext).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) realmObjectNext).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    String primaryKeyValue = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$RandomID();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // The not-found case creates the row with this key. A found row index is used
                    // as is, so several iterator elements with the same RandomID all land on one
                    // row, the last one's values winning.
                    if (rowIndex == -1) {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table2, pkColumnIndex, primaryKeyValue);
                    } else {
                        nativeFindFirstString = rowIndex;
                    }
                    cache.put(realmObjectNext, Long.valueOf(nativeFindFirstString));
                    String realmGet$AsetName = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AsetName();
                    if (realmGet$AsetName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AsetNameIndex, nativeFindFirstString, realmGet$AsetName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.AsetNameIndex, nativeFindFirstString, false);
                    }
                    String realmGet$AsetID = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AsetID();
                    if (realmGet$AsetID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AsetIDIndex, nativeFindFirstString, realmGet$AsetID, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.AsetIDIndex, nativeFindFirstString, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.MerkIDIndex, nativeFindFirstString, (long) ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$MerkID(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.TypeIDIndex, nativeFindFirstString, (long) ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$TypeID(), false);
                    String realmGet$Remark = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$Remark();
                    if (realmGet$Remark != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.RemarkIndex, nativeFindFirstString, realmGet$Remark, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.RemarkIndex, nativeFindFirstString, false);
                    }
                    String realmGet$CommonID = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$CommonID();
                    if (realmGet$CommonID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.CommonIDIndex, nativeFindFirstString, realmGet$CommonID, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.CommonIDIndex, nativeFindFirstString, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.OwnershipIDIndex, nativeFindFirstString, (long) ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$OwnershipID(), false);
                    String realmGet$AssetFittings = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AssetFittings();
                    if (realmGet$AssetFittings != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AssetFittingsIndex, nativeFindFirstString, realmGet$AssetFittings, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.AssetFittingsIndex, nativeFindFirstString, false);
                    }
                    String realmGet$Description = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$Description();
                    if (realmGet$Description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.DescriptionIndex, nativeFindFirstString, realmGet$Description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.DescriptionIndex, nativeFindFirstString, false);
                    }
                    String realmGet$OutletSign = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$OutletSign();
                    if (realmGet$OutletSign != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.OutletSignIndex, nativeFindFirstString, realmGet$OutletSign, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.OutletSignIndex, nativeFindFirstString, false);
                    }
                    String realmGet$OutletPhoto = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$OutletPhoto();
                    if (realmGet$OutletPhoto != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.OutletPhotoIndex, nativeFindFirstString, realmGet$OutletPhoto, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.OutletPhotoIndex, nativeFindFirstString, false);
                    }
                    String realmGet$AssetSize = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$AssetSize();
                    if (realmGet$AssetSize != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.AssetSizeIndex, nativeFindFirstString, realmGet$AssetSize, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.AssetSizeIndex, nativeFindFirstString, false);
                    }
                    String realmGet$NoSeri = ((AssetMutationRealmProxyInterface) realmObjectNext).realmGet$NoSeri();
                    if (realmGet$NoSeri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.NoSeriIndex, nativeFindFirstString, realmGet$NoSeri, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.NoSeriIndex, nativeFindFirstString, false);
                    }
                } else {
                    cache.put(realmObjectNext, ((RealmObjectProxy) realmObjectNext).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Builds an unmanaged AssetMutation holding the current column values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, currentDepth 1 with
     * maxDepth 0 yields null. cache keeps, per source, the copy and the smallest depth it was made
     * at. A repeat visit at the same or greater depth returns that copy unchanged, while a
     * shallower visit refills it and lowers minDepth.
     */
    public static AssetMutation createDetachedCopy(AssetMutation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetMutation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetMutation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (AssetMutation) cachedObject.object;
        } else {
            unmanagedObject = (AssetMutation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AssetMutationRealmProxyInterface unmanagedCopy = (AssetMutationRealmProxyInterface) unmanagedObject;
        AssetMutationRealmProxyInterface realmSource = (AssetMutationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$AsetName(realmSource.realmGet$AsetName());
        unmanagedCopy.realmSet$AsetID(realmSource.realmGet$AsetID());
        unmanagedCopy.realmSet$MerkID(realmSource.realmGet$MerkID());
        unmanagedCopy.realmSet$TypeID(realmSource.realmGet$TypeID());
        unmanagedCopy.realmSet$Remark(realmSource.realmGet$Remark());
        unmanagedCopy.realmSet$CommonID(realmSource.realmGet$CommonID());
        unmanagedCopy.realmSet$OwnershipID(realmSource.realmGet$OwnershipID());
        unmanagedCopy.realmSet$AssetFittings(realmSource.realmGet$AssetFittings());
        unmanagedCopy.realmSet$Description(realmSource.realmGet$Description());
        unmanagedCopy.realmSet$OutletSign(realmSource.realmGet$OutletSign());
        unmanagedCopy.realmSet$OutletPhoto(realmSource.realmGet$OutletPhoto());
        unmanagedCopy.realmSet$AssetSize(realmSource.realmGet$AssetSize());
        // Unlike copy and update, the key is copied here, because the target is a plain
        // AssetMutation rather than a finished proxy whose key cannot change.
        unmanagedCopy.realmSet$RandomID(realmSource.realmGet$RandomID());
        unmanagedCopy.realmSet$NoSeri(realmSource.realmGet$NoSeri());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of the managed realmObject with newObject's values, nulls
     * included, and returns realmObject. RandomID is left out because copyOrUpdate found
     * realmObject by that very key, and realmSet$RandomID on a finished proxy throws.
     */
    static AssetMutation update(Realm realm, AssetMutation realmObject, AssetMutation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AssetMutationRealmProxyInterface realmObjectTarget = (AssetMutationRealmProxyInterface) realmObject;
        AssetMutationRealmProxyInterface realmObjectSource = (AssetMutationRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$AsetName(realmObjectSource.realmGet$AsetName());
        realmObjectTarget.realmSet$AsetID(realmObjectSource.realmGet$AsetID());
        realmObjectTarget.realmSet$MerkID(realmObjectSource.realmGet$MerkID());
        realmObjectTarget.realmSet$TypeID(realmObjectSource.realmGet$TypeID());
        realmObjectTarget.realmSet$Remark(realmObjectSource.realmGet$Remark());
        realmObjectTarget.realmSet$CommonID(realmObjectSource.realmGet$CommonID());
        realmObjectTarget.realmSet$OwnershipID(realmObjectSource.realmGet$OwnershipID());
        realmObjectTarget.realmSet$AssetFittings(realmObjectSource.realmGet$AssetFittings());
        realmObjectTarget.realmSet$Description(realmObjectSource.realmGet$Description());
        realmObjectTarget.realmSet$OutletSign(realmObjectSource.realmGet$OutletSign());
        realmObjectTarget.realmSet$OutletPhoto(realmObjectSource.realmGet$OutletPhoto());
        realmObjectTarget.realmSet$AssetSize(realmObjectSource.realmGet$AssetSize());
        realmObjectTarget.realmSet$NoSeri(realmObjectSource.realmGet$NoSeri());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter reaches the
     * Realm check. Otherwise it emits one {name:value} group per column in schema order,
     * comma-separated inside proxy[...], for example AssetMutation =
     * proxy[{AsetName:null},{AsetID:A1},{MerkID:3},...]. Null strings print as the word null.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetMutation = proxy[");
        stringBuilder.append("{AsetName:");
        stringBuilder.append(realmGet$AsetName() != null ? realmGet$AsetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AsetID:");
        stringBuilder.append(realmGet$AsetID() != null ? realmGet$AsetID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MerkID:");
        stringBuilder.append(realmGet$MerkID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeID:");
        stringBuilder.append(realmGet$TypeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Remark:");
        stringBuilder.append(realmGet$Remark() != null ? realmGet$Remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CommonID:");
        stringBuilder.append(realmGet$CommonID() != null ? realmGet$CommonID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OwnershipID:");
        stringBuilder.append(realmGet$OwnershipID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssetFittings:");
        stringBuilder.append(realmGet$AssetFittings() != null ? realmGet$AssetFittings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OutletSign:");
        stringBuilder.append(realmGet$OutletSign() != null ? realmGet$OutletSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OutletPhoto:");
        stringBuilder.append(realmGet$OutletPhoto() != null ? realmGet$OutletPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssetSize:");
        stringBuilder.append(realmGet$AssetSize() != null ? realmGet$AssetSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RandomID:");
        stringBuilder.append(realmGet$RandomID() != null ? realmGet$RandomID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NoSeri:");
        stringBuilder.append(realmGet$NoSeri() != null ? realmGet$NoSeri() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used by the static helpers to tell whether an object is managed, and by which Realm path and
     * row. It returns null until realm$injectObjectContext has run.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Identity comes from the Realm file path, the table name and the row index, matching equals,
     * so the hash stays the same when column values change. The long index is folded into an int
     * by XOR of its two halves. 4294967298 has high half 1 and low half 2, giving 1 ^ 2 = 3.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // 527 is 17 times 31, the seed 17 after one multiplication. A null path or table name
        // contributes 0.
        int result = (((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Two proxies are equal when they point at the same row index, in a table of the same name, in
     * a Realm file at the same path. Column values are never compared. Only exact
     * AssetMutationRealmProxy classes match, so a plain AssetMutation never equals a proxy even
     * with identical values.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssetMutationRealmProxy other = (AssetMutationRealmProxy) o;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String otherRealmName = other.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path. The table names below follow the same rule,
        // spelled out as nested ifs.
        if (!(realmName != null ? realmName.equals(otherRealmName) : otherRealmName == null)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Holds one column index per property, resolved by name from the schema so the proxy does not
     * depend on where each column sits in the file. The static helpers fetch an instance from
     * realm.getSchema(), and proxies receive one through the object context.
     */
    static final class AssetMutationColumnInfo extends ColumnInfo {
        long AsetNameIndex;
        long AsetIDIndex;
        long MerkIDIndex;
        long TypeIDIndex;
        long RemarkIndex;
        long CommonIDIndex;
        long OwnershipIDIndex;
        long AssetFittingsIndex;
        long DescriptionIndex;
        long OutletSignIndex;
        long OutletPhotoIndex;
        long AssetSizeIndex;
        long RandomIDIndex;
        long NoSeriIndex;

        AssetMutationColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 is the number of addColumnDetails calls below.
            super(14);
            // Properties are looked up under the class name AssetMutation, the same name the
            // schema builder uses, not the table name class_AssetMutation.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssetMutation");
            this.AsetNameIndex = addColumnDetails("AsetName", objectSchemaInfo);
            this.AsetIDIndex = addColumnDetails("AsetID", objectSchemaInfo);
            this.MerkIDIndex = addColumnDetails("MerkID", objectSchemaInfo);
            this.TypeIDIndex = addColumnDetails("TypeID", objectSchemaInfo);
            this.RemarkIndex = addColumnDetails("Remark", objectSchemaInfo);
            this.CommonIDIndex = addColumnDetails("CommonID", objectSchemaInfo);
            this.OwnershipIDIndex = addColumnDetails("OwnershipID", objectSchemaInfo);
            this.AssetFittingsIndex = addColumnDetails("AssetFittings", objectSchemaInfo);
            this.DescriptionIndex = addColumnDetails("Description", objectSchemaInfo);
            this.OutletSignIndex = addColumnDetails("OutletSign", objectSchemaInfo);
            this.OutletPhotoIndex = addColumnDetails("OutletPhoto", objectSchemaInfo);
            this.AssetSizeIndex = addColumnDetails("AssetSize", objectSchemaInfo);
            this.RandomIDIndex = addColumnDetails("RandomID", objectSchemaInfo);
            this.NoSeriIndex = addColumnDetails("NoSeri", objectSchemaInfo);
        }

        /**
         * The base class receives src and the mutable flag, then copy(src, this) fills the 14
         * index fields that exist only in this subclass.
         */
        AssetMutationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Builds a new instance with the requested mutable flag and the same column indexes as
         * this one.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new AssetMutationColumnInfo(this, mutable);
        }

        /**
         * Must assign every index field. One left out would keep the default 0 in the copy and
         * send that property's reads and writes to column 0.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AssetMutationColumnInfo src = (AssetMutationColumnInfo) rawSrc;
            AssetMutationColumnInfo dst = (AssetMutationColumnInfo) rawDst;
            dst.AsetNameIndex = src.AsetNameIndex;
            dst.AsetIDIndex = src.AsetIDIndex;
            dst.MerkIDIndex = src.MerkIDIndex;
            dst.TypeIDIndex = src.TypeIDIndex;
            dst.RemarkIndex = src.RemarkIndex;
            dst.CommonIDIndex = src.CommonIDIndex;
            dst.OwnershipIDIndex = src.OwnershipIDIndex;
            dst.AssetFittingsIndex = src.AssetFittingsIndex;
            dst.DescriptionIndex = src.DescriptionIndex;
            dst.OutletSignIndex = src.OutletSignIndex;
            dst.OutletPhotoIndex = src.OutletPhotoIndex;
            dst.AssetSizeIndex = src.AssetSizeIndex;
            dst.RandomIDIndex = src.RandomIDIndex;
            dst.NoSeriIndex = src.NoSeriIndex;
        }
    }
}
