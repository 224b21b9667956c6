/*
 * Public field holder whose ProductName, Qty and Satuan PacketItemHolder displays.
 */
package com.braranex.sadix.adapter.packetadapter;

public class PacketItem {
    public String ProductName;
    public int Qty;

    public String SkuId;
    public int Type;
    public int Harga;
    public String Satuan;
    public int Unit;
}
