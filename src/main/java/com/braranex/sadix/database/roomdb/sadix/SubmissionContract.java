/*
 * Room entity for the SubmissionContract table, one row per contract submission keyed by
 * submission_sid, holding customer, building, power, status, audit, family contact and signature
 * fields plus int approve, post and sync flags. It is Serializable, so a whole row can be passed
 * between components as one object.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "SubmissionContract")
public class SubmissionContract implements Serializable {
    /**
     * submission_sid is a non-null string key that SubmissionContractItem and
     * SubmissionContractPhoto rows repeat in their own submission_sid column; no foreign key ties
     * them, so deleting a contract leaves its items and photos in place.
     */
    @PrimaryKey
    @ColumnInfo(name = "submission_sid")
    @NonNull
    public String submission_sid;
    @ColumnInfo(name = "customer_sid")
    public String customer_sid;
    @ColumnInfo(name = "building_type_sid")
    public String building_type_sid;
    @ColumnInfo(name = "building_location_sid")
    public String building_location_sid;
    @ColumnInfo(name = "rctl_sid")
    public String rctl_sid;
    @ColumnInfo(name = "power_type_sid")
    public String power_type_sid;
    @ColumnInfo(name = "submission_no")
    public String submission_no;
    @ColumnInfo(name = "submission_date")
    public String submission_date;
    @ColumnInfo(name = "submission_status_sid")
    public String submission_status_sid;
    @ColumnInfo(name = "submission_status")
    public String submission_status;
    @ColumnInfo(name = "outlet_status_sid")
    public String outlet_status_sid;
    @ColumnInfo(name = "modf_date")
    public String modf_date;
    @ColumnInfo(name = "modf_by")
    public String modf_by;
    @ColumnInfo(name = "post_date")
    public String post_date;
    @ColumnInfo(name = "post_by")
    public String post_by;
    @ColumnInfo(name = "family_name")
    public String family_name;
    @ColumnInfo(name = "family_phone")
    public String family_phone;
    @ColumnInfo(name = "familyship")
    public String familyship;
    @ColumnInfo(name = "family_address")
    public String family_address;
    @ColumnInfo(name = "description")
    public String description;
    @ColumnInfo(name = "outlet_sign")
    public String outlet_sign;
    @ColumnInfo(name = "nama_create")
    public String nama_create;
    @ColumnInfo(name = "jabatan_create")
    public String jabatan_create;
    /**
     * isapprove, ispost and isSync are stored as INTEGER columns and carry no constraint on their
     * range.
     */
    @ColumnInfo(name = "isapprove")
    public int isapprove;
    @ColumnInfo(name = "ispost")
    public int ispost;
    @ColumnInfo(name = "isSync")
    public int isSync;
}
