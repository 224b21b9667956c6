/*
 * Holds one order line that Realm persists: product, customer, quantities and prices in two units,
 * four discount slots with a type code each, and two more sets of discount values and types kept
 * alongside. Each persisted field is reached through a realmGet$/realmSet$ pair. On a plain
 * instance these read and write the fields here, while a Realm-managed proxy subclass overrides
 * them to work on the stored row. The no-argument constructor gives each line its own random
 * primary key. Equality and hashing look only at the SKU, so two lines for one product compare
 * equal even when their keys differ.
 */
package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.TakingOrderModelRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class TakingOrderModel extends RealmObject implements TakingOrderModelRealmProxyInterface {

    private static final long serialVersionUID = -5325268679869994823L;

    /**
     * Indexed, so Realm queries that filter order lines by customer can use the index instead of
     * scanning every row.
     */
    @Index
    public String CustId;
    public String SKUId;
    public String SkuName;
    public int DocId;
    public String SalesId;
    public String CommonID;
    public int DiscountPromoID;
    public String SalesProgramId;
    public int P_TYPE;
    public double QTY_B;
    public double QTY_K;
    public double PRICE_B;
    public double PRICE_K;
    public double TOTAL_PRICE;
    public double DISCOUNT1;
    public double DISCOUNT2;
    public double DISCOUNT3;
    public double DISCOUNT4;
    public String DiscountType;
    /**
     * Marked ignored, so Realm does not store it and it has no accessor pair. Both constructors
     * set it to false, and it lives only on the in-memory object, so it does not survive a save
     * and reload.
     */
    @Ignore
    public boolean isSelected;


    /**
     * Primary key of the stored line. Realm refuses a second row with the same value, which is why
     * the no-argument constructor fills it with a random UUID string.
     */
    @PrimaryKey
    public String RandomID;//UUID

    public double HET_PRICE;
    public double HET_PRICE_L;

    public String PrinsipleID;
    public String GroupId;
    public String GroupName;
    public String RowId;
    public float CONVER;
    public int   DISCOUNT_1_TYPE;
    public int   DISCOUNT_2_TYPE;
    public int   DISCOUNT_3_TYPE;
    public int   DISCOUNT_4_TYPE;
    public float CONVER_SKU;
    /**
     * This group is spelled _TEMQ on slot 1 and _TEMPQ on slots 2 to 4. Each of the three discount
     * groups has four values and four matching int type codes, and this class only stores them,
     * never copying one group into another. The accessor names repeat these exact spellings, so
     * renaming a field means renaming its pair as well.
     */
    public double DISCOUNT1_TEMQ;
    public double DISCOUNT2_TEMPQ;
    public double DISCOUNT3_TEMPQ;
    public double DISCOUNT4_TEMPQ;
    public int   DISCOUNT_1_TYPE_TEMQ;
    public int   DISCOUNT_2_TYPE_TEMPQ;
    public int   DISCOUNT_3_TYPE_TEMPQ;
    public int   DISCOUNT_4_TYPE_TEMPQ;


    public double DISCOUNT1_TEMP;
    public double DISCOUNT2_TEMP;
    public double DISCOUNT3_TEMP;
    public double DISCOUNT4_TEMP;
    public int   DISCOUNT_1_TYPE_TEMP;
    public int   DISCOUNT_2_TYPE_TEMP;
    public int   DISCOUNT_3_TYPE_TEMP;
    public int   DISCOUNT_4_TYPE_TEMP;
    public String note;
    public String tanggal;

    public String PAYMENT_TERM;
    public int LAMA_KREDIT;
    /**
     * Unlike isSelected, these two flags are persisted through their accessor pairs.
     */
    public boolean isEdit;
    public boolean isDiskon1;

    /**
     * Builds an unmanaged line, or, when Realm creates one as its proxy, prepares the proxy's
     * context before any setter runs. The defaults go through realmSet$ so that on a proxy they
     * reach the proxy's accessors rather than the fields here. PrinsipleID starts as an empty
     * string rather than null, isSelected starts false, and RandomID gets a new UUID.
     */
    public TakingOrderModel() {
        super();
        // The cast only runs when Realm built this object as its proxy subclass; a plain new
        // TakingOrderModel() skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$PrinsipleID("");
        this.isSelected = false;
        realmSet$RandomID(UUID.randomUUID().toString());

    }

    /**
     * Same setup as the no-argument constructor, but it stores the given SKU and does not set
     * RandomID, which therefore stays null. Because equality looks only at the SKU, new
     * TakingOrderModel("A") equals any line whose SKUId is "A".
     */
    public TakingOrderModel(String skuid) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$PrinsipleID("");
        this.isSelected = false;
        realmSet$SKUId(skuid);
    }

    /**
     * Two lines are equal when their SKU ids are equal, whatever their RandomID, quantities or
     * prices; for example, lines with SKUId "A" and keys u1 and u2 are equal. The other object's
     * SKUId is dereferenced first, so a null there throws NullPointerException, while a null on
     * this side only yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TakingOrderModel) {
            TakingOrderModel ToModel = (TakingOrderModel) o;
            return ToModel.realmGet$SKUId().equals(this.realmGet$SKUId());
        }
        return false;
    }

    /**
     * Hashes the SKU alone, matching equals, so a hash set keeps at most one line per SKU; a null
     * SKUId throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        return this.realmGet$SKUId().hashCode();
    }

    /**
     * Each realmGet$ method below returns its field directly on a plain instance, and a
     * Realm-managed proxy overrides it to read the stored value instead. Code that may hold a
     * managed object should therefore use these accessors rather than the public fields. The names
     * must match the fields and the proxy interface exactly, including spellings such as
     * DISCOUNT1_TEMQ.
     */
    @Override
    public float realmGet$CONVER() {
        return CONVER;
    }

    @Override
    public float realmGet$CONVER_SKU() {
        return CONVER_SKU;
    }

    @Override
    public String realmGet$CommonID() {
        return CommonID;
    }

    @Override
    public String realmGet$CustId() {
        return CustId;
    }

    @Override
    public double realmGet$DISCOUNT1() {
        return DISCOUNT1;
    }

    @Override
    public double realmGet$DISCOUNT1_TEMP() {
        return DISCOUNT1_TEMP;
    }

    @Override
    public double realmGet$DISCOUNT1_TEMQ() {
        return DISCOUNT1_TEMQ;
    }

    @Override
    public double realmGet$DISCOUNT2() {
        return DISCOUNT2;
    }

    @Override
    public double realmGet$DISCOUNT2_TEMP() {
        return DISCOUNT2_TEMP;
    }

    @Override
    public double realmGet$DISCOUNT2_TEMPQ() {
        return DISCOUNT2_TEMPQ;
    }

    @Override
    public double realmGet$DISCOUNT3() {
        return DISCOUNT3;
    }

    @Override
    public double realmGet$DISCOUNT3_TEMP() {
        return DISCOUNT3_TEMP;
    }

    @Override
    public double realmGet$DISCOUNT3_TEMPQ() {
        return DISCOUNT3_TEMPQ;
    }

    @Override
    public double realmGet$DISCOUNT4() {
        return DISCOUNT4;
    }

    @Override
    public double realmGet$DISCOUNT4_TEMP() {
        return DISCOUNT4_TEMP;
    }

    @Override
    public double realmGet$DISCOUNT4_TEMPQ() {
        return DISCOUNT4_TEMPQ;
    }

    @Override
    public int realmGet$DISCOUNT_1_TYPE() {
        return DISCOUNT_1_TYPE;
    }

    @Override
    public int realmGet$DISCOUNT_1_TYPE_TEMP() {
        return DISCOUNT_1_TYPE_TEMP;
    }

    @Override
    public int realmGet$DISCOUNT_1_TYPE_TEMQ() {
        return DISCOUNT_1_TYPE_TEMQ;
    }

    @Override
    public int realmGet$DISCOUNT_2_TYPE() {
        return DISCOUNT_2_TYPE;
    }

    @Override
    public int realmGet$DISCOUNT_2_TYPE_TEMP() {
        return DISCOUNT_2_TYPE_TEMP;
    }

    @Override
    public int realmGet$DISCOUNT_2_TYPE_TEMPQ() {
        return DISCOUNT_2_TYPE_TEMPQ;
    }

    @Override
    public int realmGet$DISCOUNT_3_TYPE() {
        return DISCOUNT_3_TYPE;
    }

    @Override
    public int realmGet$DISCOUNT_3_TYPE_TEMP() {
        return DISCOUNT_3_TYPE_TEMP;
    }

    @Override
    public int realmGet$DISCOUNT_3_TYPE_TEMPQ() {
        return DISCOUNT_3_TYPE_TEMPQ;
    }

    @Override
    public int realmGet$DISCOUNT_4_TYPE() {
        return DISCOUNT_4_TYPE;
    }

    @Override
    public int realmGet$DISCOUNT_4_TYPE_TEMP() {
        return DISCOUNT_4_TYPE_TEMP;
    }

    @Override
    public int realmGet$DISCOUNT_4_TYPE_TEMPQ() {
        return DISCOUNT_4_TYPE_TEMPQ;
    }

    @Override
    public int realmGet$DiscountPromoID() {
        return DiscountPromoID;
    }

    @Override
    public String realmGet$DiscountType() {
        return DiscountType;
    }

    @Override
    public int realmGet$DocId() {
        return DocId;
    }

    @Override
    public String realmGet$GroupId() {
        return GroupId;
    }

    @Override
    public String realmGet$GroupName() {
        return GroupName;
    }

    @Override
    public double realmGet$HET_PRICE() {
        return HET_PRICE;
    }

    @Override
    public double realmGet$HET_PRICE_L() {
        return HET_PRICE_L;
    }

    @Override
    public int realmGet$LAMA_KREDIT() {
        return LAMA_KREDIT;
    }

    @Override
    public String realmGet$PAYMENT_TERM() {
        return PAYMENT_TERM;
    }

    @Override
    public double realmGet$PRICE_B() {
        return PRICE_B;
    }

    @Override
    public double realmGet$PRICE_K() {
        return PRICE_K;
    }

    @Override
    public int realmGet$P_TYPE() {
        return P_TYPE;
    }

    @Override
    public String realmGet$PrinsipleID() {
        return PrinsipleID;
    }

    @Override
    public double realmGet$QTY_B() {
        return QTY_B;
    }

    @Override
    public double realmGet$QTY_K() {
        return QTY_K;
    }

    @Override
    public String realmGet$RandomID() {
        return RandomID;
    }

    @Override
    public String realmGet$SKUId() {
        return SKUId;
    }

    @Override
    public String realmGet$SalesId() {
        return SalesId;
    }

    @Override
    public String realmGet$SalesProgramId() {
        return SalesProgramId;
    }

    @Override
    public String realmGet$SkuName() {
        return SkuName;
    }

    @Override
    public double realmGet$TOTAL_PRICE() {
        return TOTAL_PRICE;
    }

    @Override
    public boolean realmGet$isDiskon1() {
        return isDiskon1;
    }

    @Override
    public boolean realmGet$isEdit() {
        return isEdit;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    /**
     * The realmSet$ methods mirror the getters. On a plain instance they assign the field, and on
     * a managed proxy they write the stored value, which Realm only allows inside a write
     * transaction.
     */
    @Override
    public void realmSet$CONVER(float value) {
        CONVER = value;
    }

    @Override
    public void realmSet$CONVER_SKU(float value) {
        CONVER_SKU = value;
    }

    @Override
    public void realmSet$CommonID(String value) {
        CommonID = value;
    }

    @Override
    public void realmSet$CustId(String value) {
        CustId = value;
    }

    @Override
    public void realmSet$DISCOUNT1(double value) {
        DISCOUNT1 = value;
    }

    @Override
    public void realmSet$DISCOUNT1_TEMP(double value) {
        DISCOUNT1_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT1_TEMQ(double value) {
        DISCOUNT1_TEMQ = value;
    }

    @Override
    public void realmSet$DISCOUNT2(double value) {
        DISCOUNT2 = value;
    }

    @Override
    public void realmSet$DISCOUNT2_TEMP(double value) {
        DISCOUNT2_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT2_TEMPQ(double value) {
        DISCOUNT2_TEMPQ = value;
    }

    @Override
    public void realmSet$DISCOUNT3(double value) {
        DISCOUNT3 = value;
    }

    @Override
    public void realmSet$DISCOUNT3_TEMP(double value) {
        DISCOUNT3_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT3_TEMPQ(double value) {
        DISCOUNT3_TEMPQ = value;
    }

    @Override
    public void realmSet$DISCOUNT4(double value) {
        DISCOUNT4 = value;
    }

    @Override
    public void realmSet$DISCOUNT4_TEMP(double value) {
        DISCOUNT4_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT4_TEMPQ(double value) {
        DISCOUNT4_TEMPQ = value;
    }

    @Override
    public void realmSet$DISCOUNT_1_TYPE(int value) {
        DISCOUNT_1_TYPE = value;
    }

    @Override
    public void realmSet$DISCOUNT_1_TYPE_TEMP(int value) {
        DISCOUNT_1_TYPE_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT_1_TYPE_TEMQ(int value) {
        DISCOUNT_1_TYPE_TEMQ = value;
    }

    @Override
    public void realmSet$DISCOUNT_2_TYPE(int value) {
        DISCOUNT_2_TYPE = value;
    }

    @Override
    public void realmSet$DISCOUNT_2_TYPE_TEMP(int value) {
        DISCOUNT_2_TYPE_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT_2_TYPE_TEMPQ(int value) {
        DISCOUNT_2_TYPE_TEMPQ = value;
    }

    @Override
    public void realmSet$DISCOUNT_3_TYPE(int value) {
        DISCOUNT_3_TYPE = value;
    }

    @Override
    public void realmSet$DISCOUNT_3_TYPE_TEMP(int value) {
        DISCOUNT_3_TYPE_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT_3_TYPE_TEMPQ(int value) {
        DISCOUNT_3_TYPE_TEMPQ = value;
    }

    @Override
    public void realmSet$DISCOUNT_4_TYPE(int value) {
        DISCOUNT_4_TYPE = value;
    }

    @Override
    public void realmSet$DISCOUNT_4_TYPE_TEMP(int value) {
        DISCOUNT_4_TYPE_TEMP = value;
    }

    @Override
    public void realmSet$DISCOUNT_4_TYPE_TEMPQ(int value) {
        DISCOUNT_4_TYPE_TEMPQ = value;
    }

    @Override
    public void realmSet$DiscountPromoID(int value) {
        DiscountPromoID = value;
    }

    @Override
    public void realmSet$DiscountType(String value) {
        DiscountType = value;
    }

    @Override
    public void realmSet$DocId(int value) {
        DocId = value;
    }

    @Override
    public void realmSet$GroupId(String value) {
        GroupId = value;
    }

    @Override
    public void realmSet$GroupName(String value) {
        GroupName = value;
    }

    @Override
    public void realmSet$HET_PRICE(double value) {
        HET_PRICE = value;
    }

    @Override
    public void realmSet$HET_PRICE_L(double value) {
        HET_PRICE_L = value;
    }

    @Override
    public void realmSet$LAMA_KREDIT(int value) {
        LAMA_KREDIT = value;
    }

    @Override
    public void realmSet$PAYMENT_TERM(String value) {
        PAYMENT_TERM = value;
    }

    @Override
    public void realmSet$PRICE_B(double value) {
        PRICE_B = value;
    }

    @Override
    public void realmSet$PRICE_K(double value) {
        PRICE_K = value;
    }

    @Override
    public void realmSet$P_TYPE(int value) {
        P_TYPE = value;
    }

    @Override
    public void realmSet$PrinsipleID(String value) {
        PrinsipleID = value;
    }

    @Override
    public void realmSet$QTY_B(double value) {
        QTY_B = value;
    }

    @Override
    public void realmSet$QTY_K(double value) {
        QTY_K = value;
    }

    @Override
    public void realmSet$RandomID(String value) {
        RandomID = value;
    }

    @Override
    public void realmSet$SKUId(String value) {
        SKUId = value;
    }

    @Override
    public void realmSet$SalesId(String value) {
        SalesId = value;
    }

    @Override
    public void realmSet$SalesProgramId(String value) {
        SalesProgramId = value;
    }

    @Override
    public void realmSet$SkuName(String value) {
        SkuName = value;
    }

    @Override
    public void realmSet$TOTAL_PRICE(double value) {
        TOTAL_PRICE = value;
    }

    /**
     * Unlike the setters above, these four name their parameter after the field, so the this.
     * prefix is needed. Without it the assignment would set the parameter to itself and leave the
     * field unchanged.
     */
    @Override
    public void realmSet$isDiskon1(boolean isDiskon1) {
        this.isDiskon1 = isDiskon1;
    }

    @Override
    public void realmSet$isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$tanggal(String tanggal) {
        this.tanggal = tanggal;
    }

}
