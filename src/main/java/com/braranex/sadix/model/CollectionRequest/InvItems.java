package com.braranex.sadix.model.CollectionRequest;

/**
 * An open invoice of the customer: amount, what is still to pay, due date and days.
 */
public class InvItems {
    public int idx;
    public String CollID;
    public String DevID;
    public String InvNo;
    public double InvAm;
    public double InvRest;
    public String InvDu;
    public int InvDay;
    public String Sources;

    public InvItems() {
    }

    /**
     * The "-" row that heads the invoice spinner.
     */
    public InvItems(boolean placeholder) {
        if (placeholder) {
            this.CollID = "-";
            this.InvNo = "-";
            this.Sources = "";
        }
    }
}
