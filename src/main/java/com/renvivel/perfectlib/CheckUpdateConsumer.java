/*
 * Runs SkuHandler.lambda$null$20 with a captured Map and CheckNeedToUpdateWithGuidsCallback
 * whenever accept is called.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class CheckUpdateConsumer
implements com.microsoft.clarity.ht.d {
    private final Map map;
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private CheckUpdateConsumer(Map map, SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.map = map;
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(Map map, SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new CheckUpdateConsumer(map, checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public final void accept(Object t) {
        // The value passed to accept is ignored, so only the fact of the call matters. The map is
        // the reference given to create, so changes made to it before accept are seen.
        SkuHandler.lambda$null$20(this.map, this.callback);
    }
}
