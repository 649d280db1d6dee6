/*
 * One process-wide flag, volatile so that a write on one thread is seen by reads on others.
 */
package com.microsoft.clarity.up;

/**
 * Whether the SDK runs in the app's developer mode, set by init and cleared by release.
 */
public final class a {
    public static volatile boolean a;

    private a() {
    }
}
