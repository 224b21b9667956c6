/*
 * Copy target filled by CustValuePro.toRam, which leaves idx at 0 and sets isSync to 1.
 */
package com.braranex.sadix.database.roomdb.customer;

public class CustValuePro_RAM {

    public int idx;

    public int CvId;

    public int CvCid;

    public String CvValue;

    public int isSync;
}
