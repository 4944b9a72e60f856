/*
 * Stores the application context in a static field when the app starts, so getAppContext returns
 * null if it is called before onCreate runs.
 */
package com.ralvatec.cricketranking;

import android.app.Application;
import android.content.Context;

public class AppClass extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return AppClass.appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppClass.appContext = this.getApplicationContext();
    }
}
