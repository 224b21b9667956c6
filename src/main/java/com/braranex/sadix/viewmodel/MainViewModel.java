/*
 * Backs the main menu screen of a sales app. It builds the menu list from enabled modules, loads a
 * cover logo and a sales chart, counts the day's visits, and drives bulk data downloads. Views
 * observe the public MutableLiveData fields, which methods such as buildMenus, loadImage,
 * loadChart, loadData and downloadData post to. A Realm instance opened in the constructor serves
 * isAnyCommonPending and the live query of loadData, and is closed in onCleared. The JSON insert
 * and update methods parse on the disk executor and block the caller until the write finishes, and
 * MainFactory builds instances from the repositories and context passed to it.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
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

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.Chart;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.model.PhotoModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.DownloaderWorker;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel extends AndroidViewModel {
    /**
     * Message text for a blocking dialog. downloadData sets it when a finished worker lacks a true
     * "result" output, and crossCheckCustomer sets it on failure.
     */
    public final MutableLiveData<String> showDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    /**
     * Set to true only by crossCheckCustomer, after its disk task completes without an exception.
     */
    public final MutableLiveData<Boolean> isComplete = new MutableLiveData<>();
    public final MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();
    /**
     * Ordered menu list published by buildMenus. Entries with id 0 and icon -1 are section
     * headings rather than actions.
     */
    public final MutableLiveData<List<MenuUtamaModel>> menus = new MutableLiveData<>();
    /**
     * Receives the decoded logo bitmap, either from the local cache in loadImage or from the
     * server in getImageFromServer.
     */
    public final MutableLiveData<Bitmap> imageCover = new MutableLiveData<>();
    /**
     * Set to true only when the chart request returns nothing or fails. Successful responses go to
     * updateChart instead.
     */
    public final MutableLiveData<Boolean> isChartLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isImageNotAvailable = new MutableLiveData<>();
    /**
     * JSON text of the Chart list, serialized with the shared Moshi instance in loadChart.
     */
    public final MutableLiveData<String> updateChart = new MutableLiveData<>();
    public final MutableLiveData<String> showToast = new MutableLiveData<>();
    public final MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();
    /**
     * Async Realm results from the latest loadData call. Each call replaces them after first
     * removing their listeners.
     */
    RealmResults<CommonModel> CommonModels;
    /**
     * Cached result of hasModuleAutoApproveNOO, refreshed on each loadData call. When true,
     * customers with isNOO 1 can still count as on schedule in updateAdapter.
     */
    boolean isModul52 = false;
    /**
     * Visit type set through setCallST. updateAdapter switches on it to decide what counts as an
     * order, so it must be set before loadData results arrive, because a switch on a null String
     * throws NullPointerException.
     */
    String CallST;



    /**
     * Two summary rows, each holding {drawable resource id, label, count as text}, published by
     * updateAdapter.
     */
    public MutableLiveData<List<Object[]>> data = new MutableLiveData<>();

    SadixRepository sadixRepository;
    SkuRepository skuRepository;
    CustomerRepository customerRepository;
    /**
     * Realm instances are confined to the thread that opened them. isAnyCommonPending and loadData
     * must therefore run on the thread that constructed this ViewModel.
     */
    Realm realmUI;

    /**
     * Supplies the diskIO executor that every JSON-to-database method submits its work to.
     */
    SadixExecutors executors;
    /**
     * Last "Successor" request of the chain built by downloadData. It is null until downloadData
     * runs, and it is public so the caller can look it up afterwards.
     */
    public OneTimeWorkRequest requestSuccesor;
    private final Moshi moshi;
    Context context;
    /**
     * Opens the default Realm here, so each instance holds one Realm reference that onCleared must
     * close.
     */
    public MainViewModel(SadixApplication application, SkuRepository skuRepository, SadixRepository sadixRepository, CustomerRepository customerRepository, Context context) {
        super(application);
        this.sadixRepository = sadixRepository;
        this.skuRepository = skuRepository;
        this.customerRepository = customerRepository;
        this.realmUI = Realm.getDefaultInstance();
        executors = new SadixExecutors();
        // A single Moshi instance, reused by loadChart to build its List<Chart> adapter.
        moshi = new Moshi.Builder().build();
        this.context = context;
    }



    /**
     * Passes the repository's LiveData of default sales information through unchanged.
     */
    public LiveData<List<SalesInformation>> getSalesInformationDefault() {
        return customerRepository.getSalesInformationDefault();
    }

    /**
     * Rebuilds the whole menu on each call and publishes it once at the end with setValue, so it
     * must run on the main thread. The order of additions is the display order. The Activity,
     * Summary and Log & Logout headings are added unconditionally, even when none of their modules
     * are enabled.
     */
    public void buildMenus() {
        List<MenuUtamaModel> menuUtamaModelList = new ArrayList<>();
        if (sadixRepository.hasModule("16")) {
             // Information takes its extended form only when the first default sales information
             // record has a Url holding both a zip address and a size, separated by '#'.
             if(customerRepository.getSalesInformationDefault1(0).size() > 0)
             {
                 SalesInformation salesInformation = customerRepository.getSalesInformationDefault1(0).get(0);
                 if(salesInformation.Url.length() > 0)
                 {
                     // Example: Url "pack.zip#2048" gives zipUrl "pack.zip" and urlSize "2048", so
                     // the extended entry is added. "pack.zip" alone yields an empty urlSize, so
                     // the plain entry is added.
                     String zipUrl = salesInformation.Url.split("\\#")[0];
                     String urlSize = salesInformation.Url.split("\\#").length > 1 ? salesInformation.Url.split("\\#")[1] : "";
                     if(zipUrl.length() > 0 && urlSize.length() > 0 )
                     {
                         // The extended constructor carries the flag true and "1", which the plain
                         // three-argument form does not.
                         menuUtamaModelList.add(new MenuUtamaModel(1, "Information", R.drawable.information, true, "1", ""));

                     }
                     else
                         menuUtamaModelList.add(new MenuUtamaModel(1, "Information", R.drawable.information));

                 }
                 else
                     menuUtamaModelList.add(new MenuUtamaModel(1, "Information", R.drawable.information));
             }
             else
                 menuUtamaModelList.add(new MenuUtamaModel(1, "Information", R.drawable.information));

        }
        menuUtamaModelList.add(new MenuUtamaModel(0, "Activity",-1));
        if (sadixRepository.hasModule("1")) {
            menuUtamaModelList.add(new MenuUtamaModel(2, "All Customer", R.drawable.all_customer));
        }
        if (sadixRepository.hasModule("2")) {
            menuUtamaModelList.add(new MenuUtamaModel(3, "Schedule", R.drawable.schedule));
        }

        if (sadixRepository.hasModule("110")) {
            menuUtamaModelList.add(new MenuUtamaModel(114, "Schedule Event", R.drawable.schedule));
        }

        if (sadixRepository.hasModule("3")) {
            menuUtamaModelList.add(new MenuUtamaModel(4, "New Customer", R.drawable.new_customer));
        }

        // When module 21 has value 3, Special is hidden here, and Order v1 and Quotation History
        // are added further down instead.
        if(sadixRepository.hasModule("40") && sadixRepository.getModuleValueWithInteger("21") != 3)
        {
            menuUtamaModelList.add(new MenuUtamaModel(15, "Special", R.drawable.scan_qr_code));

        }
        if (sadixRepository.hasModule("46")) {
            menuUtamaModelList.add(new MenuUtamaModel(17, "Sales Note", R.drawable.scan_qr_code));
        }

        if (sadixRepository.hasModule("101")) {
            menuUtamaModelList.add(new MenuUtamaModel(111, "Share Notif", R.drawable.scan_qr_code));
        }

        if (sadixRepository.hasModule("30")) {
            menuUtamaModelList.add(new MenuUtamaModel(11, "Scan QR Code", R.drawable.scan_qr_code));
        }

        if (sadixRepository.hasModule("80")) {
            menuUtamaModelList.add(new MenuUtamaModel(101, "Expense", R.drawable.expense));
        }

        if (sadixRepository.hasModule("81")) {
            menuUtamaModelList.add(new MenuUtamaModel(18, "Bundling Order", R.drawable.packetorder));
        }

        if (sadixRepository.hasModule("22")) {
            menuUtamaModelList.add(new MenuUtamaModel(99, "Printer Setting", R.drawable.ic_print_black_24dp));
        }

        if(sadixRepository.hasModule("102"))
        {
            menuUtamaModelList.add(new MenuUtamaModel(112, "Register & Check Asset", R.drawable.reportcrc));

        }

        // Tracking Order appears only for values 1, 4, 5 or 7 of module 105. Any other value
        // returned by the repository leaves it out.
        int orderVersion = sadixRepository.getModuleValueWithInteger("105");
        if(orderVersion == 1 || orderVersion == 4 || orderVersion == 5 || orderVersion == 7)
            menuUtamaModelList.add(new MenuUtamaModel(113, "Tracking Order", R.drawable.taking_orderr));

        if (sadixRepository.hasModule("39")) {
            menuUtamaModelList.add(new MenuUtamaModel(14, "Asset Service", R.drawable.assetservice));
        }

        if (sadixRepository.hasModule("31")) {
            menuUtamaModelList.add(new MenuUtamaModel(12, "Dropper", R.drawable.dropper));
        }

        // Order v1 and Quotation History both depend on module 21 having value 3, the same
        // condition that hid Special above.
        if(sadixRepository.getModuleValueWithInteger("21") == 3)
        {
            menuUtamaModelList.add(new MenuUtamaModel(109, "Order v1", R.drawable.orderv));

        }

        if(sadixRepository.getModuleValueWithInteger("21") == 3)
        {
            menuUtamaModelList.add(new MenuUtamaModel(110, "Quotation History", R.drawable.quatation));

        }

        if (sadixRepository.hasModule("6")) {
            menuUtamaModelList.add(new MenuUtamaModel(7, "Stock Van", R.drawable.stock_on_carr));
        }


        // Section heading: id 0 and icon -1 separate groups in the list.
        menuUtamaModelList.add(new MenuUtamaModel(0, "Summary",-1));
        if (sadixRepository.hasModule("4")) {
            menuUtamaModelList.add(new MenuUtamaModel(5, "Summary Order", R.drawable.summary_orderr));
        }

        if (sadixRepository.hasModule("5")) {
            menuUtamaModelList.add(new MenuUtamaModel(6, "Summary Return", R.drawable.summary_returnn));
        }

        if (sadixRepository.hasModule("29")) {
            menuUtamaModelList.add(new MenuUtamaModel(10, "Summary Visit", R.drawable.visitt));
        }

        menuUtamaModelList.add(new MenuUtamaModel(0, "Log & Logout",-1));
        if (sadixRepository.hasModule("75")) {
            menuUtamaModelList.add(new MenuUtamaModel(13, "Refresh Data", R.drawable.refreshdata));
        }

        if (sadixRepository.hasModule("76")) {
            menuUtamaModelList.add(new MenuUtamaModel(100, "Price List", R.drawable.show_photo));
        }

        if (sadixRepository.hasModule("82")) {
            menuUtamaModelList.add(new MenuUtamaModel(102, "Price & Stock List", R.drawable.stocklist));
        }

        if (sadixRepository.hasModule("7")) {
            menuUtamaModelList.add(new MenuUtamaModel(9, "Log Data", R.drawable.log_data));
        }

        if (sadixRepository.hasModule("44")) {
            menuUtamaModelList.add(new MenuUtamaModel(16, "End Canvas", R.drawable.logout));
        }

        if (sadixRepository.hasModule("8")) {
            menuUtamaModelList.add(new MenuUtamaModel(8, "Logout", R.drawable.logout));
        }


        menus.setValue(menuUtamaModelList);

    }


    /**
     * Thin wrapper, so views can test a module id without holding the repository.
     */
    public boolean hasModule(String ModuleId) {
        return sadixRepository.hasModule(ModuleId);
    }

    /**
     * Returns the CustomerId of the first CommonModel whose Done is 0, or null when there is none.
     * It queries realmUI, so it must be called on the thread that created this ViewModel.
     */
    public String isAnyCommonPending() {
        CommonModel commonModel = realmUI.where(CommonModel.class).equalTo("Done", 0).findFirst();
        if (commonModel != null) {
            return commonModel.realmGet$CustomerId();
        } else {
            return null;
        }
    }

    /**
     * Checks the local cache first. When home_<salesid>.png exists, it is decoded and posted. Only
     * when the file is absent does it fetch from the server by id. A read error posts
     * isImageNotAvailable and does not fall back to the server.
     */
    public void loadImage(String salesid, String id) {
        File imageFile;
        // From Android Q the file lives in the app-specific external files directory, with
        // LOKASI_IMAGE as its subfolder. Earlier versions use LOKASI_IMAGE directly as a path
        // prefix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageFile = new File(context.getApplicationContext().getExternalFilesDir(Util.LOKASI_IMAGE), "home"+"_" + salesid + ".png");
        } else {
            imageFile = new File(Util.LOKASI_IMAGE + "home"+"_" + salesid + ".png");
        }
        if (imageFile.exists()) {
            try {
                byte[] imageArray = Util.readFile(imageFile);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
                imageCover.setValue(bitmap);
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                e.printStackTrace();
                isImageNotAvailable.setValue(true);
            }

        } else getImageFromServer(salesid, id);
    }


    /**
     * Requests the logo for id and decodes the Base64 LogoPic. It writes the image to the same
     * cache path that loadImage reads, then posts the bitmap, so the next loadImage call is served
     * from disk.
     */
    private void getImageFromServer(String salesid, String id) {
        ConnectionServer.getPicture("/getlogo/" + id + "/2").enqueue(new Callback<PhotoModel>() {
            @Override
            public void onResponse(Call<PhotoModel> call, Response<PhotoModel> response) {

                PhotoModel photoModel = response.body();

                // A null body, a missing LogoPic or an empty string all count as no logo and post
                // isImageNotAvailable.
                if (photoModel != null && photoModel.LogoPic != null && !photoModel.LogoPic.equals("")) {
                    byte[] imageArray = Base64.decode(photoModel.LogoPic, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
                    File imageFile;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        imageFile = new File(context.getApplicationContext().getExternalFilesDir(Util.LOKASI_IMAGE), "home"+"_" + salesid + ".png");
                    } else {
                        imageFile = new File(Util.LOKASI_IMAGE, "home"+"_" + salesid + ".png");
                    }
                    // Any existing file is deleted before writing, and the File object is rebuilt
                    // with the same path.
                    if (imageFile.exists()) {
                        imageFile.delete();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            imageFile = new File(context.getApplicationContext().getExternalFilesDir(Util.LOKASI_IMAGE), "home"+"_" + salesid + ".png");
                        } else {
                            imageFile = new File(Util.LOKASI_IMAGE, "home"+"_" + salesid + ".png");
                        }
                    }
                    try {
                        OutputStream fOut = new FileOutputStream(imageFile);
                        // PNG is lossless, so compress ignores the quality argument 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        fOut.flush();
                        fOut.close();


                    } catch (FileNotFoundException e) {
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        e.printStackTrace();
                        isImageNotAvailable.setValue(true);
                    } catch (IOException e) {
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                        e.printStackTrace();
                        isImageNotAvailable.setValue(true);
                    }
                    // This runs even after a write failure. The logo is then shown for this
                    // session while isImageNotAvailable is also set and nothing is cached.
                    imageCover.setValue(bitmap);
                } else {
                    isImageNotAvailable.setValue(true);
                }

            }

            @Override
            public void onFailure(Call<PhotoModel> call, Throwable t) {
                isImageNotAvailable.setValue(true);
            }
        });
    }

    /**
     * The result goes to one of two channels. A non-empty list is re-serialized to JSON on
     * updateChart for the view to render. An empty or null list, or a network failure, sets
     * isChartLoaded and shows a toast. The outer catch only covers errors raised while building or
     * enqueueing the call.
     */
    public void loadChart(String SalesId) {
        try {
            ConnectionServer.getGraph("getgraph/SalesId/" + SalesId).enqueue(new Callback<List<Chart>>() {
                @Override
                public void onResponse(Call<List<Chart>> call, Response<List<Chart>> response) {
                    List<Chart> charts = response.body();
                    if (charts != null && charts.size() > 0) {
                        // Moshi needs the parameterized List<Chart> type because generic type
                        // arguments are erased at runtime.
                        ParameterizedType chartListType = Types.newParameterizedType(List.class, Chart.class);
                        JsonAdapter<List<Chart>> chartAdapter = moshi.adapter(chartListType);
                        updateChart.setValue(chartAdapter.toJson(charts));
                    } else {
                        isChartLoaded.setValue(true);
                        showToast.setValue("Data grafik tidak tersedia");
                    }
                }

                @Override
                public void onFailure(Call<List<Chart>> call, Throwable t) {
                    isChartLoaded.setValue(true);
                    showToast.setValue("Terjadi kesalahan saat mencoba memuat data grafik, silakan periksa koneksi internet anda");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            showToast.setValue(e.getMessage());
        }
    }



    /**
     * Builds a sequential WorkManager chain of DownloaderWorker requests, each told what to fetch
     * by its "type" input. ZipSku and ZipCustomer come first, then the optional steps in the order
     * of the module checks below, then a Successor request. In a WorkManager chain a step starts
     * only after the previous one succeeds, and a failure marks every later step failed.
     */
    public void downloadData() {
        Log.d("downloadData","downloadData");

        Data.Builder dataZipSku = new Data.Builder();
        dataZipSku.putString("type", "ZipSku");
        // Only the three zip steps pass isLogin false. Chart and every later step pass only a
        // type.
        dataZipSku.putBoolean("isLogin", false);
        OneTimeWorkRequest requestZipSku = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(dataZipSku.build())
                .build();

        Data.Builder dataZipCustomer = new Data.Builder();
        dataZipCustomer.putString("type", "ZipCustomer");
        dataZipCustomer.putBoolean("isLogin", false);
        OneTimeWorkRequest requestZipCustomer = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(dataZipCustomer.build())
                .build();

        // then returns a new continuation, so each optional step below reassigns workContinuation;
        // otherwise the appended step would be lost.
        WorkContinuation workContinuation = WorkManager.getInstance()
                .beginWith(requestZipSku)
                .then(requestZipCustomer);

        if (hasModule("64")) {
            Log.d("downloadData","requestZipAsset");

            Data.Builder dataZipAsset = new Data.Builder();
            dataZipAsset.putString("type", "ZipAset");
            dataZipAsset.putBoolean("isLogin", false);
            OneTimeWorkRequest requestZipAsset = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataZipAsset.build())
                    .build();

            workContinuation = workContinuation.then(requestZipAsset);
        }

        if (hasModule("61")) {
            Log.d("downloadData","ZipDiskon");

            Data.Builder dataZipDiskon = new Data.Builder();
            dataZipDiskon.putString("type", "ZipDiskon");
            dataZipDiskon.putBoolean("isLogin", false);
            OneTimeWorkRequest requestZipDiskon = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataZipDiskon.build())
                    .build();

            workContinuation = workContinuation.then(requestZipDiskon);
        }

        if (hasModule("32")) {
            Log.d("downloadData","dataChart");

            Data.Builder dataChart = new Data.Builder();
            dataChart.putString("type", "Chart");
            OneTimeWorkRequest requestChart = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataChart.build())
                    .build();
            workContinuation = workContinuation.then(requestChart);
        }



        // Either module 20 or module 42 is enough to add the Competitor step.
        if (sadixRepository.hasModule("20") || sadixRepository.hasModule("42")) {
            Log.d("downloadData","kompetitor");

            Data.Builder dataCompetitor = new Data.Builder();
            dataCompetitor.putString("type", "Competitor");
            OneTimeWorkRequest requestCompetitor = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataCompetitor.build())
                    .build();
            workContinuation = workContinuation.then(requestCompetitor);
        }

        if (sadixRepository.hasModule("6")) {
            Log.d("downloadData","getSKUstock");

            // The request path is saved to preferences under "getSKUstock" before enqueueing, so
            // it is stored before the Stock step runs. The SKUId segment is a fixed literal.
            String field = "getSKUstock";
            String param = "getSKUstock" + "/SalesId/" + UserModel.getInstance(getApplication()).SalesId + "/SKUId/1060187000";
            Util.putPreference(getApplication(), field, param);

            Data.Builder dataStock = new Data.Builder();
            dataStock.putString("type", "Stock");
            OneTimeWorkRequest requestStock = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataStock.build())
                    .build();
            workContinuation = workContinuation.then(requestStock);
        }

        if (sadixRepository.hasModule("109")) {
            Log.d("downloadData","109GETASPT");

            Log.d("109GETASPT", "RUNNING");
            String field = "getasprcust";
            // The ASPR request path is built from the device IMEI and stored under "getasprcust"
            // before the step is appended.
            String param = field + "/imei/" + Util.getIMEI(context);
            Util.putPreference(getApplication(), field, param);

            Data.Builder dataASPR = new Data.Builder();
            dataASPR.putString("type", "ASSETASPR");
            OneTimeWorkRequest requestASPR = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataASPR.build())
                    .build();
            workContinuation = workContinuation.then(requestASPR);
        }

        if (sadixRepository.hasModule("110")) {
            // The preference key is "getEvent", while the stored path begins with
            // "getactivityplot". Only the key is used for lookup.
            String field = "getEvent";
            String param = "getactivityplot" + "/salesid/" + UserModel.getInstance(context).SalesId;
            Util.putPreference(getApplication(), field, param);

            Data.Builder dataEvent = new Data.Builder();
            dataEvent.putString("type", "EVENT");
            OneTimeWorkRequest requestEvent = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(dataEvent.build())
                    .build();
            workContinuation = workContinuation.then(requestEvent);
        }

        // Observes the chain as built before Successor is appended, so Successor's own output is
        // not checked here. The context must be a LifecycleOwner such as an activity, or this cast
        // throws ClassCastException. For each finished step without a true result, a non-null msg
        // is shown. A cancelled step has empty output, so it shows nothing. With several failures,
        // the last one in the list wins.
        workContinuation.getWorkInfosLiveData().observe((LifecycleOwner) context, listData -> {
            for (WorkInfo myWorkInfo : listData) {
                if (myWorkInfo != null && myWorkInfo.getState().isFinished()) {
                    if (!myWorkInfo.getOutputData().getBoolean("result", false)) {
                        if (myWorkInfo.getOutputData().getString("msg") != null)
                            showDialog.setValue(myWorkInfo.getOutputData().getString("msg"));
                    }
                }
            }
        });


        Data.Builder dataSuccessor = new Data.Builder();
        dataSuccessor.putString("type", "Successor");

        requestSuccesor = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(dataSuccessor.build())
                .build();

        // Only this call enqueues work. Everything above only builds the chain.
        workContinuation.then(requestSuccesor).enqueue();


    }

    /**
     * Replaces the group and SKU comparison tables with data, a JSON array of groups that each
     * hold an "SKU" array. The work runs on the disk executor, but future.get blocks the caller
     * until it ends.
     */
    public void insertNewData(String data) {
        Future<String> future = executors.diskIO().submit(() -> {
            try {
                // The array and its entries are read before anything is deleted, so malformed JSON
                // or a missing key leaves both tables untouched. The JSONException is swallowed.
                JSONArray groupJsonArray = new JSONArray(data);
                for (int i = 0; i < groupJsonArray.length(); i++) {
                    JSONObject groupInfo = groupJsonArray.getJSONObject(i);
                    groupInfo.getString("GroupId");
                    groupInfo.getString("GroupName");
                    JSONArray skuJsonArray = groupInfo.getJSONArray("SKU");
                    for (int j = 0; j < skuJsonArray.length(); j++) {
                        JSONObject sku = skuJsonArray.getJSONObject(j);
                        sku.getString("SKUId");
                        sku.getString("ProductName");
                        sku.getString("SBESAR");
                        sku.getString("SKECIL");
                    }
                }
                // Groups are cleared before SKUs. Afterwards each group is inserted before its own
                // SKUs.
                sadixRepository.deleteAllGroupSkuCom();
                sadixRepository.deleteAllSkuCom();
                for (int i = 0; i < groupJsonArray.length(); i++) {
                    JSONObject groupInfo = groupJsonArray.getJSONObject(i);
                    SadixGroupSkuCom sadixGroupSkuCom = new SadixGroupSkuCom();
                    sadixGroupSkuCom.GroupId = groupInfo.getString("GroupId");
                    sadixGroupSkuCom.GroupName = groupInfo.getString("GroupName");
                    sadixRepository.insertGroupSkuCom(sadixGroupSkuCom);
                    JSONArray skuJsonArray = groupInfo.getJSONArray("SKU");

                    for (int j = 0; j < skuJsonArray.length(); j++) {
                        JSONObject sku = skuJsonArray.getJSONObject(j);
                        SadixSkuCom sadixSkuCom = new SadixSkuCom();
                        // Each SKU row copies the GroupId of its enclosing group. For example,
                        // group "G1" with two SKUs yields two SadixSkuCom rows with GroupId "G1".
                        sadixSkuCom.GroupId = groupInfo.getString("GroupId");
                        sadixSkuCom.SKUId = sku.getString("SKUId");
                        sadixSkuCom.ProductName = sku.getString("ProductName");
                        sadixSkuCom.SBESAR = sku.getString("SBESAR");
                        sadixSkuCom.SKECIL = sku.getString("SKECIL");
                        sadixRepository.insertSkuCom(sadixSkuCom);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();

            }

        }, null);

        // Interruption or a task exception is only printed. The caller gets no signal either way.
        try {
            future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every pending SadixCustomer into the customer database, then records the database
     * versions in preferences. Success is reported through showLoader, showToast and isComplete.
     * The copy runs on diskIO, but future.get blocks this call until it ends.
     */
    public void crossCheckCustomer() {
        Future<String> future = executors.diskIO().submit(() -> {
            List<SadixCustomer> sadixCustomerList = sadixRepository.getAllPendingCustomer();
            for (int i = 0; i < sadixCustomerList.size(); i++) {
                customerRepository.insertCustomer(Customer.addFromSadix(sadixCustomerList.get(i)));
            }
            // Each version preference is written only when its stored value differs from the
            // target.
            if (Util.getDBVersion(getApplication(), "dbversion") != 2)
                Util.putPreference(getApplication(), "dbversion", 2);

            if (Util.getSadixDBVersion(getApplication(), "dbsadixversion") != 29)
                Util.putPreference(getApplication(), "dbsadixversion", 29);
        }, null);

        try {
            String errMsg = future.get();
            if (errMsg != null) {
                showLoader.setValue(false);
                if (errMsg.equals("sqlite")) {
                    showDialog.setValue("SQLite tidak sesuai, silakan menghubungi Administrator Sadix");
                } else {
                    showDialog.setValue("Gagal mengunduh data, silakan periksa koneksi anda");
                }
            } else {
                showLoader.setValue(false);
                showToast.setValue("Berhasil download Data");
                isComplete.setValue(true);
            }
        } catch (InterruptedException e) {
            // On interruption or a task exception, the loader is hidden and the failure dialog is
            // shown in place of completion.
            showLoader.setValue(false);
            showDialog.setValue("Gagal mengunduh data, silakan periksa koneksi anda");
            e.printStackTrace();
        } catch (ExecutionException e) {
            showLoader.setValue(false);
            showDialog.setValue("Gagal mengunduh data, silakan periksa koneksi anda");
            e.printStackTrace();
        }
    }

    /**
     * day uses Calendar weekday numbering, Sunday 1 to Saturday 7, within the current week. On a
     * Wednesday (4), day 2 shifts the date by -2 to Monday. The query then matches BeginVisitTime
     * values starting with that Monday's yyyy-MM-dd.
     */
    public void loadData(int day) {

        isModul52 = sadixRepository.hasModuleAutoApproveNOO();

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DATE, day - today);

        // Fires when the async query first loads and again on each later change to matching rows,
        // so the summary is recomputed whenever those visits change. Results that are invalid or
        // not yet loaded are skipped.
        RealmChangeListener realmChangeListener = element -> {
            if(CommonModels.isValid() && CommonModels.isLoaded())
                updateAdapter(day);

        };

        // Old listeners are removed first, so results for an earlier day stop pushing updates into
        // data.
        if (CommonModels != null)
            CommonModels.removeAllChangeListeners();
        // Matches StatusID 0 and Done 1. In Realm's like, '*' matches any run of characters, so
        // the date prefix matches any time of day.
        CommonModels = realmUI.where(CommonModel.class)
                .equalTo("StatusID", 0)
                .like("BeginVisitTime", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())+ "*")
                .equalTo("Done", 1)
                .findAllAsync();

        CommonModels.addChangeListener(realmChangeListener);

    }

    /**
     * Sets the visit type that updateAdapter switches on. Call it before loadData.
     */
    public void setCallST(String callST)
    {
        CallST = callST;
    }

    /**
     * Listeners are detached before realmUI is closed, because CommonModels belongs to that Realm.
     */
    @Override
    protected void onCleared() {
        if (CommonModels != null)
            CommonModels.removeAllChangeListeners();
        realmUI.close();
        super.onCleared();
    }

    /**
     * Builds the two summary rows from the loaded visits and the planned call count. Example:
     * callPlan 10, with three on-schedule visits that have orders and two without, gives Visited 5
     * and Not Visited 5.
     */
    private void updateAdapter(int day) {
        int countVisited = 0;
        int countNotVisited = 0;
        // The planned count comes from the repository for the same day and honours isModul52.
        int callPlan = customerRepository.getCustomerScheduleCount(day, isModul52);

        for (CommonModel commonModel : CommonModels) {
            // Only finished visits count, meaning those with EndVisitTime set. CustomerId is
            // parsed as an int, so a non-numeric id throws NumberFormatException.
            if (commonModel != null && commonModel.realmGet$EndVisitTime() != null) {
                Customer customer = customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(commonModel.realmGet$CustomerId()));
                if (customer != null) {
                    // Example: D "d3" matches D3 case-insensitively, and customer.D3 must equal
                    // exactly "true". A customer with isNOO 1 qualifies only when isModul52 is
                    // true.
                    boolean isOnSchedule = (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D1") && customer.D1.equals("true") && (isModul52 || customer.isNOO != 1))
                            || (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D2") && customer.D2.equals("true") && (isModul52 || customer.isNOO != 1))
                            || (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D3") && customer.D3.equals("true") && (isModul52 || customer.isNOO != 1))
                            || (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D4") && customer.D4.equals("true") && (isModul52 || customer.isNOO != 1))
                            || (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D5") && customer.D5.equals("true") && (isModul52 || customer.isNOO != 1))
                            || (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D6") && customer.D6.equals("true") && (isModul52 || customer.isNOO != 1))
                            || (commonModel.realmGet$D() != null && commonModel.realmGet$D().equalsIgnoreCase("D7") && customer.D7.equals("true") && (isModul52 || customer.isNOO != 1));
                    Log.w("ClallST", CallST);
                    int Order = 0;
                    // An unlisted CallST leaves Order at 0, so every on-schedule visit falls into
                    // countNotVisited.
                    switch (CallST) {
                        // For 37, asset mutations are counted first. If there are none, assetData
                        // entries with tipe 4 are counted, and if still none, those with tipe 3.
                        case "37" :
                            Order = commonModel.realmGet$assetMutation().size();
                            Log.wtf("order 37", "check mutasi : " + Order);
                            if(Order == 0)
                            {
                                Order = commonModel.realmGet$assetData().where().equalTo("tipe", 4).findAll().size();
                                if(Order == 0)
                                    Order = commonModel.realmGet$assetData().where().equalTo("tipe", 3).findAll().size();
                                Log.wtf("order 37", "check asset service : " + Order);

                            }
                            break;
                        case "21" :
                        case "22" :
                            Order = commonModel.realmGet$takingOrderModel().size();
                            break;
                        case "33":
                        case "43" :
                            Order = commonModel.realmGet$assetData().size();
                            break;
                    }

                    Log.w("Order", String.valueOf(Order));
                    if (isOnSchedule && Order > 0) {
                        // A customer with isNOO 1 that has orders is skipped and counted nowhere.
                        // One without orders still adds to countNotVisited when on schedule.
                        if (customer.isNOO == 1) continue;
                        countVisited++;
                    } else if (isOnSchedule && Order == 0) {
                        countNotVisited++;
                    }
                }
            }
        }

        List<Object[]> newData = new ArrayList<>();
        // Visited shows every counted on-schedule visit, with or without orders. Not Visited is
        // the remainder of callPlan: with callPlan 3 and four counted visits it shows "-1".
        newData.add(new Object[]{R.drawable.call, "Visited", String.valueOf(countVisited + countNotVisited)});
        newData.add(new Object[]{R.drawable.not_yet_visited, "Not Visited", String.valueOf(callPlan - (countVisited + countNotVisited))});
        data.setValue(newData);

    }

    /**
     * Replaces the Event table with the JSON array in msg. The table is cleared before parsing, so
     * malformed JSON leaves it empty, and entries parsed before a bad entry stay written.
     */
    public void updateEvent(String msg) {
        Future<String> future = executors.diskIO().submit(() -> {
            // Opens the customer repository with the application when it reports being closed,
            // before any event query or write.
            if(!customerRepository.CustomerRepositoryIsOpen())
                customerRepository.open(getApplication());
            customerRepository.deleteAllEvent();

            try {

                JSONArray eventJsonArray = new JSONArray(msg);

                for (int i = 0; i < eventJsonArray.length(); i++) {
                    JSONObject eventData = eventJsonArray.getJSONObject(i);
                    Event event = new Event();
                    event.CustId = eventData.getInt("CustId");
                    event.SalesId = eventData.getInt("SalesId");
                    event.workplan_plot_sid = eventData.getString("workplan_plot_sid");
                    event.activity_name = eventData.getString("activity_name");
                    event.id = eventData.getInt("id");
                    event.formid = eventData.getInt("formid");

                    // After the clear, a match can only be an earlier entry in the same array with
                    // the same workplan_plot_sid and id. The later entry then overwrites it.
                    Event eventDB = customerRepository.getEvent(event.workplan_plot_sid, event.id);

                    if (eventDB == null) {
                        customerRepository.insertEvent(event);
                    } else {
                        customerRepository.updateEvent(event);
                    }
                }

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }, null);

        try {
            future.get();

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same clear-then-upsert pattern as updateEvent, but for AssetASPR rows, keyed by
     * CustId and upper-cased AssetId. A malformed entry stops the loop with earlier rows kept.
     */
    public void updateASSETASPR(String data) {
        Future<String> future = executors.diskIO().submit(() -> {
            sadixRepository.deleteAllAssetAspr();

            try {

                JSONArray asprJsonArray = new JSONArray(data);

                for (int i = 0; i < asprJsonArray.length(); i++) {
                    JSONObject asprJSONObject = asprJsonArray.getJSONObject(i);
                    AssetASPR assetASPR = new AssetASPR();
                    assetASPR.CustId = asprJSONObject.getInt("CustId");
                    // Upper-casing makes "ab12" and "AB12" the same asset for the lookup below.
                    assetASPR.AssetId = asprJSONObject.getString("AssetId").toUpperCase();
                    assetASPR.PostDate = asprJSONObject.getString("PostDate");
                    assetASPR.IMEI = asprJSONObject.getString("IMEI");
                    assetASPR.Status = asprJSONObject.getString("Status");
                    assetASPR.SubmissionIdx = asprJSONObject.getInt("SubmissionIdx");
                    assetASPR.SubmissionSid = asprJSONObject.getString("SubmissionSid");
                    assetASPR.SubmissionNo = asprJSONObject.getString("SubmissionNo");
                    assetASPR.PowerType = asprJSONObject.getString("PowerType");
                    assetASPR.SalesIdLogin = asprJSONObject.getInt("SalesIdLogin");
                    assetASPR.SalesNameLogin = asprJSONObject.getString("SalesNameLogin");
                    assetASPR.SalesImgLogin = asprJSONObject.getString("SalesImgLogin");
                    assetASPR.SalesIdPost = asprJSONObject.getInt("SalesIdPost");
                    assetASPR.SalesNamePost = asprJSONObject.getString("SalesNamePost");
                    assetASPR.SalesImgPost = asprJSONObject.getString("SalesImgPost");
                    assetASPR.UserBdmName = asprJSONObject.getString("UserBdmName");
                    assetASPR.UserBdmImg = asprJSONObject.getString("UserBdmImg");

                    AssetASPR storedAssetASPR = sadixRepository.getAssetASPR(assetASPR.CustId, assetASPR.AssetId);

                    if (storedAssetASPR == null) {
                        sadixRepository.inserAssetASPR(assetASPR);
                    } else {
                        sadixRepository.updateAssetASPR(assetASPR);
                    }
                }

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

        }, null);

        try {
            future.get();

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates stock per SKUId in place without clearing anything. Each row is written as soon as
     * it is parsed, so a malformed entry stops the loop but keeps the earlier updates. Both
     * quantities are passed on as the strings received.
     */
    public void updateStock(String msg) {
        Future<String> future = executors.diskIO().submit(() -> {
            try {
                JSONArray jsonArray = new JSONArray(msg);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String skuId = jsonObject.getString("SKUId");
                    String stockQty = jsonObject.getString("StockQty");
                    String stockQtyL = jsonObject.getString("StockQty_L");
                    skuRepository.updateStock(skuId, stockQty, stockQtyL);

                }


            } catch (JSONException jsonException) {
                jsonException.printStackTrace();


            }
        }, null);

        try {
            future.get();

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }




    /**
     * Lets ViewModelProvider build MainViewModel with the constructor arguments that the default
     * factory cannot supply.
     */
    public static class MainFactory implements ViewModelProvider.Factory {
        SkuRepository skuRepository;
        CustomerRepository customerRepository;
        SadixRepository sadixRepository;
        SadixApplication application;
        Context context;
        public MainFactory(SadixApplication application, SkuRepository skuRepository, SadixRepository sadixRepository, CustomerRepository customerRepository, Context context) {
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.customerRepository = customerRepository;
            this.application = application;
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and the cast is unchecked. Asking this factory for any other
            // ViewModel type fails with ClassCastException where the result is used.
            return (T) new MainViewModel(application, skuRepository, sadixRepository, customerRepository, context);
        }
    }
}
