package com.braranex.sadix.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.braranex.sadix.Device;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.assetmutation.AssetMutationFragmentContent;
import com.braranex.sadix.fragment.kunjungan.assetmutation.InstallAssetDialogFragment;
import com.braranex.sadix.fragment.kunjungan.assetmutation.UninstallAssetDialogFragment;
import com.braranex.sadix.util.Util;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The install document (berita acara pasang) of an asset installed on the visit.
 * The PDF is made from the server's ASSET_PASANG_01 template, with the signatures of sales,
 * technician and BDM that the app downloads from the ASPR row of KLK-0003.
 */
public class AssetDocumentTest extends VisitTest {

    /** Install KLK-0003, then the PDF button on the mutation card gives the document with the asset and the outlet. */
    @Test
    public void theInstallDocumentNamesTheAssetAndTheOutlet() throws Exception {
        tab(17);
        AssetMutationFragmentContent card = shown(AssetMutationFragmentContent.class);
        install(card.getView(), "KLK-0003");

        View button = card.getView().findViewById(R.id.btn_generatePDF);
        assertTrue("no PDF button", button.isShown());
        button.performClick();
        idle();
        Dialog generate = ShadowDialog.getLatestDialog();
        generate.findViewById(R.id.generate).performClick();
        idle();
        TextView info = generate.findViewById(R.id.infodownload);
        assertFalse(info.getText().toString(), info.getText().toString().startsWith("Failed get Signature Image"));

        File[] pdf = new File[1];
        assertTrue("no install document: " + info.getText(), Device.idleUntil(() -> {
            File[] made = new File(Util.PATH_PDF).listFiles((d, n) -> n.startsWith("SADIX_PASANG_") && n.endsWith(".pdf"));
            pdf[0] = made == null || made.length == 0 ? null : made[0];
            return pdf[0] != null && ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null;
        }, 30000));

        int[] signatures = {0};
        String doc = read(pdf[0], signatures);
        assertTrue(doc, doc.contains("SUB-2026-0002"));
        assertTrue(doc, doc.contains("C01001 Toko Maju Jaya"));
        assertTrue(doc, doc.contains("KLK-0003"));
        assertTrue(doc, doc.contains("SN-88003"));
        assertTrue(doc, doc.contains("Andi BDM"));
        // the sales, technician and BDM signatures, as the stand-in serves them (120 x 48)
        assertEquals(3, signatures[0]);
    }

    /**
     * The withdrawal document (berita acara tarik) of KLK-0001, which the server schedules for
     * withdrawal at Toko Maju Jaya: from the server's ASSET_TARIK_01 template, with the asset, the
     * reason and the sales and technician signatures of its ASPR row.
     */
    @Test
    public void theWithdrawalDocumentNamesTheAssetAndTheReason() throws Exception {
        tab(17);
        AssetMutationFragmentContent withdrawals = null;
        for (Fragment f : shown(AssetMutationFragmentContent.class).getParentFragmentManager().getFragments()) {
            if (f instanceof AssetMutationFragmentContent && f.getArguments().getInt("MODE") == 0) withdrawals = (AssetMutationFragmentContent) f;
        }
        View card = withdrawals.getView();
        card.findViewById(R.id.add).performClick();
        idle();
        enterAssetNumber("KLK-0001");
        UninstallAssetDialogFragment withdraw = shown(UninstallAssetDialogFragment.class);
        View form = viewOf(withdraw);
        ((Spinner) form.findViewById(R.id.jenis_penarikan)).setSelection(1);
        type(form, R.id.etKeterangan, "Toko tutup, freezer ditarik");
        photoAndSignature(form);
        form.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse("withdrawal form not saved: " + textsOf(form), withdraw.isAdded());

        card.findViewById(R.id.btn_generatePDF).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.generate).performClick();
        File[] pdf = new File[1];
        assertTrue("no withdrawal document", Device.idleUntil(() -> {
            File[] made = new File(Util.PATH_PDF).listFiles((d, n) -> n.startsWith("SADIX_TARIK_") && n.endsWith(".pdf"));
            pdf[0] = made == null || made.length == 0 ? null : made[0];
            return pdf[0] != null && String.valueOf(Device.dialogMessage()).equals(pdf[0].getName());
        }, 30000));

        int[] signatures = {0};
        String doc = read(pdf[0], signatures);
        assertTrue(doc, doc.contains("SUB-2026-0003"));
        assertTrue(doc, doc.contains("C01001 Toko Maju Jaya"));
        assertTrue(doc, doc.contains("KLK-0001 SN-88001"));
        assertTrue(doc, doc.contains("Toko tutup, freezer ditarik"));
        // the sales and technician signatures of the ASPR row
        assertEquals(2, signatures[0]);
    }

    /** The document's text; the signature pictures (120 x 48) on its pages are counted into signatures[0]. */
    private static String read(File pdf, int[] signatures) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int p = 1; p <= reader.getNumberOfPages(); p++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, p)).append('\n');
            signatures[0] += pictures(reader.getPageN(p).getAsDict(PdfName.RESOURCES), 120, 48);
        }
        reader.close();
        return text.toString();
    }

    /** The asset install form filled and saved for this asset number. */
    private void install(View content, String number) throws Exception {
        content.findViewById(R.id.add).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.AssetNumber)).setText(number);
        ask.findViewById(R.id.btn_ok).performClick();
        idle();

        InstallAssetDialogFragment install = shown(InstallAssetDialogFragment.class);
        View form = viewOf(install);
        type(form, R.id.etKeterangan, "Dipasang di depan kasir");
        photoAndSignature(form);
        form.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse("install form not saved: " + textsOf(form), install.isAdded());
    }

    /** Image XObjects of this size in these page resources, nested form XObjects included. */
    private static int pictures(PdfDictionary resources, int width, int height) {
        if (resources == null) return 0;
        PdfDictionary objects = resources.getAsDict(PdfName.XOBJECT);
        if (objects == null) return 0;
        int n = 0;
        for (PdfName key : objects.getKeys()) {
            PdfDictionary o = objects.getAsStream(key);
            if (o == null) continue;
            if (PdfName.IMAGE.equals(o.getAsName(PdfName.SUBTYPE))) {
                if (o.getAsNumber(PdfName.WIDTH).intValue() == width && o.getAsNumber(PdfName.HEIGHT).intValue() == height) n++;
            } else {
                n += pictures(o.getAsDict(PdfName.RESOURCES), width, height);
            }
        }
        return n;
    }
}
