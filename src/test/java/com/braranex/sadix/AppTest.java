package com.braranex.sadix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.braranex.sadix.model.MenuUtamaModel;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The tests that start the app: each ends as the phone's process would, its background work done. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void endProcess() {
        Device.settle();
    }

    /** Lets the main looper run what the last tap posted. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Presses a button of the alert shown last (the app's AlertDialogs, framework or AndroidX). */
    public static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    /** Taps the entry with this menu id in a list of MenuUtamaModel (main drawer, customer and detail menus). */
    public static void tapMenu(Activity screen, int listId, int id) {
        ListView list = screen.findViewById(listId);
        assertTrue("menu " + id + " not offered", Device.idleUntil(() -> position(list, id) >= 0, 10000));
        int pos = position(list, id);
        list.performItemClick(list.getChildCount() > pos ? list.getChildAt(pos) : null, pos, pos);
        idle();
    }

    /** Where the entry with this menu id stands in the list, or -1. */
    public static int position(ListView list, int id) {
        if (list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuUtamaModel) list.getAdapter().getItem(i)).id == id) return i;
        }
        return -1;
    }

    /** A screen's or object's field, declared in its class or a superclass (the repositories the app hands its screens). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        Class<?> c = o.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
