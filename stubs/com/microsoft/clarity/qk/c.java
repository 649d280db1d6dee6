package com.microsoft.clarity.qk;

import android.content.Context;

/** Stand-in for Play Core's AppUpdateManagerFactory: a(context) is create(context). */
public final class c {
    private c() {
    }

    public static b a(Context context) {
        return new b();
    }
}
