/*
 * Shared stateless function that maps each Throwable to the value returned by
 * PerfectLib.onDebugConfigInitError; create returns the same instance every time.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorFunction implements com.microsoft.clarity.ht.e {
    private static final PerfectLibErrorFunction INSTANCE = new PerfectLibErrorFunction();

    private PerfectLibErrorFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return PerfectLib.onDebugConfigInitError((Throwable) obj);
    }
}
