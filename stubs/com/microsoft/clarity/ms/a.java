package com.microsoft.clarity.ms;

import android.util.Log;

import android.content.Context;

/**
 * Stand-in for the loader of the SDK's native libraries (PFMNN, venus_tracking, venus), which the
 * device build loads with System.loadLibrary. The engine is the Java stand-in in jniproxy, so
 * nothing is loaded; the call only records the library name.
 */
public final class a {
    private a() {
    }

    public static void b(Context context, String library) {
        Log.d("NativeLoader", "native library stand-in: " + library);
    }
}
