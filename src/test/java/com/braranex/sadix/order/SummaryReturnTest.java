package com.braranex.sadix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.summary.SummaryReturnActivity;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ListReturnFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ReturnDialog;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.SummaryOrderDetailModul;
import com.braranex.sadix.viewmodel.SummaryReturnViewModel;
import com.braranex.sadix.viewmodel.VisitViewModel;

import org.junit.Test;

import java.util.List;

import io.realm.Realm;

/** The day's returns, summed per product on the main menu's return summary. */
public class SummaryReturnTest extends OrderSession {

    /** Six bottles taken back at Toko Maju Jaya in a visit; the summary shows them under the product. */
    @Test
    public void theVisitsReturnIsSummed() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        KunjunganActivity visit = Device.checkIn(app, CUSTOMER);
        returnFirstProduct(visit, "6");
        String product;
        Realm realm = Realm.getDefaultInstance();
        try {
            ReturnModel saved = realm.where(ReturnModel.class).findFirst();
            assertTrue("no return saved", saved != null);
            product = saved.realmGet$SKUId();
        } finally {
            realm.close();
        }

        Activity summary = open(menu, 6);
        assertTrue("opened " + summary, summary instanceof SummaryReturnActivity);
        assertTrue(Device.texts(summary).toString(), shows(summary, "Minuman"));
        // the product group opens on its products
        android.widget.ExpandableListView groups = summary.findViewById(R.id.list);
        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
        idle();
        assertTrue(Device.texts(summary).toString(), shows(summary, "Teh Botol 350ml"));
        List<String> texts = Device.texts(summary);
        // large,small units
        assertEquals(product + " " + texts, "0,6", texts.get(texts.indexOf("Teh Botol 350ml") + 1));
    }

    /** The same product taken back at two outlets, 6 and 4 bottles: the header shows their total. */
    @Test
    public void twoOutletsReturnsOfAProductAreAddedUp() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        KunjunganActivity first = Device.checkIn(app, CUSTOMER);
        returnFirstProduct(first, "6");
        // the first visit is closed (Done 1, as its check-out leaves it) before the next check-in
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> ViewModelProviders.of(first).get(VisitViewModel.class).commonModel.realmSet$Done(1));
        } finally {
            realm.close();
        }
        returnFirstProduct(Device.checkIn(app, 1002), "4");

        Activity summary = open(menu, 6);
        assertTrue(Device.texts(summary).toString(), shows(summary, "Minuman"));
        android.widget.ExpandableListView groups = summary.findViewById(R.id.list);
        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
        idle();
        assertTrue(Device.texts(summary).toString(), shows(summary, "Teh Botol 350ml"));
        List<String> texts = Device.texts(summary);
        assertEquals(texts.toString(), "0,10", texts.get(texts.indexOf("Teh Botol 350ml") + 1));
    }

    /** An outlet that only took bottles back is listed under the product with the 6 it returned. */
    @Test
    public void theProductsOutletRowsAreItsReturns() throws Exception {
        MenuUtamaActivity menu = mainMenu();
        returnFirstProduct(Device.checkIn(app, CUSTOMER), "6");

        Activity summary = open(menu, 6);
        assertTrue(Device.texts(summary).toString(), shows(summary, "Minuman"));
        SummaryReturnViewModel model = ViewModelProviders.of((FragmentActivity) summary).get(SummaryReturnViewModel.class);
        List<SummaryOrderDetailModul> rows = model.dataAdapterLive.getValue().values().iterator().next();
        assertEquals(1, rows.size());
        assertEquals("Toko Maju Jaya", rows.get(0).CustomerName);
        assertEquals(0, rows.get(0).QTY_B);
        assertEquals(6, rows.get(0).QTY_K);
    }

    /** On the visit's return tab: the first product of the first group, this many small units. */
    private void returnFirstProduct(KunjunganActivity visit, String small) {
        visitTab(visit, 9);
        View products = shown(visit, ListReturnFragment.class).getView();
        tapFirstRow(products);   // the group
        tapFirstRow(products);   // its first product
        View dialog = viewOf(shown(visit, ReturnDialog.class));
        type(dialog, R.id.jml_2, small);
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    private static void visitTab(KunjunganActivity visit, int id) {
        ListView drawer = visit.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (((MenuUtamaModel) drawer.getAdapter().getItem(i)).id == id) {
                drawer.performItemClick(drawer, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no visit tab " + id);
    }

    private static View viewOf(Fragment f) {
        if (f.getView() != null) return f.getView();
        Dialog d = ((DialogFragment) f).getDialog();
        return d.getWindow().getDecorView();
    }
}
