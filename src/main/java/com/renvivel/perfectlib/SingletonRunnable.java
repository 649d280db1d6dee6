/*
 * A shared stateless action that calls the static js.d.l() each time it runs. It holds no state,
 * so one instance serves all callers.
 */
package com.renvivel.perfectlib;

final class SingletonRunnable implements com.microsoft.clarity.ht.a {
    private static final SingletonRunnable INSTANCE = new SingletonRunnable();

    private SingletonRunnable() {}

    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        com.microsoft.clarity.js.d.l();
    }
}
