/*
 * A stateless static wrapper; check() returns nothing, so any effect comes from ep.e.a() itself.
 */
package com.microsoft.clarity.threading;

/** The try-on SDK's check that a public call comes from the main thread (ep.e.a() under its readable name). */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    public static void check() {
        com.microsoft.clarity.ep.e.a();
    }
}
