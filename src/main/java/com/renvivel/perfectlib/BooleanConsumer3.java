/*
 * Pairs a fixed sku string with each Boolean result received in accept and passes both to
 * SkuHandler.access$57700.
 */
package com.renvivel.perfectlib;

final class BooleanConsumer3 implements com.microsoft.clarity.ht.d {
    private final String sku;

    private BooleanConsumer3(String sku) {
        this.sku = sku;
    }

    public static com.microsoft.clarity.ht.d create(String sku) {
        return new BooleanConsumer3(sku);
    }

    @Override
    public final void accept(Object result) {
        SkuHandler.access$57700(this.sku, (Boolean) result);
    }
}
