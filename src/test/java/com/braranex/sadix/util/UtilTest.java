package com.braranex.sadix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The helpers every job leans on: module switches, money and dates, settings, pictures as text. On an Indonesian phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "in-rID")
public class UtilTest {

    @Test
    public void menusShowOnlyModulesSwitchedOn() {
        // Module values as the menus read them from the Module table, by module id.
        Map<Integer, String> modules = new HashMap<>();
        modules.put(27, "1");
        modules.put(77, "0");
        modules.put(87, "2");
        modules.put(104, "1|SADIX");
        modules.put(25, "");

        assertTrue(Util.hasModule(modules.get(27)));
        assertFalse(Util.hasModule(modules.get(77)));
        assertFalse(Util.hasModule(modules.get(25)));
        assertFalse(Util.hasModule(modules.get(18)));
        // Some modules carry a mode: 87 = 2 prices per unit, 104 "1|SADIX" is on with a name.
        assertTrue(Util.hasModule(modules.get(87)));
        assertEquals(2, Util.isModuleValueWithNumber(modules.get(87)));
        assertEquals(1, Util.isModuleValueWithNumber(modules.get(104)));
        assertEquals(0, Util.isModuleValueWithNumber(modules.get(18)));
    }

    @Test
    public void pricesAreShownWithCommasAndReadBack() {
        // A stored price shown in the order form, and the typed text read back (DetailSkuActivity).
        assertEquals("1,234,567", Util.getSeperator(String.valueOf(1234567.0)));
        assertEquals("12,500.75", Util.getSeperator(String.valueOf(12500.75)));
        assertEquals(12500.75, Util.reverseCurrency2(Util.getSeperator("12500.75")), 0);
        // What the person types is reformatted as they type: "1,5000" becomes "15,000".
        assertEquals("15,000", Util.getSeperator("1,5000".replaceAll("[,]", "")));

        assertEquals("Rp 2,500,000.5", "Rp " + Util.CURRENCY_FORMAT.format(2500000.5));
        assertEquals(2500000.5, Util.reverseCurrency("Rp " + Util.CURRENCY_FORMAT.format(2500000.5)), 0);
        assertEquals("1,235", Util.NUMBER_FORMAT.format(1234.6));
        assertEquals("1,234.568", Util.numberFormat.format(1234.5678));
    }

    @Test
    public void datesKeepTheirShapes() throws Exception {
        // A contract date from the server, shown and written into the contract document.
        String shown = Util.reFormatDate("2024-05-31T00:00:00");
        assertEquals("31-05-2024", shown);
        assertEquals("Jumat", Util.getDay_today(0, shown));
        assertEquals("31", Util.getDay_today(1, shown));
        assertEquals("Mei", Util.getDay_today(2, shown));
        assertEquals("2024", Util.getDay_today(3, shown));
        assertEquals("2024-05-31", Util.reFormatDateDefault(shown));
        assertEquals("not a date", Util.reFormatDate("not a date"));

        // Time stamps stored with records and posted to the server.
        assertTrue(Util.getTimestampNow2().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        String stamp = Util.dateFormat.format(new Date(1717139109000L));
        assertTrue(stamp.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}"));
        assertEquals(1717139109000L, Util.dateFormat.parse(stamp).getTime());
    }

    @Test
    public void settingsComeBackAsTheyWereStored() {
        Application app = RuntimeEnvironment.getApplication();
        Util.putPreference(app, "SalesId", 101);
        Util.putPreference(app, "isLogin", true);
        Util.putPreference(app, "Authorization", "Bearer abc");
        Util.putPreference(app, "LastInv", 41);
        // The invoice counter moves on as FormQuoActivity does it.
        Util.putPreference(app, "LastInv", Util.getIntegerPreference(app, "LastInv") + 1);

        assertEquals("101", Util.getStringPreference(app, "SalesId"));
        assertEquals(101, Util.getIntegerPreference(app, "SalesId"));
        assertTrue(Util.getBooleanPreference(app, "isLogin"));
        assertEquals("Bearer abc", Util.getStringPreference(app, "Authorization"));
        assertEquals(42, Util.getIntegerPreference(app, "LastInv"));

        // Logging out stores false and removes the token with null.
        Util.putPreference(app, "isLogin", false);
        Util.putPreference(app, "Authorization", null);
        assertFalse(Util.getBooleanPreference(app, "isLogin"));
        assertNull(Util.getStringPreference(app, "Authorization"));
        assertEquals(0, Util.getIntegerPreference(app, "Schedulemenuposition"));
    }

    @Test
    public void aSignatureSentAsBase64IsSavedAndShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap signature = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLUE);
        File photo = new File(app.getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            signature.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        String text = Util.base64(photo.getPath());
        Util.saveImageFromBase64(app, text, "TTDSALES", ".png");
        File saved = new File(Util.LOKASI_SIGNATURE, "TTDSALES.png");
        assertArrayEquals(Util.readFile(photo), Util.readFile(saved));
        Bitmap read = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(80, read.getWidth());
        assertEquals(40, read.getHeight());

        ImageView preview = new ImageView(app);
        Util.setImagePreviewBase64(preview, text);
        assertEquals(80, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
    }
}
