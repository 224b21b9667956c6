/*
 * Drives a rejuvenation screen for one BiwsMontase record. When the "montaseSid" extra finds no
 * stored record, it creates a new one and collects a reklame type, a description and up to three
 * photos. When a record is stored, it shows that record read-only and enables only the actions its
 * funnel stage allows. onCreate builds the RejuvenationViewModel, starts downloadDataRejuvenation
 * and picks the mode, and validdata turns the form into a saveMontase call, either directly or
 * through the approve dialog and the signature fragment, which reports back through
 * inFinishSignature. An isDoneMontase value of 4 opens showdialogPDF, whose generate step fetches
 * PDF data, downloads the .docx template through getUrlDownload and writeResponseBodyToDisk when
 * it is absent, and runs GENERATEPDF; the photo fields, biwsMontase and isRejuvenation are shared
 * state written in onCreate and onActivityResult and read by validdata.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.databinding.ActivityBiwsRejuvenationBinding;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.FinishSignatureListener;
import com.braranex.sadix.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FinishSignatureListener so the approval signature fragment, which receives this
 * activity, can hand the captured signature back to inFinishSignature, and so GENERATEPDF can be
 * given the activity as its listener.
 */
public class RejuvenationActivity extends BaseActivity<ActivityBiwsRejuvenationBinding, RejuvenationViewModel>
        implements FinishSignatureListener{
    private ActivityBiwsRejuvenationBinding binding;
    private RejuvenationViewModel viewModel;
    /**
     * One BiwsPhoto per slot, matched by photoType RJV1, RJV2 and RJV3. Each stays null until it
     * is loaded from the database or taken with the camera, and validdata requires the first two
     * on the rejuvenation path.
     */
    BiwsPhoto  IMAGE_TAMPAK_DEPAN, IMAGE_PAPAN_REKLAME, IMAGE_OTHER;
    /**
     * The record being shown or edited: looked up by montaseSid in onCreate, or a new instance
     * with a random upper-case UUID when the lookup returns null.
     */
    BiwsMontase biwsMontase;
    /**
     * Slot codes sent to CameraActivity as the "kode" extra and read back in onActivityResult to
     * choose which photo field and preview to fill.
     */
    final int FOTO_TAMPAK_DEPAN = 1;
    final int FOTO_PAPAN_REKLAME = 2;
    final int FOTO_OTHER = 3;
    /**
     * Raw intent extras, read once in onCreate. montaseSid is also the key for photo and signature
     * lookups elsewhere in the activity.
     */
    String montaseSid, customerSid;
    /**
     * Blocking dialog shown and hidden through viewModel.isProgressDialog, and also handed to
     * downloadDataRejuvenation.
     */
    ProgressDialog progressDialog;
    /**
     * True when save submits a rejuvenation request. False only when the stored record's current
     * stage belongs to funnel SF-002, and then validdata schedules or opens the approve dialog
     * instead.
     */
    boolean isRejuvenation;

    /**
     * The injected repositories are used directly in onCreate, both for queries and as arguments
     * to the view model factory.
     */
    @Inject
    CustomerRepository customerRepository;

    @Inject
    SadixRepository sadixRepository;

    @Inject
    SkuRepository skuRepository;

    @Inject
    DiscountRepository discountRepository;

    @Inject
    AssetRepository assetRepository;
    ConnectionServer server;


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_biws_rejuvenation;
    }

    /**
     * Returns the instance created in onCreate, so the value is null before onCreate has run.
     */
    @Override
    public RejuvenationViewModel getViewModel() {
        return  viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The factory receives the activity and all five repositories. ViewModelProviders keeps
        // one instance per activity scope, so the same view model survives a configuration change.
        viewModel = ViewModelProviders.of(this, new RejuvenationViewModel.ModelFactory(
                this,
                customerRepository,
                sadixRepository,
                skuRepository,
                discountRepository,
                assetRepository
        )).get(RejuvenationViewModel.class);

        montaseSid = getIntent().getStringExtra("montaseSid");
        customerSid  = getIntent().getStringExtra("customerSid");


        setupActionBar("Rejuvenation",R.drawable.ic_arrow_back_black_24dp);
        // A null result selects the new-request branch at the end of onCreate; any stored record
        // selects the review branch.
        biwsMontase = customerRepository.getBiwsMontaseBySid(montaseSid);

        // A value of 4 opens the PDF dialog in finishing mode, where closing the dialog also ends
        // the activity. Any other value ends the activity at once.
        viewModel.isDoneMontase.observe(this, o -> {
            if ((o == 4) ){
                showdialogPDF(true, viewModel.getSadixRepository(), viewModel.getCustomerRepository(), viewModel.getSkuRepository(), viewModel.getAssetRepository(), viewModel.getDiscountRepository(), viewModel, 1);
            }
            else{
                finish();
            }
        });

        // Neither a back press nor an outside touch can dismiss it, so the user stays on the
        // screen while a save or download is running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        viewModel.isProgressDialog.observe(this, aBoolean -> {
            if (aBoolean) showProgress();
            else hideProgress();
        });

        // Runs before the form is filled. The boolean tells the view model whether a stored record
        // was found.
        this.downloadData(biwsMontase,customerSid);


        // Stored record: the description is locked and save is hidden here. The stage checks below
        // may show save again.
        if (biwsMontase != null) {
            binding.EtDescription.setText(biwsMontase.remark);
            binding.save.setVisibility(View.GONE);
            binding.EtDescription.setEnabled(false);


            // Fills the photo slots from the live query. The loop runs in list order, so if two
            // rows share a photoType the later one ends up in the slot. Rows with any other type
            // are ignored.
            viewModel.getBiwsPhoto_live(montaseSid).observe(this, ls -> {
                if (ls.size() > 0) {
                    for (BiwsPhoto x : ls) {
                        if (x.photoType.equals("RJV1")) {
                            IMAGE_TAMPAK_DEPAN = x;
                            Util.setImagePreviewBase64(binding.photoTampakDepan, x.photoImage);
                        } else if (x.photoType.equals("RJV2")) {
                            IMAGE_PAPAN_REKLAME = x;
                            Util.setImagePreviewBase64(binding.photoPapanNama, x.photoImage);
                        } else if (x.photoType.equals("RJV3")) {
                            IMAGE_OTHER = x;
                            Util.setImagePreviewBase64(binding.photoFoto, x.photoImage);
                        }
                    }
                }
            });



            // Each emission rebuilds the spinner preselected with the record's contract, montase
            // and reklame type sids, and keeps it disabled so the type cannot change.
            customerRepository.getTypeREklame_live(customerSid).observe(this, customer_m_s -> {
                binding.SpnJenisReklame.setSpinnerRejuvenationType(customerSid, customerRepository, this, biwsMontase.contractSid,biwsMontase.montaseSid, biwsMontase.montaseReklameTypeSid);
                binding.SpnJenisReklame.setEnabled(false);
            });


            // Stage rows of funnel SF-002 at sort orders 5 and 7, plus the row for the record's
            // current statusSid. The first two decide whether save comes back; the third decides
            // the mode below.
            SFunnelItem db_sfunnel_set_schedule = sadixRepository.getSfunnelByType_Order("SF-002",5);
            SFunnelItem db_sfunnel_schedule = sadixRepository.getSfunnelByType_Order("SF-002",7);
            SFunnelItem db_sfunnelstage = sadixRepository.getSfunnelbysfunnelStageSid(biwsMontase.statusSid);


            // statusSid is upper-cased before the comparison, so a stage sid only matches in upper
            // case. Order 5 brings back save alone; order 7 also shows the schedule row with its
            // date picker.
            if (biwsMontase.statusSid.toUpperCase().equals(db_sfunnel_set_schedule.sfunnelStageSid)) {
                binding.save.setVisibility(View.VISIBLE);
                binding.save.setOnClickListener(view -> validdata());
            } else if (biwsMontase.statusSid.toUpperCase().equals(db_sfunnel_schedule.sfunnelStageSid)) {
                binding.LLSCHEDULE.setVisibility(View.VISIBLE);
                binding.save.setVisibility(View.VISIBLE);
                binding.save.setOnClickListener(view -> validdata());
                binding.ScheduleDate.setOnClickListener(view -> popupDate(this, binding.ScheduleDate));
                // Not focusable, so a tap opens popupDate instead of the keyboard.
                binding.ScheduleDate.setFocusable(false);
            } else {
                binding.save.setVisibility(View.GONE);
            }



            // Decides the mode from the current stage. An SF-002 stage makes isRejuvenation false.
            // A stage of another funnel, or no stage row at all, makes it true and hides the
            // schedule row.
            if (db_sfunnelstage != null){
                if (db_sfunnelstage.sfunnelId.equals("SF-002")){
                    isRejuvenation = false;
                    // Order 7 leaves the date enabled, which sends validdata to the scheduling
                    // branch. Orders above 7 show the date but lock it.
                    if (db_sfunnelstage.sortOrder == 7){
                        binding.LLSCHEDULE.setVisibility(View.VISIBLE);
                        binding.ScheduleDate.setEnabled(true);
                        binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
                    }else if (db_sfunnelstage.sortOrder > 7){
                        binding.LLSCHEDULE.setVisibility(View.VISIBLE);
                        binding.ScheduleDate.setEnabled(false);
                        binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
                    }else{
                        // Order 6 also adds a GENERATE PDF button that opens the PDF dialog in
                        // non-finishing mode, so closing it keeps the activity open.
                        if (db_sfunnelstage.sortOrder == 6) {
                            binding.btnapprove.setText("GENERATE PDF");
                            binding.btnapprove.setVisibility(View.VISIBLE);
                            binding.btnapprove.setOnClickListener(view -> showdialogPDF(false, sadixRepository, customerRepository, skuRepository, assetRepository, discountRepository, viewModel, 1));
                        }

                        // For orders below 7 the date row is hidden and disabled, so validdata
                        // opens the approve dialog.
                        binding.LLSCHEDULE.setVisibility(View.GONE);
                        binding.ScheduleDate.setEnabled(false);
                        binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
                    }

                }else{
                    isRejuvenation = true;
                    binding.LLSCHEDULE.setVisibility(View.GONE);
                    binding.ScheduleDate.setEnabled(false);
                    binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
                }

            }else{
                isRejuvenation = true;
                binding.LLSCHEDULE.setVisibility(View.GONE);
                binding.ScheduleDate.setEnabled(false);
                binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
            }
        } else {
            // New request: the sid is a random upper-case UUID, all three previews open the
            // camera, and the spinner is editable.
            isRejuvenation = true;
            biwsMontase = new BiwsMontase();
            biwsMontase.montaseSid = UUID.randomUUID().toString().toUpperCase();
            actionPhoto(binding.photoTampakDepan, FOTO_TAMPAK_DEPAN);
            actionPhoto(binding.photoPapanNama, FOTO_PAPAN_REKLAME);
            actionPhoto(binding.photoFoto, FOTO_OTHER);
            customerRepository.getTypeREklame_live(customerSid).observe(this, customer_m_s -> {
                binding.SpnJenisReklame.setSpinnerRejuvenationType(customerSid, customerRepository,this);
                binding.SpnJenisReklame.setEnabled(true);
            });
            binding.save.setOnClickListener(view -> validdata());
        }
    }

    /**
     * Sends the montaseSid field, not a value from the record, along with a flag that is true only
     * when the lookup found a record.
     */
    private void downloadData(BiwsMontase biwsMontase, String customerSid) {
        viewModel.downloadDataRejuvenation(montaseSid, customerSid, progressDialog, biwsMontase  != null);
    }


    /**
     * Request code 2 is the code onActivityResult accepts. The slot code travels as "kode" so the
     * result can be matched to the right preview.
     */
    public void actionPhoto(ImageView mimageView, final int kode) {
        mimageView.setOnClickListener(view -> {
            Intent camera = new Intent(RejuvenationActivity.this, CameraActivity.class);
            camera.putExtra("isGalery", true);
            camera.putExtra("kode", kode);
            RejuvenationActivity.this.startActivityForResult(camera, 2);
        });
    }

    /**
     * Handles only request 2 with RESULT_OK. The "data" extra is a file path: it is decoded for
     * the preview and base64-encoded into the slot's BiwsPhoto. A slot that is already filled
     * keeps its photoSid and entitySid, so retaking a photo updates the same row. A first photo
     * gets a new UUID and an entitySid taken from the montaseSid extra. Both cases reset isSync to
     * 0 and restamp the poster and time. A "kode" of 0 (extra missing) or any unknown code changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                String result = data.getStringExtra("data");
                int kode = data.getIntExtra("kode", 0);


                if (kode == FOTO_TAMPAK_DEPAN) {
                    binding.photoTampakDepan.setImageBitmap(BitmapFactory.decodeFile(result));
                    if (IMAGE_TAMPAK_DEPAN == null) {
                        IMAGE_TAMPAK_DEPAN = new BiwsPhoto();
                        IMAGE_TAMPAK_DEPAN.photoSid = UUID.randomUUID().toString().toUpperCase();
                        IMAGE_TAMPAK_DEPAN.entitySid = montaseSid;
                        IMAGE_TAMPAK_DEPAN.photoImage = Util.base64(result);
                        IMAGE_TAMPAK_DEPAN.isSync = 0;
                        IMAGE_TAMPAK_DEPAN.photoType = "RJV1";
                        IMAGE_TAMPAK_DEPAN.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_TAMPAK_DEPAN.photoPostedBy = UserModel.getInstance(this).SalesmanSid;
                    } else {
                        IMAGE_TAMPAK_DEPAN.photoImage = Util.base64(result);
                        IMAGE_TAMPAK_DEPAN.isSync = 0;
                        IMAGE_TAMPAK_DEPAN.photoType = "RJV1";
                        IMAGE_TAMPAK_DEPAN.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_TAMPAK_DEPAN.photoPostedBy = UserModel.getInstance(this).SalesmanSid;
                    }
                } else if (kode == FOTO_PAPAN_REKLAME) {
                    binding.photoPapanNama.setImageBitmap(BitmapFactory.decodeFile(result));
                    if (IMAGE_PAPAN_REKLAME == null) {
                        IMAGE_PAPAN_REKLAME = new BiwsPhoto();
                        IMAGE_PAPAN_REKLAME.photoSid = UUID.randomUUID().toString().toUpperCase();
                        IMAGE_PAPAN_REKLAME.entitySid = montaseSid;
                        IMAGE_PAPAN_REKLAME.photoImage = Util.base64(result);
                        IMAGE_PAPAN_REKLAME.isSync = 0;
                        IMAGE_PAPAN_REKLAME.photoType = "RJV2";
                        IMAGE_PAPAN_REKLAME.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_PAPAN_REKLAME.photoPostedBy = UserModel.getInstance(this).SalesmanSid;
                    } else {
                        IMAGE_PAPAN_REKLAME.photoImage = Util.base64(result);
                        IMAGE_PAPAN_REKLAME.isSync = 0;
                        IMAGE_PAPAN_REKLAME.photoType = "RJV2";
                        IMAGE_PAPAN_REKLAME.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_PAPAN_REKLAME.photoPostedBy = UserModel.getInstance(this).SalesmanSid;
                    }
                } else if (kode  == FOTO_OTHER) {
                    binding.photoFoto.setImageBitmap(BitmapFactory.decodeFile(result));
                    if (IMAGE_OTHER == null) {
                        IMAGE_OTHER = new BiwsPhoto();
                        IMAGE_OTHER.photoSid = UUID.randomUUID().toString().toUpperCase();
                        IMAGE_OTHER.entitySid = montaseSid;
                        IMAGE_OTHER.photoImage = Util.base64(result);
                        IMAGE_OTHER.isSync = 0;
                        IMAGE_OTHER.photoType = "RJV3";
                        IMAGE_OTHER.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_OTHER.photoPostedBy = UserModel.getInstance(this).SalesmanSid;
                    } else {
                        IMAGE_OTHER.photoImage = Util.base64(result);
                        IMAGE_OTHER.isSync = 0;
                        IMAGE_OTHER.photoType = "RJV3";
                        IMAGE_OTHER.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_OTHER.photoPostedBy = UserModel.getInstance(this).SalesmanSid;
                    }
                }
            }
        }
    }

    /**
     * Uses the toolbar from the binding as the action bar, with an up arrow drawn from the given
     * drawable; title and arrow are set only when an action bar exists.
     */
    private void setupActionBar(String title, int drawable) {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    /**
     * Plays the fade-out animation after normal back handling. onSupportNavigateUp routes the
     * toolbar arrow here, so it fades out too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Three routes. On the rejuvenation path it checks spinner, description, front photo and board
     * photo in that order, stops at the first gap and scrolls to it; the third photo is optional.
     * A stored SF-002 record with an enabled date requires a date and saves the schedule. Any
     * other stored record opens the approve dialog with whichever photos are loaded.
     */
    public void validdata(){
        if (isRejuvenation){
            if (Util.isNullOrEmpty(binding.SpnJenisReklame.getSpinnerConfigJenisReklame(customerSid, customerRepository))){
                Util.setErrorSipnner(binding.SpnJenisReklame,getResources().getString(R.string.error_empty_field));
                Util.scrollToView(binding.SpnJenisReklame, binding.scrollView);
            }
            else if (Util.isNullOrEmpty(binding.EtDescription.getText().toString())) {
                binding.EtDescription.setError(getResources().getString(R.string.error_empty_field));
                binding.EtDescription.requestFocus();
                Util.scrollToView(binding.EtDescription, binding.scrollView);
            }
            else if (IMAGE_TAMPAK_DEPAN == null) {
                Util.setFadeBackgroundError(binding.photoTampakDepan);
                Util.scrollToView(binding.photoTampakDepan, binding.scrollView);
            } else if (IMAGE_PAPAN_REKLAME == null) {
                Util.setFadeBackgroundError(binding.photoPapanNama);
                Util.scrollToView(binding.photoPapanNama, binding.scrollView);
            } else {
                // isSync is 3 on this path and 2 on the scheduling path. saveMontase receives the
                // record with that value set.
                biwsMontase.isSync = 3;
                biwsMontase.montaseInstallationSchedulePostedBy = UserModel.getInstance(this).SalesmanSid;
                biwsMontase.montaseInstallationSchedulePostedDateTime = Util.getTimestampNow2();
                biwsMontase.isRejuvenation = 1;
                biwsMontase.remark = binding.EtDescription.getText().toString();
                biwsMontase.customerSid = customerSid.toUpperCase();
                // The spinner value is a semicolon-separated list: field 0 is the contract sid, 2
                // the reklame type sid, 3 the name and 4 the spec, and field 1 is skipped. For
                // example, "C1;x;T9;Board;3x4" gives contractSid C1, montaseReklameTypeSid T9,
                // reklameName Board and reklameSpec 3x4.
                String getdata = binding.SpnJenisReklame.getSpinnerConfigJenisReklame(customerSid,customerRepository);
                biwsMontase.contractSid = getdata.split(";")[0];
                biwsMontase.montaseReklameTypeSid = getdata.split(";")[2];
                biwsMontase.reklameName = getdata.split(";")[3];
                biwsMontase.reklameSpec = getdata.split(";")[4];


                // Each photo is re-pointed at the record's sid. onActivityResult set entitySid
                // from the montaseSid extra, and for a new record that extra can differ from the
                // generated UUID.
                List<BiwsPhoto> biwsPhoto= new ArrayList<>();
                if (IMAGE_TAMPAK_DEPAN != null){
                    IMAGE_TAMPAK_DEPAN.entitySid = biwsMontase.montaseSid;
                    biwsPhoto.add(IMAGE_TAMPAK_DEPAN);
                }

                if (IMAGE_PAPAN_REKLAME != null){
                    IMAGE_PAPAN_REKLAME.entitySid = biwsMontase.montaseSid;
                    biwsPhoto.add(IMAGE_PAPAN_REKLAME);
                }

                if (IMAGE_OTHER != null){
                    IMAGE_OTHER.entitySid = biwsMontase.montaseSid;
                    biwsPhoto.add(IMAGE_OTHER);
                }

                // A submitted rejuvenation moves to the stage at sort order 1 of funnel SF-004.
                SFunnelItem db_sfunnelstage = sadixRepository.getSfunnelByType_Order("SF-004",1);
                biwsMontase.statusSid = db_sfunnelstage.sfunnelStageSid;


                viewModel.saveMontase(biwsMontase,  biwsPhoto, null);
            }
        }
        else{
            // An enabled date means the stage is order 7, which onCreate set up for scheduling.
            if (binding.ScheduleDate.isEnabled()) {
                if (Util.isNullOrEmpty(binding.ScheduleDate.getText().toString().trim())) {
                    Util.scrollToView(binding.ScheduleDate, binding.scrollView);
                    binding.ScheduleDate.setError(getResources().getString(R.string.error_empty_field));
                    binding.ScheduleDate.requestFocus();
                } else {
                    biwsMontase.isSync = 2;
                    // The displayed date goes through Util.reFormatDate and then
                    // Util.reFormatDateDefault to reach the stored format. This path saves with an
                    // empty photo list and no signature.
                    biwsMontase.montaseInstallationDate =  Util.reFormatDateDefault(Util.reFormatDate(binding.ScheduleDate.getText().toString()));
                    biwsMontase.montaseInstallationSchedulePostedBy = UserModel.getInstance(this).SalesmanSid;
                    biwsMontase.montaseInstallationSchedulePostedDateTime = Util.getTimestampNow2();

                    List<BiwsPhoto> biwsPhoto= new ArrayList<>();
                    viewModel.saveMontase(biwsMontase,biwsPhoto,null);

                }
            }
            else{
                // Photos here keep the entitySid they were loaded with; none is re-pointed before
                // the approve dialog.
                List<BiwsPhoto> biwsPhoto= new ArrayList<>();
                if (IMAGE_TAMPAK_DEPAN != null){ biwsPhoto.add(IMAGE_TAMPAK_DEPAN); }
                if (IMAGE_PAPAN_REKLAME != null){ biwsPhoto.add(IMAGE_PAPAN_REKLAME); }
                if (IMAGE_OTHER != null){ biwsPhoto.add(IMAGE_OTHER); }
                showdialogAPrrove(biwsMontase, biwsPhoto);
            }

        }
    }


    /**
     * The picker starts on today. The minimum is now minus one second, so today can still be
     * picked, and the maximum is December 31 of the current year, because Calendar months count
     * from 0 and 11 is December. The chosen day is written with Util.dateFormatpopup. Any
     * exception while building the picker is shown as a toast.
     */
    private void popupDate(Context context, EditText editText) {
        // Clears the empty-field error that validdata may have set on this field.
        editText.setError(null);
        try {
            Calendar c = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(
                    context, (view1, year, month, dayOfMonth) -> {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                editText.setText(Util.dateFormatpopup.format(newDate.getTime()));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

            Calendar c2 = Calendar.getInstance();
            c2.set(Calendar.DATE, 31);
            c2.set(Calendar.MONTH, 11);
            dialog.getDatePicker().setMaxDate(c2.getTimeInMillis());
            dialog.show();

        } catch (Exception e) {
            Util.Toast(this, e.getMessage());
        }
    }

    /**
     * Both progress methods check for null, so LiveData callbacks that arrive before
     * progressDialog exists do nothing; hide also skips a dialog that is not showing.
     */
    @Override
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Approval dialog that cannot be dismissed from outside. OK acts on exactly one checked box.
     * Approve moves the record to SF-002 order 6 and opens the signature fragment. Revise (order
     * 3) and reject (order 9) require a comment, save straight away and close the dialog. Close
     * and cancel discard the choice without saving.
     */
    public void showdialogAPrrove(BiwsMontase montase, List<BiwsPhoto> biwsPhotos){
        View view = View.inflate(this, R.layout.dialog_approve, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        final TextView title = view.findViewById(R.id.title_header);
        final ImageView closelayout = view.findViewById(R.id.btn_close);
        final CheckBox CBApprove = view.findViewById(R.id.CBApproved);
        final CheckBox CBRevise = view.findViewById(R.id.CBRevise);
        final CheckBox CBRejected = view.findViewById(R.id.CBRejected);
        final EditText EtCommens = view.findViewById(R.id.etKeterangan);
        Button ok = view.findViewById(R.id.btn_ok);
        Button cancel = view.findViewById(R.id.cancel);



        // Checking any box clears the other two, but unchecking clears nothing else, so no box may
        // be checked; OK answers that case with a toast.
        CBApprove.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                CBRevise.setChecked(false);
                CBRejected.setChecked(false);
            }
        });

        CBRevise.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                CBApprove.setChecked(false);
                CBRejected.setChecked(false);
            }
        });

        CBRejected.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                CBRevise.setChecked(false);
                CBApprove.setChecked(false);
            }
        });


        ok.setOnClickListener(view12 -> {
            if (!CBApprove.isChecked() && !CBRevise.isChecked() && !CBRejected.isChecked()){
                Toast.makeText(this, "Please select Choice", Toast.LENGTH_SHORT).show();
            }else if (CBApprove.isChecked() && !CBRevise.isChecked() && !CBRejected.isChecked()){
                // Nothing is saved on approve. Record, photos and the pending signature are stored
                // in view model LiveData, and inFinishSignature adds the signature image and saves
                // once the fragment reports back. The comment is optional here, and the approve
                // dialog stays open.
                SFunnelItem db_sfunnelstage = sadixRepository.getSfunnelByType_Order("SF-002",6);
                montase.statusSid = db_sfunnelstage.sfunnelStageSid;

                BiwsSignature biwsSignature = new BiwsSignature();
                biwsSignature.signatureSid = UUID.randomUUID().toString().toUpperCase();
                biwsSignature.entitySid = montase.montaseSid;
                biwsSignature.approvalStatus = "4"; //APPROVED
                biwsSignature.isSync = 0;
                biwsSignature.approvalComment = EtCommens.getText().toString();
                biwsSignature.signaturePostedBy = UserModel.getInstance(this).SalesmanSid;
                biwsSignature.signaturePostedDateTime = Util.getTimestampNow2();

                // setValue updates at once, so inFinishSignature can read these values back with
                // getValue.
                viewModel.montase.setValue(montase);
                viewModel.lisphotomontase.setValue(biwsPhotos);
                viewModel.dataSignature_montase.setValue(biwsSignature);

                FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
                // The activity is passed as the listener, so the fragment's result arrives in
                // inFinishSignature.
                BiwsApproveSignatureFragment_Montase signatureFragment = BiwsApproveSignatureFragment_Montase.newInstance(montaseSid,this);
                signatureFragment.show(ft, "collection dialog");


            }else if (!CBApprove.isChecked() && CBRevise.isChecked() && !CBRejected.isChecked()){
                // Revise needs a comment; without one the field shows an error and nothing is
                // saved.
                if (Util.isNullOrEmpty(EtCommens.getText().toString())) {
                    EtCommens.setError(getResources().getString(R.string.error_empty_field));
                    EtCommens.requestFocus();
                } else {
                    SFunnelItem db_sfunnelstage = sadixRepository.getSfunnelByType_Order("SF-002",3);
                    montase.statusSid = db_sfunnelstage.sfunnelStageSid;

                    BiwsSignature biwsSignature = new BiwsSignature();
                    biwsSignature.signatureSid = UUID.randomUUID().toString().toUpperCase();
                    biwsSignature.entitySid = montaseSid;
                    biwsSignature.approvalStatus = "1"; //REVISI
                    biwsSignature.isSync = 0;
                    // The signer fields are set to empty strings because no signature fragment
                    // runs on this path.
                    biwsSignature.signatureName = "";
                    biwsSignature.signaturePhoneNumber = "";
                    biwsSignature.signatureNationalIdentificationNumber = "";
                    biwsSignature.otpId = "";
                    biwsSignature.approvalComment = EtCommens.getText().toString();
                    biwsSignature.signaturePostedBy = UserModel.getInstance(this).SalesmanSid;
                    biwsSignature.signaturePostedDateTime = Util.getTimestampNow2();

                    viewModel.saveMontase(montase, biwsPhotos, biwsSignature);
                    alertDialog.dismiss();
                }
            }else if (!CBApprove.isChecked() && !CBRevise.isChecked() && CBRejected.isChecked()){
                // Reject needs a comment as well, under the same rule as revise.
                if (Util.isNullOrEmpty(EtCommens.getText().toString())) {
                    EtCommens.setError(getResources().getString(R.string.error_empty_field));
                    EtCommens.requestFocus();
                } else {
                    SFunnelItem db_sfunnelstage = sadixRepository.getSfunnelByType_Order("SF-002",9);
                    montase.statusSid = db_sfunnelstage.sfunnelStageSid;

                    BiwsSignature biwsSignature = new BiwsSignature();
                    biwsSignature.signatureSid = UUID.randomUUID().toString().toUpperCase();
                    biwsSignature.entitySid = montaseSid;
                    biwsSignature.approvalStatus = "0"; //REJECT
                    biwsSignature.isSync = 0;
                    biwsSignature.signatureName = "";
                    biwsSignature.signaturePhoneNumber = "";
                    biwsSignature.signatureNationalIdentificationNumber = "";
                    biwsSignature.otpId = "";
                    biwsSignature.approvalComment = EtCommens.getText().toString();
                    biwsSignature.signaturePostedBy = UserModel.getInstance(this).SalesmanSid;
                    biwsSignature.signaturePostedDateTime = Util.getTimestampNow2();

                    viewModel.saveMontase(montase, biwsPhotos, biwsSignature);
                    alertDialog.dismiss();
                }
            }

        });

        // Both buttons close the dialog without saving anything or changing the record.
        closelayout.setOnClickListener(view1 -> alertDialog.dismiss());

        cancel.setOnClickListener(view1 -> alertDialog.dismiss());


        // The view is attached before show, and show runs only if the dialog is not already
        // visible.
        alertDialog.setView(view);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }


    /**
     * Called by the signature fragment after an approval. It copies image, OTP id, phone, national
     * id and name onto the signature stored by the approve dialog, links the signature photo to
     * that signature's sid, adds the photo to the stored photo list and saves all three. It needs
     * the approve path to have set all three LiveData values first; from the biwsSignature
     * argument only those five fields are used.
     */
    @Override
    public void inFinishSignature(BiwsSignature biwsSignature, BiwsPhoto biwsPhoto) {
        BiwsSignature db_signature = viewModel.dataSignature_montase.getValue();
        db_signature.signatureImage = biwsSignature.signatureImage;
        db_signature.otpId = biwsSignature.otpId;
        db_signature.signaturePhoneNumber = biwsSignature.signaturePhoneNumber;
        db_signature.signatureNationalIdentificationNumber = biwsSignature.signatureNationalIdentificationNumber;
        db_signature.signatureName = biwsSignature.signatureName;

        biwsPhoto.entitySid = db_signature.signatureSid;
        viewModel.lisphotomontase.getValue().add(biwsPhoto);
        viewModel.saveMontase(viewModel.montase.getValue(), viewModel.lisphotomontase.getValue(), db_signature);
    }



    /**
     * Builds the generate-PDF dialog with the remark field, price-mode group and download panel
     * hidden. isFinish decides whether closing the dialog also ends the activity. The generate
     * button gets a ShowDialogPdfClickListener carrying the views, mode, flag and the repositories
     * passed in here.
     */
    public void showdialogPDF(final boolean isFinish, SadixRepository sadixRepository, CustomerRepository  customerRepository, SkuRepository skuRepository, AssetRepository assetRepository, DiscountRepository discountRepository, RejuvenationViewModel viewModel, int mode){
        View view = View.inflate(this, R.layout.dialog_generate_pdf, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Button generate = view.findViewById(R.id.generate);

        LinearLayout llpdf = view.findViewById(R.id.LLPDF);
        TextView info = view.findViewById(R.id.info);
        LinearLayout layout1 = view.findViewById(R.id.layout1);
        TextView infodownload = view.findViewById(R.id.infodownload);
        ProgressBar progress_horizontal = view.findViewById(R.id.progress_horizontal);
        TextView textProgress = view.findViewById(R.id.textProgress);
        TextView textProgressPercent = view.findViewById(R.id.textProgressPercent);
        EditText keterangan = view.findViewById(R.id.Keterangan);
        keterangan.setVisibility(View.GONE);
        ImageView closelayout = view.findViewById(R.id.btn_close);
        llpdf.setVisibility(View.GONE);
        // Separate progress dialog for the PDF data fetch, created with the alert dialog's
        // context.
        ProgressDialog dialog = new ProgressDialog(alertDialog.getContext());

        closelayout.setOnClickListener(v -> {
            if (isFinish){
                alertDialog.dismiss();
                RejuvenationActivity.this.finish();
            }else{
                alertDialog.dismiss();
            }
        });

        RadioGroup layoutchoice = view.findViewById(R.id.modeharga);
        layoutchoice.setVisibility(View.GONE);
        // Marks the activity's record, which GENERATEPDF later receives, as a rejuvenation before
        // any generation starts.
        biwsMontase.isRejuvenation  = 1;

        generate.setOnClickListener(new ShowDialogPdfClickListener(this, dialog, llpdf, progress_horizontal, textProgress, textProgressPercent, mode, isFinish, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, infodownload));


        alertDialog.setView(view);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * The generate button of showdialogPDF (ShowDialogPdfClickListener): fetches the contract's PDF
     * data, then makes the montase PDF from the template, downloading the template first when it
     * is not on the device.
     */
    public void onShowDialogPdfClick(ProgressDialog dialog, LinearLayout llpdf, ProgressBar progress_horizontal, TextView textProgress, TextView textProgressPercent, int mode, boolean isFinish, AlertDialog alertDialog, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, TextView infodownload, View view1) {
        // Every attempt starts by hiding the download panel and progress widgets, so a retry after
        // a failure begins with a clean dialog.
        dialog.setMessage("Load Data PDF");
        dialog.show();
        llpdf.setVisibility(View.GONE);
        progress_horizontal.setVisibility(View.GONE);
        textProgress.setVisibility(View.GONE);
        textProgressPercent.setVisibility(View.GONE);
        // The string "FALSE" is the failure result. Any other value is passed unchanged to
        // GENERATEPDF as the PDF data.
        String PDF_DATA = Util.getBiwsPDF_DATA(this, biwsMontase.contractSid);
        if (!PDF_DATA.equals("FALSE")){
            dialog.dismiss();
            // If the template file is on disk, generation starts at once. Otherwise the panel
            // appears: with no BIWS_KONTRAK_MONTASE_01 template row it only shows a message, and
            // with a row getUrlDownload fetches the file and generates on success.
            if (checkdocument(mode)) {
                // The signature passed in is the one stored under the montaseSid extra, read when
                // generation starts.
                new GENERATEPDF(isFinish, biwsMontase, this, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository,  customerRepository.getCustomerByRandomId(biwsMontase.customerSid), mode, PDF_DATA,customerRepository.getBiwsSignatureByEntity(montaseSid), this).execute(0L);
                llpdf.setVisibility(View.GONE);
                progress_horizontal.setVisibility(View.GONE);
                textProgress.setVisibility(View.GONE);
                textProgressPercent.setVisibility(View.GONE);
            } else {
                llpdf.setVisibility(View.VISIBLE);
                infodownload.setVisibility(View.VISIBLE);
                if (sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_MONTASE_01") == null) {
                    infodownload.setText("Please Set Template in Sadix Config");
                    progress_horizontal.setVisibility(View.GONE);
                    textProgress.setVisibility(View.GONE);
                    textProgressPercent.setVisibility(View.GONE);
                } else {
                    infodownload.setText("file not found, the system will download");
                    progress_horizontal.setVisibility(View.VISIBLE);
                    textProgress.setVisibility(View.VISIBLE);
                    textProgressPercent.setVisibility(View.VISIBLE);
                    Customer customer = customerRepository.getCustomerByRandomId(biwsMontase.customerSid);
                    getUrlDownload(isFinish, biwsMontase, this, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, customer,  mode, PDF_DATA, llpdf, infodownload, progress_horizontal, textProgressPercent, textProgress, this);

                }
            }
        }else{
            // On a data failure only the message is shown; the dialog stays open so the button can
            // be pressed again.
            dialog.dismiss();
            llpdf.setVisibility(View.VISIBLE);
            infodownload.setVisibility(View.VISIBLE);
            infodownload.setText("Failed get data PDF, check your connection and try again");
            progress_horizontal.setVisibility(View.GONE);
            textProgress.setVisibility(View.GONE);
            textProgressPercent.setVisibility(View.GONE);
        }
    }




    /**
     * Modes 0 and 1 both check for the file Util.TemplatePdfBIWSKONTRAK_MONTASE_01. Any other mode
     * reports the template as present, so generation starts without a download.
     */
    boolean checkdocument(int  mode){
        if (mode == 0){
            return  Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_MONTASE_01);
        }else if(mode == 1){
            return  Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_MONTASE_01);
        }else{
            return true;
        }
    }

    /**
     * Looks up the BIWS_KONTRAK_MONTASE_01 template row for any mode, requests its doc_url and
     * accepts only the .docx content type. The body is written to disk in an AsyncTask, and on
     * success GENERATEPDF runs with the same arguments. Failures only change the info text: "API
     * Download Error" for an unsuccessful response, "Check Connection" for a network failure, and
     * a format message (with the body closed) for a wrong type.
     */
    public void getUrlDownload(boolean isfinish, BiwsMontase montase, final Context context, final AlertDialog alertDialog, SadixRepository sadixRepository, CustomerRepository customerRepository , SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, Customer customer, final int mode, final String PDF_DATA, LinearLayout llpdf, TextView info, ProgressBar progres_horizontal, TextView textProgressPercent, TextView txtProgress, FinishSignatureListener listener) {
        DocTemplate template;
        if (mode == 0) {
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_MONTASE_01");
        } else {
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_MONTASE_01");
        }


        if (template == null) {
            info.setText("Please Set Template in Sadix Config");
            progres_horizontal.setVisibility(View.GONE);
            txtProgress.setVisibility(View.GONE);
            textProgressPercent.setVisibility(View.GONE);
        } else {
            Log.d("template.doc_url", template.doc_url);
            ConnectionServer.getUrlDownloadFromDOc_TEMPLATE(context, template.doc_url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        MediaType mediaType = response.body().contentType();
                        Log.d("contentType", mediaType.toString());
                        if (mediaType.toString().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {

                            // Retrofit calls onResponse on the main thread, so the stream copy
                            // runs in doInBackground, and generation starts from onPostExecute
                            // back on the main thread.
                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... voids) {
                                    boolean result;
                                    if (writeResponseBodyToDisk(mode, response.body(), context, llpdf, info, progres_horizontal, textProgressPercent, txtProgress)) {
                                        result = true;
                                    } else {
                                        result = false;
                                    }
                                    return result;
                                }

                                @Override
                                protected void onPostExecute(Boolean result) {
                                    if (result) {
                                        info.setText("Download Successfully");
                                        new GENERATEPDF(isfinish, montase, context, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository,  customer, mode, PDF_DATA,customerRepository.getBiwsSignatureByEntity(montaseSid),listener).execute(0L);
                                    } else {
                                        info.setText("Failed Download");
                                    }
                                    super.onPostExecute(result);
                                }
                            }.execute();
                        } else {
                            info.setText("Failed download file format must be .docx");
                            progres_horizontal.setVisibility(View.GONE);
                            response.body().close();
                        }
                    } else {
                        info.setText("API Download Error");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                    info.setText("Check Connection");
                }
            });
        }

    }


    /**
     * Runs on the AsyncTask's background thread. It posts a status text, makes sure the folder
     * under Util.PATH_DOC and the template file exist, then copies the body in chunks and reports
     * progress after each one. It returns true once the stream ends and false on any IOException.
     * A failed copy deletes the partial file, so checkdocument will not treat it as present on the
     * next attempt.
     */
    private boolean writeResponseBodyToDisk(int mode, ResponseBody body, Context context, LinearLayout llpdf, TextView infodownload, ProgressBar progress_horizontal, TextView textProgressPercent, TextView textProgress) {
        String destination = "";
        // The Thread object here serves only as a Runnable: its run body, text update and 5 ms
        // sleep included, executes on the UI thread.
        runOnUiThread(new Thread(new Runnable() {
            public void run() {
                infodownload.setText("Proses . . .");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }));
        try {
            // The destination file name is Util.TemplatePdfBIWSKONTRAK_MONTASE_01 for every mode,
            // the same name checkdocument looks for.
            String rootPatch = Util.PATH_DOC;
            if (mode == 0){
                destination = "/" + Util.TemplatePdfBIWSKONTRAK_MONTASE_01;
            }else{
                destination = "/" + Util.TemplatePdfBIWSKONTRAK_MONTASE_01;
            }

            File folder = new File(rootPatch);
            File file = new File(folder + destination);

            // A failure to create the file is only logged. If the folder is also missing, opening
            // the output stream throws, and the inner catch returns false.
            if (!file.exists()) {
                try {
                    folder.mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            InputStream is = null;
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);

                is = new BufferedInputStream(body.byteStream(), 1024);

                // Each read fills at most 4,096 bytes of the array; count is the number actually
                // read, so only those bytes are written.
                byte[] data = new byte[1024 * 4];
                int count = 0;
                int total_count = 0;
                while ((count = is.read(data)) != -1) {
                    os.write(data, 0, count);
                    total_count = total_count + count;
                    // Progress is in whole kilobytes. For a 2,500,000-byte body the maximum is
                    // 2441; after 10,000 bytes the progress is 9. The cast applies before the
                    // division, so an unknown length of -1 gives a maximum of 0.
                    publishProgress(total_count / 1024, (int) body.contentLength() / 1024, total_count, progress_horizontal, textProgressPercent, textProgress);
                }

                os.flush();

                // The finally block closes both streams on every outcome. An IOException thrown
                // while closing reaches the outer catch and makes the method return false, even
                // after a full copy.
                return true;
            } catch (IOException e) {
                file.delete();
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sets the bar's maximum and progress on the caller's thread, then posts the text update. The
     * percent uses integer division: 512 of 2048 KB shows "512/2048 KB" and "25 %". With a maximum
     * of 0 the percent text is left as it was.
     */
    protected void publishProgress(Integer downloade_progress, Integer max_progres, int sum_progres, ProgressBar progress_horizontal, TextView textProgressPercent, TextView textProgress) {
        progress_horizontal.setMax(max_progres);
        progress_horizontal.setProgress(downloade_progress);

        runOnUiThread(new Thread(() -> {
            textProgress.setText(downloade_progress + "/" + progress_horizontal.getMax() + " KB");
            if (progress_horizontal.getMax() > 0) {
                textProgressPercent.setText(progress_horizontal.getProgress() * 100 / progress_horizontal.getMax() + " %");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }));
    }





    /**
     * Shows a blocking progress dialog, builds the PDF in the background through
     * util.GENERATEPDF.generatePDFWithTemplateBiwss_Montase, deletes the intermediate .doc when
     * that call reports success, and then offers open, share and close actions on the main thread.
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        private Context context;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        Customer customer;
        AssetRepository assetRepository;
        String contractSubmissionSid;
        /**
         * Output folder; the same Util.PATH_PDF is chosen for every mode.
         */
        String path = "";
        int mode;
        boolean isfinish;
        AlertDialog dialogGenerate;
        /**
         * File name without extension, shared by the .doc delete and the .pdf check.
         */
        String name;
        ProgressDialog progressDialog;
        FinishSignatureListener listener;
        String data_PDF;
        BiwsSignature data_signature;
        BiwsMontase biwsMontase;
        /**
         * Result of generation. It stays false if generation threw, and onPostExecute then shows
         * no success message and no actions.
         */
        boolean isSave;

        /**
         * Runs on the caller's thread. It creates Util.PATH_PDF with mkdir, which makes only the
         * last folder level, and builds the name from montase.contractUid with colons turned into
         * underscores before Util.ReflaceName. For example, contractUid "K:01" becomes
         * "SADIX_BIWS_MONTASE_K_01" before ReflaceName. The progress dialog is created here so
         * that onPreExecute can show it.
         */
        public GENERATEPDF(boolean isfinish, BiwsMontase montase, Context context, AlertDialog dialogGenerate, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, Customer customer, int mode, String PDF_DATA, BiwsSignature biwsSignature, FinishSignatureListener listener) {
            this.context = context;
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.customer = customer;
            this.assetRepository = assetRepository;
            this.contractSubmissionSid = contractSubmissionSid;
            this.mode = mode;
            this.isfinish = isfinish;
            this.dialogGenerate = dialogGenerate;
            this.progressDialog = new ProgressDialog(context);
            this.listener = listener;
            this.data_PDF = PDF_DATA;
            this.data_signature = biwsSignature;
            this.biwsMontase = montase;
            if (mode == 0){
                path = Util.PATH_PDF;
            }else{
                path = Util.PATH_PDF;
            }
            File pdfFile = new File(path);
            if (!pdfFile.exists()) {
                pdfFile.mkdir();
            }
            String PDFNAME = "SADIX_BIWS_MONTASE_" + montase.contractUid.replace("\\\\/\\:\\*\\?\"\\<\\>\\|", "_");
            PDFNAME = PDFNAME.replace(":", "_");
            this.name = Util.ReflaceName(PDFNAME);
            Log.d("path 1", path + name + ".pdf");
        }

        @Override
        protected Long doInBackground(Long... params) {
            try {
                isSave = com.braranex.sadix.util.GENERATEPDF.generatePDFWithTemplateBiwss_Montase(true, sadixRepository, customerRepository, customer, path, name , context ,data_PDF, data_signature, biwsMontase);
                if (isSave){
                    try {
                        // The .doc name has every dot removed, so it matches the .pdf name only
                        // when name contains no dot; for example, "A.1" looks for "A1.doc".
                        File file = new File(path, name.replaceAll("\\.", "") + ".doc");
                        if(file.exists()){
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0L;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Generating PDF file...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }




        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        /**
         * A success needs both isSave and the .pdf on disk. Mode 0 only shows the toast and closes
         * the generate dialog; other modes then open Util.DialogAction with open, share and close
         * callbacks.
         */
        @Override
        protected void onPostExecute(Long result) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            try {
                Log.d("path 2", path + name + ".pdf");
                File file = new File(path, name + ".pdf");
                if (isSave && file.exists()) {
                    Toast.makeText(context, "Generating Successfully!", Toast.LENGTH_SHORT).show();
                    // The generate dialog stays open when no PDF was made, so the user can
                    // retry.
                    dialogGenerate.dismiss();
                    if (mode != 0){
                        dialogGenerate.dismiss();
                        Util.DialogAction(context, file, new Util.ActionListener() {
                            @Override
                            public void openAction(File selectedFile) {
                                // Opens the generated file in a ShowDocumentFragment from this
                                // activity's fragment manager.
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ShowDocumentFragment newFragment = ShowDocumentFragment.newInstance(file.getPath(), "1", 1, GENERATEPDF.this.context);
                                newFragment.show(ft, "collection dialog");
                            }

                            @Override
                            public void shareAction(File selectedFile) {
                                // In finishing mode the activity is passed to Util.shareFile;
                                // otherwise null is passed.
                                if (isfinish){
                                    Util.shareFile(GENERATEPDF.this.context, file, RejuvenationActivity.this);
                                }else{
                                    Util.shareFile(GENERATEPDF.this.context, file, null);
                                }
                            }

                            @Override
                            public void closeAction(AlertDialog dialog) {
                                // Matches the close button of showdialogPDF: the activity ends
                                // only in finishing mode, and in every case the action dialog is
                                // dismissed.
                                if (isfinish){
                                    dialog.dismiss();
                                    RejuvenationActivity.this.finish();
                                }else{
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }


        }

    }

}
