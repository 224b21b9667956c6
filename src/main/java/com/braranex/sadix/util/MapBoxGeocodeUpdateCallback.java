/*
 * Refreshes the activity's address text after a later geocoding reply, building the same text as
 * the show callback. Any non-successful or empty reply goes to onFailure, which hides the address
 * views. On success only the text changes. The slide-up runs only when the progress view is
 * INVISIBLE.
 */
package com.braranex.sadix.util;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import com.braranex.sadix.Data.Address;
import com.braranex.sadix.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MapBoxGeocodeUpdateCallback implements Callback<Address> {

    final MapBoxActivity activity;
    final Animation slideUp;

    MapBoxGeocodeUpdateCallback(MapBoxActivity activity, Animation slideUp) {
        this.activity = activity;
        this.slideUp = slideUp;
    }

    @Override
    public void onResponse(Call<Address> call, Response<Address> response) {
        // For example, a 404 reply calls onFailure with "HTTP 404".
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new Exception("HTTP " + response.code()));
            return;
        }
        String s = response.body().nama_jalan == null?"":response.body().nama_jalan.toUpperCase() + ", ";
        activity.result = "Latitude: " + activity.lat + "\nLongitude: " + activity.lon + "\n\nAddress:\n" + s +
                response.body().desa + ", " + response.body().kecamatan + ", "
                + response.body().kabupaten + ", " + response.body().provinsi;
        // Visibility is not touched here. If an earlier failure hid the address views, they stay
        // hidden even though the text is updated.
        activity.tvAddress.setText(activity.result);
        // A progress view that is GONE or VISIBLE skips the animation. Only INVISIBLE triggers it.
        if(activity.findViewById(R.id.progress).getVisibility() ==View.INVISIBLE) {
            activity.findViewById(R.id.setLayout).startAnimation(slideUp);
        }
    }

    @Override
    public void onFailure(Call<Address> call, Throwable t) {
        Log.e("TAG", "Unable connect to Geocoder" + t.getLocalizedMessage());
        activity.tvAddress.setVisibility(View.GONE);
        activity.findViewById(R.id.layoutAddress).setVisibility(View.GONE);
    }
}
