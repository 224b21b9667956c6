/*
 * Declares the Realm accessor pairs for an order-line record. Ids and text are Strings; HET_PRICE,
 * HET_PRICE_L, TOTAL_PRICE, PRICE_B, PRICE_K, the quantities and four discount slots are doubles;
 * LAMA_KREDIT, DocId, DiscountPromoID, P_TYPE and the discount types are ints; CONVER and
 * CONVER_SKU are floats; and isDiskon1 and isEdit are booleans. Each realmGet$ has a realmSet$
 * with the same name and type, and the principle record's list field holds TakingOrderModel
 * objects.
 */
package io.realm;

public interface TakingOrderModelRealmProxyInterface {
    public int realmGet$LAMA_KREDIT();
    public int realmGet$DocId();
    public String realmGet$CustId();
    public String realmGet$SalesId();
    public String realmGet$tanggal();
    public String realmGet$SKUId();
    public String realmGet$SkuName();
    public String realmGet$GroupName();
    public String realmGet$GroupId();
    /**
     * PrinsipleID is spelled with a capital D. It is a String like the principle record's
     * PrinsipleId, but not like the int PrinsipleId in the principle order record.
     */
    public String realmGet$PrinsipleID();
    public String realmGet$note();
    public String realmGet$SalesProgramId();
    public String realmGet$DiscountType();
    public String realmGet$PAYMENT_TERM();
    public double realmGet$HET_PRICE();
    /**
     * isDiskon1 and isEdit are the only booleans here, and as primitives they cannot be null.
     */
    public boolean realmGet$isDiskon1();
    /**
     * Each of the four discount slots has a value, a _TEMP field and a _TEMPQ field, all doubles.
     * Slot 1 spells the last one TEMQ, so callers must use that exact name.
     */
    public double realmGet$DISCOUNT1();
    public double realmGet$DISCOUNT1_TEMP();
    public double realmGet$DISCOUNT1_TEMQ();
    public double realmGet$DISCOUNT2();
    public double realmGet$DISCOUNT2_TEMP();
    public double realmGet$DISCOUNT2_TEMPQ();
    public double realmGet$DISCOUNT3();
    public double realmGet$DISCOUNT3_TEMP();
    public double realmGet$DISCOUNT3_TEMPQ();
    public double realmGet$DISCOUNT4();
    public double realmGet$DISCOUNT4_TEMP();
    public double realmGet$DISCOUNT4_TEMPQ();
    public double realmGet$HET_PRICE_L();
    /**
     * QTY_B and QTY_K are doubles here but ints in the return and stock records, so moving a value
     * there needs a cast that drops the fraction; for example, 1.5 becomes 1.
     */
    public double realmGet$QTY_B();
    public double realmGet$QTY_K();
    public double realmGet$TOTAL_PRICE();
    public double realmGet$PRICE_B();
    public double realmGet$PRICE_K();
    public boolean realmGet$isEdit();
    /**
     * The int discount types mirror the double value fields slot by slot, including the TEMQ
     * spelling for slot 1.
     */
    public int realmGet$DISCOUNT_1_TYPE();
    public int realmGet$DISCOUNT_1_TYPE_TEMP();
    public int realmGet$DISCOUNT_1_TYPE_TEMQ();
    public int realmGet$DISCOUNT_2_TYPE();
    public int realmGet$DISCOUNT_2_TYPE_TEMP();
    public int realmGet$DISCOUNT_2_TYPE_TEMPQ();
    public int realmGet$DISCOUNT_3_TYPE();
    public int realmGet$DISCOUNT_3_TYPE_TEMP();
    public int realmGet$DISCOUNT_3_TYPE_TEMPQ();
    public int realmGet$DISCOUNT_4_TYPE();
    public int realmGet$DISCOUNT_4_TYPE_TEMP();
    public int realmGet$DISCOUNT_4_TYPE_TEMPQ();
    /**
     * CONVER and CONVER_SKU are the only floats here and hold about seven significant digits. When
     * mixed with the double fields, 0.1f widens to 0.10000000149011612, so results can differ
     * slightly from pure double arithmetic.
     */
    public float realmGet$CONVER();
    public float realmGet$CONVER_SKU();
    public int realmGet$DiscountPromoID();
    public String realmGet$CommonID();
    public int realmGet$P_TYPE();
    /**
     * The setters follow in the same order as the getters above, and each takes its getter's
     * return type.
     */
    public void realmSet$LAMA_KREDIT(int value);
    public void realmSet$DocId(int value);
    public void realmSet$CustId(String value);
    public void realmSet$SalesId(String value);
    public void realmSet$tanggal(String value);
    public void realmSet$SKUId(String value);
    public void realmSet$SkuName(String value);
    public void realmSet$GroupName(String value);
    public void realmSet$GroupId(String value);
    public void realmSet$PrinsipleID(String value);
    public void realmSet$note(String value);
    public void realmSet$SalesProgramId(String value);
    public void realmSet$DiscountType(String value);
    public void realmSet$PAYMENT_TERM(String value);
    public void realmSet$HET_PRICE(double value);
    public void realmSet$isDiskon1(boolean value);
    public void realmSet$DISCOUNT1(double value);
    public void realmSet$DISCOUNT1_TEMP(double value);
    public void realmSet$DISCOUNT1_TEMQ(double value);
    public void realmSet$DISCOUNT2(double value);
    public void realmSet$DISCOUNT2_TEMP(double value);
    public void realmSet$DISCOUNT2_TEMPQ(double value);
    public void realmSet$DISCOUNT3(double value);
    public void realmSet$DISCOUNT3_TEMP(double value);
    public void realmSet$DISCOUNT3_TEMPQ(double value);
    public void realmSet$DISCOUNT4(double value);
    public void realmSet$DISCOUNT4_TEMP(double value);
    public void realmSet$DISCOUNT4_TEMPQ(double value);
    public void realmSet$HET_PRICE_L(double value);
    public void realmSet$QTY_B(double value);
    public void realmSet$QTY_K(double value);
    public void realmSet$TOTAL_PRICE(double value);
    public void realmSet$PRICE_B(double value);
    public void realmSet$PRICE_K(double value);
    public void realmSet$isEdit(boolean value);
    public void realmSet$DISCOUNT_1_TYPE(int value);
    public void realmSet$DISCOUNT_1_TYPE_TEMP(int value);
    public void realmSet$DISCOUNT_1_TYPE_TEMQ(int value);
    public void realmSet$DISCOUNT_2_TYPE(int value);
    public void realmSet$DISCOUNT_2_TYPE_TEMP(int value);
    public void realmSet$DISCOUNT_2_TYPE_TEMPQ(int value);
    public void realmSet$DISCOUNT_3_TYPE(int value);
    public void realmSet$DISCOUNT_3_TYPE_TEMP(int value);
    public void realmSet$DISCOUNT_3_TYPE_TEMPQ(int value);
    public void realmSet$DISCOUNT_4_TYPE(int value);
    public void realmSet$DISCOUNT_4_TYPE_TEMP(int value);
    public void realmSet$DISCOUNT_4_TYPE_TEMPQ(int value);
    public void realmSet$CONVER(float value);
    public void realmSet$CONVER_SKU(float value);
    public void realmSet$DiscountPromoID(int value);
    public void realmSet$CommonID(String value);
    public void realmSet$P_TYPE(int value);
    /**
     * RandomID is the only pair declared after the setter block, and it is a String like the other
     * ids.
     */
    public String realmGet$RandomID();
    public void realmSet$RandomID(String value);
}
