/*
 * Shows a loan quote screen where the user picks one of nine amounts and one of four terms. The
 * interest, repayment and deposit fee for each pair are fixed figures written into the click
 * listeners. Amount tiles and term tiles act as two separate single-choice groups: a click paints
 * the chosen tile with the selector drawable and white text, and every sibling in that group with
 * the unselector drawable and black text. The text of txt_disbursal and txt_termsday holds the
 * current choice and is the only state the listeners share, so each listener reads the other
 * group's choice back from that view. The borrow tile saves the shown deposit fee to preferences
 * and opens the payment method screen, while both the system back button and the back icon lead to
 * AllContentActivity.
 */
package com.nornefen.instantloan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps the quote only in the text of its summary views. This class writes nothing to the saved
 * instance state, so the selection is not carried across recreation by this code.
 */
public class Activity_GetLoan extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate and used by onBackPressed to build its Intent. It is
     * null before onCreate runs.
     */
    private Context mContext;
    private SharedPreferences pref;
    /**
     * Header back arrow. Its click goes through onBackPressed, so it takes the same route as the
     * system back button.
     */
    ImageView img_back;


    /**
     * Clickable tiles for the loan amounts. Each tile's listener marks it as chosen, copies the
     * text of its paired txt_ label into txt_disbursal, and sets the fee, interest and repayment
     * for that amount.
     */
    LinearLayout lin_2000,lin_3000,lin_5000,lin_10000,lin_20000,lin_50000,lin_100000,lin_150000,lin_200000;
    /**
     * Tiles for the repayment terms. Each tile's listener copies its paired label into
     * txt_termsday and looks up interest and repayment for the amount already chosen.
     */
    LinearLayout lin_120,lin_150,lin_180,lin_210;
    /**
     * A LinearLayout used as the borrow button. It responds only because a click listener is set
     * on it in onCreate.
     */
    LinearLayout btnBorrowNow;

    /**
     * Summary views. txt_disbursal and txt_termsday also serve as the stored amount and term.
     * Their text must exactly equal one of the literal strings the listeners compare against, or
     * no interest row matches.
     */
    TextView txt_disbursal,txt_interest,txt_repayment,txt_depositFee,txt_termsday;
    /**
     * Labels inside the amount tiles. Their text is copied into txt_disbursal, so each must read
     * as bare digits such as "2000" for the term listeners' comparisons to succeed.
     */
    TextView txt_2000,txt_3000,txt_5000,txt_10000,txt_20000,txt_50000,txt_100000,txt_150000,txt_200000;
    /**
     * Labels inside the term tiles. Their text becomes txt_termsday and must be "120", "150",
     * "180" or "210" for the amount listeners to find a matching branch.
     */
    TextView txt_120,txt_150,txt_180,txt_210;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up views in this layout. An id missing from it yields
        // null, which fails as soon as a listener is attached or a colour is set on that view.
        setContentView(R.layout.activity_getloan);

        // Stored so that onBackPressed can build its Intent without referring to the activity
        // class by name.
        mContext = this;
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        img_back = findViewById(R.id.img_back);
        // Routes the icon through onBackPressed rather than calling finish, so the icon also ends
        // up on AllContentActivity.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Quote summary views. The listeners read txt_disbursal and txt_termsday to find the other
        // group's choice, and write interest, repayment and, for amount clicks, the deposit fee.
        txt_disbursal = findViewById(R.id.txt_disbursal);
        txt_interest = findViewById(R.id.txt_interest);
        txt_repayment = findViewById(R.id.txt_repayment);
        txt_depositFee = findViewById(R.id.txt_depositFee);
        txt_termsday = findViewById(R.id.txt_termsday);

        txt_2000 = findViewById(R.id.txt_2000);
        txt_3000 = findViewById(R.id.txt_3000);
        txt_5000 = findViewById(R.id.txt_5000);
        txt_10000 = findViewById(R.id.txt_10000);
        txt_20000 = findViewById(R.id.txt_20000);
        txt_50000 = findViewById(R.id.txt_50000);
        txt_100000 = findViewById(R.id.txt_100000);
        txt_150000 = findViewById(R.id.txt_150000);
        txt_200000 = findViewById(R.id.txt_200000);

        txt_120 = findViewById(R.id.txt_120);
        txt_150 = findViewById(R.id.txt_150);
        txt_180 = findViewById(R.id.txt_180);
        txt_210= findViewById(R.id.txt_210);

        // The borrow tile, whose click stores the deposit fee and starts the payment screen.
        btnBorrowNow = findViewById(R.id.btnBorrowNow);

        // Amount tiles, each paired by name with the txt_ label above that its listener recolours
        // and reads.
        lin_2000 = findViewById(R.id.lin_2000);
        lin_3000 = findViewById(R.id.lin_3000);
        lin_5000 = findViewById(R.id.lin_5000);
        lin_10000 = findViewById(R.id.lin_10000);
        lin_20000 = findViewById(R.id.lin_20000);
        lin_50000 = findViewById(R.id.lin_50000);
        lin_100000 = findViewById(R.id.lin_100000);
        lin_150000 = findViewById(R.id.lin_150000);
        lin_200000 = findViewById(R.id.lin_200000);

        // Term tiles, paired in the same way with txt_120 to txt_210.
        lin_120 = findViewById(R.id.lin_120);
        lin_150 = findViewById(R.id.lin_150);
        lin_180 = findViewById(R.id.lin_180);
        lin_210 = findViewById(R.id.lin_210);

        // Selecting the 2000 tile. The full nine-tile recolour below is repeated in every amount
        // listener, so adding an amount means adding a drawable and colour pair to all nine
        // listeners as well as writing a new listener.
        lin_2000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen tile gets the selector drawable and white text. All eight others are
                // reset because the previous choice is not recorded anywhere and could be any of
                // them.
                lin_2000.setBackgroundResource(R.drawable.background_selector);
                txt_2000.setTextColor(Color.WHITE);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // This text is what the term listeners later compare with "2000". If the label's
                // text ever differs from those literals, a term click will no longer update
                // interest or repayment.
                txt_disbursal.setText(txt_2000.getText().toString());
                // disbursal 2000

                txt_depositFee.setText("192");

                // The term is read back from txt_termsday. If no term tile has been clicked and
                // its layout text matches none of the four strings, no branch runs: the fee above
                // has already changed, but interest and repayment keep their earlier text.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    // The figures are literals, not computed. In every row, repayment equals
                    // amount plus interest minus deposit fee, here 2000 + 65 - 192 = 1873, so
                    // changing a fee or an interest figure means changing the repayment to match.
                    txt_interest.setText("65");
                    txt_repayment.setText("1873");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    // The same 2000 row over 150 days: 2000 + 82 - 192 = 1890. The term listener
                    // for 150 holds an identical copy of this pair, and both copies must be kept
                    // in step.
                    txt_interest.setText("82");
                    txt_repayment.setText("1890");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("98");
                    txt_repayment.setText("1906");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("115");
                    txt_repayment.setText("1923");

                }
            }
        });

        // Selecting the 3000 tile. Same structure as the 2000 listener, with only the highlighted
        // tile, the fee and the figures changed.
        lin_3000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_selector);
                txt_3000.setTextColor(Color.WHITE);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "3000".
                txt_disbursal.setText(txt_3000.getText().toString());
                // disbursal 3000

                txt_depositFee.setText("295");

                // Example for 3000 over 120 days: 3000 + 98 - 295 = 2803. The 120-day term
                // listener repeats exactly this interest and repayment.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("98");
                    txt_repayment.setText("2803");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("123");
                    txt_repayment.setText("2828");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("147");
                    txt_repayment.setText("2852");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    // For the longest term, the row gives 3000 + 172 - 295 = 2877.
                    txt_interest.setText("172");
                    txt_repayment.setText("2877");

                }
            }
        });

        // Selecting the 5000 tile, using the same pattern as the other amount listeners.
        lin_5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_selector);
                txt_5000.setTextColor(Color.WHITE);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "5000".
                txt_disbursal.setText(txt_5000.getText().toString());
                // disbursal 5000

                txt_depositFee.setText("329");

                // For 5000 over 120 days the row gives 5000 + 164 - 329 = 4835. Interest grows
                // with each longer term in this and every other amount table.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("164");
                    txt_repayment.setText("4835");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("205");
                    txt_repayment.setText("4876");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("246");
                    txt_repayment.setText("4917");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("287");
                    txt_repayment.setText("4958");

                }
            }
        });

        // Selecting the 10000 tile.
        lin_10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_selector);
                txt_10000.setTextColor(Color.WHITE);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "10000".
                txt_disbursal.setText(txt_10000.getText().toString());
                // disbursal 10000

                txt_depositFee.setText("399");

                // For 10000 over 120 days: 10000 + 328 - 399 = 9929. Because the fee exceeds the
                // interest here, the repayment is below the amount. From 150 days on, the interest
                // is larger, for example 10000 + 410 - 399 = 10011.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("328");
                    txt_repayment.setText("9929");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("410");
                    txt_repayment.setText("10011");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("493");
                    txt_repayment.setText("10094");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("575");
                    txt_repayment.setText("10176");

                }
            }
        });

        // Selecting the 20000 tile.
        lin_20000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_selector);
                txt_20000.setTextColor(Color.WHITE);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "20000".
                txt_disbursal.setText(txt_20000.getText().toString());
                // disbursal 20000

                txt_depositFee.setText("699");

                // For 20000 over 180 days the figures are 20000 + 986 - 699 = 20287. The same
                // relation holds for the other three branches.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("657");
                    txt_repayment.setText("19958");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("821");
                    txt_repayment.setText("20122");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("986");
                    txt_repayment.setText("20287");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("1150");
                    txt_repayment.setText("20451");

                }
            }
        });

        // Selecting the 50000 tile.
        lin_50000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_selector);
                txt_50000.setTextColor(Color.WHITE);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "50000".
                txt_disbursal.setText(txt_50000.getText().toString());
                // disbursal 50000

                txt_depositFee.setText("1747");

                // For 50000 over 210 days: 50000 + 2634 - 1747 = 50887, matching the last branch
                // below and the 210-day term listener.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("1635");
                    txt_repayment.setText("49888");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("1968");
                    txt_repayment.setText("50221");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("2299");
                    txt_repayment.setText("50552");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("2634");
                    txt_repayment.setText("50887");

                }
            }
        });

        // Selecting the 100000 tile.
        lin_100000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_selector);
                txt_100000.setTextColor(Color.WHITE);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "100000".
                txt_disbursal.setText(txt_100000.getText().toString());
                // disbursal 100000

                txt_depositFee.setText("3495");

                // For 100000 over 150 days: 100000 + 3934 - 3495 = 100439. This interest and
                // repayment also appear in the 150-day term listener.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("3271");
                    txt_repayment.setText("99776");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("3934");
                    txt_repayment.setText("100439");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("4599");
                    txt_repayment.setText("101104");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("5267");
                    txt_repayment.setText("101772");

                }
            }
        });

        // Selecting the 150000 tile.
        lin_150000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_selector);
                txt_150000.setTextColor(Color.WHITE);
                lin_200000.setBackgroundResource(R.drawable.background_unselector);
                txt_200000.setTextColor(Color.BLACK);

                // Sets the amount that the term listeners will compare with "150000".
                txt_disbursal.setText(txt_150000.getText().toString());
                // disbursal 150000

                txt_depositFee.setText("5242");

                // For 150000 over 120 days: 150000 + 4906 - 5242 = 149664.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("4906");
                    txt_repayment.setText("149664");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("5900");
                    txt_repayment.setText("150658");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("6898");
                    txt_repayment.setText("151656");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("7901");
                    txt_repayment.setText("152659");

                }
            }
        });

        // Selecting the 200000 tile, the largest amount offered.
        lin_200000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_2000.setBackgroundResource(R.drawable.background_unselector);
                txt_2000.setTextColor(Color.BLACK);
                lin_3000.setBackgroundResource(R.drawable.background_unselector);
                txt_3000.setTextColor(Color.BLACK);
                lin_5000.setBackgroundResource(R.drawable.background_unselector);
                txt_5000.setTextColor(Color.BLACK);
                lin_10000.setBackgroundResource(R.drawable.background_unselector);
                txt_10000.setTextColor(Color.BLACK);
                lin_20000.setBackgroundResource(R.drawable.background_unselector);
                txt_20000.setTextColor(Color.BLACK);
                lin_50000.setBackgroundResource(R.drawable.background_unselector);
                txt_50000.setTextColor(Color.BLACK);
                lin_100000.setBackgroundResource(R.drawable.background_unselector);
                txt_100000.setTextColor(Color.BLACK);
                lin_150000.setBackgroundResource(R.drawable.background_unselector);
                txt_150000.setTextColor(Color.BLACK);
                lin_200000.setBackgroundResource(R.drawable.background_selector);
                txt_200000.setTextColor(Color.WHITE);

                // Sets the amount that the term listeners will compare with "200000".
                txt_disbursal.setText(txt_200000.getText().toString());
                // disbursal 200000

                txt_depositFee.setText("6990");

                // For 200000 over 180 days: 200000 + 9198 - 6990 = 202208. The 180-day term
                // listener holds the same pair.
                if (txt_termsday.getText().toString().equalsIgnoreCase("120")){
                    txt_interest.setText("6542");
                    txt_repayment.setText("199552");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("150")){
                    txt_interest.setText("7867");
                    txt_repayment.setText("200877");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("180")){
                    txt_interest.setText("9198");
                    txt_repayment.setText("202208");

                }else if (txt_termsday.getText().toString().equalsIgnoreCase("210")){
                    txt_interest.setText("10534");
                    txt_repayment.setText("203544");

                }
            }
        });


        // Selecting the 120-day term. Only the four term tiles are recoloured; the amount tiles
        // keep their state.
        lin_120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen term gets the selector look and the other three are reset, since the
                // prior term is not tracked apart from txt_termsday's text.
                lin_120.setBackgroundResource(R.drawable.background_selector);
                txt_120.setTextColor(Color.WHITE);
                lin_150.setBackgroundResource(R.drawable.background_unselector);
                txt_150.setTextColor(Color.BLACK);
                lin_180.setBackgroundResource(R.drawable.background_unselector);
                txt_180.setTextColor(Color.BLACK);
                lin_210.setBackgroundResource(R.drawable.background_unselector);
                txt_210.setTextColor(Color.BLACK);

                // The term text is updated before the lookup, so a later amount click reads "120"
                // here and picks the matching branch.
                txt_termsday.setText(txt_120.getText().toString());

                // Looks up by the chosen amount. The deposit fee is not touched because it depends
                // only on the amount. If no amount has been chosen and the layout text matches no
                // case, the term text changes but interest and repayment stay as they were.
                if (txt_disbursal.getText().toString().equalsIgnoreCase("2000")){
                    // Duplicates the 120-day row of the 2000 amount listener, so both places must
                    // change together.
                    txt_interest.setText("65");
                    txt_repayment.setText("1873");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("3000")){
                    txt_interest.setText("98");
                    txt_repayment.setText("2803");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("5000")){
                    txt_interest.setText("164");
                    txt_repayment.setText("4835");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("10000")){
                    txt_interest.setText("328");
                    txt_repayment.setText("9929");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("20000")){
                    txt_interest.setText("657");
                    txt_repayment.setText("19958");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("50000")){
                    txt_interest.setText("1635");
                    txt_repayment.setText("49888");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("100000")){
                    txt_interest.setText("3271");
                    txt_repayment.setText("99776");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("150000")){
                    txt_interest.setText("4906");
                    txt_repayment.setText("149664");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("200000")){
                    txt_interest.setText("6542");
                    txt_repayment.setText("199552");

                }

            }
        });


        // Selecting the 150-day term, following the same steps as the 120-day listener.
        lin_150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_120.setBackgroundResource(R.drawable.background_unselector);
                txt_120.setTextColor(Color.BLACK);
                lin_150.setBackgroundResource(R.drawable.background_selector);
                txt_150.setTextColor(Color.WHITE);
                lin_180.setBackgroundResource(R.drawable.background_unselector);
                txt_180.setTextColor(Color.BLACK);
                lin_210.setBackgroundResource(R.drawable.background_unselector);
                txt_210.setTextColor(Color.BLACK);

                // Records "150" for later amount clicks to read.
                txt_termsday.setText(txt_150.getText().toString());

                // The same nine-way lookup with the 150-day figures. For example, for 2000 the
                // result is 2000 + 82 - 192 = 1890 once the amount listener has set the fee.
                if (txt_disbursal.getText().toString().equalsIgnoreCase("2000")){
                    txt_interest.setText("82");
                    txt_repayment.setText("1890");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("3000")){
                    txt_interest.setText("123");
                    txt_repayment.setText("2828");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("5000")){
                    txt_interest.setText("205");
                    txt_repayment.setText("4876");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("10000")){
                    txt_interest.setText("410");
                    txt_repayment.setText("10011");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("20000")){
                    txt_interest.setText("821");
                    txt_repayment.setText("20122");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("50000")){
                    txt_interest.setText("1968");
                    txt_repayment.setText("50221");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("100000")){
                    txt_interest.setText("3934");
                    txt_repayment.setText("100439");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("150000")){
                    txt_interest.setText("5900");
                    txt_repayment.setText("150658");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("200000")){
                    txt_interest.setText("7867");
                    txt_repayment.setText("200877");

                }
            }
        });


        // Selecting the 180-day term.
        lin_180.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_120.setBackgroundResource(R.drawable.background_unselector);
                txt_120.setTextColor(Color.BLACK);
                lin_150.setBackgroundResource(R.drawable.background_unselector);
                txt_150.setTextColor(Color.BLACK);
                lin_180.setBackgroundResource(R.drawable.background_selector);
                txt_180.setTextColor(Color.WHITE);
                lin_210.setBackgroundResource(R.drawable.background_unselector);
                txt_210.setTextColor(Color.BLACK);

                // Records "180" for later amount clicks to read.
                txt_termsday.setText(txt_180.getText().toString());

                // The 180-day figures, for example 5000 gives 5000 + 246 - 329 = 4917. These must
                // match the 180-day branch of each amount listener.
                if (txt_disbursal.getText().toString().equalsIgnoreCase("2000")){
                    txt_interest.setText("98");
                    txt_repayment.setText("1906");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("3000")){
                    txt_interest.setText("147");
                    txt_repayment.setText("2852");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("5000")){
                    txt_interest.setText("246");
                    txt_repayment.setText("4917");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("10000")){
                    txt_interest.setText("493");
                    txt_repayment.setText("10094");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("20000")){
                    txt_interest.setText("986");
                    txt_repayment.setText("20287");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("50000")){
                    txt_interest.setText("2299");
                    txt_repayment.setText("50552");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("100000")){
                    txt_interest.setText("4599");
                    txt_repayment.setText("101104");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("150000")){
                    txt_interest.setText("6898");
                    txt_repayment.setText("151656");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("200000")){
                    txt_interest.setText("9198");
                    txt_repayment.setText("202208");

                }

            }
        });

        // Selecting the 210-day term, the longest offered.
        lin_210.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_120.setBackgroundResource(R.drawable.background_unselector);
                txt_120.setTextColor(Color.BLACK);
                lin_150.setBackgroundResource(R.drawable.background_unselector);
                txt_150.setTextColor(Color.BLACK);
                lin_180.setBackgroundResource(R.drawable.background_unselector);
                txt_180.setTextColor(Color.BLACK);
                lin_210.setBackgroundResource(R.drawable.background_selector);
                txt_210.setTextColor(Color.WHITE);

                // Records "210" for later amount clicks to read.
                txt_termsday.setText(txt_210.getText().toString());

                // The 210-day figures, for example 200000 gives 200000 + 10534 - 6990 = 203544.
                // This is the largest repayment in any table.
                if (txt_disbursal.getText().toString().equalsIgnoreCase("2000")){
                    txt_interest.setText("115");
                    txt_repayment.setText("1923");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("3000")){
                    txt_interest.setText("172");
                    txt_repayment.setText("2877");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("5000")){
                    txt_interest.setText("287");
                    txt_repayment.setText("4958");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("10000")){
                    txt_interest.setText("575");
                    txt_repayment.setText("10176");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("20000")){
                    txt_interest.setText("1150");
                    txt_repayment.setText("20451");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("50000")){
                    txt_interest.setText("2634");
                    txt_repayment.setText("50887");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("100000")){
                    txt_interest.setText("5267");
                    txt_repayment.setText("101772");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("150000")){
                    txt_interest.setText("7901");
                    txt_repayment.setText("152659");

                }else if (txt_disbursal.getText().toString().equalsIgnoreCase("200000")){
                    txt_interest.setText("10534");
                    txt_repayment.setText("203544");

                }
            }
        });


        // Saves the fee currently shown and moves to payment. No check is made that an amount or
        // term was chosen, so the stored value is whatever txt_depositFee holds at the time,
        // including its layout text.
        btnBorrowNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This writes to the "NorneFen" preferences file, not to the default preferences
                // held in pref. Anything reading the fee must open "NorneFen" and use the key
                // "videoprice".
                SharedPreferences prefs = getSharedPreferences("NorneFen", MODE_PRIVATE);
                // Takes an editor for the named preferences opened just above.
                SharedPreferences.Editor editor = prefs.edit();
                // Stores the fee as the text shown, for example "192" after choosing 2000, not as
                // a number.
                editor.putString("videoprice",txt_depositFee.getText().toString());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen can read the value immediately.
                editor.apply();

                // Explicit intent for the payment method screen, started from this activity.
                Intent intent = new Intent(Activity_GetLoan.this,Activity_PaymentMethod.class);
                // If an Activity_PaymentMethod is already in this task's back stack, the
                // activities above it, this one included, are closed instead of a second copy
                // being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Reached both from the system back button and from the header back icon.
     */
    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then still opens AllContentActivity. As a result,
        // back leads there rather than simply to whatever screen lay below.
        super.onBackPressed();
        // Built from mContext, which onCreate has set by the time any back press can arrive.
        final Intent i = new Intent(mContext, AllContentActivity.class);
        // If AllContentActivity is already in the task, everything above it is removed, so
        // repeated visits do not pile up copies.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
