/*
 * Base class of the Robolectric screen tests. launch starts the splash screen and hands off to
 * next, which takes the intent the previous activity started, checks its class, builds that
 * activity with setup and runs the looper for one frame. Tests chain next from screen to screen,
 * and logIn writes the preferences the splash reads, so it must run before launch for the launch
 * to land on home.
 */
package com.nornefen.instantloan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app from its launcher and follows the activities it opens, as a user moves through
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshStrip() {
        // The strip's list is static and outlives one test's activities
        AllContentActivity.listUser.clear();
        // The strip reposts its scroll every 100 ms, and each frame would advance the clock: draw
        // frames only as idle() advances it, one bounded step at a time.
        ShadowChoreographer.setPaused(true);
    }

    static Activity launch() {
        // Activity.class skips the type check, because the splash may open either the login or the
        // home screen.
        return next(Robolectric.setupActivity(Activity_SplashPage.class), Activity.class);
    }

    /** Opens the activity that from started, after checking that it is of type cls. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> started;
        try {
            // The target is loaded by name, so the real started class is built even when the
            // caller asks only for Activity.
            started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (cls != Activity.class) {
            assertEquals(cls, started);
        }
        // Building from the captured intent gives the new activity its extras and action.
        T activity = cls.cast(Robolectric.buildActivity(started, intent).setup().get());
        idle();
        return activity;
    }

    static void logIn(String email) {
        PrefLoader.SaveLoginPref(true, RuntimeEnvironment.getApplication());
        PrefLoader.SaveEmailPref(email, RuntimeEnvironment.getApplication());
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Runs what is due and draws the next frame. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }
}
