/*
 * Room entity for a group record keyed by GroupId, holding a name, a count and related ids.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GroupSKU {
    public int FokusId;
    public String GroupName;
    @PrimaryKey
    public int GroupId;
    public int Counts;
    public int PrinsipleId;
    public int PromoId;
}
