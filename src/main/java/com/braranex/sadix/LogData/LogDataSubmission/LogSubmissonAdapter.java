/*
 * Backs an expandable list in which each group is a pending submission header and its children are
 * the submissions the repository returns for that header's customer_sid. Groups and child lists
 * are filled through addHeader and addChild, and each child list is looked up by the header object
 * itself. Row views query the customer repository for names and not-synced counts every time they
 * are bound. A group's send button resends that customer's data through SendTarget. Its menu
 * exports the customer's pending records to a JSON text file and offers to share it.
 */
package com.braranex.sadix.LogData.LogDataSubmission;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContract;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractItem;
import com.braranex.sadix.database.roomdb.sadix.SubmissionContractPhoto;
import com.braranex.sadix.model.HistoryModel;
import com.braranex.sadix.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogSubmissonAdapter extends BaseExpandableListAdapter {
    /**
     * Supplies the customer repository used by every row bind, by the export and by the resend.
     */
    LogDataSubmissionViewModel viewModel;
    SubmissionContract data;
    private Context _context;
    private List<SubmissionContract> _listDataHeader;
    /**
     * Keyed by the header objects, so lookups depend on SubmissionContract's equals and hashCode
     * and on passing the same header that was given to addHeader.
     */
    private HashMap<SubmissionContract, List<SubmissionContract>> _listDataChild;

    public LogSubmissonAdapter(LogDataSubmissionViewModel viewModel, Context context, List<SubmissionContract> listDataHeader,
                               HashMap<SubmissionContract, List<SubmissionContract>> listChildData) {
        // The list and map passed in are stored by reference, so later adds write into the
        // caller's collections.
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.viewModel = viewModel;
    }

    public void addHeader(SubmissionContract header) {
        this._listDataHeader.add(header);
        notifyDataSetChanged();

    }

    /**
     * Appends one child and creates the header's list on first use; two calls for the same header
     * give a list of two.
     */
    public void addChild(SubmissionContract header, SubmissionContract child) {
        List<SubmissionContract> oldChild = this._listDataChild.get(header);
        if (oldChild == null) {
            oldChild = new ArrayList<>();
            this._listDataChild.put(header, oldChild);
        }
        oldChild.add(child);
        notifyDataSetChanged();
    }

    /**
     * Replaces any list already stored for the header with the given one, which is kept by
     * reference.
     */
    public void addChild(SubmissionContract header, List<SubmissionContract> child) {
        this._listDataChild.put(header, child);
        notifyDataSetChanged();
    }

    @Override
    public SubmissionContract getChild(int groupPosition, int childPosititon) {
        // Needs a child list stored for that group's header; a header without one makes the second
        // get throw a NullPointerException.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final SubmissionContract child = getChild(groupPosition, childPosition);
        // Inflates a new row only when no recycled view is offered; a recycled view is filled
        // again in full below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_detail2, null);
        }

        TextView tx = convertView.findViewById(R.id.Name);
        // Runs a repository query on the calling thread at every bind, including rebinds while
        // scrolling.
        int notSyncCount = viewModel.getCustomerRepository().getSubmissonSumNotSyncbySubmissionSid(child.submission_sid);
        // For a child with 3 rows not synced, the text reads the submission date, then " | 3 Data
        // Not Sync ".
        tx.setText(child.submission_date + " | " + notSyncCount + " Data Not Sync ");
        ImageView imageView = convertView.findViewById(R.id.image);
        TextView detail = convertView.findViewById(R.id.detail);
        // Visibility is set on every bind so that the child row always shows the submission-number
        // text and no image.
        detail.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        detail.setText(" = " + child.submission_no);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        List<SubmissionContract> childDatas = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        // A missing list and an empty list both count as zero children, so a header without
        // addChild shows no child rows instead of failing.
        return childDatas != null && childDatas.size() > 0 ? childDatas.size() : 0;
    }

    @Override
    public SubmissionContract getGroup(int groupPosition) {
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

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        final SubmissionContract header = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_log_data, null);
        }
        TextView name = convertView.findViewById(R.id.BeginVisitTime);
        name.setTypeface(null, Typeface.BOLD);
        // The title is the customer name. When no customer matches, the title is cleared.
        Customer customer = viewModel.getCustomerRepository().getCustomerByRandomId(header.customer_sid);
        if (customer != null) {
            name.setText(customer.CustomerName);
        } else {
            name.setText("");
        }
        TextView detail = convertView.findViewById(R.id.CustName);

        // This count covers all of the customer's not-synced rows and is queried at each bind.
        detail.setText(viewModel.getCustomerRepository().getSubmissonSumNotSyncbycustomer_sid(header.customer_sid) + " Data Not Sync ");
        ImageButton btnSend = convertView.findViewById(R.id.btn_send);
        ImageButton btnOption = convertView.findViewById(R.id.btn_more);
        // Listeners are set again at each bind, so a recycled group view acts on the group it was
        // last bound to.
        btnSend.setOnClickListener(v -> {
            if (header != null) {
                data = getGroup(groupPosition);
                // Passes the header so that doInBackground resends only the data for its
                // customer_sid.
                new SendTarget().execute(getGroup(groupPosition));
            } else
                Toast.makeText(_context, "Data tidak ditemukan", Toast.LENGTH_SHORT).show();


        });

        btnOption.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(_context, btnOption);
            popup.getMenuInflater().inflate(R.menu.menu_order, popup.getMenu());
            // The order menu is reused with print hidden, so only export has an action here.
            popup.getMenu().findItem(R.id.print).setVisible(false);
            popup.setOnMenuItemClickListener(item -> {

                // Only export is handled; any other item still returns true, which marks the click
                // as consumed.
                if (item.getItemId() == R.id.export) {
                    export(header);
                }

                return true;
            });

            popup.show();

        });
        return convertView;
    }

    public void removeHeader(HistoryModel item) {
        _listDataHeader.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Gathers the customer's pending records into one JSON object with four arrays, writes it to a
     * text file, then offers a share chooser. Gson turns each record into JSON, which JsonParser
     * reads and org.json rebuilds as a JSONObject for the JSONArray. A record whose rebuild throws
     * JSONException is logged and left out, while the rest stay.
     */
    private void export(SubmissionContract contract) {
        JSONObject object = new JSONObject();
        JSONArray mainHeaderJArr = new JSONArray();
        JSONArray skuHeaderJArr = new JSONArray();
        JSONArray itemDataFileJArr = new JSONArray();
        JSONArray photoDataJArr = new JSONArray();
        // Pending submissions are read for the header's whole customer_sid, not only for the
        // header row.
        List<SubmissionContract> submissions = viewModel.getCustomerRepository().getPendingSubmissionContractbyCustSid(contract.customer_sid);
        for (SubmissionContract submission : submissions
        ) {
            String sourceString = new Gson().toJson(submission);
            JsonObject json = new JsonParser().parse(sourceString).getAsJsonObject();
            try {
                mainHeaderJArr.put(new JSONObject(json.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Photos are read in two steps: first the sids that have pending photos for the customer,
        // then the photo rows for each sid.
        List<String> photoSids = viewModel.getCustomerRepository().getPendingSubmissionContractPhotoSidFilebucustSid(contract.customer_sid);

        // An empty sid list leaves the photo array empty, and its key is still written below.
        if (photoSids.size() > 0) {
            for (String sid : photoSids
            ) {
                List<SubmissionContractPhoto> photos = viewModel.getCustomerRepository().getPendingSubmissionContractPhoto(sid);
                for (SubmissionContractPhoto photo : photos
                ) {
                    String sourceString = new Gson().toJson(photo);
                    JsonObject json = new JsonParser().parse(sourceString).getAsJsonObject();
                    try {
                        photoDataJArr.put(new JSONObject(json.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }


        // Item files follow the same two-step lookup and go into the itemdatafile array.
        List<String> itemFileSids = viewModel.getCustomerRepository().getPendingSubmissionContractItemSidFilebycustSid(contract.customer_sid);

        if (itemFileSids.size() > 0) {
            for (String sid : itemFileSids
            ) {
                List<SubmissionContractItem> itemFiles = viewModel.getCustomerRepository().getPendingSubmissionContractItemFile(sid);
                for (SubmissionContractItem itemFile : itemFiles
                ) {
                    String sourceString = new Gson().toJson(itemFile);
                    JsonObject json = new JsonParser().parse(sourceString).getAsJsonObject();
                    try {
                        itemDataFileJArr.put(new JSONObject(json.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }


        // Item rows are read the same way and go into the itemdata array.
        List<String> itemSids = viewModel.getCustomerRepository().getPendingSubmissionContractItemSidbycustSid(contract.customer_sid);


        if (itemSids.size() > 0) {
            for (String sid : itemSids
            ) {
                List<SubmissionContractItem> items = viewModel.getCustomerRepository().getPendingSubmissionContractItem(sid);
                for (SubmissionContractItem item : items
                ) {
                    String sourceString = new Gson().toJson(item);
                    JsonObject json = new JsonParser().parse(sourceString).getAsJsonObject();
                    try {
                        skuHeaderJArr.put(new JSONObject(json.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }


        // All four keys are written even when an array is empty, so a reader of the file finds
        // each of them.
        try {
            object.put("SUBMISSIONDATA", mainHeaderJArr);
            object.put("SubmissionContractPhoto", photoDataJArr);
            object.put("itemdatafile", itemDataFileJArr);
            object.put("itemdata", skuHeaderJArr);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Customer cs = viewModel.getCustomerRepository().getCustomerByRandomId(contract.customer_sid);
        // A missing customer or a null name gives an empty name part instead of failing.
        String cust_name = cs != null && cs.CustomerName != null ? cs.CustomerName : "";
        // Names longer than 15 characters are cut to their first 10: a 20-character name keeps 10,
        // and a 12-character name stays whole.
        String fileName = "ExportSubmission" + (cust_name.length() > 15 ? cust_name.substring(0, 10) : cust_name) + "_" + Util.getTimestampNow() + ".txt";
        // The name after ReflaceName is used both to write the file and, through finalFileName, to
        // build its share URI.
        fileName = Util.ReflaceName(fileName);
        Util.saveFile(object.toString().getBytes(), fileName);
        AlertDialog.Builder builder = new AlertDialog.Builder(_context);
        // The lambda needs an effectively final copy, because fileName is reassigned above.
        String finalFileName = fileName;
        builder.setTitle("Status Export").setPositiveButton("Bagikan", (dialog, id) -> {
            // Replaces the process-wide StrictMode VM policy with one that has no checks before
            // the share intent is built.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Grants read access on the shared URI to whichever app the user picks in the chooser.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile(finalFileName));
            sendIntent.setType("*/*");
            _context.startActivity(Intent.createChooser(sendIntent, "Bagikan melalui..."));

        }).setNegativeButton("Tutup", (dialog, id) -> {
            dialog.dismiss();
        }).setMessage("Export Data Berhasil");
        builder.create().show();

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Resends one customer's pending data off the main thread. _context must be an Activity,
     * because onPreExecute shows a dialog on it and onPostExecute casts it.
     */
    class SendTarget extends AsyncTask<SubmissionContract, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(_context);
            progressDialog.setMessage("Mengirim Data Submission");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            // A screen destroyed while sending (e.g. turned) has lost its windows, this dialog
            // too; the recreated screen lists what is still pending.
            if (((Activity) _context).isDestroyed()) return;
            progressDialog.dismiss();
            if (null != s) {
                Util.showDialogInfo(_context, s);
            }
            super.onPostExecute(s);

        }

        @Override
        protected String doInBackground(SubmissionContract... params) {


            // Only the first parameter is used; its customer_sid chooses what Util resends.
            String result = Util.reSendDataSubmissionLogdata1per1(viewModel.getCustomerRepository(), _context, params[0].customer_sid);
            // Same mapping as the screen's Send action: "OK" gives null and no dialog, null gives
            // "Gagal", and any other text is shown.
            if (result != null) {
                if (result.equals("OK")) return null;
                else return result;
            } else return "Gagal";
        }
    }
}
