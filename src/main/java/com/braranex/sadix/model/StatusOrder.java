package com.braranex.sadix.model;

/**
 * One status step of getorderstatus: the step ("SQ", "DO") and when it was reached.
 */
public class StatusOrder {
    public String Status;
    public String StatusDate;
}
