/*
 * A single stateless instance casts the map and the stored SKU set and passes both to
 * ContentLoader.putRecommendation, so one map collects every SKU set fed to it.
 */
package com.renvivel.perfectlib;

/**
 * Collects the stored recommendations by SKU set GUID.
 */
final class RecommendationCollector implements com.microsoft.clarity.ht.b {
    private static final RecommendationCollector INSTANCE = new RecommendationCollector();

    private RecommendationCollector() {
    }

    static com.microsoft.clarity.ht.b create() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object first, Object second) throws Exception {
        ContentLoader.putRecommendation((java.util.Map) first, (com.microsoft.clarity.br.a) second);
    }
}
