package com.braranex.sadix;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.braranex.sadix.util.Util;

/**
 * Measures RL_IMAGE once layout is done and offsets the app bar when the image is taller than 400
 * px.
 */
class MenuUtamaActivity$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final MenuUtamaActivity this$0;
    final int[] val$finalHeight;

    MenuUtamaActivity$3(MenuUtamaActivity mainActivity, int[] finalHeight) {
        this.this$0 = mainActivity;
        this.val$finalHeight = finalHeight;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the measurement and offset happen only once.
        this.this$0.RL_IMAGE.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Index 1 of the shared array carries the height in pixels to the posted runnable.
        this.val$finalHeight[1] = this.this$0.RL_IMAGE.getHeight();
        Log.d("finalHeightAFTERSET_1", "=" + this.val$finalHeight[1]);
        Log.d("finalHeightAFTERSET_dp_1", "=" + Util.pxToDp(this.val$finalHeight[1]));
        Log.d("finalHeightAFTERSET_px_1", "=" + Util.dpToPx(this.val$finalHeight[1]));
        // Only heights above 400 give a positive offset. Posting delays the change until after the
        // current layout.
        if (this.val$finalHeight[1] > 400) {
            this.this$0.appBarLayout.post(new
                    MenuUtamaActivity$3$1(this, (CoordinatorLayout) this.this$0.findViewById
                            (R.id.CoordinatorLayout)));
        }
    }
}
