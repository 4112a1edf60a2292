/*
 * Application subclass that keeps a static reference to itself for global context access and
 * installs MultiDex when the base context is attached.
 */
package com.nornefen.instantloan;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.multidex.MultiDex;

public class MyApplication extends Application {
    public static MyApplication application;
    public static PackageInfo packageInfo;

    public MyApplication() {
        // The platform creates the application once per process, so this stores that instance for
        // the static getters.
        application = this;
    }
    public static MyApplication getInstance() {
        synchronized (MyApplication.class) {
            return application;
        }
    }

    public void onCreate() {
        super.onCreate();
    }


    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex must be installed in attachBaseContext, before any class from a secondary dex
        // file is loaded.
        MultiDex.install(this);
    }
    public static MyApplication getApp() {
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }

    public static Context getAppContext() {
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }


}
