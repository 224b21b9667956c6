/*
 * Shows a customer's order history as an expandable list, with one group row per order and one
 * child row per order line, and turns any order into a PDF on request. Group rows come from the
 * header list, and each header's lines come from the map keyed by that header. A group row's menu
 * rebuilds the order as a CommonModel2 and opens a dialog where the user picks a price mode. If
 * the template document is already on disk, a background task fills it into a PDF. Otherwise the
 * template is first downloaded with progress shown in that dialog, and the task starts once the
 * download succeeds.
 */
package com.braranex.sadix.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.Data.CommonModel2;
import com.braranex.sadix.Data.TakingOrderModel2;
import com.braranex.sadix.KunjunganActivity;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.customer.OrderHistoryActivity;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.fragment.kunjungan.information.ShowDocumentFragment;
import com.braranex.sadix.model.HistoryDetailModel;
import com.braranex.sadix.model.HistoryModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Headers and their detail lists are held in two separate structures, and every list callback
 * reads them by group position, so a header and its map entry must be added together for the rows
 * to match.
 */
public class HistoryAdapter extends BaseExpandableListAdapter {
    Activity activity;
    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    DiscountRepository discountRepository;
    Customer customer;
    /**
     * Chooses the host activity used to open the finished PDF: 0 means the context is an
     * OrderHistoryActivity, and any other value means it is a KunjunganActivity.
     */
    int mode;
    private Context _context;
    private List<HistoryModel> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<HistoryModel, List<HistoryDetailModel>> _listDataChild;
    /**
     * One dialog is shared by every PDF task this adapter starts, so a task that finishes early
     * cancels the dialog even while another task is still running.
     */
    private ProgressDialog progressDialog;
    Realm realmUI;
    /**
     * The header list and child map passed in are used as they are, so the add and remove methods
     * below change the caller's collections. The context should be an Activity, because the
     * download path casts it to one to reach the UI thread.
     */
    public HistoryAdapter(Context context, List<HistoryModel> listDataHeader, HashMap<HistoryModel, List<HistoryDetailModel>> listChildDataHeader,
                          SadixRepository sadixRepository, CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository,Customer customer,int mode) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildDataHeader;
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.discountRepository = discountRepository;
        this.customer = customer;
        this.mode = mode;
        progressDialog = new ProgressDialog(_context);
        realmUI = Realm.getDefaultInstance();
    }

    /**
     * Appends the header and refreshes the list. Any detail rows for it must be put in the map by
     * an addChild call, or the group shows no children.
     */
    public void addHeader(HistoryModel header) {
        this._listDataHeader.add(header);
        notifyDataSetChanged();
    }

    /**
     * Creates the header's detail list the first time a line is added, so lines for the same
     * header collect in a single list.
     */
    public void addChild(HistoryModel header, HistoryDetailModel detail) {
        List<HistoryDetailModel> details = this._listDataChild.get(header);
        if (details == null) {
            details = new ArrayList<>();
            _listDataChild.put(header, details);
        }
        details.add(detail);
        notifyDataSetChanged();
    }

    /**
     * Replaces any existing detail list for the header instead of merging with it, so lines added
     * earlier for that header are dropped.
     */
    public void addChild(HistoryModel header, List<HistoryDetailModel> list) {
        _listDataChild.put(header, list);

        notifyDataSetChanged();
    }

    /**
     * Looks the header up in the child map by position. It expects a detail list to exist for that
     * header and the child position to be within that list.
     */
    @Override
    public HistoryDetailModel getChild(int groupPosition, int childPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);
    }

    /**
     * Row ids are plain positions and not tied to the data, which matches hasStableIds returning
     * false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Fills one order-line row. The layout is inflated only when the list gives no reusable view,
     * and the text is set again on every call so a reused row never keeps another line's values.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HistoryDetailModel child = getChild(groupPosition, childPosition);
        if (convertView == null) convertView = LayoutInflater.from(_context).inflate(R.layout.item_history_detail, null);

        ///initialisasi
        final TextView Name = convertView.findViewById(R.id.Name);
        final TextView GrandTotal = convertView.findViewById(R.id.GrandTotal);
        final TextView Satuan1 = convertView.findViewById(R.id.Satuan1);
        final TextView Satuan2 = convertView.findViewById(R.id.Satuan2);
        final TextView Price = convertView.findViewById(R.id.Price);
        final TextView Price2 = convertView.findViewById(R.id.Price2);
        final TextView Qty = convertView.findViewById(R.id.Qty);
        final TextView Qty2 = convertView.findViewById(R.id.Qty2);
        final TextView Discount1 = convertView.findViewById(R.id.Discount1);
        final TextView Discount2 = convertView.findViewById(R.id.Discount2);
        final TextView Discount3 = convertView.findViewById(R.id.Discount3);
        final TextView Discount4 = convertView.findViewById(R.id.Discount4);
        final TextView Total = convertView.findViewById(R.id.Total);

        //data
        Name.setText(child.Name);
        GrandTotal.setText(child.getGrandTotalFormat());
        Satuan1.setText(child.Satuan1);
        Satuan2.setText(child.Satuan2);
        Price.setText(child.getPriceFormat());
        Price2.setText(child.getPrice2Format());
        Qty.setText(child.getQtyFormat());
        Qty2.setText(child.getQty2Format());
        Discount1.setText(child.getDiscount1Format());
        Discount2.setText(child.getDiscount2Format());
        Discount3.setText(child.getDiscount3Format());
        Discount4.setText(child.getDiscount4Format());
        Total.setText(child.getTotalFormat());

        // Header and Detail are sections inside the child layout. The click listener is set again
        // on every bind, so it always toggles the Detail section of the row that currently owns
        // this view.
        View View_Detail = convertView.findViewById(R.id.Detail);
        View View_Header = convertView.findViewById(R.id.Header);
        // tapping the header toggles the detail section
        View_Header.setOnClickListener(view -> {
            if(View_Detail.getVisibility() == View.GONE){
                View_Detail.setVisibility(View.VISIBLE);
            }else{
                View_Detail.setVisibility(View.GONE);
            }
        });

        return convertView;
    }

    /**
     * A header with no entry in the map, or with an empty list, counts as zero children, so such a
     * group expands to nothing.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<HistoryDetailModel> details = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        if (details != null && details.size() > 0) return details.size();
        else return 0;
    }

    @Override
    public HistoryModel getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Fills an order header with time, totals, discount and order number, and wires the overflow
     * button that leads to PDF generation.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HistoryModel headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_history_header_order, null);
        }
        final TextView TransactionTime = convertView.findViewById(R.id.TransactionTime);
        final TextView GrandTotal = convertView.findViewById(R.id.GrandTotal);
        final TextView Total = convertView.findViewById(R.id.Total);
        final TextView Diskon = convertView.findViewById(R.id.Diskon);
        final TextView nomorSO = convertView.findViewById(R.id.nomorSO);
        final TextView txtnomorSO = convertView.findViewById(R.id.TxtnomorSO);
        TransactionTime.setTypeface(null, Typeface.BOLD);
        nomorSO.setTypeface(null, Typeface.BOLD);
        GrandTotal.setTypeface(null, Typeface.BOLD);

        TransactionTime.setText(headerTitle.getTransactionTimeFormat());
        GrandTotal.setText(headerTitle.getGrandTotalFormat());
        nomorSO.setText(headerTitle.InvNO);
        txtnomorSO.setText("Nomor SO");
        Total.setText(headerTitle.getTotalFormat());
        Diskon.setText(headerTitle.getDiskonFormat());
        final ImageView btn_more = convertView.findViewById(R.id.btn_more);
        // The overflow button, and with it PDF generation, is shown only when the repository
        // reports module 104. The same module's value later supplies the PDF name prefix.
        if (sadixRepository.hasModule104("104")) {
            btn_more.setVisibility(View.VISIBLE);
        } else {
            btn_more.setVisibility(View.GONE);
        }
        btn_more.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(_context, btn_more);
            popupMenu.getMenuInflater().inflate(R.menu.menu_history, popupMenu.getMenu());

            // Returns true for every menu item, so each click counts as handled. Only the pdf item
            // does any work.
            popupMenu.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();

                if (id == R.id.pdf) {
                    // Requires a non-null customer, since the conversion reads customer fields. A
                    // header without a child list is converted with no details.
                    List<HistoryDetailModel> details = _listDataChild.get(headerTitle);
                    CommonModel2 data = ConvertDatatoCommonModel(headerTitle, details != null ? details : new ArrayList<HistoryDetailModel>());
                    showdialogPDF(customer, data);
                }
                return true;
            });

            popupMenu.show();
        });

        return convertView;
    }

    /**
     * Builds the CommonModel2 that the PDF generator takes from one history header and its lines.
     * Done is 1 and isSending is true, and the visit end time is taken from the transaction time.
     * That time is later used to build the PDF file name.
     */
    private CommonModel2 ConvertDatatoCommonModel(HistoryModel headerTitle, List<HistoryDetailModel> historyDetailModelList) {
        CommonModel2 commonModel2 = new CommonModel2();
        UserModel user = UserModel.getInstance(_context);
        commonModel2.CommonID = headerTitle.TransactionId;
        commonModel2.SC = user.CompanyID;
        commonModel2.SalesId = headerTitle.CreateBy;
        commonModel2.CustomerId = headerTitle.CustomerId;
        commonModel2.Done = 1;
        commonModel2.CustomerRID = customer.RandomID;
        commonModel2.CustName = customer.CustomerName;
        commonModel2.isSending = true;
        commonModel2.EndVisitTime = headerTitle.TransactionTime;
        commonModel2.PRICE = headerTitle.Total;
        commonModel2.S_AMOUNT = headerTitle.GrandTotal;
        commonModel2.DISCOUNT = headerTitle.Diskon;
        commonModel2.Description = headerTitle.Desc;
        commonModel2.InvNO = headerTitle.InvNO;
        commonModel2.takingOrderModelList = new ArrayList<>();

        // Each line keeps its big and small units apart: Price, Qty and Satuan1 fill the _B
        // fields, and Price2, Qty2 and Satuan2 fill the _K fields. The line's GrandTotal becomes
        // TOTAL_PRICE, and the numeric SkuId is stored as text.
        for (HistoryDetailModel historyDetailModel : historyDetailModelList) {
            TakingOrderModel2 takingOrderModel = new TakingOrderModel2();
            takingOrderModel.CommonID = historyDetailModel.TransactionId;
            takingOrderModel.RandomID = historyDetailModel.TransactionIds;
            takingOrderModel.GroupName = historyDetailModel.GroupName;
            takingOrderModel.SKUId = String.valueOf(historyDetailModel.SkuId);
            takingOrderModel.PRICE_B = historyDetailModel.Price;
            takingOrderModel.PRICE_K = historyDetailModel.Price2;
            takingOrderModel.QTY_B = historyDetailModel.Qty;
            takingOrderModel.QTY_K = historyDetailModel.Qty2;
            takingOrderModel.DISCOUNT1 = historyDetailModel.Discount1;
            takingOrderModel.DISCOUNT2 = historyDetailModel.Discount2;
            takingOrderModel.DISCOUNT3 = historyDetailModel.Discount3;
            takingOrderModel.DISCOUNT4 = historyDetailModel.Discount4;
            takingOrderModel.TOTAL_PRICE = historyDetailModel.GrandTotal;
            takingOrderModel.NAMA_PRODUCT = historyDetailModel.Name;
            takingOrderModel.SATUAN_B = historyDetailModel.Satuan1;
            takingOrderModel.SATUAN_K = historyDetailModel.Satuan2;
            commonModel2.takingOrderModelList.add(takingOrderModel);
        }
        return commonModel2;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Removes the header from the group list only. Its detail list stays in the child map under
     * the same key.
     */
    public void removeHeader(HistoryModel header) {
        _listDataHeader.remove(header);
        notifyDataSetChanged();
    }


    /////////////////////////////////////////////////DIALOG PDF/////////////////////////////
    public void showdialogPDF(Customer customer, CommonModel2 data) {
        // Builds the generate dialog. It cannot be dismissed by a back press or an outside touch,
        // so it closes only through the close button or after a PDF is made.
        View layout = LayoutInflater.from(_context).inflate(R.layout.dialog_generate_pdf, null);

        // The download section LLPDF starts hidden and is shown only when the template has to be
        // fetched or is not set up.
        AlertDialog alertDialog = new AlertDialog.Builder(_context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Button generate = layout.findViewById(R.id.generate);
        LinearLayout LLPDF = layout.findViewById(R.id.LLPDF);
        TextView info = layout.findViewById(R.id.info);
        LinearLayout footer = layout.findViewById(R.id.layout1);
        TextView infodownload = layout.findViewById(R.id.infodownload);
        ProgressBar progressBar = layout.findViewById(R.id.progress_horizontal);
        TextView textProgress = layout.findViewById(R.id.textProgress);
        TextView textProgressPercent = layout.findViewById(R.id.textProgressPercent);
        EditText keterangan = layout.findViewById(R.id.Keterangan);
        ImageView btnclose = layout.findViewById(R.id.btn_close);

        LLPDF.setVisibility(View.GONE);

        btnclose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        RadioGroup Radiomodeharga = layout.findViewById(R.id.modeharga);
        RadioButton Include = layout.findViewById(R.id.idinclude);
        RadioButton Exclude = layout.findViewById(R.id.idexclude);

        Radiomodeharga.clearCheck();
        // One-element arrays let the lambdas below change these values. modeSelected[0] stays 0
        // until a price mode is picked, because clearCheck leaves both buttons unchecked.
        final boolean[] includeharga = {false};
        final int[] modeSelected = {0};
        // Picking either button clears the errors that a generate click without a choice puts on
        // both buttons.
        Radiomodeharga.setOnCheckedChangeListener((group, checkedId) -> {
            Include.setError(null);
            Exclude.setError(null);
            if (checkedId == R.id.idinclude) {
                modeSelected[0] = 1;
                includeharga[0] = true;
            } else if (checkedId == R.id.idexclude) {
                modeSelected[0] = 1;
                includeharga[0] = false;
            }
        });

        // Generate takes one of three paths. With the template document on disk it starts the PDF
        // task at once. With no template name saved in preferences it only shows a message.
        // Otherwise it downloads the template, and the task runs after the download.
        generate.setOnClickListener(view -> {
            if (modeSelected[0] == 1) {
                if (Util.cekDocument(Util.TemplatePdfName)) {
                    new GENERATEPDF(_context, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, data, includeharga[0], customer, keterangan.getText().toString()).execute(0L);

                    LLPDF.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    textProgress.setVisibility(View.GONE);
                    textProgressPercent.setVisibility(View.GONE);
                } else {
                    LLPDF.setVisibility(View.VISIBLE);
                    infodownload.setVisibility(View.VISIBLE);

                    // An empty saved template name means there is nothing to download, so the
                    // progress widgets are kept hidden.
                    if (Util.isNullOrEmpty(Util.getStringPreference(_context, Util.TemplatePdfName))) {
                        infodownload.setText("please upload template in sales preferences");
                        infodownload.setText("please upload template in sales preferences");
                        progressBar.setVisibility(View.GONE);
                        textProgress.setVisibility(View.GONE);
                        textProgressPercent.setVisibility(View.GONE);
                    } else {
                        infodownload.setText("file not found, the system will download");
                        progressBar.setVisibility(View.VISIBLE);
                        textProgress.setVisibility(View.VISIBLE);
                        textProgressPercent.setVisibility(View.VISIBLE);
                        getUrlDownload(_context, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, customer, data, includeharga[0], keterangan.getText().toString(), LLPDF, infodownload, progressBar, textProgressPercent, textProgress);

                    }
                }

            } else {
                // The error is put on both buttons because neither one is checked yet.
                Include.setError("Can't be Empty");
                Exclude.setError("Can't be Empty");
            }

        });

        alertDialog.setView(layout);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Fetches the template through the server call and hands the body to a background writer. The
     * parameters carry everything GENERATEPDF needs, so it can start as soon as the file is
     * written. On Android, Retrofit runs these callbacks on the main thread, which is why the text
     * views can be set here.
     */
    public void getUrlDownload(Context _context, AlertDialog alertDialog, SadixRepository sadixRepository,
                               CustomerRepository customerRepository, SkuRepository skuRepository, DiscountRepository discountRepository, Customer customer, CommonModel2 data, boolean includeHarga, String keterangan, LinearLayout linearlayoutpdf, TextView txtinfo, ProgressBar progress_horizontal, TextView textProgressPercent, TextView textProgress) {
        Call<ResponseBody> call = ConnectionServer.getUrlDownload(_context);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    MediaType contentType = response.body().contentType();
                    Log.d("contentType", contentType.toString());
                    // Only an exact .docx media type string is accepted. A type that carries
                    // parameters, such as a charset, does not match and is treated as the wrong
                    // format.
                    if (contentType.toString().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                        // The body stream is read in doInBackground, away from the main thread.
                        // The success or failure text and the PDF task are handled in
                        // onPostExecute, which runs back on the UI thread.
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... voids) {
                                if (writeResponseBodyToDisk(response.body(), _context, linearlayoutpdf,txtinfo ,progress_horizontal, textProgressPercent, textProgress)) {
                                    return true;
                                } else return false;
                            }

                            @Override
                            protected void onPostExecute(Boolean result) {
                                if (result) {
                                    txtinfo.setText("Download Successfully");
                                    // Starts generation only after the template was fully written.
                                    // The dialog stays open until the task dismisses it on
                                    // success.
                                    new GENERATEPDF(_context, alertDialog, sadixRepository, customerRepository, skuRepository, discountRepository, data, includeHarga, customer, keterangan).execute(0L);
                                } else {
                                    txtinfo.setText("Failed Download");
                                }
                                super.onPostExecute(result);
                            }
                        }.execute();
                    } else {
                        // The body is not read on this path, so it is closed here to release the
                        // connection.
                        txtinfo.setText("Failed download file format must be .docx");
                        progress_horizontal.setVisibility(View.GONE);
                        response.body().close();
                    }
                } else {
                    txtinfo.setText("API Download Error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers network errors, where no HTTP response arrived. An HTTP error status goes
                // through onResponse instead.
                Log.d("FAILED SYNC", String.valueOf(t.getMessage()));
                txtinfo.setText("Check Connection");

            }
        });
    }

    /**
     * Runs on the background thread. It writes the response to the template file under
     * Util.PATH_DOC, whose name is the same constant the generate button passes to
     * Util.cekDocument, and reports progress after each chunk. It returns true only when the
     * stream was read to its end and flushed.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, Context _context, LinearLayout linearlayoutpdf, TextView txtinfo, ProgressBar progress_horizontal, TextView textProgressPercent, TextView textProgress) {
        ((Activity) _context).runOnUiThread(new Thread(new Runnable() {
            public void run() {
                txtinfo.setText("Proses . . .");

                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));

        try {
            String folder_main = Util.PATH_DOC;

            String myPath = "/" + Util.TemplatePdfName;
            File direct = new File(folder_main);
            // create the doc directory and template file if missing
            File file = new File(direct + myPath);
            // The folder and an empty file are created before the stream is opened. A failure here
            // is only printed, and opening the FileOutputStream then decides whether writing can
            // go on.
            if (!file.exists()) {
                try {
                    direct.mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                int fileSizeDownloaded = 0;
                int bytesDownloaded = 0;
                // The stream is copied in chunks of up to 4096 bytes. A read returns fewer bytes
                // near the end or when the network is slow, and -1 only at the end of the stream.
                byte[] fileReader = new byte[4096];
                outputStream = new FileOutputStream(file);
                inputStream = new BufferedInputStream(body.byteStream(), 1024);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    bytesDownloaded += read;

                    // Progress is given in whole kilobytes. For a 10240-byte body the total is 10,
                    // and after 4096 and then 8192 bytes the progress is 4 and then 8. The cast to
                    // int happens before the division, so an unknown length of -1 gives a total of
                    // 0.
                    publishProgress(fileSizeDownloaded / 1024, (int) body.contentLength() / 1024, bytesDownloaded, progress_horizontal, textProgress, textProgressPercent);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                file.delete();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }

            }
        } catch (IOException e) {
            // Also reached when closing a stream throws, so any I/O error ends as a failed
            // download.
            return false;
        }
    }

    /**
     * Called from the background writer. It sets the bar's range and position directly, then posts
     * the KB and percent text to the UI thread through the adapter's own context, which must be an
     * Activity.
     */
    protected void publishProgress(Integer progress, Integer total, int bytesDownloaded, ProgressBar progress_horizontal, TextView textProgress, TextView textProgressPercent) {
        progress_horizontal.setMax(total);
        progress_horizontal.setProgress(progress);
        ((Activity) _context).runOnUiThread(new Thread(new Runnable() {
            public void run() {
                textProgress.setText(String.valueOf(progress) + "/" + progress_horizontal.getMax() + " KB");
                // The percent uses integer division and is skipped when the total is 0. For
                // example, progress 4 of 10 gives 400 / 10 = "40 %", and 3 of 7 gives 300 / 7 =
                // "42 %".
                if (progress_horizontal.getMax() > 0) {
                    textProgressPercent.setText(progress_horizontal.getProgress() * 100 / progress_horizontal.getMax() + " %");
                }

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));


    }

    /**
     * Makes the PDF in the background from the template, a CommonModel2 and the chosen price mode.
     * The constructor fixes the output folder and base name on the calling thread before execute.
     */
    private class GENERATEPDF extends AsyncTask<Long, Integer, Long> {
        String path = "";
        String keterangan = "";
        String name;
        String commonId;
        boolean isSave;
        private Context context;
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        DiscountRepository discountRepository;
        Customer customer;
        CommonModel2 commonModel;
        boolean includeHarga;
        AlertDialog dialogGenerate;

        public GENERATEPDF(Context context, AlertDialog alertDialog, SadixRepository sadixRepository, CustomerRepository customerRepository,
                           SkuRepository skuRepository, DiscountRepository discountRepository, CommonModel2 data, boolean includeHarga, Customer customer, String keterangan) {
            this.context = context;
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.discountRepository = discountRepository;
            this.customer = customer;
            this.keterangan = keterangan;
            this.commonModel = data;
            this.includeHarga = includeHarga;
            this.dialogGenerate = alertDialog;

            // mkdir makes only the last folder level, so the parent of Util.PATH_PDF has to exist
            // already.
            path = Util.PATH_PDF;
            File direct = new File(path);

            if (!direct.exists()) {
                direct.mkdir();
            }


            // The name prefix is the part after the first "|" in module 104's value. "x|Invoice"
            // gives "Invoice". A value without "|", or one like "x|" whose split drops the empty
            // trailing part and leaves one element, falls back to "SADIX".
            String namemodule = sadixRepository.getModuleValue("104");
            String docname = "";
            if (namemodule.contains("|")) {
                String[] splitname = namemodule.split("\\|");
                if (splitname.length > 1) {
                    docname = splitname[1];

                } else {
                    docname = "SADIX";

                }
            } else {
                docname = "SADIX";

            }
            // Spaces in the customer name become dashes, and the "T" and colons in the visit time
            // become underscores. For example, customer "A B" gives "Invoice_A-B_" followed by the
            // adjusted time, and Util.ReflaceName then processes the result.
            name = docname + "_" + customer.CustomerName.replace(" ", "-") + "_" + commonModel.EndVisitTime.replace("T", "_");
            name = name.replace(":", "_");
            name = Util.ReflaceName(name);
            Log.d("path 1", path + name + ".pdf");
        }

        @Override
        protected Long doInBackground(Long... params) {
            try {
                // isSave records whether the generator reported success. onPostExecute also checks
                // that the .pdf exists before showing it.
                isSave = Util.generatePDFWithTemplate2(sadixRepository, customerRepository, skuRepository, discountRepository, commonModel, includeHarga, customer, path, name, context, keterangan);
                if (isSave) {
                    try {
                        // After a good run, the .doc left in the same folder is removed. Its name
                        // is the base name with every dot stripped, so it can differ from the .pdf
                        // name when the base name has dots.
                        File docFile = new File(path, name.replaceAll("\\.", "") + ".doc");
                        if (docFile.exists()) {
                            docFile.delete();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always 0L. Success is decided in onPostExecute by isSave and whether
            // the .pdf exists, and any exception above is only printed.
            return 0L;
        }

        @Override
        protected void onPreExecute() {
            // Shows the shared progress dialog on the UI thread before the work starts. The
            // isShowing check keeps it from being shown twice when another task already has it up.
            super.onPreExecute();
            progressDialog.setMessage("Generating PDF file...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing())
                progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Long aLong) {
            // Runs on the UI thread. On success it closes the generate dialog and offers open,
            // share and close actions for the new file. On failure it only hides the progress
            // dialog and leaves the generate dialog open.
            if (progressDialog.isShowing())
                progressDialog.cancel();
            try {
                Log.d("path 2", path + name + ".pdf");
                File pdfFile = new File(path, name + ".pdf");
                if (isSave && pdfFile.exists()) {

                    Toast.makeText(context, "Generating Successfully!", Toast.LENGTH_SHORT).show();

                    dialogGenerate.dismiss();
                    Util.DialogAction(context, pdfFile, new Util.ActionListener() {
                        @Override
                        public void openAction(File file) {
                            // The cast depends on mode matching the real type of the context. This
                            // runs when the user taps open, outside the try block in
                            // onPostExecute.
                            if (mode == 0) {
                                FragmentTransaction transaction = ((OrderHistoryActivity) context).getSupportFragmentManager().beginTransaction();

                                ShowDocumentFragment.newInstance(pdfFile.getPath(), "1", 1, context).show(transaction, "collection dialog");
                            } else {
                                FragmentTransaction transaction = ((KunjunganActivity) context).getSupportFragmentManager().beginTransaction();

                                ShowDocumentFragment.newInstance(pdfFile.getPath(), "1", 1, context).show(transaction, "collection dialog");
                            }

                        }

                        @Override
                        public void shareAction(File file) {
                            // Shares the generated PDF itself, not the file the callback receives.
                            Util.shareFile(context, pdfFile, null);
                        }

                        @Override
                        public void closeAction(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
