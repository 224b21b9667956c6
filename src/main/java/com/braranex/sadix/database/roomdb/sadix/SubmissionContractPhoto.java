/*
 * Room entity for the SubmissionContractPhoto table, one photo per row linked to a contract by
 * submission_sid, with photo data, photo type, audit fields, an int sync flag, unique and path
 * names and a user code. It is Serializable like SubmissionContract.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "SubmissionContractPhoto")
public class SubmissionContractPhoto implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "submission_photo_sid")
    @NonNull
    public String submission_photo_sid;
    @ColumnInfo(name = "submission_sid")
    public String submission_sid;
    @ColumnInfo(name = "photodata")
    public String photodata;
    @ColumnInfo(name = "phototype_sid")
    public String phototype_sid;
    @ColumnInfo(name = "modf_date")
    public String modf_date;
    @ColumnInfo(name = "modf_by")
    public String modf_by;
    @ColumnInfo(name = "post_date")
    public String post_date;
    @ColumnInfo(name = "post_by")
    public String post_by;
    @ColumnInfo(name = "isSync")
    public int isSync;
    @ColumnInfo(name = "uniqueName")
    public String uniqueName;
    @ColumnInfo(name = "pathName")
    public String pathName;
    @ColumnInfo(name = "rctl_usrcode")
    public String rctl_usrcode;

    /**
     * fileUrlView and fileUrlDownload are not stored, so a photo loaded from the table has them
     * null until set; they are not transient, so they do travel with the object when it is
     * serialized.
     */
    @Ignore
    public String fileUrlView;
    @Ignore
    public String fileUrlDownload;

}
