/*
 * A shared stateless mapper that casts each input to Throwable and returns what eq.c.a produces
 * from it. An input that is not a Throwable throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class ThrowableMapper3 implements com.microsoft.clarity.ht.e {
    private static final ThrowableMapper3 INSTANCE = new ThrowableMapper3();

    private ThrowableMapper3() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return com.microsoft.clarity.eq.c.a((Throwable) obj);
    }
}
