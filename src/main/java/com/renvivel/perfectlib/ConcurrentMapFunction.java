/*
 * Captures a list and two maps. Each apply passes them, with the incoming ConcurrentHashMap, to
 * SkuHandler.access$66300 and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ConcurrentMapFunction implements com.microsoft.clarity.ht.e {
    private final List list;
    private final Map map;
    /**
     * Held by reference, so every apply on this instance works on the same cache map as anyone
     * else holding it.
     */
    private final Map cache;
    private ConcurrentMapFunction(List list, Map map, Map cache) {
        this.list = list;
        this.map = map;
        this.cache = cache;
    }
    public static com.microsoft.clarity.ht.e create(List list, Map map, Map cache) {
        return new ConcurrentMapFunction(list, map, cache);
    }
    @Override
    public final Object apply(Object object) {
        return SkuHandler.access$66300(list, map, cache, (ConcurrentHashMap)object);
    }
}
