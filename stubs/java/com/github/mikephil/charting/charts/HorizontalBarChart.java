// Stand-in for MPAndroidChart's HorizontalBarChart (not served here): only the members the app calls. It keeps its
// data and axes and draws plain horizontal bars, grid, axis labels and values in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the whole chart in one pass of drawChart. It first takes the x and y extent of all
 * entries, falling back to 0 to 1 when there are none. It widens x by half a bar when fitBars is
 * set, lets fixed axis ends override that, and gives each value axis its own range with its top
 * and bottom spaces added. It then shrinks the content to leave room for the x labels on the left
 * and the axis labels above and below, and stops if no area is left. Last it paints the
 * background, the value axes, the x axis, and then the bars with their values, measured from zero
 * held inside the left axis range.
 */
public class HorizontalBarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground = true;
    private boolean fitBars = false;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalBarChart(Context context) {
        super(context);
    }

    /** The axis of the x values; in this chart it runs upwards on the left. */
    public XAxis getXAxis() {
        return xAxis;
    }

    /** The value axis labelled along the top. */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** The value axis labelled along the bottom. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Zoom is not handled here: nothing to keep. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are not cut. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (IBarDataSet set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        prepareValuePaint();
        float barWidth = mData.getBarWidth();

        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
            yMin = 0f;
            yMax = 1f;
        }
        if (fitBars) {
            xMin -= barWidth / 2f;
            xMax += barWidth / 2f;
        }
        if (xAxis.isAxisMinCustom()) xMin = xAxis.getAxisMinimum();
        if (xAxis.isAxisMaxCustom()) xMax = xAxis.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        float[] left = valueRange(axisLeft, yMin, yMax);
        float[] right = valueRange(axisRight, yMin, yMax);

        // Room for the labels: x labels on the left, the left axis on top, the right axis below.
        axisPaint.setTextSize(dp(10f));
        float[] xLabels = axisValues(xAxis, xMin, xMax);
        float labelHeight = axisPaint.getTextSize() + dp(4f);
        float xLabelWidth = 0f;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            for (float v : xLabels) {
                xLabelWidth = Math.max(xLabelWidth, axisPaint.measureText(formatAxis(xAxis, v)));
            }
            xLabelWidth += dp(5f);
        }
        RectF area = new RectF(content.left + xLabelWidth,
                content.top + (showsLabels(axisLeft) ? labelHeight : 0f),
                content.right - dp(5f),
                content.bottom - (showsLabels(axisRight) ? labelHeight : 0f));
        if (area.width() <= 0f || area.height() <= 0f) return;

        if (drawGridBackground) {
            axisPaint.setColor(Color.rgb(240, 240, 240));
            axisPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(area, axisPaint);
        }

        drawValueAxis(canvas, axisLeft, left, area, true);
        drawValueAxis(canvas, axisRight, right, area, false);

        // The x axis: line and grid across, labels on the left.
        axisPaint.setStrokeWidth(dp(1f));
        axisPaint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(area.left, area.top, area.left, area.bottom, axisPaint);
        }
        for (float v : xLabels) {
            float y = xToPixel(v, xMin, xMax, area);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(Color.LTGRAY);
                canvas.drawLine(area.left, y, area.right, y, axisPaint);
            }
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                axisPaint.setColor(Color.BLACK);
                axisPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(formatAxis(xAxis, v), area.left - dp(5f), y + axisPaint.getTextSize() / 3f, axisPaint);
            }
        }

        // Bars from the left axis' zero (or its minimum) to each value.
        float base = Math.max(left[0], Math.min(0f, left[1]));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = xToPixel(e.getX() + barWidth / 2f, xMin, xMax, area);
                float bottom = xToPixel(e.getX() - barWidth / 2f, xMin, xMax, area);
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(area.left, top, area.right, bottom, barPaint);
                }
                // Every bar is scaled to the left axis' range, even when the right axis has a
                // range of its own; MPAndroidChart scales each data set to the axis that set
                // depends on.
                float from = yToPixel(base, left, area);
                float to = yToPixel(base + (e.getY() - base) * mPhaseY, left, area);
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(from, to), top, Math.max(from, to), bottom, barPaint);

                String text = formatValue(e.getY(), e, s);
                float textY = (top + bottom) / 2f + mValuePaint.getTextSize() / 3f;
                boolean positive = e.getY() >= base;
                if (drawValueAboveBar) {
                    mValuePaint.setTextAlign(positive ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, to + (positive ? dp(4f) : -dp(4f)), textY, mValuePaint);
                } else {
                    mValuePaint.setTextAlign(positive ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(text, to + (positive ? -dp(4f) : dp(4f)), textY, mValuePaint);
                }
            }
        }
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** The axis' minimum and maximum: fixed ones, or the data's with the axis' spaces added. */
    private float[] valueRange(YAxis axis, float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
            range = 2f;
        }
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin - range * axis.getSpaceBottom() / 100f;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + range * axis.getSpaceTop() / 100f;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float[] range, RectF area, boolean onTop) {
        if (!axis.isEnabled()) return;
        axisPaint.setStrokeWidth(dp(1f));
        for (float v : axisValues(axis, range[0], range[1])) {
            float x = yToPixel(v, range, area);
            if (axis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, area.top, x, area.bottom, axisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                axisPaint.setColor(Color.BLACK);
                axisPaint.setTextAlign(Paint.Align.CENTER);
                float y = onTop ? area.top - dp(4f) : area.bottom + axisPaint.getTextSize() + dp(2f);
                canvas.drawText(formatAxis(axis, v), x, y, axisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(Color.GRAY);
            float y = onTop ? area.top : area.bottom;
            canvas.drawLine(area.left, y, area.right, y, axisPaint);
        }
        if (axis.isDrawZeroLineEnabled() && range[0] <= 0f && range[1] >= 0f) {
            axisPaint.setColor(axis.getZeroLineColor());
            axisPaint.setStrokeWidth(dp(axis.getZeroLineWidth()));
            float x = yToPixel(0f, range, area);
            canvas.drawLine(x, area.top, x, area.bottom, axisPaint);
        }
    }

    /** Label positions: a rounded step of about range / label count, never below the granularity. */
    private float[] axisValues(AxisBase axis, float min, float max) {
        double range = max - min;
        if (range <= 0) return new float[0];
        double interval = roundToNextSignificant(range / axis.getLabelCount());
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        List<Float> values = new ArrayList<>();
        double first = Math.ceil(min / interval) * interval;
        for (double v = first; v <= max + interval * 1e-6; v += interval) {
            values.add((float) v);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) result[i] = values.get(i);
        return result;
    }

    private static double roundToNextSignificant(double number) {
        if (number == 0 || Double.isInfinite(number) || Double.isNaN(number)) return 0;
        double d = Math.ceil(Math.log10(number < 0 ? -number : number));
        double magnitude = Math.pow(10, 1 - (int) d);
        return Math.round(number * magnitude) / magnitude;
    }

    private String formatAxis(AxisBase axis, float value) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, axis) : formatNumber(value);
    }

    private static float xToPixel(float x, float min, float max, RectF area) {
        return area.bottom - (x - min) / (max - min) * area.height();
    }

    private static float yToPixel(float y, float[] range, RectF area) {
        return area.left + (y - range[0]) / (range[1] - range[0]) * area.width();
    }
}
