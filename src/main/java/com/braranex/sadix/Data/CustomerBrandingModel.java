/*
 * Stores one customer branding record in Realm, keyed by a random UUID primary key assigned at
 * construction. It holds sales, customer and branding ids, a photo string and a temporary photo
 * string, coordinates, a description, and display and status fields. Field access goes through
 * realmGet$/realmSet$ pairs that a managed Realm subclass overrides, and toJson serializes a fixed
 * subset of them.
 */
package com.braranex.sadix.Data;

import io.realm.CustomerBrandingModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerBrandingModel extends RealmObject implements CustomerBrandingModelRealmProxyInterface {
    /**
     * Realm requires primary key values to be unique within this class. The UUID set in the
     * constructor gives each new instance its own key, so replacing it with a value already stored
     * would clash.
     */
    @PrimaryKey
    public String RandomID;

    public String SalesID;

    public String CustomerID;

    public String BrandingID;

    public String PhotoPic;

    /**
     * toJson does not write this; only PhotoPic is serialized.
     */
    public String TempPhotoPic;

    public String GeoLong;

    public String GeoLat;

    /**
     * toJson also never writes CommonID, NmCust, NmBranding, Done or isEdit.
     */
    public String CommonID;
    public String NmCust;
    public String NmBranding;
    public int Done;
    public boolean isEdit;
    public String Description;

    public CustomerBrandingModel() {
        // The context is injected for a managed proxy before the primary key is assigned, so that
        // realmSet$RandomID acts on a bound object. An unmanaged instance just stores the UUID in
        // its field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$RandomID(UUID.randomUUID().toString());
    }

    /**
     * Each pair below reads or assigns its field directly on an unmanaged instance. A managed
     * Realm proxy overrides them to reach the database.
     */
    @Override
    public boolean realmGet$isEdit() {
        return isEdit;
    }

    @Override
    public void realmSet$isEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public void realmSet$RandomID(String randomID) {
        RandomID = randomID;
    }

    @Override
    public String realmGet$SalesID() {
        return SalesID;
    }

    @Override
    public void realmSet$SalesID(String salesID) {
        SalesID = salesID;
    }

    @Override
    public String realmGet$CustomerID() {
        return CustomerID;
    }

    @Override
    public void realmSet$CustomerID(String customerID) {
        CustomerID = customerID;
    }

    @Override
    public String realmGet$BrandingID() {
        return BrandingID;
    }

    @Override
    public void realmSet$BrandingID(String brandingID) {
        BrandingID = brandingID;
    }

    @Override
    public String realmGet$PhotoPic() {
        return PhotoPic;
    }

    @Override
    public void realmSet$PhotoPic(String photoPic) {
        PhotoPic = photoPic;
    }

    @Override
    public String realmGet$GeoLong() {
        return GeoLong;
    }

    @Override
    public void realmSet$GeoLong(String geoLong) {
        GeoLong = geoLong;
    }

    @Override
    public String realmGet$GeoLat() {
        return GeoLat;
    }

    @Override
    public void realmSet$GeoLat(String geoLat) {
        GeoLat = geoLat;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public void realmSet$CommonID(String commonID) {
        CommonID = commonID;
    }

    /**
     * Unlike the other serializers here, this one does not catch JSONException; it passes it to
     * the caller. Seven keys are written in a fixed order. A null value removes its key, so a
     * record with no Description gives JSON without a Description entry.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SalesID", realmGet$SalesID());
        jsonObject.put("CustomerID", realmGet$CustomerID());
        jsonObject.put("BrandingID", realmGet$BrandingID());
        jsonObject.put("PhotoPic", realmGet$PhotoPic());
        jsonObject.put("GeoLong", realmGet$GeoLong());
        jsonObject.put("GeoLat", realmGet$GeoLat());
        jsonObject.put("Description", realmGet$Description());
        return jsonObject;
    }

    @Override
    public String realmGet$NmCust() {
        return NmCust;
    }

    @Override
    public void realmSet$NmCust(String nmCust) {
        NmCust = nmCust;
    }

    @Override
    public String realmGet$NmBranding() {
        return NmBranding;
    }

    @Override
    public void realmSet$NmBranding(String nmBranding) {
        NmBranding = nmBranding;
    }

    @Override
    public int realmGet$Done() {
        return Done;
    }

    @Override
    public void realmSet$Done(int done) {
        Done = done;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public void realmSet$Description(String description) {
        Description = description;
    }

    @Override
    public String realmGet$TempPhotoPic() {
        return TempPhotoPic;
    }

    @Override
    public void realmSet$TempPhotoPic(String tempPhotoPic) {
        TempPhotoPic = tempPhotoPic;
    }
}
