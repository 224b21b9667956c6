/*
 * Builds Retrofit clients and declares, as one interface, every HTTP call the app makes. The
 * shared instance from getInstance uses Util.baseUrl with a Moshi converter. The three-argument
 * constructor makes a separate, uncached instance whose base URL is chosen by urlType and which
 * uses a Gson converter. Callers get a proxy from getApi and run the returned Call. Most methods
 * take an @Url argument that replaces the base URL, so the chosen base only matters for the
 * methods with a relative path.
 */
package com.braranex.sadix.util;

import android.content.Context;
import android.util.Log;

import com.braranex.sadix.Data.Address;
import com.braranex.sadix.Data.HistoryModelSku;
import com.braranex.sadix.Data.ResponRouteMap;
import com.braranex.sadix.Data.SalesOrderModel;
import com.braranex.sadix.Data.ShareNotifResponse;
import com.braranex.sadix.Data.TargetTrade;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.model.AssetModelCekStatus;
import com.braranex.sadix.model.AssetRequestModel;
import com.braranex.sadix.model.Chart;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.HistoryStockResponse;
import com.braranex.sadix.model.Login.LoginModel;
import com.braranex.sadix.model.Login.LoginTokenModel;
import com.braranex.sadix.model.Login.getTokenModel;
import com.braranex.sadix.model.Photo.PhotoRequest;
import com.braranex.sadix.model.Photo.PhotoSKU;
import com.braranex.sadix.model.PhotoModel;
import com.braranex.sadix.model.SkuKompetitor.CompetitorModel;
import com.braranex.sadix.model.StatusOrder;
import com.braranex.sadix.model.StockListModel;
import com.braranex.sadix.model.StockModel;
import com.braranex.sadix.model.Transaction.TransactionResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class RetrofitTools {
    /**
     * Only filled by getInstance; instances made with the three-argument constructor are never
     * stored here.
     */
    private static RetrofitTools mInstance;
    private Retrofit retrofit;
    /**
     * synchronized stops two threads from each creating an instance on the first call; the cached
     * instance is always the no-argument, Moshi-based one.
     */
    public static synchronized RetrofitTools getInstance() {
        if (mInstance == null) {
            mInstance =new RetrofitTools();
        }
        return mInstance;
    }
    /**
     * Makes a new proxy on every call from this instance's retrofit. If the three-argument
     * constructor got a urlType outside 1 to 5, retrofit stays null and this throws
     * NullPointerException.
     */
    public api getApi()
    {
        return retrofit.create(api.class);
    }

    public interface api {
        @POST()
        Call<LoginModel> login(@Body RequestBody body, @Url String url);

        @POST()
        Call<LoginTokenModel> loginToken(@Body RequestBody body, @Url String url);


        /**
         * JsonObject and JsonArray are Gson tree types, which GsonConverterFactory writes and
         * reads as they are; the token travels in a header named "token".
         */
        @POST()
        Call<JsonObject> postBiws(@Header("token") String token, @Body JsonArray body, @Url String url);
        @GET("api/gethistorysku/CustomerId/{custId}/sku/{skuId}")
        Call<List<HistoryModelSku>> getHistoryOrderbySku(@Path("custId") String custId, @Path("skuId") String skuId);


        @GET("api/getconfig/imei/{imei}")
        Call<ConfigResult> getConfig(@Path("imei") String imei);

        @GET
        Call<ConfigResult> getConfigReload(@Url String url);

        @GET
        Call<AssetRequestModel> getAsset(@Url String url);

        @GET
        Call<List<AssetASPR>> getAssetASPR(@Url() String url);

        @GET
        Call<PhotoRequest> getPhoto(@Url String url);

        @POST()
        Call<getTokenModel> getToken(@Header("Authorization") String authHeader, @Url String url);

        @GET
        Call<List<ShareNotifResponse>> getShareNotif(@Url String url);

        @GET
        Call<List<StockModel>> getStock(@Url String url);

        @GET
        Call<List<TargetTrade>> getTargetTrade(@Url String url);

        @GET
        Call<List<TransactionResponse>> getTransactionHistory(@Url String url);

        @GET("api/getwarestock/SC/{SC}/SalesId/{salesid}")
        Call<List<StockListModel>> getWarehouseList(@Path("SC") String sc, @Path("salesid") String salesid);

        @GET
        Call<List<CompetitorModel>> getSkuCompetitor(@Url String url);

        @POST
        Call<ResponseMessage> SendRegistryNewAsset(@Body RequestBody body, @Url String url);

        @POST("api/trxstatus")
        Call<String> updateToFinal(@Body RequestBody body);

        @GET("api/getorderstatusv2/salesid/{salesId}/custid/{custId}/dt/{date}")
        Call<List<TrackingOrderResponse>> getTrackingOrder(@Path("salesId") String salesId, @Path("custId") String custId, @Path("date") String date);


        /**
         * Each MultipartBody.Part is added as given, so part names and content types must already
         * be set by the caller.
         */
        @Multipart
        @POST
        Call<JsonObject> uploadItemFile(@Header("token") String token, @Part List<MultipartBody.Part> parts, @Url String url);
        @GET
        Call<JsonObject> getListSubmission(@Header("token") String token, @Url String url);
        @POST
        Call<JsonObject> postSubmissionContract(@Header("token") String token, @Body JsonObject body, @Url String url);
        @POST
        Call<JsonObject> postSubmissionContractItem(@Header("token") String token, @Body JsonObject body, @Url String url);

        @GET
        Call<PhotoSKU> getPhotoSku(@Url String url);

        @GET("api/getwarestock/SC/{SC}/SalesId/{salesid}/WareID/{WarehouseID}")
        Call<List<StockListModel>> getGroupList(@Path("SC") String sc, @Path("WarehouseID") String warehouseid, @Path("salesid") String salesid);


        @POST
        Call<ResponseMessage> uploadServer(@Body RequestBody body, @Url String url);

        @GET
        Call<PhotoModel> getPicture(@Url String url);

        @GET
        @Streaming
        Call<ResponseBody> getUrlDownload(@Url String url);

        @GET
        Call<List<Chart>> getGraph(@Url String url);

        @GET
        Call<List<HistoryStockResponse>> getHistoryStock(@Url String url);

        /**
         * The int id is written into the path as decimal text.
         */
        @GET("api/getquotord/SC/{SC}/custid/{CUST_ID}/vr/{ID}")
        Call<List<SalesOrderModel>> GetSalesQuoation(@Path("CUST_ID") String custId, @Path("SC") String sc, @Path("ID") int id);

        @GET
        @Streaming
        Call<ResponseBody> getUrlDownload2(@Header("token") String token,@Url String url);

        @FormUrlEncoded
        @POST
        Call<ResponRouteMap> GenerateRoute(@Field("returnStops") boolean returnStops, @Field("returnRoutes") boolean returnRoutes, @Field("f") String f, @Field("stops") String stops, @Url String url, @Field("findBestSequence") boolean seq, @Field("preserveFirstStop") boolean sFirst, @Field("preserveLastStop") boolean sLast);

        @GET("reverse_geocode?")
        Call <Address> getAddress(@Query("lon") String lon, @Query("lat") String lat
                , @Query("distance") String distance, @Query("token") String token);

        @GET
        @Streaming
        Call<ResponseBody> downloadFile(@Url String url);

        @GET
        Call<List<StatusOrder>> getStatusOrder(@Url String url);

        @POST
        Call<ResponseMessage> logOut(@Body RequestBody body, @Url String url);

        @GET
        Call<List<TransactionResponse>> getTransactionQuotattion(@Url String url);

        @GET
        Call<CollectionRequestModel> getCollection(@Url String url);

        /**
         * keyword is placed in a path segment, so a "/" or a space in it is percent-encoded
         * instead of splitting the path; pgNum becomes decimal text.
         */
        @GET("api/getwarestock/SC/{SC}/SalesId/{salesid}/WareID/{WarehouseId}/GroupID/{GroupId}/pgnum/{pgnum}/key/{keyword}/v/1")
        Call<List<StockListModel>> getWarehouseproduct(@Path("SC") String sc, @Path("WarehouseId") String WarehouseId, @Path("GroupId") String GroupId, @Path("salesid") String salesid, @Path("pgnum") int pgNum, @Path("keyword") String keyword);

        @GET
        Call<JsonArray> getJsonArray(@Url String url);

        @GET("api/getcustother/SalesId/{salesid}/CustId/{CustId}")
        Call<List<CustomerOther>> geOtherData(@Path("CustId") String custid, @Path("salesid") String salesid);


        @GET
        Call<List<AssetModelCekStatus>> getAssetCekStatus(@Url String url);

        @POST
        Call<ResponseRefresh> refreshSQL(@Body RequestBody body, @Url String url);


    }

    /**
     * At BASIC level the logger writes only the request and response lines (method, URL, status,
     * size), not headers or bodies. Connect, read and write each time out after 30 seconds.
     */
    public RetrofitTools() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();
        // Retrofit requires a base URL that ends in "/" and throws IllegalArgumentException
        // otherwise.
        retrofit = new Retrofit.Builder().baseUrl(Util.baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(okClient).build();
    }
    // urlType selects the base URL and converter; fullUrl is the full service URL used when urlType == 4
    public RetrofitTools(int urlType, Context context, String fullUrl) {
        // Every branch builds the same client and differs only in base URL and converter. context
        // is read only for type 2, and fullUrl only for type 4.
        if(urlType == 1)
        {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).build();
            // Type 1 uses a fixed host with Gson, so calls that pass an absolute @Url ignore it.
            retrofit = new Retrofit.Builder().baseUrl("https://maps.sadix.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient).build();
        }
        else if(urlType == 2)
        {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).build();
            String templateName = Util.getStringPreference(context, Util.TemplatePdfName);
            retrofit = new Retrofit.Builder().baseUrl(templateName.substring(0, templateName.indexOf("/" + templateName.split("\\/")[3] + "/") + 1))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient).build();

        }else if(urlType == 3)
        {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).build();
            retrofit = new Retrofit.Builder().baseUrl("https://sadix.com/sadixapi.v2/api/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient).build();

        }else if(urlType == 4)
        {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).build();
            // Writes the raw URL and then the derived base to the debug log under the same tag.
            Log.d("RETROFIT_IRL",fullUrl);
            Log.d("RETROFIT_IRL = ",fullUrl.substring(0, fullUrl.indexOf("/" + fullUrl.split("\\/")[3] + "/") + 1));
            // Same cut as type 2, applied to fullUrl. With fewer than four "/"-separated parts,
            // index 3 throws ArrayIndexOutOfBoundsException. If the fourth part is not followed by
            // "/", indexOf gives -1, the substring is empty and baseUrl throws.
            retrofit = new Retrofit.Builder().baseUrl(fullUrl.substring(0, fullUrl.indexOf("/" + fullUrl.split("\\/")[3] + "/") + 1))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient).build();

        }
        else if(urlType == 5)
        {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient okClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).build();
            // Same base URL as the shared instance, but with the Gson converter instead of Moshi.
            retrofit = new Retrofit.Builder().baseUrl(Util.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient).build();
        }
    }
}
