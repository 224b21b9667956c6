/*
 * Shows pending BIWS submission data as a two-level expandable list. Each group is a submission
 * record for one customer, labelled with the customer's name and its count of unsynced rows. Its
 * children are that customer's contract records, each with its own unsynced count. Row text is
 * filled on demand from the customer repository that the view model carries. Each group row has a
 * send button, which starts a background resend for that customer's sid, and a menu whose export
 * item writes all of that customer's pending rows to a JSON text file and offers to share it. Add
 * headers and child lists in pairs, because child lookups use the header object as the map key.
 */
package com.braranex.sadix.LogData.LogDataBiws;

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
import com.braranex.sadix.database.roomdb.customer.BiwsMontase;
import com.braranex.sadix.database.roomdb.customer.BiwsPhoto;
import com.braranex.sadix.database.roomdb.customer.BiwsSignature;
import com.braranex.sadix.database.roomdb.customer.BiwsSubmissionContract;
import com.braranex.sadix.database.roomdb.customer.Customer;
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

public class LogBiwsAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate rows, build dialogs and start the share chooser. The send task casts it to
     * Activity, so it must be one.
     */
    private Context _context;
    private List<BiwsSubmissionContract> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<BiwsSubmissionContract, List<BiwsSubmissionContract>> _listDataChild;
    /**
     * Gives access to the customer repository, which row binding, sending and exporting all query.
     */
    LogDataBiwsViewModel viewModel;

    /**
     * Keeps the passed list and map themselves, so the add methods below also change the caller's
     * collections.
     */
    public LogBiwsAdapter(LogDataBiwsViewModel viewModel, Context context, List<BiwsSubmissionContract> listDataHeader,
                          HashMap<BiwsSubmissionContract, List<BiwsSubmissionContract>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.viewModel = viewModel;
    }

    /**
     * Appends the group at the end and refreshes the view. Pass this same object as the header
     * when adding its children.
     */
    public void addHeader(BiwsSubmissionContract model) {
        this._listDataHeader.add(model);
        this.notifyDataSetChanged();
    }

    /**
     * Creates the group's list on first use and appends to it after that, so two calls for one
     * header give a list of two.
     */
    public void addChild(BiwsSubmissionContract header, BiwsSubmissionContract child) {
        List<BiwsSubmissionContract> temp = _listDataChild.get(header);
        if (temp == null) {
            temp = new ArrayList<>();
            _listDataChild.put(header, temp);
        }
        temp.add(child);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces any child list already stored for the header instead of appending to it. A null
     * list counts as zero children in getChildrenCount.
     */
    public void addChild(BiwsSubmissionContract header, List<BiwsSubmissionContract> child) {
        _listDataChild.put(header, child);
        this.notifyDataSetChanged();
    }

    @Override
    public BiwsSubmissionContract getChild(int groupPosition, int childPosition) {
        // Finds the header by position, then its list. If no list is stored this throws
        // NullPointerException, so only call it for positions below getChildrenCount.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final BiwsSubmissionContract contract = getChild(groupPosition, childPosition);
        // A recycled row keeps its old views. Every text and visibility below is set again on each
        // call, so nothing from its former contract shows through.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_detail2, null);
        }
        TextView name = convertView.findViewById(R.id.Name);
        // Queries the repository on every bind for the unsynced count under this contract's
        // submission sid. For example, a count of 3 gives "CONTRACT NO. <number> | 3 Data Not Sync
        // ".
        String notSyncText=viewModel.getCustomerRepository().getBiwsSumNotSyncbySubmissionSid(contract.contractSubmissionSid)+" Data Not Sync ";
        name.setText("CONTRACT NO. "+contract.contractNumber+" | "+notSyncText);
        ImageView image = convertView.findViewById(R.id.image);
        TextView detail = convertView.findViewById(R.id.detail);
        // Set on every bind because a recycled view may carry either state.
        detail.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);
        detail.setText(" = " + contract.contractName);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing list and an empty list both give 0.
        List<BiwsSubmissionContract> tmp = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        if (tmp != null && tmp.size() > 0)
            return tmp.size();
        return 0;
    }

    @Override
    public BiwsSubmissionContract getGroup(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final BiwsSubmissionContract data = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this._context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_log_data, null);
        }
        TextView name = convertView.findViewById(R.id.BeginVisitTime);
        name.setTypeface(null, Typeface.BOLD);
        // Looks up the customer by its sid. An unknown sid shows an empty name rather than
        // failing.
        Customer cust = viewModel.getCustomerRepository().getCustomerByRandomId(data.customerSid);
        name.setText(cust != null ? cust.CustomerName : "");
        TextView detail = convertView.findViewById(R.id.CustName);
        // Counts unsynced rows for the whole customer, unlike the per-submission count on child
        // rows.
        detail.setText(viewModel.getCustomerRepository().getBiwsSumNotSyncbycustomer_sid(data.customerSid)+" Data Not Sync ");
        ImageButton send = convertView.findViewById(R.id.btn_send);
        ImageButton more = convertView.findViewById(R.id.btn_more);
        // Re-reads the group by position at tap time. The task only uses that record's customer
        // sid.
        send.setOnClickListener(view -> {
            if (data != null) {
                // Records the tapped group in the adapter-level field before the send starts.
                LogBiwsAdapter.this.data = getGroup(groupPosition);
                new SendTarget().execute(getGroup(groupPosition));
            } else {
                Toast.makeText(_context, "Data tidak ditemukan", Toast.LENGTH_SHORT).show();
            }
        });
        more.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(_context, more);
            popupMenu.getMenuInflater().inflate(R.menu.menu_order, popupMenu.getMenu());
            // Reuses the order menu with print and pdf hidden, so export is the only item that
            // does anything.
            popupMenu.getMenu().findItem(R.id.print).setVisible(false);
            popupMenu.getMenu().findItem(R.id.pdf).setVisible(false);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.export) {
                    export(data);
                }
                // Returning true consumes every click, including items that have no action.
                return true;
            });
            popupMenu.show();
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void removeHeader(HistoryModel data) {
        this._listDataHeader.remove(data);
        this.notifyDataSetChanged();
    }


    /**
     * Resends one customer's pending BIWS data in the background behind a blocking progress
     * dialog, then reports the outcome on the UI thread.
     */
    class SendTarget extends AsyncTask<BiwsSubmissionContract, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user can't dismiss the dialog while the send is running.
            progressDialog = new ProgressDialog(_context);
            progressDialog.setMessage("Mengirim Data Submission");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result means success and shows nothing. Any other text is shown in an info
            // dialog.
            // A screen destroyed while sending (e.g. turned) has lost its windows, this dialog
            // too; the recreated screen lists what is still pending.
            if (((Activity) _context).isDestroyed()) return;
            progressDialog.dismiss();
            if (result != null) Util.showDialogInfo(_context, result);
            super.onPostExecute(result);
        }

        @Override
        protected String doInBackground(BiwsSubmissionContract... data) {
            String response = null;
            // Runs off the UI thread and reads only the first argument's customer sid.
            response = Util.reSendDataBiwsLogdata1per1(viewModel.getCustomerRepository(), _context, data[0].customerSid);
            // "OK" becomes null, meaning success. A null from the send becomes "Gagal". Any other
            // text, such as an error message, is passed on unchanged to be shown.
            if (response != null)
                response = response.equals("OK") ? null : response;
            else response = "Gagal";
            return response;
        }
    }

    /**
     * Holds the last group whose send button was tapped.
     */
    BiwsSubmissionContract data;

    /**
     * Collects every pending row for the given customer into one JSON object, saves it as a text
     * file, then shows a dialog that can share the file.
     */
    private void export(BiwsSubmissionContract data) {
        JSONObject jsonBody = new JSONObject();
        JSONArray jsonSubmit = new JSONArray();
        JSONArray jsonPhoto = new JSONArray();
        JSONArray jsonSign = new JSONArray();
        JSONArray jsonMontase = new JSONArray();
        JSONArray jsonRejuvenation = new JSONArray();
        List<BiwsSubmissionContract> dataSubmission = viewModel.getCustomerRepository().getPendingBiwsSubmissionbyCustSid(data.customerSid);
        for (BiwsSubmissionContract submissiondata : dataSubmission) {
            // Each entity goes from Gson to a string and then to an org.json object so it can go
            // into a JSONArray. An item that fails to parse is printed and left out, and the rest
            // still export.
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(submissiondata)).getAsJsonObject();
            try {
                jsonSubmit.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<BiwsPhoto> dataPhoto = viewModel.getCustomerRepository().getPendingBiwsPhotobyCustSid(data.customerSid);
        for (BiwsPhoto photo : dataPhoto) {
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(photo)).getAsJsonObject();
            try {
                jsonPhoto.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<BiwsSignature> dataSign = viewModel.getCustomerRepository().getPendingBiwsSignaturebyCustSid(data.customerSid);
        for (BiwsSignature sign : dataSign) {
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(sign)).getAsJsonObject();
            try {
                jsonSign.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<BiwsMontase> dataMontase = viewModel.getCustomerRepository().getPendingMontasebyCustSid(data.customerSid);
        for (BiwsMontase montase : dataMontase) {
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(montase)).getAsJsonObject();
            try {
                jsonMontase.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Rejuvenation rows use the BiwsMontase type but get their own array.
        List<BiwsMontase> dataRejuvenation = viewModel.getCustomerRepository().getPendingRejivenationCustSid(data.customerSid);
        for (BiwsMontase rejuvenation : dataRejuvenation) {
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(rejuvenation)).getAsJsonObject();
            try {
                jsonRejuvenation.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<BiwsPhoto> dataMontasePhoto = viewModel.getCustomerRepository().getPendingMontase_PhotobyCustSid(data.customerSid);
        // Montase photos go into the same array as plain photos, so "BiwsPhoto" in the file holds
        // both. The montase signatures below are merged into the signature array the same way.
        for (BiwsPhoto photo : dataMontasePhoto) {
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(photo)).getAsJsonObject();
            try {
                jsonPhoto.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<BiwsSignature> dataMontaseSign = viewModel.getCustomerRepository().getPendingMontase_SignaturebyCustSid(data.customerSid);
        for (BiwsSignature sign : dataMontaseSign) {
            JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(sign)).getAsJsonObject();
            try {
                jsonSign.put(new JSONObject(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The keys are fixed names. A category with no pending rows is still written, as an empty
        // array.
        try {
            jsonBody.put("Submissiondata", jsonSubmit);
            jsonBody.put("BiwsPhoto", jsonPhoto);
            jsonBody.put("BiwsSignature", jsonSign);
            jsonBody.put("Montase", jsonMontase);
            jsonBody.put("Rejuvenation", jsonRejuvenation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Customer cust = viewModel.getCustomerRepository().getCustomerByRandomId(data.customerSid);
        String custName = cust != null ? cust.CustomerName : "";
        // Only names longer than 15 characters are shortened, to their first 10. A 20-character
        // name keeps 10, a 12-character name stays whole, and an unknown customer adds nothing.
        String filename = Util.ReflaceName("ExportSubmission"+(custName.length() > 15 ?
                custName.substring(0,10) : custName)
                +"_"+Util.getTimestampNow()+".txt");
        // getBytes() with no argument encodes with the platform default charset.
        Util.saveFile(jsonBody.toString().getBytes(), filename);
        AlertDialog.Builder builder = new AlertDialog.Builder(_context);
        builder.setTitle("Status Export").setPositiveButton("Bagikan", (dialog, which) -> {
            // Installs an empty VM policy for the whole process, so StrictMode VM checks,
            // including the one on handing file URIs to other apps, no longer run.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the stream URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile(filename));
            // The wildcard type lets any share target accept the file.
            intent.setType("*/*");
            _context.startActivity(Intent.createChooser(intent, "Bagikan melalui..."));
        })
                .setNegativeButton("Tutup", (dialog, i) -> {
                    dialog.dismiss();
                }).setMessage("Export Data Berhasil");
        builder.create().show();
    }

}
