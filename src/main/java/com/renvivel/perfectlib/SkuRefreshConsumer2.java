/*
 * Stateless shared consumer that ignores the received value and calls SkuHandler.onRefreshComplete
 * once for each value delivered.
 */
package com.renvivel.perfectlib;

final class SkuRefreshConsumer2 implements com.microsoft.clarity.ht.d {

    private static final SkuRefreshConsumer2 INSTANCE = new SkuRefreshConsumer2();

    private SkuRefreshConsumer2() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(final Object obj) {
        SkuHandler.onRefreshComplete();
    }
}
