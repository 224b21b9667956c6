/*
 * Serializable photo record: the image is held in a String and tied to another record by
 * entitySid. isSync is an int that defaults to 0.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsPhoto implements Serializable{
    public String photoSid;
    public String entitySid;//FK
    public String photoType;
    public String photoImage;
    public String photoPostedBy;
    public String photoPostedDateTime;

    public int isSync;
}
