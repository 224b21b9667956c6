package com.braranex.sadix.model;

/**
 * One row of the getasset2 answer: the status of an asset number.
 */
public class AssetModelCekStatus {
    public String AssetNo;
    public int CustId;
    public String SalesId;
    public int ResStatus;
}
