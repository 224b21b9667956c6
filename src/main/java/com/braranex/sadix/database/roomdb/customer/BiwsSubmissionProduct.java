/*
 * Serializable per-product row with ids and names for the product, its group and its type, plus
 * twelve monthly volumes, an average and a sum, all as Strings. The month fields keep the names as
 * written (volMei, volAgu). volAvg and volSum are stored values; nothing here computes them from
 * the months.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsSubmissionProduct implements Serializable {
    public String biwsSubmissionProductSid;
    public String productSid;
    public String productUid;
    public String productName;
    public String groupProductSid;
    public String groupProductName;
    public String typeProductSid;
    public String typeProductName;
    public String productFamilyName;
    public String volJan;
    public String volFeb;
    public String volMar;
    public String volApr;
    public String volMei;
    public String volJun;
    public String volJul;
    public String volAgu;
    public String volSep;
    public String volOct;
    public String volNov;
    public String volDec;
    public String volAvg;
    public String volSum;
}
