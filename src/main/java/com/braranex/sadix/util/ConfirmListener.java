/*
 * Callback that reports one boolean when a dialog completes.
 */
package com.braranex.sadix.util;

public interface ConfirmListener {
    void onDialogCompleted(boolean completed);

}
