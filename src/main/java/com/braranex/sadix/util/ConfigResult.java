/*
 * Plain holder of configuration result fields, with no logic.
 */
package com.braranex.sadix.util;

public class ConfigResult {
    public String Result;
    public int ver;
    public String svr;
    public String imei;
    public String lid;
    public String gps;
}
