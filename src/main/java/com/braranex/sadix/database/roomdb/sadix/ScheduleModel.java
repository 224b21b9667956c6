package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One week of a customer's visit schedule (table schedulemodel): week number wk and a flag per
 * day d1 to d7, 1 when the customer is visited that day. RandomID is the customer's key;
 * each row gets its own random RandomIDSC as primary key.
 */
@Entity(tableName = "schedulemodel")
public class ScheduleModel {
    @PrimaryKey
    @NonNull
    public String RandomIDSC;
    public String RandomID;
    public int wk;
    public int d1;
    public int d2;
    public int d3;
    public int d4;
    public int d5;
    public int d6;
    public int d7;

    public ScheduleModel(String RandomID) {
        this.RandomIDSC = UUID.randomUUID().toString();
        this.RandomID = RandomID;
    }
}
