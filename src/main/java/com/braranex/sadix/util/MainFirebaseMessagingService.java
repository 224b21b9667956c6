package com.braranex.sadix.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.braranex.sadix.MenuUtamaActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.ShareNotifActivity;
import com.braranex.sadix.model.UserModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a notification for FCM data messages addressed to the logged-in salesman.
 */
public class MainFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token ID: " + token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Messages arriving while logged out are dropped.
            if(Util.getBooleanPreference(MainFirebaseMessagingService.this, "isLogin")){
                sendNotification(remoteMessage.getData());
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload is only logged, never shown by this service.
            Log.d(TAG, "Notif data payload: " + remoteMessage.getNotification());
        }
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(Map<String, String> messageBody) {
        String JudulNotif = "";
        String BodyNotif = "";
        String SID = messageBody.get("SID");
        String salesman_id = "";
        String modul_id="";

        String Id = messageBody.get("Id");

        try {
            // BULK must be present. It holds quoted, escaped JSON. For example,
            // "{\"Title\":\"A\"}" loses its backslashes and outer quotes and becomes
            // {"Title":"A"}.
            String returnValue = messageBody.get("BULK").replace("\\","");
            String finalStr = returnValue.substring(1, returnValue.length() - 1);
            Log.d("FIREBAS", messageBody.get("BULK").replace("\\",""));
            Log.d("FIREBAS", messageBody.get("BULK"));
            Log.d("FIREBAS", finalStr);
            JSONObject finalJson = new JSONObject(finalStr);

            // A missing key throws and leaves this and the later fields as "". An empty
            // salesman_id then shows nothing unless SalesId is also empty.
            JudulNotif = finalJson.getString("Title");
            BodyNotif = finalJson.getString("Messege");
            salesman_id = finalJson.getString("salesman_id");
            modul_id = finalJson.getString("modul_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PendingIntent contentIntent;
        // modul_id "1" opens ShareNotifActivity. Anything else, including "", opens the main menu.
        if (modul_id.equals("1")) {
            Intent intent = new Intent(this, ShareNotifActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }else {

            Intent intent = new Intent(this, MenuUtamaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        UserModel model = UserModel.getInstance(this);
        String salesmanId = model.SalesId;

        // Only the salesman the message names gets the notification.
        if (salesmanId.equals(salesman_id)){
            // Each distinct SID becomes its own notification channel.
            String channelId = SID;
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(JudulNotif)
                            .setContentText(BodyNotif)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(contentIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                // Creating a channel whose id already exists does not add a second one.
                notificationManager.createNotificationChannel(channel);
            }
            // Id must be numeric. A later message with the same Id replaces the shown
            // notification.
            notificationManager.notify(Integer.valueOf(Id)/* ID of notification */, notificationBuilder.build());


        }


    }

    private void scheduleJob() {
    }

    private void sendRegistrationToServer(String token) {
    }

}
