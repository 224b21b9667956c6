/*
 * Two-step signing dialog. saveSignature checks the three text fields and the pad, writes the
 * drawing to a file through SignatureView.save, and swaps the signing block for the preview block.
 * approve then needs that file plus a photo path returned by CameraActivity, builds both records
 * and passes them to the listener. signaturePath and photoPath are the state the steps share, both
 * plain file paths read back with BitmapFactory and Util.base64. The listener comes from
 * newInstance or, after recreation, is found again in onCreate.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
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

import com.braranex.sadix.R;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.databinding.PerjanjianLayout2Binding;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submissioncontract.SubmissionSignatureFragment;
import com.braranex.sadix.util.Util;

import java.util.UUID;

import static android.app.Activity.RESULT_OK;

/**
 * Signing of an approved BIWS contract or montase by the customer (perjanjian_layout_2). First
 * the signer's name, national id number and phone and the signature on the pad ("Simpan"), then
 * a validation photo of the signer ("Approve"). The listener gets a BiwsSignature holding the
 * signer's data and the signature image (Base64 PNG) and a BiwsPhoto (type "SGN") holding the
 * validation photo; it links and saves them. No OTP is sent: the code has no OTP service, so
 * otpId stays empty and the OTP views stay hidden.
 */
public class BiwsApproveSignatureFragment extends DialogFragment {

    /**
     * Sent to CameraActivity as the "kode" extra and checked again in onActivityResult, so a
     * result counts only when the camera echoes it back. The request code is the separate literal
     * 2.
     */
    static final int FOTO_VALIDASI = 1;

    PerjanjianLayout2Binding binding;
    FinishSignatureListener listener;
    String entitySid;
    /**
     * Copied into textView2 only in onViewCreated, so setTitle has a visible effect only when
     * called before the view is built.
     */
    String title = "Persetujuan";
    SubmissionSignatureFragment.SignatureView signatureView;
    /**
     * Null until a save succeeds, and approve refuses while it is null. btnSignature clears the
     * pad but not this path; the path changes only at the next save.
     */
    String signaturePath;
    /**
     * Set only by onActivityResult. Neither path is put into a Bundle, so both start over as null
     * when the fragment is recreated.
     */
    String photoPath;

    /**
     * The entity id goes into the arguments and so survives recreation. The listener is a plain
     * field and does not, which is why onCreate looks for it again.
     */
    public static BiwsApproveSignatureFragment newInstance(String entitySid, FinishSignatureListener listener) {
        BiwsApproveSignatureFragment fragment = new BiwsApproveSignatureFragment();
        fragment.setup(entitySid, listener);
        return fragment;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    protected void setup(String entitySid, FinishSignatureListener listener) {
        Bundle args = new Bundle();
        args.putString("entitySid", entitySid);
        setArguments(args);
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, entitySid stays null and goes into both records as null.
        entitySid = getArguments() == null ? null : getArguments().getString("entitySid");
        // Rebuilt after a rotation or recreation, the fragment has no listener: the screen that
        // opened it takes the signature, the activity or its page that signs.
        if (listener == null && getActivity() instanceof FinishSignatureListener) {
            listener = (FinishSignatureListener) getActivity();
        } else if (listener == null && getActivity() != null) {
            // When several attached fragments implement the listener, the loop keeps the last one
            // in getFragments order.
            for (Fragment page : getActivity().getSupportFragmentManager().getFragments()) {
                if (page instanceof FinishSignatureListener) listener = (FinishSignatureListener) page;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. The dialog supplies the frame, and onStart later stretches its
        // window to full screen.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.perjanjian_layout_2, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A stray tap outside cannot close the dialog and lose what was typed. Closing is left to
        // btnClose, back and a successful approve.
        getDialog().setCanceledOnTouchOutside(false);
        binding.textView2.setText(title);
        binding.content.setText("Dengan menandatangani, saya menyetujui isi dokumen yang telah saya baca.");
        // The pad is added to the root of the framelayout include. The later steps show or hide
        // that root, not the pad itself.
        signatureView = SubmissionSignatureFragment.SignatureView.addTo((ViewGroup) binding.framelayout.getRoot());

        binding.pinView.setVisibility(View.GONE);
        binding.timerpin.setVisibility(View.GONE);
        binding.btnRetryOTP.setVisibility(View.GONE);
        // LLAFTER holds the second step and stays hidden until saveSignature succeeds.
        binding.LLAFTER.setVisibility(View.GONE);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnsave.setOnClickListener(v -> saveSignature());
        // Back to the first step to sign again.
        binding.btnSignature.setOnClickListener(v -> {
            signatureView.clear();
            binding.LLAFTER.setVisibility(View.GONE);
            binding.LLTTD.setVisibility(View.VISIBLE);
            binding.framelayout.getRoot().setVisibility(View.VISIBLE);
        });
        binding.btnphoto.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode", FOTO_VALIDASI);
            // Because the fragment itself starts the camera, the result comes back to this
            // fragment's onActivityResult under request code 2.
            startActivityForResult(intent, 2);
        });
        binding.btnApprove.setOnClickListener(v -> approve());
    }

    /**
     * First step: every field and the signature are required; the first one missing is flagged.
     */
    void saveSignature() {
        // Text is trimmed before the check, so a name of only spaces counts as empty.
        if (Util.isNullOrEmpty(binding.CustomerName.getText().toString().trim())) {
            binding.CustomerName.setError(getResources().getString(R.string.error_empty_field));
            binding.CustomerName.requestFocus();
        } else if (Util.isNullOrEmpty(binding.nik.getText().toString().trim())) {
            binding.nik.setError(getResources().getString(R.string.error_empty_field));
            binding.nik.requestFocus();
        } else if (Util.isNullOrEmpty(binding.nohp.getText().toString().trim())) {
            binding.nohp.setError(getResources().getString(R.string.error_empty_field));
            binding.nohp.requestFocus();
        } else if (signatureView.isEmpty()) {
            Util.Toast(getContext(), "Tanda tangan belum diisi!");
        } else {
            // save returns a file path, or null when saving fails. On null, signaturePath is reset
            // to null, the dialog stays on the first step, and approve will refuse as well.
            signaturePath = signatureView.save("BIWS_");
            if (signaturePath == null) {
                Util.showDialogInfo(getContext(), "Tanda tangan gagal disimpan!");
                return;
            }
            // The preview is decoded from the saved file, so the customer sees the same image that
            // approve later encodes.
            binding.signaturepreview.setImageBitmap(BitmapFactory.decodeFile(signaturePath));
            binding.LLTTD.setVisibility(View.GONE);
            binding.framelayout.getRoot().setVisibility(View.GONE);
            binding.LLAFTER.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second step: needs the validation photo; hands signature and photo to the listener.
     */
    void approve() {
        // The signature is checked before the photo: with neither done, only the signature toast
        // appears and the photo frame is not flashed.
        if (signaturePath == null) {
            Util.Toast(getContext(), "Tanda tangan belum diisi!");
            return;
        }
        if (photoPath == null) {
            Util.setFadeBackgroundError(binding.photoValidasi);
            Util.Toast(getContext(), "Foto validasi belum diambil!");
            return;
        }
        // The salesman id is read from preferences at approve time and stamped on both records as
        // the poster.
        String salesmanSid = UserModel.getInstance(getContext()).SalesmanSid;
        BiwsSignature signature = new BiwsSignature();
        // Both sids are fresh upper-case random UUIDs, so every approve produces new records, even
        // for the same entitySid.
        signature.signatureSid = UUID.randomUUID().toString().toUpperCase();
        signature.entitySid = entitySid;
        signature.signatureName = binding.CustomerName.getText().toString().trim();
        signature.signatureNationalIdentificationNumber = binding.nik.getText().toString().trim();
        signature.signaturePhoneNumber = binding.nohp.getText().toString().trim();
        signature.signatureImage = Util.base64(signaturePath);
        signature.otpId = "";
        signature.signaturePostedBy = salesmanSid;
        // Each record gets its own getTimestampNow2 call and isSync 0, so the two posted times can
        // differ slightly.
        signature.signaturePostedDateTime = Util.getTimestampNow2();
        signature.isSync = 0;

        BiwsPhoto photo = new BiwsPhoto();
        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
        photo.entitySid = entitySid;
        photo.photoType = "SGN";
        photo.photoImage = Util.base64(photoPath);
        photo.photoPostedBy = salesmanSid;
        photo.photoPostedDateTime = Util.getTimestampNow2();
        photo.isSync = 0;

        // With no listener, the records are handed nowhere, yet the dialog still closes.
        if (listener != null) {
            listener.inFinishSignature(signature, photo);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every condition must hold. A cancelled camera, another kode or a missing "data" extra
        // leaves photoPath as it was, so an earlier photo is kept.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null
                && data.getIntExtra("kode", 0) == FOTO_VALIDASI && data.getStringExtra("data") != null) {
            photoPath = data.getStringExtra("data");
            binding.photoValidasi.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copying the current attributes keeps every other window setting and overrides only width
        // and height. This runs on every start, including after the camera returns, so full-screen
        // size is applied again each time.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
