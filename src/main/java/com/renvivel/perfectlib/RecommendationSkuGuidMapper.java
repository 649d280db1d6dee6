/*
 * A single stateless instance returns the a() value of the cast item. Input of any other type
 * fails with ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Takes the SKU GUID of a stored SKU set item.
 */
final class RecommendationSkuGuidMapper implements com.microsoft.clarity.ht.e {
    private static final RecommendationSkuGuidMapper INSTANCE = new RecommendationSkuGuidMapper();

    private RecommendationSkuGuidMapper() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ((com.microsoft.clarity.br.c) value).a();
    }
}
