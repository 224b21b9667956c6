// Stand-in for aakira ExpandableLayout's ExpandableLayoutListener (not served here): the callbacks the adapters implement.
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
