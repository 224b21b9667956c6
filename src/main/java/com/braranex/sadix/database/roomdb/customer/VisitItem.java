/*
 * Room row in tb_sfa_visit_item keyed by VisitID alone, so the table holds at most one ItemID and
 * ItemValue per VisitID.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_sfa_visit_item")
public class VisitItem {
    @PrimaryKey
    public int VisitID;

    @ColumnInfo
    public int ItemID;

    @ColumnInfo
    public String ItemValue;
}
