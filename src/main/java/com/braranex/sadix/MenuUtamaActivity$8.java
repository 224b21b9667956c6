package com.braranex.sadix;

import com.braranex.sadix.util.FakeGpsListener;

class MenuUtamaActivity$8 implements FakeGpsListener {
    final MenuUtamaActivity this$0;

    MenuUtamaActivity$8(MenuUtamaActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    /**
     * Code 1 confirms logout, code 2 shows the mock-location warning with the message, and any
     * other code is ignored.
     */
    public void onActionDialog(int resultCode, String message) {
        if (resultCode == 1) {
            this.this$0.confirmLogout();
        } else if (resultCode == 2) {
            this.this$0.showWarningMockDialog(message);
        }
    }
}
