// Stand-in for MPAndroidChart's IBarDataSet (not served here): what HorizontalBarChart reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor(int index);

    String getLabel();
}
