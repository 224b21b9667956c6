/*
 * Serializable holder with public fields for one asset submission: poster and login sales details,
 * customer id, status, post date, submission numbers and IMEI. It has no Room annotations, so no
 * table stores it.
 */
package com.braranex.sadix.database.roomdb.sadix;

import java.io.Serializable;

public class AssetASPR implements Serializable {
    public int SalesIdPost;
    public String SalesNamePost;
    public String SalesImgPost;
    public int SalesIdLogin;
    public String SalesNameLogin;
    public String SalesImgLogin;
    public String PowerType;
    public int SubmissionIdx;
    public int CustId;
    public String Status;
    public String PostDate;
    public String AssetId;
    public String UserBdmName;
    public String UserBdmImg;
    public String SubmissionNo;
    public String SubmissionSid;
    public String IMEI;

}
