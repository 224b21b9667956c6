package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.ReportCRCFragment;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment;
import com.braranex.sadix.fragment.kunjungan.note.NoteFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ListReturnFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ReturnDialog;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringcpyFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringListFragment;
import com.braranex.sadix.fragment.kunjungan.stockcompetitor.ListStockCompetitorFragment;
import com.braranex.sadix.fragment.kunjungan.stockcompetitor.StockCompetitorDialogFragment;
import com.braranex.sadix.fragment.kunjungan.stockgroup.StockGroupDialogFragment;
import com.braranex.sadix.fragment.kunjungan.stockgroup.StockGroupListFragment;
import com.braranex.sadix.fragment.kunjungan.stockoncar.StockOnCarListFragment;
import com.braranex.sadix.fragment.kunjungan.stockoutlet.StockDialogFragment;
import com.braranex.sadix.fragment.kunjungan.stockoutlet.StockOutletChildFragment;

import com.braranex.sadix.Device;

import org.junit.Test;

/** The visit tabs that record what the salesman sees at the outlet: jobs 49, 52, 62, 64–67, 71 and 73. */
public class VisitTabsTest extends VisitTest {

    /** Job 49: the first tab shows the sales information for all customers and for this one. */
    @Test
    public void informationShowsTheSalesInformation() {
        assertTrue(tab(1) instanceof InformationFragment);
        assertTrue(Device.texts(visit).toString(), shows(visit, "INFO TOKO"));
    }

    /** Job 52: the note typed on the note tab is the visit's description. */
    @Test
    public void theNoteIsKeptOnTheVisit() {
        NoteFragment note = (NoteFragment) tab(13);
        type(note.getView(), R.id.note, "Pemilik minta barang dikirim besok pagi");
        idle();
        assertEquals("Pemilik minta barang dikirim besok pagi", common().realmGet$Description());
    }

    /** Job 64: a stock count of a product at the outlet. */
    @Test
    public void aStockCountIsSaved() {
        tab(4);
        View dialog = productDialog(StockOutletChildFragment.class, StockDialogFragment.class);
        type(dialog, R.id.jml_1, "3");
        type(dialog, R.id.jml_2, "5");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        StockCustomerModel stock = common().realmGet$stockCustomerModel().get(0);
        assertEquals(3, stock.realmGet$QTY_B());
        assertEquals(5, stock.realmGet$QTY_K());
    }

    /** Job 65: a stock count per product group. */
    @Test
    public void aGroupStockCountIsSaved() {
        tab(15);
        tapFirstRow(shown(StockGroupListFragment.class).getView());
        View dialog = viewOf(shown(StockGroupDialogFragment.class));
        type(dialog, R.id.jml_2, "4");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        StockGroupModel group = realm.where(StockGroupModel.class).equalTo("CommonID", common().realmGet$CommonID()).findFirst();
        assertEquals(4, group.realmGet$Quantity());
    }

    /** Job 66: the van's stock per product group, from the downloaded SKU data. */
    @Test
    public void theVanStockIsListed() {
        tab(8);
        shown(StockOnCarListFragment.class);
        assertTrue(Device.texts(visit).toString(), Device.idleUntil(() -> shows(visit, "Minuman"), 5000));
        assertTrue(shows(visit, "Qty Besar"));
    }

    /** Job 67: the CRC report opens on its three pages (last order, last stock, CRC). */
    @Test
    public void theCrcReportOpens() {
        assertTrue(tab(24) instanceof ReportCRCFragment);
        assertTrue(shows(visit, "Last Order") && shows(visit, "Last Stock") && shows(visit, "CRC"));
    }

    /** Job 62: a returned product with its reason. */
    @Test
    public void aReturnIsSaved() {
        tab(9);
        View dialog = productDialog(ListReturnFragment.class, ReturnDialog.class);
        type(dialog, R.id.jml_2, "6");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        ReturnModel ret = common().realmGet$returnModel().get(0);
        assertEquals(6, ret.realmGet$QTY_K());
        assertTrue(ret.realmGet$tipe().length() > 0);
    }

    /** Job 71: the stock and price of a competitor's product; two products are two rows, also after one is edited. */
    @Test
    public void aCompetitorStockIsSaved() {
        tab(5);
        View dialog = productDialog(ListStockCompetitorFragment.class, StockCompetitorDialogFragment.class);
        type(dialog, R.id.jml_1, "2");
        type(dialog, R.id.price_1, "52000");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        StockCompetitorModel competitor = common().realmGet$stockCompetitorModel().get(0);
        assertEquals(2, competitor.realmGet$QTY_B());
        assertEquals(52000, competitor.realmGet$PRICE(), 0);

        View list = shown(ListStockCompetitorFragment.class).getView();
        saveCompetitor(list, "Air Mineral Lain 600ml", "1");
        assertEquals(2, common().realmGet$stockCompetitorModel().size());
        saveCompetitor(list, "Teh Kotak 300ml", "3");
        assertEquals(2, common().realmGet$stockCompetitorModel().size());
        assertEquals(3, realm.where(StockCompetitorModel.class).equalTo("SKUId", competitor.realmGet$SKUId()).findFirst().realmGet$QTY_B());
    }

    /** Taps the competitor product on the open group's list and saves the large-unit quantity. */
    private void saveCompetitor(View list, String product, String large) {
        tapText(list, product);
        View dialog = viewOf(shown(StockCompetitorDialogFragment.class));
        type(dialog, R.id.jml_1, large);
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /**
     * Job 73: the price monitoring tab opens on the own products' page (module 71 = 1 lists the
     * products set for price monitoring; the stand-in sets none, see the report).
     */
    @Test
    public void thePriceMonitoringOpensOnTheProductsPage() {
        assertTrue(tab(21) instanceof PriceMonitoringcpyFragment);
        shown(PriceMonitoringListFragment.class);
    }
}
