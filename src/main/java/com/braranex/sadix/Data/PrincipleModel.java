/*
 * Realm-persisted per-principle record carrying credit settings, running quantity and price
 * totals, and three linked lists of order lines, promo discounts and promo results. Every
 * constructor goes through the no-argument one, which sets the five totals to zero and assigns a
 * fresh UUID primary key. The other two then set the ID and name, from arguments or from the first
 * two cursor columns. Plain getters and realmGet$/realmSet$ pairs expose the same public fields.
 */
package com.braranex.sadix.Data;

import android.database.Cursor;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PrincipleModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class PrincipleModel extends RealmObject implements PrincipleModelRealmProxyInterface {

    public String PrinsipleId;
    public String PrinsipleName;
    public double CreditLimit;
    public double CreditTOP;
    public int PrinsipleType;
    public double total_qty_b;
    public double total_qty_k;
    public double price;
    public double discount;
    public double total_price;

    /**
     * No constructor sets these three RealmList fields, so they stay null until assigned directly
     * or through realmSet$.
     */
    public RealmList<TakingOrderModel> list;
    public RealmList<DiscountPromoModel> listPromo;
    public RealmList<DiscountResultModel> listPromoResult;
    public String CommonID;

    @PrimaryKey
    public String RandomID;

    public PrincipleModel (){
        // The five totals start at 0.0, so code that adds quantities or prices onto them begins
        // from an empty sum.
        this.total_qty_b = 0;
        this.total_qty_k = 0;
        this.price = 0;
        this.discount = 0;
        this.total_price = 0;
        this.RandomID = UUID.randomUUID().toString();
    }

    public PrincipleModel (String id,String name){
        this();
        this.PrinsipleId = id;
        this.PrinsipleName = name;
    }

    /**
     * Reads by position, so the query behind the cursor must select the principle ID in column 0
     * and its name in column 1, and the cursor must already sit on a row. Any further columns are
     * ignored, and the credit fields stay 0.
     */
    public PrincipleModel(Cursor c) {
        this();
        this.PrinsipleId = c.getString(0);
        this.PrinsipleName = c.getString(1);
    }

    public String getPrinsipleId() {
        return PrinsipleId;
    }

    public String getPrinsipleName() {
        return PrinsipleName;
    }

    /**
     * Returns the field as stored; nothing in this class recomputes the totals from the order
     * lines.
     */
    public double getTotal_qty_b() {
        return total_qty_b;
    }

    public double getTotal_qty_k() {
        return total_qty_k;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public double getTotal_price() {
        return total_price;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public double realmGet$CreditLimit() {
        return CreditLimit;
    }

    @Override
    public double realmGet$CreditTOP() {
        return CreditTOP;
    }

    @Override
    public String realmGet$PrinsipleId() {
        return PrinsipleId;
    }

    @Override
    public String realmGet$PrinsipleName() {
        return PrinsipleName;
    }

    @Override
    public int realmGet$PrinsipleType() {
        return PrinsipleType;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public double realmGet$discount() {
        return discount;
    }

    /**
     * Returns the list reference itself, not a copy, so adding to it changes this record's list.
     */
    @Override
    public RealmList<TakingOrderModel> realmGet$list() {
        return list;
    }

    @Override
    public RealmList<DiscountPromoModel> realmGet$listPromo() {
        return listPromo;
    }

    @Override
    public RealmList<DiscountResultModel> realmGet$listPromoResult() {
        return listPromoResult;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public double realmGet$total_price() {
        return total_price;
    }

    @Override
    public double realmGet$total_qty_b() {
        return total_qty_b;
    }

    @Override
    public double realmGet$total_qty_k() {
        return total_qty_k;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$CreditLimit(double value) {
        CreditLimit = value;
    }

    @Override
    public void realmSet$CreditTOP(double value) {
        CreditTOP = value;
    }

    @Override
    public void realmSet$PrinsipleId(String value) {
        PrinsipleId = value;
    }

    @Override
    public void realmSet$PrinsipleName(String value) {
        PrinsipleName = value;
    }

    @Override
    public void realmSet$PrinsipleType(int value) {
        PrinsipleType = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$discount(double value) {
        discount = value;
    }

    @Override
    public void realmSet$list(RealmList<TakingOrderModel> value) {
        list = value;
    }

    @Override
    public void realmSet$listPromo(RealmList<DiscountPromoModel> value) {
        listPromo = value;
    }

    @Override
    public void realmSet$listPromoResult(RealmList<DiscountResultModel> value) {
        listPromoResult = value;
    }

    @Override
    public void realmSet$price(double value) {
        price = value;
    }

    @Override
    public void realmSet$total_price(double value) {
        total_price = value;
    }

    @Override
    public void realmSet$total_qty_b(double value) {
        total_qty_b = value;
    }

    @Override
    public void realmSet$total_qty_k(double value) {
        total_qty_k = value;
    }
}
