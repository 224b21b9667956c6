/*
 * Serializable holder of six public String fields for one comment, with the date kept as text
 * rather than as a date type.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

public class BiwsComment implements Serializable {
    public String biwsCommentSid;
    public String entitySid;
    public String userSid;
    public String activityName;
    public String biwsCommentDate;
    public String comment;
}
