package com.braranex.sadix.util;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.braranex.sadix.SadixService;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.model.UserModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Worker thread that periodically uploads the current GPS point and reschedules itself every TIME
 * milliseconds.
 */
public class JourneyThread extends HandlerThread {
    private Handler journeyHandler;
    private int WHAT = 293;
    private long TIME;
    private static final String TAG = "JourneyThread";
    private SadixService service;
    Context context;
    CustomerRepository customerRepository;
    SadixRepository sadixRepository;
    AssetRepository assetRepository;
    DiscountRepository discountRepository;
    SkuRepository skuRepository;

    public JourneyThread(Context context, CustomerRepository customerRepository, SadixRepository sadixRepository, SadixService service, AssetRepository assetRepository, DiscountRepository discountRepository, SkuRepository skuRepository) {
        super(TAG);
        this.service = service;
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        this.context = context;
        this.assetRepository = assetRepository;
        this.discountRepository = discountRepository;
        this.skuRepository = skuRepository;
        // journeyHandler is always null here, so this only logs.
        stophandler();
    }

    /**
     * Needs prepareHandler() first and no stophandler() since. TIME set here is reused for every
     * later run.
     */
    public void process(long time, Location location) {
        this.TIME = time;
        Message msg = Message.obtain();
        msg.obj = location;
        msg.what = WHAT;
        Log.d("Service Stops!", "JourneyThread proses");
        journeyHandler.sendMessageDelayed(msg, time);
    }

    /**
     * Must be called after start(), because getLooper() returns null before the thread runs.
     */
    public void prepareHandler() {
        Handler.Callback callback = msg -> {
            Location loc = (Location) msg.obj;

            // A message posted without a location falls back to the service's current fix.
            if (loc == null)
                loc = service.getLocation();

            SadixLogGps gps = null;
            Log.d("journeyHandler", "RUNNING SEND");
            try {
                // module "50" set to 3 turns journey logging off
                int status = sadixRepository.getModuleValueWithInteger("50");
                if (status == 3) {
                    // This nulls journeyHandler, so the reschedule at the end is skipped and the
                    // loop ends.
                    stophandler();
                } else {
                    // only log inside the salesman's working hours
                    boolean timeAllowed = true;
                    // "HH" gives hours 0 to 23, so 00:30 reads as 0.
                    int currentHour = Integer.parseInt(new
                            SimpleDateFormat("HH").format(new Date()));
                    String strStart = Util.isNullOrEmpty(UserModel.getInstance(service).WHStart) ? "0" :
                            UserModel.getInstance(service).WHStart;

                    String strStop = Util.isNullOrEmpty(UserModel.getInstance(service).WHStop) ? "0" :
                            UserModel.getInstance(service).WHStop;

                    // An empty start or stop counts as 0. With both empty the window is 0..0,
                    // so only the midnight hour is sent.
                    int hStart = Integer.parseInt(strStart);
                    int hStop = Integer.parseInt(strStop);
                    // Both bounds are inclusive by hour. For example, start 8 and stop 17 sends
                    // from 08:00 through 17:59.
                    if (currentHour < hStart || currentHour > hStop)
                        timeAllowed = false;

                    if (timeAllowed) {
                        if (loc != null) {
                            Log.d("journeyHandler", "location !=null");
                            Log.d("journeyHandler acu", "==" + loc.hasAccuracy());
                            // Points without an accuracy value are dropped, not stored.
                            if (loc.hasAccuracy()) {

                                Log.d("journeyHandler", "hasAccuracy");

                                JSONObject jsonMaster = null;

                                gps = new SadixLogGps();
                                gps.SalesID = UserModel.getInstance(service).SalesId;
                                gps.IMEI = Util.getIMEI(service);
                                gps.LogTime = Util.dateFormat.format(new Date());
                                gps.SC = UserModel.getInstance(service).CompanyID;
                                gps.GeoLong = loc.getLongitude();
                                gps.GeoLat = loc.getLatitude();
                                gps.statusLog = 1;

                                jsonMaster = new JSONObject();
                                // SalesID must be a numeric string here.
                                jsonMaster.put("SalesID", Integer.parseInt(gps.SalesID));
                                jsonMaster.put("IMEI", gps.IMEI);
                                jsonMaster.put("LogTime", gps.LogTime);
                                jsonMaster.put("SC", gps.SC);
                                jsonMaster.put("GeoLong", gps.GeoLong);
                                jsonMaster.put("GeoLat", gps.GeoLat);
                                jsonMaster.put("statusLog", gps.statusLog);

                                Util.setConfigForRetrofit(service, false);

                                ResponseMessage respMsg = ConnectionServer.uploadServerWithObjectReturn(jsonMaster, "salesmanjourney");

                                // The point is stored locally when the server gives no response or
                                // a result other than INSERT_OK.
                                if (respMsg != null) {
                                    if (respMsg.Result != null) {
                                        if (respMsg.Result.equals("INSERT_OK")) {
                                            // A positive MsgID means the server attached a
                                            // message, which is kept as information valid for
                                            // today.
                                            if (respMsg.MsgID > 0) {
                                                SalesInformation information = new SalesInformation();
                                                information.Header = respMsg.Header;
                                                information.Content = respMsg.Message;
                                                information.DateValidity = Util.dateFormat.format(new Date());
                                                customerRepository.saveInformation(information);
                                            }
                                        } else
                                            sadixRepository.saveLogGps(gps);

                                    } else {
                                        sadixRepository.saveLogGps(gps);
                                    }
                                } else {
                                    sadixRepository.saveLogGps(gps);
                                }
                            } else {
                                Log.d("journeyHandler", "NOT ALL hasAccuracy");
                            }
                        } else {
                            Log.d("journeyHandler", "location ==null");
                            service.getLocation();
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // JSONException can come only from the put calls, after gps is built, so gps is
                // non-null here.
                sadixRepository.saveLogGps(gps);
            }

            // Rescheduled on every run, even outside working hours or when the point was dropped,
            // so the loop never stops by itself.
            Message locMsg = Message.obtain();
            locMsg.obj = service.getLocation();
            locMsg.what = WHAT;
            if (journeyHandler != null) {
                journeyHandler.sendMessageDelayed(locMsg, TIME);
            }
            return false;
        };
        journeyHandler = new Handler(getLooper(), callback);
    }

    public void stophandler() {
        Log.d("journeyHandler", "stophandler");
        if (journeyHandler != null) {
            journeyHandler.removeCallbacks(null);
            // Passing null removes every pending message, including the delayed next run.
            journeyHandler.removeCallbacksAndMessages(null);
            journeyHandler = null;
        }
    }
}
