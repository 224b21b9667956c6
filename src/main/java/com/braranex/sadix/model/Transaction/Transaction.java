package com.braranex.sadix.model.Transaction;

/**
 * Header of a transaction in the history answer (gethistory, gethistoryshare).
 */
public class Transaction {
    public String TransactionId;
    public String TransactionTime;
    public String CustomerId;
    public double Total;
    public double Diskon;
    public int TypeDiskon;
    public double GrandTotal;
    public String Desc;
    public String InvNO;
    public String CreateBy;
    public String OrderNumber;
    public int Status;
    public String OrderStatus;
}
