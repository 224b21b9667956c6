/*
 * Shows pending customer-property records in an expandable list, with one group per header record
 * and that header's detail records as its children, and lets each group be uploaded or exported.
 * The hosting screen fills the adapter through addHeader and addChild. The list widget then calls
 * the group and child getters, which read the header list and the header-keyed map. Child rows get
 * their label through two repository lookups made via the view model. The send button stores its
 * group in the shared data field and then starts SendTarget, whose background step reloads that
 * group's details, posts them as one JSON array and deletes the sent rows on success.
 */
package com.braranex.sadix.LogData.LogDataCustomerPropeties;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.braranex.sadix.R;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_Send;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.HistoryModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class LogCustomerPropertiesAdapter extends BaseExpandableListAdapter {
    /**
     * Must be an Activity: SendTarget casts it to check isDestroyed, and it also parents the
     * progress dialog and the export dialog.
     */
    private Context _context;
    private List<CustValuePro_Send> _listDataHeader; // group headers
    // child items per group header
    private HashMap<CustValuePro_Send, List<CustValuePro_Send>> _listDataChild;

    /**
     * Keeps the given header list and child map by reference, so later add calls also change the
     * caller's collections; the view model supplies the repository for child labels, sending and
     * export.
     */
    public LogCustomerPropertiesAdapter(LogCustomerPropertiesViewModel viewModel, Context context, List<CustValuePro_Send> listDataHeader,
                                        HashMap<CustValuePro_Send, List<CustValuePro_Send>> listChildData) {

        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.viewModel = viewModel;

    }

    /**
     * Appends without a duplicate check; adding the same header object twice gives two groups that
     * both read one child list from the map.
     */
    public void addHeader (CustValuePro_Send header) {
        _listDataHeader.add(header);
        notifyDataSetChanged();
    }

    /**
     * Creates the child list the first time a header is used, so details can be added one at a
     * time, before or after the header itself is added.
     */
    public void addChild (CustValuePro_Send header, CustValuePro_Send detail) {
        List<CustValuePro_Send> child = _listDataChild.get(header);
        if (child == null) {
            child = new ArrayList<>();
            _listDataChild.put(header, child);
        }
        child.add(detail);
        notifyDataSetChanged();
    }

    /**
     * Set in the constructor; every repository access in this adapter goes through it.
     */
    LogCustomerPropertiesViewModel viewModel;

    /**
     * Replaces, rather than extends, any child list already stored for the header, and stores the
     * given list as is.
     */
    public void addChild(CustValuePro_Send header, List<CustValuePro_Send> details) {
        this._listDataChild.put(header, details);
        notifyDataSetChanged();
    }

    /**
     * Valid only for positions below getChildrenCount for that group.
     */
    @Override
    public CustValuePro_Send getChild(int groupPosition, int childPosititon) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    /**
     * Child and group ids are plain positions, which is why hasStableIds reports false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        CustValuePro_Send detail = getChild(groupPosition, childPosition);
        // A recycled row is reused as given; a new one is inflated without a parent, so the layout
        // root's own layout parameters are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_history_detail2, null);
        }

        TextView txt = convertView.findViewById(R.id.Name);
        // The label comes from two lookups: the detail's CvCid finds an index record, whose CiCmId
        // finds the model record whose CmName is shown; each failed lookup shows its own fixed
        // text instead.
        CustIndexPro custIndexPro = viewModel.getCustomerRepository().getCustIndexbyCiId(detail.CvCid);
        if (custIndexPro != null) {
            CustModelPro custModelPro = viewModel.getCustomerRepository().getCustModelByCmid(custIndexPro.CiCmId);
            if (custModelPro != null) {
                txt.setText(custModelPro.CmName);
            } else {
                txt.setText("Tidak ada CUST_M_PRO");
            }
        } else {
            txt.setText("Tidak ada CUST_I_PRO");
        }

        ImageView imageView = convertView.findViewById(R.id.image);
        TextView textView = convertView.findViewById(R.id.detail);

        // types 5 and 8 hold a Base64 image
        if (custIndexPro != null && (custIndexPro.CiType == 5 || custIndexPro.CiType == 8)){
            // Both views are set on every bind because a recycled row may last have shown the
            // other kind. A null custIndexPro falls through to the text branch.
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Util.setImagePreviewBase64(imageView, detail.CvValue);
        } else {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Any other type shows the raw value after an equals sign, e.g. a value of 12 reads "
            // = 12".
            textView.setText(" = " + detail.CvValue);
        }



        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 both when the header has no list in the map and when its list is empty.
        List<CustValuePro_Send> children = this._listDataChild.get(this._listDataHeader.get(groupPosition));
        if (children != null && children.size() > 0) {
            return children.size();
        } else {
            return 0;
        }
    }

    @Override
    public CustValuePro_Send getGroup(int groupPosition) {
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
     * Uploads one group's details. It ignores its argument and reads the data field instead, so
     * that field must be set before execute, as the send button does.
     */
    class SendTarget extends AsyncTask<CustValuePro_Send, Void, String> {
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the back key cannot close it while the upload runs.
            progressDialog = new ProgressDialog(_context);
            progressDialog.setMessage("Mengirim Data Customer Properties");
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
            // A null result means success; any other string is a message to show.
            if (s != null) {
                Util.showDialogInfo(_context, s);
            }
            super.onPostExecute(s);
        }

        @Override
        protected String doInBackground(CustValuePro_Send... custValuePro_sends) {
            // Reloads the group's details from the repository by the header's CvId instead of
            // using the rows already on screen.
            List<CustValuePro_Send> listsdata = viewModel.getCustomerRepository().getCustValuePro_sendList(data.CvId);
            JSONArray rootData = new JSONArray();
            for (CustValuePro_Send proSend : listsdata) {
                rootData.put(proSend.toJSON(_context));
            }
            Util.setConfigForRetrofit(_context,false);
            ResponseMessage responseMessage = ConnectionServer.uploadServerWithJsonArrayObjectReturn(rootData, "custproupd");
            if (responseMessage != null) {
                // Only the exact result INSERT_OK counts as success; the sent rows are then
                // deleted by their idx, so a later send will not repeat them.
                if (responseMessage.Result != null && responseMessage.Result.equals("INSERT_OK")) {
                    List<Integer> iddata = new ArrayList<>();
                    for (CustValuePro_Send proSend : listsdata) {
                        Log.d("IDXCUSPROP", "=" + proSend.idx);
                        Log.d("IDXCUSPROP", "_=" + proSend.CvCid);
                        iddata.add(proSend.idx);
                    }
                    viewModel.getCustomerRepository().deleteCustomerpropertiesSend(iddata);
                    return null;
                } else {
                    // On a refusal the server's message becomes the dialog text and the rows stay
                    // for a retry.
                    return responseMessage.Message;
                }
            } else {
                // No response at all gives a fixed failure text, and the rows are kept.
                return "Gagal";
            }
        }
    }
    /**
     * Holds only the last clicked group, so it must stay unchanged until a running SendTarget has
     * read it in doInBackground.
     */
    CustValuePro_Send data;
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final CustValuePro_Send header = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_log_data, null);
        }


        TextView date = convertView.findViewById(R.id.BeginVisitTime);
        TextView custName = convertView.findViewById(R.id.CustName);

        date.setTypeface(null, Typeface.BOLD);
        date.setText(header.CvValue);
        // The header's isSync value is shown in front of the fixed label, and its CvValue fills
        // the time field above.
        custName.setText(header.isSync + " Data Not Sync ");
        ImageButton btn_send = convertView.findViewById(R.id.btn_send);
        ImageButton btn_more = convertView.findViewById(R.id.btn_more);
        // Listeners are set again on every bind and replace those of the row's previous group, so
        // a recycled row acts only on the header it now shows.
        btn_send.setOnClickListener(v -> {
            if (header != null) {
                // The group is read by position at click time and stored before execute, as
                // SendTarget requires.
                data = getGroup(groupPosition);
                new SendTarget().execute(getGroup(groupPosition));
            } else {
                Toast.makeText(_context, "Data tidak ditemukan", Toast.LENGTH_SHORT).show();
            }
        });

        btn_more.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(_context, btn_more);
            popupMenu.getMenuInflater().inflate(R.menu.menu_order, popupMenu.getMenu());
            // The shared order menu is reused with print and pdf hidden; only export does
            // anything, and every click is reported as handled by returning true.
            popupMenu.getMenu().findItem(R.id.print).setVisible(false);
            popupMenu.getMenu().findItem(R.id.pdf).setVisible(false);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.export) {
                    export(header);
                }
                return true;
            });
            popupMenu.show();

        });


        return convertView;
    }

    public void removeHeader(HistoryModel historyModel) {
        _listDataHeader.remove(historyModel);
        notifyDataSetChanged();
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
     * Writes one group's details as a JSON array text file and offers to share it. The file name
     * joins a fixed prefix, the customer name, an underscore and the current timestamp, then
     * passes through Util.ReflaceName. Names longer than 15 characters are cut to their first 10:
     * a 20-character name gives 10 characters, while a 14-character name is kept whole.
     */
    private void export(CustValuePro_Send model) {
        List<CustValuePro_Send> details = viewModel.getCustomerRepository().getCustValuePro_sendList(model.CvId);
        JSONArray arrayList = new JSONArray();
        for (CustValuePro_Send detail : details) {
            arrayList.put(detail.toJSON(_context));
        }
        // The customer is looked up by the header's CvId, the same id used to load the details.
        Customer customer = viewModel.getCustomerRepository().getCustomerByIdNoLiveData(model.CvId);
        String nameFile = "ExportCustomerProperties" + (customer.CustomerName.length() > 15 ? customer.CustomerName.substring(0, 10) : customer.CustomerName) + "_" + Util.getTimestampNow() + ".txt";
        nameFile = Util.ReflaceName(nameFile);
        Util.saveFile(arrayList.toString().getBytes(), nameFile);
        AlertDialog.Builder builder = new AlertDialog.Builder(_context);
        String finalNameFile = nameFile;
        builder.setTitle("Status Export")
                .setPositiveButton("Bagikan", (dialog, which) -> {
                    // Resets the VM policy to a new one with no checks before the file Uri goes
                    // into the share intent.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, Util.getUriFile(finalNameFile));
                    sendIntent.setType("*/*");
                    _context.startActivity(Intent.createChooser(sendIntent, "Bagikan melalui..."));
                })
                .setNegativeButton("Tutup", (dialog, which) -> dialog.dismiss())
                .setMessage("Export Data Berhasil");
        builder.create().show();
    }
}
