/*
 * Holds one asset mutation as a Realm object keyed by a random UUID and turns it into two outgoing
 * forms: a JSON object and a semicolon-separated line. toJson writes thirteen fields and toCSV
 * writes a narrower set of eight, both read from the public fields directly. AssetSize is stored
 * and exposed through its accessors but is written by neither conversion. The realmGet$/realmSet$
 * pairs meet AssetMutationRealmProxyInterface by reading and writing the same-named fields
 * unchanged.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.AssetMutationRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

public class AssetMutation extends RealmObject implements Serializable, AssetMutationRealmProxyInterface {
    public String AsetID;
    public String Description;
    public String CommonID;
    public String AssetSize;
    @PrimaryKey
    public String RandomID;

    public String NoSeri;
    public String OutletSign;

    public String OutletPhoto;

    public String AssetFittings;
    public int OwnershipID;

    public String AsetName;
    public int MerkID;
    public int TypeID;
    public String Remark;

    /**
     * Gives each new mutation its own random UUID string as the primary key before any other field
     * is filled.
     */
    public AssetMutation() {
        this.RandomID = UUID.randomUUID().toString();
    }

    /**
     * Builds a new JSONObject on each call. The int fields MerkID, TypeID and OwnershipID go in as
     * numbers, 0 when unset. A String field that is null is left out, because JSONObject.put with
     * a null value removes the key instead of storing null.
     */
    public JSONObject toJson(){
        JSONObject result = new JSONObject();

        try {
            result.put("AsetName", AsetName);
            result.put("AsetID", AsetID);
            result.put("MerkID", MerkID);
            result.put("TypeID", TypeID);
            result.put("Remark",Remark);
            result.put("NoSeri",NoSeri);
            result.put("CommonID",CommonID);
            result.put("RandomID",RandomID);
            // The key is spelled OwnerShipID, unlike the field OwnershipID, so a reader of this
            // JSON must use that spelling.
            result.put("OwnerShipID",OwnershipID);
            result.put("AssetFittings",AssetFittings);
            result.put("Description",Description);
            result.put("OutletSign",OutletSign);
            result.put("OutletPhoto",OutletPhoto);

        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Joins eight fields with ';' in this order: RandomID, CommonID, AsetName, AsetID, MerkID,
     * TypeID, Remark, NoSeri. There is no trailing separator. A null String prints as the text
     * null, and ints print in decimal. For example, MerkID 3, TypeID 5 and a null Remark give
     * ...;3;5;null;... in the middle of the line.
     */
    public String toCSV(){
        StringBuffer buffer = new StringBuffer();
        buffer.append(RandomID);
        buffer.append(";");
        buffer.append(CommonID);
        buffer.append(";");
        buffer.append(AsetName);
        buffer.append(";");
        buffer.append(AsetID);
        buffer.append(";");
        buffer.append(MerkID);
        buffer.append(";");
        buffer.append(TypeID);
        buffer.append(";");
        buffer.append(Remark);
        buffer.append(";");
        buffer.append(NoSeri);


        // StringBuffer is synchronized but used here only locally; the result is a new String on
        // every call.
        return buffer.toString();
    }

    /**
     * Accessors from here on read or write the same-named field directly; int fields read as 0
     * when unset.
     */
    @Override
    public String realmGet$AsetID() {
        return AsetID;
    }

    @Override
    public String realmGet$AsetName() {
        return AsetName;
    }

    @Override
    public String realmGet$AssetFittings() {
        return AssetFittings;
    }

    @Override
    public String realmGet$AssetSize() {
        return AssetSize;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public int realmGet$MerkID() {
        return MerkID;
    }

    @Override
    public String realmGet$NoSeri() {
        return NoSeri;
    }

    @Override
    public String realmGet$OutletPhoto() {
        return OutletPhoto;
    }

    @Override
    public String realmGet$OutletSign() {
        return OutletSign;
    }

    @Override
    public int realmGet$OwnershipID() {
        return OwnershipID;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public String realmGet$Remark() {
        return Remark;
    }

    @Override
    public int realmGet$TypeID() {
        return TypeID;
    }

    @Override
    public void realmSet$AsetID(String value) {
        AsetID = value;
    }

    @Override
    public void realmSet$AsetName(String value) {
        AsetName = value;
    }

    @Override
    public void realmSet$AssetFittings(String value) {
        AssetFittings = value;
    }

    @Override
    public void realmSet$AssetSize(String value) {
        AssetSize = value;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$Description(String value) {
        Description = value;
    }

    @Override
    public void realmSet$MerkID(int value) {
        MerkID = value;
    }

    @Override
    public void realmSet$NoSeri(String value) {
        NoSeri = value;
    }

    @Override
    public void realmSet$OutletPhoto(String value) {
        OutletPhoto = value;
    }

    @Override
    public void realmSet$OutletSign(String value) {
        OutletSign = value;
    }

    @Override
    public void realmSet$OwnershipID(int value) {
        OwnershipID = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$Remark(String value) {
        Remark = value;
    }

    @Override
    public void realmSet$TypeID(int value) {
        TypeID = value;
    }
}
