// Stand-in for aakira ExpandableLayout's ExpandableLinearLayout (not served here): only the members the adapters call.
// It starts closed; expand and collapse show or hide it at once and report to the listener.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private boolean expanded = false;
    private boolean inRecyclerView = false;
    private ExpandableLayoutListener listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the current state to the view: shown when expanded, gone when closed. */
    public void initLayout() {
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (expanded) return;
        if (listener != null) {
            listener.onAnimationStart();
            listener.onPreOpen();
        }
        expanded = true;
        setVisibility(VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onAnimationEnd();
            listener.onOpened();
        }
    }

    public void collapse() {
        if (!expanded) return;
        if (listener != null) {
            listener.onAnimationStart();
            listener.onPreClose();
        }
        expanded = false;
        setVisibility(GONE);
        requestLayout();
        if (listener != null) {
            listener.onAnimationEnd();
            listener.onClosed();
        }
    }

    public void setInRecyclerView(boolean inRecyclerView) {
        this.inRecyclerView = inRecyclerView;
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }
}
