/*
 * Drives the main menu activity with the Salesman base class's helpers. It covers the home cover,
 * the information pager and the graph refresh, the printer setting dialog, the Information screen
 * with its PDF viewer, and the Log Data menu. Results are checked through views, stored
 * preferences and log lines tagged "PDF", where a "PDF loaded" message marks a finished load.
 * Content arrives asynchronously, so most checks poll with waitFor.
 */
package com.braranex.sadix.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.InformationActivity;
import com.braranex.sadix.activity.log.LogMenuActivity;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main menu's home screen and its own entries. */
public class HomeTest extends Salesman {

    /** The cover, the information pager and, on REFRESH, the graph from the server. */
    @Test
    public void homeShowsCoverInformationAndRefreshedGraph() {
        answer(DialogInterface.BUTTON_NEGATIVE);   // "Tutup" on the printer dialog of the first start
        ImageView cover = menu.findViewById(R.id.img_home);
        // The cover counts as shown once the ImageView holds a BitmapDrawable, which happens only
        // after it loads.
        waitFor("cover image", () -> cover.getDrawable() instanceof BitmapDrawable);
        ViewPager info = menu.findViewById(R.id.viewPagerHeader);
        assertNotNull(info.getAdapter());
        assertTrue(info.getAdapter().getCount() > 0);
        ViewGroup graph = menu.findViewById(R.id.pie_chart);

        shadowOf(menu).clickMenuItem(1);   // REFRESH

        // The graph container starts empty and gains children only after the refresh reply; the
        // GRAPH preference must be stored by then.
        waitFor("graph drawn", () -> graph.getChildCount() > 0);
        assertNotNull(Util.getStringPreference(menu, "GRAPH"));
    }

    /** The printer dialog lists the paired printer; choosing it and 72 mm keeps them. */
    @Test
    public void printerSettingKeepsTheChosenPrinterAndPaper() {
        open(99);
        // The printer dialog is the latest dialog shown, and its views are searched from its
        // window's decor view.
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView printers = dialog.findViewById(R.id.rec_printer);
        // The rows are bound only after layout; without it the count and the view holder below
        // would be missing.
        layout(printers);
        assertEquals(1, rows(printers));
        assertTrue(texts(printers).contains("RPP02N"));

        // Tapping the printer row and checking the 72 option must save the choice at once: the
        // three preferences are read right after, with no confirm step.
        printers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_printer).performClick();
        ((RadioButton) dialog.findViewById(R.id.id72)).setChecked(true);

        assertEquals("RPP02N", Util.getStringPreference(menu, "printername"));
        assertEquals(PRINTER, Util.getStringPreference(menu, "printeraddr"));
        assertEquals(72, Util.getIntegerPreference(menu, "LEBARKERTAS"));
    }

    /** Information shows the salesman's information from the master data; its PDF opens in the viewer. */
    @Test
    public void informationShowsTheSalesInformation() {
        Activity screen = open(1);
        assertTrue(screen instanceof InformationActivity);
        waitFor("the information", () -> Device.texts(screen).stream().anyMatch(t -> t.contains("PROGRAM BULAN INI")));

        screen.findViewById(R.id.btn_read).performClick();
        idle();
        // The viewer fragment must receive this URL under "url", the PDF named in the information.
        ShowDocumentFragment viewer = Device.findFragment(((InformationActivity) screen).getSupportFragmentManager(), ShowDocumentFragment.class);
        assertNotNull("no document viewer", viewer);
        assertEquals("http://sadix.com/files/program_diskon_teh_botol.pdf", viewer.getArguments().getString("url"));
        // A visible pdfView alone is not enough; the "PDF loaded" log line shows the document
        // actually loaded.
        waitFor("the PDF shown", () -> viewer.getView().findViewById(R.id.pdfView).isShown()
                && ShadowLog.getLogsForTag("PDF").stream().anyMatch(l -> l.msg.equals("PDF loaded")));
    }

    /** On a phone that does not grant the storage permission the PDF still opens in the viewer. */
    @Test
    public void theInformationPdfOpensWithoutTheStoragePermission() {
        // The storage permission is denied before the screen opens, so the viewer must load the
        // PDF without it.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = open(1);
        waitFor("the information", () -> Device.texts(screen).stream().anyMatch(t -> t.contains("PROGRAM BULAN INI")));

        screen.findViewById(R.id.btn_read).performClick();
        idle();
        ShowDocumentFragment viewer = Device.findFragment(((InformationActivity) screen).getSupportFragmentManager(), ShowDocumentFragment.class);
        waitFor("the PDF shown", () -> viewer.getView().findViewById(R.id.pdfView).isShown()
                && ShadowLog.getLogsForTag("PDF").stream().anyMatch(l -> l.msg.equals("PDF loaded")));
    }

    /** The PDF open in the viewer comes back when the screen turns. */
    @Test
    public void theInformationPdfIsShownAgainWhenTheScreenTurns() {
        Activity screen = open(1);
        waitFor("the information", () -> Device.texts(screen).stream().anyMatch(t -> t.contains("PROGRAM BULAN INI")));
        screen.findViewById(R.id.btn_read).performClick();
        idle();
        // The loads are counted instead of checked for any, so after recreate the count must reach
        // 2, which proves a second load rather than the first one seen again.
        waitFor("the PDF shown", () -> ShadowLog.getLogsForTag("PDF").stream().filter(l -> l.msg.equals("PDF loaded")).count() == 1);

        // recreate rebuilds the activity as a screen rotation does; the viewer must load the PDF
        // again.
        screen.recreate();
        idle();
        waitFor("the PDF shown again", () -> ShadowLog.getLogsForTag("PDF").stream().filter(l -> l.msg.equals("PDF loaded")).count() == 2);
    }

    /** Log Data lists the logs of sales1's modules, transaction and sales target always. */
    @Test
    public void logDataMenuListsTheLogsOfTheModules() {
        Activity logs = open(9);
        assertTrue(logs instanceof LogMenuActivity);
        ListView list = logs.findViewById(R.id.list);
        waitFor("log entries", () -> rows(list) > 0);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) ids.add(((MenuUtamaModel) list.getAdapter().getItem(i)).id);
        // The ids must come in exactly this order, which is not numeric, so the menu's ordering is
        // tested as well as its members.
        assertEquals(Arrays.asList(1, 2, 3, 11, 4, 8, 6, 5, 14, 9, 12, 13, 7, 10), ids);
    }
}
