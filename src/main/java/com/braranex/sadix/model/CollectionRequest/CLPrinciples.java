package com.braranex.sadix.model.CollectionRequest;

/**
 * The credit of the customer at one principle: limit and what is left of it.
 */
public class CLPrinciples {
    public String CLid;
    public String CLName;
    public double CLCredit;
    public double CLBalance;
}
