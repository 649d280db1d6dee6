package com.microsoft.clarity.g0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * androidx.core.app.ActivityCompat under its obfuscated name: i = shouldShowRequestPermissionRationale,
 * f = requestPermissions.
 */
public final class a {
    private a() {
    }

    public static boolean i(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void f(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
