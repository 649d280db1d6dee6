/*
 * Shared stateless mapper that passes each String it receives to MapUtils.access$4200 and returns
 * what that method produces.
 */
package com.renvivel.perfectlib;

final class StringFunction implements com.microsoft.clarity.ht.e {
    private static final StringFunction instance = new StringFunction();

    private StringFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object value) {
        return MapUtils.access$4200((String) value);
    }
}
