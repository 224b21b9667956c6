package com.braranex.sadix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;
import com.braranex.sadix.util.GetPhoto;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;
import com.braranex.sadix.widget.LayoutedTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply three hooks. updateFinish runs once the load task finishes. addPhotoProperty
 * and addSignatureProperty run when a photo or signature cell's button is pressed, and receive the
 * customer id, the cell's CiId and the ImageView that previews the result. The table is built as
 * soon as an instance is constructed, so the context and view model must be ready before the
 * constructor runs.
 */
public abstract class ViewLoadProperties extends LinearLayout {
    /**
     * Cast to Activity wherever the UI thread or the window's display metrics are needed, so it
     * must be an Activity context or those casts throw ClassCastException.
     */
    Context context;
    /**
     * Id of the property table this view shows; it is turned into a string and used to load both
     * the columns and the title model from the view model.
     */
    int cm_id;
    /**
     * Customer key passed to every lookup of stored values and to every save, so all cells of this
     * table read and write one customer's data.
     */
    String CustId;
    ProgressBar pb;
    TableLayout tableContent;
    int maxLine = 0;
    /**
     * Rebuilt by initRows with one entry per data row, each entry holding the current value of the
     * maxLine field.
     */
    ArrayList<Integer> maxLines;
    /**
     * Cell width in pixels. initTittle sets it to the full screen width, then initHeader sets it
     * again, to half the screen when there is more than one column, and initRows gives every
     * ordinary cell frame this width.
     */
    int Width = 0;
    /**
     * Static, so it is shared by every instance: the most recent constructor call or setNotFinal
     * decides whether cells built afterwards are editable. True disables the inputs and hides the
     * photo and signature buttons.
     */
    private static boolean isFinal;
    /**
     * Column CmIds in header order, filled by initHeader. initRows reads it to fetch each column's
     * entries, so the header must be built before the rows.
     */
    private int[] indexHeader;
    /**
     * Source of the table model and the stored values, and target of every save; its reads here
     * run on the UI thread because the whole build is posted there.
     */
    CustomerPropertiesViewModel viewModel;
    /**
     * Static list of every cell view created by any instance, placeholder cells included;
     * setNotFinal walks it to re-enable inputs in all tables built so far.
     */
    static List<View> viewList = new ArrayList<>();

    /**
     * Stores the arguments, overwrites the shared isFinal with the given flag and builds the view
     * at once through initview, so nothing the build reads may be set after construction.
     */
    public ViewLoadProperties(int cm_id, Context context, CustomerPropertiesViewModel viewModel, String CustId, boolean isFinal) {
        super(context);
        this.cm_id = cm_id;
        this.context = context;
        this.viewModel = viewModel;
        this.CustId = CustId;
        ViewLoadProperties.isFinal = isFinal;
        initview();
    }

    /**
     * Inflates the table container, keeps its progress bar and TableLayout, starts the
     * asynchronous load and then adds the container to this layout. The rows reach the table
     * later, through the UI thread's queue, so the container is already attached when they arrive.
     */
    public void initview() {
        @SuppressLint("InflateParams") View layoutView = LayoutInflater.from(context).inflate(R.layout.item_fragment_cust_table_v2, null, false);
        layoutView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pb = layoutView.findViewById(R.id.pb);
        pb.setIndeterminate(true);
        tableContent = layoutView.findViewById(R.id.table_content);
        tableContent.setMeasureWithLargestChildEnabled(!isFinal);

        // cm_id is passed as a string parameter, but doInBackground ignores its arguments and
        // reads the field instead.
        new LoadData().execute(String.valueOf(cm_id));
        addView(layoutView);
    }

    /**
     * Fungsi : Class Untuk Load Data
     */
    class LoadData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Does no work on the worker thread. It posts the full table build to the UI thread,
         * because views and their listeners must be created there, and returns an empty string at
         * once.
         */
        @Override
        protected String doInBackground(String... strings) {
            ((Activity) context).runOnUiThread(() -> {
                try {
                    initViewTable(String.valueOf(cm_id), tableContent);
                    // This block runs on the UI thread, so the sleep pauses it for 10 ms after the
                    // build; an interrupt only prints the stack trace.
                    Thread.sleep(10);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            });
            return "";
        }

        /**
         * Runs on the UI thread after doInBackground returns: it hides the indeterminate progress
         * bar and then calls the subclass hook updateFinish.
         */
        @Override
        protected void onPostExecute(String r) {
            pb.setVisibility(GONE);
            updateFinish();
            super.onPostExecute(r);
        }
    }

    /**
     * Implemented by the subclass; called from onPostExecute after the progress bar is hidden.
     */
    public abstract void updateFinish();

    /**
     * Loads the column list and the table's own model for the given id, adds a title row when the
     * model's name is not "-", then the header row, then the data rows. header must not be null,
     * since its CmName is read before any check.
     */
    private void initViewTable(String cm_id, TableLayout tableLayout) {
        Log.d("PROPERTIES", "initViewTable_CmId =" + cm_id);
        // list holds the table's columns in the order they will appear; header is the table's own
        // model, used only for the title.
        List<CustModelPro> list = viewModel.getTableProperties(cm_id);
        CustModelPro header = viewModel.getTablePropertiesbyId(cm_id);
        Log.d("PROPERTIES", "initViewTable_Headers_size =" + list.size());
        Log.d("PROPERTIES", "Header_NAME =" + header.CmName);
        // A name of exactly "-" means no title row; any other name gets one spanning list.size()
        // columns.
        if (!header.CmName.equals("-")) {
            initTittle(header, tableLayout, list.size());
        }
        // initHeader must run before initRows: it fills indexHeader and sets the final Width that
        // the row cells use.
        initHeader(list, tableLayout);
        initRows(cm_id, tableLayout);
    }

    /**
     * Builds one TableRow per row index, the row count being the size of the longest column, with
     * one cell per column in each row. Example: columns holding 3, 1 and 2 entries give three
     * rows; row 0 has three real cells, row 1 has a placeholder in the second column, and row 2
     * has placeholders in the second and third columns.
     */
    private void initRows(String cm_id, TableLayout tableLayout) {
        HashMap<Integer, List<CustIndexPro>> mapContent = new HashMap<>();
        int maxItem = 0;
        // The row count comes from the longest column. A column with fewer entries shows the
        // "TIDAK ADA CHILD" cell in the rows it lacks.
        for (int anIndexHeader : indexHeader) {
            // Each column's entries come from the view model by customer and column CmId; the map
            // keeps them under that CmId for the row loop.
            List<CustIndexPro> contents = viewModel.getValuePropertiesGroup(CustId, String.valueOf(anIndexHeader));
            maxItem = Math.max(maxItem, contents.size());
            mapContent.put(anIndexHeader, contents);
        }
        maxLines = new ArrayList<>();

        // With no entries in any column, or no columns at all, no data rows are added and maxLines
        // stays empty.
        if (maxItem > 0) {
            for (int i = 0; i < maxItem; i++) {
                TableRow tableRow = new TableRow(context);
                // The row fills the table's width with weight 1 and gets the normal cell
                // background; its params are set again once its cells are in.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.gravity = Gravity.FILL;
                tableRow.setLayoutParams(layoutParams);
                tableRow.setBackgroundResource(R.drawable.table_cell_bg);

                // Cells are added column by column in indexHeader order, so each sits under the
                // header cell at the same position.
                for (int idx = 0; idx < indexHeader.length; idx++) {
                    // A column with no entry for this row still gets a disabled cell showing "TIDAK
                    // ADA CHILD" in red, so that column is not left blank in the row.
                    if (mapContent.get(indexHeader[idx]).size() > i) {
                        // A column with an entry for this row gets a cell only when its first
                        // entry is non-null; otherwise nothing is added for this column in this
                        // row.
                        if (mapContent.get(indexHeader[idx]).get(0) != null) {
                            TableRow.LayoutParams paramsCell = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                            layoutParams.gravity = Gravity.FILL;
                            tableRow.setLayoutParams(paramsCell);

                            // Every cell inflates the same survey widget, which holds all input
                            // kinds; the switch below shows only the one the column needs and
                            // hides the rest.
                            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.widget_survey_2, null);
                            FrameLayout frameLayout = view.findViewById(R.id.container_header);
                            // The cell frame takes the shared Width, so with several columns each
                            // cell is half the screen wide.
                            frameLayout.setLayoutParams(new LayoutParams(Width, ViewGroup.LayoutParams.WRAP_CONTENT));
                            TextView txtValue = view.findViewById(R.id.text);
                            EditText edtSurNumber = view.findViewById(R.id.panelNumber);
                            EditText edtSurText = view.findViewById(R.id.panelText);
                            LinearLayout panelButton = view.findViewById(R.id.panel);
                            LinearLayout photoPanel = view.findViewById(R.id.photo_panel);
                            Button btnPhoto = view.findViewById(R.id.btn_photo);
                            ImageView imageContainer = view.findViewById(R.id.image);
                            RatingBar ratingSurvey = view.findViewById(R.id.rating_survey);

                            // The watcher is keyed to the CiId of this row's entry in the column.
                            Watcher tw = new Watcher();
                            // Only the text, number and date cases attach tw; the choice, photo,
                            // rating and signature kinds save through their own listeners.
                            tw.updateCiId(mapContent.get(indexHeader[idx]).get(i).CiId);
                            if (mapContent.size() > 0) {

                                // Inputs are editable only when isFinal is false; setNotFinal can
                                // re-enable them later through viewList.
                                edtSurNumber.setEnabled(!isFinal);
                                edtSurText.setEnabled(!isFinal);
                                panelButton.setEnabled(!isFinal);
                                photoPanel.setEnabled(!isFinal);
                                btnPhoto.setEnabled(!isFinal);
                                imageContainer.setEnabled(!isFinal);
                                ratingSurvey.setEnabled(!isFinal);
                                // The input kind comes from the CiType of the column's first
                                // entry, so every row in a column shows the same kind. Codes 1 to
                                // 8 are text, single choice, multiple choice, number, photo,
                                // rating, date and time, and signature; any other value leaves the
                                // cell as inflated.
                                switch (mapContent.get(indexHeader[idx]).get(0).CiType) {
                                    case 1:
                                        //edit_Text
                                        txtValue.setVisibility(GONE);
                                        edtSurText.setVisibility(VISIBLE);
                                        edtSurNumber.setVisibility(GONE);
                                        panelButton.setVisibility(GONE);
                                        photoPanel.setVisibility(GONE);
                                        ratingSurvey.setVisibility(GONE);
                                        // The stored value is looked up by customer and this row
                                        // entry's CiId; null means nothing has been saved yet and
                                        // the field starts empty.
                                        CustValuePro_RAM custValue_ram = viewModel.getCustValuePro_RAM(CustId, mapContent.get(indexHeader[idx]).get(i).CiId);
                                        if (custValue_ram != null) {
                                            Log.wtf("RESULT TEXT", custValue_ram.CvValue);
                                            edtSurText.removeTextChangedListener(tw);
                                            edtSurText.setText(custValue_ram.CvValue);
                                        } else {
                                            edtSurText.removeTextChangedListener(tw);
                                            edtSurText.setText("");
                                        }
                                        // Attached only after the stored text is in place, so
                                        // filling the field does not call saveValue; from here
                                        // every keystroke saves.
                                        edtSurText.addTextChangedListener(tw);
                                        break;
                                    case 2:
                                        //radio
                                        txtValue.setVisibility(GONE);
                                        edtSurText.setVisibility(GONE);
                                        edtSurNumber.setVisibility(GONE);
                                        // The panel is cleared before the radio group is built, so
                                        // the cell holds exactly one group.
                                        panelButton.removeAllViews();
                                        panelButton.setVisibility(VISIBLE);
                                        photoPanel.setVisibility(GONE);
                                        ratingSurvey.setVisibility(GONE);

                                        // The options are all entries sharing this row entry's
                                        // CiCmId. Each RadioButton's id is set to its entry's
                                        // CiId, which the change listener uses to find the chosen
                                        // entry.
                                        RadioGroup radioGroup = new RadioGroup(context);
                                        radioGroup.setEnabled(!isFinal);
                                        // Free-text field for options whose name contains "**"; it
                                        // sits in the panel only while such an option is chosen.
                                        EditText isi = new EditText(context);
                                        isi.setHint("-Isikan Jawaban Jika memilih Lain-Lain");
                                        Watcher otherWatcher = new Watcher();

                                        boolean showEditText = false;
                                        if (mapContent.get(indexHeader[idx]).size() > i) {
                                            for (CustIndexPro pro : viewModel.getCustIndex(CustId, mapContent.get(indexHeader[idx]).get(i).CiCmId)) {
                                                RadioButton rbtn = new RadioButton(context);
                                                rbtn.setTextColor(context.getResources().getColor(R.color.text_color));
                                                rbtn.setEnabled(!isFinal);
                                                rbtn.setId(pro.CiId);
                                                rbtn.setText(pro.CiName);
                                                // A single-state ColorStateList: the same dark blue
                                                // tint applies in every state, enabled or not.
                                                rbtn.setButtonTintList(new ColorStateList(
                                                        new int[][]{
                                                                new int[]{context.getResources().getColor(R.color.bluedark_text)}
                                                        },
                                                        new int[]{
                                                                context.getResources().getColor(R.color.bluedark_text)
                                                        }
                                                ));
                                                // The saved value is looked up per option, and an
                                                // option counts as chosen only when the stored CvCid
                                                // equals its own CiId.
                                                CustValuePro_RAM custValue = viewModel.getCustValuePro_RAM(CustId, pro.CiId);
                                                if (custValue != null) {
                                                    // No group listener exists while stored checks are
                                                    // restored, and the saving listener is attached only
                                                    // after every option is added, so restoring a choice
                                                    // saves nothing.
                                                    radioGroup.setOnCheckedChangeListener(null);
                                                    if (custValue.CvCid == pro.CiId) {
                                                        // An option whose name contains "**" takes free
                                                        // text. Its stored CvValue is that text, and a
                                                        // stored match brings up the isi field, which
                                                        // saves its edits under that option. Other
                                                        // options count as checked only when CvValue is
                                                        // exactly "1".
                                                        if (pro.CiName.contains("**")) {
                                                            isi.setText("" + custValue.CvValue);
                                                            otherWatcher.updateCiId(pro.CiId);
                                                            isi.addTextChangedListener(otherWatcher);
                                                            rbtn.setChecked(true);
                                                            showEditText = true;
                                                        } else {
                                                            isi.setText("");
                                                            showEditText = false;
                                                            if (custValue.CvValue.equals("1")) {
                                                                rbtn.setChecked(true);
                                                            } else {
                                                                rbtn.setChecked(false);
                                                            }
                                                        }
                                                    } else {
                                                        rbtn.setChecked(false);
                                                    }
                                                } else {
                                                    rbtn.setChecked(false);
                                                }
                                                radioGroup.addView(rbtn);
                                            }
                                        }
                                        // Runs on each new choice. For a "**" option it clears
                                        // isi, saves an empty string for that option, rebinds
                                        // otherWatcher to it and moves isi to the end of the
                                        // panel; for any other option it removes isi and saves
                                        // "1".
                                        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
                                            Log.d("checkedId", "=" + checkedId);
                                            CustIndexPro pro = viewModel.getCustIndexbyCiId(checkedId);
                                            if (pro.CiName.contains("**")) {
                                                // The watcher is detached while isi is cleared, so
                                                // clearing does not save through it; the empty value
                                                // is saved explicitly on the following line.
                                                isi.removeTextChangedListener(otherWatcher);
                                                isi.setText("");
                                                viewModel.saveValue(CustId, pro.CiId, "", true);
                                                otherWatcher.updateCiId(pro.CiId);
                                                isi.addTextChangedListener(otherWatcher);
                                                // Removing first keeps addView from throwing when
                                                // isi is already in the panel, since a view that has
                                                // a parent cannot be added again; the field ends up
                                                // below the group.
                                                panelButton.removeView(isi);
                                                panelButton.addView(isi);
                                            } else {
                                                panelButton.removeView(isi);
                                                viewModel.saveValue(CustId, pro.CiId, "1", true);
                                            }
                                        });

                                        Log.d("panel.addView(radioGroup);", "RUNNING");
                                        // The group goes in first, so when a stored "**" choice
                                        // was found, isi appears beneath it.
                                        panelButton.addView(radioGroup);
                                        if (showEditText) {
                                            panelButton.addView(isi);
                                        }
                                        break;
                                    case 3:
                                        //multiradio
                                        txtValue.setVisibility(GONE);
                                        edtSurText.setVisibility(GONE);
                                        edtSurNumber.setVisibility(GONE);
                                        panelButton.removeAllViews();
                                        panelButton.setVisibility(VISIBLE);
                                        photoPanel.setVisibility(GONE);
                                        ratingSurvey.setVisibility(GONE);
                                        if (mapContent.get(indexHeader[idx]).size() > i) {
                                            // Each option of this entry's CiCmId becomes a
                                            // CheckBox whose id is its CiId. It starts checked
                                            // only when the option has a stored record for that
                                            // CiId whose value is "1".
                                            for (CustIndexPro pro : viewModel.getCustIndex(CustId, mapContent.get(indexHeader[idx]).get(i).CiCmId)) {
                                                CheckBox checkBox = new CheckBox(context);
                                                checkBox.setTextColor(context.getResources().getColor(R.color.text_color));
                                                checkBox.setEnabled(!isFinal);
                                                checkBox.setId(pro.CiId);
                                                checkBox.setText(pro.CiName);
                                                checkBox.setButtonTintList(new ColorStateList(
                                                        new int[][]{
                                                                new int[]{context.getResources().getColor(R.color.bluedark_text)}
                                                        },
                                                        new int[]{
                                                                context.getResources().getColor(R.color.bluedark_text)
                                                        }
                                                ));
                                                CustValuePro_RAM custValue = viewModel.getCustValuePro_RAM(CustId, pro.CiId);
                                                if (custValue != null) {
                                                    if (custValue.CvCid == pro.CiId) {
                                                        if (custValue.CvValue.equals("1")) {
                                                            checkBox.setChecked(true);
                                                        } else {
                                                            checkBox.setChecked(false);
                                                        }
                                                    } else {
                                                        checkBox.setChecked(false);
                                                    }
                                                } else {
                                                    checkBox.setChecked(false);
                                                }
                                                // Set after the stored state is applied, so
                                                // restoring saves nothing. Each toggle then saves
                                                // "1" or "0" for that option alone, without touching
                                                // the others.
                                                checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                                                    if (isChecked) {
                                                        viewModel.saveValue(CustId, pro.CiId, "1");
                                                    } else {
                                                        viewModel.saveValue(CustId, pro.CiId, "0");

                                                    }
                                                });
                                                panelButton.addView(checkBox);
                                            }
                                        }
                                        break;
                                    case 4:
                                        //number
                                        txtValue.setVisibility(GONE);
                                        edtSurText.setVisibility(GONE);
                                        edtSurNumber.setVisibility(VISIBLE);
                                        panelButton.setVisibility(GONE);
                                        photoPanel.setVisibility(GONE);
                                        ratingSurvey.setVisibility(GONE);
                                        // Same flow as the text case but on the number field:
                                        // restore the stored text, then attach tw so edits save.
                                        CustValuePro_RAM custValue2 = viewModel.getCustValuePro_RAM(CustId, mapContent.get(indexHeader[idx]).get(i).CiId);
                                        if (custValue2 != null) {
                                            edtSurNumber.removeTextChangedListener(tw);
                                            edtSurNumber.setText(custValue2.CvValue);
                                        } else {
                                            edtSurNumber.removeTextChangedListener(tw);
                                            edtSurNumber.setText("");
                                        }
                                        edtSurNumber.addTextChangedListener(tw);
                                        break;
                                    case 5:
                                        //photo
                                        txtValue.setVisibility(GONE);
                                        edtSurText.setVisibility(GONE);
                                        edtSurNumber.setVisibility(GONE);
                                        panelButton.setVisibility(GONE);
                                        photoPanel.setVisibility(VISIBLE);
                                        ratingSurvey.setVisibility(GONE);
                                        btnPhoto.setText("PHOTO");
                                        // In final mode the button is hidden; setNotFinal shows it
                                        // again for cells whose photo panel is visible.
                                        if (isFinal) {
                                            btnPhoto.setVisibility(GONE);
                                        } else {
                                            btnPhoto.setVisibility(VISIBLE);
                                        }
                                        CustValuePro_RAM ram = viewModel.getCustValuePro_RAM(CustId, mapContent.get(indexHeader[idx]).get(i).CiId);

                                        // A stored record shows the preview. A non-empty CvValue
                                        // is decoded as a base64 image at once; otherwise GetPhoto
                                        // is started with the record's CvId and CvCid to fill the
                                        // ImageView. Without a record the image is hidden.
                                        if (ram != null) {
                                            imageContainer.setVisibility(View.VISIBLE);
                                            if (!Util.isNullOrEmpty(ram.CvValue)) {
                                                Util.setImagePreviewBase64(imageContainer, ram.CvValue);
                                            } else {
                                                new GetPhoto(viewModel.getSadixRepository(),
                                                        viewModel.getCustomerRepository(),
                                                        viewModel.getSkuRepository(),
                                                        viewModel.getAssetRepository(),
                                                        viewModel.getDiscountRepository(), getContext(),
                                                        1, ram.CvId + "", ram.CvCid + "", imageContainer).execute();
                                            }
                                        } else {
                                            imageContainer.setVisibility(View.GONE);
                                        }
                                        // Copies of the loop counters, since a lambda can capture
                                        // only effectively final locals. The click hands this row
                                        // entry's CiId and the preview to the subclass.
                                        int finalIdx = idx;
                                        int finalI = i;
                                        btnPhoto.setOnClickListener(view1 -> addPhotoProperty(CustId, mapContent.get(indexHeader[finalIdx]).get(finalI).CiId, imageContainer));
                                        break;
                                    case 6:
                                        //RatingBar
                                        txtValue.setVisibility(VISIBLE);
                                        edtSurText.setVisibility(GONE);
                                        edtSurNumber.setVisibility(GONE);
                                        panelButton.setVisibility(GONE);
                                        photoPanel.setVisibility(GONE);
                                        ratingSurvey.setVisibility(VISIBLE);
                                        // The rating cell shows the entry's own name as its label,
                                        // looked up again by CiId.
                                        CustIndexPro custIndex = viewModel.getCustIndexbyCiId(mapContent.get(indexHeader[idx]).get(i).CiId);
                                        txtValue.setText(custIndex.CiName);
                                        CustValuePro_RAM custValueratingsurvey = viewModel.getCustValuePro_RAM(CustId, mapContent.get(indexHeader[idx]).get(i).CiId);
                                        if (custValueratingsurvey != null) {
                                            // The stored value is parsed as a float, so it must be
                                            // numeric text; "3.5", for example, shows three and a
                                            // half stars.
                                            ratingSurvey.setRating(Float.parseFloat(custValueratingsurvey.CvValue));
                                        } else {
                                            ratingSurvey.setRating(0);
                                        }
                                        // Set after the stored rating is shown, so loading does
                                        // not save. The rating is saved as Float text, so four
                                        // stars become "4.0".
                                        ratingSurvey.setOnRatingBarChangeListener((ratingBar, rate, fromUser) -> viewModel.saveValue(CustId, custIndex.CiId, String.valueOf(rate)));
                                        // The rating frame wraps its content instead of taking the
                                        // shared Width.
                                        frameLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        break;
                                    case 7:
                                        //date
                                        txtValue.setVisibility(GONE);
                                        edtSurNumber.setVisibility(GONE);
                                        edtSurText.setVisibility(VISIBLE);
                                        panelButton.setVisibility(GONE);
                                        photoPanel.setVisibility(GONE);
                                        ratingSurvey.setVisibility(GONE);
                                        CustValuePro_RAM custValue3 = viewModel.getCustValuePro_RAM(CustId, mapContent.get(indexHeader[idx]).get(i).CiId);
                                        if (custValue3 != null) {
                                            edtSurText.removeTextChangedListener(tw);
                                            edtSurText.setText(custValue3.CvValue);
                                        } else {
                                            edtSurText.removeTextChangedListener(tw);
                                            edtSurText.setText("");
                                        }
                                        edtSurText.addTextChangedListener(tw);
                                        // Not focusable, so tapping opens the picker dialog rather
                                        // than the keyboard. tw stays attached, so the text the
                                        // dialog writes is saved.
                                        edtSurText.setFocusable(false);
                                        edtSurText.setOnClickListener(clickedView -> {
                                            @SuppressLint("InflateParams") View v = View.inflate(context, R.layout.dateandtime, null);
                                            final AlertDialog dialog = new AlertDialog.Builder(context).create();
                                            v.findViewById(R.id.date_time_set).setOnClickListener(view12 -> {
                                                DatePicker datePicker = v.findViewById(R.id.date_picker);
                                                TimePicker timePicker = v.findViewById(R.id.time_picker);
                                                // The picker's month is zero-based, as
                                                // GregorianCalendar expects, so it passes straight
                                                // through; seconds are left at zero.
                                                Calendar calendar = new GregorianCalendar(datePicker.getYear(),
                                                        datePicker.getMonth(),
                                                        datePicker.getDayOfMonth(),
                                                        timePicker.getCurrentHour(),
                                                        timePicker.getCurrentMinute());

                                                // Formatted as a two-digit day and month, a
                                                // four-digit year and 24-hour time. This setText
                                                // fires tw, which saves the string.
                                                edtSurText.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(calendar.getTime()));
                                                dialog.dismiss();
                                            });
                                            dialog.setView(v);
                                            dialog.show();
                                        });
                                        break;
                                    case 8:
                                        //signature
                                        txtValue.setVisibility(GONE);
                                        edtSurNumber.setVisibility(GONE);
                                        edtSurText.setVisibility(GONE);
                                        panelButton.setVisibility(GONE);
                                        photoPanel.setVisibility(VISIBLE);
                                        ratingSurvey.setVisibility(GONE);
                                        // Same flow as the photo case, with the button labelled
                                        // for a signature and the click handed to
                                        // addSignatureProperty.
                                        btnPhoto.setText("SIGNATURE");
                                        if (isFinal) {
                                            btnPhoto.setVisibility(GONE);
                                        } else {
                                            btnPhoto.setVisibility(VISIBLE);
                                        }
                                        CustValuePro_RAM ram2 = viewModel.getCustValuePro_RAM(CustId, mapContent.get(indexHeader[idx]).get(i).CiId);

                                        if (ram2 != null) {
                                            imageContainer.setVisibility(View.VISIBLE);
                                            if (!Util.isNullOrEmpty(ram2.CvValue)) {
                                                Util.setImagePreviewBase64(imageContainer, ram2.CvValue);
                                            } else {
                                                new GetPhoto(viewModel.getSadixRepository(),
                                                        viewModel.getCustomerRepository(),
                                                        viewModel.getSkuRepository(),
                                                        viewModel.getAssetRepository(),
                                                        viewModel.getDiscountRepository(), getContext(),
                                                        1, ram2.CvId + "", ram2.CvCid + "", imageContainer).execute();
                                            }
                                        } else {
                                            imageContainer.setVisibility(View.GONE);
                                        }
                                        int finalIdx1 = idx;
                                        int finalI1 = i;
                                        btnPhoto.setOnClickListener(view1 -> addSignatureProperty(CustId, mapContent.get(indexHeader[finalIdx1]).get(finalI1).CiId, imageContainer));
                                        break;
                                    default:
                                        break;
                                }

                                // Every real cell is recorded in the static viewList so
                                // setNotFinal can reach it later.
                                viewList.add(view);
                                tableRow.addView(view);
                            }
                        }

                    } else {
                        // Placeholder for a column with no entry at this row index: the same
                        // widget with every input disabled and hidden, showing only the red label.
                        TableRow.LayoutParams paramsCell = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        paramsCell.gravity = Gravity.FILL;
                        tableRow.setLayoutParams(paramsCell);

                        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.widget_survey_2, null);
                        FrameLayout frameLayout = view.findViewById(R.id.container_header);
                        frameLayout.setLayoutParams(new LayoutParams(Width, ViewGroup.LayoutParams.WRAP_CONTENT));
                        TextView txtValue = view.findViewById(R.id.text);
                        EditText edtSurNumber = view.findViewById(R.id.panelNumber);
                        EditText edtSurText = view.findViewById(R.id.panelText);
                        LinearLayout panelButton = view.findViewById(R.id.panel);
                        LinearLayout photoPanel = view.findViewById(R.id.photo_panel);
                        Button btnPhoto = view.findViewById(R.id.btn_photo);
                        ImageView imageContainer = view.findViewById(R.id.image);
                        RatingBar ratingSurvey = view.findViewById(R.id.rating_survey);

                        // These start disabled whatever isFinal is. Because the cell is in
                        // viewList, setNotFinal later enables them as well, but they stay hidden.
                        edtSurNumber.setEnabled(false);
                        edtSurText.setEnabled(false);
                        panelButton.setEnabled(false);
                        photoPanel.setEnabled(false);
                        btnPhoto.setEnabled(false);
                        imageContainer.setEnabled(false);
                        ratingSurvey.setEnabled(false);

                        txtValue.setVisibility(VISIBLE);
                        edtSurText.setVisibility(GONE);
                        edtSurNumber.setVisibility(GONE);
                        panelButton.setVisibility(GONE);
                        photoPanel.setVisibility(GONE);
                        ratingSurvey.setVisibility(GONE);
                        txtValue.setText("TIDAK ADA CHILD");
                        txtValue.setTextColor(getResources().getColor(android.R.color.holo_red_dark));

                        viewList.add(view);
                        tableRow.addView(view);
                    }
                }

                // The row's params are reset to full width and content height after its cells are
                // added.
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1));
                ((Activity) context).runOnUiThread(() -> tableLayout.addView(tableRow));
                maxLines.add(maxLine);
            }
        }
    }

    /**
     * Adds a title row above the header. "#13" markers in the title become line breaks, and the
     * text is wrapped to the full screen width; the cell spans span columns, the header's column
     * count.
     */
    private void initTittle(CustModelPro pro, final TableLayout rowTableCustProp, int span) {
        Log.d("PROPERTIES", "initTittle, span = " + span);
        TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.FILL;
        layoutParams.span = span;
        tableRow.setLayoutParams(layoutParams);
        tableRow.setBackgroundResource(R.drawable.bg_null);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The full screen width is set here, but initHeader overwrites Width before any data cell
        // reads it.
        Width = displaymetrics.widthPixels;

        Log.d("PROPERTIES", "initTittle =" + pro.CmName);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_cell_cust_prop_v3, null);

        LayoutedTextView txt_header = view.findViewById(R.id.txt_header);
        FrameLayout frameLayout = view.findViewById(R.id.container_header);

        Paint paint = new Paint();
        paint.setTextSize(15f);
        // Wrapping is measured with a plain Paint at text size 15 in pixels, so the break points
        // follow that size rather than the TextView's own font.
        txt_header.setText(TextUtils.join("\n", Util.splitWordsIntoStringsThatFit(pro.CmName.replaceAll("#13", "\n"), Width, paint)));

        tableRow.addView(view, layoutParams);
        rowTableCustProp.addView(tableRow);
    }
    /**
     * Builds the header row: one cell per column in list order, recording each CmId in indexHeader
     * at the same position so data cells line up under their header.
     */
    private void initHeader(List<CustModelPro> list, final TableLayout rowTableCustProp) {
        Log.d("PROPERTIES", "initHeader");
        TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.FILL;
        tableRow.setLayoutParams(layoutParams);
        tableRow.setBackgroundResource(R.drawable.table_header_cell_bg);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Width = displaymetrics.widthPixels;
        // Cells take half the screen width when there are two or more columns, so a 1080-pixel
        // screen gives 540 per cell with three columns; a single column takes the full 1080.
        if (list.size() > 1) Width /= 2;

        int i = 0;
        int[] maxLine = {0};
        indexHeader = new int[list.size()];

        for (CustModelPro pro : list) {
            Log.d("PROPERTIES", "initViewTable_Headers_header =" + pro.CmName);
            indexHeader[i] = pro.CmId;
            View view = LayoutInflater.from(context).inflate(R.layout.item_cell_cust_prop_v2, null);

            LayoutedTextView txt_header = view.findViewById(R.id.txt_header);
            FrameLayout frameLayout = view.findViewById(R.id.container_header);
            frameLayout.setLayoutParams(new LayoutParams(Width, ViewGroup.LayoutParams.WRAP_CONTENT));

            Paint paint = new Paint();
            paint.setTextSize(15f);
            // The name's "#13" markers become newlines before it is wrapped to the cell width.
            List<String> headerLines = Util.splitWordsIntoStringsThatFit(pro.CmName.replaceAll("#13", "\n"), Width, paint);

            // The mandatory flag is read from the column's first entry only. CI_MANDATORY equal to
            // 1 prefixes the header with "*" and colours it red; no entries, or any other value,
            // gives the plain header.
            List<CustIndexPro> custIndexPro =viewModel.getCustomerRepository().getCustIndex(CustId,pro.CmId);
            if(custIndexPro.size()>0) {
                if (custIndexPro.get(0).CI_MANDATORY ==1){
                    txt_header.setText("*"+TextUtils.join("\n", headerLines));
                    txt_header.setTextColor(context.getResources().getColor(R.color.red_target));
                }else{
                    txt_header.setText(TextUtils.join("\n", headerLines));
                    txt_header.setTextColor(context.getResources().getColor(R.color.text_color));
                }
            }else{
                txt_header.setText(TextUtils.join("\n", headerLines));
                txt_header.setTextColor(context.getResources().getColor(R.color.text_color));
            }


            int size = headerLines.size();
            if (size > maxLine[0]) maxLine[0] = size;
            tableRow.addView(view);
            i++;
        }

        rowTableCustProp.addView(tableRow);
    }

    /**
     * Forwards to the view model's three-argument save; isRadio is not passed on.
     */
    private void saveValue(String customerId, int pr_id, String val, boolean isRadio) {
        viewModel.saveValue(customerId,pr_id,val);
    }

    /**
     * Saves the text of text, number and date cells on every keystroke, under the CiId set by
     * updateCiId.
     */
    private class Watcher implements TextWatcher {

        /**
         * CiId that the next change saves under. It is 0 until updateCiId runs, and each cell in
         * this class calls updateCiId before attaching its watcher.
         */
        private int ciId;

        /**
         * Rebinding works while the watcher is attached: the next change then saves under the new
         * id, which the single-choice case uses when another "**" option is chosen.
         */
        public void updateCiId(int ciId) {
            this.ciId = ciId;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // The entry is looked up again by ciId on every change.
            CustIndexPro pro = viewModel.getCustIndexbyCiId(ciId);
            // An empty field saves an empty string, so clearing a field overwrites the stored
            // value rather than leaving it.
            if(!s.toString().equals("")){
                saveValue(CustId,pro.CiId,s.toString(),false);
            }else{
                saveValue(CustId,pro.CiId,"",false);
            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public abstract void addPhotoProperty(String customerId, int pr_id, ImageView imageFoto);

    public abstract void addSignatureProperty(String customerId, int pr_id, ImageView imageSign);

    /**
     * Switches the shared mode to editable and re-enables every recorded cell in every table,
     * including the checkboxes and radio buttons inside a cell's panel, since enabling a layout
     * does not enable its children. Cells built afterwards are editable too, until a constructor
     * is called with isFinal true.
     */
    public static void setNotFinal() {
        Log.d("setNotFinal 1", "RUNING");
        isFinal = false;
        for (View view : viewList) {
            TextView txtValue = view.findViewById(R.id.text);
            EditText edtSurNumber = view.findViewById(R.id.panelNumber);
            edtSurNumber.setEnabled(!isFinal);
            EditText edtSurText = view.findViewById(R.id.panelText);
            edtSurText.setEnabled(!isFinal);
            LinearLayout panelButton = view.findViewById(R.id.panel);
            panelButton.setEnabled(!isFinal);
            for (int i = 0; i < panelButton.getChildCount(); i++) {
                View viewChild = panelButton.getChildAt(i);
                // Each panel child is enabled first; the CheckBox and RadioGroup branches repeat
                // this for their kinds and reach the radio buttons nested one level deeper.
                viewChild.setEnabled(!isFinal);
                if (viewChild instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) viewChild;
                    checkBox.setEnabled(!isFinal);
                } else if (viewChild instanceof RadioGroup) {
                    RadioGroup radioGroup = (RadioGroup) viewChild;
                    for (int j = 0; j < radioGroup.getChildCount(); j++) {
                        if (radioGroup.getChildAt(j) instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
                            radioButton.setEnabled(!isFinal);
                        } else {
                            Log.d("ELSELSE", "RUN");
                        }
                    }
                }
            }
            LinearLayout photoPanel = view.findViewById(R.id.photo_panel);
            photoPanel.setEnabled(!isFinal);
            Button btnPhoto = view.findViewById(R.id.btn_photo);
            btnPhoto.setEnabled(!isFinal);
            // A photo or signature button is shown again only when its photo panel is visible;
            // other cells keep the button as the inflated layout or the switch left it.
            if (photoPanel.getVisibility() == View.VISIBLE) {
                btnPhoto.setVisibility(View.VISIBLE);
            }
            ImageView imageContainer = view.findViewById(R.id.image);
            imageContainer.setEnabled(!isFinal);
            RatingBar ratingSurvey = view.findViewById(R.id.rating_survey);
            ratingSurvey.setEnabled(!isFinal);

        }
    }
}
