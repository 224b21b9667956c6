/*
 * Holds one line of a transaction in the order history: item and group names, two prices, two
 * quantities, two unit names, four discounts and the totals, all set once by the constructor. The
 * ...Format getters turn each stored number into display text through the shared
 * Util.numberFormat, so a change to that formatter changes every amount these getters return.
 * Nothing here computes or checks one amount against another.
 */
package com.braranex.sadix.model;

import com.braranex.sadix.util.Util;

/**
 * Detail row of the order history: one line of a transaction.
 */
public class HistoryDetailModel {
    public String TransactionId;
    public String TransactionIds;
    public String GroupName;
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
    public int SkuId;
    public int DocId;
    public String note;

    /**
     * Every field is taken by position in declaration order, and many neighbouring parameters
     * share a type (four discount doubles in a row, two unit Strings, Total and GrandTotal), so a
     * call that swaps two of them still compiles and stores the values in the wrong fields.
     */
    public HistoryDetailModel(String TransactionId, String TransactionIds, String GroupName, String Name,
                              double Price, double Qty, double Price2, double Qty2, String Satuan1,
                              String Satuan2, double Discount1, double Discount2, double Discount3,
                              double Discount4, double Total, double GrandTotal, double T_Discount,
                              String SalesProgramDescription, int SkuId, int DocId, String note) {
        this.TransactionId = TransactionId;
        this.TransactionIds = TransactionIds;
        this.GroupName = GroupName;
        this.Name = Name;
        this.Price = Price;
        this.Qty = Qty;
        this.Price2 = Price2;
        this.Qty2 = Qty2;
        this.Satuan1 = Satuan1;
        this.Satuan2 = Satuan2;
        this.Discount1 = Discount1;
        this.Discount2 = Discount2;
        this.Discount3 = Discount3;
        this.Discount4 = Discount4;
        this.Total = Total;
        this.GrandTotal = GrandTotal;
        this.T_Discount = T_Discount;
        this.SalesProgramDescription = SalesProgramDescription;
        this.SkuId = SkuId;
        this.DocId = DocId;
        this.note = note;
    }

    /**
     * The text depends only on Price and Util.numberFormat; no unit name or currency is added
     * here.
     */
    public String getPriceFormat() {
        return Util.numberFormat.format(Price);
    }

    public String getPrice2Format() {
        return Util.numberFormat.format(Price2);
    }

    public String getQtyFormat() {
        return Util.numberFormat.format(Qty);
    }

    /**
     * Qty2 goes through the same formatter as the prices, so a quantity shows the same decimals
     * and separators as an amount.
     */
    public String getQty2Format() {
        return Util.numberFormat.format(Qty2);
    }

    public String getDiscount1Format() {
        return Util.numberFormat.format(Discount1);
    }

    public String getDiscount2Format() {
        return Util.numberFormat.format(Discount2);
    }

    public String getDiscount3Format() {
        return Util.numberFormat.format(Discount3);
    }

    public String getDiscount4Format() {
        return Util.numberFormat.format(Discount4);
    }

    public String getTotalFormat() {
        return Util.numberFormat.format(Total);
    }

    /**
     * GrandTotal is shown as stored; it is not recomputed from Total, T_Discount or the four
     * discounts.
     */
    public String getGrandTotalFormat() {
        return Util.numberFormat.format(GrandTotal);
    }
}
