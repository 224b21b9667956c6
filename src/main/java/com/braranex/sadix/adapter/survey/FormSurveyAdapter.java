/*
 * Lists survey forms as tappable rows, each showing whether the view model considers the form
 * satisfied. The owner swaps in a whole list with setData, which triggers a full rebind. Each
 * row's bindWith asks VisitViewModel.isFormSatisfied, passing the adapter's isevent flag. Taps are
 * handed to the abstract onItemFormSurveyClicked, which a subclass must implement.
 */
package com.braranex.sadix.adapter.survey;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.FormSurvey;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class FormSurveyAdapter extends RecyclerView.Adapter<FormSurveyAdapter.FormSurveyViewHolder> {

    /**
     * Decides per form, together with isevent, whether a row shows the check mark.
     */
    VisitViewModel viewModel;
    List<FormSurvey> datas;
    boolean isevent = false;

    public FormSurveyAdapter(VisitViewModel viewModel, boolean isevent) {
        this.viewModel = viewModel;
        this.isevent = isevent;
        this.datas = new ArrayList();
    }

    /**
     * Replaces the list reference without copying it, so later changes to the caller's list show
     * up on the next bind. A null list fails at the size call.
     */
    public void setData(List<FormSurvey> datas) {
        Log.d("data size ", "==" + datas.size());
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public FormSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_survey, parent, false);
        return new FormSurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FormSurveyViewHolder holder, int position) {
        holder.bindWith(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Called on the UI thread with the exact FormSurvey bound to the tapped row.
     */
    public abstract void onItemFormSurveyClicked(FormSurvey form);


    class FormSurveyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout holderClick;
        TextView txtName;
        TextView txtRemark;
        ImageView imgCheckSurvey;

        public FormSurveyViewHolder(View view) {
            super(view);
            holderClick = view.findViewById(R.id.holder_click);
            txtName = view.findViewById(R.id.FormName);
            txtRemark = view.findViewById(R.id.FormRemark);
            imgCheckSurvey = view.findViewById(R.id.img_check);

        }

        /**
         * setText resets the name on every bind, so the "*" appended for mandatory forms never
         * piles up on recycled rows.
         */
        void bindWith(FormSurvey form){
            txtName.setText(form.FormName);
            // Satisfied forms get the check mark and normal weight; unsatisfied ones are bold with
            // no mark. Both branches set both properties because holders are reused.
            if (viewModel.isFormSatisfied(form,isevent)){
                imgCheckSurvey.setVisibility(View.VISIBLE);
                txtName.setTypeface(Typeface.DEFAULT) ;
            } else {
                imgCheckSurvey.setVisibility(View.GONE);
                txtName.setTypeface(Typeface.DEFAULT_BOLD) ;

            }
            // Only mandatory == 1 marks a form as required; any other value adds no asterisk.
            if (form.mandatory==1){
                txtName.append("*");
            }
            if (isevent) {
                Log.d("form.FormName", form.FormName);
                Log.d("form.workplan_plot_sid", form.WorkplanPlotSid);
            }
            txtRemark.setText(form.FormRemark);

            // The lambda captures this bind's form, so re-registering on each bind keeps taps
            // pointing at the row's current item.
            holderClick.setOnClickListener(view -> {

                onItemFormSurveyClicked(form);
            });
        }
    }
}
