/*
 * Chooses the first screen at start-up from the saved login flag, opens it and closes itself.
 */
package com.nornefen.instantloan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens AllContentActivity once the login flag is saved, LoginActivity otherwise.
 */
public class Activity_SplashPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (PrefLoader.LoadLoginPref(this)) {
            intent = new Intent(getApplicationContext(), AllContentActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the opened screen doesn't
        // return here.
        finish();
    }
}
