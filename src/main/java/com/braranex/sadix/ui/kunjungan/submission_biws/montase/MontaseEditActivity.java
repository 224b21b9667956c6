/*
 * Shows one montase record, whose sid comes from the launching intent, and lets the user act on it
 * according to its stage in the SF-002 funnel. onCreate loads the record and attaches LiveData
 * observers for its photos, signature, comments and documents. It then chooses which controls to
 * show by comparing the record's status with the funnel stages of sort order 5 and 7 and with the
 * current stage's own sort order. Saving goes through validdata, which either stores an
 * installation schedule or opens an approve, revise or reject dialog. Approval continues in a
 * signature fragment that calls back into inFinishSignature. PDF output goes through
 * showdialogPDF, which downloads the Word template when it is missing and then runs the
 * GENERATEPDF task.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws.montase;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseActivity;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.databinding.ActivityBiwsMontaseBinding;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsApproveSignatureFragment;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsCommentListAdapter;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsDocumentListAdapter;
import com.braranex.sadix.ui.kunjungan.submission_biws.BiwsViewModel;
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
 * Implements FinishSignatureListener because the activity passes itself to
 * BiwsApproveSignatureFragment and receives the signed result through inFinishSignature.
 */
public class MontaseEditActivity extends BaseActivity<ActivityBiwsMontaseBinding, BiwsViewModel>  implements FinishSignatureListener{

    /**
     * Taken from the base class in onCreate and used by every method that touches views, so it is
     * null until onCreate has run.
     */
    private ActivityBiwsMontaseBinding binding;
    /**
     * The injected repositories are dereferenced in onCreate to build the view model factory and
     * for direct lookups, so they must be populated before onCreate runs.
     */
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    @Inject
    AssetRepository assetRepository;
    @Inject
    DiscountRepository discountRepository;
    private BiwsViewModel viewModel;

    /**
     * Request codes sent to CameraActivity as the "kode" extra and read back in onActivityResult
     * to choose which photo slot a returned image fills.
     */
    final int FOTO_TAMPAK_DEPAN = 1;
    final int FOTO_PAPAN_REKLAME = 2;
    final int FOTO_OTHER = 3;
    /**
     * Holds the current photo for each type code: FRN for the front view, BRD for the board and
     * PHT for the other photo. The LiveData observer fills them from storage, onActivityResult
     * creates or changes them, and validdata gathers the non-null ones for saving.
     */
    BiwsPhoto IMAGE_TAMPAK_DEPAN;
    BiwsPhoto IMAGE_PAPAN_REKLAME;
    BiwsPhoto IMAGE_OTHER;

    /**
     * Sid read from the intent. It is the key for the repository lookups and the entitySid given
     * to new photos and signatures.
     */
    String montaseSid;
    /**
     * Loaded synchronously in onCreate. validdata, the approval dialog and showdialogPDF all
     * change this same object in memory.
     */
    BiwsMontase biwsMontase;
    ConnectionServer server;
    @Override
    public BiwsViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Non-cancelable dialog that the isProgressDialog observer shows and hides. It is also handed
     * to downloadDataMontase.
     */
    ProgressDialog progressDialog ;
    Boolean IS_JUST_SHOW = false;
    /**
     * Builds the whole screen in one pass, ordered so that each observer and control finds the
     * record, the binding and the progress dialog already set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The factory gets the activity, every injected repository and the current user, so the
        // view model can query and save without holding references of its own.
        viewModel = ViewModelProviders.of(
                this, new BiwsViewModel.ModelFactory(
                        this,
                        customerRepository,
                        sadixRepository,
                        skuRepository, discountRepository,
                        assetRepository,
                        UserModel.getInstance(this)
                )
        ).get(BiwsViewModel.class);


        montaseSid = getIntent().getStringExtra("montaseSid");
        setupActionBar("Montase", R.drawable.ic_arrow_back_black_24dp);

        // The record is read with a direct repository call and dereferenced on the next line, so
        // the intent extra must name an existing montase.
        biwsMontase = customerRepository.getBiwsMontaseBySid(montaseSid);
        binding.textviewRemark.setText(biwsMontase.montaseRemark);


        // Created before the isProgressDialog observer and downloadData, because both use it.
        // Disabling cancel and outside touch keeps the user from dismissing it while data loads.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        viewModel.isProgressDialog.observe(this,isShow->{
            if (isShow){
                showProgress();
            }else{
                hideProgress();
            }
        });


        // Runs after progressDialog is assigned, because that dialog is passed into the download.
        downloadData();


         // A value of 4 opens the PDF dialog with isFinish true, so closing that dialog also
         // closes this activity. Any other value closes the activity at once.
         viewModel.isDoneMontase.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {

                if (i==4){
                    // The final argument 1 is the mode; checkdocument and GENERATEPDF use it to
                    // pick the template check and whether to offer open, share and close actions.
                    showdialogPDF(true,viewModel.getSadixRepository(),viewModel.getCustomerRepository(),viewModel.getSkuRepository(),viewModel.getAssetRepository(),viewModel.getDiscountRepository(),viewModel,1);

                }else{
                    finish();
                }

            }
        });



        // Each photo is routed by its photoType code, and unknown codes are ignored. When a list
        // holds two photos of one type, the later one wins. A new emission replaces the slot
        // objects, so changes made to them in onActivityResult but not yet saved are replaced by
        // the stored rows.
        viewModel.getBiwsPhoto_live(biwsMontase.montaseSid).observe(this,photos->{
            // An empty list leaves the slots and previews as they were.
            if (photos.size()>0){
                for (BiwsPhoto p:photos){
                    if (p.photoType.equals("FRN")){
                        IMAGE_TAMPAK_DEPAN = p;
                        Util.setImagePreviewBase64(binding.photoTampakDepan,p.photoImage);
                    }else if (p.photoType.equals("BRD")){
                        IMAGE_PAPAN_REKLAME = p;
                        Util.setImagePreviewBase64(binding.photoPapanNama,p.photoImage);
                    }else if (p.photoType.equals("PHT")){
                        IMAGE_OTHER = p;
                        Util.setImagePreviewBase64(binding.photoFoto,p.photoImage);
                    }
                }
            }
        });

        // With no stored signature the preview is left untouched.
        viewModel.getBiwsSignature_live(biwsMontase.montaseSid).observe(this,signature->{
            if (signature!=null){
                Util.setImagePreviewBase64(binding.signaturepreview,signature.signatureImage);
            }
        });

        // The layout managers are set once. The observers below swap in a new adapter on each
        // emission instead of updating the existing one.
        binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        binding.recyclerViewDocument.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));

        // On every change a new comment adapter is built from the full list. An empty list hides
        // the recycler and shows the empty view.
        viewModel.geBiwsComment_Live(biwsMontase.montaseSid).observe(this, new Observer<List<BiwsComment>>() {
            @Override
            public void onChanged(List<BiwsComment> list) {
                if (list.size()>0){
                    binding.emptyViewComment.setVisibility(View.GONE);
                    binding.recyclerViewComment.setVisibility(View.VISIBLE);
                    binding.recyclerViewComment.setAdapter(new BiwsCommentListAdapter(
                            false,MontaseEditActivity.this,list,MontaseEditActivity.this));
                }else{
                    binding.emptyViewComment.setVisibility(View.VISIBLE);
                    binding.recyclerViewComment.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern as the comments, but the adapter's first argument is true here and false
        // there.
        viewModel.getBiwsDocument_Live(biwsMontase.montaseSid).observe(this, new Observer<List<BiwsDocument>>() {
            @Override
            public void onChanged(List<BiwsDocument> list) {
                if (list.size()>0){
                    binding.emptyViewDocument.setVisibility(View.GONE);
                    binding.recyclerViewDocument.setVisibility(View.VISIBLE);
                    binding.recyclerViewDocument.setAdapter(new BiwsDocumentListAdapter(
                            true,MontaseEditActivity.this,list,MontaseEditActivity.this));
                }else{
                    binding.emptyViewDocument.setVisibility(View.VISIBLE);
                    binding.recyclerViewDocument.setVisibility(View.GONE);
                }
            }
        });

        // Looks up the SF-002 stages with sort order 5 and 7. The record's status is compared with
        // them to decide whether save opens the approval dialog (order 5) or the schedule entry
        // (order 7).
        SFunnelItem statusViewAprove = sadixRepository.getSfunnelByType_Order("SF-002",5);
        SFunnelItem statusSchedule = sadixRepository.getSfunnelByType_Order("SF-002",7);

        // Resolves the record's own stage. It can come back null, which sends the code into the
        // last else branch below.
        SFunnelItem statusOrder = sadixRepository.getSfunnelbysfunnelStageSid(biwsMontase.statusSid);

        // Hidden by default. Only the two status matches below make save visible and give it a
        // listener.
        binding.save.setVisibility(View.GONE);

        // statusSid is upper-cased before the comparison while the stage sid is compared as
        // stored, so the match succeeds only when the stage sid is upper case.
        if (biwsMontase.statusSid.toUpperCase().equals(statusViewAprove.sfunnelStageSid)){
            binding.save.setVisibility(View.VISIBLE);
            binding.save.setOnClickListener(view->{
                validdata();
            });
        }else if (biwsMontase.statusSid.toUpperCase().equals(statusSchedule.sfunnelStageSid)){
            binding.LLSCHEDULE.setVisibility(View.VISIBLE);
            binding.save.setVisibility(View.VISIBLE);
            binding.save.setOnClickListener(view->{
                validdata();
            });
            binding.ScheduleDate.setOnClickListener(view->{
                popupDate(this,binding.ScheduleDate);
            });
            // Making the field non-focusable keeps the keyboard from opening, so the date can only
            // be set through popupDate.
            binding.ScheduleDate.setFocusable(false);
        }



        // Configures the date field from the current stage's sort order. Its enabled state matters
        // later, because validdata uses isEnabled to choose between a schedule save and the
        // approval dialog. For example, order 7 enables the field and save stores a date; order 5
        // falls into the else branch, disables the field, and save opens the approval dialog.
        if (statusOrder!= null ){
            if (statusOrder.sortOrder ==7){
                binding.LLSCHEDULE.setVisibility(View.VISIBLE);
                binding.ScheduleDate.setEnabled(true);
                binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
            }else if (statusOrder.sortOrder > 7){
                binding.LLSCHEDULE.setVisibility(View.VISIBLE);
                binding.ScheduleDate.setEnabled(false);
                binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));

            }else{
                // Approval moves the status to the order 6 stage, so an approved record shows a
                // GENERATE PDF button. It calls showdialogPDF with isFinish false, so closing the
                // dialog keeps this activity open.
                if (statusOrder.sortOrder ==6){
                    binding.btnapprove.setText("GENERATE PDF");
                    binding.btnapprove.setVisibility(View.VISIBLE);
                    binding.btnapprove.setOnClickListener(view -> {
                        showdialogPDF(false,sadixRepository,customerRepository, skuRepository,assetRepository,discountRepository, viewModel,1);
                    });
                }

                binding.LLSCHEDULE.setVisibility(View.GONE);
                binding.ScheduleDate.setEnabled(false);
                binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
            }
        }else{
            // An unresolved stage hides and disables the date, so a visible save button leads to
            // the approval dialog.
            binding.LLSCHEDULE.setVisibility(View.GONE);
            binding.ScheduleDate.setEnabled(false);
            binding.ScheduleDate.setText(Util.reFormatDate(biwsMontase.montaseInstallationDate));
        }



    }


    /**
     * Opens a date picker that starts on today and writes the chosen date into etDate using
     * Util.dateFormatpopup. validdata later converts that text back into the stored form. Any
     * exception is shown as a toast.
     */
    private void popupDate(Context context,EditText etDate){
        etDate.setError(null);
        try {
            Calendar newCalendar = Calendar.getInstance();
            DatePickerDialog mDatePicker = new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);

                etDate.setText(Util.dateFormatpopup.format(newDate.getTime()));
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
            // The lower bound is one second before now, so today can still be picked and earlier
            // days cannot.
            mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            Calendar calendarEnd = Calendar.getInstance();
            // Only day and month are changed, so the upper bound is 31 December of the current
            // year. For example, opened in any month, the last selectable day is that year's 31
            // December.
            calendarEnd.set(Calendar.DAY_OF_MONTH, 31);
            calendarEnd.set(Calendar.MONTH, 11);
            mDatePicker.getDatePicker().setMaxDate(calendarEnd.getTimeInMillis());
            mDatePicker.show();

        } catch (Exception ex) {
            Util.Toast(this, ex.getMessage());
        }
    }
    /**
     * Makes the image view open CameraActivity with gallery allowed and the slot code. Request
     * code 2 ties the result to the handling in onActivityResult.
     */
    public void actionPhoto(ImageView iv, int code) {
        iv.setOnClickListener(view -> {
            Intent takePicture = new Intent(this, CameraActivity.class);
            takePicture.putExtra("isGalery", true);
            takePicture.putExtra("kode", code);
            startActivityForResult(takePicture, 2);
        });
    }
    /**
     * Starts the montase download in the view model, which shows and hides the progress dialog
     * through isProgressDialog or the dialog passed in.
     */
    private void downloadData(){
        viewModel.downloadDataMontase(montaseSid,progressDialog);
    }
    /**
     * Accepts only request code 2 with RESULT_OK. The "data" extra is the image file path and
     * "kode" picks the slot; a missing kode defaults to 0, which matches no branch. Each branch
     * shows the decoded file, then creates the slot's photo or updates it in place. Nothing is
     * stored here; the slots are saved only when validdata passes them to saveMontase.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String file = data.getStringExtra("data");
            int kode = data.getIntExtra("kode", 0);

            if (kode==FOTO_TAMPAK_DEPAN){
                binding.photoTampakDepan.setImageBitmap(BitmapFactory.decodeFile(file));
                // A new photo gets an upper-case random sid and is linked to this montase through
                // entitySid. An existing photo keeps its sid, so a later save refers to the same
                // photo.
                if (IMAGE_TAMPAK_DEPAN == null){
                    BiwsPhoto p = new BiwsPhoto();
                    p.photoSid = UUID.randomUUID().toString().toUpperCase();
                    p.entitySid = montaseSid;
                    p.photoImage = Util.base64(file);
                    // isSync is reset to 0 both when a photo is created and when its image is
                    // replaced.
                    p.isSync = 0;
                    p.photoType = "FRN";
                    p.photoPostedDateTime = Util.getTimestampNow2();
                    p.photoPostedBy =UserModel.getInstance(this).SalesmanSid;
                    IMAGE_TAMPAK_DEPAN = p;
                }else{
                    IMAGE_TAMPAK_DEPAN.photoImage = Util.base64(file);
                    IMAGE_TAMPAK_DEPAN.isSync= 0;
                    IMAGE_TAMPAK_DEPAN.photoType = "FRN";
                    IMAGE_TAMPAK_DEPAN.photoPostedDateTime = Util.getTimestampNow2();
                    IMAGE_TAMPAK_DEPAN.photoPostedBy =UserModel.getInstance(this).SalesmanSid;
                }



            }else if (kode == FOTO_PAPAN_REKLAME){
                binding.photoPapanNama.setImageBitmap(BitmapFactory.decodeFile(file));
                if (IMAGE_PAPAN_REKLAME == null){
                    BiwsPhoto p = new BiwsPhoto();
                    p.photoSid = UUID.randomUUID().toString().toUpperCase();
                    p.entitySid = montaseSid;
                    p.photoImage = Util.base64(file);
                    p.isSync = 0;
                    p.photoType = "BRD";
                    p.photoPostedDateTime =Util.getTimestampNow2();
                    p.photoPostedBy =UserModel.getInstance(this).SalesmanSid;
                    IMAGE_PAPAN_REKLAME = p;
                }else{
                    IMAGE_PAPAN_REKLAME.photoImage = Util.base64(file);
                    IMAGE_PAPAN_REKLAME.isSync= 0;
                    IMAGE_PAPAN_REKLAME.photoType = "BRD";
                    IMAGE_PAPAN_REKLAME.photoPostedDateTime =Util.getTimestampNow2();
                    IMAGE_PAPAN_REKLAME.photoPostedBy =UserModel.getInstance(this).SalesmanSid;
                }
            }else if (kode == FOTO_OTHER){
                binding.photoFoto.setImageBitmap(BitmapFactory.decodeFile(file));
                if (IMAGE_OTHER == null){
                    BiwsPhoto p = new BiwsPhoto();
                    p.photoSid = UUID.randomUUID().toString().toUpperCase();
                    p.entitySid = montaseSid;
                    p.photoImage = Util.base64(file);
                    p.isSync = 0;
                    p.photoType = "PHT";
                    p.photoPostedDateTime =Util.getTimestampNow2();
                    p.photoPostedBy =UserModel.getInstance(this).SalesmanSid;
                    IMAGE_OTHER = p;
                }else{
                    IMAGE_OTHER.photoImage = Util.base64(file);
                    IMAGE_OTHER.isSync= 0;
                    IMAGE_OTHER.photoType = "PHT";
                    IMAGE_OTHER.photoPostedDateTime =Util.getTimestampNow2();
                    IMAGE_OTHER.photoPostedBy =UserModel.getInstance(this).SalesmanSid;
                }

            }
        }

    }
    /**
     * Installs the binding's toolbar as the action bar. The null check covers an activity that
     * ends up without a support action bar.
     */
    private void setupActionBar(String title, int resId) {
        setSupportActionBar(this.binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(resId);
        }
    }
    /**
     * Runs the normal back handling first, then replaces the exit animation with a fade-out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out);
    }
    /**
     * Routes the toolbar's up arrow through onBackPressed so it uses the same fade-out.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public int getBindingVariable() {
        return 0;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_biws_montase;
    }



    /**
     * Called by the signature fragment after an approval. It relies on the approve branch of
     * showdialogAPrrove having set dataSignature_montase, lisphotomontase and montase first, since
     * it reads all three. The prepared signature keeps its own sid, status "4" and comment and
     * takes only the signer's image and identity fields from the callback. The extra photo is then
     * linked to that signature's sid and appended before everything is saved together.
     */
    @Override
    public void inFinishSignature(BiwsSignature signature, BiwsPhoto foto) {

        BiwsSignature preparedSignature = viewModel.dataSignature_montase.getValue();

        preparedSignature.signatureImage = signature.signatureImage;
        Log.d("inFinishSignature=",preparedSignature.signatureImage);
        preparedSignature.otpId = signature.otpId;
        preparedSignature.signaturePhoneNumber = signature.signaturePhoneNumber;
        preparedSignature.signatureNationalIdentificationNumber = signature.signatureNationalIdentificationNumber;
        preparedSignature.signatureName = signature.signatureName;



        // Linking the photo to the signature sid, not the montase sid, ties it to this approval
        // entry.
        foto.entitySid = preparedSignature.signatureSid;
        viewModel.lisphotomontase.getValue().add(foto);

        viewModel.saveMontase( viewModel.montase.getValue(),viewModel.lisphotomontase.getValue(),preparedSignature);

    }
    /**
     * Chooses the save path from the state onCreate gave the date field. An enabled field means
     * schedule entry: an empty date is rejected with an error and a scroll to the field. Otherwise
     * the record gets isSync 2, the converted date and the poster's id and time, and is saved with
     * no photos and no signature. A disabled field collects the filled photo slots and opens the
     * approval dialog.
     */
    public void validdata(){

        if (binding.ScheduleDate.isEnabled()){
            if (Util.isNullOrEmpty(binding.ScheduleDate.getText().toString().trim())){
                Util.scrollToView(binding.ScheduleDate, binding.scrollView);
                binding.ScheduleDate.setError(getResources().getString(R.string.error_empty_field));
                binding.ScheduleDate.requestFocus();

            }else{

                biwsMontase.isSync =2;
                // The displayed text is converted with Util.reFormatDate and then
                // Util.reFormatDateDefault. onCreate shows the stored value again through
                // Util.reFormatDate.
                biwsMontase.montaseInstallationDate = Util.reFormatDateDefault(Util.reFormatDate(binding.ScheduleDate.getText().toString()));
                biwsMontase.montaseInstallationSchedulePostedBy = UserModel.getInstance(this).SalesmanSid;
                biwsMontase.montaseInstallationSchedulePostedDateTime = Util.getTimestampNow2();

                viewModel.saveMontase(biwsMontase,new ArrayList<>(),null);
            }
        }else{



            // Only the slots that hold a photo are passed on, always in the order front, board,
            // other.
            List<BiwsPhoto> photos = new ArrayList<>();
            if (IMAGE_TAMPAK_DEPAN!=null)
                photos.add(IMAGE_TAMPAK_DEPAN);
            if (IMAGE_PAPAN_REKLAME!=null)
                photos.add(IMAGE_PAPAN_REKLAME);
            if (IMAGE_OTHER!=null)
                photos.add(IMAGE_OTHER);


            showdialogAPrrove(biwsMontase,photos);

        }
    }
    /**
     * Lets the user choose approve, revise or reject with an optional or required comment. montase
     * is the activity's biwsMontase, so each branch changes the in-memory record's status before
     * anything is saved. Approve sends the user on to the signature fragment and leaves this
     * dialog open. Revise and reject save right away and close it.
     */
    public void showdialogAPrrove(BiwsMontase montase, List<BiwsPhoto> photos) {
        AlertDialog alertDialog;
        View view = View.inflate(this, R.layout.dialog_approve, null);

        alertDialog = new AlertDialog.Builder(this).create();

        // Not cancelable, so only the close icon, the cancel button or a completed revise or
        // reject removes the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        TextView title = view.findViewById(R.id.title_header);
        ImageView btnClose = view.findViewById(R.id.btn_close);

        CheckBox CBApproved = view.findViewById(R.id.CBApproved);
        CheckBox CBRevise = view.findViewById(R.id.CBRevise);
        CheckBox CBRejected = view.findViewById(R.id.CBRejected);
        EditText comment = view.findViewById(R.id.etKeterangan);
        Button save = view.findViewById(R.id.btn_ok);
        Button cancel = view.findViewById(R.id.cancel);


        // Checking a box clears the other two, but unchecking leaves all three clear. That is why
        // save first tests for no choice at all.
        CBApproved.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                CBRevise.setChecked(false);
                CBRejected.setChecked(false);
            }
        });

        CBRevise.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                CBApproved.setChecked(false);
                CBRejected.setChecked(false);
            }
        });

        CBRejected.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                CBRevise.setChecked(false);
                CBApproved.setChecked(false);
            }
        });



        save.setOnClickListener(view1 -> {


            // Since the boxes exclude each other, at most one of the three branches below can
            // match.
            if (!CBApproved.isChecked() && !CBRevise.isChecked() && !CBRejected.isChecked()) {
                Toast.makeText(this, "Please select Choice", Toast.LENGTH_SHORT).show();
            } else if (CBApproved.isChecked() && !CBRevise.isChecked() && !CBRejected.isChecked()) {
                //APPROVE
                SFunnelItem nextStatus = sadixRepository.getSfunnelByType_Order("SF-002",6);

                // Order 6 is the stage that onCreate treats as ready for PDF generation.
                montase.statusSid = nextStatus.sfunnelStageSid;


                // The approval signature starts with status "4" and the comment, which may be
                // empty here. Image and signer details are filled in later by inFinishSignature.
                BiwsSignature data = new BiwsSignature();
                data.signatureSid =  UUID.randomUUID().toString().toUpperCase();
                data.entitySid = montase.montaseSid;
                data.approvalStatus =  "4";
                data.isSync = 0;
                data.approvalComment = comment.getText().toString();
                data.signaturePostedBy = UserModel.getInstance(this).SalesmanSid;
                data.signaturePostedDateTime =  Util.getTimestampNow2();

                // These must be set before the fragment opens, because inFinishSignature reads all
                // three back from the view model.
                viewModel.montase.setValue(montase);
                viewModel.lisphotomontase.setValue(photos);
                viewModel.dataSignature_montase.setValue(data);

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Passing this as the listener makes the fragment's result arrive in
                // inFinishSignature.
                BiwsApproveSignatureFragment.newInstance(montaseSid,this).show(fragmentTransaction, "collection dialog");
            } else if (!CBApproved.isChecked() && CBRevise.isChecked() && !CBRejected.isChecked()) {
                // REVISE
                if (Util.isNullOrEmpty(comment.getText().toString())){
                    comment.setError(getResources().getString(R.string.error_empty_field));
                    comment.requestFocus();
                }else{


                    SFunnelItem nextStatus = sadixRepository.getSfunnelByType_Order("SF-002",3);

                    montase.statusSid = nextStatus.sfunnelStageSid;
                    BiwsSignature data = new BiwsSignature();
                    data.signatureSid =  UUID.randomUUID().toString().toUpperCase();
                    data.entitySid = montaseSid;
                    data.approvalStatus =  "1";
                    data.isSync = 0;
                    data.signatureName = "";
                    data.signaturePhoneNumber = "";
                    data.signatureNationalIdentificationNumber = "";
                    data.otpId = "";
                    data.approvalComment = comment.getText().toString();
                    data.signaturePostedBy = UserModel.getInstance(this).SalesmanSid;
                    data.signaturePostedDateTime =  Util.getTimestampNow2();
                    viewModel.saveMontase(montase,photos,data);
                    alertDialog.dismiss();
                }


            } else if (!CBApproved.isChecked() && !CBRevise.isChecked() && CBRejected.isChecked()) {
                // Reject
                if (Util.isNullOrEmpty(comment.getText().toString())){
                    comment.setError(getResources().getString(R.string.error_empty_field));
                    comment.requestFocus();
                }else{

                    SFunnelItem nextStatus = sadixRepository.getSfunnelByType_Order("SF-002",9);

                    montase.statusSid = nextStatus.sfunnelStageSid;


                    BiwsSignature data = new BiwsSignature();
                    data.signatureSid =  UUID.randomUUID().toString().toUpperCase();
                    data.entitySid = montaseSid;
                    data.approvalStatus =  "0";
                    data.isSync = 0;
                    data.signatureName = "";
                    data.signaturePhoneNumber = "";
                    data.signatureNationalIdentificationNumber = "";
                    data.otpId = "";
                    data.approvalComment = comment.getText().toString();
                    data.signaturePostedBy = UserModel.getInstance(this).SalesmanSid;
                    data.signaturePostedDateTime =  Util.getTimestampNow2();
                    viewModel.saveMontase(montase,photos,data);
                    alertDialog.dismiss();
                }

            }

        });

        // Both dismiss without saving. An approval already started has changed montase.statusSid
        // in memory.
        btnClose.setOnClickListener(view12 -> alertDialog.dismiss());
        cancel.setOnClickListener(view13 -> alertDialog.dismiss());

        alertDialog.setView(view);
        // Only calls show when the dialog is not already showing.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Guarded so that a call before onCreate creates the dialog does nothing.
     */
    @Override
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is both created and showing.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


// Generate PDF

    public void  showdialogPDF(boolean isFinish, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, AssetRepository assetRepository,DiscountRepository discountRepository, BiwsViewModel viewModel,int MODEFOTO){
        // Builds the PDF dialog. Its generate button copies contract fields onto biwsMontase and
        // fetches the PDF data. It then runs GENERATEPDF when the template file is already on
        // disk, or downloads the template first. The string "FALSE" from Util.getBiwsPDF_DATA is
        // the failure marker and leads to a retry message. isFinish makes the close icon, and the
        // close action after generation, also finish the activity.
        AlertDialog alertDialog;
        View view = View.inflate(this, R.layout.dialog_generate_pdf, null);
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Button btnSimpan = view.findViewById(R.id.generate);
        LinearLayout LLdocument = view.findViewById(R.id.LLPDF);
        TextView info = view.findViewById(R.id.info);

        LinearLayout layout1 =  view.findViewById(R.id.layout1);
        TextView infodownload = view.findViewById(R.id.infodownload);
        ProgressBar progressBar = view.findViewById(R.id.progress_horizontal);
        TextView urlProgress = view.findViewById(R.id.textProgress);
        TextView urlProgressPercent = view.findViewById(R.id.textProgressPercent);

        EditText keterangan = view.findViewById(R.id.Keterangan);
        // The remark field, document area and price-mode group belong to the shared layout but are
        // hidden for montase output.
        keterangan.setVisibility(View.GONE);

        ImageView btnClose = view.findViewById(R.id.btn_close);
        LLdocument.setVisibility(View.GONE);

        // The loading dialog is built on the alert dialog's context, so it shows above the PDF
        // dialog.
        ProgressDialog loadTemplate = new ProgressDialog(alertDialog.getContext());


        btnClose.setOnClickListener(v -> {
            if (isFinish){
                alertDialog.dismiss();
                finish();
            }else{
                alertDialog.dismiss();
            }

        });

        RadioGroup modeharga =  view.findViewById(R.id.modeharga);
        modeharga.setVisibility(View.GONE);
        btnSimpan.setOnClickListener(v -> {

            loadTemplate.setMessage("Load Data PDF");
            loadTemplate.show();
            LLdocument.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            urlProgress.setVisibility(View.GONE);
            urlProgressPercent.setVisibility(View.GONE);
            // Channel and type fields come from the record's contract and are copied onto the
            // in-memory montase, since the generator receives biwsMontase and not the contract.
            BiwsSubmissionContract contract = customerRepository.getBiwsSubmissionContract(biwsMontase.contractSid);
            biwsMontase.channelSid =contract.channelSid;
            biwsMontase.channelName =contract.channelName;
            biwsMontase.typeBrandingSid =contract.typeBrandingSid;
            biwsMontase.typeBrandingName =contract.typeBrandingName;
            biwsMontase.typeSid =contract.typeSid;
            biwsMontase.typeName =contract.typeName;
            biwsMontase.typeVar2 =contract.typeVar2;

            String data_PDF = Util.getBiwsPDF_DATA(this,biwsMontase.contractSid);
            if (!data_PDF.equals("FALSE")){
                loadTemplate.dismiss();

                // Generates straight away when the template file exists. The signature is read
                // fresh by entity, so a signature saved since the screen opened is included.
                if (checkdocument(MODEFOTO)) {
                    Log.d("montaseSidPDF",montaseSid);
                    new GENERATEPDF(isFinish,biwsMontase, this, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository,assetRepository, customerRepository.getCustomerByRandomId(biwsMontase.customerSid), MODEFOTO, data_PDF, customerRepository.getBiwsSignatureByEntity(montaseSid),this).execute(0L);

                    LLdocument.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    urlProgress.setVisibility(View.GONE);
                    urlProgressPercent.setVisibility(View.GONE);
                } else {
                    LLdocument.setVisibility(View.VISIBLE);
                    infodownload.setVisibility(View.VISIBLE);
                    // A missing template configuration means nothing can be downloaded, so only a
                    // configuration message is shown.
                    if (sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_MONTASE_01")==null){
                        infodownload.setText("Please Set Template in Sadix Config");
                        progressBar.setVisibility(View.GONE);
                        urlProgress.setVisibility(View.GONE);
                        urlProgressPercent.setVisibility(View.GONE);
                    }else{
                        infodownload.setText("file not found, the system will download");
                        progressBar.setVisibility(View.VISIBLE);
                        urlProgress.setVisibility(View.VISIBLE);
                        urlProgressPercent.setVisibility(View.VISIBLE);

                        // Downloads the template and then generates, updating the dialog's
                        // download text and progress views along the way.
                        getUrlDownload(isFinish,biwsMontase, this, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository,assetRepository, customerRepository.getCustomerByRandomId(biwsMontase.customerSid), MODEFOTO, data_PDF,LLdocument, infodownload,progressBar,urlProgressPercent,urlProgress,this);
                    }
                }
            }else{
                loadTemplate.dismiss();
                LLdocument.setVisibility(View.VISIBLE);
                infodownload.setVisibility(View.VISIBLE);
                infodownload.setText("Failed get data PDF, check your connection and try again");
                progressBar.setVisibility(View.GONE);
                urlProgress.setVisibility(View.GONE);
                urlProgressPercent.setVisibility(View.GONE);
            }

        });


        alertDialog.setView(view);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

    }

    /**
     * Modes 0 and 1 both check that the same montase template file exists. Any other mode returns
     * true without checking, so generation starts even with no template on disk. For example,
     * every call in this class passes 1, which triggers the file check.
     */
    boolean checkdocument(int JENISFOTO){

        if ( JENISFOTO ==0){
            if (Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_MONTASE_01)){
                return true;
            }
            return  false;
        }else if (JENISFOTO==1){
            if (Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_MONTASE_01)){
                return true;
            }
            return  false;
        }else{
            return true;
        }

    }


    /**
     * Both modes resolve the same template. A null template shows a configuration message.
     * Otherwise the template URL is requested asynchronously; Retrofit delivers the callback on
     * the main thread, so the text updates there run on the UI. A successful docx response is
     * written to disk on a background task, and GENERATEPDF is started when the write succeeds.
     */
    public void getUrlDownload(boolean isfinish,BiwsMontase biwsMontase, Context context, AlertDialog alertDialog, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, Customer data_customer, int mode, String data_pdf, LinearLayout LLdocument, TextView infodownload, ProgressBar progressBar, TextView urlProgressPercent, TextView urlProgress, FinishSignatureListener listener) {


        DocTemplate template ;

        if (mode == 0){
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_MONTASE_01");
        }else{
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_MONTASE_01");
        }


        if (template==null ){
            infodownload.setText("Please Set Template in Sadix Config");
            progressBar.setVisibility(View.GONE);
            urlProgress.setVisibility(View.GONE);
            urlProgressPercent.setVisibility(View.GONE);
        }else{

            Log.d("template.doc_url",template.doc_url);

            ConnectionServer.getUrlDownloadFromDOc_TEMPLATE(context,template.doc_url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {

                        MediaType contentType = response.body().contentType();
                        Log.d("contentType", contentType.toString());
                        // The check is an exact string match on the whole media type, so any
                        // parameter appended to it makes the check fail and the body is closed
                        // unread.
                        if (contentType.toString().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                            AsyncTask<Void, Void, Boolean> download = new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... voids) {
                                    // Writing runs in doInBackground so the network stream is read
                                    // off the main thread.
                                    if (writeResponseBodyToDisk(mode,response.body(),context,LLdocument, infodownload,progressBar,urlProgressPercent,urlProgress)) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }

                                @Override
                                protected void onPostExecute(Boolean aBoolean) {

                                    if (aBoolean){
                                        infodownload.setText("Download Successfully");

                                        // The signature is looked up again by entity at this
                                        // point, after the download has finished.
                                        new GENERATEPDF(isfinish,biwsMontase, context, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository,assetRepository, data_customer, mode, data_pdf, customerRepository.getBiwsSignatureByEntity(montaseSid),listener).execute(0L);
                                    }else{
                                        infodownload.setText("Failed Download");
                                    }
                                    super.onPostExecute(aBoolean);
                                }
                            };
                            download.execute();

                        } else {
                            infodownload.setText("Failed download file format must be .docx");
                            progressBar.setVisibility(View.GONE);
                            response.body().close();
                        }

                    } else {
                        infodownload.setText("API Download Error");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                    infodownload.setText("Check Connection");
                }
            });
        }

    }
    /**
     * Runs on the download task's background thread. It streams the body into the template path
     * under Util.PATH_DOC and reports progress in KB after every chunk. It returns true once the
     * copy is flushed. An IOException during the copy closes the streams, deletes the partial file
     * and returns false. The outer catch turns a failure while closing into false.
     */
    private boolean writeResponseBodyToDisk(int mode,ResponseBody body, Context context, LinearLayout LLdocument, TextView infodownload, ProgressBar progressBar, TextView urlProgressPercent, TextView urlProgress) {

        // runOnUiThread only calls run on the Thread object passed to it, so the status text is
        // set on the UI thread and that thread is never started.
        runOnUiThread(new Thread(new Runnable() {
            @Override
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

            String path = Util.PATH_DOC;
            String FileName = "/"+ Util.TemplatePdfBIWSKONTRAK_MONTASE_01;
            if (mode ==0){
                FileName = "/"+Util.TemplatePdfBIWSKONTRAK_MONTASE_01;
            }else{
                FileName = "/"+Util.TemplatePdfBIWSKONTRAK_MONTASE_01;
            }

            File files = new File(path);
            File templateFile = new File(files + FileName);
            // Missing parent folders and the file are created first. An existing file is
            // overwritten by the FileOutputStream below.
            if (!templateFile.exists()) {
                try {
                    files.mkdirs();
                    templateFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(templateFile);
                inputStream = new BufferedInputStream(body.byteStream(), 1024);
                byte[] fileReader = new byte[4096];
                long fileSizeDownloaded = 0;
                int fileSizeDownloadedInBytes = 0;
                // Reads up to 4096 bytes per pass until the stream reports -1, writing each chunk
                // before counting it.
                for (; ; ) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    fileSizeDownloadedInBytes += read;
                    int fileSizeDownloadedInKBs = (int) (fileSizeDownloaded / 1024);
                    // The cast applies before the division. An unknown length of -1 gives 0, which
                    // later skips the percentage. For example, a length of 50000 gives 48 KB in
                    // total; after three full chunks, 12288 bytes, the downloaded figure is 12 KB.
                    int totalFilesizeInKB = (int) body.contentLength() / 1024;
                    publishProgress(fileSizeDownloadedInKBs, totalFilesizeInKB, fileSizeDownloadedInBytes, progressBar, urlProgress, urlProgressPercent);
                }
                outputStream.flush();

                return true;
            } catch (IOException e) {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                // Removes the partly written file, so checkdocument does not later accept a
                // truncated template.
                templateFile.delete();
                return false;
            } finally {

                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }

        } catch (IOException e) {
            return false;
        }


    }

    /**
     * Sets the bar's max and progress on the calling thread, then posts the text to the UI thread.
     * The percentage is skipped when the max is 0. For example, 12 of 48 KB shows "12/48 KB" and
     * 12*100/48 = "25 %".
     */
    protected void publishProgress(Integer fileSizeDownloadedInKBs, Integer totalFilesizeInKB, int fileSizeDownloadedInBytes, ProgressBar progressBar, TextView urlProgress, TextView urlProgressPercent) {
        progressBar.setMax(totalFilesizeInKB);
        progressBar.setProgress(fileSizeDownloadedInKBs);

        runOnUiThread(new Thread(() -> {
            urlProgress.setText(fileSizeDownloadedInKBs + "/" + (progressBar.getMax()) + " KB");
            if (progressBar.getMax() > 0) {
                urlProgressPercent.setText((progressBar.getProgress() * 100 / progressBar.getMax()) + " %");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }
        }));
    }


    /**
     * Builds the montase PDF off the main thread. The constructor fixes the output folder and file
     * name, onPreExecute shows a blocking progress dialog, and doInBackground calls the shared
     * generator. onPostExecute reports success only when the generator returned true and the .pdf
     * file exists. Mode 0 then just closes the dialog; other modes offer open, share and close
     * actions.
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        boolean isSave,isfinish;
        private Context context;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        Customer customer;
        AssetRepository assetRepository;
        String contractSubmissionSid;
        int mode;
        AlertDialog dialogGenerate;
        ProgressDialog progressDialog;
        FinishSignatureListener listener;
        /**
         * path starts empty and is set to Util.PATH_PDF in the constructor.
         */
        String data_PDF , path= "";

        BiwsSignature data_signature;
        BiwsMontase biwsMontase;
        String name;

        public GENERATEPDF(boolean isfinish, BiwsMontase biwsMontase, Context context, AlertDialog dialogGenerate, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository,AssetRepository assetRepository, Customer customer, int mode, String data_pdf, BiwsSignature data_signature, FinishSignatureListener listener) {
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
            progressDialog = new ProgressDialog(context);
            this.listener = listener;
            this.data_PDF = data_pdf;
            this.data_signature = data_signature;
            this.biwsMontase = biwsMontase;




            // mkdir creates only the last folder level, so the parent of Util.PATH_PDF must
            // already exist.
            path =  Util.PATH_PDF;
            File Pathfile = new File(path);
            if (!Pathfile.exists()) {
                Pathfile.mkdir();
            }
            // The file name is built from the contract uid, with colons turned into underscores
            // before Util.ReflaceName runs. For example, uid "A:1" becomes
            // "SADIX_BIWS_MONTASE_A_1" before that last step.
            name = "SADIX_BIWS_MONTASE_" + this.biwsMontase.contractUid.replace("\\\\/\\:\\*\\?\"\\<\\>\\|", "_");
            name = name.replace(":", "_");
            name=  Util.ReflaceName(name);
            Log.d("path 1",path+name+".pdf");
        }



        @Override
        protected Long doInBackground(Long... params) {


            try {

                // Exceptions here are logged and swallowed. onPostExecute judges success by isSave
                // and whether the .pdf file exists.
                isSave = com.braranex.sadix.util.GENERATEPDF.generatePDFWithTemplateBiwss_Montase(true,sadixRepository,customerRepository,customer,path,name,context,data_PDF,data_signature,biwsMontase);

                if (isSave) {
                    try {
                        // The intermediate .doc name has every dot removed, while the .pdf name
                        // keeps them. For example, a name "X.1" gives "X1.doc" but "X.1.pdf".
                        File filedoc = new File(path, name.replaceAll("\\.", "") + ".doc");
                        if (filedoc.exists()) {
                            filedoc.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return value is ignored. onPostExecute relies only on isSave and the file on
            // disk.
            return 0L;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so generation cannot be dismissed halfway. onPostExecute closes it.
            progressDialog.setMessage("Generating PDF file...");
            progressDialog.setCancelable(false);

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Long result) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            try {
                Log.d("path 2",path+name+".pdf");
                File file = new File(path, name + ".pdf");
                // Both checks are needed: a true isSave without a written .pdf still counts as
                // failure, and then the generate dialog stays open with no message.
                if (isSave && file.exists()) {
                    Toast.makeText(context, "Generating Successfully!", Toast.LENGTH_SHORT).show();
                    dialogGenerate.dismiss();
                    // Mode 0 ends after the dialog closes. Any other mode shows the action dialog
                    // for the new file.
                    if (mode != 0) {
                        dialogGenerate.dismiss();

                        // Open shows the file in ShowDocumentFragment. Share passes this activity
                        // to Util.shareFile only when isfinish is set and null otherwise. Close
                        // also finishes the activity when isfinish is set.
                        Util.DialogAction(context,file, new Util.ActionListener() {
                            @Override
                            public void openAction(File actionFile) {

                                FragmentTransaction transaction = MontaseEditActivity.this.getSupportFragmentManager().beginTransaction();
                                ShowDocumentFragment.newInstance(file.getPath(), "1",1, context).show(transaction, "collection dialog");

                            }

                            @Override
                            public void shareAction(File actionFile) {

                                if (isfinish){
                                    Util.shareFile(context,file,MontaseEditActivity.this);
                                }else{
                                    Util.shareFile(context,file,null);
                                }


                            }

                            @Override
                            public void closeAction(AlertDialog dialog) {
                                if (isfinish){
                                    dialog.dismiss();
                                    finish();
                                }else{
                                    dialog.dismiss();
                                }
                            }
                        });
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }


        }

        /**
         * Left empty, since template download progress goes through the activity's own
         * publishProgress method and not this task's progress updates.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {

        }
    }

}
