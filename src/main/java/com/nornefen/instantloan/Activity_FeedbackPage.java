/*
 * Shows the feedback layout only; no view is wired here, so anything entered on the page is
 * neither read nor sent.
 */
package com.nornefen.instantloan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The feedback page.
 */
public class Activity_FeedbackPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_page);
    }
}
