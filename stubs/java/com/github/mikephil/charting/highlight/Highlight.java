// Stand-in for MPAndroidChart's Highlight (not served here): the type Chart.highlightValues takes (the app only
// passes null).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
