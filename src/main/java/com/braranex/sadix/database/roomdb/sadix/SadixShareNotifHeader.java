/*
 * Room entity for the ShareNotifHeaders table, one header per shared order with order number,
 * customer and salesman ids, date, customer name and address, status, and the int values pgnum,
 * pgsize and RecNum stored alongside.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ShareNotifHeaders")
public class SadixShareNotifHeader {
    /**
     * OrderShareSid is the same string used as the key of ShareNotifDetails, though no foreign key
     * links the two tables.
     */
    @PrimaryKey
    @NonNull
    public String OrderShareSid;
    @ColumnInfo(name = "OrderNumber")
    public String OrderNumber;
    @ColumnInfo(name = "CustomerId")
    public int CustomerId;
    @ColumnInfo(name = "SalesmanId")
    public int SalesmanId;
    @ColumnInfo(name = "OrderDate")
    public String OrderDate;
    @ColumnInfo(name = "CustomerName")
    public String CustomerName;
    @ColumnInfo(name = "CustomerAddress")
    public String CustomerAddress;
    @ColumnInfo(name = "Status")
    public String Status;
    @ColumnInfo(name = "pgnum")
    public int pgnum;
    @ColumnInfo(name = "pgsize")
    public int pgsize;
    @ColumnInfo(name = "RecNum")
    public int RecNum;

}
