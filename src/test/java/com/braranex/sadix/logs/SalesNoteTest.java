/*
 * Tests the sales note screen: writeNote opens it from the main menu, waits for the note kinds,
 * fills in the text and saves. Online, the note must reach the server's salesnote endpoint.
 * Offline, the note is kept on the phone, shows up in Log Sales Note once the connection is back,
 * is exported to a file and is then sent from its row, which empties the log.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SalesNoteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Sales note and its log. */
public class SalesNoteTest extends Salesman {

    private Activity writeNote(String text) {
        Activity screen = open(17);
        assertTrue(screen instanceof SalesNoteActivity);
        Spinner kind = screen.findViewById(R.id.NoteID);
        // The spinner must have loaded its note kinds before saving, so the note is not saved with
        // no kind selected.
        waitFor("note kinds", () -> rows(kind) > 0);
        ((EditText) screen.findViewById(R.id.Description)).setText(text);
        shadowOf(screen).clickMenuItem(2);   // Save
        return screen;
    }

    /** The note is sent to the server and the screen closes. */
    @Test
    public void salesNoteIsSent() {
        Activity screen = writeNote("Toko Sari minta kunjungan ulang");

        JsonObject sent = arrived("salesnote", "Description", "Toko Sari minta kunjungan ulang");
        // 101 is the SalesID of sales1, who logged in before each test.
        assertEquals("101", sent.get("SalesID").getAsString());
        waitFor("the screen closes", screen::isFinishing);
    }

    /** A note saved without a connection is kept, exported and sent from Log Sales Note. */
    @Test
    public void noteKeptOfflineIsSentFromItsLog() throws Exception {
        // offline points the app at port 1 on loopback, where nothing listens.
        offline();
        Activity screen = writeNote("Kompetitor pasang spanduk");
        waitFor("the screen closes", screen::isFinishing);
        // Restored before the log is opened, so that the row's send button can reach the server.
        online();

        Activity log = log(9);
        ExpandableListView list = log.findViewById(R.id.list);
        waitFor("the kept note", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        shadowOf(log).clickMenuItem(1);   // EXPORT
        assertTrue(new String(Files.readAllBytes(exported("ExportSalesNoteData.txt").toPath()), StandardCharsets.UTF_8)
                .contains("Kompetitor pasang spanduk"));

        // The row comes from a fresh group view; its send button starts the upload.
        list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.btn_send).performClick();

        arrived("salesnote", "Description", "Kompetitor pasang spanduk");
        // The log only counts as empty after the server has received the note.
        waitFor("the log empties", () -> list.getExpandableListAdapter().getGroupCount() == 0);
    }
}
