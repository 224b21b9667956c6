// Stand-in for MPAndroidChart's DataSet (not served here): the entries, label and colours the chart stand-ins read.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mEntries;
    private String label;
    private List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        // One default colour until setColors is called.
        mColors.add(Color.rgb(140, 234, 255));
    }

    /** Replaces the colours; entry i gets colour i, cycling when there are fewer colours. */
    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return label;
    }
}
