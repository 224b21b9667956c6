package com.braranex.sadix.model;

/**
 * One module switch as CtrlAppModul reads it: the module id and its value.
 */
public class AppModul {
    public String AppModulId;
    public String AppModulValue;

    public AppModul(String AppModulId, String AppModulValue) {
        this.AppModulId = AppModulId;
        this.AppModulValue = AppModulValue;
    }
}
