// Stand-in for makeramen's SegmentedRadioGroup (not served here): a RadioGroup used in layouts; the app calls only
// RadioGroup's own members (check, setOnCheckedChangeListener).
package com.makeramen.segmented;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
