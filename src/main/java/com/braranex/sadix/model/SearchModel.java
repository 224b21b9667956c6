package com.braranex.sadix.model;

import java.io.Serializable;

/**
 * The filters of the advanced SKU search, each a LIKE pattern ("%text%"). The search screen
 * passes it to the result screen as a Serializable extra.
 */
public class SearchModel implements Serializable {
    public int Type;
    public String Brand;
    public String CarMaker;
    public String CarModel;
    public String Chassis;
    public String Engine;
    public String Vehicle;
    public String ModelDesc;
    public String Group;
    public String Oem;
    public String PartDesc;
    public String PartNumber;
}
