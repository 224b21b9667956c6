/*
 * Room entity for the SubmissionContractItem table, one item value under a contract linked by
 * submission_sid, with item id, type, audit fields and an int sync flag. Extra display fields are
 * held on the object but not stored.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "SubmissionContractItem")
public class SubmissionContractItem {
    @PrimaryKey
    @ColumnInfo(name = "submission_item_sid")
    @NonNull
    public String submission_item_sid;
    @ColumnInfo(name = "item_sid")
    public String item_sid;
    @ColumnInfo(name = "submission_sid")
    public String submission_sid;
    @ColumnInfo(name = "item_type")
    public String item_type;
    @ColumnInfo(name = "item_value")
    public String item_value;
    @ColumnInfo(name = "modf_date")
    public String modf_date;
    @ColumnInfo(name = "modf_by")
    public String modf_by;
    @ColumnInfo(name = "post_date")
    public String post_date;
    @ColumnInfo(name = "post_by")
    public String post_by;
    @ColumnInfo(name = "item_by")
    public String item_by;
    @ColumnInfo(name = "nama_create")
    public String nama_create;
    @ColumnInfo(name = "jabatan_create")
    public String jabatan_create;
    @ColumnInfo(name = "isSync")
    public int isSync;

    @Ignore
    public String fileUrlView;
    @Ignore
    public String fileUrlDownload;
    @Ignore
    public String item_name;
    @Ignore
    public String fileName;

}
