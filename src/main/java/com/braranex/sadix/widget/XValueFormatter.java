/*
 * Maps chart axis values to labels, with value 10 as the first label, 20 the second, and empty
 * text below 10.
 */
package com.braranex.sadix.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class XValueFormatter implements IAxisValueFormatter {

    private final List<String> labels;

    public XValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // axis values are spaced by 10, starting at 10 for the first label
        int index = (int) (value / 10) - 1;
        // Value 25 gives (int) 2.5 = 2, index 1, the second label.
        return index >= 0 ? labels.get(index) : "";
    }
}
