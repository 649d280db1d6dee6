/*
 * Pairs a fixed sku string with each received Boolean and passes both to
 * SkuHandler.updateSkuStatus, one call for each value delivered.
 */
package com.renvivel.perfectlib;

final class SkuStatusConsumer implements com.microsoft.clarity.ht.d {

    private final String sku;

    private SkuStatusConsumer(final String sku) {
        this.sku = sku;
    }

    public static com.microsoft.clarity.ht.d create(final String sku) {
        return new SkuStatusConsumer(sku);
    }

    @Override
    public final void accept(final Object obj) {
        SkuHandler.updateSkuStatus(sku, (Boolean) obj);
    }
}
