/*
 * A plain AppCompatAutoCompleteTextView subclass that adds no behaviour: each of its three
 * constructors passes its arguments straight to the superclass, so it styles and acts like the
 * stock widget.
 */
package com.braranex.sadix.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The customer search field of the tracking-order screen (declared in its layout).
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
