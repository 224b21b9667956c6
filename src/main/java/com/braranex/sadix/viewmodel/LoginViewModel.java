/*
 * Runs the login screen's work behind the view. It checks the device config with the server, logs
 * in, and stores the profile the server returns in preferences. It replaces the module and
 * template tables, then chains WorkManager downloads of master data and feeds the JSON they return
 * into the Room repositories. Results reach the view only through the LiveData and SingleLiveEvent
 * fields, so callers observe those rather than reading return values. A Realm instance opened in
 * the constructor serves the UI-thread queries and is closed in onCleared. The caller runs
 * loadConfig first, then login, and after a successful login calls downloadData.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.DocTemplate;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomer;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.database.roomdb.sadix.SadixGroupSkuCom;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.Login.AppModul;
import com.braranex.sadix.model.Login.Login;
import com.braranex.sadix.model.Login.LoginModel;
import com.braranex.sadix.model.PhotoModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ConfigResult;
import com.braranex.sadix.util.DownloaderWorker;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.squareup.moshi.Moshi;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the repositories, the Realm handle and the observable state for the login flow; every
 * field below is written by the methods here and read by the view.
 */
public class LoginViewModel extends AndroidViewModel {
    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    /**
     * Absolute path of the app's databases folder, built once from the package name in the
     * constructor.
     */
    private final String DB_PATH;
    /**
     * Opened by Realm.getDefaultInstance in the constructor and closed in onCleared; a Realm
     * instance is bound to the thread that opened it, so queries on realmUI belong on that same
     * thread.
     */
    Realm realmUI;
    Moshi moshi;
    Context context;
    SadixExecutors executors;
    /**
     * Set by loadConfig to "imei" when the server answers without an OK result, and to
     * "connection" when the request itself fails, so the view can tell the two apart after
     * isConfigLoadedSuccessfully turns false.
     */
    public String errorResult;
    /**
     * The last request that downloadData appends to its chain, exposed so the view can find that
     * final step of the download.
     */
    public OneTimeWorkRequest requestSuccesor;
    SkuRepository skuRepository;

    /**
     * Starts as null and no method shown here assigns it.
     */
    public UUID resultID = null;
    public final MutableLiveData<Boolean> isPhotoLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isConfigLoadedSuccessfully = new MutableLiveData<>();
    public final MutableLiveData<String> showDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> needUpdate = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> loginLogo = new MutableLiveData<>();
    public final MutableLiveData<String> showToast = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoginSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDownloadSuccessful = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPendingVisit = new MutableLiveData<>();
    /**
     * Progress text for the download chain; the observer in downloadData writes to it as each
     * worker reports progress.
     */
    public final SingleLiveEvent<String> messageUpdate = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> progressValue = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> progressMax = new SingleLiveEvent<>();
    /**
     * Must hold a photo before sendPhotos runs, because sendPhotos reads each field from it
     * without a null check.
     */
    public final MutableLiveData<SadixCustomerPhoto> photosvisit = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSending = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNext = new MutableLiveData<>();

    /**
     * Filled by login from the device location and read by downloadData to decide whether to queue
     * the journey upload.
     */
    public final MutableLiveData<Double> GeoLong = new MutableLiveData<>();
    public final MutableLiveData<Double> GeoLat = new MutableLiveData<>();

    /**
     * The context is kept and later cast to LifecycleOwner in downloadData, so it must be an
     * activity or another lifecycle owner, not a plain application context.
     */
    public LoginViewModel(SadixApplication application, SkuRepository skuRepository, SadixRepository sadixRepository, CustomerRepository customerRepository, Context context) {
        super(application);
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.context = context;
        this.skuRepository = skuRepository;
        executors = new SadixExecutors();
        moshi = new Moshi.Builder()
                .build();
        realmUI = Realm.getDefaultInstance();
        // Example: a package named a.b gives /data/data/a.b/databases/.
        DB_PATH = String.format("/data/data/%s/databases/", getApplication().getPackageName());

    }

    /**
     * Returns the first CommonModel whose Done flag is 0, or null when none is pending; it queries
     * realmUI and so runs on the thread that built this view model.
     */
    public CommonModel isPendingCommonExist() {
        return realmUI.where(CommonModel.class)
                .equalTo("Done", 0)
                .findFirst();

    }

    /**
     * Deletes the files in the folder whose names end with "zip" and leaves subfolders alone. It
     * checks only the suffix, so a name such as "datazip" with no dot also matches. When the path
     * is missing or is not a folder, list returns null and the method returns without deleting
     * anything.
     */
    private void deleteFile(String path) {
        FilenameFilter filter = new GenericExtFilter("zip");
        File f = new File(String.valueOf(path));
        String[] fList = f.list(filter);

        if (fList == null || fList.length == 0) {
            return;
        }

        File file;
        for (String s : fList) {
            // Joins the folder path and the file name with the platform separator, so the path
            // argument needs no trailing slash.
            String filePath = new StringBuffer(path).append(File.separator).append(s).toString();
            file = new File(filePath);
            boolean deleted = file.delete();
            Log.w("file : " + filePath, " is deleted : " + deleted);
        }
    }

    /**
     * Name filter that passes any entry whose name ends with the given text; case counts, so "ZIP"
     * does not match "zip".
     */
    public class GenericExtFilter implements FilenameFilter {
        private String ext;

        GenericExtFilter(String ext) {
            this.ext = ext;
        }

        public boolean accept(File dir, String name) {
            return (name.endsWith(ext));
        }
    }


    /**
     * Makes sure a folder and its img subfolder exist on external storage. Both branches end by
     * creating img when it is missing. mkdir makes one level only, so img is created only when the
     * parent folder exists or was just made.
     */
    public void createSadixDirectory() {
        File sdDir = new File(Environment.getExternalStorageDirectory(), "Sadix");
        if (sdDir.exists() == false) {
            sdDir.mkdir();

            File MediagambarDir = new File(Environment.getExternalStorageDirectory() + "/Sadix", "img");
            if (MediagambarDir.exists() == false) {
                MediagambarDir.mkdir();

            }
        } else {
            File MediagambarDir = new File(Environment.getExternalStorageDirectory() + "/Sadix", "img");
            if (MediagambarDir.exists() == false) {
                MediagambarDir.mkdir();

            }
        }
    }

    /**
     * Looks up a module's value through the repository, passing the numeric id as text.
     */
    public int getModule(int id) {
        return sadixRepository.getModuleValueWithInteger(String.valueOf(id));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the Realm opened in the constructor; no realmUI query may run after the view
        // model is cleared.
        realmUI.close();
    }

    /**
     * Uploads the photo held in photosvisit as JSON to the "photodata" endpoint. Success needs
     * both an HTTP success and a body Result of exactly "INSERT_OK". Only then is the local row
     * marked sent by its RandomID and isDone set. Every other outcome shows a dialog through the
     * passed context. isSending is set to true on entry and back to false on each response and
     * failure path.
     */
    public void sendPhotos(Context context) {
        isSending.setValue(true);
        String TAG = "09/04/19";
        Log.d(TAG, "SENDFOTO");
        JSONObject postData = new JSONObject();
        try {
            postData.put("SalesID", photosvisit.getValue().SalesID);
            postData.put("CustomerID", photosvisit.getValue().CustomerID);
            postData.put("PhotoTypeID", photosvisit.getValue().PhotoTypeID);
            postData.put("PhotoPic", photosvisit.getValue().PhotoPic);
            // The category is always sent as 0 from here.
            postData.put("PhotoCat", 0);
            postData.put("RandomID", photosvisit.getValue().RandomID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reconfigures Retrofit before the call so the upload goes to the server path currently
        // held in preferences.
        Util.setConfigForRetrofit(context, false);
        ConnectionServer.uploadServerWithCallReturn(postData, "photodata")
                .enqueue(new Callback<ResponseMessage>() {
                    @Override
                    public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                        if (response.isSuccessful()) {
                            // response.body() is read only after isSuccessful; a successful
                            // response with no body would make this line throw.
                            String result = response.body().Result;
                            isSending.setValue(false);
                            if (result.equals("INSERT_OK")) {
                                // Marks the stored photo as sent using the RandomID included in
                                // the upload, so the same row is matched.
                                sadixRepository.updateCustPhotoIsSent(photosvisit.getValue().RandomID);
                                isDone.setValue(true);
                            } else {
                                Util.showDialogInfo(context, "Upload Photo Gagal, Bad Connection");
                            }
                        } else {
                            isSending.setValue(false);
                            Util.showDialogInfo(context, "Upload Photo Gagal, Server code " + response.code());
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseMessage> call, Throwable t) {
                        isSending.setValue(false);
                        Util.showDialogInfo(context, "Upload Photo Gagal, periksa koneksi anda");
                    }
                });
    }

    /**
     * Saves the photo row through the repository as it stands.
     */
    private void savePhotoToLocal(SadixCustomerPhoto ms) {
        sadixRepository.savePhoto(ms);
    }


    /**
     * Copies each pending customer into the customer repository, then records the database version
     * numbers 2 and 29 in preferences when the stored values differ. The task is submitted with a
     * null result and this thread then waits on get. A normal finish gives null and posts true to
     * isDownloadSuccessful. An interrupt or an exception thrown in the task posts false and a
     * connection dialog instead.
     */
    public void crossCheckCustomer() {
        Future f1 = executors.diskIO().submit(() -> {
            List<SadixCustomer> scs = sadixRepository.getAllPendingCustomer();
            // Each pending row is converted with Customer.addFromSadix before insert; an empty
            // list inserts nothing and still updates the version preferences.
            for (int i = 0; i < scs.size(); i++) {
                Customer c = Customer.addFromSadix(scs.get(i));
                customerRepository.insertCustomer(c);
            }
            if (Util.getDBVersion(getApplication(), "dbversion") != 2) {
                Util.putPreference(getApplication(), "dbversion", 2);
            }
            if (Util.getSadixDBVersion(getApplication(), "dbsadixversion") != 29) {
                Util.putPreference(getApplication(), "dbsadixversion", 29);
            }
        }, null);
        try {
            // Blocks the calling thread until the disk task finishes; postValue is used below so
            // this method can also be called off the main thread.
            String data = (String) f1.get();
            if (data != null) {
                isDownloadSuccessful.postValue(false);
                if (data.equals("sqlite")) {
                    showDialog.postValue("SQLite tidak sesuai, silakan menghubungi Administrator Sadix");
                }
                else {
                    showDialog.postValue("Gagal mengunduh data, silakan periksa koneksi anda");
                }
            } else {
                isDownloadSuccessful.postValue(true);
            }
        } catch (InterruptedException e) {
            isDownloadSuccessful.postValue(false);
            showDialog.postValue("Gagal mengunduh data, silakan periksa koneksi anda");
            e.printStackTrace();
        } catch (ExecutionException e) {
            isDownloadSuccessful.postValue(false);
            showDialog.postValue("Gagal mengunduh data, silakan periksa koneksi anda");
            e.printStackTrace();
        }

    }

    /**
     * Deletes one downloaded file by name. On Android 10 and later it looks in the app's own
     * external files folder for the Util.LOKASI type. On older versions it joins Util.LOKASI and
     * the name as plain text, so that constant has to end with a separator there.
     */
    private void deleteMasterData(String nama_file) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            File f1 = new File(context.getApplicationContext().getExternalFilesDir(Util.LOKASI), nama_file);
            if (f1.exists()) f1.delete();
        } else {
            File f1 = new File(Util.LOKASI + nama_file);
            if (f1.exists()) f1.delete();
        }

    }

    /**
     * Deletes the files directly inside the folder and keeps the folder itself. A subfolder that
     * still has entries is not removed, because File.delete fails on non-empty folders. A path
     * that is not a folder is left alone.
     */
    private void deleteFolder(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Sends the credentials, device id, app version, push token and location when known, and the
     * device name to the login endpoint. The response then drives one of these outcomes: a
     * redirect to a new server, a full save of the profile, or a failure dialog. isLoginSuccess is
     * set to false on every failure branch and to true only after the module and template tables
     * are replaced.
     */
    public void login(String username, String password, String IMEI, int appversion, Location loc) {
        JSONObject postData = new JSONObject();
        Log.d("data login", Util.getDeviceNameAndOperator(getApplication()));
        try {
            postData.put("UserName", username);
            Log.d("data login", username);
            postData.put("IMEI", IMEI);
            Log.d("data login", IMEI);
            postData.put("Password", password);
            postData.put("AppVersion", String.valueOf(appversion));
            Log.d("data login", String.valueOf(appversion));
            // The push token is added only when one was stored earlier; otherwise the request
            // omits regId.
            if (Util.getStringPreference(context, "TOKENFIREBASE") != null) {
                postData.put("regId", Util.getStringPreference(context, "TOKENFIREBASE"));
            }


            // Without a location the request omits the coordinates and GeoLong and GeoLat keep
            // their old values, so downloadData later skips the journey request unless an earlier
            // login set them.
            if (loc != null) {
                postData.put("GeoLong", loc.getLongitude());
                postData.put("GeoLat", loc.getLatitude());
                GeoLong.setValue(loc.getLongitude());
                GeoLat.setValue(loc.getLatitude());
            }

            postData.put("OprName", Util.getDeviceNameAndOperator(getApplication()));

        } catch (Exception e) {
            showDialog.setValue(e.getMessage());
            isLoginSuccess.setValue(false);

            return;
        }
        ConnectionServer.login(postData).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                LoginModel loginResponse = response.body();
                if (loginResponse != null) {
                    // A non-null top-level Result is handled as wrong credentials in the else
                    // branch below; the profile is read only when it is null and
                    // loginException.Result is "OK".
                    if (loginResponse.Result == null) {

                        if (loginResponse.loginException.Result.equals("OK")) {
                            Login login = loginResponse.login;
                            int clientVersion = login.appVersion;
                            String PathUrl = login.pathUrl;
                            String PathSvr = login.pathSvr;

                            // Update path
                            if (!PathSvr.equals("")) {
                                // A non-empty PathSvr means the server sends the client elsewhere.
                                // The new path is stored, Retrofit is rebuilt and login is called
                                // again with the same arguments. Nothing is saved from this
                                // response, and isLoginSuccess is set only by the repeated call.
                                Util.putPreference(getApplication(), "PathSvr", PathSvr);
                                Util.setConfigForRetrofit(getApplication(), false);
                                // Login lagi dengan set path baru
                                login(username, password, IMEI, appversion, loc);
                            } else {

                                Util.putPreference(getApplication(), "UserName", username);
                                Util.putPreference(getApplication(), "Password", password);
                                Util.putPreference(getApplication(), "SalesId", login.salesId);
                                Util.putPreference(getApplication(), "PathUrl", login.pathUrl);
                                Util.putPreference(getApplication(), "Interval", login.interval);
                                Util.putPreference(getApplication(), "FullName", login.fullName);
                                Util.putPreference(getApplication(), "AppVersion", String.valueOf(login.appVersion));
                                Util.putPreference(getApplication(), "IMEI", login.iMEI);
                                Util.putPreference(getApplication(), "SalesType", login.salesType);
                                Util.putPreference(getApplication(), "CompanyName", login.companyName);
                                Util.putPreference(getApplication(), "CompanyID", login.companyID);
                                Util.putPreference(getApplication(), "WHStart", login.wHStart);
                                Util.putPreference(getApplication(), "WHStop", login.wHStop);
                                Util.putPreference(getApplication(), "FormatInv", login.formatInv);
                                // TimeVisit holds three parts joined by '#'; a value "x#y#z"
                                // stores x as TimeMin, y as TimeMax and z as TimeInterval, and
                                // fewer than three parts throws ArrayIndexOutOfBoundsException.
                                Util.putPreference(getApplication(), "TimeMin", login.TimeVisit.split("\\#")[0]);
                                Util.putPreference(getApplication(), "TimeMax", login.TimeVisit.split("\\#")[1]);
                                Util.putPreference(getApplication(), "TimeInterval", login.TimeVisit.split("\\#")[2]);
                                // The invoice counter only moves up: with 120 stored and 100 from
                                // the server, 120 is kept; with 90 stored, 100 replaces it.
                                if (Util.getIntegerPreference(getApplication(), "LastInv") < login.lastInv)
                                    Util.putPreference(getApplication(), "LastInv", login.lastInv);
                                Util.putPreference(getApplication(), "CustLevel", login.custLevel);
                                Util.putPreference(getApplication(), "CallST", login.callST);
                                Util.putPreference(getApplication(), "CanvasNo", login.canvasNo);
                                Util.putPreference(getApplication(), "AddressCompany", login.AddressCompany);
                                Util.putPreference(getApplication(), "NpwpCompany", login.NpwpCompany);
                                Util.putPreference(getApplication(), "Cycleweek", login.Cycleweek);
                                Util.putPreference(getApplication(), "currentweek", login.currentweek);
                                Util.putPreference(getApplication(), "workingDay", login.workingDay);
                                Util.putPreference(getApplication(), "regionId", login.regionId);
                                Util.putPreference(getApplication(), Util.TemplatePdfName, login.TemplateFile);
                                Util.putPreference(getApplication(), "SalesmanSid", login.SalesmanSid);
                                Util.putPreference(getApplication(), "LoginDate", login.loginDate);
                                // A value of 1 tells the app to wipe finished local records
                                // through clearData before continuing.
                                if (login.isClear == 1) {
                                    clearData();
                                }
                                // Empty zip names leave the stored SKU, customer and asset names
                                // as they were, while an empty discount name clears ZipDiskon to
                                // null so that download is no longer pointed at an old file.
                                if (!login.zipSku.equals(""))
                                    Util.putPreference(getApplication(), "ZipSku", login.zipSku);
                                if (!login.zipCustomer.equals(""))
                                    Util.putPreference(getApplication(), "ZipCustomer", login.zipCustomer);
                                if (!login.zipDiskon.equals(""))
                                    Util.putPreference(getApplication(), "ZipDiskon", login.zipDiskon);
                                else
                                    Util.putPreference(getApplication(), "ZipDiskon", null);
                                if (!login.zipAset.equals(""))
                                    Util.putPreference(getApplication(), "ZipAset", login.zipAset);
                                // Captured before the disk task so the lambda reads the lists from
                                // this response.
                                List<AppModul> appModuls = loginResponse.appModuls;
                                List<DocTemplate> docTemplates = loginResponse.docTemplates;
                                    // Deletes all modules and templates and saves the new ones on
                                    // the disk executor, in that order, so no stale module
                                    // survives. The callback thread waits on get. A Runnable
                                    // submitted this way yields null on a normal finish, so null
                                    // is the success case.
                                    Future future = executors.diskIO().submit(() -> {
                                        sadixRepository.deleteAllModule();
                                        sadixRepository.deleteAllTemplate();
                                        saveAllModule(appModuls);
                                        saveAlldocTemplate(docTemplates);
                                    });
                                    try {
                                        if (future.get() == null) {
                                            // On success the login date is recorded, the load flag
                                            // is raised, and the cached zip files and document
                                            // folder are removed so the next download starts from
                                            // fresh files.
                                            Util.putPreference(getApplication(), "DAY_OF_LOGOUT", login.loginDate);
                                            Util.putPreference(getApplication(), "isLoadData", true);
                                            deleteMasterData("ZipAsset.zip");
                                            deleteMasterData("ZipDiskon.zip");
                                            deleteMasterData("ZipMaster.zip");
                                            deleteMasterData("zipSku.zip");
                                            deleteFile(Util.LOKASI);
                                            deleteFolder(Util.PATH_DOC);
                                            isLoginSuccess.setValue(true);
                                        } else {
                                            isLoginSuccess.setValue(false);
                                            showToast.setValue("Gagal Login");
                                        }
                                    } catch (InterruptedException e) {
                                        isLoginSuccess.setValue(false);
                                        showToast.setValue(e.getMessage());
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        isLoginSuccess.setValue(false);
                                        showToast.setValue(e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                        } else {
                            isLoginSuccess.setValue(false);
                            showDialog.setValue("Gagal Login: " + loginResponse.loginException.Result);
                        }

                    } else {
                        isLoginSuccess.setValue(false);
                        showDialog.setValue("Username atau password salah");
                    }
                } else {
                    isLoginSuccess.setValue(false);
                    showDialog.setValue("Terjadi kesalahan komunikasi. silakan periksa koneksi internet anda");
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                isLoginSuccess.setValue(false);
                showDialog.setValue("Terjadi kesalahan komunikasi. silakan periksa koneksi internet anda");
            }
        });

    }


    /**
     * Converts each server module to a stored row. The id must parse as an integer or
     * NumberFormatException ends the loop. A null or empty value is stored as "0", so later
     * lookups always find a number string.
     */
    private void saveAllModule(List<AppModul> list) {
        for (AppModul am : list) {
            SadixModule sm = new SadixModule();
            sm.AppModulId = Integer.parseInt(am.AppModulId);
            if (Util.isNullOrEmpty(am.AppModulValue))
                sm.AppModulValue = "0";
            else
                sm.AppModulValue = am.AppModulValue;
            sadixRepository.saveModule(sm);
        }
    }

    /**
     * Saves each template through the repository, in list order.
     */
    private void saveAlldocTemplate(List<DocTemplate> list) {
        for (DocTemplate docTemplate : list) {
            sadixRepository.saveDocTemplate(docTemplate);
        }
    }


    /**
     * Builds one sequential WorkManager chain of DownloaderWorker requests. ZipSku and ZipCustomer
     * always run first. Then come the module-gated requests in the order written, and the journey
     * upload only when both coordinates are known. Each request's "type" input tells the worker
     * what to fetch. An observer turns worker progress into messageUpdate text and shows a failed
     * worker's message. The Successor request is appended last and the whole chain is enqueued.
     */
    public void downloadData() {
        // Refreshes the login token from the stored user name, password and device id before any
        // worker runs.
        messageUpdate.setValue("Memuat Data...");
        //init Token
        Util.loginToken(context, UserModel.getInstance(context).UserName, UserModel.getInstance(context).Password, Util.getIMEI(context));

        List<OneTimeWorkRequest> dwnloads = new ArrayList<>();
        OneTimeWorkRequest sduRequest;

        Data.Builder build = new Data.Builder();
        build.putString("type", "ZipSku");
        build.putBoolean("isLogin", true);
        sduRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(build.build())
                .build();
        // beginWith starts the chain; each then() below returns a new continuation that runs its
        // request only after the previous one succeeds.
        WorkContinuation download = WorkManager.getInstance()
                .beginWith(sduRequest);

        Data.Builder build1 = new Data.Builder();
        build1.putString("type", "ZipCustomer");
        build1.putBoolean("isLogin", true);
        OneTimeWorkRequest cdlRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(build1.build())
                .build();

        download = download.then(cdlRequest);


        // Asset, discount and chart downloads depend on modules 64, 61 and 32 being present in the
        // module table saved at login.
        if (hasModule("64")) {
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "ZipAset");
            build2.putBoolean("isLogin", true);
            OneTimeWorkRequest aslRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(aslRequest);
        }
        if (hasModule("61")) {
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "ZipDiskon");
            build2.putBoolean("isLogin", true);
            OneTimeWorkRequest discountRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(discountRequest);
        }
        if (hasModule("32")) {
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "Chart");
            OneTimeWorkRequest chartRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(chartRequest);
        }
        // Either module 20 or 42 enables the competitor download, and it is queued once even when
        // both are present.
        if (sadixRepository.hasModule("20") || sadixRepository.hasModule("42")) {
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "Competitor");
            OneTimeWorkRequest competitorRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(competitorRequest);
        }
        if (sadixRepository.hasModule("6")) {
            // The worker reads its endpoint from the "getSKUstock" preference, so the URL is
            // stored before the request is built; the SKU id in it is fixed text.
            String url = "getSKUstock/SalesId/"+UserModel.getInstance(getApplication()).SalesId+"/SKUId/"+"1060187000";
            Util.putPreference(getApplication(),"getSKUstock",url);
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "Stock");
            OneTimeWorkRequest stockRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(stockRequest);
        }
        if (sadixRepository.hasModule("109")){
            // Stores the asset endpoint for the device id where the ASSETASPR worker reads it.
            String url = "getasprcust/imei/"+Util.getIMEI(context);
            Util.putPreference(getApplication(),"getasprcust",url);
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "ASSETASPR");
            OneTimeWorkRequest asprRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(asprRequest);
        }
        if (sadixRepository.hasModule("110")){
            String url = "getactivityplot/salesid/"+UserModel.getInstance(context).SalesId;
            Util.putPreference(getApplication(),"getEvent",url);
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "EVENT");
            OneTimeWorkRequest eventRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(eventRequest);
        }

        // Modules 107 and 112 each enable the funnel download; module 112 also queues the flag
        // request below, so with 112 both run, funnel first.
        if (sadixRepository.hasModule("107") ||sadixRepository.hasModule("112")){
            String url = "getsfunnel/salesid/"+UserModel.getInstance(context).SalesId;
            Util.putPreference(getApplication(),"getFunnel",url);
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "getFunnel");
            OneTimeWorkRequest funnelRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(funnelRequest);
        }



        if (sadixRepository.hasModule("112")){

            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "getRejuvenationFlag");
            OneTimeWorkRequest rejuvenationFlagRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(rejuvenationFlagRequest);
        }


        // The journey request is queued only when login stored both coordinates, and it carries
        // them as doubles in its input data.
        if (GeoLong.getValue() != null && GeoLat.getValue() != null) {
            Data.Builder build2 = new Data.Builder();
            build2.putString("type", "sendJourney_login");
            build2.putDouble("geolat", GeoLat.getValue() != null ? GeoLat.getValue().doubleValue() : 0);
            build2.putDouble("geolong", GeoLong.getValue() != null ? GeoLong.getValue().doubleValue() : 0);
            OneTimeWorkRequest journeyRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                    .setInputData(build2.build())
                    .build();
            download = download.then(journeyRequest);
        }
        // The observer is registered on the chain as built so far, before the Successor is
        // appended, and it is bound to the lifecycle of the context passed to the constructor.
        download.getWorkInfosLiveData()
                .observe((LifecycleOwner) context, list -> {
                    for (WorkInfo workInfo : list) {
                        // Progress above 0 under a type's key means that worker is running. ZipSku
                        // only logs. While any other master zip reports progress, no message is
                        // set. Otherwise the first key with progress, checked in a fixed order,
                        // picks the text. For example, a worker reporting Stock 1 and nothing else
                        // sets the stock message.
                        if (workInfo.getProgress().getInt("ZipSku", 0) > 0) {
                            Log.d("getWorkInfosLiveData", "ZipSku");
                        } else if (workInfo.getProgress().getInt("ZipCustomer", 0) <= 0
                                && workInfo.getProgress().getInt("ZipAset", 0) <= 0
                                && workInfo.getProgress().getInt("ZipDiskon", 0) <= 0) {
                            // the master zip downloads show no message of their own
                            if (workInfo.getProgress().getInt("Chart", 0) > 0) {
                                messageUpdate.setValue("Memuat Data Chart. . . .");
                            } else {
                                if (workInfo.getProgress().getInt("Competitor", 0) > 0) {
                                    messageUpdate.setValue("Memuat Data Competitor. . . .");
                                } else {
                                    if (workInfo.getProgress().getInt("Stock", 0) > 0) {
                                        messageUpdate.setValue("Memuat Data Stock. . . .");
                                    } else {
                                        if (workInfo.getProgress().getInt("ASSETASPR", 0) > 0) {
                                            messageUpdate.setValue("Memuat Data ASSETASPR. . . .");
                                        } else {
                                            if (workInfo.getProgress().getInt("EVENT", 0) > 0) {
                                                messageUpdate.setValue("Memuat Data EVENT. . . .");
                                            } else {
                                                if (workInfo.getProgress().getInt("getFunnel", 0) > 0) {
                                                    messageUpdate.setValue("Memuat Data getFunnel. . . .");
                                                } else {
                                                    if (workInfo.getProgress().getInt("getRejuvenationFlag", 0) > 0) {
                                                        messageUpdate.setValue("Memuat Data getRejuvenationFlag. . . .");
                                                    } else {
                                                        if (workInfo.getProgress().getInt("sendJourney_login", 0) > 0) {
                                                            messageUpdate.setValue("Send Data Journey_login. . . .");
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }

                            }

                        }


                        // When a worker finishes with result false and a non-null msg in its
                        // output, that msg is shown as a dialog; a failure without msg shows
                        // nothing.
                        if (workInfo != null && workInfo.getState().isFinished()) {
                            if (!workInfo.getOutputData().getBoolean("result", false) && workInfo.getOutputData().getString("msg") != null) {
                                showDialog.setValue(workInfo.getOutputData().getString("msg"));
                            }
                        }
                    }


                });
        // The final request carries only the type "Successor" and runs after every queued download
        // has succeeded.
        Data.Builder succesorBuild = new Data.Builder();
        succesorBuild.putString("type", "Successor");
        OneTimeWorkRequest succesorRequest = new OneTimeWorkRequest.Builder(DownloaderWorker.class)
                .setInputData(succesorBuild.build())
                .build();
        requestSuccesor = succesorRequest;

        // The observed continuation is not reassigned here; only this new one, with the Successor
        // at its end, is enqueued.
        download = download.then(succesorRequest);


        download.enqueue();
    }

    /**
     * Replaces the competitor group and SKU tables with the groups in the JSON array and their
     * nested "SKU" arrays. Every entry is parsed into lists before anything is deleted. A missing
     * key or bad JSON then throws before the delete and leaves the old rows untouched. The caller
     * is blocked on get until the disk task ends, and failures are only printed.
     */
    public void insertNewData(String data) {

        Future future = executors.diskIO().submit(() -> {
            try {
                JSONArray uploadsJsonArray = new JSONArray(data);
                List<SadixGroupSkuCom> groups = new ArrayList<>();
                List<SadixSkuCom> skus = new ArrayList<>();
                for (int i = 0; i < uploadsJsonArray.length(); i++) {

                    JSONObject profile = uploadsJsonArray.getJSONObject(i);

                    SadixGroupSkuCom groupSkuCom = new SadixGroupSkuCom();
                    groupSkuCom.GroupId = profile.getString("GroupId");
                    groupSkuCom.GroupName = profile.getString("GroupName");
                    groups.add(groupSkuCom);
                    JSONArray listarray = profile.getJSONArray("SKU");
                    JSONObject obj;
                    for (int a = 0; a < listarray.length(); a++) {
                        SadixSkuCom SkuCom = new SadixSkuCom();
                        obj = listarray.getJSONObject(a);
                        // Each SKU takes its GroupId from the enclosing group, not from the SKU
                        // object itself.
                        SkuCom.GroupId = profile.getString("GroupId");
                        SkuCom.SKUId = obj.getString("SKUId");
                        SkuCom.ProductName = obj.getString("ProductName");
                        SkuCom.SBESAR = obj.getString("SBESAR");
                        SkuCom.SKECIL = obj.getString("SKECIL");
                        skus.add(SkuCom);

                    }

                }
                // Groups are cleared before SKUs, and groups are inserted before SKUs, so no SKU
                // row is written ahead of its group.
                sadixRepository.deleteAllGroupSkuCom();
                sadixRepository.deleteAllSkuCom();
                for (SadixGroupSkuCom groupSkuCom : groups) {
                    sadixRepository.insertGroupSkuCom(groupSkuCom);
                }
                for (SadixSkuCom SkuCom : skus) {
                    sadixRepository.insertSkuCom(SkuCom);
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
     * Writes the stock quantity pair for each SKUId in the array, one update per entry, in array
     * order. A JSON error partway through keeps the updates already made, since each entry is
     * written as soon as it is read. An empty array changes nothing.
     */
    public void updateStock(String data) {

        Future future = executors.diskIO().submit(() -> {
            try {
                JSONArray uploadsJsonArray = new JSONArray(data);
                for (int i = 0; i < uploadsJsonArray.length(); i++) {

                    JSONObject profile = uploadsJsonArray.getJSONObject(i);

                    String SKUId = profile.getString("SKUId");
                    String StockQty = profile.getString("StockQty");
                    String StockQty_L = profile.getString("StockQty_L");

                    skuRepository.updateStock(SKUId,StockQty,StockQty_L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
     * Replaces the stored asset records with those in the JSON array. All entries are parsed
     * first, so a malformed entry aborts before the delete. After the table is cleared, each item
     * is looked up by CustId and AssetId. The first item with a given pair is inserted, and any
     * later item with the same pair updates that row, so the last duplicate wins.
     */
    public void updateASSETASPR(String data) {
        Future future = executors.diskIO().submit(() -> {
            try {
                JSONArray uploadsJsonArray = new JSONArray(data);
                List<AssetASPR> items = new ArrayList<>();
                for (int i = 0; i < uploadsJsonArray.length(); i++) {
                    JSONObject profile = uploadsJsonArray.getJSONObject(i);
                    AssetASPR assetASPR = new AssetASPR();
                    assetASPR.CustId = profile.getInt("CustId");
                    // AssetId is upper-cased, so ids differing only in case share one row after
                    // the lookup below.
                    assetASPR.AssetId = profile.getString("AssetId").toUpperCase();
                    assetASPR.PostDate = profile.getString("PostDate");
                    assetASPR.IMEI = profile.getString("IMEI");
                    assetASPR.Status = profile.getString("Status");
                    assetASPR.SubmissionIdx = profile.getInt("SubmissionIdx");
                    assetASPR.SubmissionSid = profile.getString("SubmissionSid");
                    assetASPR.SubmissionNo = profile.getString("SubmissionNo");
                    assetASPR.PowerType = profile.getString("PowerType");
                    assetASPR.SalesIdLogin = profile.getInt("SalesIdLogin");
                    assetASPR.SalesNameLogin = profile.getString("SalesNameLogin");
                    assetASPR.SalesImgLogin = profile.getString("SalesImgLogin");
                    assetASPR.SalesIdPost = profile.getInt("SalesIdPost");
                    assetASPR.SalesNamePost = profile.getString("SalesNamePost");
                    assetASPR.SalesImgPost = profile.getString("SalesImgPost");
                    assetASPR.UserBdmName = profile.getString("UserBdmName");
                    assetASPR.UserBdmImg = profile.getString("UserBdmImg");
                    items.add(assetASPR);
                }
                sadixRepository.deleteAllAssetAspr();
                for (AssetASPR assetASPR : items) {
                    AssetASPR asset = sadixRepository.getAssetASPR(assetASPR.CustId,assetASPR.AssetId);
                    if (asset==null) {
                        sadixRepository.inserAssetASPR(assetASPR);
                    }
                    else {
                        sadixRepository.updateAssetASPR(assetASPR);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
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
     * Replaces the event table from the JSON array. It first opens the customer repository if it
     * is not already open, then parses every entry, clears the table and writes each event. An
     * event whose workplan_plot_sid and id match one written earlier in the same batch updates
     * that row instead of adding another. The caller waits on get, and errors are only printed.
     */
    public void updateEvent(String data){
        Future future = executors.diskIO().submit(() -> {
            if (!customerRepository.CustomerRepositoryIsOpen()) {
                customerRepository.open(getApplication());
            }
            try {
                JSONArray uploadsJsonArray = new JSONArray(data);
                List<Event> items = new ArrayList<>();

                for (int i = 0; i < uploadsJsonArray.length(); i++) {

                    JSONObject profile = uploadsJsonArray.getJSONObject(i);
                    Event event = new Event();
                    event.CustId = profile.getInt("CustId");
                    event.SalesId = profile.getInt("SalesId");
                    event.workplan_plot_sid = profile.getString("workplan_plot_sid");
                    event.activity_name = profile.getString("activity_name");
                    event.id = profile.getInt("id");
                    event.formid = profile.getInt("formid");
                    items.add(event);
                }
                customerRepository.deleteAllEvent();
                for (Event event : items) {
                    Event event1 = customerRepository.getEvent(event.workplan_plot_sid,event.id);
                    if (event1==null) {
                        customerRepository.insertEvent(event);
                    } else {
                        customerRepository.updateEvent(event);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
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
     * Replaces the funnel stage table from the JSON array using the same parse-all, clear, then
     * insert-or-update sequence. The key is the pair sfunnelSid and sfunnelStageSid, so a repeated
     * pair in one batch updates the row inserted earlier. The integer fields must be numeric or
     * the JSON parse throws, and then nothing is deleted.
     */
    public void updateSfunnel(String data) {
        Future future = executors.diskIO().submit(() -> {
            try {
                JSONArray uploadsJsonArray = new JSONArray(data);
                List<SFunnelItem> items = new ArrayList<>();
                for (int i = 0; i < uploadsJsonArray.length(); i++) {

                    JSONObject profile = uploadsJsonArray.getJSONObject(i);

                    SFunnelItem item = new SFunnelItem();
                    item.salesId = profile.getString("salesId");
                    item.sfunnelSid = profile.getString("sfunnelSid");
                    item.sfunnelId = profile.getString("sfunnelId");
                    item.sfunnelName = profile.getString("sfunnelName");
                    item.sfunnelType = profile.getString("sfunnelType");
                    item.sfunnelTypeId = profile.getString("sfunnelTypeId");
                    item.sfunnelStageSid = profile.getString("sfunnelStageSid");
                    item.sfunnelStageIid = profile.getInt("sfunnelStageIid");
                    item.sfunnelStageUid = profile.getString("sfunnelStageUid");
                    item.sfunnelStageSName = profile.getString("sfunnelStageSName");
                    item.sfunnelStageName = profile.getString("sfunnelStageName");
                    item.sortOrder = profile.getInt("sortOrder");
                    item.durationDays = profile.getInt("durationDays");
                    items.add(item);
                }
                sadixRepository.deleteAllSfunnel();
                for (SFunnelItem item : items) {
                    SFunnelItem storedItem = sadixRepository.getSfunnel(item.sfunnelSid,item.sfunnelStageSid);
                    if (storedItem==null) {
                        sadixRepository.insertSfunnel(item);
                    }
                    else {
                        sadixRepository.updateSfunnel(item);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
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
     * In one Realm transaction, deletes the common records that are both done (Done 1) and have
     * Status "1", plus every expense row for the current sales id. The sales id must parse as an
     * integer. Otherwise NumberFormatException is thrown inside the transaction and the deletions
     * are not committed.
     */
    private void clearData() {
        realmUI.executeTransaction(localRealm -> {
            localRealm.where(CommonModel.class)
                    .equalTo("Done", 1)
                    .equalTo("Status", "1")
                    .findAll()
                    .deleteAllFromRealm();
            localRealm.where(ExpenseModel.class).equalTo("SalesID", Integer.parseInt(UserModel.getInstance(getApplication()).SalesId)).findAll().deleteAllFromRealm();

        });
    }

    /**
     * Fetches the device config for the IMEI. A non-empty server path is stored, Retrofit is
     * rebuilt and the call repeats with isCheck false, and the method returns without touching any
     * LiveData. Otherwise it saves the lid when it changed and sets the GPS flags from the gps
     * code. It then compares the server version with the installed versionCode to choose between
     * needUpdate and success.
     */
    public void loadConfig(Context context, String IMEI, boolean isCheck) {
        ConnectionServer.getConfig(IMEI, isCheck).enqueue(new Callback<ConfigResult>() {
            @Override
            public void onResponse(Call<ConfigResult> call, Response<ConfigResult> response) {
                ConfigResult cr = response.body();
                // A null body or any Result other than "OK", ignoring case, falls to the "imei"
                // error branch.
                if (cr != null && cr.Result.equalsIgnoreCase("OK")) {
                    // Update path
                    if (!cr.svr.equals("")) {
                        Util.putPreference(getApplication(), "PathSvr", cr.svr);
                        Util.setConfigForRetrofit(context, false);
                        // Load config lagi dengan set path baru dan ganti flag check
                        loadConfig(context, IMEI, false);
                        return;
                    } else {
                        if (!cr.lid.equals("")) {
                            // The lid is written only when none is stored or the stored one
                            // differs, so an unchanged lid causes no write.
                            if (Util.getStringPreference(getApplication(), "lid") == null || !cr.lid.equals(Util.getStringPreference(getApplication(), "lid"))) {
                                Util.putPreference(getApplication(), "lid", cr.lid);
                            }
                        }
                    }
                    // "1" turns GPS on without the fake flag, "2" turns both on, and any other
                    // value turns both off.
                    if (cr.gps.equals("1")) {
                        Util.putPreference(getApplication(), "isGPS", true);
                        Util.putPreference(getApplication(), "isGPSFake", false);
                    } else if (cr.gps.equals("2")) {
                        Util.putPreference(getApplication(), "isGPS", true);
                        Util.putPreference(getApplication(), "isGPSFake", true);
                    } else {
                        Util.putPreference(getApplication(), "isGPS", false);
                        Util.putPreference(getApplication(), "isGPSFake", false);
                    }
                    int serverVersion = cr.ver;
                    try {
                        // A newer server build blocks login: with server 45 and installed 44,
                        // needUpdate is set and the config counts as not loaded; with 44 and 44,
                        // loading succeeds.
                        if (serverVersion > getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode) {
                            isConfigLoadedSuccessfully.setValue(false);
                            needUpdate.setValue(true);
                        } else {
                            isConfigLoadedSuccessfully.setValue(true);
                        }
                    } catch (Exception e) {
                        isConfigLoadedSuccessfully.setValue(false);
                        showDialog.setValue(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    errorResult = "imei";
                    isConfigLoadedSuccessfully.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<ConfigResult> call, Throwable t) {
                errorResult = "connection";
                isConfigLoadedSuccessfully.setValue(false);
            }
        });
    }


    /**
     * True when the module id exists in the module table saved at login; the ids used in
     * downloadData are compared as text.
     */
    public boolean hasModule(String idModule) {
        return sadixRepository.hasModule(idModule);
    }

    /**
     * Shows the login logo. It is read from a cached PNG named after the lid stored in preferences
     * when that file exists. Otherwise it is fetched from the server for the lid argument, decoded
     * from Base64, written to that cache file and published. A blank or missing picture, or a
     * failed request, falls back to the default icon. Each path sets isPhotoLoaded true.
     */
    public void getImage(String lid) {
        File fileImage;
        // Android 10 and later use the app's own external files folder for the image location;
        // older versions use the Util.LOKASI_IMAGE path directly.
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            fileImage = new File(context.getApplicationContext().getExternalFilesDir(Util.LOKASI_IMAGE), "logo_"+Util.getStringPreference(getApplication(), "lid") + ".png");
        } else {
            fileImage = new File(Util.LOKASI_IMAGE, "logo_"+Util.getStringPreference(getApplication(), "lid") +".png");
        }
        if (fileImage.exists()) {
            getLocalImage(fileImage);
        } else {

            ConnectionServer.getPicture("/getlogo/" + lid+"/1").enqueue(new Callback<PhotoModel>() {
                @Override
                public void onResponse(Call<PhotoModel> call, Response<PhotoModel> response) {
                    PhotoModel photoModel = response.body();
                    if (photoModel != null && photoModel.LogoPic != null) {
                        if (!photoModel.LogoPic.equals("")) {
                            byte[] decodedBytes = Base64.decode(photoModel.LogoPic, Base64.DEFAULT);
                            Bitmap decodedLogo = BitmapFactory.decodeByteArray(decodedBytes, 0,
                                    decodedBytes.length);


                            // A failure writing the cache file is only printed; the decoded logo
                            // is still published below, so the next call downloads it again.
                            try {
                                OutputStream fOut = new FileOutputStream(fileImage);
                                decodedLogo.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                fOut.flush();
                                fOut.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            isPhotoLoaded.setValue(true);
                            loginLogo.setValue(decodedLogo);
                        } else {
                            setDefaultBitmap();
                        }
                    } else {
                        setDefaultBitmap();
                    }
                }

                @Override
                public void onFailure(Call<PhotoModel> call, Throwable t) {
                    showToast.setValue("Gagal mengunduh gambar");
                    setDefaultBitmap();
                }
            });
        }
    }

    /**
     * Draws the default person icon into a new bitmap at the drawable's own size and publishes it.
     * When memory runs out, isPhotoLoaded is still set true so the view stops waiting, but
     * loginLogo keeps its previous value.
     */
    private void setDefaultBitmap() {
        Drawable myDrawable = getApplication().getResources().getDrawable(R.drawable.ic_person_black_24dp);
        try {
            // ARGB_4444 uses two bytes per pixel, half the memory of ARGB_8888.
            Bitmap myLogo = Bitmap.createBitmap(myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(myLogo);
            myDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            myDrawable.draw(canvas);
            isPhotoLoaded.setValue(true);
            loginLogo.setValue(myLogo);
        } catch (OutOfMemoryError e) {
            isPhotoLoaded.setValue(true);
        }
    }

    /**
     * Decodes the cached logo file and publishes it; a read failure shows the default icon
     * instead.
     */
    private void getLocalImage(File file) {
        try {
            byte[] byteArray = Util.readFile(file);
            Bitmap myLogo = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            isPhotoLoaded.setValue(true);
            loginLogo.setValue(myLogo);

        } catch (IOException e) {
            e.printStackTrace();
            setDefaultBitmap();
        }
    }

    /**
     * Factory that hands ViewModelProvider a LoginViewModel built from the stored repositories,
     * application and context. It ignores the requested class, so asking it for another view model
     * type ends in a ClassCastException where the result is used.
     */
    public static class LoginFactory implements ViewModelProvider.Factory {
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SadixApplication application;
        Context context;
        SkuRepository skuRepository;

        public LoginFactory(SadixApplication application, SkuRepository skuRepository, SadixRepository sadixRepository, CustomerRepository customerRepository, Context context) {
            this.sadixRepository = sadixRepository;
            this.skuRepository = skuRepository;
            this.customerRepository = customerRepository;
            this.application = application;
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoginViewModel(application, skuRepository, sadixRepository, customerRepository, context);
        }
    }

}
