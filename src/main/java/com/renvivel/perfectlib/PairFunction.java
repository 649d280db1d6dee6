/*
 * Passes each android.util.Pair it receives, together with a ConcurrentHashMap held by reference,
 * to SkuHandler.access$76300 and returns the result.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

final class PairFunction implements com.microsoft.clarity.ht.e {
    /**
     * Every call to apply on this instance shares this one map.
     */
    private final ConcurrentHashMap map;

    private PairFunction(ConcurrentHashMap map) {
        this.map = map;
    }

    public static com.microsoft.clarity.ht.e create(ConcurrentHashMap map) {
        return new PairFunction(map);
    }

    @Override
    public final Object apply(Object pair) {
        return SkuHandler.access$76300(this.map, (Pair) pair);
    }
}
