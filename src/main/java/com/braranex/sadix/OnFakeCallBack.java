package com.braranex.sadix;

/**
 * Callback of the fake-GPS and device-time check (Util.validateLocation): fakeDateTime when the
 * device time is not automatic, writefile with a message to show, valid with the outcome.
 */
public interface OnFakeCallBack {
    void fakeDateTime();

    void writefile(String data, String attchmentfile, String Text);

    void valid(boolean yes);
}
