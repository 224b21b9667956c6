/*
 * Serializable record that combines ids for channel, contract, customer, type and status with
 * their display names, such as channelName and contractName, alongside the installation schedule.
 * Dates, price and remarks are all Strings.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsMontase implements Serializable {
    public String montaseSid;
    public String channelSid;
    public String contractSid;
    public String customerSid;
    public String typeSid;
    public String typeName;
    public String typeBrandingSid;
    public String typeBrandingName;
    public String reklameSpec;
    public String reklameName;
    public String statusSid;
    public String montaseRequiredDate;
    public String montaseDeadlineDate;
    public String montaseInstallationDate;
    public String montaseInstallationSchedulePostedBy;
    public String montaseInstallationSchedulePostedDateTime;
    public String montaseRequirementSid;
    public String montaseRemark;
    public String montaseReklameTypeSid;
    /**
     * The price is a String, so any arithmetic must parse it first and must handle a null.
     */
    public String montasePrice;
    public String contractName;
    public String channelName;
    public String contractUid;
    public String remark;
    public String typeVar2;

    /**
     * These are the only int fields; both stay 0 until set.
     */
    public int isRejuvenation;
    public int isSync;
}
