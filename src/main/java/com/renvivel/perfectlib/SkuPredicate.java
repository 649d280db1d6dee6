/*
 * Tests each com.microsoft.clarity.nq.a.a_2 value with SkuHandler.lambda$getCompatibleClips$16
 * against the one SKU string captured at create. It returns that method's boolean unchanged.
 */
package com.renvivel.perfectlib;

final class SkuPredicate
implements com.microsoft.clarity.ht.f {
    private final String sku;

    private SkuPredicate(String sku) {
        this.sku = sku;
    }

    public static com.microsoft.clarity.ht.f create(String sku) {
        return new SkuPredicate(sku);
    }

    @Override
    public final boolean test(Object t) {
        return SkuHandler.lambda$getCompatibleClips$16(this.sku, (com.microsoft.clarity.nq.a.a_2)t);
    }
}
