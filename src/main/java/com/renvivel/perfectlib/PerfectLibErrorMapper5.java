/*
 * Shared stateless mapping that turns each Throwable into the value returned by
 * PerfectLib.onPreloadError, so an error can be mapped like an ordinary result.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper5 implements com.microsoft.clarity.ht.e {

    private static final PerfectLibErrorMapper5 INSTANCE = new PerfectLibErrorMapper5();

    private PerfectLibErrorMapper5() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return PerfectLib.onPreloadError((Throwable) obj);
    }
}
