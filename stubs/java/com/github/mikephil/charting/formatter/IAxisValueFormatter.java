// Stand-in for MPAndroidChart's IAxisValueFormatter (not served here): the interface XValueFormatter implements.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
