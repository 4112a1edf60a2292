/*
 * Shows its layout and nothing else: it reads no extras or preferences and sends no result back to
 * its caller.
 */
package com.nornefen.instantloan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown once the personal details are submitted.
 */
public class Activity_PersonaInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persona_info);
    }
}
