package com.braranex.sadix.fragment.customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;

import com.braranex.sadix.R;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionSignatureFragment.SignatureView;
import com.braranex.sadix.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad for the customer form (module 88). The drawn signature is written to a PNG file and
 * its path is handed to the listener, which encodes it to Base64.
 */
public class CustomerSignatureFragment extends DialogFragment {

    private Consumer<String> listener;
    private SignatureView signatureView;

    /**
     * cancelable false makes the signature mandatory: the dialog can only be left by saving one.
     */
    static CustomerSignatureFragment newInstance(boolean cancelable, FinishSignatureListener listener) {
        return newInstance(cancelable, (Consumer<String>) listener::inFinishSignature);
    }

    /**
     * Same pad for callers outside this package (customer properties); onSigned gets the PNG path.
     */
    public static CustomerSignatureFragment newInstance(boolean cancelable, Consumer<String> onSigned) {
        CustomerSignatureFragment fragment = new CustomerSignatureFragment();
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);
        fragment.listener = onSigned;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean cancelable = getArguments() != null && getArguments().getBoolean("cancelable", true);
        // Rebuilt after a rotation or recreation, the pad has no listener: the screen that opened
        // it (its parent fragment or activity) takes the signature.
        if (listener == null && getParentFragment() instanceof FinishSignatureListener) {
            listener = ((FinishSignatureListener) getParentFragment())::inFinishSignature;
        } else if (listener == null && getActivity() instanceof FinishSignatureListener) {
            listener = ((FinishSignatureListener) getActivity())::inFinishSignature;
        }
        setCancelable(cancelable);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.signature_layout, null);
        signatureView = SignatureView.addTo((ViewGroup) view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("Tanda Tangan")
                .setView(view)
                .setPositiveButton("Simpan", null)
                .setNeutralButton("Ulang", null);
        if (cancelable) builder.setNegativeButton("Batal", (d, w) -> dismiss());
        AlertDialog dialog = builder.create();
        // The buttons are wired after show so that Save with an empty pad and Clear keep the
        // dialog open.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> save());
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> signatureView.clear());
        });
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    private void save() {
        if (signatureView.isEmpty()) {
            Util.Toast(getActivity(), "Silahkan tanda tangan terlebih dahulu");
            return;
        }
        File file = new File(getActivity().getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            signatureView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Util.showDialogError(getActivity(), e.getMessage());
            return;
        }
        if (listener != null) listener.accept(file.getAbsolutePath());
        dismiss();
    }
}
