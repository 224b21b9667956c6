/*
 * Routes the result of the fake GPS dialog to the main menu activity: code 1 asks it to confirm
 * logout, code 2 shows the mock-location warning with the given message, and any other code does
 * nothing.
 */
package com.braranex.sadix;

import com.braranex.sadix.util.FakeGpsListener;

class MenuUtamaFakeGpsListener implements FakeGpsListener {
    final MenuUtamaActivity mainActivity;

    MenuUtamaFakeGpsListener(MenuUtamaActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onActionDialog(int resultCode, String message) {
        if (resultCode == 1) {
            this.mainActivity.confirmLogout();
        } else if (resultCode == 2) {
            this.mainActivity.showWarningMockDialog(message);
        }
    }
}
