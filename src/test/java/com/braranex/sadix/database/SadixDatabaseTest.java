/*
 * Builds a Room SadixDatabase on the Robolectric application and checks two DAOs against it. The
 * GPS log DAO stores a point and returns it as pending, both as one row and as a list, and returns
 * nothing once that row is deleted by its generated Id. The sales note DAO is expected to return
 * the saved note with NoteID 3 rather than 1.
 */
package com.braranex.sadix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.braranex.sadix.database.roomdb.sadix.SadixDatabase;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixLogGpsDao;
import com.braranex.sadix.database.roomdb.sadix.dao.SadixSalesNoteDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A GPS point that could not be sent waits in SadixDB's log_gps until it is resent and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SadixDatabaseTest {
    private final SadixDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
            SadixDatabase.class, "SadixDB.db").allowMainThreadQueries().build();

    @After
    public void close() {
        // Closing releases the handle this test's field opened before the next test builds
        // another.
        db.close();
    }

    @Test
    public void unsentGpsPointWaitsUntilDeleted() {
        SadixLogGpsDao dao = db.sadixLogGpsDao();
        SadixLogGps point = new SadixLogGps();
        point.SalesID = "S01";
        point.IMEI = "356938035643809";
        point.LogTime = "2026-12-17 08:00:00";
        point.GeoLat = -6.2;
        point.GeoLong = 106.8;
        dao.saveLogGps(point);

        // The single-row query hands back the stored row with its generated Id, which deleteLog
        // takes below.
        SadixLogGps pending = dao.getPendingLog1();
        assertEquals("S01", pending.SalesID);
        assertEquals(-6.2, pending.GeoLat, 1e-9);
        assertEquals(1, dao.getPendingLog().size());

        dao.deleteLog(pending.Id);
        // Once the only row is deleted, the single-row query gives null rather than throwing.
        assertNull(dao.getPendingLog1());
    }

    @Test
    public void keptSalesNoteWithHighestNoteIdComesFirst() {
        SadixSalesNoteDao dao = db.sadixSalesNoteDao();
        SadixSalesNote visit = new SadixSalesNote();
        visit.NoteID = 1;
        dao.saveSalesNote(visit);
        SadixSalesNote competitor = new SadixSalesNote();
        competitor.NoteID = 3;
        dao.saveSalesNote(competitor);

        // Of the two notes, saved with NoteID 1 and then 3, getSalesNote must return the one with
        // 3.
        assertEquals(3, dao.getSalesNote().NoteID);
    }
}
