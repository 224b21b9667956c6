/*
 * Shows a full-screen dialog holding a WebView that opens a remote map page for the JSON given to
 * newInstance. onViewCreated configures the WebView, URL-encodes the JSON, appends it as the sid
 * query value of MAP_BASE_URL and loads the result. A WebChromeClient and a WebViewClient share
 * one progress dialog: progress updates show it, and progress reaching 100, a finished page or a
 * main-frame error dismiss it. Geolocation is granted only to pages whose origin matches the map
 * server. Load errors replace the page with a blank page or a bundled no-connection page.
 */
package com.braranex.sadix.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.viewmodel.CustomerViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShowMapFragment extends DialogFragment {

    /**
     * Base address of the map page. The encoded JSON is appended directly after its trailing sid=
     * parameter, and isMapOrigin compares origins against its scheme, host and port.
     */
    private static final String MAP_BASE_URL = "http://maps.example:8080/Preview.html?sid=";

    private ProgressDialog pDialog;
    private WebView webView;
    private CustomerViewModel viewModel;
    /**
     * JSON text from the "json" argument; it stays null when arguments are missing.
     */
    String json;

    /**
     * Passes the JSON text through the arguments bundle, where onCreate reads it back under
     * "json".
     */
    public static ShowMapFragment newInstance(String item){
        ShowMapFragment fragment = new ShowMapFragment();
        Bundle args = new Bundle();
        args.putString("json", item);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        if (getArguments() != null) {
            json = getArguments().getString("json");
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.showmap, container, false);
        webView = view.findViewById(R.id.webView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping outside does not close the map dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        WebSettings webSettingss = webView.getSettings();
        // JavaScript, DOM storage, database storage and geolocation are enabled for the map page,
        // and LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        webSettingss.setJavaScriptEnabled(true);
        webSettingss.setAllowContentAccess(true);
        webSettingss.setUseWideViewPort(true);
        webSettingss.setLoadsImagesAutomatically(true);
        webSettingss.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettingss.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettingss.setEnableSmoothTransition(true);
        webSettingss.setDomStorageEnabled(true);
        webSettingss.setBuiltInZoomControls(true);
        webSettingss.setDatabaseEnabled(true);
        webSettingss.setLoadWithOverviewMode(true);
        webSettingss.setGeolocationEnabled(true);
        // Shows the shared progress dialog on every progress update and dismisses it when progress
        // reaches 100. showProgressDialog reuses one instance, so repeated calls do not create new
        // dialogs.
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress)
            {
                showProgressDialog();
                if (newProgress == 100)
                {
                    dismissProgressDialog();
                }
                super.onProgressChanged(view, newProgress);
            }
            // Grants geolocation only when isMapOrigin matches the requesting origin. It passes
            // false for retain, so the decision is not remembered and each later request asks
            // again.
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, isMapOrigin(origin), false);
            }
        });


        webView.setWebViewClient(new WebViewClient() {


            // Older error callback, which the newer overload below also calls directly. It stops
            // and clears the page, steps back in history when possible, and then loads a blank
            // page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                try{
                    webView.stopLoading();
                } catch (Exception e) {}

                try{
                    webView.clearView();
                } catch (Exception e) {}

                if (webView.canGoBack()) {
                    webView.goBack();
                }

                webView.loadUrl("about:blank");

                // -2 is WebViewClient.ERROR_HOST_LOOKUP. In that case the bundled no-connection
                // page is loaded after the blank page, so it is the page left showing.
                if (errorCode == -2) {
                    webView
                            .loadUrl("file:///android_asset/no-connection.html");
                }
            }

            // Newer error callback. Errors from images, scripts and other subresources return
            // early, so only a failing main page reaches the blank/no-connection handling, after
            // which the progress dialog is dismissed.
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) {
                    return;
                }
                view.loadUrl("about:blank");
                onReceivedError(view, error.getErrorCode(),
                        error.getDescription().toString(), request.getUrl()
                                .toString());
                dismissProgressDialog();
            }

            // Loads every navigation inside this WebView and returns true so the system does not
            // hand the link to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            // Dismisses the progress dialog even when progress never reported 100.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressDialog();

                }


        });
        // The JSON is percent-encoded as UTF-8 before being appended, so braces, quotes and colons
        // cannot break the query string; for example {"a":1} becomes %7B%22a%22%3A1%7D.
        String baseUrl = MAP_BASE_URL;
        String encode = null;
        try {
            encode = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding fails, the URL stays null instead of being the base address without an sid
        // value.
        String UrlSend = (encode == null ? null : baseUrl + encode);
        Log.d("URLMAP",UrlSend);
        webView.loadUrl(UrlSend);

    }

    /**
     * Matches an origin to the map server by scheme and host, ignoring case, and by exact port.
     * Uri.getPort returns -1 when no port is written, so an origin that omits the port does not
     * match the explicit port in MAP_BASE_URL. A null origin is rejected at once.
     */
    private static boolean isMapOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri requested = Uri.parse(origin);
        Uri map = Uri.parse(MAP_BASE_URL);
        return map.getScheme() != null && map.getScheme().equalsIgnoreCase(requested.getScheme())
                && map.getHost() != null && map.getHost().equalsIgnoreCase(requested.getHost())
                && map.getPort() == requested.getPort();
    }

    /**
     * Creates the non-cancelable progress dialog once and reuses it on later calls.
     */
    private void showProgressDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage("Loading. Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(false);
        }

        pDialog.show();
    }

    /**
     * Does nothing until a progress dialog exists.
     */
    private void dismissProgressDialog() {
        if (pDialog != null)
            pDialog.dismiss();
    }

    /**
     * Copies the dialog window's current attributes and sets both width and height to MATCH_PARENT
     * so the map fills the screen; this runs in onStart, when getDialog() already has its window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

}
