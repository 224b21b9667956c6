/*
 * Backs the rejuvenation screen in two ways. First, it stores a montase record, its photos and an
 * optional approval signature in the customer repository, then starts a background upload. Second,
 * it downloads the same data through a chain of BiwsWorker jobs. saveMontase writes locally first,
 * launches syncData, and reports the outcome through isDoneMontase. downloadDataRejuvenation
 * builds one WorkManager chain and observes it to update the progress dialog text and to offer a
 * retry on failure; it then appends a Successor job whose end clears isProgressDialog. Both
 * observers cast the context to LifecycleOwner, so the view model must be built with a
 * lifecycle-owning context such as an activity.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws.rejuvenation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.util.BiwsWorker;
import com.braranex.sadix.util.Util;

import java.util.List;

public class RejuvenationViewModel extends BaseViewModel<RejuvenationViewModel.Navigator> {

    public MutableLiveData<BiwsSubmissionContract> biwsSubmissionContract = new MutableLiveData<>();
    /**
     * Set to the signature's approvalStatus after a save, or to 1 when there is no signature. Also
     * set to 1 when the user declines a download retry.
     */
    public MutableLiveData<Integer> isDoneMontase = new MutableLiveData<>();
    /**
     * True while a download runs. It is set false when a chained job finishes with result true,
     * when a failure with a message is shown, or when the Successor job finishes.
     */
    public MutableLiveData<Boolean> isProgressDialog = new MutableLiveData<>();
    public MutableLiveData<BiwsMontase> montase = new MutableLiveData<>();
    public MutableLiveData<List<BiwsPhoto>> lisphotomontase = new MutableLiveData<>();
    public MutableLiveData<BiwsSignature> dataSignature_montase = new MutableLiveData<>();

    /**
     * The repositories reach BaseViewModel in a different order than this constructor takes them
     * (asset, then discount, then sku), so any change to either signature must keep that mapping.
     */
    public RejuvenationViewModel(Context context, SadixRepository repository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository) {
        super(context, repository, customerRepository, assetRepository, discountRepository, skuRepository);
    }

    /**
     * Upserts each record by looking up its sid: a null lookup means insert, anything else means
     * update. Example: a photo whose photoSid is already stored is updated in place, so saving
     * twice does not duplicate it. detail_montase and the photo list must be non-null. An empty
     * list skips photo writes, and a null signature skips the signature write and makes the result
     * 1.
     */
    public void saveMontase(BiwsMontase detail_montase, List<BiwsPhoto> dataAllPhotomontase, BiwsSignature detail_sign_appr) {
         if (getCustomerRepository().getBiwsMontaseBySid(detail_montase.montaseSid) == null) {
            getCustomerRepository().insertBiwsMontase(detail_montase);
        } else {
         getCustomerRepository().updateBiwsMontase(detail_montase);
        }

        for (BiwsPhoto dataFotoOther: dataAllPhotomontase) {
            if (getCustomerRepository().getBiwsPhoto(dataFotoOther.photoSid) == null) {
                getCustomerRepository().insertBiwsPhoto(dataFotoOther);
            } else {
                getCustomerRepository().updateBiwsPhoto(dataFotoOther);
            }
        }

         if (detail_sign_appr != null) {
            if (getCustomerRepository().getBiwsSignature(detail_sign_appr.signatureSid) == null) {
                getCustomerRepository().insertBiwsSignature(detail_sign_appr);
            } else {
                getCustomerRepository().updateBiwsSignature(detail_sign_appr);
            }
        }

        // The upload task starts only after every write above has been issued. Its work runs on a
        // background thread, so it does not delay the isDoneMontase update below.
        new RejuvenationViewModel.syncData(getContext(), getCustomerRepository()).execute();

        if (detail_sign_appr != null) {
            // Integer.valueOf turns the approval status into the number observers of isDoneMontase
            // receive.
            isDoneMontase.setValue(Integer.valueOf(detail_sign_appr.approvalStatus));
        } else {
            isDoneMontase.setValue(1);
        }
    }

    /**
     * Always starts with the getBiwsJeniSReklame job. With isRefresh, it also chains three photo
     * jobs (RJV1, RJV2, RJV3) and a signature job, all keyed by contractSubmissionSid. Jobs run
     * one after another in the order given, and under WorkManager chaining a failed job also fails
     * every job after it. The dialog is shown here but never dismissed by this method; only
     * isProgressDialog changes.
     */
    public void downloadDataRejuvenation(String contractSubmissionSid, String customerSid, ProgressDialog progressBar, boolean isRefresh) {
        isProgressDialog.setValue(true);
        progressBar.show();
        progressBar.setMessage("Memuat Data . . . .");
        Data.Builder getJenisRklmType = new Data.Builder();
        getJenisRklmType.putString("type", "getBiwsJeniSReklame");
        getJenisRklmType.putString("contractSubmissionSid", contractSubmissionSid);
        getJenisRklmType.putString("customerSid", customerSid);
        OneTimeWorkRequest getJenisRklmTypeRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class)
                .setInputData(getJenisRklmType.build()).build();
        // continuation is reassigned below because then() returns a new continuation; the original
        // one would not include the added jobs.
        WorkContinuation continuation = WorkManager.getInstance(getContext()).beginWith(getJenisRklmTypeRequest);

        if (isRefresh) {

            Data.Builder getDownloadRVK1 = new Data.Builder();
            getDownloadRVK1.putString("type", "getBiwsDetailPhoto");
            getDownloadRVK1.putString("phototype", "RJV1");
            getDownloadRVK1.putString("contractSubmissionSid", contractSubmissionSid);

            Data.Builder getDownloadRVK2 = new Data.Builder();
            getDownloadRVK2.putString("type", "getBiwsDetailPhoto");
            getDownloadRVK2.putString("phototype", "RJV2");
            getDownloadRVK2.putString("contractSubmissionSid", contractSubmissionSid);

            Data.Builder getDownloadRVK3 = new Data.Builder();
            getDownloadRVK3.putString("type", "getBiwsDetailPhoto");
            getDownloadRVK3.putString("phototype", "RJV3");
            getDownloadRVK3.putString("contractSubmissionSid", contractSubmissionSid);

            Data.Builder getSign = new Data.Builder();
            getSign.putString("type", "getBiwsSignatureApprove");
            getSign.putString("contractSubmissionSid", contractSubmissionSid);

            OneTimeWorkRequest getDownloadRVK1Request = new OneTimeWorkRequest.Builder(BiwsWorker.class)
                    .setInputData(getDownloadRVK1.build()).build();

            OneTimeWorkRequest getDownloadRVK2Request = new OneTimeWorkRequest.Builder(BiwsWorker.class)
                    .setInputData(getDownloadRVK2.build()).build();

            OneTimeWorkRequest getDownloadRVK3Request = new OneTimeWorkRequest.Builder(BiwsWorker.class)
                    .setInputData(getDownloadRVK3.build()).build();

            OneTimeWorkRequest getSignRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class)
                    .setInputData(getSign.build()).build();

            continuation = continuation
                    .then(getDownloadRVK1Request)
                    .then(getDownloadRVK2Request)
                    .then(getDownloadRVK3Request)
                    .then(getSignRequest);

        }

        // Observes the chain without the Successor job. On each emission, the message follows
        // whichever job reports 50 under its type or phototype key, and a finished job with result
        // true clears the flag. A finished job with result false and a msg asks whether to retry.
        // Yes calls this method again with the same arguments, building a fresh chain and fresh
        // observers; no sets isDoneMontase to 1. A failure without msg changes nothing in this
        // observer.
        continuation.getWorkInfosLiveData().observe((LifecycleOwner) getContext(), workInfos -> {
            for (WorkInfo workInfo : workInfos) {
                if (workInfo != null && workInfo.getProgress().getInt("getBiwsJeniSReklame", 0) == 50) {
                    progressBar.setMessage("Memuat Data Jenis Reklame Type. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("RJV1", 0) == 50) {
                    progressBar.setMessage("Memuat Data Foto Tampak Depan. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("RJV2", 0) == 50) {
                    progressBar.setMessage("Memuat Data Foto Papan Nama. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("RJV3", 0) == 50) {
                    progressBar.setMessage("Memuat Data Foto Other. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsSignatureApprove", 0) == 50) {
                    progressBar.setMessage("Memuat Data signature. . . .");
                }
                if (workInfo != null && workInfo.getState().isFinished()) {
                    if (workInfo.getOutputData().getBoolean("result", false)) {
                        isProgressDialog.setValue(false);
                    } else {
                        if (workInfo.getOutputData().getString("msg") != null) {
                            isProgressDialog.setValue(false);
                            Util.confirmDialog(getContext(), "Failed", workInfo.getOutputData().getString("msg") + "\n Coba lagi?", new Util.DialogListener() {
                                @Override
                                public void response(boolean is_positive) {
                                    if (is_positive) {
                                        downloadDataRejuvenation(contractSubmissionSid, customerSid, progressBar, isRefresh);
                                    } else {
                                        isDoneMontase.setValue(1);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        Data.Builder getSuccsesor = new Data.Builder();
        getSuccsesor.putString("type", "Successor");
        // requestSuccesor is replaced on every call, so the public field holds the Successor job
        // of the most recent chain.
        requestSuccesor = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(getSuccsesor.build()).build();
        // Only this call enqueues work; enqueueing the extended continuation also enqueues every
        // job chained before it.
        continuation.then(requestSuccesor).enqueue();

        // The Successor job finishes whether its predecessors succeed or fail, since a failed
        // prerequisite fails it too. Both outcomes clear isProgressDialog.
        WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(requestSuccesor.getId())
                .observe((LifecycleOwner) getContext(), status -> {
                    if (status != null && status.getState().isFinished()) {
                        if (!status.getOutputData().getBoolean("result", false)) {
                            isProgressDialog.setValue(false);
                        } else {
                            isProgressDialog.setValue(false);
                        }
                    }
                });
    }

    public OneTimeWorkRequest requestSuccesor;

    /**
     * Has no methods; it only fills BaseViewModel's type parameter.
     */
    public interface Navigator {

    }

    /**
     * Runs saveRejuvenation, postBiwsPhoto and postBiwsSignature in that order on a background
     * thread and returns null. onPostExecute adds nothing beyond the superclass. The task holds
     * the given context for as long as it runs.
     */
    public static class syncData extends AsyncTask<Void, Void, String> {
        private Context context;
        private CustomerRepository repository;

        public syncData(Context context, CustomerRepository repository) {
            this.context = context;
            this.repository = repository;
        }

        @Override
        protected String doInBackground(Void... voids) {
            Util.saveRejuvenation(repository, context);
            Util.postBiwsPhoto(repository, context);
            Util.postBiwsSignature(repository, context);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Delegates straight to the customer repository without filtering.
     */
    public LiveData<List<BiwsPhoto>> getBiwsPhoto_live(String contractSubmissionSid) {
        return getCustomerRepository().getBiwsPhoto_live(contractSubmissionSid);
    }

    /**
     * Builds RejuvenationViewModel from the repositories captured at construction. create ignores
     * modelClass and casts, so it should be asked only for this view model.
     */
    public static class ModelFactory implements ViewModelProvider.Factory {

        private CustomerRepository customerRepository;
        private SadixRepository sadixRepository;
        private SkuRepository skuRepository;
        private Context context;
        private DiscountRepository discountRepository;
        private AssetRepository assetRepository;

        public ModelFactory(Context context, CustomerRepository customerRepository, SadixRepository sadixRepository,
                            SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.assetRepository = assetRepository;
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new RejuvenationViewModel(context, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository);
        }
    }
}
