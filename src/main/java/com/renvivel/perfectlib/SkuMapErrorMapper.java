/*
 * Maps a Throwable to the return value of SkuHandler.access$75900, called with two maps captured
 * at creation, which are stored by reference rather than copied.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapErrorMapper implements com.microsoft.clarity.ht.e {
    private final Map firstMap;
    private final Map secondMap;

    private SkuMapErrorMapper(Map map, Map map2) {
        this.firstMap = map;
        this.secondMap = map2;
    }

    public static com.microsoft.clarity.ht.e create(Map map, Map map2) {
        return new SkuMapErrorMapper(map, map2);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Throwable argument fails the cast.
        return SkuHandler.access$75900(this.firstMap, this.secondMap, (Throwable) obj);
    }
}
