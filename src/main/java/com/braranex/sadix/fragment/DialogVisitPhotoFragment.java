/*
 * Shows a modal dialog that makes the user take a photo for one customer before continuing, with
 * its state kept in the activity-scoped CustomerViewModel. The camera result comes back through
 * onActivityResult, is previewed, and is wrapped into a SadixCustomerPhoto tagged with the
 * customer id, which is then published in photosvisit. Save keeps the photo's RandomID in the
 * "PHOTOVISIT" preference, stores the photo through savePhotoToLocal and sets isDone; it does not
 * close this dialog itself. A progress dialog follows isSending.
 */
package com.braranex.sadix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerViewModel;

import java.util.UUID;

public class DialogVisitPhotoFragment extends DialogFragment {
    private ImageView imgCamera;
    private Button ulangi;
    private Button save;
    private CustomerViewModel viewModel;
    private TextView tittle;
    private ProgressDialog pDialog;
    /**
     * Photo type id from "KEY". It is 0 when arguments are missing, which leaves both the title
     * and PhotoTypeID untouched.
     */
    private int id;
    /**
     * Customer id from the "CustId" argument, written as text into the photo's CustomerID; it is 0
     * when arguments are missing.
     */
    private int CustId;
    /**
     * Stores the photo type and the customer id in the arguments bundle; onCreate reads them back
     * under the keys "KEY" and "CustId".
     */
    public static DialogVisitPhotoFragment newInstance(int photoTypeId, int CustID) {
        DialogVisitPhotoFragment fragment = new DialogVisitPhotoFragment();
        Bundle args = new Bundle();
        args.putInt("KEY", photoTypeId);
        args.putInt("CustId", CustID);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(),R.style.Theme_AppCompat_Dialog_Alert)
                .setView(inflater.inflate(R.layout.fragment_takefoto_dialog,null,false)).create();
        alertDialog.show();
        return alertDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("KEY");
            CustId = getArguments().getInt("CustId");
        }
        // Activity-scoped, so photosvisit, isDone and isSending are shared with the host and
        // outlive this dialog.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_takefoto_dialog, container, false);
        imgCamera = view.findViewById(R.id.iv_camera);
        ulangi = view.findViewById(R.id.btnUlang);
        save = view.findViewById(R.id.btnConfirm);
        tittle = view.findViewById(R.id.tittle);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        imgCamera.setOnClickListener(v -> {
            openCamera();
        });
        // Type 999 and type 7 get different titles; any other id keeps the layout's text.
        if (id == 999){
            tittle.setText("Silahkan Ambil Foto Absen Untuk Melanjutkan");
        }else if (id == 7){

            tittle.setText("Silahkan Ambil Foto Kunjungan Untuk Melanjutkan");
        }
        save.setOnClickListener(v -> {
            // Without a captured photo, Save only shows a toast. With one, the RandomID is written
            // to preferences before the photo is stored, and isDone is set only after both calls
            // have been made.
            if (viewModel.photosvisit.getValue() != null){
                Util.putPreference(getContext(),"PHOTOVISIT",viewModel.photosvisit.getValue().RandomID);
                viewModel.savePhotoToLocal(viewModel.photosvisit.getValue());
                viewModel.isDone.setValue(true);
            }else {
                Toast.makeText(getContext(), "Silahkan Take Photo", Toast.LENGTH_SHORT).show();
            }
        });

        // Retake stays hidden until photosvisit holds a photo; a photo left in the shared view
        // model shows the button at once.
        ulangi.setVisibility(View.GONE);
        viewModel.photosvisit.observe(this, data ->{
            if (data != null){
                ulangi.setVisibility(View.VISIBLE);
            }
        });
        ulangi.setOnClickListener(v -> {
            openCamera();
        });

        // The progress dialog follows isSending: true shows it and false dismisses it.
        viewModel.isSending.observe(this,status ->{
            if (status){
                showProgressDialog();
            }else {
                dismissProgressDialog();
            }
        });

    }
    /**
     * Only type 999 passes mode "DEPAN" to CameraActivity; other types start it with no MODE
     * extra. Request code 2 is matched in onActivityResult.
     */
    public void openCamera(){
        Intent i = new Intent(getContext(), CameraActivity.class);
        if (id == 999){
            i.putExtra("MODE","DEPAN");
        }

        startActivityForResult(i,2);
    }

    // Menangkap hasil kembalian dari camera
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // Only an OK result for request code 2 is used; a cancelled capture keeps the previous
            // preview and photo.
            if (resultCode == Activity.RESULT_OK) {
                try {
                        // Conversion, preview and record creation share one try block, so a
                        // failure at any step shows an error dialog, and photosvisit is replaced
                        // only if createAndInsertNewPhoto reaches its last line.
                        String base64 = Util.base64(data.getStringExtra(
                                "data"));
                        Util.setImagePreviewBase64(this.imgCamera, base64);
                        createAndInsertNewPhoto(base64,id);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialogError(getActivity(), e.getMessage());
                }
            }
        }
    }
    /**
     * Builds a record with a fresh UUID as RandomID, this dialog's customer id, PhotoCat and
     * RandomCust set to "0", and the current sales id, then replaces photosvisit with it. Each
     * retake therefore yields a new RandomID, and Save stores whichever RandomID is current.
     */
    private void createAndInsertNewPhoto(String pic, int typeMode) {
        SadixCustomerPhoto photo = new SadixCustomerPhoto();
        photo.PhotoPic = pic;
        photo.RandomID = UUID.randomUUID().toString();
        photo.CustomerID = String.valueOf(CustId);
        photo.SalesID = UserModel.getInstance(getActivity()).SalesId;
        photo.PhotoCat = "0";

        photo.RandomCust = "0";

        // PhotoTypeID is set only for 999 and 7.
        if (typeMode == 999) {
            photo.PhotoTypeID = "999";
        }
        else if (typeMode == 7){
            photo.PhotoTypeID = "7";
        }
        viewModel.photosvisit.setValue(photo);
    }

    /**
     * The progress dialog is built once as non-cancelable and reused on later calls.
     */
    private void showProgressDialog() {

        if (pDialog == null) {
            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage("Loading. Sending Foto Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(false);
        }

        pDialog.show();
    }

    /**
     * Does nothing when the progress dialog was never created.
     */
    private void dismissProgressDialog() {
        if (pDialog != null)
            pDialog.dismiss();
    }


}
