package com.braranex.sadix.model;

/**
 * One SKU in the order and return summaries, with its totals.
 */
public class SummaryOrderModel {
    public String SKUId;
    public String ProductName;
    public String GroupName;
    public int QTY_B;
    public int QTY_K;
    public int TOTAL_PRICE;
}
