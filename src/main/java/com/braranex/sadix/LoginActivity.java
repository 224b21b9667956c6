/*
 * Runs the launcher flow from the permission check to the next screen, with control passing
 * between this activity and LoginViewModel through LiveData rather than direct callbacks. After
 * permissions, start reads the IMEI and loadConfig asks the view model to check the device, and
 * the observers attached in observeViewModel react to each result. A good config lets attemptLogin
 * send the credentials; a successful login starts the download chain, whose WorkManager state and
 * broadcast progress are watched here before saveDownloadedData writes the results on a background
 * executor. Once isDownloadSuccessful reports true, loginDone records the session, schedules the
 * automatic logout, sends any pending visit photo and routes through isNext and isPendingVisit to
 * KunjunganActivity or MenuUtamaActivity. The flags isConfigOk, isUpdateNeeded and isBusy gate the
 * login button, and a saved isLogin preference skips the whole device check.
 */
package com.braranex.sadix;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkManager;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixCustomerPhoto;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LoginViewModel;

import dagger.android.AndroidInjection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Launcher screen. It checks the device against the server (IMEI registration and app version),
 * shows the company logo, logs the salesman in, downloads the master data (the DownloaderWorker
 * chain of LoginViewModel) and then opens the main menu, or the pending visit.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    /**
     * Ties onRequestPermissionsResult to the request made in checkPermissions; results carrying
     * any other request code are ignored there.
     */
    private static final int REQUEST_PERMISSIONS = 291;

    @Inject
    SadixRepository sadixRepository;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    SadixExecutors executors;
    @Inject
    SkuRepository skuRepository;

    /**
     * Created in onCreate and the source of every LiveData observed below; the progress receiver
     * checks it for null before writing to it.
     */
    LoginViewModel viewModel;

    private ImageView imgLogo;
    private TextView txtImei, txtMessage, txtProgress, txtVersion;
    private EditText etUsername, etPassword;
    private Button btnLogin;
    private LinearLayout layoutProgress;
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;

    /**
     * Filled by start from Util.getIMEI and then sent with both the config request and the login.
     * It stays null when a saved session skips start.
     */
    private String IMEI;
    /** The server knows this device and the app is recent enough. Only then can the user log in. */
    private boolean isConfigOk = false;
    /**
     * Set only by the needUpdate observer and never cleared in this class, so every later login
     * tap just reopens the update dialog.
     */
    private boolean isUpdateNeeded = false;
    /**
     * True while a login, download or photo upload is in progress. setBusy keeps it in step with
     * the enabled state of the button and fields, and attemptLogin returns at once while it is
     * set.
     */
    private boolean isBusy = false;
    /**
     * Lets both startDownload's completion handler and onDestroy call unregisterProgressReceiver
     * without unregistering twice, and stops a second registration.
     */
    private boolean isReceiverRegistered = false;

    /** Progress of the downloads, broadcast by DownloaderWorker as "action.progress". */
    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (viewModel == null) return;
            // Each extra is optional, and only the ones present update their LiveData, so one
            // broadcast may carry just a message or just a number.
            if (intent.getStringExtra("msg") != null) {
                viewModel.messageUpdate.setValue(intent.getStringExtra("msg"));
            }
            if (intent.hasExtra("max")) {
                viewModel.progressMax.setValue(intent.getIntExtra("max", 0));
            }
            if (intent.hasExtra("progress")) {
                // If the extra holds no int, the -1 default makes the progressValue observer
                // switch the bar to indeterminate.
                viewModel.progressValue.setValue(intent.getIntExtra("progress", -1));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the repositories and executors are set before
        // the view model factory below receives them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The factory is handed the injected repositories and this activity. ViewModelProviders
        // returns the existing instance on a configuration change instead of building a new one.
        viewModel = ViewModelProviders.of(this, new LoginViewModel.LoginFactory(
                (SadixApplication) getApplication(), skuRepository, sadixRepository, customerRepository, this))
                .get(LoginViewModel.class);

        imgLogo = findViewById(R.id.img_logo_login);
        txtImei = findViewById(R.id.txt_imei_login);
        etUsername = findViewById(R.id.et_username_login);
        etPassword = findViewById(R.id.et_password_login);
        btnLogin = findViewById(R.id.btn_login);
        layoutProgress = findViewById(R.id.layout_progress_login);
        txtMessage = findViewById(R.id.txt_message_login);
        progressBar = findViewById(R.id.progress_login);
        txtProgress = findViewById(R.id.txt_progress_login);
        txtVersion = findViewById(R.id.txt_version_login);
        // Not cancelable, so the user cannot dismiss it while visit photos upload; only the
        // isSending observer shows and hides it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // The version name goes in the footer; if the package lookup fails, the text stays empty
        // and only a stack trace is printed.
        try {
            txtVersion.setText("Sadix " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Prefills the last user name, so usually only the password has to be typed.
        if (Util.getStringPreference(this, "UserName") != null) {
            etUsername.setText(Util.getStringPreference(this, "UserName"));
        }

        observeViewModel();
        btnLogin.setOnClickListener(v -> attemptLogin());

        // A session that is still open goes straight on.
        if (Util.getBooleanPreference(this, "isLogin")) {
            // Starts the isNext chain that picks the next screen; the return skips
            // checkPermissions, so no IMEI read or config check happens for an open session.
            viewModel.isNext.setValue(true);
            return;
        }

        checkPermissions();
    }

    private void observeViewModel() {
        // On success the logo is fetched for the id stored under "lid". On failure errorResult
        // picks the message: "imei" gets a dialog with no retry, "connection" offers a retry of
        // loadConfig, and any other value only hides the progress, leaving isConfigOk false so the
        // next login tap reruns loadConfig.
        viewModel.isConfigLoadedSuccessfully.observe(this, ok -> {
            hideProgress();
            if (ok) {
                isConfigOk = true;
                Util.setConfigForRetrofit(this, false);
                viewModel.getImage(Util.getStringPreference(this, "lid"));
            } else {
                isConfigOk = false;
                if ("imei".equals(viewModel.errorResult)) {
                    Util.showDialogError(this, "Perangkat ini (IMEI " + IMEI + ") tidak terdaftar. "
                            + "Silakan menghubungi Administrator Sadix.");
                } else if ("connection".equals(viewModel.errorResult)) {
                    Util.confirmDialog(this, "Info", "Tidak dapat terhubung ke server. Coba lagi?", yes -> {
                        if (yes) loadConfig();
                    });
                }
            }
        });
        // A true value overrides an earlier good config so attemptLogin refuses to log in; false
        // changes nothing.
        viewModel.needUpdate.observe(this, update -> {
            if (update) {
                isConfigOk = false;
                isUpdateNeeded = true;
                showUpdateDialog();
            }
        });
        viewModel.loginLogo.observe(this, bitmap -> {
            if (bitmap != null) imgLogo.setImageBitmap(bitmap);
        });
        // A null message is ignored; any other message ends the busy state, so the user can try
        // again after reading it.
        viewModel.showDialog.observe(this, message -> {
            if (message == null) return;
            hideProgress();
            setBusy(false);
            Util.showDialogInfo(this, message);
        });
        viewModel.showToast.observe(this, message -> {
            if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });
        // On success the busy state is kept through the download; on failure the fields are
        // enabled again.
        viewModel.isLoginSuccess.observe(this, success -> {
            if (success) {
                startDownload();
            } else {
                hideProgress();
                setBusy(false);
            }
        });
        viewModel.messageUpdate.observe(this, message -> txtMessage.setText(message));
        // Only a positive size is written, e.g. max 2048 shows "0% dari 2048 KB"; the next
        // progress value replaces this text with just the percentage.
        viewModel.progressMax.observe(this, max -> {
            if (max != null && max > 0) txtProgress.setText("0% dari " + max + " KB");
        });
        // Null or negative means the progress is unknown. Larger values are capped at 100, so 130
        // shows as 100%.
        viewModel.progressValue.observe(this, value -> {
            if (value == null || value < 0) {
                progressBar.setIndeterminate(true);
            } else {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(Math.min(100, value));
                txtProgress.setText(Math.min(100, value) + "%");
            }
        });
        viewModel.isDownloadSuccessful.observe(this, success -> {
            if (success) {
                loginDone();
            } else {
                hideProgress();
                setBusy(false);
            }
        });
        // loginDone sets this with the pending photo; a non-null value starts the upload through
        // the view model.
        viewModel.photosvisit.observe(this, photo -> {
            if (photo != null) viewModel.sendPhotos(this);
        });
        // When an upload ends without isDone turning true, the login stays recorded, so the next
        // login tap goes through the isLogin branch of attemptLogin back to loginDone and tries
        // the photo again.
        viewModel.isSending.observe(this, sending -> {
            if (sending) {
                progressDialog.setMessage("Mengirim foto kunjungan...");
                progressDialog.show();
            } else {
                progressDialog.dismiss();
                if (viewModel.isDone.getValue() == null || !viewModel.isDone.getValue()) {
                    // the photo stays in the log; the login button resumes
                    setBusy(false);
                }
            }
        });
        // Clearing PHOTOVISIT makes pendingVisitPhoto return null from then on, so the same photo
        // is not sent twice.
        viewModel.isDone.observe(this, done -> {
            if (done) {
                Util.putPreference(this, "PHOTOVISIT", null);
                viewModel.isNext.setValue(true);
            }
        });
        viewModel.isNext.observe(this, next -> {
            if (next) {
                // A visit counts as pending whenever the view model returns a non-null model.
                viewModel.isPendingVisit.setValue(viewModel.isPendingCommonExist() != null);
            }
        });
        viewModel.isPendingVisit.observe(this, pending -> {
            Intent intent;
            if (pending) {
                // The model is fetched again here; its customer id must be a numeric string for
                // parseInt. finish takes the login screen off the back stack.
                CommonModel visit = viewModel.isPendingCommonExist();
                intent = new Intent(this, KunjunganActivity.class);
                intent.putExtra("key_CustId", Integer.parseInt(visit.realmGet$CustomerId()));
                intent.putExtra("isLoad", true);
            } else {
                intent = new Intent(this, MenuUtamaActivity.class);
            }
            startActivity(intent);
            finish();
        });
    }

    // ------------------------------------------------------------------------------------------
    // permissions and device check
    // ------------------------------------------------------------------------------------------

    private void checkPermissions() {
        // Only permissions not yet granted are requested. Storage permissions are added only below
        // Android 10, so on newer devices the list never contains them.
        List<String> needed = new ArrayList<>();
        List<String> wanted = new ArrayList<>();
        wanted.add(Manifest.permission.READ_PHONE_STATE);
        wanted.add(Manifest.permission.ACCESS_FINE_LOCATION);
        wanted.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        wanted.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        for (String permission : wanted) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        // With nothing missing, start runs at once; otherwise the system dialog opens and
        // onRequestPermissionsResult continues.
        if (needed.isEmpty()) {
            start();
        } else {
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // start runs whatever the user answered. Only a missing phone permission gets a warning,
        // since the IMEI needs it; other denials are not requested again here.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Sadix membutuhkan izin telepon untuk membaca IMEI", Toast.LENGTH_LONG).show();
            }
            start();
        }
    }

    private void start() {
        // The IMEI must be read before loadConfig, which sends it.
        viewModel.createSadixDirectory();
        IMEI = Util.getIMEI(this);
        txtImei.setText("IMEI " + IMEI);
        loadConfig();
    }

    /** Asks the server for this device's configuration (api/getconfig/imei/{IMEI}). */
    private void loadConfig() {
        // Resets the gate and the last error before the request, so a stale "imei" or "connection"
        // result cannot steer the config observer.
        isConfigOk = false;
        viewModel.errorResult = null;
        showProgress("Memeriksa perangkat...");
        Util.setConfigForRetrofit(this, false);
        viewModel.loadConfig(this, IMEI, true);
    }

    private void showUpdateDialog() {
        Util.okeDialog(this, "Update Aplikasi",
                "Versi aplikasi Sadix anda sudah tidak berlaku. Silakan update aplikasi untuk melanjutkan.", () -> {
                    // Tries the store app first and falls back to the store web page in a browser
                    // when no activity handles the market URI.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                });
    }

    // ------------------------------------------------------------------------------------------
    // login and download
    // ------------------------------------------------------------------------------------------

    private void attemptLogin() {
        // The checks run in order: an action in progress, a session waiting on a photo, a required
        // update, a config not yet loaded, and then empty fields. Each earlier case returns before
        // any credentials are read.
        if (isBusy) return;
        // logged in already (a photo could not be sent): go on from there
        if (Util.getBooleanPreference(this, "isLogin")) {
            loginDone();
            return;
        }
        if (isUpdateNeeded) {
            showUpdateDialog();
            return;
        }
        if (!isConfigOk) {
            loadConfig();
            return;
        }
        // The user name is trimmed but the password is not, so spaces in a password are kept.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (Util.isNullOrEmpty(username)) {
            etUsername.setError("Username harus diisi");
            return;
        }
        if (Util.isNullOrEmpty(password)) {
            etPassword.setError("Password harus diisi");
            return;
        }
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Util.showDialogError(this, e.getMessage());
            return;
        }
        // Busy is set before the request so repeated taps are ignored until an observer clears it.
        setBusy(true);
        showProgress("Login...");
        Util.setConfigForRetrofit(this, false);
        viewModel.login(username, password, IMEI, versionCode, lastLocation());
    }

    /** The newest last-known fix of GPS or network, when location may be read; else null. */
    @SuppressWarnings("MissingPermission")
    private Location lastLocation() {
        // Either location permission is enough; only when both are denied is null returned.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        // Picks the newer fix by getTime, e.g. a GPS fix at 1000 and a network fix at 5000 returns
        // the network one. A provider that throws is logged, and the other is still tried.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location loc = manager.getLastKnownLocation(provider);
                if (loc != null && (best == null || loc.getTime() > best.getTime())) best = loc;
            } catch (Exception e) {
                Log.w(TAG, provider + ": " + e.getMessage());
            }
        }
        return best;
    }

    private void startDownload() {
        showProgress("Memuat Data...");
        // Registered before the chain starts so its first broadcasts are not missed.
        registerProgressReceiver();
        viewModel.downloadData();
        WorkManager.getInstance(this)
                .getWorkInfoByIdLiveData(viewModel.requestSuccesor.getId())
                .observe(this, workInfo -> {
                    // Nothing happens until the work has finished, whether by success, failure or
                    // cancellation. Only an output "result" of true counts, so failure or
                    // cancellation falls to the else branch through the false default.
                    if (workInfo == null || !workInfo.getState().isFinished()) return;
                    unregisterProgressReceiver();
                    if (workInfo.getOutputData().getBoolean("result", false)) {
                        // the writes wait on each disk task, so they run off the main thread
                        executors.networkIO().execute(this::saveDownloadedData);
                    } else {
                        hideProgress();
                        setBusy(false);
                        Toast.makeText(this, "Download Gagal, periksa koneksi anda", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Writes what the chain left in the preferences into the new databases. */
    private void saveDownloadedData() {
        // postValue is used because this runs on a background executor thread, not the main
        // thread.
        viewModel.messageUpdate.postValue("Menyimpan Data...");
        // the downloaded database files replace the old ones
        skuRepository.open((SadixApplication) getApplication());
        customerRepository.open(getApplication());
        // Each key left by the chain is applied only when it holds text; a missing key just skips
        // that update, and crossCheckCustomer always runs last.
        String stock = Util.getStringPreference(this, "STOCKCANVAS");
        if (!Util.isNullOrEmpty(stock)) viewModel.updateStock(stock);
        String aspr = Util.getStringPreference(this, "ASSETASPR");
        if (!Util.isNullOrEmpty(aspr)) viewModel.updateASSETASPR(aspr);
        String event = Util.getStringPreference(this, "EVENT");
        if (!Util.isNullOrEmpty(event)) viewModel.updateEvent(event);
        String funnel = Util.getStringPreference(this, "SFUNNEL");
        if (!Util.isNullOrEmpty(funnel)) viewModel.updateSfunnel(funnel);
        String competitor = Util.getStringPreference(this, "COMPETITOR");
        if (!Util.isNullOrEmpty(competitor)) viewModel.insertNewData(competitor);
        viewModel.crossCheckCustomer();
    }

    /**
     * The session starts: the auto logout is set for the end of the login day, a visit photo that
     * was not sent yet goes first, then the next screen.
     */
    private void loginDone() {
        hideProgress();
        // isLogin is saved before the photo is sent, so a failed upload can be resumed from
        // attemptLogin without logging in again.
        Util.putPreference(this, "isLogin", true);
        scheduleAutoLogout();
        SadixCustomerPhoto photo = pendingVisitPhoto();
        if (photo != null) {
            // While the photo uploads, busy keeps the login button off; the isSending and isDone
            // observers decide what follows.
            setBusy(true);
            viewModel.photosvisit.setValue(photo);
        } else {
            viewModel.isNext.setValue(true);
        }
    }

    /** The visit photo named by pref PHOTOVISIT, while it is not sent. */
    private SadixCustomerPhoto pendingVisitPhoto() {
        // Matches by RandomID over every stored photo. If the preference names a photo that no
        // longer exists, null is returned and the flow goes on while the preference stays set.
        String randomId = Util.getStringPreference(this, "PHOTOVISIT");
        if (Util.isNullOrEmpty(randomId)) return null;
        for (SadixCustomerPhoto photo : sadixRepository.getAllPhotoCustomer()) {
            if (randomId.equals(photo.RandomID)) return photo;
        }
        return null;
    }

    /** AutoLogoutReceiver ends the session at midnight after the login date (pref DAY_OF_LOGOUT). */
    private void scheduleAutoLogout() {
        // When the first ten characters of DAY_OF_LOGOUT parse as yyyy-MM-dd, that day is used; a
        // missing, short or unparsable value falls back to today. The time is then cleared to
        // midnight and one day added, so the alarm fires at the start of the following day.
        Calendar calendar = Calendar.getInstance();
        String day = Util.getStringPreference(this, "DAY_OF_LOGOUT");
        if (!Util.isNullOrEmpty(day) && day.length() >= 10) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day.substring(0, 10));
                if (date != null) calendar.setTime(date);
            } catch (ParseException e) {
                Log.w(TAG, "DAY_OF_LOGOUT: " + e.getMessage());
            }
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // FLAG_IMMUTABLE is added only from API 23. The same request code and intent each time
        // mean a new schedule replaces the earlier alarm instead of adding another.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AutoLogoutReceiver.class), flags);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    // ------------------------------------------------------------------------------------------
    // views
    // ------------------------------------------------------------------------------------------

    private void registerProgressReceiver() {
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; older versions use the two-argument form.
        if (isReceiverRegistered) return;
        IntentFilter filter = new IntentFilter("action.progress");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(progressReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(progressReceiver, filter);
        }
        isReceiverRegistered = true;
    }

    private void unregisterProgressReceiver() {
        if (!isReceiverRegistered) return;
        unregisterReceiver(progressReceiver);
        isReceiverRegistered = false;
    }

    /**
     * The fields are disabled along with the button so the credentials cannot change while a
     * request is running.
     */
    private void setBusy(boolean busy) {
        isBusy = busy;
        btnLogin.setEnabled(!busy);
        etUsername.setEnabled(!busy);
        etPassword.setEnabled(!busy);
    }

    /**
     * Clears the old percentage and shows an indeterminate bar until the first progress value
     * arrives.
     */
    private void showProgress(String message) {
        layoutProgress.setVisibility(View.VISIBLE);
        txtMessage.setText(message);
        txtProgress.setText("");
        progressBar.setIndeterminate(true);
    }

    private void hideProgress() {
        layoutProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Covers the activity closing mid-download before the work finishes. The dialog is
        // dismissed so its window does not outlive the activity.
        unregisterProgressReceiver();
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
