/*
 * Shared, stateless mapper that casts each value to os.d and returns its c() result; other types
 * throw ClassCastException.
 */
package com.renvivel.perfectlib;

final class EffectResultMapper implements com.microsoft.clarity.ht.e {
    private static final EffectResultMapper INSTANCE = new EffectResultMapper();

    private EffectResultMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return ((com.microsoft.clarity.os.d)object).c();
    }
}
