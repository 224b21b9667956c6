package com.braranex.sadix.model.Login;

/**
 * Answer of the Token call on the submission server: status "OK" with a fresh TokenAuth, or a
 * message saying why not.
 */
public class getTokenModel {
    public String status;
    public String TokenAuth;
    public String message;
}
