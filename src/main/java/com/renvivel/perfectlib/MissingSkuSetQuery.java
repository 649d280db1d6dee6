/*
 * Holds a list of SKU set ids. Applied to a concurrent map, it passes the list and the map to
 * ContentLoader.queryMissingSkuSets and returns the result. The map arrives at apply time, not at
 * create.
 */
package com.renvivel.perfectlib;

/**
 * Finds which of the SKU sets have no stored recommendation.
 */
final class MissingSkuSetQuery implements com.microsoft.clarity.ht.e {
    private final java.util.List skuSetIds;

    private MissingSkuSetQuery(java.util.List skuSetIds) {
        this.skuSetIds = skuSetIds;
    }

    static com.microsoft.clarity.ht.e create(java.util.List skuSetIds) {
        return new MissingSkuSetQuery(skuSetIds);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.queryMissingSkuSets(skuSetIds, (java.util.concurrent.ConcurrentHashMap) value);
    }
}
