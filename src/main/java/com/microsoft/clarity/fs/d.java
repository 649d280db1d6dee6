/*
 * Keeps the developer-mode flag of the current init in memory: l sets it, k reads it and f clears
 * it. Preview mode is stored separately in shared preferences by the static n, so f leaves it
 * unchanged.
 */
package com.microsoft.clarity.fs;

/**
 * Settings of the request layer for the current init: whether requests say the app runs in
 * developer mode.
 */
public final class d {
    /**
     * volatile, so a change made on one thread is seen by readers on other threads.
     */
    private volatile boolean developerMode;

    d() {
    }

    /** Back to the state before init, as on release. */
    public void f() {
        developerMode = false;
    }

    public boolean k() {
        return developerMode;
    }

    public void l(boolean developerMode) {
        this.developerMode = developerMode;
    }

    /**
     * Stores whether the SDK works on the server's preview (testbed) content.
     */
    public static void n(boolean previewMode) {
        // commit writes before it returns, and its success result is ignored.
        com.microsoft.clarity.hs.b.l().edit().putBoolean("PREVIEW_MODE", previewMode).commit();
    }
}
