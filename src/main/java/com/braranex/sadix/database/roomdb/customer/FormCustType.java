/*
 * Room row in tb_sfa_form_cust_type keyed by Id, so Id must be unique while the same FormId may
 * repeat across rows.
 */
package com.braranex.sadix.database.roomdb.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_sfa_form_cust_type")
public class FormCustType {
    @ColumnInfo
    public int FormId;

    @PrimaryKey
    public int Id;
}
