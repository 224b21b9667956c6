package com.braranex.sadix.model;

/**
 * A product group header; jumlah is the number of SKUs in it. The list shows the group name.
 */
public class GroupSKUModel {
    public String GroupId;
    public String GroupName;
    public int jumlah;

    @Override
    public String toString() {
        return GroupName;
    }
}
