// Stand-in for MPAndroidChart's Entry (not served here): only the members the app and the chart stand-ins use.
package com.github.mikephil.charting.data;

/** One data point: x, y and an optional object carried along. */
public class Entry {

    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
