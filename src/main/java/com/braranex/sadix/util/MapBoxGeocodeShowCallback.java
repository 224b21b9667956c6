/*
 * Handles a geocoding reply for a MapBoxActivity. From the returned Address it builds a text with
 * the latitude, longitude and address, and stores it in the activity's result field. It then shows
 * the address views and slides the panel up with the given animation. A missing body or a failed
 * call hides both address views instead.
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

class MapBoxGeocodeShowCallback implements Callback<Address> {

    final MapBoxActivity activity;
    final Animation slideUp;

    MapBoxGeocodeShowCallback(MapBoxActivity activity, Animation slideUp) {
        this.activity = activity;
        this.slideUp = slideUp;
    }

    @Override
    public void onResponse(Call<Address> call, Response<Address> response) {
        // Retrofit returns a null body for non-2xx replies, so this branch covers HTTP errors as
        // well as empty replies.
        if (response.body() == null) {
            activity.tvAddress.setVisibility(View.GONE);
            activity.findViewById(R.id.layoutAddress).setVisibility(View.GONE);
            return;
        }
        // The street name is upper-cased and followed by a comma only when it is present. For
        // example, "jl. merdeka" becomes "JL. MERDEKA, ", and a missing name adds nothing.
        String s = response.body().nama_jalan == null?"":response.body().nama_jalan.toUpperCase() + ", ";
        activity.result = "Latitude: " + activity.lat + "\nLongitude: " + activity.lon + "\n\nAddress:\n" + s +
                response.body().desa + ", " + response.body().kecamatan + ", "
                + response.body().kabupaten + ", " + response.body().provinsi;
        activity.tvAddress.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.layoutAddress).setVisibility(View.VISIBLE);
        activity.tvAddress.setText(activity.result);
        // The slide-up runs on every successful reply, after the views are made visible.
        activity.findViewById(R.id.setLayout).startAnimation(slideUp);
    }

    @Override
    public void onFailure(Call<Address> call, Throwable t) {
        // The error is only logged, and no retry is made.
        Log.e("TAG", "Unable connect to Geocoder" + t.getLocalizedMessage());
        activity.tvAddress.setVisibility(View.GONE);
        activity.findViewById(R.id.layoutAddress).setVisibility(View.GONE);
    }
}
