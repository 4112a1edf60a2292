package com.nornefen.instantloan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the "NorneFen" preferences file, which LoginActivity.savedData also writes.
 */
public class PrefLoader {

    public static  String DataFileName = "NorneFen";
    /**
     * Despite its name, this key holds the email saved by SaveEmailPref. Renaming it would orphan
     * values already stored.
     */
    public static  String IMEI_NUMBER = "NorneFen_MOB_IMEI";
    public static  String LOGIN_VAL = "NorneFen_LOGIN";
    public static  String PERSONAL_DETAILS = "NorneFen_PERSONAL_DETAILS";
    public static  String REF_CODE = "NorneFen_REF_CODE";

    /**
     * Shared by every load method and reassigned on each call.
     */
    public static SharedPreferences Tpdata;


    /**
     * apply() writes to disk asynchronously, but the new value can be read right away.
     */
    public static void SaveREFERCODEPref(final String userId, final Context context) {
        SharedPreferences.Editor Tped;
        Tped = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        Tped.putString(REF_CODE, userId);
        Tped.apply();
    }

    /**
     * Returns an empty string when no email has been saved.
     */
    public static String LoadEmailString(final Context context) {
        Tpdata = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE);
        return Tpdata.getString(IMEI_NUMBER, "");
    }

    public static void SaveEmailPref(final String userId, final Context context) {
        SharedPreferences.Editor Tped;
        Tped = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        Tped.putString(IMEI_NUMBER, userId);
        Tped.apply();
    }

    /**
     * Returns false until SaveLoginPref has stored a value.
     */
    public static boolean LoadLoginString(final Context context) {
        Tpdata = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE);
        return Tpdata.getBoolean(LOGIN_VAL, false);
    }

    public static void SaveLoginPref(final boolean is_reg, final Context context) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(LOGIN_VAL, is_reg);
        editor.apply();
    }

    public static boolean LoadPersonalDetailString(final Context context) {
        Tpdata = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE);
        return Tpdata.getBoolean(PERSONAL_DETAILS, false);
    }

    public static void SavePersonalDetailPref(final boolean is_pdetail, final Context context) {
        SharedPreferences.Editor Tped;
        Tped = context.getSharedPreferences(DataFileName, Context.MODE_PRIVATE).edit();
        Tped.putBoolean(PERSONAL_DETAILS, is_pdetail);
        Tped.apply();
    }

}
