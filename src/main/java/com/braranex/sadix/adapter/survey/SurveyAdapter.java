/*
 * Shows a form's survey questions in a RecyclerView, one row per question, and saves each answer
 * through the SurveyViewModel as the user enters it. setData takes a map from each question to its
 * answer options, sorts the questions and submits them. Each row then picks its widgets from the
 * question's SurveyType: text, number, rating, photo, signature, date-time, checkboxes or radio
 * buttons. Binding first loads any stored answer with listeners detached, then attaches listeners
 * that save or delete results. Photo and signature capture are left to subclasses through two
 * abstract callbacks.
 */
package com.braranex.sadix.adapter.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.HasilSurveyModel_RAM;
import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.Survey;
import com.braranex.sadix.database.roomdb.customer.SurveyOpt;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.SurveyViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract because a subclass must supply the photo and signature capture flows. The row list
 * comes from ListAdapter, but each row's options come from the values map, so both must describe
 * the same questions.
 */
public abstract class SurveyAdapter extends ListAdapter<Survey, SurveyAdapter.SurveyViewHolder> {

    /**
     * Used to read colours and to build views and dialogs at bind time, so it must be a context
     * that can host an AlertDialog.
     */
    private Context context;
    /**
     * Options for each question, keyed by the same Survey objects that were submitted as list
     * items. It is null until setData runs, and bindWith and Watcher both read it.
     */
    private HashMap<Survey, List<SurveyOpt>> values;
    private SparseBooleanArray itemStateArray;
    /**
     * Loads stored answers for a question and option, and saves or deletes results when inputs
     * change.
     */
    SurveyViewModel viewModel;

    /**
     * Survey.DIFF_CALLBACK decides which rows change when setData submits a new list.
     */
    protected SurveyAdapter(SurveyViewModel viewModel, Context context) {
        super(Survey.DIFF_CALLBACK);
        this.context = context;
        this.viewModel = viewModel;
        itemStateArray = new SparseBooleanArray();
    }

    /**
     * Keeps the map and submits its keys as the list. Every later lookup uses values.get(survey)
     * with an item from that list, so a question missing from the map would give a null option
     * list at bind time.
     */
    public void setData(HashMap<Survey, List<SurveyOpt>> values) {
        this.values = values;
        ArrayList<Survey> arrayList = new ArrayList<>(values.keySet());
        // Relies on Survey being Comparable, so question order follows its compareTo, not the
        // order of the HashMap.
        Collections.sort(arrayList);

        submitList(arrayList);
    }

    @NonNull
    @Override
    public SurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own Watcher. Text watchers therefore never share a position between
        // rows.
        return new SurveyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_survey_2, parent, false), new Watcher());
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyViewHolder holder, int position) {
        Log.d("POSITION", "==" + holder.getAdapterPosition());
        // Holders are reused. Date-time rows make etText unfocusable and give it a click listener,
        // so both are reset here before any other row type binds to this holder.
        holder.etText.setFocusable(true);
        holder.etText.setFocusableInTouchMode(true);
        holder.etText.setOnClickListener(null);
        // Set before bindWith, because bindWith reattaches the watcher and any text change after
        // that saves against this position.
        holder.watcher.updatePosition(holder.getAdapterPosition());
        holder.bindWith(getItem(holder.getAdapterPosition()));

    }

    /**
     * Only path the row widgets use to store an answer. It passes the question, form, type and
     * option ids straight to the view model.
     */
    final void saveValue(int SurveyId, int FormId, int SurveyType, int ListId, String ListValue, boolean isImage){
        viewModel.saveResult(SurveyId, FormId, SurveyType, ListId, ListValue, isImage);
    }

    /**
     * Called from a signature row's button with the question, its first option's ListID and the
     * row's adapter position.
     */
    public abstract void addSignatureSurvey(Survey survey, int ListId, int Position);

    /**
     * Called from a photo row's button with the same arguments as the signature callback.
     */
    public abstract void addPhotoSurvey(Survey survey, int ListId, int Position);

    /**
     * Text listener shared by the text, number and date-time rows of one holder. It always writes
     * against the first option of the question at its stored position.
     */
    private class Watcher implements TextWatcher {

        /**
         * Adapter position of the row this watcher currently serves. onBindViewHolder refreshes
         * it.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Each keystroke stores the full current text. When the field is cleared, it deletes that
         * option's result instead, so an empty answer is never saved as an empty string.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // Reads the question from the adapter list at bind-time position. If the list changes
            // without a rebind, the save goes to whatever question is now at that index.
            Survey survey = getItem(position);
            // Uses list.get(0), which assumes the question has at least one option. bindWith
            // attaches this watcher only when that holds.
            List<SurveyOpt> list = values.get(survey);
            if(!s.toString().equals("")){
                SurveyAdapter.this.saveValue(survey.SurveyId, survey.FormId, survey.SurveyType, list.get(0).ListID, s.toString(), false);
            }else{
                viewModel.deleteResult(survey.SurveyId, survey.FormId, list.get(0).ListID);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Inner class so it can reach values, context, viewModel and the abstract callbacks. Every
     * widget type lives in one layout and is switched with visibility.
     */
    class SurveyViewHolder extends RecyclerView.ViewHolder {

        EditText etNumber;
        EditText etText;
        LinearLayout panel;
        LinearLayout panelPhoto;
        Button btnPhoto;
        ImageView imgPhoto;
        TextView etTitle;
        RatingBar ratingSurvey;
        /**
         * Same Watcher instance the adapter created for this holder. It may be attached to etText
         * or etNumber depending on the row type.
         */
        Watcher watcher;

        SurveyViewHolder(@NonNull View itemView, Watcher watcher) {
            super(itemView);
            etTitle = itemView.findViewById(R.id.text);
            etNumber = itemView.findViewById(R.id.panelNumber);
            etText = itemView.findViewById(R.id.panelText);
            panel = itemView.findViewById(R.id.panel);
            panelPhoto = itemView.findViewById(R.id.photo_panel);
            btnPhoto = itemView.findViewById(R.id.btn_photo);
            imgPhoto = itemView.findViewById(R.id.image);
            ratingSurvey = itemView.findViewById(R.id.rating_survey);

            this.watcher = watcher;
        }

        /**
         * Resets and restyles the title, then shows exactly one input widget for the question's
         * type. Each branch shows its widget and sets every other input to GONE, so a reused
         * holder never keeps widgets from an earlier row type.
         */
        void bindWith( Survey survey) {
            List<SurveyOpt> list = values.get(survey);
            // Clears the highlight that a missing-options row may have left on this reused holder.
            etTitle.setBackgroundColor(0);
            // A mandatory value of 1 marks a required question: red bold title with a leading
            // asterisk. Any other value gives a plain grey title.
            if(survey.mandatory == 1){
                etTitle.setTextColor(Color.RED);
                etTitle.setText("*"+survey.SurveyName);
                etTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                etTitle.setTextColor(context.getResources().getColor(R.color.dark_grey));
                etTitle.setText(survey.SurveyName);
                etTitle.setTypeface(Typeface.DEFAULT);
            }
            // Type codes handled here: 0 text, 3 number, 7 rating, 4 photo, 9 signature, 8
            // date-time. Other codes fall to default, where type 1 builds checkboxes and type 2
            // radio buttons.
            switch (survey.SurveyType){
                case 0 :
                    // A question with no options cannot be saved because every save needs an
                    // option ListID. The else branch hides all inputs and shows a notice on a
                    // highlighted title.
                    if(list.size()>0) {
                        etText.setVisibility(View.VISIBLE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);

                        // The stored answer is looked up by the first option's ListID, the same id
                        // the watcher saves under.
                        HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), false);
                        if(resultSurvey != null){
                            Log.wtf("RESULT TEXT", resultSurvey.realmGet$ListValue());
                            // The watcher is removed before loading text so that filling in a
                            // stored answer, or clearing the field, does not save or delete a
                            // result.
                            etText.removeTextChangedListener(watcher);
                            etText.setText(resultSurvey.realmGet$ListValue());
                        }else{
                            etText.removeTextChangedListener(watcher);
                            etText.setText("");
                        }
                        // Reattached after loading, so only later edits by the user reach the view
                        // model.
                        etText.addTextChangedListener(watcher);
                    }else{
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);
                        etTitle.setText(""+survey.SurveyName+"\nList Opt tidak ditemukan");
                        etTitle.setBackgroundColor(context.getResources().getColor(R.color.late));
                    }
                    break;
                case 3 :
                    if(list.size()>0) {
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.VISIBLE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);

                        // Same load-then-attach order as the text row, but applied to the number
                        // field.
                        HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), false);
                        if(resultSurvey != null){
                            etNumber.removeTextChangedListener(watcher);
                            etNumber.setText(resultSurvey.realmGet$ListValue());
                        }else{
                            etNumber.removeTextChangedListener(watcher);
                            etNumber.setText("");
                        }
                        etNumber.addTextChangedListener(watcher);
                    }else{
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);
                        etTitle.setText(""+survey.SurveyName+"\nList Opt tidak ditemukan");
                        etTitle.setBackgroundColor(context.getResources().getColor(R.color.late));
                    }
                    break;
                case 7:
                    if(list.size()>0) {
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        // Rating row. The title styling is repeated here, and the missing-options
                        // branch only highlights the title without adding the notice.
                        ratingSurvey.setVisibility(View.VISIBLE);
                        if(survey.mandatory == 1){
                            etTitle.setTextColor(Color.RED);
                            etTitle.setText("*"+survey.SurveyName);
                            etTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        }else{
                            etTitle.setTextColor(context.getResources().getColor(R.color.dark_grey));
                            etTitle.setText(survey.SurveyName);
                            etTitle.setTypeface(Typeface.DEFAULT);
                        }
                        HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), false);
                        // The listener is cleared before setRating, because restoring a stored
                        // value would otherwise fire it and save the value again.
                        ratingSurvey.setOnRatingBarChangeListener(null);
                        if(resultSurvey != null){
                            // the rating is saved as a float string such as "3.0"
                            ratingSurvey.setRating(Float.parseFloat(resultSurvey.realmGet$ListValue()));
                        }else{
                            ratingSurvey.setRating(0);
                        }
                        // Every rating change, including one to zero, saves
                        // String.valueOf(rating). A rating of three is saved as "3.0", which the
                        // load path parses back with Float.parseFloat.
                        ratingSurvey.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                                    SurveyAdapter.this.saveValue(survey.SurveyId, survey.FormId, survey.SurveyType, list.get(0).ListID, String.valueOf(rating), false);
                        });
                    }else{
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);
                        etTitle.setBackgroundColor(context.getResources().getColor(R.color.late));
                    }
                    break;
                case 4:
                    if(list.size()>0) {
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.VISIBLE);
                        ratingSurvey.setVisibility(View.GONE);
                        btnPhoto.setText("PHOTO");
                        // Photo and signature lookups pass true as the last flag, unlike the text
                        // lookups. The stored value goes to Util.setImagePreviewBase64 for the
                        // preview.
                        HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), true);
                        if(resultSurvey != null){
                            Util.setImagePreviewBase64(imgPhoto, resultSurvey.realmGet$ListValue());
                            imgPhoto.setVisibility(View.VISIBLE);
                        }else{
                            // Hides a preview a reused holder may still be showing from an earlier
                            // row.
                            imgPhoto.setVisibility(View.GONE);
                        }
                        btnPhoto.setOnClickListener(v -> {
                            // getAdapterPosition is read when the button is clicked, not at bind
                            // time, so the subclass receives the row's current position.
                            addPhotoSurvey(survey, list.get(0).ListID, getAdapterPosition());
                        });
                    }else{
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);
                        etTitle.setText(""+survey.SurveyName+"\nList Opt tidak ditemukan");
                        etTitle.setBackgroundColor(context.getResources().getColor(R.color.late));
                    }
                    break;
                case 9:
                    if(list.size()>0) {
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.VISIBLE);
                        ratingSurvey.setVisibility(View.GONE);
                        btnPhoto.setText("SIGNATURE");
                        HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), true);
                        if(resultSurvey != null){
                            Util.setImagePreviewBase64(imgPhoto, resultSurvey.realmGet$ListValue());
                            imgPhoto.setVisibility(View.VISIBLE);
                        }else{
                            imgPhoto.setVisibility(View.GONE);
                        }
                        // Same layout as the photo row, with a different button label and
                        // callback.
                        btnPhoto.setOnClickListener(v -> {
                            addSignatureSurvey(survey, list.get(0).ListID, getAdapterPosition());
                        });
                    }else{
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);
                        etTitle.setText(""+survey.SurveyName+"\nList Opt tidak ditemukan");
                        etTitle.setBackgroundColor(context.getResources().getColor(R.color.late));
                    }
                    break;
                case 8:
                    if(list.size()>0) {
                        // Date-time row. The holder's etText shows the value, and the text is
                        // chosen from a dialog instead of typed.
                        etText.setVisibility(View.VISIBLE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);

                        HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), false);
                        if(resultSurvey != null){
                            Log.wtf("RESULT TEXT", resultSurvey.realmGet$ListValue());
                            etText.removeTextChangedListener(watcher);
                            etText.setText(resultSurvey.realmGet$ListValue());
                        }else{
                            etText.removeTextChangedListener(watcher);
                            etText.setText("");
                        }
                        // The watcher is attached before the dialog is wired, so writing the
                        // picked date into etText saves it like typed text.
                        etText.addTextChangedListener(watcher);
                        // Turned off so that a tap opens the dialog instead of the keyboard.
                        // onBindViewHolder turns it back on for the next bind.
                        etText.setFocusable(false);
                        // A new dialog and picker layout are built on every bind of this row.
                        View mView = View.inflate(context, R.layout.dateandtime, null);
                        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

                        //add onClickListener to your button
                        mView.findViewById(R.id.date_time_set).setOnClickListener(v -> {
                            DatePicker datePicker = mView.findViewById(R.id.date_picker);
                            TimePicker timePicker = mView.findViewById(R.id.time_picker);
                            // DatePicker months and GregorianCalendar months are both zero-based,
                            // so the picked month passes through unchanged. For example, month
                            // index 2, day 5, hour 9 and minute 4 format as "05/03/…… 09:04", with
                            // the year filling the dotted part.
                            Calendar calendar = new GregorianCalendar(
                                    datePicker.getYear(),
                                    datePicker.getMonth(),
                                    datePicker.getDayOfMonth(),
                                    timePicker.getCurrentHour(),
                                    timePicker.getCurrentMinute());
                            // SimpleDateFormat uses the device's default locale and time zone. The
                            // resulting string is exactly what the watcher saves.
                            String date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(calendar.getTime());
                            etText.setText(date);
                            alertDialog.dismiss();
                        });

                        //now set your view to be shown in this dialog
                        alertDialog.setView(mView);

                        etText.setOnClickListener(v -> {
                            alertDialog.show();
                        });
                        Log.d("Survey", "==" + survey.SurveyType+"-8"+etText.hasOnClickListeners()+"--"+etText.isFocusable());
                    }else{
                        etText.setVisibility(View.GONE);
                        etNumber.setVisibility(View.GONE);
                        panel.setVisibility(View.GONE);
                        panelPhoto.setVisibility(View.GONE);
                        ratingSurvey.setVisibility(View.GONE);
                        etTitle.setText(""+survey.SurveyName+"\nList Opt tidak ditemukan");
                        etTitle.setBackgroundColor(context.getResources().getColor(R.color.late));
                    }
                    break;
                // Choice questions. The panel is cleared and filled with views made for this bind,
                // since a reused holder may still hold another question's options.
                default:
                    Log.d("Survey", "==" + survey.SurveyType+"-default");
                    etText.setVisibility(View.GONE);
                    etNumber.setVisibility(View.GONE);
                    panel.setVisibility(View.VISIBLE);
                    panelPhoto.setVisibility(View.GONE);
                    ratingSurvey.setVisibility(View.GONE);

                    panel.removeAllViews();

                    RadioGroup radioGroup = new RadioGroup(context);
                    // Type 1 gives one checkbox per option, and each checked box is its own saved
                    // result.
                    if(survey.SurveyType == 1) {
                        for (SurveyOpt option : list) {
                            CheckBox checkBox = new CheckBox(context);
                            // The view id is the option's ListID. The listener reads it back
                            // through buttonView.getId(), which here is the CheckBox itself.
                            checkBox.setId(option.ListID);
                            checkBox.setText(option.ListValue);
                            // Each option is looked up by its own ListID with the flag set to
                            // true, matching how a checked box is saved below.
                            HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(option.ListID), true);
                            if(resultSurvey != null){
                                // A box counts as checked only when its stored value equals its
                                // own ListID as text, the same value written on check.
                                if(resultSurvey.realmGet$ListValue().equalsIgnoreCase(String.valueOf(option.ListID))){
                                    checkBox.setChecked(true);
                                }else{
                                    checkBox.setChecked(false);
                                }
                            }else{
                                checkBox.setChecked(false);
                            }

                            // The listener is attached after setChecked, so restoring state saves
                            // nothing. Unchecking deletes only that option's result.
                            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    SurveyAdapter.this.saveValue(option.SurveyId, survey.FormId, survey.SurveyType, buttonView.getId(), String.valueOf(buttonView.getId()), true);
                                } else {
                                    viewModel.deleteResult(option.SurveyId, survey.FormId, buttonView.getId());
                                }
                            });

                            panel.addView(checkBox);
                        }

                    }else if(survey.SurveyType == 2){
                        // The free-text box used only by options whose text contains "**". It is a new
                        // view, not the holder's etText.
                        final EditText etFreeText = new EditText(context);
                        // Hint text shown in the free-text box that follows a "**" option.
                        etFreeText.setHint("-Isikan Jawaban Jika memilih Lain-Lain");
                        // True when the stored answer is a "**" option. After the loop it decides
                        // whether the free-text box is shown with its saved text.
                        boolean addingText = false;
                        // Type 2 gives single-choice radio buttons whose view ids are the option
                        // ListIDs, which is how the group's checkedId maps back to an option.
                        for(SurveyOpt option : list) {
                            RadioButton radioButton = new RadioButton(context);
                            radioButton.setId(option.ListID);
                            radioButton.setText(option.ListValue);

                            // The stored answer is looked up once per option, always with the
                            // first option's ListID. The chosen option is then found by comparing
                            // the stored ListID with each option.
                            HasilSurveyModel_RAM resultSurvey = viewModel.getResultSurvey(survey.FormId, survey.SurveyId, String.valueOf(list.get(0).ListID), false);
                            if(resultSurvey != null){
                                radioGroup.setOnCheckedChangeListener(null);
                                if(resultSurvey.realmGet$ListID().equalsIgnoreCase(String.valueOf(option.ListID))){
                                    // Reads the stored option by id to see whether it is a
                                    // free-text option. In that case the result's ListValue holds
                                    // the typed text, not the id.
                                    SurveyOpt storedOption = viewModel.getSurveyOptbyId(Integer.valueOf(resultSurvey.realmGet$ListID()));
                                    if(storedOption.ListValue.contains("**")){
                                        addingText = true;
                                        etFreeText.setText("" + resultSurvey.realmGet$ListValue());
                                    }else{
                                        addingText = false;
                                        etFreeText.setText("");
                                    }
                                    radioButton.setChecked(true);
                                }else{
                                    radioButton.setChecked(false);
                                }
                            }else{
                                radioButton.setChecked(false);
                            }

                            radioGroup.addView(radioButton);
                        }
                        // Attached after all buttons are restored, so loading the saved choice
                        // does not save anything. Each later selection replaces the question's
                        // stored result.
                        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                            Log.d("checkedId", "="+checkedId);
                            SurveyOpt checkedOption = viewModel.getSurveyOptbyId(checkedId);
                            // options marked with "**" take a free-text answer
                            if (checkedOption.ListValue.contains("**")) {
                                etFreeText.setText("");
                                // The two-argument delete clears every result this question has in
                                // the form, so switching options never leaves two answers stored.
                                viewModel.deleteResult(checkedOption.SurveyId, survey.FormId);
                                // Typing in the free-text box saves the text under the chosen
                                // option's id, and clearing it deletes that result.
                                etFreeText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        if(!s.toString().equals("")){
                                            SurveyAdapter.this.saveValue(checkedOption.SurveyId, survey.FormId, survey.SurveyType, checkedId, s.toString(), false);
                                        }else{
                                            viewModel.deleteResult(checkedOption.SurveyId, survey.FormId, checkedId);
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });

                                // A view that already has a parent cannot be added again. Removing
                                // it first also moves the box to the end of the panel, below the
                                // radio group.
                                panel.removeView(etFreeText);
                                panel.addView(etFreeText);
                            } else {
                                // Choosing a plain option clears earlier results, hides the
                                // free-text box and saves the option's id as its own value.
                                viewModel.deleteResult(checkedOption.SurveyId, survey.FormId);

                                panel.removeView(etFreeText);

                                SurveyAdapter.this.saveValue(checkedOption.SurveyId, survey.FormId, survey.SurveyType, checkedId, String.valueOf(checkedId), false);
                            }
                        });
                        // The radio group goes in first so that the free-text box, when present,
                        // is shown below the options.
                        panel.addView(radioGroup);
                        if(addingText)panel.addView(etFreeText);
                        // On a restored free-text answer, this watcher reads the group's checked
                        // id at each keystroke rather than when bound. It saves under the
                        // question's SurveyId, where the listener above uses the option's
                        // SurveyId.
                        if(addingText)etFreeText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                int checkedId = radioGroup.getCheckedRadioButtonId();
                                if(!s.toString().equals("")){
                                    SurveyAdapter.this.saveValue(survey.SurveyId, survey.FormId, survey.SurveyType, checkedId, s.toString(), false);
                                }else{
                                    viewModel.deleteResult(survey.SurveyId, survey.FormId, checkedId);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }

                    break;
            }
        }
    }
}
