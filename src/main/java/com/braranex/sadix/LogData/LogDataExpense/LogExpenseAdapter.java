/*
 * Backs the expense log ListView with a plain list and binds each row to an expense's date, name
 * and send status. Rows turn red for unsent records and black otherwise. Each row's send button
 * resends that record through Util on a background task, asking first when it was already sent. On
 * success the view model marks the record as sent. That changes the Realm data, and the active
 * query then delivers a fresh list through setData.
 */
package com.braranex.sadix.LogData.LogDataExpense;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public class LogExpenseAdapter extends BaseAdapter {


    Context _context;
    SadixRepository repository;
    LogExpenseViewModel viewModel;
    private LayoutInflater mInflater;
    /**
     * Checked by clear, remove, insert and add; setData ignores it and always refreshes.
     */
    private boolean mNotifyOnChange;
    private List<ExpenseModel> mList;

    public LogExpenseAdapter(Context context, LogExpenseViewModel viewModel, SadixRepository repository) {
        this.viewModel = viewModel;
        this.repository = repository;
        this._context = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    public void setData(List<ExpenseModel> expenses) {
        // Keeps the given list itself, so later add, remove or clear calls change the caller's
        // list as well.
        mList = expenses;
        notifyDataSetChanged();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public void clear() {
        mList.clear();
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }


    public void remove(CommonSurveyModel model) {
        boolean removed = mList.remove(model);
        if (removed && mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void insert(ExpenseModel model, int index) {
        mList.add(index, model);
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }


    public void add(ExpenseModel model) {

        mList.add(model);
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public int indexOf(ExpenseModel model) {
        return mList.indexOf(model);
    }

    public int getCount() {
        return mList.size();
    }

    public ExpenseModel getItem(int position) {
        return mList.get(position);
    }

    /**
     * Ids are just positions, so they do not follow an item when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ExpenseModel item = getItem(position);

        ViewHolder holder;

        // Inflates a new row only when no recycled view is offered; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_log_data_survey, null);

            holder = new ViewHolder();
            holder.BeginVisitTime = convertView.findViewById(R.id.BeginVisitTime);
            holder.CustName = convertView.findViewById(R.id.CustName);
            holder.btn_send = convertView.findViewById(R.id.btn_send);
            holder.surveyName = convertView.findViewById(R.id.surveyName);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // isSent 0 means unsent and paints both texts red; any other value paints them black,
        // which also resets the colour left on a recycled row.
        if (item.realmGet$isSent() == 0) {
            holder.BeginVisitTime.setTextColor(_context.getResources().getColor(R.color.red));
            holder.CustName.setTextColor(_context.getResources().getColor(R.color.red));
        } else {
            holder.BeginVisitTime.setTextColor(_context.getResources().getColor(R.color.black));
            holder.CustName.setTextColor(_context.getResources().getColor(R.color.black));
        }

        holder.BeginVisitTime.setTypeface(null, Typeface.BOLD);

        // Every "T" in LogDate is replaced, so a value written as date, T, time shows as "date |
        // time".
        holder.BeginVisitTime.setText(item.realmGet$LogDate().replace("T", " | "));
        holder.CustName.setText(item.realmGet$Name());
        // Cleared on every bind so a recycled row never keeps older text in this field.
        holder.surveyName.setText("");

        // Set again on every bind so a recycled row's button sends the item now at this position,
        // not the one the row was first built for.
        holder.btn_send.setOnClickListener(v -> {
            send(item);
        });

        return convertView;
    }

    private void send(ExpenseModel item) {

        // A record already marked sent needs confirmation before it is sent again; unsent records
        // are sent at once.
        if (item.realmGet$isSent() == 1) {
            Util.confirmDialog(_context, "Info", "Data sudah terkirim, Apakah ingin mengirim lagi?", confirm -> {
                if (confirm) {
                    new LoadData(_context, item).execute();
                }
            });
        } else {
            new LoadData(_context, item).execute();
        }

    }

    static class ViewHolder {
        TextView BeginVisitTime;
        TextView CustName;
        TextView surveyName;
        ImageButton btn_more;
        ImageButton btn_send;
    }

    /**
     * Resends one expense in the background behind a non-cancelable progress dialog; Util returns
     * null for success or an error message otherwise.
     */
    public class LoadData extends AsyncTask<Void, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private ExpenseModel model;

        public LoadData(Context context, ExpenseModel item) {
            this.model = item;
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();

        }

        @Override
        protected String doInBackground(Void... params) {
            return Util.reSendLogExpenseModel(repository, context, model);
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            if (result == null) {
                Util.showDialogInfo(context, "Data berhasil dikirim");
                // The record is marked sent only after a successful send; on failure it stays as
                // it was, so it remains under the unsent filter.
                viewModel.deleteExpenseModel(model);
            } else {
                Util.showDialogError(context, result);
            }

            super.onPostExecute(result);
        }

    }


}
