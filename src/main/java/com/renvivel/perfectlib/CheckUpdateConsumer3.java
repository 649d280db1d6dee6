/*
 * When accept fires, forwards the stored map and SkuHandler.CheckNeedToUpdateWithGuidsCallback to
 * SkuHandler.access$80600 and ignores the accepted value. The map reference is stored as given,
 * not copied, so changes made to it before accept runs are what the handler receives.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class CheckUpdateConsumer3 implements com.microsoft.clarity.ht.d {
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;
    private final Map map;

    private CheckUpdateConsumer3(Map map,
            SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.map = map;
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(Map map,
            SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new CheckUpdateConsumer3(map, checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public final void accept(Object obj) {
        SkuHandler.access$80600(this.map, this.callback);
    }
}
