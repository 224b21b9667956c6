/*
 * Builds Retrofit calls for a backend API and, in a few upload methods, runs them synchronously
 * and reduces the reply to a result. Each request method creates a fresh RetrofitTools and wraps
 * JSON input as an application/json body or files as multipart parts. Most methods prefix the path
 * with Util.followingUrl, while most methods taking a Context pick a RetrofitTools variant by an
 * int and pass paths without that prefix. Token-based methods read the "TokenAuth" string from the
 * given JsonObject and pass it to the API. The only shared state is the static response field:
 * each uploadServer* method overwrites it so that cancelRequest can abort the latest one.
 */
package com.braranex.sadix.connection;

import android.content.Context;
import android.util.Log;

import com.braranex.sadix.Data.HistoryModelSku;
import com.braranex.sadix.Data.ResponRouteMap;
import com.braranex.sadix.Data.SalesOrderModel;
import com.braranex.sadix.Data.TargetTrade;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.database.roomdb.customer.CustomerOther;
import com.braranex.sadix.database.roomdb.sadix.AssetASPR;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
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
import com.braranex.sadix.util.ConfigResult;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.ResponseRefresh;
import com.braranex.sadix.util.RetrofitTools;
import com.braranex.sadix.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

import static com.braranex.sadix.util.Util.followingUrl;
import static com.braranex.sadix.util.Util.isNullOrEmpty;

public class ConnectionServer {

    /**
     * Holds the last call created by any uploadServer* method; no other method sets it. Because it
     * is a single static slot, a newer upload replaces an older one, and cancelRequest then
     * reaches only the newest.
     */
    private static Call<ResponseMessage> response;

    /**
     * Sends the object synchronously and returns a display string; execute blocks, so on Android
     * this must run off the main thread. A reply with Result "INSERT_OK" returns "INSERT_OK". A
     * reply with any other or a null Result returns its Message, which may itself be null. An
     * empty body returns "null result", and an IOException or NullPointerException keeps the
     * default text assigned first.
     */
    public static String uploadServer(JSONObject paramsSend, String lastUrl) {
        // This default is kept when the request throws, so callers see it on connection failure.
        String result = "Periksa Koneksi Anda";
        ResponseMessage responseMessage;
        RetrofitTools retrofitTools = new RetrofitTools();

        if (paramsSend != null) {
            RequestBody requestBody =
                    RequestBody.create(
                            MediaType.parse("application/json"),
                            String.valueOf(paramsSend));
            // The call is stored before execute so that cancelRequest, called from another thread,
            // can interrupt this blocking request.
            Call<ResponseMessage> call = retrofitTools.getApi().uploadServer(requestBody, followingUrl+lastUrl);
            response = call;
            try {
                // With Retrofit, body() is null for an unsuccessful HTTP status, which leads to
                // the "null result" branch.
                responseMessage = call.execute().body();
                if (responseMessage != null) {
                    result = responseMessage.Result != null
                            && responseMessage.Result.equals("INSERT_OK")
                            ? responseMessage.Result
                            : responseMessage.Message;
                } else {
                    result = "null result";
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        } else
            return "data kurang lengkap";
    }

    /**
     * Same flow and return strings as uploadServer, but the body is a serialised JSON array, so
     * the server receives a top-level array through the same API method and URL prefix.
     */
    public static String uploadServerArray(JSONArray paramsSend, String lastUrl) {
        String result = "Periksa Koneksi Anda";
        ResponseMessage responseMessage;
        RetrofitTools retrofitTools = new RetrofitTools();

        if (paramsSend != null) {
            RequestBody requestBody =
                    RequestBody.create(
                            MediaType.parse("application/json"),
                            String.valueOf(paramsSend));
            Call<ResponseMessage> call = retrofitTools.getApi().uploadServer(requestBody, followingUrl+lastUrl);
            response = call;
            try {
                responseMessage = call.execute().body();
                if (responseMessage != null) {
                    result = responseMessage.Result != null
                            && responseMessage.Result.equals("INSERT_OK")
                            ? responseMessage.Result
                            : responseMessage.Message;
                } else {
                    result = "null result";
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        } else
            return "data kurang lengkap";
    }

    /**
     * Builds but does not start the call, leaving the caller to execute or enqueue it; the call is
     * still stored for cancelRequest. paramsSend must be non-null, because toString is called on
     * it directly.
     */
    public static Call<ResponseMessage>  uploadServerWithCallReturn(JSONObject paramsSend, String lastUrl){

        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        Call<ResponseMessage> call = retrofitTools.getApi().uploadServer(requestBody, followingUrl+lastUrl);
        response = call;
        return call;
    }

    /**
     * Array counterpart of uploadServerWithCallReturn, with the same non-null requirement and the
     * same storing of the call.
     */
    public static Call<ResponseMessage>  uploadServerWithJsonArrayCallReturn(JSONArray paramsSend, String lastUrl){

        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        Call<ResponseMessage> call = retrofitTools.getApi().uploadServer(requestBody, followingUrl+lastUrl);
        response = call;
        return call;
    }

    /**
     * Blocking upload that hands back the raw ResponseMessage. It returns null both on an
     * IOException and when Retrofit yields no body, so callers must null-check before reading
     * Result or Message. A null paramsSend throws before any request is made.
     */
    public static ResponseMessage uploadServerWithObjectReturn(JSONObject paramsSend, String lastUrl) {

        ResponseMessage responseMessage;
        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());

        Call<ResponseMessage> call = retrofitTools.getApi().uploadServer(requestBody, followingUrl+lastUrl);
        response = call;
        try {
            responseMessage = call.execute().body();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return responseMessage;
    }

    /**
     * Blocking array upload that, unlike uploadServerWithObjectReturn, turns an IOException into a
     * ResponseMessage carrying only a connection message and leaving Result unset. A reply without
     * a body still returns null.
     */
    public static ResponseMessage uploadServerWithJsonArrayObjectReturn(JSONArray paramsSend, String lastUrl) {

        ResponseMessage responseMessage;
        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());

        Call<ResponseMessage> call = retrofitTools.getApi().uploadServer(requestBody, followingUrl+lastUrl);
        response = call;
        try {
            responseMessage = call.execute().body();

        } catch (IOException e) {
            responseMessage = new ResponseMessage();
            responseMessage.Message= "Data tidak dapat terkirim, silakan periksa koneksi internet anda";
        }
        return responseMessage;
    }

    /**
     * Builds the lookup path from the asset number and the sales id. For example, asset number A1
     * and id 7 give followingUrl + "getasset/AssetNo/A1/SalesId/7".
     */
    public static Call<AssetRequestModel> getAsset(String userId, String uniqueNumber){
        return new RetrofitTools().getApi().getAsset(followingUrl+"getasset/AssetNo/" + uniqueNumber + "/SalesId/" + userId);
    }

    /**
     * Same path shape as getAsset but under "getasset2", with the id as an int; it returns a list
     * of status entries.
     */
    public static Call<List<AssetModelCekStatus>> getAssetCekStatus(int userId, String uniqueNumber){
        return new RetrofitTools().getApi().getAssetCekStatus(followingUrl+"getasset2/AssetNo/" + uniqueNumber + "/SalesId/" + userId);
    }

    /**
     * Posts to followingUrl + "userLogin/v/1". The call is returned unstarted and, unlike the
     * upload methods, is not stored for cancelRequest.
     */
    public static Call<LoginModel> login(JSONObject paramsSend) {
        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        return retrofitTools.getApi().login(requestBody,followingUrl+"userLogin/v/1");
    }

    /**
     * Uses the context-based RetrofitTools variant 3 and the path "Account/Login" without the
     * followingUrl prefix, so the base address comes from that RetrofitTools configuration.
     */
    public static Call<LoginTokenModel> loginToken(Context context, JSONObject paramsSend) {
        RetrofitTools retrofitTools = new RetrofitTools(3, context,"");
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        return retrofitTools.getApi().loginToken(requestBody,"Account/Login");
    }

    /**
     * Token request on the same variant 3 client, passing the SID and the fixed path "Token".
     */
    public static Call<getTokenModel> getToken(Context context, String SID) {
        return new RetrofitTools(3, context,"").getApi().getToken(SID,"Token");
    }

    /**
     * Posts to followingUrl + "asset2upt"; paramsSend must be non-null.
     */
    public static Call<ResponseMessage> SendRegistryNewAsset(JSONObject paramsSend) {
        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        return retrofitTools.getApi().SendRegistryNewAsset(requestBody, followingUrl+"asset2upt");

    }

    /**
     * Posts to followingUrl + "logout". Like login, this call is not stored in response, so
     * cancelRequest cannot stop it.
     */
    public static Call<ResponseMessage> logout(JSONObject paramsSend) {
        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        return retrofitTools.getApi().logOut(requestBody, followingUrl+"logout" );
    }

    /**
     * Posts to "loadsqlite/v/1", and the result type is ResponseRefresh rather than
     * ResponseMessage.
     */
    public static Call<ResponseRefresh> refreshSQL(JSONObject paramsSend){
        RetrofitTools retrofitTools = new RetrofitTools();
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        paramsSend.toString());
        return retrofitTools.getApi().refreshSQL(requestBody, followingUrl+"loadsqlite/v/1");
    }

    /**
     * Chooses the endpoint by firstTime. When it is true, getConfig is called with just the IMEI,
     * and its URL is fixed by the API interface. When it is false, followingUrl +
     * "/getconfig/imei/" + imei is built explicitly.
     */
    public static Call<ConfigResult> getConfig(String imei, boolean firstTime) {
        RetrofitTools retrofitTools = new RetrofitTools();
        Call<ConfigResult> call;
        if (firstTime) {
            call = retrofitTools.getApi().getConfig(imei);
        } else {
            call = retrofitTools.getApi().getConfigReload(followingUrl+"/getconfig/imei/"+ imei);
        }

        return call;
    }

    public static Call<List<SalesOrderModel>> getSQ(String salesCode, String SID, int listDateSQ){
        return new RetrofitTools().getApi().GetSalesQuoation(SID, salesCode, listDateSQ);
    }

    /**
     * The getters from here through getPhotoSKU take a relative path built by the caller and only
     * prepend followingUrl, so the caller owns every path segment and query string.
     */
    public static Call<PhotoModel> getPicture(String urlImage){
        return new RetrofitTools().getApi().getPicture(followingUrl+urlImage);
    }

    public static Call<CollectionRequestModel> getCollection(String urlCollection){
        return new RetrofitTools().getApi().getCollection(followingUrl+urlCollection);
    }

    public static Call<List<TransactionResponse>> getTransaction(String urlTransaction){
        return new RetrofitTools().getApi().getTransactionHistory(followingUrl+urlTransaction);
    }

    public static Call<List<HistoryStockResponse>> getHistoryStock(String urlHisStock){
        return new RetrofitTools().getApi().getHistoryStock(followingUrl+urlHisStock);
    }

    public static Call<List<TransactionResponse>> getTransactionQuotation(String urlTransaction){
        return new RetrofitTools().getApi().getTransactionQuotattion(followingUrl+urlTransaction);
    }

    public static Call<List<Chart>> getGraph(String urlGraph){
        return new RetrofitTools().getApi().getGraph(followingUrl+urlGraph);
    }

    public static Call<List<TargetTrade>> getTargetTrade(String urlTargetTrade){
        return new RetrofitTools().getApi().getTargetTrade(followingUrl+urlTargetTrade);
    }

    public static Call<List<CompetitorModel>> getSkuCompetitor(String urlSkuCompetitor){
        return new RetrofitTools().getApi().getSkuCompetitor(followingUrl+urlSkuCompetitor);
    }

    public static Call<PhotoRequest> getPhoto(String urlPhoto){
        return new RetrofitTools().getApi().getPhoto(followingUrl+urlPhoto);
    }

    public static Call<PhotoSKU> getPhotoSKU(String urlPhoto){
        return new RetrofitTools().getApi().getPhotoSku(followingUrl+urlPhoto);
    }

    /**
     * Cancels only the call held in response, that is, the most recent one built by an
     * uploadServer* method; calls returned by other methods are unaffected. It does nothing if no
     * upload call has been created. A cancelled call that is executing throws IOException inside
     * the upload method, which then returns its failure value.
     */
    public static void cancelRequest(){
        if (response != null){
            response.cancel();
        }
    }

    public static Call<List<AssetASPR>> getAssetASPR(String urlAssetASPR){
        return new RetrofitTools().getApi().getAssetASPR(followingUrl+urlAssetASPR);

    }

    /**
     * Uses the context-based variant 5 but still prefixes followingUrl, and returns untyped Gson
     * JSON for the caller to parse.
     */
    public static Call<JsonArray> getJsonArray(Context context, String urlWarehouse){
        return new RetrofitTools(5, context,"").getApi().getJsonArray(followingUrl+urlWarehouse);
    }

    public static Call<List<StockModel>> getStock(String urlWarehouse){
        return new RetrofitTools().getApi().getStock(followingUrl+urlWarehouse);
    }

    /**
     * The query methods from here pass their arguments to API methods whose URLs come from the
     * interface rather than from followingUrl.
     */
    public static Call<List<StockListModel>> getWarehouse(String userCode, String SID){
        return new RetrofitTools().getApi().getWarehouseList(userCode, SID);
    }
    public static Call<List<CustomerOther>> geOtherData(String SID, String id){
        return new RetrofitTools().getApi().geOtherData(SID, id);
    }

    public static Call<List<HistoryModelSku>> getHistoryOrderbySku(String custId, String skuId){
        return new RetrofitTools().getApi().getHistoryOrderbySku(custId, skuId);
    }

    public static Call<List<TrackingOrderResponse>> getTrackingOrder(String syncSid, String orderSid, String SID){
        return new RetrofitTools().getApi().getTrackingOrder(syncSid, orderSid, SID);
    }

    /**
     * The API receives syncSid, userSid and groupSid in that order, which is not the order of this
     * method's parameters.
     */
    public static Call<List<StockListModel>> getGroupList(String syncSid, String groupSid, String userSid){
        return new RetrofitTools().getApi().getGroupList(syncSid, userSid, groupSid);
    }


    /**
     * Also reorders the arguments: the API gets syncSid, userSid, ProductSid, groupSid, page and
     * WarehouseSid, with page forwarded as-is.
     */
    public static Call<List<StockListModel>> getGroupProduct(String syncSid, String groupSid, String userSid, String ProductSid, int page,String WarehouseSid){
        return new RetrofitTools().getApi().getWarehouseproduct(syncSid, userSid, ProductSid,groupSid,page,WarehouseSid);
    }

    /**
     * Uses a relative path without followingUrl, so it resolves against the base URL of the
     * default RetrofitTools.
     */
    public static Call<List<StatusOrder>> getStatusOrder(String orderSid){
        RetrofitTools retrofitTools = new RetrofitTools();
        final String url = "SadixApi2/getorderstatus/OrderSid/"+orderSid;
        return retrofitTools.getApi().getStatusOrder(url);
    }

    /**
     * Route solve request on the variant 1 client. stops is forwarded unchanged, and the remaining
     * arguments are fixed constants passed in the order the API method declares them.
     */
    public static Call<ResponRouteMap> GenerateRoute(String stops, Context context){

        RetrofitTools retrofitTools = new RetrofitTools(1, context,"");
        final String f = "json";
        final boolean tv = true;
        final boolean fv = false;
        final boolean s = true;
        final String loc = "servergis/rest/services/Test/findRoutes/NAServer/Route/solve";
        return retrofitTools.getApi().GenerateRoute(tv, fv, f, stops, loc, s,s,fv);
    }

    /**
     * Client variant 4 is built with the full URL, and only the path from the fourth
     * slash-separated segment on is requested. A URL that splits into "https:", "", the host,
     * "docs" and "a.pdf" has "docs" at index 3; indexOf("/docs/") finds it and +1 skips the slash,
     * giving "docs/a.pdf". If that segment is last, with no trailing slash, indexOf returns -1 and
     * the whole URL is requested. Fewer than four segments throws ArrayIndexOutOfBoundsException.
     */
    public static Call<ResponseBody> getUrlDownloadFromDOc_TEMPLATE(Context context, String urlDownload){
        return new RetrofitTools(4, context,urlDownload).getApi().getUrlDownload(urlDownload.substring(urlDownload.indexOf("/"+urlDownload.split("\\/")[3]+"/")+1));
    }

    /**
     * Trims the path the same way as getUrlDownloadFromDOc_TEMPLATE, but reads the URL from the
     * stored preference Util.TemplatePdfName and builds the variant 2 client without it. The
     * stored value must be a full URL with at least four slash-separated parts.
     */
    public static Call<ResponseBody> getUrlDownload(Context context){
        RetrofitTools retrofitTools = new RetrofitTools(2, context,"");
        String urlDownload = Util.getStringPreference(context, Util.TemplatePdfName);
        return retrofitTools.getApi().getUrlDownload(urlDownload.substring(urlDownload.indexOf("/"+urlDownload.split("\\/")[3]+"/")+1));
    }

    /**
     * Posts to "submission" on the variant 3 client with the "TokenAuth" value as the token. If
     * token lacks that key, Gson's get returns null and getAsString throws NullPointerException
     * before any request is made.
     */
    public static Call<JsonObject> postSubmissionContract(Context context, JsonObject token, JsonObject values){
        return new RetrofitTools(3, context,"").getApi().postSubmissionContract(token.get("TokenAuth").getAsString(), values, "submission");
    }

    /**
     * The methods from here to postBiwsSignature share one API method, postBiws. They differ only
     * in the path under "biws/", and each sends a JSON array with the same token handling.
     */
    public static Call<JsonObject> postBiws(Context context, JsonObject token, JsonArray values){
        return new RetrofitTools(3, context,"").getApi().postBiws(token.get("TokenAuth").getAsString(), values, "biws/saveTargetContract");
    }

    public static Call<JsonObject> postSetInstallationSchedule(Context context, JsonObject token, JsonArray values){
        return new RetrofitTools(3, context,"").getApi().postBiws(token.get("TokenAuth").getAsString(), values, "biws/setInstalationSchedule");
    }

    public static Call<JsonObject> saveRejuvenation(Context context, JsonObject token, JsonArray values){
        return new RetrofitTools(3, context,"").getApi().postBiws(token.get("TokenAuth").getAsString(), values, "biws/saveRejuvenation");
    }

    public static Call<JsonObject> submitRejuvenation(Context context, JsonObject token, JsonArray values){
        return new RetrofitTools(3, context,"").getApi().postBiws(token.get("TokenAuth").getAsString(), values, "biws/submitRejuvenation");
    }

    public static Call<JsonObject> postBiwsPhoto(Context context, JsonObject token, JsonArray values){
        return new RetrofitTools(3, context,"").getApi().postBiws(token.get("TokenAuth").getAsString(), values, "biws/savePhoto");
    }

    public static Call<JsonObject> postBiwsSignature(Context context, JsonObject token, JsonArray values){
        return new RetrofitTools(3, context,"").getApi().postBiws(token.get("TokenAuth").getAsString(), values, "biws/addSignature");
    }

    /**
     * The path embeds the submission id; for example, id 12 gives "submission/id/12/item".
     */
    public static Call<JsonObject> postSubmissionContractItem(Context context, JsonObject token, JsonObject values, String idSubmission){
        return new RetrofitTools(3, context,"").getApi().postSubmissionContractItem(token.get("TokenAuth").getAsString(), values, "submission/id/"+idSubmission+"/item");
    }

    /**
     * Passes values straight through as the request target, with the same token handling.
     */
    public static Call<JsonObject> getConnectionType_3(Context context, JsonObject token, String values){
        return new RetrofitTools(3, context,"").getApi().getListSubmission(token.get("TokenAuth").getAsString(), values);
    }

    /**
     * Builds one multipart request for all items, indexing every form field by the item's list
     * position. The file part item_value[i] is always added, with its file taken from
     * Util.LOKASI_SUBMISSION joined with item_value. The other fields are added only when
     * non-empty, so their index sets can have gaps. With two items where only the first has
     * item_sid, the parts are item_value[0], item_sid[0] and item_value[1]. An empty list sends no
     * parts.
     */
    public static Call<JsonObject> uploadItemFile(Context context, JsonObject token, String idSubmission, List<SubmissionContractItem> items){
        RetrofitTools retrofitTools = new RetrofitTools(3, context,"");
        List<MultipartBody.Part> list = new ArrayList<>();

        for (int i = 0; i < items.size(); i++){
            SubmissionContractItem item = items.get(i);
            File file = new File(Util.LOKASI_SUBMISSION + item.item_value);
            // OkHttp reads the file content when the body is written, not here, so a missing file
            // surfaces only when the call runs.
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);

            // The part filename is only the last path component, while the bracketed index ties
            // this part to the other fields that share the same index.
            MultipartBody.Part doc = MultipartBody.Part.createFormData("item_value[" + i + "]", file.getName(), requestBody);
            Log.d("item_value", item.item_value);
            list.add(doc);
            if (!isNullOrEmpty(item.submission_item_sid)){
                doc = MultipartBody.Part.createFormData("submission_item_sid[" + i + "]", item.submission_item_sid);
                Log.d("submission_item_sid", item.submission_item_sid);
                Log.d("submission_item_sid", doc.body().toString());
                list.add(doc);
            }
            if (!isNullOrEmpty(item.item_sid)){
                doc = MultipartBody.Part.createFormData("item_sid["+i+"]", item.item_sid);
                Log.d("item_sid", item.item_sid);
                list.add(doc);
            }
            if (!isNullOrEmpty(item.item_by)){
                doc = MultipartBody.Part.createFormData("item_by["+i+"]", item.item_by);
                Log.d("item_by", item.item_by);
                list.add(doc);
            }
            if (!isNullOrEmpty(item.item_type)){
                doc = MultipartBody.Part.createFormData("item_type["+i+"]", item.item_type);
                Log.d("item_type", item.item_type);
                list.add(doc);
            }
            if (!isNullOrEmpty(item.post_by)){
                doc = MultipartBody.Part.createFormData("post_by["+i+"]", item.post_by);
                Log.d("post_by", item.post_by);
                list.add(doc);
            }
            if (!isNullOrEmpty(item.post_date)){
                doc = MultipartBody.Part.createFormData("post_date["+i+"]", item.post_date);
                Log.d("post_date", item.post_date);
                list.add(doc);
            }
            if (!isNullOrEmpty(item.modf_by)){
                doc = MultipartBody.Part.createFormData("modf_by["+i+"]", item.modf_by);
                Log.d("modf_by", item.modf_by);
                list.add(doc);
            }
            if (!isNullOrEmpty(item.modf_date)){
                doc = MultipartBody.Part.createFormData("modf_date["+i+"]", item.modf_date);
                Log.d("modf_date", item.modf_date);
                list.add(doc);
            }
        }

        // Item files go under the item path; for example, id 12 gives
        // "submission/id/12/item/file".
        return retrofitTools.getApi().uploadItemFile(token.get("TokenAuth").getAsString(), list,"submission/id/"+idSubmission+"/item/file" );
    }

    /**
     * Trims the path the same way as getUrlDownloadFromDOc_TEMPLATE, but also sends the
     * "TokenAuth" value to the API.
     */
    public static Call<ResponseBody> getUrlDownload2(Context context, JsonObject token, String urlDownload){
        return new RetrofitTools(4, context,urlDownload).getApi().getUrlDownload2(token.get("TokenAuth").getAsString(), urlDownload.substring(urlDownload.indexOf("/"+urlDownload.split("\\/")[3]+"/")+1));
    }

    /**
     * Uses the same multipart scheme as uploadItemFile, with photodata[i] as the always-present
     * file part and the photo fields added only when non-empty. It reuses the uploadItemFile API
     * method but targets "submission/" + idSubmission.
     */
    public static Call<JsonObject> uploadPhotoSUbmission(Context context, JsonObject token, String idSubmission, List<SubmissionContractPhoto> items){
        RetrofitTools retrofitTools = new RetrofitTools(3, context,"");
        List<MultipartBody.Part> list = new ArrayList<>();

        for (int i = 0; i < items.size(); i++){
            SubmissionContractPhoto photo = items.get(i);
            File file = new File(Util.LOKASI_SUBMISSION + photo.photodata);
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part doc = MultipartBody.Part.createFormData("photodata[" + i + "]", file.getName(), requestBody);
            list.add(doc);
            if (!isNullOrEmpty(photo.submission_photo_sid)){
                doc = MultipartBody.Part.createFormData("submission_photo_sid[" + i + "]", photo.submission_photo_sid);

                list.add(doc);
            }
            if (!isNullOrEmpty(photo.rctl_usrcode)){
                doc = MultipartBody.Part.createFormData("rctl_usrcode[" + i + "]", photo.rctl_usrcode);
                list.add(doc);
            }
            if (!isNullOrEmpty(photo.phototype_sid)){
                doc = MultipartBody.Part.createFormData("phototype_sid[" + i + "]", photo.phototype_sid);
                list.add(doc);
            }
            if (!isNullOrEmpty(photo.post_by)){
                doc = MultipartBody.Part.createFormData("post_by["+i+"]", photo.post_by);
                Log.d("post_by", photo.post_by);
                list.add(doc);
            }
            if (!isNullOrEmpty(photo.post_date)){
                doc = MultipartBody.Part.createFormData("post_date["+i+"]", photo.post_date);
                Log.d("post_date", photo.post_date);
                list.add(doc);
            }
            if (!isNullOrEmpty(photo.modf_by)){
                doc = MultipartBody.Part.createFormData("modf_by["+i+"]", photo.modf_by);
                Log.d("modf_by", photo.modf_by);
                list.add(doc);
            }
            if (!isNullOrEmpty(photo.modf_date)){
                doc = MultipartBody.Part.createFormData("modf_date["+i+"]", photo.modf_date);
                Log.d("modf_date", photo.modf_date);
                list.add(doc);
            }
        }

        return retrofitTools.getApi().uploadItemFile(token.get("TokenAuth").getAsString(), list,"submission/"+idSubmission );
    }

}
