/*
 * Drives the BIWS contract screens under Robolectric from a visit's contract list, through a
 * montase's approval and signature pad, to the document dialog. The first test clicks generate and
 * waits until the named PDF under Util.PATH_PDF has content and an AlertDialog with a positive
 * button is the latest dialog. It then checks that the viewer fragment gets that file's path as
 * its url argument. The second test recreates the montase activity while the pad is shown and
 * signs on the new instance, expecting the generate dialog to appear anyway.
 */
package com.braranex.sadix.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.Device;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsApproveSignatureFragment;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsContractActivity;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseContract;
import com.braranex.sadix.ui.kunjungan.submission_biws.montase.MontaseEditActivity;
import com.braranex.sadix.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The montase document made from the server's template, and the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class BiwsDocumentTest extends SubmissionScreens {

    /**
     * The contract's montase is approved and signed by the owner; the montase document is made from
     * the BIWS_KONTRAK_MONTASE_01 template with the server's contract data, and opens in the viewer.
     */
    @Test
    public void aSignedMontaseGivesItsDocumentWhichOpensInTheViewer() throws Exception {
        KunjunganActivity visit = visit(SINAR);
        tab(visit, 116);
        // The contracts list is looked up inside whatever fragment sits in main_content_frame
        // after tab(visit, 116), so the tab switch has to come first.
        RecyclerView contracts = list(visit.getSupportFragmentManager().findFragmentById(R.id.main_content_frame).getView());
        row(contracts, 0).findViewById(R.id.ConstraintLayout).performClick();
        // Device.next is given a 5000 limit for the activity the row click starts; the cast fails
        // the test if a different screen opened.
        BiwsContractActivity contract = (BiwsContractActivity) Device.next(visit, 5000);
        ((ViewPager) contract.findViewById(R.id.viewPager)).setCurrentItem(1);
        // idle() comes between the page switch and the lookup so the second page's fragment exists
        // before shown() searches for it.
        idle();
        RecyclerView montases = list(shown(contract, MontaseContract.class).getView());
        row(montases, 0).findViewById(R.id.ConstraintLayout).performClick();
        Activity screen = Device.next(contract, 5000);
        assertTrue(screen instanceof MontaseEditActivity);
        MontaseEditActivity montase = (MontaseEditActivity) screen;

        // Saving opens the approval dialog, which getLatestDialog then returns, so no other dialog
        // may open in between.
        montase.findViewById(R.id.save).performClick();
        idle();
        Dialog approve = ShadowDialog.getLatestDialog();
        ((CheckBox) approve.findViewById(R.id.CBApproved)).setChecked(true);
        // CBApproved is ticked before btn_ok; after that the signature pad fragment is expected on
        // the montase screen.
        approve.findViewById(R.id.btn_ok).performClick();
        idle();
        View pad = shown(montase, BiwsApproveSignatureFragment.class).getView();
        approveAsCustomer(montase, pad);
        idle();

        // The awaited dialog is recognised by its R.id.generate view, and the null check covers
        // the time before any dialog shows.
        waitFor("the document dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.generate) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.generate).performClick();
        // The expected file name is fixed, so the first montase row has to belong to the contract
        // whose number is in it.
        File document = new File(Util.PATH_PDF, "SADIX_BIWS_MONTASE_BIWS-2026-001.pdf");
        // Both parts are needed: bytes in the file show the PDF was written, and a non-null
        // positive button shows the follow-up AlertDialog is built, so the click below never hits
        // a null button.
        waitFor("the montase document", () -> document.length() > 0 && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens ShowDocumentFragment on the montase screen, and its url
        // argument must be exactly the path of the file written above.
        ShowDocumentFragment viewer = shown(montase, ShowDocumentFragment.class);
        assertEquals(document.getPath(), viewer.getArguments().getString("url"));
    }

    /** The screen turns while the owner is at the approval pad; what he signs and approves is still saved. */
    @Test
    public void theMontaseApprovalIsSavedWhenTheScreenTurnsAtThePad() throws Exception {
        KunjunganActivity visit = visit(SINAR);
        tab(visit, 116);
        RecyclerView contracts = list(visit.getSupportFragmentManager().findFragmentById(R.id.main_content_frame).getView());
        row(contracts, 0).findViewById(R.id.ConstraintLayout).performClick();
        BiwsContractActivity contract = (BiwsContractActivity) Device.next(visit, 5000);
        ((ViewPager) contract.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        RecyclerView montases = list(shown(contract, MontaseContract.class).getView());
        row(montases, 0).findViewById(R.id.ConstraintLayout).performClick();
        MontaseEditActivity montase = (MontaseEditActivity) Device.next(contract, 5000);
        montase.findViewById(R.id.save).performClick();
        idle();
        Dialog approve = ShadowDialog.getLatestDialog();
        ((CheckBox) approve.findViewById(R.id.CBApproved)).setChecked(true);
        approve.findViewById(R.id.btn_ok).performClick();
        idle();
        shown(montase, BiwsApproveSignatureFragment.class);

        // The activity's ActivityController is read from the shadow's controller field so that
        // recreate() runs a real destroy-and-create cycle.
        ActivityController<?> screen = field(shadowOf(montase), "controller");
        screen.recreate();
        idle();
        // screen.get() returns the new instance after recreate; the old montase reference points
        // at the destroyed activity and is not used again.
        MontaseEditActivity turned = (MontaseEditActivity) screen.get();
        // The pad fragment is looked up again on the new activity, so this passes only if the
        // fragment is there after recreation.
        approveAsCustomer(turned, shown(turned, BiwsApproveSignatureFragment.class).getView());
        idle();

        // Reaching the generate dialog shows the approval went through after the recreate; this
        // test stops before generating.
        waitFor("the document dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.generate) != null);
    }
}
