/*
 * Shows a contract PDF stored on the device full screen in a dialog, and from there opens the
 * signature dialog. newInstance puts the file path into the arguments but keeps the listener in a
 * plain field. onCreate reads the path back and, if the listener is missing, looks for one on the
 * activity and then among its fragments. onViewCreated sets up dialog_info for PDF only, wires the
 * close, share and next buttons, and loads the file. onStart stretches the window to fill the
 * screen.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.R;
import com.braranex.sadix.databinding.DialogInfoBinding;
import com.braranex.sadix.util.Util;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

/**
 * Shows the contract PDF just made for an approval (dialog_info) so the customer can read it.
 * "Next" goes on to the signing (BiwsApproveSignatureFragment) with the same listener; the share
 * button sends the file.
 */
public class BiwsShowDocumentFragment extends DialogFragment {

    DialogInfoBinding binding;
    /**
     * Kept only in memory, so after recreation it is null until onCreate finds a host that
     * implements the interface.
     */
    FinishSignatureListener listener;
    /**
     * Path of the PDF file, read from the arguments so it survives recreation.
     */
    String path;

    public static BiwsShowDocumentFragment newInstance(String path, FinishSignatureListener listener) {
        BiwsShowDocumentFragment fragment = new BiwsShowDocumentFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getArguments() == null ? null : getArguments().getString("path");
        // Rebuilt after a rotation or recreation, the fragment has no listener: the screen that
        // opened it takes the signature, the activity or its page that signs.
        if (listener == null && getActivity() instanceof FinishSignatureListener) {
            listener = (FinishSignatureListener) getActivity();
        } else if (listener == null && getActivity() != null) {
            // If several fragments implement the interface, the loop keeps the last one in the
            // manager's list.
            for (Fragment page : getActivity().getSupportFragmentManager().getFragments()) {
                if (page instanceof FinishSignatureListener) listener = (FinishSignatureListener) page;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_info, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog do not close it, so the reader cannot lose the document by
        // accident.
        getDialog().setCanceledOnTouchOutside(false);
        binding.titleHeader.setText("Dokumen Kontrak");
        // The layout is shared with other info dialogs. The web and video views are hidden so only
        // the PDF area, share and next remain.
        binding.web.setVisibility(View.GONE);
        binding.videoPlayer.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.btnShare.setVisibility(View.VISIBLE);
        binding.btnNext.setVisibility(View.VISIBLE);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnShare.setOnClickListener(v -> Util.shareFile(getContext(), new File(path), null));
        binding.btnNext.setOnClickListener(v -> {
            // With no listener, no one can take the signature, so next only closes this dialog.
            if (listener == null) {
                dismiss();
                return;
            }
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            // The signature dialog goes on the activity's manager and gets the same listener, so
            // it stays open after this dialog is dismissed.
            BiwsApproveSignatureFragment.newInstance(null, listener).show(ft, "signature");
            dismiss();
        });

        // The file is checked first. If it is missing, an info dialog names only the file and the
        // PDF view stays empty.
        File file = new File(path);
        if (file.exists()) {
            // Opens at the first page, draws annotations, fits pages by both width and height, and
            // scrolls vertically.
            binding.pdfView.fromFile(file)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .swipeHorizontal(false)
                    .load();
        } else {
            Util.showDialogInfo(getContext(), "File tidak ditemukan: " + file.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. Copying the current
        // attributes keeps everything except width and height.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
