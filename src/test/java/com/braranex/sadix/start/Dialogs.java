package com.braranex.sadix.start;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;

import org.robolectric.shadows.ShadowDialog;

/** The person's answer to the dialog shown last (the app's AlertDialogs, framework or AndroidX). */
final class Dialogs {
    private Dialogs() {
    }

    static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        StartTest.idle();
    }

    static void yes() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }
}
