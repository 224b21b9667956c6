package com.braranex.sadix;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.braranex.sadix.util.Util;

/**
 * Measures RL_IMAGE once layout is done and offsets the app bar when the image is taller than 400
 * px.
 */
class MenuUtamaImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MenuUtamaActivity mainActivity;
    final int[] finalHeight;

    MenuUtamaImageLayoutListener(MenuUtamaActivity mainActivity, int[] finalHeight) {
        this.mainActivity = mainActivity;
        this.finalHeight = finalHeight;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the measurement and offset happen only once.
        this.mainActivity.RL_IMAGE.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Index 1 of the shared array carries the height in pixels to the posted runnable.
        this.finalHeight[1] = this.mainActivity.RL_IMAGE.getHeight();
        Log.d("finalHeightAFTERSET_1", "=" + this.finalHeight[1]);
        Log.d("finalHeightAFTERSET_dp_1", "=" + Util.pxToDp(this.finalHeight[1]));
        Log.d("finalHeightAFTERSET_px_1", "=" + Util.dpToPx(this.finalHeight[1]));
        // Only heights above 400 give a positive offset. Posting delays the change until after the
        // current layout.
        if (this.finalHeight[1] > 400) {
            this.mainActivity.appBarLayout.post(new
                    MenuUtamaAppBarOffsetRunnable(this, (CoordinatorLayout) this.mainActivity.findViewById
                            (R.id.CoordinatorLayout)));
        }
    }
}
