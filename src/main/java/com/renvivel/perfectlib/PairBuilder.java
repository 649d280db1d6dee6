/*
 * Bound to a concurrent map. Applied to a List, it passes the map and that list to
 * ContentLoader.toValuesAndIdsPair and returns the result. The map is held by reference, so
 * changes made after create are seen.
 */
package com.renvivel.perfectlib;

/**
 * Pairs the stored recommendations with the GUIDs still missing.
 */
final class PairBuilder implements com.microsoft.clarity.ht.e {
    private final java.util.concurrent.ConcurrentHashMap recommendations;

    private PairBuilder(java.util.concurrent.ConcurrentHashMap recommendations) {
        this.recommendations = recommendations;
    }

    static com.microsoft.clarity.ht.e create(java.util.concurrent.ConcurrentHashMap recommendations) {
        return new PairBuilder(recommendations);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.toValuesAndIdsPair(recommendations, (java.util.List) value);
    }
}
