/*
 * Plain holder of eight string fields for one order status entry.
 */
package com.braranex.sadix.Data;

public class TrackingOrderStatusItem {
    public String ID,TransactionId,NO,date_data,status,type_doc,icon,remark;
}
