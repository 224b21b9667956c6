/*
 * Pager that shows one customer-properties table per page. Each entry in contentList is the CmId
 * whose column headers and values come from the view model. instantiateItem inflates the page and
 * records the page and its container under the position. It then starts LoadData, which builds the
 * header row and value rows in the background. Afterwards the page is added to its container and
 * its progress bar is hidden. initHeader sets the shared indexHeader and Width, which initRows
 * then reads, so the header must be built first. addId and addTitle must be called in matching
 * order, because page count and titles index the two lists by the same position.
 */
package com.braranex.sadix.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.viewpager.widget.PagerAdapter;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.CustIndexPro;
import com.braranex.sadix.database.roomdb.customer.CustModelPro;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.CustomerPropertiesViewModel;
import com.braranex.sadix.widget.LayoutedTextView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewPagerCustPropContentAdapter extends PagerAdapter {

    List<Integer> contentList = new ArrayList<>();
    List<String> contentTitle = new ArrayList<>();
    Context context;
    CustomerPropertiesViewModel viewModel;
    /**
     * CmIds of the current table's columns, in header order. Each initHeader call rewrites it, and
     * initRows walks it to pick each column's values.
     */
    private int[] indexHeader;
    String CustId;

    TableLayout tableContent;
    ProgressBar pb;
    ArrayList<View> viewGlobal;
    ArrayList<ViewGroup> Container;
    ExpandableLinearLayout Controller;

    /**
     * Running maximum of wrapped line counts for row cells. It is never reset in the shown code,
     * so it only grows across rows and tables.
     */
    int maxLine = 0;
    /**
     * Points at the per-row line counts list from the most recent initRows call.
     */
    ArrayList<Integer> maxLines;
    /**
     * Column width in pixels, set by initHeader: the full screen width for one column, half of it
     * for more.
     */
    int Width = 0;

    public ViewPagerCustPropContentAdapter(Context context, CustomerPropertiesViewModel viewModel, String custId) {
        this.context = context;
        this.viewModel = viewModel;
        this.CustId = custId;

        viewGlobal = new ArrayList<>();
        Container = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    public void addId(int id) {
        this.contentList.add(id);
    }

    public void addTitle(String title) {
        this.contentTitle.add(title);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Inflated without a parent. The page is only attached to the container in
        // LoadData.onPostExecute.
        view = LayoutInflater.from(context).inflate(R.layout.item_fragment_cust_table, null);

        pb = view.findViewById(R.id.pb);
        pb.setIndeterminate(true);

        // Each position keeps its own slot. The lists are padded up to position first, and the
        // slot is then replaced, so other entries never shift.
        while (viewGlobal.size() <= position) viewGlobal.add(null);
        while (Container.size() <= position) Container.add(null);
        viewGlobal.set(position, view);
        Container.set(position, container);

        // Field copy only; LoadData looks up its own table from viewGlobal by position.
        tableContent = viewGlobal.get(position).findViewById(R.id.table_content);

        // the page is added to the container once its table has been loaded
        new LoadData().execute(String.valueOf(contentList.get(position)), String.valueOf(position));

        return view;
    }

    /**
     * Takes the CmId and the position as strings. It builds the table off the main thread and
     * hands the position on to onPostExecute.
     */
    class LoadData extends AsyncTask<String, Void, String> {

        int position;
        TableLayout tableContent;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            Log.d("PROPERTIES", "LOAD_DATA");
            tableContent = viewGlobal.get(Integer.parseInt(params[1])).findViewById(R.id.table_content);
            initViewTable(params[0], tableContent);
            return params[1];
        }

        @Override
        protected void onPostExecute(String position) {
            // hide the progress bar once the table is loaded
            viewGlobal.get(Integer.parseInt(position)).findViewById(R.id.pb).setVisibility(View.GONE);
            // The finished page is attached at index 0 of the container recorded for its position.
            Container.get(Integer.parseInt(position)).addView(viewGlobal.get(Integer.parseInt(position)), 0);
            super.onPostExecute(position);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return contentTitle.get(position);
    }

    /**
     * Header first, then rows. initRows depends on the indexHeader and Width values that
     * initHeader sets.
     */
    private void initViewTable(String CmId, TableLayout tableContent) {
        Log.d("PROPERTIES", "initViewTable_CmId =" + CmId);
        List<CustModelPro> Headers = viewModel.getTableProperties(CmId);

        Log.d("PROPERTIES", "initViewTable_Headers_size =" + Headers.size());
        initHeader(Headers, tableContent);
        initRows(CmId, tableContent);
    }

    private void initRows(final String CmId, final TableLayout tableContent) {
        Log.d("PROPERTIES", "initRows");
        Map<Integer, List<CustIndexPro>> valueMaps = new HashMap<>();
        int rowCount = 0;
        // Each column's values are fetched for this customer and that column's CmId.
        for (final int indexId : indexHeader) {
            List<CustIndexPro> listValue = viewModel.getValueProperties(CustId, String.valueOf(indexId));
            // The row count comes from the longest column. Cells missing
            // from shorter columns raise an exception and stay blank.
            if (rowCount < listValue.size())
                rowCount = listValue.size();
            valueMaps.put(indexId, listValue);
        }
        final ArrayList<Integer> rowMaxLines = new ArrayList<>();
        maxLines = rowMaxLines;
        for (int i = 0; i < rowCount; i++) {
            final TableRow row = new TableRow(context);
            for (int j = 0; j < indexHeader.length; j++) {

                TableRow.LayoutParams rowParam = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                rowParam.gravity = Gravity.FILL;
                row.setLayoutParams(rowParam);

                View view = LayoutInflater.from(context).inflate(R.layout.item_cell_cust_prop, null);
                FrameLayout containerHeader = view.findViewById(R.id.container_header);
                containerHeader.setBackgroundResource(R.drawable.cell_bg);
                // Every cell gets the same Width as its header, so cells line up under their
                // column.
                containerHeader.setLayoutParams(new LinearLayout.LayoutParams(Width, ViewGroup.LayoutParams.WRAP_CONTENT));
                LayoutedTextView cellLabel = view.findViewById(R.id.txt_header);
                String cellText = "";

                Paint mTextPaint = new Paint();
                // Wrapping is measured with a size-14 paint for cells and size 15 for headers.
                mTextPaint.setTextSize(14);

                if (valueMaps.size() > 0) {
                    try {
                        cellText = valueMaps.get(indexHeader[j]).get(i).CiName;

                        if (cellText == null)
                            cellText = "";

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // "#13" is turned into a line break first. The text is then split into pieces
                    // that fit Width and joined with newlines.
                    List<String> strings = Util.splitWordsIntoStringsThatFit(cellText.replaceAll("#13", "\n"), Width, mTextPaint);

                    cellLabel.setText(TextUtils.join("\n", strings));

                    // For example, a cell that wraps to 3 lines after earlier cells reached 2
                    // raises maxLine to 3. Every later row then records at least 3.
                    maxLine = (maxLine > strings.size()) ? maxLine : strings.size();

                    row.addView(view);
                }

            }

            ((Activity) context).runOnUiThread(() -> tableContent.addView(row));
            // Rows are attached on the UI thread because this method runs inside doInBackground.
            // The count is recorded in row order.
            rowMaxLines.add(maxLine);
        }

        ((Activity) context).runOnUiThread(() -> {
            // Child 0 is the header row, so the loop starts at 1 and child i uses entry i-1. For
            // example, child 3 takes rowMaxLines[2]. If there are more rows than entries, the
            // first entry is used.
            for (int i = 1; i < tableContent.getChildCount(); i++) {

                TableRow table_row = (TableRow) tableContent.getChildAt(i);

                for (int j = 0; j < table_row.getChildCount(); j++) {

                    LayoutedTextView cellLabel = table_row.getChildAt(j).findViewById(R.id.txt_header);
                    try {
                        cellLabel.setLines(rowMaxLines.get(i - 1));
                    } catch (IndexOutOfBoundsException e) {
                        cellLabel.setLines(rowMaxLines.get(0));
                    }
                }

            }
        });


        // Called on the background thread. It can run before the posted UI work has finished.
        updateFinish();
    }

    /**
     * Builds the single header row and sets Width and indexHeader, which the row building depends
     * on.
     */
    private void initHeader(final List<CustModelPro> headers, final TableLayout tableContent) {
        Log.d("PROPERTIES", "initHeader");
        TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams rowParam = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        rowParam.gravity = Gravity.FILL;
        tableRow.setLayoutParams(rowParam);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        Width = screenWidth;

        // For example, a 1080-pixel-wide screen with 3 headers gives Width 540, so the table is
        // 1620 pixels wide.
        if (headers.size() > 1)
            Width = screenWidth / 2;

        // Tallest header line count, kept in a one-element array.
        int[] maxLines = new int[1];
        maxLines[0] = 0;

        indexHeader = new int[headers.size()];
        int index = 0;

        for (CustModelPro header : headers) {
            Log.d("PROPERTIES", "initViewTable_Headers_header =" + header.CmName);

            // Column order here fixes the column order of every value row.
            indexHeader[index] = header.CmId;

            View view = LayoutInflater.from(context).inflate(R.layout.item_cell_cust_prop, null);

            LayoutedTextView headerLabel = view.findViewById(R.id.txt_header);
            FrameLayout containerHeader = view.findViewById(R.id.container_header);

            headerLabel.setTypeface(null, Typeface.BOLD);
            headerLabel.setTextColor(context.getResources().getColor(android.R.color.black));

            containerHeader.setLayoutParams(new LinearLayout.LayoutParams(Width, ViewGroup.LayoutParams.WRAP_CONTENT));

            Paint mTextPaint = new Paint();
            mTextPaint.setTextSize(15);

            List<String> strings = Util.splitWordsIntoStringsThatFit(
                            header.CmName.replaceAll("#13", "\n"),
                    Width,
                    mTextPaint
            );
            headerLabel.setText(TextUtils.join("\n", strings));

            maxLines[0] = (maxLines[0] > strings.size()) ? maxLines[0] : strings.size();

            tableRow.addView(view);

            index++;
        }

        // All header cells take the tallest header's line count. Headers wrapping to 1 and 3 lines
        // both get 3, so the header row stays even.
        for (int i = 0; i < tableRow.getChildCount(); i++) {
            LayoutedTextView headerLabel = tableRow.getChildAt(i).findViewById(R.id.txt_header);
            headerLabel.setLines(maxLines[0]);
        }

        // Added first, so it becomes child 0, which the line-count pass in initRows skips.
        tableContent.addView(tableRow);
    }

    public abstract void updateFinish();
}
