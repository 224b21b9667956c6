/*
 * Declares the Room queries for the sales_notes table: save with replace, read the newest note,
 * watch all notes, and delete one note, one note by sid, or all notes.
 */
package com.braranex.sadix.database.roomdb.sadix.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;

import java.util.List;

@Dao
public interface SadixSalesNoteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSalesNote(SadixSalesNote product);

    /**
     * Sorting by noteId descending with LIMIT 1 returns the note with the highest noteId, or null
     * when the table is empty.
     */
    @Query("SELECT * FROM sales_notes order by noteId DESC LIMIT 1")
    SadixSalesNote getSalesNote();

    @Delete
    void delete(SadixSalesNote salesNote);

    @Query("SELECT * FROM sales_notes")
    LiveData<List<SadixSalesNote>> getSalesNoteLive();

    @Query("delete from sales_notes where sid = :notesSId")
    void deleteSalesNote(String notesSId);

    @Query("delete from sales_notes")
    void deleteSalesNoteAll();
}
