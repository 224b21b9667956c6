/*
 * Plain holder of an item's ids, name, order, type and CI_MANDATORY, all as ints except CiName.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CustIndexPro {

    public int CiCmId;

    public int CiId;

    public String CiName;

    public int CiOrder;

    public int CiType;

    public int CI_MANDATORY;
}
