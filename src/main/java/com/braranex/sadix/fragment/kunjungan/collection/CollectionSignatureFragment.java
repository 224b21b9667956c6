/*
 * Dialog fragment that shows a signature pad inside signature_layout and, on a successful save,
 * hands the stored file path to a FinishSignatureListener. newInstance writes the update flag and
 * the listener straight into fields. onCreateDialog builds an AlertDialog with Save, Clear and
 * Cancel buttons. The Save and Clear handlers are attached only once the dialog is shown.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.braranex.sadix.R;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionSignatureFragment.SignatureView;
import com.braranex.sadix.util.Util;

/**
 * Signature pad dialog (signature_layout). "Simpan" writes the drawing as a PNG under
 * Util.LOKASI_SIGNATURE and hands the file path to the listener; the caller makes the Base64.
 */
public class CollectionSignatureFragment extends DialogFragment {

    /**
     * These are plain fields, not Bundle arguments. A copy recreated by the system therefore
     * starts with listener null and isUpdate false.
     */
    private FinishSignatureListener listener;
    private boolean isUpdate;
    private SignatureView signatureView;

    public static CollectionSignatureFragment newInstance(boolean isUpdate, FinishSignatureListener listener) {
        CollectionSignatureFragment fragment = new CollectionSignatureFragment();
        fragment.isUpdate = isUpdate;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent. The root is cast to ViewGroup, so the layout's root element
        // must be a ViewGroup.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.signature_layout, null, false);
        signatureView = SignatureView.addTo((ViewGroup) view);

        // isUpdate only changes the title: true gives "Ubah Tanda Tangan", false gives "Tanda
        // Tangan".
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(isUpdate ? "Ubah Tanda Tangan" : "Tanda Tangan")
                .setView(view)
                .setPositiveButton("Simpan", null)
                .setNeutralButton("Hapus", null)
                .setNegativeButton("Batal", (d, w) -> dismiss())
                .create();
        // The buttons are created with null listeners and replaced here. Setting the button's own
        // OnClickListener skips the dialog's automatic dismiss, so an empty pad or a failed save
        // keeps it open.
        dialog.setOnShowListener(d -> {
            // Clear wipes the drawing and leaves the dialog open for another try.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> signatureView.clear());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (signatureView.isEmpty()) {
                    Util.Toast(getContext(), "Tanda tangan belum diisi!");
                    return;
                }
                // "TTD_" is passed as the file prefix. A null return counts as a failed write.
                String path = signatureView.save("TTD_");
                if (path == null) {
                    Util.showDialogInfo(getContext(), "Tanda tangan gagal disimpan!");
                    return;
                }
                // The listener can be null, for example after recreation, and then the path is
                // dropped but the dialog still closes.
                if (listener != null) {
                    listener.inFinishSignature(path);
                }
                // Dismisses only after the listener has received the path.
                dismiss();
            });
        });
        return dialog;
    }
}
