// Stand-in for MPAndroidChart's Chart (not served here): the members the app calls on both charts, plus the plain
// drawing they share (no-data text, legend, value text). The subclasses draw their bars or slices.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** Share of each value drawn, animated from 0 to 1 by animateY. */
    protected float mPhaseY = 1f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private float extraRightOffset = 0f;

    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,###,##0.##");

    public Chart(Context context) {
        super(context);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The app only clears the highlight (null); nothing is drawn highlighted here. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /** Taps are not handled here: nothing to keep. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Flings are not handled here: nothing to keep. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Extra space (dp) on the right of the content. */
    public void setExtraRightOffset(float offsetDp) {
        extraRightOffset = offsetDp;
    }

    /** Grows the values from 0 to their full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The value text: the data's formatter, or a plain number format. */
    protected String formatValue(float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = mData.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler);
        }
        return defaultFormat.format(value);
    }

    protected String formatNumber(float value) {
        return defaultFormat.format(value);
    }

    protected void prepareValuePaint() {
        mValuePaint.setColor(mData.getValueTextColor());
        mValuePaint.setTextSize(dp(mData.getValueTextSize()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            Paint info = new Paint(Paint.ANTI_ALIAS_FLAG);
            info.setColor(Color.rgb(247, 189, 51));
            info.setTextAlign(Paint.Align.CENTER);
            info.setTextSize(dp(12f));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, info);
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight() - dp(extraRightOffset);
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled()) {
            bottom -= drawLegend(canvas, left, right, bottom);
        }
        if (right > left && bottom > top) {
            drawChart(canvas, new RectF(left, top, right, bottom));
        }
    }

    /** Draws the legend rows upwards from bottom; returns the height used. */
    private float drawLegend(Canvas canvas, float left, float right, float bottom) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        if (labels.isEmpty()) return 0f;
        legendPaint.setTextSize(dp(10f));
        legendPaint.setColor(Color.BLACK);
        float form = dp(8f);
        float gap = dp(6f);
        float lineHeight = Math.max(form, legendPaint.getTextSize()) + dp(3f);
        // Lay the entries out in rows first, so the block can sit at the bottom.
        List<float[]> positions = new ArrayList<>();
        float x = left + gap;
        int row = 0;
        for (String label : labels) {
            float width = form + dp(4f) + legendPaint.measureText(label == null ? "" : label);
            if (x + width > right && x > left + gap) {
                row++;
                x = left + gap;
            }
            positions.add(new float[]{x, row});
            x += width + gap;
        }
        float height = (row + 1) * lineHeight + dp(4f);
        float top = bottom - height + dp(2f);
        for (int i = 0; i < labels.size(); i++) {
            float px = positions.get(i)[0];
            float py = top + positions.get(i)[1] * lineHeight;
            legendPaint.setColor(colors.get(i));
            canvas.drawRect(px, py, px + form, py + form, legendPaint);
            legendPaint.setColor(Color.BLACK);
            if (labels.get(i) != null) {
                canvas.drawText(labels.get(i), px + form + dp(4f), py + form, legendPaint);
            }
        }
        return height;
    }

    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    protected abstract void drawChart(Canvas canvas, RectF content);
}
