/*
 * Room entity for the CustomerPhoto table, one row per photo tied to a customer by CustomerID,
 * with category, picture data, photo type, sales id, random ids and an isSent flag.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CustomerPhoto")
public class SadixCustomerPhoto {
    /**
     * With Id left at 0, SQLite assigns the next key, so new photos can be inserted without
     * choosing one.
     */
    @PrimaryKey(autoGenerate = true)  //INSTEAD OF DECLARING AS INT autoincrement
    public int Id;
    @ColumnInfo(name = "CustomerID")
    public String CustomerID;
    @ColumnInfo(name = "PhotoCat")
    public String PhotoCat;
    @ColumnInfo(name = "PhotoPic")
    public String PhotoPic;
    @ColumnInfo(name = "SalesID")
    public String SalesID;
    @ColumnInfo(name = "RandomID")
    public String RandomID;
    @ColumnInfo(name = "isSent")
    public int isSent;
    @ColumnInfo(name = "RandomCust")
    public String RandomCust;
    @ColumnInfo(name = "PhotoTypeID")
    public String PhotoTypeID;

    /**
     * Sole accessor in the class; every other field is read and written directly.
     */
    public String getPhotoTypeID() {
        return PhotoTypeID;
    }
}
