/*
 * Shows a price list in three stages inside one layout: a list of groups, the products of the
 * chosen group, and a detail panel for one product with two discount tables and a photo dialog.
 * Moving between stages is done only by switching view visibility. Clicks in the group and product
 * adapters drive those switches and write the chosen group to a view model shared through the
 * activity. The detail panel observes per-product discount LiveData from that view model and
 * rebuilds its table rows on each emission. The photo dialog loads its image on a worker thread
 * and posts every view change back to the dialog view.
 */
package com.braranex.sadix.fragment.PriceList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.GroupPriceListAdapter;
import com.braranex.sadix.adapter.pagingadapter.ProductPriceListAdapter;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.sku.SkuDiscount;
import com.braranex.sadix.model.Photo.PhotoSKU;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.PriceListViewModel;
import com.squareup.moshi.Moshi;

import dagger.android.support.AndroidSupportInjection;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoPriceListFragment extends Fragment {

    private RecyclerView groupList;
    private RecyclerView productList;
    private LinearLayout holderGroupName;
    private LinearLayout holderGroupName2;
    private TextView txtGroupName;
    private TextView txtGroupName2;
    private LinearLayout RLDetail;
    private TableLayout tableDiscount;
    private TableLayout tableDiscount100;
    private TextView txtInfoDiscount;
    private TextView txt_info_discount100;
    private TextView txtSku;
    private TextView txtSkuName;
    private TextView txtIcon;
    private TextView txtValueB;
    private TextView txtValueK;
    private TextView txtLabelB;
    private TextView txtLabelK;
    private ImageButton btnBack;
    private ImageButton btnBack2;
    private ImageView showPicture;
    private GroupPriceListAdapter groupAdapter;
    private ProductPriceListAdapter productAdapter;
    private PriceListViewModel viewModel;
    private TextView txt_refresh;

    /**
     * Header rows found in the inflated layout. setupDiscountView and setupDiscountView100 clear
     * their tables and add these back as the first row.
     */
    private TableRow dicount_level_list;
    private TableRow dicount_level_list100;
    /**
     * The LiveData observed for the product now shown. It is kept so the next showDetail call can
     * remove its observers before it observes a new product.
     */
    private LiveData<List<SkuDiscount>> skuDiscountData;
    private LiveData<List<SkuDiscount>> skuDiscountTop100Data;


    /**
     * Set by PromoPriceListFragment_MembersInjector, which assigns these fields directly, so they
     * must stay non-private. sadixRepository is read in showDetail for the module check.
     */
    @Inject
    SkuRepository skuRepository;
    @Inject
    SadixRepository sadixRepository;


    /**
     * Attaches an empty arguments Bundle. No argument is read anywhere in this class.
     */
    public static PromoPriceListFragment newInstance() {
        PromoPriceListFragment fragment = new PromoPriceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields before the rest of onCreate runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this PriceListViewModel instance outlives this fragment's
        // view and is shared with anything else that asks the same activity for it.
        viewModel = ViewModelProviders.of(getActivity()).get(PriceListViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.activity_price_list, container, false);
        groupList = view.findViewById(R.id.rec_item_parent);
        groupList.setLayoutManager(new LinearLayoutManager(getContext()));
        productList = view.findViewById(R.id.rec_item_child);
        productList.setLayoutManager(new LinearLayoutManager(getContext()));
        holderGroupName = view.findViewById(R.id.layout_header_group);
        txtGroupName = view.findViewById(R.id.txt_group_name);
        btnBack = view.findViewById(R.id.btn_back);


        RLDetail = view.findViewById(R.id.RLDetail);
        tableDiscount = view.findViewById(R.id.table_discount);
        txtInfoDiscount = view.findViewById(R.id.txt_info_discount);

        tableDiscount100 = view.findViewById(R.id.table_discount100);
        txt_info_discount100 = view.findViewById(R.id.txt_info_discount100);

        txtSku = view.findViewById(R.id.txt_sku_id);
        txtSkuName = view.findViewById(R.id.txt_sku_name);
        txtIcon = view.findViewById(R.id.icon_list);
        txtValueB = view.findViewById(R.id.value_big_price);
        txtValueK = view.findViewById(R.id.value_small_price);
        txtLabelB = view.findViewById(R.id.label_big_price);
        txtLabelK = view.findViewById(R.id.label_small_price);
        showPicture = view.findViewById(R.id.btn_show_picture);
        txt_refresh = view.findViewById(R.id.txt_refresh);
        holderGroupName2 = view.findViewById(R.id.layout_header_group2);
        txtGroupName2 = view.findViewById(R.id.txt_group_name2);
        btnBack2 = view.findViewById(R.id.btn_back2);

        txt_refresh = view.findViewById(R.id.txt_refresh);
        dicount_level_list = view.findViewById(R.id.dicount_level_list);
        dicount_level_list100 = view.findViewById(R.id.dicount_level_list100);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // get the selected group observed and change the group title
        viewModel.selectedGroup.observe(getViewLifecycleOwner(), group -> txtGroupName.setText(group.GroupName));

        // Picking a group writes its id and resets type to DEFAULT on the shared view model. It
        // then switches to the product list with the group header shown.
        groupAdapter = new GroupPriceListAdapter() {
            @Override
            public void onGroupItemClick(int groupId) {
                viewModel.selectedGroupId.setValue(groupId);
                viewModel.type.setValue(PriceListViewModel.Type.DEFAULT);
                showProductView(true);
            }
        };

        productAdapter = new ProductPriceListAdapter() {
            @Override
            public void showPhotoOnDialog(SKUModel model) {
                showDialog(model);
            }

            @Override
            public void SkuonItemClick(SKUModel model) {
                // A visible group header means the product list was reached from a group. In that
                // case the detail panel shows a second header that leads back to this product
                // list.
                if (holderGroupName.getVisibility() == View.VISIBLE)
                    showDetail(model, true);
                else showDetail(model, false);
            }
        };

        // Both adapters are attached before the observers below start submitting lists to them.
        productList.setAdapter(productAdapter);
        groupList.setAdapter(groupAdapter);

        // The header, the back button and the title all lead back to the group list.
        holderGroupName.setOnClickListener(v -> showGroupView());
        btnBack.setOnClickListener(v -> showGroupView());
        txtGroupName.setOnClickListener(v -> showGroupView());

        // These observers use the fragment's view as lifecycle owner, so they are removed when
        // this fragment's view is destroyed.
        viewModel.skuList.observe(getViewLifecycleOwner(), list -> productAdapter.submitList(list));

        viewModel.groupSKU.observe(getViewLifecycleOwner(), list -> groupAdapter.submitList(list));


    }

    /**
     * Replaces both lists with the detail panel and fills it from model. It runs on every product
     * click, so listeners and discount observers are bound again for the new product each time.
     */
    private void showDetail(SKUModel model, boolean fromGroup) {
        productList.setVisibility(View.GONE);
        groupList.setVisibility(View.GONE);
        RLDetail.setVisibility(View.VISIBLE);
        if (fromGroup) {
            holderGroupName.setVisibility(View.GONE);
            holderGroupName2.setVisibility(View.VISIBLE);
            // The title is read once from the current value of selectedGroup rather than observed,
            // so it does not follow later group changes.
            txtGroupName2.setText(viewModel.selectedGroup.getValue().GroupName);
        } else holderGroupName2.setVisibility(View.GONE);

        txtSku.setText(model.SKUId);

        txtSkuName.setText(model.ProductName);
        // Uses the first character of the product name as a text icon, which needs a non-empty
        // ProductName.
        txtIcon.setText(String.valueOf(model.ProductName.charAt(0)));

        // labelB is paired with HET_PRICE_L and labelK with HET_PRICE in the value fields below.
        String labelB = model.SBESAR + " : ";
        String labelK = model.SKECIL + " : ";

        txtLabelB.setText(labelB);
        txtLabelK.setText(labelK);

        txtValueB.setText(Util.CURRENCY_FORMAT.format(model.HET_PRICE_L));

        txtValueK.setText(Util.CURRENCY_FORMAT.format(model.HET_PRICE));

        // The photo button and both second-header controls are bound again on each call, so a
        // click always acts on the product now shown.
        showPicture.setOnClickListener(view -> showDialog(model));

        holderGroupName2.setOnClickListener(v -> {
            showChildView();
        });

        btnBack2.setOnClickListener(v -> {
            showChildView();
        });


        // The module check sets only the starting visibility of the main table. The observer below
        // sets it again on each emission, depending on whether its list is empty.
        if (Util.hasModule(sadixRepository.getModuleValue("87")))
            tableDiscount.setVisibility(View.VISIBLE);
        else tableDiscount.setVisibility(View.GONE);

        // Each call to showDetail drops the observers of the previous product and observes the
        // new LiveData. Rows are rebuilt on every emission, and an empty list hides the header
        // and the table.
        if (skuDiscountData != null) skuDiscountData.removeObservers(getViewLifecycleOwner());
        skuDiscountData = viewModel.getSkuDiscount(model.SKUId);
        skuDiscountData.observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                txtInfoDiscount.setVisibility(View.VISIBLE);
                tableDiscount.setVisibility(View.VISIBLE);
                setupDiscountView(list, model);
            } else {
                txtInfoDiscount.setVisibility(View.GONE);
                tableDiscount.setVisibility(View.GONE);
            }
        });

        if (skuDiscountTop100Data != null) skuDiscountTop100Data.removeObservers(getViewLifecycleOwner());
        skuDiscountTop100Data = viewModel.getSkuDiscountTop100(model.SKUId);
        skuDiscountTop100Data.observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                txt_info_discount100.setVisibility(View.VISIBLE);
                // The top-100 header text is fixed, while the main table's header text comes from
                // discountType.
                txt_info_discount100.setText("Discount TOP 100 :");

                tableDiscount100.setVisibility(View.VISIBLE);
                setupDiscountView100(list, model);
            } else {
                txt_info_discount100.setVisibility(View.GONE);
                tableDiscount100.setVisibility(View.GONE);
            }
        });


        // The header of the main table always shows the current discount type followed by "
        // Discount : ".
        viewModel.discountType.observe(getViewLifecycleOwner(), type -> txtInfoDiscount.setText(type + " Discount : "));


    }

    /**
     * Returns from the detail panel to the product list with the group header shown. groupList
     * stays hidden, as showDetail left it.
     */
    private void showChildView() {
        RLDetail.setVisibility(View.GONE);
        productList.setVisibility(View.VISIBLE);
        holderGroupName.setVisibility(View.VISIBLE);
    }

    /**
     * Goes back to the group list by hiding the group header and the product list.
     */
    private void showGroupView() {
        holderGroupName.setVisibility(View.GONE);
        productList.setVisibility(View.GONE);
        groupList.setVisibility(View.VISIBLE);
    }

    /**
     * showHeader controls only the group header. The product list is always shown and the group
     * list is always hidden.
     */
    private void showProductView(boolean showHeader) {
        holderGroupName.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        productList.setVisibility(View.VISIBLE);
        groupList.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the discount table from scratch. It clears the table, puts the header row back,
     * then inflates one item_discount row per SkuDiscount. Rows at even index are dark_white and
     * rows at odd index are white, so the first data row is dark_white.
     */
    private void setupDiscountView(List<SkuDiscount> skuDiscountList, SKUModel selectedSKU) {

        tableDiscount.removeAllViews();
        tableDiscount.addView(dicount_level_list);
        int i = 0;
        for (SkuDiscount sd : skuDiscountList) {

            // Inflated with no parent. The row is attached to the table by addView at the end of
            // the loop.
            View mRow = LayoutInflater.from(getContext()).inflate(R.layout.item_discount, null);
            TableRow rowList = mRow.findViewById(R.id.row_discount);

            if (i % 2 == 0) {
                rowList.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                rowList.setBackgroundColor(getResources().getColor(android.R.color.white));
            }

            TextView txtQty1 = mRow.findViewById(R.id.txt_qty1_disc);
            TextView txtQty2 = mRow.findViewById(R.id.txt_qty2_disc);
            TextView txtDisc = mRow.findViewById(R.id.txt_discount_disc);
            TextView txtPPN = mRow.findViewById(R.id.txt_ppn_disc);
            TextView txtNetto = mRow.findViewById(R.id.txt_netto_disc);

            txtQty1.setText(String.valueOf(sd.QtyFrom));
            txtQty2.setText(String.valueOf(sd.QtyTo));
            // The tax column is hidden in every row.
            txtPPN.setVisibility(View.GONE);
            double nettoPrice;
            // DiscType 2 subtracts a fixed amount from HET_PRICE, for example 10000 - 500 = 9500.
            // Any other type is a percentage, so a DiscVal of 10 on 10000 gives 10000 - 1000 =
            // 9000.
            if (sd.DiscType == 2) {
                txtDisc.setText("Rp " + sd.DiscVal);
                nettoPrice = selectedSKU.HET_PRICE - sd.DiscVal;
                txtNetto.setText("Rp " + Util.CURRENCY_FORMAT.format(nettoPrice));
            } else {
                txtDisc.setText(sd.DiscVal + "%");
                nettoPrice = selectedSKU.HET_PRICE - ((selectedSKU.HET_PRICE * sd.DiscVal) / 100.0);
                txtNetto.setText("Rp " + Util.CURRENCY_FORMAT.format(nettoPrice));

            }
            tableDiscount.addView(mRow);
            i++;
        }
    }

    /**
     * Builds rows the same way as setupDiscountView, including the striping and the netto price,
     * but for the top-100 table, and it shows QtyFrom and QtyTo as HH:MM times.
     */
    private void setupDiscountView100(List<SkuDiscount> skuDiscountList, SKUModel selectedSKU) {

        tableDiscount100.removeAllViews();
        tableDiscount100.addView(dicount_level_list100);
        int i = 0;
        for (SkuDiscount sd : skuDiscountList) {

            View mRow = LayoutInflater.from(getContext()).inflate(R.layout.item_discount, null);
            TableRow rowList = mRow.findViewById(R.id.row_discount);
            if (i % 2 == 0) {
                rowList.setBackgroundColor(getResources().getColor(R.color.dark_white));
            } else {
                rowList.setBackgroundColor(getResources().getColor(android.R.color.white));
            }

            TextView txtQty1 = mRow.findViewById(R.id.txt_qty1_disc);
            TextView txtQty2 = mRow.findViewById(R.id.txt_qty2_disc);
            TextView txtDisc = mRow.findViewById(R.id.txt_discount_disc);
            TextView txtPPN = mRow.findViewById(R.id.txt_ppn_disc);
            TextView txtNetto = mRow.findViewById(R.id.txt_netto_disc);

            // Quantities are shown as a time of day: the last two digits are minutes
            String qty1 = String.valueOf(sd.QtyFrom);
            String qty2 = String.valueOf(sd.QtyTo);
            // Each quantity is padded to at least three digits first. For example, 930
            // becomes "09:30", 1415 becomes "14:15" and 30 becomes "00:30".
            while (qty1.length() < 3) qty1 = "0" + qty1;
            while (qty2.length() < 3) qty2 = "0" + qty2;
            // Everything before the last two characters becomes the hours. A four-digit value like
            // 1415 already has two hour digits and is left as is, while 12345 gives "123:45".
            String minutes1 = qty1.substring(qty1.length() - 2);
            String minutes2 = qty2.substring(qty2.length() - 2);
            String hours1 = qty1.substring(0, qty1.length() - 2);
            String hours2 = qty2.substring(0, qty2.length() - 2);

            if (hours1.length() == 1)
                hours1 = "0" + hours1;

            qty1 = hours1 + ":" + minutes1;


            if (hours2.length() == 1)
                hours2 = "0" + hours2;

            qty2 = hours2 + ":" + minutes2;

            txtQty1.setText(qty1);
            txtQty2.setText(qty2);

            txtPPN.setVisibility(View.GONE);
            double nettoPrice;
            if (sd.DiscType == 2) {
                txtDisc.setText("Rp " + sd.DiscVal);
                nettoPrice = selectedSKU.HET_PRICE - sd.DiscVal;
                txtNetto.setText("Rp " + Util.CURRENCY_FORMAT.format(nettoPrice));
            } else {
                txtDisc.setText(sd.DiscVal + "%");
                nettoPrice = selectedSKU.HET_PRICE - ((selectedSKU.HET_PRICE * sd.DiscVal) / 100.0);
                txtNetto.setText("Rp " + Util.CURRENCY_FORMAT.format(nettoPrice));

            }
            tableDiscount100.addView(mRow);
            i++;
        }
    }

    /**
     * Shows the dialog at once, before any download. The image area starts with its progress bar,
     * and the picture and description of sku are loaded on a new thread.
     */
    public void showDialog(SKUModel sku) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View dialogView = inflater.inflate(R.layout.dialog_price_list, null);
        builder.setView(dialogView);
        // The title bar stays empty because the product name goes into the custom title view
        // instead.
        builder.setTitle("");
        TextView txtTitle = dialogView.findViewById(R.id.title);
        txtTitle.setText(sku.ProductName);
        TextView txtSkuCode = dialogView.findViewById(R.id.SKUCODE);
        txtSkuCode.setText(sku.SKUCODE);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        ImageView btnCLose = dialogView.findViewById(R.id.btn_close);
        // The close button dismisses the dialog. The worker thread keeps running and may still
        // post updates to dialogView.
        btnCLose.setOnClickListener(view -> alertDialog.dismiss());

        // The network call runs on this worker thread. Views are touched only inside
        // dialogView.post, which runs its code on the main thread.
        new Thread() {
            public void run() {
                Bitmap bitmap = null;
                try {
                    Util.setConfigForRetrofit(getContext(), false);
                    // execute() blocks this worker thread until the response arrives, and body()
                    // gives the parsed PhotoSKU.
                    PhotoSKU photo = ConnectionServer.getPhotoSKU("getskupic/SKUid/" + sku.SKUId)
                            .execute().body();
                    // The PhotoSKU is written back to JSON with Moshi so JSONObject.has can test
                    // which fields are present. Moshi leaves out null fields by default, so a null
                    // SKUPicture leads to the no-picture branch.
                    String json = new Moshi.Builder().build().adapter(PhotoSKU.class).toJson(photo);
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("SKUPicture")) {
                        byte[] imageByteArray = (Base64.decode(jsonObject.getString("SKUPicture")));
                        // BitmapFactory returns null when the bytes cannot be decoded, which leads
                        // to the broken-image state below.
                        bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);

                        if (bitmap != null) {
                            // Copied into an effectively final local because bitmap is reassigned
                            // and cannot be captured by the lambda.
                            Bitmap finalBitmap = bitmap;
                            dialogView.post(() -> {
                                dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageBitmap(finalBitmap);
                            });
                        } else {
                            // Broken-image state: the progress bar is hidden, the icon is shown at
                            // 30% opacity and a fixed text goes into img_desc.
                            dialogView.post(() -> {
                                dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                                ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                                dialogView.findViewById(R.id.img).setAlpha(0.3f);
                                ((TextView) dialogView.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                            });
                        }

                    } else {
                        // The same broken-image state is used when the response JSON has no
                        // SKUPicture field.
                        dialogView.post(() -> {
                            dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                            dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                            ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                            ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                dialogView.findViewById(R.id.img).setAlpha(0.3f);
                            }
                            ((TextView) dialogView.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                        });
                    }
                    Bitmap finalBitmap1 = bitmap;
                    // Posted after the image posts, so it runs after them. On success the
                    // description replaces whatever img_desc held. When no bitmap was decoded,
                    // finalBitmap1 is null and the fixed text stays.
                    dialogView.post(() -> {
                        if (jsonObject.has("SKUDesc") && finalBitmap1 != null) {
                            try {
                                // A literal "null" string in the JSON is shown as empty text.
                                String dsc = jsonObject.getString("SKUDesc").equals("null") ? "" : jsonObject.getString("SKUDesc");
                                ((TextView) dialogView.findViewById(R.id.img_desc)).setText(dsc);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Any exception thrown in the block, from the request, JSON handling or
                    // decoding, ends in the same broken-image state, so the progress bar is hidden
                    // on failure too.
                    e.printStackTrace();
                    dialogView.post(() -> {
                        dialogView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        dialogView.findViewById(R.id.img).setVisibility(View.VISIBLE);
                        ((ImageViewTouch) dialogView.findViewById(R.id.img)).setDisplayType(ImageViewTouchBase.DisplayType.NONE);
                        ((ImageViewTouch) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.ic_broken_image_black_24dp);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            dialogView.findViewById(R.id.img).setAlpha(0.3f);
                        }
                        ((TextView) dialogView.findViewById(R.id.img_desc)).setText("Gambar produk belum tersedia");
                    });

                }
            }
        }.start();
    }


    /**
     * These lifecycle overrides only call through to Fragment and add no behavior.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
