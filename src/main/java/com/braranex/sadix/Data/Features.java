/*
 * Wrapper holding one Attributes object under the field name attributes.
 */
package com.braranex.sadix.Data;

public class Features {
    public Attributes attributes;
}
