/*
 * One eagerly created instance, reached through h(); f() keeps nothing itself and asks the hs
 * package's b.l().r() on every call.
 */
package com.microsoft.clarity.bs;

/**
 * The server set the SDK works against: production content, or the preview (testbed) content
 * the app asked for.
 */
public final class b {
    private static final b INSTANCE = new b();

    private b() {
    }

    public static b h() {
        return INSTANCE;
    }

    /** Whether requests go to the testbed. */
    public boolean f() {
        return com.microsoft.clarity.hs.b.l().r();
    }
}
