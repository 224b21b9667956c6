package com.braranex.sadix.model;

/**
 * One stock count of the customer-stock history answer (getcustomerstock).
 */
public class HistoryStockResponse {
    public String CustomerId;
    public String TransactionDate;
    public String GroupName;
    public int SKUId;
    public String SKUName;
    public double StockQty;
    public double StockQty_L;
    public String Unit;
    public String Unit_L;
}
