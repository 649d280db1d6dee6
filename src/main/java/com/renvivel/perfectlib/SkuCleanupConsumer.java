/*
 * Single shared consumer that ignores the value it receives and only calls SkuHandler.cleanupSkus,
 * so the argument's type never matters.
 */
package com.renvivel.perfectlib;

final class SkuCleanupConsumer implements com.microsoft.clarity.ht.d {

    private static final SkuCleanupConsumer INSTANCE = new SkuCleanupConsumer();

    private SkuCleanupConsumer() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(final Object obj) {
        SkuHandler.cleanupSkus();
    }
}
