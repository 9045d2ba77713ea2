package com.aw.auction.utils;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

public class DarkModeUtils {

    /** The app has only a light theme. */
    public static void init(Application application) {
        // Forces light mode even when the system is set to dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
