// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the type handed to value formatters (the app's
// formatter does not read it).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
