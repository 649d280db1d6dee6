/*
 * Maps each incoming List through SkuHandler.syncSkuList, placing a SkuHandler, two Maps and a
 * boolean fixed at creation before it, and returns what that call returns.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;

final class SkuListMapper4 implements com.microsoft.clarity.ht.e {

    private final SkuHandler handler;

    private final Map skuMap;

    private final Map skuLookup;

    private final boolean enabled;

    private SkuListMapper4(
            final SkuHandler handler, final Map skuMap, final Map skuLookup,
            final boolean enabled) {
        this.handler = handler;
        this.skuMap = skuMap;
        this.skuLookup = skuLookup;
        this.enabled = enabled;
    }

    public static com.microsoft.clarity.ht.e create(
            final SkuHandler handler, final Map skuMap, final Map skuLookup,
            final boolean enabled) {
        return new SkuListMapper4(handler, skuMap, skuLookup, enabled);
    }

    @Override
    public final Object apply(final Object obj) {
        // Both Maps are raw Map, with skuMap before skuLookup; swapping them at create would still
        // compile but hand each map to the other's parameter.
        return SkuHandler.syncSkuList(handler, skuMap, skuLookup, enabled, (List) obj);
    }
}
