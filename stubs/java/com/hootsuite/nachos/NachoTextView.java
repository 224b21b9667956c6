// Stand-in for hootsuite's NachoTextView (not served here): a view used in a layout; the app only finds and casts it.
package com.hootsuite.nachos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

public class NachoTextView extends MultiAutoCompleteTextView {

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
