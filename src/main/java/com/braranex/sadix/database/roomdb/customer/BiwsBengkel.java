/*
 * Serializable record keyed by bengkelSid and tied to a submission through contractSubmissionSid.
 * Every field is a public String, including totals such as mekanikTotal, so numeric use needs
 * parsing.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsBengkel implements Serializable {
    public String bengkelSid;
    public String contractSubmissionSid;
    public String bengkelStatusKepemilikan;
    public String mekanikTotal;
    public String bengkelLocation;
    public String unitEntryGantiOliperDay;
    public String unitEntryPerDayTotal;
    public String serviceMayoritas;
}
