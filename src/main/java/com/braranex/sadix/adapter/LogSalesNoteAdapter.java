/*
 * Shows each locally stored sales note as an expandable group. Each group's header carries the
 * note's log time, the signed-in user's name, and send and export buttons, and its single child
 * shows the note's description under a title taken from customer config entries. The send button
 * stores the chosen note in the shared data field and starts SendTarget, which uploads it off the
 * UI thread and asks the view model to delete it locally once the server answers INSERT_OK. The
 * export menu item writes the note's JSON to a text file and offers to share it. Config entries
 * arrive through a LiveData observer registered on the first child view bind, which redraws the
 * list whenever they change.
 */
package com.braranex.sadix.adapter;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.braranex.sadix.R;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSalesNoteViewModel;

import java.util.List;

import org.json.JSONObject;

public class LogSalesNoteAdapter extends BaseExpandableListAdapter {
    LogSalesNoteViewModel viewModel;
    private LayoutInflater mInflater;
    /**
     * Backs the groups; add, insert and remove change this caller-supplied list in place rather
     * than a copy.
     */
    private List<SadixSalesNote> mList;
    /**
     * Holds the same list reference as mList, set in the constructor, so getChildrenCount reads
     * each element against itself.
     */
    private List<SadixSalesNote> _listDataChild;
    Context context;
    /**
     * False by default, in which case remove, insert and addHeader change the list without
     * redrawing, and the caller must call notifyDataSetChanged itself.
     */
    private boolean mNotifyOnChange;
    /**
     * Filled by the observer registered in getChildView and null until the first LiveData value
     * arrives, so no child title is set before then.
     */
    private List<CustConfig> configs;
    /**
     * Guards the observer registration so it happens once per adapter instead of on every child
     * bind.
     */
    private boolean configObserved;

    public LogSalesNoteAdapter(LogSalesNoteViewModel viewModel, Context context, List<SadixSalesNote> mList) {
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
        this.viewModel = viewModel;
        this._listDataChild = mList;
    }

    public void setNotifyOnChange(boolean notify) {
        mNotifyOnChange = notify;
    }

    public void remove(int index)
    {
        mList.remove(index);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(SadixSalesNote object, int index) {
        mList.add(index, object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void addHeader(SadixSalesNote object) {
        mList.add(object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.mList.size();
    }

    // Each note shows a single child row holding its own details
    @Override
    public int getChildrenCount(int groupPosition) {
        // Because _listDataChild is mList, this compares an element's ID with itself and yields 1
        // for every group.
        if (this.mList.get(groupPosition).ID == this._listDataChild.get(groupPosition).ID){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public SadixSalesNote getGroup(int groupPosition) {
        return this.mList.get(groupPosition);
    }

    @Override
    public SadixSalesNote getChild(int groupPosition, int childPosition) {
        // The child is the group's note itself; childPosition is not used since each group has one
        // child.
        return this.mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so ids shift whenever notes are
        // inserted or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    /**
     * The note most recently chosen for sending; SendTarget.doInBackground uploads and deletes
     * this value rather than its varargs, so it must be set before execute is called.
     */
    SadixSalesNote data;
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final SadixSalesNote note = getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_log_data, null);
        }

        TextView lblListHeader = convertView
                .findViewById(R.id.BeginVisitTime);
        TextView secondtext = convertView.findViewById(R.id.CustName);

        lblListHeader.setTextColor(context.getResources().getColor(R.color.black));
        secondtext.setTextColor(context.getResources().getColor(R.color.black));
        ImageButton btn_sends = convertView.findViewById(R.id.btn_send);
        ImageButton btn_more = convertView.findViewById(R.id.btn_more);
            lblListHeader.setTypeface(null, Typeface.BOLD);
            // Replaces each 'T' in the log time with ' | ', so a value of the form 'aTb' shows as
            // 'a | b'; LogDate must not be null.
            lblListHeader.setText(note.LogDate.replace("T", " | "));

        // The second line shows the signed-in user's name, not a customer's.
        UserModel user = UserModel.getInstance(context);
        if (user!=null) {
            secondtext.setText(user.UserName);
        }
        btn_sends.setOnClickListener(v -> {
            if (note != null){
                // Storing the note first is what lets SendTarget find it, since the task reads
                // this field.
                data = getGroup(groupPosition);
                new SendTarget().execute(getGroup(groupPosition));
            }else{
                Toast.makeText(context, "Sales Note Tidak Ditemukan", Toast.LENGTH_SHORT).show();
            }
        });
        btn_more.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, btn_more);
            popupMenu.getMenuInflater().inflate(R.menu.menu_order, popupMenu.getMenu());
            // The shared order menu is reused; only its export entry acts here, so print and pdf
            // are hidden.
            popupMenu.getMenu().findItem(R.id.print).setVisible(false);
            popupMenu.getMenu().findItem(R.id.pdf).setVisible(false);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.export) {
                    export(note);
                }
                return true;
            });
            popupMenu.show();
        });
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final SadixSalesNote note = getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_log_data_sales_target, null);
        }

        TextView product = convertView
                .findViewById(R.id.product);
        // The child title is the name of the config entry matching the note
        if (!configObserved) {
            // LiveData hands its current value to a newly registered observer, so registering once
            // is enough; the context must be a LifecycleOwner such as an activity, or the cast
            // throws.
            configObserved = true;
            viewModel.getConfig().observe((LifecycleOwner)context, new Observer<List<CustConfig>>() {
                @Override
                public void onChanged(List<CustConfig> custConfigs) {
                    configs = custConfigs;
                    // Redraws the list so children bound before the configs arrived pick up their
                    // titles.
                    notifyDataSetChanged();
                }
            });
        }
        if (configs != null) {
            // Every entry is checked without stopping at the first hit, so if several share the
            // note's NoteID the last one's name is shown.
            for (int j = 0; j<configs.size(); j++){
                if (configs.get(j).ConfigId == note.NoteID){
                    product.setText(configs.get(j).ConfigName);
                }
            }
        }

        final View header = convertView.findViewById(R.id.detail_product);
        ((LinearLayout)header).removeAllViews();
        LinearLayout header_itemnote = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_log_detail_itemnote, null);

        TextView jumlah_item = header_itemnote.findViewById(R.id.lblListHeaderJml);

        // String.valueOf turns a null Description into the text null instead of throwing.
        jumlah_item.setText(String.valueOf(note.Description));
        ((LinearLayout) header).addView(header_itemnote);

        // Tapping the title toggles the detail block between GONE and VISIBLE; the state is kept
        // on the view, not on the note.
        product.setOnClickListener(v -> {
            if(header.getVisibility()==View.GONE )
                header.setVisibility(View.VISIBLE);
            else
                header.setVisibility(View.GONE);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Needs a signed-in user and a LogDate containing 'T': UserName is read without a null check,
     * and indexOf returning -1 would make substring throw.
     */
    private void export(SadixSalesNote note){
        JSONObject noteJSON = note.toJSON();

        UserModel user = UserModel.getInstance(context);

        // User names over 15 characters are cut to their first 10, and shorter ones are replaced
        // by the company name, so a 20-character user name gives its first 10 characters while a
        // 12-character one gives CompanyName.
        String name = user.UserName.length()>15? user.UserName.substring(0, 10): user.CompanyName;
        final String filename = Util.ReflaceName("ExportSalesNote" + name
                + "_" + note.LogDate.substring(0,note.LogDate.indexOf('T'))+".txt");

        // getBytes is called without a charset, so the JSON text is encoded with the platform
        // default.
        Util.saveFile(noteJSON.toString().getBytes(),filename);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Status Export")
                .setPositiveButton("Bagikan", (dialog, which) -> {
                    // Replaces the VM policy with an empty one, turning off any VM-level
                    // StrictMode checks before the file Uri is handed to another app.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile(filename));
                    sharingIntent.setType("*/*");
                    context.startActivity(Intent.createChooser(sharingIntent, "Bagikan melalui..."));
                })
                .setNegativeButton("Tutup", (dialog, which) -> dialog.dismiss())
                .setMessage("Export Data Berhasil");
        builder.create().show();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which runs on a
     * worker thread and performs the upload.
     */
    class SendTarget extends AsyncTask<SadixSalesNote, Void, String> {
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Mengirim Data Sales Note");
            progressDialog.setIndeterminate(true);
            // Cannot be cancelled, so the user waits until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String message) {
            progressDialog.dismiss();
            if (message!=null){
                // A rejection whose server Message is null also returns null, so neither it nor a
                // success shows a dialog.
                Util.showDialogInfo(context, message);
            }
            super.onPostExecute(message);
        }

        // Returns null on success, otherwise the error message to show
        @Override
        protected String doInBackground(SadixSalesNote... notes) {
            // The Retrofit setup is applied through Util before every upload.
            Util.setConfigForRetrofit(context, false);
            ResponseMessage message = ConnectionServer.uploadServerWithObjectReturn(
                    data.toJSON(),"salesnote");

            if (message!=null) {
                if (message.Result != null && message.Result.equals("INSERT_OK")) {

                    // Only an INSERT_OK result removes the note locally; any other result keeps it
                    // so it can be sent again.
                    viewModel.deleteSalesNoteItem(data);

                } else {
                    return message.Message;
                }
            }else {
                // A missing response object gives the fixed failure text.
                return "Gagal";
            }
            return null;
        }
    }
}
