// Stand-in for MPAndroidChart's Description (not served here): the app only switches it off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
