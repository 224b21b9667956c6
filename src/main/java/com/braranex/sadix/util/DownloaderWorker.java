/*
 * Fetches the sales app's master data and reference lists from the server on a WorkManager
 * background thread. doWork reads the "type" input and sends it to one download routine, reporting
 * progress 50 before the call and 100 after a success. The zip types stream an archive over
 * HttpURLConnection and unpack it with zip4j, then replace the matching SQLite database in the
 * app's databases directory. The list types fetch JSON through ConnectionServer and store it,
 * re-serialized with Moshi, as a string preference. Progress goes out as "action.progress"
 * broadcasts; the result goes back as output Data with isSuccess, optionally name and msg.
 */
package com.braranex.sadix.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.customer.Event;
import com.braranex.sadix.database.roomdb.customer.SalesInformation;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.SFunnelItem;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;
import com.braranex.sadix.model.Chart;
import com.braranex.sadix.model.SkuKompetitor.CompetitorModel;
import com.braranex.sadix.model.StockModel;
import com.braranex.sadix.model.UserModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.Zip4jUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Worker runs doWork synchronously on a WorkManager background thread, so every network and file
 * call here blocks and may run in sequence without callbacks.
 */
public class DownloaderWorker extends Worker {

    /**
     * Kept from the constructor and passed to Util, UserModel and ConnectionServer calls; other
     * calls use getApplicationContext() instead.
     */
    Context context;
    /**
     * Starts false for each worker instance and is set once a token refresh has been tried, so
     * getRejuvenationFlag retries at most once per run.
     */
    private boolean tokenRetried;

    public DownloaderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context=context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing "type" gives null, which matches no branch, so the method falls through to the
        // plain success at the end.
        String type= getInputData().getString("type");
        // Defaults to false; it only changes how unZipSqlLite builds the zip password.
        boolean IsLogin= getInputData().getBoolean("isLogin",false);
        // Each zip branch passes the preference holding the archive URL, the local zip name, the
        // database name, and the type twice (as progress label and as error label). The worker
        // succeeds only when the helper returns the exact string "true"; any other string is an
        // error message.
        if ("ZipSku".equals(type)){
            setProgressAsync(new Data.Builder().putInt("ZipSku",50).build());
            String hsl= downloadExtractSQLiteNew(Util.getStringPreference(getApplicationContext(),"ZipSku"), "zipSku.zip", "DbSku.db",type,"ZipSku",IsLogin);
            if (hsl.equals("true")) {
                setProgressAsync(new Data.Builder().putInt("ZipSku",100).build());
                return Result.success(new Data.Builder().putBoolean("isSuccess",true).putString("name","ZipSku").build());
            } else {
                // The helper's message is forwarded as "msg" so the caller can show why the
                // download or extraction failed.
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("name","ZipSku").putString("msg",hsl).build());
            }
        }else if ("ZipCustomer".equals(type)){
            setProgressAsync(new Data.Builder().putInt("ZipCustomer",50).build());
            String hsl= downloadExtractSQLiteNew(Util.getStringPreference(getApplicationContext(),"ZipCustomer"), "ZipMaster.zip", "DbMaster.db",type,"ZipCustomer",IsLogin);
            if (hsl.equals("true")) {
                setProgressAsync(new Data.Builder().putInt("ZipCustomer",100).build());
                return Result.success(new Data.Builder().putBoolean("isSuccess",true).putString("name","ZipCustomer").build());
            } else {
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("name","ZipCustomer").putString("msg",hsl).build());
            }
        } else if ("ZipDiskon".equals(type)){
            setProgressAsync(new Data.Builder().putInt("ZipDiskon",50).build());
            String hsl= downloadExtractSQLiteNew(Util.getStringPreference(getApplicationContext(),"ZipDiskon"), "ZipDiskon.zip", "DbDiskon.db",type,"ZipDiskon",IsLogin);
            if (hsl.equals("true")) {
                setProgressAsync(new Data.Builder().putInt("ZipDiskon",100).build());
                return Result.success(new Data.Builder().putBoolean("isSuccess",true).putString("name","ZipDiskon").build());
            } else {
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("name","ZipDiskon").putString("msg",hsl).build());
            }
        } else if ("ZipAset".equals(type)){
            setProgressAsync(new Data.Builder().putInt("ZipAset",50).build());
            String hsl= downloadExtractSQLiteNew(Util.getStringPreference(getApplicationContext(),"ZipAset"), "ZipAsset.zip", "DbAset.db",type,"ZipAset",IsLogin);
            if (hsl.equals("true")) {
                setProgressAsync(new Data.Builder().putInt("ZipAset",100).build());
                Data dt=new Data.Builder().putBoolean("isSuccess",true).putString("name","ZipAset").build();
                // Only this zip branch logs its outcome; the returned Data has the same shape as
                // in the other zip branches.
                Log.d("isSuccsess","ZipAset true");
                return Result.success(dt);
            } else {
                Data dt=new Data.Builder().putBoolean("isSuccess",false).putString("name","ZipAset").putString("msg",hsl).build();
                Log.d("isSuccsess","ZipAset fail");
                return Result.failure(dt);
            }
        }else if ("Competitor".equals(type)){
            // Only IOException is caught here, so a runtime exception from parsing propagates out
            // of doWork.
            try {
                setProgressAsync(new Data.Builder().putInt("Competitor",50).build());
                downloadCompetitor();
                setProgressAsync(new Data.Builder().putInt("Competitor",100).build());
                // Unlike the zip branches, the list branches put no "name" into their output.
                return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
            }catch (IOException e){
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data competitor").build());
            }
        }else if ("Chart".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("Chart",50).build());
                downloadChart();
                setProgressAsync(new Data.Builder().putInt("Chart",100).build());
                return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data chart").build());
            }
        }else if ("Stock".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("Stock",50).build());
                // The stock URL comes from the "getSKUstock" preference, not from the input data.
                downloadStock(Util.getStringPreference(getApplicationContext(), "getSKUstock"));
                setProgressAsync(new Data.Builder().putInt("Stock",100).build());
                return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data stock").build());
            }
        }
        else if ("ASSETASPR".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("ASSETASPR",50).build());
                // A false result (unsuccessful HTTP response) and an IOException produce the same
                // failure message.
                boolean hsl= downloadAspr(Util.getStringPreference(getApplicationContext(),"getasprcust"));
                if (hsl){
                    setProgressAsync(new Data.Builder().putInt("ASSETASPR",100).build());
                    return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
                }else {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data Asset ASPR").build());
                }
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data Asset ASPR").build());
            }
        }
        else if ("EVENT".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("EVENT",50).build());
                boolean hsl= downloadEvent(Util.getStringPreference(getApplicationContext(),"getEvent"));
                if (hsl){
                    setProgressAsync(new Data.Builder().putInt("EVENT",100).build());
                    return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
                }else {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data Event").build());
                }
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data Event").build());
            }
        }
        else if ("getFunnel".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("getFunnel",50).build());
                boolean hsl= downloadFunnel(Util.getStringPreference(getApplicationContext(),"getFunnel"));
                if (hsl){
                    setProgressAsync(new Data.Builder().putInt("getFunnel",100).build());
                    return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
                }else {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data Sfunnel").build());
                }
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data Sfunnel").build());
            }
        }
        else if ("getRejuvenationFlag".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("getRejuvenationFlag",50).build());
                // Reports failure for a non-OK status, for a failed HTTP call, and for a 401 whose
                // token refresh or retry does not succeed.
                boolean hsl= getRejuvenationFlag();
                if (hsl){
                    setProgressAsync(new Data.Builder().putInt("getRejuvenationFlag",100).build());
                    return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
                }else {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data RejuvenationFlag").build());
                }
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data RejuvenationFlag").build());
            }
        }
        else if ("sendJourney_login".equals(type)){
            try {
                setProgressAsync(new Data.Builder().putInt("sendJourney_login",50).build());
                Data interdata= getInputData();
                // Missing coordinates default to 0, so a run without "geolong"/"geolat" still
                // sends a journey entry at 0,0.
                boolean hsl= sendJourney_login(interdata.getDouble("geolong",0),interdata.getDouble("geolat",0));
                if (hsl){
                    setProgressAsync(new Data.Builder().putInt("sendJourney_login",100).build());
                    return Result.success(new Data.Builder().putBoolean("isSuccess",true).build());
                }else {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data sendJourney_login").build());
                }
            }catch (IOException e){
                return Result.failure(new Data.Builder().putBoolean("isSuccess",false).putString("msg","gagal memuat data sendJourney_login").build());
            }
        }

        else if ("Successor".equals(type)){
            // Turns the incoming "isSuccess" flag into a "result" output; a missing flag counts as
            // false and yields failure.
            final Data in = getInputData();
            Log.d("WARNING!!", "=="+in.getString("msg")+"+="+in.getBoolean("isSuccess",false));
            if(in.getBoolean("isSuccess",false)){
                return Result.success(new Data.Builder().putBoolean("result",true).build());
            }else {
                return Result.failure(new Data.Builder().putBoolean("result",false).putString("msg","failed").build());
            }
        }
        // Reached for a null or unrecognised type, returning success with empty output Data.
        return Result.success();
    }

    /**
     * Returns true and replaces the "EVENT" preference only on a successful HTTP response;
     * otherwise it returns false and leaves the stored value untouched.
     */
    private boolean downloadEvent(String url) throws IOException {
        Log.d("110getEvent","getEventRunning");
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Event Asset");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        // Retrofit's execute() runs the call on this thread; a network failure surfaces as
        // IOException to doWork.
        Response<JsonArray> ret = ConnectionServer.getJsonArray(context,url).execute();
        if(ret.isSuccessful()) {
            JsonArray response = ret.body();
            List<Event> listEvents = new ArrayList<Event>();
            // Flattens nested data: each server object holds SalesId, CustId and an "activityplot"
            // array, and every activity becomes one Event carrying its parent's ids. For example,
            // two objects with 3 and 1 activities give a list of 4 Events.
            for(JsonElement ls: response){
                JsonObject parentObj = ls.getAsJsonObject();
                int SalesId = parentObj.get("SalesId").getAsInt();
                int CustId = parentObj.get("CustId").getAsInt();
                JsonArray array = parentObj.getAsJsonArray("activityplot");
                for(JsonElement l: array){
                    JsonObject jo = l.getAsJsonObject();
                    String workPlanSID = jo.get("workplan_plot_sid").getAsString();
                    int EID = jo.get("id").getAsInt();
                    String activtyName = jo.get("activity_name").getAsString();
                    int Formid = jo.get("formid").getAsInt();

                    Event event = new Event();
                    event.CustId=CustId;
                    event.SalesId=SalesId;
                    event.workplan_plot_sid=workPlanSID;
                    event.formid=Formid;
                    event.id=EID;
                    event.activity_name=activtyName;
                    listEvents.add(event);
                }
            }
            // Moshi needs the parameterized List<Event> type, because List.class alone would lose
            // the element type when serializing.
            Type type1 = Types.newParameterizedType(List.class, Event.class);
            JsonAdapter<List<Event>> jsonAdapter = moshi.adapter(type1);
            String listString = jsonAdapter.toJson(listEvents);
            Log.d("EVENTNIH", listString);
            Util.putPreference(getApplicationContext(), "EVENT", listString);
            return true;
        }
        return false;
    }

    /**
     * Posts the stored auth token to the salesman's rejuvenation endpoint and saves the returned
     * flag as a boolean preference; returns true only when that flag was stored.
     */
    private boolean getRejuvenationFlag() throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Event Asset");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        JsonObject jo= new JsonObject();
        jo.addProperty("TokenAuth",Util.getStringPreference(context,"TokenAuth"));
        // The salesman SID in the path comes from the cached UserModel singleton.
        String url="biws/getFlagRejuvenation/salesman/"+UserModel.getInstance(context).SalesmanSid;
        Response<JsonObject> ret = ConnectionServer.getConnectionType_3(context,jo,url).execute();
        if(ret.isSuccessful()) {
            Log.d("jsonRejuvenation","SUCCESS");
            JsonObject rsp=ret.body();
            Log.d("jsonRejuvenation",rsp.toString());
            Log.d("jsonRejuvenation",rsp.get("status").toString());
            Log.d("jsonRejuvenation","="+rsp.get("status").equals("OK"));

            // The HTTP call can succeed while the body reports a status other than "OK"; that case
            // returns false without touching the stored flag.
            if(rsp.get("status").getAsString().equals("OK")){
                // Only the first element of "data" is read; an empty array throws an index
                // exception that doWork does not catch.
                JsonObject jo_body=rsp.getAsJsonArray("data").get(0).getAsJsonObject();

                Util.putPreference(context, "flagRejuvenation", jo_body.get("flagRejuvenation").getAsBoolean());
                Log.d("jsonRejuvenation","OK");
                return true;
            }else {
                Log.d("jsonRejuvenation","NO OK");
                return false;
            }
        }else{
            // Only a 401 triggers a token refresh. The method then calls itself once, when the
            // refresh reports OK.
            if (ret.code()==HttpURLConnection.HTTP_UNAUTHORIZED && !tokenRetried){
                // Set before the refresh, so even if the recursive call gets another 401 it goes
                // to the else branch and returns false instead of looping.
                tokenRetried = true;
                Log.d("jsonRejuvenation","TOKEN");
                // refresh the token and retry once it is accepted
                if (Util.getToken(context,Util.getStringPreference(context,"Authorization")).equals("OK")){
                    // The recursive call returns that attempt's result as this method's result.
                    return getRejuvenationFlag();
                }else {
                    Log.d("jsonRejuvenation","NO TOKEN");
                }
            }else {
                Log.d("jsonRejuvenation","NO AUT");
            }
        }
        // Reached for any non-2xx response that did not end in a successful retry.
        return false;
    }

    /**
     * Maps each top-level JSON object field by field into one SFunnelItem and stores the list as
     * JSON under "SFUNNEL"; returns false on an unsuccessful response without changing that
     * preference.
     */
    private boolean downloadFunnel(String url) throws IOException {
        Log.d("downloadfunnel","getSfunnel");
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Event Asset");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        Response<JsonArray> ret = ConnectionServer.getJsonArray(context,url).execute();
        if(ret.isSuccessful()) {
            JsonArray response = ret.body();
            List<SFunnelItem> listFunnel = new ArrayList<SFunnelItem>();
            // Every listed field must be present; a missing key makes get() return null and the
            // getAs call throw, and doWork does not catch that.
            for(JsonElement ls: response){
                JsonObject parentObj = ls.getAsJsonObject();
                String SalesId = parentObj.get("SalesId").getAsString();
                String SfunnelSid = parentObj.get("SfunnelSid").getAsString();
                String SfunnelId = parentObj.get("SfunnelId").getAsString();
                String SfunnelName = parentObj.get("SfunnelName").getAsString();
                String SfunnelType = parentObj.get("SfunnelType").getAsString();
                String SfunnelTypeId = parentObj.get("SfunnelTypeId").getAsString();
                String SfunnelStageSid = parentObj.get("SfunnelStageSid").getAsString();
                int SfunnelStageIid = parentObj.get("SfunnelStageIid").getAsInt();
                String SfunnelStageUid = parentObj.get("SfunnelStageUid").getAsString();
                String SfunnelStageSName = parentObj.get("SfunnelStageSName").getAsString();
                String SfunnelStageName = parentObj.get("SfunnelStageName").getAsString();
                int SortOrder = parentObj.get("SortOrder").getAsInt();
                int DurationDays = parentObj.get("DurationDays").getAsInt();

                SFunnelItem funnelItem = new SFunnelItem();
                funnelItem.salesId=SalesId;
                funnelItem.sfunnelSid=SfunnelSid;
                funnelItem.sfunnelId=SfunnelId;
                funnelItem.sfunnelName=SfunnelName;
                funnelItem.sfunnelType=SfunnelType;
                funnelItem.sfunnelTypeId=SfunnelTypeId;
                funnelItem.sfunnelStageSid=SfunnelStageSid;
                funnelItem.sfunnelStageIid=SfunnelStageIid;
                funnelItem.sfunnelStageUid=SfunnelStageUid;
                funnelItem.sfunnelStageSName=SfunnelStageSName;
                funnelItem.sfunnelStageName=SfunnelStageName;
                funnelItem.sortOrder=SortOrder;
                funnelItem.durationDays=DurationDays;

                listFunnel.add(funnelItem);
            }
            // Serializing through Moshi stores the items under the SFunnelItem field names, not
            // the server's key names.
            Type type1 = Types.newParameterizedType(List.class, SFunnelItem.class);
            JsonAdapter<List<SFunnelItem>> jsonAdapter = moshi.adapter(type1);
            String listString = jsonAdapter.toJson(listFunnel);
            Log.d("lisfunnelnih", listString);
            Util.putPreference(getApplicationContext(), "SFUNNEL", listString);
            return true;
        }
        return false;
    }

    /**
     * Retrofit already decodes the body into AssetASPR objects; they are re-encoded with Moshi
     * only to be stored as a single string preference under "ASSETASPR".
     */
    private boolean downloadAspr(String url) throws IOException {
        Log.d("109GETASPT","downloadAspr_RUNNING");
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data ASPR Asset");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        Response<List<AssetASPR>> ret = ConnectionServer.getAssetASPR(url).execute();
        if(ret.isSuccessful()) {
            List<AssetASPR> response = ret.body();
            Type type1 = Types.newParameterizedType(List.class, AssetASPR.class);
            JsonAdapter<List<AssetASPR>> jsonAdapter = moshi.adapter(type1);
            String listString = jsonAdapter.toJson(response);
            Util.putPreference(getApplicationContext(), "ASSETASPR", listString);
            return true;
        }
        return false;
    }

    /**
     * Fetches stock rows from the given URL and overwrites the "STOCKCANVAS" preference with them
     * as a JSON string.
     */
    private void downloadStock(String url) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Stock");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        // An error response is reported as an IOException so the stored list is kept.
        Response<List<StockModel>> ret = ConnectionServer.getStock(url).execute();
        if (!ret.isSuccessful()) {
            throw new IOException("HTTP " + ret.code());
        }
        List<StockModel> response = ret.body();

        Type type = Types.newParameterizedType(List.class, StockModel.class);
        JsonAdapter<List<StockModel>> jsonAdapter = moshi.adapter(type);

        // The body is written exactly as received, so an empty server list replaces any earlier
        // stock with an empty list.
        String listString = jsonAdapter.toJson(response);
        Util.putPreference(getApplicationContext(), "STOCKCANVAS", listString);
    }

    /**
     * Builds one GPS journey record for the current salesman and uploads it to "salesmanjourney".
     */
    private boolean sendJourney_login(double geolong, double geolat) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Send Journey");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        // statusLog 1 and the current time formatted with Util.dateFormat mark this as the login
        // entry; SalesID and SC come from the cached UserModel.
        SadixLogGps sadixLogGps = new SadixLogGps();
        sadixLogGps.SalesID = UserModel.getInstance(context).SalesId;
        sadixLogGps.IMEI = Util.getIMEI(context);
        sadixLogGps.LogTime = Util.dateFormat.format(new Date());
        sadixLogGps.SC = UserModel.getInstance(context).CompanyID;
        sadixLogGps.GeoLong = geolong;
        sadixLogGps.GeoLat = geolat;
        sadixLogGps.statusLog = 1;
        JSONObject json = new JSONObject();
        try {
            // SalesID is sent as a number, so a non-numeric id throws NumberFormatException, which
            // is neither the JSONException caught here nor the IOException caught in doWork.
            json.put("SalesID", Integer.parseInt(sadixLogGps.SalesID));
            json.put("IMEI", sadixLogGps.IMEI);
            json.put("LogTime", sadixLogGps.LogTime);
            json.put("SC", sadixLogGps.SC);
            json.put("GeoLong", sadixLogGps.GeoLong);
            json.put("GeoLat", sadixLogGps.GeoLat);
            json.put("statusLog", sadixLogGps.statusLog);
            Util.setConfigForRetrofit(context, false);
            ResponseMessage data= ConnectionServer.uploadServerWithObjectReturn(json,"salesmanjourney");
            // A null reply, a null Result or any Result other than "INSERT_OK" all fall through to
            // the final return.
            if (data!=null && data.Result!=null) {
                if (data.Result.equals("INSERT_OK")) {
                    if (data.MsgID > 0) {
                        // The SalesInformation built from the reply header and message stays local
                        // to this block.
                        SalesInformation salesInformation = new SalesInformation();
                        salesInformation.Header = data.Header;
                        salesInformation.Content = data.Message;
                        salesInformation.DateValidity = Util.dateFormat.format(new Date());
                    }
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns true after a JSONException too, so apart from exceptions the method's result is
        // always true.
        return true;
    }

    /**
     * Fetches the salesman's chart data and stores it under "GRAPH", together with the time of
     * this fetch under "GRAPH_TIME".
     */
    private void downloadChart() throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Grafik");
        intent.putExtra("progress", -1);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        // The endpoint path is built from the SalesId of the cached UserModel.
        Response<List<Chart>> ret = ConnectionServer.getGraph("getgraph/SalesId/"+ UserModel.getInstance(getApplicationContext()).SalesId).execute();
        if (!ret.isSuccessful()) {
            throw new IOException("HTTP " + ret.code());
        }
        List<Chart> response = ret.body();

        Type type = Types.newParameterizedType(List.class, Chart.class);
        JsonAdapter<List<Chart>> jsonAdapter = moshi.adapter(type);

        String listString = jsonAdapter.toJson(response);
        Util.putPreference(getApplicationContext(), "GRAPH", listString);
        // The timestamp is written only after GRAPH, and only on success, so it dates the last
        // good download.
        Util.putPreference(getApplicationContext(), "GRAPH_TIME", Util.FormatStringDate.format(new Date()));
    }

    /**
     * Fetches competitor SKUs for the salesman and stores them as a JSON string under
     * "COMPETITOR".
     */
    private void downloadCompetitor() throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Kompetitor");
        intent.putExtra("progress", -1);
        // Sends an indeterminate progress broadcast (progress -1) before the request starts.
        getApplicationContext().sendBroadcast(intent);
        Moshi moshi = new Moshi.Builder().build();
        Util.setConfigForRetrofit(getApplicationContext(), false);
        // As with stock and chart, an error response is reported as an IOException.
        Response<List<CompetitorModel>> ret = ConnectionServer.getSkuCompetitor("getskucompetitors/SalesId/" + UserModel.getInstance(getApplicationContext()).SalesId).execute();
        if (!ret.isSuccessful()) {
            throw new IOException("HTTP " + ret.code());
        }
        List<CompetitorModel> respon = ret.body();
        Type type = Types.newParameterizedType(List.class, CompetitorModel.class);
        JsonAdapter<List<CompetitorModel>> jsonAdapter = moshi.adapter(type);
        String listString = jsonAdapter.toJson(respon);
        Util.putPreference(getApplicationContext(), "COMPETITOR", listString);
    }

    /**
     * Downloads a database file through the system DownloadManager into Util.LOKASI and, once the
     * download completes, imports it as an app database with the same name. Returns false when the
     * DownloadManager service is unavailable, or when the download fails or pauses.
     */
    private boolean downloadSQLite(String url, String fileName, String type) {
        DownloadManager downloadManager = (DownloadManager)getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if(downloadManager != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle("Mengunduh Data " + type);
            request.setDescription("Mengunduh Data " + type);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            // The destination is a plain file path under Util.LOKASI, with no per-SDK split as in
            // the other download methods.
            request.setDestinationUri(Uri.fromFile(new File(Util.LOKASI + fileName)));
            // The returned id is the only handle to this download; each poll filters the query by
            // it.
            long reference = downloadManager.enqueue(request);
            boolean running = true;
            boolean maxSent = false;
            // poll the download manager until the download finishes or fails
            while (running) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(reference);
                Cursor c = downloadManager.query(query);
                c.moveToFirst();
                // For example 512,000 of 2,048,000 bytes gives progress 25.
                int downloadedBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // A pause is handled like a failure: the download is removed from the manager so
                // no partial file stays queued.
                if(status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_PAUSED){
                    downloadManager.remove(reference);
                    return false;
                }
                // Success only clears the loop flag, so one final 100 percent broadcast still goes
                // out before the loop ends.
                if(status == DownloadManager.STATUS_SUCCESSFUL){
                    running = false;
                }
                int progress = (int) ((downloadedBytes * 100L) / totalBytes);
                Intent intent = new Intent("action.progress");
                intent.putExtra("msg", type + " (" + progress + "%) ");
                intent.putExtra("progress", progress);
                // "max" carries the total size in bytes and goes only with the first broadcast.
                if(!maxSent) {
                    intent.putExtra("max", totalBytes);
                    maxSent = true;
                }
                getApplicationContext().sendBroadcast(intent);
            }
            // Runs only after STATUS_SUCCESSFUL; it replaces the existing database and then
            // deletes the downloaded file.
            importDataBase(fileName, context);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Downloads a zip through DownloadManager to the per-SDK download location and returns true
     * once it completes. It neither extracts nor imports the archive.
     */
    private boolean downloadExtractSQLite(String url, String fileNameZip, String fileNameDb, String dataType) {
        Log.d("downloadExtractSQLite","1");
        DownloadManager downloadManager = (DownloadManager)getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if(downloadManager != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle("Mengunduh Data " + dataType);
            request.setDescription("Mengunduh Data " + dataType);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            File file;
            // On Android 10 (Q) and later the file goes into the app-specific external files
            // directory; on older versions it goes to the fixed Util.LOKASI path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file=new File(getApplicationContext().getExternalFilesDir(Util.LOKASI) , fileNameZip);
                request.setDestinationInExternalFilesDir(getApplicationContext(), Util.LOKASI,  fileNameZip);
            } else {
                file=new File(Util.LOKASI + fileNameZip);
                request.setDestinationUri(Uri.fromFile(file));
            }

            long reference = downloadManager.enqueue(request);
            boolean running = true;
            boolean maxSent = false;
            while (running) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(reference);
                Cursor c = downloadManager.query(query);
                c.moveToFirst();
                int downloadedBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // As in downloadSQLite, both failed and paused downloads are removed and reported
                // as false.
                if(status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_PAUSED){
                    Log.d("downloadExtractSQLite","5");
                    downloadManager.remove(reference);
                    return false;
                }
                if(status == DownloadManager.STATUS_SUCCESSFUL){
                    running = false;
                }
                int progress = (int) ((downloadedBytes * 100L) / totalBytes);
                Intent intent = new Intent("action.progress");
                intent.putExtra("msg", dataType + " (" + progress + "%) ");
                intent.putExtra("progress", progress);
                if(!maxSent) {
                    intent.putExtra("max", totalBytes);
                    maxSent = true;
                }
                getApplicationContext().sendBroadcast(intent);
            }
            // On success the zip is left at file's path for a later extraction step.
            Log.d("downloadExtractSQLite","6");
            Log.d("file.getPath()",file.getPath());
            return true;
        }else{
            return false;
        }
    }

    /**
     * Streams the archive over HttpURLConnection to the per-SDK download location, broadcasting
     * progress, then hands it to unZipSqlLite. It returns "true" on full success, otherwise a
     * user-facing message naming dataName, and that string is what doWork checks.
     */
    private String downloadExtractSQLiteNew(String url, String fileNameZip, String fileNameDb, String dataType, String dataName, boolean IsLogin) {
        File file;
        HttpURLConnection urlConnection = null;
        FileOutputStream fileOutput = null;
        InputStream inputStream = null;
        try {
            // new URL() throws for a null or malformed URL; the catch below turns that into the
            // generic failure message.
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.connect();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file=new File(getApplicationContext().getExternalFilesDir(Util.LOKASI) , fileNameZip);
            } else {
                file=new File(Util.LOKASI + fileNameZip);
            }
            // An older zip is removed first because the stream below opens the file in append
            // mode.
            if (file.exists()){
                file.delete();
            }
            int sts= urlConnection.getResponseCode();
            Log.d("STATUS","=="+sts);
            // A 404 and other non-200 codes get different messages; only the latter include the
            // code and the server's reason phrase.
            if (urlConnection.getResponseCode()!=HttpURLConnection.HTTP_OK) {
                Log.d("STATUS2","=="+sts);
                if (urlConnection.getResponseCode()==HttpURLConnection.HTTP_NOT_FOUND) {
                    return "Gagal mendunduh data "+dataName.toUpperCase()+" silahkan melakukan SQLITE ulang";
                } else {
                    return "Gagal mendunduh data "+dataName.toUpperCase()+" error code: "+ urlConnection.getResponseCode()+" "+urlConnection.getResponseMessage();
                }
            }
            // Opened in append mode, but since any old file was deleted above, writing starts from
            // an empty file.
            fileOutput = new FileOutputStream(file,true);
            inputStream = new BufferedInputStream(urlConnection.getInputStream(), 1024);
            // The content length is turned into whole kilobytes, dropping the remainder, so
            // progress is measured against sizeDown * 1024 bytes.
            int sizeDown=urlConnection.getContentLength()/ 1024;
            Log.d("SIZE","=="+sizeDown);

            // A missing length (-1) or one under 1024 bytes gives 0 kilobytes; 1 is used instead
            // so the progress division never divides by zero.
            if (sizeDown==0){
                sizeDown=1;
            }
            byte[] buffer = new byte[4096];
            int bufferLength = 0;
            int currentData=0;

            boolean maxSend=false;
            while ((bufferLength = inputStream.read(buffer)) != -1) {
                currentData+=bufferLength;
                fileOutput.write(buffer, 0, bufferLength);
                // For example, a content length of 2,048,000 gives sizeDown 2000; after 512,000
                // bytes the value is 51,200,000 / 2,048,000 = 25. With a 1,500-byte body sizeDown
                // is 1, the raw value reaches 146, and the cap keeps it at 100.
                long progressPercent = Math.min(100L, (currentData * 100L) / (sizeDown * 1024L));
                Log.d("progressPercent","=="+progressPercent);
                Intent intent = new Intent("action.progress");
                intent.putExtra("msg", dataType + " (" + progressPercent + "%) ");
                intent.putExtra("progress", (int) progressPercent);
                // "max" is sent in kilobytes here, unlike the byte count used by the
                // DownloadManager methods, and only with the first broadcast.
                if(!maxSend) {
                    intent.putExtra("max", sizeDown);
                    maxSend = true;
                }
                getApplicationContext().sendBroadcast(intent);
            }
            // The zip must be flushed and closed before zip4j opens it by path in unZipSqlLite.
            fileOutput.close();
            inputStream.close();
            Log.d("downloadExtractSQLite","6");
            Log.d("file.getPath()",file.getPath());
            // The extraction result string becomes this method's result unchanged.
            return unZipSqlLite(dataType, file.getPath(), fileNameDb, fileNameZip, IsLogin);
        }catch (Exception e){
            e.printStackTrace();
            return "gagal mengenduh data, "+dataName.toUpperCase()+" Sqllite bermasalah";
        } finally {
            closeQuietly(fileOutput);
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Closes a possibly null resource and drops any IOException, so cleanup in a finally block
     * cannot replace the original outcome.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Deletes a file by name from the same per-SDK download location the downloads write to; a
     * missing file is skipped.
     */
    private void deleteMasterData(String fileNameZip) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file=new File(getApplicationContext().getExternalFilesDir(Util.LOKASI) , fileNameZip);
            Log.d("deleteMasterData",file.getPath());
            if(file.exists()){
                Log.d("deleteMasterData","TRUE");
                file.delete();
            }
        } else {
            File file = new File(Util.LOKASI + fileNameZip);
            if(file.exists()){
                file.delete();
            }
        }
    }

    /**
     * Replaces the app database databaseName with the file of that name from the download
     * location, then removes that source file.
     */
    private void importDataBase(String databaseName, Context context) {
        // The old database and its -shm/-wal files are removed first so stale write-ahead data is
        // not applied to the new file.
        checkDataBase(databaseName, context);
        try {
            copyDataBase(databaseName);
            // The source is deleted only after the copy finished without an exception.
            deleteMasterData(databaseName);
        } catch (IOException e) {
            Log.e("error importDataBase",e.getMessage());
            e.printStackTrace();
            // A copy failure is rethrown as an Error, which the catch (Exception) blocks in the
            // callers here do not catch.
            throw new Error("Error copying database!");
        }
    }

    /**
     * Deletes the existing database named databaseName, plus files with the -shm and -wal
     * suffixes, only when the main database file exists.
     */
    private void checkDataBase(String databaseName, Context context) {
        File databaseFile = getApplicationContext().getDatabasePath(databaseName);
        if(databaseFile.exists()) {
            Log.d("databasePath.exists()","TRUE"+databaseName);
            Log.d("databasePath.exists()","=="+databaseFile.getName());
            // deleteDatabase takes a name, not a path, so only the file name of the resolved path
            // is passed.
            getApplicationContext().deleteDatabase(databaseFile.getName());
            getApplicationContext().deleteDatabase(databaseFile.getName()+"-shm");
            getApplicationContext().deleteDatabase(databaseFile.getName()+"-wal");
        }
    }

    /**
     * Copies the named file from the download directory into the app's databases directory under
     * the same name. The loop stops on the first read of 0 or fewer bytes.
     */
    private void copyDataBase(String databaseName) throws IOException{
        String destination;
        // The source directory follows the same SDK split as the download and extraction code, so
        // the file is read from where it was written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destination = getApplicationContext().getExternalFilesDir(Util.LOKASI)+ "/";
            Log.d("destination",destination);
            Log.d("destination",destination+databaseName);
        } else {
            destination = Util.LOKASI;
        }
        InputStream inputStream = new FileInputStream(destination + databaseName);
        String outFileName = getApplicationContext().getDatabasePath(databaseName).getPath();
        // Creates the databases directory, which may not exist yet on a fresh install, before the
        // output stream opens a file in it.
        new File(outFileName).getParentFile().mkdirs();
        Log.d("outFileName",outFileName);
        OutputStream output = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.close();
        inputStream.close();
    }

    /**
     * Same copy as copyDataBase, except the target database gets toDbName instead of the source
     * name.
     */
    private void copyDataBase2(String fromDbName, String toDbName) throws IOException{
        String destination;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destination = getApplicationContext().getExternalFilesDir(Util.LOKASI)+ "/";
            Log.d("destination",destination);
            Log.d("destination",destination+fromDbName);
        } else {
            destination = Util.LOKASI;
        }
        InputStream inputStream = new FileInputStream(destination + fromDbName);
        String outFileName = getApplicationContext().getDatabasePath(toDbName).getPath();
        new File(outFileName).getParentFile().mkdirs();
        Log.d("outFileName",outFileName);
        OutputStream output = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.close();
        inputStream.close();
    }

    /**
     * Unpacks a zip with java.util.zip into the download location as outputDbName, deletes the zip
     * and imports the database. Exceptions are only logged, so callers get no signal of failure.
     */
    void unZipSqlLite_(String zipPath, String outputDbName, String oldZipName) {
        String destination;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destination = getApplicationContext().getExternalFilesDir(Util.LOKASI)+ "/";
            Log.d("destination",destination);
        } else {
            destination = Util.LOKASI;
        }
        try {
            FileInputStream fin = new FileInputStream(zipPath);

            ZipInputStream zin = new ZipInputStream(fin);
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                // Every entry is written to the same outputDbName; with several entries the file
                // ends up holding only the last one.
                FileOutputStream fout = new FileOutputStream(destination + outputDbName);
                BufferedOutputStream bufout = new BufferedOutputStream(fout);
                byte[] buffer = new byte[1024];
                int read = 0;
                while ((read = zin.read(buffer)) != -1) {
                    bufout.write(buffer, 0, read);
                }
                zin.closeEntry();
                bufout.close();
                fout.close();
            }
            // The zip is deleted before the import, so if the import fails the archive is already
            // gone.
            deleteMasterData(oldZipName);
            importDataBase(outputDbName, context);
            zin.close();
        } catch (FileNotFoundException e) {
            Log.d("error","unZipSqlLite="+e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("error","unZipSqlLite="+e.getMessage());
            e.printStackTrace();
        }catch (Exception e) {
            Log.d("error","unZipSqlLite="+e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Extracts a possibly encrypted zip with zip4j into the download location as outputDbName,
     * then imports it as an app database. Returns "true" on success, a wrong-password message on
     * an extraction error, and "Gagal extract Zip" when zip4j throws.
     */
    String unZipSqlLite(String TypeData, String zipPath, String outputDbName, String oldZipName,boolean IsLogin) {
        Log.d("unZipSqlLite_islogin","="+IsLogin);
        // This broadcast has no "progress" extra, so it only updates the text shown by receivers.
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg","Unzip "+TypeData+" Data Please wait . . .");
        getApplicationContext().sendBroadcast(intent);

        String destination;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destination = getApplicationContext().getExternalFilesDir(Util.LOKASI)+ "/";
            Log.d("destination",destination);
        } else {
            destination = Util.LOKASI;
        }
        try {
            // the zip password is built differently during login than on later syncs
            String password = "";
            // At login the password is the user's password followed by the login date; it stays
            // empty when either part is missing.
            if(IsLogin){
                if (!Util.isNullOrEmpty(UserModel.getInstance(context).Password) && !Util.isNullOrEmpty(UserModel.getInstance(context).LoginDate)){
                    password=UserModel.getInstance(context).Password+UserModel.getInstance(context).LoginDate;
                }
            }else {
                // Outside login it is the company id, sales id and "RequestDate" preference joined
                // in that order, again empty unless all three are present.
                if(!Util.isNullOrEmpty(UserModel.getInstance(context).CompanyID) && !Util.isNullOrEmpty(UserModel.getInstance(context).SalesId) && !Util.isNullOrEmpty(Util.getStringPreference(context, "RequestDate"))) {
                    password=UserModel.getInstance(context).CompanyID+UserModel.getInstance(context).SalesId+Util.getStringPreference(context, "RequestDate");
                }
            }

            ZipFile zipFile = new ZipFile(zipPath);
            // The password is applied only to an encrypted archive and only when non-empty; an
            // encrypted archive without one fails during extraction.
            if (zipFile.isEncrypted() && Zip4jUtil.isStringNotNullAndNotEmpty(password)) {
                zipFile.setPassword(password.toCharArray());
            }
            // With run-in-thread on, extractFile returns at once and the outcome is read later
            // from the progress monitor.
            zipFile.setRunInThread(true);
            ProgressMonitor progressMonitor = zipFile.getProgressMonitor();

            List<FileHeader> fileHeaders = zipFile.getFileHeaders();

            // Each header is extracted to the same outputDbName, so with several entries the last
            // one written is the file kept.
            for (FileHeader fileHeader : fileHeaders) {
                Log.d("dataheaderfor", fileHeader.getFileName());
                Log.d("name", "="+outputDbName);
                if(!IsLogin){
                    zipFile.extractFile(fileHeader, destination, outputDbName, new UnzipParameters());
                }else {
                    zipFile.extractFile(fileHeader, destination, outputDbName, new UnzipParameters());
                }
            }
            boolean res=false;
            // extraction runs in a background thread; wait for its result
            while (!res){
                // A null result means extraction has not reported yet, and the loop polls again.
                if( progressMonitor.getResult()!=null) {
                    Log.d("name_while", "=" + progressMonitor.getResult());
                    // SUCCESS deletes the zip and imports the extracted file as the app database
                    // before returning "true".
                    res = progressMonitor.getResult().toString().equals("SUCCESS");
                    if(res){
                        deleteMasterData(oldZipName);
                        importDataBase(outputDbName, context);
                        Log.d("RETURN", "true");
                        return "true";
                    }else if(progressMonitor.getResult().toString().equals("ERROR")){
                        Log.d("RETURN", "Password Zip Salah");
                        return "PASSWORD ZIP SALAH";
                    }
                }else {
                    Log.d("name_while", "=NULL");
                }
            }
        } catch (IOException e) {
            Log.d("error","unZipSqlLite="+e.getMessage());
            e.printStackTrace();
            return "Gagal extract Zip";
        }catch (Exception e) {
            Log.d("error","unZipSqlLite="+e.getMessage());
            e.printStackTrace();
            return "Gagal extract Zip";
        }
        Log.d("RETURN","wait");


        return "wait";
    }
}
