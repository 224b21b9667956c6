/*
 * Callback that receives a dialog action code together with a text value.
 */
package com.braranex.sadix.util;

public interface FakeGpsListener {
    void onActionDialog(int action, String value);
}
