/*
 * Walks the personal-details form on the home screen through its basic, work and bank steps. Each
 * wrong entry must raise its toast and keep its step open, and a valid submit must save the
 * personal-details flag and open Activity_PersonaInfo. A second launch then shows that the saved
 * flag hides the form's tab and sends Apply to the loan screen.
 */
package com.nornefen.instantloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FormTest extends AppTest {

    static void type(AllContentActivity home, int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity removes what it returns, so the null check also proves the refused
     * tap opened no screen.
     */
    static void tapExpecting(AllContentActivity home, int button, String toast, int step) {
        tap(home, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(step).getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theFormChecksEachStepThenSubmitSavesAndHidesItselfFromLaterLaunches() {
        AllContentActivity home = HomeTest.home();
        tap(home, R.id.btnApply); // no personal details yet: Apply shows the form
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_personalInfo).getVisibility());

        tapExpecting(home, R.id.btnNext, "Please Enter Full Name", R.id.lin_basicinfo);
        type(home, R.id.edtFullName, "Asha Rao");
        type(home, R.id.edtEmailAdd, "asha@example");
        // The test expects an address with no dot after the @ to be refused.
        tapExpecting(home, R.id.btnNext, "Invalid email address", R.id.lin_basicinfo);
        type(home, R.id.edtEmailAdd, "asha@example.com");

        tap(home, R.id.edtBirthDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the field reads 5-3-2000, day
        // first.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5-3-2000", ((EditText) home.findViewById(R.id.edtBirthDate)).getText().toString());

        tap(home, R.id.btnNext);
        assertEquals(View.GONE, home.findViewById(R.id.lin_basicinfo).getVisibility());
        tapExpecting(home, R.id.btnNextWork, "Please select Employment Type", R.id.lin_workinfo);
        ((Spinner) home.findViewById(R.id.spinnerEmpType)).setSelection(1);
        idle();
        tap(home, R.id.btnNextWork);

        type(home, R.id.edtIFSCCODE, "SBIN000123");
        // An IFSC code has 11 characters: the 10-character value is refused and the 11-character
        // one passes.
        tapExpecting(home, R.id.btnSubmit, "Please Enter Valid IFSC Code", R.id.lin_bankinfo);
        type(home, R.id.edtIFSCCODE, "SBIN0001234");
        type(home, R.id.edtAccNo, "12345678");
        type(home, R.id.edtReAccNo, "12345679");
        tapExpecting(home, R.id.btnSubmit, "Account No. Not Same", R.id.lin_bankinfo);
        // A refused submit must not save the flag.
        assertFalse(PrefLoader.LoadPersonalDetailPref(home));
        type(home, R.id.edtReAccNo, "12345678");
        tap(home, R.id.btnSubmit);
        assertTrue(PrefLoader.LoadPersonalDetailPref(home));
        next(home, Activity_PersonaInfo.class);

        // The splash now finds both the login flag saved by home() and the details flag saved by
        // the submit.
        AllContentActivity later = (AllContentActivity) launch();
        assertEquals(View.GONE, later.findViewById(R.id.lin_camera).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.rel_personalInfo).getVisibility());
        tap(later, R.id.btnApply);
        next(later, Activity_GetLoan.class);
    }
}
