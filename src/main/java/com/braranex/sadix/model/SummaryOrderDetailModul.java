package com.braranex.sadix.model;

/**
 * One customer's share of a SKU in the order and return summaries.
 */
public class SummaryOrderDetailModul {
    public String CustomerName;
    public int QTY_B;
    public int QTY_K;
    public int TOTAL_PRICE;
}
