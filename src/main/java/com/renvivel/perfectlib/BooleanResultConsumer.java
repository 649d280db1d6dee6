/*
 * Stateless adapter that passes each Boolean given to accept straight to SkuHandler.access$78200.
 */
package com.renvivel.perfectlib;

final class BooleanResultConsumer implements com.microsoft.clarity.ht.d {
    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    private static final BooleanResultConsumer INSTANCE = new BooleanResultConsumer();

    private BooleanResultConsumer() {
    }

    public static com.microsoft.clarity.ht.d instance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj) {
        SkuHandler.access$78200((Boolean) obj);
    }
}
