/*
 * A stateless Runnable that calls the static com.microsoft.clarity.eq.d.b when run. Create always
 * returns one shared instance.
 */
package com.renvivel.perfectlib;

final class RefreshRunnable
implements Runnable {
    private static final RefreshRunnable instance = new RefreshRunnable();

    private RefreshRunnable() {
    }

    public static Runnable create() {
        return instance;
    }

    @Override
    public final void run() {
        com.microsoft.clarity.eq.d.b();
    }
}
