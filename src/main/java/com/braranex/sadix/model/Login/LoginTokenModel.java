package com.braranex.sadix.model.Login;

/**
 * Answer of Account/Login on the submission server.
 */
public class LoginTokenModel {
}
