/*
 * Enumerates three load states; no transitions between them are defined.
 */
package com.braranex.sadix.Data;

public enum DataLoadState {
    LOADING,
    LOADED,
    FAILED
}
