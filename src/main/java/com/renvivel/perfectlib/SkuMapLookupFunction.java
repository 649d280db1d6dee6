/*
 * Looks up String keys against the captured Map through SkuHandler.access$74900; apply casts its
 * input to String, passes the map first and returns whatever that method returns.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapLookupFunction implements com.microsoft.clarity.ht.e {
    private final Map map;

    private SkuMapLookupFunction(Map map) {
        this.map = map;
    }

    public static com.microsoft.clarity.ht.e create(Map map) {
        return new SkuMapLookupFunction(map);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$74900(this.map, (String) obj);
    }
}
