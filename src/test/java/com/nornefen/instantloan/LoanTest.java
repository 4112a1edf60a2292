/*
 * Reaches the loan screen as a user would, with details already saved so that Apply skips the
 * form. It then checks the figures shown for a chosen amount and term, the deposit fee passed on
 * to the payment screen, and the back arrow. summary reads the five figures in one fixed order:
 * disbursal, term, interest, deposit fee, repayment.
 */
package com.nornefen.instantloan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoanTest extends AppTest {

    static Activity_GetLoan loanScreen() {
        // Saved before launching, so Apply on home goes straight to Activity_GetLoan.
        PrefLoader.SavePersonalDetailPref(true, RuntimeEnvironment.getApplication());
        AllContentActivity home = HomeTest.home();
        tap(home, R.id.btnApply);
        return next(home, Activity_GetLoan.class);
    }

    static String[] summary(Activity_GetLoan loan) {
        int[] ids = {R.id.txt_disbursal, R.id.txt_termsday, R.id.txt_interest, R.id.txt_depositFee,
                R.id.txt_repayment};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = ((TextView) loan.findViewById(ids[i])).getText().toString();
        }
        return shown;
    }

    @Test
    public void amountAndTermGiveTheSameFiguresInEitherOrder() {
        int[][] picks = {{R.id.lin_2000, R.id.lin_120}, {R.id.lin_200000, R.id.lin_210}};
        // Repayment is amount plus interest minus deposit fee: 2000 + 65 - 192 = 1873 and 200000 +
        // 10534 - 6990 = 203544.
        String[][] expected = {{"2000", "120", "65", "192", "1873"},
                {"200000", "210", "10534", "6990", "203544"}};
        // Each pair is tried in both orders on a fresh screen, so the result can't depend on which
        // choice came first.
        for (int i = 0; i < picks.length; i++) {
            Activity_GetLoan amountFirst = loanScreen();
            tap(amountFirst, picks[i][0]);
            tap(amountFirst, picks[i][1]);
            assertArrayEquals(expected[i], summary(amountFirst));
            Activity_GetLoan termFirst = loanScreen();
            tap(termFirst, picks[i][1]);
            tap(termFirst, picks[i][0]);
            assertArrayEquals(expected[i], summary(termFirst));
        }
    }

    @Test
    public void borrowNowPassesTheFeeToPaymentAndBackReturnsHome() {
        Activity_GetLoan loan = loanScreen();
        tap(loan, R.id.lin_5000);
        // The chosen amount's label turns white and the others stay black.
        assertEquals(Color.WHITE, ((TextView) loan.findViewById(R.id.txt_5000)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) loan.findViewById(R.id.txt_2000)).getCurrentTextColor());
        tap(loan, R.id.btnBorrowNow);
        // The fee is stored before the payment screen opens, and that screen reads it back from
        // the preferences.
        assertEquals("329", loan.getSharedPreferences("NorneFen", Activity.MODE_PRIVATE)
                .getString("videoprice", null));
        Activity_PaymentMethod payment = next(loan, Activity_PaymentMethod.class);
        assertEquals("329", ((TextView) payment.findViewById(R.id.txt_price)).getText().toString());

        // Back finishes the loan screen and also starts home, rather than only returning to it.
        tap(loan, R.id.img_back);
        assertTrue(loan.isFinishing());
        next(loan, AllContentActivity.class);
    }
}
