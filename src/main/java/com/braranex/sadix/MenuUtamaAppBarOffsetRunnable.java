package com.braranex.sadix;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Runs after the layout pass to shift the app bar using the measured image height.
 */
class MenuUtamaAppBarOffsetRunnable implements Runnable {
    final MenuUtamaImageLayoutListener
            listener;
    final CoordinatorLayout coordinatorLayout;

    MenuUtamaAppBarOffsetRunnable(MenuUtamaImageLayoutListener listener, CoordinatorLayout
            coordinatorLayout) {
        this.listener = listener;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public void run() {
        // The offset is the height minus 400 px. For example, a 1000 px image gives 600.
        this.listener.mainActivity.setAppBarOffset(this.listener.finalHeight[1] - 400, this.listener.mainActivity
                .appBarLayout, this.coordinatorLayout);
    }
}
