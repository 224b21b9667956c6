package com.braranex.sadix.model.Login;

/**
 * Answer of the Token call on the submission server.
 */
public class getTokenModel {
}
