/*
 * Plain pair of a product group's integer id and its name.
 */
package com.braranex.sadix.Data;

public class GroupProductModel {

    public int GroupSKUId;
    public String GroupName;
}
