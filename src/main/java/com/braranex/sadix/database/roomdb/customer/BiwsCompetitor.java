/*
 * Serializable name record that points at a BiwsBengkel by the same bengkelSid string key.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsCompetitor implements Serializable {
    public String competitorSid;
    public String bengkelSid;
    public String competitorName;
}
