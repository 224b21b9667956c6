/*
 * Plain, non-Realm order line carrying a subset of the Realm model's fields plus unit names and a
 * product name. It has no accessor methods, so its fields are read and written directly.
 */
package com.braranex.sadix.Data;

import io.realm.annotations.Index;

import java.util.UUID;

public class TakingOrderModel2{

    private static final long serialVersionUID = -5325268679869994823L;

    @Index
    public String CustId;
    public String SKUId;
    public int DocId;
    public String SalesId;
    public String CommonID;
    public String SalesProgramId;
    public int P_TYPE;

    public double QTY_B;
    public double QTY_K;

    public double PRICE_B;
    public double PRICE_K;
    public String SATUAN_B;
    public String SATUAN_K;
    public String NAMA_PRODUCT;
    public double TOTAL_PRICE;
    public double DISCOUNT1;
    public double DISCOUNT2;
    public double DISCOUNT3;
    public double DISCOUNT4;
    public String DiscountType;

    public String RandomID;//UUID
    public String PrinsipleID = "";
    public String GroupId;
    public String GroupName;


    public String PAYMENT_TERM;
    public int LAMA_KREDIT;
    public boolean isEdit;
    public String note;
    public String tanggal;

    public TakingOrderModel2() {
        super();
        this.RandomID = UUID.randomUUID().toString();

    }

    /**
     * Leaves RandomID null; only the no-argument constructor draws a UUID.
     */
    public TakingOrderModel2(String skuid) {
        super();
        this.SKUId = skuid;
    }

    /**
     * Equal by SKU alone, as in the Realm model. The other object's SKUId must be non-null, and
     * hashCode needs this one's SKUId to be non-null too.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TakingOrderModel2) {
            TakingOrderModel2 ToModel = (TakingOrderModel2) o;
            return ToModel.SKUId.equals(this.SKUId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.SKUId.hashCode();
    }

}
