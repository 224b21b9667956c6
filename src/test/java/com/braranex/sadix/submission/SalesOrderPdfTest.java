/*
 * Sets module 21 to 2 in the stub server's settings for sales1, opens a visit whose order tab is
 * TakingOrderFragment, and orders three cartons of the first product. It then drives check-out
 * through the quotation form and the visit notes screen. Each started activity is built by hand
 * from its intent, and its result is passed back to the visit in the order the visit starts them.
 * The test waits for the saved-to message, takes the PDF path from it, and checks the file's text
 * for the quote number, the product and an expected name. An @After method restores module 21.
 */
package com.braranex.sadix.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.FormQuoActivity;
import com.braranex.sadix.activity.ValidationVisitActivity;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderFragment;
import com.braranex.sadix.fragment.kunjungan.order.TakingOrderItemFragment;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.StartServer;

/** The sales-order PDF (PdfConverter) of a sales quotation visit (module 21 = 2), made at check-out. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderPdfTest extends SubmissionScreens {
    /**
     * Holds module 21's original value; it stays null if the test fails before reading it, and
     * then nothing is restored.
     */
    private String module21;

    @After
    public void putBackModule21() throws Exception {
        // The original value is written back into the same settings object the test changed, so
        // later tests see it unchanged.
        if (module21 != null) StartServer.modules(Device.server(), "sales1").addProperty("21", module21);
    }

    /**
     * Three cartons of the first product on the Sales Quotation tab; at check-out the quotation
     * form takes the PIC and the quote number, and the visit's PDF in Documents/Sadix holds them
     * with the order.
     */
    @Test
    public void aQuotationVisitCheckedOutWritesItsOrderToThePdf() throws Exception {
        JsonObject modules = StartServer.modules(Device.server(), "sales1");
        // The old value is saved before the override so the @After method can restore it even if
        // the test fails later on.
        module21 = modules.get("21").getAsString();
        modules.addProperty("21", "2");
        KunjunganActivity visit = visit(MAJU_JAYA);
        VisitViewModel vm = ViewModelProviders.of(visit).get(VisitViewModel.class);
        // Both assertions check that the visit opened with the settings this flow needs before any
        // order is entered.
        assertTrue(tab(visit, 6) instanceof TakingOrderFragment);
        assertTrue(vm.isPdfGenerated);

        // the group, then its first product: the product screen takes 3 cartons
        View items = shown(visit, TakingOrderItemFragment.class).getView();
        row(list(items), 0).performClick();
        idle();
        // Both clicks target row 0 of list(items), and the idle() between them lets the list
        // change before the second click.
        row(list(items), 0).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(DetailSkuActivity.class.getName(), started.intent.getComponent().getClassName());
        // The product screen is built from the recorded intent, and its result is sent back by
        // hand below.
        DetailSkuActivity detail = Robolectric.buildActivity(DetailSkuActivity.class, started.intent).setup().get();
        idle();
        ((EditText) detail.findViewById(R.id.jml_1)).setText("3");
        // The cash option is clicked only when it is shown, so the test runs whether or not the
        // screen offers it.
        if (detail.findViewById(R.id.cash).isShown()) detail.findViewById(R.id.cash).performClick();
        detail.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue("the product screen did not close", detail.isFinishing());
        // The visit receives RESULT_OK with an empty intent, and the order line is read from the
        // view model only after that.
        shadowOf(visit).receiveResult(started.intent, android.app.Activity.RESULT_OK, new Intent());
        idle();
        TakingOrderModel line = vm.commonModel.realmGet$takingOrderModel().get(0);
        // The product name comes from the SKU of the first order line, so the PDF check uses
        // whatever product was actually ordered.
        String product = vm.getSkuByIdNoLive(line.realmGet$SKUId()).ProductName;

        // check-out: confirm, the customer PIN (module 35; the customer has none)
        Device.confirmCheckOut(visit);
        // the quotation's print header
        ShadowActivity.IntentForResult header = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(FormQuoActivity.class.getName(), header.intent.getComponent().getClassName());
        FormQuoActivity form = Robolectric.buildActivity(FormQuoActivity.class, header.intent).setup().get();
        Spinner pic = form.findViewById(R.id.pic_spinner);
        // Selection 1 needs a second entry, so the wait also covers the PIC list loading late.
        waitFor("the customer's PICs", () -> pic.getAdapter() != null && pic.getAdapter().getCount() > 1);
        pic.setSelection(1);
        idle();
        ((EditText) form.findViewById(R.id.et_no_quo)).setText("QUO-110-0007");
        ((EditText) form.findViewById(R.id.et_remark_pdf)).setText("Harga berlaku sampai akhir bulan");
        form.findViewById(R.id.btn_save_quo).performClick();
        idle();
        assertTrue("quotation header not accepted", form.isFinishing());
        // The form's own result code and intent are handed to the visit, so it sees exactly what
        // the form returned.
        shadowOf(visit).receiveResult(header.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idle();
        // the visit notes
        ShadowActivity.IntentForResult notes = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(ValidationVisitActivity.class.getName(), notes.intent.getComponent().getClassName());
        ValidationVisitActivity validation = Robolectric.buildActivity(ValidationVisitActivity.class, notes.intent).setup().get();
        idle();
        // clickMenuItem(2) runs only if the notes screen did not already finish during setup.
        if (!validation.isFinishing()) shadowOf(validation).clickMenuItem(2);
        idle();
        assertTrue("visit notes not accepted", validation.isFinishing());
        shadowOf(visit).receiveResult(notes.intent, shadowOf(validation).getResultCode(), shadowOf(validation).getResultIntent());

        // module 104 first asks for the warehouse when the company has one
        String[] saved = new String[1];
        // A showing AlertDialog with a list is answered with its first item, and the poll returns
        // false so that a later round can look for the saved message.
        waitFor("the PDF made", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null && d.isShowing()) {
                ((AlertDialog) d).getListView().performItemClick(null, 0, 0);
                return false;
            }
            String message = Device.dialogMessage();
            // The prefix is cut off to leave the PDF path; saved is a one-slot array because the
            // lambda cannot assign a local variable.
            if (message != null && message.startsWith("Sales order tersimpan di ")) saved[0] = message.substring("Sales order tersimpan di ".length());
            return saved[0] != null;
        });
        File pdf = new File(saved[0]);
        // The name must begin with SO_, the customer's name and an underscore, and the file must
        // sit in a folder named Sadix.
        assertTrue(pdf.getPath(), pdf.getName().startsWith("SO_" + vm.customer.getValue().CustomerName + "_") && pdf.getParentFile().getName().equals("Sadix"));

        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // Text from every page is joined, so the checks below pass wherever the values fall in the
        // document.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        reader.close();
        assertTrue(text.toString(), text.indexOf("QUO-110-0007") >= 0);
        assertTrue(text.toString(), text.indexOf(product) >= 0);
        assertTrue(text.toString(), text.indexOf("Pemilik Jaya") >= 0);
    }
}
