/*
 * Shows one stored contract submission, lets the user edit its contact fields and dates and attach
 * ten typed photos, and runs the approve, revise or reject step and PDF creation. onViewCreated
 * loads the contract by the sid from newInstance and observes live data from the activity-scoped
 * BiwsViewModel, redrawing the views on each emission. Saving goes through validdata and then
 * showdialogAPrrove. Approving parks the contract, photos and signature in the view model and
 * opens showdialogPDF, and inFinishSignature completes that save. submissionContract and the photo
 * fields are shared by the observers, onActivityResult and validdata.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseFragment;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsBengkel;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsCompetitor;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionProduct;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.databinding.FragmentBiwsContractBinding;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import dagger.android.support.AndroidSupportInjection;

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
 * Implements FinishSignatureListener so that it can be handed, as the listener, to the document
 * view that GENERATEPDF opens. Its inFinishSignature callback reads the pending contract, photo
 * list and signature from the view model. So the approve branch of showdialogAPrrove must store
 * those values before any signature can arrive.
 */
public class FormBiwsContract extends BaseFragment<FragmentBiwsContractBinding, BiwsViewModel> implements FinishSignatureListener {
    /**
     * Assigned in onViewCreated from the base class binding. Every view access in this class
     * assumes it is already set.
     */
    private FragmentBiwsContractBinding binding;

    /**
     * The four repositories are filled by AndroidSupportInjection.inject in onViewCreated. They
     * stay null before that call, so the contract lookup and the funnel lookups in onViewCreated
     * must run after injection.
     */
    @Inject
    AssetRepository assetRepository;
    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SkuRepository skuRepository;
    /**
     * Taken from the activity's ViewModelProviders scope, not the fragment's. Values such as
     * positionTab, dataSignature and lisphoto are therefore shared with any other fragment of the
     * same activity.
     */
    private BiwsViewModel viewModel;
    /**
     * Loaded once from the repository and then replaced by each non-null emission of the live
     * contract. validdata writes the form values into this object, and the approve dialog changes
     * its status. Every dialog and task below works on this same instance.
     */
    BiwsSubmissionContract submissionContract;
    /**
     * One non-cancelable dialog for the whole fragment. It is shown and hidden through
     * viewModel.isProgressDialog, and it is also handed to viewModel.downloadData.
     */
    ProgressDialog progressDialog;
    /**
     * Keeps the competitor source that is currently observed, so that its observers can be removed
     * before the next bengkel emission attaches a new one.
     */
    private LiveData<List<BiwsCompetitor>> competitorLive;
    /**
     * Holds one slot per photo type. Each slot holds either the record emitted from the database
     * or a fresh capture from onActivityResult, and null means no photo of that type yet.
     * validdata requires only the first two slots, front view and oil change area; the other eight
     * are optional.
     */
    BiwsPhoto IMAGE_TAMPAK_DEPAN, IMAGE_AREA_GANTI_OLI, IMAGE_RAK_DISPLAY_PRODUK, IMAGE_RUANG_TUNGGU,
            IMAGE_KANAN, IMAGE_KIRI, IMAGE_KTP, IMAGE_PBB, IMAGE_IMB, IMAGE_KETIDAKBERATAN;
    /**
     * These codes are sent to CameraActivity as the "kode" extra and read back in onActivityResult
     * to choose the slot. They must stay distinct, and none may be 0, because 0 is the default
     * used when the extra is missing.
     */
    final int FOTO_TAMPAK_DEPAN = 1,
            FOTO_AREA_GANTI_OLI = 2,
            FOTO_RAK_DISPLAY_PRODUK = 3,
            FOTO_RUANG_TUNGGU = 4,
            FOTO_KANAN = 5,
            FOTO_KIRI = 6,
            FOTO_KTP = 7,
            FOTO_PBB = 8,
            FOTO_IMB = 9,
            FOTO_KETIDAKBERATAN = 10;

    public FormBiwsContract() {
        // Required empty public constructor
    }
    /**
     * Stores the sid with putSerializable, and onViewCreated reads it back with getString. This
     * works because the stored value is a String. Creating the fragment any other way leaves
     * getArguments null.
     */
    public static FormBiwsContract newInstance(String contractSubmissionSid) {
        Bundle bundle = new Bundle();
        FormBiwsContract fragment = new FormBiwsContract();
        bundle.putSerializable("contractSubmissionSid", contractSubmissionSid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_biws_contract;
    }

    @Override
    public BiwsViewModel getViewModel() {
        // Returns null until onViewCreated assigns the field.
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to happen before the first repository call further down. Moving it below
        // the contract lookup would make customerRepository null at that point.
        AndroidSupportInjection.inject(this);
        binding = getViewDataBinding();
        viewModel = ViewModelProviders.of(requireActivity()).get(BiwsViewModel.class);
        // The dialog cannot be dismissed by a back press or an outside touch, so only a false
        // value on isProgressDialog closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Only a true value shows the dialog. hideProgress dismisses it only when it is actually
        // showing, so repeated false values have no effect.
        viewModel.isProgressDialog.observe(this, aBoolean -> {
            if (aBoolean){
                showProgress();
            }else {
                hideProgress();
            }
        });

        // When no contract matches the sid, the result is null. The form is then left blank, and
        // the method returns early below, before any observer or photo handler is wired.
        submissionContract = customerRepository.getBiwsSubmissionContract(getArguments().getString("contractSubmissionSid"));
        // This observer is tied to the activity, not to the fragment view. Mode 4 opens the PDF
        // dialog in final form with isfinish true, so closing that dialog finishes the activity.
        // Any other value finishes the activity at once.
        viewModel.isDoneFormSubmission.observe((LifecycleOwner) getContext(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                if (mode == 4){
                    showdialogPDF(new ArrayList<>(),true,true,viewModel.getSadixRepository(),
                            viewModel.getCustomerRepository(),viewModel.getSkuRepository(),viewModel.getAssetRepository(),
                            viewModel.getDiscountRepository(),viewModel,submissionContract.statusSubmissionVar2);
                }else {
                    getActivity().finish();
                }
            }
        });
        if (submissionContract != null){
            binding.EtContactName.setText(submissionContract.contractName);
            binding.EtContactNumber.setText(submissionContract.contractNumber);
            // The contract stores a fixed minimum-timestamp literal when no date is set. That
            // literal is shown as an empty field, so validdata and the end-date picker treat the
            // date as not yet chosen. Any other value is reformatted by Util.reFormatDate.
            if (submissionContract.contractStartDate.equals("0001-01-01 00:00:00")){
                binding.EtStartDate.setText("");
            }else {
                binding.EtStartDate.setText(Util.reFormatDate(submissionContract.contractStartDate));
            }
            if (submissionContract.contractEndDate.equals("0001-01-01 00:00:00")){
                binding.EtEndDate.setText("");
            }else {
                binding.EtEndDate.setText(Util.reFormatDate(submissionContract.contractEndDate));
            }
            // The checkbox is cleared before its listener is attached below, so this call does not
            // trigger a redraw. The form always opens on the litre figures.
            binding.CBInCartoon.setChecked(false);
            setViewInLIter();
            // A contract flagged isSync 1 causes the view model to run downloadData for this sid
            // with the shared progress dialog.
            if (submissionContract.isSync == 1){
                downloadData();
            }
        }
        // Checking the box overlays the carton figures. Unchecking it redraws every litre figure,
        // which restores the fields that the carton view had replaced.
        binding.CBInCartoon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                setViewInCarton();
            }else {
                setViewInLIter();
            }
        });

        // Both date fields are filled only through the picker. Making them non-focusable below
        // keeps the keyboard closed, so a tap goes straight to the click listener.
        binding.EtStartDate.setOnClickListener(v -> {
            popupDateStartEnd(getContext(), binding.EtStartDate, true);
        });
        binding.EtEndDate.setOnClickListener(v -> {
            popupDateStartEnd(getContext(), binding.EtEndDate, false);
        });

        binding.EtEndDate.setFocusable(false);
        binding.EtStartDate.setFocusable(false);

        // The three target sections start collapsed, and each section toggles from either its
        // header row or its icon.
        setupExpanded(binding.LLUTAMA, binding.LLTargetthisYear, binding.LLMoreTargetthisYear, binding.TargetthisYearIcon, "close");
        setupExpanded(binding.LLUTAMA, binding.LLDetailPerQuartial, binding.LLMoreDetailPerQuartial, binding.DetailPerQuartialIcon, "close");
        setupExpanded(binding.LLUTAMA, binding.LLDetailPerMont, binding.LLMoreDetailPerMont, binding.DetailPerMontIcon, "close");

        if (submissionContract == null){
            return;
        }

        // Each database change replaces the cached contract and redraws the litre figures. When
        // the carton checkbox is checked, the carton figures are drawn over them.
        viewModel.getSubmissionContractBySid_Live(submissionContract.contractSubmissionSid).observe(this, new Observer<BiwsSubmissionContract>() {
            @Override
            public void onChanged(BiwsSubmissionContract submissionContract) {
                // A null emission is ignored, so the form keeps the last contract it received
                // instead of clearing.
                if (submissionContract != null){
                    FormBiwsContract.this.submissionContract = submissionContract;
                    binding.EtContactName.setText(FormBiwsContract.this.submissionContract.contractName);
                    binding.EtContactNumber.setText(FormBiwsContract.this.submissionContract.contractNumber);
                    if (submissionContract.contractStartDate.equals("0001-01-01 00:00:00")){
                        binding.EtStartDate.setText("");
                    }else {
                        binding.EtStartDate.setText(Util.reFormatDate(FormBiwsContract.this.submissionContract.contractStartDate));
                    }
                    if (submissionContract.contractEndDate.equals("0001-01-01 00:00:00")){
                        binding.EtEndDate.setText("");
                    }else {
                        binding.EtEndDate.setText(Util.reFormatDate(FormBiwsContract.this.submissionContract.contractEndDate));
                    }
                    setViewInLIter();
                    if (binding.CBInCartoon.isChecked()){
                        setViewInCarton();
                    }
                }
            }
        });

        // Fills the workshop summary fields and, on every emission, rebinds the competitor table
        // to that bengkel's sid. A null emission leaves the previous values and the previous
        // competitor observer in place.
        viewModel.getBiwsBengkel_live(submissionContract.contractSubmissionSid).observe(this, new Observer<BiwsBengkel>() {
            @Override
            public void onChanged(BiwsBengkel biwsBengkel) {
                if (biwsBengkel != null){
                    binding.LokasiBengkel.setText(biwsBengkel.bengkelLocation);
                    binding.StatusBengkel.setText(biwsBengkel.bengkelStatusKepemilikan);
                    binding.JumlahMekanik.setText(biwsBengkel.mekanikTotal);
                    binding.ServiceMajoritas.setText(biwsBengkel.serviceMayoritas);
                    binding.JumlahUnitPerhari.setText(biwsBengkel.unitEntryPerDayTotal);
                    // A competitor observer is registered each time bengkel data is emitted,
                    // replacing the previous one. It is tied to the fragment view's lifecycle.
                    if (competitorLive != null){
                        competitorLive.removeObservers(getViewLifecycleOwner());
                    }
                    competitorLive = viewModel.getBiwsCompetor_live(biwsBengkel.bengkelSid);
                    competitorLive.observe(getViewLifecycleOwner(), new Observer<List<BiwsCompetitor>>() {
                        @Override
                        public void onChanged(List<BiwsCompetitor> biwsCompetitors) {
                            buildTable(biwsCompetitors);
                        }
                    });

                }
            }
        });

        // Maps each emitted photo into its slot by type code and shows its base64 preview. Unknown
        // type codes are skipped, and a later photo of the same type overwrites an earlier one. An
        // emission also replaces any unsaved capture in that slot, while an empty list changes
        // nothing.
        viewModel.getBiwsPhoto_live(submissionContract.contractSubmissionSid).observe(this, new Observer<List<BiwsPhoto>>() {
            @Override
            public void onChanged(List<BiwsPhoto> biwsPhotos) {
                if (biwsPhotos.size() > 0){
                    for (BiwsPhoto p : biwsPhotos){
                        if (p.photoType.equals("FRN")){
                            IMAGE_TAMPAK_DEPAN = p;
                            Util.setImagePreviewBase64(binding.photoTampakDepan, p.photoImage);
                        }else if (p.photoType.equals("OIL")){
                            IMAGE_AREA_GANTI_OLI = p;
                            Util.setImagePreviewBase64(binding.photoAreaGantiOli, p.photoImage);
                        }else if (p.photoType.equals("DSP")){
                            IMAGE_RAK_DISPLAY_PRODUK = p;
                            Util.setImagePreviewBase64(binding.photoRakDisplayProd, p.photoImage);
                        }else if (p.photoType.equals("WTG")){
                            IMAGE_RUANG_TUNGGU = p;
                            Util.setImagePreviewBase64(binding.photoRuangTunggu, p.photoImage);
                        }else if (p.photoType.equals("FRG")){
                            IMAGE_KANAN = p;
                            Util.setImagePreviewBase64(binding.photoKanan, p.photoImage);
                        }else if (p.photoType.equals("FRL")){
                            IMAGE_KIRI = p;
                            Util.setImagePreviewBase64(binding.photoKiri, p.photoImage);
                        }else if (p.photoType.equals("KTP")){
                            IMAGE_KTP = p;
                            Util.setImagePreviewBase64(binding.photoKTP, p.photoImage);
                        }else if (p.photoType.equals("PBB")){
                            IMAGE_PBB = p;
                            Util.setImagePreviewBase64(binding.photoPBB, p.photoImage);
                        }else if (p.photoType.equals("IMB")){
                            IMAGE_IMB = p;
                            Util.setImagePreviewBase64(binding.photoIMB, p.photoImage);
                        }else if (p.photoType.equals("LBR")){
                            IMAGE_KETIDAKBERATAN = p;
                            Util.setImagePreviewBase64(binding.photoSuratBranding, p.photoImage);
                        }
                    }
                }
            }
        });



        // The signature preview is drawn only when a signature record exists for this contract.
        // Until then the preview keeps its layout default.
        viewModel.getBiwsSignature_live(submissionContract.contractSubmissionSid).observe(this, new Observer<BiwsSignature>() {
            @Override
            public void onChanged(BiwsSignature signature) {
                if (signature != null){
                    Util.setImagePreviewBase64(binding.signaturepreview, signature.signatureImage);
                }
            }
        });

        // Both lists get a vertical layout manager here, before the observers below create their
        // adapters.
        binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewDocument.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This observer is tied to the activity lifecycle. Each emission builds a new adapter, and
        // an empty list hides the recycler and shows the empty view instead.
        viewModel.geBiwsComment_Live(submissionContract.contractSubmissionSid).observe((LifecycleOwner) getContext(), new Observer<List<BiwsComment>>() {
            @Override
            public void onChanged(List<BiwsComment> biwsComments) {
                if (biwsComments.size() > 0){
                    binding.emptyViewComment.setVisibility(View.GONE);
                    binding.recyclerViewComment.setVisibility(View.VISIBLE);
                    binding.recyclerViewComment.setAdapter(new BiwsCommentListAdapter(false, getActivity(),biwsComments,getContext()));
                }else {
                    binding.emptyViewComment.setVisibility(View.VISIBLE);
                    binding.recyclerViewComment.setVisibility(View.GONE);
                }
            }
        });

        // Works like the comment list: a new adapter on each emission, and the empty view when the
        // list has no items.
        viewModel.getBiwsDocument_Live(submissionContract.contractSubmissionSid).observe((LifecycleOwner) getContext(), new Observer<List<BiwsDocument>>() {
            @Override
            public void onChanged(List<BiwsDocument> biwsDocuments) {
                if (biwsDocuments.size() > 0){
                    binding.emptyViewDocument.setVisibility(View.GONE);
                    binding.recyclerViewDocument.setVisibility(View.VISIBLE);
                    binding.recyclerViewDocument.setAdapter(new BiwsDocumentListAdapter(true, getActivity(), biwsDocuments, getContext()));
                }else {
                    binding.emptyViewDocument.setVisibility(View.VISIBLE);
                    binding.recyclerViewDocument.setVisibility(View.GONE);
                }
            }
        });
        // Looks up the stage with order 5 in funnel type SF-001. The form is editable only when
        // the upper-cased contractStatus equals that stage's sid, and only then are the ten photo
        // pickers and the save button wired. A null status or any other stage disables the four
        // inputs and hides save.
        SFunnelItem approve = sadixRepository.getSfunnelByType_Order("SF-001",5);
        if (submissionContract.contractStatus != null && submissionContract.contractStatus.toUpperCase().equals(approve.sfunnelStageSid)){
            actionPhoto(binding.photoTampakDepan, FOTO_TAMPAK_DEPAN);
            actionPhoto(binding.photoAreaGantiOli, FOTO_AREA_GANTI_OLI);
            actionPhoto(binding.photoRakDisplayProd, FOTO_RAK_DISPLAY_PRODUK);
            actionPhoto(binding.photoRuangTunggu, FOTO_RUANG_TUNGGU);
            actionPhoto(binding.photoKanan, FOTO_KANAN);
            actionPhoto(binding.photoKiri, FOTO_KIRI);
            actionPhoto(binding.photoKTP, FOTO_KTP);
            actionPhoto(binding.photoPBB, FOTO_PBB);
            actionPhoto(binding.photoIMB, FOTO_IMB);
            actionPhoto(binding.photoSuratBranding, FOTO_KETIDAKBERATAN);
            binding.save.setOnClickListener(v -> {
                validdata();
            });
        }else {
            binding.EtEndDate.setEnabled(false);
            binding.EtStartDate.setEnabled(false);
            binding.EtContactNumber.setEnabled(false);
            binding.EtContactName.setEnabled(false);
            binding.save.setVisibility(View.GONE);
        }

        // The PDF button appears only when the funnel stage of the current status has a sortOrder
        // above 5. For example, an order of 6 shows the button and an order of 5 does not. An
        // empty status skips the lookup entirely.
        if (!Util.isNullOrEmpty(submissionContract.contractStatus)){
            SFunnelItem done = sadixRepository.getSfunnelbysfunnelStageSid(submissionContract.contractStatus);
            if (done.sortOrder > 5){
                binding.btnGeneratePDF.setVisibility(View.VISIBLE);
                binding.btnGeneratePDF.setOnClickListener(v -> {
                    // Opened from this button, the dialog is final, so no signature step follows.
                    // isfinish is false, so closing the dialog leaves the activity open.
                    showdialogPDF(new ArrayList<>(),false,true,viewModel.getSadixRepository(),
                            viewModel.getCustomerRepository(),viewModel.getSkuRepository(),viewModel.getAssetRepository(),
                            viewModel.getDiscountRepository(),viewModel,submissionContract.statusSubmissionVar2);
                });
            }
        }

    }

    private void updateDownloader(String message) {
        progressDialog.setMessage(message);
    }
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }
    /**
     * Guarded so that a hide request while nothing is showing does nothing.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Delegates to the view model with the contract sid and the shared dialog. The view model
     * decides when to show and hide that dialog.
     */
    private void downloadData() {
        viewModel.downloadData(submissionContract.contractSubmissionSid, progressDialog);
    }
    /**
     * Opens a date picker for the start field (isStartDate true) or the end field (isStartDate
     * false). The chosen date is written with Util.dateFormatpopup. Any exception is shown as a
     * toast, and the picker is not opened.
     */
    private void popupDateStartEnd(Context context, EditText tanggal, boolean isStartDate) {
        // Clears any earlier "empty field" error on the field being edited before the picker
        // opens.
        tanggal.setError(null);
        try {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog picker;
            // The picker opens on today's date. Its callback writes only the chosen date through
            // Util.dateFormatpopup, and the time of day comes from the moment of selection.
            picker = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                tanggal.setText(Util.dateFormatpopup.format(newDate.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            // isStartDate false means the end-date field. Its picker opens only once a start date
            // is filled in. Its range runs from the start date to 31 December of the current year.
            if (!isStartDate){
                // With no start date, the end picker is never shown. If the shared tab position is
                // not 0, positionTabChange is set to true first. The view then scrolls to the
                // start field, marks it with an error and focuses it.
                if (Util.isNullOrEmpty(binding.EtStartDate.getText().toString().trim())){
                    if (viewModel.positionTab.getValue() != 0){
                        viewModel.positionTabChange.setValue(true);
                    }
                    Util.scrollToView(binding.EtStartDate, binding.scrollView);
                    binding.EtStartDate.setError(getResources().getString(R.string.error_empty_field));
                    binding.EtStartDate.requestFocus();
                }else {
                    if (binding.EtStartDate.getText().length() > 0) {
                        // The earliest end date is the start date, parsed back from its displayed
                        // text by Util.getMilliFromDate. This keeps the end date from falling
                        // before the start date.
                        picker.getDatePicker().setMinDate(Util.getMilliFromDate(binding.EtStartDate.getText().toString()));
                    }
                    Calendar date = Calendar.getInstance();
                    // Both fields are set before getTimeInMillis computes the time, so the result
                    // is 31 December of the current year at the current time of day, whatever
                    // month the picker is opened in.
                    date.set(Calendar.DAY_OF_MONTH, 31);
                    date.set(Calendar.MONTH, Calendar.DECEMBER);
                    picker.getDatePicker().setMaxDate(date.getTimeInMillis());
                    picker.show();
                }
            }else {
                // Choosing a start date always clears the end date first, so the end date must be
                // picked again. Because the field is now empty, the check below always falls to
                // the year-end cap.
                binding.EtEndDate.setText("");
                // The minimum date is set one second before now, so today itself can still be
                // picked but earlier days cannot.
                picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                if (binding.EtEndDate.getText().length() > 0) {
                    picker.getDatePicker().setMaxDate(Util.getMilliFromDate(binding.EtEndDate.getText().toString()));
                }else {
                    Calendar date = Calendar.getInstance();
                    date.set(Calendar.DAY_OF_MONTH, 31);
                    date.set(Calendar.MONTH, Calendar.DECEMBER);
                    picker.getDatePicker().setMaxDate(date.getTimeInMillis());
                }
                picker.show();
            }
        } catch (Exception e) {
            // Any exception, for example from parsing the start date text, is shown as a toast
            // with its message.
            Util.Toast(getActivity(), e.getMessage());
        }


    }
    /**
     * Rebuilds the table only for a non-empty list. An empty list leaves the rows from the
     * previous emission in place. Each competitor becomes a row labelled "No.1: ", "No.2: " and so
     * on, followed by a 3-pixel white divider, so two competitors give four children.
     */
    private void buildTable(List<BiwsCompetitor> competitorList){
        if (!competitorList.isEmpty()){
            TableRow.LayoutParams layoutParamsLine;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding.tabelKompetitor.removeAllViews();
            for (int row = 1; row <= competitorList.size(); row++) {
                BiwsCompetitor competitor = competitorList.get(row - 1);
                TableRow tableRow = (TableRow) inflater.inflate(R.layout.row_dua_2, null);
                ((TextView) tableRow.findViewById(R.id.data1)).setText("No." + row+": ");
                ((TextView) tableRow.findViewById(R.id.data2)).setText(competitor.competitorName);

                binding.tabelKompetitor.addView(tableRow);
                View line = new View(getContext());
                layoutParamsLine = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3);
                line.setLayoutParams(layoutParamsLine);
                line.setBackgroundColor(getResources().getColor(R.color.WHITE));
                binding.tabelKompetitor.addView(line);
            }
        }
    }

    /**
     * Sets the color of each growth figure: zero or above uses the highlight color, and a negative
     * value uses red. For example, -2.5 is shown as "-2.5%" in red. It then writes every litre
     * figure, including the fields that have no carton counterpart.
     */
    private void setViewInLIter() {
        if (submissionContract.growthVolumeVsLastYear >= 0){
            binding.GVvsLY.setTextColor(getResources().getColor(R.color.highlighted_text));
        }else {
            binding.GVvsLY.setTextColor(getResources().getColor(R.color.red_target));
        }

        if (submissionContract.growthPremiumVsLastYear >= 0){
            binding.GPSvsLY.setTextColor(getResources().getColor(R.color.highlighted_text));
        }else {
            binding.GPSvsLY.setTextColor(getResources().getColor(R.color.red_target));
        }

        // The percentages use Java's double-to-string form, so a growth of 12 appears as "12.0%".
        binding.GVvsLY.setText(submissionContract.growthVolumeVsLastYear+"%");
        binding.GPSvsLY.setText(submissionContract.growthPremiumVsLastYear+"%");

        setText(binding.Uegoperday, submissionContract.uegoPerDay);
        setText(binding.TradingOutlet, submissionContract.tradingOutlet);
        setText(binding.ActualVol, submissionContract.actualVolumeInLitre);
        setText(binding.actualPrem, submissionContract.actualPremiumPerScooterInLitre);

        setText(binding.TargetFullYearVol, submissionContract.targetVolumeFullYear);
        setText(binding.TargetFullYearPre, submissionContract.targetPremiumFullYear);

        setText(binding.AverageperMonthVol, submissionContract.averageVolumePerMonth);
        setText(binding.AverageperMonthPre, submissionContract.averagePremiumPerMonth);

        setText(binding.Semester1Vol, submissionContract.semester1Volume);
        setText(binding.Semester1Pre, submissionContract.semester1Premium);

        setText(binding.Semester2Vol, submissionContract.semester2Volume);
        setText(binding.Semester2Pre, submissionContract.semester2Premium);

        setText(binding.Q1Vol, submissionContract.quartal1Volume);
        setText(binding.Q1Pre, submissionContract.quartal1Premium);

        setText(binding.Q2Vol, submissionContract.quartal2Volume);
        setText(binding.Q2Pre, submissionContract.quartal2Premium);

        setText(binding.Q3Vol, submissionContract.quartal3Volume);
        setText(binding.Q3Pre, submissionContract.quartal3Premium);

        setText(binding.Q4Vol, submissionContract.quartal4Volume);
        setText(binding.Q4Pre, submissionContract.quartal4Premium);

        setText(binding.JanVol, submissionContract.januaryTargetVolume);
        setText(binding.JanPre, submissionContract.januaryTargetPremiumPerScooter);

        setText(binding.FebVol, submissionContract.februaryTargetVolume);
        setText(binding.FebPre, submissionContract.februaryTargetPremiumPerScooter);

        setText(binding.MarVol, submissionContract.marchTargetVolume);
        setText(binding.MarPre, submissionContract.marchTargetPremiumPerScooter);

        setText(binding.AprVol, submissionContract.aprilTargetVolume);
        setText(binding.AprPre, submissionContract.aprilTargetPremiumPerScooter);

        setText(binding.MayVol, submissionContract.mayTargetVolume);
        setText(binding.MayPre, submissionContract.mayTargetPremiumPerScooter);

        setText(binding.JunVol, submissionContract.juneTargetVolume);
        setText(binding.JunPre, submissionContract.juneTargetPremiumPerScooter);

        setText(binding.JulVol, submissionContract.julyTargetVolume);
        setText(binding.JulPre, submissionContract.julyTargetPremiumPerScooter);

        setText(binding.AugVol, submissionContract.augustTargetVolume);
        setText(binding.AugPre, submissionContract.augustTargetPremiumPerScooter);

        setText(binding.SepVol, submissionContract.septemberTargetVolume);
        setText(binding.SepPre, submissionContract.septemberTargetPremiumPerScooter);

        setText(binding.OctVol, submissionContract.octoberTargetVolume);
        setText(binding.OctPre, submissionContract.octoberTargetPremiumPerScooter);

        setText(binding.NovVol, submissionContract.novemberTargetVolume);
        setText(binding.NovPre, submissionContract.novemberTargetPremiumPerScooter);

        setText(binding.DecVol, submissionContract.decemberTargetVolume);
        setText(binding.DecPre, submissionContract.decemberTargetPremiumPerScooter);

        setText(binding.RewardQuartial, submissionContract.rewardsVolumePerQuartal);
        setText(binding.RewardSemester, submissionContract.rewardsVolumePerSemester);


    }
    /**
     * Overwrites only the full-year, monthly average, semester, quarter and per-month fields. The
     * growth, per-day, trading outlet, actual and reward fields keep whatever setViewInLIter last
     * wrote. That is why setViewInLIter always runs before this method in the live contract
     * observer.
     */
    private void setViewInCarton(){

        setText(binding.TargetFullYearVol, submissionContract.ctn_targetVolumeFullYear);
        setText(binding.TargetFullYearPre, submissionContract.ctn_targetPremiumFullYear);

        setText(binding.AverageperMonthVol, submissionContract.ctn_averageVolumePerMonth);
        setText(binding.AverageperMonthPre, submissionContract.ctn_averagePremiumPerMonth);

        setText(binding.Semester1Vol, submissionContract.ctn_semester1Volume);
        setText(binding.Semester1Pre, submissionContract.ctn_semester1Premium);

        setText(binding.Semester2Vol, submissionContract.ctn_semester2Volume);
        setText(binding.Semester2Pre, submissionContract.ctn_semester2Premium);

        setText(binding.Q1Vol, submissionContract.ctn_quartal1Volume);
        setText(binding.Q1Pre, submissionContract.ctn_quartal1Premium);

        setText(binding.Q2Vol, submissionContract.ctn_quartal2Volume);
        setText(binding.Q2Pre, submissionContract.ctn_quartal2Premium);

        setText(binding.Q3Vol, submissionContract.ctn_quartal3Volume);
        setText(binding.Q3Pre, submissionContract.ctn_quartal3Premium);

        setText(binding.Q4Vol, submissionContract.ctn_quartal4Volume);
        setText(binding.Q4Pre, submissionContract.ctn_quartal4Premium);

        setText(binding.JanVol, submissionContract.ctn_januaryTargetVolume);
        setText(binding.JanPre, submissionContract.ctn_januaryTargetPremiumPerScooter);

        setText(binding.FebVol, submissionContract.ctn_februaryTargetVolume);
        setText(binding.FebPre, submissionContract.ctn_februaryTargetPremiumPerScooter);

        setText(binding.MarVol, submissionContract.ctn_marchTargetVolume);
        setText(binding.MarPre, submissionContract.ctn_marchTargetPremiumPerScooter);

        setText(binding.AprVol, submissionContract.ctn_aprilTargetVolume);
        setText(binding.AprPre, submissionContract.ctn_aprilTargetPremiumPerScooter);

        setText(binding.MayVol, submissionContract.ctn_mayTargetVolume);
        setText(binding.MayPre, submissionContract.ctn_mayTargetPremiumPerScooter);

        setText(binding.JunVol, submissionContract.ctn_juneTargetVolume);
        setText(binding.JunPre, submissionContract.ctn_juneTargetPremiumPerScooter);

        setText(binding.JulVol, submissionContract.ctn_julyTargetVolume);
        setText(binding.JulPre, submissionContract.ctn_julyTargetPremiumPerScooter);

        setText(binding.AugVol, submissionContract.ctn_augustTargetVolume);
        setText(binding.AugPre, submissionContract.ctn_augustTargetPremiumPerScooter);

        setText(binding.SepVol, submissionContract.ctn_septemberTargetVolume);
        setText(binding.SepPre, submissionContract.ctn_septemberTargetPremiumPerScooter);

        setText(binding.OctVol, submissionContract.ctn_octoberTargetVolume);
        setText(binding.OctPre, submissionContract.ctn_octoberTargetPremiumPerScooter);

        setText(binding.NovVol, submissionContract.ctn_novemberTargetVolume);
        setText(binding.NovPre, submissionContract.ctn_novemberTargetPremiumPerScooter);

        setText(binding.DecVol, submissionContract.ctn_decemberTargetVolume);
        setText(binding.DecPre, submissionContract.ctn_decemberTargetPremiumPerScooter);


    }
    /**
     * Collapses or expands the sub-layout according to status, where only the string "open"
     * expands. The one-element array lets both click lambdas share and change the same state. For
     * example, starting closed, a tap on either the icon or the header expands the section, shows
     * the less icon and sets the state to 1.
     */
    public void setupExpanded (View parent,final LinearLayout layoutUtama, final LinearLayout subUtama, final ImageView imglihat, String status){
        final int[] state = {0};

        // 0=close;
        // 1=open;

        if (status.equals("open")){
            state[0] = 1;
            Util.expandFast(subUtama);
            imglihat.setImageDrawable(imglihat.getResources().getDrawable(R.drawable.ic_expand_less));
        }else {
            state[0] = 0;
            Util.collapseFast(subUtama);
            imglihat.setImageDrawable(imglihat.getResources().getDrawable(R.drawable.ic_expand_more));
        }

        imglihat.setOnClickListener(v -> {
            switch (state[0]){
                case 0:
                    Util.expandFast(subUtama);
                    state[0] = 1;
                    imglihat.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_expand_less));
                    break;
                case 1:
                    Util.collapseFast(subUtama);
                    imglihat.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_expand_more));
                    state[0] = 0;
                    break;
            }
        });
        layoutUtama.setOnClickListener(v -> {
            switch (state[0]){
                case 0:
                    Util.expandFast(subUtama);
                    state[0] = 1;
                    imglihat.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_expand_less));
                    break;
                case 1:
                    Util.collapseFast(subUtama);
                    imglihat.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_expand_more));
                    state[0] = 0;
                    break;
            }
        });
    }
    /**
     * String concatenation uses Double.toString. So 1500 shows as "1500.0" and 0.5 as "0.5", and
     * values of 10 million or more appear in E notation: 12345678 shows as "1.2345678E7".
     */
    private void setText(TextView textView, double value){
        textView.setText(""+value);
    }

    /**
     * Opens CameraActivity with gallery choice enabled and the slot code. Request code 2 must
     * match the check in onActivityResult. There the code is read back from the result's "kode"
     * extra, and a missing extra gives 0, which matches no slot.
     */
    public void actionPhoto(ImageView imageView, int TYPE_PHOTO) {
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", true);
            intent.putExtra("kode", TYPE_PHOTO);
            startActivityForResult(intent, 2);
        });
    }

    /**
     * Opens a non-cancelable decision dialog for the contract and the photo list that validdata
     * gathered. The three checkboxes behave like one radio choice. The contract passed in is the
     * fragment's own submissionContract, so the status set here changes the shared object.
     */
    public void showdialogAPrrove(BiwsSubmissionContract submissionContract, List<BiwsPhoto> lisphoto) {
        View view = View.inflate(getContext(), R.layout.dialog_approve, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final TextView title_header = view.findViewById(R.id.title_header);
        final ImageView btn_close = view.findViewById(R.id.btn_close);
        final CheckBox CBApproved = view.findViewById(R.id.CBApproved);
        final CheckBox CBRevise = view.findViewById(R.id.CBRevise);
        final CheckBox CBRejected = view.findViewById(R.id.CBRejected);
        final EditText etKeterangan = view.findViewById(R.id.etKeterangan);
        final Button btn_ok = view.findViewById(R.id.btn_ok);
        Button cancel = view.findViewById(R.id.cancel);

        // Checking any box clears the other two. Unchecking a box leaves none selected, and the OK
        // handler catches that case with a toast.
        CBApproved.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                CBRevise.setChecked(false);
                CBRejected.setChecked(false);
            }
        });
        CBRevise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                CBApproved.setChecked(false);
                CBRejected.setChecked(false);
            }
        });
        CBRejected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                CBRevise.setChecked(false);
                CBApproved.setChecked(false);
            }
        });

        // Because the listeners above keep at most one box checked, the handler can only see one
        // of four states. These are none checked, or exactly one of approve, revise or reject.
        btn_ok.setOnClickListener(v -> {
            if (!CBApproved.isChecked() && !CBRevise.isChecked() && !CBRejected.isChecked()){
                Toast.makeText(getContext(), "Please select Choice", Toast.LENGTH_SHORT).show();
            }else if (CBApproved.isChecked() && !CBRevise.isChecked() && !CBRejected.isChecked()){
                // Approve sets the status to the SF-001 stage with order 6 and builds a signature
                // with approvalStatus "4", where the comment is optional. Nothing is saved yet.
                // The contract, photos and signature go into the view model for inFinishSignature
                // to use.
                submissionContract.contractStatus = sadixRepository.getSfunnelByType_Order("SF-001",6).sfunnelStageSid;
                BiwsSignature signature = new BiwsSignature();
                signature.signatureSid = UUID.randomUUID().toString().toUpperCase();
                signature.entitySid = submissionContract.contractSubmissionSid;
                signature.approvalStatus = "4";
                signature.isSync = 0;
                signature.approvalComment = etKeterangan.getText().toString();
                signature.signaturePostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                signature.signaturePostedDateTime = Util.getTimestampNow2();

                viewModel.biwsSubmissionContract.setValue(submissionContract);
                viewModel.lisphoto.setValue(lisphoto);
                viewModel.dataSignature.setValue(signature);
                // The approve dialog is passed along so that GENERATEPDF can dismiss it once the
                // non-final PDF exists. The PDF dialog is opened with isFinal false so that the
                // signature view follows.
                List<AlertDialog> list = new ArrayList<>();
                list.add(dialog);
                showdialogPDF(list,false,false,viewModel.getSadixRepository(), viewModel.getCustomerRepository(), viewModel.getSkuRepository(), viewModel.getAssetRepository(),
                        viewModel.getDiscountRepository(), viewModel,FormBiwsContract.this.submissionContract.statusSubmissionVar2);


            }else if (!CBApproved.isChecked() && CBRevise.isChecked() && !CBRejected.isChecked()){
                // Revise requires a comment. It sets the stage with order 2 and approvalStatus
                // "1", blanks the signer fields, saves the contract, photos and signature straight
                // away and closes the dialog, with no PDF step.
                if (Util.isNullOrEmpty(etKeterangan.getText().toString())) {
                    etKeterangan.setError(getResources().getString(R.string.error_empty_field));
                    etKeterangan.requestFocus();
                } else {
                    submissionContract.contractStatus = sadixRepository.getSfunnelByType_Order("SF-001",2).sfunnelStageSid;
                    BiwsSignature signature = new BiwsSignature();
                    signature.signatureSid = UUID.randomUUID().toString().toUpperCase();
                    signature.entitySid = submissionContract.contractSubmissionSid;
                    signature.approvalStatus = "1";
                    signature.isSync = 0;
                    signature.signatureName = "";
                    signature.signaturePhoneNumber = "";
                    signature.signatureNationalIdentificationNumber = "";
                    signature.otpId = "";
                    signature.approvalComment = etKeterangan.getText().toString();
                    signature.signaturePostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    signature.signaturePostedDateTime = Util.getTimestampNow2();
                    viewModel.saveSubmissionContract(submissionContract, lisphoto, signature);
                    dialog.dismiss();
                }

            }else if (!CBApproved.isChecked() && !CBRevise.isChecked() && CBRejected.isChecked()){
                // Reject follows the same pattern as revise, using the stage with order 7 and
                // approvalStatus "0". The comment is required and the save happens at once.
                if (Util.isNullOrEmpty(etKeterangan.getText().toString())) {
                    etKeterangan.setError(getResources().getString(R.string.error_empty_field));
                    etKeterangan.requestFocus();
                } else {
                    submissionContract.contractStatus = sadixRepository.getSfunnelByType_Order("SF-001",7).sfunnelStageSid;
                    BiwsSignature signature = new BiwsSignature();
                    signature.signatureSid = UUID.randomUUID().toString().toUpperCase();
                    signature.entitySid = submissionContract.contractSubmissionSid;
                    signature.approvalStatus = "0";
                    signature.isSync = 0;
                    signature.signatureName = "";
                    signature.signaturePhoneNumber = "";
                    signature.signatureNationalIdentificationNumber = "";
                    signature.otpId = "";
                    signature.approvalComment = etKeterangan.getText().toString();
                    signature.signaturePostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    signature.signaturePostedDateTime = Util.getTimestampNow2();
                    viewModel.saveSubmissionContract(submissionContract, lisphoto, signature);
                    dialog.dismiss();
                }
            }
        });


        // Closing or cancelling only dismisses the dialog. No status is written, because the
        // status changes happen inside the OK branches.
        btn_close.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure: name, number, start date,
     * end date, then the front-view and oil-area photos. Each failure marks the field or photo and
     * scrolls to it, and nothing is written to the contract until every check passes.
     */
    public void validdata() {
        if (Util.isNullOrEmpty(binding.EtContactName.getText().toString())) {
            binding.EtContactName.setError(getResources().getString(R.string.error_empty_field));
            binding.EtContactName.requestFocus();
            Util.scrollToView(binding.EtContactName, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtContactNumber.getText().toString())) {
            binding.EtContactNumber.setError(getResources().getString(R.string.error_empty_field));
            binding.EtContactNumber.requestFocus();
            Util.scrollToView(binding.EtContactNumber, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtStartDate.getText().toString())) {
            binding.EtStartDate.setError(getResources().getString(R.string.error_empty_field));
            binding.EtStartDate.requestFocus();
            Util.scrollToView(binding.EtStartDate, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtEndDate.getText().toString())) {
            binding.EtEndDate.setError(getResources().getString(R.string.error_empty_field));
            binding.EtEndDate.requestFocus();
            Util.scrollToView(binding.EtEndDate, binding.scrollView);
        }else if (IMAGE_TAMPAK_DEPAN == null) {
            Util.setFadeBackgroundError(binding.photoTampakDepan);
            Util.scrollToView(binding.photoTampakDepan, binding.scrollView);
        }else if (IMAGE_AREA_GANTI_OLI == null) {
            Util.setFadeBackgroundError(binding.photoAreaGantiOli);
            Util.scrollToView(binding.photoAreaGantiOli, binding.scrollView);
        } else {
            // Copies the form into the shared contract. The dates are converted from display form
            // back to stored form by Util.reFormatDateDefault, and isSync is set to 0 so that the
            // record counts as changed locally.
            submissionContract.contractName = binding.EtContactName.getText().toString();
            submissionContract.contractNumber = binding.EtContactNumber.getText().toString();
            submissionContract.contractStartDate = Util.reFormatDateDefault(binding.EtStartDate.getText().toString());
            submissionContract.contractEndDate = Util.reFormatDateDefault(binding.EtEndDate.getText().toString());
            submissionContract.isSync = 0;
            // Gathers the non-null photo slots in a fixed order. For example, with only the two
            // required photos taken, the list has two entries: front view, then oil area.
            List<BiwsPhoto> lisphoto = new ArrayList<>();
            if (IMAGE_TAMPAK_DEPAN != null){
                lisphoto.add(IMAGE_TAMPAK_DEPAN);
            }
            if (IMAGE_AREA_GANTI_OLI != null){
                lisphoto.add(IMAGE_AREA_GANTI_OLI);
            }
            if (IMAGE_RAK_DISPLAY_PRODUK != null){
                lisphoto.add(IMAGE_RAK_DISPLAY_PRODUK);
            }
            if (IMAGE_RUANG_TUNGGU != null){
                lisphoto.add(IMAGE_RUANG_TUNGGU);
            }
            if (IMAGE_KANAN != null){
                lisphoto.add(IMAGE_KANAN);
            }
            if (IMAGE_KIRI != null){
                lisphoto.add(IMAGE_KIRI);
            }
            if (IMAGE_KTP != null){
                lisphoto.add(IMAGE_KTP);
            }
            if (IMAGE_PBB != null){
                lisphoto.add(IMAGE_PBB);
            }
            if (IMAGE_IMB != null){
                lisphoto.add(IMAGE_IMB);
            }
            if (IMAGE_KETIDAKBERATAN != null){
                lisphoto.add(IMAGE_KETIDAKBERATAN);
            }
            showdialogAPrrove(submissionContract, lisphoto);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the camera request (code 2) that end with RESULT_OK are handled. The
        // "data" extra is a file path, which is decoded for the preview and also base64-encoded
        // into the photo record. Nothing is saved here; validdata picks the slots up later.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {

                String file = data.getStringExtra("data");
                int kode = data.getIntExtra("kode", 0);
                // A new capture gets a fresh upper-case UUID and is linked to the contract's sid.
                // A repeat capture updates the existing record in place and keeps its photoSid, so
                // a later save updates the same photo row instead of adding a second one.
                if (kode == FOTO_TAMPAK_DEPAN) {
                    binding.photoTampakDepan.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_TAMPAK_DEPAN == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "FRN";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_TAMPAK_DEPAN = photo;
                    }else {
                        IMAGE_TAMPAK_DEPAN.photoImage = Util.base64(file);
                        IMAGE_TAMPAK_DEPAN.isSync = 0;
                        IMAGE_TAMPAK_DEPAN.photoType = "FRN";
                        IMAGE_TAMPAK_DEPAN.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_TAMPAK_DEPAN.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_AREA_GANTI_OLI){
                    binding.photoAreaGantiOli.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_AREA_GANTI_OLI == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "OIL";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_AREA_GANTI_OLI = photo;
                    }else {
                        IMAGE_AREA_GANTI_OLI.photoImage = Util.base64(file);
                        IMAGE_AREA_GANTI_OLI.isSync = 0;
                        IMAGE_AREA_GANTI_OLI.photoType = "OIL";
                        IMAGE_AREA_GANTI_OLI.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_AREA_GANTI_OLI.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_RAK_DISPLAY_PRODUK){
                    binding.photoRakDisplayProd.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_RAK_DISPLAY_PRODUK == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "DSP";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_RAK_DISPLAY_PRODUK = photo;
                    }else {
                        IMAGE_RAK_DISPLAY_PRODUK.photoImage = Util.base64(file);
                        IMAGE_RAK_DISPLAY_PRODUK.isSync = 0;
                        IMAGE_RAK_DISPLAY_PRODUK.photoType = "DSP";
                        IMAGE_RAK_DISPLAY_PRODUK.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_RAK_DISPLAY_PRODUK.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_RUANG_TUNGGU){
                    binding.photoRuangTunggu.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_RUANG_TUNGGU == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "WTG";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_RUANG_TUNGGU = photo;
                    }else {
                        IMAGE_RUANG_TUNGGU.photoImage = Util.base64(file);
                        IMAGE_RUANG_TUNGGU.isSync = 0;
                        IMAGE_RUANG_TUNGGU.photoType = "WTG";
                        IMAGE_RUANG_TUNGGU.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_RUANG_TUNGGU.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_KANAN){
                    binding.photoKanan.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_KANAN == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "FRG";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_KANAN = photo;
                    }else {
                        IMAGE_KANAN.photoImage = Util.base64(file);
                        IMAGE_KANAN.isSync = 0;
                        IMAGE_KANAN.photoType = "FRG";
                        IMAGE_KANAN.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_KANAN.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_KIRI){
                    binding.photoKiri.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_KIRI == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "FRL";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_KIRI = photo;
                    }else {
                        IMAGE_KIRI.photoImage = Util.base64(file);
                        IMAGE_KIRI.isSync = 0;
                        IMAGE_KIRI.photoType = "FRL";
                        IMAGE_KIRI.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_KIRI.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_KTP){
                    binding.photoKTP.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_KTP == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "KTP";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_KTP = photo;
                    }else {
                        IMAGE_KTP.photoImage = Util.base64(file);
                        IMAGE_KTP.isSync = 0;
                        IMAGE_KTP.photoType = "KTP";
                        IMAGE_KTP.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_KTP.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_PBB){
                    binding.photoPBB.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_PBB == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "PBB";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_PBB = photo;
                    }else {
                        IMAGE_PBB.photoImage = Util.base64(file);
                        IMAGE_PBB.isSync = 0;
                        IMAGE_PBB.photoType = "PBB";
                        IMAGE_PBB.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_PBB.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_IMB){
                    binding.photoIMB.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_IMB == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "IMB";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_IMB = photo;
                    }else {
                        IMAGE_IMB.photoImage = Util.base64(file);
                        IMAGE_IMB.isSync = 0;
                        IMAGE_IMB.photoType = "IMB";
                        IMAGE_IMB.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_IMB.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }else if (kode == FOTO_KETIDAKBERATAN){
                    binding.photoSuratBranding.setImageBitmap(BitmapFactory.decodeFile(file));
                    if (IMAGE_KETIDAKBERATAN == null) {
                        BiwsPhoto photo = new BiwsPhoto();
                        photo.photoSid = UUID.randomUUID().toString().toUpperCase();
                        photo.entitySid = submissionContract.contractSubmissionSid;
                        photo.photoImage = Util.base64(file);
                        photo.isSync = 0;
                        photo.photoType = "LBR";
                        photo.photoPostedDateTime = Util.getTimestampNow2();
                        photo.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                        IMAGE_KETIDAKBERATAN = photo;
                    }else {
                        IMAGE_KETIDAKBERATAN.photoImage = Util.base64(file);
                        IMAGE_KETIDAKBERATAN.isSync = 0;
                        IMAGE_KETIDAKBERATAN.photoType = "LBR";
                        IMAGE_KETIDAKBERATAN.photoPostedDateTime = Util.getTimestampNow2();
                        IMAGE_KETIDAKBERATAN.photoPostedBy = UserModel.getInstance(getContext()).SalesmanSid;
                    }
                }
            }
        }
    }
    /**
     * Finishes the approve path. The signer image, OTP id, phone, identity number and name are
     * copied onto the pending signature held in the view model. The contract, the photo list and
     * that signature must already be set, as the approve branch does; otherwise getValue returns
     * null.
     */
    @Override
    public void inFinishSignature(BiwsSignature signature, BiwsPhoto photo) {
        BiwsSignature dataSignature = viewModel.dataSignature.getValue();
        dataSignature.signatureImage = signature.signatureImage;
        dataSignature.otpId = signature.otpId;
        dataSignature.signaturePhoneNumber = signature.signaturePhoneNumber;
        dataSignature.signatureNationalIdentificationNumber = signature.signatureNationalIdentificationNumber;
        dataSignature.signatureName = signature.signatureName;
        // The signer photo is linked to the signature's sid, not to the contract. It is added to
        // the same list instance the view model holds, and then everything is saved together.
        photo.entitySid = dataSignature.signatureSid;
        viewModel.lisphoto.getValue().add(photo);
        viewModel.saveSubmissionContract(viewModel.biwsSubmissionContract.getValue(), viewModel.lisphoto.getValue(), dataSignature);
    }
    /**
     * Builds the PDF dialog. listdialog_before holds the dialogs to close after a non-final PDF is
     * made. isfinish makes closing end the activity, and isFinal chooses between the signature
     * view and the open/share dialog. mode, taken from statusSubmissionVar2, selects the template.
     */
    public void showdialogPDF(List<AlertDialog> listdialog_before, boolean isfinish,boolean isFinal, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository
    , AssetRepository assetRepository, DiscountRepository discountRepository, BiwsViewModel model, int mode ) {
        View view = View.inflate(getContext(), R.layout.dialog_generate_pdf, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Button btn_generate = view.findViewById(R.id.generate);
        LinearLayout pdfLayout = view.findViewById(R.id.LLPDF);
        TextView infodownload = view.findViewById(R.id.info);
        LinearLayout layout1 = view.findViewById(R.id.layout1);
        TextView infoDownload2 = view.findViewById(R.id.infodownload);
        ProgressBar progressHorizontal = view.findViewById(R.id.progress_horizontal);
        TextView textProgress = view.findViewById(R.id.textProgress);
        TextView textProgressPercent = view.findViewById(R.id.textProgressPercent);
        EditText ketentuan = view.findViewById(R.id.Keterangan);
        ketentuan.setVisibility(View.GONE);
        ImageView btn_close =  view.findViewById(R.id.btn_close);
        pdfLayout.setVisibility(View.GONE);
        ProgressDialog progressDialog = new ProgressDialog(dialog.getContext());
        // Prefers the signature already stored for this contract. Without one, it falls back to
        // the pending signature that the approve branch put in the view model. When neither
        // exists, the value passed on is null.
        BiwsSignature dataSignature = customerRepository.getBiwsSignatureByEntity(submissionContract.contractSubmissionSid);
        if (dataSignature == null){
            dataSignature = model.dataSignature.getValue();
        }
        BiwsSignature finalDataSignature = dataSignature;

        // When isfinish is set, closing the dialog also finishes the activity.
        btn_close.setOnClickListener(v -> {
            if (isfinish){
                dialog.dismiss();
                getActivity().finish();
            }else {
                dialog.dismiss();
            }
        });
        RadioGroup modeHarga = view.findViewById(R.id.modeharga);
        modeHarga.setVisibility(View.GONE);

        // The PDF data and the product list are fetched synchronously when the button is clicked.
        // The string "FALSE" from Util.getBiwsPDF_DATA, or a null product list, stops the process
        // with a retry message, and the dialog stays open.
        btn_generate.setOnClickListener(v -> {
            progressDialog.setMessage("Load Data PDF");
            progressDialog.show();
            pdfLayout.setVisibility(View.GONE);
            progressHorizontal.setVisibility(View.GONE);
            textProgress.setVisibility(View.GONE);
            textProgressPercent.setVisibility(View.GONE);

            String Data_PDF = Util.getBiwsPDF_DATA(getContext(), submissionContract.contractSubmissionSid);
            if (!Data_PDF.equals("FALSE")){
                List<BiwsSubmissionProduct> data_product = Util.getBiwsProduct(getContext(), submissionContract.contractSubmissionSid);
                if (data_product != null){
                    progressDialog.dismiss();
                    // When the template file for this mode is already on disk, the PDF is
                    // generated at once. Otherwise the template record is looked up, so that a
                    // missing configuration is reported before any download starts.
                    if (checkdocument(mode)) {
                        GENERATEPDF generatepdf = new GENERATEPDF(listdialog_before,isfinish, isFinal, submissionContract,getContext(), dialog, sadixRepository, customerRepository, skuRepository, discountRepository,assetRepository, submissionContract.contractSubmissionSid,
                                customerRepository.getCustomerByRandomId(submissionContract.customerSid),mode, Data_PDF, data_product, finalDataSignature,FormBiwsContract.this);
                        generatepdf.execute(0L);
                        pdfLayout.setVisibility(View.GONE);
                        progressHorizontal.setVisibility(View.GONE);
                        textProgress.setVisibility(View.GONE);
                        textProgressPercent.setVisibility(View.GONE);
                    } else {
                        pdfLayout.setVisibility(View.VISIBLE);
                        infoDownload2.setVisibility(View.VISIBLE);
                        DocTemplate template = null;
                        // Mode 3 uses template BIWS_KONTRAK_02, and every other mode uses
                        // BIWS_KONTRAK_01. getUrlDownload repeats the same choice.
                        if (mode == 1) {
                            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_01");
                        } else if (mode == 2) {
                            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_01");
                        } else if (mode == 3) {
                            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_02");
                        } else {
                            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_01");
                        }
                        if (template == null) {
                            infoDownload2.setText("Please Set Template in Sadix Config");
                            progressHorizontal.setVisibility(View.GONE);
                            textProgress.setVisibility(View.GONE);
                            textProgressPercent.setVisibility(View.GONE);
                        } else {
                            infoDownload2.setText("file not found, the system will download");
                            progressHorizontal.setVisibility(View.VISIBLE);
                            textProgress.setVisibility(View.VISIBLE);
                            textProgressPercent.setVisibility(View.VISIBLE);
                            // Adds the generate dialog to the list so that it is closed together
                            // with the earlier dialogs once generation succeeds.
                            listdialog_before.add(dialog);
                            getUrlDownload(listdialog_before,finalDataSignature, isfinish, isFinal, getContext(), dialog, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository,
                                    customerRepository.getCustomerByRandomId(submissionContract.customerSid), submissionContract.contractSubmissionSid, mode, Data_PDF, data_product, pdfLayout, infoDownload2, progressHorizontal, textProgressPercent, textProgress, FormBiwsContract.this);
                        }
                    }
                } else {
                    progressDialog.dismiss();
                    pdfLayout.setVisibility(View.VISIBLE);
                    infoDownload2.setVisibility(View.VISIBLE);
                    infoDownload2.setText("Failed get data product,check your connection and try again");
                    progressHorizontal.setVisibility(View.GONE);
                    textProgress.setVisibility(View.GONE);
                    textProgressPercent.setVisibility(View.GONE);
                }
            }else {
                progressDialog.dismiss();
                pdfLayout.setVisibility(View.VISIBLE);
                infoDownload2.setVisibility(View.VISIBLE);
                infoDownload2.setText("Failed get data PDF, check your connection and try again");
                progressHorizontal.setVisibility(View.GONE);
                textProgress.setVisibility(View.GONE);
                textProgressPercent.setVisibility(View.GONE);
            }
        });
        dialog.setView(view);
        if (!dialog.isShowing()){
            dialog.show();
        }
    }
    /**
     * Modes 1 to 3 each check for their own template file name. Any other mode returns true, so
     * from showdialogPDF only modes 1 to 3 can reach the download path.
     */
    boolean checkdocument(int mode) {
        if (mode == 1){
            return Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_NEW_BIWS);
        }else if (mode == 2){
            return Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_RENEWAL_BIWS);
        }else if (mode == 3){
            return Util.cekDocument(Util.TemplatePdfBIWSKONTRAK_PULLDOWN_BIWS);
        }else {
            return true;
        }
    }
    /**
     * Resolves the template's doc_url on the server and downloads the file. It accepts only a
     * .docx body, writes it to disk on a background task, and then starts GENERATEPDF with the
     * same arguments showdialogPDF would have used. Each failure is shown as text in
     * infoDownload2.
     */
    public void getUrlDownload(List<AlertDialog> listdialog_before,
                               BiwsSignature dataSignature,
                               boolean isfinish,
                               boolean isFinal,
                               Context context,
                               AlertDialog dialog,
                               SadixRepository sadixRepository,
                               CustomerRepository customerRepository,
                               SkuRepository skuRepository,
                               DiscountRepository discountRepository,
                               AssetRepository assetRepository,
                               Customer customer,
                               String contractSubmissionSid,
                               int mode,
                               String data_PDF,
                               List<BiwsSubmissionProduct> data_product,
                               LinearLayout pdfLayout,
                               TextView infoDownload2,
                               ProgressBar progressHorizontal,
                               TextView textProgressPercent,
                               TextView textProgress,
                               FinishSignatureListener listener
    ) {
        DocTemplate template;
        if (mode == 1) {
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_01");
        } else if (mode == 2) {
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_01");
        } else if (mode == 3) {
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_02");
        } else {
            template = sadixRepository.getTemplateDocNoFOrmat("BIWS_KONTRAK_01");
        }
        if (template == null) {
            infoDownload2.setText("Please Set Template in Sadix Config");
            progressHorizontal.setVisibility(View.GONE);
            textProgress.setVisibility(View.GONE);
            textProgressPercent.setVisibility(View.GONE);
        } else {
            Log.d("template.doc_url", template.doc_url);
            // Retrofit's enqueue runs the request asynchronously and delivers both callbacks on
            // the Android main thread, so the view updates inside them need no thread switch.
            ConnectionServer.getUrlDownloadFromDOc_TEMPLATE(context, template.doc_url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        MediaType type = response.body().contentType();
                        Log.d("contentType", type.toString());
                        // The content type must match the Word document MIME string exactly. Any
                        // other string, including the same type with extra parameters, is
                        // rejected, and the body is closed without being read.
                        if (type.toString().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                            // Writing to disk happens in doInBackground, off the main thread.
                            // onPostExecute runs back on the main thread, so it can update the
                            // label and start the PDF task.
                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... voids) {
                                    boolean writtenToDisk = writeResponseBodyToDisk(mode,response.body(), context, pdfLayout, infoDownload2, progressHorizontal, textProgressPercent, textProgress);
                                    if (writtenToDisk) {
                                        return true;
                                    }
                                    return false;
                                }

                                @Override
                                protected void onPostExecute(Boolean result) {
                                    if (result) {
                                        infoDownload2.setText("Download Successfully");
                                        GENERATEPDF generatepdf = new GENERATEPDF(listdialog_before,isfinish, isFinal, submissionContract,context, dialog, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, contractSubmissionSid, customer, mode, data_PDF, data_product,dataSignature, listener);
                                        generatepdf.execute(0L);
                                    } else {
                                        infoDownload2.setText("Failed Download");
                                    }
                                    super.onPostExecute(result);
                                }
                            }.execute();
                        } else {
                            infoDownload2.setText("Failed download file format must be .docx");
                            progressHorizontal.setVisibility(View.GONE);
                            response.body().close();
                        }
                    } else {
                        // A non-2xx response is reported as an API error, while a transport
                        // failure is reported in onFailure.
                        infoDownload2.setText("API Download Error");
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                    infoDownload2.setText("Check Connection");
                }
            });
        }
    }
    /**
     * Streams the response body into the template file for this mode and returns true on success.
     * Progress goes to the bar and labels through publishProgress after each chunk.
     */
    private boolean writeResponseBodyToDisk(int mode, ResponseBody body, Context context, LinearLayout pdfLayout, TextView infoDownload2, ProgressBar progressHorizontal, TextView textProgressPercent, TextView textProgress) {
        // The Thread object is used only as a Runnable. runOnUiThread calls its run method on the
        // UI thread to show "Proses . . .", and the 5 ms sleep also happens there.
        getActivity().runOnUiThread(new Thread(new Runnable() {
            @Override
            public void run() {
                infoDownload2.setText("Proses . . .");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));
        try {
            String path = Util.PATH_DOC;
            String namefile = "";
            // These are the same names that checkdocument passes to Util.cekDocument, so once a
            // download succeeds, the next generation finds the file and skips the download.
            if (mode == 1) {
                namefile = "/" + Util.TemplatePdfBIWSKONTRAK_NEW_BIWS;
            } else if (mode == 2) {
                namefile = "/" + Util.TemplatePdfBIWSKONTRAK_RENEWAL_BIWS;
            } else if (mode == 3) {
                namefile = "/" + Util.TemplatePdfBIWSKONTRAK_PULLDOWN_BIWS;
            }
            File file = new File(path);
            File templateFile = new File(file + namefile);
            // Creates the directory chain and an empty file when the template is missing. A
            // failure here is only logged, and opening the output stream below then raises the
            // IOException that leads to false.
            if (!templateFile.exists()) {
                try {
                    file.mkdirs();
                    templateFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // OkHttp reports -1 when the length is unknown. Then (int)-1 / 1024 gives 0, the
                // bar's maximum becomes 0, and the percentage text is never written.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                outputStream = new FileOutputStream(templateFile);
                inputStream = new BufferedInputStream(body.byteStream(), 1024);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    // The cast applies before the division by 1024. For example, after 10240 of
                    // 20480 bytes, progress is 10 and the maximum is 20, which shows "10/20 KB"
                    // and "50 %".
                    publishProgress((int) fileSizeDownloaded / 1024, (int) fileSize / 1024, (int) fileSizeDownloaded, progressHorizontal, textProgress, textProgressPercent);
                }
                outputStream.flush();
                inputStream.close();
                outputStream.close();
                return true;
            } catch (IOException e) {
                // A failed copy deletes the partly written file, so no truncated template is left
                // at that path.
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
            // Catches an IOException thrown while closing the streams in the finally block, and
            // reports it as a failed write.
            return false;
        }
    }
    /**
     * Moves the bar directly, then posts the KB and percent text to the UI thread. The percentage
     * uses integer division: progress 3 of max 7 gives 300 / 7 = 42 %.
     */
    protected void publishProgress(Integer progress, Integer max, int read, ProgressBar progressHorizontal, TextView textProgress, TextView textProgressPercent) {
        progressHorizontal.setMax(max);
        progressHorizontal.setProgress(progress);
        Thread th = new Thread(() -> {
            textProgress.setText(progress + "/" + progressHorizontal.getMax() + " KB");
            // The guard skips the percentage whenever the maximum is 0, which avoids an integer
            // division by zero.
            if (progressHorizontal.getMax() > 0)
                textProgressPercent.setText((progressHorizontal.getProgress() * 100 / progressHorizontal.getMax()) + " %");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        getActivity().runOnUiThread(th);
    }
    /**
     * Builds the contract PDF in the background while showing a non-cancelable progress dialog,
     * then decides in onPostExecute whether to continue to the signature view (non-final) or to
     * the open, share and close actions (final).
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        private Context context;
        boolean isSave;
        AlertDialog dialogGenerate;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        Customer customer;
        AssetRepository assetRepository;
        String contractSubmissionSid;
        int mode;
        ProgressDialog progressDialog;
        FinishSignatureListener listener;
        String data_PDF;
        List<BiwsSubmissionProduct> data_product;
        BiwsSignature data_signature;
        BiwsSubmissionContract biwsSubmissionContract;
        boolean isFinal;
        boolean isfinish;
        /**
         * The output directory comes from Util.PATH_PDF. name is the file name without an
         * extension, and both are needed again in onPostExecute to find the result.
         */
        String path = "";
        String name;
        List<AlertDialog> listdialog_before;
        public GENERATEPDF(List<AlertDialog> listdialog_before,boolean isfinish,boolean isFinal,BiwsSubmissionContract biwsSubmissionContract, Context context, AlertDialog dialogGenerate, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository,
                           DiscountRepository discountRepository, AssetRepository assetRepository, String contractSubmissionSid, Customer customer, int mode,String data_PDF,List<BiwsSubmissionProduct> data_product,BiwsSignature data_signature, FinishSignatureListener listener) {
            this.context = context;
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.customer = customer;
            this.assetRepository = assetRepository;
            this.contractSubmissionSid = contractSubmissionSid;
            this.mode = mode;
            this.dialogGenerate = dialogGenerate;
            this.progressDialog = new ProgressDialog(context);
            this.listener = listener;
            this.data_PDF = data_PDF;
            this.data_product = data_product;
            this.data_signature = data_signature;
            this.biwsSubmissionContract = biwsSubmissionContract;
            this.isFinal = isFinal;
            this.isfinish = isfinish;
            this.listdialog_before = listdialog_before;
            // mkdir creates only the last path level, so this step relies on the parent
            // directories already existing.
            path = Util.PATH_PDF;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name is "SADIX_BIWS_KONTRAK_" plus the contract number with each colon
            // turned into an underscore, then passed through Util.ReflaceName. For example, "K:12"
            // becomes "SADIX_BIWS_KONTRAK_K_12" before that last step.
            String contractNumber = biwsSubmissionContract.contractNumber;
            name = "SADIX_BIWS_KONTRAK_" + contractNumber.replace("\\\\/\\:\\*\\?\"\\<\\>\\|", "_");
            name = name.replace(":", "_");
            name = Util.ReflaceName(name);
            Log.d("path 1", path + name + ".pdf");
        }

        @Override
        protected Long doInBackground(Long... params) {
            try {
                // The shared generator fills the template with the PDF data, the products, the
                // signature and the contract. It reports success through isSave, and an exception
                // leaves isSave false.
                isSave = com.braranex.sadix.util.GENERATEPDF.generatePDFWithTemplateBiwss_kontrak(
                        isFinal, sadixRepository, contractSubmissionSid, customer, path, name, context, data_PDF, data_product, data_signature,biwsSubmissionContract,mode);
                if (isSave) {
                    // Delete Doc
                    try {
                        // After a successful save, a .doc file whose name is the PDF name with
                        // every dot removed is deleted if it exists. For example, "A.B" leads to
                        // "AB.doc".
                        File file = new File(path, name.replaceAll("\\.", "") + ".doc");
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return value is always 0. Any exception is only logged, and success is judged in
            // onPostExecute by isSave and whether the PDF file exists.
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
        protected void onProgressUpdate(Integer... progress) {
        }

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
                    dialogGenerate.dismiss();
                    // On the non-final path, every dialog passed in is closed, for example the
                    // approve and generate dialogs. BiwsShowDocumentFragment then opens with the
                    // listener, which is how this fragment receives the signature.
                    if (isFinal == false){
                        for (AlertDialog d : listdialog_before){
                            d.dismiss();
                        }
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        BiwsShowDocumentFragment.newInstance(file.getPath(),listener).show(ft, "collection document");
                    }else {
                        // On the final path, Util.DialogAction offers open, share and close. With
                        // isfinish set, the activity is passed to Util.shareFile, and closing
                        // finishes the activity before dismissing the dialog.
                        Util.DialogAction(context, file, new Util.ActionListener() {
                            @Override
                            public void openAction(File file1) {
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ShowDocumentFragment.newInstance(file.getPath(), "1", 1, context).show(ft, "collection dialog");
                            }

                            @Override
                            public void shareAction(File file1) {
                                if (isfinish){
                                    Util.shareFile(context, file, getActivity());
                                }else {
                                    Util.shareFile(context, file, null);
                                }
                            }

                            @Override
                            public void closeAction(AlertDialog dialog) {
                                if (isfinish){
                                    getActivity().finish();
                                    dialog.dismiss();
                                }else {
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
