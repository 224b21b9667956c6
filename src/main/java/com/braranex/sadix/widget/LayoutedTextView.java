package com.braranex.sadix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The header cell of the customer-properties tables (declared in the item_cell_cust_prop
 * layouts); the adapters set its text, colour, lines and typeface.
 */
public class LayoutedTextView extends AppCompatTextView {

    public LayoutedTextView(Context context) {
        super(context);
    }

    public LayoutedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
