/*
 * Shows a paged list of SKU stock rows and, on request, a dialog with the SKU's picture fetched
 * from the server. The PagedListAdapter base uses DIFF_CALLBACK to decide which rows to rebind.
 * Each bound row fills a StockListViewHolder with stock counts, prices and unit names for two
 * units. Its picture button builds a Sku from the row and calls showDialog. showDialog shows the
 * dialog at once, then loads the picture on a background thread and posts every view change back
 * through the dialog view's message queue.
 */
package com.braranex.sadix.adapter.stocklistadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.model.Photo.PhotoSKU;
import com.braranex.sadix.model.StockListModel;
import com.braranex.sadix.util.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import org.json.JSONException;
import org.json.JSONObject;

public class StockListAdapter extends PagedListAdapter<StockListModel, StockListAdapter.StockListViewHolder> {


    /**
     * Used by the paging base class to diff each newly submitted list against the current one, so
     * only changed rows are rebound.
     */
    private static final DiffUtil.ItemCallback<StockListModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<StockListModel>() {
        @Override
        public boolean areItemsTheSame(StockListModel oldItem, StockListModel newItem) {
            return oldItem.SkuNo.equals(newItem.SkuId);
        }

        @Override
        public boolean areContentsTheSame(StockListModel oldItem, StockListModel newItem) {
            // A row counts as unchanged only when every field shown by bindWith matches, plus
            // SkuNo and IsHidden. SkuNo uses equals on the old item, so it must be non-null; the
            // string fields go through TextUtils.equals, which accepts nulls on either side.
            return oldItem.SkuNo.equals(newItem.SkuNo) && TextUtils.equals(oldItem.SkuName, newItem.SkuName)
                    && TextUtils.equals(oldItem.SkuId, newItem.SkuId) && oldItem.IsHidden == newItem.IsHidden
                    && oldItem.StockAvailable == newItem.StockAvailable && oldItem.StockOnSales == newItem.StockOnSales
                    && oldItem.StockInHand == newItem.StockInHand && oldItem.StockAvailable2 == newItem.StockAvailable2
                    && oldItem.StockOnSales2 == newItem.StockOnSales2 && oldItem.StockInHand2 == newItem.StockInHand2
                    && oldItem.Price == newItem.Price && oldItem.Price2 == newItem.Price2
                    && TextUtils.equals(oldItem.UnitName, newItem.UnitName) && TextUtils.equals(oldItem.UnitName2, newItem.UnitName2);
        }
    };
    /**
     * Both the AlertDialog and the Retrofit setup in showDialog are built from this context, so it
     * must be able to host a dialog, such as an Activity.
     */
    Context context;

    public StockListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public StockListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        return new StockListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_list, parent, false));
    }

    @Override
    public void onBindViewHolder(StockListViewHolder holder, int position) {

        // getItem returns null for placeholder positions that are not loaded yet; such a holder
        // keeps whatever it showed before until the real item arrives.
        StockListModel item = getItem(position);
        if (item != null) {
            holder.bindWith(item);
        }

    }

    /**
     * Only skuModel.SKUId, ProductName and SKUCODE are read. SKUId forms the request path, as in
     * "getskupic/SKUid/" + SKUId.
     */
    public void showDialog(Sku skuModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dialog_price_list, null);
        builder.setView(v);
        builder.setTitle("");

        ((TextView) v.findViewById(R.id.title)).setText(skuModel.ProductName);
        ((TextView) v.findViewById(R.id.SKUCODE)).setText(skuModel.SKUCODE);
        // The dialog is shown before the download starts, so the progress bar in dialog_price_list
        // stays visible until one of the posted runnables hides it.
        final AlertDialog dialog = builder.create();
        dialog.show();

        v.findViewById(R.id.btn_close).setOnClickListener(view -> dialog.dismiss());

        // Load the SKU picture in the background and update the dialog on the UI thread
        new Thread() {
            // Runs off the UI thread because execute() blocks on the network. Views are touched
            // only inside v.post runnables.
            public void run() {


                Bitmap picture = null;

                try {

                    Util.setConfigForRetrofit(context, false);
                    // The id sent is whatever the caller put in SKUId; rows from this adapter pass
                    // SkuId.
                    PhotoSKU data = ConnectionServer.getPhotoSKU("getskupic/SKUid/" + skuModel.SKUId).execute().body();


                    // The response is serialized back to JSON so that key presence can be tested.
                    // Moshi omits null fields by default, so has("SKUPicture") is false when the
                    // field is null. A null body serializes to "null", which JSONObject rejects,
                    // so that case lands in the catch block.
                    Moshi moshi = new Moshi.Builder().build();
                    JsonAdapter<PhotoSKU> jsonAdapter = moshi.adapter(PhotoSKU.class);
                    String outputJson = jsonAdapter.toJson(data);
                    JSONObject object = new JSONObject(outputJson);
                    if (object.has("SKUPicture")) {
                        byte[] decodedBytes = Base64.decode(object.getString("SKUPicture"));
                        // decodeByteArray returns null for bytes it cannot read as an image, which
                        // selects the broken-image branch below.
                        picture = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        Bitmap finalImg = picture;

                        if (picture != null) {
                            v.post(() -> {
                                v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) v.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                                ((ImageViewTouch) v.findViewById(R.id.img)).setImageBitmap(finalImg);
                            });
                        } else {
                            v.post(() -> {
                                v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) v.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                                ((ImageViewTouch) v.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                                v.findViewById(R.id.img).setAlpha(0.3f);
                                ((TextView) v.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                            });
                        }


                    } else {
                        v.post(() -> {
                            v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                            v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                            ((ImageViewTouch) v.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                            ((ImageViewTouch) v.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                v.findViewById(R.id.img).setAlpha(0.3f);
                            ((TextView) v.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                        });
                    }
                    // This runnable is queued after the image runnable on the same view, so when a
                    // picture loaded, the description replaces the text set there. Without a
                    // picture, the "not yet available" text stays.
                    Bitmap finalImg = picture;
                    v.post(() -> {
                        if (object.has("SKUDesc")) {

                            if (finalImg != null) {
                                try {
                                    // A literal "null" string in SKUDesc is shown as empty text.
                                    String text = object.getString("SKUDesc").equals("null") ? "" : object.getString("SKUDesc");
                                    ((TextView) v.findViewById(R.id.img_desc)).setText(text);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });


                } catch (Exception e) {
                    // Any failure, whether network, JSON or decoding, falls back to the same
                    // broken-image view as a missing picture, so the progress bar never stays up.
                    e.printStackTrace();
                    v.post(() -> {
                        v.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        v.findViewById(R.id.img).setVisibility(View.VISIBLE);
                        ((ImageViewTouch) v.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                        ((ImageViewTouch) v.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            v.findViewById(R.id.img).setAlpha(0.3f);
                        ((TextView) v.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                    });
                }
            }
        }.start();


    }


    /**
     * Holds the row's view references, looked up once per inflated row and reused across binds as
     * rows recycle.
     */
    class StockListViewHolder extends RecyclerView.ViewHolder {
        TextView txtReqNo;
        TextView txt_sku_id;
        TextView txtStockavail;
        TextView txtStockinHand;
        TextView txtStockOnSales;
        TextView txtStockavail2;
        TextView txtStockinHand2;
        TextView txtStockOnSales2;
        TextView txtPrice;
        TextView txtPrice2;
        LinearLayout Rl_inhand;
        LinearLayout Rl_inOnsales;
        TextView txtUnitName;
        TextView txtUnitName2;
        ImageView btn_show_picture;


        StockListViewHolder(View view) {
            super(view);
            txtReqNo = view.findViewById(R.id.txt_Req_no);
            txt_sku_id = view.findViewById(R.id.txt_sku_id);
            txtStockavail = view.findViewById(R.id.txt_stock_available);
            txtStockinHand = view.findViewById(R.id.txt_stock_inhand);
            txtStockOnSales = view.findViewById(R.id.txt_stock_onsales);
            txtStockavail2 = view.findViewById(R.id.txt_stock_available2);
            txtStockinHand2 = view.findViewById(R.id.txt_stock_inhand2);
            txtStockOnSales2 = view.findViewById(R.id.txt_stock_onsales2);
            txtPrice = view.findViewById(R.id.txt_price);
            txtPrice2 = view.findViewById(R.id.txt_price2);
            Rl_inhand = view.findViewById(R.id.Rl_Stock_Inhand);
            Rl_inOnsales = view.findViewById(R.id.RL_stockonSales);
            txtUnitName = view.findViewById(R.id.txt_unitname);
            txtUnitName2 = view.findViewById(R.id.txt_unitname2);


            btn_show_picture = view.findViewById(R.id.btn_show_picture);
        }

        /**
         * Overwrites every field on each call, because a recycled holder still shows the previous
         * row's values.
         */
        void bindWith(StockListModel model) {
            txtReqNo.setText(model.SkuName);
            txtStockavail.setText(String.valueOf(model.StockAvailable));
            txtStockOnSales.setText(String.valueOf(model.StockOnSales));
            txtStockinHand.setText(String.valueOf(model.StockInHand));
            // String.valueOf on a null reference yields the text "null", so a missing SkuId,
            // UnitName or UnitName2 shows as "null" instead of blank.
            txt_sku_id.setText(String.valueOf(model.SkuId));
            txtStockavail2.setText(String.valueOf(model.StockAvailable2));
            txtStockOnSales2.setText(String.valueOf(model.StockOnSales2));
            txtStockinHand2.setText(String.valueOf(model.StockInHand2));
            txtPrice.setText(Util.getSeperator(String.valueOf(model.Price)));
            txtPrice2.setText(Util.getSeperator(String.valueOf(model.Price2)));
            txtUnitName.setText(String.valueOf(model.UnitName));
            txtUnitName2.setText(String.valueOf(model.UnitName2));

            // Only the value 1 hides the in-hand and on-sales rows; 0 or any other value shows
            // them. The else branch is needed so a recycled hidden row becomes visible again.
            if (model.IsHidden == 1) {
                Rl_inhand.setVisibility(View.GONE);
                Rl_inOnsales.setVisibility(View.GONE);
            } else {
                Rl_inhand.setVisibility(View.VISIBLE);
                Rl_inOnsales.setVisibility(View.VISIBLE);
            }

            // Re-registered on every bind so the button opens the current row's SKU. The dialog is
            // keyed by SkuId, and SKUCODE is left as Sku's default.
            btn_show_picture.setOnClickListener(view -> {
                Sku sku = new Sku();
                sku.SKUId = model.SkuId;
                sku.ProductName = model.SkuName;
                showDialog(sku);
            });

        }
    }


}
