/*
 * Lists one customer's quotations and switches between a draft and a final list. It opens a detail
 * pane for one quotation with its item lines and a two-step SQ/DO status timeline.
 * QuotationViewModel, built from the injected SkuRepository, holds the customer and sales ids, the
 * list selected through listenOrder, the progress-dialog flag and the cached statusOrder list.
 * Each commonsLive emission replaces the list adapter, whose callbacks route to updateFinal or
 * gotoDetail. gotoDetail requests the timeline only while statusOrder is null, and hideDetailView
 * resets it to null so the next opened quotation loads its own timeline.
 */
package com.braranex.sadix.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.advanceorder.DirectOrderQuotationActivity;
import com.braranex.sadix.adapter.ComboBoxAdapter;
import com.braranex.sadix.adapter.QuotationHistoryAdapter;
import com.braranex.sadix.adapter.QuotationHistoryDetailAdapter;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.ComboBoxModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.QuotationViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryQuotationActivity extends AppCompatActivity {
    @Inject
    SkuRepository skuRepository;
    QuotationHistoryAdapter commonAdapter;
    QuotationHistoryDetailAdapter detailAdapter;
    private QuotationViewModel viewModel;
    private RecyclerView recInvoice;
    private RecyclerView recItemOrder;
    private Spinner spinnerType;
    private ComboBoxAdapter spinnerAdapter;
    private ImageButton btnBack;
    private int CustomerId;
    private TextView txtInvoice;
    private TextView txtPostBy;
    private TextView txtDOStatus;
    private TextView txtSQStatus;
    private TextView txtTimeDO;
    private TextView txtTimeSQ;
    private TextView txtTimeSent;
    private CardView holderSpinner;
    private ProgressBar progressStatus;
    private LinearLayout holderInvoice;
    private LinearLayout holderStatusDetail;
    private TextView actionDetailStatus;
    /**
     * True when the spinner's second entry is chosen. Each new QuotationHistoryAdapter receives
     * the value current at the time of the commonsLive emission.
     */
    private boolean isFinal;
    ImageView indicatorDO;
    ImageView indicatorSQ;
    View viewDO;
    View viewSQ;
    /**
     * The five default fields record the DO step's original look. It is restored from them when a
     * quotation with a single status follows one whose DO step was highlighted.
     */
    private ColorStateList defaultTintDO;
    private Drawable defaultBackgroundDO;
    private Typeface defaultTypefaceDO;
    private ColorStateList defaultTextColorDO;
    private CharSequence defaultTimeDO;

    /**
     * Request code that updateFinal passes to startActivityForResult when opening
     * DirectOrderQuotationActivity.
     */
    private static final int UPDATE_FINAL_REQUEST = 291;


    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_history);
        viewModel = ViewModelProviders.of(this, new QuotationViewModel.QuotationModelFactory(skuRepository)).get(QuotationViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        getSupportActionBar().setTitle("Quotation History");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Memuat Data...");
        progressDialog.setCancelable(false);

        recInvoice = findViewById(R.id.rec_invoice);
        recItemOrder = findViewById(R.id.rec_item_order);
        spinnerType = findViewById(R.id.jenis);
        holderSpinner = findViewById(R.id.holder_spinner);
        holderStatusDetail = findViewById(R.id.holder_status_timeline);
        progressStatus = findViewById(R.id.progress_status);
        holderInvoice = findViewById(R.id.layout_header_invoice);
        txtInvoice = findViewById(R.id.txt_invoice_name);
        txtPostBy = findViewById(R.id.txt_postby_name);
        txtDOStatus = findViewById(R.id.txt_status_do);
        txtSQStatus = findViewById(R.id.txt_status_sq);
        txtTimeDO = findViewById(R.id.txt_time_do);
        txtTimeSQ = findViewById(R.id.txt_time_sq);
        txtTimeSent = findViewById(R.id.txt_time_sent);
        actionDetailStatus = findViewById(R.id.action_detail_status);
        btnBack = findViewById(R.id.btn_back);
        recInvoice.setLayoutManager(new LinearLayoutManager(this));
        recItemOrder.setLayoutManager(new LinearLayoutManager(this));
        indicatorDO = findViewById(R.id.point_do);
        indicatorSQ = findViewById(R.id.point_sq);
        viewDO = findViewById(R.id.view_do);
        viewSQ = findViewById(R.id.view_sq);
        // Captured right after lookup, before any timeline update can restyle these views, so they
        // hold the layout's own values.
        defaultTintDO = ImageViewCompat.getImageTintList(indicatorDO);
        defaultBackgroundDO = viewDO.getBackground();
        defaultTypefaceDO = txtDOStatus.getTypeface();
        defaultTextColorDO = txtDOStatus.getTextColors();
        defaultTimeDO = txtTimeDO.getText();
        spinnerAdapter = new ComboBoxAdapter(this, new ArrayList<>());
        // The value, not the position, is parsed and passed to listenOrder: position 0 sends 1 and
        // position 1 sends 0.
        spinnerAdapter.add(new ComboBoxModel("1", "Draft"));
        spinnerAdapter.add(new ComboBoxModel("0", "Final"));
        spinnerType.setAdapter(spinnerAdapter);

        // If the extra is missing, -1 is used and is still passed to setId as the string "-1".
        CustomerId = getIntent().getIntExtra("key_CustId", -1);

        // Set to false before the list loads. gotoDetail sets it to true before the status
        // request.
        Util.setConfigForRetrofit(this, false);

        viewModel.setId(String.valueOf(CustomerId));
        viewModel.setSalesId(UserModel.getInstance(this).SalesId);
        // Loads the list for value 1 right away, which matches the spinner's first entry.
        viewModel.listenOrder(1);

        holderInvoice.setOnClickListener(view -> hideDetailView());
        actionDetailStatus.setOnClickListener(this::onClick);
        btnBack.setOnClickListener(view -> hideDetailView());


        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.listenOrder(Integer.parseInt(spinnerAdapter.getItem(position).value));
                isFinal = position == 1 ? true : false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The dialog is not cancelable, so only a false from showDialog removes it.
        viewModel.showDialog.observe(this, aBoolean -> {
            if (aBoolean) progressDialog.show();
            else progressDialog.dismiss();
        });

        // A new adapter is built on every emission and takes the current isFinal; a null list
        // shows as an empty one.
        viewModel.commonsLive.observe(this, commonModels -> {
            commonAdapter = new QuotationHistoryAdapter(this, this,
                    commonModels == null ? new ArrayList<>() : commonModels, isFinal) {
                @Override
                public void updateItemToFinal(CommonModel common) {
                    updateFinal(common);
                }

                @Override
                public void viewDetailOrder(CommonModel common, int position) {
                    gotoDetail(common, position);
                }
            };
            commonAdapter.setViewModel(viewModel);
            recInvoice.setAdapter(commonAdapter);
        });
    }

    /**
     * A null common only shows a toast. For a record with isFromServer == 1, the model goes to
     * saveCommonModel before the editor opens. CustomerId is stored as text and parsed here, so it
     * must be numeric or parseInt throws.
     */
    final void updateFinal(CommonModel common) {
        if (common == null) {
            Toast.makeText(this, "Order sudah dalam bentuk Final", Toast.LENGTH_SHORT).show();
        } else {
            if (common.realmGet$isFromServer() == 1) {
                viewModel.saveCommonModel(common);
            }
            Intent intent = new Intent(this, DirectOrderQuotationActivity.class);
            intent.putExtra("CommonID", common.realmGet$CommonID());
            intent.putExtra("key_CustId", Integer.parseInt(common.realmGet$CustomerId()));
            intent.putExtra("intentToUpdate", 1);
            intent.putExtra("isFromServer", viewModel.isFromServer.getValue());
            intent.putExtra("JENIS", 1);
            startActivityForResult(intent, UPDATE_FINAL_REQUEST);
        }
    }

    /**
     * The second argument is the list position from the adapter. It is passed on to getOrderDetail.
     */
    final void gotoDetail(CommonModel commonModel, int position) {
        // The list and spinner are hidden before the status request starts, so the detail pane
        // appears while the timeline may still be loading.
        showDetailView();
        // Status timeline is loaded only once per opened detail
        if (viewModel.statusOrder == null) {
            // Switched to true before getStatusOrder, unlike the false used in onCreate for the
            // list.
            Util.setConfigForRetrofit(this, true);
            viewModel.getStatusOrder(commonModel.realmGet$CommonID()).observe(this, statusOrders -> {
                // The progress bar is hidden on each emission. The label changes to "hide" only if
                // the status pane is already on screen; a tap made before the data arrived only
                // showed the progress bar, so a later tap opens the pane once statusOrder is set.
                progressStatus.setVisibility(View.GONE);
                if (holderStatusDetail.isShown()) {
                    actionDetailStatus.setText(R.string.hide_detail_status);
                }
                if (statusOrders != null && statusOrders.size() > 0) {
                    viewModel.statusOrder = new ArrayList<>();
                    // Replaces every "T" with a space so a date-time joined by "T" reads as date
                    // and time; EndVisitTime must be non-null here.
                    txtTimeSent.setText(commonModel.realmGet$EndVisitTime().replaceAll("T", " "));
                    viewModel.statusOrder = statusOrders;
                    // One entry means only the SQ step is reached: SQ is turned green and bold
                    // with its time, and DO goes back to the captured defaults because these views
                    // are shared between quotations. With two or more entries, index 0 gives the
                    // SQ time and index 1 the DO time, and later entries are not shown.
                    if (statusOrders.size() == 1) {
                        viewSQ.setBackgroundResource(android.R.color.holo_green_light);
                        ImageViewCompat.setImageTintList(indicatorSQ, ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.holo_green_light)));
                        txtSQStatus.setTypeface(Typeface.DEFAULT_BOLD);
                        txtSQStatus.setTextColor(getResources().getColor(R.color.black));
                        txtTimeSQ.setText(statusOrders.get(0).StatusDate.replaceAll("T", " "));
                        ImageViewCompat.setImageTintList(indicatorDO, defaultTintDO);
                        viewDO.setBackground(defaultBackgroundDO);
                        txtDOStatus.setTypeface(defaultTypefaceDO);
                        txtDOStatus.setTextColor(defaultTextColorDO);
                        txtTimeDO.setText(defaultTimeDO);
                    } else {
                        ImageViewCompat.setImageTintList(indicatorSQ, ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.holo_green_light)));
                        ImageViewCompat.setImageTintList(indicatorDO, ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.holo_green_light)));
                        viewSQ.setBackgroundResource(android.R.color.holo_green_light);
                        viewDO.setBackgroundResource(android.R.color.holo_green_light);
                        txtSQStatus.setTypeface(Typeface.DEFAULT_BOLD);
                        txtDOStatus.setTypeface(Typeface.DEFAULT_BOLD);
                        txtTimeSQ.setText(statusOrders.get(0).StatusDate.replaceAll("T", " "));
                        txtTimeDO.setText(statusOrders.get(1).StatusDate.replaceAll("T", " "));
                        txtSQStatus.setTextColor(getResources().getColor(R.color.black));
                        txtDOStatus.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    // An empty or null result still stores an empty list. The toggle can then open
                    // the pane, and no new request is made until hideDetailView clears
                    // statusOrder.
                    viewModel.statusOrder = new ArrayList<>();
                    txtTimeSent.setText(commonModel.realmGet$EndVisitTime().replaceAll("T", " "));
                }
            });
        }
        // The header and item lines are refreshed on every call, outside the statusOrder guard.
        txtInvoice.setText("ORDER : " + commonModel.realmGet$InvNO());
        detailAdapter = new QuotationHistoryDetailAdapter(viewModel.getOrderDetail(commonModel.realmGet$CommonID(), position), skuRepository);
        recItemOrder.setAdapter(detailAdapter);
    }

    /**
     * Switches from list mode to detail mode. The status timeline stays hidden until onClick opens
     * it.
     */
    void showDetailView() {
        actionDetailStatus.setVisibility(View.VISIBLE);
        holderInvoice.setVisibility(View.VISIBLE);
        holderSpinner.setVisibility(View.GONE);
        recInvoice.setVisibility(View.GONE);
        recItemOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing statusOrder is what makes the next gotoDetail request the timeline again. Resetting
     * the label and hiding the pane means the toggle starts closed.
     */
    private void hideDetailView() {
        viewModel.statusOrder = null;
        actionDetailStatus.setText(R.string.see_detail_status);
        holderStatusDetail.setVisibility(View.GONE);
        actionDetailStatus.setVisibility(View.GONE);
        holderInvoice.setVisibility(View.GONE);
        actionDetailStatus.setVisibility(View.GONE);
        holderSpinner.setVisibility(View.VISIBLE);
        recInvoice.setVisibility(View.VISIBLE);
        recItemOrder.setVisibility(View.GONE);
    }

    /**
     * Three cases: if the pane is visible, it is hidden. If it is hidden and statusOrder is still
     * null, only the progress bar is shown. If it is hidden and statusOrder is loaded, even as an
     * empty list, the pane opens and the label becomes "hide".
     */
    private void onClick(View view) {
        if (!holderStatusDetail.isShown()) {
            if (viewModel.statusOrder == null) {
                progressStatus.setVisibility(View.VISIBLE);
            } else {
                actionDetailStatus.setText(R.string.hide_detail_status);
                holderStatusDetail.setVisibility(View.VISIBLE);
            }
        } else {
            actionDetailStatus.setText(R.string.see_detail_status);
            holderStatusDetail.setVisibility(View.GONE);
        }
    }
}
