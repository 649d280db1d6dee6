/*
 * getPackageName is asked of whatever cp.a.d() returns, on every call. Nothing is cached.
 */
package com.microsoft.clarity.ls;

/**
 * The app's identity as requests give it.
 */
public final class a {
    private a() {
    }

    /** The app's package name. */
    public static String a() {
        return com.microsoft.clarity.cp.a.d().getPackageName();
    }
}
