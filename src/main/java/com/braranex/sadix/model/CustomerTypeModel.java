package com.braranex.sadix.model;

import android.database.Cursor;

/**
 * A customer type (table customertype) with its discount rule: DiskonType "2" caps the
 * discount at DiskonMax.
 */
public class CustomerTypeModel {
    public String CustomerTypeId;
    public String Description;
    public String DiskonType;
    public double DiskonMax;

    public CustomerTypeModel(Cursor cursor) {
        CustomerTypeId = cursor.getString(cursor.getColumnIndex("CustomerTypeId"));
        Description = cursor.getString(cursor.getColumnIndex("Description"));
        DiskonType = cursor.getString(cursor.getColumnIndex("DiskonType"));
        DiskonMax = cursor.getDouble(cursor.getColumnIndex("DiskonMax"));
    }
}
