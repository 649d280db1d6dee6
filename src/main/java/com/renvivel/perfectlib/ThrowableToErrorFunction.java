/*
 * Shared stateless mapper that passes each Throwable to PerfectLib.access$44500 and returns the
 * result. An argument that is not a Throwable fails at the cast.
 */
package com.renvivel.perfectlib;

final class ThrowableToErrorFunction implements com.microsoft.clarity.ht.e {
    private static final ThrowableToErrorFunction instance = new ThrowableToErrorFunction();

    private ThrowableToErrorFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object error) {
        return PerfectLib.access$44500((Throwable) error);
    }
}
