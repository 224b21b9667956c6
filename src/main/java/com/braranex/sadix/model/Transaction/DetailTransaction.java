/*
 * Plain holder of one transaction line, with public fields and no methods, so every value is read
 * and written directly. The numbered price, quantity, Satuan and discount fields sit side by side
 * in one record.
 */
package com.braranex.sadix.model.Transaction;

/**
 * One line of a transaction in the history answer.
 */
public class DetailTransaction {
    public String TransactionId;
    public String TransactionIds;
    public String GroupName;
    public String SkuId;
    public String Name;
    public double Price;
    public double Qty;
    public double Price2;
    public double Qty2;
    public String Satuan1;
    public String Satuan2;
    public double Discount1;
    public double Discount2;
    public double Discount3;
    public double Discount4;
    public double Total;
    public double GrandTotal;
    public double T_Discount;
    public String SalesProgramDescription;
    public String Description;
}
