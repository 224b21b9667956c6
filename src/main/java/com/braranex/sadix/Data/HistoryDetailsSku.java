/*
 * Plain line item of a historical transaction, with quantities in two units, price, four discount
 * levels and totals.
 */
package com.braranex.sadix.Data;

public class HistoryDetailsSku {
    /**
     * Boxed Doubles can be null when a value is absent, so unboxing them needs a null check;
     * Price2 is a primitive long and defaults to 0.
     */
    public Double GrandTotal;
    public String GroupName;
    public String Name;
    public int SkuId;
    public Double Discount1;
    public String Description;
    public Double Discount2;
    public Double Discount3;
    public Double Discount4;
    public Double Total;
    public String TransactionId;
    public int DocId;
    public Double Qty;
    public String Satuan1;
    public Double Qty2;
    public String Satuan2;
    public Double Price;
    public Double T_Discount;
    public String SalesProgramDescription;
    public long Price2;

}
