/*
 * Plain holder for a sales order header (order ID, date, PO number, customer and Pic IDs and
 * names, and a total), with a getter and setter for each field. Its fields and accessors match
 * SalesQuotationModel one for one, and it is not a Realm class.
 */
package com.braranex.sadix.Data;

public class SalesOrderModel {

    public String SalesQuotOrdId;
    /**
     * Held as text with no parsing or format check, so producers and readers must agree on its
     * pattern.
     */
    public String SalesQuotOrdDate;
    public String NoPo;

    public String CustomerId;
    public String CustomerName;
    public String PicId;
    public String PicName;
    /**
     * As an int it holds whole amounts only, up to 2,147,483,647; arithmetic that passes that
     * value wraps around to a negative number.
     */
    public int TotalPrice;


    public String getSalesQuotOrdId() {
        return SalesQuotOrdId;
    }

    public void setSalesQuotOrdId(String salesQuotOrdId) {
        this.SalesQuotOrdId = salesQuotOrdId;
    }

    public String getSalesQuotOrdDate() {
        return SalesQuotOrdDate;
    }

    public void setSalesQuotOrdDate(String salesQuotOrdDate) {
        this.SalesQuotOrdDate = salesQuotOrdDate;
    }

    public String getNoPo() {
        return NoPo;
    }

    public void setNoPo(String noPo) {
        this.NoPo = noPo;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        this.CustomerId = customerId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }

    public String getPicId() {
        return PicId;
    }

    public void setPicId(String picId) {
        this.PicId = picId;
    }

    public String getPicName() {
        return PicName;
    }

    public void setPicName(String picName) {
        this.PicName = picName;
    }

    public int getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.TotalPrice = totalPrice;
    }
}
