/*
 * Plain holder of five fields: the ints CmId, CmTl, CmOrder and CmIdp, and the name CmName.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CustModelPro {

    public int CmId;

    public String CmName;

    public int CmTl;

    public int CmOrder;

    public int CmIdp;
}
