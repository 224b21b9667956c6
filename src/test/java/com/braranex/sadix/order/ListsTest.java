package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.braranex.sadix.Device;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.StockOnCarActivity;
import com.braranex.sadix.activity.PriceListActivity;
import com.braranex.sadix.activity.StockListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

/** The price list with its promos, the warehouse price & stock list, the van stock. */
public class ListsTest extends OrderSession {

    /** Teh Botol costs 65,000 a carton (KRT) and 2,800 a bottle; promo 1 is listed on the promo tab. */
    @Test
    public void priceListShowsCartonAndBottlePricesAndThePromos() {
        MenuUtamaActivity menu = mainMenu();
        Activity prices = open(menu, 100);
        assertTrue(prices instanceof PriceListActivity);
        View root = prices.getWindow().getDecorView();
        tapText(root, "Minuman");
        tapText(root, "Teh Botol 350ml");
        assertTrue(Device.texts(prices).toString(), shows(prices, "KRT :"));
        java.util.List<String> texts = Device.texts(prices);
        assertEquals(texts.toString(), "65,000", texts.get(texts.indexOf("KRT :") + 1));
        assertEquals("2,800", texts.get(texts.indexOf("BTL :") + 1));

        prices.findViewById(R.id.tab_promo).performClick();
        idle();
        // the promo page (the pager's second list) offers only the group with a promo, and the promo group
        View promo = ((PriceListActivity) prices).getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(texts(promo).toString(), shows(promo, "Makanan Ringan"));
        assertEquals(Arrays.asList("Refresh", "Makanan Ringan", "PROMO"), texts(promo));
    }

    /** Gudang Bandung's stock of Teh Botol as the server gives it, with the carton and bottle price. */
    @Test
    public void warehouseListShowsTheStockAndPricesOfTheFirstWarehouse() {
        MenuUtamaActivity menu = mainMenu();
        Activity stock = open(menu, 102);
        assertTrue(stock instanceof StockListActivity);
        assertTrue(Device.texts(stock).toString(), shows(stock, "Teh Botol 350ml"));
        java.util.List<String> texts = Device.texts(stock);
        assertTrue(texts.toString(), texts.contains("Gudang Bandung"));
        assertEquals(texts.toString(), "120.0", texts.get(texts.indexOf("Available") + 1));
        assertEquals("130.0", texts.get(texts.indexOf("In Hand") + 1));
        assertEquals("10.0", texts.get(texts.indexOf("On Sales") + 1));
        assertEquals("65,000", texts.get(texts.indexOf("Harga") + 1));
    }

    /** The picture button of a stock row shows the SKU's picture, which the server keeps under the SKU id. */
    @Test
    public void aStockRowShowsItsSkuPicture() {
        MenuUtamaActivity menu = mainMenu();
        Activity stock = open(menu, 102);
        assertTrue(Device.texts(stock).toString(), shows(stock, "Teh Botol 350ml"));
        Device.rowWithText(stock.getWindow().getDecorView(), "Teh Botol 350ml").findViewById(R.id.btn_show_picture).performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Device.idleUntil(() -> dialog.findViewById(R.id.progressBar).getVisibility() == View.GONE, 10000));
        assertTrue(texts(dialog).toString(), ((ImageView) dialog.findViewById(R.id.img)).getDrawable() instanceof IBitmapDrawable);
    }

    /** The van stock per product group: the sums of the canvass stock downloaded into DbSku at login. */
    @Test
    public void vanStockShowsTheCanvassStockPerGroup() {
        MenuUtamaActivity menu = mainMenu();
        Activity van = open(menu, 7);
        assertTrue(van instanceof StockOnCarActivity);
        assertTrue(Device.texts(van).toString(), shows(van, "Minuman"));
        java.util.List<String> texts = Device.texts(van);
        int drinks = texts.indexOf("Minuman");
        // (the stand-in's canvass stock falls with the orders earlier tests sent: read what this login downloaded)
        android.database.sqlite.SQLiteDatabase sku = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("DbSku.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor c = sku.rawQuery("SELECT SUM(QBESAR), SUM(QKECIL) FROM sku WHERE GroupId = 1", null)) {
            c.moveToFirst();
            assertTrue(c.getInt(0) > 0);
            assertEquals("Qty Besar : " + c.getInt(0), texts.get(drinks + 1));
            assertEquals("Qty Kecil : " + c.getInt(1), texts.get(drinks + 2));
        } finally {
            sku.close();
        }
    }
}
