// Stand-in for MPAndroidChart's PieChart (not served here): only the members the app calls. It keeps its data and
// draws plain slices, the hole, the centre text, the labels and the values in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws in two passes over the same angles, starting at rotationAngle and giving each entry a
 * sweep equal to its absolute value's share of 360 degrees, scaled by the animation phase. Nothing
 * is drawn when the absolute values sum to zero, or when the radius left after the selection
 * shift, or after the room kept for outside value lines and text, is not positive. The first pass
 * paints the slices, narrowed by the slice space turned into an angle when more than one slice is
 * visible, then the ring and the hole. The second pass places labels and values at each slice's
 * middle angle, and the centre text goes on top.
 */
public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private boolean usePercentValues = false;
    private int transparentCircleColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Values are shown as percent of the total instead of raw values. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
        invalidate();
    }

    /** Turning by touch is not handled here: nothing to keep. */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        prepareValuePaint();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(set.getSelectionShift());
        float cx = content.centerX();
        float cy = content.centerY();
        float total = 0f;
        int visible = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float v = Math.abs(set.getEntryForIndex(i).getValue());
            total += v;
            if (v > 0f) visible++;
        }
        if (total <= 0f) return;

        float radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (outside) {
            // Leave room beside the pie for the value lines and the widest value text.
            float textWidth = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                textWidth = Math.max(textWidth, mValuePaint.measureText(formatValue(value, entry, 0)));
            }
            float byWidth = (content.width() / 2f - textWidth - dp(4f))
                    / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
            float byHeight = (content.height() / 2f - mValuePaint.getTextSize()) / (1f + set.getValueLinePart1Length());
            radius = Math.min(byWidth, byHeight);
        }
        if (radius <= 0f) return;

        float spaceAngle = visible > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Slices.
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f * mPhaseY;
            if (sweep > 0f) {
                RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
                slicePaint.setColor(set.getColor(i));
                float drawnSweep = Math.max(sweep - spaceAngle, 0.1f);
                canvas.drawArc(oval, angle + (sweep - drawnSweep) / 2f, drawnSweep, true, slicePaint);
            }
            angle += sweep;
        }

        // The see-through ring, then the hole.
        if (drawHole) {
            float ring = radius * transparentCircleRadiusPercent / 100f;
            if (ring > holeRadius) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, ring, slicePaint);
                slicePaint.setAlpha(255);
            }
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeRadius, slicePaint);
        }

        // Labels inside each slice, values inside or at the end of a line outside.
        float labelRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f * mPhaseY;
            if (sweep <= 0f) {
                continue;
            }
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String valueText = formatValue(value, entry, 0);

            if (entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(dp(13f));
                canvas.drawText(entry.getLabel(), cx + cos * labelRadius, cy + sin * labelRadius, textPaint);
            }
            if (outside) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * bend;
                float y1 = cy + sin * bend;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                mValuePaint.setStrokeWidth(dp(1f));
                canvas.drawLine(cx + cos * start, cy + sin * start, x1, y1, mValuePaint);
                canvas.drawLine(x1, y1, x2, y1, mValuePaint);
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(valueText, x2 + (cos >= 0 ? dp(2f) : -dp(2f)),
                        y1 + mValuePaint.getTextSize() / 3f, mValuePaint);
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(valueText, cx + cos * labelRadius,
                        cy + sin * labelRadius + mValuePaint.getTextSize(), mValuePaint);
            }
            angle += sweep;
        }

        // Centre text, one line per row.
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12f));
            // The centre text is broken only at newline characters here; MPAndroidChart also wraps
            // it to fit inside the hole.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getTextSize() * 1.2f;
            float y = cy - (lines.length - 1) * lineHeight / 2f + textPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += lineHeight;
            }
        }
    }
}
