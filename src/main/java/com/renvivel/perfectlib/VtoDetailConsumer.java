/*
 * Consumer that casts each received value to List and passes it, with the held VtoObject.Callback,
 * to VtoDetail.EarringsDetail.access$23900.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class VtoDetailConsumer implements com.microsoft.clarity.ht.d{
    private final VtoObject.Callback callback;

    private VtoDetailConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new VtoDetailConsumer(callback);
    }

    @Override
    public final void accept(Object o) {
        VtoDetail.EarringsDetail.access$23900(callback, (List) o);
    }
}
