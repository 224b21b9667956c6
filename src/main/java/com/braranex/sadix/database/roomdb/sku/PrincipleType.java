/*
 * Room entity for a type under a PrincipleId, holding its name, a discount type and a maximum
 * discount.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PrincipleType {
    @PrimaryKey
    public int PrincipleTypeId;
    public int PrincipleId;
    public int DiscountType;
    public String PrincipleTypeName;
    public double DiscountMax;
}
