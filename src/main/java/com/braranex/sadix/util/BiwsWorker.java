/*
 * Runs background jobs that each download one kind of Biws data from the server and save it into
 * the local customer repository. doWork reads the "type" input, publishes a progress value of 50,
 * and hands off to one fetch method. It turns that method's boolean or IOException into a success
 * or failure result carrying "isSuccess". Each fetch method builds a request path, sends the
 * stored TokenAuth, and on an "OK" status maps each element of the "data" array with Gson into an
 * entity. It uppercases the entity's id fields, then inserts or updates it. All fetch methods
 * share the tokenRetried flag.
 */
package com.braranex.sadix.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.BiwsBengkel;
import com.braranex.sadix.database.roomdb.customer.BiwsComment;
import com.braranex.sadix.database.roomdb.customer.BiwsCompetitor;
import com.braranex.sadix.database.roomdb.customer.BiwsDocument;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsReklameType;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.di.module.DatabaseModule;
import com.braranex.sadix.model.UserModel;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Response;

public class BiwsWorker extends Worker {
    /**
     * Stays null until doWork assigns it, so the fetch methods work only when called from doWork.
     */
    CustomerRepository repository;
    Context context;
    /**
     * Starts false and is set true on the first 401 from any fetch method, and nothing resets it.
     * One worker instance therefore refreshes its token and retries at most once.
     */
    private boolean tokenRetried;
    public BiwsWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        // A null or unknown type matches none of the branches below and reaches the plain
        // Result.success() at the end, with no output data.
        String type = getInputData().getString("type");
        // The repository is fetched here, before any branch runs, because every fetch method reads
        // and writes through it.
        repository = DatabaseModule.CustomerRepositorygetInstance();
        if ("getBiwsDetail".equals(type)) {
            try {
                // The progress key is the job type and the value is always 50. A watcher sees this
                // one intermediate step before the final result.
                setProgressAsync(new Data.Builder().putInt("getBiwsDetail", 50).build());
                // True maps to a success result with isSuccess true. False falls into the bare
                // block below, which returns a failure with a message.
                if (getBiwsDetail(getInputData().getString("contractSubmissionSid"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Detail").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Detail").build());
            }
        }
        if ("getBiwsBengkel".equals(type)) {
            try {
                setProgressAsync(new Data.Builder().putInt("getBiwsBengkel", 50).build());
                if (getBiwsBengkel(getInputData().getString("contractSubmissionSid"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Bengkel").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Bengkel").build());
            }
        }
        if ("getBiwsSignatureApprove".equals(type)) {
            try {
                setProgressAsync(new Data.Builder().putInt("getBiwsSignatureApprove", 50).build());
                if (getBiwsSignatureApprove(getInputData().getString("contractSubmissionSid"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Signature Approve").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Signature Approve").build());
            }
        }
        if ("getBiwsDetailPhoto".equals(type)) {
            try {
                // Unlike the other branches, the progress key here is the phototype input value.
                // Each photo type therefore reports under its own key.
                setProgressAsync(new Data.Builder().putInt(getInputData().getString("phototype"), 50).build());
                if (getBiwsDetailPhoto(getInputData().getString("contractSubmissionSid"), getInputData().getString("phototype"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Detail Photo").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Detail Photo").build());
            }
        }
        if ("getBiwsComment".equals(type)) {
            try {
                setProgressAsync(new Data.Builder().putInt("getBiwsComment", 50).build());
                if (getBiwsComment(getInputData().getString("contractSubmissionSid"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Comment").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Comment").build());
            }
        }
        if ("getBiwsDocument".equals(type)) {
            try {
                setProgressAsync(new Data.Builder().putInt("getBiwsDocument", 50).build());
                if (getBiwsDocument(getInputData().getString("contractSubmissionSid"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Document").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Biws Document").build());
            }
        }
        if ("getBiwsJeniSReklame".equals(type)) {
            try {
                setProgressAsync(new Data.Builder().putInt("getBiwsJeniSReklame", 50).build());
                // This job is keyed by the "customerSid" input, not by "contractSubmissionSid" as
                // the others are.
                if (getBiwsJeniSReklame(getInputData().getString("customerSid"))) {
                    return Result.success(new Data.Builder().putBoolean("isSuccess", true).build());
                }
                {
                    return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Jenis Reklame Type").build());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return Result.failure(new Data.Builder().putBoolean("isSuccess", false).putString("msg", "gagal memuat data Jenis Reklame Type").build());
            }
        }
        // This branch does no network work. Its output uses the key "result" instead of
        // "isSuccess".
        if ("Successor".equals(type)) {
            Log.d("BIWSWORKER", "SUCEESSS");
            return Result.success(new Data.Builder().putBoolean("result", true).putString("msg", "Successor").build());
        }
        return Result.success();
    }

    /**
     * Downloads the submission contract rows for the current salesman and contract and saves them
     * locally. It returns true only for a 2xx response whose status is "OK", or for a successful
     * retry after a 401.
     */
    private boolean getBiwsDetail(String contractSubmissionSid) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Stock");
        intent.putExtra("progress", -1);
        boolean result = false;
        JsonObject json = new JsonObject();
        // The auth token goes in the JSON body that is sent with the request. It is read fresh
        // from preferences on each call, so a retry after a token refresh sends the new value.
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getBiwsTargetSubmissionDetail/salesman/" + UserModel.getInstance(context).SalesmanSid + "/contract/" + contractSubmissionSid;
        // execute() blocks this worker thread until the response arrives. A network failure throws
        // IOException to doWork.
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            // The result is set true before the status check. A 2xx body whose status is not "OK"
            // resets it to false below.
            result = true;
            JsonObject data = response.body();
            // The body must carry a "status" string and, when it is "OK", a "data" array. Each
            // array element becomes one contract row.
            if (data.get("status").getAsString().equals("OK")) {
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsSubmissionContract biwsSubmissionContract = new GsonBuilder().create().fromJson(obj, BiwsSubmissionContract.class);
                    // Rows taken from the server are marked isSync = 1. This is the value the
                    // update check below compares against.
                    biwsSubmissionContract.isSync = 1;
                    // The ids are uppercased so that this lookup and later ones match however the
                    // server cased them.
                    biwsSubmissionContract.contractSubmissionSid = Util.toUpprcase(biwsSubmissionContract.contractSubmissionSid);
                    biwsSubmissionContract.customerSid = Util.toUpprcase(biwsSubmissionContract.customerSid);
                    BiwsSubmissionContract storedContract = repository.getBiwsSubmissionContract(biwsSubmissionContract.contractSubmissionSid);
                    // keep the locally stored status fields
                    if (storedContract != null) {
                        biwsSubmissionContract.statusSubmissionName = storedContract.statusSubmissionName;
                        biwsSubmissionContract.statusViewSid = storedContract.statusViewSid;
                        biwsSubmissionContract.statusViewName = storedContract.statusViewName;
                    }
                    // A contract not yet stored is inserted as is.
                    if (repository.getBiwsSubmissionContract(biwsSubmissionContract.contractSubmissionSid) == null) {
                        repository.insertBiwsSubmissionContract(biwsSubmissionContract);
                    } else {
                        // An existing row is overwritten only if its stored isSync is 1. For
                        // example, a stored row with isSync 0 keeps its local content, while one
                        // with isSync 1 is replaced with the fresh download.
                        if (repository.getBiwsSubmissionContract(biwsSubmissionContract.contractSubmissionSid).isSync == 1) {
                            repository.updateBiwsSubmissionContract(biwsSubmissionContract);
                        }
                    }
                }
            } else {
                result = false;
            }
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                // The call is retried once, only when Util.getToken returns "OK". Otherwise the
                // 401 ends with false.
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsDetail(contractSubmissionSid);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }
    /**
     * Downloads the bengkel rows for a contract, together with each bengkel's nested competitor
     * list, and saves both. It returns true for a 2xx "OK" response, even when the data array is
     * empty.
     */
    private boolean getBiwsBengkel(String contractSubmissionSid) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Bengkel");
        intent.putExtra("progress", -1);
        boolean result = false;
        JsonObject json = new JsonObject();
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getBiwsBengkel/salesman/" + UserModel.getInstance(context).SalesmanSid + "/contractSid/" + contractSubmissionSid;
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            JsonObject data = response.body();
            if (data.get("status").getAsString().equals("OK")) {
                result = true;
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsBengkel biwsBengkel = new GsonBuilder().create().fromJson(obj, BiwsBengkel.class);
                    biwsBengkel.bengkelSid = Util.toUpprcase(biwsBengkel.bengkelSid);
                    // The contract id comes from the parameter, uppercased, not from the JSON.
                    // Every bengkel saved here is linked to the contract that was requested.
                    biwsBengkel.contractSubmissionSid = Util.toUpprcase(contractSubmissionSid);
                    // Bengkel rows are upserted by bengkelSid with no isSync check, so a download
                    // always replaces a stored row.
                    if (repository.getBiwsBengkelBySid(biwsBengkel.bengkelSid) == null) {
                        repository.insertBiwsBengkel(biwsBengkel);
                    } else {
                        repository.updateBiwsBengkel(biwsBengkel);
                    }
                    // Each bengkel object must carry a "competitor" array. Each competitor is
                    // linked to the parent's uppercased bengkelSid before it is looked up.
                    for (JsonElement element : obj.getAsJsonArray("competitor")) {
                        JsonObject jsonCompetitor = element.getAsJsonObject();
                        BiwsCompetitor competitor = new GsonBuilder().create().fromJson(jsonCompetitor, BiwsCompetitor.class);
                        competitor.bengkelSid = biwsBengkel.bengkelSid;
                        // Competitors are keyed by the pair of bengkelSid and competitorSid and
                        // are replaced without any isSync check.
                        if (repository.getBiwsCompetitorBySid(competitor.bengkelSid, competitor.competitorSid) == null) {
                            repository.insertBiwsCompetitor(competitor);
                        } else {
                            repository.updateBiwsCompetitor(competitor);
                        }
                    }
                }
            } else {
                result = false;
            }
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsBengkel(contractSubmissionSid);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Downloads the signatures for an entity id, passed in from the contract id input, and saves
     * them. Unlike the other paths, this request path has no salesman part.
     */
    private boolean getBiwsSignatureApprove(String entitySid) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Signatue");
        intent.putExtra("progress", -1);
        boolean result = false;
        JsonObject json = new JsonObject();
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getSignature/entitySid/" + entitySid;
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            JsonObject data = response.body();
            if (data.get("status").getAsString().equals("OK")) {
                result = true;
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsSignature biwsSignature = new GsonBuilder().create().fromJson(obj, BiwsSignature.class);
                    biwsSignature.signatureSid = Util.toUpprcase(biwsSignature.signatureSid);
                    biwsSignature.entitySid = Util.toUpprcase(biwsSignature.entitySid);
                    // Downloaded signatures get isSync = 1. As with contracts, an update happens
                    // only when the stored row also has isSync 1.
                    biwsSignature.isSync = 1;
                    if (repository.getBiwsSignature(biwsSignature.signatureSid) == null) {
                        repository.insertBiwsSignature(biwsSignature);
                    } else {
                        if (repository.getBiwsSignature(biwsSignature.signatureSid).isSync == 1) {
                            repository.updateBiwsSignature(biwsSignature);
                        }
                    }
                }
            } else {
                result = false;
            }
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsSignatureApprove(entitySid);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Downloads the photos of one photo type for an entity and saves them with isSync = 1. Updates
     * follow the same isSync check as contracts and signatures.
     */
    private boolean getBiwsDetailPhoto(String entitySid, String phototype) throws IOException {
        boolean result = false;
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Detail Photo");
        intent.putExtra("progress", -1);

        JsonObject json = new JsonObject();
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getPhoto/entitySid/" + entitySid + "/photoType/" + phototype;
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            JsonObject data = response.body();
            // When the status is not "OK", this method only skips the save loop and does not
            // change the result.
            if (data.get("status").getAsString().equals("OK")) {
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsPhoto biwsPhoto = new GsonBuilder().create().fromJson(obj, BiwsPhoto.class);
                    biwsPhoto.photoSid = Util.toUpprcase(biwsPhoto.photoSid);
                    biwsPhoto.entitySid = Util.toUpprcase(biwsPhoto.entitySid);
                    biwsPhoto.isSync = 1;
                    if (repository.getBiwsPhoto(biwsPhoto.photoSid) == null) {
                        repository.insertBiwsPhoto(biwsPhoto);
                    } else {
                        if (repository.getBiwsPhoto(biwsPhoto.photoSid).isSync == 1)
                            repository.updateBiwsPhoto(biwsPhoto);
                    }
                }
            }
            // Any 2xx response returns true here. For example, a 2xx body with status "ERROR"
            // stores nothing and still reports success to doWork.
            result = true;
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsDetailPhoto(entitySid, phototype);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Downloads the comments for the current salesman and an entity and saves them. The
     * commentSid, entitySid and userSid ids are uppercased first.
     */
    private boolean getBiwsComment(String entitySid) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Comment");
        intent.putExtra("progress", -1);
        boolean result = false;
        JsonObject json = new JsonObject();
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getComment/salesmanSid/" + UserModel.getInstance(context).SalesmanSid + "/entitySid/" + entitySid;
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            JsonObject data = response.body();
            if (data.get("status").getAsString().equals("OK")) {
                result = true;
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsComment biwsComment = new GsonBuilder().create().fromJson(obj, BiwsComment.class);
                    biwsComment.biwsCommentSid = Util.toUpprcase(biwsComment.biwsCommentSid);
                    biwsComment.entitySid = Util.toUpprcase(biwsComment.entitySid);
                    biwsComment.userSid = Util.toUpprcase(biwsComment.userSid);
                    // Comments are upserted by comment id, and an existing row is always
                    // overwritten.
                    if (repository.getBiwsCommentBySId(biwsComment.biwsCommentSid) == null) {
                        repository.insertBiwsComment(biwsComment);
                    } else {
                        repository.updateBiwsComment(biwsComment);
                    }
                }
            } else {
                result = false;
            }
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsComment(entitySid);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Downloads the documents for the current salesman and an entity and saves them. Rows are
     * upserted by document id, and stored rows are overwritten without any isSync check.
     */
    private boolean getBiwsDocument(String entitySid) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Document");
        intent.putExtra("progress", -1);
        boolean result = false;
        JsonObject json = new JsonObject();
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getDocument/salesmanSid/" + UserModel.getInstance(context).SalesmanSid + "/entitySid/" + entitySid;
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            JsonObject data = response.body();
            if (data.get("status").getAsString().equals("OK")) {
                result = true;
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsDocument biwsDocument = new GsonBuilder().create().fromJson(obj, BiwsDocument.class);
                    biwsDocument.documentSid = Util.toUpprcase(biwsDocument.documentSid);
                    biwsDocument.entitySid = Util.toUpprcase(biwsDocument.entitySid);
                    if (repository.getBiwsDocumentBySId(biwsDocument.documentSid) == null) {
                        repository.insertBiwsDocument(biwsDocument);
                    } else {
                        repository.updateBiwsDocument(biwsDocument);
                    }
                }
            } else {
                result = false;
            }
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsDocument(entitySid);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Downloads the reklame type rows for the current salesman and a customer and saves them. Each
     * row is stamped with the requested customer id.
     */
    private boolean getBiwsJeniSReklame(String customerSid) throws IOException {
        Intent intent = new Intent("action.progress");
        intent.putExtra("msg", "Memuat Data Jenis Reklame");
        intent.putExtra("progress", -1);
        boolean result = false;
        JsonObject json = new JsonObject();
        json.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));
        String request = "biws/getReklameType/salesmanSid/" + UserModel.getInstance(context).SalesmanSid + "/customerSid/" + customerSid;
        Response<JsonObject> response = ConnectionServer.getConnectionType_3(context, json, request).execute();
        if (response.isSuccessful()) {
            JsonObject data = response.body();
            if (data.get("status").getAsString().equals("OK")) {
                result = true;
                for (JsonElement el : data.getAsJsonArray("data")) {
                    JsonObject obj = el.getAsJsonObject();
                    BiwsReklameType biwsReklameType = new GsonBuilder().create().fromJson(obj, BiwsReklameType.class);
                    biwsReklameType.montaseSid = Util.toUpprcase(biwsReklameType.montaseSid);
                    biwsReklameType.contractSid = Util.toUpprcase(biwsReklameType.contractSid);
                    biwsReklameType.reklameSid = Util.toUpprcase(biwsReklameType.reklameSid);
                    // The customer id comes from the parameter, uppercased, not from the JSON
                    // body.
                    biwsReklameType.customerSid = Util.toUpprcase(customerSid);
                    // A reklame row is identified by the triple of reklameSid, contractSid and
                    // montaseSid. All three are uppercased above, so the lookup matches stored
                    // ids.
                    if (repository.getBiwsJenisReklame(biwsReklameType.reklameSid, biwsReklameType.contractSid, biwsReklameType.montaseSid) == null) {
                        repository.insertBiwsReklame(biwsReklameType);
                    } else {
                        repository.updateBiwsReklame(biwsReklameType);
                    }
                }
            } else {
                result = false;
            }
        } else {
            // unauthorized: refresh the token and retry
            if (response.code() == 401 && !tokenRetried) {
                tokenRetried = true;
                if (Util.getToken(context, Util.getStringPreference(context, "Authorization")).equals("OK")) {
                    try {
                        result = getBiwsJeniSReklame(customerSid);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = false;
                    }
                }
            }
        }
        return result;
    }

}
