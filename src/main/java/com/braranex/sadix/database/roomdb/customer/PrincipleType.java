/*
 * Room row in tb_sfa_principle_type keyed by PrinsipleTypeId, holding its name, a DiscountType
 * string and a DiscountMax amount.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_sfa_principle_type")
public class PrincipleType {
    @PrimaryKey
    public int PrinsipleTypeId;

    public String PrinsipleTypeName;

    public String DiscountType;

     public double DiscountMax;
}
