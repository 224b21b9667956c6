/*
 * Holds one invoice row and copies it into a CollectionRequest.InvItems through toInvItem.
 */
package com.braranex.sadix.database.roomdb.customer;

import com.braranex.sadix.model.CollectionRequest.InvItems;

public class CustCollect {
    public int idx;
    public int CustId;
    public String InvNo;
    public String InvDu;
    public String InvDay;
    public String CollectionId;
    public double InvRest;
    public double InvAm;
    public String sources;
    public int StSchedule;

    /**
     * Copies fields one to one, except that CustId and StSchedule are dropped and InvDay is parsed
     * from text. For example, "12" becomes 12, while a null or non-numeric InvDay makes this
     * method throw NumberFormatException.
     */
    public InvItems toInvItem(){
        InvItems invItems = new InvItems();
        invItems.idx = idx;
        invItems.InvNo = InvNo;
        invItems.InvAm = InvAm;
        invItems.InvDu = InvDu;
        invItems.InvRest = InvRest;
        invItems.InvDay = Integer.parseInt(InvDay);
        invItems.CollID = CollectionId;
        invItems.Sources = sources;
        return invItems;
    }
}
