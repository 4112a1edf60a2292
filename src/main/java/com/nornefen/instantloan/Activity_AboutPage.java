/*
 * Shows the about layout and nothing more: no view is looked up here and no data is read or passed
 * back.
 */
package com.nornefen.instantloan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About the app.
 */
public class Activity_AboutPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_page);
    }
}
