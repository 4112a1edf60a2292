/*
 * Signs a user in with a Google account, trades the Google ID token for a Firebase session, and
 * makes sure the user has a record under the database's "users" node before opening
 * AllContentActivity. A tap on the login view starts the Google picker, and onActivityResult
 * passes the token to firebaseAuthWithGoogle. That method fills the static Veriable fields and
 * calls checkUserAvailable, which may write a new record and then calls savedData. savedData
 * stores the session in the NorneFen preferences, and getDataOfUser reads the node back into
 * Veriable.CurrentUser. Each step starts from the previous step's async callback, which fixes the
 * order.
 */
package com.nornefen.instantloan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.nornefen.instantloan.Utils.UserData;
import com.nornefen.instantloan.Utils.Veriable;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class LoginActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result from any
     * other activity result.
     */
    private static final int RC_SIGN_IN = 9001;
    LinearLayout iv_googlelogin;
    GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    /**
     * Last Google ID token received; savedData stores it under "loginString" when the login type
     * is "google".
     */
    String idToken = "";
    SweetAlertDialog pDialog;
    /**
     * database/ref and firebaseDatabase/myRef both resolve to the same "users" node; ref is used
     * for the write in storeDatainFirebase and myRef for the read in getDataOfUser.
     */
    DatabaseReference database = FirebaseDatabase.getInstance().getReference();
    DatabaseReference ref = database.child("users");
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    DatabaseReference myRef = firebaseDatabase.getReference("users");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        iv_googlelogin = findViewById(R.id.iv_googlelogin);
        // Non-cancelable progress dialog; getDataOfUser's callbacks dismiss it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#FFB800"));
        pDialog.setTitleText("Loading...");
        pDialog.setCancelable(false);

        // requestIdToken with the web client id makes the returned account carry an ID token that
        // Firebase accepts as a Google credential, and requestEmail makes the email available.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();


        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mAuth = FirebaseAuth.getInstance();
        iv_googlelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        // Resets the login type on every creation, so savedData takes the password branch unless a
        // Google sign-in on this screen sets it to "google".
        Veriable.loginType="other";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                // getResult throws ApiException when the Google sign-in fails or is cancelled; the
                // catch below does nothing, so the screen stays as it is and the user can tap
                // again.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                      idToken = account.getIdToken();
                      firebaseAuthWithGoogle(account.getIdToken());
                } catch (ApiException e) {
            }
        }
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // Only the ID token is passed; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        // The listener is tied to this activity, so Play services drops the callback if the
        // activity stops before the task completes.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            // The Veriable fields are filled before checkUserAvailable because
                            // savedData and getDataOfUser read Uid, isLogin, emailLogin and
                            // loginType from them.
                            Veriable.User = mAuth.getCurrentUser();
                            Veriable.Uid = Veriable.User.getUid();
                            Veriable.isLogin = "true";
                            Veriable.emailLogin = Veriable.User.getEmail();
                            Veriable.loginType = "google";
                            checkUserAvailable(user);

                        } else {
                            // On a failed Firebase sign-in only a warning is shown; nothing is
                            // stored and the login view stays usable.
                            new SweetAlertDialog( LoginActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("Login Failed")
                                    .setContentText("Please choose correct Google Account")
                                    .setConfirmText("TRY AGAIN")
                                    .show();
                        }
                    }
                });
    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Veriable.User = mAuth.getCurrentUser();
            Veriable.Uid = acct.getId();
            Veriable.isLogin = "true";
            Veriable.emailLogin = acct.getEmail();
            savedData();
        }
    }

    /**
     * setValue replaces everything at users/<userId> with the fields of userData.
     */
    private void storeDatainFirebase(UserData userData) {
        database = FirebaseDatabase.getInstance().getReference();
        ref.child(userData.userId).setValue(userData);
    }

    /**
     * Writes to the same "NorneFen" file that PrefLoader uses. commit() writes synchronously, so the
     * values are stored before the database read starts.
     */
    public void savedData() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NorneFen", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userUID", Veriable.Uid);
        editor.putString("isLogin", Veriable.isLogin);
        editor.putString("emailLogin", Veriable.emailLogin);
        editor.putString("loginType", Veriable.loginType);
        // Google logins store the ID token under "loginString"; any other type stores
        // Veriable.passwordLogin under "passwordLogin" instead.
        if (Veriable.loginType.equals("google")) {
            editor.putString("loginString", idToken);
        } else {
            editor.putString("passwordLogin", Veriable.passwordLogin);
        }
        editor.commit();
        // The email is also saved under PrefLoader.EMAIL in the same file, through apply.
        PrefLoader.SaveEmailPref(Veriable.emailLogin, LoginActivity.this);
        getDataOfUser();
    }

    private void getDataOfUser() {
        // Reads users/<Uid> once; the listener does not stay attached after the first result.
        myRef.child(Veriable.Uid + "").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                // Child values fill five slots in the order the snapshot yields them, and UserData
                // is built from slots 2, 3 and 1. With five children, slots 0 through 4 are filled
                // and slots 0 and 4 go unused.
                String[] array = new String[5];
                int n = 0;
                for (DataSnapshot childDataSnapshot : data.getChildren()) {
                    Object object = childDataSnapshot.getValue();
                    array[n] = object.toString();
                    n++;
                }
                Veriable.CurrentUser = new UserData(array[2], array[3], array[1]);
                pDialog.dismiss();
                // The login flag is set only after the profile has loaded, so
                // PrefLoader.LoadLoginPref reports true on later starts.
                PrefLoader.SaveLoginPref(true, LoginActivity.this);
                Intent intent = new Intent(getApplicationContext(), AllContentActivity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, so Back from the next
                // screen does not return here.
                LoginActivity.this.finish();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // If the read is cancelled, confirming the error dialog sends the user back to the
                // splash page and closes this screen.
                new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                pDialog.dismiss();
                                Intent intent = new Intent(getApplicationContext(), Activity_SplashPage.class);
                                startActivity(intent);
                                LoginActivity.this.finish();
                            }
                        })
                        .show();
            }
        });
    }

    private DatabaseReference mDatabase=null;
    /**
     * Treats a node with exactly five children as an existing profile. Example: a returning user
     * whose node has 5 children goes straight to savedData; a new user with 0 children first gets
     * a record written, then savedData runs.
     */
    private void checkUserAvailable(FirebaseUser user) {
        mDatabase = FirebaseDatabase.getInstance().getReference();
        final String uid = user.getUid();
        Query query = mDatabase.child("users").child(uid);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.getChildrenCount() == 5) {
                    savedData();
                } else {
                    // The new record is built from the Firebase uid, the account email and an
                    // empty string.
                    UserData userData = new UserData(mAuth.getUid(), Veriable.User.getEmail(), "");
                    storeDatainFirebase(userData);
                    savedData();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On a cancelled check an error dialog is shown and savedData is not reached.
                new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong")
                        .show();
            }
        });
    }


}
