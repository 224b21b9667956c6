/*
 * Declares Room queries on the paket table, where each row ties a packet id and name to one SKU
 * with a quantity, unit and type. Item and total queries left join sku for name, unit label and
 * price: HET_PRICE and SKECIL when unitid is 1, otherwise HET_PRICE_L and SBESAR. The discount
 * total sums only rows of type 1.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.adapter.packetadapter.PacketItem;
import com.braranex.sadix.database.roomdb.sku.Packet;

import java.util.List;

@Dao
public interface PacketDao {
    /**
     * Group by paketnama returns one row per packet name, even when a packet has many SKU rows.
     */
    @Query("select * from paket where paketid in (:value) group by paketnama")
    LiveData<List<Packet>> getPacketList(List<String> value);

    @Query("SELECT paketnama FROM paket WHERE paketid = :value")
    String getPacketName(int value);

    @Query("select a.skuid SkuId, a.qty Qty, a.unitid Unit, a.type Type, b.ProductName ProductName, case when a.unitid is 1 then b.SKECIL else b.SBESAR end Satuan, case when a.unitid is 1 then b.HET_PRICE else b.HET_PRICE_L end Harga from (select * from paket where paketid = :value) a left join sku b on a.skuid = b.SKUId")
    LiveData<List<PacketItem>> getPacketItem(int value);

    @Query("select sum(a.qty*a.harga) from (select a.qty,case when a.unitid is 1 then b.HET_PRICE else b.HET_PRICE_L end harga from (select * from paket where paketid = :value) a left join sku b on a.skuid = b.SKUId) a")
    double getTotalPacketPrice(int value);

    @Query("select sum(a.qty*a.harga) from (select a.qty,case when a.unitid is 1 then b.HET_PRICE else b.HET_PRICE_L end harga from (select * from paket where paketid = :value and type = 1) a left join sku b on a.skuid = b.SKUId) a")
    double getTotalPacketDiscount(int value);
}
