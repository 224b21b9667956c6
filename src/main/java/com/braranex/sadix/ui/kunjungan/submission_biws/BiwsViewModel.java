/*
 * Backs the screens for a BIWS submission contract and its montase records. Saves write edited
 * rows into the local customer repository, start a background task that runs the Util post
 * routines, and report the outcome through LiveData fields the views observe. Reads are repository
 * LiveData queries keyed by the contract sid. Downloading runs a strictly ordered WorkManager
 * chain of BiwsWorker jobs, one per data kind or photo type, ending with a Successor job, and
 * updates a ProgressDialog from each job's progress. The Context given to the factory is cast to
 * LifecycleOwner for those observers and also shows dialogs, so it must be a lifecycle-aware UI
 * context such as an activity.
 */
package com.braranex.sadix.ui.kunjungan.submission_biws;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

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
import com.braranex.sadix.database.roomdb.customer.BiwsBengkel;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsCompetitor;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.BiwsWorker;
import com.braranex.sadix.util.Util;

import java.util.List;

/**
 * Navigator declares no methods; it only fills BaseViewModel's type parameter.
 */
public class BiwsViewModel extends BaseViewModel<BiwsViewModel.Navigator> {

    /**
     * Shared holders for the views of this screen; among them the methods below write only
     * isDoneFormSubmission, isDoneMontase and isProgressDialog.
     */
    public MutableLiveData<BiwsSubmissionContract> biwsSubmissionContract = new MutableLiveData<>();
    public MutableLiveData<List<BiwsPhoto>> lisphoto = new MutableLiveData<>();

    public MutableLiveData<BiwsMontase> montase = new MutableLiveData<>();
    public MutableLiveData<List<BiwsPhoto>> lisphotomontase = new MutableLiveData<>();
    public MutableLiveData<BiwsSignature> dataSignature_montase = new MutableLiveData<>();

    /**
     * Set after saveSubmissionContract to the signature's approvalStatus. Either download method
     * sets it to 1 when the user declines a retry after a failure.
     */
    public MutableLiveData<Integer> isDoneFormSubmission = new MutableLiveData<>();
    /**
     * Set after saveMontase to the signature's approvalStatus, or to 1 when no signature was
     * given.
     */
    public MutableLiveData<Integer> isDoneMontase = new MutableLiveData<>();

    /**
     * True while a download chain runs. It goes back to false when a job finishes with an error
     * message or when the final Successor job ends, so observers can show or hide the dialog.
     */
    public MutableLiveData<Boolean> isProgressDialog = new MutableLiveData<>();
    public MutableLiveData<BiwsSignature> dataSignature = new MutableLiveData<>();


    /**
     * Package-private tab state, visible only to classes in this package.
     */
    MutableLiveData<Integer> positionTab = new MutableLiveData<>();
    MutableLiveData<Boolean> positionTabChange = new MutableLiveData<>();

    public interface Navigator {

    }

    /**
     * The base class takes the repositories in a different order than this constructor, and
     * userModel is not passed on to it.
     */
    public BiwsViewModel(Context context, SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, AssetRepository assetRepository, UserModel userModel) {
        super(context, sadixRepository, customerRepository, assetRepository, discountRepository, skuRepository);
    }

    /**
     * Persists an edited contract with its photos and signature, then starts the upload. The
     * contract row goes through update only, with no insert fallback, unlike the photos and the
     * signature. The signature must not be null because its sid and approvalStatus are read. Call
     * this on the main thread, since it ends with LiveData.setValue.
     */
    public void saveSubmissionContract(BiwsSubmissionContract submissionContract, List<BiwsPhoto> submissionPhotoList, BiwsSignature signature) {
        getCustomerRepository().updateBiwsSubmissionContract(submissionContract);
        for (BiwsPhoto photo : submissionPhotoList) {
            // Upsert by lookup: a null result means no stored row has this photoSid, so insert it;
            // otherwise update the existing row.
            if (getCustomerRepository().getBiwsPhoto(photo.photoSid) == null) {
                getCustomerRepository().insertBiwsPhoto(photo);
            } else {
                getCustomerRepository().updateBiwsPhoto(photo);
            }
        }
        // The signature follows the same insert-or-update rule, keyed by signatureSid.
        if (getCustomerRepository().getBiwsSignature(signature.signatureSid) == null) {
            getCustomerRepository().insertBiwsSignature(signature);
        } else {
            getCustomerRepository().updateBiwsSignature(signature);
        }

        // The upload runs on an AsyncTask thread. The LiveData below therefore fires before the
        // upload has finished, and the upload's result is never reported back here.
        new syncData(getContext(), getCustomerRepository()).execute();
        // Publishes the saved signature's approval status so the screen can react to how the
        // submission ended.
        isDoneFormSubmission.setValue(Integer.valueOf(signature.approvalStatus));
    }

    /**
     * These accessors each forward the contract sid to the repository and return its LiveData,
     * which the caller observes for changes.
     */
    public LiveData<BiwsSubmissionContract> getSubmissionContractBySid_Live(String contractSid) {
        return getCustomerRepository().getSubmissionContractBySid_Live(contractSid);
    }

    public LiveData<BiwsBengkel> getBiwsBengkel_live(String contractSid) {
        return getCustomerRepository().getBiwsBengkel_live(contractSid);
    }

    public LiveData<List<BiwsCompetitor>> getBiwsCompetor_live(String contractSid) {
        return getCustomerRepository().getBiwsCompetor_live(contractSid);
    }

    /**
     * approvalStatus is passed through as a second filter beside the contract sid.
     */
    public LiveData<List<BiwsMontase>> getMontaseList_Live(String contractSid, int approvalStatus) {
        return getCustomerRepository().getMontaseList_Live(contractSid, approvalStatus);
    }

    /**
     * Same insert-or-update pattern as saveSubmissionContract. Here the montase row itself is also
     * upserted by montaseSid, and the signature is optional.
     */
    public void saveMontase(BiwsMontase montase, List<BiwsPhoto> lisPhoto, BiwsSignature signature) {
        if (getCustomerRepository().getBiwsMontaseBySid(montase.montaseSid) == null) {
            getCustomerRepository().insertBiwsMontase(montase);
        } else {
            getCustomerRepository().updateBiwsMontase(montase);
        }
        for (BiwsPhoto photo : lisPhoto) {
            if (getCustomerRepository().getBiwsPhoto(photo.photoSid) == null) {
                getCustomerRepository().insertBiwsPhoto(photo);
            } else {
                getCustomerRepository().updateBiwsPhoto(photo);
            }
        }
        // A null signature skips the signature write and makes the result published below default
        // to 1.
        if (signature != null) {
            if (getCustomerRepository().getBiwsSignature(signature.signatureSid) == null) {
                getCustomerRepository().insertBiwsSignature(signature);
            } else {
                getCustomerRepository().updateBiwsSignature(signature);
            }
        }

        // Starts the same background upload as the submission form, which also posts the photos
        // and signature saved here.
        new syncData(getContext(), getCustomerRepository()).execute();

        if (signature != null) {
            isDoneMontase.setValue(Integer.valueOf(signature.approvalStatus));
        } else {
            isDoneMontase.setValue(1);
        }
    }

    public LiveData<BiwsSignature> getBiwsSignature_live(String contractSid) {
        return getCustomerRepository().getBiwsSignature_live(contractSid);
    }

    public LiveData<List<BiwsComment>> geBiwsComment_Live(String contractSid) {
        return getCustomerRepository().geBiwsComment_Live(contractSid);
    }

    public LiveData<List<BiwsDocument>> getBiwsDocument_Live(String contractSid) {
        return getCustomerRepository().getBiwsDocument_Live(contractSid);
    }

    /**
     * Fetches everything for one contract through sixteen BiwsWorker jobs run one after another,
     * followed by a Successor job. Each job's input holds a type and the contract sid, and photo
     * jobs add a phototype. The method raises isProgressDialog, updates the dialog text from job
     * progress and offers a retry on failure. Each call, including each retry, registers new
     * observers on the LifecycleOwner.
     */
    public void downloadData(String contractSid, ProgressDialog progressDialog) {
        isProgressDialog.setValue(true);
        // The generic text is replaced as each job reports progress.
        progressDialog.setMessage("Memuat Data . . . .");
        Data.Builder detailData = new Data.Builder();
        // The type string is what tells the otherwise identical worker requests apart;
        // contractSubmissionSid names the same contract for every job.
        detailData.putString("type", "getBiwsDetail");
        detailData.putString("contractSubmissionSid", contractSid);

        Data.Builder bengkelData = new Data.Builder();
        bengkelData.putString("type", "getBiwsBengkel");
        bengkelData.putString("contractSubmissionSid", contractSid);

        Data.Builder signatureData = new Data.Builder();
        signatureData.putString("type", "getBiwsSignatureApprove");
        signatureData.putString("contractSubmissionSid", contractSid);

        // One job per photo type. The progress observer below reads progress under the phototype
        // for photo jobs and under the type for all other jobs.
        Data.Builder frnPhotoData = new Data.Builder();
        frnPhotoData.putString("type", "getBiwsDetailPhoto");
        frnPhotoData.putString("phototype", "FRN");
        frnPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder oilPhotoData = new Data.Builder();
        oilPhotoData.putString("type", "getBiwsDetailPhoto");
        oilPhotoData.putString("phototype", "OIL");
        oilPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder dspPhotoData = new Data.Builder();
        dspPhotoData.putString("type", "getBiwsDetailPhoto");
        dspPhotoData.putString("phototype", "DSP");
        dspPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder wtgPhotoData = new Data.Builder();
        wtgPhotoData.putString("type", "getBiwsDetailPhoto");
        wtgPhotoData.putString("phototype", "WTG");
        wtgPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder frgPhotoData = new Data.Builder();
        frgPhotoData.putString("type", "getBiwsDetailPhoto");
        frgPhotoData.putString("phototype", "FRG");
        frgPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder frlPhotoData = new Data.Builder();
        frlPhotoData.putString("type", "getBiwsDetailPhoto");
        frlPhotoData.putString("phototype", "FRL");
        frlPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder sgnPhotoData = new Data.Builder();
        sgnPhotoData.putString("type", "getBiwsDetailPhoto");
        sgnPhotoData.putString("phototype", "SGN");
        sgnPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder ktpPhotoData = new Data.Builder();
        ktpPhotoData.putString("type", "getBiwsDetailPhoto");
        ktpPhotoData.putString("phototype", "KTP");
        ktpPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder pbbPhotoData = new Data.Builder();
        pbbPhotoData.putString("type", "getBiwsDetailPhoto");
        pbbPhotoData.putString("phototype", "PBB");
        pbbPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder imbPhotoData = new Data.Builder();
        imbPhotoData.putString("type", "getBiwsDetailPhoto");
        imbPhotoData.putString("phototype", "IMB");
        imbPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder lbrPhotoData = new Data.Builder();
        lbrPhotoData.putString("type", "getBiwsDetailPhoto");
        lbrPhotoData.putString("phototype", "LBR");
        lbrPhotoData.putString("contractSubmissionSid", contractSid);


        Data.Builder commentData = new Data.Builder();
        commentData.putString("type", "getBiwsComment");
        commentData.putString("contractSubmissionSid", contractSid);

        Data.Builder documentData = new Data.Builder();
        documentData.putString("type", "getBiwsDocument");
        documentData.putString("contractSubmissionSid", contractSid);


        // Every request uses the same worker class, so only the input data differs between them.
        OneTimeWorkRequest detailRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(detailData.build()).build();
        OneTimeWorkRequest bengkelRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(bengkelData.build()).build();
        OneTimeWorkRequest signatureRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(signatureData.build()).build();
        OneTimeWorkRequest frnPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(frnPhotoData.build()).build();
        OneTimeWorkRequest oilPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(oilPhotoData.build()).build();
        OneTimeWorkRequest dspPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(dspPhotoData.build()).build();
        OneTimeWorkRequest wtgPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(wtgPhotoData.build()).build();
        OneTimeWorkRequest frgPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(frgPhotoData.build()).build();
        OneTimeWorkRequest frlPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(frlPhotoData.build()).build();
        OneTimeWorkRequest sgnPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(sgnPhotoData.build()).build();
        OneTimeWorkRequest ktpPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(ktpPhotoData.build()).build();
        OneTimeWorkRequest pbbPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(pbbPhotoData.build()).build();
        OneTimeWorkRequest imbPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(imbPhotoData.build()).build();
        OneTimeWorkRequest lbrPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(lbrPhotoData.build()).build();
        OneTimeWorkRequest commentRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(commentData.build()).build();
        OneTimeWorkRequest documentRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(documentData.build()).build();


        // beginWith and then make each job wait for the previous one to succeed. Under
        // WorkManager's rules, a failed or cancelled job fails or cancels every job after it, so
        // later data is not fetched. The chain is enqueued only together with the Successor job
        // below.
        WorkContinuation workContinuation = WorkManager.getInstance(getContext())
                .beginWith(detailRequest)
                .then(bengkelRequest)
                .then(signatureRequest)
                .then(frnPhotoRequest)
                .then(oilPhotoRequest)
                .then(dspPhotoRequest)
                .then(wtgPhotoRequest)
                .then(frgPhotoRequest)
                .then(frlPhotoRequest)
                .then(sgnPhotoRequest)
                .then(ktpPhotoRequest)
                .then(pbbPhotoRequest)
                .then(imbPhotoRequest)
                .then(lbrPhotoRequest)
                .then(commentRequest)
                .then(documentRequest)
        ;
        // Last job in the chain. Because it depends on all the others, its reaching a finished
        // state marks the end of the download, whether it succeeded or not.
        Data.Builder successorData = new Data.Builder();
        successorData.putString("type", "Successor");
        OneTimeWorkRequest successorRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(successorData.build()).build();

        // then returns a new continuation, and enqueuing it enqueues all seventeen jobs.
        // workContinuation itself still refers to the sixteen data jobs only.
        workContinuation.then(successorRequest).enqueue();
        // Hides the progress once the Successor job finishes in any state; both branches do the
        // same. The cast throws ClassCastException unless the view model's Context is a
        // LifecycleOwner.
        WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(successorRequest.getId()).observe((LifecycleOwner) getContext(), info -> {
            if (info != null && info.getState().isFinished()) {
                if (!info.getOutputData().getBoolean("result", false)) {
                    isProgressDialog.setValue(false);
                } else {
                    isProgressDialog.setValue(false);
                }
            }
        });
        // Observes the continuation built before the Successor job was appended, so these
        // WorkInfos cover the sixteen data jobs. Each change re-delivers the whole list, so the
        // loop checks every job again.
        workContinuation.getWorkInfosLiveData().observe((LifecycleOwner) getContext(), workInfos -> {
            for (WorkInfo workInfo : workInfos) {
                // Progress is read as an int that defaults to 0, and only the value 50 changes the
                // text. The first matching key in this else-if order wins. Since the jobs run one
                // at a time, normally only one of them reports progress at once.
                if (workInfo != null && workInfo.getProgress().getInt("getBiwsDetail", 0) == 50) {
                    progressDialog.setMessage("Memuat Data detail. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsBengkel", 0) == 50) {
                    progressDialog.setMessage("Memuat Data bengkel. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsSignatureApprove", 0) == 50) {
                    progressDialog.setMessage("Memuat Data signature. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("FRN", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Tampak Depan. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("OIL", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Area Ganti Oli. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("DSP", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Rak Display Produk. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("WTG", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Ruang Tunggu. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("FRG", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Tampak Depan Kanan. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("FRL", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Tampak Depan Kiri. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("SGN", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Signature. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("KTP", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto KTP. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("PBB", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto PBB. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("IMB", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto IMB. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("LBR", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Surat Branding. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsComment", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Comment. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsDocument", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Document. . . .");
                }
                // A finished job with result false and a non-null msg counts as a failure, unless
                // msg is Successor, which only hides the dialog. A false result without msg does
                // nothing here, and a true result hides the dialog.
                if (workInfo != null && workInfo.getState().isFinished()) {
                    Log.d("isFinished", "isFinished");
                    Log.d("data.getOutputData().getBoolean(\"result\", false)", "=" + workInfo.getOutputData().getBoolean("result", false));
                    if (!workInfo.getOutputData().getBoolean("result", false)) {
                        if (workInfo.getOutputData().getString("msg") != null) {
                            Log.d("msg", "NOTNULL");
                            if (workInfo.getOutputData().getString("msg").equals("Successor")) {
                                Log.d("msg", "Successor");
                                isProgressDialog.setValue(false);
                            } else {
                                isProgressDialog.setValue(false);
                                Log.d("msg", "FAILED");
                                // The prompt shows the worker's msg. Confirming restarts the whole
                                // download from the first job; declining sets isDoneFormSubmission
                                // to 1.
                                Util.confirmDialog(getContext(), "Failed", workInfo.getOutputData().getString("msg") + "\n Coba lagi?", confirmed -> {

                                    if (confirmed) {
                                        // A retry builds fresh requests with new ids, while the
                                        // old chain's observers keep watching the finished work.
                                        downloadData(contractSid, progressDialog);
                                    } else {
                                        isDoneFormSubmission.setValue(1);
                                    }
                                });

                            }
                        }
                    } else {
                        isProgressDialog.setValue(false);
                        Log.d("confirmDialog", "no");
                    }
                }
            }
        });

    }

    /**
     * Same pattern as downloadData for a montase, with a shorter chain: the approval signature,
     * three photo types, comments and documents, then Successor. Here the progress observer is
     * attached before the chain is enqueued, and it also covers only the data jobs.
     */
    public void downloadDataMontase(String contractSid, ProgressDialog progressDialog) {
        isProgressDialog.setValue(true);
        progressDialog.setMessage("Memuat Data . . . .");

        Data.Builder signatureData = new Data.Builder();
        signatureData.putString("type", "getBiwsSignatureApprove");
        signatureData.putString("contractSubmissionSid", contractSid);

        Data.Builder frnPhotoData = new Data.Builder();
        frnPhotoData.putString("type", "getBiwsDetailPhoto");
        frnPhotoData.putString("phototype", "FRN");
        frnPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder brdPhotoData = new Data.Builder();
        brdPhotoData.putString("type", "getBiwsDetailPhoto");
        brdPhotoData.putString("phototype", "BRD");
        brdPhotoData.putString("contractSubmissionSid", contractSid);

        Data.Builder phtPhotoData = new Data.Builder();
        phtPhotoData.putString("type", "getBiwsDetailPhoto");
        phtPhotoData.putString("phototype", "PHT");
        phtPhotoData.putString("contractSubmissionSid", contractSid);


        Data.Builder commentData = new Data.Builder();
        commentData.putString("type", "getBiwsComment");
        commentData.putString("contractSubmissionSid", contractSid);

        Data.Builder documentData = new Data.Builder();
        documentData.putString("type", "getBiwsDocument");
        documentData.putString("contractSubmissionSid", contractSid);


        OneTimeWorkRequest signatureRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(signatureData.build()).build();
        OneTimeWorkRequest frnPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(frnPhotoData.build()).build();
        OneTimeWorkRequest brdPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(brdPhotoData.build()).build();
        OneTimeWorkRequest phtPhotoRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(phtPhotoData.build()).build();
        OneTimeWorkRequest commentRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(commentData.build()).build();
        OneTimeWorkRequest documentRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(documentData.build()).build();


        // Jobs run strictly in this order, and a failure stops every job after it.
        WorkContinuation workContinuation = WorkManager.getInstance(getContext())
                .beginWith(signatureRequest)
                .then(frnPhotoRequest)
                .then(brdPhotoRequest)
                .then(phtPhotoRequest)
                .then(commentRequest)
                .then(documentRequest)
        ;
        // Unlike downloadData, any finished job with result false and a non-null msg hides the
        // dialog and opens the retry prompt. This includes a msg equal to Successor.
        workContinuation.getWorkInfosLiveData().observe((LifecycleOwner) getContext(), workInfos -> {
            for (WorkInfo workInfo : workInfos) {
                if (workInfo != null && workInfo.getProgress().getInt("getBiwsSignatureApprove", 0) == 50) {
                    progressDialog.setMessage("Memuat Data signature. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("FRN", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Tampak Depan. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("BRD", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Papan Nama. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("PHT", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Foto Other. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsComment", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Comment. . . .");
                } else if (workInfo != null && workInfo.getProgress().getInt("getBiwsDocument", 0) == 50) {
                    progressDialog.setMessage("Memuat Data Document. . . .");
                }
                if (workInfo != null && workInfo.getState().isFinished()) {

                    if (!workInfo.getOutputData().getBoolean("result", false)) {
                        if (workInfo.getOutputData().getString("msg") != null) {
                            isProgressDialog.setValue(false);
                            Log.d("confirmDialog", "RUN");
                            // The shown message gets an underscore prefix. Confirming restarts
                            // downloadDataMontase; declining sets isDoneFormSubmission to 1, the
                            // same field the form download uses.
                            Util.confirmDialog(getContext(), "Failed", "_" + workInfo.getOutputData().getString("msg") + "\n Coba lagi?", confirmed -> {

                                if (confirmed) {
                                    downloadDataMontase(contractSid, progressDialog);
                                } else {
                                    isDoneFormSubmission.setValue(1);
                                }
                            });
                        }
                    } else {
                        isProgressDialog.setValue(false);
                        Log.d("confirmDialog", "RUN");
                    }
                }
            }
        });

        // Ends the chain; the observer below hides the progress when this job finishes in any
        // state.
        Data.Builder successorData = new Data.Builder();
        successorData.putString("type", "Successor");
        OneTimeWorkRequest successorRequest = new OneTimeWorkRequest.Builder(BiwsWorker.class).setInputData(successorData.build()).build();

        workContinuation.then(successorRequest).enqueue();
        WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(successorRequest.getId()).observe((LifecycleOwner) getContext(), info -> {
            if (info != null && info.getState().isFinished()) {
                if (!info.getOutputData().getBoolean("result", false)) {
                    isProgressDialog.setValue(false);
                } else {
                    isProgressDialog.setValue(false);
                }
            }
        });
    }

    /**
     * Passes both the contract sid and the item sid to the repository query.
     */
    public LiveData<List<SubmissionContractItem>> getSubmissionContractItem(String contractSid, String itemSid) {
        return getCustomerRepository().getSubmissionContractItem(contractSid, itemSid);
    }

    public LiveData<List<BiwsPhoto>> getBiwsPhoto_live(String contractSid) {
        return getCustomerRepository().getBiwsPhoto_live(contractSid);
    }


    /**
     * Builds BiwsViewModel from the stored dependencies for ViewModelProvider. modelClass is
     * ignored, so the unchecked cast holds only when the provider asks for BiwsViewModel. The
     * stored Context must be a LifecycleOwner for the download methods to work.
     */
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
            // Arguments are reordered here to match the view model constructor, whose order
            // differs from this factory's parameters.
            return (T) new BiwsViewModel(context, sadixRepository, customerRepository, skuRepository, discountRepository, assetRepository, userModel);
        }
    }

    /**
     * Background upload that runs the four Util post routines in a fixed order on AsyncTask's
     * worker thread. It returns null, so no result reaches the UI thread. execute() queues tasks
     * on AsyncTask's serial executor, so two saves in a row upload one after the other.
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
            Util.postBiws(repository, context);
            Util.postSetInstallationSchedule(repository, context);
            Util.postBiwsPhoto(repository, context);
            Util.postBiwsSignature(repository, context);

            return null;
        }

        /**
         * Adds nothing to the default behaviour; the task reports no result.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }


}
