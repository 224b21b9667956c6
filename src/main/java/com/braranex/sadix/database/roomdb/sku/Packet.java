/*
 * Room entity for a named packet holding a quantity, tied to a SkuId and a UnitId.
 */
package com.braranex.sadix.database.roomdb.sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Packet {
    /**
     * Inserting with zero lets Room generate the id.
     */
    @PrimaryKey(autoGenerate = true)
    public int PacketId;
    public int Type;
    public int UnitId;
    public String PacketName;
    public int Qty;
    public int SkuId;
}
