/*
 * When the broadcast arrives, shows an "Auto Logout" toast, stores isLogin as false, then stops
 * SadixService; on Android O and later the stop intent also carries
 * SadixService.ACTION_STOP_FOREGROUND as its action.
 */
package com.braranex.sadix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.braranex.sadix.util.Util;

public class AutoLogoutReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {

        Log.d("STOPSERVICE","=true");
        Util.Toast(context, "Auto Logout");

        Util.putPreference(context, "isLogin", false);

        Intent svc = new Intent(context, SadixService.class);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            svc.setAction(SadixService.ACTION_STOP_FOREGROUND);
        }
        context.stopService(svc);
    }
}
