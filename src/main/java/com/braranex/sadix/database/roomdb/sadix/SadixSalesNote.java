/*
 * Room entity for the SalesNotes table whose string key is a random UUID made when the object is
 * built. toJSON turns a note into a JSON object using the same five names as the columns, for
 * sending elsewhere.
 */
package com.braranex.sadix.database.roomdb.sadix;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "SalesNotes", indices = {@Index(value = {"ID"}, unique = true)})
public class SadixSalesNote {

    @PrimaryKey
    @NonNull
    public String ID;
    @ColumnInfo(name = "SalesID")
    public int SalesID;
    @ColumnInfo(name = "NoteID")
    public int NoteID;
    @ColumnInfo(name = "Description")
    public String Description;
    @ColumnInfo(name = "LogDate")
    public String LogDate;

    // Each new note gets a fresh UUID, so callers never choose a key; when Room loads a row it
    // builds the object here and then sets ID from the stored column.
    public SadixSalesNote() {
        this.ID = UUID.randomUUID().toString();
    }

    // JSONObject.put with a null value removes the key instead of writing null, so a note with no
    // Description or LogDate yields an object without that key. Any JSONException is printed and
    // the object built so far is still returned.
    public JSONObject toJSON() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ID", ID);
            obj.put("SalesID", SalesID);
            obj.put("NoteID", NoteID);
            obj.put("Description", Description);
            obj.put("LogDate", LogDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
