/*
 * Passes each List it accepts to VtoDetail.EarringsDetail.access$18900 together with the
 * VtoObject.Callback captured at creation. An argument that is not a List throws
 * ClassCastException at the cast.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class VtoListConsumer implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;


    private VtoListConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new VtoListConsumer(callback);
    }

    @Override
    public final void accept(Object list) {
        VtoDetail.EarringsDetail.access$18900(this.callback, (List) list);
    }
}
