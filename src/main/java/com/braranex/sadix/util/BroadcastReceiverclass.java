/*
 * Starts SadixService on any broadcast this receiver gets, whatever the intent carries.
 */
package com.braranex.sadix.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.braranex.sadix.SadixService;

public class BroadcastReceiverclass extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BroadcastReceiverclass", "STARTED");
        Intent objIntent = new Intent(context, SadixService.class);
        // From Android 8.0 on, background starts must use startForegroundService. The action tells
        // the service to start in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            objIntent.setAction(SadixService.ACTION_START_FOREGROUND);
            context.startForegroundService(objIntent);
        } else {
            context.startService(objIntent);
        }

    }
}
