package com.braranex.sadix.ui.kunjungan.submissioncontract;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.EstimasiAsset;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.UUID;

/**
 * View model shared by SubmissionContractActivity and its form, log, comment and attachment
 * fragments. It saves a submission contract with its log item, photos and freezer estimates in
 * SadixDB and hands the upload to syncData. Its methods call LiveData.setValue, so they must run
 * on the main thread.
 */
public class SubmissionViewModel extends BaseViewModel<SubmissionViewModel.Navigator> {

    /**
     * One row per ASSET_SIZE config; the form fills it and its adapter edits the values.
     */
    public MutableLiveData<List<EstimasiAsset>> ListEstimasiAsset = new MutableLiveData<>();

    /**
     * The tab the pager shows; true in positionTabChange sends the pager back to the form tab.
     */
    public MutableLiveData<Integer> positionTab = new MutableLiveData<>();
    public MutableLiveData<Boolean> positionTabChange = new MutableLiveData<>();

    /**
     * Turns true once a contract is saved; the activity then closes and starts the upload.
     */
    public MutableLiveData<Boolean> DONE = new MutableLiveData<>();

    public interface Navigator {

    }

    public SubmissionViewModel(Context context, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel) {
        super(context, sadixRepository, customerRepository, assetRepository, discountRepository, skuRepository);
    }

    /**
     * Items of one type (Util.EstimasiFreezer, SubmissonComment, SubmissonAttach or
     * SubmissonLogData) of the submission, newest first.
     */
    public LiveData<List<SubmissionContractItem>> getSubmissionContractItem(String itemType, String submissionSid) {
        return getCustomerRepository().getSubmissionContractItem(itemType, submissionSid);
    }

    public LiveData<List<SubmissionContractPhoto>> getSubmissionContractPhotoLive(String submissionSid) {
        return getCustomerRepository().getSubmissionContractPhotoLive(submissionSid);
    }

    /**
     * Saves the contract (inserted the first time, updated after), its log item, every photo slot
     * that holds a photo and one EstimasiFreezer item per estimate row with a value, then sets
     * DONE. Photos are copied into Util.LOKASI_SUBMISSION, where the upload and the form look for
     * them by photodata.
     */
    public void saveSubmissionContract(SubmissionContractItem logItem, SubmissionContract submissionContract,
                                       SubmissionContractPhoto identitas, SubmissionContractPhoto kartuKeluarga,
                                       SubmissionContractPhoto skDomisili, SubmissionContractPhoto rekListrik,
                                       SubmissionContractPhoto pbb, SubmissionContractPhoto skUsaha,
                                       SubmissionContractPhoto signature, List<EstimasiAsset> estimasiAssets) {
        if (getCustomerRepository().getSubmissionContract(submissionContract.submission_sid) == null) {
            getCustomerRepository().insertSubmissionContract(submissionContract);
        } else {
            getCustomerRepository().updateSubmissionContract(submissionContract);
        }
        saveSubmissionItemLocal(logItem);

        SubmissionContractPhoto[] photos = {identitas, kartuKeluarga, skDomisili, rekListrik, pbb, skUsaha, signature};
        for (SubmissionContractPhoto photo : photos) {
            if (photo == null) {
                continue;
            }
            photo.submission_sid = submissionContract.submission_sid;
            String name = copyToSubmissionFolder(photo.photodata, photo.submission_photo_sid);
            if (name != null) {
                photo.pathName = photo.photodata;
                photo.uniqueName = name;
                photo.photodata = name;
            }
            if (getCustomerRepository().getSubmissionContractPhotobySid(photo.submission_photo_sid) == null) {
                getCustomerRepository().insertSubmissionContractphoto(photo);
            } else {
                getCustomerRepository().updateSubmissionContractphoto(photo);
            }
        }

        if (estimasiAssets != null) {
            for (EstimasiAsset estimasiAsset : estimasiAssets) {
                // A row never filled in is not stored; a stored row keeps its item sid.
                if (Util.isNullOrEmpty(estimasiAsset.value) && Util.isNullOrEmpty(estimasiAsset.submission_item_sid)) {
                    continue;
                }
                SubmissionContractItem item = Util.isNullOrEmpty(estimasiAsset.submission_item_sid) ? null
                        : getCustomerRepository().getSubmissionItemSid(estimasiAsset.submission_item_sid);
                if (item == null) {
                    item = new SubmissionContractItem();
                    item.submission_item_sid = Util.isNullOrEmpty(estimasiAsset.submission_item_sid)
                            ? UUID.randomUUID().toString().toUpperCase() : estimasiAsset.submission_item_sid;
                    item.post_by = logItem.post_by;
                    item.post_date = logItem.post_date;
                    item.nama_create = logItem.nama_create;
                    item.jabatan_create = logItem.jabatan_create;
                }
                item.submission_sid = submissionContract.submission_sid;
                item.item_type = Util.EstimasiFreezer;
                item.item_sid = String.valueOf(estimasiAsset.IDX);
                item.item_name = estimasiAsset.NAME;
                item.item_value = estimasiAsset.value;
                item.modf_by = logItem.modf_by;
                item.modf_date = logItem.modf_date;
                item.isSync = 0;
                estimasiAsset.submission_item_sid = item.submission_item_sid;
                saveSubmissionItemLocal(item);
            }
        }
        DONE.setValue(true);
    }

    /**
     * Saves a comment (or any other item) and starts the upload.
     */
    public void saveSubmissionItem(SubmissionContractItem item) {
        saveSubmissionItemLocal(item);
        new syncData(getContext(), getCustomerRepository()).execute();
    }

    /**
     * Saves an attachment: the chosen file is copied into Util.LOKASI_SUBMISSION and item_value
     * becomes its name there (what the multipart upload sends); item_name keeps the chosen path.
     */
    public void saveSubmissionItemAttach(SubmissionContractItem item) {
        String name = copyToSubmissionFolder(item.item_value, item.submission_item_sid);
        if (name != null) {
            item.fileName = new File(item.item_value).getName();
            item.item_value = name;
        }
        saveSubmissionItem(item);
    }

    private void saveSubmissionItemLocal(SubmissionContractItem item) {
        if (getCustomerRepository().getSubmissionItemSid(item.submission_item_sid) == null) {
            getCustomerRepository().insertSubmissionContractItem1(item);
        } else {
            getCustomerRepository().updateSubmissionContractItem(item);
        }
    }

    /**
     * Copies a file given by its full path into Util.LOKASI_SUBMISSION as {sid}_{name}; the name
     * in that folder, or null when there is nothing to copy (already there, or no such file).
     */
    private static String copyToSubmissionFolder(String path, String sid) {
        if (Util.isNullOrEmpty(path)) {
            return null;
        }
        File source = new File(path);
        if (!source.isFile() || path.startsWith(Util.LOKASI_SUBMISSION)) {
            return null;
        }
        File folder = new File(Util.LOKASI_SUBMISSION);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String name = sid + "_" + source.getName();
        try {
            Files.copy(source.toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return name;
        } catch (IOException e) {
            Log.e("SubmissionViewModel", "copy " + path + ": " + e.getMessage());
            return null;
        }
    }

    public static class ModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;
        private UserModel userModel;
        private Context context;

        public ModelFactory(Context context, CustomerRepository customerRepository, SadixRepository sadixRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.userModel = userModel;
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SubmissionViewModel(context, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, userModel);
        }
    }

    /**
     * Sends every submission with something not yet sent (contract, items, files, photos) to the
     * submission server in the background.
     */
    public static class syncData extends AsyncTask<Void, Void, String> {
        private CustomerRepository repository;
        private Context context;

        public syncData(Context context, CustomerRepository repository) {
            this.context = context;
            this.repository = repository;
        }

        @Override
        protected String doInBackground(Void... voids) {
            Util.reSendDataSubmission(repository, context);
            return null;
        }
    }
}
