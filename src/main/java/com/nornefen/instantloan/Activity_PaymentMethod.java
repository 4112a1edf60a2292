/*
 * Fills the price field once, when the screen is created, from the shared "NorneFen" preferences,
 * so it shows whatever was saved last before the screen opened.
 */
package com.nornefen.instantloan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the deposit fee that Activity_GetLoan stored under "videoprice" in the "NorneFen"
 * preferences as the amount to pay.
 */
public class Activity_PaymentMethod extends AppCompatActivity {
    TextView txt_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        txt_price = findViewById(R.id.txt_price);
        SharedPreferences prefs = getSharedPreferences("NorneFen", MODE_PRIVATE);
        // A missing key shows an empty field rather than failing, and a later change to the
        // preference is not reflected while the screen stays open.
        txt_price.setText(prefs.getString("videoprice", ""));
    }
}
