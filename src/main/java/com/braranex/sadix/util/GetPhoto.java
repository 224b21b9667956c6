/*
 * Runs one of two downloads chosen by id, stores the result locally, and optionally shows it in an
 * ImageView. With id 0, SID names a submission contract photo: its download URL is fetched, the
 * file is written to disk and then decoded into the preview. With id 1, SID and SID2 are a
 * customer id and a CI id whose property values are fetched and saved. doInBackground only
 * enqueues Retrofit calls and returns at once, so onPostExecute runs before any response arrives
 * and all results are handled in the Retrofit callbacks. Any other id does nothing.
 */
package com.braranex.sadix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.CustValuePro;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
import com.braranex.sadix.model.UserModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPhoto extends AsyncTask<String, Integer, Void> {
    private Context context;
    /**
     * Selects the branch in doInBackground: 0 for the contract photo download, 1 for the customer
     * property values.
     */
    int id;
    /**
     * Meaning depends on id. For 0, SID is the submission contract photo sid and SID2 is unused;
     * for 1, they are the customer id and the CI id placed in the request path.
     */
    String SID, SID2;
    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    AssetRepository assetRepository;
    DiscountRepository discountRepository;
    /**
     * Optional; when null, the data is still saved but nothing is displayed.
     */
    ImageView imagePreview;

    public GetPhoto(SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository sku, AssetRepository asset, DiscountRepository discount, Context ctx, int Id, String sid, String sid2,ImageView imagePreview){
        context = ctx;
        id = Id;
        SID = sid;
        SID2 = sid2;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = sku;
        this.assetRepository = asset;
        this.discountRepository = discount;
        this.imagePreview = imagePreview;
    }

    @Override
    protected Void doInBackground(String... strings) {
        if(id == 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("TokenAuth", Util.getStringPreference(context, "TokenAuth"));

            SubmissionContractPhoto dataphoto = customerRepository.getSubmissionContractPhotobySid(SID);
            if (dataphoto != null) {
                // Nothing is requested when the photo record is missing or has no download URL.
                if(!Util.isNullOrEmpty(dataphoto.fileUrlDownload)) {
                    Call<ResponseBody> call = ConnectionServer.getUrlDownload2(context, jsonObject, dataphoto.fileUrlDownload);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                MediaType contentType = response.body().contentType();
                                Log.d("contentType", contentType.toString());
                                // Only a binary body is saved. Any other content type is closed
                                // unread so the connection is released.
                                if (contentType.toString().equals("application/octet-stream")) {
                                    // Writing the body is file I/O, so it is moved off the main
                                    // thread, where Retrofit delivers this callback. The bitmap is
                                    // then decoded and shown back on the main thread in
                                    // onPostExecute.
                                    new AsyncTask<Void, Void, Boolean>() {
                                        @Override
                                        protected Boolean doInBackground(Void... voids) {
                                            if (Util.writeResponseBodyToDisk2(response.body(), dataphoto.photodata, context)) {
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        }
                                        @Override
                                        protected void onPostExecute(Boolean success) {
                                            if (success) {
                                                if(imagePreview != null){
                                                    // Reads the file under LOKASI_SUBMISSION with the
                                                    // same photodata name that was given to
                                                    // writeResponseBodyToDisk2. A null bitmap, from a
                                                    // missing or undecodable file, leaves the preview
                                                    // unchanged.
                                                    Bitmap bitmap = BitmapFactory.decodeFile(Util.LOKASI_SUBMISSION+ dataphoto.photodata);
                                                    if (bitmap != null) {
                                                        imagePreview.setImageBitmap(bitmap);
                                                    }
                                                }
                                            }
                                            super.onPostExecute(success);
                                        }
                                    }.execute();
                                } else {
                                    response.body().close();
                                }
                            } else {
                                // On a 401, a new token is requested with the stored Authorization
                                // value. This call is not retried, so the photo is fetched only on
                                // a later run.
                                if (response.code() == 401) {
                                    // token expired
                                    String authorization = Util.getStringPreference(context, "Authorization");
                                    Util.getToken(context, authorization).equals("OK");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
                }
            }
        }else if(id == 1) {
            // For example, SalesId 5, SID "12" and SID2 "3" give
            // "getcustproval/salesid/5/custid/12/ciid/3".
            String url = "getcustproval/salesid/" + UserModel.getInstance(context).SalesId + "/custid/"+SID +"/ciid/"+SID2;
            Call<JsonArray> call = ConnectionServer.getJsonArray(context, url);
            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    if (response.isSuccessful()) {
                        // Each element must have CustId, CI_ID and ValuesCP. CustId and CI_ID are
                        // parsed as integers to find the stored CustValuePro row, whose CvValue is
                        // then overwritten with ValuesCP.
                        for (JsonElement valueData : response.body()) {
                            JsonObject dataDC = valueData.getAsJsonObject();
                            String CustId = dataDC.get("CustId").getAsString();
                            String CIID = dataDC.get("CI_ID").getAsString();
                            String Values = dataDC.get("ValuesCP").getAsString();

                            CustValuePro dataCP = customerRepository.getCustValuePro(Integer.valueOf(CustId), Integer.valueOf(CIID));
                            dataCP.CvValue = Values;
                            customerRepository.updateValuePro(dataCP);

                            // With several elements, the preview is set once per element, so the
                            // last element's value is the one that stays shown.
                            if(imagePreview != null){
                                Util.setImagePreviewBase64(imagePreview, Values);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    Log.d("OnfailgetPhotoCustProperti", String.valueOf(t.getMessage()));
                }
            });
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }
}
