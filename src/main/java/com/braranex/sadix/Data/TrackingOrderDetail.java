/*
 * Plain data holder for one line of a tracked order, with money amounts as whole-number longs and
 * a second quantity, unit and price alongside the first.
 */
package com.braranex.sadix.Data;

public class TrackingOrderDetail {
    public int DocId;
    public String TransactionId;
    public int SkuId;
    public String Name;
    public int Qty;
    public String Satuan1;
    public long Price;
    public long Total;
    public long Discount1;
    public long Discount2;
    public long Discount3;
    public long Discount4;
    public long T_Discount;
    public long GrandTotal;
    public String Description;
    public String GroupName;
    public String SalesProgramDescription;

    public int Qty2;
    public String Satuan2;
    public long Price2;
}
