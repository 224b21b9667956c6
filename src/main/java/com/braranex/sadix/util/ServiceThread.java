/*
 * A background looper thread that, on each message, resends the app's pending data to the server
 * through Util helpers, using the repositories and service passed in. The caller must call
 * start(), then prepareHandler(), and only then process(). Calling process() before
 * prepareHandler() finds mHandlerNetwork null and throws.
 */
package com.braranex.sadix.util;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.braranex.sadix.SadixService;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;

import java.util.List;

public class ServiceThread extends HandlerThread {

    private static final String TAG = "ServiceThread";
    private Handler mHandlerNetwork;
    private SadixService service;
    SadixRepository sadixRepository ;
    CustomerRepository customerRepository;
    SkuRepository skuRepository;


    public ServiceThread(SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, SadixService service) {
        super(TAG);
        this.service = service;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
    }


    /**
     * delay is in milliseconds. The message's what and obj are set, but the callback reads
     * neither, so every message triggers the same full resend.
     */
    public void process(long delay, Location data) {
        Log.d("Service Stops!", "sERVICE thread proses");

        Message msgN = Message.obtain();
        msgN.obj = data;
        msgN.what = 291;
        mHandlerNetwork.sendMessageDelayed(msgN, delay);
    }

    public void prepareHandler() {
        // Runs on this thread, one step after another in fixed order. Only the GPS-log part is
        // inside try, so an exception from an earlier Util call leaves the callback and skips
        // every later step.
        Handler.Callback callback = msg -> {
            Util.reSendCustomer(customerRepository, sadixRepository, service, null);

            Util.reSendCustBranding(service, null);

            Util.reSendDirectCollection(service, null);

            Util.reSendOrderFromService(sadixRepository, customerRepository, skuRepository, service, 0);

            Util.reSendLogSurvey(sadixRepository, service, null);

            Util.reSendSalesTarget(sadixRepository, service);

            Util.reSendSalesTargetAchivementMonth(sadixRepository, service);

            Util.reSendSalesNote(sadixRepository, service);

            Util.reCustProperties(customerRepository, service);
            Util.reSendCustPhoto(service, null, sadixRepository);

            try {
                List<SadixLogGps> sadixLogGpsList = sadixRepository.getPendingLog();
                // Logs are sent one at a time. An exception stops the remaining logs for this run,
                // but it is caught and printed.
                for (SadixLogGps logGps : sadixLogGpsList) {
                    Util.reSendLogGPS(sadixRepository, service, logGps);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets the Handler also run its own handleMessage, which a plain
            // Handler leaves empty.
            return false;
        };
        // getLooper blocks until the started thread has its looper ready, and returns null if
        // start() was never called.
        mHandlerNetwork = new Handler(this.getLooper(), callback);
    }
}
