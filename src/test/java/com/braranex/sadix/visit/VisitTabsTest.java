package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.Data.StockGroupModel;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.ReportCRCFragment;
import com.braranex.sadix.fragment.kunjungan.information.InformationFragment;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.fragment.kunjungan.note.NoteFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.EmbalasseDialog;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ListEmbalaseFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ListReturnFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ReturnDialog;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringDialogFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringcpyFragment;
import com.braranex.sadix.fragment.kunjungan.pricemonitoring.PriceMonitoringListFragment;
import com.braranex.sadix.fragment.kunjungan.stockcompetitor.ListStockCompetitorFragment;
import com.braranex.sadix.fragment.kunjungan.stockcompetitor.StockCompetitorDialogFragment;
import com.braranex.sadix.fragment.kunjungan.stockgroup.StockGroupDialogFragment;
import com.braranex.sadix.fragment.kunjungan.stockgroup.StockGroupListFragment;
import com.braranex.sadix.fragment.kunjungan.stockoncar.StockOnCarListFragment;
import com.braranex.sadix.fragment.kunjungan.stockoutlet.StockDialogFragment;
import com.braranex.sadix.fragment.kunjungan.stockoutlet.StockOutletChildFragment;
import com.braranex.sadix.widget.InformationWidget;

import com.braranex.sadix.Device;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;


/** The visit tabs that record what the salesman sees at the outlet. */
public class VisitTabsTest extends VisitTest {

    /** The first tab shows the sales information for this customer; the brochure of its program opens in the viewer. */
    @Test
    public void informationShowsTheSalesInformation() {
        InformationFragment information = (InformationFragment) tab(1);
        assertTrue(Device.texts(visit).toString(), shows(visit, "INFO TOKO"));

        View document = Device.viewWithText(information.getView(), "PROGRAM TOKO");
        while (!(document instanceof InformationWidget)) document = (View) document.getParent();
        document.findViewById(R.id.btn_read).performClick();
        idle();
        ShowDocumentFragment viewer = shown(ShowDocumentFragment.class);
        assertEquals("http://sadix.com/files/program_diskon_teh_botol.pdf", viewer.getArguments().getString("url"));
        assertTrue("the PDF not shown", Device.idleUntil(() -> viewer.getView().findViewById(R.id.pdfView).isShown()
                && ShadowLog.getLogsForTag("PDF").stream().anyMatch(l -> l.msg.equals("PDF loaded")), 10000));
    }

    /** The note typed on the note tab is the visit's description. */
    @Test
    public void theNoteIsKeptOnTheVisit() {
        NoteFragment note = (NoteFragment) tab(13);
        type(note.getView(), R.id.note, "Pemilik minta barang dikirim besok pagi");
        idle();
        assertEquals("Pemilik minta barang dikirim besok pagi", common().realmGet$Description());
    }

    /** A stock count of a product at the outlet. */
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

    /** A stock count per product group. */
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

    /** The van's stock per product group, from the downloaded SKU data. */
    @Test
    public void theVanStockIsListed() {
        tab(8);
        shown(StockOnCarListFragment.class);
        assertTrue(Device.texts(visit).toString(), Device.idleUntil(() -> shows(visit, "Minuman"), 5000));
        assertTrue(shows(visit, "Qty Besar"));
    }

    /** The CRC report opens on its three pages (last order, last stock, CRC). */
    @Test
    public void theCrcReportOpens() {
        assertTrue(tab(24) instanceof ReportCRCFragment);
        assertTrue(shows(visit, "Last Order") && shows(visit, "Last Stock") && shows(visit, "CRC"));
    }

    /** A returned product with its reason, and two empty Teh Botol crates taken back (embalase, module 24 = 1). */
    @Test
    public void aReturnIsSaved() {
        Fragment returns = tab(9);
        View dialog = productDialog(ListReturnFragment.class, ReturnDialog.class);
        type(dialog, R.id.jml_2, "6");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        ReturnModel ret = common().realmGet$returnModel().get(0);
        assertEquals(6, ret.realmGet$QTY_K());
        assertTrue(ret.realmGet$tipe().length() > 0);

        ((RadioGroup) returns.getView().findViewById(R.id.tab)).check(R.id.tab_product_embalase);
        idle();
        dialog = productDialog(ListEmbalaseFragment.class, EmbalasseDialog.class);
        type(dialog, R.id.jml_1, "2");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("1060187006", common().realmGet$embalasseModel().get(0).realmGet$SKUId());
        assertEquals(2, common().realmGet$embalasseModel().get(0).realmGet$QTY_B(), 0);
    }

    /** Two crates taken back, then corrected to three: the visit keeps one embalase line of three. */
    @Test
    public void anEmbalaseSavedAgainIsOneLine() {
        Fragment returns = tab(9);
        ((RadioGroup) returns.getView().findViewById(R.id.tab)).check(R.id.tab_product_embalase);
        idle();
        View dialog = productDialog(ListEmbalaseFragment.class, EmbalasseDialog.class);
        type(dialog, R.id.jml_1, "2");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        tapFirstRow(shown(ListEmbalaseFragment.class).getView());   // the same product again
        dialog = viewOf(shown(EmbalasseDialog.class));
        type(dialog, R.id.jml_1, "3");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(1, common().realmGet$embalasseModel().size());
        assertEquals(3, common().realmGet$embalasseModel().get(0).realmGet$QTY_B(), 0);
    }

    /** The stock and price of a competitor's product; two products are two rows, also after one is edited. */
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
     * The price of an own product (module 71 = 1: the products set for price monitoring at
     * this customer this month) and of a competitor's product, sent with the visit at check-out.
     */
    @Test
    public void ownAndCompetitorPricesAreSentAtCheckOut() throws Exception {
        PriceMonitoringcpyFragment prices = (PriceMonitoringcpyFragment) tab(21);
        savePrice("1900", "2500");
        ((RadioButton) prices.getView().findViewById(R.id.tab_second)).performClick();
        assertTrue(Device.idleUntil(() -> shown(PriceMonitoringListFragment.class).getArguments().getInt("type") == 1, 5000));
        // the competitor page opens on the group opened last; its header goes back to the groups
        shown(PriceMonitoringListFragment.class).getView().findViewById(R.id.layout_header_group).performClick();
        idle();
        savePrice("2000", "2600");
        assertEquals(2, common().realmGet$priceMonitoringModel().size());

        // the salesman's card asks for an order before the check-out
        tab(6);
        orderFirstProduct("1");
        String id = common().realmGet$CommonID();
        checkOut();
        chooseWarehouse();
        // the service's resend round comes a minute later and sends the visit
        JsonObject sent = uploaded(id);
        JsonArray monitored = sent.getAsJsonArray("priceMonitoringModel");
        assertEquals(monitored.toString(), 2, monitored.size());
        assertEquals("1060187001", monitored.get(0).getAsJsonObject().get("SKUId").getAsString());
        assertEquals(1900, monitored.get(0).getAsJsonObject().get("BuyPrice").getAsLong());
        assertEquals("9100002", monitored.get(1).getAsJsonObject().get("SKUId").getAsString());
        assertEquals(2600, monitored.get(1).getAsJsonObject().get("SellPrice").getAsLong());
    }

    /** A buy price typed from its decimal point, with cents, is saved in whole rupiah. */
    @Test
    public void aPriceWithCentsIsSaved() {
        tab(21);
        View dialog = productDialog(PriceMonitoringListFragment.class, PriceMonitoringDialogFragment.class);
        type(dialog, R.id.BuyPrice, ".");
        type(dialog, R.id.BuyPrice, "1900.50");
        type(dialog, R.id.SellPrice, "2500");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(1900, common().realmGet$priceMonitoringModel().get(0).realmGet$BuyPrice());
        assertEquals(2500, common().realmGet$priceMonitoringModel().get(0).realmGet$SellPrice());
    }

    /** Taps the first product of the first group on the price monitoring page and saves its buy and sell price. */
    private void savePrice(String buy, String sell) {
        View dialog = productDialog(PriceMonitoringListFragment.class, PriceMonitoringDialogFragment.class);
        type(dialog, R.id.BuyPrice, buy);
        type(dialog, R.id.SellPrice, sell);
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
    }
}
