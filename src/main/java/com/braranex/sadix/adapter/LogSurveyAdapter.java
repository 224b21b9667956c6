/*
 * Shows stored survey logs in a list and lets the user resend each one. Rows are bound from a list
 * of CommonSurveyModel held by the adapter. Tapping a row's send button runs LoadData, which
 * resends the record in the background through the repository and, on success, deletes it through
 * the view model. The done flag sets the row colour and decides whether the user must confirm
 * before sending.
 */
package com.braranex.sadix.adapter;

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
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.LogSurveyViewModel;

import java.util.ArrayList;
import java.util.List;

public class LogSurveyAdapter extends BaseAdapter {
    Context _context;
    private List<CommonSurveyModel> mList;
    /**
     * Defaults to false, so clear, remove, insert and add refresh the list only after
     * setNotifyOnChange(true); setData refreshes regardless.
     */
    private boolean mNotifyOnChange;
    LogSurveyViewModel viewModel;
    SadixRepository repository;
    private LayoutInflater mInflater;

    public LogSurveyAdapter(Context context, LogSurveyViewModel viewModel, SadixRepository repository) {
        this.mInflater = LayoutInflater.from(context);
        this._context = context;
        this.mList = new ArrayList<CommonSurveyModel>();
        this.viewModel = viewModel;
        this.repository = repository;
    }

    /**
     * Keeps the given list itself rather than a copy, so later clear, add, insert and remove calls
     * change the caller's list too.
     */
    public void setData(List<CommonSurveyModel> data){
        this.mList = data;
        notifyDataSetChanged();
    }


    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    /**
     * Remove all elements from the list.
     */
    public void clear() {
        mList.clear();
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Remove the specified object from the list.
     *
     * @param surveyLog The object to remove.
     */
    public void remove(CommonSurveyModel surveyLog) {
        // Refreshes only when an element was actually removed; for an absent item List.remove
        // returns false and nothing changes.
        if (mList.remove(surveyLog)) {
            if (mNotifyOnChange)
                notifyDataSetChanged();
        }
    }

    /**
     * Insert the new object at the given index.
     *
     * @param surveyLog The object to add.
     * @param index     The index at which the object must be inserted.
     */
    public void insert(CommonSurveyModel surveyLog, int index) {
        // Throws IndexOutOfBoundsException when index is below zero or greater than the list size.
        mList.add(index, surveyLog);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    /**
     * Adds the specified object at the end of the list.
     *
     * @param surveyLog The object to add.
     */
    public void add(CommonSurveyModel surveyLog) {
        mList.add(surveyLog);
        if (mNotifyOnChange)
            notifyDataSetChanged();
    }

    public int indexOf(CommonSurveyModel item) {
        return mList.indexOf(item);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CommonSurveyModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift after an insert or a removal.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        CommonSurveyModel surveyLog = getItem(i);

        ViewHolder holder;

        // Only a new row is inflated and has its child views cached in a ViewHolder; a recycled
        // row reuses the holder stored in its tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_log_data_survey, null);
            holder = new ViewHolder();
            holder.BeginVisitTime = view.findViewById(R.id.BeginVisitTime);
            holder.CustName = view.findViewById(R.id.CustName);
            holder.btn_send = view.findViewById(R.id.btn_send);
            holder.surveyName = view.findViewById(R.id.surveyName);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A done value of 1 paints the time and customer in red; every other value, including 2,
        // uses black.
        if (surveyLog.realmGet$done() == 1){
            holder.BeginVisitTime.setTextColor(_context.getResources().getColor(R.color.red));
            holder.CustName.setTextColor(_context.getResources().getColor(R.color.red));
        }else {
            holder.BeginVisitTime.setTextColor(_context.getResources().getColor(R.color.black));
            holder.CustName.setTextColor(_context.getResources().getColor(R.color.black));
        }

        holder.BeginVisitTime.setTypeface(null, Typeface.BOLD);
        // Replaces every T in the end time with a separator, so a value shaped like dayThour shows
        // as day | hour; a null time or customer name throws a NullPointerException here.
        holder.BeginVisitTime.setText(surveyLog.realmGet$EndSurveyTime().replace("T", " | "));
        holder.CustName.setText(surveyLog.realmGet$nmCustomer().toUpperCase());
        holder.surveyName.setText(surveyLog.realmGet$nmForm());

        // The listener is set again on every bind, so a recycled row sends its current item and
        // not the one it was first created for.
        holder.btn_send.setOnClickListener(v -> {
            send(surveyLog);
        });



        return view;
    }

    /**
     * A log whose done value is 2 is resent only after the user confirms the dialog; any other
     * value is sent at once.
     */
    private void send(CommonSurveyModel model){
        if (model.realmGet$done()==2){
            Util.confirmDialog(_context, "Info", "Data sudah terkirim, Apakah ingin mengirim lagi?", results -> {
                if (results){
                    new LoadData(_context, model).execute();
                }
            });
        }else{
            new LoadData(_context, model).execute();
        }
    }

    /**
     * Resends one survey log off the main thread while a non-cancelable progress dialog covers the
     * screen; the dialog is shown in the constructor, so instances must be created on the UI
     * thread.
     */
    public class LoadData extends AsyncTask<Void, Void, String>{

        private Context context;
        private CommonSurveyModel model;
        private ProgressDialog progressDialog;

        public LoadData(Context context, CommonSurveyModel model) {
            this.model  = model;
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Data...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return Util.reSendLogSurvey(repository, context, model);
        }

        @Override
        protected void onPostExecute(String error) {
            progressDialog.dismiss();
            // A null result counts as success and the log is deleted through the view model; any
            // other string is shown as an error and the record is kept.
            if (error==null) {
                Util.showDialogInfo(context, "Data berhasil dikirim");
                viewModel.deleteCommonSurvey(model);
            }else {
                Util.showDialogError(context, error);
            }
            super.onPostExecute(error);
        }
    }


    static class ViewHolder {
        TextView BeginVisitTime;
        TextView CustName;
        TextView surveyName;
        ImageButton btn_more;
        ImageButton btn_send;
    }
}
