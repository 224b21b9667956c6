package com.braranex.sadix.Data;

import android.database.Cursor;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm record of a principle with its order lines, promos and promo results, plus running totals.
 */
public class PrincipleModel extends RealmObject {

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

    public RealmList<TakingOrderModel> list;
    public RealmList<DiscountPromoModel> listPromo;
    public RealmList<DiscountResultModel> listPromoResult;
    public String CommonID;

    @PrimaryKey
    public String RandomID;

    /**
     * The totals start at zero and a fresh UUID becomes the primary key.
     */
    public PrincipleModel (){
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
     * Reads column 0 as the id and column 1 as the name; the cursor must already be on a row, and
     * it is not moved or closed here.
     */
    public PrincipleModel(Cursor c) {
        this();
        this.PrinsipleId = c.getString(0);
        this.PrinsipleName = c.getString(1);
    }


}
