package com.braranex.sadix.database.roomdb.customer;

/**
 * The BIWS submission entity as CustomerDatabase lists it among its entities. Its data lives in
 * the Biws* tables that BiwsSubmissionDao reads (BiwsSubmissionContract, BiwsBengkel and others).
 */
public class BiwsSubmission {
}
