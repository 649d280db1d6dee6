/*
 * Shared stateless mapper that takes a Throwable and returns PerfectLib.access$65500 applied to
 * it. A non-Throwable input fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper7 implements com.microsoft.clarity.ht.e {
    private static final PerfectLibErrorMapper7 instance;

    private PerfectLibErrorMapper7() {
    }

    static {
        instance = new PerfectLibErrorMapper7();
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        return PerfectLib.access$65500((Throwable) obj);
    }
}
