/*
 * Opens a customer's sales history tab, reads the first order's Total, Diskon and Grand total
 * texts, and makes that order's PDF through the row's more menu and the generate dialog. The file
 * named by the viewer fragment's url argument is parsed with iText, and its first page must
 * contain the same three values joined in the same layout string.
 */
package com.braranex.sadix.submission;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** An order's document from the company's template (TemplateFile), from the visit's sales history. */
@RunWith(RobolectricTestRunner.class)
public class OrderDocumentTest extends SubmissionScreens {

    @Test
    public void anOrderFromTheHistoryGivesItsDocumentFromTheTemplate() throws Exception {
        KunjunganActivity visit = visit(MAJU_JAYA);
        Fragment history = tab(visit, 2);
        ExpandableListView orders = history.getView().findViewById(R.id.list);
        // The adapter is checked first so the group count is never read from a list that has no
        // adapter yet.
        waitFor("the customer's sales history", () -> orders.getAdapter() != null && orders.getExpandableListAdapter().getGroupCount() > 0);
        // layout() has to run before getChildAt(0), which returns null while the list has no
        // laid-out children.
        layout(orders);
        View order = orders.getChildAt(0);
        // The string copies an exact spacing and order of labels, so any change to separators or
        // spaces in the document makes the contains check below fail.
        String shown = "Total: " + ((TextView) order.findViewById(R.id.Total)).getText() + "   Diskon: " + ((TextView) order.findViewById(R.id.Diskon)).getText()
                + "   Grand total: " + ((TextView) order.findViewById(R.id.GrandTotal)).getText();
        order.findViewById(R.id.btn_more).performClick();
        idle();
        // The more button opens a PopupWindow rather than a dialog, so the menu's ListView is
        // found inside its content view.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) findView(more.getContentView(), ListView.class);
        // Menu rows are matched by item id rather than position, so only the pdf entry is clicked,
        // wherever it sits in the menu.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.pdf) items.performItemClick(null, i, i);
        }
        idle();

        android.app.Dialog generate = ShadowDialog.getLatestDialog();
        generate.findViewById(R.id.idinclude).performClick();
        generate.findViewById(R.id.generate).performClick();
        // The != generate term keeps the wait going for as long as the generate dialog itself is
        // still the latest dialog.
        waitFor("the document", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null
                && ShadowDialog.getLatestDialog() != generate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShowDocumentFragment viewer = shown(visit, ShowDocumentFragment.class);
        File document = new File(viewer.getArguments().getString("url"));
        assertTrue(document.getPath(), document.getName().endsWith(".pdf") && document.length() > 0);
        PdfReader reader = new PdfReader(document.getPath());
        // Only page 1 is read, so the three totals must appear on the document's first page.
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        assertTrue(shown + " not in:\n" + text, text.contains(shown));
    }
}
