/*
 * Refreshes local data by chaining background downloads through WorkManager and then writing the
 * downloaded payloads into local repositories. downloadData builds one unique chain. The chain
 * always starts with the SKU and customer archives, adds further requests depending on which
 * module codes the repository reports, and ends with a Successor request. Two observers feed
 * progress and errors into the caller's views. When Successor succeeds, a networkIO thread runs
 * the inserts in a fixed order (stock, ASPR, events, competitor data, then pending customers),
 * each blocking on a diskIO task and sharing the insertFailed flag, and the outcome is published
 * through isCompelete and failed.
 */
package com.braranex.sadix.ui.refresh_data;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.base.BaseViewModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.DownloaderWorker;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the repositories and executors handed over by ModelFactory; callers learn the outcome only
 * through isCompelete, failed and the text written into the views passed to downloadData.
 */
public class RefreshDataViewModel extends BaseViewModel<RefreshDataViewModel.Navigator> {
    SadixApplication application;
    Context context;
    UserModel userModel;
    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    SadixExecutors executors;
    /**
     * Posted true only at the end of crossCheckCustomer, when its task finished normally and
     * insertFailed is still false.
     */
    final MutableLiveData<Boolean> isCompelete = new MutableLiveData<>();
    /**
     * Set true when a finished worker reports a message, or when the final check fails. Observers
     * set it on the main thread; the insert steps post it from background threads.
     */
    final MutableLiveData<Boolean> failed = new MutableLiveData<>();
    /**
     * Reset at the start of proceedUpdateSTock and set by any parse step that hits a
     * JSONException. It is written on a diskIO thread and read after Future.get returns, and that
     * return makes the write visible to the waiting thread.
     */
    private boolean insertFailed;

    /**
     * Only stores its dependencies; no work starts until downloadData is called.
     */
    public RefreshDataViewModel(SadixApplication application, Context context, UserModel userModel,
                                SadixRepository sadixRepository, SkuRepository skuRepository,CustomerRepository customerRepository, SadixExecutors executors) {
        super(context);
        this.application = application;
        this.context = context;
        this.userModel = userModel;
        this.sadixRepository = sadixRepository;
        this.skuRepository = skuRepository;
        this.customerRepository = customerRepository;
        this.executors = executors;
    }

    /**
     * Must be called on the main thread, because it registers LiveData observers and sets view
     * text directly. The four views are captured by the observers and later by the insert steps,
     * so they stay in use until the chain and the inserts end.
     */
    public void downloadData(final TextView textTitle, final ProgressBar progressBar, final TextView textMessage, final TextView textFinalMessage){
        // Takes the credentials from the UserModel singleton rather than the userModel field, and
        // runs before any request is enqueued.
        Util.loginToken(context,UserModel.getInstance(context).UserName,
                UserModel.getInstance(context).Password,Util.getIMEI(context));
        Log.d("downloadData","downloadData" );
        // Every request runs the same DownloaderWorker class and differs only in its input data.
        // Each type string here matches the progress key that the observer below reads for that
        // request.
        final OneTimeWorkRequest zipSKUWork = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(new Data.Builder().putString("type","ZipSku").putBoolean("isLogin",false).build())
                .build();

        final OneTimeWorkRequest zipCustomerWork = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(new Data.Builder().putString("type","ZipCustomer").putBoolean("isLogin",false).build())
                .build();




        // REPLACE cancels an unfinished chain started under the same unique name, so a second
        // refresh leaves only one chain. Each request added with then starts only after its
        // predecessor succeeds. When one fails, the requests after it are marked failed and never
        // run.
        WorkContinuation workContinuation = WorkManager
                .getInstance(getContext())
                .beginUniqueWork(
                        "WORK_ONE_TIME_SYNC",
                        ExistingWorkPolicy.REPLACE,
                        zipSKUWork
                );
        Log.d("continuation","RUNNING" );
        // then returns a new continuation and leaves the old one unchanged, so the result must be
        // reassigned or the request would be left out of the enqueued chain.
        workContinuation = workContinuation.then(zipCustomerWork);

        // hasModule only delegates to the repository; the later checks call the repository
        // directly with the same effect.
        boolean haveZipAset = hasModule("64");
        if (haveZipAset){
            Log.d("downloadData","requestZipAsset" );
            OneTimeWorkRequest zipAssetWork;
            zipAssetWork = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","ZipAset").putBoolean("isLogin",false).build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(zipAssetWork);
        }

        boolean hasZipDiskon = hasModule("61");
        if(hasZipDiskon){
            Log.d("downloadData","ZipDiskon" );
            OneTimeWorkRequest zipDiskon;
            zipDiskon = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","ZipDiskon").putBoolean("isLogin",false).build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(zipDiskon);
        }
        // Unlike the archive requests, this and the later requests pass no isLogin flag, only a
        // type.
        if(hasModule("32")){
            Log.d("downloadData","dataChart" );
            OneTimeWorkRequest chartData;
            chartData = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","Chart").build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(chartData);
        }
        // Either code adds the Competitor request once, even when both codes are present.
        if(sadixRepository.hasModule("20") || sadixRepository.hasModule("42")){
            Log.d("downloadData","kompetitor" );
            OneTimeWorkRequest competitor;
            competitor = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","Competitor").build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(competitor);
        }
        if(sadixRepository.hasModule("6")){
            Log.d("downloadData","getSKUstock" );
            // The stock path is saved as a preference before the Stock request is chained. It
            // takes SalesId from the userModel field, while the event and funnel paths read it
            // from the UserModel singleton.
            String url ="getSKUstock/SalesId/"+userModel.SalesId+"/SKUId/1060187000";
            Util.putPreference(getContext(), "getSKUstock", url);
            OneTimeWorkRequest stock;
            stock = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","Stock").build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(stock);
        }

        if(sadixRepository.hasModule("109")){
            Log.d("downloadData","109GETASPT" );
            OneTimeWorkRequest aspr;

            Log.d("109GETASPT","RUNNING" );
            // The ASPR path is keyed by the device IMEI rather than by a sales id.
            String url ="getasprcust/imei/"+Util.getIMEI(getContext());

            Util.putPreference(getContext(), "getasprcust", url);

            aspr = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","ASSETASPR").build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(aspr);
        }

        if(sadixRepository.hasModule("110")){
            String url ="getactivityplot/salesid/"+UserModel.getInstance(getContext()).SalesId;
            Util.putPreference(getContext(), "getEvent", url);
            OneTimeWorkRequest event;
            event = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","EVENT").build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(event);
        }
        // Code "112" adds both this funnel request and the rejuvenation request below, while "107"
        // alone adds only the funnel request. Example: modules {107} give getFunnel only; modules
        // {112} give getFunnel followed by getRejuvenationFlag.
        if(sadixRepository.hasModule("107") || sadixRepository.hasModule("112")){
            String url ="getsfunnel/salesid/"+UserModel.getInstance(context).SalesId;
            Util.putPreference(getContext(), "getFunnel", url);
            OneTimeWorkRequest event;
            event = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(new Data.Builder().putString("type","getFunnel").build())
                    .build();
            Log.d("continuation","RUNNING" );
            workContinuation = workContinuation.then(event);
        }
        if(sadixRepository.hasModule("112")){
            OneTimeWorkRequest rejuv = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                        .setInputData(new Data.Builder().putString("type", "getRejuvenationFlag").build())
                        .build();
            workContinuation = workContinuation.then(rejuv);
        }
        // Appended last, so it runs only after every chained download has succeeded. Its boolean
        // result output is what starts the insert phase in the observer further down.
        final OneTimeWorkRequest successorWork = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(new Data.Builder().putString("type", "Successor").build())
                .build();

        // The enqueued chain includes successorWork, but workContinuation is not reassigned. The
        // observer below therefore sees every request except Successor, which is watched
        // separately by its id.
        workContinuation.then(successorWork).enqueue();

        // The cast requires getContext() to return a LifecycleOwner such as an activity; any other
        // context throws ClassCastException. The observer is dropped when that owner is destroyed.
        workContinuation.getWorkInfosLiveData().observe( (LifecycleOwner) getContext(), new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                // Each WorkInfo reports progress under its own type key. Only the first key above
                // zero, in this order, updates the views, and a request with no progress yet
                // changes nothing. Example: ZipCustomer reporting 40 shows the customer text and
                // moves the bar to 40.
                for(final WorkInfo workInfo:workInfos){
                    if(workInfo.getProgress().getInt("ZipSku",0)>0){
                        Log.d("getWorkInfosLiveData","ZipSku" );
                        textMessage.setText("Memuat Data DB SKU. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("ZipSku",1));
                    } else if(workInfo.getProgress().getInt("ZipCustomer",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data DB CUSTOMER. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("ZipCustomer",1));
                    }
                    else if(workInfo.getProgress().getInt("ZipAset",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data DB ASSET. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("ZipAset",1));
                    }
                    else if(workInfo.getProgress().getInt("ZipDiskon",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data DB DISKON. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("ZipDiskon",1));
                    } else if(workInfo.getProgress().getInt("Chart",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data Chart. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("Chart",1));
                    } else if(workInfo.getProgress().getInt("Competitor",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data Competitor. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("Competitor",1));
                    } else if(workInfo.getProgress().getInt("Stock",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data Stock. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("Stock",1));
                    } else if(workInfo.getProgress().getInt("ASSETASPR",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data ASSETASPR. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("ASSETASPR",1));
                    } else if(workInfo.getProgress().getInt("EVENT",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data EVENT. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("EVENT",1));
                    } else if(workInfo.getProgress().getInt("getFunnel",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data getFunnel. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("getFunnel",1));
                    } else if(workInfo.getProgress().getInt("getRejuvenationFlag",0)>0){
                        progressBar.setProgress(100);
                        textMessage.setText("Memuat Data getRejuvenationFlag. . . .");
                        progressBar.setProgress(workInfo.getProgress().getInt("getRejuvenationFlag",1));
                    }

                    // A finished request whose result is false changes the screen only when it
                    // carries a msg. Requests marked failed because an earlier one failed have
                    // empty output, so they do not overwrite the first message.
                    if(workInfo.getState().isFinished()){
                        if(!workInfo.getOutputData().getBoolean("result", false)){
                            if(workInfo.getOutputData().getString("msg")!=null){
                                failed.setValue(true);
                                textMessage.setText(workInfo.getOutputData().getString("msg"));
                            }
                        }
                    }
                }
            }
        });

        // Watched by id because the continuation's LiveData above does not include successorWork.
        WorkManager.getInstance(getContext())
                .getWorkInfoByIdLiveData(successorWork.getId())
                .observe((LifecycleOwner) getContext(), new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        // The LiveData can deliver null before WorkManager has a record for this
                        // id.
                        if (workInfo != null) {
                            if(workInfo.getState().isFinished()){
                                Log.wtf("STATUS SUCCESSOR", "COMPLETE");
                                if(workInfo.getOutputData().getBoolean("result", false)){
                                    progressBar.setProgress(100);
                                    textTitle.setText("Insert Data ...");
                                    textMessage.setText("Please wait ...");
                                    progressBar.setProgress(0);
                                    // STOCKCANVAS is read here on the main thread and passed
                                    // along. The ASPR, EVENT and COMPETITOR preferences are read
                                    // later, inside the insert steps.
                                    String stock = "";
                                    if(Util.getStringPreference(getContext(), "STOCKCANVAS")!=null){
                                        stock = Util.getStringPreference(getContext(), "STOCKCANVAS");
                                    }
                                    // The inserts wait on each disk task, so they run off the main
                                    // thread and post their texts back to it.
                                    final String stockData = stock;
                                    // The networkIO thread only waits. Each insert runs on diskIO,
                                    // and the waiting thread blocks on it.
                                    executors.networkIO().execute(() -> proceedUpdateSTock(stockData,progressBar, textMessage));

                                } else {
                                    //ada kesalahan
                                    if(workInfo.getOutputData().getString("msg")!=null){
                                        // Shows a fixed connection message instead of the worker's
                                        // own msg. A failed Successor with no msg leaves the
                                        // screen as it is.
                                        failed.setValue(true);
                                        textMessage.setText("Download Gagal, periksa koneksi anda");
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Runs on a networkIO thread. Each update method blocks until its diskIO task ends, so the
     * steps run one after another and every parse failure is in insertFailed before
     * crossCheckCustomer reads it. A missing or empty payload skips its step: stock uses a null
     * and isEmpty test, while ASPR and events use Util.isNullOrEmpty.
     */
    private void proceedUpdateSTock (String stock,final ProgressBar progressBar,final TextView textMessage){
        progressBar.setProgress(25);
        // Cleared here so that a failure left from an earlier refresh does not mark this run as
        // failed.
        insertFailed = false;
        application.clearComponent();
        if(stock!=null && !stock.isEmpty()){
            updateStock(stock);
            // Text is posted to the view because this method runs off the main thread.
            textMessage.post(() -> textMessage.setText("Insert data Stock"));
        }

        String aspr = "";

        // A missing preference leaves aspr as the empty string, so the ASPR step is skipped.
        if(Util.getStringPreference(getContext(), "ASSETASPR")!=null){
            aspr = Util.getStringPreference(getContext(), "ASSETASPR");
        }


        if(!Util.isNullOrEmpty(aspr)){
            updateASSETASPR(aspr);
            progressBar.setProgress(50);
            textMessage.post(() -> textMessage.setText("Insert data ASPR"));
        }

        String event = "";

        if(Util.getStringPreference(getContext(), "EVENT")!=null){
            event = Util.getStringPreference(getContext(), "EVENT");
        }

        // Unlike the stock and ASPR steps, the event text is posted before its update runs.
        if(!Util.isNullOrEmpty(event)){
            progressBar.setProgress(70);
            textMessage.post(() -> textMessage.setText("Insert data Event"));
            updateEvent(event);
        }



        String competitor = "";

        if(Util.getStringPreference(getContext(), "COMPETITOR")!=null){
            competitor = Util.getStringPreference(getContext(), "COMPETITOR");
        }

        // The competitor string is passed on even when empty; proceedLogin decides whether to
        // insert it.
        proceedLogin(competitor,progressBar, textMessage);
    }

    /**
     * Inserts competitor data when present. It always ends with crossCheckCustomer, so a
     * completion or failure signal is sent even when there is no competitor data.
     */
    private void proceedLogin(String competitor,final ProgressBar progressBar,final TextView textMessage){

        application.clearComponent();

        if(competitor!=null && !competitor.isEmpty()){
            progressBar.setProgress(100);
            textMessage.post(() -> textMessage.setText("Insert data Competitor"));
            insertNewData(competitor);
        }
        progressBar.setProgress(100);
        crossCheckCustomer(textMessage);
    }

    /**
     * The whole response is parsed before anything is deleted, so a response that is not an array
     * or has a malformed item keeps the old competitor data.
     */
    public void insertNewData(final String response) {

        Future<?> f = executors.diskIO().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // A response that is not a JSON array throws at once, before any group is
                    // built.
                    JSONArray jsonArray = new JSONArray(response);
                    List<SadixGroupSkuCom> groups = new ArrayList<>();
                    List<SadixSkuCom> skus = new ArrayList<>();
                    // Example: [{"GroupId":"A","GroupName":"x","SKU":[s1,s2]}] yields one group
                    // row and two SKU rows. A missing field or SKU array in any item aborts the
                    // whole parse.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject sadix = jsonArray.getJSONObject(i);
                        SadixGroupSkuCom sadixGroupSkuCom = new SadixGroupSkuCom();
                        sadixGroupSkuCom.GroupId = sadix.getString("GroupId");
                        sadixGroupSkuCom.GroupName = sadix.getString("GroupName");

                        groups.add(sadixGroupSkuCom);

                        JSONArray sku = sadix.getJSONArray("SKU");

                        for (int j = 0; j < sku.length(); j++) {
                            JSONObject skuC = sku.getJSONObject(j);

                            SadixSkuCom sadixSkuCom = new SadixSkuCom();
                            // Each SKU takes its parent group's GroupId, which is what links the
                            // two tables.
                            sadixSkuCom.GroupId = sadix.getString("GroupId");
                            sadixSkuCom.SKUId = skuC.getString("SKUId");
                            sadixSkuCom.ProductName = skuC.getString("ProductName");
                            sadixSkuCom.SBESAR = skuC.getString("SBESAR");
                            sadixSkuCom.SKECIL = skuC.getString("SKECIL");
                            skus.add(sadixSkuCom);
                        }

                    }
                    // Both tables are cleared only here, after every item has parsed, and then
                    // refilled from the parsed lists.
                    sadixRepository.deleteAllGroupSkuCom();
                    sadixRepository.deleteAllSkuCom();
                    for (SadixGroupSkuCom group : groups) {
                        sadixRepository.insertGroupSkuCom(group);
                    }
                    for (SadixSkuCom sku : skus) {
                        sadixRepository.insertSkuCom(sku);
                    }

                } catch (JSONException e) {
                    // The old competitor rows stay, and crossCheckCustomer later reports the
                    // refresh as failed.
                    insertFailed = true;
                    e.printStackTrace();
                }
            }
        }, null);
        try {
            // Blocks the caller until the inserts end, so the next step starts only after the
            // tables are rewritten.
            f.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from the networkIO thread after every other insert. It copies pending customers,
     * records the stored database versions, then posts the final text and either isCompelete or
     * failed.
     */
    public void crossCheckCustomer(final TextView textMessage){
        Future<?> f = executors.diskIO().submit(new Runnable() {
            @Override
            public void run() {
                // Each pending SadixCustomer is converted with Customer.addFromSadix and inserted;
                // an empty list inserts nothing.
                List<SadixCustomer> sadixCustomers = sadixRepository.getAllPendingCustomer();

                for(int i=0; i< sadixCustomers.size();i++){
                    customerRepository.insertCustomer(Customer.addFromSadix(sadixCustomers.get(i)));
                }
                // Records 2 and 29 as the stored versions, writing each preference only when its
                // current value differs.
                if(Util.getDBVersion(application,"dbversion")!=2){
                    Util.putPreference(application,"dbversion", 2);
                }
                if(Util.getSadixDBVersion(application, "dbsadixversion")!=29){
                    Util.putPreference(application,"dbsadixversion", 29);
                }
            }
        }, null);
        try {
            String str = (String) f.get();
            if(str != null) {
                if(str.equals("sqlite")){
                    failed.postValue(true);
                    textMessage.post(() -> textMessage.setText("SQLite tidak sesuai, silakan menghubungi Administrator Sadix"));
                } else {
                    failed.postValue(true);
                    textMessage.post(() -> textMessage.setText("Gagal mengunduh data, silakan periksa koneksi anda"));
                }
            } else if (insertFailed) {
                failed.postValue(true);
                textMessage.post(() -> textMessage.setText("Gagal mengunduh data, silakan periksa koneksi anda"));
            } else {

                textMessage.post(() -> textMessage.setText("Berhasil download Data"));
                // The only place success is signalled, after the final text is posted.
                isCompelete.postValue(true);
            }
        } catch (InterruptedException e) {
            // An interrupted wait or a task that threw also marks the refresh as failed, with the
            // connection message.
            failed.postValue(true);
            textMessage.post(() -> textMessage.setText("Gagal mengunduh data, silakan periksa koneksi anda"));
            e.printStackTrace();
        } catch (ExecutionException e) {
            failed.postValue(true);
            textMessage.post(() -> textMessage.setText("Gagal mengunduh data, silakan periksa koneksi anda"));
            e.printStackTrace();
        }
    }

    /**
     * Opens the customer repository on the calling thread before the disk task uses it.
     */
    public void updateEvent(final String response) {
        if(!customerRepository.CustomerRepositoryIsOpen()){
            customerRepository.open(application);
        }
        Future<?> f = executors.diskIO().submit(new Runnable() {
            @Override
            public void run() {
                // The events are deleted only after the whole response is parsed, so an
                // unparseable response keeps the old events.
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    List<Event> events = new ArrayList<>();
                    for(int i=0; i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        Event event = new Event();
                        event.CustId = object.getInt("CustId");
                        event.SalesId = object.getInt("SalesId");
                        event.workplan_plot_sid = object.getString("workplan_plot_sid");
                        event.activity_name = object.getString("activity_name");
                        // getInt throws JSONException when a value can't be read as a number,
                        // which aborts the parse and keeps the old events.
                        event.id = object.getInt("id");
                        event.formid = object.getInt("formid");
                        events.add(event);
                    }
                    customerRepository.deleteAllEvent();
                    for (Event event : events) {
                        // The table was cleared just above, so a match can only come from an
                        // earlier item in this same response. Example: two items sharing
                        // workplan_plot_sid and id leave one row holding the later item's values.
                        Event storedEvent = customerRepository.getEvent(event.workplan_plot_sid, event.id);
                        if(storedEvent ==null){
                            customerRepository.insertEvent(event);
                        } else {
                            customerRepository.updateEvent(event);
                        }
                    }

                } catch (JSONException e) {
                    insertFailed = true;
                    e.printStackTrace();
                }
            }
        }, null);
        try {
            f.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the ASPR table from a JSON array, following the same pattern as updateEvent: parse
     * everything, clear the table, then insert or update each item.
     */
    public void updateASSETASPR(final String newResponse) {
        Future<?> f = executors.diskIO().submit(new Runnable() {
            @Override
            public void run() {
                // As with events, the ASPR table is cleared only after parsing, so bad JSON keeps
                // it.
                try {
                    JSONArray jsonArray = new JSONArray(newResponse);
                    List<AssetASPR> items = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AssetASPR assetASPR = new AssetASPR();
                        assetASPR.CustId = object.getInt("CustId");
                        // AssetId is uppercased before lookup and storage, so "abc" and "ABC" in
                        // the response refer to the same row. A repeated CustId and AssetId pair
                        // updates the earlier row instead of adding another.
                        assetASPR.AssetId = object.getString("AssetId").toUpperCase();
                        assetASPR.PostDate = object.getString("PostDate");
                        assetASPR.IMEI = object.getString("IMEI");
                        assetASPR.Status = object.getString("Status");
                        assetASPR.SubmissionIdx = object.getInt("SubmissionIdx");
                        assetASPR.SubmissionSid = object.getString("SubmissionSid");
                        assetASPR.SubmissionNo = object.getString("SubmissionNo");
                        assetASPR.PowerType = object.getString("PowerType");
                        assetASPR.SalesIdLogin = object.getInt("SalesIdLogin");
                        assetASPR.SalesNameLogin = object.getString("SalesNameLogin");
                        assetASPR.SalesImgLogin = object.getString("SalesImgLogin");
                        assetASPR.SalesIdPost = object.getInt("SalesIdPost");
                        assetASPR.SalesNamePost = object.getString("SalesNamePost");
                        assetASPR.SalesImgPost = object.getString("SalesImgPost");
                        assetASPR.UserBdmName = object.getString("UserBdmName");
                        assetASPR.UserBdmImg = object.getString("UserBdmImg");
                        items.add(assetASPR);
                    }
                    sadixRepository.deleteAllAssetAspr();
                    for (AssetASPR assetASPR : items) {
                        AssetASPR storedAspr = sadixRepository.getAssetASPR(assetASPR.CustId, assetASPR.AssetId);
                        if (storedAspr == null) {
                            sadixRepository.inserAssetASPR(assetASPR);
                        } else {
                            sadixRepository.updateAssetASPR(assetASPR);
                        }

                    }

                } catch (JSONException e) {
                    insertFailed = true;
                    e.printStackTrace();
                }
            }
        }, null);
        try {
            f.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears no table. Each item updates its SKU as soon as it is parsed, so a malformed third
     * item leaves the first two updated while insertFailed is set. Both quantities are passed on
     * as strings.
     */
    public void updateStock(final String response) {
        Future<?> f = executors.diskIO().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String skuId = object.getString("SKUId");
                        String stock_besar = object.getString("StockQty");
                        String stock_kecil = object.getString("StockQty_L");
                        //Update Stock

                        skuRepository.updateStock(skuId, stock_besar, stock_kecil);
                    }
                } catch (JSONException e) {
                    insertFailed = true;
                    e.printStackTrace();
                }
            }
        }, null);
        try {
            f.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }


    }

    /**
     * Delegates to the repository; downloadData uses it to decide which requests join the chain.
     */
    public boolean hasModule(String code) {
        return sadixRepository.hasModule(code);
    }

    /**
     * Builds the view model from the dependencies captured at construction. The unchecked cast
     * returns a RefreshDataViewModel whatever class is requested.
     */
    public static class ModelFactory implements ViewModelProvider.Factory {


        SadixApplication application;
        Context context;
        private UserModel userModel;
        SadixRepository sadixRepository;
        SkuRepository skuRepository;
        CustomerRepository customerRepository;
        SadixExecutors sadixExecutors;


        public ModelFactory(SadixApplication application, Context context, UserModel userModel, SadixRepository sadixRepository, SkuRepository skuRepository,CustomerRepository customerRepository, SadixExecutors sadixExecutors) {
            this.application = application;
            this.context = context;
            this.userModel = userModel;
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.customerRepository = customerRepository;
            this.sadixExecutors =sadixExecutors;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new RefreshDataViewModel(application,context, userModel,
                    sadixRepository, skuRepository, customerRepository,sadixExecutors);
        }
    }

    /**
     * Has no methods; it only supplies BaseViewModel's type parameter.
     */
    public interface Navigator {

    }
}
