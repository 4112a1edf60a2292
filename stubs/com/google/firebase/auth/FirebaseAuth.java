// Stand-in for Firebase Auth, which no registry here serves: a small working replacement with only
// the members this app calls. It signs in locally from the Google ID token; no server is asked.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads the Google ID token as the JWT it is: the payload's "sub" becomes the uid and "email" the
 * email, and that user becomes the current user. The signature is not checked.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(
                    new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8));
            String uid = claims.optString("sub");
            if (uid.isEmpty()) {
                return Tasks.forException(new Exception("The ID token names no user"));
            }
            currentUser = new FirebaseUser(uid, claims.optString("email", null));
            // The task is already complete on return, unlike Firebase, where sign-in completes
            // after the server answers; failures here carry a plain Exception, not a
            // FirebaseAuthException.
            return Tasks.forResult(new AuthResult() {
            });
        } catch (RuntimeException | JSONException e) {
            return Tasks.forException(new Exception("The ID token can't be read", e));
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }
}
