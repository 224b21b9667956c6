/*
 * Plain holder, not a Room entity, grouping a customer id with Var1, Var2 and SurveyNo.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CustomerExtend {
    public int idx;
    public int CustId;
    public String Var1;
    public String Var2;
    public String SurveyNo;
}
