/*
 * Static save and load pairs for flags and strings in the NorneFen preferences file. Each call
 * opens the file by name from the given context. Saves use apply, which writes to disk in the
 * background. Loads return "" or false when a key has never been saved.
 */
package com.nornefen.instantloan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the "NorneFen" preferences file, which LoginActivity.savedData also writes.
 */
public class PrefLoader {

    /**
     * Must match the file name LoginActivity.savedData opens, so both read and write the same
     * store.
     */
    public static  String DataFileName = "NorneFen";
    /**
     * Holds the email saved by SaveEmailPref. The stored key keeps its old wording, so that values
     * already stored still load.
     */
    public static  String EMAIL = "NorneFen_MOB_IMEI";
    /**
     * Boolean key that LoginActivity sets to true after the user's profile has loaded.
     */
    public static  String LOGIN_VAL = "NorneFen_LOGIN";
    public static  String PERSONAL_DETAILS = "NorneFen_PERSONAL_DETAILS";
    public static  String REF_CODE = "NorneFen_REF_CODE";

    /**
     * Overwritten by every Load call, so it holds whichever file handle was opened last.
     */
    public static SharedPreferences preferences;


    /**
     * Stores the referral code under REF_CODE; no matching loader is defined in this class.
     */
    public static void SaveREFERCODEPref(final String referCode, final Context context) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        editor.putString(REF_CODE, referCode);
        editor.apply();
    }

    /**
     * Returns "" when no email has been saved yet.
     */
    public static String LoadEmailString(final Context context) {
        preferences = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE);
        return preferences.getString(EMAIL, "");
    }

    public static void SaveEmailPref(final String email, final Context context) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        editor.putString(EMAIL, email);
        editor.apply();
    }

    /**
     * False until SaveLoginPref(true, ...) has been called, for example before the first completed
     * login.
     */
    public static boolean LoadLoginPref(final Context context) {
        preferences = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE);
        return preferences.getBoolean(LOGIN_VAL, false);
    }

    public static void SaveLoginPref(final boolean is_reg, final Context context) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(LOGIN_VAL, is_reg);
        editor.apply();
    }

    /**
     * False until SavePersonalDetailPref(true, ...) has stored the flag.
     */
    public static boolean LoadPersonalDetailPref(final Context context) {
        preferences = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE);
        return preferences.getBoolean(PERSONAL_DETAILS, false);
    }

    public static void SavePersonalDetailPref(final boolean is_pdetail, final Context context) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PERSONAL_DETAILS, is_pdetail);
        editor.apply();
    }

}
