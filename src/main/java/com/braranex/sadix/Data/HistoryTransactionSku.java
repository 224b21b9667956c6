/*
 * Plain header of a historical order: status, order numbers, customer, discount and totals.
 */
package com.braranex.sadix.Data;

public class HistoryTransactionSku {
    public String OrderStatus;
    public String Desc;
    public String OrderNumber;
    /**
     * Boxed, so Diskon and the totals may be null.
     */
    public Double Diskon;
    public int TypeDiskon;
    public String TransactionId;
    public String CustomerName;
    public String CreateBy;
    public String InvNO;
    public int Status;
    public String CustomerId;
    public Double GrandTotal;
    public Double Total;
    public String TransactionTime;
}
