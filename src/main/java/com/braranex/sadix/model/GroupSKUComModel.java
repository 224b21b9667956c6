package com.braranex.sadix.model;

/**
 * A competitor product group (table group_sku_com). The list shows the group name.
 */
public class GroupSKUComModel {
    public String GroupId;
    public String GroupName;

    @Override
    public String toString() {
        return GroupName;
    }
}
