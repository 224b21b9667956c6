/*
 * Room entity mapping a PrincipleId to its name.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Principle {
    @PrimaryKey
    public int PrincipleId;
    public String PrincipleName;
}
