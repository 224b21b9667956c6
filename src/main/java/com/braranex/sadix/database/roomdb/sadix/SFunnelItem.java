/*
 * Room entity for one stage of a sales funnel, stored in a table named SFunnelItem because the
 * annotation gives no tableName. Several fields are stored under column names that differ from the
 * field names, so hand-written queries must use the column names.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SFunnelItem {
    /**
     * sfunnel_sid is the string primary key and must not be null; inserting a second row with the
     * same value conflicts with the first.
     */
    @PrimaryKey
    @ColumnInfo(name = "sfunnel_sid")
    @NonNull
    public String sfunnelSid;
    @ColumnInfo(name = "sfunnel_id")
    public String sfunnelId;
    @ColumnInfo(name = "sfunnel_name")
    public String sfunnelName;
    @ColumnInfo(name = "sfunnel_type_id")
    public String sfunnelTypeId;
    @ColumnInfo(name = "sfunnel_type")
    public String sfunnelType;
    @ColumnInfo(name = "sfunnel_stage_sid")
    public String sfunnelStageSid;
    @ColumnInfo(name = "sfunnel_stage_uid")
    public String sfunnelStageUid;
    @ColumnInfo(name = "sfunnel_stage_iid")
    public int sfunnelStageIid;
    @ColumnInfo(name = "sfunnel_stage_sname")
    public String sfunnelStageSName;
    @ColumnInfo(name = "sfunnel_stage_name")
    public String sfunnelStageName;
    /**
     * Stored in the column days, so queries use that name, not durationDays.
     */
    @ColumnInfo(name = "days")
    public int durationDays;
    /**
     * Stored in the column order_point; any query that sorts or filters by this value must use
     * that column name.
     */
    @ColumnInfo(name = "order_point")
    public int sortOrder;
    @ColumnInfo(name = "SalesId")
    public String salesId;
}
