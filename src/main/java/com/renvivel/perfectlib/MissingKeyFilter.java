/*
 * A predicate bound to a concurrent map. For each String value, it returns
 * ContentLoader.isMissingFromMap for that map and value. It holds a reference to the map, so
 * entries added after create are seen by later tests.
 */
package com.renvivel.perfectlib;

/**
 * Keeps the SKU set GUIDs that have no stored recommendation.
 */
final class MissingKeyFilter implements com.microsoft.clarity.ht.f {
    private final java.util.concurrent.ConcurrentHashMap recommendations;

    private MissingKeyFilter(java.util.concurrent.ConcurrentHashMap recommendations) {
        this.recommendations = recommendations;
    }

    static com.microsoft.clarity.ht.f create(java.util.concurrent.ConcurrentHashMap recommendations) {
        return new MissingKeyFilter(recommendations);
    }

    @Override
    public final boolean test(Object value) throws Exception {
        return ContentLoader.isMissingFromMap(recommendations, (String) value);
    }
}
