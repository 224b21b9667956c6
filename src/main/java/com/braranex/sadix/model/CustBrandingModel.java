package com.braranex.sadix.model;

/**
 * A customer branding photo as CustBrandingAdapter lists it.
 */
public class CustBrandingModel {
}
