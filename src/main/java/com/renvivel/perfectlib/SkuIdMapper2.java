/*
 * Singleton function that treats its input as a String SKU ID and returns SkuHandler.mapSkuId's
 * result for it.
 */
package com.renvivel.perfectlib;

final class SkuIdMapper2 implements com.microsoft.clarity.ht.e {
    private static final SkuIdMapper2 INSTANCE = new SkuIdMapper2();
    private SkuIdMapper2() {
    }
    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.mapSkuId((String) obj);
    }
}
