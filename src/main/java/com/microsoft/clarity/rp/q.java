package com.microsoft.clarity.rp;

import android.util.Log;

/**
 * The SDK's logger; {@link com.microsoft.clarity.mp.j} decides where each line goes.
 */
public final class q {
    private q() {
    }

    /** Debug. */
    public static void c(String tag, String message) {
        com.microsoft.clarity.mp.j.g(Log.DEBUG, tag, message, null);
    }

    /** Warning with its cause. */
    public static void d(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.mp.j.g(Log.WARN, tag, message, throwable);
    }

    /** Error. */
    public static void e(String tag, String message) {
        com.microsoft.clarity.mp.j.g(Log.ERROR, tag, message, null);
    }

    /** Error with its cause. */
    public static void f(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.mp.j.g(Log.ERROR, tag, message, throwable);
    }

    /** Info. */
    public static void h(String tag, String message) {
        com.microsoft.clarity.mp.j.g(Log.INFO, tag, message, null);
    }

    /** Info with its cause. */
    public static void i(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.mp.j.g(Log.INFO, tag, message, throwable);
    }

    /** Verbose. */
    public static void n(String tag, String message) {
        com.microsoft.clarity.mp.j.g(Log.VERBOSE, tag, message, null);
    }

    /** Warning. */
    public static void o(String tag, String message) {
        com.microsoft.clarity.mp.j.g(Log.WARN, tag, message, null);
    }

    /** Debug with its cause. */
    public static void p(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.mp.j.g(Log.DEBUG, tag, message, throwable);
    }

    /** Warning that is only a throwable. */
    public static void r(String tag, Throwable throwable) {
        com.microsoft.clarity.mp.j.g(Log.WARN, tag, String.valueOf(throwable), throwable);
    }
}
