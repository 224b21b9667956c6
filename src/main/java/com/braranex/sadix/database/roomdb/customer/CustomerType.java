/*
 * Room row in tb_sfa_customer_tipe keyed by CustomerTypeId. Customer stores this id as a string,
 * which toJson parses back to an integer.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_sfa_customer_tipe")
public class CustomerType implements Serializable {
    @PrimaryKey
    public int CustomerTypeId;
    public String Description;
    public String DiscountType;
    public String PacketID;
    public String SC;
    public double DiscountMax;

    public String VAR1;
    public String VAR2;
    public String VAR3;
    public String VAR4;
}
