package com.braranex.sadix;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the server stand-in, then the app under Robolectric as Android runs it,
 * SadixApplication from the manifest and then the launcher, LoginActivity. It saves target/screen.png
 * and prints the texts on the screen. With -Dstart.user and -Dstart.password it logs in on the phone
 * of -Dstart.imei (default sales1's) and shows the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        Device.prepare(System.getProperty("start.imei", Device.IMEI));
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Device.idleUntil(() -> false, 3000);
        String user = System.getProperty("start.user");
        if (user != null) {
            ((EditText) screen.findViewById(R.id.et_username_login)).setText(user);
            ((EditText) screen.findViewById(R.id.et_password_login)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.btn_login).performClick();
            Activity next = Device.next(screen, 120000);
            if (next != null) screen = next;
        }
        Device.screenshot(screen, "target/screen.png");
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (target/screen.png)");
        for (String text : Device.texts(screen)) System.out.println("  " + text);
    }
}
