/*
 * Serializable record that mixes reklame fields with contract and montase ids and names.
 * haveRejuvenation is its only int and stays 0 unless set.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsReklameType implements Serializable {
    public String reklameSid;
    public String reklameName;
    public String reklameSpec;
    public int haveRejuvenation;
    public String contractSid;
    public String contractUid;
    public String contractName;
    public String montaseSid;
    public String montaseUid;
    public String customerSid;
}
