// Stand-in for Firebase Auth's AuthCredential: the Google ID token that FirebaseAuth signs in with.
package com.google.firebase.auth;

/**
 * Keeps only the token; Firebase's AuthCredential also has getProvider and getSignInMethod.
 */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
