/*
 * Binds options, a map and two l values, and maps each incoming String by passing it with them to
 * SkuHandler.access$83500. The map is held by reference, so whatever access$83500 does with it is
 * shared by every apply of this instance.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuLookupFunction3 implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a options;
    private final Map map;
    /**
     * firstValue and secondValue keep their positions, so swapping them in create changes which
     * slot access$83500 receives.
     */
    private final com.microsoft.clarity.qs.l firstValue;
    private final com.microsoft.clarity.qs.l secondValue;

    private SkuLookupFunction3(com.microsoft.clarity.eq.a options, Map map, com.microsoft.clarity.qs.l firstValue,
            com.microsoft.clarity.qs.l secondValue) {
        this.options = options;
        this.map = map;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a options, Map map,
            com.microsoft.clarity.qs.l firstValue, com.microsoft.clarity.qs.l secondValue) {
        return new SkuLookupFunction3(options, map, firstValue, secondValue);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // Input that is not a String fails the cast.
        return SkuHandler.access$83500(options, map, firstValue, secondValue, (String) obj);
    }
}
