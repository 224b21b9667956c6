/*
 * Room row in tb_sfa_event keyed by id, linking formid, CustId and SalesId with an activity_name
 * and a workplan_plot_sid value.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_sfa_event")
public class Event {
    @PrimaryKey
    @NonNull
    public int id;
    public int formid;
    public int CustId;
    public int SalesId;
    public String activity_name;
    public String workplan_plot_sid;
}
