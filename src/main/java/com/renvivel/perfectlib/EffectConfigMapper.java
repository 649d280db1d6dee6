/*
 * Shared, stateless mapper that returns c() of its argument after a cast to os.d; getInstance
 * hands out one object instead of allocating per use.
 */
package com.renvivel.perfectlib;

final class EffectConfigMapper implements com.microsoft.clarity.ht.e {
    private static final EffectConfigMapper INSTANCE = new EffectConfigMapper();

    private EffectConfigMapper() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return ((com.microsoft.clarity.os.d)object).c();
    }
}
