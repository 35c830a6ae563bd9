package com.mitavel.mdabali.Helper;

import android.app.Application;
import android.content.Context;

/**
 * The application. Registration stores the registered user's JSON (a RegisterReturn) in the app's
 * preferences; the screens read it through singleton.
 */
public class GlobalState extends Application {

    public static GlobalState singleton;

    public static final String PREFS_NAME = "MyPrefs";
    public static final String PREFS_VALID_USER_INFO = "PREFS_VALID_USER_INFO";

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
    }

    public String getPREFS_VALID_USER_INFO() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREFS_VALID_USER_INFO, null);
    }
}
