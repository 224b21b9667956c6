/*
 * Holds one order line for a SKU as plain public fields: quantities, four discount slots each with
 * value and type variants, prices, payment and grouping data. Convert builds one from a Realm
 * TakingOrderModel by copying each field through its realmGet$ accessor, so later changes to that
 * model are not seen here. Equality and hashing both rest on SKUId alone, which lets collections
 * treat lines for the same SKU as duplicates.
 */
package com.braranex.sadix.database.roomdb.discount;

import com.braranex.sadix.Data.TakingOrderModel;

import io.realm.annotations.Index;

public class TakingOrder {
	@Index
	public String CustId;
	public String SKUId;
	public String SkuName;
	public String SalesProgramId;
	public double QTY_B;
	public double QTY_K;
	public int DiscountPromoID;
	public double DISCOUNT1;
	public double DISCOUNT1_TEMP;
	public double DISCOUNT1_TEMQ;
	public int DISCOUNT_1_TYPE;
	public int DISCOUNT_1_TYPE_TEMP;
	public int DISCOUNT_1_TYPE_TEMQ;
	public double DISCOUNT2;
	public double DISCOUNT2_TEMP;
	public double DISCOUNT2_TEMPQ;
	public int DISCOUNT_2_TYPE;
	public int DISCOUNT_2_TYPE_TEMP;
	public int DISCOUNT_2_TYPE_TEMPQ;
	public double DISCOUNT3;
	public double DISCOUNT3_TEMP;
	public double DISCOUNT3_TEMPQ;
	public int DISCOUNT_3_TYPE;
	public int DISCOUNT_3_TYPE_TEMP;
	public int DISCOUNT_3_TYPE_TEMPQ;
	public double DISCOUNT4;
	public double DISCOUNT4_TEMP;
	public double DISCOUNT4_TEMPQ;
	public int DISCOUNT_4_TYPE;
	public int DISCOUNT_4_TYPE_TEMP;
	public int DISCOUNT_4_TYPE_TEMPQ;
	public double TOTAL_PRICE;
	public String PAYMENT_TERM;
	public String note;
	public double PRICE_B;
	public double PRICE_K;
	public String SalesId;
	public String tanggal;
	public int LAMA_KREDIT;
	public String DiscountType;
	public String CommonID;
	public int P_TYPE;
	public boolean isEdit;
	public boolean isDiskon1;
	public float CONVER_SKU;
	public String RandomID;
	public int DocId;
	/**
	 * Starts as an empty string for objects built by either constructor; Convert overwrites it
	 * with whatever the model returns.
	 */
	public String PrinsipleID = "";
	public String GroupName, GroupId;

	/**
	 * Leaves every field at its default, so SKUId is null until it is set, and equals and hashCode
	 * need it set.
	 */
	public TakingOrder() {
	}

	/**
	 * Sets only SKUId, which is enough for a lookup key because equality compares that field
	 * alone. For example, list.indexOf(new TakingOrder("A1")) finds a full line whose SKUId is
	 * "A1".
	 */
	public TakingOrder(String SKUid) {
		SKUId = SKUid;
	}

	/**
	 * Copies the model field by field into a fresh object. Any field without a line here keeps its
	 * default, so this list must track the class's fields.
	 */
	public static TakingOrder Convert(TakingOrderModel model) {
		TakingOrder order = new TakingOrder();
		order.CustId = model.realmGet$CustId();
		order.SKUId = model.realmGet$SKUId();
		order.SkuName = model.realmGet$SkuName();
		order.tanggal = model.realmGet$tanggal();
		order.SalesProgramId = model.realmGet$SalesProgramId();
		order.QTY_B = model.realmGet$QTY_B();
		order.QTY_K = model.realmGet$QTY_K();
		order.DiscountPromoID = model.realmGet$DiscountPromoID();
		order.DISCOUNT1 = model.realmGet$DISCOUNT1();
		order.DISCOUNT1_TEMP = model.realmGet$DISCOUNT1_TEMP();
		order.DISCOUNT1_TEMQ = model.realmGet$DISCOUNT1_TEMQ();
		order.DISCOUNT_1_TYPE = model.realmGet$DISCOUNT_1_TYPE();
		order.DISCOUNT_1_TYPE_TEMP = model.realmGet$DISCOUNT_1_TYPE_TEMP();
		order.DISCOUNT_1_TYPE_TEMQ = model.realmGet$DISCOUNT_1_TYPE_TEMQ();
		order.DISCOUNT2 = model.realmGet$DISCOUNT2();
		order.DISCOUNT2_TEMP = model.realmGet$DISCOUNT2_TEMP();
		order.DISCOUNT2_TEMPQ = model.realmGet$DISCOUNT2_TEMPQ();
		order.DISCOUNT_2_TYPE = model.realmGet$DISCOUNT_2_TYPE();
		order.DISCOUNT_2_TYPE_TEMP = model.realmGet$DISCOUNT_2_TYPE_TEMP();
		order.DISCOUNT_2_TYPE_TEMPQ = model.realmGet$DISCOUNT_2_TYPE_TEMPQ();
		order.DISCOUNT3 = model.realmGet$DISCOUNT3();
		order.DISCOUNT3_TEMP = model.realmGet$DISCOUNT3_TEMP();
		order.DISCOUNT3_TEMPQ = model.realmGet$DISCOUNT3_TEMPQ();
		order.DISCOUNT_3_TYPE = model.realmGet$DISCOUNT_3_TYPE();
		order.DISCOUNT_3_TYPE_TEMP = model.realmGet$DISCOUNT_3_TYPE_TEMP();
		order.DISCOUNT_3_TYPE_TEMPQ = model.realmGet$DISCOUNT_3_TYPE_TEMPQ();
		order.DISCOUNT4 = model.realmGet$DISCOUNT4();
		order.DISCOUNT4_TEMP = model.realmGet$DISCOUNT4_TEMP();
		order.DISCOUNT4_TEMPQ = model.realmGet$DISCOUNT4_TEMPQ();
		order.DISCOUNT_4_TYPE = model.realmGet$DISCOUNT_4_TYPE();
		order.DISCOUNT_4_TYPE_TEMP = model.realmGet$DISCOUNT_4_TYPE_TEMP();
		order.DISCOUNT_4_TYPE_TEMPQ = model.realmGet$DISCOUNT_4_TYPE_TEMPQ();
		order.TOTAL_PRICE = model.realmGet$TOTAL_PRICE();
		order.PAYMENT_TERM = model.realmGet$PAYMENT_TERM();
		order.note = model.realmGet$note();
		order.SalesId = model.realmGet$SalesId();
		order.PRICE_B = model.realmGet$PRICE_B();
		order.PRICE_K = model.realmGet$PRICE_K();
		order.LAMA_KREDIT = model.realmGet$LAMA_KREDIT();
		order.DiscountType = model.realmGet$DiscountType();
		order.CommonID = model.realmGet$CommonID();
		order.P_TYPE = model.realmGet$P_TYPE();
		order.isEdit = model.realmGet$isEdit();
		order.isDiskon1 = model.realmGet$isDiskon1();
		order.CONVER_SKU = model.realmGet$CONVER_SKU();
		order.RandomID = model.realmGet$RandomID();
		order.DocId = model.realmGet$DocId();
		order.PrinsipleID = model.realmGet$PrinsipleID();
		order.GroupName = model.realmGet$GroupName();
		order.GroupId = model.realmGet$GroupId();

		return order;
	}

	// Orders are considered equal when they refer to the same SKU.
	@Override
	public boolean equals(Object obj) {
		// The argument's SKUId is the receiver of equals, so it must be non-null. A null or
		// non-TakingOrder argument gives false. Quantities, prices and discounts are ignored: two
		// lines for SKU "A1" with different QTY_B compare equal.
		return obj instanceof TakingOrder ? ((TakingOrder) obj).SKUId.equals(SKUId) : false;
	}

	@Override
	public int hashCode() {
		// Hashes SKUId alone, matching equals, so as HashSet members or HashMap keys two lines
		// with the same SKUId collapse to one entry.
		return SKUId.hashCode();
	}
}
