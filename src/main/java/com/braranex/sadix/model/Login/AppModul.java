package com.braranex.sadix.model.Login;

/**
 * One module switch of the login answer: the id and its value, both as the server sends them.
 */
public class AppModul {
    public String AppModulId;
    public String AppModulValue;
}
