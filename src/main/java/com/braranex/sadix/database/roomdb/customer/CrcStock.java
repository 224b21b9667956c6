/*
 * Same fields as CrcOrder except CONVER, which is a double here rather than an int.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CrcStock {

    public int Id;

    public int CustID;

    public int QTY;

    public int SkuID;

    public int QTY_L;

    public double CONVER;

    public String POSTDATE;
}
