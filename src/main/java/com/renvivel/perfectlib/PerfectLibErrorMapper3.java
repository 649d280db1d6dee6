/*
 * Shared, stateless mapper for errors: a Throwable goes in and the return value of
 * PerfectLib.onCacheCleanUpError comes out.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper3 implements com.microsoft.clarity.ht.e {
    private static final PerfectLibErrorMapper3 INSTANCE = new PerfectLibErrorMapper3();

    private PerfectLibErrorMapper3() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return PerfectLib.onCacheCleanUpError((Throwable)object);
    }
}
