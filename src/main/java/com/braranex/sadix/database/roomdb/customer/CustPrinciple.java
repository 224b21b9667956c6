/*
 * Plain holder linking a CustID and PrinsipleID to CreditTOP and CreditLimit as doubles and
 * MaxInvoice as an int.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CustPrinciple {

    public int CustID;

    public int idx;

    public int PrinsipleID;

    public int PrinsipleType;

    public double CreditTOP;

    public double CreditLimit;

    public int MaxInvoice;

}
