package com.braranex.sadix.database.roomdb.customer;

/**
 * Row of the custprinsiple table as CustomerDatabase lists it among its entities: the credit a
 * customer has at one principle. Queries read it through CustPrinciple.
 */
public class PrinsipleCust {
    public int idx;
    public int CustID;
    public int PrinsipleID;
    public int PrinsipleType;
    public double CreditLimit;
    public double CreditTOP;
    public int MaxInvoice;
}
