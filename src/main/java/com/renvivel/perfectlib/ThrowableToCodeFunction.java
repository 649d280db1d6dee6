/*
 * Shared stateless mapper that turns each Throwable into the value returned by
 * PerfectLib.access$66800. getInstance always hands out the same object.
 */
package com.renvivel.perfectlib;

final class ThrowableToCodeFunction implements com.microsoft.clarity.ht.e {
    private static final ThrowableToCodeFunction instance = new ThrowableToCodeFunction();

    private ThrowableToCodeFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object error) {
        return PerfectLib.access$66800((Throwable) error);
    }
}
