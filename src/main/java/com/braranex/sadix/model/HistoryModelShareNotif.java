/*
 * Holds one header of the shared-order history, set once by the constructor, with getters that
 * make display text. The time goes through HistoryModel.formatTime and the amounts through
 * Util.numberFormat, so this list and the order history lists format them alike.
 */
package com.braranex.sadix.model;

import com.braranex.sadix.util.Util;

/**
 * Header row of the shared-order history: like HistoryModel, without the invoice number.
 */
public class HistoryModelShareNotif {
    public String TransactionId;
    public String TransactionTime;
    public String CustomerId;
    public double Total;
    public double Diskon;
    public double TypeDiskon;
    public double GrandTotal;
    public String Desc;
    public String OrderNumber;
    public int Status;
    public String OrderStatus;
    public String CreateBy;

    /**
     * The parameter order is not HistoryModel's: there is no InvNO, and CreateBy comes last, so a
     * call copied from one constructor to the other shifts its String arguments without a compile
     * error.
     */
    public HistoryModelShareNotif(String TransactionId, String TransactionTime, String CustomerId, double Total,
                                  double Diskon, double TypeDiskon, double GrandTotal, String Desc,
                                  String OrderNumber, int Status, String OrderStatus, String CreateBy) {
        this.TransactionId = TransactionId;
        this.TransactionTime = TransactionTime;
        this.CustomerId = CustomerId;
        this.Total = Total;
        this.Diskon = Diskon;
        this.TypeDiskon = TypeDiskon;
        this.GrandTotal = GrandTotal;
        this.Desc = Desc;
        this.OrderNumber = OrderNumber;
        this.Status = Status;
        this.OrderStatus = OrderStatus;
        this.CreateBy = CreateBy;
    }

    /**
     * A null time shows as an empty string, and a time that does not parse is shown as it came.
     */
    public String getTransactionTimeFormat() {
        return HistoryModel.formatTime(TransactionTime);
    }

    public String getTotalFormat() {
        return Util.numberFormat.format(Total);
    }

    public String getDiskonFormat() {
        return Util.numberFormat.format(Diskon);
    }

    public String getGrandTotalFormat() {
        return Util.numberFormat.format(GrandTotal);
    }
}
