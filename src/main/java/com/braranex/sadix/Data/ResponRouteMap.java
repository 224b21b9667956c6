/*
 * Response holder with route stops, a checksum string and an error.
 */
package com.braranex.sadix.Data;

public class ResponRouteMap {

    public Stops stops;
    public String checksum;

    public ResponseError error;
}
