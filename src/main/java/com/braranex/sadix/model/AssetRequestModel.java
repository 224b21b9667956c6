package com.braranex.sadix.model;

/**
 * An asset as getasset answers it. A CustID above zero means the asset is installed at that
 * customer; AsetName "Error" means the number is unknown.
 */
public class AssetRequestModel {
    public String AsetIDX;
    public String AsetNO;
    public String AsetName;
    public String AssetSize;
    public int CustID;
    public String CustName;
    public int MerkID;
    public int TypeID;
    public int OwnershipID;
    public String Remark;
}
