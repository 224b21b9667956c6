/*
 * Serializable metadata for one document (name, type, URL and extension, all Strings), attached to
 * another record through entitySid.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsDocument implements Serializable {
    public String documentSid;
    public String entitySid;
    public String documentName;
    public String documentType;
    public String documentUrl;
    public String documentExt;
}
