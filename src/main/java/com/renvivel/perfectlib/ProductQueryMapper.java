/*
 * A single stateless instance casts the incoming batch to a List and returns
 * ContentLoader.queryProductsBySkuGuids of it unchanged.
 */
package com.renvivel.perfectlib;

/**
 * Asks the server for the products of a batch of SKU items.
 */
final class ProductQueryMapper implements com.microsoft.clarity.ht.e {
    private static final ProductQueryMapper INSTANCE = new ProductQueryMapper();

    private ProductQueryMapper() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.queryProductsBySkuGuids((java.util.List) value);
    }
}
