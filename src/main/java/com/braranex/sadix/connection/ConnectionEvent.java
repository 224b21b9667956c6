package com.braranex.sadix.connection;

/**
 * Callback of a screen that talks to the server: error gets the text of a failed request,
 * messageServer the raw reply body.
 */
public interface ConnectionEvent {
    void error(String s);

    void messageServer(String s);
}
