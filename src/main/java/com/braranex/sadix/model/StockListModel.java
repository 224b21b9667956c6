package com.braranex.sadix.model;

/**
 * One SKU of a warehouse in the getwarestock answer, with its stock in the large and small unit.
 */
public class StockListModel {
    public String WarehouseId;
    public String WarehouseName;
    public String GroupId;
    public String GroupName;
    public String SkuId;
    public String SkuNo;
    public String SkuName;
    public double StockAvailable;
    public double StockOnSales;
    public double StockInHand;
    public double StockAvailable2;
    public double StockOnSales2;
    public double StockInHand2;
    public double Price;
    public double Price2;
    public String UnitName;
    public String UnitName2;
    public int IsHidden;
}
