/*
 * A single stateless instance passes the map and the SKU item to ContentLoader.putProductGuid, so
 * one map accumulates an entry for every item the collection feeds it.
 */
package com.renvivel.perfectlib;

/**
 * Collects the product GUID of each SKU item.
 */
final class ProductGuidCollector implements com.microsoft.clarity.ht.b {
    private static final ProductGuidCollector INSTANCE = new ProductGuidCollector();

    private ProductGuidCollector() {
    }

    static com.microsoft.clarity.ht.b create() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object first, Object second) throws Exception {
        ContentLoader.putProductGuid((java.util.Map) first, (com.microsoft.clarity.or.c.a) second);
    }
}
