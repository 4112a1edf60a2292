/*
 * Signs in through the login screen with a mocked Google account whose ID token is decoded at
 * sign-in. Each test then checks the database record, the static login state in Veriable, the
 * saved preferences and the screen that follows. signIn launches with no saved login, so the
 * splash opens LoginActivity; it answers the request with RESULT_OK and the account, or with
 * RESULT_CANCELED when account is null. read fetches a path once and idles before returning the
 * snapshot.
 */
package com.nornefen.instantloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nornefen.instantloan.Utils.UserData;
import com.nornefen.instantloan.Utils.Veriable;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A test plays the Google sign-in service: it answers the sign-in intent with an account whose
 * ID token is a JWT naming the user.
 */
public class LoginTest extends AppTest {

    /**
     * Joins a fixed base64url header, the given claims encoded the same way and a literal
     * signature with dots, which is enough for a reader that decodes only the middle part.
     */
    static String idToken(String claims) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".signature";
    }

    /** Taps the Google button on the launcher's login screen and answers the sign-in intent. */
    static LoginActivity signIn(GoogleSignInAccount account) {
        LoginActivity login = (LoginActivity) launch();
        tap(login, R.id.iv_googlelogin);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // 9001 is the request code the login screen must use for this sign-in request.
        assertEquals(9001, request.requestCode);
        shadowOf(login).getNextStartedActivity(); // the same sign-in intent, in the plain list
        Intent result = new Intent();
        if (account != null) {
            // The extra is left out on cancel, because a cancelled pick returns no account.
            result.putExtra("googleSignInAccount", account);
        }
        shadowOf(login).receiveResult(request.intent,
                account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
        return login;
    }

    static GoogleSignInAccount account(String idToken, String email) {
        // Only the token and the email are answered; other getters of the mock return null.
        GoogleSignInAccount account = mock(GoogleSignInAccount.class);
        when(account.getIdToken()).thenReturn(idToken);
        when(account.getEmail()).thenReturn(email);
        return account;
    }

    static DataSnapshot read(String path) {
        DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        read[0] = snapshot;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // Idling first runs anything the read posted to the main looper, so read[0] holds the
        // snapshot.
        idle();
        return read[0];
    }

    @Test
    public void firstLoginStoresTheUserSavesTheLoginAndOpensHome() {
        String token = idToken("{\"sub\":\"uid-first\",\"email\":\"first@example.com\"}");
        LoginActivity login = signIn(account(token, "first@example.com"));

        // A count of 5 shows the new record has every UserData field, including the empty mobile
        // and userName.
        assertEquals(5, read("users/uid-first").getChildrenCount());
        assertEquals("uid-first", Veriable.CurrentUser.userId);
        assertEquals("first@example.com", Veriable.CurrentUser.userMail);
        SharedPreferences prefs = login.getSharedPreferences("NorneFen", Activity.MODE_PRIVATE);
        assertEquals("uid-first", prefs.getString("userUID", null));
        assertEquals("true", prefs.getString("isLogin", null));
        assertEquals("first@example.com", prefs.getString("emailLogin", null));
        assertEquals("google", prefs.getString("loginType", null));
        // The raw ID token itself is saved as the login string.
        assertEquals(token, prefs.getString("loginString", null));
        assertTrue(PrefLoader.LoadLoginPref(login));
        // Login finishes before home opens, so Back from home doesn't return to it.
        assertTrue(login.isFinishing());

        AllContentActivity home = next(login, AllContentActivity.class);
        assertEquals("first@example.com",
                ((TextView) home.findViewById(R.id.txt_email)).getText().toString());
    }

    @Test
    public void aCompleteStoredRecordIsKeptAndReadBack() {
        // A record stored before sign-in, with an email that differs from the token's, must
        // survive the login unchanged.
        FirebaseDatabase.getInstance().getReference("users").child("uid-kept")
                .setValue(new UserData("uid-kept", "kept@example.com", "REF42"));
        signIn(account(idToken("{\"sub\":\"uid-kept\",\"email\":\"new@example.com\"}"), "new@example.com"));

        // The stored mail, not the new sign-in email, is kept by both the record and CurrentUser.
        assertEquals("kept@example.com", read("users/uid-kept/userMail").getValue());
        assertEquals("uid-kept", Veriable.CurrentUser.userId);
        assertEquals("kept@example.com", Veriable.CurrentUser.userMail);
        assertEquals("REF42", Veriable.CurrentUser.referCode);
    }

    @Test
    public void aRefusedOrCancelledPickStaysOnTheLoginScreen() {
        // A token with no sub claim fails the sign-in, which shows the failure alert and saves no
        // login.
        LoginActivity refused = signIn(account(idToken("{\"email\":\"nouid@example.com\"}"), "nouid@example.com"));
        assertEquals("Login Failed", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(PrefLoader.LoadLoginPref(refused));

        // A cancelled pick starts nothing and leaves the login screen open.
        LoginActivity cancelled = signIn(null);
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertFalse(cancelled.isFinishing());
    }
}
