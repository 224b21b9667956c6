/*
 * Stores one asset record as a Realm object whose primary key is RandomID. A new instance either
 * draws a random UUID for that key or takes one the caller supplies. The other public fields hold
 * the asset's data. Each realmGet$/realmSet$ pair that AssetRealmProxyInterface requires reads or
 * writes the same-named field directly, with no conversion or checks.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.AssetRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Asset extends RealmObject implements AssetRealmProxyInterface{

    /**
     * The no-argument constructor fills the primary key with a fresh random UUID string, so
     * objects built this way get distinct keys in practice before any other field is set.
     */
    public Asset(){
        this.RandomID = UUID.randomUUID().toString();
    }

    /**
     * Keeps the given key as is, for building an object whose key is already known; this
     * constructor does not check the value for null or for a duplicate.
     */
    public Asset(String RandomID){
        this.RandomID = RandomID;
    }

    public String AsetID;
    public String Name;
    public int Idx;
    public int tipe;
    public int Posisi;
    public int JenisWidget;
    public int TypeMnt;
    public String Value;
    public String CommonID;
    public String GroupAset;
    public String AssetFittings;
    public String NameFile;
    public String Description;

    @PrimaryKey
    public String RandomID;

    public String OutletSign;
    public String OutletPhoto;

    /**
     * From here on, each getter returns its field unchanged; int fields such as Idx, tipe and
     * Posisi read as 0 when never set.
     */
    @Override
    public String realmGet$AsetID() {
        return AsetID;
    }

    @Override
    public String realmGet$AssetFittings() {
        return AssetFittings;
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
    public String realmGet$GroupAset() {
        return GroupAset;
    }

    @Override
    public int realmGet$Idx() {
        return Idx;
    }

    @Override
    public int realmGet$JenisWidget() {
        return JenisWidget;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$NameFile() {
        return NameFile;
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
    public int realmGet$Posisi() {
        return Posisi;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public int realmGet$TypeMnt() {
        return TypeMnt;
    }

    @Override
    public String realmGet$Value() {
        return Value;
    }

    @Override
    public int realmGet$tipe() {
        return tipe;
    }

    /**
     * Each setter writes straight into its field, with no validation or range check.
     */
    @Override
    public void realmSet$AsetID(String value) {
        AsetID = value;
    }

    @Override
    public void realmSet$AssetFittings(String value) {
        AssetFittings = value;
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
    public void realmSet$GroupAset(String value) {
        GroupAset = value;
    }

    @Override
    public void realmSet$Idx(int value) {
        Idx = value;
    }

    @Override
    public void realmSet$JenisWidget(int value) {
        JenisWidget = value;
    }

    @Override
    public void realmSet$Name(String value) {
        Name = value;
    }

    @Override
    public void realmSet$NameFile(String value) {
        NameFile = value;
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
    public void realmSet$Posisi(int value) {
        Posisi = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$TypeMnt(int value) {
        TypeMnt = value;
    }

    @Override
    public void realmSet$Value(String value) {
        Value = value;
    }

    @Override
    public void realmSet$tipe(int value) {
        tipe = value;
    }
}
