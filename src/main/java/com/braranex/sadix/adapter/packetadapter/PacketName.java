/*
 * Holds a package-private Title and Total string, with no methods.
 */
package com.braranex.sadix.adapter.packetadapter;

public class PacketName {
    String Title;
    String Total;
}
