/*
 * Every value sits in a static field, so it lasts for the whole process until it is overwritten
 * and is shared by all code that reads it.
 */
package com.nornefen.instantloan.Utils;

import com.google.firebase.auth.FirebaseUser;

/**
 * The login state that LoginActivity sets and reads.
 */
public class Veriable {
    public static FirebaseUser User;
    public static String Uid;
    public static String isLogin;
    public static String emailLogin;
    public static String loginType;
    public static String passwordLogin;
    public static UserData CurrentUser;
}
