// Stand-in for aakira ExpandableLayout's Utils (not served here): only createInterpolator, which the adapters call.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public class Utils {

    /** The adapters only pass 8, the library's number for linear; the other numbers are not made here. */
    public static TimeInterpolator createInterpolator(int interpolatorType) {
        return new LinearInterpolator();
    }
}
