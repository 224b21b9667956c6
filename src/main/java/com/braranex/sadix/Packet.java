/*
 * Plain mutable holder pairing a numeric packet id with its name.
 */
package com.braranex.sadix;

public class Packet {
	public int paketid;
	public String paketnama;
}
