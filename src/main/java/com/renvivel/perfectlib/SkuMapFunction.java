/*
 * Binds a request, a SKU string and a Map. Each incoming com.microsoft.clarity.rp.s value is then
 * passed, with all three, to SkuHandler.lambda$null$4, and apply returns that method's result.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapFunction
implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a request;
    private final String sku;
    /**
     * The same map reference is used by every apply through this instance, so any change the
     * delegated method makes to it builds up across calls.
     */
    private final Map map;

    private SkuMapFunction(com.microsoft.clarity.eq.a request, String sku, Map map) {
        this.request = request;
        this.sku = sku;
        this.map = map;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a request, String sku, Map map) {
        return new SkuMapFunction(request, sku, map);
    }

    @Override
    public final Object apply(Object object) {
        return SkuHandler.lambda$null$4(this.request, this.sku, this.map, (com.microsoft.clarity.rp.s)object);
    }
}
