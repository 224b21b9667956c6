/*
 * Callback that runs when the user confirms a dialog with OK.
 */
package com.braranex.sadix.util;

public interface OkListener {
    void onDialogOk();
}
