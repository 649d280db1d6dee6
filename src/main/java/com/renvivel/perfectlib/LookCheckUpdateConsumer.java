/*
 * On accept, hands the captured map and LookHandler.CheckNeedToUpdateWithGuidsCallback to
 * LookHandler.onCheckNeedToUpdateWithGuidsSuccess and ignores the value passed in.
 * CheckUpdateConsumer3 has the same shape but calls into SkuHandler.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class LookCheckUpdateConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.CheckNeedToUpdateWithGuidsCallback callback;
    private final Map map;

    private LookCheckUpdateConsumer(Map map,
            LookHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.map = map;
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(Map map,
            LookHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new LookCheckUpdateConsumer(map, checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value is dropped, so only the map and callback held here reach the handler.
        // Changes to the map before this point are included.
        LookHandler.onCheckNeedToUpdateWithGuidsSuccess(this.map, this.callback);
    }
}
