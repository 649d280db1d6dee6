/*
 * Stateless object with a single shared instance, whose accept casts its argument to Boolean and
 * passes it to MapUtils.onResult.
 */
package com.renvivel.perfectlib;

final class BooleanConsumer2 implements com.microsoft.clarity.ht.d {

    private static final BooleanConsumer2 INSTANCE = new BooleanConsumer2();

    private BooleanConsumer2() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(final Object obj) {
        MapUtils.onResult((Boolean) obj);
    }
}
