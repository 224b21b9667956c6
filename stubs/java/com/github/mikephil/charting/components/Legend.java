// Stand-in for MPAndroidChart's Legend (not served here): switched on or off; the charts draw it when on.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
