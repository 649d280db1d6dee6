/*
 * Holds one request builder and one settings object for the whole process. Both are created when
 * the class loads and are returned by a() and b().
 */
package com.microsoft.clarity.fs;

/**
 * The request layer's shared objects.
 */
public final class c {
    private static final a REQUESTS = new a();
    private static final d SETTINGS = new d();

    private c() {
    }

    public static a a() {
        return REQUESTS;
    }

    public static d b() {
        return SETTINGS;
    }
}
