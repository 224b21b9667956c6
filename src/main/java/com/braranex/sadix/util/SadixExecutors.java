package com.braranex.sadix.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pools shared by the screens: diskIO runs database work one task at a time, networkIO
 * runs server calls. Callers submit and may wait on the returned Future.
 */
public class SadixExecutors {
    private final ExecutorService diskIO;
    private final ExecutorService networkIO;

    public SadixExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkIO = Executors.newFixedThreadPool(3);
    }

    public ExecutorService diskIO() {
        return diskIO;
    }

    public ExecutorService networkIO() {
        return networkIO;
    }
}
