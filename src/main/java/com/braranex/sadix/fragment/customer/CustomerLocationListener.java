/*
 * Reacts to the verdict of a fake-GPS check on one captured Location and updates the
 * FragmentCustomer it was built with. Code 1 shows the coordinates and accuracy and stores the
 * location on the fragment. When the customer has stored coordinates, it also adds them and the
 * visit radius, then calls showMap. Code 2 passes the message to the fragment's mock-location
 * warning, and any other code does nothing.
 */
package com.braranex.sadix.fragment.customer;

import android.location.Location;
import android.view.View;
import android.widget.Toast;

import com.braranex.sadix.util.FakeGpsListener;
import com.braranex.sadix.util.Util;

class CustomerLocationListener implements FakeGpsListener {
    final FragmentCustomer fragment;
    final Location location;

    CustomerLocationListener(FragmentCustomer fragment, Location location) {

        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void onActionDialog(int code, String message) {
        // 1: location accepted, 2: mock location detected
        if (code == 1) {
            Toast.makeText(fragment.getActivity(), "Lokasi ditemukan", Toast.LENGTH_SHORT).show();

            fragment.pbLocation.setVisibility(View.GONE);
            final String location = "Lokasi berhasil terdeteksi\n" +
                    "Location : " +
                    String.format("%1$s",
                            this.location.getLatitude()) +
                    "," +
                    String.format("%1$s",
                            this.location.getLongitude());
            fragment.txtLocation.setText(location);
            fragment.accuracy.setText("Accuracy " + this.location.getAccuracy() + " Meter");
            // This is stored before the radius is worked out, because the distance call below
            // reads fragment.location, not this.location.
            fragment.location = this.location;

            // A coordinate of exactly 0 on either axis counts as no stored customer location. For
            // example, GeoLat -6.2 with GeoLong 0 skips both the customer line and the radius.
            if (fragment.customer.GeoLat != 0 && fragment.customer.GeoLong != 0) {
                final String locationC = "Location Customer : " +
                        String.format("%1$s",
                                fragment.customer.GeoLat) +
                        "," +
                        String.format("%1$s",
                                fragment.customer.GeoLong);
                fragment.txt_location_customer.setText(locationC);
                fragment.txt_jarak.setText("Radius " + Util.getSeperator(Util.getDistanceVisit(fragment.location.getLatitude(),
                        fragment.location.getLongitude(),
                        fragment.customer.GeoLat,
                        fragment.customer.GeoLong) + "") + " Meter");
            }

            fragment.showMap();
        } else if (code == 2) {
            fragment.showWarningMockDialog(message);
        }
    }
}
