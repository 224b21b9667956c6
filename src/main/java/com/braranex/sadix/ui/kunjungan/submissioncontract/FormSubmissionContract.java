/*
 * Drives one submission contract form with four config spinners, four EditText fields, six camera
 * photo slots, a signature and a two-column grid of estimate rows built from ASSET_SIZE configs. A
 * null contract argument opens a blank editable form; a non-null one opens read-only, is filled
 * from the record and its stored items and photos, and offers Edit or an approval dialog depending
 * on its stage and flags. Estimate rows pass through the activity-scoped ListEstimasiAsset
 * LiveData, whose observer feeds the adapter. Photos reach the Image_* fields through
 * onActivityResult and inFinishSignature, and validdata or the approval dialog hands everything to
 * saveSubmissionContract.
 */
package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.braranex.sadix.Data.EstimasiAsset;
import com.braranex.sadix.R;
import com.braranex.sadix.base.BaseFragment;
import com.braranex.sadix.camera.CameraActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.asset.AssetConfig;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
import com.braranex.sadix.databinding.FragmentSubmissionContractBinding;
import com.braranex.sadix.fragment.customer.FinishSignatureListener;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.GetPhoto;
import com.braranex.sadix.util.Util;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import static android.app.Activity.RESULT_OK;

/**
 * The fragment also acts as the FinishSignatureListener handed to the signature dialog, so a drawn
 * signature comes back through inFinishSignature on this instance and lands in Image_Signature.
 */
public class FormSubmissionContract extends BaseFragment<FragmentSubmissionContractBinding, SubmissionViewModel> implements FinishSignatureListener {
    ConnectionServer connectionServer;
    private FragmentSubmissionContractBinding binding;
    /**
     * Assigned in onViewCreated from the activity's ViewModel store, so getViewModel returns null
     * if BaseFragment asks for it before the view is created.
     */
    private SubmissionViewModel viewModel;
    /**
     * Read from the "custId" argument and used only when a new contract is first saved, to look up
     * the customer's RandomID.
     */
    int CustId;
    /**
     * Null means the form is creating a new contract. validdata replaces it with a new object on
     * the first successful save, so later saves take the edit branch, and the ListEstimasiAsset
     * observer reads this field on every emission to decide whether rows are editable.
     */
    SubmissionContract submissionContract;
    /**
     * The repositories are filled by AndroidSupportInjection.inject at the start of onViewCreated
     * and stay null before that call.
     */
    @Inject
    SkuRepository skuRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    AssetRepository assetRepository;
    @Inject
    SadixRepository sadixRepository;
    /**
     * Each photo slot pairs a SubmissionContractPhoto, null until a stored photo is loaded or a
     * new one is taken, with a code sent to CameraActivity as the "kode" extra and read back in
     * onActivityResult. The six codes run from 1 to 6 and must stay distinct, because the returned
     * code alone decides which slot a picture goes to.
     */
    SubmissionContractPhoto Image_Identitas;
    final int FOTO_Identitas = 1;
    SubmissionContractPhoto Image_KartuKeluarga;
    final int FOTO_KartuKeluarga = 2;
    SubmissionContractPhoto Image_SKDomisili;
    final int FOTO_SKDomisili = 3;
    SubmissionContractPhoto Image_RekListrik;
    final int FOTO_RekListrik = 4;
    SubmissionContractPhoto Image_PBB;
    final int FOTO_PBB = 5;
    SubmissionContractPhoto Image_SKUsaha;
    final int FOTO_SKUsaha = 6;
    /**
     * Has no camera code; it is set either by inFinishSignature or by a stored photo whose
     * phototype_sid is "Image_Signature".
     */
    SubmissionContractPhoto Image_Signature;
    /**
     * Created in onViewCreated; its getDATA list is what validdataestimasi checks and what every
     * save call sends as the estimate rows.
     */
    EstimasiFreezerAdapter estimasiAdapter;
    public FormSubmissionContract() {
    }

    /**
     * The "custId" and "submissionContract" keys must match the reads in onViewCreated. CustId
     * must be non-null, because putInt auto-unboxes it and a null Integer throws
     * NullPointerException. Passing a null submissionContract yields the blank create form.
     */
    public static FormSubmissionContract newInstance(Integer CustId,SubmissionContract submissionContract) {
        Bundle args = new Bundle();
        FormSubmissionContract fragment = new FormSubmissionContract();
        args.putInt("custId", CustId);
        args.putSerializable("submissionContract",submissionContract);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_submission_contract;
    }

    /**
     * Returns the field as it stands, which is null until onViewCreated has run.
     */
    @Override
    public SubmissionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Setup runs in a fixed order: inject, bind, build the blank estimate rows, then split into
     * create or view mode, then wire the grid and every click handler. The ListEstimasiAsset
     * observer is registered last, after setValue has already run; LiveData hands the latest value
     * to a new observer once it is active, so the adapter still receives the initial rows.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the repository calls below, which would otherwise dereference null
        // fields.
        AndroidSupportInjection.inject(this);
        binding = getViewDataBinding();
        // Scoped to the activity, so any fragment of the same activity that asks for
        // SubmissionViewModel this way gets the same instance and sees the same ListEstimasiAsset.
        viewModel = ViewModelProviders.of(requireActivity()).get(SubmissionViewModel.class);
        // Requires arguments set by newInstance; getArguments() returns null on a fragment built
        // any other way. getInt gives 0 when the key is absent.
        CustId = getArguments().getInt("custId");
        submissionContract = (SubmissionContract) getArguments().getSerializable("submissionContract");
        // Each ASSET_SIZE config becomes one estimate row copying IDX, NAME, TYPE and TYPE_CLASS.
        // IDX later serves as the key for matching stored items.
        List<AssetConfig> datasize =  assetRepository.getAssetConfigByTypeNoLIVE("ASSET_SIZE");
        List<EstimasiAsset> data = new ArrayList<>();

        for(AssetConfig assetConfig:datasize){
            EstimasiAsset estimasiAsset = new EstimasiAsset();
            estimasiAsset.IDX = assetConfig.IDX;
            estimasiAsset.NAME = assetConfig.NAME;
            estimasiAsset.TYPE = assetConfig.TYPE;
            estimasiAsset.TYPE_CLASS = assetConfig.TYPE_CLASS;
            // An empty value marks the row as unfilled; validdataestimasi treats both "" and "0"
            // as unfilled.
            estimasiAsset.value = "";
            data.add(estimasiAsset);
        }
        // Replaces whatever the shared model held, so the grid restarts from blank rows each time
        // this view is created, and stored values are laid over it afterwards by the item
        // observer. setValue requires the main thread, which onViewCreated runs on.
        viewModel.ListEstimasiAsset.setValue(data);
        estimasiAdapter = new EstimasiFreezerAdapter(submissionContract,viewModel);

        // Create mode: spinners load with nothing preselected. Comment, attachment and Edit are
        // hidden because their click handlers read submissionContract.submission_sid, which exists
        // only after the first save.
        if(submissionContract == null){
            binding.SpnStatusToko.setSpinnerConfig(customerRepository, "OUTLET_STATUS");
            binding.SpnJenisBangunan.setSpinnerConfig(customerRepository, "BUILDING_TYPE");
            binding.SpnLokasiBangunan.setSpinnerConfig(customerRepository, "BUILDING_LOCATION");
            binding.SpnDayaListrikToko.setSpinnerConfig(customerRepository, "POWER_TYPE");
            binding.btnComment.setVisibility(View.GONE);
            binding.btnaatachment.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);

        }else{

            // An isapprove flag of 1 swaps the save button for the approve button. For any other
            // value, save is made INVISIBLE, which keeps its space in the layout, unlike GONE,
            // until Edit makes it visible again.
            if(submissionContract.isapprove == 1){
                binding.btnapprove.setVisibility(View.VISIBLE);
                binding.save.setVisibility(View.GONE);
                binding.btnapprove.setOnClickListener(view1 -> {
                    showdialogAPrrove();
                });
            }else{
                binding.btnapprove.setVisibility(View.GONE);
                binding.save.setVisibility(View.INVISIBLE);
            }

            // Every input starts disabled so a stored contract opens read-only; the Edit click
            // handler re-enables exactly this set of views.
            binding.signaturepreview.setEnabled(false);
            binding.photoIdentitas.setEnabled(false);
            binding.photoKartuKeluarga.setEnabled(false);
            binding.photoSKDomisili.setEnabled(false);
            binding.photoRekListrik.setEnabled(false);
            binding.photoPBB.setEnabled(false);
            binding.photoSKUsaha.setEnabled(false);
            binding.SpnStatusToko.setEnabled(false);
            binding.SpnJenisBangunan.setEnabled(false);
            binding.SpnLokasiBangunan.setEnabled(false);
            binding.SpnDayaListrikToko.setEnabled(false);
            binding.EtNamaKerabat.setEnabled(false);
            binding.EtAlamatKerabat.setEnabled(false);
            binding.EtHubunganKerabat.setEnabled(false);
            binding.EtNoHPKerabat.setEnabled(false);

            // Stages come from funnel type "SF-001" by order: order 1 is the stage a new contract
            // gets in validdata, and order 7 is the same stage the approval dialog assigns on
            // Revise.
            SFunnelItem SFunnelDraft = sadixRepository.getSfunnelByType_Order("SF-001",1);
            SFunnelItem SFunnelReject = sadixRepository.getSfunnelByType_Order("SF-001",7);

            // Edit is offered for an order-1 stage in all cases, and for an order-7 stage only
            // when ispost is 1. For example, a contract at the order-7 stage with ispost 0 gets
            // btnEdit GONE, as does any contract at another stage.
            if(submissionContract.submission_status_sid.equals(SFunnelDraft.sfunnelStageSid) || submissionContract.submission_status_sid.equals(SFunnelReject.sfunnelStageSid)){
                if(submissionContract.submission_status_sid.equals(SFunnelDraft.sfunnelStageSid) ){
                    binding.btnEdit.setVisibility(View.VISIBLE);
                }else  if(submissionContract.submission_status_sid.equals(SFunnelReject.sfunnelStageSid) ){
                    if(submissionContract.ispost == 1){
                        binding.btnEdit.setVisibility(View.VISIBLE);
                    }else{
                        binding.btnEdit.setVisibility(View.GONE);
                    }
                }
            }else{
                binding.btnEdit.setVisibility(View.GONE);
            }
            // Unlocks the same views that were disabled above, shows save, hides comment and
            // attachment while editing, and scrolls back to the top so the first field is in view.
            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.save.setVisibility(View.VISIBLE);
                    binding.btnEdit.setVisibility(View.GONE);
                    binding.btnaatachment.setVisibility(View.GONE);
                    binding.btnComment.setVisibility(View.GONE);
                    binding.signaturepreview.setEnabled(true);
                    binding.photoIdentitas.setEnabled(true);
                    binding.photoKartuKeluarga.setEnabled(true);
                    binding.photoSKDomisili.setEnabled(true);
                    binding.photoRekListrik.setEnabled(true);
                    binding.photoPBB.setEnabled(true);
                    binding.photoSKUsaha.setEnabled(true);
                    binding.SpnStatusToko.setEnabled(true);
                    binding.SpnJenisBangunan.setEnabled(true);
                    binding.SpnLokasiBangunan.setEnabled(true);
                    binding.SpnDayaListrikToko.setEnabled(true);
                    binding.EtNamaKerabat.setEnabled(true);
                    binding.EtAlamatKerabat.setEnabled(true);
                    binding.EtHubunganKerabat.setEnabled(true);
                    binding.EtNoHPKerabat.setEnabled(true);
                    binding.scrollView.scrollTo(0, 0);
                    // The grid is unlocked here, but every later ListEstimasiAsset emission runs
                    // the ListEstimasiAsset observer further down, which sets editability again
                    // from whether submissionContract is null.
                    estimasiAdapter.setDataAlldataEnable(true);
                }
            });
            // In view mode the save button is labelled "EDIT"; pressing it runs validdata, which
            // takes the update branch because submissionContract is non-null here.
            binding.save.setText("EDIT");
            // These overloads take the stored sid as the value to preselect, unlike the
            // two-argument calls used in create mode.
            binding.SpnStatusToko.setSpinnerConfig(customerRepository, "OUTLET_STATUS",submissionContract.outlet_status_sid);
            binding.SpnJenisBangunan.setSpinnerConfig(customerRepository, "BUILDING_TYPE",submissionContract.building_type_sid);
            binding.SpnLokasiBangunan.setSpinnerConfig(customerRepository, "BUILDING_LOCATION",submissionContract.building_location_sid);
            binding.SpnDayaListrikToko.setSpinnerConfig(customerRepository, "POWER_TYPE",submissionContract.power_type_sid);
            // The four text fields are filled from the stored record; validdata writes the same
            // four fields back on save.
            binding.EtNamaKerabat.setText(submissionContract.family_name);
            binding.EtAlamatKerabat.setText(submissionContract.family_address);
            binding.EtHubunganKerabat.setText(submissionContract.familyship);
            binding.EtNoHPKerabat.setText(submissionContract.family_phone);


            // The observer follows the fragment view's lifecycle and is removed when the view is
            // destroyed.
            viewModel.getSubmissionContractItem(Util.EstimasiFreezer,submissionContract.submission_sid).observe(getViewLifecycleOwner(), new Observer<List<SubmissionContractItem>>() {
                @Override
                public void onChanged(List<SubmissionContractItem> submissionContractItems) {
                    // Each stored item is matched to a row when item_sid equals the row's IDX as
                    // text, so IDX 12 matches item_sid "12". Matching rows get the stored value
                    // and the item id in upper case, the same case used for ids generated in this
                    // class. Items with no matching row are ignored, and if two items share an
                    // item_sid, the later one wins. The rows are changed in place inside the list
                    // that ListEstimasiAsset already holds, which is why getValue must have been
                    // set before this runs.
                    Log.d("submissionContractItems","SIZE="+submissionContractItems.size());
                    List<EstimasiAsset> datasize = viewModel.ListEstimasiAsset.getValue();
                    Log.d("dataasset","SIZE="+datasize.size());
                    for (SubmissionContractItem item:submissionContractItems){
                        for (EstimasiAsset estimasiAsset:datasize){
                            if(item.item_sid.equals(String.valueOf(estimasiAsset.IDX))){
                                estimasiAsset.value = item.item_value;
                                estimasiAsset.submission_item_sid = item.submission_item_sid.toUpperCase();
                                Log.d("data sama","YES");
                            }
                        }
                    }
                    // Publishing the same list again triggers the ListEstimasiAsset observer
                    // further down, which pushes the filled values into the adapter.
                    viewModel.ListEstimasiAsset.setValue(datasize);
                }
            });
            // Bound to the fragment's own lifecycle rather than getViewLifecycleOwner(), unlike
            // the item observer above.
            viewModel.getSubmissionContractPhotoLive(submissionContract.submission_sid).observe(this, new Observer<List<SubmissionContractPhoto>>() {
                @Override
                public void onChanged(List<SubmissionContractPhoto> submissionContractPhotos) {
                    // An empty list leaves every slot null, so validdata in edit mode will ask
                    // again for the two required photos and the signature.
                    if (submissionContractPhotos.size() > 0) {

                        // Each photo is routed by its phototype_sid, which must equal the literal
                        // types written in onActivityResult and inFinishSignature. The slot field
                        // is assigned whether or not the image file exists locally, so validation
                        // counts a stored photo as present even while its picture is still being
                        // fetched.
                        for (SubmissionContractPhoto photo : submissionContractPhotos) {
                            if(photo.phototype_sid.equals("FOTO_Identitas")){
                                // The local path is built as Util.LOKASI_SUBMISSION followed by
                                // the stored photodata.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_Identitas = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {

                                    // decodeFile returns null for a file it cannot decode; the
                                    // null check then leaves the ImageView as it was.
                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.photoIdentitas.setImageBitmap(bitmap);
                                }else{
                                    // When no local file exists, the photo id and the target
                                    // ImageView go to a GetPhoto task started with execute(), and
                                    // that task fills the view.
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.photoIdentitas).execute();
                                }
                            }else if(photo.phototype_sid.equals("FOTO_KartuKeluarga")){
                                // Same local-file-or-GetPhoto pattern for the KartuKeluarga slot.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_KartuKeluarga = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {

                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.photoKartuKeluarga.setImageBitmap(bitmap);
                                }else{
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.photoKartuKeluarga).execute();
                                }
                            } else if(photo.phototype_sid.equals("FOTO_SKDomisili")){
                                // Same pattern for the SKDomisili slot, which validdata does not
                                // require.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_SKDomisili = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {

                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.photoSKDomisili.setImageBitmap(bitmap);
                                }else{
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.photoSKDomisili).execute();
                                }
                            } else if(photo.phototype_sid.equals("FOTO_RekListrik")){
                                // Same pattern for the RekListrik slot, which validdata does not
                                // require.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_RekListrik = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {

                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.photoRekListrik.setImageBitmap(bitmap);
                                }else{
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.photoRekListrik).execute();
                                }
                            } else if(photo.phototype_sid.equals("FOTO_PBB")){
                                // Same pattern for the PBB slot, which validdata does not require.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_PBB = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.photoPBB.setImageBitmap(bitmap);
                                }else{
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.photoPBB).execute();
                                }
                            } else if(photo.phototype_sid.equals("FOTO_SKUsaha")){
                                // Same pattern for the SKUsaha slot, which validdata does not
                                // require.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_SKUsaha = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {

                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.photoSKUsaha.setImageBitmap(bitmap);
                                }else{
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.photoSKUsaha).execute();
                                }
                            } else if(photo.phototype_sid.equals("Image_Signature")){
                                // The stored signature uses phototype "Image_Signature", the same
                                // literal inFinishSignature writes, and it is shown in the
                                // signature preview.
                                String lokasi = Util.LOKASI_SUBMISSION + photo.photodata;
                                Image_Signature = photo;
                                File imgFileimg = new File(lokasi);
                                if (imgFileimg.exists()) {

                                    Bitmap bitmap = BitmapFactory.decodeFile(lokasi);
                                    if (bitmap != null)
                                        binding.signaturepreview.setImageBitmap(bitmap);
                                }else{
                                    new GetPhoto(viewModel.getSadixRepository(),
                                            viewModel.getCustomerRepository(),
                                            viewModel.getSkuRepository(),
                                            viewModel.getAssetRepository(),
                                            viewModel.getDiscountRepository(),getContext(),0,photo.submission_photo_sid,"",binding.signaturepreview).execute();
                                }
                            }

                        }
                    }
                }
            });

            Util.getListSubmissionItem(customerRepository,getContext(),submissionContract.submission_sid);
        }
        // Reachable only when a submission_sid exists: in view mode, or after the first save,
        // where validdata makes the button visible once submissionContract is set.
        binding.btnaatachment.setOnClickListener(view1 -> {
            AttachDialogFragment dialogFragment = AttachDialogFragment.newInstance(submissionContract.submission_sid);
            dialogFragment.show(getActivity().getSupportFragmentManager(),"Attachment");
        });
        binding.btnComment.setOnClickListener(view1 -> {
            CommentDialogFragment dialogFragment = CommentDialogFragment.newInstance(submissionContract.submission_sid);
            dialogFragment.show(getActivity().getSupportFragmentManager(),"Comment");
        });

        // Two columns of estimate rows; setHasFixedSize tells RecyclerView that adapter content
        // changes do not alter the view's own size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        binding.Recycle.setHasFixedSize(true);
        binding.Recycle.setLayoutManager(gridLayoutManager);
        binding.Recycle.setAdapter(estimasiAdapter);
        // Every emission replaces the adapter's data and re-derives editability from the current
        // submissionContract field. For example, on a new form rows are editable, but once the
        // first save assigns submissionContract, the next emission locks them.
        viewModel.ListEstimasiAsset.observe(this, value -> {
            estimasiAdapter.setData(value);
            if(submissionContract == null){
                estimasiAdapter.setDataAlldataEnable(true);
            }else{
                estimasiAdapter.setDataAlldataEnable(false);
            }
        });
        // Opened on the child fragment manager with this fragment as listener; the saved image
        // path returns through inFinishSignature.
        binding.signaturepreview.setOnClickListener(view1 -> {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            DialogFragment fragment = SubmissionSignatureFragment.newInstance(false,FormSubmissionContract.this);
            fragment.show(ft,"collection dialog");
        });
        // All six photo buttons launch CameraActivity with request code 2 and differ only in the
        // "kode" extra, which CameraActivity returns so onActivityResult can pick the slot.
        binding.photoIdentitas.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode",FOTO_Identitas);
            startActivityForResult(intent, 2);
        });
        binding.photoKartuKeluarga.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode",FOTO_KartuKeluarga);
            startActivityForResult(intent, 2);
        });
        binding.photoSKDomisili.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode",FOTO_SKDomisili);
            startActivityForResult(intent, 2);
        });
        binding.photoRekListrik.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode",FOTO_RekListrik);
            startActivityForResult(intent, 2);
        });
        binding.photoPBB.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode",FOTO_PBB);
            startActivityForResult(intent, 2);
        });
        binding.photoSKUsaha.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("isGalery", false);
            intent.putExtra("kode",FOTO_SKUsaha);
            startActivityForResult(intent, 2);
        });
        // Save never writes directly; validdata decides whether anything is stored.
        binding.save.setOnClickListener(view1 -> {
            validdata();
        });
    }

    /**
     * Builds a modal approval dialog from dialog_approve. The three checkboxes act as one choice:
     * Approve moves the contract to stage order 3 with an optional note, Revise to order 7, and
     * Reject to order 5, where both of these require a note. Each outcome clears isSync and
     * isapprove, stamps the modifier, saves a comment item holding the note, then saves the
     * contract with a log item, all photo slots and the current estimate rows.
     */
    public void showdialogAPrrove() {
        final View layout = View.inflate(getContext(), R.layout.dialog_approve, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        // With both flags off, neither the back button nor an outside tap closes the dialog; only
        // close, cancel or a completed OK does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        TextView heading = layout.findViewById(R.id.title_header);
        ImageView close = layout.findViewById(R.id.btn_close);
        CheckBox cbApprove = layout.findViewById(R.id.CBApproved);
        CheckBox cbRevise = layout.findViewById(R.id.CBRevise);
        CheckBox cbReject = layout.findViewById(R.id.CBRejected);
        EditText et_keterangan = layout.findViewById(R.id.etKeterangan);
        Button ok = layout.findViewById(R.id.btn_ok);
        Button cancel = layout.findViewById(R.id.cancel);

        // Checking one box clears the other two. Clearing them fires their listeners with false,
        // which do nothing, so there is no loop. Unchecking a box leaves the others untouched, so
        // OK can still find nothing checked.
        cbApprove.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked == true){
                cbRevise.setChecked(false);
                cbReject.setChecked(false);
            }
        });
        cbRevise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked == true){
                cbApprove.setChecked(false);
                cbReject.setChecked(false);
            }
        });
        cbReject.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked == true){
                cbRevise.setChecked(false);
                cbApprove.setChecked(false);
            }
        });
        ok.setOnClickListener(view1 -> {
            // With no choice made, a toast is shown and the dialog stays open.
            if (!cbApprove.isChecked() && !cbRevise.isChecked() && !cbReject.isChecked() ) {
                Toast.makeText(getContext(), "Please select Choice", Toast.LENGTH_SHORT).show();
            }else  if (cbApprove.isChecked() && !cbRevise.isChecked() && !cbReject.isChecked() ) {
                // Approve needs no note; the comment item is still saved, with whatever text is in
                // the field, even empty.
                SFunnelItem SfunnelApprove = sadixRepository.getSfunnelByType_Order("SF-001",3);

                submissionContract.submission_status_sid = SfunnelApprove.sfunnelStageSid;
                submissionContract.submission_status = SfunnelApprove.sfunnelStageName;
                // isSync 0 flags the contract for syncing, and isapprove 0 removes the approve
                // option the next time this form opens the record.
                submissionContract.isSync = 0;
                submissionContract.isapprove = 0;
                submissionContract.modf_by =UserModel.getInstance(getContext()).SalesId;
                submissionContract.modf_date = Util.getTimestampNow2();

                // The log item records the decision as the literal "Approve" under
                // SubmissonLogData and carries a fresh upper-case UUID, like every other id
                // created here.
                SubmissionContractItem item = new SubmissionContractItem();
                item.isSync = 0;
                item.item_value = "Approve";
                item.item_type = Util.SubmissonLogData;
                item.submission_sid = submissionContract.submission_sid;
                item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                item.post_by =UserModel.getInstance(getContext()).SalesId;
                item.post_date = Util.getTimestampNow2();
                item.modf_by = UserModel.getInstance(getContext()).SalesId;
                item.modf_date =  Util.getTimestampNow2();
                item.nama_create = Util.getStringPreference(getContext(),"FullName");
                item.jabatan_create ="jabatan";

                // A second item of type SubmissonComment carries the note text, tied to the same
                // submission_sid.
                SubmissionContractItem item2 = new SubmissionContractItem();
                item2.submission_item_sid =  UUID.randomUUID().toString().toUpperCase();
                item2.submission_sid = submissionContract.submission_sid;
                item2.item_type = Util.SubmissonComment;
                item2.isSync = 0;
                item2.item_value = et_keterangan.getText().toString();
                item2.post_by =UserModel.getInstance(getContext()).SalesId;
                item2.post_date = Util.getTimestampNow2();
                item2.modf_by = UserModel.getInstance(getContext()).SalesId;
                item2.modf_date =  Util.getTimestampNow2();
                item2.nama_create = Util.getStringPreference(getContext(),"FullName");
                item2.jabatan_create ="jabatan";
                // The comment is saved through its own call, while the log item goes into
                // saveSubmissionContract along with the contract.
                viewModel.saveSubmissionItem(item2);
                // Photo slots are passed as they are; slots that never received a stored or new
                // photo are null.
                viewModel.saveSubmissionContract(
                        item,
                        submissionContract,
                        Image_Identitas,
                        Image_KartuKeluarga,
                        Image_SKDomisili,
                        Image_RekListrik,
                        Image_PBB,
                        Image_SKUsaha,
                        Image_Signature,
                        estimasiAdapter.getDATA());
                // Dismissed only after both saves have been issued; any other path leaves the
                // dialog open.
                alertDialog.dismiss();
            }else if (!cbApprove.isChecked() && cbRevise.isChecked() && !cbReject.isChecked() ) {
                // Revise and Reject require a note. An empty field gets an error and focus, the
                // dialog stays open and nothing is saved.
                if (Util.isNullOrEmpty(et_keterangan.getText().toString())) {
                    et_keterangan.setError(getResources().getString(R.string.error_empty_field));
                    et_keterangan.requestFocus();
                }else {

                    // Order 7 is the stage at which view mode offers Edit when ispost is 1.
                    SFunnelItem SfunnelRevise = sadixRepository.getSfunnelByType_Order("SF-001",7);

                    submissionContract.submission_status_sid = SfunnelRevise.sfunnelStageSid;
                    submissionContract.submission_status = SfunnelRevise.sfunnelStageName;
                    submissionContract.isSync = 0;
                    submissionContract.isapprove = 0;
                    submissionContract.modf_by =UserModel.getInstance(getContext()).SalesId;
                    submissionContract.modf_date =  Util.getTimestampNow2();

                    SubmissionContractItem item = new SubmissionContractItem();
                    item.isSync = 0;
                    // Logged as the literal "Revise"; these log strings are stored as they are, so
                    // their exact spelling and case matter to anything that reads them.
                    item.item_value = "Revise";
                    item.item_type = Util.SubmissonLogData;
                    item.submission_sid = submissionContract.submission_sid;
                    item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                    item.post_by =UserModel.getInstance(getContext()).SalesId;
                    item.post_date =  Util.getTimestampNow2();
                    item.modf_by = UserModel.getInstance(getContext()).SalesId;
                    item.modf_date =  Util.getTimestampNow2();
                    item.nama_create = Util.getStringPreference(getContext(),"FullName");
                    item.jabatan_create ="jabatan";

                    SubmissionContractItem item2 = new SubmissionContractItem();
                    item2.submission_item_sid =  UUID.randomUUID().toString().toUpperCase();
                    item2.submission_sid = submissionContract.submission_sid;
                    item2.item_type = Util.SubmissonComment;
                    item2.isSync = 0;
                    item2.item_value = et_keterangan.getText().toString();
                    item2.post_by =UserModel.getInstance(getContext()).SalesId;
                    item2.post_date = Util.getTimestampNow2();
                    item2.modf_by = UserModel.getInstance(getContext()).SalesId;
                    item2.modf_date =  Util.getTimestampNow2();
                    item2.nama_create = Util.getStringPreference(getContext(),"FullName");
                    item2.jabatan_create ="jabatan";
                    viewModel.saveSubmissionItem(item2);

                    viewModel.saveSubmissionContract(
                            item,
                            submissionContract,
                            Image_Identitas,
                            Image_KartuKeluarga,
                            Image_SKDomisili,
                            Image_RekListrik,
                            Image_PBB,
                            Image_SKUsaha,
                            Image_Signature,
                            estimasiAdapter.getDATA());
                    alertDialog.dismiss();
                    }
            }else if (!cbApprove.isChecked() && !cbRevise.isChecked() && cbReject.isChecked() ) {
                if (Util.isNullOrEmpty(et_keterangan.getText().toString())) {
                    et_keterangan.setError(getResources().getString(R.string.error_empty_field));
                    et_keterangan.requestFocus();
                }else {
                    // Reject uses stage order 5 and is logged as the upper-case literal "REJECT",
                    // unlike "Approve" and "Revise".
                    SFunnelItem SfunnelReject = sadixRepository.getSfunnelByType_Order("SF-001",5);
                    submissionContract.submission_status_sid = SfunnelReject.sfunnelStageSid;
                    submissionContract.submission_status = SfunnelReject.sfunnelStageName;
                    submissionContract.isSync = 0;
                    submissionContract.isapprove = 0;
                    submissionContract.modf_by =UserModel.getInstance(getContext()).SalesId;
                    submissionContract.modf_date =  Util.getTimestampNow2();

                    SubmissionContractItem item = new SubmissionContractItem();
                    item.isSync = 0;
                    item.item_value = "REJECT";
                    item.item_type = Util.SubmissonLogData;
                    item.submission_sid = submissionContract.submission_sid;
                    item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                    item.post_by =UserModel.getInstance(getContext()).SalesId;
                    item.post_date =  Util.getTimestampNow2();
                    item.modf_by = UserModel.getInstance(getContext()).SalesId;
                    item.modf_date =  Util.getTimestampNow2();
                    item.nama_create = Util.getStringPreference(getContext(),"FullName");
                    item.jabatan_create ="jabatan";

                    SubmissionContractItem item2 = new SubmissionContractItem();
                    item2.submission_item_sid =  UUID.randomUUID().toString().toUpperCase();
                    item2.submission_sid = submissionContract.submission_sid;
                    item2.item_type = Util.SubmissonComment;
                    item2.isSync = 0;
                    item2.item_value = et_keterangan.getText().toString();
                    item2.post_by =UserModel.getInstance(getContext()).SalesId;
                    item2.post_date =  Util.getTimestampNow2();
                    item2.modf_by = UserModel.getInstance(getContext()).SalesId;
                    item2.modf_date =  Util.getTimestampNow2();
                    item2.nama_create = Util.getStringPreference(getContext(),"FullName");
                    item2.jabatan_create ="jabatan";
                    viewModel.saveSubmissionItem(item2);

                    viewModel.saveSubmissionContract(
                            item,
                            submissionContract,
                            Image_Identitas,
                            Image_KartuKeluarga,
                            Image_SKDomisili,
                            Image_RekListrik,
                            Image_PBB,
                            Image_SKUsaha,
                            Image_Signature,
                            estimasiAdapter.getDATA());
                    alertDialog.dismiss();
                }
            }
        });
        close.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        cancel.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        // The layout is attached before show; the isShowing check keeps an already visible dialog
        // from being shown twice.
        alertDialog.setView(layout);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets marked and scrolled
     * into view, so only one error appears at a time. The order is four spinners, four text
     * fields, the Identitas and KartuKeluarga photos, at least one filled estimate, and the
     * signature. The other four photos are optional. When everything passes, it either creates a
     * new contract or updates the existing one.
     */
    public void validdata(){
        // getSpinnerConfig returns the selected sid for that config type; null or empty means
        // nothing is selected.
        if (Util.isNullOrEmpty(binding.SpnStatusToko.getSpinnerConfig(customerRepository,"OUTLET_STATUS"))) {
            Util.setErrorSipnner(binding.SpnStatusToko,getResources().getString(R.string.error_empty_field));
            Util.scrollToView(binding.SpnStatusToko, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.SpnJenisBangunan.getSpinnerConfig(customerRepository,"BUILDING_TYPE"))) {
            Util.setErrorSipnner(binding.SpnJenisBangunan,getResources().getString(R.string.error_empty_field));
            Util.scrollToView(binding.SpnJenisBangunan, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.SpnLokasiBangunan.getSpinnerConfig(customerRepository,"BUILDING_LOCATION"))) {
            Util.setErrorSipnner(binding.SpnLokasiBangunan,getResources().getString(R.string.error_empty_field));
            Util.scrollToView(binding.SpnLokasiBangunan, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.SpnDayaListrikToko.getSpinnerConfig(customerRepository,"POWER_TYPE"))) {
            Util.setErrorSipnner(binding.SpnDayaListrikToko,getResources().getString(R.string.error_empty_field));
            Util.scrollToView(binding.SpnDayaListrikToko, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtNamaKerabat.getText().toString())) {
            // Each text field failure sets the field's error, moves focus and scrolls, so the
            // keyboard lands on the field to fix.
            binding.EtNamaKerabat.setError(getResources().getString(R.string.error_empty_field));
            binding.EtNamaKerabat.requestFocus();
            Util.scrollToView(binding.EtNamaKerabat, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtAlamatKerabat.getText().toString())) {
            binding.EtAlamatKerabat.setError(getResources().getString(R.string.error_empty_field));
            binding.EtAlamatKerabat.requestFocus();
            Util.scrollToView(binding.EtAlamatKerabat, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtHubunganKerabat.getText().toString())) {
            binding.EtHubunganKerabat.setError(getResources().getString(R.string.error_empty_field));
            binding.EtHubunganKerabat.requestFocus();
            Util.scrollToView(binding.EtHubunganKerabat, binding.scrollView);
        }else if (Util.isNullOrEmpty(binding.EtNoHPKerabat.getText().toString())) {
            binding.EtNoHPKerabat.setError(getResources().getString(R.string.error_empty_field));
            binding.EtNoHPKerabat.requestFocus();
            Util.scrollToView(binding.EtNoHPKerabat, binding.scrollView);
        }else if (Image_Identitas == null ) {
            // Only the Identitas and KartuKeluarga photos are required; their slot fields are
            // non-null once a photo is taken or loaded from the record.
            Util.setFadeBackgroundError(binding.photoIdentitas);
            Util.scrollToView(binding.photoIdentitas, binding.scrollView);
        }else if (Image_KartuKeluarga == null ) {
            Util.setFadeBackgroundError(binding.photoKartuKeluarga);
            Util.scrollToView(binding.photoKartuKeluarga, binding.scrollView);
        }else if (!validdataestimasi() ) {
            // Fails when no estimate row holds a value other than empty or "0"; the whole grid is
            // flagged, since no single row is at fault.
            Util.setFadeBackgroundError(binding.Recycle);
            Util.scrollToView(binding.Recycle, binding.scrollView);
            Toast.makeText(getContext(),"Please enter the unit for the data to be selected",Toast.LENGTH_SHORT).show();
        }
        else if (Image_Signature == null ) {
            // The signature is checked last, so a form missing both estimates and a signature
            // reports the estimates first.
            Util.setFadeBackgroundError(binding.signaturepreview);
            Util.scrollToView(binding.signaturepreview, binding.scrollView);
        }else{
            // First save: a new contract is built from the inputs, placed at the order-1 stage
            // with submission_no "DRAFT", and logged as "Create".
            if(submissionContract == null){
                submissionContract = new SubmissionContract();
                // This upper-case UUID becomes the id that the log item, the comment and
                // attachment dialogs, and every later save refer to.
                submissionContract.submission_sid = UUID.randomUUID().toString().toUpperCase();
                submissionContract.outlet_status_sid = binding.SpnStatusToko.getSpinnerConfig(customerRepository,"OUTLET_STATUS");
                submissionContract.building_type_sid = binding.SpnJenisBangunan.getSpinnerConfig(customerRepository,"BUILDING_TYPE");
                submissionContract.building_location_sid = binding.SpnLokasiBangunan.getSpinnerConfig(customerRepository,"BUILDING_LOCATION");
                submissionContract.power_type_sid = binding.SpnDayaListrikToko.getSpinnerConfig(customerRepository,"POWER_TYPE");
                submissionContract.family_name = binding.EtNamaKerabat.getText().toString();
                submissionContract.family_address = binding.EtAlamatKerabat.getText().toString();
                submissionContract.familyship = binding.EtHubunganKerabat.getText().toString();
                submissionContract.family_phone = binding.EtNoHPKerabat.getText().toString();
                // The customer is looked up by the CustId argument, and its RandomID is stored as
                // customer_sid.
                submissionContract.customer_sid = customerRepository.getCustomerByIdNoLiveData(CustId).RandomID;
                submissionContract.isSync = 0;
                submissionContract.submission_date = Util.getDate();
                submissionContract.post_by =UserModel.getInstance(getContext()).SalesId;
                submissionContract.post_date = Util.getTimestampNow2();
                submissionContract.modf_by = UserModel.getInstance(getContext()).SalesId;
                submissionContract.modf_date =  Util.getTimestampNow2();
                submissionContract.nama_create = Util.getStringPreference(getContext(),"FullName");
                submissionContract.jabatan_create ="jabatan";
                SFunnelItem SfunnelDraft = sadixRepository.getSfunnelByType_Order("SF-001",1);
                submissionContract.submission_status_sid = SfunnelDraft.sfunnelStageSid;
                submissionContract.submission_status = SfunnelDraft.sfunnelStageName;
                submissionContract.submission_no = "DRAFT";
                submissionContract.rctl_sid = UserModel.getInstance(getContext()).SalesId;
                submissionContract.outlet_sign = UserModel.getInstance(getContext()).SalesId;
                // ispost 1 means that if the contract later reaches the order-7 stage, view mode
                // still offers Edit.
                submissionContract.ispost = 1;
                submissionContract.isapprove = 0;
                SubmissionContractItem item = new SubmissionContractItem();
                item.isSync = 0;
                item.item_value = "Create";
                item.item_type = Util.SubmissonLogData;
                item.submission_sid = submissionContract.submission_sid;
                item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                item.post_by =UserModel.getInstance(getContext()).SalesId;
                item.post_date =  Util.getTimestampNow2();
                item.modf_by = UserModel.getInstance(getContext()).SalesId;
                item.modf_date =  Util.getTimestampNow2();
                item.nama_create = Util.getStringPreference(getContext(),"FullName");
                item.jabatan_create ="jabatan";
                // Done before the save call: with submission_sid now set, comment and attachment
                // can open, and the button label switches to "EDIT".
                binding.btnComment.setVisibility(View.VISIBLE);
                binding.btnaatachment.setVisibility(View.VISIBLE);
                binding.save.setText("EDIT");

                viewModel.saveSubmissionContract(item,
                        submissionContract,
                        Image_Identitas,
                        Image_KartuKeluarga,
                        Image_SKDomisili,
                        Image_RekListrik,
                        Image_PBB,
                        Image_SKUsaha,
                        Image_Signature,
                        estimasiAdapter.getDATA());

            }else{
                // Update: only the form fields and modify stamps change. Status, ids and post data
                // keep their stored values, and the save is logged as "Edit".
                submissionContract.outlet_status_sid = binding.SpnStatusToko.getSpinnerConfig(customerRepository,"OUTLET_STATUS");
                submissionContract.building_type_sid = binding.SpnJenisBangunan.getSpinnerConfig(customerRepository,"BUILDING_TYPE");
                submissionContract.building_location_sid = binding.SpnLokasiBangunan.getSpinnerConfig(customerRepository,"BUILDING_LOCATION");
                submissionContract.power_type_sid = binding.SpnDayaListrikToko.getSpinnerConfig(customerRepository,"POWER_TYPE");
                submissionContract.family_name = binding.EtNamaKerabat.getText().toString();
                submissionContract.family_address = binding.EtAlamatKerabat.getText().toString();
                submissionContract.familyship = binding.EtHubunganKerabat.getText().toString();
                submissionContract.family_phone = binding.EtNoHPKerabat.getText().toString();
                submissionContract.modf_by =UserModel.getInstance(getContext()).SalesId;
                submissionContract.modf_date =  Util.getTimestampNow2();
                submissionContract.isSync = 0;
                SubmissionContractItem item = new SubmissionContractItem();
                item.isSync = 0;
                item.item_value = "Edit";
                item.item_type = Util.SubmissonLogData;
                item.submission_sid = submissionContract.submission_sid;
                item.submission_item_sid = UUID.randomUUID().toString().toUpperCase();
                item.post_by =UserModel.getInstance(getContext()).SalesId;
                item.post_date =  Util.getTimestampNow2();
                item.modf_by = UserModel.getInstance(getContext()).SalesId;
                item.modf_date =  Util.getTimestampNow2();
                item.nama_create = Util.getStringPreference(getContext(),"FullName");
                item.jabatan_create ="jabatan";

                viewModel.saveSubmissionContract(item,
                        submissionContract,
                        Image_Identitas,
                        Image_KartuKeluarga,
                        Image_SKDomisili,
                        Image_RekListrik,
                        Image_PBB,
                        Image_SKUsaha,
                        Image_Signature,
                        estimasiAdapter.getDATA());

            }
        }


    }
    /**
     * Returns true at the first row whose value is neither null, empty nor exactly "0". For
     * example, values "", "0", "2" return true at the third row, while "", "0" or an empty list
     * return false. Only the literal "0" is treated as empty, so "00" counts as filled.
     */
    private boolean validdataestimasi(){
        List<EstimasiAsset> dataAll = estimasiAdapter.getDATA();
        if(dataAll.size() > 0){
            for (int i= 0;i < dataAll.size();i++){
                if(!Util.isNullOrEmpty(dataAll.get(i).value) && !dataAll.get(i).value.equals("0")){
                    return true;
                }
            }
        }else{
            return false;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * photodata is the image file path from the signature dialog. The first signature creates the
     * slot with a new id and type "Image_Signature"; a later one, or one replacing a stored
     * signature, keeps the existing id and type and updates the path, clears isSync and resets
     * both post and modify stamps.
     */
    @Override
    public void inFinishSignature(String photodata) {
        // If the file cannot be decoded, decodeFile returns null and the preview is cleared, yet
        // the slot is still filled with the path.
        binding.signaturepreview.setImageBitmap(BitmapFactory.decodeFile(photodata));
        if(Image_Signature == null){
            Image_Signature = new SubmissionContractPhoto();
            Image_Signature.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
            Image_Signature.photodata = photodata;
            Image_Signature.isSync = 0;
            Image_Signature.post_date = Util.getTimestampNow2();
            Image_Signature.phototype_sid = "Image_Signature";
            Image_Signature.post_by =UserModel.getInstance(getContext()).SalesId;
            Image_Signature.post_date = Util.getTimestampNow2();
            Image_Signature.modf_by = UserModel.getInstance(getContext()).SalesId;
            Image_Signature.modf_date =  Util.getTimestampNow2();
            Image_Signature.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
        }else {
            Image_Signature.photodata = photodata;
            Image_Signature.isSync = 0;
            Image_Signature.modf_by = UserModel.getInstance(getContext()).SalesId;
            Image_Signature.modf_date = Util.getTimestampNow2();
            Image_Signature.post_by = UserModel.getInstance(getContext()).SalesId;
            Image_Signature.post_date = Util.getTimestampNow2();
            Image_Signature.modf_by = UserModel.getInstance(getContext()).SalesId;
            Image_Signature.modf_date = Util.getTimestampNow2();
            Image_Signature.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
        }
    }
    /**
     * Handles only request code 2 with RESULT_OK, so a cancelled capture leaves every slot as it
     * was. The "data" extra is the image path and "kode" picks the slot; a missing code reads as
     * 0, which matches no slot and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            String lokasiGambar = data.getStringExtra("data");
            int codereturn = data.getIntExtra("kode",0);
            // Each branch shows the new picture, then either creates the slot with a fresh
            // upper-case id and its phototype literal, or updates an existing one. An update
            // replaces the path, clears isSync and resets post and modify stamps while keeping the
            // id.
            if(codereturn == FOTO_Identitas){
                binding.photoIdentitas.setImageBitmap(BitmapFactory.decodeFile(lokasiGambar));
                if(Image_Identitas == null){
                    Image_Identitas = new SubmissionContractPhoto();
                    Image_Identitas.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
                    Image_Identitas.photodata = lokasiGambar;
                    Image_Identitas.isSync = 0;
                    Image_Identitas.post_date = Util.getTimestampNow2();
                    Image_Identitas.phototype_sid = "FOTO_Identitas";
                    Image_Identitas.post_by =UserModel.getInstance(getContext()).SalesId;
                    Image_Identitas.post_date = Util.getTimestampNow2();
                    Image_Identitas.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_Identitas.modf_date =  Util.getTimestampNow2();
                    Image_Identitas.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }else {
                    Image_Identitas.photodata = lokasiGambar;
                    Image_Identitas.isSync = 0;
                    Image_Identitas.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_Identitas.modf_date = Util.getTimestampNow2();
                    Image_Identitas.post_by = UserModel.getInstance(getContext()).SalesId;
                    Image_Identitas.post_date = Util.getTimestampNow2();
                    Image_Identitas.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_Identitas.modf_date = Util.getTimestampNow2();
                    Image_Identitas.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }

            }else if(codereturn == FOTO_KartuKeluarga){
                // Same create-or-update steps for the KartuKeluarga slot, with type
                // "FOTO_KartuKeluarga" matching the literal the photo observer looks for.
                binding.photoKartuKeluarga.setImageBitmap(BitmapFactory.decodeFile(lokasiGambar));
                if(Image_KartuKeluarga == null){
                    Image_KartuKeluarga = new SubmissionContractPhoto();
                    Image_KartuKeluarga.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
                    Image_KartuKeluarga.photodata = lokasiGambar;
                    Image_KartuKeluarga.isSync = 0;
                    Image_KartuKeluarga.post_date = Util.getTimestampNow2();
                    Image_KartuKeluarga.phototype_sid = "FOTO_KartuKeluarga";
                    Image_KartuKeluarga.post_by =UserModel.getInstance(getContext()).SalesId;
                    Image_KartuKeluarga.post_date = Util.getTimestampNow2();
                    Image_KartuKeluarga.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_KartuKeluarga.modf_date =  Util.getTimestampNow2();
                    Image_KartuKeluarga.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }else {

                    Image_KartuKeluarga.photodata = lokasiGambar;
                    Image_KartuKeluarga.isSync = 0;
                    Image_KartuKeluarga.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_KartuKeluarga.modf_date = Util.getTimestampNow2();
                    Image_KartuKeluarga.post_by = UserModel.getInstance(getContext()).SalesId;
                    Image_KartuKeluarga.post_date = Util.getTimestampNow2();
                    Image_KartuKeluarga.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_KartuKeluarga.modf_date = Util.getTimestampNow2();
                    Image_KartuKeluarga.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }
            }else if(codereturn == FOTO_SKDomisili){
                // Same steps for the SKDomisili slot, type "FOTO_SKDomisili".
                binding.photoSKDomisili.setImageBitmap(BitmapFactory.decodeFile(lokasiGambar));
                if(Image_SKDomisili == null){
                    Image_SKDomisili = new SubmissionContractPhoto();
                    Image_SKDomisili.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
                    Image_SKDomisili.photodata = lokasiGambar;
                    Image_SKDomisili.isSync = 0;
                    Image_SKDomisili.phototype_sid = "FOTO_SKDomisili";
                    Image_SKDomisili.post_by =UserModel.getInstance(getContext()).SalesId;
                    Image_SKDomisili.post_date = Util.getTimestampNow2();
                    Image_SKDomisili.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKDomisili.modf_date =  Util.getTimestampNow2();
                    Image_SKDomisili.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }else {
                    Image_SKDomisili.photodata = lokasiGambar;
                    Image_SKDomisili.isSync = 0;
                    Image_SKDomisili.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKDomisili.modf_date = Util.getTimestampNow2();
                    Image_SKDomisili.post_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKDomisili.post_date = Util.getTimestampNow2();
                    Image_SKDomisili.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKDomisili.modf_date = Util.getTimestampNow2();
                    Image_SKDomisili.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }
            }else if(codereturn == FOTO_RekListrik){
                // Same steps for the RekListrik slot, type "FOTO_RekListrik".
                binding.photoRekListrik.setImageBitmap(BitmapFactory.decodeFile(lokasiGambar));
                if(Image_RekListrik == null){
                    Image_RekListrik = new SubmissionContractPhoto();
                    Image_RekListrik.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
                    Image_RekListrik.photodata = lokasiGambar;
                    Image_RekListrik.isSync = 0;
                    Image_RekListrik.phototype_sid = "FOTO_RekListrik";
                    Image_RekListrik.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                    Image_RekListrik.post_by =UserModel.getInstance(getContext()).SalesId;
                    Image_RekListrik.post_date = Util.getTimestampNow2();
                    Image_RekListrik.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_RekListrik.modf_date =  Util.getTimestampNow2();
                }else {
                    Image_RekListrik.photodata = lokasiGambar;
                    Image_RekListrik.isSync = 0;
                    Image_RekListrik.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_RekListrik.modf_date = Util.getTimestampNow2();
                    Image_RekListrik.post_by = UserModel.getInstance(getContext()).SalesId;
                    Image_RekListrik.post_date = Util.getTimestampNow2();
                    Image_RekListrik.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_RekListrik.modf_date = Util.getTimestampNow2();
                    Image_RekListrik.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }
            }else if(codereturn == FOTO_PBB){
                // Same steps for the PBB slot, type "FOTO_PBB".
                binding.photoPBB.setImageBitmap(BitmapFactory.decodeFile(lokasiGambar));
                if(Image_PBB == null){
                    Image_PBB = new SubmissionContractPhoto();
                    Image_PBB.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
                    Image_PBB.photodata = lokasiGambar;
                    Image_PBB.isSync = 0;
                    Image_PBB.phototype_sid = "FOTO_PBB";
                    Image_PBB.post_by =UserModel.getInstance(getContext()).SalesId;
                    Image_PBB.post_date = Util.getTimestampNow2();
                    Image_PBB.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_PBB.modf_date =  Util.getTimestampNow2();
                    Image_PBB.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }else {
                    Image_PBB.photodata = lokasiGambar;
                    Image_PBB.isSync = 0;
                    Image_PBB.post_by = UserModel.getInstance(getContext()).SalesId;
                    Image_PBB.post_date = Util.getTimestampNow2();
                    Image_PBB.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_PBB.modf_date = Util.getTimestampNow2();
                    Image_PBB.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }
            }else if(codereturn == FOTO_SKUsaha){
                // Same steps for the SKUsaha slot, type "FOTO_SKUsaha".
                binding.photoSKUsaha.setImageBitmap(BitmapFactory.decodeFile(lokasiGambar));
                if(Image_SKUsaha == null){
                    Image_SKUsaha = new SubmissionContractPhoto();
                    Image_SKUsaha.submission_photo_sid = UUID.randomUUID().toString().toUpperCase();
                    Image_SKUsaha.photodata = lokasiGambar;
                    Image_SKUsaha.isSync = 0;
                    Image_SKUsaha.phototype_sid = "FOTO_SKUsaha";
                    Image_SKUsaha.post_by =UserModel.getInstance(getContext()).SalesId;
                    Image_SKUsaha.post_date = Util.getTimestampNow2();
                    Image_SKUsaha.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKUsaha.modf_date =  Util.getTimestampNow2();
                    Image_SKUsaha.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }else {
                    Image_SKUsaha.photodata = lokasiGambar;
                    Image_SKUsaha.isSync = 0;
                    Image_SKUsaha.post_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKUsaha.post_date = Util.getTimestampNow2();
                    Image_SKUsaha.modf_by = UserModel.getInstance(getContext()).SalesId;
                    Image_SKUsaha.modf_date = Util.getTimestampNow2();
                    Image_SKUsaha.rctl_usrcode = UserModel.getInstance(getContext()).SalesId;
                }
            }
        }
    }


}
