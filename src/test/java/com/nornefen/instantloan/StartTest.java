/*
 * Launches twice: first with nothing saved, which must open login, then after logIn saves the
 * flag, which must open home; the printed class names show which screen came up.
 */
package com.nornefen.instantloan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensLoginUntilTheLoginFlagIsSaved() {
        Activity fresh = launch();
        System.out.println("Launcher opened " + fresh.getClass().getSimpleName());
        assertTrue(fresh instanceof LoginActivity);
        logIn("a@b.com");
        Activity loggedIn = launch();
        System.out.println("Once logged in, the launcher opened " + loggedIn.getClass().getSimpleName());
        assertTrue(loggedIn instanceof AllContentActivity);
    }
}
