/*
 * Defines a Realm-stored record for one competitor stock entry: quantities, two prices, a date
 * string and notes tied to a customer, group and SKU. The constructor gives each new instance a
 * random UUID as its primary key. Each realmGet$ and realmSet$ method reads or writes the matching
 * public field directly, with no checks or conversions.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.StockCompetitorModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class StockCompetitorModel extends RealmObject implements StockCompetitorModelRealmProxyInterface {
    /**
     * Primary key, filled by the constructor, so two instances made with new never share a key
     * unless realmSet$RandomID overwrites one.
     */
    @PrimaryKey
    public String RandomID;
    public String CommonID;
    public String GroupName;
    public String SKUId;
    public String ProductName;
    public String CustId;
    public int QTY_K;
    public int QTY_B;
    public double PRICE;
    public double PRICE2;
    public String tanggal;
    public String SBESAR;
    public String SKECIL;
    public String Note;

    /**
     * This is the only constructor, so each instance made here gets a fresh UUID string in the
     * standard 36-character form with four hyphens, and every other field starts as null or zero.
     */
    public StockCompetitorModel () {
        RandomID = UUID.randomUUID().toString();
    }

    /**
     * The getters below return the raw fields as they are, so a String that was never set comes
     * back as null and an unset number as 0 or 0.0.
     */
    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$CustId() {
        return CustId;
    }

    @Override
    public String realmGet$GroupName() {
        return GroupName;
    }

    @Override
    public String realmGet$Note() {
        return Note;
    }

    @Override
    public double realmGet$PRICE() {
        return PRICE;
    }

    @Override
    public double realmGet$PRICE2() {
        return PRICE2;
    }

    @Override
    public String realmGet$ProductName() {
        return ProductName;
    }

    @Override
    public int realmGet$QTY_B() {
        return QTY_B;
    }

    @Override
    public int realmGet$QTY_K() {
        return QTY_K;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public String realmGet$SBESAR() {
        return SBESAR;
    }

    @Override
    public String realmGet$SKECIL() {
        return SKECIL;
    }

    @Override
    public String realmGet$SKUId() {
        return SKUId;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    /**
     * The setters store the value as given, with no null check and no range check, so negative
     * quantities or prices are accepted.
     */
    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$CustId(String value) {
        CustId = value;
    }

    @Override
    public void realmSet$GroupName(String value) {
        GroupName = value;
    }

    @Override
    public void realmSet$Note(String value) {
        Note = value;
    }

    @Override
    public void realmSet$PRICE(double value) {
        PRICE = value;
    }

    @Override
    public void realmSet$PRICE2(double value) {
        PRICE2 = value;
    }

    @Override
    public void realmSet$ProductName(String value) {
        ProductName = value;
    }

    @Override
    public void realmSet$QTY_B(int value) {
        QTY_B = value;
    }

    @Override
    public void realmSet$QTY_K(int value) {
        QTY_K = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$SBESAR(String value) {
        SBESAR = value;
    }

    @Override
    public void realmSet$SKECIL(String value) {
        SKECIL = value;
    }

    @Override
    public void realmSet$SKUId(String value) {
        SKUId = value;
    }

    @Override
    public void realmSet$tanggal(String value) {
        tanggal = value;
    }
}
