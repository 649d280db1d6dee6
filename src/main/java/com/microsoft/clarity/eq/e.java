/*
 * Builds one line from d.a_6's text, the device maker and model, and the API level, and passes it
 * to com.microsoft.clarity.rp.q.c.
 */
package com.microsoft.clarity.eq;

import android.os.Build;

/**
 * Logs the environment the SDK runs in, once the debug switches are read.
 */
public final class e {
    private e() {
    }

    public static void a() {
        com.microsoft.clarity.rp.q.c("Environment", "debugConfig=" + d.a_6 + ", device=" + Build.MANUFACTURER + " "
                + Build.MODEL + ", sdkInt=" + Build.VERSION.SDK_INT);
    }
}
