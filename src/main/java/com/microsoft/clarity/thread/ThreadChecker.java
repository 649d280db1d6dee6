/*
 * Forwards to ep.e.b() under a readable name, with no state of its own.
 */
package com.microsoft.clarity.thread;

public final class ThreadChecker {
    private ThreadChecker() {
    }

    /** Logs a call that blocks the main thread. */
    public static void assertBackground() {
        com.microsoft.clarity.ep.e.b();
    }
}
