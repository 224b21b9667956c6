package com.braranex.sadix;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the server stand-in, then the app under Robolectric as Android runs it,
 * SadixApplication from the manifest and then the launcher, LoginActivity. It saves target/screen.png
 * and prints the texts on the screen. With -Dstart.user and -Dstart.password it logs in on the phone
 * of -Dstart.imei (default sales1's) and shows the screen that follows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        Device.prepare(System.getProperty("start.imei", Device.IMEI));
        String user = System.getProperty("start.user");
        Activity screen;
        if (user == null) {
            screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Device.idleUntil(() -> false, 3000);
        } else {
            screen = Device.typeLogin(user, System.getProperty("start.password", ""));
            Activity next = Device.next(screen, 120000);
            if (next != null) screen = next;
        }
        Device.screenshot(screen, "target/screen.png");
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/screen.png)");
        for (String text : Device.texts(screen)) System.out.println("  " + text);
    }
}
