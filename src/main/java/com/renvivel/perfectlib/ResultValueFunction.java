/*
 * Casts each argument to com.microsoft.clarity.ar.t and returns its a() value. It keeps no state,
 * so every create call returns the same instance.
 */
package com.renvivel.perfectlib;

final class ResultValueFunction
implements com.microsoft.clarity.ht.e {
    private static final ResultValueFunction instance = new ResultValueFunction();

    private ResultValueFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return instance;
    }

    @Override
    public final Object apply(Object object) {
        return ((com.microsoft.clarity.ar.t)object).a();
    }
}
