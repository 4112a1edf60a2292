// Stand-in for Firebase Auth's GoogleAuthProvider: wraps Google's ID token as a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    /** Only the ID token is used: this stand-in signs in from it alone. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
