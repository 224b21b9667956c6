/*
 * Plain data holder for a tracked order's header: status, ids, customer, totals and discount, plus
 * its detail lines and its list of status entries.
 */
package com.braranex.sadix.Data;

import java.util.List;

public class TrackingOrderResponse {

    public int Status;
    public String TransactionId;
    public String CustomerId;
    public String CustomerName;
    public String OrderStatus;
    public String InvNO;
    public String OrderNumber;
    public String TrxDate;
    public String  Desc;
    public long Total;
    public int TypeDiskon;
    public long Diskon;
    public long GrandTotal;
    public String CreateBy;
    public List<TrackingOrderDetail> OrderDetail;
    public List<TrackingOrderStatusItem> OrderStatusItem;
}
