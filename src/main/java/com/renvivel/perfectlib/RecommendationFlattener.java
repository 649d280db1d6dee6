/*
 * A single stateless instance returns ContentLoader.getRecommendations for the cast SKU set, so
 * each SKU set can be turned into its stored items.
 */
package com.renvivel.perfectlib;

/**
 * Emits the stored items of a SKU set.
 */
final class RecommendationFlattener implements com.microsoft.clarity.ht.e {
    private static final RecommendationFlattener INSTANCE = new RecommendationFlattener();

    private RecommendationFlattener() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.getRecommendations((com.microsoft.clarity.br.a) value);
    }
}
