/*
 * Accepts a List and passes it, with the SkuHandler.GetSkuSetListCallback held since creation, to
 * SkuHandler.access$73100, callback first and list second. Any other non-null type fails the cast.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuSetListConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.GetSkuSetListCallback callback;

    private SkuSetListConsumer(SkuHandler.GetSkuSetListCallback getSkuSetListCallback) {
        this.callback = getSkuSetListCallback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.GetSkuSetListCallback getSkuSetListCallback) {
        return new SkuSetListConsumer(getSkuSetListCallback);
    }

    @Override
    public final void accept(Object obj) {
        SkuHandler.access$73100(this.callback, (List) obj);
    }
}
