/*
 * Plain int fields for one order row by CustID and SkuID, with POSTDATE kept as text.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CrcOrder {

    public int Id;

    public int CustID;

    public int QTY;

    public int SkuID;

    public int QTY_L;

    public int CONVER;

    public String POSTDATE;

}
