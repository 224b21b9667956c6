package com.braranex.sadix;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tests that start the app: each ends as the phone's process would, its background work done. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void endProcess() {
        Device.settle();
    }
}
