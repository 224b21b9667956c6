/*
 * Plain holder of five string fields: two tabs, header, name, value.
 */
package com.braranex.sadix.Data;

public class propertiescheck {
    public String TAB;
    public String TAB2;
    public String HEADER;
    public String NAME;
    public String VALUE;
}
