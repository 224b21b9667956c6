package com.braranex.sadix.model;

/**
 * The company logo of getlogo, as base64.
 */
public class PhotoModel {
    public String LogoPic;
}
