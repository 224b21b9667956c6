/*
 * Shows each locally stored sales target as an expandable group whose header carries the log time,
 * the customer's name, and send and export buttons, with one child showing the SKU name and
 * figures. The mode given to the constructor picks the child text: mode 1 shows quantity and price
 * as a sales target, and other modes show volume and trading labelled by StTarget. The send button
 * stores the target in the shared data field and starts SendTarget, which uploads it inside a
 * one-element JSON array and asks the view model to delete it locally after an INSERT_OK reply.
 * Export writes the target's JSON to a text file and offers to share it; subclasses supply
 * onClick.
 */
package com.braranex.sadix.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;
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

import com.braranex.sadix.R;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesTarget;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSalesTargetViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LogSalesTargetAdapter2 extends BaseExpandableListAdapter {
    LogSalesTargetViewModel viewModel;
    private LayoutInflater mInflater;
    private List<SadixSalesTarget> mList;
    /**
     * Holds the same list reference as mList, set in the constructor, so getChildrenCount reads
     * each element against itself.
     */
    private List<SadixSalesTarget> _listDataChild;
    Context context;
    /**
     * False by default, so list changes do not redraw unless setNotifyOnChange(true) was called.
     */
    private boolean mNotifyOnChange;
    /**
     * Set only by the constructor; 1 selects the sales-target child text, and any other value
     * selects the StTarget-based text.
     */
    int MODE = 0;

    protected LogSalesTargetAdapter2(LogSalesTargetViewModel viewModel, Context context, List<SadixSalesTarget> mList, int mode) {
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
        this.context = context;
        this.viewModel = viewModel;
        this._listDataChild = mList;
        this.MODE = mode;
    }

    public void setNotifyOnChange(boolean notify) {
        mNotifyOnChange = notify;
    }

    public void remove(int index)
    {
        mList.remove(index);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void insert(SadixSalesTarget object, int index) {
        mList.add(index, object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void addHeader(SadixSalesTarget object) {
        mList.add(object);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
                return this.mList.size();
    }

    // Each target shows a single child row holding its own details
    @Override
    public int getChildrenCount(int groupPosition) {
        // Because _listDataChild is mList, this compares a target's Id with itself and yields 1
        // for every group.
        if (this.mList.get(groupPosition).Id == this._listDataChild.get(groupPosition).Id){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public SadixSalesTarget getGroup(int groupPosition) {
        return this.mList.get(groupPosition);
    }

    @Override
    public SadixSalesTarget getChild(int groupPosition, int childPosititon) {
        // The child is the group's target itself; childPosititon is not used since each group has
        // one child.
        return this.mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so they shift when targets are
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
     * The target most recently chosen for sending; SendTarget.doInBackground uploads and deletes
     * this value rather than its varargs, so it must be set before execute.
     */
    SadixSalesTarget data;
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final SadixSalesTarget groupTarget = getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_log_data, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.BeginVisitTime);
        TextView secondtext = convertView.findViewById(R.id.CustName);

        lblListHeader.setTextColor(context.getResources().getColor(R.color.black));
        secondtext.setTextColor(context.getResources().getColor(R.color.black));
        ImageButton btn_sends = convertView.findViewById(R.id.btn_send);
        ImageButton btn_more = convertView.findViewById(R.id.btn_more);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        // Replaces each 'T' in the log time with ' | ', so 'aTb' shows as 'a | b'; LogTime must
        // not be null.
        lblListHeader.setText(groupTarget.LogTime.replace("T", " | "));

        // The customer is looked up by CustID converted to text, on every header bind.
        Customer customer = viewModel.getCustomer(String.valueOf(groupTarget.CustID));
        if (customer!=null) {
            // Edited customers are marked with an asterisk
            if (customer.isEdit == 1){
                secondtext.setText(customer.CustomerName);
                secondtext.append("*");
            }else{
                secondtext.setText(customer.CustomerName);
            }
        }
        else {
            // Without a customer, the raw CustID is shown followed by the not-found text, so
            // CustID 42 shows as '42 - Customer tidak ditemukan'.
            secondtext.setText(String.valueOf(groupTarget.CustID));
            secondtext.append(" - Customer tidak ditemukan");
        }
        btn_sends.setOnClickListener(v -> {
            if (groupTarget != null){
                // Storing the target first is what lets SendTarget find it, since the task reads
                // this field.
                data = getGroup(groupPosition);
                new SendTarget().execute(getGroup(groupPosition));
            }else{
                Toast.makeText(context, "Customer Tidak Ditemukan", Toast.LENGTH_SHORT).show();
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
                    export(groupTarget);
                }
                return true;
            });
            popupMenu.show();
        });
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Log.d("child", "di getChildView ()");
        LayoutInflater inflater = LayoutInflater.from(context);
        final SadixSalesTarget childTarget = getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_log_data_sales_target, null);
        }

        TextView product = convertView.findViewById(R.id.product);

        // The detail container is cleared and refilled on each bind so a recycled view shows only
        // this target's row.
        final View header = convertView.findViewById(R.id.detail_product);
        ((LinearLayout)header).removeAllViews();
        LinearLayout header_itemnote = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_log_detail_item, null);

        TextView txt_group_name = header_itemnote.findViewById(R.id.txt_group_name);
        TextView jumlah_item = header_itemnote.findViewById(R.id.lblListHeaderJml);
        // The detail row always carries the SKU name, whatever the mode.
        txt_group_name.setText(viewModel.getSkuName(childTarget.SKUId));
        // In mode 1 the figures read quantity then price, so Qty 5 and Price 1000 show as '5 ,
        // 1000'; other modes use Volume and Trading in the same form.
        if (MODE == 1) {
            product.setText("Sales Target");
            jumlah_item.setText(childTarget.Qty + " , " + childTarget.Price);
        }else {
            // Only StTarget values 3 and 2 set the title and figures; any other value sets
            // neither.
            if (childTarget.StTarget == 3){
                product.setText("Achivement");
                jumlah_item.setText(childTarget.Volume + " , " + childTarget.Trading);
            }
            if (childTarget.StTarget == 2){
                product.setText("Target Monthly");
                jumlah_item.setText(childTarget.Volume + " , " + childTarget.Trading);
            }
        }
        ((LinearLayout) header).addView(header_itemnote);

        // Tapping the title toggles the detail block between GONE and VISIBLE; the state is kept
        // on the view, not on the target.
        product.setOnClickListener(v -> {
            if(header.getVisibility()==View.GONE)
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

    public abstract void onClick(SadixSalesTarget object);
    /**
     * target.LogTime must contain 'T', since indexOf returning -1 would make substring throw.
     */
    private void export(SadixSalesTarget target){
        JSONObject orderJSON = target.toJSON();

        // As in getGroupView, a missing customer falls back to the raw CustID for the file name.
        Customer customer = viewModel.getCustomer(String.valueOf(target.CustID));

        // Names over 15 characters are cut to their first 10 and shorter ones are kept whole, so
        // an 18-character name contributes its first 10 characters.
        String name = customer == null ? String.valueOf(target.CustID)
                : customer.CustomerName.length()>15? customer.CustomerName.substring(0, 10): customer.CustomerName;
        final String filename = Util.ReflaceName("ExportSalesTarget" + name
                + "_" + target.LogTime.substring(0,target.LogTime.indexOf('T'))+".txt");

        // getBytes is called without a charset, so the JSON text is encoded with the platform
        // default.
        Util.saveFile(orderJSON.toString().getBytes(),filename);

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
    class SendTarget extends AsyncTask<SadixSalesTarget, Void, String> {
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Mengirim Data Sales Target");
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
        protected String doInBackground(SadixSalesTarget... targets) {
            JSONArray array;
            array = new JSONArray();
            // The single target goes in as a one-element array for the array upload call; the
            // array holds the data field, not the varargs.
            array.put(data.toJSON());
            // The Retrofit setup is applied through Util before every upload.
            Util.setConfigForRetrofit(context, false);
            ResponseMessage message = ConnectionServer.uploadServerWithJsonArrayObjectReturn(
                    array,"targetdata");

            if (message!=null) {
                if (message.Result != null && message.Result.equals("INSERT_OK")) {

                    // Only an INSERT_OK result removes the target locally; any other result keeps
                    // it so it can be sent again.
                    viewModel.deleteSalesTargetItem(data);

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
