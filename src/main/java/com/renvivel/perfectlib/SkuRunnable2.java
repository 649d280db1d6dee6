/*
 * Holds a SkuHandler, a Map, a SKU string, a com.microsoft.clarity.is.a, a
 * com.microsoft.clarity.ar.t and a flag, and when run passes all six to SkuHandler.access$77200.
 * run returns nothing, so any outcome reaches others only through what access$77200 does with the
 * callback or the map.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuRunnable2 implements Runnable {
    private final SkuHandler handler;

    private final Map map;

    private final String sku;

    private final com.microsoft.clarity.is.a callback;

    private final com.microsoft.clarity.ar.t source;

    private final boolean flag;

    private SkuRunnable2(SkuHandler skuHandler, Map map, String string, com.microsoft.clarity.is.a callback, com.microsoft.clarity.ar.t source, boolean flag) {
        this.handler = skuHandler;
        this.map = map;
        this.sku = string;
        this.callback = callback;
        this.source = source;
        this.flag = flag;
    }

    public static Runnable create(SkuHandler skuHandler, Map map, String string, com.microsoft.clarity.is.a callback, com.microsoft.clarity.ar.t source, boolean flag) {
        return new SkuRunnable2(skuHandler, map, string, callback, source, flag);
    }

    public final void run() {
        SkuHandler.access$77200(this.handler, this.map, this.sku, this.callback, this.source, this.flag);
    }
}
