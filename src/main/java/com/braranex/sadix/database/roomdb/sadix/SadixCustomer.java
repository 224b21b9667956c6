/*
 * Room entity for the BackupCustomer table holding a customer's contact, owner, credit, grouping
 * and location fields and seven boolean flags D1 to D7. copy fills an instance from a Customer
 * field by field, parsing the Customer's string flags into booleans and cutting its CustTop value
 * to a whole number. CustId is the primary key and CustomerID carries a unique index, so no two
 * rows may share either value.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.braranex.sadix.database.roomdb.customer.Customer;

/**
 * The unique index makes an insert with a CustomerID already in the table conflict, handled by
 * whatever strategy the DAO uses; several rows with a null CustomerID do not collide, since SQLite
 * unique indexes allow repeated NULLs.
 */
@Entity(tableName = "BackupCustomer" , indices = {@Index(value = {"CustomerID"}, unique = true)})
public class SadixCustomer {
    // CustId is a plain int key with no auto-generation, so callers must set it; a second row with
    // the same CustId conflicts.
    @PrimaryKey
    public int CustId;
    @ColumnInfo(name = "CustomerName")
    public String CustomerName;
    @ColumnInfo(name = "CustomerAddress")
    public String CustomerAddress;
    @ColumnInfo(name = "CustomerPhone")
    public String CustomerPhone;
    @ColumnInfo(name = "CustomerEmail")
    public String CustomerEmail;
    @ColumnInfo(name = "CustomerFax")
    public String CustomerFax;
    @ColumnInfo(name = "CustomerNPWP")
    public String CustomerNPWP;
    @ColumnInfo(name = "OwnerName")
    public String OwnerName;
    @ColumnInfo(name = "OwnerAddress")
    public String OwnerAddress;
    @ColumnInfo(name = "OwnerEmail")
    public String OwnerEmail;
    @ColumnInfo(name = "OwnerPhone")
    public String OwnerPhone;
    @ColumnInfo(name = "CustomerTypeId")
    public String CustomerTypeId;
    @ColumnInfo(name = "GeoLong")
    public double GeoLong;
    @ColumnInfo(name = "GeoLat")
    public double GeoLat;
    // D1 to D7 are stored as booleans here but arrive as strings from Customer and are parsed in
    // copy.
    @ColumnInfo(name = "D1")
    public boolean D1;
    @ColumnInfo(name = "D2")
    public boolean D2;
    @ColumnInfo(name = "D3")
    public boolean D3;
    @ColumnInfo(name = "D4")
    public boolean D4;
    @ColumnInfo(name = "D5")
    public boolean D5;
    @ColumnInfo(name = "D6")
    public boolean D6;
    @ColumnInfo(name = "D7")
    public boolean D7;
    @ColumnInfo(name = "CustomerCrLimit")
    public double CustomerCrLimit;
    @ColumnInfo(name = "CustomerCrBalance")
    public double CustomerCrBalance;
    @ColumnInfo(name = "isNew")
    public int isNew;
    @ColumnInfo(name = "isEdit")
    public int isEdit;
    @ColumnInfo(name = "isNOO")
    public int isNOO;
    @ColumnInfo(name = "OwnerBirthPlace")
    public String OwnerBirthPlace;
    @ColumnInfo(name = "OwnerBirthDate")
    public String OwnerBirthDate;
    @ColumnInfo(name = "OwnerIdNo")
    public String OwnerIdNo;
    @ColumnInfo(name = "CustomerID")
    public String CustomerID;
    @ColumnInfo(name = "PinID")
    public String PinID;
    @ColumnInfo(name = "CustGroupID")
    public int CustGroupID;
    @ColumnInfo(name = "CustGroupName")
    public String CustGroupName;
    @ColumnInfo(name = "OwnerReligion")
    public String OwnerReligion;
    @ColumnInfo(name = "OwnerHobby")
    public String OwnerHobby;
    @ColumnInfo(name = "CustLevel")
    public int CustLevel;
    @ColumnInfo(name = "CustUpID")
    public int CustUpID;
    @ColumnInfo(name = "CustLegal")
    public String CustLegal;
    @ColumnInfo(name = "Desz")
    public String Desz;
    @ColumnInfo(name = "RandomID")
    public String RandomID;
    @ColumnInfo(name = "CustTop")
    public double CustTop;
    // Existing databases gain this column through the 28 to 29 migration as a nullable INTEGER;
    // copy does not set it.
    @ColumnInfo(name = "ExpdId")
    public int ExpdId;
    @ColumnInfo(name = "Var1")
    public String Var1;
    @ColumnInfo(name = "Var2")
    public String Var2;
    @ColumnInfo(name = "Target")
    public String Target;
    @ColumnInfo(name = "CustomerNpwpName")
    public String CustomerNpwpName;
    @ColumnInfo(name = "CustomerNpwpAddress")
    public String CustomerNpwpAddress;

    // Overwrites this object's fields with the matching fields of customer and saves nothing
    // itself. ExpdId, Var1, Var2 and Target are not assigned and keep whatever they held. A null
    // customer throws NullPointerException at the first field read.
    public void copy(Customer customer) {
        this.CustId = customer.CustId;
        this.CustomerName = customer.CustomerName;
        this.CustomerAddress = customer.CustomerAddress;
        this.CustomerEmail = customer.CustomerEmail;
        this.CustomerPhone = customer.CustomerPhone ;
        this.CustomerFax = customer.CustomerFax ;
        this.CustomerNPWP = customer.CustomerNPWP ;
        this.OwnerName = customer.OwnerName ;
        this.OwnerAddress = customer.OwnerAddress ;
        this.OwnerEmail = customer.OwnerEmail ;
        this.OwnerPhone = customer.OwnerPhone ;
        this.CustomerTypeId = customer.CustomerTypeId ;
        this.GeoLong = customer.GeoLong ;
        this.GeoLat = customer.GeoLat ;

        // Boolean.parseBoolean gives true only for the text true in any letter case, so "TRUE"
        // becomes true while "1", "yes" or null all become false.
        this.D1 = Boolean.parseBoolean(customer.D1) ;
        this.D2 = Boolean.parseBoolean(customer.D2) ;
        this.D3 = Boolean.parseBoolean(customer.D3) ;
        this.D4 = Boolean.parseBoolean(customer.D4) ;
        this.D5 = Boolean.parseBoolean(customer.D5) ;
        this.D6 = Boolean.parseBoolean(customer.D6) ;
        this.D7 = Boolean.parseBoolean(customer.D7) ;

        this.CustomerCrLimit = customer.CustomerCrLimit ;
        this.CustomerCrBalance = customer.CustomerCrBalance;
        this.isNew = customer.isNew ;
        this.isEdit = customer.isEdit ;
        this.isNOO = customer.isNOO ;
        this.OwnerBirthPlace = customer.OwnerBirthPlace ;
        this.OwnerBirthDate = customer.OwnerBirthDate;

        this.OwnerIdNo = customer.OwnerIdNo ;
        // CustomerID is the unique-indexed column, so saving a copy whose CustomerID already
        // belongs to another BackupCustomer row conflicts.
        this.CustomerID = customer.CustomerID ;
        this.PinID = customer.PinID;
        this.CustGroupID = customer.CustGroupID ;
        this.CustGroupName = customer.CustGroupName ;
        this.OwnerReligion = customer.OwnerReligion ;
        this.OwnerHobby = customer.OwnerHobby;
        this.CustLevel = customer.CustLevel ;
        this.CustUpID = customer.CustUpID ;
        this.CustLegal = customer.CustLegal ;
        this.Desz = customer.Desz;
        this.RandomID = customer.RandomID ;
        // The int cast truncates toward zero before widening back to double, so a fractional
        // source value such as 30.75 is stored as 30.0 and -2.5 as -2.0.
        this.CustTop = (int) customer.CustTop;

        this.CustomerNpwpName = customer.CustomerNpwpName;
        this.CustomerNpwpAddress = customer.CustomerNpwpAddress;
    }
}
