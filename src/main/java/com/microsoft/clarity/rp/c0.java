package com.microsoft.clarity.rp;

import android.content.SharedPreferences;

/**
 * Preferences with one-call writers; each write is applied in the background.
 */
public class c0 extends a {
    public c0(SharedPreferences preferences) {
        super(preferences);
    }

    public void g(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public void h(String key, String value) {
        edit().putString(key, value).apply();
    }

    public void i(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }
}
