/*
 * Room row in tb_sfa_sales_information keyed by idx, holding a Header, content and Url for a
 * CustID.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "tb_sfa_sales_information", primaryKeys = {"idx"})
public class SalesInformation {
    public int idx;

    public int CustID;

    public String Header;

    // Content and DateValidity are stored under the column names text and dateVal, which is what
    // queries must use.
    @ColumnInfo(name = "text")
    public String Content;

    public String Url;

    @ColumnInfo(name = "dateVal")
    public String DateValidity;
}
