/*
 * Shows a document in a full-screen dialog, either a PDF in a PDF view or an address in a WebView,
 * chosen by the numeric type and the mode given to newInstance. In mode 0 the url is remote. A PDF
 * is downloaded by DownloadPDFFile into the cache folder, copied to a storage folder when write
 * permission is held, then shown, while a web type loads straight into the WebView. In any other
 * mode the url is a local file path, shown as a PDF and offered for sharing. onViewCreated sets
 * the static uri and must run before onStart, which reads it and starts the PDF loading. A
 * progress dialog covers downloads and page loads and is closed on completion, on error or when
 * the dialog is dismissed.
 */
package com.braranex.sadix.fragment.kunjungan.information;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.braranex.sadix.R;
import com.braranex.sadix.databinding.DialogInfoBinding;
import com.braranex.sadix.util.Util;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Also serves as the PDF view's page-change, load-complete and page-error listener, which
 * displayFromFile wires in on every load.
 */
public class ShowDocumentFragment extends DialogFragment implements OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {

    DialogInfoBinding binding;
    private Context context;

    /**
     * Either a remote address (mode 0) or a local file path (other modes); in mode 0 onViewCreated
     * may rewrite a Drive link.
     */
    private String url;
    /**
     * Lower-cased text that is read with Integer.valueOf wherever it is used, so it must hold a
     * number: 1 selects the PDF view, 2 the WebView.
     */
    private String type;
    /**
     * The last page reported by onPageChanged, used as the start page whenever displayFromFile
     * loads a file.
     */
    private Integer pageNumber = 0;
    /**
     * Created on first use and then reused, so the repeated show calls from page progress all act
     * on one dialog.
     */
    private ProgressDialog pDialog;
    /**
     * Kept so that onDismiss can cancel a download that is still running.
     */
    private DownloadPDFFile downloadPDFFile;
    /**
     * File name for the storage copy; it stays empty until displayFromUri sets it from
     * getFileName.
     */
    private String pdfFileName;

    private static final int PERMISSION_WRITE = 42041;
    public static final int PERMISSION_READ = 42042;

    /**
     * Passed to the PDF view's password option on every load.
     */
    private static String PDF_PASSWORD = "";
    /**
     * Returned by saveTempFileToFile when write permission is missing.
     */
    private String pdfTempFilePath;

    /**
     * Static, so all instances share it; onViewCreated sets it in mode 0 and onStart reads it.
     */
    private static Uri uri;

    /**
     * 0 for a remote url; any other value for a local file path with a share button.
     */
    int mode = 0;

    public ShowDocumentFragment() {
        // Required empty public constructor
    }


    /**
     * Stores url, type and mode in the arguments so they survive re-creation. The context goes
     * only into the field, so a re-created fragment takes it from getContext in onCreate.
     */
    public static ShowDocumentFragment newInstance(String url, String type, int mode, Context context) {
        ShowDocumentFragment fragment = new ShowDocumentFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("type", type);
        args.putInt("mode", mode);

        fragment.setArguments(args);
        fragment.context = context;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set when the fragment is built by newInstance; null after the system re-creates the
        // fragment.
        if (context == null) {
            context = getContext();
        }
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // Throws if the arguments hold no type, because toLowerCase is called on the result
            // directly.
            type = getArguments().getString("type").toLowerCase();
            mode = getArguments().getInt("mode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the dialog window takes the root view as its content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_info, null, false);
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a stray touch outside the dialog from closing it while a document is loading.
        getDialog().setCanceledOnTouchOutside(false);

        binding.btnNext.setVisibility(View.GONE);

        if (mode == 0) {
            binding.btnShare.setVisibility(View.GONE);

            binding.btnClose.setOnClickListener(view1 -> dismiss());


            // Type 1 shows only the PDF view; the download itself waits for onStart.
            if (Integer.valueOf(type) == 1) {
                binding.web.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.GONE);
                binding.pdfView.setVisibility(View.VISIBLE);

                pdfFileName = "";
                if (this.url.contains("drive.google.com")) {
                    this.url = "https://drive.google.com/uc?export=download&id=" + this.url.split("/")[5];
                }

                // Read later by onStart, which starts the download.
                uri = Uri.parse(this.url);

            } else if (Integer.valueOf(type) == 2) {
                binding.web.setVisibility(View.VISIBLE);
                binding.videoPlayer.setVisibility(View.GONE);
                binding.pdfView.setVisibility(View.GONE);


                // Type 2 shows the page in the WebView with scripts, DOM storage, zoom and
                // geolocation on and with no cache.
                WebSettings webSettings = binding.web.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowContentAccess(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadsImagesAutomatically(true);

                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setEnableSmoothTransition(true);

                webSettings.setDomStorageEnabled(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDatabaseEnabled(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setGeolocationEnabled(true);

                binding.web.setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onProgressChanged(final WebView view, final int newProgress) {
                        // Called on every progress step. Showing a dialog that is already up
                        // leaves it up; it closes at 100 or in onPageFinished.
                        showProgressDialog();
                        if (newProgress == 100) {
                            dismissProgressDialog();
                        }
                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        // Grants location only to the origin of the loaded address. Passing false
                        // means the grant is not remembered between requests.
                        String host = Uri.parse(url).getHost();
                        boolean allow = host != null && host.equalsIgnoreCase(Uri.parse(origin).getHost());
                        callback.invoke(origin, allow, false);
                    }

                });

                binding.web.setWebViewClient(new WebViewClient() {

                    // The older error callback, also reached from the newer overload below. It
                    // stops the load, clears the view, steps back in history if it can, then loads
                    // a blank page.
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        try {
                            binding.web.stopLoading();
                        } catch (Exception e) {
                        }

                        try {
                            binding.web.clearView();
                        } catch (Exception e) {
                        }

                        if (binding.web.canGoBack()) {
                            binding.web.goBack();
                        }

                        binding.web.loadUrl("about:blank");

                        // A failed host name lookup shows the bundled no-connection page in place
                        // of the blank one.
                        if (errorCode == ERROR_HOST_LOOKUP) {
                            binding.web.loadUrl("file:///android_asset/no-connection.html");
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // The newer overload hands off to the older one, then closes the progress
                        // dialog, which may not get a 100 progress step after an error. Errors of
                        // a page's sub-resources leave the page as it is.
                        if (!request.isForMainFrame()) {
                            return;
                        }
                        view.loadUrl("about:blank");

                        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                                request.getUrl().toString());

                        dismissProgressDialog();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Every navigation is loaded in this same WebView; returning true tells
                        // the WebView the request was handled here.
                        view.loadUrl(request.getUrl().toString());
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        dismissProgressDialog();
                    }

                });

                // A Drive link is shown through its preview page. replace swaps every "view" in
                // the address, so ".../file/d/ABC/view" becomes ".../file/d/ABC/preview", and then
                // "?embedded=true" is appended.
                if (this.url.contains("drive.google.com")) {
                    this.url = this.url.replace("view", "preview");
                    binding.web.loadUrl(this.url + "?embedded=true");
                    Log.d("URL PDF=", this.url + "&embedded=true");
                } else {
                    binding.web.loadUrl(this.url);
                }


            }
        } else {
            // Any non-zero mode means the url is a local file, which the share button hands to
            // Util.shareFile; this branch has no web type.
            binding.btnShare.setVisibility(View.VISIBLE);
            binding.btnClose.setOnClickListener(view1 -> dismiss());
            binding.btnShare.setOnClickListener(view1 -> Util.shareFile(context, new File(url), null));
            // Only the PDF view is made visible; onStart loads the file itself.
            if (Integer.valueOf(type) == 1) {
                binding.web.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.GONE);
                binding.pdfView.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // Copies the current window attributes first so that only width and height change,
        // stretching the dialog to the whole screen.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        Window window = d.getWindow();
        windowParams.copyFrom(window.getAttributes());
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);

        // PDF loading starts here, after the window has been resized: mode 0 downloads from the
        // static uri, and any other mode opens the local path.
        if (mode == 0) {
            if (Integer.valueOf(type) == 1) {
                displayFromUri(uri);
            }
        } else {
            if (Integer.valueOf(type) == 1) {
                // Replaces the VM policy with one that has no checks enabled, before the local
                // file is opened.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                displayFromFile(new File(url));
            }
        }

    }

    /**
     * Builds the dialog on first use with the stored context; the back key and outside touches
     * cannot cancel it.
     */
    private void showProgressDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading. Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(false);
        }
        Log.d("SHOWWW", "SHOW PROGRESS DIALOG");
        pDialog.show();
    }

    /**
     * Does nothing when the dialog was never built; the page-load, error, download and dismiss
     * paths all call it.
     */
    private void dismissProgressDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        Log.d("PDF", "PDF loaded");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so that a later displayFromFile opens on the same page.
        pageNumber = page;
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e("ERRORPDF", "Cannot load page " + page);
    }

    /**
     * Called from DownloadPDFFile.onPostExecute with the file that was downloaded into the cache
     * folder.
     */
    public void saveFileAndDisplay(File pdfFile) {

        // The copy to the storage folder is a side effect. The path handed back by
        // saveTempFileToFile is what gets displayed, or the downloaded file when there is none.
        String path = saveTempFileToFile(pdfFile);

        binding.pdfView.useBestQuality(true);
        displayFromFile(path != null ? new File(path) : pdfFile);
    }

    /**
     * Loads the file into the PDF view with this fragment as page, load and error listener. It
     * starts at pageNumber, scrolls vertically and snaps to whole pages.
     */
    void displayFromFile(File file) {
        binding.pdfView.useBestQuality(true);
        binding.pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .enableAntialiasing(false)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .password(PDF_PASSWORD)
                .swipeHorizontal(false)
                .autoSpacing(false)
                .pageSnap(true)
                .pageFling(false)
                .load();
    }

    /**
     * Copies the downloaded PDF under the name pdfFileName when write permission is held and
     * returns the path of the source file. Returns null if the copy throws IOException.
     */
    String saveTempFileToFile(File pdfFile) {

        try {

            // Without the permission nothing is copied: both storage permissions are requested
            // with code PERMISSION_WRITE, and pdfTempFilePath is returned.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                FileInputStream fis = new FileInputStream(pdfFile);


                File file;
                // From Android 10 the copy goes into the app's own external files folder with
                // Util.LOKASI as its type; on older versions Util.LOKASI itself is the parent
                // path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file = new File(context.getApplicationContext().getExternalFilesDir(Util.LOKASI), pdfFileName);
                } else {
                    file = new File(Util.LOKASI, pdfFileName);
                }

                FileOutputStream fos = new FileOutputStream(file);
                // The copy runs on the calling thread, which is the main thread when reached
                // through onPostExecute.
                Util.readFromInputStreamToOutputStream(fis, fos);
                return pdfFile.getPath();

            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, PERMISSION_WRITE);
            }

        } catch (IOException e) {
            Log.e("ERROR", "Error on file : " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        return pdfTempFilePath;
    }

    public String getFileName(Uri uri) {
        String result = null;

        if (uri.getScheme() != null) {
            if (uri.getScheme().equals("content")) {
                Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);

                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (columnIndex != -1) {
                            result = cursor.getString(columnIndex);
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }

        // Also covers an address with no scheme, and a content query that returned no row or no
        // name column.
        if (result == null) {
            result = uri.getLastPathSegment();
        }

        return result;
    }

    /**
     * Shows the progress dialog, records the file name and the address, then starts the download
     * with "DOCUMENT" as the name of the cache file.
     */
    void displayFromUri(Uri uri) {
        showProgressDialog();
        pdfFileName = getFileName(uri);

        Log.d("PDF", "DISPLAY FROM URI");
        Util.tempBool = true;

        // Saves the address under the key "uri" in the default shared preferences; apply writes it
        // in the background.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("uri", uri.toString());
        editor.apply();

        downloadPDFFile = new DownloadPDFFile(this);
        downloadPDFFile.execute(uri.toString(), "DOCUMENT");

    }

    /**
     * Downloads a remote file off the main thread and returns an Object that onPostExecute sorts
     * by type. It is a File on success, null when there is no cache folder, an Integer with the
     * HTTP code for any reply other than 200, or the exception that ended the request.
     */
    public class DownloadPDFFile extends AsyncTask<String, Void, Object> {

        private WeakReference<ShowDocumentFragment> showDocumentFragmentWeakReference;
        private File cacheDir;

        public DownloadPDFFile(ShowDocumentFragment showDocumentFragment) {
            this.showDocumentFragmentWeakReference = new WeakReference<>(showDocumentFragment);
            // The cache folder is read here on the main thread, so the background work needs no
            // context.
            this.cacheDir = showDocumentFragment.requireContext().getCacheDir();
        }

        @Override
        protected Object doInBackground(String... params) {
            // params[0] is the address and params[1] the name of the cache file.
            String url = params[0];
            String fileName = params[1];
            int responseCode;
            ShowDocumentFragment showDocumentFragment = showDocumentFragmentWeakReference.get();

            HttpURLConnection connection = null;
            try {
                URL urlObject = new URL(url);
                Log.i("DownloadPDFFile", "HTTP CONNECTION");
                connection = (HttpURLConnection) urlObject.openConnection();
                connection.connect();
                responseCode = connection.getResponseCode();
                // Only HTTP 200 counts as success; any other code is returned as an Integer.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // DOWNLOAD FILE
                    InputStream fileInputStream = new BufferedInputStream(connection.getInputStream());
                    if (cacheDir != null) {
                        File downloadedFile = Util.createFileFromInputStream(
                                cacheDir,
                                fileName, fileInputStream);
                        connection.disconnect();
                        return downloadedFile;
                    } else {
                        return null;
                    }
                } else {
                    Log.e("DownloadPDFFile", "Error request http, response code : " + responseCode);
                    return responseCode;
                }
            } catch (SSLPeerUnverifiedException ssl) {
                Log.e("DownloadPDFFile", "Error SSL Peer Unverified Exception");
                return ssl;
            } catch (SSLHandshakeException handshakeException) {
                Log.e("DownloadPDFFile", "Error SSL Handshake Exception");
                return handshakeException;
            } catch (IOException ioException) {
                Log.e("DownloadPDFFile", "Error cannot get file at URL :" + url);
                ioException.printStackTrace();
                return ioException;
            } finally {
                // Runs on every outcome, including after the success path has already
                // disconnected.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Object object) {
            ShowDocumentFragment showDocumentFragment = showDocumentFragmentWeakReference.get();
            dismissProgressDialog();
            if (showDocumentFragment != null) {
                // Each failure shows a toast and closes the dialog; only a File goes on to
                // saveFileAndDisplay.
                if (object == null) {
                    Toast.makeText(showDocumentFragment.context, R.string.toast_io_exception, Toast.LENGTH_SHORT).show();
                    ShowDocumentFragment.this.dismiss();
                } else if (object instanceof Integer) {
                    Toast.makeText(showDocumentFragment.context, "2131820806" + object, Toast.LENGTH_SHORT).show();
                    ShowDocumentFragment.this.dismiss();
                } else if (object instanceof SSLPeerUnverifiedException ||
                        object instanceof SSLHandshakeException) {
                    Toast.makeText(showDocumentFragment.context, R.string.toast_ssl_error, Toast.LENGTH_SHORT).show();
                    ShowDocumentFragment.this.dismiss();
                } else if (object instanceof IOException) {
                    Toast.makeText(showDocumentFragment.context, R.string.toast_io_exception, Toast.LENGTH_SHORT).show();
                    ShowDocumentFragment.this.dismiss();
                } else if (object instanceof File) {
                    File pdfFile = (File) object;
                    showDocumentFragment.saveFileAndDisplay(pdfFile);
                }
            }
        }
    }

    /**
     * Closes the progress dialog and cancels the download with interruption, so onPostExecute does
     * not run for a task that is still running.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissProgressDialog();
        if (downloadPDFFile != null) {
            downloadPDFFile.cancel(true);
        }
    }
}
