/*
 * Plain holder pairing a product name with an integer SKU ID.
 */
package com.braranex.sadix.Data;

public class ProductModel {


    public String ProductName;
    public int SKUId;

}
