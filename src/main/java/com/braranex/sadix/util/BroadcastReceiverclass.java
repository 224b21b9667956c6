package com.braranex.sadix.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.braranex.sadix.SadixService;

/**
 * Starts SadixService whenever a broadcast reaches this receiver.
 */
public class BroadcastReceiverclass extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BroadcastReceiverclass", "STARTED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent objIntent = new Intent(context, SadixService.class);
            objIntent.setAction("com.braranex.sadix.start.foreground");
        }
        // A plain start intent is used on every API level.
        context.startService(new Intent(context, SadixService.class));

    }
}
