package com.braranex.sadix.model.Login;

/**
 * Answer of Account/Login on the submission server: status "OK" with the Authorization (to renew
 * the token) and the TokenAuth sent with each request.
 */
public class LoginTokenModel {
    public String status;
    public String Authorization;
    public String TokenAuth;
}
