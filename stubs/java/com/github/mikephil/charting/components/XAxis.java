// Stand-in for MPAndroidChart's XAxis (not served here): only the members the app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    /** The horizontal bar chart always draws the x labels on its left: nothing to keep. */
    public void setPosition(XAxisPosition position) {
    }
}
