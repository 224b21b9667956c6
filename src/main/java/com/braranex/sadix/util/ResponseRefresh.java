/*
 * Holds the body of the refreshSQL call, which the JSON converter fills from the server's reply;
 * callers then read it through the getters. The List field maps from the JSON key "AppModul".
 * Every other field has no annotation, so its JSON key must match the field name exactly, capital
 * first letter included.
 */
package com.braranex.sadix.util;

import com.braranex.sadix.model.Login.AppModul;
import com.squareup.moshi.Json;

import java.util.List;

public class ResponseRefresh {
    public String RequestDate;

    @Json(name = "AppModul")
    public List<AppModul> appModuls;
    private String Result;

    private String CompanyID;
    private String DbSku;
    private String DbCustomer;
    private String ZipSku;
    private String ZipCustomer;
    private String DbAset;
    private String DbDiskon;
    private String ZipDiskon;

    public String getZipCustomer() {
        return ZipCustomer;
    }

    public void setZipCustomer(String zipCustomer) {
        ZipCustomer = zipCustomer;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getZipDiskon() {
        return ZipDiskon;
    }

    public void setZipDiskon(String zipDiskon) {
        ZipDiskon = zipDiskon;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }
    public String getDbAset() {
        return DbAset;
    }

    public void setDbAset(String dbAset) {
        DbAset = dbAset;
    }
    public String getDbSku() {
        return DbSku;
    }

    public void setDbSku(String dbSku) {
        DbSku = dbSku;
    }
    public String getDbCustomer() {
        return DbCustomer;
    }

    public void setDbCustomer(String dbCustomer) {
        DbCustomer = dbCustomer;
    }
    public String getZipSku() {
        return ZipSku;
    }

    public void setZipSku(String zipSku) {
        ZipSku = zipSku;
    }
    public String getDbDiskon() {
        return DbDiskon;
    }

    public void setDbDiskon(String dbDiskon) {
        DbDiskon = dbDiskon;
    }
    public String getZipAset() {
        return ZipAset;
    }

    public void setZipAset(String zipAset) {
        ZipAset = zipAset;
    }
    public String getSalesId() {
        return SalesId;
    }

    public void setSalesId(String salesId) {
        SalesId = salesId;
    }
    /**
     * These two fields sit after the accessors but are mapped like the others, from the keys
     * "ZipAset" and "SalesId".
     */
    private String ZipAset;
    private String SalesId;


}
