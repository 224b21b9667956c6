/*
 * Shows a driving route on a map page, from the device's current position to one customer's stored
 * coordinates. onCreate reads the customer from the "CustomerWidgetModel" extra, fills three info
 * lines, and registers one listener for both GPS and network updates. The first fix configures the
 * WebView and loads the route; later fixes only replace the cached location. Updates are
 * unregistered in onDestroy.
 */
package com.braranex.sadix;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braranex.sadix.model.CustomerModel;
import com.braranex.sadix.util.Util;

public class CustomerLocationActivity extends AppCompatActivity {

    WebView webView;
    ProgressBar progress;

    private CustomerModel customerModel;

    /**
     * Null until the first fix arrives; the listener uses that null as a once-only gate for
     * loading the map.
     */
    private Location location;
    private LocationManager locationManager;
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            // Only the first fix from either provider loads the page, so later fixes do not
            // refresh the route's start point.
            if(CustomerLocationActivity.this.location == null) {
                // Keeps link navigation inside this WebView and swaps the progress bar for the
                // page once loading finishes.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        progress.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                });

                webView.getSettings().setJavaScriptEnabled(true);

                // For a fix at -6.2, 106.8 and a customer GeoLat and GeoLong of -6.3 and 106.9,
                // the query becomes saddr=-6.2,106.8&daddr=-6.3,106.9&mode=driving.
                webView.loadUrl("http://maps.google.com/maps?" + "saddr=" + String.format("%1$s", location.getLatitude()) + "," + String.format("%1$s", location.getLongitude()) + "&daddr=" + customerModel.GeoLat + "," + customerModel.GeoLong + "&mode=driving");
            }

            // Assigned after the check, so the null test above passes only once.
            CustomerLocationActivity.this.location = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_location);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webView);
        progress = findViewById(R.id.progress);

        customerModel = (CustomerModel) getIntent().getSerializableExtra("CustomerWidgetModel");

        if(customerModel != null) {
            // Shows the name alone when CustomerID is empty, otherwise the name followed by " - "
            // and CustId.
            if(Util.isNullOrEmpty(customerModel.CustomerID))
                ((TextView)findViewById(R.id.info1)).setText(customerModel.CustomerName);
            else
                ((TextView)findViewById(R.id.info1)).setText(customerModel.CustomerName + " - " + customerModel.CustId);
            ((TextView)findViewById(R.id.info2)).setText(customerModel.CustomerAddress);
            ((TextView)findViewById(R.id.info3)).setText("Credit Limit : " + customerModel.CustomerCrLimit + " | Sisa Credit Limit : " + customerModel.CustomerCrBalance);
        }

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Both providers feed the same listener with zero minimum time and distance, so whichever
        // reports first starts the map; any exception from registering is shown as a toast with
        // its message.
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        } catch (Exception e) {
            Util.Toast(CustomerLocationActivity.this, e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if(locationManager != null)
            locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }

}
