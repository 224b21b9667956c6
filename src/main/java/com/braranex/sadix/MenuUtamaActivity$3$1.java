package com.braranex.sadix;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Runs after the layout pass to shift the app bar using the measured image height.
 */
class MenuUtamaActivity$3$1 implements Runnable {
    final MenuUtamaActivity$3
            this$1;
    final CoordinatorLayout val$coordinatorLayout;

    MenuUtamaActivity$3$1(MenuUtamaActivity$3 listener, CoordinatorLayout
            coordinatorLayout) {
        this.this$1 = listener;
        this.val$coordinatorLayout = coordinatorLayout;
    }

    @Override
    public void run() {
        // The offset is the height minus 400 px. For example, a 1000 px image gives 600.
        this.this$1.this$0.setAppBarOffset(this.this$1.val$finalHeight[1] - 400, this.this$1.this$0
                .appBarLayout, this.val$coordinatorLayout);
    }
}
