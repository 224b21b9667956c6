package com.braranex.sadix.model;

/**
 * Stock and price of one SKU as getSKUstock answers: quantities in the small (StockQty) and large
 * (StockQty_L) unit, the sale price, and up to five quantity breaks CONn with discount DCn.
 */
public class StockModel {
    public String SKUId;
    public int StockQty;
    public int StockQty_L;
    public double CURR_SALE_PRC;
    public double CON1;
    public double CON2;
    public double CON3;
    public double CON4;
    public double CON5;
    public double DC1;
    public double DC2;
    public double DC3;
    public double DC4;
    public double DC5;
}
