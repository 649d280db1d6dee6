/*
 * A single stateless instance casts the SKU set item and returns ContentLoader.getResultSkuGuid of
 * it.
 */
package com.renvivel.perfectlib;

/**
 * Takes the SKU GUID of a SKU set item.
 */
final class ResultSkuGuidMapper implements com.microsoft.clarity.ht.e {
    private static final ResultSkuGuidMapper INSTANCE = new ResultSkuGuidMapper();

    private ResultSkuGuidMapper() {
    }

    static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.getResultSkuGuid((com.microsoft.clarity.mr.b.a) value);
    }
}
