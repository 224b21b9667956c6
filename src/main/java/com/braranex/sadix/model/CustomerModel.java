/*
 * Copies one customer row into public fields, one column per field, through three typed helpers.
 * Each helper first checks getColumnIndex and only then reads the value. The constructor reads
 * whichever row the cursor currently points at and never moves it. Callers must position the
 * cursor before building and advance it themselves. Fields are plain strings and numbers, so the
 * object can travel between screens.
 */
package com.braranex.sadix.model;

import android.database.Cursor;

import java.io.Serializable;

/**
 * A customer row of the master database (table customer), read by column name. CustLevel,
 * CustUpID, CustLegal and Desz are the column names of CustomerLevel, CustomerUpLineID,
 * CustomerLegal and Description. A column the query did not select leaves its field at the
 * default. Screens pass it to each other as a Serializable extra (CustomerWidgetModel).
 */
public class CustomerModel implements Serializable {
    public String CustId;
    public String CustomerID;
    public String CustomerName;
    public String CustomerAddress;
    public String CustomerEmail;
    public String CustomerFax;
    public String CustomerNPWP;
    public String CustomerNpwpName;
    public String CustomerNpwpAddress;
    public String CustomerPhone;
    public String OwnerName;
    public String OwnerAddress;
    public String OwnerEmail;
    public String OwnerPhone;
    public String OwnerBirthPlace;
    public String OwnerBirthDate;
    public String OwnerIdNo;
    public String OwnerReligion;
    public String OwnerHobby;
    public String GeoLong;
    public String GeoLat;
    public int CustomerTypeId;
    public String D1;
    public String D2;
    public String D3;
    public String D4;
    public String D5;
    public String D6;
    public String D7;
    public double CustomerCrLimit;
    public double CustomerCrBalance;
    public String isNew;
    public String isEdit;
    public String isNOO;
    public String CustomerLevel;
    public String CustomerUpLineID;
    public String CustomerLegal;
    public String RandomID;
    public String Description;
    public String CustGroupID;
    public String CustGroupName;
    public int CustTop;

    /**
     * Fields are filled by column name, so queries may select columns in any order or only a
     * subset.
     */
    public CustomerModel(Cursor cursor) {
        CustId = getString(cursor, "CustId");
        CustomerID = getString(cursor, "CustomerID");
        CustomerName = getString(cursor, "CustomerName");
        CustomerAddress = getString(cursor, "CustomerAddress");
        CustomerEmail = getString(cursor, "CustomerEmail");
        CustomerFax = getString(cursor, "CustomerFax");
        CustomerNPWP = getString(cursor, "CustomerNPWP");
        CustomerNpwpName = getString(cursor, "CustomerNpwpName");
        CustomerNpwpAddress = getString(cursor, "CustomerNpwpAddress");
        CustomerPhone = getString(cursor, "CustomerPhone");
        OwnerName = getString(cursor, "OwnerName");
        OwnerAddress = getString(cursor, "OwnerAddress");
        OwnerEmail = getString(cursor, "OwnerEmail");
        OwnerPhone = getString(cursor, "OwnerPhone");
        OwnerBirthPlace = getString(cursor, "OwnerBirthPlace");
        OwnerBirthDate = getString(cursor, "OwnerBirthDate");
        OwnerIdNo = getString(cursor, "OwnerIdNo");
        OwnerReligion = getString(cursor, "OwnerReligion");
        OwnerHobby = getString(cursor, "OwnerHobby");
        GeoLong = getString(cursor, "GeoLong");
        GeoLat = getString(cursor, "GeoLat");
        // An absent CustomerTypeId column yields 0, which looks the same as a stored type id of 0.
        CustomerTypeId = getInt(cursor, "CustomerTypeId");
        D1 = getString(cursor, "D1");
        D2 = getString(cursor, "D2");
        D3 = getString(cursor, "D3");
        D4 = getString(cursor, "D4");
        D5 = getString(cursor, "D5");
        D6 = getString(cursor, "D6");
        D7 = getString(cursor, "D7");
        // Credit limit and balance are read as double; an absent column gives 0.0 for either.
        CustomerCrLimit = getDouble(cursor, "CustomerCrLimit");
        CustomerCrBalance = getDouble(cursor, "CustomerCrBalance");
        // isNew, isEdit and isNOO are kept as the raw stored strings; no conversion to boolean
        // happens here.
        isNew = getString(cursor, "isNew");
        isEdit = getString(cursor, "isEdit");
        isNOO = getString(cursor, "isNOO");
        // A query must expose the short names CustLevel, CustUpID, CustLegal and Desz for these
        // four fields to be filled; a column named like the field is not read.
        CustomerLevel = getString(cursor, "CustLevel");
        CustomerUpLineID = getString(cursor, "CustUpID");
        CustomerLegal = getString(cursor, "CustLegal");
        RandomID = getString(cursor, "RandomID");
        Description = getString(cursor, "Desz");
        CustGroupID = getString(cursor, "CustGroupID");
        CustGroupName = getString(cursor, "CustGroupName");
        // CustTop is read as an int, with 0 when the column is absent.
        CustTop = getInt(cursor, "CustTop");
    }

    /**
     * An index of -1 means the column was not selected and gives null, instead of calling
     * getString with an invalid index.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    /**
     * Same guard as getString, with 0 as the value for an absent column.
     */
    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    /**
     * Same guard again, returning 0.0 when the column is absent.
     */
    private static double getDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getDouble(index);
    }
}
