/*
 * Builds the pages of an editable customer-properties table for a ViewPager, one page per id added
 * through addId, with the title from addTitle at the same position. Each instantiateItem inflates
 * a page and records it and its container by position. It then starts LoadData, which queues the
 * table build on the UI thread, hides the spinner and attaches the page to its container. The
 * build reads the page's columns from the view model and draws a header row. It then adds one row
 * per entry of the longest column, choosing each cell's input from the column's type and saving
 * edits back through the view model. A static read-only flag and a static list of every cell let
 * setNotFinal re-enable all inputs, and subclasses supply updateFinish and the photo and signature
 * actions.
 */
package com.braranex.sadix.adapter;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.database.roomdb.customer.CustValuePro_RAM;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;
import com.braranex.sadix.widget.LayoutedTextView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract: a subclass provides updateFinish, which is called when a page's rows are built, and
 * addPhotoProperty and addSignatureProperty, which the photo and signature buttons call with the
 * cell's CiId and its preview image.
 */
public abstract class ViewPagerCustPropContentAdapter_v2 extends PagerAdapter {

    /**
     * Source of every column, row, option and stored value, and the target of every save.
     */
    CustomerPropertiesViewModel viewModel;
    /**
     * Page ids by position. Each one is passed to getTableProperties as the page's cmId, and the
     * list's size is the page count.
     */
    List<Integer> contentList = new ArrayList<>();
    /**
     * Titles by position, read by getPageTitle. It needs an entry for every id in contentList, or
     * getPageTitle throws for the missing position.
     */
    List<String> contentTitle = new ArrayList<>();
    Context context;

    /**
     * Customer whose stored values are read and saved in every cell.
     */
    String CustId;
    /**
     * Static, so the flag from the last constructed adapter, or from setNotFinal, decides for all
     * instances whether new inputs start disabled.
     */
    private static boolean isFinal;
    /**
     * Inflated page views by position, read back by LoadData to find the page's table and spinner.
     */
    ArrayList<View> viewGlobal;
    /**
     * Pager containers by position; onPostExecute adds each page to the container recorded for it.
     */
    ArrayList<ViewGroup> Container;
    /**
     * Spinner of the page instantiated most recently; each page's own spinner is later found
     * through its view.
     */
    ProgressBar pb;


    int maxLine = 0;

    /**
     * Column CmIds in header order, written by initHeader and read by initRows. All pages share
     * it, so it holds the columns of the table built last.
     */
    private int[] indexHeader;
    TableLayout tableContent;
    /**
     * Reset on each initRows and given one entry per row.
     */
    ArrayList<Integer> maxLines;
    ExpandableLinearLayout Controller;
    /**
     * Cell width in pixels, set by initHeader and applied to both header and row cells so the
     * columns line up.
     */
    int Width = 0;
    /**
     * Every row cell built by any adapter instance. It is static so that setNotFinal can reach the
     * cells without an instance.
     */
    static List<View> viewList = new ArrayList<>();

    /**
     * Appends a page id. Titles must be added in the same order, so that position n of both lists
     * describes one page.
     */
    public void addId(int id) {
        contentList.add(id);
    }

    public void addTitle(String s) {
        contentTitle.add(s);
    }
    /**
     * context must be an Activity, because the page build casts it to read the screen width and to
     * post work to the UI thread.
     */
    public ViewPagerCustPropContentAdapter_v2(Context context, CustomerPropertiesViewModel viewModel , String CustId, boolean isFinal) {
        this.context = context;
        this.viewModel = viewModel;
        this.CustId = CustId;
        this.isFinal = isFinal;
        viewGlobal = new ArrayList<>();
        Container = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches the two.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view. The position's slots in viewGlobal and Container keep their
        // entries until that position is instantiated again.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent: the page is not attached here but in LoadData.onPostExecute,
        // after its table is queued for building.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_fragment_cust_table, null);



        pb = view.findViewById(R.id.pb);
        pb.setIndeterminate(true);

        // Each position keeps its own slot: the lists are padded up to position and the slot is
        // replaced, so other entries never shift. LoadData later finds the page by this same index.
        while (viewGlobal.size() <= position) viewGlobal.add(null);
        while (Container.size() <= position) Container.add(null);
        viewGlobal.set(position, view);
        Container.set(position,container);

        // Overwrites the shared field; LoadData looks the table up again from viewGlobal by
        // position.
        tableContent = viewGlobal.get(position).findViewById(R.id.table_content);


        // Passes the page id and the position as strings; LoadData parses the position back to
        // find this page's view and container.
        new LoadData().execute(String.valueOf(contentList.get(position)), String.valueOf(position));


        return view;
    }



    /**
     * Builds one page's table, then shows the page. doInBackground only queues the build on the UI
     * thread and returns the position at once, and onPostExecute, which also runs on the UI
     * thread, hides the spinner and attaches the page.
     */
    class LoadData extends AsyncTask<String, Void, String> {
        TableLayout tableContent;
        int position;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            Log.d("PROPERTIES", "LOAD_DATA");
            // A one-element array, so the Runnable, which can only capture effectively final
            // locals, can store the table it finds.
            final TableLayout[] tableContent = new TableLayout[1];
            // Table building touches views, so it runs on the UI thread
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        // Finds the table in this position's own page rather than using the shared
                        // tableContent field.
                        tableContent[0] = viewGlobal.get(Integer.parseInt(params[1])).findViewById(R.id.table_content);
                                initViewTable(params[0], tableContent[0]);

                    try {
                        // Pauses the UI thread for 10 ms after the build; an interrupt is only
                        // logged.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            });
            // Returned without waiting for the queued build. The value is the position string, for
            // example "2" for the third page.
            return params[1];
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is looked up in the page itself, since by now the pb field may point at
            // a later page.
            viewGlobal.get(Integer.parseInt(result)).findViewById(R.id.pb).setVisibility(View.GONE);

            // Attaches the page as the container's first child. instantiateItem did not attach it,
            // so without this the page never appears.
            Container.get(Integer.parseInt(result)).addView(viewGlobal.get(Integer.parseInt(result)),0);


            super.onPostExecute(result);

        }

    }
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {

        super.finishUpdate(container);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return contentTitle.get(position);
    }


    /**
     * The header must be built first, because initHeader fills indexHeader and Width, which
     * initRows reads for its row columns and cell widths.
     */
    private void initViewTable(String cmId, TableLayout tableContent) {
        Log.d("PROPERTIES","initViewTable_CmId ="+cmId);
        // Each CustModelPro is one column of this page's table.
        List<CustModelPro> custModelPros = viewModel.getTableProperties(cmId);
        Log.d("PROPERTIES","initViewTable_Headers_size ="+custModelPros.size());
        initHeader(custModelPros, tableContent);
        initRows(cmId, tableContent);

    }
    /**
     * Builds the data rows under the header. For each column it loads that column's rows for the
     * customer; then, for each row index, it inflates one cell per column. Each cell gets the
     * input that matches the column's type, prefilled from stored values and saving changes back.
     * It ends by calling updateFinish, even when there are no rows.
     */
    private void initRows(String cmId,TableLayout tableContent) {
        // Rows of each column, keyed by the column's CmId.
        HashMap<Integer,List<CustIndexPro>> maps = new HashMap<>();
        int rowCount = 0;

        // The row count comes from the longest column. A column with fewer rows leaves its
        // remaining cells without an input. Example: columns holding 0, 3 and 5 rows give
        // rowCount 5.
        for (int ih : indexHeader) {
            List<CustIndexPro> custIndexProsRows = viewModel.getValuePropertiesGroup(CustId, String.valueOf(ih));

            rowCount = Math.max(rowCount, custIndexProsRows.size());
            maps.put(ih, custIndexProsRows);

        }

        // Rebuilt for each page's table.
        this.maxLines = new ArrayList<>();
        if (rowCount > 0) {
            for (int r = 0; r < rowCount; r++) {
                TableRow tableRow = new TableRow(context);
                TableRow.LayoutParams params = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);

                tableRow.setLayoutParams(params);



                tableRow.setBackgroundResource(R.drawable.table_cell_bg);

                for (int i = 0; i < indexHeader.length; i++) {
                    TableRow.LayoutParams paramsItem = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.MATCH_PARENT, 1f);

                    // These params go to the row, not to the cell, and they are replaced once all
                    // of the row's cells are in.
                    params.gravity = Gravity.FILL;
                    tableRow.setLayoutParams(paramsItem);

                    // One cell layout holds every kind of input, and the switch below shows only
                    // the one that the column's type needs.
                    View v = LayoutInflater.from(context)
                            .inflate(R.layout.widget_survey_2, null);
                    FrameLayout lb = v.findViewById(R.id.container_header);

                    TextView tv = v.findViewById(R.id.text);

                    EditText etNumber = v.findViewById(R.id.panelNumber);
                    EditText etText = v.findViewById(R.id.panelText);

                    LinearLayout panel = v.findViewById(R.id.panel);

                    LinearLayout photoPanel = v.findViewById(R.id.photo_panel);
                    Button btnPhoto = v.findViewById(R.id.btn_photo);
                    ImageView image = v.findViewById(R.id.image);
                    RatingBar ratingBar = v.findViewById(R.id.rating_survey);


                    // Same width as the header cells, so the grid lines up.
                    lb.setLayoutParams(new LinearLayout.LayoutParams(
                            Width, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // A fresh watcher per cell, keyed to this row's CiId when the column has a row
                    // at index r.
                    Watcher watcher = new Watcher();
                    if (r < maps.get(indexHeader[i]).size()) {
                        watcher.updateCiId(maps.get(indexHeader[i]).get(r).CiId);
                    }
                    if (maps.size() > 0) {
                        // Every input starts disabled while isFinal is set; setNotFinal enables
                        // them later.
                        etNumber.setEnabled(!isFinal);
                        etText.setEnabled(!isFinal);
                        panel.setEnabled(!isFinal);
                        photoPanel.setEnabled(!isFinal);
                        btnPhoto.setEnabled(!isFinal);
                        image.setEnabled(!isFinal);
                        ratingBar.setEnabled(!isFinal);


                        // The type comes from the column's first row, so every row in a column
                        // gets the same kind of input. Rows past the column's end give 0, which
                        // matches no case, so the cell stays as inflated and no watcher without a
                        // CiId is ever attached. Example: a column of 3 number rows in a 5-row
                        // table gives type 4 for r 0 to 2 and 0 for r 3 and 4.
                        switch (r < maps.get(indexHeader[i]).size() ? maps.get(indexHeader[i]).get(0).CiType : 0) {
                            case 6: // rating
                                tv.setVisibility(View.VISIBLE);
                                etText.setVisibility(View.GONE);
                                etNumber.setVisibility(View.GONE);
                                panel.setVisibility(View.GONE);
                                photoPanel.setVisibility(View.GONE);
                                ratingBar.setVisibility(View.VISIBLE);

                                // The label shows the index's name, looked up by the row's CiId.
                                CustIndexPro custIndexPro = viewModel.getCustIndexbyCiId(maps.get(indexHeader[i]).get(r).CiId);
                                tv.setText(custIndexPro.CiName);

                                CustValuePro_RAM customerValuePro = viewModel.getCustValuePro_RAM(CustId, maps.get(indexHeader[i]).get(r).CiId);

                                if (customerValuePro != null) {
                                    // The stored value must be numeric; for example, "3.5" gives
                                    // three and a half stars.
                                    ratingBar.setRating(Float.parseFloat(customerValuePro.CvValue));
                                } else {
                                    ratingBar.setRating(0);
                                }

                                // Set after the stored rating, so prefilling does not save. Each
                                // later change saves the rating as a string, for example 4.0 as
                                // "4.0".
                                ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                                    saveValue(CustId, custIndexPro.CiId, String.valueOf(rating), false);
                                });
                                break;

                            case 4: // number
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.GONE);
                                etNumber.setVisibility(View.VISIBLE);
                                panel.setVisibility(View.GONE);
                                photoPanel.setVisibility(View.GONE);
                                ratingBar.setVisibility(View.GONE);

                                CustValuePro_RAM custValueProNumber = viewModel.getCustValuePro_RAM(CustId, maps.get(indexHeader[i]).get(r).CiId);

                                // The watcher is attached only after the stored text is in place,
                                // so prefilling does not trigger a save.
                                if (custValueProNumber != null) {
                                    etNumber.removeTextChangedListener(watcher);
                                    etNumber.setText(custValueProNumber.CvValue);
                                } else {
                                    etNumber.removeTextChangedListener(watcher);
                                    etNumber.setText("");
                                }
                                etNumber.addTextChangedListener(watcher);
                                break;

                            case 2: // single choice
                                // Records whether the stored answer is a free-text option, which
                                // decides whether the answer field shows under the group on load.
                                boolean isCustomerOtherValue = false;
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.GONE);
                                etNumber.setVisibility(View.GONE);
                                panel.removeAllViews();
                                panel.setVisibility(View.VISIBLE);
                                photoPanel.setVisibility(View.GONE);
                                ratingBar.setVisibility(View.GONE);


                                RadioGroup radioGroup = new RadioGroup(context);
                                radioGroup.setEnabled(!isFinal);

                                // Free-text field for an option marked "**"; it sits in the panel
                                // only while such an option is chosen.
                                EditText etOtherValue = new EditText(context);
                                etOtherValue.setHint("-Isikan Jawaban Jika memilih Lain-Lain");
                                Watcher otherWatcher = new Watcher();


                                // The options are the indexes that share the row's CiCmId, fetched
                                // for this customer.
                                List<CustIndexPro> custIndexPros = viewModel.getCustIndex(CustId, maps.get(indexHeader[i]).get(r).CiCmId);

                                for (CustIndexPro c : custIndexPros) {

                                    RadioButton radioButton = new RadioButton(context);
                                    radioButton.setTextColor(context.getResources().getColor(R.color.text_color));
                                    radioButton.setEnabled(!isFinal);
                                    // The button id is the option's CiId, so the group's checked
                                    // id is the CiId that is looked up when the choice changes.
                                    radioButton.setId(c.CiId);
                                    radioButton.setText(c.CiName);


                                    ColorStateList colorStateList = new ColorStateList(
                                            new int[][]{

                                                    new int[]{context.getResources().getColor(R.color.bluedark_text)}

                                            },
                                            new int[]{

                                                    context.getResources().getColor(R.color.bluedark_text)
                                            }
                                    );


                                    radioButton.setButtonTintList(colorStateList);// set the color tint list

                                    // Stored value for this option, if any. CvCid must equal the
                                    // option's CiId for the option to be restored as chosen.
                                    CustValuePro_RAM custValueProT = viewModel.getCustValuePro_RAM(CustId, c.CiId);


                                    if (custValueProT != null) {
                                        // Restoring checks here saves nothing, because the save
                                        // listener is attached only after every button has been
                                        // added.
                                        radioGroup.setOnCheckedChangeListener(null);

                                        if (custValueProT.CvCid == c.CiId) {
                                            // Options marked "**" take a free-text answer
                                            if (c.CiName.contains("**")) {
                                                // For a "**" option the stored value is the typed
                                                // text itself, not "1". The watcher is attached
                                                // after the text is set, so restoring does not save.
                                                etOtherValue.setText(custValueProT.CvValue + "");
                                                otherWatcher.updateCiId(c.CiId);
                                                etOtherValue.addTextChangedListener(otherWatcher);
                                                radioButton.setChecked(true);
                                                isCustomerOtherValue = true;

                                            } else {
                                                etOtherValue.setText("");
                                                // Plain options count as chosen only when their
                                                // stored value is "1".
                                                if (custValueProT.CvValue.equals("1")) {
                                                    radioButton.setChecked(true);
                                                } else {
                                                    radioButton.setChecked(false);

                                                }
                                                isCustomerOtherValue = false;
                                            }
                                        } else {
                                            radioButton.setChecked(false);
                                        }


                                    } else {
                                        radioButton.setChecked(false);


                                    }
                                    radioGroup.addView(radioButton);


                                }

                                // On a change, the old free-text watcher is dropped first. A "**"
                                // option clears the field, saves an empty answer and shows the
                                // field at the panel's end; any other option hides the field and
                                // saves "1". Both saves call the four-argument viewModel.saveValue
                                // directly.
                                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                                    Log.d("checkedId", "=" + checkedId);
                                    etOtherValue.removeTextChangedListener(otherWatcher);

                                    CustIndexPro custIndexPro1 = viewModel.getCustIndexbyCiId(checkedId);
                                    if (custIndexPro1.CiName.contains("**")) {


                                        etOtherValue.setText("");
                                        viewModel.saveValue(CustId, custIndexPro1.CiId, "", true);

                                        // Each typed change saves the full text under the chosen
                                        // option's CiId, and an emptied field saves an empty
                                        // value.
                                        etOtherValue.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (!s.toString().equals("")) {
                                                    saveValue(CustId, custIndexPro1.CiId, s.toString(), false);

                                                } else {

                                                    saveValue(CustId, custIndexPro1.CiId, "", false);
                                                }

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {

                                            }
                                        });

                                        // addView throws for a view that already has a parent, so
                                        // the field is removed first; this also keeps it last in
                                        // the panel.
                                        panel.removeView(etOtherValue);
                                        panel.addView(etOtherValue);

                                    } else {
                                        panel.removeView(etOtherValue);

                                        viewModel.saveValue(CustId, custIndexPro1.CiId, "1", true);
                                    }

                                });
                                Log.d("panel.addView(radioGroup);", "RUNNING");
                                panel.addView(radioGroup);

                                // Shown on load only when a "**" option holds the stored answer.
                                if (isCustomerOtherValue) {
                                    panel.addView(etOtherValue);
                                }
                                break;

                            case 3: // multiple choice
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.GONE);
                                etNumber.setVisibility(View.GONE);
                                panel.removeAllViews();
                                panel.setVisibility(View.VISIBLE);
                                photoPanel.setVisibility(View.GONE);
                                ratingBar.setVisibility(View.GONE);


                                List<CustIndexPro> custIndexPross = viewModel.getCustIndex(CustId, maps.get(indexHeader[i]).get(r).CiCmId);

                                for (CustIndexPro c : custIndexPross) {
                                    CheckBox checkBox = new CheckBox(context);

                                    checkBox.setTextColor(context.getResources().getColor(R.color.text_color));
                                    checkBox.setEnabled(!isFinal);
                                    checkBox.setId(c.CiId);
                                    checkBox.setText(c.CiName);

                                    ColorStateList colorStateList = new ColorStateList(
                                            new int[][]{

                                                    new int[]{context.getResources().getColor(R.color.bluedark_text)}

                                            },
                                            new int[]{

                                                    context.getResources().getColor(R.color.bluedark_text)
                                            }
                                    );


                                    checkBox.setButtonTintList(colorStateList);// set the color tint list


                                    CustValuePro_RAM custValueProT = viewModel.getCustValuePro_RAM(CustId, c.CiId);

                                    if (custValueProT != null) {
                                        // Checked only when the stored value belongs to this
                                        // option and is "1"; a "0" or another option's value
                                        // leaves it clear.
                                        if (custValueProT.CvCid == c.CiId && custValueProT.CvValue.equals("1")) {
                                            checkBox.setChecked(true);

                                        } else {
                                            checkBox.setChecked(false);

                                        }
                                    } else {
                                        checkBox.setChecked(false);

                                    }
                                    // Set after the restored state, so only later toggles save "1"
                                    // or "0".
                                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        if (isChecked) {
                                            viewModel.saveValue(CustId, c.CiId, "1");

                                        } else {
                                            viewModel.saveValue(CustId, c.CiId, "0");

                                        }

                                    });
                                    panel.addView(checkBox);


                                }
                                break;

                            case 1: // text
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.VISIBLE);
                                etNumber.setVisibility(View.GONE);
                                panel.setVisibility(View.GONE);
                                photoPanel.setVisibility(View.GONE);
                                ratingBar.setVisibility(View.GONE);
                                // Same prefill-then-watch order as the number case, so the stored
                                // text does not save itself again.
                                CustValuePro_RAM custValueProText = viewModel.getCustValuePro_RAM(CustId, maps.get(indexHeader[i]).get(r).CiId);

                                if (custValueProText != null) {
                                    Log.wtf("RESULT TEXT", custValueProText.CvValue);
                                    etText.removeTextChangedListener(watcher);
                                    etText.setText(custValueProText.CvValue);
                                } else {
                                    etText.removeTextChangedListener(watcher);
                                    etText.setText("");
                                }
                                etText.addTextChangedListener(watcher);
                                break;

                            case 7: // date and time
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.VISIBLE);
                                etNumber.setVisibility(View.GONE);
                                panel.setVisibility(View.GONE);
                                photoPanel.setVisibility(View.GONE);
                                ratingBar.setVisibility(View.GONE);

                                CustValuePro_RAM custValueProDate = viewModel.getCustValuePro_RAM(CustId, maps.get(indexHeader[i]).get(r).CiId);

                                if (custValueProDate != null) {
                                    etText.removeTextChangedListener(watcher);
                                    etText.setText(custValueProDate.CvValue);
                                } else {
                                    etText.removeTextChangedListener(watcher);
                                    etText.setText("");
                                }
                                etText.addTextChangedListener(watcher);
                                // Not focusable, so a tap opens the picker dialog instead of the
                                // keyboard. The watcher then saves the text that the dialog
                                // writes.
                                etText.setFocusable(false);
                                etText.setOnClickListener(v1 -> {
                                    View dial = View.inflate(context, R.layout.dateandtime, null);
                                    AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                                    dial.findViewById(R.id.date_time_set).setOnClickListener(view -> {
                                        DatePicker datePicker = dial.findViewById(R.id.date_picker);
                                        TimePicker timePicker = dial.findViewById(R.id.time_picker);

                                        // DatePicker gives a zero-based month, which is what
                                        // GregorianCalendar expects, so it is passed unchanged.
                                        Calendar calendar = new GregorianCalendar(datePicker.getYear(),
                                                datePicker.getMonth(),
                                                datePicker.getDayOfMonth(),
                                                timePicker.getCurrentHour(),
                                                timePicker.getCurrentMinute());
                                        // Formatted as day/month/year with a 24-hour time. Setting
                                        // the text fires this cell's watcher, which saves it.
                                        etText.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(calendar.getTime()));

                                        alertDialog.dismiss();
                                    });
                                    alertDialog.setView(dial);
                                    alertDialog.show();

                                });

                                break;

                            case 5: // photo
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.GONE);
                                etNumber.setVisibility(View.GONE);
                                panel.setVisibility(View.GONE);
                                photoPanel.setVisibility(View.VISIBLE);
                                ratingBar.setVisibility(View.GONE);
                                btnPhoto.setText("PHOTO");

                                CustValuePro_RAM customerValueProPhoto = viewModel.getCustValuePro_RAM(CustId, maps.get(indexHeader[i]).get(r).CiId);

                                if (customerValueProPhoto != null) {
                                    // The stored value is a Base64 image, shown as a preview.
                                    Util.setImagePreviewBase64(image, customerValueProPhoto.CvValue);
                                    image.setVisibility(View.VISIBLE);
                                } else {
                                    image.setVisibility(View.GONE);

                                }

                                // Copies of the loop counters, since the lambda can only capture
                                // effectively final values; on a click it looks up this cell's
                                // CiId.
                                int photoColumn = i;
                                int photoRow = r;
                                // The subclass handles the photo and receives the preview
                                // ImageView to update.
                                btnPhoto.setOnClickListener(v1 -> {
                                    addPhotoProperty(CustId, maps.get(indexHeader[photoColumn]).get(photoRow).CiId, image);
                                });
                                break;

                            case 8: // signature
                                tv.setVisibility(View.GONE);
                                etText.setVisibility(View.GONE);
                                etNumber.setVisibility(View.GONE);
                                panel.setVisibility(View.GONE);
                                photoPanel.setVisibility(View.VISIBLE);
                                ratingBar.setVisibility(View.GONE);
                                btnPhoto.setText("SIGNATURE");

                                CustValuePro_RAM customerValueProSignature = viewModel.getCustValuePro_RAM(CustId, maps.get(indexHeader[i]).get(r).CiId);

                                if (customerValueProSignature != null) {
                                    Util.setImagePreviewBase64(image, customerValueProSignature.CvValue);
                                    image.setVisibility(View.VISIBLE);
                                } else {
                                    image.setVisibility(View.GONE);

                                }
                                // Same capture as in the photo case, here for the signature
                                // action.
                                int signatureColumn = i;
                                int signatureRow = r;
                                btnPhoto.setOnClickListener(v1 -> {
                                    addSignatureProperty(CustId, maps.get(indexHeader[signatureColumn]).get(signatureRow).CiId, image);

                                });
                                break;

                        }
                        // Recorded so that setNotFinal can enable this cell's inputs later.
                        viewList.add(v);
                        tableRow.addView(v);
                    }
                }
                // Replaces the params set while the cells were added, so the row fills the width
                // and wraps its height.
                tableRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f));

                ((Activity)context).runOnUiThread(() -> {
                    tableContent.addView(tableRow);
                });
                maxLines.add(maxLine);




            }
        }

        // Called once per page build, after the rows, even when there are none.
        updateFinish();

    }

    public abstract void updateFinish();

    /**
     * True when the group holds at least one child; an empty group gives false.
     */
    public static boolean hasChildren(ViewGroup linearLayout)
    {
        return linearLayout.getChildCount() > 0;
    }
    /**
     * Draws the header row: one cell per column, in the view model's order, each Width pixels wide
     * with its name wrapped into lines that fit. Records each column's CmId in indexHeader, in the
     * same order that initRows uses for its cells.
     */
    private void initHeader(List<CustModelPro> custModelPros, TableLayout tableContent) {
        Log.d("PROPERTIES","initHeader");
        TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT, 1f);

        params.gravity = Gravity.FILL;
        tableRow.setLayoutParams(params);
        tableRow.setBackgroundResource(R.drawable.table_header_cell_bg);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Example: a screen 1080 pixels wide gives 540-pixel cells when there are two or more
        // columns, so three columns make a 1620-pixel row; a single column gets the full 1080.
        Width = custModelPros.size() > 1 ? screenWidth / 2 : screenWidth;

        int[] maxHeigthHeader = {0};
        // Sized to the column count. A page with no columns leaves it empty, so initRows builds no
        // rows.
        indexHeader = new int[custModelPros.size()];
        int headerIndex = 0;
        for (CustModelPro custModelPro : custModelPros) {
            Log.d("PROPERTIES","initViewTable_Headers_header ="+custModelPro.CmName);

            indexHeader[headerIndex] = custModelPro.CmId;
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.item_cell_cust_prop_v2, null);
            LayoutedTextView lv = v.findViewById(R.id.txt_header);

            FrameLayout lb = v.findViewById(R.id.container_header);
            lb.setLayoutParams(new LinearLayout.LayoutParams(
                    Width, ViewGroup.LayoutParams.WRAP_CONTENT));

            Paint paint = new Paint();

            paint.setTextSize(15);

            // "#13" in the header name marks a line break
            List<String> lines = Util.splitWordsIntoStringsThatFit(custModelPro.CmName.replaceAll("#13", "\n"), Width, paint);
            // The split lines are joined back with line breaks, so each fitted piece shows on its
            // own line.
            lv.setText(TextUtils.join("\n", lines));

            maxHeigthHeader[0] = lines.size() > maxHeigthHeader[0] ? lines.size() : maxHeigthHeader[0];

            tableRow.addView(v);
            headerIndex++;
        }
        // Added before initRows runs, so the header is the table's first row.
        tableContent.addView(tableRow);


    }

    /**
     * Forwards the first three arguments to the view model. notTriggerComment is not passed on, so
     * every caller of this method saves the same way.
     */
    private void saveValue(String cstId, int id , String value, boolean notTriggerComment ) {

        viewModel.saveValue(cstId, id, value);
    }

    public abstract void addPhotoProperty(String cstId, int ciId, ImageView image);
    public abstract void addSignatureProperty( String cstId, int ciId, ImageView image);

    /**
     * Clears the shared read-only flag and enables every input in every recorded cell: the number
     * and text fields, the photo and rating controls, and each child of the choice panel. Because
     * the flag is static, cells built afterwards also start enabled.
     */
    public static void setNotFinal() {
        Log.d("setNotFinal 1", "RUNING");
        isFinal = false;
        for (View view : viewList) {
            TextView tv = view.findViewById(R.id.text);

            EditText etNumber = view.findViewById(R.id.panelNumber);
            EditText etText = view.findViewById(R.id.panelText);

            LinearLayout panel = view.findViewById(R.id.panel);
            panel.setEnabled(!isFinal);

            // Covers the check boxes, a radio group, and the free-text field when a "**" option
            // has added it.
            for(int i = 0; i < panel.getChildCount();i++){
                View v = panel.getChildAt(i);
                v.setEnabled(!isFinal);

                if(v instanceof CheckBox){
                    v.setEnabled(!isFinal);
                }else if(v instanceof RadioGroup){
                    // Enabling a RadioGroup does not enable its buttons, so each button is enabled
                    // one by one.
                    for(int j = 0; j < ((RadioGroup) v).getChildCount(); j++){
                        if(((RadioGroup) v).getChildAt(j) instanceof RadioButton){
                            ((RadioGroup) v).getChildAt(j).setEnabled(!isFinal);

                        }else{
                            Log.d("ELSELSE","RUN");
                        }
                    }
                }
            }

            LinearLayout photoPanel = view.findViewById(R.id.photo_panel);
            Button btnPhoto = view.findViewById(R.id.btn_photo);
            ImageView image = view.findViewById(R.id.image);
            RatingBar ratingBar = view.findViewById(R.id.rating_survey);

            etNumber.setEnabled(!isFinal);
            etText.setEnabled(!isFinal);
            photoPanel.setEnabled(!isFinal);
            btnPhoto.setEnabled(!isFinal);
            image.setEnabled(!isFinal);
            ratingBar.setEnabled(!isFinal);
        }
    }

    /**
     * Saves the field's full text on every change. ciId holds the value passed to updateCiId, and
     * the save goes under the CiId of the index found by it.
     */
    private class Watcher implements TextWatcher {
        /**
         * Stays 0 until updateCiId is called; the switch attaches a watcher only to cells whose
         * row exists, and those always set it.
         */
        private int ciId;

        public void updateCiId(int ciId){
            this.ciId = ciId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, so each edit makes one view-model lookup and one save.
            CustIndexPro custIndexProEd = viewModel.getCustIndexbyCiId(ciId);

            if(!s.toString().equals("")){
                saveValue(CustId, custIndexProEd.CiId, s.toString(), false);

            }else{
                saveValue(CustId, custIndexProEd.CiId, "", false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
