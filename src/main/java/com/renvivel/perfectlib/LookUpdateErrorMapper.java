/*
 * A shared stateless function that casts the incoming value to Throwable and returns what eq.c.a
 * gives for it. create always returns the one instance, since nothing is stored.
 */
package com.renvivel.perfectlib;

/**
 * Passes the error of a look update through the SDK's error mapping.
 */
final class LookUpdateErrorMapper implements com.microsoft.clarity.ht.e {
    private static final LookUpdateErrorMapper INSTANCE = new LookUpdateErrorMapper();

    private LookUpdateErrorMapper() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return com.microsoft.clarity.eq.c.a((Throwable) value);
    }
}
