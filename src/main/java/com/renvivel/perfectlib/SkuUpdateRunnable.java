/*
 * Freezes the arguments for one SkuHandler.updateSku call (handler, map, label, makeup type,
 * params and flag) and makes that call each time run is invoked.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuUpdateRunnable implements Runnable {
    /**
     * Stored by reference, not copied, so any change to the map before run executes is what
     * updateSku sees.
     */
    private final Map map;
    private final boolean flag;
    private final SkuHandler handler;
    private final String label;
    private final com.microsoft.clarity.is.a type;
    private final com.microsoft.clarity.ar.t params;

    private SkuUpdateRunnable(SkuHandler handler, Map map, String label, com.microsoft.clarity.is.a type, com.microsoft.clarity.ar.t params, boolean flag) {
        this.handler = handler;
        this.map = map;
        this.label = label;
        this.type = type;
        this.params = params;
        this.flag = flag;
    }

    /**
     * The factory's str argument becomes the label field.
     */
    public static Runnable create(SkuHandler skuHandler, Map map, String str, com.microsoft.clarity.is.a makeupType, com.microsoft.clarity.ar.t params, boolean flag) {
        return new SkuUpdateRunnable(skuHandler, map, str, makeupType, params, flag);
    }

    @Override
    public final void run() {
        SkuHandler.updateSku(this.handler, this.map, this.label, this.type, this.params, this.flag);
    }
}
